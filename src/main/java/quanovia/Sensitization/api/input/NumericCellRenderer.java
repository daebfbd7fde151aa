/*
 * Renders integer table cells right-aligned with the default locale's integer format; in
 * row-header mode it paints the table-header background and ignores selection and focus.
 */
package quanovia.Sensitization.api.input;

import java.awt.Component;
import java.text.NumberFormat;

import javax.swing.JTable;
import javax.swing.UIManager;
import javax.swing.table.DefaultTableCellRenderer;

/** Muestra un número entero alineado a la derecha; como encabezado de fila si se pide. */
public class NumericCellRenderer extends DefaultTableCellRenderer {

    private final boolean rowHeader;

    public NumericCellRenderer(boolean rowHeader) {
        this.rowHeader = rowHeader;
        setHorizontalAlignment(RIGHT);
    }

    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
            boolean hasFocus, int row, int column) {
        // Passing false for selection and focus keeps a header cell from being highlighted when
        // its row is selected.
        super.getTableCellRendererComponent(table, value, isSelected && !rowHeader, hasFocus && !rowHeader, row, column);
        if (rowHeader)
            setBackground(UIManager.getColor("TableHeader.background"));
        return this;
    }

    protected void setValue(Object value) {
        // A null value shows as empty text; fractions are rounded for display, e.g. 2.6 appears as
        // 3.
        setText(value == null ? "" : NumberFormat.getIntegerInstance().format(value));
    }
}
