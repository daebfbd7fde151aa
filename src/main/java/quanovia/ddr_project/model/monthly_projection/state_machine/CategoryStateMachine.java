package quanovia.ddr_project.model.monthly_projection.state_machine;

import java.util.HashMap;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

import quanovia.ddr_project.exceptions.DuplicateStatesNamesException;
import quanovia.ddr_project.model.DDRModel;

/**
 * The constructor calls initialize() after the model is set and the map is created. Subclass field
 * initializers have not run yet at that point, so initialize() may only rely on getModel() and
 * addStateCategory.
 */
public abstract class CategoryStateMachine {
	
	public static final Log logger = LogFactory.getLog(CategoryStateMachine.class);
		
	private HashMap<String, StateCategory> states;
	
	private DDRModel model;
	
	public CategoryStateMachine(DDRModel model){
		this.model = model;
		states = new HashMap<String, StateCategory>();
		initialize();
	}

	public abstract void initialize();
	
	public DDRModel getModel(){
		return model;
	}
	
	
	/**
	 * Devuelve el porcentaje de cuts segun los parametros de model
	 * el cual se calcula como 
	 * 
	 * <blockquote> \f$ (nroCuts / (vacasPrenadas*(1-descarte%))) \f$ </blockquote>
	 * 
	 * @return la taza de cuts
	 */
	public double makePcjCuts(){
		
		int vacas = model.getNro_vacas_adultas();
		// Example: 100 vacas, preñez 0.9 and descarte 0.2 give 0.9 * 0.8 * 100 = 72. Then 18 cuts
		// give 18 / 72 = 0.25.
		double vacasPrenadasNoDescartadas = model.getPcj_prenez_vacas() * (1-makePcjDescarte()) * vacas;
		
		double newPcjCuts = model.getNro_cuts() / vacasPrenadasNoDescartadas;
		
		//chequear que el valor generado es valido
		if(newPcjCuts > 1 || newPcjCuts < 0 ){
			throw new RuntimeException(
					"La taza de cuts para la proyección mensual no es válida !=(0..1)");
		} 
		
		return newPcjCuts;
	}
	
	/**
	 * Devuelve el porcentaje de descarte
	 * el cual es el porcentaje de nro_descartes sobre el nro_vientres_inicial
	 * @return porcentaje de descarte
	 */
	public double makePcjDescarte(){
		
		// The cast forces floating-point division. For example, 10 descartes over 50 vientres
		// gives 0.2 rather than 0.
		double pcj_descarte = ((double)model.getNro_descartes()) / model.getNro_vientres_inicial();
		
		return pcj_descarte;
	}
	
	public double makePcjDescarteToros(){
		// The cast forces floating-point division, as in makePcjDescarte.
		double pcj_descarte = ((double)model.getNro_toros_a_reponer()) / model.getNro_toros();
		
		return pcj_descarte;
	}

	public StateCategory getCategory(String name){
		return states.get(name);
	}
	
	public void addStateCategory(String name, StateCategory category){
		// A repeated name throws instead of replacing the registered category.
		if(!states.containsKey(name)){
			states.put(name, category);
		}else{
			throw new DuplicateStatesNamesException(name);
		}
	}
	
	public boolean isCategoryAffectByEvent(String name, String event){
		// The name must be registered, since an unknown name makes getCategory return null.
		return getCategory(name).isAffectedBy(event);
	}

	public List<StateTransitions> getCategoryTransitions(String name, String event){
		StateCategory aux = getCategory(name);
		return aux.getTransitions(event);
	}
	
	public boolean isFinalCategory(String name){
		return getCategory(name).isEndState();
	}

	public StateCategory getStateCategory(String name) {
		return getCategory(name);
	}
	
}
