/*
 * Shows a twelve-month forage budget and lets the user plan how many bales to make each month.
 * Property-change events from DDRController replace parts of a FeedBudget model built in the
 * constructor. After each such event, calculateValuesTables refills four tables and createCharts
 * rebuilds four JFreeChart charts from that same model. The editable monthly table uses one
 * JFormattedTextField editor, whose focus listener and cell editor pass the committed bale count
 * to action; action maps the table column to a model month and sends the whole bale list back to
 * the controller. A report-request event copies table values and chart images into ReportManager.
 */
package quanovia.ddr_project.views.panels.cowcalf.monthly;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.image.BufferedImage;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.text.Format;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;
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
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;
import javax.swing.text.JTextComponent;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.jfree.chart.ChartPanel;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.plot.XYPlot;
import org.jfree.chart.title.TextTitle;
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
import quanovia.ddr_project.reports.ReportManager;
import quanovia.ddr_project.util.Formats;
import quanovia.ddr_project.util.LimitedOnlyLettersAndNumbers;
import quanovia.ddr_project.util.MyInputVerifier;
import quanovia.ddr_project.util.Round;
import quanovia.ddr_project.util.ScreenImage;
import quanovia.ddr_project.util.chart.TimeSeriesAndStackedAreaChart;
import quanovia.ddr_project.util.table.ControllerTable;
import quanovia.ddr_project.util.table.FormattedTextFieldRenderer;
import quanovia.ddr_project.util.table.ModelTableRationsForMonth;
import quanovia.ddr_project.util.table.Renderer;
import quanovia.ddr_project.views.dialogs.ConversionParamAndTransferFactor;
import quanovia.ddr_project.wizard.Wizard;

/**
 * Panel registered with the controller as a PropertyChangeListener. All model state, the position
 * of the cell being edited and the chart panels are kept per instance.
 */
public class RollsAndBalanceView extends JPanel implements PropertyChangeListener {

    /**
     * Source of the model events handled in propertyChange, and the target of the bale and
     * conversion-parameter changes made in this panel.
     */
    protected DDRController ddrController;
    /**
     * Replaced by each 'recursos forrajeros' event, and passed on to feedOnOffer before feedBudget
     * is updated.
     */
    protected FeedResources feedResources;
    protected FeedOnOffer feedOnOffer;
    /**
     * Central model that wraps feedOnOffer, cparams and a Supplementation. Every list read by the
     * tables and chart datasets comes from it.
     */
    protected FeedBudget feedBudget;
    /**
     * Starts as all zeros. It is replaced by the 'parametros de conversion' event or by
     * acceptParamsChanges, and it is the value loaded into the parameter dialog.
     */
    protected ConversionParams cparams;
    /**
     * Dialog created with this panel as its owner. The parameter button opens it, and each report
     * request refills it from cparams.
     */
    protected ConversionParamAndTransferFactor modalConversionParams;
    /**
     * Editable monthly table. Row 0 is the preliminary monthly budget, rows 1 and 4 are transfer
     * figures, row 2 is the bale value equal to the remaining offer, and row 3 is bales made.
     * Column 0 holds labels, columns 1 to 12 hold months from July, and column 13 holds totals.
     */
    private JTable tableEvAndRationsForMonth;
    /**
     * Read-only single-row table: monthly balance after bales, with the yearly sum in column 13.
     */
    private JTable tableBalanceEVMonth;
    /**
     * Read-only single-row table: daily balance after bales, with the twelve-month average in
     * column 13.
     */
    private JTable tableBalanceEVDay;
    /**
     * Row 0 holds the fixed headers JUL to JUN and Prom.; row 1 holds the preliminary daily
     * balance and its average.
     */
    private JTable tablePreliminaryBalanceEVDay;
    //TABLE RENDER
    private ModelTableRationsForMonth modelTable;
    /**
     * Used only once, to fill modelTable before the JTable is built on it.
     */
    private ControllerTable controllerTable;
    private FormattedTextFieldRenderer renderer;
    /**
     * Single text field shared by the cell editor and its focus listener. Its MyInputVerifier
     * holds the allowed range and the last good text used for undo.
     */
    private JFormattedTextField campoEditorCelda;
    /**
     * Row of the cell last handed to the editor. The focus listener reads the row above it to get
     * the upper bound.
     */
    private int correctRow;
    /**
     * Column of the cell last handed to the editor; action turns it into a model month index.
     */
    protected int correctColumn;
    /**
     * Half-year offset between table columns, which start in July, and model indices, which start
     * in January.
     */
    protected static final int MONTH = 6;
    /**
     * Shown whenever commitEdit cannot parse the editor text.
     */
    private static final String FORMAT_ERROR = "formato/valor de entrada no válido.";
    private JButton jButtonRequirement;
    protected JLabel jLabelSubTitulo;
    private JLabel jLabelTitleBalanceDay;
    private JLabel jLabelTitleDay;
    private JLabel jLabelTitleMonth;
    private JLabel jLabelTitleMonth1;
    private JLabel jLabelTitleMonth2;
    protected JLabel jLabelTitulo;
    private JPanel jPanel1Transfers;
    private JPanel jPanel2TransfersAndSilage;
    private JPanel jPanelBalanceEVDay;
    private JPanel jPanelBalanceEVMonth;
    private JPanel jPanelBalanceEVMonth1;
    private JPanel jPanelChartContainer;
    private JPanel jPanelEVDay;
    private JPanel jPanelEVDay1;
    private JPanel jPanelEVMonth;
    private JPanel jPanelEvAndRationsForDay;
    private JPanel jPanelEvAndRationsForMonth;
    private JPanel jPanelRationsForDay;
    private JPanel jPanelRationsForMonth;
    private JPanel jPanelRolls;
    private JPanel jPanelSeparador;
    private JPanel jPanelTables;
    private JPanel jPanelTitulos;
    private JPanel jPanelTransfers;
    private JPanel jPanelTransfersAndSilage;
    private JTabbedPane jTPGraphs;

    // <editor-fold defaultstate="collapsed" desc="PropertyChanged">
    /**
     * @param ddrController
     */
    public RollsAndBalanceView(DDRController ddrController) {

        // The controller keeps this panel as a listener, so every later change event reaches
        // propertyChange.
        this.ddrController = ddrController;
        this.ddrController.addPropertyChangeListener(this);

        // Empty resources and zero conversion parameters let feedBudget exist before the first
        // event arrives. Each later event replaces or updates one of these parts.
        feedResources = new FeedResources();
        feedOnOffer = new FeedOnOffer(feedResources);
        cparams = new ConversionParams(0, 0, 0, 0, 0, 0);
        feedBudget = new FeedBudget(feedOnOffer, cparams, new Supplementation());
        // Built before initComponents because it only needs this panel as its owner, not the
        // panel's components.
        modalConversionParams = new ConversionParamAndTransferFactor(this, ddrController);
        // initComponents must run before setPropetiersTable. That method adds its tables into
        // panels created here, which would otherwise still be null.
        initComponents();

        this.setPropetiersTable();
        // The editor position starts at the first cell and is overwritten as soon as a cell editor
        // is requested.
        correctRow = 0;
        correctColumn = 0;


    }

