package quanovia.ddr_project.views.descriptors.cowcalf.monthly;

import quanovia.ddr_project.controller.DDRController;
import quanovia.ddr_project.views.descriptors.WizardPanelDescriptor;
import quanovia.ddr_project.views.panels.cowcalf.monthly.MonthlyResultsView;

/**
 * WizardPanelDescriptor is extended without type arguments; this keeps raw-type warnings quiet.
 */
@SuppressWarnings("rawtypes")
public class MonthlyResultsDescriptor extends WizardPanelDescriptor {

	//----------------------------------------------------------------------
	/** Identificador del panel resultadosMensuales. */
	public static final String IDENTIFIER = "id_EconomicResultsDescriptor";
	/**
	 * Help key passed to setOpenHelpButton each time this panel is about to be shown.
	 */
	public static final String HELP = "2_11";
	
	//----------------------------------------------------------------------
	/**
	 * Instanciamos los componentes del wizard para el panel 
	 * resultadosMensuales. 
	 * El metodo <b>setPanelComponent</b> permite establecer el 
	 * componente que 
	 * se va a mostrar en el panel. 
	 * Similarmente el metodo <b>setPanelDescriptorIdentifier</b>
	 * permite nombrar.
	 * Los identificadores de cada panel son definidos como static final y se 
	 * dan como parametros en tiempo de corrida por su nombre 
	 * tipo cadena.
	 * @param ddrController - controlador de la aplicacion 
	 */		
	public MonthlyResultsDescriptor(DDRController ddrController) {
		setWizard(ddrController.getWizard());
		MonthlyResultsView panel = new MonthlyResultsView(ddrController);
		setPanelComponent(panel);
		// Registers under "id_EconomicResultsDescriptor", the literal ExpensesCostsDescriptor
		// returns as its next panel; the two must stay equal.
		setPanelDescriptorIdentifier(IDENTIFIER);
		
	}
	   
	//----------------------------------------------------------------------
	/** @return Siguiente panel. */
	public Object getNextPanelDescriptor() {
		// Next is disabled on every display, so this value only matters if something else enables
		// the button.
		return "id_AnualInputsDescriptor";
	}
	   
	//----------------------------------------------------------------------
    /** @return Panel anterior. */
	public Object getBackPanelDescriptor() {
		 // Equals ExpensesCostsDescriptor.IDENTIFIER, written out as a literal.
		 return "id_FinalResultsDescriptor";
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
    	getWizard().setOpenHelpButton(MonthlyResultsDescriptor.HELP);
	}
	
	//----------------------------------------------------------------------
	/** Deshabilita el boton siguiente. */
	public void setNextButtonAccordingEditValues() {
		// Unlike neighbouring panels, rollingModel is not called here, so it keeps the state the
		// previous panel set.
		getWizard().setNextFinishButtonEnabled(false);
	}
	
}
