/*
 * A numeric sensitization method that describes its values as an arithmetic range: a start, a step
 * and a count. It produces the values on demand in getNumericValues, with each one converted by
 * the inherited toParamType.
 */
package quanovia.Sensitization.api.process.methods;

import quanovia.Sensitization.api.process.AbstractModel;

/** Rango de valores: comienzo, incremento y cantidad. */
public class RangeNumericSensitivizationMethod extends NumericSensitivizationMethod {

    private final double start;
    private final double delta;
    private final int steps;

    public RangeNumericSensitivizationMethod(String paramName, double start, double delta, int steps, AbstractModel model) {
        super(paramName, model);
        this.start = start;
        this.delta = delta;
        this.steps = steps;
    }

    public double getStart() {
        return start;
    }

    public double getDelta() {
        return delta;
    }

    public int getSteps() {
        return steps;
    }

    public Number[] getNumericValues() {
        // The array has exactly steps entries, so a count of 0 gives an empty array.
        Number[] values = new Number[steps];
        for (int i = 0; i < steps; i++)
            values[i] = toParamType(start + i * delta);
        return values;
    }

    public String toString() {
        return "Rango: comienzo " + start + ", incremento " + delta + ", cantidad " + steps;
    }
}
