/*
 * A Swing panel that listens to the controller and redraws two tabs of monthly forage-requirement
 * charts whenever a projected FeedRequest arrives. The dataset builders read the stored
 * feedRequest and turn its 12 monthly daily values into JFreeChart series, rounded to integers.
 * Index i becomes Month(i + 1): indexes 0 to 5 are placed in 2009 and 6 to 11 in 2008, so the time
 * axis runs from July 2008 to June 2009. createCharts must run after the feedRequest field is set.
 * The report methods snapshot whatever chart is at component 0 of each tab panel.
 */
package quanovia.ddr_project.views.panels.cowcalf.monthly;

import java.awt.BorderLayout;
import java.awt.image.BufferedImage;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.jfree.chart.ChartPanel;
import org.jfree.chart.JFreeChart;
import org.jfree.data.time.Month;
import org.jfree.data.time.TimePeriodAnchor;
import org.jfree.data.time.TimeSeries;
import org.jfree.data.time.TimeSeriesCollection;
import org.jfree.data.time.TimeTableXYDataset;
import org.jfree.data.xy.XYDataset;

import quanovia.ddr_project.controller.DDRController;
import quanovia.ddr_project.model.DDRModelBF;
import quanovia.ddr_project.model.feeding_request.FeedRequest;
import quanovia.ddr_project.reports.ReportManager;
import quanovia.ddr_project.util.Round;
import quanovia.ddr_project.util.ScreenImage;
import quanovia.ddr_project.util.chart.TimeSeriesAndBarChart;
import quanovia.ddr_project.util.chart.TimeSeriesChart;

/**
 * Project the requirements according to the structure of the herd for the next 12 months.
 *
 */
public class MonthlyResultsRequirementView extends JPanel implements PropertyChangeListener {

    /**
     * Only the key order of this map is read, by orderGroupCategorie; the zero values are never
     * used. It is static, so every instance shares the same ordering, and it fixes the order in
     * which group series reach the per-category chart.
     */
    static Map<String, Double> orderGoupCategorie = new LinkedHashMap<String, Double>();

    static {
        orderGoupCategorie.put("Toros", new Double(0));
        orderGoupCategorie.put("Vacas Adultas", new Double(0));
        orderGoupCategorie.put("Vacas CUT", new Double(0));
        orderGoupCategorie.put("Vaquillonas pos-servicio", new Double(0));
        orderGoupCategorie.put("Terneras y Vaquillonas pre-servicio", new Double(0));
        orderGoupCategorie.put("Terneros", new Double(0));
        orderGoupCategorie.put("Engorde", new Double(0));
        orderGoupCategorie.put("Recría/Invernada", new Double(0));
    }
    protected DDRController ddrController;
    /**
     * Stays null until the first "demanda forrajera proyectada" event. Every dataset builder
     * dereferences it, so none of them may run before that event.
     */
    private FeedRequest feedRequest; //Requerimiento forrajero mensual.
    protected JLabel jLabelSubTitulo;
    protected JLabel jLabelTitulo;
    private JPanel jPanelChartDemandaForrajera;
    private JPanel jPanelDemandaForrajeraGrupoCat;
    private JPanel jPanelTitulos;
    private JTabbedPane jTabbedPane1;
    public final static Log logger = LogFactory.getLog(MonthlyResultsRequirementView.class);

    /**
     * Registering with the controller is what routes report and projection events to
     * propertyChange. initComponents must build the tab panels before createCharts or the report
     * methods can fill or read them.
     */
    public MonthlyResultsRequirementView(DDRController ddrController) {
        super();
        this.ddrController = ddrController;
        ddrController.addPropertyChangeListener(this);
        this.initComponents();
    }

