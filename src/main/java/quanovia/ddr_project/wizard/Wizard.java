/*
 * Builds and runs the main Swing window of a step-by-step wizard. The window has menus, a card
 * panel that shows one registered panel at a time, and a row of navigation buttons. A static
 * initializer reads every label, icon and application setting from the properties.wizard and
 * properties.app bundles before any instance exists, and it ends the process if a key is missing.
 * Clicks on buttons and menu items go to a WizardController, while button and menu states live in
 * a WizardModel whose property change events this class turns back into Swing updates. Moving
 * between panels goes through setCurrentPanel, which can also ask the DDRController to run its
 * projections in a batch; opening and saving model files goes through the OpenProject and
 * SaveProject singletons, with currentFilePath recording whether a model is loaded and where it is
 * stored.
 */
package quanovia.ddr_project.wizard;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.MissingResourceException;
import java.util.PropertyResourceBundle;
import java.util.ResourceBundle;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.KeyStroke;
import javax.swing.border.EmptyBorder;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.jdom.Document;
import org.jdom.Element;
import org.jdom.JDOMException;
import org.jdom.input.SAXBuilder;

import quanovia.ddr_project.controller.DDRController;
import quanovia.ddr_project.data.Errors;
import quanovia.ddr_project.data.Stats;
import quanovia.ddr_project.exceptions.OpenDDRModelException;
import quanovia.ddr_project.io.OpenProject;
import quanovia.ddr_project.io.SaveProject;
import quanovia.ddr_project.model.DDRModel;
import quanovia.ddr_project.reports.ReportPrinter;
import quanovia.ddr_project.util.Ayuda;
import quanovia.ddr_project.views.descriptors.WizardPanelDescriptor;
import quanovia.ddr_project.views.descriptors.cowcalf.monthly.InitDescriptor;
import quanovia.ddr_project.views.dialogs.ModalAbout;
import quanovia.ddr_project.views.dialogs.ModalReport;

/**
 * Acts as the PropertyChangeListener of its own WizardModel, registered in initComponents, so that
 * state changes made through the model are mirrored onto the buttons and menu items held here.
 */
public class Wizard implements PropertyChangeListener{
    
    
    /**
     * Holds the registered panel descriptors, the current panel and the button states; in this
     * class, button text, icons and enabled state are changed only inside propertyChange.
     */
    private WizardModel wizardModel = new WizardModel();
    
    /**
     * Created in the constructor with a reference back to this wizard, then attached to every
     * button and menu item by initWizardControllerListener.
     */
    private WizardController wizardController;
    
    /**
     * Not created here: it stays null until setDdrController is called, yet the batch step of
     * setCurrentPanel, the report dialog and every open and save method dereference it, so it must
     * be set before the user can navigate or load a model.
     */
    private DDRController ddrController;
    
    /**
     * Instance field initializers run after the static block, so APP_FULL_NAME_TEXT is already
     * loaded when the frame gets this first title; updateTitle replaces it once a file path is
     * set.
     */
    private JFrame wizardFrame = new JFrame(APP_FULL_NAME_TEXT);
    
    /**
     * Holds one component per registered panel, keyed by the descriptor identifier, and shows them
     * one at a time through cardLayout.
     */
    private JPanel cardPanel;
    
    private CardLayout cardLayout;
    
    private JPanel buttonPanel;
    
    private JButton backButton;
    private JButton nextButton;
    private JButton cancelButton;
    private JButton helpButton;
    private JButton beginButton;
    
    private JMenu fileMenu;
    private JMenu helpMenu;
    private JMenu toolMenu;
    
    private JMenuBar menuBar;
    
    private JMenuItem newItem;
    private JMenuItem newItemBeafFinishing;
    private JMenuItem openItem;
    private JMenuItem closeItem;
    private JMenuItem saveItem;
    private JMenuItem saveAsItem;
    private JMenuItem reportItem;
    private JMenuItem exitItem;
    private JMenuItem sensItem;
    private JMenuItem compItem;
    private JMenuItem helpItem;
    private JMenuItem registerItem;
    private JMenuItem aboutItem;
    
    private Ayuda help;
    
    private ModalAbout about;
    
    private ModalReport report;
    
    /**
     * Assigned only by close, just before the process exits, so it reads 0 (CANCEL_RETURN_CODE)
     * until then.
     */
    private int returnCode;
    
    /**
     * Set to true by checkRegistered during construction; read by updateTitle and by the
     * window-closing handler.
     */
    private boolean registered;
    
    /**
     * Started on its own thread by showCode when data sending is on; close calls saveData on it,
     * and openHelpContent and addReportsCounter update its counters.
     */
    private Stats stats;
    
    private Errors error;
    
    public static final Log logger = LogFactory.getLog(Wizard.class);
    
    /**
     * Has three states. Null means no model is loaded, an empty string means a model is loaded but
     * has never been written to a file, and any other value is the file the model was opened from
     * or saved to. closeDialogConfirm and exitDialogConfirm branch on exactly these states, and
     * setCurrentFilePath should be used to change the field so that the title and the report path
     * follow it.
     */
    public String currentFilePath;
    
    /**
     * Action commands are set on the buttons and menu items in initComponents; WizardController,
     * which listens to all of them, receives the command in each ActionEvent and can tell the
     * sources apart by it.
     */
    public static final String NEXT_BUTTON_ACTION_COMMAND = "NextButtonActionCommand";
    
    public static final String BACK_BUTTON_ACTION_COMMAND = "BackButtonActionCommand";
    
    public static final String CANCEL_BUTTON_ACTION_COMMAND = "CancelButtonActionCommand";
    
    public static final String HELP_BUTTON_ACTION_COMMAND = "HelpButtonActionCommand";
    
    public static final String BEGIN_BUTTON_ACTION_COMMAND = "BeginButtonActionCommand";
    
    public static final String NEW_MENUITEM_ACTION_COMMAND = "NewMenuItemActionCommand";
        
    public static final String NEW_MENUITEM_BEAFFINISHING_ACTION_COMMAND = "NewMenuItemBeaffinishingActionCommand";
    
    public static final String OPEN_MENUITEM_ACTION_COMMAND = "OpenMenuItemActionCommand";
    
    public static final String CLOSE_MENUITEM_ACTION_COMMAND = "CloseMenuItemActionCommand";
    
    public static final String SAVE_MENUITEM_ACTION_COMMAND = "SaveMenuItemActionCommand";
    
    public static final String SAVEAS_MENUITEM_ACTION_COMMAND = "SaveAsMenuItemActionCommand";
    
    public static final String EXIT_MENUITEM_ACTION_COMMAND = "ExitMenuItemActionCommand";
    
    public static final String REPORT_MENUITEM_ACTION_COMMAND = "ReportMenuItemActionCommand";
    
    public static final String SENS_MENUITEM_ACTION_COMMAND = "SensMenuItemActionCommand";
    
    public static final String COMP_MENUITEM_ACTION_COMMAND = "CompMenuItemActionCommand";
    
    public static final String ABOUT_MENUITEM_ACTION_COMMAND = "AboutMenuItemActionCommand";
    
    public static final String REGISTER_MENUITEM_ACTION_COMMAND = "RegisterMenuItemActionCommand";
    
    public static final String HELP_MENUITEM_ACTION_COMMAND = "HelpMenuItemActionCommand";
    
    /**
     * These codes become the process exit status, because close passes its argument straight to
     * System.exit.
     */
    public static final int CANCEL_RETURN_CODE = 0;
    
    public static final int EXIT_RETURN_CODE = 1;
    
    public static final int ERROR_RETURN_CODE = 2;
    
