/*
 * Shows the yearly projection for the cow-calf (cría) side and the rearing/finishing
 * (recría/invernada) side of the operation. It does this with summary labels, two combined charts,
 * per-category bar charts and four per-category tables spread over seven tabs. The constructor
 * registers the panel as a property change listener on the DDRControllerBF it is given, and
 * propertyChange is where results arrive: each named event stores a scalar or a map in a field and
 * redraws the labels, charts or tables built from it. Scalar totals are cached so charts that
 * combine several of them can be redrawn whenever any one arrives. A report request event copies
 * chart images, a snapshot of the summary labels and the table rows into ReportManager, which
 * needs the charts and tables to have been filled by earlier events.
 */
package quanovia.ddr_project.views.panels.beaf_finishing.yearly;

import java.awt.BorderLayout;
import java.awt.Image;
import java.awt.image.BufferedImage;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.jfree.chart.ChartPanel;
import org.jfree.chart.JFreeChart;
import org.jfree.data.category.DefaultCategoryDataset;

import quanovia.ddr_project.controller.DDRControllerBF;
import quanovia.ddr_project.model.DDRModel;
import quanovia.ddr_project.reports.ReportManager;
import quanovia.ddr_project.util.Formats;
import quanovia.ddr_project.util.ScreenImage;
import quanovia.ddr_project.util.chart.BarChartHorizontalForIn;
import quanovia.ddr_project.util.chart.BarChartHorizontalForInBF;
import quanovia.ddr_project.util.chart.BarChartHorizontalForOut;
import quanovia.ddr_project.util.chart.CustomBarRenderer3DIn;
import quanovia.ddr_project.util.chart.CustomBarRenderer3DOut;
import quanovia.ddr_project.util.chart.beaf_finishing.YearlyChartsBF;
import quanovia.ddr_project.util.table.Renderer;
import quanovia.ddr_project.views.panels.cowcalf.yearly.YearlyResultsView;

/**
 * The panel subscribes itself in the constructor, so it receives every property change the
 * controller fires. The first group of fields caches results from those events, and the widgets
 * declared at the end of the class are the targets the update methods write into.
 */
public class YearlyResultsBFView extends javax.swing.JPanel implements PropertyChangeListener {

    /**
     * Controller shared with the rest of the program. It is subscribed to in the constructor,
     * asked for the projection in makeYearlyProjection, queried for the DDRModel when a report is
     * requested, and told about clicks on the cession checkbox.
     */
    private DDRControllerBF ddrControllerBF;
    /**
     * Last cría totals received; each stays 0.0 until its event arrives. Holding them in fields
     * lets the combined charts be redrawn with every operand present when only one of the totals
     * changes.
     */
    private double resProd_outKgTotalCria;
    private double resProd_outMoneyTotalCria;
    private double resProd_inKgTotalCria;
    private double resProd_inMoneyTotalCria;
    private double resProd_MeatProductionCria;
    private double resProd_IngresoNetoCria;
    /**
     * Recría/invernada totals, cached the same way. The meat production and net income totals are
     * passed back into the combined charts; the kilo and money in/out values are only shown in
     * labels.
     */
    private double resProd_outKgTotalRecria;
    private double resProd_outMoneyTotalReCria;
    private double resProd_inKgTotalRecria;
    private double resProd_inMoneyTotalRecria;
    private double resProd_MeatProductionRecria;
    private double resProd_IngresoNetoRecria;
    /**
     * Act. Traslado money totals. Only resProd_IngresoNetoActInter feeds a chart, and only while
     * the cession checkbox is selected, but all three are cached whatever the checkbox state is.
     */
    private double resProd_outMoneyTotalActInter;
    private double resProd_inMoneyTotalActInter;
    private double resProd_IngresoNetoActInter;

    /**
     * Cow-calf data per category name: purchases (Buy) and sales (Sale), each in kilos, heads and
     * net value. Every map starts empty and is replaced by the map object carried by its event.
     * The table methods walk the heads keys and look each one up in the kilos and net-value maps
     * of the same side, so all three maps must share keys before a table refresh can complete.
     */
    Map<String, Double> ccBuyKilos = new LinkedHashMap<String, Double>();
    Map<String, Integer> ccBuyHeads = new LinkedHashMap<String, Integer>();
    Map<String, Double> ccBuyNetValue = new LinkedHashMap<String, Double>();
    Map<String, Double> ccSaleKilos = new LinkedHashMap<String, Double>();
    Map<String, Integer> ccSaleHeads = new LinkedHashMap<String, Integer>();
    Map<String, Double> ccSaleNetValue = new LinkedHashMap<String, Double>();

    /**
     * Recría/invernada counterparts of the maps above. The iteration order of a heads map decides
     * which table row each category lands in. The iteration order of the kilos and net-value maps
     * decides the bar order in their charts.
     */
    Map<String, Double> bfBuyKilos = new LinkedHashMap<String, Double>();
    Map<String, Integer> bfBuyHeads = new LinkedHashMap<String, Integer>();
    Map<String, Double> bfBuyNetValue = new LinkedHashMap<String, Double>();
    Map<String, Double> bfSaleKilos = new LinkedHashMap<String, Double>();
    Map<String, Integer> bfSaleHeads = new LinkedHashMap<String, Integer>();
    Map<String, Double> bfSaleNetValue = new LinkedHashMap<String, Double>();

    private CustomBarRenderer3DIn rendererQuiloProduction;
    private CustomBarRenderer3DOut rendererMoneyProduction;

    /**
     * initComponents creates every widget that the table setup and enableMiddleActivityResults
     * configure, so it must run before them. Calling setPropertiesTable earlier would dereference
     * tables that are still null.
     */
    public YearlyResultsBFView(DDRControllerBF ddrControllerBF) {
        this.ddrControllerBF = ddrControllerBF;
        this.ddrControllerBF.addPropertyChangeListener(this);
        initComponents();
        setPropertiesTable();
        setPropertiesTableBF();
        initCharts();
        this.rendererQuiloProduction = new CustomBarRenderer3DIn();
        this.rendererMoneyProduction = new CustomBarRenderer3DOut();
        //predefined setting
        jCheckBoxCessionEnabled.setSelected(false);
        // Greys out the Act. Traslado labels to match the cleared box. Until the box is selected,
        // updateMoneyProductionChartDataset passes 0.0 in place of that activity's net total.
        enableMiddleActivityResults(false);
    }

    /**
     * Styles the two cow-calf tables, which share one eight-column layout. Column 0 holds the
     * category name and columns 1–3 hold heads, total kilos and total net value. The unlabeled
     * column 4 only carries the PROMEDIO caption on the TOTAL row. Columns 5–7 hold kilos per
     * head, value per head and value per kilo, written by updateSales_cowCalfTable and
     * updateBuys_cowCalfTable.
     */
    public void setPropertiesTable() {
        // Column 0 is the widest because it shows category names; column 4 gets the smallest width
        // since it holds only the caption on the TOTAL row.
        Renderer.setColumnWidth(150, 0, jTableSalidas);
        Renderer.setColumnWidth(85, 1, jTableSalidas);
        Renderer.setColumnWidth(85, 2, jTableSalidas);
        Renderer.setColumnWidth(85, 3, jTableSalidas);
        Renderer.setColumnWidth(68, 4, jTableSalidas);
        Renderer.setColumnWidth(85, 5, jTableSalidas);
        Renderer.setColumnWidth(85, 6, jTableSalidas);
        Renderer.setColumnWidth(85, 7, jTableSalidas);
        Renderer.setColumnWidth(150, 0, jTableEntradas);
        Renderer.setColumnWidth(85, 1, jTableEntradas);
        Renderer.setColumnWidth(85, 2, jTableEntradas);
        Renderer.setColumnWidth(85, 3, jTableEntradas);
        Renderer.setColumnWidth(68, 4, jTableEntradas);
        Renderer.setColumnWidth(85, 5, jTableEntradas);
        Renderer.setColumnWidth(85, 6, jTableEntradas);
        Renderer.setColumnWidth(85, 7, jTableEntradas);


        //set row height
        jTableEntradas.setRowHeight(20);
        jTableSalidas.setRowHeight(20);

        //color for title table
        Renderer.setColorTitleTable(jTableSalidas, Renderer.getRenderTitleOut(), 8);
        // Sales tables use Renderer's out variants and purchase tables its in variants, the same
        // split as the Salidas de hacienda and Entradas de hacienda titled borders around them.
        Renderer.setColorTitleTable(jTableEntradas, Renderer.getRenderTitleIn(), 8);
        Renderer.setFontCellTable(jTableSalidas, Renderer.getRenderBackgroundCellOut(10), 8);
        Renderer.setFontCellTable(jTableEntradas, Renderer.getRenderBackgroundCellIn(2), 8);
        //others settings table
        jTableSalidas.setEnabled(false);
        jTableEntradas.setEnabled(false);
        // With reordering and resizing off, view column indices stay equal to model indices. The
        // update methods and report readers rely on this because they address cells by fixed
        // numbers: 1–3 and 5–7, skipping 4.
        jTableSalidas.getTableHeader().setReorderingAllowed(false);
        jTableEntradas.getTableHeader().setReorderingAllowed(false);
        jTableSalidas.getTableHeader().setEnabled(false);
        jTableSalidas.getTableHeader().setResizingAllowed(false);
        jTableEntradas.getTableHeader().setEnabled(false);
        jTableEntradas.getTableHeader().setResizingAllowed(false);

    }

    /**
     * Same styling for the recría/invernada tables. Each of these has six category rows plus
     * TOTAL, where the cow-calf sales table has ten and the purchase table two.
     */
    public void setPropertiesTableBF() {
        Renderer.setColumnWidth(150, 0, jTableSalidasBF);
        Renderer.setColumnWidth(85, 1, jTableSalidasBF);
        Renderer.setColumnWidth(85, 2, jTableSalidasBF);
        Renderer.setColumnWidth(85, 3, jTableSalidasBF);
        Renderer.setColumnWidth(68, 4, jTableSalidasBF);
        Renderer.setColumnWidth(85, 5, jTableSalidasBF);
        Renderer.setColumnWidth(85, 6, jTableSalidasBF);
        Renderer.setColumnWidth(85, 7, jTableSalidasBF);
        Renderer.setColumnWidth(150, 0, jTableEntradasBF);
        Renderer.setColumnWidth(85, 1, jTableEntradasBF);
        Renderer.setColumnWidth(85, 2, jTableEntradasBF);
        Renderer.setColumnWidth(85, 3, jTableEntradasBF);
        Renderer.setColumnWidth(68, 4, jTableEntradasBF);
        Renderer.setColumnWidth(85, 5, jTableEntradasBF);
        Renderer.setColumnWidth(85, 6, jTableEntradasBF);
        Renderer.setColumnWidth(85, 7, jTableEntradasBF);


        //set row height
        jTableEntradasBF.setRowHeight(20);
        jTableSalidasBF.setRowHeight(20);

        //color for title table
        Renderer.setColorTitleTable(jTableSalidasBF, Renderer.getRenderTitleOut(), 8);
        Renderer.setColorTitleTable(jTableEntradasBF, Renderer.getRenderTitleIn(), 8);
        Renderer.setFontCellTable(jTableSalidasBF, Renderer.getRenderBackgroundCellOut(6), 8);
        Renderer.setFontCellTable(jTableEntradasBF, Renderer.getRenderBackgroundCellIn(6), 8);
        //others settings table
        jTableSalidasBF.setEnabled(false);
        jTableEntradasBF.setEnabled(false);
        jTableSalidasBF.getTableHeader().setReorderingAllowed(false);
        jTableEntradasBF.getTableHeader().setReorderingAllowed(false);
        jTableSalidasBF.getTableHeader().setEnabled(false);
        jTableSalidasBF.getTableHeader().setResizingAllowed(false);
        jTableEntradasBF.getTableHeader().setEnabled(false);
        jTableEntradasBF.getTableHeader().setResizingAllowed(false);
    }

    public void initCharts() {
    }

    /**
     * Only forwards the request. Nothing is returned; this view changes when the controller fires
     * the property events that propertyChange handles.
     */
    public void makeYearlyProjection() {
        ddrControllerBF.callPerformYearlyProyection();
    }

