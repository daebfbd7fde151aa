/*
 * Launches the program once in a temporary folder, opens a new complete-cycle model and checks
 * what its results cards show against the model and controller. All three tests share that single
 * run and model. Each test re-runs the yearly projection or reads the model first, then reads
 * labels and tables from the named views and compares them.
 */
package quanovia.ddr_project.views.panels.beaf_finishing;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static quanovia.ddr_project.io.ProgramRun.field;
import static quanovia.ddr_project.io.ProgramRun.onEdt;

import java.util.Map;

import javax.swing.JLabel;
import javax.swing.JTable;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import quanovia.ddr_project.controller.DDRController;
import quanovia.ddr_project.io.ProgramRun;
import quanovia.ddr_project.model.DDRModelBF;
import quanovia.ddr_project.util.Formats;
import quanovia.ddr_project.wizard.Wizard;

/**
 * A new complete-cycle model's results as its cards show them: the cow-calf exits of 1.6 under their own names, and
 * the amortizations of 2.12 that its direct costs include, per part and in total.
 */
public class CompleteCycleResultsTest {

    @ClassRule
    public static TemporaryFolder workDir = new TemporaryFolder();

    private static ProgramRun run;

    @BeforeClass
    public static void launch() throws Exception {
        // The run lives in the rule's temporary folder, which JUnit deletes after the class, so
        // nothing the program writes is left behind.
        run = ProgramRun.start(workDir.getRoot());
        run.startNew(Wizard.NEW_MENUITEM_BEAFFINISHING_ACTION_COMMAND);
    }

    @AfterClass
    public static void disposeWindows() throws Exception {
        // Windows are disposed only once, after the last test, because every test reads the same
        // run.
        run.dispose();
    }

    @Test
    public void cowCalfExitRowsCarryTheirCategoriesFigures() throws Exception {
        Object[][] rows = onEdt(() -> {
            run.wizard.getDdrController().callPerformYearlyProyection();
            Map<?, ?> heads = (Map<?, ?>) field(run.view("YearlyResultsBFView"), "ccSaleHeads");
            JTable exits = (JTable) field(run.view("YearlyResultsBFView"), "jTableSalidas");
            // Row 0 holds what the exits table shows and row 1 what ccSaleHeads holds, with one
            // column per pair in labelAndCategory.
            Object[][] byLabel = new Object[2][3];
            // Each pair maps a table label, leading space included, to its key in ccSaleHeads;
            // without the space a label would never match.
            String[][] labelAndCategory = {{" Ternero", "ternero"}, {" CUTs", "CUT"}, {" Vaca vacía", "vaca vacía"}};
            for (int r = 0; r < exits.getRowCount(); r++) {
                for (int k = 0; k < labelAndCategory.length; k++) {
                    // A label absent from the table leaves both cells of its column null, and the
                    // two rows still compare equal there.
                    if (labelAndCategory[k][0].equals(exits.getValueAt(r, 0))) {
                        byLabel[0][k] = exits.getValueAt(r, 1);
                        byLabel[1][k] = heads.get(labelAndCategory[k][1]);
                    }
                }
            }
            return byLabel;
        });
        // The comparison uses equals per element, so the table cell and the map value must also be
        // of the same type.
        assertArrayEquals(rows[1], rows[0]);
    }

    @Test
    public void cowCalfNetFollowsANewCalfSalePrice() throws Exception {
        String[] shown = onEdt(() -> {
            DDRController controller = run.wizard.getDdrController();
            controller.callPerformYearlyProyection();
            JLabel net = (JLabel) field(run.view("YearlyResultsBFView"), "jLabelOutTotalPesosCria");
            String before = net.getText();
            // The price is doubled through the controller, and the label is read again at once,
            // before the projection is run explicitly.
            controller.changeDcOut_Ternero_Precio(controller.getDDRModel(this).getPrice_dcOut_ternero() * 2);
            String changed = net.getText();
            controller.callPerformYearlyProyection();
            return new String[] {before, changed, net.getText()};
        });
        assertNotEquals(shown[0], shown[2]);
        // The label already shows the new figure before the second projection call, so the price
        // change alone updates it.
        assertEquals("as the yearly projection gives it", shown[2], shown[1]);
    }

    @Test
    public void amortizationsAreThoseOfTheDirectCost() throws Exception {
        String[][] shown = onEdt(() -> {
            DDRModelBF model = (DDRModelBF) run.wizard.getDdrController().getDDRModel(this);
            // The beef-finishing part is the feed-on-offer amortization plus the model's other
            // beef-finishing amortizations.
            double beefFinishing = model.getBf_feedBudgetBF().getFeedOnOffer().getAmortization() + model.getEco_otherAmortizations_bf();
            // A positive part keeps the check from passing on zeros alone.
            assertTrue(beefFinishing > 0);
            // Both figures are formatted without decimals to match the label texts; for instance,
            // a total of 3000 and a part of 1200 give 4200 for the general label.
            String[] expected = {Formats.getNoDecimalFormat(beefFinishing), Formats.getNoDecimalFormat(model.getEco_TotalAmortizations() + beefFinishing)};
            Object view = run.view("MonthlyResultsBFView");
            // The order matters: jLabelAmortization2 is matched to the beef-finishing part and
            // jLabelAmortization1 to the general total.
            String[] labels = {((JLabel) field(view, "jLabelAmortization2")).getText(), ((JLabel) field(view, "jLabelAmortization1")).getText()};
            return new String[][] {expected, labels};
        });
        assertArrayEquals("recría e invernada, general", shown[0], shown[1]);
    }
}
