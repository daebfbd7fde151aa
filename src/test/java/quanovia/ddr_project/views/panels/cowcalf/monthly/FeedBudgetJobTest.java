/*
 * Drives the cow-calf and complete-cycle feed budget cards through their own tables, dialogs and
 * buttons, and checks the offer and balance figures against the controller and model. Both tests
 * that walk the wizard start a new model and press Next up to a named card. A controller listener
 * records the projected requirement whenever it is published, and the first rows are then checked
 * against it. Balances are always checked as offer minus requirement, before and after each edit.
 * Dialogs that are modal are opened through invokeLater so the test thread can keep polling for
 * them.
 */
package quanovia.ddr_project.views.panels.cowcalf.monthly;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static quanovia.ddr_project.io.ProgramRun.all;
import static quanovia.ddr_project.io.ProgramRun.field;
import static quanovia.ddr_project.io.ProgramRun.onEdt;
import static quanovia.ddr_project.io.ProgramRun.waitUntil;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFormattedTextField;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import quanovia.ddr_project.io.ProgramRun;
import quanovia.ddr_project.model.feed_on_offer.GrazingFeed;
import quanovia.ddr_project.model.feeding_request.FeedRequest;
import quanovia.ddr_project.util.Formats;
import quanovia.ddr_project.views.dialogs.TableResources;
import quanovia.ddr_project.wizard.Wizard;

/**
 * Cow-calf feed budget (2.6-2.8) from File > New: a forage resource added in the resources dialog (and the message
 * for an empty name), a paddock given that resource, the offer and preliminary balance against the projected
 * requirement, bales made (2.7) and a supplement (2.8) changing the balance, as the views hand them to the controller.
 */
public class FeedBudgetJobTest {

    @ClassRule
    public static TemporaryFolder workDir = new TemporaryFolder();

    private static ProgramRun run;
    /**
     * Next is looked up once and reused by every test, since all of them share the single run.
     */
    private static JButton next;
    /**
     * Holds the most recent projected-requirement event value; it stays null until such an event
     * arrives.
     */
    private static FeedRequest requirement;

    @BeforeClass
    public static void launch() throws Exception {
        // statistics and error log files go to user.dir: keep them out of the repository
        run = ProgramRun.start(workDir.getRoot());
        next = run.button(Wizard.NEXT_BUTTON_ACTION_COMMAND);
        // The listener is registered before any test runs, so each new model's projection
        // overwrites requirement before its rows are checked.
        run.wizard.getDdrController().addPropertyChangeListener(e -> {
            if ("demanda forrajera proyectada".equals(e.getPropertyName())) {
                requirement = (FeedRequest) e.getNewValue();
            }
        });
    }

    @AfterClass
    public static void disposeWindows() throws Exception {
        run.dispose();
    }

