package quanovia.ddr_project.views.descriptors.beaf_finishing.yearly;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import quanovia.ddr_project.controller.DDRControllerBF;
import quanovia.ddr_project.views.descriptors.WizardPanelDescriptor;
import quanovia.ddr_project.views.panels.beaf_finishing.yearly.YearlyWeightAndPriceBFView;

/***********************************************************************************************
 * Esta clase describe el comportamiento y la naturaleza de la vista perteneciente
 * a los pesos iniciales y las bandas de la ddr.
*/

public class YearlyWeightAndPriceBFDescriptor extends WizardPanelDescriptor implements ActionListener{
	
	// Nombre de la vista en el manejador de vistas.
    public static final String IDENTIFIER = "id_AnualWeightAndPriceBFDescriptor1";
    	
	// Enlace a la ayuda de la vista.
	public static final String HELP = "1_1";
	
	/**
	 * The results panel rebuilds its projection only when it is entered from an instance of this
	 * class. Moving weight and price editing elsewhere means changing that check too.
	 */
	public YearlyWeightAndPriceBFDescriptor(DDRControllerBF ddrController) {
		
		// Asignacion al wizard.
		this.setWizard(ddrController.getWizard());
		
        // Asignacion al componente en swing que se encarga de mostrar la view.
		YearlyWeightAndPriceBFView view = new YearlyWeightAndPriceBFView(ddrController);
        setPanelComponent(view);
        // Asignacion del nombre distintivo de la view en el manejador de vistas.
        setPanelDescriptorIdentifier(IDENTIFIER);
		
	}
	// Metodo que devuelve el siguiente panel que se debe cargar en el Wizard de acuerdo a la view
    // actual.
	public Object getNextPanelDescriptor() {
        return YearlyResultsBFDescriptor.IDENTIFIER;
	}
	// Metodo que devuelve el panel anterior para la view actual en el wizard.
	public Object getBackPanelDescriptor() {
        return YearlyFlowBFDescriptor.IDENTIFIER;
	}
	
	/**
	 * Whatever the event, Next is re-enabled unconditionally.
	 */
	@Override
	public void actionPerformed(ActionEvent e) {
		
		setNextButtonAccordingEditValues();
	}
	
	// Metodo que establece las caracteristicas del boton siguiente.
	public void setNextButtonAccordingEditValues() {
			
		// Habilitar el boton siguiente.	
		getWizard().setNextFinishButtonEnabled(true);
										
		// Establecer el modelo de la view para poder avanzar no off-rolo.
		getWizard().getWizardController().rollingModel(true);				
	}
	
	public void aboutToDisplayPanel(Object d) {
		super.aboutToDisplayPanel(d);
		
		// Definicion de propiedades del boton siguiente.
		setNextButtonAccordingEditValues();
		
		// Establecer vinculo a la ayuda.
		getWizard().setOpenHelpButton(HELP);
	}


}
