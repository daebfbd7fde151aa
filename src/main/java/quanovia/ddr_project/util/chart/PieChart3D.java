/*
 * Provides a fixed five-entry sample dataset and a 3D pie chart builder with a fixed title;
 * createChart accepts any PieDataset, and the two methods share no state.
 */
package quanovia.ddr_project.util.chart;

import org.jfree.chart.ChartFactory;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.plot.PiePlot3D;
import org.jfree.data.general.DefaultPieDataset;
import org.jfree.data.general.PieDataset;
import org.jfree.util.Rotation;

public class PieChart3D{

    /**
     * Creates a sample pie dataset.
     *
     * @return The dataset.
     */
    public  PieDataset createSampleDataset() {

        // Slices follow insertion order; the values sum to 104.7, so Rusia covers 43.2/104.7,
        // about 41%, not 43.2%.
        final DefaultPieDataset result = new DefaultPieDataset();
        result.setValue("Rusia", new Double(43.2));
        result.setValue("Antartida", new Double(30.5));
        result.setValue("Canada", new Double(13.5));
        result.setValue("Estados Unidos", new Double(12.5));
        result.setValue("China", new Double(5.0));
        return result;

    }

    /**
     * Creates a chart.
     *
     * @param dataset  a dataset for the chart.
     *
     * @return A chart.
     */
    public  JFreeChart createChart(final PieDataset dataset) {

        final JFreeChart chart = ChartFactory.createPieChart3D(
            "Paises Con mayor Superficie",  // chart title
            dataset,             // dataset
            true,               // legend
            true,
            false
        );

        final PiePlot3D plot = (PiePlot3D) chart.getPlot();
        // The first slice starts at 200 degrees and the rest follow clockwise; alpha 0.7 makes the
        // slices partly see-through.
        plot.setStartAngle(200);
        plot.setDirection(Rotation.CLOCKWISE);
        plot.setForegroundAlpha(0.7f);
        plot.setNoDataMessage("No exixten datos disponibles");
        
        

        return chart;

    }//createChart


}//class PieChart3D
