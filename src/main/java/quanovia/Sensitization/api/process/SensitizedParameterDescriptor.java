package quanovia.Sensitization.api.process;

/** Entrada sensibilizada de un cálculo: nombre y valores distintos en orden ascendente. */
public class SensitizedParameterDescriptor {

    private final String name;
    private final Object[] values;

    SensitizedParameterDescriptor(String name, Object[] values) {
        this.name = name;
        // The array is kept as given.
        this.values = values;
    }

    public String getName() {
        return name;
    }

    public Object[] getValues() {
        // A shallow copy, so callers cannot reorder the stored values.
        return values.clone();
    }
}
