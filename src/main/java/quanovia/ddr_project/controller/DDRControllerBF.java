/*
 * Exposes the beef-cattle module's data model to callers as named change operations plus a large
 * set of string keys. Every change method takes one value and forwards it unchanged to exactly one
 * setter on the DDRModelBF given at construction. None of them reads model state, validates,
 * converts or returns anything. The same model object is also handed to the DDRController base, so
 * the base class and this subclass work on one shared instance. None of the String constants is
 * read by any method here. Most ganadería keys, with "change" put in front, spell the name of the
 * method that sets that value.
 */
package quanovia.ddr_project.controller;

import java.util.List;

import quanovia.ddr_project.model.DDRModelBF;
import quanovia.ddr_project.model.feed_budget.StockFeed;
import quanovia.ddr_project.model.feed_on_offer.FeedOnOffer;
import quanovia.ddr_project.model.feed_on_offer.Paddock;
import quanovia.ddr_project.wizard.Wizard;

/**
 * Clase contrlador del modelo de datos referido al modulo de ganaderia de carne
 * Contiene todos los metodos necesarios para modificar los datos del modelo
 * @see DDRController
 * @see DDRModelBF
 */
public class DDRControllerBF extends DDRController
{
    
    /**
     * Typed as the concrete DDRModelBF so the BF-specific setters can be called without a cast. It
     * holds the same reference the base constructor receives and is assigned only in the
     * constructor.
     */
    private DDRModelBF dDRModelBF;
    
    /**
     *KEYS del modelo de datos
     */
    
    public static final String BF_FEED_REQUEST_BF = "demanda forrajera diaria mensual bf";
    /**
     * Unlike the ganadería keys further down, the values in this block are readable phrases ending
     * in "bf". None of them matches a change method name, and no method in this class refers to
     * them.
     */
    public static final String BF_FEED_ON_OFFER_BF = "oferta forrajera de los potreros bf";
    public static final String BF_FEED_ON_OFFER_PADDOCKS_BF = "potreros de la oferta forrajera bf";
    public static final String BF_BALE_MADE_BF = "rollo realizado bf";
    public static final String BF_INITIAL_BALE_STOCK_BF = "stock inicial de rollo bf";
    public static final String BF_ASSIGN_STOCK_FEEDS_BF = "asignacion de suplementos bf";
    /**
     * Of the ECO keys, only labour, health, experts, other expenses and other amortizations have a
     * change method here. Effective hectares, supplementation and feed-on-offer expenses, and the
     * feed-on-offer and total amortizations can only be named through these constants.
     */
    public static final String ECO_EFFECTIVE_HECTARE_BF = "hectareas efectivas bf";
    public static final String ECO_SUPPLEMENTATION_EXPENSES_BF = "gastos de supplementacion bf";
    public static final String ECO_FEED_ON_OFFER_EXPENSES_BF = "gastos de la oferta forrajera bf";
    public static final String ECO_LABOUR_EXPENSES_BF = "gastos de labores bf";
    public static final String ECO_HEALTH_EXPENSES_BF = "gastos de sanidad bf";
    public static final String ECO_EXPERTS_EXPENSES_BF = "gastos de asesoramiento bf";
    public static final String ECO_OTHER_EXPENSES_BF = "otros gastos bf";
    public static final String ECO_FEED_ON_OFFER_AMORTIZATION_BF = "amortizaciones de la oferta forrajera bf";
    public static final String ECO_OTHER_AMORTIZATION_BF = "otras amortizaciones bf";
    public static final String ECO_TOTAL_AMORTIZATION_BF = "total de amortizaciones bf";
    
    /**
     * <b>Datos de los PEC y Reserva de Recria</b>
     */    
    public static final String BF_BUY_COST = "BFBuyCostPercent";
    /**
     * Putting "change" before the value gives changeBFSaleCostPercent, and likewise
     * changeBFBuyCostPercent for the key above. This key-to-method spelling holds for the
     * ganadería keys that have a setter in this class.
     */
    public static final String BF_SALE_COST = "BFSaleCostPercent";
    /**
     * The value "BolActTraslado" pairs with changeBolActTraslado, the only change method in the
     * class that takes a boolean.
     */
    public static final String ACT_TRASLADO_ENABLED = "BolActTraslado";
    /**
     * This value carries no BF prefix, and neither does its method changeCessionCostPercent.
     */
    public static final String CESSION_COST = "CessionCostPercent";
    
