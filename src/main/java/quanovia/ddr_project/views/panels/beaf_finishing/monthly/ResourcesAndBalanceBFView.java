/*
 * Extends the cow-calf resources and balance panel for the finishing program with new headings,
 * the same CCO gate on report image requests, and a second paddock list taken from finishing
 * events. The resource dialog then opens with the panel's own feed-on-offer paddocks and those
 * extra ones combined.
 */
package quanovia.ddr_project.views.panels.beaf_finishing.monthly;

import java.beans.PropertyChangeEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;

import quanovia.ddr_project.controller.DDRControllerBF;
import quanovia.ddr_project.model.DDRModel;
import quanovia.ddr_project.model.feed_on_offer.Paddock;
import quanovia.ddr_project.views.panels.cowcalf.monthly.ResourcesAndBalanceView;

public class ResourcesAndBalanceBFView extends ResourcesAndBalanceView {

    /**
     * Paddocks from the latest potreros de la oferta forrajera bf event; the constructor starts it
     * as an empty list so initResourceDialog works before any event arrives.
     */
    protected List<Paddock>         otherPaddocks;

    public ResourcesAndBalanceBFView(DDRControllerBF ddrControllerBF) {
        super(ddrControllerBF);
        String BUN_VIEW_parameter   = "properties/viewBF";
        ResourceBundle rb1          = ResourceBundle.getBundle(BUN_VIEW_parameter);
        jLabelTitulo.setText(rb1.getString("MonthlyProjection"));
        jLabelSubTitulo.setText(rb1.getString("2_7_title"));
        otherPaddocks = new ArrayList<Paddock>();
    }

    /**
     * Implementación particular para este interface.
     * Manejador de eventos para el observador.
     * @param evt
     */

    public void propertyChange(PropertyChangeEvent evt) {
        // The parent handles the event first, outside the try, so its exceptions are not caught
        // here.
        if (!evt.getPropertyName().equals("pedido de imagenes para generar reporte")
                || ddrController.getDDRModel(this).getExtension_program().equals(DDRModel.CCO))
            super.propertyChange(evt);
        try {
            /**
             * Evento: el motor produce un cambio en los potreros de la oferta forrajera.
             */
            if (evt.getPropertyName().equals("potreros de la oferta forrajera bf")) {

                // Keeps a reference to the event's list; a value that is not a List fails the cast
                // and is logged below.
                otherPaddocks = (List<Paddock>) evt.getNewValue();

            }
        } catch (Exception ex) {
            logger.fatal("PropertyChange: ", ex);
        }
    }
    
    public void initResourceDialog(){
        // Adds otherPaddocks to the list from getPaddocksCopy and passes the combined list with
        // feedResources to the dialog; otherPaddocks must be non-null here.
        List<Paddock> allPaddocks = feedBudget.getFeedOnOffer().getPaddocksCopy();
        allPaddocks.addAll(otherPaddocks);
        modalTableResources.initResourcesDialog(allPaddocks,feedResources);
    }        
}
