/*
 * Indicator labelled "Gastos directos/ha", with unit "$", used for bar charts.
 */
package quanovia.ddr_project.ddr_models_admin.bar_chart.drawing_graph_tool_kit.indcator_info;

import quanovia.ddr_project.ddr_models_admin.models_comparator.models_list.subject.Model;
import quanovia.ddr_project.ddr_models_admin.models_comparator.models_list.subject.StableModel;

public class GastosDirectosXHaIndicator extends IndicatorInfo{
    
    public GastosDirectosXHaIndicator(){
        setName("Gastos directos/ha");
        setUnit("$");
    }

    /**
     * Returns the StableModel's getGastosDirectosXHa text; other Model types fail the cast with
     * ClassCastException.
     */
    @Override
    public String getValueOfIndicator(Model m) {
        return ((StableModel) m).getGastosDirectosXHa().get();
    }
    
}
