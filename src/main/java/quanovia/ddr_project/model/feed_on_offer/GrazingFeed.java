package quanovia.ddr_project.model.feed_on_offer;

import java.util.Arrays;

import quanovia.ddr_project.util.ArrayUtils;
import quanovia.ddr_project.util.DateUtils;

/**
 * It represents a feed that may be offer to heard.
 * Contains name, offer, type and information about implantation and util life
 * 
 */
public class GrazingFeed implements Comparable {

    /**
     * Constructor of class.
     * @param name Name of feed.
     * @param onOffer A monthly offer for 12 months.
     * @param type A categorization of the type of feed.
     * @param source A source information.
     */
    public GrazingFeed(int id, String name, double[] onOffer,
            String type, String source) {
        this.name = name;
        this.onOffer = onOffer;
        this.source = source;
        this.type = type;
        this.id = id;
        // Default implantation values.
        this.implantationCost = 0;
        // Defaults to 2 years. copy() sets the real value after construction.
        this.utilLife = 2;
        // This call derives meanOffer and anualOffer. The plain field assignments above leave both
        // at 0.
        setOnOffer(onOffer);
    }

    private int id;
    private String name;
    private double[] onOffer;
    private String source;
    private String type;
    private double implantationCost;

    /**
     * Util life in years of this feed (for perennial grasslands).
     */
    private int utilLife;
    private double meanOffer;
    private double anualOffer;

    /**
     * Get feed id.
     * @return Feed id.
     */
    public int getId() {
        return id;
    }

    /**
     * Feed id setter.
     * @param id New feed id.
     */
    public void setId(int id) {
        this.id = id;
    }

    /**
     * Feed name getter.
     * @return Feed Name.
     */
    public String getName() {
        return name;
    }

    /**
     * Feed name setter.
     * @param Name New feed name.
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * Implatation cost setter.
     * @param ic New implantation cost.
     */
    public void setImplantationCost(double ic) {
        implantationCost = ic;
    }

    /**
     * Get feed implatation cost.
     * @return Implatation cost.
     */
    public double getImplantationCost() {
        return implantationCost;
    }

    /**
     * Util life setter.
     * @param life New util life.
     */
    public void setUtilLife(Integer life) {
        // life is unboxed, so a null argument throws NullPointerException.
        utilLife = life;
    }

    /**
     * Get feed util life.
     * @return Util life.
     */
    public int getUtilLife() {
        return utilLife;
    }

    /**
     * Get feed moth offer.
     * @return Return array with mothly offers.
     */
    public double[] getOnOffer() {
        return onOffer;
    }

    /**
     * Offer setter.
     * @param onOffer New array with mothly offer.
     */
    public void setOnOffer(double[] onOffer) {
        // The array is kept by reference. Editing it later does not update meanOffer or anualOffer
        // until this method runs again. onOffer must not be null.
        this.onOffer = onOffer;
        int values = 0;
        double sum = 0;
        anualOffer = 0;
        for (int i = 0; i < onOffer.length; i++) {
            // Zero months are skipped, so the mean covers only months with offer. For example,
            // {10, 20, then ten zeros} gives a mean of 15, not 2.5.
            if (onOffer[i] != 0) {
                sum += onOffer[i];
                values++;
                // Each month's value is weighted by its day count from DateUtils.getDaysMonth(i).
                anualOffer += onOffer[i] * DateUtils.getDaysMonth(i);
            }
        }
        // With every month zero, or an empty array, values stays 0 and this gives 0.0/0 = NaN.
        meanOffer = sum / values;
    }

    /**
     * Getter for feed type.
     * @return Feed type.
     */
    public String getType() {
        return type;
    }

    /**
     * Feed type setter.
     * @param typeInfo New feed type.
     */
    public void setType(String typeInfo) {
        this.type = typeInfo;
    }

    /**
     * Feed source getter for feed.
     * @return Feed source.
     */
    public String getSource() {
        return source;
    }

    /**
     * Feed source setter for feed.
     * @param sourceInfo New feed source.
     */
    public void setSource(String sourceInfo) {
        this.source = sourceInfo;
    }

    /**
     * Get anual offer of the feed.
     * @return Anual offer;
     */
    public double getAnualOffer() {
        return anualOffer;
    }

    /**
     * Get mean offer value.
     * @return Mean offer value.
     */
    public double getMeanOffer() {
        return meanOffer;
    }

    /**
     * Compares every stored field except meanOffer and anualOffer, which follow from onOffer.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        final GrazingFeed other = (GrazingFeed) obj;
        if (this.id != other.id) {
            return false;
        }
        if ((this.name == null) ? (other.name != null)
                : !this.name.equals(other.name)) {
            return false;
        }
        if (!Arrays.equals(this.onOffer, other.onOffer)) {
            return false;
        }
        if ((this.source == null) ? (other.source != null)
                : !this.source.equals(other.source)) {
            return false;
        }
        if ((this.type == null) ? (other.type != null)
                : !this.type.equals(other.type)) {
            return false;
        }
        if (this.implantationCost != other.implantationCost) {
            return false;
        }
        if (this.utilLife != other.utilLife) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hash = 5;
        // id is left out of the hash. This stays consistent with equals, because equals only adds
        // conditions on top.
        hash = 47 * hash + (this.name != null ? this.name.hashCode() : 0);
        hash = 47 * hash + Arrays.hashCode(this.onOffer);
        hash = 47 * hash + (this.source != null ? this.source.hashCode() : 0);
        hash = 47 * hash + (this.type != null ? this.type.hashCode() : 0);
        hash = 47 * hash + (int) (Double.doubleToLongBits(this.implantationCost)
                ^ (Double.doubleToLongBits(this.implantationCost) >>> 32));
        hash = 47 * hash + this.utilLife;
        return hash;
    }

    @Override
    public int compareTo(Object obj) {
        GrazingFeed rs = (GrazingFeed) obj;
        // Names that differ only in case compare as 0 even when equals is false, so a sorted set
        // keeps only one of them. A non-GrazingFeed argument throws ClassCastException.
        return getName().compareToIgnoreCase(rs.getName());
    }

    /**
     * Deep copy of feed object.
     * @return Deep copy of the feed.
     */
    public GrazingFeed copy() {
        GrazingFeed copy = new GrazingFeed(getId(), getName(),
                ArrayUtils.copyDouble(getOnOffer()),
                getType(), getSource());
        // These are set after construction because the constructor resets them to 0 and 2.
        copy.setImplantationCost(getImplantationCost());
        copy.setUtilLife(getUtilLife());
        return copy;
    }
}
