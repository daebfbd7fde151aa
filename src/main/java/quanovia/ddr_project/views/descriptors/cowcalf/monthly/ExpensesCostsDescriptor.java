package quanovia.ddr_project.views.descriptors.cowcalf.monthly;

import quanovia.ddr_project.controller.DDRController;
import quanovia.ddr_project.views.descriptors.WizardPanelDescriptor;
import quanovia.ddr_project.views.panels.cowcalf.monthly.ExpensesCostsView;

@SuppressWarnings("rawtypes")
public class ExpensesCostsDescriptor extends WizardPanelDescriptor {

	//----------------------------------------------------------------------
	/** Identificador del panel de gastos y costos. */
	public static final String IDENTIFIER = "id_FinalResultsDescriptor";
	/**
	 * Help key passed to setOpenHelpButton each time this panel is about to be shown.
	 */
	public static final String HELP = "2_10";
	
	//----------------------------------------------------------------------
	/**
	 * Instanciamos los componentes del wizard para el panel de gastos y costos. 
	 * El método <b>setPanelComponent</b> permite establecer
	 * el componente que se va a mostrar en el panel. 
	 * Similarmente el método <b>setPanelDescriptorIdentifier</b> 
	 * permite nombrar.
	 * Los identificadores de cada panel son definidos como static final y 
	 * se dan como parametros en tiempo de corrida por su 
	 * nombre tipo cadena.
	 * @param ddrController - controlador de la aplicacion 
	 */		
	public ExpensesCostsDescriptor(DDRController ddrController) {
		setWizard(ddrController.getWizard());
		ExpensesCostsView panel = new ExpensesCostsView(ddrController);
		setPanelComponent(panel);
		// Registers under "id_FinalResultsDescriptor" even though the class name differs.
		// MonthlyResultsDescriptor uses that same literal as its Back target, so both must change
		// together.
		setPanelDescriptorIdentifier(IDENTIFIER);
	}
	   
	//----------------------------------------------------------------------
	/** @return Siguiente panel. */
	public Object getNextPanelDescriptor() {
		// Equals MonthlyResultsDescriptor.IDENTIFIER, written out as a literal.
		return "id_EconomicResultsDescriptor";
	}
	   
	//----------------------------------------------------------------------
	/** @return Panel anterior. */
	public Object getBackPanelDescriptor() {
		 // The same literal that AdjustedBalanceDescriptor returns as its next panel.
		 return "id_ValuationBalanceDescriptor";
	}

	//----------------------------------------------------------------------
	/** 
	 * LLamado antes de que el panel sea mostrado.
	 * @param panelDescriptor - Panel mostrado. 
	 * @see WizardPanelDescriptor
	 */		
	public void aboutToDisplayPanel(Object panelDescriptor) {
		super.aboutToDisplayPanel(panelDescriptor);
		setNextButtonAccordingEditValues();
    	getWizard().setOpenHelpButton(ExpensesCostsDescriptor.HELP);
	}
	
	//----------------------------------------------------------------------
	/** Habilita el boton siguente. */
	public void setNextButtonAccordingEditValues() {
		// Next and rolling are enabled unconditionally; no input is checked here.
		getWizard().setNextFinishButtonEnabled(true);
		getWizard().getWizardController().rollingModel(true);
	}
}
