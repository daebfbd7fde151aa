/*
 * Swing panel for a monthly feed balance: the user enters paddocks with their hectares, and the
 * panel shows a per-paddock rations table with a totals row, a summary table of requirements,
 * offer and preliminary balance from July to June, and two JFreeChart charts. It keeps its data
 * current by listening to the controller's property changes. Each change updates the shared
 * FeedBudget and then rebuilds the tables and charts that depend on it. Adding, modifying or
 * deleting a paddock mutates the shared paddocks list, recalculates the budget, and sends the list
 * back through acceptOfferPaddocks. The selected row and the input values are kept in fields
 * between the click, accept and delete handlers. The constructor must call initComponents before
 * the table setup methods, because those methods add their tables into panels that initComponents
 * creates.
 */
package quanovia.ddr_project.views.panels.cowcalf.monthly;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;
import javax.swing.text.JTextComponent;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.jfree.chart.ChartPanel;
import org.jfree.chart.JFreeChart;
import org.jfree.data.time.Month;
import org.jfree.data.time.TimePeriodAnchor;
import org.jfree.data.time.TimeSeries;
import org.jfree.data.time.TimeSeriesCollection;
import org.jfree.data.time.TimeTableXYDataset;
import org.jfree.data.xy.TableXYDataset;
import org.jfree.data.xy.XYDataset;

import quanovia.ddr_project.util.FormatFactory;
import quanovia.ddr_project.controller.DDRController;
import quanovia.ddr_project.model.feed_budget.Supplementation;
import quanovia.ddr_project.model.feed_on_offer.ConversionParams;
import quanovia.ddr_project.model.feed_on_offer.FeedBudget;
import quanovia.ddr_project.model.feed_on_offer.FeedOnOffer;
import quanovia.ddr_project.model.feed_on_offer.FeedResources;
import quanovia.ddr_project.model.feed_on_offer.GrazingFeed;
import quanovia.ddr_project.model.feed_on_offer.Paddock;
import quanovia.ddr_project.reports.ReportManager;
import quanovia.ddr_project.util.Formats;
import quanovia.ddr_project.util.LimitedOnlyLettersAndNumbers;
import quanovia.ddr_project.util.Round;
import quanovia.ddr_project.util.ScreenImage;
import quanovia.ddr_project.util.chart.TimeSeriesAndBarChart;
import quanovia.ddr_project.util.chart.TimeSeriesChart;
import quanovia.ddr_project.util.input_component_listener.EnterTabFunctionalityKeyListener;
import quanovia.ddr_project.util.table.ComboBoxRenderer;
import quanovia.ddr_project.util.table.ControllerTable;
import quanovia.ddr_project.util.table.EditorTableRationsPaddock;
import quanovia.ddr_project.util.table.ModelTableRationsPaddock;
import quanovia.ddr_project.util.table.RationsPaddock;
import quanovia.ddr_project.util.table.Renderer;
import quanovia.ddr_project.util.table_combined.CellTableCombined;
import quanovia.ddr_project.util.table_combined.CombinedTable;
import quanovia.ddr_project.util.table_combined.MapCombined;
import quanovia.ddr_project.views.dialogs.TableResources;
import quanovia.ddr_project.wizard.Wizard;

/**
 * Registered as a listener on the controller when it is constructed, so propertyChange is its only
 * entry point for outside data; every other refresh starts from a button, mouse or focus handler
 * inside this panel.
 */
public class ResourcesAndBalanceView extends JPanel implements PropertyChangeListener{

	
	/**
	 * Used at fatal level when a property change fails and at error level when report data cannot
	 * be gathered.
	 */
	public static final Log logger = LogFactory.getLog(ResourcesAndBalanceView.class);
	
	protected DDRController ddrController;
	/**
	 * Modal dialog for editing feed resources; acceptOfferFeedResourcesChanges sends its
	 * getResources result to the controller, and its own report method is called when report
	 * images are requested.
	 */
	protected TableResources modalTableResources;
	protected FeedResources feedResources;
	/**
	 * Starts with empty resources, all-zero conversion parameters and a new Supplementation;
	 * within this class only its resources, paddocks and daily request are replaced, and update()
	 * must be called after changing resources or paddocks before reading offers.
	 */
	protected FeedBudget feedBudget;
	/**
	 * Replaced by the list object from the paddocks event; after that, the add, modify and delete
	 * handlers act on that same list instance before sending it back to the controller.
	 */
	protected List<Paddock> paddocks;
	
	
	private JScrollPane panel;
    /**
     * Holds two model rows per paddock (a pair starting at an even row), which is why row/2 maps a
     * table row to an index in paddocks.
     */
    private CombinedTable tableEstimatePaddocksOffer;
    private EditorTableRationsPaddock editorTable;
	private ComboBoxRenderer render;
    /**
     * One-row table below the estimate table: column 0 holds the label and columns 1 to 13 are
     * written by calculateToTals.
     */
    private JTable totals;
    /**
     * Four rows: month headers in row 0, then requirements, offer and preliminary balance, each
     * with a text label in column 0.
     */
    private JTable tablelPaddocksOffer;
    private ModelTableRationsPaddock modelTable;
    private ControllerTable controllerTable;
    /**
     * namePadocck and hectarea are set by the accept handler and read later by updateRowTable and
     * upadateRations, so the accept handler must set them before either is called.
     */
    private String namePadocck;
    private double hectarea;
    /**
     * Last row clicked in the estimate table; the modify and delete paths read it, and it can
     * point at either row of a paddock's pair.
     */
    private int row;
    private JButton jButtonAceptarTable;
    private JButton jButtonCancelarTable;
    private JButton jButtonEliminarTable;
    private JButton jButtonRequirement;
    protected JLabel jLabelSubTitulo;
    private JLabel jLabelTitle;
    private JLabel jLabelTitleEstimate;
    protected JLabel jLabelTitulo;
    private JPanel jPanePaddock;
    private JPanel jPanelButtons;
    private JPanel jPanelEstimatePaddocksOffer;
    private JPanel jPanelHead;
    private JPanel jPanelHectarea;
    private JPanel jPanelImputs;
    private JPanel jPanelOfferAndBalance;
    private JPanel jPanelPaddocksOffer;
    private JPanel jPanelPastureBalance;
    private JPanel jPanelReqPaddocksOffer;
    private JPanel jPanelTabla;
    private JPanel jPanelTable;
    private JPanel jPanelTableEstimate;
    private JPanel jPanelTables;
    private JPanel jPanelTitle;
    private JPanel jPanelTitulos;
    private JPanel jPanelTotals;
    private JTabbedPane jTabbedPane1;
    private JFormattedTextField jtfHectarea;
    private JFormattedTextField jtfPaddock;
    private JLabel texPaddock;
    private JLabel textHectarea;
    
