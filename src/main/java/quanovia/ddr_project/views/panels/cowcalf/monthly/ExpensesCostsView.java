/*
 * Builds a Swing panel that shows a monthly summary of direct expenses and costs, and lets the
 * user edit five of the amounts. The controller pushes amounts to the panel as named
 * property-change events. Each event stores a value in a field and redraws the absolute totals and
 * the per-hectare columns from those fields. When the user presses Enter in an editable field, or
 * focus leaves it, the panel commits the field and sends the number back through a matching
 * controller method. A report-request event renders the central panel into an image for
 * ReportManager. The constructor must build the components before the Enter/Tab key listener is
 * attached.
 */
package quanovia.ddr_project.views.panels.cowcalf.monthly;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.image.BufferedImage;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.text.ParseException;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.BorderFactory;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;
import javax.swing.text.JTextComponent;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

import quanovia.ddr_project.util.FormatFactory;
import quanovia.ddr_project.controller.DDRController;
import quanovia.ddr_project.reports.ReportManager;
import quanovia.ddr_project.util.Formats;
import quanovia.ddr_project.util.LimitedOnlyLettersAndNumbers;
import quanovia.ddr_project.util.MyInputVerifier;
import quanovia.ddr_project.util.ScreenImage;
import quanovia.ddr_project.util.input_component_listener.EnterTabFunctionalityKeyListener;

public class ExpensesCostsView extends JPanel implements PropertyChangeListener {

    /**
     * Controller this panel talks to in both directions. It sends the property events handled in
     * propertyChange and receives edited values through the changeECO_ methods. It also supplies
     * the model that formats, verifiers, captions, tooltips and unit labels are read from during
     * initComponents.
     */
    protected DDRController ddrController;
    /**
     * Last value received with the "hectareas efectivas" event. It starts at 0, so
     * updateEffectiveHa shows "-" in every per-hectare label until a non-zero hectare total
     * arrives.
     */
    protected double effectiveHa = 0;
    /**
     * Added to effectiveHa to form the divisor used for every per-hectare figure. It starts at 0,
     * and no code shown here assigns it.
     */
    protected double yieldSilageEffectiveHa = 0;
    /**
     * Latest amounts copied from controller events, one field per property name in propertyChange.
     * Each stays 0 until its first event, so update can run at any time and treats missing amounts
     * as zero.
     */
    protected double supplementationExpenses, feedOnOfferExpenses, feedOnOfferAmortization, labourExpenses, healthExpenses, expertsExpenses, otherExpenses, otherAmortization;
    /**
     * totalExpenses and totalCost are recomputed on every update() call and then read by
     * updateEffectiveHa to build the per-hectare totals. That is why update computes them before
     * calling updateEffectiveHa. netIncome is stored from the "ingresos netos" event.
     */
    protected double totalExpenses, totalCost, netIncome;
    /**
     * Label naming scheme used across the grid. jL* labels are row captions (column 0). jLabel*
     * labels hold the absolute amount (column 1). jLabelUnit* labels hold its unit (column 2).
     * jLabel2* labels hold the amount per hectare (column 3). jLabelUnit2* labels show "[$/ha]"
     * (column 4).
     */
    private JLabel jLAlimentationExpense;
    private JLabel jLAmortization;
    private JLabel jLExpertExpense;
    private JLabel jLHealthExpense;
    private JLabel jLLabourExpense;
    private JLabel jLOtherAmortization;
    private JLabel jLOtherExpense;
    private JLabel jLTotalCost;
    private JLabel jLTotalExpense;
    private JLabel jLTotalExpenseRef;
    private JLabel jLabel2AlimentationExpense;
    private JLabel jLabel2Amortization;
    private JLabel jLabel2ExpertExpense;
    private JLabel jLabel2HealthExpense;
    private JLabel jLabel2LabourExpense;
    private JLabel jLabel2OtherAmortization;
    private JLabel jLabel2OtherExpense;
    private JLabel jLabel2TotalCost;
    private JLabel jLabel2TotalExpense;
    private JLabel jLabel2TotalExpenseRef;
    private JLabel jLabelAlimentationExpense;
    private JLabel jLabelAmortization;
    private JLabel jLabelHa;
    /**
     * Title and subtitle at the top of the panel. The subtitle text is also copied into the report
     * by setInReportImageDirectCost.
     */
    protected JLabel jLabelSubTitulo;
    protected JLabel jLabelTitulo;
    private JLabel jLabelTotalCost;
    private JLabel jLabelTotalExpense;
    private JLabel jLabelTotalExpenseRef;
    private JLabel jLabelUnit2AlimentationExpense;
    private JLabel jLabelUnit2AlimentationExpense1;
    private JLabel jLabelUnit2Amortization;
    private JLabel jLabelUnit2ExpertExpense;
    private JLabel jLabelUnit2HealthExpense;
    private JLabel jLabelUnit2LabourExpense;
    private JLabel jLabelUnit2OtherAmortization;
    private JLabel jLabelUnit2OtherExpense;
    private JLabel jLabelUnit2TotalCost;
    private JLabel jLabelUnit2TotalExpense;
    private JLabel jLabelUnit2TotalExpenseRef;
    private JLabel jLabelUnitAlimentationExpense;
    private JLabel jLabelUnitAmortization;
    private JLabel jLabelUnitExpertExpense;
    private JLabel jLabelUnitHealthExpense;
    private JLabel jLabelUnitLabourExpense;
    private JLabel jLabelUnitOtherAmortization;
    private JLabel jLabelUnitOtherExpense;
    private JLabel jLabelUnitTotalCost;
    private JLabel jLabelUnitTotalExpense;
    private JLabel jLabelUnitTotalExpenseRef;
    /**
     * Nested containers. jPanelValuationBalance holds the hectare box, the expense grid and the
     * cost grid, and is the only part rendered into the report image. jPanelTitulos sits above it
     * and is left out of the image.
     */
    private JPanel jPanelCost;
    private JPanel jPanelExpense;
    private JPanel jPanelHectarea;
    private JPanel jPanelTitulos;
    private JPanel jPanelValuationBalance;
    /**
     * The five user-editable amounts. Each gets a format from FormatFactory and a MyInputVerifier
     * keyed by the same property name. newDecimalValue and onFocusGain cast getInputVerifier() to
     * MyInputVerifier, so that verifier must stay installed.
     */
    private JFormattedTextField jftExpertExpense;
    private JFormattedTextField jftHealthExpense;
    private JFormattedTextField jftLabourExpense;
    private JFormattedTextField jftOtherAmortization;
    private JFormattedTextField jftOtherExpense;

    /**
     * Constructor del panel DirectCost o Costos y Gastos Directos
     *
     * @param ddrController Recibe por parametro el Controlador General para
     * poder setear los listeners y poder comunicarse con el mismo
     */
    public ExpensesCostsView(DDRController ddrController) {
        // Registration happens before initComponents, so the labels are still null at this point.
        // An event delivered before construction finishes would throw inside propertyChange and be
        // logged by its catch block.
        this.ddrController = ddrController;
        ddrController.addPropertyChangeListener(this);
        // Creates every label, field and panel. addListenersToInputComponents depends on the text
        // fields created here, so the two calls cannot be swapped.
        initComponents();
        addListenersToInputComponents();
    }

