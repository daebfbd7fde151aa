package quanovia.ddr_project.ddr_models_admin.calc_indicators.beaf_finishing;

import quanovia.ddr_project.ddr_models_admin.models_comparator.models_list.subject.StableModelBF;

/**
 * Runs the incoming and outgoing calculations and stores their difference in kilograms
 */
public class CalculateTotalProduccionDeCarneXHABF extends CommandCompose {
	
	private StableModelBF stableModelBF;

	/**
	 * Class's constructor
	 * @param stableModelBF Represents the models where the result of the execution is stored
	 * @param calculateEntradaProduccionDeCarneXHABF
	 * @param calculateSalidaProduccionDeCarneXHABF
	 */
	public CalculateTotalProduccionDeCarneXHABF(StableModelBF stableModelBF,
			CalculateEntradaProduccionDeCarneXHABF calculateEntradaProduccionDeCarneXHABF,
			CalculateSalidaProduccionDeCarneXHABF calculateSalidaProduccionDeCarneXHABF) {
		super();
		
		add(calculateEntradaProduccionDeCarneXHABF);
		add(calculateSalidaProduccionDeCarneXHABF);
		
		this.stableModelBF = stableModelBF;
	}

	@Override
	public void execute() {
		// The two added commands must run before the reads below, because they store the incoming
		// and outgoing kilograms that are parsed back here.
		super.execute();
		
		Double entradaDeHaciendaEnKg = new Double(stableModelBF.getBFEntradaDeHaciendaEnKg().get());
		Double salidaDeHaciendaEnKg = new Double(stableModelBF.getBFSalidasDeHaciendaEnKg().get());
		
		// Positive when more weight came in than went out; e.g. 2000.0 in and 1500.0 out store
		// "500.0".
		Double totalKg = entradaDeHaciendaEnKg - salidaDeHaciendaEnKg;
		
		stableModelBF.setBFTotalDeHaciendaEnKg(totalKg.toString());				
	}
	
}