    /**
     * Put the changes in the Model
     *
     * @param evt
     */
    @Override
    public void propertyChange(PropertyChangeEvent evt) {
        // Events are told apart by property name. Every model branch refills the tables before
        // rebuilding the charts, and both steps read from feedBudget.
        try {
            if (evt.getPropertyName().equals("recursos forrajeros")) {
                feedResources = (FeedResources) evt.getNewValue();

                // The new resources go into feedOnOffer, which feedBudget wraps, and then update()
                // recomputes. The demand, parameter and bale branches below only call a setter on
                // feedBudget, without update().
                feedOnOffer.setFeedResources(feedResources);
                feedBudget.update();
                calculateValuesTables();
                createCharts();

            } else if (evt.getPropertyName().equals("demanda forrajera diaria mensual")) {
                // The new value is taken, via an unchecked cast, as the list of daily demand
                // figures.
                feedBudget.setDailyRequest((List<Double>) evt.getNewValue());

                calculateValuesTables();
                createCharts();//actualizar grafico
            } else if (evt.getPropertyName().equals("potreros de la oferta forrajera")) {
                // Raw List of paddocks. They change the offer, so update() is run again before
                // redrawing.
                feedOnOffer.setPaddocks((List) evt.getNewValue());
                feedBudget.update();
                calculateValuesTables();
                createCharts();

            } else if (evt.getPropertyName().equals("parametros de conversion")) {

                // Keeps the local copy, which is shown in the parameter dialog, the same as the
                // parameters given to feedBudget.
                cparams = (ConversionParams) evt.getNewValue();
                feedBudget.setConversionParams(cparams);
                calculateValuesTables();

                createCharts();//actualizar grafico

            } else if (evt.getPropertyName().equals("rollo realizado")) {
                // Replaces the monthly bale counts in the model; after reordering, these fill row
                // 3 of the monthly table.
                feedBudget.setMonthlyBaleMade((List<Integer>) evt.getNewValue());
                calculateValuesTables();

                createCharts();//actualizar grafico

            } else if (evt.getPropertyName().equals("pedido de imagenes para generar reporte")) {
                // Each collector catches and logs its own errors, so one failing capture does not
                // stop the rest. The two chart captures need createCharts to have filled the tab
                // panels first.
                setInReportImageTableAverageRationsForDay();
                setInReportImageTableAverageRationsForMonth();
                setInReportChartImageOfferAndDeferred();
                setInReportChartImageOfferBalesAndDeferred();
                setInReportImageTableAjustedBalance();

                // Loads the current parameters into the dialog along with the report data.
                modalConversionParams.initValues(cparams);//se volcan en la modal los valores del modelo

            }

        } catch (Exception ex) {

            // A failure in any branch is logged and swallowed, so the tables may already be
            // refilled while the charts are not.
            logger.fatal("PropertyChange: ", ex);

        }
    }

    // </editor-fold>
    /**
     *
     * @param cparmasNew 
     */
    public void acceptParamsChanges(ConversionParams cparmasNew) {

        // Only the local copy and the controller are updated here. feedBudget receives new
        // parameters only through the 'parametros de conversion' branch of propertyChange, and no
        // recalculation happens in this method.
        this.cparams = cparmasNew;
        this.ddrController.changeBf_ConversionParams(this.cparams);
    }

    /**
     * Reads eight yearly lists from feedBudget and reorders each into table order with Renderer.
     * Each value is written as a no-decimal string into column i + 1, and totals accumulate for
     * column 13. The loop length comes from the daily preliminary list, so every other reordered
     * list must be at least that long.
     */
    public void calculateValuesTables() {//por mes actualiza las tablas

        List<Double> dailyPreliminaryFeedBudget = feedBudget.getDailyPreliminaryFeedBudget();//Obtencion de lo datos calculados
        List<Double> orderDailyPreliminaryFeedBudget = Renderer.changeOrderValues(dailyPreliminaryFeedBudget);

        List<Double> preliminaryForMonth = feedBudget.getMonthlyPreliminaryFeedBudget();
        List<Double> orderPreliminaryForMonth = Renderer.changeOrderValues(preliminaryForMonth);

        // The list named transfersBefore comes from getTransfersAfterBaleMade and fills row 1.
        // transfersAfter comes from getToTransferAfterBaleMade and fills row 4.
        List<Double> transfersBefore = feedBudget.getTransfersAfterBaleMade();
        List<Double> ordertTansfersBefore = Renderer.changeOrderValues(transfersBefore);
        List<Double> transfersAfter = feedBudget.getToTransferAfterBaleMade();
        List<Double> ordertTansfersAfter = Renderer.changeOrderValues(transfersAfter);

        // Integer lists are reordered with changeOrderValuesInt, but their sums still accumulate
        // into double totals.
        List<Integer> BaleEqualToRemainderOffer = feedBudget.getBaleValueEqualToRemainderOffer();
        List<Integer> ordertBaleEqualToRemainderOffer = Renderer.changeOrderValuesInt(BaleEqualToRemainderOffer);
        List<Integer> BaleMade = feedBudget.getBaleMadeCopy();
        List<Integer> ordertBaleMade = Renderer.changeOrderValuesInt(BaleMade);

        List<Double> monthlyAfterBaleBudget = feedBudget.getMonthlyBudgetAfterBaleMade();
        List<Double> ordertMonthlyAfterBaleBudget = Renderer.changeOrderValues(monthlyAfterBaleBudget);
        List<Double> dailyAfterBaleBudget = feedBudget.getDailyBudgetAfterBaleMade();
        List<Double> ordertDailyAfterBaleBudget = Renderer.changeOrderValues(dailyAfterBaleBudget);



        // Running totals. The monthly rows show the plain sum; the two daily rows show the sum
        // divided by 12.
        double preliminaryFeedBudgetTOTAL = 0;
        double monthlyAfterBaleTOTAL = 0;
        double dailyAfterBaleTOTAL = 0;

        double preliminaryMonthTOTAL = 0;
        double transfBeforeTOTAL = 0;
        double transfAfterTOTAL = 0;
        double BaleToRemainderOfferTOTAL = 0;
        double silagMadeTOTAL = 0;
        double preliminaryFeedBudget,
                transfAfter, transfBefore, BaleToRemainderOffer, silagMade, monthlyAfterBale, dailyAfterBale, preliminaryMonth;



        for (int i = 0; i < dailyPreliminaryFeedBudget.size(); i++) {

            preliminaryFeedBudget = orderDailyPreliminaryFeedBudget.get(i);
            preliminaryFeedBudgetTOTAL += preliminaryFeedBudget;
            preliminaryMonth = orderPreliminaryForMonth.get(i);
            preliminaryMonthTOTAL += preliminaryMonth;

            transfBefore = ordertTansfersBefore.get(i);
            transfBeforeTOTAL += transfBefore;
            transfAfter = ordertTansfersAfter.get(i);
            transfAfterTOTAL += transfAfter;

            BaleToRemainderOffer = ordertBaleEqualToRemainderOffer.get(i);
            BaleToRemainderOfferTOTAL += BaleToRemainderOffer;

            silagMade = ordertBaleMade.get(i);

            silagMadeTOTAL += silagMade;

            monthlyAfterBale = ordertMonthlyAfterBaleBudget.get(i);
            monthlyAfterBaleTOTAL += monthlyAfterBale;
            dailyAfterBale = ordertDailyAfterBaleBudget.get(i);
            dailyAfterBaleTOTAL += dailyAfterBale;

            // Written to row 1, because row 0 of this table is the fixed month header.
            tablePreliminaryBalanceEVDay.setValueAt(Formats.getNoDecimalFormat(preliminaryFeedBudget), 1, i + 1);

            // Rows 0 to 4 of the editable table are rewritten each time, so any edit there is
            // replaced by the model's values.
            tableEvAndRationsForMonth.setValueAt(Formats.getNoDecimalFormat(preliminaryMonth), 0, i + 1);
            tableEvAndRationsForMonth.setValueAt(Formats.getNoDecimalFormat(transfBefore), 1, i + 1);
            tableEvAndRationsForMonth.setValueAt(Formats.getNoDecimalFormat(BaleToRemainderOffer), 2, i + 1);
            tableEvAndRationsForMonth.setValueAt(Formats.getNoDecimalFormat(silagMade), 3, i + 1);
            tableEvAndRationsForMonth.setValueAt(Formats.getNoDecimalFormat(transfAfter), 4, i + 1);

            tableBalanceEVMonth.setValueAt(Formats.getNoDecimalFormat(monthlyAfterBale), 0, i + 1);
            tableBalanceEVDay.setValueAt(Formats.getNoDecimalFormat(dailyAfterBale), 0, i + 1);
        }

        // The divisor is a fixed 12, not the list size. For example, daily values summing to 1200
        // show 100 in the Prom. column.
        tablePreliminaryBalanceEVDay.setValueAt(Formats.getNoDecimalFormat(preliminaryFeedBudgetTOTAL / 12), 1, 13);
        tableBalanceEVMonth.setValueAt(Formats.getNoDecimalFormat(monthlyAfterBaleTOTAL), 0, 13);
        tableBalanceEVDay.setValueAt(Formats.getNoDecimalFormat(dailyAfterBaleTOTAL / 12), 0, 13);

        // The monthly table shows plain yearly sums in column 13, not averages.
        tableEvAndRationsForMonth.setValueAt(Formats.getNoDecimalFormat(preliminaryMonthTOTAL), 0, 13);
        tableEvAndRationsForMonth.setValueAt(Formats.getNoDecimalFormat(transfBeforeTOTAL), 1, 13);
        tableEvAndRationsForMonth.setValueAt(Formats.getNoDecimalFormat(BaleToRemainderOfferTOTAL), 2, 13);
        tableEvAndRationsForMonth.setValueAt(Formats.getNoDecimalFormat(silagMadeTOTAL), 3, 13);
        tableEvAndRationsForMonth.setValueAt(Formats.getNoDecimalFormat(transfAfterTOTAL), 4, 13);



    }