    /**
     * Valores de: Cabeza de datos
     */    
    public static final String BF_CALVE_PERCENT_IN = "BFCalvesPercentIn";
    /**
     * Each entering category has a percent-in key followed by an out-weight and an out-value key.
     * Calves, veals, empty cows, empty heifers and CUT all follow this shape.
     */
    public static final String BF_CALVE_WEIGHT_OUT = "BFCalveOut_Weight";
    public static final String BF_CALVE_VALUE_OUT = "BFCalveOut_Value";

    public static final String BF_VEAL_PERCENT_IN = "BFVealsPercentIn";
    public static final String BF_VEAL_WEIGHT_OUT = "BFVealOut_Weight";
    public static final String BF_VEAL_VALUE_OUT = "BFVealOut_Value";

    /**
     * A single mortality key serves both calves and veals. Its change method writes only the
     * terneros mortality setter, so no separate veal mortality can be set here.
     */
    public static final String BF_CALVE_AND_VEAL_MORTALITY = "BFCalveVeal_Mortality";

    public static final String BF_EMPTY_COW_PERCENT_IN = "BFEmptyCowsPercentIn";
    public static final String BF_EMPTY_COW_WEIGHT_OUT = "BFEmptyCowOut_Weight";
    public static final String BF_EMPTY_COW_VALUE_OUT = "BFEmptyCowOut_Value";

    public static final String BF_EMPTY_HEIFER_PERCENT_IN = "BFEmptyHeifersPercentIn";
    public static final String BF_EMPTY_HEIFER_WEIGHT_OUT = "BFEmptyHeiferOut_Weight";
    public static final String BF_EMPTY_HEIFER_VALUE_OUT = "BFEmptyHeiferOut_Value";
    
    /**
     * Empty cows and empty heifers likewise share one mortality key and one setter.
     */
    public static final String BF_EMPTY_MORTALITY = "BFEmpty_Mortality";

    public static final String BF_CUT_PERCENT_IN = "BFCUTsPercentIn";
    public static final String BF_CUT_WEIGHT_OUT = "BFCUTOut_Weight";
    public static final String BF_CUT_VALUE_OUT = "BFCUTOut_Value";

    /**
     * CUT has its own mortality key, kept apart from the calf and empty groups.
     */
    public static final String BF_CUT_MORTALITY = "BFCUT_Mortality";

    /**
     * The bought lot is the only category entered by an explicit head count with an entry weight
     * and value. The other categories enter as a percent.
     */
    public static final String BF_BOUGHT_HEADS_IN = "BFBoughtIn_Heads";
    public static final String BF_BOUGHT_WEIGHT_IN = "BFBoughtIn_Weight";
    public static final String BF_BOUGHT_VALUE_IN = "BFBoughtIn_Value";
    public static final String BF_BOUGHT_WEIGHT_OUT = "BFBoughtOut_Weight";
    public static final String BF_BOUGHT_VALUE_OUT = "BFBoughtOut_Value";

    /**
     * Closes the bought-lot group. This is the last of the per-category mortality keys.
     */
    public static final String BF_BOUGHT_MORTALITY = "BFBought_Mortality";
    
    /**
     * Demanda del Rodeo, cabeza de datos
     */
    public static final String CC_CALVE_HEADS = "CCCalveHeads";
    /**
     * Each CC heads key sits next to a BF heads-in key for the same category. No change method in
     * this class uses either of them.
     */
    public static final String BF_CALVE_HEADS_IN = "BFCalveIn_Heads";
    
    public static final String CC_VEAL_HEADS = "CCVealHeads";
    public static final String BF_VEAL_HEADS_IN = "BFVealIn_Heads";
    
    public static final String CC_EMPTY_COW_HEADS = "CCEmptyCowHeads";
    public static final String BF_EMPTY_COW_HEADS_IN = "BFEmptyCowIn_Heads";
    
    public static final String CC_EMPTY_HEIFER_HEADS = "CCEmptyHeiferHeads";
    public static final String BF_EMPTY_HEIFER_HEADS_IN = "BFEmptyHeiferIn_Heads";
    
    public static final String CC_CUT_HEADS = "CCCUTHeads";
    public static final String BF_CUT_HEADS_IN = "BFCUTIn_Heads";
    
    /**
     * Datos Cuenta de Resultados del TAB Resultados en el modulo de ganaderia de carne
     */
    public static final String BF_MEAT_WEIGHT_OUT = "BFOutMeatProduction";
    /**
     * Results keys come in total and by-category pairs for out and in meat and heads. None of them
     * has a setter here.
     */
    public static final String BF_MEAT_WEIGHT_OUT_BY_CATEGORY = "BFOutMeatProductionByCategory";
    
    public static final String BF_HEADS_OUT = "BFOutHeads";
    public static final String BF_HEADS_OUT_BY_CATEGORY = "BFOutHeadsByCategory";
    
