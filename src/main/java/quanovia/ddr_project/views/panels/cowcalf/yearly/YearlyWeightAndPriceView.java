/*
 * Swing panel for reviewing and editing the yearly projection's weights, prices, daily gains,
 * fattening months and purchase and sale expense percentages for each animal category that enters
 * or leaves the herd. Data moves two ways. When the user edits a formatted field, its
 * MyInputVerifier checks the range and the value goes to a DDRController method looked up by name
 * through reflection. The controller's property change events come back through propertyChange.
 * That method fills the fields, enables category panels by head count, swaps fattening and sale
 * panels, and recomputes derived prices and final weights. The constructor must assign the
 * controller before building components.
 */
package quanovia.ddr_project.views.panels.cowcalf.yearly;

import java.beans.PropertyChangeListener;
import quanovia.ddr_project.controller.DDRController;
import quanovia.ddr_project.util.MouseWheelController;
import java.beans.PropertyChangeEvent;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JPanel;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import quanovia.ddr_project.util.Formats;
import quanovia.ddr_project.util.Panel;
import quanovia.ddr_project.util.Round;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.ResourceBundle;
import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;
import quanovia.ddr_project.util.FormatFactory;
import quanovia.ddr_project.util.MyInputVerifier;
import java.awt.event.KeyListener;
import java.awt.image.BufferedImage;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.ParseException;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;
import quanovia.ddr_project.reports.ReportManager;
import quanovia.ddr_project.util.LimitedOnlyLettersAndNumbers;
import quanovia.ddr_project.util.ScreenImage;
import quanovia.ddr_project.util.input_component_listener.EnterTabFunctionalityKeyListener;

/**
 * Panel for entering yearly weights and prices.
 */
public class YearlyWeightAndPriceView extends javax.swing.JPanel implements PropertyChangeListener    {
    // Acceso al api del DDRController
    DDRController ddrController;
    
    // Variables y constantes internas
    int npt1=0, npt2=0, cutMuertas=0, vientresMuertos=0, cutDestetada=0, cutNoDestetada=0, 
            torosAReponer=0, descartesVarios=0;

    double 
        peso_rep_x_compra_vaq = 0, precio_rep_x_compra_vaq = 0,
        peso_toro_nuevo =0, precio_toro_nuevo = 0, precio_toro_nuevo_por_cabeza=0;
        
    /**
     * Combo item for fattening before sale. Both combo models list it second. The item handlers
     * compare the selected item against it with equals, so the text placed in the models and the
     * text compared must stay the same object value.
     */
    public static String IN_ENGORDE_Y_VENTA="engorde y venta";
    /**
     * Combo item for immediate sale. Both combo models list it first. The constructor selects it
     * explicitly so the combos agree with the default visibility, where the sale panels are shown
     * and the fattening panels are hidden.
     */
    public static String IN_VENTA_INMEDIATA="venta inmediata";

    private static final String FORMAT_ERROR = "formato/valor de entrada no v\u00e1lido.";
    /**
     * Shared Commons Logging logger. Reflection failures, decimal parse errors and any exception
     * escaping propertyChange are logged at fatal level. Failures while building the report image
     * are logged at error level.
     */
    public static final Log logger = LogFactory.getLog(YearlyWeightAndPriceView.class);
    /**
     * Holds the single EnterTabFunctionalityKeyListener created in addListenersToInputComponents.
     * Every formatted field and both combos share this one instance, so any state it keeps is
     * shared across all of them.
     */
    private KeyListener keyListenerInputComponents;
    
    
    // Constructor
    public YearlyWeightAndPriceView(DDRController controller) {
        // Must be assigned before initComponents runs. initComponents calls
        // ddrController.getDDRModel(this) for every formatter, verifier, caption and unit label.
        // With the field still null, the first of those calls would throw NullPointerException and
        // construction would fail.
        this.ddrController = controller;
        // After this call, every change the controller publishes reaches propertyChange. That is
        // the only way this panel learns head counts and stored weights, prices, gains and months,
        // so nothing here polls the model directly.
        ddrController.addPropertyChangeListener(this);
        
        // Creates and lays out every component. The steps after it in the constructor all refer to
        // fields that are still null until this call returns.
        initComponents();
        // Gives the scroll pane built by initComponents its mouse wheel handling. The created
        // MouseWheelController is not stored, so this panel keeps no reference to it.
        new MouseWheelController(jScrollPanePesosPrecios);

        // Por defecto, vientres vacios y cuts se venden de inmediato
        jCBEngordoVacia.setSelectedItem(IN_VENTA_INMEDIATA);
        // In jPanelVientresVacios, each fattening panel shares a grid cell with its sale
        // counterpart: cows in column 0 and heifers in column 2, both in row 1. GridBagLayout
        // skips invisible children, so exactly one panel of each pair fills its cell. These four
        // calls give the immediate-sale default that matches the combo selection.
        jPanelEngordeVacaVacia.setVisible(false);
        jPanelEngordeVaqVacia.setVisible(false);
        jPanelVentaVacaVacia.setVisible(true);
        jPanelVentaVaqVacia.setVisible(true);
        
        // Cut combo starts on immediate sale. The two following calls hide the cut fattening panel
        // and show the cut sale panel, which occupy the same cell of jPanelCuts.
        jCBEngordoCut.setSelectedItem(IN_VENTA_INMEDIATA);
        jPanelEngordeCut.setVisible(false);
        jPanelVentaCut.setVisible(true);
        
        // Runs last because it adds key listeners to fields and combos that must already exist.
        // Each field then has two key listeners: the keyTyped character filter added in
        // initComponents and the shared Enter/Tab listener.
        addListenersToInputComponents();
     
    }


    /**
     * Receives every controller event and dispatches on its property name through one if/else
     * chain; unknown names are ignored. Branches are of three kinds. Head counts enable or disable
     * a category panel. A Boolean swaps fattening and sale panels. Stored values are written into
     * fields and then used to refresh derived labels. The casts assume Integer counts, Boolean
     * switches and numeric values; a wrong type or an unexpected null throws, and the outer catch
     * logs it.
     */
    @Override
    public void propertyChange(final PropertyChangeEvent evt) {

        // One try covers the whole chain, so an exception only abandons the rest of the current
        // branch. The panel stays registered and handles the next event normally, although a label
        // may keep its previous text.
        try {
        
        // A report request. The visible content is captured as an image and handed to the report
        // manager together with its title. No field or label changes.
        if (evt.getPropertyName().equals("pedido de imagenes para generar reporte")){
            this.setInReportImagePriceAndWeight();
        }else
        if (evt.getPropertyName().equals("cantidadVacaVacia")) {
            // Empty cows and heifers share one panel, so a single count drives it. Any positive
            // count enables its children; zero or a negative count disables them. The count is not
            // stored because no other event depends on it.
            int vientresVacios = (Integer) evt.getNewValue();
            if (vientresVacios > 0){
                Panel.setEnableChildrens(jPanelVientresVacios, true);
            }
            else {
                Panel.setEnableChildrens(jPanelVientresVacios, false);
            }
        }else if (evt.getPropertyName().equals("cantidadVacaDescarte")) {
            // Stores the mixed cull count in descartesVarios as well as using it to enable or
            // disable the mixed culls panel. Like the other counts, it arrives as an Integer that
            // is unboxed here.
            descartesVarios = (Integer) evt.getNewValue();
            if (descartesVarios > 0){
                Panel.setEnableChildrens(jPanelDescartesVarios, true);
            }
            else {
                Panel.setEnableChildrens(jPanelDescartesVarios, false);
            }
        }else if (evt.getPropertyName().equals("cantidadCutDestete")) {
            // The cut count arrives as two events, weaned and unweaned. Each half is stored in its
            // own field so the panel test can use the sum. Example: weaned 0 with unweaned 3 gives
            // 3, so the panel stays enabled even though this event reported zero.
            cutDestetada = (Integer) evt.getNewValue();
            if (cutDestetada+cutNoDestetada > 0){
                Panel.setEnableChildrens(jPanelCuts, true);
            }
            else {
                Panel.setEnableChildrens(jPanelCuts, false);
            }
        }else if (evt.getPropertyName().equals("cantidadCutNoDestetada")) {
            // Same sum rule, updated from the other half. Without the stored weaned count from the
            // earlier event, a zero here would disable the panel while weaned cuts remain. Both
            // branches must keep testing the same sum.
            cutNoDestetada = (Integer) evt.getNewValue();
            if (cutDestetada+cutNoDestetada > 0){
                Panel.setEnableChildrens(jPanelCuts, true);
            }
            else {
                Panel.setEnableChildrens(jPanelCuts, false);
            }
        }
        else if (evt.getPropertyName().equals("cantidadVacaNPT1")) {
            // NPT counts also arrive as two events. npt1 and npt2 keep the latest value of each,
            // so the panel is enabled while their sum is positive. Example: npt1 is 2, then an
            // event sets npt2 to 0; the sum stays 2 and the panel stays enabled.
            npt1 = (Integer) evt.getNewValue();
            if (npt1+npt2 > 0){
                Panel.setEnableChildrens(jPanelNPT, true);
            }
            else {
                Panel.setEnableChildrens(jPanelNPT, false);
            }
        }
        else if (evt.getPropertyName().equals("cantidadVacaNPT2")) {
            // Mirror of the first NPT branch for the second count. Both branches must test the
            // same sum, or the panel state would depend on which of the two events arrived last.
            npt2 = (Integer) evt.getNewValue();
            if (npt1+npt2 > 0){
                Panel.setEnableChildrens(jPanelNPT, true);
            }
            else {
                Panel.setEnableChildrens(jPanelNPT, false);
            }
        }
        else if (evt.getPropertyName().equals("terneros machos")) {
            // Male calves for sale. Their panel is enabled only for a positive count. Unlike the
            // cut and NPT counts, this value is not kept, because one event alone decides the
            // panel state.
            int terneros = (Integer) evt.getNewValue();
            if (terneros > 0)
                Panel.setEnableChildrens(jPanelTerneros, true);
            else
                Panel.setEnableChildrens(jPanelTerneros, false);
        }
        else if (evt.getPropertyName().equals("terneras a venta")) {
            // Female calves for sale. Same rule as the male calves, applied to their own panel. A
            // count of 0 disables every child of that panel, including its weight and price
            // fields.
            int terneras = (Integer) evt.getNewValue();
            if (terneras > 0)
                Panel.setEnableChildrens(jPanelTerneras, true);
            else
                Panel.setEnableChildrens(jPanelTerneras, false);
        }
        else if (evt.getPropertyName().equals("vaquillonas descartadas")) {
            // Pre-service heifer culls. A positive count enables their panel and zero disables it.
            // The count is read into a local and discarded after the test.
            int descarteVaqPreservicio = (Integer) evt.getNewValue();
            if (descarteVaqPreservicio > 0)
                Panel.setEnableChildrens(jPanelDescartePres, true);
            else
                Panel.setEnableChildrens(jPanelDescartePres, false);
        }
        else if (evt.getPropertyName().equals("cantidadVientresMuertos")) {
            this.vientresMuertos = (Integer) evt.getNewValue();
        }
        else if (evt.getPropertyName().equals("cantidadCutsMuertas")) {
            this.cutMuertas = (Integer) evt.getNewValue();
        }
        else if (evt.getPropertyName().equals("cantidadReposicionRequeridaDeToros")) {
            // One required bull replacement count drives two panels. Buying new bulls and selling
            // old bulls are enabled or disabled together, so the old bull panel follows this count
            // and not a count of its own.
            torosAReponer = (Integer) evt.getNewValue();
            if (torosAReponer > 0){
                Panel.setEnableChildrens(jPanelToroNuevo, true);
                Panel.setEnableChildrens(jPanelToroViejo, true);
            }
            else{
                Panel.setEnableChildrens(jPanelToroNuevo, false);
                Panel.setEnableChildrens(jPanelToroViejo, false);
            }

            // After the enable step, refreshes the new bull's per-kilo label whenever both price
            // and weight hold values. The new bull price is entered per head, so the derived value
            // is price divided by weight; 3000 over 600 gives 5.0. A weight of 0 makes the double
            // division give Infinity, or NaN when the price is also 0, and that value is what gets
            // formatted.
            if (jFTF_ToroNuevo_Precio.getValue()!= null &&
                jFTF_ToroNuevo_Peso.getValue()!= null){
                    double precio_por_cabeza = (getValue(jFTF_ToroNuevo_Precio.getValue()) / getValue(jFTF_ToroNuevo_Peso.getValue()));
                    jLabel_value_ToroNuevo_Precio_cabeza.setText(Formats.get2DecimalFormat(precio_por_cabeza));
            }
        }
        else if (evt.getPropertyName().equals("cantidadReposicionXCompra")) {
            // Purchased replacement heifer count. It enables or disables the purchase panel and is
            // not stored. The cast is inline, so a null value throws before either branch runs.
            if ((Integer) evt.getNewValue() > 0){
                Panel.setEnableChildrens(jPanelRepVaq, true);
            }
            else{
                Panel.setEnableChildrens(jPanelRepVaq, false);
            }
        }
        else if (evt.getPropertyName().equals("GastosPorCompraHacienda")) {
            // Purchase and sale expense percentages are copied from the event into their fields as
            // received. No derived label depends on them, so nothing else is recomputed.
            this.jFTF_GastosCompra.setValue(evt.getNewValue());
        }
        else if (evt.getPropertyName().equals("GastosPorVentaHacienda")) {
            this.jFTF_GastosVenta.setValue(evt.getNewValue());
        }
        else if (evt.getPropertyName().equals("DataCategVaquillonaRepCompraWeigh")) {
            // Stores the purchased heifer weight, then refreshes the per-head price only if a
            // price is already present, because getValue cannot read a null. Example: 380 at 2.5
            // per kilo shows 950.
            this.jFTF_CompraVaq_Peso.setValue(evt.getNewValue());
            if (jFTF_CompraVaq_Precio.getValue()!= null){
                double precio_por_cabeza = getValue(jFTF_CompraVaq_Precio.getValue()) * getValue(jFTF_CompraVaq_Peso.getValue());
                jLabel_value_CompraVaq_Precio_cabeza.setText(Formats.get2DecimalFormat(precio_por_cabeza));
            }            
        }
        else if (evt.getPropertyName().equals("DataCategVaquillonaRepCompraPrice")) {
            // Price events always recompute. They read the weight field without a null test; that
            // field starts at 0 from initComponents, so the product is 0 until a weight arrives.
            this.jFTF_CompraVaq_Precio.setValue(evt.getNewValue());
            double precio_por_cabeza = getValue(jFTF_CompraVaq_Precio.getValue()) * getValue(jFTF_CompraVaq_Peso.getValue());
            jLabel_value_CompraVaq_Precio_cabeza.setText(Formats.get2DecimalFormat(precio_por_cabeza));
        }
        else if (evt.getPropertyName().equals("DataCategtToroNuevoWeight")) {
            // The cast requires the event value to be a Double. Any other type throws
            // ClassCastException before the field is set; the outer catch logs it and the per-kilo
            // label keeps its old text.
            this.jFTF_ToroNuevo_Peso.setValue((Double)evt.getNewValue());
            if (jFTF_ToroNuevo_Precio.getValue()!= null){
                double precio_por_cabeza = (getValue(jFTF_ToroNuevo_Precio.getValue()) / getValue(jFTF_ToroNuevo_Peso.getValue()));
                jLabel_value_ToroNuevo_Precio_cabeza.setText(Formats.get2DecimalFormat(precio_por_cabeza));
            }
        }
        else if (evt.getPropertyName().equals("DataCategtToroNuevoPrice")) {
            // Divides the event's own value, cast to Double, by the current weight instead of
            // rereading the price field. The per-kilo label therefore follows the new per-head
            // price at once. It is not guarded against a zero weight.
            this.jFTF_ToroNuevo_Precio.setValue((Double)evt.getNewValue());
            double precio_por_cabeza = ((Double) evt.getNewValue()) / getValue(jFTF_ToroNuevo_Peso.getValue());
                jLabel_value_ToroNuevo_Precio_cabeza.setText(Formats.get2DecimalFormat(precio_por_cabeza));
        }
        else if (evt.getPropertyName().equals("EngordoVientresVacios")) {
            // Switches the empty cows and heifers between the fattening panels and the
            // immediate-sale panels. Each pair shares one grid cell, so hiding one panel and
            // showing the other changes what the cell shows. The two groups of four calls must
            // stay complementary, or a cell would show both panels or none.
            boolean engordoVacios = (Boolean) evt.getNewValue();
            if (engordoVacios){
                jPanelEngordeVacaVacia.setVisible(true);
                jPanelEngordeVaqVacia.setVisible(true);
                jPanelVentaVacaVacia.setVisible(false);
                jPanelVentaVaqVacia.setVisible(false);
            }
            else{
                jPanelEngordeVacaVacia.setVisible(false);
                jPanelEngordeVaqVacia.setVisible(false);
                jPanelVentaVacaVacia.setVisible(true);
                jPanelVentaVaqVacia.setVisible(true);
            }
        }
        else if (evt.getPropertyName().equals("DataCategVacaVaciaLwg")) {
            // Daily gain for fattened empty cows. Final weight is the months value times 30 days,
            // times daily gain, plus the starting weight. Example: 6 months at 0.5 from 300 gives
            // 180 days and 90 gained, and 390 is shown after Round.roundToInt. Only the months
            // field is tested for null before computing.
            this.jFTF_EngVacaVacia_CPV.setValue(evt.getNewValue());
            if (jFTF_EngVacaVacia_Grow.getValue() !=null) {
                int dias = (getValueInt(jFTF_EngVacaVacia_Grow.getValue())*30);
                double peso_final_engorde = (dias * getValue(jFTF_EngVacaVacia_CPV.getValue())) + getValue(jFTF_EngVacaVacia_Peso.getValue());
                jLabel_value_EngVacaVacia_Peso_final.setText(""+Round.roundToInt(peso_final_engorde));
            }
        }
        else if (evt.getPropertyName().equals("DataCategVacaVaciaPrice")) {
            // One model price feeds both the fattening price field and the sale price field, so
            // the two stay equal. The per-head label belongs to the sale panel, so only the sale
            // weight and sale price are multiplied. Example: 2.0 times 420 gives 840.
            this.jFTF_EngVacaVacia_Precio.setValue(evt.getNewValue());
            this.jFTF_VentaVacaVacia_Precio.setValue(evt.getNewValue());
            double precio_por_cabeza = getValue(jFTF_VentaVacaVacia_Precio.getValue()) * getValue(jFTF_VentaVacaVacia_Peso.getValue());
            jLabel_value_VentaVacaVacia_Precio_cabeza.setText(Formats.get2DecimalFormat(precio_por_cabeza));
        }
        else if (evt.getPropertyName().equals("DataCategVacaVaciaToGrow")) {
            // Recomputes the final weight with no null test. It relies on the gain and weight
            // fields keeping the 0 they were given in initComponents until the model supplies real
            // values.
            this.jFTF_EngVacaVacia_Grow.setValue(evt.getNewValue());
            int dias = (getValueInt(jFTF_EngVacaVacia_Grow.getValue())*30);
            double peso_final_engorde = (dias * getValue(jFTF_EngVacaVacia_CPV.getValue())) + getValue(jFTF_EngVacaVacia_Peso.getValue());
            jLabel_value_EngVacaVacia_Peso_final.setText(""+Round.roundToInt(peso_final_engorde));
        }
        else if (evt.getPropertyName().equals("DataCategVacaVaciaWeight")) {
            // The cow weight is shared by both panels. First the fattening final weight is
            // refreshed, but only when gain and months are present. Then the sale weight field is
            // set and its per-head price refreshed when a price exists; 400 at 2.0 per kilo shows
            // 800.
            this.jFTF_EngVacaVacia_Peso.setValue(evt.getNewValue());
            if (jFTF_EngVacaVacia_CPV.getValue()!=null && jFTF_EngVacaVacia_Grow.getValue() !=null) {

                int dias = (getValueInt(jFTF_EngVacaVacia_Grow.getValue())*30);
                double peso_final_engorde = (dias * getValue(jFTF_EngVacaVacia_CPV.getValue())) + getValue(jFTF_EngVacaVacia_Peso.getValue());
                jLabel_value_EngVacaVacia_Peso_final.setText(""+Round.roundToInt(peso_final_engorde));
            }
            this.jFTF_VentaVacaVacia_Peso.setValue(evt.getNewValue());
            if (jFTF_VentaVacaVacia_Precio.getValue()!= null){
                double precio_por_cabeza = getValue(jFTF_VentaVacaVacia_Precio.getValue()) * getValue(jFTF_VentaVacaVacia_Peso.getValue());
                jLabel_value_VentaVacaVacia_Precio_cabeza.setText(Formats.get2DecimalFormat(precio_por_cabeza));
            }
        }
        else if (evt.getPropertyName().equals("DataCategVaquillonaVaciaLwg")) {
            // Heifer copy of the cow gain branch, using the heifer fattening fields and label.
            // Example: 4 months at 0.6 from 250 gives 120 days and 72 gained, so 322 is shown.
            // Only the months field is tested for null.
            this.jFTF_EngVaqVacia_CPV.setValue(evt.getNewValue());
            if (jFTF_EngVaqVacia_Grow.getValue() !=null) {
                int dias = (getValueInt(jFTF_EngVaqVacia_Grow.getValue())*30);
                double peso_final_engorde = (dias * getValue(jFTF_EngVaqVacia_CPV.getValue())) + getValue(jFTF_EngVaqVacia_Peso.getValue());
                jLabel_value_EngVaqVacia_Peso_final.setText(""+Round.roundToInt(peso_final_engorde));
            }
        }
        else if (evt.getPropertyName().equals("DataCategVaquillonaVaciaPrice")) {
            // The heifer price goes into both the fattening and the sale price fields. The
            // per-head value uses the sale pair: 2.2 per kilo times 300 gives 660, which then goes
            // through the two-decimal formatter.
            this.jFTF_EngVaqVacia_Precio.setValue(evt.getNewValue());
            this.jFTF_VentaVaqVacia_Precio.setValue(evt.getNewValue());
            double precio_por_cabeza = getValue(jFTF_VentaVaqVacia_Precio.getValue()) * getValue(jFTF_VentaVaqVacia_Peso.getValue());
            jLabel_value_VentaVaqVacia_cabeza.setText(Formats.get2DecimalFormat(precio_por_cabeza));
        }
        else if (evt.getPropertyName().equals("DataCategVaquillonaVaciaToGrow")) {
            // Months for heifer fattening. Recomputes the final weight from the stored gain and
            // starting weight. There is no null guard, which relies on the 0 values those fields
            // receive at construction.
            this.jFTF_EngVaqVacia_Grow.setValue(evt.getNewValue());
            int dias = (getValueInt(jFTF_EngVaqVacia_Grow.getValue())*30);
            double peso_final_engorde = (dias * getValue(jFTF_EngVaqVacia_CPV.getValue())) + getValue(jFTF_EngVaqVacia_Peso.getValue());
            jLabel_value_EngVaqVacia_Peso_final.setText(""+Round.roundToInt(peso_final_engorde));
        }
        else if (evt.getPropertyName().equals("DataCategVaquillonaVaciaWeight")) {
            // The heifer weight updates both panels, in the same order as for cows. The fattening
            // final weight comes first, under a null guard on gain and months. Then the sale
            // weight field is set and its per-head price refreshed if a price is present.
            this.jFTF_EngVaqVacia_Peso.setValue(evt.getNewValue());
            if (jFTF_EngVaqVacia_CPV.getValue()!=null && jFTF_EngVaqVacia_Grow.getValue() !=null) {

                int dias = (getValueInt(jFTF_EngVaqVacia_Grow.getValue())*30);
                double peso_final_engorde = (dias * getValue(jFTF_EngVaqVacia_CPV.getValue())) + getValue(jFTF_EngVaqVacia_Peso.getValue());
                jLabel_value_EngVaqVacia_Peso_final.setText(""+Round.roundToInt(peso_final_engorde));
            }
            this.jFTF_VentaVaqVacia_Peso.setValue(evt.getNewValue());
            if (jFTF_VentaVaqVacia_Precio.getValue()!= null){
                double precio_por_cabeza = getValue(jFTF_VentaVaqVacia_Precio.getValue()) * getValue(jFTF_VentaVaqVacia_Peso.getValue());
                jLabel_value_VentaVaqVacia_cabeza.setText(Formats.get2DecimalFormat(precio_por_cabeza));
            }
        }
        else if (evt.getPropertyName().equals("DataCategVaquillonaDescartePrice")) {
            // Cull heifer price. The product uses the weight field, which starts at 0, so the
            // per-head label shows zero until a weight is known.
            this.jFTF_DescarteVaq_Precio.setValue(evt.getNewValue());
            double precio_por_cabeza = getValue(jFTF_DescarteVaq_Precio.getValue()) * getValue(jFTF_DescarteVaq_Peso.getValue());
            jLabel_value_DescarteVaq_cabeza.setText(Formats.get2DecimalFormat(precio_por_cabeza));
        }
        else if (evt.getPropertyName().equals("DataCategVaquillonaDescarteWeight")) {
            // Cull heifer weight. The per-head price is refreshed only when a price is present.
            // Example: 330 at 2.1 gives 693.
            this.jFTF_DescarteVaq_Peso.setValue(evt.getNewValue());
            if (jFTF_DescarteVaq_Precio.getValue()!= null){
                double precio_por_cabeza = getValue(jFTF_DescarteVaq_Precio.getValue()) * getValue(jFTF_DescarteVaq_Peso.getValue());
                jLabel_value_DescarteVaq_cabeza.setText(Formats.get2DecimalFormat(precio_por_cabeza));
            }
        }
        else if (evt.getPropertyName().equals("DataCategVacaDescartePrice")) {
            // Cull cow price, handled like the heifer case. The label always recomputes, using
            // whatever weight the field holds.
            this.jFTF_DescarteVaca_Precio.setValue(evt.getNewValue());
            double precio_por_cabeza = getValue(jFTF_DescarteVaca_Precio.getValue()) * getValue(jFTF_DescarteVaca_Peso.getValue());
            jLabel_value_DescarteVaca_cabeza.setText(Formats.get2DecimalFormat(precio_por_cabeza));
        }
        else if (evt.getPropertyName().equals("DataCategVacaDescarteWeight")) {
            // Cull cow weight. The per-head value is refreshed only once a price exists. Example:
            // 450 at 1.8 gives 810.
            this.jFTF_DescarteVaca_Peso.setValue(evt.getNewValue());
            if (jFTF_DescarteVaca_Precio.getValue()!= null){
                double precio_por_cabeza = getValue(jFTF_DescarteVaca_Precio.getValue()) * getValue(jFTF_DescarteVaca_Peso.getValue());
                jLabel_value_DescarteVaca_cabeza.setText(Formats.get2DecimalFormat(precio_por_cabeza));
            }
        }
        else if (evt.getPropertyName().equals("EngordoCUTS")) {
            // Same panel swap as for empty females, here for cuts. The fattening and sale panels
            // share column 0, row 1 of jPanelCuts, so only one of them occupies that cell at a
            // time.
            boolean engordoCuts = (Boolean) evt.getNewValue();
            if (engordoCuts){
                jPanelEngordeCut.setVisible(true);
                jPanelVentaCut.setVisible(false);
            }
            else{
                jPanelEngordeCut.setVisible(false);
                jPanelVentaCut.setVisible(true);
            }
        }
        else if (evt.getPropertyName().equals("DataCategCUTLwg")) {
            // Cut daily gain. The cut fattening fields receive no initial setValue in
            // initComponents, so their values stay null until the model writes them. That is why
            // the months field is tested before the final weight is computed.
            this.jFTF_EngCut_CPV.setValue(evt.getNewValue());
            if (jFTF_EngCut_Grow.getValue() !=null) {
                int dias = (getValueInt(jFTF_EngCut_Grow.getValue())*30);
                double peso_final_engorde = (dias * getValue(jFTF_EngCut_CPV.getValue())) + getValue(jFTF_EngCut_Peso.getValue());
                jLabel_value_EngCut_Peso_final.setText(""+Round.roundToInt(peso_final_engorde));
            }
        }
        else if (evt.getPropertyName().equals("DataCategCUTPrice")) {
            // The cut price is mirrored into both the fattening and the sale price fields. The
            // per-head value uses the sale weight field, which starts at 0, so the label shows
            // zero until a weight arrives.
            this.jFTF_EngCut_Precio.setValue(evt.getNewValue());
            this.jFTF_VentaCut_Precio.setValue(evt.getNewValue());
            double precio_por_cabeza = getValue(jFTF_VentaCut_Precio.getValue()) * getValue(jFTF_VentaCut_Peso.getValue());
            jLabel_value_VentaCut_cabeza.setText(Formats.get2DecimalFormat(precio_por_cabeza));
        }

        else if (evt.getPropertyName().equals("DataCategCUTToGrow")) {
            // Cut months. Computes with the current gain and weight. If either cut fattening field
            // is still null, getValue throws, the outer catch logs it, and the final weight label
            // keeps its previous text.
            this.jFTF_EngCut_Grow.setValue(evt.getNewValue());

            int dias = (getValueInt(jFTF_EngCut_Grow.getValue())*30);
            double peso_final_engorde = (dias * getValue(jFTF_EngCut_CPV.getValue())) + getValue(jFTF_EngCut_Peso.getValue());
            jLabel_value_EngCut_Peso_final.setText(""+Round.roundToInt(peso_final_engorde));
        }
        else if (evt.getPropertyName().equals("DataCategCUTWeight")) {
            // Cut weight. The null guard on gain and months matters here because the cut fattening
            // fields start without a value. After that, the sale weight field and its per-head
            // price are updated as for the other categories.
            this.jFTF_EngCut_Peso.setValue(evt.getNewValue());

            if (jFTF_EngCut_CPV.getValue()!=null && jFTF_EngCut_Grow.getValue() !=null){
                int dias = (getValueInt(jFTF_EngCut_Grow.getValue())*30);
                double peso_final_engorde = (dias * getValue(jFTF_EngCut_CPV.getValue())) + getValue(jFTF_EngCut_Peso.getValue());
                jLabel_value_EngCut_Peso_final.setText(""+Round.roundToInt(peso_final_engorde));
            }
            this.jFTF_VentaCut_Peso.setValue(evt.getNewValue());
            if (jFTF_VentaCut_Precio.getValue()!= null){
                double precio_por_cabeza = getValue(jFTF_VentaCut_Precio.getValue()) * getValue(jFTF_VentaCut_Peso.getValue());
                jLabel_value_VentaCut_cabeza.setText(Formats.get2DecimalFormat(precio_por_cabeza));
            }

        }
        else if (evt.getPropertyName().equals("DataCategVacaNPTWeight")) {
            // NPT weight. The per-head label is refreshed only when a price is present. The label
            // starts with the placeholder text set in initComponents.
            this.jFTF_NPT_Peso.setValue(evt.getNewValue());
            if (jFTF_NPT_Precio.getValue()!= null){
                double precio_por_cabeza = getValue(jFTF_NPT_Precio.getValue()) * getValue(jFTF_NPT_Peso.getValue());
                jLabel_value_NTP_cabeza.setText(Formats.get2DecimalFormat(precio_por_cabeza));
            }
        }
        else if (evt.getPropertyName().equals("DataCategVacaNPTPrice")) {
            // NPT price. The per-head value is recomputed at once from the current weight field.
            // Example: 1.9 times 440 gives 836.
            this.jFTF_NPT_Precio.setValue(evt.getNewValue());
            double precio_por_cabeza = getValue(jFTF_NPT_Precio.getValue()) * getValue(jFTF_NPT_Peso.getValue());
            jLabel_value_NTP_cabeza.setText(Formats.get2DecimalFormat(precio_por_cabeza));
        }
        else if (evt.getPropertyName().equals("DataCategTerneroWeight")) {
            // Male calf weight. Refreshes the per-head price only when a price exists, so a weight
            // that arrives first leaves the label on its placeholder.
            this.jFTF_Terneros_Peso.setValue(evt.getNewValue());
            if (jFTF_Terneros_Precio.getValue()!= null){
                double precio_por_cabeza = getValue(jFTF_Terneros_Precio.getValue()) * getValue(jFTF_Terneros_Peso.getValue());
                jLabel_value_Terneros_cabeza.setText(Formats.get2DecimalFormat(precio_por_cabeza));
            }
        }
        else if (evt.getPropertyName().equals("DataCategTerneroPrice")) {
            // Male calf price. Multiplies by the stored weight; 3.5 times 180 gives 630.
            this.jFTF_Terneros_Precio.setValue(evt.getNewValue());
            double precio_por_cabeza = getValue(jFTF_Terneros_Precio.getValue()) * getValue(jFTF_Terneros_Peso.getValue());
            jLabel_value_Terneros_cabeza.setText(Formats.get2DecimalFormat(precio_por_cabeza));
        }
        else if (evt.getPropertyName().equals("DataCategTerneraWeight")) {
            // Female calf weight. Same rule as the males, refreshing only when a price is present.
            this.jFTF_Terneras_Peso.setValue(evt.getNewValue());
            if (jFTF_Terneras_Precio.getValue()!= null){
                double precio_por_cabeza = getValue(jFTF_Terneras_Precio.getValue()) * getValue(jFTF_Terneras_Peso.getValue());
                jLabel_value_Terneras_cabeza.setText(Formats.get2DecimalFormat(precio_por_cabeza));
            }
        }
        else if (evt.getPropertyName().equals("DataCategTerneraPrice")) {
            // Female calf price. Recomputes from the current weight field, which starts at 0 until
            // the model sends a weight.
            this.jFTF_Terneras_Precio.setValue(evt.getNewValue());
            double precio_por_cabeza = getValue(jFTF_Terneras_Precio.getValue()) * getValue(jFTF_Terneras_Peso.getValue());
            jLabel_value_Terneras_cabeza.setText(Formats.get2DecimalFormat(precio_por_cabeza));
        }else if (evt.getPropertyName().equals("DataCategVacaDescartePresWeight")) {
            // Pre-service cull weight. The boxed Double result is formatted like the primitive
            // results in the other branches. A per-head update needs a price to be present.
            this.jFTF_DescartePres_Peso.setValue(evt.getNewValue());
            if (jFTF_DescartePres_Precio.getValue()!= null){
                Double precio_por_cabeza = getValue(jFTF_DescartePres_Precio.getValue()) * getValue(jFTF_DescartePres_Peso.getValue());
                jLabel_value_DescartePres_cabeza.setText(Formats.get2DecimalFormat(precio_por_cabeza));
            }
        }
        else if (evt.getPropertyName().equals("DataCategVacaDescartePresPrice")) {
            // Pre-service cull price. Always recomputed with the current weight. Example: 2.0
            // times 280 gives 560.
            this.jFTF_DescartePres_Precio.setValue(evt.getNewValue());
            double precio_por_cabeza = getValue(jFTF_DescartePres_Precio.getValue()) * getValue(jFTF_DescartePres_Peso.getValue());
            jLabel_value_DescartePres_cabeza.setText(Formats.get2DecimalFormat(precio_por_cabeza));
        }else if (evt.getPropertyName().equals("DataCategtToroViejoWeight")) {
            // Old bull weight. The per-head price follows only when a price is present. Old bulls
            // are priced per kilo, unlike new bulls, so this is a product and not a division.
            this.jFTF_ToroViejo_Peso.setValue(evt.getNewValue());
            if (jFTF_ToroViejo_Precio.getValue()!= null){
                double precio_por_cabeza = getValue(jFTF_ToroViejo_Precio.getValue()) * getValue(jFTF_ToroViejo_Peso.getValue());
                jLabel_value_ToroViejo_cabeza.setText(Formats.get2DecimalFormat(precio_por_cabeza));
            }
        }
        else if (evt.getPropertyName().equals("DataCategtToroViejoPrice")) {
            // Old bull price. The per-head value is the price times the stored weight; 1.6 times
            // 800 gives 1280.
            this.jFTF_ToroViejo_Precio.setValue(evt.getNewValue());
            double precio_por_cabeza = getValue(jFTF_ToroViejo_Precio.getValue()) * getValue(jFTF_ToroViejo_Peso.getValue());
            jLabel_value_ToroViejo_cabeza.setText(Formats.get2DecimalFormat(precio_por_cabeza));
        }
        } catch (Exception ex) {
            // The exception is logged at fatal level and not rethrown, so nothing propagates back
            // into the controller's event firing. Other listeners registered with the controller
            // are not affected.
            logger.fatal("PropertyChange: ", ex);
        }
        }

