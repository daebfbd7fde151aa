/*
 * Projects one year's sales and purchases of a herd from a DDRModel and derives meat production
 * and net result. doYearlyCalcuation first writes head counts into the model's data categories
 * from its herd figures. It then collects ten sale categories and two purchase categories and sums
 * their weight and money, deducting selling expenses and adding buying expenses. Finally it takes
 * out minus in for both kilos and money. The getters return the figures as of the last call.
 */
package quanovia.ddr_project.model;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import quanovia.ddr_project.model.yearly_projection.DataCategory;
import quanovia.ddr_project.util.Round;

/**
 * Holds the yearly data for the stocking rates.
 *
 */
public class DDRYearlyProjection {

    /**
     * The model is both read and written: countCows stores counts back into its categories, and
     * the sell and buy sums read from those same category objects.
     */
    private DDRModel ddrModel;
    private List<DataCategory> toSellCategories;
    private List<DataCategory> toBuyCategories;

    /**
     * Results of the last doYearlyCalcuation call; they stay 0.0 until the first call. The ByHead
     * values divide by getNro_vientres_inicial, so an initial count of zero gives Infinity or NaN
     * rather than an exception.
     */
    double outKgTotal;
    double outKgTotalByHead;
    double outMoneyTotal;
    double outMoneyTotalByHead;
    double inKgTotal;
    double inKgTotalByHead;
    double inMoneyTotal;
    double inMoneyTotalByHead;
    double MeatProduction;
    double NetCost;



    public DDRYearlyProjection(DDRModel ddrmodel) {
        this.ddrModel = ddrmodel;
        
    }
    /**
     * Calculates the yearly sell and buy totals, the meat production and the
     * net cost.
     *
     */
    public void doYearlyCalcuation() {

        // Fresh lists on each call, so a list returned earlier by a getter is left as it was and
        // no category is added twice.
        toSellCategories = new LinkedList<DataCategory>();
        toBuyCategories = new LinkedList<DataCategory>();
        
        // Counts are written into the categories before any of their totals are read below.
        countCows();
        toSellCategories.add(ddrModel.getDcOut_CUTs());
        toSellCategories.add(ddrModel.getDcOut_ternera());
        toSellCategories.add(ddrModel.getDcOut_ternero());
        toSellCategories.add(ddrModel.getDcOut_toro_viejo());
        toSellCategories.add(ddrModel.getDcOut_vaca_descarte());
        toSellCategories.add(ddrModel.getDcOut_vaca_vacia());
        toSellCategories.add(ddrModel.getDcOut_vaq_descarte());
        toSellCategories.add(ddrModel.getDcOut_vaq_descarte_pres());
        toSellCategories.add(ddrModel.getDcOut_vaq_vacia());
        toSellCategories.add(ddrModel.getDcOut_vientre_NPT());
        countSellResults(toSellCategories);

        toBuyCategories.add(ddrModel.getDcIn_toro_nuevo());
        toBuyCategories.add(ddrModel.getDcIn_vaq_reposicion());
        countBuyResults(toBuyCategories);

        // Both are out minus in; for example 97000 money out and 51000 in give a NetCost of 46000.
        MeatProduction = outKgTotal - inKgTotal;
        NetCost = outMoneyTotal - inMoneyTotal;
    }

