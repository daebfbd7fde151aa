/*
 * Swaps the inherited yearly circuit panel's title and subtitle for viewBF bundle texts and relays
 * events to the parent, except that report-image requests pass only when the model's extension
 * program equals DDRModel.CCO.
 */
package quanovia.ddr_project.views.panels.beaf_finishing.yearly;

import java.beans.PropertyChangeEvent;
import java.util.ResourceBundle;

import quanovia.ddr_project.controller.DDRController;
import quanovia.ddr_project.model.DDRModel;
import quanovia.ddr_project.views.panels.cowcalf.yearly.YearlyCircuitView;

public class YearlyCircuitBFView extends YearlyCircuitView {

    public YearlyCircuitBFView(DDRController dDRController) {
        super(dDRController);
        // getString throws MissingResourceException if either key is absent from the bundle.
        ResourceBundle bundleBF = ResourceBundle.getBundle("properties/viewBF");
        
        jLabelTitulo.setText(bundleBF.getString("YearlyProjection"));
        jLabelSubTitulo.setText(bundleBF.getString("1_2_title"));
    }

    @Override
    public void propertyChange(PropertyChangeEvent evt) {
        if (!evt.getPropertyName().equals("pedido de imagenes para generar reporte")
                || ddrController.getDDRModel(this).getExtension_program().equals(DDRModel.CCO))
            super.propertyChange(evt);
    }
}