    @Test
    public void paddockResourceBalesAndSupplementChangeTheBalance() throws Exception {
        Object view = onEdt(() -> startNewAndWalkTo(Wizard.NEW_MENUITEM_ACTION_COMMAND, "id_ResourcesAndBalanceDescriptor"));
        JTable offer = (JTable) field(view, "tablelPaddocksOffer");
        // Row 0 of the result is left at zero; rows 1 to 3 are requirement, offer and balance.
        double[][] before = onEdt(() -> rows(offer));
        for (int month = 0; month < 12; month++) { // the table starts in July
            // Table column 0 is July and maps to requirement index 6; column 6 (January) maps back
            // to index 0.
            assertEquals(requirement.getCowCalf_DailyRequirements().get((month + 6) % 12), before[1][month], 1e-9);
            // The preliminary balance is offer minus requirement, month by month.
            assertEquals(before[2][month] - before[1][month], before[3][month], 1e-9);
        }

        // resources dialog: an empty name is refused, a new resource of 2 EV/ha/day every month is added
        TableResources dialog = (TableResources) field(view, "modalTableResources");
        JButton requirementButton = (JButton) field(view, "jButtonRequirement");
        // The click is posted with invokeLater instead of onEdt, because showing a modal dialog
        // does not return until it closes; the test then polls until the dialog is visible.
        SwingUtilities.invokeLater(requirementButton::doClick);
        waitUntil(() -> onEdt(dialog::isVisible));
        // Every month is set to 2 and February then to 0. The source name and type are filled in,
        // while jtfNameResource is left empty.
        onEdt(() -> {
            for (String month : new String[] {"JUL", "AGO", "SEP", "OCT", "NOV", "DIC", "ENE", "FEB", "MAR", "ABR", "MAY", "JUN"}) {
                ((JFormattedTextField) field(dialog, "jtfValue" + month)).setValue(2.0);
            }
            ((JFormattedTextField) field(dialog, "jtfValueFEB")).setValue(0.0);
            ((JFormattedTextField) field(dialog, "jtfNameSource")).setText("ensayo");
            ((JComboBox<?>) field(dialog, "jComboBoxType")).setSelectedItem("Verdeos y Promociones");
            return null;
        });
        JButton add = (JButton) field(dialog, "jButtonAceptarTable");
        // This click is posted too, since the refusal opens a modal message dialog that
        // answerMessage must find and dismiss.
        SwingUtilities.invokeLater(add::doClick);
        // The refusal text is compared exactly, spelling included.
        assertEquals("Los valores ingresados nos son válidos en su totalidad", answerMessage());
        JTable resources = (JTable) field(dialog, "jTableResources");
        List<Object> names = onEdt(() -> {
            ((JFormattedTextField) field(dialog, "jtfNameResource")).setText("Zeta verdeo");
            // This time the click runs directly on the event thread; with a name entered, no
            // message dialog is expected to block it.
            add.doClick();
            List<Object> list = new ArrayList<>();
            for (int r = 0; r < resources.getRowCount(); r++) {
                list.add(resources.getValueAt(r, 0));
            }
            // The expected figure is 2 × (365 − 28) = 674.
            list.add(resources.getValueAt(resources.getRowCount() - 1, 15)); // its rations/ha a year: 2 a day but in February
            ((JButton) field(dialog, "botonAceptar")).doClick();
            return list;
        });
        assertEquals("rows in the order of the dialog's list, the new one last", "[Alfalfa, Avena I, Campo natural, "
                + "Campo natural bueno, Moha, Pastura agropiro 2do año, Zeta verdeo, " + Formats.getNoDecimalFormat(2 * (365 - 28)) + "]", names.toString());

        // a 300 ha paddock with the new resource in August
        double[][] after = onEdt(() -> {
            ((JFormattedTextField) field(view, "jtfPaddock")).setText("Potrero 5");
            ((JFormattedTextField) field(view, "jtfHectarea")).setValue(300L);
            ((JButton) field(view, "jButtonAceptarTable")).doClick();
            JTable paddocks = (JTable) field(view, "tableEstimatePaddocksOffer");
            assertEquals("Potrero 5", paddocks.getValueAt(8, 0));
            // Column 3 is edited through its combo-box editor; selecting the item assigns the
            // resource to the new paddock in row 8.
            paddocks.editCellAt(8, 3);
            ((JComboBox<?>) paddocks.getCellEditor()).setSelectedItem("Zeta verdeo");
            return rows(offer);
        });
        for (int month = 0; month < 12; month++) {
            // Only column 1 (August) gains 300 ha × 2 = 600. The other months keep their offer and
            // balance.
            double added = month == 1 ? 600 : 0;
            // The requirement row must not move when only the offer changes.
            assertEquals(before[1][month], after[1][month], 1e-9);
            assertEquals(before[2][month] + added, after[2][month], 1e-9);
            assertEquals(before[3][month] + added, after[3][month], 1e-9);
        }

        // 2.7: 50 bales made in November instead of 300 leave more for the balance
        int[] november = onEdt(() -> {
            next.doClick();
            assertEquals("id_RollsAndBalanceDescriptor", run.current());
            JTable rations = (JTable) field(run.currentView(), "tableEvAndRationsForMonth");
            JTable balance = (JTable) field(run.currentView(), "tableBalanceEVDay");
            // Slots 0 and 1 hold November's bales and balance before the edit; slots 2 and 3 are
            // filled after it.
            int[] values = {number(rations, 3, 5), number(balance, 0, 5), 0, 0};
            rations.editCellAt(3, 5);
            ((JFormattedTextField) rations.getEditorComponent()).setText("50");
            // stopCellEditing commits the typed text to the table; without it the new value would
            // stay in the editor, and the balance would not be recomputed.
            rations.getCellEditor().stopCellEditing();
            values[2] = number(rations, 3, 5);
            values[3] = number(balance, 0, 5);
            return values;
        });
        assertEquals(300, november[0]);
        assertEquals(50, november[2]);
        // The failure message shows both balances, before and after the edit.
        assertTrue(november[1] + " -> " + november[3], november[3] > november[1]);

        // 2.8: the 50 bales are in stock from December; 1000 kg of concentrate in August add to that month's balance
        int[] august = onEdt(() -> {
            next.doClick();
            assertEquals("id_AdjustedBalanceDescriptor", run.current());
            JTable stock = (JTable) field(run.currentView(), "tableStockBale");
            JTable supply = (JTable) field(run.currentView(), "tableStockFeed");
            JTable balance = (JTable) field(run.currentView(), "tableBalanceEVDay");
            // Stock is read for November (column 5) and December (column 6), and the balance for
            // August (column 2), all before the supplement is entered.
            int[] values = {number(stock, 0, 5), number(stock, 0, 6), number(balance, 0, 2), 0};
            supply.editCellAt(3, 2);
            ((JFormattedTextField) supply.getEditorComponent()).setText("1000");
            supply.getCellEditor().stopCellEditing();
            values[3] = number(balance, 0, 2);
            return values;
        });
        assertEquals("no stock left in November", 0, august[0]);
        assertEquals(50, august[1]);
        double evPerKg = run.wizard.getDdrController().getDDRModel(this).get_ConversionParams().getEvToKgConcentrate();
        // The expected rise is 1000 kg spread over August's 31 days, times the model's concentrate
        // conversion; for a factor of 2 that is about 64.5. The tolerance of 1 allows for the
        // integer cell texts.
        assertEquals(1000 / 31.0 * evPerKg, august[3] - august[2], 1.0);
    }