	/**
	 * Order matters: initComponents builds the panels and fields, the summary table is created
	 * next, the estimate table and totals come after, and only then can mouse and key listeners be
	 * attached to components that now exist.
	 */
	public ResourcesAndBalanceView(DDRController ddrController) {
		 this.ddrController = ddrController;
		 
		 ddrController.addPropertyChangeListener(this);
		 
		 modalTableResources = new TableResources(this, ddrController);
		 feedResources = new FeedResources();
         feedBudget = new FeedBudget(
					new FeedOnOffer(feedResources),
					new ConversionParams(0.0, 0.0, 0.0, 0.0, 0.0, 0.0),
					new Supplementation());
         
		 paddocks = new ArrayList<>();
		 
		 initComponents();
		 
		 // Cancel and delete start hidden; they appear only after a click on a paddock's name or
		 // hectare column puts the panel in modify mode.
		 setPropertiesTablelPaddocksOffer();
		 jButtonCancelarTable.setVisible(false);
	     jButtonEliminarTable.setVisible(false);
	     setPropertiersTableEstimatePaddocksOffer();
	     listenesTableEstimatePaddocksOffer();
	     addListenersToInputComponents();
	        
	}

	/**
	 * Routes each controller event by its property name; other names are ignored. Any exception is
	 * logged, and the steps after the failing one in the same branch are skipped, so the tables or
	 * charts may stay partly stale.
	 */
	@Override
	public void propertyChange(PropertyChangeEvent evt) {
		try{
			if(evt.getPropertyName().equals("recursos forrajeros")){
				// Only the combo editor and charts are refreshed here; the rations table is
				// rebuilt on the demand or paddocks events, which read feedResources again.
				feedResources = (FeedResources) evt.getNewValue();
				feedBudget.getFeedOnOffer().setFeedResources(feedResources);
				feedBudget.update();
				setEditor();
				createCharts();
			}
			else if(evt.getPropertyName().equals("demanda forrajera diaria mensual")){
			  // The demand list comes in January first; initValuesTable runs before
			  // calculateResourcesAndOffer so totals and the summary come from the same state.
			  feedBudget.setDailyRequest((List<Double>)evt.getNewValue());
			  initValuesTable();
			  calculateResourcesAndOffer();
			  createCharts();
			}
			else if(evt.getPropertyName().equals("potreros de la oferta forrajera")){
				// Unchecked cast: the event value is used as is and must be a List of Paddock;
				// this panel then shares that list object.
				paddocks = (List<Paddock>)evt.getNewValue();
				feedBudget.getFeedOnOffer().setPaddocks(paddocks);
				feedBudget.update();
				initValuesTable();
	            calculateResourcesAndOffer();
	            createCharts();
			}else if(evt.getPropertyName().equals("pedido de imagenes para generar reporte")){
				// Fills the ReportManager with table data and chart snapshots; the chart snapshots
				// need createCharts to have run at least once.
				setInReportImageTablePaddockOffer();
				setInReportImageTableEstimateOffer();
				setInReportChartImagePreliminaryBalance();
				setInReportChartImagePaddocksOffer();
				modalTableResources.setInReportImageTableResourcesFeed();
			}
		}catch(Exception ex){
			logger.fatal("PropertyChange: ",ex);
		}
	}


	/**
	 * Sends the resources currently held by the dialog to the controller; any refresh of this
	 * panel has to come back through propertyChange.
	 */
	public void acceptOfferFeedResourcesChanges() {
		ddrController.changeBf_FeedResources(modalTableResources.getResources());
	}

	/**
	 * Called after each add, modify or delete attempt, even when input checks failed, so the
	 * controller always receives the current list.
	 */
	public void acceptOfferPaddocks() {
		ddrController.changeBf_feedOnOfferPaddocks(paddocks);
	}


	/**
	 * Builds a name array and a name-to-id map in the order of the grazing feeds, then replaces
	 * the table's editor so the combo lists the current resources. If two feeds share a name, the
	 * array keeps both entries and the map keeps the later id.
	 */
	public void setEditor() {
		List<GrazingFeed> resources = feedResources.getGrazingFeeds();
		String[] resourcesCombox = new String[resources.size()];
		Map<String, Integer> resourceMap = new LinkedHashMap<>();
		
		for(int i=0; i<resources.size(); i++){
			 GrazingFeed grazingFeed = resources.get(i);
			 String resourceName = grazingFeed.getName();
			 int resourceId = grazingFeed.getId();
		     resourcesCombox[i] = resourceName;
             resourceMap.put(resourceName,resourceId);
		}
		
		tableEstimatePaddocksOffer.removeEditor();
        tableEstimatePaddocksOffer.setDefaultEditor(Object.class, new EditorTableRationsPaddock(resourcesCombox, resourceMap, tableEstimatePaddocksOffer, totals, feedResources, feedBudget.getFeedOnOffer(), feedBudget, this));
	}
	
	
	/**
	 * Returns true (invalid) and shows an error dialog when either field's text is exactly empty;
	 * text made only of spaces passes this check.
	 */
	public boolean verifierImputsEmpty(){
	  if(jtfHectarea.getText().equals("") || jtfPaddock.getText().equals("")){
	    JOptionPane.showMessageDialog(this,"Los valores ingresados nos son válidos en su totalidad", 
	    		"Error: entrada no válida ", JOptionPane.ERROR_MESSAGE);	        
	    return true;
      }
	  return false;
	}
	
	/**
	 * Exact, case-sensitive name match against every paddock; returns false for an empty list.
	 */
	public boolean containsPaddock(String namePaddock){
		for(Paddock paddock: paddocks){
			String name = paddock.getName();
			if(namePaddock.equals(name)){
				return true;
			}
		}
		return false;
	}

	/**
	 * Returns true and shows a dialog when the typed name already exists, so callers proceed only
	 * on false.
	 */
	public boolean verifierEqualsPaddock(){
	    String namePaddock = jtfPaddock.getText();
	    if(containsPaddock(namePaddock)){
	    	JOptionPane.showMessageDialog(this,"El protrero ingresado ya existe", 
		    		"Error: entrada no válida ", JOptionPane.ERROR_MESSAGE);
	    	return true;
	    }
	    return false;
	}

	public void cleanImputs(){
	   jtfHectarea.setText("");
	   jtfPaddock.setText("");
    }

	public void cleanButtons(){
		jButtonCancelarTable.setVisible(false);
        jButtonEliminarTable.setVisible(false);
        jButtonAceptarTable.setText("Agregar");
	}

	/**
	 * Reads model columns 0 (name) and 1 (hectares) of the given row; the hectare value goes
	 * through setValue so the field's formatter displays it.
	 */
	public void setValuesImputs(int row){
		jtfPaddock.setText(""+modelTable.getValueAt(row, 0));
		jtfHectarea.setValue(modelTable.getValueAt(row, 1));
	}

	/**
	 * Deferred with invokeLater so the scroll runs after the current event finishes and any layout
	 * change it triggers is applied, and the maximum covers the new rows.
	 */
	public void setVerticalScrollBarAtBottom(){
	   SwingUtilities.invokeLater(new Runnable() {
		  @Override
		  public void run() {
		    panel.getVerticalScrollBar().setValue(panel.getVerticalScrollBar().getMaximum());
		  }
	   });
    } 