    /**
     * Crea un dataset para los requerimientos totales sin acumulado.
     * @param serieName
     */
    private XYDataset createDatasetTotalReq(String serieName) {
        // The series name becomes the legend entry. The loop expects getMonthDailyRequirements to
        // answer for indexes 0 through 11.
        TimeSeries serie = new TimeSeries(serieName, Month.class);
        for (int i = 0; i < 12; i++) {
            //obtiene los EV para cada categoria.
            Double value = feedRequest.getMonthDailyRequirements(i);
            // Splitting the years puts the second half of the index range first in time. For
            // example, i = 6 gives Month(7, 2008), which plots before i = 0 as Month(1, 2009).
            if (i + 1 <= 6) {
                serie.add(new Month(i + 1, 2009), Round.roundToInt(value));
            } else {
                serie.add(new Month(i + 1, 2008), Round.roundToInt(value));
            }

        }

        //se añade por esto: la grafica no muestra bien el rango si no se ponen 2 series.
        TimeSeries toGetSameRangeValue = new TimeSeries("", Month.class);
        // The single zero point sits inside the same July-to-June span, so the value axis includes
        // zero and no extra month is added.
        toGetSameRangeValue.add(new Month(1, 2009), Round.roundToInt(0.0));

        TimeSeriesCollection dataset = new TimeSeriesCollection();
        dataset.addSeries(serie);
        dataset.addSeries(toGetSameRangeValue);

        // Each point is drawn at the middle of its month, not at its first millisecond, so points
        // line up with month-wide bars.
        dataset.setXPosition(TimePeriodAnchor.MIDDLE);
        return dataset;
    }

    /**
     * Create dataset for feed request of a given group categorie.
     *
     * @param groupCategory
     * @return a dataset with the information. The first serie is the requerimiento for
     * the group category and the second serie only holds a zero value.
     */
    private XYDataset createDatasetReqGroupCategorie(String groupCategory, String serieName) {
        TimeSeries serie = new TimeSeries(serieName, Month.class);
        // The list is read by index 0 to 11, so it must hold at least 12 entries or get throws
        // IndexOutOfBoundsException.
        List<Double> values = feedRequest.getGroupCategoryDailyRequirements(groupCategory);

        for (int i = 0; i < 12; i++) {
            //obtiene los EV para cada categoria.
            Double value = (Double) values.get(i);
            if (i + 1 <= 6) {
                serie.add(new Month(i + 1, 2009), Round.roundToInt(value));
            } else {
                serie.add(new Month(i + 1, 2008), Round.roundToInt(value));
            }
        }

        //se añade por esto: la grafica no muestra bien el rango si no se ponen 2 series.
        TimeSeries toGetSameRangeValue = new TimeSeries("", Month.class);
        toGetSameRangeValue.add(new Month(1, 2009), Round.roundToInt(0.0));

        TimeSeriesCollection dataset = new TimeSeriesCollection();
        dataset.addSeries(serie);
        dataset.addSeries(toGetSameRangeValue);

        dataset.setXPosition(TimePeriodAnchor.MIDDLE);
        return dataset;
    }

    /**
     * Builds one series holding the total minus a single group for each month, with the same month
     * mapping and zero helper series as the other builders.
     */
    private XYDataset createDatasetTotalReqLessGroupCategory(String groupCategory, String serieName) {
        TimeSeries serie = new TimeSeries(serieName, Month.class);
        List<Double> totalValues = feedRequest.getDailyRequirements();
        List<Double> lessValues = feedRequest.getGroupCategoryDailyRequirements(groupCategory);

        for (int i = 0; i < 12; i++) {
            //obtiene los EV para cada categoria.
            Double value = totalValues.get(i) - lessValues.get(i);
            if (i + 1 <= 6) {
                serie.add(new Month(i + 1, 2009), Round.roundToInt(value));
            } else {
                serie.add(new Month(i + 1, 2008), Round.roundToInt(value));
            }
        }

        //se añade por esto: la grafica no muestra bien el rango si no se ponen 2 series.
        TimeSeries toGetSameRangeValue = new TimeSeries("", Month.class);
        toGetSameRangeValue.add(new Month(1, 2009), Round.roundToInt(0.0));

        TimeSeriesCollection dataset = new TimeSeriesCollection();
        dataset.addSeries(serie);
        dataset.addSeries(toGetSameRangeValue);

        dataset.setXPosition(TimePeriodAnchor.MIDDLE);
        return dataset;

    }

