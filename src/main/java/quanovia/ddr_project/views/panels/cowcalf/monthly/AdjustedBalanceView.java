/*
 * Keeps a monthly adjusted feed balance on screen and lets the user edit it. The panel owns a
 * FeedBudget built from its own FeedOnOffer and ConversionParams, and each controller
 * property-change event passes new input into that budget. After each update the panel redraws its
 * four tables and two charts from the budget. The table month columns run July to June, while the
 * budget's lists are read from January, so values are reordered through Renderer on the way out
 * and shifted by six on the way back in. Supplement-cell edits and initial-stock edits are checked
 * against limits from the model's property definitions and then forwarded to the controller. On a
 * report request, table contents, titles and a chart image are copied into ReportManager.
 */
package quanovia.ddr_project.views.panels.cowcalf.monthly;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.Format;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;
import javax.swing.text.JTextComponent;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.jfree.chart.ChartPanel;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.plot.XYPlot;
import org.jfree.chart.title.LegendTitle;
import org.jfree.chart.title.TextTitle;
import org.jfree.data.time.Month;
import org.jfree.data.time.TimePeriodAnchor;
import org.jfree.data.time.TimeSeries;
import org.jfree.data.time.TimeSeriesCollection;
import org.jfree.data.time.TimeTableXYDataset;
import org.jfree.data.xy.TableXYDataset;
import org.jfree.data.xy.XYDataset;
import org.jfree.ui.RectangleEdge;

import quanovia.ddr_project.util.FormatFactory;
import quanovia.ddr_project.controller.DDRController;
import quanovia.ddr_project.model.feed_budget.StockFeed;
import quanovia.ddr_project.model.feed_budget.Supplementation;
import quanovia.ddr_project.model.feed_on_offer.ConversionParams;
import quanovia.ddr_project.model.feed_on_offer.FeedBudget;
import quanovia.ddr_project.model.feed_on_offer.FeedOnOffer;
import quanovia.ddr_project.model.feed_on_offer.FeedResources;
import quanovia.ddr_project.reports.ReportManager;
import quanovia.ddr_project.util.Formats;
import quanovia.ddr_project.util.LimitedOnlyLettersAndNumbers;
import quanovia.ddr_project.util.MyInputVerifier;
import quanovia.ddr_project.util.Round;
import quanovia.ddr_project.util.ScreenImage;
import quanovia.ddr_project.util.chart.TimeSeriesAndStackedAreaChart;
import quanovia.ddr_project.util.input_component_listener.EnterTabFunctionalityKeyListener;
import quanovia.ddr_project.util.table.ControllerTable;
import quanovia.ddr_project.util.table.ModelTableStockBale;
import quanovia.ddr_project.util.table.ModelTableStockFeed;
import quanovia.ddr_project.util.table.Renderer;
import quanovia.ddr_project.views.dialogs.ConversionParamAndTransferFactorExt;
import quanovia.ddr_project.wizard.Wizard;

/**
 * Gets every model change through propertyChange. The constructor registers with the controller
 * before any Swing component is built, so an event delivered during construction would reach null
 * fields and be logged by the catch in propertyChange.
 */
public class AdjustedBalanceView extends JPanel implements PropertyChangeListener{
    
    protected DDRController ddrController;
    protected FeedResources feedResources;
    protected FeedOnOffer feedOnOffer;
    /**
     * Central model object for the view. It is built from feedOnOffer, cparams and a new
     * Supplementation. propertyChange writes each new input into it, and calculateValuesTables and
     * both dataset builders read their numbers back from it.
     */
    protected FeedBudget feedBudget;
    /**
     * Latest conversion parameters, either received from the controller or accepted from the
     * dialog. The parameter dialog is always opened with these values.
     */
    protected ConversionParams cparams;
    /**
     * Editable grid of monthly supplement assignments, one row per stock feed. Column 0 holds the
     * row label that actionStockFeed looks up, columns 1 to 12 hold the months, and column 13
     * holds the row total.
     */
    protected JTable tableStockFeed;  
    private JTable tableStockBale;
    private ModelTableStockFeed modelTable;
    private ModelTableStockBale modelTableBale;    
    /**
     * Used once for each table model in setPropetiersTable. The second assignment replaces the
     * first instance, which is not kept afterwards.
     */
    private ControllerTable controllerTable;
    /**
     * Cell editor field for tableStockFeed. Its verifier's maximum is changed on every focus gain
     * to suit the row being edited.
     */
    private JFormattedTextField campoEditorCelda;
    private JFormattedTextField campoEditorCeldaStock;  
    /**
     * Row and column of the cell last opened in tableStockFeed's editor.
     * getTableCellEditorComponent writes them. The focus listener and actionStockFeed read them,
     * so the editor must be opened before either one runs.
     */
    protected int selectedRow;
    protected int selectedColumn;  
    /**
     * Split point between the two half-years. Table months 0 to 5 (columns 1 to 6) map to budget
     * indexes 6 to 11, and table months 6 to 11 map to indexes 0 to 5.
     */
    protected static final int MONTH=6;
    private JTable tableBalanceEVDay;
    private JTable tablePreliminaryBalanceEVDay;  
    private static final String FORMAT_ERROR ="formato/valor de entrada no válido.";   
    /**
     * Static, so all instances share one map and every constructor rebuilds it. It turns a
     * tableStockFeed row label into the supplementation key that setStockFeddMonthAsign expects.
     */
    protected static Map<String, String> nameResourcesSupplementation;
    protected ConversionParamAndTransferFactorExt modalConversionParams;
    
    /**
     * The steps must run in this order. initComponents creates jFtfInitialStock and the panels,
     * which setPropetiersTable then configures and fills. addListenersToInputComponents adds a
     * listener to that same field.
     */
    public AdjustedBalanceView(DDRController ddrController) {
        this.ddrController = ddrController;
        ddrController.addPropertyChangeListener(this);
        feedResources = new FeedResources();
        feedOnOffer = new FeedOnOffer(this.feedResources);
        cparams = new ConversionParams(0, 0, 0, 0, 0, 0);
        feedBudget = new FeedBudget(feedOnOffer, cparams, new Supplementation());   
        // The dialog receives this view. That is presumably how acceptParamsChanges gets the
        // edited parameters, so the dialog is built before the tables that display the results.
        modalConversionParams =  new ConversionParamAndTransferFactorExt(this, ddrController); 
        initNameResourcesSupplementation();
        initComponents();
        setPropetiersTable();       
        addListenersToInputComponents();
    }    
    
    /**
     * Pairs the five row labels with the first five keys from a fresh Supplementation's iterator,
     * in that order. If the iterator has fewer than five keys, next() throws
     * NoSuchElementException. The LinkedHashMap keeps that same order, and calculateValuesTables
     * fills its rows in the same iteration order.
     */
    public void initNameResourcesSupplementation(){
       nameResourcesSupplementation=new LinkedHashMap<String,String>();     
       Iterator<String> stockFeed = new Supplementation().getStockFeedIterator();
       nameResourcesSupplementation.put(SUMINISTRO_ROLLO_PROPIO, stockFeed.next());
       nameResourcesSupplementation.put(SUMINISTRO_ROLLO_COMPRADO, stockFeed.next());
       nameResourcesSupplementation.put(SUMINISTRO_SILO, stockFeed.next());
       nameResourcesSupplementation.put(SUMINISTRO_CONCENTRADO, stockFeed.next());
       nameResourcesSupplementation.put(SUMINISTRO_OTRO, stockFeed.next());
       
    }  
    
