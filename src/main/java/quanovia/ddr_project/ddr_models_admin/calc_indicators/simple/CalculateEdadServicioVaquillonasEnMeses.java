/*
 * Stores the DDRModel's getMeses_dar_servicio_a_vaquillonas value in the StableModel as the
 * edadServicioVaquillonasEnMeses string when execute runs.
 */
package quanovia.ddr_project.ddr_models_admin.calc_indicators.simple;

import quanovia.ddr_project.ddr_models_admin.calc_indicators.CalculateIndicator;
import quanovia.ddr_project.ddr_models_admin.models_comparator.models_list.subject.StableModel;
import quanovia.ddr_project.model.DDRModel;

public class CalculateEdadServicioVaquillonasEnMeses extends CalculateIndicator {
	
	public CalculateEdadServicioVaquillonasEnMeses(StableModel model, DDRModel dDRModel) {
		super(model, dDRModel);
	}
	
	/**
	 * Integer.valueOf followed by toString renders the value as plain decimal digits, so 15 is
	 * stored as "15".
	 */
	@Override
	public void execute() {
		((StableModel) model).setEdadServicioVaquillonasEnMeses(
				Integer.valueOf(dDRModel.getMeses_dar_servicio_a_vaquillonas()).toString());
	}
}
