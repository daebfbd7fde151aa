/*
 * Builds a horizontal bar chart from a category dataset through JFreeChart's factory, then
 * restyles the chart, plot, range axis and renderer in place before returning it. The caller
 * passes titles, axis captions, legend and tooltip switches, a subtitle, a cost flag that picks
 * the green of series 0, and a word appended to every tooltip. Bar labels come from
 * LabelGenerator, so each bar shows its percentage of its series total instead of its raw value.
 */
package quanovia.ddr_project.util.chart;

import java.awt.Color;
import java.awt.Font;
import java.awt.GradientPaint;
import java.text.DecimalFormat;

import org.jfree.chart.ChartFactory;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.axis.NumberAxis;
import org.jfree.chart.labels.StandardCategoryToolTipGenerator;
import org.jfree.chart.plot.CategoryPlot;
import org.jfree.chart.plot.PlotOrientation;
import org.jfree.chart.renderer.category.BarRenderer;
import org.jfree.chart.title.TextTitle;
import org.jfree.data.category.CategoryDataset;

/**
 * Clase BarChartHorizontal
 * Metodos utilies para iniciar grficas horizontales
 */
public class BarChartHorizontalForOut {

    /*
     * Inicializa una grafica de barras
     * Recibe para su creacin el conjunto de datos para generar los
     * indicadores de la grafica, un titulo y leyendas para los ids y ejes
     * */
    public static JFreeChart createChart(CategoryDataset dataset, String title, String x_axis, String y_axis, boolean showLeyend, boolean showTooltips, String subTitle,boolean cost,String tooltip) {

        // With PlotOrientation.HORIZONTAL the categories run down the vertical axis and the values
        // grow to the right.
        JFreeChart chart = ChartFactory.createBarChart(
                title,                      // Titulo
                x_axis,                     // Leyenda eje x
                y_axis,                     // Leyenda eje y
                dataset,                    // Datos
                PlotOrientation.HORIZONTAL, // Orientacion horizontal
                showLeyend,                 // Leyenda
                showTooltips,               // Tooltips
                false                       // URLs
        );
        chart.setBackgroundPaint(new Color(224,223,227));
        chart.addSubtitle(new TextTitle(subTitle, new Font("Tahoma", Font.BOLD, 12)));

        // createBarChart builds a CategoryPlot with a NumberAxis and a BarRenderer, which the
        // casts here and below rely on.
        CategoryPlot plot = (CategoryPlot) chart.getPlot();
        chart.setBackgroundPaint(new Color(245,255,250));
        plot.setBackgroundPaint(Color.lightGray);
        plot.setRangeGridlinePaint(Color.white);
        plot.setDomainGridlinePaint(Color.white);
        plot.setDomainGridlinesVisible(true);
        plot.setRangeGridlinePaint(Color.white);
        plot.setForegroundAlpha(0.9f);
        NumberAxis rangeAxis = (NumberAxis) plot.getRangeAxis();
        // Ticks fall only on whole numbers, so small counts are not labelled with fractions.
        rangeAxis.setStandardTickUnits(NumberAxis.createIntegerTickUnits());
        // Adds 20% blank space past the longest bar, leaving room beyond the bars for their
        // labels.
        rangeAxis.setUpperMargin(0.20);

        BarRenderer renderer = (BarRenderer) plot.getRenderer();
        renderer.setDrawBarOutline(false);

        renderer.setItemLabelGenerator(new LabelGenerator());
        renderer.setItemLabelFont(new Font("Tahoma", Font.BOLD, 10));
        renderer.setItemLabelsVisible(true);

        DecimalFormat currency = new DecimalFormat( );
        currency.applyPattern( "#,###" );
        currency.setGroupingUsed(true);
        // {1} is the category and {2} the value formatted with #,###, then the caller's text
        // follows; e.g. category ternera, value 1234.6 and tooltip kg give ternera: 1,235 kg.
        StandardCategoryToolTipGenerator tt=new StandardCategoryToolTipGenerator ("{1}: {2} "+tooltip, currency);
        renderer.setBaseToolTipGenerator(tt);

        GradientPaint gp0 = new GradientPaint(0f, 0f, new Color(146,201,149), 0f, 0f,Color.BLACK);
         if(cost)
            gp0= new GradientPaint(0f, 0f, new Color(146,201,149), 0f, 0f,Color.BLACK);
         else
             gp0= new GradientPaint(0f, 0f, new Color(0,128,0), 0f, 0f,Color.BLACK);

        // Only series 0 gets this paint; any other series keeps the renderer's default colors.
        renderer.setSeriesPaint(0, gp0);

        return chart;
    }
}//class BarChartHorizontalForOut
