/*
 * Extends the cow-calf weights-and-prices view with an Invernada panel holding a weight field and
 * a price field for each of seven categories, plus three cost percentages. Each field takes its
 * format, range check, caption and unit from the model's definition of a parameter. On commit, the
 * field's value goes by reflection to the controller method named "change" plus its property.
 * Controller property events write new values back into the fields, matched by property name, and
 * head-count events enable or disable each category's panel. The parent view builds its own
 * components first; this view then edits the parent's labels and adds to the parent's container.
 */
package quanovia.ddr_project.views.panels.beaf_finishing.yearly;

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
import java.beans.PropertyChangeEvent;
import java.util.HashMap;
import java.util.Map;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;

import quanovia.ddr_project.controller.DDRControllerBF;
import quanovia.ddr_project.model.DDRModel;
import quanovia.ddr_project.util.FormatFactory;
import quanovia.ddr_project.util.LimitedOnlyLettersAndNumbers;
import quanovia.ddr_project.util.MyInputVerifier;
import quanovia.ddr_project.util.Panel;
import quanovia.ddr_project.util.input_component_listener.EnterTabFunctionalityKeyListener;
import quanovia.ddr_project.views.panels.cowcalf.yearly.YearlyWeightAndPriceView;

/**
 * Vista BF 1.5, pesos y precios del ciclo completo: a los pesos y precios de la cria
 * (YearlyWeightAndPriceView) agrega los de la invernada.
 */
public class YearlyWeightAndPriceBFView extends YearlyWeightAndPriceView {

    /**
     * Categorias de la invernada: titulo, evento con sus cabezas, y para el peso y el precio:
     * parametro del modelo (formato y rango) y propiedad del controlador ("change" + propiedad, y evento).
     */
    private static final String[][] CATEGORIES = {
        {"Terneros", "BFCalveIn_Heads", "Weigth_dcOut_terneros_recria", "BFCalveOut_Weight", "Price_dcOut_terneros_recria", "BFCalveOut_Value"},
        {"Terneras", "BFVealIn_Heads", "Weigth_dcOut_terneras_recria", "BFVealOut_Weight", "Price_dcOut_terneras_recria", "BFVealOut_Value"},
        {"Vacas vac\u00edas", "BFEmptyCowIn_Heads", "Weigth_dcOut_vaca_vacia_recria", "BFEmptyCowOut_Weight", "Price_dcOut_vaca_vacia_recria", "BFEmptyCowOut_Value"},
        {"Vaquillonas vac\u00edas", "BFEmptyHeiferIn_Heads", "Weigth_dcOut_vaq_vacia_recria", "BFEmptyHeiferOut_Weight", "Price_dcOut_vaq_vacia_recria", "BFEmptyHeiferOut_Value"},
        {"CUTs", "BFCUTIn_Heads", "Weigth_dcOut_cut_recria", "BFCUTOut_Weight", "Price_dcOut_cut_recria", "BFCUTOut_Value"},
        {"Lote de compra (entrada)", "BFBoughtIn_Heads", "Weigth_dcIn_lote_compra_recria", "BFBoughtIn_Weight", "Price_dcIn_lote_compra_recria", "BFBoughtIn_Value"},
        {"Lote de compra (salida)", "BFBoughtIn_Heads", "Weigth_dcOut_lote_compra_recria", "BFBoughtOut_Weight", "Price_dcOut_lote_compra_recria", "BFBoughtOut_Value"}};

    /** Gastos de la invernada: parametro del modelo y propiedad del controlador. */
    private static final String[][] COSTS = {
        {"Pcj_gastos_x_compra_recria", "BFBuyCostPercent"},
        {"Pcj_gastos_x_venta_recria", "BFSaleCostPercent"},
        {"Pcj_gastos_x_cesion", "CessionCostPercent"}};

    private final DDRControllerBF ddrControllerBF;
    /**
     * The model is read once here. addInput takes formats, verifiers and property definitions from
     * it.
     */
    private final DDRModel model;
    /**
     * One Enter-to-Tab key listener is shared by every field this view adds.
     */
    private final EnterTabFunctionalityKeyListener keyListenerInputsBF = new EnterTabFunctionalityKeyListener();
    /** Campos de entrada por propiedad del controlador. */
    private final Map<String, JFormattedTextField> inputsBF = new HashMap<String, JFormattedTextField>();
    /**
     * Indexed like CATEGORIES so propertyChange can enable a category's panel. The costs panel is
     * not stored.
     */
    private final JPanel[] jPanelsCategoriesBF = new JPanel[CATEGORIES.length];

