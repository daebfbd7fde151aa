/*
 * Keeps the wizard's navigation and control state: panel descriptors stored by identifier in the
 * order they were first registered, the current descriptor, an integer state, and a map of button
 * and menu-item properties. Every button or menu setter goes through one private method that
 * stores the value and fires a PropertyChangeEvent named by the matching constant, so a listener
 * added with addPropertyChangeListener learns of each change. Selecting a panel fires under
 * CURRENT_PANEL_DESCRIPTOR_PROPERTY, and a panel must be registered before setCurrentPanel can
 * select it. The back button's flag also depends on the current panel when it is set, so the order
 * of those two calls matters; the integer state is only stored and read.
 */
package quanovia.ddr_project.wizard;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.swing.Icon;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

import quanovia.ddr_project.views.descriptors.WizardPanelDescriptor;

/**
 * Modelo del wizard: registra los descriptores de paneles (en orden de
 * registro), conoce el panel actual, el estado del modelo ("rolling model")
 * y las propiedades de los botones y los items de menu. Cada cambio se
 * notifica a los oyentes (el {@link Wizard}) como PropertyChangeEvent.
 */
public class WizardModel {

    /**
     * Shared logger; setCurrentPanel writes an error here when it is asked for an identifier that
     * was never registered.
     */
    public static final Log logger = LogFactory.getLog(WizardModel.class);

    /** Propiedad del panel actual. */
    public static final String CURRENT_PANEL_DESCRIPTOR_PROPERTY = "currentPanelDescriptorProperty";

    /**
     * Each button has text, icon and enabled properties. The constant's value is both the event
     * name a listener receives and the key in the properties map.
     */
    public static final String BACK_BUTTON_TEXT_PROPERTY = "backButtonTextProperty";
    public static final String BACK_BUTTON_ICON_PROPERTY = "backButtonIconProperty";
    public static final String BACK_BUTTON_ENABLED_PROPERTY = "backButtonEnabledProperty";

    /**
     * The next/finish button's events carry the string values given here, so listeners should
     * compare against these constants rather than spell out the names.
     */
    public static final String NEXT_FINISH_BUTTON_TEXT_PROPERTY = "nextButtonTextProperty";
    public static final String NEXT_FINISH_BUTTON_ICON_PROPERTY = "nextButtonIconProperty";
    public static final String NEXT_FINISH_BUTTON_ENABLED_PROPERTY = "nextButtonEnabledProperty";

    public static final String CANCEL_BUTTON_TEXT_PROPERTY = "cancelButtonTextProperty";
    public static final String CANCEL_BUTTON_ICON_PROPERTY = "cancelButtonIconProperty";
    public static final String CANCEL_BUTTON_ENABLED_PROPERTY = "cancelButtonEnabledProperty";

    public static final String HELP_BUTTON_TEXT_PROPERTY = "helpButtonTextProperty";
    public static final String HELP_BUTTON_ICON_PROPERTY = "helpButtonIconProperty";
    public static final String HELP_BUTTON_ENABLED_PROPERTY = "helpButtonEnabledProperty";

    public static final String BEGIN_BUTTON_TEXT_PROPERTY = "beginButtonTextProperty";
    public static final String BEGIN_BUTTON_ICON_PROPERTY = "beginButtonIconProperty";
    public static final String BEGIN_BUTTON_ENABLED_PROPERTY = "beginButtonEnabledProperty";

    /**
     * Menu items have only an enabled property, which is stored, read and announced like the
     * buttons' flags.
     */
    public static final String CLOSE_MENUITEM_ENABLED_PROPERTY = "closeMenuItemEnabledProperty";
    public static final String SAVE_MENUITEM_ENABLED_PROPERTY = "saveMenuItemEnabledProperty";
    public static final String SAVEAS_MENUITEM_ENABLED_PROPERTY = "saveasMenuItemEnabledProperty";
    public static final String REGISTER_MENUITEM_ENABLED_PROPERTY = "registerMenuItemEnabledProperty";
    public static final String REPORT_MENUITEM_ENABLED_PROPERTY = "reportMenuItemEnabledProperty";
    public static final String OPEN_MENUITEM_ENABLED_PROPERTY = "openMenuItemEnabledProperty";
    public static final String SENSITIZATION_MENUITEM_ENABLED_PROPERTY = "sensitizationMenuItemEnabledProperty";
    public static final String COMPARATION_MENUITEM_ENABLED_PROPERTY = "comparationMenuItemEnabledProperty";

    /** Panel actual. */
    private WizardPanelDescriptor currentPanel;

    /** Descriptores registrados por identificador y en orden de registro. */
    private HashMap<Object, WizardPanelDescriptor> panelHashmap = new HashMap<Object, WizardPanelDescriptor>();
    /**
     * Holds each identifier once, in the order of its first registration, and gives getPanelIndex
     * its answer. panelHashmap holds the descriptor, which a later registration may replace.
     */
    private List<Object> panelOrder = new ArrayList<Object>();

