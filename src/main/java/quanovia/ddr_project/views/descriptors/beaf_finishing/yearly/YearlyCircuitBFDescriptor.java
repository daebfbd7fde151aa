package quanovia.ddr_project.views.descriptors.beaf_finishing.yearly;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import quanovia.ddr_project.controller.DDRController;
import quanovia.ddr_project.views.descriptors.WizardPanelDescriptor;
import quanovia.ddr_project.views.panels.beaf_finishing.yearly.YearlyCircuitBFView;

/***********************************************************************************************
 * Esta clase describe el comportamiento y la naturaleza de la vista perteneciente
 * a la definicion del circuito de engorde y los piqueteos de la ddr.
*/

public class YearlyCircuitBFDescriptor extends WizardPanelDescriptor implements ActionListener{

	// Nombre de la vista en el manejador de vistas.
    public static final String IDENTIFIER = "id_YearlyCircuitBFDescriptor";	
    // Enlace a la ayuda de la vista.
	public static final String HELP = "1_1";
	// Ancho de la ventana de la view.
	private double width;
	// Alto de la ventana de la view.
	private double height;
	// Anchura minima que debe tener la ventana del wizard.
	private double widthMin = 980;

	// Altura minima que debe tener la ventana del wizard.
	private double heightMin = 600;
	
	/**
	 * Builds the panel and registers this descriptor as the view's action listener, so every
	 * action the view fires re-evaluates the wizard buttons.
	 */
	public YearlyCircuitBFDescriptor(DDRController ddrController) {
		
		// Asignacion al wizard.
		this.setWizard(ddrController.getWizard());
		
        // Asignacion al componente en swing que se encarga de mostrar la view.
		YearlyCircuitBFView view = new YearlyCircuitBFView(ddrController);
        setPanelComponent(view);
        // Asignacion del nombre distintivo de la view en el manejador de vistas.
        setPanelDescriptorIdentifier(IDENTIFIER);
        // Mantner el tamaño minimo.
        width = widthMin;
        // Starting from the minimum size, a first display at exactly 980 x 600 renders with
        // factors of 1.
        height = heightMin;
        // Ligar eventos a la view.
        view.addActionListener(this);
	}

	// Metodo que devuelve el siguiente panel que se debe cargar en el Wizard de acuerdo a la view
    // actual.
	public Object getNextPanelDescriptor() {
        return YearlyManageCCBFDescriptor.IDENTIFIER;
	}
	// Metodo que devuelve el panel anterior para la view actual en el wizard.
	public Object getBackPanelDescriptor() {
        return YearlyInputsBFDescriptor.IDENTIFIER;
	}

	public void aboutToDisplayPanel(Object d) {
		super.aboutToDisplayPanel(d);
		
		// Definicion de propiedades del boton siguiente.
		setNextButtonAccordingEditValues();
		
		// Establecer vinculo a la ayuda.
		getWizard().setOpenHelpButton(HELP);
	}
	
	// Metodo que establece las caracteristicas del boton siguiente en base a las caracteristicas
	// cambiantes interna de la vista.
	public void setNextButtonAccordingEditValues() {
		
		// While the view reports a selection, both navigation buttons are disabled and
		// rollingModel gets false, so the user stays on this panel until the view fires an action
		// after clearing it.
		if(((YearlyCircuitBFView) getPanelComponent()).isSelected()) {
			
			// Deshabilitar el boton siguiente.	
			getWizard().setNextFinishButtonEnabled(false);
			// Deshabilitar el boton anterior.	
			getWizard().setBackButtonEnabled(false);
									
			// Establecer el modelo de la view para no poder avanzar off-rolo.
			getWizard().getWizardController().rollingModel(false);
		}else {
			
			// Habilitar el boton siguiente.	
			getWizard().setNextFinishButtonEnabled(true);
			// Habilitar el boton anterior.
			
			if(getWizard().getWizardController().getCurrentPanelDescriptor().
					getPanelDescriptorIdentifier().equals(YearlyInputsBFDescriptor.IDENTIFIER)) {
				
				// Back stays disabled when the wizard's current panel is the inputs panel, even
				// with no selection.
				getWizard().setBackButtonEnabled(false);
			}else {
				getWizard().setBackButtonEnabled(true);
			}
			
			// Establecer el modelo de la view para poder avanzar no off-rolo.
			getWizard().getWizardController().rollingModel(true);
		}
	}
	
	/**
	 * Scale factors are relative to the last size rendered, not to the minimum. For example, a
	 * stored width of 980 and a window now 1470 wide give factor1 = 1.5, and 1470 becomes the
	 * stored width.
	 */
	public void displayingPanel() {
		
		Dimension d = getWizard().getFrameWizard().getSize();
		// Obtener las dimensiones de la ventana del wizard.
    	double widthCurrent = d.getWidth();
		double heightCurrent = d.getHeight();
		
		// Calcular el porcentaje de aumento en las dimensiones de los componentes internos
		// a la view.
		double factor1 = widthCurrent / width;
		// The stored sizes are never set below 980 x 600, so these divisions never divide by zero.
		double factor2 = heightCurrent / height;
		
    	// A window narrower or shorter than the minimum on either axis is forced back to 980 x 600
    	// instead of being rendered.
    	if(widthCurrent >= widthMin && heightCurrent>=heightMin) {
    		// Causar el renderizado de los elementos internos a la view con unos valores 
    		//diferentes de escalamiento.
    		((YearlyCircuitBFView) getPanelComponent()).renderCircuit(factor1, factor2);
    		((YearlyCircuitBFView) getPanelComponent()).renderEvolution(factor1, factor2);
    		
    		// Recordar las dimensiones de la ventana del wizard.
    		width = widthCurrent;
    		// These become the base for the next display's factors.
    		height = heightCurrent;
    		
    		// Ajustes de optimizacion.
    		if(widthCurrent == widthMin && heightCurrent == heightMin) {
    			((YearlyCircuitBFView) getPanelComponent()).resetProperties();
    		}
    	}else {
    		// Aumentar las dimensiones de la ventana del wizard.
    		getWizard().getFrameWizard().setSize((int)widthMin, (int)heightMin);
    		// Actualizar factores de renderizado.
    		factor1 = widthMin / width;
    		// Factors go from the stored size to the minimum. A stored width of 1470 gives 980 /
    		// 1470, about 0.667, shrinking the view back.
    		factor2 = heightMin / height;
    		// Renderizar los componentes.
    		((YearlyCircuitBFView) getPanelComponent()).renderCircuit(factor1, factor2);
    		((YearlyCircuitBFView) getPanelComponent()).renderEvolution(factor1, factor2);
    		// Recordar las dimensiones de la ventana del wizard.
    		width = widthMin;
    		height = heightMin;
    		
		}
		// The base class runs only after the view has been rendered at its new scale.
		super.displayingPanel();
		
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		setNextButtonAccordingEditValues();
	}
	

}
