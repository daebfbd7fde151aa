package quanovia.Sensitization.api.process;

/** Error durante un cálculo sensibilizado del modelo. */
public class CalculationException extends Exception {

    public CalculationException(String message) {
        super(message);
    }

    /**
     * The cause keeps the model's original exception.
     */
    public CalculationException(String message, Throwable cause) {
        super(message, cause);
    }
}