    public static final int RESTART_RETURN_CODE = 3;
    
    /**
     * True only when the enableBF value in properties.app is the text true in any letter case; it
     * selects the BF-suffixed set of names and icons and decides whether the second New menu item
     * is shown.
     */
    public static Boolean BEEF_FENISHING_ENABLED;
    
    /**
     * Parsed the same way from enableCOMP; it decides whether compItem is added to the tool menu.
     */
    public static Boolean COMPARE_MODEL_ENABLED;
    
    public static String APP_TEXT;
    
    public static String APP_SHORT_NAME_TEXT;
    
    public static String APP_FULL_NAME_TEXT;
    
    public static String APP_VERSION_TEXT;
    
    public static String APP_VERSION_DETAIL_TEXT;
    
    public static List IMAGE_ICONS;
    
    public static ImageIcon APP_ICON_16X16;
    
    public static ImageIcon APP_ICON_32X32;
    
    public static ImageIcon APP_ICON_64X64;
    
    public static ImageIcon APP_ICON_128X128;
    
    public static ImageIcon APP_ICON_256X256;
    
    public static String APP_LOGO;
    
    public static String APP_LOGO_FULL;
    
    public static String APP_LOGO_FULL_SMALL;
    
    public static String APP_BACKGROUND;
    
    public static String HELP_TEXT;
    
    public static String BACK_TEXT;
    
    public static String NEXT_TEXT;
    
    public static String CLOSE_TEXT;
    
    public static String EXIT_TEXT;
    
    public static String FINISH_TEXT;
    
    public static String GRAPH_TEXT;
    
    public static String REQ_TEXT;
    
    public static String OK_TEXT;
    
    public static String RE_START_TEXT;
    
    public static String BEGIN_TEXT;
    
    public static String FILE_MENU_TEXT;
    
    public static String NEW_MENUITEM_TEXT;
    
    public static String NEW_MENUITEM_BEAFFINISHING_TEXT;
    
    public static String OPEN_MENUITEM_TEXT;
    
    public static String CLOSE_MENUITEM_TEXT;
    
    public static String SAVE_MENUITEM_TEXT;
    
    public static String SAVEAS_MENUITEM_TEXT;
    
    public static String REPORT_MENUITEM_TEXT;
    
    public static String EXIT_MENUITEM_TEXT;
    
    public static String SENS_MENU_TEXT;
    
    public static String SENS_MENUITEM_TEXT;
    
    public static String COMP_MENU_TEXT;
    
    public static String COMP_MENUITEM_TEXT;
    
    public static String TOOL_MENUITEM_TEXT;
    
    public static String HELP_MENU_TEXT;
    
    public static String ABOUT_MENUITEM_TEXT;
    
    public static String HELP_MENUITEM_TEXT;
    
    public static String REGISTER_MENUITEM_TEXT;
    
    public static Icon HELP_ICON;
    
    public static Icon BEGIN_ICON;
    
    public static Icon BACK_ICON;
    
    public static Icon NEXT_ICON;
    
    public static Icon CLOSE_ICON;
    
    public static Icon EXIT_ICON;
    
    public static Icon CANCEL_ICON;
    
    public static Icon FINISH_ICON;
    
    public static Icon GRAPH_ICON;
    
    public static Icon REQ_ICON;
    
    public static Icon OK_ICON;
    
    public static Icon RE_START_ICON;

