/*
 * Draws one indicator for each selected model as a single-series bar chart placed in a given
 * StackPane. The constructor builds the chart through ModelsBarChartDrawServersSimple and adds it
 * to the pane. drawModelsListInBarChart then refills series 0 and refreshes titles and axis labels
 * from the current IndicatorInfo. X-axis categories are the models' positions in the list as
 * strings, and a tick-mark listener turns each position back into a shortened model name, so the
 * chart data and the list's order must stay in step.
 */
package quanovia.ddr_project.ddr_models_admin.bar_chart;

import java.util.Iterator;

import javafx.collections.ListChangeListener;
import javafx.collections.ObservableList;
import javafx.scene.chart.Axis;
import javafx.scene.chart.BarChart;
import javafx.scene.chart.NumberAxis;
import javafx.scene.chart.XYChart;
import javafx.scene.layout.StackPane;

import quanovia.ddr_project.ddr_models_admin.bar_chart.drawing_graph_tool_kit.ModelsBarChartDrawServersSimple;
import quanovia.ddr_project.ddr_models_admin.bar_chart.drawing_graph_tool_kit.ShrinkLabels;
import quanovia.ddr_project.ddr_models_admin.bar_chart.drawing_graph_tool_kit.indcator_info.IndicatorInfo;
import quanovia.ddr_project.ddr_models_admin.models_comparator.models_list.subject.Model;
import quanovia.ddr_project.ddr_models_admin.models_comparator.models_list.subject.ModelsList;

public class SimpleIndicatorBarchartOfStableModels extends BarChartOfStableModels {

    private BarChart barChart;
    private StackPane stackPane;
    private IndicatorInfo indicatorInfo;

    public SimpleIndicatorBarchartOfStableModels(StackPane stackPane, IndicatorInfo indicatorInfo, ModelsList modelsList) {

        this.stackPane = stackPane;
        this.indicatorInfo = indicatorInfo;
        barChart = ModelsBarChartDrawServersSimple.getBarChartSimpleYAxis("       Gráfico de " + indicatorInfo.getName().get(),indicatorInfo);

        ObservableList<Axis.TickMark> tickMarksList = barChart.getXAxis().getTickMarks();
        // Each change relabels the whole tick list, not just the added marks, because c.getList()
        // iterates every current tick.
        tickMarksList.addListener(new ListChangeListener() {

            @Override
            public void onChanged(ListChangeListener.Change c) {
                Iterator j = c.getList().iterator();
                while (j.hasNext()) {
                    Axis.TickMark tickMark = (Axis.TickMark) j.next();
                    String name = tickMark.getValue().toString();
                    // A tick value of "2" resolves to the model at position 2 of the list. A tick
                    // that is not an integer string throws NumberFormatException.
                    int index = new Integer(name);
                    Model model = (Model) modelsList.getObservableList().get(index);
                    tickMark.setLabel(ShrinkLabels.shrinkModelName(model.getName().get()));
                }
            }
        });

        this.stackPane.getChildren().add(barChart);
    }

    @Override
    public void drawModelsListInBarChart(ModelsList modelsList) {
        ObservableList<XYChart.Series<String, Number>> bcData = barChart.getData();

        // Series 0 is assumed to exist from the chart builder; clearing it first keeps repeated
        // draws from piling up bars.
        bcData.get(0).getData().clear();

        Iterator<Model> i = modelsList.getIterator();

        while (i.hasNext()) {
            Model model = i.next();
            // Unselected models get no data point, so their categories do not appear on the axis
            // at all.
            if (model.getSelected().get()) {
                String valueString = indicatorInfo.getValueOfIndicator(model);
                // The indicator value arrives as text, and a non-numeric string throws
                // NumberFormatException here.
                Double valueDouble = new Double(valueString);
                // The position is taken in the full list, not among selected models: if models 0
                // and 3 are selected, the categories are "0" and "3".
                Integer index = modelsList.getObservableList().indexOf(model);
                XYChart.Data data = new XYChart.Data(index.toString(), valueDouble);
                bcData.get(0).getData().add(data);
            }
        }

        // Runs after the data refill so the titles and labels match whatever indicator
        // setIndicatorInfo last installed.
        setInfoGraph();
    }

    /**
     * The new indicator only shows on the chart at the next call to drawModelsListInBarChart.
     */
    public void setIndicatorInfo(IndicatorInfo indicatorInfo) {
        this.indicatorInfo = indicatorInfo;
    }

    private void setInfoGraph() {
        String unidad = indicatorInfo.getUnit().get();
        XYChart.Series<String, Number> serie = (XYChart.Series<String, Number>) barChart.getData().get(0);
        serie.setName(indicatorInfo.getName().get() + " " + unidad);
        barChart.setTitle("       Gráfico de " + indicatorInfo.getName().get());
        NumberAxis yAxis = (NumberAxis) barChart.getYAxis();
        yAxis.setLabel(indicatorInfo.getName().get() + " " + unidad);
        // Restores plain numeric tick labels on the y axis.
        yAxis.setTickLabelFormatter(new NumberAxis.DefaultFormatter(yAxis));
    }

}
