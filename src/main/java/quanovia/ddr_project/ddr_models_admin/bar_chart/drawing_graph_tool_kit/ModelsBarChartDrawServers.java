/*
 * Shared helper for the bar-chart builders: it appends one named series with an empty data list to
 * a chart's series list, for the caller to fill with bars later.
 */
package quanovia.ddr_project.ddr_models_admin.bar_chart.drawing_graph_tool_kit;

import javafx.collections.FXCollections;
import javafx.collections.ObservableList;
import javafx.scene.chart.XYChart;

public class ModelsBarChartDrawServers {

    protected static void addSerie(String serieName, ObservableList<XYChart.Series<String, Number>> bcData) {
        XYChart.Series<String, Number> serie1 = new XYChart.Series();
        serie1.setName(serieName);
        bcData.add(serie1);

        ObservableList<XYChart.Data<String, Number>> series1 = FXCollections.observableArrayList();
        serie1.setData(series1);
    }
}
