package quanovia.ddr_project.views.panels.cowcalf.yearly;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.image.BufferedImage;
import java.beans.PropertyChangeListener;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.ParseException;
import javax.swing.JComboBox;
import javax.swing.JFormattedTextField;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import quanovia.ddr_project.controller.DDRController;
import quanovia.ddr_project.reports.ReportManager;
import quanovia.ddr_project.util.LimitedOnlyLettersAndNumbers;
import quanovia.ddr_project.util.MyInputVerifier;
import quanovia.ddr_project.util.ScreenImage;
import quanovia.ddr_project.util.input_component_listener.EnterTabFunctionalityKeyListener;

public class YearlyWeightAndPriceView extends JPanel implements PropertyChangeListener
{

    DDRController ddrController;

    protected JComboBox jCBEngordoCut;

    protected JComboBox jCBEngordoVacia;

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

    protected JPanel jPanelContainerPesosPrecios;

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

    private void jFTF_CompraVaq_PesoKeyTyped(KeyEvent evt)
    {
        LimitedOnlyLettersAndNumbers.onlyDigit(evt);
    }

    private void jFTF_CompraVaq_PrecioKeyTyped(KeyEvent evt)
    {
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
        LimitedOnlyLettersAndNumbers.onlyDigitInteger(evt);
    }

    private void jFTF_EngVacaVacia_CPVKeyTyped(KeyEvent evt)
    {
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

    private void jFTF_EngCut_GrowKeyTyped(KeyEvent evt)
    {
        LimitedOnlyLettersAndNumbers.onlyDigitInteger(evt);
    }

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
        try
        {
            MyInputVerifier validator = (MyInputVerifier) jft.getInputVerifier();
            if (validator.inRange(jft))
            {
                jft.commitEdit();
                Object[] args = new Object[]
                {
                    ((Long) jft.getValue()).intValue()
                };
                Class[] args_classes = new Class[]
                {
                    int.class
                };
                Method method = ddrController.getClass().getMethod(callMethod, args_classes);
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

    private void onFocusGain(JFormattedTextField jft)
    {
        ((MyInputVerifier) jft.getInputVerifier()).setLastGood(jft.getText());
        SwingUtilities.invokeLater(new Selectlater(jft));
    }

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
            comp.selectAll();
        }
    }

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
        return new Double(((Integer) value).intValue());
    }

    private Integer getValueInt(Object value)
    {
        if (value instanceof Integer)
        {
            return (Integer) value;
        }
        return new Integer(((Long) value).intValue());
    }

    public void setInReportImagePriceAndWeight()
    {
        try
        {
            ReportManager.INSTANCE.setString("TITULO_PESOS_PRECIOS", "Pesos y precios:");
            BufferedImage buffered = ScreenImage.createImage(jPanelContainerPesosPrecios, null);
            ReportManager.INSTANCE.setImage("ANUAL_PROJECTION_EVOLUTION_PRICE_WEIGHT", buffered);
        }
        catch (Exception ex)
        {
            logger.error("Error creando el reporte: ", ex);
        }
    }
    public static final Log logger = LogFactory.getLog(YearlyWeightAndPriceView.class);
    private KeyListener keyListenerInputComponents;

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
        jCBEngordoCut.addKeyListener(keyListenerInputComponents);
        jCBEngordoVacia.addKeyListener(keyListenerInputComponents);
    }
}
