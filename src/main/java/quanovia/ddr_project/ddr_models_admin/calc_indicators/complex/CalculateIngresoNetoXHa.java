package quanovia.ddr_project.ddr_models_admin.calc_indicators.complex;

import quanovia.ddr_project.ddr_models_admin.calc_indicators.CalculateIndicator;
import quanovia.ddr_project.ddr_models_admin.models_comparator.models_list.subject.StableModel;
import quanovia.ddr_project.model.DDRModel;

/**
 * Applies the f(a,b,c,...,z) function
 * <p>INGRESO NETO x Ha =  Ingreso Neto (I.F) / Ha ganaderas efectivas
 *
 */
public class CalculateIngresoNetoXHa extends CalculateIndicator {

	/**
	 * Class's constructor
	 * @param model Represents the models where the result of the execution is stored
	 * @param dDRModel Represents the models from which the indicators are calculated
	 */
	public CalculateIngresoNetoXHa(StableModel model, DDRModel dDRModel) {
		super(model, dDRModel);		
	}
	
	@Override
	public void execute() {
		StableModel stableModel = (StableModel) model;
		
		Double netIncome = dDRModel.getResProd_IngresoNeto();		
		// Parsed from the stored effective hectares, which must already be set.
		Double totalHectares = new Double(stableModel.getHectareasGanaderasEfectivas().get());
		
		// Example: a net income of 15000 over 50 ha gives 300.0. A zero divisor gives Infinity or
		// NaN.
		netIncome = netIncome / totalHectares;		
		stableModel.setIngresoNetoXHa(netIncome.toString());
	}

}
