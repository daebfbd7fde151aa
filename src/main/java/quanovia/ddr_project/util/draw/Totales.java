/*
 * Holds one Double total per month index, keyed the same way as the month constants, and starts
 * every month at 0.0. Entries are inserted from Julio to Junio in a LinkedHashMap, so iterating
 * totales visits Julio (6) first and Junio (5) last.
 */
package quanovia.ddr_project.util.draw;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class Totales {
	

	/**Constantes de los meses */
	public static final Integer Julio = 6;
	public static final Integer Agosto = 7;
	public static final Integer Sepetiembre = 8;
	public static final Integer Octubre = 9;
	public static final Integer Noviembre = 10;
	public static final Integer Diciembre = 11;
	public static final Integer Enero = 0;
	public static final Integer Febrero = 1;
	public static final Integer Marzo = 2;
	public static final Integer Abril = 3;
	public static final Integer Mayo = 4;
	public static final Integer Junio = 5;
	
	
	
	
	//meses
	public LinkedHashMap<Integer,Double> totales = new LinkedHashMap<Integer,Double>();
	
	public Totales(){
		totales.put(Julio, 0.0);
		totales.put(Agosto, 0.0);
		totales.put(Sepetiembre, 0.0);
		totales.put(Octubre, 0.0);
		totales.put(Noviembre, 0.0);
		totales.put(Diciembre, 0.0);
		totales.put(Enero, 0.0);
		totales.put(Febrero, 0.0);
		totales.put(Marzo, 0.0);
		totales.put(Abril, 0.0);
		totales.put(Mayo, 0.0);
		totales.put(Junio, 0.0);
		}
	
	
	public Boolean containsKey(Integer Key){
		return this.totales.containsKey(Key);
	}
	
	/**
	 * Returns null, not 0.0, for a month that was removed.
	 */
	public Double getValue(Integer key){
		return this.totales.get(key);
	}
	
	
	public void remove(Integer key){
		this.totales.remove(key);
	}
	
	/**
	 * Putting a removed month back adds it at the end of the iteration order, after Junio.
	 */
	public void put(Integer key, Double value){
		this.totales.put(key, value);
	}
	
	
	//pone en cero los valores de todos los meses.
	public void clearValues(){
		// Resets values in place through the entry iterator, so the keys and their order stay;
		// months removed earlier are not restored.
		Iterator<Map.Entry<Integer, Double>> iter = this.totales.entrySet().iterator();
		int i = 0;
		
		while(iter.hasNext()){
			Map.Entry<Integer, Double> entry = iter.next();
			entry.setValue(0.0);
			i++;
		}
	}
	
}
