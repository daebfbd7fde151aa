package quanovia.Sensitization.api.input;

import java.awt.Component;
import java.text.ParseException;

import javax.swing.DefaultCellEditor;
import javax.swing.JFormattedTextField;
import javax.swing.JTable;

/**
 * Editor de valores de un parámetro en una tabla: edita con el campo formateado y
 * devuelve el número convertido a la clase de la columna (Integer o Double).
 */
public class ParameterCellEditor extends DefaultCellEditor {

    private final JFormattedTextField field;
    private Class<?> columnClass;

    public ParameterCellEditor(JFormattedTextField field) {
        super(field);
        this.field = field;
        field.setHorizontalAlignment(JFormattedTextField.RIGHT);
    }

    public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
        // The class is taken on every edit, so getCellEditorValue converts for the column
        // currently being edited.
        columnClass = table.getColumnClass(column);
        field.setValue(value);
        field.selectAll();
        return field;
    }

    public Object getCellEditorValue() {
        Number value = (Number) field.getValue();
        if (value == null)
            return null;
        if (columnClass == Integer.class)
            return Integer.valueOf((int) Math.round(value.doubleValue()));
        if (columnClass == Double.class)
            return Double.valueOf(value.doubleValue());
        // For other column classes the formatter's Number is returned unchanged.
        return value;
    }

    public boolean stopCellEditing() {
        try {
            // Text that cannot be parsed returns false, so the editor stays open and the table
            // keeps the previous value.
            field.commitEdit();
        } catch (ParseException e) {
            return false;
        }
        return super.stopCellEditing();
    }
}
