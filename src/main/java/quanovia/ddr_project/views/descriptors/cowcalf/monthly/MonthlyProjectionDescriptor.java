package quanovia.ddr_project.views.descriptors.cowcalf.monthly;

import quanovia.ddr_project.controller.DDRController;
import quanovia.ddr_project.views.descriptors.WizardPanelDescriptor;
import quanovia.ddr_project.views.panels.cowcalf.monthly.MonthlyProjectionView;

/**
 * WizardPanelDescriptor is extended without type arguments; this keeps raw-type warnings quiet.
 */
@SuppressWarnings("rawtypes")
public class MonthlyProjectionDescriptor extends WizardPanelDescriptor {

	//----------------------------------------------------------------------
	/** Identificador del panel wizard. */
	public static final String IDENTIFIER = "id_MensualProjectionDescriptor";
	/**
	 * Help key passed to setOpenHelpButton each time this panel is about to be shown.
	 */
	public static final String HELP = "2_3";
	
	//----------------------------------------------------------------------
	/** 
	 * Instanciamos los componentes del wizard para el panel mensualProjection. 
	 * El método <b>setPanelComponent</b> permite 
	 * establecer el componente que se va a mostrar en el panel. 
	 * Similarmente el método <b>setPanelDescriptorIdentifier</b> permite
	 * nombrar.
	 * Los identificadores de cada panel son definidos como static final y 
	 * se dan como parametros en tiempo de corrida por su nombre tipo cadena.
	 * @param ddrController - controlador de la aplicacion 
	 */		
	public MonthlyProjectionDescriptor(DDRController ddrController) {
		setWizard(ddrController.getWizard());
		MonthlyProjectionView panel = new MonthlyProjectionView(ddrController);
		setPanelComponent(panel);
		setPanelDescriptorIdentifier(IDENTIFIER);
	}
	  	
	//----------------------------------------------------------------------
	/** @return Siguiente panel. */
	public Object getNextPanelDescriptor() {		
		// Must match MonthlyRequirementProjectionDescriptor.getBackPanelDescriptor so Back
		// retraces this step.
		return MonthlyRequirementProjectionDescriptor.IDENTIFIER;
		
	}
	  	
	//----------------------------------------------------------------------
	/** @return Panel anterior. */
	public Object getBackPanelDescriptor() {
		 return MonthlyWeightInputsDescriptor.IDENTIFIER;
	}

	//----------------------------------------------------------------------
	/** 
	 * LLamado antes de que el panel sea mostrado; si se llega desde el 
	 * panel de pesos, calcula la proyeccion mensual.
	 * @param panelIdentifier - Panel mostrado. 
	 * @see WizardPanelDescriptor
	 */	
	public void aboutToDisplayPanel(Object panelIdentifier) {
		super.aboutToDisplayPanel(panelIdentifier);
		
		// The check is on the object's type. Only a MonthlyWeightInputsDescriptor instance
		// triggers a new projection. Any other value, such as an identifier String, keeps the
		// previous validity flag.
		if(panelIdentifier instanceof MonthlyWeightInputsDescriptor){
			// The flag records whether makeMonthlyProjection succeeded; displayingPanel reads it.
			if(!((MonthlyProjectionView) getPanelComponent()).makeMonthlyProjection())
				((MonthlyProjectionView) getPanelComponent()).setValidProjection(false);
			else
				((MonthlyProjectionView) getPanelComponent()).setValidProjection(true);
		}
		setNextButtonAccordingEditValues();
    	getWizard().setOpenHelpButton(MonthlyProjectionDescriptor.HELP);
	
	}
	
	//----------------------------------------------------------------------
	/** Habilita el boton siguiente y el modelo rolling. */
	public void setNextButtonAccordingEditValues() {
		// Next is enabled even after a failed projection; displayingPanel sends the user back
		// instead.
		getWizard().setNextFinishButtonEnabled(true);
		getWizard().getWizardController().rollingModel(true);
	
	}
	
	//----------------------------------------------------------------------
	/** Si la proyeccion no es valida, vuelve al panel de pesos. */
	public void displayingPanel(){
		// An invalid projection switches the current panel back to weight inputs before the base
		// displayingPanel call runs.
		if(!((MonthlyProjectionView) getPanelComponent()).isValidProjection()) 
			getWizard().setCurrentPanel(MonthlyWeightInputsDescriptor.IDENTIFIER);
		super.displayingPanel();
	}
	

}
