/*
 * Fills the model with 23 descriptor identifiers in index order. The first six are the yearly
 * entries counted by yearlyCicleAmountOfItems. When the Part2Monthly flag is set, IndexView keeps
 * positions 0–5 enabled and disables positions 6–22. Selection by identifier returns the position
 * of its first occurrence, so each identifier here appears once.
 */
package quanovia.ddr_project.wizard.index.beaf_finishing;

import java.util.ArrayList;

import quanovia.ddr_project.wizard.index.IndexModel;

public class IndexModelBeaffinishing extends IndexModel {
	
	public IndexModelBeaffinishing() {
		super();
		// Must equal the number of leading yearly entries below, since the view uses it as the
		// cutoff position.
		yearlyCicleAmountOfItems = 6;
		
		indexItemsList = new	ArrayList<String>();
		indexItemsList.add("id_AnualInputsBFDescriptor");
		indexItemsList.add("id_YearlyCircuitBFDescriptor");
		indexItemsList.add("id_AnualManageCCBFDescriptor");
		indexItemsList.add("id_AnualFlowBFDescriptor");
		indexItemsList.add("id_AnualWeightAndPriceBFDescriptor1");
		indexItemsList.add("id_AnualResultsBFDescriptor");
		
		// Positions 6 through 22 follow; the view's buttons must be added in this same order.
		indexItemsList.add("id_MensualInputsBFDescriptor");
		indexItemsList.add("id_MensualWeightInputsBFDescriptor");
		indexItemsList.add("id_MensualAuxBFDescriptor");
		indexItemsList.add("id_MensualProjectionBFDescriptor");
		indexItemsList.add("id_MensualRequirementProjectionBFDescriptor");
		indexItemsList.add("id_MensualResultsRequirementBFDescriptor");
		indexItemsList.add("id_ResourcesAndBalanceBFDescriptor");
		indexItemsList.add("id_RollsAndBalanceBFDescriptor");
		indexItemsList.add("id_AdjustedBalanceBFDescriptor");
		indexItemsList.add("id_ResourcesAndBalanceBFDescriptor1");
		indexItemsList.add("id_RollsAndBalanceBFDescriptor1");
		indexItemsList.add("id_AdjustedBalanceBFDescriptor1");
		indexItemsList.add("id_ValuationBalanceBFDescriptor");
		indexItemsList.add("id_FinalResultsBFDescriptor");
		indexItemsList.add("id_ValuationBalanceBFDescriptor1");
		indexItemsList.add("id_FinalResultsBFDescriptor1");
		indexItemsList.add("id_EconomicResultsBFDescriptor");
	}
	
}
