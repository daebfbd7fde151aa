/*
 * Holds a fixed 9×10 grid for the categories table, backed by a plain array. At construction, rows
 * 1 to 8 receive their category key in column 0 and row 0 is left empty. Only columns 4 to 7, the
 * seasonal CPV values, report as editable, and setValueAt writes straight into the array.
 * Listeners are kept in a list.
 */
package quanovia.ddr_project.util.table.beaf_finishing;

import java.util.LinkedList;

import javax.swing.event.TableModelListener;
import javax.swing.table.TableModel;

public class GPVCategoriesTableModel implements TableModel {

	/**
	 * Nine rows: the eight categories occupy rows 1 to 8, and row 0 holds no category text.
	 */
	private final int rowCount = 9;
	private final int columnCount = 10;
	private Object[][] tableValues = new Object[rowCount][columnCount];
	
	private final int Categoria = 0;
	private final int PesoInicial = 1;
	private final int MesIn = 2;
	private final int PesoFinal = 3;
	private final int CPVOtoño = 4;
	private final int GPVInvierno = 5;
	private final int GPVPrimavera = 6;
	private final int GPVVerano = 7;
	private final int MesesEngorde = 8;
	private final int MesOut = 9;

	/**
	 * Row indexes here start at 1, one higher than the ROW_ constants in the cell editor class.
	 */
	private final int TernerosHijosVaca = 1;
	private final int TernerosHijosVaquillonas = 2;
	private final int TernerasHijasVaca = 3;
	private final int TernerasHijasVaquillonas = 4;
	private final int LoteDeInvernada = 5;
	private final int VacasVacías = 6;
	private final int VaquillonasVacías = 7;
	private final int Cuts = 8;

	/**
	 * Ten headers in column-index order; column 2 and column 9 are both titled "Mes".
	 */
	private String[] columnsNames = {"Categoria", "Peso inicial", "Mes","Peso Final", "CPV Oto.","GPV Inv.","GPV Prim.","GPV Ver.","Meses Engor.","Mes"};
			
	public GPVCategoriesTableModel(){
		tableValues[TernerosHijosVaca][Categoria] = "TernerosHijosVaca";
		tableValues[TernerosHijosVaquillonas][Categoria] = "TernerosHijosVaquillonas";
		tableValues[TernerasHijasVaca][Categoria] = "TernerasHijasVaca";
		tableValues[TernerasHijasVaquillonas][Categoria] = "TernerasHijasVaquillonas";
		tableValues[LoteDeInvernada][Categoria] = "LoteDeInvernada";		
		tableValues[VacasVacías][Categoria] = "VacasVacías";
		tableValues[VaquillonasVacías][Categoria] = "VaquillonasVacías";
		tableValues[Cuts][Categoria] = "Cuts";
		}
	
	@Override
	public int getRowCount() {
		return rowCount;
	}

	@Override
	public int getColumnCount() {
		return columnCount;
	}

	@Override
	public String getColumnName(int columnIndex) {
		return columnsNames[columnIndex];
	}

	@Override
	public Class<?> getColumnClass(int columnIndex) {
		// Columns 1 and 3 to 8 report Double; columns 0, 2 and 9 report String, as does any index
		// outside 0 to 9.
		switch (columnIndex){
			case Categoria: return String.class;
			case PesoInicial: return Double.class;
			case MesIn: return String.class;
			case PesoFinal: return Double.class;
			case CPVOtoño: return Double.class;
			case GPVInvierno: return Double.class;
			case GPVPrimavera: return Double.class;
			case GPVVerano: return Double.class;
			case MesesEngorde: return Double.class;
			case MesOut: return String.class;
		default:
			break;
		}
		return String.class;
	}

	@Override
	public boolean isCellEditable(int rowIndex, int columnIndex) {
		// Only the four seasonal columns, 4 to 7, accept edits, in every row including row 0.
		if(columnIndex == CPVOtoño || columnIndex ==GPVInvierno || columnIndex ==GPVPrimavera || columnIndex == GPVVerano) {
			return true;
		}
		return false;
	}

	@Override
	public Object getValueAt(int rowIndex, int columnIndex) {
		// A row outside 0 to 8 or a column outside 0 to 9 throws ArrayIndexOutOfBoundsException;
		// cells never set return null.
		return tableValues[rowIndex][columnIndex];
	}

	@Override
	public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
		tableValues[rowIndex][columnIndex] = aValue;
	}

	@Override
	public void addTableModelListener(TableModelListener l) {
		suscriptors.add(l);

	}

	@Override
	public void removeTableModelListener(TableModelListener l) {
		suscriptors.remove(l);
	}

	/**
	 * Raw list of registered listeners; remove deletes only the first matching entry, so a
	 * listener added twice stays once.
	 */
	private LinkedList suscriptors = new LinkedList< >();
}
