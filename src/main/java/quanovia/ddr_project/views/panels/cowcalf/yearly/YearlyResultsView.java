/*
 * Shows the results of a yearly herd projection in a Swing panel with four tabs, and copies what
 * it shows into the report manager. The DDRController registers this panel as a property change
 * listener. propertyChange looks at each event name, stores the number or category list it carries
 * in a field, writes it to a label or table, and rebuilds the matching JFreeChart. The chart
 * update methods read those shared fields, so each summary chart combines the latest values of
 * three fields, whichever event arrived last. One more event name runs the setInReport methods,
 * which read the charts, labels and tables as they stand, so they must already be filled when that
 * event arrives.
 */
package quanovia.ddr_project.views.panels.cowcalf.yearly;

import java.awt.BorderLayout;
import java.awt.Image;
import java.awt.image.BufferedImage;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ResourceBundle;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.jfree.chart.ChartPanel;
import org.jfree.chart.JFreeChart;
import org.jfree.data.category.DefaultCategoryDataset;

import quanovia.ddr_project.controller.DDRController;
import quanovia.ddr_project.model.yearly_projection.DataCategory;
import quanovia.ddr_project.reports.ReportManager;
import quanovia.ddr_project.util.Formats;
import quanovia.ddr_project.util.Round;
import quanovia.ddr_project.util.ScreenImage;
import quanovia.ddr_project.util.chart.BarChart3D;
import quanovia.ddr_project.util.chart.BarChartHorizontalForIn;
import quanovia.ddr_project.util.chart.BarChartHorizontalForOut;
import quanovia.ddr_project.util.chart.CustomBarRenderer3DIn;
import quanovia.ddr_project.util.chart.CustomBarRenderer3DOut;
import quanovia.ddr_project.util.chart.InitDatasetCharts;
import quanovia.ddr_project.util.table.Renderer;

/**
 * Panel that holds all results state for the yearly projection screen. Display updates start in
 * propertyChange and in makeYearlyProjection. The fields below keep the last value received for
 * each event, so partial updates can be redrawn together.
 */
public class YearlyResultsView extends javax.swing.JPanel implements PropertyChangeListener {

    /**
     * Controller kept so that makeYearlyProjection can ask it to run the projection; the
     * constructor also uses it to register this panel as a listener.
     */
    private DDRController ddrController;
    /**
     * resultados anuales salidas de haciendas
     */
    private double resProd_outKgTotal;
    /**
     * Together with resProd_outKgTotal, these four fields hold the latest sales values from their
     * events. The kg and money totals feed the two summary charts; the per-head values only feed
     * labels.
     */
    private double resProd_outMoneyTotal;
    private double resProd_outKgTotalByHead;
    private double resProd_outMoneyTotalByHead;
    /**
     * resultados annuales entradas de haciendas
     */
    private double resProd_inKgTotal;
    /**
     * Purchase counterparts of the sales fields above. They are filled from the "comprados"
     * events, and the kg and money totals feed the same two summary charts.
     */
    private double resProd_inMoneyTotal;
    private double resProd_inKgTotalByHead;
    private double resProd_inMoneyTotalByHead;
    /**
     * variables para la impresion
     */
    private double resProd_MeatProduction;
    /**
     * Together with resProd_MeatProduction, this is the third bar of the summary charts: meat
     * production goes into the kg chart and net income into the money chart.
     */
    private double resProd_IngresoNeto;
    /**
     * resultados del reporte
     */
    private List<DataCategory> resOutCat = new ArrayList<DataCategory>();
    /**
     * Latest category lists received for sales (resOutCat) and purchases (resInCat). Both start
     * empty, so the chart methods and report methods can iterate them before any data arrives. Row
     * i of each table and the i-th list element are matched by position only.
     */
    private List<DataCategory> resInCat = new ArrayList<DataCategory>();
    /**
     * Fractions applied to gross category prices: sales are reduced by (1 - gastos_venta) and
     * purchases raised by (1 + gastos_compra). For example, with 0.05 a gross 100000 becomes 95000
     * for a sale and 105000 for a purchase. Both start at 0, which leaves prices unchanged.
     */
    private double gastos_venta = 0d, gastos_compra = 0d;
    /**
     * Working totals for the TOTAL row. The sales and purchase branches of propertyChange share
     * them and reset them before use, so after any list event they describe only the table written
     * last.
     */
    private double totalCabezas = 0d, totalKilos = 0d;
    /**
     * Derived in propertyChange after the loop as kilos divided by heads; it is zeroed and
     * recomputed on every list event.
     */
    private double totalPesoPromedio = 0d;
    private double totalPesosNeto = 0d;
    private double totalPesosNeto_cabeza = 0d;
    private double totalPesosNeto_kilos = 0d;
    /**
     * Barras 3D graficos
     */
    private CustomBarRenderer3DIn rendererQuiloProduction;
    /**
     * 3D bar renderers built once in the constructor and handed to BarChart3D.create on every
     * rebuild of the kg and money summary charts.
     */
    private CustomBarRenderer3DOut rendererMoneyProduction;
    /**
     * Datasets created by initCharts and kept for the panel's lifetime. Each rebuild writes new
     * values into the same dataset with setValue and wraps it in a new chart.
     */
    private DefaultCategoryDataset datasetMoneyProduction;
    private DefaultCategoryDataset datasetMeatProduction;
    private DefaultCategoryDataset datasetNetCostIn;
    private DefaultCategoryDataset datasetWeightIn;
    private DefaultCategoryDataset datasetNetCostOut;
    private DefaultCategoryDataset datasetWeightOut;
    // Variables declaration - do not modify                     
    private javax.swing.JLabel jLabelEntradaKgCarne;
    private javax.swing.JLabel jLabelEntradaPesos;
    private javax.swing.JLabel jLabelEntradas;
    private javax.swing.JLabel jLabelIN;
    private javax.swing.JLabel jLabelOutEntradaKgCarne;
    private javax.swing.JLabel jLabelOutEntradaKgXCab;
    private javax.swing.JLabel jLabelOutEntradaPesos;
    private javax.swing.JLabel jLabelOutEntradaPesosXCab;
    private javax.swing.JLabel jLabelOutIN;
    private javax.swing.JLabel jLabelOutProdCarne;
    private javax.swing.JLabel jLabelOutSalidaKgCarne;
    private javax.swing.JLabel jLabelOutSalidaKgXCab;
    private javax.swing.JLabel jLabelOutSalidaPesos;
    private javax.swing.JLabel jLabelOutSalidaPesosXCab;
    private javax.swing.JLabel jLabelProdCarne;
    private javax.swing.JLabel jLabelSalidaKgCarne;
    private javax.swing.JLabel jLabelSalidaPesos;
    private javax.swing.JLabel jLabelSalidas;
    /**
     * Protected so subclasses can change the titles; setInReportDataImage copies the subtitle text
     * into the report.
     */
    protected javax.swing.JLabel jLabelSubTitulo;
    protected javax.swing.JLabel jLabelTitulo1;
    private javax.swing.JLabel jLabelUnitEntradaKgCarne;
    private javax.swing.JLabel jLabelUnitEntradaKgXCab;
    private javax.swing.JLabel jLabelUnitEntradaPesosXCab;
    private javax.swing.JLabel jLabelUnitIN;
    private javax.swing.JLabel jLabelUnitProdCarne;
    private javax.swing.JLabel jLabelUnitSalidaKgCarne;
    private javax.swing.JLabel jLabelUnitSalidaKgXCab;
    private javax.swing.JLabel jLabelUnitSalidaPesosXCab;
    private javax.swing.JLabel jLabeljLabelUnitEntradaPesos;
    private javax.swing.JLabel jLabeljLabelUnitSalidaPesos;
    private javax.swing.JPanel jPaneNestCostOut;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel3;
    private javax.swing.JPanel jPanelBarChart;
    private javax.swing.JPanel jPanelChartMeatProduction;
    private javax.swing.JPanel jPanelChartMoneyProduction;
    private javax.swing.JPanel jPanelData;
    private javax.swing.JPanel jPanelDiferencia;
    private javax.swing.JPanel jPanelEntSalHacienda;
    private javax.swing.JPanel jPanelEntradas;
    private javax.swing.JPanel jPanelGeneral;
    private javax.swing.JPanel jPanelIn;
    private javax.swing.JPanel jPanelInResult;
    private javax.swing.JPanel jPanelNestCostIn;
    private javax.swing.JPanel jPanelOut;
    private javax.swing.JPanel jPanelOutResult;
    private javax.swing.JPanel jPanelProductionMeanIn;
    private javax.swing.JPanel jPanelProductionMeanOut;
    private javax.swing.JPanel jPanelSalidas;
    private javax.swing.JPanel jPanelTables;
    private javax.swing.JPanel jPanelTitulos;
    private javax.swing.JScrollPane jScrollPaneIn;
    private javax.swing.JScrollPane jScrollPaneOut;
    private javax.swing.JSeparator jSeparator1;
    private javax.swing.JSeparator jSeparator2;
    /**
     * Protected tab container holding, in order, GENERAL, Salidas de hacienda, Entradas de
     * hacienda and the tables tab.
     */
    protected javax.swing.JTabbedPane jTabbedPaneResults;
    /**
     * Fixed-size result tables. Their row labels are defined in initComponents, and only cell
     * values are replaced afterwards.
     */
    private javax.swing.JTable jTableEntradas;
    private javax.swing.JTable jTableSalidas;

