/*
 * Runs the whole sensitization flow inside the live program on the Swing event thread and checks
 * it against a by-hand calculation. It opens a new model, sets a stepped range on the
 * pregnancy-rate field and a list of given values on the initial-cows field, then presses Next. It
 * then collects each run's two inputs and ten results from the results iterator. Afterwards it
 * feeds each combination to the controller, reruns the yearly projection and expects the same
 * figures. The program, wizard and controller are created once for the class and shared by the
 * test.
 */
package quanovia.ddr_project.model;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static quanovia.ddr_project.io.ProgramRun.field;
import static quanovia.ddr_project.io.ProgramRun.onEdt;

import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.SwingUtilities;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import quanovia.Sensitization.api.input.SensitizedFormattedTextField;
import quanovia.Sensitization.api.process.CalculationResults;
import quanovia.Sensitization.api.process.CalculationResultsIterator;
import quanovia.Sensitization.api.process.methods.GivenValuesNumericSensitivizationMethod;
import quanovia.Sensitization.api.process.methods.RangeNumericSensitivizationMethod;
import quanovia.ddr_project.controller.DDRController;
import quanovia.ddr_project.io.ProgramRun;
import quanovia.ddr_project.views.panels.cowcalf.sensibilization.SensInputsView;
import quanovia.ddr_project.wizard.Wizard;
import quanovia.ddr_project.wizard.WizardController;

/**
 * Tools > Sensitization as the program joins it (3.1 SensInputsView -> Next -> 3.2 SensResultsDescriptor ->
 * DDRModelCalculation on the program's DDRModel): pregnancy rate over a range of 3 values and initial cows over
 * 2 given values give 6 runs, each with the yearly results that 1.1-1.4 give for those inputs typed in by hand.
 */
public class SensitivityJobTest {

    /**
     * As a class rule, the folder exists from before launch() until after disposeWindows(), so the
     * program's working directory lasts the whole run.
     */
    @ClassRule
    public static TemporaryFolder workDir = new TemporaryFolder();

    /**
     * Each name is used twice: as a key for CalculationResults.getResult and, with "get" in front,
     * as a DDRModel getter read by result(). The order fixes the columns run[2] onward.
     */
    private static final String[] RESULTS = {"ResProd_outKgTotal", "ResProd_outMoneyTotal", "ResProd_outKgTotalByHead",
        "ResProd_outMoneyTotalByHead", "ResProd_inKgTotal", "ResProd_inMoneyTotal", "ResProd_inKgTotalByHead",
        "ResProd_inMoneyTotalByHead", "ResProd_MeatProduction", "ResProd_IngresoNeto"};

    private static Wizard wizard;
    private static WizardController controller;
    private static ProgramRun program;

    @BeforeClass
    public static void launch() throws Exception {
        // statistics and error log files go to user.dir: keep them out of the repository
        program = ProgramRun.start(workDir.getRoot());
        // Kept in static fields so the test method and the by-hand lambdas reach the same running
        // wizard.
        wizard = program.wizard;
        controller = wizard.getWizardController();
    }

    @AfterClass
    public static void disposeWindows() throws Exception {
        program.dispose();
    }