    static{
        // Runs once, when the class is loaded. A missing key throws MissingResourceException,
        // which logs and ends the process with status 1 before any frame exists. Only that
        // exception is caught, so any other failure in this block propagates as a class
        // initialization error.
        try{
            String key;
            // getBundle resolves properties.wizard for the default locale; the cast requires the
            // bundle to be backed by a properties file rather than a bundle class.
            PropertyResourceBundle resources = (PropertyResourceBundle)ResourceBundle.getBundle("properties.wizard");
            key = "fileMenu";
            FILE_MENU_TEXT = ((String)(String)resources.getObject(key));
            key = "newItem";
            NEW_MENUITEM_TEXT = ((String)(String)resources.getObject(key));
            key = "newItemBeafFinihing";
            NEW_MENUITEM_BEAFFINISHING_TEXT = ((String)(String)resources.getObject(key));
            key = "openItem";
            OPEN_MENUITEM_TEXT = ((String)(String)resources.getObject(key));
            key = "closeItem";
            CLOSE_MENUITEM_TEXT = ((String)(String)resources.getObject(key));
            key = "saveItem";
            SAVE_MENUITEM_TEXT = ((String)(String)resources.getObject(key));
            key = "saveasItem";
            SAVEAS_MENUITEM_TEXT = ((String)(String)resources.getObject(key));
            key = "reportItem";
            REPORT_MENUITEM_TEXT = ((String)(String)resources.getObject(key));
            key = "exitItem";
            EXIT_MENUITEM_TEXT = ((String)(String)resources.getObject(key));
            key = "sensMenu";
            SENS_MENU_TEXT = ((String)(String)resources.getObject(key));
            key = "sensItem";
            SENS_MENUITEM_TEXT = ((String)(String)resources.getObject(key));
            key = "compMenu";
            COMP_MENU_TEXT = ((String)(String)resources.getObject(key));
            key = "compItem";
            COMP_MENUITEM_TEXT = ((String)(String)resources.getObject(key));
            key = "toolMenu";
            TOOL_MENUITEM_TEXT = ((String)(String)resources.getObject(key));
            key = "helpMenu";
            HELP_MENU_TEXT = ((String)(String)resources.getObject(key));
            key = "helpItem";
            HELP_MENUITEM_TEXT = ((String)(String)resources.getObject(key));
            key = "aboutItem";
            ABOUT_MENUITEM_TEXT = ((String)(String)resources.getObject(key));
            key = "registerItem";
            REGISTER_MENUITEM_TEXT = ((String)(String)resources.getObject(key));
            key = "helpButtonText";
            HELP_TEXT = ((String)(String)resources.getObject(key));
            key = "backButtonText";
            BACK_TEXT = ((String)(String)resources.getObject(key));
            key = "nextButtonText";
            NEXT_TEXT = ((String)(String)resources.getObject(key));
            key = "closeButtonText";
            CLOSE_TEXT = ((String)(String)resources.getObject(key));
            key = "exitButtonText";
            EXIT_TEXT = ((String)(String)resources.getObject(key));
            key = "restartButtonText";
            RE_START_TEXT = ((String)(String)resources.getObject(key));
            key = "beginButtonText";
            BEGIN_TEXT = ((String)(String)resources.getObject(key));
            key = "finishButtonText";
            FINISH_TEXT = ((String)(String)resources.getObject(key));
            key = "okButtonText";
            OK_TEXT = ((String)(String)resources.getObject(key));
            key = "graphButtonText";
            GRAPH_TEXT = ((String)(String)resources.getObject(key));
            key = "reqButtonText";
            REQ_TEXT = ((String)(String)resources.getObject(key));
            key = "helpButtonIcon";
            // getImage yields null when the named file is absent under /images/, and constructing
            // an ImageIcon from a null URL throws. That exception is not a
            // MissingResourceException, so every image named in the bundle must be present on the
            // classpath.
            HELP_ICON = new ImageIcon((URL)getImage((String)(String)resources.getObject(key)));
            key = "restartButtonIcon";
            BEGIN_ICON = new ImageIcon((URL)getImage((String)(String)resources.getObject(key)));
            key = "backButtonIcon";
            BACK_ICON = new ImageIcon((URL)getImage((String)(String)resources.getObject(key)));
            key = "nextButtonIcon";
            NEXT_ICON = new ImageIcon((URL)getImage((String)(String)resources.getObject(key)));
            key = "closeButtonIcon";
            CLOSE_ICON = new ImageIcon((URL)getImage((String)(String)resources.getObject(key)));
            key = "closeButtonIcon";
            // closeButtonIcon, already read for CLOSE_ICON, is read again here and for
            // CANCEL_ICON, which gives three separate ImageIcon objects built from the same image.
            EXIT_ICON = new ImageIcon((URL)getImage((String)(String)resources.getObject(key)));
            key = "closeButtonIcon";
            CANCEL_ICON = new ImageIcon((URL)getImage((String)(String)resources.getObject(key)));
            key = "restartButtonIcon";
            RE_START_ICON = new ImageIcon((URL)getImage((String)(String)resources.getObject(key)));
            key = "okButtonIcon";
            FINISH_ICON = new ImageIcon((URL)getImage((String)(String)resources.getObject(key)));
            key = "okButtonIcon";
            OK_ICON = new ImageIcon((URL)getImage((String)(String)resources.getObject(key)));
            key = "graphButtonIcon";
            GRAPH_ICON = new ImageIcon((URL)getImage((String)(String)resources.getObject(key)));
            key = "reqButtonIcon";
            REQ_ICON = new ImageIcon((URL)getImage((String)(String)resources.getObject(key)));
            
            // The same local variable now refers to the application bundle; enableBF and
            // enableCOMP are read first because the branch below depends on them.
            resources = (PropertyResourceBundle)ResourceBundle.getBundle("properties.app");
            key = "enableBF";
            // Boolean.valueOf returns TRUE only for true in any letter case; any other text, such
            // as yes or 1, returns FALSE and selects the plain key set.
            BEEF_FENISHING_ENABLED = Boolean.valueOf((String)resources.getObject(key));
            key = "enableCOMP";
            COMPARE_MODEL_ENABLED = Boolean.valueOf((String)resources.getObject(key));
            // valueOf never returns null, so this unboxing cannot throw. Both branches fill the
            // same fields, so the rest of the class reads names and icons without checking the
            // flag again.
            if(BEEF_FENISHING_ENABLED){
                key = "appNameBF";
                APP_SHORT_NAME_TEXT = ((String)(String)resources.getObject(key));
                key = "appFullNameBF";
                APP_FULL_NAME_TEXT = ((String)(String)resources.getObject(key));
                key = "appIcoBF16x16";
                APP_ICON_16X16 = new ImageIcon((URL)getImage((String)(String)resources.getObject(key)));
                key = "appIcoBF32x32";
                APP_ICON_32X32 = new ImageIcon((URL)getImage((String)(String)resources.getObject(key)));
                key = "appIcoBF64x64";
                APP_ICON_64X64 = new ImageIcon((URL)getImage((String)(String)resources.getObject(key)));
                key = "appIcoBF128x128";
                APP_ICON_128X128 = new ImageIcon((URL)getImage((String)(String)resources.getObject(key)));
                key = "appIcoBF256x256";
                APP_ICON_256X256 = new ImageIcon((URL)getImage((String)(String)resources.getObject(key)));
                key = "appBF";
                APP_TEXT = ((String)(String)resources.getObject(key));
                key = "appVersionBF";
                APP_VERSION_TEXT = ((String)(String)resources.getObject(key));
                key = "appVersionDetailBF";
                APP_VERSION_DETAIL_TEXT = ((String)(String)resources.getObject(key));
                key = "appLogoBF";
                APP_LOGO = ((String)(String)resources.getObject(key));
                key = "appFullLogoBF";
                APP_LOGO_FULL = ((String)(String)resources.getObject(key));
                key = "appFullLogoSmallBF";
                APP_LOGO_FULL_SMALL = ((String)(String)resources.getObject(key));
                key = "appBkgBF";
                APP_BACKGROUND = ((String)(String)resources.getObject(key));
            }else{
                key = "appName";
                APP_SHORT_NAME_TEXT = ((String)(String)resources.getObject(key));
                key = "appFullName";
                APP_FULL_NAME_TEXT = ((String)(String)resources.getObject(key));
                key = "appIco16x16";
                APP_ICON_16X16 = new ImageIcon((URL)getImage((String)(String)resources.getObject(key)));
                key = "appIco32x32";
                APP_ICON_32X32 = new ImageIcon((URL)getImage((String)(String)resources.getObject(key)));
                key = "appIco64x64";
                APP_ICON_64X64 = new ImageIcon((URL)getImage((String)(String)resources.getObject(key)));
                key = "appIco128x128";
                APP_ICON_128X128 = new ImageIcon((URL)getImage((String)(String)resources.getObject(key)));
                key = "appIco256x256";
                APP_ICON_256X256 = new ImageIcon((URL)getImage((String)(String)resources.getObject(key)));
                key = "app";
                APP_TEXT = ((String)(String)resources.getObject(key));
                key = "appVersion";
                APP_VERSION_TEXT = ((String)(String)resources.getObject(key));
                key = "appVersionDetail";
                APP_VERSION_DETAIL_TEXT = ((String)(String)resources.getObject(key));
                key = "appLogo";
                APP_LOGO = ((String)(String)resources.getObject(key));
                key = "appFullLogo";
                APP_LOGO_FULL = ((String)(String)resources.getObject(key));
                key = "appFullLogoSmall";
                APP_LOGO_FULL_SMALL = ((String)(String)resources.getObject(key));
                key = "appBkg";
                APP_BACKGROUND = ((String)(String)resources.getObject(key));
            }
        }catch(MissingResourceException mre){
            // logger is already initialized at this point because its static field appears earlier
            // in the class, and static initializers run in text order.
            logger.fatal("Propiadades de la herramienta no pueden ser inicializadas. Exception: "+mre);
            // Exiting here stops the class from loading at all, so no Wizard can be built with
            // null labels or icons.
            System.exit(1);
        }
    }
    
    /**
     * Create a Wizard.
     */
    public Wizard() {
        // The controller is built first but attached only at the end, because the buttons and menu
        // items do not exist until initComponents returns.
        wizardController = new WizardController(this);
        initComponents();
        help = new Ayuda();
        about = new ModalAbout();
        // The report dialog is modal (true) and owned by wizardFrame.
        report = new ModalReport(wizardFrame, true);
        // Stats receives this wizard here, but it starts running as a thread only later, in
        // showCode.
        stats = new Stats(this);
        error = new Errors();
        checkRegistered();
        // Must run after initComponents, because it adds the controller to components that exist
        // only from that point on; running it a second time would register the controller twice on
        // each component.
        initWizardControllerListener();
    }
    
    /**
     * Show the wizard frame, starting the stats and errors registers if data sending is enabled.
     *
     * @return current return code
     */
    public int showCode() {
        // Reads properties.app again on every call; a missing sendData key throws
        // MissingResourceException here, and nothing catches it.
        PropertyResourceBundle resources = (PropertyResourceBundle)ResourceBundle.getBundle("properties.app");
        Boolean sendData = Boolean.valueOf((String)resources.getObject("sendData"));
        // valueOf never yields null. With true, both registers run on separately named threads
        // alongside the Swing event thread.
        if(sendData){
            Thread s = new Thread(stats, "STATS_REGISTER");
            s.start();
            Thread e = new Thread(error, "ERRORS_REGISTER");
            e.start();
        }
        wizardFrame.pack();
        // JFrame.setVisible does not block, so the method returns at once with whatever returnCode
        // holds at that moment, normally CANCEL_RETURN_CODE (0), since close ends the process
        // whenever it sets the field.
        wizardFrame.setVisible(Boolean.TRUE);
        return returnCode;
    }

