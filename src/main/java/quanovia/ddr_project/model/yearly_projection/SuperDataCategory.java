/*
 * Describes a category over a projection period with separate initial and final mean weights and
 * prices per kilo. The final head count is the initial count reduced by the mortality fraction and
 * rounded. The derived figures build on that count: totals are mean weight times count, values are
 * total weight times price, and net figures are final minus initial. Builder supplies the inputs,
 * either all at once or through noChangeWeight for categories whose weight and price stay fixed.
 * Identity in equals and hashCode rests on the name only.
 */
package quanovia.ddr_project.model.yearly_projection;

import java.util.Objects;

import quanovia.ddr_project.util.Round;

public class SuperDataCategory {
    
    //Name of this category
    private String name;
    //Initial mean weight of this category
    private double initialWeightMean;
    //Final mean weigtht of this category
    private double finalWeightMean;
    //Initial price of this category
    private double initialPrice;
    //Final price of this category
    private double finalPrice;
    //Initial amount of animals
    private int initialCount;
    /**
     * Used as a fraction between 0 and 1 by getFinalCount, so 0.03 removes 3% of the head.
     */
    private double mortality;  //porcentaje de mortalidad
    
    /**
     * Category names; since equals and hashCode use only the name, two instances with one of these
     * names count as the same category whatever their figures.
     */
    public static final String CC_TORO = "toro";
    public static final String CC_VAQUILLONA_REPOSICION = "vaq.reposición";
    public static final String CC_VACA_VACIA = "vaca vacía";
    public static final String CC_VAQUILLONA_VACIA = "vaq.vacía";
    public static final String CC_VACA_DESCARTE = "vaca descarte";
    public static final String CC_VAQUILLONA_DESCARTE = "vaq.descarte";
    public static final String CC_CUT = "CUT";
    public static final String CC_VIENTRE_NTP = "vientre NPT";
    public static final String CC_TERNERO = "ternero";
    public static final String CC_TERNERA = "ternera";
    public static final String CC_VAQUILLONA_DESCARTE_PRESERVICIO = "vaq.descarte pre.";
    
    /**
     * A second set of names, distinct from the CC_ names, so they form separate categories under
     * equals.
     */
    public static final String BF_TERNERO = "ternero recriado";
    public static final String BF_TERNERA = "ternera recriada";
    public static final String BF_VACA_VACIA = "vaca vacía recriada";
    public static final String BF_VAQUILLONA_VACIA = "vaq.vacía recriada";
    public static final String BF_CUT = "vaca cut recriada";
    public static final String BF_LOTE_COMPRA = "lote compra";
    
    /**
     * Builder whose numbers start at 0 and mortality at 0.0 unless set.
     */
    public static class Builder{
        
        private String name;
        private double initialWeightMean;
        private double finalWeightMean;
        private double initialPrice;
        private double finalPrice;
        private int initialCount;
        private double mortality = 0.0;
        
        public Builder(String name){
            this.name = name;
        }
        
        /**
         * Supplies every value at once; mortality is taken as a fraction, like the field.
         */
        public Builder(String name, double initialWeightMean, double finalWeightMean,
                double initialPrice, double finalPrice, int initialCount, double mortality){
            this.name = name;
            this.initialWeightMean = initialWeightMean;
            this.finalWeightMean = finalWeightMean;
            this.initialPrice = initialPrice;
            this.finalPrice = finalPrice;
            this.initialCount = initialCount;
            this.mortality = mortality;
        }
        
        /**
         * Overwrites every field, name included, with the final weight and price set equal to the
         * initial ones, so only mortality can make final and initial totals differ.
         */
        public Builder noChangeWeight(String name, double weight, double price, int initialCount, double mortality){
            this.name = name;
            this.initialWeightMean = weight;
            this.finalWeightMean = weight;
            this.initialPrice = price;
            this.finalPrice = price;
            this.initialCount = initialCount;
            this.mortality = mortality;
            return this;
        }
        