    /**
     * Metodo que se activa ante cualquier evento de cambio notificado por el
     * controlador.
     *
     * @param evt Parametro con todo los datos necesarios del cambio
     * disparado.
     */
    @Override
    public void propertyChange(PropertyChangeEvent evt) {
        // Any failure in a branch is caught and logged as fatal rather than thrown back to the
        // controller's event dispatch. Examples are a non-Double new value, which fails the cast,
        // or a null property name.
        try {
            // Property names are matched as exact Spanish strings, so a name the controller spells
            // differently falls through every branch and is ignored. The hectare branch only
            // refreshes the per-hectare column, because the absolute amounts do not depend on
            // area.
            if (evt.getPropertyName().equals("hectareas efectivas")) {
                // A null new value would fail when it is unboxed into the double field. The
                // exception is handled by the catch below, and effectiveHa keeps its old value.
                effectiveHa = (Double) evt.getNewValue();
                updateEffectiveHa();
            } else if (evt.getPropertyName().equals("gastos de supplementacion")) {
                // Supplementation and feed-on-offer expenses have no input field. They only appear
                // combined in the feeding row, and they are also counted in totalExpenses.
                supplementationExpenses = (Double) evt.getNewValue();
                update();
            } else if (evt.getPropertyName().equals("gastos de la oferta forrajera")) {
                feedOnOfferExpenses = (Double) evt.getNewValue();
                update();
            } else if (evt.getPropertyName().equals("amortizaciones de la oferta forrajera")) {
                feedOnOfferAmortization = (Double) evt.getNewValue();
                update();
            } else if (evt.getPropertyName().equals("gastos de labores")) {
                // From here on each amount also backs an editable field. update() writes the value
                // back into that field, so the field always shows the controller's latest number
                // rather than the user's raw text.
                labourExpenses = ((Double) evt.getNewValue()).doubleValue();
                update();
            } else if (evt.getPropertyName().equals("gastos de sanidad")) {
                healthExpenses = ((Double) evt.getNewValue()).doubleValue();
                update();
            } else if (evt.getPropertyName().equals("gastos de asesoramiento")) {
                expertsExpenses = ((Double) evt.getNewValue()).doubleValue();
                update();
            } else if (evt.getPropertyName().equals("otros gastos")) {
                otherExpenses = ((Double) evt.getNewValue()).doubleValue();
                update();
            } else if (evt.getPropertyName().equals("otras amortizaciones")) {
                otherAmortization = ((Double) evt.getNewValue()).doubleValue();
                update();
            } else if (evt.getPropertyName().equals("ingresos netos")) {
                // Stored without being placed in any label. update() is still called so the
                // display stays in step with the other branches.
                netIncome = ((Double) evt.getNewValue()).doubleValue();
                update();
            } else if (evt.getPropertyName().equals("pedido de imagenes para generar reporte")) {
                // Not a data change: the controller is asking every view for report material, and
                // this panel answers by rendering its central grid.
                setInReportImageDirectCost();
            }
        } catch (Exception ex) {
            // logger is the static commons-logging instance declared near the end of the class.
            logger.fatal("PropertyChange: ", ex);
        }
    }

    /**
     * Metodo de actualizacion de los datos del panel segun los valores
     * recibidos del modelo
     */
    public void update() {
        // The feeding row is the sum of two separate amounts. For example, supplementation 1000
        // plus feed-on-offer 500 shows 1500.00, assuming get2DecimalFormat prints two decimals.
        jLabelAlimentationExpense.setText(Formats.get2DecimalFormat(supplementationExpenses + feedOnOfferExpenses));
        jLabelAmortization.setText(Formats.get2DecimalFormat(feedOnOfferAmortization));

        // setValue replaces the committed values of the editable fields. If the user is mid-edit
        // when an event arrives, the typed text is overwritten by the controller's value.
        jftLabourExpense.setValue(labourExpenses);
        jftHealthExpense.setValue(healthExpenses);
        jftExpertExpense.setValue(expertsExpenses);
        jftOtherExpense.setValue(otherExpenses);
        jftOtherAmortization.setValue(otherAmortization);

        // Expenses are the six cash items without any amortization. Example: 1000 + 500 + 200
        // (labour) + 100 (health) + 50 (experts) + 150 (other) = 2000.
        totalExpenses = supplementationExpenses + feedOnOfferExpenses + labourExpenses + healthExpenses + expertsExpenses + otherExpenses;
        jLabelTotalExpense.setText(Formats.get2DecimalFormat(totalExpenses));
        // The same total is shown twice: once as the last row of the expense grid and once as the
        // first row of the cost grid, where the amortizations are added to it.
        jLabelTotalExpenseRef.setText(Formats.get2DecimalFormat(totalExpenses));
        // Cost adds both amortizations on top of expenses. Continuing the example, 2000 + 300
        // (feed-on-offer amortization) + 200 (other amortization) = 2500.
        totalCost = totalExpenses + feedOnOfferAmortization + otherAmortization;
        jLabelTotalCost.setText(Formats.get2DecimalFormat(totalCost));

        // Must come after the totals above are assigned, because the per-hectare totals read
        // totalExpenses and totalCost from the fields.
        updateEffectiveHa();
    }

    /**
     * Metodo para actualizar los datos relacionados a la cantidad de hectareas
     * efectivas
     */
    public void updateEffectiveHa() {
        // The divisor is the sum of both hectare fields. It is shown with no decimals, so 49.6 ha
        // would display as a rounded whole number while the divisions below still use 49.6.
        double totalHA = effectiveHa + yieldSilageEffectiveHa;
        jLabelHa.setText(Formats.getNoDecimalFormat(totalHA));
        // An exact zero check. Dividing a double by 0 would give Infinity or NaN rather than
        // throwing, so this guard is what keeps such text out of the labels. A negative total
        // still passes and yields negative per-hectare figures.
        if (totalHA != 0) {
            // Each per-hectare value is the matching absolute amount divided by totalHA. With 50
            // ha and the sample numbers, feeding is 1500 / 50 = 30.00, total expenses 2000 / 50 =
            // 40.00 and total cost 2500 / 50 = 50.00.
            jLabel2AlimentationExpense.setText(Formats.get2DecimalFormat((supplementationExpenses + feedOnOfferExpenses) / totalHA));
            jLabel2Amortization.setText(Formats.get2DecimalFormat(feedOnOfferAmortization / totalHA));
            jLabel2LabourExpense.setText(Formats.get2DecimalFormat(labourExpenses / totalHA));
            jLabel2HealthExpense.setText(Formats.get2DecimalFormat(healthExpenses / totalHA));
            jLabel2ExpertExpense.setText(Formats.get2DecimalFormat(expertsExpenses / totalHA));
            jLabel2OtherExpense.setText(Formats.get2DecimalFormat(otherExpenses / totalHA));
            jLabel2OtherAmortization.setText(Formats.get2DecimalFormat(otherAmortization / totalHA));
            // totalExpenses and totalCost are whatever the last update() stored. When this method
            // runs alone after a hectare event, the per-hectare totals are recomputed from those
            // stored totals without re-summing the items.
            jLabel2TotalExpense.setText(Formats.get2DecimalFormat(totalExpenses / totalHA));
            jLabel2TotalExpenseRef.setText(Formats.get2DecimalFormat(totalExpenses / totalHA));
            jLabel2TotalCost.setText(Formats.get2DecimalFormat(totalCost / totalHA));
        } else {
            // With no hectare figure every per-hectare label shows a dash. The absolute column is
            // untouched, so amounts remain visible.
            jLabel2AlimentationExpense.setText("-");
            jLabel2Amortization.setText("-");
            jLabel2LabourExpense.setText("-");
            jLabel2HealthExpense.setText("-");
            jLabel2ExpertExpense.setText("-");
            jLabel2OtherExpense.setText("-");
            jLabel2OtherAmortization.setText("-");
            jLabel2TotalExpense.setText("-");
            jLabel2TotalExpenseRef.setText("-");
            jLabel2TotalCost.setText("-");
        }

    }