    public void openHelpContent() {
        // Only updates the stats counter; this method shows nothing itself.
        stats.addHelpStartsCounter();
    }

    /**
     * Provide access to the wizard model.
     *
     * @return
     *          wizard model
     */
    public WizardModel getWizardModel() {
        return wizardModel;
    }

    /**
     * Provide access to the wizard frame.
     *
     * @return
     *          wizard frame
     */
    public JFrame getFrameWizard() {
        return wizardFrame;
    }

    /**
     * Provide access to the DDR controller.
     *
     * @return
     *          DDR controller
     */
    public DDRController getDdrController() {
        return ddrController;
    }

    /**
     * Set the DDR controller.
     *
     * @param ddrController
     *          DDR controller
     */
    public void setDdrController(DDRController ddrController) {
        this.ddrController = ddrController;
    }

    /**
     * Register a panel.
     *
     * @param panelDescriptor
     *          panel descriptor of the panel to register
     */
    public void registerWizardPanel(WizardPanelDescriptor panelDescriptor) {
        // The identifier doubles as the CardLayout card name. CardLayout accepts only String
        // constraints, so identifiers must be Strings, and setCurrentPanel later finds the card
        // with id.toString().
        cardPanel.add(panelDescriptor.getPanelComponent(), panelDescriptor.getPanelDescriptorIdentifier());
        // Gives the descriptor a back reference to this wizard before the model receives it.
        panelDescriptor.setWizard(this);
        wizardModel.registerPanel(panelDescriptor);
    }

    /**
     * Set the current panel.
     *
     * @param id
     *          panel to set
     */
    public void setCurrentPanel(Object id) {

        // A null id ends the process with ERROR_RETURN_CODE; close calls System.exit, so the lines
        // below never run for null.
        if (id == null) {
            close(ERROR_RETURN_CODE);
        }

        // Null only before the first panel is shown, in which case nothing is hidden and the batch
        // check is skipped.
        WizardPanelDescriptor oldPanelDescriptor = wizardModel.getCurrentPanelDescriptor();
        if (oldPanelDescriptor != null) {
            oldPanelDescriptor.aboutToHidePanel();
        }

        if(oldPanelDescriptor != null){
            // Positions of both the outgoing and the target identifier are looked up in the model.
            int currentIndex = wizardModel.getPanelIndex(oldPanelDescriptor.getPanelDescriptorIdentifier());
            int nextIndex = wizardModel.getPanelIndex(id);
            logger.debug("Current panel descriptor index: " + currentIndex);
            logger.debug("Next panel descriptor index: " + nextIndex);
            // The batch runs only when leaving a panel other than the first (index 0) and jumping
            // at least two positions forward. From index 2, a target at 4 gives 3 > 2 and runs it;
            // a target at 3 gives 2 > 2 and does not; moving backwards never does.
            if(currentIndex!=0&&(nextIndex-1)>currentIndex){
                // Skipping panels forward: run the projections in batch
                logger.debug("Batch process exec!!!");
                // The three projections run in this fixed order (yearly, monthly weight, monthly),
                // all before the model switches panels and before the target panel's
                // aboutToDisplayPanel hook is called.
                ddrController.callPerformYearlyProyection();
                ddrController.callPerformMonthlyProjectionWeight();
                ddrController.callPerformMonthlyProjection();
            }
        }

        // The model is switched before the display hooks run, so that getCurrentPanelDescriptor
        // below returns the new descriptor.
        wizardModel.setCurrentPanel(id);

        // The new panel learns which panel it replaces (null on first display), then its card is
        // brought to the front, and displayingPanel runs once the card is visible.
        wizardModel.getCurrentPanelDescriptor().aboutToDisplayPanel(oldPanelDescriptor);
        cardLayout.show(cardPanel, id.toString());
        wizardModel.getCurrentPanelDescriptor().displayingPanel();
    }

    /**
     * Update the buttons and menu items when a model property changes.
     *
     * @param evt
     *          property changed event
     */
    @Override
    public void propertyChange(PropertyChangeEvent evt) {
        // Events arrive from wizardModel, which registered this listener in initComponents. A
        // change of panel resets both the buttons and the menus through the controller; every
        // other listed name maps onto the text, enabled state or icon of exactly one component,
        // and unlisted names are ignored.
        if (evt.getPropertyName().equals("currentPanelDescriptorProperty")) {
            wizardController.resetButtonsToPanelRules();
            wizardController.resetMenuButtonsToPanelRules();
        } else if (evt.getPropertyName().equals("nextButtonTextProperty")) {
            // Text properties go through toString, so any non-null value works; enabled properties
            // must carry a Boolean and icon properties an Icon, or the casts throw
            // ClassCastException.
            nextButton.setText(evt.getNewValue().toString());
        } else if (evt.getPropertyName().equals("nextButtonEnabledProperty")) {
            nextButton.setEnabled(((Boolean)evt.getNewValue()).booleanValue());
        } else if (evt.getPropertyName().equals("nextButtonIconProperty")) {
            nextButton.setIcon((javax.swing.Icon)evt.getNewValue());
        } else if (evt.getPropertyName().equals("backButtonTextProperty")) {
            backButton.setText(evt.getNewValue().toString());
        } else if (evt.getPropertyName().equals("backButtonEnabledProperty")) {
            backButton.setEnabled(((Boolean)evt.getNewValue()).booleanValue());
        } else if (evt.getPropertyName().equals("backButtonIconProperty")) {
            backButton.setIcon((javax.swing.Icon)evt.getNewValue());
        } else if (evt.getPropertyName().equals("cancelButtonTextProperty")) {
            cancelButton.setText(evt.getNewValue().toString());
        } else if (evt.getPropertyName().equals("cancelButtonEnabledProperty")) {
            cancelButton.setEnabled(((Boolean)evt.getNewValue()).booleanValue());
        } else if (evt.getPropertyName().equals("cancelButtonIconProperty")) {
            cancelButton.setIcon((javax.swing.Icon)evt.getNewValue());
        } else if (evt.getPropertyName().equals("helpButtonTextProperty")) {
            helpButton.setText(evt.getNewValue().toString());
        } else if (evt.getPropertyName().equals("helpButtonEnabledProperty")) {
            helpButton.setEnabled(((Boolean)evt.getNewValue()).booleanValue());
        } else if (evt.getPropertyName().equals("helpButtonIconProperty")) {
            helpButton.setIcon((javax.swing.Icon)evt.getNewValue());
        } else if (evt.getPropertyName().equals("beginButtonTextProperty")) {
            beginButton.setText(evt.getNewValue().toString());
        } else if (evt.getPropertyName().equals("beginButtonEnabledProperty")) {
            beginButton.setEnabled(((Boolean)evt.getNewValue()).booleanValue());
        } else if (evt.getPropertyName().equals("beginButtonIconProperty")) {
            beginButton.setIcon((javax.swing.Icon)evt.getNewValue());
        } else if (evt.getPropertyName().equals("closeMenuItemEnabledProperty")) {
            closeItem.setEnabled(((Boolean)evt.getNewValue()).booleanValue());
        } else if (evt.getPropertyName().equals("saveMenuItemEnabledProperty")) {
            saveItem.setEnabled(((Boolean)evt.getNewValue()).booleanValue());
        } else if (evt.getPropertyName().equals("saveasMenuItemEnabledProperty")) {
            saveAsItem.setEnabled(((Boolean)evt.getNewValue()).booleanValue());
        } else if (evt.getPropertyName().equals("registerMenuItemEnabledProperty")) {
            registerItem.setEnabled(((Boolean)evt.getNewValue()).booleanValue());
        } else if (evt.getPropertyName().equals("reportMenuItemEnabledProperty")) {
            reportItem.setEnabled(((Boolean)evt.getNewValue()).booleanValue());
        } else if (evt.getPropertyName().equals("openMenuItemEnabledProperty")) {
            openItem.setEnabled(((Boolean)evt.getNewValue()).booleanValue());
        } else if (evt.getPropertyName().equals("sensitizationMenuItemEnabledProperty")) {
            sensItem.setEnabled(((Boolean)evt.getNewValue()).booleanValue());
        } else if (evt.getPropertyName().equals("comparationMenuItemEnabledProperty")) {
            compItem.setEnabled(((Boolean)evt.getNewValue()).booleanValue());
        } 
    }

