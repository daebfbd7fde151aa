package quanovia.Sensitization.api.input;

/** El modelo no tiene un parámetro con ese nombre (sin métodos de acceso). */
public class NoSuchParameterException extends RuntimeException {

    private final String paramName;

    public NoSuchParameterException(String paramName) {
        super("No existe el par\u00e1metro " + paramName);
        // The name is kept so callers can report which parameter was missing.
        this.paramName = paramName;
    }

    public String getParamName() {
        return paramName;
    }
}