    private void countCows() {

        //toros comprados y vendidos: la misma cantidad a reponer
        ddrModel.dcIn_toro_nuevo.setCount(ddrModel.nro_toros_a_reponer);
        // Bulls bought and old bulls sold both take nro_toros_a_reponer, so each replaced bull
        // appears once on each side.
        ddrModel.dcOut_toro_viejo.setCount(ddrModel.nro_toros_a_reponer);
        //hembras de reposicion comprada
        ddrModel.dcIn_vaq_reposicion.setCount(ddrModel.nro_reposicion_x_compra);

        //calculo Vaquillona Vacias (menores que 2, mas vacilas repetidoras)
        int vaqVacias = ddrModel.nro_reposicion_estabilizadora -  Round.roundToInt(
                ddrModel.nro_reposicion_estabilizadora * ddrModel.pcj_prenez_rodeo);
        // Worked case: an nro_reposicion_estabilizadora of 24 at a pcj_prenez_rodeo of 0.75 gives
        // 18 pregnant and 6 empty heifers; with an nro_vientres_vacios of 30, the remaining 24 are
        // counted as empty cows.
        ddrModel.setCount_dcOut_vaq_vacia(vaqVacias);

        //Vacas Vacias: total vacia menos vaquillonas vacias
        int vacasVacias = ddrModel.nro_vientres_vacios - vaqVacias;
        ddrModel.setCount_dcOut_vaca_vacia(vacasVacias);

        //vaquillonas preñadas descartadas
        int vaqPrenada = ddrModel.nro_reposicion_estabilizadora - vaqVacias;
        // Continuing the case, the 18 pregnant heifers at a pcj_descarte_rodeo of 0.5 give 9
        // culled heifers, and with an nro_descartes of 15 the other 6 are culled cows. None of
        // these subtractions is clamped, so a heifer figure above the total yields a negative cow
        // count.
        int vaqDescartada = Round.roundToInt(vaqPrenada * ddrModel.pcj_descarte_rodeo);
        ddrModel.dcOut_vaq_descarte.setCount(vaqDescartada);

        //vacas descartadas: total de descartes menos vaquillonas descartadas
        int vacaDescartada = ddrModel.nro_descartes - vaqDescartada;
        ddrModel.dcOut_vaca_descarte.setCount(vacaDescartada);

        //cuts destetadas + NO destetadas
        ddrModel.setCount_dcOut_CUTs(ddrModel.nro_cuts_destetadas + ddrModel.nro_cuts_no_destetadas);

        ddrModel.dcOut_vientre_NPT.setCount(ddrModel.nro_npt1 + ddrModel.nro_npt2);
        ddrModel.dcOut_ternero.setCount(ddrModel.nro_terneros_machos);
        ddrModel.dcOut_ternera.setCount(ddrModel.nro_terneras_a_venta);
        ddrModel.dcOut_vaq_descarte_pres.setCount(ddrModel.nro_vaquillonas_descartadas);

    }
    /**
     * Sums the weight and money of the sold categories, net of selling
     * expenses.
     *
     * @param outCategories The data categories.
     */
    private void countSellResults(List<DataCategory> outCategories) {
        double kilos = 0;
        double money = 0;

        for (Iterator<DataCategory> it = outCategories.iterator(); it.hasNext();) {
            DataCategory dc = it.next();
            kilos += dc.getTotalWeightMeanOut();
            money += dc.getTotalPriceOut();
        }

        outKgTotal = kilos;
        outKgTotalByHead = kilos / ddrModel.getNro_vientres_inicial();

        // The selling rate is a fraction deducted from the gross sum: 100000 at 0.03 becomes
        // 97000. Kilos stay gross.
        money = money * (1 - ddrModel.getPcj_gastos_x_venta());
        outMoneyTotal =  money;
        outMoneyTotalByHead = money / ddrModel.getNro_vientres_inicial();
    }

    /**
     * Mirrors countSellResults for purchases, reading the same getTotalWeightMeanOut and
     * getTotalPriceOut getters on each bought category.
     */
    private void countBuyResults(List<DataCategory> inCategories) {
        double kilos = 0;
        double money = 0;

        for (Iterator<DataCategory> it = inCategories.iterator(); it.hasNext();) {
            DataCategory dc = it.next();
            kilos += dc.getTotalWeightMeanOut();
            money += dc.getTotalPriceOut();
        }

        inKgTotal = kilos;
        inKgTotalByHead = kilos / ddrModel.getNro_vientres_inicial();

        // Buying expenses are added instead: 50000 at a rate of 0.02 becomes 51000.
        money = money * (1 + ddrModel.getPcj_gastos_x_compra());
        inMoneyTotal = money;
        inMoneyTotalByHead = money / ddrModel.getNro_vientres_inicial();
    }


    public double getInKgTotal() {
        return inKgTotal;
    }

    public double getInKgTotalByHead() {
        return inKgTotalByHead;
    }

    public double getInMoneyTotal() {
        return inMoneyTotal;
    }

    public double getInMoneyTotalByHead() {
        return inMoneyTotalByHead;
    }

    public double getOutKgTotal() {
        return outKgTotal;
    }

    public double getOutKgTotalByHead() {
        return outKgTotalByHead;
    }

    public double getOutMoneyTotal() {
        return outMoneyTotal;
    }

    public double getOutMoneyTotalByHead() {
        return outMoneyTotalByHead;
    }

    public double getMeatProduction() {
        return MeatProduction;
    }

    public double getNetCost() {
        return NetCost;
    }

    /**
     * Both lists are null until doYearlyCalcuation has run once.
     */
    public List<DataCategory> getToBuyCategories() {
        return toBuyCategories;
    }

    public List<DataCategory> getToSellCategories() {
        return toSellCategories;
    }

}
