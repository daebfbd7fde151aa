/*
 * Extends the cow-calf herd model with a beef-finishing stage: a share of each cow-calf exit
 * category, plus a separately bought lot, enters finishing, grows and is sold. Many setters store
 * a value in a SuperDataCategory or BeefCattleCategory, fire a named change through the
 * controller, then rerun calculateCowCalfValues, calculateMiddleActValues and
 * calculateBeefFinishingValues in that order, since the last one reads cow-calf totals left in
 * fields by the first. A FeedOnOffer and FeedBudget pair tracks finishing forage, a
 * DDREconomicModel holds finishing expenses, and DDRMonthlyProjectionBF builds the monthly head
 * projections. setDdrcontroller must run before any method that fires through dDRControllerBF.
 */
package quanovia.ddr_project.model;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import quanovia.ddr_project.controller.DDRController;
import quanovia.ddr_project.controller.DDRControllerBF;
import quanovia.ddr_project.model.feed_budget.StockFeed;
import quanovia.ddr_project.model.feed_budget.Supplementation;
import quanovia.ddr_project.model.feed_on_offer.ConversionParams;
import quanovia.ddr_project.model.feed_on_offer.FeedBudget;
import quanovia.ddr_project.model.feed_on_offer.FeedOnOffer;
import quanovia.ddr_project.model.feed_on_offer.GrazingFeed;
import quanovia.ddr_project.model.feed_on_offer.Paddock;
import quanovia.ddr_project.model.feeding_request.FeedRequest;
import quanovia.ddr_project.model.monthly_projection.BeefCattleCategory;
import quanovia.ddr_project.model.yearly_projection.SuperDataCategory;
import quanovia.ddr_project.util.Round;

/**
 * Holds two parallel views of each finishing category. The bf_ SuperDataCategory fields near the
 * end carry head counts, mean weights, prices and mortality for the money and kilo totals. The bc_
 * BeefCattleCategory fields carry months and seasonal cpv values for the timeline. Setters that
 * change a weight write to both views, so the valuation and the timeline use the same weight.
 */
public class DDRModelBF extends DDRModel {

    // <editor-fold defaultstate="collapsed" desc="flujo por categoría">
    double pcj_gastos_x_cesion;
    /**
     * Cost percentages are fractions. They are applied as (1 + p) on purchases and (1 - p) on
     * sales, so 0.03 on a 10000 purchase gives 10300. This one is the cost finishing pays when it
     * buys the bought lot, or transferred animals when the transfer flag is on. It also feeds the
     * middle-activity sales.
     */
    double pcj_gastos_x_compra_recria;
    /**
     * Sale cost fraction taken off every finishing category's final value in
     * calculateBeefFinishingValues. It is read nowhere else in this class, so its setter reruns
     * only that calculation.
     */
    double pcj_gastos_x_venta_recria;
    /**
     * Chooses how transferred animals are valued between activities. When false, each side bears
     * half of the cession percentage. When true, the move is priced as a cow-calf sale and a
     * finishing purchase, and the middle-activity commissions become non-zero.
     */
    boolean bol_traslado_enabled;
    /**
     * Fractions of each cow-calf exit count that are sent to finishing; the heads moved equal
     * Round.roundToInt(count * fraction), so 0.25 of 200 calves sends 50. The fractions are stored
     * so that a later change to a cow-calf count can recompute the heads with the same share.
     */
    double pcj_terneros_a_invernada;
    double pcj_terneras_a_invernada;
    double pcj_vacasVacias_a_invernada;
    double pcj_vaquillonasVacias_a_invernada;
    double pcj_cuts_a_invernada;

    /**
     * Holds the controller passed to setDdrcontroller, cast to the BF type so that BF event names
     * can be fired. It stays null until that setter runs.
     */
    private DDRControllerBF dDRControllerBF;
    // CC
    private double cowCalf_meatInput = 0;
    /**
     * Cow-calf results, rebuilt from zero on each calculateCowCalfValues call: kilos in and out
     * and their difference, money paid and received and their difference.
     */
    private double cowCalf_meatOutput = 0;
    private double cowCalf_meatNet = 0;
    private double cowCalf_buys = 0;
    private double cowCalf_sales = 0;
    private double cowCalf_net = 0;
    // BF
    private double beefFinishing_meatInput = 0;
    /**
     * Finishing results written by calculateBeefFinishingValues. Buys and meat input come from the
     * initial category totals; sales and meat output come from the final ones.
     */
    private double beefFinishing_meatOutput = 0;
    private double beefFinishing_meatNet = 0;
    private double beefFinishing_buys = 0;
    private double beefFinishing_sales = 0;
    private double beefFinishing_net = 0;
    // middle activity
    private double middleAct_buys = 0;
    /**
     * Middle-activity commissions. calculateMiddleActValues reads the current values before
     * overwriting them, so its events carry real old values instead of null.
     */
    private double middleAct_sales = 0;
    private double middleAct_net = 0;
    // CC + MiddleActivity + BF
    private double whole_cycle_net = 0;
    /**
     * Set only at the end of calculateBeefFinishingValues, from the cow-calf fields and the
     * finishing figures just computed. If cow-calf inputs change and that method does not run
     * afterwards, these totals keep their previous values.
     */
    private double whole_cycle_meat = 0;
    

    /**
     * The cast throws ClassCastException for any controller that is not a DDRControllerBF, so this
     * model works only with the BF controller. The cast reference is what the BF-specific events
     * below fire through.
     */
    @Override
    public void setDdrcontroller(DDRController ddrcontroller) {
        super.setDdrcontroller(ddrcontroller); 
        dDRControllerBF = (DDRControllerBF) ddrcontroller;
    }
  // </editor-fold>

    //---------------VARIABLES BEEF FINISHING (model)-----------------------------------
    private DDRMonthlyProjectionBF mensualModelBF;

    /**
     * Java runs super() first, then every field initializer of this class, then the rest of this
     * body. The initializers include the bf_ and bc_ categories declared further down and the feed
     * offer built on the inherited bf_feedResources. So both the monthly projection and the
     * economic model are created after all fields exist, and each receives this model.
     */
    public DDRModelBF() {
        super();
        mensualModelBF = new DDRMonthlyProjectionBF(this);
        economicModelBF= new DDREconomicModel(this);
    }

    //---------------------DATOS ECONÓMICOS BF --------------------------------------
    //Oferta Forrajera
    private FeedOnOffer bf_feedOnOfferBF = new FeedOnOffer(bf_feedResources);
    /**
     * Starts with all six conversion parameters at zero and a new Supplementation. The daily
     * request, paddocks, bales and stock feeds are filled in later by the setters below, and each
     * setter refreshes what depends on its input.
     */
    private FeedBudget bf_feedBudgetBF = new FeedBudget(bf_feedOnOfferBF, new ConversionParams(0, 0, 0, 0, 0, 0), new Supplementation());

    /**
     * Assigned in the constructor. It holds the finishing labour, health, advisory and other
     * expenses, plus the other and total amortizations, which the Eco_ accessors read and write.
     */
    DDREconomicModel economicModelBF;
   
    public FeedBudget getBf_feedBudgetBF() {
        return bf_feedBudgetBF;
    }

    /**
     * The superclass call runs first and bf_feedRequest is read only afterwards. Each new request,
     * including the one performMonthlyProjection passes in, therefore refreshes the finishing
     * budget's daily request.
     */
    @Override
    public void setFeedRequest(FeedRequest feedRequest) {
        super.setFeedRequest(feedRequest);

        //cálculo de índice feedBudgetBF
        bf_feedBudgetBF.setDailyRequest(bf_feedRequest.getBeefFinishing_DailyRequirements());
        // Listeners receive the same daily requirements that were just handed to the budget; the
        // old value is passed as null.
        ddrController.fireChange("demanda forrajera diaria mensual bf", null, bf_feedRequest.getBeefFinishing_DailyRequirements());

    }

    @Override
    public void setBf_FeedResources(List<GrazingFeed> addResources) {
        super.setBf_FeedResources(addResources);
        
        // The budget is recomputed before expense and amortization are published. The total
        // amortization is then rebuilt, because it includes the feed offer amortization.
        bf_feedBudgetBF.update();
        ddrController.fireChange("gastos de la oferta forrajera bf", null, bf_feedOnOfferBF.getExpense());
        ddrController.fireChange("amortizaciones de la oferta forrajera bf", null, bf_feedOnOfferBF.getAmortization());
        setEco_TotalAmortizations_bf();
    }

    // <editor-fold defaultstate="collapsed" desc="Setters BF Forrajera">
    public void setBf_feedOnOfferPaddocks_bf(List<Paddock> paddocks) {
        // Arrays.equals compares the two lists element by element with equals, so an equal list
        // held in a new instance fires no events and triggers no recompute. The paddocks argument
        // must not be null, because toArray is called on it.
        if (!Arrays.equals(paddocks.toArray(), bf_feedOnOfferBF.getPaddocks().toArray())) {
            // se evita una actualización superflua de los potreros
            bf_feedOnOfferBF.setPaddocks(paddocks);
            // actualiza bf_feedBudgetBF con los nuevos potreros
            bf_feedBudgetBF.update();

            // Listeners get a copy of the paddock list. The hectare, expense and amortization
            // events follow because each of them depends on the paddocks.
            ddrController.fireChange("potreros de la oferta forrajera bf", null, bf_feedOnOfferBF.getPaddocksCopy());

            ddrController.fireChange("hectareas efectivas bf", null, bf_feedOnOfferBF.getTotalHectare());
            ddrController.fireChange("gastos de la oferta forrajera bf", null, bf_feedOnOfferBF.getExpense());
            ddrController.fireChange("amortizaciones de la oferta forrajera bf", null, bf_feedOnOfferBF.getAmortization());
            setEco_TotalAmortizations_bf();
        }
    }

    /**
     * Replaces the offer object and points the budget at it, but fires only the offer event.
     * setEco_TotalAmortizations_bf reads bf_feedOnOfferBF, so calling it afterwards adds the new
     * offer's amortization to the total.
     */
    public void setBf_feedOnOffer_bf(FeedOnOffer feedOnOffer) {
        bf_feedOnOfferBF = feedOnOffer;
        bf_feedBudgetBF.setFeedOnOffer(feedOnOffer);
        ddrController.fireChange("oferta forrajera de los potreros bf", null, bf_feedOnOfferBF);
    }

    public void setBf_BaleMade_bf(List<Integer> baleMade) {
        // The copy is taken before the change, so the old and new lists sent to listeners are
        // separate objects and the old one is not overwritten by the update.
        List<Integer> oldValue = bf_feedBudgetBF.getBaleMadeCopy();
        bf_feedBudgetBF.setMonthlyBaleMade(baleMade);
        ddrController.fireChange("rollo realizado bf", oldValue, bf_feedBudgetBF.getBaleMadeCopy());
    }

    /**
     * Both old values are captured before the change. The stock feed list is also published before
     * and after, because the initial bale stock lives in the same Supplementation as the stock
     * feeds.
     */
    public void setBf_OwnBaleInitialStock_bf(Integer initialStock) {
        Object oldValue = bf_feedBudgetBF.getSuplementation().getOwnBaleInitialStock();
        Object oldStockFeeds = bf_feedBudgetBF.getSuplementation().getStockFeedsCopy();
        bf_feedBudgetBF.getSuplementation().setOwnBaleInitialStock(initialStock);
        ddrController.fireChange("stock inicial de rollo bf", oldValue, initialStock);
        ddrController.fireChange("asignacion de suplementos bf", oldStockFeeds, bf_feedBudgetBF.getSuplementation().getStockFeedsCopy());
    }

    public void setBf_stockFeeds_bf(List<StockFeed> stockFeeds) {
        Supplementation supplementation = bf_feedBudgetBF.getSuplementation();
        // Uses the same duplicate check as the paddock setter, here against a copy of the current
        // stock feeds. When the lists differ, both the assignment and the total supplementation
        // cost are published.
        if (!Arrays.equals(stockFeeds.toArray(), supplementation.getStockFeedsCopy().toArray())) {
            // se evita una actualización superflua de los suplementos
            supplementation.setStockFeeds(stockFeeds);
            ddrController.fireChange("asignacion de suplementos bf", null, supplementation.getStockFeedsCopy());
            ddrController.fireChange("gastos de supplementacion bf", null, supplementation.getTotalCost());
        }
    }
    //</editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Getters y Setters Economicos BF">
    public double getEco_labourExpenses_bf() {
        return economicModelBF.getLabourExpense();
    }

    /**
     * The economic setters share one form: read the old value, store the new one, fire both. Only
     * the other-amortization setter goes on to recompute anything, because the total amortization
     * is the only figure in this class built from these values.
     */
    public void setEco_labourExpenses_bf(double expenses) {
        Object oldValue = economicModelBF.getLabourExpense();
        economicModelBF.setLabourExpense(expenses);
        ddrController.fireChange("gastos de labores bf", oldValue, expenses);
    }

    public double getEco_healthExpenses_bf() {
        return economicModelBF.getHealthExpense();
    }

    public void setEco_healthExpenses_bf(double expenses) {
        Object oldValue = economicModelBF.getHealthExpense();
        economicModelBF.setHealthExpense(expenses);
        ddrController.fireChange("gastos de sanidad bf", oldValue, expenses);
    }

    public double getEco_expertsExpenses_bf() {
        return economicModelBF.getExpertExpense();
    }

    public void setEco_expertsExpenses_bf(double expenses) {
        Object oldValue = economicModelBF.getExpertExpense();
        economicModelBF.setExpertExpense(expenses);
        ddrController.fireChange("gastos de asesoramiento bf", oldValue, expenses);

    }

    public double getEco_otherExpenses_bf() {
        return economicModelBF.getOtherExpense();
    }

    public void setEco_otherExpenses_bf(double expenses) {
        Object oldValue = economicModelBF.getOtherExpense();
        economicModelBF.setOtherExpense(expenses);
        ddrController.fireChange("otros gastos bf", oldValue, expenses);
    }