    public static final String BF_MEAT_WEIGHT_IN = "BFInMeatProduction";
    public static final String BF_MEAT_WEIGHT_IN_BY_CATEGORY = "BFInMeatProductionByCategory";
    
    public static final String BF_HEADS_IN = "BFInHeads";
    public static final String BF_HEADS_IN_BY_CATEGORY = "BFInHeadsByCategory";
    
    public static final String BF_MEAT_WEIGHT_NET = "BFTotalMeatProduction";
    
    /**
     * The BF sale, buy and total net values use bare strings ("OutNet", "InNet", "TotalNet").
     * Their CC counterparts below append "CC", so the two sets stay distinct.
     */
    public static final String BF_SALES_NET_VALUE = "OutNet";
    public static final String BF_SALES_NET_VALUE_BY_CATEGORY = "OutNetByCategory";
    
    public static final String BF_BUYS_NET_VALUE = "InNet";
    public static final String BF_BUYS_NET_VALUE_BY_CATEGORY = "InNetByCategory";
    
    public static final String BF_TOTAL_NET_VALUE = "TotalNet";

    /**
     * Datos de Cuenta de Resultado de Cria
     */
    public static final String CC_MEAT_WEIGHT_OUT = "CCOutMeatProduction";
    public static final String CC_MEAT_WEIGHT_OUT_BY_CATEGORY = "CCOutMeatProductionByCategory";
    public static final String CC_HEADS_OUT = "CCOutHeads";
    public static final String CC_HEADS_OUT_BY_CATEGORY = "CCOutHeadsByCategory";
    public static final String CC_MEAT_WEIGHT_IN = "CCInMeatProduction";
    public static final String CC_MEAT_WEIGHT_IN_BY_CATEGORY = "CCInMeatProductionByCategory";
    public static final String CC_HEADS_IN = "CCInHeads";
    public static final String CC_HEADS_IN_BY_CATEGORY = "CCInHeadsByCategory";
    public static final String CC_MEAT_WEIGHT_NET = "CCTotalMeatProduction";
    /**
     * In the CC keys, "CC" is placed after InNet or OutNet, not in front. Code that compares these
     * strings has to use the exact spelling.
     */
    public static final String CC_BUYS_NET_VALUE = "InNetCC";
    public static final String CC_BUYS_NET_VALUE_BY_CATEGORY = "InNetCCByCategory";
    public static final String CC_SALES_NET_VALUE = "OutNetCC";
    public static final String CC_SALES_NET_VALUE_BY_CATEGORY = "OutNetCCByCategory";
    public static final String CC_TOTAL_NET_VALUE = "TotalNetCC";
    
    /**
     * Datos de Ciclo Completo
     */
    public static final String WHOLE_CYCLE_NET = "WholeCycleNet";
    /**
     * The whole-cycle keys use no BF or CC prefix.
     */
    public static final String WHOLE_CYCLE_MEAT = "WholeCycleMeat";
    
    /**
     * Datos de Devolucion de la Proyeccion de la evolucion del Rodeo
     */
    public static final String MA_SALES_NET_VALUE = "OutNetMiddleAct";
    /**
     * The MA keys append "MiddleAct" to the same In, Out and Total net pattern.
     */
    public static final String MA_BUYS_NET_VALUE = "InNetMiddleAct";
    public static final String MA_TOTAL_NET_VALUE = "TotalNetMiddleAct";
    
    /**
     * Valores de la Proyeccion de Recria
     */    
    public static final String PROY_EVENT_INICIO_RECRIA_LOTE_COMPRA = "Evt_compra_lote_recria"; 
    
    /**
     * Keys de Control de Peso Vivo (CPV) de la Proyeccion de Recria
     */
    public static final String CPV_TERNERO_HIJO_VACA_FALL = "Cpv_ternero_hijo_vaca_fall";
    /**
     * Together with the fall key just above, eight categories each get four season keys, 32 CPV
     * keys in all. Each value, with "change" in front, is the name of a method near the end of the
     * class.
     */
    public static final String CPV_TERNERO_HIJO_VACA_WINTER = "Cpv_ternero_hijo_vaca_winter";
    public static final String CPV_TERNERO_HIJO_VACA_SPRING = "Cpv_ternero_hijo_vaca_spring";
    public static final String CPV_TERNERO_HIJO_VACA_SUMMER = "Cpv_ternero_hijo_vaca_summer";
    public static final String CPV_TERNERO_HIJO_VAQUILLONA_FALL = "Cpv_ternero_hijo_vaquillona_fall";
    public static final String CPV_TERNERO_HIJO_VAQUILLONA_WINTER = "Cpv_ternero_hijo_vaquillona_winter";
    public static final String CPV_TERNERO_HIJO_VAQUILLONA_SPRING = "Cpv_ternero_hijo_vaquillona_spring";
    public static final String CPV_TERNERO_HIJO_VAQUILLONA_SUMMER = "Cpv_ternero_hijo_vaquillona_summer";