    /**
     * Builds the whole component tree by hand. Every component is instantiated first, then each is
     * configured and placed in nested GridBagLayout panels. Each input field is created from a
     * model property key, and the same key supplies its format, its verifier, its caption and its
     * unit. This keeps a field, its range check and its labels tied to one definition.
     */
    private void initComponents() {
        jPanelTitulos = new JPanel();
        jLabelTitulo1 = new JLabel();
        jLabelSubTitulo = new JLabel();
        jScrollPanePesosPrecios = new JScrollPane();
        jPanelContainerPesosPrecios = new JPanel();
        jLabelTitulo2 = new JLabel();
        jPanelEntradas = new JPanel();
        jPanelRepVaq = new JPanel();
        jLabel_CompraVaq = new JLabel();
        jLabel_CompraVaq_Peso = new JLabel();
        jLabel_CompraVaq_Precio = new JLabel();
        jLabel_unit_CompraVaq_Peso = new JLabel();
        jLabel_unit_CompraVaq_Precio = new JLabel();
        // Format and verifier use the same key. FormatFactory builds the formatter from the
        // model's definition for that key, and MyInputVerifier later gates every push in
        // newDecimalValue and newIntegerValue. The verifier's last argument follows a fixed
        // pattern in this method: 4 for weights and daily gains, 3 for prices, 2 for months and 1
        // for percentages.
        jFTF_CompraVaq_Peso = new JFormattedTextField(FormatFactory.createFormat("Weigth_dcIn_vaq_reposicion", ddrController.getDDRModel(this)));
        jFTF_CompraVaq_Peso.setInputVerifier(new MyInputVerifier(ddrController.getDDRModel(this), "Weigth_dcIn_vaq_reposicion", 4));
        // Price field of the heifer purchase panel, created with its own price key and the
        // verifier argument 3 used by every price field here.
        jFTF_CompraVaq_Precio = new JFormattedTextField(FormatFactory.createFormat("Price_dcIn_vaq_reposicion", ddrController.getDDRModel(this)));
        jFTF_CompraVaq_Precio.setInputVerifier(new MyInputVerifier(ddrController.getDDRModel(this), "Price_dcIn_vaq_reposicion", 3));
        jLabel_CompraVaq_Precio_cabeza = new JLabel();
        jLabel_value_CompraVaq_Precio_cabeza = new JLabel();
        jLabel_unit_CompraVaq_Precio_cabeza = new JLabel();
        jPanelToroNuevo = new JPanel();
        jLabel_ToroNuevo = new JLabel();
        jLabel_ToroNuevo_Peso = new JLabel();
        jLabel_ToroNuevo_Precio = new JLabel();
        jLabel_unit_ToroNuevo_Peso = new JLabel();
        jLabel_unit_ToroNuevo_Precio = new JLabel();
        // New bull fields follow the same key pairing. The price here is the per-head value that
        // propertyChange divides by weight to show a per-kilo price.
        jFTF_ToroNuevo_Peso = new JFormattedTextField(FormatFactory.createFormat("Weigth_dcIn_toro_nuevo", ddrController.getDDRModel(this)));
        jFTF_ToroNuevo_Peso.setInputVerifier(new MyInputVerifier(ddrController.getDDRModel(this), "Weigth_dcIn_toro_nuevo", 4));
        jFTF_ToroNuevo_Precio = new JFormattedTextField(FormatFactory.createFormat("Price_dcIn_toro_nuevo", ddrController.getDDRModel(this)));
        jFTF_ToroNuevo_Precio.setInputVerifier(new MyInputVerifier(ddrController.getDDRModel(this), "Price_dcIn_toro_nuevo", 3));
        jLabel_ToroNuevo_Precio_cabeza = new JLabel();
        jLabel_value_ToroNuevo_Precio_cabeza = new JLabel();
        jLabel_unit_ToroNuevo_Precio_cabeza = new JLabel();
        jPanel6 = new JPanel();
        jLabel19 = new JLabel();
        jLabel20 = new JLabel();
        // Purchase expense percentage field. Its verifier argument 1 is shared only with the sale
        // expense field.
        jFTF_GastosCompra = new JFormattedTextField(FormatFactory.createFormat("Pcj_gastos_x_compra", ddrController.getDDRModel(this)));
        jFTF_GastosCompra.setInputVerifier(new MyInputVerifier(ddrController.getDDRModel(this), "Pcj_gastos_x_compra", 1));
        jPanelSalidas = new JPanel();
        jPanelGastosVenta = new JPanel();
        jLabel_GastosVenta = new JLabel();
        jLabel_unit_GastosVenta = new JLabel();
        // Sale expense percentage field, built with its own key. Its value also arrives straight
        // from controller events, with no derived label.
        jFTF_GastosVenta = new JFormattedTextField(FormatFactory.createFormat("Pcj_gastos_x_venta", ddrController.getDDRModel(this)));
        jFTF_GastosVenta.setInputVerifier(new MyInputVerifier(ddrController.getDDRModel(this), "Pcj_gastos_x_venta", 1));
        jPanelVientresVacios = new JPanel();
        jPanelVentaVaqVacia = new JPanel();
        jLabel_VentaVaqVacia = new JLabel();
        jLabel_VentaVaqVacia_Peso = new JLabel();
        jLabel_VentaVaqVacia_Precio = new JLabel();
        jLabel_unit_VentaVaqVacia_Peso = new JLabel();
        jLabel_unit_VentaVaqVacia_Precio = new JLabel();
        // Empty heifer sale fields use the same keys as the heifer fattening weight and price
        // fields created further down. Both fields therefore show the same model value, and their
        // handlers call the same controller methods.
        jFTF_VentaVaqVacia_Peso = new JFormattedTextField(FormatFactory.createFormat("Weigth_dcOut_vaq_vacia", ddrController.getDDRModel(this)));
        jFTF_VentaVaqVacia_Peso.setInputVerifier(new MyInputVerifier(ddrController.getDDRModel(this), "Weigth_dcOut_vaq_vacia", 4));
        jFTF_VentaVaqVacia_Precio = new JFormattedTextField(FormatFactory.createFormat("Price_dcOut_vaq_vacia", ddrController.getDDRModel(this)));
        jFTF_VentaVaqVacia_Precio.setInputVerifier(new MyInputVerifier(ddrController.getDDRModel(this), "Price_dcOut_vaq_vacia", 3));
        jLabel_VentaVaqVacia_Precio_cabeza = new JLabel();
        jLabel_value_VentaVaqVacia_cabeza = new JLabel();
        jLabel_unit_VentaVaqVacia_cabeza = new JLabel();
        jPanelVentaVacaVacia = new JPanel();
        jLabel_VentaVacaVacia = new JLabel();
        jLabel_VentaVacaVacia_Peso = new JLabel();
        jLabel_VentaVacaVacia_Precio = new JLabel();
        jLabel_unit_VentaVacaVacia_Peso = new JLabel();
        jLabel_unit_VentaVacaVacia_Precio = new JLabel();
        // Empty cow sale fields. They reuse the weight and price keys that the cow fattening
        // fields use below.
        jFTF_VentaVacaVacia_Peso = new JFormattedTextField(FormatFactory.createFormat("Weigth_dcOut_vaca_vacia", ddrController.getDDRModel(this)));
        jFTF_VentaVacaVacia_Peso.setInputVerifier(new MyInputVerifier(ddrController.getDDRModel(this), "Weigth_dcOut_vaca_vacia", 4));
        jFTF_VentaVacaVacia_Precio = new JFormattedTextField(FormatFactory.createFormat("Price_dcOut_vaca_vacia", ddrController.getDDRModel(this)));
        jFTF_VentaVacaVacia_Precio.setInputVerifier(new MyInputVerifier(ddrController.getDDRModel(this), "Price_dcOut_vaca_vacia", 3));
        jLabel_VentaVacaVacia_Precio_cabeza = new JLabel();
        jLabel_value_VentaVacaVacia_Precio_cabeza = new JLabel();
        jLabel_unit_VentaVacaVacia_cabeza = new JLabel();
        jSeparator3 = new JSeparator();
        jPanelEngordeVacaVacia = new JPanel();
        jLabel_EngVacaVacia_Peso = new JLabel();
        jLabel_EngVacaVacia_Precio = new JLabel();
        jLabel_unit_EngVacaVacia_Peso = new JLabel();
        jLabel_unit_EngVacaVacia_Precio = new JLabel();
        jLabel_EngVacaVacia = new JLabel();
        jLabel_unit__EngVacaVacia_Grow = new JLabel();
        jLabel_EngVacaVacia_Grow = new JLabel();
        jLabel_unit_EngVacaVacia_CPV = new JLabel();
        jLabel_EngVacaVacia_CPV = new JLabel();
        // Fattening fields for empty cows: daily gain, months, price and weight. Price and weight
        // repeat the keys of the sale fields above.
        jFTF_EngVacaVacia_CPV = new JFormattedTextField(FormatFactory.createFormat("Lwg_dcOut_vaca_vacia", ddrController.getDDRModel(this)));
        jFTF_EngVacaVacia_CPV.setInputVerifier(new MyInputVerifier(ddrController.getDDRModel(this), "Lwg_dcOut_vaca_vacia", 4));
        // Months field for cow fattening, checked with verifier argument 2 and later pushed
        // through newIntegerValue rather than newDecimalValue.
        jFTF_EngVacaVacia_Grow = new JFormattedTextField(FormatFactory.createFormat("ToGrow_dcOut_vaca_vacia", ddrController.getDDRModel(this)));
        jFTF_EngVacaVacia_Grow.setInputVerifier(new MyInputVerifier(ddrController.getDDRModel(this), "ToGrow_dcOut_vaca_vacia", 2));
        jFTF_EngVacaVacia_Precio = new JFormattedTextField(FormatFactory.createFormat("Price_dcOut_vaca_vacia", ddrController.getDDRModel(this)));
        jFTF_EngVacaVacia_Precio.setInputVerifier(new MyInputVerifier(ddrController.getDDRModel(this), "Price_dcOut_vaca_vacia", 3));
        jFTF_EngVacaVacia_Peso = new JFormattedTextField(FormatFactory.createFormat("Weigth_dcOut_vaca_vacia", ddrController.getDDRModel(this)));
        jFTF_EngVacaVacia_Peso.setInputVerifier(new MyInputVerifier(ddrController.getDDRModel(this), "Weigth_dcOut_vaca_vacia", 4));
        jLabel_EngVacaVacia_Peso_final = new JLabel();
        jLabel_value_EngVacaVacia_Peso_final = new JLabel();
        jLabel_unit_EngVacaVacia_Peso_final = new JLabel();
        jPanelEngordeVaqVacia = new JPanel();
        jLabel_EngVaqVacia_Peso = new JLabel();
        jLabel_EngVaqVacia_Precio = new JLabel();
        jLabel_unit_EngVaqVacia_Peso = new JLabel();
        jLabel_unit_EngVaqVacia_Precio = new JLabel();
        jLabel_EngVaqVacia = new JLabel();
        jLabel_unit_EngVaqVacia_Grow = new JLabel();
        jLabel_EngVaqVacia_Grow = new JLabel();
        jLabel_unit_EngVaqVacia_CPV = new JLabel();
        jLabel_EngVaqVacia_CPV = new JLabel();
        // Fattening fields for empty heifers, mirroring the cow set with heifer keys. The price
        // and weight keys again match the heifer sale fields.
        jFTF_EngVaqVacia_CPV = new JFormattedTextField(FormatFactory.createFormat("Lwg_dcOut_vaq_vacia", ddrController.getDDRModel(this)));
        jFTF_EngVaqVacia_CPV.setInputVerifier(new MyInputVerifier(ddrController.getDDRModel(this), "Lwg_dcOut_vaq_vacia", 4));
        jFTF_EngVaqVacia_Grow = new JFormattedTextField(FormatFactory.createFormat("ToGrow_dcOut_vaq_vacia", ddrController.getDDRModel(this)));
        jFTF_EngVaqVacia_Grow.setInputVerifier(new MyInputVerifier(ddrController.getDDRModel(this), "ToGrow_dcOut_vaq_vacia", 2));
        jFTF_EngVaqVacia_Precio = new JFormattedTextField(FormatFactory.createFormat("Price_dcOut_vaq_vacia", ddrController.getDDRModel(this)));
        jFTF_EngVaqVacia_Precio.setInputVerifier(new MyInputVerifier(ddrController.getDDRModel(this), "Price_dcOut_vaq_vacia", 3));
        jFTF_EngVaqVacia_Peso = new JFormattedTextField(FormatFactory.createFormat("Weigth_dcOut_vaq_vacia", ddrController.getDDRModel(this)));
        jFTF_EngVaqVacia_Peso.setInputVerifier(new MyInputVerifier(ddrController.getDDRModel(this), "Weigth_dcOut_vaq_vacia", 4));
        jLabel_unit_EngVaqVacia_Peso_final = new JLabel();
        jLabel_value_EngVaqVacia_Peso_final = new JLabel();
        jLabel_EngVaqVacia_Peso_final = new JLabel();
        jPanel16 = new JPanel();
        jLabel24 = new JLabel();
        // The combo is created empty. Its model with the two option strings is installed later in
        // this method, before the item listener is attached.
        jCBEngordoVacia = new JComboBox<>();
        jPanelDescartesVarios = new JPanel();
        jPanelDescarteVaca = new JPanel();
        jLabel_DescarteVaca = new JLabel();
        jLabel_DescarteVaca_Peso = new JLabel();
        jLabel_DescarteVaca_Precio = new JLabel();
        jLabel_unit_DescarteVaca_Peso = new JLabel();
        jLabel_unit_DescarteVaca_Precio = new JLabel();
        // Cull cow fields, built with their own weight and price keys and the usual 4 and 3
        // verifier arguments.
        jFTF_DescarteVaca_Peso = new JFormattedTextField(FormatFactory.createFormat("Weigth_dcOut_vaca_descarte", ddrController.getDDRModel(this)));
        jFTF_DescarteVaca_Peso.setInputVerifier(new MyInputVerifier(ddrController.getDDRModel(this), "Weigth_dcOut_vaca_descarte", 4));
        jFTF_DescarteVaca_Precio = new JFormattedTextField(FormatFactory.createFormat("Price_dcOut_vaca_descarte", ddrController.getDDRModel(this)));
        jFTF_DescarteVaca_Precio.setInputVerifier(new MyInputVerifier(ddrController.getDDRModel(this), "Price_dcOut_vaca_descarte", 3));
        jLabel_DescarteVaca_Precio_cabeza = new JLabel();
        jLabel_value_DescarteVaca_cabeza = new JLabel();
        jLabel_unit_DescarteVaca_cabeza = new JLabel();
        jPanelDescarteVaq = new JPanel();
        jLabel_DescarteVaq = new JLabel();
        jLabel_DescarteVaq_Peso = new JLabel();
        jLabel_DescarteVaq_Precio = new JLabel();
        jLabel_unit_DescarteVaq_Peso = new JLabel();
        jLabel_unit_DescarteVaq_Precio = new JLabel();
        // Cull heifer fields, following the same pattern with heifer cull keys.
        jFTF_DescarteVaq_Peso = new JFormattedTextField(FormatFactory.createFormat("Weigth_dcOut_vaq_descarte", ddrController.getDDRModel(this)));
        jFTF_DescarteVaq_Peso.setInputVerifier(new MyInputVerifier(ddrController.getDDRModel(this), "Weigth_dcOut_vaq_descarte", 4));
        jFTF_DescarteVaq_Precio = new JFormattedTextField(FormatFactory.createFormat("Price_dcOut_vaq_descarte", ddrController.getDDRModel(this)));
        jFTF_DescarteVaq_Precio.setInputVerifier(new MyInputVerifier(ddrController.getDDRModel(this), "Price_dcOut_vaq_descarte", 3));
        jLabel_DescarteVaq_Precio_cabeza = new JLabel();
        jLabel_value_DescarteVaq_cabeza = new JLabel();
        jLabel_unit_DescarteVaq_cabeza = new JLabel();
        jLabelDescartesVarios = new JLabel();
        jSeparator4 = new JSeparator();
        jPanelCut_Y_NPT = new JPanel();
        jPanelCuts = new JPanel();
        jPanelVentaCut = new JPanel();
        jLabel2 = new JLabel();
        jLabel_VentaCut_Peso = new JLabel();
        jLabel_VentaCut_Precio = new JLabel();
        jLabel_unit_VentaCut_Peso = new JLabel();
        jLabel_unit_VentaCut_Precio = new JLabel();
        // Cut sale fields. They share keys with the cut fattening fields created just below, so
        // both sets edit the same model values.
        jFTF_VentaCut_Peso = new JFormattedTextField(FormatFactory.createFormat("Weigth_dcOut_CUTs", ddrController.getDDRModel(this)));
        jFTF_VentaCut_Peso.setInputVerifier(new MyInputVerifier(ddrController.getDDRModel(this), "Weigth_dcOut_CUTs", 4));
        jFTF_VentaCut_Precio = new JFormattedTextField(FormatFactory.createFormat("Price_dcOut_CUTs", ddrController.getDDRModel(this)));
        jFTF_VentaCut_Precio.setInputVerifier(new MyInputVerifier(ddrController.getDDRModel(this), "Price_dcOut_CUTs", 3));
        jLabel_VentaCut_cabeza = new JLabel();
        jLabel_value_VentaCut_cabeza = new JLabel();
        jLabel_unit_VentaCut_cabeza = new JLabel();
        jPanelEngordeCut = new JPanel();
        jLabel_EngCut_Peso = new JLabel();
        jLabel_EngCut_Precio = new JLabel();
        jLabel_unit_EngCut_Peso = new JLabel();
        jLabel_unit_EngCut_Precio = new JLabel();
        jLabel_unit_EngCut_Grow = new JLabel();
        jLabel_EngCut_Grow = new JLabel();
        jLabel_unit_EngCut_CPV = new JLabel();
        jLabel_EngCut_CPV = new JLabel();
        // Cut fattening fields. The gain and months keys are specific to cuts; price and weight
        // repeat the sale keys.
        jFTF_EngCut_CPV = new JFormattedTextField(FormatFactory.createFormat("Lwg_dcOut_CUTs", ddrController.getDDRModel(this)));
        jFTF_EngCut_CPV.setInputVerifier(new MyInputVerifier(ddrController.getDDRModel(this), "Lwg_dcOut_CUTs", 4));
        jFTF_EngCut_Grow = new JFormattedTextField(FormatFactory.createFormat("ToGrow_dcOut_CUTs", ddrController.getDDRModel(this)));
        jFTF_EngCut_Grow.setInputVerifier(new MyInputVerifier(ddrController.getDDRModel(this), "ToGrow_dcOut_CUTs", 2));
        jFTF_EngCut_Precio = new JFormattedTextField(FormatFactory.createFormat("Price_dcOut_CUTs", ddrController.getDDRModel(this)));
        jFTF_EngCut_Precio.setInputVerifier(new MyInputVerifier(ddrController.getDDRModel(this), "Price_dcOut_CUTs", 3));
        jFTF_EngCut_Peso = new JFormattedTextField(FormatFactory.createFormat("Weigth_dcOut_CUTs", ddrController.getDDRModel(this)));
        jFTF_EngCut_Peso.setInputVerifier(new MyInputVerifier(ddrController.getDDRModel(this), "Weigth_dcOut_CUTs", 4));
        jLabel3 = new JLabel();
        jLabel_EngCut_Peso_final = new JLabel();
        jLabel_value_EngCut_Peso_final = new JLabel();
        jLabel_unit_EngCut_Peso_final = new JLabel();
        jPanel17 = new JPanel();
        jLabelVientreCut = new JLabel();
        jCBEngordoCut = new JComboBox<>();
        jPanelNPT = new JPanel();
        jPanel3 = new JPanel();
        jLabel = new JLabel();
        jLabel_NPT_Peso = new JLabel();
        jLabel_NPT_Precio = new JLabel();
        jLabel_unit_NPT_Peso = new JLabel();
        jLabel_unit_NPT_Precio = new JLabel();
        // NPT price is created before the NPT weight. Their on-screen order comes from grid
        // constraints, not from creation order: weight is in row 1 and price in row 2.
        jFTF_NPT_Precio = new JFormattedTextField(FormatFactory.createFormat("Price_dcOut_vientre_NPT", ddrController.getDDRModel(this)));
        jFTF_NPT_Precio.setInputVerifier(new MyInputVerifier(ddrController.getDDRModel(this), "Price_dcOut_vientre_NPT", 3));
        jFTF_NPT_Peso = new JFormattedTextField(FormatFactory.createFormat("Weigth_dcOut_vientre_NPT", ddrController.getDDRModel(this)));
        jFTF_NPT_Peso.setInputVerifier(new MyInputVerifier(ddrController.getDDRModel(this), "Weigth_dcOut_vientre_NPT", 4));
        jLabel_NTP_Precio_cabeza = new JLabel();
        jLabel_value_NTP_cabeza = new JLabel();
        jLabel_unit_NTP_cabeza = new JLabel();
        jPanel15 = new JPanel();
        jLabel_NPT = new JLabel();
        jPanelTerneros_Y_Terneras = new JPanel();
        jPanelTerneros = new JPanel();
        jLabel_Terneros = new JLabel();
        jLabel_Terneros_Peso = new JLabel();
        jLabel_Terneros_Precio = new JLabel();
        jLabel_unit_Terneros_Peso = new JLabel();
        jLabel_unit_Terneros_Precio = new JLabel();
        // Male calf fields. Each field and its verifier use the same calf key.
        jFTF_Terneros_Peso = new JFormattedTextField(FormatFactory.createFormat("Weigth_dcOut_ternero", ddrController.getDDRModel(this)));
        jFTF_Terneros_Peso.setInputVerifier(new MyInputVerifier(ddrController.getDDRModel(this), "Weigth_dcOut_ternero", 4));
        jFTF_Terneros_Precio = new JFormattedTextField(FormatFactory.createFormat("Price_dcOut_ternero", ddrController.getDDRModel(this)));
        jFTF_Terneros_Precio.setInputVerifier(new MyInputVerifier(ddrController.getDDRModel(this), "Price_dcOut_ternero", 3));
        jLabel_Terneros_Precio_cabeza = new JLabel();
        jLabel_value_Terneros_cabeza = new JLabel();
        jLabel_unit_Terneros_cabeza = new JLabel();
        jPanelTerneras = new JPanel();
        jLabel_Terneras = new JLabel();
        jLabel_Terneras_Peso = new JLabel();
        jLabel_Terneras_Precio = new JLabel();
        jLabel_unit_Terneras_Peso = new JLabel();
        jLabel_unit_Terneras_Precio = new JLabel();
        // Female calf fields, built the same way with their own keys.
        jFTF_Terneras_Peso = new JFormattedTextField(FormatFactory.createFormat("Weigth_dcOut_ternera", ddrController.getDDRModel(this)));
        jFTF_Terneras_Peso.setInputVerifier(new MyInputVerifier(ddrController.getDDRModel(this), "Weigth_dcOut_ternera", 4));
        jFTF_Terneras_Precio = new JFormattedTextField(FormatFactory.createFormat("Price_dcOut_ternera", ddrController.getDDRModel(this)));
        jFTF_Terneras_Precio.setInputVerifier(new MyInputVerifier(ddrController.getDDRModel(this), "Price_dcOut_ternera", 3));
        jLabel_Terneras_Precio_cabeza = new JLabel();
        jLabel_value_Terneras_cabeza = new JLabel();
        jLabel_unit_Terneras_cabeza = new JLabel();
        jPanelDescartePres_Y_ToroViejo = new JPanel();
        jPanelDescartePres = new JPanel();
        jLabel_DescartePres = new JLabel();
        jLabel_DescartePres_Peso = new JLabel();
        jLabel_DescartePres_Precio = new JLabel();
        jLabel_unit_DescartePres_Peso = new JLabel();
        jLabel_unit_DescartePres_Precio = new JLabel();
        // Pre-service heifer cull fields.
        jFTF_DescartePres_Peso = new JFormattedTextField(FormatFactory.createFormat("Weigth_dcOut_vaq_descarte_pres", ddrController.getDDRModel(this)));
        jFTF_DescartePres_Peso.setInputVerifier(new MyInputVerifier(ddrController.getDDRModel(this), "Weigth_dcOut_vaq_descarte_pres", 4));
        jFTF_DescartePres_Precio = new JFormattedTextField(FormatFactory.createFormat("Price_dcOut_vaq_descarte_pres", ddrController.getDDRModel(this)));
        jFTF_DescartePres_Precio.setInputVerifier(new MyInputVerifier(ddrController.getDDRModel(this), "Price_dcOut_vaq_descarte_pres", 3));
        jLabel_DescartePres_Precio_cabeza = new JLabel();
        jLabel_value_DescartePres_cabeza = new JLabel();
        jLabel_unit_DescartePres_cabeza = new JLabel();
        jPanelToroViejo = new JPanel();
        jLabel_ToroViejo = new JLabel();
        jLabel_ToroViejo_Peso = new JLabel();
        jLabel_ToroViejo_Precio = new JLabel();
        jLabel_unit_ToroViejo_Peso = new JLabel();
        jLabel_unit_ToroViejo_Precio = new JLabel();
        // Old bull sale fields. Their weight and price keys are separate from the new bull
        // purchase keys.
        jFTF_ToroViejo_Peso = new JFormattedTextField(FormatFactory.createFormat("Weigth_dcOut_toro_viejo", ddrController.getDDRModel(this)));
        jFTF_ToroViejo_Peso.setInputVerifier(new MyInputVerifier(ddrController.getDDRModel(this), "Weigth_dcOut_toro_viejo", 4));
        jFTF_ToroViejo_Precio = new JFormattedTextField(FormatFactory.createFormat("Price_dcOut_toro_viejo", ddrController.getDDRModel(this)));
        jFTF_ToroViejo_Precio.setInputVerifier(new MyInputVerifier(ddrController.getDDRModel(this), "Price_dcOut_toro_viejo", 3));
        jLabel_ToroViejo_Precio_cabeza = new JLabel();
        jLabel_value_ToroViejo_cabeza = new JLabel();
        jLabel_unit_ToroViejo_cabeza = new JLabel();

        // The panel uses a GridBagLayout with two rows. Titles go in row 0, and the scroll pane
        // goes in row 1, where weighty 1.0 gives it all spare height.
        setLayout(new GridBagLayout());

        // Title strip fixed at 743 by 23 pixels for both minimum and preferred size, so it neither
        // shrinks nor grows in height.
        jPanelTitulos.setMinimumSize(new Dimension(743, 23));
        jPanelTitulos.setPreferredSize(new Dimension(743, 23));
        jPanelTitulos.setLayout(new GridBagLayout());

        // Font style 1 is Font.BOLD. The subtitle below uses 3, which is bold and italic combined.
        jLabelTitulo1.setFont(new Font("Tahoma", 1, 14));
        jLabelTitulo1.setHorizontalAlignment(SwingConstants.LEFT);
        // Title texts come from the "properties/view" bundle, loaded once and reused for all three
        // title labels. A missing key throws MissingResourceException and aborts construction.
        ResourceBundle bundle = ResourceBundle.getBundle("properties/view");
        jLabelTitulo1.setText(bundle.getString("YearlyProjection"));
        jLabelTitulo1.setHorizontalTextPosition(SwingConstants.CENTER);
        // Every component gets a fresh GridBagConstraints, so no setting leaks from the previous
        // one. The title takes 0.1 of spare width and the subtitle 0.9, which pushes the
        // subtitle's cell wider.
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.insets = new Insets(2, 10, 2, 10);
        jPanelTitulos.add(jLabelTitulo1, gridBagConstraints);

        jLabelSubTitulo.setFont(new Font("Tahoma", 3, 14));
        jLabelSubTitulo.setHorizontalAlignment(SwingConstants.LEFT);
        jLabelSubTitulo.setText(bundle.getString("1_3_title"));
        jLabelSubTitulo.setHorizontalTextPosition(SwingConstants.CENTER);
        // Subtitle in column 1 of the title strip, with ipadx adding 10 pixels of internal width.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 10;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.weightx = 0.9;
        gridBagConstraints.insets = new Insets(2, 10, 2, 10);
        jPanelTitulos.add(jLabelSubTitulo, gridBagConstraints);

        // The title strip fills horizontally and anchors to the top of row 0 in the outer panel.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTH;
        gridBagConstraints.weightx = 0.5;
        add(jPanelTitulos, gridBagConstraints);

        // Horizontal scrolling is turned off, so the 700 pixel inner boxes must fit the 780 pixel
        // viewport. Only vertical scrolling is offered.
        jScrollPanePesosPrecios.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        jScrollPanePesosPrecios.setMinimumSize(new Dimension(780, 550));
        jScrollPanePesosPrecios.setPreferredSize(new Dimension(780, 550));

        // The scrolled content has three rows: the subtitle, the entries box and the exits box.
        // This is the panel captured as an image by setInReportImagePriceAndWeight.
        jPanelContainerPesosPrecios.setLayout(new GridBagLayout());

        // Section subtitle, bold and drawn in the system's active caption color, at the top of the
        // scrolled content.
        jLabelTitulo2.setFont(new Font("Tahoma", 1, 14));
        jLabelTitulo2.setForeground(SystemColor.activeCaption);
        jLabelTitulo2.setHorizontalAlignment(SwingConstants.LEFT);
        jLabelTitulo2.setText(bundle.getString("1_3_subtitle"));
        jLabelTitulo2.setAlignmentY(0.0F);
        jLabelTitulo2.setHorizontalTextPosition(SwingConstants.CENTER);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.PAGE_START;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.insets = new Insets(0, 10, 5, 5);
        jPanelContainerPesosPrecios.add(jLabelTitulo2, gridBagConstraints);

        // Entries box with an etched border and a bold blue title, fixed at 700 by 144.
        jPanelEntradas.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(), "Entradas de hacienda", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", 1, 12), new Color(0, 102, 204)));
        jPanelEntradas.setMinimumSize(new Dimension(700, 144));
        jPanelEntradas.setPreferredSize(new Dimension(700, 144));
        jPanelEntradas.setLayout(new GridBagLayout());

        // Heifer purchase panel, 176 by 88. Its grid follows the layout used by every category
        // panel: column 0 caption, 1 field, 2 unit, 3 per-head caption, 4 computed value, 5
        // per-head unit. Row 0 holds the title, row 1 the weight and row 2 the price.
        jPanelRepVaq.setBorder(BorderFactory.createEtchedBorder());
        jPanelRepVaq.setMinimumSize(new Dimension(176, 88));
        jPanelRepVaq.setPreferredSize(new Dimension(176, 88));
        jPanelRepVaq.setLayout(new GridBagLayout());

        // The bold category title spans all columns through REMAINDER and anchors to the top left.
        jLabel_CompraVaq.setFont(new Font("Tahoma", 1, 11));
        jLabel_CompraVaq.setText("Reposici\u00f3n (vaquillonas) por compra");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 0.5;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        jPanelRepVaq.add(jLabel_CompraVaq, gridBagConstraints);

        // The caption is read from the model's property definition for the weight key and cast to
        // String. If the map has no captionSimple entry, the label shows "null:" instead of
        // failing.
        jLabel_CompraVaq_Peso.setText((String)ddrController.getDDRModel(this).getApplicationContext().getPropertiesDefinition("Weigth_dcIn_vaq_reposicion").get("captionSimple") + ":");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 1);
        jPanelRepVaq.add(jLabel_CompraVaq_Peso, gridBagConstraints);