    public double getEco_otherAmortizations_bf() {
        return economicModelBF.getOtherAmortization();
    }

    public void setEco_otherAmortizations_bf(double amortization) {
        Object oldValue = economicModelBF.getOtherAmortization();
        economicModelBF.setOtherAmortization(amortization);
        ddrController.fireChange("otras amortizaciones bf", oldValue, amortization);
        setEco_TotalAmortizations_bf();//calcula la amortizacion total (incluyendo a las alambradas)
    }

    public double getEco_TotalAmortizations_bf() {
        return economicModelBF.getTotalAmortization();
    }

    /**
     * The total amortization is the feed offer amortization plus the other amortization, so 1200 +
     * 300 gives 1500. The feed-resource, paddock and other-amortization setters call this method,
     * so the stored total follows both parts.
     */
    public void setEco_TotalAmortizations_bf() {
        Object oldValue = economicModelBF.getTotalAmortization();
        double newValue = bf_feedOnOfferBF.getAmortization() + economicModelBF.getOtherAmortization();
        economicModelBF.setTotalAmortization(newValue);
        ddrController.fireChange("total de amortizaciones bf", oldValue, newValue);
    }
    //</editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Setters y getters de flujo por categoría">
    public void setPcj_terneros_recria(double percent) {
        // The percentage event fires before the head count is recomputed. setBFCalve_heads then
        // fires its own event and reruns all three calculations. With 200 calves out and 0.25, the
        // finishing calf lot gets 50 head.
        double oldValue = pcj_terneros_a_invernada;
        pcj_terneros_a_invernada = percent;
        ddrController.fireChange("BFCalvesPercentIn", oldValue, percent);
        int headsToBF = Round.roundToInt(getCount_dcOut_ternero() * percent);
        setBFCalve_heads(headsToBF);
    }

    public double getPcj_terneros_recria() {
        return pcj_terneros_a_invernada;
    }

    public void setPcj_terneras_recria(double percent) {
        double oldValue = pcj_terneras_a_invernada;
        pcj_terneras_a_invernada = percent;
        ddrController.fireChange("BFVealsPercentIn", oldValue, percent);
        // Same flow for heifer calves: 120 out at 0.5 sends 60 head to finishing.
        int headsToBF = Round.roundToInt(getCount_dcOut_ternera() * percent);
        setBFVeals_heads(headsToBF);
    }

    public double getPcj_terneras_recria() {
        return pcj_terneras_a_invernada;
    }

    public void setPcj_vac_vacia_recria(double percent) {
        double oldValue = pcj_vacasVacias_a_invernada;
        pcj_vacasVacias_a_invernada = percent;
        ddrController.fireChange("BFEmptyCowsPercentIn", oldValue, percent);
        // Same flow for empty cows: 40 out at 0.75 sends 30 head.
        int headsToBF = Round.roundToInt(getCount_dcOut_vaca_vacia() * percent);
        setBFEmptyCows_heads(headsToBF);
    }

    public double getPcj_vac_vacia_recria() {
        return pcj_vacasVacias_a_invernada;
    }

    public void setPcj_vaq_vacia_recria(double percent) {
        double oldValue = pcj_vaquillonasVacias_a_invernada;
        pcj_vaquillonasVacias_a_invernada = percent;
        ddrController.fireChange("BFEmptyHeifersPercentIn", oldValue, percent);
        // Same flow for empty heifers: 20 out at 0.5 sends 10 head.
        int headsToBF = Round.roundToInt(getCount_dcOut_vaq_vacia() * percent);
        setBFEmptyHeifers_heads(headsToBF);
    }

    public double getPcj_vaq_vacia_recria() {
        return pcj_vaquillonasVacias_a_invernada;
    }

    public void setPcj_cut_recria(double percent) {
        double oldValue = pcj_cuts_a_invernada;
        pcj_cuts_a_invernada = percent;
        ddrController.fireChange("BFCUTsPercentIn", oldValue, percent);
        // Same flow for cut cows: 8 out at 0.25 sends 2 head.
        int headsToBF = Round.roundToInt(getCount_dcOut_CUTs() * percent);
        setBFCUTs_heads(headsToBF);
    }

    public double getPcj_cut_recria() {
        return pcj_cuts_a_invernada;
    }

    /**
     * The bought lot has no cow-calf source, so its heads are entered directly here instead of
     * being derived from a share of an exit count.
     */
    public void setNro_lote_compra_recria(int heads) {
        setBFBoughts_heads(heads);
    }

    public int getNro_lote_compra_recria() {
        return bf_lote_compra.getInitialCount();
    }

    /**
     * The cow-calf sale cost affects cow-calf sale income, the middle-activity buys and, through
     * cow-calf net, the whole-cycle total. All three calculations therefore rerun, cow-calf first.
     */
    @Override
    public void setPcj_gastos_x_venta(double pcj_gastos_x_venta) {
        super.setPcj_gastos_x_venta(pcj_gastos_x_venta);
        calculateCowCalfValues();
        calculateMiddleActValues();
        calculateBeefFinishingValues();
    }

    /**
     * The flag changes the formulas that price transferred animals in all three calculations, so
     * each one reruns after the event fires.
     */
    public void setBol_act_traslado(boolean enableTraslado) {
        bol_traslado_enabled = enableTraslado;
        ddrController.fireChange("BolActTraslado", null, enableTraslado);
        calculateCowCalfValues();
        calculateMiddleActValues();
        calculateBeefFinishingValues();
    }

    public boolean getBol_act_traslado() {
        return bol_traslado_enabled;
    }

    /**
     * The cession percentage is split. Cow-calf discard sales deduct it in full. When the transfer
     * flag is off, transferred heads lose half of it on the cow-calf side and finishing pays the
     * other half, so 0.02 costs each side 0.01 of the transfer value.
     */
    public void setPcj_gastos_x_cesion(double cesionCost) {
        pcj_gastos_x_cesion = cesionCost;
        ddrController.fireChange("CessionCostPercent", null, cesionCost);
        calculateCowCalfValues();
        calculateMiddleActValues();
        calculateBeefFinishingValues();
    }

    public double getPcj_gastos_x_cesion() {
        return pcj_gastos_x_cesion;
    }

    /**
     * calculateCowCalfValues never reads this percentage, so only the middle and finishing values
     * rerun.
     */
    public void setPcj_gastos_x_compra_recria(double buyCost) {
        pcj_gastos_x_compra_recria = buyCost;
        ddrController.fireChange("BFBuyCostPercent", null, buyCost);
        calculateMiddleActValues();
        calculateBeefFinishingValues();
    }

    public double getPcj_gastos_x_compra_recria() {
        return pcj_gastos_x_compra_recria;
    }

    public void setPcj_gastos_x_venta_recria(double saleCost) {
        pcj_gastos_x_venta_recria = saleCost;
        dDRControllerBF.fireChange("BFSaleCostPercent", null, saleCost);
        calculateBeefFinishingValues();
    }

    public double getPcj_gastos_x_venta_recria() {
        return pcj_gastos_x_venta_recria;
    }

    /**
     * Heads entering finishing also reduce the calves cow-calf sells, because cow-calf income uses
     * the exit count minus this initial count. That is why all three calculations rerun and not
     * only finishing.
     */
    public void setBFCalve_heads(int heads) {
        int oldValue = getBFCalve_heads();
        bf_ternero.setInitialCount(heads);
        dDRControllerBF.fireChange("BFCalveIn_Heads", oldValue, heads);
        calculateCowCalfValues();
        calculateMiddleActValues();
        calculateBeefFinishingValues();
    }

    public int getBFCalve_heads() {
        return bf_ternero.getInitialCount();
    }

    public void setWeigth_dcOut_terneros_recria(double endWeight) {
        double oldValue = getWeigth_dcOut_terneros_recria();
        // The finishing exit weight is also the final weight of both calf growth categories, so
        // each of them may move its final month and growing months, which setFinalWeight
        // publishes. The cow-calf and middle calculations read no final weights, so only finishing
        // reruns.
        bf_ternero.setFinalWeightMean(endWeight);
        dDRControllerBF.fireChange("BFCalveOut_Weight", oldValue, endWeight);
        //cria ternero hijo de vaca vieja (TH ternero)
        setFinalWeight(bc_ternero_hijo_vaca, endWeight, "Final_month_ternero_hijo_vaca", "Growing_month_ternero_hijo_vaca");
        //cria ternero hijo de vaquillona (VT ternero)
        setFinalWeight(bc_ternero_hijo_vaquillona, endWeight, "Final_month_ternero_hijo_vaquillona", "Growing_month_ternero_hijo_vaquillona");
        calculateBeefFinishingValues();
    }

    public double getWeigth_dcOut_terneros_recria() {
        return bf_ternero.getFinalWeightMean();
    }

    public void setPrice_dcOut_terneros_recria(double price) {
        double oldValue = getPrice_dcOut_terneros_recria();
        // The cow-calf and middle calculations do not read this final price, so only finishing
        // reruns.
        bf_ternero.setFinalPrice(price);
        dDRControllerBF.fireChange("BFCalveOut_Value", oldValue, price);
        calculateBeefFinishingValues();
    }

    public double getPrice_dcOut_terneros_recria() {
        return bf_ternero.getFinalPrice();
    }

    @Override
    public void setCount_dcOut_ternero(int headCount) {
        // Cow-calf count changes cascade. After the base count is stored, the finishing head count
        // is recomputed from the saved calf fraction and set through setBFCalve_heads. That call
        // performs the recalculation, so this method needs none of its own.
        int oldValue = getCount_dcOut_ternero();
        super.setCount_dcOut_ternero(headCount);
        dDRControllerBF.fireChange("CCCalveHeads", oldValue, headCount);
        int headsToBF = Round.roundToInt(headCount * pcj_terneros_a_invernada);
        setBFCalve_heads(headsToBF);
    }

    @Override
    public void setWeigth_dcOut_ternero(double weigth_dcOut_ternero) {
        super.setWeigth_dcOut_ternero(weigth_dcOut_ternero);
        // The cow-calf exit weight becomes the starting weight of finishing calves, both for
        // valuation and for the two calf growth categories. Their final months and growing months
        // are re-read and published afterwards.
        bf_ternero.setInitialWeightMean(weigth_dcOut_ternero);
        setInitialWeight(bc_ternero_hijo_vaca, weigth_dcOut_ternero, "Final_month_ternero_hijo_vaca", "Growing_month_ternero_hijo_vaca");
        setInitialWeight(bc_ternero_hijo_vaquillona, weigth_dcOut_ternero, "Final_month_ternero_hijo_vaquillona", "Growing_month_ternero_hijo_vaquillona");

        calculateCowCalfValues();
        calculateMiddleActValues();
        calculateBeefFinishingValues();
    }

    @Override
    public void setPrice_dcOut_ternero(double price) {
        super.setPrice_dcOut_ternero(price);
        // The cow-calf sale price becomes the finishing calves' initial price. Cow-calf income
        // multiplies it by the mean weight for the calves it sells, so it is a price per kilo
        // there.
        bf_ternero.setInitialPrice(price);
        calculateCowCalfValues();
        calculateMiddleActValues();
        calculateBeefFinishingValues();
    }

    public void setBFVeals_heads(int heads) {
        int oldValue = getBFVeals_heads();
        bf_ternera.setInitialCount(heads);
        dDRControllerBF.fireChange("BFVealIn_Heads", oldValue, heads);
        calculateCowCalfValues();
        calculateMiddleActValues();
        calculateBeefFinishingValues();
    }

    public int getBFVeals_heads() {
        return bf_ternera.getInitialCount();
    }

    public void setWeigth_dcOut_terneras_recria(double endWeight) {
        double oldValue = getWeigth_dcOut_terneras_recria();
        bf_ternera.setFinalWeightMean(endWeight);
        dDRControllerBF.fireChange("BFVealOut_Weight", oldValue, endWeight);
        //cria ternera hija de vaca vieja (TH ternera)
        setFinalWeight(bc_ternera_hija_vaca, endWeight, "Final_month_ternera_hija_vaca", "Growing_month_ternera_hija_vaca");
        //cria ternera hija de vaquillona (VT ternera)
        setFinalWeight(bc_ternera_hija_vaquillona, endWeight, "Final_month_ternera_hija_vaquillona", "Growing_month_ternera_hija_vaquillona");
        calculateBeefFinishingValues();
    }

    public double getWeigth_dcOut_terneras_recria() {
        return bf_ternera.getFinalWeightMean();
    }

    public void setPrice_dcOut_terneras_recria(double price) {
        double oldValue = getPrice_dcOut_terneras_recria();
        bf_ternera.setFinalPrice(price);
        dDRControllerBF.fireChange("BFVealOut_Value", oldValue, price);
        calculateBeefFinishingValues();
    }

    public double getPrice_dcOut_terneras_recria() {
        return bf_ternera.getFinalPrice();
    }

    /**
     * One mortality is written to both calves and heifer calves so that the getter can read
     * either. Only the middle and finishing values are rerun.
     */
    public void setPcj_mortandad_terneros_recria(double mortality) {
        double oldValue = getPcj_mortandad_terneros_recria();
        bf_ternero.setMortality(mortality);
        bf_ternera.setMortality(mortality);
        dDRControllerBF.fireChange("BFCalveVeal_Mortality", oldValue, mortality);
        calculateMiddleActValues();
        calculateBeefFinishingValues();

    }

    public double getPcj_mortandad_terneros_recria() {
        // Exact comparison is enough because the setter writes the same double to both categories.
        // A mismatch is only logged as an error, and the calf value is returned anyway.
        if (bf_ternera.getMortality() != bf_ternero.getMortality()) {
            logger.error("getPcj_mortandad_terneros_recria -> ERROR:mortalidad de terneros y terneras durante la invernada no coinciden");
        }
        return bf_ternero.getMortality();
    }