    /**
     * Creates new form YearlyResultsView
     */
    public YearlyResultsView(DDRController ddrController) {
        // The listener is registered before initComponents, so the components and datasets are
        // still null until the constructor returns. Any exception this causes in propertyChange is
        // caught and logged there.
        this.ddrController = ddrController;
        ddrController.addPropertyChangeListener(this);
        // Must run first: setPropertiesTable and the later updates work on the tables, labels and
        // panels created here.
        initComponents();
        setPropertiesTable();
        // Creates the datasets that the update methods write into; without it, the first data
        // event would fail on a null dataset and only be logged.
        initCharts();
        // The renderers must exist before updateMeatProductionChartDataset or
        // updateMoneyProductionChartDataset runs, because those methods pass them to
        // BarChart3D.create.
        rendererQuiloProduction = new CustomBarRenderer3DIn();
        rendererMoneyProduction = new CustomBarRenderer3DOut();
    }

    /**
     * Setea las propiedades de la tabla
     */
    public void setPropertiesTable() {
        /**
         * TABLA OUT
         */
        //nombres de categorias
        Renderer.setColumnWidth(150, 0, jTableSalidas);
        //Cabezas
        Renderer.setColumnWidth(85, 1, jTableSalidas);
        //peso total
        Renderer.setColumnWidth(85, 2, jTableSalidas);
        //Valor neto total
        Renderer.setColumnWidth(85, 3, jTableSalidas);
        //vacio
        Renderer.setColumnWidth(68, 4, jTableSalidas);
        //peso promedio
        Renderer.setColumnWidth(85, 5, jTableSalidas);
        //Valor neto total por cabeza
        Renderer.setColumnWidth(85, 6, jTableSalidas);
        //Valor neto total por kilo
        Renderer.setColumnWidth(85, 7, jTableSalidas);
        /**
         * TABLA IN
         */
        //nombres de categorias
        Renderer.setColumnWidth(150, 0, jTableEntradas);
        //Cabezas
        Renderer.setColumnWidth(85, 1, jTableEntradas);
        //peso total
        Renderer.setColumnWidth(85, 2, jTableEntradas);
        //Valor neto total
        Renderer.setColumnWidth(85, 3, jTableEntradas);
        //vacio
        Renderer.setColumnWidth(68, 4, jTableEntradas);
        //peso promedio
        Renderer.setColumnWidth(85, 5, jTableEntradas);
        //Valor neto total por cabeza
        Renderer.setColumnWidth(85, 6, jTableEntradas);
        //Valor neto total por kilo
        Renderer.setColumnWidth(85, 7, jTableEntradas);
        // Both tables use the same row height so the fixed panel heights set in initComponents fit
        // their rows.
        jTableEntradas.setRowHeight(20);
        jTableSalidas.setRowHeight(20);
        /*
         * Colores tabla animales salidas
         */
        Renderer.setColorTitleTable(jTableSalidas, Renderer.getRenderTitleOut(), 8);
        // Header colors: the sales table gets the "Out" renderer and the purchase table the "In"
        // renderer. The third argument is passed to Renderer as given.
        Renderer.setColorTitleTable(jTableEntradas, Renderer.getRenderTitleIn(), 8);

        // Cell renderers from Renderer, built with the arguments shown, one for each table.
        Renderer.setFontCellTable(jTableSalidas, Renderer.getRenderBackgroundCellOut(10), 8);
        Renderer.setFontCellTable(jTableEntradas, Renderer.getRenderBackgroundCellIn(2), 8);

        // Disabling the tables stops the user from editing or selecting cells. Values are written
        // only through setValueAt in propertyChange.
        jTableSalidas.setEnabled(false);
        jTableEntradas.setEnabled(false);
        // Fixed column order matters: propertyChange and the report methods address cells by
        // column index 1 to 7, and the report methods skip index 4.
        jTableSalidas.getTableHeader().setReorderingAllowed(false);               // Disable reordering
        jTableEntradas.getTableHeader().setReorderingAllowed(false);               // Disable reordering
        jTableSalidas.getTableHeader().setEnabled(false);
        // With header resizing off, the widths set above stay as they are.
        jTableSalidas.getTableHeader().setResizingAllowed(false);
        jTableEntradas.getTableHeader().setEnabled(false);
        jTableEntradas.getTableHeader().setResizingAllowed(false);
    }

    /**
     * Inicializa los Datasets de los graficos
     */
    public void initCharts() {
        // Each dataset comes from a factory in InitDatasetCharts. The category datasets are keyed
        // by a series name that must be the same string used later in the update methods.
        datasetMeatProduction = InitDatasetCharts.initMeatPrduccionChartDataset();
        // "Valor neto total($)" and "Peso total(kg)" must match the serie variables in the update
        // methods exactly; otherwise setValue adds a second series instead of replacing the
        // initial values.
        datasetNetCostIn = InitDatasetCharts.initInForCategoryDataset("Valor neto total($)");
        datasetWeightIn = InitDatasetCharts.initInForCategoryDataset("Peso total(kg)");
        datasetNetCostOut = InitDatasetCharts.initOutForCategoryDataset("Valor neto total($)");
        datasetWeightOut = InitDatasetCharts.initOutForCategoryDataset("Peso total(kg)");
        datasetMoneyProduction = InitDatasetCharts.initMoneyPrduccionChartDataset();
    }

    /**
     * Llama al controlador para realizar la proyeccion anual
     */
    public void makeYearlyProjection() {
        // Only delegates to the controller; this view receives results solely through the events
        // handled in propertyChange.
        this.ddrController.callPerformYearlyProyection();
    }