	/**
	 * For each column from 1 to the last, adds rows 1, 3, 5 and so on, because the index steps by
	 * two. Each paddock pair is counted once, through its second row. Column 1 is parsed as a
	 * double (hectares) and the others as integers. For example, with rows 0 to 3 and column 1
	 * holding 10 and 15 in rows 1 and 3, totals gets 25.0 in column 1. The running total is reset
	 * after each column.
	 */
	public void calculateToTals(){
		double total = 0;
        
		for(int j = 1; j< tableEstimatePaddocksOffer.getColumnCount(); j++){
        	for(int i = 1; i< tableEstimatePaddocksOffer.getRowCount(); i++, i++){
        		if(j==1){
        	     total = total + Formats.getDoubleNumber(tableEstimatePaddocksOffer.getValueAt(i, j).toString());
			    }else{
			     total = total + Formats.getIntNumber(tableEstimatePaddocksOffer.getValueAt(i, j).toString());
			    }
        	 }
        	totals.setValueAt(total, 0, j);
		   total = 0;   
		  }
    }

	/**
	 * Reads offer, request and preliminary balance from the budget, reorders each list with
	 * Renderer.changeOrderValues to match the JUL-to-JUN columns, and writes them into rows 1, 2
	 * and 3 at column i+1, since column 0 holds the labels.
	 */
	public void calculateResourcesAndOffer(){
		
		List<Double> dailyOffer = feedBudget.getFeedOnOffer().getDailyOffer();
		List<Double> dailyRequest = feedBudget.getDailyRequest();
		List<Double> dailyPreliminaryFeedBudget = feedBudget.getDailyPreliminaryFeedBudget();
		
		List<Double> orderDailyOffer = Renderer.changeOrderValues(dailyOffer);
		List<Double> orderDailyRequest = Renderer.changeOrderValues(dailyRequest);
		List<Double> orderDailyPreliminaryFeedBudget = Renderer.changeOrderValues(dailyPreliminaryFeedBudget);
		
		// The loop length comes from the offer list, so the request and balance lists must be at
		// least as long.
		for(int i=0; i<orderDailyOffer.size(); i++){
		  double offer = orderDailyOffer.get(i);
		  double request = orderDailyRequest.get(i);
		  double preliminaryFeedBudget = orderDailyPreliminaryFeedBudget.get(i);
		  
		  tablelPaddocksOffer.setValueAt(request, 1, i+1);
		  tablelPaddocksOffer.setValueAt(offer, 2, i+1);
    	  tablelPaddocksOffer.setValueAt(preliminaryFeedBudget, 3, i+1);
		}
	}
    /**
     * Clears the controller table and rebuilds its model from the current feedResources and
     * paddocks, then recomputes totals. Both fields must be set before this runs.
     */
    public void initValuesTable(){
    	 controllerTable.removeAllRationsPaddock();
        controllerTable.createModelRationsPaddock(modelTable, feedResources, paddocks);
        calculateToTals();
       // More than six model rows means more than three paddocks; the totals table's last column
       // is then widened from 51 to 69 pixels.
       if(tableEstimatePaddocksOffer.getRowCount() > 6){
    	  Renderer.setColumnWidth(69, 13, totals);
       }else{
         Renderer.setColumnWidth(51, 13, totals);
      }
       totals.repaint();
    }

	/**
	 * Creates the model and the combined-cell table, then sets the column widths: columns 0 and 1
	 * at 52, columns 2 to 13 at 51 with the combo renderer, and column 2 widened to 68 at the end.
	 */
	public void setPropertiersTableEstimatePaddocksOffer(){

        modelTable = new ModelTableRationsPaddock();
        controllerTable = new ControllerTable();
        controllerTable.createModelInitialRationsPaddock(modelTable);
        render = new ComboBoxRenderer();

        MapCombined rowCombined = new CellTableCombined();
        
        // CellTableCombined decides which cells are merged; this table is what the click handler
        // reads row pairs from.
        tableEstimatePaddocksOffer = new CombinedTable(rowCombined, modelTable);
        tableEstimatePaddocksOffer.setDefaultEditor(Object.class, editorTable);
        
        tableEstimatePaddocksOffer.setRowHeight(21);
        tableEstimatePaddocksOffer.getTableHeader().setEnabled(false);
        tableEstimatePaddocksOffer.getTableHeader().setResizingAllowed(false);
        
        Renderer.setColumnWidth(52,0,tableEstimatePaddocksOffer); 
        Renderer.setColumnWidth(52,1,tableEstimatePaddocksOffer); 
        for(int k=2; k<14; k++){
        	Renderer.setColumnWidth(51, k, tableEstimatePaddocksOffer);
        	tableEstimatePaddocksOffer.getColumnModel().getColumn(k).setCellRenderer(render);
        }
      
        Renderer.setColorTitleTable(tableEstimatePaddocksOffer, Renderer.getRenderTitleEstimatePaddocksOffer(), 14);
        
        Renderer.setColumnWidth(68, 2, tableEstimatePaddocksOffer); 
        Renderer.setColorTitleTable(tableEstimatePaddocksOffer, Renderer.getRenderTitleEstimatePaddocksOffer(), 14);
        
        tableEstimatePaddocksOffer.getColumnModel().getColumn(2).setHeaderRenderer(Renderer.getRenderTitleIn());
        
       
        tableEstimatePaddocksOffer.repaintTable();
        tableEstimatePaddocksOffer.getTableHeader().setReorderingAllowed(false);
        
        // The scroll pane is kept in panel so setVerticalScrollBarAtBottom can move its scroll
        // bar.
        panel = new JScrollPane(tableEstimatePaddocksOffer);
  	    jPanelTabla.add(panel, BorderLayout.CENTER); 
  	    
  	    // Fourteen columns, matching the estimate table: a TOTAL label followed by thirteen nulls
  	    // that calculateToTals fills in.
  	    Object[][] dataTotals= {{" TOTAL", null, null, null, null, null, null, null, null, null, null, null, null, null}}; 
     	Object[] colTotals = {"","","","","","","","","","","","","",""};
     	totals = new JTable(dataTotals, colTotals);
        
     	// Same widths as the estimate table so the totals line up under its columns.
     	Renderer.setColumnWidth(52,0,totals); 
        Renderer.setColumnWidth(52,1,totals); 
     	
        for(int m=2; m<14; m++){
        	Renderer.setColumnWidth(51, m, totals);
        }
       
        Renderer.setColumnWidth(68, 2, totals);
     	totals.setRowHeight(20);
     	// Disabled so the totals row cannot be selected or edited; only calculateToTals writes to
     	// it.
     	totals.setEnabled(false);
     	Renderer.setFontCellTable(totals, Renderer.getRenderFontCellTotals(), 14);
     	totals.setBorder(BorderFactory.createLineBorder(Color.BLACK));
     	totals.getTableHeader().setReorderingAllowed(false);
      	jPanelTotals.add(totals, BorderLayout.CENTER);
        calculateToTals();
	}

