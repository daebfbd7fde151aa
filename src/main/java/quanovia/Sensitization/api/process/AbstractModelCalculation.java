package quanovia.Sensitization.api.process;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

/**
 * Cálculo sensibilizado: ejecuta el modelo una vez por cada combinación de los
 * valores registrados de sus parámetros de entrada y guarda los resultados
 * registrados de cada ejecución.
 */
public abstract class AbstractModelCalculation {

    private final AbstractModel model;

    /** Valores candidatos de cada entrada, en orden de registro. */
    private final Map<String, Object[]> inputs = new LinkedHashMap<String, Object[]>();

    /** Tipo (texto libre) de cada resultado, en orden de registro. */
    private final Map<String, String> results = new LinkedHashMap<String, String>();

    /** Resultados calculados, uno por combinación, en orden de cálculo. */
    private final List<CalculationResults> calculationResults = new ArrayList<CalculationResults>();

    public AbstractModelCalculation(AbstractModel model) {
        this.model = model;
    }

    /** Registra (o reemplaza) una entrada con sus valores candidatos. */
    public void addInputParameter(String name, Object[] values) {
        // Every input needs at least one value, because the first combination uses index 0 of each
        // array.
        if (values == null || values.length == 0)
            throw new IllegalArgumentException("El par\u00e1metro " + name + " no tiene valores");
        // The array is kept as given, so changes made by the caller before perform() affect the
        // run.
        inputs.put(name, values);
    }

    /** Registra (o reemplaza) un resultado, leído con su getter tras cada ejecución. */
    public void addResult(String name, String type) {
        results.put(name, type);
    }

    /** Olvida entradas, resultados y valores calculados. */
    public void clean() {
        inputs.clear();
        results.clear();
        calculationResults.clear();
    }

    /**
     * Ejecuta el modelo para cada combinación de valores de las entradas (la primera
     * entrada varía más lento, la última más rápido) y al terminar devuelve el modelo a
     * los valores que tenía.
     * @return false si no hay entradas registradas; true si se calcularon todas las combinaciones.
     */
    public boolean perform() throws CalculationException {
        if (inputs.isEmpty())
            return false;
        // This order fixes the odometer order below.
        String[] names = inputs.keySet().toArray(new String[inputs.size()]);
        // All accessors are checked before any value is set, so a missing one fails without
        // changing the model.
        for (String name : names)
            if (model.findSetter(name) == null || model.findGetter(name) == null)
                throw new CalculationException("No se puede acceder al par\u00e1metro de entrada " + name);
        for (String name : results.keySet())
            if (model.findGetter(name) == null)
                throw new CalculationException("No se puede leer el resultado " + name);

        calculationResults.clear();
        // Current values are saved before the first set, so the finally block can restore them.
        Map<String, Object> base = new LinkedHashMap<String, Object>();
        for (String name : names)
            base.put(name, model.getParamValue(name));

        // All zeros is the first combination. With A={1,2} and B={10,20,30} the runs are
        // (1,10),(1,20),(1,30),(2,10),(2,20),(2,30).
        int[] index = new int[names.length];
        try {
            do {
                // A fresh map per run, because each CalculationResults keeps a reference to it.
                Map<String, Object> combination = new LinkedHashMap<String, Object>();
                for (int i = 0; i < names.length; i++)
                    combination.put(names[i], inputs.get(names[i])[index[i]]);
                try {
                    for (Map.Entry<String, Object> input : combination.entrySet())
                        model.setParamValue(input.getKey(), input.getValue());
                    model.calcular();
                    Map<String, Object> values = new LinkedHashMap<String, Object>();
                    for (String name : results.keySet())
                        values.put(name, model.getParamValue(name));
                    calculationResults.add(new CalculationResults(combination, values));
                } catch (RuntimeException e) {
                    // After a failure, no partial results remain; the message names the failing
                    // combination.
                    calculationResults.clear();
                    throw new CalculationException("Error al calcular el modelo con " + combination, e);
                }
            } while (nextCombination(index, names));
        } finally {
            // Runs after success or failure, and recalculates so the model's state matches the
            // restored inputs.
            for (Map.Entry<String, Object> input : base.entrySet())
                model.setParamValue(input.getKey(), input.getValue());
            model.calcular();
        }
        return true;
    }

    /** Avanza el índice de combinación como un odómetro; false al terminar. */
    private boolean nextCombination(int[] index, String[] names) {
        for (int i = index.length - 1; i >= 0; i--) {
            // With lengths {2,3}: [0,2] becomes [1,0]; [1,2] wraps to [0,0] and returns false.
            if (++index[i] < inputs.get(names[i]).length)
                return true;
            index[i] = 0;
        }
        return false;
    }

    /** @return un iterador nuevo sobre los resultados calculados. */
    public CalculationResultsIterator getResultsIterator() {
        // A copy, so a later perform() or clean() does not change an iterator already handed out.
        return new CalculationResultsIterator(new ArrayList<CalculationResults>(calculationResults));
    }

    /** @return las entradas con más de un valor distinto, en orden de registro. */
    public SensitizedParameterDescriptor[] getSensitizedInputParameterDescriptors() {
        List<SensitizedParameterDescriptor> list = new ArrayList<SensitizedParameterDescriptor>();
        for (Map.Entry<String, Object[]> input : inputs.entrySet()) {
            // Duplicates are found with equals, so Integer 1 and Double 1.0 count as distinct. An
            // input with a single distinct value is left out.
            Object[] distinct = new LinkedHashSet<Object>(Arrays.asList(input.getValue())).toArray();
            if (distinct.length > 1) {
                Arrays.sort(distinct, new Comparator<Object>() {
                    public int compare(Object a, Object b) {
                        // Sorted numerically; a value that is not a Number throws
                        // ClassCastException.
                        return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
                    }
                });
                list.add(new SensitizedParameterDescriptor(input.getKey(), distinct));
            }
        }
        return list.toArray(new SensitizedParameterDescriptor[list.size()]);
    }

    /** @return un descriptor por resultado registrado, en orden de registro. */
    public SensitizedResultDescriptor[] getResultDescriptors() {
        List<SensitizedResultDescriptor> list = new ArrayList<SensitizedResultDescriptor>();
        for (Map.Entry<String, String> result : results.entrySet())
            list.add(new SensitizedResultDescriptor(result.getKey(), result.getValue()));
        return list.toArray(new SensitizedResultDescriptor[list.size()]);
    }
}
