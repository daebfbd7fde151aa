/*
 * Builds stacked 3D bar charts on a CategoryPlot assembled by hand instead of through
 * ChartFactory, using CustomBarRenderer3DOutStacked for colors and item labels. The two-dataset
 * overload adds the second dataset on a second range axis at the right with its own renderer; the
 * one-dataset overload is the same setup without it. Both return a chart with an empty title, no
 * automatic legend, and a bottom legend built from the first renderer.
 */
package quanovia.ddr_project.util.chart;

import java.awt.Color;
import java.awt.Font;

import org.jfree.chart.JFreeChart;
import org.jfree.chart.axis.AxisLocation;
import org.jfree.chart.axis.CategoryAxis;
import org.jfree.chart.axis.NumberAxis;
import org.jfree.chart.axis.ValueAxis;
import org.jfree.chart.plot.CategoryPlot;
import org.jfree.chart.title.LegendTitle;
import org.jfree.data.category.CategoryDataset;
import org.jfree.ui.RectangleEdge;

/**
 * Clase MBCharts
 * Encargada de graficar los indicadores de ventas
 */
public class MBCharts {

    /**
     * Private, so the class is used only through its static methods.
     */
    private MBCharts() {
        super();
    }

    /*
    * Metodo para generar un grafica de barras, recibe dos dataset con
    * los datos a representar para dos ejes y. Representa la cantidad de animales
    * y dolares
    * */
    public static JFreeChart createChart(CategoryDataset dataset1, String ejeY1, CategoryDataset dataset2, String ejeY2) {
        final CustomBarRenderer3DOutStacked renderer = new CustomBarRenderer3DOutStacked();

        final CategoryAxis domainAxis = new CategoryAxis("");
        final NumberAxis rangeAxis2 = new NumberAxis(ejeY2);

        final ValueAxis axis = new NumberAxis(ejeY1);
        // dataset1 is dataset 0, drawn by the styled renderer against range axis 0 captioned
        // ejeY1.
        final CategoryPlot plot = new CategoryPlot(dataset1, domainAxis, axis, renderer);
        final JFreeChart chart = new JFreeChart(
                "", new Font("Tahoma", Font.BOLD, 12),
                plot, false);

        plot.setForegroundAlpha(0.9F);

        plot.setBackgroundPaint(Color.lightGray);
        plot.setRangeGridlinePaint(Color.white);
        plot.setDomainAxisLocation(AxisLocation.BOTTOM_OR_LEFT);
        plot.setDataset(1, dataset2);
        // Dataset 1 is scaled by range axis 1, which the next lines create with caption ejeY2 and
        // put on the right.
        plot.mapDatasetToRangeAxis(1, 1);//el dataset 1 usa el eje 1
        plot.setRangeAxis(1, rangeAxis2);
        plot.setRangeAxisLocation(1, AxisLocation.BOTTOM_OR_RIGHT);

        renderer.setItemMargin(-0.8);
        // Turns on item labels for this renderer only; the renderer given to dataset 1 below is
        // not set up this way, so its bars carry tooltips but no labels.
        renderer.setItemsLabels();

        final CategoryAxis categoryAxis = plot.getDomainAxis();
        // Category margin 0 removes the gaps between categories, while 10% margins keep the first
        // and last bars off the axis ends.
        categoryAxis.setCategoryMargin(0.0);
        categoryAxis.setUpperMargin(0.1);
        categoryAxis.setLowerMargin(0.1);

        // plot2
        plot.setRenderer(1, new CustomBarRenderer3DOutStacked());

        // The legend reads only this renderer, so it lists the series of dataset1 and not those of
        // dataset2.
        final LegendTitle legendTitle = new LegendTitle(renderer);
        legendTitle.setPosition(RectangleEdge.BOTTOM);
        chart.addLegend(legendTitle);
        return chart;
    }//createChart

    /* Metodo para generar un grafica de barras, recibe un dataset con
     * los datos a representar para un eje y
     * */
    public static JFreeChart createChart(CategoryDataset dataset1, String ejeY1) {

        final CustomBarRenderer3DOutStacked renderer = new CustomBarRenderer3DOutStacked();

        final CategoryAxis domainAxis = new CategoryAxis("");
        final ValueAxis axis = new NumberAxis(ejeY1);

        final CategoryPlot plot = new CategoryPlot(dataset1, domainAxis, axis, renderer);
        final JFreeChart chart = new JFreeChart(
                "", new Font("Tahoma", Font.BOLD, 12),
                plot, false);

        plot.setForegroundAlpha(0.9F);

        plot.setBackgroundPaint(Color.lightGray);
        plot.setRangeGridlinePaint(Color.white);
        plot.setDomainAxisLocation(AxisLocation.BOTTOM_OR_LEFT);

        renderer.setItemMargin(-0.8);
        renderer.setItemsLabels();

        final CategoryAxis categoryAxis = plot.getDomainAxis();
        categoryAxis.setCategoryMargin(0.0);
        categoryAxis.setUpperMargin(0.1);
        categoryAxis.setLowerMargin(0.1);

        final LegendTitle legendTitle = new LegendTitle(renderer);
        legendTitle.setPosition(RectangleEdge.BOTTOM);
        chart.addLegend(legendTitle);
        return chart;
    }//createChart

}//class MBCharts
