package quanovia.ddr_project.views.panels.cowcalf.sensibilization;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.ParseException;
import javax.swing.JFormattedTextField;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

import quanovia.Sensitization.api.input.SensitizedFormattedTextField;
import quanovia.Sensitization.api.process.CalculationException;
import quanovia.ddr_project.controller.DDRController;
import quanovia.ddr_project.util.LimitedOnlyLettersAndNumbers;
import quanovia.ddr_project.util.MyInputVerifier;
import quanovia.ddr_project.util.input_component_listener.EnterTabFunctionalityKeyListener;

public class SensInputsView extends javax.swing.JPanel implements java.beans.PropertyChangeListener{
    private DDRController ddrController;
    private static String IN_ENGORDE_Y_VENTA =
            "engorde y venta";
    private javax.swing.JComboBox jCBEngordoCut;
    private javax.swing.JComboBox jCBEngordoVacia;
    private javax.swing.JCheckBox jCheckReposicionPropia;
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

    private void newIntegerValue(JFormattedTextField jft,String callMethod){
         try {
            // verificar que el valor esta en rango
            //si no esta en rango no se hace nada.
            if (((MyInputVerifier)jft.getInputVerifier()).inRange(jft)){
                jft.commitEdit();
                //hay que hacer type casting
                Object[] args = {new Integer(((Long)jft.getValue()).intValue())};
                //un array con las clases de los argumentos
                Class[] args_classes = {Integer.TYPE};
                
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
            JOptionPane.showMessageDialog(this, "formato/valor de entrada no válido.","Error", JOptionPane.ERROR_MESSAGE);
        } catch (NoSuchMethodException ex) {
            logger.fatal(ex);
        } catch (SecurityException ex) {
            logger.fatal(ex);
        }
    }
    
    private void newDecimalValue(JFormattedTextField jft,String callMethod){
        try {
            // verificar que el valor esta en rango
            //si no esta en rango no se hace nada.
            if (((MyInputVerifier)jft.getInputVerifier()).inRange(jft)){
                jft.commitEdit();
                //hay que hacer type casting
                Object[] args = {new Double(getValue(jft.getValue()))};
                //un array con las clases de los argumentos
                Class[] args_classes = {Double.TYPE};
                Method method = ddrController.getClass().getMethod(callMethod,args_classes);
                method.invoke(ddrController, args);
            }
        } catch (ParseException ex) {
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
    
    private void onFocusGain(JFormattedTextField jft){
        ((MyInputVerifier)jft.getInputVerifier()).setLastGood(jft.getText());
        SwingUtilities.invokeLater(new Selectlater(jft));
    }
    
    
    private static class Selectlater implements Runnable {
        JTextComponent comp;
        
        Selectlater(JTextComponent src){
            comp= src;
        }
        public void run() {
            comp.selectAll();
        }
        
    }
    
    private Integer getValueInt(Object value){
        if (value instanceof Integer){
            return (Integer)value;            
        }else{
            return new Integer((((Long)value).intValue()));
        }
    }
   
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
    
    public void sensitizationPerform(){
        Double[] vacavacia_peso;
        Double[] vacavacia_precio;
        Double[] vaqvacia_peso;
        Double[] vaqvacia_precio;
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
            logger.fatal("Error durante la ejecución sensibilizada del modelo",ex);
        }
    }
    
    /** Logger. */
    public static final Log logger = LogFactory.getLog(SensInputsView.class);

    
    private java.awt.event.KeyListener keyListenerInputComponents;    
    
    private void addListenersToInputComponents() {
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
        jCBEngordoCut.addKeyListener(keyListenerInputComponents);
        jCBEngordoVacia.addKeyListener(keyListenerInputComponents);
        jCheckReposicionPropia.addKeyListener(keyListenerInputComponents);
    }
    
}