	/**
	 * Builds a fixed 4 by 13 table whose month headers are data in row 0 and whose column headers
	 * are blank, adds it to jPanelTable, and disables it so it can only be changed by
	 * calculateResourcesAndOffer.
	 */
	public void setPropertiesTablelPaddocksOffer(){
    
    	Object[][] dataPaddocksOffer = {{"", "JUL", "AGO", "SEP", "OCT", "NOV", "DIC", "ENE", "FEB", "MAR", "ABR", "MAY",
    					  "JUN"},
    					  {" REQUERIMIENTOS", null, null, null, null, null, null, null, null, null, null, null, null},
    			  	      {" OFERTA FORRAJERA", null, null, null, null, null, null, null, null, null, null, null, null},
    			  	      {" BALANCE Preliminar", null, null, null, null, null, null, null, null, null, null, null, null}};
    	
    	Object[] colPaddocksOffer = {"","","","","","","","","","","","",""};	
    	
    	tablelPaddocksOffer = new JTable(dataPaddocksOffer, colPaddocksOffer);
    	jPanelTable.add(tablelPaddocksOffer, BorderLayout.CENTER);	   	
    	tablelPaddocksOffer.setBorder(BorderFactory.createLineBorder(Color.BLACK));
    
        // Column 0 is wider (135) for the row labels; the twelve month columns are 51 each.
        Renderer.setColumnWidth(135, 0, tablelPaddocksOffer);
    	for(int i = 1; i<13; i++){
    		Renderer.setColumnWidth(51, i, tablelPaddocksOffer);
    	}
    
    	// Row 0, with the month labels, is taller (26) than the three value rows (21).
    	tablelPaddocksOffer.setRowHeight(0, 26);
    	tablelPaddocksOffer.setRowHeight(1, 21);
    	tablelPaddocksOffer.setRowHeight(2, 21);
    	tablelPaddocksOffer.setRowHeight(3, 21);
    	tablelPaddocksOffer.setEnabled(false);
    
    	Renderer.setFontCellTable(tablelPaddocksOffer, Renderer.getRenderFontCellPaddocksOffer(), 13);
    }

	/**
	 * Resets the requirement button to the Wizard icon and text, which replaces the text set in
	 * initComponents.
	 */
	public void initButtonRequirement(){
    	jButtonRequirement.setIcon(Wizard.REQ_ICON);
        jButtonRequirement.setText(Wizard.REQ_TEXT);
    }

	/**
	 * Opens the resources dialog with the current paddocks and feed resources.
	 */
	public void initResourceDialog(){
		modalTableResources.initResourcesDialog(paddocks, feedResources);
	}