    /** Valores de las propiedades de botones y menus (null: nunca establecidos). */
    private HashMap<String, Object> properties = new HashMap<String, Object>();

    /** Estado del modelo: 1 panel valido (indice habilitado), 0 indice deshabilitado. */
    private int state = 0;

    /**
     * Events are fired with this model as their source, synchronously on the thread that calls the
     * setter.
     */
    private PropertyChangeSupport propertyChangeSupport = new PropertyChangeSupport(this);

    //----------------------------------------------------------------------
    /** Crea un modelo sin paneles registrados. */
    public WizardModel() {
    }

    /**
     * Registra un descriptor bajo su identificador.
     * @param descriptor - descriptor del panel
     */
    public void registerPanel(WizardPanelDescriptor descriptor) {
        Object id = descriptor.getPanelDescriptorIdentifier();
        // Registering an identifier again replaces its descriptor but keeps its first position.
        // Registering A, B and then a new A leaves the order A, B, with index 0 for A and the new
        // descriptor stored behind it.
        if (!panelHashmap.containsKey(id)) {
            panelOrder.add(id);
        }
        panelHashmap.put(id, descriptor);
    }

    /**
     * @param id - identificador del panel
     * @return Indice (desde 0) en el orden de registro, -1 si no esta registrado.
     */
    public int getPanelIndex(Object id) {
        // Matches identifiers with equals in a linear search over the registered panels.
        return panelOrder.indexOf(id);
    }

    /**
     * Establece el panel actual y avisa a los oyentes.
     * @param id - identificador del panel
     * @return false si el identificador no esta registrado
     */
    public boolean setCurrentPanel(Object id) {
        // Only registered identifiers are accepted; on failure the current panel stays as it was
        // and no event is fired.
        WizardPanelDescriptor nextPanel = panelHashmap.get(id);
        if (nextPanel == null) {
            logger.error("No se encuentra el panel con identificador: " + id);
            return false;
        }
        WizardPanelDescriptor oldPanel = currentPanel;
        currentPanel = nextPanel;
        // Compares identity, so choosing the panel that is already current fires nothing. The
        // first successful selection fires with null as the old value.
        if (oldPanel != currentPanel) {
            propertyChangeSupport.firePropertyChange(CURRENT_PANEL_DESCRIPTOR_PROPERTY, oldPanel, currentPanel);
        }
        return true;
    }

    /** @return Descriptor del panel actual (null antes del primero). */
    public WizardPanelDescriptor getCurrentPanelDescriptor() {
        return currentPanel;
    }

    //----------------------------------------------------------------------
    public int getState() {
        return state;
    }

    /**
     * Only stored: changing the state fires no event, and readers see it only through getState.
     */
    public void setState(int state) {
        this.state = state;
    }

    //----------------------------------------------------------------------
    public void addPropertyChangeListener(PropertyChangeListener p) {
        propertyChangeSupport.addPropertyChangeListener(p);
    }

    public void removePropertyChangeListener(PropertyChangeListener p) {
        propertyChangeSupport.removePropertyChangeListener(p);
    }

    /** Guarda el valor y avisa solo si cambio respecto del guardado. */
    private void setProperty(String name, Object newValue) {
        // put returns the value stored before, or null if the property was never set. So the first
        // value given to any property is always announced, even a null one.
        Object oldValue = properties.put(name, newValue);
        // A value equal to the stored one is not announced again: setting next/finish enabled to
        // true twice fires only once.
        if (oldValue == null || !oldValue.equals(newValue)) {
            propertyChangeSupport.firePropertyChange(name, oldValue, newValue);
        }
    }

    private Boolean getBoolean(String name) {
        Object value = properties.get(name);
        // Flags that were never set read as FALSE.
        return value == null ? Boolean.FALSE : (Boolean) value;
    }

    //----------------------------------------------------------------------
    public Boolean getBackButtonEnabled() { return getBoolean(BACK_BUTTON_ENABLED_PROPERTY); }
    /**
     * Stores the request combined with hasBackPanel, evaluated at the moment of the call; changing
     * the current panel later does not recompute it. Example: with a current panel whose back
     * descriptor is null, setBackButtonEnabled(true) stores false.
     */
    public void setBackButtonEnabled(Boolean newValue) { setProperty(BACK_BUTTON_ENABLED_PROPERTY, newValue && hasBackPanel()); }
    public void setBackButtonText(Object newText) { setProperty(BACK_BUTTON_TEXT_PROPERTY, newText); }
    public void setBackButtonIcon(Icon newIcon) { setProperty(BACK_BUTTON_ICON_PROPERTY, newIcon); }

    public Boolean getNextFinishButtonEnabled() { return getBoolean(NEXT_FINISH_BUTTON_ENABLED_PROPERTY); }
    public void setNextFinishButtonEnabled(Boolean newValue) { setProperty(NEXT_FINISH_BUTTON_ENABLED_PROPERTY, newValue); }
    public void setNextFinishButtonText(Object newText) { setProperty(NEXT_FINISH_BUTTON_TEXT_PROPERTY, newText); }
    public void setNextFinishButtonIcon(Icon newIcon) { setProperty(NEXT_FINISH_BUTTON_ICON_PROPERTY, newIcon); }

