package quanovia.ddr_project.ddr_models_admin.calc_indicators.complex;

import quanovia.ddr_project.ddr_models_admin.calc_indicators.CalculateIndicator;
import quanovia.ddr_project.ddr_models_admin.models_comparator.models_list.subject.StableModel;
import quanovia.ddr_project.model.DDRModel;
import quanovia.ddr_project.model.feed_on_offer.FeedBudget;

/**
 * Stores the total feed-on-offer hectares. The per-hectare calculators read this stored value, so
 * this one has to run before them.
 */
public class CalculateHectariasGanaderasEfectivas extends CalculateIndicator {
	
	/**
	 * Class's constructor
	 * @param model Represents the models where the result of the execution is stored
	 * @param dDRModel Represents the models from which the indicators are calculated
	 */
	public CalculateHectariasGanaderasEfectivas(StableModel model, DDRModel dDRModel) {
		super(model, dDRModel);
	}
	
	@Override
	public void execute() {
		FeedBudget feedBudget = dDRModel.getBf_feedBudget();
		Double effectiveHa = feedBudget.getFeedOnOffer().getTotalHectare();
		
		((StableModel) model).setHectareasGanaderasEfectivas(effectiveHa.toString());		
	}

}