    /**
     * The terneras block repeats the terneros layout, split by mother as vaca or vaquillona.
     */
    public static final String CPV_TERNERA_HIJA_VACA_FALL = "Cpv_ternera_hija_vaca_fall";
    public static final String CPV_TERNERA_HIJA_VACA_WINTER = "Cpv_ternera_hija_vaca_winter";
    public static final String CPV_TERNERA_HIJA_VACA_SPRING = "Cpv_ternera_hija_vaca_spring";
    public static final String CPV_TERNERA_HIJA_VACA_SUMMER = "Cpv_ternera_hija_vaca_summer";
    public static final String CPV_TERNERA_HIJA_VAQUILLONA_FALL = "Cpv_ternera_hija_vaquillona_fall";
    public static final String CPV_TERNERA_HIJA_VAQUILLONA_WINTER = "Cpv_ternera_hija_vaquillona_winter";
    public static final String CPV_TERNERA_HIJA_VAQUILLONA_SPRING = "Cpv_ternera_hija_vaquillona_spring";
    public static final String CPV_TERNERA_HIJA_VAQUILLONA_SUMMER = "Cpv_ternera_hija_vaquillona_summer";

    /**
     * The lote de compra, vaca vacia, vaquillona vacia and CUT season keys complete the eight
     * categories.
     */
    public static final String CPV_LOTE_DE_COMPRA_FALL = "Cpv_lote_de_compra_fall";
    public static final String CPV_LOTE_DE_COMPRA_WINTER = "Cpv_lote_de_compra_winter";
    public static final String CPV_LOTE_DE_COMPRA_SPRING = "Cpv_lote_de_compra_spring";
    public static final String CPV_LOTE_DE_COMPRA_SUMMER = "Cpv_lote_de_compra_summer";

    public static final String CPV_VACA_VACIA_FALL = "Cpv_vaca_vacia_fall";
    public static final String CPV_VACA_VACIA_WINTER = "Cpv_vaca_vacia_winter";
    public static final String CPV_VACA_VACIA_SPRING = "Cpv_vaca_vacia_spring";
    public static final String CPV_VACA_VACIA_SUMMER = "Cpv_vaca_vacia_summer";

    public static final String CPV_VAQUILLONA_VACIA_FALL = "Cpv_vaquillona_vacia_fall";
    public static final String CPV_VAQUILLONA_VACIA_WINTER = "Cpv_vaquillona_vacia_winter";
    public static final String CPV_VAQUILLONA_VACIA_SPRING = "Cpv_vaquillona_vacia_spring";
    public static final String CPV_VAQUILLONA_VACIA_SUMMER = "Cpv_vaquillona_vacia_summer";

    public static final String CPV_CUT_FALL = "Cpv_cut_fall";
    public static final String CPV_CUT_WINTER = "Cpv_cut_winter";
    public static final String CPV_CUT_SPRING = "Cpv_cut_spring";
    public static final String CPV_CUT_SUMMER = "Cpv_cut_summer";

    
    /*
     * Keys de la Proyeccion del Rodeo
     */
    public static final String GROWING_MONTH_TERNERO_HIJO_VACA = "Growing_month_ternero_hijo_vaca";
    /**
     * The growing-month and final-month pairs cover the same eight categories as the CPV keys.
     * None of these pairs has a change method in this class.
     */
    public static final String FINAL_MONTH_TERNERO_HIJO_VACA = "Final_month_ternero_hijo_vaca";
    
    public static final String GROWING_MONTH_TERNERO_HIJO_VAQUILLONA = "Growing_month_ternero_hijo_vaquillona";
    public static final String FINAL_MONTH_TERNERO_HIJO_VAQUILLONA = "Final_month_ternero_hijo_vaquillona";
    
    public static final String GROWING_MONTH_TERNERA_HIJA_VACA = "Growing_month_ternera_hija_vaca";
    public static final String FINAL_MONTH_TERNERA_HIJA_VACA = "Final_month_ternera_hija_vaca";
    
    public static final String GROWING_MONTH_TERNERA_HIJA_VAQUILLONA = "Growing_month_ternera_hija_vaquillona";
    public static final String FINAL_MONTH_TERNERA_HIJA_VAQUILLONA = "Final_month_ternera_hija_vaquillona";
    
