/*
 * Builds JFreeChart time-series charts whose x axis is a month period axis. Each public factory
 * first calls createChart for the shared styling, axis, tooltips and legend. It then colours
 * series by index and hides the series at the index just past the visible ones. The dataset must
 * therefore hold its visible series first, in the expected order, and the zero-only series last. A
 * different count or order colours or hides the wrong series.
 */
package quanovia.ddr_project.util.chart;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.TimeZone;

import org.jfree.chart.ChartFactory;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.axis.PeriodAxis;
import org.jfree.chart.axis.PeriodAxisLabelInfo;
import org.jfree.chart.block.BlockBorder;
import org.jfree.chart.labels.StandardXYToolTipGenerator;
import org.jfree.chart.plot.XYPlot;
import org.jfree.chart.renderer.xy.XYItemRenderer;
import org.jfree.chart.renderer.xy.XYLineAndShapeRenderer;
import org.jfree.chart.title.LegendTitle;
import org.jfree.data.time.Month;
import org.jfree.data.xy.XYDataset;
import org.jfree.ui.RectangleEdge;
import org.jfree.ui.RectangleInsets;

/**
 * Graficas de series de tiempo (eje de meses) de los requerimientos y del balance forrajero.
 * La ultima serie de cada dataset solo contiene un cero (para que el rango sea correcto) y no se muestra.
 */
public class TimeSeriesChart {

    /** Demanda forrajera (serie 0) y oferta forrajera (serie 1) por dia. */
    public static JFreeChart createPreliminaryBalance(XYDataset dataset, final String title, final String x_axis, final String y_axis,
                                                      final boolean showLeyend, final boolean showTooltips) {
        // Series 0 is painted red and series 1 dark blue, so the dataset needs two visible series
        // before the hidden one at index 2.
        JFreeChart chart = createChart(dataset, title, x_axis, y_axis, showLeyend, showTooltips);
        XYItemRenderer renderer = ((XYPlot) chart.getPlot()).getRenderer();
        renderer.setSeriesPaint(0, new Color(255, 0, 51)); //REQUERIDA
        renderer.setSeriesPaint(1, new Color(0, 0, 139)); // OFERTADA
        // Index 2 is hidden because this chart has two visible series. If a series is added, this
        // index must move with it.
        hideSeries(renderer, 2);
        return chart;
    }

    /** Requerimiento total (serie 0), de la cria (serie 1) y de la recria/invernada (serie 2) por dia. */
    public static JFreeChart createThreeSeriesRequirements(XYDataset dataset, final String title, final String x_axis, final String y_axis,
                                                           final boolean showLeyend, final boolean showTooltips) {
        // Three visible series take indexes 0 to 2, so the zero-only series is expected at index
        // 3.
        JFreeChart chart = createChart(dataset, title, x_axis, y_axis, showLeyend, showTooltips);
        XYItemRenderer renderer = ((XYPlot) chart.getPlot()).getRenderer();
        renderer.setSeriesPaint(0, new Color(255, 0, 51)); // TOTAL
        renderer.setSeriesPaint(1, new Color(0, 0, 139)); // CRIA
        renderer.setSeriesPaint(2, new Color(255, 120, 0)); // RECRIA/INVERNADA
        hideSeries(renderer, 3);
        return chart;
    }

    /** Requerimiento total (serie 0) por dia. */
    public static JFreeChart createFeedRequest(XYDataset dataset, final String title, final String x_axis, final String y_axis,
                                               final boolean showLeyend, final boolean showTooltips) {
        // Only series 0 is drawn, so the zero-only series is expected at index 1.
        JFreeChart chart = createChart(dataset, title, x_axis, y_axis, showLeyend, showTooltips);
        XYItemRenderer renderer = ((XYPlot) chart.getPlot()).getRenderer();
        renderer.setSeriesPaint(0, new Color(255, 0, 51)); //REQUERIDA
        hideSeries(renderer, 1);
        return chart;
    }

