/*
 * A Swing panel for yearly projection inputs. It shows head counts that the controller pushes in,
 * and it lets the user edit transfer percentages and mortalities for four herd groups plus a
 * bought-in head count. Each edit is checked with the field's MyInputVerifier, committed, and sent
 * to the controller by reflection as a "change" + key call. The controller answers with property
 * change events, which propertyChange routes back into the matching field or label by name. The
 * constructor builds the components, registers the panel with the controller, zeroes every input,
 * and then attaches the shared keyboard-navigation listener. One event name makes the panel store
 * a snapshot of its input area, plus two title strings, in ReportManager.
 */
package quanovia.ddr_project.views.panels.beaf_finishing.yearly;

import java.awt.Image;
import java.awt.event.KeyListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.lang.reflect.InvocationTargetException;
import java.text.ParseException;
import java.util.ResourceBundle;

import javax.swing.JFormattedTextField;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

import quanovia.ddr_project.controller.DDRControllerBF;
import quanovia.ddr_project.reports.ReportManager;
import quanovia.ddr_project.util.LimitedOnlyLettersAndNumbers;
import quanovia.ddr_project.util.MyInputVerifier;
import quanovia.ddr_project.util.ScreenImage;
import quanovia.ddr_project.util.input_component_listener.EnterTabFunctionalityKeyListener;

/**
 * Has two roles: as a view it feeds user edits to DDRControllerBF, and as a PropertyChangeListener
 * registered on that controller it receives every value the controller publishes. Each editable
 * value is tied to two string keys. One is a property-definition name, which drives caption, unit,
 * tooltip, format and verifier. The other is a controller key, used both in the "change" method
 * name and as the event name that echoes the value back.
 */
public class YearlyManageBFView extends javax.swing.JPanel implements PropertyChangeListener{

    /**
     * Shared with every handler. getDDRModel(this) supplies the model for captions, formats and
     * verifiers; the change* methods receive edits; and addPropertyChangeListener wires the
     * controller's events back into propertyChange.
     */
    private DDRControllerBF ddrController;
    /**
     * Message shown in an error dialog, but only when newIntegerValue gets a ParseException from
     * commitEdit; newDecimalValue logs its parse failures instead of showing anything.
     */
    private static final String FORMAT_ERROR = "formato/valor de entrada no válido.";
    /**
     * Public and static, so one logger serves every instance. Failures in reflection calls and
     * event dispatch are logged at fatal level; report snapshot failures are logged at error
     * level.
     */
    public static final Log logger = LogFactory.getLog(YearlyManageBFView.class);
    /**
     * se utiliza para permitir la navegacion con teclado en determinados componentes de
     * entrada de datos
     */
    private KeyListener keyListenerInputComponents;

    /** Creates new form YearlyManageBFView */
    public YearlyManageBFView(DDRControllerBF ddrController) {
        // The controller must be stored first, because initComponents calls
        // ddrController.getDDRModel(this) for every caption, unit, tooltip, format and verifier. A
        // null controller makes construction fail with a NullPointerException there.
        this.ddrController = ddrController;
        initComponents();
        // After registration, every event the controller fires runs propertyChange, which writes
        // into the component fields, so those fields must already exist. initValues runs
        // afterwards and zeroes the input fields and result labels, so any value pushed for those
        // before that point is overwritten.
        this.ddrController.addPropertyChangeListener(this);
        initComponents();
        // Resets the ten inputs to 0 and the five result labels to "0". The four size labels keep
        // their placeholder text until the controller sends their head-count events.
        initValues();
        // Runs last so the navigation key listener is added to the fields that are finally held in
        // the instance variables. It joins the per-field KeyAdapter registered in initComponents
        // rather than replacing it.
        addListenersToInputComponents();
    }