    /**
     * Crea un dataset para los requerimientos totales, incluidos los requeridos por recría/invernada
     *
     * @param seriesName1
     * @param seriesName2
     * @param seriesName3
     */
    public XYDataset createDatasetTotalReqDetailed(String seriesName1, String seriesName2, String seriesName3) {
        TimeSeries total = new TimeSeries(seriesName1, Month.class);
        TimeSeries beefFinishing = new TimeSeries(seriesName2, Month.class);
        TimeSeries cowCalf = new TimeSeries(seriesName3, Month.class);

        List<Double> totalValues = feedRequest.getDailyRequirements();
        List<Double> lessValues = feedRequest.getGroupCategoryDailyRequirements("Recría/Invernada");
        for (int i = 0; i < 12; i++) {
            //obtiene los EV para cada categoria.
            Double valueTotal = (Double) totalValues.get(i);
            Double valueLess = (Double) lessValues.get(i);
            if (i + 1 <= 6) {
                total.add(new Month(i + 1, 2009), Round.roundToInt(valueTotal));
                beefFinishing.add(new Month(i + 1, 2009), Round.roundToInt(valueLess));
                // Each month's cow-calf value is total minus recría before rounding. For example,
                // a total of 100 and a recría value of 40 give 60.
                cowCalf.add(new Month(i + 1, 2009), Round.roundToInt(valueTotal - valueLess));
            } else {
                total.add(new Month(i + 1, 2008), Round.roundToInt(valueTotal));
                beefFinishing.add(new Month(i + 1, 2008), Round.roundToInt(valueLess));
                cowCalf.add(new Month(i + 1, 2008), Round.roundToInt(valueTotal - valueLess));
            }
        }

        //se añade por esto: la grafica no muestra bien el rango si no se ponen 2 series.
        TimeSeries toGetSameRangeValue = new TimeSeries("", Month.class);
        toGetSameRangeValue.add(new Month(1, 2009), Round.roundToInt(0.0));

        TimeSeriesCollection dataset = new TimeSeriesCollection();
        // The series are added in a different order from the parameters. Index 0 is the total,
        // index 1 is seriesName3 (remainder), index 2 is seriesName2 (recría) and index 3 is the
        // zero helper, so chart code that styles by index sees this order.
        dataset.addSeries(total);
        dataset.addSeries(cowCalf);
        dataset.addSeries(beefFinishing);
        dataset.addSeries(toGetSameRangeValue);

        dataset.setXPosition(TimePeriodAnchor.MIDDLE);
        return dataset;
    }

    /**
     * Organiza el hashMap que retorna getMonthDailyRequirementsByGroup(int i) en categorias para que la grafica del
     * acumulado muestre el esquema de color de los grupos de categorias que se esprecifica en la grafica de la izquierda
     *
     * @param month
     */
    public Map<String, Double> orderGroupCategorie(int month) {

        // The cast requires the returned map to be a HashMap. The hash map's own iteration order
        // is not used.
        HashMap<String, Double> req = (HashMap<String, Double>) feedRequest.getMonthDailyRequirementsByGroup(month);
        Map<String, Double> reqOrder = new LinkedHashMap<String, Double>();
        // Walking the static keys, not req, fixes the output order. Groups absent from the month
        // are skipped, and groups not among the static keys are dropped. For example, if req holds
        // "Terneros" and "Toros", the result lists Toros then Terneros.
        Iterator it = orderGoupCategorie.keySet().iterator();
        while (it.hasNext()) {
            String groupCtaegorie = (String) it.next();
            if (req.containsKey(groupCtaegorie)) {
                // Coloca los datos del map reqOrder con los datos de el HashMap req, y los grupos de Categorias en
                // el orden de la grafica de la izquierda
                reqOrder.put(groupCtaegorie, req.get(groupCtaegorie));
            }
        }

        return reqOrder;

    }

    private XYDataset createDatasetAcumulated() {
        // Values are keyed by month and by group name as the series key. A group missing from a
        // month's map gets no entry for that month from this loop.
        TimeTableXYDataset dataset = new TimeTableXYDataset();
        for (int i = 0; i < 12; i++) {
            //obtiene los EV para cada categoria.
            Map<String, Double> req = orderGroupCategorie(i);
            Iterator keys = req.keySet().iterator();
            while (keys.hasNext()) {
                String groupCategory = (String) keys.next();
                Double value = (Double) req.get(groupCategory);
                if (i + 1 <= 6) {
                    dataset.add(new Month(i + 1, 2009), Round.roundToInt(value), groupCategory);
                } else {
                    dataset.add(new Month(i + 1, 2008), Round.roundToInt(value), groupCategory);
                }
            }
        }

        return dataset;
    }