    @Override
    public void setCount_dcOut_ternera(int headCount) {
        int oldValue = getCount_dcOut_ternera();
        super.setCount_dcOut_ternera(headCount);
        dDRControllerBF.fireChange("CCVealHeads", oldValue, headCount);
        int headsToBF = Round.roundToInt(headCount * pcj_terneras_a_invernada);
        // A new heifer-calf exit count cascades into the finishing heifer-calf heads through the
        // saved fraction, just as it does for calves.
        setBFVeals_heads(headsToBF);
    }

    @Override
    public void setWeigth_dcOut_ternera(double weigth_dcOut_ternera) {
        super.setWeigth_dcOut_ternera(weigth_dcOut_ternera);
        // The exit weight seeds both the finishing valuation and the two heifer-calf growth
        // categories, one born to cows and one to heifers.
        bf_ternera.setInitialWeightMean(weigth_dcOut_ternera);
        setInitialWeight(bc_ternera_hija_vaca, weigth_dcOut_ternera, "Final_month_ternera_hija_vaca", "Growing_month_ternera_hija_vaca");
        setInitialWeight(bc_ternera_hija_vaquillona, weigth_dcOut_ternera, "Final_month_ternera_hija_vaquillona", "Growing_month_ternera_hija_vaquillona");
      
        calculateCowCalfValues();
        calculateMiddleActValues();
        calculateBeefFinishingValues();
    }

    @Override
    public void setPrice_dcOut_ternera(double price) {
        super.setPrice_dcOut_ternera(price);
        bf_ternera.setInitialPrice(price);
        calculateCowCalfValues();
        calculateMiddleActValues();
        calculateBeefFinishingValues();
    }

//vacas vacias

    public void setBFEmptyCows_heads(int heads) {
        int oldValue = getBFEmptyCows_heads();
        bf_vaca_vacia.setInitialCount(heads);
        dDRControllerBF.fireChange("BFEmptyCowIn_Heads", oldValue, heads);
        calculateCowCalfValues();
        calculateMiddleActValues();
        calculateBeefFinishingValues();
    }

    public int getBFEmptyCows_heads() {
        return bf_vaca_vacia.getInitialCount();
    }

    public void setWeigth_dcOut_vaca_vacia_recria(double endWeight) {
        double oldValue = getWeigth_dcOut_vaca_vacia_recria();
        bf_vaca_vacia.setFinalWeightMean(endWeight);
        dDRControllerBF.fireChange("BFEmptyCowOut_Weight", oldValue, endWeight);
        //vaca vacia
        setFinalWeight(bc_vaca_vacia, endWeight, "Final_month_vaca_vacia", "Growing_month_vaca_vacia");

        calculateBeefFinishingValues();
    }

    public double getWeigth_dcOut_vaca_vacia_recria() {
        return bf_vaca_vacia.getFinalWeightMean();
    }

    public void setPrice_dcOut_vaca_vacia_recria(double price) {
        double oldValue = getPrice_dcOut_vaca_vacia_recria();
        bf_vaca_vacia.setFinalPrice(price);
        dDRControllerBF.fireChange("BFEmptyCowOut_Value", oldValue, price);
        calculateBeefFinishingValues();
    }

    public double getPrice_dcOut_vaca_vacia_recria() {
        return bf_vaca_vacia.getFinalPrice();
    }

    @Override
    public void setCount_dcOut_vaca_vacia(int headCount) {

        int oldValue = getCount_dcOut_vaca_vacia();
        super.setCount_dcOut_vaca_vacia(headCount);
        dDRControllerBF.fireChange("CCEmptyCowHeads", oldValue, headCount);
        // A new empty-cow exit count updates the finishing empty-cow heads through the saved
        // fraction; the head setter then recalculates.
        int headsToBF = Round.roundToInt(headCount * pcj_vacasVacias_a_invernada);
        setBFEmptyCows_heads(headsToBF);
    }

    @Override
    public void setWeigth_dcOut_vaca_vacia(double weigth_dcOut_vaca_vacia) {
        super.setWeigth_dcOut_vaca_vacia(weigth_dcOut_vaca_vacia);
        // The exit weight becomes the empty-cow starting weight for both valuation and the growth
        // timeline.
        bf_vaca_vacia.setInitialWeightMean(weigth_dcOut_vaca_vacia);
        //vaca vacia
        setInitialWeight(bc_vaca_vacia, weigth_dcOut_vaca_vacia, "Final_month_vaca_vacia", "Growing_month_vaca_vacia");
       
        calculateCowCalfValues();
        calculateMiddleActValues();
        calculateBeefFinishingValues();
    }

    @Override
    public void setPrice_dcOut_vaca_vacia(double price) {
        super.setPrice_dcOut_vaca_vacia(price);
        bf_vaca_vacia.setInitialPrice(price);
        
        calculateBeefFinishingValues();
    }

// #vaquillonas vacias

    public void setBFEmptyHeifers_heads(int heads) {
        int oldValue = getBFEmptyHeifers_heads();
        bf_vaquillona_vacia.setInitialCount(heads);
        dDRControllerBF.fireChange("BFEmptyHeiferIn_Heads", oldValue, heads);
        calculateCowCalfValues();
        calculateMiddleActValues();
        calculateBeefFinishingValues();
    }

    public int getBFEmptyHeifers_heads() {
        return bf_vaquillona_vacia.getInitialCount();
    }

    public void setWeigth_dcOut_vaq_vacia_recria(double endWeight) {
        double oldValue = getWeigth_dcOut_vaq_vacia_recria();
        bf_vaquillona_vacia.setFinalWeightMean(endWeight);
        dDRControllerBF.fireChange("BFEmptyHeiferOut_Weight", oldValue, endWeight);
        setFinalWeight(bc_vaquillona_vacia, endWeight, "Final_month_vaquillona", "Growing_month_vaquillona");
        calculateBeefFinishingValues();
    }

    public double getWeigth_dcOut_vaq_vacia_recria() {
        return bf_vaquillona_vacia.getFinalWeightMean();
    }

    public void setPrice_dcOut_vaq_vacia_recria(double price) {
        double oldValue = getPrice_dcOut_vaq_vacia_recria();
        bf_vaquillona_vacia.setFinalPrice(price);
        dDRControllerBF.fireChange("BFEmptyHeiferOut_Value", oldValue, price);
        calculateBeefFinishingValues();
    }

    public double getPrice_dcOut_vaq_vacia_recria() {
        return bf_vaquillona_vacia.getFinalPrice();
    }

    /**
     * Empty cows and empty heifers share one mortality. The getter reads the heifer value, which
     * equals the cow value whenever this setter was the last to write them.
     */
    public void setPcj_mortandad_vacias_recria(double mortality) {
        double oldValue = getPcj_mortandad_vacias_recria();
        //vacas
        bf_vaca_vacia.setMortality(mortality);
        //vaquillonas
        bf_vaquillona_vacia.setMortality(mortality);
        dDRControllerBF.fireChange("BFEmpty_Mortality", oldValue, mortality);
        calculateMiddleActValues();
        calculateBeefFinishingValues();
    }

    public double getPcj_mortandad_vacias_recria() {
        return bf_vaquillona_vacia.getMortality();
    }

    @Override
    public void setCount_dcOut_vaq_vacia(int headCount) {
        int oldValue = getCount_dcOut_vaq_vacia();
        super.setCount_dcOut_vaq_vacia(headCount);
        dDRControllerBF.fireChange("CCEmptyHeiferHeads", oldValue, headCount);
        int headsToBF = Round.roundToInt(headCount * pcj_vaquillonasVacias_a_invernada);
        // A new empty-heifer exit count becomes finishing heads through its own saved fraction.
        setBFEmptyHeifers_heads(headsToBF);
    }

    @Override
    public void setWeigth_dcOut_vaq_vacia(double weigth_dcOut_vaq_vacia) {
        super.setWeigth_dcOut_vaq_vacia(weigth_dcOut_vaq_vacia);
        // The growth category for empty heifers publishes under the vaquillona event names used by
        // the tacto setter below.
        bf_vaquillona_vacia.setInitialWeightMean(weigth_dcOut_vaq_vacia);
        setInitialWeight(bc_vaquillona_vacia, weigth_dcOut_vaq_vacia, "Final_month_vaquillona", "Growing_month_vaquillona");
        calculateCowCalfValues();
        calculateMiddleActValues();
        calculateBeefFinishingValues();
    }

    @Override
    public void setPrice_dcOut_vaq_vacia(double price) {
        super.setPrice_dcOut_vaq_vacia(price);
        bf_vaquillona_vacia.setInitialPrice(price);
        
        calculateBeefFinishingValues();
    }

    // #CUTs

    public void setBFCUTs_heads(int heads) {
        int oldValue = getBFCUTs_heads();
        bf_cut.setInitialCount(heads);
        dDRControllerBF.fireChange("BFCUTIn_Heads", oldValue, heads);
        calculateCowCalfValues();
        calculateMiddleActValues();
        calculateBeefFinishingValues();
    }

    public int getBFCUTs_heads() {
        return bf_cut.getInitialCount();
    }

    public void setWeigth_dcOut_cut_recria(double endWeight) {
        double oldValue = getWeigth_dcOut_cut_recria();
        bf_cut.setFinalWeightMean(endWeight);
        dDRControllerBF.fireChange("BFCUTOut_Weight", oldValue, endWeight);
        setFinalWeight(bc_cut, endWeight, "Final_month_cut", "Growing_month_cut");
        calculateBeefFinishingValues();
    }

    public double getWeigth_dcOut_cut_recria() {
        return bf_cut.getFinalWeightMean();
    }

    public void setPrice_dcOut_cut_recria(double price) {
        double oldValue = getPrice_dcOut_cut_recria();
        bf_cut.setFinalPrice(price);
        dDRControllerBF.fireChange("BFCUTOut_Value", oldValue, price);
        calculateBeefFinishingValues();
    }

    public double getPrice_dcOut_cut_recria() {
        return bf_cut.getFinalPrice();
    }

    /**
     * Unlike the calf and empty-animal mortality setters, no old value is read here, so the event
     * carries null as its old value.
     */
    public void setPcj_mortandad_cut_recria(double mortality) {
        bf_cut.setMortality(mortality);
        dDRControllerBF.fireChange("BFCUT_Mortality", null, mortality);
        calculateMiddleActValues();
        calculateBeefFinishingValues();
    }

    public double getPcj_mortandad_cut_recria() {
        return bf_cut.getMortality();
    }

    @Override
    public void setCount_dcOut_CUTs(int headCount) {
        int oldValue = getCount_dcOut_CUTs();
        super.setCount_dcOut_CUTs(headCount);
        dDRControllerBF.fireChange("CCCUTHeads", oldValue, headCount);
        int headsToBF = Round.roundToInt(headCount * pcj_cuts_a_invernada);
        // A new cut cow exit count becomes finishing heads through the cut fraction, and the head
        // setter recalculates.
        setBFCUTs_heads(headsToBF);
    }

    @Override
    public void setWeigth_dcOut_CUTs(double weigth_dcOut_CUTs) {
        super.setWeigth_dcOut_CUTs(weigth_dcOut_CUTs);
        // The exit weight becomes the cut cow starting weight for both valuation and the growth
        // timeline.
        bf_cut.setInitialWeightMean(weigth_dcOut_CUTs);
        setInitialWeight(bc_cut, weigth_dcOut_CUTs, "Final_month_cut", "Growing_month_cut");
        
        calculateCowCalfValues();
        calculateMiddleActValues();
        calculateBeefFinishingValues();
    }

    @Override
    public void setPrice_dcOut_CUTs(double price) {
        super.setPrice_dcOut_CUTs(price);
        bf_cut.setInitialPrice(price);
        
        calculateBeefFinishingValues();
    }

    // #LoteDeCompra

    public void setBFBoughts_heads(int heads) {
        int oldValue = getBFBoughts_heads();
        bf_lote_compra.setInitialCount(heads);
        dDRControllerBF.fireChange("BFBoughtIn_Heads", oldValue, heads);
        calculateCowCalfValues();
        calculateMiddleActValues();
        calculateBeefFinishingValues();
    }

    public int getBFBoughts_heads() {
        return bf_lote_compra.getInitialCount();
    }

    public void setWeigth_dcOut_lote_compra_recria(double endWeight) {
        double oldValue = getWeigth_dcOut_lote_compra_recria();
        // The target weight of the bought lot also drives its growth category's final month and
        // growing months.
        bf_lote_compra.setFinalWeightMean(endWeight);
        dDRControllerBF.fireChange("BFBoughtOut_Weight", oldValue, endWeight);
        setFinalWeight(bc_lote_de_compra, endWeight, "Final_month_lote_de_compra", "Growing_month_lote_de_compra");
        calculateBeefFinishingValues();
    }

    public double getWeigth_dcOut_lote_compra_recria() {
        return bf_lote_compra.getFinalWeightMean();
    }

    public void setPrice_dcOut_lote_compra_recria(double price) {
        double oldValue = getPrice_dcOut_lote_compra_recria();
        bf_lote_compra.setFinalPrice(price);
        dDRControllerBF.fireChange("BFBoughtOut_Value", oldValue, price);
        calculateBeefFinishingValues();
    }

    public double getPrice_dcOut_lote_compra_recria() {
        return bf_lote_compra.getFinalPrice();
    }

    public void setPcj_mortandad_lote_compra_recria(double mortality) {
        bf_lote_compra.setMortality(mortality);
        dDRControllerBF.fireChange("BFBought_Mortality", null, mortality);
        calculateMiddleActValues();
        calculateBeefFinishingValues();
    }

    public double getPcj_mortandad_lote_compra_recria() {
        return bf_lote_compra.getMortality();
    }