    @Test
    public void completeCycleBalancesBeefFinishingPaddocks() throws Exception {
        Object view = onEdt(() -> startNewAndWalkTo(Wizard.NEW_MENUITEM_BEAFFINISHING_ACTION_COMMAND, "id_ResourcesAndBalanceBFDescriptor1"));
        JTable offer = (JTable) field(view, "tablelPaddocksOffer");
        double[][] before = onEdt(() -> rows(offer));
        for (int month = 0; month < 12; month++) {
            // The complete cycle is checked against the beef-finishing requirement, with the same
            // July-based mapping.
            assertEquals(requirement.getBeefFinishing_DailyRequirements().get((month + 6) % 12), before[1][month], 1e-9);
            assertEquals(before[2][month] - before[1][month], before[3][month], 1e-9);
        }
        double[][] after = onEdt(() -> {
            ((JFormattedTextField) field(view, "jtfPaddock")).setText("Invernada 4");
            ((JFormattedTextField) field(view, "jtfHectarea")).setValue(100L);
            ((JButton) field(view, "jButtonAceptarTable")).doClick();
            JTable paddocks = (JTable) field(view, "tableEstimatePaddocksOffer");
            // The new paddock is expected at row 6 of this card's paddock table.
            assertEquals("Invernada 4", paddocks.getValueAt(6, 0));
            paddocks.editCellAt(6, 3);
            ((JComboBox<?>) paddocks.getCellEditor()).setSelectedItem("Alfalfa");
            return rows(offer);
        });
        double alfalfaInAugust = 0;
        for (GrazingFeed feed : run.wizard.getDdrController().getDDRModel(this).getBf_feedBudget().getFeedOnOffer().getGrazindFeeds()) {
            // The offer array is indexed from January, so index 7 is August, which is table column
            // 1. All grazing feeds named Alfalfa are summed.
            alfalfaInAugust += "Alfalfa".equals(feed.getName()) ? feed.getOnOffer()[7] : 0;
        }
        assertTrue(alfalfaInAugust > 0);
        // A 100 ha paddock adds 100 times the per-hectare August offer to both offer and balance.
        assertEquals(before[2][1] + 100 * alfalfaInAugust, after[2][1], 1e-9);
        assertEquals(before[3][1] + 100 * alfalfaInAugust, after[3][1], 1e-9);
    }

