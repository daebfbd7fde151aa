/*
 * Keeps the supplement plan as a fixed set of five named feeds, each created with twelve zero
 * months and unit value 0. Names cannot be added: every setter and getter throws RuntimeException
 * for a key not in the map. The own-bale feed is tied to an initial stock and a per-month count of
 * bales made. Each change to those inputs, or to the own-bale assignment through this class,
 * reruns updateOwnBaleStock. That rebuilds the month-by-month remaining stock and lowers any
 * own-bale month that asks for more than is on hand.
 */
package quanovia.ddr_project.model.feed_budget;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import quanovia.ddr_project.util.ArrayUtils;
import quanovia.ddr_project.util.DateUtils;

public class Supplementation {
	/**
	 * LinkedHashMap keeps constructor order, so cost totals, key iteration and copies always visit
	 * the five feeds in the same order.
	 */
	private LinkedHashMap<String, StockFeed> stock;
	private int ownBaleInitialStock;
	/**
	 * Derived only; updateOwnBaleStock rebuilds it from scratch and nothing sets it directly.
	 */
	private List<Integer> ownBaleMonthlyStock;
	private List<Integer> ownBaleMade;
	public static final String OWN_BALE = "rollo propio";
	public static final String BOUGHT_BALE = "rollo comprado";
	public static final String SILAGE = "silo";
	public static final String CONCENTRATE = "concentrado";
	public static final String OTHER = "otro";
	
	public Supplementation(){
		this.stock = new LinkedHashMap<String, StockFeed>(5);
		this.stock.put(OWN_BALE, new StockFeed(OWN_BALE, ArrayUtils.initAllIntegerCero(new ArrayList<Integer>(), 12), 0));
		this.stock.put(BOUGHT_BALE, new StockFeed(BOUGHT_BALE, ArrayUtils.initAllIntegerCero(new ArrayList<Integer>(), 12), 0));
		this.stock.put(SILAGE, new StockFeed(SILAGE, ArrayUtils.initAllIntegerCero(new ArrayList<Integer>(), 12), 0));
		this.stock.put(CONCENTRATE, new StockFeed(CONCENTRATE, ArrayUtils.initAllIntegerCero(new ArrayList<Integer>(), 12), 0));
		this.stock.put(OTHER, new StockFeed(OTHER, ArrayUtils.initAllIntegerCero(new ArrayList<Integer>(), 12), 0));
		this.ownBaleInitialStock = 0;
		this.ownBaleMonthlyStock = ArrayUtils.initAllIntegerCero(new ArrayList<Integer>(), 12);
		this.ownBaleMade = ArrayUtils.initAllIntegerCero(new ArrayList<Integer>(), 12);
	}
	
	public int getOwnBaleInitialStock() {
		return ownBaleInitialStock;
	}

	public void setOwnBaleInitialStock(int ownBaleInitialStock) {
		this.ownBaleInitialStock = ownBaleInitialStock;
		this.updateOwnBaleStock();
	}

	public List<Integer> getOwnBaleMade() {
		return ownBaleMade;
	}

	/**
	 * The caller's list is stored as is, so later changes to it are seen by the next recompute.
	 */
	public void setOwnBaleMade(List<Integer> ownBaleMade) {
		this.ownBaleMade = ownBaleMade;
		this.updateOwnBaleStock();
	}

	public void setMonthOwnBaleMade(int month, int baleCount){
		ownBaleMade.set(month, baleCount);
		this.updateOwnBaleStock();
	}
	
	public void setStockUnitValue(String stockFeedName, double value){
		if (stock.containsKey(stockFeedName))
			stock.get(stockFeedName).setUnitValue(value);
		else
			throw new RuntimeException("Se intentó valuar un suplemento inexistente");
	}
	
	public double getStockUnitValue(String stockFeedName){
		if (stock.containsKey(stockFeedName))
			return stock.get(stockFeedName).getUnitValue();
		else
			throw new RuntimeException("Se intentó valuar un suplemento inexistente");
	}
	
	/**
	 * Sums every feed's own getTotalCost, whichever StockFeed subclass is stored under each key.
	 */
	public double getTotalCost(){
		double cost = 0;
		Iterator<String> ite = stock.keySet().iterator();
		while (ite.hasNext())
			cost += stock.get(ite.next()).getTotalCost();
		return cost;
	}
	
