/*
 * Registers a herd's inputs by name with the inherited AbstractModelCalculation machinery,
 * declares the ten production results it expects back, and runs the calculation through perform.
 * The only method, startCalculation, keeps these steps in a fixed order: all 47 inputs first, then
 * the results, then perform, whose boolean it returns unchanged. A CalculationException from any
 * of these inherited calls propagates to the caller.
 */
package quanovia.ddr_project.model;

import quanovia.Sensitization.api.process.AbstractModel;
import quanovia.Sensitization.api.process.AbstractModelCalculation;
import quanovia.Sensitization.api.process.CalculationException;

/**
 * Ec calculator with CPIntegraph
 *
 */
public class DDRModelCalculation extends AbstractModelCalculation {
    
    /**
     *
     * @param model The model in the ddrmodel.
     */
    public DDRModelCalculation(AbstractModel model) {
        // The model goes straight to the inherited constructor; this class keeps no field of its
        // own, so every later call works on state held by the superclass.
        super(model);
        
    }
    /**
     * Registers the inputs and results and performs the calculation.
     */
    public boolean  startCalculation(Integer[] nro_vientres_inicial, Double[] pcj_prenez_rodeo, Double[] pcj_descarte_rodeo, Double[] pcj_cuts, Double[] pcj_mermaTP, Double[] pcj_mermaPS,Double[] pcj_mortandad_vientres,
            Double[] pcj_mermaTD, Double[] pcj_mortandad_cuts, Double[] pcj_toros, Integer[] vida_util_toros, Double[] pcj_mermaSD, Double[] pcj_nacimiento_hembras, 
            Double[] pcj_mortandad_vaquillonas, Double[] pcj_descarte_preservicio, Double[] weigth_dcIn_vaq_reposicion, Double[] price_dcIn_vaq_reposicion, Double[] weigth_dcIn_toro_nuevo,
            Double[] price_dcIn_toro_nuevo, Double[] weigth_dcOut_vaca_vacia, Double[] price_dcOut_vaca_vacia, Double[] lwg_dcOut_vaca_vacia, Integer[] toGrow_dcOut_vaca_vacia,
            Double[] weigth_dcOut_vaq_vacia, Double[] price_dcOut_vaq_vacia, Double[] lwg_dcOut_vaq_vacia, Integer[] toGrow_dcOut_vaq_vacia, Double[] weigth_dcOut_vaca_descarte, Double[] price_dcOut_vaca_descarte,
            Double[] weigth_dcOut_vaq_descarte, Double[] price_dcOut_vaq_descarte, Double[] weigth_dcOut_CUTs, Double[] price_dcOut_CUTs, Double[] lwg_dcOut_CUTs, Integer[] toGrow_dcOut_CUTs,
            Double[] weigth_dcOut_vientre_NPT, Double[] price_dcOut_vientre_NPT, Double[] weigth_dcOut_ternero, Double[] price_dcOut_ternero, Double[] weigth_dcOut_ternera, Double[] price_dcOut_ternera,
            Double[] weigth_dcOut_vaq_descarte_pres, Double[] price_dcOut_vaq_descarte_pres, Double[] weigth_dcOut_toro_viejo, Double[] price_dcOut_toro_viejo,
            Double[] pcj_gastos_x_compra, Double[] pcj_gastos_x_venta) throws CalculationException{
        
        // Each key is the matching parameter name with its first letter upper-cased, for example
        // nro_vientres_inicial becomes "Nro_vientres_inicial". A new input must be added both to
        // the parameter list and here, since nothing else in this class registers it. Every
        // argument is an array: Integer[] for nro_vientres_inicial, vida_util_toros and the three
        // toGrow_ inputs, and Double[] for the rest.
        addInputParameter("Nro_vientres_inicial", nro_vientres_inicial);
        addInputParameter("Pcj_prenez_rodeo", pcj_prenez_rodeo);
        addInputParameter("Pcj_descarte_rodeo", pcj_descarte_rodeo);
        addInputParameter("Pcj_cuts", pcj_cuts);
        addInputParameter("Pcj_mermaTP", pcj_mermaTP);
        addInputParameter("Pcj_mermaPS", pcj_mermaPS);
        addInputParameter("Pcj_mortandad_vientres", pcj_mortandad_vientres);
        addInputParameter("Pcj_mermaTD", pcj_mermaTD);
        addInputParameter("Pcj_mortandad_cuts", pcj_mortandad_cuts);
        addInputParameter("Pcj_toros", pcj_toros);
        addInputParameter("Vida_util_toros", vida_util_toros);

        addInputParameter("Pcj_mermaSD", pcj_mermaSD);
        addInputParameter("Pcj_nacimiento_hembras", pcj_nacimiento_hembras);
        addInputParameter("Pcj_mortandad_vaquillonas", pcj_mortandad_vaquillonas);
        addInputParameter("Pcj_descarte_preservicio", pcj_descarte_preservicio);
        // Purchase-side inputs come as Weigth/Price pairs for the two dcIn categories,
        // vaq_reposicion and toro_nuevo, the same two categories DDRYearlyProjection puts in its
        // buy list.
        addInputParameter("Weigth_dcIn_vaq_reposicion", weigth_dcIn_vaq_reposicion);
        addInputParameter("Price_dcIn_vaq_reposicion", price_dcIn_vaq_reposicion);
        addInputParameter("Weigth_dcIn_toro_nuevo", weigth_dcIn_toro_nuevo);
        addInputParameter("Price_dcIn_toro_nuevo", price_dcIn_toro_nuevo);
        // From here the dcOut sale categories follow, each with a Weigth/Price pair; vaca_vacia,
        // vaq_vacia and CUTs also carry Lwg and ToGrow values, the latter as Integer arrays.
        addInputParameter("Weigth_dcOut_vaca_vacia", weigth_dcOut_vaca_vacia);
        addInputParameter("Price_dcOut_vaca_vacia", price_dcOut_vaca_vacia);
        addInputParameter("Lwg_dcOut_vaca_vacia", lwg_dcOut_vaca_vacia);
        addInputParameter("ToGrow_dcOut_vaca_vacia", toGrow_dcOut_vaca_vacia);
        addInputParameter("Weigth_dcOut_vaq_vacia", weigth_dcOut_vaq_vacia);
        addInputParameter("Price_dcOut_vaq_vacia", price_dcOut_vaq_vacia);
        addInputParameter("Lwg_dcOut_vaq_vacia", lwg_dcOut_vaq_vacia);
        addInputParameter("ToGrow_dcOut_vaq_vacia", toGrow_dcOut_vaq_vacia);
        addInputParameter("Weigth_dcOut_vaca_descarte", weigth_dcOut_vaca_descarte);
        addInputParameter("Price_dcOut_vaca_descarte", price_dcOut_vaca_descarte);
        addInputParameter("Weigth_dcOut_vaq_descarte", weigth_dcOut_vaq_descarte);
        addInputParameter("Price_dcOut_vaq_descarte", price_dcOut_vaq_descarte);
        addInputParameter("Weigth_dcOut_CUTs", weigth_dcOut_CUTs);
        addInputParameter("Price_dcOut_CUTs", price_dcOut_CUTs);
        addInputParameter("Lwg_dcOut_CUTs", lwg_dcOut_CUTs);
        addInputParameter("ToGrow_dcOut_CUTs", toGrow_dcOut_CUTs);
        addInputParameter("Weigth_dcOut_vientre_NPT", weigth_dcOut_vientre_NPT);
        addInputParameter("Price_dcOut_vientre_NPT", price_dcOut_vientre_NPT);
        addInputParameter("Weigth_dcOut_ternero", weigth_dcOut_ternero);
        addInputParameter("Price_dcOut_ternero", price_dcOut_ternero);
        addInputParameter("Weigth_dcOut_ternera", weigth_dcOut_ternera);
        addInputParameter("Price_dcOut_ternera", price_dcOut_ternera);
        addInputParameter("Weigth_dcOut_vaq_descarte_pres", weigth_dcOut_vaq_descarte_pres);
        addInputParameter("Price_dcOut_vaq_descarte_pres", price_dcOut_vaq_descarte_pres);
        addInputParameter("Weigth_dcOut_toro_viejo", weigth_dcOut_toro_viejo);
        addInputParameter("Price_dcOut_toro_viejo", price_dcOut_toro_viejo);
        // The two expense rates come last, one for buying and one for selling.
        addInputParameter("Pcj_gastos_x_compra", pcj_gastos_x_compra);
        addInputParameter("Pcj_gastos_x_venta", pcj_gastos_x_venta);

        // Ten results are declared, each with the same "Any" second argument. Their names pair in
        // and out kilos and money, as totals and ByHead, plus MeatProduction and IngresoNeto; the
        // last matches the getResProd_IngresoNeto value that DDREconomicModel reads from DDRModel.
        addResult("ResProd_outKgTotal", "Any");
        addResult("ResProd_outMoneyTotal", "Any");
        addResult("ResProd_outKgTotalByHead", "Any");
        addResult("ResProd_outMoneyTotalByHead", "Any");
        addResult("ResProd_inKgTotal", "Any");
        addResult("ResProd_inMoneyTotal", "Any");
        addResult("ResProd_inKgTotalByHead", "Any");
        addResult("ResProd_inMoneyTotalByHead", "Any");
        addResult("ResProd_MeatProduction", "Any");
        addResult("ResProd_IngresoNeto", "Any");

        // se realiza el cálculo
        return perform();

    }
}
