package quanovia.ddr_project.views.descriptors.cowcalf.yearly;

import quanovia.ddr_project.controller.DDRController;
import quanovia.ddr_project.views.descriptors.WizardPanelDescriptor;
import quanovia.ddr_project.views.panels.cowcalf.yearly.YearlyWeightAndPriceView;

/***********************************************************************************************
 * Esta clase describe el comportamiento y la naturaleza de la vista perteneciente
 * a los pesos y precios de entradas y salidas del rodeo de cria.
*/

public class YearlyWeightAndPriceDescriptor extends WizardPanelDescriptor{
	
	// Nombre de la vista en el manejador de vistas.
    public static final String IDENTIFIER = "id_AnualFlowDescriptor";
    	
	// Enlace a la ayuda de la vista.
	public static final String HELP = "1_3";
	
	/**
	 * Yearly step between the circuit and the results. Moving forward from here is what makes
	 * YearlyResultsDescriptor recompute the projection, since it checks the previous panel's
	 * class.
	 */
	public YearlyWeightAndPriceDescriptor(DDRController ddrController) {
		
		// Asignacion al wizard.
		this.setWizard(ddrController.getWizard());
        // Asignacion al componente en swing que se encarga de mostrar la view.
		YearlyWeightAndPriceView view = new YearlyWeightAndPriceView(ddrController);
        setPanelComponent(view);
        // Asignacion del nombre distintivo de la view en el manejador de vistas.
        setPanelDescriptorIdentifier(IDENTIFIER);
	}
	// Metodo que devuelve el siguiente panel que se debe cargar en el Wizard de acuerdo a la view
    // actual.
	public Object getNextPanelDescriptor() {
        return YearlyResultsDescriptor.IDENTIFIER;
	}
	// Metodo que devuelve el panel anterior para la view actual en el wizard.
	public Object getBackPanelDescriptor() {
        return YearlyCircuitDescriptor.IDENTIFIER;
	}
	
	// Metodo que establece las caracteristicas del boton siguiente.
	public void setNextButtonAccordingEditValues() {
			
		// Habilitar el boton siguiente.	
		getWizard().setNextFinishButtonEnabled(true);
										
		// Establecer el modelo de la view para poder avanzar no off-rolo.
		getWizard().getWizardController().rollingModel(true);				
	}
	
	/**
	 * Next is re-enabled with rollingModel(true) on each display, overriding whatever the circuit
	 * panel set.
	 */
	public void aboutToDisplayPanel(Object d) {
		super.aboutToDisplayPanel(d);
		
		// Definicion de propiedades del boton siguiente.
		setNextButtonAccordingEditValues();
		
		// Establecer vinculo a la ayuda.
		getWizard().setOpenHelpButton(HELP);
	}

}
