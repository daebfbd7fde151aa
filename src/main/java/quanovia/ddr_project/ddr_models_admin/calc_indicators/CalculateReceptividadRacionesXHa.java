/*
 * Indicator command holding the shared StableModel and DDRModel, run by CalculateAllIndicators
 * after CalculateCargaEVxHa and before CalculateGastosDirectosXHa.
 */
package quanovia.ddr_project.ddr_models_admin.calc_indicators;

import quanovia.ddr_project.ddr_models_admin.models_comparator.models_list.subject.StableModel;
import quanovia.ddr_project.model.DDRModel;

public class CalculateReceptividadRacionesXHa extends CalculateIndicator {
    public CalculateReceptividadRacionesXHa(StableModel model, DDRModel ddrModel) {
        super(model, ddrModel);
    }

    @Override
    public void execute() {
    }
}
