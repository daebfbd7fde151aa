package quanovia.ddr_project.model.monthly_projection;

import java.util.ArrayList;
import java.util.List;

import quanovia.ddr_project.model.DDRModel;

/**
 * Objeto libre dependiendo un modelo. Contiene toda la lógica de requerimiento.
 * Información cargada a partir de <code>DDRModel</code>.
 *
 */
public class NutricionalCowUnit {
	/**
	 * Este factor se multiplica para calcular el coeficiente real de requerimiento de las vacas.
	 */
	double cowFactor 		= 1;
	/**
	 * Factor para calcular el coeficiente de requerimiento de crecimiento de los animales 
	 */
	double growFactor 		= 1;
	/**
	 * Factor de multiplicación para calcular el coeficiente similar a cowFactor pero a las fórmulas 
	 * calculadas para establecer el requerimiento de los toros.
	 */
	double bullFactor 		= 1;
	
	/**
	 * Ganancia de peso vivo	
	 */
	double lwgVacaVacia;
	double lwgVacaCut;
	double lwgVaqVacia;
	/**
	 * Peso medio al inicio.
	 */
	double weightVacaVacia;
	double weightVacaCut;
	double weightVaqVacia;
	/**
	 * Peso medio estimado al salir del proceso.
	 */
	double weightOutVacaVacia;
	double weightOutVacaCut;
	double weightOutVaqVacia;

	
	
	/**
	 * All values are copied from the model once at construction, so later changes to the model are
	 * not seen by this instance. The field defaults of 1 are always overwritten here.
	 */
	public NutricionalCowUnit(DDRModel ddrmodel) {
		super();
		this.bullFactor 		= ddrmodel.getPcj_factor_toros();
		this.cowFactor 			= ddrmodel.getPcj_factor_vacas();
		this.growFactor 		= ddrmodel.getPcj_factor_crecimiento();
		this.lwgVacaVacia 		= ddrmodel.getDcOut_vaca_vacia().getLwg();
		this.weightVacaVacia 	= ddrmodel.getDcOut_vaca_vacia().getWeigthMean();
		this.weightOutVacaVacia = ddrmodel.getDcOut_vaca_vacia().getWeightMeanOut();
		this.lwgVacaCut 		= ddrmodel.getDcOut_CUTs().getLwg();
		this.weightVacaCut 		= ddrmodel.getDcOut_CUTs().getWeigthMean();
		this.weightOutVacaCut 	= ddrmodel.getDcOut_CUTs().getWeightMeanOut();
		this.lwgVaqVacia 		= ddrmodel.getDcOut_vaq_vacia().getLwg();
		this.weightVaqVacia 	= ddrmodel.getDcOut_vaq_vacia().getWeigthMean();
		this.weightOutVaqVacia 	= ddrmodel.getDcOut_vaq_vacia().getWeightMeanOut();
	}
	 /**
	  * Seteo del factor para el plantel de toros
	  * @param bullFactor factor de multiplicación para el requerimiento 
	  */
	 public void setBullFactor(double bullFactor) {
		this.bullFactor = bullFactor;
	 }
	 /**
	  * Seteo del factor para el plantel de vacas
	  * @param cowFactor factor de multiplicación para el requerimiento 
	  */
	 public void setCowFactor(double cowFactor) {
		this.cowFactor = cowFactor;
	 }
	 /**
	  * Seteo del factor de crecimiento
	  * @param growFactor factor de multiplicación para el requerimiento 
	  */
	 public void setGrowFactor(double growFactor) {
		this.growFactor = growFactor;
	 }
	public double getBullFactor() {
		return bullFactor;
	}
	public double getCowFactor() {
		return cowFactor;
	}
	public double getGrowFactor() {
		return growFactor;
	}
	public double getLwgVacaCut() {
		return lwgVacaCut;
	}
	public double getLwgVacaVacia() {
		return lwgVacaVacia;
	}
	public double getLwgVaqVacia() {
		return lwgVaqVacia;
	}
	public double getWeightOutVacaCut() {
		return weightOutVacaCut;
	}
	public double getWeightOutVacaVacia() {
		return weightOutVacaVacia;
	}
	public double getWeightOutVaqVacia() {
		return weightOutVaqVacia;
	}
	public double getWeightVacaCut() {
		return weightVacaCut;
	}
	public double getWeightVacaVacia() {
		return weightVacaVacia;
	}
	public double getWeightVaqVacia() {
		return weightVaqVacia;
	}
	/************************************************************************************/
	/******************************** CONSTANTES ****************************************/
	/************************************************************************************/
	public static final double a 	= 0.32952;
	public static final double b 	= 0.0010954;
	public static final double c 	= 0.14749;
	public static final double d 	= 0.00095651;
	
	/**
	 * dryCowReq equals the first five entries of pregnantCowReq (0.73).
	 */
	public static final double bullReq = 0.98;
	public static final double dryCowReq = 0.73;
	/**
	 * These lists are public, static and mutable, shared by every instance. posCalvingCowReq takes
	 * indexes 0 to 5, and pregnantCowReq takes 0 to 9. Any other index throws
	 * IndexOutOfBoundsException.
	 */
	public static List<Double> posCalvingCowReq;
	public static List<Double> pregnantCowReq;
	
	static{
		// Entries come in repeated steps: 1.0, 1.0, then 1.18, 1.18, then 1.36, 1.36.
		posCalvingCowReq =  new ArrayList<Double>();
		posCalvingCowReq.add(1.0);
		posCalvingCowReq.add(1.0);
		posCalvingCowReq.add(1.18);
		posCalvingCowReq.add(1.18);
		posCalvingCowReq.add(1.36);
		posCalvingCowReq.add(1.36);
		
		// The first five entries stay at 0.73, then rise to 0.77, 0.81, 0.91, 0.97 and 1.0.
		pregnantCowReq =  new ArrayList<Double>();
		pregnantCowReq.add(0.73);
		pregnantCowReq.add(0.73);
		pregnantCowReq.add(0.73);
		pregnantCowReq.add(0.73);
		pregnantCowReq.add(0.73);
		pregnantCowReq.add(0.77);
		pregnantCowReq.add(0.81);
		pregnantCowReq.add(0.91);
		pregnantCowReq.add(0.97);
		pregnantCowReq.add(1.0);

	}

	
}