    /**
     * Cuando ocurre un cambio envia los a los objetos
     */
    @Override
    public void propertyChange(PropertyChangeEvent evt) {
        // One try wraps all event handling, so a bad value (a null new value or a non-Double)
        // stops only the current event and is logged.
        try {
            /*
             * Imagenes para el reporte
             */
            if (evt.getPropertyName().equals("pedido de imagenes para generar reporte")) {
                setInReportDataImage();
                setInReportChartImageNetRevenueAndProduction();
                setInReportChartImageOutResult();
                setInReportChartImageInResult();
                setInReportTableInFamer();
                setInReportTableOutFamer();
            }


            // Exact-string dispatch on event names. A name that matches no branch is ignored
            // without error.
            if (evt.getPropertyName().equals("kg de carne vendidos")) {
                // Unboxing the new value throws if it is null or not a Double. The exception goes
                // to the catch at the end of the method, and the label and chart keep their old
                // values.
                resProd_outKgTotal = (Double) evt.getNewValue();
                jLabelOutSalidaKgCarne.setText(Formats.getNoDecimalFormat(resProd_outKgTotal));
                // Redraws the kg summary chart with this value plus the current purchase total and
                // meat production, whichever of the three arrived last.
                updateMeatProductionChartDataset();
            } else if (evt.getPropertyName().equals("kg de carne vendidos por cabeza")) {
                // Per-head values only update a label with two decimals; no chart uses them.
                resProd_outKgTotalByHead = (Double) evt.getNewValue();
                jLabelOutSalidaKgXCab.setText(Formats.get2DecimalFormat(resProd_outKgTotalByHead));

            } else if (evt.getPropertyName().equals("pesos netos vendidos")) {
                resProd_outMoneyTotal = (Double) evt.getNewValue();
                jLabelOutSalidaPesos.setText(Formats.getNoDecimalFormat(resProd_outMoneyTotal));
                // Rebuilds the money chart from resProd_inMoneyTotal, resProd_outMoneyTotal and
                // resProd_IngresoNeto, so fields not yet received show as 0.
                updateMoneyProductionChartDataset();
            } else if (evt.getPropertyName().equals("pesos netos vendidos por cabeza")) {
                resProd_outMoneyTotalByHead = (Double) evt.getNewValue();
                jLabelOutSalidaPesosXCab.setText(Formats.get2DecimalFormat(resProd_outMoneyTotalByHead));
            } else if (evt.getPropertyName().equals("kg de carne comprados")) {
                // Purchase totals go to the Entradas labels on the GENERAL tab and to the summary
                // charts, the same way as the sales totals above.
                resProd_inKgTotal = (Double) evt.getNewValue();
                jLabelOutEntradaKgCarne.setText(Formats.getNoDecimalFormat(resProd_inKgTotal));
                updateMeatProductionChartDataset();
            } else if (evt.getPropertyName().equals("kg de carne comprados por cabeza")) {
                resProd_inKgTotalByHead = (Double) evt.getNewValue();
                jLabelOutEntradaKgXCab.setText(Formats.get2DecimalFormat(resProd_inKgTotalByHead));
            } else if (evt.getPropertyName().equals("pesos netos comprados")) {
                resProd_inMoneyTotal = (Double) evt.getNewValue();
                jLabelOutEntradaPesos.setText(Formats.getNoDecimalFormat(resProd_inMoneyTotal));
                updateMoneyProductionChartDataset();
            } else if (evt.getPropertyName().equals("pesos netos comprados por cabeza")) {
                resProd_inMoneyTotalByHead = (Double) evt.getNewValue();
                jLabelOutEntradaPesosXCab.setText(Formats.get2DecimalFormat(resProd_inMoneyTotalByHead));
            } else if (evt.getPropertyName().equals("ingresos netos")) {
                // Net income is the third bar of the money chart and is also exported through the
                // "Ingreso Neto" label shown in jPanelDiferencia.
                resProd_IngresoNeto = (Double) evt.getNewValue();
                jLabelOutIN.setText(Formats.getNoDecimalFormat(resProd_IngresoNeto));
                updateMoneyProductionChartDataset();
            } else if (evt.getPropertyName().equals("producion de carne")) {
                // Meat production is the third bar of the kg chart; its label sits in the "Salidas
                // - Entradas" box.
                resProd_MeatProduction = (Double) evt.getNewValue();
                jLabelOutProdCarne.setText(Formats.getNoDecimalFormat(resProd_MeatProduction));
                updateMeatProductionChartDataset();
            } /*
             * ENTRADAS Y SALIDAS DE HACIENDA
             */ else if (evt.getPropertyName().equals("GastosPorVentaHacienda")) {
                // A new selling cost redraws only the net value chart. The sales table keeps the
                // values computed with the cost in force when SalidasDataCateg last arrived, so
                // this event should come before the list for the two to agree.
                gastos_venta = (Double) evt.getNewValue();
                updateNetCostOutForCategoryDataset();
            } else if (evt.getPropertyName().equals("GastosPorCompraHacienda")) {
                // Same as above for purchases: only the purchase net value chart uses the new
                // value right away.
                gastos_compra = (Double) evt.getNewValue();
                updateNetCostInForCategoryDataset();
            } else if (evt.getPropertyName().equals("SalidasDataCateg")) {
                // Unchecked cast: the list elements are cast to DataCategory one at a time in the
                // loop, so a wrong element type fails there and is caught. Both charts are redrawn
                // before the table.
                resOutCat = (List<DataCategory>) evt.getNewValue();
                updateNetCostOutForCategoryDataset();
                updateWeightOutForCategoryDataset();
                Iterator itr;
                itr = resOutCat.iterator();
                int i = 0;
                // The shared totals are reset here because the purchase branch also uses them;
                // without this, a second list event would add to the previous totals.
                totalCabezas = 0d;
                totalKilos = 0d;
                totalPesoPromedio = 0d;
                totalPesosNeto = 0d;
                totalPesosNeto_cabeza = 0d;
                totalPesosNeto_kilos = 0d;
                DataCategory dc;
                // Row 10 of the sales table is the TOTAL row, so at most 10 categories are
                // written. Any further elements are left out of the table and the totals but still
                // appear in the charts, which iterate the whole list.
                while (itr.hasNext() && i < 10) {
                    dc = (DataCategory) itr.next();
                    //cabezas
                    totalCabezas += dc.getCount();
                    // The head count is stored unformatted, while other cells hold formatted
                    // strings. The report methods read every cell back through toString and
                    // Formats.getDouble.
                    jTableSalidas.setValueAt(dc.getCount(), i, 1);//cabezas
                    //peso total y peso promedio
                    totalKilos += dc.getTotalWeightMeanOut();
                    jTableSalidas.setValueAt(Formats.getNoDecimalFormat(dc.getTotalWeightMeanOut()), i, 2);
                    jTableSalidas.setValueAt(Formats.getNoDecimalFormat(dc.getWeightMeanOut()), i, 5);
                    //valor total neto
                    totalPesosNeto += dc.getTotalPriceOut() * (1 - gastos_venta);
                    jTableSalidas.setValueAt(Formats.getNoDecimalFormat(dc.getTotalPriceOut() * (1 - gastos_venta)), i, 3);
                    //valor neto por cabeza
                    jTableSalidas.setValueAt(Formats.get2DecimalFormat(dc.getPriceOut() * (1 - gastos_venta)), i, 6);
                    //valor neto por kilo
                    jTableSalidas.setValueAt(Formats.get2DecimalFormat(dc.getPriceByKilo() * (1 - gastos_venta)), i, 7);
                    i++;
                }
                //calculamos los resultados para la fila final de en la tabla
                totalPesosNeto_cabeza = totalPesosNeto / totalCabezas;
                totalPesosNeto_kilos = totalPesosNeto / totalKilos;
                totalPesoPromedio = totalKilos / totalCabezas;

                //insertamos los resultados de la fila final de las tablas
                jTableSalidas.setValueAt(Formats.getNoDecimalFormat(totalCabezas), 10, 1);//cabezas
                jTableSalidas.setValueAt(Formats.getNoDecimalFormat(totalKilos), 10, 2);//kilos
                jTableSalidas.setValueAt(Formats.get2DecimalFormat(totalPesoPromedio), 10, 5);//peso promedio
                jTableSalidas.setValueAt(Formats.getNoDecimalFormat(totalPesosNeto), 10, 3);//valor neto
                jTableSalidas.setValueAt(Formats.get2DecimalFormat(totalPesosNeto_cabeza), 10, 6);//valor neto por cabeza
                jTableSalidas.setValueAt(Formats.get2DecimalFormat(totalPesosNeto_kilos), 10, 7);//valor neto por kilo
            } else if (evt.getPropertyName().equals("EntradasDataCateg")) {
                // Purchase branch: same steps as the sales branch, writing to jTableEntradas and
                // raising prices by the purchase cost instead of reducing them.
                resInCat = (List<DataCategory>) evt.getNewValue();
                updateNetCostInForCategoryDataset();
                updateWeightInForCategoryDataset();
                Iterator itr;
                itr = resInCat.iterator();
                int i = 0;
                totalCabezas = 0d;
                totalKilos = 0d;
                totalPesoPromedio = 0d;
                totalPesosNeto = 0d;
                totalPesosNeto_cabeza = 0d;
                totalPesosNeto_kilos = 0d;
                DataCategory dc;
                // The purchase table has two category rows before TOTAL at index 2, so at most two
                // list elements are written.
                while (itr.hasNext() && i < 2) {
                    dc = (DataCategory) itr.next();
                    //cabezas
                    totalCabezas += dc.getCount();
                    jTableEntradas.setValueAt(dc.getCount(), i, 1);//cabezas
                    //peso total y peso promedio
                    totalKilos += dc.getTotalWeightMeanOut();
                    jTableEntradas.setValueAt(Formats.getNoDecimalFormat(dc.getTotalWeightMeanOut()), i, 2);
                    jTableEntradas.setValueAt(Formats.getNoDecimalFormat(dc.getWeightMeanOut()), i, 5);
                    //valor total neto
                    totalPesosNeto += dc.getTotalPriceOut() * (1 + gastos_compra);
                    jTableEntradas.setValueAt(Formats.getNoDecimalFormat(dc.getTotalPriceOut() * (1 + gastos_compra)), i, 3);
                    //valor neto por cabeza
                    jTableEntradas.setValueAt(Formats.get2DecimalFormat(dc.getPriceOut() * (1 + gastos_compra)), i, 6);
                    //valor neto por kilo
                    jTableEntradas.setValueAt(Formats.get2DecimalFormat(dc.getPriceByKilo() * (1 + gastos_compra)), i, 7);
                    i++;
                }
                //calculamos los resultados para la fila final de en la tabla
                totalPesosNeto_cabeza = totalPesosNeto / totalCabezas;
                totalPesosNeto_kilos = totalPesosNeto / totalKilos;
                totalPesoPromedio = totalKilos / totalCabezas;

                //insertamos los resultados de la fila final de las tablas
                jTableEntradas.setValueAt(Formats.getNoDecimalFormat(totalCabezas), 2, 1);//cabezas
                jTableEntradas.setValueAt(Formats.getNoDecimalFormat(totalKilos), 2, 2);//kilos
                jTableEntradas.setValueAt(Formats.get2DecimalFormat(totalPesoPromedio), 2, 5);//peso promedio
                jTableEntradas.setValueAt(Formats.getNoDecimalFormat(totalPesosNeto), 2, 3);//valor neto
                jTableEntradas.setValueAt(Formats.get2DecimalFormat(totalPesosNeto_cabeza), 2, 6);//valor neto por cabeza
                jTableEntradas.setValueAt(Formats.get2DecimalFormat(totalPesosNeto_kilos), 2, 7);//valor neto por kilo
            }
        } catch (Exception ex) {
            // Every failure while handling an event is logged at fatal level and swallowed, so the
            // controller that fires the event never sees the exception.
            logger.fatal("PropertyChange: ", ex);
        }
    }

