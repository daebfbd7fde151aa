package quanovia.ddr_project.util.table;

import java.util.LinkedList;

import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.TableModel;

/**
* Clase <code>ModelTableRationsPaddock.java</code>paquete :  table
* El objetivo es la de definir el tipo de datos que optendra y manipulara   la tabla
* de la tabla de Cedula Recurso-Potrero
 */
public class ModelTableRationsPaddock implements TableModel 
{
	/**
	 * Holds RationsPaddock rows in pairs: the even row holds resource names and the next odd row
	 * holds the values.
	 */
	private LinkedList datos = new LinkedList();
	private LinkedList listeners = new LinkedList(); 
	
	/**Metodo que remueve una fila del modeloRations*/
	public void removeRation(int fila) 
	{
		// Listeners are notified only after the row is gone, so the DELETE event's index refers to
		// the old position.
		datos.remove(fila);
	    TableModelEvent evento=new TableModelEvent(
	    this,fila,fila,TableModelEvent.ALL_COLUMNS,
	    TableModelEvent.DELETE);
	    avisaSuscriptores(evento);

	}
	
	/**Metodo que adhiere una fila al modeloRations*/
	public void addRation(RationsPaddock newRation) 
	{
	    datos.add(newRation);
	    // The new row is always last, so its index is the size minus one.
	    TableModelEvent evento=new TableModelEvent(
	    this,getRowCount()-1,getRowCount()-1,
	    TableModelEvent.ALL_COLUMNS,TableModelEvent.INSERT);
	    avisaSuscriptores(evento);
	}
	
	/**Metodo que remplaza una fila del modeloRations*/
	public void setRation(int fila, RationsPaddock newRation) 
	{
	    datos.set(fila,newRation);
	    TableModelEvent evento=new TableModelEvent(
	    this,fila,fila,TableModelEvent.ALL_COLUMNS,
	    TableModelEvent.UPDATE);
	    avisaSuscriptores(evento);
	}
	
	/**Metodo que obtiene una fila del modeloRations*/
	public RationsPaddock getRation(int fila) 
	{
		// Even a plain read sends an UPDATE event for the row to every listener.
		TableModelEvent evento=new TableModelEvent(
	    this,fila,fila,TableModelEvent.ALL_COLUMNS,
	    TableModelEvent.UPDATE);
	    avisaSuscriptores(evento);
	
		return (RationsPaddock)datos.get(fila);
	}
	
	/**Metodo que remueve todas las filas del modeloRations*/
	public void remove() 
	{
		datos.clear();
	}
	
	/**Metodo qel devuelve el numero de columna*/
	public int getColumnCount() 
	{
		// Paddock, hectares, then twelve months from July (column 2) to June (column 13).
		return 14;
	}

	/**Metodo qel devuelve el nuemro de filas*/
	public int getRowCount() 
	{
		return datos.size();
	}

	/**Metodo qel devuelve un dato en una fila y columna especifica*/
	public Object getValueAt(int rowIndex, int columnIndex) 
	{
		// An index outside the list throws IndexOutOfBoundsException.
		RationsPaddock aux=(RationsPaddock)(RationsPaddock)datos.get(rowIndex);
		switch (columnIndex) 
		{
			case 0: 
				return aux.getPaddock();
			case 1: 
				// Hectares are returned boxed as Double. The editor casts column 1 back to Double.
				return new Double(aux.getHectarea());
			case 2:
				return aux.getJulio();
			case 3:
				return aux.getAgosto();
			case 4:
				return aux.getSeptiembre();		
			case 5:
				return aux.getOctubre();
			case 6:
				return aux.getNoviembre();
			case 7:
				return aux.getDiciembre();
			case 8:
				return aux.getEnero();
			case 9:
				return aux.getFebrero();
			case 10:
				return aux.getMarzo();
			case 11:
				return aux.getAbril();
			case 12:
				return aux.getMayo();
			case 13:
				return aux.getJunio();
		}
		// Columns outside 0 to 13 give null.
		return null;
	}