    /**
     * Matches the event name exactly and ignores unknown names. Every data branch brings the
     * budget up to date first and then calls calculateValuesTables before createCharts, so the
     * tables and both charts always come from the same budget state.
     */
    @Override
    public void propertyChange(PropertyChangeEvent evt) {
        try {
            // The new resources object replaces the field and is also passed into feedOnOffer
            // before feedBudget.update(). Without that, the budget would recompute from the old
            // resources.
            if (evt.getPropertyName().equals("recursos forrajeros")) {
                feedResources = (FeedResources) evt.getNewValue();
                feedOnOffer.setFeedResources(feedResources);
                feedBudget.update();
                calculateValuesTables();
                createCharts();
            } else if (evt.getPropertyName().equals("demanda forrajera diaria mensual")) {
                // Unchecked casts: the event value must really be an ArrayList of the stated
                // element type. Otherwise a ClassCastException reaches the catch below and the
                // tables are not refreshed.
                feedBudget.setDailyRequest((ArrayList<Double>) evt.getNewValue());
                calculateValuesTables();
                createCharts();
            } else if (evt.getPropertyName().equals("potreros de la oferta forrajera")) {
                // Paddock changes alter the offer, so feedBudget.update() runs before redrawing,
                // as it does for new resources.
                feedOnOffer.setPaddocks((ArrayList) evt.getNewValue());
                feedBudget.update();
                calculateValuesTables();
                createCharts();
            } else if (evt.getPropertyName().equals("parametros de conversion")) {
                cparams = (ConversionParams) evt.getNewValue();
                feedBudget.setConversionParams(cparams);
                calculateValuesTables();
                createCharts();
            } else if (evt.getPropertyName().equals("rollo realizado")) {
                feedBudget.setMonthlyBaleMade((ArrayList<Integer>) evt.getNewValue());
                calculateValuesTables();
                createCharts();
            } else if (evt.getPropertyName().equals("asignacion de suplementos")) {
                ArrayList<StockFeed> s = (ArrayList<StockFeed>) evt.getNewValue();
                feedBudget.getSuplementation().setStockFeeds(s);
                calculateValuesTables();
                createCharts();
            } else if (evt.getPropertyName().equals("stock inicial de rollo")) {
                // The text field is given the same value so it matches the stock the budget now
                // uses. A non-Integer value throws here, before anything is changed.
                int newValue=(Integer) evt.getNewValue();
                jFtfInitialStock.setValue(newValue);
                feedBudget.getSuplementation().setOwnBaleInitialStock(newValue);               
                calculateValuesTables();
                createCharts();
            } else if (evt.getPropertyName().equals("pedido de imagenes para generar reporte")) {    
                setInReportImageTableOwnBale();
                setInReportImageTableConsumptionTotalResources();
                setInReportImageTableAdjustedBalance();
                setInReportChartImageAjustedBalanceFeed();
                modalConversionParams.initValues(cparams);              
            }
        } catch (Exception ex) {
           // Every exception is logged and swallowed, including a null property name or a bad
           // cast. The view may then show tables or charts from before the event.
           logger.fatal("PropertyChange: ",ex);
        }
    }
    
    /**
     * Stores the parameters and forwards them to the controller only. feedBudget receives new
     * parameters solely through the "parametros de conversion" branch of propertyChange.
     */
    public void acceptParamsChanges(ConversionParams cparmasNew){      
        this.cparams=cparmasNew;
        ddrController.changeBf_ConversionParams(cparams);
    }
    
    /**
     * Copies the budget into the three read-only tables and the supplement grid. Each list is
     * first put into table column order by Renderer, then written as a no-decimal string into
     * columns 1 to 12, with a total or average in column 13.
     */
    public void calculateValuesTables() {
        
        final Supplementation supplementation = feedBudget.getSuplementation();
        List<Double> dailyFinalBudget = feedBudget.getDailyFinalBudget();
        // The budget's lists are read from January, while the table columns run in the header's
        // July-to-June order. The reordered copies are what get written; the originals are not
        // changed here.
        List<Double> ordertdailyFinalBudget = Renderer.changeOrderValues(dailyFinalBudget);
        List<Double> dailyAfterBaleBudget = feedBudget.getDailyBudgetAfterBaleMade();
        List<Double> ordertDailyAfterBaleBudget = Renderer.changeOrderValues(dailyAfterBaleBudget);       
        List<Integer> OwnBaleStock = supplementation.getOwnBaleMonthlyStock();
        List<Integer> orderOwnBaleStock = Renderer.changeOrderValuesInt(OwnBaleStock);
        int value = 0;
        int valueTOTAL = 0;
        double dailyFinal = 0;
        double dailyFinalTOTAL = 0;
        double dailyAfterBale = 0;
        double dailyAfterBaleTOTAL = 0;
        
        // The bound comes from the own-bale stock list alone, so the two daily-budget lists must
        // be at least as long, or get(i) throws IndexOutOfBoundsException.
        for (int i = 0; i < orderOwnBaleStock.size(); i++) {
           
            value = orderOwnBaleStock.get(i);
            // Overwritten on each pass rather than added up, so column 13 shows the stock of the
            // last column's month, the "Stock Final" label. For example, monthly stocks ending in
            // 12, 8, 5 leave 5 in column 13.
            valueTOTAL = value;
            dailyFinal = ordertdailyFinalBudget.get(i);
            dailyFinalTOTAL += dailyFinal;
            tableStockBale.setValueAt(Formats.getNoDecimalFormat(value), 0, i + 1);
            tableBalanceEVDay.setValueAt(Formats.getNoDecimalFormat(dailyFinal), 0, i + 1);   
            
            dailyAfterBale = ordertDailyAfterBaleBudget.get(i);
            dailyAfterBaleTOTAL += dailyAfterBale;
            // Written to row 1 because row 0 of this table holds the month names.
            // tableBalanceEVDay has only one row, so its values go to row 0.
            tablePreliminaryBalanceEVDay.setValueAt(Formats.getNoDecimalFormat(dailyAfterBale), 1, i + 1);
        }
        tableStockBale.setValueAt(Formats.getNoDecimalFormat(valueTOTAL), 0, 13);
        // Divides by a fixed 12, not by the list length. For example, daily values summing to 1200
        // show 100 as the average.
        tableBalanceEVDay.setValueAt(Formats.getNoDecimalFormat(dailyFinalTOTAL / 12), 0, 13);
        tablePreliminaryBalanceEVDay.setValueAt(Formats.getNoDecimalFormat(dailyAfterBaleTOTAL / 12), 1, 13);
        
        String feed = null;
        Iterator<String> stockFeed = supplementation.getStockFeedIterator();
        // Writes at most five rows, one per stock feed, in iterator order. That is the same order
        // used to build nameResourcesSupplementation, so row l's label and its data refer to the
        // same feed.
        for (int l = 0; stockFeed.hasNext() && l < 5; l++) {
            List<Integer> assignment;
            feed = stockFeed.next();
            StockFeed aStock = supplementation.getStockFeed(feed);
            assignment = aStock.getAssignment();
            List<Integer> orderAssignment = Renderer.changeOrderValuesInt(assignment);
            int valueStockFeddTOTAL = 0;
            
            for (int j = 0; j < orderAssignment.size(); j++) {
                value = orderAssignment.get(j);
                valueStockFeddTOTAL += value;
                tableStockFeed.setValueAt(Formats.getNoDecimalFormat(value), l, j + 1);              
            }  
            // The total is the plain sum of the twelve assignments. For example, 10 in July, 20 in
            // August and zero elsewhere give 30.
            tableStockFeed.setValueAt(Formats.getNoDecimalFormat(valueStockFeddTOTAL), l, 13);
        }
    }
     
     /**
      * Writes one edited supplement cell into the budget and then sends a copy of all stock feeds
      * to the controller. The row label must be a key of nameResourcesSupplementation, or get
      * returns null and toString throws NullPointerException.
      */
     public void actionStockFeed(int correctValue) {
        String nameStock = (String) tableStockFeed.getValueAt(selectedRow, 0);
        String nameResource = nameResourcesSupplementation.get(nameStock).toString();
        int mes = selectedColumn - 1;
        // Turns the table column back into a January-based index. For example, column 3 gives mes
        // 2 and index 8, and column 8 gives mes 7 and index 1, matching the SEP and FEB headers.
        if(mes<MONTH)
           feedBudget.getSuplementation().setStockFeddMonthAsign(correctValue, nameResource, mes + 6);
        else
           feedBudget.getSuplementation().setStockFeddMonthAsign(correctValue, nameResource, mes - 6);        
        // The controller gets a copy, so later edits to the budget's own lists do not change what
        // it was given.
        ddrController.changeBf_stockFeeds(feedBudget.getSuplementation().getStockFeedsCopy());     
    }
    