        // The price caption comes from the "inputs.noSensitiveProperties" bundle, not from the
        // model. Every per-kilo price label using that key shows the same text.
        jLabel_CompraVaq_Precio.setText((String)ResourceBundle.getBundle("inputs.noSensitiveProperties").getObject("precio_por_kilo") + ":");
        // Clearing the maximum, minimum and preferred size hints lets the label size itself from
        // its text again.
        jLabel_CompraVaq_Precio.setMaximumSize(null);
        jLabel_CompraVaq_Precio.setMinimumSize(null);
        jLabel_CompraVaq_Precio.setPreferredSize(null);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        jPanelRepVaq.add(jLabel_CompraVaq_Precio, gridBagConstraints);

        jLabel_unit_CompraVaq_Peso.setFont(new Font("Tahoma", 0, 10));
        // Unit labels wrap the model's unit text in square brackets, so a unit text X is shown as
        // [X]. They use a 10 point plain font.
        jLabel_unit_CompraVaq_Peso.setText("[" + (String)ddrController.getDDRModel(this).getApplicationContext().getPropertiesDefinition("Weigth_dcIn_vaq_reposicion").get("unit") + "]");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanelRepVaq.add(jLabel_unit_CompraVaq_Peso, gridBagConstraints);

        jLabel_unit_CompraVaq_Precio.setFont(new Font("Tahoma", 0, 10));
        jLabel_unit_CompraVaq_Precio.setText("[" + (String)ddrController.getDDRModel(this).getApplicationContext().getPropertiesDefinition("Price_dcIn_vaq_reposicion").get("unit") + "]");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanelRepVaq.add(jLabel_unit_CompraVaq_Precio, gridBagConstraints);