    public void setWeigth_dcIn_lote_compra_recria(double weightIn) {
        double oldInWeightValue = getWeigth_dcIn_lote_compra_recria();

        // Exact double comparison skips the whole update when the weight is unchanged, so
        // repeating a value fires no event and leaves the lot's timeline alone.
        if (oldInWeightValue != weightIn) {
            bf_lote_compra.setInitialWeightMean(weightIn);
            dDRControllerBF.fireChange("BFBoughtIn_Weight", oldInWeightValue, weightIn);
            setInitialWeight(bc_lote_de_compra, weightIn, "Final_month_lote_de_compra", "Growing_month_lote_de_compra");
            calculateBeefFinishingValues();
        }
    }

    public double getWeigth_dcIn_lote_compra_recria() {
        return bf_lote_compra.getInitialWeightMean();
    }

    public void setPrice_dcIn_lote_compra_recria(double price) {
        double oldValue = getPrice_dcIn_lote_compra_recria();
        // The lot's initial price feeds finishing buys through its initial category value. That
        // value is always charged the finishing buy cost, whatever the transfer flag.
        bf_lote_compra.setInitialPrice(price);
        ddrController.fireChange("BFBoughtIn_Value", oldValue, price);
        calculateBeefFinishingValues();
    }

    public double getPrice_dcIn_lote_compra_recria() {
        return bf_lote_compra.getInitialPrice();
    }

    // </editor-fold>
    @Override
    public void performYearlyProjection() {
        // The summaries are rebuilt after the base yearly projection, so they read whatever
        // counts, weights and prices that projection leaves behind.
        super.performYearlyProjection();
     
        calculateCowCalfValues();
        calculateMiddleActValues();
        calculateBeefFinishingValues();
    }

    /**
     * Rebuilds cow-calf buys, sales, kilos and heads, publishing each per-category map and then
     * its total. The maps are LinkedHashMaps keyed by category name, so insertion order is the
     * order listeners see. Two categories with the same name would collapse into one entry and
     * drop a value from the total.
     */
    public void calculateCowCalfValues() {
        // Bulls are valued per head, as count times price, plus the buy cost: 2 bulls at 3000 with
        // 0.03 give 6180.
        double cc_bull_outcome = getCount_dcIn_toro_nuevo() * getPrice_dcIn_toro_nuevo() * (1 + getPcj_gastos_x_compra());
        // Replacement heifers are valued per kilo: 20 head of 300 kg at 2.0 with 0.03 give 12360.
        // Together with the bulls above, buys total 18540.
        double cc_heifer_outcome = getCount_dcIn_vaq_reposicion() * getWeigth_dcIn_vaq_reposicion() * getPrice_dcIn_vaq_reposicion() * (1 + getPcj_gastos_x_compra());
        Map<String, Double> buysByCategory = new LinkedHashMap<>();
        buysByCategory.put(dcIn_toro_nuevo.getName(), cc_bull_outcome);
        buysByCategory.put(dcIn_vaq_reposicion.getName(), cc_heifer_outcome);
        dDRControllerBF.fireChange("InNetCCByCategory", null, buysByCategory);
        // Totals are reset to zero before summing, so repeated calls do not accumulate.
        cowCalf_buys = 0.0;
        for (Double buys : buysByCategory.values()) {
            cowCalf_buys += buys;
        }
        dDRControllerBF.fireChange("InNetCC", null, cowCalf_buys);

        Map<String, Double> buysKilosByCategory = new LinkedHashMap<>();
        buysKilosByCategory.put(dcIn_toro_nuevo.getName(), getCount_dcIn_toro_nuevo() * getWeigth_dcIn_toro_nuevo());
        buysKilosByCategory.put(dcIn_vaq_reposicion.getName(), getCount_dcIn_vaq_reposicion() * getWeigth_dcIn_vaq_reposicion());
        dDRControllerBF.fireChange("CCInMeatProductionByCategory", null, buysKilosByCategory);
        cowCalf_meatInput = 0.0;
        for (Double buysKilos : buysKilosByCategory.values()) {
            cowCalf_meatInput += buysKilos;
        }
        dDRControllerBF.fireChange("CCInMeatProduction", null, cowCalf_meatInput);

        Map<String, Integer> buysHeadsByCategory = new LinkedHashMap<>();
        buysHeadsByCategory.put(dcIn_toro_nuevo.getName(), getCount_dcIn_toro_nuevo());
        buysHeadsByCategory.put(dcIn_vaq_reposicion.getName(), getCount_dcIn_vaq_reposicion());
        dDRControllerBF.fireChange("CCInHeadsByCategory", null, buysHeadsByCategory);
        Integer buysHeads = 0;
        for (Integer heads : buysHeadsByCategory.values()) {
            buysHeads += heads;
        }
        dDRControllerBF.fireChange("CCInHeads", null, buysHeads);

        // Discards pay both the sale cost and the cession cost: 10 cows of 450 kg at 1.5 with 0.04
        // and 0.02 give 6750 × 0.94 = 6345.
        double toro_income = getCount_dcOut_toro_viejo() * getPrice_dcOut_toro_viejo() * getWeigth_dcOut_toro_viejo() * (1 - (getPcj_gastos_x_venta() + getPcj_gastos_x_cesion()));
        double vaca_descarte_income = getCount_dcOut_vaca_descarte() * getPrice_dcOut_vaca_descarte() * getWeigth_dcOut_vaca_descarte() * (1 - (getPcj_gastos_x_venta() + getPcj_gastos_x_cesion()));
        double vaq_descarte_income = getCount_dcOut_vaq_descarte() * getPrice_dcOut_vaq_descarte() * getWeigth_dcOut_vaq_descarte() * (1 - (getPcj_gastos_x_venta() + getPcj_gastos_x_cesion()));
        double vaq_descarte_preservicio_income = getCount_dcOut_vaq_descarte_pres() * getPrice_dcOut_vaq_descarte_pres() * getWeigth_dcOut_vaq_descarte_pres() * (1 - (getPcj_gastos_x_venta() + getPcj_gastos_x_cesion()));
        double vientre_NPT_income = getCount_dcOut_vientre_NPT() * getPrice_dcOut_vientre_NPT() * getWeigth_dcOut_vientre_NPT() * (1 - (getPcj_gastos_x_venta() + getPcj_gastos_x_cesion()));

        // Only heads not moved to finishing are sold. headSold is reused for each category, and it
        // goes negative if more heads were sent to finishing than left cow-calf, which makes that
        // income negative.
        int headSold = getCount_dcOut_ternero() - bf_ternero.getInitialCount();
        // Sold calves use the finishing side's initial price and mean weight, which the cow-calf
        // price and weight setters copy across. 150 sold of 180 kg at 2.5 with 0.04 give 64800.
        double cc_calve_income = headSold * bf_ternero.getInitialPrice() * bf_ternero.getInitialWeightMean() * (1 - getPcj_gastos_x_venta());

        headSold = getCount_dcOut_ternera() - bf_ternera.getInitialCount();
        double cc_veal_income = headSold * bf_ternera.getInitialPrice() * bf_ternera.getInitialWeightMean() * (1 - getPcj_gastos_x_venta());
        //vacas
        headSold = getCount_dcOut_vaca_vacia() - bf_vaca_vacia.getInitialCount();
        double cc_emptyCow_income = headSold * bf_vaca_vacia.getInitialPrice() * bf_vaca_vacia.getInitialWeightMean() * (1 - getPcj_gastos_x_venta());
        //vaquillonas
        headSold = getCount_dcOut_vaq_vacia() - bf_vaquillona_vacia.getInitialCount();
        double cc_emptyHeifer_income = headSold * bf_vaquillona_vacia.getInitialPrice() * bf_vaquillona_vacia.getInitialWeightMean() * (1 - getPcj_gastos_x_venta());

        headSold = getCount_dcOut_CUTs() - bf_cut.getInitialCount();
        double cc_cut_income = headSold * bf_cut.getInitialPrice() * bf_cut.getInitialWeightMean() * (1 - getPcj_gastos_x_venta());

        // Transferred heads still count as cow-calf income at their initial category value. With
        // the flag off, half the cession cost is deducted: at 0.02, 22500 × 0.99 = 22275.
        if (!getBol_act_traslado()) {
            cc_calve_income += bf_ternero.getInitialCategoryPrice() * (1 - (getPcj_gastos_x_cesion() / 2));
            cc_veal_income += bf_ternera.getInitialCategoryPrice() * (1 - (getPcj_gastos_x_cesion() / 2));
            cc_emptyCow_income += bf_vaca_vacia.getInitialCategoryPrice() * (1 - (getPcj_gastos_x_cesion() / 2));
            cc_emptyHeifer_income += bf_vaquillona_vacia.getInitialCategoryPrice() * (1 - (getPcj_gastos_x_cesion() / 2));
            cc_cut_income += bf_cut.getInitialCategoryPrice() * (1 - (getPcj_gastos_x_cesion() / 2));
        } else {
            // With the flag on, the transfer is priced as a sale and pays the full sale cost
            // instead: at 0.04, 22500 × 0.96 = 21600.
            cc_calve_income += bf_ternero.getInitialCategoryPrice() * (1 - getPcj_gastos_x_venta());
            cc_veal_income += bf_ternera.getInitialCategoryPrice() * (1 - getPcj_gastos_x_venta());
            cc_emptyCow_income += bf_vaca_vacia.getInitialCategoryPrice() * (1 - getPcj_gastos_x_venta());
            cc_emptyHeifer_income += bf_vaquillona_vacia.getInitialCategoryPrice() * (1 - getPcj_gastos_x_venta());
            cc_cut_income += bf_cut.getInitialCategoryPrice() * (1 - getPcj_gastos_x_venta());

        }

        // The five transferred categories come first, then the five discard categories. Every
        // value is already net of its costs.
        Map<String, Double> salesByCategory = new LinkedHashMap<>();
        salesByCategory.put(dcOut_ternero.getName(), cc_calve_income);
        salesByCategory.put(dcOut_ternera.getName(), cc_veal_income);
        salesByCategory.put(dcOut_vaca_vacia.getName(), cc_emptyCow_income);
        salesByCategory.put(dcOut_vaq_vacia.getName(), cc_emptyHeifer_income);
        salesByCategory.put(dcOut_CUTs.getName(), cc_cut_income);
        //descarte en máximo 5 lotes
        salesByCategory.put(dcOut_toro_viejo.getName(), toro_income);
        salesByCategory.put(dcOut_vaca_descarte.getName(), vaca_descarte_income);
        salesByCategory.put(dcOut_vaq_descarte.getName(), vaq_descarte_income);
        salesByCategory.put(dcOut_vaq_descarte_pres.getName(), vaq_descarte_preservicio_income);
        salesByCategory.put(dcOut_vientre_NPT.getName(), vientre_NPT_income);

        dDRControllerBF.fireChange("OutNetCCByCategory", null, salesByCategory);

        cowCalf_sales = 0.0;
        for (Double sale : salesByCategory.values()) {
            cowCalf_sales += sale;
        }
        dDRControllerBF.fireChange("OutNetCC", null, cowCalf_sales);

        // Kilos use the full cow-calf exit counts, so heads moved to finishing still count as
        // cow-calf meat output, even though only the remaining heads were counted as sold above.
        Map<String, Double> salesKilosByCategory = new LinkedHashMap<>();
        salesKilosByCategory.put(dcOut_ternero.getName(), getCount_dcOut_ternero() * getWeigth_dcOut_ternero());
        salesKilosByCategory.put(dcOut_ternera.getName(), getCount_dcOut_ternera() * getWeigth_dcOut_ternera());
        salesKilosByCategory.put(dcOut_vaca_vacia.getName(), getCount_dcOut_vaca_vacia() * getWeigth_dcOut_vaca_vacia());
        salesKilosByCategory.put(dcOut_vaq_vacia.getName(), getCount_dcOut_vaq_vacia() * getWeigth_dcOut_vaq_vacia());
        salesKilosByCategory.put(dcOut_CUTs.getName(), getCount_dcOut_CUTs() * getWeigth_dcOut_CUTs());

        salesKilosByCategory.put(dcOut_toro_viejo.getName(), getCount_dcOut_toro_viejo() * getWeigth_dcOut_toro_viejo());
        salesKilosByCategory.put(dcOut_vaca_descarte.getName(), getCount_dcOut_vaca_descarte() * getWeigth_dcOut_vaca_descarte());
        salesKilosByCategory.put(dcOut_vaq_descarte.getName(), getCount_dcOut_vaq_descarte() * getWeigth_dcOut_vaq_descarte());
        salesKilosByCategory.put(dcOut_vaq_descarte_pres.getName(), getCount_dcOut_vaq_descarte_pres() * getWeigth_dcOut_vaq_descarte_pres());
        salesKilosByCategory.put(dcOut_vientre_NPT.getName(), getCount_dcOut_vientre_NPT() * getWeigth_dcOut_vientre_NPT());

        dDRControllerBF.fireChange("CCOutMeatProductionByCategory", null, salesKilosByCategory);
        cowCalf_meatOutput = 0.0;
        for (Double salesKilos : salesKilosByCategory.values()) {
            cowCalf_meatOutput += salesKilos;
        }
        dDRControllerBF.fireChange("CCOutMeatProduction", null, cowCalf_meatOutput);

        // Head totals likewise use the full exit counts. The Integer sum is unboxed and reboxed on
        // each addition.
        Map<String, Integer> salesHeadsByCategory = new LinkedHashMap<>();
        salesHeadsByCategory.put(dcOut_ternero.getName(), getCount_dcOut_ternero());
        salesHeadsByCategory.put(dcOut_ternera.getName(), getCount_dcOut_ternera());
        salesHeadsByCategory.put(dcOut_vaca_vacia.getName(), getCount_dcOut_vaca_vacia());
        salesHeadsByCategory.put(dcOut_vaq_vacia.getName(), getCount_dcOut_vaq_vacia());
        salesHeadsByCategory.put(dcOut_CUTs.getName(), getCount_dcOut_CUTs());
        salesHeadsByCategory.put(dcOut_toro_viejo.getName(), getCount_dcOut_toro_viejo());
        salesHeadsByCategory.put(dcOut_vaca_descarte.getName(), getCount_dcOut_vaca_descarte());
        salesHeadsByCategory.put(dcOut_vaq_descarte.getName(), getCount_dcOut_vaq_descarte());
        salesHeadsByCategory.put(dcOut_vaq_descarte_pres.getName(), getCount_dcOut_vaq_descarte_pres());
        salesHeadsByCategory.put(dcOut_vientre_NPT.getName(), getCount_dcOut_vientre_NPT());
        dDRControllerBF.fireChange("CCOutHeadsByCategory", null, salesHeadsByCategory);
        Integer salesheads = 0;
        for (Integer heads : salesHeadsByCategory.values()) {
            salesheads += heads;
        }
        dDRControllerBF.fireChange("CCOutHeads", null, salesheads);

        // Net money and net kilos are kept in fields because calculateBeefFinishingValues adds
        // them into the whole-cycle totals.
        cowCalf_net = cowCalf_sales - cowCalf_buys;
        ddrController.fireChange("TotalNetCC", null, cowCalf_net);

        cowCalf_meatNet = cowCalf_meatOutput - cowCalf_meatInput;
        dDRControllerBF.fireChange("CCTotalMeatProduction", null, cowCalf_meatNet);
    }