    /**
     * Builds the two editable tables and their editors, then the two read-only balance tables, and
     * applies common widths, heights, borders and fonts. It reads its limits from the model's
     * property definitions and must run after initComponents, whose panels and jFtfInitialStock it
     * uses.
     */
    public void setPropetiersTable() {
        //stockBale
       modelTableBale = new ModelTableStockBale();
       controllerTable = new ControllerTable();
       controllerTable.createModelStockBale(modelTableBale);
       tableStockBale = new JTable(modelTableBale);
       // The editor parses with the "StockBale" format and checks with a verifier built from the
       // same definition. The 2 passed to MyInputVerifier is kept as given.
       campoEditorCeldaStock = new JFormattedTextField(FormatFactory.createFormat("StockBale", ddrController.getDDRModel(this)));
       campoEditorCeldaStock.setInputVerifier(new MyInputVerifier(ddrController.getDDRModel(this), "StockBale", 2));
       campoEditorCeldaStock.setHorizontalAlignment(SwingConstants.RIGHT);
       // Replaces the verifier that initComponents set on jFtfInitialStock with a new one for the
       // same definition.
       jFtfInitialStock.setInputVerifier(new MyInputVerifier(ddrController.getDDRModel(this), "StockBale",2));
       jFtfInitialStock.setHorizontalAlignment(SwingConstants.RIGHT);
       // The definition's "max" string is parsed as a Double and rounded. A missing key or a
       // non-numeric text throws here and stops construction of the view.
       stockBale = Round.roundToDouble2D(new Double((String) ddrController.getDDRModel(this).getApplicationContext().getPropertiesDefinition("StockBale").get("max")));
       // Editing into tableStockBale hands back the field's Long value as an Integer. The format
       // must therefore yield a Long, or the cast throws ClassCastException.
       campoEditorCeldaStock.setBorder(null);
      //celdas editables del stock de rollos
       tableStockBale.setDefaultEditor(Object.class, new DefaultCellEditor(campoEditorCeldaStock) {
           
           @Override
           public Integer getCellEditorValue() {
               return ((Long) campoEditorCeldaStock.getValue()).intValue();
           }
       });
      jPanelTableStockBale.add(tableStockBale,BorderLayout.CENTER);
      
      //stock feeds n
      modelTable = new ModelTableStockFeed();
      // The supplement grid gets its own model from a new ControllerTable. Single selection keeps
      // selectedRow and selectedColumn tied to one cell.
      controllerTable = new ControllerTable();
      controllerTable.createModelStockFeed(modelTable);
      tableStockFeed = new JTable(modelTable);
      tableStockFeed.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
      
      campoEditorCelda = new JFormattedTextField(FormatFactory.createFormat("StockFeed", ddrController.getDDRModel(this)));
      campoEditorCelda.setInputVerifier(new MyInputVerifier(ddrController.getDDRModel(this),"StockBale",2));
      campoEditorCelda.setHorizontalAlignment(SwingConstants.RIGHT);    
      campoEditorCelda.setBorder(null);
      // Start at the first cell so nothing reads a negative index before the editor first opens.
      selectedRow=0;
      selectedColumn=0;
      // Static maxima for rows 1 to 4 of the supplement grid, read once from the property
      // definitions. They are shared with every other instance.
      balePurchased = Round.roundToDouble2D(new Double((String) ddrController.getDDRModel(this).getApplicationContext().getPropertiesDefinition("BalePurchased").get("max")));
      supplyBale = Round.roundToDouble2D(new Double((String) ddrController.getDDRModel(this).getApplicationContext().getPropertiesDefinition("SupplyBale").get("max")));
      concentrateSupply = Round.roundToDouble2D(new Double((String) ddrController.getDDRModel(this).getApplicationContext().getPropertiesDefinition("ConcentrateSupply").get("max")));
      otherSupply = Round.roundToDouble2D(new Double((String) ddrController.getDDRModel(this).getApplicationContext().getPropertiesDefinition("OtherSupply").get("max")));
      // Adjusts the verifier's upper limit whenever the editor field gains focus. The limit
      // depends on the row recorded by getTableCellEditorComponent.
      campoEditorCelda.addFocusListener(new FocusListener(){ 
         // Per-listener state. max keeps its last value, so a row outside 0 to 4 reuses the
         // previous limit.
         int min=0;
         int max=0;
            @Override
            public void focusGained(FocusEvent e) {
                JFormattedTextField jft = (JFormattedTextField)e.getSource();
                                
                // Own bales cannot exceed the stock for that month. For example, editing column 1
                // takes entry 0 of the reordered stock list as the maximum. The other rows use the
                // fixed maxima read above.
                if(selectedRow==0)
                max=(int)(Renderer.changeOrderValuesInt(feedBudget.getSuplementation().getOwnBaleMonthlyStock()).get(selectedColumn-1));               
                if(selectedRow==1)
                max=(int)(balePurchased);
                if(selectedRow==2)
                max=(int)(supplyBale);
                if(selectedRow==3)
                max=(int)(concentrateSupply);
                if(selectedRow==4)
                max=(int)(otherSupply);
                
                ((MyInputVerifier) jft.getInputVerifier()).setMax(max);               
                onFocusGain(jft);
            }
            
            @Override
            public void focusLost(FocusEvent e) { 
                JFormattedTextField jft = (JFormattedTextField)e.getSource();  
                // An out-of-range value is left alone here, because stopCellEditing shows the
                // message and restores the old text. Only an in-range value is committed and
                // applied.
                if (!((MyInputVerifier) jft.getInputVerifier()).inRange(jft)){
                } else{
                    try { 
                        // commitEdit parses the text into the field's value. A parse failure skips
                        // actionStockFeed and shows the format error instead.
                        jft.commitEdit();
                        actionStockFeed(((Long) jft.getValue()).intValue());
                    } catch (ParseException exc) {
                        JOptionPane.showMessageDialog(null, FORMAT_ERROR, "Error", JOptionPane.ERROR_MESSAGE);
                    }
                }
            }
        });
      
       // Custom editor for the supplement grid. Cells store no-decimal strings, so the editor
       // turns them into numbers on entry and back into strings on exit, and it records which cell
       // is being edited.
       tableStockFeed.setDefaultEditor(Object.class, new DefaultCellEditor(campoEditorCelda) { 
            @Override
            public Component getTableCellEditorComponent(final JTable table, final Object value, final boolean isSelected, final int rowIndex, final int ColIndex) {
                // The cell string is parsed into an integer so the formatted field has a number to
                // show. The position is recorded before focus arrives, which the focus listener
                // relies on.
                JFormattedTextField jft = (JFormattedTextField)super.getTableCellEditorComponent(table,value,isSelected,rowIndex,ColIndex); 
                jft.setValue(Formats.getIntNumber((String)value));
                selectedRow=rowIndex;
                selectedColumn=ColIndex;    
                return jft ; 
            }
            
            @Override
            public Object getCellEditorValue() {
                // Returns a string in the same no-decimal form calculateValuesTables writes.
                // getValue accepts the field's Double, Long or Integer value.
                JFormattedTextField jft = (JFormattedTextField) getComponent();
                Object value = jft.getValue();              
                return Formats.getNoDecimalFormat(getValue(value)); 
            }
            
            @Override
            public boolean stopCellEditing() {
                JFormattedTextField jft = (JFormattedTextField) getComponent();
                // When the value is out of range, the error lists the verifier's current limits
                // formatted with the StockBale format and restores the last good text. The editor
                // then stays open.
                if (!((MyInputVerifier) jft.getInputVerifier()).inRange(jft)) {
                    String param=  (String) ddrController.getDDRModel(this).getApplicationContext().getPropertiesDefinition("StockBale").get("captionSimple");
                    Format format =   FormatFactory.createFormat("StockBale", ddrController.getDDRModel(this));
                    String s_min = format.format(((MyInputVerifier) jft.getInputVerifier()).getMin());
                    String s_max = format.format(((MyInputVerifier) jft.getInputVerifier()).getMax());
                    JOptionPane.showMessageDialog(jft,"Los valores deben estar dentro del rango [" + s_min + ".. " + s_max + "].", "Error: entrada no válida '" + param + "'", JOptionPane.ERROR_MESSAGE);
                    ((MyInputVerifier) jft.getInputVerifier()).undoChange(jft);
                    // Returning false stops JTable from ending the edit, so focus cannot leave the
                    // cell while the value is rejected.
                    return false; //DO NOT ALLOW FOCUSLOST
                } else {
                    try {
                        jft.commitEdit();
                        actionStockFeed(((Long) jft.getValue()).intValue());
                    } catch (ParseException exc) {
                        JOptionPane.showMessageDialog(null, FORMAT_ERROR, "Error", JOptionPane.ERROR_MESSAGE);
                    }
                }              
                // The in-range value has already reached the budget and the controller through
                // actionStockFeed before the table stores the editor value.
                return super.stopCellEditing();
            }
        });
        
       DefaultCellEditor defaultCellEditor = (DefaultCellEditor) tableStockFeed.getDefaultEditor(Object.class);
       // One click on a cell starts editing, so getTableCellEditorComponent runs on the first
       // click.
       defaultCellEditor.setClickCountToStart(1);                
       campoEditorCelda.addKeyListener(new KeyAdapter() {
                @Override
                public void keyTyped(KeyEvent e) {
                    // Each typed key is passed to onlyDigitInteger before the field handles it.
                    LimitedOnlyLettersAndNumbers.onlyDigitInteger(e);
                }
        });
       
       jPanelStockFeed.add(tableStockFeed,BorderLayout.CENTER); 
       
       // balance EV with bale made     
        Object[][] dataBalanceEVDay =  {{" BALANCE ajustado",null, null, null, null, null, null, null, null, null, null, null, null,null, }};      
        // Fourteen columns: a label, twelve months and a final average. calculateValuesTables
        // writes to indexes 1 to 13 of this layout.
        Object[] colBalanceEVDay = {"","","","","","","","","","","","","",""}; 
        tableBalanceEVDay = new JTable(dataBalanceEVDay,colBalanceEVDay);  
        jPanelEVDay.add(tableBalanceEVDay,BorderLayout.CENTER);             
      //balance EV with bale made and rations per day                 
        Object[][] dataBalanceEVAndRationsDay =  {{"", "JUL","AGO","SEP","OCT","NOV","DIC","ENE","FEB","MAR","ABR","MAY","JUN", "Prom."},
                                              {" BALANCE c/Tranferencia",null, null, null, null, null, null, null, null, null, null, null, null, null}};      
        // Row 0 of this table repeats the month names and "Prom." as data, because column headers
        // are empty. Values go into row 1.
        Object[] colBalanceEVAndRationsDay = {"","","","","","","","","","","","","",""}; 
        tablePreliminaryBalanceEVDay = new JTable(dataBalanceEVAndRationsDay,colBalanceEVAndRationsDay);  
        jPanelRationsForDay.add(tablePreliminaryBalanceEVDay,BorderLayout.CENTER);             
        //Propiedades de cada tabla  
        Renderer.setColumnWidth(160,0,tableStockFeed); 
        Renderer.setColumnWidth(160,0,tableStockBale);
        Renderer.setColumnWidth(160,0,tableBalanceEVDay);
        Renderer.setColumnWidth(160,0,tablePreliminaryBalanceEVDay);
           // Columns 1 to 12 get width 48 and column 0 gets 160. Column 13 keeps the table's
           // default width.
           for(int i = 1 ; i < 13; i++){
             Renderer.setColumnWidth(48,i,tableStockFeed); 
             Renderer.setColumnWidth(48,i,tableStockBale);
             Renderer.setColumnWidth(48,i,tableBalanceEVDay);
             Renderer.setColumnWidth(48,i,tablePreliminaryBalanceEVDay);
        }    
        tableStockBale.setRowHeight(13);
        tableStockFeed.setRowHeight(16);
        tableBalanceEVDay.setRowHeight(16);
        // Per-row heights, because the month-name row and the value row of the preliminary table
        // are sized separately.
        tablePreliminaryBalanceEVDay.setRowHeight(1,15);
        tablePreliminaryBalanceEVDay.setRowHeight(0,16); 
        // The two balance tables are disabled, so they are display-only and only
        // calculateValuesTables changes them.
        tableBalanceEVDay.setEnabled(false);
        tablePreliminaryBalanceEVDay.setEnabled(false);
        tableStockFeed.setBorder(BorderFactory.createLineBorder(Color.BLACK));
        tableStockBale.setBorder(BorderFactory.createLineBorder(Color.BLACK));
        tableBalanceEVDay.setBorder(BorderFactory.createLineBorder(Color.BLACK));
        tablePreliminaryBalanceEVDay.setBorder(BorderFactory.createLineBorder(Color.BLACK));
        //Render a las tablas
        Renderer.setFontCellTable(tableStockBale,Renderer.getRenderFontCellStockBale(),14);
        Renderer.setFontCellTable(tableStockFeed,Renderer.getRenderFontCellStockFeed(),14);
        Renderer.setFontCellTable(tableBalanceEVDay,Renderer.getRenderFontCellEVRations(),14);
        Renderer.setFontCellTable(tablePreliminaryBalanceEVDay,Renderer.getRenderFontCellBaleForDay(),14);
       
        tableStockBale.getTableHeader().setReorderingAllowed(false);
        tableStockFeed.getTableHeader().setReorderingAllowed(false);
        tableBalanceEVDay.getTableHeader().setReorderingAllowed(false);
    }

    
    /**
     * Builds the line series for the chart: offer plus transfers before bale-making, and monthly
     * request. Each value is rounded to an int. The lists must each have at least twelve entries.
     */
    private XYDataset createDatasetRequest() {
        TimeSeries request = new TimeSeries("Demanda forrajera", Month.class);
        List<Double> monthlyRequest = feedBudget.getMonthlyRequest();//Demanda mensual
        TimeSeries offer = new TimeSeries("Oferta + transferido", Month.class);
        List<Double> monthlyOffer = feedBudget.getFeedOnOffer().getMonthlyOffer();//oferta forrajera por mes
        List<Double> monthlyTransferBefore = feedBudget.getTransfersBeforeBaleMade();

        Double valueRequest = null;
        Double valueOffer = null;
        
        for (int i = 0; i < 12; i++) {
            valueRequest = monthlyRequest.get(i);
            // The plotted offer includes transfers made before bale-making. The stacked dataset
            // instead uses transfers after bale-making, minus the bales made.
            valueOffer = monthlyOffer.get(i) + monthlyTransferBefore.get(i);
            // Months 1 to 6 are placed in 2009 and months 7 to 12 in 2008, so the time axis runs
            // July to June like the tables. For example, i = 6 gives July 2008 and i = 0 gives
            // January 2009.
            if (i + 1 <= 6) {               
                offer.add(new Month(i + 1, 2009), Round.roundToInt(valueOffer));
                request.add(new Month(i + 1, 2009), Round.roundToInt(valueRequest));
            } else {
                offer.add(new Month(i + 1, 2008), Round.roundToInt(valueOffer));
                request.add(new Month(i + 1, 2008), Round.roundToInt(valueRequest));
            }
        }
        // A single zero point at January 2009 puts zero into the dataset's value range, whatever
        // the other two series hold.
        TimeSeries toGetSameRange = new TimeSeries("", Month.class);
        toGetSameRange.add(new Month(1, 2009), Round.roundToInt(0.0));
      
        TimeSeriesCollection dataset = new TimeSeriesCollection();
        dataset.addSeries(offer);
        dataset.addSeries(request);
        dataset.addSeries(toGetSameRange);
        // Each point is plotted at the middle of its month.
        dataset.setXPosition(TimePeriodAnchor.MIDDLE);
        return dataset;
    }

    
    /**
     * Builds the stacked-area data: net pasture offer plus one series per supplement, converted to
     * EV by the matching factor in the conversion parameters. The keys OWN_BALE to OTHER must
     * exist in the supplementation.
     */
    private TableXYDataset createDatasetFeedOnOfferTransferenceAndSuppl() {
        TimeTableXYDataset dataset = new TimeTableXYDataset();
        List<Double> monthlyOffer = feedBudget.getFeedOnOffer().getMonthlyOffer();//oferta forrajera por mes       
        List<Double> monthlyTransferAfter = feedBudget.getTransfersAfterBaleMade();       
        List<Integer> BaleMade = feedBudget.getBaleMadeCopy();
        Supplementation suppl = feedBudget.getSuplementation();
        List<Integer> ownBaleAssign = suppl.getStockFeed(OWN_BALE).getAssignment();
        List<Integer> boughtBaleAssign = suppl.getStockFeed(BOUGHT_BALE).getAssignment();
        List<Integer> BaleAssign = suppl.getStockFeed(SILAGE).getAssignment();
        List<Integer> concentratedAssign = suppl.getStockFeed(CONCENTRATE).getAssignment();
        List<Integer> otherAssign = suppl.getStockFeed(OTHER).getAssignment();
        ConversionParams cp = feedBudget.getConversionParams();
        double OfferEV=0;//Oferta datos de simulacion 
        double ownBaleSupply = 0; //suministro con rollo propio datos de simulacion 
        double boughtBaleSupply = 0;//suministro con rollo comprado datos de simulacion 
        double BaleSupply = 0;//suministro con silo datos de simulacion 
        double concentratedSupply = 0;//suministro con concentrado datos de simulacion 
        double otherSupply = 0;//suministro con otro recurso datos de simulacion 
        double evToOwnBale = feedBudget.getConversionParams().getEvToOwnBale();
        double baleMade;
	for (int i = 0; i < 12; i++) {
            baleMade=BaleMade.get(i)*evToOwnBale;
            // Bales made are taken out of the offer. For example, 10 bales at 50 EV per own bale
            // remove 500 from that month's offer plus transfers.
            OfferEV=monthlyOffer.get(i)+monthlyTransferAfter.get(i)-baleMade;
	    ownBaleSupply= ownBaleAssign.get(i)*cp.getEvToOwnBale();
	    boughtBaleSupply =  boughtBaleAssign.get(i)* cp.getEvToBoughtBale();
	    BaleSupply =  BaleAssign.get(i)* cp.getEvToKgSilage();
	    concentratedSupply =   concentratedAssign.get(i)*cp.getEvToKgConcentrate();
	    otherSupply = otherAssign.get(i)* cp.getEvToKgOther();
            // Every month receives a value for all six series, which a table dataset needs so that
            // each x value has one y per series. The year split matches createDatasetRequest.
            if(i+1 <=6){
                dataset.add(new Month(i+1, 2009), Round.roundToInt(OfferEV), "Oferta forrajera");
                dataset.add(new Month(i+1, 2009), Round.roundToInt(ownBaleSupply), "Rollo propio");
                dataset.add(new Month(i+1, 2009), Round.roundToInt(boughtBaleSupply), "Rollo comprado");
                dataset.add(new Month(i+1, 2009), Round.roundToInt(BaleSupply), "Silo");
                dataset.add(new Month(i+1, 2009),  Round.roundToInt(concentratedSupply), "Concentrado");
                dataset.add(new Month(i+1, 2009),  Round.roundToInt(otherSupply), "otro Recurso");    
            
            }else{
                dataset.add(new Month(i+1, 2008), Round.roundToInt(OfferEV), "Oferta forrajera");
                dataset.add(new Month(i+1, 2008), Round.roundToInt(ownBaleSupply), "Rollo propio");
                dataset.add(new Month(i+1, 2008), Round.roundToInt(boughtBaleSupply), "Rollo comprado");
                dataset.add(new Month(i+1, 2008), Round.roundToInt(BaleSupply), "Silo");
                dataset.add(new Month(i+1, 2008),  Round.roundToInt(concentratedSupply), "Concentrado");
                dataset.add(new Month(i+1, 2008),  Round.roundToInt(otherSupply), "otro Recurso");        
            }						
        }							
        dataset.setXPosition(TimePeriodAnchor.MIDDLE);       
	return dataset;
    }