    /**
     * This method is called from within the constructor to initialize the form.
     * WARNING: Do NOT modify this code. The content of this method is always
     * regenerated by the Form Editor.
     */
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        // Builds the component tree: titles in the north, tabs in the center. Tab one holds the
        // summary labels and two bar charts, tabs two and three hold two chart panels each, and
        // tab four holds both tables. Chart panels start empty and are filled by the update
        // methods.
        jTabbedPaneResults = new javax.swing.JTabbedPane();
        jPanelGeneral = new javax.swing.JPanel();
        jPanelBarChart = new javax.swing.JPanel();
        jPanelChartMeatProduction = new javax.swing.JPanel();
        jPanelChartMoneyProduction = new javax.swing.JPanel();
        jPanelData = new javax.swing.JPanel();
        jPanelSalidas = new javax.swing.JPanel();
        jLabelSalidas = new javax.swing.JLabel();
        jSeparator1 = new javax.swing.JSeparator();
        jPanel1 = new javax.swing.JPanel();
        jLabelUnitSalidaPesosXCab = new javax.swing.JLabel();
        jLabelOutSalidaPesosXCab = new javax.swing.JLabel();
        jLabeljLabelUnitSalidaPesos = new javax.swing.JLabel();
        jLabelOutSalidaPesos = new javax.swing.JLabel();
        jLabelSalidaPesos = new javax.swing.JLabel();
        jLabelUnitSalidaKgXCab = new javax.swing.JLabel();
        jLabelOutSalidaKgXCab = new javax.swing.JLabel();
        jLabelUnitSalidaKgCarne = new javax.swing.JLabel();
        jLabelOutSalidaKgCarne = new javax.swing.JLabel();
        jLabelSalidaKgCarne = new javax.swing.JLabel();
        jPanelEntradas = new javax.swing.JPanel();
        jLabelEntradas = new javax.swing.JLabel();
        jSeparator2 = new javax.swing.JSeparator();
        jPanel3 = new javax.swing.JPanel();
        jLabelUnitEntradaPesosXCab = new javax.swing.JLabel();
        jLabelOutEntradaPesosXCab = new javax.swing.JLabel();
        jLabeljLabelUnitEntradaPesos = new javax.swing.JLabel();
        jLabelOutEntradaPesos = new javax.swing.JLabel();
        jLabelEntradaPesos = new javax.swing.JLabel();
        jLabelUnitEntradaKgXCab = new javax.swing.JLabel();
        jLabelOutEntradaKgXCab = new javax.swing.JLabel();
        jLabelUnitEntradaKgCarne = new javax.swing.JLabel();
        jLabelOutEntradaKgCarne = new javax.swing.JLabel();
        jLabelEntradaKgCarne = new javax.swing.JLabel();
        jPanelDiferencia = new javax.swing.JPanel();
        jLabelProdCarne = new javax.swing.JLabel();
        jLabelOutProdCarne = new javax.swing.JLabel();
        jLabelUnitProdCarne = new javax.swing.JLabel();
        jLabelUnitIN = new javax.swing.JLabel();
        jLabelOutIN = new javax.swing.JLabel();
        jLabelIN = new javax.swing.JLabel();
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
        jPanelTitulos = new javax.swing.JPanel();
        jLabelTitulo1 = new javax.swing.JLabel();
        jLabelSubTitulo = new javax.swing.JLabel();

        // BorderLayout on the panel itself: jTabbedPaneResults goes to CENTER and jPanelTitulos to
        // NORTH at the end of this method.
        setLayout(new java.awt.BorderLayout());

        // jPanelGeneral stacks jPanelData at grid row 0 above jPanelBarChart at grid row 1, both
        // with equal weights.
        jPanelGeneral.setLayout(new java.awt.GridBagLayout());

        // Fixed minimum and preferred size for the chart row; the two chart panels inside request
        // 370 x 230 each.
        jPanelBarChart.setMinimumSize(new java.awt.Dimension(273, 230));
        jPanelBarChart.setPreferredSize(new java.awt.Dimension(273, 230));
        jPanelBarChart.setLayout(new java.awt.GridBagLayout());

        // BorderLayout so the single ChartPanel placed at CENTER by
        // updateMeatProductionChartDataset fills the whole area.
        jPanelChartMeatProduction.setMaximumSize(new java.awt.Dimension(370, 230));
        jPanelChartMeatProduction.setMinimumSize(new java.awt.Dimension(370, 230));
        jPanelChartMeatProduction.setPreferredSize(new java.awt.Dimension(370, 230));
        jPanelChartMeatProduction.setLayout(new java.awt.BorderLayout());
        // Meat production chart at column 0 of the chart row, money chart at column 1, each taking
        // half the extra space.
        java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        jPanelBarChart.add(jPanelChartMeatProduction, gridBagConstraints);

        jPanelChartMoneyProduction.setMaximumSize(new java.awt.Dimension(370, 230));
        jPanelChartMoneyProduction.setMinimumSize(new java.awt.Dimension(370, 230));
        jPanelChartMoneyProduction.setPreferredSize(new java.awt.Dimension(370, 230));
        jPanelChartMoneyProduction.setLayout(new java.awt.BorderLayout());
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        jPanelBarChart.add(jPanelChartMoneyProduction, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        jPanelGeneral.add(jPanelBarChart, gridBagConstraints);

        // Summary area with three stacked boxes: Salidas at row 0, Entradas at row 1, and the
        // "Salidas - Entradas" box at row 2.
        jPanelData.setMinimumSize(new java.awt.Dimension(600, 227));
        jPanelData.setPreferredSize(new java.awt.Dimension(600, 227));
        jPanelData.setLayout(new java.awt.GridBagLayout());

        jPanelSalidas.setLayout(new java.awt.GridBagLayout());

        // Font style 1 is bold. The heading color is the same RGB value as the border title of the
        // sales table panel.
        jLabelSalidas.setFont(new java.awt.Font("Tahoma", 1, 12));
        jLabelSalidas.setForeground(new java.awt.Color(11, 97, 56));
        jLabelSalidas.setText("Salidas");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 0);
        jPanelSalidas.add(jLabelSalidas, gridBagConstraints);

