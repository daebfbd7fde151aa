/*
 * Builds JFreeChart time-series charts that draw one XYDataset as lines and a second dataset as
 * stacked bars on the same plot and value axis. Each method starts from the factory's time-series
 * chart and restyles the plot. It then swaps the date axis for a month-based PeriodAxis and
 * attaches the second dataset at index 1 with its own StackedXYBarRenderer, whose paints come from
 * ColorSeries. The two methods run the same steps and differ only in the line-series colors and in
 * how many line series they hide. Each call builds a new chart, and no state is kept between
 * calls.
 */
package quanovia.ddr_project.util.chart;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Iterator;
import java.util.List;
import java.util.TimeZone;

import org.jfree.chart.ChartFactory;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.axis.PeriodAxis;
import org.jfree.chart.axis.PeriodAxisLabelInfo;
import org.jfree.chart.block.BlockBorder;
import org.jfree.chart.labels.StandardXYToolTipGenerator;
import org.jfree.chart.plot.XYPlot;
import org.jfree.chart.renderer.xy.StackedXYBarRenderer;
import org.jfree.chart.renderer.xy.XYItemRenderer;
import org.jfree.chart.renderer.xy.XYLineAndShapeRenderer;
import org.jfree.chart.title.LegendTitle;
import org.jfree.data.time.Month;
import org.jfree.data.xy.TableXYDataset;
import org.jfree.data.xy.XYDataset;
import org.jfree.ui.RectangleEdge;
import org.jfree.ui.RectangleInsets;

