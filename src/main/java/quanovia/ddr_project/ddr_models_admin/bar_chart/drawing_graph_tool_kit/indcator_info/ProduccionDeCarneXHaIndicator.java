/*
 * Indicator labelled "Producción de carne/Ha" with an empty unit, so the two-axis chart label ends
 * in a bare space.
 */
package quanovia.ddr_project.ddr_models_admin.bar_chart.drawing_graph_tool_kit.indcator_info;

import quanovia.ddr_project.ddr_models_admin.models_comparator.models_list.subject.Model;
import quanovia.ddr_project.ddr_models_admin.models_comparator.models_list.subject.StableModel;

public class ProduccionDeCarneXHaIndicator extends IndicatorInfo{
    
    public ProduccionDeCarneXHaIndicator(){
        setName("Producción de carne/Ha");
        setUnit("");
    }

    /**
     * Same getter as ProduccionCarneIndicator; a non-StableModel throws ClassCastException.
     */
    @Override
    public String getValueOfIndicator(Model m) {
        return ((StableModel) m).getProduccionDeCarneXHa().get();
    }
    
}
