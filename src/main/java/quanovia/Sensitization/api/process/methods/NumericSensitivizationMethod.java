package quanovia.Sensitization.api.process.methods;

import java.awt.Component;
import java.text.Format;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;

import javax.swing.JOptionPane;

import quanovia.Sensitization.api.process.AbstractModel;
import quanovia.ddr_project.util.sensitization.FormatFactoryConsistent;

/** Forma de obtener los valores con los que se sensibiliza un parámetro numérico. */
public abstract class NumericSensitivizationMethod {

    private final String paramName;
    private final AbstractModel model;

    protected NumericSensitivizationMethod(String paramName, AbstractModel model) {
        this.paramName = paramName;
        this.model = model;
    }

    public String getParamName() {
        return paramName;
    }

    public AbstractModel getModel() {
        return model;
    }

    /** @return los valores, convertidos al tipo del parámetro (Integer o Double). */
    public abstract Number[] getNumericValues();

    /** @return los mismos valores que {@link #getNumericValues()}. */
    public Object[] getValues() {
        return getNumericValues();
    }

    /** Convierte un valor al tipo del parámetro: los enteros se redondean. */
    protected Number toParamType(double value) {
        // Every type other than Integer gets a Double, a long parameter included.
        if (Integer.class.equals(model.getParamType(paramName, true)))
            return Integer.valueOf((int) Math.round(value));
        return Double.valueOf(value);
    }

    /**
     * Comprueba que haya al menos un valor, que todos estén en el rango [min..max] del parámetro
     * y que no haya valores repetidos; si no, muestra el error sobre <code>parent</code>.
     */
    public boolean isInValidRange(Component parent) {
        Map<String, Object> definition = model.getApplicationContext().getPropertiesDefinition(paramName);
        // The definition must carry "min" and "max" as numeric text; a missing one makes
        // parseDouble throw NullPointerException.
        double min = round2(Double.parseDouble((String) definition.get("min")));
        double max = round2(Double.parseDouble((String) definition.get("max")));
        Number[] values = getNumericValues();
        String title = model.getApplicationContext().getAppicationTitle();
        if (values.length == 0) {
            JOptionPane.showMessageDialog(parent, "La cantidad de valores debe ser al menos 1.", title, JOptionPane.ERROR_MESSAGE);
            return false;
        }
        for (Number value : values) {
            // Limits and values are both rounded to two decimals, so 0.854 counts as 0.85 and
            // small floating-point noise does not fail the range check.
            double v = round2(value.doubleValue());
            if (v < min || v > max) {
                Format format = FormatFactoryConsistent.createFormat(paramName, model);
                JOptionPane.showMessageDialog(parent, "El valor " + format.format(value)
                        + " est\u00e1 fuera del rango [" + format.format(min) + ".." + format.format(max)
                        + "] del par\u00e1metro.", title, JOptionPane.ERROR_MESSAGE);
                return false;
            }
        }
        // Checked on the converted values, so for an Integer parameter 1.6 and 2.4 both become 2
        // and count as repeated.
        if (new HashSet<Number>(Arrays.asList(values)).size() < values.length) {
            JOptionPane.showMessageDialog(parent, "Los valores del par\u00e1metro contienen repetidos.", title,
                    JOptionPane.ERROR_MESSAGE);
            return false;
        }
        return true;
    }

    private static double round2(double value) {
        // Half up to two decimals: 0.856 becomes 0.86.
        return Math.round(value * 100) / 100d;
    }
}
