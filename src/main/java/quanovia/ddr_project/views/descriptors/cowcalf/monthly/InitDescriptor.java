package quanovia.ddr_project.views.descriptors.cowcalf.monthly;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import quanovia.ddr_project.controller.DDRController;
import quanovia.ddr_project.model.DDRModel;
import quanovia.ddr_project.model.DDRModelBF;
import quanovia.ddr_project.views.descriptors.WizardPanelDescriptor;
import quanovia.ddr_project.views.panels.InitView;
import quanovia.ddr_project.views.utilities.ChangeMouseCursor;

/**
 * WizardPanelDescriptor is extended without type arguments; this keeps raw-type warnings quiet.
 */
@SuppressWarnings("rawtypes")
public class InitDescriptor extends WizardPanelDescriptor implements ActionListener{

	/**
	 * Identificador del panel wizard. */
	public static final String IDENTIFIER = "id_InitDescriptor";
	/**
	 * Help key for this panel. Only this panel also sets the help item, to "index".
	 */
	public static final String HELP = "start";
	//----------------------------------------------------------------------
	/** Instancia de la clase InitView. */
	private InitView panel; 
	
	//----------------------------------------------------------------------
	/** 
	 * Instanciamos los componentes del wizard para el panel Init. 
	 * El método <b>setPanelComponent</b> permite establecer el 
	 * componente que 
	 * se va a mostrar en el panel. 
	 * Similarmente el método <b>setPanelDescriptorIdentifier</b>
	 * permite nombrar.
	 * Los identificadores de cada panel son definidos como static final y 
	 * se dan como parametros en tiempo de corrida por su 
	 * nombre tipo cadena.
	 * @param ddrController - controlador de la aplicacion 
	 */		
	public InitDescriptor(DDRController ddrController) {
		setWizard(ddrController.getWizard());
		panel = new InitView(ddrController);
		setPanelComponent(panel); 
		setPanelDescriptorIdentifier(IDENTIFIER);

		// Every input action on the panel re-runs setNextButtonAccordingEditValues. That call may
		// initialise a default model again each time.
		panel.addInputsActionListener(this);
	}
	
	//----------------------------------------------------------------------
	/** @return Siguiente panel. */
	public Object getNextPanelDescriptor() {
		// Routing depends on the exact radio label text. "new model" goes to the annual inputs
		// panel and "BF model" to the BF variant. For "open model", the loaded model's extension
		// picks between the two.
		String radioOptionSelected; 
		try{
			radioOptionSelected = 
				panel.getRadioButtonSelected();
			if (radioOptionSelected.equals("open model")){
				
				DDRModel ddrModel = getWizard().getDdrController().
									getDDRModel(this);
				// An opened model whose extension equals DDRModel.CCO uses the BF inputs panel;
				// any other extension uses the standard one.
				if(ddrModel.getExtension_program().equals(DDRModel.CCO)){
					return "id_AnualInputsBFDescriptor";
				}
				else 
					return "id_AnualInputsDescriptor";	
				}
			
			else if (radioOptionSelected.equals("new model")){ 
				return "id_AnualInputsDescriptor";
			}
			else if (radioOptionSelected.equals("BF model")){ 
				return "id_AnualInputsBFDescriptor";
			}
			else 
				return null;	
			
		}
		catch(NullPointerException ex){
			// A null selection, model or extension throws and ends up here. The result is null,
			// the same as for an unrecognised label.
			return null;
		}
		
	}
	   
	//----------------------------------------------------------------------
	/** @return Panel anterior. */
	public Object getBackPanelDescriptor() {
		 // This is the first panel, so it has no Back target; every branch below also keeps Back
		 // disabled.
		 return null;
	}

	//----------------------------------------------------------------------
	/** Actualiza cuando se realiza un evento. @param e evento. */
	public void actionPerformed(ActionEvent e) { setNextButtonAccordingEditValues(); }
	
	//----------------------------------------------------------------------
	/** Habilita el boton siguiente si se pudo inicializar el modelo elegido. */
	public void setNextButtonAccordingEditValues() {
		ChangeMouseCursor.setWaitingCursor(getWizard().getFrameWizard());
		//radioOptionSelected almacena la opcion marcada
		String radioOptionSelected;
		// The default extension is DDRModelBF.DDR; only "BF model" switches it to DDRModelBF.CCO.
		String extension = DDRModelBF.DDR;   
		radioOptionSelected = panel.getRadioButtonSelected();
		if (radioOptionSelected.equals("BF model")){ 
			extension = DDRModelBF.CCO;
		}
		if (radioOptionSelected.equals("new model")||
				radioOptionSelected.equals("BF model")){
			// Next is enabled only when the default model for the chosen extension initialises
			// successfully.
			if(getWizard().initDefaultModel(extension)){
				getWizard().setNextFinishButtonEnabled(true);
				getWizard().setBackButtonEnabled(false);
			}
			else{
				
				getWizard().setNextFinishButtonEnabled(false);
				getWizard().setBackButtonEnabled(false);
			}
		}
		//Si la opcion es open model u otra
		else {
			// "open model" and any other label keep Next disabled here.
			getWizard().setNextFinishButtonEnabled(false);
			getWizard().setBackButtonEnabled(false);
		}
		// Every branch reaches this line on normal return, so the wait cursor set at the top is
		// cleared.
		ChangeMouseCursor.setDefaultCursor(getWizard().getFrameWizard());
	}
	
	//----------------------------------------------------------------------
	/** 
	 * LLamado antes de que el panel sea mostrado.
	 * @param panelDescriptor - Panel mostrado. 
	 * @see WizardPanelDescriptor
	 */		
	public void aboutToDisplayPanel(Object panelDescriptor) {
		super.aboutToDisplayPanel(panelDescriptor);
		((InitView) getPanelComponent()).initRadioOptions();
		// This runs on each display, so coming back to this panel re-initialises the radio options
		// and the wizard.
		getWizard().initWizard();
		getWizard().setOpenHelpButton(InitDescriptor.HELP);
		getWizard().setOpenHelpItem("index");
	}
}