        // REMAINDER makes the separator fill the rest of the heading row next to the "Salidas"
        // label.
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridwidth = java.awt.GridBagConstraints.REMAINDER;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 5);
        jPanelSalidas.add(jSeparator1, gridBagConstraints);

        // Five-column grid for the sales figures: caption at column 0, value at 1, unit at 2,
        // per-head value at 3 and per-head unit at 4. Kg is in row 0 and money in row 2.
        jPanel1.setLayout(new java.awt.GridBagLayout());

        jLabelUnitSalidaPesosXCab.setFont(new java.awt.Font("Tahoma", 0, 10));
        jLabelUnitSalidaPesosXCab.setText("[$ netos / vientre en servicio]");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        jPanel1.add(jLabelUnitSalidaPesosXCab, gridBagConstraints);

        // Value label with placeholder text "result". propertyChange replaces it once the matching
        // event arrives, and the fixed 80 x 14 size keeps the columns aligned whatever the
        // number's length.
        jLabelOutSalidaPesosXCab.setFont(new java.awt.Font("Tahoma", 1, 11));
        jLabelOutSalidaPesosXCab.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jLabelOutSalidaPesosXCab.setText("result");
        jLabelOutSalidaPesosXCab.setMaximumSize(new java.awt.Dimension(80, 14));
        jLabelOutSalidaPesosXCab.setMinimumSize(new java.awt.Dimension(80, 14));
        jLabelOutSalidaPesosXCab.setPreferredSize(new java.awt.Dimension(80, 14));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.insets = new java.awt.Insets(5, 5, 5, 5);
        jPanel1.add(jLabelOutSalidaPesosXCab, gridBagConstraints);

        jLabeljLabelUnitSalidaPesos.setFont(new java.awt.Font("Tahoma", 0, 10));
        jLabeljLabelUnitSalidaPesos.setText("[$ netos]");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        jPanel1.add(jLabeljLabelUnitSalidaPesos, gridBagConstraints);

        jLabelOutSalidaPesos.setFont(new java.awt.Font("Tahoma", 1, 11));
        jLabelOutSalidaPesos.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jLabelOutSalidaPesos.setText("result");
        jLabelOutSalidaPesos.setMaximumSize(new java.awt.Dimension(80, 14));
        jLabelOutSalidaPesos.setMinimumSize(new java.awt.Dimension(80, 14));
        jLabelOutSalidaPesos.setPreferredSize(new java.awt.Dimension(80, 14));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.insets = new java.awt.Insets(5, 5, 5, 5);
        jPanel1.add(jLabelOutSalidaPesos, gridBagConstraints);

        // Money row caption. Grid row 1 of jPanel1 is left empty, which gives the gap between the
        // kg row and the money row.
        jLabelSalidaPesos.setText("Salidas en $ netos:");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 20, 0, 0);
        jPanel1.add(jLabelSalidaPesos, gridBagConstraints);

        jLabelUnitSalidaKgXCab.setFont(new java.awt.Font("Tahoma", 0, 10));
        jLabelUnitSalidaKgXCab.setText("[kg / vientre en servicio]");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.weightx = 0.1;
        jPanel1.add(jLabelUnitSalidaKgXCab, gridBagConstraints);

        jLabelOutSalidaKgXCab.setFont(new java.awt.Font("Tahoma", 1, 11));
        jLabelOutSalidaKgXCab.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jLabelOutSalidaKgXCab.setText("result");
        jLabelOutSalidaKgXCab.setMaximumSize(new java.awt.Dimension(80, 14));
        jLabelOutSalidaKgXCab.setMinimumSize(new java.awt.Dimension(80, 14));
        jLabelOutSalidaKgXCab.setPreferredSize(new java.awt.Dimension(80, 14));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.insets = new java.awt.Insets(5, 5, 5, 5);
        jPanel1.add(jLabelOutSalidaKgXCab, gridBagConstraints);

        jLabelUnitSalidaKgCarne.setFont(new java.awt.Font("Tahoma", 0, 10));
        jLabelUnitSalidaKgCarne.setText("[kg]");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.weightx = 0.1;
        jPanel1.add(jLabelUnitSalidaKgCarne, gridBagConstraints);

        jLabelOutSalidaKgCarne.setFont(new java.awt.Font("Tahoma", 1, 11));
        jLabelOutSalidaKgCarne.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jLabelOutSalidaKgCarne.setText("result");
        jLabelOutSalidaKgCarne.setMaximumSize(new java.awt.Dimension(80, 14));
        jLabelOutSalidaKgCarne.setMinimumSize(new java.awt.Dimension(80, 14));
        jLabelOutSalidaKgCarne.setPreferredSize(new java.awt.Dimension(80, 14));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.insets = new java.awt.Insets(5, 5, 5, 5);
        jPanel1.add(jLabelOutSalidaKgCarne, gridBagConstraints);

        jLabelSalidaKgCarne.setBackground(new java.awt.Color(204, 204, 204));
        jLabelSalidaKgCarne.setText("Salidas de hacienda en kg:  ");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.insets = new java.awt.Insets(0, 20, 0, 0);
        jPanel1.add(jLabelSalidaKgCarne, gridBagConstraints);

        // jPanel1 sits below the heading row of jPanelSalidas and spans both of its columns.
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        jPanelSalidas.add(jPanel1, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(5, 5, 5, 5);
        jPanelData.add(jPanelSalidas, gridBagConstraints);

        // Purchase section, built like the sales section above with its own heading color.
        jPanelEntradas.setLayout(new java.awt.GridBagLayout());

        jLabelEntradas.setFont(new java.awt.Font("Tahoma", 1, 12));
        jLabelEntradas.setForeground(new java.awt.Color(0, 102, 204));
        jLabelEntradas.setText("Entradas");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 0);
        jPanelEntradas.add(jLabelEntradas, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridwidth = java.awt.GridBagConstraints.REMAINDER;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 5);
        jPanelEntradas.add(jSeparator2, gridBagConstraints);

        // jPanel3 uses the same five-column grid as jPanel1, with kg in row 0 and money in row 2.
        jPanel3.setLayout(new java.awt.GridBagLayout());

        jLabelUnitEntradaPesosXCab.setFont(new java.awt.Font("Tahoma", 0, 10));
        jLabelUnitEntradaPesosXCab.setText("[$ netos / vientre en servicio]");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        jPanel3.add(jLabelUnitEntradaPesosXCab, gridBagConstraints);

        jLabelOutEntradaPesosXCab.setFont(new java.awt.Font("Tahoma", 1, 11));
        jLabelOutEntradaPesosXCab.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jLabelOutEntradaPesosXCab.setText("result");
        jLabelOutEntradaPesosXCab.setMaximumSize(new java.awt.Dimension(80, 14));
        jLabelOutEntradaPesosXCab.setMinimumSize(new java.awt.Dimension(80, 14));
        jLabelOutEntradaPesosXCab.setPreferredSize(new java.awt.Dimension(80, 14));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.insets = new java.awt.Insets(5, 5, 5, 5);
        jPanel3.add(jLabelOutEntradaPesosXCab, gridBagConstraints);

        jLabeljLabelUnitEntradaPesos.setFont(new java.awt.Font("Tahoma", 0, 10));
        jLabeljLabelUnitEntradaPesos.setText("[$ netos]");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        jPanel3.add(jLabeljLabelUnitEntradaPesos, gridBagConstraints);

        jLabelOutEntradaPesos.setFont(new java.awt.Font("Tahoma", 1, 11));
        jLabelOutEntradaPesos.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jLabelOutEntradaPesos.setText("result");
        jLabelOutEntradaPesos.setMaximumSize(new java.awt.Dimension(80, 14));
        jLabelOutEntradaPesos.setMinimumSize(new java.awt.Dimension(80, 14));
        jLabelOutEntradaPesos.setPreferredSize(new java.awt.Dimension(80, 14));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.insets = new java.awt.Insets(5, 5, 5, 5);
        jPanel3.add(jLabelOutEntradaPesos, gridBagConstraints);

        jLabelEntradaPesos.setText("Entradas en $ netos:");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 20, 0, 0);
        jPanel3.add(jLabelEntradaPesos, gridBagConstraints);

        jLabelUnitEntradaKgXCab.setFont(new java.awt.Font("Tahoma", 0, 10));
        jLabelUnitEntradaKgXCab.setText("[kg / vientre en servicio]");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.weightx = 0.1;
        jPanel3.add(jLabelUnitEntradaKgXCab, gridBagConstraints);

        jLabelOutEntradaKgXCab.setFont(new java.awt.Font("Tahoma", 1, 11));
        jLabelOutEntradaKgXCab.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jLabelOutEntradaKgXCab.setText("result");
        jLabelOutEntradaKgXCab.setMaximumSize(new java.awt.Dimension(80, 14));
        jLabelOutEntradaKgXCab.setMinimumSize(new java.awt.Dimension(80, 14));
        jLabelOutEntradaKgXCab.setPreferredSize(new java.awt.Dimension(80, 14));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.insets = new java.awt.Insets(5, 5, 5, 5);
        jPanel3.add(jLabelOutEntradaKgXCab, gridBagConstraints);

        jLabelUnitEntradaKgCarne.setFont(new java.awt.Font("Tahoma", 0, 10));
        jLabelUnitEntradaKgCarne.setText("[kg]");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.weightx = 0.1;
        jPanel3.add(jLabelUnitEntradaKgCarne, gridBagConstraints);

        jLabelOutEntradaKgCarne.setFont(new java.awt.Font("Tahoma", 1, 11));
        jLabelOutEntradaKgCarne.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jLabelOutEntradaKgCarne.setText("result");
        jLabelOutEntradaKgCarne.setMaximumSize(new java.awt.Dimension(80, 14));
        jLabelOutEntradaKgCarne.setMinimumSize(new java.awt.Dimension(80, 14));
        jLabelOutEntradaKgCarne.setPreferredSize(new java.awt.Dimension(80, 14));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.insets = new java.awt.Insets(5, 5, 5, 5);
        jPanel3.add(jLabelOutEntradaKgCarne, gridBagConstraints);

        jLabelEntradaKgCarne.setText("Entradas de hacienda en kg:");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.insets = new java.awt.Insets(0, 20, 0, 0);
        jPanel3.add(jLabelEntradaKgCarne, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        jPanelEntradas.add(jPanel3, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(5, 5, 5, 5);
        jPanelData.add(jPanelEntradas, gridBagConstraints);

        // Titled etched border for the difference box with a bold 12-point title.
        jPanelDiferencia.setBorder(javax.swing.BorderFactory.createTitledBorder(javax.swing.BorderFactory.createEtchedBorder(), "Salidas - Entradas", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Tahoma", 1, 12)));
        jPanelDiferencia.setLayout(new java.awt.GridBagLayout());

        // Caption for the meat production value; its bold value label sits at column 1 and the
        // "[kg]" unit at column 2.
        jLabelProdCarne.setText("Producci\u00f3n Total:");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.weightx = 0.6;
        gridBagConstraints.insets = new java.awt.Insets(0, 20, 0, 0);
        jPanelDiferencia.add(jLabelProdCarne, gridBagConstraints);

        jLabelOutProdCarne.setFont(new java.awt.Font("Tahoma", 1, 11));
        jLabelOutProdCarne.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        // Placeholder "results", later replaced with the value from the "producion de carne"
        // event.
        jLabelOutProdCarne.setText("results");
        jLabelOutProdCarne.setMaximumSize(new java.awt.Dimension(80, 14));
        jLabelOutProdCarne.setMinimumSize(new java.awt.Dimension(80, 14));
        jLabelOutProdCarne.setPreferredSize(new java.awt.Dimension(80, 14));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.insets = new java.awt.Insets(5, 5, 5, 5);
        jPanelDiferencia.add(jLabelOutProdCarne, gridBagConstraints);

        jLabelUnitProdCarne.setFont(new java.awt.Font("Tahoma", 0, 10));
        jLabelUnitProdCarne.setText("[kg]");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.weightx = 0.3;
        jPanelDiferencia.add(jLabelUnitProdCarne, gridBagConstraints);

        jLabelUnitIN.setFont(new java.awt.Font("Tahoma", 0, 10));
        jLabelUnitIN.setText("[$ netos]");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.weightx = 0.3;
        jPanelDiferencia.add(jLabelUnitIN, gridBagConstraints);

        jLabelOutIN.setFont(new java.awt.Font("Tahoma", 1, 11));
        jLabelOutIN.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jLabelOutIN.setText("results");
        jLabelOutIN.setMaximumSize(new java.awt.Dimension(80, 14));
        jLabelOutIN.setMinimumSize(new java.awt.Dimension(80, 14));
        jLabelOutIN.setPreferredSize(new java.awt.Dimension(80, 14));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.insets = new java.awt.Insets(5, 5, 5, 5);
        jPanelDiferencia.add(jLabelOutIN, gridBagConstraints);

        // Net income caption in row 2 of the difference box; its value label jLabelOutIN is filled
        // by the "ingresos netos" event.
        jLabelIN.setText("Ingreso Neto:");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.weightx = 0.8;
        gridBagConstraints.insets = new java.awt.Insets(0, 20, 0, 0);
        jPanelDiferencia.add(jLabelIN, gridBagConstraints);

        // The difference box only fills horizontally, so it keeps its preferred height under the
        // two sections.
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.insets = new java.awt.Insets(5, 5, 5, 5);
        jPanelData.add(jPanelDiferencia, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        jPanelGeneral.add(jPanelData, gridBagConstraints);

        // Tab order defines what users see first; the report methods do not depend on it, because
        // they read component references directly.
        jTabbedPaneResults.addTab("GENERAL", jPanelGeneral);

        jPanelOutResult.setLayout(new java.awt.GridBagLayout());

        // Sales tab: kg chart panel in the west cell, net value chart panel in the east cell, each
        // filled by its update method.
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

        jTabbedPaneResults.addTab("Salidas de hacienda", jPanelOutResult);

        // Purchase tab, with the same layout as the sales tab.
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

        jTabbedPaneResults.addTab("Entradas de hacienda", jPanelInResult);

        jPanelEntSalHacienda.setLayout(new java.awt.GridBagLayout());

        jPanelTables.setLayout(new java.awt.GridBagLayout());

        // Border title color matches the "Salidas" heading on the GENERAL tab.
        jPanelOut.setBorder(javax.swing.BorderFactory.createTitledBorder(javax.swing.BorderFactory.createEtchedBorder(), "Salidas de hacienda", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Tahoma", 1, 12), new java.awt.Color(11, 97, 56)));
        jPanelOut.setMinimumSize(new java.awt.Dimension(750, 280));
        jPanelOut.setPreferredSize(new java.awt.Dimension(750, 280));
        jPanelOut.setLayout(new java.awt.BorderLayout());

        // Eleven rows: ten sales categories then TOTAL. Cells are filled by position, so the i-th
        // DataCategory from the SalidasDataCateg event lands in row i whatever its name. The list
        // order must match these labels.
        jTableSalidas.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {
                {" CUTs", null, null, null, null, null, null, null},
                {" Ternera", null, null, null, null, null, null, null},
                {" Ternero", null, null, null, null, null, null, null},
                {" Toro viejo", null, null, null, null, null, null, null},
                {" Vaca descarte", null, null, null, null, null, null, null},
                {" Vaca vac\u00eda", null, null, null, null, null, null, null},
                {" Vaquillona descarte", null, null, null, null, null, null, null},
                {" Vaq. descarte preservicio", null, null, null, null, null, null, null},
                {" Vaquillona vac\u00eda", null, null, null, null, null, null, null},
                {" Vientres NPT", null, null, null, null, null, null, null},
                {" TOTAL", null, null, null, "  PROMEDIO", null, null, null}
            },
            new String [] {
                "SALIDAS", "Cabezas", "Peso total (kg)", "Valor neto total($)", "", "Peso promedio (kg/cab)", "Valor neto por cabeza($/cab)", "Valor neto por kilo($/kg)"
            }
        ));
        // The table sits in a scroll pane so its header is shown.
        jScrollPaneOut.setViewportView(jTableSalidas);

        jPanelOut.add(jScrollPaneOut, java.awt.BorderLayout.CENTER);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 0.3;
        jPanelTables.add(jPanelOut, gridBagConstraints);

        // Purchase table panel: the same width as the sales one but 120 pixels high, for two
        // categories and a total row.
        jPanelIn.setBorder(javax.swing.BorderFactory.createTitledBorder(javax.swing.BorderFactory.createEtchedBorder(), "Entradas de hacienda", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Tahoma", 1, 12), new java.awt.Color(0, 102, 204)));
        jPanelIn.setMinimumSize(new java.awt.Dimension(750, 120));
        jPanelIn.setPreferredSize(new java.awt.Dimension(750, 120));
        jPanelIn.setLayout(new java.awt.BorderLayout());

        // Three rows: two purchase categories then TOTAL. Column headers match the sales table, so
        // both use the same column indices.
        jTableEntradas.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {
                {" Toro nuevo", null, null, null, null, null, null, null},
                {" Vaquillona reposici\u00f3n", null, null, null, null, null, null, null},
                {" TOTAL", null, null, null, "  PROMEDIO", null, null, null}
            },
            new String [] {
                "ENTRADAS", "Cabezas", "Peso total (kg)", "Valor neto total($)", "", "Peso promedio (kg/cab)", "Valor neto por cabeza($/cab)", "Valor neto por kilo($/kg)"
            }
        ));
        jScrollPaneIn.setViewportView(jTableEntradas);

        jPanelIn.add(jScrollPaneIn, java.awt.BorderLayout.CENTER);

        // The purchase table sits at grid row 0, so it appears above the sales table at row 1 on
        // the tables tab.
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

        jTabbedPaneResults.addTab("Entrada/salidas de hacienda", jPanelEntSalHacienda);

        add(jTabbedPaneResults, java.awt.BorderLayout.CENTER);

        jPanelTitulos.setMinimumSize(new java.awt.Dimension(743, 23));
        jPanelTitulos.setPreferredSize(new java.awt.Dimension(743, 23));
        jPanelTitulos.setLayout(new java.awt.GridBagLayout());

        jLabelTitulo1.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jLabelTitulo1.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        // Loads the "properties/view" resource bundle for the title texts. A missing bundle or key
        // throws at construction.
        ResourceBundle bundle = ResourceBundle.getBundle("properties/view");
        jLabelTitulo1.setText(bundle.getString("YearlyProjection"));
        jLabelTitulo1.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.insets = new java.awt.Insets(2, 10, 2, 10);
        jPanelTitulos.add(jLabelTitulo1, gridBagConstraints);

        // Font style 3 is bold plus italic. The subtitle text is later copied to the report as
        // TITULO_RESULTADOS_GENERAL.
        jLabelSubTitulo.setFont(new java.awt.Font("Tahoma", 3, 14)); // NOI18N
        jLabelSubTitulo.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLabelSubTitulo.setText(bundle.getString("1_4_title"));
        jLabelSubTitulo.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 10;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.weightx = 0.9;
        gridBagConstraints.insets = new java.awt.Insets(2, 10, 2, 10);
        jPanelTitulos.add(jLabelSubTitulo, gridBagConstraints);

        add(jPanelTitulos, java.awt.BorderLayout.NORTH);
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Actualizar la grafica de entradas por kilos.
     */
    public void updateWeightInForCategoryDataset() {
        // Series name must equal the one passed to initInForCategoryDataset; each category name is
        // a column key, so a repeated name replaces rather than adds a bar.
        String serie = "Peso total(kg)";
        Iterator itr;
        itr = resInCat.iterator();
        double kilos = 0d;
        // Writes every element of resInCat, including any beyond the two table rows, into the
        // dataset. Keys from earlier lists that are missing now keep their old values.
        while (itr.hasNext()) {
            DataCategory dc = (DataCategory) itr.next();
            kilos = dc.getTotalWeightMeanOut();//obtener el valor en Kilos
            datasetWeightIn.setValue(kilos, serie, dc.getName());
        }
        // A new chart and ChartPanel are built on every call instead of updating the existing
        // chart.
        JFreeChart barChart = BarChartHorizontalForIn.createChart(datasetWeightIn, "Entradas por categoría en kg", "", "kg de producción", false, true, "", true, "kg de producción");
        ChartPanel chartPanel = new ChartPanel(barChart);
        // Clearing first leaves exactly one component in the panel, which
        // setInReportChartImageInResult reads with getComponent(0).
        jPanelProductionMeanIn.removeAll();
        jPanelProductionMeanIn.add(chartPanel, BorderLayout.CENTER);
    }

    /**
     * Actualizar la grafica de salidas por kilos.
     */
    public void updateWeightOutForCategoryDataset() {
        // Sales version of the method above, using BarChartHorizontalForOut and writing every
        // element of resOutCat.
        String serie = "Peso total(kg)";
        Iterator itr;
        itr = resOutCat.iterator();
        double kilos = 0d;
        while (itr.hasNext()) {
            DataCategory dc = (DataCategory) itr.next();
            kilos = dc.getTotalWeightMeanOut();//obtener el valor en Kilos
            datasetWeightOut.setValue(kilos, serie, dc.getName());
        }
        JFreeChart barChart = BarChartHorizontalForOut.createChart(datasetWeightOut, "Salidas por categoría en kg", "", "kg de producción", false, true, "", true, "kg de producción");
        ChartPanel chartPanel = new ChartPanel(barChart);
        // Leaves a single ChartPanel that setInReportChartImageOutResult reads as component 0.
        jPanelProductionMeanOut.removeAll();
        jPanelProductionMeanOut.add(chartPanel, BorderLayout.CENTER);
    }

    /**
     * Actualizar la grafica de costo de entradas por dinero neto
     */
    public void updateNetCostInForCategoryDataset() {
        // The dataset holds purchase value after cost, e.g. 80000 gross with gastos_compra 0.05
        // gives 84000. It is called both when the list arrives and when the purchase cost changes.
        String serie = "Valor neto total($)";
        Iterator itr;
        itr = resInCat.iterator();
        double pesosNeto = 0d;
        double money = 0d;
        while (itr.hasNext()) {
            DataCategory dc = (DataCategory) itr.next();
            money = dc.getTotalPriceOut();
            // The same formula the purchase table uses, so chart bars and column 3 agree as long
            // as the cost has not changed since the list arrived.
            pesosNeto = money * (1 + gastos_compra);
            datasetNetCostIn.setValue(pesosNeto, serie, dc.getName());
        }
        JFreeChart barChart = BarChartHorizontalForIn.createChart(datasetNetCostIn, "Valor neto de las Entradas por categoría", "", "($) netos", false, true, "", false, "($) netos");
        ChartPanel chartPanel = new ChartPanel(barChart);
        jPanelNestCostIn.removeAll();
        jPanelNestCostIn.add(chartPanel, BorderLayout.CENTER);
    }

    /**
     * Actualizar la grafica de costo de salidas por dinero neto
     */
    public void updateNetCostOutForCategoryDataset() {
        // Sales net value chart, called both when the sales list arrives and when the selling cost
        // changes.
        String serie = "Valor neto total($)";
        Iterator itr;
        itr = resOutCat.iterator();
        double pesosNeto = 0d;
        double money = 0d;
        while (itr.hasNext()) {
            DataCategory dc = (DataCategory) itr.next();
            money = dc.getTotalPriceOut();
            // Reduces each gross amount by the selling cost fraction, e.g. 120000 with
            // gastos_venta 0.05 gives 114000.
            pesosNeto = money * (1 - gastos_venta);
            datasetNetCostOut.setValue(pesosNeto, serie, dc.getName());
        }
        JFreeChart barChart = BarChartHorizontalForOut.createChart(datasetNetCostOut, "Valor neto de las Salidas por categoría", "", "($) netos", false, true, "", false, "($) netos");
        ChartPanel chartPanel = new ChartPanel(barChart);
        jPaneNestCostOut.removeAll();
        jPaneNestCostOut.add(chartPanel, BorderLayout.CENTER);
    }

    /**
     * Actualizar la grafica de produccion de carne por kg.
     */
    public void updateMeatProductionChartDataset() {
        // Three fixed keys are rewritten on every call, rounded with Round.roundToInt. A field
        // that no event has set yet is 0.0 and gives a zero bar. Keeping the key strings identical
        // across calls is what makes setValue replace the bars.
        datasetMeatProduction.setValue(Round.roundToInt(resProd_inKgTotal), "Entrada ", "Entrada ");
        datasetMeatProduction.setValue(Round.roundToInt(resProd_outKgTotal), "Salida", "Salida ");
        datasetMeatProduction.setValue(Round.roundToInt(resProd_MeatProduction), "Producción carne", "Producción");
        // The chart always uses rendererQuiloProduction, created in the constructor, so this
        // method must not run before the constructor has finished.
        JFreeChart barChart3D = BarChart3D.create(datasetMeatProduction, "Producción", "", "kg de producción", false, true, rendererQuiloProduction, "kg de producción");
        ChartPanel chartPanel = new ChartPanel(barChart3D);
        // The single ChartPanel left here is read as component 0 by
        // setInReportChartImageNetRevenueAndProduction.
        jPanelChartMeatProduction.removeAll();
        jPanelChartMeatProduction.add(chartPanel, BorderLayout.CENTER);
    }

    /**
     * Actualizar la grafica de ingresos por dinero neto
     */
    public void updateMoneyProductionChartDataset() {
        // Money summary chart with the same three-key rewrite as the kg chart, using the purchase,
        // sales and net income totals.
        datasetMoneyProduction.setValue(Round.roundToInt(resProd_inMoneyTotal), "Entrada ", "Entrada ");
        datasetMoneyProduction.setValue(Round.roundToInt(resProd_outMoneyTotal), "Salida", "Salida ");
        datasetMoneyProduction.setValue(Round.roundToInt(resProd_IngresoNeto), "Ingreso Neto", "Ingreso Neto");
        JFreeChart barChart3D = BarChart3D.create(datasetMoneyProduction, "Ingreso Neto", "", "($) netos", false, true, rendererMoneyProduction, "($) netos");
        ChartPanel chartPanelMoneyProd = new ChartPanel(barChart3D);
        // Leaves one ChartPanel, later captured as the ANUAL_PROJECTION_CHART_NET_REVENUE image.
        jPanelChartMoneyProduction.removeAll();
        jPanelChartMoneyProduction.add(chartPanelMoneyProd, BorderLayout.CENTER);
    }

    /**
     * Imagenes para el reporte
     */
    public void setInReportDataImage() {
        // Each report method has its own try, so a failure in one export is logged and the
        // remaining exports called from propertyChange still run.
        try {
            // The report title reuses the subtitle text loaded from the resource bundle.
            ReportManager.INSTANCE.setString("TITULO_RESULTADOS_GENERAL", jLabelSubTitulo.getText());
            ReportManager.INSTANCE.setString("TITULO_DATOS_ENTRADA_SALIDA", "Datos entrada y salida de hacienda:");
            // Renders the whole summary area (both sections and the difference box) into one image
            // with ScreenImage.createImage.
            BufferedImage buffered = ScreenImage.createImage(jPanelData, null);
            ReportManager.INSTANCE.setImage("ANUAL_PROJECTION_DATA_OUT_IN", buffered);
        } catch (Exception ex) {
            logger.error("Error creando el reporte: ", ex);
        }

    }

    /**
     * Imagenes para el reporte
     */
    public void setInReportChartImageNetRevenueAndProduction() {
        // Exports both summary charts. This needs both update methods to have run at least once;
        // an empty panel makes getComponent(0) throw ArrayIndexOutOfBoundsException, which is
        // caught and logged.
        try {
            ReportManager.INSTANCE.setString("TITULO_PRODUCCION_CARNE", "Producción de carne:");
            ReportManager.INSTANCE.setString("TITULO_INGRESO_NETO", "Ingreso neto:");
            ChartPanel aux;
            Image buffered;
            // The cast relies on the update method having placed a ChartPanel as the only child of
            // this panel.
            aux = (ChartPanel) jPanelChartMeatProduction.getComponent(0);
            buffered = ScreenImage.createImage(aux, null);
            ReportManager.INSTANCE.setImage("ANUAL_PROJECTION_CHART_PRODUCTION", buffered);
            aux = (ChartPanel) jPanelChartMoneyProduction.getComponent(0);
            buffered = ScreenImage.createImage(aux, null);
            ReportManager.INSTANCE.setImage("ANUAL_PROJECTION_CHART_NET_REVENUE", buffered);
        } catch (Exception ex) {
            logger.error("Error creando el reporte: ", ex);
        }
    }

    /**
     * Imagenes para el reporte
     */
    public void setInReportChartImageOutResult() {
        // Exports the two sales charts in the same way; each stays empty until a SalidasDataCateg
        // or GastosPorVentaHacienda event has built it.
        try {
            ReportManager.INSTANCE.setString("TITULO_SALIDA_KG", "Salida de hacienda en kg:");
            ReportManager.INSTANCE.setString("TITULO_SALIDA_VALOR_NETO", "Salida de hacienda en valor neto:");
            ChartPanel aux;
            Image buffered;
            aux = (ChartPanel) jPanelProductionMeanOut.getComponent(0);
            buffered = ScreenImage.createImage(aux, null);
            ReportManager.INSTANCE.setImage("ANUAL_PROJECTION_CHART_RESULT_OUT_KG", buffered);
            aux = (ChartPanel) jPaneNestCostOut.getComponent(0);
            buffered = ScreenImage.createImage(aux, null);
            ReportManager.INSTANCE.setImage("ANUAL_PROJECTION_CHART_RESULT_OUT_NET_VALUE", buffered);
        } catch (Exception ex) {
            logger.error("Error creando el reporte: ", ex);
        }
    }

    /**
     * Imagenes para el reporte
     */
    public void setInReportChartImageInResult() {
        // Exports the two purchase charts; if one is not yet built, the exception stops both
        // exports from this method and is logged.
        try {
            ReportManager.INSTANCE.setString("TITULO_ENTRADA_KG", "Entrada de hacienda en kg:");
            ReportManager.INSTANCE.setString("TITULO_ENTRADA_VALOR_NETO", "Entrada de hacienda en valor neto:");
            ChartPanel aux;
            Image buffered;
            aux = (ChartPanel) jPanelProductionMeanIn.getComponent(0);
            buffered = ScreenImage.createImage(aux, null);
            ReportManager.INSTANCE.setImage("ANUAL_PROJECTION_CHART_RESULT_IN_KG", buffered);
            aux = (ChartPanel) jPanelNestCostIn.getComponent(0);
            buffered = ScreenImage.createImage(aux, null);
            ReportManager.INSTANCE.setImage("ANUAL_PROJECTION_CHART_RESULT_IN_NET_VALUE", buffered);
        } catch (Exception ex) {
            logger.error("Error creando el reporte: ", ex);
        }

    }

    /**
     * Datos de la tabla de entradas para el reporte
     */
    public void setInReportTableInFamer() {
        // The table title goes to the report under the key "TITLE_TABLE", followed by one row per
        // category keyed by the category name.
        try {
            ArrayList row = new ArrayList();
            row.add("Entradas: ");
            ReportManager.INSTANCE.setDataInFarm("TITLE_TABLE", row);
            double value;
            // Stops before the last row, so the TOTAL row is never exported.
            for (int i = 0; i < jTableEntradas.getRowCount() - 1; i++) {
                row = new ArrayList();
                // Columns 1 to 7 minus the label column 4 give six numbers per row: heads, total
                // weight, net value, mean weight, value per head and value per kilo.
                for (int j = 1; j < jTableEntradas.getColumnCount(); j++) {
                    if (j != 4) {
                        // Each cell is turned back into a number from its text. A cell never
                        // filled is null, so toString throws and the export stops at that row,
                        // keeping rows already sent.
                        value = Formats.getDouble(jTableEntradas.getValueAt(i, j).toString());
                        row.add(value);
                    }
                }
                // Row i is matched to list element i by position. With fewer list elements than
                // category rows, get throws once the list runs out and the exception is logged.
                DataCategory nameCat2 = resInCat.get(i);
                ReportManager.INSTANCE.setDataInFarm(nameCat2.getName(), row);
            }
        } catch (Exception ex) {
            logger.error("Error creando el reporte: ", ex);
        }
    }

    /**
     * Datos de la tabla de salidas para el reporte
     */
    public void setInReportTableOutFamer() {
        // Sales version of the export above, writing through setDataOutFarm.
        try {
            ArrayList row = new ArrayList();
            row.add("Salidas: ");
            ReportManager.INSTANCE.setDataOutFarm("TITLE_TABLE", row);
            double value;
            // Covers rows 0 to 9; the TOTAL row at index 10 is not exported.
            for (int i = 0; i < jTableSalidas.getRowCount() - 1; i++) {
                row = new ArrayList();
                for (int j = 1; j < jTableSalidas.getColumnCount(); j++) {
                    if (j != 4) {
                        value = Formats.getDouble(jTableSalidas.getValueAt(i, j).toString());
                        row.add(value);
                    }
                }
                // Needs resOutCat to have at least as many elements as rows exported; names come
                // from the list, not from the table labels.
                DataCategory nameCat2 = resOutCat.get(i);
                ReportManager.INSTANCE.setDataOutFarm(nameCat2.getName(), row);
            }
        } catch (Exception ex) {
            logger.error("Error creando el reporte: ", ex);
        }

    }
    /**
     * Shared logger for all catch blocks in this panel; propertyChange logs at fatal level, the
     * report methods at error level.
     */
    public static final Log logger = LogFactory.getLog(YearlyResultsView.class);

}
