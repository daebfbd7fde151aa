package quanovia.ddr_project.ddr_models_admin.calc_indicators.complex;

import java.util.Iterator;
import java.util.List;

import quanovia.ddr_project.ddr_models_admin.calc_indicators.CalculateIndicator;
import quanovia.ddr_project.ddr_models_admin.models_comparator.models_list.subject.StableModel;
import quanovia.ddr_project.model.DDRModel;
import quanovia.ddr_project.model.feed_on_offer.FeedBudget;

/**
 * Applies the f(a,b,c,...,z) function
 * <p>PROMEDIO DIARIO BALANCE PRELIMINAR = SUM(D.B.P) / 12
 */
public class CalculatePromedioDiarioBalancePreliminar extends CalculateIndicator {

	/**
	 * Class's constructor
	 * @param model Represents the models where the result of the execution is stored
	 * @param dDRModel Represents the models from which the indicators are calculated
	 */
	public CalculatePromedioDiarioBalancePreliminar(StableModel model, DDRModel dDRModel) {
		super(model, dDRModel);
	}
	
	@Override
	public void execute() {		
		FeedBudget feedBudget = dDRModel.getBf_feedBudget();
		
		// Starting at zero means an empty list stores "0.0".
		Double averageDailyPreliminaryFeedBudget = new Double(0.0);
		List<Double> dailyPreliminaryFeedBudgetArrayList = feedBudget.getDailyPreliminaryFeedBudget();
		Iterator<Double> iterator = dailyPreliminaryFeedBudgetArrayList.iterator();
		
		while(iterator.hasNext())
			averageDailyPreliminaryFeedBudget += iterator.next();
		
		// The divisor is fixed at 12 whatever the list length; e.g. twelve entries summing to 1200
		// store 100.0, and six entries summing to 600 store 50.0.
		averageDailyPreliminaryFeedBudget = averageDailyPreliminaryFeedBudget / 12;
		
		((StableModel) model).setPromedioDiarioBalancePreliminar(averageDailyPreliminaryFeedBudget.toString());
	}

}