   /**
    * Rebuilds both charts from the current budget. The request dataset is shared, while each chart
    * gets its own stacked dataset. The first chart goes into the balance tab below the tables, and
    * the second fills the other tab.
    */
   public void createCharts() {
        XYDataset datasetRequest = createDatasetRequest();      
        TableXYDataset datasetOfferTransferenceAndSuppl1 = createDatasetFeedOnOfferTransferenceAndSuppl();      
        JFreeChart timeSerieOfferTransferenceAndSuppl1 = TimeSeriesAndStackedAreaChart.createFeedOnOfferTransferenceAndSuppl(datasetRequest, datasetOfferTransferenceAndSuppl1, "Balance Forrajero Ajustado", "Meses", "Raciones EV / Mes", true, true);
        ChartPanel chartPanelOfferTransferenceAndSuppl1 = new ChartPanel(timeSerieOfferTransferenceAndSuppl1);
        // Only the first chart is restyled: smaller title font, no domain-axis label, and a
        // smaller legend on the right.
        timeSerieOfferTransferenceAndSuppl1.setTitle(new TextTitle("Balance Forrajero Ajustado",new java.awt.Font("Tahoma", 1, 12)));       
        ((XYPlot)timeSerieOfferTransferenceAndSuppl1.getPlot()).getDomainAxis().setLabel("");      
        timeSerieOfferTransferenceAndSuppl1.getLegend().setItemFont(new java.awt.Font("Tahoma", 0, 11));        
        LegendTitle legend = timeSerieOfferTransferenceAndSuppl1.getLegend();
        legend.setPosition(RectangleEdge.RIGHT);              
        // Old chart panels are removed before adding the new one. validate and repaint make the
        // replacement show at once.
        jPanelPastureBalanceAdjusted1.removeAll();
        jPanelPastureBalanceAdjusted1.add(chartPanelOfferTransferenceAndSuppl1, BorderLayout.CENTER);
        jPanelPastureBalanceAdjusted1.validate();
        jPanelPastureBalanceAdjusted1.repaint();
        
        TableXYDataset datasetOfferTransferenceAndSuppl = createDatasetFeedOnOfferTransferenceAndSuppl();      
        JFreeChart timeSerieOfferTransferenceAndSuppl = TimeSeriesAndStackedAreaChart.createFeedOnOfferTransferenceAndSuppl(datasetRequest, datasetOfferTransferenceAndSuppl, "Balance Forrajero Ajustado", "Meses", "Raciones EV / Mes", true, true);
	ChartPanel chartPanelOfferTransferenceAndSuppl = new ChartPanel(timeSerieOfferTransferenceAndSuppl);      
	// jPanelPastureBalanceAdjusted must hold exactly this ChartPanel at index 0, because
	// setInReportChartImageAjustedBalanceFeed reads getComponent(0).
	jPanelPastureBalanceAdjusted.removeAll();
	jPanelPastureBalanceAdjusted.add(chartPanelOfferTransferenceAndSuppl, BorderLayout.CENTER);	
      
    }   
   
    
    /**
     * Saves the current text as the verifier's last good value, which undoChange restores after a
     * rejected edit.
     */
    private void onFocusGain(JFormattedTextField jft) {
        ((MyInputVerifier) jft.getInputVerifier()).setLastGood(jft.getText());
        //Select the text once the current focus event has been processed.
        SwingUtilities.invokeLater(new Selectlater(jft));
    }
    