    /**
     * Crea las graficas de requerimientos a partir del requerimiento forrajero actual.
     */
    public void createCharts() {
        //Elimina los graficos que estan actualmente en el jpanel para seguidamente agregar
        // el nuevo o los nuevos graficos
        jPanelChartDemandaForrajera.removeAll();
        // Clearing both panels first lets a new projection replace the old charts instead of
        // stacking them. The report methods depend on the chart being component 0.
        jPanelDemandaForrajeraGrupoCat.removeAll();
        JFreeChart timeSerieTotalReq;
        JFreeChart timeSerieReqGroupCategorie;
        // The extension program picks the layout. The CCO case shows a three-series activity
        // breakdown, and any other value shows a single cow-calf total. Both cases pair a line
        // dataset with the per-group dataset in the category chart.
        if (this.ddrController.getDDRModel(this).getExtension_program().equals(DDRModelBF.CCO)) {
            XYDataset datasetTotalReqDetailed = this.createDatasetTotalReqDetailed("Requerimientos Ciclo Completo", "Requerimientos de la recría/invernada", "Requerimientos de la cría");
            timeSerieTotalReq = TimeSeriesChart.createThreeSeriesRequirements(datasetTotalReqDetailed,
                    "Requerimientos totales por actividad",
                    "Meses",
                    "EV por día",
                    true, true);

            XYDataset datasetReqAcumulated = this.createDatasetAcumulated();
            // The same detailed dataset instance feeds both this chart and the total chart above.
            timeSerieReqGroupCategorie = TimeSeriesAndBarChart.createFeedRequestByCategorie(datasetTotalReqDetailed, datasetReqAcumulated,
                    "Requerimientos por grupo de categoría", "Meses", "Requerimientos EV/Categoría/Día", true, true);
        } else {
            // The series name given here is the only legend text of the single-series chart.
            XYDataset datasetTotalReq = this.createDatasetTotalReq("Requerimientos Cría");
            timeSerieTotalReq = TimeSeriesChart.createFeedRequest(datasetTotalReq,
                    "Requerimientos totales",
                    "Meses",
                    "EV por día",
                    false, true);
            XYDataset datasetReqAcumulated = this.createDatasetAcumulated();
            timeSerieReqGroupCategorie = TimeSeriesAndBarChart.createFeedRequestByCategorie(datasetTotalReq, datasetReqAcumulated,
                    "Requerimientos por grupo de categoría", "Meses", "Requerimientos EV/Categoría/Día", true, true);
        }
        // Each ChartPanel is placed in the center of a BorderLayout panel, so it fills its tab.
        ChartPanel chartPanelTotalReq = new ChartPanel(timeSerieTotalReq);
        ChartPanel chartPanelReqGroupCategorie = new ChartPanel(timeSerieReqGroupCategorie);

        //Se le añade los graficos al jpanel
        jPanelChartDemandaForrajera.add(chartPanelTotalReq, BorderLayout.CENTER);
        jPanelDemandaForrajeraGrupoCat.add(chartPanelReqGroupCategorie, BorderLayout.CENTER);
    }

    /** Listens to the controller for report image requests and new projected feed requests. */
    @Override
    public void propertyChange(PropertyChangeEvent evt) {
        // Any exception, including a null property name reaching equals, is logged as fatal here
        // and never propagates back to the code firing the event.
        try {
            if (evt.getPropertyName().equals("pedido de imagenes para generar reporte")) {
                // Both snapshots read the charts built by the last projection event. If none has
                // arrived yet, each method fails on getComponent(0) and logs its own error.
                this.setInReportFeedRequest();
                this.setInReportFeedRequestByGroup();
            } else if (evt.getPropertyName().equals("demanda forrajera proyectada")) {
                // The field is assigned before createCharts because every dataset builder reads
                // it. A new value of another type fails the cast and is logged.
                this.feedRequest = (FeedRequest) evt.getNewValue();
                this.createCharts();
            }
        } catch (Exception e) {
            logger.fatal("PropertyChange: ", e);
        }
    }

