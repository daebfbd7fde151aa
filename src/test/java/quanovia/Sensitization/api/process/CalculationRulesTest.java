/*
 * Two tests drive AbstractModelCalculation over the nested Herd model. The first registers three
 * inputs and one result, performs the calculation, and reads the runs back through the results
 * iterator and the sensitized descriptors. The second registers an input that has only a getter
 * and expects a CalculationException. Herd counts its own calcular calls in runs, which the second
 * test reads to show that no run took place.
 */
package quanovia.Sensitization.api.process;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/**
 * How a sensitized calculation runs the model: every combination of the registered values, the first registered
 * input varying slowest, the model back at its own inputs afterwards; an input the model cannot set stops the
 * calculation before any run.
 */
public class CalculationRulesTest {

    /** A model of two inputs and one result; Fixed can be read but not set. */
    public static class Herd extends AbstractModel {
        /**
         * Starting inputs give weaned = 7 * 0.9 + 1 = 7.3 once calculated; the first test checks
         * that the calculation puts them back.
         */
        private int cows = 7;
        private double rate = 0.9;
        private int bulls = 1;
        private double weaned;
        /**
         * Counts calcular calls; the second test reads it directly.
         */
        private int runs;

        public int getCows() { return cows; }
        public void setCows(int cows) { this.cows = cows; }
        public double getRate() { return rate; }
        public void setRate(double rate) { this.rate = rate; }
        public int getBulls() { return bulls; }
        public void setBulls(int bulls) { this.bulls = bulls; }
        public double getWeaned() { return weaned; }
        /**
         * Read-only: the calculation finds a getter for Fixed but no setter.
         */
        public double getFixed() { return 1; }

        protected void calcular() {
            runs++;
            weaned = cows * rate + bulls;
        }
    }

    @Test
    public void everyCombinationRunsFirstInputSlowestAndTheModelComesBack() throws Exception {
        Herd herd = new Herd();
        // The empty body instantiates an anonymous subclass, so only inherited behaviour is
        // tested.
        AbstractModelCalculation calculation = new AbstractModelCalculation(herd) { };
        Integer[] cows = {10, 20};
        Double[] rates = {0.5, 0.25, 0.75};
        calculation.addInputParameter("Cows", cows);
        // Bulls has a single value, so every run uses 2 and it does not multiply the number of
        // runs.
        calculation.addInputParameter("Bulls", new Integer[] {2});
        calculation.addInputParameter("Rate", rates);
        calculation.addResult("Weaned", "Any");

        assertTrue(calculation.perform());

        List<String> runs = new ArrayList<>();
        CalculationResultsIterator it = calculation.getResultsIterator();
        // 2 cows values times 1 bulls value times 3 rates give 6 runs.
        assertEquals(6, it.getNumResults());
        for (int i = 0; it.hasNextResults(); i++) {
            CalculationResults r = it.nextResults();
            // Index i / 3 picks the slow input and i % 3 the fast one. Result 4 is cows[1] = 20
            // with rates[1] = 0.25.
            assertSame("the registered value itself", cows[i / 3], r.getSensitizedInputParameter("Cows").getValue());
            assertSame("the registered value itself", rates[i % 3], r.getSensitizedInputParameter("Rate").getValue());
            runs.add(r.getSensitizedInputParameter("Cows").getValue() + "x" + r.getSensitizedInputParameter("Rate").getValue()
                + "=" + r.getResult("Weaned").getValue());
        }
        // Each entry is cows * rate + 2, for example 20 x 0.25 + 2 = 7.0.
        assertEquals("[10x0.5=7.0, 10x0.25=4.5, 10x0.75=9.5, 20x0.5=12.0, 20x0.25=7.0, 20x0.75=17.0]", runs.toString());

        // only inputs with more than one value are sensitized; their values ascending (the chart's axis bounds)
        SensitizedParameterDescriptor[] sensitized = calculation.getSensitizedInputParameterDescriptors();
        assertEquals(2, sensitized.length);
        assertEquals("Cows", sensitized[0].getName());
        assertEquals("Rate", sensitized[1].getName());
        // Rates were registered as 0.5, 0.25, 0.75, but the descriptor lists them sorted.
        assertArrayEquals(new Object[] {0.25, 0.5, 0.75}, sensitized[1].getValues());

        assertEquals(7, herd.getCows());
        assertEquals(0.9, herd.getRate(), 0);
        assertEquals(1, herd.getBulls());
        assertEquals("the model is computed again at its own inputs", 7.3, herd.getWeaned(), 1e-12);
    }

    @Test
    public void anInputWithoutSetterStopsTheCalculationBeforeAnyRun() {
        Herd herd = new Herd();
        AbstractModelCalculation calculation = new AbstractModelCalculation(herd) { };
        calculation.addInputParameter("Cows", new Integer[] {10, 20});
        // Cows is valid and registered first, so the failure must come from checking Fixed before
        // any run.
        calculation.addInputParameter("Fixed", new Double[] {1.0, 2.0});
        calculation.addResult("Weaned", "Any");
        try {
            calculation.perform();
            fail("Fixed has no setter");
        } catch (CalculationException e) {
            assertTrue(e.getMessage(), e.getMessage().contains("Fixed"));
        }
        assertEquals(0, herd.runs);
        assertEquals(7, herd.getCows());
        assertEquals(0, calculation.getResultsIterator().getNumResults());
    }
}
