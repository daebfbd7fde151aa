/*
 * Builds a horizontal bar chart for the start screen from a category dataset. It adds a bold
 * subtitle, styles the plot and gridlines, uses LabelGenerator for value labels at the bar ends,
 * and adds "#,###" tooltips. The cost flag picks a light-blue or royal-blue fill for the first
 * series only.
 */
package quanovia.ddr_project.util.chart;

import java.awt.Color;
import java.awt.Font;
import java.awt.GradientPaint;
import java.text.DecimalFormat;

import org.jfree.chart.ChartFactory;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.axis.CategoryAxis;
import org.jfree.chart.axis.NumberAxis;
import org.jfree.chart.labels.StandardCategoryToolTipGenerator;
import org.jfree.chart.plot.CategoryPlot;
import org.jfree.chart.plot.PlotOrientation;
import org.jfree.chart.renderer.category.BarRenderer;
import org.jfree.chart.title.TextTitle;
import org.jfree.data.category.CategoryDataset;

/**
 * Graficos(Inicio) horizontal de barras
 */
public class BarChartHorizontalForIn {
    
    public static JFreeChart createChart(CategoryDataset dataset, String title, String x_axis, String y_axis, boolean showLeyend, boolean showTooltips, String subTitle, boolean cost, String tooltip) {
        
        // The orientation is HORIZONTAL, so categories run down the vertical axis and values
        // extend to the right.
        JFreeChart chart = ChartFactory.createBarChart(title, x_axis, y_axis, dataset, PlotOrientation.HORIZONTAL, showLeyend, showTooltips, false);
        chart.setBackgroundPaint(new Color(224, 223, 227));
        chart.addSubtitle(new TextTitle(subTitle, new Font("Tahoma", Font.BOLD, 12)));
        CategoryPlot plot = (CategoryPlot) chart.getPlot();
        
        // Fondo proximo al blanco
        chart.setBackgroundPaint(new Color(245, 255, 250));
        plot.setBackgroundPaint(Color.lightGray);
        plot.setRangeGridlinePaint(Color.white);

        plot.setDomainGridlinePaint(Color.white);
        plot.setDomainGridlinesVisible(true);
        plot.setRangeGridlinePaint(Color.white);
        // Opacidad de las barras
        plot.setForegroundAlpha(0.9f);

        NumberAxis rangeAxis = (NumberAxis) plot.getRangeAxis();
        // Integer tick units keep the value axis from showing fractional steps.
        rangeAxis.setStandardTickUnits(NumberAxis.createIntegerTickUnits());
        // The extra 20% at the value end leaves room for the item labels drawn past the longest
        // bar.
        rangeAxis.setUpperMargin(0.20);

        // The cast relies on ChartFactory.createBarChart installing a BarRenderer.
        BarRenderer renderer = (BarRenderer) plot.getRenderer();
        renderer.setDrawBarOutline(false);

        renderer.setItemLabelGenerator(new LabelGenerator());
        renderer.setItemLabelFont(new Font("Tahoma", Font.BOLD, 10));
        renderer.setItemLabelsVisible(true);

        CategoryAxis categoryAxis = plot.getDomainAxis();

        // Formato DecimalFormat
        DecimalFormat currency = new DecimalFormat();
        currency.applyPattern("#,###");
        currency.setGroupingUsed(true);
        
        // Descripción del grafico
        StandardCategoryToolTipGenerator tt = new StandardCategoryToolTipGenerator(
                "{1}: {2} " + tooltip, currency);
        // {1} is the category and {2} is the value with grouping, followed by the caller's unit
        // text.
        renderer.setBaseToolTipGenerator(tt);
        
        GradientPaint gp0;
        // A true cost selects the lighter blue (161,190,235); otherwise royal blue (65,105,225) is
        // used.
        if (cost) {
            // Degradado azul claro
            gp0 = new GradientPaint(0.0f, 0.0f, new Color(161, 190, 235), 0.0f, 0.0f, Color.BLACK);
        } else {
            // Degradado azul
            gp0 = new GradientPaint(0.0f, 0.0f, new Color(65, 105, 225), 0.0f, 0.0f, Color.BLACK);
        }
        
        categoryAxis.setCategoryMargin(0.1);
        // The upper and lower margins of 0.3 leave space above the first bar and below the last,
        // and the category margin of 0.1 separates the bars.
        categoryAxis.setUpperMargin(0.3);
        categoryAxis.setLowerMargin(0.3);

        // Only series 0 gets the chosen fill; any further series keep the renderer's default
        // paints.
        renderer.setSeriesPaint(0, gp0);
        
        return chart;
    }
}