    //Fin calculateValuesTables


    /**
     * Executed when the value of table changes
     *
     * @param value
     */
    public void action(int value) {
        /*
         REALIZACION DE ROLLOS: LISTENER DE LA CAPA, FORMATEO DE LOS VALORES 
         ENTRADOS POR EL USUARIO.
         */
        int mes = correctColumn - 1;//equivale al array del modelo
        // Table column c gives mes = c - 1 in July-first order. The first six columns (July to
        // December) map to model index mes + 6, the rest to mes - 6. For example, column 1 (JUL)
        // gives index 6 and column 7 (ENE) gives index 0. This is the same January-first order the
        // chart builders use.
        if (mes < MONTH) {
            feedBudget.setMonthBaleMade(mes + 6, value);
        } else {
            feedBudget.setMonthBaleMade(mes - 6, value);
        }
        // The whole bale list is sent, not just the changed month.
        ddrController.changeBf_BaleMade(feedBudget.getBaleMadeCopy());//Actualiza el modelo.
    }

    /**
     * Builds the editable monthly table with its editor, then the three read-only tables, and
     * places each in a panel created by initComponents. Widths, renderers and fonts are set for 14
     * columns: one label column, twelve months and one total.
     */
    public void setPropetiersTable() {
        modelTable = new ModelTableRationsForMonth();
        controllerTable = new ControllerTable();
        // The model is filled before the JTable is created on it.
        controllerTable.createModelRationsForMonth(modelTable);

        tableEvAndRationsForMonth = new JTable(modelTable);
        renderer = new FormattedTextFieldRenderer();

        tableEvAndRationsForMonth.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

        //MANEJO DE TABLA INTERMEDIA (EV y RACIONES PARA LO MESES)

        campoEditorCelda = new JFormattedTextField(FormatFactory.createFormat("NumberBale",
                ddrController.getDDRModel(this)));
        // The verifier is set up from the 'NumberBale' property definition, with 2 as its last
        // argument. Its max is overwritten on every focus gain below.
        campoEditorCelda.setInputVerifier(new MyInputVerifier(ddrController.getDDRModel(this), "NumberBale", 2));

        campoEditorCelda.setHorizontalAlignment(JTextField.RIGHT);
        campoEditorCelda.setBorder(null);
        campoEditorCelda.addFocusListener(new FocusListener() {

            // max holds the upper bound computed on the most recent focus gain.
            int min = 0,
                    max = 0;

            @Override
            public void focusGained(FocusEvent e) {

                // The upper bound is the value in the row just above the edited cell, in the same
                // column. For example, editing row 3 under a row 2 value of "12" limits the entry
                // to 12. This relies on getTableCellEditorComponent having set correctRow and
                // correctColumn before focus arrives.
                JFormattedTextField jft = (JFormattedTextField) e.getSource();

                //FORMATEANDO LOS VALORRES DEL MODELO
                max = Formats.getIntNumber(tableEvAndRationsForMonth.getValueAt(correctRow - 1, correctColumn).toString());
                ((MyInputVerifier) jft.getInputVerifier()).setMax(max);
                // Saves the current text for undo and selects it all, so typing replaces the old
                // value.
                onFocusGain(jft);
            }

            @Override
            public void focusLost(FocusEvent e) {

                JFormattedTextField jft = (JFormattedTextField) e.getSource();
                // When focus leaves the field, an in-range value is committed and its value, cast
                // to Long, is passed to action; an out-of-range value is ignored here.
                // stopCellEditing does the same commit, so one edit can reach action on both paths
                // with the same count.
                if (((MyInputVerifier) jft.getInputVerifier()).inRange(jft)) {
                    try {
                        jft.commitEdit();
                        action(((Long) jft.getValue()).intValue());
                    } catch (ParseException exc) {
                        // A parse failure only shows a dialog; the model keeps its previous count.
                        JOptionPane.showMessageDialog(null, FORMAT_ERROR, "Error", JOptionPane.ERROR_MESSAGE);
                    }
                }

            }
        });

        // The editor loads the cell text as an int and records which cell is being edited. On
        // stop, it checks the range before committing.
        tableEvAndRationsForMonth.setDefaultEditor(Object.class, new DefaultCellEditor(campoEditorCelda) {

            @Override
            public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int rowIndex, int ColIndex) {

                JFormattedTextField jft = (JFormattedTextField) super.getTableCellEditorComponent(table, value, isSelected, rowIndex, ColIndex);
                // Cells hold formatted strings, so the text is parsed to an int before the field
                // shows it.
                jft.setValue(Formats.getIntNumber((String) value));

                // Stored here so that focusGained and action know which cell is being edited.
                correctColumn = ColIndex;
                correctRow = rowIndex;

                return jft;
            }

            @Override
            public Object getCellEditorValue() {

                JFormattedTextField jft = (JFormattedTextField) getComponent();

                Object value = jft.getValue();

                // The value stored back in the cell is again a no-decimal string, so every cell of
                // the table keeps holding text. getValue widens a Double, Long or Integer field
                // value to Double first.
                return Formats.getNoDecimalFormat(getValue(value));



            }

            @Override
            public boolean stopCellEditing() {

                JFormattedTextField jft = (JFormattedTextField) getComponent();

                // In range: commit, push the count through action, and close the editor. The
                // editor closes even if parsing failed, after the error dialog.
                if (((MyInputVerifier) jft.getInputVerifier()).inRange(jft)) {

                    try {
                        jft.commitEdit();
                        action(((Long) jft.getValue()).intValue());

                    } catch (ParseException exc) {
                        JOptionPane.showMessageDialog(null, FORMAT_ERROR, "Error", JOptionPane.ERROR_MESSAGE);
                    }
                    return super.stopCellEditing();
                }
                // Out of range: the dialog title names the field using the 'captionSimple' entry
                // of the 'NumberBale' property definition.
                String param = (String) ddrController.getDDRModel(this).getApplicationContext()
                        .getPropertiesDefinition("NumberBale").get("captionSimple");

                Format format = FormatFactory.createFormat("NumberBale",
                        ddrController.getDDRModel(this));

                // The bounds are formatted with the same 'NumberBale' format as the field, so the
                // message shows them as the user would type them.
                String s_min = format.format(((MyInputVerifier) jft.getInputVerifier()).getMin());
                String s_max = format.format(((MyInputVerifier) jft.getInputVerifier()).getMax());
                StringBuilder sb = new StringBuilder();
                sb.append("Los valores deben estar dentro del rango");
                sb.append(" [");
                sb.append(s_min);
                sb.append(".. ");
                sb.append(s_max);
                sb.append("]");
                sb.append(".");
                JOptionPane.showMessageDialog(jft, sb.toString(),
                        "Error: entrada no válida " + "'" + param + "'", JOptionPane.ERROR_MESSAGE);

                ((MyInputVerifier) jft.getInputVerifier()).undoChange(jft);

                // Returning false keeps the editor open, so the user must enter a value inside the
                // range or restore one.
                return false;
            }
        });



