package quanovia.ddr_project.views.descriptors.cowcalf.monthly;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import quanovia.ddr_project.controller.DDRController;
import quanovia.ddr_project.views.descriptors.WizardPanelDescriptor;
import quanovia.ddr_project.views.panels.cowcalf.monthly.MonthlyInputsView;

/**
 * WizardPanelDescriptor is extended without type arguments; this keeps raw-type warnings quiet.
 */
@SuppressWarnings("rawtypes")
public class MonthlyInputsDescriptor extends WizardPanelDescriptor implements ActionListener{

	//----------------------------------------------------------------------
	/** Identificador del panel wizard. */
	public static final String IDENTIFIER = "id_MensualInputsDescriptor";
	/**
	 * Help key passed to setOpenHelpButton each time this panel is about to be shown.
	 */
	public static final String HELP = "2_1";
	
	//----------------------------------------------------------------------
	/** 
	 * Instanciamos los componentes del wizard para el panel mensualInputs. 
	 * El método <b>setPanelComponent</b> permite establecer el componente 
	 * que se va a mostrar en el panel. 
	 * Similarmente el método <b>setPanelDescriptorIdentifier</b> permite
	 * nombrar.
	 * Los identificadores de cada panel son definidos como static final y 
	 * se dan como parametros en tiempo de corrida por su nombre tipo cadena.
	 * @param ddrController - controlador de la aplicacion 
	 */		
	public MonthlyInputsDescriptor(DDRController ddrController) {
	    setWizard(ddrController.getWizard());
	    MonthlyInputsView panel = new MonthlyInputsView(ddrController);
	    setPanelComponent(panel);
	    setPanelDescriptorIdentifier(IDENTIFIER);
	    // Registers this descriptor, so every listened input re-runs the check in
	    // setNextButtonAccordingEditValues.
	    panel.addListeners(this);
	    
	}
		
	//----------------------------------------------------------------------
	/** @return Siguiente panel. */
	public Object getNextPanelDescriptor() {
	    return MonthlyWeightInputsDescriptor.IDENTIFIER;
	}
	  	
	//----------------------------------------------------------------------
    /** @return Panel anterior. */
	public Object getBackPanelDescriptor() {
	    // This is a plain string, not a constant; it must equal the identifier the annual results
	    // panel registers.
	    return "id_AnualResultsDescriptor";
	}
	   
	//----------------------------------------------------------------------
	/** Actualiza cuando se realiza un evento. @param e evento. */
	public void actionPerformed(ActionEvent e) { setNextButtonAccordingEditValues(); }

	//----------------------------------------------------------------------
	/** 
	 * Habilita los botones siguiente y anterior solo si todas las fechas 
	 * estan seleccionadas y el panel permite continuar.
	 */
	public void setNextButtonAccordingEditValues() {
		MonthlyInputsView inputsView = (MonthlyInputsView) getPanelComponent();
		// A getter returning -1 means that date has no selection. All eight dates must be chosen
		// and mayIContinue must return true. Only then are Next, Back and rolling enabled.
		if (inputsView.getSelectedIndexDesteteVaq() == -1 
				|| inputsView.getSelectedIndexFinServicio() == -1 
				|| inputsView.getSelectedIndexFinServicioVaq() == -1 
				|| inputsView.getSelectedIndexInicioServicio() == -1 
				|| inputsView.getSelectedIndexInicioServicioVaq() == -1 
				|| inputsView.getSelectedIndexTacto() == -1 
				|| inputsView.getSelectedIndexTactoVaq() == -1 
				|| inputsView.getSelectedIndexjComboDestete() == -1 
				|| !inputsView.mayIContinue()) {
			
			getWizard().setNextFinishButtonEnabled(false);
			// While inputs are incomplete, Back is disabled too, so neither navigation button
			// works from this panel.
			getWizard().setBackButtonEnabled(false);
			// Rolling follows the same gate and stays false while any input is missing.
			getWizard().getWizardController().rollingModel(false);
			
		}
		else {
			getWizard().setNextFinishButtonEnabled(true);
			getWizard().setBackButtonEnabled(true);
			// Enabling is re-evaluated on each event, so clearing a date later disables everything
			// again.
			getWizard().getWizardController().rollingModel(true);
		}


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
		getWizard().setOpenHelpButton(MonthlyInputsDescriptor.HELP);

	}
	
}
