/*
 * Acts as the combo-box cell editor for the paddock resource table, where each paddock uses an
 * even row for resource names and the odd row below it for values. getTableCellEditorComponent
 * records the edited cell, and a real selection then runs actionMaster. That writes the name for
 * one month, or for all twelve month columns (2 to 13). changeItem derives the value and passes it
 * to updateValues. updateValues stores the choice in the feed plan, refreshes the budget and view,
 * writes the value into the odd row and sums the odd rows into the totals table.
 */
package quanovia.ddr_project.util.table;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.EventObject;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.event.CellEditorListener;
import javax.swing.event.ChangeEvent;
import javax.swing.table.TableCellEditor;

import quanovia.ddr_project.model.feed_on_offer.FeedBudget;
import quanovia.ddr_project.model.feed_on_offer.FeedOnOffer;
import quanovia.ddr_project.model.feed_on_offer.FeedResources;
import quanovia.ddr_project.model.feed_on_offer.GrazingFeed;
import quanovia.ddr_project.util.Formats;
import quanovia.ddr_project.util.SteppedComboBox;
import quanovia.ddr_project.views.panels.cowcalf.monthly.ResourcesAndBalanceView;
import quanovia.ddr_project.views.utilities.ChangeMouseCursor;

/**
* Clase <code>EditorTableRationsPaddock.java</code> Paquete :  table 
* El objetivo es editar el contenedor  de la celda y permitir la interaccion del  combo Box  que esta 
* en la tabla Cedula Recurso-Potrero.
 */
public class EditorTableRationsPaddock extends SteppedComboBox implements TableCellEditor
{
	/**	TABLA A EDITAR*/
	private final JTable tabla;
	/**	TABLA TOTAL*/
	private final JTable totals;
	/**	FEED ON OFFER*/
	private final FeedOnOffer feedOnOffer;
	private final FeedBudget feedBudget;
	/**	ARRAYLIST DONDE SE CARGA TODOS LOS RECURSOS*/
	private final List<GrazingFeed> grazingFeeds;
	private final ResourcesAndBalanceView resourcesAndBalanceView;
	private final FeedResources feedResources;
	/**	MAP CON LOS VALORES DE LOS RECURSOS*/
	private Map<String,Integer> resourcesMap;
	/**
	 * Half-year offset between a table month index and the index passed to setGrazingFeed.
	 */
	private static final int MONTH = 6;
	/**	COLUMNA DEL COMBOBOX*/
	private int valueMonthColumn;
	/**	FILA DEL COMBOBOX*/
	private int valueMonthRow;
	
	/**
	 * Raised only while getTableCellEditorComponent sets the selection, so that programmatic
	 * change does not trigger actionMaster.
	 */
	private  boolean popUpOnCurse=false;

	/**Constructor*/	
	public EditorTableRationsPaddock(String[] values, Map<String,Integer> resourceMap, JTable tabla, JTable totals, FeedResources feedResources, FeedOnOffer feedOnOffer, FeedBudget feedBudget, ResourcesAndBalanceView resourcesAndBalanceView) 
	{
		super(values);
		this.resourcesMap = resourceMap;
		this.tabla=tabla;
		this.totals=totals;
		this.feedBudget = feedBudget;
		this.feedOnOffer = feedOnOffer;
		this.resourcesAndBalanceView = resourcesAndBalanceView;
		this.grazingFeeds = feedResources.getGrazingFeeds();
		this.feedResources = feedResources;
		Dimension d = this.getPreferredSize();
		setPopupWidth(d.width);
		addActionListener(new ActionListener() 
		{
			public void actionPerformed (ActionEvent evento) 
			{
				
				if (!popUpOnCurse)
				{
					actionMaster();
		        }
			}
		});
	}
	
	/**Controla la opcion seleccionada Mes Individual o Año completo llama a los metodos actionOneMonth() y actionOneYear() respectivamente */
	public void actionMaster()
	{
		// Only column 2, the first month column, offers to copy the choice to the whole year.
		if (valueMonthColumn == 2)
		{
			int confirmed = JOptionPane.showConfirmDialog(null,"¿Desea que todo el año tenga el mismo recurso?","Copiar Año",JOptionPane.YES_NO_OPTION);
			if (confirmed == JOptionPane.YES_OPTION)
			{
				ChangeMouseCursor.setWaitingCursor(tabla);
				actionOneYear();
				ChangeMouseCursor.setDefaultCursor(tabla);
			}
			else
			{
				ChangeMouseCursor.setWaitingCursor(tabla);
				actionOneMonth();
				ChangeMouseCursor.setDefaultCursor(tabla);
			}
		}
		else
		{
			ChangeMouseCursor.setWaitingCursor(tabla);
			actionOneMonth();
			ChangeMouseCursor.setDefaultCursor(tabla);
		}
		
	}
	
	/**Metodo que cambia un solo valor de la tabla*/
	private void actionOneMonth() 
	{
		String item =(this.getSelectedItem().toString());
		changeItem(grazingFeeds, item, valueMonthColumn, valueMonthRow);
		// On an odd (value) row the name belongs in the row above; on an even row it goes in the
		// same row.
		if (valueMonthRow%2!=0)
		{
			tabla.setValueAt(item,valueMonthRow-1,valueMonthColumn);
		}
		else
		{
			tabla.setValueAt(item,valueMonthRow,valueMonthColumn);
		}			
	}
	
