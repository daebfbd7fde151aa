package quanovia.ddr_project.views.panels.cowcalf.sensibilization;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.function.Consumer;
import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;
import javax.swing.text.JTextComponent;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

import quanovia.Sensitization.api.input.SensitizedFormattedTextField;
import quanovia.Sensitization.api.process.CalculationException;
import quanovia.Sensitization.api.process.methods.NumericSensitivizationMethod;
import quanovia.ddr_project.controller.DDRController;
import quanovia.ddr_project.model.DDRModel;
import quanovia.ddr_project.util.FormatFactory;
import quanovia.ddr_project.util.Formats;
import quanovia.ddr_project.util.LimitedOnlyLettersAndNumbers;
import quanovia.ddr_project.util.MyInputVerifier;
import quanovia.ddr_project.util.Panel;
import quanovia.ddr_project.util.Round;
import quanovia.ddr_project.util.SensitizedInputs;
import quanovia.ddr_project.util.input_component_listener.EnterTabFunctionalityKeyListener;
import quanovia.ddr_project.util.sensitization.SensitizeNumericParameterActionConsistent;

// Panel de entradas sensibilizables: reacciona a cambios de propiedades actualizando
// campos, etiquetas y el estado de habilitacion de sus sub-paneles.
/**
 * Sensitivity inputs panel. Its event handlers read the numeric fields and the combo boxes
 * for the cow-calf inputs and pass their changes on to the controller.
 */
@SuppressWarnings("serial")
public class SensInputsView extends javax.swing.JPanel implements PropertyChangeListener {
    /**
     * Last count of bulls to replace sent by the controller. It is stored as a double although the
     * event carries an Integer. It is only compared with zero, which enables or disables the
     * new-bull and old-bull panels together.
     */
    double torosAReponer = 0d;
    // Cantidades de NPT 1 y 2; cuando ambas llegan a 0 se deshabilita el panel NPT.
    int npt1 = 0;
    int npt2 = 0;
    /**
     * Mirrors the last "EngordoVientresVacios" event. It is true while empty cows and heifers are
     * fattened, which is when the fattening panels are visible and hold the sensitization methods
     * for weight and price.
     */
    boolean engordoVacios = false;
    /**
     * Mirrors the last "EngordoCUTS" event in the same way, for the CUT cow sale and fattening
     * panels.
     */
    boolean engordoCuts = false;
    /**
     * Kept in step with the "usa reposicion propia" event. Its action handler also re-sends the
     * two fields in jPanelRepPropia, whose values depend on this option.
     */
    private JCheckBox jCheckReposicionPropia;
    private JFormattedTextField jFTF_CompraVaq_Peso;
    private JFormattedTextField jFTF_CompraVaq_Precio;
    private JFormattedTextField jFTF_DescartePres_Peso;
    private JFormattedTextField jFTF_DescartePres_Precio;
    private JFormattedTextField jFTF_DescarteVaca_Peso;
    private JFormattedTextField jFTF_DescarteVaca_Precio;
    private JFormattedTextField jFTF_DescarteVaq_Peso;
    private JFormattedTextField jFTF_DescarteVaq_Precio;
    private JFormattedTextField jFTF_EngCut_CPV;
    private JFormattedTextField jFTF_EngCut_Grow;
    private JFormattedTextField jFTF_EngCut_Peso;
    private JFormattedTextField jFTF_EngCut_Precio;
    private JFormattedTextField jFTF_EngVacaVacia_CPV;
    private JFormattedTextField jFTF_EngVacaVacia_Grow;
    private JFormattedTextField jFTF_EngVacaVacia_Peso;
    private JFormattedTextField jFTF_EngVacaVacia_Precio;
    private JFormattedTextField jFTF_EngVaqVacia_CPV;
    private JFormattedTextField jFTF_EngVaqVacia_Grow;
    private JFormattedTextField jFTF_EngVaqVacia_Peso;
    private JFormattedTextField jFTF_EngVaqVacia_Precio;
    private JFormattedTextField jFTF_GastosCompra;
    private JFormattedTextField jFTF_GastosVenta;
    private JFormattedTextField jFTF_NPT_Peso;
    private JFormattedTextField jFTF_NPT_Precio;
    private JFormattedTextField jFTF_Terneras_Peso;
    private JFormattedTextField jFTF_Terneras_Precio;
    private JFormattedTextField jFTF_Terneros_Peso;
    private JFormattedTextField jFTF_Terneros_Precio;
    private JFormattedTextField jFTF_ToroNuevo_Peso;
    private JFormattedTextField jFTF_ToroNuevo_Precio;
    private JFormattedTextField jFTF_ToroViejo_Peso;
    private JFormattedTextField jFTF_ToroViejo_Precio;
    private JFormattedTextField jFTF_VentaCut_Peso;
    private JFormattedTextField jFTF_VentaCut_Precio;
    private JFormattedTextField jFTF_VentaVacaVacia_Peso;
    private JFormattedTextField jFTF_VentaVacaVacia_Precio;
    private JFormattedTextField jFTF_VentaVaqVacia_Peso;
    private JFormattedTextField jFTF_VentaVaqVacia_Precio;
    private JLabel jLabel_value_CompraVaq_Precio_cabeza;
    private JLabel jLabel_value_DescartePres_cabeza;
    private JLabel jLabel_value_DescarteVaca_cabeza;
    private JLabel jLabel_value_DescarteVaq_cabeza;
    private JLabel jLabel_value_EngCut_Peso_final;
    private JLabel jLabel_value_EngVacaVacia_Peso_final;
    private JLabel jLabel_value_EngVaqVacia_Peso_final;
    private JLabel jLabel_value_NTP_cabeza;
    private JLabel jLabel_value_Terneras_cabeza;
    private JLabel jLabel_value_Terneros_cabeza;
    private JLabel jLabel_value_ToroNuevo_Precio_cabeza;
    private JLabel jLabel_value_ToroViejo_cabeza;
    private JLabel jLabel_value_VentaCut_cabeza;
    private JLabel jLabel_value_VentaVacaVacia_Precio_cabeza;
    private JLabel jLabel_value_VentaVaqVacia_cabeza;
    private JPanel jPanelCuts;
    private JPanel jPanelDescartePres;
    private JPanel jPanelDescartesVarios;
    private JPanel jPanelEngordeCut;
    private JPanel jPanelEngordeVacaVacia;
    private JPanel jPanelEngordeVaqVacia;
    private JPanel jPanelNPT;
    private JPanel jPanelRepPropia;
    private JPanel jPanelRepVaq;
    private JPanel jPanelTerneras;
    private JPanel jPanelTerneros;
    private JPanel jPanelToroNuevo;
    private JPanel jPanelToroViejo;
    private JPanel jPanelUsaToros;
    private JPanel jPanelVentaCut;
    private JPanel jPanelVentaVacaVacia;
    private JPanel jPanelVentaVaqVacia;
    private JPanel jPanelVientresVacios;
    private JRadioButton jRadioServicioNatural;
    private JRadioButton jRadioIA;
    private JFormattedTextField jftCUTs;
    private JFormattedTextField jftDescarte;
    private JFormattedTextField jftDescartePreServ;
    private JFormattedTextField jftMermaPS;
    private JFormattedTextField jftMermaSD;
    private JFormattedTextField jftMermaTD;
    /**
     * Fields checked by areInputsSensitized. addInputsListener creates the list with the sale-side
     * fields of the empty-cow, empty-heifer and CUT pairs. The combo handlers then add the
     * fattening fields and remove the sale weight and price, or the reverse, so only the fields of
     * the chosen option are counted.
     */
    ArrayList<JFormattedTextField> sensitizableInputs;
    // Components declaration
    private javax.swing.JPanel jPanelContainerIndices;
    private javax.swing.JPanel jPanelContainerPesosPrecios;

    private javax.swing.JFormattedTextField jftMermaTP;
    private javax.swing.JFormattedTextField jftMortandad;
    private javax.swing.JFormattedTextField jftMortandadCUTs;
    private javax.swing.JFormattedTextField jftMortandadVaq;
    private javax.swing.JFormattedTextField jftPcjToros;
    private javax.swing.JFormattedTextField jftPrenez;
    private javax.swing.JFormattedTextField jftProbHembras;
    private javax.swing.JFormattedTextField jftVidaUtilToros;
    private javax.swing.JFormattedTextField jftVientres;
    // End of components

    private DDRController ddrController;

    // cow-calf
    private static String IN_ENGORDE_Y_VENTA = "engorde y venta";
    /**
     * Both combos hold "venta inmediata" and IN_ENGORDE_Y_VENTA. The item handlers and
     * sensitizationPerform compare the selected item with that constant using equals, so the
     * constant and the item text must stay identical.
     */
    private javax.swing.JComboBox jCBEngordoCut;
    private javax.swing.JComboBox jCBEngordoVacia;

    /** Logger. */
    public static final Log logger = LogFactory.getLog(SensInputsView.class);

    /**
     * A single EnterTabFunctionalityKeyListener instance, created in addListenersToInputComponents
     * and attached to every field, to both combos and to the checkbox.
     */
    private java.awt.event.KeyListener keyListenerInputComponents;    

    /**
     * Crea la vista de entradas de la sensibilización.
     * @param ddrController controlador de la aplicación.
     */
    public SensInputsView(DDRController ddrController) {
        this.ddrController = ddrController;
        // The panel registers with the controller before its components exist. propertyChange
        // wraps every branch in a catch-all, so an event handled before initComponents has created
        // the fields is logged rather than thrown.
        this.ddrController.addPropertyChangeListener(this);
        // initComponents must come before addListenersToInputComponents, which attaches the key
        // listener to the fields and combos created here.
        initComponents();
        addListenersToInputComponents();
    }

