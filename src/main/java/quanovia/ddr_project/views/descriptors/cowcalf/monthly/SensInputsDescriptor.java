package quanovia.ddr_project.views.descriptors.cowcalf.monthly;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import quanovia.ddr_project.controller.DDRController;
import quanovia.ddr_project.views.descriptors.WizardPanelDescriptor;
import quanovia.ddr_project.views.panels.cowcalf.sensibilization.SensInputsView;

/**
 * Panel de entradas de la sensibilización (Herramientas > Sensibilización): el usuario
 * sensibiliza los parámetros del modelo anual; se puede avanzar cuando al menos uno
 * está sensibilizado.
 */
public class SensInputsDescriptor extends WizardPanelDescriptor implements ActionListener, FocusListener, PropertyChangeListener {

	//----------------------------------------------------------------------
	/** Identificador del panel wizard. */
	public static final String IDENTIFIER = "id_SensInputsDescriptor";
	/**
	 * Help key passed to setOpenHelpButton each time this panel is about to be shown.
	 */
	public static final String HELP = "3_1";

	//----------------------------------------------------------------------
	/**
	 * Instancia la vista de entradas sensibilizables y escucha sus campos.
	 * @param ddrController - controlador de la aplicacion
	 */
	public SensInputsDescriptor(DDRController ddrController) {
		setWizard(ddrController.getWizard());
		SensInputsView panel = new SensInputsView(ddrController);
		setPanelComponent(panel);
		setPanelDescriptorIdentifier(IDENTIFIER);
		// The view reports its field events to this descriptor. Every callback below only
		// recomputes the Next button.
		panel.addInputsListener(this);
	}

	//----------------------------------------------------------------------
	/** @return Siguiente panel: los resultados de la sensibilización. */
	public Object getNextPanelDescriptor() {
		return SensResultsDescriptor.IDENTIFIER;
	}

	//----------------------------------------------------------------------
	/** @return Panel anterior: ninguno (Cerrar vuelve al inicio). */
	public Object getBackPanelDescriptor() {
		return null;
	}

	//----------------------------------------------------------------------
	/** Actualiza el boton siguiente cuando se edita un campo. */
	public void actionPerformed(ActionEvent e) {
		setNextButtonAccordingEditValues();
	}

	/** El foco vuelve al campo al cerrarse el dialogo de sensibilizacion. */
	public void focusGained(FocusEvent e) {
		setNextButtonAccordingEditValues();
	}

	/**
	 * Leaving a field may change whether any input counts as sensitized, so Next is recomputed
	 * here too.
	 */
	public void focusLost(FocusEvent e) {
		setNextButtonAccordingEditValues();
	}

	/** Un campo se sensibilizo o dejo de estarlo. */
	public void propertyChange(PropertyChangeEvent e) {
		setNextButtonAccordingEditValues();
	}

	//----------------------------------------------------------------------
	/** Habilita el boton siguiente solo si hay algun parametro sensibilizado, mientras este panel es el actual. */
	public void setNextButtonAccordingEditValues() {
		// Field events can arrive while another panel is current. The identity check keeps them
		// from changing that panel's Next button.
		if (getWizard().getWizardModel().getCurrentPanelDescriptor() == this)
			getWizard().setNextFinishButtonEnabled(((SensInputsView) getPanelComponent()).areInputsSensitized());
	}

	//----------------------------------------------------------------------
	/**
	 * LLamado antes de que el panel sea mostrado. Si no se vuelve desde los resultados
	 * (se entra desde el menu, con un modelo recien abierto) se quitan las sensibilizaciones.
	 * @param panelDescriptor - Panel mostrado antes.
	 */
	public void aboutToDisplayPanel(Object panelDescriptor) {
		super.aboutToDisplayPanel(panelDescriptor);
		// Coming back from the results keeps the sensitized values so they can be adjusted. Any
		// other origin, including null, clears them.
		if (!(panelDescriptor instanceof SensResultsDescriptor))
			((SensInputsView) getPanelComponent()).resetSensibilicedInputs();
		// Runs after the possible reset, so Next reflects the cleared state.
		setNextButtonAccordingEditValues();
		getWizard().setOpenHelpButton(HELP);
	}
}
