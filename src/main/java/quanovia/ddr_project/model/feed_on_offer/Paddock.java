/*
 * Models a grazing paddock as a name, an area in hectares and a list of feed resource ids indexed
 * by month. Monthly ids are resolved against a FeedResources catalogue to turn a per-hectare offer
 * into a whole-paddock daily offer. Other methods compare consecutive months, count months in use
 * to scale the area, and support copying, equality and hashing.
 */
package quanovia.ddr_project.model.feed_on_offer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

import quanovia.ddr_project.util.ArrayUtils;
import quanovia.ddr_project.util.DateUtils;

/**
 * A physical paddock where tha animal could graze.
 *
 */
public class Paddock {

    private String name;
    private double hectare;
    /**
     * One resource id per month, with the month as the list index.
     */
    private List<Integer> resources;

    public Paddock(String name, double ha) {
        this.name = name;
        hectare = ha;
        // Sized for 12 months so that get and set by month index work before any resource is
        // assigned.
        resources = ArrayUtils.initAllIntegerCero(new ArrayList<Integer>(12), 12);
    }

    public double getHectare() {
        return hectare;
    }

    public void setHectare(double hectare) {
        this.hectare = hectare;
    }

    public String getName() {

        return name;

    }

    public void setName(String name) {
        this.name = name;
    }

    public List<Integer> getResources() {
        return resources;
    }

    public void setResources(List<Integer> resources) {
        this.resources = resources;
    }

    public Integer getResourceId(int month) {
        return resources.get(month);
    }

    public boolean containsResource(GrazingFeed resource) {

        // Returns true on the first id equal to the feed's id, and false when no month matches.
        Iterator<Integer> id_res = getResources().iterator();
        while (id_res.hasNext()) {

            int id = id_res.next();
            if (id == resource.getId()) {
                return true;
            }
        }
        return false;
    }

    public void setResourceInMonth(Integer resource, int month) {
        resources.set(month, resource);
    }

    public double getMonthDailyOffer(int month, FeedResources availableResources) {
        if (resources.get(month) != null) {
            GrazingFeed resource = availableResources.getGrazingFeed(resources.get(month));
            if (resource != null) {
                // Offer per hectare for this month times area: an offer of 12.5 on 4 ha gives
                // 50.0.
                return availableResources.getGrazingFeed(resources.get(month)).
                        getOnOffer()[month] * getHectare();
            } else {
                // An id missing from the catalogue is logged and counts as no offer.
                Paddock.logger.warn("Resource not found (" + resources.get(month) + ").");
                return 0.0;
            }
        }
        return 0.0;
    }

    public boolean canTransfer(int month) {
        // Both ids are unboxed, so this month's and the next month's entries must be non-null.
        int resource = resources.get(month);
        int nextResource = resources.get(DateUtils.getNextMonth(month));
        // Same resource in this month and the next one.
        if (resource == nextResource && resource > -1 && nextResource > -1) {
            return true;
        } else {
            return false;
        }
    }

    public double getEffectiveHectare() {

        int monthUse = 0;
        Iterator<Integer> ite = resources.iterator();
        while (ite.hasNext()) {
            int idResource = ite.next();
            // Any non-zero id counts as a month in use, negative ids included.
            if (idResource != 0) {
                monthUse++;
            }

        }
        // Example: 6 used months on 10 ha gives 0.5 * 10 = 5.0.
        return ((double) monthUse / 12) * hectare;
    }

    /**
     * Deep copy of this object.
     *
     * @return A new object with same data.
     */
    public Paddock copy() {
        Paddock copy = new Paddock(name, hectare);
        copy.setResources(ArrayUtils.copyInteger(resources));
        return copy;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof Paddock) {
            // Hectare is compared with exact ==, and resources element by element in month order.
            return ((Paddock) o).getName().equals(getName())
                    && ((Paddock) o).getHectare() == getHectare()
                    && Arrays.equals(((Paddock) o).getResources().toArray(), getResources().toArray());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int hash = 7;
        hash = 71 * hash + (this.name != null ? this.name.hashCode() : 0);
        hash = 71 * hash + (int) (Double.doubleToLongBits(this.hectare) ^ (Double.doubleToLongBits(this.hectare) >>> 32));
        hash = 71 * hash + (this.resources != null ? this.resources.hashCode() : 0);
        return hash;
    }

    /**
     * Used by getMonthDailyOffer to warn about unknown resource ids.
     */
    public static final Log logger = LogFactory.getLog(Paddock.class);
}