	/**Metodo que adhiere un escuchador al tableModel*/
	public void addTableModelListener(TableModelListener l) 
	{
		listeners.add(l);
	}

	/**Metodo qel devuelve los tipos de datos de cada columna*/
	public Class getColumnClass(int columnIndex) 
	{
		switch (columnIndex) 
		{
			case 0: 
				return String.class;
			case 1: 
				return Double.class;				
			case 2: 
				return Object.class;
			case 3: 
				return Object.class;
			case 4: 
				return Object.class;		
			case 5: 
				return Object.class;
			case 6: 
				return Object.class;
			case 7: 
				return Object.class;
			case 8: 
				return Object.class;
			case 9: 
				return Object.class;
			case 10: 
				return Object.class;
			case 11: 
				return Object.class;
			case 12: 
				return Object.class;
			case 13: 
				return Object.class;
		}
		return Object.class;
	}

	/**Metodo que devuelve el nombre de la columna*/
	public String getColumnName(int columnIndex) 
	{
		
		switch (columnIndex) 
		{
			case 0: 
				return "Potrero";
			case 1: 
				return "Sup.(ha)";
			case 2:
				return "JUL->(año)";
			case 3:
				return "AGO";
			case 4:
				return "SEP";		
			case 5:
				return "OCT";
			case 6:
				return "NOV";
			case 7:
				return "DIC";
			case 8:
				return "ENE";
			case 9:
				return "FEB";
			case 10:
				return "MAR";
			case 11:
				return "ABR";
			case 12:
				return "MAY";
			case 13:
				return "JUN";
		}
		return null;
	}

	/**Metodo que determina si una celda es editable*/
	public boolean isCellEditable(int rowIndex, int columnIndex)
	{ 
		//Solo las filas pares (combobox de recursos) son editables, salvo potrero y superficie
		if (rowIndex%2==0 && columnIndex!=0 && columnIndex!=1)
		{
			return true;
		}
		return false; 
	}
	
	/**Metodo que remueve un escuchador del tableModel*/
	public void removeTableModelListener(TableModelListener l) 
	{
		listeners.remove(l);
	}
	
	/**Metodo que sirve para cambiar el valor de una celda*/
	public void setValueAt(Object aValue, int rowIndex, int columnIndex) 
	{
		RationsPaddock aux=(RationsPaddock)(RationsPaddock)datos.get(rowIndex); 
	    switch (columnIndex) 
	    { 	    
		case 0: 
			aux.setPaddock((String)aValue);
			break; 
	    case 1: 
			// Column 1 only accepts a Double. Any other type throws ClassCastException.
			aux.setHectarea(((Double)aValue).doubleValue());
			break; 
	    case 2: 
			aux.setJulio(aValue);		    
			break;	
	    case 3: 
			aux.setAgosto(aValue);		    
			break;
	    case 4: 
			aux.setSeptiembre(aValue);		    
			break;	   
	    case 5: 
			aux.setOctubre(aValue);		    
			break;
	    case 6: 
			aux.setNoviembre(aValue);		    
			break;	   
	    case 7: 
			aux.setDiciembre(aValue);		    
			break;
	    case 8: 
			aux.setEnero(aValue);		    
			break;	   
	    case 9: 
			aux.setFebrero(aValue);		    
			break;
	    case 10: 
			aux.setMarzo(aValue);		    
			break;	   
	    case 11: 
			aux.setAbril(aValue);		    
			break;
	    case 12: 
			aux.setMayo(aValue);		    
			break;	   
	    case 13: 
			aux.setJunio(aValue);		    
			break;
	    }
	    // Only this one cell is reported as changed.
	    TableModelEvent evento=new TableModelEvent(this,rowIndex,rowIndex,columnIndex);
	    avisaSuscriptores(evento);
	}
	
	/**Metodo que avisa a los suscriptores*/
	private void avisaSuscriptores(TableModelEvent evento) 
	{
		// Listeners are called in the order they were added.
		for(int i=0;i<listeners.size();i++)
		{
			TableModelListener aux=(TableModelListener)listeners.get(i);
		aux.tableChanged(evento);
		}
	}
}
