package quanovia.ddr_project.util.table;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

import quanovia.ddr_project.util.Formats;

/**
* Clase <code>RenderTableResources.java</code> paquete :  table
* Renderiza las celdas de la tabla Cedula Recursos: textos a la izquierda, ofertas y promedio
* con dos decimales a la derecha.
 */
public class RenderTableResources extends DefaultTableCellRenderer
{
	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column)
	{
		// Doubles are formatted to two decimals before the parent renders them. Other values pass
		// through unchanged.
		Object text = value instanceof Double ? Formats.get2DecimalFormat((Double) value) : value;
		super.getTableCellRendererComponent(table, text, isSelected, hasFocus, row, column);
		// A null value gives no tooltip. In that case text is null and calling toString on it
		// would throw.
		setToolTipText(value == null ? null : text.toString());
		boolean isText = column == 0 || column == 1 || column == 16;
		setHorizontalAlignment(isText ? LEFT : RIGHT);
		if (!isSelected)
		{
			// The background is set only when the cell is not selected, so the selection color
			// stays. Columns 0, 1 and 16 get one tint, 14 and 15 another, and the months are
			// white.
			setBackground(isText ? new Color(224, 248, 236) : column > 13 ? new Color(240, 255, 240) : Color.WHITE);
		}
		return this;
	}
}
