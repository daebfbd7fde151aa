/*
 * Base for indicator commands that stores the model and the DDRModel given at construction in
 * protected fields, so subclasses' execute methods can read them. Subclasses pass a StableModel,
 * which must therefore be assignable to Model.
 */
package quanovia.ddr_project.ddr_models_admin.calc_indicators;

import quanovia.ddr_project.ddr_models_admin.models_comparator.models_list.subject.Model;
import quanovia.ddr_project.model.DDRModel;

public abstract class CalculateIndicator implements Command {

    protected Model model;
    protected DDRModel dDRModel;

    public CalculateIndicator(Model model, DDRModel ddrModel) {
        this.model = model;
        this.dDRModel = ddrModel;
    }

}
