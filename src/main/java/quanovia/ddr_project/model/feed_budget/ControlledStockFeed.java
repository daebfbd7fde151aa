/*
 * A stock feed whose monthly assignment is fixed once built: both assignment setters are
 * overridden to do nothing, so calls through the StockFeed setters leave the list as constructed.
 * Cost, copying and text all work from the inherited list and unit value.
 */
package quanovia.ddr_project.model.feed_budget;

import java.util.Iterator;
import java.util.List;

import quanovia.ddr_project.util.ArrayUtils;

public class ControlledStockFeed extends StockFeed {

	int initialStock;
	
	public ControlledStockFeed(String name, List<Integer> assignment,
			double value, int initialStock) {
		super(name, assignment, value);
		this.initialStock = initialStock;
	}

	@Override
	public void setAssignment(List<Integer> assignment) {
		//can't change assigment.
	}
	
	@Override
	public void setMonthAssigment(int month, int count) {
		//can't change assigment.
	}

	@Override
	public double getTotalCost() {
		// Each month's count is multiplied by the one unit value and summed, e.g. [2, 0, 3] at 4.0
		// gives 20.0.
		double cost = 0;
		Iterator<Integer> ite = super.getAssignment().iterator();
		while (ite.hasNext())
			cost += ite.next() * super.getUnitValue();
		return cost;
	}
	
	@Override
	public StockFeed copy(){
		return new ControlledStockFeed(super.getName(), ArrayUtils.copyInteger(super.getAssignment()), 
				super.getUnitValue(), 1);
	}

    @Override
    public String toString() {
        return super.getName()+": "+super.getAssignment().toString();
    }
        
}
