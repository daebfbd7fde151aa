package quanovia.ddr_project.views.panels.cowcalf.sensibilization;

import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.beans.PropertyChangeListener;
import javax.swing.JFormattedTextField;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import quanovia.ddr_project.controller.DDRController;

public class   SensInputsView extends JPanel implements PropertyChangeListener {

    private DDRController ddrController;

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
    private JRadioButton jRadioServicioNatural;
    private JFormattedTextField jftPcjToros;
    private JFormattedTextField jftVidaUtilToros;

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

    private void jRadioServicioNaturalActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jRadioServicioNaturalActionPerformed
        ddrController.changeUseBullToServe(jRadioServicioNatural.isSelected());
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

    private void jRadioIAActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jRadioIAActionPerformed
        ddrController.changeUseBullToServe(false);
    }//GEN-LAST:event_jRadioIAActionPerformed

}
