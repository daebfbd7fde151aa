package quanovia.ddr_project.util.table;

import java.util.List;
import java.util.ResourceBundle;

import quanovia.ddr_project.model.feed_on_offer.FeedResources;
import quanovia.ddr_project.model.feed_on_offer.Paddock;

/**
* Clase <code>ControllerTable.java</code>
* paquete :  table
* El objetivo es la creacion de los modelos de las tablas la tabla  : 
* Suministro-Objetivo,
* Stock de Rollo, 
* Presupuesto Anual de Utilizacion de alimentos,las cedulas de alimentos
 */
public class ControllerTable
{
	

	/**
	 * Stays null until createModelInitialResources is called. The row methods below throw on a
	 * null model, so that call must come first.
	 */
	private ModelTableResources modelResources = null;
	/**
	 * Stays null until one of the RationsPaddock create methods is called. Every pair method
	 * except removeAllRationsPaddock needs it set.
	 */
	private ModelTableRationsPaddock modeloRations = null;
	
	
	
	/**Mtodo que crea un modelo inicial de la tabla Cedula Recurso*/
	public ModelTableResources createModelInitialResources(ModelTableResources modelResources)
	{
		this.modelResources = modelResources;
		// Twelve zero months for the single blank row placed at index 0.
		double[] month = {0, 0, 0 ,0, 0, 0, 0, 0, 0, 0, 0, 0};
		Resources re = new Resources("", "", month, 0.0, new Double(0.0), "");
		modelResources.addResource(0, re);
		return this.modelResources;
	}
	
	/**Metodo que llama la clase donde se tiene el modelo de la Tabla Cedula Recursos agregar una fila de Recursos*/
	public void addResource(int row, Resources res)
	{
		modelResources.addResource(row, res);
	}
	
	/**Metodo que llama la clase donde se tiene el modelo de la Tabla Cedula Recursos remover una fila de Recursos*/
	public void removeResource(int numberRow)
	{
		// This only checks that the table is not empty. The index itself is not range-checked.
		if(modelResources.getRowCount()>0) 
		{
			modelResources.removeResource(numberRow);
		}
	}
	
	/**Metodo que llama la clase donde se tiene el modelo de la Tabla Cedula Recursos actualizar una fila de Recursos*/
	public void updateResources(int numberRow, Resources resources) 
	{
		if(modelResources.getRowCount()>0)
		{
			modelResources.setResource(numberRow, resources);
		}		
	}
			
	/**Metodo que cre un modelo inicial de la tabla Cedula Recursos-Potrero*/
	public ModelTableRationsPaddock createModelInitialRationsPaddock(ModelTableRationsPaddock modeloRations) 
	{
		this.modeloRations = modeloRations;
		Object[] month = new Double[] {0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0};
		// Rows come in pairs: resource names first, values second. The empty model starts with one
		// blank pair.
		modeloRations.addRation(new RationsPaddock("", 0.0, month));
		modeloRations.addRation(new RationsPaddock("", 0.0, month));
		return this.modeloRations; 
	}
	
	/**Metodo que cre un modelo  de la tabla Cedula Recursos-Potrero*/
	public ModelTableRationsPaddock createModelRationsPaddock(ModelTableRationsPaddock modeloRations, FeedResources feedResources, List<Paddock> paddocks) 
	{
		
		Object[] valueMonth;
		Object[] monthString;
		
		this.modeloRations = modeloRations;
		List<Paddock> paddock  = paddocks;
		for(int i = 0; i<paddock.size(); i++)
		{
			Paddock pd  = paddock.get(i);
			String name = pd.getName();
			double hectarea  = pd.getHectare();
			
			// These arrays follow the order of getMonthDailyOffer and getResourceName. After
			// reordering they must match the model's column order, which starts at July in column
			// 2.
			valueMonth = new Double[12];//Ordena los recursos a partir de julio
			monthString =  new String[12];//Ordena los nomres de los recursos a partir de julio
			
			for(int j=0; j<12; j++)
			{
				valueMonth[j] = pd.getMonthDailyOffer(j, feedResources);
				monthString[j] = feedResources.getResourceName(pd.getResourceId(j));
			}
			Object[] orderMonth = Renderer.changeOrdenValuesPaddocks(valueMonth);
			Object[] orderRespurces = Renderer.changeOrdenValuesPaddocks(monthString);			
			Object[] months = Renderer.changeToStringPaddocks(orderMonth);
				
			// Name row first and value row second. The editor relies on this, because it treats
			// even rows as names and the next odd row as their values.
			modeloRations.addRation(new RationsPaddock(name, hectarea, orderRespurces));
			modeloRations.addRation(new RationsPaddock(name, hectarea, months)); 
		}	
		return this.modeloRations;
	}