    /** This method is called from within the constructor to
     * initialize the form.
     */
    @SuppressWarnings("unchecked")
    private void initComponents() {

        // Lays out a title row at NORTH and a two-tab pane at CENTER. Each tab panel uses
        // BorderLayout so that createCharts can add a chart to its center.
        jPanelTitulos = new javax.swing.JPanel();
        jLabelTitulo = new javax.swing.JLabel();
        jLabelSubTitulo = new javax.swing.JLabel();
        jTabbedPane1 = new javax.swing.JTabbedPane();
        jPanelChartDemandaForrajera = new javax.swing.JPanel();
        jPanelDemandaForrajeraGrupoCat = new javax.swing.JPanel();

        setMinimumSize(new java.awt.Dimension(800, 550));
        setPreferredSize(new java.awt.Dimension(800, 550));
        setLayout(new java.awt.BorderLayout());

        jPanelTitulos.setMinimumSize(new java.awt.Dimension(743, 23));
        jPanelTitulos.setPreferredSize(new java.awt.Dimension(743, 23));
        jPanelTitulos.setLayout(new java.awt.GridBagLayout());

        // Style 1 is Font.BOLD. The subtitle below uses 3, which is BOLD combined with ITALIC.
        jLabelTitulo.setFont(new java.awt.Font("Tahoma", 1, 14));
        jLabelTitulo.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        // Label texts come from the "properties/view" bundle. A missing bundle or key throws from
        // getBundle or getString and aborts construction.
        java.util.ResourceBundle bundle = java.util.ResourceBundle.getBundle("properties/view"); // NOI18N
        jLabelTitulo.setText(bundle.getString("MonthlyProjection")); // NOI18N
        jLabelTitulo.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        // The weights 0.1 and 0.9 split extra horizontal space between the title and the subtitle,
        // so the subtitle takes most of it.
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.insets = new java.awt.Insets(2, 10, 2, 10);
        jPanelTitulos.add(jLabelTitulo, gridBagConstraints);

        jLabelSubTitulo.setFont(new java.awt.Font("Tahoma", 3, 14));
        jLabelSubTitulo.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLabelSubTitulo.setText(bundle.getString("2_5_title")); // NOI18N
        jLabelSubTitulo.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 10;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.weightx = 0.9;
        gridBagConstraints.insets = new java.awt.Insets(2, 10, 2, 10);
        jPanelTitulos.add(jLabelSubTitulo, gridBagConstraints);

        this.add(jPanelTitulos, java.awt.BorderLayout.NORTH);

        jPanelChartDemandaForrajera.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
        jPanelChartDemandaForrajera.setLayout(new BorderLayout());
        // Only this first tab's panel gets a black line border.
        jTabbedPane1.addTab("Requerimientos Totales", jPanelChartDemandaForrajera);

        jPanelDemandaForrajeraGrupoCat.setLayout(new BorderLayout());
        jTabbedPane1.addTab("Requerimientos por categoría", jPanelDemandaForrajeraGrupoCat);

        this.add(jTabbedPane1, java.awt.BorderLayout.CENTER);

    }

    /**
     * Stores the subtitle text and a fixed heading, then renders the chart from the
     * total-requirements tab under the key FEED_REQUEST_BY_CATEGORY.
     */
    public void setInReportFeedRequest() {
        try {
            //Grafico de requerimiento Forrajero.
            ReportManager.INSTANCE.setString("TITULO_REQUERIMIENTOS_RODEO", jLabelSubTitulo.getText());
            ReportManager.INSTANCE.setString("TITULO_REQUERIMIENTOS_TOTALES", "Requerimientos totales del "
                    + "rodeo:");
            // The cast assumes component 0 is the ChartPanel added by createCharts. An empty panel
            // throws here, and the catch logs it, so ReportManager gets the strings but no image.
            ChartPanel aux = (ChartPanel) jPanelChartDemandaForrajera.getComponent(0);
            BufferedImage buffered = ScreenImage.createImage(aux, null);
            ReportManager.INSTANCE.setImage("FEED_REQUEST_BY_CATEGORY", buffered);
        } catch (Exception ex) {
            logger.error("Error creando el reporte: ", ex);
        }
    }

    /**
     * Stores a fixed heading and renders the chart from the per-category tab under the key
     * FEED_REQUEST_BY_GROUP. A failure here is caught separately, so it does not undo what
     * setInReportFeedRequest already stored.
     */
    public void setInReportFeedRequestByGroup() {
        try {
            //Grafico de requerimiento Forrajero.
            ReportManager.INSTANCE.setString("TITULO_REQUERIMIENTOS_TOTALES_CATEGORIA", "Requerimientos "
                    + "totales por grupo de categorías:");
            ChartPanel aux = (ChartPanel) jPanelDemandaForrajeraGrupoCat.getComponent(0);
            BufferedImage buffered = ScreenImage.createImage(aux, null);
            ReportManager.INSTANCE.setImage("FEED_REQUEST_BY_GROUP", buffered);
        } catch (Exception ex) {
            logger.error("Error creando el reporte: ", ex);
        }
    }
}