    /**
     * Prices the commissions on transfers between the two activities. Buys apply the cow-calf sale
     * cost, and sales apply the finishing buy cost, each to every transferred category's initial
     * value. The old values are read first so the events can report them.
     */
    public void calculateMiddleActValues() {
        double boughts = middleAct_buys;
        double sales = middleAct_sales;
        double net = middleAct_net;

        if (getBol_act_traslado()) {
            // Example: one category worth 22500, with a 0.04 sale cost and a 0.03 buy cost, adds
            // 900 to buys and 675 to sales.
            middleAct_buys = bf_ternero.getInitialCategoryPrice() * getPcj_gastos_x_venta(); // ternero hijo vaca
            middleAct_buys += bf_ternera.getInitialCategoryPrice() * getPcj_gastos_x_venta(); //ternera hija vaca
            middleAct_buys += bf_vaca_vacia.getInitialCategoryPrice() * getPcj_gastos_x_venta(); // vaca vacia
            middleAct_buys += bf_vaquillona_vacia.getInitialCategoryPrice() * getPcj_gastos_x_venta(); // vaquillonas vacias
            middleAct_buys += bf_cut.getInitialCategoryPrice() * getPcj_gastos_x_venta(); // vaca cut

            middleAct_sales = bf_ternero.getInitialCategoryPrice() * getPcj_gastos_x_compra_recria(); // ternero hijo vaca
            middleAct_sales += bf_ternera.getInitialCategoryPrice() * getPcj_gastos_x_compra_recria(); // ternera hija vaca
            middleAct_sales += bf_vaca_vacia.getInitialCategoryPrice() * getPcj_gastos_x_compra_recria(); // vaca vacia
            middleAct_sales += bf_vaquillona_vacia.getInitialCategoryPrice() * getPcj_gastos_x_compra_recria(); // vaquillonas vacias
            middleAct_sales += bf_cut.getInitialCategoryPrice() * getPcj_gastos_x_compra_recria(); // vaca cut
        } else {
            // Without transfers the middle activity carries nothing. Net is recomputed below from
            // these zeros, giving 0 again.
            middleAct_buys = 0;
            middleAct_sales = 0;
            middleAct_net = 0;
        }
        ddrController.fireChange("InNetMiddleAct", boughts, middleAct_buys);
        ddrController.fireChange("OutNetMiddleAct", sales, middleAct_sales);
        // Net is the sum of the two commissions, not their difference: 900 + 675 = 1575 in the
        // example above.
        middleAct_net = middleAct_buys + middleAct_sales;

        ddrController.fireChange("TotalNetMiddleAct", net, middleAct_net);
    }

    /**
     * Finishing buys come from initial category values and sales from final ones. The bought lot
     * always pays the finishing buy cost, while the transferred categories pay according to the
     * transfer flag.
     */
    public void calculateBeefFinishingValues() {
        double bf_calve_outcome;
        double bf_veal_outcome;
        double bf_emptyCow_outcome;
        double bf_emptyHeifer_outcome;
        double bf_cut_outcome;

        if (getBol_act_traslado()) {
            // With transfers on, each transferred category costs its initial value plus the
            // finishing buy cost: 22500 × 1.03 = 23175.
            bf_calve_outcome = bf_ternero.getInitialCategoryPrice() * (1 + pcj_gastos_x_compra_recria);
            bf_veal_outcome = bf_ternera.getInitialCategoryPrice() * (1 + pcj_gastos_x_compra_recria);
            bf_emptyCow_outcome = bf_vaca_vacia.getInitialCategoryPrice() * (1 + pcj_gastos_x_compra_recria);
            bf_emptyHeifer_outcome = bf_vaquillona_vacia.getInitialCategoryPrice() * (1 + pcj_gastos_x_compra_recria);
            bf_cut_outcome = bf_cut.getInitialCategoryPrice() * (1 + pcj_gastos_x_compra_recria);
        } else {
            // Otherwise finishing pays the other half of the cession cost: at 0.02, 22500 × 1.01 =
            // 22725.
            bf_calve_outcome = bf_ternero.getInitialCategoryPrice() * (1 + (pcj_gastos_x_cesion / 2));
            bf_veal_outcome = bf_ternera.getInitialCategoryPrice() * (1 + (pcj_gastos_x_cesion / 2));
            bf_emptyCow_outcome = bf_vaca_vacia.getInitialCategoryPrice() * (1 + (pcj_gastos_x_cesion / 2));
            bf_emptyHeifer_outcome = bf_vaquillona_vacia.getInitialCategoryPrice() * (1 + (pcj_gastos_x_cesion / 2));
            bf_cut_outcome = bf_cut.getInitialCategoryPrice() * (1 + (pcj_gastos_x_cesion / 2));
        }
        double bf_bought_outcome = bf_lote_compra.getInitialCategoryPrice() * (1 + pcj_gastos_x_compra_recria);

        // The keys are the names given to the six SuperDataCategory builders below. They are
        // distinct, so each category keeps its own entry and the totals include all six.
        Map<String, Double> buysByCategory = new LinkedHashMap<>();
        buysByCategory.put(bf_ternero.getName(), bf_calve_outcome);
        buysByCategory.put(bf_ternera.getName(), bf_veal_outcome);
        buysByCategory.put(bf_vaca_vacia.getName(), bf_emptyCow_outcome);
        buysByCategory.put(bf_vaquillona_vacia.getName(), bf_emptyHeifer_outcome);
        buysByCategory.put(bf_cut.getName(), bf_cut_outcome);
        buysByCategory.put(bf_lote_compra.getName(), bf_bought_outcome);
        dDRControllerBF.fireChange("InNetByCategory", null, buysByCategory);
        beefFinishing_buys = 0.0;
        for (Double sale : buysByCategory.values()) {
            beefFinishing_buys += sale;
        }
        dDRControllerBF.fireChange("InNet", null, beefFinishing_buys);

        Map<String, Double> buysKilosByCategory = new LinkedHashMap<>();
        buysKilosByCategory.put(bf_ternero.getName(), bf_ternero.getInitialCategoryWeigth());
        buysKilosByCategory.put(bf_ternera.getName(), bf_ternera.getInitialCategoryWeigth());
        buysKilosByCategory.put(bf_vaca_vacia.getName(), bf_vaca_vacia.getInitialCategoryWeigth());
        buysKilosByCategory.put(bf_vaquillona_vacia.getName(), bf_vaquillona_vacia.getInitialCategoryWeigth());

        buysKilosByCategory.put(bf_cut.getName(), bf_cut.getInitialCategoryWeigth());

        buysKilosByCategory.put(bf_lote_compra.getName(), bf_lote_compra.getInitialCategoryWeigth());
        dDRControllerBF.fireChange("BFInMeatProductionByCategory", null, buysKilosByCategory);
        beefFinishing_meatInput = 0.0;
        for (Double buysKilos : buysKilosByCategory.values()) {
            beefFinishing_meatInput += buysKilos;
        }
        dDRControllerBF.fireChange("BFInMeatProduction", null, beefFinishing_meatInput);

        Map<String, Integer> buysHeadsByCategory = new LinkedHashMap<>();
        buysHeadsByCategory.put(bf_ternero.getName(), bf_ternero.getInitialCount());
        buysHeadsByCategory.put(bf_ternera.getName(), bf_ternera.getInitialCount());
        buysHeadsByCategory.put(bf_vaca_vacia.getName(), bf_vaca_vacia.getInitialCount());
        buysHeadsByCategory.put(bf_vaquillona_vacia.getName(), bf_vaquillona_vacia.getInitialCount());
        buysHeadsByCategory.put(bf_cut.getName(), bf_cut.getInitialCount());
        buysHeadsByCategory.put(bf_lote_compra.getName(), bf_lote_compra.getInitialCount());
        dDRControllerBF.fireChange("BFInHeadsByCategory", null, buysHeadsByCategory);
        Integer buysHeads = 0;
        for (Integer heads : buysHeadsByCategory.values()) {
            buysHeads += heads;
        }
        dDRControllerBF.fireChange("BFInHeads", null, buysHeads);

        // Sales deduct only the finishing sale cost: a final value of 40000 at 0.03 gives 38800.
        double bf_calve_income = bf_ternero.getFinalCategoryPrice() * (1 - pcj_gastos_x_venta_recria);
        double bf_veal_income = bf_ternera.getFinalCategoryPrice() * (1 - pcj_gastos_x_venta_recria);
        double bf_emptyCow_income = bf_vaca_vacia.getFinalCategoryPrice() * (1 - pcj_gastos_x_venta_recria);
        double bf_emptyHeifer_income = bf_vaquillona_vacia.getFinalCategoryPrice() * (1 - pcj_gastos_x_venta_recria);

        double bf_cut_income = bf_cut.getFinalCategoryPrice() * (1 - pcj_gastos_x_venta_recria);
        double bf_bought_income = bf_lote_compra.getFinalCategoryPrice() * (1 - pcj_gastos_x_venta_recria);

        Map<String, Double> salesByCategory = new LinkedHashMap<>();
        salesByCategory.put(bf_ternero.getName(), bf_calve_income);
        salesByCategory.put(bf_ternera.getName(), bf_veal_income);
        salesByCategory.put(bf_vaca_vacia.getName(), bf_emptyCow_income);
        salesByCategory.put(bf_vaquillona_vacia.getName(), bf_emptyHeifer_income);
        salesByCategory.put(bf_cut.getName(), bf_cut_income);
        salesByCategory.put(bf_lote_compra.getName(), bf_bought_income);
        dDRControllerBF.fireChange("OutNetByCategory", null, salesByCategory);
        beefFinishing_sales = 0.0;
        for (Double sale : salesByCategory.values()) {
            beefFinishing_sales += sale;
        }
        dDRControllerBF.fireChange("OutNet", null, beefFinishing_sales);

        Map<String, Double> salesKilosByCategory = new LinkedHashMap<>();
        salesKilosByCategory.put(bf_ternero.getName(), bf_ternero.getFinalCategoryWeigth());
        salesKilosByCategory.put(bf_ternera.getName(), bf_ternera.getFinalCategoryWeigth());
        salesKilosByCategory.put(bf_vaca_vacia.getName(), bf_vaca_vacia.getFinalCategoryWeigth());
        salesKilosByCategory.put(bf_vaquillona_vacia.getName(), bf_vaquillona_vacia.getFinalCategoryWeigth());
        salesKilosByCategory.put(bf_cut.getName(), bf_cut.getFinalCategoryWeigth());
        salesKilosByCategory.put(bf_lote_compra.getName(), bf_lote_compra.getFinalCategoryWeigth());
        dDRControllerBF.fireChange("BFOutMeatProductionByCategory", null, salesKilosByCategory);
        beefFinishing_meatOutput = 0.0;
        for (Double salesKilos : salesKilosByCategory.values()) {
            beefFinishing_meatOutput += salesKilos;
        }
        dDRControllerBF.fireChange("BFOutMeatProduction", null, beefFinishing_meatOutput);

        Map<String, Integer> salesHeadsByCategory = new LinkedHashMap<>();
        // Sale heads use each category's final count, while the matching in-head map above used
        // initial counts.
        salesHeadsByCategory.put(bf_ternero.getName(), bf_ternero.getFinalCount());
        salesHeadsByCategory.put(bf_ternera.getName(), bf_ternera.getFinalCount());
        salesHeadsByCategory.put(bf_vaca_vacia.getName(), bf_vaca_vacia.getFinalCount());
        salesHeadsByCategory.put(bf_vaquillona_vacia.getName(), bf_vaquillona_vacia.getFinalCount());
        salesHeadsByCategory.put(bf_cut.getName(), bf_cut.getFinalCount());
        salesHeadsByCategory.put(bf_lote_compra.getName(), bf_lote_compra.getFinalCount());
        dDRControllerBF.fireChange("BFOutHeadsByCategory", null, salesHeadsByCategory);
        Integer salesheads = 0;
        for (Integer heads : salesHeadsByCategory.values()) {
            salesheads += heads;
        }
        dDRControllerBF.fireChange("BFOutHeads", null, salesheads);

        // Net money is sales minus buys; 38800 sold against 23175 bought gives 15625.
        beefFinishing_net = beefFinishing_sales - beefFinishing_buys;
        dDRControllerBF.fireChange("TotalNet", null, beefFinishing_net);
        beefFinishing_meatNet = beefFinishing_meatOutput - beefFinishing_meatInput;
        dDRControllerBF.fireChange("BFTotalMeatProduction", null, beefFinishing_meatNet);

        // The whole-cycle totals add the cow-calf fields to the finishing net just computed.
        // calculateCowCalfValues must therefore run first for these totals to reflect current
        // cow-calf inputs.
        whole_cycle_meat = cowCalf_meatNet + beefFinishing_meatNet;
        dDRControllerBF.fireChange("WholeCycleMeat", null, whole_cycle_meat);
        whole_cycle_net = cowCalf_net + beefFinishing_net;
        dDRControllerBF.fireChange("WholeCycleNet", null, whole_cycle_net);
    }

