/*
 * A modal Swing dialog that shows five conversion parameters and one transfer reduction factor,
 * lets the user edit them, and hands the result back to the panel that opened it as a new
 * ConversionParams. The caller fills the fields with initValues. On Aceptar, acceptParamsChanges
 * reads each field's committed value through getValue and passes the new object to the parent
 * RollsAndBalanceView. Each field takes its format, range verifier, caption, unit and tooltip from
 * the data model, looked up by one property key per field. Enter and focus loss commit a field
 * only when its verifier reports the text in range. Cancel and window close hide the dialog only
 * when the ExitDialog, which is shared with the change listener, allows it.
 */
package quanovia.ddr_project.views.dialogs;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;
import javax.swing.text.JTextComponent;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

import quanovia.ddr_project.util.FormatFactory;
import quanovia.ddr_project.controller.DDRController;
import quanovia.ddr_project.model.feed_on_offer.ConversionParams;
import quanovia.ddr_project.util.LimitedOnlyLettersAndNumbers;
import quanovia.ddr_project.util.MyInputVerifier;
import quanovia.ddr_project.util.Round;
import quanovia.ddr_project.util.ScreenImage;
import quanovia.ddr_project.util.input_component_listener.ChangeListener;
import quanovia.ddr_project.util.input_component_listener.EnterTabFunctionalityKeyListener;
import quanovia.ddr_project.views.panels.cowcalf.monthly.RollsAndBalanceView;
import quanovia.ddr_project.wizard.Wizard;

/**
 * Extends JDialog so the editor is a separate window owned by the wizard frame. Instances are
 * hidden rather than disposed, so one instance can be filled and shown again.
 */
public class ConversionParamAndTransferFactor extends JDialog {

    /**
     * Supplies the owner frame and the data model that every format, verifier, caption, unit and
     * tooltip lookup in initComponents goes through.
     */
    private DDRController ddrController;
    
    /**
     * Kept as a JPanel, but acceptParamsChanges casts it to RollsAndBalanceView. Any other panel
     * type therefore fails with a ClassCastException when the user accepts.
     */
    protected JPanel parent;

    /** Creates new form ConversionParamAndTransferFactor */
    public ConversionParamAndTransferFactor(JPanel parent, DDRController ddrController) {
        // The second argument makes the dialog modal, so while it is visible it blocks input to
        // the wizard frame.
        super(ddrController.getWizard().getFrameWizard(), true);
        // Both fields must be set before initComponents runs, because building the formatted
        // fields reads the model through ddrController.
        this.parent = parent; this.ddrController = ddrController;
        // panelBoton only exists after initComponents, so the alignment call has to come after it.
        initComponents(); panelBoton.setAlignmentX(1f);
        setTitle("Tabla Conversion de parámetros");
        // pack sizes the dialog to its preferred size first, so the centring in initPositionView
        // works from the final dimensions.
        pack(); initPositionView();
        // Creates exitDialog here. The cancel and close handlers dereference it, and they can only
        // fire once the constructor has finished and the dialog is shown.
        addListenersToInputComponents();
    }

    /** calcula la pocicion de la pantalla*/
    public void initPositionView() {
        // Uses the packed preferred size rather than getSize, so the result is right even before
        // the dialog is first shown.
        Dimension frameSize = this.getPreferredSize();
        java.awt.Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        // Centres the dialog on the whole screen, not on the owner frame. For example, a 1920x1080
        // screen and a 400x300 dialog give (1920-400)/2 = 760 and (1080-300)/2 = 390. A dialog
        // larger than the screen gets a negative origin.
        this.setLocation((screenSize.width - frameSize.width) / 2,(screenSize.height - frameSize.height) / 2);
    }

    /**
     * Loads every field from an existing ConversionParams. Call it before showing the dialog: the
     * getters read the fields' current values, and a field that was never given a value has none.
     */
    public void initValues(ConversionParams cparams) {
        // The two bale values are rounded to whole numbers, which matches the integer-only key
        // filter and integer handlers on these two fields. Silage, concentrate, other and the
        // transfer factor are set without rounding.
        this.jftEvToOwnRollo.setValue(Round.roundToInt(cparams.getEvToOwnBale()));
        this.jftEvToRollo.setValue(Round.roundToInt(cparams.getEvToBoughtBale()));
        this.jftEvToSilo.setValue(cparams.getEvToKgSilage());
        this.jftEvToConc.setValue(cparams.getEvToKgConcentrate());
        this.jftEvToOther.setValue(cparams.getEvToKgOther());
        this.jftTransferFactor.setValue(cparams.getTransferReductionFactor());
    }