    @Test(timeout = 120000)
    public void everyCombinationGivesTheYearlyResultsOfItsInputs() throws Exception {
        // One entry per sensitized run: cows, rate, then the RESULTS values in order.
        List<double[]> runs = new ArrayList<>();
        // One-element arrays let the onEdt lambda hand values back, since it cannot assign the
        // method's locals.
        Object[] card = new Object[1];
        double[] base = new double[2];
        // next[0] is Next's state on 3.1 after the range is set; next[1] is its state once 3.2 is
        // showing.
        boolean[] next = new boolean[2];
        onEdt(() -> {
            // A fresh model must be open first, so getDDRModel returns the model the sensitization
            // methods below are bound to.
            controller.actionPerformed(new ActionEvent(this, ActionEvent.ACTION_PERFORMED, Wizard.NEW_MENUITEM_ACTION_COMMAND));
            DDRController ddr = wizard.getDdrController();
            DDRModel model = ddr.getDDRModel(this);
            // where Tools > Sensitization lands once the model is open
            wizard.setCurrentPanel("id_SensInputsDescriptor");
            SensInputsView view = (SensInputsView) program.currentView();
            SensitizedFormattedTextField prenez = (SensitizedFormattedTextField) field(view, "jftPrenez");
            // Start 0.7, step 0.1 and 3 values give 0.7, 0.8 and 0.9, which the loop at the end
            // expects.
            prenez.setSensitivizationMethod(new RangeNumericSensitivizationMethod("Pcj_prenez_rodeo", 0.7, 0.1, 3, model));
            next[0] = wizard.getNextFinishButtonEnabled();
            ((SensitizedFormattedTextField) field(view, "jftVientres")).setSensitivizationMethod(
                new GivenValuesNumericSensitivizationMethod("Nro_vientres_inicial", new Number[] {100, 250}, model));
            // 3 rates times 2 cow counts give the 6 combinations checked below.
            controller.actionPerformed(new ActionEvent(this, ActionEvent.ACTION_PERFORMED, Wizard.NEXT_BUTTON_ACTION_COMMAND));
            card[0] = program.current();
            // the 3.1 field's focus-lost event comes after the card has changed
            for (FocusListener l : prenez.getFocusListeners()) {
                l.focusLost(new FocusEvent(prenez, FocusEvent.FOCUS_LOST));
            }
            next[1] = wizard.getNextFinishButtonEnabled();
            // Read after the runs: the test expects 500 and 0.85, so the sensitized values must
            // not stay in the model.
            base[0] = model.getNro_vientres_inicial();
            base[1] = model.getPcj_prenez_rodeo();
            // The expected order has cows outer and rate inner: (100, 0.7), (100, 0.8), (100,
            // 0.9), (250, 0.7), and so on.
            CalculationResultsIterator it = ddr.getDDRModelCalculation(this).getResultsIterator();
            while (it.hasNextResults()) {
                CalculationResults r = it.nextResults();
                double[] run = new double[2 + RESULTS.length];
                run[0] = ((Number) r.getSensitizedInputParameter("Nro_vientres_inicial").getValue()).doubleValue();
                run[1] = ((Number) r.getSensitizedInputParameter("Pcj_prenez_rodeo").getValue()).doubleValue();
                for (int i = 0; i < RESULTS.length; i++) {
                    run[2 + i] = ((Number) r.getResult(RESULTS[i]).getValue()).doubleValue();
                }
                runs.add(run);
            }
            // onEdt takes a value-returning block, so a block that only fills arrays returns null.
            return null;
        });
        assertArrayEquals("Next on at once on 3.1, off on 3.2 (it has no next card)", new boolean[] {true, false}, next);
        assertEquals("id_SensResultsDescriptor", card[0]);
        assertArrayEquals("the model is back at its own inputs", new double[] {500, 0.85}, base, 0);
        assertEquals(6, runs.size());
        // k is incremented as each run is taken, so the messages show 1-based run numbers.
        int k = 0;
        for (int cows : new int[] {100, 250}) {
            for (double rate : new double[] {0.70, 0.80, 0.90}) {
                double[] run = runs.get(k++);
                // The 1e-9 tolerance absorbs floating sums such as 0.7 + 0.1, which is not exactly
                // 0.8.
                assertArrayEquals("run " + k + " inputs", new double[] {cows, rate}, new double[] {run[0], run[1]}, 1e-9);
                double[] byHand = new double[RESULTS.length];
                // invokeAndWait fills byHand before the assertion reads it. Each pass overwrites
                // both inputs, so the model ends at 250 cows and 0.9.
                SwingUtilities.invokeAndWait(() -> {
                    // what typing into 1.1 and showing 1.4 does
                    DDRController ddr = wizard.getDdrController();
                    ddr.changeCantNumeroVientres(cows);
                    ddr.changeTasaPreniez(rate);
                    ddr.callPerformYearlyProyection();
                    for (int i = 0; i < RESULTS.length; i++) {
                        byHand[i] = result(ddr.getDDRModel(this), RESULTS[i]);
                    }
                });
                assertArrayEquals("run " + k + " (" + cows + " cows, " + rate + ")", byHand, Arrays.copyOfRange(run, 2, run.length), 1e-9);
            }
        }
    }

    /**
     * Builds the getter name as "get" plus the result name and invokes it reflectively. The Double
     * cast needs each getter to return a double or Double. Reflection failures are rethrown
     * unchecked, so callers inside a Runnable need no try block.
     */
    private static double result(DDRModel model, String name) {
        try {
            return (Double) DDRModel.class.getMethod("get" + name).invoke(model);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