        DefaultCellEditor defaultCellEditor = (DefaultCellEditor) tableEvAndRationsForMonth.getDefaultEditor(Object.class);
        // A click count of 1 starts editing on a single click, instead of the double click a
        // text-field editor needs by default.
        defaultCellEditor.setClickCountToStart(1);
        campoEditorCelda.addKeyListener(new KeyAdapter() {

            @Override
            public void keyTyped(KeyEvent e) {
                // Each typed key goes through LimitedOnlyLettersAndNumbers.onlyDigitInteger.
                LimitedOnlyLettersAndNumbers.onlyDigitInteger(e);
            }
        });


        jPanelRationsForMonth.add(tableEvAndRationsForMonth, BorderLayout.CENTER);

        //COMPONENTE TABLA BALANCE(NO HAY MODELO ESPECIFICO) 
        Object[][] dataBalanceEVMonth = {{" BALANCE c/Transferencia", null, null, null, null, null, null, null, null, null, null, null, null, null}};
        String[] colBalanceEVMonth = {"", "", "", "", "", "", "", "", "", "", "", "", "", ""};

        // The header strings are empty, and the table is placed straight into BorderLayout.CENTER
        // without a scroll pane, so no header row is shown. The 13 null cells are filled by
        // calculateValuesTables.
        tableBalanceEVMonth = new JTable(dataBalanceEVMonth, colBalanceEVMonth);
        jPanelEVMonth.add(tableBalanceEVMonth, BorderLayout.CENTER);

        //TABLA BALANCE DIARIO
        Object[][] dataBalanceEVDay = {{" BALANCE c/Transferencia", null, null, null, null, null, null, null, null, null, null, null, null, null}};
        String[] colBalanceEVDay = {"", "", "", "", "", "", "", "", "", "", "", "", "", ""};

        tableBalanceEVDay = new JTable(dataBalanceEVDay, colBalanceEVDay);
        jPanelEVDay.add(tableBalanceEVDay, BorderLayout.CENTER);


        //TABLA RACIONES POR DIA : BALANCE PRELIMINAR
        Object[][] dataBalanceEVAndRationsDay = {
            {"", "JUL", "AGO", "SEP", "OCT", "NOV", "DIC", "ENE", "FEB", "MAR", "ABR", "MAY", "JUN", "Prom."},
            {" BALANCE preliminar", null, null, null, null, null, null, null, null, null, null, null, null, null}
        };
        String[] colBalanceEVAndRationsDay = {"", "", "", "", "", "", "", "", "", "", "", "", "", ""};

        // Unlike the other tables, this one carries its month headers as data in row 0, running
        // JUL to JUN and ending with Prom.
        tablePreliminaryBalanceEVDay = new JTable(dataBalanceEVAndRationsDay, colBalanceEVAndRationsDay);

        jPanelRationsForDay.add(tablePreliminaryBalanceEVDay, BorderLayout.CENTER);
        // Column 0 is 140 pixels wide and columns 1 to 13 are 51 each. Because all four tables
        // share these widths, their month columns line up vertically.
        Renderer.setColumnWidth(140, 0, tablePreliminaryBalanceEVDay);
        Renderer.setColumnWidth(140, 0, tableEvAndRationsForMonth);
        Renderer.setColumnWidth(140, 0, tableBalanceEVMonth);
        Renderer.setColumnWidth(140, 0, tableBalanceEVDay);


        for (int i = 1; i < 14; i++) {
            Renderer.setColumnWidth(51, i, tablePreliminaryBalanceEVDay);
            Renderer.setColumnWidth(51, i, tableEvAndRationsForMonth);
            Renderer.setColumnWidth(51, i, tableBalanceEVMonth);
            Renderer.setColumnWidth(51, i, tableBalanceEVDay);
        }
        tablePreliminaryBalanceEVDay.setRowHeight(0, 15);
        tablePreliminaryBalanceEVDay.setRowHeight(1, 16);
        tableEvAndRationsForMonth.setRowHeight(14);
        // Row 3 of the editable table is taller than the others, and row 2 is set explicitly to
        // the default height of 14.
        tableEvAndRationsForMonth.setRowHeight(3, 20);
        tableEvAndRationsForMonth.setRowHeight(2, 14);
        tableBalanceEVMonth.setRowHeight(16);
        tableBalanceEVDay.setRowHeight(16);

        //Deshabilitación para no poder elegir ninguna celda de las siguientes tablas.
        tablePreliminaryBalanceEVDay.setEnabled(false);
        tableBalanceEVMonth.setEnabled(false);
        tableBalanceEVDay.setEnabled(false);

        // Column order is fixed because action and the report readers find months by column
        // position.
        tableEvAndRationsForMonth.getTableHeader().setReorderingAllowed(false);
        tableBalanceEVMonth.getTableHeader().setReorderingAllowed(false);
        tableBalanceEVDay.getTableHeader().setReorderingAllowed(false);

        tableEvAndRationsForMonth.setBorder(BorderFactory.createLineBorder(Color.BLACK));
        tablePreliminaryBalanceEVDay.setBorder(BorderFactory.createLineBorder(Color.BLACK));
        tableBalanceEVMonth.setBorder(BorderFactory.createLineBorder(Color.BLACK));
        tableBalanceEVDay.setBorder(BorderFactory.createLineBorder(Color.BLACK));
        //seteo la alineacion de celdas

        for (int k = 0; k < 14; k++) {
            // The FormattedTextFieldRenderer is applied to all 14 columns of the editable table
            // only; the other tables get their fonts below.
            tableEvAndRationsForMonth.getColumnModel().getColumn(k).setCellRenderer(renderer);
        }