    /**
     * Both flags are set so that the helper series is neither drawn nor given a legend entry.
     */
    private static void hideSeries(XYItemRenderer renderer, int series) {
        renderer.setSeriesVisible(series, false);
        renderer.setSeriesVisibleInLegend(series, false);
    }

    private static JFreeChart createChart(XYDataset dataset, String title, String x_axis, String y_axis,
                                          boolean showLeyend, boolean showTooltips) {
        // The legend flag also decides whether a legend is created at all. The last argument turns
        // off URL generation.
        JFreeChart chart = ChartFactory.createTimeSeriesChart(title, x_axis, y_axis, dataset, showLeyend, showTooltips, false);
        XYPlot plot = (XYPlot) chart.getPlot();
        chart.setBackgroundPaint(new Color(245, 255, 250));
        plot.setBackgroundPaint(Color.lightGray);
        plot.setDomainGridlinePaint(Color.white);
        plot.setDomainGridlinesVisible(true);
        plot.setRangeGridlinePaint(Color.white);
        plot.setAxisOffset(new RectangleInsets(5D, 5D, 5D, 5D));
        //TOOLTIP CROSSHAIR
        plot.setDomainCrosshairVisible(true);
        plot.setRangeCrosshairVisible(true);
        plot.setForegroundAlpha(0.9f);
        XYItemRenderer renderer = plot.getRenderer();
        // The shape and label settings apply only when the factory's renderer is a line-and-shape
        // renderer. Any other renderer keeps its defaults.
        if (renderer instanceof XYLineAndShapeRenderer) {
            XYLineAndShapeRenderer rr = (XYLineAndShapeRenderer) renderer;
            rr.setBaseShapesVisible(true);
            rr.setBaseShapesFilled(true);
            rr.setBaseItemLabelsVisible(true);
        }
        //----TOOLTIPS Y LABELS ENTEROS POSITIVOS
        DecimalFormat currency = new DecimalFormat();
        // The pattern groups thousands and drops decimals, for example 12345.6 becomes 12,346. The
        // separator follows the default locale.
        currency.applyPattern("#,###");
        currency.setGroupingUsed(true);
        // Each tooltip shows the series name ({0}) and the formatted y value ({2}).
        renderer.setBaseToolTipGenerator(new StandardXYToolTipGenerator("{0} : {2}", new SimpleDateFormat("yyyy"), currency));

        // A PeriodAxis replaces the factory's date axis. It only takes effect once it is set on
        // the plot below.
        PeriodAxis domainAxis = new PeriodAxis(x_axis);
        // The default time zone makes month boundaries fall on local calendar dates.
        domainAxis.setTimeZone(TimeZone.getDefault());
        domainAxis.setAutoRangeTimePeriodClass(Month.class);
        domainAxis.setMajorTickTimePeriodClass(Month.class);
        // There is a single label band: abbreviated month names in the default locale, with no
        // year band.
        PeriodAxisLabelInfo info[] = new PeriodAxisLabelInfo[1];
        info[0] = new PeriodAxisLabelInfo(Month.class, new SimpleDateFormat("MMM"), new RectangleInsets(2, 2, 2, 2),
                new Font("Tahoma", Font.BOLD, 11), Color.BLACK, false, new BasicStroke(0.0f), Color.lightGray);
        domainAxis.setLabelInfo(info);
        plot.setDomainAxis(domainAxis);

        //CUSTOMIZANDO LA LEYENDA
        if (showLeyend) {
            // getLegend has a value only when the chart was created with a legend. This is why
            // these steps are guarded by showLeyend.
            LegendTitle legend = chart.getLegend();
            legend.setBackgroundPaint(Color.white);
            legend.setFrame(new BlockBorder());
            legend.setPosition(RectangleEdge.BOTTOM);
        }
        return chart;
    }
}
