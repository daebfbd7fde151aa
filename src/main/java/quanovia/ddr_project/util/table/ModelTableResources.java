package quanovia.ddr_project.util.table;

import java.util.ArrayList;
import java.util.List;

import javax.swing.table.AbstractTableModel;

/**
* Clase <code>ModelTableResources.java</code> paquete :  table
* Modelo de la tabla Cedula Recursos: 0 recurso, 1 tipo, 2..13 oferta de julio a junio,
* 14 promedio, 15 raciones por ha y año, 16 fuente. Las filas se cargan y modifican desde
* el dialogo TableResources, no desde las celdas.
 */
public class ModelTableResources extends AbstractTableModel
{
	/**
	 * The header index equals the model column, giving 17 columns. getColumnCount is derived from
	 * this array.
	 */
	private static final String[] COLUMNS = {"Recurso", "Tipo", "JUL", "AGO", "SEP", "OCT", "NOV", "DIC",
		"ENE", "FEB", "MAR", "ABR", "MAY", "JUN", "Prom.", "Rac/ha año", "Fuente"};
	private final List<Resources> datos = new ArrayList<Resources>();

	/**Metodo que inserta una fila en la posicion row*/
	public void addResource(int row, Resources resource)
	{
		// row must be between 0 and the current size. Rows at or after it move down by one.
		datos.add(row, resource);
		fireTableRowsInserted(row, row);
	}

	/**Metodo que remplaza una fila*/
	public void setResource(int row, Resources resource)
	{
		datos.set(row, resource);
		fireTableRowsUpdated(row, row);
	}

	/**Metodo que remueve una fila*/
	public void removeResource(int row)
	{
		datos.remove(row);
		fireTableRowsDeleted(row, row);
	}

	public int getColumnCount()
	{
		return COLUMNS.length;
	}

	public String getColumnName(int column)
	{
		return COLUMNS[column];
	}

	public Class<?> getColumnClass(int column)
	{
		// Columns 2..14 are Double so JTable treats them as numbers. Column 15 is Object because
		// rationsPerHaYear is stored untyped.
		if (column == 0 || column == 1 || column == 16) return String.class;
		return column == 15 ? Object.class : Double.class;
	}

	public int getRowCount()
	{
		return datos.size();
	}

	public Object getValueAt(int rowIndex, int columnIndex)
	{
		Resources aux = datos.get(rowIndex);
		switch (columnIndex)
		{
			case 0: return aux.getName();
			case 1: return aux.getType();
			case 14: return aux.getAverage();
			case 15: return aux.getRationsPerHaYear();
			case 16: return aux.getSource();
			// Columns 2..13 map to month indexes 0..11. For example, column 8 (ENE) reads index 6.
			default: return aux.getMonth(columnIndex - 2);
		}
	}
}
