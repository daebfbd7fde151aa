package quanovia.ddr_project.views.descriptors.cowcalf.monthly;

import quanovia.ddr_project.controller.DDRController;
import quanovia.ddr_project.views.descriptors.WizardPanelDescriptor;
import quanovia.ddr_project.views.panels.cowcalf.comparation.ComparatorTableView;

/**
 * WizardPanelDescriptor is extended without type arguments; this keeps raw-type warnings quiet.
 */
@SuppressWarnings("rawtypes")
/**
 * 
 *	Descriptor del panel de la tabla comparativa.
 */
public class ComparatorTableDescriptor extends WizardPanelDescriptor {

	//----------------------------------------------------------------------
	/** Identificador del panel wizard. */
	public static final String IDENTIFIER = "id_comparatorTableDescriptor";
	public static final String HELP = "1_1";

	//----------------------------------------------------------------------
	/** 
	 * Instanciamos los componentes del wizard para el panel de comparacion. 
	 * El método <b>setPanelComponent</b> permite establecer el componente que 
	 * se va a mostrar en el panel. 
	 * Similarmente el método <b>setPanelDescriptorIdentifier</b> nos permite 
	 * dar un nombre identificador al componente.
	 * Los identificadores de cada panel son definidos como static final 
	 * y se dan como parametros en tiempo de corrida por su nombre tipo cadena.
	 * @param ddrController - controlador de la aplicacion 
	 */		
	public ComparatorTableDescriptor(DDRController ddrController) {
		setWizard(ddrController.getWizard());
		ComparatorTableView panel = new ComparatorTableView(ddrController);
		setPanelComponent(panel);
		setPanelDescriptorIdentifier(IDENTIFIER);

	}
	   
	//----------------------------------------------------------------------
	/** @return Siguiente panel. */
	public Object getNextPanelDescriptor() {
		// Both Next and Back lead to the start panel.
		return InitDescriptor.IDENTIFIER;
	}
	   
	//----------------------------------------------------------------------
	/** @return Panel anterior. */
	public Object getBackPanelDescriptor() {
		 return InitDescriptor.IDENTIFIER;
	}
	
	//----------------------------------------------------------------------
	/** Habilita el modelo rolling. */
	public void setNextButtonAccordingEditValues() {

		// The Next button is not touched here, so it keeps whatever state the previous panel left.
		getWizard().getWizardController().rollingModel(true);
	}

	//----------------------------------------------------------------------
	/** 
	 * LLamado antes de que el panel sea mostrado.
	 * @param panelDescriptor - Panel mostrado. 
	 * @see WizardPanelDescriptor
	 */		
	public void aboutToDisplayPanel(Object panelDescriptor) {		
		// After the base call, the table is emptied on every display, so rows from an earlier
		// visit are not kept.
		super.aboutToDisplayPanel(panelDescriptor);
		((ComparatorTableView) getPanelComponent()).emptyTable();
		setNextButtonAccordingEditValues();
		getWizard().setOpenHelpButton(HELP);
	}


}
