/*
 * Turns the DDRModel's three monthly PregnancyCow fractions into one percentage string and stores
 * it in the StableModel as distribucionDePrenezVacas when execute runs.
 */
package quanovia.ddr_project.ddr_models_admin.calc_indicators.simple;

import quanovia.ddr_project.ddr_models_admin.calc_indicators.CalculateIndicator;
import quanovia.ddr_project.ddr_models_admin.models_comparator.models_list.subject.StableModel;
import quanovia.ddr_project.model.DDRModel;

public class CalculateDistribucionDePrenezVacas extends CalculateIndicator {

	public CalculateDistribucionDePrenezVacas(StableModel model, DDRModel dDRModel) {
		super(model, dDRModel);
	}

	@Override
	public void execute() {
		// Each fraction is scaled by 100 and later cut down by intValue, which truncates rather
		// than rounds: 0.456 gives 45.6, then 45.
		Double pregnancyCowMonthOne = dDRModel.getPcj_PregnancyCowMonthOne() * 100;
		Double pregnancyCowMonthTwo = dDRModel.getPcj_PregnancyCowMonthTwo() * 100;
		Double pregnancyCowMonthThree = dDRModel.getPcj_PregnancyCowMonthThree() * 100;
		
		// The result looks like "45%-30%-10% ", with a trailing space after the last percent sign.
		String resultado = pregnancyCowMonthOne.intValue() + "%-" + pregnancyCowMonthTwo.intValue()
				+ "%-" + pregnancyCowMonthThree.intValue() + "% ";
		
		((StableModel) model).setDistribucionDePrenezVacas(resultado);
	}
}