    public static final String GROWING_MONTH_LOTE_DE_COMPRA = "Growing_month_lote_de_compra";
    public static final String FINAL_MONTH_LOTE_DE_COMPRA = "Final_month_lote_de_compra";
    
    public static final String GROWING_MONTH_VACA_VACIA = "Growing_month_vaca_vacia";
    public static final String FINAL_MONTH_VACA_VACIA = "Final_month_vaca_vacia";
    
    /**
     * The value here is "Growing_month_vaquillona", and its final-month partner is
     * "Final_month_vaquillona". Code matching on these strings has to use the exact spelling.
     */
    public static final String GROWING_MONTH_VAQUILLONA_VACIA = "Growing_month_vaquillona";
    public static final String FINAL_MONTH_VAQUILLONA_VACIA = "Final_month_vaquillona";
    
    public static final String GROWING_MONTH_CUT = "Growing_month_cut";
    public static final String FINAL_MONTH_CUT = "Final_month_cut";

    /**
     * Contructor de la clase
     * @param w : asistente que se pasa al controlador base
     * @param ddrModelBF : modelo de datos que la clase va a controlar
     */
    public DDRControllerBF(Wizard w, DDRModelBF ddrModelBF)
    {
        // Java requires the super call to come first. Passing ddrModelBF here and storing it again
        // below means both layers mutate one object. Keeping two different references would make
        // edits made here invisible through the base controller.
        super(w, ddrModelBF);
        //asigno el modelo de datos, que se corresponde con DDRModelBF
        this.dDRModelBF = ddrModelBF;
    }
    
////////////BEGIN MODULO DE RESULTADOS BF
    /**
     * Metodos para modificar los datos del  modelo de datos 
     */
    public void changeBf_feedOnOfferPaddocks_bf(List<Paddock> paddocks) {
        // No copy of the list is made. The setter receives the caller's own list object, and a
        // null or empty list is passed along unchecked.
        dDRModelBF.setBf_feedOnOfferPaddocks_bf(paddocks);
    }
    
    public void changeBf_feedOnOffer_bf(FeedOnOffer feedOnOffer) {
        // The FeedOnOffer object is forwarded as given, and null is not checked here.
        dDRModelBF.setBf_feedOnOffer_bf(feedOnOffer);
    }
    
    public void changeBf_BaleMade_bf(List<Integer> baleMade) {
        // The bale list reaches the setter with no check on its length or on null elements.
        dDRModelBF.setBf_BaleMade_bf(baleMade);
    }
    
    public void changeBf_OwnBaleInitialStock_bf(int value) {
        // The int is forwarded as is, so a negative initial stock is not rejected here.
        dDRModelBF.setBf_OwnBaleInitialStock_bf(value);
    }
    
    public void changeBf_stockFeeds_bf(List<StockFeed> stockFeeds) {
        // Like the paddock list, the stock-feed list goes through as the same object, unvalidated.
        dDRModelBF.setBf_stockFeeds_bf(stockFeeds);
    }
    
    public void changeECO_labourExpenses_bf(double expenses) {
        // The amount is forwarded as a raw double with no rounding or sign check. A negative or
        // NaN expense reaches the model unchanged.
        dDRModelBF.setEco_labourExpenses_bf(expenses);
    }
    
    public void changeECO_healthExpenses_bf(double expenses) {
        dDRModelBF.setEco_healthExpenses_bf(expenses);
    }
    
    public void changeECO_expertsExpenses_bf(double expenses) {
        // Same pass-through as the labour and health setters: one double, one model setter.
        dDRModelBF.setEco_expertsExpenses_bf(expenses);
    }
    
    public void changeECO_otherExpenses_bf(double expenses) {
        dDRModelBF.setEco_otherExpenses_bf(expenses);
    }
    
    public void changeECO_otherAmortizations_bf(double expenses) {
        // Writes the other-amortizations figure in the model. The value arrives through the
        // parameter named expenses.
        dDRModelBF.setEco_otherAmortizations_bf(expenses);
    }
////////////END MODULO DE RESULTADOS BF
    
////////////BEGIN GANADERIA BF
    public void changeBFBuyCostPercent( double sale )
    {
        // The double goes to the recría buy-expense percentage setter. No scale, such as 0 to 1 or
        // 0 to 100, is enforced at this layer.
        this.dDRModelBF.setPcj_gastos_x_compra_recria( sale );
    }

    public void changeBFSaleCostPercent(double saleCost)
    {
        // The sale-cost percentage is stored with the same lack of range checking as the buy cost.
        this.dDRModelBF.setPcj_gastos_x_venta_recria( saleCost );
    }

