/*
 * Sets up the index data for the cow-calf variant of IndexModel: the constructor stores a count of
 * 4 in an inherited field and fills an inherited list with fifteen descriptor identifier strings
 * in a fixed order.
 */
package quanovia.ddr_project.wizard.index.cowcalf;

import java.util.ArrayList;

import quanovia.ddr_project.wizard.index.IndexModel;

public class IndexModelCowcalf extends IndexModel {
    
    public IndexModelCowcalf(){
        yearlyCicleAmountOfItems = 4;
        // A fresh list replaces any inherited one; its first four entries are the id_Anual ones,
        // the same number as the count set above, followed by eleven more, the same 4 and 11 split
        // the cow-calf view shows.
        indexItemsList = new ArrayList<String>();
        indexItemsList.add("id_AnualInputsDescriptor");
        indexItemsList.add("id_AnualCircuitDescriptor");
        indexItemsList.add("id_AnualFlowDescriptor");
        indexItemsList.add("id_AnualResultsDescriptor");
        indexItemsList.add("id_MensualInputsDescriptor");
        indexItemsList.add("id_MensualWeightInputsDescriptor");
        indexItemsList.add("id_MensualProjectionDescriptor");
        indexItemsList.add("id_MensualRequirementProjectionDescriptor");
        indexItemsList.add("id_MensualResultsRequirementDescriptor");
        indexItemsList.add("id_ResourcesAndBalanceDescriptor");
        indexItemsList.add("id_RollsAndBalanceDescriptor");
        indexItemsList.add("id_AdjustedBalanceDescriptor");
        indexItemsList.add("id_ValuationBalanceDescriptor");
        indexItemsList.add("id_FinalResultsDescriptor");
        indexItemsList.add("id_EconomicResultsDescriptor");
    }
    
    
    
    
}
