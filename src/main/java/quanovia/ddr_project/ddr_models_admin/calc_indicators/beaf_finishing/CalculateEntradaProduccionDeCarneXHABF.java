package quanovia.ddr_project.ddr_models_admin.calc_indicators.beaf_finishing;

import quanovia.ddr_project.ddr_models_admin.models_comparator.models_list.subject.StableModelBF;
import quanovia.ddr_project.model.DDRModelBF;

/**
 * Sums the total weight of the bought livestock and stores it as the incoming kilograms
 */
public class CalculateEntradaProduccionDeCarneXHABF extends CalculateIndicatorBF {
	
	/**
	 * Class's constructor
	 * @param modelBF Represents the models where the result of the execution is stored
	 * @param dDRModelBF Represents the models from which the indicators are calculated
	 */
	public CalculateEntradaProduccionDeCarneXHABF(StableModelBF modelBF, DDRModelBF dDRModelBF) {
		super(modelBF, dDRModelBF);
	}
	
	@Override
	public void execute() {		
		// Adds up the bought weight of the six categories read here; e.g. 1000 + 200 + 150 + 150 +
		// 300 + 200 gives 2000.0, which is stored as the string "2000.0".
		Double produccionDeCarneXHABF = dDRModelBF.getBFLoteCompra_buyTotalWeight();
		
		produccionDeCarneXHABF += dDRModelBF.getBFCut_buyTotalWeight();		
		produccionDeCarneXHABF += dDRModelBF.getBFTernero_buyTotalWeight();
		produccionDeCarneXHABF += dDRModelBF.getBFTernera_buyTotalWeight();
		produccionDeCarneXHABF += dDRModelBF.getBFVaquillonaVacia_buyTotalWeight();
		produccionDeCarneXHABF += dDRModelBF.getBFVacaVacia_buyTotalWeight();
		
		// The constructor accepts only a StableModelBF, so this cast holds as long as modelBF is
		// not reassigned.
		StableModelBF stableModelBF = (StableModelBF) modelBF;
		
		stableModelBF.setBFentradaDeHaciendaEnKg(produccionDeCarneXHABF.toString());		
	}
	
}
