/*
 * Copies the DDRModel's getNro_vientres_a_servicio count into the StableModel as its cantVacas
 * string when execute runs.
 */
package quanovia.ddr_project.ddr_models_admin.calc_indicators.simple;

import quanovia.ddr_project.ddr_models_admin.calc_indicators.CalculateIndicator;
import quanovia.ddr_project.ddr_models_admin.models_comparator.models_list.subject.StableModel;
import quanovia.ddr_project.model.DDRModel;

public class CalculateCantVacas extends CalculateIndicator {
	
	public CalculateCantVacas(StableModel model, DDRModel dDRModel) {
		super(model, dDRModel);
	}

	@Override
	public void execute() {
		// A null count here would make the toString call below throw NullPointerException.
		Integer cantVacas = dDRModel.getNro_vientres_a_servicio();
		((StableModel) model).setCantVacas(cantVacas.toString());
	}

}
