package quanovia.ddr_project.views.panels.beaf_finishing.monthly;

import java.beans.PropertyChangeEvent;
import java.util.ArrayList;
import java.util.ResourceBundle;

import quanovia.ddr_project.controller.DDRControllerBF;
import quanovia.ddr_project.model.DDRModel;
import quanovia.ddr_project.model.feed_budget.StockFeed;
import quanovia.ddr_project.model.feed_on_offer.ConversionParams;
import quanovia.ddr_project.model.feed_on_offer.FeedResources;
import quanovia.ddr_project.views.panels.cowcalf.monthly.AdjustedBalanceView;

/**
 * Beef-finishing variant that reacts to the "bf" suffixed events and sends supplement edits to the
 * BF controller.
 */
public class AdjustedBalanceBFView1 extends AdjustedBalanceView {

    public AdjustedBalanceBFView1(DDRControllerBF ddrControllerBF) {
        super(ddrControllerBF);
        String BUN_VIEW_parameter    = "properties/viewBF";
        ResourceBundle rb1          = ResourceBundle.getBundle(BUN_VIEW_parameter);
        jLabelTitulo.setText(rb1.getString("MonthlyProjection"));
        jLabelSubTitulo.setText(rb1.getString("2_9_1_title"));
    }
    
    /**
     * Implementación particular para este interface.
     * Manejador de eventos para el observador.
     * @param evt
     */
    public void propertyChange(PropertyChangeEvent evt) {
        // A failed cast or unboxing of the new value is caught below. The rest of that branch is
        // then skipped and the tables keep their previous values.
        try {
            /**
             * Evento: el motor produce un cambio en los recursos forrajeros.
             */
            if (evt.getPropertyName().equals("recursos forrajeros")) {
                // The offer receives the new resources before feedBudget.update(), so the update
                // works from them. Every branch ends by recalculating the tables and then
                // redrawing the charts.
                feedResources = (FeedResources) evt.getNewValue();
                feedOnOffer.setFeedResources(feedResources);
                feedBudget.update();
                calculateValuesTables();
                createCharts();
            } else /**
             * Evento: el motor produce un cambio en la demanda forrajera diaria mensual.
             */
            if (evt.getPropertyName().equals("demanda forrajera diaria mensual bf")) {
                // Unlike resources and paddocks, a new daily request needs no feedBudget.update()
                // before recalculating.
                feedBudget.setDailyRequest((ArrayList) evt.getNewValue());
                calculateValuesTables();
                createCharts();
            } else /**
             * Evento: el motor produce un cambio en los potreros de la oferta forrajera.
             */
            if (evt.getPropertyName().equals("potreros de la oferta forrajera bf")) {
                feedOnOffer.setPaddocks((ArrayList) evt.getNewValue());
                feedBudget.update();
                calculateValuesTables();
                createCharts();
            } else /**
             * Evento: el motor produce un cambio en los parámetros de conversion.
             */
            if (evt.getPropertyName().equals("parametros de conversion")) {
                cparams = (ConversionParams) evt.getNewValue();
                feedBudget.setConversionParams(cparams);
                calculateValuesTables();
                createCharts();
            } else /**
             * Evento: el motor produce un cambio en el rollo realizado por meses.
             */
            if (evt.getPropertyName().equals("rollo realizado bf")) {
                feedBudget.setMonthlyBaleMade((java.util.List<Integer>) evt.getNewValue());
                calculateValuesTables();
                createCharts();
            } else /**
             * Evento: el motor produce un cambio en la asignación de suplementos.
             */
            if (evt.getPropertyName().equals("asignacion de suplementos bf")) {
                ArrayList<StockFeed> stockFeeds = (ArrayList<StockFeed>) evt.getNewValue();
                feedBudget.getSuplementation().setStockFeeds(stockFeeds);
                calculateValuesTables();
                createCharts();
            } else /**
             * Evento: el motor produce un cambio en el stock inicial de rollo.
             */
            if (evt.getPropertyName().equals("stock inicial de rollo bf")) {
                // The value is unboxed as Integer. A null or other type throws before either the
                // field or the supplementation changes.
                int newValue = (int) evt.getNewValue();
                jFtfInitialStock.setValue(newValue);
                feedBudget.getSuplementation().setOwnBaleInitialStock(newValue);
                calculateValuesTables();
                createCharts();
            } else /**
             * Evento: se produjo un pedido de imagenes para generar el reporte.
             */
            if (evt.getPropertyName().equals("pedido de imagenes para generar reporte")
                    && ddrController.getDDRModel(this).getExtension_program().equals(DDRModel.CCO)) {
                this.setInReportImageTableOwnBale();
                this.setInReportImageTableConsumptionTotalResources();
                this.setInReportImageTableAdjustedBalance();
                this.setInReportChartImageAjustedBalanceFeed();

                // The conversion dialog is re-initialised with the last parameters received while
                // the report images are being collected.
                modalConversionParams.initValues(cparams);
            }
        } catch (Exception ex) {
            logger.fatal("PropertyChange: ", ex);
        }
    }
    /**
     * Método que captura el cambio en el stock de suplementos.
     * Se implementa en particular para indicarle al controlador la variación de estos
     * en su interface.
     */
    @Override
    public void actionStockFeed(int correctValue) {
        // Column 0 of the stock table holds the stock name, so the month columns start at 1.
        String nameStock = (String) tableStockFeed.getValueAt(selectedRow, 0);
        String nameResource = nameResourcesSupplementation.get(nameStock).toString();
        int mes = selectedColumn - 1;
        // The table month order is offset by six from the model's month index. For example, column
        // 3 gives mes 2 and model index 8, and column 10 gives mes 9 and model index 3. A name
        // missing from nameResourcesSupplementation throws NullPointerException on toString.
        if (mes < 6) {
            feedBudget.getSuplementation().setStockFeddMonthAsign(correctValue, nameResource, (mes + 6));
        } else {
            feedBudget.getSuplementation().setStockFeddMonthAsign(correctValue, nameResource, (mes - 6));
        }
        ((DDRControllerBF)ddrController).changeBf_stockFeeds_bf(feedBudget.getSuplementation().getStockFeedsCopy());
    }
}
