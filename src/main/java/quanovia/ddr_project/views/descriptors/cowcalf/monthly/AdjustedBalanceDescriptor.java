package quanovia.ddr_project.views.descriptors.cowcalf.monthly;

import quanovia.ddr_project.controller.DDRController;
import quanovia.ddr_project.views.descriptors.WizardPanelDescriptor;
import quanovia.ddr_project.views.panels.cowcalf.monthly.AdjustedBalanceView;

/**
 * WizardPanelDescriptor is extended without type arguments; this keeps raw-type warnings quiet.
 */
@SuppressWarnings("rawtypes")
public class AdjustedBalanceDescriptor extends WizardPanelDescriptor {

	//----------------------------------------------------------------------
	/** Identificador del panel wizard. */
	public static final String IDENTIFIER = "id_AdjustedBalanceDescriptor";
	/**
	 * Help key passed to setOpenHelpButton each time this panel is about to be shown.
	 */
	public static final String HELP = "2_8";
	
	//----------------------------------------------------------------------
	/** 
	 * Instanciamos los componentes del wizard para el panel de balance. 
	 * El método <b>setPanelComponent</b> permite establecer el componente que 
	 * se va a mostrar en el panel. 
	 * Similarmente el método <b>setPanelDescriptorIdentifier</b> nos permite 
	 * dar un nombre identificador al componente.
	 * Los identificadores de cada panel son definidos como static final 
	 * y se dan como parametros en tiempo de corrida por su nombre tipo cadena.
	 * @param ddrController - Controlador de la aplicacion. 
	 */	
	public AdjustedBalanceDescriptor(DDRController ddrController) {
	    setWizard(ddrController.getWizard());
	    AdjustedBalanceView panel = new AdjustedBalanceView(ddrController);
	    setPanelComponent(panel);
	    setPanelDescriptorIdentifier(IDENTIFIER); //Identificador para el panel
	}

	//----------------------------------------------------------------------
	/** @return Siguiente panel. */
	public Object getNextPanelDescriptor() {
	    // This is a plain string, not a constant. It must equal the identifier the valuation
	    // balance panel registers. ExpensesCostsDescriptor returns the same literal as its Back
	    // target.
	    return "id_ValuationBalanceDescriptor";
	}
	   
	//----------------------------------------------------------------------
	/** @return Panel anterior. */
	public Object getBackPanelDescriptor() {
	    // Mirrors RollsAndBalanceDescriptor.getNextPanelDescriptor, so Back retraces the Next
	    // path.
	    return RollsAndBalanceDescriptor.IDENTIFIER;
	}
	   
	//----------------------------------------------------------------------
	/** 
	 * LLamado antes de que el panel sea mostrado.
	 * @param panelDescriptor - Panel mostrado. 
	 * @see WizardPanelDescriptor
	 */	
	public void aboutToDisplayPanel(Object panelDescriptor) {
	    super.aboutToDisplayPanel(panelDescriptor);
	    // Next is enabled unconditionally; nothing on this panel is checked first.
	    setNextButtonAccordingEditValues();
	    getWizard().setOpenHelpButton(AdjustedBalanceDescriptor.HELP);
	}
	
	//----------------------------------------------------------------------
	/** Habilita el boton siguiente y el modelo rolling. */
	public void setNextButtonAccordingEditValues() {
		getWizard().setNextFinishButtonEnabled(true);
		getWizard().getWizardController().rollingModel(true);
	}
}