        // Trailing alignment right-aligns the number in left-to-right locales. Every input field
        // in this panel uses 60 by 19 as both minimum and preferred size.
        jFTF_CompraVaq_Peso.setHorizontalAlignment(JFormattedTextField.TRAILING);
        jFTF_CompraVaq_Peso.setMinimumSize(new Dimension(60, 19));
        jFTF_CompraVaq_Peso.setPreferredSize(new Dimension(60, 19));
        // setValue(0) stores an Integer 0. That is why getValue has an Integer branch: until the
        // user or the model supplies a number, this field reads back as Integer 0.
        jFTF_CompraVaq_Peso.setValue(0);
        // Pressing Enter fires the action listener, and leaving the field fires focusLost. Both
        // call the same push to the controller, so either gesture commits the value.
        jFTF_CompraVaq_Peso.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jFTF_CompraVaq_PesoActionPerformed(evt);
            }
        });
        jFTF_CompraVaq_Peso.addFocusListener(new FocusAdapter() {
            @Override
            public void focusGained(FocusEvent evt) {
                jFTF_CompraVaq_PesoFocusGained(evt);
            }
            @Override
            public void focusLost(FocusEvent evt) {
                jFTF_CompraVaq_PesoFocusLost(evt);
            }
        });
        // Per-keystroke filter for weight fields, delegating to
        // LimitedOnlyLettersAndNumbers.onlyDigit. Price fields use onlyDigitPrice instead.
        jFTF_CompraVaq_Peso.addKeyListener(new KeyAdapter() {
            @Override
            public void keyTyped(KeyEvent evt) {
                jFTF_CompraVaq_PesoKeyTyped(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.insets = new Insets(2, 5, 2, 5);
        jPanelRepVaq.add(jFTF_CompraVaq_Peso, gridBagConstraints);

        jFTF_CompraVaq_Precio.setHorizontalAlignment(JFormattedTextField.TRAILING);
        jFTF_CompraVaq_Precio.setMinimumSize(new Dimension(60, 19));
        jFTF_CompraVaq_Precio.setPreferredSize(new Dimension(60, 19));
        jFTF_CompraVaq_Precio.setValue(0);
        jFTF_CompraVaq_Precio.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jFTF_CompraVaq_PrecioActionPerformed(evt);
            }
        });
        jFTF_CompraVaq_Precio.addFocusListener(new FocusAdapter() {
            @Override
            public void focusGained(FocusEvent evt) {
                jFTF_CompraVaq_PrecioFocusGained(evt);
            }
            @Override
            public void focusLost(FocusEvent evt) {
                jFTF_CompraVaq_PrecioFocusLost(evt);
            }
        });
        jFTF_CompraVaq_Precio.addKeyListener(new KeyAdapter() {
            @Override
            public void keyTyped(KeyEvent evt) {
                jFTF_CompraVaq_PrecioKeyTyped(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.insets = new Insets(2, 5, 2, 5);
        jPanelRepVaq.add(jFTF_CompraVaq_Precio, gridBagConstraints);

        jLabel_CompraVaq_Precio_cabeza.setFont(new Font("Tahoma", 0, 10));
        jLabel_CompraVaq_Precio_cabeza.setText((String)ResourceBundle.getBundle("inputs.noSensitiveProperties").getObject("precio_por_cabeza") + ":");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanelRepVaq.add(jLabel_CompraVaq_Precio_cabeza, gridBagConstraints);

        // Computed per-head value label. It has no text until propertyChange fills it from a price
        // or weight event.
        jLabel_value_CompraVaq_Precio_cabeza.setFont(new Font("Tahoma", 0, 10));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        jPanelRepVaq.add(jLabel_value_CompraVaq_Precio_cabeza, gridBagConstraints);
        // Empty accessible name for the computed value label, so assistive tools read only its
        // text.
        jLabel_value_CompraVaq_Precio_cabeza.getAccessibleContext().setAccessibleName("");

        jLabel_unit_CompraVaq_Precio_cabeza.setFont(new Font("Tahoma", 0, 10));
        jLabel_unit_CompraVaq_Precio_cabeza.setText((String)ResourceBundle.getBundle("inputs.noSensitiveProperties").getObject("unit_precio_por_cabeza"));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanelRepVaq.add(jLabel_unit_CompraVaq_Precio_cabeza, gridBagConstraints);

        // The purchase panel takes column 0 of the entries box and the new bull panel column 1.
        // Each gets half the spare width and fills horizontally.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 0.5;
        jPanelEntradas.add(jPanelRepVaq, gridBagConstraints);

        // New bull panel, same size and grid as the purchase panel.
        jPanelToroNuevo.setBorder(BorderFactory.createEtchedBorder());
        jPanelToroNuevo.setMinimumSize(new Dimension(176, 88));
        jPanelToroNuevo.setPreferredSize(new Dimension(176, 88));
        jPanelToroNuevo.setLayout(new GridBagLayout());

        jLabel_ToroNuevo.setFont(new Font("Tahoma", 1, 11));
        jLabel_ToroNuevo.setText("Toros nuevos por compra");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 0.5;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        jPanelToroNuevo.add(jLabel_ToroNuevo, gridBagConstraints);

        jLabel_ToroNuevo_Peso.setText((String)ddrController.getDDRModel(this).getApplicationContext().getPropertiesDefinition("Weigth_dcIn_toro_nuevo").get("captionSimple") + ":");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        jPanelToroNuevo.add(jLabel_ToroNuevo_Peso, gridBagConstraints);

        // Here the price caption is the per-head one, while the computed caption in column 3 is
        // per kilo. This matches the division that propertyChange performs for new bulls.
        jLabel_ToroNuevo_Precio.setText((String)ResourceBundle.getBundle("inputs.noSensitiveProperties").getObject("precio_por_cabeza") + ":");
        jLabel_ToroNuevo_Precio.setMaximumSize(null);
        jLabel_ToroNuevo_Precio.setMinimumSize(null);
        jLabel_ToroNuevo_Precio.setPreferredSize(null);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        jPanelToroNuevo.add(jLabel_ToroNuevo_Precio, gridBagConstraints);

        jLabel_unit_ToroNuevo_Peso.setFont(new Font("Tahoma", 0, 10));
        jLabel_unit_ToroNuevo_Peso.setText("[" + (String)ddrController.getDDRModel(this).getApplicationContext().getPropertiesDefinition("Weigth_dcIn_toro_nuevo").get("unit") + "]");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanelToroNuevo.add(jLabel_unit_ToroNuevo_Peso, gridBagConstraints);

        jLabel_unit_ToroNuevo_Precio.setFont(new Font("Tahoma", 0, 10));
        jLabel_unit_ToroNuevo_Precio.setText("[" + (String)ddrController.getDDRModel(this).getApplicationContext().getPropertiesDefinition("Price_dcIn_toro_nuevo").get("unit") + "]");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanelToroNuevo.add(jLabel_unit_ToroNuevo_Precio, gridBagConstraints);

        jFTF_ToroNuevo_Peso.setHorizontalAlignment(JFormattedTextField.TRAILING);
        jFTF_ToroNuevo_Peso.setMinimumSize(new Dimension(60, 19));
        jFTF_ToroNuevo_Peso.setPreferredSize(new Dimension(60, 19));
        jFTF_ToroNuevo_Peso.setValue(0);
        jFTF_ToroNuevo_Peso.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jFTF_ToroNuevo_PesoActionPerformed(evt);
            }
        });
        jFTF_ToroNuevo_Peso.addFocusListener(new FocusAdapter() {
            @Override
            public void focusGained(FocusEvent evt) {
                jFTF_ToroNuevo_PesoFocusGained(evt);
            }
            @Override
            public void focusLost(FocusEvent evt) {
                jFTF_ToroNuevo_PesoFocusLost(evt);
            }
        });
        jFTF_ToroNuevo_Peso.addKeyListener(new KeyAdapter() {
            @Override
            public void keyTyped(KeyEvent evt) {
                jFTF_ToroNuevo_PesoKeyTyped(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.insets = new Insets(2, 5, 2, 5);
        jPanelToroNuevo.add(jFTF_ToroNuevo_Peso, gridBagConstraints);

        jFTF_ToroNuevo_Precio.setHorizontalAlignment(JFormattedTextField.TRAILING);
        jFTF_ToroNuevo_Precio.setMinimumSize(new Dimension(60, 19));
        jFTF_ToroNuevo_Precio.setPreferredSize(new Dimension(60, 19));
        jFTF_ToroNuevo_Precio.setValue(0);
        jFTF_ToroNuevo_Precio.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jFTF_ToroNuevo_PrecioActionPerformed(evt);
            }
        });
        jFTF_ToroNuevo_Precio.addFocusListener(new FocusAdapter() {
            @Override
            public void focusGained(FocusEvent evt) {
                jFTF_ToroNuevo_PrecioFocusGained(evt);
            }
            @Override
            public void focusLost(FocusEvent evt) {
                jFTF_ToroNuevo_PrecioFocusLost(evt);
            }
        });
        jFTF_ToroNuevo_Precio.addKeyListener(new KeyAdapter() {
            @Override
            public void keyTyped(KeyEvent evt) {
                jFTF_ToroNuevo_PrecioKeyTyped(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.insets = new Insets(2, 5, 2, 5);
        jPanelToroNuevo.add(jFTF_ToroNuevo_Precio, gridBagConstraints);

        // Per-kilo caption for the computed new bull value, paired with the per-kilo unit text
        // below.
        jLabel_ToroNuevo_Precio_cabeza.setFont(new Font("Tahoma", 0, 10));
        jLabel_ToroNuevo_Precio_cabeza.setText((String)ResourceBundle.getBundle("inputs.noSensitiveProperties").getObject("precio_por_kilo") + ":");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanelToroNuevo.add(jLabel_ToroNuevo_Precio_cabeza, gridBagConstraints);

        jLabel_value_ToroNuevo_Precio_cabeza.setFont(new Font("Tahoma", 0, 10));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        jPanelToroNuevo.add(jLabel_value_ToroNuevo_Precio_cabeza, gridBagConstraints);

        jLabel_unit_ToroNuevo_Precio_cabeza.setFont(new Font("Tahoma", 0, 10));
        jLabel_unit_ToroNuevo_Precio_cabeza.setText((String)ResourceBundle.getBundle("inputs.noSensitiveProperties").getObject("unit_precio_por_kilo"));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanelToroNuevo.add(jLabel_unit_ToroNuevo_Precio_cabeza, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 0.5;
        jPanelEntradas.add(jPanelToroNuevo, gridBagConstraints);

        // jPanel6 holds the purchase expense row. It sits below both purchase panels and spans
        // them.
        jPanel6.setLayout(new GridBagLayout());

        jLabel19.setFont(new Font("Tahoma", 0, 12));
        jLabel19.setText((String)ddrController.getDDRModel(this).getApplicationContext().getPropertiesDefinition("Pcj_gastos_x_compra").get("captionSimple") + ":");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.insets = new Insets(0, 10, 0, 0);
        jPanel6.add(jLabel19, gridBagConstraints);

        jLabel20.setFont(new Font("Tahoma", 0, 10));
        jLabel20.setText("[" + (String)ddrController.getDDRModel(this).getApplicationContext().getPropertiesDefinition("Pcj_gastos_x_compra").get("unit") + "]");
        jLabel20.setMaximumSize(new Dimension(60, 13));
        jLabel20.setMinimumSize(new Dimension(50, 13));
        jLabel20.setPreferredSize(new Dimension(60, 13));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        jPanel6.add(jLabel20, gridBagConstraints);

        jFTF_GastosCompra.setHorizontalAlignment(JFormattedTextField.TRAILING);
        // The tooltip shows the full caption from the model definition, while the label beside the
        // field shows the short one.
        jFTF_GastosCompra.setToolTipText((String)ddrController.getDDRModel(this).getApplicationContext().getPropertiesDefinition("Pcj_gastos_x_compra").get("captionFull"));
        jFTF_GastosCompra.setMinimumSize(new Dimension(60, 19));
        jFTF_GastosCompra.setPreferredSize(new Dimension(60, 19));
        jFTF_GastosCompra.setValue(0);
        jFTF_GastosCompra.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jFTF_GastosCompraActionPerformed(evt);
            }
        });
        jFTF_GastosCompra.addFocusListener(new FocusAdapter() {
            @Override
            public void focusGained(FocusEvent evt) {
                jFTF_GastosCompraFocusGained(evt);
            }
            @Override
            public void focusLost(FocusEvent evt) {
                jFTF_GastosCompraFocusLost(evt);
            }
        });
        jFTF_GastosCompra.addKeyListener(new KeyAdapter() {
            @Override
            public void keyTyped(KeyEvent evt) {
                jFTF_GastosCompraKeyTyped(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.insets = new Insets(2, 5, 2, 5);
        jPanel6.add(jFTF_GastosCompra, gridBagConstraints);

        // The expense row spans all columns of the entries box in row 1, with 5 pixel insets above
        // and below.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(5, 0, 5, 0);
        jPanelEntradas.add(jPanel6, gridBagConstraints);

        // Entries box goes in row 1 of the scrolled content. With weighty 1.0 it shares spare
        // height with the exits box.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.weighty = 1.0;
        jPanelContainerPesosPrecios.add(jPanelEntradas, gridBagConstraints);

        // Exits box with a green bold title, 700 by 586. Its rows from top to bottom: empty
        // females (0), mixed culls (1), cuts with NPT (2), calves (3), pre-service culls with old
        // bulls (4), and the sale expense row (5).
        jPanelSalidas.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(), "Salidas de hacienda", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", 1, 12), new Color(11, 97, 56)));
        jPanelSalidas.setMinimumSize(new Dimension(700, 586));
        jPanelSalidas.setPreferredSize(new Dimension(700, 586));
        jPanelSalidas.setLayout(new GridBagLayout());

        // Sale expense row, mirroring the purchase expense row of the entries box.
        jPanelGastosVenta.setLayout(new GridBagLayout());

        jLabel_GastosVenta.setFont(new Font("Tahoma", 0, 12));
        jLabel_GastosVenta.setText((String)ddrController.getDDRModel(this).getApplicationContext().getPropertiesDefinition("Pcj_gastos_x_venta").get("captionSimple") + ":");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(0, 10, 0, 0);
        jPanelGastosVenta.add(jLabel_GastosVenta, gridBagConstraints);

        jLabel_unit_GastosVenta.setFont(new Font("Tahoma", 0, 10));
        jLabel_unit_GastosVenta.setText("[" + (String)ddrController.getDDRModel(this).getApplicationContext().getPropertiesDefinition("Pcj_gastos_x_venta").get("unit") + "]");
        jLabel_unit_GastosVenta.setMaximumSize(new Dimension(60, 13));
        jLabel_unit_GastosVenta.setMinimumSize(new Dimension(50, 13));
        jLabel_unit_GastosVenta.setPreferredSize(new Dimension(60, 13));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanelGastosVenta.add(jLabel_unit_GastosVenta, gridBagConstraints);

        jFTF_GastosVenta.setHorizontalAlignment(JFormattedTextField.TRAILING);
        jFTF_GastosVenta.setToolTipText((String)ddrController.getDDRModel(this).getApplicationContext().getPropertiesDefinition("Pcj_gastos_x_venta").get("captionFull"));
        jFTF_GastosVenta.setMinimumSize(new Dimension(60, 19));
        jFTF_GastosVenta.setPreferredSize(new Dimension(60, 19));
        jFTF_GastosVenta.setValue(0);
        jFTF_GastosVenta.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jFTF_GastosVentaActionPerformed(evt);
            }
        });
        jFTF_GastosVenta.addFocusListener(new FocusAdapter() {
            @Override
            public void focusGained(FocusEvent evt) {
                jFTF_GastosVentaFocusGained(evt);
            }
            @Override
            public void focusLost(FocusEvent evt) {
                jFTF_GastosVentaFocusLost(evt);
            }
        });
        jFTF_GastosVenta.addKeyListener(new KeyAdapter() {
            @Override
            public void keyTyped(KeyEvent evt) {
                jFTF_GastosVentaKeyTyped(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.insets = new Insets(2, 5, 2, 5);
        jPanelGastosVenta.add(jFTF_GastosVenta, gridBagConstraints);

        // Sale expense row placed in row 5, the bottom of the exits box, spanning all columns.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weighty = 0.5;
        gridBagConstraints.insets = new Insets(5, 0, 5, 0);
        jPanelSalidas.add(jPanelGastosVenta, gridBagConstraints);

        // Empty females box. Row 0 holds the combo strip. Row 1 holds cows in column 0, a vertical
        // separator in column 1 and heifers in column 2, with fattening and sale panels stacked in
        // the same cells.
        jPanelVientresVacios.setBorder(BorderFactory.createEtchedBorder());
        jPanelVientresVacios.setLayout(new GridBagLayout());

        // Heifer immediate-sale panel, using the shared six-column category grid.
        jPanelVentaVaqVacia.setLayout(new GridBagLayout());

        jLabel_VentaVaqVacia.setFont(new Font("Tahoma", 1, 11));
        jLabel_VentaVaqVacia.setText("Vaquillonas");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 0.5;
        jPanelVentaVaqVacia.add(jLabel_VentaVaqVacia, gridBagConstraints);

        jLabel_VentaVaqVacia_Peso.setText((String)ddrController.getDDRModel(this).getApplicationContext().getPropertiesDefinition("Weigth_dcOut_vaq_vacia").get("captionSimple") + ":");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        jPanelVentaVaqVacia.add(jLabel_VentaVaqVacia_Peso, gridBagConstraints);

        jLabel_VentaVaqVacia_Precio.setText((String)ResourceBundle.getBundle("inputs.noSensitiveProperties").getObject("precio_por_kilo") + ":");
        jLabel_VentaVaqVacia_Precio.setMaximumSize(null);
        jLabel_VentaVaqVacia_Precio.setMinimumSize(null);
        jLabel_VentaVaqVacia_Precio.setPreferredSize(null);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        jPanelVentaVaqVacia.add(jLabel_VentaVaqVacia_Precio, gridBagConstraints);

        jLabel_unit_VentaVaqVacia_Peso.setFont(new Font("Tahoma", 0, 10));
        jLabel_unit_VentaVaqVacia_Peso.setText("[" + (String)ddrController.getDDRModel(this).getApplicationContext().getPropertiesDefinition("Weigth_dcOut_vaq_vacia").get("unit") + "]");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanelVentaVaqVacia.add(jLabel_unit_VentaVaqVacia_Peso, gridBagConstraints);

        jLabel_unit_VentaVaqVacia_Precio.setFont(new Font("Tahoma", 0, 10));
        jLabel_unit_VentaVaqVacia_Precio.setText("[" + (String)ddrController.getDDRModel(this).getApplicationContext().getPropertiesDefinition("Price_dcOut_vaq_vacia").get("unit") + "]");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanelVentaVaqVacia.add(jLabel_unit_VentaVaqVacia_Precio, gridBagConstraints);

        jFTF_VentaVaqVacia_Peso.setHorizontalAlignment(JFormattedTextField.TRAILING);
        jFTF_VentaVaqVacia_Peso.setMinimumSize(new Dimension(60, 19));
        jFTF_VentaVaqVacia_Peso.setPreferredSize(new Dimension(60, 19));
        jFTF_VentaVaqVacia_Peso.setValue(0);
        jFTF_VentaVaqVacia_Peso.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jFTF_VentaVaqVacia_PesoActionPerformed(evt);
            }
        });
        jFTF_VentaVaqVacia_Peso.addFocusListener(new FocusAdapter() {
            @Override
            public void focusGained(FocusEvent evt) {
                jFTF_VentaVaqVacia_PesoFocusGained(evt);
            }
            @Override
            public void focusLost(FocusEvent evt) {
                jFTF_VentaVaqVacia_PesoFocusLost(evt);
            }
        });
        jFTF_VentaVaqVacia_Peso.addKeyListener(new KeyAdapter() {
            @Override
            public void keyTyped(KeyEvent evt) {
                jFTF_VentaVaqVacia_PesoKeyTyped(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.insets = new Insets(2, 5, 2, 5);
        jPanelVentaVaqVacia.add(jFTF_VentaVaqVacia_Peso, gridBagConstraints);

        jFTF_VentaVaqVacia_Precio.setHorizontalAlignment(JFormattedTextField.TRAILING);
        jFTF_VentaVaqVacia_Precio.setMinimumSize(new Dimension(60, 19));
        jFTF_VentaVaqVacia_Precio.setPreferredSize(new Dimension(60, 19));
        jFTF_VentaVaqVacia_Precio.setValue(0);
        jFTF_VentaVaqVacia_Precio.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jFTF_VentaVaqVacia_PrecioActionPerformed(evt);
            }
        });
        jFTF_VentaVaqVacia_Precio.addFocusListener(new FocusAdapter() {
            @Override
            public void focusGained(FocusEvent evt) {
                jFTF_VentaVaqVacia_PrecioFocusGained(evt);
            }
            @Override
            public void focusLost(FocusEvent evt) {
                jFTF_VentaVaqVacia_PrecioFocusLost(evt);
            }
        });
        jFTF_VentaVaqVacia_Precio.addKeyListener(new KeyAdapter() {
            @Override
            public void keyTyped(KeyEvent evt) {
                jFTF_VentaVaqVacia_PrecioKeyTyped(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.insets = new Insets(2, 5, 2, 5);
        jPanelVentaVaqVacia.add(jFTF_VentaVaqVacia_Precio, gridBagConstraints);

        jLabel_VentaVaqVacia_Precio_cabeza.setFont(new Font("Tahoma", 0, 10));
        jLabel_VentaVaqVacia_Precio_cabeza.setText((String)ResourceBundle.getBundle("inputs.noSensitiveProperties").getObject("precio_por_cabeza") + ":");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanelVentaVaqVacia.add(jLabel_VentaVaqVacia_Precio_cabeza, gridBagConstraints);

        jLabel_value_VentaVaqVacia_cabeza.setFont(new Font("Tahoma", 0, 10));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        jPanelVentaVaqVacia.add(jLabel_value_VentaVaqVacia_cabeza, gridBagConstraints);

        jLabel_unit_VentaVaqVacia_cabeza.setFont(new Font("Tahoma", 0, 10));
        jLabel_unit_VentaVaqVacia_cabeza.setText((String)ResourceBundle.getBundle("inputs.noSensitiveProperties").getObject("unit_precio_por_cabeza"));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanelVentaVaqVacia.add(jLabel_unit_VentaVaqVacia_cabeza, gridBagConstraints);

        // The heifer sale panel goes to column 2, row 1. The heifer fattening panel is later
        // placed in this same cell.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 0.5;
        gridBagConstraints.insets = new Insets(5, 5, 5, 5);
        jPanelVientresVacios.add(jPanelVentaVaqVacia, gridBagConstraints);

        // Cow immediate-sale panel, built like the heifer one.
        jPanelVentaVacaVacia.setLayout(new GridBagLayout());

        jLabel_VentaVacaVacia.setFont(new Font("Tahoma", 1, 11));
        jLabel_VentaVacaVacia.setText("Vacas");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 0.5;
        jPanelVentaVacaVacia.add(jLabel_VentaVacaVacia, gridBagConstraints);

        jLabel_VentaVacaVacia_Peso.setText((String)ddrController.getDDRModel(this).getApplicationContext().getPropertiesDefinition("Weigth_dcOut_vaca_vacia").get("captionSimple") + ":");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        jPanelVentaVacaVacia.add(jLabel_VentaVacaVacia_Peso, gridBagConstraints);

        jLabel_VentaVacaVacia_Precio.setText((String)ResourceBundle.getBundle("inputs.noSensitiveProperties").getObject("precio_por_kilo") + ":");
        jLabel_VentaVacaVacia_Precio.setMaximumSize(null);
        jLabel_VentaVacaVacia_Precio.setMinimumSize(null);
        jLabel_VentaVacaVacia_Precio.setPreferredSize(null);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        jPanelVentaVacaVacia.add(jLabel_VentaVacaVacia_Precio, gridBagConstraints);

        jLabel_unit_VentaVacaVacia_Peso.setFont(new Font("Tahoma", 0, 10));
        jLabel_unit_VentaVacaVacia_Peso.setText("[" + (String)ddrController.getDDRModel(this).getApplicationContext().getPropertiesDefinition("Weigth_dcOut_vaca_vacia").get("unit") + "]");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanelVentaVacaVacia.add(jLabel_unit_VentaVacaVacia_Peso, gridBagConstraints);

        jLabel_unit_VentaVacaVacia_Precio.setFont(new Font("Tahoma", 0, 10));
        jLabel_unit_VentaVacaVacia_Precio.setText("[" + (String)ddrController.getDDRModel(this).getApplicationContext().getPropertiesDefinition("Price_dcOut_vaca_vacia").get("unit") + "]");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanelVentaVacaVacia.add(jLabel_unit_VentaVacaVacia_Precio, gridBagConstraints);

        jFTF_VentaVacaVacia_Peso.setHorizontalAlignment(JFormattedTextField.TRAILING);
        jFTF_VentaVacaVacia_Peso.setMinimumSize(new Dimension(60, 19));
        jFTF_VentaVacaVacia_Peso.setPreferredSize(new Dimension(60, 19));
        jFTF_VentaVacaVacia_Peso.setValue(0);
        jFTF_VentaVacaVacia_Peso.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jFTF_VentaVacaVacia_PesoActionPerformed(evt);
            }
        });
        jFTF_VentaVacaVacia_Peso.addFocusListener(new FocusAdapter() {
            @Override
            public void focusGained(FocusEvent evt) {
                jFTF_VentaVacaVacia_PesoFocusGained(evt);
            }
            @Override
            public void focusLost(FocusEvent evt) {
                jFTF_VentaVacaVacia_PesoFocusLost(evt);
            }
        });
        jFTF_VentaVacaVacia_Peso.addKeyListener(new KeyAdapter() {
            @Override
            public void keyTyped(KeyEvent evt) {
                jFTF_VentaVacaVacia_PesoKeyTyped(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.insets = new Insets(2, 5, 2, 5);
        jPanelVentaVacaVacia.add(jFTF_VentaVacaVacia_Peso, gridBagConstraints);

        jFTF_VentaVacaVacia_Precio.setHorizontalAlignment(JFormattedTextField.TRAILING);
        jFTF_VentaVacaVacia_Precio.setMinimumSize(new Dimension(60, 19));
        jFTF_VentaVacaVacia_Precio.setPreferredSize(new Dimension(60, 19));
        jFTF_VentaVacaVacia_Precio.setValue(0);
        jFTF_VentaVacaVacia_Precio.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jFTF_VentaVacaVacia_PrecioActionPerformed(evt);
            }
        });
        jFTF_VentaVacaVacia_Precio.addFocusListener(new FocusAdapter() {
            @Override
            public void focusGained(FocusEvent evt) {
                jFTF_VentaVacaVacia_PrecioFocusGained(evt);
            }
            @Override
            public void focusLost(FocusEvent evt) {
                jFTF_VentaVacaVacia_PrecioFocusLost(evt);
            }
        });
        jFTF_VentaVacaVacia_Precio.addKeyListener(new KeyAdapter() {
            @Override
            public void keyTyped(KeyEvent evt) {
                jFTF_VentaVacaVacia_PrecioKeyTyped(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.insets = new Insets(2, 5, 2, 5);
        jPanelVentaVacaVacia.add(jFTF_VentaVacaVacia_Precio, gridBagConstraints);

        jLabel_VentaVacaVacia_Precio_cabeza.setFont(new Font("Tahoma", 0, 10));
        jLabel_VentaVacaVacia_Precio_cabeza.setText((String)ResourceBundle.getBundle("inputs.noSensitiveProperties").getObject("precio_por_cabeza") + ":");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanelVentaVacaVacia.add(jLabel_VentaVacaVacia_Precio_cabeza, gridBagConstraints);

        jLabel_value_VentaVacaVacia_Precio_cabeza.setFont(new Font("Tahoma", 0, 10));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        jPanelVentaVacaVacia.add(jLabel_value_VentaVacaVacia_Precio_cabeza, gridBagConstraints);

        jLabel_unit_VentaVacaVacia_cabeza.setFont(new Font("Tahoma", 0, 10));
        jLabel_unit_VentaVacaVacia_cabeza.setText((String)ResourceBundle.getBundle("inputs.noSensitiveProperties").getObject("unit_precio_por_cabeza"));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanelVentaVacaVacia.add(jLabel_unit_VentaVacaVacia_cabeza, gridBagConstraints);

        // The cow sale panel goes to column 0, row 1, a cell it shares with the cow fattening
        // panel.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 0.5;
        gridBagConstraints.insets = new Insets(5, 5, 5, 5);
        jPanelVientresVacios.add(jPanelVentaVacaVacia, gridBagConstraints);

        // Vertical separator in column 1, between the cow and heifer panels, with 15 pixels
        // trimmed top and bottom.
        jSeparator3.setOrientation(SwingConstants.VERTICAL);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.VERTICAL;
        gridBagConstraints.insets = new Insets(15, 0, 15, 0);
        jPanelVientresVacios.add(jSeparator3, gridBagConstraints);

        // Cow fattening panel. Row 1 is weight, row 2 price, row 3 daily gain, and row 4 months,
        // with the computed final weight in columns 3 to 5.
        jPanelEngordeVacaVacia.setLayout(new GridBagLayout());

        jLabel_EngVacaVacia_Peso.setText((String)ddrController.getDDRModel(this).getApplicationContext().getPropertiesDefinition("Weigth_dcOut_vaca_vacia").get("captionSimple") + ":");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        jPanelEngordeVacaVacia.add(jLabel_EngVacaVacia_Peso, gridBagConstraints);

        // In fattening panels the price caption is taken from the model definition, not from the
        // shared per-kilo bundle text used by the sale panels.
        jLabel_EngVacaVacia_Precio.setText((String)ddrController.getDDRModel(this).getApplicationContext().getPropertiesDefinition("Price_dcOut_vaca_vacia").get("captionSimple") + ":");
        jLabel_EngVacaVacia_Precio.setMaximumSize(null);
        jLabel_EngVacaVacia_Precio.setMinimumSize(null);
        jLabel_EngVacaVacia_Precio.setPreferredSize(null);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        jPanelEngordeVacaVacia.add(jLabel_EngVacaVacia_Precio, gridBagConstraints);

        jLabel_unit_EngVacaVacia_Peso.setFont(new Font("Tahoma", 0, 10));
        jLabel_unit_EngVacaVacia_Peso.setText("[" + (String)ddrController.getDDRModel(this).getApplicationContext().getPropertiesDefinition("Weigth_dcOut_vaca_vacia").get("unit") + "]");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanelEngordeVacaVacia.add(jLabel_unit_EngVacaVacia_Peso, gridBagConstraints);

        jLabel_unit_EngVacaVacia_Precio.setFont(new Font("Tahoma", 0, 10));
        jLabel_unit_EngVacaVacia_Precio.setText("[" + (String)ddrController.getDDRModel(this).getApplicationContext().getPropertiesDefinition("Price_dcOut_vaca_vacia").get("unit") + "]");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanelEngordeVacaVacia.add(jLabel_unit_EngVacaVacia_Precio, gridBagConstraints);

        jLabel_EngVacaVacia.setFont(new Font("Tahoma", 1, 11));
        jLabel_EngVacaVacia.setText("Vacas");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 0.5;
        jPanelEngordeVacaVacia.add(jLabel_EngVacaVacia, gridBagConstraints);

        // Months unit label in row 4, beside the months field.
        jLabel_unit__EngVacaVacia_Grow.setFont(new Font("Tahoma", 0, 10));
        jLabel_unit__EngVacaVacia_Grow.setText("[" + (String)ddrController.getDDRModel(this).getApplicationContext().getPropertiesDefinition("ToGrow_dcOut_vaca_vacia").get("unit") + "]");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanelEngordeVacaVacia.add(jLabel_unit__EngVacaVacia_Grow, gridBagConstraints);

        jLabel_EngVacaVacia_Grow.setText((String)ddrController.getDDRModel(this).getApplicationContext().getPropertiesDefinition("ToGrow_dcOut_vaca_vacia").get("captionSimple") + ":");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        jPanelEngordeVacaVacia.add(jLabel_EngVacaVacia_Grow, gridBagConstraints);

        jLabel_unit_EngVacaVacia_CPV.setFont(new Font("Tahoma", 0, 10));
        jLabel_unit_EngVacaVacia_CPV.setText("[" +  (String)ddrController.getDDRModel(this).getApplicationContext().getPropertiesDefinition("Lwg_dcOut_vaca_vacia").get("unit") + "]");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanelEngordeVacaVacia.add(jLabel_unit_EngVacaVacia_CPV, gridBagConstraints);

        jLabel_EngVacaVacia_CPV.setText((String)ddrController.getDDRModel(this).getApplicationContext().getPropertiesDefinition("Lwg_dcOut_vaca_vacia").get("captionSimple") + ":");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        jPanelEngordeVacaVacia.add(jLabel_EngVacaVacia_CPV, gridBagConstraints);

        // Daily gain field, starting at Integer 0. This keeps propertyChange's gain products
        // defined before the model sends a value.
        jFTF_EngVacaVacia_CPV.setHorizontalAlignment(JFormattedTextField.TRAILING);
        jFTF_EngVacaVacia_CPV.setMinimumSize(new Dimension(60, 19));
        jFTF_EngVacaVacia_CPV.setPreferredSize(new Dimension(60, 19));
        jFTF_EngVacaVacia_CPV.setValue(0);
        jFTF_EngVacaVacia_CPV.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jFTF_EngVacaVacia_CPVActionPerformed(evt);
            }
        });
        jFTF_EngVacaVacia_CPV.addFocusListener(new FocusAdapter() {
            @Override
            public void focusGained(FocusEvent evt) {
                jFTF_EngVacaVacia_CPVFocusGained(evt);
            }
            @Override
            public void focusLost(FocusEvent evt) {
                jFTF_EngVacaVacia_CPVFocusLost(evt);
            }
        });
        jFTF_EngVacaVacia_CPV.addKeyListener(new KeyAdapter() {
            @Override
            public void keyTyped(KeyEvent evt) {
                jFTF_EngVacaVacia_CPVKeyTyped(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.insets = new Insets(2, 5, 2, 5);
        jPanelEngordeVacaVacia.add(jFTF_EngVacaVacia_CPV, gridBagConstraints);

        // Months field, starting at Integer 0. It is pushed through newIntegerValue, so its
        // committed value must fit that method's Long cast.
        jFTF_EngVacaVacia_Grow.setHorizontalAlignment(JFormattedTextField.TRAILING);
        jFTF_EngVacaVacia_Grow.setMinimumSize(new Dimension(60, 19));
        jFTF_EngVacaVacia_Grow.setPreferredSize(new Dimension(60, 19));
        jFTF_EngVacaVacia_Grow.setValue(0);
        jFTF_EngVacaVacia_Grow.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jFTF_EngVacaVacia_GrowActionPerformed(evt);
            }
        });
        jFTF_EngVacaVacia_Grow.addFocusListener(new FocusAdapter() {
            @Override
            public void focusGained(FocusEvent evt) {
                jFTF_EngVacaVacia_GrowFocusGained(evt);
            }
            @Override
            public void focusLost(FocusEvent evt) {
                jFTF_EngVacaVacia_GrowFocusLost(evt);
            }
        });
        jFTF_EngVacaVacia_Grow.addKeyListener(new KeyAdapter() {
            @Override
            public void keyTyped(KeyEvent evt) {
                jFTF_EngVacaVacia_GrowKeyTyped(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.insets = new Insets(2, 5, 2, 5);
        jPanelEngordeVacaVacia.add(jFTF_EngVacaVacia_Grow, gridBagConstraints);

        jFTF_EngVacaVacia_Precio.setHorizontalAlignment(JFormattedTextField.TRAILING);
        jFTF_EngVacaVacia_Precio.setMinimumSize(new Dimension(60, 19));
        jFTF_EngVacaVacia_Precio.setPreferredSize(new Dimension(60, 19));
        jFTF_EngVacaVacia_Precio.setValue(0);
        jFTF_EngVacaVacia_Precio.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jFTF_EngVacaVacia_PrecioActionPerformed(evt);
            }
        });
        jFTF_EngVacaVacia_Precio.addFocusListener(new FocusAdapter() {
            @Override
            public void focusGained(FocusEvent evt) {
                jFTF_EngVacaVacia_PrecioFocusGained(evt);
            }
            @Override
            public void focusLost(FocusEvent evt) {
                jFTF_EngVacaVacia_PrecioFocusLost(evt);
            }
        });
        jFTF_EngVacaVacia_Precio.addKeyListener(new KeyAdapter() {
            @Override
            public void keyTyped(KeyEvent evt) {
                jFTF_EngVacaVacia_PrecioKeyTyped(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.insets = new Insets(2, 5, 2, 5);
        jPanelEngordeVacaVacia.add(jFTF_EngVacaVacia_Precio, gridBagConstraints);

        jFTF_EngVacaVacia_Peso.setHorizontalAlignment(JFormattedTextField.TRAILING);
        jFTF_EngVacaVacia_Peso.setMinimumSize(new Dimension(60, 19));
        jFTF_EngVacaVacia_Peso.setPreferredSize(new Dimension(60, 19));
        jFTF_EngVacaVacia_Peso.setValue(0);
        jFTF_EngVacaVacia_Peso.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jFTF_EngVacaVacia_PesoActionPerformed(evt);
            }
        });
        jFTF_EngVacaVacia_Peso.addFocusListener(new FocusAdapter() {
            @Override
            public void focusGained(FocusEvent evt) {
                jFTF_EngVacaVacia_PesoFocusGained(evt);
            }
            @Override
            public void focusLost(FocusEvent evt) {
                jFTF_EngVacaVacia_PesoFocusLost(evt);
            }
        });
        jFTF_EngVacaVacia_Peso.addKeyListener(new KeyAdapter() {
            @Override
            public void keyTyped(KeyEvent evt) {
                jFTF_EngVacaVacia_PesoKeyTyped(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.insets = new Insets(2, 5, 2, 5);
        jPanelEngordeVacaVacia.add(jFTF_EngVacaVacia_Peso, gridBagConstraints);

        // Caption for the computed final weight in column 3 of row 4.
        jLabel_EngVacaVacia_Peso_final.setFont(new Font("Tahoma", 0, 10));
        jLabel_EngVacaVacia_Peso_final.setText((String)ResourceBundle.getBundle("inputs.noSensitiveProperties").getObject("peso_promedio_final") + ":");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanelEngordeVacaVacia.add(jLabel_EngVacaVacia_Peso_final, gridBagConstraints);

        // Final weight value label. Only propertyChange writes it, after rounding the computed
        // weight.
        jLabel_value_EngVacaVacia_Peso_final.setFont(new Font("Tahoma", 0, 10));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        jPanelEngordeVacaVacia.add(jLabel_value_EngVacaVacia_Peso_final, gridBagConstraints);

        jLabel_unit_EngVacaVacia_Peso_final.setFont(new Font("Tahoma", 0, 10));
        jLabel_unit_EngVacaVacia_Peso_final.setText((String)ResourceBundle.getBundle("inputs.noSensitiveProperties").getObject("unit_peso_promedio_final"));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanelEngordeVacaVacia.add(jLabel_unit_EngVacaVacia_Peso_final, gridBagConstraints);

        // The cow fattening panel is placed in column 0, row 1, the same cell as the cow sale
        // panel. Visibility decides which one shows.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 0.5;
        gridBagConstraints.insets = new Insets(5, 5, 5, 5);
        jPanelVientresVacios.add(jPanelEngordeVacaVacia, gridBagConstraints);

        // Heifer fattening panel, the same layout as the cow fattening panel.
        jPanelEngordeVaqVacia.setLayout(new GridBagLayout());

        jLabel_EngVaqVacia_Peso.setText((String)ddrController.getDDRModel(this).getApplicationContext().getPropertiesDefinition("Weigth_dcOut_vaq_vacia").get("captionSimple") + ":");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        jPanelEngordeVaqVacia.add(jLabel_EngVaqVacia_Peso, gridBagConstraints);

        jLabel_EngVaqVacia_Precio.setText((String)ddrController.getDDRModel(this).getApplicationContext().getPropertiesDefinition("Price_dcOut_vaq_vacia").get("captionSimple") + ":");
        jLabel_EngVaqVacia_Precio.setMaximumSize(null);
        jLabel_EngVaqVacia_Precio.setMinimumSize(null);
        jLabel_EngVaqVacia_Precio.setPreferredSize(null);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        jPanelEngordeVaqVacia.add(jLabel_EngVaqVacia_Precio, gridBagConstraints);

        jLabel_unit_EngVaqVacia_Peso.setFont(new Font("Tahoma", 0, 10));
        jLabel_unit_EngVaqVacia_Peso.setText("[" + (String)ddrController.getDDRModel(this).getApplicationContext().getPropertiesDefinition("Weigth_dcOut_vaq_vacia").get("unit") + "]");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanelEngordeVaqVacia.add(jLabel_unit_EngVaqVacia_Peso, gridBagConstraints);

        jLabel_unit_EngVaqVacia_Precio.setFont(new Font("Tahoma", 0, 10));
        jLabel_unit_EngVaqVacia_Precio.setText("[" + (String)ddrController.getDDRModel(this).getApplicationContext().getPropertiesDefinition("Price_dcOut_vaq_vacia").get("unit") + "]");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanelEngordeVaqVacia.add(jLabel_unit_EngVaqVacia_Precio, gridBagConstraints);

        jLabel_EngVaqVacia.setFont(new Font("Tahoma", 1, 11));
        jLabel_EngVaqVacia.setText("Vaquillonas");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 0.5;
        jPanelEngordeVaqVacia.add(jLabel_EngVaqVacia, gridBagConstraints);

        jLabel_unit_EngVaqVacia_Grow.setFont(new Font("Tahoma", 0, 10));
        jLabel_unit_EngVaqVacia_Grow.setText("[" + (String)ddrController.getDDRModel(this).getApplicationContext().getPropertiesDefinition("ToGrow_dcOut_vaq_vacia").get("unit") + "]");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanelEngordeVaqVacia.add(jLabel_unit_EngVaqVacia_Grow, gridBagConstraints);

        jLabel_EngVaqVacia_Grow.setText((String)ddrController.getDDRModel(this).getApplicationContext().getPropertiesDefinition("ToGrow_dcOut_vaq_vacia").get("captionSimple") + ":");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        jPanelEngordeVaqVacia.add(jLabel_EngVaqVacia_Grow, gridBagConstraints);

        jLabel_unit_EngVaqVacia_CPV.setFont(new Font("Tahoma", 0, 10));
        jLabel_unit_EngVaqVacia_CPV.setText("[" + (String)ddrController.getDDRModel(this).getApplicationContext().getPropertiesDefinition("Lwg_dcOut_vaq_vacia").get("unit") + "]");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanelEngordeVaqVacia.add(jLabel_unit_EngVaqVacia_CPV, gridBagConstraints);

        jLabel_EngVaqVacia_CPV.setText((String)ddrController.getDDRModel(this).getApplicationContext().getPropertiesDefinition("Lwg_dcOut_vaq_vacia").get("captionSimple") + ":");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        jPanelEngordeVaqVacia.add(jLabel_EngVaqVacia_CPV, gridBagConstraints);

        jFTF_EngVaqVacia_CPV.setHorizontalAlignment(JFormattedTextField.TRAILING);
        jFTF_EngVaqVacia_CPV.setMinimumSize(new Dimension(60, 19));
        jFTF_EngVaqVacia_CPV.setPreferredSize(new Dimension(60, 19));
        jFTF_EngVaqVacia_CPV.setValue(0);
        jFTF_EngVaqVacia_CPV.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jFTF_EngVaqVacia_CPVActionPerformed(evt);
            }
        });
        jFTF_EngVaqVacia_CPV.addFocusListener(new FocusAdapter() {
            @Override
            public void focusGained(FocusEvent evt) {
                jFTF_EngVaqVacia_CPVFocusGained(evt);
            }
            @Override
            public void focusLost(FocusEvent evt) {
                jFTF_EngVaqVacia_CPVFocusLost(evt);
            }
        });
        jFTF_EngVaqVacia_CPV.addKeyListener(new KeyAdapter() {
            @Override
            public void keyTyped(KeyEvent evt) {
                jFTF_EngVaqVacia_CPVKeyTyped(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.insets = new Insets(2, 5, 2, 5);
        jPanelEngordeVaqVacia.add(jFTF_EngVaqVacia_CPV, gridBagConstraints);

        jFTF_EngVaqVacia_Grow.setHorizontalAlignment(JFormattedTextField.TRAILING);
        jFTF_EngVaqVacia_Grow.setMinimumSize(new Dimension(60, 19));
        jFTF_EngVaqVacia_Grow.setPreferredSize(new Dimension(60, 19));
        jFTF_EngVaqVacia_Grow.setValue(0);
        jFTF_EngVaqVacia_Grow.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jFTF_EngVaqVacia_GrowActionPerformed(evt);
            }
        });
        jFTF_EngVaqVacia_Grow.addFocusListener(new FocusAdapter() {
            @Override
            public void focusGained(FocusEvent evt) {
                jFTF_EngVaqVacia_GrowFocusGained(evt);
            }
            @Override
            public void focusLost(FocusEvent evt) {
                jFTF_EngVaqVacia_GrowFocusLost(evt);
            }
        });
        jFTF_EngVaqVacia_Grow.addKeyListener(new KeyAdapter() {
            @Override
            public void keyTyped(KeyEvent evt) {
                jFTF_EngVaqVacia_GrowKeyTyped(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.insets = new Insets(2, 5, 2, 5);
        jPanelEngordeVaqVacia.add(jFTF_EngVaqVacia_Grow, gridBagConstraints);

        jFTF_EngVaqVacia_Precio.setHorizontalAlignment(JFormattedTextField.TRAILING);
        jFTF_EngVaqVacia_Precio.setMinimumSize(new Dimension(60, 19));
        jFTF_EngVaqVacia_Precio.setPreferredSize(new Dimension(60, 19));
        jFTF_EngVaqVacia_Precio.setValue(0);
        jFTF_EngVaqVacia_Precio.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jFTF_EngVaqVacia_PrecioActionPerformed(evt);
            }
        });
        jFTF_EngVaqVacia_Precio.addFocusListener(new FocusAdapter() {
            @Override
            public void focusGained(FocusEvent evt) {
                jFTF_EngVaqVacia_PrecioFocusGained(evt);
            }
            @Override
            public void focusLost(FocusEvent evt) {
                jFTF_EngVaqVacia_PrecioFocusLost(evt);
            }
        });
        jFTF_EngVaqVacia_Precio.addKeyListener(new KeyAdapter() {
            @Override
            public void keyTyped(KeyEvent evt) {
                jFTF_EngVaqVacia_PrecioKeyTyped(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.insets = new Insets(2, 5, 2, 5);
        jPanelEngordeVaqVacia.add(jFTF_EngVaqVacia_Precio, gridBagConstraints);

        jFTF_EngVaqVacia_Peso.setHorizontalAlignment(JFormattedTextField.TRAILING);
        jFTF_EngVaqVacia_Peso.setMinimumSize(new Dimension(60, 19));
        jFTF_EngVaqVacia_Peso.setPreferredSize(new Dimension(60, 19));
        jFTF_EngVaqVacia_Peso.setValue(0);
        jFTF_EngVaqVacia_Peso.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jFTF_EngVaqVacia_PesoActionPerformed(evt);
            }
        });
        jFTF_EngVaqVacia_Peso.addFocusListener(new FocusAdapter() {
            @Override
            public void focusGained(FocusEvent evt) {
                jFTF_EngVaqVacia_PesoFocusGained(evt);
            }
            @Override
            public void focusLost(FocusEvent evt) {
                jFTF_EngVaqVacia_PesoFocusLost(evt);
            }
        });
        jFTF_EngVaqVacia_Peso.addKeyListener(new KeyAdapter() {
            @Override
            public void keyTyped(KeyEvent evt) {
                jFTF_EngVaqVacia_PesoKeyTyped(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.insets = new Insets(2, 5, 2, 5);
        jPanelEngordeVaqVacia.add(jFTF_EngVaqVacia_Peso, gridBagConstraints);

        jLabel_unit_EngVaqVacia_Peso_final.setFont(new Font("Tahoma", 0, 10));
        jLabel_unit_EngVaqVacia_Peso_final.setText((String)ResourceBundle.getBundle("inputs.noSensitiveProperties").getObject("unit_peso_promedio_final"));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanelEngordeVaqVacia.add(jLabel_unit_EngVaqVacia_Peso_final, gridBagConstraints);

        jLabel_value_EngVaqVacia_Peso_final.setFont(new Font("Tahoma", 0, 10));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        jPanelEngordeVaqVacia.add(jLabel_value_EngVaqVacia_Peso_final, gridBagConstraints);

        jLabel_EngVaqVacia_Peso_final.setFont(new Font("Tahoma", 0, 10));
        jLabel_EngVaqVacia_Peso_final.setText((String)ResourceBundle.getBundle("inputs.noSensitiveProperties").getObject("peso_promedio_final") + ":");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanelEngordeVaqVacia.add(jLabel_EngVaqVacia_Peso_final, gridBagConstraints);

        // The heifer fattening panel shares column 2, row 1 with the heifer sale panel.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 0.5;
        gridBagConstraints.insets = new Insets(5, 5, 5, 5);
        jPanelVientresVacios.add(jPanelEngordeVaqVacia, gridBagConstraints);

        // Strip holding the empty females caption and its choice combo.
        jPanel16.setLayout(new GridBagLayout());

        jLabel24.setFont(new Font("Tahoma", 1, 11));
        jLabel24.setHorizontalAlignment(SwingConstants.LEFT);
        jLabel24.setText("Vientres Vac\u00edos (vacas/vaquillonas) a venta inmediata/engorde y venta:");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 5);
        jPanel16.add(jLabel24, gridBagConstraints);

        // Both items are the String constants, so the item handler's equals test against the
        // fattening constant works. The model selects the first item, immediate sale, by default.
        jCBEngordoVacia.setModel(new DefaultComboBoxModel<>(new Object[] { IN_VENTA_INMEDIATA, IN_ENGORDE_Y_VENTA }));
        jCBEngordoVacia.setMinimumSize(null);
        jCBEngordoVacia.setPreferredSize(null);
        // Only the item listener reports combo changes to the controller. The panel swap happens
        // later, when propertyChange receives the corresponding event.
        jCBEngordoVacia.addItemListener(new ItemListener() {
            @Override
            public void itemStateChanged(ItemEvent evt) {
                jCBEngordoVaciaItemStateChanged(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanel16.add(jCBEngordoVacia, gridBagConstraints);

        // The combo strip spans the three columns of row 0 above the cow and heifer panels.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanelVientresVacios.add(jPanel16, gridBagConstraints);

        // Empty females box in row 0 of the exits box, filling both ways with weighty 0.5.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.PAGE_START;
        gridBagConstraints.weightx = 0.5;
        gridBagConstraints.weighty = 0.5;
        jPanelSalidas.add(jPanelVientresVacios, gridBagConstraints);

        // Mixed culls box: a title in row 0, then cows, a separator and heifers in row 1.
        jPanelDescartesVarios.setBorder(BorderFactory.createEtchedBorder());
        jPanelDescartesVarios.setLayout(new GridBagLayout());

        jPanelDescarteVaca.addKeyListener(new KeyAdapter() {
            @Override
            public void keyTyped(KeyEvent evt) {
                jPanelDescarteVacaKeyTyped(evt);
            }
        });
        jPanelDescarteVaca.setLayout(new GridBagLayout());

        jLabel_DescarteVaca.setFont(new Font("Tahoma", 1, 11));
        jLabel_DescarteVaca.setText("Vacas");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 0.5;
        jPanelDescarteVaca.add(jLabel_DescarteVaca, gridBagConstraints);

        jLabel_DescarteVaca_Peso.setText((String)ddrController.getDDRModel(this).getApplicationContext().getPropertiesDefinition("Weigth_dcOut_vaca_descarte").get("captionSimple") + ":");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        jPanelDescarteVaca.add(jLabel_DescarteVaca_Peso, gridBagConstraints);

        jLabel_DescarteVaca_Precio.setText((String)ResourceBundle.getBundle("inputs.noSensitiveProperties").getObject("precio_por_kilo") + ":");
        jLabel_DescarteVaca_Precio.setMaximumSize(null);
        jLabel_DescarteVaca_Precio.setMinimumSize(null);
        jLabel_DescarteVaca_Precio.setPreferredSize(null);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        jPanelDescarteVaca.add(jLabel_DescarteVaca_Precio, gridBagConstraints);

        jLabel_unit_DescarteVaca_Peso.setFont(new Font("Tahoma", 0, 10));
        jLabel_unit_DescarteVaca_Peso.setText("[" + (String)ddrController.getDDRModel(this).getApplicationContext().getPropertiesDefinition("Weigth_dcOut_vaca_descarte").get("unit") + "]");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanelDescarteVaca.add(jLabel_unit_DescarteVaca_Peso, gridBagConstraints);

        jLabel_unit_DescarteVaca_Precio.setFont(new Font("Tahoma", 0, 10));
        jLabel_unit_DescarteVaca_Precio.setText("[" + (String)ddrController.getDDRModel(this).getApplicationContext().getPropertiesDefinition("Price_dcOut_vaca_descarte").get("unit") + "]");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanelDescarteVaca.add(jLabel_unit_DescarteVaca_Precio, gridBagConstraints);

        // Cull cow weight field, sized and started at 0 like the other weight fields.
        jFTF_DescarteVaca_Peso.setHorizontalAlignment(JFormattedTextField.TRAILING);
        jFTF_DescarteVaca_Peso.setMinimumSize(new Dimension(60, 19));
        jFTF_DescarteVaca_Peso.setPreferredSize(new Dimension(60, 19));
        jFTF_DescarteVaca_Peso.setValue(0);
        jFTF_DescarteVaca_Peso.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jFTF_DescarteVaca_PesoActionPerformed(evt);
            }
        });
        jFTF_DescarteVaca_Peso.addFocusListener(new FocusAdapter() {
            @Override
            public void focusGained(FocusEvent evt) {
                jFTF_DescarteVaca_PesoFocusGained(evt);
            }
            @Override
            public void focusLost(FocusEvent evt) {
                jFTF_DescarteVaca_PesoFocusLost(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.insets = new Insets(2, 5, 2, 5);
        jPanelDescarteVaca.add(jFTF_DescarteVaca_Peso, gridBagConstraints);

        jFTF_DescarteVaca_Precio.setHorizontalAlignment(JFormattedTextField.TRAILING);
        jFTF_DescarteVaca_Precio.setMinimumSize(new Dimension(60, 19));
        jFTF_DescarteVaca_Precio.setPreferredSize(new Dimension(60, 19));
        jFTF_DescarteVaca_Precio.setValue(0);
        jFTF_DescarteVaca_Precio.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jFTF_DescarteVaca_PrecioActionPerformed(evt);
            }
        });
        jFTF_DescarteVaca_Precio.addFocusListener(new FocusAdapter() {
            @Override
            public void focusGained(FocusEvent evt) {
                jFTF_DescarteVaca_PrecioFocusGained(evt);
            }
            @Override
            public void focusLost(FocusEvent evt) {
                jFTF_DescarteVaca_PrecioFocusLost(evt);
            }
        });
        jFTF_DescarteVaca_Precio.addKeyListener(new KeyAdapter() {
            @Override
            public void keyTyped(KeyEvent evt) {
                jFTF_DescarteVaca_PrecioKeyTyped(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.insets = new Insets(2, 5, 2, 5);
        jPanelDescarteVaca.add(jFTF_DescarteVaca_Precio, gridBagConstraints);

        jLabel_DescarteVaca_Precio_cabeza.setFont(new Font("Tahoma", 0, 10));
        jLabel_DescarteVaca_Precio_cabeza.setText((String)ResourceBundle.getBundle("inputs.noSensitiveProperties").getObject("precio_por_cabeza") + ":");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanelDescarteVaca.add(jLabel_DescarteVaca_Precio_cabeza, gridBagConstraints);

        jLabel_value_DescarteVaca_cabeza.setFont(new Font("Tahoma", 0, 10));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        jPanelDescarteVaca.add(jLabel_value_DescarteVaca_cabeza, gridBagConstraints);

        jLabel_unit_DescarteVaca_cabeza.setFont(new Font("Tahoma", 0, 10));
        jLabel_unit_DescarteVaca_cabeza.setText((String)ResourceBundle.getBundle("inputs.noSensitiveProperties").getObject("unit_precio_por_cabeza"));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanelDescarteVaca.add(jLabel_unit_DescarteVaca_cabeza, gridBagConstraints);

        // Cull cow panel in column 0, row 1 of the mixed culls box.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 0.5;
        gridBagConstraints.insets = new Insets(5, 5, 5, 5);
        jPanelDescartesVarios.add(jPanelDescarteVaca, gridBagConstraints);

        jPanelDescarteVaq.setLayout(new GridBagLayout());

        jLabel_DescarteVaq.setFont(new Font("Tahoma", 1, 11));
        jLabel_DescarteVaq.setText("Vaquillonas");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 0.5;
        jPanelDescarteVaq.add(jLabel_DescarteVaq, gridBagConstraints);

        jLabel_DescarteVaq_Peso.setText((String)ddrController.getDDRModel(this).getApplicationContext().getPropertiesDefinition("Weigth_dcOut_vaq_descarte").get("captionSimple") + ":");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        jPanelDescarteVaq.add(jLabel_DescarteVaq_Peso, gridBagConstraints);

        jLabel_DescarteVaq_Precio.setText((String)ResourceBundle.getBundle("inputs.noSensitiveProperties").getObject("precio_por_kilo") + ":");
        jLabel_DescarteVaq_Precio.setMaximumSize(null);
        jLabel_DescarteVaq_Precio.setMinimumSize(null);
        jLabel_DescarteVaq_Precio.setPreferredSize(null);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        jPanelDescarteVaq.add(jLabel_DescarteVaq_Precio, gridBagConstraints);

        jLabel_unit_DescarteVaq_Peso.setFont(new Font("Tahoma", 0, 10));
        jLabel_unit_DescarteVaq_Peso.setText("[" + (String)ddrController.getDDRModel(this).getApplicationContext().getPropertiesDefinition("Weigth_dcOut_vaq_descarte").get("unit") + "]");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanelDescarteVaq.add(jLabel_unit_DescarteVaq_Peso, gridBagConstraints);

        jLabel_unit_DescarteVaq_Precio.setFont(new Font("Tahoma", 0, 10));
        jLabel_unit_DescarteVaq_Precio.setText("[" + (String)ddrController.getDDRModel(this).getApplicationContext().getPropertiesDefinition("Price_dcOut_vaq_descarte").get("unit") + "]");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanelDescarteVaq.add(jLabel_unit_DescarteVaq_Precio, gridBagConstraints);

        jFTF_DescarteVaq_Peso.setHorizontalAlignment(JFormattedTextField.TRAILING);
        jFTF_DescarteVaq_Peso.setMinimumSize(new Dimension(60, 19));
        jFTF_DescarteVaq_Peso.setPreferredSize(new Dimension(60, 19));
        jFTF_DescarteVaq_Peso.setValue(0);
        jFTF_DescarteVaq_Peso.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jFTF_DescarteVaq_PesoActionPerformed(evt);
            }
        });
        jFTF_DescarteVaq_Peso.addFocusListener(new FocusAdapter() {
            @Override
            public void focusGained(FocusEvent evt) {
                jFTF_DescarteVaq_PesoFocusGained(evt);
            }
            @Override
            public void focusLost(FocusEvent evt) {
                jFTF_DescarteVaq_PesoFocusLost(evt);
            }
        });
        jFTF_DescarteVaq_Peso.addKeyListener(new KeyAdapter() {
            @Override
            public void keyTyped(KeyEvent evt) {
                jFTF_DescarteVaq_PesoKeyTyped(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.insets = new Insets(2, 5, 2, 5);
        jPanelDescarteVaq.add(jFTF_DescarteVaq_Peso, gridBagConstraints);

        jFTF_DescarteVaq_Precio.setHorizontalAlignment(JFormattedTextField.TRAILING);
        jFTF_DescarteVaq_Precio.setMinimumSize(new Dimension(60, 19));
        jFTF_DescarteVaq_Precio.setPreferredSize(new Dimension(60, 19));
        jFTF_DescarteVaq_Precio.setValue(0);
        jFTF_DescarteVaq_Precio.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jFTF_DescarteVaq_PrecioActionPerformed(evt);
            }
        });
        jFTF_DescarteVaq_Precio.addFocusListener(new FocusAdapter() {
            @Override
            public void focusGained(FocusEvent evt) {
                jFTF_DescarteVaq_PrecioFocusGained(evt);
            }
            @Override
            public void focusLost(FocusEvent evt) {
                jFTF_DescarteVaq_PrecioFocusLost(evt);
            }
        });
        jFTF_DescarteVaq_Precio.addKeyListener(new KeyAdapter() {
            @Override
            public void keyTyped(KeyEvent evt) {
                jFTF_DescarteVaq_PrecioKeyTyped(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.insets = new Insets(2, 5, 2, 5);
        jPanelDescarteVaq.add(jFTF_DescarteVaq_Precio, gridBagConstraints);

        jLabel_DescarteVaq_Precio_cabeza.setFont(new Font("Tahoma", 0, 10));
        jLabel_DescarteVaq_Precio_cabeza.setText((String)ResourceBundle.getBundle("inputs.noSensitiveProperties").getObject("precio_por_cabeza") + ":");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanelDescarteVaq.add(jLabel_DescarteVaq_Precio_cabeza, gridBagConstraints);

        jLabel_value_DescarteVaq_cabeza.setFont(new Font("Tahoma", 0, 10));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        jPanelDescarteVaq.add(jLabel_value_DescarteVaq_cabeza, gridBagConstraints);

        jLabel_unit_DescarteVaq_cabeza.setFont(new Font("Tahoma", 0, 10));
        jLabel_unit_DescarteVaq_cabeza.setText((String)ResourceBundle.getBundle("inputs.noSensitiveProperties").getObject("unit_precio_por_cabeza"));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanelDescarteVaq.add(jLabel_unit_DescarteVaq_cabeza, gridBagConstraints);

        // Cull heifer panel in column 2, row 1, on the far side of the separator.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 0.5;
        gridBagConstraints.insets = new Insets(5, 5, 5, 5);
        jPanelDescartesVarios.add(jPanelDescarteVaq, gridBagConstraints);

        // The mixed culls title spans the whole box through REMAINDER.
        jLabelDescartesVarios.setFont(new Font("Tahoma", 1, 11));
        jLabelDescartesVarios.setHorizontalAlignment(SwingConstants.LEFT);
        jLabelDescartesVarios.setText("Descartes Varios (vacas/vaquillonas) a venta inmediata");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 5);
        jPanelDescartesVarios.add(jLabelDescartesVarios, gridBagConstraints);

        jSeparator4.setOrientation(SwingConstants.VERTICAL);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.VERTICAL;
        gridBagConstraints.insets = new Insets(15, 0, 15, 0);
        jPanelDescartesVarios.add(jSeparator4, gridBagConstraints);

        // Mixed culls box in row 1 of the exits box, filling both ways.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weighty = 0.5;
        jPanelSalidas.add(jPanelDescartesVarios, gridBagConstraints);

        // Container putting the cuts box in column 0 and the NPT box in column 1.
        jPanelCut_Y_NPT.setLayout(new GridBagLayout());

        // Cuts box, preferred 176 by 126. Its row 0 holds the combo strip, and row 1 holds the
        // sale and fattening panels in one shared cell.
        jPanelCuts.setBorder(BorderFactory.createEtchedBorder());
        jPanelCuts.setPreferredSize(new Dimension(176, 126));
        jPanelCuts.setLayout(new GridBagLayout());

        jPanelVentaCut.setLayout(new GridBagLayout());

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.weightx = 0.5;
        jPanelVentaCut.add(jLabel2, gridBagConstraints);

        jLabel_VentaCut_Peso.setText((String)ddrController.getDDRModel(this).getApplicationContext().getPropertiesDefinition("Weigth_dcOut_CUTs").get("captionSimple") + ":");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        jPanelVentaCut.add(jLabel_VentaCut_Peso, gridBagConstraints);

        jLabel_VentaCut_Precio.setText((String)ResourceBundle.getBundle("inputs.noSensitiveProperties").getObject("precio_por_kilo") + ":");
        jLabel_VentaCut_Precio.setMaximumSize(null);
        jLabel_VentaCut_Precio.setMinimumSize(null);
        jLabel_VentaCut_Precio.setPreferredSize(null);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        jPanelVentaCut.add(jLabel_VentaCut_Precio, gridBagConstraints);

        jLabel_unit_VentaCut_Peso.setFont(new Font("Tahoma", 0, 10));
        jLabel_unit_VentaCut_Peso.setText("[" + (String)ddrController.getDDRModel(this).getApplicationContext().getPropertiesDefinition("Weigth_dcOut_CUTs").get("unit") + "]");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanelVentaCut.add(jLabel_unit_VentaCut_Peso, gridBagConstraints);

        jLabel_unit_VentaCut_Precio.setFont(new Font("Tahoma", 0, 10));
        jLabel_unit_VentaCut_Precio.setText("[" + (String)ddrController.getDDRModel(this).getApplicationContext().getPropertiesDefinition("Price_dcOut_CUTs").get("unit") + "]");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanelVentaCut.add(jLabel_unit_VentaCut_Precio, gridBagConstraints);

        jFTF_VentaCut_Peso.setHorizontalAlignment(JFormattedTextField.TRAILING);
        jFTF_VentaCut_Peso.setMinimumSize(new Dimension(60, 19));
        jFTF_VentaCut_Peso.setPreferredSize(new Dimension(60, 19));
        jFTF_VentaCut_Peso.setValue(0);
        jFTF_VentaCut_Peso.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jFTF_VentaCut_PesoActionPerformed(evt);
            }
        });
        jFTF_VentaCut_Peso.addFocusListener(new FocusAdapter() {
            @Override
            public void focusGained(FocusEvent evt) {
                jFTF_VentaCut_PesoFocusGained(evt);
            }
            @Override
            public void focusLost(FocusEvent evt) {
                jFTF_VentaCut_PesoFocusLost(evt);
            }
        });
        jFTF_VentaCut_Peso.addKeyListener(new KeyAdapter() {
            @Override
            public void keyTyped(KeyEvent evt) {
                jFTF_VentaCut_PesoKeyTyped(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.insets = new Insets(2, 5, 2, 5);
        jPanelVentaCut.add(jFTF_VentaCut_Peso, gridBagConstraints);

        jFTF_VentaCut_Precio.setHorizontalAlignment(JFormattedTextField.TRAILING);
        jFTF_VentaCut_Precio.setMinimumSize(new Dimension(60, 19));
        jFTF_VentaCut_Precio.setPreferredSize(new Dimension(60, 19));
        jFTF_VentaCut_Precio.setValue(0);
        jFTF_VentaCut_Precio.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jFTF_VentaCut_PrecioActionPerformed(evt);
            }
        });
        jFTF_VentaCut_Precio.addFocusListener(new FocusAdapter() {
            @Override
            public void focusGained(FocusEvent evt) {
                jFTF_VentaCut_PrecioFocusGained(evt);
            }
            @Override
            public void focusLost(FocusEvent evt) {
                jFTF_VentaCut_PrecioFocusLost(evt);
            }
        });
        jFTF_VentaCut_Precio.addKeyListener(new KeyAdapter() {
            @Override
            public void keyTyped(KeyEvent evt) {
                jFTF_VentaCut_PrecioKeyTyped(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.insets = new Insets(2, 5, 2, 5);
        jPanelVentaCut.add(jFTF_VentaCut_Precio, gridBagConstraints);

        jLabel_VentaCut_cabeza.setFont(new Font("Tahoma", 0, 10));
        jLabel_VentaCut_cabeza.setText((String)ResourceBundle.getBundle("inputs.noSensitiveProperties").getObject("precio_por_cabeza") + ":");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanelVentaCut.add(jLabel_VentaCut_cabeza, gridBagConstraints);

        jLabel_value_VentaCut_cabeza.setFont(new Font("Tahoma", 0, 10));
        // Placeholder text shown until the first per-head value is computed for cuts.
        jLabel_value_VentaCut_cabeza.setText("00,00");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        jPanelVentaCut.add(jLabel_value_VentaCut_cabeza, gridBagConstraints);

        jLabel_unit_VentaCut_cabeza.setFont(new Font("Tahoma", 0, 10));
        jLabel_unit_VentaCut_cabeza.setText((String)ResourceBundle.getBundle("inputs.noSensitiveProperties").getObject("unit_precio_por_cabeza"));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanelVentaCut.add(jLabel_unit_VentaCut_cabeza, gridBagConstraints);

        // The cut sale panel goes to column 0, row 1 of the cuts box, the same cell the cut
        // fattening panel takes below.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(5, 5, 5, 5);
        jPanelCuts.add(jPanelVentaCut, gridBagConstraints);

        jPanelEngordeCut.setLayout(new GridBagLayout());

        jLabel_EngCut_Peso.setText((String)ddrController.getDDRModel(this).getApplicationContext().getPropertiesDefinition("Weigth_dcOut_CUTs").get("captionSimple") + ":");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        jPanelEngordeCut.add(jLabel_EngCut_Peso, gridBagConstraints);

        jLabel_EngCut_Precio.setText((String)ddrController.getDDRModel(this).getApplicationContext().getPropertiesDefinition("Price_dcOut_CUTs").get("captionSimple") + ":");
        jLabel_EngCut_Precio.setMaximumSize(null);
        jLabel_EngCut_Precio.setMinimumSize(null);
        jLabel_EngCut_Precio.setPreferredSize(null);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        jPanelEngordeCut.add(jLabel_EngCut_Precio, gridBagConstraints);

        jLabel_unit_EngCut_Peso.setFont(new Font("Tahoma", 0, 10));
        jLabel_unit_EngCut_Peso.setText("[" +  (String)ddrController.getDDRModel(this).getApplicationContext().getPropertiesDefinition("Weigth_dcOut_CUTs").get("unit") + "]");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanelEngordeCut.add(jLabel_unit_EngCut_Peso, gridBagConstraints);

        jLabel_unit_EngCut_Precio.setFont(new Font("Tahoma", 0, 10));
        jLabel_unit_EngCut_Precio.setText("[" + (String)ddrController.getDDRModel(this).getApplicationContext().getPropertiesDefinition("Price_dcOut_CUTs").get("unit") + "]");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanelEngordeCut.add(jLabel_unit_EngCut_Precio, gridBagConstraints);

        jLabel_unit_EngCut_Grow.setFont(new Font("Tahoma", 0, 10));
        jLabel_unit_EngCut_Grow.setText("[" + (String)ddrController.getDDRModel(this).getApplicationContext().getPropertiesDefinition("ToGrow_dcOut_CUTs").get("unit") + "]");
        jLabel_unit_EngCut_Grow.setMaximumSize(new Dimension(41, 13));
        jLabel_unit_EngCut_Grow.setMinimumSize(new Dimension(41, 13));
        jLabel_unit_EngCut_Grow.setPreferredSize(new Dimension(41, 13));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.weightx = 0.1;
        jPanelEngordeCut.add(jLabel_unit_EngCut_Grow, gridBagConstraints);

        jLabel_EngCut_Grow.setText((String)ddrController.getDDRModel(this).getApplicationContext().getPropertiesDefinition("ToGrow_dcOut_CUTs").get("captionSimple") + ":");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        jPanelEngordeCut.add(jLabel_EngCut_Grow, gridBagConstraints);

        jLabel_unit_EngCut_CPV.setFont(new Font("Tahoma", 0, 10));
        jLabel_unit_EngCut_CPV.setText("[" + (String)ddrController.getDDRModel(this).getApplicationContext().getPropertiesDefinition("Lwg_dcOut_CUTs").get("unit") + "]");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanelEngordeCut.add(jLabel_unit_EngCut_CPV, gridBagConstraints);

        jLabel_EngCut_CPV.setText((String)ddrController.getDDRModel(this).getApplicationContext().getPropertiesDefinition("Lwg_dcOut_CUTs").get("captionSimple") + ":");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        jPanelEngordeCut.add(jLabel_EngCut_CPV, gridBagConstraints);

        // Unlike the other categories' fields, the cut fattening fields get no setValue(0). Their
        // values stay null until propertyChange writes them, which is why the cut branches there
        // test for null before computing.
        jFTF_EngCut_CPV.setHorizontalAlignment(JFormattedTextField.TRAILING);
        jFTF_EngCut_CPV.setMinimumSize(new Dimension(60, 19));
        jFTF_EngCut_CPV.setPreferredSize(new Dimension(60, 19));
        jFTF_EngCut_CPV.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jFTF_EngCut_CPVActionPerformed(evt);
            }
        });
        jFTF_EngCut_CPV.addFocusListener(new FocusAdapter() {
            @Override
            public void focusGained(FocusEvent evt) {
                jFTF_EngCut_CPVFocusGained(evt);
            }
            @Override
            public void focusLost(FocusEvent evt) {
                jFTF_EngCut_CPVFocusLost(evt);
            }
        });
        jFTF_EngCut_CPV.addKeyListener(new KeyAdapter() {
            @Override
            public void keyTyped(KeyEvent evt) {
                jFTF_EngCut_CPVKeyTyped(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.insets = new Insets(2, 5, 2, 5);
        jPanelEngordeCut.add(jFTF_EngCut_CPV, gridBagConstraints);

        // Cut months field. Like the other cut fattening fields it starts with a null value.
        jFTF_EngCut_Grow.setHorizontalAlignment(JFormattedTextField.TRAILING);
        jFTF_EngCut_Grow.setMinimumSize(new Dimension(60, 19));
        jFTF_EngCut_Grow.setPreferredSize(new Dimension(60, 19));
        jFTF_EngCut_Grow.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jFTF_EngCut_GrowActionPerformed(evt);
            }
        });
        jFTF_EngCut_Grow.addFocusListener(new FocusAdapter() {
            @Override
            public void focusGained(FocusEvent evt) {
                jFTF_EngCut_GrowFocusGained(evt);
            }
            @Override
            public void focusLost(FocusEvent evt) {
                jFTF_EngCut_GrowFocusLost(evt);
            }
        });
        jFTF_EngCut_Grow.addKeyListener(new KeyAdapter() {
            @Override
            public void keyTyped(KeyEvent evt) {
                jFTF_EngCut_GrowKeyTyped(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.insets = new Insets(2, 5, 2, 5);
        jPanelEngordeCut.add(jFTF_EngCut_Grow, gridBagConstraints);

        // Cut fattening price field. It is filled together with the cut sale price whenever a cut
        // price event arrives.
        jFTF_EngCut_Precio.setHorizontalAlignment(JFormattedTextField.TRAILING);
        jFTF_EngCut_Precio.setMinimumSize(new Dimension(60, 19));
        jFTF_EngCut_Precio.setPreferredSize(new Dimension(60, 19));
        jFTF_EngCut_Precio.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jFTF_EngCut_PrecioActionPerformed(evt);
            }
        });
        jFTF_EngCut_Precio.addFocusListener(new FocusAdapter() {
            @Override
            public void focusGained(FocusEvent evt) {
                jFTF_EngCut_PrecioFocusGained(evt);
            }
            @Override
            public void focusLost(FocusEvent evt) {
                jFTF_EngCut_PrecioFocusLost(evt);
            }
        });
        jFTF_EngCut_Precio.addKeyListener(new KeyAdapter() {
            @Override
            public void keyTyped(KeyEvent evt) {
                jFTF_EngCut_PrecioKeyTyped(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.insets = new Insets(2, 5, 2, 5);
        jPanelEngordeCut.add(jFTF_EngCut_Precio, gridBagConstraints);

        // Cut fattening weight field. It is written by the same event that sets the cut sale
        // weight.
        jFTF_EngCut_Peso.setHorizontalAlignment(JFormattedTextField.TRAILING);
        jFTF_EngCut_Peso.setMinimumSize(new Dimension(60, 19));
        jFTF_EngCut_Peso.setPreferredSize(new Dimension(60, 19));
        jFTF_EngCut_Peso.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jFTF_EngCut_PesoActionPerformed(evt);
            }
        });
        jFTF_EngCut_Peso.addFocusListener(new FocusAdapter() {
            @Override
            public void focusGained(FocusEvent evt) {
                jFTF_EngCut_PesoFocusGained(evt);
            }
            @Override
            public void focusLost(FocusEvent evt) {
                jFTF_EngCut_PesoFocusLost(evt);
            }
        });
        jFTF_EngCut_Peso.addKeyListener(new KeyAdapter() {
            @Override
            public void keyTyped(KeyEvent evt) {
                jFTF_EngCut_PesoKeyTyped(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.insets = new Insets(2, 5, 2, 5);
        jPanelEngordeCut.add(jFTF_EngCut_Peso, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.weightx = 0.5;
        jPanelEngordeCut.add(jLabel3, gridBagConstraints);

        jLabel_EngCut_Peso_final.setFont(new Font("Tahoma", 0, 10));
        jLabel_EngCut_Peso_final.setText((String)ResourceBundle.getBundle("inputs.noSensitiveProperties").getObject("peso_promedio_final") + ":");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanelEngordeCut.add(jLabel_EngCut_Peso_final, gridBagConstraints);

        jLabel_value_EngCut_Peso_final.setFont(new Font("Tahoma", 0, 10));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        jPanelEngordeCut.add(jLabel_value_EngCut_Peso_final, gridBagConstraints);

        jLabel_unit_EngCut_Peso_final.setFont(new Font("Tahoma", 0, 10));
        jLabel_unit_EngCut_Peso_final.setText((String)ResourceBundle.getBundle("inputs.noSensitiveProperties").getObject("unit_peso_promedio_final"));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanelEngordeCut.add(jLabel_unit_EngCut_Peso_final, gridBagConstraints);

        // The cut fattening panel shares column 0, row 1 with the cut sale panel. Visibility
        // decides which one the layout shows.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(5, 5, 5, 5);
        jPanelCuts.add(jPanelEngordeCut, gridBagConstraints);

        jPanel17.setLayout(new GridBagLayout());

        jLabelVientreCut.setFont(new Font("Tahoma", 1, 11));
        jLabelVientreCut.setHorizontalAlignment(SwingConstants.LEFT);
        jLabelVientreCut.setText("Cut a venta inmediata/engorde y venta:");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 5);
        jPanel17.add(jLabelVientreCut, gridBagConstraints);

        // Cut combo model, with the same two constants in the same order as the empty females
        // combo.
        jCBEngordoCut.setModel(new DefaultComboBoxModel<>(new Object[] { IN_VENTA_INMEDIATA, IN_ENGORDE_Y_VENTA }));
        jCBEngordoCut.setMinimumSize(null);
        jCBEngordoCut.setPreferredSize(null);
        jCBEngordoCut.addItemListener(new ItemListener() {
            @Override
            public void itemStateChanged(ItemEvent evt) {
                jCBEngordoCutItemStateChanged(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanel17.add(jCBEngordoCut, gridBagConstraints);

        // The cut combo strip uses RELATIVE width, so it ends one column before the last.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = GridBagConstraints.RELATIVE;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 0.5;
        jPanelCuts.add(jPanel17, gridBagConstraints);

        // The cuts box takes column 0 of the container, and the NPT box is placed in column 1.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.weightx = 0.5;
        gridBagConstraints.weighty = 0.5;
        jPanelCut_Y_NPT.add(jPanelCuts, gridBagConstraints);

        // NPT box, preferred 176 by 71. It has a title strip in row 0 and the weight and price
        // rows in jPanel3 below.
        jPanelNPT.setBorder(BorderFactory.createEtchedBorder());
        jPanelNPT.setPreferredSize(new Dimension(176, 71));
        jPanelNPT.setLayout(new GridBagLayout());

        jPanel3.setLayout(new GridBagLayout());

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.weightx = 0.5;
        jPanel3.add(jLabel, gridBagConstraints);

        jLabel_NPT_Peso.setText((String)ddrController.getDDRModel(this).getApplicationContext().getPropertiesDefinition("Weigth_dcOut_vientre_NPT").get("captionSimple") + ":");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        jPanel3.add(jLabel_NPT_Peso, gridBagConstraints);

        jLabel_NPT_Precio.setText((String)ResourceBundle.getBundle("inputs.noSensitiveProperties").getObject("precio_por_kilo") + ":");
        jLabel_NPT_Precio.setMaximumSize(null);
        jLabel_NPT_Precio.setMinimumSize(null);
        jLabel_NPT_Precio.setPreferredSize(null);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        jPanel3.add(jLabel_NPT_Precio, gridBagConstraints);

        jLabel_unit_NPT_Peso.setFont(new Font("Tahoma", 0, 10));
        jLabel_unit_NPT_Peso.setText("[" + (String)ddrController.getDDRModel(this).getApplicationContext().getPropertiesDefinition("Weigth_dcOut_vientre_NPT").get("unit") + "]");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanel3.add(jLabel_unit_NPT_Peso, gridBagConstraints);

        jLabel_unit_NPT_Precio.setFont(new Font("Tahoma", 0, 10));
        jLabel_unit_NPT_Precio.setText("[" + (String)ddrController.getDDRModel(this).getApplicationContext().getPropertiesDefinition("Price_dcOut_vientre_NPT").get("unit") + "]");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanel3.add(jLabel_unit_NPT_Precio, gridBagConstraints);

        // NPT price field placed in row 2, below the weight in row 1, although it was created
        // first.
        jFTF_NPT_Precio.setHorizontalAlignment(JFormattedTextField.TRAILING);
        jFTF_NPT_Precio.setMinimumSize(new Dimension(60, 19));
        jFTF_NPT_Precio.setPreferredSize(new Dimension(60, 19));
        jFTF_NPT_Precio.setValue(0);
        jFTF_NPT_Precio.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jFTF_NPT_PrecioActionPerformed(evt);
            }
        });
        jFTF_NPT_Precio.addFocusListener(new FocusAdapter() {
            @Override
            public void focusGained(FocusEvent evt) {
                jFTF_NPT_PrecioFocusGained(evt);
            }
            @Override
            public void focusLost(FocusEvent evt) {
                jFTF_NPT_PrecioFocusLost(evt);
            }
        });
        jFTF_NPT_Precio.addKeyListener(new KeyAdapter() {
            @Override
            public void keyTyped(KeyEvent evt) {
                jFTF_NPT_PrecioKeyTyped(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.insets = new Insets(2, 5, 2, 5);
        jPanel3.add(jFTF_NPT_Precio, gridBagConstraints);

        jFTF_NPT_Peso.setHorizontalAlignment(JFormattedTextField.TRAILING);
        jFTF_NPT_Peso.setMinimumSize(new Dimension(60, 19));
        jFTF_NPT_Peso.setPreferredSize(new Dimension(60, 19));
        jFTF_NPT_Peso.setValue(0);
        jFTF_NPT_Peso.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jFTF_NPT_PesoActionPerformed(evt);
            }
        });
        jFTF_NPT_Peso.addFocusListener(new FocusAdapter() {
            @Override
            public void focusGained(FocusEvent evt) {
                jFTF_NPT_PesoFocusGained(evt);
            }
            @Override
            public void focusLost(FocusEvent evt) {
                jFTF_NPT_PesoFocusLost(evt);
            }
        });
        jFTF_NPT_Peso.addKeyListener(new KeyAdapter() {
            @Override
            public void keyTyped(KeyEvent evt) {
                jFTF_NPT_PesoKeyTyped(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.insets = new Insets(2, 5, 2, 5);
        jPanel3.add(jFTF_NPT_Peso, gridBagConstraints);

        jLabel_NTP_Precio_cabeza.setFont(new Font("Tahoma", 0, 10));
        jLabel_NTP_Precio_cabeza.setText((String)ResourceBundle.getBundle("inputs.noSensitiveProperties").getObject("precio_por_cabeza") + ":");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanel3.add(jLabel_NTP_Precio_cabeza, gridBagConstraints);

        jLabel_value_NTP_cabeza.setFont(new Font("Tahoma", 0, 10));
        // Placeholder text for the NPT per-head value, replaced by propertyChange.
        jLabel_value_NTP_cabeza.setText("00,00");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        jPanel3.add(jLabel_value_NTP_cabeza, gridBagConstraints);

        jLabel_unit_NTP_cabeza.setFont(new Font("Tahoma", 0, 10));
        jLabel_unit_NTP_cabeza.setText((String)ResourceBundle.getBundle("inputs.noSensitiveProperties").getObject("unit_precio_por_cabeza"));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanel3.add(jLabel_unit_NTP_cabeza, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanelNPT.add(jPanel3, gridBagConstraints);

        jPanel15.setLayout(new GridBagLayout());

        jLabel_NPT.setFont(new Font("Tahoma", 1, 11));
        jLabel_NPT.setHorizontalAlignment(SwingConstants.LEFT);
        jLabel_NPT.setText("NPT (vientres) a venta inmediata:");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 5);
        jPanel15.add(jLabel_NPT, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.weightx = 0.5;
        gridBagConstraints.insets = new Insets(2, 0, 5, 0);
        jPanelNPT.add(jPanel15, gridBagConstraints);

        // NPT box in column 1 of the cut and NPT container, filling both ways.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.weightx = 0.5;
        gridBagConstraints.weighty = 0.5;
        jPanelCut_Y_NPT.add(jPanelNPT, gridBagConstraints);

        // Cut and NPT container in row 2 of the exits box.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        jPanelSalidas.add(jPanelCut_Y_NPT, gridBagConstraints);

        jPanelTerneros_Y_Terneras.setLayout(new GridBagLayout());

        // Male calves panel, 176 by 88, with the shared six-column category grid.
        jPanelTerneros.setBorder(BorderFactory.createEtchedBorder());
        jPanelTerneros.setMinimumSize(new Dimension(176, 88));
        jPanelTerneros.setPreferredSize(new Dimension(176, 88));
        jPanelTerneros.setLayout(new GridBagLayout());

        jLabel_Terneros.setFont(new Font("Tahoma", 1, 11));
        jLabel_Terneros.setText("Terneros a venta inmediata");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 0.5;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        jPanelTerneros.add(jLabel_Terneros, gridBagConstraints);

        jLabel_Terneros_Peso.setText((String)ddrController.getDDRModel(this).getApplicationContext().getPropertiesDefinition("Weigth_dcOut_ternero").get("captionSimple") + ":");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 1);
        jPanelTerneros.add(jLabel_Terneros_Peso, gridBagConstraints);

        jLabel_Terneros_Precio.setText((String)ResourceBundle.getBundle("inputs.noSensitiveProperties").getObject("precio_por_kilo") + ":");
        jLabel_Terneros_Precio.setMaximumSize(null);
        jLabel_Terneros_Precio.setMinimumSize(null);
        jLabel_Terneros_Precio.setPreferredSize(null);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        jPanelTerneros.add(jLabel_Terneros_Precio, gridBagConstraints);

        jLabel_unit_Terneros_Peso.setFont(new Font("Tahoma", 0, 10));
        jLabel_unit_Terneros_Peso.setText("[" + (String)ddrController.getDDRModel(this).getApplicationContext().getPropertiesDefinition("Weigth_dcOut_ternero").get("unit") + "]");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanelTerneros.add(jLabel_unit_Terneros_Peso, gridBagConstraints);

        jLabel_unit_Terneros_Precio.setFont(new Font("Tahoma", 0, 10));
        jLabel_unit_Terneros_Precio.setText("[" + (String)ddrController.getDDRModel(this).getApplicationContext().getPropertiesDefinition("Price_dcOut_ternero").get("unit") + "]");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanelTerneros.add(jLabel_unit_Terneros_Precio, gridBagConstraints);

        jFTF_Terneros_Peso.setHorizontalAlignment(JFormattedTextField.TRAILING);
        jFTF_Terneros_Peso.setMinimumSize(new Dimension(60, 19));
        jFTF_Terneros_Peso.setPreferredSize(new Dimension(60, 19));
        jFTF_Terneros_Peso.setValue(0);
        jFTF_Terneros_Peso.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jFTF_Terneros_PesoActionPerformed(evt);
            }
        });
        jFTF_Terneros_Peso.addFocusListener(new FocusAdapter() {
            @Override
            public void focusGained(FocusEvent evt) {
                jFTF_Terneros_PesoFocusGained(evt);
            }
            @Override
            public void focusLost(FocusEvent evt) {
                jFTF_Terneros_PesoFocusLost(evt);
            }
        });
        jFTF_Terneros_Peso.addKeyListener(new KeyAdapter() {
            @Override
            public void keyTyped(KeyEvent evt) {
                jFTF_Terneros_PesoKeyTyped(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.insets = new Insets(2, 5, 2, 5);
        jPanelTerneros.add(jFTF_Terneros_Peso, gridBagConstraints);

        jFTF_Terneros_Precio.setHorizontalAlignment(JFormattedTextField.TRAILING);
        jFTF_Terneros_Precio.setMinimumSize(new Dimension(60, 19));
        jFTF_Terneros_Precio.setPreferredSize(new Dimension(60, 19));
        jFTF_Terneros_Precio.setValue(0);
        jFTF_Terneros_Precio.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jFTF_Terneros_PrecioActionPerformed(evt);
            }
        });
        jFTF_Terneros_Precio.addFocusListener(new FocusAdapter() {
            @Override
            public void focusGained(FocusEvent evt) {
                jFTF_Terneros_PrecioFocusGained(evt);
            }
            @Override
            public void focusLost(FocusEvent evt) {
                jFTF_Terneros_PrecioFocusLost(evt);
            }
        });
        jFTF_Terneros_Precio.addKeyListener(new KeyAdapter() {
            @Override
            public void keyTyped(KeyEvent evt) {
                jFTF_Terneros_PrecioKeyTyped(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.insets = new Insets(2, 5, 2, 5);
        jPanelTerneros.add(jFTF_Terneros_Precio, gridBagConstraints);

        jLabel_Terneros_Precio_cabeza.setFont(new Font("Tahoma", 0, 10));
        jLabel_Terneros_Precio_cabeza.setText((String)ResourceBundle.getBundle("inputs.noSensitiveProperties").getObject("precio_por_cabeza") + ":");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanelTerneros.add(jLabel_Terneros_Precio_cabeza, gridBagConstraints);

        jLabel_value_Terneros_cabeza.setFont(new Font("Tahoma", 0, 10));
        // Placeholder text for the male calf per-head value.
        jLabel_value_Terneros_cabeza.setText("00,00");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        jPanelTerneros.add(jLabel_value_Terneros_cabeza, gridBagConstraints);

        jLabel_unit_Terneros_cabeza.setFont(new Font("Tahoma", 0, 10));
        jLabel_unit_Terneros_cabeza.setText((String)ResourceBundle.getBundle("inputs.noSensitiveProperties").getObject("unit_precio_por_cabeza"));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanelTerneros.add(jLabel_unit_Terneros_cabeza, gridBagConstraints);

        // Male calves in column 0 of the calves container, the female calves in column 1.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 0.5;
        gridBagConstraints.weighty = 0.5;
        jPanelTerneros_Y_Terneras.add(jPanelTerneros, gridBagConstraints);

        // Female calves panel, built the same way as the male one.
        jPanelTerneras.setBorder(BorderFactory.createEtchedBorder());
        jPanelTerneras.setMinimumSize(new Dimension(176, 88));
        jPanelTerneras.setPreferredSize(new Dimension(176, 88));
        jPanelTerneras.setLayout(new GridBagLayout());

        jLabel_Terneras.setFont(new Font("Tahoma", 1, 11));
        jLabel_Terneras.setText("Terneras a venta inmediata");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 0.5;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        jPanelTerneras.add(jLabel_Terneras, gridBagConstraints);

        jLabel_Terneras_Peso.setText((String)ddrController.getDDRModel(this).getApplicationContext().getPropertiesDefinition("Weigth_dcOut_ternera").get("captionSimple") + ":");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        jPanelTerneras.add(jLabel_Terneras_Peso, gridBagConstraints);

        jLabel_Terneras_Precio.setText((String)ResourceBundle.getBundle("inputs.noSensitiveProperties").getObject("precio_por_kilo") + ":");
        jLabel_Terneras_Precio.setMaximumSize(null);
        jLabel_Terneras_Precio.setMinimumSize(null);
        jLabel_Terneras_Precio.setPreferredSize(null);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        jPanelTerneras.add(jLabel_Terneras_Precio, gridBagConstraints);

        jLabel_unit_Terneras_Peso.setFont(new Font("Tahoma", 0, 10));
        jLabel_unit_Terneras_Peso.setText("[" + (String)ddrController.getDDRModel(this).getApplicationContext().getPropertiesDefinition("Weigth_dcOut_ternera").get("unit") + "]");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanelTerneras.add(jLabel_unit_Terneras_Peso, gridBagConstraints);

        jLabel_unit_Terneras_Precio.setFont(new Font("Tahoma", 0, 10));
        jLabel_unit_Terneras_Precio.setText("[" + (String)ddrController.getDDRModel(this).getApplicationContext().getPropertiesDefinition("Price_dcOut_ternera").get("unit") + "]");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanelTerneras.add(jLabel_unit_Terneras_Precio, gridBagConstraints);

        jFTF_Terneras_Peso.setHorizontalAlignment(JFormattedTextField.TRAILING);
        jFTF_Terneras_Peso.setMinimumSize(new Dimension(60, 19));
        jFTF_Terneras_Peso.setPreferredSize(new Dimension(60, 19));
        jFTF_Terneras_Peso.setValue(0);
        jFTF_Terneras_Peso.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jFTF_Terneras_PesoActionPerformed(evt);
            }
        });
        jFTF_Terneras_Peso.addFocusListener(new FocusAdapter() {
            @Override
            public void focusGained(FocusEvent evt) {
                jFTF_Terneras_PesoFocusGained(evt);
            }
            @Override
            public void focusLost(FocusEvent evt) {
                jFTF_Terneras_PesoFocusLost(evt);
            }
        });
        jFTF_Terneras_Peso.addKeyListener(new KeyAdapter() {
            @Override
            public void keyTyped(KeyEvent evt) {
                jFTF_Terneras_PesoKeyTyped(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.insets = new Insets(2, 5, 2, 5);
        jPanelTerneras.add(jFTF_Terneras_Peso, gridBagConstraints);

        jFTF_Terneras_Precio.setHorizontalAlignment(JFormattedTextField.TRAILING);
        jFTF_Terneras_Precio.setMinimumSize(new Dimension(60, 19));
        jFTF_Terneras_Precio.setPreferredSize(new Dimension(60, 19));
        jFTF_Terneras_Precio.setValue(0);
        jFTF_Terneras_Precio.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jFTF_Terneras_PrecioActionPerformed(evt);
            }
        });
        jFTF_Terneras_Precio.addFocusListener(new FocusAdapter() {
            @Override
            public void focusGained(FocusEvent evt) {
                jFTF_Terneras_PrecioFocusGained(evt);
            }
            @Override
            public void focusLost(FocusEvent evt) {
                jFTF_Terneras_PrecioFocusLost(evt);
            }
        });
        jFTF_Terneras_Precio.addKeyListener(new KeyAdapter() {
            @Override
            public void keyTyped(KeyEvent evt) {
                jFTF_Terneras_PrecioKeyTyped(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.insets = new Insets(2, 5, 2, 5);
        jPanelTerneras.add(jFTF_Terneras_Precio, gridBagConstraints);

        jLabel_Terneras_Precio_cabeza.setFont(new Font("Tahoma", 0, 10));
        jLabel_Terneras_Precio_cabeza.setText((String)ResourceBundle.getBundle("inputs.noSensitiveProperties").getObject("precio_por_cabeza") + ":");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanelTerneras.add(jLabel_Terneras_Precio_cabeza, gridBagConstraints);

        jLabel_value_Terneras_cabeza.setFont(new Font("Tahoma", 0, 10));
        jLabel_value_Terneras_cabeza.setText("00,00");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        jPanelTerneras.add(jLabel_value_Terneras_cabeza, gridBagConstraints);

        jLabel_unit_Terneras_cabeza.setFont(new Font("Tahoma", 0, 10));
        jLabel_unit_Terneras_cabeza.setText((String)ResourceBundle.getBundle("inputs.noSensitiveProperties").getObject("unit_precio_por_cabeza"));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanelTerneras.add(jLabel_unit_Terneras_cabeza, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 0.5;
        gridBagConstraints.weighty = 0.5;
        jPanelTerneros_Y_Terneras.add(jPanelTerneras, gridBagConstraints);

        // Calves container in row 3 of the exits box.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        jPanelSalidas.add(jPanelTerneros_Y_Terneras, gridBagConstraints);

        jPanelDescartePres_Y_ToroViejo.setLayout(new GridBagLayout());

        // Pre-service culls panel. The wrapping bold title fills the panel width.
        jPanelDescartePres.setBorder(BorderFactory.createEtchedBorder());
        jPanelDescartePres.setMinimumSize(new Dimension(176, 88));
        jPanelDescartePres.setPreferredSize(new Dimension(176, 88));
        jPanelDescartePres.setLayout(new GridBagLayout());

        jLabel_DescartePres.setFont(new Font("Tahoma", 1, 11));
        jLabel_DescartePres.setText("Descarte preservicio de vaquillonas a venta inmediata");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 0.5;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        jPanelDescartePres.add(jLabel_DescartePres, gridBagConstraints);

        jLabel_DescartePres_Peso.setText((String)ddrController.getDDRModel(this).getApplicationContext().getPropertiesDefinition("Weigth_dcOut_vaq_descarte_pres").get("captionSimple") + ":");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 1);
        jPanelDescartePres.add(jLabel_DescartePres_Peso, gridBagConstraints);

        jLabel_DescartePres_Precio.setText((String)ResourceBundle.getBundle("inputs.noSensitiveProperties").getObject("precio_por_kilo") + ":");
        jLabel_DescartePres_Precio.setMaximumSize(null);
        jLabel_DescartePres_Precio.setMinimumSize(null);
        jLabel_DescartePres_Precio.setPreferredSize(null);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        jPanelDescartePres.add(jLabel_DescartePres_Precio, gridBagConstraints);

        jLabel_unit_DescartePres_Peso.setFont(new Font("Tahoma", 0, 10));
        jLabel_unit_DescartePres_Peso.setText("[" + (String)ddrController.getDDRModel(this).getApplicationContext().getPropertiesDefinition("Weigth_dcOut_vaq_descarte_pres").get("unit") + "]");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanelDescartePres.add(jLabel_unit_DescartePres_Peso, gridBagConstraints);

        jLabel_unit_DescartePres_Precio.setFont(new Font("Tahoma", 0, 10));
        jLabel_unit_DescartePres_Precio.setText("[" + (String)ddrController.getDDRModel(this).getApplicationContext().getPropertiesDefinition("Price_dcOut_vaq_descarte_pres").get("unit") + "]");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanelDescartePres.add(jLabel_unit_DescartePres_Precio, gridBagConstraints);

        jFTF_DescartePres_Peso.setHorizontalAlignment(JFormattedTextField.TRAILING);
        jFTF_DescartePres_Peso.setMinimumSize(new Dimension(60, 19));
        jFTF_DescartePres_Peso.setPreferredSize(new Dimension(60, 19));
        jFTF_DescartePres_Peso.setValue(0);
        jFTF_DescartePres_Peso.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jFTF_DescartePres_PesoActionPerformed(evt);
            }
        });
        jFTF_DescartePres_Peso.addFocusListener(new FocusAdapter() {
            @Override
            public void focusGained(FocusEvent evt) {
                jFTF_DescartePres_PesoFocusGained(evt);
            }
            @Override
            public void focusLost(FocusEvent evt) {
                jFTF_DescartePres_PesoFocusLost(evt);
            }
        });
        jFTF_DescartePres_Peso.addKeyListener(new KeyAdapter() {
            @Override
            public void keyTyped(KeyEvent evt) {
                jFTF_DescartePres_PesoKeyTyped(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.insets = new Insets(2, 5, 2, 5);
        jPanelDescartePres.add(jFTF_DescartePres_Peso, gridBagConstraints);

        jFTF_DescartePres_Precio.setHorizontalAlignment(JFormattedTextField.TRAILING);
        jFTF_DescartePres_Precio.setMinimumSize(new Dimension(60, 19));
        jFTF_DescartePres_Precio.setPreferredSize(new Dimension(60, 19));
        jFTF_DescartePres_Precio.setValue(0);
        jFTF_DescartePres_Precio.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jFTF_DescartePres_PrecioActionPerformed(evt);
            }
        });
        jFTF_DescartePres_Precio.addFocusListener(new FocusAdapter() {
            @Override
            public void focusGained(FocusEvent evt) {
                jFTF_DescartePres_PrecioFocusGained(evt);
            }
            @Override
            public void focusLost(FocusEvent evt) {
                jFTF_DescartePres_PrecioFocusLost(evt);
            }
        });
        jFTF_DescartePres_Precio.addKeyListener(new KeyAdapter() {
            @Override
            public void keyTyped(KeyEvent evt) {
                jFTF_DescartePres_PrecioKeyTyped(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.insets = new Insets(2, 5, 2, 5);
        jPanelDescartePres.add(jFTF_DescartePres_Precio, gridBagConstraints);

        jLabel_DescartePres_Precio_cabeza.setFont(new Font("Tahoma", 0, 10));
        jLabel_DescartePres_Precio_cabeza.setText((String)ResourceBundle.getBundle("inputs.noSensitiveProperties").getObject("precio_por_cabeza") + ":");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanelDescartePres.add(jLabel_DescartePres_Precio_cabeza, gridBagConstraints);

        jLabel_value_DescartePres_cabeza.setFont(new Font("Tahoma", 0, 10));
        // Placeholder text for the pre-service cull per-head value.
        jLabel_value_DescartePres_cabeza.setText("00,00");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        jPanelDescartePres.add(jLabel_value_DescartePres_cabeza, gridBagConstraints);

        jLabel_unit_DescartePres_cabeza.setFont(new Font("Tahoma", 0, 10));
        jLabel_unit_DescartePres_cabeza.setText((String)ResourceBundle.getBundle("inputs.noSensitiveProperties").getObject("unit_precio_por_cabeza"));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanelDescartePres.add(jLabel_unit_DescartePres_cabeza, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 0.5;
        gridBagConstraints.weighty = 0.5;
        jPanelDescartePres_Y_ToroViejo.add(jPanelDescartePres, gridBagConstraints);

        // Old bull panel. Only a preferred size is set here, unlike the other 176 by 88 panels
        // that also set a minimum.
        jPanelToroViejo.setBorder(BorderFactory.createEtchedBorder());
        jPanelToroViejo.setPreferredSize(new Dimension(176, 88));
        jPanelToroViejo.setLayout(new GridBagLayout());

        jLabel_ToroViejo.setFont(new Font("Tahoma", 1, 11));
        jLabel_ToroViejo.setText("Toros viejos a venta inmediata");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 0.5;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        jPanelToroViejo.add(jLabel_ToroViejo, gridBagConstraints);

        jLabel_ToroViejo_Peso.setText((String)ddrController.getDDRModel(this).getApplicationContext().getPropertiesDefinition("Weigth_dcOut_toro_viejo").get("captionSimple") + ":");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        jPanelToroViejo.add(jLabel_ToroViejo_Peso, gridBagConstraints);

        jLabel_ToroViejo_Precio.setText((String)ResourceBundle.getBundle("inputs.noSensitiveProperties").getObject("precio_por_kilo") + ":");
        jLabel_ToroViejo_Precio.setMaximumSize(null);
        jLabel_ToroViejo_Precio.setMinimumSize(null);
        jLabel_ToroViejo_Precio.setPreferredSize(null);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        jPanelToroViejo.add(jLabel_ToroViejo_Precio, gridBagConstraints);

        jLabel_unit_ToroViejo_Peso.setFont(new Font("Tahoma", 0, 10));
        jLabel_unit_ToroViejo_Peso.setText("[" + (String)ddrController.getDDRModel(this).getApplicationContext().getPropertiesDefinition("Weigth_dcOut_toro_viejo").get("unit") + "]");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanelToroViejo.add(jLabel_unit_ToroViejo_Peso, gridBagConstraints);

        jLabel_unit_ToroViejo_Precio.setFont(new Font("Tahoma", 0, 10));
        jLabel_unit_ToroViejo_Precio.setText("[" + (String)ddrController.getDDRModel(this).getApplicationContext().getPropertiesDefinition("Price_dcOut_toro_viejo").get("unit") + "]");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanelToroViejo.add(jLabel_unit_ToroViejo_Precio, gridBagConstraints);

        jFTF_ToroViejo_Peso.setHorizontalAlignment(JFormattedTextField.TRAILING);
        jFTF_ToroViejo_Peso.setMinimumSize(new Dimension(60, 19));
        jFTF_ToroViejo_Peso.setPreferredSize(new Dimension(60, 19));
        jFTF_ToroViejo_Peso.setValue(0);
        jFTF_ToroViejo_Peso.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jFTF_ToroViejo_PesoActionPerformed(evt);
            }
        });
        jFTF_ToroViejo_Peso.addFocusListener(new FocusAdapter() {
            @Override
            public void focusGained(FocusEvent evt) {
                jFTF_ToroViejo_PesoFocusGained(evt);
            }
            @Override
            public void focusLost(FocusEvent evt) {
                jFTF_ToroViejo_PesoFocusLost(evt);
            }
        });
        jFTF_ToroViejo_Peso.addKeyListener(new KeyAdapter() {
            @Override
            public void keyTyped(KeyEvent evt) {
                jFTF_ToroViejo_PesoKeyTyped(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.insets = new Insets(2, 5, 2, 5);
        jPanelToroViejo.add(jFTF_ToroViejo_Peso, gridBagConstraints);

        jFTF_ToroViejo_Precio.setHorizontalAlignment(JFormattedTextField.TRAILING);
        jFTF_ToroViejo_Precio.setMinimumSize(new Dimension(60, 19));
        jFTF_ToroViejo_Precio.setPreferredSize(new Dimension(60, 19));
        jFTF_ToroViejo_Precio.setValue(0);
        jFTF_ToroViejo_Precio.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jFTF_ToroViejo_PrecioActionPerformed(evt);
            }
        });
        jFTF_ToroViejo_Precio.addFocusListener(new FocusAdapter() {
            @Override
            public void focusGained(FocusEvent evt) {
                jFTF_ToroViejo_PrecioFocusGained(evt);
            }
            @Override
            public void focusLost(FocusEvent evt) {
                jFTF_ToroViejo_PrecioFocusLost(evt);
            }
        });
        jFTF_ToroViejo_Precio.addKeyListener(new KeyAdapter() {
            @Override
            public void keyTyped(KeyEvent evt) {
                jFTF_ToroViejo_PrecioKeyTyped(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.insets = new Insets(2, 5, 2, 5);
        jPanelToroViejo.add(jFTF_ToroViejo_Precio, gridBagConstraints);

        jLabel_ToroViejo_Precio_cabeza.setFont(new Font("Tahoma", 0, 10));
        jLabel_ToroViejo_Precio_cabeza.setText((String)ResourceBundle.getBundle("inputs.noSensitiveProperties").getObject("precio_por_cabeza") + ":");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanelToroViejo.add(jLabel_ToroViejo_Precio_cabeza, gridBagConstraints);

        jLabel_value_ToroViejo_cabeza.setFont(new Font("Tahoma", 0, 10));
        // Placeholder text for the old bull per-head value.
        jLabel_value_ToroViejo_cabeza.setText("00,00");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        jPanelToroViejo.add(jLabel_value_ToroViejo_cabeza, gridBagConstraints);

        jLabel_unit_ToroViejo_cabeza.setFont(new Font("Tahoma", 0, 10));
        jLabel_unit_ToroViejo_cabeza.setText((String)ResourceBundle.getBundle("inputs.noSensitiveProperties").getObject("unit_precio_por_cabeza"));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanelToroViejo.add(jLabel_unit_ToroViejo_cabeza, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 0.5;
        gridBagConstraints.weighty = 0.5;
        jPanelDescartePres_Y_ToroViejo.add(jPanelToroViejo, gridBagConstraints);

        // Pre-service culls and old bulls container in row 4 of the exits box.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        jPanelSalidas.add(jPanelDescartePres_Y_ToroViejo, gridBagConstraints);

        // Exits box in row 2 of the scrolled content. It shares spare height equally with the
        // entries box.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.weighty = 1.0;
        jPanelContainerPesosPrecios.add(jPanelSalidas, gridBagConstraints);

        // The scrolled content becomes the viewport view. Its preferred size therefore decides how
        // far the user can scroll.
        jScrollPanePesosPrecios.setViewportView(jPanelContainerPesosPrecios);

        // Scroll pane in row 1 of the outer panel, filling all remaining space.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.NORTH;
        gridBagConstraints.weightx = 0.5;
        gridBagConstraints.weighty = 1.0;
        add(jScrollPanePesosPrecios, gridBagConstraints);
    }

    /**
     * Enter in the purchased heifer weight field sends the value to changeDcIn_VaqReposicion_Peso.
     * The focus-lost handler sends the same value, so leaving the field commits it too.
     */
    private void jFTF_CompraVaq_PesoActionPerformed(java.awt.event.ActionEvent evt) {
        newDecimalValue(jFTF_CompraVaq_Peso, "changeDcIn_VaqReposicion_Peso");
    }
    
    /**
     * Every focus-gained handler calls onFocusGain with the event's source. That stores the
     * current text in the field's verifier and selects all the text.
     */
    private void jFTF_CompraVaq_PesoFocusGained(java.awt.event.FocusEvent evt) { 
        onFocusGain((JFormattedTextField) evt.getSource());
    }
    
    private void jFTF_CompraVaq_PesoFocusLost(java.awt.event.FocusEvent evt) {  
        newDecimalValue(jFTF_CompraVaq_Peso, "changeDcIn_VaqReposicion_Peso");
    }
    
    /**
     * Purchased heifer price goes to changeDcIn_VaqReposicion_Precio. The controller must expose
     * this name as a public method taking one double.
     */
    private void jFTF_CompraVaq_PrecioActionPerformed(java.awt.event.ActionEvent evt) {
        newDecimalValue(jFTF_CompraVaq_Precio, "changeDcIn_VaqReposicion_Precio");
    }
    
    private void jFTF_CompraVaq_PrecioFocusGained(java.awt.event.FocusEvent evt) { 
        onFocusGain((JFormattedTextField) evt.getSource());
    }
    
    private void jFTF_CompraVaq_PrecioFocusLost(java.awt.event.FocusEvent evt) {  
        newDecimalValue(jFTF_CompraVaq_Precio, "changeDcIn_VaqReposicion_Precio");
    }
    
    /**
     * New bull weight goes to changeDcIn_TorosNuevos_Peso. The price handlers below use
     * changeDcIn_TorosNuevos_Precio.
     */
    private void jFTF_ToroNuevo_PesoActionPerformed(java.awt.event.ActionEvent evt) {
        newDecimalValue(jFTF_ToroNuevo_Peso, "changeDcIn_TorosNuevos_Peso");
    }
    
    private void jFTF_ToroNuevo_PesoFocusGained(java.awt.event.FocusEvent evt) { 
        onFocusGain((JFormattedTextField) evt.getSource());
    }
    
    private void jFTF_ToroNuevo_PesoFocusLost(java.awt.event.FocusEvent evt) {  
        newDecimalValue(jFTF_ToroNuevo_Peso, "changeDcIn_TorosNuevos_Peso");
    }
    
    private void jFTF_ToroNuevo_PrecioActionPerformed(java.awt.event.ActionEvent evt) {
        newDecimalValue(jFTF_ToroNuevo_Precio, "changeDcIn_TorosNuevos_Precio");
    }
    
    private void jFTF_ToroNuevo_PrecioFocusGained(java.awt.event.FocusEvent evt) { 
        onFocusGain((JFormattedTextField) evt.getSource());
    }
    
    private void jFTF_ToroNuevo_PrecioFocusLost(java.awt.event.FocusEvent evt) {  
        newDecimalValue(jFTF_ToroNuevo_Precio, "changeDcIn_TorosNuevos_Precio");
    }
    
    /**
     * Purchase expense percentage goes to changeSpendToBuyPercent as a double.
     */
    private void jFTF_GastosCompraActionPerformed(java.awt.event.ActionEvent evt) {
        newDecimalValue(jFTF_GastosCompra, "changeSpendToBuyPercent");
    }
    
    private void jFTF_GastosCompraFocusGained(java.awt.event.FocusEvent evt) { 
        onFocusGain((JFormattedTextField) evt.getSource());
    }
    
    private void jFTF_GastosCompraFocusLost(java.awt.event.FocusEvent evt) {  
        newDecimalValue(jFTF_GastosCompra, "changeSpendToBuyPercent");
    }
    
    /**
     * Sale expense percentage goes to changeSpendToSellPercent as a double.
     */
    private void jFTF_GastosVentaActionPerformed(java.awt.event.ActionEvent evt) {
        newDecimalValue(jFTF_GastosVenta, "changeSpendToSellPercent");
    }
    
    private void jFTF_GastosVentaFocusGained(java.awt.event.FocusEvent evt) { 
        onFocusGain((JFormattedTextField) evt.getSource());
    }
    
    private void jFTF_GastosVentaFocusLost(java.awt.event.FocusEvent evt) {  
        newDecimalValue(jFTF_GastosVenta, "changeSpendToSellPercent");
    }
    
    /**
     * Empty heifer sale weight goes to changeDcOut_VaqVacia_Peso. The heifer fattening weight
     * handler uses the same name, so both fields edit one model value.
     */
    private void jFTF_VentaVaqVacia_PesoActionPerformed(java.awt.event.ActionEvent evt) {
        newDecimalValue(jFTF_VentaVaqVacia_Peso, "changeDcOut_VaqVacia_Peso");
    }
    
    private void jFTF_VentaVaqVacia_PesoFocusGained(java.awt.event.FocusEvent evt) { 
        onFocusGain((JFormattedTextField) evt.getSource());
    }
    
    private void jFTF_VentaVaqVacia_PesoFocusLost(java.awt.event.FocusEvent evt) {  
        newDecimalValue(jFTF_VentaVaqVacia_Peso, "changeDcOut_VaqVacia_Peso");
    }
    
    private void jFTF_VentaVaqVacia_PrecioActionPerformed(java.awt.event.ActionEvent evt) {
        newDecimalValue(jFTF_VentaVaqVacia_Precio, "changeDcOut_VaqVacia_Precio");
    }
    
    private void jFTF_VentaVaqVacia_PrecioFocusGained(java.awt.event.FocusEvent evt) { 
        onFocusGain((JFormattedTextField) evt.getSource());
    }
    
    private void jFTF_VentaVaqVacia_PrecioFocusLost(java.awt.event.FocusEvent evt) {  
        newDecimalValue(jFTF_VentaVaqVacia_Precio, "changeDcOut_VaqVacia_Precio");
    }
    
    /**
     * Empty cow sale weight goes to changeDcOut_VacaVacia_Peso, the same method the cow fattening
     * weight handler calls.
     */
    private void jFTF_VentaVacaVacia_PesoActionPerformed(java.awt.event.ActionEvent evt) {
        newDecimalValue(jFTF_VentaVacaVacia_Peso, "changeDcOut_VacaVacia_Peso");
    }
    
    private void jFTF_VentaVacaVacia_PesoFocusGained(java.awt.event.FocusEvent evt) { 
        onFocusGain((JFormattedTextField) evt.getSource());
    }
    
    private void jFTF_VentaVacaVacia_PesoFocusLost(java.awt.event.FocusEvent evt) {  
        newDecimalValue(jFTF_VentaVacaVacia_Peso, "changeDcOut_VacaVacia_Peso");
    }
    
    private void jFTF_VentaVacaVacia_PrecioActionPerformed(java.awt.event.ActionEvent evt) {
        newDecimalValue(jFTF_VentaVacaVacia_Precio, "changeDcOut_VacaVacia_Precio");
    }
    
    private void jFTF_VentaVacaVacia_PrecioFocusGained(java.awt.event.FocusEvent evt) { 
        onFocusGain((JFormattedTextField) evt.getSource());
    }
    
    private void jFTF_VentaVacaVacia_PrecioFocusLost(java.awt.event.FocusEvent evt) {  
        newDecimalValue(jFTF_VentaVacaVacia_Precio, "changeDcOut_VacaVacia_Precio");
    }
    
    /**
     * Cow daily gain goes to changeDcOut_VacaVacia_CPV as a double.
     */
    private void jFTF_EngVacaVacia_CPVActionPerformed(java.awt.event.ActionEvent evt) {
        newDecimalValue(jFTF_EngVacaVacia_CPV, "changeDcOut_VacaVacia_CPV");
    }
    
    private void jFTF_EngVacaVacia_CPVFocusGained(java.awt.event.FocusEvent evt) { 
        onFocusGain((JFormattedTextField) evt.getSource());
    }
    
    private void jFTF_EngVacaVacia_CPVFocusLost(java.awt.event.FocusEvent evt) {  
        newDecimalValue(jFTF_EngVacaVacia_CPV, "changeDcOut_VacaVacia_CPV");
    }
    
    /**
     * Months are whole numbers, so this field is pushed through newIntegerValue to
     * changeDcOut_VacaVacia_MesesEngorde, which must take an int parameter.
     */
    private void jFTF_EngVacaVacia_GrowActionPerformed(java.awt.event.ActionEvent evt) {
        newIntegerValue(jFTF_EngVacaVacia_Grow, "changeDcOut_VacaVacia_MesesEngorde");
    }
    
    private void jFTF_EngVacaVacia_GrowFocusGained(java.awt.event.FocusEvent evt) { 
        onFocusGain((JFormattedTextField) evt.getSource());
    }
    
    private void jFTF_EngVacaVacia_GrowFocusLost(java.awt.event.FocusEvent evt) {  
        newIntegerValue(jFTF_EngVacaVacia_Grow, "changeDcOut_VacaVacia_MesesEngorde");
    }
    
    /**
     * The fattening price field calls changeDcOut_VacaVacia_Precio, the same method as the sale
     * price field. Either field changes the one model price.
     */
    private void jFTF_EngVacaVacia_PrecioActionPerformed(java.awt.event.ActionEvent evt) {
        newDecimalValue(jFTF_EngVacaVacia_Precio, "changeDcOut_VacaVacia_Precio");
    }
    
    private void jFTF_EngVacaVacia_PrecioFocusGained(java.awt.event.FocusEvent evt) { 
        onFocusGain((JFormattedTextField) evt.getSource());
    }
    
    private void jFTF_EngVacaVacia_PrecioFocusLost(java.awt.event.FocusEvent evt) {  
        newDecimalValue(jFTF_EngVacaVacia_Precio, "changeDcOut_VacaVacia_Precio");
    }
    
    private void jFTF_EngVacaVacia_PesoActionPerformed(java.awt.event.ActionEvent evt) {
        newDecimalValue(jFTF_EngVacaVacia_Peso, "changeDcOut_VacaVacia_Peso");
    }
    
    private void jFTF_EngVacaVacia_PesoFocusGained(java.awt.event.FocusEvent evt) { 
        onFocusGain((JFormattedTextField) evt.getSource());
    }
    
    private void jFTF_EngVacaVacia_PesoFocusLost(java.awt.event.FocusEvent evt) {  
        newDecimalValue(jFTF_EngVacaVacia_Peso, "changeDcOut_VacaVacia_Peso");
    }
    
    /**
     * Heifer daily gain goes to changeDcOut_VaqVacia_CPV.
     */
    private void jFTF_EngVaqVacia_CPVActionPerformed(java.awt.event.ActionEvent evt) {
        newDecimalValue(jFTF_EngVaqVacia_CPV, "changeDcOut_VaqVacia_CPV");
    }
    
    private void jFTF_EngVaqVacia_CPVFocusGained(java.awt.event.FocusEvent evt) { 
        onFocusGain((JFormattedTextField) evt.getSource());
    }
    
    private void jFTF_EngVaqVacia_CPVFocusLost(java.awt.event.FocusEvent evt) {  
        newDecimalValue(jFTF_EngVaqVacia_CPV, "changeDcOut_VaqVacia_CPV");
    }
    
    /**
     * Heifer fattening months are sent as an int through newIntegerValue to
     * changeDcOut_VaqVacia_MesesEngorde.
     */
    private void jFTF_EngVaqVacia_GrowActionPerformed(java.awt.event.ActionEvent evt) {
        newIntegerValue(jFTF_EngVaqVacia_Grow, "changeDcOut_VaqVacia_MesesEngorde");
    }
    
    private void jFTF_EngVaqVacia_GrowFocusGained(java.awt.event.FocusEvent evt) { 
        onFocusGain((JFormattedTextField) evt.getSource());
    }
    
    private void jFTF_EngVaqVacia_GrowFocusLost(java.awt.event.FocusEvent evt) {  
        newIntegerValue(jFTF_EngVaqVacia_Grow, "changeDcOut_VaqVacia_MesesEngorde");
    }
    
    private void jFTF_EngVaqVacia_PrecioActionPerformed(java.awt.event.ActionEvent evt) {
        newDecimalValue(jFTF_EngVaqVacia_Precio, "changeDcOut_VaqVacia_Precio");
    }
    
    private void jFTF_EngVaqVacia_PrecioFocusGained(java.awt.event.FocusEvent evt) { 
        onFocusGain((JFormattedTextField) evt.getSource());
    }
    
    private void jFTF_EngVaqVacia_PrecioFocusLost(java.awt.event.FocusEvent evt) {  
        newDecimalValue(jFTF_EngVaqVacia_Precio, "changeDcOut_VaqVacia_Precio");
    }
    
    private void jFTF_EngVaqVacia_PesoActionPerformed(java.awt.event.ActionEvent evt) {
        newDecimalValue(jFTF_EngVaqVacia_Peso, "changeDcOut_VaqVacia_Peso");
    }
    
    private void jFTF_EngVaqVacia_PesoFocusGained(java.awt.event.FocusEvent evt) { 
        onFocusGain((JFormattedTextField) evt.getSource());
    }
    
    private void jFTF_EngVaqVacia_PesoFocusLost(java.awt.event.FocusEvent evt) {  
        newDecimalValue(jFTF_EngVaqVacia_Peso, "changeDcOut_VaqVacia_Peso");
    }
    
    /**
     * Acts only on SELECTED events. A combo change fires DESELECTED for the old item and SELECTED
     * for the new one, and handling both would call the controller twice. The visible panel swap
     * is not done here; it follows the controller's later event.
     */
    private void jCBEngordoVaciaItemStateChanged(java.awt.event.ItemEvent evt) {
        if (evt.getStateChange() == ItemEvent.SELECTED) {
            // The boolean passed to changeGrowEmpties is true only when the fattening constant is
            // selected. Any other item sends false.
            if (jCBEngordoVacia.getSelectedItem().equals(IN_ENGORDE_Y_VENTA))
                ddrController.changeGrowEmpties(true);
            else
                ddrController.changeGrowEmpties(false);
        }
    }

    /**
     * Cull cow weight goes to changeDcOut_VacaDescarte_Peso. The handlers below send its price to
     * changeDcOut_VacaDescarte_Precio.
     */
    private void jFTF_DescarteVaca_PesoActionPerformed(java.awt.event.ActionEvent evt) {
        newDecimalValue(jFTF_DescarteVaca_Peso, "changeDcOut_VacaDescarte_Peso");
    }
    
    private void jFTF_DescarteVaca_PesoFocusGained(java.awt.event.FocusEvent evt) { 
        onFocusGain((JFormattedTextField) evt.getSource());
    }
    
    private void jFTF_DescarteVaca_PesoFocusLost(java.awt.event.FocusEvent evt) {  
        newDecimalValue(jFTF_DescarteVaca_Peso, "changeDcOut_VacaDescarte_Peso");
    }
    
    private void jFTF_DescarteVaca_PrecioActionPerformed(java.awt.event.ActionEvent evt) {
        newDecimalValue(jFTF_DescarteVaca_Precio, "changeDcOut_VacaDescarte_Precio");
    }
    
    private void jFTF_DescarteVaca_PrecioFocusGained(java.awt.event.FocusEvent evt) { 
        onFocusGain((JFormattedTextField) evt.getSource());
    }
    
    private void jFTF_DescarteVaca_PrecioFocusLost(java.awt.event.FocusEvent evt) {  
        newDecimalValue(jFTF_DescarteVaca_Precio, "changeDcOut_VacaDescarte_Precio");
    }
    
    /**
     * Cull heifer weight and price use changeDcOut_VaqDescarte_Peso and
     * changeDcOut_VaqDescarte_Precio.
     */
    private void jFTF_DescarteVaq_PesoActionPerformed(java.awt.event.ActionEvent evt) {
        newDecimalValue(jFTF_DescarteVaq_Peso, "changeDcOut_VaqDescarte_Peso");
    }
    
    private void jFTF_DescarteVaq_PesoFocusGained(java.awt.event.FocusEvent evt) { 
        onFocusGain((JFormattedTextField) evt.getSource());
    }
    
    private void jFTF_DescarteVaq_PesoFocusLost(java.awt.event.FocusEvent evt) {  
        newDecimalValue(jFTF_DescarteVaq_Peso, "changeDcOut_VaqDescarte_Peso");
    }
    
    private void jFTF_DescarteVaq_PrecioActionPerformed(java.awt.event.ActionEvent evt) {
        newDecimalValue(jFTF_DescarteVaq_Precio, "changeDcOut_VaqDescarte_Precio");
    }
    
    private void jFTF_DescarteVaq_PrecioFocusGained(java.awt.event.FocusEvent evt) { 
        onFocusGain((JFormattedTextField) evt.getSource());
    }
    
    private void jFTF_DescarteVaq_PrecioFocusLost(java.awt.event.FocusEvent evt) {  
        newDecimalValue(jFTF_DescarteVaq_Precio, "changeDcOut_VaqDescarte_Precio");
    }
    
    /**
     * Cut sale weight goes to changeDcOut_Cut_Peso, shared with the cut fattening weight field.
     */
    private void jFTF_VentaCut_PesoActionPerformed(java.awt.event.ActionEvent evt) {
        newDecimalValue(jFTF_VentaCut_Peso, "changeDcOut_Cut_Peso");
    }
    
    private void jFTF_VentaCut_PesoFocusGained(java.awt.event.FocusEvent evt) { 
        onFocusGain((JFormattedTextField) evt.getSource());
    }
    
    private void jFTF_VentaCut_PesoFocusLost(java.awt.event.FocusEvent evt) {  
        newDecimalValue(jFTF_VentaCut_Peso, "changeDcOut_Cut_Peso");
    }
    
    private void jFTF_VentaCut_PrecioActionPerformed(java.awt.event.ActionEvent evt) {
        newDecimalValue(jFTF_VentaCut_Precio, "changeDcOut_Cut_Precio");
    }
    
    private void jFTF_VentaCut_PrecioFocusGained(java.awt.event.FocusEvent evt) { 
        onFocusGain((JFormattedTextField) evt.getSource());
    }
    
    private void jFTF_VentaCut_PrecioFocusLost(java.awt.event.FocusEvent evt) {  
        newDecimalValue(jFTF_VentaCut_Precio, "changeDcOut_Cut_Precio");
    }
    
    private void jFTF_EngCut_CPVActionPerformed(java.awt.event.ActionEvent evt) {
        newDecimalValue(jFTF_EngCut_CPV, "changeDcOut_Cut_CPV");
    }
    
    private void jFTF_EngCut_CPVFocusGained(java.awt.event.FocusEvent evt) { 
        onFocusGain((JFormattedTextField) evt.getSource());
    }
    
    private void jFTF_EngCut_CPVFocusLost(java.awt.event.FocusEvent evt) {  
        newDecimalValue(jFTF_EngCut_CPV, "changeDcOut_Cut_CPV");
    }
    
    /**
     * Cut fattening months are sent as an int to changeDcOut_Cut_MesesEngorde. The cut fields
     * start null, but commitEdit parses the typed text first, so the value cast afterwards is the
     * parsed one.
     */
    private void jFTF_EngCut_GrowActionPerformed(java.awt.event.ActionEvent evt) {
        newIntegerValue(jFTF_EngCut_Grow, "changeDcOut_Cut_MesesEngorde");
    }
    
    private void jFTF_EngCut_GrowFocusGained(java.awt.event.FocusEvent evt) { 
        onFocusGain((JFormattedTextField) evt.getSource());
    }
    
    private void jFTF_EngCut_GrowFocusLost(java.awt.event.FocusEvent evt) {  
        newIntegerValue(jFTF_EngCut_Grow, "changeDcOut_Cut_MesesEngorde");
    }
    
    /**
     * The cut fattening price uses changeDcOut_Cut_Precio, the same method as the cut sale price.
     */
    private void jFTF_EngCut_PrecioActionPerformed(java.awt.event.ActionEvent evt) {
        newDecimalValue(jFTF_EngCut_Precio, "changeDcOut_Cut_Precio");
    }
    
    private void jFTF_EngCut_PrecioFocusGained(java.awt.event.FocusEvent evt) { 
        onFocusGain((JFormattedTextField) evt.getSource());
    }
    
    private void jFTF_EngCut_PrecioFocusLost(java.awt.event.FocusEvent evt) {  
        newDecimalValue(jFTF_EngCut_Precio, "changeDcOut_Cut_Precio");
    }
    
    private void jFTF_EngCut_PesoActionPerformed(java.awt.event.ActionEvent evt) {
        newDecimalValue(jFTF_EngCut_Peso, "changeDcOut_Cut_Peso");
    }
    
    private void jFTF_EngCut_PesoFocusGained(java.awt.event.FocusEvent evt) { 
        onFocusGain((JFormattedTextField) evt.getSource());
    }
    
    private void jFTF_EngCut_PesoFocusLost(java.awt.event.FocusEvent evt) {  
        newDecimalValue(jFTF_EngCut_Peso, "changeDcOut_Cut_Peso");
    }
    
    /**
     * Cut counterpart of the empty females handler. Only SELECTED events reach the controller,
     * through changeGrowCUTs.
     */
    private void jCBEngordoCutItemStateChanged(java.awt.event.ItemEvent evt) {
        if (evt.getStateChange() == ItemEvent.SELECTED) {
            // True is sent only for the fattening option, matching the order of the two constants
            // in the cut combo's model.
            if (jCBEngordoCut.getSelectedItem().equals(IN_ENGORDE_Y_VENTA))
                ddrController.changeGrowCUTs(true);
            else
                ddrController.changeGrowCUTs(false);
        }
    }
    
    /**
     * NPT price and weight go to changeDcOut_NPT_Precio and changeDcOut_NPT_Peso.
     */
    private void jFTF_NPT_PrecioActionPerformed(java.awt.event.ActionEvent evt) {
        newDecimalValue(jFTF_NPT_Precio, "changeDcOut_NPT_Precio");
    }
    
    private void jFTF_NPT_PrecioFocusGained(java.awt.event.FocusEvent evt) { 
        onFocusGain((JFormattedTextField) evt.getSource());
    }
    
    private void jFTF_NPT_PrecioFocusLost(java.awt.event.FocusEvent evt) {  
        newDecimalValue(jFTF_NPT_Precio, "changeDcOut_NPT_Precio");
    }
    
    private void jFTF_NPT_PesoActionPerformed(java.awt.event.ActionEvent evt) {
        newDecimalValue(jFTF_NPT_Peso, "changeDcOut_NPT_Peso");
    }
    
    private void jFTF_NPT_PesoFocusGained(java.awt.event.FocusEvent evt) { 
        onFocusGain((JFormattedTextField) evt.getSource());
    }
    
    private void jFTF_NPT_PesoFocusLost(java.awt.event.FocusEvent evt) {  
        newDecimalValue(jFTF_NPT_Peso, "changeDcOut_NPT_Peso");
    }
    
    /**
     * Male calf weight and price go to the changeDcOut_Ternero methods.
     */
    private void jFTF_Terneros_PesoActionPerformed(java.awt.event.ActionEvent evt) {
        newDecimalValue(jFTF_Terneros_Peso, "changeDcOut_Ternero_Peso");
    }
    
    private void jFTF_Terneros_PesoFocusGained(java.awt.event.FocusEvent evt) { 
        onFocusGain((JFormattedTextField) evt.getSource());
    }
    
    private void jFTF_Terneros_PesoFocusLost(java.awt.event.FocusEvent evt) {  
        newDecimalValue(jFTF_Terneros_Peso, "changeDcOut_Ternero_Peso");
    }
    
    private void jFTF_Terneros_PrecioActionPerformed(java.awt.event.ActionEvent evt) {
        newDecimalValue(jFTF_Terneros_Precio, "changeDcOut_Ternero_Precio");
    }
    
    private void jFTF_Terneros_PrecioFocusGained(java.awt.event.FocusEvent evt) { 
        onFocusGain((JFormattedTextField) evt.getSource());
    }
    
    private void jFTF_Terneros_PrecioFocusLost(java.awt.event.FocusEvent evt) {  
        newDecimalValue(jFTF_Terneros_Precio, "changeDcOut_Ternero_Precio");
    }

    /**
     * Female calf weight goes to changeDcOut_Ternera_Peso. The Enter and focus-lost paths again
     * call the same method.
     */
    private void jFTF_Terneras_PesoActionPerformed(ActionEvent evt)
    {
        newDecimalValue(jFTF_Terneras_Peso, "changeDcOut_Ternera_Peso");
    }

    private void jFTF_Terneras_PesoFocusGained(FocusEvent evt)
    {
        onFocusGain((JFormattedTextField) evt.getSource());
    }

    private void jFTF_Terneras_PesoFocusLost(FocusEvent evt)
    {
        newDecimalValue(jFTF_Terneras_Peso, "changeDcOut_Ternera_Peso");
    }

    private void jFTF_Terneras_PrecioActionPerformed(ActionEvent evt)
    {
        newDecimalValue(jFTF_Terneras_Precio, "changeDcOut_Ternera_Precio");
    }

    private void jFTF_Terneras_PrecioFocusGained(FocusEvent evt)
    {
        onFocusGain((JFormattedTextField) evt.getSource());
    }

    private void jFTF_Terneras_PrecioFocusLost(FocusEvent evt)
    {
        newDecimalValue(jFTF_Terneras_Precio, "changeDcOut_Ternera_Precio");
    }

    /**
     * Pre-service cull weight and price go to the changeDcOut_VaqDescartePres methods.
     */
    private void jFTF_DescartePres_PesoActionPerformed(ActionEvent evt)
    {
        newDecimalValue(jFTF_DescartePres_Peso, "changeDcOut_VaqDescartePres_Peso");
    }

    private void jFTF_DescartePres_PesoFocusGained(FocusEvent evt)
    {
        onFocusGain((JFormattedTextField) evt.getSource());
    }

    private void jFTF_DescartePres_PesoFocusLost(FocusEvent evt)
    {
        newDecimalValue(jFTF_DescartePres_Peso, "changeDcOut_VaqDescartePres_Peso");
    }

    private void jFTF_DescartePres_PrecioActionPerformed(ActionEvent evt)
    {
        newDecimalValue(jFTF_DescartePres_Precio, "changeDcOut_VaqDescartePres_Precio");
    }

    private void jFTF_DescartePres_PrecioFocusGained(FocusEvent evt)
    {
        onFocusGain((JFormattedTextField) evt.getSource());
    }

    private void jFTF_DescartePres_PrecioFocusLost(FocusEvent evt)
    {
        newDecimalValue(jFTF_DescartePres_Precio, "changeDcOut_VaqDescartePres_Precio");
    }

    /**
     * Old bull weight and price go to the changeDcOut_TorosViejos methods. They are separate from
     * the new bull purchase methods.
     */
    private void jFTF_ToroViejo_PesoActionPerformed(ActionEvent evt)
    {
        newDecimalValue(jFTF_ToroViejo_Peso, "changeDcOut_TorosViejos_Peso");
    }

    private void jFTF_ToroViejo_PesoFocusGained(FocusEvent evt)
    {
        onFocusGain((JFormattedTextField) evt.getSource());
    }

    private void jFTF_ToroViejo_PesoFocusLost(FocusEvent evt)
    {
        newDecimalValue(jFTF_ToroViejo_Peso, "changeDcOut_TorosViejos_Peso");
    }

    private void jFTF_ToroViejo_PrecioActionPerformed(ActionEvent evt)
    {
        newDecimalValue(jFTF_ToroViejo_Precio, "changeDcOut_TorosViejos_Precio");
    }

    private void jFTF_ToroViejo_PrecioFocusGained(FocusEvent evt)
    {
        onFocusGain((JFormattedTextField) evt.getSource());
    }

    private void jFTF_ToroViejo_PrecioFocusLost(FocusEvent evt)
    {
        newDecimalValue(jFTF_ToroViejo_Precio, "changeDcOut_TorosViejos_Precio");
    }

    /**
     * Weight fields filter typed characters with onlyDigit. The exact rule lives in
     * LimitedOnlyLettersAndNumbers, not in this panel.
     */
    private void jFTF_CompraVaq_PesoKeyTyped(KeyEvent evt)
    {
        LimitedOnlyLettersAndNumbers.onlyDigit(evt);
    }

    private void jFTF_CompraVaq_PrecioKeyTyped(KeyEvent evt)
    {
        // Price fields use onlyDigitPrice, a filter separate from the one used for weights.
        LimitedOnlyLettersAndNumbers.onlyDigitPrice(evt);
    }

    private void jFTF_ToroNuevo_PesoKeyTyped(KeyEvent evt)
    {
        LimitedOnlyLettersAndNumbers.onlyDigit(evt);
    }

    private void jFTF_ToroNuevo_PrecioKeyTyped(KeyEvent evt)
    {
        LimitedOnlyLettersAndNumbers.onlyDigitPrice(evt);
    }

    private void jFTF_VentaVacaVacia_PesoKeyTyped(KeyEvent evt)
    {
        LimitedOnlyLettersAndNumbers.onlyDigit(evt);
    }

    private void jFTF_VentaVacaVacia_PrecioKeyTyped(KeyEvent evt)
    {
        LimitedOnlyLettersAndNumbers.onlyDigitPrice(evt);
    }

    private void jFTF_VentaVaqVacia_PesoKeyTyped(KeyEvent evt)
    {
        LimitedOnlyLettersAndNumbers.onlyDigit(evt);
    }

    private void jFTF_VentaVaqVacia_PrecioKeyTyped(KeyEvent evt)
    {
        LimitedOnlyLettersAndNumbers.onlyDigitPrice(evt);
    }

    private void jFTF_EngVacaVacia_PesoKeyTyped(KeyEvent evt)
    {
        LimitedOnlyLettersAndNumbers.onlyDigit(evt);
    }

    private void jFTF_EngVacaVacia_PrecioKeyTyped(KeyEvent evt)
    {
        LimitedOnlyLettersAndNumbers.onlyDigitPrice(evt);
    }

    private void jFTF_EngVacaVacia_GrowKeyTyped(KeyEvent evt)
    {
        // Months fields use onlyDigitInteger. This matches their whole-number push through
        // newIntegerValue.
        LimitedOnlyLettersAndNumbers.onlyDigitInteger(evt);
    }

    private void jFTF_EngVacaVacia_CPVKeyTyped(KeyEvent evt)
    {
        // Daily gain fields use onlyDigitDouble.
        LimitedOnlyLettersAndNumbers.onlyDigitDouble(evt);
    }

    private void jFTF_EngVaqVacia_PesoKeyTyped(KeyEvent evt)
    {
        LimitedOnlyLettersAndNumbers.onlyDigit(evt);
    }

    private void jFTF_EngVaqVacia_PrecioKeyTyped(KeyEvent evt)
    {
        LimitedOnlyLettersAndNumbers.onlyDigitPrice(evt);
    }

    private void jFTF_EngVaqVacia_GrowKeyTyped(KeyEvent evt)
    {
        LimitedOnlyLettersAndNumbers.onlyDigitInteger(evt);
    }

    private void jFTF_EngVaqVacia_CPVKeyTyped(KeyEvent evt)
    {
        LimitedOnlyLettersAndNumbers.onlyDigitDouble(evt);
    }

    private void jPanelDescarteVacaKeyTyped(KeyEvent evt)
    {
        LimitedOnlyLettersAndNumbers.onlyDigit(evt);
    }

    /**
     * Cull cow price uses the same price filter as every other price field.
     */
    private void jFTF_DescarteVaca_PrecioKeyTyped(KeyEvent evt)
    {
        LimitedOnlyLettersAndNumbers.onlyDigitPrice(evt);
    }

    private void jFTF_DescarteVaq_PesoKeyTyped(KeyEvent evt)
    {
        LimitedOnlyLettersAndNumbers.onlyDigit(evt);
    }

    private void jFTF_DescarteVaq_PrecioKeyTyped(KeyEvent evt)
    {
        LimitedOnlyLettersAndNumbers.onlyDigitPrice(evt);
    }

    private void jFTF_VentaCut_PesoKeyTyped(KeyEvent evt)
    {
        LimitedOnlyLettersAndNumbers.onlyDigit(evt);
    }

    private void jFTF_VentaCut_PrecioKeyTyped(KeyEvent evt)
    {
        LimitedOnlyLettersAndNumbers.onlyDigitPrice(evt);
    }

    private void jFTF_EngCut_PesoKeyTyped(KeyEvent evt)
    {
        LimitedOnlyLettersAndNumbers.onlyDigit(evt);
    }

    private void jFTF_EngCut_PrecioKeyTyped(KeyEvent evt)
    {
        LimitedOnlyLettersAndNumbers.onlyDigitPrice(evt);
    }

    /**
     * Cut months use the integer filter, like the empty cow and heifer months fields.
     */
    private void jFTF_EngCut_GrowKeyTyped(KeyEvent evt)
    {
        LimitedOnlyLettersAndNumbers.onlyDigitInteger(evt);
    }

    /**
     * Cut daily gain uses the double filter.
     */
    private void jFTF_EngCut_CPVKeyTyped(KeyEvent evt)
    {
        LimitedOnlyLettersAndNumbers.onlyDigitDouble(evt);
    }

    private void jFTF_NPT_PesoKeyTyped(KeyEvent evt)
    {
        LimitedOnlyLettersAndNumbers.onlyDigit(evt);
    }

    private void jFTF_NPT_PrecioKeyTyped(KeyEvent evt)
    {
        LimitedOnlyLettersAndNumbers.onlyDigitPrice(evt);
    }

    private void jFTF_Terneros_PesoKeyTyped(KeyEvent evt)
    {
        LimitedOnlyLettersAndNumbers.onlyDigit(evt);
    }

    private void jFTF_Terneras_PesoKeyTyped(KeyEvent evt)
    {
        LimitedOnlyLettersAndNumbers.onlyDigit(evt);
    }

    private void jFTF_ToroViejo_PesoKeyTyped(KeyEvent evt)
    {
        LimitedOnlyLettersAndNumbers.onlyDigit(evt);
    }

    private void jFTF_DescartePres_PesoKeyTyped(KeyEvent evt)
    {
        LimitedOnlyLettersAndNumbers.onlyDigit(evt);
    }

    private void jFTF_DescartePres_PrecioKeyTyped(KeyEvent evt)
    {
        LimitedOnlyLettersAndNumbers.onlyDigitPrice(evt);
    }

    private void jFTF_Terneros_PrecioKeyTyped(KeyEvent evt)
    {
        LimitedOnlyLettersAndNumbers.onlyDigitPrice(evt);
    }

    private void jFTF_Terneras_PrecioKeyTyped(KeyEvent evt)
    {
        LimitedOnlyLettersAndNumbers.onlyDigitPrice(evt);
    }

    private void jFTF_ToroViejo_PrecioKeyTyped(KeyEvent evt)
    {
        LimitedOnlyLettersAndNumbers.onlyDigitPrice(evt);
    }

    private void jFTF_GastosVentaKeyTyped(KeyEvent evt)
    {
        // Both expense percentage fields use onlyDigitPercent.
        LimitedOnlyLettersAndNumbers.onlyDigitPercent(evt);
    }

    private void jFTF_GastosCompraKeyTyped(KeyEvent evt)
    {
        LimitedOnlyLettersAndNumbers.onlyDigitPercent(evt);
    }

    // Commits the field and passes its value to the controller method named callMethod, looked up by reflection.
    private void newIntegerValue(JFormattedTextField jft, String
            callMethod)
    {
        // Serves only the three months fields. Nothing is committed or sent unless the verifier's
        // inRange accepts the text. The committed value is cast to Long, so the field's formatter
        // must produce Long. Any other type throws ClassCastException, which no catch here
        // handles, so it reaches the listener that called this method.
        try
        {
            // The cast assumes the field was given a MyInputVerifier. initComponents does this for
            // every formatted field passed to this method.
            MyInputVerifier validator = (MyInputVerifier) jft.getInputVerifier();
            if (validator.inRange(jft))
            {
                // commitEdit parses the text through the field's formatter and replaces its value.
                // A ParseException goes to the catch below that shows an error dialog.
                jft.commitEdit();
                Object[] args = new Object[]
                {
                    ((Long) jft.getValue()).intValue()
                };
                // The parameter type must be the primitive int. getMethod matches exact parameter
                // types, so a controller method declared with Integer would not be found, while
                // invoke unboxes the Integer argument into the int.
                Class[] args_classes = new Class[]
                {
                    int.class
                };
                // getMethod finds only public methods. Each name a handler passes must be a public
                // controller method taking one int; otherwise NoSuchMethodException is logged and
                // the value is dropped.
                Method method = ddrController.getClass().getMethod(callMethod, args_classes);
                // An exception thrown inside the controller method arrives wrapped in
                // InvocationTargetException and is only logged. The field keeps the committed
                // value either way.
                method.invoke(ddrController, args);
            }

        }
        catch (IllegalAccessException ex)
        {
            logger.fatal(ex);
        }
        catch (IllegalArgumentException ex)
        {
            logger.fatal(ex);
        }
        catch (InvocationTargetException ex)
        {
            logger.fatal(ex);
        }
        catch (ParseException ex)
        {
            // Only the integer path shows the user a dialog on a parse failure; the decimal path
            // logs it instead. A null parent lets the dialog use the default frame.
            JOptionPane.showMessageDialog(null,
                    "formato/valor de entrada no válido.", "Error",
                    JOptionPane.ERROR_MESSAGE);
        }
        catch (NoSuchMethodException ex)
        {
            logger.fatal(ex);
        }
        catch (SecurityException ex)
        {
            logger.fatal(ex);
        }
    }

    /**
     * Decimal counterpart used by every weight, price, daily gain and percentage field. After
     * inRange and commitEdit, getValue turns the committed Double, Long or Integer into a Double,
     * which invoke unboxes into the controller's double parameter. Example: a weight committed as
     * Long 420 reaches the controller as 420.0.
     */
    private void newDecimalValue(JFormattedTextField jft, String
            callMethod)
    {
        try
        {
            MyInputVerifier validator = (MyInputVerifier) jft.getInputVerifier();
            if (validator.inRange(jft))
            {
                jft.commitEdit();
                Object[] args = new Object[]
                {
                    getValue(jft.getValue())
                };
                // The lookup needs a controller method with a primitive double parameter. A method
                // declared with Double would not match.
                Class[] args_classes = new Class[]
                {
                    double.class
                };
                Method method = ddrController.getClass().getMethod(callMethod, args_classes);
                method.invoke(ddrController, args);
            }
        }
        catch (ParseException ex)
        {
            // Here a ParseException is only logged, so a decimal field that fails to parse gives
            // the user no message.
            logger.fatal(ex);
        }
        catch (IllegalAccessException ex)
        {
            logger.fatal(ex);
        }
        catch (IllegalArgumentException ex)
        {
            logger.fatal(ex);
        }
        catch (InvocationTargetException ex)
        {
            logger.fatal(ex);
        }
        catch (NoSuchMethodException ex)
        {
            logger.fatal(ex);
        }
        catch (SecurityException ex)
        {
            logger.fatal(ex);
        }
    }

    private void newDecimalValue(Double value, String callMethod, JFormattedTextField jft)
    {
        try
        {
            MyInputVerifier validator = (MyInputVerifier) jft.getInputVerifier();
            if (validator.inRange(jft))
            {
                jft.commitEdit();

                Object[] args = new Object[]
                {
                    value
                };
                Class[] args_classes = new Class[]
                {
                    double.class
                };
                Method method = ddrController.getClass().getMethod(callMethod, args_classes);
                method.invoke(ddrController, args);
            }
        }
        catch (ParseException ex)
        {
            logger.fatal(ex);
        }
        catch (IllegalAccessException ex)
        {
            logger.fatal(ex);
        }
        catch (IllegalArgumentException ex)
        {
            logger.fatal(ex);
        }
        catch (InvocationTargetException ex)
        {
            logger.fatal(ex);
        }
        catch (NoSuchMethodException ex)
        {
            logger.fatal(ex);
        }
        catch (SecurityException ex)
        {
            logger.fatal(ex);
        }
    }

    /**
     * Runs on every focus gain. It records the text present before editing in the field's
     * verifier, then queues a select-all so the next keystroke replaces the old number.
     */
    private void onFocusGain(JFormattedTextField jft)
    {
        ((MyInputVerifier) jft.getInputVerifier()).setLastGood(jft.getText());
        // The select-all is deferred with invokeLater so it runs after the focus event and the
        // field's own focus handling have finished, rather than inside them.
        SwingUtilities.invokeLater(new Selectlater(jft));
    }

    /**
     * Small Runnable that keeps the component to select. It is created per focus gain and dropped
     * once it has run.
     */
    private static class Selectlater implements Runnable
    {

        JTextComponent comp;

        Selectlater(JTextComponent src)
        {
            comp = src;
        }

        @Override
        public void run()
        {
            // Selects the whole text so the user can type over the value at once.
            comp.selectAll();
        }
    }

    /**
     * Normalises a field value to Double. A Double is returned as is, and a Long or Integer is
     * widened; for example the Integer 0 from setValue(0) becomes 0.0. Callers in propertyChange
     * and newDecimalValue use it before multiplying or pushing to the controller.
     */
    public static Double getValue(Object value)
    {
        if (value instanceof Double)
        {
            return (Double) value;
        }
        if (value instanceof Long)
        {
            return new Double(((Long) value).longValue());
        }
        // The fallback covers Integer and also null. instanceof fails for null, the cast succeeds,
        // and intValue then throws NullPointerException. That is why propertyChange tests fields
        // for null or relies on its outer catch.
        return new Double(((Integer) value).intValue());
    }

    /**
     * Int counterpart, used only to read the months fields before multiplying by 30 days.
     */
    private Integer getValueInt(Object value)
    {
        if (value instanceof Integer)
        {
            return (Integer) value;
        }
        // The fallback assumes Long. A Double would throw ClassCastException and a null would
        // throw NullPointerException; both are caught by propertyChange's outer catch.
        return new Integer(((Long) value).intValue());
    }

    /**
     * Called when the controller asks for report images. It stores a section title and a snapshot
     * of the scrolled content under fixed report keys in the shared ReportManager instance.
     */
    public void setInReportImagePriceAndWeight()
    {
        try
        {
            // The title string is stored before the image. If the capture below fails, the title
            // is already set and the image key keeps whatever it held before.
            ReportManager.INSTANCE.setString("TITULO_PESOS_PRECIOS", "Pesos y precios:");
            // Captures jPanelContainerPesosPrecios, the whole scrolled content, not just the part
            // visible in the viewport.
            BufferedImage buffered = ScreenImage.createImage(jPanelContainerPesosPrecios, null);
            // The image key is what the report side reads, so renaming it here would break the
            // link between this panel and the report.
            ReportManager.INSTANCE.setImage("ANUAL_PROJECTION_EVOLUTION_PRICE_WEIGHT", buffered);
        }
        catch (Exception ex)
        {
            // Any failure in building the image is logged at error level and swallowed. The report
            // request itself does not see the failure.
            logger.error("Error creando el reporte: ", ex);
        }
    }

    /**
     * Attaches one shared Enter/Tab key listener to all 38 formatted fields and to both combos. It
     * runs after initComponents, so none of these components is null.
     */
    private void addListenersToInputComponents()
    {
        keyListenerInputComponents = new EnterTabFunctionalityKeyListener();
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
        // The two combos get the same listener, so Enter and Tab behave the same on the choice
        // controls as on the number fields.
        jCBEngordoCut.addKeyListener(keyListenerInputComponents);
        jCBEngordoVacia.addKeyListener(keyListenerInputComponents);
    }

	// Variables declaration - do not modify//GEN-BEGIN:variables
	protected javax.swing.JComboBox jCBEngordoCut;
	/**
	 * Combo choosing immediate sale or fattening for empty cows and heifers. It is protected and
	 * declared with the raw type, while initComponents assigns it an instance created with the
	 * diamond.
	 */
	protected javax.swing.JComboBox jCBEngordoVacia;
	protected javax.swing.JLabel jLabelSubTitulo;
	protected javax.swing.JLabel jLabelTitulo1;
	protected javax.swing.JLabel jLabelTitulo2;
	/**
	 * Scrolled content panel. Besides holding every section, it is the component rendered into the
	 * report image.
	 */
	protected javax.swing.JPanel jPanelContainerPesosPrecios;
	/**
	 * Formatted input fields begin here. Each is read through getValue, and its verifier gates the
	 * push to the controller.
	 */
	private javax.swing.JFormattedTextField jFTF_CompraVaq_Peso;
	private javax.swing.JFormattedTextField jFTF_CompraVaq_Precio;
	private javax.swing.JFormattedTextField jFTF_DescartePres_Peso;
	private javax.swing.JFormattedTextField jFTF_DescartePres_Precio;
	private javax.swing.JFormattedTextField jFTF_DescarteVaca_Peso;
	private javax.swing.JFormattedTextField jFTF_DescarteVaca_Precio;
	private javax.swing.JFormattedTextField jFTF_DescarteVaq_Peso;
	private javax.swing.JFormattedTextField jFTF_DescarteVaq_Precio;
	private javax.swing.JFormattedTextField jFTF_EngCut_CPV;
	private javax.swing.JFormattedTextField jFTF_EngCut_Grow;
	private javax.swing.JFormattedTextField jFTF_EngCut_Peso;
	private javax.swing.JFormattedTextField jFTF_EngCut_Precio;
	private javax.swing.JFormattedTextField jFTF_EngVacaVacia_CPV;
	private javax.swing.JFormattedTextField jFTF_EngVacaVacia_Grow;
	private javax.swing.JFormattedTextField jFTF_EngVacaVacia_Peso;
	private javax.swing.JFormattedTextField jFTF_EngVacaVacia_Precio;
	private javax.swing.JFormattedTextField jFTF_EngVaqVacia_CPV;
	private javax.swing.JFormattedTextField jFTF_EngVaqVacia_Grow;
	private javax.swing.JFormattedTextField jFTF_EngVaqVacia_Peso;
	private javax.swing.JFormattedTextField jFTF_EngVaqVacia_Precio;
	private javax.swing.JFormattedTextField jFTF_GastosCompra;
	private javax.swing.JFormattedTextField jFTF_GastosVenta;
	private javax.swing.JFormattedTextField jFTF_NPT_Peso;
	private javax.swing.JFormattedTextField jFTF_NPT_Precio;
	private javax.swing.JFormattedTextField jFTF_Terneras_Peso;
	private javax.swing.JFormattedTextField jFTF_Terneras_Precio;
	private javax.swing.JFormattedTextField jFTF_Terneros_Peso;
	private javax.swing.JFormattedTextField jFTF_Terneros_Precio;
	private javax.swing.JFormattedTextField jFTF_ToroNuevo_Peso;
	private javax.swing.JFormattedTextField jFTF_ToroNuevo_Precio;
	private javax.swing.JFormattedTextField jFTF_ToroViejo_Peso;
	private javax.swing.JFormattedTextField jFTF_ToroViejo_Precio;
	private javax.swing.JFormattedTextField jFTF_VentaCut_Peso;
	private javax.swing.JFormattedTextField jFTF_VentaCut_Precio;
	private javax.swing.JFormattedTextField jFTF_VentaVacaVacia_Peso;
	private javax.swing.JFormattedTextField jFTF_VentaVacaVacia_Precio;
	private javax.swing.JFormattedTextField jFTF_VentaVaqVacia_Peso;
	private javax.swing.JFormattedTextField jFTF_VentaVaqVacia_Precio;
	/**
	 * Caption, unit and per-head caption labels. Their texts are set once in initComponents and
	 * never changed afterwards.
	 */
	private javax.swing.JLabel jLabel;
	private javax.swing.JLabel jLabel19;
	private javax.swing.JLabel jLabel2;
	private javax.swing.JLabel jLabel20;
	private javax.swing.JLabel jLabel24;
	private javax.swing.JLabel jLabel3;
	private javax.swing.JLabel jLabelDescartesVarios;
	private javax.swing.JLabel jLabelVientreCut;
	private javax.swing.JLabel jLabel_CompraVaq;
	private javax.swing.JLabel jLabel_CompraVaq_Peso;
	private javax.swing.JLabel jLabel_CompraVaq_Precio;
	private javax.swing.JLabel jLabel_CompraVaq_Precio_cabeza;
	private javax.swing.JLabel jLabel_DescartePres;
	private javax.swing.JLabel jLabel_DescartePres_Peso;
	private javax.swing.JLabel jLabel_DescartePres_Precio;
	private javax.swing.JLabel jLabel_DescartePres_Precio_cabeza;
	private javax.swing.JLabel jLabel_DescarteVaca;
	private javax.swing.JLabel jLabel_DescarteVaca_Peso;
	private javax.swing.JLabel jLabel_DescarteVaca_Precio;
	private javax.swing.JLabel jLabel_DescarteVaca_Precio_cabeza;
	private javax.swing.JLabel jLabel_DescarteVaq;
	private javax.swing.JLabel jLabel_DescarteVaq_Peso;
	private javax.swing.JLabel jLabel_DescarteVaq_Precio;
	private javax.swing.JLabel jLabel_DescarteVaq_Precio_cabeza;
	private javax.swing.JLabel jLabel_EngCut_CPV;
	private javax.swing.JLabel jLabel_EngCut_Grow;
	private javax.swing.JLabel jLabel_EngCut_Peso;
	private javax.swing.JLabel jLabel_EngCut_Peso_final;
	private javax.swing.JLabel jLabel_EngCut_Precio;
	private javax.swing.JLabel jLabel_EngVacaVacia;
	private javax.swing.JLabel jLabel_EngVacaVacia_CPV;
	private javax.swing.JLabel jLabel_EngVacaVacia_Grow;
	private javax.swing.JLabel jLabel_EngVacaVacia_Peso;
	private javax.swing.JLabel jLabel_EngVacaVacia_Peso_final;
	private javax.swing.JLabel jLabel_EngVacaVacia_Precio;
	private javax.swing.JLabel jLabel_EngVaqVacia;
	private javax.swing.JLabel jLabel_EngVaqVacia_CPV;
	private javax.swing.JLabel jLabel_EngVaqVacia_Grow;
	private javax.swing.JLabel jLabel_EngVaqVacia_Peso;
	private javax.swing.JLabel jLabel_EngVaqVacia_Peso_final;
	private javax.swing.JLabel jLabel_EngVaqVacia_Precio;
	private javax.swing.JLabel jLabel_GastosVenta;
	private javax.swing.JLabel jLabel_NPT;
	private javax.swing.JLabel jLabel_NPT_Peso;
	private javax.swing.JLabel jLabel_NPT_Precio;
	private javax.swing.JLabel jLabel_NTP_Precio_cabeza;
	private javax.swing.JLabel jLabel_Terneras;
	private javax.swing.JLabel jLabel_Terneras_Peso;
	private javax.swing.JLabel jLabel_Terneras_Precio;
	private javax.swing.JLabel jLabel_Terneras_Precio_cabeza;
	private javax.swing.JLabel jLabel_Terneros;
	private javax.swing.JLabel jLabel_Terneros_Peso;
	private javax.swing.JLabel jLabel_Terneros_Precio;
	private javax.swing.JLabel jLabel_Terneros_Precio_cabeza;
	private javax.swing.JLabel jLabel_ToroNuevo;
	private javax.swing.JLabel jLabel_ToroNuevo_Peso;
	private javax.swing.JLabel jLabel_ToroNuevo_Precio;
	private javax.swing.JLabel jLabel_ToroNuevo_Precio_cabeza;
	private javax.swing.JLabel jLabel_ToroViejo;
	private javax.swing.JLabel jLabel_ToroViejo_Peso;
	private javax.swing.JLabel jLabel_ToroViejo_Precio;
	private javax.swing.JLabel jLabel_ToroViejo_Precio_cabeza;
	private javax.swing.JLabel jLabel_VentaCut_Peso;
	private javax.swing.JLabel jLabel_VentaCut_Precio;
	private javax.swing.JLabel jLabel_VentaCut_cabeza;
	private javax.swing.JLabel jLabel_VentaVacaVacia;
	private javax.swing.JLabel jLabel_VentaVacaVacia_Peso;
	private javax.swing.JLabel jLabel_VentaVacaVacia_Precio;
	private javax.swing.JLabel jLabel_VentaVacaVacia_Precio_cabeza;
	private javax.swing.JLabel jLabel_VentaVaqVacia;
	private javax.swing.JLabel jLabel_VentaVaqVacia_Peso;
	private javax.swing.JLabel jLabel_VentaVaqVacia_Precio;
	private javax.swing.JLabel jLabel_VentaVaqVacia_Precio_cabeza;
	private javax.swing.JLabel jLabel_unit_CompraVaq_Peso;
	private javax.swing.JLabel jLabel_unit_CompraVaq_Precio;
	private javax.swing.JLabel jLabel_unit_CompraVaq_Precio_cabeza;
	private javax.swing.JLabel jLabel_unit_DescartePres_Peso;
	private javax.swing.JLabel jLabel_unit_DescartePres_Precio;
	private javax.swing.JLabel jLabel_unit_DescartePres_cabeza;
	private javax.swing.JLabel jLabel_unit_DescarteVaca_Peso;
	private javax.swing.JLabel jLabel_unit_DescarteVaca_Precio;
	private javax.swing.JLabel jLabel_unit_DescarteVaca_cabeza;
	private javax.swing.JLabel jLabel_unit_DescarteVaq_Peso;
	private javax.swing.JLabel jLabel_unit_DescarteVaq_Precio;
	private javax.swing.JLabel jLabel_unit_DescarteVaq_cabeza;
	private javax.swing.JLabel jLabel_unit_EngCut_CPV;
	private javax.swing.JLabel jLabel_unit_EngCut_Grow;
	private javax.swing.JLabel jLabel_unit_EngCut_Peso;
	private javax.swing.JLabel jLabel_unit_EngCut_Peso_final;
	private javax.swing.JLabel jLabel_unit_EngCut_Precio;
	private javax.swing.JLabel jLabel_unit_EngVacaVacia_CPV;
	private javax.swing.JLabel jLabel_unit_EngVacaVacia_Peso;
	private javax.swing.JLabel jLabel_unit_EngVacaVacia_Peso_final;
	private javax.swing.JLabel jLabel_unit_EngVacaVacia_Precio;
	private javax.swing.JLabel jLabel_unit_EngVaqVacia_CPV;
	private javax.swing.JLabel jLabel_unit_EngVaqVacia_Grow;
	private javax.swing.JLabel jLabel_unit_EngVaqVacia_Peso;
	private javax.swing.JLabel jLabel_unit_EngVaqVacia_Peso_final;
	private javax.swing.JLabel jLabel_unit_EngVaqVacia_Precio;
	private javax.swing.JLabel jLabel_unit_GastosVenta;
	private javax.swing.JLabel jLabel_unit_NPT_Peso;
	private javax.swing.JLabel jLabel_unit_NPT_Precio;
	private javax.swing.JLabel jLabel_unit_NTP_cabeza;
	private javax.swing.JLabel jLabel_unit_Terneras_Peso;
	private javax.swing.JLabel jLabel_unit_Terneras_Precio;
	private javax.swing.JLabel jLabel_unit_Terneras_cabeza;
	private javax.swing.JLabel jLabel_unit_Terneros_Peso;
	private javax.swing.JLabel jLabel_unit_Terneros_Precio;
	private javax.swing.JLabel jLabel_unit_Terneros_cabeza;
	private javax.swing.JLabel jLabel_unit_ToroNuevo_Peso;
	private javax.swing.JLabel jLabel_unit_ToroNuevo_Precio;
	private javax.swing.JLabel jLabel_unit_ToroNuevo_Precio_cabeza;
	private javax.swing.JLabel jLabel_unit_ToroViejo_Peso;
	private javax.swing.JLabel jLabel_unit_ToroViejo_Precio;
	private javax.swing.JLabel jLabel_unit_ToroViejo_cabeza;
	private javax.swing.JLabel jLabel_unit_VentaCut_Peso;
	private javax.swing.JLabel jLabel_unit_VentaCut_Precio;
	private javax.swing.JLabel jLabel_unit_VentaCut_cabeza;
	private javax.swing.JLabel jLabel_unit_VentaVacaVacia_Peso;
	private javax.swing.JLabel jLabel_unit_VentaVacaVacia_Precio;
	private javax.swing.JLabel jLabel_unit_VentaVacaVacia_cabeza;
	private javax.swing.JLabel jLabel_unit_VentaVaqVacia_Peso;
	private javax.swing.JLabel jLabel_unit_VentaVaqVacia_Precio;
	private javax.swing.JLabel jLabel_unit_VentaVaqVacia_cabeza;
	private javax.swing.JLabel jLabel_unit__EngVacaVacia_Grow;
	/**
	 * Computed value labels. propertyChange is the only code that writes them, with per-head or
	 * per-kilo prices and rounded final weights.
	 */
	private javax.swing.JLabel jLabel_value_CompraVaq_Precio_cabeza;
	private javax.swing.JLabel jLabel_value_DescartePres_cabeza;
	private javax.swing.JLabel jLabel_value_DescarteVaca_cabeza;
	private javax.swing.JLabel jLabel_value_DescarteVaq_cabeza;
	private javax.swing.JLabel jLabel_value_EngCut_Peso_final;
	private javax.swing.JLabel jLabel_value_EngVacaVacia_Peso_final;
	private javax.swing.JLabel jLabel_value_EngVaqVacia_Peso_final;
	private javax.swing.JLabel jLabel_value_NTP_cabeza;
	private javax.swing.JLabel jLabel_value_Terneras_cabeza;
	private javax.swing.JLabel jLabel_value_Terneros_cabeza;
	private javax.swing.JLabel jLabel_value_ToroNuevo_Precio_cabeza;
	private javax.swing.JLabel jLabel_value_ToroViejo_cabeza;
	private javax.swing.JLabel jLabel_value_VentaCut_cabeza;
	private javax.swing.JLabel jLabel_value_VentaVacaVacia_Precio_cabeza;
	private javax.swing.JLabel jLabel_value_VentaVaqVacia_cabeza;
	/**
	 * Layout panels. Several are enabled or disabled as a whole through Panel.setEnableChildrens,
	 * or shown and hidden in pairs.
	 */
	private javax.swing.JPanel jPanel15;
	private javax.swing.JPanel jPanel16;
	private javax.swing.JPanel jPanel17;
	private javax.swing.JPanel jPanel3;
	private javax.swing.JPanel jPanel6;
	private javax.swing.JPanel jPanelCut_Y_NPT;
	private javax.swing.JPanel jPanelCuts;
	private javax.swing.JPanel jPanelDescartePres;
	private javax.swing.JPanel jPanelDescartePres_Y_ToroViejo;
	private javax.swing.JPanel jPanelDescarteVaca;
	private javax.swing.JPanel jPanelDescarteVaq;
	private javax.swing.JPanel jPanelDescartesVarios;
	private javax.swing.JPanel jPanelEngordeCut;
	private javax.swing.JPanel jPanelEngordeVacaVacia;
	private javax.swing.JPanel jPanelEngordeVaqVacia;
	private javax.swing.JPanel jPanelEntradas;
	private javax.swing.JPanel jPanelGastosVenta;
	private javax.swing.JPanel jPanelNPT;
	private javax.swing.JPanel jPanelRepVaq;
	private javax.swing.JPanel jPanelSalidas;
	private javax.swing.JPanel jPanelTerneras;
	private javax.swing.JPanel jPanelTerneros;
	private javax.swing.JPanel jPanelTerneros_Y_Terneras;
	private javax.swing.JPanel jPanelTitulos;
	private javax.swing.JPanel jPanelToroNuevo;
	private javax.swing.JPanel jPanelToroViejo;
	private javax.swing.JPanel jPanelVentaCut;
	private javax.swing.JPanel jPanelVentaVacaVacia;
	private javax.swing.JPanel jPanelVentaVaqVacia;
	private javax.swing.JPanel jPanelVientresVacios;
	/**
	 * Scroll pane wrapping the content. It also receives the wheel handling set up in the
	 * constructor.
	 */
	private javax.swing.JScrollPane jScrollPanePesosPrecios;
	private javax.swing.JSeparator jSeparator3;
	private javax.swing.JSeparator jSeparator4;
	// End of variables declaration//GEN-END:variables

	
}
