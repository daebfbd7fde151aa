package quanovia.ddr_project.model.feeding_request;

/**
 * Requerimiento de una categoría en un mes: cantidad de cabezas y EV por cabeza por día.
 */
public class FeedingCategory {

    private final String name;
    private final String groupName;
    private final int count;
    /**
     * This is the requirement per head per day. The category's daily total is count × reqEV; for
     * example, 50 head × 6.5 EV = 325 EV.
     */
    private final double reqEV;

    /**
     * All fields are final, so a FeedingCategory never changes after it is built.
     */
    public FeedingCategory(String name, String groupName, int count, double ev) {
        this.name = name;
        this.groupName = groupName;
        this.count = count;
        this.reqEV = ev;
    }

    public String getName() {
        return name;
    }

    public String getGroupName() {
        return groupName;
    }

    public int getCount() {
        return count;
    }

    public double getReqEV() {
        return reqEV;
    }
}
