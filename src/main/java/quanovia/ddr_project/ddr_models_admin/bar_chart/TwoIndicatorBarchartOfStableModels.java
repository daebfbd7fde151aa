/*
 * Overlays two bar charts in one StackPane to show two indicators for each selected model:
 * long-term gross margin per hectare on the back chart and meat production per hectare on the
 * front chart. Each chart holds two series, and each draw fills one series with real values and
 * the other with zeros. The back chart's real bars sit in the first slot of each category and the
 * front chart's in the second, so the two sets of bars sit side by side. X-axis categories are
 * list positions as strings, which tick-mark listeners map back to shortened model names.
 */
package quanovia.ddr_project.ddr_models_admin.bar_chart;

import java.util.Iterator;

import javafx.collections.ListChangeListener;
import javafx.collections.ObservableList;
import javafx.scene.chart.Axis;
import javafx.scene.chart.BarChart;
import javafx.scene.chart.XYChart;
import javafx.scene.layout.StackPane;

import quanovia.ddr_project.ddr_models_admin.bar_chart.drawing_graph_tool_kit.ModelsBarChartDrawServersTwoYAxis;
import quanovia.ddr_project.ddr_models_admin.bar_chart.drawing_graph_tool_kit.ShrinkLabels;
import quanovia.ddr_project.ddr_models_admin.bar_chart.drawing_graph_tool_kit.indcator_info.IndicatorInfo;
import quanovia.ddr_project.ddr_models_admin.bar_chart.drawing_graph_tool_kit.indcator_info.MBLargoPlazoXHaIndicator;
import quanovia.ddr_project.ddr_models_admin.bar_chart.drawing_graph_tool_kit.indcator_info.ProduccionCarneIndicator;
import quanovia.ddr_project.ddr_models_admin.models_comparator.models_list.subject.Model;
import quanovia.ddr_project.ddr_models_admin.models_comparator.models_list.subject.ModelsList;
import quanovia.ddr_project.ddr_models_admin.models_comparator.models_list.subject.StableModel;

public class TwoIndicatorBarchartOfStableModels extends BarChartOfStableModels {

    private BarChart barChartBack;
    private BarChart barChartFront;

    public TwoIndicatorBarchartOfStableModels(StackPane stackPane, ModelsList modelsList) {

        // The two indicators are fixed here and cannot be swapped later, unlike in the
        // single-indicator chart.
        IndicatorInfo indicatorInfoMB = new MBLargoPlazoXHaIndicator();
        IndicatorInfo indicatorInfoPC = new ProduccionCarneIndicator();

        barChartBack = ModelsBarChartDrawServersTwoYAxis.getBarChartSimpleYAxisBackInATwoYAxisGraph(indicatorInfoMB);
        barChartFront = ModelsBarChartDrawServersTwoYAxis.getBarChartSimpleYAxisFrontInATwoYAxisGraph("Margen Bruto y Prod. de carne         ",
                indicatorInfoPC, indicatorInfoMB);

        // Later StackPane children draw on top, so adding the back chart first puts the front
        // chart over it.
        stackPane.getChildren().add(barChartBack);
        stackPane.getChildren().add(barChartFront);

        ObservableList<Axis.TickMark> tickMarksListFront = barChartFront.getXAxis().getTickMarks();
        // Both axes need this mapping, because each chart has its own x axis and tick list. A tick
        // value of "1" becomes the shortened name of list entry 1.
        tickMarksListFront.addListener(new ListChangeListener() {
            @Override
            public void onChanged(ListChangeListener.Change c) {
                Iterator j = c.getList().iterator();
                while (j.hasNext()) {
                    Axis.TickMark tickMark = (Axis.TickMark) j.next();
                    String name = tickMark.getValue().toString();
                    // A tick value that is not an integer string throws NumberFormatException.
                    int index = new Integer(name);
                    Model model = (Model) modelsList.getObservableList().get(index);
                    tickMark.setLabel(ShrinkLabels.shrinkModelName(model.getName().get()));
                }
            }
        });

        ObservableList<Axis.TickMark> tickMarksListBack = barChartBack.getXAxis().getTickMarks();
        tickMarksListBack.addListener(new ListChangeListener() {
            @Override
            public void onChanged(ListChangeListener.Change c) {
                Iterator j = c.getList().iterator();
                while (j.hasNext()) {
                    Axis.TickMark tickMark = (Axis.TickMark) j.next();
                    String name = tickMark.getValue().toString();
                    int index = new Integer(name);
                    Model model = (Model) modelsList.getObservableList().get(index);
                    tickMark.setLabel(ShrinkLabels.shrinkModelName(model.getName().get()));
                }
            }
        });

    }

    @Override
    public void drawModelsListInBarChart(ModelsList modelsList) {
        // Each half clears and refills only its own chart, so either can run first.
        drawModelsListInBarChartBack(modelsList);
        drawModelsListInBarChartFront(modelsList);
    }

    private void drawModelsListInBarChartBack(ModelsList modelsList) {
        ObservableList<XYChart.Series<String, Number>> bcData = barChartBack.getData();

        // Both series are cleared, because each draw adds a point to each of them for every
        // selected model.
        bcData.get(0).getData().clear();
        bcData.get(1).getData().clear();

        Iterator<Model> i = modelsList.getIterator();

        while (i.hasNext()) {
            Model model = i.next();
            if (model.getSelected().get()) {

                // Every selected model is cast to StableModel; a selected model of any other Model
                // type throws ClassCastException.
                StableModel stableModel = (StableModel) model;
                String valueString = stableModel.getMargenBrutoLargoPlazoXHa().get();
                Double valueDoubleSerie1 = new Double(valueString);
                // Uses the position in the full list, so both charts and the tick listeners agree
                // on the same category string.
                Integer index = modelsList.getObservableList().indexOf(model);
                XYChart.Data baDataSerie1 = new XYChart.Data(index.toString(), valueDoubleSerie1);
                bcData.get(0).getData().add(baDataSerie1);

                // The zero bar in series 1 reserves the second slot of the category, leaving room
                // for the front chart's visible bar.
                XYChart.Data baDataSerie2 = new XYChart.Data(index.toString(), 0.0);
                bcData.get(1).getData().add(baDataSerie2);
            }
        }
    }

    private void drawModelsListInBarChartFront(ModelsList modelsList) {
        ObservableList<XYChart.Series<String, Number>> bcData = barChartFront.getData();

        bcData.get(0).getData().clear();
        bcData.get(1).getData().clear();

        Iterator<Model> i = modelsList.getIterator();

        while (i.hasNext()) {
            Model model = i.next();
            if (model.getSelected().get()) {

                StableModel stableModel = (StableModel) model;
                Integer index = modelsList.getObservableList().indexOf(model);

                // The zero bar in front series 0 fills the slot already taken by the back chart's
                // margin bar, pushing the meat-production bar into the second slot.
                XYChart.Data baDataSerie2 = new XYChart.Data(index.toString(), 0.0);
                bcData.get(0).getData().add(baDataSerie2);

                String valueString = stableModel.getProduccionDeCarneXHa().get();
                // A non-numeric production string throws NumberFormatException, after the
                // placeholder for this model has already been added.
                Double valueDoubleSerie1 = new Double(valueString);
                XYChart.Data baDataSerie1 = new XYChart.Data(index.toString(), valueDoubleSerie1);
                bcData.get(1).getData().add(baDataSerie1);

            }
        }
    }

}
