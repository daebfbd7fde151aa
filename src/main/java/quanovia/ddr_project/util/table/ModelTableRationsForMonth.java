package quanovia.ddr_project.util.table;

import java.util.LinkedList;

import javax.swing.table.AbstractTableModel;

/**
* Clase <code>ModelTableRationsForMonth.java</code> paquete :  table
* Modelo de la tabla Presupuesto Anual de Utilizacion de Alimentos (EV y raciones por mes):
* columna 0 el nombre de la fila, 1..12 los meses a partir de julio, 13 el total.
* Cada fila nueva se agrega arriba, de modo que las filas quedan en el orden inverso al que
* las agrega ControllerTable. Solo la fila de rollos a realizar (3) es editable.
 */
public class ModelTableRationsForMonth extends AbstractTableModel
{
	private final LinkedList<Rations> datos = new LinkedList<Rations>();

	/**Metodo que adhiere una fila (al principio) al modelo*/
	public void addRation(Rations newRation)
	{
		// New rows go to index 0, so every existing row moves down by one. The insert event
		// therefore always reports row 0.
		datos.addFirst(newRation);
		fireTableRowsInserted(0, 0);
	}

	public int getColumnCount()
	{
		return 14;
	}

	public int getRowCount()
	{
		return datos.size();
	}

	public Object getValueAt(int rowIndex, int columnIndex)
	{
		Rations aux = datos.get(rowIndex);
		// Column c maps to values index c-1. Column 1 is July, column 12 is June and column 13 is
		// the total (index 12).
		return columnIndex == 0 ? aux.getName() : aux.getValue(columnIndex - 1);
	}

	public void setValueAt(Object aValue, int rowIndex, int columnIndex)
	{
		if (columnIndex == 0) return;
		datos.get(rowIndex).setValue(columnIndex - 1, aValue);
		fireTableCellUpdated(rowIndex, columnIndex);
	}

	/**Solo los meses de los rollos a realizar son editables*/
	public boolean isCellEditable(int rowIndex, int columnIndex)
	{
		// Row 3 is counted from the top after the reverse insertion. Only its month columns 1..12
		// are editable, never the name or the total.
		return rowIndex == 3 && columnIndex > 0 && columnIndex < 13;
	}
}