	/**Metodo que copia el recurso y lo pone en todo el año*/
	private void actionOneYear() 
	{
		String item =(this.getSelectedItem().toString());
		int auxRow = valueMonthRow;
		int auxCol = valueMonthColumn;
		// Columns 2 through 13 are the twelve month columns.
		for (int i = 2; i < 14; i++)
		{
			changeItem(grazingFeeds, item, i, valueMonthRow);
			if (valueMonthRow%2!=0)
			{
				tabla.setValueAt(item,auxRow-1,i);
			}
			else
			{
				tabla.setValueAt(item,auxRow,i);
			}	
		}
	}
	
	/**Metodo donde se cambia el recurso*/
	public void changeItem(List<GrazingFeed> grazingFeeds, String item, int monthColumn, int monthRow) 
	{
		Iterator it=grazingFeeds.iterator();
		// "SIN RECURSO" skips the resource lookup and is recorded with the fixed value 1.
		if(item.toString().equals("SIN RECURSO"))//si esta en el default que tenga valor 1
		{
			updateValues(item.toString(),new Double(1),monthColumn,monthRow);
		}
		else
		{
			while(it.hasNext())
			{
				GrazingFeed grazingFeed = (GrazingFeed)it.next();
				String nameResources= grazingFeed.getName();
				// There is no break, so every feed with this name calls updateValues.
				if(item.toString().equals(nameResources))
				{
					double[] month = (double[])grazingFeed.getOnOffer();	
					double orderMonth[] = Renderer.changeOrdenMonths(month);
					int mes = monthColumn-2;	
					// Column 1 must hold a Double (the hectares); the cast fails otherwise.
					double valuePaddock = ((Double)tabla.getValueAt(monthRow,1)).doubleValue();				
					// Value is the month's offer times hectares; for example an offer of 10.0 on
					// 5.0 hectares gives 50.0.
					double value = (orderMonth[mes]) *valuePaddock;
					updateValues(nameResources,value,monthColumn,monthRow);
				}
			}
		}
	}
	
	/**Metodo donde se actualiza los valores de la tabla Totales*/
	public void updateValues(String nameResources, double value, int monthColumn, int monthRow)
	{
		int total = 0;
		int mes = monthColumn-2;
		String namePaddock = (String)tabla.getValueAt(monthRow,0);
		// The month index is shifted by six: column 2 gives mes 0 and index 6, while column 9
		// gives mes 7 and index 1.
		if(mes<MONTH)
		{
			feedOnOffer.setGrazingFeed(namePaddock, mes+MONTH, resourcesMap.get(nameResources));
		}
		else
		{
			feedOnOffer.setGrazingFeed(namePaddock, mes-MONTH, resourcesMap.get(nameResources));
		}
		// The budget is updated before the charts and offer figures are recalculated, so they read
		// the new resource.
		feedBudget.update();
		resourcesAndBalanceView.createCharts();
		resourcesAndBalanceView.calculateResourcesAndOffer();
		// The formatted value goes into the odd row; from an even row that is the row below.
		if (monthRow%2 == 0)
		{
			tabla.setValueAt(Formats.getNoDecimalFormat(value),(monthRow)+1,monthColumn);
		}
		else
		{
			tabla.setValueAt(Formats.getNoDecimalFormat(value),monthRow,monthColumn);
		}
		// The loop steps by two from row 1, so only odd (value) rows are added to the month total.
		for(int i=1; i < tabla.getRowCount();i++,i++)
		{
			total += ((int)Formats.getIntNumber(tabla.getValueAt(i,monthColumn).toString()));
		}
		// Row 0 of the totals table holds the month total in the same column index as the edited
		// cell.
		totals.setValueAt( total,0,monthColumn);
		resourcesAndBalanceView.acceptOfferPaddocks();
	}
	
	public void addCellEditorListener(CellEditorListener l) 
	{ 
	    suscriptores.add(l); 
	}
	public void cancelCellEditing() { }
	public String getCellEditorValue() 
	{
		return ((String)this.getSelectedItem().toString());
	}
	
	
	/**Metodo que devuelve el combobox como editor de la celda*/
    public Component getTableCellEditorComponent(JTable table,  Object value, boolean isSelected,int row,int column) 
    {
		// Remembers the cell so that actionMaster and its helpers know which row and month column
		// to change.
		valueMonthColumn = column;
		valueMonthRow = row;
		popUpOnCurse=true;
		setSelectedItem(value);	
		popUpOnCurse=false;
		return this; 
	}
    
    
	public boolean isCellEditable(EventObject anEvent) 
	{ 
	    return true; 
	}
	public void removeCellEditorListener(CellEditorListener l) 
	{ 
	    suscriptores.remove(l); 
	}
	public boolean shouldSelectCell(EventObject anEvent) { return true; }
	public boolean stopCellEditing() { return true; }
	/**
	 * Sends editingStopped to every listener when cambiado is true and editingCanceled otherwise.
	 */
	protected void editado(boolean cambiado) 
	{
	    ChangeEvent evento=new ChangeEvent(this);
	    for(int i=0; i<suscriptores.size(); i++) 
	    {
			CellEditorListener aux=(CellEditorListener)suscriptores.get(i);
		
			if(cambiado)
				aux.editingStopped(evento);
			else
				aux.editingCanceled(evento); 
	    }
	}
	/**
	 * Listeners added and removed through the CellEditorListener methods, notified by editado.
	 */
	private LinkedList suscriptores = new LinkedList(); 
}
