/*
 * Holds one livestock category for a yearly projection: a mean weight per head, a price per kilo,
 * a head count and optional growth. When grow is set, the outgoing weight is the mean weight plus
 * daily gain over monthToGrow 30-day months; otherwise it is the mean weight unchanged. Per-head
 * and total prices both multiply that outgoing weight by the price per kilo. Instances are made
 * through the nested Builder and stay mutable through setters.
 */
package quanovia.ddr_project.model.yearly_projection;

public class DataCategory {
    
    private String name;
    /**
     * Mean weight per head in kilos, the base of every weight and price figure and the divisor in
     * setPriceByHead.
     */
    private double weigthMean;
    private double price; //price by kg
    /**
     * Weight added per day, as used by growDataCategory.
     */
    private double lwg;
    private int monthToGrow;
    private int count;
    /**
     * Selects between grown and unchanged weight in getWeightMeanOut; it never alters weigthMean
     * itself.
     */
    private boolean grow;
    
    /**
     * Category names stored in the name field; hashCode depends on the name alone, so these
     * strings decide hash placement.
     */
    public static final String DC_TORO_NUEVO    = "toro nuevo";
    public static final String DC_VAQUILLONA_REPOSICION    = "vaq.reposición";
    public static final String DC_VACA_VACIA    = "vaca vacía";
    public static final String DC_VAQUILLONA_VACIA    = "vaq.vacía";
    public static final String DC_VACA_DESCARTE    = "vaca descarte";
    public static final String DC_VAQUILLONA_DESCARTE    = "vaq.descarte";
    public static final String DC_CUT    = "CUT";
    public static final String DC_VIENTRE_NTP    = "vientre NPT";
    public static final String DC_TERNERO    = "ternero";
    public static final String DC_TERNERA    = "ternera";
    public static final String DC_VAQUILLONA_DESCARTE_PRESERVICIO    = "vaq.descarte pre.";
    public static final String DC_TORO_VIEJO    = "toro viejo";
    
    /**
     * Fluent builder; unset numeric fields stay 0 and grow stays false, so a category built from a
     * name alone has no weight, price or count.
     */
    public static class Builder{
        private String name;
        private double weigthMean;
        private double price; //price by kg
        private double lwg;
        private int monthToGrow;
        private int count;
        private boolean grow = false;
        
        public Builder(String name){
            this.name = name;
        }
        
        public Builder price(double price){
            this.price = price;
            return this;
        }
        
        public Builder weigthMean(double weigthMean){
            this.weigthMean = weigthMean;
            return this;
        }
        
        public Builder lwg(double lwg){
            this.lwg = lwg;
            return this;
        }
        
        public Builder monthToGrow(int monthToGrow){
            this.monthToGrow = monthToGrow;
            return this;
        }
        
        public Builder count(int count){
            this.count = count;
            return this;
        }
        
        public Builder grow(boolean bol){
            this.grow = bol;
            return this;
        }
        
        public DataCategory build(){
            return new DataCategory(this);
        }
    }
    
    /**
     * Copies the builder's values into the new category, so later changes to the builder do not
     * reach it.
     */
    public DataCategory(Builder builder){
        this.name = builder.name;
        this.weigthMean = builder.weigthMean;
        this.price = builder.price;
        this.lwg = builder.lwg;
        this.monthToGrow = builder.monthToGrow;
        this.count = builder.monthToGrow;
        this.grow = builder.grow;
        this.count = builder.count;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getPriceByKilo() {
        return price;
    }

    public void setPriceByKilo(double price) {
        this.price = price;
    }
    
    /**
     * Value of one head, from price per kilo times mean weight: 2.5 per kilo at 400 kg gives 1000.
     */
    public double getPriceByHead(){
        return price*weigthMean;
    }
    
    /**
     * Stores a head price back as a per-kilo price using the current weigthMean: 1000 per head at
     * 400 kg stores 2.5. A later weight change then alters getPriceByHead, not the stored kilo
     * price.
     */
    public void setPriceByHead(double priceByHead){
        this.setPriceByKilo(priceByHead / this.weigthMean);
    }

    public double getWeigthMean() {
        return weigthMean;
    }

    public void setWeigthMean(double weigthMean) {
        this.weigthMean = weigthMean;
    }

    public double getLwg() {
        return lwg;
    }

    public void setLwg(double lwg) {
        this.lwg = lwg;
    }

    public int getMonthToGrow() {
        return monthToGrow;
    }

    public void setMonthToGrow(int monthToGrow) {
        this.monthToGrow = monthToGrow;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public boolean getGrow() {
        return this.grow;
    }

    public void setGrow(boolean bol) {
        this.grow = bol;
    }
    
    /**
     * Weight after growth: 200 kg with monthToGrow 6 and lwg 0.5 gives 180 days and 200 + 90 = 290
     * kg.
     */
    private double growDataCategory(){
        double initialWeight = this.weigthMean;
        // months counted as 30 days
        int daysToGrow = 30 * this.getMonthToGrow();
        double finalWeight = initialWeight + daysToGrow * this.lwg;
        return finalWeight;
    }
    
    public double getWeightMeanOut(){
        if(this.grow){
            return this.growDataCategory();
        }else{
            return this.weigthMean;
        }
    }
    
    /**
     * Outgoing weight of the whole category; a zero count returns 0 without computing the per-head
     * weight.
     */
    public double getTotalWeightMeanOut(){
        if(this.count != 0){
            return this.getWeightMeanOut() * this.count;
        }else{
            return 0;
        }
    }
    
    /**
     * Outgoing value per head at the stored kilo price: 290 kg at 2.5 gives 725.
     */
    public double getPriceOut(){
        return this.getWeightMeanOut() * this.price;
    }
    
    /**
     * Total outgoing value: 10 head at 290 kg and 2.5 per kilo gives 7250.
     */
    public double getTotalPriceOut(){
        return this.getTotalWeightMeanOut() * this.price;
    }
    
    /**
     * Equal only when every field matches, with doubles compared by exact ==, so values differing
     * in the last bit are unequal.
     */
    @Override
    public boolean equals(Object obj){
        if(obj instanceof DataCategory){
            DataCategory aux = (DataCategory)obj;
            if(this.name.equals(aux.getName())
                && this.price == aux.getPriceByKilo()
                && this.weigthMean == aux.getWeigthMean()
                && this.count == aux.getCount()
                && this.monthToGrow == aux.getMonthToGrow()
                && this.lwg == aux.getLwg()
                && this.grow == aux.getGrow())
                return true;
            else
                return false;
        }else{
            return false;
        }
    }
    
    /**
     * Hashes the name alone, which agrees with equals because equal categories share a name;
     * categories with one name but different figures land in the same bucket.
     */
    @Override
    public int hashCode(){
        int hash = 5;
        hash = 53 * hash + (this.name != null ? this.name.hashCode() : 0);
        return hash;
    }
    
    /**
     * Short form name:count, for example ternero:25.
     */
    @Override
    public String toString(){
        return this.getName()+":"+this.getCount();
    }
}