    /**
     * Dispatches on the event's property name through one if/else chain. A name updates a field, a
     * panel state, or both, and weight, price, daily-gain or month events also refresh the derived
     * per-head, per-kilo or final-weight label. Names not listed are ignored. Any exception in a
     * branch, for example an unboxing cast of a null new value, goes to the catch at the end: it
     * is logged and the rest of that branch is skipped.
     */
    @Override
    public void propertyChange(PropertyChangeEvent evt) {
        try {
            // The names are compared case-sensitively and mix several styles ("TasaPreniez",
            // "mermaSD", "usa toros"). Each must match the name the controller fires exactly, or
            // the event falls through without any effect.
            if (evt.getPropertyName().equals("cantidadVientres")) {
                jftVientres.setValue(evt.getNewValue());
            } else if (evt.getPropertyName().equals("TasaPreniez")) {
                jftPrenez.setValue(evt.getNewValue());
            } else if (evt.getPropertyName().equals("TasaDescarte")) {
                jftDescarte.setValue(evt.getNewValue());
            } else if (evt.getPropertyName().equals("TasaCut")) {
                jftCUTs.setValue(evt.getNewValue());
            } else if (evt.getPropertyName().equals("MermaTP")) {
                jftMermaTP.setValue(evt.getNewValue());
            } else if (evt.getPropertyName().equals("MermaPS")) {
                jftMermaPS.setValue(evt.getNewValue());
            } else if (evt.getPropertyName().equals("Mortandad")) {
                jftMortandad.setValue(evt.getNewValue());
            } else if (evt.getPropertyName().equals("MermaTD")) {
                jftMermaTD.setValue(evt.getNewValue());
            } else if (evt.getPropertyName().equals("MortandadCUTs")) {
                jftMortandadCUTs.setValue(evt.getNewValue());
            } else if (evt.getPropertyName().equals("mermaSD")) {
                jftMermaSD.setValue(evt.getNewValue());
            } else if (evt.getPropertyName().equals("usa reposicion propia")) {
                // The unboxing cast throws on a null new value, and the event is then only logged.
                // The panel's children are enabled or disabled first, then the checkbox is synced.
                // setSelected does not fire an ActionEvent, so
                // jCheckReposicionPropiaActionPerformed is not called back and the controller is
                // not notified again.
                boolean reposicion_propia = (Boolean) evt.getNewValue();
                Panel.setEnableChildrens(jPanelRepPropia, reposicion_propia);
                jCheckReposicionPropia.setSelected(reposicion_propia);
            } else if (evt.getPropertyName().equals("probabilidad de que nascan hembras")) {
                jftProbHembras.setValue(evt.getNewValue());
            } else if (evt.getPropertyName().equals("mortandad vaquillonas")) {
                jftMortandadVaq.setValue(evt.getNewValue());
            } else if (evt.getPropertyName().equals("descarte preservicio")) {
                jftDescartePreServ.setValue(evt.getNewValue());
            } else if (evt.getPropertyName().equals("usa toros")) {
                // Enables or disables the bull percentage and bull life fields as a block through
                // Panel.setEnableChildrens on jPanelUsaToros.
                boolean usa_toros = (Boolean) evt.getNewValue();
                Panel.setEnableChildrens(jPanelUsaToros, usa_toros);
                // Because the two radios share buttonGroupToros, selecting one deselects the
                // other. As with the checkbox, setSelected fires no ActionEvent, so neither radio
                // handler runs.
                if (usa_toros) {
                    jRadioServicioNatural.setSelected(true);
                } else {
                    jRadioIA.setSelected(true);
                }
            } else if (evt.getPropertyName().equals("PorcentajeToros")) {
                jftPcjToros.setValue(evt.getNewValue());
            } else if (evt.getPropertyName().equals("VidaUtilToros")) {
                jftVidaUtilToros.setValue(evt.getNewValue());
            } else if (evt.getPropertyName().equals("GastosPorCompraHacienda")) {
                jFTF_GastosCompra.setValue(evt.getNewValue());
            } else if (evt.getPropertyName().equals("GastosPorVentaHacienda")) {
                jFTF_GastosVenta.setValue(evt.getNewValue());
            } else if (evt.getPropertyName().equals("DataCategVaquillonaRepCompraWeigh")) {
                jFTF_CompraVaq_Peso.setValue(evt.getNewValue());
                // The per-head price is refreshed only when a price is present. It is price times
                // weight: a price of 1.8 and a weight of 200 put 360 in the label through
                // Formats.get2DecimalFormat.
                if (jFTF_CompraVaq_Precio.getValue() != null) {
                    double precio_por_cabeza = getValue(jFTF_CompraVaq_Precio.getValue())
                            * getValue(jFTF_CompraVaq_Peso.getValue());
                    jLabel_value_CompraVaq_Precio_cabeza.setText(Formats
                            .get2DecimalFormat(precio_por_cabeza));
                }
            } else if (evt.getPropertyName().equals("DataCategVaquillonaRepCompraPrice")) {
                jFTF_CompraVaq_Precio.setValue(evt.getNewValue());
                // Here the weight is read without a null check. If the weight field is empty,
                // getValue throws, the label stays as it was, and the exception is logged by the
                // catch at the end.
                double precio_por_cabeza = getValue(jFTF_CompraVaq_Precio.getValue())
                        * getValue(jFTF_CompraVaq_Peso.getValue());
                jLabel_value_CompraVaq_Precio_cabeza.setText(Formats
                        .get2DecimalFormat(precio_por_cabeza));
            } else if (evt.getPropertyName().equals("DataCategtToroNuevoWeight")) {
                jFTF_ToroNuevo_Peso.setValue(evt.getNewValue());
                if (jFTF_ToroNuevo_Precio.getValue() != null) {
                    // For new bulls the label is price divided by weight, a per-kilo value
                    // matching the "precio_por_kilo" caption in initComponents: 2500 over 500 kg
                    // gives 5. A weight of 0 gives Infinity or NaN from double division rather
                    // than an exception.
                    double precio_por_cabeza = getValue(jFTF_ToroNuevo_Precio.getValue())
                            / getValue(jFTF_ToroNuevo_Peso.getValue());
                    jLabel_value_ToroNuevo_Precio_cabeza.setText(Formats
                            .get2DecimalFormat(precio_por_cabeza));
                }
            } else if (evt.getPropertyName().equals("DataCategtToroNuevoPrice")) {
                jFTF_ToroNuevo_Precio.setValue(evt.getNewValue());
                // The new value is cast directly to Double, so this event must carry a Double. An
                // Integer or Long fails the cast and is only logged, after the price field has
                // already been set.
                double precio_por_cabeza = ((Double) evt.getNewValue())
                        / getValue(jFTF_ToroNuevo_Peso.getValue());
                jLabel_value_ToroNuevo_Precio_cabeza.setText(Formats
                        .get2DecimalFormat(precio_por_cabeza));
            } else if (evt.getPropertyName().equals("EngordoVientresVacios")) {
                // When fattening is on, the fattening panels replace the sale panels. Each
                // sensitization method on a sale weight or price is moved to its fattening
                // counterpart: read, cleared on the source, then set on the target. A
                // sensitization therefore survives the switch and is never held by both fields at
                // once.
                engordoVacios = (Boolean) evt.getNewValue();
                if (engordoVacios) {
                    // Engorde
                    jPanelEngordeVacaVacia.setVisible(true);
                    jPanelEngordeVaqVacia.setVisible(true);
                    // Venta
                    jPanelVentaVacaVacia.setVisible(false);
                    jPanelVentaVaqVacia.setVisible(false);
                    // PASAR PARAMETROS SENSIBILIZABLES VENTA A ENGORDE Y LIMPIAR PADRE CHILD
                    // VACA
                    if (((SensitizedFormattedTextField) jFTF_VentaVacaVacia_Peso).isSensitized()) {
                        NumericSensitivizationMethod method
                                = ((SensitizedFormattedTextField) jFTF_VentaVacaVacia_Peso)
                                .getSensitivizationMethod();
                        ((SensitizedFormattedTextField) jFTF_VentaVacaVacia_Peso)
                                .setSensitivizationMethod(null);
                        ((SensitizedFormattedTextField) jFTF_EngVacaVacia_Peso)
                                .setSensitivizationMethod(method);
                    }
                    // Same move for the cow price, from jFTF_VentaVacaVacia_Precio to
                    // jFTF_EngVacaVacia_Precio.
                    if (((SensitizedFormattedTextField) jFTF_VentaVacaVacia_Precio).isSensitized()) {
                        NumericSensitivizationMethod method
                                = ((SensitizedFormattedTextField) jFTF_VentaVacaVacia_Precio)
                                .getSensitivizationMethod();
                        ((SensitizedFormattedTextField) jFTF_VentaVacaVacia_Precio)
                                .setSensitivizationMethod(null);
                        ((SensitizedFormattedTextField) jFTF_EngVacaVacia_Precio)
                                .setSensitivizationMethod(method);
                    }
                    // VAQUILLONAS
                    if (((SensitizedFormattedTextField) jFTF_VentaVaqVacia_Peso).isSensitized()) {
                        // Heifer weight and price follow the same pattern as the cow pair above.
                        NumericSensitivizationMethod method
                                = ((SensitizedFormattedTextField) jFTF_VentaVaqVacia_Peso)
                                .getSensitivizationMethod();
                        ((SensitizedFormattedTextField) jFTF_VentaVaqVacia_Peso)
                                .setSensitivizationMethod(null);
                        ((SensitizedFormattedTextField) jFTF_EngVaqVacia_Peso)
                                .setSensitivizationMethod(method);
                    }
                    if (((SensitizedFormattedTextField) jFTF_VentaVaqVacia_Precio).isSensitized()) {
                        NumericSensitivizationMethod method
                                = ((SensitizedFormattedTextField) jFTF_VentaVaqVacia_Precio)
                                .getSensitivizationMethod();
                        ((SensitizedFormattedTextField) jFTF_VentaVaqVacia_Precio)
                                .setSensitivizationMethod(null);
                        ((SensitizedFormattedTextField) jFTF_EngVaqVacia_Precio)
                                .setSensitivizationMethod(method);
                    }
                } else {
                    // Engorde
                    jPanelEngordeVacaVacia.setVisible(false);
                    jPanelEngordeVaqVacia.setVisible(false);
                    // Venta
                    jPanelVentaVacaVacia.setVisible(true);
                    jPanelVentaVaqVacia.setVisible(true);
                    // Back to immediate sale: weight and price methods move from the fattening
                    // fields to the sale fields. The source is cleared before the target is set.
                    if (((SensitizedFormattedTextField) jFTF_EngVacaVacia_Peso).isSensitized()) {
                        NumericSensitivizationMethod method
                                = ((SensitizedFormattedTextField) jFTF_EngVacaVacia_Peso)
                                .getSensitivizationMethod();
                        ((SensitizedFormattedTextField) jFTF_EngVacaVacia_Peso)
                                .setSensitivizationMethod(null);
                        ((SensitizedFormattedTextField) jFTF_VentaVacaVacia_Peso)
                                .setSensitivizationMethod(method);
                    }
                    if (((SensitizedFormattedTextField) jFTF_EngVacaVacia_Precio).isSensitized()) {
                        NumericSensitivizationMethod method
                                = ((SensitizedFormattedTextField) jFTF_EngVacaVacia_Precio)
                                .getSensitivizationMethod();
                        ((SensitizedFormattedTextField) jFTF_EngVacaVacia_Precio)
                                .setSensitivizationMethod(null);
                        ((SensitizedFormattedTextField) jFTF_VentaVacaVacia_Precio)
                                .setSensitivizationMethod(method);
                    }
                    // VAQUILLONAS
                    if (((SensitizedFormattedTextField) jFTF_EngVaqVacia_Peso).isSensitized()) {
                        NumericSensitivizationMethod method
                                = ((SensitizedFormattedTextField) jFTF_EngVaqVacia_Peso)
                                .getSensitivizationMethod();
                        ((SensitizedFormattedTextField) jFTF_EngVaqVacia_Peso)
                                .setSensitivizationMethod(null);
                        ((SensitizedFormattedTextField) jFTF_VentaVaqVacia_Peso)
                                .setSensitivizationMethod(method);
                    }
                    if (((SensitizedFormattedTextField) jFTF_EngVaqVacia_Precio).isSensitized()) {
                        NumericSensitivizationMethod method
                                = ((SensitizedFormattedTextField) jFTF_EngVaqVacia_Precio)
                                .getSensitivizationMethod();
                        ((SensitizedFormattedTextField) jFTF_EngVaqVacia_Precio)
                                .setSensitivizationMethod(null);
                        ((SensitizedFormattedTextField) jFTF_VentaVaqVacia_Precio)
                                .setSensitivizationMethod(method);
                    }
                    // Daily gain and months of fattening have no sale counterpart, so their
                    // methods are dropped when fattening is turned off. Turning fattening on again
                    // does not bring them back.
                    if (((SensitizedFormattedTextField) jFTF_EngVaqVacia_CPV).isSensitized()) {
                        ((SensitizedFormattedTextField) jFTF_EngVaqVacia_CPV)
                                .setSensitivizationMethod(null);
                    }
                    if (((SensitizedFormattedTextField) jFTF_EngVaqVacia_Grow).isSensitized()) {
                        ((SensitizedFormattedTextField) jFTF_EngVaqVacia_Grow)
                                .setSensitivizationMethod(null);
                    }
                    if (((SensitizedFormattedTextField) jFTF_EngVacaVacia_CPV).isSensitized()) {
                        ((SensitizedFormattedTextField) jFTF_EngVacaVacia_CPV)
                                .setSensitivizationMethod(null);
                    }
                    if (((SensitizedFormattedTextField) jFTF_EngVacaVacia_Grow).isSensitized()) {
                        ((SensitizedFormattedTextField) jFTF_EngVacaVacia_Grow)
                                .setSensitivizationMethod(null);
                    }
                } //END VAC
            } else // Vaca vacia - CPV
            if (evt.getPropertyName().equals("DataCategVacaVaciaLwg")) {
                // The final fattening weight is months × 30 days × daily gain + starting weight,
                // rounded through Round.roundToInt. For example, 3 months, 0.5 kg/day and 400 kg
                // give 90 × 0.5 + 400 = 445. It is recomputed here only when the months field has
                // a value; the starting weight is read without a check.
                jFTF_EngVacaVacia_CPV.setValue(evt.getNewValue());
                if (jFTF_EngVacaVacia_Grow.getValue() != null) {
                    // The 30-day month is fixed here and in each other branch that computes a
                    // final weight, so changing it means changing every one of them.
                    int dias = getValueInt(jFTF_EngVacaVacia_Grow.getValue()) * 30;
                    double peso_final_engorde = dias
                            * getValue(jFTF_EngVacaVacia_CPV.getValue())
                            + getValue(
                                    jFTF_EngVacaVacia_Peso.getValue());
                    jLabel_value_EngVacaVacia_Peso_final
                            .setText("" + Round.roundToInt(peso_final_engorde));
                }
            } else // Vaca vacia - Precio
            if (evt.getPropertyName().equals("DataCategVacaVaciaPrice")) {
                // A cow price event sets both the fattening and the sale price fields, since their
                // handlers call the same controller setter, changeDcOut_VacaVacia_Precio. The
                // per-head label is computed from the sale pair only.
                jFTF_EngVacaVacia_Precio.setValue(evt.getNewValue());
                jFTF_VentaVacaVacia_Precio.setValue(evt.getNewValue());
                double precio_por_cabeza = getValue(jFTF_VentaVacaVacia_Precio.getValue())
                        * getValue(jFTF_VentaVacaVacia_Peso.getValue());
                jLabel_value_VentaVacaVacia_Precio_cabeza.setText(Formats
                        .get2DecimalFormat(precio_por_cabeza));
            } else // Vaca vacia - Meses de engorde
            if (evt.getPropertyName().equals("DataCategVacaVaciaToGrow")) {
                // A months event recomputes the final weight without checking daily gain or
                // starting weight. A missing value makes getValue throw, and the event is logged
                // with the label unchanged.
                jFTF_EngVacaVacia_Grow.setValue(evt.getNewValue());
                int dias = getValueInt(jFTF_EngVacaVacia_Grow.getValue()) * 30;
                double peso_final_engorde = dias * getValue(jFTF_EngVacaVacia_CPV.getValue())
                        + getValue(jFTF_EngVacaVacia_Peso.getValue());
                jLabel_value_EngVacaVacia_Peso_final
                        .setText("" + Round.roundToInt(peso_final_engorde));
            } else // Vaca vacia - Peso
            if (evt.getPropertyName().equals("DataCategVacaVaciaWeight")) {
                // A weight event feeds two panels. The fattening weight recomputes the final
                // weight only when daily gain and months are both present. The sale weight
                // recomputes the per-head price only when a price is present.
                jFTF_EngVacaVacia_Peso.setValue(evt.getNewValue());
                if ((jFTF_EngVacaVacia_CPV.getValue() != null)
                        && (jFTF_EngVacaVacia_Grow.getValue() != null)) {
                    int dias = getValueInt(jFTF_EngVacaVacia_Grow.getValue()) * 30;
                    double peso_final_engorde = dias
                            * getValue(jFTF_EngVacaVacia_CPV.getValue())
                            + getValue(
                                    jFTF_EngVacaVacia_Peso.getValue());
                    jLabel_value_EngVacaVacia_Peso_final
                            .setText("" + Round.roundToInt(peso_final_engorde));
                }

                // The same new value goes into the sale weight, because both weight fields call
                // changeDcOut_VacaVacia_Peso and represent one model value.
                jFTF_VentaVacaVacia_Peso.setValue(evt.getNewValue());
                if (jFTF_VentaVacaVacia_Precio.getValue() != null) {
                    double precio_por_cabeza = getValue(jFTF_VentaVacaVacia_Precio.getValue())
                            * getValue(jFTF_VentaVacaVacia_Peso.getValue());
                    jLabel_value_VentaVacaVacia_Precio_cabeza.setText(Formats
                            .get2DecimalFormat(precio_por_cabeza));
                }
            } else // Vaquillona vacia - CPV
            if (evt.getPropertyName().equals("DataCategVaquillonaVaciaLwg")) {
                // Heifer daily gain. The final weight uses the same formula as for cows: 2 months,
                // 0.6 kg/day and 300 kg give 60 × 0.6 + 300 = 336.
                jFTF_EngVaqVacia_CPV.setValue(evt.getNewValue());
                if (jFTF_EngVaqVacia_Grow.getValue() != null) {
                    int dias = getValueInt(jFTF_EngVaqVacia_Grow.getValue()) * 30;
                    double peso_final_engorde = dias
                            * getValue(jFTF_EngVaqVacia_CPV.getValue())
                            + getValue(
                                    jFTF_EngVaqVacia_Peso.getValue());
                    jLabel_value_EngVaqVacia_Peso_final
                            .setText("" + Round.roundToInt(peso_final_engorde));
                }
            } else // Vaquillona vacia - Precio
            if (evt.getPropertyName().equals("DataCategVaquillonaVaciaPrice")) {
                // The heifer price is mirrored into the sale field, like the cow price, and the
                // per-head label uses the sale weight.
                jFTF_EngVaqVacia_Precio.setValue(evt.getNewValue());

                jFTF_VentaVaqVacia_Precio.setValue(evt.getNewValue());
                double precio_por_cabeza = getValue(jFTF_VentaVaqVacia_Precio.getValue())
                        * getValue(jFTF_VentaVaqVacia_Peso.getValue());
                jLabel_value_VentaVaqVacia_cabeza.setText(Formats
                        .get2DecimalFormat(precio_por_cabeza));
            } else //Vaquillona Vacia - Meses de engorde
            if (evt.getPropertyName().equals("DataCategVaquillonaVaciaToGrow")) {
                // A heifer months event has no null checks, so a missing daily gain or weight
                // throws and is logged.
                jFTF_EngVaqVacia_Grow.setValue(evt.getNewValue());
                int dias = getValueInt(jFTF_EngVaqVacia_Grow.getValue()) * 30;
                double peso_final_engorde = dias * getValue(jFTF_EngVaqVacia_CPV.getValue())
                        + getValue(jFTF_EngVaqVacia_Peso.getValue());
                jLabel_value_EngVaqVacia_Peso_final
                        .setText("" + Round.roundToInt(peso_final_engorde));
            } else // Vaquillona vacia - Peso
            if (evt.getPropertyName().equals("DataCategVaquillonaVaciaWeight")) {
                // A heifer weight event updates the fattening weight and the sale weight. Each
                // derived label is refreshed only when its other inputs are present.
                jFTF_EngVaqVacia_Peso.setValue(evt.getNewValue());
                if ((jFTF_EngVaqVacia_CPV.getValue() != null)
                        && (jFTF_EngVaqVacia_Grow.getValue() != null)) {
                    int dias = getValueInt(jFTF_EngVaqVacia_Grow.getValue()) * 30;
                    double peso_final_engorde = dias
                            * getValue(jFTF_EngVaqVacia_CPV.getValue())
                            + getValue(
                                    jFTF_EngVaqVacia_Peso.getValue());
                    jLabel_value_EngVaqVacia_Peso_final
                            .setText("" + Round.roundToInt(peso_final_engorde));

                }

                jFTF_VentaVaqVacia_Peso.setValue(evt.getNewValue());
                if (jFTF_VentaVaqVacia_Precio.getValue() != null) {
                    double precio_por_cabeza = getValue(jFTF_VentaVaqVacia_Precio.getValue())
                            * getValue(jFTF_VentaVaqVacia_Peso.getValue());
                    jLabel_value_VentaVaqVacia_cabeza.setText(Formats
                            .get2DecimalFormat(precio_por_cabeza));

                }
            } else // Categ Descarte Vaquillonas - Precio
            if (evt.getPropertyName().equals("DataCategVaquillonaDescartePrice")) {
                // The discard-heifer per-head price is price times weight, refreshed
                // unconditionally on a price event. An empty weight throws and is logged.
                jFTF_DescarteVaq_Precio.setValue(evt.getNewValue());
                double precio_por_cabeza = getValue(jFTF_DescarteVaq_Precio.getValue())
                        * getValue(jFTF_DescarteVaq_Peso.getValue());
                jLabel_value_DescarteVaq_cabeza.setText(Formats
                        .get2DecimalFormat(precio_por_cabeza));
            } else //Categ Descarte Vaquillonas - Peso
            if (evt.getPropertyName().equals("DataCategVaquillonaDescarteWeight")) {
                // On a weight event the per-head price is refreshed only when a price is already
                // set.
                jFTF_DescarteVaq_Peso.setValue(evt.getNewValue());
                if (jFTF_DescarteVaq_Precio.getValue() != null) {
                    double precio_por_cabeza = getValue(jFTF_DescarteVaq_Precio.getValue())
                            * getValue(jFTF_DescarteVaq_Peso.getValue());
                    jLabel_value_DescarteVaq_cabeza.setText(Formats
                            .get2DecimalFormat(precio_por_cabeza));
                }
            } else // Categ Descarte Vacas - Precio
            if (evt.getPropertyName().equals("DataCategVacaDescartePrice")) {
                // Discard cows use the same price-times-weight rule: 1.5 and 450 kg give 675.
                jFTF_DescarteVaca_Precio.setValue(evt.getNewValue());
                double precio_por_cabeza = getValue(jFTF_DescarteVaca_Precio.getValue())
                        * getValue(jFTF_DescarteVaca_Peso.getValue());
                jLabel_value_DescarteVaca_cabeza.setText(Formats
                        .get2DecimalFormat(precio_por_cabeza));
            } else //Categ Descarte Vacas - Peso
            if (evt.getPropertyName().equals("DataCategVacaDescarteWeight")) {
                jFTF_DescarteVaca_Peso.setValue(evt.getNewValue());
                if (jFTF_DescarteVaca_Precio.getValue() != null) {
                    double precio_por_cabeza = getValue(jFTF_DescarteVaca_Precio.getValue())
                            * getValue(jFTF_DescarteVaca_Peso.getValue());
                    jLabel_value_DescarteVaca_cabeza.setText(Formats
                            .get2DecimalFormat(precio_por_cabeza));
                }
            } else // Categoria Engorde Cut Vacas - Engordariamos
            if (evt.getPropertyName().equals("EngordoCUTS")) {
                // CUT cows use the same move of weight and price sensitization methods as empty
                // cows, with a single animal category.
                engordoCuts = (Boolean) evt.getNewValue();
                if (engordoCuts) {
                    // Engorde
                    jPanelEngordeCut.setVisible(true);
                    // Venta
                    jPanelVentaCut.setVisible(false);
                    // Moves the sale weight's method to the fattening weight, clearing the sale
                    // field first.
                    if (((SensitizedFormattedTextField) jFTF_VentaCut_Peso).isSensitized()) {
                        NumericSensitivizationMethod method
                                = ((SensitizedFormattedTextField) jFTF_VentaCut_Peso)
                                .getSensitivizationMethod();
                        ((SensitizedFormattedTextField) jFTF_VentaCut_Peso)
                                .setSensitivizationMethod(null);
                        ((SensitizedFormattedTextField) jFTF_EngCut_Peso)
                                .setSensitivizationMethod(method);
                    }
                    if (((SensitizedFormattedTextField) jFTF_VentaCut_Precio).isSensitized()) {
                        NumericSensitivizationMethod method
                                = ((SensitizedFormattedTextField) jFTF_VentaCut_Precio)
                                .getSensitivizationMethod();
                        ((SensitizedFormattedTextField) jFTF_VentaCut_Precio)
                                .setSensitivizationMethod(null);
                        ((SensitizedFormattedTextField) jFTF_EngCut_Precio)
                                .setSensitivizationMethod(method);
                    }
                } else {
                    // Engorde
                    jPanelEngordeCut.setVisible(false);
                    // Venta
                    jPanelVentaCut.setVisible(true);
                    // Back to immediate sale: the fattening weight and price return their methods
                    // to the sale fields.
                    if (((SensitizedFormattedTextField) jFTF_EngCut_Peso).isSensitized()) {
                        NumericSensitivizationMethod method
                                = ((SensitizedFormattedTextField) jFTF_EngCut_Peso)
                                .getSensitivizationMethod();
                        ((SensitizedFormattedTextField) jFTF_EngCut_Peso)
                                .setSensitivizationMethod(null);
                        ((SensitizedFormattedTextField) jFTF_VentaCut_Peso)
                                .setSensitivizationMethod(method);
                    }
                    if (((SensitizedFormattedTextField) jFTF_EngCut_Precio).isSensitized()) {
                        NumericSensitivizationMethod method
                                = ((SensitizedFormattedTextField) jFTF_EngCut_Precio)
                                .getSensitivizationMethod();
                        ((SensitizedFormattedTextField) jFTF_EngCut_Precio)
                                .setSensitivizationMethod(null);
                        ((SensitizedFormattedTextField) jFTF_VentaCut_Precio)
                                .setSensitivizationMethod(method);
                    }
                    // The CUT daily-gain and months methods are dropped, as for empty cows. They
                    // are not restored when fattening is chosen again.
                    if (((SensitizedFormattedTextField) jFTF_EngCut_CPV).isSensitized()) {
                        ((SensitizedFormattedTextField) jFTF_EngCut_CPV)
                                .setSensitivizationMethod(null);
                    }
                    if (((SensitizedFormattedTextField) jFTF_EngCut_Grow).isSensitized()) {
                        ((SensitizedFormattedTextField) jFTF_EngCut_Grow)
                                .setSensitivizationMethod(null);
                    }
                }
            } else // Categoria Engorde Cut Vacas - CPV
            if (evt.getPropertyName().equals("DataCategCUTLwg")) {
                // CUT final weight uses the same formula: 4 months, 0.7 kg/day and 420 kg give 120
                // × 0.7 + 420 = 504.
                jFTF_EngCut_CPV.setValue(evt.getNewValue());
                if (jFTF_EngCut_Grow.getValue() != null) {
                    int dias = getValueInt(jFTF_EngCut_Grow.getValue()) * 30;
                    double peso_final_engorde = dias * getValue(jFTF_EngCut_CPV.getValue())
                            + getValue(jFTF_EngCut_Peso.getValue());
                    jLabel_value_EngCut_Peso_final.setText("" + Round.roundToInt(peso_final_engorde));
                }
            } else // Categoria Engorde Cut Vacas - Precio
            if (evt.getPropertyName().equals("DataCategCUTPrice")) {
                jFTF_EngCut_Precio.setValue(evt.getNewValue());
                // Tambien se actualiza el precio de venta.
                jFTF_VentaCut_Precio.setValue(evt.getNewValue());
                // The per-head price uses the sale weight and price. Both price fields now hold
                // the same value, so the result is the same either way.
                double precio_por_cabeza = getValue(jFTF_VentaCut_Precio.getValue())
                        * getValue(jFTF_VentaCut_Peso.getValue());
                jLabel_value_VentaCut_cabeza.setText(Formats.get2DecimalFormat(precio_por_cabeza));
            } else //Categoria Engorde Cut Vacas - Meses de engorde
            if (evt.getPropertyName().equals("DataCategCUTToGrow")) {
                // The CUT months event recomputes without null checks on daily gain or weight.
                jFTF_EngCut_Grow.setValue(evt.getNewValue());
                int dias = getValueInt(jFTF_EngCut_Grow.getValue()) * 30;
                double peso_final_engorde = dias * getValue(jFTF_EngCut_CPV.getValue())
                        + getValue(jFTF_EngCut_Peso.getValue());
                jLabel_value_EngCut_Peso_final.setText("" + Round.roundToInt(peso_final_engorde));
            } else //Categoria Engorde Cut Vacas - Peso
            if (evt.getPropertyName().equals("DataCategCUTWeight")) {
                // A CUT weight event updates the fattening weight (final weight only when daily
                // gain and months exist) and the sale weight (per-head price only when a price
                // exists).
                jFTF_EngCut_Peso.setValue(evt.getNewValue());
                if ((jFTF_EngCut_CPV.getValue() != null) && (jFTF_EngCut_Grow.getValue() != null)) {
                    int dias = getValueInt(jFTF_EngCut_Grow.getValue()) * 30;
                    double peso_final_engorde = dias * getValue(jFTF_EngCut_CPV.getValue())
                            + getValue(jFTF_EngCut_Peso.getValue());
                    jLabel_value_EngCut_Peso_final.setText("" + Round.roundToInt(peso_final_engorde));
                }

                jFTF_VentaCut_Peso.setValue(evt.getNewValue());
                if (jFTF_VentaCut_Precio.getValue() != null) {
                    double precio_por_cabeza = getValue(jFTF_VentaCut_Precio.getValue())
                            * getValue(jFTF_VentaCut_Peso.getValue());
                    jLabel_value_VentaCut_cabeza.setText(Formats
                            .get2DecimalFormat(precio_por_cabeza));
                }
            } else // VACA NPT 1 y 2 PESO
            if (evt.getPropertyName().equals("DataCategVacaNPTWeight")) {
                // NPT per-head price from one shared weight/price pair. The pair serves both NPT
                // counts, whose sum controls whether the panel is enabled.
                jFTF_NPT_Peso.setValue(evt.getNewValue());
                if (jFTF_NPT_Precio.getValue() != null) {
                    double precio_por_cabeza = getValue(jFTF_NPT_Precio.getValue())
                            * getValue(jFTF_NPT_Peso.getValue());
                    jLabel_value_NTP_cabeza.setText(Formats.get2DecimalFormat(precio_por_cabeza));
                }
            } else // VACA NPT 1 y 2 precio
            if (evt.getPropertyName().equals("DataCategVacaNPTPrice")) {
                // On a price event the NPT weight is read without a null check.
                jFTF_NPT_Precio.setValue(evt.getNewValue());
                double precio_por_cabeza = getValue(jFTF_NPT_Precio.getValue())
                        * getValue(jFTF_NPT_Peso.getValue());
                jLabel_value_NTP_cabeza.setText(Formats.get2DecimalFormat(precio_por_cabeza));
            } else // TERNEROS
            if (evt.getPropertyName().equals("DataCategTerneroWeight")) {
                // Male calves: price times weight per head, refreshed on a weight event only when
                // a price exists.
                jFTF_Terneros_Peso.setValue(evt.getNewValue());
                if (jFTF_Terneros_Precio.getValue() != null) {
                    double precio_por_cabeza = getValue(jFTF_Terneros_Precio.getValue())
                            * getValue(jFTF_Terneros_Peso.getValue());
                    jLabel_value_Terneros_cabeza.setText(Formats
                            .get2DecimalFormat(precio_por_cabeza));
                }
            } else if (evt.getPropertyName().equals("DataCategTerneroPrice")) {
                jFTF_Terneros_Precio.setValue(evt.getNewValue());
                double precio_por_cabeza = getValue(jFTF_Terneros_Precio.getValue())
                        * getValue(jFTF_Terneros_Peso.getValue());
                jLabel_value_Terneros_cabeza.setText(Formats.get2DecimalFormat(precio_por_cabeza));
            } else // TERNERAS
            if (evt.getPropertyName().equals("DataCategTerneraWeight")) {
                jFTF_Terneras_Peso.setValue(evt.getNewValue());
                if (jFTF_Terneras_Precio.getValue() != null) {
                    double precio_por_cabeza = getValue(jFTF_Terneras_Precio.getValue())
                            * getValue(jFTF_Terneras_Peso.getValue());
                    jLabel_value_Terneras_cabeza.setText(Formats.get2DecimalFormat(precio_por_cabeza));
                }
            } else if (evt.getPropertyName().equals("DataCategTerneraPrice")) {
                jFTF_Terneras_Precio.setValue(evt.getNewValue());
                double precio_por_cabeza = getValue(jFTF_Terneras_Precio.getValue())
                        * getValue(jFTF_Terneras_Peso.getValue());
                jLabel_value_Terneras_cabeza.setText(Formats.get2DecimalFormat(precio_por_cabeza));
            } else // Vacas Descarte presevicio - PESO
            if (evt.getPropertyName().equals("DataCategVacaDescartePresWeight")) {
                // Pre-service discard heifers. The per-head value is computed the same way as in
                // the sibling branches.
                jFTF_DescartePres_Peso.setValue(evt.getNewValue());
                if (jFTF_DescartePres_Precio.getValue() != null) {
                    Double precio_por_cabeza = getValue(jFTF_DescartePres_Precio.getValue())
                            * getValue(jFTF_DescartePres_Peso.getValue());
                    jLabel_value_DescartePres_cabeza.setText(Formats
                            .get2DecimalFormat(precio_por_cabeza));
                }
            } else // Vacas Descarte preservicio - Precio
            if (evt.getPropertyName().equals("DataCategVacaDescartePresPrice")) {
                jFTF_DescartePres_Precio.setValue(evt.getNewValue());
                double precio_por_cabeza = getValue(jFTF_DescartePres_Precio.getValue())
                        * getValue(jFTF_DescartePres_Peso.getValue());
                jLabel_value_DescartePres_cabeza.setText(Formats
                        .get2DecimalFormat(precio_por_cabeza));
            } else //Toros Viejos - Peso
            if (evt.getPropertyName().equals("DataCategtToroViejoWeight")) {
                // Old bulls: price times weight per head. Unlike new bulls, this is a per-head
                // value, not a per-kilo one.
                jFTF_ToroViejo_Peso.setValue(evt.getNewValue());
                if (jFTF_ToroViejo_Precio.getValue() != null) {
                    double precio_por_cabeza = getValue(jFTF_ToroViejo_Precio.getValue())
                            * getValue(jFTF_ToroViejo_Peso.getValue());
                    jLabel_value_ToroViejo_cabeza.setText(Formats
                            .get2DecimalFormat(precio_por_cabeza));
                }
            } else // Toros Viejos - Precio
            if (evt.getPropertyName().equals("DataCategtToroViejoPrice")) {
                jFTF_ToroViejo_Precio.setValue(evt.getNewValue());
                double precio_por_cabeza = getValue(jFTF_ToroViejo_Precio.getValue())
                        * getValue(jFTF_ToroViejo_Peso.getValue());
                jLabel_value_ToroViejo_cabeza.setText(Formats.get2DecimalFormat(precio_por_cabeza));
            } else if (evt.getPropertyName().equals("cantidadVacaVacia")) {
                // Each count event from here on enables or disables all children of one sub-panel
                // through Panel.setEnableChildrens. A count above zero enables it; zero or less
                // disables it. The cast to Integer means a Long or null new value is only logged.
                int vientresVacios = (Integer) evt.getNewValue();
                if (vientresVacios > 0) {
                    Panel.setEnableChildrens(jPanelVientresVacios, true);
                } else {
                    Panel.setEnableChildrens(jPanelVientresVacios, false);
                }
            } else if (evt.getPropertyName().equals("cantidadVacaDescarte")) {
                int descartesVarios = (Integer) evt.getNewValue();
                if (descartesVarios > 0) {
                    Panel.setEnableChildrens(jPanelDescartesVarios, true);
                } else {
                    Panel.setEnableChildrens(jPanelDescartesVarios, false);
                }
            } else if (evt.getPropertyName().equals("cantidadVacaCUT")) {
                int cuts = (Integer) evt.getNewValue();
                if (cuts > 0) {
                    Panel.setEnableChildrens(jPanelCuts, true);
                } else {
                    Panel.setEnableChildrens(jPanelCuts, false);
                }
            } else if (evt.getPropertyName().equals("cantidadVacaNPT1")) {
                // The other NPT count keeps its value from an earlier event. For example, npt1 = 0
                // followed by npt2 = 3 gives a sum of 3 and enables the panel.
                npt1 = (Integer) evt.getNewValue();
                if ((npt1 + npt2) > 0) {
                    Panel.setEnableChildrens(jPanelNPT, true);
                } else {
                    Panel.setEnableChildrens(jPanelNPT, false);
                }
            } else if (evt.getPropertyName().equals("cantidadVacaNPT2")) {
                // The same sum rule applies when npt2 changes: with npt1 = 2 and npt2 = 0 the
                // panel stays enabled.
                npt2 = (Integer) evt.getNewValue();
                if ((npt1 + npt2) > 0) {
                    Panel.setEnableChildrens(jPanelNPT, true);
                } else {
                    Panel.setEnableChildrens(jPanelNPT, false);
                }
            } else if (evt.getPropertyName().equals("terneros machos")) {
                int terneros = (Integer) evt.getNewValue();
                if (terneros > 0) {
                    Panel.setEnableChildrens(jPanelTerneros, true);
                } else {
                    Panel.setEnableChildrens(jPanelTerneros, false);
                }
            } else if (evt.getPropertyName().equals("terneras a venta")) {
                int terneras = (Integer) evt.getNewValue();
                if (terneras > 0) {
                    Panel.setEnableChildrens(jPanelTerneras, true);
                } else {
                    Panel.setEnableChildrens(jPanelTerneras, false);
                }
            } else if (evt.getPropertyName().equals("vaquillonas descartadas")) {
                int descarteVaqPreservicio = (Integer) evt.getNewValue();
                if (descarteVaqPreservicio > 0) {
                    Panel.setEnableChildrens(jPanelDescartePres, true);
                } else {
                    Panel.setEnableChildrens(jPanelDescartePres, false);
                }
            } else if (evt.getPropertyName().equals("cantidadReposicionRequeridaDeToros")) {
                // The Integer widens to the double field. A single count drives both the new-bull
                // and old-bull panels.
                torosAReponer = (Integer) evt.getNewValue();
                if (torosAReponer > 0) {
                    Panel.setEnableChildrens(jPanelToroNuevo, true);
                    Panel.setEnableChildrens(jPanelToroViejo, true);
                } else {
                    Panel.setEnableChildrens(jPanelToroNuevo, false);
                    Panel.setEnableChildrens(jPanelToroViejo, false);
                }
            } else if (evt.getPropertyName().equals("cantidadReposicionXCompra")) {
                // rep is a boxed Integer, and comparing it with 0 unboxes it, so a null value
                // throws and is logged. A positive count enables the heifer purchase panel.
                Integer rep = (Integer) evt.getNewValue();
                if (rep > 0) {
                    Panel.setEnableChildrens(jPanelRepVaq, true);
                } else {
                    Panel.setEnableChildrens(jPanelRepVaq, false);
                }
            }
        } catch (Exception ex) {
            // The catch covers the whole chain, so one failing event does not affect later events.
            // The failure is logged at fatal level only; nothing is shown to the user.
            logger.fatal("PropertyChange: ", ex);
        }
    }

