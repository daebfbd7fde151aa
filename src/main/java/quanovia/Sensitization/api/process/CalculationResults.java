package quanovia.Sensitization.api.process;

import java.util.Map;

import quanovia.Sensitization.api.input.NoSuchParameterException;

/** Valores de las entradas y de los resultados de una ejecución del modelo. */
public class CalculationResults {

    private final Map<String, Object> inputValues;
    private final Map<String, Object> resultValues;

    /**
     * The maps are kept by reference; perform() builds new maps for each run.
     */
    CalculationResults(Map<String, Object> inputValues, Map<String, Object> resultValues) {
        this.inputValues = inputValues;
        this.resultValues = resultValues;
    }

    /** @return el valor usado para la entrada en esta ejecución. */
    public SensitizedInputParameter getSensitizedInputParameter(String inputName) {
        // containsKey rather than a null check, so a registered input whose value is null returns
        // a wrapper holding null.
        if (!inputValues.containsKey(inputName))
            throw new NoSuchParameterException(inputName);
        return new SensitizedInputParameter(inputName, inputValues.get(inputName));
    }

    /** @return el valor obtenido para el resultado en esta ejecución. */
    public Result getResult(String resultName) {
        // An unknown result name is reported with NoSuchParameterException as well.
        if (!resultValues.containsKey(resultName))
            throw new NoSuchParameterException(resultName);
        return new Result(resultName, resultValues.get(resultName));
    }

    /** Valor de una entrada. */
    public static class SensitizedInputParameter {
        private final String name;
        private final Object value;

        SensitizedInputParameter(String name, Object value) {
            this.name = name;
            this.value = value;
        }

        public String getName() {
            return name;
        }

        public Object getValue() {
            return value;
        }
    }

    /** Valor de un resultado. */
    public static class Result {
        private final String name;
        private final Object value;

        Result(String name, Object value) {
            this.name = name;
            this.value = value;
        }

        public String getName() {
            return name;
        }

        public Object getValue() {
            return value;
        }
    }
}