    /**
     * Provide access to the return code.
     *
     * @return
     *          return code for dialog
     */
    public int getReturnCode() {
        return returnCode;
    }

    /**
     * Get the back button state
     *
     * @return
     *          true if the back button is enabled, otherwise false
     */
    public boolean getBackButtonEnabled() {
        return wizardModel.getBackButtonEnabled();
    }

    /**
     * Set the back button enabled state.
     *
     * @param newValue
     *          true to set the back button as enabled
     */
    public void setBackButtonEnabled(boolean newValue) {
        // Writes to the model only; the button itself changes in propertyChange when a
        // backButtonEnabledProperty event arrives.
        wizardModel.setBackButtonEnabled(new Boolean(newValue));
    }

    /**
     * Get the next button state
     *
     * @return
     *          true if the next button is enabled, otherwise false
     */
    public boolean getNextFinishButtonEnabled() {
        return wizardModel.getNextFinishButtonEnabled();
    }

    /**
     * Set the next button enabled state.
     *
     * @param newValue
     *          true to set the next button as enabled
     */
    public void setNextFinishButtonEnabled(boolean newValue) {
        wizardModel.setNextFinishButtonEnabled(new Boolean(newValue));
    }

    /**
     * Get the cancel button state
     *
     * @return
     *          true if the cancel button is enabled, otherwise false
     */
    public boolean getCancelButtonEnabled() {
        return wizardModel.getCancelButtonEnabled();
    }

    /**
     * Set the cancel button enabled state.
     *
     * @param newValue
     *          true to set the cancel button as enabled
     */
    public void setCancelButtonEnabled(boolean newValue) {
        wizardModel.setCancelButtonEnabled(new Boolean(newValue));
    }

    /**
     * Get the help button state
     *
     * @return
     *          true if the help button is enabled, otherwise false
     */
    public boolean getHelpButtonEnabled() {
        return wizardModel.getHelpButtonEnabled();
    }

    /**
     * Set the help button enabled state.
     *
     * @param newValue
     *          true to set the help button as enabled
     */
    public void setHelpButtonEnabled(boolean newValue) {
        wizardModel.setHelpButtonEnabled(new Boolean(newValue));
    }

    /**
     * Close the wizard, save the stats and exit the application.
     */
    public void close(int code) {
        // The code is stored, the frame disposed and the stats saved before System.exit, which
        // does not return, so no code after a call to close runs.
        returnCode = code;
        wizardFrame.dispose();
        stats.saveData();
        System.exit(code);
    }
    
    /**
     * Mark the application as registered.
     */
    public final boolean checkRegistered() {
        // Sets registered to true on every call and returns it, so isRegistered reports true from
        // construction onwards.
        registered = true;
        return registered;
    }
    
    /**
     * Return boolean value if the application is registered
     * 
     * @return {@code true} if application is registered, {@code false} otherwise
     */
    public boolean isRegistered() {
        return registered;
    }

    /**
     * Restart this application.
     */
    public boolean restartApplication(Object classInJarFile){
        logger.info("restarting...");
        // Builds the command java -jar on the jar file, using the home directory of the running
        // JVM so the new process uses the same Java installation.
        final String javaBin = System.getProperty("java.home") + "/bin/java";
        File jarFile;
        try {
            // Locates the file that the argument's class was loaded from; any failure, such as a
            // missing code source, returns false without starting anything.
            jarFile = new File(classInJarFile.getClass().getProtectionDomain().getCodeSource().getLocation().toURI());
        }catch (Exception e) {
            return false;
        }
        // When the class was loaded from a directory of classes rather than a jar, no restart is
        // attempted and false is returned.
        if(!jarFile.getName().endsWith(".jar")){
            return false;
        }
        final String[] toExec = new String[] { javaBin, "-jar", jarFile.getPath() };
        try {
            // Runtime.exec starts the new process without waiting for it; if it cannot start, the
            // stack trace is printed and this process keeps running.
            Runtime.getRuntime().exec(toExec);
        }catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        // close ends this process with RESTART_RETURN_CODE (3) while the started child keeps
        // running.
        close(RESTART_RETURN_CODE);  
        return true;
    }
    
    public void restartApplication(){
        logger.info("restarting...");
        // This overload restarts nothing at process level; it only returns the wizard to the panel
        // registered as id_InitDescriptor, and the process keeps running.
        setCurrentPanel("id_InitDescriptor");
    }
    
    /**
     * Close dialog confirm, new model project confirm
     * 
     * @return a boolean value
     */
    public boolean closeDialogConfirm() {
        // Returns true when the wizard went back to the init panel, and false when the user
        // cancelled or saving failed. A null path means no model is loaded, so there is nothing to
        // save and the else branch returns to the init panel directly.
        if(this.currentFilePath!=null){
            String question;
            // An empty path is a model that was never saved, so the user is always asked, even
            // without edits; for a model backed by a file, the question is asked only when
            // modelHasChanged reports changes.
            if(this.currentFilePath.equals("")){
                question = "Desea guardar los cambios del modelo?";
            }else{
                if(ddrController.modelHasChanged()){
                    // Shows only the part after the last slash: dir/sub/model.ddr gives model.ddr,
                    // and a path without a slash makes lastIndexOf return -1, so the whole path is
                    // shown.
                    question = "Desea guardar los cambios en el modelo "+this.currentFilePath.substring(this.currentFilePath.lastIndexOf("/")+1)+" ?";
                }else{
                    this.setCurrentPanel("id_InitDescriptor");
                    this.getWizardController().changed();
                    return true;
                }
            }
            // Offers Yes, No and Cancel buttons with a warning icon, owned by the wizard frame.
            int result = JOptionPane.showConfirmDialog(this.getFrameWizard(),question,"Guardar cambios",JOptionPane.YES_NO_CANCEL_OPTION,JOptionPane.WARNING_MESSAGE);
            switch (result) {
                case JOptionPane.YES_OPTION:
                    // For a never-saved model, saveFile turns into saveAsFile; if it returns
                    // false, the wizard stays on the current panel and the caller sees false.
                    if(this.saveFile()){
                        this.ddrController.setModelSaved();
                        this.setCurrentPanel("id_InitDescriptor");
                        this.getWizardController().changed();
                        return true;
                    }else{
                        return false;
                    }
                case JOptionPane.NO_OPTION:
                    this.setCurrentPanel("id_InitDescriptor");
                    this.getWizardController().changed();
                    return true;
                case JOptionPane.CANCEL_OPTION:
                    return false;
            }
            // Closing the dialog returns CLOSED_OPTION, which matches no case and ends here with
            // the same result as Cancel.
            return false;
        }else{
            this.setCurrentPanel("id_InitDescriptor");
            this.getWizardController().changed();
            return true;
        }
    }

