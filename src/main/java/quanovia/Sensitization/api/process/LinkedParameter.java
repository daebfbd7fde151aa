package quanovia.Sensitization.api.process;

/** Parámetro ligado a un modelo: da acceso a su valor actual. */
public class LinkedParameter {

    private final String paramName;
    private final AbstractModel model;

    public LinkedParameter(String paramName, AbstractModel model) {
        this.paramName = paramName;
        this.model = model;
    }

    /** @return valor actual del parámetro en el modelo. */
    public Object getValue() {
        // Read from the model on every call, never cached; throws NoSuchParameterException if the
        // parameter has no getter.
        return model.getParamValue(paramName);
    }
}