    @Override
    public void performMonthlyProjection() {
        // The BF monthly projection is used only when the extension program equals CCO; otherwise
        // the base model's monthly projection runs.
        if (getExtension_program().equals(CCO)) {
            try {

                // doStableMonthlyProjection must run before the four getters that hand its results
                // to the model. The feed request goes last and passes through setFeedRequest
                // above, so the finishing budget and its event update as well.
                mensualModelBF.doStableMonthlyProjection();
                setProyeccion_Mensual(mensualModelBF.getAllHeadsProjection());
                setProyeccion_Mensual_InOut(mensualModelBF.getInOutHeadsProjection());
                setProyeccion_Mensual_Stable(mensualModelBF.getStableHeadsProjection());
                setFeedRequest(mensualModelBF.getFeedRequest());

            } catch (Exception ex) {
                // Any failure is logged together with the whole model state and then rethrown
                // unchecked. The new RuntimeException carries only the message, so the stack trace
                // of the cause is available only in the log.
                logger.fatal("No es posible realizar la proyección mensual de categorías!", ex);
                logger.fatal("MODEL: " + modelToString());
                throw new RuntimeException("No es posible realizar la proyección mensual de categorías!");
            }
        } else {
            super.performMonthlyProjection();
        }
    }

    @Override
    public void setEvt_destete_vacas(int evt_destete_vacas) {
        int oldValue = super.getEvt_destete_vacas();
        // The base setter runs first, so the stored weaning month is current before the growth
        // categories are moved.
        super.setEvt_destete_vacas(evt_destete_vacas);
        //avisa a todas las categorías recriadas que el destete de la madre causa la cría
        //ternero hijo de vaca vieja (TH ternero)
        setInitialMonth(bc_ternero_hijo_vaca, evt_destete_vacas, "Final_month_ternero_hijo_vaca", "Growing_month_ternero_hijo_vaca");
        // ternera hija de vaca vieja (TH ternera)
        setInitialMonth(bc_ternera_hija_vaca, evt_destete_vacas, "Final_month_ternera_hija_vaca", "Growing_month_ternera_hija_vaca");
        // vaca cut
        setInitialMonth(bc_cut, evt_destete_vacas, "Final_month_cut", "Growing_month_cut");
        // The weaning event fires last, after every final-month and growing-month event it caused.
        dDRControllerBF.fireChange("destete de vacas", oldValue, evt_destete_vacas);
    }

    @Override
    public void setEvt_destete_vaq(int evt_destete_vaq) {
        int oldValue = super.getEvt_destete_vaq();
        // Heifer weaning sets the start month of the two calf categories born to heifers, leaving
        // the cow-born ones alone.
        super.setEvt_destete_vaq(evt_destete_vaq);
        //ternero hijo de vaquillona (VT ternero)
        setInitialMonth(bc_ternero_hijo_vaquillona, evt_destete_vaq, "Final_month_ternero_hijo_vaquillona", "Growing_month_ternero_hijo_vaquillona");
        //ternera hija de vaquillona (VT ternera)
        setInitialMonth(bc_ternera_hija_vaquillona, evt_destete_vaq, "Final_month_ternera_hija_vaquillona", "Growing_month_ternera_hija_vaquillona");
        dDRControllerBF.fireChange("destete de vaquilonas", oldValue, evt_destete_vaq);
    }

    @Override
    public void setEvt_tacto_vacas(int evt_tacto_vacas) {
        int oldValue = super.getEvt_tacto_vacas();
        // The cow pregnancy check sets the start month of empty cows; empty heifers follow the
        // heifer check in the next setter.
        super.setEvt_tacto_vacas(evt_tacto_vacas);
        setInitialMonth(bc_vaca_vacia, evt_tacto_vacas, "Final_month_vaca_vacia", "Growing_month_vaca_vacia");
        dDRControllerBF.fireChange("tacto de vacas", oldValue, evt_tacto_vacas);
    }

    @Override
    public void setEvt_tacto_vaq(int evt_tacto_vaq) {
        int oldValue = super.getEvt_tacto_vaq();
        // The heifer pregnancy check moves the empty-heifer timeline through the same helper and
        // event names as the heifer weight setters.
        super.setEvt_tacto_vaq(evt_tacto_vaq);
        //vaquillona vacia
        setInitialMonth(bc_vaquillona_vacia, evt_tacto_vaq, "Final_month_vaquillona", "Growing_month_vaquillona");
        dDRControllerBF.fireChange("tacto de vaquilonas", oldValue, evt_tacto_vaq);
    }

    // <editor-fold defaultstate="collapsed" desc="setter y getter de BeefCattleCategory">
    BeefCattleCategory bc_ternero_hijo_vaca = new BeefCattleCategory();
    /**
     * Each of these eight categories is one growth timeline holding an initial month, initial and
     * final weights and four seasonal cpv values. The getters below expose each timeline's final
     * month and growing months. Finishing calves and heifer calves each use two timelines, split
     * by mother, cow or heifer.
     */
    BeefCattleCategory bc_ternero_hijo_vaquillona = new BeefCattleCategory();
    BeefCattleCategory bc_ternera_hija_vaca = new BeefCattleCategory();
    BeefCattleCategory bc_ternera_hija_vaquillona = new BeefCattleCategory();
    BeefCattleCategory bc_lote_de_compra = new BeefCattleCategory();
    BeefCattleCategory bc_vaquillona_vacia = new BeefCattleCategory();
    BeefCattleCategory bc_vaca_vacia = new BeefCattleCategory();
    BeefCattleCategory bc_cut = new BeefCattleCategory();

    /**
     * Purchase month of the bought lot. It is kept here and is also pushed into bc_lote_de_compra
     * as that timeline's initial month.
     */
    int evt_compra_lote_recria;

    public int getEvt_compra_lote_recria() {
        return evt_compra_lote_recria;
    }

    public void setEvt_compra_lote_recria(int evt_compra_lote_recria) {
        int oldValue = this.evt_compra_lote_recria;
        this.evt_compra_lote_recria = evt_compra_lote_recria;
        setInitialMonth(bc_lote_de_compra, evt_compra_lote_recria, "Final_month_lote_de_compra", "Growing_month_lote_de_compra");
        dDRControllerBF.fireChange("Evt_compra_lote_recria", oldValue, evt_compra_lote_recria);
    }

    /**
     * Reads the month held by the growth category, which setEvt_compra_lote_recria keeps in step
     * with the field above.
     */
    public int getEvt_inicio_recria_lote_compra() {
        return bc_lote_de_compra.getInitialMonth();
    }

    // fin: recria lotes
    public int getEvt_fin_recria_cut() {
        // These getters only read final months. In this class the timelines change only through
        // the private helpers at the end, and each helper publishes the new final month.
        return bc_cut.getFinalMonth();
    }

    public int getEvt_fin_recria_vaca_vacia() {
        return bc_vaca_vacia.getFinalMonth();
    }

    public int getEvt_fin_recria_vaquillona_vacia() {
        return bc_vaquillona_vacia.getFinalMonth();
    }

    public int getEvt_fin_recria_lote_compra() {
        return bc_lote_de_compra.getFinalMonth();
    }

    // fin: recria terneros y terneras
    public int getEvt_fin_recria_ternero_hijo_vaca() {
        return bc_ternero_hijo_vaca.getFinalMonth();
    }

    public int getEvt_fin_recria_ternero_hijo_vaquillona() {
        // The calf timelines split by mother have separate final months, so each is read from its
        // own category.
        return bc_ternero_hijo_vaquillona.getFinalMonth();

    }

    public int getEvt_fin_recria_ternera_hija_vaca() {
        return bc_ternera_hija_vaca.getFinalMonth();
    }

    public int getEvt_fin_recria_ternera_hija_vaquillona() {
        return bc_ternera_hija_vaquillona.getFinalMonth();
    }

    // meses de crecimiento: cut
    public int getMonthsGrowing_cut() {
        // Growing months come from the same timelines and are published alongside final months by
        // every helper setter.
        return bc_cut.getGrowingMonths();
    }

    public int getMonthsGrowing_vaca_vacia() {
        return bc_vaca_vacia.getGrowingMonths();
    }

    public int getMonthsGrowing_vaquillona_vacia() {
        return bc_vaquillona_vacia.getGrowingMonths();
    }

    public int getMonthsGrowing_lote_de_compra() {
        return bc_lote_de_compra.getGrowingMonths();
    }

    public int getMonthsGrowing_ternero_hijo_vaca() {
        return bc_ternero_hijo_vaca.getGrowingMonths();
    }

    public int getMonthsGrowing_ternero_hijo_vaquillona() {
        return bc_ternero_hijo_vaquillona.getGrowingMonths();
    }

    public int getMonthsGrowing_ternera_hija_vaca() {
        return bc_ternera_hija_vaca.getGrowingMonths();
    }

    public int getMonthsGrowing_ternera_hija_vaquillona() {
        return bc_ternera_hija_vaquillona.getGrowingMonths();
    }

    // getters y setters CPV's
    //ternero hijo de vaca
    public double getCpv_ternero_hijo_vaca_fall() {
        return bc_ternero_hijo_vaca.getCpv_fall();
    }

    public void setCpv_ternero_hijo_vaca_fall(double cpv_ternero_hijo_vaca_fall) {
        // The cpv setters pass the new value to a helper that publishes the resulting final and
        // growing months, and then fire the season value itself. That value is read back from the
        // category rather than taken from the argument.
        double oldValue = bc_ternero_hijo_vaca.getCpv_fall();
        setCPVFall(bc_ternero_hijo_vaca,cpv_ternero_hijo_vaca_fall, "Final_month_ternero_hijo_vaca", "Growing_month_ternero_hijo_vaca");
        dDRControllerBF.fireChange("Cpv_ternero_hijo_vaca_fall", oldValue, this.getCpv_ternero_hijo_vaca_fall());
    }

    public double getCpv_ternero_hijo_vaca_winter() {
        return bc_ternero_hijo_vaca.getCpv_winter();
    }

    public void setCpv_ternero_hijo_vaca_winter(double cpv_ternero_hijo_vaca_winter) {
        double oldValue = bc_ternero_hijo_vaca.getCpv_winter();
        setCPVWinter(bc_ternero_hijo_vaca,cpv_ternero_hijo_vaca_winter, "Final_month_ternero_hijo_vaca", "Growing_month_ternero_hijo_vaca");
        dDRControllerBF.fireChange("Cpv_ternero_hijo_vaca_winter", oldValue, this.getCpv_ternero_hijo_vaca_winter());
    }

    public double getCpv_ternero_hijo_vaca_spring() {
        return bc_ternero_hijo_vaca.getCpv_spring();
    }

    public void setCpv_ternero_hijo_vaca_spring(double cpv_ternero_hijo_vaca_spring) {
        double oldValue = bc_ternero_hijo_vaca.getCpv_spring();
        setCPVSpring(bc_ternero_hijo_vaca,cpv_ternero_hijo_vaca_spring, "Final_month_ternero_hijo_vaca", "Growing_month_ternero_hijo_vaca");
        dDRControllerBF.fireChange("Cpv_ternero_hijo_vaca_spring", oldValue, this.getCpv_ternero_hijo_vaca_spring());
    }

    public double getCpv_ternero_hijo_vaca_summer() {
        return bc_ternero_hijo_vaca.getCpv_summer();
    }

    public void setCpv_ternero_hijo_vaca_summer(double cpv_ternero_hijo_vaca_summer) {
        double oldValue = bc_ternero_hijo_vaca.getCpv_summer();
        setCPVSummer(bc_ternero_hijo_vaca,cpv_ternero_hijo_vaca_summer, "Final_month_ternero_hijo_vaca", "Growing_month_ternero_hijo_vaca");
        dDRControllerBF.fireChange("Cpv_ternero_hijo_vaca_summer", oldValue, this.getCpv_ternero_hijo_vaca_summer());
    }

//ternero hijo de vaquillona
    public double getCpv_ternero_hijo_vaquillona_fall() {
        return bc_ternero_hijo_vaquillona.getCpv_fall();
    }

    public void setCpv_ternero_hijo_vaquillona_fall(double cpv_ternero_hijo_vaquillona_fall) {
        // The heifer-born calf timeline uses its own event names, so its seasonal changes never
        // fire under the cow-born calf names.
        double oldValue = bc_ternero_hijo_vaquillona.getCpv_fall();
        setCPVFall(bc_ternero_hijo_vaquillona,cpv_ternero_hijo_vaquillona_fall, "Final_month_ternero_hijo_vaquillona", "Growing_month_ternero_hijo_vaquillona");
        dDRControllerBF.fireChange("Cpv_ternero_hijo_vaquillona_fall", oldValue, this.getCpv_ternero_hijo_vaquillona_fall());
    }

    public double getCpv_ternero_hijo_vaquillona_winter() {
        return bc_ternero_hijo_vaquillona.getCpv_winter();
    }

    public void setCpv_ternero_hijo_vaquillona_winter(double cpv_ternero_hijo_vaquillona_winter) {
        double oldValue = bc_ternero_hijo_vaquillona.getCpv_winter();
        setCPVWinter(bc_ternero_hijo_vaquillona,cpv_ternero_hijo_vaquillona_winter, "Final_month_ternero_hijo_vaquillona", "Growing_month_ternero_hijo_vaquillona");
        dDRControllerBF.fireChange("Cpv_ternero_hijo_vaquillona_winter", oldValue, this.getCpv_ternero_hijo_vaquillona_winter());
    }