    /**
     * Dispatches on the property name through a single if/else chain, so at most one branch runs
     * per event and unknown names are ignored. Each cast assumes the type the matching event
     * carries: Double, Boolean or a Map. A null scalar fails when unboxed into a double or boolean
     * field, and a null map fails at the first keySet call. Any such exception lands in the catch
     * at the end, which leaves every UI change made before the failure in place.
     */
    @Override
    public void propertyChange(PropertyChangeEvent evt) {
        try {
            // Report request. Images, strings and table rows are handed to ReportManager only when
            // the model's extension program equals DDRModel.CCO; for any other program this view
            // exports nothing.
            if (evt.getPropertyName().equals("pedido de imagenes para generar reporte")) {
                DDRModel dDRModel = ddrControllerBF.getDDRModel(this);
                boolean cco = dDRModel.getExtension_program().equals(DDRModel.CCO);
                if (cco) {
                    // Each setInReport method has its own try/catch, so a chart panel that is
                    // still empty, or a table with blank cells, is logged and skipped without
                    // stopping the exports that follow. Useful output depends on the earlier
                    // events having drawn every chart and filled every table.
                    setInReportDataImage();
                    setInReportChartImageNetRevenueAndProduction();
                    setInReportChartImageOutResult();
                    setInReportChartImageInResult();
                    setInReportTableInFamer();
                    setInReportTableOutFamer();
                    setInReportChartImageOutResultBF();
                    setInReportChartImageInResultBF();
                    setInReportTableInFamerBF();
                    setInReportTableOutFamerBF();
                }

            } // ................... CRIA ..........................
            //start received property--cria
            //Los valores que se sacan Salen  (VENDO)
            else if (evt.getPropertyName().equals("CCOutMeatProduction")) {
                // Cached and shown with Formats.getNoDecimalFormat; unlike the total meat
                // production below, this value feeds no chart.
                this.resProd_outKgTotalCria = (Double) evt.getNewValue();
                jLabelOutSalidaKgCarneCria.setText(Formats.getNoDecimalFormat(this.resProd_outKgTotalCria));
            } //Los valores que Entran (COMPRARIA)
            else if (evt.getPropertyName().equals("CCInMeatProduction")) {
                this.resProd_inKgTotalCria = (Double) evt.getNewValue();
                jLabelOutEntradaKgCarneCria.setText(Formats.getNoDecimalFormat(this.resProd_inKgTotalCria));
            } else if (evt.getPropertyName().equals("CCTotalMeatProduction")) {
                // Any change to either side's total meat production redraws the combined meat
                // chart. The new value is paired with the last value cached for the other side,
                // which is 0.0 if that event has not arrived yet.
                this.resProd_MeatProductionCria = (Double) evt.getNewValue();
                jLabelOutTotalCarneCria.setText(Formats.getNoDecimalFormat(this.resProd_MeatProductionCria));
                //Actualizo el char de producción total de carne
                updateMeatProductionChartDataset(this.resProd_MeatProductionCria, this.resProd_MeatProductionRecria);
            } else if (evt.getPropertyName().equals("OutNetCC")) {
                // Cría money in and out are only cached and displayed; the chart uses the net
                // total handled two branches down.
                this.resProd_outMoneyTotalCria = (Double) evt.getNewValue();
                jLabelOutSalidaPesosCria.setText(Formats.getNoDecimalFormat(this.resProd_outMoneyTotalCria));
            } else if (evt.getPropertyName().equals("InNetCC")) {
                this.resProd_inMoneyTotalCria = (Double) evt.getNewValue();
                jLabelOutEntradaPesosCria.setText(Formats.getNoDecimalFormat(this.resProd_inMoneyTotalCria));
            } else if (evt.getPropertyName().equals("TotalNetCC")) {
                // A new cría net total redraws the money chart with the cached recría and Act.
                // Traslado totals. The same call appears in the TotalNet and TotalNetMiddleAct
                // branches, so the chart always combines the latest value of each.
                this.resProd_IngresoNetoCria = (Double) evt.getNewValue();
                jLabelOutTotalPesosCria.setText(Formats.getNoDecimalFormat(this.resProd_IngresoNetoCria));
                //Actualizo el char de producción total de ingreso neto
                updateMoneyProductionChartDataset(this.resProd_IngresoNetoCria, this.resProd_IngresoNetoRecria, this.resProd_IngresoNetoActInter);

            } else if (evt.getPropertyName().equals("BFOutMeatProduction")) {
                // Recría/invernada kilos out and in are cached and shown, and feed no chart.
                this.resProd_outKgTotalRecria = (Double) evt.getNewValue();
                jLabelOutSalidaKgCarneRecria.setText(Formats.getNoDecimalFormat(this.resProd_outKgTotalRecria));
            } else if (evt.getPropertyName().equals("BFInMeatProduction")) {
                this.resProd_inKgTotalRecria = (Double) evt.getNewValue();
                jLabelOutEntradaKgCarneRecria.setText(Formats.getNoDecimalFormat(this.resProd_inKgTotalRecria));
            } else if (evt.getPropertyName().equals("BFTotalMeatProduction")) {
                // The field is set before the chart call so the chart sees the new value. The
                // label is then formatted straight from the event value, which is the same number.
                this.resProd_MeatProductionRecria = (Double) evt.getNewValue();
                //Actualizo el char de producción total de carne
                updateMeatProductionChartDataset(this.resProd_MeatProductionCria, this.resProd_MeatProductionRecria);
                jLabelOutProdTotalCarneRecria.setText(Formats.getNoDecimalFormat((Double) evt.getNewValue()));
            } else if (evt.getPropertyName().equals("OutNet")) {
                this.resProd_outMoneyTotalReCria = (Double) evt.getNewValue();
                jLabelOutSalidaPesosRecria.setText(Formats.getNoDecimalFormat(this.resProd_outMoneyTotalReCria));
            } else if (evt.getPropertyName().equals("InNet")) {
                this.resProd_inMoneyTotalRecria = (Double) evt.getNewValue();
                jLabelOutEntradaPesosRecria.setText(Formats.getNoDecimalFormat(this.resProd_inMoneyTotalRecria));
            } else if (evt.getPropertyName().equals("TotalNet")) {
                // Same pattern as the meat branch: update the cache first, then redraw the money
                // chart with all three net totals, then fill the label.
                this.resProd_IngresoNetoRecria = (Double) evt.getNewValue();
                //Actualizo el char de producción total de ingreso neto
                updateMoneyProductionChartDataset(this.resProd_IngresoNetoCria, this.resProd_IngresoNetoRecria, this.resProd_IngresoNetoActInter);
                jLabelOutTotalPesosRecria.setText(Formats.getNoDecimalFormat((Double) evt.getNewValue()));
            } // ................... actividad traslado .........................
            else if (evt.getPropertyName().equals("BolActTraslado")) {
                // Mirrors the controller's cession flag into the checkbox and the label
                // enablement. setSelected fires no ActionEvent, so this does not call
                // changeBolActTraslado back. The money chart keeps its current drawing until the
                // next net-total event redraws it with or without the traslado value.
                boolean cessionEnable = (Boolean) evt.getNewValue();
                jCheckBoxCessionEnabled.setSelected(cessionEnable);
                enableMiddleActivityResults(cessionEnable);
            } else if (evt.getPropertyName().equals("InNetMiddleAct")) {
                this.resProd_inMoneyTotalActInter = (Double) evt.getNewValue();
                jLabelOutSalidaPesosActiInter.setText(Formats.getNoDecimalFormat(this.resProd_inMoneyTotalActInter));
            } else if (evt.getPropertyName().equals("OutNetMiddleAct")) {
                this.resProd_outMoneyTotalActInter = (Double) evt.getNewValue();
                jLabelOutEntradaPesosActiInter.setText(Formats.getNoDecimalFormat(this.resProd_outMoneyTotalActInter));
            } else if (evt.getPropertyName().equals("TotalNetMiddleAct")) {
                // Cached even while the checkbox is cleared, so that when the box is selected
                // again the next money chart redraw already has the latest traslado net total.
                this.resProd_IngresoNetoActInter = (Double) evt.getNewValue();
                //Actualizo el char de producción total de ingreso neto
                updateMoneyProductionChartDataset(this.resProd_IngresoNetoCria, this.resProd_IngresoNetoRecria, this.resProd_IngresoNetoActInter);
                jLabelOutTotalPesosActInter.setText(Formats.getNoDecimalFormat(this.resProd_IngresoNetoActInter));
            } // ................... recria ..........................
            else if (evt.getPropertyName().equals("BFInMeatProductionByCategory")) {
                // The event's map replaces the field wholesale, and the cast is unchecked: wrong
                // value types only fail later, when values are unboxed. The chart reads only this
                // map. The table refresh also needs the heads and net-value maps to contain each
                // heads key; if they do not yet, the lookup throws, propertyChange logs it, and
                // the chart already drawn stays.
                this.bfBuyKilos = (Map<String, Double>) evt.getNewValue();
                //update information in screen: graphs and table
                updateWeightIn_beefFinishingGraph();
                updateBuys_beefFinishingTable();
            } else if (evt.getPropertyName().equals("InNetByCategory")) {
                // Net value per category feeds its own bar chart and the same purchase table as
                // the kilos, so the table is rebuilt after every one of the three purchase maps
                // changes.
                this.bfBuyNetValue = (Map<String, Double>) evt.getNewValue();
                //update information in screen: graphs and table
                updateBuysNetValue_beefFinishingGraph();
                updateBuys_beefFinishingTable();
            } else if (evt.getPropertyName().equals("BFInHeadsByCategory")) {
                // There is no head-count chart, so only the table is refreshed. The heads map also
                // sets which categories the table shows and in which row order.
                this.bfBuyHeads = (Map<String, Integer>) evt.getNewValue();
                //update information in screen: table
                updateBuys_beefFinishingTable();
            } else if (evt.getPropertyName().equals("BFOutMeatProductionByCategory")) {
                // Sales side of the recría/invernada data, handled exactly like the purchase
                // branches above but targeting the Salida Recría/Inv charts and jTableSalidasBF.
                this.bfSaleKilos = (Map<String, Double>) evt.getNewValue();
                //update information in screen: graphs and table
                updateWeightOut_beefFinishingGraph();
                updateSales_beefFinishingTable();
            } else if (evt.getPropertyName().equals("OutNetByCategory")) {
                this.bfSaleNetValue = (Map<String, Double>) evt.getNewValue();
                //update information in screen: graphs and table
                updateSalesNetValue_beefFinishingGraph();
                updateSales_beefFinishingTable();
            } else if (evt.getPropertyName().equals("BFOutHeadsByCategory")) {
                // Head counts for sales, like those for purchases, drive the table's row order and
                // the totals row.
                this.bfSaleHeads = (Map<String, Integer>) evt.getNewValue();
                //update information in screen: table
                updateSales_beefFinishingTable();
            } // ................... cria ..........................
            else if (evt.getPropertyName().equals("CCInMeatProductionByCategory")) {
                // Cow-calf purchases. Their charts go to the Entradas de Cría tab and their table
                // is jTableEntradas, which has room for two categories plus TOTAL.
                this.ccBuyKilos = (Map<String, Double>) evt.getNewValue();
                //update information in screen: graphs and table
                updateWeightIn_cowCalfGraph();
                updateBuys_cowCalfTable();
            } else if (evt.getPropertyName().equals("InNetCCByCategory")) {
                this.ccBuyNetValue = (Map<String, Double>) evt.getNewValue();
                //update information in screen: graphs and table
                updateBuysNetValue_cowCalfGraph();
                updateBuys_cowCalfTable();
            } else if (evt.getPropertyName().equals("CCInHeadsByCategory")) {
                // A heads map whose key count differs from the table's category rows moves the
                // totals off the TOTAL row, or past the last row, where the table model throws.
                this.ccBuyHeads = (Map<String, Integer>) evt.getNewValue();
                //update information in screen: table
                updateBuys_cowCalfTable();
            } else if (evt.getPropertyName().equals("CCOutMeatProductionByCategory")) {
                // Cow-calf sales. Their charts go to the Salidas de Cría tab and their table is
                // jTableSalidas, which has ten category rows plus TOTAL.
                this.ccSaleKilos = (Map<String, Double>) evt.getNewValue();
                //update information in screen: graphs and table
                updateWeightOut_cowCalfGraph();
                updateSales_cowCalfTable();
            } else if (evt.getPropertyName().equals("OutNetCCByCategory")) {
                this.ccSaleNetValue = (Map<String, Double>) evt.getNewValue();
                //update information in screen: graphs and table
                updateSalesNetValue_cowCalfGraph();
                updateSales_cowCalfTable();
            } else if (evt.getPropertyName().equals("CCOutHeadsByCategory")) {
                // The sales heads map also supplies the report keys later read by
                // setInReportTableOutFamer, by position.
                this.ccSaleHeads = (Map<String, Integer>) evt.getNewValue();
                //update information in screen: table
                updateSales_cowCalfTable();
            }
        } catch (Exception ex) {
            // The exception is not rethrown, so nothing propagates back to whoever fired the
            // event. The view simply keeps whatever it had drawn before the failing step.
            logger.fatal("PropertyChange: ", ex);
        }

    }

    /**
     * Builds a one-series category dataset from ccBuyKilos. The series name is the row key and
     * each category name a column key, so bars follow the map's iteration order. For example,
     * {Toro nuevo=1800, Vaquillona reposición=12000} gives two bars in that order. A null kilos
     * value throws when unboxed into the double.
     */
    public void updateWeightIn_cowCalfGraph() {
        //create a dataset of weight in
        DefaultCategoryDataset datasetWeightIn = new DefaultCategoryDataset();
        String serie = "Peso total(kg) de la cria";
        for (String categoryName : this.ccBuyKilos.keySet()) {
            double kilos = ccBuyKilos.get(categoryName);
            datasetWeightIn.setValue(kilos, serie, categoryName);
        }

        // BarChartHorizontalForIn builds the chart. removeAll before add leaves exactly one
        // ChartPanel in the holder, at index 0, which setInReportChartImageInResult later reads
        // with getComponent(0).
        JFreeChart barChart = BarChartHorizontalForIn.createChart(datasetWeightIn, "Entradas por categoría en kg", "", "kg de producción", false, true, "", true, "kg de producción");
        ChartPanel chartPanel = new ChartPanel(barChart);
        jPanelProductionMeanIn.removeAll();
        jPanelProductionMeanIn.add(chartPanel, BorderLayout.CENTER);

    }

    /**
     * Same dataset construction over ccBuyNetValue. Each call builds a fresh dataset and chart
     * instead of updating the previous one, so nothing from an earlier event carries over.
     */
    public void updateBuysNetValue_cowCalfGraph() {
        //create a dataset of income
        DefaultCategoryDataset datasetOutcome = new DefaultCategoryDataset();
        String serie = "Valor neto total($)";
        for (String categoryName : this.ccBuyNetValue.keySet()) {
            double money = ccBuyNetValue.get(categoryName);
            datasetOutcome.setValue(money, serie, categoryName);
        }

        // Replaces the chart in the purchase net-value holder; its single child is exported as
        // ANUAL_PROJECTION_CHART_RESULT_IN_NET_VALUE.
        JFreeChart barChart = BarChartHorizontalForIn.createChart(datasetOutcome, "Valor neto de las Entradas", "", "($) netos", false, true, "", false, "($) netos");
        ChartPanel chartPanel = new ChartPanel(barChart);
        jPanelNestCostIn.removeAll();
        jPanelNestCostIn.add(chartPanel, BorderLayout.CENTER);
    }

    /**
     * Sales kilos per category, drawn with the out variant of the horizontal bar chart into the
     * Salidas de Cría tab.
     */
    public void updateWeightOut_cowCalfGraph() {
        //create a dataset of weight out
        DefaultCategoryDataset datasetWeightOut = new DefaultCategoryDataset();
        String serie = "Peso total(kg) de la invernada";
        for (String categoryName : this.ccSaleKilos.keySet()) {
            double kilos = ccSaleKilos.get(categoryName);
            datasetWeightOut.setValue(kilos, serie, categoryName);
        }
        // The single ChartPanel left here is the one setInReportChartImageOutResult captures as
        // ANUAL_PROJECTION_CHART_RESULT_OUT_KG.
        JFreeChart barChart = BarChartHorizontalForOut.createChart(datasetWeightOut, "Salidas por categoría en kg", "", "kg de producción", false, true, "", true, "kg de producción");
        ChartPanel chartPanel = new ChartPanel(barChart);
        jPanelProductionMeanOut.removeAll();
        jPanelProductionMeanOut.add(chartPanel, BorderLayout.CENTER);
    }

    /**
     * Sales net value per category; the bar order follows ccSaleNetValue's iteration order, which
     * may differ from the row order used by the sales table.
     */
    public void updateSalesNetValue_cowCalfGraph() {
        //create a dataset of income
        DefaultCategoryDataset datasetIncome = new DefaultCategoryDataset();
        String serie = "Valor neto total($)";
        for (String categoryName : this.ccSaleNetValue.keySet()) {
            double money = ccSaleNetValue.get(categoryName);
            datasetIncome.setValue(money, serie, categoryName);
        }

        // Replaces the chart in jPaneNestCostOut, the right-hand half of the Salidas de Cría tab.
        JFreeChart barChart = BarChartHorizontalForOut.createChart(datasetIncome, "Valor neto de las Salidas", "", "($) netos", false, true, "", false, "($) netos");
        ChartPanel chartPanel = new ChartPanel(barChart);
        jPaneNestCostOut.removeAll();
        jPaneNestCostOut.add(chartPanel, BorderLayout.CENTER);
    }

    /**
     * Recría/invernada purchase kilos, drawn with BarChartHorizontalForInBF into the left half of
     * the Entrada Recría/Inv tab.
     */
    public void updateWeightIn_beefFinishingGraph() {
        //create a dataset of weight in
        DefaultCategoryDataset datasetWeightIn = new DefaultCategoryDataset();
        String serie = "Peso total(kg) de la invernada";
        for (String categoryName : this.bfBuyKilos.keySet()) {
            double kilos = bfBuyKilos.get(categoryName);
            datasetWeightIn.setValue(kilos, serie, categoryName);
        }

        // Its single child is exported as ANUAL_PROJECTION_CHART_RESULT_IN_KG_BF by
        // setInReportChartImageInResultBF.
        JFreeChart barChart = BarChartHorizontalForInBF.createChart(datasetWeightIn, "Entradas por categoría en kg", "", "kg de producción", false, true, "", true, "kg de producción");
        ChartPanel chartPanel = new ChartPanel(barChart);
        jPanelProductionMeanInBF.removeAll();
        jPanelProductionMeanInBF.add(chartPanel, BorderLayout.CENTER);

    }

    /**
     * Recría/invernada purchase net value per category, rebuilt from scratch on each
     * InNetByCategory event.
     */
    public void updateBuysNetValue_beefFinishingGraph() {
        //create a dataset of income
        DefaultCategoryDataset datasetOutcome = new DefaultCategoryDataset();
        String serie = "Valor neto total($)";
        for (String categoryName : this.bfBuyNetValue.keySet()) {
            double money = bfBuyNetValue.get(categoryName);
            datasetOutcome.setValue(money, serie, categoryName);
        }

        // Replaces the right-hand chart of the Entrada Recría/Inv tab.
        JFreeChart barChart = BarChartHorizontalForInBF.createChart(datasetOutcome, "Valor neto de las Entradas", "", "($) netos", false, true, "", false, "($) netos");
        ChartPanel chartPanel = new ChartPanel(barChart);
        jPanelNestCostInBF.removeAll();
        jPanelNestCostInBF.add(chartPanel, BorderLayout.CENTER);
    }

