/*
 * Builds JFreeChart time-series charts that overlay one XYDataset of lines with further
 * TableXYDatasets drawn as stacked bars or stacked areas. The first three methods follow one
 * recipe: a factory time-series chart and a restyled plot, with series 0 and 2 of the line dataset
 * hidden. A month-based PeriodAxis takes the place of the date axis, and a StackedXYBarRenderer
 * with fixed series colors is added at index 1. These three differ only in their bar colors: two,
 * two and six. createMultiChart keeps the line layer and month axis, then adds plain bars at index
 * 1, measured on a second integer value axis, and stacked areas at index 2 on the primary axis.
 * Each call builds a new chart, and no state is kept between calls.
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
import org.jfree.chart.axis.NumberAxis;
import org.jfree.chart.axis.PeriodAxis;
import org.jfree.chart.axis.PeriodAxisLabelInfo;
import org.jfree.chart.block.BlockBorder;
import org.jfree.chart.labels.StandardXYToolTipGenerator;
import org.jfree.chart.plot.XYPlot;
import org.jfree.chart.renderer.xy.StackedXYAreaRenderer2;
import org.jfree.chart.renderer.xy.StackedXYBarRenderer;
import org.jfree.chart.renderer.xy.XYBarRenderer;
import org.jfree.chart.renderer.xy.XYItemRenderer;
import org.jfree.chart.renderer.xy.XYLineAndShapeRenderer;
import org.jfree.chart.title.LegendTitle;
import org.jfree.data.RangeType;
import org.jfree.data.time.Month;
import org.jfree.data.xy.TableXYDataset;
import org.jfree.data.xy.XYDataset;
import org.jfree.ui.RectangleEdge;
import org.jfree.ui.RectangleInsets;

public class TimeSeriesAndStackedAreaChart {

    /**Grafica de series bar - transferencia
     */
    public static JFreeChart createFeedOnOfferAndTransference(XYDataset dataset1, TableXYDataset dataset2,
                                                          final String title,
                                                          final String x_axis, final String y_axis,
                                                          final boolean showLeyend, final boolean showTooltips) {

        // Returns a chart where dataset1 is drawn as lines with markers, with only series 1 and
        // any series from index 3 on shown, and dataset2 is drawn as stacked bars in two fixed
        // colors on the same value axis. Unlike the bar charts in TimeSeriesAndBarChart, no
        // crosshairs are turned on, and the plot alpha is set only once, at the end.
        JFreeChart chart = ChartFactory.createTimeSeriesChart(title, x_axis, y_axis, dataset1, showLeyend, showTooltips, false);
        final XYPlot plot = (XYPlot) chart.getPlot();
        chart.setBackgroundPaint(new Color(245, 255, 250));
        plot.setBackgroundPaint(Color.lightGray);
        plot.setRangeGridlinePaint(Color.white);

        plot.setDomainGridlinePaint(Color.white);
        plot.setDomainGridlinesVisible(true);
        plot.setRangeGridlinePaint(Color.white);
        plot.setAxisOffset(new RectangleInsets(5D, 5D, 5D, 5D));
        
        final XYItemRenderer renderer = plot.getRenderer();
        // The factory's time-series renderer is a line renderer with shapes off, so this normally
        // adds a filled marker at each point; any other renderer type would keep its defaults.
        if (renderer instanceof XYLineAndShapeRenderer) {
            XYLineAndShapeRenderer rr = (XYLineAndShapeRenderer) renderer;
            rr.setBaseShapesVisible(true);
            rr.setBaseShapesFilled(true);
            rr.setBaseItemLabelsVisible(true);
        }

        //----TOOLTIPS Y LABELS ENTEROS POSITIVOS
        DecimalFormat currency = new DecimalFormat();
        currency.applyPattern("#,###");
        currency.setGroupingUsed(true);
        // "#,###" rounds to whole numbers with grouping, so 12345.6 shows as "12,346" in the
        // tooltip; the pattern shows the series name and y value but not the date, so the yyyy
        // format is not used in the text.
        renderer.setBaseToolTipGenerator(new StandardXYToolTipGenerator("{0} : {2}",
                new SimpleDateFormat("yyyy"), currency));

        //COLORES DE SERIES
        renderer.setSeriesVisible(0, false); //REQUERIDA
        renderer.setSeriesPaint(1, new Color(255, 0, 51)); //REQUERIDA
        renderer.setSeriesVisible(2, false); // DIFERENCIA

        // Replaces the factory's date axis, so the x_axis argument is not shown; Month period
        // classes widen the auto range to whole months and place a major tick on each month.
        PeriodAxis domainAxis = new PeriodAxis("Meses");
        domainAxis.setTimeZone(TimeZone.getDefault());
        domainAxis.setAutoRangeTimePeriodClass(Month.class);
        domainAxis.setMajorTickTimePeriodClass(Month.class);

        PeriodAxisLabelInfo info[] = new PeriodAxisLabelInfo[1];

        // One label band of abbreviated month names in the default locale; since dividers are off,
        // the stroke and light gray after false are not drawn.
        info[0] = new PeriodAxisLabelInfo(Month.class, new SimpleDateFormat("MMM"),
                new RectangleInsets(2, 2, 2, 2),
                new Font("Tahoma", Font.BOLD, 11),
                Color.BLACK, false, new BasicStroke(0.0f),
                Color.lightGray);

        domainAxis.setLabelInfo(info);
        plot.setDomainAxis(domainAxis);

        // Not mapped to another axis, so the bars share the primary value axis; XYPlot's default
        // reverse rendering order draws this index-1 dataset before the lines at index 0.
        plot.setDataset(1, dataset2);
        
        // Stacks each series on those before it at the same x and narrows bars by 15%; stacking
        // relies on every series sharing its x values, as a TableXYDataset does.
        final StackedXYBarRenderer renderer2 = new StackedXYBarRenderer(0.15);
        renderer2.setDrawBarOutline(true);
        renderer2.setBaseToolTipGenerator(
                new StandardXYToolTipGenerator(
                        "{0} : {2}",
                        new SimpleDateFormat("yyyy"), currency
                )
        );

        // Only bar series 0 and 1 get fixed colors; any further series use the renderer's default
        // paints.
        renderer2.setSeriesPaint(0, new Color(0, 153, 102));
        renderer2.setSeriesPaint(1, new Color(255, 204, 102));

        plot.setRenderer(1, renderer2);
        
        //CUSTOMIZANDO LA LEYENDA
        if (showLeyend) {
            // getLegend() returns null when showLeyend was false at construction, so the guard
            // keeps this from failing; the legend moves below the plot with a white background and
            // a border.
            LegendTitle legend = chart.getLegend();
            legend.setBackgroundPaint(Color.white);
            legend.setFrame(new BlockBorder());
            legend.setPosition(RectangleEdge.BOTTOM);
        }
        // 65% opacity lets the lines stay visible where they cross the bars.
        plot.setForegroundAlpha(0.65f);
        return chart;
    }
    /**Grafica de series line - transferencia
     */
    public static JFreeChart createFeedOnOfferSilageAndTransference(XYDataset dataset1, TableXYDataset dataset2,
                                                          final String title,
                                                          final String x_axis, final String y_axis,
                                                          final boolean showLeyend, final boolean showTooltips) {

        // Same steps as createFeedOnOfferAndTransference; only the two bar colors differ.
        JFreeChart chart = ChartFactory.createTimeSeriesChart(title, x_axis, y_axis, dataset1, showLeyend, showTooltips, false);
        final XYPlot plot = (XYPlot) chart.getPlot();
        chart.setBackgroundPaint(new Color(245, 255, 250));
        plot.setBackgroundPaint(Color.lightGray);
        plot.setRangeGridlinePaint(Color.white);

        plot.setDomainGridlinePaint(Color.white);
        plot.setDomainGridlinesVisible(true);
        plot.setRangeGridlinePaint(Color.white);
        plot.setAxisOffset(new RectangleInsets(5D, 5D, 5D, 5D));
        
        // Adds filled markers at each point when the factory's line renderer is in place, as in
        // the other methods.
        final XYItemRenderer renderer = plot.getRenderer();
        if (renderer instanceof XYLineAndShapeRenderer) {
            XYLineAndShapeRenderer rr = (XYLineAndShapeRenderer) renderer;
            rr.setBaseShapesVisible(true);
            rr.setBaseShapesFilled(true);
            rr.setBaseItemLabelsVisible(true);
        }

        //----TOOLTIPS Y LABELS ENTEROS POSITIVOS
        DecimalFormat currency = new DecimalFormat();
        currency.applyPattern("#,###");
        currency.setGroupingUsed(true);
        renderer.setBaseToolTipGenerator(new StandardXYToolTipGenerator("{0} : {2}",
                new SimpleDateFormat("yyyy"), currency));
        
        //COLORES DE SERIES
        renderer.setSeriesVisible(0, false); //VACIO
        // Only line series 1 and any series from index 3 on are drawn; series 0 and 2 are hidden.
        renderer.setSeriesPaint(1, new Color(255, 0, 51)); //ALIMENTO OFERTADO
        renderer.setSeriesVisible(2, false); // NADA


        PeriodAxis domainAxis = new PeriodAxis("Meses");
        domainAxis.setTimeZone(TimeZone.getDefault());
        domainAxis.setAutoRangeTimePeriodClass(Month.class);
        domainAxis.setMajorTickTimePeriodClass(Month.class);
        
        PeriodAxisLabelInfo info[] = new PeriodAxisLabelInfo[1];
        
        info[0] = new PeriodAxisLabelInfo(Month.class, new SimpleDateFormat("MMM"),
                new RectangleInsets(2, 2, 2, 2),
                new Font("Tahoma", Font.BOLD, 11),
                Color.BLACK, false, new BasicStroke(0.0f),
                Color.lightGray);

        domainAxis.setLabelInfo(info);
        plot.setDomainAxis(domainAxis);

        // The bars share the primary value axis and are drawn before, and so beneath, the lines.
        plot.setDataset(1, dataset2);
        final StackedXYBarRenderer renderer2 = new StackedXYBarRenderer(0.15);
        renderer2.setDrawBarOutline(true);
        renderer2.setBaseToolTipGenerator(
                new StandardXYToolTipGenerator(
                        "{0} : {2}",
                        new SimpleDateFormat("yyyy"), currency
                )
        );

        // Bar series 0 and 1 get fixed colors; a third series or beyond would use default paints.
        renderer2.setSeriesPaint(0, new Color(90, 215, 140));
        renderer2.setSeriesPaint(1, new Color(177, 225, 246));

        plot.setRenderer(1, renderer2);

        //CUSTOMIZANDO LA LEYENDA
        if (showLeyend) {
            // Guarded because the factory creates no legend when showLeyend is false.
            LegendTitle legend = chart.getLegend();
            legend.setBackgroundPaint(Color.white);
            legend.setFrame(new BlockBorder());
            legend.setPosition(RectangleEdge.BOTTOM);
        }
        plot.setForegroundAlpha(0.65f);
        return chart;
    }

     /**Grafica de series line - transferencia
     */
    public static JFreeChart createFeedOnOfferTransferenceAndSuppl(XYDataset dataset1, TableXYDataset dataset2,
                                                          final String title,
                                                          final String x_axis, final String y_axis,
                                                          final boolean showLeyend, final boolean showTooltips) {

        // Same steps as createFeedOnOfferAndTransference, but fixed colors are set for up to six
        // bar series.
        JFreeChart chart = ChartFactory.createTimeSeriesChart(title, x_axis, y_axis, dataset1, showLeyend, showTooltips, false);
        final XYPlot plot = (XYPlot) chart.getPlot();
        chart.setBackgroundPaint(new Color(245, 255, 250));
        plot.setBackgroundPaint(Color.lightGray);
        plot.setRangeGridlinePaint(Color.white);

        plot.setDomainGridlinePaint(Color.white);
        plot.setDomainGridlinesVisible(true);
        plot.setRangeGridlinePaint(Color.white);
        plot.setAxisOffset(new RectangleInsets(5D, 5D, 5D, 5D));
        
        final XYItemRenderer renderer = plot.getRenderer();
        if (renderer instanceof XYLineAndShapeRenderer) {
            XYLineAndShapeRenderer rr = (XYLineAndShapeRenderer) renderer;
            rr.setBaseShapesVisible(true);
            rr.setBaseShapesFilled(true);
            rr.setBaseItemLabelsVisible(true);
        }
        //----TOOLTIPS Y LABELS ENTEROS POSITIVOS
        DecimalFormat currency = new DecimalFormat();
        currency.applyPattern("#,###");
        currency.setGroupingUsed(true);
        renderer.setBaseToolTipGenerator(new StandardXYToolTipGenerator("{0} : {2}",
                new SimpleDateFormat("yyyy"), currency));
        // Series 0 and 2 of the line dataset are hidden, leaving series 1 and any series from
        // index 3 on.
        renderer.setSeriesVisible(0, false); //VACIO
        renderer.setSeriesPaint(1, new Color(255, 0, 51)); //ALIMENTO OFERTADO
        renderer.setSeriesVisible(2, false); // NADA
        
        PeriodAxis domainAxis = new PeriodAxis("Meses");
        domainAxis.setTimeZone(TimeZone.getDefault());
        domainAxis.setAutoRangeTimePeriodClass(Month.class);
        domainAxis.setMajorTickTimePeriodClass(Month.class);
        
        PeriodAxisLabelInfo info[] = new PeriodAxisLabelInfo[1];

        info[0] = new PeriodAxisLabelInfo(Month.class, new SimpleDateFormat("MMM"),
                new RectangleInsets(2, 2, 2, 2),
                new Font("Tahoma", Font.BOLD, 11),
                Color.BLACK, false, new BasicStroke(0.0f),
                Color.lightGray);

        domainAxis.setLabelInfo(info);
        plot.setDomainAxis(domainAxis);

        // The bars use the primary value axis with the lines, and the default reverse order draws
        // them first.
        plot.setDataset(1, dataset2);
        final StackedXYBarRenderer renderer2 = new StackedXYBarRenderer(0.15);
        renderer2.setDrawBarOutline(true);
        renderer2.setBaseToolTipGenerator(
                new StandardXYToolTipGenerator(
                        "{0} : {2}",
                        new SimpleDateFormat("yyyy"), currency
                )
        );

        // Bar series 0 to 5 each get a fixed color; a seventh series or beyond falls back to the
        // renderer's default paints.
        renderer2.setSeriesPaint(0, new Color(90, 215, 140));
        renderer2.setSeriesPaint(1, new Color(204, 255, 51));
        renderer2.setSeriesPaint(2, new Color(255, 204, 255));
        renderer2.setSeriesPaint(3, new Color(255, 255, 128));
        renderer2.setSeriesPaint(4, new Color(255, 155, 55));
        renderer2.setSeriesPaint(5, new Color(56, 209, 255));

        plot.setRenderer(1, renderer2);

        //CUSTOMIZANDO LA LEYENDA
        if (showLeyend) {
            LegendTitle legend = chart.getLegend();
            legend.setBackgroundPaint(Color.white);
            legend.setFrame(new BlockBorder());
            legend.setPosition(RectangleEdge.BOTTOM);
        }
        // The final 0.65 alpha keeps overlapping bars and lines partly see-through.
        plot.setForegroundAlpha(0.65f);
        return chart;
    }
    /**Grafica de series line - transferencia
     */
    public static JFreeChart createMultiChart(XYDataset dataset0, TableXYDataset dataset1, TableXYDataset dataset2,
                                                          final String title,
                                                          final String x_axis, final String y_axis,
                                                          final boolean showLeyend, final boolean showTooltips) {
    
        // Returns a chart with three layers over one month axis: dataset0 as lines with only
        // series 1 and any from index 3 on visible, dataset1 as unstacked bars on a second value
        // axis, and dataset2 as stacked areas on the primary value axis. With XYPlot's default
        // reverse rendering order, the areas are drawn first, then the bars, then the lines.
        final JFreeChart chart = ChartFactory.createTimeSeriesChart(title,x_axis, y_axis,dataset0,showLeyend, showTooltips, false);
        final XYPlot plot=(XYPlot)chart.getPlot();
        chart.setBackgroundPaint(new Color(245,255,250));
        plot.setBackgroundPaint(Color.lightGray );
        plot.setRangeGridlinePaint(Color.white);
        plot.setDomainGridlinePaint(Color.white);
        plot.setDomainGridlinesVisible(true);
        plot.setRangeGridlinePaint(Color.white);
        plot.setAxisOffset(new RectangleInsets(5D, 5D, 5D, 5D));   
        final XYItemRenderer renderer0=plot.getRenderer();
        
        // The factory's time-series renderer is a line renderer, so this normally adds filled
        // markers to each point.
        if(renderer0 instanceof XYLineAndShapeRenderer){
            XYLineAndShapeRenderer rr = (XYLineAndShapeRenderer) renderer0;
            rr.setBaseShapesVisible(true);
            rr.setBaseShapesFilled(true);
            rr.setBaseItemLabelsVisible(true);
        }
        //----TOOLTIPS Y LABELS ENTEROS POSITIVOS
        DecimalFormat currency=new DecimalFormat();
        currency.applyPattern("#,###");
        currency.setGroupingUsed(true);
        renderer0.setBaseToolTipGenerator(new StandardXYToolTipGenerator("{0} : {2}",
                new SimpleDateFormat("yyyy"), currency));
        
        //COLORES DE SERIES  
        renderer0.setSeriesVisible(0, false); //REQUERIDA
        renderer0.setSeriesPaint(1, new Color(255,0,51)); //REQUERIDA
        renderer0.setSeriesVisible(2, false); // DIFERENCIA
                 
        PeriodAxis domainAxis = new PeriodAxis("Meses");
        domainAxis.setTimeZone(TimeZone.getDefault());
        domainAxis.setAutoRangeTimePeriodClass(Month.class);
        domainAxis.setMajorTickTimePeriodClass(Month.class);
        
        PeriodAxisLabelInfo info[] = new PeriodAxisLabelInfo[1];

        info[0] = new PeriodAxisLabelInfo(Month.class, new SimpleDateFormat("MMM"),
                new RectangleInsets (2, 2, 2, 2),
                new Font("Tahoma", Font.BOLD, 11),
                Color.BLACK, false, new BasicStroke(0.0f),
                Color.lightGray );

        domainAxis.setLabelInfo(info);
        plot.setDomainAxis(domainAxis);
        
        // The second value axis gets whole-number ticks only and an auto range held to
        // non-negative values; as range axis index 1 it is placed on the side opposite the primary
        // axis.
        final NumberAxis rangeAxis2 = new NumberAxis("Rollos Realizados");
        rangeAxis2.setStandardTickUnits(NumberAxis.createIntegerTickUnits());
        rangeAxis2.setRangeType(RangeType.POSITIVE);
       
        plot.setRangeAxis(1, rangeAxis2);
        // Ties dataset 1 to range axis 1; without this mapping the bars would be scaled against
        // the primary axis along with the lines and areas.
        plot.mapDatasetToRangeAxis(1, 1);

        plot.setDataset(1, dataset1);
        // A plain XYBarRenderer draws each series' bars from the base without stacking; 0.15
        // narrows each bar by 15%.
        final XYBarRenderer renderer1 = new XYBarRenderer(0.15);
        renderer1.setDrawBarOutline(true);
        renderer1.setBaseToolTipGenerator(
                new StandardXYToolTipGenerator(
                        "{0} : {2}",
                        new SimpleDateFormat("yyyy"), currency
                )
        );
        // Only bar series 0 gets a fixed color; others would use default paints.
        renderer1.setSeriesPaint(0, new Color(102,102,0));       
        plot.setRenderer(1, renderer1);
        
        // dataset2 has no axis mapping, so its areas use the primary value axis shared with
        // dataset0.
        plot.setDataset(2, dataset2);
        // Fills each series as an area stacked on those before it at the same x, which relies on
        // dataset2 being a TableXYDataset; the tooltip text is the series name and rounded y
        // value, and null means no URL generator.
        final StackedXYAreaRenderer2 renderer2 = new StackedXYAreaRenderer2(new StandardXYToolTipGenerator(
                "{0} : {2}",
                new SimpleDateFormat("yyyy"), currency), null);
        
        // Area series 0 and 1 get fixed colors; any further series use the renderer's default
        // paints.
        renderer2.setSeriesPaint(0, new Color(0, 153, 102));
        renderer2.setSeriesPaint(1, new Color(255, 204, 102));

        plot.setRenderer(2, renderer2);
        //CUSTOMIZANDO LA LEYENDA
        if(showLeyend){
            // Guarded because getLegend() returns null when showLeyend was false; otherwise the
            // legend is framed, white and placed below the plot.
            LegendTitle legend=chart.getLegend();
            legend.setBackgroundPaint(Color.white);
            legend.setFrame( new BlockBorder() );
            legend.setPosition(RectangleEdge.BOTTOM);
        }
        // 65% opacity keeps the lines and bars visible over the stacked areas drawn beneath them.
        plot.setForegroundAlpha(0.65f);
        return chart;
    }
}