    public YearlyWeightAndPriceBFView(DDRControllerBF ddrController) {
        // The parent must run first: jLabelTitulo1, jLabelSubTitulo and
        // jPanelContainerPesosPrecios are the parent's fields and are used right after.
        super(ddrController);
        this.ddrControllerBF = ddrController;
        this.model = ddrController.getDDRModel(this);
        ResourceBundle bundleBF = ResourceBundle.getBundle("properties/viewBF");

        jLabelTitulo1.setText(bundleBF.getString("YearlyProjection"));
        jLabelSubTitulo.setText(bundleBF.getString("1_5_title"));
        initComponentsBF();
    }

    private void initComponentsBF() {
        JPanel jPanelInvernada = new JPanel(new GridBagLayout());
        jPanelInvernada.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(), "Invernada", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", 1, 12), new Color(153, 102, 0)));

        // The loop runs CATEGORIES.length + 1 = 8 times, and the last pass (i = 7) builds the
        // Gastos panel. Panels fill two columns by i % 2 and i / 2: for example, i = 5 goes to
        // column 1, row 2, and the costs panel to column 1, row 3.
        for (int i = 0; i <= CATEGORIES.length; i++) {
            JPanel jPanelCategory = new JPanel(new GridBagLayout());
            jPanelCategory.setBorder(BorderFactory.createEtchedBorder());
            JLabel jLabelTitle = new JLabel(i < CATEGORIES.length ? CATEGORIES[i][0] : "Gastos");
            jLabelTitle.setFont(new Font("Tahoma", 1, 11));
            GridBagConstraints gridBagConstraints = new GridBagConstraints();
            gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
            gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
            gridBagConstraints.weightx = 0.5;
            gridBagConstraints.insets = new Insets(0, 5, 0, 0);
            jPanelCategory.add(jLabelTitle, gridBagConstraints);
            if (i < CATEGORIES.length) {
                // Row 0 holds the title. Row 1 is the weight, checked as DECIMAL, and row 2 is the
                // price, checked as CURRENCY, each sending to its own controller property.
                addInput(jPanelCategory, 1, CATEGORIES[i][2], CATEGORIES[i][3], MyInputVerifier.DECIMAL);
                addInput(jPanelCategory, 2, CATEGORIES[i][4], CATEGORIES[i][5], MyInputVerifier.CURRENCY);
                jPanelsCategoriesBF[i] = jPanelCategory;
            } else {
                // Each cost gets its own row, 1 to 3, checked as a percentage.
                for (int j = 0; j < COSTS.length; j++)
                    addInput(jPanelCategory, j + 1, COSTS[j][0], COSTS[j][1], MyInputVerifier.PERCENT);
            }
            gridBagConstraints = new GridBagConstraints();
            gridBagConstraints.gridx = i % 2;
            gridBagConstraints.gridy = i / 2;
            gridBagConstraints.fill = GridBagConstraints.BOTH;
            gridBagConstraints.weightx = 0.5;
            gridBagConstraints.insets = new Insets(2, 2, 2, 2);
            jPanelInvernada.add(jPanelCategory, gridBagConstraints);
        }

        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        // Row 3 of the container the parent builds. weighty 1.0 gives this panel the extra
        // vertical space.
        gridBagConstraints.gridy = 3;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.weighty = 1.0;
        jPanelContainerPesosPrecios.add(jPanelInvernada, gridBagConstraints);
    }

