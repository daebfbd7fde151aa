package quanovia.ddr_project.model;

import static org.junit.Assert.assertEquals;
import static quanovia.ddr_project.io.ProgramRun.field;
import static quanovia.ddr_project.io.ProgramRun.onEdt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JFormattedTextField;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import quanovia.ddr_project.io.ProgramRun;
import quanovia.ddr_project.model.feeding_request.FeedRequest;
import quanovia.ddr_project.util.draw.FlowNode;
import quanovia.ddr_project.util.draw.ProjectionToDraw;
import quanovia.ddr_project.wizard.Wizard;

/**
 * Monthly herd projection (2.1-2.3) and feed-requirement projection (2.4-2.5) as the program joins them:
 * File > New, Next from the yearly results, the heads per month that 2.3 draws (DDRMonthlyProjection) and the daily
 * requirement that 2.5 charts (its FeedRequest), again with another number of initial cows, and the complete-cycle
 * twin (DDRMonthlyProjectionBF, BF 2.1-2.6).
 */
public class MonthlyProjectionJobTest {

    @ClassRule
    public static TemporaryFolder workDir = new TemporaryFolder();

    private static ProgramRun run;
    private static JButton next;
    /** What the controller hands to 2.3 ("proyeccion"; the view keeps the last of its three projections) and 2.5. */
    private static ProjectionToDraw heads;
    private static FeedRequest requirement;

    @BeforeClass
    public static void launch() throws Exception {
        // statistics and error log files go to user.dir: keep them out of the repository
        run = ProgramRun.start(workDir.getRoot());
        next = run.button(Wizard.NEXT_BUTTON_ACTION_COMMAND);
        // Registered once for the class. Each property keeps the value fired last.
        run.wizard.getDdrController().addPropertyChangeListener(e -> {
            if ("proyeccion".equals(e.getPropertyName())) {
                heads = (ProjectionToDraw) e.getNewValue();
            } else if ("demanda forrajera proyectada".equals(e.getPropertyName())) {
                requirement = (FeedRequest) e.getNewValue();
            }
        });
    }

    @AfterClass
    public static void disposeWindows() throws Exception {
        run.dispose();
    }

    @Test
    public void monthlyHeadsAndRequirementFollowTheInitialCows() throws Exception {
        String[][] shown = new String[2][];
        onEdt(() -> {
            run.startNew(Wizard.NEW_MENUITEM_ACTION_COMMAND);
            // All clicks run in this one EDT task, and walk() reads the listener's values after
            // its clicks.
            shown[0] = walk("id_MensualInputsDescriptor", 4);
            // back to 1.1: 154 cows make transition splits that add up to 1 only within rounding
            run.wizard.setCurrentPanel("id_AnualInputsDescriptor");
            JFormattedTextField cows = (JFormattedTextField) field(run.currentView(), "jftVientres");
            cows.setText("154");
            cows.postActionEvent();
            // With 154 cows instead of 500, the results scale by about 0.308. For example, 540 ×
            // 0.308 = 166.3 → 166, 918 → 283 and 637 → 196.
            shown[1] = walk("id_MensualInputsDescriptor", 4);
            return null;
        });
        for (String[] walk : shown) {
            // walk[2] is the list of cards passed after the first monthly card.
            assertEquals("2.2 -> 2.3 -> 2.4 -> 2.5, no step back to 2.2", "[id_MensualWeightInputsDescriptor, "
                    + "id_MensualProjectionDescriptor, id_MensualRequirementProjectionDescriptor, "
                    + "id_MensualResultsRequirementDescriptor]", walk[2]);
        }
        // heads per month (January first) as the TOTALES row of 2.3, daily EV requirement as charted in 2.5
        assertEquals("[540, 540, 918, 655, 588, 588, 592, 588, 588, 588, 585, 540]", shown[0][0]);
        assertEquals("[637, 637, 485, 452, 469, 509, 534, 546, 546, 619, 569, 637]", shown[0][1]);
        assertEquals("[166, 166, 283, 202, 181, 181, 182, 181, 181, 181, 180, 166]", shown[1][0]);
        assertEquals("[196, 196, 150, 139, 144, 157, 164, 168, 168, 190, 175, 196]", shown[1][1]);
    }

    @Test
    public void completeCycleProjectsBeefFinishingCategories() throws Exception {
        String[][] shown = new String[1][];
        onEdt(() -> {
            run.startNew(Wizard.NEW_MENUITEM_BEAFFINISHING_ACTION_COMMAND);
            shown[0] = walk("id_MensualInputsBFDescriptor", 5);
            return null;
        });
        assertEquals("[id_MensualWeightInputsBFDescriptor, id_MensualAuxBFDescriptor, id_MensualProjectionBFDescriptor, "
                + "id_MensualRequirementProjectionBFDescriptor, id_MensualResultsRequirementBFDescriptor]", shown[0][2]);
        assertEquals("[640, 640, 918, 994, 981, 981, 985, 981, 981, 940, 883, 838]", shown[0][0]);
        assertEquals("[716, 637, 671, 769, 785, 807, 831, 843, 850, 859, 809, 716]", shown[0][1]);
    }

    /**
     * Next up to the first monthly card, then the given number of times; returns the heads per month the controller
     * hands to the projection card, the daily requirement it hands to the requirement results, and the cards passed.
     */
    private static String[] walk(String firstMonthlyCard, int steps) throws Exception {
        // At most 10 Next clicks. If the card is not reached, the walk goes on from wherever it is
        // and the card assertions fail.
        for (int i = 0; i < 10 && !firstMonthlyCard.equals(run.current()); i++) {
            next.doClick();
        }
        // Cleared so that values fired in an earlier walk are not read.
        heads = null;
        requirement = null;
        List<Object> cards = new ArrayList<>();
        for (int i = 0; i < steps; i++) {
            next.doClick();
            cards.add(run.current());
        }
        String[] result = {null, null, cards.toString()};
        // If either value was never fired, both results stay null and the value assertions fail.
        if (heads != null && requirement != null) {
            int[] total = new int[12];
            for (FlowNode n : heads.getFlowNodeList()) {
                // Month index 0 is January. Every flow node of a month adds its count to that
                // month's total.
                total[n.getMonth()] += n.getCount();
            }
            long[] daily = new long[12];
            for (int m = 0; m < 12; m++) {
                // Daily requirements are rounded to whole units for comparison.
                daily[m] = Math.round(requirement.getDailyRequirements().get(m));
            }
            result[0] = Arrays.toString(total);
            result[1] = Arrays.toString(daily);
        }
        return result;
    }
}
