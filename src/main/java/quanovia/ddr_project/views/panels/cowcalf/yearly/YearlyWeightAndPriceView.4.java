package quanovia.ddr_project.views.panels.cowcalf.yearly;

import java.awt.event.ItemEvent;
import java.beans.PropertyChangeListener;
import javax.swing.JComboBox;
import javax.swing.JFormattedTextField;
import quanovia.ddr_project.controller.DDRController;

public class YearlyWeightAndPriceView extends javax.swing.JPanel implements PropertyChangeListener {
    DDRController ddrController;
    public static String IN_ENGORDE_Y_VENTA = "engorde y venta";
    protected JComboBox jCBEngordoCut;
    protected JComboBox jCBEngordoVacia;
    private JFormattedTextField jFTF_CompraVaq_Peso;
    private JFormattedTextField jFTF_CompraVaq_Precio;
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
    private JFormattedTextField jFTF_Terneros_Peso;
    private JFormattedTextField jFTF_Terneros_Precio;
    private JFormattedTextField jFTF_ToroNuevo_Peso;
    private JFormattedTextField jFTF_ToroNuevo_Precio;
    private JFormattedTextField jFTF_VentaCut_Peso;
    private JFormattedTextField jFTF_VentaCut_Precio;
    private JFormattedTextField jFTF_VentaVacaVacia_Peso;
    private JFormattedTextField jFTF_VentaVacaVacia_Precio;
    private JFormattedTextField jFTF_VentaVaqVacia_Peso;
    private JFormattedTextField jFTF_VentaVaqVacia_Precio;

    private void jFTF_CompraVaq_PesoActionPerformed(java.awt.event.ActionEvent evt) {
        newDecimalValue(jFTF_CompraVaq_Peso, "changeDcIn_VaqReposicion_Peso");
    }
    
    private void jFTF_CompraVaq_PesoFocusGained(java.awt.event.FocusEvent evt) { 
        onFocusGain((JFormattedTextField) evt.getSource());
    }
    
    private void jFTF_CompraVaq_PesoFocusLost(java.awt.event.FocusEvent evt) {  
        newDecimalValue(jFTF_CompraVaq_Peso, "changeDcIn_VaqReposicion_Peso");
    }
    
    private void jFTF_CompraVaq_PrecioActionPerformed(java.awt.event.ActionEvent evt) {
        newDecimalValue(jFTF_CompraVaq_Precio, "changeDcIn_VaqReposicion_Precio");
    }
    
    private void jFTF_CompraVaq_PrecioFocusGained(java.awt.event.FocusEvent evt) { 
        onFocusGain((JFormattedTextField) evt.getSource());
    }
    
    private void jFTF_CompraVaq_PrecioFocusLost(java.awt.event.FocusEvent evt) {  
        newDecimalValue(jFTF_CompraVaq_Precio, "changeDcIn_VaqReposicion_Precio");
    }
    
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
    
    private void jFTF_GastosCompraActionPerformed(java.awt.event.ActionEvent evt) {
        newDecimalValue(jFTF_GastosCompra, "changeSpendToBuyPercent");
    }
    
    private void jFTF_GastosCompraFocusGained(java.awt.event.FocusEvent evt) { 
        onFocusGain((JFormattedTextField) evt.getSource());
    }
    
    private void jFTF_GastosCompraFocusLost(java.awt.event.FocusEvent evt) {  
        newDecimalValue(jFTF_GastosCompra, "changeSpendToBuyPercent");
    }
    
    private void jFTF_GastosVentaActionPerformed(java.awt.event.ActionEvent evt) {
        newDecimalValue(jFTF_GastosVenta, "changeSpendToSellPercent");
    }
    
    private void jFTF_GastosVentaFocusGained(java.awt.event.FocusEvent evt) { 
        onFocusGain((JFormattedTextField) evt.getSource());
    }
    
    private void jFTF_GastosVentaFocusLost(java.awt.event.FocusEvent evt) {  
        newDecimalValue(jFTF_GastosVenta, "changeSpendToSellPercent");
    }
    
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
    
    private void jFTF_EngVacaVacia_CPVActionPerformed(java.awt.event.ActionEvent evt) {
        newDecimalValue(jFTF_EngVacaVacia_CPV, "changeDcOut_VacaVacia_CPV");
    }
    
    private void jFTF_EngVacaVacia_CPVFocusGained(java.awt.event.FocusEvent evt) { 
        onFocusGain((JFormattedTextField) evt.getSource());
    }
    
    private void jFTF_EngVacaVacia_CPVFocusLost(java.awt.event.FocusEvent evt) {  
        newDecimalValue(jFTF_EngVacaVacia_CPV, "changeDcOut_VacaVacia_CPV");
    }
    
    private void jFTF_EngVacaVacia_GrowActionPerformed(java.awt.event.ActionEvent evt) {
        newIntegerValue(jFTF_EngVacaVacia_Grow, "changeDcOut_VacaVacia_MesesEngorde");
    }
    
    private void jFTF_EngVacaVacia_GrowFocusGained(java.awt.event.FocusEvent evt) { 
        onFocusGain((JFormattedTextField) evt.getSource());
    }
    
    private void jFTF_EngVacaVacia_GrowFocusLost(java.awt.event.FocusEvent evt) {  
        newIntegerValue(jFTF_EngVacaVacia_Grow, "changeDcOut_VacaVacia_MesesEngorde");
    }
    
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
    
    private void jFTF_EngVaqVacia_CPVActionPerformed(java.awt.event.ActionEvent evt) {
        newDecimalValue(jFTF_EngVaqVacia_CPV, "changeDcOut_VaqVacia_CPV");
    }
    
    private void jFTF_EngVaqVacia_CPVFocusGained(java.awt.event.FocusEvent evt) { 
        onFocusGain((JFormattedTextField) evt.getSource());
    }
    
    private void jFTF_EngVaqVacia_CPVFocusLost(java.awt.event.FocusEvent evt) {  
        newDecimalValue(jFTF_EngVaqVacia_CPV, "changeDcOut_VaqVacia_CPV");
    }
    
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
    
    private void jCBEngordoVaciaItemStateChanged(java.awt.event.ItemEvent evt) {
        if (evt.getStateChange() == ItemEvent.SELECTED) {
            if (jCBEngordoVacia.getSelectedItem().equals(IN_ENGORDE_Y_VENTA))
                ddrController.changeGrowEmpties(true);
            else
                ddrController.changeGrowEmpties(false);
        }
    }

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
    
    private void jFTF_EngCut_GrowActionPerformed(java.awt.event.ActionEvent evt) {
        newIntegerValue(jFTF_EngCut_Grow, "changeDcOut_Cut_MesesEngorde");
    }
    
    private void jFTF_EngCut_GrowFocusGained(java.awt.event.FocusEvent evt) { 
        onFocusGain((JFormattedTextField) evt.getSource());
    }
    
    private void jFTF_EngCut_GrowFocusLost(java.awt.event.FocusEvent evt) {  
        newIntegerValue(jFTF_EngCut_Grow, "changeDcOut_Cut_MesesEngorde");
    }
    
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
    
    private void jCBEngordoCutItemStateChanged(java.awt.event.ItemEvent evt) {
        if (evt.getStateChange() == ItemEvent.SELECTED) {
            if (jCBEngordoCut.getSelectedItem().equals(IN_ENGORDE_Y_VENTA))
                ddrController.changeGrowCUTs(true);
            else
                ddrController.changeGrowCUTs(false);
        }
    }
    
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
}
