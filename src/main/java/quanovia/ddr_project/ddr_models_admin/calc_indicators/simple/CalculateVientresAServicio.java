/*
 * Stores the DDRModel's getNro_vientres_inicial count in the StableModel as the vientresAServicio
 * string when execute runs.
 */
package quanovia.ddr_project.ddr_models_admin.calc_indicators.simple;

import quanovia.ddr_project.ddr_models_admin.calc_indicators.CalculateIndicator;
import quanovia.ddr_project.ddr_models_admin.models_comparator.models_list.subject.StableModel;
import quanovia.ddr_project.model.DDRModel;

public class CalculateVientresAServicio extends CalculateIndicator {
	
	public CalculateVientresAServicio(StableModel model, DDRModel dDRModel) {
		super(model, dDRModel);
	}

	/**
	 * This reads the initial count, not getNro_vientres_a_servicio, which CalculateCantVacas uses.
	 */
	@Override
	public void execute() {
		((StableModel) model).setVientresAServicio(
				Integer.valueOf(dDRModel.getNro_vientres_inicial()).toString());
	}
}