    /**
     * Registers l on a field for actions, focus changes and "sensitivizationMethod" property
     * changes. l must implement ActionListener, FocusListener and PropertyChangeListener.
     * Otherwise a cast throws ClassCastException partway through, leaving the registrations made
     * before it in place.
     */
    public static void addListener(JFormattedTextField c, Object l) {
        c.addActionListener((ActionListener) l);
        c.addFocusListener((FocusListener) l);
        c.addPropertyChangeListener("sensitivizationMethod", (PropertyChangeListener) l);
    }

    public void addInputsListener(Object l)
    {
        // Creates a new list on each call. Calling this method twice leaves one list, but each
        // field then has the listener registered twice, because the add...Listener methods do not
        // skip duplicates.
        sensitizableInputs = new ArrayList<JFormattedTextField>();

        addListener(jftVientres, l);
        addListener(jftPrenez, l); // Porcentaje de preñez
        addListener(jftDescarte, l);
        addListener(jftCUTs, l);
        addListener(jftMermaTP, l);
        addListener(jftMermaPS, l);
        addListener(jftMortandad, l);
        // The list gets only the fields whose sensitization should count. For the sale/fattening
        // pairs, the listener is attached to both sides, but only the side matching the current
        // combo choice is listed.
        sensitizableInputs.add(jftVientres);
        sensitizableInputs.add(jftPrenez);
        sensitizableInputs.add(jftDescarte);
        sensitizableInputs.add(jftCUTs);
        sensitizableInputs.add(jftMermaTP);
        sensitizableInputs.add(jftMermaPS);
        sensitizableInputs.add(jftMortandad);

        addListener(jftMermaTD, l);
        addListener(jftMortandadCUTs, l); // Mortandad vacas CUTs
        sensitizableInputs.add(jftMermaTD);
        sensitizableInputs.add(jftMortandadCUTs);

        addListener(jftMermaSD, l);
        addListener(jftProbHembras, l); // Probabilidad hembras
        addListener(jftMortandadVaq, l); // Mortandad vaquillas
        addListener(jftDescartePreServ, l);
        sensitizableInputs.add(jftMermaSD);
        sensitizableInputs.add(jftProbHembras);
        sensitizableInputs.add(jftMortandadVaq);
        sensitizableInputs.add(jftDescartePreServ);

        addListener(jftPcjToros, l); // Porcentaje de toros
        addListener(jftVidaUtilToros, l); // Vida útil de toros
        sensitizableInputs.add(jftPcjToros);
        sensitizableInputs.add(jftVidaUtilToros);

        // Purchase and new-bull fields are always listed, as they have no alternative panel.
        addListener(jFTF_CompraVaq_Peso, l); // Compra - Vaquillas - Peso
        addListener(jFTF_CompraVaq_Precio, l); // Compra - Vaquillas - Precio
        sensitizableInputs.add(jFTF_CompraVaq_Peso);
        sensitizableInputs.add(jFTF_CompraVaq_Precio);

        addListener(jFTF_ToroNuevo_Peso, l); // Toro nuevo - Peso
        addListener(jFTF_ToroNuevo_Precio, l); // Toro nuevo - Precio
        sensitizableInputs.add(jFTF_ToroNuevo_Peso);
        sensitizableInputs.add(jFTF_ToroNuevo_Precio);

        addListener(jFTF_GastosCompra, l); // Gastos Compra
        sensitizableInputs.add(jFTF_GastosCompra);
        addListener(jFTF_GastosVenta, l); // Gastos Venta
        sensitizableInputs.add(jFTF_GastosVenta);

        // The four empty-cow fattening fields get the listener here but are not listed.
        // jCBEngordoVaciaItemStateChanged adds them when fattening is chosen, matching the default
        // "venta inmediata" selection of the combo.
        addListener(jFTF_VentaVacaVacia_Peso, l); // Venta - Vaca vacía - Peso
        addListener(jFTF_VentaVacaVacia_Precio, l); // Venta - Vaca vacía - Precio
        addListener(jFTF_EngVacaVacia_Peso, l); // Engorda - Vaca vacía - Peso
        addListener(jFTF_EngVacaVacia_Precio, l); // Engorda - Vaca vacía - Precio
        addListener(jFTF_EngVacaVacia_CPV, l); // Engorda - Vaca vacía - CPV
        addListener(jFTF_EngVacaVacia_Grow, l); // Engorda - Vaca vacía - Crecimiento
        sensitizableInputs.add(jFTF_VentaVacaVacia_Peso);
        sensitizableInputs.add(jFTF_VentaVacaVacia_Precio);

        // Heifer pair: the same split between listened-to and listed fields.
        addListener(jFTF_VentaVaqVacia_Peso, l); // Venta - Vaquilla vacía - Peso
        addListener(jFTF_VentaVaqVacia_Precio, l); // Venta - Vaquilla vacía - Precio
        addListener(jFTF_EngVaqVacia_Peso, l); // Engorda - Vaquilla vacía - Peso
        addListener(jFTF_EngVaqVacia_Precio, l); // Engorda - Vaquilla vacía - Precio
        addListener(jFTF_EngVaqVacia_CPV, l); // Engorda - Vaquilla vacía - CPV
        addListener(jFTF_EngVaqVacia_Grow, l); // Engorda - Vaquilla vacía - Crecimiento
        sensitizableInputs.add(jFTF_VentaVaqVacia_Peso);
        sensitizableInputs.add(jFTF_VentaVaqVacia_Precio);

        addListener(jFTF_DescarteVaca_Peso, l); // Descarte - Vaca - Peso
        addListener(jFTF_DescarteVaca_Precio, l); // Descarte - Vaca - Precio
        sensitizableInputs.add(jFTF_DescarteVaca_Peso);
        sensitizableInputs.add(jFTF_DescarteVaca_Precio);

        addListener(jFTF_DescarteVaq_Peso, l); // Descarte - Vaquilla - Peso
        addListener(jFTF_DescarteVaq_Precio, l); // Descarte - Vaquilla - Precio
        sensitizableInputs.add(jFTF_DescarteVaq_Peso);
        sensitizableInputs.add(jFTF_DescarteVaq_Precio);

        // CUT pair: only the sale weight and price are listed at first;
        // jCBEngordoCutItemStateChanged swaps them.
        addListener(jFTF_VentaCut_Peso, l); // Venta - Vacas CUTS - Peso
        addListener(jFTF_VentaCut_Precio, l); // Venta - Vacas CUTS - Precio
        addListener(jFTF_EngCut_Peso, l); // Engorda - Vaca CUT - Peso
        addListener(jFTF_EngCut_Precio, l); // Engorda - Vaca CUT - Precio
        addListener(jFTF_EngCut_CPV, l); // Engorda - Vaca CUT - CPV
        addListener(jFTF_EngCut_Grow, l); // Engorda - Vaca CUT - Crecimiento
        sensitizableInputs.add(jFTF_VentaCut_Peso);
        sensitizableInputs.add(jFTF_VentaCut_Precio);

        addListener(jFTF_NPT_Peso, l); // NPT - Peso
        addListener(jFTF_NPT_Precio, l); // NPT - Precio
        sensitizableInputs.add(jFTF_NPT_Peso);
        sensitizableInputs.add(jFTF_NPT_Precio);

        addListener(jFTF_Terneros_Peso, l); // Terneros - Peso
        addListener(jFTF_Terneros_Precio, l); // Terneros - Precio
        sensitizableInputs.add(jFTF_Terneros_Peso);
        sensitizableInputs.add(jFTF_Terneros_Precio);

        addListener(jFTF_Terneras_Peso, l); // Terneras - Peso
        addListener(jFTF_Terneras_Precio, l); // Terneras - Precio
        sensitizableInputs.add(jFTF_Terneras_Peso);
        sensitizableInputs.add(jFTF_Terneras_Precio);

        addListener(jFTF_DescartePres_Peso, l); // Descarte pre servicio - Peso
        addListener(jFTF_DescartePres_Precio, l); // Descarte pre servicio - Precio
        sensitizableInputs.add(jFTF_DescartePres_Peso);
        sensitizableInputs.add(jFTF_DescartePres_Precio);

        addListener(jFTF_ToroViejo_Peso, l); // Toro viejo - Peso
        addListener(jFTF_ToroViejo_Precio, l); // Toro viejo - Precio
        sensitizableInputs.add(jFTF_ToroViejo_Peso);
        sensitizableInputs.add(jFTF_ToroViejo_Precio);
    }

    /**
     * Returns true at the first listed field that reports isSensitized, and false when none does
     * or the list is empty. Every listed field is cast to SensitizedFormattedTextField, which all
     * fields built by input are. The list is null until addInputsListener has run.
     */
    public boolean areInputsSensitized() {
        Iterator<JFormattedTextField> ite = sensitizableInputs.iterator();

        while( ite.hasNext() )
            if( ((SensitizedFormattedTextField) ite.next()).isSensitized() )
                return true;
        return false;
    }

    /**
     * Works from the two containers, not from sensitizableInputs, so it is not limited to the
     * fields of the option currently chosen in the combos.
     */
    public void resetSensibilicedInputs() { // Reset the sensitization values of the inputs inside both panels
        SensitizedInputs.resetSensitizationValues(jPanelContainerIndices);
        SensitizedInputs.resetSensitizationValues(jPanelContainerPesosPrecios);
    }

    /**
     * Enter (action) and focus-lost handlers share one path: newIntegerValue or newDecimalValue,
     * given the controller method name as a string. The name is resolved at run time, so a
     * misspelt or renamed controller method still compiles and only logs NoSuchMethodException.
     * Herd size and bull life take the integer path; the other fields take the decimal path.
     */
    private void jftVientresActionPerformed(java.awt.event.ActionEvent evt) {
        this.newIntegerValue(jftVientres, "changeCantNumeroVientres");
    }

    private void jftPrenezActionPerformed(java.awt.event.ActionEvent evt) {
        this.newDecimalValue(jftPrenez, "changeTasaPreniez");
    }

    private void jftCUTsActionPerformed(java.awt.event.ActionEvent evt) {
        this.newDecimalValue(jftCUTs, "changeTasaCut");
    }

    private void jftMermaTPActionPerformed(java.awt.event.ActionEvent evt) {
        this.newDecimalValue(jftMermaTP, "changeMermaTP");
    }

    private void jftMermaPSActionPerformed(java.awt.event.ActionEvent evt) {
        this.newDecimalValue(jftMermaPS, "changeMermaPS");
    }

    private void jftMortandadActionPerformed(java.awt.event.ActionEvent evt) {
        this.newDecimalValue(jftMortandad, "changeMortandad");
    }

    /**
     * Focus-lost repeats the Enter handler, so a value is sent even when the user tabs or clicks
     * away. Pressing Enter and then leaving the field sends the same value twice.
     */
    private void jftPrenezFocusLost(java.awt.event.FocusEvent evt) {
        this.newDecimalValue(jftPrenez, "changeTasaPreniez");
    }

    private void jftCUTsFocusLost(java.awt.event.FocusEvent evt) {
        this.newDecimalValue(jftCUTs, "changeTasaCut");
    }

    private void jftMermaTPFocusLost(java.awt.event.FocusEvent evt) {
        this.newDecimalValue(jftMermaTP, "changeMermaTP");
    }

    private void jftMermaPSFocusLost(java.awt.event.FocusEvent evt) {
        this.newDecimalValue(jftMermaPS, "changeMermaPS");
    }

    private void jftMortandadFocusLost(java.awt.event.FocusEvent evt) {
        this.newDecimalValue(jftMortandad, "changeMortandad");
    }

    /**
     * Every focus-gained handler passes the event source, which is the field itself, to
     * onFocusGain.
     */
    private void jftPrenezFocusGained(java.awt.event.FocusEvent evt) {
        JFormattedTextField focusedField = (JFormattedTextField) evt.getSource();
        this.onFocusGain(focusedField);
    }

    private void jftDescarteFocusLost(java.awt.event.FocusEvent evt) {
        this.newDecimalValue(jftDescarte, "changeTasaDescarte");
    }

    /**
     * Herd discard rate: the same controller setter on Enter and on focus loss.
     */
    private void jftDescarteActionPerformed(java.awt.event.ActionEvent evt) {
        this.newDecimalValue(jftDescarte, "changeTasaDescarte");
    }

    /**
     * The CUT-cow shrinkage and mortality fields call controller setters named for cut cows, not
     * the herd-wide ones.
     */
    private void jftMermaTDActionPerformed(java.awt.event.ActionEvent evt) {
        this.newDecimalValue(jftMermaTD, "changeMermaTDCutCow");
    }

    private void jftMermaTDFocusLost(java.awt.event.FocusEvent evt) {
        this.newDecimalValue(jftMermaTD, "changeMermaTDCutCow");
    }

    private void jftMortandadCUTsActionPerformed(java.awt.event.ActionEvent evt) {
        this.newDecimalValue(jftMortandadCUTs, "changeMortandadCutCow");
    }

    private void jftMortandadCUTsFocusLost(java.awt.event.FocusEvent evt) {
        this.newDecimalValue(jftMortandadCUTs, "changeMortandadCutCow");
    }

    private void jftDescartePreServActionPerformed(java.awt.event.ActionEvent evt) {
        // This name string also appears in the focus-lost handler and in
        // jCheckReposicionPropiaActionPerformed, and all three must match the controller method.
        this.newDecimalValue(jftDescartePreServ, "changeDescatePreservicio");
    }

    private void jftDescartePreServFocusLost(java.awt.event.FocusEvent evt) {
        this.newDecimalValue(jftDescartePreServ, "changeDescatePreservicio");
    }

    private void jftMortandadVaqActionPerformed(java.awt.event.ActionEvent evt) {
        this.newDecimalValue(jftMortandadVaq, "changeMortandadHeifer");
    }

    private void jftMortandadVaqFocusLost(java.awt.event.FocusEvent evt) {
        this.newDecimalValue(jftMortandadVaq, "changeMortandadHeifer");
    }

    private void jftProbHembrasActionPerformed(java.awt.event.ActionEvent evt) {
        this.newDecimalValue(jftProbHembras, "changeProbabilityHeiferCalfSex");
    }

    private void jftProbHembrasFocusLost(java.awt.event.FocusEvent evt) {
        this.newDecimalValue(jftProbHembras, "changeProbabilityHeiferCalfSex");
    }

    private void jftMermaSDActionPerformed(java.awt.event.ActionEvent evt) {
        this.newDecimalValue(jftMermaSD, "changeMermaSD");
    }

    private void jftMermaSDFocusLost(java.awt.event.FocusEvent evt) {
        this.newDecimalValue(jftMermaSD, "changeMermaSD");
    }

    /**
     * Bull percentage is sent as a double; bull life, in the neighbouring handlers, goes through
     * the integer path.
     */
    private void jftPcjTorosActionPerformed(java.awt.event.ActionEvent evt) {
        this.newDecimalValue(jftPcjToros, "changeBullPercent");
    }

    private void jftVidaUtilTorosActionPerformed(java.awt.event.ActionEvent evt) {
        this.newIntegerValue(jftVidaUtilToros, "changeAgeBull");
    }

    private void jftPcjTorosFocusLost(java.awt.event.FocusEvent evt) {
        this.newDecimalValue(jftPcjToros, "changeBullPercent");
    }

