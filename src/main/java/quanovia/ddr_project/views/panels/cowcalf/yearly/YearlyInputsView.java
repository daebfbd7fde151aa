/*
 * Swing panel for editing the inputs of a yearly projection, kept in step with a DDRController in
 * both directions. When the user presses Enter in one of the fifteen formatted fields or leaves
 * it, newIntegerValue or newDecimalValue asks that field's MyInputVerifier whether the text is in
 * range, commits it, and calls the controller setter whose name is passed as a string, using
 * reflection. The controller fires property-change events, and propertyChange copies those values
 * back into the fields, enables the replacement and bull sub-panels, and shows the stable-circuit
 * warning. When a report is requested, the panel hands its title texts and a picture of the input
 * area to ReportManager.
 */
package quanovia.ddr_project.views.panels.cowcalf.yearly;

import java.awt.Image;
import java.awt.SystemColor;
import java.awt.event.KeyListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.ParseException;
import java.util.ResourceBundle;

import javax.swing.JFormattedTextField;
import javax.swing.JOptionPane;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

import quanovia.ddr_project.controller.DDRController;
import quanovia.ddr_project.model.yearly_projection.YearlyMethods;
import quanovia.ddr_project.reports.ReportManager;
import quanovia.ddr_project.util.LimitedOnlyLettersAndNumbers;
import quanovia.ddr_project.util.MyInputVerifier;
import quanovia.ddr_project.util.Panel;
import quanovia.ddr_project.util.ScreenImage;
import quanovia.ddr_project.util.input_component_listener.EnterTabFunctionalityKeyListener;

/**
 * The controller is the only collaborator held as state. Every caption, format, verifier and
 * setter call in this class goes through it, so it must be non-null before initComponents runs.
 */
public class YearlyInputsView extends javax.swing.JPanel implements PropertyChangeListener {

    /**
     * Set once in the constructor. initComponents reads the model through it for formats,
     * verifiers, captions, tooltips and units. The edit handlers later call its setters by name
     * through reflection.
     */
    protected DDRController ddrController;

    /**
     * The order here matters. The field is assigned first because initComponents dereferences it
     * on almost every line. The extra key listeners are attached last because they need the text
     * fields that initComponents creates.
     */
    public YearlyInputsView(DDRController ddrController) {
        this.ddrController = ddrController;
        // The view subscribes before its components exist. Events the controller fires during this
        // window reach propertyChange while the fields are still null.
        this.ddrController.addPropertyChangeListener(this);
        //initcomponent
        initComponents();

        // This must follow initComponents. Every jft field is null until initComponents has run,
        // and this method adds a listener to each of them.
        addListenersToInputComponents();
    }

    /**
     * Routes each controller event by its exact property-name string to the matching widget. The
     * strings differ in spelling and case (for example "cantidadVientres", "TasaPreniez",
     * "mermaSD", "usa toros"), so a renamed event on the controller side is silently ignored here.
     * Writing a value into a field with setValue triggers none of this view's action or focus
     * listeners, so a model update does not bounce back to the controller.
     */
    @Override
    public void propertyChange(PropertyChangeEvent evt) {
        try {
            // Only the herd-level rates (the first seven branches) re-run the stable-circuit check
            // after updating their field. The remaining numeric branches just copy the value. For
            // example, a "TasaCut" event sets jftCUTs and then shows the warning panel when
            // isStableCircuit returns false.
            if (evt.getPropertyName().equals("cantidadVientres")) {
                jftVientres.setValue(evt.getNewValue());
                // The argument is negated, so the warning panel becomes visible exactly when the
                // circuit is not stable.
                showErrorStableCircuit(!isStableCircuit());
            } else if (evt.getPropertyName().equals("TasaPreniez")) {
                jftPrenez.setValue(evt.getNewValue());
                showErrorStableCircuit(!isStableCircuit());
            } else if (evt.getPropertyName().equals("TasaDescarte")) {
                jftDescarte.setValue(evt.getNewValue());
                showErrorStableCircuit(!isStableCircuit());
            } else if (evt.getPropertyName().equals("TasaCut")) {
                jftCUTs.setValue(evt.getNewValue());
                showErrorStableCircuit(!isStableCircuit());
            } else if (evt.getPropertyName().equals("MermaTP")) {
                jftMermaTP.setValue(evt.getNewValue());
                showErrorStableCircuit(!isStableCircuit());
            } else if (evt.getPropertyName().equals("MermaPS")) {
                jftMermaPS.setValue(evt.getNewValue());
                showErrorStableCircuit(!isStableCircuit());
            } else if (evt.getPropertyName().equals("Mortandad")) {
                jftMortandad.setValue(evt.getNewValue());
                showErrorStableCircuit(!isStableCircuit());
            } else if (evt.getPropertyName().equals("MermaTD")) {
                jftMermaTD.setValue(evt.getNewValue());
            } else if (evt.getPropertyName().equals("MortandadCUTs")) {
                jftMortandadCUTs.setValue(evt.getNewValue());
            } else if (evt.getPropertyName().equals("mermaSD")) {
                jftMermaSD.setValue(evt.getNewValue());
            } else if (evt.getPropertyName().equals("usa reposicion propia")) {
                // The new value is cast to Boolean and unboxed. A non-Boolean value throws
                // ClassCastException and a null value throws NullPointerException; both fall into
                // the catch below and are logged, leaving the panel and check box unchanged.
                boolean reposicion_propia = (Boolean) evt.getNewValue();
                // Panel.setEnableChildrens receives the inner replacement panel and the flag. Its
                // two fields can then be edited only when the controller reports that own
                // replacement is used.
                Panel.setEnableChildrens(jPanelRepPropia, reposicion_propia);
                // JCheckBox.setSelected fires no ActionEvent, so this mirror update does not
                // re-enter jCheckReposicionPropiaActionPerformed or call the controller again.
                this.jCheckReposicionPropia.setSelected(reposicion_propia);
            } else if (evt.getPropertyName().equals("probabilidad de que nascan hembras")) {
                jftProbHembras.setValue(evt.getNewValue());
            } else if (evt.getPropertyName().equals("mortandad vaquillonas")) {
                jftMortandadVaq.setValue(evt.getNewValue());
            } else if (evt.getPropertyName().equals("descarte preservicio")) {
                jftDescartePreServ.setValue(evt.getNewValue());
            } else if (evt.getPropertyName().equals("usa toros")) {
                // The same Boolean unboxing applies here: a null or non-Boolean value ends up in
                // the catch below.
                boolean usa_toros = (Boolean) evt.getNewValue();
                Panel.setEnableChildrens(jPanelUsaToros, usa_toros);
                // Both radios belong to buttonGroup1, so selecting one clears the other. As with
                // the check box, setSelected fires no ActionEvent, so neither radio handler runs.
                if (usa_toros) {
                    this.jRadioServicioNatural.setSelected(true);
                } else {
                    this.jRadioIA.setSelected(true);
                }
            } else if (evt.getPropertyName().equals("PorcentajeToros")) {
                jftPcjToros.setValue(evt.getNewValue());
            } else if (evt.getPropertyName().equals("VidaUtilToros")) {
                jftVidaUtilToros.setValue(evt.getNewValue());
            } else if (evt.getPropertyName().equals("pedido de imagenes para generar reporte")) {
                // This event is a request rather than a value. It makes the view push its titles
                // and a snapshot of the input area to ReportManager.
                setInReportImageImput();
            }
        } catch (Exception ex) {
            // Every exception from any branch is caught and logged at fatal level and is not
            // rethrown. A failing event therefore leaves the widgets as they were, and the
            // controller gets no signal back.
            logger.fatal("PropertyChange: ", ex);
        }
    }

    /**
     * Delegates to YearlyMethods.stableCircuit with the model the controller returns for this
     * view's class. The result reflects whatever is stored in the model at call time, not the text
     * in the fields.
     */
    public boolean isStableCircuit() {
        return YearlyMethods.stableCircuit(ddrController.getDDRModel(this.getClass()));
    }

    /**
     * Shows the warning panel when passed true and hides it when passed false. Callers pass the
     * negation of isStableCircuit.
     */
    public void showErrorStableCircuit(boolean bol) {
        jPanelStableCircuit.setVisible(bol);
    }

    /**
     * Reads the check box directly. The value matches the controller's flag only after an action
     * or a "usa reposicion propia" event has synchronised the two.
     */
    public boolean isCheckReposicionPropiaSelected() {
        return jCheckReposicionPropia.isSelected();
    }


