/*
 * Indicator command built from a StableModel and DDRModel, run by CalculateAllIndicators after
 * CalculateHectariasGanaderasEfectivas and before CalculateReceptividadRacionesXHa.
 */
package quanovia.ddr_project.ddr_models_admin.calc_indicators;

import quanovia.ddr_project.ddr_models_admin.models_comparator.models_list.subject.StableModel;
import quanovia.ddr_project.model.DDRModel;

public class CalculateCargaEVxHa extends CalculateIndicator {
    public CalculateCargaEVxHa(StableModel model, DDRModel ddrModel) {
        super(model, ddrModel);
    }

    @Override
    public void execute() {
    }
}