	/**
	 * Replaces the stored instance for an existing name; for the own bale, the recompute may then
	 * lower values in the new feed's list.
	 */
	public void setStockFeed(StockFeed sf){
		if (stock.containsKey(sf.getName())){
			stock.put(sf.getName(), sf);
                        if (sf.getName().equals(OWN_BALE)){
                            updateOwnBaleStock();
                        }
		}else{
			throw new RuntimeException("Se intentó de crear un nuevo suplemento");
                }
	}
        
        /**
         * Writes into the stored feed's list directly rather than through setMonthAssigment, so
         * the change also reaches a subclass whose setter does nothing.
         */
        public void setStockFeddMonthAsign(int count, String stockFeedName, int month){
            if (stock.containsKey(stockFeedName)){
                StockFeed sf = stock.get(stockFeedName);
                sf.getAssignment().set(month, count);
                if (sf.getName().equals(OWN_BALE)){
                    updateOwnBaleStock();
                }
            }else{
                        throw new RuntimeException("Se intentó de crear un nuevo suplemento");
                }
        }
	
	public StockFeed getStockFeed(String name){
		if (stock.containsKey(name))
			return stock.get(name);
		else
			throw new RuntimeException("Se intentó recuperar un suplemento inexistente");
	}
    
    public Iterator<String> getStockFeedIterator(){
        return stock.keySet().iterator();
    }
    
    /**
     * Each feed is copied through its own copy method, in map order, so editing the result does
     * not touch this plan.
     */
    public List<StockFeed> getStockFeedsCopy(){
        List<StockFeed> copy = new ArrayList<StockFeed>();
        Iterator<String> ite = this.getStockFeedIterator();
        while (ite.hasNext()){
            copy.add(stock.get(ite.next()).copy());
        }
     return copy;
    }
    
    /**
     * Each feed goes through setStockFeed, so an unknown name throws partway, after the earlier
     * feeds have already been replaced.
     */
    public void setStockFeeds(List<StockFeed> stockFeeds){
        Iterator<StockFeed> ite = stockFeeds.iterator();
        while (ite.hasNext()){
            setStockFeed(ite.next());
        }
    }
        
        /**
         * Walks the exercise months in order, carrying stock forward: stock on hand plus bales
         * made is what can be fed that month. For example, initial stock 10, none made and 4
         * assigned leaves 6 for the next month. Had 12 been assigned, the assignment is cut to 10
         * and the next month starts at 0.
         */
        private void updateOwnBaleStock(){
            ownBaleMonthlyStock = ArrayUtils.initAllIntegerCero(new ArrayList<Integer>(), 12);
            ownBaleMonthlyStock.set(6, ownBaleInitialStock); // First month of the exercise holds the initial stock.
            List<Integer> assignment = stock.get(OWN_BALE).getAssignment();
            Iterator<String> ite = DateUtils.mesesEjercicio.iterator();
            while (ite.hasNext()){
                String month = ite.next();
                int remainderStock = ownBaleMonthlyStock.get(DateUtils.meses.indexOf(month)) + 
                    ownBaleMade.get(DateUtils.meses.indexOf(month));
                if (assignment.get(DateUtils.meses.indexOf(month)) <= remainderStock){
                    // The month at index 5 of DateUtils.meses is treated as the last, so nothing
                    // is carried past it.
                    if (!month.equals(DateUtils.meses.get(5)))//is not the last month.
                        ownBaleMonthlyStock.set(DateUtils.getNextMonth(DateUtils.meses.indexOf(month)), 
                                remainderStock - assignment.get(DateUtils.meses.indexOf(month)));
                }else{
                    // The cap is written into the own-bale feed's own list, so the change shows up
                    // in its cost and in any caller holding that list.
                    assignment.set(DateUtils.meses.indexOf(month), remainderStock);
                    if (!month.equals(DateUtils.meses.get(5)))//is not the last month.
                        ownBaleMonthlyStock.set(DateUtils.getNextMonth(DateUtils.meses.indexOf(month)), 0);
                }
            }
        }

    public List<Integer> getOwnBaleMonthlyStock() {
        return ownBaleMonthlyStock;
    }
    
    public double getTotalSilageAsign(){
        return stock.get(SILAGE).getTotalAssigment();
    }
}