    // <editor-fold defaultstate="collapsed" desc="codigo generado">
    /**
     * This method is called from within the constructor to
     * initialize the form.
     */
    private void initComponents() {

        // Every component is created before any layout work starts. The later placement code
        // refers to these fields by name and would throw a NullPointerException on one created out
        // of order.
        jPanelTitle = new javax.swing.JPanel();
        jLabelTitulo = new javax.swing.JLabel();
        jLabelSubTitulo = new javax.swing.JLabel();
        jPanelContainerIndixes = new javax.swing.JPanel();
        jPInOfCowcalf = new javax.swing.JPanel();
        jLCalvesFromCowcalfSizeTitle = new javax.swing.JLabel();
        jLabelUnitCalvesFromCowcalfSize = new javax.swing.JLabel();
        jLVealsFromCowcalfTitle = new javax.swing.JLabel();
        jLabelUnitVealsFromCowcalfSize = new javax.swing.JLabel();
        jLCalvesFromCowcalfToBFTitle = new javax.swing.JLabel();
        // Each editable field gets its formatter and its verifier from the same
        // property-definition name. Range checking (inRange) and display formatting therefore
        // follow the model's definition of that property, not anything set locally.
        jftCalvesFromCowcalfToBF = new javax.swing.JFormattedTextField(quanovia.ddr_project.util.FormatFactory.createFormat("Pcj_calves_from_cowcalf_to_BF", this.ddrController.getDDRModel(this)));
        jftCalvesFromCowcalfToBF.setInputVerifier(new MyInputVerifier(this.ddrController.getDDRModel(this), "Pcj_calves_from_cowcalf_to_BF", 1));
        jLabelUnitCalvesFromCowcalfToBF = new javax.swing.JLabel();
        jLVealsFromCowcalfToBFTitle = new javax.swing.JLabel();
        jftVealsFromCowcalfToBF = new javax.swing.JFormattedTextField(quanovia.ddr_project.util.FormatFactory.createFormat("Pcj_veals_from_cowcalf_to_BF", this.ddrController.getDDRModel(this)));
        jftVealsFromCowcalfToBF.setInputVerifier(new MyInputVerifier(this.ddrController.getDDRModel(this), "Pcj_veals_from_cowcalf_to_BF", 1));
        jLabelUnitVealsFromCowcalfToBF = new javax.swing.JLabel();
        jLCalvesVealsFromCowcalfMortalityTitle = new javax.swing.JLabel();
        jftCalvesVealsFromCowcalfMortality = new javax.swing.JFormattedTextField(quanovia.ddr_project.util.FormatFactory.createFormat("Pcj_calves_veals_from_cowcalf_mortality", this.ddrController.getDDRModel(this)));
        jftCalvesVealsFromCowcalfMortality.setInputVerifier(new MyInputVerifier(this.ddrController.getDDRModel(this), "Pcj_calves_veals_from_cowcalf_mortality", 1));
        jLabelUnitCalfsVealsFromCowcalfMortality = new javax.swing.JLabel();
        jLabelResultVealsTitle = new javax.swing.JLabel();
        jLabelResultCalvesUnit = new javax.swing.JLabel();
        jLabelResultCalves = new javax.swing.JLabel();
        jLabelResultVeals = new javax.swing.JLabel();
        jLabelResultVealsUnit = new javax.swing.JLabel();
        jLabelResultCalvesTitle = new javax.swing.JLabel();
        jLabelCalvesFromCowcalfSize = new javax.swing.JLabel();
        jLabelVealsFromCowcalfSize = new javax.swing.JLabel();
        jPVealsHeifers = new javax.swing.JPanel();
        jLEmptyCowsSizeTitle = new javax.swing.JLabel();
        jLabelUnitEmptyCowsSize = new javax.swing.JLabel();
        jLEmptyHeifersSizeTitle = new javax.swing.JLabel();
        jLabelUnitEmptyHeifersSize = new javax.swing.JLabel();
        jLEmptyCowsEndWeightTitle = new javax.swing.JLabel();
        jftEmptyCowsToBF = new javax.swing.JFormattedTextField(quanovia.ddr_project.util.FormatFactory.createFormat("Pcj_empty_cows_from_cowcalf_to_BF", this.ddrController.getDDRModel(this)));
        jftEmptyCowsToBF.setInputVerifier(new MyInputVerifier(this.ddrController.getDDRModel(this), "Pcj_empty_cows_from_cowcalf_to_BF", 1));
        jLabelUnitEmptyCowsToBF = new javax.swing.JLabel();
        jLEmptyHeifersToBFTitle = new javax.swing.JLabel();
        jftEmptyHeifersToBF = new javax.swing.JFormattedTextField(quanovia.ddr_project.util.FormatFactory.createFormat("Pcj_empty_heifers_from_cowcalf_to_BF", this.ddrController.getDDRModel(this)));
        jftEmptyHeifersToBF.setInputVerifier(new MyInputVerifier(this.ddrController.getDDRModel(this), "Pcj_empty_heifers_from_cowcalf_to_BF", 1));
        jLabelUnitEmptyHeifersToBF = new javax.swing.JLabel();
        jLabelResultEmptyHeifersTitle = new javax.swing.JLabel();
        jLabelResultEmptyHeifers = new javax.swing.JLabel();
        jLabelResultEmptyHeifersUnit = new javax.swing.JLabel();
        jLabelResultEmptyCowsTitle = new javax.swing.JLabel();
        jLabelResultEmptyCows = new javax.swing.JLabel();
        jLabelResultEmptyCowsUnit = new javax.swing.JLabel();
        jLEmptyHeifersCowsMortalityTitle = new javax.swing.JLabel();
        jftEmptyHeifersCowsMortality = new javax.swing.JFormattedTextField(quanovia.ddr_project.util.FormatFactory.createFormat("Pcj_empty_heifers_cows__mortality", this.ddrController.getDDRModel(this)));
        jftEmptyHeifersCowsMortality.setInputVerifier(new MyInputVerifier(this.ddrController.getDDRModel(this), "Pcj_empty_heifers_cows__mortality", 1));
        jLabelUnitEmptyHeifersCowsMortality = new javax.swing.JLabel();
        jLabelEmptyCowsSize = new javax.swing.JLabel();
        jLabelEmptyHeifersSize = new javax.swing.JLabel();
        jPCUTs = new javax.swing.JPanel();
        jLCUTsSizeTitle = new javax.swing.JLabel();
        jLabelUnitCUTsSize = new javax.swing.JLabel();
        jLCUTsToBFTitle = new javax.swing.JLabel();
        jftCUTsToBF = new javax.swing.JFormattedTextField(quanovia.ddr_project.util.FormatFactory.createFormat("Pcj_cuts_to_BF",this.ddrController.getDDRModel(this)));
        jftCUTsToBF.setInputVerifier(new MyInputVerifier(this.ddrController.getDDRModel(this), "Pcj_cuts_to_BF", 1));
        jLabelUnitCUTsToBF = new javax.swing.JLabel();
        jLabelResultCUTsTitle = new javax.swing.JLabel();
        jLabelResultCUTsUnit = new javax.swing.JLabel();
        jLabelResultCUTs = new javax.swing.JLabel();
        jLCUTsMortalityTitle = new javax.swing.JLabel();
        jftCUTsMortality = new javax.swing.JFormattedTextField(quanovia.ddr_project.util.FormatFactory.createFormat("Pcj_cuts_mortality", this.ddrController.getDDRModel(this)));
        jftCUTsMortality.setInputVerifier(new MyInputVerifier(this.ddrController.getDDRModel(this), "Pcj_cuts_mortality", 1));
        jLabelUnitCUTsMortality = new javax.swing.JLabel();
        jLabelCUTsSize = new javax.swing.JLabel();
        jPBoughtCalfsVeals = new javax.swing.JPanel();
        jLBoughtVealsOrCalvesSizeTitle = new javax.swing.JLabel();
        jftBoughtVealsOrCalvesSize = new javax.swing.JFormattedTextField(quanovia.ddr_project.util.FormatFactory.createFormat("Size_bought_veals_or_calf_size", this.ddrController.getDDRModel(this)));
        // This is the only verifier built with 2 instead of 1, and its field is also the only one
        // committed through newIntegerValue with an int argument.
        jftBoughtVealsOrCalvesSize.setInputVerifier(new MyInputVerifier(this.ddrController.getDDRModel(this), "Size_bought_veals_or_calf_size", 2));
        jLabelUnitBoughtVealsOrCalvesSize = new javax.swing.JLabel();
        jLBoughtVealsOrCalvesMortalityTitle = new javax.swing.JLabel();
        jftBoughtVealsOrCalvesMortality = new javax.swing.JFormattedTextField(quanovia.ddr_project.util.FormatFactory.createFormat("Pcj_bought_veals_or_calf_mortality", this.ddrController.getDDRModel(this)));
        jftBoughtVealsOrCalvesMortality.setInputVerifier(new MyInputVerifier(this.ddrController.getDDRModel(this), "Pcj_bought_veals_or_calf_mortality", 1));
        jLabelUnitBoughtVealsOrCalvesMortality = new javax.swing.JLabel();
        jLabelSubTitulo1 = new javax.swing.JLabel();

        // The title strip goes at PAGE_START and the indices container at CENTER, so extra window
        // height is handed to the input panels, not the title.
        setLayout(new java.awt.BorderLayout());

        jPanelTitle.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT));

        jLabelTitulo.setFont(new java.awt.Font("Tahoma", 1, 14));
        jLabelTitulo.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        // Loads the viewBF bundle from the classpath. A missing bundle or key throws
        // MissingResourceException and stops construction. The title and both subtitles come from
        // it, while the group border titles below are hard-coded Spanish text.
        ResourceBundle rb = ResourceBundle.getBundle("properties/viewBF");
        jLabelTitulo.setText(rb.getString("YearlyProjection"));
        jLabelTitulo.setAlignmentX(0.5F);
        jLabelTitulo.setAlignmentY(0.0F);
        jPanelTitle.add(jLabelTitulo);

        // Style value 3 is Font.BOLD | Font.ITALIC. The main title uses 1 (bold), and the unit
        // labels use 0 (plain) at size 10.
        jLabelSubTitulo.setFont(new java.awt.Font("Tahoma", 3, 14));
        jLabelSubTitulo.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLabelSubTitulo.setText(rb.getString("1_3_title"));
        jLabelSubTitulo.setAlignmentX(0.5F);
        jLabelSubTitulo.setAlignmentY(0.0F);
        jPanelTitle.add(jLabelSubTitulo);

        add(jPanelTitle, java.awt.BorderLayout.PAGE_START);

        jPanelContainerIndixes.setAlignmentX(0.0F);
        jPanelContainerIndixes.setAlignmentY(0.0F);
        // A 2-column GridBagLayout: the subtitle sits at row 0, the calves/veals and empty-cows
        // groups at row 1, and the CUTs and bought-in groups at row 2.
        jPanelContainerIndixes.setLayout(new java.awt.GridBagLayout());

        // Each group panel has its own GridBagLayout with three columns: caption at gridx 0, value
        // or input at gridx 1, and bracketed unit at gridx 2.
        jPInOfCowcalf.setBorder(javax.swing.BorderFactory.createTitledBorder(javax.swing.BorderFactory.createEtchedBorder(), "Ingreso proveniente de la cria (terneros/terneras)", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Tahoma", 1, 12)));
        jPInOfCowcalf.setLayout(new java.awt.GridBagLayout());
        // The caption is the property definition's "captionSimple" entry with a colon added. The
        // sibling "unit" and "description" entries of the same definition feed the unit label and
        // the input's tooltip.
        jLCalvesFromCowcalfSizeTitle.setText(((String)ddrController.getDDRModel(this).getApplicationContext().getPropertiesDefinition("Size_calves_from_cowscalf").get("captionSimple")) + ":");
        jLCalvesFromCowcalfSizeTitle.setToolTipText("");
        // Passing null restores the sizes Swing computes from the label text, so a longer caption
        // widens column 0 and is not clipped.
        jLCalvesFromCowcalfSizeTitle.setMaximumSize(null);
        jLCalvesFromCowcalfSizeTitle.setMinimumSize(null);
        jLCalvesFromCowcalfSizeTitle.setPreferredSize(null);
        // Each component gets a fresh GridBagConstraints. The shared local variable is only
        // rebound, so a field set on one object, such as weightx or insets, never carries over to
        // the next component.
        java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        // GridBagLayout uses the largest weightx in a column, so the 0.1 set on row 0 shares extra
        // width among columns 0 and 2 of this panel for every row. Column 1 gets none and stays at
        // its preferred width.
        gridBagConstraints.weightx = 0.1;
        jPInOfCowcalf.add(jLCalvesFromCowcalfSizeTitle, gridBagConstraints);

        jLabelUnitCalvesFromCowcalfSize.setFont(new java.awt.Font("Tahoma", 0, 10));
        // The unit is shown in square brackets, e.g. a definition unit of "%" renders as "[%]".
        jLabelUnitCalvesFromCowcalfSize.setText("["+((String)ddrController.getDDRModel(this).getApplicationContext().getPropertiesDefinition("Size_calves_from_cowscalf").get("unit"))+"]");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.weightx = 0.1;
        jPInOfCowcalf.add(jLabelUnitCalvesFromCowcalfSize, gridBagConstraints);

        jLVealsFromCowcalfTitle.setText(((String)ddrController.getDDRModel(this).getApplicationContext().getPropertiesDefinition("Size_veals_from_cowscalf").get("captionSimple")) + ":");
        jLVealsFromCowcalfTitle.setToolTipText("");
        jLVealsFromCowcalfTitle.setMaximumSize(null);
        jLVealsFromCowcalfTitle.setMinimumSize(null);
        jLVealsFromCowcalfTitle.setPreferredSize(null);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        jPInOfCowcalf.add(jLVealsFromCowcalfTitle, gridBagConstraints);

        jLabelUnitVealsFromCowcalfSize.setFont(new java.awt.Font("Tahoma", 0, 10));
        jLabelUnitVealsFromCowcalfSize.setText("["+((String)ddrController.getDDRModel(this).getApplicationContext().getPropertiesDefinition("Size_veals_from_cowscalf").get("unit"))+"]");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        jPInOfCowcalf.add(jLabelUnitVealsFromCowcalfSize, gridBagConstraints);

        jLCalvesFromCowcalfToBFTitle.setText(((String)ddrController.getDDRModel(this).getApplicationContext().getPropertiesDefinition("Pcj_calves_from_cowcalf_to_BF").get("captionSimple")) + ":");
        jLCalvesFromCowcalfToBFTitle.setToolTipText("");
        jLCalvesFromCowcalfToBFTitle.setMaximumSize(null);
        jLCalvesFromCowcalfToBFTitle.setMinimumSize(null);
        jLCalvesFromCowcalfToBFTitle.setPreferredSize(null);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        jPInOfCowcalf.add(jLCalvesFromCowcalfToBFTitle, gridBagConstraints);

        // Numbers are right-aligned. The 60x19 minimum and preferred sizes keep the field from
        // collapsing to almost nothing when GridBagLayout falls back to minimum sizes in a narrow
        // window.
        jftCalvesFromCowcalfToBF.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
        jftCalvesFromCowcalfToBF.setToolTipText(((String)ddrController.getDDRModel(this).getApplicationContext().getPropertiesDefinition("Pcj_calves_from_cowcalf_to_BF").get("description")));
        jftCalvesFromCowcalfToBF.setMinimumSize(new java.awt.Dimension(60, 19));
        jftCalvesFromCowcalfToBF.setPreferredSize(new java.awt.Dimension(60, 19));
        // The Integer 0 placed here is only a starting value. After a commitEdit the formatter's
        // parsed object replaces it, and getValue and newIntegerValue cast that object.
        jftCalvesFromCowcalfToBF.setValue(0);
        // Enter fires an ActionEvent and commits the field. Leaving the field commits it again
        // through the focus-lost handler, so Enter followed by a focus change calls the controller
        // twice with the same value.
        jftCalvesFromCowcalfToBF.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jftCalvesFromCowcalfToBFActionPerformed(evt);
            }
        });
        // Focus gain saves the current text in the verifier and schedules select-all; focus loss
        // sends the value to the controller, just as Enter does.
        jftCalvesFromCowcalfToBF.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                jftCalvesFromCowcalfToBFFocusGained(evt);
            }
            public void focusLost(java.awt.event.FocusEvent evt) {
                jftCalvesFromCowcalfToBFFocusLost(evt);
            }
        });
        // Filters each typed key through LimitedOnlyLettersAndNumbers before the character reaches
        // the document.
        jftCalvesFromCowcalfToBF.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyTyped(java.awt.event.KeyEvent evt) {
                jftCalvesFromCowcalfToBFKeyTyped(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        // Only input fields get 2px vertical and 5px horizontal insets; the caption and unit
        // labels sit flush to their cells.
        gridBagConstraints.insets = new java.awt.Insets(2, 5, 2, 5);
        jPInOfCowcalf.add(jftCalvesFromCowcalfToBF, gridBagConstraints);

        jLabelUnitCalvesFromCowcalfToBF.setFont(new java.awt.Font("Tahoma", 0, 10));
        jLabelUnitCalvesFromCowcalfToBF.setText("["+((String)ddrController.getDDRModel(this).getApplicationContext().getPropertiesDefinition("Pcj_calves_from_cowcalf_to_BF").get("unit"))+"]");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        jPInOfCowcalf.add(jLabelUnitCalvesFromCowcalfToBF, gridBagConstraints);

        jLVealsFromCowcalfToBFTitle.setText(((String)ddrController.getDDRModel(this).getApplicationContext().getPropertiesDefinition("Pcj_veals_from_cowcalf_to_BF").get("captionSimple")) + ":");
        jLVealsFromCowcalfToBFTitle.setToolTipText("");
        jLVealsFromCowcalfToBFTitle.setMaximumSize(null);
        jLVealsFromCowcalfToBFTitle.setMinimumSize(null);
        jLVealsFromCowcalfToBFTitle.setPreferredSize(null);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        jPInOfCowcalf.add(jLVealsFromCowcalfToBFTitle, gridBagConstraints);

        jftVealsFromCowcalfToBF.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
        jftVealsFromCowcalfToBF.setToolTipText(((String)ddrController.getDDRModel(this).getApplicationContext().getPropertiesDefinition("Pcj_veals_from_cowcalf_to_BF").get("description")));
        jftVealsFromCowcalfToBF.setMinimumSize(new java.awt.Dimension(60, 19));
        jftVealsFromCowcalfToBF.setPreferredSize(new java.awt.Dimension(60, 19));
        jftVealsFromCowcalfToBF.setValue(0);
        jftVealsFromCowcalfToBF.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jftVealsFromCowcalfToBFActionPerformed(evt);
            }
        });
        jftVealsFromCowcalfToBF.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                jftVealsFromCowcalfToBFFocusGained(evt);
            }
            public void focusLost(java.awt.event.FocusEvent evt) {
                jftVealsFromCowcalfToBFFocusLost(evt);
            }
        });
        jftVealsFromCowcalfToBF.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyTyped(java.awt.event.KeyEvent evt) {
                jftVealsFromCowcalfToBFKeyTyped(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(2, 5, 2, 5);
        jPInOfCowcalf.add(jftVealsFromCowcalfToBF, gridBagConstraints);

        jLabelUnitVealsFromCowcalfToBF.setFont(new java.awt.Font("Tahoma", 0, 10));
        jLabelUnitVealsFromCowcalfToBF.setText("["+((String)ddrController.getDDRModel(this).getApplicationContext().getPropertiesDefinition("Pcj_veals_from_cowcalf_to_BF").get("unit"))+"]");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        jPInOfCowcalf.add(jLabelUnitVealsFromCowcalfToBF, gridBagConstraints);

        jLCalvesVealsFromCowcalfMortalityTitle.setText(((String)ddrController.getDDRModel(this).getApplicationContext().getPropertiesDefinition("Pcj_calves_veals_from_cowcalf_mortality").get("captionSimple")) + ":");
        jLCalvesVealsFromCowcalfMortalityTitle.setToolTipText("");
        jLCalvesVealsFromCowcalfMortalityTitle.setMaximumSize(null);
        jLCalvesVealsFromCowcalfMortalityTitle.setMinimumSize(null);
        jLCalvesVealsFromCowcalfMortalityTitle.setPreferredSize(null);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        jPInOfCowcalf.add(jLCalvesVealsFromCowcalfMortalityTitle, gridBagConstraints);

        jftCalvesVealsFromCowcalfMortality.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
        jftCalvesVealsFromCowcalfMortality.setToolTipText(((String)ddrController.getDDRModel(this).getApplicationContext().getPropertiesDefinition("Pcj_calves_veals_from_cowcalf_mortality").get("description")));
        jftCalvesVealsFromCowcalfMortality.setMinimumSize(new java.awt.Dimension(60, 19));
        jftCalvesVealsFromCowcalfMortality.setPreferredSize(new java.awt.Dimension(60, 19));
        jftCalvesVealsFromCowcalfMortality.setValue(0);
        jftCalvesVealsFromCowcalfMortality.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jftCalvesVealsFromCowcalfMortalityActionPerformed(evt);
            }
        });
        jftCalvesVealsFromCowcalfMortality.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                jftCalvesVealsFromCowcalfMortalityFocusGained(evt);
            }
            public void focusLost(java.awt.event.FocusEvent evt) {
                jftCalvesVealsFromCowcalfMortalityFocusLost(evt);
            }
        });
        jftCalvesVealsFromCowcalfMortality.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyTyped(java.awt.event.KeyEvent evt) {
                jftCalvesVealsFromCowcalfMortalityKeyTyped(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(2, 5, 2, 5);
        jPInOfCowcalf.add(jftCalvesVealsFromCowcalfMortality, gridBagConstraints);

        jLabelUnitCalfsVealsFromCowcalfMortality.setFont(new java.awt.Font("Tahoma", 0, 10));
        jLabelUnitCalfsVealsFromCowcalfMortality.setText("["+((String)ddrController.getDDRModel(this).getApplicationContext().getPropertiesDefinition("Pcj_calves_veals_from_cowcalf_mortality").get("unit"))+"]");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        jPInOfCowcalf.add(jLabelUnitCalfsVealsFromCowcalfMortality, gridBagConstraints);

        // Result rows (gridy 2 and 5 here) carry a large bottom inset (20 and 30) that separates
        // each calves or veals block from the next. The row order on screen follows gridy, not the
        // order in which components are added.
        jLabelResultVealsTitle.setText("Cant terneras a inv:");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 30, 0);
        jPInOfCowcalf.add(jLabelResultVealsTitle, gridBagConstraints);

        jLabelResultCalvesUnit.setFont(new java.awt.Font("Tahoma", 0, 10));
        // The "[cab]" unit for computed results is hard-coded, unlike the input units, which come
        // from property definitions.
        jLabelResultCalvesUnit.setText("[cab]");
        jLabelResultCalvesUnit.setMaximumSize(new java.awt.Dimension(61, 13));
        jLabelResultCalvesUnit.setMinimumSize(new java.awt.Dimension(61, 13));
        jLabelResultCalvesUnit.setPreferredSize(new java.awt.Dimension(61, 13));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 20, 0);
        jPInOfCowcalf.add(jLabelResultCalvesUnit, gridBagConstraints);
        // The only accessible name set in the panel is attached to this unit label, not to the
        // result value beside it.
        jLabelResultCalvesUnit.getAccessibleContext().setAccessibleName("jLabelCantidadTernerosAInvernada");

        // "X" and "Y" are placeholders. initValues replaces them with "0", and the BF*In_Heads
        // events replace them with controller counts.
        jLabelResultCalves.setText("X");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 20, 12);
        jPInOfCowcalf.add(jLabelResultCalves, gridBagConstraints);

        jLabelResultVeals.setText("Y");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 30, 10);
        jPInOfCowcalf.add(jLabelResultVeals, gridBagConstraints);

        jLabelResultVealsUnit.setFont(new java.awt.Font("Tahoma", 0, 10));
        jLabelResultVealsUnit.setText("[cab]");
        jLabelResultVealsUnit.setMaximumSize(new java.awt.Dimension(61, 13));
        jLabelResultVealsUnit.setMinimumSize(new java.awt.Dimension(61, 13));
        jLabelResultVealsUnit.setPreferredSize(new java.awt.Dimension(61, 13));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 30, 0);
        jPInOfCowcalf.add(jLabelResultVealsUnit, gridBagConstraints);

        jLabelResultCalvesTitle.setText("Cant terneros a inv:");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 20, 0);
        jPInOfCowcalf.add(jLabelResultCalvesTitle, gridBagConstraints);

        // Placeholder text shown until the CCCalveHeads event arrives. initValues does not reset
        // the four size labels, so they keep their last pushed value or this text.
        jLabelCalvesFromCowcalfSize.setText("jLabel3");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 0, 12);
        jPInOfCowcalf.add(jLabelCalvesFromCowcalfSize, gridBagConstraints);

        jLabelVealsFromCowcalfSize.setText("jLabel3");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 0, 12);
        jPInOfCowcalf.add(jLabelVealsFromCowcalfSize, gridBagConstraints);

        // Places the calves/veals group at row 1, column 0. Its weighty of 0.6, against the
        // subtitle's 0.1 and the CUTs panel's 0.3, gives this row most of the extra height.
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.PAGE_START;
        gridBagConstraints.weightx = 0.5;
        gridBagConstraints.weighty = 0.6;
        jPanelContainerIndixes.add(jPInOfCowcalf, gridBagConstraints);

        // The empty-cows/heifers group uses rows 0, 1, 3 and 6 to 9. Rows 2, 4 and 5 hold no
        // component, and GridBagLayout gives empty rows zero height, so they leave no gap.
        jPVealsHeifers.setBorder(javax.swing.BorderFactory.createTitledBorder(javax.swing.BorderFactory.createEtchedBorder(), "Vaquillonas y Vacas vacias", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Tahoma", 1, 12)));
        jPVealsHeifers.setLayout(new java.awt.GridBagLayout());

        jLEmptyCowsSizeTitle.setText(((String)ddrController.getDDRModel(this).getApplicationContext().getPropertiesDefinition("Size_empty_cows").get("captionSimple")) + ":");
        jLEmptyCowsSizeTitle.setToolTipText("");
        jLEmptyCowsSizeTitle.setMaximumSize(null);
        jLEmptyCowsSizeTitle.setMinimumSize(null);
        jLEmptyCowsSizeTitle.setPreferredSize(null);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.weightx = 0.1;
        jPVealsHeifers.add(jLEmptyCowsSizeTitle, gridBagConstraints);

        jLabelUnitEmptyCowsSize.setFont(new java.awt.Font("Tahoma", 0, 10));
        jLabelUnitEmptyCowsSize.setText("["+((String)ddrController.getDDRModel(this).getApplicationContext().getPropertiesDefinition("Size_empty_cows").get("unit"))+"]");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.weightx = 0.1;
        jPVealsHeifers.add(jLabelUnitEmptyCowsSize, gridBagConstraints);

        jLEmptyHeifersSizeTitle.setText(((String)ddrController.getDDRModel(this).getApplicationContext().getPropertiesDefinition("Size_empty_heifers").get("captionSimple")) + ":");
        jLEmptyHeifersSizeTitle.setToolTipText("");
        jLEmptyHeifersSizeTitle.setMaximumSize(null);
        jLEmptyHeifersSizeTitle.setMinimumSize(null);
        jLEmptyHeifersSizeTitle.setPreferredSize(null);
        // Row 6 starts the heifers block, below the cows result at row 3.
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        jPVealsHeifers.add(jLEmptyHeifersSizeTitle, gridBagConstraints);

        jLabelUnitEmptyHeifersSize.setFont(new java.awt.Font("Tahoma", 0, 10));
        jLabelUnitEmptyHeifersSize.setText("["+((String)ddrController.getDDRModel(this).getApplicationContext().getPropertiesDefinition("Size_empty_heifers").get("unit"))+"]");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        jPVealsHeifers.add(jLabelUnitEmptyHeifersSize, gridBagConstraints);

        jLEmptyCowsEndWeightTitle.setText(((String)ddrController.getDDRModel(this).getApplicationContext().getPropertiesDefinition("Pcj_empty_cows_from_cowcalf_to_BF").get("captionSimple")) + ":");
        jLEmptyCowsEndWeightTitle.setToolTipText("");
        jLEmptyCowsEndWeightTitle.setMaximumSize(null);
        jLEmptyCowsEndWeightTitle.setMinimumSize(null);
        jLEmptyCowsEndWeightTitle.setPreferredSize(null);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        jPVealsHeifers.add(jLEmptyCowsEndWeightTitle, gridBagConstraints);

        jftEmptyCowsToBF.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
        jftEmptyCowsToBF.setToolTipText(((String)ddrController.getDDRModel(this).getApplicationContext().getPropertiesDefinition("Pcj_empty_cows_from_cowcalf_to_BF").get("description")));
        jftEmptyCowsToBF.setMinimumSize(new java.awt.Dimension(60, 19));
        jftEmptyCowsToBF.setPreferredSize(new java.awt.Dimension(60, 19));
        jftEmptyCowsToBF.setValue(0);
        jftEmptyCowsToBF.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jftEmptyCowsToBFActionPerformed(evt);
            }
        });
        jftEmptyCowsToBF.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                jftEmptyCowsToBFFocusGained(evt);
            }
            public void focusLost(java.awt.event.FocusEvent evt) {
                jftEmptyCowsToBFFocusLost(evt);
            }
        });
        jftEmptyCowsToBF.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyTyped(java.awt.event.KeyEvent evt) {
                jftEmptyCowsToBFKeyTyped(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(2, 5, 2, 5);
        jPVealsHeifers.add(jftEmptyCowsToBF, gridBagConstraints);

        jLabelUnitEmptyCowsToBF.setFont(new java.awt.Font("Tahoma", 0, 10));
        jLabelUnitEmptyCowsToBF.setText("["+((String)ddrController.getDDRModel(this).getApplicationContext().getPropertiesDefinition("Pcj_empty_cows_from_cowcalf_to_BF").get("unit"))+"]");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        jPVealsHeifers.add(jLabelUnitEmptyCowsToBF, gridBagConstraints);

        jLEmptyHeifersToBFTitle.setText(((String)ddrController.getDDRModel(this).getApplicationContext().getPropertiesDefinition("Pcj_empty_heifers_from_cowcalf_to_BF").get("captionSimple")) + ":");
        jLEmptyHeifersToBFTitle.setToolTipText("");
        jLEmptyHeifersToBFTitle.setMaximumSize(null);
        jLEmptyHeifersToBFTitle.setMinimumSize(null);
        jLEmptyHeifersToBFTitle.setPreferredSize(null);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        jPVealsHeifers.add(jLEmptyHeifersToBFTitle, gridBagConstraints);

        jftEmptyHeifersToBF.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
        jftEmptyHeifersToBF.setToolTipText(((String)ddrController.getDDRModel(this).getApplicationContext().getPropertiesDefinition("Pcj_empty_heifers_from_cowcalf_to_BF").get("description")));
        jftEmptyHeifersToBF.setMinimumSize(new java.awt.Dimension(60, 19));
        jftEmptyHeifersToBF.setPreferredSize(new java.awt.Dimension(60, 19));
        jftEmptyHeifersToBF.setValue(0);
        jftEmptyHeifersToBF.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jftEmptyHeifersToBFActionPerformed(evt);
            }
        });
        jftEmptyHeifersToBF.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                jftEmptyHeifersToBFFocusGained(evt);
            }
            public void focusLost(java.awt.event.FocusEvent evt) {
                jftEmptyHeifersToBFFocusLost(evt);
            }
        });
        jftEmptyHeifersToBF.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyTyped(java.awt.event.KeyEvent evt) {
                jftEmptyHeifersToBFKeyTyped(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(2, 5, 2, 5);
        jPVealsHeifers.add(jftEmptyHeifersToBF, gridBagConstraints);

        jLabelUnitEmptyHeifersToBF.setFont(new java.awt.Font("Tahoma", 0, 10));
        jLabelUnitEmptyHeifersToBF.setText("["+((String)ddrController.getDDRModel(this).getApplicationContext().getPropertiesDefinition("Pcj_empty_heifers_from_cowcalf_to_BF").get("unit"))+"]");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        jPVealsHeifers.add(jLabelUnitEmptyHeifersToBF, gridBagConstraints);

        jLabelResultEmptyHeifersTitle.setText("Cant vaq. a inv:");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 30, 0);
        jPVealsHeifers.add(jLabelResultEmptyHeifersTitle, gridBagConstraints);

        jLabelResultEmptyHeifers.setText("Y");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 30, 10);
        jPVealsHeifers.add(jLabelResultEmptyHeifers, gridBagConstraints);

        jLabelResultEmptyHeifersUnit.setFont(new java.awt.Font("Tahoma", 0, 10));
        jLabelResultEmptyHeifersUnit.setText("[cab]");
        jLabelResultEmptyHeifersUnit.setMaximumSize(new java.awt.Dimension(61, 13));
        jLabelResultEmptyHeifersUnit.setMinimumSize(new java.awt.Dimension(61, 13));
        jLabelResultEmptyHeifersUnit.setPreferredSize(new java.awt.Dimension(61, 13));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 30, 0);
        jPVealsHeifers.add(jLabelResultEmptyHeifersUnit, gridBagConstraints);

        jLabelResultEmptyCowsTitle.setText("Cant vacas a inv:");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 20, 0);
        jPVealsHeifers.add(jLabelResultEmptyCowsTitle, gridBagConstraints);

        jLabelResultEmptyCows.setText("X");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 20, 12);
        jPVealsHeifers.add(jLabelResultEmptyCows, gridBagConstraints);

        jLabelResultEmptyCowsUnit.setFont(new java.awt.Font("Tahoma", 0, 10));
        jLabelResultEmptyCowsUnit.setText("[cab]");
        jLabelResultEmptyCowsUnit.setMaximumSize(new java.awt.Dimension(61, 13));
        jLabelResultEmptyCowsUnit.setMinimumSize(new java.awt.Dimension(61, 13));
        jLabelResultEmptyCowsUnit.setPreferredSize(new java.awt.Dimension(61, 13));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 20, 0);
        jPVealsHeifers.add(jLabelResultEmptyCowsUnit, gridBagConstraints);

        jLEmptyHeifersCowsMortalityTitle.setText(((String)ddrController.getDDRModel(this).getApplicationContext().getPropertiesDefinition("Pcj_empty_heifers_cows__mortality").get("captionSimple")) + ":");
        jLEmptyHeifersCowsMortalityTitle.setToolTipText("");
        jLEmptyHeifersCowsMortalityTitle.setMaximumSize(null);
        jLEmptyHeifersCowsMortalityTitle.setMinimumSize(null);
        jLEmptyHeifersCowsMortalityTitle.setPreferredSize(null);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 9;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        jPVealsHeifers.add(jLEmptyHeifersCowsMortalityTitle, gridBagConstraints);

        jftEmptyHeifersCowsMortality.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
        jftEmptyHeifersCowsMortality.setToolTipText(((String)ddrController.getDDRModel(this).getApplicationContext().getPropertiesDefinition("Pcj_empty_heifers_cows__mortality").get("description")));
        jftEmptyHeifersCowsMortality.setMinimumSize(new java.awt.Dimension(60, 19));
        jftEmptyHeifersCowsMortality.setPreferredSize(new java.awt.Dimension(60, 19));
        jftEmptyHeifersCowsMortality.setValue(0);
        jftEmptyHeifersCowsMortality.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jftEmptyHeifersCowsMortalityActionPerformed(evt);
            }
        });
        jftEmptyHeifersCowsMortality.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                jftEmptyHeifersCowsMortalityFocusGained(evt);
            }
            public void focusLost(java.awt.event.FocusEvent evt) {
                jftEmptyHeifersCowsMortalityFocusLost(evt);
            }
        });
        jftEmptyHeifersCowsMortality.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyTyped(java.awt.event.KeyEvent evt) {
                jftEmptyHeifersCowsMortalityKeyTyped(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 9;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(2, 5, 2, 5);
        jPVealsHeifers.add(jftEmptyHeifersCowsMortality, gridBagConstraints);

        jLabelUnitEmptyHeifersCowsMortality.setFont(new java.awt.Font("Tahoma", 0, 10));
        jLabelUnitEmptyHeifersCowsMortality.setText("["+((String)ddrController.getDDRModel(this).getApplicationContext().getPropertiesDefinition("Pcj_empty_heifers_cows__mortality").get("unit"))+"]");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 9;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        jPVealsHeifers.add(jLabelUnitEmptyHeifersCowsMortality, gridBagConstraints);

        jLabelEmptyCowsSize.setText("jLabel5");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 0, 12);
        jPVealsHeifers.add(jLabelEmptyCowsSize, gridBagConstraints);

        jLabelEmptyHeifersSize.setText("jLabel5");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 0, 12);
        jPVealsHeifers.add(jLabelEmptyHeifersSize, gridBagConstraints);

        // Sits beside the calves/veals panel at row 1 with no weighty. It takes its height from
        // the row weight set by that neighbour, and fill BOTH stretches it to match.
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.PAGE_START;
        gridBagConstraints.weightx = 0.5;
        jPanelContainerIndixes.add(jPVealsHeifers, gridBagConstraints);

        // Rows 1 to 4 are used here and row 0 stays empty, which collapses to zero height.
        jPCUTs.setBorder(javax.swing.BorderFactory.createTitledBorder(javax.swing.BorderFactory.createEtchedBorder(), "Vacas CUT", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Tahoma", 1, 12)));
        jPCUTs.setAlignmentY(0.0F);
        jPCUTs.setLayout(new java.awt.GridBagLayout());

        jLCUTsSizeTitle.setText(((String)ddrController.getDDRModel(this).getApplicationContext().getPropertiesDefinition("Size_cuts").get("captionSimple")) + ":");
        jLCUTsSizeTitle.setToolTipText("");
        jLCUTsSizeTitle.setMaximumSize(null);
        jLCUTsSizeTitle.setMinimumSize(null);
        jLCUTsSizeTitle.setPreferredSize(null);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.weightx = 0.1;
        jPCUTs.add(jLCUTsSizeTitle, gridBagConstraints);

        jLabelUnitCUTsSize.setFont(new java.awt.Font("Tahoma", 0, 10));
        jLabelUnitCUTsSize.setText("["+((String)ddrController.getDDRModel(this).getApplicationContext().getPropertiesDefinition("Size_cuts").get("unit"))+"]");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.weightx = 0.1;
        jPCUTs.add(jLabelUnitCUTsSize, gridBagConstraints);

        jLCUTsToBFTitle.setText(((String)ddrController.getDDRModel(this).getApplicationContext().getPropertiesDefinition("Pcj_cuts_to_BF").get("captionSimple")) + ":");
        jLCUTsToBFTitle.setToolTipText("");
        jLCUTsToBFTitle.setMaximumSize(null);
        jLCUTsToBFTitle.setMinimumSize(null);
        jLCUTsToBFTitle.setPreferredSize(null);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        jPCUTs.add(jLCUTsToBFTitle, gridBagConstraints);

        jftCUTsToBF.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
        jftCUTsToBF.setToolTipText(((String)ddrController.getDDRModel(this).getApplicationContext().getPropertiesDefinition("Pcj_cuts_to_BF").get("description")));
        jftCUTsToBF.setMinimumSize(new java.awt.Dimension(60, 19));
        jftCUTsToBF.setPreferredSize(new java.awt.Dimension(60, 19));
        jftCUTsToBF.setValue(0);
        jftCUTsToBF.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jftCUTsToBFActionPerformed(evt);
            }
        });
        jftCUTsToBF.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                jftCUTsToBFFocusGained(evt);
            }
            public void focusLost(java.awt.event.FocusEvent evt) {
                jftCUTsToBFFocusLost(evt);
            }
        });
        jftCUTsToBF.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyTyped(java.awt.event.KeyEvent evt) {
                jftCUTsToBFKeyTyped(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(2, 5, 2, 5);
        jPCUTs.add(jftCUTsToBF, gridBagConstraints);

        jLabelUnitCUTsToBF.setFont(new java.awt.Font("Tahoma", 0, 10));
        jLabelUnitCUTsToBF.setText("["+((String)ddrController.getDDRModel(this).getApplicationContext().getPropertiesDefinition("Pcj_cuts_to_BF").get("unit"))+"]");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        jPCUTs.add(jLabelUnitCUTsToBF, gridBagConstraints);

        jLabelResultCUTsTitle.setText("Cant CUTs a inv:");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 30, 0);
        jPCUTs.add(jLabelResultCUTsTitle, gridBagConstraints);

        jLabelResultCUTsUnit.setFont(new java.awt.Font("Tahoma", 0, 10));
        jLabelResultCUTsUnit.setText("[cab]");
        jLabelResultCUTsUnit.setMaximumSize(new java.awt.Dimension(61, 13));
        jLabelResultCUTsUnit.setMinimumSize(new java.awt.Dimension(61, 13));
        jLabelResultCUTsUnit.setPreferredSize(new java.awt.Dimension(61, 13));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 30, 0);
        jPCUTs.add(jLabelResultCUTsUnit, gridBagConstraints);

        jLabelResultCUTs.setText("X");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 30, 10);
        jPCUTs.add(jLabelResultCUTs, gridBagConstraints);

        jLCUTsMortalityTitle.setText(((String)ddrController.getDDRModel(this).getApplicationContext().getPropertiesDefinition("Pcj_cuts_mortality").get("captionSimple")) + ":");
        jLCUTsMortalityTitle.setToolTipText("");
        jLCUTsMortalityTitle.setMaximumSize(null);
        jLCUTsMortalityTitle.setMinimumSize(null);
        jLCUTsMortalityTitle.setPreferredSize(null);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        jPCUTs.add(jLCUTsMortalityTitle, gridBagConstraints);

        jftCUTsMortality.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
        jftCUTsMortality.setToolTipText(((String)ddrController.getDDRModel(this).getApplicationContext().getPropertiesDefinition("Pcj_cuts_mortality").get("description")));
        jftCUTsMortality.setMinimumSize(new java.awt.Dimension(60, 19));
        jftCUTsMortality.setPreferredSize(new java.awt.Dimension(60, 19));
        jftCUTsMortality.setValue(0);
        jftCUTsMortality.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jftCUTsMortalityActionPerformed(evt);
            }
        });
        jftCUTsMortality.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                jftCUTsMortalityFocusGained(evt);
            }
            public void focusLost(java.awt.event.FocusEvent evt) {
                jftCUTsMortalityFocusLost(evt);
            }
        });
        jftCUTsMortality.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyTyped(java.awt.event.KeyEvent evt) {
                jftCUTsMortalityKeyTyped(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(2, 5, 2, 5);
        jPCUTs.add(jftCUTsMortality, gridBagConstraints);

        jLabelUnitCUTsMortality.setFont(new java.awt.Font("Tahoma", 0, 10));
        jLabelUnitCUTsMortality.setText("["+((String)ddrController.getDDRModel(this).getApplicationContext().getPropertiesDefinition("Pcj_cuts_mortality").get("unit"))+"]");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        jPCUTs.add(jLabelUnitCUTsMortality, gridBagConstraints);

        jLabelCUTsSize.setText("jLabel4");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 0, 12);
        jPCUTs.add(jLabelCUTsSize, gridBagConstraints);

        // CUTs panel at row 2, column 0. Weighty 0.3 gives row 2 half the extra height that row 1
        // receives.
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.PAGE_START;
        gridBagConstraints.weightx = 0.5;
        gridBagConstraints.weighty = 0.3;
        jPanelContainerIndixes.add(jPCUTs, gridBagConstraints);

        // The bought-in group has only a head count (an integer input) and a mortality. The head
        // count is editable here, unlike the other groups' sizes, which are read-only labels.
        jPBoughtCalfsVeals.setBorder(javax.swing.BorderFactory.createTitledBorder(javax.swing.BorderFactory.createEtchedBorder(), "Invernada de Compra", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Tahoma", 1, 12)));
        jPBoughtCalfsVeals.setAlignmentY(0.0F);
        jPBoughtCalfsVeals.setLayout(new java.awt.GridBagLayout());

        jLBoughtVealsOrCalvesSizeTitle.setText(((String)ddrController.getDDRModel(this).getApplicationContext().getPropertiesDefinition("Size_bought_veals_or_calf_size").get("captionSimple")) + ":");
        jLBoughtVealsOrCalvesSizeTitle.setToolTipText("");
        jLBoughtVealsOrCalvesSizeTitle.setMaximumSize(null);
        jLBoughtVealsOrCalvesSizeTitle.setMinimumSize(null);
        jLBoughtVealsOrCalvesSizeTitle.setPreferredSize(null);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.weightx = 0.1;
        // The 60px bottom inset on row 0 opens the space between the head-count row and the
        // mortality row at gridy 3. Rows 1 and 2 are empty and add no height.
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 60, 0);
        jPBoughtCalfsVeals.add(jLBoughtVealsOrCalvesSizeTitle, gridBagConstraints);

        jftBoughtVealsOrCalvesSize.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
        jftBoughtVealsOrCalvesSize.setToolTipText(((String)ddrController.getDDRModel(this).getApplicationContext().getPropertiesDefinition("Size_bought_veals_or_calf_size").get("description")));
        jftBoughtVealsOrCalvesSize.setMinimumSize(new java.awt.Dimension(60, 19));
        jftBoughtVealsOrCalvesSize.setPreferredSize(new java.awt.Dimension(60, 19));
        jftBoughtVealsOrCalvesSize.setValue(0);
        jftBoughtVealsOrCalvesSize.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jftBoughtVealsOrCalvesSizeActionPerformed(evt);
            }
        });
        jftBoughtVealsOrCalvesSize.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                jftBoughtVealsOrCalvesSizeFocusGained(evt);
            }
            public void focusLost(java.awt.event.FocusEvent evt) {
                jftBoughtVealsOrCalvesSizeFocusLost(evt);
            }
        });
        jftBoughtVealsOrCalvesSize.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyTyped(java.awt.event.KeyEvent evt) {
                jftBoughtVealsOrCalvesSizeKeyTyped(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(2, 5, 60, 5);
        jPBoughtCalfsVeals.add(jftBoughtVealsOrCalvesSize, gridBagConstraints);

        jLabelUnitBoughtVealsOrCalvesSize.setFont(new java.awt.Font("Tahoma", 0, 10));
        jLabelUnitBoughtVealsOrCalvesSize.setText("["+((String)ddrController.getDDRModel(this).getApplicationContext().getPropertiesDefinition("Size_bought_veals_or_calf_size").get("unit"))+"]");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 60, 0);
        jPBoughtCalfsVeals.add(jLabelUnitBoughtVealsOrCalvesSize, gridBagConstraints);

        jLBoughtVealsOrCalvesMortalityTitle.setText(((String)ddrController.getDDRModel(this).getApplicationContext().getPropertiesDefinition("Pcj_bought_veals_or_calf_mortality").get("captionSimple")) + ":");
        jLBoughtVealsOrCalvesMortalityTitle.setToolTipText("");
        jLBoughtVealsOrCalvesMortalityTitle.setMaximumSize(null);
        jLBoughtVealsOrCalvesMortalityTitle.setMinimumSize(null);
        jLBoughtVealsOrCalvesMortalityTitle.setPreferredSize(null);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        jPBoughtCalfsVeals.add(jLBoughtVealsOrCalvesMortalityTitle, gridBagConstraints);

        jftBoughtVealsOrCalvesMortality.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
        jftBoughtVealsOrCalvesMortality.setToolTipText(((String)ddrController.getDDRModel(this).getApplicationContext().getPropertiesDefinition("Pcj_bought_veals_or_calf_mortality").get("description")));
        jftBoughtVealsOrCalvesMortality.setMinimumSize(new java.awt.Dimension(60, 19));
        jftBoughtVealsOrCalvesMortality.setPreferredSize(new java.awt.Dimension(60, 19));
        jftBoughtVealsOrCalvesMortality.setValue(0);
        jftBoughtVealsOrCalvesMortality.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jftBoughtVealsOrCalvesMortalityActionPerformed(evt);
            }
        });
        jftBoughtVealsOrCalvesMortality.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                jftBoughtVealsOrCalvesMortalityFocusGained(evt);
            }
            public void focusLost(java.awt.event.FocusEvent evt) {
                jftBoughtVealsOrCalvesMortalityFocusLost(evt);
            }
        });
        jftBoughtVealsOrCalvesMortality.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyTyped(java.awt.event.KeyEvent evt) {
                jftBoughtVealsOrCalvesMortalityKeyTyped(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(2, 5, 2, 5);
        jPBoughtCalfsVeals.add(jftBoughtVealsOrCalvesMortality, gridBagConstraints);

        jLabelUnitBoughtVealsOrCalvesMortality.setFont(new java.awt.Font("Tahoma", 0, 10));
        jLabelUnitBoughtVealsOrCalvesMortality.setText("["+((String)ddrController.getDDRModel(this).getApplicationContext().getPropertiesDefinition("Pcj_bought_veals_or_calf_mortality").get("unit"))+"]");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        jPBoughtCalfsVeals.add(jLabelUnitBoughtVealsOrCalvesMortality, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        // gridwidth -1 is GridBagConstraints.RELATIVE and gridheight 0 is REMAINDER, so the panel
        // starts at column 1 and extends down to the last row of the container.
        gridBagConstraints.gridwidth = -1;
        gridBagConstraints.gridheight = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.PAGE_START;
        gridBagConstraints.weightx = 0.5;
        jPanelContainerIndixes.add(jPBoughtCalfsVeals, gridBagConstraints);

        // A second, lighter-coloured bold subtitle above the groups, with its text from the
        // "1_3_subtitle" bundle key. It is part of jPanelContainerIndixes, so it appears in the
        // report snapshot, while the title strip does not.
        jLabelSubTitulo1.setFont(new java.awt.Font("Tahoma", 1, 14));
        jLabelSubTitulo1.setForeground(new java.awt.Color(153, 180, 209));
        jLabelSubTitulo1.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLabelSubTitulo1.setText(rb.getString("1_3_subtitle"));
        jLabelSubTitulo1.setHorizontalTextPosition(javax.swing.SwingConstants.LEFT);
        jLabelSubTitulo1.setVerticalTextPosition(javax.swing.SwingConstants.TOP);
        // Row 0 of the container, with weighty 0.1 and 5/10px insets. It occupies only column 0.
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.weighty = 0.1;
        gridBagConstraints.insets = new java.awt.Insets(5, 10, 5, 5);
        jPanelContainerIndixes.add(jLabelSubTitulo1, gridBagConstraints);

        add(jPanelContainerIndixes, java.awt.BorderLayout.CENTER);

    }// </editor-fold>

    /**
     * Every handler below maps a field to a controller key, here "BFCalvesPercentIn", which
     * newDecimalValue turns into a call to changeBFCalvesPercentIn(double). The same key names the
     * event that propertyChange uses to write the value back into this field.
     */
    private void jftCalvesFromCowcalfToBFActionPerformed(java.awt.event.ActionEvent evt) {

        newDecimalValue((JFormattedTextField) jftCalvesFromCowcalfToBF, "BFCalvesPercentIn");
    }

    /**
     * The event source is always this field, since the listener is registered only on it, so
     * casting getSource() reaches the same component as the field variable.
     */
    private void jftCalvesFromCowcalfToBFFocusGained(java.awt.event.FocusEvent evt) {

        onFocusGain((JFormattedTextField) evt.getSource());
    }

    /**
     * Same commit path as Enter. If the verifier rejects the text, nothing reaches the controller
     * and the field keeps the text.
     */
    private void jftCalvesFromCowcalfToBFFocusLost(java.awt.event.FocusEvent evt) {

        newDecimalValue((JFormattedTextField) jftCalvesFromCowcalfToBF, "BFCalvesPercentIn");
    }

    /**
     * Share-to-BF fields use the onlyDigitDouble key filter, while the mortality fields further
     * down use onlyDigitPercent.
     */
    private void jftCalvesFromCowcalfToBFKeyTyped(java.awt.event.KeyEvent evt) {
        LimitedOnlyLettersAndNumbers.onlyDigitDouble(evt);
    }

    /**
     * Veals share, key "BFVealsPercentIn", which calls changeBFVealsPercentIn(double) and is
     * echoed back by the event of the same name.
     */
    private void jftVealsFromCowcalfToBFActionPerformed(java.awt.event.ActionEvent evt) {

        newDecimalValue((JFormattedTextField) jftVealsFromCowcalfToBF, "BFVealsPercentIn");
    }

    private void jftVealsFromCowcalfToBFFocusGained(java.awt.event.FocusEvent evt) {

        onFocusGain((JFormattedTextField) evt.getSource());
    }

    private void jftVealsFromCowcalfToBFFocusLost(java.awt.event.FocusEvent evt) {

        newDecimalValue((JFormattedTextField) jftVealsFromCowcalfToBF, "BFVealsPercentIn");
    }

    private void jftVealsFromCowcalfToBFKeyTyped(java.awt.event.KeyEvent evt) {
        LimitedOnlyLettersAndNumbers.onlyDigitDouble(evt);
    }

    /**
     * Empty cows share, key "BFEmptyCowsPercentIn". Its head count is echoed as
     * "BFEmptyCowIn_Heads" into jLabelResultEmptyCows.
     */
    private void jftEmptyCowsToBFActionPerformed(java.awt.event.ActionEvent evt) {

        newDecimalValue((JFormattedTextField) jftEmptyCowsToBF, "BFEmptyCowsPercentIn");
    }

    private void jftEmptyCowsToBFFocusGained(java.awt.event.FocusEvent evt) {

        onFocusGain((JFormattedTextField) evt.getSource());
    }

    private void jftEmptyCowsToBFFocusLost(java.awt.event.FocusEvent evt) {

        newDecimalValue((JFormattedTextField) jftEmptyCowsToBF, "BFEmptyCowsPercentIn");
    }

    private void jftEmptyCowsToBFKeyTyped(java.awt.event.KeyEvent evt) {

        LimitedOnlyLettersAndNumbers.onlyDigitDouble(evt);
    }

    /**
     * Empty heifers share, key "BFEmptyHeifersPercentIn". The matching result label is fed by the
     * "BFEmptyHeiferIn_Heads" event.
     */
    private void jftEmptyHeifersToBFActionPerformed(java.awt.event.ActionEvent evt) {

        newDecimalValue((JFormattedTextField) jftEmptyHeifersToBF, "BFEmptyHeifersPercentIn");
    }

    private void jftEmptyHeifersToBFFocusGained(java.awt.event.FocusEvent evt) {

        onFocusGain((JFormattedTextField) evt.getSource());
    }

    private void jftEmptyHeifersToBFFocusLost(java.awt.event.FocusEvent evt) {

        newDecimalValue((JFormattedTextField) jftEmptyHeifersToBF, "BFEmptyHeifersPercentIn");
    }

    private void jftEmptyHeifersToBFKeyTyped(java.awt.event.KeyEvent evt) {

        LimitedOnlyLettersAndNumbers.onlyDigitDouble(evt);
    }

    /**
     * CUTs share, key "BFCUTsPercentIn". The resulting count arrives as "BFCUTIn_Heads".
     */
    private void jftCUTsToBFActionPerformed(java.awt.event.ActionEvent evt) {

        newDecimalValue((JFormattedTextField) jftCUTsToBF, "BFCUTsPercentIn");
    }

    private void jftCUTsToBFFocusGained(java.awt.event.FocusEvent evt) {

        onFocusGain((JFormattedTextField) evt.getSource());
    }

    private void jftCUTsToBFFocusLost(java.awt.event.FocusEvent evt) {

        newDecimalValue((JFormattedTextField) jftCUTsToBF, "BFCUTsPercentIn");
    }

    private void jftCUTsToBFKeyTyped(java.awt.event.KeyEvent evt) {

        LimitedOnlyLettersAndNumbers.onlyDigitDouble(evt);
    }

    /**
     * The only field committed through newIntegerValue, so the controller receives an int via
     * changeBFBoughtIn_Heads(int). A bad parse here shows an error dialog instead of only logging.
     */
    private void jftBoughtVealsOrCalvesSizeActionPerformed(java.awt.event.ActionEvent evt) {

        newIntegerValue((JFormattedTextField) jftBoughtVealsOrCalvesSize, "BFBoughtIn_Heads");
    }

    private void jftBoughtVealsOrCalvesSizeFocusGained(java.awt.event.FocusEvent evt) {

        onFocusGain((JFormattedTextField) evt.getSource());
    }

    private void jftBoughtVealsOrCalvesSizeFocusLost(java.awt.event.FocusEvent evt) {

        newIntegerValue((JFormattedTextField) jftBoughtVealsOrCalvesSize, "BFBoughtIn_Heads");
    }

    private void jftBoughtVealsOrCalvesSizeKeyTyped(java.awt.event.KeyEvent evt) {

        // Integer-only key filter, matching the int conversion in newIntegerValue.
        LimitedOnlyLettersAndNumbers.onlyDigitInteger(evt);
    }

    /**
     * Mortality fields still go through the double path. Their keys end in "_Mortality", e.g.
     * changeBFCalveVeal_Mortality(double).
     */
    private void jftCalvesVealsFromCowcalfMortalityActionPerformed(java.awt.event.ActionEvent evt) {

        newDecimalValue((JFormattedTextField) jftCalvesVealsFromCowcalfMortality, "BFCalveVeal_Mortality");
    }

    private void jftCalvesVealsFromCowcalfMortalityFocusGained(java.awt.event.FocusEvent evt) {

        onFocusGain((JFormattedTextField) evt.getSource());
    }

    private void jftCalvesVealsFromCowcalfMortalityFocusLost(java.awt.event.FocusEvent evt) {

        newDecimalValue((JFormattedTextField) jftCalvesVealsFromCowcalfMortality, "BFCalveVeal_Mortality");
    }

    private void jftCalvesVealsFromCowcalfMortalityKeyTyped(java.awt.event.KeyEvent evt) {

        // Percent-style key filter, used only by the four mortality fields.
        LimitedOnlyLettersAndNumbers.onlyDigitPercent(evt);
    }

    private void jftBoughtVealsOrCalvesMortalityActionPerformed(java.awt.event.ActionEvent evt) {

        newDecimalValue((JFormattedTextField) jftBoughtVealsOrCalvesMortality, "BFBought_Mortality");
    }

    private void jftBoughtVealsOrCalvesMortalityFocusGained(java.awt.event.FocusEvent evt) {

        onFocusGain((JFormattedTextField) evt.getSource());
    }

    private void jftBoughtVealsOrCalvesMortalityFocusLost(java.awt.event.FocusEvent evt) {

        newDecimalValue((JFormattedTextField) jftBoughtVealsOrCalvesMortality, "BFBought_Mortality");
    }

    private void jftBoughtVealsOrCalvesMortalityKeyTyped(java.awt.event.KeyEvent evt) {

        LimitedOnlyLettersAndNumbers.onlyDigitPercent(evt);
    }

    /**
     * CUTs mortality, key "BFCUT_Mortality", echoed back by the event of the same name.
     */
    private void jftCUTsMortalityActionPerformed(java.awt.event.ActionEvent evt) {

        newDecimalValue((JFormattedTextField) jftCUTsMortality, "BFCUT_Mortality");
    }

    private void jftCUTsMortalityFocusGained(java.awt.event.FocusEvent evt) {

        onFocusGain((JFormattedTextField) evt.getSource());
    }

    private void jftCUTsMortalityFocusLost(java.awt.event.FocusEvent evt) {

        newDecimalValue((JFormattedTextField) jftCUTsMortality, "BFCUT_Mortality");
    }

    private void jftCUTsMortalityKeyTyped(java.awt.event.KeyEvent evt) {

        LimitedOnlyLettersAndNumbers.onlyDigitPercent(evt);
    }

    /**
     * Mortality for empty heifers and cows together, key "BFEmpty_Mortality". One value covers
     * both groups.
     */
    private void jftEmptyHeifersCowsMortalityActionPerformed(java.awt.event.ActionEvent evt) {

        newDecimalValue((JFormattedTextField) jftEmptyHeifersCowsMortality, "BFEmpty_Mortality");
    }

    private void jftEmptyHeifersCowsMortalityFocusGained(java.awt.event.FocusEvent evt) {

        onFocusGain((JFormattedTextField) evt.getSource());
    }

    private void jftEmptyHeifersCowsMortalityFocusLost(java.awt.event.FocusEvent evt) {

        newDecimalValue((JFormattedTextField) jftEmptyHeifersCowsMortality, "BFEmpty_Mortality");
    }

    private void jftEmptyHeifersCowsMortalityKeyTyped(java.awt.event.KeyEvent evt) {

        LimitedOnlyLettersAndNumbers.onlyDigitPercent(evt);
    }

    /**
     * Public, so other code can reset the panel. It writes Integer 0 into all ten inputs and "0"
     * into the five result labels without calling the controller, so the model keeps its values
     * until the next commit or event.
     */
    public void initValues() {

        jftCalvesFromCowcalfToBF.setValue(0);
        // Integer.toString(0) and new Integer(0).toString() used below both produce "0".
        jLabelResultCalves.setText(Integer.toString(0));
        jftVealsFromCowcalfToBF.setValue(0);
        jLabelResultVeals.setText(new Integer(0).toString());
        jftCalvesVealsFromCowcalfMortality.setValue(0);
        jftCUTsToBF.setValue(0);
        jLabelResultCUTs.setText(new Integer(0).toString());
        jftCUTsMortality.setValue(0);
        jftEmptyCowsToBF.setValue(0);
        jLabelResultEmptyCows.setText(new Integer(0).toString());
        jftEmptyHeifersToBF.setValue(0);
        jLabelResultEmptyHeifers.setText(new Integer(0).toString());
        jftEmptyHeifersCowsMortality.setValue(0);
        jftBoughtVealsOrCalvesSize.setValue(0);
        jftBoughtVealsOrCalvesMortality.setValue(0);
    }


    /**
     * Dispatches on the event name to exactly one component. Names for head counts (CC*Heads,
     * *In_Heads) are cast to Integer and set as label text; names for percentages and mortalities
     * pass the new value straight to setValue. Unmatched names are ignored.
     */
    public void propertyChange(PropertyChangeEvent evt) {

        try {
            // A null property name (allowed by PropertyChangeEvent) makes equals throw a
            // NullPointerException. That, a null new value, or a new value that is not an Integer
            // for a label is caught below and logged, and the panel is left unchanged.
            if(evt.getPropertyName().equals("CCCalveHeads")){
                // Example: an event "CCCalveHeads" with new value 120 sets the size label to
                // "120".
                jLabelCalvesFromCowcalfSize.setText(((Integer)evt.getNewValue()).toString());
            }else if(evt.getPropertyName().equals("BFCalvesPercentIn")){
                // The object is stored as is. Its type becomes the field's value type, which later
                // matters to getValue.
                jftCalvesFromCowcalfToBF.setValue(evt.getNewValue());
            }else if(evt.getPropertyName().equals("BFCalveIn_Heads")){
                jLabelResultCalves.setText(((Integer)evt.getNewValue()).toString());
            }else if(evt.getPropertyName().equals("CCVealHeads")){
                jLabelVealsFromCowcalfSize.setText(((Integer)evt.getNewValue()).toString());
            }else if(evt.getPropertyName().equals("BFVealsPercentIn")){
                jftVealsFromCowcalfToBF.setValue(evt.getNewValue());
            }else if(evt.getPropertyName().equals("BFVealIn_Heads")){
                jLabelResultVeals.setText(((Integer)evt.getNewValue()).toString());
            }else if(evt.getPropertyName().equals("BFCalveVeal_Mortality")){
                jftCalvesVealsFromCowcalfMortality.setValue(evt.getNewValue());
            }else if(evt.getPropertyName().equals("CCEmptyCowHeads")){
                jLabelEmptyCowsSize.setText(((Integer)evt.getNewValue()).toString());
            }else if(evt.getPropertyName().equals("BFEmptyCowsPercentIn")){
                jftEmptyCowsToBF.setValue(evt.getNewValue());
            }else if(evt.getPropertyName().equals("BFEmptyCowIn_Heads")){
                jLabelResultEmptyCows.setText(((Integer)evt.getNewValue()).toString());
            }else if(evt.getPropertyName().equals("CCEmptyHeiferHeads")){
                jLabelEmptyHeifersSize.setText(((Integer)evt.getNewValue()).toString());
            }else if(evt.getPropertyName().equals("BFEmptyHeifersPercentIn")){
                jftEmptyHeifersToBF.setValue(evt.getNewValue());
            }else if(evt.getPropertyName().equals("BFEmptyHeiferIn_Heads")){
                jLabelResultEmptyHeifers.setText(((Integer)evt.getNewValue()).toString());
            }else if(evt.getPropertyName().equals("BFEmpty_Mortality")){
                jftEmptyHeifersCowsMortality.setValue(evt.getNewValue());
            }else if(evt.getPropertyName().equals("CCCUTHeads")){
                jLabelCUTsSize.setText(((Integer)evt.getNewValue()).toString());
            }else if(evt.getPropertyName().equals("BFCUTsPercentIn")){
                jftCUTsToBF.setValue(evt.getNewValue());
            }else if(evt.getPropertyName().equals("BFCUTIn_Heads")){
                jLabelResultCUTs.setText(((Integer)evt.getNewValue()).toString());
            }else if(evt.getPropertyName().equals("BFCUT_Mortality")){
                jftCUTsMortality.setValue(evt.getNewValue());
            }else if(evt.getPropertyName().equals("BFBoughtIn_Heads")){
                // The bought-in head count is an editable field, so its event updates the input
                // itself rather than a label.
                jftBoughtVealsOrCalvesSize.setValue(evt.getNewValue());
            }else if(evt.getPropertyName().equals("BFBought_Mortality")) {
                jftBoughtVealsOrCalvesMortality.setValue(evt.getNewValue());
            }else if(evt.getPropertyName().equals("pedido de imagenes para generar reporte")){
                setInReportImageManage();
            }
        } catch(Exception ex) { logger.fatal("PropertyChange: ", ex); }


    }

    /**
     * Returns a Double field value unchanged and widens a Long to Double, e.g. Long 15 gives 15.0
     * and Double 12.5 stays 12.5. Any other type, including Integer, makes the Long cast throw
     * ClassCastException. That exception is not among the exceptions newDecimalValue catches, so
     * it leaves that method.
     */
    private Double getValue(Object value) {
        if (value instanceof Double) {
            return (Double) value;
        } else {
            return new Double(((Long)value).longValue());
        }
    }
    /**
     * Sends a verified decimal edit to the controller. If inRange rejects the text, the method
     * returns without committing or calling anything. Otherwise it commits, converts the value to
     * Double, and calls the public method named "change" + callMethod taking one double. Example:
     * callMethod "BFCUT_Mortality" calls changeBFCUT_Mortality(double).
     */
    private void newDecimalValue(JFormattedTextField jft, String callMethod) {
        try {

            // The cast assumes every field here was given a MyInputVerifier in initComponents. A
            // field with another verifier would throw ClassCastException at this point.
            if (((MyInputVerifier) jft.getInputVerifier()).inRange(jft)) {
                // commitEdit parses the text into the field's value. Without it getValue would
                // read the previous value, not what the user typed. A parse failure throws
                // ParseException and skips the controller call.
                jft.commitEdit();

       Object[] args = new Object[]{getValue(jft.getValue())};
        // getMethod matches parameter types exactly, so the controller method must take a
        // primitive double. A method taking Double would not be found and ends in
        // NoSuchMethodException.
        Class[] args_classes = new Class[]{double.class};
          // getMethod finds only public methods, including inherited ones. The method name is
          // built by string concatenation, so a wrong key surfaces only at runtime.
          java.lang.reflect.Method method=ddrController.getClass().getMethod("change"+callMethod, args_classes);

          // Method.invoke unboxes the Double into the double parameter. Anything the controller
          // method throws arrives wrapped in InvocationTargetException and is logged below.
          method.invoke(ddrController, args );
            }

        } catch (ParseException ex) {
            // Each failure is only logged at fatal level. The user gets no message, and the field
            // keeps the text it had.
            logger.fatal(ex);
        } catch (IllegalAccessException ex) {
            logger.fatal(ex);
        } catch (IllegalArgumentException ex) {
            logger.fatal(ex);
        } catch (InvocationTargetException ex) {
            logger.fatal(ex);
        } catch (NoSuchMethodException ex) {
            logger.fatal(ex);
        } catch (SecurityException ex) {
            logger.fatal(ex);
        }



    }

    /**
     * Same steps as newDecimalValue but for an int parameter, e.g. "BFBoughtIn_Heads" calls
     * changeBFBoughtIn_Heads(int). The committed value must be a Long; other types throw a
     * ClassCastException that is not caught here.
     */
    private void newIntegerValue(JFormattedTextField jft, String callMethod) {
        try {
            if(((MyInputVerifier)jft.getInputVerifier()).inRange(jft)){
                jft.commitEdit();
                // intValue keeps only the low 32 bits, so a Long above Integer.MAX_VALUE, such as
                // 2147483648, becomes -2147483648.
                Object[] args = new Object[]{((Long)jft.getValue()).intValue()};
                Class[] args_classes = new Class[]{int.class};
                java.lang.reflect.Method method=ddrController.getClass().getMethod("change"+callMethod, args_classes);
                method.invoke(ddrController, args );

            }
        } catch (IllegalAccessException ex) {
            logger.fatal(ex);
        } catch (IllegalArgumentException ex) {
            logger.fatal(ex);
        } catch (InvocationTargetException ex) {
            logger.fatal(ex);
        } catch (ParseException ex) {
            // Unlike the decimal path, a parse failure here shows a modal error dialog with no
            // parent component.
            JOptionPane.showMessageDialog(null, FORMAT_ERROR, "Error", JOptionPane.ERROR_MESSAGE);
        } catch (NoSuchMethodException ex) {
            logger.fatal(ex);
        } catch (SecurityException ex) {
            logger.fatal(ex);
        }
    }

    /**
     * Saves the field's text as the verifier's last good value, then selects all text so typing
     * replaces it.
     */
    private void onFocusGain(JFormattedTextField jft) {

        ((MyInputVerifier)jft.getInputVerifier()).setLastGood(jft.getText());
        // Selection is queued with invokeLater so it runs after the focus events already in the
        // queue. Text changes made during focus handling then cannot clear the selection.
        SwingUtilities.invokeLater( new Selectlater(jft) );

    }

    /**
     * Static nested Runnable holding only the component to select, so it keeps no reference to the
     * enclosing panel.
     */
    private static class Selectlater implements Runnable {
        JTextComponent comp;
        Selectlater( JTextComponent src) {
            comp = src;
        }
        /**
         * Runs on the event dispatch thread, because invokeLater queues it there.
         */
        public void run() {
            comp.selectAll();
        }
    }

    /**
     * para crear un objeto de imagen con el contenido del panel del tab, y guardarla en el Singleton class
     * para la generacion de reportes
     */
    public void setInReportImageManage() {

        // Stores two title strings and a snapshot image under fixed ReportManager keys. Any
        // failure is logged at error level, and the report data may then be partly written.
        try {
            // The first title is a fixed literal; the second copies the subtitle label's text,
            // which came from the viewBF bundle.
            ReportManager.INSTANCE.setString("TITULO_INVERNADA", "Invernada");
            ReportManager.INSTANCE.setString("TITULO_MANEJO_INVERNADA", jLabelSubTitulo.getText());
            // Captures jPanelContainerIndixes, the subtitle and the four groups, with whatever
            // values they show now. The title strip above them is left out.
            Image buffered = ScreenImage.createImage(jPanelContainerIndixes, null);
            // Stored under "ANUAL_PROJECTION_MANAGE_CC". A later call replaces the image under
            // that key.
            ReportManager.INSTANCE.setImage("ANUAL_PROJECTION_MANAGE_CC", buffered);
        } catch (Exception ex) {
            logger.error("Error creando el reporte: ", ex);
        }
        
    }

    /**
     * para agregar listener comunes a componentes de entrada de datos
     */
    private void addListenersToInputComponents() {

        // A single listener instance is shared by all ten fields. It is stored in a field, but the
        // code shown never removes it.
        keyListenerInputComponents = new EnterTabFunctionalityKeyListener();
        jftCalvesFromCowcalfToBF.addKeyListener(keyListenerInputComponents);
        jftVealsFromCowcalfToBF.addKeyListener(keyListenerInputComponents);
        jftCalvesVealsFromCowcalfMortality.addKeyListener(keyListenerInputComponents);
        jftEmptyCowsToBF.addKeyListener(keyListenerInputComponents);
        jftEmptyHeifersToBF.addKeyListener(keyListenerInputComponents);
        jftEmptyHeifersCowsMortality.addKeyListener(keyListenerInputComponents);
        jftCUTsToBF.addKeyListener(keyListenerInputComponents);
        jftCUTsMortality.addKeyListener(keyListenerInputComponents);
        jftBoughtVealsOrCalvesSize.addKeyListener(keyListenerInputComponents);
        jftBoughtVealsOrCalvesMortality.addKeyListener(keyListenerInputComponents);
    }


    // Variables declaration
    private javax.swing.JLabel jLBoughtVealsOrCalvesMortalityTitle;
    /**
     * Caption labels, with text read from property definitions in initComponents.
     */
    private javax.swing.JLabel jLBoughtVealsOrCalvesSizeTitle;
    private javax.swing.JLabel jLCUTsMortalityTitle;
    private javax.swing.JLabel jLCUTsSizeTitle;
    private javax.swing.JLabel jLCUTsToBFTitle;
    private javax.swing.JLabel jLCalvesFromCowcalfSizeTitle;
    private javax.swing.JLabel jLCalvesFromCowcalfToBFTitle;
    private javax.swing.JLabel jLCalvesVealsFromCowcalfMortalityTitle;
    private javax.swing.JLabel jLEmptyCowsEndWeightTitle;
    private javax.swing.JLabel jLEmptyCowsSizeTitle;
    private javax.swing.JLabel jLEmptyHeifersCowsMortalityTitle;
    private javax.swing.JLabel jLEmptyHeifersSizeTitle;
    private javax.swing.JLabel jLEmptyHeifersToBFTitle;
    private javax.swing.JLabel jLVealsFromCowcalfTitle;
    private javax.swing.JLabel jLVealsFromCowcalfToBFTitle;
    /**
     * Size labels, read-only, updated only by the CC*Heads events in propertyChange.
     */
    private javax.swing.JLabel jLabelCUTsSize;
    private javax.swing.JLabel jLabelCalvesFromCowcalfSize;
    private javax.swing.JLabel jLabelEmptyCowsSize;
    private javax.swing.JLabel jLabelEmptyHeifersSize;
    /**
     * Computed head counts, with titles and a fixed "[cab]" unit. The values come from the
     * *In_Heads events and are reset to "0" by initValues.
     */
    private javax.swing.JLabel jLabelResultCUTs;
    private javax.swing.JLabel jLabelResultCUTsTitle;
    private javax.swing.JLabel jLabelResultCUTsUnit;
    private javax.swing.JLabel jLabelResultCalves;
    private javax.swing.JLabel jLabelResultCalvesTitle;
    private javax.swing.JLabel jLabelResultCalvesUnit;
    private javax.swing.JLabel jLabelResultEmptyCows;
    private javax.swing.JLabel jLabelResultEmptyCowsTitle;
    private javax.swing.JLabel jLabelResultEmptyCowsUnit;
    private javax.swing.JLabel jLabelResultEmptyHeifers;
    private javax.swing.JLabel jLabelResultEmptyHeifersTitle;
    private javax.swing.JLabel jLabelResultEmptyHeifersUnit;
    private javax.swing.JLabel jLabelResultVeals;
    private javax.swing.JLabel jLabelResultVealsTitle;
    private javax.swing.JLabel jLabelResultVealsUnit;
    private javax.swing.JLabel jLabelSubTitulo;
    private javax.swing.JLabel jLabelSubTitulo1;
    private javax.swing.JLabel jLabelTitulo;
    private javax.swing.JLabel jLabelUnitBoughtVealsOrCalvesMortality;
    private javax.swing.JLabel jLabelUnitBoughtVealsOrCalvesSize;
    private javax.swing.JLabel jLabelUnitCUTsMortality;
    private javax.swing.JLabel jLabelUnitCUTsSize;
    private javax.swing.JLabel jLabelUnitCUTsToBF;
    private javax.swing.JLabel jLabelUnitCalfsVealsFromCowcalfMortality;
    private javax.swing.JLabel jLabelUnitCalvesFromCowcalfSize;
    private javax.swing.JLabel jLabelUnitCalvesFromCowcalfToBF;
    private javax.swing.JLabel jLabelUnitEmptyCowsSize;
    private javax.swing.JLabel jLabelUnitEmptyCowsToBF;
    private javax.swing.JLabel jLabelUnitEmptyHeifersCowsMortality;
    private javax.swing.JLabel jLabelUnitEmptyHeifersSize;
    private javax.swing.JLabel jLabelUnitEmptyHeifersToBF;
    private javax.swing.JLabel jLabelUnitVealsFromCowcalfSize;
    private javax.swing.JLabel jLabelUnitVealsFromCowcalfToBF;
    private javax.swing.JLabel jLabelVealsFromCowcalfSize;
    /**
     * The four group panels, the container that the report snapshot captures, and the title strip.
     */
    private javax.swing.JPanel jPBoughtCalfsVeals;
    private javax.swing.JPanel jPCUTs;
    private javax.swing.JPanel jPInOfCowcalf;
    private javax.swing.JPanel jPVealsHeifers;
    private javax.swing.JPanel jPanelContainerIndixes;
    private javax.swing.JPanel jPanelTitle;
    /**
     * The ten editable fields. Each uses one property-definition name for its format and verifier
     * and one controller key for its change call and echo event.
     */
    private javax.swing.JFormattedTextField jftBoughtVealsOrCalvesMortality;
    private javax.swing.JFormattedTextField jftBoughtVealsOrCalvesSize;
    private javax.swing.JFormattedTextField jftCUTsMortality;
    private javax.swing.JFormattedTextField jftCUTsToBF;
    private javax.swing.JFormattedTextField jftCalvesFromCowcalfToBF;
    private javax.swing.JFormattedTextField jftCalvesVealsFromCowcalfMortality;
    private javax.swing.JFormattedTextField jftEmptyCowsToBF;
    private javax.swing.JFormattedTextField jftEmptyHeifersCowsMortality;
    private javax.swing.JFormattedTextField jftEmptyHeifersToBF;
    private javax.swing.JFormattedTextField jftVealsFromCowcalfToBF;
    // End of variables declaration
    
}
