package quanovia.ddr_project.views.dialogs;

import javax.swing.JPanel;

import quanovia.ddr_project.controller.DDRController;
import quanovia.ddr_project.model.feed_on_offer.ConversionParams;
import quanovia.ddr_project.views.panels.cowcalf.monthly.AdjustedBalanceView;

/**
 * Tabla de conversion de parametros abierta desde el balance ajustado por suplementacion:
 * los cambios aceptados se entregan a la AdjustedBalanceView que la abre.
 */
public class ConversionParamAndTransferFactorExt extends ConversionParamAndTransferFactor {

    public ConversionParamAndTransferFactorExt(JPanel parent, DDRController ddrController) {
        super(parent, ddrController);
    }

    @Override
    public void acceptParamsChanges() {
        // The argument order must match the ConversionParams constructor. parent must be an
        // AdjustedBalanceView, or the cast throws ClassCastException.
        ConversionParams cparamsNew = new ConversionParams(
                getEvToOwnRollo(), getEvToRollo(), getEvToSilo(), getEvToConc(),
                getEvToOther(), getTransferFactor());
        ((AdjustedBalanceView) parent).acceptParamsChanges(cparamsNew);
    }
}