    public double getCpv_ternero_hijo_vaquillona_spring() {
        return bc_ternero_hijo_vaquillona.getCpv_spring();
    }

    public void setCpv_ternero_hijo_vaquillona_spring(double cpv_ternero_hijo_vaquillona_spring) {
        double oldValue = bc_ternero_hijo_vaquillona.getCpv_spring();
        setCPVSpring(bc_ternero_hijo_vaquillona,cpv_ternero_hijo_vaquillona_spring, "Final_month_ternero_hijo_vaquillona", "Growing_month_ternero_hijo_vaquillona");
        dDRControllerBF.fireChange("Cpv_ternero_hijo_vaquillona_spring", oldValue, this.getCpv_ternero_hijo_vaquillona_spring());
    }

    public double getCpv_ternero_hijo_vaquillona_summer() {
        return bc_ternero_hijo_vaquillona.getCpv_summer();
    }

    public void setCpv_ternero_hijo_vaquillona_summer(double cpv_ternero_hijo_vaquillona_summer) {
        double oldValue = bc_ternero_hijo_vaquillona.getCpv_summer();
        setCPVSummer(bc_ternero_hijo_vaquillona,cpv_ternero_hijo_vaquillona_summer, "Final_month_ternero_hijo_vaquillona", "Growing_month_ternero_hijo_vaquillona");
        dDRControllerBF.fireChange("Cpv_ternero_hijo_vaquillona_summer", oldValue, this.getCpv_ternero_hijo_vaquillona_summer());
    }

//ternera hija de vaca
    public double getCpv_ternera_hija_vaca_fall() {
        return bc_ternera_hija_vaca.getCpv_fall();
    }

    public void setCpv_ternera_hija_vaca_fall(double cpv_ternera_hija_vaca_fall) {
        double oldValue = bc_ternera_hija_vaca.getCpv_fall();
        setCPVFall(bc_ternera_hija_vaca, cpv_ternera_hija_vaca_fall, "Final_month_ternera_hija_vaca", "Growing_month_ternera_hija_vaca");
        dDRControllerBF.fireChange("Cpv_ternera_hija_vaca_fall", oldValue, this.getCpv_ternera_hija_vaca_fall());
    }

    public double getCpv_ternera_hija_vaca_winter() {
        return bc_ternera_hija_vaca.getCpv_winter();
    }

    public void setCpv_ternera_hija_vaca_winter(double cpv_ternera_hija_vaca_winter) {
        double oldValue = bc_ternera_hija_vaca.getCpv_winter();
        setCPVWinter(bc_ternera_hija_vaca, cpv_ternera_hija_vaca_winter, "Final_month_ternera_hija_vaca", "Growing_month_ternera_hija_vaca");
        dDRControllerBF.fireChange("Cpv_ternera_hija_vaca_winter", oldValue, this.getCpv_ternera_hija_vaca_winter());
    }

    public double getCpv_ternera_hija_vaca_spring() {
        return bc_ternera_hija_vaca.getCpv_spring();
    }

    public void setCpv_ternera_hija_vaca_spring(double cpv_ternera_hija_vaca_spring) {
        double oldValue = bc_ternera_hija_vaca.getCpv_spring();
        setCPVSpring(bc_ternera_hija_vaca, cpv_ternera_hija_vaca_spring, "Final_month_ternera_hija_vaca", "Growing_month_ternera_hija_vaca");
        dDRControllerBF.fireChange("Cpv_ternera_hija_vaca_spring", oldValue, this.getCpv_ternera_hija_vaca_spring());
    }

    public double getCpv_ternera_hija_vaca_summer() {
        return bc_ternera_hija_vaca.getCpv_summer();
    }

    public void setCpv_ternera_hija_vaca_summer(double cpv_ternera_hija_vaca_summer) {
        double oldValue = bc_ternera_hija_vaca.getCpv_summer();
        setCPVSummer(bc_ternera_hija_vaca, cpv_ternera_hija_vaca_summer, "Final_month_ternera_hija_vaca", "Growing_month_ternera_hija_vaca");
        dDRControllerBF.fireChange("Cpv_ternera_hija_vaca_summer", oldValue, this.getCpv_ternera_hija_vaca_summer());
    }

//ternera hija de vaquillona
    public double getCpv_ternera_hija_vaquillona_fall() {
        return bc_ternera_hija_vaquillona.getCpv_fall();
    }

    public void setCpv_ternera_hija_vaquillona_fall(double cpv_ternera_hija_vaquillona_fall) {
        double oldValue = bc_ternera_hija_vaquillona.getCpv_fall();
        setCPVFall(bc_ternera_hija_vaquillona, cpv_ternera_hija_vaquillona_fall, "Final_month_ternera_hija_vaquillona", "Growing_month_ternera_hija_vaquillona");
        dDRControllerBF.fireChange("Cpv_ternera_hija_vaquillona_fall", oldValue, this.getCpv_ternera_hija_vaquillona_fall());
    }

    public double getCpv_ternera_hija_vaquillona_winter() {
        return bc_ternera_hija_vaquillona.getCpv_winter();
    }

    public void setCpv_ternera_hija_vaquillona_winter(double cpv_ternera_hija_vaquillona_winter) {
        double oldValue = bc_ternera_hija_vaquillona.getCpv_winter();
        setCPVWinter(bc_ternera_hija_vaquillona, cpv_ternera_hija_vaquillona_winter, "Final_month_ternera_hija_vaquillona", "Growing_month_ternera_hija_vaquillona");
        dDRControllerBF.fireChange("Cpv_ternera_hija_vaquillona_winter", oldValue, this.getCpv_ternera_hija_vaquillona_winter());
    }

    public double getCpv_ternera_hija_vaquillona_spring() {
        return bc_ternera_hija_vaquillona.getCpv_spring();
    }

    public void setCpv_ternera_hija_vaquillona_spring(double cpv_ternera_hija_vaquillona_spring) {
        double oldValue = bc_ternera_hija_vaquillona.getCpv_spring();
        setCPVSpring(bc_ternera_hija_vaquillona, cpv_ternera_hija_vaquillona_spring, "Final_month_ternera_hija_vaquillona", "Growing_month_ternera_hija_vaquillona");
        dDRControllerBF.fireChange("Cpv_ternera_hija_vaquillona_spring", oldValue, this.getCpv_ternera_hija_vaquillona_spring());
    }

    public double getCpv_ternera_hija_vaquillona_summer() {
        return bc_ternera_hija_vaquillona.getCpv_summer();
    }

    public void setCpv_ternera_hija_vaquillona_summer(double cpv_ternera_hija_vaquillona_summer) {
        double oldValue = bc_ternera_hija_vaquillona.getCpv_summer();
        setCPVSummer(bc_ternera_hija_vaquillona, cpv_ternera_hija_vaquillona_summer, "Final_month_ternera_hija_vaquillona", "Growing_month_ternera_hija_vaquillona");
        dDRControllerBF.fireChange("Cpv_ternera_hija_vaquillona_summer", oldValue, this.getCpv_ternera_hija_vaquillona_summer());
    }

    // #lote de compra
    public double getCpv_lote_de_compra_fall() {
        return bc_lote_de_compra.getCpv_fall();
    }

    public void setCpv_lote_de_compra_fall(double cpv_lote_de_compra_fall) {
        double oldValue = bc_lote_de_compra.getCpv_fall();
        // Seasonal values for the bought lot move the timeline whose start month comes from
        // setEvt_compra_lote_recria.
        setCPVFall(bc_lote_de_compra, cpv_lote_de_compra_fall, "Final_month_lote_de_compra", "Growing_month_lote_de_compra");
        dDRControllerBF.fireChange("Cpv_lote_de_compra_fall", oldValue, this.getCpv_lote_de_compra_fall());
    }

    public double getCpv_lote_de_compra_winter() {
        return bc_lote_de_compra.getCpv_winter();
    }

    public void setCpv_lote_de_compra_winter(double cpv_lote_de_compra_winter) {
        double oldValue = bc_lote_de_compra.getCpv_winter();
        setCPVWinter(bc_lote_de_compra, cpv_lote_de_compra_winter, "Final_month_lote_de_compra", "Growing_month_lote_de_compra");
        dDRControllerBF.fireChange("Cpv_lote_de_compra_winter", oldValue, this.getCpv_lote_de_compra_winter());
    }

    public double getCpv_lote_de_compra_spring() {
        return bc_lote_de_compra.getCpv_spring();
    }

    public void setCpv_lote_de_compra_spring(double cpv_lote_de_compra_spring) {
        double oldValue = bc_lote_de_compra.getCpv_spring();
        setCPVSpring(bc_lote_de_compra, cpv_lote_de_compra_spring, "Final_month_lote_de_compra", "Growing_month_lote_de_compra");
        dDRControllerBF.fireChange("Cpv_lote_de_compra_spring", oldValue, this.getCpv_lote_de_compra_spring());
    }

    public double getCpv_lote_de_compra_summer() {
        return bc_lote_de_compra.getCpv_summer();
    }

    public void setCpv_lote_de_compra_summer(double cpv_lote_de_compra_summer) {
        double oldValue = bc_lote_de_compra.getCpv_summer();
        setCPVSummer(bc_lote_de_compra, cpv_lote_de_compra_summer, "Final_month_lote_de_compra", "Growing_month_lote_de_compra");
        dDRControllerBF.fireChange("Cpv_lote_de_compra_summer", oldValue, this.getCpv_lote_de_compra_summer());
    }

    //vaca vacia
    public double getCpv_vaca_vacia_fall() {
        return bc_vaca_vacia.getCpv_fall();
    }

    public void setCpv_vaca_vacia_fall(double cpv_vaca_vacia_fall) {
        double oldValue = bc_vaca_vacia.getCpv_fall();
        // Seasonal values for empty cows move the timeline that starts at the cow pregnancy check.
        setCPVFall(bc_vaca_vacia, cpv_vaca_vacia_fall, "Final_month_vaca_vacia", "Growing_month_vaca_vacia");
        dDRControllerBF.fireChange("Cpv_vaca_vacia_fall", oldValue, this.getCpv_vaca_vacia_fall());
    }

    public double getCpv_vaca_vacia_winter() {
        return bc_vaca_vacia.getCpv_winter();
    }

    public void setCpv_vaca_vacia_winter(double cpv_vaca_vacia_winter) {
        double oldValue = bc_vaca_vacia.getCpv_winter();
        setCPVWinter(bc_vaca_vacia, cpv_vaca_vacia_winter, "Final_month_vaca_vacia", "Growing_month_vaca_vacia");
        dDRControllerBF.fireChange("Cpv_vaca_vacia_winter", oldValue, this.getCpv_vaca_vacia_winter());
    }

    public double getCpv_vaca_vacia_spring() {
        return bc_vaca_vacia.getCpv_spring();
    }

    public void setCpv_vaca_vacia_spring(double cpv_vaca_vacia_spring) {
        double oldValue = bc_vaca_vacia.getCpv_spring();
        setCPVSpring(bc_vaca_vacia, cpv_vaca_vacia_spring, "Final_month_vaca_vacia", "Growing_month_vaca_vacia");
        dDRControllerBF.fireChange("Cpv_vaca_vacia_spring", oldValue, this.getCpv_vaca_vacia_spring());
    }

    public double getCpv_vaca_vacia_summer() {
        return bc_vaca_vacia.getCpv_summer();
    }

    public void setCpv_vaca_vacia_summer(double cpv_vaca_vacia_summer) {
        double oldValue = bc_vaca_vacia.getCpv_summer();
        setCPVSummer(bc_vaca_vacia, cpv_vaca_vacia_summer, "Final_month_vaca_vacia", "Growing_month_vaca_vacia");
        dDRControllerBF.fireChange("Cpv_vaca_vacia_summer", oldValue, this.getCpv_vaca_vacia_summer());
    }

    //vaquillona vacia
    public double getCpv_vaquillona_vacia_fall() {
        return bc_vaquillona_vacia.getCpv_fall();
    }

    public void setCpv_vaquillona_vacia_fall(double cpv_vaquillona_vacia_fall) {
        double oldValue = bc_vaquillona_vacia.getCpv_fall();
        // The empty-heifer seasonal setters publish under the vaquillona event names, matching the
        // tacto and weight setters.
        setCPVFall(bc_vaquillona_vacia, cpv_vaquillona_vacia_fall, "Final_month_vaquillona", "Growing_month_vaquillona");
        dDRControllerBF.fireChange("Cpv_vaquillona_vacia_fall", oldValue, this.getCpv_vaquillona_vacia_fall());
    }

    public double getCpv_vaquillona_vacia_winter() {
        return bc_vaquillona_vacia.getCpv_winter();
    }

    public void setCpv_vaquillona_vacia_winter(double cpv_vaquillona_vacia_winter) {
        double oldValue = bc_vaquillona_vacia.getCpv_winter();
        setCPVWinter(bc_vaquillona_vacia, cpv_vaquillona_vacia_winter, "Final_month_vaquillona", "Growing_month_vaquillona");
        dDRControllerBF.fireChange("Cpv_vaquillona_vacia_winter", oldValue, this.getCpv_vaquillona_vacia_winter());
    }

    public double getCpv_vaquillona_vacia_spring() {
        return bc_vaquillona_vacia.getCpv_spring();
    }

    public void setCpv_vaquillona_vacia_spring(double cpv_vaquillona_vacia_spring) {
        double oldValue = bc_vaquillona_vacia.getCpv_spring();
        setCPVSpring(bc_vaquillona_vacia, cpv_vaquillona_vacia_spring, "Final_month_vaquillona", "Growing_month_vaquillona");
        dDRControllerBF.fireChange("Cpv_vaquillona_vacia_spring", oldValue, this.getCpv_vaquillona_vacia_spring());
    }

    public double getCpv_vaquillona_vacia_summer() {
        return bc_vaquillona_vacia.getCpv_summer();
    }