    /**
     * Exit dialog confirm
     * 
     */
    public void exitDialogConfirm(int code) {
        // Follows the same decisions as closeDialogConfirm, but each accepted path ends in
        // close(code), which exits the process; Cancel, closing the dialog or a failed save return
        // with the window still open.
        if(this.currentFilePath!=null){
            String question;
            if(this.currentFilePath.equals("")){
                question = "Desea guardar los cambios del modelo?";
            }else{
                if(ddrController.modelHasChanged()){
                    question = "Desea guardar los cambios en el modelo "+this.currentFilePath.substring(this.currentFilePath.lastIndexOf("/")+1)+" ?";
                }else{
                    this.close(code);
                    return;
                }
            }
            int result = JOptionPane.showConfirmDialog(this.getFrameWizard(),question,"Guardar cambios",JOptionPane.YES_NO_CANCEL_OPTION,JOptionPane.WARNING_MESSAGE);
            switch (result) {
                case JOptionPane.YES_OPTION:
                    if(this.saveFile()){
                        this.ddrController.setModelSaved();
                        this.close(code);
                    }
                    break;
                case JOptionPane.NO_OPTION:
                    this.close(code);
                    break;
            }
        }else{
            this.close(code);
        }
    }
    
    /**
     * Ties the given key words to helpButton through help.ayuda; setOpenHelpItem below does the
     * same for the help menu item.
     */
    public void setOpenHelpButton(String keyWords) {
        help.ayuda(helpButton, keyWords);
    }
    
    public void setOpenHelpItem(String keyWords) {
        help.ayuda(helpItem, keyWords);
    }

    public void openAboutDialog() {
        about.showMe();
    }
    
    public void openRegDialog() {
        
    }
    
    void report() {
        // The assert is checked only when the JVM runs with assertions enabled; without them, a
        // null controller is passed on to showMe.
        assert (ddrController != null);
        report.showMe(ddrController);
        
    }
    
    public void addReportsCounter() {
        stats.addReportsCounter();
    }
    
    /**
     * Returns true only when a file was written. The model is converted to XML and its program
     * extension is read first, then SaveProject receives the frame, the root and the extension; a
     * false result from it leaves currentFilePath unchanged.
     */
    boolean saveAsFile() {
        try {
            Element root = ddrController.modelToXML();
            DDRModel dDRModel = ddrController.getDDRModel(this);
            if(!SaveProject.INSTANCE.saveProjectToFile(getFrameWizard(), root, dDRModel.getExtension_program())){
                return false;
            }
            // Copies back the path that SaveProject reports, which also updates the title and the
            // report printer path.
            setCurrentFilePath(SaveProject.INSTANCE.getCurrentFilePath());
            this.ddrController.setModelSaved();
            return true;
        } catch (IOException ex) {
            logger.error("El Modelo no pudo ser guardado, archivo inaccesible. Exception: "+ex);
            JOptionPane.showMessageDialog(getFrameWizard(), "Modelo no pudo ser guardado", "Error: Archivo inaccesible", JOptionPane.ERROR_MESSAGE);
            return false;
        }
    }
    
    boolean saveFile() {
        // An empty path means the model has never been saved, so there is no file to overwrite and
        // the save becomes a save-as. currentFilePath must not be null here, because equals is
        // called on it.
        if(currentFilePath.equals("")){
            return saveAsFile();
        }else{
            try {
                Element root = ddrController.modelToXML();
                File file = new File(currentFilePath);
                DDRModel dDRModel = ddrController.getDDRModel(this);
                // Writes to the known file through the overload that takes a File; the extension
                // still comes from the model.
                if(!SaveProject.INSTANCE.saveProjectToFile(getFrameWizard(),file,root, dDRModel.getExtension_program())){
                    return false;
                }
                setCurrentFilePath(SaveProject.INSTANCE.getCurrentFilePath());
                this.ddrController.setModelSaved();
                return true;
            } catch (IOException ex) {
                logger.error("El Modelo no pudo ser guardado, archivo inaccesible.\nEXCEPTION: " + ex);
                JOptionPane.showMessageDialog(getFrameWizard(), "Modelo no pudo ser guardado", "Error: Archivo inaccesible", JOptionPane.ERROR_MESSAGE);
                return false;
            }
        }
    }
    
    public void setCurrentFilePath(String path) {
        // Use this setter instead of assigning the field, so the frame title and the ReportPrinter
        // path stay in step with it; path must be non-null because updateTitle calls equals on it.
        currentFilePath = path;
        updateTitle(currentFilePath);
        ReportPrinter.INSTANCE.setPath(path);
    }
    
    public String getCurrentFilePath() {
        return currentFilePath;
    }
    
    private void updateTitle(String filePath) {
        String info = "";
        // The suffix is added only while registered is false; checkRegistered sets the flag during
        // construction.
        if (registered == false) {
            info = " (no registrado)";
        }
        // An empty path shows only the application name and version. Otherwise the name after the
        // last backslash goes first, so a path ending in \data\model.ddr gives a title that starts
        // with model.ddr - followed by the name and version.
        if(filePath.equals("")){
             wizardFrame.setTitle(APP_FULL_NAME_TEXT
                    + " " + APP_VERSION_TEXT + info);
        }else{
             String title = filePath.substring(filePath.lastIndexOf("\\")+1);
            wizardFrame.setTitle( title
                    + " - " + APP_FULL_NAME_TEXT
                    + " " + APP_VERSION_TEXT + info);
        }
       
    }
    