    private void jftVidaUtilTorosFocusLost(java.awt.event.FocusEvent evt) {
        this.newIntegerValue(jftVidaUtilToros, "changeAgeBull");
    }

    /**
     * The controller gets the new state first. When the box is checked, the two dependent fields
     * are then re-sent so their current values apply. When it is unchecked while either field
     * still has focus, the box is re-selected, the controller is told again and an error dialog is
     * shown.
     */
    private void jCheckReposicionPropiaActionPerformed(java.awt.event.ActionEvent evt) {

        ddrController.changeUseOwnReposition(jCheckReposicionPropia.isSelected());
        // LOS CAMPOS MORTANDAD VAQ. Y DESCARTE PRESERVICIO DEPENDEN DE ESTA OPCION:
        if(jCheckReposicionPropia.isSelected()){ // Reposición Propia seleccionada
            // actualizo estado interno de mortandad y descarte preservicio
            this.newDecimalValue(jftMortandadVaq, "changeMortandadHeifer");
            // Both dependent values are pushed again, because the controller may have ignored them
            // while own replacement was off.
            this.newDecimalValue(jftDescartePreServ, "changeDescatePreservicio");
        }else if(jftMortandadVaq.hasFocus() || jftDescartePreServ.hasFocus()){ // input con foco
            // si no está seleccionada y un input relacionado con ella tiene foco => formato no válido
            jCheckReposicionPropia.setSelected(true);
            // Sends the restored state so the controller matches the checkbox after the earlier
            // call with false.
            ddrController.changeUseOwnReposition(jCheckReposicionPropia.isSelected());
            JOptionPane.showMessageDialog(this, "formato/valor de entrada no válido.", "Error", JOptionPane.ERROR_MESSAGE);
        }
    }

    private void jftVientresFocusLost(java.awt.event.FocusEvent evt) {
        this.newIntegerValue(jftVientres, "changeCantNumeroVientres");
    }

    private void jftDescarteFocusGained(java.awt.event.FocusEvent evt) {
        JFormattedTextField focusedField = (JFormattedTextField) evt.getSource();
        this.onFocusGain(focusedField);
    }

    private void jftVientresFocusGained(java.awt.event.FocusEvent evt) {
        JFormattedTextField focusedField = (JFormattedTextField) evt.getSource();
        this.onFocusGain(focusedField);
    }

    private void jftCUTsFocusGained(java.awt.event.FocusEvent evt) {
        JFormattedTextField focusedField = (JFormattedTextField) evt.getSource();
        this.onFocusGain(focusedField);
    }

    private void jftMermaTPFocusGained(java.awt.event.FocusEvent evt) {
        JFormattedTextField focusedField = (JFormattedTextField) evt.getSource();
        this.onFocusGain(focusedField);
    }

    private void jftMermaPSFocusGained(java.awt.event.FocusEvent evt) {
        JFormattedTextField focusedField = (JFormattedTextField) evt.getSource();
        this.onFocusGain(focusedField);
    }

    private void jftMortandadFocusGained(java.awt.event.FocusEvent evt) {
        JFormattedTextField focusedField = (JFormattedTextField) evt.getSource();
        this.onFocusGain(focusedField);
    }

    private void jftMermaTDFocusGained(java.awt.event.FocusEvent evt) {
        JFormattedTextField focusedField = (JFormattedTextField) evt.getSource();
        this.onFocusGain(focusedField);
    }

    private void jftMortandadCUTsFocusGained(java.awt.event.FocusEvent evt) {
        JFormattedTextField focusedField = (JFormattedTextField) evt.getSource();
        this.onFocusGain(focusedField);
    }

    private void jftPcjTorosFocusGained(java.awt.event.FocusEvent evt) {
        JFormattedTextField focusedField = (JFormattedTextField) evt.getSource();
        this.onFocusGain(focusedField);
    }

    private void jftVidaUtilTorosFocusGained(java.awt.event.FocusEvent evt) {
        JFormattedTextField focusedField = (JFormattedTextField) evt.getSource();
        this.onFocusGain(focusedField);
    }

    private void jftMermaSDFocusGained(java.awt.event.FocusEvent evt) {
        JFormattedTextField focusedField = (JFormattedTextField) evt.getSource();
        this.onFocusGain(focusedField);
    }

    private void jftProbHembrasFocusGained(java.awt.event.FocusEvent evt) {
        JFormattedTextField focusedField = (JFormattedTextField) evt.getSource();
        this.onFocusGain(focusedField);
    }

    private void jftMortandadVaqFocusGained(java.awt.event.FocusEvent evt) {
        JFormattedTextField focusedField = (JFormattedTextField) evt.getSource();
        this.onFocusGain(focusedField);
    }

    private void jftDescartePreServFocusGained(java.awt.event.FocusEvent evt) {
        JFormattedTextField focusedField = (JFormattedTextField) evt.getSource();
        this.onFocusGain(focusedField);
    }

    /**
     * Only SELECTED events are handled, so the DESELECTED event for the previous item is ignored
     * and each change runs once. Choosing fattening adds the four fattening fields of cows and
     * heifers to sensitizableInputs and removes their sale weight and price; the other choice
     * reverses this. The controller is notified afterwards. The sensitization methods are moved in
     * propertyChange on "EngordoVientresVacios", not here.
     */
    private void jCBEngordoVaciaItemStateChanged(java.awt.event.ItemEvent evt) {
        if (evt.getStateChange() == ItemEvent.SELECTED){
            // getSelectedItem is compared with the shared constant; every item other than
            // IN_ENGORDE_Y_VENTA is treated as immediate sale.
            if (jCBEngordoVacia.getSelectedItem().equals(IN_ENGORDE_Y_VENTA)){
                // ACTIVAR VACAS ENGORDADAS y VACIAS:
                sensitizableInputs.add(jFTF_EngVacaVacia_Peso);
                sensitizableInputs.add(jFTF_EngVacaVacia_Precio);
                sensitizableInputs.add(jFTF_EngVacaVacia_CPV);
                sensitizableInputs.add(jFTF_EngVacaVacia_Grow);
                // ArrayList.remove(Object) drops only the first equal entry, and returns false
                // without error when the field is not in the list.
                sensitizableInputs.remove(jFTF_VentaVacaVacia_Peso);
                sensitizableInputs.remove(jFTF_VentaVacaVacia_Precio);
                // ACTIVAR VAQS. ENGORDADAS y VACIAS:
                sensitizableInputs.add(jFTF_EngVaqVacia_Peso);
                sensitizableInputs.add(jFTF_EngVaqVacia_Precio);
                sensitizableInputs.add(jFTF_EngVaqVacia_CPV);
                sensitizableInputs.add(jFTF_EngVaqVacia_Grow);
                sensitizableInputs.remove(jFTF_VentaVaqVacia_Peso);
                sensitizableInputs.remove(jFTF_VentaVaqVacia_Precio);
                // CAMBIAR IMPLEMENTACIÓN EN ENGINES:
                ddrController.changeGrowEmpties(true);
            }else{
                // DESACTIVAR VACAS ENGORDADAS y VACIAS:
                sensitizableInputs.remove(jFTF_EngVacaVacia_Peso);
                sensitizableInputs.remove(jFTF_EngVacaVacia_Precio);
                sensitizableInputs.remove(jFTF_EngVacaVacia_CPV);
                sensitizableInputs.remove(jFTF_EngVacaVacia_Grow);
                sensitizableInputs.add(jFTF_VentaVacaVacia_Peso);
                sensitizableInputs.add(jFTF_VentaVacaVacia_Precio);
                // DESACTIVAR VAQS. ENGORDADAS y VACIAS:
                sensitizableInputs.remove(jFTF_EngVaqVacia_Peso);
                sensitizableInputs.remove(jFTF_EngVaqVacia_Precio);
                sensitizableInputs.remove(jFTF_EngVaqVacia_CPV);
                sensitizableInputs.remove(jFTF_EngVaqVacia_Grow);
                sensitizableInputs.add(jFTF_VentaVaqVacia_Peso);
                sensitizableInputs.add(jFTF_VentaVaqVacia_Precio);
                // CAMBIAR IMPLEMENTACIÓN EN ENGINES:
                ddrController.changeGrowEmpties(false);
            }
        }
    }

    /**
     * Same swap for the CUT fields. Only SELECTED events count, and the controller is notified
     * after the list has changed.
     */
    private void jCBEngordoCutItemStateChanged(java.awt.event.ItemEvent evt) {
        if (evt.getStateChange() == ItemEvent.SELECTED){
            if (jCBEngordoCut.getSelectedItem().equals(IN_ENGORDE_Y_VENTA)){
                // ACTIVAR DESCARTE ENGORDADAS
                sensitizableInputs.add(jFTF_EngCut_Peso);
                sensitizableInputs.add(jFTF_EngCut_Precio);
                sensitizableInputs.add(jFTF_EngCut_CPV);
                sensitizableInputs.add(jFTF_EngCut_Grow);
                sensitizableInputs.remove(jFTF_VentaCut_Peso);
                sensitizableInputs.remove(jFTF_VentaCut_Precio);
                // CAMBIAR IMPLEMENTACIÓN EN ENGINES:
                ddrController.changeGrowCUTs(true);
            }else{
                // DESACTIVAR DESCARTE ENGORDADAS
                sensitizableInputs.remove(jFTF_EngCut_Peso);
                sensitizableInputs.remove(jFTF_EngCut_Precio);
                sensitizableInputs.remove(jFTF_EngCut_CPV);
                sensitizableInputs.remove(jFTF_EngCut_Grow);
                sensitizableInputs.add(jFTF_VentaCut_Peso);
                sensitizableInputs.add(jFTF_VentaCut_Precio);
                // CAMBIAR IMPLEMENTACIÓN EN ENGINES:
                ddrController.changeGrowCUTs(false);
            }
        }
    }

    /**
     * The purchase weight and price are sent to the controller's DcIn setters; the sale and
     * fattening fields use DcOut setters.
     */
    private void jFTF_CompraVaq_PesoActionPerformed(java.awt.event.ActionEvent evt) {
        this.newDecimalValue(jFTF_CompraVaq_Peso, "changeDcIn_VaqReposicion_Peso");
    }

    private void jFTF_CompraVaq_PrecioActionPerformed(java.awt.event.ActionEvent evt) {
        this.newDecimalValue(jFTF_CompraVaq_Precio, "changeDcIn_VaqReposicion_Precio");
    }

    private void jFTF_ToroNuevo_PesoActionPerformed(java.awt.event.ActionEvent evt) {
        this.newDecimalValue(jFTF_ToroNuevo_Peso, "changeDcIn_TorosNuevos_Peso");
    }

    private void jFTF_ToroNuevo_PrecioActionPerformed(java.awt.event.ActionEvent evt) {
        this.newDecimalValue(jFTF_ToroNuevo_Precio, "changeDcIn_TorosNuevos_Precio");
    }

    private void jFTF_GastosCompraActionPerformed(java.awt.event.ActionEvent evt) {
        this.newDecimalValue(jFTF_GastosCompra, "changeSpendToBuyPercent");
    }

    /**
     * The sale and fattening fields of one category call the same controller setter: both
     * jFTF_VentaVacaVacia_Peso and jFTF_EngVacaVacia_Peso call changeDcOut_VacaVacia_Peso.
     * Whichever panel is visible therefore writes the same model value.
     */
    private void jFTF_VentaVacaVacia_PesoActionPerformed(java.awt.event.ActionEvent evt) {
        this.newDecimalValue(jFTF_VentaVacaVacia_Peso, "changeDcOut_VacaVacia_Peso");
    }

    private void jFTF_VentaVacaVacia_PrecioActionPerformed(java.awt.event.ActionEvent evt) {
        this.newDecimalValue(jFTF_VentaVacaVacia_Precio, "changeDcOut_VacaVacia_Precio");
    }

    private void jFTF_VentaVaqVacia_PesoActionPerformed(java.awt.event.ActionEvent evt) {
        this.newDecimalValue(jFTF_VentaVaqVacia_Peso, "changeDcOut_VaqVacia_Peso");
    }

    private void jFTF_VentaVaqVacia_PrecioActionPerformed(java.awt.event.ActionEvent evt) {
        this.newDecimalValue(jFTF_VentaVaqVacia_Precio, "changeDcOut_VaqVacia_Precio");
    }

    /**
     * The fattening weight shares its setter with the sale weight above.
     */
    private void jFTF_EngVacaVacia_PesoActionPerformed(java.awt.event.ActionEvent evt) {
        this.newDecimalValue(jFTF_EngVacaVacia_Peso, "changeDcOut_VacaVacia_Peso");
    }

    private void jFTF_EngVacaVacia_PrecioActionPerformed(java.awt.event.ActionEvent evt) {
        this.newDecimalValue(jFTF_EngVacaVacia_Precio, "changeDcOut_VacaVacia_Precio");
    }

    private void jFTF_EngVacaVacia_CPVActionPerformed(java.awt.event.ActionEvent evt) {
        this.newDecimalValue(jFTF_EngVacaVacia_CPV, "changeDcOut_VacaVacia_CPV");
    }

    /**
     * Months of fattening take the integer path, so the committed value must be a Long for the
     * cast in newIntegerValue.
     */
    private void jFTF_EngVacaVacia_GrowActionPerformed(java.awt.event.ActionEvent evt) {
        this.newIntegerValue(jFTF_EngVacaVacia_Grow, "changeDcOut_VacaVacia_MesesEngorde");
    }

    private void jFTF_EngVaqVacia_PesoActionPerformed(java.awt.event.ActionEvent evt) {
        this.newDecimalValue(jFTF_EngVaqVacia_Peso, "changeDcOut_VaqVacia_Peso");
    }

    private void jFTF_EngVaqVacia_PrecioActionPerformed(java.awt.event.ActionEvent evt) {
        this.newDecimalValue(jFTF_EngVaqVacia_Precio, "changeDcOut_VaqVacia_Precio");
    }

    private void jFTF_EngVaqVacia_CPVActionPerformed(java.awt.event.ActionEvent evt) {
        this.newDecimalValue(jFTF_EngVaqVacia_CPV, "changeDcOut_VaqVacia_CPV");
    }

    private void jFTF_EngVaqVacia_GrowActionPerformed(java.awt.event.ActionEvent evt) {
        this.newIntegerValue(jFTF_EngVaqVacia_Grow, "changeDcOut_VaqVacia_MesesEngorde");
    }

    private void jFTF_DescarteVaca_PesoActionPerformed(java.awt.event.ActionEvent evt) {
        this.newDecimalValue(jFTF_DescarteVaca_Peso, "changeDcOut_VacaDescarte_Peso");
    }

    private void jFTF_DescarteVaca_PrecioActionPerformed(java.awt.event.ActionEvent evt) {
        this.newDecimalValue(jFTF_DescarteVaca_Precio, "changeDcOut_VacaDescarte_Precio");
    }

    private void jFTF_DescarteVaq_PesoActionPerformed(java.awt.event.ActionEvent evt) {
        this.newDecimalValue(jFTF_DescarteVaq_Peso, "changeDcOut_VaqDescarte_Peso");
    }

    private void jFTF_DescarteVaq_PrecioActionPerformed(java.awt.event.ActionEvent evt) {
        this.newDecimalValue(jFTF_DescarteVaq_Precio, "changeDcOut_VaqDescarte_Precio");
    }

    private void jFTF_VentaCut_PesoActionPerformed(java.awt.event.ActionEvent evt) {
        this.newDecimalValue(jFTF_VentaCut_Peso, "changeDcOut_Cut_Peso");
    }

    private void jFTF_VentaCut_PrecioActionPerformed(java.awt.event.ActionEvent evt) {
        this.newDecimalValue(jFTF_VentaCut_Precio, "changeDcOut_Cut_Precio");
    }

    private void jFTF_EngCut_PesoActionPerformed(java.awt.event.ActionEvent evt) {
        this.newDecimalValue(jFTF_EngCut_Peso, "changeDcOut_Cut_Peso");
    }

    private void jFTF_EngCut_PrecioActionPerformed(java.awt.event.ActionEvent evt) {
        this.newDecimalValue(jFTF_EngCut_Precio, "changeDcOut_Cut_Precio");
    }

    private void jFTF_EngCut_CPVActionPerformed(java.awt.event.ActionEvent evt) {
        this.newDecimalValue(jFTF_EngCut_CPV, "changeDcOut_Cut_CPV");
    }

    private void jFTF_EngCut_GrowActionPerformed(java.awt.event.ActionEvent evt) {
        this.newIntegerValue(jFTF_EngCut_Grow, "changeDcOut_Cut_MesesEngorde");
    }