    public void changeBolActTraslado(boolean activity)
    {
        // The traslado activity flag is the one boolean input in the class.
        this.dDRModelBF.setBol_act_traslado( activity );
    }

    public void changeCessionCostPercent(double cesionCost)
    {
        // This cession percentage is not tied to a category. It goes to setPcj_gastos_x_cesion, a
        // setter name without the recria suffix.
        this.dDRModelBF.setPcj_gastos_x_cesion( cesionCost );
    }

    public void changeBFCalvesPercentIn(double percent){
        // The percent-in value for calves goes to the terneros recría percentage setter. Nothing
        // here keeps it between zero and one hundred.
        this.dDRModelBF.setPcj_terneros_recria(percent);
    }

    public void changeBFCalveOut_Weight(double endWeight)
    {
        // The out weight and the out price below are set by separate calls, so a caller that
        // changes one does not change the other.
        this.dDRModelBF.setWeigth_dcOut_terneros_recria( endWeight );
    }
 
    public void changeBFCalveOut_Value(double endPrice)
    {
        this.dDRModelBF.setPrice_dcOut_terneros_recria( endPrice );
    }
    
    /**
     * Veals mirror the calf setters: a percent in, then an out weight and an out price.
     */
    public void changeBFVealsPercentIn(double percent){
        this.dDRModelBF.setPcj_terneras_recria(percent);
    }

    public void changeBFVealOut_Weight(double endWeight){
        this.dDRModelBF.setWeigth_dcOut_terneras_recria( endWeight );
    }
 
    public void changeBFVealOut_Value(double endPrice){
        this.dDRModelBF.setPrice_dcOut_terneras_recria( endPrice );
    }

    public void changeBFCalveVeal_Mortality(double mortality)
    {
        // One call sets mortality for both calves and veals, because the model exposes only the
        // terneros setter for it.
        this.dDRModelBF.setPcj_mortandad_terneros_recria( mortality );
    }
        
    public void changeBFEmptyCowsPercentIn(double percent){
        // The empty-cow percent in starts the empty group, followed by its out weight and out
        // price.
        this.dDRModelBF.setPcj_vac_vacia_recria(percent);
    }

    public void changeBFEmptyCowOut_Weight(double endWeight){
        this.dDRModelBF.setWeigth_dcOut_vaca_vacia_recria( endWeight );
    }
 
    public void changeBFEmptyCowOut_Value(double endPrice){
        this.dDRModelBF.setPrice_dcOut_vaca_vacia_recria( endPrice );
    }

    public void changeBFEmptyHeifersPercentIn(double percent){
        // Empty heifers follow the same three-setter pattern as empty cows.
        this.dDRModelBF.setPcj_vaq_vacia_recria(percent);
    }

    public void changeBFEmptyHeiferOut_Weight(double endWeight){
        this.dDRModelBF.setWeigth_dcOut_vaq_vacia_recria( endWeight );
    }
 
    public void changeBFEmptyHeiferOut_Value(double endPrice){
        this.dDRModelBF.setPrice_dcOut_vaq_vacia_recria( endPrice );
    }

    public void changeBFEmpty_Mortality(double mortality)
    {
        // The shared empty-group mortality is written once for cows and heifers together.
        this.dDRModelBF.setPcj_mortandad_vacias_recria( mortality );
    }
        
    public void changeBFCUTsPercentIn(double percent){
        // CUT uses the same percent, out weight and out price setters as the other categories.
        this.dDRModelBF.setPcj_cut_recria(percent);
    }

    public void changeBFCUTOut_Weight(double endWeight){
        this.dDRModelBF.setWeigth_dcOut_cut_recria( endWeight );
    }
 
    public void changeBFCUTOut_Value(double endPrice){
        this.dDRModelBF.setPrice_dcOut_cut_recria( endPrice );
    }

    public void changeBFCUT_Mortality(double mortality)
    {
        // Mortality for CUT is kept separate from the calf and empty mortalities.
        this.dDRModelBF.setPcj_mortandad_cut_recria( mortality );
    }
    
    public void changeBFBoughtIn_Heads(int heads)
    {
        // The bought-lot head count is an int, unlike the percentage inputs, so fractional heads
        // cannot be passed.
        this.dDRModelBF.setNro_lote_compra_recria( heads );
    }

    public void changeBFBoughtIn_Weight(double startWeight){
        // The entry weight and the entry price below exist only for the bought lot. They pair with
        // the out weight and out price that follow.
        this.dDRModelBF.setWeigth_dcIn_lote_compra_recria( startWeight );
    }
    
