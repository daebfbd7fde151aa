package quanovia.ddr_project.views.panels.beaf_finishing.monthly;

import java.util.ResourceBundle;

import quanovia.ddr_project.controller.DDRControllerBF;
import quanovia.ddr_project.views.panels.cowcalf.monthly.MonthlyResultsRequirementView;

public class MonthlyResultsRequirementBFView extends MonthlyResultsRequirementView {
    
    public MonthlyResultsRequirementBFView(DDRControllerBF ddrControllerBF) {
        super(ddrControllerBF);
       
        String BUN_VIEW_parameter    = "properties/viewBF";
        ResourceBundle rb1          = ResourceBundle.getBundle(BUN_VIEW_parameter);
        jLabelTitulo.setText(rb1.getString("MonthlyProjection"));
        jLabelSubTitulo.setText(rb1.getString("2_6_title"));        
    }
}
