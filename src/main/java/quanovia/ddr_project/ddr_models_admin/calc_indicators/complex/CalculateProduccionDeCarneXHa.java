package quanovia.ddr_project.ddr_models_admin.calc_indicators.complex;

import quanovia.ddr_project.ddr_models_admin.calc_indicators.CalculateIndicator;
import quanovia.ddr_project.ddr_models_admin.models_comparator.models_list.subject.StableModel;
import quanovia.ddr_project.model.DDRModel;
import quanovia.ddr_project.model.feed_on_offer.FeedBudget;
import quanovia.ddr_project.model.feed_on_offer.FeedOnOffer;

/**
 * Applies the f(a,b,c,...,z) function
 * <p>PRODUCCION DE CARNE x Ha = a / b
 */
public class CalculateProduccionDeCarneXHa extends CalculateIndicator {

	/**
	 * Class's constructor
	 * @param model Represents the models where the result of the execution is stored
	 * @param dDRModel Represents the models from which the indicators are calculated
	 */
	public CalculateProduccionDeCarneXHa(StableModel model, DDRModel dDRModel) {
		super(model, dDRModel);
	}
	
	@Override
	public void execute() {		
		FeedBudget feedBudget = dDRModel.getBf_feedBudget();		
		FeedOnOffer feedOnOffer = feedBudget.getFeedOnOffer();		
		Double eco_TotalProduction_X_Ha;
		
		// Taken straight from the feed-on-offer data rather than the stored model, so this does
		// not depend on the effective hectares being calculated first.
		Double feedOnOfferValueDouble = feedOnOffer.getTotalHectare();
		
		// Zero hectares stores 0.0 instead of dividing. Otherwise, e.g. 6000 kg over 40 ha gives
		// 150.0.
		if(feedOnOfferValueDouble == 0)
			eco_TotalProduction_X_Ha = 0.0;
		else
			eco_TotalProduction_X_Ha = dDRModel.getResProd_MeatProduction() / feedOnOfferValueDouble;
		
		((StableModel) model).setProduccionDeCarneXHa(eco_TotalProduction_X_Ha.toString());
	}

}
