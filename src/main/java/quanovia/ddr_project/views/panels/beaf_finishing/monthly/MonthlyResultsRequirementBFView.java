/*
 * Reuses the cow-calf monthly requirement results panel for the finishing program, changing only
 * its headings and when it answers report image requests.
 */
package quanovia.ddr_project.views.panels.beaf_finishing.monthly;

import java.beans.PropertyChangeEvent;
import java.util.ResourceBundle;

import quanovia.ddr_project.controller.DDRControllerBF;
import quanovia.ddr_project.model.DDRModel;
import quanovia.ddr_project.views.panels.cowcalf.monthly.MonthlyResultsRequirementView;

public class MonthlyResultsRequirementBFView extends MonthlyResultsRequirementView {
    
    public MonthlyResultsRequirementBFView(DDRControllerBF ddrControllerBF) {
        super(ddrControllerBF);
       
        // Keys are read from properties/viewBF after super returns, replacing the parent's title
        // and subtitle.
        String BUN_VIEW_parameter    = "properties/viewBF";
        ResourceBundle rb1          = ResourceBundle.getBundle(BUN_VIEW_parameter);
        jLabelTitulo.setText(rb1.getString("MonthlyProjection"));
        jLabelSubTitulo.setText(rb1.getString("2_6_title"));        
    }

    @Override
    public void propertyChange(PropertyChangeEvent evt) {
        // Report image requests pass to the parent only when the extension program equals
        // DDRModel.CCO; every other event goes through unchanged.
        if (!evt.getPropertyName().equals("pedido de imagenes para generar reporte")
                || ddrController.getDDRModel(this).getExtension_program().equals(DDRModel.CCO))
            super.propertyChange(evt);
    }
}