    /**
     * Recría/invernada sales kilos. It is drawn with the same out chart builder as the cow-calf
     * sales, into the left half of the Salida Recría/Inv tab.
     */
    public void updateWeightOut_beefFinishingGraph() {
        //create a dataset of weight out
        DefaultCategoryDataset datasetWeightOut = new DefaultCategoryDataset();
        String serie = "Peso total(kg) de la invernada";
        for (String categoryName : this.bfSaleKilos.keySet()) {
            double kilos = bfSaleKilos.get(categoryName);
            datasetWeightOut.setValue(kilos, serie, categoryName);
        }
        // The single ChartPanel left in this holder is what setInReportChartImageOutResultBF
        // exports as the sales-in-kg image.
        JFreeChart barChart = BarChartHorizontalForOut.createChart(datasetWeightOut, "Salidas por categoría en kg", "", "kg de producción", false, true, "", true, "kg de producción");
        ChartPanel chartPanel = new ChartPanel(barChart);
        jPanelProductionMeanOutBF.removeAll();
        jPanelProductionMeanOutBF.add(chartPanel, BorderLayout.CENTER);
    }

    /**
     * Recría/invernada sales net value per category, taken from bfSaleNetValue in its iteration
     * order.
     */
    public void updateSalesNetValue_beefFinishingGraph() {
        //create a dataset of income
        DefaultCategoryDataset datasetIncome = new DefaultCategoryDataset();
        String serie = "Valor neto total($)";
        for (String categoryName : this.bfSaleNetValue.keySet()) {
            double money = bfSaleNetValue.get(categoryName);
            datasetIncome.setValue(money, serie, categoryName);
        }

        // Replaces the right-hand chart of the Salida Recría/Inv tab; it is exported as
        // ANUAL_PROJECTION_CHART_RESULT_OUT_NET_VALUE_BF.
        JFreeChart barChart = BarChartHorizontalForOut.createChart(datasetIncome, "Valor neto de las Salidas", "", "($) netos", false, true, "", false, "($) netos");
        ChartPanel chartPanel = new ChartPanel(barChart);
        jPaneNestCostOutBF.removeAll();
        jPaneNestCostOutBF.add(chartPanel, BorderLayout.CENTER);
    }

    /**
     * Rebuilds the whole chart from two totals rather than editing a dataset; YearlyChartsBF
     * decides how they are drawn. Both total branches call it. For example, cría 50000 arriving
     * first gives the call (50000, 0.0), and recría 30000 arriving next gives (50000, 30000).
     */
    public void updateMeatProductionChartDataset(double cowCalf_netValue, double beefFinishing_netValue) {
//        grafico de producción de carne
        ChartPanel chartPanel = new ChartPanel(YearlyChartsBF.getMeatProductionChart(cowCalf_netValue, beefFinishing_netValue));
        jPanelChartMeatProduction.removeAll();
        jPanelChartMeatProduction.add(chartPanel, BorderLayout.CENTER);
    }

    /**
     * The checkbox state is read at call time. When selected, all three net totals go to
     * YearlyChartsBF; when cleared, the traslado term becomes 0.0 while
     * resProd_IngresoNetoActInter keeps its value. For totals 200000, 150000 and -20000, the chart
     * gets (200000, 150000, -20000) if selected and (200000, 150000, 0.0) if not.
     */
    public void updateMoneyProductionChartDataset(double cowCalf_netValue, double beefFinishing_netValue, double middleAct_netValue) {
        //ingreso neto gráfico
        JFreeChart barChart3D;
        //en caso de que el traslado sea habilitado
        if (this.jCheckBoxCessionEnabled.isSelected()) {
            barChart3D = YearlyChartsBF.getMoneyProductionChart(cowCalf_netValue, beefFinishing_netValue, middleAct_netValue);
        } //en caso de que el traslado no sea habilitado
        else {
            barChart3D = YearlyChartsBF.getMoneyProductionChart(cowCalf_netValue, beefFinishing_netValue, 0.0d);
        }
        ChartPanel chartPanelMoneyProd = new ChartPanel(barChart3D);
        // Same single-child rule as the other holders:
        // setInReportChartImageNetRevenueAndProduction reads component 0 for the net revenue
        // image.
        jPanelChartMoneyProduction.removeAll();
        jPanelChartMoneyProduction.add(chartPanelMoneyProd, BorderLayout.CENTER);

    }

    /**
     * Rewrites jTableEntradasBF from bfBuyHeads, bfBuyKilos and bfBuyNetValue. Rows are filled by
     * position in the heads map's iteration order, not by matching the names fixed in column 0.
     * The running sums go into the row right after the last category, which is the TOTAL row only
     * when the map has exactly six entries.
     */
    public void updateBuys_beefFinishingTable() {
        int heads = 0;
        double weight = 0.0;
        double value = 0.0;
        // Row cursor: advanced once per category, and after the loop it points at the row that
        // receives the totals.
        int i = 0;
        //for cada categoría actualice la fila correspondiente
        for (Iterator<String> categoriesIte = this.bfBuyHeads.keySet().iterator(); categoriesIte.hasNext();) {
            String category = categoriesIte.next();
            //cabezas
            heads += this.bfBuyHeads.get(category);
            this.jTableEntradasBF.setValueAt(bfBuyHeads.get(category), i, 1);
            //peso
            weight += this.bfBuyKilos.get(category);
            this.jTableEntradasBF.setValueAt(Formats.getNoDecimalFormat(bfBuyKilos.get(category)), i, 2);
            //valor neto
            value += this.bfBuyNetValue.get(category);
            this.jTableEntradasBF.setValueAt(Formats.getNoDecimalFormat(bfBuyNetValue.get(category)), i, 3);
            //peso cabeza
            if (this.bfBuyHeads.get(category) != 0) {
                this.jTableEntradasBF.setValueAt(Formats.getNoDecimalFormat(bfBuyKilos.get(category) / bfBuyHeads.get(category)), i, 5);
                //valor neto por cabeza
                this.jTableEntradasBF.setValueAt(Formats.get2DecimalFormat(bfBuyNetValue.get(category) / bfBuyHeads.get(category)), i, 6);
            } else {
                this.jTableEntradasBF.setValueAt(Formats.getNoDecimalFormat(0.0d), i, 5);
                //valor neto por cabeza
                this.jTableEntradasBF.setValueAt(Formats.get2DecimalFormat(0.0d), i, 6);
            }
            //valor neto por kilo
            if (this.bfBuyKilos.get(category) != 0.0d) {
                this.jTableEntradasBF.setValueAt(Formats.get2DecimalFormat(bfBuyNetValue.get(category) / bfBuyKilos.get(category)), i, 7);
            } else {
                this.jTableEntradasBF.setValueAt(Formats.get2DecimalFormat(0.0d), i, 7);
            }
            i++;
        }
        //total cabezas
        jTableEntradasBF.setValueAt(heads, i, 1);
        //total peso
        jTableEntradasBF.setValueAt(Formats.getNoDecimalFormat(weight), i, 2);
        //total valor neto
        jTableEntradasBF.setValueAt(Formats.getNoDecimalFormat(value), i, 3);
        //peso cabeza
        if (heads != 0) {
            // Totals-row averages are computed from the summed columns, so they are weighted
            // rather than means of the rows above. Rows of 20 head/3000 kg and 10 head/2000 kg
            // give 5000/30 = 166.67 kg/cab, not the mean of 150 and 200. Unlike the category rows,
            // the average weight here keeps two decimals.
            jTableEntradasBF.setValueAt(Formats.get2DecimalFormat(weight / heads), i, 5);
            //valor neto por cabeza
            jTableEntradasBF.setValueAt(Formats.get2DecimalFormat(value / heads), i, 6);
        } else {
            jTableEntradasBF.setValueAt(Formats.get2DecimalFormat(0.0d), i, 5);
            //valor neto por cabeza
            jTableEntradasBF.setValueAt(Formats.get2DecimalFormat(0.0d), i, 6);
        }
        //valor neto por kilo
        if (weight != 0.0d) {
            // Weighted the same way: total value over total kilos. It shows 0.00 when no kilos
            // were recorded for any category, including when the heads map is empty and the loop
            // never runs.
            jTableEntradasBF.setValueAt(Formats.get2DecimalFormat(value / weight), i, 7);
        } else {
            jTableEntradasBF.setValueAt(Formats.get2DecimalFormat(0.0), i, 7);
        }
    }

    /**
     * Sales counterpart of updateBuys_beefFinishingTable, writing into jTableSalidasBF from the
     * three bfSale maps. It uses the same positional row filling, zero guards and weighted totals,
     * and also expects six categories so the sums land on TOTAL.
     */
    public void updateSales_beefFinishingTable() {
        int heads = 0;
        double weight = 0.0;
        double value = 0.0;
        int i = 0;
        //for cada categoría actualice la fila correspondiente
        for (Iterator<String> categoriesIte = this.bfSaleHeads.keySet().iterator(); categoriesIte.hasNext();) {
            String category = categoriesIte.next();
            //cabezas
            heads += this.bfSaleHeads.get(category);
            this.jTableSalidasBF.setValueAt(bfSaleHeads.get(category), i, 1);
            //peso
            weight += this.bfSaleKilos.get(category);
            this.jTableSalidasBF.setValueAt(Formats.getNoDecimalFormat(bfSaleKilos.get(category)), i, 2);
            //valor neto
            value += this.bfSaleNetValue.get(category);
            this.jTableSalidasBF.setValueAt(Formats.getNoDecimalFormat(bfSaleNetValue.get(category)), i, 3);
            //peso cabeza
            if (this.bfSaleHeads.get(category) != 0) {
                // Example: 35 heads, 14000 kg and 3500000 net give 400 kg/cab and 100000.00 $/cab.
                // With zero heads both cells show 0 rather than a floating-point infinity.
                this.jTableSalidasBF.setValueAt(Formats.getNoDecimalFormat(bfSaleKilos.get(category) / bfSaleHeads.get(category)), i, 5);
                //valor neto por cabeza
                this.jTableSalidasBF.setValueAt(Formats.get2DecimalFormat(bfSaleNetValue.get(category) / bfSaleHeads.get(category)), i, 6);
            } else {
                this.jTableSalidasBF.setValueAt(Formats.getNoDecimalFormat(0.0d), i, 5);
                //valor neto por cabeza
                this.jTableSalidasBF.setValueAt(Formats.get2DecimalFormat(0.0d), i, 6);
            }
            //valor neto por kilo
            if (this.bfSaleKilos.get(category) != 0.0d) {
                // In the same example, value per kilo is 3500000 / 14000 = 250.00 $/kg.
                this.jTableSalidasBF.setValueAt(Formats.get2DecimalFormat(bfSaleNetValue.get(category) / bfSaleKilos.get(category)), i, 7);
            } else {
                this.jTableSalidasBF.setValueAt(Formats.get2DecimalFormat(0.0), i, 7);
            }
            i++;
        }
        //total cabezas
        jTableSalidasBF.setValueAt(heads, i, 1);
        //total peso
        jTableSalidasBF.setValueAt(Formats.getNoDecimalFormat(weight), i, 2);
        //total valor neto
        jTableSalidasBF.setValueAt(Formats.getNoDecimalFormat(value), i, 3);
        //peso cabeza
        if (heads != 0) {
            // Uses the summed heads, kilos and value, so a large category dominates the averages
            // in proportion to its size.
            jTableSalidasBF.setValueAt(Formats.get2DecimalFormat(weight / heads), i, 5);
            //valor neto por cabeza
            jTableSalidasBF.setValueAt(Formats.get2DecimalFormat(value / heads), i, 6);
        } else {
            jTableSalidasBF.setValueAt(Formats.get2DecimalFormat(0.0d), i, 5);
            //valor neto por cabeza
            jTableSalidasBF.setValueAt(Formats.get2DecimalFormat(0.0d), i, 6);
        }
        //valor neto por kilo
        if (weight != 0.0d) {
            // Total value per total kilo; the 0.00 branch also covers an empty sales heads map.
            jTableSalidasBF.setValueAt(Formats.get2DecimalFormat(value / weight), i, 7);
        } else {
            jTableSalidasBF.setValueAt(Formats.get2DecimalFormat(0.0), i, 7);
        }
    }

    /**
     * Cow-calf purchase table. jTableEntradas has two category rows and TOTAL at index 2, so
     * ccBuyHeads needs exactly two keys for the sums to land on TOTAL. With more keys, setValueAt
     * runs past the last row and the table model throws.
     */
    public void updateBuys_cowCalfTable() {
        int heads = 0;
        double weight = 0.0;
        double value = 0.0;
        int i = 0;
        //for cada categoría actualice la fila correspondiente
        for (Iterator<String> categoriesIte = this.ccBuyHeads.keySet().iterator(); categoriesIte.hasNext();) {
            String category = categoriesIte.next();
            //cabezas
            heads += this.ccBuyHeads.get(category);
            this.jTableEntradas.setValueAt(ccBuyHeads.get(category), i, 1);
            //peso
            weight += this.ccBuyKilos.get(category);
            this.jTableEntradas.setValueAt(Formats.getNoDecimalFormat(ccBuyKilos.get(category)), i, 2);
            //valor neto
            value += this.ccBuyNetValue.get(category);
            this.jTableEntradas.setValueAt(Formats.getNoDecimalFormat(ccBuyNetValue.get(category)), i, 3);
            //peso cabeza
            if (this.ccBuyHeads.get(category) != 0) {
                this.jTableEntradas.setValueAt(Formats.getNoDecimalFormat(ccBuyKilos.get(category) / ccBuyHeads.get(category)), i, 5);
                //valor neto por cabeza
                this.jTableEntradas.setValueAt(Formats.get2DecimalFormat(ccBuyNetValue.get(category) / ccBuyHeads.get(category)), i, 6);
            } else {
                this.jTableEntradas.setValueAt(Formats.getNoDecimalFormat(0.0d), i, 5);
                //valor neto por cabeza
                this.jTableEntradas.setValueAt(Formats.get2DecimalFormat(0.0d), i, 6);
            }
            //valor neto por kilo
            if (this.ccBuyKilos.get(category) != 0.0d) {
                this.jTableEntradas.setValueAt(Formats.get2DecimalFormat(ccBuyNetValue.get(category) / ccBuyKilos.get(category)), i, 7);
            } else {
                this.jTableEntradas.setValueAt(Formats.get2DecimalFormat(0.0d), i, 7);
            }
            i++;
        }
        //total cabezas
        jTableEntradas.setValueAt(heads, i, 1);
        //total peso
        jTableEntradas.setValueAt(Formats.getNoDecimalFormat(weight), i, 2);
        //total valor neto
        jTableEntradas.setValueAt(Formats.getNoDecimalFormat(value), i, 3);
        //peso cabeza
        if (heads != 0) {
            // Totals-row averages weighted by heads, computed from the sums gathered in the loop.
            jTableEntradas.setValueAt(Formats.get2DecimalFormat(weight / heads), i, 5);
            //valor neto por cabeza
            jTableEntradas.setValueAt(Formats.get2DecimalFormat(value / heads), i, 6);
        } else {
            jTableEntradas.setValueAt(Formats.get2DecimalFormat(0.0d), i, 5);
            //valor neto por cabeza
            jTableEntradas.setValueAt(Formats.get2DecimalFormat(0.0d), i, 6);
        }
        //valor neto por kilo
        if (weight != 0.0d) {
            jTableEntradas.setValueAt(Formats.get2DecimalFormat(value / weight), i, 7);
        } else {
            jTableEntradas.setValueAt(Formats.get2DecimalFormat(0.0), i, 7);
        }
    }

