package quanovia.ddr_project.util.table;

/**
* Clase <code>ModelTableStockFeed.java</code> paquete :  table
* Modelo de la tabla de Suministro: una fila por alimento (rollos propios, rollos comprados,
* silo, concentrado, otro), columnas como ModelTableRationsForMonth; los meses son editables.
 */
public class ModelTableStockFeed extends ModelTableRationsForMonth
{
	/**
	 * The month columns 1..12 of every row are editable. The name and the total in column 13 never
	 * are.
	 */
	public boolean isCellEditable(int rowIndex, int columnIndex)
	{
		return columnIndex > 0 && columnIndex < 13;
	}
}
