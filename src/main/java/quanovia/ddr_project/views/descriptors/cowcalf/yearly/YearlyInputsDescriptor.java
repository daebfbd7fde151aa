package quanovia.ddr_project.views.descriptors.cowcalf.yearly;

import quanovia.ddr_project.controller.DDRController;
import quanovia.ddr_project.views.descriptors.WizardPanelDescriptor;
import quanovia.ddr_project.views.panels.cowcalf.yearly.YearlyInputsView;

/***********************************************************************************************
 * Esta clase describe el comportamiento y la naturaleza de la vista perteneciente
 * a la configuracion de las entradas para una proyeccion anual de cria.
*/

public class YearlyInputsDescriptor extends WizardPanelDescriptor{
	
	// Nombre de la vista en el manejador de vistas.
    public static final String IDENTIFIER = "id_AnualInputsDescriptor";
	
	// Enlace a la ayuda de la vista.
	public static final String HELP = "1_1";
	
	/**
	 * First yearly panel: there is no back target, and Next goes to the circuit.
	 */
	public YearlyInputsDescriptor(DDRController ddrController) {
		
		// Asignacion al wizard.
		this.setWizard(ddrController.getWizard());	
        // Asignacion al componente en swing que se encarga de mostrar la view.
		YearlyInputsView view = new YearlyInputsView(ddrController);
        setPanelComponent(view);
        // Asignacion del nombre distintivo de la view en el manejador de vistas.
        setPanelDescriptorIdentifier(IDENTIFIER);
	}
	
	// Metodo que devuelve el siguiente panel que se debe cargar en el Wizard de acuerdo a la view
    // actual.
	public Object getNextPanelDescriptor() {
        // The circuit panel may disable Next and Back while its view is selected.
        return YearlyCircuitDescriptor.IDENTIFIER;
	}
	// Metodo que devuelve el panel anterior para la view actual en el wizard.
	public Object getBackPanelDescriptor() {
		return null;
	}
	
	// Metodo que establece las caracteristicas del boton siguiente.
	public void setNextButtonAccordingEditValues() {
			
		// Habilitar el boton siguiente.	
		getWizard().setNextFinishButtonEnabled(true);
										
		// Establecer el modelo de la view para poder avanzar no off-rolo.
		getWizard().getWizardController().rollingModel(true);				
	}
	
	/**
	 * Next is re-enabled with rollingModel(true) on every display, whatever a previous panel such
	 * as the circuit left set.
	 */
	public void aboutToDisplayPanel(Object d) {
		super.aboutToDisplayPanel(d);
		
		// Definicion de propiedades del boton siguiente.
		setNextButtonAccordingEditValues();
		
		// Establecer vinculo a la ayuda.
		getWizard().setOpenHelpButton(HELP);
	}
	
}