    public void changeBFBoughtIn_Value(double startPrice){
        this.dDRModelBF.setPrice_dcIn_lote_compra_recria( startPrice );
    }
    
    public void changeBFBoughtOut_Weight(double endWeight){
        this.dDRModelBF.setWeigth_dcOut_lote_compra_recria( endWeight );
    }
    
    public void changeBFBoughtOut_Value(double endPrice){
        this.dDRModelBF.setPrice_dcOut_lote_compra_recria( endPrice );
    }
    
    public void changeBFBought_Mortality(double mortality)
    {
        // Mortality for the bought lot is stored apart from all other categories.
        this.dDRModelBF.setPcj_mortandad_lote_compra_recria( mortality );
    }
   
    public void changeCpv_ternero_hijo_vaca_fall(double cpv_ternero_hijo_vaca_fall)
    {
        // Each CPV change method forwards its season value to the model setter whose name ends the
        // same way. There are eight categories with four seasons each.
        this.dDRModelBF.setCpv_ternero_hijo_vaca_fall( cpv_ternero_hijo_vaca_fall );
    }
    
    public void changeCpv_ternero_hijo_vaca_winter(double cpv_ternero_hijo_vaca_winter)
    {        
        this.dDRModelBF.setCpv_ternero_hijo_vaca_winter( cpv_ternero_hijo_vaca_winter );
    }

    public void changeCpv_ternero_hijo_vaca_spring(double cpv_ternero_hijo_vaca_spring)
    {        
        this.dDRModelBF.setCpv_ternero_hijo_vaca_spring( cpv_ternero_hijo_vaca_spring );
    }

    public void changeCpv_ternero_hijo_vaca_summer(double cpv_ternero_hijo_vaca_summer)
    {
        this.dDRModelBF.setCpv_ternero_hijo_vaca_summer( cpv_ternero_hijo_vaca_summer );
    }

    public void changeCpv_ternero_hijo_vaquillona_fall(double cpv_ternero_hijo_vaquillona_fall)
    {
        // The terneros-of-vaquillona seasons are set through four independent calls, with no
        // ordering needed between them.
        this.dDRModelBF.setCpv_ternero_hijo_vaquillona_fall( cpv_ternero_hijo_vaquillona_fall );
    }

    public void changeCpv_ternero_hijo_vaquillona_winter(double cpv_ternero_hijo_vaquillona_winter)
    {
        this.dDRModelBF.setCpv_ternero_hijo_vaquillona_winter( cpv_ternero_hijo_vaquillona_winter );
    }

    public void changeCpv_ternero_hijo_vaquillona_spring(double cpv_ternero_hijo_vaquillona_spring)
    {
        this.dDRModelBF.setCpv_ternero_hijo_vaquillona_spring( cpv_ternero_hijo_vaquillona_spring );
    }

    public void changeCpv_ternero_hijo_vaquillona_summer(double cpv_ternero_hijo_vaquillona_summer)
    {
        this.dDRModelBF.setCpv_ternero_hijo_vaquillona_summer( cpv_ternero_hijo_vaquillona_summer );
    }

    
    
    public void changeCpv_ternera_hija_vaca_fall(double cpv_ternera_hija_vaca_fall)
    {
        // The terneras-of-vaca seasons follow the same one-value, one-setter pattern.
        this.dDRModelBF.setCpv_ternera_hija_vaca_fall( cpv_ternera_hija_vaca_fall );
    }

    public void changeCpv_ternera_hija_vaca_winter(double cpv_ternera_hija_vaca_winter)
    {
        this.dDRModelBF.setCpv_ternera_hija_vaca_winter( cpv_ternera_hija_vaca_winter );
    }

    public void changeCpv_ternera_hija_vaca_spring(double cpv_ternera_hija_vaca_spring)
    {
        this.dDRModelBF.setCpv_ternera_hija_vaca_spring( cpv_ternera_hija_vaca_spring );
    }

    public void changeCpv_ternera_hija_vaca_summer(double cpv_ternera_hija_vaca_summer)
    {
        this.dDRModelBF.setCpv_ternera_hija_vaca_summer( cpv_ternera_hija_vaca_summer );
    }

    public void changeCpv_ternera_hija_vaquillona_fall(double cpv_ternera_hija_vaquillona_fall)
    {
        // The terneras-of-vaquillona season values are not cross-checked against the vaca ones.
        this.dDRModelBF.setCpv_ternera_hija_vaquillona_fall( cpv_ternera_hija_vaquillona_fall );
    }

    public void changeCpv_ternera_hija_vaquillona_winter(double cpv_ternera_hija_vaquillona_winter)
    {
        this.dDRModelBF.setCpv_ternera_hija_vaquillona_winter( cpv_ternera_hija_vaquillona_winter );
    }

