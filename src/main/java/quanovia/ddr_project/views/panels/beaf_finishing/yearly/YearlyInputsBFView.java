/*
 * Retitles the inherited yearly inputs panel, including its second subtitle label, from the viewBF
 * bundle and relays events to the parent, letting report-image requests through only when the
 * model's extension program equals DDRModel.CCO.
 */
package quanovia.ddr_project.views.panels.beaf_finishing.yearly;

import java.beans.PropertyChangeEvent;
import java.util.ResourceBundle;

import quanovia.ddr_project.controller.DDRController;
import quanovia.ddr_project.model.DDRModel;
import quanovia.ddr_project.views.panels.cowcalf.yearly.YearlyInputsView;

public class YearlyInputsBFView extends YearlyInputsView {

    public YearlyInputsBFView(DDRController ddrController) {
        super(ddrController);
        ResourceBundle bundleBF = ResourceBundle.getBundle("properties/viewBF");
        
        jLabelTitulo.setText(bundleBF.getString("YearlyProjection"));
        jLabelSubTitulo.setText(bundleBF.getString("1_1_title"));
        jLabelSubTitulo1.setText(bundleBF.getString("1_1_subtitle"));
    }

    @Override
    public void propertyChange(PropertyChangeEvent evt) {
        // Any other property name reaches super.propertyChange without the model being looked up.
        if (!evt.getPropertyName().equals("pedido de imagenes para generar reporte")
                || ddrController.getDDRModel(this).getExtension_program().equals(DDRModel.CCO))
            super.propertyChange(evt);
    }
}
