package quanovia.ddr_project.views.panels.cowcalf.sensibilization;

import java.awt.event.ItemEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import javax.swing.JFormattedTextField;
import javax.swing.JOptionPane;
import quanovia.ddr_project.controller.DDRController;

/**
 * Sensitivity inputs panel. Its event handlers read the numeric fields and the combo boxes
 * for the cow-calf inputs and pass their changes on to the controller.
 */
@SuppressWarnings("serial") 
public class SensInputsView extends javax.swing.JPanel implements PropertyChangeListener {

    private DDRController ddrController;

    ArrayList<JFormattedTextField> sensitizableInputs;

    // cow-calf
    private static String IN_ENGORDE_Y_VENTA = "engorde y venta";
    private javax.swing.JComboBox jCBEngordoCut;
    private javax.swing.JComboBox jCBEngordoVacia;
    private javax.swing.JCheckBox jCheckReposicionPropia;
    private javax.swing.JFormattedTextField jFTF_CompraVaq_Peso;
    private javax.swing.JFormattedTextField jFTF_CompraVaq_Precio;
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
    private javax.swing.JFormattedTextField jFTF_ToroNuevo_Peso;
    private javax.swing.JFormattedTextField jFTF_ToroNuevo_Precio;
    private javax.swing.JFormattedTextField jFTF_VentaCut_Peso;
    private javax.swing.JFormattedTextField jFTF_VentaCut_Precio;
    private javax.swing.JFormattedTextField jFTF_VentaVacaVacia_Peso;
    private javax.swing.JFormattedTextField jFTF_VentaVacaVacia_Precio;
    private javax.swing.JFormattedTextField jFTF_VentaVaqVacia_Peso;
    private javax.swing.JFormattedTextField jFTF_VentaVaqVacia_Precio;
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

    private void jftPrenezFocusGained(java.awt.event.FocusEvent evt) {
        JFormattedTextField focusedField = (JFormattedTextField) evt.getSource();
        this.onFocusGain(focusedField);
    }

    private void jftDescarteFocusLost(java.awt.event.FocusEvent evt) {
        this.newDecimalValue(jftDescarte, "changeTasaDescarte");
    }

    private void jftDescarteActionPerformed(java.awt.event.ActionEvent evt) {
        this.newDecimalValue(jftDescarte, "changeTasaDescarte");
    }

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

    private void jCheckReposicionPropiaActionPerformed(java.awt.event.ActionEvent evt) {

        ddrController.changeUseOwnReposition(jCheckReposicionPropia.isSelected());
        // LOS CAMPOS MORTANDAD VAQ. Y DESCARTE PRESERVICIO DEPENDEN DE ESTA OPCION:
        if(jCheckReposicionPropia.isSelected()){ // Reposición Propia seleccionada
            // actualizo estado interno de mortandad y descarte preservicio
            this.newDecimalValue(jftMortandadVaq, "changeMortandadHeifer");
            this.newDecimalValue(jftDescartePreServ, "changeDescatePreservicio");
        }else if(jftMortandadVaq.hasFocus() || jftDescartePreServ.hasFocus()){ // input con foco
            // si no está seleccionada y un input relacionado con ella tiene foco => formato no válido
            jCheckReposicionPropia.setSelected(true);
            ddrController.changeUseBullToServe(jCheckReposicionPropia.isSelected());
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

    private void jCBEngordoVaciaItemStateChanged(java.awt.event.ItemEvent evt) {
        if (evt.getStateChange() == ItemEvent.SELECTED){
            if (jCBEngordoVacia.getSelectedItem().equals(IN_ENGORDE_Y_VENTA)){
                // ACTIVAR VACAS ENGORDADAS y VACIAS:
                sensitizableInputs.add(jFTF_EngVacaVacia_Peso);
                sensitizableInputs.add(jFTF_EngVacaVacia_Precio);
                sensitizableInputs.add(jFTF_EngVacaVacia_CPV);
                sensitizableInputs.add(jFTF_EngVacaVacia_Grow);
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

    private void jFTF_EngVacaVacia_PesoActionPerformed(java.awt.event.ActionEvent evt) {
        this.newDecimalValue(jFTF_EngVacaVacia_Peso, "changeDcOut_VacaVacia_Peso");
    }

    private void jFTF_EngVacaVacia_PrecioActionPerformed(java.awt.event.ActionEvent evt) {
        this.newDecimalValue(jFTF_EngVacaVacia_Precio, "changeDcOut_VacaVacia_Precio");
    }

    private void jFTF_EngVacaVacia_CPVActionPerformed(java.awt.event.ActionEvent evt) {
        this.newDecimalValue(jFTF_EngVacaVacia_CPV, "changeDcOut_VacaVacia_CPV");
    }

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
}
