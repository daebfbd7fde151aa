package quanovia.ddr_project.views.descriptors.cowcalf.monthly;

import quanovia.ddr_project.controller.DDRController;
import quanovia.ddr_project.views.descriptors.WizardPanelDescriptor;
import quanovia.ddr_project.views.panels.BuildingView;

/**
 * WizardPanelDescriptor is extended without type arguments; this keeps raw-type warnings quiet.
 */
@SuppressWarnings("rawtypes")
/**
 * 
 *	Descriptor del panel de construccion.
 */
public class BuildingDescriptor extends WizardPanelDescriptor {

	//----------------------------------------------------------------------
	/** Identificador del panel wizard. */
	public static final String IDENTIFIER = "id_BuildingDescriptor";
	/**
	 * Help key passed to setOpenHelpButton each time this panel is about to be shown.
	 */
	public static final String HELP = "ayuda";
	
	//----------------------------------------------------------------------
	/** 
	 * Instanciamos los componentes del wizard para el panel Building. 
	 * El método <b>setPanelComponent</b> permite establecer el componente que 
	 * se va a mostrar en el panel. 
	 * Similarmente el método <b>setPanelDescriptorIdentifier</b> nos permite 
	 * dar un nombre identificador al componente.
	 * Los identificadores de cada panel son definidos como static final 
	 * y se dan como parametros en tiempo de corrida por su nombre tipo cadena.
	 * @param ddrController - controlador de la aplicacion 
	 */		
	public BuildingDescriptor(DDRController ddrController) {
		setWizard(ddrController.getWizard());
		BuildingView panel = new BuildingView(ddrController);
		setPanelComponent(panel);
		setPanelDescriptorIdentifier(IDENTIFIER);
	}
	   
	//----------------------------------------------------------------------
	/** @return Siguiente panel. */
	public Object getNextPanelDescriptor() {
		// Returns the inherited FINISH value instead of a panel identifier.
		return FINISH;
	}
	   
	//----------------------------------------------------------------------
	/** @return Panel anterior. */
	public Object getBackPanelDescriptor() {
		 // Back leads straight to the start panel.
		 return InitDescriptor.IDENTIFIER;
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
    	getWizard().setOpenHelpButton(BuildingDescriptor.HELP);
	}
	
	//----------------------------------------------------------------------
	/** Habilita el boton siguiente y el modelo rolling. */
	public void setNextButtonAccordingEditValues() {

		// Next and rolling are enabled unconditionally; no input is checked here.
		getWizard().setNextFinishButtonEnabled(true);
		getWizard().getWizardController().rollingModel(true);
		
	
	}
}
