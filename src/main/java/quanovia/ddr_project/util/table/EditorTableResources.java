package quanovia.ddr_project.util.table;

import java.awt.Component;

import javax.swing.AbstractCellEditor;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.table.TableCellEditor;

/**
* Clase <code>EditorTableResources.java</code> paquete :  table
* Editor de las celdas de la tabla Cedula Recursos. Los recursos se editan en los campos del
* dialogo TableResources, no en la celda: el editor muestra el valor y lo devuelve sin cambios.
 */
public class EditorTableResources extends AbstractCellEditor implements TableCellEditor
{
	private final JLabel label = new JLabel();
	private Object value;

	public Object getCellEditorValue()
	{
		return value;
	}

	public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column)
	{
		// The incoming value is kept so getCellEditorValue returns that same object when editing
		// stops. A null value shows as an empty label.
		this.value = value;
		label.setText(value == null ? "" : value.toString());
		return label;
	}
}
