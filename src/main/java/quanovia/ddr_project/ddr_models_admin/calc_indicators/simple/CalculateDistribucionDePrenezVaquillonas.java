/*
 * Turns the DDRModel's three monthly PregnancyHeifer fractions into one percentage string and
 * stores it in the StableModel as distribucionDePrenezVaquillonas when execute runs.
 */
package quanovia.ddr_project.ddr_models_admin.calc_indicators.simple;

import quanovia.ddr_project.ddr_models_admin.calc_indicators.CalculateIndicator;
import quanovia.ddr_project.ddr_models_admin.models_comparator.models_list.subject.StableModel;
import quanovia.ddr_project.model.DDRModel;

public class CalculateDistribucionDePrenezVaquillonas extends CalculateIndicator {

	public CalculateDistribucionDePrenezVaquillonas(StableModel model, DDRModel dDRModel) {
		super(model, dDRModel);
	}
	
	@Override
	public void execute() {
		// Scaled by 100 and truncated by intValue below, not rounded: 0.456 gives 45.6, then 45.
		Double pregnancyHeiferMonthOne = dDRModel.getPcj_PregnancyHeiferMonthOne() * 100;
		Double pregnancyHeiferMonthTwo = dDRModel.getPcj_PregnancyHeiferMonthTwo() * 100;
		Double pregnancyHeiferMonthThree = dDRModel.getPcj_PregnancyHeiferMonthThree() * 100;
		
		// Same shape as the cow distribution string, but with no trailing space, for example
		// "50%-25%-5%".
		String resultado = pregnancyHeiferMonthOne.intValue() + "%-" + pregnancyHeiferMonthTwo.intValue()
			+ "%-" + pregnancyHeiferMonthThree.intValue() + "%";
		
		((StableModel) model).setDistribucionDePrenezVaquillonas(resultado);
	}
}