    public void setCpv_vaquillona_vacia_summer(double cpv_vaquillona_vacia_summer) {
        double oldValue = bc_vaquillona_vacia.getCpv_summer();
        setCPVSummer(bc_vaquillona_vacia, cpv_vaquillona_vacia_summer, "Final_month_vaquillona", "Growing_month_vaquillona");
        dDRControllerBF.fireChange("Cpv_vaquillona_vacia_summer", oldValue, this.getCpv_vaquillona_vacia_summer());
    }

    //cut
    public double getCpv_cut_fall() {
        return bc_cut.getCpv_fall();
    }

    public void setCpv_cut_fall(double cpv_cut_fall) {
        double oldValue = bc_cut.getCpv_fall();
        // Seasonal values for cut cows move the timeline that starts at cow weaning.
        setCPVFall(bc_cut, cpv_cut_fall, "Final_month_cut", "Growing_month_cut");
        dDRControllerBF.fireChange("Cpv_cut_fall", oldValue, this.getCpv_cut_fall());
    }

    public double getCpv_cut_winter() {
        return bc_cut.getCpv_winter();
    }

    public void setCpv_cut_winter(double cpv_cut_winter) {
        double oldValue = bc_cut.getCpv_winter();
        setCPVWinter(bc_cut, cpv_cut_winter, "Final_month_cut", "Growing_month_cut");
        dDRControllerBF.fireChange("Cpv_cut_winter", oldValue, this.getCpv_cut_winter());
    }

    public double getCpv_cut_spring() {
        return bc_cut.getCpv_spring();
    }

    public void setCpv_cut_spring(double cpv_cut_spring) {
        double oldValue = bc_cut.getCpv_spring();
        setCPVSpring(bc_cut, cpv_cut_spring, "Final_month_cut", "Growing_month_cut");
        dDRControllerBF.fireChange("Cpv_cut_spring", oldValue, this.getCpv_cut_spring());
    }

    public double getCpv_cut_summer() {
        return bc_cut.getCpv_summer();
    }

    public void setCpv_cut_summer(double cpv_cut_summer) {
        double oldValue = bc_cut.getCpv_summer();
        setCPVSummer(bc_cut, cpv_cut_summer, "Final_month_cut", "Growing_month_cut");
        dDRControllerBF.fireChange("Cpv_cut_summer", oldValue, this.getCpv_cut_summer());
    }

    /**
     * The old final month and growing months are captured before the change, so the events carry
     * true previous values. The caller supplies the event names, so one helper serves all eight
     * timelines.
     */
    private void setInitialMonth(BeefCattleCategory beefCattleCategory, int initialMonth, String notificationFinalMonth, String notificationGrowingMonth) {
        int oldFinal_month = beefCattleCategory.getFinalMonth();
        int oldGrowing_Month = beefCattleCategory.getGrowingMonths();
        beefCattleCategory.setInitialMonth(initialMonth);
        dDRControllerBF.fireChange(notificationFinalMonth, oldFinal_month, beefCattleCategory.getFinalMonth());
        dDRControllerBF.fireChange(notificationGrowingMonth, oldGrowing_Month, beefCattleCategory.getGrowingMonths());
    }

    /**
     * Used for the cow-calf exit weights and for the bought lot's entry weight. After the weight
     * is stored, the final month and growing months are re-read and published.
     */
    private void setInitialWeight(BeefCattleCategory beefCattleCategory, double initialWeight, String notificationFinalMonth, String notificationGrowingMonth) {
        int oldFinal_month = beefCattleCategory.getFinalMonth();
        int oldGrowing_Month = beefCattleCategory.getGrowingMonths();
        beefCattleCategory.setInitialWeight(initialWeight);
        dDRControllerBF.fireChange(notificationFinalMonth, oldFinal_month, beefCattleCategory.getFinalMonth());
        dDRControllerBF.fireChange(notificationGrowingMonth, oldGrowing_Month, beefCattleCategory.getGrowingMonths());
    }

    /**
     * Same pattern for the target weight, called by the finishing exit-weight setters.
     */
    private void setFinalWeight(BeefCattleCategory beefCattleCategory, double finalWeight, String notificationFinalMonth, String notificationGrowingMonth) {
        int oldFinal_month = beefCattleCategory.getFinalMonth();
        int oldGrowing_Month = beefCattleCategory.getGrowingMonths();
        beefCattleCategory.setFinalWeight(finalWeight);
        dDRControllerBF.fireChange(notificationFinalMonth, oldFinal_month, beefCattleCategory.getFinalMonth());
        dDRControllerBF.fireChange(notificationGrowingMonth, oldGrowing_Month, beefCattleCategory.getGrowingMonths());
    }

     /**
      * The four season helpers differ only in which cpv setter they call; each one publishes the
      * timeline that results.
      */
     private void setCPVFall(BeefCattleCategory beefCattleCategory, double cpv, String notificationFinalMonth, String notificationGrowingMonth) {
        int oldFinal_month = beefCattleCategory.getFinalMonth();
        int oldGrowing_Month = beefCattleCategory.getGrowingMonths();
        beefCattleCategory.setCpv_fall(cpv);
        dDRControllerBF.fireChange(notificationFinalMonth, oldFinal_month, beefCattleCategory.getFinalMonth());
        dDRControllerBF.fireChange(notificationGrowingMonth, oldGrowing_Month, beefCattleCategory.getGrowingMonths());
    }
     /**
      * Winter variant of the season helper, with the same snapshot and publish steps.
      */
     private void setCPVWinter(BeefCattleCategory beefCattleCategory, double cpv, String notificationFinalMonth, String notificationGrowingMonth) {
        int oldFinal_month = beefCattleCategory.getFinalMonth();
        int oldGrowing_Month = beefCattleCategory.getGrowingMonths();
        beefCattleCategory.setCpv_winter(cpv);
        dDRControllerBF.fireChange(notificationFinalMonth, oldFinal_month, beefCattleCategory.getFinalMonth());
        dDRControllerBF.fireChange(notificationGrowingMonth, oldGrowing_Month, beefCattleCategory.getGrowingMonths());
    }
     /**
      * Summer variant, publishing final and growing months after the change.
      */
     private void setCPVSummer(BeefCattleCategory beefCattleCategory, double cpv, String notificationFinalMonth, String notificationGrowingMonth) {
        int oldFinal_month = beefCattleCategory.getFinalMonth();
        int oldGrowing_Month = beefCattleCategory.getGrowingMonths();
        beefCattleCategory.setCpv_summer(cpv);
        dDRControllerBF.fireChange(notificationFinalMonth, oldFinal_month, beefCattleCategory.getFinalMonth());
        dDRControllerBF.fireChange(notificationGrowingMonth, oldGrowing_Month, beefCattleCategory.getGrowingMonths());
    }
     /**
      * Spring variant, publishing final and growing months after the change.
      */
     private void setCPVSpring(BeefCattleCategory beefCattleCategory, double cpv, String notificationFinalMonth, String notificationGrowingMonth) {
        int oldFinal_month = beefCattleCategory.getFinalMonth();
        int oldGrowing_Month = beefCattleCategory.getGrowingMonths();
        beefCattleCategory.setCpv_spring(cpv);
        dDRControllerBF.fireChange(notificationFinalMonth, oldFinal_month, beefCattleCategory.getFinalMonth());
        dDRControllerBF.fireChange(notificationGrowingMonth, oldGrowing_Month, beefCattleCategory.getGrowingMonths());
    }
    
    //</editor-fold>
    // ternero
    SuperDataCategory bf_ternero = new SuperDataCategory.Builder("ternero recriado").build();
    //ternera
    SuperDataCategory bf_ternera = new SuperDataCategory.Builder("ternera recriada").build();
    //vaca vacia
    SuperDataCategory bf_vaca_vacia = new SuperDataCategory.Builder("vaca vacía recriada").build();
    //vaquillona vacia
    SuperDataCategory bf_vaquillona_vacia = new SuperDataCategory.Builder("vaq.vacía recriada").build();
    //VAca cut
    SuperDataCategory bf_cut = new SuperDataCategory.Builder("vaca cut recriada").build();
    //lote de compra
    SuperDataCategory bf_lote_compra = new SuperDataCategory.Builder("lote compra").build();

    // <editor-fold defaultstate="collapsed" desc="api eco imef">
    //beefCattleCategoryTERNERO
    public int getBFTernero_saleHeads() {
        // These accessors expose finishing figures per category. Sale heads are the final counts
        // and dead heads are the category's dead count. The sale and buy totals are the final and
        // initial category weight and value, the same figures calculateBeefFinishingValues reads
        // before applying costs.
        return bf_ternero.getFinalCount();
    }

    public int getBFTernero_deadHeads() {
        // The dead count is exposed separately; calculateBeefFinishingValues does not read it
        // directly.
        return bf_ternero.getDeadCount();
    }

    public double getBFTernero_saleTotalWeight() {
        // Total final kilos of the calf category, the same figure the finishing meat output sums.
        return bf_ternero.getFinalCategoryWeigth();
    }

    public double getBFTernero_saleTotalValue() {
        // The sale value here is gross; calculateBeefFinishingValues deducts the finishing sale
        // cost when it builds its own totals.
        return bf_ternero.getFinalCategoryPrice();
    }

    public double getBFTernero_buyTotalWeight() {
        // Total initial kilos, the same figure the finishing meat input sums.
        return bf_ternero.getInitialCategoryWeigth();
    }

    public double getBFTernero_buyTotalValue() {
        // The buy value is likewise gross, without the finishing buy cost or the cession share.
        return bf_ternero.getInitialCategoryPrice();
    }

    // end bf_ternero
    //beefCattleCategoryTERNERA
    public int getBFTernera_saleHeads() {
        // The heifer-calf accessors mirror the calf accessors above, reading bf_ternera.
        return bf_ternera.getFinalCount();
    }

    public int getBFTernera_deadHeads() {
        return bf_ternera.getDeadCount();
    }

    public double getBFTernera_saleTotalWeight() {
        return bf_ternera.getFinalCategoryWeigth();
    }

    public double getBFTernera_saleTotalValue() {
        return bf_ternera.getFinalCategoryPrice();
    }

    public double getBFTernera_buyTotalWeight() {
        return bf_ternera.getInitialCategoryWeigth();
    }

    public double getBFTernera_buyTotalValue() {
        return bf_ternera.getInitialCategoryPrice();
    }

    // end bf_ternera
    //beefCattleCategoryVACA VACIA
    public int getBFVacaVacia_saleHeads() {
        // Empty-cow figures, read from bf_vaca_vacia, with the same gross values as above.
        return bf_vaca_vacia.getFinalCount();
    }

    public int getBFVacaVacia_deadHeads() {
        return bf_vaca_vacia.getDeadCount();
    }

    public double getBFVacaVacia_saleTotalWeight() {
        return bf_vaca_vacia.getFinalCategoryWeigth();
    }

    public double getBFVacaVacia_saleTotalValue() {
        return bf_vaca_vacia.getFinalCategoryPrice();
    }

    public double getBFVacaVacia_buyTotalWeight() {
        return bf_vaca_vacia.getInitialCategoryWeigth();
    }

    public double getBFVacaVacia_buyTotalValue() {
        return bf_vaca_vacia.getInitialCategoryPrice();
    }

    // end bf_vaca_vacia
    //beefCattleCategoryVAQUILLONA VACIA
    public int getBFVaquillonaVacia_saleHeads() {
        // Empty-heifer figures, read from bf_vaquillona_vacia.
        return bf_vaquillona_vacia.getFinalCount();
    }

    public int getBFVaquillonaVacia_deadHeads() {
        return bf_vaquillona_vacia.getDeadCount();
    }

    public double getBFVaquillonaVacia_saleTotalWeight() {
        return bf_vaquillona_vacia.getFinalCategoryWeigth();
    }

    public double getBFVaquillonaVacia_saleTotalValue() {
        return bf_vaquillona_vacia.getFinalCategoryPrice();
    }

    public double getBFVaquillonaVacia_buyTotalWeight() {
        return bf_vaquillona_vacia.getInitialCategoryWeigth();
    }

    public double getBFVaquillonaVacia_buyTotalValue() {
        return bf_vaquillona_vacia.getInitialCategoryPrice();
    }

// end bf_vaquillona_vacia
    //beefCattleCategoryCUT
    public int getBFCut_saleHeads() {
        // Cut cow figures, read from bf_cut.
        return bf_cut.getFinalCount();
    }

    public int getBFCut_deadHeads() {
        return bf_cut.getDeadCount();
    }

    public double getBFCut_saleTotalWeight() {
        return bf_cut.getFinalCategoryWeigth();
    }

    public double getBFCut_saleTotalValue() {
        return bf_cut.getFinalCategoryPrice();
    }

    public double getBFCut_buyTotalWeight() {
        return bf_cut.getInitialCategoryWeigth();
    }

    public double getBFCut_buyTotalValue() {
        return bf_cut.getInitialCategoryPrice();
    }

// end bf_cut
    //beefCattleCategoryLOTE COMPRA
    public int getBFLoteCompra_saleHeads() {
        // Bought-lot figures. Its initial count is set directly through setBFBoughts_heads rather
        // than from a cow-calf share.
        return bf_lote_compra.getFinalCount();
    }

    public int getBFLoteCompra_deadHeads() {
        return bf_lote_compra.getDeadCount();
    }

    public double getBFLoteCompra_saleTotalWeight() {
        return bf_lote_compra.getFinalCategoryWeigth();
    }

    public double getBFLoteCompra_saleTotalValue() {
        return bf_lote_compra.getFinalCategoryPrice();
    }

    public double getBFLoteCompra_buyTotalWeight() {
        return bf_lote_compra.getInitialCategoryWeigth();
    }

    public double getBFLoteCompra_buyTotalValue() {
        // Buy value of the bought lot before the finishing buy cost, which
        // calculateBeefFinishingValues always adds for this lot.
        return bf_lote_compra.getInitialCategoryPrice();
    }

// end bf_lote_compra
    //</editor-fold>
}
