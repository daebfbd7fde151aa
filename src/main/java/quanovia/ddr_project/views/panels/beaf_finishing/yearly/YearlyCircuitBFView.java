package quanovia.ddr_project.views.panels.beaf_finishing.yearly;

import java.util.ResourceBundle;

import quanovia.ddr_project.controller.DDRController;
import quanovia.ddr_project.views.panels.cowcalf.yearly.YearlyCircuitView;

public class YearlyCircuitBFView extends YearlyCircuitView {

    public YearlyCircuitBFView(DDRController dDRController) {
        super(dDRController);
        ResourceBundle bundleBF = ResourceBundle.getBundle("properties/viewBF");
        
        jLabelTitulo.setText(bundleBF.getString("YearlyProjection"));
        jLabelSubTitulo.setText(bundleBF.getString("1_2_title"));
    }
}