    /**
     * Reads the committed values, not the raw text. Text the user typed but never committed,
     * because the field was out of range or never left, is not included and the field's previous
     * value is sent.
     */
    public void acceptParamsChanges() {
        // Argument order is own bale, bought bale, silage, concentrate, other, transfer factor.
        // This mirrors initValues, so moving one argument would silently swap two parameters.
        ConversionParams cparamsNew = new ConversionParams(
                getEvToOwnRollo(), getEvToRollo(), getEvToSilo(), getEvToConc(),
                getEvToOther(), getTransferFactor());
        ((RollsAndBalanceView)parent).acceptParamsChanges(cparamsNew);
    }
    
    /** This method is called from within the constructor to
     * initialize the form.
     */
    @SuppressWarnings("unchecked")
    
    private void initComponents() {
        // Everything here only builds and lays out components. Values are loaded later by
        // initValues, and the change and Enter/Tab listeners are added afterwards by
        // addListenersToInputComponents.
        panelBoton = new JPanel();
        botonAceptar = new JButton();
        botonCancelar = new JButton();
        jPanelInputs = new JPanel();
        jPanelFactor = new JPanel();
        jLabelUnitTransferFactor = new JLabel();
        // The same property key string selects the format, the verifier, the caption, the unit and
        // the tooltip for this field. A field whose keys do not match shows one parameter's label
        // over another parameter's rules.
        jftTransferFactor = new JFormattedTextField(FormatFactory.createFormat("Pcj_bf_cparam_transferReductionFactor", ddrController.getDDRModel(this)));
        // The transfer factor's verifier gets 1 as its last argument, while the five conversion
        // fields get 2.
        jftTransferFactor.setInputVerifier(new MyInputVerifier(ddrController.getDDRModel(this), "Pcj_bf_cparam_transferReductionFactor", 1));
        jLTransferFactor = new JLabel();
        jPanelParam = new JPanel();
        jLEvToOwnRollo = new JLabel();
        jLEvToRollo = new JLabel();
        jLEvToSilo = new JLabel();
        jLEvToConc = new JLabel();
        jLEvToOther = new JLabel();
        jftEvToOwnRollo = new JFormattedTextField(FormatFactory.createFormat("Pcj_bf_cparam_evToOwnRollo", ddrController.getDDRModel(this)));
        jftEvToOwnRollo.setInputVerifier(new MyInputVerifier(ddrController.getDDRModel(this), "Pcj_bf_cparam_evToOwnRollo", 2));
        jftEvToRollo = new JFormattedTextField(FormatFactory.createFormat("Pcj_bf_cparam_evToBoughtRollo", ddrController.getDDRModel(this)));
        jftEvToRollo.setInputVerifier(new MyInputVerifier(ddrController.getDDRModel(this), "Pcj_bf_cparam_evToBoughtRollo", 2));
        jftEvToSilo = new JFormattedTextField(FormatFactory.createFormat("Pcj_bf_cparam_evToKgSilo", ddrController.getDDRModel(this)));
        jftEvToSilo.setInputVerifier(new MyInputVerifier(ddrController.getDDRModel(this), "Pcj_bf_cparam_evToKgSilo", 2));
        jftEvToConc = new JFormattedTextField(FormatFactory.createFormat("Pcj_bf_cparam_evToKgConcentrado", ddrController.getDDRModel(this)));
        jftEvToConc.setInputVerifier(new MyInputVerifier(ddrController.getDDRModel(this), "Pcj_bf_cparam_evToKgConcentrado", 2));
        jftEvToOther = new JFormattedTextField(FormatFactory.createFormat("Pcj_bf_cparam_evToKgOther", ddrController.getDDRModel(this)));
        jftEvToOther.setInputVerifier(new MyInputVerifier(ddrController.getDDRModel(this), "Pcj_bf_cparam_evToKgOther", 2));
        jLabelUnitEvToOwnRollo = new JLabel();
        jLabelUnitEvToRollo = new JLabel();
        jLabelUnitEvToConc = new JLabel();
        jLabelEvToSilo = new JLabel();
        jLabelEvToOther = new JLabel();

        // Makes the title-bar close button do nothing by itself, so closing goes through
        // formWindowClosing and the same ExitDialog check as Cancelar.
        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        // An anonymous adapter forwards only windowClosing. The other window events are ignored.
        addWindowListener(new java.awt.event.WindowAdapter() {
            public void windowClosing(java.awt.event.WindowEvent evt) {
                formWindowClosing(evt);
            }
        });

        // Gives the button row a minimum width of 531, which a layout can use to keep the buttons
        // from being squeezed.
        panelBoton.setMinimumSize(new Dimension(531, 39));
        panelBoton.setLayout(new GridBagLayout());

        // Style 1 is Font.BOLD. The unit labels further down use style 0, Font.PLAIN.
        botonAceptar.setFont(new Font("Arial", 1, 11));
        botonAceptar.setIcon(Wizard.OK_ICON);
        botonAceptar.setText("Aceptar");
        botonAceptar.setAlignmentY(0.0F);
        // 4 is SwingConstants.RIGHT, so the text sits to the right of the icon.
        botonAceptar.setHorizontalTextPosition(4);
        botonAceptar.setIconTextGap(5);
        botonAceptar.setInheritsPopupMenu(true);
        botonAceptar.setMaximumSize(new Dimension(105, 25));
        botonAceptar.setMinimumSize(null);
        botonAceptar.setPreferredSize(null);
        botonAceptar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                botonAceptarActionPerformed(evt);
            }
        });
        // A fresh GridBagConstraints is made for every component so that no setting, such as
        // insets or fill, carries over from the previous one.
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        gridBagConstraints.insets = new Insets(2, 2, 2, 2);
        // Aceptar goes in column 0 and Cancelar in column 1 of the same row, so Aceptar appears on
        // the left.
        panelBoton.add(botonAceptar, gridBagConstraints);

        botonCancelar.setFont(new Font("Arial", 1, 11));
        botonCancelar.setIcon(Wizard.CANCEL_ICON);
        botonCancelar.setText("Cancelar");
        botonCancelar.setAlignmentY(0.0F);
        botonCancelar.setHorizontalTextPosition(4);
        botonCancelar.setIconTextGap(5);
        botonCancelar.setInheritsPopupMenu(true);
        botonCancelar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                botonCancelarActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        gridBagConstraints.insets = new Insets(2, 2, 2, 2);
        panelBoton.add(botonCancelar, gridBagConstraints);

        // The button row takes the south edge of the content pane. The inputs fill the centre and
        // take any extra space.
        getContentPane().add(panelBoton, BorderLayout.SOUTH);

        // The inputs panel stacks the conversion parameters in its centre and the transfer factor
        // box below them. setInReportImageTableParamAndTransferFactor captures exactly this panel.
        jPanelInputs.setLayout(new BorderLayout());

        // A bold titled border groups the single transfer factor row apart from the conversion
        // parameters.
        jPanelFactor.setBorder(BorderFactory.createTitledBorder(null, "Coeficiente de pérdida por Transferencia de forraje", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", 1, 11)));
        jPanelFactor.setRequestFocusEnabled(false);
        jPanelFactor.setLayout(new GridBagLayout());

        jLabelUnitTransferFactor.setFont(new Font("Tahoma", 0, 10));
        // The unit text from the property definition is wrapped in square brackets. A missing
        // "unit" entry would print as [null].
        jLabelUnitTransferFactor.setText("[" + (String) ddrController.getDDRModel(this).getApplicationContext().getPropertiesDefinition("Pcj_bf_cparam_transferReductionFactor").get("unit") + "]");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanelFactor.add(jLabelUnitTransferFactor, gridBagConstraints);

        // Numbers are right-aligned in every field, so digits line up down the column.
        jftTransferFactor.setHorizontalAlignment(SwingConstants.TRAILING);
        jftTransferFactor.setToolTipText((String) ddrController.getDDRModel(this).getApplicationContext().getPropertiesDefinition("Pcj_bf_cparam_transferReductionFactor").get("description"));
        // Setting both the minimum and the preferred size to 60x19 keeps the field from
        // collapsing. GridBagLayout falls back to minimum sizes when space is short.
        jftTransferFactor.setMinimumSize(new Dimension(60, 19));
        jftTransferFactor.setPreferredSize(new Dimension(60, 19));
        // Enter in this field fires the action, which runs the same range check and commit as
        // focus loss.
        jftTransferFactor.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jftTransferFactorActionPerformed(evt);
            }
        });
        // Focus gain records the current text as the verifier's last good value and selects all.
        // Focus loss commits the edit when it is in range.
        jftTransferFactor.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                jftTransferFactorFocusGained(evt);
            }
            public void focusLost(java.awt.event.FocusEvent evt) {
                jftTransferFactorFocusLost(evt);
            }
        });
        // The keyTyped filter is added here, before the change and Enter/Tab listeners that
        // addListenersToInputComponents adds later.
        jftTransferFactor.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyTyped(java.awt.event.KeyEvent evt) {
                jftTransferFactorKeyTyped(evt);
            }
        });
        // The field sits in column 1 between its caption (column 0) and its unit (column 2), with
        // 5-pixel side insets.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(2, 5, 2, 5);
        jPanelFactor.add(jftTransferFactor, gridBagConstraints);

        // The caption is the property definition's "captionSimple" entry followed by a colon.
        jLTransferFactor.setText((String) ddrController.getDDRModel(this).getApplicationContext().getPropertiesDefinition("Pcj_bf_cparam_transferReductionFactor").get("captionSimple") + ":");
        jLTransferFactor.setToolTipText("");
        // Null sizes make the label fall back to sizes its UI computes from its text.
        jLTransferFactor.setMaximumSize(null);
        jLTransferFactor.setMinimumSize(null);
        jLTransferFactor.setPreferredSize(null);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanelFactor.add(jLTransferFactor, gridBagConstraints);

        // PAGE_END puts the transfer factor box under the conversion parameters within the inputs
        // panel.
        jPanelInputs.add(jPanelFactor, BorderLayout.PAGE_END);

        jPanelParam.setBorder(BorderFactory.createTitledBorder(null, "Parámetros de Conversión", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", 1, 11)));
        jPanelParam.setRequestFocusEnabled(false);
        jPanelParam.setLayout(new GridBagLayout());

        // The five caption labels take rows 0 to 4 of column 0, in the same order as their fields
        // in column 1 and their units in column 2.
        jLEvToOwnRollo.setText((String) ddrController.getDDRModel(this).getApplicationContext().getPropertiesDefinition("Pcj_bf_cparam_evToOwnRollo").get("captionSimple") + ":");
        jLEvToOwnRollo.setToolTipText("");
        jLEvToOwnRollo.setMaximumSize(null);
        jLEvToOwnRollo.setMinimumSize(null);
        jLEvToOwnRollo.setPreferredSize(null);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanelParam.add(jLEvToOwnRollo, gridBagConstraints);

        jLEvToRollo.setText((String) ddrController.getDDRModel(this).getApplicationContext().getPropertiesDefinition("Pcj_bf_cparam_evToBoughtRollo").get("captionSimple") + ":");
        jLEvToRollo.setToolTipText("");
        jLEvToRollo.setMaximumSize(null);
        jLEvToRollo.setMinimumSize(null);
        jLEvToRollo.setPreferredSize(null);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanelParam.add(jLEvToRollo, gridBagConstraints);

        jLEvToSilo.setText((String) ddrController.getDDRModel(this).getApplicationContext().getPropertiesDefinition("Pcj_bf_cparam_evToKgSilo").get("captionSimple") + ":");
        jLEvToSilo.setToolTipText("");
        jLEvToSilo.setMaximumSize(null);
        jLEvToSilo.setMinimumSize(null);
        jLEvToSilo.setPreferredSize(null);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanelParam.add(jLEvToSilo, gridBagConstraints);

        jLEvToConc.setText((String) ddrController.getDDRModel(this).getApplicationContext().getPropertiesDefinition("Pcj_bf_cparam_evToKgConcentrado").get("captionSimple") + ":");
        jLEvToConc.setToolTipText("");
        jLEvToConc.setMaximumSize(null);
        jLEvToConc.setMinimumSize(null);
        jLEvToConc.setPreferredSize(null);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanelParam.add(jLEvToConc, gridBagConstraints);

        jLEvToOther.setText((String) ddrController.getDDRModel(this).getApplicationContext().getPropertiesDefinition("Pcj_bf_cparam_evToKgOther").get("captionSimple") + ":");
        jLEvToOther.setToolTipText("");
        jLEvToOther.setMaximumSize(null);
        jLEvToOther.setMinimumSize(null);
        jLEvToOther.setPreferredSize(null);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanelParam.add(jLEvToOther, gridBagConstraints);

        // The five conversion fields repeat the transfer factor field's setup: right alignment, a
        // model tooltip, a 60x19 size, and action, focus and key handlers.
        jftEvToOwnRollo.setHorizontalAlignment(SwingConstants.TRAILING);
        jftEvToOwnRollo.setToolTipText((String) ddrController.getDDRModel(this).getApplicationContext().getPropertiesDefinition("Pcj_bf_cparam_evToOwnRollo").get("description"));
        jftEvToOwnRollo.setMinimumSize(new Dimension(60, 19));
        jftEvToOwnRollo.setPreferredSize(new Dimension(60, 19));
        jftEvToOwnRollo.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jftEvToOwnRolloActionPerformed(evt);
            }
        });
        jftEvToOwnRollo.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                jftEvToOwnRolloFocusGained(evt);
            }
            public void focusLost(java.awt.event.FocusEvent evt) {
                jftEvToOwnRolloFocusLost(evt);
            }
        });
        jftEvToOwnRollo.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyTyped(java.awt.event.KeyEvent evt) {
                jftEvToOwnRolloKeyTyped(evt);
            }
        });
        // Own bale sits in row 0, bought bale in row 1, silage in row 2, concentrate in row 3 and
        // other in row 4. Each row must match the caption row of the same index.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(2, 5, 2, 5);
        jPanelParam.add(jftEvToOwnRollo, gridBagConstraints);

        jftEvToRollo.setHorizontalAlignment(SwingConstants.TRAILING);
        jftEvToRollo.setToolTipText((String) ddrController.getDDRModel(this).getApplicationContext().getPropertiesDefinition("Pcj_bf_cparam_evToBoughtRollo").get("description"));
        jftEvToRollo.setMinimumSize(new Dimension(60, 19));
        jftEvToRollo.setPreferredSize(new Dimension(60, 19));
        jftEvToRollo.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jftEvToRolloActionPerformed(evt);
            }
        });
        jftEvToRollo.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                jftEvToRolloFocusGained(evt);
            }
            public void focusLost(java.awt.event.FocusEvent evt) {
                jftEvToRolloFocusLost(evt);
            }
        });
        jftEvToRollo.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyTyped(java.awt.event.KeyEvent evt) {
                jftEvToRolloKeyTyped(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(2, 5, 2, 5);
        jPanelParam.add(jftEvToRollo, gridBagConstraints);

        jftEvToSilo.setHorizontalAlignment(SwingConstants.TRAILING);
        jftEvToSilo.setToolTipText((String) ddrController.getDDRModel(this).getApplicationContext().getPropertiesDefinition("Pcj_bf_cparam_evToKgSilo").get("description"));
        jftEvToSilo.setMinimumSize(new Dimension(60, 19));
        jftEvToSilo.setPreferredSize(new Dimension(60, 19));
        jftEvToSilo.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jftEvToSiloActionPerformed(evt);
            }
        });
        jftEvToSilo.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                jftEvToSiloFocusGained(evt);
            }
            public void focusLost(java.awt.event.FocusEvent evt) {
                jftEvToSiloFocusLost(evt);
            }
        });
        jftEvToSilo.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyTyped(java.awt.event.KeyEvent evt) {
                jftEvToSiloKeyTyped(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(2, 5, 2, 5);
        jPanelParam.add(jftEvToSilo, gridBagConstraints);

        jftEvToConc.setHorizontalAlignment(SwingConstants.TRAILING);
        jftEvToConc.setToolTipText((String) ddrController.getDDRModel(this).getApplicationContext().getPropertiesDefinition("Pcj_bf_cparam_evToKgConcentrado").get("description"));
        jftEvToConc.setMinimumSize(new Dimension(60, 19));
        jftEvToConc.setPreferredSize(new Dimension(60, 19));
        jftEvToConc.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jftEvToConcActionPerformed(evt);
            }
        });
        jftEvToConc.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                jftEvToConcFocusGained(evt);
            }
            public void focusLost(java.awt.event.FocusEvent evt) {
                jftEvToConcFocusLost(evt);
            }
        });
        jftEvToConc.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyTyped(java.awt.event.KeyEvent evt) {
                jftEvToConcKeyTyped(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(2, 5, 2, 5);
        jPanelParam.add(jftEvToConc, gridBagConstraints);

        jftEvToOther.setHorizontalAlignment(SwingConstants.TRAILING);
        jftEvToOther.setToolTipText((String) ddrController.getDDRModel(this).getApplicationContext().getPropertiesDefinition("Pcj_bf_cparam_evToKgOther").get("description"));
        jftEvToOther.setMinimumSize(new Dimension(60, 19));
        jftEvToOther.setPreferredSize(new Dimension(60, 19));
        jftEvToOther.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jftEvToOtherActionPerformed(evt);
            }
        });
        jftEvToOther.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                jftEvToOtherFocusGained(evt);
            }
            public void focusLost(java.awt.event.FocusEvent evt) {
                jftEvToOtherFocusLost(evt);
            }
        });
        jftEvToOther.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyTyped(java.awt.event.KeyEvent evt) {
                jftEvToOtherKeyTyped(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(2, 5, 2, 5);
        jPanelParam.add(jftEvToOther, gridBagConstraints);

        // The unit labels are added in a different order from the rows, but gridy places each one:
        // own bale 0, bought bale 1, concentrate 3, silage 2, other 4.
        jLabelUnitEvToOwnRollo.setFont(new Font("Tahoma", 0, 10));
        jLabelUnitEvToOwnRollo.setText("[" + (String) ddrController.getDDRModel(this).getApplicationContext().getPropertiesDefinition("Pcj_bf_cparam_evToOwnRollo").get("unit") + "]");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanelParam.add(jLabelUnitEvToOwnRollo, gridBagConstraints);

        jLabelUnitEvToRollo.setFont(new Font("Tahoma", 0, 10));
        jLabelUnitEvToRollo.setText("[" + (String) ddrController.getDDRModel(this).getApplicationContext().getPropertiesDefinition("Pcj_bf_cparam_evToBoughtRollo").get("unit") + "]");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanelParam.add(jLabelUnitEvToRollo, gridBagConstraints);

        jLabelUnitEvToConc.setFont(new Font("Tahoma", 0, 10));
        jLabelUnitEvToConc.setText("[" + (String) ddrController.getDDRModel(this).getApplicationContext().getPropertiesDefinition("Pcj_bf_cparam_evToKgConcentrado").get("unit") + "]");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanelParam.add(jLabelUnitEvToConc, gridBagConstraints);

        jLabelEvToSilo.setFont(new Font("Tahoma", 0, 10));
        jLabelEvToSilo.setText("[" + (String) ddrController.getDDRModel(this).getApplicationContext().getPropertiesDefinition("Pcj_bf_cparam_evToKgSilo").get("unit") + "]");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanelParam.add(jLabelEvToSilo, gridBagConstraints);

        jLabelEvToOther.setFont(new Font("Tahoma", 0, 10));
        jLabelEvToOther.setText("[" + (String) ddrController.getDDRModel(this).getApplicationContext().getPropertiesDefinition("Pcj_bf_cparam_evToKgOther").get("unit") + "]");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanelParam.add(jLabelEvToOther, gridBagConstraints);

        // CENTER lets the conversion parameters panel take any extra height, while the transfer
        // factor box keeps its preferred height at the bottom.
        jPanelInputs.add(jPanelParam, BorderLayout.CENTER);

        // The dialog's content is the inputs in the centre and the buttons to the south. pack in
        // the constructor sizes the window from these.
        getContentPane().add(jPanelInputs, BorderLayout.CENTER);

    }

    /**
     * Hands the values to the parent first and only then hides the dialog. Aceptar skips the
     * ExitDialog check that Cancelar and window close go through.
     */
    private void botonAceptarActionPerformed(ActionEvent evt) {
        acceptParamsChanges();
        // Hides without disposing, so the same dialog can be shown again after another initValues.
        setVisible(false);
    }

    /**
     * The two bale fields use the integer path on Enter and on focus loss. The other four use the
     * decimal path.
     */
    private void jftEvToOwnRolloActionPerformed(ActionEvent evt) {
        newIntegerValue(jftEvToOwnRollo);
    }

    /**
     * Every field's focus-gain handler casts the event source, so each one only works for a
     * JFormattedTextField carrying a MyInputVerifier.
     */
    private void jftEvToOwnRolloFocusGained(FocusEvent evt) {
        onFocusGain((JFormattedTextField) evt.getSource());
    }

    /**
     * Leaving the field commits its text the same way as pressing Enter, so tabbing away is enough
     * to store a valid value.
     */
    private void jftEvToOwnRolloFocusLost(FocusEvent evt) {
        newIntegerValue(jftEvToOwnRollo);
    }

    private void jftEvToRolloActionPerformed(ActionEvent evt) {
        newIntegerValue(jftEvToRollo);
    }

    private void jftEvToRolloFocusGained(FocusEvent evt) {
        onFocusGain((JFormattedTextField) evt.getSource());
    }

    private void jftEvToRolloFocusLost(FocusEvent evt) {
        newIntegerValue(jftEvToRollo);
    }

    /**
     * Silage, concentrate, other and the transfer factor commit through newDecimalValue on both
     * Enter and focus loss.
     */
    private void jftEvToSiloActionPerformed(ActionEvent evt) {
        newDecimalValue(jftEvToSilo);
    }

    private void jftEvToSiloFocusGained(FocusEvent evt) {
        onFocusGain((JFormattedTextField) evt.getSource());
    }

    private void jftEvToSiloFocusLost(FocusEvent evt) {
        newDecimalValue(jftEvToSilo);
    }

    private void jftEvToConcActionPerformed(ActionEvent evt) {
        newDecimalValue(jftEvToConc);
    }

    private void jftEvToConcFocusGained(FocusEvent evt) {
        onFocusGain((JFormattedTextField) evt.getSource());
    }

    private void jftEvToConcFocusLost(FocusEvent evt) {
        newDecimalValue(jftEvToConc);
    }

    private void jftEvToOtherActionPerformed(ActionEvent evt) {
        newDecimalValue(jftEvToOther);
    }

    private void jftEvToOtherFocusGained(FocusEvent evt) {
        onFocusGain((JFormattedTextField) evt.getSource());
    }

    private void jftEvToOtherFocusLost(FocusEvent evt) {
        newDecimalValue(jftEvToOther);
    }

    /**
     * The transfer factor uses the same decimal commit path as the conversion fields. Only its key
     * filter differs, using onlyDigitPercent.
     */
    private void jftTransferFactorActionPerformed(ActionEvent evt) {
        newDecimalValue(jftTransferFactor);
    }

    private void jftTransferFactorFocusGained(FocusEvent evt) {
        onFocusGain((JFormattedTextField) evt.getSource());
    }

    private void jftTransferFactorFocusLost(FocusEvent evt) {
        newDecimalValue(jftTransferFactor);
    }

    /**
     * Cancelar sends nothing to the parent. The dialog stays open when exitWindow returns false.
     * Edited values stay in the fields until the next initValues.
     */
    private void botonCancelarActionPerformed(ActionEvent evt) {
        if(exitDialog.exitWindow())
            setVisible(false);
    }


    /**
     * Both bale fields pass each typed key to the integer filter, matching the rounding done in
     * initValues.
     */
    private void jftEvToOwnRolloKeyTyped(KeyEvent evt) {
        LimitedOnlyLettersAndNumbers.onlyDigitInteger(evt);
    }

    private void jftEvToRolloKeyTyped(KeyEvent evt) {
        LimitedOnlyLettersAndNumbers.onlyDigitInteger(evt);
    }

    /**
     * Silage, concentrate and other pass typed keys to the double filter.
     */
    private void jftEvToSiloKeyTyped(KeyEvent evt) {
        LimitedOnlyLettersAndNumbers.onlyDigitDouble(evt);
    }

    private void jftEvToConcKeyTyped(KeyEvent evt) {
        LimitedOnlyLettersAndNumbers.onlyDigitDouble(evt);
    }

    private void jftEvToOtherKeyTyped(KeyEvent evt) {
        LimitedOnlyLettersAndNumbers.onlyDigitDouble(evt);
    }

    /**
     * Only the transfer factor uses the percent filter.
     */
    private void jftTransferFactorKeyTyped(KeyEvent evt) {
        LimitedOnlyLettersAndNumbers.onlyDigitPercent(evt);
    }

    /**
     * Reached through the window listener, since the default close operation is
     * DO_NOTHING_ON_CLOSE. It applies the same rule as Cancelar.
     */
    private void formWindowClosing(WindowEvent evt) {
        if(exitDialog.exitWindow())
            setVisible(false);
    }


    /**
     * Each public getter returns the field's last committed value as a double, converted through
     * getValue. Text still being edited is not reflected.
     */
    public double getEvToConc() {
        return getValue(jftEvToConc.getValue());
    }

    public double getEvToOther() {
        return getValue(jftEvToOther.getValue());
    }

    /**
     * Although this field is loaded with a rounded integer, the getter still returns a double. An
     * Integer 12, for example, comes back as 12.0.
     */
    public double getEvToOwnRollo() {
       return getValue(jftEvToOwnRollo.getValue());
    }

    public double getEvToRollo() {
        return getValue(jftEvToRollo.getValue());
    }

    public double getEvToSilo() {
        return getValue(jftEvToSilo.getValue());
    }

    public double getTransferFactor() {
        return getValue(jftTransferFactor.getValue());
    }

    /**
     * The range check runs before the commit. When the verifier rejects the text, nothing is
     * committed and the field's value stays at what it was.
     */
    private void newIntegerValue(JFormattedTextField jft) {
        try {
            // The cast requires the verifier installed in initComponents. A field given any other
            // verifier would fail here with a ClassCastException.
            if(!((MyInputVerifier)jft.getInputVerifier()).inRange(jft))
                return;

            // commitEdit parses the text with the field's formatter and stores it as the value
            // that the getters and acceptParamsChanges read.
            jft.commitEdit();

        } catch (java.text.ParseException ex) {
            logger.fatal(ex);
        } catch (IllegalArgumentException ex) {
            logger.fatal(ex);
        } catch (SecurityException ex) {
            logger.fatal(ex);
        }
    }

    /**
     * This has the same steps as newIntegerValue. Which of the two a field uses only decides which
     * handler methods call it.
     */
    private void newDecimalValue(JFormattedTextField jft) {
        try {
            if(!((MyInputVerifier)jft.getInputVerifier()).inRange(jft))
                return;

            jft.commitEdit();
        } catch (java.text.ParseException ex) {
            logger.fatal(ex);
        } catch (IllegalArgumentException ex) {
            logger.fatal(ex);
        } catch (SecurityException ex) {
            logger.fatal(ex);
        }
    }

    /**
     * Saves the text shown on entry as the verifier's last good value, then selects all of it so
     * that typing replaces the whole number.
     */
    private void onFocusGain(JFormattedTextField jft) {
        ((MyInputVerifier)jft.getInputVerifier()).setLastGood(jft.getText());
        // The selection is deferred to the event queue so it runs after the field's own focus
        // handling, which can reset the caret and would undo an immediate selectAll.
        SwingUtilities.invokeLater(new Selectlater(jft));
    }

    /**
     * Select all text contained in component
     */
    private static class Selectlater implements Runnable {
        /**
         * Holds the component for the deferred selectAll. Each focus gain creates its own
         * instance.
         */
        JTextComponent comp;
        Selectlater(JTextComponent src){
            comp = src;
        }
        /**
         * Runs later on the event dispatch thread, as scheduled by invokeLater.
         */
        public void run(){
            comp.selectAll();
        }
    }

    /**
     * Converts a formatter value to Double according to its runtime type. A Double is returned as
     * is. An Integer goes through its string form, so 7 gives "7" and then 7.0. Anything else is
     * cast to Long, so each field's formatter must yield a Double, Integer or Long.
     */
    private Double getValue(Object value) {
        // The Double branch comes first because the decimal fields, and the values initValues sets
        // on them, are not whole numbers.
        if(value instanceof Double)
            return (Double)value;
        else if(value instanceof Integer)
            return Double.valueOf(value.toString());
        else
            return (double)(Long)value;
    }
    
    /**
     * Publishes the dialog title and a picture of the input panels to the report manager. The
     * button row is left out, because only jPanelInputs is drawn.
     */
    public void  setInReportImageTableParamAndTransferFactor(){
        try {
            // The report text key receives whatever title the constructor set.
            quanovia.ddr_project.reports.ReportManager.INSTANCE.setString("TITULO_CONVERSION_PARAMETROS", getTitle());              
            // Draws the panel as it currently looks, so the image shows the values the fields hold
            // at the moment of the call.
            BufferedImage buffered =  ScreenImage.createImage(jPanelInputs, null);
            quanovia.ddr_project.reports.ReportManager.INSTANCE.setImage("MENSUAL_PROJECTION_CONVERSION_PARAM", buffered);
        } catch (Exception ex) {
            logger.error("Error creando el reporte: ", ex);
        }

    }

    // Variables declaration
    private JButton botonAceptar;
    /**
     * The buttons and the two inner panels are private. Labels, text fields and the factor panel
     * are protected, so subclasses and same-package classes can reach them.
     */
    private JButton botonCancelar;
    /**
     * The caption labels hold the "captionSimple" texts from the property definitions.
     */
    protected JLabel jLEvToConc;
    protected JLabel jLEvToOther;
    protected JLabel jLEvToOwnRollo;
    protected JLabel jLEvToRollo;
    protected JLabel jLEvToSilo;
    protected JLabel jLTransferFactor;
    protected JLabel jLabelEvToOther;
    protected JLabel jLabelEvToSilo;
    protected JLabel jLabelUnitEvToConc;
    protected JLabel jLabelUnitEvToOwnRollo;
    protected JLabel jLabelUnitEvToRollo;
    protected JLabel jLabelUnitTransferFactor;
    protected JPanel jPanelFactor;
    private JPanel jPanelInputs;
    private JPanel jPanelParam;
    /**
     * These six fields hold the editable values. The public getters and initValues read and write
     * only these.
     */
    protected JFormattedTextField jftEvToConc;
    protected JFormattedTextField jftEvToOther;
    protected JFormattedTextField jftEvToOwnRollo;
    protected JFormattedTextField jftEvToRollo;
    protected JFormattedTextField jftEvToSilo;
    protected JFormattedTextField jftTransferFactor;
    private JPanel panelBoton;
    // End of variables declaration
    
    public static final Log logger =  LogFactory.getLog(ConversionParamAndTransferFactor.class);
    /**
     * Created in addListenersToInputComponents and shared by the Cancelar button, the window-close
     * handler and changeListener.
     */
    private ExitDialog exitDialog;
    /**
     * Registered as a key listener on all six fields, and built around exitDialog.
     */
    private ChangeListener changeListener;
    /**
     * One listener instance is shared by all six fields.
     */
    private KeyListener keyListenerInputComponents;
        
    /**
     * Runs last in the constructor, after initComponents has created every field. It adds two more
     * key listeners to each of the six fields.
     */
    private void addListenersToInputComponents() {
        // Must exist before the dialog can be cancelled or closed, since both handlers call
        // exitWindow on it.
        exitDialog = new ExitDialog();
        // The change listener receives the same ExitDialog the cancel and close handlers consult.
        changeListener = new ChangeListener(exitDialog);
        jftEvToOwnRollo.addKeyListener(changeListener);
        jftEvToRollo.addKeyListener(changeListener);
        jftEvToSilo.addKeyListener(changeListener);
        jftEvToConc.addKeyListener(changeListener);
        jftEvToOther.addKeyListener(changeListener);
        jftTransferFactor.addKeyListener(changeListener);

        //add keyListener for enable enter and tab functionality 
        keyListenerInputComponents = new EnterTabFunctionalityKeyListener();
        // Each field gets the Enter/Tab listener after the change listener, and both come after
        // the keyTyped filter added in initComponents.
        jftEvToOwnRollo.addKeyListener(keyListenerInputComponents);
        jftEvToRollo.addKeyListener(keyListenerInputComponents);
        jftEvToSilo.addKeyListener(keyListenerInputComponents);
        jftEvToConc.addKeyListener(keyListenerInputComponents);
        jftEvToOther.addKeyListener(keyListenerInputComponents);
        jftTransferFactor.addKeyListener(keyListenerInputComponents);    
    }

}