public class TimeSeriesAndBarChart {
    /**
     * Returns a chart where dataset1's series 0 and 1 are lines with filled markers and dataset2's
     * series are stacked bars per time period, both scaled on the one value axis. The x_axis
     * argument only labels the factory's date axis, which is replaced further down by a PeriodAxis
     * labelled "Meses", so it does not appear on the finished chart.
     */
    public static JFreeChart createFeedOnOfferByPaddock(XYDataset dataset1, TableXYDataset dataset2,
                                                      final String title, final String x_axis, final String y_axis,
                                                      final boolean showLeyend, final boolean showTooltips) {

        // The factory builds an XYPlot with a date axis, a value axis and a line renderer for
        // dataset1 at index 0; the final false turns off URL generation. showLeyend decides
        // whether a legend object exists at all, which the legend block below depends on.
        final  JFreeChart chart = ChartFactory.createTimeSeriesChart(title,x_axis, y_axis,dataset1,showLeyend, showTooltips, false);
        XYPlot plot=(XYPlot)chart.getPlot();
        chart.setBackgroundPaint(new Color(245,255,250));
        plot.setBackgroundPaint(Color.lightGray );
        plot.setRangeGridlinePaint(Color.white);

        plot.setDomainGridlinePaint(Color.white);
        plot.setDomainGridlinesVisible(true);
        plot.setRangeGridlinePaint(Color.white);
        // Leaves a 5-pixel gap between the data area and each axis on all four sides.
        plot.setAxisOffset(new RectangleInsets(5D, 5D, 5D, 5D));
        //TOOLTIP CROSSHAIR
        plot.setDomainCrosshairVisible(true);
        plot.setRangeCrosshairVisible(true);
        // TRANSPARENCIA
        plot.setForegroundAlpha(0.9f);
        XYItemRenderer renderer=plot.getRenderer();
        // The factory's time-series renderer is a line renderer with shapes off, so this branch
        // normally runs and adds a filled marker at each data point; any other renderer type skips
        // it and keeps plain lines.
        if(renderer instanceof XYLineAndShapeRenderer){
            XYLineAndShapeRenderer rr = (XYLineAndShapeRenderer) renderer;
            rr.setBaseShapesVisible(true);
            rr.setBaseShapesFilled(true);
            rr.setBaseItemLabelsVisible(true);
        }
        //----TOOLTIPS Y LABELS ENTEROS POSITIVOS
        DecimalFormat currency=new DecimalFormat();
        // "#,###" rounds to whole numbers with grouping, so a y value of 12345.6 shows as
        // "12,346"; the grouping separator follows the default locale.
        currency.applyPattern("#,###");
        currency.setGroupingUsed(true);
        // The pattern shows only the series name {0} and the formatted y value {2}; the yyyy date
        // format would only apply to the x value {1}, which the pattern leaves out. The generator
        // is installed whether or not showTooltips is true.
        renderer.setBaseToolTipGenerator(new StandardXYToolTipGenerator("{0} : {2}",
                new SimpleDateFormat("yyyy"), currency));

        //COLORES DE SERIES

        renderer.setSeriesPaint(0, new Color(255,0,51)); //REQUERIDA
        renderer.setSeriesPaint(1, new Color(0,0,139)); // OFERTADA
        // Series 2 of dataset1 is not drawn; any series from index 3 on keeps the renderer's
        // default paint.
        renderer.setSeriesVisible(2, false); // Diferencia

        // Replaces the factory's date axis; with both period classes set to Month, the auto range
        // widens to whole months and a major tick falls on each month, with month bounds taken in
        // the JVM's default time zone.
        PeriodAxis domainAxis = new PeriodAxis("Meses");
        domainAxis.setTimeZone(TimeZone.getDefault());
        domainAxis.setAutoRangeTimePeriodClass(Month.class);
        domainAxis.setMajorTickTimePeriodClass(Month.class);

        // One label band: abbreviated month names in the default locale, bold 11pt Tahoma in black
        // with 2-pixel padding; dividers are switched off by the false, so the stroke and light
        // gray after it are not drawn.
        PeriodAxisLabelInfo info[] = new PeriodAxisLabelInfo[1];

        info[0] = new PeriodAxisLabelInfo(Month.class, new SimpleDateFormat("MMM"),
                new RectangleInsets (2, 2, 2, 2),
                new Font("Tahoma", Font.BOLD, 11),
                Color.BLACK, false, new BasicStroke(0.0f),
                Color.lightGray );

        domainAxis.setLabelInfo(info);
        plot.setDomainAxis(domainAxis);

        // dataset2 is not mapped to another axis, so its bars share the primary value axis with
        // the lines; XYPlot's default reverse rendering order draws this index-1 dataset first,
        // leaving the lines on top of the bars.
        plot.setDataset(1, dataset2);
        // Each series is stacked on the ones before it at the same x, and 0.15 trims 15% off each
        // bar's width; stacking relies on all series sharing the same x values, as a
        // TableXYDataset provides.
        final StackedXYBarRenderer renderer2 = new StackedXYBarRenderer(0.15);
        renderer2.setDrawBarOutline(true);
        renderer2.setBaseToolTipGenerator(
                new StandardXYToolTipGenerator(
                        "{0} : {2}",
                        new SimpleDateFormat("yyyy"), currency
                )
        );
        ColorSeries colores = new ColorSeries();
        List<Color> colorSeries = colores.getColors();

        Iterator it=colorSeries.iterator();
        Color color=null;
        int i=0;

        // Series 0 to 7 get the first eight ColorSeries colors in order; if the list is shorter,
        // only that many series are colored, and bar series from index 8 on fall back to the
        // renderer's default paints.
        while(it.hasNext() && (i<8)){
            color=(Color)it.next();

            renderer2.setSeriesPaint(i, color);


            i++;
        }
        plot.setRenderer(1, renderer2);

        //CUSTOMIZANDO LA LEYENDA
        if(showLeyend){
            // getLegend() returns null when the factory was told not to build a legend, hence the
            // showLeyend guard; the legend gets a white background and a border and is moved below
            // the plot.
            LegendTitle legend=chart.getLegend();
            legend.setBackgroundPaint(Color.white);
            legend.setFrame( new BlockBorder() );
            legend.setPosition(RectangleEdge.BOTTOM);
        }

        // This replaces the 0.9 set above, so the plot draws at 65% opacity and lines and bars
        // stay partly see-through where they overlap.
        plot.setForegroundAlpha(0.65f);
        return chart;
    }
    /**
     * Same construction as createFeedOnOfferByPaddock, except that line series 1 is orange, series
     * 2 and 3 are hidden, and the bar dataset is declared as a plain XYDataset.
     */
    public static JFreeChart createFeedRequestByCategorie(XYDataset dataset1, XYDataset dataset2,
                                                      final String title, final String x_axis, final String y_axis,
                                                      final boolean showLeyend, final boolean showTooltips) {

        final JFreeChart chart = ChartFactory.createTimeSeriesChart(title,x_axis, y_axis,dataset1,showLeyend, showTooltips, false);
        XYPlot plot=(XYPlot)chart.getPlot();
        chart.setBackgroundPaint(new Color(245,255,250));
        plot.setBackgroundPaint(Color.lightGray );
        plot.setRangeGridlinePaint(Color.white);

        plot.setDomainGridlinePaint(Color.white);
        plot.setDomainGridlinesVisible(true);
        plot.setRangeGridlinePaint(Color.white);
        plot.setAxisOffset(new RectangleInsets(5D, 5D, 5D, 5D));
        //TOOLTIP CROSSHAIR
        plot.setDomainCrosshairVisible(true);
        plot.setRangeCrosshairVisible(true);
        // TRANSPARENCIA
        plot.setForegroundAlpha(0.9f);
        XYItemRenderer renderer=plot.getRenderer();

        if(renderer instanceof XYLineAndShapeRenderer){
            XYLineAndShapeRenderer rr = (XYLineAndShapeRenderer) renderer;
            rr.setBaseShapesVisible(true);
            rr.setBaseShapesFilled(true);
            rr.setBaseItemLabelsVisible(true);
        }
        //----TOOLTIPS Y LABELS ENTEROS POSITIVOS
        DecimalFormat currency=new DecimalFormat();
        currency.applyPattern("#,###");
        currency.setGroupingUsed(true);
        // Same tooltip text as the other method: series name and y value rounded to whole numbers,
        // for example "12,346".
        renderer.setBaseToolTipGenerator(new StandardXYToolTipGenerator("{0} : {2}",
                new SimpleDateFormat("yyyy"), currency));

        //cOLORES DE SERIES
        renderer.setSeriesPaint(0, new Color(255,0,51)); //REQUERIDA
        renderer.setSeriesPaint(1, new Color(255,120,0)); // SUMINISTRADA
        renderer.setSeriesVisible(2, false); // DIFERENCIA
        renderer.setSeriesVisible(3, false); // DIFERENCIA

        final PeriodAxis domainAxis = new PeriodAxis("Meses");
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

        // As in the first method, the bars use the primary value axis and are drawn beneath the
        // lines.
        plot.setDataset(1, dataset2);
        final StackedXYBarRenderer renderer2 = new StackedXYBarRenderer(0.15);
        renderer2.setDrawBarOutline(true);
        renderer2.setBaseToolTipGenerator(
                new StandardXYToolTipGenerator(
                        "{0} : {2}",
                        new SimpleDateFormat("yyyy"), currency
                )
        );
        ColorSeries colores = new ColorSeries();
        List<Color> colorSeries = colores.getColors();

        Iterator it=colorSeries.iterator();
        Color color=null;
        int i=0;

        // Only the first eight ColorSeries colors are used; bar series from index 8 on keep the
        // default paints.
        while(it.hasNext() && (i<8)){
            color=(Color)it.next();

            renderer2.setSeriesPaint(i, color);


            i++;
        }
        plot.setRenderer(1, renderer2);

        //CUSTOMIZANDO LA LEYENDA
        if(showLeyend){
            // Guarded because no legend exists when showLeyend is false.
            LegendTitle legend=chart.getLegend();
            legend.setBackgroundPaint(Color.white);
            legend.setFrame( new BlockBorder() );
            legend.setPosition(RectangleEdge.BOTTOM);
        }

        // The final alpha is 0.65, replacing the 0.9 set earlier.
        plot.setForegroundAlpha(0.65f);
        return chart;
    }

}
