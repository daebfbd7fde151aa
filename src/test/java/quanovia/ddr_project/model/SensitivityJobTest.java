package quanovia.ddr_project.model;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import quanovia.Sensitization.api.input.SensitizedFormattedTextField;
import quanovia.Sensitization.api.process.CalculationResults;
import quanovia.Sensitization.api.process.CalculationResultsIterator;
import quanovia.Sensitization.api.process.methods.GivenValuesNumericSensitivizationMethod;
import quanovia.Sensitization.api.process.methods.RangeNumericSensitivizationMethod;
import quanovia.ddr_project.Main;
import quanovia.ddr_project.controller.DDRController;
import quanovia.ddr_project.views.panels.cowcalf.sensibilization.SensInputsView;
import quanovia.ddr_project.wizard.Wizard;
import quanovia.ddr_project.wizard.WizardController;

/**
 * Tools > Sensitization as the program joins it (3.1 SensInputsView -> Next -> 3.2 SensResultsDescriptor ->
 * DDRModelCalculation on the program's DDRModel): pregnancy rate over a range of 3 values and initial cows over
 * 2 given values give 6 runs, each with the yearly results that 1.1-1.4 give for those inputs typed in by hand.
 */
public class SensitivityJobTest {

    @ClassRule
    public static TemporaryFolder workDir = new TemporaryFolder();

    private static final String[] RESULTS = {"ResProd_outKgTotal", "ResProd_outMoneyTotal", "ResProd_outKgTotalByHead",
        "ResProd_outMoneyTotalByHead", "ResProd_inKgTotal", "ResProd_inMoneyTotal", "ResProd_inKgTotalByHead",
        "ResProd_inMoneyTotalByHead", "ResProd_MeatProduction", "ResProd_IngresoNeto"};

    private static Wizard wizard;
    private static WizardController controller;

    @BeforeClass
    public static void launch() throws Exception {
        // statistics and error log files go to user.dir: keep them out of the repository
        System.setProperty("user.dir", workDir.getRoot().getAbsolutePath());
        Main.main(new String[0]);
        SwingUtilities.invokeAndWait(() -> {
            for (Frame f : Frame.getFrames()) {
                if (f instanceof JFrame && ((JFrame) f).getJMenuBar() != null) {
                    for (ActionListener l : ((JFrame) f).getJMenuBar().getMenu(0).getItem(0).getActionListeners()) {
                        if (l instanceof WizardController) {
                            controller = (WizardController) l;
                        }
                    }
                }
            }
        });
        assertNotNull("wizard controller", controller);
        Field f = WizardController.class.getDeclaredField("wizard");
        f.setAccessible(true);
        wizard = (Wizard) f.get(controller);
    }

    @Test(timeout = 120000)
    public void everyCombinationGivesTheYearlyResultsOfItsInputs() throws Exception {
        List<double[]> runs = new ArrayList<>();
        Object[] card = new Object[1];
        double[] base = new double[2];
        SwingUtilities.invokeAndWait(() -> {
            controller.actionPerformed(new ActionEvent(this, ActionEvent.ACTION_PERFORMED, Wizard.NEW_MENUITEM_ACTION_COMMAND));
            DDRController ddr = wizard.getDdrController();
            DDRModel model = ddr.getDDRModel(this);
            // where Tools > Sensitization lands once the model is open
            wizard.setCurrentPanel("id_SensInputsDescriptor");
            SensInputsView view = (SensInputsView) wizard.getWizardModel().getCurrentPanelDescriptor().getPanelComponent();
            field(view, "jftPrenez").setSensitivizationMethod(new RangeNumericSensitivizationMethod("Pcj_prenez_rodeo", 0.7, 0.1, 3, model));
            field(view, "jftVientres").setSensitivizationMethod(
                new GivenValuesNumericSensitivizationMethod("Nro_vientres_inicial", new Number[] {100, 250}, model));
            controller.actionPerformed(new ActionEvent(this, ActionEvent.ACTION_PERFORMED, Wizard.NEXT_BUTTON_ACTION_COMMAND));
            card[0] = wizard.getWizardModel().getCurrentPanelDescriptor().getPanelDescriptorIdentifier();
            base[0] = model.getNro_vientres_inicial();
            base[1] = model.getPcj_prenez_rodeo();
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
        });
        assertEquals("id_SensResultsDescriptor", card[0]);
        assertArrayEquals("the model is back at its own inputs", new double[] {500, 0.85}, base, 0);
        assertEquals(6, runs.size());
        int k = 0;
        for (int cows : new int[] {100, 250}) {
            for (double rate : new double[] {0.70, 0.80, 0.90}) {
                double[] run = runs.get(k++);
                assertArrayEquals("run " + k + " inputs", new double[] {cows, rate}, new double[] {run[0], run[1]}, 1e-9);
                double[] byHand = new double[RESULTS.length];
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

    private static double result(DDRModel model, String name) {
        try {
            return (Double) DDRModel.class.getMethod("get" + name).invoke(model);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static SensitizedFormattedTextField field(Object view, String name) {
        try {
            Field f = view.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return (SensitizedFormattedTextField) f.get(view);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
