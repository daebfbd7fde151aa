/*
 * Draws a bar chart of a models list for one indicator at a time, with a combo box in the chart's
 * top-left corner for picking the indicator. The chart starts with the combo box's first
 * indicator. Choosing another indicator swaps it into the chart and redraws through update, the
 * same path the subject's notifications take.
 */
package quanovia.ddr_project.ddr_models_admin.models_comparator.models_list.observers;

import javafx.beans.value.ChangeListener;
import javafx.beans.value.ObservableValue;
import javafx.geometry.Pos;
import javafx.scene.control.ComboBox;
import javafx.scene.control.Label;
import javafx.scene.control.ListCell;
import javafx.scene.control.ListView;
import javafx.scene.layout.StackPane;
import javafx.util.Callback;

import quanovia.ddr_project.ddr_models_admin.bar_chart.SimpleIndicatorBarchartOfStableModels;
import quanovia.ddr_project.ddr_models_admin.bar_chart.drawing_graph_tool_kit.indcator_info.CostoDirectosXHAIndicator;
import quanovia.ddr_project.ddr_models_admin.bar_chart.drawing_graph_tool_kit.indcator_info.EdadServicioVaquillonasIndicator;
import quanovia.ddr_project.ddr_models_admin.bar_chart.drawing_graph_tool_kit.indcator_info.GastosDirectosXHaIndicator;
import quanovia.ddr_project.ddr_models_admin.bar_chart.drawing_graph_tool_kit.indcator_info.HectareasGanaderasEfectivasIndicator;
import quanovia.ddr_project.ddr_models_admin.bar_chart.drawing_graph_tool_kit.indcator_info.IndicatorInfo;
import quanovia.ddr_project.ddr_models_admin.bar_chart.drawing_graph_tool_kit.indcator_info.IngresoNetoXHaIndicator;
import quanovia.ddr_project.ddr_models_admin.bar_chart.drawing_graph_tool_kit.indcator_info.MBLargoPlazoXHaIndicator;
import quanovia.ddr_project.ddr_models_admin.bar_chart.drawing_graph_tool_kit.indcator_info.PrecioTernerosIndicator;
import quanovia.ddr_project.ddr_models_admin.bar_chart.drawing_graph_tool_kit.indcator_info.ProduccionCarneIndicator;
import quanovia.ddr_project.ddr_models_admin.bar_chart.drawing_graph_tool_kit.indcator_info.PromedioDiarioBalancePreliminarIndicator;
import quanovia.ddr_project.ddr_models_admin.bar_chart.drawing_graph_tool_kit.indcator_info.TasaDePrenezIndicator;
import quanovia.ddr_project.ddr_models_admin.bar_chart.drawing_graph_tool_kit.indcator_info.VientresAServicioIndicator;
import quanovia.ddr_project.ddr_models_admin.models_comparator.models_list.observer_pattern.Observer;
import quanovia.ddr_project.ddr_models_admin.models_comparator.models_list.observer_pattern.Subject;
import quanovia.ddr_project.ddr_models_admin.models_comparator.models_list.subject.ModelsList;

public class ModelsListGraphOneIndicatorObserver implements Observer {

    private Subject subject;
    /**
     * Holds the indicator currently shown; both the combo box listener and update draw through it.
     */
    private SimpleIndicatorBarchartOfStableModels simpleIndicatorBarchartOfStableModels;

