/*
 * Builds a sample three-country area chart of car production per brand. createDataset supplies a
 * category dataset with one series per country and one category per brand, and createChart turns
 * any category dataset into a vertical area chart with a legend and tooltips. Areas are drawn
 * semi-transparent so that later series do not fully hide earlier ones.
 */
package quanovia.ddr_project.util.chart;

import java.awt.Color;
import java.awt.Font;

import org.jfree.chart.ChartFactory;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.axis.CategoryAxis;
import org.jfree.chart.axis.CategoryLabelPositions;
import org.jfree.chart.axis.NumberAxis;
import org.jfree.chart.plot.CategoryPlot;
import org.jfree.chart.plot.PlotOrientation;
import org.jfree.chart.title.TextTitle;
import org.jfree.data.category.CategoryDataset;
import org.jfree.data.category.DefaultCategoryDataset;
import org.jfree.ui.RectangleEdge;
import org.jfree.ui.RectangleInsets;
import org.jfree.ui.VerticalAlignment;
import org.jfree.util.UnitType;

/**
 * Grafico de Areas: las subareas se dibujan una y otra vez, con una opacidad
 * menor para que se vean las otras.
 */
public class AreaChart {

    /**
     * Returns a sample dataset.
     *
     * @return The dataset.
     */
    public static CategoryDataset createDataset() {

        // Categories appear on the axis in the order they are first added, and adding the same
        // series/category pair again replaces its value.
        DefaultCategoryDataset dataset = new DefaultCategoryDataset();

        dataset.addValue(6.0, "Estados Unidos", "Ferrari");
        dataset.addValue(5.0, "Estados Unidos", "Chevrolet");
        dataset.addValue(3.0, "Estados Unidos", "Fiat");
        dataset.addValue(5.0, "Estados Unidos", "Dodge");

        dataset.addValue(5.0, "Estados Unidos", "BMW");
        dataset.addValue(7.0, "Estados Unidos", "Alfa Romeo");
        dataset.addValue(7.0, "Estados Unidos", "Audi");
        dataset.addValue(8.0, "Estados Unidos", "Honda");

        dataset.addValue(2.0, "Inglaterra", "Ferrari");
        dataset.addValue(4.0, "Inglaterra", "Chevrolet");
        dataset.addValue(6.0, "Inglaterra", "Fiat");
        dataset.addValue(8.0, "Inglaterra", "Dodge");

        dataset.addValue(4.0, "Inglaterra", "BMW");
        dataset.addValue(4.0, "Inglaterra", "Alfa Romeo");
        dataset.addValue(2.0, "Inglaterra", "Audi");
        dataset.addValue(1.0, "Inglaterra", "Honda");

        dataset.addValue(1.0, "China", "Ferrari");
        dataset.addValue(3.0, "China", "Crevrolet");
        dataset.addValue(2.0, "China", "Fiat");
        dataset.addValue(1.0, "China", "Dodge");

        dataset.addValue(4.0, "China", "BMW");
        dataset.addValue(3.0, "China", "Alfa Romeo");
        dataset.addValue(4.0, "China", "Audi");
        dataset.addValue(3.0, "China", "Honda");

        return dataset;
    }

    /**
     * Creates a sample chart.
     *
     * @param dataset the dataset.
     *
     * @return The chart.
     */
    public static JFreeChart createChart(CategoryDataset dataset) {

        // The final three flags turn on the legend and tooltips and turn off URL generation.
        JFreeChart chart = ChartFactory.createAreaChart("Industria Automotriz",
                "Marcas de Autos", "Cantidad", dataset, PlotOrientation.VERTICAL, true, true, false);

        chart.setBackgroundPaint(Color.white);

        TextTitle subtitle = new TextTitle("Compracion de tres paises"
                + " en la fabricacion de autos");
        subtitle.setFont(new Font("SansSerif", Font.PLAIN, 12));
        subtitle.setPosition(RectangleEdge.TOP);
        // Padding is relative, so each side gets 5% of the title's size instead of a fixed pixel
        // count.
        subtitle.setPadding(new RectangleInsets(UnitType.RELATIVE,
                0.05, 0.05, 0.05, 0.05));
        subtitle.setVerticalAlignment(VerticalAlignment.BOTTOM);
        chart.addSubtitle(subtitle);

        // get a reference to the plot for further customisation...
        CategoryPlot plot = (CategoryPlot) chart.getPlot();
        // With 0.8 alpha, the areas overlap visibly, which is what lets the series drawn behind
        // the others be seen.
        plot.setForegroundAlpha(0.8f);

        plot.setAxisOffset(new RectangleInsets(5, 5, 5, 5));

        plot.setBackgroundPaint(Color.lightGray);
        plot.setDomainGridlinesVisible(true);
        plot.setDomainGridlinePaint(Color.BLACK);
        plot.setRangeGridlinesVisible(true);
        plot.setRangeGridlinePaint(Color.BLACK);

        // rotate the category labels...
        CategoryAxis domainAxis = plot.getDomainAxis();
        domainAxis.setCategoryLabelPositions(CategoryLabelPositions.UP_45);
        // Zero margins make the first and last categories sit on the plot edges, so the areas fill
        // the full width.
        domainAxis.setLowerMargin(0.0);
        domainAxis.setUpperMargin(0.0);

        domainAxis.addCategoryLabelToolTip("Tipo 1", "El primer Tipo.");
        domainAxis.addCategoryLabelToolTip("Tipo 2", "El segundo Tipo.");
        domainAxis.addCategoryLabelToolTip("Tipo 3", "El tercer Tipo.");

        NumberAxis rangeAxis = (NumberAxis) plot.getRangeAxis();
        // Integer tick units keep the count axis from showing fractional steps.
        rangeAxis.setStandardTickUnits(NumberAxis.createIntegerTickUnits());
        // The expression evaluates to 0 radians.
        rangeAxis.setLabelAngle(0.0 * Math.PI / 2.0);

        return chart;

    }
}
