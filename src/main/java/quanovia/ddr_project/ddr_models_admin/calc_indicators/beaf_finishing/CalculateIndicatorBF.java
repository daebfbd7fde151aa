package quanovia.ddr_project.ddr_models_admin.calc_indicators.beaf_finishing;

import quanovia.ddr_project.ddr_models_admin.calc_indicators.Command;
import quanovia.ddr_project.ddr_models_admin.models_comparator.models_list.subject.Model;
import quanovia.ddr_project.model.DDRModelBF;

/**
 *
 * Are classes which represent the indicators to applied and their containers
 */
public abstract class CalculateIndicatorBF implements Command {
	
	/**
	 *Represents the models where the result of the execution is stored 
	 */
	protected Model modelBF; 
	
	/**
	 *Represents the models from which the indicators are calculated 
	 */
	protected DDRModelBF dDRModelBF;
	
	/**
	 * Class's constructor
	 * @param modelBF Represents the models where the result of the execution is stored
	 * @param dDRModelBF Represents the models from which the indicators are calculated
	 */
	public CalculateIndicatorBF(Model modelBF, DDRModelBF dDRModelBF) {
		// Both references are kept as given. Subclasses read dDRModelBF in execute() and cast
		// modelBF back to the concrete model type their constructor requires.
		this.modelBF = modelBF;
		this.dDRModelBF = dDRModelBF;
	}
	
}
