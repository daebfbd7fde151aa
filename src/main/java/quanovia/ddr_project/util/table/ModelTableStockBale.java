package quanovia.ddr_project.util.table;

/**
* Clase <code>ModelTableStockBale.java</code> paquete :  table
* Modelo de la tabla Stock de Rollos propios, columnas como ModelTableRationsForMonth;
* el stock se calcula (rollos realizados menos suministrados), ninguna celda es editable.
 */
public class ModelTableStockBale extends ModelTableRationsForMonth
{
	/**
	 * Overrides the row 3 rule of the parent, so every cell is read-only, including that row.
	 */
	public boolean isCellEditable(int rowIndex, int columnIndex)
	{
		return false;
	}
}
