/*
 * Beaf_finishing monthly variant of the valuation-balance panel that keeps feedOnOffer and
 * supplementation in step with bf controller events. Most events only update that state, while the
 * supplement-allocation event also recalculates the supplementation cost. Report images are
 * produced only when the model's extension program equals DDRModel.CCO. Stock edits flow back to
 * the controller through changeStocks.
 */
package quanovia.ddr_project.views.panels.beaf_finishing.monthly;

import java.beans.PropertyChangeEvent;
import java.util.List;
import java.util.ResourceBundle;

import quanovia.ddr_project.controller.DDRControllerBF;
import quanovia.ddr_project.model.DDRModel;
import quanovia.ddr_project.model.feed_on_offer.FeedResources;
import quanovia.ddr_project.views.panels.cowcalf.monthly.ValuationBalanceView;

public class ValuationBalanceBFView1 extends ValuationBalanceView {

    public ValuationBalanceBFView1(DDRControllerBF dDRControllerBF) {
        super(dDRControllerBF);
        ResourceBundle bundleBF = ResourceBundle.getBundle("properties/viewBF");

        jLabelTitulo.setText(bundleBF.getString("MonthlyProjection"));
        jLabelSubTitulo.setText(bundleBF.getString("2_10_1_title"));
    }

    @Override
    public void propertyChange(PropertyChangeEvent evt) {
        try {
            if (evt.getPropertyName().equals("recursos forrajeros")) {

                feedResources = (FeedResources) evt.getNewValue();
                feedOnOffer.setFeedResources(feedResources);

            } else if (evt.getPropertyName().equals("potreros de la oferta forrajera bf")) {

                feedOnOffer.setPaddocks((List) evt.getNewValue());

            } else if (evt.getPropertyName().equals("stock inicial de rollo bf")) {

                // A new value that is not an Integer throws ClassCastException, which the catch
                // below logs at fatal level.
                supplementation.setOwnBaleInitialStock((Integer) evt.getNewValue());

            } else if (evt.getPropertyName().equals("rollo realizado bf")) {

                supplementation.setOwnBaleMade((List) evt.getNewValue());

            } else if (evt.getPropertyName().equals("asignacion de suplementos bf")) {

                supplementation.setStockFeeds((List)evt.getNewValue());
                // Runs after setStockFeeds so the cost is computed from the newly assigned
                // supplements.
                updateSuplementationCost();

            } else if (evt.getPropertyName().equals("pedido de imagenes para generar reporte")
                    && ddrController.getDDRModel(this).getExtension_program().equals(DDRModel.CCO)) {
                
                setInReportImageValuationBalanceImput();
            }

        } catch (Exception ex) {
            logger.fatal("PropertyChange: ", ex);
        }
    }

    /**
     * Sends the list returned by getStockFeedsCopy, not a single change, to the controller's bf
     * stock handler.
     */
    @Override
    public void changeStocks() {
        ((DDRControllerBF)ddrController).changeBf_stockFeeds_bf(supplementation.getStockFeedsCopy());
    }
    
}
