/*
 * Checks a JFormattedTextField against a numeric range and enforces its display symbol. The min
 * and max come from the model's property definition for paramName. Swing calls shouldYieldFocus,
 * which first runs verify (adding a missing '%' or '$', then asking the formatter whether the edit
 * is valid) and then inRange. If the value is out of range, the user sees a dialog and the field
 * is reset to lastGood. Callers must keep lastGood current through setLastGood, because the
 * verifier never updates it itself.
 */
package quanovia.ddr_project.util;

import java.awt.Color;
import java.text.Format;
import java.text.ParseException;

import javax.swing.InputVerifier;
import javax.swing.JComponent;
import javax.swing.JFormattedTextField;
import javax.swing.JOptionPane;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

import quanovia.ddr_project.util.FormatFactory;
import quanovia.ddr_project.model.DDRModel;

/**
 * Verificador de entradas restringidas a un intervalo o rango
 */
public class MyInputVerifier extends InputVerifier {

    public static final int PERCENT = 1;
    public static final int INTEGER = 2;
    public static final int CURRENCY = 3;
    public static final int DECIMAL = 4;
    private DDRModel model;
    private int type;
    private double min;
    private double max;
    private final String paramName;
    /**
     * Text restored after a rejected value; it starts empty, so a rejection before any setLastGood
     * call clears the field.
     */
    private String lastGood = "";

    public MyInputVerifier(DDRModel model, String paramName) {
        this(model, paramName, CURRENCY);
    }

    /**
     * Any type outside PERCENT..DECIMAL falls back to CURRENCY. The "min" and "max" property
     * strings are parsed and rounded to two decimals when the verifier is built.
     */
    public MyInputVerifier(DDRModel model, String paramName, int type) {
        this.model = model;
        if (type < PERCENT || type > DECIMAL) {
            this.type = CURRENCY;
        } else {
            this.type = type;
        }
        this.paramName = paramName;
        this.min = Round.roundToDouble2D(new Double((String) this.model.getApplicationContext().
                getPropertiesDefinition(paramName).get("min")));
        this.max = Round.roundToDouble2D(new Double((String) this.model.getApplicationContext().
                getPropertiesDefinition(paramName).get("max")));
    }

    /**
     * Has a side effect: it rewrites the field text to add the symbol before checking validity.
     * The cast means this verifier only works on JFormattedTextField inputs.
     */
    @Override
    public boolean verify(JComponent input) {

        JFormattedTextField jft = (JFormattedTextField) input;

        // Asegurarse de que hay un símbolo correcto
        switch (type) {
            case PERCENT:
                if (!jft.getText().endsWith("%")) {
                    jft.setText(jft.getText() + "%");
                }
                break;
            case CURRENCY:
                if (!jft.getText().startsWith("$")) {
                    jft.setText("$" + jft.getText());
                }
                break;
            case DECIMAL:
            case INTEGER:
            default:
        }

        return jft.isEditValid();
    }

    /**
     * Bounds are inclusive and compared after two-decimal rounding; a value equal to max passes. A
     * ParseException is logged and counts as out of range.
     */
    public boolean inRange(JFormattedTextField jft) {

        JFormattedTextField.AbstractFormatter f = jft.getFormatter();
        boolean inRange = true;
        try {
            Double textvalue = Round.roundToDouble2D(getValue(f.stringToValue(jft.getText())));
            if (textvalue > max || textvalue < min) {
                inRange = false;
            }
        } catch (ParseException ex) {

            logger.fatal(jft.getName() + " fuera de rango o valor invalido");
            inRange = false;
        }

        return inRange;

    }

    /**
     * Focus stays in the field when verify fails or the value is out of range. The dialog's bounds
     * are formatted with the format FormatFactory builds for paramName.
     */
    @Override
    public boolean shouldYieldFocus(JComponent input) {

        boolean verify = this.verify(input);
        if (verify) {
            JFormattedTextField jft = (JFormattedTextField) input;
            boolean inRange = inRange(jft);
            if (!inRange) {
                String param = (String) this.model.getApplicationContext().
                        getPropertiesDefinition(paramName).get("captionSimple");
                Format format = FormatFactory.createFormat(paramName, this.model);
                String s_min = format.format(min);
                String s_max = format.format(max);

                JOptionPane.showMessageDialog(input, "Los valores deben estar dentro del rango "
                        + "[" + s_min + ".." + " " + s_max + "].",
                        "Error: entrada no v\u00e1lida " + "'" + param + "'",
                        JOptionPane.ERROR_MESSAGE);

                // Reverting is not enough to leave the field: the method still returns false here,
                // so focus stays.
                jft.setText(lastGood);
                jft.setBackground(Color.white);
            }
            return inRange;
        }
        return false;
    }

    /**
     * Expects the formatter to produce a Double or a Long; a Long is widened to Double.
     */
    private Double getValue(Object value) {
        if (value instanceof Double) {
            return (Double) value;
        } else {
            return new Double((Long) value);
        }
    }

    /**
     * Replaces the bound loaded in the constructor; this value is not rounded.
     */
    public void setMax(double value) {
        this.max = value;
    }

    public double getMax() {
        return this.max;
    }

    public void setMin(double value) {
        this.min = value;
    }

    public double getMin() {
        return this.min;
    }
    public static final Log logger = LogFactory.getLog(MyInputVerifier.class);

    public String getLastGood() {
        return lastGood;
    }

    public void setLastGood(String lastGood) {
        this.lastGood = lastGood;
    }

    public void undoChange(JFormattedTextField jft) {
        jft.setText(lastGood);
    }
}
