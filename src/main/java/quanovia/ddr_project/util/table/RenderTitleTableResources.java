package quanovia.ddr_project.util.table;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

import quanovia.ddr_project.util.JLabelMultiline;

/**
* Clase <code>RenderTitleTableResources.java</code> paquete :  table
* Renderiza los titulos de la tabla Cedula Recursos; los titulos que no entran en el ancho
* de la columna se parten en varias lineas.
 */
public class RenderTitleTableResources extends DefaultTableCellRenderer
{
	public RenderTitleTableResources()
	{
		setFont(new Font("Tahoma", Font.BOLD, 10));
		setBackground(new Color(206, 246, 227));
		setBorder(BorderFactory.createLineBorder(new Color(8, 138, 75)));
		setHorizontalAlignment(CENTER);
		setVerticalAlignment(CENTER);
		setOpaque(true);
	}

	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column)
	{
		// The width comes from the current column and is set before the text conversion, which
		// receives this label. The height is fixed at 30.
		setSize(table.getColumnModel().getColumn(column).getWidth(), 30);
		// Header values must not be null, since toString is called on them directly.
		setText(JLabelMultiline.convertStringToBlackSmallHtml(value.toString(), this));
		return this;
	}
}
