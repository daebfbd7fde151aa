/*
 * Beaf_finishing monthly variant of the rolls-and-balance panel. propertyChange feeds each bf data
 * event (feed resources, daily demand, paddocks, conversion parameters, bales made) into
 * feedOnOffer or feedBudget, then recalculates the value tables and rebuilds the charts. Report
 * images are produced only when the model's extension program equals DDRModel.CCO. When the user
 * edits a month, action maps the column to a budget month and pushes the full bale list back
 * through the controller.
 */
package quanovia.ddr_project.views.panels.beaf_finishing.monthly;

import java.beans.PropertyChangeEvent;
import java.util.List;
import java.util.ResourceBundle;

import quanovia.ddr_project.controller.DDRControllerBF;
import quanovia.ddr_project.model.DDRModel;
import quanovia.ddr_project.model.feed_on_offer.ConversionParams;
import quanovia.ddr_project.model.feed_on_offer.FeedResources;
import quanovia.ddr_project.views.panels.cowcalf.monthly.RollsAndBalanceView;

public class RollsAndBalanceBFView1 extends RollsAndBalanceView {

    public RollsAndBalanceBFView1(DDRControllerBF dDRControllerBF) {
        super(dDRControllerBF);
        ResourceBundle bundleBF = ResourceBundle.getBundle("properties/viewBF");
        
        jLabelTitulo.setText(bundleBF.getString("MonthlyProjection"));
        jLabelSubTitulo.setText(bundleBF.getString("2_8_1_title"));
    }

    /**
     * Every data branch ends with calculateValuesTables followed by createCharts; an exception is
     * logged at fatal level and skips the remaining steps of that branch.
     */
    @Override
    public void propertyChange(PropertyChangeEvent evt) {
        
        try {
            if(evt.getPropertyName().equals("recursos forrajeros")){
                
                feedResources = (FeedResources)evt.getNewValue();
                feedOnOffer.setFeedResources(feedResources);
                feedBudget.update();
                
                calculateValuesTables();
                createCharts();

            }else if(evt.getPropertyName().equals("demanda forrajera diaria mensual bf")){
                
                feedBudget.setDailyRequest((List)evt.getNewValue());
                
                calculateValuesTables();
                createCharts();
                
            }else if(evt.getPropertyName().equals("potreros de la oferta forrajera bf")) {
                
                feedOnOffer.setPaddocks((List)evt.getNewValue());
                feedBudget.update();
                
                calculateValuesTables();
                createCharts();
                
            }else if(evt.getPropertyName().equals("parametros de conversion")) {
                
                // Also kept in cparams so the report branch can reload the conversion-parameters
                // dialog with the latest values.
                cparams = (ConversionParams)evt.getNewValue();
                feedBudget.setConversionParams(cparams);                
                
                calculateValuesTables();
                createCharts();
                
            }else if (evt.getPropertyName().equals("rollo realizado bf")){
                
                // Only the bale-made list changes here; feedBudget.update is not called in this
                // branch.
                feedBudget.setMonthlyBaleMade((List)evt.getNewValue());
                
                calculateValuesTables();
                createCharts();
                
            }else if (evt.getPropertyName().equals("pedido de imagenes para generar reporte")
                    && ddrController.getDDRModel(this).getExtension_program().equals(DDRModel.CCO)) {

                setInReportImageTableAverageRationsForDay();
                setInReportImageTableAverageRationsForMonth();
                setInReportChartImageOfferAndDeferred();
                setInReportChartImageOfferBalesAndDeferred();
                setInReportImageTableAjustedBalance();
                modalConversionParams.initValues(cparams);
            }
        } catch (Exception ex) {
            logger.fatal("PropertyChange: ",ex);
        }
    }

    /**
     * Shifts the selected month by six. correctColumn 1 gives mes 0 and month index 6, while
     * correctColumn 9 gives mes 8 and index 2. The whole bale-made list, not just the edited
     * month, is then sent to the controller.
     */
    @Override
    public void action(int value) {
        
        //0 1 2 3 4 5 6 7 8 9 10 11
        //6 7 8 9 10 11 0 1 2 3 4 5
        int mes = correctColumn-1;
        if(mes<6)
            feedBudget.setMonthBaleMade(mes+6,value);
        else
            feedBudget.setMonthBaleMade(mes-6,value);
        ((DDRControllerBF)ddrController).changeBf_BaleMade_bf(feedBudget.getBaleMadeCopy());
    }
}