        /**
         * Like the other noChangeWeight but resets mortality to 0.0, so all head survive and net
         * weight and net value come out 0.
         */
        public Builder noChangeWeight(String name, double weight, double price, int initialCount){
            this.name = name;
            this.initialWeightMean = weight;
            this.finalWeightMean = weight;
            this.initialPrice = price;
            this.finalPrice = price;
            this.initialCount = initialCount;
            this.mortality = 0.0;
            return this;
        }
        
        public SuperDataCategory build(){
            return new SuperDataCategory(this);
        }
    }
    
    public SuperDataCategory(Builder builder){
        this.name = builder.name;
        this.initialWeightMean = builder.initialWeightMean;
        this.finalWeightMean = builder.finalWeightMean;
        this.initialPrice = builder.initialPrice;
        this.finalPrice = builder.finalPrice;
        this.initialCount = builder.initialCount;
        this.mortality = builder.mortality;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getInitialWeightMean() {
        return initialWeightMean;
    }

    public void setInitialWeightMean(double initialWeightMean) {
        this.initialWeightMean = initialWeightMean;
    }

    public double getFinalWeightMean() {
        return finalWeightMean;
    }

    public void setFinalWeightMean(double finalWeightMean) {
        this.finalWeightMean = finalWeightMean;
    }

    public double getInitialPrice() {
        return initialPrice;
    }

    public void setInitialPrice(double initialPrice) {
        this.initialPrice = initialPrice;
    }

    public double getFinalPrice() {
        return finalPrice;
    }

    public void setFinalPrice(double finalPrice) {
        this.finalPrice = finalPrice;
    }

    public int getInitialCount() {
        return initialCount;
    }

    public void setInitialCount(int initialCount) {
        this.initialCount = initialCount;
    }

    public double getMortality() {
        return mortality;
    }

    public void setMortality(double mortality) {
        this.mortality = mortality;
    }
    
    /**
     * Survivors after mortality, rounded through Round.roundToInt: 100 head at 0.03 gives 97.
     */
    public int getFinalCount(){
        return Round.roundToInt(this.getInitialCount() * (1.0 - this.getMortality()));
    }
    
    /**
     * Taken as a difference, so dead and surviving head always add up to the initial count even
     * after rounding: 100 head at 0.03 gives 3.
     */
    public int getDeadCount(){
        return this.getInitialCount() - this.getFinalCount();
    }
    
    public double getInitialCategoryWeigth(){
        return this.getInitialWeightMean()*this.getInitialCount();
    }
    
    public double getFinalCategoryWeigth(){
        return this.getFinalWeightMean()*this.getFinalCount();
    }
    
    /**
     * Weight gained by the category, counting only survivors at the end. With 100 head at 200 kg
     * and 97 survivors at 300 kg this gives 29100 - 20000 = 9100 kg. Heavy mortality can make the
     * result negative.
     */
    public double getFinalCategoryNetWeight(){
        return this.getFinalCategoryWeigth() - this.getInitialCategoryWeigth();
    }
    
    public double getInitialCategoryPrice(){
        return this.getInitialCategoryWeigth()*this.getInitialPrice();
    }
    
    public double getFinalCategoryPrice(){
        return this.getFinalCategoryWeigth()*this.getFinalPrice();
    }
    
    /**
     * Value gained over the period: with initial price 2 and final price 1.8 in the example above,
     * 52380 - 40000 = 12380.
     */
    public double getFinalCategoryNetPrice(){
        return this.getFinalCategoryPrice() - this.getInitialCategoryPrice();
    }

    /**
     * Hashes the name through Objects.hashCode, which maps a null name to 0.
     */
    @Override
    public int hashCode() {
        int hash = 7;
        hash = 79 * hash + Objects.hashCode(this.name);
        return hash;
    }

    /**
     * Equal when the names match through Objects.equals, so two null names are equal. The getClass
     * check means an instance of a subclass never equals a plain SuperDataCategory.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        final SuperDataCategory other = (SuperDataCategory) obj;
        if (!Objects.equals(this.name, other.name)) {
            return false;
        }
        return true;
    }
}
