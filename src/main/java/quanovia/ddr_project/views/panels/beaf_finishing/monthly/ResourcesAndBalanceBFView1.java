/*
 * Adapts the inherited resources-and-balance panel to the beaf_finishing monthly screen. The
 * constructor retitles it from the viewBF bundle, and propertyChange routes controller events into
 * the shared feedBudget, then refreshes the tables and charts. Paddocks named by the bf event
 * drive the budget and are sent back through acceptOfferPaddocks. Paddocks from the plain event
 * are only kept in otherPaddocks and merged in when the resource dialog opens.
 */
package quanovia.ddr_project.views.panels.beaf_finishing.monthly;

import java.beans.PropertyChangeEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;

import quanovia.ddr_project.controller.DDRControllerBF;
import quanovia.ddr_project.model.DDRModel;
import quanovia.ddr_project.model.feed_on_offer.FeedResources;
import quanovia.ddr_project.model.feed_on_offer.Paddock;
import quanovia.ddr_project.views.panels.cowcalf.monthly.ResourcesAndBalanceView;

public class ResourcesAndBalanceBFView1 extends ResourcesAndBalanceView {
    
    /**
     * Paddocks from the "potreros de la oferta forrajera" event; they never enter feedBudget, only
     * the list handed to the resource dialog.
     */
    protected List<Paddock> otherPaddocks;

    public ResourcesAndBalanceBFView1(DDRControllerBF dDRControllerBF) {
        super(dDRControllerBF);
        ResourceBundle bundleBF = ResourceBundle.getBundle("properties/viewBF");
        
        jLabelTitulo.setText(bundleBF.getString("MonthlyProjection"));
        jLabelSubTitulo.setText(bundleBF.getString("2_7_1_title"));
        
        // Starts empty so initResourceDialog can call addAll before that event has arrived; a null
        // list would throw there.
        otherPaddocks = new ArrayList<>();
    }

    /**
     * Each branch stores the event value, refreshes the budget or the table values, and calls
     * createCharts last. Report images are produced only when the model's extension program equals
     * DDRModel.CCO. Any exception is logged at fatal level, and the remaining steps of that branch
     * are skipped.
     */
    @Override
    public void propertyChange(PropertyChangeEvent evt) {
        try {
            if(evt.getPropertyName().equals("recursos forrajeros")){
                
                feedResources = (FeedResources)evt.getNewValue();
                feedBudget.getFeedOnOffer().setFeedResources(feedResources);
                feedBudget.update();
                
                setEditor();
                createCharts();
                
            }else if(evt.getPropertyName().equals("demanda forrajera diaria mensual bf")){
                
                feedBudget.setDailyRequest((List)evt.getNewValue());
                initValuesTable();
                calculateResourcesAndOffer();
                
                createCharts();
                
            }else if(evt.getPropertyName().equals("potreros de la oferta forrajera bf")) {
                
                paddocks = (List)evt.getNewValue();
                feedBudget.getFeedOnOffer().setPaddocks(paddocks);
                feedBudget.update();
                
                initValuesTable();
                calculateResourcesAndOffer();
                
                createCharts();
                
            }else if(evt.getPropertyName().equals("potreros de la oferta forrajera")) {
                
                otherPaddocks = (List)evt.getNewValue();
                
            }else if (evt.getPropertyName().equals("pedido de imagenes para generar reporte")
                    && ddrController.getDDRModel(this).getExtension_program().equals(DDRModel.CCO)) {

                setInReportImageTablePaddockOffer();
                setInReportImageTableEstimateOffer();
                setInReportChartImagePreliminaryBalance();
                setInReportChartImagePaddocksOffer();
                modalTableResources.setInReportImageTableResourcesFeed();
            }
            
        } catch (Exception ex) {
            logger.fatal("PropertyChange: ",ex);
        }
    }

    @Override
    public void acceptOfferPaddocks() {
        ((DDRControllerBF)ddrController).changeBf_feedOnOfferPaddocks_bf(paddocks);
    }

    @Override
    public void initResourceDialog() {
        // The budget's paddocks come first and otherPaddocks are appended, so the dialog lists
        // both sets.
        List<Paddock> allPaddocks = feedBudget.getFeedOnOffer().getPaddocksCopy();
        allPaddocks.addAll(otherPaddocks);
        modalTableResources.initResourcesDialog(allPaddocks,feedResources);
    }
}
