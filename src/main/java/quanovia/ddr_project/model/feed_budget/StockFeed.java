/*
 * Holds one named feed as a list of integer counts, one per month, plus a single unit value, and
 * derives total cost and total count from them. The list is held by reference, so getAssignment
 * callers and setMonthAssigment change the same list that the totals read. copy builds a new
 * instance over a copied list. Equality compares name, unit value and list contents element by
 * element.
 */
package quanovia.ddr_project.model.feed_budget;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import quanovia.ddr_project.util.ArrayUtils;

public class StockFeed {
	
	private String name;
	private List<Integer> assignment;
	private double value;
	
	public StockFeed(String name, List<Integer> assignment, double value) {
		this.name = name;
		this.assignment = assignment;
		this.value = value;
	}

	public List<Integer> getAssignment() {
		return assignment;
	}

    public String getName() {
        return name;
    }
	
	public double getUnitValue(){
		return this.value;
	}

	public void setAssignment(List<Integer> assignment) {
		this.assignment = assignment;
	}

    public void setUnitValue(double value){
		this.value = value;
	}
	
	/**
	 * Replaces one entry in place; the month must be a valid index of the list or List.set throws.
	 */
	public void setMonthAssigment(int month, int count){
		assignment.set(month, count);
	}
	
	public double getTotalCost(){
		// Cost is each count times the same unit value, e.g. [1, 2] at 3.5 gives 10.5; an empty
		// list gives 0.0.
		double cost = 0;
		Iterator<Integer> ite = assignment.iterator();
		while (ite.hasNext())
			cost += ite.next() * value;
		return cost;
	}

    public boolean isUsed(){
        // Only the first twelve entries are read; a list shorter than twelve throws
        // IndexOutOfBoundsException before returning false.
        for (int i = 0; i < 12; i++){
            if (assignment.get(i) != 0)
                return true;
        }
        return false;
    }

    public double getTotalAssigment() {
        // The raw counts are summed as an int and widened to double, so [3, 4] gives 7.0.
        double kilos = 0;
        Iterator<Integer> ite = assignment.iterator();
		while (ite.hasNext())
			kilos += ite.next();
        return kilos;
    }

	public StockFeed copy(){
		return new StockFeed(getName(), ArrayUtils.copyInteger(this.getAssignment()),
				this.getUnitValue());
	}

    @Override
    public boolean equals(Object o) {
        // Any object that is not a StockFeed, including null, fails the instanceof check and is
        // unequal.
        if (o instanceof StockFeed){
            return ((StockFeed)o).getName().equals(this.getName()) &&
                    ((StockFeed)o).getUnitValue() == this.getUnitValue() &&
                    Arrays.equals(((StockFeed)o).getAssignment().toArray(), this.getAssignment().toArray());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int hash = 7;
        // Combines name, list and unit value with a factor of 19, treating a null name or list as
        // 0; the double is folded by XORing its high 32 bits into the low ones.
        hash = 19 * hash + (this.name != null ? this.name.hashCode() : 0);
        hash = 19 * hash + (this.assignment != null ? this.assignment.hashCode() : 0);
        hash = 19 * hash + (int) (Double.doubleToLongBits(this.value) ^ (Double.doubleToLongBits(this.value) >>> 32));
        return hash;
    }

    @Override
    public String toString() {
        return getName()+": "+getAssignment().toString();
    }

}
