/*
 * Gives each month index, 0 for Enero to 11 for Diciembre, an x position on a Julio-to-Junio row:
 * Julio starts at 93 and each following month adds 55. For example, Enero is six steps on, at 93 +
 * 55*6 = 423, and Junio ends at 93 + 55*11 = 698.
 */
package quanovia.ddr_project.util.draw;

import java.util.HashMap;

public class Months {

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
	
	
	/**Posicion X de Julio */
	public static final Integer posX = 93;
	
	/**Valor para lograr posicionarme en cada mes*/
	public static final Integer valor = 55;
	
	/**
	 * A plain HashMap, so iteration order is unspecified; callers read by key, and getValue
	 * returns null for a removed or unknown index.
	 */
	private HashMap<Integer,Integer> meses = new HashMap<Integer,Integer>();
	
	public Months(){
		meses.put(Julio, posX);
		meses.put(Agosto, posX + valor*1);
		meses.put(Sepetiembre, posX + valor*2);
		meses.put(Octubre, posX + valor*3);
		meses.put(Noviembre, posX + valor*4);
		meses.put(Diciembre, posX + valor*5);
		meses.put(Enero, posX + valor*6);
		meses.put(Febrero, posX + valor*7);
		meses.put(Marzo, posX + valor*8);
		meses.put(Abril, posX + valor*9);
		meses.put(Mayo, posX + valor*10);
		meses.put(Junio, posX + valor*11);
	}
	
	public Boolean containsKey(Integer Key){
		return this.meses.containsKey(Key);
	}
	
	public Integer getValue(Integer key){
		return this.meses.get(key);
	}
	
	
	/**
	 * put and remove change only this instance, so a removed month stays missing until it is put
	 * back.
	 */
	public void remove(Integer key){
		this.meses.remove(key);
	}
	
	public void put(Integer key, Integer value){
		this.meses.put(key, value);
	}
	
}
