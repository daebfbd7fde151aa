package quanovia.Sensitization.api.input;

import java.awt.Color;
import java.text.Format;
import java.text.ParseException;

import javax.swing.JFormattedTextField;
import javax.swing.JPopupMenu;

import quanovia.Sensitization.api.process.methods.NumericSensitivizationMethod;

/**
 * Campo de un parámetro numérico que puede sensibilizarse: además de su valor guarda el
 * método que da los valores de la sensibilización. La sensibilización se elige desde el
 * menú contextual (botón derecho) y se marca con el color de fondo y el tooltip.
 */
public class SensitizedFormattedTextField extends JFormattedTextField {

    /**
     * Fixed background that marks a sensitized field.
     */
    private static final Color SENSITIZED_BACKGROUND = new Color(255, 224, 178);

    private NumericSensitivizationMethod sensitivizationMethod;

    /** Fondo y tooltip a restaurar al quitar la sensibilización. */
    private Color normalBackground;
    private String normalToolTip;

    public SensitizedFormattedTextField() {
    }

    public SensitizedFormattedTextField(Format format) {
        super(format);
    }

    /** Instala la acción de sensibilización en el menú contextual del campo. */
    public void setSensitizeAction(SensitizeParameterAction action) {
        JPopupMenu menu = new JPopupMenu();
        menu.add(action);
        setComponentPopupMenu(menu);
    }

    public boolean isSensitized() {
        return sensitivizationMethod != null;
    }

    public NumericSensitivizationMethod getSensitivizationMethod() {
        return sensitivizationMethod;
    }

    /** @param method método de sensibilización, o null para quitarla. No cambia el valor del campo. */
    public void setSensitivizationMethod(NumericSensitivizationMethod method) {
        NumericSensitivizationMethod old = sensitivizationMethod;
        if (old == null && method != null) {
            // The normal look is saved only when the field goes from unsensitized to sensitized.
            // Replacing one method with another keeps the original look, so removing the method
            // restores that look and not the highlight.
            normalBackground = getBackground();
            normalToolTip = getToolTipText();
        }
        sensitivizationMethod = method;
        if (method != null) {
            setBackground(SENSITIZED_BACKGROUND);
            setToolTipText("Sensibilizado: " + method);
        } else if (old != null) {
            setBackground(normalBackground);
            setToolTipText(normalToolTip);
        }
        // Listeners receive the previous and the new method; null means not sensitized.
        firePropertyChange("sensitivizationMethod", old, method);
    }

    /** @return los valores de la sensibilización, o el valor actual si no está sensibilizado. */
    public Double[] getSensitizedDoubleValues() {
        // When not sensitized, the result is a one-element array holding the current value.
        Number[] values = isSensitized() ? sensitivizationMethod.getNumericValues() : new Number[] { currentValue() };
        Double[] result = new Double[values.length];
        for (int i = 0; i < values.length; i++)
            result[i] = Double.valueOf(values[i].doubleValue());
        return result;
    }

    /** @return como {@link #getSensitizedDoubleValues()}, redondeados a enteros. */
    public Integer[] getSensitizedIntegerValues() {
        Number[] values = isSensitized() ? sensitivizationMethod.getNumericValues() : new Number[] { currentValue() };
        Integer[] result = new Integer[values.length];
        for (int i = 0; i < values.length; i++)
            result[i] = Integer.valueOf((int) Math.round(values[i].doubleValue()));
        return result;
    }

    /** Valor actual del campo, confirmando antes la edición pendiente si es válida. */
    private Number currentValue() {
        try {
            // When the pending text is invalid, the text stays in the field and the last committed
            // value is used.
            commitEdit();
        } catch (ParseException e) {
            // se conserva el último valor válido
        }
        // Also covers a null value: a field that was never given a number throws here.
        if (!(getValue() instanceof Number))
            throw new IllegalStateException("El campo no tiene un valor num\u00e9rico");
        return (Number) getValue();
    }
}