    /**
     * Cow-calf sales table with ten category rows and TOTAL at index 10, filled from ccSaleHeads,
     * ccSaleKilos and ccSaleNetValue in the heads map's order.
     */
    public void updateSales_cowCalfTable() {
        int heads = 0;
        double weight = 0.0;
        double value = 0.0;
        int i = 0;
        //for cada categoría actualice la fila correspondiente
        for (Iterator<String> categoriesIte = this.ccSaleHeads.keySet().iterator(); categoriesIte.hasNext();) {
            String category = categoriesIte.next();
            //cabezas
            heads += this.ccSaleHeads.get(category);
            this.jTableSalidas.setValueAt(ccSaleHeads.get(category), i, 1);
            //peso
            weight += this.ccSaleKilos.get(category);
            this.jTableSalidas.setValueAt(Formats.getNoDecimalFormat(ccSaleKilos.get(category)), i, 2);
            //valor neto
            value += this.ccSaleNetValue.get(category);
            this.jTableSalidas.setValueAt(Formats.getNoDecimalFormat(ccSaleNetValue.get(category)), i, 3);
            //peso cabeza
            if (this.ccSaleHeads.get(category) != 0) {
                this.jTableSalidas.setValueAt(Formats.getNoDecimalFormat(ccSaleKilos.get(category) / ccSaleHeads.get(category)), i, 5);
                //valor neto por cabeza
                this.jTableSalidas.setValueAt(Formats.get2DecimalFormat(ccSaleNetValue.get(category) / ccSaleHeads.get(category)), i, 6);
            } else {
                this.jTableSalidas.setValueAt(Formats.getNoDecimalFormat(0.0d), i, 5);
                //valor neto por cabeza
                this.jTableSalidas.setValueAt(Formats.get2DecimalFormat(0.0d), i, 6);
            }
            //valor neto por kilo
            if (this.ccSaleKilos.get(category) != 0.0d) {
                this.jTableSalidas.setValueAt(Formats.get2DecimalFormat(ccSaleNetValue.get(category) / ccSaleKilos.get(category)), i, 7);
            } else {
                this.jTableSalidas.setValueAt(Formats.get2DecimalFormat(0.0), i, 7);
            }
            i++;
        }
        //total cabezas
        jTableSalidas.setValueAt(heads, i, 1);
        //total peso
        jTableSalidas.setValueAt(Formats.getNoDecimalFormat(weight), i, 2);
        //total valor neto
        jTableSalidas.setValueAt(Formats.getNoDecimalFormat(value), i, 3);
        //peso cabeza
        if (heads != 0) {
            // Two-decimal weighted averages for the whole sales side of the cow-calf operation.
            jTableSalidas.setValueAt(Formats.get2DecimalFormat(weight / heads), i, 5);
            //valor neto por cabeza
            jTableSalidas.setValueAt(Formats.get2DecimalFormat(value / heads), i, 6);
        } else {
            jTableSalidas.setValueAt(Formats.get2DecimalFormat(0.0d), i, 5);
            //valor neto por cabeza
            jTableSalidas.setValueAt(Formats.get2DecimalFormat(0.0d), i, 6);
        }
        //valor neto por kilo
        if (weight != 0.0d) {
            // Totals row value per kilo, guarded against zero total weight.
            jTableSalidas.setValueAt(Formats.get2DecimalFormat(value / weight), i, 7);
        } else {
            jTableSalidas.setValueAt(Formats.get2DecimalFormat(0.0), i, 7);
        }
    }

