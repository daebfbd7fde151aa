package quanovia.ddr_project.views.descriptors;

import java.awt.Component;

import javax.swing.JPanel;

import quanovia.ddr_project.wizard.Wizard;

/**
 * Clase base de los descriptores de paneles del wizard. Cada descriptor
 * asocia un componente (la vista) con un identificador unico, conoce
 * el panel siguiente y el anterior, y recibe los avisos del ciclo de vida
 * del panel (antes de mostrarse, mostrandose y antes de ocultarse).
 */
public class WizardPanelDescriptor {

	//----------------------------------------------------------------------
	/** Identificador por defecto. */
	private static final String DEFAULT_PANEL_IDENTIFIER = "defaultPanelIdentifier";

	//----------------------------------------------------------------------
	/**
	 * Identificador que indica que el panel es el ultimo del wizard: el boton
	 * siguiente pasa a ser "finalizar".
	 */
	public static final FinishIdentifier FINISH = new FinishIdentifier();

	//----------------------------------------------------------------------
	private Wizard wizard;
	private Component targetPanel;
	private Object panelIdentifier;

	//----------------------------------------------------------------------
	/** Descriptor con identificador por defecto y un panel vacio. */
	public WizardPanelDescriptor() {
		// Every descriptor built this way shares this identifier, so each panel needs its own id
		// set before being told apart from the others.
		panelIdentifier = DEFAULT_PANEL_IDENTIFIER;
		// An empty panel stands in until setPanelComponent is called, so getPanelComponent does
		// not return null.
		targetPanel = new JPanel();
	}

	//----------------------------------------------------------------------
	/** @return El componente (vista) que se muestra en el wizard. */
	public final Component getPanelComponent() {
		return targetPanel;
	}

	/** @param panel - componente (vista) que se muestra en el wizard. */
	public final void setPanelComponent(Component panel) {
		targetPanel = panel;
	}

	//----------------------------------------------------------------------
	/** @return Identificador unico del panel. */
	public final Object getPanelDescriptorIdentifier() {
		return panelIdentifier;
	}

	/** @param id - identificador unico del panel. */
	public final void setPanelDescriptorIdentifier(Object id) {
		panelIdentifier = id;
	}

	//----------------------------------------------------------------------
	/** @param w - wizard que contiene el panel. */
	public final void setWizard(Wizard w) {
		// Stays null until this is called. getWizard also returns null before then.
		wizard = w;
	}

	/** @return Wizard que contiene el panel. */
	public final Wizard getWizard() {
		return wizard;
	}

	//----------------------------------------------------------------------
	/** @return Identificador del panel siguiente, FINISH o null. */
	public Object getNextPanelDescriptor() {
		// The base class reports no next panel. Subclasses override this to return a panel
		// identifier or FINISH.
		return null;
	}

	/** @return Identificador del panel anterior o null. */
	public Object getBackPanelDescriptor() {
		return null;
	}

	//----------------------------------------------------------------------
	/**
	 * Llamado antes de que el panel sea mostrado.
	 * @param previousDescriptor - descriptor del panel que se mostraba antes (o null).
	 */
	public void aboutToDisplayPanel(Object previousDescriptor) {
	}

	/** Llamado cuando el panel se esta mostrando (y al redimensionar la ventana). */
	public void displayingPanel() {
	}

	/** Llamado antes de que el panel sea ocultado. */
	public void aboutToHidePanel() {
	}

	//----------------------------------------------------------------------
	/** Marca del identificador de finalizacion. */
	public static class FinishIdentifier {
		/**
		 * This string is a separate constant. The FINISH marker is the single shared instance of
		 * this class, not this string.
		 */
		public static final String ID = "FINISH";
	}
}
