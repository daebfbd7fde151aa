/*
 * Holds six numeric factors: one for each of the five supplement names defined as constants in
 * Supplementation, plus a transfer reduction factor. getEvToStockFeed picks a factor by matching a
 * feed name against those constants. An unrecognised name logs a warning and yields 0.0 instead of
 * throwing. Equality compares all six doubles with ==, and hashCode mixes the bit pattern of each
 * into one running value.
 */
package quanovia.ddr_project.model.feed_on_offer;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

import quanovia.ddr_project.model.feed_budget.Supplementation;

public class ConversionParams {

    private double evToOwnBale;
    private double evToBoughtBale;
    private double evToKgSilage;
    private double evToKgConcentrate;
    private double evToKgOther;
    private double transferReductionFactor;

    /**
     * Arguments map by position to the five feed factors and then the reduction factor; all are
     * double, so the compiler cannot catch them being swapped.
     */
    public ConversionParams(double ownBale, double boughtBale, double kgSilage, double kgConcentrate, double kgOther,
            double reducFactor){
        evToOwnBale = ownBale;
        evToBoughtBale = boughtBale;
        evToKgSilage = kgSilage;
        evToKgConcentrate = kgConcentrate;
        evToKgOther = kgOther;
        transferReductionFactor = reducFactor;
    }

    public double getEvToBoughtBale() {
        return evToBoughtBale;
    }

    public void setEvToBoughtBale(double evToBoughtRollo) {
        this.evToBoughtBale = evToBoughtRollo;
    }

    public double getEvToKgConcentrate() {
        return evToKgConcentrate;
    }

    public void setEvToKgConcentrate(double evToKgConcentrado) {
        this.evToKgConcentrate = evToKgConcentrado;
    }

    public double getEvToKgOther() {
        return evToKgOther;
    }

    public void setEvToKgOther(double evToKgOther) {
        this.evToKgOther = evToKgOther;
    }

    public double getEvToKgSilage() {
        return evToKgSilage;
    }

    public void setEvToKgSilage(double evToKgSilo) {
        this.evToKgSilage = evToKgSilo;
    }

    public double getEvToOwnBale() {
        return evToOwnBale;
    }

    public void setEvToOwnBale(double evToOwnRollo) {
        this.evToOwnBale = evToOwnRollo;
    }

    public double getTransferReductionFactor() {
        return transferReductionFactor;
    }

    public void setTransferReductionFactor(double transferReductionFator) {
        this.transferReductionFactor = transferReductionFator;
    }

    /**
     * Matching uses exact String.equals calls on the argument, so a null name throws
     * NullPointerException and a name differing only in case falls through to the warning.
     */
    public double getEvToStockFeed(String stockFeedName){
        if (stockFeedName.equals(Supplementation.OWN_BALE)){
            return evToOwnBale;
        }else if (stockFeedName.equals(Supplementation.BOUGHT_BALE)){
            return evToBoughtBale;
        }else if (stockFeedName.equals(Supplementation.SILAGE)){
            return evToKgSilage;
        }else if (stockFeedName.equals(Supplementation.CONCENTRATE)){
            return evToKgConcentrate;
        }else if (stockFeedName.equals(Supplementation.OTHER)){
            return evToKgOther;
        }else{
            logger.warn("Se intent\u00f3 de crear un nuevo suplemento ("+stockFeedName+").");
            // Returning zero means any amount multiplied by this factor adds nothing, instead of
            // stopping the caller.
            return 0.0;
        }
    }

    @Override
    public boolean equals(Object obj) {
        // Non-ConversionParams objects and null fail the instanceof check; matching values in
        // every one of the six fields is needed for equality.
        if (obj instanceof ConversionParams){
            return ((ConversionParams)obj).getEvToOwnBale() == evToOwnBale &&
                    ((ConversionParams)obj).getEvToBoughtBale() == evToBoughtBale &&
                    ((ConversionParams)obj).getEvToKgSilage() == evToKgSilage &&
                    ((ConversionParams)obj).getEvToKgConcentrate() == evToKgConcentrate &&
                    ((ConversionParams)obj).getEvToKgOther() == evToKgOther &&
                    ((ConversionParams)obj).getTransferReductionFactor() == transferReductionFactor;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int hash = 5;
        // Each double is folded like Double.hashCode, XORing its high 32 bits into the low ones,
        // then combined with a factor of 19 in field order.
        hash = 19 * hash + (int) (Double.doubleToLongBits(this.evToOwnBale) ^ (Double.doubleToLongBits(this.evToOwnBale) >>> 32));
        hash = 19 * hash + (int) (Double.doubleToLongBits(this.evToBoughtBale) ^ (Double.doubleToLongBits(this.evToBoughtBale) >>> 32));
        hash = 19 * hash + (int) (Double.doubleToLongBits(this.evToKgSilage) ^ (Double.doubleToLongBits(this.evToKgSilage) >>> 32));
        hash = 19 * hash + (int) (Double.doubleToLongBits(this.evToKgConcentrate) ^ (Double.doubleToLongBits(this.evToKgConcentrate) >>> 32));
        hash = 19 * hash + (int) (Double.doubleToLongBits(this.evToKgOther) ^ (Double.doubleToLongBits(this.evToKgOther) >>> 32));
        hash = 19 * hash + (int) (Double.doubleToLongBits(this.transferReductionFactor) ^ (Double.doubleToLongBits(this.transferReductionFactor) >>> 32));
        return hash;
    }
    /**
     * A static field is set up when the class initialises, so it is ready in getEvToStockFeed even
     * though it is declared after that method.
     */
    public static final Log logger = LogFactory.getLog(ConversionParams.class);
}
