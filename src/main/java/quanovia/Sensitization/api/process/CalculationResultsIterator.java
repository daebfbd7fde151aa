package quanovia.Sensitization.api.process;

import java.util.List;
import java.util.NoSuchElementException;

/** Recorre los resultados de un cálculo en el orden en que se calcularon. */
public class CalculationResultsIterator {

    private final List<CalculationResults> results;
    private int next = 0;

    CalculationResultsIterator(List<CalculationResults> results) {
        this.results = results;
    }

    /** @return cantidad total de combinaciones calculadas. */
    public int getNumResults() {
        // The total count does not depend on how far the iteration has gone.
        return results.size();
    }

    public boolean hasNextResults() {
        return next < results.size();
    }

    public CalculationResults nextResults() {
        if (!hasNextResults())
            throw new NoSuchElementException();
        // Cannot be reset; call getResultsIterator again to start over.
        return results.get(next++);
    }
}
