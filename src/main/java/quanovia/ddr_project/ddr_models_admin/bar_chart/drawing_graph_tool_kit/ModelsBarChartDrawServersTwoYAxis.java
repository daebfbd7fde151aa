/*
 * Builds the two halves of a dual-axis bar chart: a back chart with a labelled x-axis and a left
 * y-axis, and a front chart with a hidden x-axis, a right y-axis and a transparent plot, drawn
 * over the back one. Each half holds one real series and one empty placeholder. The back chart
 * puts its real series first and the front chart puts it second, so their bars take different
 * slots and sit side by side. Callers must fill series 0 of the back chart and series 1 of the
 * front chart.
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
import quanovia.ddr_project.ddr_models_admin.models_comparator.models_list.subject.Model;

public class ModelsBarChartDrawServersTwoYAxis extends ModelsBarChartDrawServers {

    private static final String _LABEL_X_AXIS = "Modelos";

    /**
     * Any value other than _BACK_CHART takes the front branch in the helpers below.
     */
    private static final int _FRONT_CHART = 0;
    private static final int _BACK_CHART = 1;

    private static CategoryAxis getXAxis(String name, int back_or_front_chart) {
        CategoryAxis xAxis = new CategoryAxis();
        if (back_or_front_chart == _BACK_CHART) {
            xAxis.setLabel(name);
        } else {
            xAxis.setLabel(" ");
            xAxis.setVisible(false);
            // An invisible axis still takes part in layout, so the front plot keeps the room an
            // x-axis needs; scale 0 only stops it being drawn.
            xAxis.setScaleX(0);
        }
        return xAxis;
    }

    private static NumberAxis getYAxis(IndicatorInfo indicator, int back_or_front_chart) {
        NumberAxis yAxis = new NumberAxis();
        String unidad = indicator.getUnit().get();

        yAxis.setLabel(indicator.getName().get() + " " + unidad);
        // Tick labels get no prefix and a one-space suffix.
        yAxis.setTickLabelFormatter(
            new NumberAxis.DefaultFormatter(yAxis, null, " ")
        );

        // The back chart's scale is on the left and the front chart's on the right, so the stacked
        // pair shows one scale on each side.
        if (back_or_front_chart == _BACK_CHART) {
            yAxis.setSide(Side.LEFT);
        } else {
            yAxis.setSide(Side.RIGHT);
        }
        return yAxis;
    }

    private static void setPropertiesBarChart(BarChart bc, ObservableList<XYChart.Series<String, Number>> bcData, int back_or_front_chart, String title) {
        if (back_or_front_chart == _BACK_CHART) {
            bc.setTitle(title);
            bc.setAlternativeColumnFillVisible(false);
            bc.setAlternativeRowFillVisible(true);
            bc.setVerticalGridLinesVisible(true);
            bc.setHorizontalGridLinesVisible(true);
        } else {
            bc.setTitle(title);
            bc.setAlternativeColumnFillVisible(false);
            bc.setAlternativeRowFillVisible(false);
            bc.setVerticalGridLinesVisible(false);
            bc.setHorizontalGridLinesVisible(false);
            // The transparent plot background, with grid and fill off, lets the back chart show
            // through the front one.
            bc.lookup(".chart-plot-background").setStyle("-fx-background-color: transparent;");
        }
        bc.setMinWidth(400);
        bc.setAnimated(false);
        bc.setData(bcData);
    }

    public static BarChart getBarChartSimpleYAxisBackInATwoYAxisGraph(IndicatorInfo indicatorInfo1) {
        CategoryAxis xAxix = getXAxis(_LABEL_X_AXIS, _BACK_CHART);
        NumberAxis yAxis = getYAxis(indicatorInfo1, _BACK_CHART);
        ObservableList<XYChart.Series<String, Number>> bcData = FXCollections.observableArrayList();
        BarChart bc = new BarChart(xAxix, yAxis);
        setPropertiesBarChart(bc, bcData, _BACK_CHART, " ");
        addSerie(indicatorInfo1.getName().get(), bcData);
        
        // This placeholder is used only for its name, and asking it for a value throws
        // UnsupportedOperationException. Its series stays empty and fills the second bar slot in
        // each category.
        IndicatorInfo indicatorInfoVacio  = new IndicatorInfo() {
            @Override
            public String getValueOfIndicator(Model m) {
                throw new UnsupportedOperationException("Not supported yet.");
            }
        };
        indicatorInfoVacio .setName("vacio");
        indicatorInfoVacio .setUnit("unidadvacio");
        addSerie(indicatorInfoVacio.getName().get(), bcData);
        
        //para que el baangrafiko trasero qiedo alineado al delantero
        bc.setTranslateX(-30);

        return bc;
    }

    public static BarChart getBarChartSimpleYAxisFrontInATwoYAxisGraph(String title, IndicatorInfo indicatorInfo1, IndicatorInfo indicatorInfoBack) {
        CategoryAxis xAxix = getXAxis(_LABEL_X_AXIS, _FRONT_CHART);
        NumberAxis yAxis = getYAxis(indicatorInfo1, _FRONT_CHART);
        ObservableList<XYChart.Series<String, Number>> bcData = FXCollections.observableArrayList();
        //para que el baangrafiko quede alineado enf el centro del contoidodj
        BarChart bc = new BarChart(xAxix, yAxis);
        // translateX moves only where the chart is drawn, not its layout bounds, so the shift of
        // 37 leaves its given space unchanged.
        bc.setTranslateX(37);
        setPropertiesBarChart(bc, bcData, _FRONT_CHART, title);

        IndicatorInfo indicatorInfoVacio = new IndicatorInfo() {
            @Override
            public String getValueOfIndicator(Model m) {
                throw new UnsupportedOperationException("Not supported yet.");
            }
        };
        // The placeholder carries the back indicator's name and unit, so the front legend lists
        // both indicators; the trailing spaces widen that legend entry.
        indicatorInfoVacio.setName(indicatorInfoBack.getName().get() + " " + indicatorInfoBack.getUnit().get() + "                 ");
        indicatorInfoVacio.setUnit("unidadvacio");
        // Added first, so the empty series takes the slot where the back chart draws its real
        // bars.
        addSerie(indicatorInfoVacio.getName().get(), bcData);

        addSerie(indicatorInfo1.getName().get() + " " + indicatorInfo1.getUnit().get(), bcData);

        return bc;
    }

}
