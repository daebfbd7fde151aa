package quanovia.ddr_project.views.descriptors.cowcalf.monthly;

import javax.swing.JOptionPane;

import quanovia.ddr_project.controller.DDRController;
import quanovia.ddr_project.views.descriptors.WizardPanelDescriptor;
import quanovia.ddr_project.views.panels.cowcalf.sensibilization.SensInputsView;
import quanovia.ddr_project.views.panels.cowcalf.sensibilization.SensResultsView;
import quanovia.ddr_project.views.utilities.ChangeMouseCursor;

/**
 * Panel de resultados de la sensibilización: al llegar desde las entradas ejecuta el
 * modelo para cada combinación de valores sensibilizados y muestra los resultados.
 */
public class SensResultsDescriptor extends WizardPanelDescriptor {

	//----------------------------------------------------------------------
	/** Identificador del panel wizard. */
	public static final String IDENTIFIER = "id_SensResultsDescriptor";
	/**
	 * Help key passed to setOpenHelpButton on each display.
	 */
	public static final String HELP = "3_2";

	private DDRController ddrController;

	/** Vista de entradas, que arma y ejecuta el calculo sensibilizado. */
	private SensInputsView inputsView;

	/** Falso si el ultimo calculo no dio resultados: se vuelve a las entradas. */
	private boolean validResults = true;

	//----------------------------------------------------------------------
	/**
	 * @param ddrController - controlador de la aplicacion
	 * @param inputsView - vista de las entradas sensibilizadas
	 */
	public SensResultsDescriptor(DDRController ddrController, SensInputsView inputsView) {
		this.ddrController = ddrController;
		this.inputsView = inputsView;
		setWizard(ddrController.getWizard());
		setPanelComponent(new SensResultsView(ddrController));
		setPanelDescriptorIdentifier(IDENTIFIER);
	}

	//----------------------------------------------------------------------
	/** @return Siguiente panel: ninguno. */
	public Object getNextPanelDescriptor() {
		return null;
	}

	/** @return Panel anterior: las entradas de la sensibilizacion. */
	public Object getBackPanelDescriptor() {
		return SensInputsDescriptor.IDENTIFIER;
	}

	//----------------------------------------------------------------------
	/**
	 * LLamado antes de que el panel sea mostrado; si se llega desde las entradas,
	 * realiza el calculo sensibilizado y prepara los graficos.
	 * @param panelDescriptor - Panel mostrado antes.
	 */
	public void aboutToDisplayPanel(Object panelDescriptor) {
		super.aboutToDisplayPanel(panelDescriptor);
		// The calculation is redone only when arriving from the inputs. Any other origin keeps the
		// last results and the last validResults value.
		if (panelDescriptor instanceof SensInputsDescriptor) {
			SensResultsView resultsView = (SensResultsView) getPanelComponent();
			ChangeMouseCursor.setWaitingCursor(getWizard().getFrameWizard());
			// The finally block restores the cursor even if the calculation throws.
			try {
				resultsView.clean();
				inputsView.sensitizationPerform();
				// Zero results counts as a failure: setCalculation is skipped, and displayingPanel
				// then warns and goes back to the inputs.
				validResults = ddrController.getDDRModelCalculation(this).getResultsIterator().getNumResults() > 0;
				if (validResults)
					resultsView.setCalculation();
			} finally {
				ChangeMouseCursor.setDefaultCursor(getWizard().getFrameWizard());
			}
		}
		// This is the last panel of the flow (no next panel), so Next stays disabled.
		getWizard().setNextFinishButtonEnabled(false);
		getWizard().setOpenHelpButton(HELP);
	}

	//----------------------------------------------------------------------
	/** Si el calculo no dio resultados, avisa y vuelve a las entradas. */
	public void displayingPanel() {
		if (!validResults) {
			// Reset before navigating away, so the error is not shown again on a later display.
			validResults = true;
			JOptionPane.showMessageDialog(getWizard().getFrameWizard(),
					"No se pudo realizar el c\u00e1lculo sensibilizado del modelo.", "Error", JOptionPane.ERROR_MESSAGE);
			getWizard().setCurrentPanel(SensInputsDescriptor.IDENTIFIER);
		}
		super.displayingPanel();
	}
}
