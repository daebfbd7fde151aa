/*
 * Stores the DDRModel's getPcj_prenez_rodeo value in the StableModel as the tasaDePrenez string
 * when execute runs.
 */
package quanovia.ddr_project.ddr_models_admin.calc_indicators.simple;

import quanovia.ddr_project.ddr_models_admin.calc_indicators.CalculateIndicator;
import quanovia.ddr_project.ddr_models_admin.models_comparator.models_list.subject.StableModel;
import quanovia.ddr_project.model.DDRModel;

public class CalculateTasaDePrenez extends CalculateIndicator {
	
	public CalculateTasaDePrenez(StableModel model, DDRModel dDRModel) {
		super(model, dDRModel);
	}

	/**
	 * Unlike the pregnancy distribution indicators, the value is not multiplied by 100, so 0.85
	 * stays "0.85".
	 */
	@Override
	public void execute() {
		((StableModel) model).setTasaDePrenez(
				Double.valueOf(dDRModel.getPcj_prenez_rodeo()).toString());
	}
}
