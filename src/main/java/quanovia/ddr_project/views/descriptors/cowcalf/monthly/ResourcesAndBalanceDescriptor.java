package quanovia.ddr_project.views.descriptors.cowcalf.monthly;

import quanovia.ddr_project.controller.DDRController;
import quanovia.ddr_project.views.descriptors.WizardPanelDescriptor;
import quanovia.ddr_project.views.panels.cowcalf.monthly.ResourcesAndBalanceView;

/**
 * WizardPanelDescriptor is extended without type arguments; this keeps raw-type warnings quiet.
 */
@SuppressWarnings("rawtypes")
public class ResourcesAndBalanceDescriptor extends WizardPanelDescriptor {

	//----------------------------------------------------------------------
	/** Identificador del panel wizard. */
	public static final String IDENTIFIER = "id_ResourcesAndBalanceDescriptor";
	/**
	 * Help key passed to setOpenHelpButton each time this panel is about to be shown.
	 */
	public static final String HELP = "2_6";
	
	//----------------------------------------------------------------------
	/** 
	 * Instanciamos los componentes del wizard para el panel 
	 * Clase ResourcesAndBalanceView.
	 * El método <b>setPanelComponent</b> permite
	 * establecer el componente que se va a mostrar en el panel. 
	 * Similarmente el método <b>setPanelDescriptorIdentifier</b> permite 
	 * nombrar.
	 * Los identificadores de cada panel son definidos como static final y 
	 * se dan como parametros en tiempo de corrida por su nombre
	 * tipo cadena.
	 * @param ddrController - controlador de la aplicacion 
	 */		
	public ResourcesAndBalanceDescriptor(DDRController ddrController) {
		setWizard(ddrController.getWizard());
		ResourcesAndBalanceView panel = new ResourcesAndBalanceView(ddrController);
		setPanelComponent(panel);
		setPanelDescriptorIdentifier(IDENTIFIER);

	}
	   
	//----------------------------------------------------------------------
	/** @return Siguiente panel. */
	public Object getNextPanelDescriptor() {
		// Must match RollsAndBalanceDescriptor.getBackPanelDescriptor so Back retraces this step.
		return RollsAndBalanceDescriptor.IDENTIFIER;
	}
	   
	//----------------------------------------------------------------------
	/** @return Panel anterior. */
	public Object getBackPanelDescriptor() {
		 // Mirrors MonthlyResultsRequirementDescriptor.getNextPanelDescriptor.
		 return MonthlyResultsRequirementDescriptor.IDENTIFIER;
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
		getWizard().setOpenHelpButton(ResourcesAndBalanceDescriptor.HELP);
	}
	
	//----------------------------------------------------------------------
	/** Habilita el boton siguiente y el modelo rolling. */
	public void setNextButtonAccordingEditValues() {

		// Next and rolling are enabled unconditionally; no input is checked here.
		getWizard().setNextFinishButtonEnabled(true);
		getWizard().getWizardController().rollingModel(true);
	}

}