    public ModelsListGraphOneIndicatorObserver(Subject subject, StackPane stackPane ){

        this.subject = subject;
        this.subject.attach(this);

        ComboBox<IndicatorInfo> indicatorsComboBox = getComboBoxLoadedByIndicatorsInfo();
        // Entry 0 of the list built below, the VientresAServicioIndicator, is the starting
        // indicator for both the chart and the combo box.
        IndicatorInfo indicatorInfoPos0 = indicatorsComboBox.getItems().get(0);

        simpleIndicatorBarchartOfStableModels = new SimpleIndicatorBarchartOfStableModels(stackPane, indicatorInfoPos0, (ModelsList) subject);
        // The cell factory shapes only the rows of the open drop-down, where each indicator's name
        // is shown as a label graphic; the closed box draws its selected value through its
        // separate button cell.
        indicatorsComboBox.setCellFactory(new Callback<ListView<IndicatorInfo>, ListCell<IndicatorInfo>>()
        {
            @Override
            public ListCell<IndicatorInfo> call(ListView<IndicatorInfo> listView)
            {
                return new ListCell<IndicatorInfo>()
                {
                    @Override
                    protected void updateItem(final IndicatorInfo item, final boolean empty)
                    {
                        super.updateItem(item, empty);
                        if(item != null && !empty)
                        {
                            final Label l = new Label(item.getName().get());
                            setGraphic(l);

                        }
                    }
                };
            }
        });
        indicatorsComboBox.valueProperty().addListener(new ChangeListener<IndicatorInfo>() {

            @Override
            public void changed(ObservableValue<? extends IndicatorInfo> observable, IndicatorInfo oldIndicatorInfo, IndicatorInfo newIndicatorInfo) {

                // The chart takes the new indicator first. Then update is called with this
                // observer's own subject, so the reference check passes and the chart is redrawn.
                simpleIndicatorBarchartOfStableModels.setIndicatorInfo(newIndicatorInfo);
                update(subject);
            }
        });
        // The combo box starts with no value, so setting the first indicator here changes null to
        // that indicator. That change fires the listener above, which draws the chart for the
        // first time.
        indicatorsComboBox.setValue(indicatorInfoPos0);
        // Added after the chart is built, so it becomes a later child of the stack pane and is
        // painted above the children already there.
        stackPane.getChildren().add(indicatorsComboBox);
        StackPane.setAlignment(indicatorsComboBox, Pos.TOP_LEFT);
    }

    @Override
    public void update(Subject updatedSubject) {

        // Reference check: only the attached subject triggers a redraw, and it must be a
        // ModelsList for the cast.
        if(subject == updatedSubject){

            simpleIndicatorBarchartOfStableModels.drawModelsListInBarChart((ModelsList) updatedSubject);
        }
    }

    /**
     * Builds a new instance of each of the eleven indicator types and loads them into a 130 by 30
     * combo box. The order of addAll is the order shown in the drop-down, and its first entry
     * becomes the default indicator.
     */
    private ComboBox<IndicatorInfo> getComboBoxLoadedByIndicatorsInfo()
    {

        CostoDirectosXHAIndicator costoDirectosXHAIndicator = new CostoDirectosXHAIndicator();
        EdadServicioVaquillonasIndicator edadServicioVaquillonasIndicator = new EdadServicioVaquillonasIndicator();
        GastosDirectosXHaIndicator gastosDirectosXHaIndicator = new GastosDirectosXHaIndicator();
        HectareasGanaderasEfectivasIndicator hectareasGanaderasEfectivasIndicator = new HectareasGanaderasEfectivasIndicator();
        IngresoNetoXHaIndicator ingresoNetoXHaIndicator = new IngresoNetoXHaIndicator();
        MBLargoPlazoXHaIndicator mBLargoPlazoXHaIndicator = new MBLargoPlazoXHaIndicator();
        PrecioTernerosIndicator precioTernerosIndicator = new PrecioTernerosIndicator();
        ProduccionCarneIndicator produccionCarneIndicator = new ProduccionCarneIndicator();
        PromedioDiarioBalancePreliminarIndicator promedioDiarioBalancePreliminarIndicator = new PromedioDiarioBalancePreliminarIndicator();
        TasaDePrenezIndicator tasaDePrenezIndicator = new TasaDePrenezIndicator();
        VientresAServicioIndicator vientresAServicioIndicator = new VientresAServicioIndicator();

        ComboBox<IndicatorInfo> indicatorsComboBox = new ComboBox();

        indicatorsComboBox.setPrefWidth(130d);
        indicatorsComboBox.setPrefHeight(30d);
        indicatorsComboBox.getItems().addAll(vientresAServicioIndicator, tasaDePrenezIndicator,
                hectareasGanaderasEfectivasIndicator, produccionCarneIndicator,
                mBLargoPlazoXHaIndicator, ingresoNetoXHaIndicator, gastosDirectosXHaIndicator,
                costoDirectosXHAIndicator, precioTernerosIndicator, edadServicioVaquillonasIndicator,
                promedioDiarioBalancePreliminarIndicator
        );
        return indicatorsComboBox;
    }
}
