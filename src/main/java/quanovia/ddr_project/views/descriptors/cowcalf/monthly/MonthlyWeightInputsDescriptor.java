package quanovia.ddr_project.views.descriptors.cowcalf.monthly;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import quanovia.ddr_project.controller.DDRController;
import quanovia.ddr_project.views.descriptors.WizardPanelDescriptor;
import quanovia.ddr_project.views.panels.cowcalf.monthly.MonthlyWeightInputsView;

/**
 * WizardPanelDescriptor is extended without type arguments; this keeps raw-type warnings quiet.
 */
@SuppressWarnings("rawtypes")
public class MonthlyWeightInputsDescriptor extends WizardPanelDescriptor 
implements ActionListener{

    //----------------------------------------------------------------------
	/** Identificador del panel wizard. */
	public static final String IDENTIFIER = "id_MensualWeightInputsDescriptor";
	/**
	 * Help key passed to setOpenHelpButton each time this panel is about to be shown.
	 */
	public static final String HELP = "2_2";
	
	//----------------------------------------------------------------------
	/** 
	 * Instanciamos los componentes del wizard para el panel mensualWeightInputs. 
	 * El método <b>setPanelComponent</b> permite 
	 * establecer el componente que se va a mostrar en el panel. 
	 * Similarmente el método <b>setPanelDescriptorIdentifier</b> permite 
	 * nombrar.
	 * Los identificadores de cada panel son definidos como static final y 
	 * se dan como parametros en tiempo de corrida por su nombre tipo cadena.
	 * @param ddrController - controlador de la aplicacion 
	 */		
	public MonthlyWeightInputsDescriptor(DDRController ddrController) {
		setWizard(ddrController.getWizard());
		MonthlyWeightInputsView panel = new 
			MonthlyWeightInputsView(ddrController);
		setPanelComponent(panel);
		setPanelDescriptorIdentifier(IDENTIFIER);
		
	}
	   
	//----------------------------------------------------------------------
	/** @return Siguiente panel. */
	public Object getNextPanelDescriptor() {
		// The projection panel recomputes only when it receives this descriptor object, so this
		// step drives the calculation.
		return MonthlyProjectionDescriptor.IDENTIFIER;
	}
	   
	//----------------------------------------------------------------------
	/** @return Panel anterior. */
	public Object getBackPanelDescriptor() {
		 // Mirrors MonthlyInputsDescriptor.getNextPanelDescriptor.
		 return MonthlyInputsDescriptor.IDENTIFIER;
	}

	//----------------------------------------------------------------------
	/** Actualiza cuando se realiza un evento. @param e evento. */
	public void actionPerformed(ActionEvent e) { setNextButtonAccordingEditValues(); }
		
	//----------------------------------------------------------------------
	/** Habilita el boton siguiente y el modelo rolling. */
	public void setNextButtonAccordingEditValues() {
	
		/**Siempre habilitado**/
		getWizard().setNextFinishButtonEnabled(true);
		// Weights are not validated here. The projection panel sends the user back to this panel
		// when its projection fails.
		getWizard().getWizardController().rollingModel(true);

	
	}

	//----------------------------------------------------------------------
	/** 
	 * LLamado antes de que el panel sea mostrado.
	 * @param panelDescriptor - Panel mostrado. 
	 * @see WizardPanelDescriptor
	 */		
	public void aboutToDisplayPanel(Object panelDescriptor) {
		super.aboutToDisplayPanel(panelDescriptor);
		((MonthlyWeightInputsView) getPanelComponent()).updateWeights();
		((MonthlyWeightInputsView) getPanelComponent()).drawRodeo();
		// On every display, weights are refreshed and drawRodeo is called before the buttons are
		// set.
		setNextButtonAccordingEditValues();
		getWizard().setOpenHelpButton(MonthlyWeightInputsDescriptor.HELP);
	}
}