	/**Metodo que llama la clase donde se tiene el modelo de la Tabla Cedula Recursos-Potrero agregar una fila de Recursos*/
	public void addRowRationsPaddock(RationsPaddock rationCombox, RationsPaddock rationValue) 
	{
		modeloRations.addRation(rationCombox);
		modeloRations.addRation(rationValue);
	}
	
	/**Metodo que llama la clase donde se tiene el modelo de la Tabla Cedula Recursos-Potrero remover una fila de Recursos*/
	public void removeRowRationsPaddock(int numberRow)
	{
		// Removing the same index twice drops a whole pair: after the first removal the value row
		// shifts into numberRow. numberRow must be the name row of the pair.
		if(modeloRations.getRowCount()>0)
		{
			modeloRations.removeRation(numberRow); 
			modeloRations.removeRation(numberRow);
		}
	}
	
	/**Metodo que llama la clase donde se tiene el modelo de la Tabla Cedula Recursos-Potrero actualizar una fila de Recursos*/
	public void setRowRationsPaddock(int numberRow, RationsPaddock rationCombox, RationsPaddock rationValue) 
	{
		// Needs at least one pair. numberRow is the name row and numberRow+1 is its value row.
		if(modeloRations.getRowCount()>1)
		{
			modeloRations.setRation(numberRow, rationCombox);
			modeloRations.setRation(numberRow+1, rationValue);	
		}			
	}
	
	/**Metodo que llama la clase donde se tiene el modelo de la Tabla Cedula Recursos-Potrero obtener una fila de Recursos*/
	public RationsPaddock getRowRationsPaddock(int numberRow) 
	{
		if(modeloRations.getRowCount()>1)
		{
			// Reading through getRation also sends an UPDATE event to the model's listeners.
			return (RationsPaddock) modeloRations.getRation(numberRow); 
		}
		return null;		
	}
	
	/**Metodo que remueve todas las filas del modeloRations*/ 
	public void removeAllRationsPaddock()
	{
		
		// Allows this call before any RationsPaddock model has been created.
		if(modeloRations != null)modeloRations.remove();
	}
	
	/**Metodo que cre un modelo inicial de la tabla Presupuesto Anual de Utilizacion De Alimentos*/
	public ModelTableRationsForMonth createModelRationsForMonth(ModelTableRationsForMonth modelRationsForMonth)
	{
		Object[] month = new Double[] {0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0};
		// The order of these five rows fixes their row indices, 0 to 4.
		modelRationsForMonth.addRation(new Rations(" A transferir (Rac.)", month));
		modelRationsForMonth.addRation(new Rations(" Rollos a realizar(rollos)", month));
		modelRationsForMonth.addRation(new Rations(" Equivalentes en rollos", month));
		modelRationsForMonth.addRation(new Rations(" Transferido (Rac.)", month));
		modelRationsForMonth.addRation(new Rations(" BALANCE preliminar", month));
		return modelRationsForMonth;
	}
	
	
	/**Metodo que cre un modelo inicial de la tabla Stock de Rollos*/
	public ModelTableStockFeed createModelStockFeed(ModelTableStockFeed modelTableStockFeed)
	{

		Object[] month = new Integer[] {0,0,0,0,0,0,0,0,0,0,0,0,};
		// The labels come from the inputs.noSensitiveProperties bundle. A missing bundle or key
		// throws MissingResourceException. The leading space pads the label like the other tables.
		modelTableStockFeed.addRation(new Rations(" "+(String)ResourceBundle.getBundle("inputs.noSensitiveProperties").getObject("suministro_otro"), month));
		modelTableStockFeed.addRation(new Rations(" "+(String)ResourceBundle.getBundle("inputs.noSensitiveProperties").getObject("suministro_concentrado"), month));
		modelTableStockFeed.addRation(new Rations(" "+(String)ResourceBundle.getBundle("inputs.noSensitiveProperties").getObject("suministro_silo"), month));
		modelTableStockFeed.addRation(new Rations(" "+(String)ResourceBundle.getBundle("inputs.noSensitiveProperties").getObject("rollos_comprados"), month));
		modelTableStockFeed.addRation(new Rations(" "+(String)ResourceBundle.getBundle("inputs.noSensitiveProperties").getObject("rollos_propios"), month));

		return modelTableStockFeed;
	}
	
	
	/**Metodo que cre un modelo inicial de la tabla Stock de Rollos Propios*/
	public ModelTableStockBale createModelStockBale(ModelTableStockBale modelTableStockSilage)
	{
		Object[] month = new Integer[] {0,0,0,0,0,0,0,0,0,0,0,0,};
		modelTableStockSilage.addRation(new Rations(" Stock de Rollos propios", month));
		return modelTableStockSilage;
	}
	

}
