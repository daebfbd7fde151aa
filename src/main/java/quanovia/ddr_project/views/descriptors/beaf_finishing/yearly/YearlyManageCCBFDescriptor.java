package quanovia.ddr_project.views.descriptors.beaf_finishing.yearly;

import quanovia.ddr_project.controller.DDRControllerBF;
import quanovia.ddr_project.views.descriptors.WizardPanelDescriptor;
import quanovia.ddr_project.views.panels.beaf_finishing.yearly.YearlyManageBFView;

/***********************************************************************************************
 * Esta clase describe el comportamiento y la naturaleza de la vista perteneciente
 * a la manejo de los piqueteos de la ddr.
*/

public class YearlyManageCCBFDescriptor extends WizardPanelDescriptor{
	
	// Nombre de la vista en el manejador de vistas.
    public static final String IDENTIFIER = "id_AnualManageCCBFDescriptor";
	
	// Enlace a la ayuda de la vista.
	public static final String HELP = "1_1";
	
	// Controlador para acceder a la logica y modelo de la proyeccion anual.
	private DDRControllerBF dDRControllerBF;
	
	/**
	 * Keeps the finishing controller itself, because the projection is run through it every time
	 * the panel is shown.
	 */
	public YearlyManageCCBFDescriptor(DDRControllerBF ddrController) {
		
		// Asignacion del controlador particular del DDR.
		dDRControllerBF = ddrController;
		
		// Asignacion al wizard.
		this.setWizard(ddrController.getWizard());
		
        // Asignacion al componente en swing que se encarga de mostrar la view.
		YearlyManageBFView view = new YearlyManageBFView(ddrController);
        setPanelComponent(view);
        // Asignacion del nombre distintivo de la view en el manejador de vistas.
        setPanelDescriptorIdentifier(IDENTIFIER);
		
	}

	// Metodo que devuelve el siguiente panel que se debe cargar en el Wizard de acuerdo a la view
    // actual.
	public Object getNextPanelDescriptor() {
        return YearlyFlowBFDescriptor.IDENTIFIER;
	}
	// Metodo que devuelve el panel anterior para la view actual en el wizard.
	public Object getBackPanelDescriptor() {
        return YearlyCircuitBFDescriptor.IDENTIFIER;
	}
	
	// Metodo que establece las caracteristicas del boton siguiente.
	public void setNextButtonAccordingEditValues() {
			
		// Habilitar el boton siguiente.	
		getWizard().setNextFinishButtonEnabled(true);
										
		// Establecer el modelo de la view para poder avanzar no off-rolo.
		getWizard().getWizardController().rollingModel(true);				
	}
	
	public void aboutToDisplayPanel(Object d) {
		// The yearly projection is recalculated on every display, whichever panel the wizard
		// arrives from. It runs before the buttons and help link are set.
		super.aboutToDisplayPanel(d);
		
		// Causar el calculo de la proyeccion.
		dDRControllerBF.callPerformYearlyProyection();
		
		// Definicion de propiedades del boton siguiente.
		setNextButtonAccordingEditValues();
		
		// Establecer vinculo a la ayuda.
		getWizard().setOpenHelpButton(HELP);
	}
	
	

}
