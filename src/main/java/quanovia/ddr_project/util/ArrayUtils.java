package quanovia.ddr_project.util;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ArrayUtils
{
	
	/**
	* Constructor Privado
	*/
	private ArrayUtils(){ 
		
	}
	
	
	/**
	 * Crea un arreglo de Double con 0
	 * @param arr: Arreglo que se inicializa
	 * @param size: Tamaño del arreglo
	 * @return Arreglo de Double con tamaño size con valores 0
	 */
	public static <L extends List<Double>> L initAllDoubleCero(L arr, int size){
		// Appends to whatever arr already holds, so size is the number of entries added, not the
		// final length. Zero or a negative size leaves the list unchanged. The same list is
		// returned, typed as the caller's list class.
		for (int i=0; i < size; i++) {
			arr.add(0.0);
		}
		return arr;
	}
	
	/**
	 * Crea un arreglo de Integer con 0
	 * @param arr: Arreglo que se inicializa
	 * @param size: Tamaño del arreglo
	 * @return Arreglo de Integer con tamaño size con valores 0
	 */
	public static <L extends List<Integer>> L initAllIntegerCero(L arr, int size){
		for (int i=0; i < size; i++) {
			arr.add(0);
		}
		return arr;
	}
	
	/**
	 * Crea un arreglo de String vacío
	 * @param arr: Arreglo que se inicializa
	 * @param size: Tamaño del arreglo
	 * @return Arreglo de String con tamaño size con valores vacío
	 */
	public static List<String> initAllEmptyString(List<String> arr, int size){
		for (int i=0; i < size; i++) {
			arr.add("");
		}
		return arr;
	}
	
	/**
	* Clona una lista
	*/
    public static List<Integer> copyInteger(List<Integer> tocopy){
        // Builds a new list of the same length in the same order; a null element throws
        // NullPointerException at intValue().
        List<Integer> copy = new ArrayList<Integer>(tocopy.size());
        for(int i=0; i<tocopy.size(); i++)
            copy.add(i,new Integer(tocopy.get(i).intValue()));
        return copy;
    }
    
    /**
     * Clona un arreglo
     */
    public static List<Double> copyDouble(List<Double> tocopy){
        List<Double> copy = new ArrayList<Double>(tocopy.size());
        for(int i=0; i<tocopy.size(); i++)
            copy.add(i,new Double(tocopy.get(i).doubleValue()));
        return copy;
    }

    /**
     * Clona un arreglo
     */
    public static double[] copyDouble(double[] tocopy){
        // The result is a separate array, so writes to it never touch tocopy.
        double[] copy = new double[tocopy.length];
        for(int i=0; i<tocopy.length; i++)
            copy[i]= new Double(tocopy[i]);
        return copy;
    }


    /**
     * Clona un arreglo
     */
    public static List<String> copyString(List<String> tocopy){
        List<String> copy = new ArrayList<String>(tocopy.size());
        for(int i=0; i<tocopy.size(); i++)
            copy.add(i,new String(tocopy.get(i)));
        return copy;
    }
	
	/**
	* Permite redondear una lista de doubles. 
	* @param toRound lista a redondear.
	* @return lista redondeada (sin decimales). 
	*/
	public static List<Integer> roundToInt(List<Double> toRound){
		// The result keeps the input order and size; an empty input gives an empty list.
		List<Integer> rounded=new ArrayList<Integer>();
		Iterator<Double> ite=toRound.iterator();
		while(ite.hasNext()){
			rounded.add(Round.roundToInt(ite.next().doubleValue()));
		}
		return rounded;
	}
    
    
}