    /**
     * MEtodo principal para la inicializacion de los componentes, se lo llama
     * en el constructor.
     */
    private void initComponents() {

        // Every component is created before any layout code runs, because the grid sections below
        // reference labels from other rows in no fixed order.
        jPanelTitulos = new JPanel();
        jLabelTitulo = new JLabel();
        jLabelSubTitulo = new JLabel();
        jPanelValuationBalance = new JPanel();
        jPanelExpense = new JPanel();
        jLAlimentationExpense = new JLabel();
        jLLabourExpense = new JLabel();
        jLHealthExpense = new JLabel();
        jLExpertExpense = new JLabel();
        jLOtherExpense = new JLabel();
        jLTotalExpense = new JLabel();
        jLabelAlimentationExpense = new JLabel();
        // Each editable field is built with a format and a verifier for one property key of the
        // model. The key ("labourExpense" here) must match the key used for its caption, tooltip
        // and unit lookups further down.
        jftLabourExpense = new JFormattedTextField(FormatFactory.createFormat("labourExpense", ddrController.getDDRModel(this)));
        jftLabourExpense.setInputVerifier(new MyInputVerifier(ddrController.getDDRModel(this), "labourExpense", 3));
        jftHealthExpense = new JFormattedTextField(FormatFactory.createFormat("healthExpense", ddrController.getDDRModel(this)));
        jftHealthExpense.setInputVerifier(new MyInputVerifier(ddrController.getDDRModel(this), "healthExpense", 3));
        jftExpertExpense = new JFormattedTextField(FormatFactory.createFormat("expertExpense", ddrController.getDDRModel(this)));
        jftExpertExpense.setInputVerifier(new MyInputVerifier(ddrController.getDDRModel(this), "expertExpense", 3));
        jftOtherExpense = new JFormattedTextField(FormatFactory.createFormat("otherExpense", ddrController.getDDRModel(this)));
        jftOtherExpense.setInputVerifier(new MyInputVerifier(ddrController.getDDRModel(this), "otherExpense", 3));
        jLabelUnitTotalExpense = new JLabel();
        jLabelUnit2HealthExpense = new JLabel();
        jLabelUnitLabourExpense = new JLabel();
        jLabelUnitExpertExpense = new JLabel();
        jLabelUnitHealthExpense = new JLabel();
        jLabelUnitOtherExpense = new JLabel();
        jLabelUnitAlimentationExpense = new JLabel();
        jLabelUnit2ExpertExpense = new JLabel();
        jLabelUnit2OtherExpense = new JLabel();
        jLabelUnit2TotalExpense = new JLabel();
        jLabelUnit2LabourExpense = new JLabel();
        jLabelUnit2AlimentationExpense = new JLabel();
        jLabelTotalExpense = new JLabel();
        jLabel2AlimentationExpense = new JLabel();
        jLabel2OtherExpense = new JLabel();
        jLabel2LabourExpense = new JLabel();
        jLabel2HealthExpense = new JLabel();
        jLabel2ExpertExpense = new JLabel();
        jLabel2TotalExpense = new JLabel();
        jPanelCost = new JPanel();
        jLTotalCost = new JLabel();
        jLabelTotalCost = new JLabel();
        jLabelUnitTotalCost = new JLabel();
        jLabel2TotalCost = new JLabel();
        jLabelUnit2TotalCost = new JLabel();
        jLabelUnit2OtherAmortization = new JLabel();
        jLabel2OtherAmortization = new JLabel();
        jLabelUnitOtherAmortization = new JLabel();
        jftOtherAmortization = new JFormattedTextField(FormatFactory.createFormat("otherAmortization", ddrController.getDDRModel(this)));
        jftOtherAmortization.setInputVerifier(new MyInputVerifier(ddrController.getDDRModel(this), "otherAmortization", 3));
        jLOtherAmortization = new JLabel();
        jLAmortization = new JLabel();
        jLabelAmortization = new JLabel();
        jLabelUnitAmortization = new JLabel();
        jLabel2Amortization = new JLabel();
        jLabelUnit2Amortization = new JLabel();
        jLTotalExpenseRef = new JLabel();
        jLabelTotalExpenseRef = new JLabel();
        jLabelUnitTotalExpenseRef = new JLabel();
        jLabel2TotalExpenseRef = new JLabel();
        jLabelUnit2TotalExpenseRef = new JLabel();
        jPanelHectarea = new JPanel();
        jLabelHa = new JLabel();
        jLabelUnit2AlimentationExpense1 = new JLabel();

        // BorderLayout puts the title strip at NORTH and the main grid at CENTER. Nothing else is
        // added to this panel.
        setLayout(new BorderLayout());

        // The title strip gets a fixed 743x23 preferred and minimum size, so its height does not
        // grow with the font.
        jPanelTitulos.setMinimumSize(new Dimension(743, 23));
        jPanelTitulos.setPreferredSize(new Dimension(743, 23));
        jPanelTitulos.setLayout(new GridBagLayout());

        // Font style 1 is Font.BOLD; the subtitle below uses 3, which is bold plus italic.
        jLabelTitulo.setFont(new Font("Tahoma", 1, 14)); // NOI18N
        jLabelTitulo.setHorizontalAlignment(SwingConstants.LEFT);
        // The title and subtitle texts come from the "properties/view" resource bundle. getString
        // throws MissingResourceException if a key is absent, which would abort construction of
        // the panel.
        ResourceBundle bundle = ResourceBundle.getBundle("properties/view");
        jLabelTitulo.setText(bundle.getString("MonthlyProjection"));
        jLabelTitulo.setHorizontalTextPosition(SwingConstants.CENTER);
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        // Weights 0.1 and 0.9 give the subtitle column most of the spare horizontal space, so the
        // title stays packed at the left.
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.insets = new Insets(2, 10, 2, 10);
        jPanelTitulos.add(jLabelTitulo, gridBagConstraints);

        jLabelSubTitulo.setFont(new Font("Tahoma", 3, 14)); // NOI18N
        jLabelSubTitulo.setHorizontalAlignment(SwingConstants.LEFT);
        jLabelSubTitulo.setText(bundle.getString("2_10_title")); // NOI18N
        jLabelSubTitulo.setHorizontalTextPosition(SwingConstants.CENTER);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 10;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.weightx = 0.9;
        gridBagConstraints.insets = new Insets(2, 10, 2, 10);
        jPanelTitulos.add(jLabelSubTitulo, gridBagConstraints);

        add(jPanelTitulos, BorderLayout.NORTH);

        // A single black line border frames the area that is later rendered for the report.
        jPanelValuationBalance.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 0)));
        jPanelValuationBalance.setLayout(new GridBagLayout());

        // The section headings here and below are fixed Spanish strings rather than bundle
        // lookups, unlike the top titles.
        jPanelExpense.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(), "Gastos Directos", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", 1, 12))); // NOI18N
        jPanelExpense.setOpaque(false);
        jPanelExpense.setLayout(new GridBagLayout());

        // The feeding caption is fixed text. This row has no model property of its own, because
        // its value is the sum of two incoming amounts.
        jLAlimentationExpense.setText("Gastos de Alimentaci\u00f3n:");
        jLAlimentationExpense.setToolTipText("");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.insets = new Insets(6, 5, 6, 0);
        jPanelExpense.add(jLAlimentationExpense, gridBagConstraints);

        // Captions for the editable rows come from the model's property definitions under
        // "captionSimple", with a colon appended. A definition lacking that entry would print
        // "null:".
        jLLabourExpense.setText(ddrController.getDDRModel(this).getApplicationContext().getPropertiesDefinition("labourExpense").get("captionSimple") + ":");

        jLLabourExpense.setToolTipText("");
        // Nulling the size hints lets the label report its natural text size again, so the GridBag
        // column adapts to caption length.
        jLLabourExpense.setMaximumSize(null);
        jLLabourExpense.setMinimumSize(null);
        jLLabourExpense.setPreferredSize(null);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(6, 5, 6, 0);
        jPanelExpense.add(jLLabourExpense, gridBagConstraints);

        jLHealthExpense.setText(ddrController.getDDRModel(this).getApplicationContext().getPropertiesDefinition("healthExpense").get("captionSimple")+ ":");
        jLHealthExpense.setToolTipText("");
        jLHealthExpense.setMaximumSize(null);
        jLHealthExpense.setMinimumSize(null);
        jLHealthExpense.setPreferredSize(null);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(6, 5, 6, 0);
        jPanelExpense.add(jLHealthExpense, gridBagConstraints);

        jLExpertExpense.setText(ddrController.getDDRModel(this).getApplicationContext().getPropertiesDefinition("expertExpense").get("captionSimple")+ ":");
        jLExpertExpense.setToolTipText("");
        jLExpertExpense.setMaximumSize(null);
        jLExpertExpense.setMinimumSize(null);
        jLExpertExpense.setPreferredSize(null);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(6, 5, 6, 0);
        jPanelExpense.add(jLExpertExpense, gridBagConstraints);

        jLOtherExpense.setText(ddrController.getDDRModel(this).getApplicationContext().getPropertiesDefinition("otherExpense").get("captionSimple") + ":");
        jLOtherExpense.setToolTipText("");
        jLOtherExpense.setMaximumSize(null);
        jLOtherExpense.setMinimumSize(null);
        jLOtherExpense.setPreferredSize(null);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(6, 5, 6, 0);
        jPanelExpense.add(jLOtherExpense, gridBagConstraints);

        // The totals row is bold and has larger vertical insets (10 instead of 6) to separate it
        // from the item rows above.
        jLTotalExpense.setFont(new Font("Tahoma", 1, 12)); // NOI18N
        jLTotalExpense.setText("Gastos Totales:");
        jLTotalExpense.setToolTipText("");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(10, 5, 10, 0);
        jPanelExpense.add(jLTotalExpense, gridBagConstraints);

        // "result" is only a placeholder. It stays visible until the first update() call replaces
        // it with a formatted amount.
        jLabelAlimentationExpense.setHorizontalAlignment(SwingConstants.RIGHT);
        jLabelAlimentationExpense.setText("result");
        jLabelAlimentationExpense.setToolTipText("");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        gridBagConstraints.insets = new Insets(0, 4, 0, 4);
        jPanelExpense.add(jLabelAlimentationExpense, gridBagConstraints);

        // Entries are right-aligned to line up with the right-aligned result labels in the same
        // column.
        jftLabourExpense.setHorizontalAlignment(JTextField.TRAILING);
        // The tooltip is the property's "description" entry cast to String. A non-String entry
        // would throw ClassCastException here.
        jftLabourExpense.setToolTipText((String) ddrController.getDDRModel(this).getApplicationContext().getPropertiesDefinition("labourExpense").get("description"));
        // A fixed 60x19 size keeps every input cell the same width regardless of the value length.
        jftLabourExpense.setMinimumSize(new Dimension(60, 19));
        jftLabourExpense.setPreferredSize(new Dimension(60, 19));
        // Enter in the field fires this ActionEvent, committing and sending the value at once
        // without waiting for focus to leave.
        jftLabourExpense.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jftLabourExpenseActionPerformed(evt);
            }
        });
        // Focus gain prepares the field for overtyping; focus loss commits and sends the value.
        // Pressing Enter and then leaving the field therefore sends the same value twice.
        jftLabourExpense.addFocusListener(new FocusAdapter() {
            public void focusGained(FocusEvent evt) {
                jftLabourExpenseFocusGained(evt);
            }
            public void focusLost(FocusEvent evt) {
                jftLabourExpenseFocusLost(evt);
            }
        });
        // Filters typed characters through the shared price filter. This KeyAdapter is added
        // before the Enter/Tab listener from addListenersToInputComponents, so it receives each
        // key first.
        jftLabourExpense.addKeyListener(new KeyAdapter() {
            public void keyTyped(KeyEvent evt) {
                jftLabourExpenseKeyTyped(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        gridBagConstraints.insets = new Insets(0, 4, 0, 4);
        jPanelExpense.add(jftLabourExpense, gridBagConstraints);

        jftHealthExpense.setHorizontalAlignment(JTextField.TRAILING);
        jftHealthExpense.setToolTipText((String) ddrController.getDDRModel(this).getApplicationContext().getPropertiesDefinition("healthExpense").get("description"));
        jftHealthExpense.setMinimumSize(new Dimension(60, 19));
        jftHealthExpense.setPreferredSize(new Dimension(60, 19));
        jftHealthExpense.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jftHealthExpenseActionPerformed(evt);
            }
        });
        jftHealthExpense.addFocusListener(new FocusAdapter() {
            public void focusGained(FocusEvent evt) {
                jftHealthExpenseFocusGained(evt);
            }
            public void focusLost(FocusEvent evt) {
                jftHealthExpenseFocusLost(evt);
            }
        });
        jftHealthExpense.addKeyListener(new KeyAdapter() {
            public void keyTyped(KeyEvent evt) {
                jftHealthExpenseKeyTyped(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        gridBagConstraints.insets = new Insets(0, 4, 0, 4);
        jPanelExpense.add(jftHealthExpense, gridBagConstraints);

        jftExpertExpense.setHorizontalAlignment(JTextField.TRAILING);
        jftExpertExpense.setToolTipText((String) ddrController.getDDRModel(this).getApplicationContext().getPropertiesDefinition("expertExpense").get("description"));
        jftExpertExpense.setMinimumSize(new Dimension(60, 19));
        jftExpertExpense.setPreferredSize(new Dimension(60, 19));
        jftExpertExpense.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jftExpertExpenseActionPerformed(evt);
            }
        });
        jftExpertExpense.addFocusListener(new FocusAdapter() {
            public void focusGained(FocusEvent evt) {
                jftExpertExpenseFocusGained(evt);
            }
            public void focusLost(FocusEvent evt) {
                jftExpertExpenseFocusLost(evt);
            }
        });
        jftExpertExpense.addKeyListener(new KeyAdapter() {
            public void keyTyped(KeyEvent evt) {
                jftExpertExpenseKeyTyped(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        gridBagConstraints.insets = new Insets(0, 4, 0, 4);
        jPanelExpense.add(jftExpertExpense, gridBagConstraints);

        jftOtherExpense.setHorizontalAlignment(JTextField.TRAILING);
        jftOtherExpense.setToolTipText((String) ddrController.getDDRModel(this).getApplicationContext().getPropertiesDefinition("otherExpense").get("description"));
        jftOtherExpense.setMinimumSize(new Dimension(60, 19));
        jftOtherExpense.setPreferredSize(new Dimension(60, 19));
        jftOtherExpense.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jftOtherExpenseActionPerformed(evt);
            }
        });
        jftOtherExpense.addFocusListener(new FocusAdapter() {
            public void focusGained(FocusEvent evt) {
                jftOtherExpenseFocusGained(evt);
            }
            public void focusLost(FocusEvent evt) {
                jftOtherExpenseFocusLost(evt);
            }
        });
        jftOtherExpense.addKeyListener(new KeyAdapter() {
            public void keyTyped(KeyEvent evt) {
                jftOtherExpenseKeyTyped(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        gridBagConstraints.insets = new Insets(0, 4, 0, 4);
        jPanelExpense.add(jftOtherExpense, gridBagConstraints);

        // The absolute unit labels for feeding, total expense, amortization, total cost and the
        // reference total all read the "labourExpense" unit. Those rows therefore always show the
        // same unit as the labour row.
        jLabelUnitTotalExpense.setFont(new Font("Tahoma", 0, 10));
        jLabelUnitTotalExpense.setText("[" + ddrController.getDDRModel(this).getApplicationContext().getPropertiesDefinition("labourExpense").get("unit") +"]");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanelExpense.add(jLabelUnitTotalExpense, gridBagConstraints);

        // Per-hectare unit labels are the fixed text "[$/ha]" instead of a model lookup. They do
        // not follow a change to the model's unit.
        jLabelUnit2HealthExpense.setFont(new Font("Tahoma", 0, 10));
        jLabelUnit2HealthExpense.setText("[$/ha]");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanelExpense.add(jLabelUnit2HealthExpense, gridBagConstraints);

        jLabelUnitLabourExpense.setFont(new Font("Tahoma", 0, 10));
        jLabelUnitLabourExpense.setText("[" + ddrController.getDDRModel(this).getApplicationContext().getPropertiesDefinition("labourExpense").get("unit") +"]");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanelExpense.add(jLabelUnitLabourExpense, gridBagConstraints);

        jLabelUnitExpertExpense.setFont(new Font("Tahoma", 0, 10));
        jLabelUnitExpertExpense.setText("[" + ddrController.getDDRModel(this).getApplicationContext().getPropertiesDefinition("expertExpense").get("unit") +"]");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanelExpense.add(jLabelUnitExpertExpense, gridBagConstraints);

        jLabelUnitHealthExpense.setFont(new Font("Tahoma", 0, 10));
        jLabelUnitHealthExpense.setText("[" + ddrController.getDDRModel(this).getApplicationContext().getPropertiesDefinition("healthExpense").get("unit") +"]");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanelExpense.add(jLabelUnitHealthExpense, gridBagConstraints);

        jLabelUnitOtherExpense.setFont(new Font("Tahoma", 0, 10));
        jLabelUnitOtherExpense.setText("[" + ddrController.getDDRModel(this).getApplicationContext().getPropertiesDefinition("otherExpense").get("unit") +"]");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanelExpense.add(jLabelUnitOtherExpense, gridBagConstraints);

        jLabelUnitAlimentationExpense.setFont(new Font("Tahoma", 0, 10));
        jLabelUnitAlimentationExpense.setText("[" + ddrController.getDDRModel(this).getApplicationContext().getPropertiesDefinition("labourExpense").get("unit") +"]");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        // Giving weight only to the first row's unit cells (columns 2 and 4) spreads extra width
        // over those columns for the whole grid.
        gridBagConstraints.weightx = 0.1;
        jPanelExpense.add(jLabelUnitAlimentationExpense, gridBagConstraints);

        jLabelUnit2ExpertExpense.setFont(new Font("Tahoma", 0, 10));
        jLabelUnit2ExpertExpense.setText("[$/ha]");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanelExpense.add(jLabelUnit2ExpertExpense, gridBagConstraints);

        jLabelUnit2OtherExpense.setFont(new Font("Tahoma", 0, 10));
        jLabelUnit2OtherExpense.setText("[$/ha]");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanelExpense.add(jLabelUnit2OtherExpense, gridBagConstraints);

        jLabelUnit2TotalExpense.setFont(new Font("Tahoma", 0, 10));
        jLabelUnit2TotalExpense.setText("[$/ha]");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanelExpense.add(jLabelUnit2TotalExpense, gridBagConstraints);

        jLabelUnit2LabourExpense.setFont(new Font("Tahoma", 0, 10));
        jLabelUnit2LabourExpense.setText("[$/ha]");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanelExpense.add(jLabelUnit2LabourExpense, gridBagConstraints);

        jLabelUnit2AlimentationExpense.setFont(new Font("Tahoma", 0, 10));
        jLabelUnit2AlimentationExpense.setText("[$/ha]");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.weightx = 0.1;
        jPanelExpense.add(jLabelUnit2AlimentationExpense, gridBagConstraints);

        // Bold to match its caption in column 0 of the same row.
        jLabelTotalExpense.setFont(new Font("Tahoma", 1, 12));
        jLabelTotalExpense.setHorizontalAlignment(SwingConstants.RIGHT);
        jLabelTotalExpense.setText("result");
        jLabelTotalExpense.setToolTipText("");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        gridBagConstraints.insets = new Insets(0, 4, 0, 4);
        jPanelExpense.add(jLabelTotalExpense, gridBagConstraints);

        // Column 3 holds the per-hectare figures. Each label here starts as "result" and is
        // overwritten by updateEffectiveHa, with either a number or "-".
        jLabel2AlimentationExpense.setHorizontalAlignment(SwingConstants.RIGHT);
        jLabel2AlimentationExpense.setText("result");
        jLabel2AlimentationExpense.setToolTipText("");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        gridBagConstraints.insets = new Insets(0, 4, 0, 4);
        jPanelExpense.add(jLabel2AlimentationExpense, gridBagConstraints);

        jLabel2OtherExpense.setHorizontalAlignment(SwingConstants.RIGHT);
        jLabel2OtherExpense.setText("result");
        jLabel2OtherExpense.setToolTipText("");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        gridBagConstraints.insets = new Insets(0, 4, 0, 4);
        jPanelExpense.add(jLabel2OtherExpense, gridBagConstraints);

        jLabel2LabourExpense.setHorizontalAlignment(SwingConstants.RIGHT);
        jLabel2LabourExpense.setText("result");
        jLabel2LabourExpense.setToolTipText("");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        gridBagConstraints.insets = new Insets(0, 4, 0, 4);
        jPanelExpense.add(jLabel2LabourExpense, gridBagConstraints);

        jLabel2HealthExpense.setHorizontalAlignment(SwingConstants.RIGHT);
        jLabel2HealthExpense.setText("result");
        jLabel2HealthExpense.setToolTipText("");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        gridBagConstraints.insets = new Insets(0, 4, 0, 4);
        jPanelExpense.add(jLabel2HealthExpense, gridBagConstraints);

        jLabel2ExpertExpense.setHorizontalAlignment(SwingConstants.RIGHT);
        jLabel2ExpertExpense.setText("result");
        jLabel2ExpertExpense.setToolTipText("");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        gridBagConstraints.insets = new Insets(0, 4, 0, 4);
        jPanelExpense.add(jLabel2ExpertExpense, gridBagConstraints);

        jLabel2TotalExpense.setFont(new Font("Tahoma", 1, 12));
        jLabel2TotalExpense.setHorizontalAlignment(SwingConstants.RIGHT);
        jLabel2TotalExpense.setText("result");
        jLabel2TotalExpense.setToolTipText("");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        gridBagConstraints.insets = new Insets(0, 4, 0, 4);
        jPanelExpense.add(jLabel2TotalExpense, gridBagConstraints);

        // Row 1 of the outer grid. Row 0 is the hectare box and row 2 is the cost grid, and the
        // equal weighty of 0.5 splits spare height between the two grids.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.NORTH;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.weighty = 0.5;
        jPanelValuationBalance.add(jPanelExpense, gridBagConstraints);

        // The cost grid reuses the five-column scheme of the expense grid. Its rows are reference
        // total expenses (0), pasture amortization (1), other amortization (2) and total cost (3).
        jPanelCost.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(), "Costos Directos", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", 1, 12))); // NOI18N
        jPanelCost.setLayout(new GridBagLayout());

        jLTotalCost.setFont(new Font("Tahoma", 1, 12)); // NOI18N
        jLTotalCost.setText("Costos Totales:");
        jLTotalCost.setToolTipText("");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        // Placed at row 3 so it renders last, even though it is the first cost component added.
        gridBagConstraints.gridy = 3;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(10, 5, 10, 0);
        jPanelCost.add(jLTotalCost, gridBagConstraints);

        jLabelTotalCost.setFont(new Font("Tahoma", 1, 12));
        jLabelTotalCost.setHorizontalAlignment(SwingConstants.RIGHT);
        jLabelTotalCost.setText("result");
        jLabelTotalCost.setToolTipText("");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        gridBagConstraints.insets = new Insets(0, 4, 0, 4);
        jPanelCost.add(jLabelTotalCost, gridBagConstraints);

        jLabelUnitTotalCost.setFont(new Font("Tahoma", 0, 10));
        jLabelUnitTotalCost.setText("[" + ddrController.getDDRModel(this).getApplicationContext().getPropertiesDefinition("labourExpense").get("unit") +"]");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanelCost.add(jLabelUnitTotalCost, gridBagConstraints);

        jLabel2TotalCost.setFont(new Font("Tahoma", 1, 12));
        jLabel2TotalCost.setHorizontalAlignment(SwingConstants.RIGHT);
        jLabel2TotalCost.setText("result");
        jLabel2TotalCost.setToolTipText("");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        gridBagConstraints.insets = new Insets(0, 4, 0, 4);
        jPanelCost.add(jLabel2TotalCost, gridBagConstraints);

        jLabelUnit2TotalCost.setFont(new Font("Tahoma", 0, 10));
        jLabelUnit2TotalCost.setText("[$/ha]");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanelCost.add(jLabelUnit2TotalCost, gridBagConstraints);

        jLabelUnit2OtherAmortization.setFont(new Font("Tahoma", 0, 10));
        jLabelUnit2OtherAmortization.setText("[$/ha]");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanelCost.add(jLabelUnit2OtherAmortization, gridBagConstraints);

        jLabel2OtherAmortization.setHorizontalAlignment(SwingConstants.RIGHT);
        jLabel2OtherAmortization.setText("result");
        jLabel2OtherAmortization.setToolTipText("");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        gridBagConstraints.insets = new Insets(0, 4, 0, 4);
        jPanelCost.add(jLabel2OtherAmortization, gridBagConstraints);

        jLabelUnitOtherAmortization.setFont(new Font("Tahoma", 0, 10));
        jLabelUnitOtherAmortization.setText("[" + ddrController.getDDRModel(this).getApplicationContext().getPropertiesDefinition("otherAmortization").get("unit") +"]");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanelCost.add(jLabelUnitOtherAmortization, gridBagConstraints);

        // Other amortization is the only editable field in the cost grid. It is wired with the
        // same action, focus and key handlers as the four expense fields.
        jftOtherAmortization.setHorizontalAlignment(JTextField.TRAILING);
        jftOtherAmortization.setToolTipText((String) ddrController.getDDRModel(this).getApplicationContext().getPropertiesDefinition("otherAmortization").get("description"));
        jftOtherAmortization.setMinimumSize(new Dimension(60, 19));
        jftOtherAmortization.setPreferredSize(new Dimension(60, 19));
        jftOtherAmortization.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jftOtherAmortizationActionPerformed(evt);
            }
        });
        jftOtherAmortization.addFocusListener(new FocusAdapter() {
            public void focusGained(FocusEvent evt) {
                jftOtherAmortizationFocusGained(evt);
            }
            public void focusLost(FocusEvent evt) {
                jftOtherAmortizationFocusLost(evt);
            }
        });
        jftOtherAmortization.addKeyListener(new KeyAdapter() {
            public void keyTyped(KeyEvent evt) {
                jftOtherAmortizationKeyTyped(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        gridBagConstraints.insets = new Insets(0, 4, 0, 4);
        jPanelCost.add(jftOtherAmortization, gridBagConstraints);

        jLOtherAmortization.setText(ddrController.getDDRModel(this).getApplicationContext().getPropertiesDefinition("otherAmortization").get("captionSimple") + ":");
        jLOtherAmortization.setToolTipText("");
        jLOtherAmortization.setMaximumSize(null);
        jLOtherAmortization.setMinimumSize(null);
        jLOtherAmortization.setPreferredSize(null);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(6, 5, 6, 0);
        jPanelCost.add(jLOtherAmortization, gridBagConstraints);

        // Pasture amortization is display-only. It shows feedOnOfferAmortization, which arrives
        // through the controller event.
        jLAmortization.setText("Amortizaci\u00f3n de Praderas:");
        jLAmortization.setToolTipText("");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(6, 5, 6, 0);
        jPanelCost.add(jLAmortization, gridBagConstraints);

        jLabelAmortization.setHorizontalAlignment(SwingConstants.RIGHT);
        jLabelAmortization.setText("result");
        jLabelAmortization.setToolTipText("");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        gridBagConstraints.insets = new Insets(0, 4, 0, 4);
        jPanelCost.add(jLabelAmortization, gridBagConstraints);

        jLabelUnitAmortization.setFont(new Font("Tahoma", 0, 10));
        jLabelUnitAmortization.setText("[" + ddrController.getDDRModel(this).getApplicationContext().getPropertiesDefinition("labourExpense").get("unit") +"]");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanelCost.add(jLabelUnitAmortization, gridBagConstraints);

        jLabel2Amortization.setHorizontalAlignment(SwingConstants.RIGHT);
        jLabel2Amortization.setText("result");
        jLabel2Amortization.setToolTipText("");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        gridBagConstraints.insets = new Insets(0, 4, 0, 4);
        jPanelCost.add(jLabel2Amortization, gridBagConstraints);

        jLabelUnit2Amortization.setFont(new Font("Tahoma", 0, 10));
        jLabelUnit2Amortization.setText("[$/ha]");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.weightx = 0.1;
        jPanelCost.add(jLabelUnit2Amortization, gridBagConstraints);

        // Repeats the expense total as the starting line of the cost calculation, in plain rather
        // than bold font.
        jLTotalExpenseRef.setText("Gastos Totales:");
        jLTotalExpenseRef.setToolTipText("");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.insets = new Insets(6, 5, 6, 0);
        jPanelCost.add(jLTotalExpenseRef, gridBagConstraints);

        // Unlike the other result labels it gets no placeholder text, so it is blank until
        // update() fills it.
        jLabelTotalExpenseRef.setHorizontalAlignment(SwingConstants.RIGHT);
        jLabelTotalExpenseRef.setToolTipText("");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        gridBagConstraints.insets = new Insets(0, 4, 0, 4);
        jPanelCost.add(jLabelTotalExpenseRef, gridBagConstraints);

        jLabelUnitTotalExpenseRef.setFont(new Font("Tahoma", 0, 10));
        jLabelUnitTotalExpenseRef.setText("[" + ddrController.getDDRModel(this).getApplicationContext().getPropertiesDefinition("labourExpense").get("unit") +"]");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.weightx = 0.1;
        jPanelCost.add(jLabelUnitTotalExpenseRef, gridBagConstraints);

        jLabel2TotalExpenseRef.setHorizontalAlignment(SwingConstants.RIGHT);
        jLabel2TotalExpenseRef.setToolTipText("");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        gridBagConstraints.insets = new Insets(0, 4, 0, 4);
        jPanelCost.add(jLabel2TotalExpenseRef, gridBagConstraints);

        jLabelUnit2TotalExpenseRef.setFont(new Font("Tahoma", 0, 10));
        jLabelUnit2TotalExpenseRef.setText("[$/ha]");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.weightx = 0.1;
        jPanelCost.add(jLabelUnit2TotalExpenseRef, gridBagConstraints);

        // The cost grid takes row 2, directly below the expense grid.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.weighty = 0.5;
        jPanelValuationBalance.add(jPanelCost, gridBagConstraints);

        // Box showing the hectare divisor used for every per-hectare column.
        jPanelHectarea.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(), "Hect\u00e1reas Ganaderas", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", 1, 11))); // NOI18N
        jPanelHectarea.setMinimumSize(new Dimension(150, 46));
        jPanelHectarea.setPreferredSize(new Dimension(150, 46));
        jPanelHectarea.setLayout(new GridBagLayout());

        jLabelHa.setHorizontalAlignment(SwingConstants.RIGHT);
        // "x" is a placeholder until updateEffectiveHa writes the rounded hectare total.
        jLabelHa.setText("x");
        jLabelHa.setToolTipText("");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        gridBagConstraints.insets = new Insets(0, 0, 0, 5);
        jPanelHectarea.add(jLabelHa, gridBagConstraints);

        jLabelUnit2AlimentationExpense1.setFont(new Font("Tahoma", 0, 10));
        jLabelUnit2AlimentationExpense1.setText("[ha efectivas]");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanelHectarea.add(jLabelUnit2AlimentationExpense1, gridBagConstraints);

        // Anchored NORTHEAST with no fill, so the hectare box keeps its 150x46 size and sits in
        // the top-right corner above the grids.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHEAST;
        gridBagConstraints.weighty = 0.1;
        jPanelValuationBalance.add(jPanelHectarea, gridBagConstraints);

        // Only this centre panel, not the title strip, is captured by setInReportImageDirectCost.
        add(jPanelValuationBalance, BorderLayout.CENTER);
    }

    /**
     * Leaving the field reads its committed value through newDecimalValue and pushes it to the
     * controller. The panel labels only change if the controller later fires the matching event.
     */
    private void jftOtherAmortizationFocusLost(FocusEvent evt) {                                                 
        JFormattedTextField jftf = (JFormattedTextField) evt.getSource();
        changeECO_otherAmortizations(newDecimalValue(jftf));
    }                                                

    /**
     * Every editable field shares onFocusGain, which records the current text and selects it for
     * overtyping.
     */
    private void jftOtherAmortizationFocusGained(FocusEvent evt) {                                                 
        JFormattedTextField jftf = (JFormattedTextField) evt.getSource();
        onFocusGain(jftf);
    }                                                

    /**
     * Same path as focus loss, triggered by Enter. With both listeners a value can reach the
     * controller twice in a row.
     */
    private void jftOtherAmortizationActionPerformed(ActionEvent evt) {                                                   
        JFormattedTextField jftf = (JFormattedTextField) evt.getSource();
        changeECO_otherAmortizations(newDecimalValue(jftf));
    }                                                  

    private void jftOtherExpenseFocusLost(FocusEvent evt) {                                          
        JFormattedTextField jftf = (JFormattedTextField) evt.getSource();
        changeECO_otherExpenses(newDecimalValue(jftf));
    }                                         

    private void jftOtherExpenseFocusGained(FocusEvent evt) {                                            
        JFormattedTextField jftf = (JFormattedTextField) evt.getSource();
        onFocusGain(jftf);
    }                                           

    private void jftOtherExpenseActionPerformed(ActionEvent evt) {                                              
        JFormattedTextField jftf = (JFormattedTextField) evt.getSource();
        changeECO_otherExpenses(newDecimalValue(jftf));
    }                                             

    private void jftExpertExpenseFocusLost(FocusEvent evt) {                                           
        JFormattedTextField jftf = (JFormattedTextField) evt.getSource();
        changeECO_expertsExpenses(newDecimalValue(jftf));
    }                                          

    private void jftExpertExpenseFocusGained(FocusEvent evt) {                                             
        JFormattedTextField jftf = (JFormattedTextField) evt.getSource();
        onFocusGain(jftf);
    }                                            

    private void jftExpertExpenseActionPerformed(ActionEvent evt) {                                               
        JFormattedTextField jftf = (JFormattedTextField) evt.getSource();
        changeECO_expertsExpenses(newDecimalValue(jftf));
    }                                              

    private void jftHealthExpenseFocusLost(FocusEvent evt) {                                           
        JFormattedTextField jftf = (JFormattedTextField) evt.getSource();
        changeECO_healthExpenses(newDecimalValue(jftf));
    }                                          

    private void jftHealthExpenseFocusGained(FocusEvent evt) {                                             
        JFormattedTextField jftf = (JFormattedTextField) evt.getSource();
        onFocusGain(jftf);
    }                                            

    private void jftHealthExpenseActionPerformed(ActionEvent evt) {                                               
        JFormattedTextField jftf = (JFormattedTextField) evt.getSource();
        changeECO_healthExpenses(newDecimalValue(jftf));
    }                                              

    private void jftLabourExpenseFocusLost(FocusEvent evt) {                                           
        JFormattedTextField jftf = (JFormattedTextField) evt.getSource();
        changeECO_labourExpenses(newDecimalValue(jftf));
    }                                          

    private void jftLabourExpenseFocusGained(FocusEvent evt) {                                             
        JFormattedTextField jftf = (JFormattedTextField) evt.getSource();
        onFocusGain(jftf);
    }                                            

    private void jftLabourExpenseActionPerformed(ActionEvent evt) {                                               
        JFormattedTextField jftf = (JFormattedTextField) evt.getSource();
        changeECO_labourExpenses(newDecimalValue(jftf));
    }                                              

    /**
     * Each field's keyTyped handler delegates to the same price-digit filter. All five fields
     * accept the same character set.
     */
    private void jftLabourExpenseKeyTyped(KeyEvent evt) {                                          
        LimitedOnlyLettersAndNumbers.onlyDigitPrice(evt);
    }                                         

    private void jftHealthExpenseKeyTyped(KeyEvent evt) {                                          
        LimitedOnlyLettersAndNumbers.onlyDigitPrice(evt);
    }                                         

    private void jftExpertExpenseKeyTyped(KeyEvent evt) {                                          
        LimitedOnlyLettersAndNumbers.onlyDigitPrice(evt);
    }                                         

    private void jftOtherExpenseKeyTyped(KeyEvent evt) {                                         
        LimitedOnlyLettersAndNumbers.onlyDigitPrice(evt);
    }                                        

    private void jftOtherAmortizationKeyTyped(KeyEvent evt) {                                              
        LimitedOnlyLettersAndNumbers.onlyDigitPrice(evt);
    }                                             

    /**
     * Returns the number to send to the controller. The typed text is committed only when the
     * field's verifier reports it in range. Otherwise the previously committed value is returned
     * unchanged. For example, if 200 was committed and out-of-range text is typed, 200 is sent
     * again.
     */
    private double newDecimalValue(JFormattedTextField jft) {
        // The cast assumes the verifier installed in initComponents. Any other InputVerifier type
        // would throw ClassCastException.
        if (((MyInputVerifier) jft.getInputVerifier()).inRange(jft)) {
            try {
                // commitEdit parses the text into the field's value. On ParseException the value
                // stays as before, and the error is logged through java.util.logging rather than
                // the class's commons-logging logger.
                jft.commitEdit();
            } catch (ParseException ex) {
                Logger.getLogger(ExpensesCostsView.class.getName()).log(Level.SEVERE, null, ex);
            }
        }

        // Reads the committed value, not the text, so formatting characters in the text never
        // reach the controller.
        return getValue(jft.getValue());
    }

    /**
     * The five changeECO_ methods are thin public pass-throughs. Each forwards one edited amount
     * to the controller method of the same name, which lets subclasses or callers trigger the same
     * updates.
     */
    public void changeECO_otherAmortizations(double value) {
        ddrController.changeECO_otherAmortizations(value);
    }

    public void changeECO_otherExpenses(double value) {
        ddrController.changeECO_otherExpenses(value);
    }

    public void changeECO_expertsExpenses(double value) {
        ddrController.changeECO_expertsExpenses(value);
    }

    public void changeECO_healthExpenses(double value) {
        ddrController.changeECO_healthExpenses(value);
    }

    public void changeECO_labourExpenses(double value) {
        ddrController.changeECO_labourExpenses(value);
    }

    /**
     * Saves the current text as the verifier's last good value before the user edits, so the
     * verifier has a known value to compare against or restore.
     */
    private void onFocusGain(JFormattedTextField jft) {
        ((MyInputVerifier) jft.getInputVerifier()).setLastGood(jft.getText());
        // Selection is deferred to a later turn of the event queue. The formatted field then
        // finishes its own focus-gain handling first and does not undo the selection, and typing
        // replaces the whole value.
        SwingUtilities.invokeLater(new Selectlater(jft));
    }

    /**
     * Runnable that selects all text of one component when the event queue runs it. It is static
     * because it needs no state from the panel.
     */
    private static class Selectlater implements Runnable {

        JTextComponent comp;

        Selectlater(JTextComponent src) {
            comp = src;
        }

        public void run() {
            comp.selectAll();
        }
    }

    /**
     * The formatter may produce either a Double or a Long, depending on whether the entry had a
     * fraction. Long values are widened to Double, and any other type fails the Long cast. The
     * result is auto-unboxed by newDecimalValue, so a null value throws at that point.
     */
    private Double getValue(Object value) {
        if (value instanceof Double) {
            return (Double) value;
        } else {
            // Example: typing "250" can commit as Long 250, which becomes 250.0 here.
            return new Double(((Long) value).longValue());
        }
    }

    /**
     * Metodo que genera la imagen del panel para ser mostrada en el reporte.
     *
     * @see ReportManager Se llama al recibir el evento de pedido de imagenes
     * para generar el reporte
     */
    public void setInReportImageDirectCost() {
        // Called in answer to the controller's report-request event. Any failure is logged and
        // swallowed, so report generation continues without this panel's image or strings.
        try {

            // Report keys are fixed strings. The economic-results title reuses the on-screen
            // subtitle, while the direct-costs heading is a constant Spanish string.
            ReportManager.INSTANCE.setString("TITULO_RESULTADOS_ECONOMICOS", jLabelSubTitulo.getText());

            ReportManager.INSTANCE.setString("TITULO_GASTOS_COSTOS_DIRECTOS", "Gastos y costos directos:");

            // ScreenImage renders only jPanelValuationBalance, so the title strip is excluded. The
            // panel's current values are captured, which makes this depend on a prior update() for
            // real numbers.
            BufferedImage buffered = ScreenImage.createImage(jPanelValuationBalance, null);
            // Stored in the ReportManager singleton under a fixed key that the report side looks
            // up.
            ReportManager.INSTANCE.setImage("MENSUAL_PROJECTION_DIRECT_COST", buffered);

        } catch (Exception ex) {
            logger.error("Error creando el reporte: ", ex);
        }

    }

    /**
     * Shared commons-logging logger, used by propertyChange and setInReportImageDirectCost. As a
     * static field it is initialised before any instance exists, so it is ready when the
     * constructor runs.
     */
    public static final Log logger = LogFactory.getLog(ExpensesCostsView.class);

    /**
     * Adds a second key listener to each editable field, on top of the KeyAdapter from
     * initComponents. It only runs after initComponents, because the fields must exist first.
     */
    private void addListenersToInputComponents() {
        // One listener instance is shared by all five fields.
        keyListenerInputComponents = new EnterTabFunctionalityKeyListener();
        jftExpertExpense.addKeyListener(keyListenerInputComponents);
        jftHealthExpense.addKeyListener(keyListenerInputComponents);
        jftLabourExpense.addKeyListener(keyListenerInputComponents);
        jftOtherAmortization.addKeyListener(keyListenerInputComponents);
        jftOtherExpense.addKeyListener(keyListenerInputComponents);
    }

    /**
     * Kept as a field so the same instance stays reachable after construction.
     */
    private KeyListener keyListenerInputComponents;

}