    /**
     * Runnable that selects all text of one component. It is queued with invokeLater so the
     * selection happens after the focus event has finished.
     */
    private static class Selectlater implements Runnable {

        JTextComponent comp;

        Selectlater(JTextComponent src) {
            comp = src;
        }
        @Override
        public void run() {
            comp.selectAll();
        }
    }
    
    //MESSAGES
    public static final String SUMINISTRO_ROLLO_PROPIO = " " + ((String) ResourceBundle.getBundle("inputs.noSensitiveProperties").getObject("rollos_propios"));
    /**
     * Row labels for the supplement grid, each prefixed with a space. They are read from a
     * resource bundle when the class loads, and a missing key fails class initialisation.
     */
    public static final String SUMINISTRO_ROLLO_COMPRADO = " " + ((String) ResourceBundle.getBundle("inputs.noSensitiveProperties").getObject("rollos_comprados"));
    public static final String SUMINISTRO_SILO = " " + ((String) ResourceBundle.getBundle("inputs.noSensitiveProperties").getObject("suministro_silo"));
    public static final String SUMINISTRO_CONCENTRADO = " " + ((String) ResourceBundle.getBundle("inputs.noSensitiveProperties").getObject("suministro_concentrado"));
    public static final String SUMINISTRO_OTRO = " " + ((String) ResourceBundle.getBundle("inputs.noSensitiveProperties").getObject("suministro_otro"));
    /**
     * Static limits shared by all instances. setPropetiersTable overwrites them and the supplement
     * editor's focus listener reads them.
     */
    public static double stockBale;
    public static double balePurchased;
    public static double supplyBale;
    public static double concentrateSupply;
    public static double otherSupply;
   
    private JButton jButtonRequirement;
    protected JFormattedTextField jFtfInitialStock;
    private JLabel jLabelFinalStock;
    private JLabel jLabelInitialStock;
    protected JLabel jLabelSubTitulo;
    private JLabel jLabelTitleAdjustedBalance;
    private JLabel jLabelTitleAdjustedBalance1;
    private JLabel jLabelTitleBalanceDay;
    private JLabel jLabelTitleBalanceDayTotal;
    private JLabel jLabelTitleDay;
    protected JLabel jLabelTitulo;
    private JPanel jPanel1;
    private JPanel jPanelAdjustedBalance;
    private JPanel jPanelBalanceEVDay;
    private JPanel jPanelChartContainer;
    private JPanel jPanelDer;
    private JPanel jPanelEVDay;
    private JPanel jPanelEvAndRationsForDay;
    private JPanel jPanelIzq;
    private JPanel jPanelPastureBalanceAdjusted;
    private JPanel jPanelPastureBalanceAdjusted1;
    private JPanel jPanelRationsForDay;
    private JPanel jPanelStockBale;
    private JPanel jPanelStockFeed;
    private JPanel jPanelTableAdjustedBalance;
    private JPanel jPanelTableStockBale;
    private JPanel jPanelTables;
    private JPanel jPanelTextBoxContainer;
    private JPanel jPanelTitulos;
    private JPanel jPanelTotalStockFeed;
    private JTabbedPane jTPGraphs;
    /**
     * Supplementation keys used by createDatasetFeedOnOfferTransferenceAndSuppl to fetch each
     * stock feed's assignments.
     */
    public static final String OWN_BALE="rollo propio";
    public static final String BOUGHT_BALE="rollo comprado";
    public static final String SILAGE="silo";
    public static final String CONCENTRATE="concentrado";
    public static final String OTHER="otro";
    