    /** This method is called from within the constructor to
     * initialize the form.
     * WARNING: Do NOT modify this code. The content of this method is
     * always regenerated by the Form Editor.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        // Creates every component first, then configures and places each one. Each formatted field
        // is built with a format that FormatFactory creates for a model property key, and it
        // receives a MyInputVerifier for the same key on the very next line. The cast to
        // MyInputVerifier in the edit handlers relies on this pairing.
        buttonGroup1 = new javax.swing.ButtonGroup();
        jPanelTitulos = new javax.swing.JPanel();
        jLabelTitulo = new javax.swing.JLabel();
        jLabelSubTitulo = new javax.swing.JLabel();
        jPanelContainerIndices = new javax.swing.JPanel();
        jPVientres = new javax.swing.JPanel();
        jLVientres = new javax.swing.JLabel();
        jLPrenez = new javax.swing.JLabel();
        jLDescarte = new javax.swing.JLabel();
        jLCuts = new javax.swing.JLabel();
        jLMermaTP = new javax.swing.JLabel();
        jLMermaPS = new javax.swing.JLabel();
        jLMortandadVientres = new javax.swing.JLabel();
        // The property key "Nro_vientres_inicial" recurs in the format, the verifier, the caption,
        // the tooltip and the unit label. Renaming a property means changing it in every one of
        // those places. The verifier's third argument is 2 here and for Vida_util_toros, the two
        // fields committed through newIntegerValue; every other field passes 1.
        jftVientres = new javax.swing.JFormattedTextField(quanovia.ddr_project.util.FormatFactory.createFormat("Nro_vientres_inicial",ddrController.getDDRModel(this)));
        jftVientres.setInputVerifier(new MyInputVerifier(ddrController.getDDRModel(this),"Nro_vientres_inicial", 2));
        jftPrenez = new javax.swing.JFormattedTextField(quanovia.ddr_project.util.FormatFactory.createFormat("Pcj_prenez_rodeo",ddrController.getDDRModel(this)));
        jftPrenez.setInputVerifier(new MyInputVerifier(ddrController.getDDRModel(this),"Pcj_prenez_rodeo",1));
        jftDescarte = new javax.swing.JFormattedTextField(quanovia.ddr_project.util.FormatFactory.createFormat("Pcj_descarte_rodeo",ddrController.getDDRModel(this)));
        jftDescarte.setInputVerifier(new MyInputVerifier(ddrController.getDDRModel(this),"Pcj_descarte_rodeo",1));
        jftCUTs = new javax.swing.JFormattedTextField(quanovia.ddr_project.util.FormatFactory.createFormat("Pcj_cuts",ddrController.getDDRModel(this)));
        jftCUTs.setInputVerifier(new MyInputVerifier(ddrController.getDDRModel(this),"Pcj_cuts",1));
        jftMermaTP = new javax.swing.JFormattedTextField(quanovia.ddr_project.util.FormatFactory.createFormat("Pcj_mermaTP",ddrController.getDDRModel(this)));
        jftMermaTP.setInputVerifier(new MyInputVerifier(ddrController.getDDRModel(this),"Pcj_mermaTP",1));
        jftMermaPS = new javax.swing.JFormattedTextField(quanovia.ddr_project.util.FormatFactory.createFormat("Pcj_mermaPS",ddrController.getDDRModel(this)));
        jftMermaPS.setInputVerifier(new MyInputVerifier(ddrController.getDDRModel(this),"Pcj_mermaPS",1));
        jftMortandad = new javax.swing.JFormattedTextField(quanovia.ddr_project.util.FormatFactory.createFormat("Pcj_mortandad_vientres",ddrController.getDDRModel(this)));
        jftMortandad.setInputVerifier(new MyInputVerifier(ddrController.getDDRModel(this),"Pcj_mortandad_vientres",1));
        jLabelUnitMortandad = new javax.swing.JLabel();
        jLabelUnitMermaPS = new javax.swing.JLabel();
        jLabelUnitVientres = new javax.swing.JLabel();
        jLabelUnitPrenez = new javax.swing.JLabel();
        jLabelUnitCUTs = new javax.swing.JLabel();
        jLabelUnitDescarte = new javax.swing.JLabel();
        jLabelUnitMermaTP = new javax.swing.JLabel();
        // The stable-circuit warning panel is built like the other components. Its visibility is
        // driven only by showErrorStableCircuit.
        jPanelStableCircuit = new javax.swing.JPanel();
        jLabelStableCircuit = new javax.swing.JLabel();
        jLabelStableCircuit2 = new javax.swing.JLabel();
        jPCuts = new javax.swing.JPanel();
        jftMermaTD = new javax.swing.JFormattedTextField(quanovia.ddr_project.util.FormatFactory.createFormat("Pcj_mermaTD",ddrController.getDDRModel(this)));
        jftMermaTD.setInputVerifier(new MyInputVerifier(ddrController.getDDRModel(this),"Pcj_mermaTD",1));
        jLabelUnitMermaTD = new javax.swing.JLabel();
        jLMermaTD = new javax.swing.JLabel();
        jLMortandadCUTs = new javax.swing.JLabel();
        jftMortandadCUTs = new javax.swing.JFormattedTextField(quanovia.ddr_project.util.FormatFactory.createFormat("Pcj_mortandad_cuts",ddrController.getDDRModel(this)));
        jftMortandadCUTs.setInputVerifier(new MyInputVerifier(ddrController.getDDRModel(this),"Pcj_mortandad_cuts",1));
        jLabelUnitMortandadCUTs = new javax.swing.JLabel();
        jPTerneros = new javax.swing.JPanel();
        jftProbHembras = new javax.swing.JFormattedTextField(quanovia.ddr_project.util.FormatFactory.createFormat("Pcj_nacimiento_hembras",ddrController.getDDRModel(this)));
        jftProbHembras.setInputVerifier(new MyInputVerifier(ddrController.getDDRModel(this),"Pcj_nacimiento_hembras",1));
        jftMermaSD = new javax.swing.JFormattedTextField(quanovia.ddr_project.util.FormatFactory.createFormat("Pcj_mermaSD",ddrController.getDDRModel(this)));
        jftMermaSD.setInputVerifier(new MyInputVerifier(ddrController.getDDRModel(this),"Pcj_mermaSD",1));
        jLabelUnitMermaSD = new javax.swing.JLabel();
        jLabelUnitProbHembras = new javax.swing.JLabel();
        jLProbHembras = new javax.swing.JLabel();
        jLMermaSD = new javax.swing.JLabel();
        // The check box and the panel created after it work together. The box records whether own
        // replacement is used, and the panel holds the heifer-mortality and pre-service-discard
        // fields that propertyChange enables or disables as a group.
        jCheckReposicionPropia = new javax.swing.JCheckBox();
        jPanelRepPropia = new javax.swing.JPanel();
        jLabelUnitDescartePreServ = new javax.swing.JLabel();
        jftDescartePreServ = new javax.swing.JFormattedTextField(quanovia.ddr_project.util.FormatFactory.createFormat("Pcj_descarte_preservicio",ddrController.getDDRModel(this)));
        jftDescartePreServ.setInputVerifier(new MyInputVerifier(ddrController.getDDRModel(this),"Pcj_descarte_preservicio",1));
        jLDescartePreServ = new javax.swing.JLabel();
        jLMortandadVaq = new javax.swing.JLabel();
        jftMortandadVaq = new javax.swing.JFormattedTextField(quanovia.ddr_project.util.FormatFactory.createFormat("Pcj_mortandad_vaquillonas",ddrController.getDDRModel(this)));
        jftMortandadVaq.setInputVerifier(new MyInputVerifier(ddrController.getDDRModel(this),"Pcj_mortandad_vaquillonas",1));
        jLabelUnitMortandadVaq = new javax.swing.JLabel();
        jPToros = new javax.swing.JPanel();
        // Holds the bull percentage and bull useful-life fields. propertyChange enables or
        // disables this panel's children together with the radio choice.
        jPanelUsaToros = new javax.swing.JPanel();
        jftVidaUtilToros = new javax.swing.JFormattedTextField(quanovia.ddr_project.util.FormatFactory.createFormat("Vida_util_toros",ddrController.getDDRModel(this)));
        jftVidaUtilToros.setInputVerifier(new MyInputVerifier(ddrController.getDDRModel(this),"Vida_util_toros",2));
        jLabelUnitPcjToros = new javax.swing.JLabel();
        jLabelUnitVidaUtilToros = new javax.swing.JLabel();
        jLabelPcjToros = new javax.swing.JLabel();
        jftPcjToros = new javax.swing.JFormattedTextField(quanovia.ddr_project.util.FormatFactory.createFormat("Pcj_toros",ddrController.getDDRModel(this)));
        jftPcjToros.setInputVerifier(new MyInputVerifier(ddrController.getDDRModel(this),"Pcj_toros",1));
        jLabelVidaUtilToros = new javax.swing.JLabel();
        // The two radios are created here and joined to buttonGroup1 further down, which makes
        // them mutually exclusive.
        jRadioIA = new javax.swing.JRadioButton();
        jRadioServicioNatural = new javax.swing.JRadioButton();
        jLabelSubTitulo1 = new javax.swing.JLabel();

        // BorderLayout places the title strip at NORTH and the container of input groups at
        // CENTER, so the centre area takes all remaining space.
        setLayout(new java.awt.BorderLayout());

        jPanelTitulos.setMinimumSize(new java.awt.Dimension(743, 23));
        jPanelTitulos.setPreferredSize(new java.awt.Dimension(743, 23));
        jPanelTitulos.setLayout(new java.awt.GridBagLayout());

        jLabelTitulo.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jLabelTitulo.setHorizontalAlignment(SwingConstants.LEFT);
        // One bundle lookup is reused for the title, the subtitle and the subtitle placed inside
        // the input container. A missing key makes getString throw MissingResourceException, and
        // the panel is not built.
        ResourceBundle bundle = ResourceBundle.getBundle("properties/view");
        jLabelTitulo.setText(bundle.getString("YearlyProjection"));
        jLabelTitulo.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        // A fresh GridBagConstraints is created before each add, so settings from one component
        // such as fill, insets or weights never carry over to the next. GridBagLayout keeps its
        // own copy when a component is added.
        java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        // The two title labels split extra horizontal space 0.1 to 0.9, so the subtitle's cell
        // absorbs most of the widening.
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.insets = new java.awt.Insets(2, 10, 2, 10);
        jPanelTitulos.add(jLabelTitulo, gridBagConstraints);

        jLabelSubTitulo.setFont(new java.awt.Font("Tahoma", 3, 14)); // NOI18N
        jLabelSubTitulo.setHorizontalAlignment(SwingConstants.LEFT);
        jLabelSubTitulo.setText(bundle.getString("1_1_title"));
        jLabelSubTitulo.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 10;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.weightx = 0.9;
        gridBagConstraints.insets = new java.awt.Insets(2, 10, 2, 10);
        jPanelTitulos.add(jLabelSubTitulo, gridBagConstraints);

        add(jPanelTitulos, java.awt.BorderLayout.NORTH);

        jPanelContainerIndices.setAlignmentX(0.0F);
        jPanelContainerIndices.setAlignmentY(0.0F);
        jPanelContainerIndices.setLayout(new java.awt.GridBagLayout());

        // Group of herd inputs laid out as a three-column grid. Column 0 holds captions, column 1
        // holds fields and column 2 holds units, for rows 0 to 6. Row 7 holds the warning panel.
        jPVientres.setBorder(javax.swing.BorderFactory.createTitledBorder(javax.swing.BorderFactory.createEtchedBorder(), "Vientres", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Tahoma", 1, 12))); // NOI18N
        jPVientres.setLayout(new java.awt.GridBagLayout());

        // Caption text is the property definition's "captionSimple" entry with a colon appended. A
        // missing entry yields null, which string concatenation renders as "null:".
        jLVientres.setText(((String)ddrController.getDDRModel(this).getApplicationContext().getPropertiesDefinition("Nro_vientres_inicial").get("captionSimple")) + ":");
        jLVientres.setToolTipText("");
        // Clearing the explicit sizes lets each label size itself from its text.
        jLVientres.setMaximumSize(null);
        jLVientres.setMinimumSize(null);
        jLVientres.setPreferredSize(null);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        // GridBagLayout takes the largest weightx in a column, so setting 0.1 on row 0 gives the
        // whole caption column its share of extra width.
        gridBagConstraints.weightx = 0.1;
        jPVientres.add(jLVientres, gridBagConstraints);

        jLPrenez.setText(((String)ddrController.getDDRModel(this).getApplicationContext().getPropertiesDefinition("Pcj_prenez_rodeo").get("captionSimple")) + ":");
        jLPrenez.setToolTipText("");
        jLPrenez.setMaximumSize(null);
        jLPrenez.setMinimumSize(null);
        jLPrenez.setPreferredSize(null);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        jPVientres.add(jLPrenez, gridBagConstraints);

        jLDescarte.setText(((String)ddrController.getDDRModel(this).getApplicationContext().getPropertiesDefinition("Pcj_descarte_rodeo").get("captionSimple")) + ":");
        jLDescarte.setToolTipText("");
        jLDescarte.setMaximumSize(null);
        jLDescarte.setMinimumSize(null);
        jLDescarte.setPreferredSize(null);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        jPVientres.add(jLDescarte, gridBagConstraints);

        jLCuts.setText(((String)ddrController.getDDRModel(this).getApplicationContext().getPropertiesDefinition("Pcj_cuts").get("captionSimple")) + ":");
        jLCuts.setToolTipText("");
        jLCuts.setMaximumSize(null);
        jLCuts.setMinimumSize(null);
        jLCuts.setPreferredSize(null);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        jPVientres.add(jLCuts, gridBagConstraints);

        jLMermaTP.setText(((String)ddrController.getDDRModel(this).getApplicationContext().getPropertiesDefinition("Pcj_mermaTP").get("captionSimple")) + ":");
        jLMermaTP.setToolTipText("");
        jLMermaTP.setMaximumSize(null);
        jLMermaTP.setMinimumSize(null);
        jLMermaTP.setPreferredSize(null);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        jPVientres.add(jLMermaTP, gridBagConstraints);

        jLMermaPS.setText(((String)ddrController.getDDRModel(this).getApplicationContext().getPropertiesDefinition("Pcj_mermaPS").get("captionSimple")) + ":");
        jLMermaPS.setToolTipText("");
        jLMermaPS.setMaximumSize(null);
        jLMermaPS.setMinimumSize(null);
        jLMermaPS.setPreferredSize(null);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        jPVientres.add(jLMermaPS, gridBagConstraints);

        jLMortandadVientres.setText(((String)ddrController.getDDRModel(this).getApplicationContext().getPropertiesDefinition("Pcj_mortandad_vientres").get("captionSimple")) + ":");
        jLMortandadVientres.setToolTipText("");
        jLMortandadVientres.setMaximumSize(null);
        jLMortandadVientres.setMinimumSize(null);
        jLMortandadVientres.setPreferredSize(null);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        jPVientres.add(jLMortandadVientres, gridBagConstraints);

        // Every formatted field follows the same setup: right-aligned text, a tooltip from the
        // property's "description" entry, a fixed 60 by 19 minimum and preferred size, and an
        // initial value of 0. Three listeners follow: Enter, focus and key typed.
        jftVientres.setHorizontalAlignment(javax.swing.JTextField.TRAILING);
        jftVientres.setToolTipText(((String)ddrController.getDDRModel(this).getApplicationContext().getPropertiesDefinition("Nro_vientres_inicial").get("description")));
        jftVientres.setMinimumSize(new java.awt.Dimension(60, 19));
        jftVientres.setPreferredSize(new java.awt.Dimension(60, 19));
        // This starts the field at Integer 0. Real model values arrive later through
        // propertyChange and replace it.
        jftVientres.setValue(0);
        // Pressing Enter fires the action event, which pushes the value to the controller exactly
        // as losing focus does.
        jftVientres.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jftVientresActionPerformed(evt);
            }
        });
        // Focus gain records the current text and selects it. Focus loss commits the text and
        // pushes it to the controller.
        jftVientres.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                jftVientresFocusGained(evt);
            }
            public void focusLost(java.awt.event.FocusEvent evt) {
                jftVientresFocusLost(evt);
            }
        });
        // Filters each typed character through LimitedOnlyLettersAndNumbers before it reaches the
        // field. A second key listener is attached after construction.
        jftVientres.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyTyped(java.awt.event.KeyEvent evt) {
                jftVientresKeyTyped(evt);
            }
        });
        // Field cells get 5-pixel side insets, so the three columns do not touch.
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(2, 5, 2, 5);
        jPVientres.add(jftVientres, gridBagConstraints);

        jftPrenez.setHorizontalAlignment(javax.swing.JTextField.TRAILING);
        jftPrenez.setToolTipText(((String)ddrController.getDDRModel(this).getApplicationContext().getPropertiesDefinition("Pcj_prenez_rodeo").get("description")));
        jftPrenez.setMinimumSize(new java.awt.Dimension(60, 19));
        jftPrenez.setPreferredSize(new java.awt.Dimension(60, 19));
        jftPrenez.setValue(0);
        jftPrenez.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jftPrenezActionPerformed(evt);
            }
        });
        jftPrenez.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                jftPrenezFocusGained(evt);
            }
            public void focusLost(java.awt.event.FocusEvent evt) {
                jftPrenezFocusLost(evt);
            }
        });
        jftPrenez.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyTyped(java.awt.event.KeyEvent evt) {
                jftPrenezKeyTyped(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(2, 5, 2, 5);
        jPVientres.add(jftPrenez, gridBagConstraints);

        jftDescarte.setHorizontalAlignment(javax.swing.JTextField.TRAILING);
        jftDescarte.setToolTipText(((String)ddrController.getDDRModel(this).getApplicationContext().getPropertiesDefinition("Pcj_descarte_rodeo").get("description")));
        jftDescarte.setMinimumSize(new java.awt.Dimension(60, 19));
        jftDescarte.setPreferredSize(new java.awt.Dimension(60, 19));
        jftDescarte.setValue(0);
        jftDescarte.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jftDescarteActionPerformed(evt);
            }
        });
        jftDescarte.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                jftDescarteFocusGained(evt);
            }
            public void focusLost(java.awt.event.FocusEvent evt) {
                jftDescarteFocusLost(evt);
            }
        });
        jftDescarte.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyTyped(java.awt.event.KeyEvent evt) {
                jftDescarteKeyTyped(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(2, 5, 2, 5);
        jPVientres.add(jftDescarte, gridBagConstraints);

        jftCUTs.setHorizontalAlignment(javax.swing.JTextField.TRAILING);
        jftCUTs.setToolTipText(((String)ddrController.getDDRModel(this).getApplicationContext().getPropertiesDefinition("Pcj_cuts").get("description")));
        jftCUTs.setMinimumSize(new java.awt.Dimension(60, 19));
        jftCUTs.setPreferredSize(new java.awt.Dimension(60, 19));
        jftCUTs.setValue(0);
        jftCUTs.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jftCUTsActionPerformed(evt);
            }
        });
        jftCUTs.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                jftCUTsFocusGained(evt);
            }
            public void focusLost(java.awt.event.FocusEvent evt) {
                jftCUTsFocusLost(evt);
            }
        });
        jftCUTs.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyTyped(java.awt.event.KeyEvent evt) {
                jftCUTsKeyTyped(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(2, 5, 2, 5);
        jPVientres.add(jftCUTs, gridBagConstraints);

        jftMermaTP.setHorizontalAlignment(javax.swing.JTextField.TRAILING);
        jftMermaTP.setToolTipText(((String)ddrController.getDDRModel(this).getApplicationContext().getPropertiesDefinition("Pcj_mermaTP").get("description")));
        jftMermaTP.setMinimumSize(new java.awt.Dimension(60, 19));
        jftMermaTP.setPreferredSize(new java.awt.Dimension(60, 19));
        jftMermaTP.setValue(0);
        jftMermaTP.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jftMermaTPActionPerformed(evt);
            }
        });
        jftMermaTP.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                jftMermaTPFocusGained(evt);
            }
            public void focusLost(java.awt.event.FocusEvent evt) {
                jftMermaTPFocusLost(evt);
            }
        });
        jftMermaTP.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyTyped(java.awt.event.KeyEvent evt) {
                jftMermaTPKeyTyped(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(2, 5, 2, 5);
        jPVientres.add(jftMermaTP, gridBagConstraints);

        jftMermaPS.setHorizontalAlignment(javax.swing.JTextField.TRAILING);
        jftMermaPS.setToolTipText(((String)ddrController.getDDRModel(this).getApplicationContext().getPropertiesDefinition("Pcj_mermaPS").get("description")));
        jftMermaPS.setMinimumSize(new java.awt.Dimension(60, 19));
        jftMermaPS.setPreferredSize(new java.awt.Dimension(60, 19));
        jftMermaPS.setValue(0);
        jftMermaPS.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jftMermaPSActionPerformed(evt);
            }
        });
        jftMermaPS.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                jftMermaPSFocusGained(evt);
            }
            public void focusLost(java.awt.event.FocusEvent evt) {
                jftMermaPSFocusLost(evt);
            }
        });
        jftMermaPS.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyTyped(java.awt.event.KeyEvent evt) {
                jftMermaPSKeyTyped(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(2, 5, 2, 5);
        jPVientres.add(jftMermaPS, gridBagConstraints);

        jftMortandad.setHorizontalAlignment(javax.swing.JTextField.TRAILING);
        jftMortandad.setToolTipText(((String)ddrController.getDDRModel(this).getApplicationContext().getPropertiesDefinition("Pcj_mortandad_vientres").get("description")));
        jftMortandad.setMinimumSize(new java.awt.Dimension(60, 19));
        jftMortandad.setPreferredSize(new java.awt.Dimension(60, 19));
        jftMortandad.setValue(0);
        jftMortandad.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jftMortandadActionPerformed(evt);
            }
        });
        jftMortandad.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                jftMortandadFocusGained(evt);
            }
            public void focusLost(java.awt.event.FocusEvent evt) {
                jftMortandadFocusLost(evt);
            }
        });
        jftMortandad.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyTyped(java.awt.event.KeyEvent evt) {
                jftMortandadKeyTyped(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(2, 5, 2, 5);
        jPVientres.add(jftMortandad, gridBagConstraints);

        // Unit labels show the property's "unit" entry in brackets in a smaller font. For example,
        // a unit of "%" appears as "[%]".
        jLabelUnitMortandad.setFont(new java.awt.Font("Tahoma", 0, 10)); // NOI18N
        jLabelUnitMortandad.setText("[" + ((String)ddrController.getDDRModel(this).getApplicationContext().getPropertiesDefinition("Pcj_mortandad_vientres").get("unit")) + "]");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        jPVientres.add(jLabelUnitMortandad, gridBagConstraints);

        jLabelUnitMermaPS.setFont(new java.awt.Font("Tahoma", 0, 10)); // NOI18N
        jLabelUnitMermaPS.setText("[" + ((String)ddrController.getDDRModel(this).getApplicationContext().getPropertiesDefinition("Pcj_mermaPS").get("unit")) + "]");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        jPVientres.add(jLabelUnitMermaPS, gridBagConstraints);

        jLabelUnitVientres.setFont(new java.awt.Font("Tahoma", 0, 10)); // NOI18N
        jLabelUnitVientres.setText("[" + ((String)ddrController.getDDRModel(this).getApplicationContext().getPropertiesDefinition("Nro_vientres_inicial").get("unit")) + "]");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        // Weight on the unit column of row 0 sets the weight of the whole column, as it does for
        // the caption column.
        gridBagConstraints.weightx = 0.1;
        jPVientres.add(jLabelUnitVientres, gridBagConstraints);

        jLabelUnitPrenez.setFont(new java.awt.Font("Tahoma", 0, 10)); // NOI18N
        jLabelUnitPrenez.setText("[" + ((String)ddrController.getDDRModel(this).getApplicationContext().getPropertiesDefinition("Pcj_prenez_rodeo").get("unit")) + "]");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        jPVientres.add(jLabelUnitPrenez, gridBagConstraints);

        jLabelUnitCUTs.setFont(new java.awt.Font("Tahoma", 0, 10)); // NOI18N
        jLabelUnitCUTs.setText("[" + ((String)ddrController.getDDRModel(this).getApplicationContext().getPropertiesDefinition("Pcj_cuts").get("unit")) + "]");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        jPVientres.add(jLabelUnitCUTs, gridBagConstraints);

        jLabelUnitDescarte.setFont(new java.awt.Font("Tahoma", 0, 10)); // NOI18N
        jLabelUnitDescarte.setText("[" + ((String)ddrController.getDDRModel(this).getApplicationContext().getPropertiesDefinition("Pcj_descarte_rodeo").get("unit")) + "]");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        jPVientres.add(jLabelUnitDescarte, gridBagConstraints);

        jLabelUnitMermaTP.setFont(new java.awt.Font("Tahoma", 0, 10)); // NOI18N
        jLabelUnitMermaTP.setText("[" + ((String)ddrController.getDDRModel(this).getApplicationContext().getPropertiesDefinition("Pcj_mermaTP").get("unit")) + "]");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        jPVientres.add(jLabelUnitMermaTP, gridBagConstraints);

        // This panel holds two stacked red labels. Together they form one warning sentence split
        // over two lines.
        jPanelStableCircuit.setLayout(new java.awt.GridBagLayout());

        jLabelStableCircuit.setBackground(new java.awt.Color(255, 255, 255));
        jLabelStableCircuit.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        jLabelStableCircuit.setForeground(new java.awt.Color(153, 0, 0));
        jLabelStableCircuit.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelStableCircuit.setText("Importante: la tasa de vacas CUT no");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.insets = new java.awt.Insets(5, 0, 0, 0);
        jPanelStableCircuit.add(jLabelStableCircuit, gridBagConstraints);

        jLabelStableCircuit2.setBackground(new java.awt.Color(255, 255, 255));
        jLabelStableCircuit2.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        jLabelStableCircuit2.setForeground(new java.awt.Color(153, 0, 51));
        jLabelStableCircuit2.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelStableCircuit2.setText("permite estabilizar el circuito anual");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        jPanelStableCircuit.add(jLabelStableCircuit2, gridBagConstraints);

        // The warning spans all three columns below the last input row. Hiding it with setVisible
        // lets the layout reclaim its space.
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.gridwidth = 3;
        jPVientres.add(jPanelStableCircuit, gridBagConstraints);

        // The herd group occupies cell (0,1) of the container with weighty 0.6. The CUT group
        // below it has weighty 0.3, so extra height goes mostly to the herd group.
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.weightx = 0.5;
        gridBagConstraints.weighty = 0.6;
        jPanelContainerIndices.add(jPVientres, gridBagConstraints);

        // Group for two rates, with the same caption, field and unit columns. Unlike the herd
        // group, its field cells set no fill, so the fields keep their preferred width.
        jPCuts.setBorder(javax.swing.BorderFactory.createTitledBorder(javax.swing.BorderFactory.createEtchedBorder(), "Vacas CUT", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Tahoma", 1, 12))); // NOI18N
        jPCuts.setLayout(new java.awt.GridBagLayout());

        jftMermaTD.setHorizontalAlignment(javax.swing.JTextField.TRAILING);
        jftMermaTD.setToolTipText(((String)ddrController.getDDRModel(this).getApplicationContext().getPropertiesDefinition("Pcj_mermaTD").get("description")));
        jftMermaTD.setMinimumSize(new java.awt.Dimension(60, 19));
        jftMermaTD.setPreferredSize(new java.awt.Dimension(60, 19));
        jftMermaTD.setValue(0);
        jftMermaTD.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jftMermaTDActionPerformed(evt);
            }
        });
        jftMermaTD.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                jftMermaTDFocusGained(evt);
            }
            public void focusLost(java.awt.event.FocusEvent evt) {
                jftMermaTDFocusLost(evt);
            }
        });
        jftMermaTD.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyTyped(java.awt.event.KeyEvent evt) {
                jftMermaTDKeyTyped(evt);
            }
        });
        // The CUT fields use no fill or anchor. They stay centred in their cell at the 60-pixel
        // width.
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.insets = new java.awt.Insets(2, 5, 2, 5);
        jPCuts.add(jftMermaTD, gridBagConstraints);

        jLabelUnitMermaTD.setFont(new java.awt.Font("Tahoma", 0, 10)); // NOI18N
        jLabelUnitMermaTD.setText("[" + ((String)ddrController.getDDRModel(this).getApplicationContext().getPropertiesDefinition("Pcj_mermaTD").get("unit")) + "]");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.weightx = 0.1;
        jPCuts.add(jLabelUnitMermaTD, gridBagConstraints);

        jLMermaTD.setText(((String)ddrController.getDDRModel(this).getApplicationContext().getPropertiesDefinition("Pcj_mermaTD").get("captionSimple")) + ":");
        jLMermaTD.setToolTipText("");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.weightx = 0.1;
        jPCuts.add(jLMermaTD, gridBagConstraints);

        jLMortandadCUTs.setText(((String)ddrController.getDDRModel(this).getApplicationContext().getPropertiesDefinition("Pcj_mortandad_cuts").get("captionSimple")) + ":");
        jLMortandadCUTs.setToolTipText("");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        jPCuts.add(jLMortandadCUTs, gridBagConstraints);

        jftMortandadCUTs.setHorizontalAlignment(javax.swing.JTextField.TRAILING);
        jftMortandadCUTs.setToolTipText(((String)ddrController.getDDRModel(this).getApplicationContext().getPropertiesDefinition("Pcj_mortandad_cuts").get("description")));
        jftMortandadCUTs.setMinimumSize(new java.awt.Dimension(60, 19));
        jftMortandadCUTs.setPreferredSize(new java.awt.Dimension(60, 19));
        jftMortandadCUTs.setValue(0);
        jftMortandadCUTs.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jftMortandadCUTsActionPerformed(evt);
            }
        });
        jftMortandadCUTs.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                jftMortandadCUTsFocusGained(evt);
            }
            public void focusLost(java.awt.event.FocusEvent evt) {
                jftMortandadCUTsFocusLost(evt);
            }
        });
        jftMortandadCUTs.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyTyped(java.awt.event.KeyEvent evt) {
                jftMortandadCUTsKeyTyped(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.insets = new java.awt.Insets(2, 5, 2, 5);
        jPCuts.add(jftMortandadCUTs, gridBagConstraints);

        jLabelUnitMortandadCUTs.setFont(new java.awt.Font("Tahoma", 0, 10)); // NOI18N
        jLabelUnitMortandadCUTs.setText("[" + ((String)ddrController.getDDRModel(this).getApplicationContext().getPropertiesDefinition("Pcj_mortandad_cuts").get("unit")) + "]");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        jPCuts.add(jLabelUnitMortandadCUTs, gridBagConstraints);

        // The CUT group takes cell (0,2) in the left column.
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.weightx = 0.5;
        gridBagConstraints.weighty = 0.3;
        jPanelContainerIndices.add(jPCuts, gridBagConstraints);

        // Group holding two rates, the own-replacement check box and the nested replacement panel.
        // The mortality-SD row sits above the female-birth probability row.
        jPTerneros.setBorder(javax.swing.BorderFactory.createTitledBorder(javax.swing.BorderFactory.createEtchedBorder(), "Terneros", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Tahoma", 1, 12))); // NOI18N
        jPTerneros.setLayout(new java.awt.GridBagLayout());

        jftProbHembras.setHorizontalAlignment(javax.swing.JTextField.TRAILING);
        jftProbHembras.setToolTipText(((String)ddrController.getDDRModel(this).getApplicationContext().getPropertiesDefinition("Pcj_nacimiento_hembras").get("description")));
        jftProbHembras.setMinimumSize(new java.awt.Dimension(60, 19));
        jftProbHembras.setPreferredSize(new java.awt.Dimension(60, 19));
        jftProbHembras.setValue(0);
        jftProbHembras.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jftProbHembrasActionPerformed(evt);
            }
        });
        jftProbHembras.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                jftProbHembrasFocusGained(evt);
            }
            public void focusLost(java.awt.event.FocusEvent evt) {
                jftProbHembrasFocusLost(evt);
            }
        });
        jftProbHembras.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyTyped(java.awt.event.KeyEvent evt) {
                jftProbHembrasKeyTyped(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.insets = new java.awt.Insets(2, 5, 2, 5);
        jPTerneros.add(jftProbHembras, gridBagConstraints);

        jftMermaSD.setHorizontalAlignment(javax.swing.JTextField.TRAILING);
        jftMermaSD.setToolTipText(((String)ddrController.getDDRModel(this).getApplicationContext().getPropertiesDefinition("Pcj_mermaSD").get("description")));
        jftMermaSD.setMinimumSize(new java.awt.Dimension(60, 19));
        jftMermaSD.setPreferredSize(new java.awt.Dimension(60, 19));
        jftMermaSD.setValue(0);
        jftMermaSD.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jftMermaSDActionPerformed(evt);
            }
        });
        jftMermaSD.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                jftMermaSDFocusGained(evt);
            }
            public void focusLost(java.awt.event.FocusEvent evt) {
                jftMermaSDFocusLost(evt);
            }
        });
        jftMermaSD.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyTyped(java.awt.event.KeyEvent evt) {
                jftMermaSDKeyTyped(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.insets = new java.awt.Insets(2, 5, 2, 5);
        jPTerneros.add(jftMermaSD, gridBagConstraints);

        jLabelUnitMermaSD.setFont(new java.awt.Font("Tahoma", 0, 10)); // NOI18N
        jLabelUnitMermaSD.setText("[" + ((String)ddrController.getDDRModel(this).getApplicationContext().getPropertiesDefinition("Pcj_mermaSD").get("unit")) + "]");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.weightx = 0.1;
        jPTerneros.add(jLabelUnitMermaSD, gridBagConstraints);

        jLabelUnitProbHembras.setFont(new java.awt.Font("Tahoma", 0, 10)); // NOI18N
        jLabelUnitProbHembras.setText("[" + ((String)ddrController.getDDRModel(this).getApplicationContext().getPropertiesDefinition("Pcj_nacimiento_hembras").get("unit")) + "]");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        jPTerneros.add(jLabelUnitProbHembras, gridBagConstraints);

        jLProbHembras.setText(((String)ddrController.getDDRModel(this).getApplicationContext().getPropertiesDefinition("Pcj_nacimiento_hembras").get("captionSimple")) + ":");
        jLProbHembras.setToolTipText("");
        jLProbHembras.setMaximumSize(null);
        jLProbHembras.setMinimumSize(null);
        jLProbHembras.setPreferredSize(null);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        jPTerneros.add(jLProbHembras, gridBagConstraints);

        jLMermaSD.setText(((String)ddrController.getDDRModel(this).getApplicationContext().getPropertiesDefinition("Pcj_mermaSD").get("captionSimple")) + ":");
        jLMermaSD.setToolTipText("");
        jLMermaSD.setMaximumSize(null);
        jLMermaSD.setMinimumSize(null);
        jLMermaSD.setPreferredSize(null);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.weightx = 0.1;
        jPTerneros.add(jLMermaSD, gridBagConstraints);

        // The check box label is fixed text. The tooltip comes from key "bol_rep_propia" in the
        // "inputs.noSensitiveProperties" bundle and is cast to String.
        jCheckReposicionPropia.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        jCheckReposicionPropia.setText("Utiliza reposición propia");
        jCheckReposicionPropia.setToolTipText(((String)ResourceBundle.getBundle("inputs.noSensitiveProperties").getObject("bol_rep_propia")));
        // A user click goes through jCheckReposicionPropiaActionPerformed. Programmatic
        // setSelected calls do not.
        jCheckReposicionPropia.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jCheckReposicionPropiaActionPerformed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        jPTerneros.add(jCheckReposicionPropia, gridBagConstraints);

        // Inner panel whose children are toggled together by Panel.setEnableChildrens when the
        // own-replacement flag changes.
        jPanelRepPropia.setLayout(new java.awt.GridBagLayout());

        jLabelUnitDescartePreServ.setFont(new java.awt.Font("Tahoma", 0, 10)); // NOI18N
        jLabelUnitDescartePreServ.setText("[" + ((String)ddrController.getDDRModel(this).getApplicationContext().getPropertiesDefinition("Pcj_descarte_preservicio").get("unit")) + "]");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        jPanelRepPropia.add(jLabelUnitDescartePreServ, gridBagConstraints);

        jftDescartePreServ.setHorizontalAlignment(javax.swing.JTextField.TRAILING);
        jftDescartePreServ.setToolTipText(((String)ddrController.getDDRModel(this).getApplicationContext().getPropertiesDefinition("Pcj_descarte_preservicio").get("description")));
        jftDescartePreServ.setMinimumSize(new java.awt.Dimension(60, 19));
        jftDescartePreServ.setPreferredSize(new java.awt.Dimension(60, 19));
        jftDescartePreServ.setValue(0);
        jftDescartePreServ.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jftDescartePreServActionPerformed(evt);
            }
        });
        jftDescartePreServ.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                jftDescartePreServFocusGained(evt);
            }
            public void focusLost(java.awt.event.FocusEvent evt) {
                jftDescartePreServFocusLost(evt);
            }
        });
        jftDescartePreServ.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyTyped(java.awt.event.KeyEvent evt) {
                jftDescartePreServKeyTyped(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.insets = new java.awt.Insets(2, 5, 2, 5);
        jPanelRepPropia.add(jftDescartePreServ, gridBagConstraints);

        jLDescartePreServ.setText(((String)ddrController.getDDRModel(this).getApplicationContext().getPropertiesDefinition("Pcj_descarte_preservicio").get("captionSimple")) + ":");
        jLDescartePreServ.setToolTipText("");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        jPanelRepPropia.add(jLDescartePreServ, gridBagConstraints);

        jLMortandadVaq.setText(((String)ddrController.getDDRModel(this).getApplicationContext().getPropertiesDefinition("Pcj_mortandad_vaquillonas").get("captionSimple")) + ":");
        jLMortandadVaq.setToolTipText("");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.weightx = 0.1;
        jPanelRepPropia.add(jLMortandadVaq, gridBagConstraints);

        jftMortandadVaq.setHorizontalAlignment(javax.swing.JTextField.TRAILING);
        jftMortandadVaq.setToolTipText(((String)ddrController.getDDRModel(this).getApplicationContext().getPropertiesDefinition("Pcj_mortandad_vaquillonas").get("description")));
        jftMortandadVaq.setMinimumSize(new java.awt.Dimension(60, 19));
        jftMortandadVaq.setPreferredSize(new java.awt.Dimension(60, 19));
        jftMortandadVaq.setValue(0);
        jftMortandadVaq.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jftMortandadVaqActionPerformed(evt);
            }
        });
        jftMortandadVaq.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                jftMortandadVaqFocusGained(evt);
            }
            public void focusLost(java.awt.event.FocusEvent evt) {
                jftMortandadVaqFocusLost(evt);
            }
        });
        jftMortandadVaq.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyTyped(java.awt.event.KeyEvent evt) {
                jftMortandadVaqKeyTyped(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.insets = new java.awt.Insets(2, 5, 2, 5);
        jPanelRepPropia.add(jftMortandadVaq, gridBagConstraints);

        jLabelUnitMortandadVaq.setFont(new java.awt.Font("Tahoma", 0, 10)); // NOI18N
        jLabelUnitMortandadVaq.setText("[" + ((String)ddrController.getDDRModel(this).getApplicationContext().getPropertiesDefinition("Pcj_mortandad_vaquillonas").get("unit")) + "]");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.weightx = 0.1;
        jPanelRepPropia.add(jLabelUnitMortandadVaq, gridBagConstraints);

        // The replacement panel sits on row 3, spans four columns and is indented 20 pixels, so
        // its fields read as subordinate to the check box above.
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 20, 0, 0);
        jPTerneros.add(jPanelRepPropia, gridBagConstraints);

        // The calf group takes cell (1,1), to the right of the herd group.
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.weightx = 0.5;
        jPanelContainerIndices.add(jPTerneros, gridBagConstraints);

        // Group holding the two service-mode radios above the nested bull panel.
        jPToros.setBorder(javax.swing.BorderFactory.createTitledBorder(javax.swing.BorderFactory.createEtchedBorder(), "Toros", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Tahoma", 1, 12))); // NOI18N
        jPToros.setLayout(new java.awt.GridBagLayout());

        jPanelUsaToros.setLayout(new java.awt.GridBagLayout());

        jftVidaUtilToros.setHorizontalAlignment(javax.swing.JTextField.TRAILING);
        jftVidaUtilToros.setToolTipText(((String)ddrController.getDDRModel(this).getApplicationContext().getPropertiesDefinition("Vida_util_toros").get("description")));
        jftVidaUtilToros.setMinimumSize(new java.awt.Dimension(60, 19));
        jftVidaUtilToros.setPreferredSize(new java.awt.Dimension(60, 19));
        jftVidaUtilToros.setValue(0);
        jftVidaUtilToros.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jftVidaUtilTorosActionPerformed(evt);
            }
        });
        // The focus-gained handler here has a doubled name. Generated listener methods must keep
        // exactly the names of the handler methods further down for this to compile.
        jftVidaUtilToros.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                jftVidaUtilTorosjftVidaUtilTorosFocusGained(evt);
            }

            @Override
            public void focusLost(java.awt.event.FocusEvent evt) {
                jftVidaUtilTorosFocusLost(evt);
            }
        });
        jftVidaUtilToros.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyTyped(java.awt.event.KeyEvent evt) {
                jftVidaUtilTorosKeyTyped(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(2, 5, 2, 5);
        jPanelUsaToros.add(jftVidaUtilToros, gridBagConstraints);

        jLabelUnitPcjToros.setFont(new java.awt.Font("Tahoma", 0, 10)); // NOI18N
        jLabelUnitPcjToros.setText("[" + ((String)ddrController.getDDRModel(this).getApplicationContext().getPropertiesDefinition("Pcj_toros").get("unit")) + "]");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.weightx = 0.1;
        jPanelUsaToros.add(jLabelUnitPcjToros, gridBagConstraints);

        jLabelUnitVidaUtilToros.setFont(new java.awt.Font("Tahoma", 0, 10)); // NOI18N
        jLabelUnitVidaUtilToros.setText("[" + ((String)ddrController.getDDRModel(this).getApplicationContext().getPropertiesDefinition("Vida_util_toros").get("unit")) + "]");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        jPanelUsaToros.add(jLabelUnitVidaUtilToros, gridBagConstraints);

        jLabelPcjToros.setText(((String)ddrController.getDDRModel(this).getApplicationContext().getPropertiesDefinition("Pcj_toros").get("captionSimple")) + ":");
        jLabelPcjToros.setToolTipText("");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.weightx = 0.1;
        jPanelUsaToros.add(jLabelPcjToros, gridBagConstraints);

        jftPcjToros.setHorizontalAlignment(javax.swing.JTextField.TRAILING);
        jftPcjToros.setToolTipText(((String)ddrController.getDDRModel(this).getApplicationContext().getPropertiesDefinition("Pcj_toros").get("description")));
        jftPcjToros.setMinimumSize(new java.awt.Dimension(60, 19));
        jftPcjToros.setPreferredSize(new java.awt.Dimension(60, 19));
        jftPcjToros.setValue(0);
        jftPcjToros.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jftPcjTorosActionPerformed(evt);
            }
        });
        jftPcjToros.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                jftPcjTorosjftPcjTorosFocusGained(evt);
            }

            @Override
            public void focusLost(java.awt.event.FocusEvent evt) {
                jftPcjTorosFocusLost(evt);
            }
        });
        jftPcjToros.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyTyped(java.awt.event.KeyEvent evt) {
                jftPcjTorosKeyTyped(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(2, 5, 2, 5);
        jPanelUsaToros.add(jftPcjToros, gridBagConstraints);

        jLabelVidaUtilToros.setText(((String)ddrController.getDDRModel(this).getApplicationContext().getPropertiesDefinition("Vida_util_toros").get("captionSimple")) + ":");
        jLabelVidaUtilToros.setToolTipText("");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        jPanelUsaToros.add(jLabelVidaUtilToros, gridBagConstraints);

        // GridBagConstraints.REMAINDER makes the bull panel fill the rest of its row. It is
        // indented 20 pixels under the two radios.
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = java.awt.GridBagConstraints.REMAINDER;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 20, 0, 0);
        jPToros.add(jPanelUsaToros, gridBagConstraints);

        // Joining buttonGroup1 makes the IA radio and the natural-service radio mutually
        // exclusive.
        buttonGroup1.add(jRadioIA);
        jRadioIA.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        jRadioIA.setText("Inseminizaci\u00f3n Artificial (IA)");
        // The radio tooltips come from keys "bol_no_usa_toros" and "bol_usa_toros" in the same
        // bundle as the check box tooltip.
        jRadioIA.setToolTipText(((String)ResourceBundle.getBundle("inputs.noSensitiveProperties").getObject("bol_no_usa_toros")));
        jRadioIA.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jRadioIAActionPerformed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        jPToros.add(jRadioIA, gridBagConstraints);

        buttonGroup1.add(jRadioServicioNatural);
        jRadioServicioNatural.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        // Natural service is selected at build time. The controller's "usa toros" event later
        // overrides this.
        jRadioServicioNatural.setSelected(true);
        jRadioServicioNatural.setToolTipText(((String)ResourceBundle.getBundle("inputs.noSensitiveProperties").getObject("bol_usa_toros")));
        // setLabel sets the button text just as setText does.
        jRadioServicioNatural.setLabel("Servicio Natural/IA y repaso de toros");
        jRadioServicioNatural.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jRadioServicioNaturalActionPerformed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 0.1;
        jPToros.add(jRadioServicioNatural, gridBagConstraints);

        // The bull group takes cell (1,2), under the calf group.
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.weightx = 0.5;
        jPanelContainerIndices.add(jPToros, gridBagConstraints);

        jLabelSubTitulo1.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jLabelSubTitulo1.setForeground(SystemColor.activeCaption);
        jLabelSubTitulo1.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelSubTitulo1.setText(bundle.getString("1_1_subtitle"));
        jLabelSubTitulo1.setHorizontalTextPosition(SwingConstants.CENTER);
        gridBagConstraints = new java.awt.GridBagConstraints();
        // This label has no explicit gridx or gridy. GridBagLayout places it by its relative
        // rules, with weighty 0.1 of the vertical share.
        gridBagConstraints.gridwidth = java.awt.GridBagConstraints.RELATIVE;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.weighty = 0.1;
        gridBagConstraints.insets = new java.awt.Insets(5, 10, 5, 5);
        jPanelContainerIndices.add(jLabelSubTitulo1, gridBagConstraints);

        // Only this container is captured for the report image. The title strip at NORTH is passed
        // to the report as text instead.
        add(jPanelContainerIndices, java.awt.BorderLayout.CENTER);
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Enter and focus loss both route through newIntegerValue with the controller method name. For
     * example, typing 120 and pressing Tab ends in changeCantNumeroVientres(120) when the verifier
     * accepts it.
     */
    private void jftVientresActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jftVientresActionPerformed
        newIntegerValue(jftVientres, "changeCantNumeroVientres");
    }//GEN-LAST:event_jftVientresActionPerformed

    /**
     * The event source is always the formatted field that registered this listener, so the cast
     * holds.
     */
    private void jftVientresFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jftVientresFocusGained
        onFocusGain((JFormattedTextField) evt.getSource());
    }//GEN-LAST:event_jftVientresFocusGained

    private void jftVientresFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jftVientresFocusLost
        newIntegerValue(jftVientres, "changeCantNumeroVientres");
    }//GEN-LAST:event_jftVientresFocusLost

    /**
     * Percentage-type fields use newDecimalValue, which looks up a setter taking double. Here that
     * is changeTasaPreniez(double) on the controller.
     */
    private void jftPrenezActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jftPrenezActionPerformed
        newDecimalValue(jftPrenez, "changeTasaPreniez");
    }//GEN-LAST:event_jftPrenezActionPerformed

    private void jftPrenezFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jftPrenezFocusGained
        onFocusGain((JFormattedTextField) evt.getSource());
    }//GEN-LAST:event_jftPrenezFocusGained

    private void jftPrenezFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jftPrenezFocusLost
        newDecimalValue(jftPrenez, "changeTasaPreniez");
    }//GEN-LAST:event_jftPrenezFocusLost

    private void jftDescarteActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jftDescarteActionPerformed
        newDecimalValue(jftDescarte, "changeTasaDescarte");
    }//GEN-LAST:event_jftDescarteActionPerformed

    private void jftDescarteFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jftDescarteFocusGained
        onFocusGain((JFormattedTextField) evt.getSource());
    }//GEN-LAST:event_jftDescarteFocusGained

    private void jftDescarteFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jftDescarteFocusLost
        newDecimalValue(jftDescarte, "changeTasaDescarte");
    }//GEN-LAST:event_jftDescarteFocusLost

    private void jftCUTsActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jftCUTsActionPerformed
        newDecimalValue(jftCUTs, "changeTasaCut");
    }//GEN-LAST:event_jftCUTsActionPerformed

    private void jftCUTsFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jftCUTsFocusGained
        onFocusGain((JFormattedTextField) evt.getSource());
    }//GEN-LAST:event_jftCUTsFocusGained

    private void jftCUTsFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jftCUTsFocusLost
        newDecimalValue(jftCUTs, "changeTasaCut");
    }//GEN-LAST:event_jftCUTsFocusLost

    private void jftMermaTPActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jftMermaTPActionPerformed
        newDecimalValue(jftMermaTP, "changeMermaTP");
    }//GEN-LAST:event_jftMermaTPActionPerformed

    private void jftMermaTPFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jftMermaTPFocusGained
        onFocusGain((JFormattedTextField) evt.getSource());
    }//GEN-LAST:event_jftMermaTPFocusGained

    private void jftMermaTPFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jftMermaTPFocusLost
        newDecimalValue(jftMermaTP, "changeMermaTP");
    }//GEN-LAST:event_jftMermaTPFocusLost

    private void jftMermaPSActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jftMermaPSActionPerformed
        newDecimalValue(jftMermaPS, "changeMermaPS");
    }//GEN-LAST:event_jftMermaPSActionPerformed

    private void jftMermaPSFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jftMermaPSFocusGained
        onFocusGain((JFormattedTextField) evt.getSource());
    }//GEN-LAST:event_jftMermaPSFocusGained

    private void jftMermaPSFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jftMermaPSFocusLost
        newDecimalValue(jftMermaPS, "changeMermaPS");
    }//GEN-LAST:event_jftMermaPSFocusLost

    private void jftMortandadActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jftMortandadActionPerformed
        newDecimalValue(jftMortandad, "changeMortandad");
    }//GEN-LAST:event_jftMortandadActionPerformed

    private void jftMortandadFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jftMortandadFocusGained
        onFocusGain((JFormattedTextField) evt.getSource());
    }//GEN-LAST:event_jftMortandadFocusGained

    private void jftMortandadFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jftMortandadFocusLost
        newDecimalValue(jftMortandad, "changeMortandad");

    }//GEN-LAST:event_jftMortandadFocusLost

    /**
     * The controller setter name here, changeMermaTDCutCow, differs from the "MermaTD" event that
     * writes this field back. Both names must stay in step with the controller for the round trip
     * to work.
     */
    private void jftMermaTDActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jftMermaTDActionPerformed
        newDecimalValue(jftMermaTD, "changeMermaTDCutCow");

    }//GEN-LAST:event_jftMermaTDActionPerformed

    private void jftMermaTDFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jftMermaTDFocusGained
        onFocusGain((JFormattedTextField) evt.getSource());
    }//GEN-LAST:event_jftMermaTDFocusGained

    private void jftMermaTDFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jftMermaTDFocusLost
        newDecimalValue(jftMermaTD, "changeMermaTDCutCow");
    }//GEN-LAST:event_jftMermaTDFocusLost

    private void jftMortandadCUTsActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jftMortandadCUTsActionPerformed
        newDecimalValue(jftMortandadCUTs, "changeMortandadCutCow");
    }//GEN-LAST:event_jftMortandadCUTsActionPerformed

    private void jftMortandadCUTsFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jftMortandadCUTsFocusGained
        onFocusGain((JFormattedTextField) evt.getSource());
    }//GEN-LAST:event_jftMortandadCUTsFocusGained

    private void jftMortandadCUTsFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jftMortandadCUTsFocusLost
        newDecimalValue(jftMortandadCUTs, "changeMortandadCutCow");
    }//GEN-LAST:event_jftMortandadCUTsFocusLost

    /**
     * Pushes the female-birth probability as a double through changeProbabilityHeiferCalfSex.
     */
    private void jftProbHembrasActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jftProbHembrasActionPerformed
        newDecimalValue(jftProbHembras, "changeProbabilityHeiferCalfSex");
    }//GEN-LAST:event_jftProbHembrasActionPerformed

    private void jftProbHembrasFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jftProbHembrasFocusGained
        onFocusGain((JFormattedTextField) evt.getSource());
    }//GEN-LAST:event_jftProbHembrasFocusGained

    private void jftProbHembrasFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jftProbHembrasFocusLost
        newDecimalValue(jftProbHembras, "changeProbabilityHeiferCalfSex");
    }//GEN-LAST:event_jftProbHembrasFocusLost

    private void jftMermaSDActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jftMermaSDActionPerformed
        newDecimalValue(jftMermaSD, "changeMermaSD");
    }//GEN-LAST:event_jftMermaSDActionPerformed

    private void jftMermaSDFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jftMermaSDFocusGained
        onFocusGain((JFormattedTextField) evt.getSource());
    }//GEN-LAST:event_jftMermaSDFocusGained

    private void jftMermaSDFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jftMermaSDFocusLost
        newDecimalValue(jftMermaSD, "changeMermaSD");
    }//GEN-LAST:event_jftMermaSDFocusLost

    /**
     * Tells the controller the new state first. When the box is checked, both inner fields are
     * also pushed, so the model gets whatever they currently show even if they were never edited
     * while disabled.
     */
    private void jCheckReposicionPropiaActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jCheckReposicionPropiaActionPerformed
        ddrController.changeUseOwnReposition(jCheckReposicionPropia.isSelected());
        if (jCheckReposicionPropia.isSelected()) {
            // The two pushes run in a fixed order: heifer mortality, then pre-service discard.
            // Each one is skipped individually if its verifier reports the text out of range.
            newDecimalValue(jftMortandadVaq, "changeMortandadHeifer");
            newDecimalValue(jftDescartePreServ, "changeDescatePreservicio");
        } else if (jftMortandadVaq.hasFocus() || jftDescartePreServ.hasFocus()) {
            this.jCheckReposicionPropia.setSelected(true);
            // The second controller call undoes the false sent a few lines above, so the
            // controller ends with the flag set.
            ddrController.changeUseOwnReposition(this.jCheckReposicionPropia.isSelected());
            JOptionPane.showMessageDialog(this, FORMAT_ERROR, "Error", JOptionPane.ERROR_MESSAGE);
        }
    }//GEN-LAST:event_jCheckReposicionPropiaActionPerformed

    /**
     * The controller method name "changeDescatePreservicio" is looked up by exact spelling through
     * reflection. Any spelling change on either side produces NoSuchMethodException, which is only
     * logged.
     */
    private void jftDescartePreServActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jftDescartePreServActionPerformed
        newDecimalValue(jftDescartePreServ, "changeDescatePreservicio");
    }//GEN-LAST:event_jftDescartePreServActionPerformed

    private void jftDescartePreServFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jftDescartePreServFocusGained
        onFocusGain((JFormattedTextField) evt.getSource());
    }//GEN-LAST:event_jftDescartePreServFocusGained

    private void jftDescartePreServFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jftDescartePreServFocusLost
        newDecimalValue(jftDescartePreServ, "changeDescatePreservicio");
    }//GEN-LAST:event_jftDescartePreServFocusLost

    private void jftMortandadVaqActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jftMortandadVaqActionPerformed
        newDecimalValue(jftMortandadVaq, "changeMortandadHeifer");
    }//GEN-LAST:event_jftMortandadVaqActionPerformed

    private void jftMortandadVaqFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jftMortandadVaqFocusGained
        onFocusGain((JFormattedTextField) evt.getSource());
    }//GEN-LAST:event_jftMortandadVaqFocusGained

    private void jftMortandadVaqFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jftMortandadVaqFocusLost
        newDecimalValue(jftMortandadVaq, "changeMortandadHeifer");
    }//GEN-LAST:event_jftMortandadVaqFocusLost

    /**
     * Bull useful life is committed as an int through changeAgeBull, like the initial herd count.
     */
    private void jftVidaUtilTorosActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jftVidaUtilTorosActionPerformed
        newIntegerValue(jftVidaUtilToros, "changeAgeBull");
    }//GEN-LAST:event_jftVidaUtilTorosActionPerformed

    private void jftVidaUtilTorosjftVidaUtilTorosFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jftVidaUtilTorosjftVidaUtilTorosFocusGained
        onFocusGain((JFormattedTextField) evt.getSource());
    }//GEN-LAST:event_jftVidaUtilTorosjftVidaUtilTorosFocusGained

    private void jftVidaUtilTorosFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jftVidaUtilTorosFocusLost
        newIntegerValue(jftVidaUtilToros, "changeAgeBull");
    }//GEN-LAST:event_jftVidaUtilTorosFocusLost

    private void jftPcjTorosActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jftPcjTorosActionPerformed
        newDecimalValue(jftPcjToros, "changeBullPercent");
    }//GEN-LAST:event_jftPcjTorosActionPerformed

    private void jftPcjTorosjftPcjTorosFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jftPcjTorosjftPcjTorosFocusGained
        onFocusGain((JFormattedTextField) evt.getSource());
    }//GEN-LAST:event_jftPcjTorosjftPcjTorosFocusGained

    private void jftPcjTorosFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jftPcjTorosFocusLost
        newDecimalValue(jftPcjToros, "changeBullPercent");
    }//GEN-LAST:event_jftPcjTorosFocusLost

    /**
     * The controller receives the radio's state. When natural service is on, both bull fields are
     * pushed so the model holds their current values.
     */
    private void jRadioServicioNaturalActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jRadioServicioNaturalActionPerformed
        ddrController.changeUseBullToServe(jRadioServicioNatural.isSelected());
        if (jRadioServicioNatural.isSelected()) {
            newDecimalValue(jftPcjToros, "changeBullPercent");
            newIntegerValue(jftVidaUtilToros, "changeAgeBull");
        }
    }//GEN-LAST:event_jRadioServicioNaturalActionPerformed

    /**
     * IA is sent as false at once. If a bull field still holds focus, the choice is reverted to
     * natural service, the controller is told true again, and the format error dialog is shown.
     */
    private void jRadioIAActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jRadioIAActionPerformed
        ddrController.changeUseBullToServe(false);
        if (jftPcjToros.hasFocus() || jftVidaUtilToros.hasFocus()) {
            jRadioServicioNatural.setSelected(true);
            ddrController.changeUseBullToServe(jRadioServicioNatural.isSelected());
            JOptionPane.showMessageDialog(this, FORMAT_ERROR, "Error", JOptionPane.ERROR_MESSAGE);
        }
    }//GEN-LAST:event_jRadioIAActionPerformed

    /**
     * The herd count filter is onlyDigitInteger. Percentage fields use onlyDigitPercent, while
     * jftMermaPS and jftVidaUtilToros use onlyDigitDouble.
     */
    private void jftVientresKeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jftVientresKeyTyped
        LimitedOnlyLettersAndNumbers.onlyDigitInteger(evt);
    }//GEN-LAST:event_jftVientresKeyTyped

    private void jftPrenezKeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jftPrenezKeyTyped
        LimitedOnlyLettersAndNumbers.onlyDigitPercent(evt);
    }//GEN-LAST:event_jftPrenezKeyTyped

    private void jftDescarteKeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jftDescarteKeyTyped
        LimitedOnlyLettersAndNumbers.onlyDigitPercent(evt);
    }//GEN-LAST:event_jftDescarteKeyTyped

    private void jftCUTsKeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jftCUTsKeyTyped
        LimitedOnlyLettersAndNumbers.onlyDigitPercent(evt);
    }//GEN-LAST:event_jftCUTsKeyTyped

    private void jftMermaTPKeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jftMermaTPKeyTyped
        LimitedOnlyLettersAndNumbers.onlyDigitPercent(evt);
    }//GEN-LAST:event_jftMermaTPKeyTyped

    private void jftMermaPSKeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jftMermaPSKeyTyped
        LimitedOnlyLettersAndNumbers.onlyDigitDouble(evt);
    }//GEN-LAST:event_jftMermaPSKeyTyped

    private void jftMortandadKeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jftMortandadKeyTyped
        LimitedOnlyLettersAndNumbers.onlyDigitPercent(evt);
    }//GEN-LAST:event_jftMortandadKeyTyped

    private void jftMermaTDKeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jftMermaTDKeyTyped
        LimitedOnlyLettersAndNumbers.onlyDigitPercent(evt);
    }//GEN-LAST:event_jftMermaTDKeyTyped

    private void jftMortandadCUTsKeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jftMortandadCUTsKeyTyped
        LimitedOnlyLettersAndNumbers.onlyDigitPercent(evt);
    }//GEN-LAST:event_jftMortandadCUTsKeyTyped

    private void jftMermaSDKeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jftMermaSDKeyTyped
        LimitedOnlyLettersAndNumbers.onlyDigitPercent(evt);
    }//GEN-LAST:event_jftMermaSDKeyTyped

    private void jftProbHembrasKeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jftProbHembrasKeyTyped
        LimitedOnlyLettersAndNumbers.onlyDigitPercent(evt);
    }//GEN-LAST:event_jftProbHembrasKeyTyped

    private void jftMortandadVaqKeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jftMortandadVaqKeyTyped
        LimitedOnlyLettersAndNumbers.onlyDigitPercent(evt);
    }//GEN-LAST:event_jftMortandadVaqKeyTyped

    private void jftDescartePreServKeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jftDescartePreServKeyTyped
        LimitedOnlyLettersAndNumbers.onlyDigitPercent(evt);
    }//GEN-LAST:event_jftDescartePreServKeyTyped

    private void jftPcjTorosKeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jftPcjTorosKeyTyped
        LimitedOnlyLettersAndNumbers.onlyDigitPercent(evt);
    }//GEN-LAST:event_jftPcjTorosKeyTyped

    private void jftVidaUtilTorosKeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jftVidaUtilTorosKeyTyped
        LimitedOnlyLettersAndNumbers.onlyDigitDouble(evt);
    }//GEN-LAST:event_jftVidaUtilTorosKeyTyped

    /**
     * Gate, commit, then call. Nothing reaches the controller unless the field's verifier reports
     * the text in range and commitEdit succeeds. The setter is then found by name with a single
     * int parameter and invoked on the controller.
     */
    private void newIntegerValue(JFormattedTextField jft, String callMethod) {
        try {
            // The cast requires every field handled here to carry a MyInputVerifier, which
            // initComponents guarantees. When inRange returns false the method returns silently
            // and the model keeps its previous value.
            if (((MyInputVerifier) jft.getInputVerifier()).inRange(jft)) {
                // commitEdit parses the text with the field's formatter and replaces the value.
                // Text that does not parse throws ParseException, which is handled below with a
                // dialog.
                jft.commitEdit();
                // The committed value is cast to Long and narrowed with intValue. Long 120 becomes
                // 120, but values above the int range wrap: Long 3000000000 becomes -1294967296.
                Object args[] = {new Integer(((Long) jft.getValue()).intValue())};
                Class<?> args_classes[] = {int.class};
                // getMethod finds only public methods of the controller's runtime class, including
                // inherited ones, whose parameter list is exactly (int). A setter declared with
                // Integer or long is not found.
                Method method = ddrController.getClass().getMethod(callMethod, args_classes);
                // An exception thrown inside the controller setter arrives wrapped as
                // InvocationTargetException and is logged at fatal level, not rethrown.
                method.invoke(ddrController, args);
            }

        } catch (IllegalAccessException ex) {
            logger.fatal(ex);
        } catch (IllegalArgumentException ex) {
            logger.fatal(ex);
        } catch (InvocationTargetException ex) {
            logger.fatal(ex);
        } catch (ParseException ex) {
            // Only a parse failure reaches the user, as an error dialog with no parent component.
            // Reflection failures are only logged.
            JOptionPane.showMessageDialog(null, FORMAT_ERROR, "Error", JOptionPane.ERROR_MESSAGE);
        } catch (NoSuchMethodException ex) {
            logger.fatal(ex);
        } catch (SecurityException ex) {
            logger.fatal(ex);
        }
    }

    /**
     * Same gate, commit and reflective call as newIntegerValue, but the setter must take a single
     * double. getValue converts the committed value first.
     */
    private void newDecimalValue(JFormattedTextField jft, String callMethod) {
        try {
            if (((MyInputVerifier) jft.getInputVerifier()).inRange(jft)) {
                jft.commitEdit();
                // The cast to double and back to an Object array boxes the value as a Double, and
                // Method.invoke unboxes it for the double parameter. For example, a committed Long
                // 85 reaches the setter as 85.0.
                Object args[] = {(double) getValue(jft.getValue()).doubleValue()};
                Class<?> args_classes[] = {double.class};
                Method method = ddrController.getClass().getMethod(callMethod, args_classes);
                method.invoke(ddrController, args);
            }
        } catch (ParseException ex) {
            // Here a parse failure is only logged. The decimal fields show no dialog and leave the
            // model unchanged.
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
     * Gives the field's verifier the text shown at focus time through setLastGood, then schedules
     * selection of the whole text so that typing replaces it.
     */
    private void onFocusGain(JFormattedTextField jft) {
        ((MyInputVerifier) jft.getInputVerifier()).setLastGood(jft.getText());
        // The selection is deferred to a later event-queue turn. It then runs after the formatted
        // field has finished its own focus handling, which could otherwise reset the selection.
        SwingUtilities.invokeLater(new Selectlater(jft));
    }

    /**
     * A static nested Runnable holding one text component. It is used once per focus gain to
     * select all of that component's text on the event thread.
     */
    private static class Selectlater implements Runnable {

        JTextComponent comp;

        Selectlater(JTextComponent src) {
            this.comp = src;
        }

        @Override
        public void run() {
            comp.selectAll();
        }
    }

    /**
     * Accepts either a Double or a Long and returns a Double, so setters get a double whether the
     * entry parsed as whole or fractional. A null value fails the instanceof test, and the Long
     * path then throws NullPointerException. Any other number type throws ClassCastException.
     */
    private Double getValue(Object value) {
        if (value instanceof Double) {
            return (Double) value;
        }
        // A Long is widened to Double: Long 85 becomes 85.0.
        return new Double(((Long) value).longValue());
    }
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.ButtonGroup buttonGroup1;
    /**
     * Own-replacement check box. It mirrors the controller's flag through propertyChange and
     * drives it through its action handler.
     */
    private javax.swing.JCheckBox jCheckReposicionPropia;
    private javax.swing.JLabel jLCuts;
    private javax.swing.JLabel jLDescarte;
    private javax.swing.JLabel jLDescartePreServ;
    private javax.swing.JLabel jLMermaPS;
    private javax.swing.JLabel jLMermaSD;
    private javax.swing.JLabel jLMermaTD;
    private javax.swing.JLabel jLMermaTP;
    private javax.swing.JLabel jLMortandadCUTs;
    private javax.swing.JLabel jLMortandadVaq;
    private javax.swing.JLabel jLMortandadVientres;
    private javax.swing.JLabel jLPrenez;
    private javax.swing.JLabel jLProbHembras;
    private javax.swing.JLabel jLVientres;
    private javax.swing.JLabel jLabelPcjToros;
    private javax.swing.JLabel jLabelStableCircuit;
    private javax.swing.JLabel jLabelStableCircuit2;
    /**
     * The three title labels are protected, and their texts are read when report strings are
     * filled.
     */
    protected javax.swing.JLabel jLabelSubTitulo;
    protected javax.swing.JLabel jLabelSubTitulo1;
    protected javax.swing.JLabel jLabelTitulo;
    private javax.swing.JLabel jLabelUnitCUTs;
    private javax.swing.JLabel jLabelUnitDescarte;
    private javax.swing.JLabel jLabelUnitDescartePreServ;
    private javax.swing.JLabel jLabelUnitMermaPS;
    private javax.swing.JLabel jLabelUnitMermaSD;
    private javax.swing.JLabel jLabelUnitMermaTD;
    private javax.swing.JLabel jLabelUnitMermaTP;
    private javax.swing.JLabel jLabelUnitMortandad;
    private javax.swing.JLabel jLabelUnitMortandadCUTs;
    private javax.swing.JLabel jLabelUnitMortandadVaq;
    private javax.swing.JLabel jLabelUnitPcjToros;
    private javax.swing.JLabel jLabelUnitPrenez;
    private javax.swing.JLabel jLabelUnitProbHembras;
    private javax.swing.JLabel jLabelUnitVidaUtilToros;
    private javax.swing.JLabel jLabelUnitVientres;
    private javax.swing.JLabel jLabelVidaUtilToros;
    private javax.swing.JPanel jPCuts;
    private javax.swing.JPanel jPTerneros;
    private javax.swing.JPanel jPToros;
    private javax.swing.JPanel jPVientres;
    /**
     * Container of the four input groups. setInReportImageImput captures it as the report image.
     */
    private javax.swing.JPanel jPanelContainerIndices;
    /**
     * Panel enabled or disabled as a whole by the own-replacement flag.
     */
    private javax.swing.JPanel jPanelRepPropia;
    /**
     * Warning panel whose visibility tracks the negation of isStableCircuit.
     */
    private javax.swing.JPanel jPanelStableCircuit;
    private javax.swing.JPanel jPanelTitulos;
    /**
     * Panel enabled or disabled as a whole by the bull-use flag.
     */
    private javax.swing.JPanel jPanelUsaToros;
    /**
     * Exactly one of the two radios is selected at a time through buttonGroup1. The
     * natural-service radio starts selected.
     */
    private javax.swing.JRadioButton jRadioIA;
    private javax.swing.JRadioButton jRadioServicioNatural;
    /**
     * Each formatted field carries a MyInputVerifier set at construction. newIntegerValue,
     * newDecimalValue and onFocusGain cast to that type unconditionally.
     */
    private javax.swing.JFormattedTextField jftCUTs;
    private javax.swing.JFormattedTextField jftDescarte;
    private javax.swing.JFormattedTextField jftDescartePreServ;
    private javax.swing.JFormattedTextField jftMermaPS;
    private javax.swing.JFormattedTextField jftMermaSD;
    private javax.swing.JFormattedTextField jftMermaTD;
    private javax.swing.JFormattedTextField jftMermaTP;
    private javax.swing.JFormattedTextField jftMortandad;
    private javax.swing.JFormattedTextField jftMortandadCUTs;
    private javax.swing.JFormattedTextField jftMortandadVaq;
    private javax.swing.JFormattedTextField jftPcjToros;
    private javax.swing.JFormattedTextField jftPrenez;
    private javax.swing.JFormattedTextField jftProbHembras;
    private javax.swing.JFormattedTextField jftVidaUtilToros;
    private javax.swing.JFormattedTextField jftVientres;
    // End of variables declaration//GEN-END:variables
    private static final String FORMAT_ERROR = "formato/valor de entrada no válido.";

    /**
     * Hands three title texts to ReportManager, then an image of jPanelContainerIndices, each
     * under a fixed key. It runs when propertyChange receives the report-request event, so the
     * image shows the fields as currently displayed.
     */
    public void setInReportImageImput() {
        // The keys TITULO_PROYECCION_ANUAL, TITULO_CREAR_MODELO and TITULO_DATOS_DINAMICA_RODEO
        // and the image key must match what the report side reads. Any exception is logged at
        // error level and swallowed, so the caller cannot tell whether the report data was stored.
        try {
            //obengo las imagenes
            ReportManager.INSTANCE.setString("TITULO_PROYECCION_ANUAL", jLabelTitulo.getText());
            ReportManager.INSTANCE.setString("TITULO_CREAR_MODELO", jLabelSubTitulo.getText());
            ReportManager.INSTANCE.setString("TITULO_DATOS_DINAMICA_RODEO", jLabelSubTitulo1.getText());

            // Only the inputs container is rendered. The second argument passes null through to
            // ScreenImage.createImage unchanged.
            Image buffered = ScreenImage.createImage(this.jPanelContainerIndices, null);
            ReportManager.INSTANCE.setImage("ANUAL_PROJECTION_NEW_MODEL", buffered);

        } catch (Exception ex) {
            logger.error("Error creando el reporte: ", ex);
        }

    }
    /**
     * Public static logger shared by every instance. Edit, reflection and event failures in this
     * class are written here instead of reaching callers.
     */
    public final static Log logger = LogFactory.getLog(YearlyInputsView.class);
    /**
     * One listener instance is shared by all fifteen fields. It is created once in
     * addListenersToInputComponents.
     */
    private KeyListener keyListenerInputComponents;

    /**
     * Attaches the same EnterTabFunctionalityKeyListener to each of the fifteen formatted fields
     * declared above. Each field then has two key listeners: the character filter added in
     * initComponents and this one. A field added to the form later needs a line here too.
     */
    private void addListenersToInputComponents() {
        this.keyListenerInputComponents = new EnterTabFunctionalityKeyListener();
        this.jftCUTs.addKeyListener(keyListenerInputComponents);
        this.jftDescarte.addKeyListener(keyListenerInputComponents);
        this.jftDescartePreServ.addKeyListener(keyListenerInputComponents);
        this.jftMermaPS.addKeyListener(keyListenerInputComponents);
        this.jftMermaSD.addKeyListener(keyListenerInputComponents);
        this.jftMermaTD.addKeyListener(keyListenerInputComponents);
        this.jftMermaTP.addKeyListener(keyListenerInputComponents);
        this.jftMortandad.addKeyListener(keyListenerInputComponents);
        this.jftMortandadCUTs.addKeyListener(keyListenerInputComponents);
        this.jftMortandadVaq.addKeyListener(keyListenerInputComponents);
        this.jftPcjToros.addKeyListener(keyListenerInputComponents);
        this.jftPrenez.addKeyListener(keyListenerInputComponents);
        this.jftProbHembras.addKeyListener(keyListenerInputComponents);
        this.jftVidaUtilToros.addKeyListener(keyListenerInputComponents);
        this.jftVientres.addKeyListener(keyListenerInputComponents);
    }
}