    /** Agrega en la fila gridy: titulo, campo y unidad del parametro; el campo envia su valor a "change" + property. */
    private void addInput(JPanel panel, int gridy, String param, final String property, final int type) {
        // The definition supplies "captionSimple" for the left label and "unit" for the bracketed
        // unit label.
        Map<String, Object> definition = model.getApplicationContext().getPropertiesDefinition(param);
        final JFormattedTextField jft = new JFormattedTextField(FormatFactory.createFormat(param, model));
        jft.setInputVerifier(new MyInputVerifier(model, param, type));
        jft.setHorizontalAlignment(JFormattedTextField.TRAILING);
        jft.setMinimumSize(new Dimension(60, 19));
        jft.setPreferredSize(new Dimension(60, 19));
        // Shows 0 until a controller event for this property sets the real value.
        jft.setValue(0);
        // Enter and focus loss both go through newDecimalValueBF, so pressing Enter and then
        // leaving the field sends the value twice.
        jft.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                newDecimalValueBF(jft, property);
            }
        });
        jft.addFocusListener(new FocusAdapter() {
            public void focusGained(FocusEvent evt) {
                ((MyInputVerifier) jft.getInputVerifier()).setLastGood(jft.getText());
                // The current text is first stored in the verifier as the last good value.
                // Selecting all is deferred with invokeLater so it runs after the field finishes
                // handling the focus event.
                SwingUtilities.invokeLater(new Runnable() {
                    public void run() {
                        jft.selectAll();
                    }
                });
            }
            public void focusLost(FocusEvent evt) {
                newDecimalValueBF(jft, property);
            }
        });
        jft.addKeyListener(new KeyAdapter() {
            public void keyTyped(KeyEvent evt) {
                // Keystrokes are filtered by field type: percent, price, or any other decimal.
                if (type == MyInputVerifier.PERCENT)
                    LimitedOnlyLettersAndNumbers.onlyDigitPercent(evt);
                else if (type == MyInputVerifier.CURRENCY)
                    LimitedOnlyLettersAndNumbers.onlyDigitPrice(evt);
                else
                    LimitedOnlyLettersAndNumbers.onlyDigitDouble(evt);
            }
        });
        jft.addKeyListener(keyListenerInputsBF);
        // Keyed by the controller property, which is the name propertyChange looks up. The weight,
        // price and cost properties are all distinct, so no field replaces another.
        inputsBF.put(property, jft);

        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = gridy;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 1);
        // Each input fills one grid row: caption in column 0, field in column 1, unit in column 2.
        panel.add(new JLabel((String) definition.get("captionSimple") + ":"), gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = gridy;
        gridBagConstraints.insets = new Insets(2, 5, 2, 5);
        panel.add(jft, gridBagConstraints);

        JLabel jLabelUnit = new JLabel("[" + (String) definition.get("unit") + "]");
        jLabelUnit.setFont(new Font("Tahoma", 0, 10));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = gridy;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.weightx = 0.5;
        panel.add(jLabelUnit, gridBagConstraints);
    }

    /** Verifica y confirma el campo y pasa su valor al metodo "change" + property del controlador. */
    private void newDecimalValueBF(JFormattedTextField jft, String property) {
        try {
            // Only an in-range value is committed and sent; otherwise nothing reaches the
            // controller.
            if (((MyInputVerifier) jft.getInputVerifier()).inRange(jft)) {
                jft.commitEdit();
                // For example, property BFCalveOut_Weight calls changeBFCalveOut_Weight(double).
                // getValue is the parent's converter.
                ddrControllerBF.getClass().getMethod("change" + property, double.class)
                        .invoke(ddrControllerBF, getValue(jft.getValue()));
            }
        } catch (Exception ex) {
            logger.fatal(ex);
        }
    }

    @Override
    public void propertyChange(PropertyChangeEvent evt) {
        // The report request goes to the parent only when the program extension is DDRModel.CCO.
        // Every other event always goes to the parent, and this view then handles it too.
        if (!evt.getPropertyName().equals("pedido de imagenes para generar reporte")
                || ddrControllerBF.getDDRModel(this).getExtension_program().equals(DDRModel.CCO))
            super.propertyChange(evt);
        try {
            // Events whose name is not one of this view's properties find no field and change
            // nothing here.
            JFormattedTextField jft = inputsBF.get(evt.getPropertyName());
            if (jft != null)
                jft.setValue(evt.getNewValue());
            // A panel is enabled only when its heads value is above 0. BFBoughtIn_Heads appears in
            // two entries, so the purchase lot's entry and exit panels switch together. A new
            // value that is not an Integer throws, and the error is logged below.
            for (int i = 0; i < CATEGORIES.length; i++)
                if (CATEGORIES[i][1].equals(evt.getPropertyName()))
                    Panel.setEnableChildrens(jPanelsCategoriesBF[i], (Integer) evt.getNewValue() > 0);
        } catch (Exception ex) {
            logger.fatal("PropertyChange: ", ex);
        }
    }
}