    /**
     * Builds the panel tree. The title bar holds a parameters button, and a tabbed pane holds the
     * tables tab and the chart tab. The table and chart panels are left empty here and filled
     * later by setPropetiersTable and createCharts.
     */
    private void initComponents() {

        jPanelTitulos = new JPanel();
        jLabelTitulo = new JLabel();
        jLabelSubTitulo = new JLabel();
        jButtonRequirement = new JButton();
        jTPGraphs = new JTabbedPane();
        jPanelAdjustedBalance = new JPanel();
        jPanelTables = new JPanel();
        jPanelTableAdjustedBalance = new JPanel();
        jPanelEvAndRationsForDay = new JPanel();
        jLabelTitleDay = new JLabel();
        jPanelRationsForDay = new JPanel();
        jPanelStockBale = new JPanel();
        jPanelTextBoxContainer = new JPanel();
        jLabelTitleAdjustedBalance = new JLabel();
        jLabelInitialStock = new JLabel();        
        // Created here because setPropetiersTable configures this field further and propertyChange
        // writes incoming stock values into it.
        jFtfInitialStock = new JFormattedTextField(FormatFactory.createFormat("StockBale", ddrController.getDDRModel(this)));
        jFtfInitialStock.setInputVerifier(new MyInputVerifier(ddrController.getDDRModel(this), "StockBale",2));
        jLabelFinalStock = new JLabel();
        jPanelTableStockBale = new JPanel();
        jPanelTotalStockFeed = new JPanel();
        jLabelTitleAdjustedBalance1 = new JLabel();
        jPanelStockFeed = new JPanel();
        jPanelBalanceEVDay = new JPanel();
        jPanel1 = new JPanel();
        jLabelTitleBalanceDay = new JLabel();
        jLabelTitleBalanceDayTotal = new JLabel();
        jPanelEVDay = new JPanel();
        jPanelChartContainer = new JPanel();
        jPanelPastureBalanceAdjusted1 = new JPanel();
        jPanelIzq = new JPanel();
        jPanelDer = new JPanel();
        jPanelPastureBalanceAdjusted = new JPanel();

        setLayout(new java.awt.BorderLayout());
        
        jPanelTitulos.setMinimumSize(new Dimension(743, 30));
        jPanelTitulos.setPreferredSize(new java.awt.Dimension(743, 30));
        jPanelTitulos.setLayout(new java.awt.GridBagLayout());
        jLabelTitulo.setFont(new java.awt.Font("Tahoma", 1, 14)); 
        jLabelTitulo.setHorizontalAlignment(SwingConstants.LEFT);
        // Title and subtitle text come from the "properties/view" bundle.
        // setInReportImageTableOwnBale later copies the subtitle into the report.
        ResourceBundle bundle = ResourceBundle.getBundle("properties/view");
        jLabelTitulo.setText(bundle.getString("MonthlyProjection"));
        jLabelTitulo.setHorizontalTextPosition(SwingConstants.CENTER);
        GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.insets = new java.awt.Insets(2, 10, 2, 10);
        jPanelTitulos.add(jLabelTitulo, gridBagConstraints);
        jLabelSubTitulo.setFont(new java.awt.Font("Tahoma", 3, 14));
        jLabelSubTitulo.setHorizontalAlignment(SwingConstants.LEFT);
        jLabelSubTitulo.setText(bundle.getString("2_8_title"));
        jLabelSubTitulo.setHorizontalTextPosition(SwingConstants.CENTER);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 10;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 0.9;
        gridBagConstraints.insets = new java.awt.Insets(2, 10, 2, 10);
        jPanelTitulos.add(jLabelSubTitulo, gridBagConstraints);
        jButtonRequirement.setIcon(Wizard.REQ_ICON);
        jButtonRequirement.setText("Tabla de parámetros");
        jButtonRequirement.setMaximumSize(new Dimension(160, 30));
        jButtonRequirement.setMinimumSize(new Dimension(160, 30));
        jButtonRequirement.setPreferredSize(new Dimension(160, 30));
        // Opens the conversion-parameter dialog.
        jButtonRequirement.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButtonRequirementActionPerformed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        jPanelTitulos.add(jButtonRequirement, gridBagConstraints);
        
        add(jPanelTitulos, java.awt.BorderLayout.PAGE_START);

        jPanelAdjustedBalance.setMaximumSize(new java.awt.Dimension(770, 108));
        jPanelAdjustedBalance.setMinimumSize(new java.awt.Dimension(770, 108));
        jPanelAdjustedBalance.setPreferredSize(new java.awt.Dimension(770, 108));
        jPanelAdjustedBalance.setLayout(new GridBagLayout());

        jPanelTables.setMaximumSize(new java.awt.Dimension(770, 400));
        jPanelTables.setMinimumSize(new java.awt.Dimension(770, 400));
        jPanelTables.setPreferredSize(new java.awt.Dimension(770, 400));
        jPanelTables.setLayout(new java.awt.BorderLayout());

        // Titled, etched box around the tables and the first chart.
        jPanelTableAdjustedBalance.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(), 
                bundle.getString("2_8_subtitle"), 
                TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new java.awt.Font("Tahoma", 1, 12), new java.awt.Color(11, 97, 56)));
        jPanelTableAdjustedBalance.setMaximumSize(new java.awt.Dimension(766, 150));
        jPanelTableAdjustedBalance.setMinimumSize(new java.awt.Dimension(766, 150));
        jPanelTableAdjustedBalance.setPreferredSize(new java.awt.Dimension(766, 100));
        jPanelTableAdjustedBalance.setLayout(new javax.swing.BoxLayout(jPanelTableAdjustedBalance, javax.swing.BoxLayout.Y_AXIS));

        jPanelEvAndRationsForDay.setAlignmentX(0.0F);
        jPanelEvAndRationsForDay.setAlignmentY(0.0F);
        jPanelEvAndRationsForDay.setMinimumSize(new java.awt.Dimension(740, 54));
        jPanelEvAndRationsForDay.setPreferredSize(new java.awt.Dimension(740, 54));
        jPanelEvAndRationsForDay.setRequestFocusEnabled(false);
        jPanelEvAndRationsForDay.setLayout(new javax.swing.BoxLayout(jPanelEvAndRationsForDay, javax.swing.BoxLayout.Y_AXIS));

        jLabelTitleDay.setFont(new java.awt.Font("Tahoma", 1, 11));
        jLabelTitleDay.setText("EV y Raciones promedio por día");
        jLabelTitleDay.setAlignmentY(0.0F);
        jPanelEvAndRationsForDay.add(jLabelTitleDay);

        jPanelRationsForDay.setAlignmentX(0.0F);
        jPanelRationsForDay.setAlignmentY(0.0F);
        jPanelRationsForDay.setMaximumSize(new java.awt.Dimension(32767, 31));
        jPanelRationsForDay.setMinimumSize(new java.awt.Dimension(756, 31));
        jPanelRationsForDay.setPreferredSize(new java.awt.Dimension(756, 31));
        jPanelRationsForDay.setRequestFocusEnabled(false);
        jPanelRationsForDay.setLayout(new java.awt.BorderLayout());
        jPanelEvAndRationsForDay.add(jPanelRationsForDay);
 
        jPanelTableAdjustedBalance.add(jPanelEvAndRationsForDay);

        jPanelStockBale.setAlignmentX(0.0F);
        jPanelStockBale.setAlignmentY(0.0F);
        jPanelStockBale.setMaximumSize(new java.awt.Dimension(32767, 35));
        jPanelStockBale.setMinimumSize(new java.awt.Dimension(800, 35));
        jPanelStockBale.setPreferredSize(new Dimension(800, 35));
        jPanelStockBale.setLayout(new BoxLayout(jPanelStockBale, BoxLayout.Y_AXIS));
        
        jPanelTextBoxContainer.setAlignmentX(0.0F);
        jPanelTextBoxContainer.setAlignmentY(0.0F);
        jPanelTextBoxContainer.setMaximumSize(new java.awt.Dimension(32767, 22));
        jPanelTextBoxContainer.setMinimumSize(new java.awt.Dimension(770, 22));
        jPanelTextBoxContainer.setPreferredSize(new java.awt.Dimension(770, 22));
        jPanelTextBoxContainer.setLayout(new java.awt.GridBagLayout());

        jLabelTitleAdjustedBalance.setFont(new java.awt.Font("Tahoma", 1, 11));
        jLabelTitleAdjustedBalance.setText("Rollos Propios");
        jLabelTitleAdjustedBalance.setVerticalAlignment(SwingConstants.BOTTOM);
        jLabelTitleAdjustedBalance.setAlignmentY(0.0F);
        jLabelTitleAdjustedBalance.setHorizontalTextPosition(SwingConstants.LEFT);
        jLabelTitleAdjustedBalance.setVerticalTextPosition(SwingConstants.TOP);     
        jPanelTextBoxContainer.add(jLabelTitleAdjustedBalance, new java.awt.GridBagConstraints());

        jLabelInitialStock.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelInitialStock.setText("      Stock inicial: ");
        jLabelInitialStock.setAlignmentY(0.0F);        
        jPanelTextBoxContainer.add(jLabelInitialStock, new java.awt.GridBagConstraints());

        jFtfInitialStock.setHorizontalAlignment(SwingConstants.CENTER);
        jFtfInitialStock.setToolTipText((String) ddrController.getDDRModel(this).getApplicationContext().getPropertiesDefinition("StockBale").get("description"));
        jFtfInitialStock.setAlignmentX(0.0F);      
        jFtfInitialStock.setAlignmentY(0.0F);
        jFtfInitialStock.setMaximumSize(new java.awt.Dimension(2147483647, 16));
        jFtfInitialStock.setMinimumSize(new java.awt.Dimension(70, 16));
        jFtfInitialStock.setPreferredSize(new java.awt.Dimension(70, 16));
        // Starts at 0, so the field always has a value before the first event from the controller.
        jFtfInitialStock.setValue(0);       
        // Both Enter and focus loss commit through newIntegerValue. A value that is valid but
        // unchanged is still sent to the controller each time.
        jFtfInitialStock.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jFtfInitialStockActionPerformed(evt);
            }
        });      
        jFtfInitialStock.addFocusListener(new FocusAdapter() {
            public void focusGained(FocusEvent evt) {
                jFtfInitialStockFocusGained(evt);
            }
            public void focusLost(FocusEvent evt) {
                jFtfInitialStockFocusLost(evt);
            }
        });      
        jFtfInitialStock.addKeyListener(new KeyAdapter() {
            public void keyTyped(KeyEvent evt) {
                jFtfInitialStockKeyTyped(evt);
            }
        });      
        jPanelTextBoxContainer.add(jFtfInitialStock, new java.awt.GridBagConstraints());

        jLabelFinalStock.setFont(new java.awt.Font("Tahoma", 1, 11));
        jLabelFinalStock.setHorizontalAlignment(SwingConstants.RIGHT);
        jLabelFinalStock.setText("Stock Final");
        jLabelFinalStock.setAlignmentX(0.50F);
        jLabelFinalStock.setHorizontalTextPosition(SwingConstants.RIGHT);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;     
        gridBagConstraints.weightx = 0.5;
        jPanelTextBoxContainer.add(jLabelFinalStock, gridBagConstraints);

        jPanelStockBale.add(jPanelTextBoxContainer);

        jPanelTableStockBale.setAlignmentX(0.0F);
        jPanelTableStockBale.setAlignmentY(0.0F);
        jPanelTableStockBale.setMaximumSize(new java.awt.Dimension(2147483647, 13));
        jPanelTableStockBale.setMinimumSize(new java.awt.Dimension(760, 13));
        jPanelTableStockBale.setPreferredSize(new java.awt.Dimension(760, 13));
        jPanelTableStockBale.setLayout(new java.awt.BorderLayout());

        jPanelStockBale.add(jPanelTableStockBale);

        jPanelTableAdjustedBalance.add(jPanelStockBale);

        jPanelTotalStockFeed.setAlignmentX(0.0F);
        jPanelTotalStockFeed.setAlignmentY(0.0F);
        jPanelTotalStockFeed.setMaximumSize(new java.awt.Dimension(32767, 129));
        jPanelTotalStockFeed.setMinimumSize(new java.awt.Dimension(770, 94));
        jPanelTotalStockFeed.setPreferredSize(new java.awt.Dimension(770, 94));
        jPanelTotalStockFeed.setRequestFocusEnabled(false);
        jPanelTotalStockFeed.setLayout(new javax.swing.BoxLayout(jPanelTotalStockFeed, javax.swing.BoxLayout.Y_AXIS));

        jLabelTitleAdjustedBalance1.setFont(new java.awt.Font("Tahoma", 1, 11));
        jLabelTitleAdjustedBalance1.setText("Consumo de recursos Totales por mes");
        jLabelTitleAdjustedBalance1.setAlignmentY(0.0F);
        jLabelTitleAdjustedBalance1.setDoubleBuffered(true);
        jPanelTotalStockFeed.add(jLabelTitleAdjustedBalance1);

        jPanelStockFeed.setAlignmentX(0.0F);
        jPanelStockFeed.setAlignmentY(0.0F);
        jPanelStockFeed.setMaximumSize(new java.awt.Dimension(32767, 80));
        jPanelStockFeed.setMinimumSize(new java.awt.Dimension(770, 80));
        jPanelStockFeed.setOpaque(false);
        jPanelStockFeed.setPreferredSize(new java.awt.Dimension(770, 80));
        jPanelStockFeed.setRequestFocusEnabled(false);
        jPanelStockFeed.setLayout(new java.awt.BorderLayout());

        jPanelTotalStockFeed.add(jPanelStockFeed);

        jPanelTableAdjustedBalance.add(jPanelTotalStockFeed);

        jPanelBalanceEVDay.setAlignmentX(0.0F);
        jPanelBalanceEVDay.setAlignmentY(0.0F);
        jPanelBalanceEVDay.setMinimumSize(new java.awt.Dimension(740, 45));
        jPanelBalanceEVDay.setPreferredSize(new java.awt.Dimension(740, 45));
        jPanelBalanceEVDay.setLayout(new javax.swing.BoxLayout(jPanelBalanceEVDay, javax.swing.BoxLayout.Y_AXIS));

        jPanel1.setMaximumSize(new java.awt.Dimension(32767, 20));
        jPanel1.setMinimumSize(new java.awt.Dimension(756, 20));
        jPanel1.setName("");
        jPanel1.setPreferredSize(new java.awt.Dimension(756, 20));
        jPanel1.setLayout(new java.awt.GridBagLayout());

        jLabelTitleBalanceDay.setFont(new java.awt.Font("Tahoma", 1, 11));
        jLabelTitleBalanceDay.setText("EV y Raciones promedio por día");
        jLabelTitleBalanceDay.setVerticalAlignment(SwingConstants.BOTTOM);
        jLabelTitleBalanceDay.setAlignmentY(0.0F);
        jLabelTitleBalanceDay.setMaximumSize(new java.awt.Dimension(176, 20));
        jLabelTitleBalanceDay.setMinimumSize(new java.awt.Dimension(176, 20));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;       
        gridBagConstraints.fill =  java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.weightx = 1;
        jPanel1.add(jLabelTitleBalanceDay, gridBagConstraints);

        jLabelTitleBalanceDayTotal.setFont(new java.awt.Font("Tahoma", 1, 11));
        jLabelTitleBalanceDayTotal.setHorizontalAlignment(SwingConstants.RIGHT);
        jLabelTitleBalanceDayTotal.setText("Prom.");
        jLabelTitleBalanceDayTotal.setVerticalAlignment(SwingConstants.BOTTOM);
        jLabelTitleBalanceDayTotal.setAlignmentY(0.0F);
        jLabelTitleBalanceDayTotal.setMaximumSize(new java.awt.Dimension(176, 20));
        jLabelTitleBalanceDayTotal.setMinimumSize(new java.awt.Dimension(176, 20));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;       
        gridBagConstraints.fill =  java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        jPanel1.add(jLabelTitleBalanceDayTotal, gridBagConstraints);

        jPanelBalanceEVDay.add(jPanel1);

        jPanelEVDay.setMaximumSize(new java.awt.Dimension(32767, 16));
        jPanelEVDay.setMinimumSize(new java.awt.Dimension(740, 16));
        jPanelEVDay.setPreferredSize(new java.awt.Dimension(740, 16));
        jPanelEVDay.setLayout(new java.awt.BorderLayout());
        jPanelBalanceEVDay.add(jPanelEVDay);
        
        jPanelTableAdjustedBalance.add(jPanelBalanceEVDay);
        jPanelChartContainer.setAlignmentX(0.0F);
        jPanelChartContainer.setAlignmentY(0.0F);
        jPanelChartContainer.setLayout(new BorderLayout());

        jPanelPastureBalanceAdjusted1.setAlignmentX(0.0F);
        jPanelPastureBalanceAdjusted1.setAlignmentY(0.0F);
        jPanelPastureBalanceAdjusted1.setMinimumSize(new java.awt.Dimension(800, 180));
        jPanelPastureBalanceAdjusted1.setPreferredSize(new java.awt.Dimension(800, 400));
        jPanelPastureBalanceAdjusted1.setLayout(new java.awt.BorderLayout());
        jPanelChartContainer.add(jPanelPastureBalanceAdjusted1,BorderLayout.CENTER);
        jPanelIzq.setMaximumSize(new java.awt.Dimension(130, 110));
        jPanelIzq.setMinimumSize(new java.awt.Dimension(130, 110));
        jPanelIzq.setPreferredSize(new java.awt.Dimension(130, 110));
        jPanelChartContainer.add(jPanelIzq,BorderLayout.WEST);

        jPanelDer.setMaximumSize(new java.awt.Dimension(130, 110));
        jPanelDer.setMinimumSize(new java.awt.Dimension(130, 110));
        jPanelDer.setPreferredSize(new java.awt.Dimension(130, 110));
        jPanelChartContainer.add(jPanelDer,BorderLayout.EAST);
        jPanelTableAdjustedBalance.add(jPanelChartContainer); 
        // The tables panel and its chart container make up the first tab.
        // jPanelPastureBalanceAdjusted becomes the second tab.
        jPanelTables.add(jPanelTableAdjustedBalance, java.awt.BorderLayout.CENTER);
              
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 0.3;
        jPanelAdjustedBalance.add(jPanelTables,gridBagConstraints);
        
        jTPGraphs.addTab("Ajuste del Balance Forrajero", jPanelAdjustedBalance);

        jPanelPastureBalanceAdjusted.setLayout(new BorderLayout());
        jTPGraphs.addTab("Balance Forrajero ajustado", jPanelPastureBalanceAdjusted);
 
        add(jTPGraphs, java.awt.BorderLayout.CENTER);
    }



    /**
     * Enter in the initial-stock field sends its value to the controller's
     * changeBf_OwnBaleInitialStock.
     */
    private void jFtfInitialStockActionPerformed(ActionEvent evt) {
        newIntegerValue((JFormattedTextField) evt.getSource(), "changeBf_OwnBaleInitialStock");
    }

    private void jFtfInitialStockFocusGained(FocusEvent evt) {      
        onFocusGain((JFormattedTextField) evt.getSource());
    }

    /**
     * Leaving the field sends the value the same way. An out-of-range entry is silently ignored by
     * newIntegerValue.
     */
    private void jFtfInitialStockFocusLost(FocusEvent evt) {
        newIntegerValue((JFormattedTextField) evt.getSource(), "changeBf_OwnBaleInitialStock");
    }

    private void jFtfInitialStockKeyTyped(KeyEvent evt) {
        LimitedOnlyLettersAndNumbers.onlyDigitInteger((KeyEvent) evt);
    }

    /**
     * The dialog is positioned and filled with the current cparams each time, so it never shows
     * stale values.
     */
    private void jButtonRequirementActionPerformed(ActionEvent evt) {
        modalConversionParams.initPositionView();
        modalConversionParams.initValues(cparams);
        modalConversionParams.setVisible(true);
       
    }


   /**
    * Returns true, after showing an error dialog, when the field's text is empty, and false
    * otherwise.
    */
   public boolean verifierEmptyField(JFormattedTextField jft){
       if (jft.getText().equals("")) {
            JOptionPane.showMessageDialog(this, "Debe comnpletar con un valor", "Entrada no válida", JOptionPane.ERROR_MESSAGE);
            return true;
        }
         return false;     
    }
    
    /**
     * Commits an in-range field and calls the named controller method with the value as a single
     * int argument. For example, "changeBf_OwnBaleInitialStock" with text 25 calls
     * changeBf_OwnBaleInitialStock(25). Out-of-range input does nothing.
     */
    private void newIntegerValue(JFormattedTextField jft, String callMethod) {  
        try {
                if (((MyInputVerifier) jft.getInputVerifier()).inRange(jft)) {
                  
                      jft.commitEdit();  
                      // commitEdit must have produced a Long, or the cast throws
                      // ClassCastException, which none of the catches below handles.
                      Object[] args = {((Long) jft.getValue()).intValue()};      
                      Class[] args_classes = {int.class};
                      // getMethod finds only public methods with exactly one int parameter. A
                      // wrong name ends in the NoSuchMethodException catch and is only logged.
                      Method method = ddrController.getClass().getMethod(callMethod, args_classes);
                      method.invoke(ddrController, args);
                }           
         } catch (IllegalAccessException ex) {
            logger.fatal(ex);
        } catch (IllegalArgumentException ex) {
            logger.fatal(ex);
        } catch (InvocationTargetException ex) {
            logger.fatal(ex);
        } catch (ParseException ex) {
             JOptionPane.showMessageDialog(null, FORMAT_ERROR, "Error", JOptionPane.ERROR_MESSAGE);
        } catch (NoSuchMethodException ex) {
            logger.fatal(ex);
        } catch (SecurityException ex) {
            logger.fatal(ex);
        }
      
    }
  
  
    /**
     * Converts a Double, Long or Integer to Double. Any other value, including null, falls through
     * to the Integer cast and throws ClassCastException.
     */
    public static Double getValue(Object value) {
        if (value instanceof Double) {
            return (Double) value;
        }   
        else if(value instanceof Long) 
        {          
          return new Double(((Long)value).longValue());  
        } 
        else
        {
           return new Double(((Integer) value).intValue());
        }
    }

   /**
    * Sends the subtitle, the initial-stock text and the thirteen own-bale values to ReportManager.
    * Those are columns 1 to 13, the last being the final stock, each parsed back from its display
    * string.
    */
   public void setInReportImageTableOwnBale() {
        try {
            ReportManager.INSTANCE.setString("TITULO_BALANCE_POR_SUPLEMENTACION", jLabelSubTitulo.getText()); 
            List row = new ArrayList(); 
            row.add("Stock inicial: " + jFtfInitialStock.getText());
            ReportManager.INSTANCE.setDataOwnBale("TITLE_TABLE", row);
            row = new ArrayList();           
            for (int j = 1; j <  tableStockBale.getColumnCount(); j++) {
                double value = Formats.getDouble(tableStockBale.getValueAt(0, j).toString());
                row.add(value);
            }               
            ReportManager.INSTANCE.setDataOwnBale("ROW", row);    
            
        } catch (Exception ex) {
            logger.error("Error creando el reporte: ", ex);
        }
    }
    

  
  public void setInReportImageTableConsumptionTotalResources(){
       try {           
             // One report row per grid row, keyed "ROW0", "ROW1" and so on. Each row holds the
             // twelve months and the total parsed from their display strings.
             for(int i = 0 ; i < tableStockFeed.getRowCount(); i++){
                ArrayList row = new ArrayList();
                  for (int j = 1; j < tableStockFeed.getColumnCount(); j++) {
                      double value = Formats.getDouble(tableStockFeed.getValueAt(i, j).toString());
                      row.add(value);
                  }
               ReportManager.INSTANCE.setDataConsumptionTotalResources("ROW"+i, row);
             }  
             
        } catch (Exception ex) {
            logger.error("Error creando el reporte: ", ex);
        }
  }

  /**
   * Sends row 0 of the adjusted-balance table, twelve monthly values and the average, to
   * ReportManager under "ROW".
   */
  public void setInReportImageTableAdjustedBalance(){
       try {
                ArrayList row = new ArrayList();              
                for (int j = 1; j < tableBalanceEVDay.getColumnCount(); j++) {
                    double value = Formats.getDouble(tableBalanceEVDay.getValueAt(0, j).toString());
                    row.add(value);
                }
               ReportManager.INSTANCE.setDataAjustedBalance("ROW", row);                           
        } catch (Exception ex) {
            logger.error("Error creando el reporte: ", ex);
        }
  }

  public void setInReportChartImageAjustedBalanceFeed(){
        try {
           ReportManager.INSTANCE.setString("TITULO_BALANCE_FORRAJERO_AJUSTADO", "Balance forrajero ajustado:");
           // Captures the chart in the second tab as an image. Before the first createCharts call
           // the panel is empty, getComponent throws, and the error is only logged.
           ChartPanel aux = (ChartPanel) jPanelPastureBalanceAdjusted.getComponent(0);
           java.awt.image.BufferedImage buffered = ScreenImage.createImage((ChartPanel) aux, null);
           ReportManager.INSTANCE.setImage("AJUSTED_BALANCE_FEED", buffered);                       
        } catch (Exception ex) {
            logger.error("Error creando el reporte: ", ex);
        } 
  }


  public static final Log logger = LogFactory.getLog(AdjustedBalanceView.class);
    private KeyListener keyListenerInputComponents;
    
    /**
     * Configura la atencion de los eventos sobre los componentes de entrada del formulario.
     */
    private void addListenersToInputComponents() {
        // Added after the KeyAdapter from initComponents, so both listeners receive the field's
        // key events.
        keyListenerInputComponents = new EnterTabFunctionalityKeyListener();  
        jFtfInitialStock.addKeyListener(keyListenerInputComponents);
    }
    

}
