package quanovia.ddr_project.views.panels.beaf_finishing.monthly;

import java.beans.PropertyChangeEvent;
import java.util.ResourceBundle;

import quanovia.ddr_project.controller.DDRControllerBF;
import quanovia.ddr_project.model.DDRModel;
import quanovia.ddr_project.views.panels.cowcalf.monthly.ExpensesCostsView;

public class ExpensesCostsBFView1 extends ExpensesCostsView {
    
    double oldNetIncome;
    
    /**
     * This starts at 0 like totalIncome. Until both TotalNet and TotalNetCC have arrived, the
     * missing one counts as zero in the difference.
     */
    double cowCattleIncome;
    
    double beafFinishingIncome;
    
    double totalIncome;

    public ExpensesCostsBFView1(DDRControllerBF ddrControllerBF) {
        super(ddrControllerBF);
        
        String BUN_VIEW_parameter    = "properties/viewBF";
        ResourceBundle rb1          = ResourceBundle.getBundle(BUN_VIEW_parameter);
        jLabelTitulo.setText(rb1.getString("MonthlyProjection"));
        jLabelSubTitulo.setText(rb1.getString("2_11_1_title"));

    }
    
    /**
     * Implementación particular para este interface.
     * Manejador de eventos para el observador.
     * @param evt
     */
    
    public void propertyChange(PropertyChangeEvent evt) {
        try {
            /**
             * Evento: el motor produce un cambio en las hectareas efectivas.
             */
            if (evt.getPropertyName().equals("hectareas efectivas bf")) {
                // The (double) cast needs a Double. An Integer value throws ClassCastException,
                // which is logged, and the field is left unchanged.
                effectiveHa = (double) evt.getNewValue();
                // Hectare changes go through updateEffectiveHa, while the expense events below
                // call update().
                updateEffectiveHa();
            } else
            /**
             * Evento: el motor produce un cambio en el gasto de supplementacion.
             */
            if (evt.getPropertyName().equals("gastos de supplementacion bf")) {
                supplementationExpenses = (double) evt.getNewValue();
                update();
            } else
            /**
             * Evento: el motor produce un cambio en el gasto de la oferta.
             */
            if (evt.getPropertyName().equals("gastos de la oferta forrajera bf")) {
                feedOnOfferExpenses = (double) evt.getNewValue();
                update();
            } else
            /**
             * Evento: el motor produce un cambio en la amortización de la oferta.
             */
            if (evt.getPropertyName().equals("amortizaciones de la oferta forrajera bf")) {
                feedOnOfferAmortization = (double) evt.getNewValue();
                update();
            } else
            /**
             * Evento: el motor produce un cambio en los gastos de labores.
             */
            if (evt.getPropertyName().equals("gastos de labores bf")) {
                labourExpenses = (double) evt.getNewValue();
                update();
            } else
            /**
             * Evento: el motor produce un cambio en el gasto sanitario.
             */
            if (evt.getPropertyName().equals("gastos de sanidad bf")) {
                healthExpenses = (double) evt.getNewValue();
                update();
            } else
            /**
             * Evento: el motor produce un cambio en los gastos de asesoramiento.
             */
            if (evt.getPropertyName().equals("gastos de asesoramiento bf")) {
                expertsExpenses = (double) evt.getNewValue();
                update();
            } else
            /**
             * Evento: el motor produce un cambio en otros gastos.
             */
            if (evt.getPropertyName().equals("otros gastos bf")) {
                otherExpenses = (double) evt.getNewValue();
                update();
            } else
            /**
             * Evento: el motor produce un cambio en otras amortizaciones.
             */
            if (evt.getPropertyName().equals("otras amortizaciones bf")) {
                otherAmortization = (double) evt.getNewValue();
                update();
            } else
            /**
             * Evento: el motor produce un cambio en los ingresos netos.
             */
            if (evt.getPropertyName().equals("ingresos netos")) {
                // This value is kept only in oldNetIncome. The netIncome shown comes from the
                // TotalNet and TotalNetCC events.
                oldNetIncome = (double) evt.getNewValue();
                update();
            } else
            /**
             * Evento: el motor produce un Total de ingreso.
             */
            if (evt.getPropertyName().equals("TotalNet")) {
                totalIncome = (double) evt.getNewValue();
                // The beef-finishing income is the whole-farm total minus the cow-calf part. For
                // example, 150000 - 60000 = 90000. Either event may arrive first, and each one
                // recomputes the difference.
                beafFinishingIncome = totalIncome - cowCattleIncome;
                netIncome = beafFinishingIncome;
                update();
            } else
            /**
             * Evento: el motor produce el ingreso neto de cría.
             */
            if (evt.getPropertyName().equals("TotalNetCC")) {
                cowCattleIncome = (double) evt.getNewValue();
                beafFinishingIncome = totalIncome - cowCattleIncome;
                netIncome = beafFinishingIncome;
                update();
            } else
           /**
             * Evento: se produjo un pedido de imagenes para generar el reporte.
             */
            if (evt.getPropertyName().equals("pedido de imagenes para generar reporte")
                    && ddrController.getDDRModel(this).getExtension_program().equals(DDRModel.CCO)) {
                // Direct-cost report images are produced only when the extension program is CCO.
                this.setInReportImageDirectCost();
            }
        } catch (Exception ex) {
            logger.fatal("PropertyChange: ", ex);
        }
    }
    
    /**
     * These overrides send edits to the BF controller's _bf setters. The cast relies on the
     * controller being the DDRControllerBF passed to the constructor.
     */
    @Override
    public void changeECO_otherAmortizations(double value) {
        ((DDRControllerBF)ddrController).changeECO_otherAmortizations_bf(value);
    }

    @Override
    public void changeECO_otherExpenses(double value) {
        ((DDRControllerBF)ddrController).changeECO_otherExpenses_bf(value);
    }
    @Override
    public void changeECO_expertsExpenses(double value) {
        ((DDRControllerBF)ddrController).changeECO_expertsExpenses_bf(value);
    }

    @Override
    public void changeECO_healthExpenses(double value) {
        ((DDRControllerBF)ddrController).changeECO_healthExpenses_bf(value);
    }

    @Override
    public void changeECO_labourExpenses(double value) {
        ((DDRControllerBF)ddrController).changeECO_labourExpenses_bf(value);
    }
}
