/*
 * Builds a single-axis bar chart for one indicator, with models along a category x-axis and the
 * indicator's value on a left numeric y-axis. The chart gets its series list first and then one
 * empty series named after the indicator, so callers add bars to series 0 afterwards.
 */
package quanovia.ddr_project.ddr_models_admin.bar_chart.drawing_graph_tool_kit;

import javafx.collections.FXCollections;
import javafx.collections.ObservableList;
import javafx.geometry.Side;
import javafx.scene.chart.BarChart;
import javafx.scene.chart.CategoryAxis;
import javafx.scene.chart.NumberAxis;
import javafx.scene.chart.XYChart;

import quanovia.ddr_project.ddr_models_admin.bar_chart.drawing_graph_tool_kit.indcator_info.IndicatorInfo;

public class ModelsBarChartDrawServersSimple extends ModelsBarChartDrawServers{
    
    private static CategoryAxis getXAxis(String nameXAxis) {
        CategoryAxis xAxis = new CategoryAxis();
        xAxis.setLabel(nameXAxis);
        return xAxis;
    }

    private static NumberAxis getYAxis(String unidad, String nameYAxis) {
        NumberAxis yAxis = new NumberAxis();
        yAxis.setLabel(nameYAxis);
        yAxis.setSide(Side.LEFT);
        return yAxis;
    }

    /**
     * The chart is handed bcData itself, so series appended to that list later still show up;
     * animation is off so each data change draws at once.
     */
    private static void setPropertiesBarChart(BarChart bc, ObservableList<XYChart.Series<String, Number>> bcData, String title) {
        bc.setTitle(title);
        bc.setAlternativeColumnFillVisible(false);
        bc.setAlternativeRowFillVisible(true);
        bc.setVerticalGridLinesVisible(true);
        bc.setHorizontalGridLinesVisible(true);
        bc.setMinWidth(400);
        bc.setAnimated(false);
        bc.setData(bcData);
    }
    
    public static BarChart getBarChartSimpleYAxis(String title, IndicatorInfo indicatorInfo ){
        CategoryAxis xAxix = getXAxis("modelos");
        NumberAxis yAxis = getYAxis(indicatorInfo .getUnit().get(), indicatorInfo.getName().get());
        ObservableList<XYChart.Series<String, Number>> bcData = FXCollections.observableArrayList();
        BarChart bc = new BarChart(xAxix, yAxis);
        setPropertiesBarChart(bc, bcData, title);
        // The series name matches the y-axis label, so the legend and the axis show the same
        // indicator name.
        addSerie(indicatorInfo.getName().get(), bcData);
        
        return bc;
    }
        
    
}