    public void changeCpv_ternera_hija_vaquillona_spring(double cpv_ternera_hija_vaquillona_spring)
    {
        this.dDRModelBF.setCpv_ternera_hija_vaquillona_spring( cpv_ternera_hija_vaquillona_spring );
    }

    public void changeCpv_ternera_hija_vaquillona_summer(double cpv_ternera_hija_vaquillona_summer)
    {
        this.dDRModelBF.setCpv_ternera_hija_vaquillona_summer( cpv_ternera_hija_vaquillona_summer );
    }

    
    public void changeCpv_lote_de_compra_fall(double cpv_lote_de_compra_fall)
    {
        // The bought-lot CPV seasons are set here separately from that lot's entry and exit
        // weights.
        this.dDRModelBF.setCpv_lote_de_compra_fall( cpv_lote_de_compra_fall );
    }

    public void changeCpv_lote_de_compra_winter(double cpv_lote_de_compra_winter)
    {
        this.dDRModelBF.setCpv_lote_de_compra_winter( cpv_lote_de_compra_winter );
    }

    public void changeCpv_lote_de_compra_spring(double cpv_lote_de_compra_spring)
    {
        this.dDRModelBF.setCpv_lote_de_compra_spring( cpv_lote_de_compra_spring );
    }

    public void changeCpv_lote_de_compra_summer(double cpv_lote_de_compra_summer)
    {
        this.dDRModelBF.setCpv_lote_de_compra_summer( cpv_lote_de_compra_summer );
    }
    
    
    public void changeCpv_vaca_vacia_fall(double cpv_vaca_vacia_fall)
    {
        // The empty-cow season values are forwarded without any unit or sign check.
        this.dDRModelBF.setCpv_vaca_vacia_fall( cpv_vaca_vacia_fall );
    }

    public void changeCpv_vaca_vacia_winter(double cpv_vaca_vacia_winter)
    {
        this.dDRModelBF.setCpv_vaca_vacia_winter( cpv_vaca_vacia_winter );
    }

    public void changeCpv_vaca_vacia_spring(double cpv_vaca_vacia_spring)
    {
        this.dDRModelBF.setCpv_vaca_vacia_spring( cpv_vaca_vacia_spring );
    }

    public void changeCpv_vaca_vacia_summer(double cpv_vaca_vacia_summer)
    {
        this.dDRModelBF.setCpv_vaca_vacia_summer( cpv_vaca_vacia_summer );
    }
    
    
    public void changeCpv_vaquillona_vacia_fall(double cpv_vaquillona_vacia_fall)
    {
        // The empty-heifer seasons repeat the same pass-through.
        this.dDRModelBF.setCpv_vaquillona_vacia_fall( cpv_vaquillona_vacia_fall );
    }

    public void changeCpv_vaquillona_vacia_winter(double cpv_vaquillona_vacia_winter)
    {
        this.dDRModelBF.setCpv_vaquillona_vacia_winter( cpv_vaquillona_vacia_winter );
    }

    public void changeCpv_vaquillona_vacia_spring(double cpv_vaquillona_vacia_spring)
    {
        this.dDRModelBF.setCpv_vaquillona_vacia_spring( cpv_vaquillona_vacia_spring );
    }

    public void changeCpv_vaquillona_vacia_summer(double cpv_vaquillona_vacia_summer)
    {
        this.dDRModelBF.setCpv_vaquillona_vacia_summer( cpv_vaquillona_vacia_summer );
    }
        
    
    public void changeCpv_cut_fall(double cpv_cut_fall)
    {
        // The CUT seasons complete the 32 CPV setters.
        this.dDRModelBF.setCpv_cut_fall( cpv_cut_fall );
    }

    public void changeCpv_cut_winter(double cpv_cut_winter)
    {
        this.dDRModelBF.setCpv_cut_winter( cpv_cut_winter );
    }

    public void changeCpv_cut_spring(double cpv_cut_spring)
    {
        this.dDRModelBF.setCpv_cut_spring( cpv_cut_spring );
    }

    public void changeCpv_cut_summer(double cpv_cut_summer)
    {
        this.dDRModelBF.setCpv_cut_summer( cpv_cut_summer );
    }
    
    public void changeEvt_compra_lote_recria(int evt_compra_lote_recria)
    {
        // The int is passed straight to the model's event setter. Its allowed values are not
        // checked in this class.
        this.dDRModelBF.setEvt_compra_lote_recria( evt_compra_lote_recria );
    }
////////////END GANADERIA BF
    
} //end of the class
