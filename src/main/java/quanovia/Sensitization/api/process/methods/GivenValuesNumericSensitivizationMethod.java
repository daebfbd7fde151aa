/*
 * Sensitizes a parameter with a fixed list of given numbers, copied on construction so that later
 * changes to the caller's array have no effect.
 */
package quanovia.Sensitization.api.process.methods;

import java.util.Arrays;

import quanovia.Sensitization.api.process.AbstractModel;

/** Valores específicos dados por el usuario. */
public class GivenValuesNumericSensitivizationMethod extends NumericSensitivizationMethod {

    private final Number[] values;

    public GivenValuesNumericSensitivizationMethod(String paramName, Number[] values, AbstractModel model) {
        super(paramName, model);
        this.values = values.clone();
    }

    /**
     * Values are converted on each call; for an Integer parameter they are rounded, so 2.5 becomes
     * 3, while toString shows them unconverted.
     */
    public Number[] getNumericValues() {
        Number[] converted = new Number[values.length];
        for (int i = 0; i < values.length; i++)
            converted[i] = toParamType(values[i].doubleValue());
        return converted;
    }

    public String toString() {
        return "Valores espec\u00edficos: " + Arrays.toString(values);
    }
}