    @Test
    public void resourceDialogAddsTheFirstResource() throws Exception {
        int row = onEdt(() -> {
            TableResources dialog = null;
            // Each ResourcesAndBalanceView found in the frame replaces the previous one, so the
            // last one in component order supplies the dialog.
            for (Component c : all(run.wizard.getFrameWizard())) {
                if (c instanceof ResourcesAndBalanceView) {
                    dialog = (TableResources) field(c, "modalTableResources");
                }
            }
            // With an empty resource list, the first resource added is expected at row 0.
            dialog.initValues(new ArrayList<GrazingFeed>());
            return dialog.getRowToAddStock(new GrazingFeed(1, "Avena", new double[12], "Verdeos y Promociones", ""));
        });
        assertEquals(0, row);
    }

    //----------------------------------------------------------------------
    /** File > New (cow-calf or complete cycle) from the start card, where New asks nothing, then Next up to a card. */
    private static Object startNewAndWalkTo(String command, String card) throws Exception {
        run.startNew(command);
        // At most 30 Next presses are made; the loop stops as soon as the card is current.
        for (int i = 0; i < 30 && !card.equals(run.current()); i++) {
            next.doClick();
        }
        // Reaching the limit without finding the card fails here, rather than returning the wrong
        // view.
        assertEquals(card, run.current());
        return run.currentView();
    }

    /** Requirement, offer and preliminary balance rows of 2.6, July to June. */
    private static double[][] rows(JTable table) {
        double[][] values = new double[4][12];
        for (int r = 1; r < 4; r++) {
            for (int c = 0; c < 12; c++) {
                // Table column 0 is skipped, and cells are cast to Double, so any other cell type
                // throws ClassCastException.
                values[r][c] = (Double) table.getValueAt(r, c + 1);
            }
        }
        return values;
    }

    private static int number(JTable table, int row, int column) {
        // The cell's displayed text is parsed back with Formats.getIntNumber, so formatted values
        // with separators still compare as integers.
        return Formats.getIntNumber(table.getValueAt(row, column).toString());
    }

    /** Waits for a message dialog, returns its message and presses its button. */
    private static String answerMessage() throws Exception {
        // Polls up to 100 times, 100 ms apart, about ten seconds in all.
        for (int i = 0; i < 100; i++) {
            String message = onEdt(() -> {
                for (Window w : Window.getWindows()) {
                    if (w instanceof JDialog && w.isVisible()) {
                        for (Component c : all((Container) w)) {
                            if (c instanceof JOptionPane) {
                                for (Component b : all((Container) c)) {
                                    if (b instanceof JButton) {
                                        ((JButton) b).doClick();
                                        break;
                                    }
                                }
                                // String.valueOf turns a non-string message into text; the message
                                // is still readable after the button click.
                                return String.valueOf(((JOptionPane) c).getMessage());
                            }
                        }
                    }
                }
                return null;
            });
            if (message != null) {
                return message;
            }
            Thread.sleep(100);
        }
        throw new AssertionError("no message shown");
    }
}