    public boolean openFile() {
        // Clears the path and both file singletons before any file is read, so a cancelled or
        // failed open leaves an empty path, the never-saved state, rather than the previous file.
        setCurrentFilePath("");
        OpenProject.INSTANCE.reset();
        SaveProject.INSTANCE.reset();
        try {
            Element root = OpenProject.INSTANCE.openProjectFromFile(getFrameWizard());
            // A null root means no file was supplied; nothing is loaded and false is returned.
            if(root==null){
                return false;
            }
            // The path is set only after loadFromXML succeeds, so a failed load keeps it empty;
            // the freshly loaded model is then marked as saved.
            ddrController.loadFromXML(root);
            setCurrentFilePath(OpenProject.INSTANCE.getCurrentFile().getAbsolutePath());
            logger.info(OpenProject.INSTANCE.getCurrentFile()+" initialized");
            this.ddrController.setModelSaved();
            return true;
        } catch (IOException ex) {
            logger.error("Modelo no pudo ser inicializado, archivo inaccesible. Exception: "+ex);
            JOptionPane.showMessageDialog(getFrameWizard(), "Modelo no pudo ser inicializado", "Error: Archivo inaccesible", JOptionPane.ERROR_MESSAGE);
            return false;
        } catch (JDOMException ex) {
            logger.error("Modelo no pudo ser inicializado, formato de archivo no válido. Exception: "+ex);
            JOptionPane.showMessageDialog(getFrameWizard(), "Modelo no pudo ser inicializado", "Error: Formato de archivo no válido", JOptionPane.ERROR_MESSAGE);
            return false;
        } catch (OpenDDRModelException ex) {
            logger.error("Modelo no pudo ser inicializado, valores de inicialización no válidos. Exception: "+ex);
            JOptionPane.showMessageDialog(getFrameWizard(), "Modelo no pudo ser inicializado", "Error: Valores de inicialización no válidos", JOptionPane.ERROR_MESSAGE);
            return false;
        }
    }
    
    
    /**
     * Same sequence as openFile(), except that the file comes from the path argument through
     * openProject rather than from openProjectFromFile with the frame.
     */
    public boolean openFile(String path) {
        setCurrentFilePath("");
        OpenProject.INSTANCE.reset();
        SaveProject.INSTANCE.reset();
        try {
            File f = new File(path);
            Element root = OpenProject.INSTANCE.openProject(f);
            if(root==null){
                return false;
            }
            ddrController.loadFromXML(root);
            setCurrentFilePath(OpenProject.INSTANCE.getCurrentFile().getAbsolutePath());
            logger.info(OpenProject.INSTANCE.getCurrentFile()+" initialized");
            this.ddrController.setModelSaved();
            return true;
        } catch (IOException ex) {
            logger.error("Modelo no pudo ser inicializado, archivo inaccesible. Exception: "+ex);
            JOptionPane.showMessageDialog(getFrameWizard(), "Modelo no pudo ser inicializado", "Error: Archivo inaccesible", JOptionPane.ERROR_MESSAGE);
            return false;
        } catch (JDOMException ex) {
            logger.error("Modelo no pudo ser inicializado, formato de archivo no válido. Exception: "+ex);
            JOptionPane.showMessageDialog(getFrameWizard(), "Modelo no pudo ser inicializado", "Error: Formato de archivo no válido", JOptionPane.ERROR_MESSAGE);
            return false;
        } catch (OpenDDRModelException ex) {
            logger.error("Modelo no pudo ser inicializado, valores de inicialización no válidos. Exception: "+ex);
            JOptionPane.showMessageDialog(getFrameWizard(), "Modelo no pudo ser inicializado", "Error: Valores de inicialización no válidos", JOptionPane.ERROR_MESSAGE);
            return false;
        }
    }

    
    /**
     * Loads a bundled starting model and leaves currentFilePath empty, so the first save becomes a
     * save-as. ExtensionProgram picks the resource: with ddr, it reads /inputs/defaultModel.ddr.
     */
    public boolean initDefaultModel(String ExtensionProgram) {
        setCurrentFilePath("");
        OpenProject.INSTANCE.reset();
        SaveProject.INSTANCE.reset();
        // getResourceAsStream reads from the classpath, so both the DTD and the default models
        // must be packaged with the application.
        InputStream docType = getClass().getResourceAsStream("/inputs/io.dtd");
        // The builder validates, but loading of external DTDs is switched off by the feature
        // below; validation instead uses the DTD text inlined into the document.
        SAXBuilder builder = new SAXBuilder(true);
        builder.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
        try {
            InputStream defaultModel = getClass().getResourceAsStream("/inputs/defaultModel."+ExtensionProgram);
            // The DTD text is placed as the internal subset of a DOCTYPE named project, ahead of
            // the model text, with both streams read as UTF-8; for the document to be valid, the
            // model's root element must therefore be project.
            Document doc = builder.build(new StringReader("<!DOCTYPE project [" + OpenProject.convertStreamToString(docType,OpenProject.ENCODING_UTF8) + "]> \n" + OpenProject.convertStreamToString(defaultModel,OpenProject.ENCODING_UTF8)));
            Element root = doc.getRootElement();
            // Unlike openFile, the loaded model is not marked as saved here, and the path stays
            // empty.
            ddrController.loadFromXML(root);
            logger.info("defaultModel.ddr initialized");
            return true;
        } catch (JDOMException ex) {
            logger.error("Modelo no pudo ser inicializado, formato de archivo no válido. Exception: "+ex);
            JOptionPane.showMessageDialog(getFrameWizard(), "Modelo por defecto no pudo ser inicializado", "Error: Formato de archivo no válido", JOptionPane.ERROR_MESSAGE);
            return false;
        } catch (IOException ex) {
            logger.error("Modelo no pudo ser inicializado, archivo inaccesible. Exception: "+ex);
            JOptionPane.showMessageDialog(getFrameWizard(), "Modelo por defecto no pudo ser inicializado", "Error: Archivo inaccesible", JOptionPane.ERROR_MESSAGE);
            return false;
        } catch (OpenDDRModelException ex) {
            logger.error("Modelo no pudo ser inicializado, valores de inicialización no válidos. Exception: "+ex);
            JOptionPane.showMessageDialog(getFrameWizard(), "Modelo por defecto no pudo ser inicializado", "Error: Valores de inicialización no válidos", JOptionPane.ERROR_MESSAGE);
            return false;
        }
    }
    
    /**
     * Puts the wizard into the never-saved state with reset singletons and the next button
     * disabled in the model; no model data is loaded here.
     */
    public void initWizard() {
        setCurrentFilePath("");
        OpenProject.INSTANCE.reset();
        SaveProject.INSTANCE.reset();
        setNextFinishButtonEnabled(false);
    }
    
