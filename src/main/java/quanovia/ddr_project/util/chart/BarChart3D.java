/*
 * Configures a vertical 3D bar chart around a renderer supplied by the caller. create builds the
 * chart, styles the plot, adjusts the given renderer's margins, labels and tooltips, and then
 * installs that renderer on the plot. The caller's renderer object is therefore changed and shared
 * with the chart.
 */
package quanovia.ddr_project.util.chart;

import java.awt.Color;
import java.text.DecimalFormat;

import org.jfree.chart.ChartFactory;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.axis.CategoryAxis;
import org.jfree.chart.labels.ItemLabelAnchor;
import org.jfree.chart.labels.ItemLabelPosition;
import org.jfree.chart.labels.StandardCategoryItemLabelGenerator;
import org.jfree.chart.labels.StandardCategoryToolTipGenerator;
import org.jfree.chart.plot.CategoryPlot;
import org.jfree.chart.plot.PlotOrientation;
import org.jfree.chart.renderer.category.BarRenderer3D;
import org.jfree.data.category.CategoryDataset;
import org.jfree.ui.TextAnchor;

/**
 * Grafico de barras tridimensional
 */
public class BarChart3D {
    
    /**
     * Only static use is intended; instances cannot be created.
     */
    private BarChart3D() {
    }

    /**
     * The last argument passed to ChartFactory disables URLs; the legend and tooltips follow
     * showLeyend and showTooltips.
     */
    public static JFreeChart create(CategoryDataset dataset, String title, String x_axis, String y_axis, boolean showLeyend, boolean showTooltips, BarRenderer3D renderer, String tooltip) {
        
        JFreeChart chart = ChartFactory.createBarChart3D(title, x_axis, y_axis, dataset, PlotOrientation.VERTICAL, showLeyend, showTooltips, false);
        CategoryPlot plot = (CategoryPlot) chart.getPlot();

        plot.setForegroundAlpha(0.9f);
        // Fondo gris claro
        plot.setBackgroundPaint(Color.lightGray);

        // Linea de cuadricula blanca en eje y
        plot.setRangeGridlinePaint(Color.white);

        // A negative item margin is applied directly to the caller's renderer, which changes the
        // spacing between bars of the same category.
        renderer.setItemMargin(-0.9);

        CategoryAxis categoryAxis = plot.getDomainAxis();
        categoryAxis.setCategoryMargin(0.0);
        categoryAxis.setUpperMargin(0.1);
        categoryAxis.setLowerMargin(0.1);

        renderer.setBaseItemLabelGenerator(new StandardCategoryItemLabelGenerator());

        renderer.setBaseItemLabelsVisible(true);
        // Value labels sit 11 units away from the bar, anchored above it by the position set
        // further down.
        renderer.setItemLabelAnchorOffset(11.0);

        // Formato numeros DecimalFormat
        DecimalFormat currency = new DecimalFormat();
        // With the "#,###" pattern, values show with no decimals and with grouping. For example,
        // 1234567.8 becomes "1,234,568" when the default locale uses a comma for grouping.
        currency.applyPattern("#,###");
        currency.setGroupingUsed(true);

        // Descripcion del grafico
        StandardCategoryToolTipGenerator tt = new StandardCategoryToolTipGenerator(
                "{1}: {2} " + tooltip, currency);
        // In the tooltip pattern, {1} is the category key and {2} is the formatted value, and the
        // caller's tooltip text is appended as a unit.
        renderer.setBaseToolTipGenerator(tt);

        renderer.setBasePositiveItemLabelPosition(new ItemLabelPosition(
                ItemLabelAnchor.OUTSIDE12, TextAnchor.CENTER_LEFT));
        // The renderer must be set after configuration because the plot draws with whatever
        // renderer is installed last.
        plot.setRenderer(renderer);
        
        return chart;
    }
}
