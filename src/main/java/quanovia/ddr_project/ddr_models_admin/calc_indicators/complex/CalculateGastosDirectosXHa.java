package quanovia.ddr_project.ddr_models_admin.calc_indicators.complex;

import quanovia.ddr_project.ddr_models_admin.calc_indicators.CalculateIndicator;
import quanovia.ddr_project.ddr_models_admin.models_comparator.models_list.subject.StableModel;
import quanovia.ddr_project.model.DDRModel;
import quanovia.ddr_project.model.feed_on_offer.FeedBudget;

/**
 * Applies the f(a,b,c,...,z) function
 * <p>GASTOS DIRECTOS x Ha = a + b + c +...+z
 */
public class CalculateGastosDirectosXHa extends CalculateIndicator {

	/**
	 * Class's constructor
	 * @param model Represents the models where the result of the execution is stored
	 * @param dDRModel Represents the models from which the indicators are calculated
	 */
	public CalculateGastosDirectosXHa(StableModel model, DDRModel dDRModel) {
		super(model, dDRModel);
	}

	@Override
	public void execute() {		
		FeedBudget feedBudget = dDRModel.getBf_feedBudget();
		Double supplementationExpenses = feedBudget.getSuplementation().getTotalCost();
		
		Double labourExpenses = dDRModel.getEco_labourExpenses();
		Double feedOnOfferExpenses = feedBudget.getFeedOnOffer().getExpense();
		
		Double healthExpenses = dDRModel.getEco_healthExpenses();
		Double expertsExpenses = dDRModel.getEco_expertsExpenses();
		Double otherExpenses = dDRModel.getEco_otherExpenses();
		
		// Amortizations are left out here; that is the difference from the costos directos figure.
		Double totalExpenses = supplementationExpenses + feedOnOfferExpenses + labourExpenses + healthExpenses + expertsExpenses + otherExpenses;		
		StableModel stableModel = (StableModel) model;
		// The effective hectares must already be stored before this runs.
		Double totalHectares = new Double(stableModel.getHectareasGanaderasEfectivas().get());
			
		// Example: 9000 in expenses over 50 ha gives 180.0. Zero hectares yields Infinity or NaN
		// rather than an exception.
		totalExpenses = totalExpenses / totalHectares;
		
		stableModel.setGastosDirectosXHa(totalExpenses.toString());		
	}

}