    /**
     * NPT, calf, pre-service discard and old-bull handlers follow the same Enter-to-setter
     * pattern, each with its own DcOut method name.
     */
    private void jFTF_NPT_PesoActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jFTF_NPT_PesoActionPerformed
        newDecimalValue(jFTF_NPT_Peso, "changeDcOut_NPT_Peso");
    }//GEN-LAST:event_jFTF_NPT_PesoActionPerformed

    private void jFTF_NPT_PrecioActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jFTF_NPT_PrecioActionPerformed
        newDecimalValue(jFTF_NPT_Precio, "changeDcOut_NPT_Precio");
    }//GEN-LAST:event_jFTF_NPT_PrecioActionPerformed

    private void jFTF_Terneros_PesoActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jFTF_Terneros_PesoActionPerformed
        newDecimalValue(jFTF_Terneros_Peso, "changeDcOut_Ternero_Peso");
    }//GEN-LAST:event_jFTF_Terneros_PesoActionPerformed

    private void jFTF_Terneros_PrecioActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jFTF_Terneros_PrecioActionPerformed
        newDecimalValue(jFTF_Terneros_Precio, "changeDcOut_Ternero_Precio");
    }//GEN-LAST:event_jFTF_Terneros_PrecioActionPerformed

    private void jFTF_Terneras_PesoActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jFTF_Terneras_PesoActionPerformed
        newDecimalValue(jFTF_Terneras_Peso, "changeDcOut_Ternera_Peso");
    }//GEN-LAST:event_jFTF_Terneras_PesoActionPerformed

    private void jFTF_Terneras_PrecioActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jFTF_Terneras_PrecioActionPerformed
        newDecimalValue(jFTF_Terneras_Precio, "changeDcOut_Ternera_Precio");
    }//GEN-LAST:event_jFTF_Terneras_PrecioActionPerformed

    private void jFTF_DescartePres_PesoActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jFTF_DescartePres_PesoActionPerformed
        newDecimalValue(jFTF_DescartePres_Peso, "changeDcOut_VaqDescartePres_Peso");
    }//GEN-LAST:event_jFTF_DescartePres_PesoActionPerformed

    private void jFTF_DescartePres_PrecioActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jFTF_DescartePres_PrecioActionPerformed
        newDecimalValue(jFTF_DescartePres_Precio, "changeDcOut_VaqDescartePres_Precio");
    }//GEN-LAST:event_jFTF_DescartePres_PrecioActionPerformed

    private void jFTF_ToroViejo_PesoActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jFTF_ToroViejo_PesoActionPerformed
        newDecimalValue(jFTF_ToroViejo_Peso, "changeDcOut_TorosViejos_Peso");
    }//GEN-LAST:event_jFTF_ToroViejo_PesoActionPerformed

    private void jFTF_ToroViejo_PrecioActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jFTF_ToroViejo_PrecioActionPerformed
        newDecimalValue(jFTF_ToroViejo_Precio, "changeDcOut_TorosViejos_Precio");
    }//GEN-LAST:event_jFTF_ToroViejo_PrecioActionPerformed

    private void jFTF_GastosVentaActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jFTF_GastosVentaActionPerformed
        newDecimalValue(jFTF_GastosVenta, "changeSpendToSellPercent");
    }//GEN-LAST:event_jFTF_GastosVentaActionPerformed

    /**
     * Focus-gained handlers for the weight and price fields all delegate to onFocusGain.
     */
    private void jFTF_CompraVaq_PrecioFocusGained(FocusEvent evt) {//GEN-FIRST:event_jFTF_CompraVaq_PrecioFocusGained
        onFocusGain((JFormattedTextField) evt.getSource());
    }//GEN-LAST:event_jFTF_CompraVaq_PrecioFocusGained

    private void jFTF_CompraVaq_PesoFocusGained(FocusEvent evt) {//GEN-FIRST:event_jFTF_CompraVaq_PesoFocusGained
        onFocusGain((JFormattedTextField) evt.getSource());
    }//GEN-LAST:event_jFTF_CompraVaq_PesoFocusGained

    private void jFTF_ToroNuevo_PesoFocusGained(FocusEvent evt) {//GEN-FIRST:event_jFTF_ToroNuevo_PesoFocusGained
        onFocusGain((JFormattedTextField) evt.getSource());
    }//GEN-LAST:event_jFTF_ToroNuevo_PesoFocusGained

    private void jFTF_ToroNuevo_PrecioFocusGained(FocusEvent evt) {//GEN-FIRST:event_jFTF_ToroNuevo_PrecioFocusGained
        onFocusGain((JFormattedTextField) evt.getSource());
    }//GEN-LAST:event_jFTF_ToroNuevo_PrecioFocusGained

    private void jFTF_GastosCompraFocusGained(FocusEvent evt) {//GEN-FIRST:event_jFTF_GastosCompraFocusGained
        onFocusGain((JFormattedTextField) evt.getSource());
    }//GEN-LAST:event_jFTF_GastosCompraFocusGained

    private void jFTF_EngVacaVacia_PesoFocusGained(FocusEvent evt) {//GEN-FIRST:event_jFTF_EngVacaVacia_PesoFocusGained
        onFocusGain((JFormattedTextField) evt.getSource());
    }//GEN-LAST:event_jFTF_EngVacaVacia_PesoFocusGained

    private void jFTF_EngVacaVacia_PrecioFocusGained(FocusEvent evt) {//GEN-FIRST:event_jFTF_EngVacaVacia_PrecioFocusGained
        onFocusGain((JFormattedTextField) evt.getSource());
    }//GEN-LAST:event_jFTF_EngVacaVacia_PrecioFocusGained

    private void jFTF_EngVacaVacia_CPVFocusGained(FocusEvent evt) {//GEN-FIRST:event_jFTF_EngVacaVacia_CPVFocusGained
        onFocusGain((JFormattedTextField) evt.getSource());
    }//GEN-LAST:event_jFTF_EngVacaVacia_CPVFocusGained

    private void jFTF_EngVacaVacia_GrowFocusGained(FocusEvent evt) {//GEN-FIRST:event_jFTF_EngVacaVacia_GrowFocusGained
        onFocusGain((JFormattedTextField) evt.getSource());
    }//GEN-LAST:event_jFTF_EngVacaVacia_GrowFocusGained

    private void jFTF_EngVaqVacia_PesoFocusGained(FocusEvent evt) {//GEN-FIRST:event_jFTF_EngVaqVacia_PesoFocusGained
        onFocusGain((JFormattedTextField) evt.getSource());
    }//GEN-LAST:event_jFTF_EngVaqVacia_PesoFocusGained

    private void jFTF_EngVaqVacia_PrecioFocusGained(FocusEvent evt) {//GEN-FIRST:event_jFTF_EngVaqVacia_PrecioFocusGained
        onFocusGain((JFormattedTextField) evt.getSource());
    }//GEN-LAST:event_jFTF_EngVaqVacia_PrecioFocusGained

    private void jFTF_EngVaqVacia_CPVFocusGained(FocusEvent evt) {//GEN-FIRST:event_jFTF_EngVaqVacia_CPVFocusGained
        onFocusGain((JFormattedTextField) evt.getSource());
    }//GEN-LAST:event_jFTF_EngVaqVacia_CPVFocusGained

    private void jFTF_EngVaqVacia_GrowFocusGained(FocusEvent evt) {//GEN-FIRST:event_jFTF_EngVaqVacia_GrowFocusGained
        onFocusGain((JFormattedTextField) evt.getSource());
    }//GEN-LAST:event_jFTF_EngVaqVacia_GrowFocusGained

    private void jFTF_VentaVacaVacia_PesoFocusGained(FocusEvent evt) {//GEN-FIRST:event_jFTF_VentaVacaVacia_PesoFocusGained
        onFocusGain((JFormattedTextField) evt.getSource());
    }//GEN-LAST:event_jFTF_VentaVacaVacia_PesoFocusGained

    private void jFTF_VentaVacaVacia_PrecioFocusGained(FocusEvent evt) {//GEN-FIRST:event_jFTF_VentaVacaVacia_PrecioFocusGained
        onFocusGain((JFormattedTextField) evt.getSource());
    }//GEN-LAST:event_jFTF_VentaVacaVacia_PrecioFocusGained

    private void jFTF_VentaVaqVacia_PesoFocusGained(FocusEvent evt) {//GEN-FIRST:event_jFTF_VentaVaqVacia_PesoFocusGained
        onFocusGain((JFormattedTextField) evt.getSource());
    }//GEN-LAST:event_jFTF_VentaVaqVacia_PesoFocusGained

    private void jFTF_VentaVaqVacia_PrecioFocusGained(FocusEvent evt) {//GEN-FIRST:event_jFTF_VentaVaqVacia_PrecioFocusGained
        onFocusGain((JFormattedTextField) evt.getSource());
    }//GEN-LAST:event_jFTF_VentaVaqVacia_PrecioFocusGained

    private void jFTF_DescarteVaca_PesoFocusGained(FocusEvent evt) {//GEN-FIRST:event_jFTF_DescarteVaca_PesoFocusGained
        onFocusGain((JFormattedTextField) evt.getSource());
    }//GEN-LAST:event_jFTF_DescarteVaca_PesoFocusGained

    private void jFTF_DescarteVaca_PrecioFocusGained(FocusEvent evt) {//GEN-FIRST:event_jFTF_DescarteVaca_PrecioFocusGained
        onFocusGain((JFormattedTextField) evt.getSource());
    }//GEN-LAST:event_jFTF_DescarteVaca_PrecioFocusGained

    private void jFTF_DescarteVaq_PesoFocusGained(FocusEvent evt) {//GEN-FIRST:event_jFTF_DescarteVaq_PesoFocusGained
        onFocusGain((JFormattedTextField) evt.getSource());
    }//GEN-LAST:event_jFTF_DescarteVaq_PesoFocusGained

    private void jFTF_DescarteVaq_PrecioFocusGained(FocusEvent evt) {//GEN-FIRST:event_jFTF_DescarteVaq_PrecioFocusGained
        onFocusGain((JFormattedTextField) evt.getSource());

    }//GEN-LAST:event_jFTF_DescarteVaq_PrecioFocusGained

    private void jFTF_EngCut_PesoFocusGained(FocusEvent evt) {//GEN-FIRST:event_jFTF_EngCut_PesoFocusGained
        onFocusGain((JFormattedTextField) evt.getSource());
    }//GEN-LAST:event_jFTF_EngCut_PesoFocusGained

    private void jFTF_EngCut_PrecioFocusGained(FocusEvent evt) {//GEN-FIRST:event_jFTF_EngCut_PrecioFocusGained
        onFocusGain((JFormattedTextField) evt.getSource());
    }//GEN-LAST:event_jFTF_EngCut_PrecioFocusGained

    private void jFTF_EngCut_CPVFocusGained(FocusEvent evt) {//GEN-FIRST:event_jFTF_EngCut_CPVFocusGained
        onFocusGain((JFormattedTextField) evt.getSource());
    }//GEN-LAST:event_jFTF_EngCut_CPVFocusGained

    private void jFTF_EngCut_GrowFocusGained(FocusEvent evt) {//GEN-FIRST:event_jFTF_EngCut_GrowFocusGained
        onFocusGain((JFormattedTextField) evt.getSource());
    }//GEN-LAST:event_jFTF_EngCut_GrowFocusGained

    private void jFTF_NPT_PesoFocusGained(FocusEvent evt) {//GEN-FIRST:event_jFTF_NPT_PesoFocusGained
        onFocusGain((JFormattedTextField) evt.getSource());
    }//GEN-LAST:event_jFTF_NPT_PesoFocusGained

    private void jFTF_NPT_PrecioFocusGained(FocusEvent evt) {//GEN-FIRST:event_jFTF_NPT_PrecioFocusGained
        onFocusGain((JFormattedTextField) evt.getSource());
    }//GEN-LAST:event_jFTF_NPT_PrecioFocusGained

    private void jFTF_VentaCut_PesoFocusGained(FocusEvent evt) {//GEN-FIRST:event_jFTF_VentaCut_PesoFocusGained
        onFocusGain((JFormattedTextField) evt.getSource());
    }//GEN-LAST:event_jFTF_VentaCut_PesoFocusGained

    private void jFTF_VentaCut_PrecioFocusGained(FocusEvent evt) {//GEN-FIRST:event_jFTF_VentaCut_PrecioFocusGained
        onFocusGain((JFormattedTextField) evt.getSource());
    }//GEN-LAST:event_jFTF_VentaCut_PrecioFocusGained

    private void jFTF_Terneros_PesoFocusGained(FocusEvent evt) {//GEN-FIRST:event_jFTF_Terneros_PesoFocusGained
        onFocusGain((JFormattedTextField) evt.getSource());
    }//GEN-LAST:event_jFTF_Terneros_PesoFocusGained

    private void jFTF_Terneros_PrecioFocusGained(FocusEvent evt) {//GEN-FIRST:event_jFTF_Terneros_PrecioFocusGained
        onFocusGain((JFormattedTextField) evt.getSource());
    }//GEN-LAST:event_jFTF_Terneros_PrecioFocusGained

    private void jFTF_Terneras_PesoFocusGained(FocusEvent evt) {//GEN-FIRST:event_jFTF_Terneras_PesoFocusGained
        onFocusGain((JFormattedTextField) evt.getSource());
    }//GEN-LAST:event_jFTF_Terneras_PesoFocusGained

    private void jFTF_Terneras_PrecioFocusGained(FocusEvent evt) {//GEN-FIRST:event_jFTF_Terneras_PrecioFocusGained
        onFocusGain((JFormattedTextField) evt.getSource());
    }//GEN-LAST:event_jFTF_Terneras_PrecioFocusGained

    private void jFTF_DescartePres_PesoFocusGained(FocusEvent evt) {//GEN-FIRST:event_jFTF_DescartePres_PesoFocusGained
        onFocusGain((JFormattedTextField) evt.getSource());
    }//GEN-LAST:event_jFTF_DescartePres_PesoFocusGained

    private void jFTF_DescartePres_PrecioFocusGained(FocusEvent evt) {//GEN-FIRST:event_jFTF_DescartePres_PrecioFocusGained
        onFocusGain((JFormattedTextField) evt.getSource());
    }//GEN-LAST:event_jFTF_DescartePres_PrecioFocusGained

    private void jFTF_ToroViejo_PesoFocusGained(FocusEvent evt) {//GEN-FIRST:event_jFTF_ToroViejo_PesoFocusGained
        onFocusGain((JFormattedTextField) evt.getSource());
    }//GEN-LAST:event_jFTF_ToroViejo_PesoFocusGained

    private void jFTF_ToroViejo_PrecioFocusGained(FocusEvent evt) {//GEN-FIRST:event_jFTF_ToroViejo_PrecioFocusGained
        onFocusGain((JFormattedTextField) evt.getSource());
    }//GEN-LAST:event_jFTF_ToroViejo_PrecioFocusGained

    private void jFTF_GastosVentaFocusGained(FocusEvent evt) {//GEN-FIRST:event_jFTF_GastosVentaFocusGained
        onFocusGain((JFormattedTextField) evt.getSource());
    }//GEN-LAST:event_jFTF_GastosVentaFocusGained

    /**
     * Focus-lost handlers repeat the matching Enter handler's controller call, so tabbing away
     * commits the value.
     */
    private void jFTF_CompraVaq_PesoFocusLost(FocusEvent evt) {//GEN-FIRST:event_jFTF_CompraVaq_PesoFocusLost
        newDecimalValue(jFTF_CompraVaq_Peso, "changeDcIn_VaqReposicion_Peso");
    }//GEN-LAST:event_jFTF_CompraVaq_PesoFocusLost

    private void jFTF_CompraVaq_PrecioFocusLost(FocusEvent evt) {//GEN-FIRST:event_jFTF_CompraVaq_PrecioFocusLost
        newDecimalValue(jFTF_CompraVaq_Precio, "changeDcIn_VaqReposicion_Precio");
    }//GEN-LAST:event_jFTF_CompraVaq_PrecioFocusLost

    private void jFTF_ToroNuevo_PesoFocusLost(FocusEvent evt) {//GEN-FIRST:event_jFTF_ToroNuevo_PesoFocusLost
        newDecimalValue(jFTF_ToroNuevo_Peso, "changeDcIn_TorosNuevos_Peso");
    }//GEN-LAST:event_jFTF_ToroNuevo_PesoFocusLost

    private void jFTF_ToroNuevo_PrecioFocusLost(FocusEvent evt) {//GEN-FIRST:event_jFTF_ToroNuevo_PrecioFocusLost
        newDecimalValue(jFTF_ToroNuevo_Precio, "changeDcIn_TorosNuevos_Precio");
    }//GEN-LAST:event_jFTF_ToroNuevo_PrecioFocusLost

    private void jFTF_GastosCompraFocusLost(FocusEvent evt) {//GEN-FIRST:event_jFTF_GastosCompraFocusLost
        newDecimalValue(jFTF_GastosCompra, "changeSpendToBuyPercent");
    }//GEN-LAST:event_jFTF_GastosCompraFocusLost

    private void jFTF_EngVacaVacia_PesoFocusLost(FocusEvent evt) {//GEN-FIRST:event_jFTF_EngVacaVacia_PesoFocusLost
        newDecimalValue(jFTF_EngVacaVacia_Peso, "changeDcOut_VacaVacia_Peso");
    }//GEN-LAST:event_jFTF_EngVacaVacia_PesoFocusLost

    private void jFTF_EngVacaVacia_PrecioFocusLost(FocusEvent evt) {//GEN-FIRST:event_jFTF_EngVacaVacia_PrecioFocusLost
        newDecimalValue(jFTF_EngVacaVacia_Precio, "changeDcOut_VacaVacia_Precio");
    }//GEN-LAST:event_jFTF_EngVacaVacia_PrecioFocusLost

    private void jFTF_EngVacaVacia_CPVFocusLost(FocusEvent evt) {//GEN-FIRST:event_jFTF_EngVacaVacia_CPVFocusLost
        newDecimalValue(jFTF_EngVacaVacia_CPV, "changeDcOut_VacaVacia_CPV");
    }//GEN-LAST:event_jFTF_EngVacaVacia_CPVFocusLost

    private void jFTF_EngVacaVacia_GrowFocusLost(FocusEvent evt) {//GEN-FIRST:event_jFTF_EngVacaVacia_GrowFocusLost
        newIntegerValue(jFTF_EngVacaVacia_Grow, "changeDcOut_VacaVacia_MesesEngorde");
    }//GEN-LAST:event_jFTF_EngVacaVacia_GrowFocusLost

    private void jFTF_EngVaqVacia_PesoFocusLost(FocusEvent evt) {//GEN-FIRST:event_jFTF_EngVaqVacia_PesoFocusLost
        newDecimalValue(jFTF_EngVaqVacia_Peso, "changeDcOut_VaqVacia_Peso");
    }//GEN-LAST:event_jFTF_EngVaqVacia_PesoFocusLost

    private void jFTF_EngVaqVacia_PrecioFocusLost(FocusEvent evt) {//GEN-FIRST:event_jFTF_EngVaqVacia_PrecioFocusLost
        newDecimalValue(jFTF_EngVaqVacia_Precio, "changeDcOut_VaqVacia_Precio");
    }//GEN-LAST:event_jFTF_EngVaqVacia_PrecioFocusLost

    private void jFTF_EngVaqVacia_CPVFocusLost(FocusEvent evt) {//GEN-FIRST:event_jFTF_EngVaqVacia_CPVFocusLost
        newDecimalValue(jFTF_EngVaqVacia_CPV, "changeDcOut_VaqVacia_CPV");
    }//GEN-LAST:event_jFTF_EngVaqVacia_CPVFocusLost

    private void jFTF_EngVaqVacia_GrowFocusLost(FocusEvent evt) {//GEN-FIRST:event_jFTF_EngVaqVacia_GrowFocusLost
        newIntegerValue(jFTF_EngVaqVacia_Grow, "changeDcOut_VaqVacia_MesesEngorde");
    }//GEN-LAST:event_jFTF_EngVaqVacia_GrowFocusLost

    private void jFTF_VentaVacaVacia_PesoFocusLost(FocusEvent evt) {//GEN-FIRST:event_jFTF_VentaVacaVacia_PesoFocusLost
        newDecimalValue(jFTF_VentaVacaVacia_Peso, "changeDcOut_VacaVacia_Peso");
    }//GEN-LAST:event_jFTF_VentaVacaVacia_PesoFocusLost

    private void jFTF_VentaVacaVacia_PrecioFocusLost(FocusEvent evt) {//GEN-FIRST:event_jFTF_VentaVacaVacia_PrecioFocusLost
        newDecimalValue(jFTF_VentaVacaVacia_Precio, "changeDcOut_VacaVacia_Precio");
    }//GEN-LAST:event_jFTF_VentaVacaVacia_PrecioFocusLost

    private void jFTF_VentaVaqVacia_PesoFocusLost(FocusEvent evt) {//GEN-FIRST:event_jFTF_VentaVaqVacia_PesoFocusLost
        newDecimalValue(jFTF_VentaVaqVacia_Peso, "changeDcOut_VaqVacia_Peso");
    }//GEN-LAST:event_jFTF_VentaVaqVacia_PesoFocusLost

    private void jFTF_VentaVaqVacia_PrecioFocusLost(FocusEvent evt) {//GEN-FIRST:event_jFTF_VentaVaqVacia_PrecioFocusLost
        newDecimalValue(jFTF_VentaVaqVacia_Precio, "changeDcOut_VaqVacia_Precio");
    }//GEN-LAST:event_jFTF_VentaVaqVacia_PrecioFocusLost

    private void jFTF_DescarteVaca_PesoFocusLost(FocusEvent evt) {//GEN-FIRST:event_jFTF_DescarteVaca_PesoFocusLost
        newDecimalValue(jFTF_DescarteVaca_Peso, "changeDcOut_VacaDescarte_Peso");
    }//GEN-LAST:event_jFTF_DescarteVaca_PesoFocusLost

    private void jFTF_DescarteVaca_PrecioFocusLost(FocusEvent evt) {//GEN-FIRST:event_jFTF_DescarteVaca_PrecioFocusLost
        newDecimalValue(jFTF_DescarteVaca_Precio, "changeDcOut_VacaDescarte_Precio");
    }//GEN-LAST:event_jFTF_DescarteVaca_PrecioFocusLost

    private void jFTF_DescarteVaq_PesoFocusLost(FocusEvent evt) {//GEN-FIRST:event_jFTF_DescarteVaq_PesoFocusLost
        newDecimalValue(jFTF_DescarteVaq_Peso, "changeDcOut_VaqDescarte_Peso");
    }//GEN-LAST:event_jFTF_DescarteVaq_PesoFocusLost

    private void jFTF_DescarteVaq_PrecioFocusLost(FocusEvent evt) {//GEN-FIRST:event_jFTF_DescarteVaq_PrecioFocusLost
        newDecimalValue(jFTF_DescarteVaq_Precio, "changeDcOut_VaqDescarte_Precio");
    }//GEN-LAST:event_jFTF_DescarteVaq_PrecioFocusLost

    private void jFTF_EngCut_PesoFocusLost(FocusEvent evt) {//GEN-FIRST:event_jFTF_EngCut_PesoFocusLost
        newDecimalValue(jFTF_EngCut_Peso, "changeDcOut_Cut_Peso");
    }//GEN-LAST:event_jFTF_EngCut_PesoFocusLost

    private void jFTF_EngCut_PrecioFocusLost(FocusEvent evt) {//GEN-FIRST:event_jFTF_EngCut_PrecioFocusLost
        newDecimalValue(jFTF_EngCut_Precio, "changeDcOut_Cut_Precio");
    }//GEN-LAST:event_jFTF_EngCut_PrecioFocusLost

    private void jFTF_EngCut_CPVFocusLost(FocusEvent evt) {//GEN-FIRST:event_jFTF_EngCut_CPVFocusLost
        newDecimalValue(jFTF_EngCut_CPV, "changeDcOut_Cut_CPV");
    }//GEN-LAST:event_jFTF_EngCut_CPVFocusLost

    private void jFTF_EngCut_GrowFocusLost(FocusEvent evt) {//GEN-FIRST:event_jFTF_EngCut_GrowFocusLost
        newIntegerValue(jFTF_EngCut_Grow, "changeDcOut_Cut_MesesEngorde");
    }//GEN-LAST:event_jFTF_EngCut_GrowFocusLost

    private void jFTF_NPT_PesoFocusLost(FocusEvent evt) {//GEN-FIRST:event_jFTF_NPT_PesoFocusLost
        newDecimalValue(jFTF_NPT_Peso, "changeDcOut_NPT_Peso");
    }//GEN-LAST:event_jFTF_NPT_PesoFocusLost

    private void jFTF_NPT_PrecioFocusLost(FocusEvent evt) {//GEN-FIRST:event_jFTF_NPT_PrecioFocusLost
        newDecimalValue(jFTF_NPT_Precio, "changeDcOut_NPT_Precio");
    }//GEN-LAST:event_jFTF_NPT_PrecioFocusLost

    private void jFTF_VentaCut_PesoFocusLost(FocusEvent evt) {//GEN-FIRST:event_jFTF_VentaCut_PesoFocusLost
        newDecimalValue(jFTF_VentaCut_Peso, "changeDcOut_Cut_Peso");
    }//GEN-LAST:event_jFTF_VentaCut_PesoFocusLost

    private void jFTF_VentaCut_PrecioFocusLost(FocusEvent evt) {//GEN-FIRST:event_jFTF_VentaCut_PrecioFocusLost
        newDecimalValue(jFTF_VentaCut_Precio, "changeDcOut_Cut_Precio");
    }//GEN-LAST:event_jFTF_VentaCut_PrecioFocusLost

    private void jFTF_Terneros_PesoFocusLost(FocusEvent evt) {//GEN-FIRST:event_jFTF_Terneros_PesoFocusLost
        newDecimalValue(jFTF_Terneros_Peso, "changeDcOut_Ternero_Peso");
    }//GEN-LAST:event_jFTF_Terneros_PesoFocusLost

    private void jFTF_Terneros_PrecioFocusLost(FocusEvent evt) {//GEN-FIRST:event_jFTF_Terneros_PrecioFocusLost
        newDecimalValue(jFTF_Terneros_Precio, "changeDcOut_Ternero_Precio");
    }//GEN-LAST:event_jFTF_Terneros_PrecioFocusLost

    private void jFTF_Terneras_PesoFocusLost(FocusEvent evt) {//GEN-FIRST:event_jFTF_Terneras_PesoFocusLost
        newDecimalValue(jFTF_Terneras_Peso, "changeDcOut_Ternera_Peso");
    }//GEN-LAST:event_jFTF_Terneras_PesoFocusLost

    private void jFTF_Terneras_PrecioFocusLost(FocusEvent evt) {//GEN-FIRST:event_jFTF_Terneras_PrecioFocusLost
        newDecimalValue(jFTF_Terneras_Precio, "changeDcOut_Ternera_Precio");
    }//GEN-LAST:event_jFTF_Terneras_PrecioFocusLost

    private void jFTF_DescartePres_PesoFocusLost(FocusEvent evt) {//GEN-FIRST:event_jFTF_DescartePres_PesoFocusLost
        newDecimalValue(jFTF_DescartePres_Peso, "changeDcOut_VaqDescartePres_Peso");
    }//GEN-LAST:event_jFTF_DescartePres_PesoFocusLost

    private void jFTF_DescartePres_PrecioFocusLost(FocusEvent evt) {//GEN-FIRST:event_jFTF_DescartePres_PrecioFocusLost
        newDecimalValue(jFTF_DescartePres_Precio, "changeDcOut_VaqDescartePres_Precio");
    }//GEN-LAST:event_jFTF_DescartePres_PrecioFocusLost

    private void jFTF_ToroViejo_PesoFocusLost(FocusEvent evt) {//GEN-FIRST:event_jFTF_ToroViejo_PesoFocusLost
        newDecimalValue(jFTF_ToroViejo_Peso, "changeDcOut_TorosViejos_Peso");
    }//GEN-LAST:event_jFTF_ToroViejo_PesoFocusLost

    private void jFTF_ToroViejo_PrecioFocusLost(FocusEvent evt) {//GEN-FIRST:event_jFTF_ToroViejo_PrecioFocusLost
        newDecimalValue(jFTF_ToroViejo_Precio, "changeDcOut_TorosViejos_Precio");
    }//GEN-LAST:event_jFTF_ToroViejo_PrecioFocusLost

    private void jFTF_GastosVentaFocusLost(FocusEvent evt) {//GEN-FIRST:event_jFTF_GastosVentaFocusLost
        newDecimalValue(jFTF_GastosVenta, "changeSpendToSellPercent");
    }//GEN-LAST:event_jFTF_GastosVentaFocusLost

    /**
     * The controller gets the radio's state first. When the radio is selected, the bull percentage
     * and bull life are then re-sent so their current values apply.
     */
    private void jRadioServicioNaturalActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jRadioServicioNaturalActionPerformed
        ddrController.changeUseBullToServe(jRadioServicioNatural.isSelected());
        // Both bull fields are pushed in a fixed order: percentage as a double, life as an int.
        if (jRadioServicioNatural.isSelected()) {
            newDecimalValue(jftPcjToros, "changeBullPercent");
            newIntegerValue(jftVidaUtilToros, "changeAgeBull");
        } else {
            // a bull field is still being edited: keep natural service selected and report the input
            if (jftPcjToros.hasFocus() || jftVidaUtilToros.hasFocus()) {
                jRadioServicioNatural.setSelected(true);
                ddrController.changeUseBullToServe(jRadioServicioNatural.isSelected());
                JOptionPane.showMessageDialog(this,
                        "formato/valor de entrada no válido.", "Error",
                        JOptionPane.ERROR_MESSAGE);
            }
        }
    }//GEN-LAST:event_jRadioServicioNaturalActionPerformed

    /**
     * Always sends false. It does not re-send or clear the bull fields, and jPanelUsaToros is
     * enabled or disabled only through the "usa toros" event.
     */
    private void jRadioIAActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jRadioIAActionPerformed
        ddrController.changeUseBullToServe(false);
    }//GEN-LAST:event_jRadioIAActionPerformed

    /**
     * Character filters from LimitedOnlyLettersAndNumbers. Only five fields get one, added in
     * initComponents next to the shared Enter/Tab listener added later.
     */
    private void jftVidaUtilTorosKeyTyped(java.awt.event.KeyEvent evt) {                                          
        LimitedOnlyLettersAndNumbers.onlyDigitInteger(evt);
    }                                         

    private void jftDescartePreServKeyTyped(java.awt.event.KeyEvent evt) {                                            
        LimitedOnlyLettersAndNumbers.onlyDigitPercent(evt);
    }                                           

    private void jFTF_DescarteVaq_PesoKeyTyped(java.awt.event.KeyEvent evt) {                                               
        LimitedOnlyLettersAndNumbers.onlyDigitDouble(evt);
    }                                              

    private void jFTF_DescarteVaq_PrecioKeyTyped(java.awt.event.KeyEvent evt) {                                                 
        LimitedOnlyLettersAndNumbers.onlyDigitPrice(evt);
    }                                                

    private void jFTF_GastosVentaKeyTyped(java.awt.event.KeyEvent evt) {                                          
        LimitedOnlyLettersAndNumbers.onlyDigitPercent(evt);
    }                            

    /**
     * Does nothing unless the verifier reports the text in range. Otherwise it commits the edit,
     * boxes the value as an Integer, and calls the named controller method with one primitive int
     * parameter. The field's verifier must be a MyInputVerifier, which input() sets. A
     * ParseException shows the error dialog; reflection failures are only logged.
     */
    private void newIntegerValue(JFormattedTextField jft,String callMethod){
         try {
            // verificar que el valor esta en rango
            //si no esta en rango no se hace nada.
            if (((MyInputVerifier)jft.getInputVerifier()).inRange(jft)){
                // commitEdit parses the text into the value and throws ParseException if the
                // formatter rejects it. The cast below needs the committed value to be a Long.
                jft.commitEdit();
                //hay que hacer type casting
                Object[] args = {new Integer(((Long)jft.getValue()).intValue())};
                //un array con las clases de los argumentos
                Class[] args_classes = {Integer.TYPE};
                
                // getMethod finds only public methods, looked up on the controller's runtime
                // class, with exactly one int parameter. A method taking Integer or long would not
                // match.
                Method method = ddrController.getClass().getMethod(callMethod,args_classes);
                method.invoke(ddrController, args);
            }
        }catch (IllegalAccessException ex) {
            logger.fatal(ex);
        }catch (IllegalArgumentException ex) {
            logger.fatal(ex);
        } catch (InvocationTargetException ex) {
            logger.fatal(ex);
        } catch (ParseException ex) {
            // This is the only failure path in this method that tells the user anything; the
            // others only write to the log.
            JOptionPane.showMessageDialog(this, "formato/valor de entrada no válido.","Error", JOptionPane.ERROR_MESSAGE);
        } catch (NoSuchMethodException ex) {
            logger.fatal(ex);
        } catch (SecurityException ex) {
            logger.fatal(ex);
        }
    }
    
    /**
     * The same steps as newIntegerValue, but with a primitive double parameter. getValue accepts
     * Double, Long or Integer, so any numeric committed value is passed on: a Long 450 becomes
     * 450.0. Unlike the integer path, a ParseException here is only logged, with no dialog.
     */
    private void newDecimalValue(JFormattedTextField jft,String callMethod){
        try {
            // verificar que el valor esta en rango
            //si no esta en rango no se hace nada.
            if (((MyInputVerifier)jft.getInputVerifier()).inRange(jft)){
                // After commitEdit the field's value matches its text, so the controller receives
                // what the user sees.
                jft.commitEdit();
                //hay que hacer type casting
                Object[] args = {new Double(getValue(jft.getValue()))};
                //un array con las clases de los argumentos
                Class[] args_classes = {Double.TYPE};
                // The lookup matches Double.TYPE, so the controller method must take a primitive
                // double.
                Method method = ddrController.getClass().getMethod(callMethod,args_classes);
                method.invoke(ddrController, args);
            }
        } catch (ParseException ex) {
            // Parse failures are logged at fatal level, like reflection failures, and the field
            // keeps its text.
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
     * Stores the text the field held when focus arrived as the verifier's last good value, then
     * selects all of the text.
     */
    private void onFocusGain(JFormattedTextField jft){
        ((MyInputVerifier)jft.getInputVerifier()).setLastGood(jft.getText());
        // Selection is queued with invokeLater so it runs after the current focus event has been
        // handled, and typing then replaces the whole value.
        SwingUtilities.invokeLater(new Selectlater(jft));
    }
    
    
    /**
     * Runnable that selects all text in one component when run on the event thread.
     */
    private static class Selectlater implements Runnable {
        /**
         * Set once by the constructor; the component whose text is selected.
         */
        JTextComponent comp;
        
        Selectlater(JTextComponent src){
            comp= src;
        }
        /**
         * selectAll on an empty field selects nothing and has no other effect.
         */
        public void run() {
            comp.selectAll();
        }
        
    }
    
    /**
     * Returns an Integer unchanged; anything else is cast to Long and narrowed, so a Long 6 gives
     * 6 and a Long outside int range wraps. A Double throws ClassCastException, and null throws
     * NullPointerException at intValue.
     */
    private Integer getValueInt(Object value){
        if (value instanceof Integer){
            return (Integer)value;            
        }else{
            return new Integer((((Long)value).intValue()));
        }
    }
   
    /**
     * Returns a Double unchanged and widens a Long or an Integer: Integer 0, the initial value set
     * in input, becomes 0.0. Any other type, such as Float, throws ClassCastException, and null
     * throws NullPointerException at intValue.
     */
    public static Double getValue(Object value){
        if (value instanceof Double){
            return (Double)value;
        } else{ 
            if (value instanceof Long){
                return new Double(((Long)value).longValue());
            } else{
                return new Double(((Integer)value).intValue());
            }
        }
        
    }
    
    /**
     * Collects every field's sensitized value array and starts the model calculation through the
     * controller. For the empty-cow, empty-heifer and CUT weights and prices, the arrays come from
     * the fattening or the sale fields according to the combo. Daily gain and months always come
     * from the fattening fields, whatever the choice. Herd size, bull life and the three month
     * counts use getSensitizedIntegerValues; every other argument is a Double array.
     */
    public void sensitizationPerform(){
        Double[] vacavacia_peso;
        Double[] vacavacia_precio;
        Double[] vaqvacia_peso;
        Double[] vaqvacia_precio;
        // The choice is read from the combo here, not from engordoVacios, so it follows what the
        // user currently sees selected.
        if (jCBEngordoVacia.getSelectedItem().equals(IN_ENGORDE_Y_VENTA)){
            vacavacia_peso = ((SensitizedFormattedTextField)this.jFTF_EngVacaVacia_Peso).getSensitizedDoubleValues();
            vacavacia_precio = ((SensitizedFormattedTextField)this.jFTF_EngVacaVacia_Precio).getSensitizedDoubleValues();
            vaqvacia_peso = ((SensitizedFormattedTextField)this.jFTF_EngVaqVacia_Peso).getSensitizedDoubleValues();
            vaqvacia_precio = ((SensitizedFormattedTextField)this.jFTF_EngVaqVacia_Precio).getSensitizedDoubleValues();            
        }else{
            vacavacia_peso = ((SensitizedFormattedTextField)this.jFTF_VentaVacaVacia_Peso).getSensitizedDoubleValues();
            vacavacia_precio = ((SensitizedFormattedTextField)this.jFTF_VentaVacaVacia_Precio).getSensitizedDoubleValues();
            vaqvacia_peso = ((SensitizedFormattedTextField)this.jFTF_VentaVaqVacia_Peso).getSensitizedDoubleValues();
            vaqvacia_precio = ((SensitizedFormattedTextField)this.jFTF_VentaVaqVacia_Precio).getSensitizedDoubleValues();            
        }
        // The CUT arrays are chosen the same way, from jCBEngordoCut.
        Double[] cut_peso;
        Double[] cut_precio;
        if (jCBEngordoCut.getSelectedItem().equals(IN_ENGORDE_Y_VENTA)){
            cut_peso = ((SensitizedFormattedTextField)this.jFTF_EngCut_Peso).getSensitizedDoubleValues();
            cut_precio = ((SensitizedFormattedTextField)this.jFTF_EngCut_Precio).getSensitizedDoubleValues();
        }else{
            cut_peso = ((SensitizedFormattedTextField)this.jFTF_VentaCut_Peso).getSensitizedDoubleValues();
            cut_precio = ((SensitizedFormattedTextField)this.jFTF_VentaCut_Precio).getSensitizedDoubleValues();
        }

        
        try {
            // The arguments are positional. Swapping two Double[] arguments still compiles, so
            // their order must match startCalculation's parameter list exactly.
            ddrController.getDDRModelCalculation(this).startCalculation(
                    ((SensitizedFormattedTextField)this.jftVientres).getSensitizedIntegerValues(),
                    ((SensitizedFormattedTextField)this.jftPrenez).getSensitizedDoubleValues(),
                    ((SensitizedFormattedTextField)this.jftDescarte).getSensitizedDoubleValues(),
                    ((SensitizedFormattedTextField)this.jftCUTs).getSensitizedDoubleValues(),
                    ((SensitizedFormattedTextField)this.jftMermaTP).getSensitizedDoubleValues(),
                    ((SensitizedFormattedTextField)this.jftMermaPS).getSensitizedDoubleValues(),
                    ((SensitizedFormattedTextField)this.jftMortandad).getSensitizedDoubleValues(),
                    ((SensitizedFormattedTextField)this.jftMermaTD).getSensitizedDoubleValues(),
                    ((SensitizedFormattedTextField)this.jftMortandadCUTs).getSensitizedDoubleValues(),
                    ((SensitizedFormattedTextField)this.jftPcjToros).getSensitizedDoubleValues(),
                    ((SensitizedFormattedTextField)this.jftVidaUtilToros).getSensitizedIntegerValues(),
                    ((SensitizedFormattedTextField)this.jftMermaSD).getSensitizedDoubleValues(),
                    ((SensitizedFormattedTextField)this.jftProbHembras).getSensitizedDoubleValues(),
                    ((SensitizedFormattedTextField)this.jftMortandadVaq).getSensitizedDoubleValues(),
                    ((SensitizedFormattedTextField)this.jftDescartePreServ).getSensitizedDoubleValues(),
                    ((SensitizedFormattedTextField)this.jFTF_CompraVaq_Peso).getSensitizedDoubleValues(),
                    ((SensitizedFormattedTextField)this.jFTF_CompraVaq_Precio).getSensitizedDoubleValues(),
                    ((SensitizedFormattedTextField)this.jFTF_ToroNuevo_Peso).getSensitizedDoubleValues(),
                    ((SensitizedFormattedTextField)this.jFTF_ToroNuevo_Precio).getSensitizedDoubleValues(),
                    vacavacia_peso,
                    vacavacia_precio,
                    ((SensitizedFormattedTextField)this.jFTF_EngVacaVacia_CPV).getSensitizedDoubleValues(),
                    ((SensitizedFormattedTextField)this.jFTF_EngVacaVacia_Grow).getSensitizedIntegerValues(),
                    vaqvacia_peso,
                    vaqvacia_precio,
                    ((SensitizedFormattedTextField)this.jFTF_EngVaqVacia_CPV).getSensitizedDoubleValues(),
                    ((SensitizedFormattedTextField)this.jFTF_EngVaqVacia_Grow).getSensitizedIntegerValues(),
                    ((SensitizedFormattedTextField)this.jFTF_DescarteVaca_Peso).getSensitizedDoubleValues(),
                    ((SensitizedFormattedTextField)this.jFTF_DescarteVaca_Precio).getSensitizedDoubleValues(),
                    ((SensitizedFormattedTextField)this.jFTF_DescarteVaq_Peso).getSensitizedDoubleValues(),
                    ((SensitizedFormattedTextField)this.jFTF_DescarteVaq_Precio).getSensitizedDoubleValues(),
                    cut_peso,
                    cut_precio,
                    ((SensitizedFormattedTextField)this.jFTF_EngCut_CPV).getSensitizedDoubleValues(),
                    ((SensitizedFormattedTextField)this.jFTF_EngCut_Grow).getSensitizedIntegerValues(),
                    ((SensitizedFormattedTextField)this.jFTF_NPT_Peso).getSensitizedDoubleValues(),
                    ((SensitizedFormattedTextField)this.jFTF_NPT_Precio).getSensitizedDoubleValues(),
                    ((SensitizedFormattedTextField)this.jFTF_Terneros_Peso).getSensitizedDoubleValues(),
                    ((SensitizedFormattedTextField)this.jFTF_Terneros_Precio).getSensitizedDoubleValues(),
                    ((SensitizedFormattedTextField)this.jFTF_Terneras_Peso).getSensitizedDoubleValues(),
                    ((SensitizedFormattedTextField)this.jFTF_Terneras_Precio).getSensitizedDoubleValues(),
                    ((SensitizedFormattedTextField)this.jFTF_DescartePres_Peso).getSensitizedDoubleValues(),
                    ((SensitizedFormattedTextField)this.jFTF_DescartePres_Precio).getSensitizedDoubleValues(),
                    ((SensitizedFormattedTextField)this.jFTF_ToroViejo_Peso).getSensitizedDoubleValues(),
                    ((SensitizedFormattedTextField)this.jFTF_ToroViejo_Precio).getSensitizedDoubleValues(),
                    ((SensitizedFormattedTextField)this.jFTF_GastosCompra).getSensitizedDoubleValues(),
                    ((SensitizedFormattedTextField)this.jFTF_GastosVenta).getSensitizedDoubleValues());            
        } catch (CalculationException ex) {
            // Only CalculationException is caught; it is logged at fatal level and nothing is
            // shown to the user.
            logger.fatal("Error durante la ejecución sensibilizada del modelo",ex);
        }
    }

    /**
     * Attaches one shared listener instance to every field, both combos and the checkbox. Fields
     * that also received a keyTyped filter in initComponents then have both listeners, and both
     * receive each key event.
     */
    private void addListenersToInputComponents() {
        // One instance is enough when the listener keeps no per-field state between events; every
        // input here shares it.
        this.keyListenerInputComponents = new EnterTabFunctionalityKeyListener();
        jFTF_CompraVaq_Peso.addKeyListener(keyListenerInputComponents);
        jFTF_CompraVaq_Precio.addKeyListener(keyListenerInputComponents);
        jFTF_DescartePres_Peso.addKeyListener(keyListenerInputComponents);
        jFTF_DescartePres_Precio.addKeyListener(keyListenerInputComponents);
        jFTF_DescarteVaca_Peso.addKeyListener(keyListenerInputComponents);
        jFTF_DescarteVaca_Precio.addKeyListener(keyListenerInputComponents);
        jFTF_DescarteVaq_Peso.addKeyListener(keyListenerInputComponents);
        jFTF_DescarteVaq_Precio.addKeyListener(keyListenerInputComponents);
        jFTF_EngCut_CPV.addKeyListener(keyListenerInputComponents);
        jFTF_EngCut_Grow.addKeyListener(keyListenerInputComponents);
        jFTF_EngCut_Peso.addKeyListener(keyListenerInputComponents);
        jFTF_EngCut_Precio.addKeyListener(keyListenerInputComponents);
        jFTF_EngVacaVacia_CPV.addKeyListener(keyListenerInputComponents);
        jFTF_EngVacaVacia_Grow.addKeyListener(keyListenerInputComponents);
        jFTF_EngVacaVacia_Peso.addKeyListener(keyListenerInputComponents);
        jFTF_EngVacaVacia_Precio.addKeyListener(keyListenerInputComponents);
        jFTF_EngVaqVacia_CPV.addKeyListener(keyListenerInputComponents);
        jFTF_EngVaqVacia_Grow.addKeyListener(keyListenerInputComponents);
        jFTF_EngVaqVacia_Peso.addKeyListener(keyListenerInputComponents);
        jFTF_EngVaqVacia_Precio.addKeyListener(keyListenerInputComponents);
        jFTF_GastosCompra.addKeyListener(keyListenerInputComponents);
        jFTF_GastosVenta.addKeyListener(keyListenerInputComponents);
        jFTF_NPT_Peso.addKeyListener(keyListenerInputComponents);
        jFTF_NPT_Precio.addKeyListener(keyListenerInputComponents);
        jFTF_Terneras_Peso.addKeyListener(keyListenerInputComponents);
        jFTF_Terneras_Precio.addKeyListener(keyListenerInputComponents);
        jFTF_Terneros_Peso.addKeyListener(keyListenerInputComponents);
        jFTF_Terneros_Precio.addKeyListener(keyListenerInputComponents);
        jFTF_ToroNuevo_Peso.addKeyListener(keyListenerInputComponents);
        jFTF_ToroNuevo_Precio.addKeyListener(keyListenerInputComponents);
        jFTF_ToroViejo_Peso.addKeyListener(keyListenerInputComponents);
        jFTF_ToroViejo_Precio.addKeyListener(keyListenerInputComponents);
        jFTF_VentaCut_Peso.addKeyListener(keyListenerInputComponents);
        jFTF_VentaCut_Precio.addKeyListener(keyListenerInputComponents);
        jFTF_VentaVacaVacia_Peso.addKeyListener(keyListenerInputComponents);
        jFTF_VentaVacaVacia_Precio.addKeyListener(keyListenerInputComponents);
        jFTF_VentaVaqVacia_Peso.addKeyListener(keyListenerInputComponents);
        jFTF_VentaVaqVacia_Precio.addKeyListener(keyListenerInputComponents);
        jftCUTs.addKeyListener(keyListenerInputComponents);
        jftDescarte.addKeyListener(keyListenerInputComponents);
        jftDescartePreServ.addKeyListener(keyListenerInputComponents);
        jftMermaPS.addKeyListener(keyListenerInputComponents);
        jftMermaSD.addKeyListener(keyListenerInputComponents);
        jftMermaTD.addKeyListener(keyListenerInputComponents);
        jftMermaTP.addKeyListener(keyListenerInputComponents);
        jftMortandad.addKeyListener(keyListenerInputComponents);
        jftMortandadCUTs.addKeyListener(keyListenerInputComponents);
        jftMortandadVaq.addKeyListener(keyListenerInputComponents);
        jftPcjToros.addKeyListener(keyListenerInputComponents);
        jftPrenez.addKeyListener(keyListenerInputComponents);
        jftProbHembras.addKeyListener(keyListenerInputComponents);
        jftVidaUtilToros.addKeyListener(keyListenerInputComponents);
        jftVientres.addKeyListener(keyListenerInputComponents);
        // The combos and the checkbox get the same Enter/Tab handling as the text fields.
        jCBEngordoCut.addKeyListener(keyListenerInputComponents);
        jCBEngordoVacia.addKeyListener(keyListenerInputComponents);
        jCheckReposicionPropia.addKeyListener(keyListenerInputComponents);
    }

    /**
     * Crea los componentes: los índices del rodeo (como en la carga anual de índices) y los
     * pesos y precios de entradas y salidas (como en la carga anual de pesos y precios).
     * Todos los campos numéricos son sensibilizables (botón derecho: "Sensibilización...").
     */
    private void initComponents() {
        // Titles come from the "properties/view" bundle. A missing bundle or key throws
        // MissingResourceException, and the panel is not built.
        ResourceBundle bundle = ResourceBundle.getBundle("properties/view");
        setLayout(new BorderLayout());

        JPanel jPanelTitulos = new JPanel(new GridBagLayout());
        JLabel jLabelTitulo1 = new JLabel(bundle.getString("sensitization"));
        // Font style 1 is bold; the subtitle below uses 3, which is bold plus italic.
        jLabelTitulo1.setFont(new Font("Tahoma", 1, 14));
        // Column weights of 0.1 for the title and 0.9 for the subtitle give most of the extra
        // width to the subtitle column.
        jPanelTitulos.add(jLabelTitulo1, new GridBagConstraints(0, 0, 1, 1, 0.1, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(2, 10, 2, 10), 0, 0));
        JLabel jLabelSubTitulo = new JLabel(bundle.getString("3_1_title"));
        jLabelSubTitulo.setFont(new Font("Tahoma", 3, 14));
        jPanelTitulos.add(jLabelSubTitulo, new GridBagConstraints(1, 0, 1, 1, 0.9, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(2, 10, 2, 10), 10, 0));
        add(jPanelTitulos, BorderLayout.NORTH);

        // Campos sensibilizables: formato, verificador de rango, acción de sensibilización y eventos
        jftVientres = input("Nro_vientres_inicial", MyInputVerifier.INTEGER, this::jftVientresActionPerformed, this::jftVientresFocusGained, this::jftVientresFocusLost);
        // Every field is created here, before the layout code below places it and before any other
        // method uses it. Each input call takes the property key used for format, range,
        // sensitization action and tooltip, the verifier type, and the three event handlers.
        jftPrenez = input("Pcj_prenez_rodeo", MyInputVerifier.PERCENT, this::jftPrenezActionPerformed, this::jftPrenezFocusGained, this::jftPrenezFocusLost);
        jftDescarte = input("Pcj_descarte_rodeo", MyInputVerifier.PERCENT, this::jftDescarteActionPerformed, this::jftDescarteFocusGained, this::jftDescarteFocusLost);
        jftCUTs = input("Pcj_cuts", MyInputVerifier.PERCENT, this::jftCUTsActionPerformed, this::jftCUTsFocusGained, this::jftCUTsFocusLost);
        jftMermaTP = input("Pcj_mermaTP", MyInputVerifier.PERCENT, this::jftMermaTPActionPerformed, this::jftMermaTPFocusGained, this::jftMermaTPFocusLost);
        jftMermaPS = input("Pcj_mermaPS", MyInputVerifier.PERCENT, this::jftMermaPSActionPerformed, this::jftMermaPSFocusGained, this::jftMermaPSFocusLost);
        jftMortandad = input("Pcj_mortandad_vientres", MyInputVerifier.PERCENT, this::jftMortandadActionPerformed, this::jftMortandadFocusGained, this::jftMortandadFocusLost);
        jftMermaTD = input("Pcj_mermaTD", MyInputVerifier.PERCENT, this::jftMermaTDActionPerformed, this::jftMermaTDFocusGained, this::jftMermaTDFocusLost);
        jftMortandadCUTs = input("Pcj_mortandad_cuts", MyInputVerifier.PERCENT, this::jftMortandadCUTsActionPerformed, this::jftMortandadCUTsFocusGained, this::jftMortandadCUTsFocusLost);
        jftPcjToros = input("Pcj_toros", MyInputVerifier.PERCENT, this::jftPcjTorosActionPerformed, this::jftPcjTorosFocusGained, this::jftPcjTorosFocusLost);
        jftVidaUtilToros = input("Vida_util_toros", MyInputVerifier.INTEGER, this::jftVidaUtilTorosActionPerformed, this::jftVidaUtilTorosFocusGained, this::jftVidaUtilTorosFocusLost);
        jftMermaSD = input("Pcj_mermaSD", MyInputVerifier.PERCENT, this::jftMermaSDActionPerformed, this::jftMermaSDFocusGained, this::jftMermaSDFocusLost);
        jftProbHembras = input("Pcj_nacimiento_hembras", MyInputVerifier.PERCENT, this::jftProbHembrasActionPerformed, this::jftProbHembrasFocusGained, this::jftProbHembrasFocusLost);
        jftMortandadVaq = input("Pcj_mortandad_vaquillonas", MyInputVerifier.PERCENT, this::jftMortandadVaqActionPerformed, this::jftMortandadVaqFocusGained, this::jftMortandadVaqFocusLost);
        jftDescartePreServ = input("Pcj_descarte_preservicio", MyInputVerifier.PERCENT, this::jftDescartePreServActionPerformed, this::jftDescartePreServFocusGained, this::jftDescartePreServFocusLost);
        jFTF_CompraVaq_Peso = input("Weigth_dcIn_vaq_reposicion", MyInputVerifier.DECIMAL, this::jFTF_CompraVaq_PesoActionPerformed, this::jFTF_CompraVaq_PesoFocusGained, this::jFTF_CompraVaq_PesoFocusLost);
        jFTF_CompraVaq_Precio = input("Price_dcIn_vaq_reposicion", MyInputVerifier.CURRENCY, this::jFTF_CompraVaq_PrecioActionPerformed, this::jFTF_CompraVaq_PrecioFocusGained, this::jFTF_CompraVaq_PrecioFocusLost);
        jFTF_ToroNuevo_Peso = input("Weigth_dcIn_toro_nuevo", MyInputVerifier.DECIMAL, this::jFTF_ToroNuevo_PesoActionPerformed, this::jFTF_ToroNuevo_PesoFocusGained, this::jFTF_ToroNuevo_PesoFocusLost);
        jFTF_ToroNuevo_Precio = input("Price_dcIn_toro_nuevo", MyInputVerifier.CURRENCY, this::jFTF_ToroNuevo_PrecioActionPerformed, this::jFTF_ToroNuevo_PrecioFocusGained, this::jFTF_ToroNuevo_PrecioFocusLost);
        jFTF_GastosCompra = input("Pcj_gastos_x_compra", MyInputVerifier.PERCENT, this::jFTF_GastosCompraActionPerformed, this::jFTF_GastosCompraFocusGained, this::jFTF_GastosCompraFocusLost);
        jFTF_GastosVenta = input("Pcj_gastos_x_venta", MyInputVerifier.PERCENT, this::jFTF_GastosVentaActionPerformed, this::jFTF_GastosVentaFocusGained, this::jFTF_GastosVentaFocusLost);
        jFTF_VentaVacaVacia_Peso = input("Weigth_dcOut_vaca_vacia", MyInputVerifier.DECIMAL, this::jFTF_VentaVacaVacia_PesoActionPerformed, this::jFTF_VentaVacaVacia_PesoFocusGained, this::jFTF_VentaVacaVacia_PesoFocusLost);
        jFTF_VentaVacaVacia_Precio = input("Price_dcOut_vaca_vacia", MyInputVerifier.CURRENCY, this::jFTF_VentaVacaVacia_PrecioActionPerformed, this::jFTF_VentaVacaVacia_PrecioFocusGained, this::jFTF_VentaVacaVacia_PrecioFocusLost);
        // The sale and fattening fields of one category share property keys, so both get the same
        // format, range and tooltip.
        jFTF_EngVacaVacia_Peso = input("Weigth_dcOut_vaca_vacia", MyInputVerifier.DECIMAL, this::jFTF_EngVacaVacia_PesoActionPerformed, this::jFTF_EngVacaVacia_PesoFocusGained, this::jFTF_EngVacaVacia_PesoFocusLost);
        jFTF_EngVacaVacia_Precio = input("Price_dcOut_vaca_vacia", MyInputVerifier.CURRENCY, this::jFTF_EngVacaVacia_PrecioActionPerformed, this::jFTF_EngVacaVacia_PrecioFocusGained, this::jFTF_EngVacaVacia_PrecioFocusLost);
        jFTF_EngVacaVacia_CPV = input("Lwg_dcOut_vaca_vacia", MyInputVerifier.DECIMAL, this::jFTF_EngVacaVacia_CPVActionPerformed, this::jFTF_EngVacaVacia_CPVFocusGained, this::jFTF_EngVacaVacia_CPVFocusLost);
        jFTF_EngVacaVacia_Grow = input("ToGrow_dcOut_vaca_vacia", MyInputVerifier.INTEGER, this::jFTF_EngVacaVacia_GrowActionPerformed, this::jFTF_EngVacaVacia_GrowFocusGained, this::jFTF_EngVacaVacia_GrowFocusLost);
        jFTF_VentaVaqVacia_Peso = input("Weigth_dcOut_vaq_vacia", MyInputVerifier.DECIMAL, this::jFTF_VentaVaqVacia_PesoActionPerformed, this::jFTF_VentaVaqVacia_PesoFocusGained, this::jFTF_VentaVaqVacia_PesoFocusLost);
        jFTF_VentaVaqVacia_Precio = input("Price_dcOut_vaq_vacia", MyInputVerifier.CURRENCY, this::jFTF_VentaVaqVacia_PrecioActionPerformed, this::jFTF_VentaVaqVacia_PrecioFocusGained, this::jFTF_VentaVaqVacia_PrecioFocusLost);
        jFTF_EngVaqVacia_Peso = input("Weigth_dcOut_vaq_vacia", MyInputVerifier.DECIMAL, this::jFTF_EngVaqVacia_PesoActionPerformed, this::jFTF_EngVaqVacia_PesoFocusGained, this::jFTF_EngVaqVacia_PesoFocusLost);
        jFTF_EngVaqVacia_Precio = input("Price_dcOut_vaq_vacia", MyInputVerifier.CURRENCY, this::jFTF_EngVaqVacia_PrecioActionPerformed, this::jFTF_EngVaqVacia_PrecioFocusGained, this::jFTF_EngVaqVacia_PrecioFocusLost);
        jFTF_EngVaqVacia_CPV = input("Lwg_dcOut_vaq_vacia", MyInputVerifier.DECIMAL, this::jFTF_EngVaqVacia_CPVActionPerformed, this::jFTF_EngVaqVacia_CPVFocusGained, this::jFTF_EngVaqVacia_CPVFocusLost);
        jFTF_EngVaqVacia_Grow = input("ToGrow_dcOut_vaq_vacia", MyInputVerifier.INTEGER, this::jFTF_EngVaqVacia_GrowActionPerformed, this::jFTF_EngVaqVacia_GrowFocusGained, this::jFTF_EngVaqVacia_GrowFocusLost);
        jFTF_DescarteVaca_Peso = input("Weigth_dcOut_vaca_descarte", MyInputVerifier.DECIMAL, this::jFTF_DescarteVaca_PesoActionPerformed, this::jFTF_DescarteVaca_PesoFocusGained, this::jFTF_DescarteVaca_PesoFocusLost);
        jFTF_DescarteVaca_Precio = input("Price_dcOut_vaca_descarte", MyInputVerifier.CURRENCY, this::jFTF_DescarteVaca_PrecioActionPerformed, this::jFTF_DescarteVaca_PrecioFocusGained, this::jFTF_DescarteVaca_PrecioFocusLost);
        jFTF_DescarteVaq_Peso = input("Weigth_dcOut_vaq_descarte", MyInputVerifier.DECIMAL, this::jFTF_DescarteVaq_PesoActionPerformed, this::jFTF_DescarteVaq_PesoFocusGained, this::jFTF_DescarteVaq_PesoFocusLost);
        jFTF_DescarteVaq_Precio = input("Price_dcOut_vaq_descarte", MyInputVerifier.CURRENCY, this::jFTF_DescarteVaq_PrecioActionPerformed, this::jFTF_DescarteVaq_PrecioFocusGained, this::jFTF_DescarteVaq_PrecioFocusLost);
        jFTF_VentaCut_Peso = input("Weigth_dcOut_CUTs", MyInputVerifier.DECIMAL, this::jFTF_VentaCut_PesoActionPerformed, this::jFTF_VentaCut_PesoFocusGained, this::jFTF_VentaCut_PesoFocusLost);
        jFTF_VentaCut_Precio = input("Price_dcOut_CUTs", MyInputVerifier.CURRENCY, this::jFTF_VentaCut_PrecioActionPerformed, this::jFTF_VentaCut_PrecioFocusGained, this::jFTF_VentaCut_PrecioFocusLost);
        jFTF_EngCut_Peso = input("Weigth_dcOut_CUTs", MyInputVerifier.DECIMAL, this::jFTF_EngCut_PesoActionPerformed, this::jFTF_EngCut_PesoFocusGained, this::jFTF_EngCut_PesoFocusLost);
        jFTF_EngCut_Precio = input("Price_dcOut_CUTs", MyInputVerifier.CURRENCY, this::jFTF_EngCut_PrecioActionPerformed, this::jFTF_EngCut_PrecioFocusGained, this::jFTF_EngCut_PrecioFocusLost);
        jFTF_EngCut_CPV = input("Lwg_dcOut_CUTs", MyInputVerifier.DECIMAL, this::jFTF_EngCut_CPVActionPerformed, this::jFTF_EngCut_CPVFocusGained, this::jFTF_EngCut_CPVFocusLost);
        jFTF_EngCut_Grow = input("ToGrow_dcOut_CUTs", MyInputVerifier.INTEGER, this::jFTF_EngCut_GrowActionPerformed, this::jFTF_EngCut_GrowFocusGained, this::jFTF_EngCut_GrowFocusLost);
        jFTF_NPT_Peso = input("Weigth_dcOut_vientre_NPT", MyInputVerifier.DECIMAL, this::jFTF_NPT_PesoActionPerformed, this::jFTF_NPT_PesoFocusGained, this::jFTF_NPT_PesoFocusLost);
        jFTF_NPT_Precio = input("Price_dcOut_vientre_NPT", MyInputVerifier.CURRENCY, this::jFTF_NPT_PrecioActionPerformed, this::jFTF_NPT_PrecioFocusGained, this::jFTF_NPT_PrecioFocusLost);
        jFTF_Terneros_Peso = input("Weigth_dcOut_ternero", MyInputVerifier.DECIMAL, this::jFTF_Terneros_PesoActionPerformed, this::jFTF_Terneros_PesoFocusGained, this::jFTF_Terneros_PesoFocusLost);
        jFTF_Terneros_Precio = input("Price_dcOut_ternero", MyInputVerifier.CURRENCY, this::jFTF_Terneros_PrecioActionPerformed, this::jFTF_Terneros_PrecioFocusGained, this::jFTF_Terneros_PrecioFocusLost);
        jFTF_Terneras_Peso = input("Weigth_dcOut_ternera", MyInputVerifier.DECIMAL, this::jFTF_Terneras_PesoActionPerformed, this::jFTF_Terneras_PesoFocusGained, this::jFTF_Terneras_PesoFocusLost);
        jFTF_Terneras_Precio = input("Price_dcOut_ternera", MyInputVerifier.CURRENCY, this::jFTF_Terneras_PrecioActionPerformed, this::jFTF_Terneras_PrecioFocusGained, this::jFTF_Terneras_PrecioFocusLost);
        jFTF_DescartePres_Peso = input("Weigth_dcOut_vaq_descarte_pres", MyInputVerifier.DECIMAL, this::jFTF_DescartePres_PesoActionPerformed, this::jFTF_DescartePres_PesoFocusGained, this::jFTF_DescartePres_PesoFocusLost);
        jFTF_DescartePres_Precio = input("Price_dcOut_vaq_descarte_pres", MyInputVerifier.CURRENCY, this::jFTF_DescartePres_PrecioActionPerformed, this::jFTF_DescartePres_PrecioFocusGained, this::jFTF_DescartePres_PrecioFocusLost);
        jFTF_ToroViejo_Peso = input("Weigth_dcOut_toro_viejo", MyInputVerifier.DECIMAL, this::jFTF_ToroViejo_PesoActionPerformed, this::jFTF_ToroViejo_PesoFocusGained, this::jFTF_ToroViejo_PesoFocusLost);
        jFTF_ToroViejo_Precio = input("Price_dcOut_toro_viejo", MyInputVerifier.CURRENCY, this::jFTF_ToroViejo_PrecioActionPerformed, this::jFTF_ToroViejo_PrecioFocusGained, this::jFTF_ToroViejo_PrecioFocusLost);
        // Only these five fields get character filters; the other fields rely on their formatter
        // and verifier.
        jftVidaUtilToros.addKeyListener(keyTyped(this::jftVidaUtilTorosKeyTyped));
        jftDescartePreServ.addKeyListener(keyTyped(this::jftDescartePreServKeyTyped));
        jFTF_DescarteVaq_Peso.addKeyListener(keyTyped(this::jFTF_DescarteVaq_PesoKeyTyped));
        jFTF_DescarteVaq_Precio.addKeyListener(keyTyped(this::jFTF_DescarteVaq_PrecioKeyTyped));
        jFTF_GastosVenta.addKeyListener(keyTyped(this::jFTF_GastosVentaKeyTyped));

        // Labels and tooltips for the non-sensitizable controls come from a second bundle,
        // "inputs.noSensitiveProperties".
        ResourceBundle noSensitive = ResourceBundle.getBundle("inputs.noSensitiveProperties");
        jCheckReposicionPropia = new JCheckBox("Utiliza reposici\u00f3n propia");
        jCheckReposicionPropia.setFont(new Font("Tahoma", 1, 11));
        jCheckReposicionPropia.setToolTipText((String) noSensitive.getObject("bol_rep_propia"));
        jCheckReposicionPropia.addActionListener(this::jCheckReposicionPropiaActionPerformed);
        ButtonGroup buttonGroupToros = new ButtonGroup();
        jRadioIA = new JRadioButton("Inseminizaci\u00f3n Artificial (IA)");
        jRadioIA.setFont(new Font("Tahoma", 1, 11));
        jRadioIA.setToolTipText((String) noSensitive.getObject("bol_no_usa_toros"));
        jRadioIA.addActionListener(this::jRadioIAActionPerformed);
        buttonGroupToros.add(jRadioIA);
        // Natural service is the initial selection; the button group makes the two radios
        // exclusive.
        jRadioServicioNatural = new JRadioButton("Servicio Natural/IA y repaso de toros", true);
        jRadioServicioNatural.setFont(new Font("Tahoma", 1, 11));
        jRadioServicioNatural.setToolTipText((String) noSensitive.getObject("bol_usa_toros"));
        jRadioServicioNatural.addActionListener(this::jRadioServicioNaturalActionPerformed);
        buttonGroupToros.add(jRadioServicioNatural);
        // The first item, "venta inmediata", becomes the initial selection. That is why the
        // fattening panels are hidden below and why addInputsListener lists the sale fields.
        jCBEngordoVacia = new JComboBox<Object>(new Object[] { "venta inmediata", IN_ENGORDE_Y_VENTA });
        // The item listener is added after the items, so the initial selection fires no item event
        // and the controller is not told about it.
        jCBEngordoVacia.addItemListener(this::jCBEngordoVaciaItemStateChanged);
        jCBEngordoCut = new JComboBox<Object>(new Object[] { "venta inmediata", IN_ENGORDE_Y_VENTA });
        jCBEngordoCut.addItemListener(this::jCBEngordoCutItemStateChanged);

        // Índices del rodeo
        jPanelContainerIndices = new JPanel(new GridBagLayout());
        // Groups are placed by cell(x, y, width) in a two-column grid: cows at (0,0), CUT at
        // (1,0), calves at (0,1), bulls at (1,1).
        JPanel jPVientres = group("Vientres", null);
        addInput(jPVientres, 0, jftVientres, "Nro_vientres_inicial");
        addInput(jPVientres, 1, jftPrenez, "Pcj_prenez_rodeo");
        addInput(jPVientres, 2, jftDescarte, "Pcj_descarte_rodeo");
        addInput(jPVientres, 3, jftCUTs, "Pcj_cuts");
        addInput(jPVientres, 4, jftMermaTP, "Pcj_mermaTP");
        addInput(jPVientres, 5, jftMermaPS, "Pcj_mermaPS");
        addInput(jPVientres, 6, jftMortandad, "Pcj_mortandad_vientres");
        jPanelContainerIndices.add(jPVientres, cell(0, 0, 1));
        JPanel jPCuts = group("Vacas CUT", null);
        addInput(jPCuts, 0, jftMermaTD, "Pcj_mermaTD");
        addInput(jPCuts, 1, jftMortandadCUTs, "Pcj_mortandad_cuts");
        jPanelContainerIndices.add(jPCuts, cell(1, 0, 1));
        JPanel jPTerneros = group("Terneros", null);
        addInput(jPTerneros, 0, jftProbHembras, "Pcj_nacimiento_hembras");
        addInput(jPTerneros, 1, jftMermaSD, "Pcj_mermaSD");
        // The checkbox spans three columns on row 2, below the two calf inputs on rows 0 and 1.
        jPTerneros.add(jCheckReposicionPropia, new GridBagConstraints(0, 2, 3, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        jPanelRepPropia = new JPanel(new GridBagLayout());
        addInput(jPanelRepPropia, 0, jftDescartePreServ, "Pcj_descarte_preservicio");
        addInput(jPanelRepPropia, 1, jftMortandadVaq, "Pcj_mortandad_vaquillonas");
        // The left inset of 20 indents the dependent fields, and Panel.setEnableChildrens on
        // jPanelRepPropia enables or disables them as a block.
        jPTerneros.add(jPanelRepPropia, new GridBagConstraints(0, 3, 3, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 20, 0, 0), 0, 0));
        jPanelContainerIndices.add(jPTerneros, cell(0, 1, 1));
        JPanel jPToros = group("Toros", null);
        jPToros.add(jRadioIA, new GridBagConstraints(0, 0, 3, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        jPToros.add(jRadioServicioNatural, new GridBagConstraints(0, 1, 3, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        jPanelUsaToros = new JPanel(new GridBagLayout());
        addInput(jPanelUsaToros, 0, jftPcjToros, "Pcj_toros");
        addInput(jPanelUsaToros, 1, jftVidaUtilToros, "Vida_util_toros");
        // The bull fields are nested and indented the same way, under the two radios on rows 0 and
        // 1.
        jPToros.add(jPanelUsaToros, new GridBagConstraints(0, 2, 3, 1, 1, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 20, 0, 0), 0, 0));
        jPanelContainerIndices.add(jPToros, cell(1, 1, 1));

        // Pesos y precios: entradas de hacienda
        jPanelContainerPesosPrecios = new JPanel(new GridBagLayout());
        // Groups in this container get a colored title; the index groups above pass null for the
        // color.
        JPanel jPanelEntradas = group("Entradas de hacienda", new Color(0, 102, 204));
        // box puts the title on row 0, so addPesoPrecio uses rows 1 and 2, and the per-head value
        // goes on row 2 beside the price.
        jPanelRepVaq = box(new JPanel(), "Reposici\u00f3n (vaquillonas) por compra");
        addPesoPrecio(jPanelRepVaq, jFTF_CompraVaq_Peso, "Weigth_dcIn_vaq_reposicion", jFTF_CompraVaq_Precio, "Price_dcIn_vaq_reposicion");
        addValue(jPanelRepVaq, 2, "precio_por_cabeza", jLabel_value_CompraVaq_Precio_cabeza = new JLabel(), "unit_precio_por_cabeza");
        jPanelEntradas.add(jPanelRepVaq, cell(0, 0, 1));
        jPanelToroNuevo = box(new JPanel(), "Toros nuevos por compra");
        addPesoPrecio(jPanelToroNuevo, jFTF_ToroNuevo_Peso, "Weigth_dcIn_toro_nuevo", jFTF_ToroNuevo_Precio, "Price_dcIn_toro_nuevo");
        // This label is filled with price divided by weight in propertyChange, which matches its
        // per-kilo caption.
        addValue(jPanelToroNuevo, 2, "precio_por_kilo", jLabel_value_ToroNuevo_Precio_cabeza = new JLabel(), "unit_precio_por_kilo");
        jPanelEntradas.add(jPanelToroNuevo, cell(1, 0, 1));
        JPanel jPanelGastosCompra = box(new JPanel(), null);
        // Row 1 is used even though there is no title, leaving row 0 empty, as in the titled
        // boxes.
        addInput(jPanelGastosCompra, 1, jFTF_GastosCompra, "Pcj_gastos_x_compra");
        // A width of 2 makes the expenses box span both columns above or below the category boxes.
        jPanelEntradas.add(jPanelGastosCompra, cell(0, 1, 2));
        jPanelContainerPesosPrecios.add(jPanelEntradas, cell(0, 0, 1));

        // Pesos y precios: salidas de hacienda
        JPanel jPanelSalidas = group("Salidas de hacienda", new Color(11, 97, 56));
        // The sale-expenses box takes the first full-width row of the outflows group.
        JPanel jPanelGastosVenta = box(new JPanel(), null);
        addInput(jPanelGastosVenta, 1, jFTF_GastosVenta, "Pcj_gastos_x_venta");
        jPanelSalidas.add(jPanelGastosVenta, cell(0, 0, 2));

        jPanelVientresVacios = box(new JPanel(), null);
        // The combo row spans two columns above the cow and heifer sub-panels.
        jPanelVientresVacios.add(option("Vientres Vac\u00edos (vacas/vaquillonas) a venta inmediata/engorde y venta:", jCBEngordoVacia), cell(0, 0, 2));
        jPanelVentaVacaVacia = box(new JPanel(), "Vacas");
        addPesoPrecio(jPanelVentaVacaVacia, jFTF_VentaVacaVacia_Peso, "Weigth_dcOut_vaca_vacia", jFTF_VentaVacaVacia_Precio, "Price_dcOut_vaca_vacia");
        addValue(jPanelVentaVacaVacia, 2, "precio_por_cabeza", jLabel_value_VentaVacaVacia_Precio_cabeza = new JLabel(), "unit_precio_por_cabeza");
        jPanelVientresVacios.add(jPanelVentaVacaVacia, cell(0, 1, 1));
        jPanelVentaVaqVacia = box(new JPanel(), "Vaquillonas");
        addPesoPrecio(jPanelVentaVaqVacia, jFTF_VentaVaqVacia_Peso, "Weigth_dcOut_vaq_vacia", jFTF_VentaVaqVacia_Precio, "Price_dcOut_vaq_vacia");
        addValue(jPanelVentaVaqVacia, 2, "precio_por_cabeza", jLabel_value_VentaVaqVacia_cabeza = new JLabel(), "unit_precio_por_cabeza");
        jPanelVientresVacios.add(jPanelVentaVaqVacia, cell(1, 1, 1));
        jPanelEngordeVacaVacia = box(new JPanel(), "Vacas");
        addEngorde(jPanelEngordeVacaVacia, jFTF_EngVacaVacia_Peso, "Weigth_dcOut_vaca_vacia", jFTF_EngVacaVacia_Precio, "Price_dcOut_vaca_vacia",
                jFTF_EngVacaVacia_CPV, "Lwg_dcOut_vaca_vacia", jFTF_EngVacaVacia_Grow, "ToGrow_dcOut_vaca_vacia", jLabel_value_EngVacaVacia_Peso_final = new JLabel());
        jPanelVientresVacios.add(jPanelEngordeVacaVacia, cell(0, 2, 1));
        jPanelEngordeVaqVacia = box(new JPanel(), "Vaquillonas");
        addEngorde(jPanelEngordeVaqVacia, jFTF_EngVaqVacia_Peso, "Weigth_dcOut_vaq_vacia", jFTF_EngVaqVacia_Precio, "Price_dcOut_vaq_vacia",
                jFTF_EngVaqVacia_CPV, "Lwg_dcOut_vaq_vacia", jFTF_EngVaqVacia_Grow, "ToGrow_dcOut_vaq_vacia", jLabel_value_EngVaqVacia_Peso_final = new JLabel());
        jPanelVientresVacios.add(jPanelEngordeVaqVacia, cell(1, 2, 1));
        // Both fattening panels start hidden, matching the combo's initial choice. propertyChange
        // shows them when "EngordoVientresVacios" arrives true.
        jPanelEngordeVacaVacia.setVisible(false);
        jPanelEngordeVaqVacia.setVisible(false);
        jPanelSalidas.add(jPanelVientresVacios, cell(0, 1, 2));

        jPanelDescartesVarios = box(new JPanel(), "Descartes Varios (vacas/vaquillonas) a venta inmediata");
        JPanel jPanelDescarteVaca = box(new JPanel(), "Vacas");
        addPesoPrecio(jPanelDescarteVaca, jFTF_DescarteVaca_Peso, "Weigth_dcOut_vaca_descarte", jFTF_DescarteVaca_Precio, "Price_dcOut_vaca_descarte");
        addValue(jPanelDescarteVaca, 2, "precio_por_cabeza", jLabel_value_DescarteVaca_cabeza = new JLabel(), "unit_precio_por_cabeza");
        jPanelDescartesVarios.add(jPanelDescarteVaca, cell(0, 1, 1));
        JPanel jPanelDescarteVaq = box(new JPanel(), "Vaquillonas");
        addPesoPrecio(jPanelDescarteVaq, jFTF_DescarteVaq_Peso, "Weigth_dcOut_vaq_descarte", jFTF_DescarteVaq_Precio, "Price_dcOut_vaq_descarte");
        addValue(jPanelDescarteVaq, 2, "precio_por_cabeza", jLabel_value_DescarteVaq_cabeza = new JLabel(), "unit_precio_por_cabeza");
        jPanelDescartesVarios.add(jPanelDescarteVaq, cell(1, 1, 1));
        jPanelSalidas.add(jPanelDescartesVarios, cell(0, 2, 2));

        jPanelCuts = box(new JPanel(), null);
        jPanelCuts.add(option("Cut a venta inmediata/engorde y venta:", jCBEngordoCut), cell(0, 0, 1));
        jPanelVentaCut = box(new JPanel(), "Vacas CUT");
        addPesoPrecio(jPanelVentaCut, jFTF_VentaCut_Peso, "Weigth_dcOut_CUTs", jFTF_VentaCut_Precio, "Price_dcOut_CUTs");
        addValue(jPanelVentaCut, 2, "precio_por_cabeza", jLabel_value_VentaCut_cabeza = new JLabel(), "unit_precio_por_cabeza");
        jPanelCuts.add(jPanelVentaCut, cell(0, 1, 1));
        jPanelEngordeCut = box(new JPanel(), "Vacas CUT");
        addEngorde(jPanelEngordeCut, jFTF_EngCut_Peso, "Weigth_dcOut_CUTs", jFTF_EngCut_Precio, "Price_dcOut_CUTs",
                jFTF_EngCut_CPV, "Lwg_dcOut_CUTs", jFTF_EngCut_Grow, "ToGrow_dcOut_CUTs", jLabel_value_EngCut_Peso_final = new JLabel());
        jPanelCuts.add(jPanelEngordeCut, cell(0, 2, 1));
        // The CUT fattening panel also starts hidden until "EngordoCUTS" is true.
        jPanelEngordeCut.setVisible(false);
        jPanelSalidas.add(jPanelCuts, cell(0, 3, 1));
        jPanelNPT = box(new JPanel(), "NPT (vientres) a venta inmediata:");
        addPesoPrecio(jPanelNPT, jFTF_NPT_Peso, "Weigth_dcOut_vientre_NPT", jFTF_NPT_Precio, "Price_dcOut_vientre_NPT");
        addValue(jPanelNPT, 2, "precio_por_cabeza", jLabel_value_NTP_cabeza = new JLabel(), "unit_precio_por_cabeza");
        jPanelSalidas.add(jPanelNPT, cell(1, 3, 1));

        jPanelTerneros = box(new JPanel(), "Terneros a venta inmediata");
        addPesoPrecio(jPanelTerneros, jFTF_Terneros_Peso, "Weigth_dcOut_ternero", jFTF_Terneros_Precio, "Price_dcOut_ternero");
        addValue(jPanelTerneros, 2, "precio_por_cabeza", jLabel_value_Terneros_cabeza = new JLabel(), "unit_precio_por_cabeza");
        jPanelSalidas.add(jPanelTerneros, cell(0, 4, 1));
        jPanelTerneras = box(new JPanel(), "Terneras a venta inmediata");
        addPesoPrecio(jPanelTerneras, jFTF_Terneras_Peso, "Weigth_dcOut_ternera", jFTF_Terneras_Precio, "Price_dcOut_ternera");
        addValue(jPanelTerneras, 2, "precio_por_cabeza", jLabel_value_Terneras_cabeza = new JLabel(), "unit_precio_por_cabeza");
        jPanelSalidas.add(jPanelTerneras, cell(1, 4, 1));
        jPanelDescartePres = box(new JPanel(), "Descarte preservicio de vaquillonas a venta inmediata");
        addPesoPrecio(jPanelDescartePres, jFTF_DescartePres_Peso, "Weigth_dcOut_vaq_descarte_pres", jFTF_DescartePres_Precio, "Price_dcOut_vaq_descarte_pres");
        addValue(jPanelDescartePres, 2, "precio_por_cabeza", jLabel_value_DescartePres_cabeza = new JLabel(), "unit_precio_por_cabeza");
        jPanelSalidas.add(jPanelDescartePres, cell(0, 5, 1));
        jPanelToroViejo = box(new JPanel(), "Toros viejos a venta inmediata");
        addPesoPrecio(jPanelToroViejo, jFTF_ToroViejo_Peso, "Weigth_dcOut_toro_viejo", jFTF_ToroViejo_Precio, "Price_dcOut_toro_viejo");
        addValue(jPanelToroViejo, 2, "precio_por_cabeza", jLabel_value_ToroViejo_cabeza = new JLabel(), "unit_precio_por_cabeza");
        jPanelSalidas.add(jPanelToroViejo, cell(1, 5, 1));
        jPanelContainerPesosPrecios.add(jPanelSalidas, cell(0, 1, 1));

        JPanel jPanelContenido = new JPanel(new GridBagLayout());
        JLabel jLabelSubTitulo1 = new JLabel(bundle.getString("3_1_subtitle"));
        jLabelSubTitulo1.setFont(new Font("Tahoma", 1, 14));
        jLabelSubTitulo1.setForeground(SystemColor.activeCaption);
        jPanelContenido.add(jLabelSubTitulo1, new GridBagConstraints(0, 0, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 10, 5, 5), 0, 0));
        jPanelContenido.add(jPanelContainerIndices, cell(0, 1, 1));
        jPanelContenido.add(jPanelContainerPesosPrecios, cell(0, 2, 1));
        // An empty panel with weighty 1 on row 3 takes the spare vertical space, keeping the
        // content at the top.
        jPanelContenido.add(new JPanel(), new GridBagConstraints(0, 3, 1, 1, 0, 1, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        JScrollPane jScrollPaneEntradas = new JScrollPane(jPanelContenido);
        // Scrolls 16 pixels per unit step, so mouse wheel and arrow steps move visibly.
        jScrollPaneEntradas.getVerticalScrollBar().setUnitIncrement(16);
        add(jScrollPaneEntradas, BorderLayout.CENTER);
    }

    /** Crea un campo sensibilizable del parámetro y le conecta sus manejadores de eventos. */
    private SensitizedFormattedTextField input(String param, int verifierType, ActionListener action,
            Consumer<FocusEvent> focusGained, Consumer<FocusEvent> focusLost) {
        // The model comes from the controller for this panel and provides the format, the
        // verifier's range and the property definition for param.
        DDRModel model = ddrController.getDDRModel(this);
        SensitizedFormattedTextField field = new SensitizedFormattedTextField(FormatFactory.createFormat(param, model));
        MyInputVerifier verifier = new MyInputVerifier(model, param, verifierType);
        field.setInputVerifier(verifier);
        // The sensitization action receives the field and its verifier, so it works with the same
        // range as manual entry.
        field.setSensitizeAction(new SensitizeNumericParameterActionConsistent(model, param, field, verifier));
        field.setHorizontalAlignment(JFormattedTextField.TRAILING);
        // The property definition must contain "description"; its value is cast to String for the
        // tooltip.
        field.setToolTipText((String) model.getApplicationContext().getPropertiesDefinition(param).get("description"));
        field.setMinimumSize(new Dimension(60, 19));
        field.setPreferredSize(new Dimension(60, 19));
        // The initial value is Integer 0, which getValue and getValueInt both accept, so a derived
        // label computed before any event shows 0.
        field.setValue(0);
        field.addActionListener(action);
        // Focus handlers come in as Consumers and are wrapped in a FocusAdapter, so one listener
        // per field handles both focus events.
        field.addFocusListener(new FocusAdapter() {
            @Override
            public void focusGained(FocusEvent evt) {
                focusGained.accept(evt);
            }
            @Override
            public void focusLost(FocusEvent evt) {
                focusLost.accept(evt);
            }
        });
        return field;
    }

    private static KeyAdapter keyTyped(Consumer<KeyEvent> handler) {
        // Adapts a method reference into a KeyAdapter that reacts only to keyTyped; key pressed
        // and released events are ignored.
        return new KeyAdapter() {
            @Override
            public void keyTyped(KeyEvent evt) {
                handler.accept(evt);
            }
        };
    }

    /** Panel de un grupo de índices o de entradas/salidas, con borde titulado. */
    private static JPanel group(String title, Color color) {
        // A titled etched border with a bold 12-point title in the given color, on a GridBagLayout
        // panel.
        JPanel panel = new JPanel(new GridBagLayout());
        panel.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(), title, TitledBorder.DEFAULT_JUSTIFICATION,
                TitledBorder.DEFAULT_POSITION, new Font("Tahoma", 1, 12), color));
        return panel;
    }

    /** Prepara el panel de una categoría: borde y, si hay, el título en la primera fila. */
    private static JPanel box(JPanel panel, String title) {
        // Replaces the given panel's border and layout, discarding any layout it had.
        panel.setBorder(BorderFactory.createEtchedBorder());
        panel.setLayout(new GridBagLayout());
        // With a null title, row 0 is left empty; callers still start their inputs on row 1.
        if (title != null) {
            JLabel label = new JLabel(title);
            label.setFont(new Font("Tahoma", 1, 11));
            // REMAINDER lets the title span every column of row 0.
            panel.add(label, new GridBagConstraints(0, 0, GridBagConstraints.REMAINDER, 1, 0.5, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(0, 5, 0, 0), 0, 0));
        }
        return panel;
    }

    /** Texto y combo de elección entre venta inmediata y engorde y venta. */
    private static JPanel option(String text, JComboBox combo) {
        // FlowLayout.LEFT keeps the label and the combo side by side at their preferred sizes.
        JPanel panel = new JPanel(new FlowLayout(FlowLayout.LEFT));
        JLabel label = new JLabel(text);
        label.setFont(new Font("Tahoma", 1, 11));
        panel.add(label);
        panel.add(combo);
        return panel;
    }

    private static GridBagConstraints cell(int x, int y, int width) {
        // Every cell has weightx 0.5, so extra width is shared evenly between the two columns.
        // Fill BOTH and 2-pixel insets make the boxes in a row the same height.
        return new GridBagConstraints(x, y, width, 1, 0.5, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(2, 2, 2, 2), 0, 0);
    }

    /** Agrega en la fila: nombre del parámetro, campo y unidad (alineados a la izquierda). */
    private void addInput(JPanel panel, int row, JFormattedTextField field, String param) {
        // Caption and unit come from the "captionSimple" and "unit" entries of the definition. A
        // missing entry shows up as "null" in the label, because string concatenation prints it.
        Map<String, Object> definition = ddrController.getDDRModel(this).getApplicationContext().getPropertiesDefinition(param);
        // Column 0 holds the caption, column 1 the field (stretched horizontally), and column 2
        // the unit in brackets.
        panel.add(new JLabel(definition.get("captionSimple") + ":"), new GridBagConstraints(0, row, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 5, 0, 1), 0, 0));
        panel.add(field, new GridBagConstraints(1, row, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(2, 5, 2, 5), 0, 0));
        JLabel unit = new JLabel("[" + definition.get("unit") + "]");
        unit.setFont(new Font("Tahoma", 0, 10));
        panel.add(unit, new GridBagConstraints(2, row, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 5), 0, 0));
        // Glue at column 6 with weightx 1 takes the spare width, keeping columns 0 to 5 packed to
        // the left. Column 6 lies past columns 3 to 5, which addValue uses.
        panel.add(Box.createHorizontalGlue(), new GridBagConstraints(6, row, 1, 1, 1, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
    }

    private void addPesoPrecio(JPanel panel, JFormattedTextField peso, String pesoParam, JFormattedTextField precio, String precioParam) {
        // Weight always goes on row 1 and price on row 2, which addValue and addEngorde depend on
        // when they add to rows 2 and 4.
        addInput(panel, 1, peso, pesoParam);
        addInput(panel, 2, precio, precioParam);
    }

    /** Categoría con engorde: peso, precio, ganancia diaria, meses de engorde y peso final. */
    private void addEngorde(JPanel panel, JFormattedTextField peso, String pesoParam, JFormattedTextField precio, String precioParam,
            JFormattedTextField cpv, String cpvParam, JFormattedTextField grow, String growParam, JLabel pesoFinal) {
        // Rows 1 to 4 hold weight, price, daily gain and months. The computed final weight sits on
        // row 4, beside the months field.
        addPesoPrecio(panel, peso, pesoParam, precio, precioParam);
        addInput(panel, 3, cpv, cpvParam);
        addInput(panel, 4, grow, growParam);
        // The final-weight label is filled by propertyChange using months × 30 × daily gain +
        // weight.
        addValue(panel, 4, "peso_promedio_final", pesoFinal, "unit_peso_promedio_final");
    }

    /** Agrega a la derecha de la fila un valor calculado (precio por cabeza, peso final) con su unidad. */
    private static void addValue(JPanel panel, int row, String captionKey, JLabel value, String unitKey) {
        // The bundle is looked up on each call. Both keys must exist in it, or getObject throws
        // MissingResourceException.
        ResourceBundle noSensitive = ResourceBundle.getBundle("inputs.noSensitiveProperties");
        JLabel caption = new JLabel((String) noSensitive.getObject(captionKey) + ":");
        caption.setFont(new Font("Tahoma", 0, 10));
        panel.add(caption, new GridBagConstraints(3, row, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 5, 0, 0), 0, 0));
        value.setFont(new Font("Tahoma", 0, 10));
        // Columns 3 to 5 hold caption, value and unit, to the right of the input in columns 0 to 2
        // on the same row.
        panel.add(value, new GridBagConstraints(4, row, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 5, 0, 0), 0, 0));
        JLabel unit = new JLabel((String) noSensitive.getObject(unitKey));
        unit.setFont(new Font("Tahoma", 0, 10));
        panel.add(unit, new GridBagConstraints(5, row, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 2, 0, 5), 0, 0));
    }
}