    /**
     * Enables or greys out all twelve Act. Traslado labels together: titles, captions, values and
     * units. Disabled labels still show their text, so values received while greyed remain visible
     * in dimmed form.
     */
    private void enableMiddleActivityResults(Boolean enable) {
        this.jLabelOutEntradaTitleActInter.setEnabled(enable);
        this.jLabelOutEntradaTitleActInter1.setEnabled(enable);
        this.jLabelOutSalidaTitleActInter.setEnabled(enable);
        this.jLabelOutSalidaTitleActInter1.setEnabled(enable);
        this.jLabelOutTotalTitleActInter.setEnabled(enable);
        this.jLabelOutTotalTitleActInter1.setEnabled(enable);
        this.jLabelOutEntradaPesosActiInter.setEnabled(enable);
        this.jLabelOutTotalPesosActInter.setEnabled(enable);
        this.jLabelOutSalidaPesosActiInter.setEnabled(enable);
        this.jLabelUnitSalidaPesosActInter.setEnabled(enable);
        this.jLabelUnitEntradaPesosActiInter.setEnabled(enable);
        this.jLabelUnitTotalPesosActiInter.setEnabled(enable);
    }
    /**
     * This method is called from within the constructor to initialize the form.
     * WARNING: Do NOT modify this code. The content of this method is always
     * regenerated by the Form Editor.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        // Creates every widget first and lays them out afterwards. Each field used by the methods
        // above is assigned here, which is why the constructor calls this before anything else.
        jTabbedPaneResults = new javax.swing.JTabbedPane();
        jPanelGeneral = new javax.swing.JPanel();
        jPanelBarChart = new javax.swing.JPanel();
        jPanelChartMeatProduction = new javax.swing.JPanel();
        jPanelChartMoneyProduction = new javax.swing.JPanel();
        jPanelData = new javax.swing.JPanel();
        jPanelSalidas = new javax.swing.JPanel();
        jLabelSalidas = new javax.swing.JLabel();
        jLabelColumnaCriaSalidas = new javax.swing.JLabel();
        jLabelColumnaRecriaSalidas = new javax.swing.JLabel();
        jLabelSalidaKgCarne = new javax.swing.JLabel();
        jLabelSalidaPesos = new javax.swing.JLabel();
        jLabelOutSalidaKgCarneCria = new javax.swing.JLabel();
        jLabelUnitSalidaKgCarne = new javax.swing.JLabel();
        jLabelOutSalidaPesosCria = new javax.swing.JLabel();
        jLabeljLabelUnitSalidaPesos1 = new javax.swing.JLabel();
        jSeparator3 = new javax.swing.JSeparator();
        jLabelOutSalidaKgCarneRecria = new javax.swing.JLabel();
        jLabelOutSalidaPesosRecria = new javax.swing.JLabel();
        jLabelUnitSalidaKgCarneRecria = new javax.swing.JLabel();
        jLabeljLabelUnitSalidaPesosRecria = new javax.swing.JLabel();
        jSeparator4 = new javax.swing.JSeparator();
        jLabelEntradas1 = new javax.swing.JLabel();
        jLabelSalidaKgCarne1 = new javax.swing.JLabel();
        jLabelSalidaPesos1 = new javax.swing.JLabel();
        jLabelOutEntradaPesosCria = new javax.swing.JLabel();
        jLabelOutEntradaKgCarneCria = new javax.swing.JLabel();
        jLabelUnitEntradaKgCarne1 = new javax.swing.JLabel();
        jLabelColumnaCriaEntradas = new javax.swing.JLabel();
        jLabeljLabelUnitEntradaPesos1 = new javax.swing.JLabel();
        jLabelColumnaRecriaEntradas = new javax.swing.JLabel();
        jLabelOutEntradaKgCarneRecria = new javax.swing.JLabel();
        jLabelUnitEntradaKgCarneRecria = new javax.swing.JLabel();
        jLabeljLabelUnitEntradaPesosRecria = new javax.swing.JLabel();
        jLabelOutEntradaPesosRecria = new javax.swing.JLabel();
        jLabelColumnaCriaSalidasEntradas = new javax.swing.JLabel();
        jLabelColumnaRecriaSalidasEntradas = new javax.swing.JLabel();
        jSeparator5 = new javax.swing.JSeparator();
        jLabelEntradas2 = new javax.swing.JLabel();
        jLabelProdCarne1 = new javax.swing.JLabel();
        jLabelIN1 = new javax.swing.JLabel();
        jLabelOutTotalCarneCria = new javax.swing.JLabel();
        jLabelOutTotalPesosCria = new javax.swing.JLabel();
        jLabelUnitProdCarne1 = new javax.swing.JLabel();
        jLabelUnitIN1 = new javax.swing.JLabel();
        jLabelOutProdTotalCarneRecria = new javax.swing.JLabel();
        jLabelOutTotalPesosRecria = new javax.swing.JLabel();
        jLabelUnitProdCarneRecria = new javax.swing.JLabel();
        jLabelUnitINRecria = new javax.swing.JLabel();
        jCheckBoxCessionEnabled = new javax.swing.JCheckBox();
        jLabelOutSalidaTitleActInter = new javax.swing.JLabel();
        jLabelOutEntradaTitleActInter = new javax.swing.JLabel();
        jLabelOutTotalTitleActInter = new javax.swing.JLabel();
        jLabelOutSalidaPesosActiInter = new javax.swing.JLabel();
        jLabelUnitSalidaPesosActInter = new javax.swing.JLabel();
        jLabelOutTotalPesosActInter = new javax.swing.JLabel();
        jLabelUnitTotalPesosActiInter = new javax.swing.JLabel();
        jSeparator7 = new javax.swing.JSeparator();
        jLabelOutEntradaPesosActiInter = new javax.swing.JLabel();
        jLabelUnitEntradaPesosActiInter = new javax.swing.JLabel();
        jLabelOutSalidaTitleActInter1 = new javax.swing.JLabel();
        jLabelOutEntradaTitleActInter1 = new javax.swing.JLabel();
        jLabelOutTotalTitleActInter1 = new javax.swing.JLabel();
        jPanelOutResult = new javax.swing.JPanel();
        jPanelProductionMeanOut = new javax.swing.JPanel();
        jPaneNestCostOut = new javax.swing.JPanel();
        jPanelInResult = new javax.swing.JPanel();
        jPanelProductionMeanIn = new javax.swing.JPanel();
        jPanelNestCostIn = new javax.swing.JPanel();
        jPanelEntSalHacienda = new javax.swing.JPanel();
        jPanelTables = new javax.swing.JPanel();
        jPanelOut = new javax.swing.JPanel();
        jScrollPaneOut = new javax.swing.JScrollPane();
        jTableSalidas = new javax.swing.JTable();
        jPanelIn = new javax.swing.JPanel();
        jScrollPaneIn = new javax.swing.JScrollPane();
        jTableEntradas = new javax.swing.JTable();
        jPanelOutBF = new javax.swing.JPanel();
        jPanelProductionMeanOutBF = new javax.swing.JPanel();
        jPaneNestCostOutBF = new javax.swing.JPanel();
        jPanelInBF = new javax.swing.JPanel();
        jPanelProductionMeanInBF = new javax.swing.JPanel();
        jPanelNestCostInBF = new javax.swing.JPanel();
        jPanelResultBF = new javax.swing.JPanel();
        jPanelIn1 = new javax.swing.JPanel();
        jScrollPaneIn1 = new javax.swing.JScrollPane();
        jTableEntradasBF = new javax.swing.JTable();
        jPanelOut1 = new javax.swing.JPanel();
        jScrollPaneOut1 = new javax.swing.JScrollPane();
        jTableSalidasBF = new javax.swing.JTable();
        jPanelTitulos = new javax.swing.JPanel();
        jLabelTitulo1 = new javax.swing.JLabel();
        jLabelSubTitulo = new javax.swing.JLabel();

        // BorderLayout on the panel itself: the tabbed pane goes to the centre and the title strip
        // to the north edge, both added at the end of this method.
        setLayout(new java.awt.BorderLayout());

        // The mouse listener delegates to jTabbedPaneResultsMousePressed.
        jTabbedPaneResults.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                jTabbedPaneResultsMousePressed(evt);
            }
        });

        // GENERAL tab: the data panel at grid row 0 and the strip with the two combined charts at
        // grid row 1.
        jPanelGeneral.setLayout(new java.awt.GridBagLayout());

        jPanelBarChart.setMinimumSize(new java.awt.Dimension(273, 230));
        jPanelBarChart.setPreferredSize(new java.awt.Dimension(273, 230));
        jPanelBarChart.setLayout(new java.awt.GridBagLayout());

        // Fixed 370×230 holders with BorderLayout; updateMeatProductionChartDataset and
        // updateMoneyProductionChartDataset place their ChartPanel in the centre.
        jPanelChartMeatProduction.setMaximumSize(new java.awt.Dimension(370, 230));
        jPanelChartMeatProduction.setMinimumSize(new java.awt.Dimension(370, 230));
        jPanelChartMeatProduction.setPreferredSize(new java.awt.Dimension(370, 230));
        jPanelChartMeatProduction.setLayout(new java.awt.BorderLayout());
        java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 0.5;
        gridBagConstraints.weighty = 0.5;
        jPanelBarChart.add(jPanelChartMeatProduction, gridBagConstraints);

        // Second holder, for the net income chart, beside the meat production chart in grid column
        // 1.
        jPanelChartMoneyProduction.setMaximumSize(new java.awt.Dimension(370, 230));
        jPanelChartMoneyProduction.setMinimumSize(new java.awt.Dimension(370, 230));
        jPanelChartMoneyProduction.setPreferredSize(new java.awt.Dimension(370, 230));
        jPanelChartMoneyProduction.setLayout(new java.awt.BorderLayout());
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 0.5;
        gridBagConstraints.weighty = 0.5;
        jPanelBarChart.add(jPanelChartMoneyProduction, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 0.5;
        gridBagConstraints.weighty = 0.5;
        jPanelGeneral.add(jPanelBarChart, gridBagConstraints);

        // jPanelData is the component setInReportDataImage renders to an image, so everything laid
        // out inside it ends up in the report.
        jPanelData.setMinimumSize(new java.awt.Dimension(600, 340));
        jPanelData.setPreferredSize(new java.awt.Dimension(600, 340));
        jPanelData.setLayout(new java.awt.GridBagLayout());

        // Grid of jPanelSalidas. Columns: 0 row captions, 1–2 cría value and unit, 3–4 recría
        // value and unit, 5–6 Act. Traslado. Rows: 0–3 sales, 4–7 purchases, 8–11 sales minus
        // purchases, with total production in row 10 and net income in row 11.
        jPanelSalidas.setMinimumSize(new java.awt.Dimension(610, 340));
        jPanelSalidas.setPreferredSize(new java.awt.Dimension(610, 340));
        jPanelSalidas.setLayout(new java.awt.GridBagLayout());

        // Section heading at row 0. It shares that row with jSeparator3 and the cession checkbox
        // in column 5.
        jLabelSalidas.setFont(new java.awt.Font("Tahoma", 1, 12));
        jLabelSalidas.setForeground(new java.awt.Color(11, 97, 56));
        jLabelSalidas.setText("Salidas");
        jLabelSalidas.setMaximumSize(new java.awt.Dimension(54, 15));
        jLabelSalidas.setMinimumSize(new java.awt.Dimension(54, 15));
        jLabelSalidas.setPreferredSize(new java.awt.Dimension(54, 15));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.weightx = 0.5;
        gridBagConstraints.weighty = 0.5;
        jPanelSalidas.add(jLabelSalidas, gridBagConstraints);

        // Column titles for the sales section sit in row 1, each spanning its value and unit
        // columns.
        jLabelColumnaCriaSalidas.setFont(new java.awt.Font("Tahoma", 1, 12));
        jLabelColumnaCriaSalidas.setForeground(new java.awt.Color(11, 97, 56));
        jLabelColumnaCriaSalidas.setText("Cría");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.weightx = 0.5;
        gridBagConstraints.weighty = 0.5;
        jPanelSalidas.add(jLabelColumnaCriaSalidas, gridBagConstraints);

        jLabelColumnaRecriaSalidas.setFont(new java.awt.Font("Tahoma", 1, 12));
        jLabelColumnaRecriaSalidas.setForeground(new java.awt.Color(11, 97, 56));
        jLabelColumnaRecriaSalidas.setText("Recría/Invernada");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.weightx = 0.5;
        gridBagConstraints.weighty = 0.5;
        jPanelSalidas.add(jLabelColumnaRecriaSalidas, gridBagConstraints);

        // Row 2 holds the kilos out, row 3 the net money out, for each side.
        jLabelSalidaKgCarne.setBackground(new java.awt.Color(204, 204, 204));
        jLabelSalidaKgCarne.setText("Salidas de hacienda en kg:");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.weightx = 0.5;
        gridBagConstraints.weighty = 0.5;
        gridBagConstraints.insets = new java.awt.Insets(3, 3, 3, 3);
        jPanelSalidas.add(jLabelSalidaKgCarne, gridBagConstraints);

        jLabelSalidaPesos.setText("Salidas en $ netos:");
        jLabelSalidaPesos.setMaximumSize(new java.awt.Dimension(127, 14));
        jLabelSalidaPesos.setMinimumSize(new java.awt.Dimension(127, 14));
        jLabelSalidaPesos.setPreferredSize(new java.awt.Dimension(127, 14));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.weightx = 0.5;
        gridBagConstraints.weighty = 0.5;
        gridBagConstraints.insets = new java.awt.Insets(3, 3, 3, 3);
        jPanelSalidas.add(jLabelSalidaPesos, gridBagConstraints);

        // The "result" placeholder stays visible until the matching event sets the formatted
        // value.
        jLabelOutSalidaKgCarneCria.setFont(new java.awt.Font("Tahoma", 1, 11));
        jLabelOutSalidaKgCarneCria.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jLabelOutSalidaKgCarneCria.setText("result");
        jLabelOutSalidaKgCarneCria.setMaximumSize(new java.awt.Dimension(80, 14));
        jLabelOutSalidaKgCarneCria.setMinimumSize(new java.awt.Dimension(80, 14));
        jLabelOutSalidaKgCarneCria.setPreferredSize(new java.awt.Dimension(80, 14));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.weightx = 0.5;
        gridBagConstraints.weighty = 0.5;
        gridBagConstraints.insets = new java.awt.Insets(3, 3, 3, 3);
        jPanelSalidas.add(jLabelOutSalidaKgCarneCria, gridBagConstraints);

        jLabelUnitSalidaKgCarne.setFont(new java.awt.Font("Tahoma", 0, 10));
        jLabelUnitSalidaKgCarne.setText("[kg]");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.weightx = 0.5;
        gridBagConstraints.weighty = 0.5;
        gridBagConstraints.insets = new java.awt.Insets(3, 3, 3, 3);
        jPanelSalidas.add(jLabelUnitSalidaKgCarne, gridBagConstraints);

        jLabelOutSalidaPesosCria.setFont(new java.awt.Font("Tahoma", 1, 11));
        jLabelOutSalidaPesosCria.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jLabelOutSalidaPesosCria.setText("result");
        jLabelOutSalidaPesosCria.setMaximumSize(new java.awt.Dimension(80, 14));
        jLabelOutSalidaPesosCria.setMinimumSize(new java.awt.Dimension(80, 14));
        jLabelOutSalidaPesosCria.setPreferredSize(new java.awt.Dimension(80, 14));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.weightx = 0.5;
        gridBagConstraints.weighty = 0.5;
        gridBagConstraints.insets = new java.awt.Insets(3, 3, 3, 3);
        jPanelSalidas.add(jLabelOutSalidaPesosCria, gridBagConstraints);

        jLabeljLabelUnitSalidaPesos1.setFont(new java.awt.Font("Tahoma", 0, 10));
        jLabeljLabelUnitSalidaPesos1.setText("[$ netos]");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.weightx = 0.5;
        gridBagConstraints.weighty = 0.5;
        gridBagConstraints.insets = new java.awt.Insets(3, 3, 3, 3);
        jPanelSalidas.add(jLabeljLabelUnitSalidaPesos1, gridBagConstraints);

        // The separator shares row 0 with the heading; the 60-pixel left inset keeps it from
        // running over the heading text.
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 5;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.weightx = 0.5;
        gridBagConstraints.weighty = 0.5;
        gridBagConstraints.insets = new java.awt.Insets(0, 60, 0, 0);
        jPanelSalidas.add(jSeparator3, gridBagConstraints);

        jLabelOutSalidaKgCarneRecria.setFont(new java.awt.Font("Tahoma", 1, 11));
        jLabelOutSalidaKgCarneRecria.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jLabelOutSalidaKgCarneRecria.setText("result");
        jLabelOutSalidaKgCarneRecria.setMaximumSize(new java.awt.Dimension(80, 14));
        jLabelOutSalidaKgCarneRecria.setMinimumSize(new java.awt.Dimension(80, 14));
        jLabelOutSalidaKgCarneRecria.setPreferredSize(new java.awt.Dimension(80, 14));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.weightx = 0.5;
        gridBagConstraints.weighty = 0.5;
        gridBagConstraints.insets = new java.awt.Insets(3, 3, 3, 3);
        jPanelSalidas.add(jLabelOutSalidaKgCarneRecria, gridBagConstraints);

        jLabelOutSalidaPesosRecria.setFont(new java.awt.Font("Tahoma", 1, 11));
        jLabelOutSalidaPesosRecria.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jLabelOutSalidaPesosRecria.setText("result");
        jLabelOutSalidaPesosRecria.setMaximumSize(new java.awt.Dimension(80, 14));
        jLabelOutSalidaPesosRecria.setMinimumSize(new java.awt.Dimension(80, 14));
        jLabelOutSalidaPesosRecria.setPreferredSize(new java.awt.Dimension(80, 14));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.weightx = 0.5;
        gridBagConstraints.weighty = 0.5;
        gridBagConstraints.insets = new java.awt.Insets(3, 3, 3, 3);
        jPanelSalidas.add(jLabelOutSalidaPesosRecria, gridBagConstraints);

        jLabelUnitSalidaKgCarneRecria.setFont(new java.awt.Font("Tahoma", 0, 10));
        jLabelUnitSalidaKgCarneRecria.setText("[kg]");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.weightx = 0.5;
        gridBagConstraints.weighty = 0.5;
        gridBagConstraints.insets = new java.awt.Insets(3, 3, 3, 3);
        jPanelSalidas.add(jLabelUnitSalidaKgCarneRecria, gridBagConstraints);

        jLabeljLabelUnitSalidaPesosRecria.setFont(new java.awt.Font("Tahoma", 0, 10));
        jLabeljLabelUnitSalidaPesosRecria.setText("[$ netos]");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.weightx = 0.5;
        gridBagConstraints.weighty = 0.5;
        gridBagConstraints.insets = new java.awt.Insets(3, 3, 3, 3);
        jPanelSalidas.add(jLabeljLabelUnitSalidaPesosRecria, gridBagConstraints);

        // This separator spans seven columns, so it also runs under the Act. Traslado column.
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.gridwidth = 7;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 0.5;
        gridBagConstraints.weighty = 0.5;
        gridBagConstraints.insets = new java.awt.Insets(0, 60, 0, 0);
        jPanelSalidas.add(jSeparator4, gridBagConstraints);

        // Purchase section: heading in row 4, column titles in row 5, kilos in row 6 and net money
        // in row 7.
        jLabelEntradas1.setFont(new java.awt.Font("Tahoma", 1, 12));
        jLabelEntradas1.setForeground(new java.awt.Color(0, 102, 204));
        jLabelEntradas1.setText("Entradas");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.weightx = 0.5;
        gridBagConstraints.weighty = 0.5;
        jPanelSalidas.add(jLabelEntradas1, gridBagConstraints);

        jLabelSalidaKgCarne1.setBackground(new java.awt.Color(204, 204, 204));
        jLabelSalidaKgCarne1.setText("Entrada de hacienda en kg:");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.weightx = 0.5;
        gridBagConstraints.weighty = 0.5;
        jPanelSalidas.add(jLabelSalidaKgCarne1, gridBagConstraints);

        jLabelSalidaPesos1.setText("Entrada en $ netos:");
        jLabelSalidaPesos1.setMaximumSize(new java.awt.Dimension(127, 14));
        jLabelSalidaPesos1.setMinimumSize(new java.awt.Dimension(127, 14));
        jLabelSalidaPesos1.setPreferredSize(new java.awt.Dimension(127, 14));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.weightx = 0.5;
        gridBagConstraints.weighty = 0.5;
        jPanelSalidas.add(jLabelSalidaPesos1, gridBagConstraints);

        jLabelOutEntradaPesosCria.setFont(new java.awt.Font("Tahoma", 1, 11));
        jLabelOutEntradaPesosCria.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jLabelOutEntradaPesosCria.setText("result");
        jLabelOutEntradaPesosCria.setMaximumSize(new java.awt.Dimension(80, 14));
        jLabelOutEntradaPesosCria.setMinimumSize(new java.awt.Dimension(80, 14));
        jLabelOutEntradaPesosCria.setPreferredSize(new java.awt.Dimension(80, 14));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.weightx = 0.5;
        gridBagConstraints.weighty = 0.5;
        gridBagConstraints.insets = new java.awt.Insets(3, 3, 3, 3);
        jPanelSalidas.add(jLabelOutEntradaPesosCria, gridBagConstraints);

        jLabelOutEntradaKgCarneCria.setFont(new java.awt.Font("Tahoma", 1, 11));
        jLabelOutEntradaKgCarneCria.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jLabelOutEntradaKgCarneCria.setText("result");
        jLabelOutEntradaKgCarneCria.setMaximumSize(new java.awt.Dimension(80, 14));
        jLabelOutEntradaKgCarneCria.setMinimumSize(new java.awt.Dimension(80, 14));
        jLabelOutEntradaKgCarneCria.setPreferredSize(new java.awt.Dimension(80, 14));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.weightx = 0.5;
        gridBagConstraints.weighty = 0.5;
        gridBagConstraints.insets = new java.awt.Insets(3, 3, 3, 3);
        jPanelSalidas.add(jLabelOutEntradaKgCarneCria, gridBagConstraints);

        jLabelUnitEntradaKgCarne1.setFont(new java.awt.Font("Tahoma", 0, 10));
        jLabelUnitEntradaKgCarne1.setText("[kg]");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.weightx = 0.5;
        gridBagConstraints.weighty = 0.5;
        gridBagConstraints.insets = new java.awt.Insets(3, 3, 3, 3);
        jPanelSalidas.add(jLabelUnitEntradaKgCarne1, gridBagConstraints);

        // Purchase column titles are drawn in the same foreground colour as the Entradas heading,
        // unlike the sales titles above.
        jLabelColumnaCriaEntradas.setFont(new java.awt.Font("Tahoma", 1, 12));
        jLabelColumnaCriaEntradas.setForeground(new java.awt.Color(0, 102, 204));
        jLabelColumnaCriaEntradas.setText("Cría");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.weightx = 0.5;
        gridBagConstraints.weighty = 0.5;
        jPanelSalidas.add(jLabelColumnaCriaEntradas, gridBagConstraints);

        jLabeljLabelUnitEntradaPesos1.setFont(new java.awt.Font("Tahoma", 0, 10));
        jLabeljLabelUnitEntradaPesos1.setText("[$ netos]");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.weightx = 0.5;
        gridBagConstraints.weighty = 0.5;
        gridBagConstraints.insets = new java.awt.Insets(3, 3, 3, 3);
        jPanelSalidas.add(jLabeljLabelUnitEntradaPesos1, gridBagConstraints);

        jLabelColumnaRecriaEntradas.setFont(new java.awt.Font("Tahoma", 1, 12));
        jLabelColumnaRecriaEntradas.setForeground(new java.awt.Color(0, 102, 204));
        jLabelColumnaRecriaEntradas.setText("Recría/Invernada");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.weightx = 0.5;
        gridBagConstraints.weighty = 0.5;
        jPanelSalidas.add(jLabelColumnaRecriaEntradas, gridBagConstraints);

        jLabelOutEntradaKgCarneRecria.setFont(new java.awt.Font("Tahoma", 1, 11));
        jLabelOutEntradaKgCarneRecria.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jLabelOutEntradaKgCarneRecria.setText("result");
        jLabelOutEntradaKgCarneRecria.setMaximumSize(new java.awt.Dimension(80, 14));
        jLabelOutEntradaKgCarneRecria.setMinimumSize(new java.awt.Dimension(80, 14));
        jLabelOutEntradaKgCarneRecria.setPreferredSize(new java.awt.Dimension(80, 14));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.weightx = 0.5;
        gridBagConstraints.weighty = 0.5;
        gridBagConstraints.insets = new java.awt.Insets(3, 3, 3, 3);
        jPanelSalidas.add(jLabelOutEntradaKgCarneRecria, gridBagConstraints);

        jLabelUnitEntradaKgCarneRecria.setFont(new java.awt.Font("Tahoma", 0, 10));
        jLabelUnitEntradaKgCarneRecria.setText("[kg]");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.weightx = 0.5;
        gridBagConstraints.weighty = 0.5;
        gridBagConstraints.insets = new java.awt.Insets(3, 3, 3, 3);
        jPanelSalidas.add(jLabelUnitEntradaKgCarneRecria, gridBagConstraints);

        jLabeljLabelUnitEntradaPesosRecria.setFont(new java.awt.Font("Tahoma", 0, 10));
        jLabeljLabelUnitEntradaPesosRecria.setText("[$ netos]");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.weightx = 0.5;
        gridBagConstraints.weighty = 0.5;
        gridBagConstraints.insets = new java.awt.Insets(3, 3, 3, 3);
        jPanelSalidas.add(jLabeljLabelUnitEntradaPesosRecria, gridBagConstraints);

        jLabelOutEntradaPesosRecria.setFont(new java.awt.Font("Tahoma", 1, 11));
        jLabelOutEntradaPesosRecria.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jLabelOutEntradaPesosRecria.setText("result");
        jLabelOutEntradaPesosRecria.setMaximumSize(new java.awt.Dimension(80, 14));
        jLabelOutEntradaPesosRecria.setMinimumSize(new java.awt.Dimension(80, 14));
        jLabelOutEntradaPesosRecria.setPreferredSize(new java.awt.Dimension(80, 14));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.weightx = 0.5;
        gridBagConstraints.weighty = 0.5;
        gridBagConstraints.insets = new java.awt.Insets(3, 3, 3, 3);
        jPanelSalidas.add(jLabelOutEntradaPesosRecria, gridBagConstraints);

        // Sales-minus-purchases section: titles in row 9, total meat production in row 10 and net
        // income in row 11.
        jLabelColumnaCriaSalidasEntradas.setFont(new java.awt.Font("Tahoma", 1, 12));
        jLabelColumnaCriaSalidasEntradas.setText("Cría");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 9;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.weightx = 0.5;
        gridBagConstraints.weighty = 0.5;
        jPanelSalidas.add(jLabelColumnaCriaSalidasEntradas, gridBagConstraints);

        jLabelColumnaRecriaSalidasEntradas.setFont(new java.awt.Font("Tahoma", 1, 12));
        jLabelColumnaRecriaSalidasEntradas.setText("Recría/Invernada");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 9;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.weightx = 0.5;
        gridBagConstraints.weighty = 0.5;
        jPanelSalidas.add(jLabelColumnaRecriaSalidasEntradas, gridBagConstraints);

        // A wider 120-pixel left inset makes room for the longer Salidas-Entradas heading that
        // shares row 8.
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.gridwidth = 7;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.insets = new java.awt.Insets(0, 120, 0, 0);
        jPanelSalidas.add(jSeparator5, gridBagConstraints);

        jLabelEntradas2.setFont(new java.awt.Font("Tahoma", 1, 12));
        jLabelEntradas2.setText("Salidas-Entradas");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        jPanelSalidas.add(jLabelEntradas2, gridBagConstraints);

        jLabelProdCarne1.setText("Producción Total:");
        jLabelProdCarne1.setMaximumSize(new java.awt.Dimension(127, 14));
        jLabelProdCarne1.setMinimumSize(new java.awt.Dimension(127, 14));
        jLabelProdCarne1.setPreferredSize(new java.awt.Dimension(127, 14));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 10;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.weightx = 0.5;
        gridBagConstraints.weighty = 0.5;
        gridBagConstraints.insets = new java.awt.Insets(3, 3, 3, 3);
        jPanelSalidas.add(jLabelProdCarne1, gridBagConstraints);

        jLabelIN1.setText("Ingreso Neto:");
        jLabelIN1.setMaximumSize(new java.awt.Dimension(127, 14));
        jLabelIN1.setMinimumSize(new java.awt.Dimension(127, 14));
        jLabelIN1.setPreferredSize(new java.awt.Dimension(127, 14));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 11;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.weightx = 0.5;
        gridBagConstraints.weighty = 0.5;
        gridBagConstraints.insets = new java.awt.Insets(3, 3, 3, 3);
        jPanelSalidas.add(jLabelIN1, gridBagConstraints);

        // Filled by the CCTotalMeatProduction event; the recría counterpart in column 3 is filled
        // by BFTotalMeatProduction.
        jLabelOutTotalCarneCria.setFont(new java.awt.Font("Tahoma", 1, 11));
        jLabelOutTotalCarneCria.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jLabelOutTotalCarneCria.setText("results");
        jLabelOutTotalCarneCria.setMaximumSize(new java.awt.Dimension(80, 14));
        jLabelOutTotalCarneCria.setMinimumSize(new java.awt.Dimension(80, 14));
        jLabelOutTotalCarneCria.setPreferredSize(new java.awt.Dimension(80, 14));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 10;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.weightx = 0.5;
        gridBagConstraints.weighty = 0.5;
        gridBagConstraints.insets = new java.awt.Insets(3, 3, 3, 3);
        jPanelSalidas.add(jLabelOutTotalCarneCria, gridBagConstraints);

        jLabelOutTotalPesosCria.setFont(new java.awt.Font("Tahoma", 1, 11));
        jLabelOutTotalPesosCria.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jLabelOutTotalPesosCria.setText("results");
        jLabelOutTotalPesosCria.setMaximumSize(new java.awt.Dimension(80, 14));
        jLabelOutTotalPesosCria.setMinimumSize(new java.awt.Dimension(80, 14));
        jLabelOutTotalPesosCria.setPreferredSize(new java.awt.Dimension(80, 14));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 11;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.weightx = 0.5;
        gridBagConstraints.weighty = 0.5;
        gridBagConstraints.insets = new java.awt.Insets(3, 3, 3, 3);
        jPanelSalidas.add(jLabelOutTotalPesosCria, gridBagConstraints);

        jLabelUnitProdCarne1.setFont(new java.awt.Font("Tahoma", 0, 10));
        jLabelUnitProdCarne1.setText("[kg]");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 10;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.weightx = 0.5;
        gridBagConstraints.weighty = 0.5;
        gridBagConstraints.insets = new java.awt.Insets(3, 3, 3, 3);
        jPanelSalidas.add(jLabelUnitProdCarne1, gridBagConstraints);

        jLabelUnitIN1.setFont(new java.awt.Font("Tahoma", 0, 10));
        jLabelUnitIN1.setText("[$ netos]");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 11;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.weightx = 0.5;
        gridBagConstraints.weighty = 0.5;
        gridBagConstraints.insets = new java.awt.Insets(3, 3, 3, 3);
        jPanelSalidas.add(jLabelUnitIN1, gridBagConstraints);

        jLabelOutProdTotalCarneRecria.setFont(new java.awt.Font("Tahoma", 1, 11));
        jLabelOutProdTotalCarneRecria.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jLabelOutProdTotalCarneRecria.setText("results");
        jLabelOutProdTotalCarneRecria.setMaximumSize(new java.awt.Dimension(80, 14));
        jLabelOutProdTotalCarneRecria.setMinimumSize(new java.awt.Dimension(80, 14));
        jLabelOutProdTotalCarneRecria.setPreferredSize(new java.awt.Dimension(80, 14));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 10;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.weightx = 0.5;
        gridBagConstraints.weighty = 0.5;
        gridBagConstraints.insets = new java.awt.Insets(3, 3, 3, 3);
        jPanelSalidas.add(jLabelOutProdTotalCarneRecria, gridBagConstraints);

        jLabelOutTotalPesosRecria.setFont(new java.awt.Font("Tahoma", 1, 11));
        jLabelOutTotalPesosRecria.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jLabelOutTotalPesosRecria.setText("results");
        jLabelOutTotalPesosRecria.setMaximumSize(new java.awt.Dimension(80, 14));
        jLabelOutTotalPesosRecria.setMinimumSize(new java.awt.Dimension(80, 14));
        jLabelOutTotalPesosRecria.setPreferredSize(new java.awt.Dimension(80, 14));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 11;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.weightx = 0.5;
        gridBagConstraints.weighty = 0.5;
        gridBagConstraints.insets = new java.awt.Insets(3, 3, 3, 3);
        jPanelSalidas.add(jLabelOutTotalPesosRecria, gridBagConstraints);

        jLabelUnitProdCarneRecria.setFont(new java.awt.Font("Tahoma", 0, 10));
        jLabelUnitProdCarneRecria.setText("[kg]");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 10;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.weightx = 0.5;
        gridBagConstraints.weighty = 0.5;
        gridBagConstraints.insets = new java.awt.Insets(3, 3, 3, 3);
        jPanelSalidas.add(jLabelUnitProdCarneRecria, gridBagConstraints);

        jLabelUnitINRecria.setFont(new java.awt.Font("Tahoma", 0, 10));
        jLabelUnitINRecria.setText("[$ netos]");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 11;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.weightx = 0.5;
        gridBagConstraints.weighty = 0.5;
        gridBagConstraints.insets = new java.awt.Insets(3, 3, 3, 3);
        jPanelSalidas.add(jLabelUnitINRecria, gridBagConstraints);

        // Selected by default here, but the constructor clears it right after initComponents
        // returns.
        jCheckBoxCessionEnabled.setSelected(true);
        jCheckBoxCessionEnabled.setText("Habilita la Actividad Traslado?");
        // The action listener fires on user clicks, not on programmatic setSelected, so only
        // clicks reach the controller.
        jCheckBoxCessionEnabled.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jCheckBoxCessionEnabledActionPerformed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 2;
        jPanelSalidas.add(jCheckBoxCessionEnabled, gridBagConstraints);

        // The Act. Traslado column has no kilo rows. Rows 2, 6 and 10, where the other columns
        // show kilos, hold captions instead.
        jLabelOutSalidaTitleActInter.setFont(new java.awt.Font("Tahoma", 1, 12));
        jLabelOutSalidaTitleActInter.setForeground(new java.awt.Color(11, 97, 56));
        jLabelOutSalidaTitleActInter.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabelOutSalidaTitleActInter.setText("Act. Traslado");
        jLabelOutSalidaTitleActInter.setMaximumSize(new java.awt.Dimension(165, 14));
        jLabelOutSalidaTitleActInter.setMinimumSize(new java.awt.Dimension(165, 14));
        jLabelOutSalidaTitleActInter.setPreferredSize(new java.awt.Dimension(165, 14));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 2;
        jPanelSalidas.add(jLabelOutSalidaTitleActInter, gridBagConstraints);

        jLabelOutEntradaTitleActInter.setFont(new java.awt.Font("Tahoma", 1, 12));
        jLabelOutEntradaTitleActInter.setForeground(new java.awt.Color(0, 102, 204));
        jLabelOutEntradaTitleActInter.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabelOutEntradaTitleActInter.setText("Act. Traslado");
        jLabelOutEntradaTitleActInter.setToolTipText("");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.gridwidth = 2;
        jPanelSalidas.add(jLabelOutEntradaTitleActInter, gridBagConstraints);

        // Caption for the net total in row 11, placed in row 10 where the other columns show total
        // meat production.
        jLabelOutTotalTitleActInter.setFont(new java.awt.Font("Tahoma", 1, 11));
        jLabelOutTotalTitleActInter.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabelOutTotalTitleActInter.setText("(ingreso neto total)");
        jLabelOutTotalTitleActInter.setHorizontalTextPosition(javax.swing.SwingConstants.LEFT);
        jLabelOutTotalTitleActInter.setMaximumSize(new java.awt.Dimension(165, 14));
        jLabelOutTotalTitleActInter.setMinimumSize(new java.awt.Dimension(165, 14));
        jLabelOutTotalTitleActInter.setPreferredSize(new java.awt.Dimension(165, 14));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 10;
        gridBagConstraints.gridwidth = 2;
        jPanelSalidas.add(jLabelOutTotalTitleActInter, gridBagConstraints);

        jLabelOutSalidaPesosActiInter.setFont(new java.awt.Font("Tahoma", 1, 11));
        jLabelOutSalidaPesosActiInter.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        // Starts at "0" rather than "result", so a disabled traslado column shows zero until an
        // event arrives.
        jLabelOutSalidaPesosActiInter.setText("0");
        jLabelOutSalidaPesosActiInter.setToolTipText("");
        jLabelOutSalidaPesosActiInter.setMaximumSize(new java.awt.Dimension(80, 14));
        jLabelOutSalidaPesosActiInter.setMinimumSize(new java.awt.Dimension(80, 14));
        jLabelOutSalidaPesosActiInter.setPreferredSize(new java.awt.Dimension(80, 14));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.weightx = 0.5;
        gridBagConstraints.weighty = 0.5;
        gridBagConstraints.insets = new java.awt.Insets(3, 3, 3, 3);
        jPanelSalidas.add(jLabelOutSalidaPesosActiInter, gridBagConstraints);

        jLabelUnitSalidaPesosActInter.setFont(new java.awt.Font("Tahoma", 0, 10));
        jLabelUnitSalidaPesosActInter.setText("[$ netos]");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.weightx = 0.5;
        gridBagConstraints.weighty = 0.5;
        gridBagConstraints.insets = new java.awt.Insets(3, 3, 3, 3);
        jPanelSalidas.add(jLabelUnitSalidaPesosActInter, gridBagConstraints);

        jLabelOutTotalPesosActInter.setFont(new java.awt.Font("Tahoma", 1, 11));
        jLabelOutTotalPesosActInter.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jLabelOutTotalPesosActInter.setText("0");
        jLabelOutTotalPesosActInter.setMaximumSize(new java.awt.Dimension(80, 14));
        jLabelOutTotalPesosActInter.setMinimumSize(new java.awt.Dimension(80, 14));
        jLabelOutTotalPesosActInter.setPreferredSize(new java.awt.Dimension(80, 14));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 11;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.weightx = 0.5;
        gridBagConstraints.weighty = 0.5;
        gridBagConstraints.insets = new java.awt.Insets(3, 3, 3, 3);
        jPanelSalidas.add(jLabelOutTotalPesosActInter, gridBagConstraints);

        jLabelUnitTotalPesosActiInter.setFont(new java.awt.Font("Tahoma", 0, 10));
        jLabelUnitTotalPesosActiInter.setText("[$ netos]");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 11;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.weightx = 0.5;
        gridBagConstraints.weighty = 0.5;
        gridBagConstraints.insets = new java.awt.Insets(3, 3, 3, 3);
        jPanelSalidas.add(jLabelUnitTotalPesosActiInter, gridBagConstraints);

        // Added with default constraints, unlike every other component in this grid.
        jSeparator7.setOrientation(javax.swing.SwingConstants.VERTICAL);
        jPanelSalidas.add(jSeparator7, new java.awt.GridBagConstraints());

        jLabelOutEntradaPesosActiInter.setFont(new java.awt.Font("Tahoma", 1, 11));
        jLabelOutEntradaPesosActiInter.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jLabelOutEntradaPesosActiInter.setText("0");
        jLabelOutEntradaPesosActiInter.setMaximumSize(new java.awt.Dimension(80, 14));
        jLabelOutEntradaPesosActiInter.setMinimumSize(new java.awt.Dimension(80, 14));
        jLabelOutEntradaPesosActiInter.setPreferredSize(new java.awt.Dimension(80, 14));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.weightx = 0.5;
        gridBagConstraints.weighty = 0.5;
        gridBagConstraints.insets = new java.awt.Insets(3, 3, 3, 3);
        jPanelSalidas.add(jLabelOutEntradaPesosActiInter, gridBagConstraints);

        jLabelUnitEntradaPesosActiInter.setFont(new java.awt.Font("Tahoma", 0, 10));
        jLabelUnitEntradaPesosActiInter.setText("[$ netos]");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.weightx = 0.5;
        gridBagConstraints.weighty = 0.5;
        gridBagConstraints.insets = new java.awt.Insets(3, 3, 3, 3);
        jPanelSalidas.add(jLabelUnitEntradaPesosActiInter, gridBagConstraints);

        // Caption in row 2, above the traslado money value in row 3.
        jLabelOutSalidaTitleActInter1.setFont(new java.awt.Font("Tahoma", 1, 11));
        jLabelOutSalidaTitleActInter1.setForeground(new java.awt.Color(11, 97, 56));
        jLabelOutSalidaTitleActInter1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabelOutSalidaTitleActInter1.setText("(ingreso por compra)");
        jLabelOutSalidaTitleActInter1.setMaximumSize(new java.awt.Dimension(165, 14));
        jLabelOutSalidaTitleActInter1.setMinimumSize(new java.awt.Dimension(165, 14));
        jLabelOutSalidaTitleActInter1.setPreferredSize(new java.awt.Dimension(165, 14));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 2;
        jPanelSalidas.add(jLabelOutSalidaTitleActInter1, gridBagConstraints);

        jLabelOutEntradaTitleActInter1.setFont(new java.awt.Font("Tahoma", 1, 11));
        jLabelOutEntradaTitleActInter1.setForeground(new java.awt.Color(0, 102, 204));
        jLabelOutEntradaTitleActInter1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabelOutEntradaTitleActInter1.setText("(ingreso por venta)");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.gridwidth = 2;
        jPanelSalidas.add(jLabelOutEntradaTitleActInter1, gridBagConstraints);

        jLabelOutTotalTitleActInter1.setFont(new java.awt.Font("Tahoma", 1, 12));
        jLabelOutTotalTitleActInter1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabelOutTotalTitleActInter1.setText("Act. Traslado");
        jLabelOutTotalTitleActInter1.setHorizontalTextPosition(javax.swing.SwingConstants.LEFT);
        jLabelOutTotalTitleActInter1.setMaximumSize(new java.awt.Dimension(165, 14));
        jLabelOutTotalTitleActInter1.setMinimumSize(new java.awt.Dimension(165, 14));
        jLabelOutTotalTitleActInter1.setPreferredSize(new java.awt.Dimension(165, 14));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 9;
        gridBagConstraints.gridwidth = 2;
        jPanelSalidas.add(jLabelOutTotalTitleActInter1, gridBagConstraints);

        // The whole labels grid fills jPanelData, which the report captures as one image.
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.weightx = 0.5;
        gridBagConstraints.weighty = 0.5;
        gridBagConstraints.insets = new java.awt.Insets(5, 5, 5, 5);
        jPanelData.add(jPanelSalidas, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.weightx = 0.5;
        gridBagConstraints.weighty = 0.5;
        gridBagConstraints.insets = new java.awt.Insets(5, 5, 5, 5);
        jPanelGeneral.add(jPanelData, gridBagConstraints);

        // First of seven tabs; the next two hold the cow-calf charts and the fourth the cow-calf
        // tables.
        jTabbedPaneResults.addTab("GENERAL", jPanelGeneral);

        // Salidas de Cría tab: the kilos chart on the left and the net value chart on the right.
        // Equal weights give each half the width.
        jPanelOutResult.setLayout(new java.awt.GridBagLayout());

        jPanelProductionMeanOut.setLayout(new java.awt.BorderLayout());
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        jPanelOutResult.add(jPanelProductionMeanOut, gridBagConstraints);

        jPaneNestCostOut.setLayout(new java.awt.BorderLayout());
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        jPanelOutResult.add(jPaneNestCostOut, gridBagConstraints);

        jTabbedPaneResults.addTab("Salidas de Cría", jPanelOutResult);

        // Entradas de Cría tab, with the same two-holder layout for the purchase charts.
        jPanelInResult.setLayout(new java.awt.GridBagLayout());

        jPanelProductionMeanIn.setLayout(new java.awt.BorderLayout());
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        jPanelInResult.add(jPanelProductionMeanIn, gridBagConstraints);

        jPanelNestCostIn.setLayout(new java.awt.BorderLayout());
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        jPanelInResult.add(jPanelNestCostIn, gridBagConstraints);

        jTabbedPaneResults.addTab("Entradas de Cría", jPanelInResult);

        // Resultados Cría tab: purchases table on top at grid row 0, sales table below at row 1.
        jPanelEntSalHacienda.setLayout(new java.awt.GridBagLayout());

        jPanelTables.setLayout(new java.awt.GridBagLayout());

        // The titled border's heading and colour match the Salidas labels on the GENERAL tab.
        jPanelOut.setBorder(javax.swing.BorderFactory.createTitledBorder(javax.swing.BorderFactory.createEtchedBorder(), "Salidas de hacienda", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Tahoma", 1, 12), new java.awt.Color(11, 97, 56)));
        jPanelOut.setMinimumSize(new java.awt.Dimension(750, 280));
        jPanelOut.setPreferredSize(new java.awt.Dimension(750, 280));
        jPanelOut.setLayout(new java.awt.BorderLayout());

        // Eleven rows: ten categories and TOTAL at index 10. Column 4 of the TOTAL row is
        // pre-filled with the PROMEDIO caption, and the category names keep a leading space.
        jTableSalidas.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {
                {" Ternero", null, null, null, null, null, null, null},
                {" Ternera", null, null, null, null, null, null, null},
                {" Vaca vacía", null, null, null, null, null, null, null},
                {" Vaquillona vacía", null, null, null, null, null, null, null},
                {" CUTs", null, null, null, null, null, null, null},
                {" Toro viejo", null, null, null, null, null, null, null},
                {" Vaca descarte", null, null, null, null, null, null, null},
                {" Vaquillona descarte", null, null, null, null, null, null, null},
                {" Vaq. descarte preservicio", null, null, null, null, null, null, null},
                {" Vientres NPT", null, null, null, null, null, null, null},
                {" TOTAL", null, null, null, "  PROMEDIO", null, null, null}
            },
            new String [] {
                "SALIDAS", "Cabezas", "Peso total (kg)", "Valor neto total($)", "", "Peso promedio (kg/cab)", "Valor neto por cabeza($/cab)", "Valor neto por kilo($/kg)"
            }
        ));
        jScrollPaneOut.setViewportView(jTableSalidas);

        jPanelOut.add(jScrollPaneOut, java.awt.BorderLayout.CENTER);

        // Sales table panel at grid row 1, below the purchases at row 0, even though it is created
        // first.
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 0.3;
        jPanelTables.add(jPanelOut, gridBagConstraints);

        jPanelIn.setBorder(javax.swing.BorderFactory.createTitledBorder(javax.swing.BorderFactory.createEtchedBorder(), "Entradas de hacienda", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Tahoma", 1, 12), new java.awt.Color(0, 102, 204)));
        jPanelIn.setMinimumSize(new java.awt.Dimension(750, 120));
        jPanelIn.setPreferredSize(new java.awt.Dimension(750, 120));
        jPanelIn.setLayout(new java.awt.BorderLayout());

        // Three rows: two purchase categories and TOTAL at index 2.
        jTableEntradas.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {
                {" Toro nuevo", null, null, null, null, null, null, null},
                {" Vaquillona reposición", null, null, null, null, null, null, null},
                {" TOTAL", null, null, null, "  PROMEDIO", null, null, null}
            },
            new String [] {
                "ENTRADAS", "Cabezas", "Peso total (kg)", "Valor neto total($)", "", "Peso promedio (kg/cab)", "Valor neto por cabeza($/cab)", "Valor neto por kilo($/kg)"
            }
        ));
        jScrollPaneIn.setViewportView(jTableEntradas);

        jPanelIn.add(jScrollPaneIn, java.awt.BorderLayout.CENTER);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 0.3;
        jPanelTables.add(jPanelIn, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 0.3;
        jPanelEntSalHacienda.add(jPanelTables, gridBagConstraints);

        // Fourth tab, holding both cow-calf tables.
        jTabbedPaneResults.addTab("Resultados Cría", jPanelEntSalHacienda);

        // Salida Recría/Inv tab, with the same chart pair layout as the cow-calf tabs.
        jPanelOutBF.setLayout(new java.awt.GridBagLayout());

        jPanelProductionMeanOutBF.setLayout(new java.awt.BorderLayout());
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        jPanelOutBF.add(jPanelProductionMeanOutBF, gridBagConstraints);

        jPaneNestCostOutBF.setLayout(new java.awt.BorderLayout());
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        jPanelOutBF.add(jPaneNestCostOutBF, gridBagConstraints);

        jTabbedPaneResults.addTab("Salida Recría/Inv", jPanelOutBF);

        // Entrada Recría/Inv tab, holding the purchase charts.
        jPanelInBF.setLayout(new java.awt.GridBagLayout());

        jPanelProductionMeanInBF.setLayout(new java.awt.BorderLayout());
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        jPanelInBF.add(jPanelProductionMeanInBF, gridBagConstraints);

        jPanelNestCostInBF.setLayout(new java.awt.BorderLayout());
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        jPanelInBF.add(jPanelNestCostInBF, gridBagConstraints);

        jTabbedPaneResults.addTab("Entrada Recría/Inv", jPanelInBF);

        // Resultados Recría/Inv tab: purchases on top, sales below, each panel 195 pixels tall.
        jPanelResultBF.setLayout(new java.awt.GridBagLayout());

        jPanelIn1.setBorder(javax.swing.BorderFactory.createTitledBorder(javax.swing.BorderFactory.createEtchedBorder(), "Entradas de hacienda", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Tahoma", 1, 12), new java.awt.Color(0, 102, 204)));
        jPanelIn1.setMinimumSize(new java.awt.Dimension(750, 195));
        jPanelIn1.setPreferredSize(new java.awt.Dimension(750, 195));
        jPanelIn1.setLayout(new java.awt.BorderLayout());

        // Six category rows and TOTAL at index 6. setInReportTableInFamerBF uses these column-0
        // labels as report keys, leading space included.
        jTableEntradasBF.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {
                {" Terneros", null, null, null, null, null, null, null},
                {" Terneras", null, null, null, null, null, null, null},
                {" Vacas vacias", null, null, null, null, null, null, null},
                {" Vaquillonas vacias", null, null, null, null, null, null, null},
                {" CUT", null, null, null, null, null, null, null},
                {" Lote de compra", null, null, null, null, null, null, null},
                {" TOTAL", null, null, null, "  PROMEDIO", null, null, null}
            },
            new String [] {
                "ENTRADAS", "Cabezas", "Peso total (kg)", "Valor neto total($)", "", "Peso promedio (kg/cab)", "Valor neto por cabeza($/cab)", "Valor neto por kilo($/kg)"
            }
        ));
        jScrollPaneIn1.setViewportView(jTableEntradasBF);

        jPanelIn1.add(jScrollPaneIn1, java.awt.BorderLayout.CENTER);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 0.3;
        jPanelResultBF.add(jPanelIn1, gridBagConstraints);

        jPanelOut1.setBorder(javax.swing.BorderFactory.createTitledBorder(javax.swing.BorderFactory.createEtchedBorder(), "Salidas de hacienda", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Tahoma", 1, 12), new java.awt.Color(11, 97, 56)));
        jPanelOut1.setMinimumSize(new java.awt.Dimension(750, 195));
        jPanelOut1.setPreferredSize(new java.awt.Dimension(750, 195));
        jPanelOut1.setLayout(new java.awt.BorderLayout());

        // Same six category labels as the purchases table, also used as report keys by
        // setInReportTableOutFamerBF.
        jTableSalidasBF.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {
                {" Terneros", null, null, null, null, null, null, null},
                {" Terneras", null, null, null, null, null, null, null},
                {" Vacas vacias", null, null, null, null, null, null, null},
                {" Vaquillonas vacias", null, null, null, null, null, null, null},
                {" CUT", null, null, null, null, null, null, null},
                {" Lote de compra", null, null, null, null, null, null, null},
                {" TOTAL", null, null, null, "  PROMEDIO", null, null, null}
            },
            new String [] {
                "SALIDAS", "Cabezas", "Peso total (kg)", "Valor neto total($)", "", "Peso promedio (kg/cab)", "Valor neto por cabeza($/cab)", "Valor neto por kilo($/kg)"
            }
        ));
        jScrollPaneOut1.setViewportView(jTableSalidasBF);

        jPanelOut1.add(jScrollPaneOut1, java.awt.BorderLayout.CENTER);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 0.3;
        jPanelResultBF.add(jPanelOut1, gridBagConstraints);

        // Seventh and last tab.
        jTabbedPaneResults.addTab("Resultados Recría/Inv", jPanelResultBF);

        add(jTabbedPaneResults, java.awt.BorderLayout.CENTER);

        // Title strip at the north edge, with the title and the subtitle side by side.
        jPanelTitulos.setMinimumSize(new java.awt.Dimension(743, 23));
        jPanelTitulos.setPreferredSize(new java.awt.Dimension(743, 23));
        jPanelTitulos.setLayout(new java.awt.GridBagLayout());

        jLabelTitulo1.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jLabelTitulo1.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        // Both title texts come from the properties/viewBF resource bundle. If the bundle or a key
        // is missing, the standard ResourceBundle lookup throws and the panel cannot be built.
        java.util.ResourceBundle bundle = java.util.ResourceBundle.getBundle("properties/viewBF"); // NOI18N
        jLabelTitulo1.setText(bundle.getString("YearlyProjection")); // NOI18N
        jLabelTitulo1.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.insets = new java.awt.Insets(2, 10, 2, 10);
        jPanelTitulos.add(jLabelTitulo1, gridBagConstraints);

        jLabelSubTitulo.setFont(new java.awt.Font("Tahoma", 3, 14));
        jLabelSubTitulo.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        // The subtitle's text is reused by setInReportDataImage as the TITULO_RESULTADOS_GENERAL
        // report string.
        jLabelSubTitulo.setText(bundle.getString("1_6_title")); // NOI18N
        jLabelSubTitulo.setAlignmentX(0.5F);
        jLabelSubTitulo.setAlignmentY(0.0F);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.weightx = 0.9;
        jPanelTitulos.add(jLabelSubTitulo, gridBagConstraints);
        jLabelSubTitulo.getAccessibleContext().setAccessibleName("jLabelSubTitulo");

        add(jPanelTitulos, java.awt.BorderLayout.NORTH);
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Updates the local labels first and then tells the controller. The money chart is not redrawn
     * here, so the new checkbox state takes effect at the next net-total event.
     */
    private void jCheckBoxCessionEnabledActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jCheckBoxCessionEnabledActionPerformed
        enableMiddleActivityResults(jCheckBoxCessionEnabled.isSelected());
        this.ddrControllerBF.changeBolActTraslado(jCheckBoxCessionEnabled.isSelected());
}//GEN-LAST:event_jCheckBoxCessionEnabledActionPerformed

    private void jTabbedPaneResultsMousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jTabbedPaneResultsMousePressed
    }//GEN-LAST:event_jTabbedPaneResultsMousePressed

    /**
     * Stores the subtitle and a fixed heading as report strings, then renders the GENERAL tab's
     * label grid to an image. Labels not yet reached by an event appear with their placeholder
     * text.
     */
    public void setInReportDataImage() {
        //Crea las imágenes del reporte
        //construccion de imagenes para el reporte
        try {
            //creamos las imagenes
            //Imagen de los datos
            ReportManager.INSTANCE.setString("TITULO_RESULTADOS_GENERAL", this.jLabelSubTitulo.getText());
            ReportManager.INSTANCE.setString("TITULO_DATOS_ENTRADA_SALIDA", "Datos entrada y salida de hacienda:");
            // The label grid is captured as it currently looks, so the image matches what the user
            // sees on the GENERAL tab.
            BufferedImage buffered = ScreenImage.createImage(this.jPanelData, null);
            ReportManager.INSTANCE.setImage("ANUAL_PROJECTION_DATA_OUT_IN", buffered);

        } catch (Exception ex) {
            logger.error("Error creando el reporte: ", ex);
        }
    }

    /**
     * Exports both combined charts. The two titles are stored before the images, so they are set
     * even if a chart capture then fails.
     */
    public void setInReportChartImageNetRevenueAndProduction() {
        //Crea las imágenes del reporte
        //construccion de imagenes para el reporte
        try {
            //creamos las imagenes
            //Imagen Grafica produccion y Produccion de carne
            ReportManager.INSTANCE.setString("TITULO_PRODUCCION_CARNE", "Producción de carne:");
            ReportManager.INSTANCE.setString("TITULO_INGRESO_NETO", "Ingreso neto:");
            // getComponent(0) assumes an update method already placed a chart here. If none has,
            // it throws, and the net revenue image below is skipped as well, because both share
            // this try block.
            ChartPanel aux = (ChartPanel) this.jPanelChartMeatProduction.getComponent(0);
            Image buffered = ScreenImage.createImage(aux, null);
            ReportManager.INSTANCE.setImage("ANUAL_PROJECTION_CHART_PRODUCTION", buffered);
            aux = (ChartPanel) this.jPanelChartMoneyProduction.getComponent(0);
            buffered = ScreenImage.createImage(aux, null);
            ReportManager.INSTANCE.setImage("ANUAL_PROJECTION_CHART_NET_REVENUE", buffered);
        } catch (Exception ex) {
            logger.error("Error creando el reporte: ", ex);
        }
    }

    /**
     * Exports the two cow-calf sales charts from the Salidas de Cría tab. The kilos image comes
     * first, so a missing kilos chart also skips the net value image.
     */
    public void setInReportChartImageOutResult() {
        //Crea las imágenes del reporte
        //construccion de imagenes para el reporte
        try {
            //creamos las imagenes
            //Imagen Grafica Salida de hacienda en kg y Salida de hacienda en valor neto
            ReportManager.INSTANCE.setString("TITULO_SALIDA_KG", "Salida de hacienda en kg:");
            ReportManager.INSTANCE.setString("TITULO_SALIDA_VALOR_NETO", "Salida de hacienda en valor neto:");
            ChartPanel aux = (ChartPanel) this.jPanelProductionMeanOut.getComponent(0);
            Image buffered = ScreenImage.createImage(aux, null);
            ReportManager.INSTANCE.setImage("ANUAL_PROJECTION_CHART_RESULT_OUT_KG", buffered);
            aux = (ChartPanel) this.jPaneNestCostOut.getComponent(0);
            buffered = ScreenImage.createImage(aux, null);
            ReportManager.INSTANCE.setImage("ANUAL_PROJECTION_CHART_RESULT_OUT_NET_VALUE", buffered);
        } catch (Exception ex) {
            logger.error("Error creando el reporte: ", ex);
        }
    }

    /**
     * Exports the two cow-calf purchase charts, in the same order and with the same single-child
     * assumption as the sales export.
     */
    public void setInReportChartImageInResult() {
        //Crea las imágenes del reporte
        //construccion de imagenes para el reporte
        try {
            //creamos las imagenes
            //Imagen Grafica Entrada de hacienda en kg y Entrada de hacienda en valor neto
            ReportManager.INSTANCE.setString("TITULO_ENTRADA_KG", "Entrada de hacienda en kg:");
            ReportManager.INSTANCE.setString("TITULO_ENTRADA_VALOR_NETO", "Entrada de hacienda en valor neto:");
            ChartPanel aux = (ChartPanel) this.jPanelProductionMeanIn.getComponent(0);
            Image buffered = ScreenImage.createImage(aux, null);
            ReportManager.INSTANCE.setImage("ANUAL_PROJECTION_CHART_RESULT_IN_KG", buffered);
            aux = (ChartPanel) this.jPanelNestCostIn.getComponent(0);
            buffered = ScreenImage.createImage(aux, null);
            ReportManager.INSTANCE.setImage("ANUAL_PROJECTION_CHART_RESULT_IN_NET_VALUE", buffered);
        } catch (Exception ex) {
            logger.error("Error creando el reporte: ", ex);
        }
    }

    /**
     * Exports every cow-calf purchase row except TOTAL, each as six numbers parsed back from the
     * displayed text by Formats.getDouble. Report keys are the i-th keys of ccBuyHeads, so that
     * map must list at least as many keys as there are category rows, in table order. A null cell
     * makes toString throw, and the catch drops the remaining rows.
     */
    public void setInReportTableInFamer() {
        //carga los datos de la tabla en el reporte
        try {
            //Titulo de la tabla
            ArrayList row = new ArrayList();
            row.add("Entradas: ");
            ReportManager.INSTANCE.setDataInFarm("TITLE_TABLE", row);
            // getRowCount() - 1 leaves out the TOTAL row.
            for (int i = 0; i < this.jTableEntradas.getRowCount() - 1; i++) {
                row = new ArrayList();
                for (int j = 1; j < this.jTableEntradas.getColumnCount(); j++) {
                    // Column 4 is skipped because it only holds the PROMEDIO caption and is null
                    // on category rows. Each row therefore carries heads, kilos, value, kilos per
                    // head, value per head and value per kilo.
                    if (j != 4) {
                        double value = Formats.getDouble(this.jTableEntradas.getValueAt(i, j).toString());
                        row.add(value);
                    }
                }
                //agregar al informe
                ReportManager.INSTANCE.setDataInFarm(new ArrayList<>(this.ccBuyHeads.keySet()).get(i), row);
            }
        } catch (Exception ex) {
            logger.error("Error creando el reporte: ", ex);
        }
    }

    /**
     * Sales counterpart: ten category rows from jTableSalidas, keyed by position in ccSaleHeads'
     * key order.
     */
    public void setInReportTableOutFamer() {
        //carga los datos de la tabla en el reporte
        try {
            //Titulo de la tabla
            ArrayList row = new ArrayList();
            row.add("Salidas: ");
            ReportManager.INSTANCE.setDataOutFarm("TITLE_TABLE", row);
            // TOTAL at index 10 is excluded; the keys for rows 0–9 come from the first ten keys of
            // ccSaleHeads.
            for (int i = 0; i < this.jTableSalidas.getRowCount() - 1; i++) {
                row = new ArrayList();
                for (int j = 1; j < this.jTableSalidas.getColumnCount(); j++) {
                    if (j != 4) {
                        double value = Formats.getDouble(this.jTableSalidas.getValueAt(i, j).toString());
                        row.add(value);
                    }
                }
                //agregar al informe
                ReportManager.INSTANCE.setDataOutFarm(new ArrayList<>(this.ccSaleHeads.keySet()).get(i), row);
            }
        } catch (Exception ex) {
            logger.error("Error creando el reporte: ", ex);
        }
    }

    /**
     * Exports the recría/invernada sales charts under the _BF keys, reading component 0 of each
     * holder as the cow-calf exports do.
     */
    public void setInReportChartImageOutResultBF() {
        //Crea las imágenes del reporte
        //construccion de imagenes para el reporte
        try {
            //creamos las imagenes
            //Imagen Grafica Salida de hacienda en kg y Salida de hacienda en valor neto
            ReportManager.INSTANCE.setString("TITULO_SALIDA_KG_BF", "Salida de hacienda en kg:");
            ReportManager.INSTANCE.setString("TITULO_SALIDA_VALOR_NETO_BF", "Salida de hacienda en valor neto:");
            ChartPanel aux = (ChartPanel) this.jPanelProductionMeanOutBF.getComponent(0);
            Image buffered = ScreenImage.createImage(aux, null);
            ReportManager.INSTANCE.setImage("ANUAL_PROJECTION_CHART_RESULT_OUT_KG_BF", buffered);
            aux = (ChartPanel) this.jPaneNestCostOutBF.getComponent(0);
            buffered = ScreenImage.createImage(aux, null);
            ReportManager.INSTANCE.setImage("ANUAL_PROJECTION_CHART_RESULT_OUT_NET_VALUE_BF", buffered);
        } catch (Exception ex) {
            logger.error("Error creando el reporte: ", ex);
        }
    }

    /**
     * Exports the recría/invernada purchase charts; a holder with no chart yet ends this method
     * early through the catch.
     */
    public void setInReportChartImageInResultBF() {
        //Crea las imágenes del reporte
        //construccion de imagenes para el reporte
        try {
            //creamos las imagenes
            //Imagen Grafica  Entrada de hacienda en kg y Entrada de hacienda en valor neto
            ReportManager.INSTANCE.setString("TITULO_ENTRADA_KG_BF", "Entrada de hacienda en kg:");
            ReportManager.INSTANCE.setString("TITULO_ENTRADA_VALOR_NETO_BF", "Entrada de hacienda en valor neto:");
            ChartPanel aux = (ChartPanel) this.jPanelProductionMeanInBF.getComponent(0);
            Image buffered = ScreenImage.createImage(aux, null);
            ReportManager.INSTANCE.setImage("ANUAL_PROJECTION_CHART_RESULT_IN_KG_BF", buffered);
            aux = (ChartPanel) this.jPanelNestCostInBF.getComponent(0);
            buffered = ScreenImage.createImage(aux, null);
            ReportManager.INSTANCE.setImage("ANUAL_PROJECTION_CHART_RESULT_IN_NET_VALUE_BF", buffered);
        } catch (Exception ex) {
            logger.error("Error creando el reporte: ", ex);
        }
    }

    /**
     * Exports the six recría/invernada purchase rows. Unlike the cow-calf export, each row's key
     * is the row's own label from column 0, so rows and keys cannot fall out of step.
     */
    public void setInReportTableInFamerBF() {
        //carga los datos de la tabla en el reporte
        try {
            //Titulo de la tabla
            ArrayList row = new ArrayList();
            row.add("Entradas: ");
            ReportManager.INSTANCE.setDataInFarmBF("TITLE_TABLE", row);
            for (int i = 0; i < this.jTableEntradasBF.getRowCount() - 1; i++) {
                // Each data row is a fresh list of six doubles, read from columns 1–3 and 5–7.
                row = new ArrayList();
                for (int j = 1; j < this.jTableEntradasBF.getColumnCount(); j++) {
                    if (j != 4) {
                        double value = Formats.getDouble(this.jTableEntradasBF.getValueAt(i, j).toString());
                        row.add(value);
                    }
                }
                //agregar al informe
                ReportManager.INSTANCE.setDataInFarmBF(this.jTableEntradasBF.getModel().getValueAt(i, 0).toString(), row);
            }
        } catch (Exception ex) {
            logger.error("Error creando el reporte: ", ex);
        }
    }

    /**
     * Exports the six recría/invernada sales rows, keyed by their column-0 labels such as "
     * Terneros".
     */
    public void setInReportTableOutFamerBF() {
        //carga los datos de la tabla en el reporte
        try {
            //Titulo de la tabla
            ArrayList row = new ArrayList();
            row.add("Salidas: ");
            ReportManager.INSTANCE.setDataOutFarmBF("TITLE_TABLE", row);
            // The loop bound excludes the TOTAL row at index 6.
            for (int i = 0; i < this.jTableSalidasBF.getRowCount() - 1; i++) {
                row = new ArrayList();
                for (int j = 1; j < this.jTableSalidasBF.getColumnCount(); j++) {
                    if (j != 4) {
                        double value = Formats.getDouble(this.jTableSalidasBF.getValueAt(i, j).toString());
                        row.add(value);
                    }
                }
                //agregar al informe
                ReportManager.INSTANCE.setDataOutFarmBF(this.jTableSalidasBF.getModel().getValueAt(i, 0).toString(), row);
            }
        } catch (Exception ex) {
            logger.error("Error creando el reporte: ", ex);
        }
    }
    /**
     * Static logger obtained for YearlyResultsView.class, so this view's log entries appear under
     * that class's name.
     */
    public static final Log logger = LogFactory.getLog(YearlyResultsView.class);
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JCheckBox jCheckBoxCessionEnabled;
    private javax.swing.JLabel jLabelColumnaCriaEntradas;
    private javax.swing.JLabel jLabelColumnaCriaSalidas;
    private javax.swing.JLabel jLabelColumnaCriaSalidasEntradas;
    private javax.swing.JLabel jLabelColumnaRecriaEntradas;
    private javax.swing.JLabel jLabelColumnaRecriaSalidas;
    private javax.swing.JLabel jLabelColumnaRecriaSalidasEntradas;
    private javax.swing.JLabel jLabelEntradas1;
    private javax.swing.JLabel jLabelEntradas2;
    private javax.swing.JLabel jLabelIN1;
    private javax.swing.JLabel jLabelOutEntradaKgCarneCria;
    private javax.swing.JLabel jLabelOutEntradaKgCarneRecria;
    private javax.swing.JLabel jLabelOutEntradaPesosActiInter;
    private javax.swing.JLabel jLabelOutEntradaPesosCria;
    private javax.swing.JLabel jLabelOutEntradaPesosRecria;
    private javax.swing.JLabel jLabelOutEntradaTitleActInter;
    private javax.swing.JLabel jLabelOutEntradaTitleActInter1;
    private javax.swing.JLabel jLabelOutProdTotalCarneRecria;
    private javax.swing.JLabel jLabelOutSalidaKgCarneCria;
    private javax.swing.JLabel jLabelOutSalidaKgCarneRecria;
    private javax.swing.JLabel jLabelOutSalidaPesosActiInter;
    private javax.swing.JLabel jLabelOutSalidaPesosCria;
    private javax.swing.JLabel jLabelOutSalidaPesosRecria;
    private javax.swing.JLabel jLabelOutSalidaTitleActInter;
    private javax.swing.JLabel jLabelOutSalidaTitleActInter1;
    private javax.swing.JLabel jLabelOutTotalCarneCria;
    private javax.swing.JLabel jLabelOutTotalPesosActInter;
    private javax.swing.JLabel jLabelOutTotalPesosCria;
    private javax.swing.JLabel jLabelOutTotalPesosRecria;
    private javax.swing.JLabel jLabelOutTotalTitleActInter;
    private javax.swing.JLabel jLabelOutTotalTitleActInter1;
    private javax.swing.JLabel jLabelProdCarne1;
    private javax.swing.JLabel jLabelSalidaKgCarne;
    private javax.swing.JLabel jLabelSalidaKgCarne1;
    private javax.swing.JLabel jLabelSalidaPesos;
    private javax.swing.JLabel jLabelSalidaPesos1;
    private javax.swing.JLabel jLabelSalidas;
    /**
     * Subtitle label whose text is also exported to the report.
     */
    private javax.swing.JLabel jLabelSubTitulo;
    protected javax.swing.JLabel jLabelTitulo1;
    private javax.swing.JLabel jLabelUnitEntradaKgCarne1;
    private javax.swing.JLabel jLabelUnitEntradaKgCarneRecria;
    private javax.swing.JLabel jLabelUnitEntradaPesosActiInter;
    private javax.swing.JLabel jLabelUnitIN1;
    private javax.swing.JLabel jLabelUnitINRecria;
    private javax.swing.JLabel jLabelUnitProdCarne1;
    private javax.swing.JLabel jLabelUnitProdCarneRecria;
    private javax.swing.JLabel jLabelUnitSalidaKgCarne;
    private javax.swing.JLabel jLabelUnitSalidaKgCarneRecria;
    private javax.swing.JLabel jLabelUnitSalidaPesosActInter;
    private javax.swing.JLabel jLabelUnitTotalPesosActiInter;
    private javax.swing.JLabel jLabeljLabelUnitEntradaPesos1;
    private javax.swing.JLabel jLabeljLabelUnitEntradaPesosRecria;
    private javax.swing.JLabel jLabeljLabelUnitSalidaPesos1;
    private javax.swing.JLabel jLabeljLabelUnitSalidaPesosRecria;
    private javax.swing.JPanel jPaneNestCostOut;
    private javax.swing.JPanel jPaneNestCostOutBF;
    private javax.swing.JPanel jPanelBarChart;
    private javax.swing.JPanel jPanelChartMeatProduction;
    private javax.swing.JPanel jPanelChartMoneyProduction;
    /**
     * Holder of the GENERAL tab's label grid, captured as the report data image.
     */
    private javax.swing.JPanel jPanelData;
    private javax.swing.JPanel jPanelEntSalHacienda;
    private javax.swing.JPanel jPanelGeneral;
    private javax.swing.JPanel jPanelIn;
    private javax.swing.JPanel jPanelIn1;
    private javax.swing.JPanel jPanelInBF;
    private javax.swing.JPanel jPanelInResult;
    private javax.swing.JPanel jPanelNestCostIn;
    private javax.swing.JPanel jPanelNestCostInBF;
    private javax.swing.JPanel jPanelOut;
    private javax.swing.JPanel jPanelOut1;
    private javax.swing.JPanel jPanelOutBF;
    private javax.swing.JPanel jPanelOutResult;
    private javax.swing.JPanel jPanelProductionMeanIn;
    private javax.swing.JPanel jPanelProductionMeanInBF;
    private javax.swing.JPanel jPanelProductionMeanOut;
    private javax.swing.JPanel jPanelProductionMeanOutBF;
    private javax.swing.JPanel jPanelResultBF;
    private javax.swing.JPanel jPanelSalidas;
    private javax.swing.JPanel jPanelTables;
    private javax.swing.JPanel jPanelTitulos;

    private javax.swing.JScrollPane jScrollPaneIn;
    private javax.swing.JScrollPane jScrollPaneIn1;
    private javax.swing.JScrollPane jScrollPaneOut;
    private javax.swing.JScrollPane jScrollPaneOut1;
    private javax.swing.JSeparator jSeparator3;
    private javax.swing.JSeparator jSeparator4;
    private javax.swing.JSeparator jSeparator5;
    private javax.swing.JSeparator jSeparator7;
    /**
     * Protected, as is jLabelTitulo1, so code in this package and subclasses can reach the tabs
     * and the title.
     */
    protected javax.swing.JTabbedPane jTabbedPaneResults;
    /**
     * The four result tables; their column and row positions are the contract shared by the update
     * methods and the report exporters.
     */
    private javax.swing.JTable jTableEntradas;
    private javax.swing.JTable jTableEntradasBF;
    private javax.swing.JTable jTableSalidas;
    private javax.swing.JTable jTableSalidasBF;
    // End of variables declaration//GEN-END:variables

}