        //Set Fonts
        Renderer.setFontCellTable(tablePreliminaryBalanceEVDay, Renderer.getRenderFontCellBaleForDay(), 14);
        Renderer.setFontCellTable(tableBalanceEVMonth, Renderer.getRenderFontCellBale(), 14);
        Renderer.setFontCellTable(tableBalanceEVDay, Renderer.getRenderFontCellBalanceForDay(), 14);
    }

    /**
     * @return the request and the offer plus transfers per month.
     */
    private XYDataset createDatasetOfferAndRequest() {

        // Builds two twelve-point month series: demand, and offer plus transfers before bales,
        // each rounded to an int. Model index i becomes month i + 1. January to June go into 2009
        // and July to December into 2008, so the time axis runs July to June, like the tables.
        TimeSeries request = new TimeSeries("Demanda forrajera", Month.class);
        List<Double> monthlyRequest = feedBudget.getMonthlyRequest();
        TimeSeries offer = new TimeSeries("Oferta + transferido", Month.class);//diferente por los pastoreos
        List<Double> monthlyOffer = feedBudget.getFeedOnOffer().getMonthlyOffer();//diferente por los pastoreos
        List<Double> monthlyTransferBefore = feedBudget.getTransfersBeforeBaleMade();

        for (int i = 0; i < 12; i++) {

            Double valueRequest = monthlyRequest.get(i);
            // For example, an offer of 800 and transfers of 150 plot as 950 on the offer line.
            Double valueOffer = monthlyOffer.get(i) + monthlyTransferBefore.get(i);

            // For example, i = 0 becomes Month(1, 2009) and i = 6 becomes Month(7, 2008).
            if (i + 1 <= 6) {

                request.add(new Month(i + 1, 2009), Round.roundToInt(valueRequest));
                offer.add(new Month(i + 1, 2009), Round.roundToInt(valueOffer));
            } else {
                request.add(new Month(i + 1, 2008), Round.roundToInt(valueRequest));
                offer.add(new Month(i + 1, 2008), Round.roundToInt(valueOffer));
            }
            
        }
        //Recibe solo 2009
        TimeSeries toGetSameRange = new TimeSeries("", Month.class);
        // Third series: one zero point at January 2009 under an empty key. It is added last, so it
        // is series index 2.
        toGetSameRange.add(new Month(1, 2009), Round.roundToInt(0));

        TimeSeriesCollection dataset = new TimeSeriesCollection();
        dataset.addSeries(offer);
        dataset.addSeries(request);
        dataset.addSeries(toGetSameRange);
        // Each point sits at the middle of its month.
        dataset.setXPosition(TimePeriodAnchor.MIDDLE);
        return dataset;

    }
    //Grafico intermedio (Oferta+ Transferencia)

    /**
     * Creates the offer and transfers dataset
     *
     * @return The table dataset.
     */
    private TableXYDataset createDatasetOfferAndTransferenceBeforeBaleMade() {

        // Two series, 'Oferta forrajera' and 'Transferido', over the same July-to-June month
        // periods. Added together, their values match, up to rounding, the offer line from
        // createDatasetOfferAndRequest.
        TimeTableXYDataset dataset = new TimeTableXYDataset();

        List<Double> monthlyOffer = feedBudget.getFeedOnOffer().getMonthlyOffer();
        List<Double> monthlyTransferBefore = feedBudget.getTransfersBeforeBaleMade();

        for (int i = 0; i < 12; i++) {

            Double offer = monthlyOffer.get(i);
            Double transferBefore = monthlyTransferBefore.get(i);

            if (i + 1 <= 6) {

                dataset.add(new Month(i + 1, 2009), Round.roundToInt(offer), "Oferta forrajera");
                dataset.add(new Month(i + 1, 2009), Round.roundToInt(transferBefore), "Transferido");
            } else {
                dataset.add(new Month(i + 1, 2008), Round.roundToInt(offer), "Oferta forrajera");
                dataset.add(new Month(i + 1, 2008), Round.roundToInt(transferBefore), "Transferido");
            }
        }
        dataset.setXPosition(TimePeriodAnchor.MIDDLE);
        return dataset;

    }

    /**
     * Creates the total offer and bales dataset
     *
     * @return The table dataset.
     */
    private TableXYDataset createDatasetTotalFeedOnOfferAndBale() {

        TimeTableXYDataset dataset = new TimeTableXYDataset();

        List<Double> monthlyOffer = feedBudget.getFeedOnOffer().getMonthlyOffer();

        List<Double> monthlyTransferAfter = feedBudget.getTransfersAfterBaleMade();
        List<Integer> BaleMade = feedBudget.getBaleMadeCopy();
        // Factor that converts a bale count into EV rations.
        double evToOwnBale = feedBudget.getConversionParams().getEvToOwnBale();
        double Bale;


        for (int i = 0; i < 12; i++) {
            Bale = BaleMade.get(i) * evToOwnBale;
            // The bale share is taken out of the offer, so the two series still add up to offer
            // plus transfers. For example, an offer of 1000, transfers of 200 and 3 bales at 50
            // give Bale = 150 and a first series of 1050, which sum to 1200.
            Double offer = monthlyOffer.get(i) + monthlyTransferAfter.get(i) - Bale;

            if (i + 1 <= 6) {
                dataset.add(new Month(i + 1, 2009), Round.roundToInt(offer), "Oferta forrajera total");
                dataset.add(new Month(i + 1, 2009), Round.roundToInt(Bale), "Rollos a realizar");
            } else {
                dataset.add(new Month(i + 1, 2008), Round.roundToInt(offer), "Oferta forrajera total");
                dataset.add(new Month(i + 1, 2008), Round.roundToInt(Bale), "Rollos a realizar");

            }

        }

        dataset.setXPosition(TimePeriodAnchor.MIDDLE);
        return dataset;
    }

    /**
     * Creates the charts and places them in their panels
     */
    public void createCharts() {

        //Gráfico N°3 = Oferta y diferidos 
        XYDataset datasetGraficoRequest = createDatasetOfferAndRequest();

        // The demand/offer dataset is built once and shared by all four charts. The two area
        // datasets are each built twice: once for the compact charts and once for the tab charts.
        TableXYDataset datasetOfferAndTransferenceBeforeBaleMadeReduceImage = createDatasetOfferAndTransferenceBeforeBaleMade();
        JFreeChart timeSerieTransferenceReduceImage = TimeSeriesAndStackedAreaChart.createFeedOnOfferAndTransference(
                datasetGraficoRequest, datasetOfferAndTransferenceBeforeBaleMadeReduceImage,
                "Oferta Forrajera c/transferencias(sin rollos)", "Meses", "Raciones EV / Mes", true, true);
        // The compact copies get a 12-point bold title, no domain-axis label and an 11-point
        // legend font so they fit the 370-pixel panels.
        timeSerieTransferenceReduceImage.setTitle(new TextTitle("Oferta Forrajera c/transferencias(sin rollos)", new Font("Tahoma", Font.BOLD, 12)));
        ((XYPlot) timeSerieTransferenceReduceImage.getPlot()).getDomainAxis().setLabel("");
        timeSerieTransferenceReduceImage.getLegend().setItemFont(new Font("Tahoma", Font.PLAIN, 11));
        ChartPanel chartPanelTransference1 = new ChartPanel(timeSerieTransferenceReduceImage);

        // removeAll before add keeps exactly one ChartPanel in each container, no matter how often
        // createCharts runs.
        jPanel1Transfers.removeAll();//descarga el gráfico del panel que lo contenía 
        jPanel1Transfers.add(chartPanelTransference1);
        // Because the panel's content is swapped while it may be showing, validate lays out the
        // new chart and repaint draws it.
        jPanel1Transfers.validate();
        jPanel1Transfers.repaint();


        //Grafico N°4 = Oferta Forrajera c/transferencias y rollos
        TableXYDataset datasetOfferAndTransferenceAfterBaleMadeReduceImage = createDatasetTotalFeedOnOfferAndBale();

        JFreeChart timeSerieSilageAndTransferenceReduceImage = TimeSeriesAndStackedAreaChart.createFeedOnOfferSilageAndTransference(
                datasetGraficoRequest, datasetOfferAndTransferenceAfterBaleMadeReduceImage,
                "Oferta Forrajera c/transferencias y rollos", "Meses", "Raciones EV / Mes", true, true);
        timeSerieSilageAndTransferenceReduceImage.setTitle(new TextTitle("Oferta Forrajera c/transferencias y rollos", new Font("Tahoma", Font.BOLD, 12)));//seteo manual del titulo
        ((XYPlot) timeSerieSilageAndTransferenceReduceImage.getPlot()).getDomainAxis().setLabel("");
        timeSerieSilageAndTransferenceReduceImage.getLegend().setItemFont(new Font("Tahoma", Font.PLAIN, 11));
        ChartPanel chartPanelBaleAndTransference1 = new ChartPanel(timeSerieSilageAndTransferenceReduceImage);

        jPanel2TransfersAndSilage.removeAll();
        jPanel2TransfersAndSilage.add(chartPanelBaleAndTransference1, BorderLayout.CENTER);

        jPanel2TransfersAndSilage.validate();
        jPanel2TransfersAndSilage.repaint();

        // The full-size charts for the second and third tabs are left as
        // TimeSeriesAndStackedAreaChart builds them.
        TableXYDataset datasetOfferAndTransferenceBeforeBaleMade = createDatasetOfferAndTransferenceBeforeBaleMade();

        JFreeChart timeSerieTransference = TimeSeriesAndStackedAreaChart.createFeedOnOfferAndTransference(
                datasetGraficoRequest, datasetOfferAndTransferenceBeforeBaleMade,
                "Oferta Forrajera c/transferencias(sin rollos)", "Meses", "Raciones EV / Mes", true, true);

        ChartPanel chartPanelTransference = new ChartPanel(timeSerieTransference);

        // The report methods read component 0 of this panel and of jPanelTransfersAndSilage, so
        // each must hold exactly one ChartPanel.
        jPanelTransfers.removeAll();//descarga el gráfico del panel que lo contenía 
        jPanelTransfers.add(chartPanelTransference, BorderLayout.CENTER);

        TableXYDataset datasetOfferAndTransferenceAfterBaleMade = createDatasetTotalFeedOnOfferAndBale();
        JFreeChart timeSerieSilageAndTransference = TimeSeriesAndStackedAreaChart.createFeedOnOfferSilageAndTransference(
                datasetGraficoRequest, datasetOfferAndTransferenceAfterBaleMade,
                "Oferta Forrajera c/transferencias y rollos", "Meses", "Raciones EV / Mes", true, true);
        ChartPanel chartPanelBaleAndTransference = new ChartPanel(timeSerieSilageAndTransference);

        jPanelTransfersAndSilage.removeAll();
        jPanelTransfersAndSilage.add(chartPanelBaleAndTransference, BorderLayout.CENTER);

    }

      // <editor-fold defaultstate="collapsed" desc="Components">
    private void initComponents() {
        // Builds the static layout: a title bar with the parameter button, and a tabbed pane with
        // three tabs. The first tab holds the tables and compact charts, the second the balance
        // chart with transfers, and the third the balance chart with transfers and bales. Table
        // and chart panels are left empty here; setPropetiersTable and createCharts fill them.
        jPanelTitulos = new JPanel();
        jLabelTitulo = new JLabel();
        jLabelSubTitulo = new JLabel();
        jButtonRequirement = new JButton();
        jTPGraphs = new JTabbedPane();
        jPanelTables = new JPanel();
        jPanelRolls = new JPanel();
        jPanelEvAndRationsForDay = new JPanel();
        jLabelTitleDay = new JLabel();
        jPanelRationsForDay = new JPanel();
        jPanelEvAndRationsForMonth = new JPanel();
        jPanelBalanceEVMonth1 = new JPanel();
        jLabelTitleMonth = new JLabel();
        jLabelTitleMonth1 = new JLabel();
        jPanelRationsForMonth = new JPanel();
        jPanelBalanceEVMonth = new JPanel();
        jPanelSeparador = new JPanel();
        jPanelEVMonth = new JPanel();
        jPanelBalanceEVDay = new JPanel();
        jPanelEVDay1 = new JPanel();
        jLabelTitleBalanceDay = new JLabel();
        jLabelTitleMonth2 = new JLabel();
        jPanelEVDay = new JPanel();
        jPanelChartContainer = new JPanel();
        jPanel1Transfers = new JPanel();
        jPanel2TransfersAndSilage = new JPanel();
        jPanelTransfers = new JPanel();
        jPanelTransfersAndSilage = new JPanel();

        setLayout(new BorderLayout());

        jPanelTitulos.setMaximumSize(new Dimension(Integer.MAX_VALUE, 30));
        jPanelTitulos.setMinimumSize(new Dimension(743, 30));
        jPanelTitulos.setPreferredSize(new Dimension(743, 30));
        jPanelTitulos.setLayout(new GridBagLayout());

        // Font style 1 is bold and 3 is bold italic. Horizontal alignment 2 is LEFT, and text
        // position 0 is CENTER.
        jLabelTitulo.setFont(new Font("Tahoma", 1, 14));
        jLabelTitulo.setHorizontalAlignment(2);

        // Titles come from the properties/view resource bundle. A missing bundle or key throws
        // MissingResourceException.
        ResourceBundle bundle = ResourceBundle.getBundle("properties/view");
        jLabelTitulo.setText(bundle.getString("MonthlyProjection"));
        jLabelTitulo.setHorizontalTextPosition(0);
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        // Anchor 18 is NORTHWEST. Weights of 0.1 and 0.9 give most of the spare width to the
        // subtitle.
        gridBagConstraints.anchor = 18;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.insets = new Insets(2, 10, 2, 10);
        jPanelTitulos.add(jLabelTitulo, gridBagConstraints);

        jLabelSubTitulo.setFont(new Font("Tahoma", 3, 14));
        jLabelSubTitulo.setHorizontalAlignment(2);
        jLabelSubTitulo.setText(bundle.getString("2_7_title"));
        jLabelSubTitulo.setHorizontalTextPosition(0);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 10;
        gridBagConstraints.anchor = 18;
        gridBagConstraints.weightx = 0.9;
        gridBagConstraints.insets = new Insets(2, 10, 2, 10);
        jPanelTitulos.add(jLabelSubTitulo, gridBagConstraints);

        jButtonRequirement.setIcon(Wizard.REQ_ICON);
        jButtonRequirement.setText("Tabla de parámetros");
        jButtonRequirement.setMaximumSize(new Dimension(160, 30));
        jButtonRequirement.setMinimumSize(new Dimension(160, 30));
        jButtonRequirement.setPreferredSize(new Dimension(160, 30));
        jButtonRequirement.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent evt) {
                jButtonRequirementActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        // Anchor 13 is EAST, which keeps the button at the right end of the title bar.
        gridBagConstraints.anchor = 13;
        jPanelTitulos.add(jButtonRequirement, gridBagConstraints);
        add(jPanelTitulos, BorderLayout.PAGE_START);


        jTPGraphs.setMinimumSize(new Dimension(181, 150));
        jTPGraphs.setPreferredSize(new Dimension(181, 150));

        jPanelTables.setLayout(new BoxLayout(jPanelTables, BoxLayout.Y_AXIS));

        jPanelRolls.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(), "Planificación de los Excedentes", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", 1, 12), new Color(11, 97, 56)));
        jPanelRolls.setAlignmentX(1.0F);
        jPanelRolls.setAlignmentY(1.0F);
        jPanelRolls.setMinimumSize(new Dimension(756, 240));
        jPanelRolls.setPreferredSize(new Dimension(756, 240));
        // Stacked top to bottom: daily preliminary balance, monthly table, monthly balance, daily
        // balance, and the two compact charts.
        jPanelRolls.setLayout(new BoxLayout(jPanelRolls, BoxLayout.Y_AXIS));



        jPanelEvAndRationsForDay.setAlignmentX(0.0F);
        jPanelEvAndRationsForDay.setAlignmentY(0.0F);
        jPanelEvAndRationsForDay.setMinimumSize(new Dimension(800, 45));
        jPanelEvAndRationsForDay.setPreferredSize(new Dimension(800, 45));
        jPanelEvAndRationsForDay.setRequestFocusEnabled(false);
        jPanelEvAndRationsForDay.setLayout(new BoxLayout(jPanelEvAndRationsForDay, BoxLayout.Y_AXIS));

        jLabelTitleDay.setFont(new Font("Tahoma", 1, 11));
        jLabelTitleDay.setHorizontalAlignment(2);
        jLabelTitleDay.setText("EV y Raciones promedio por día");
        jLabelTitleDay.setAlignmentY(0.0F);
        jLabelTitleDay.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        jLabelTitleDay.setHorizontalTextPosition(2);
        jLabelTitleDay.setMaximumSize(new Dimension(783, 14));
        jLabelTitleDay.setMinimumSize(new Dimension(783, 14));
        jLabelTitleDay.setPreferredSize(new Dimension(783, 14));
        jLabelTitleDay.setVerticalTextPosition(1);
        jPanelEvAndRationsForDay.add(jLabelTitleDay);

        jPanelRationsForDay.setAlignmentX(0.0F);
        jPanelRationsForDay.setAlignmentY(0.0F);
        jPanelRationsForDay.setMaximumSize(new Dimension(32767, 31));
        jPanelRationsForDay.setMinimumSize(new Dimension(783, 31));
        jPanelRationsForDay.setPreferredSize(new Dimension(32767, 31));
        jPanelRationsForDay.setRequestFocusEnabled(false);
        jPanelRationsForDay.setLayout(new BorderLayout());
        jPanelEvAndRationsForDay.add(jPanelRationsForDay);

        jPanelRolls.add(jPanelEvAndRationsForDay);

        jPanelEvAndRationsForMonth.setAlignmentX(0.0F);
        jPanelEvAndRationsForMonth.setAlignmentY(0.0F);
        jPanelEvAndRationsForMonth.setMinimumSize(new Dimension(740, 91));
        jPanelEvAndRationsForMonth.setPreferredSize(new Dimension(740, 91));
        jPanelEvAndRationsForMonth.setLayout(new BoxLayout(jPanelEvAndRationsForMonth, BoxLayout.Y_AXIS));

        jPanelBalanceEVMonth1.setAlignmentX(0.0F);
        jPanelBalanceEVMonth1.setAlignmentY(0.0F);
        jPanelBalanceEVMonth1.setMaximumSize(new Dimension(32767, 12));
        jPanelBalanceEVMonth1.setMinimumSize(new Dimension(756, 12));
        jPanelBalanceEVMonth1.setPreferredSize(new Dimension(740, 12));
        jPanelBalanceEVMonth1.setLayout(new GridBagLayout());

        jLabelTitleMonth.setFont(new Font("Tahoma", 1, 11));
        jLabelTitleMonth.setText("EV y Raciones promedio por mes");
        jLabelTitleMonth.setAlignmentY(0.0F);
        jLabelTitleMonth.setMaximumSize(new Dimension(183, 12));
        jLabelTitleMonth.setMinimumSize(new Dimension(183, 12));
        jLabelTitleMonth.setPreferredSize(new Dimension(183, 12));
        gridBagConstraints = new GridBagConstraints();
        // Anchor 17 (WEST) puts the title at the left, while anchor 13 (EAST) puts 'Total' at the
        // right, above column 13.
        gridBagConstraints.anchor = 17;
        gridBagConstraints.weightx = 1;
        jPanelBalanceEVMonth1.add(jLabelTitleMonth, gridBagConstraints);

        jLabelTitleMonth1.setFont(new Font("Tahoma", 1, 11));
        jLabelTitleMonth1.setText("Total");
        jLabelTitleMonth1.setAlignmentY(0.0F);
        jLabelTitleMonth1.setMaximumSize(new Dimension(35, 12));
        jLabelTitleMonth1.setMinimumSize(new Dimension(35, 12));
        jLabelTitleMonth1.setPreferredSize(new Dimension(35, 12));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = 13;
        gridBagConstraints.weightx = 1;
        jPanelBalanceEVMonth1.add(jLabelTitleMonth1, gridBagConstraints);

        jPanelEvAndRationsForMonth.add(jPanelBalanceEVMonth1);

        jPanelRationsForMonth.setAlignmentX(0.0F);
        jPanelRationsForMonth.setAlignmentY(0.0F);
        jPanelRationsForMonth.setMaximumSize(new Dimension(32767, 77));
        jPanelRationsForMonth.setMinimumSize(new Dimension(756, 77));
        jPanelRationsForMonth.setPreferredSize(new Dimension(756, 77));
        jPanelRationsForMonth.setRequestFocusEnabled(false);
        jPanelRationsForMonth.setLayout(new BorderLayout());
        jPanelEvAndRationsForMonth.add(jPanelRationsForMonth);

        jPanelRolls.add(jPanelEvAndRationsForMonth);

        jPanelBalanceEVMonth.setAlignmentX(0.0F);
        jPanelBalanceEVMonth.setAlignmentY(0.0F);
        jPanelBalanceEVMonth.setMinimumSize(new Dimension(740, 22));
        jPanelBalanceEVMonth.setPreferredSize(new Dimension(740, 22));
        jPanelBalanceEVMonth.setLayout(new BoxLayout(jPanelBalanceEVMonth, BoxLayout.Y_AXIS));


        jPanelSeparador.setAlignmentX(0.0F);
        jPanelSeparador.setAlignmentY(0.0F);
        jPanelSeparador.setMaximumSize(new Dimension(32767, 6));
        jPanelSeparador.setMinimumSize(new Dimension(10, 6));
        jPanelSeparador.setPreferredSize(new Dimension(10, 6));
        jPanelBalanceEVMonth.add(jPanelSeparador);

        jPanelEVMonth.setAlignmentX(0.0F);
        jPanelEVMonth.setAlignmentY(0.0F);
        jPanelEVMonth.setMaximumSize(new Dimension(32767, 16));
        jPanelEVMonth.setMinimumSize(new Dimension(756, 16));
        jPanelEVMonth.setPreferredSize(new Dimension(756, 16));
        jPanelEVMonth.setLayout(new BorderLayout());
        jPanelBalanceEVMonth.add(jPanelEVMonth);
        jPanelRolls.add(jPanelBalanceEVMonth);


        jPanelBalanceEVDay.setAlignmentX(0.0F);
        jPanelBalanceEVDay.setAlignmentY(0.0F);
        jPanelBalanceEVDay.setMinimumSize(new Dimension(740, 31));
        jPanelBalanceEVDay.setPreferredSize(new Dimension(740, 31));
        jPanelBalanceEVDay.setLayout(new BoxLayout(jPanelBalanceEVDay, BoxLayout.Y_AXIS));

        jPanelEVDay1.setAlignmentX(0.0F);
        jPanelEVDay1.setAlignmentY(0.0F);
        jPanelEVDay1.setMaximumSize(new Dimension(32767, 14));
        jPanelEVDay1.setMinimumSize(new Dimension(756, 14));
        jPanelEVDay1.setPreferredSize(new Dimension(756, 14));
        jPanelEVDay1.setLayout(new GridBagLayout());

        jLabelTitleBalanceDay.setFont(new Font("Tahoma", 1, 11));
        jLabelTitleBalanceDay.setText("EV y Raciones promedio por día");
        jLabelTitleBalanceDay.setAlignmentY(0.0F);
        jPanelEVDay1.add(jLabelTitleBalanceDay, new GridBagConstraints());

        jLabelTitleMonth2.setFont(new Font("Tahoma", 1, 11));
        jLabelTitleMonth2.setText("Prom.");
        jLabelTitleMonth2.setAlignmentY(0.0F);
        jLabelTitleMonth2.setMaximumSize(new Dimension(35, 12));
        jLabelTitleMonth2.setMinimumSize(new Dimension(35, 12));
        jLabelTitleMonth2.setPreferredSize(new Dimension(35, 12));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = 13;
        gridBagConstraints.weightx = 1.0;
        jPanelEVDay1.add(jLabelTitleMonth2, gridBagConstraints);

        jPanelBalanceEVDay.add(jPanelEVDay1);

        jPanelEVDay.setAlignmentX(0.0F);
        jPanelEVDay.setAlignmentY(0.0F);
        jPanelEVDay.setMaximumSize(new Dimension(32767, 20));
        jPanelEVDay.setMinimumSize(new Dimension(756, 20));
        jPanelEVDay.setName("");
        jPanelEVDay.setPreferredSize(new Dimension(756, 20));
        jPanelEVDay.setLayout(new BorderLayout());
        jPanelBalanceEVDay.add(jPanelEVDay);
        jPanelRolls.add(jPanelBalanceEVDay);

        jPanelChartContainer.setAlignmentX(0.0F);
        jPanelChartContainer.setAlignmentY(0.0F);
        jPanelChartContainer.setMinimumSize(new Dimension(273, 220));
        jPanelChartContainer.setPreferredSize(new Dimension(273, 220));
        jPanelChartContainer.setLayout(new GridBagLayout());

        jPanel1Transfers.setMaximumSize(new Dimension(370, Integer.MAX_VALUE));
        jPanel1Transfers.setMinimumSize(new Dimension(370, 214));
        jPanel1Transfers.setPreferredSize(new Dimension(370, 214));
        jPanel1Transfers.setLayout(new BorderLayout());
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        // Fill 1 is BOTH and anchor 12 is NORTHEAST. Equal weights split the width evenly between
        // the two compact charts.
        gridBagConstraints.fill = 1;
        gridBagConstraints.anchor = 12;
        gridBagConstraints.weightx = 1;
        gridBagConstraints.weighty = 1;
        jPanelChartContainer.add(jPanel1Transfers, gridBagConstraints);

        jPanel2TransfersAndSilage.setMaximumSize(new Dimension(370, Integer.MAX_VALUE));
        jPanel2TransfersAndSilage.setMinimumSize(new Dimension(370, 214));
        jPanel2TransfersAndSilage.setPreferredSize(new Dimension(370, 214));
        jPanel2TransfersAndSilage.setLayout(new BorderLayout());
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = 1;
        gridBagConstraints.anchor = 12;
        gridBagConstraints.weightx = 1;
        gridBagConstraints.weighty = 1;
        jPanelChartContainer.add(jPanel2TransfersAndSilage, gridBagConstraints);

        jPanelRolls.add(jPanelChartContainer);

        jPanelTables.add(jPanelRolls);

        // Tab order: tables first, then the transfer chart, then the transfer-and-bale chart.
        jTPGraphs.addTab("Generación de Rollos y Transferencia", jPanelTables);


        jPanelTransfers.setLayout(new BorderLayout());
        jTPGraphs.addTab("Gráfico del Balance c/Transferencia", jPanelTransfers);

        jPanelTransfersAndSilage.setMinimumSize(new Dimension(700, 250));
        jPanelTransfersAndSilage.setPreferredSize(new Dimension(700, 250));
        jPanelTransfersAndSilage.setLayout(new BorderLayout());
        jTPGraphs.addTab("Gráfico del Balance c/Transferencia y Rollos", jPanelTransfersAndSilage);
        add(jTPGraphs, BorderLayout.CENTER);



    }

    // </editor-fold>
    /**
     *
     * @param evt 
     */
    private void jButtonRequirementActionPerformed(ActionEvent evt) {

        // The dialog is repositioned and refilled from cparams every time the button is pressed,
        // so it always shows the panel's current parameters.
        modalConversionParams.initPositionView();
        modalConversionParams.initValues(cparams);

        modalConversionParams.setVisible(true);

    }

    /**
     * @return true if the field is empty
     */
    public boolean verifierEmptyField(JFormattedTextField component) {

        // Returns true, after showing an error dialog, only when the text is exactly empty;
        // whitespace counts as a value.
        if (component.getText().equals("")) {

            JOptionPane.showMessageDialog(this, "Debe completar con un valor", "Error: entrada no válida ", JOptionPane.ERROR_MESSAGE);
            return true;
        }
        return false;
    }

    /**
     *
     * @param jft
     */
    private void onFocusGain(JFormattedTextField jft) {
        ((MyInputVerifier) jft.getInputVerifier()).setLastGood(jft.getText());
        // The current text is saved as the last good value for undoChange. Select-all is deferred
        // with invokeLater so it runs after the events already queued.
        SwingUtilities.invokeLater(new Selectlater(jft));

    }

    /**
     * Selects all the text of the component
     */
    private static class Selectlater implements Runnable {

        /**
         * Text component whose whole content is selected when run executes.
         */
        JTextComponent comp;

        /**
         *
         * @param src
         */
        Selectlater(JTextComponent src) {
            comp = src;
        }

        @Override
        public void run() {
            comp.selectAll();
        }
    }

    /**
     *ReportManager
     */
    public void setInReportImageTableAverageRationsForDay() {

        try {
            // The subtitle text becomes this section's title in the report.
            ReportManager.INSTANCE.setString("TITULO_PLANIFICACION_EXCEDENTES", jLabelSubTitulo.getText());

            List<Double> row = new ArrayList<Double>();

            // Reads row 1, columns 1 to 13: twelve months plus the average. The formatted strings
            // are parsed back with Formats.getDouble.
            for (int j = 1; j < this.tablePreliminaryBalanceEVDay.getColumnCount(); j++) {

                double value = Formats.getDouble(this.tablePreliminaryBalanceEVDay.getValueAt(1, j).toString());


                row.add(value);
            }

            // Only row 1 goes to the report; the fixed header row 0 is skipped by reading row 1
            // directly.
            ReportManager.INSTANCE.setDataAverageRationsForDay("ROW", row);
        } catch (Exception ex) {
            logger.error("Error creando el reporte: ", ex);
        }


    }

    /**
     * Each table row i goes under the key ROW + i, with columns 1 to 13 parsed back to doubles.
     * The monthly balance row is stored after them under the next index, for example ROW5 when the
     * table has five rows.
     */
    public void setInReportImageTableAverageRationsForMonth() {
        try {
            for (int i = 0; i < this.tableEvAndRationsForMonth.getRowCount(); i++) {

                List<Double> row = new ArrayList<Double>();


                for (int j = 1; j < this.tableEvAndRationsForMonth.getColumnCount(); j++) {

                    double value = Formats.getDouble(this.tableEvAndRationsForMonth.getValueAt(i, j).toString());
                    row.add(value);
                }

                ReportManager.INSTANCE.setDataAverageRationsForMonth("ROW" + i, row);
            }


            List<Double> row = new ArrayList<Double>();

            for (int j = 1; j < this.tableBalanceEVMonth.getColumnCount(); j++) {
                double value = Formats.getDouble(this.tableBalanceEVMonth.getValueAt(0, j).toString());
                row.add(value);
            }

            ReportManager.INSTANCE.setDataAverageRationsForMonth("ROW" + this.tableEvAndRationsForMonth.getRowCount(), row);



        } catch (Exception ex) {
            logger.error("Error creando el reporte: ", ex);
        }
    }

    /**
     * Only the single row of the daily balance table is stored, with its average in the last
     * position.
     */
    public void setInReportImageTableAjustedBalance() {
        try {
            List<Double> row = new ArrayList<Double>();

            for (int j = 1; j < this.tableBalanceEVDay.getColumnCount(); j++) {
                double value = Formats.getDouble(this.tableBalanceEVDay.getValueAt(0, j).toString());
                row.add(value);

            }

            ReportManager.INSTANCE.setDataAjustedBalanceForDay("ROW", row);
        } catch (Exception ex) {
            logger.error("Error creando el reporte: ", ex);
        }
    }

    public void setInReportChartImageOfferAndDeferred() {
        try {
            ReportManager.INSTANCE.setString("TITULO_OFERTA_DIFERIDOS", "Oferta y diferidos:");

            // Takes the single ChartPanel that createCharts put in the second tab. If createCharts
            // has not run, index 0 is out of range and the error is logged.
            ChartPanel aux = (ChartPanel) jPanelTransfers.getComponent(0);

            BufferedImage buffered = ScreenImage.createImage(aux, null);

            ReportManager.INSTANCE.setImage("OFFER_AND_DEFERRED", buffered);
        } catch (Exception ex) {
            logger.error("Error creando el reporte: ", ex);
        }
    }

    public void setInReportChartImageOfferBalesAndDeferred() {
        try {
            ReportManager.INSTANCE.setString("TITULO_OFERTA_ROLLOS_DIFERIDOS", "Oferta rollos y diferidos:");

            // Same capture, taken from the third tab's chart.
            ChartPanel aux = (ChartPanel) jPanelTransfersAndSilage.getComponent(0);

            BufferedImage buffered = ScreenImage.createImage(aux, null);

            ReportManager.INSTANCE.setImage("OFFER_BALES_AND_DEFERRED", buffered);
        } catch (Exception ex) {
            logger.error("Error creando el reporte: ", ex);
        }
    }

    /**
     *
     * @param value
     * @return the value as a Double
     */
    public static Double getValue(Object value) {

        // Accepts only Double, Long or Integer. A Long or Integer is widened to Double; any other
        // type, or null, fails the final Integer cast.
        if (value instanceof Double) {
            return (Double) value;
        } else if (value instanceof Long) {
            return new Double(((Long) value).longValue());
        } else {
            return new Double(((Integer) value).intValue());
        }

    }
    /**
     * One static logger shared by every catch block in this class, including the report collectors
     * and propertyChange.
     */
    public static final Log logger = LogFactory.getLog(RollsAndBalanceView.class);
}
