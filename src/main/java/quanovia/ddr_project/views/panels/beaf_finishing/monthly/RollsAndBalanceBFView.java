/*
 * Retitles the inherited rolls-and-balance panel for the beaf_finishing monthly screen and passes
 * every event to the parent handler, except report-image requests, which go through only when the
 * model's extension program equals DDRModel.CCO.
 */
package quanovia.ddr_project.views.panels.beaf_finishing.monthly;

import java.beans.PropertyChangeEvent;
import java.util.ResourceBundle;

import quanovia.ddr_project.controller.DDRControllerBF;
import quanovia.ddr_project.model.DDRModel;
import quanovia.ddr_project.views.panels.cowcalf.monthly.RollsAndBalanceView;

public class RollsAndBalanceBFView extends RollsAndBalanceView {

    public RollsAndBalanceBFView(DDRControllerBF dDRControllerBF) {
        super(dDRControllerBF);ResourceBundle bundleBF = ResourceBundle.getBundle("properties/viewBF");
        
        jLabelTitulo.setText(bundleBF.getString("MonthlyProjection"));
        jLabelSubTitulo.setText(bundleBF.getString("2_8_title"));
    }

    @Override
    public void propertyChange(PropertyChangeEvent evt) {
        // Short-circuit evaluation means the model is looked up only for report-image requests.
        if (!evt.getPropertyName().equals("pedido de imagenes para generar reporte")
                || ddrController.getDDRModel(this).getExtension_program().equals(DDRModel.CCO))
            super.propertyChange(evt);
    }
}