    /**
     * Anterior solo se habilita si el panel actual tiene panel anterior: un destino null cierra el programa, y
     * los descriptores habilitan el boton al reaccionar a eventos del modelo aunque no sean el panel actual.
     */
    private boolean hasBackPanel() {
        // While no panel is current the check passes, so the requested value is stored as given.
        WizardPanelDescriptor current = getCurrentPanelDescriptor();
        return current == null || current.getBackPanelDescriptor() != null;
    }

    public Boolean getCancelButtonEnabled() { return getBoolean(CANCEL_BUTTON_ENABLED_PROPERTY); }
    public void setCancelButtonEnabled(Boolean newValue) { setProperty(CANCEL_BUTTON_ENABLED_PROPERTY, newValue); }
    public void setCancelButtonText(Object newText) { setProperty(CANCEL_BUTTON_TEXT_PROPERTY, newText); }
    public void setCancelButtonIcon(Icon newIcon) { setProperty(CANCEL_BUTTON_ICON_PROPERTY, newIcon); }

    public Boolean getHelpButtonEnabled() { return getBoolean(HELP_BUTTON_ENABLED_PROPERTY); }
    public void setHelpButtonEnabled(Boolean newValue) { setProperty(HELP_BUTTON_ENABLED_PROPERTY, newValue); }
    public void setHelpButtonText(Object newText) { setProperty(HELP_BUTTON_TEXT_PROPERTY, newText); }
    public void setHelpButtonIcon(Icon newIcon) { setProperty(HELP_BUTTON_ICON_PROPERTY, newIcon); }

    public Boolean getBeginButtonEnabled() { return getBoolean(BEGIN_BUTTON_ENABLED_PROPERTY); }
    public void setBeginButtonEnabled(Boolean newValue) { setProperty(BEGIN_BUTTON_ENABLED_PROPERTY, newValue); }
    public void setBeginButtonText(Object newText) { setProperty(BEGIN_BUTTON_TEXT_PROPERTY, newText); }
    public void setBeginButtonIcon(Icon newIcon) { setProperty(BEGIN_BUTTON_ICON_PROPERTY, newIcon); }

    //----------------------------------------------------------------------
    public Boolean getCloseMenuItemEnabled() { return getBoolean(CLOSE_MENUITEM_ENABLED_PROPERTY); }
    /**
     * Menu-item setters store and announce like the buttons' setters, with no extra condition.
     */
    public void setCloseMenuItemEnabled(Boolean newValue) { setProperty(CLOSE_MENUITEM_ENABLED_PROPERTY, newValue); }

    public Boolean getSaveMenuItemEnabled() { return getBoolean(SAVE_MENUITEM_ENABLED_PROPERTY); }
    public void setSaveMenuItemEnabled(Boolean newValue) { setProperty(SAVE_MENUITEM_ENABLED_PROPERTY, newValue); }

    public Boolean getSaveAsMenuItemEnabled() { return getBoolean(SAVEAS_MENUITEM_ENABLED_PROPERTY); }
    public void setSaveAsMenuItemEnabled(Boolean newValue) { setProperty(SAVEAS_MENUITEM_ENABLED_PROPERTY, newValue); }

    public Boolean getRegisterMenuItemEnabled() { return getBoolean(REGISTER_MENUITEM_ENABLED_PROPERTY); }
    public void setRegisterMenuItemEnabled(Boolean newValue) { setProperty(REGISTER_MENUITEM_ENABLED_PROPERTY, newValue); }

    public Boolean getReportMenuItemEnabled() { return getBoolean(REPORT_MENUITEM_ENABLED_PROPERTY); }
    public void setReportMenuItemEnabled(Boolean newValue) { setProperty(REPORT_MENUITEM_ENABLED_PROPERTY, newValue); }

    public Boolean getOpenMenuItemEnabled() { return getBoolean(OPEN_MENUITEM_ENABLED_PROPERTY); }
    public void setOpenMenuItemEnabled(Boolean newValue) { setProperty(OPEN_MENUITEM_ENABLED_PROPERTY, newValue); }

    public Boolean getSensitizationMenuItemEnabled() { return getBoolean(SENSITIZATION_MENUITEM_ENABLED_PROPERTY); }
    public void setSensitizationMenuItemEnabled(Boolean newValue) { setProperty(SENSITIZATION_MENUITEM_ENABLED_PROPERTY, newValue); }

    public Boolean getComparationMenuItemEnabled() { return getBoolean(COMPARATION_MENUITEM_ENABLED_PROPERTY); }
    public void setComparationMenuItemEnabled(Boolean newValue) { setProperty(COMPARATION_MENUITEM_ENABLED_PROPERTY, newValue); }
}
