package quanovia.ddr_project.ddr_models_admin.calc_indicators.beaf_finishing;

import quanovia.ddr_project.ddr_models_admin.models_comparator.models_list.subject.StableModelBF;
import quanovia.ddr_project.model.DDRModelBF;

/**
 * Sums the sale weight of the same six categories the incoming calculation adds up, and stores the
 * sum as the outgoing kilograms.
 */
public class CalculateSalidaProduccionDeCarneXHABF extends CalculateIndicatorBF {
	
	/**
	 * Class's constructor
	 * @param modelBF Represents the models where the result of the execution is stored
	 * @param dDRModelBF Represents the models from which the indicators are calculated
	 */
	public CalculateSalidaProduccionDeCarneXHABF(StableModelBF modelBF, DDRModelBF dDRModelBF) {
		super(modelBF, dDRModelBF);
	}
	
	@Override
	public void execute() {
		// Example: sale weights 800 + 100 + 150 + 150 + 200 + 100 give 1500.0, stored as "1500.0".
		Double produccionDeCarneXHABF = dDRModelBF.getBFLoteCompra_saleTotalWeight();
		
		produccionDeCarneXHABF += dDRModelBF.getBFCut_saleTotalWeight();		
		produccionDeCarneXHABF += dDRModelBF.getBFTernera_saleTotalWeight();
		produccionDeCarneXHABF += dDRModelBF.getBFTernero_saleTotalWeight();
		produccionDeCarneXHABF += dDRModelBF.getBFVacaVacia_saleTotalWeight();
		produccionDeCarneXHABF += dDRModelBF.getBFVaquillonaVacia_saleTotalWeight();
		
		StableModelBF stableModelBF = (StableModelBF) modelBF;
		
		stableModelBF.setBFSalidasDeHaciendaEnKg(produccionDeCarneXHABF.toString());		
	}

}