	/**
	 * Builds the layout: a title bar (title, subtitle and resource button) at the top, and a
	 * tabbed pane in the center. The first tab holds the summary table panel, the paddock inputs
	 * and buttons, and the estimate table with its totals. The two chart tabs stay empty until
	 * createCharts fills them.
	 */
	private void initComponents() {//GEN-BEGIN:initComponents
        GridBagConstraints gridBagConstraints;

        jPanelTitulos = new JPanel();
        jLabelTitulo = new JLabel();
        jLabelSubTitulo = new JLabel();
        jButtonRequirement = new JButton();
        jTabbedPane1 = new JTabbedPane();
        jPanelOfferAndBalance = new JPanel();
        jPanelTables = new JPanel();
        jPanelReqPaddocksOffer = new JPanel();
        jPanelTitle = new JPanel();
        jLabelTitle = new JLabel();
        jPanelTable = new JPanel();
        jPanelEstimatePaddocksOffer = new JPanel();
        jPanelHead = new JPanel();
        jLabelTitleEstimate = new JLabel();
        jPanelImputs = new JPanel();
        jPanelButtons = new JPanel();
        jButtonAceptarTable = new JButton();
        jButtonCancelarTable = new JButton();
        jButtonEliminarTable = new JButton();
        jPanelHectarea = new JPanel();
        textHectarea = new JLabel();
        // The formatter comes from FormatFactory under the SurfaceOfferPaddock key, the same key
        // used for the tooltip below.
        jtfHectarea = new JFormattedTextField(FormatFactory.createFormat("SurfaceOfferPaddock", ddrController.getDDRModel(this)));
        jPanePaddock = new JPanel();
        texPaddock = new JLabel();
        jtfPaddock = new JFormattedTextField();
        jPanelTableEstimate = new JPanel();
        jPanelTotals = new JPanel();
        jPanelTabla = new JPanel();
        jPanelPastureBalance = new JPanel();
        jPanelPaddocksOffer = new JPanel();

        setLayout(new BorderLayout());

        jPanelTitulos.setMinimumSize(new Dimension(743, 30));
        jPanelTitulos.setPreferredSize(new Dimension(743, 30));
        jPanelTitulos.setLayout(new GridBagLayout());

        jLabelTitulo.setFont(new Font("Tahoma", 1, 14));
        jLabelTitulo.setHorizontalAlignment(SwingConstants.LEFT);
        // Looked up on each build; a missing bundle or key throws MissingResourceException and
        // stops construction.
        ResourceBundle bundle = ResourceBundle.getBundle("properties/view");
        jLabelTitulo.setText(bundle.getString("MonthlyProjection"));

        jLabelTitulo.setHorizontalTextPosition(SwingConstants.CENTER);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.insets = new Insets(2, 10, 2, 10);
        jPanelTitulos.add(jLabelTitulo, gridBagConstraints);

        // Font style 3 is bold plus italic; its text is also copied into the report title.
        jLabelSubTitulo.setFont(new Font("Tahoma", 3, 14));
        jLabelSubTitulo.setHorizontalAlignment(SwingConstants.LEFT);
        jLabelSubTitulo.setText(bundle.getString("2_6_title"));
        jLabelSubTitulo.setHorizontalTextPosition(SwingConstants.CENTER);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 10;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 0.9;
        gridBagConstraints.insets = new Insets(2, 10, 2, 10);
        jPanelTitulos.add(jLabelSubTitulo, gridBagConstraints);

        jButtonRequirement.setIcon(Wizard.REQ_ICON);
        jButtonRequirement.setText("Agregar nuevo Recurso Forrajero");
        jButtonRequirement.setMaximumSize(new Dimension(220, 30));
        jButtonRequirement.setMinimumSize(new Dimension(220, 30));
        jButtonRequirement.setPreferredSize(new Dimension(220, 30));
        jButtonRequirement.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButtonRequirementActionPerformed(evt);
            }
        });

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        jPanelTitulos.add(jButtonRequirement, gridBagConstraints);

        add(jPanelTitulos, BorderLayout.PAGE_START);

        jPanelOfferAndBalance.setMinimumSize(new Dimension(700, 400));
        jPanelOfferAndBalance.setPreferredSize(new Dimension(700, 400));
        jPanelOfferAndBalance.setLayout(new BorderLayout());

        jPanelTables.setMaximumSize(new Dimension(700, 260));
        jPanelTables.setMinimumSize(new Dimension(700, 260));
        jPanelTables.setPreferredSize(new Dimension(700, 260));
        jPanelTables.setLayout(new GridBagLayout());

        // Contains jPanelTitle and jPanelTable, where setPropertiesTablelPaddocksOffer later adds
        // the summary table.
        jPanelReqPaddocksOffer.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(), "Estimación de Oferta Forrajera", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", 1, 12), new Color(11, 97, 56)));
        jPanelReqPaddocksOffer.setMaximumSize(new Dimension(781, 150));
        jPanelReqPaddocksOffer.setMinimumSize(new Dimension(781, 150));
        jPanelReqPaddocksOffer.setPreferredSize(new Dimension(781, 150));
        jPanelReqPaddocksOffer.setLayout(new GridBagLayout());

        jPanelTitle.setMinimumSize(new Dimension(100, 18));
        jPanelTitle.setPreferredSize(new Dimension(100, 18));
        jPanelTitle.setLayout(new GridBagLayout());

        jLabelTitle.setFont(new Font("Tahoma", 1, 11));
        jLabelTitle.setText("EV y Raciones promedio por día");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        jPanelTitle.add(jLabelTitle, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.weightx = 1.0;
        jPanelReqPaddocksOffer.add(jPanelTitle, gridBagConstraints);

        jPanelTable.setMaximumSize(new Dimension(758, 90));
        jPanelTable.setMinimumSize(new Dimension(758, 90));
        jPanelTable.setPreferredSize(new Dimension(758, 90));
        jPanelTable.setLayout(new BorderLayout());
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.weightx = 1.0;
        jPanelReqPaddocksOffer.add(jPanelTable, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.NORTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 0.1;
        jPanelTables.add(jPanelReqPaddocksOffer, gridBagConstraints);

        jPanelEstimatePaddocksOffer.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(), "Estimación de Oferta Forrajera", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", 1, 12), new Color(11, 97, 56)));
        jPanelEstimatePaddocksOffer.setLayout(new GridBagLayout());

        jPanelHead.setLayout(new GridBagLayout());

        jLabelTitleEstimate.setFont(new Font("Tahoma", 1, 11));
        jLabelTitleEstimate.setText("Raciones/día que aporta cada potrero");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.weightx = 1.0;
        jPanelHead.add(jLabelTitleEstimate, gridBagConstraints);

        jPanelImputs.setLayout(new GridBagLayout());

        // The buttons share one row, with accept at x=0, delete at x=1 and cancel at x=2.
        jPanelButtons.setMaximumSize(new Dimension(250, 20));
        jPanelButtons.setMinimumSize(new Dimension(400, 20));
        jPanelButtons.setPreferredSize(new Dimension(400, 20));
        jPanelButtons.setLayout(new GridBagLayout());

        jButtonAceptarTable.setBackground(new Color(0, 153, 51));
        jButtonAceptarTable.setFont(new Font("Tahoma", 1, 11));
        jButtonAceptarTable.setText("Agregar");
        jButtonAceptarTable.setAutoscrolls(true);
        jButtonAceptarTable.setBorder(BorderFactory.createLineBorder(new Color(0, 102, 51)));
        jButtonAceptarTable.setBorderPainted(false);
        jButtonAceptarTable.setFocusPainted(false);
        jButtonAceptarTable.setMaximumSize(new Dimension(90, 22));
        jButtonAceptarTable.setMinimumSize(new Dimension(90, 22));
        jButtonAceptarTable.setOpaque(false);
        jButtonAceptarTable.setPreferredSize(new Dimension(90, 22));
        jButtonAceptarTable.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButtonAceptarTableActionPerformed(evt);
            }
        });

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        jPanelButtons.add(jButtonAceptarTable, gridBagConstraints);

        jButtonCancelarTable.setBackground(new Color(236, 250, 243));
        jButtonCancelarTable.setFont(new Font("Tahoma", 1, 11));
        jButtonCancelarTable.setText("Cancelar");
        jButtonCancelarTable.setMaximumSize(new Dimension(90, 22));
        jButtonCancelarTable.setMinimumSize(new Dimension(90, 22));
        jButtonCancelarTable.setOpaque(false);
        jButtonCancelarTable.setPreferredSize(new Dimension(90, 22));
        jButtonCancelarTable.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButtonCancelarTableActionPerformed(evt);
            }
        });

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        jPanelButtons.add(jButtonCancelarTable, gridBagConstraints);

        jButtonEliminarTable.setFont(new Font("Tahoma", 1, 11));
        jButtonEliminarTable.setText("Eliminar");
        jButtonEliminarTable.setMinimumSize(new Dimension(90, 22));
        jButtonEliminarTable.setPreferredSize(new Dimension(90, 22));
        jButtonEliminarTable.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButtonEliminarTableActionPerformed(evt);
            }
        });

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        jPanelButtons.add(jButtonEliminarTable, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        jPanelImputs.add(jPanelButtons, gridBagConstraints);

        jPanelHectarea.setLayout(new GridBagLayout());

        textHectarea.setText("Superficie(ha):");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        gridBagConstraints.insets = new Insets(0, 0, 0, 5);
        jPanelHectarea.add(textHectarea, gridBagConstraints);

        // The tooltip text is the description entry of the SurfaceOfferPaddock property definition
        // from the application context.
        jtfHectarea.setToolTipText( (String) ddrController.getDDRModel(this).getApplicationContext().getPropertiesDefinition("SurfaceOfferPaddock").get("description"));

        jtfHectarea.setBorder(BorderFactory.createLineBorder(new Color(122, 150, 122)));
        jtfHectarea.setHorizontalAlignment(SwingConstants.LEFT);
        jtfHectarea.setMinimumSize(new Dimension(100, 19));
        jtfHectarea.setPreferredSize(new Dimension(100, 19));
        jtfHectarea.addFocusListener(new FocusAdapter() {
            public void focusGained(FocusEvent evt) {
                jtfHectareaFocusGained(evt);
            }
        });
        jtfHectarea.addKeyListener(new KeyAdapter() {
            public void keyTyped(KeyEvent evt) {
                jtfHectareaKeyTyped(evt);
            }
        });

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanelHectarea.add(jtfHectarea, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        jPanelImputs.add(jPanelHectarea, gridBagConstraints);

        jPanePaddock.setLayout(new GridBagLayout());

        texPaddock.setText("Potrero:");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        gridBagConstraints.insets = new Insets(0, 0, 0, 5);
        jPanePaddock.add(texPaddock, gridBagConstraints);

        jtfHectarea.setHorizontalAlignment(SwingConstants.TRAILING);
        // Swaps the field's document for a 50-character limited one; digits are also filtered on
        // each key typed through jtfHectareaKeyTyped.
        jtfHectarea.setDocument(new LimitedOnlyLettersAndNumbers(jtfHectarea,50));
        jtfPaddock.setBorder(BorderFactory.createLineBorder(new Color(122, 150, 122)));
        jtfPaddock.setMinimumSize(new Dimension(100, 19));
        jtfPaddock.setPreferredSize(new Dimension(100, 19));
        jtfPaddock.addFocusListener(new FocusAdapter() {
            public void focusGained(FocusEvent evt) {
                jtfPaddockFocusGained(evt);
            }
        });

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanePaddock.add(jtfPaddock, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        jPanelImputs.add(jPanePaddock, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        jPanelHead.add(jPanelImputs, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 0.1;
        jPanelEstimatePaddocksOffer.add(jPanelHead, gridBagConstraints);

        jPanelTableEstimate.setMaximumSize(new Dimension(765, 180));
        jPanelTableEstimate.setMinimumSize(new Dimension(765, 180));
        jPanelTableEstimate.setPreferredSize(new Dimension(765, 180));
        jPanelTableEstimate.setLayout(new GridBagLayout());

        // Placed at gridy 1, directly under jPanelTabla (gridy 0), which receives the scroll pane
        // with the estimate table.
        jPanelTotals.setMaximumSize(new Dimension(758, 20));
        jPanelTotals.setMinimumSize(new Dimension(758, 20));
        jPanelTotals.setPreferredSize(new Dimension(758, 20));
        jPanelTotals.setRequestFocusEnabled(false);
        jPanelTotals.setLayout(new BorderLayout());
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.weightx = 1.0;
        jPanelTableEstimate.add(jPanelTotals, gridBagConstraints);

        jPanelTabla.setMaximumSize(new Dimension(758, 150));
        jPanelTabla.setMinimumSize(new Dimension(758, 150));
        jPanelTabla.setPreferredSize(new Dimension(758, 150));
        jPanelTabla.setLayout(new BorderLayout());

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 0.8;
        jPanelTableEstimate.add(jPanelTabla, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.NORTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 0.8;
        jPanelEstimatePaddocksOffer.add(jPanelTableEstimate, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.NORTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 0.8;
        jPanelTables.add(jPanelEstimatePaddocksOffer, gridBagConstraints);

        jPanelOfferAndBalance.add(jPanelTables, BorderLayout.CENTER);

        // Tab order: the tables first, then the preliminary balance chart, then the per-paddock
        // offer chart.
        jTabbedPane1.addTab("Oferta y Balance Forrajero", jPanelOfferAndBalance);

        jPanelPastureBalance.setLayout(new BorderLayout());
        jTabbedPane1.addTab("Gráfico del Balance Preliminar", jPanelPastureBalance);

        jPanelPaddocksOffer.setMinimumSize(new Dimension(700, 140));
        jPanelPaddocksOffer.setPreferredSize(new Dimension(700, 140));
        jPanelPaddocksOffer.setLayout(new BorderLayout());
        jTabbedPane1.addTab("Gráfico de la Oferta por potrero", jPanelPaddocksOffer);
        add(jTabbedPane1, BorderLayout.CENTER);
    }//GEN-END:initComponents

	/**
	 * Opens the resource dialog with the current data.
	 */
	private void jButtonRequirementActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jButtonRequirementActionPerformed
	  initResourceDialog();
	}//GEN-LAST:event_jButtonRequirementActionPerformed

	/**
	 * Selects all the text when the field gains focus, so typing replaces the old value.
	 */
	private void jtfHectareaFocusGained(FocusEvent evt) {//GEN-FIRST:event_jtfHectareaFocusGained
		onFocusGain((JFormattedTextField)evt.getSource());
	}//GEN-LAST:event_jtfHectareaFocusGained

	private void jtfPaddockFocusGained(FocusEvent evt) {//GEN-FIRST:event_jtfPaddockFocusGained
	   onFocusGain((JFormattedTextField)evt.getSource());   
	}//GEN-LAST:event_jtfPaddockFocusGained

	/**
	 * Does nothing beyond the final send when either input is empty. In add mode, a new paddock
	 * with twelve zero monthly resources is appended if the name is unique. In modify mode, the
	 * row is updated if the name is unchanged or unique. The add path only changes the list here;
	 * this handler does not rebuild the local table.
	 */
	private void jButtonAceptarTableActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jButtonAceptarTableActionPerformed
	   if(!verifierImputsEmpty()){
		   namePadocck = jtfPaddock.getText();
		   hectarea = getValue(jtfHectarea.getValue());
		   // One zero per month, twelve in all, given to every new paddock.
		   List<Integer> resources = new ArrayList<>(12);
		   for(int i=0; i<12; i++){
			   resources.add(0);
		   }
		   if(jButtonAceptarTable.getText().equals("Agregar") && !verifierEqualsPaddock()){
		        Paddock pd = new Paddock(namePadocck, hectarea);
		        pd.setResources(resources);
		        paddocks.add(pd);
                cleanImputs();
                setVerticalScrollBarAtBottom();
		   }else if(jButtonAceptarTable.getText().equals("Modificar")){
			   // Compares the typed name with column 0 of the selected row, so keeping a paddock's
			   // own name does not count as a duplicate.
			   if(namePadocck.equals(tableEstimatePaddocksOffer.getValueAt(tableEstimatePaddocksOffer.getSelectedRow(),0))){
				   updateRowTable();
			   }else if(!verifierEqualsPaddock()){
					updateRowTable();
			   }
		   }
		}
		acceptOfferPaddocks();
	}
	
	/**
	 * Acts only when row falls inside the paddock pairs. An odd row is moved back to the even
	 * first row of its pair, and rowUpdate/2 gives the paddock index. For example, row 5 becomes
	 * rowUpdate 4, so paddock 2 and model rows 4 and 5 are updated. The budget, charts, summary
	 * and totals are then refreshed, and the panel returns to add mode.
	 */
	public void updateRowTable(){
		 int initRow = paddocks.size()*2;
	     int rowUpdate = row;
	     if(row < initRow){    	    	      
	      if(row%2 != 0) rowUpdate--;
	      
	      paddocks.get(rowUpdate/2).setHectare(hectarea);
	      paddocks.get(rowUpdate/2).setName(namePadocck);
		      
	      RationsPaddock rationsUpdate1 = controllerTable.getRowRationsPaddock(rowUpdate);
	      RationsPaddock rationsUpdate2 = controllerTable.getRowRationsPaddock(rowUpdate+1);
	      // Read before setHectarea on the first row, so the rations on the second row can be
	      // rescaled from the old surface to the new one.
	      double oldSurface = rationsUpdate1.getHectarea();
	      rationsUpdate2 = upadateRations(rationsUpdate2, oldSurface);
	      rationsUpdate1.setPaddock(namePadocck);
	      rationsUpdate1.setHectarea(hectarea);
	      rationsUpdate2.setPaddock(namePadocck);
	      rationsUpdate2.setHectarea(hectarea);
	      controllerTable.setRowRationsPaddock(rowUpdate, rationsUpdate1, rationsUpdate2);
	      feedBudget.getFeedOnOffer().setPaddocks(paddocks);
	      feedBudget.update();
	      createCharts();
	      calculateResourcesAndOffer();
	      calculateToTals();
	      jButtonCancelarTable.setVisible(false);
	      jButtonAceptarTable.setText("Agregar");
	      jButtonEliminarTable.setVisible(false);
	      cleanImputs();
	      tableEstimatePaddocksOffer.setRowSelectionAllowed(false);
	     }
	}
	
	/**
	 * Rescales each month's rations in proportion to the new surface: value / oldSurface *
	 * hectarea, formatted without decimals. For example, 120 rations on 10 ha changed to 15 ha
	 * gives 120 / 10 * 15 = 180. Returns the same object it was given.
	 */
	public RationsPaddock upadateRations(RationsPaddock rations, double oldSurface){
		rations.setJulio(Formats.getNoDecimalFormat((Formats.getIntNumber(rations.getJulio().toString()) / oldSurface)*hectarea));
        rations.setAgosto(Formats.getNoDecimalFormat((Formats.getIntNumber(rations.getAgosto().toString()) / oldSurface)*hectarea));
        rations.setSeptiembre(Formats.getNoDecimalFormat((Formats.getIntNumber(rations.getSeptiembre().toString()) / oldSurface)*hectarea));
        rations.setOctubre(Formats.getNoDecimalFormat((Formats.getIntNumber(rations.getOctubre().toString()) / oldSurface)*hectarea));
        rations.setNoviembre(Formats.getNoDecimalFormat((Formats.getIntNumber(rations.getNoviembre().toString()) / oldSurface)*hectarea));
        rations.setDiciembre(Formats.getNoDecimalFormat((Formats.getIntNumber(rations.getDiciembre().toString()) / oldSurface)*hectarea));
        rations.setEnero(Formats.getNoDecimalFormat((Formats.getIntNumber(rations.getEnero().toString()) / oldSurface)*hectarea));
        rations.setFebrero(Formats.getNoDecimalFormat((Formats.getIntNumber(rations.getFebrero().toString()) / oldSurface)*hectarea));
        rations.setMarzo(Formats.getNoDecimalFormat((Formats.getIntNumber(rations.getMarzo().toString()) / oldSurface)*hectarea));
        rations.setAbril(Formats.getNoDecimalFormat((Formats.getIntNumber(rations.getAbril().toString()) / oldSurface)*hectarea));
        rations.setMayo(Formats.getNoDecimalFormat((Formats.getIntNumber(rations.getMayo().toString()) / oldSurface)*hectarea));
        rations.setJunio(Formats.getNoDecimalFormat((Formats.getIntNumber(rations.getJunio().toString()) / oldSurface)*hectarea));
	    
        return rations;
	}
	
	/**
	 * Leaves modify mode without changing any data.
	 */
	private void jButtonCancelarTableActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jButtonCancelarTableActionPerformed
	    cleanImputs();
	    jButtonCancelarTable.setVisible(false);
	    jButtonEliminarTable.setVisible(false);
	    jButtonAceptarTable.setText("Agregar");
	    tableEstimatePaddocksOffer.setRowSelectionAllowed(false);
	}//GEN-LAST:event_jButtonCancelarTableActionPerformed

	/**
	 * Uses the same pair math as updateRowTable. row/2 and rowUpdate/2 give the same paddock
	 * index, for example 1 for row 2 or row 3. The model pair is removed starting at its even row.
	 * The list is sent to the controller even when the row is out of range.
	 */
	private void jButtonEliminarTableActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jButtonEliminarTableActionPerformed
	     int initRow = paddocks.size()*2;
         int rowUpdate = row;
         if(row < initRow){
         if(row%2 != 0) rowUpdate--;
          
         paddocks.remove(row/2);
         controllerTable.removeRowRationsPaddock(rowUpdate);
         feedBudget.getFeedOnOffer().setPaddocks(paddocks);
	     feedBudget.update();
	     createCharts();
	     calculateResourcesAndOffer();
	     calculateToTals();
	     cleanImputs();
	     jButtonCancelarTable.setVisible(false);
	     jButtonEliminarTable.setVisible(false);
	     jButtonAceptarTable.setText("Agregar");
	     tableEstimatePaddocksOffer.setRowSelectionAllowed(false);
	    }
	    acceptOfferPaddocks();
	}//GEN-LAST:event_jButtonEliminarTableActionPerformed

	/**
	 * Drops any typed character that is not a digit.
	 */
	private void jtfHectareaKeyTyped(KeyEvent evt) {//GEN-FIRST:event_jtfHectareaKeyTyped
		LimitedOnlyLettersAndNumbers.onlyDigit(evt);
	}//GEN-LAST:event_jtfHectareaKeyTyped

    /**
     * Swing delivers mousePressed before mouseClicked, so each press first clears the selection,
     * the inputs and the buttons, and the click handler then decides whether to enter modify mode.
     */
    public void listenesTableEstimatePaddocksOffer(){
      tableEstimatePaddocksOffer.addMouseListener(new MouseAdapter() {
        @Override
        public void mouseClicked(MouseEvent evt) {
         tableEstimatePaddocksOfferMouseClicked(evt);
        }
        @Override
        public void mousePressed(MouseEvent evt){
         tableEstimatePaddocksOffer.setRowSelectionAllowed(false);
         int column = tableEstimatePaddocksOffer.getSelectedColumn();
         if(column != 0 || column != 1 ){
          cleanImputs();
          cleanButtons();
         }
        }
    });
   }

   /**
    * A click on the name or hectare column selects both rows of the pair: an even row selects row
    * and row+1, an odd row selects row-1 and row. For example, a click on row 3 selects rows 2 and
    * 3. Such a click also switches to modify mode and loads the inputs. A click on any other
    * column turns row selection off and resets the panel to add mode.
    */
   public void tableEstimatePaddocksOfferMouseClicked(MouseEvent evt) {
        tableEstimatePaddocksOffer.setRowSelectionAllowed(true);
        row = tableEstimatePaddocksOffer.getSelectedRow();
        int column = tableEstimatePaddocksOffer.getSelectedColumn();
        if(tableEstimatePaddocksOffer.getSelectedRow()%2==0 && ( column==0 || column==1)){
            tableEstimatePaddocksOffer.setRowSelectionInterval(row,row+1);
        }else if(column==0 || column==1)
         tableEstimatePaddocksOffer.setRowSelectionInterval(row-1,row);
        else tableEstimatePaddocksOffer.setRowSelectionAllowed(false);

        int initRow = tableEstimatePaddocksOffer.getModel().getRowCount();
        if(row<initRow && (column==0 || column==1)){
            jButtonCancelarTable.setVisible(true);
            jButtonEliminarTable.setVisible(true);
            jButtonAceptarTable.setText("Modificar");
            setValuesImputs(row);
        }else{
            cleanImputs();
            cleanButtons();
        }
    }

    /**
     * Builds request and offer series with one value per month from the January-first lists, each
     * rounded to an integer.
     */
    public XYDataset createDatasetPreliminaryBalance(){
    	
    	TimeSeries request = new TimeSeries("Demanda forrajera", Month.class);
    	TimeSeries offer = new TimeSeries("Oferta forrajera", Month.class);
    	
    	
    	List<Double> dailyRequest = feedBudget.getDailyRequest();
    	List<Double> dailyOffer = feedBudget.getFeedOnOffer().getDailyOffer();
      // January to June are placed in 2009 and July to December in 2008, so the axis runs from July to June
      
      for(int i=0;i<12;i++){
    	  Double valueRequest = dailyRequest.get(i);
    	  Double valueOffer = dailyOffer.get(i);

    	  if(i+1<=6){
    		  request.add(new Month(i+1,2009),Round.roundToInt(valueRequest));
    		  offer.add(new Month(i+1,2009),Round.roundToInt(valueOffer));
    	  }else{
    		  request.add(new Month(i+1,2008),Round.roundToInt(valueRequest));
    		  offer.add(new Month(i+1,2008),Round.roundToInt(valueOffer));
    	  }
      }
    
      // solo para que el grafico tenga el mismo rango de valores a pesar de que le falte una serie
        TimeSeries toGetSameRangeValue = new TimeSeries("", Month.class);
        // The extra series has an empty name and a single zero point in January.
        toGetSameRangeValue.add(new Month(1,2009),Round.roundToInt(0.0));
        TimeSeriesCollection dataset = new TimeSeriesCollection();
        dataset.addSeries(request);
        dataset.addSeries(offer);
        
        dataset.addSeries(toGetSameRangeValue);

        // Points are placed at the middle of each month period on the time axis.
        dataset.setXPosition(TimePeriodAnchor.MIDDLE);
        return dataset;
    }
    
/**
 * Adds one series per paddock, named by the paddock, with its twelve daily offers rounded to
 * integers and the same 2008/2009 month placement as the balance dataset.
 */
private TableXYDataset createDatasetPaddockOffer() {

        TimeTableXYDataset dataset = new TimeTableXYDataset();
        
        // Iterates over a copy of the offer's paddocks, and the offer per paddock comes from the
        // FeedOnOffer itself.
        List<Paddock> auxPaddocks = feedBudget.getFeedOnOffer().getPaddocksCopy();
        Iterator<Paddock> ite = auxPaddocks.iterator();
        while(ite.hasNext()){
        	Paddock paddock = ite.next();
        	List<Double> offer = feedBudget.getFeedOnOffer().getPaddockDailyOffer(paddock);
        	
        	
            for(int i=0;i<12;i++){
            	Double value = offer.get(i);
          	  
          	    if(i+1<=6){
          		  // The dataset keys series by paddock name, so the uniqueness check in the accept
          		  // handler keeps each paddock in its own series.
          		  dataset.add(new Month(i+1,2009),Round.roundToInt(value),paddock.getName());
          	    }else{
          		  dataset.add(new Month(i+1,2008),Round.roundToInt(value),paddock.getName());
          	    }
            }
        	
        }


        return dataset;
    } 


    /**
     * Rebuilds both charts from the current budget each time and replaces the content of each
     * chart tab. The per-paddock chart also receives the balance dataset. The report snapshot
     * methods read component 0 of these panels.
     */
    public void createCharts(){

        XYDataset datasetPreliminaryBalance = createDatasetPreliminaryBalance();
        JFreeChart timeSerieBalance = TimeSeriesChart.createPreliminaryBalance(datasetPreliminaryBalance,"Balance Forrajero Preliminar","Meses","EV por día", true, true);
        ChartPanel chartPanelPreBalance = new ChartPanel(timeSerieBalance);
        
        jPanelPastureBalance.removeAll();
        jPanelPastureBalance.add(chartPanelPreBalance, BorderLayout.CENTER);   
        
        TableXYDataset datasetPaddockOffer = createDatasetPaddockOffer();
        JFreeChart timeSeriePaddocks = TimeSeriesAndBarChart.createFeedOnOfferByPaddock(datasetPreliminaryBalance, datasetPaddockOffer, 
        		                                                                 "Oferta Forrajera por Potrero","Meses","Raciones / Día", true, true);
        ChartPanel chartPanelPadOffer = new ChartPanel(timeSeriePaddocks);
        
        jPanelPaddocksOffer.removeAll();
        jPanelPaddocksOffer.add(chartPanelPadOffer, BorderLayout.CENTER);
        
    }

	/**
	 * Deferred with invokeLater so selectAll runs after the focus event has been fully handled.
	 */
	private void onFocusGain(JFormattedTextField jft){
	      SwingUtilities.invokeLater(new Selectlater(jft));
	}
    
    /**
     * Holds the component to select and calls selectAll when run on the event thread.
     */
    private static class Selectlater implements Runnable{
        JTextComponent comp;
        Selectlater(JTextComponent src){
            comp = src;
        }
        public void run(){
            comp.selectAll();
        }
    }
    
    /**
     * The formatter's value is either a Double or a Long; a Long is widened to a Double. Any other
     * type, null included, makes the cast or the unboxing throw.
     */
    private Double getValue(Object obj){
		if(obj instanceof Double)
			return (Double)obj;
		
		return new Double(((Long)obj).longValue());
	}
    
	/**
	 * Sends every cell of the estimate table under the keys ROW0, ROW1 and so on, and the totals
	 * row under Total. Exceptions are logged, so rows already sent stay set when a later one
	 * fails.
	 */
	public void setInReportImageTablePaddockOffer(){
        try{
        	ReportManager.INSTANCE.setString("TITULO_RECURSOS_FORRAJEROS_BALANCE", jLabelSubTitulo.getText());
        	for (int i = 0; i < tableEstimatePaddocksOffer.getRowCount(); i++) {
        		List row = new ArrayList();
        		for (int j=0;j<tableEstimatePaddocksOffer.getColumnCount();j++) {
        			Object value = tableEstimatePaddocksOffer.getValueAt(i, j);
        			row.add(value);
        		}
        		ReportManager.INSTANCE.setDataPaddocks("ROW"+i, row);
        	}
        	
        	List row = new ArrayList();
        	for (int k=0;k<totals.getColumnCount();k++) {
        		Object value = totals.getValueAt(0, k);
        		row.add(value);
        	}
        	ReportManager.INSTANCE.setDataPaddocks("Total", row);
        	
        }catch(Exception ex){
        	logger.error("Error creando el reporte: ",ex);
        }
	}
	
	public void setInReportImageTableEstimateOffer(){
        try{
    		// Starts at row 1 and column 1 to skip the month header and the label column; the keys
    		// become ROW0 to ROW2 for requirements, offer and balance.
    		for (int i = 1; i < tablelPaddocksOffer.getRowCount(); i++) {
        		List row = new ArrayList();
        		for (int j=1;j<tablelPaddocksOffer.getColumnCount();j++) {
        			// The cell is unboxed to a double, so a cell not yet filled by
        			// calculateResourcesAndOffer throws, and the exception is caught below.
        			double value = (Double)tablelPaddocksOffer.getValueAt(i, j);
        			row.add(value);
        		}
        		ReportManager.INSTANCE.setDataForageOffer("ROW"+(i-1), row);
        	}
        }catch(Exception ex){
        	logger.error("Error creando el reporte: ",ex);
        }
	}
	
	public void setInReportChartImagePreliminaryBalance(){
		try{
			// Snapshots the chart that createCharts placed as the panel's first component; an
			// empty panel throws, and the exception is logged.
			ChartPanel aux = (ChartPanel)jPanelPastureBalance.getComponent(0);
			BufferedImage buffered = ScreenImage.createImage(aux, null);
			ReportManager.INSTANCE.setImage("PASTURE_BALANCE", buffered);
		}catch(Exception ex){
        	logger.error("Error creando el reporte: ",ex);
        }
	}
	
	
	public void setInReportChartImagePaddocksOffer(){
		try{
        	// Sets the same report title key as setInReportImageTablePaddockOffer before capturing
        	// the per-paddock chart.
        	ReportManager.INSTANCE.setString("TITULO_RECURSOS_FORRAJEROS_BALANCE", jLabelSubTitulo.getText());
			ChartPanel aux = (ChartPanel)jPanelPaddocksOffer.getComponent(0);
			BufferedImage buffered = ScreenImage.createImage(aux, null);
			ReportManager.INSTANCE.setImage("PADDOCKS_OFFER", buffered);
		}catch(Exception ex){
        	logger.error("Error creando el reporte: ",ex);
        }
	}
	
	private KeyListener keyListenerInputComponents;
	/**
	 * Adds the Enter-tab key listener to both input fields, alongside the key and focus listeners
	 * registered in initComponents.
	 */
	private void addListenersToInputComponents(){
		keyListenerInputComponents = new EnterTabFunctionalityKeyListener();
		jtfHectarea.addKeyListener(keyListenerInputComponents);
		jtfPaddock.addKeyListener(keyListenerInputComponents);
	}
	
}