    /**
     * Builds all menus, buttons and layout, registers this class on wizardModel and sizes the
     * frame; it attaches no action listeners, which is left to initWizardControllerListener.
     */
    private void initComponents() {
        
        menuBar = new JMenuBar();
        fileMenu = new JMenu ();
        newItem = new JMenuItem();
        newItemBeafFinishing = new JMenuItem();
        openItem = new JMenuItem();
        closeItem = new JMenuItem();
        saveItem = new JMenuItem();
        saveAsItem = new JMenuItem();
        reportItem = new JMenuItem();
        exitItem = new JMenuItem();
        
        toolMenu = new JMenu();
        sensItem = new JMenuItem();
        compItem = new JMenuItem();
        
        helpMenu = new JMenu();
        helpItem = new JMenuItem();
        aboutItem = new JMenuItem();
        registerItem = new JMenuItem();
        
        
        fileMenu.setText(FILE_MENU_TEXT);
        
        newItem.setText(NEW_MENUITEM_TEXT);
        newItemBeafFinishing.setText(NEW_MENUITEM_BEAFFINISHING_TEXT);
        newItemBeafFinishing.setEnabled(true);
        openItem.setText(OPEN_MENUITEM_TEXT);
        closeItem.setText(CLOSE_MENUITEM_TEXT);
        saveItem.setText(SAVE_MENUITEM_TEXT);
        saveAsItem.setText(SAVEAS_MENUITEM_TEXT);
        reportItem.setText(REPORT_MENUITEM_TEXT);
        exitItem.setText(EXIT_MENUITEM_TEXT);
        // Ctrl+G triggers the save item and Ctrl+A the open item.
        saveItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_G,InputEvent.CTRL_MASK));
        openItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_A,InputEvent.CTRL_MASK));
        
        sensItem.setText(SENS_MENUITEM_TEXT);
            
        compItem.setText(COMP_MENUITEM_TEXT);
            
        toolMenu.setText(TOOL_MENUITEM_TEXT);
        
        helpMenu.setText(HELP_MENU_TEXT);
        
        helpItem.setText(HELP_MENUITEM_TEXT);
        aboutItem.setText(ABOUT_MENUITEM_TEXT);
        registerItem.setText(REGISTER_MENUITEM_TEXT);
        
        
    
        
        menuBar.add(fileMenu);
        fileMenu.add(newItem);
        // The second New item and compItem are always created and later receive listeners, but
        // they are added to the menus only when their flags are true.
        if(BEEF_FENISHING_ENABLED) fileMenu.add(newItemBeafFinishing);
        fileMenu.add(openItem);
        fileMenu.add(closeItem);
        fileMenu.add(new JSeparator());
        fileMenu.add(saveItem);
        fileMenu.add(saveAsItem);
        fileMenu.add(new JSeparator());
        fileMenu.add(reportItem);
        fileMenu.add(new JSeparator());
        fileMenu.add(exitItem);
        
        menuBar.add(toolMenu);
        
        toolMenu.add(sensItem);
        if(COMPARE_MODEL_ENABLED) toolMenu.add(compItem);
        
        menuBar.add(helpMenu);
        helpMenu.add(helpItem);
        helpMenu.add(new JSeparator());
        helpMenu.add(registerItem);
        helpMenu.add(aboutItem);
        
        wizardFrame.setJMenuBar(menuBar);
        
        // From here on, every property change in wizardModel is delivered to propertyChange.
        wizardModel.addPropertyChangeListener(this);
            
        wizardFrame.getContentPane().setLayout(new BorderLayout());

        buttonPanel = new JPanel();
        JSeparator separator = new JSeparator();
        Box buttonBox = new Box(BoxLayout.X_AXIS);

        // Create the card panel that will hold all of the wizard's  individual panels
        cardPanel = new JPanel();
        cardPanel.setBorder(new EmptyBorder(new Insets(5,10,5,10)));
        cardLayout = new CardLayout();
        cardPanel.setLayout(cardLayout);

        // Create the navigation buttons
        backButton = new JButton();
        nextButton = new JButton();
        cancelButton = new JButton();
        helpButton = new JButton();
        beginButton = new JButton();

        // Set the action commands for the buttons and menu items
        backButton.setActionCommand(BACK_BUTTON_ACTION_COMMAND);
        nextButton.setActionCommand(NEXT_BUTTON_ACTION_COMMAND);
        cancelButton.setActionCommand(CANCEL_BUTTON_ACTION_COMMAND);
        helpButton.setActionCommand(HELP_BUTTON_ACTION_COMMAND);
        beginButton.setActionCommand(BEGIN_BUTTON_ACTION_COMMAND);
        newItem.setActionCommand(NEW_MENUITEM_ACTION_COMMAND);
        newItemBeafFinishing.setActionCommand(NEW_MENUITEM_BEAFFINISHING_ACTION_COMMAND);
        openItem.setActionCommand(OPEN_MENUITEM_ACTION_COMMAND);
        closeItem.setActionCommand(CLOSE_MENUITEM_ACTION_COMMAND);
        saveItem.setActionCommand(SAVE_MENUITEM_ACTION_COMMAND);
        saveAsItem.setActionCommand(SAVEAS_MENUITEM_ACTION_COMMAND);
        exitItem.setActionCommand(EXIT_MENUITEM_ACTION_COMMAND);
        reportItem.setActionCommand(REPORT_MENUITEM_ACTION_COMMAND);
        sensItem.setActionCommand(SENS_MENUITEM_ACTION_COMMAND);
        compItem.setActionCommand(COMP_MENUITEM_ACTION_COMMAND);
        // The help menu item reuses the help button's command, so the controller receives the same
        // command from both and cannot tell them apart.
        helpItem.setActionCommand(HELP_BUTTON_ACTION_COMMAND);//Ayuda
        aboutItem.setActionCommand(ABOUT_MENUITEM_ACTION_COMMAND);
        registerItem.setActionCommand(REGISTER_MENUITEM_ACTION_COMMAND);
        
        

        // Panel Configurations
        buttonPanel.setLayout(new BorderLayout());
        // The separator runs across the top of the south area, with the button box aligned to its
        // right edge.
        buttonPanel.add(separator, BorderLayout.NORTH);
        buttonBox.setBorder(new EmptyBorder(new Insets(5,10,5,10)));
        buttonBox.add(helpButton);
        // Fixed gaps: 250 pixels between help and begin, 10 between begin, back and next, and 30
        // before cancel.
        buttonBox.add(Box.createHorizontalStrut(250));
        buttonBox.add(beginButton);
        buttonBox.add(Box.createHorizontalStrut(10));
        buttonBox.add(backButton);
        buttonBox.add(Box.createHorizontalStrut(10));
        buttonBox.add(nextButton);
        buttonBox.add(Box.createHorizontalStrut(30));
        buttonBox.add(cancelButton);
        wizardFrame.addComponentListener(new ComponentAdapter() {
            @Override
            public void componentResized(ComponentEvent e) {
                WizardModel model = getWizardModel();
                if (model.getCurrentPanelDescriptor() != null) {
                    model.getCurrentPanelDescriptor().displayingPanel();
                }
            }
        });
        // Turning off the default close lets windowClosing below decide whether to prompt before
        // quitting.
        wizardFrame.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
        wizardFrame.addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent e) {
                WizardPanelDescriptor descriptor = wizardModel.getCurrentPanelDescriptor();
                // On the init panel, or when not registered, the process exits at once with
                // EXIT_RETURN_CODE; otherwise the save prompt may keep the window open.
                if(descriptor instanceof InitDescriptor){
                    close(EXIT_RETURN_CODE);
                }else if(!isRegistered()){
                    close(EXIT_RETURN_CODE); 
                }else{
                    exitDialogConfirm(EXIT_RETURN_CODE);
                }
            }
        });
        buttonPanel.add(buttonBox, BorderLayout.EAST);

        // The buttons go south and the card panel fills the centre; addIndex can later fill the
        // west region.
        wizardFrame.getContentPane().add(buttonPanel, BorderLayout.SOUTH);
        wizardFrame.getContentPane().add(cardPanel, BorderLayout.CENTER);

        //to center frame
        Dimension frameSize = new Dimension(972, 600);
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        wizardFrame.setPreferredSize(frameSize);
        // 972 by 600 is both the preferred and the minimum size, so the frame can grow but not
        // shrink below it. On a 1920 by 1080 screen, the position is (1920 - 972) / 2 = 474 and
        // (1080 - 600) / 2 = 240.
        wizardFrame.setLocation((screenSize.width - frameSize.width) / 2, (screenSize.height - frameSize.height) / 2);
        wizardFrame.setMinimumSize(frameSize);
        wizardFrame.pack();
        wizardFrame.setResizable(Boolean.TRUE);

        // Passing several sizes to setIconImages lets the platform choose the best-fitting image
        // for each place the icon appears.
        List<Image> icons = new ArrayList<Image>();
        icons.add(APP_ICON_16X16.getImage());
        icons.add(APP_ICON_32X32.getImage());
        icons.add(APP_ICON_64X64.getImage());
        icons.add(APP_ICON_128X128.getImage());
        icons.add(APP_ICON_256X256.getImage());
        wizardFrame.setIconImages(icons);
    }
    
    /**
     * Public, but it should run only once, after initComponents; the constructor already calls it,
     * and each extra call adds the controller again, so every click would reach it twice.
     */
    public void initWizardControllerListener() {
        backButton.addActionListener(wizardController);
        nextButton.addActionListener(wizardController);
        cancelButton.addActionListener(wizardController);
        helpButton.addActionListener(wizardController);
        beginButton.addActionListener(wizardController);
        newItem.addActionListener(wizardController);
        newItemBeafFinishing.addActionListener(wizardController);
        openItem.addActionListener(wizardController);
        closeItem.addActionListener(wizardController);
        saveItem.addActionListener(wizardController);
        saveAsItem.addActionListener(wizardController);
        exitItem.addActionListener(wizardController);
        reportItem.addActionListener(wizardController);
        sensItem.addActionListener(wizardController);
        compItem.addActionListener(wizardController);
        helpItem.addActionListener(wizardController);
        aboutItem.addActionListener(wizardController);
        registerItem.addActionListener(wizardController);
    }
    
    private static Object getImage(String name) {
        // Looks up images by absolute classpath path under /images/ and returns the URL typed as
        // Object, or null when the file is not there; callers cast the result back to URL.
        return Wizard.class.getResource("/images/" + name);
    }
    

    public WizardController getWizardController() {
        return wizardController;
    }
    
    public void addIndex(JPanel index) {
        // Places the given panel in the WEST region beside the card panel; BorderLayout lays out
        // one component per region, so a later call takes over that region.
        wizardFrame.getContentPane().add(index, BorderLayout.WEST);
    }

}
