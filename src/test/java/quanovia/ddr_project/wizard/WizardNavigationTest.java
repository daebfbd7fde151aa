/*
 * Starts the program once and moves through the wizard only by its buttons, menus, index items and
 * fields, checking which card is current, which buttons are enabled and what the results labels
 * show. Before each test, @Before returns the wizard to the start card, so every test then opens
 * its own new model from the start card's option or from the File menu. The literal figures are
 * those of the default models, after the edits each test makes. Close and About are driven from
 * the test thread, because they open modal dialogs; the other tests run wholly inside onEdt.
 */
package quanovia.ddr_project.wizard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static quanovia.ddr_project.io.ProgramRun.all;
import static quanovia.ddr_project.io.ProgramRun.dialog;
import static quanovia.ddr_project.io.ProgramRun.field;
import static quanovia.ddr_project.io.ProgramRun.onEdt;
import static quanovia.ddr_project.io.ProgramRun.waitUntil;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JMenuBar;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import quanovia.ddr_project.io.ProgramRun;
import quanovia.ddr_project.views.dialogs.ModalAbout;
import quanovia.ddr_project.wizard.index.IndexController;
import quanovia.ddr_project.wizard.index.IndexItemView;

/**
 * Start the program as Main does and move through the wizard with its own buttons, menus and index:
 * the start card, the cow-calf yearly projection (1.1-1.4), the beef-finishing yearly cards, About, Close,
 * and the navigation rules (Next off until a model is loaded, unstable circuit, batch run on forward jumps, Begin).
 */
public class WizardNavigationTest {

    @ClassRule
    public static TemporaryFolder workDir = new TemporaryFolder();

    private static ProgramRun run;

    @BeforeClass
    public static void launch() throws Exception {
        // statistics and error log files go to user.dir: keep them out of the repository
        run = ProgramRun.start(workDir.getRoot());
    }

    @AfterClass
    public static void disposeWindows() throws Exception {
        run.dispose();
    }

    /** Back to the start card, as Close does once the user declines to save. */
    @Before
    public void toStartCard() throws Exception {
        onEdt(() -> {
            if (!"id_InitDescriptor".equals(run.current())) {
                // The card is set directly, and the wizard controller's changed() is then called,
                // because no button press has switched it.
                run.wizard.setCurrentPanel("id_InitDescriptor");
                run.wizard.getWizardController().changed();
            }
            return null;
        });
    }

    @Test
    public void launchShowsStartCardWithMenusAndNextOff() throws Exception {
        onEdt(() -> {
            assertTrue(run.frame.isVisible());
            assertTrue(run.frame.getTitle().startsWith(Wizard.APP_FULL_NAME_TEXT));
            JMenuBar bar = run.frame.getJMenuBar();
            // The menu bar must hold exactly three menus, in this order.
            assertEquals(3, bar.getMenuCount());
            assertEquals(Wizard.FILE_MENU_TEXT, bar.getMenu(0).getText());
            assertEquals(Wizard.TOOL_MENUITEM_TEXT, bar.getMenu(1).getText());
            assertEquals(Wizard.HELP_MENU_TEXT, bar.getMenu(2).getText());
            assertEquals("id_InitDescriptor", run.current());
            assertFalse(run.button(Wizard.NEXT_BUTTON_ACTION_COMMAND).isEnabled());
            assertFalse(run.button(Wizard.BACK_BUTTON_ACTION_COMMAND).isEnabled());
            assertEquals(Wizard.EXIT_TEXT, run.button(Wizard.CANCEL_BUTTON_ACTION_COMMAND).getText());
            assertFalse(run.menuItem(Wizard.CLOSE_MENUITEM_ACTION_COMMAND).isEnabled());
            assertFalse(run.menuItem(Wizard.SAVE_MENUITEM_ACTION_COMMAND).isEnabled());
            assertTrue(run.menuItem(Wizard.NEW_MENUITEM_ACTION_COMMAND).isEnabled());
            // The start card shows no index items.
            assertTrue(indexItems().isEmpty());
            return null;
        });
    }

    @Test
    public void newCowCalfModelWalksToYearlyResultsAndBack() throws Exception {
        onEdt(() -> {
            // The start card's option is found by its action command, "new model".
            radio("new model").doClick();
            assertTrue("Next on once the default model is loaded", run.button(Wizard.NEXT_BUTTON_ACTION_COMMAND).isEnabled());
            next();
            assertEquals("id_AnualInputsDescriptor", run.current());
            assertFalse(run.button(Wizard.BACK_BUTTON_ACTION_COMMAND).isEnabled());
            assertEquals(Wizard.CLOSE_TEXT, run.button(Wizard.CANCEL_BUTTON_ACTION_COMMAND).getText());
            // A cow-calf model shows 15 index items; the beef-finishing test expects 23.
            assertEquals(15, indexItems().size());
            next();
            assertEquals("id_AnualCircuitDescriptor", run.current());
            next();
            assertEquals("id_AnualFlowDescriptor", run.current());
            next();
            assertEquals("id_AnualResultsDescriptor", run.current());
            assertEquals("807.654", resultLabel("jLabelOutIN"));
            assertEquals("91.415", resultLabel("jLabelOutProdCarne"));
            // Back is pressed three times from the results card to reach 1.1, where Back is off
            // again.
            run.button(Wizard.BACK_BUTTON_ACTION_COMMAND).doClick();
            assertEquals("id_AnualFlowDescriptor", run.current());
            run.button(Wizard.BACK_BUTTON_ACTION_COMMAND).doClick();
            run.button(Wizard.BACK_BUTTON_ACTION_COMMAND).doClick();
            assertEquals("id_AnualInputsDescriptor", run.current());
            assertFalse(run.button(Wizard.BACK_BUTTON_ACTION_COMMAND).isEnabled());
            return null;
        });
    }

    @Test
    public void changedPregnancyRateChangesYearlyResults() throws Exception {
        onEdt(() -> {
            run.menuItem(Wizard.NEW_MENUITEM_ACTION_COMMAND).doClick();
            // enter types the text and fires the field's action, as pressing Enter would.
            enter("jftPrenez", "60%");
            assertFalse("1.1 has no card before it", run.button(Wizard.BACK_BUTTON_ACTION_COMMAND).isEnabled());
            next();
            next();
            next();
            assertEquals("id_AnualResultsDescriptor", run.current());
            // At 60 %, the figure differs from the default model's 807.654.
            assertEquals("454.245", resultLabel("jLabelOutIN"));
            return null;
        });
    }

    @Test
    public void indexJumpForwardRunsTheProjections() throws Exception {
        onEdt(() -> {
            run.menuItem(Wizard.NEW_MENUITEM_ACTION_COMMAND).doClick();
            enter("jftPrenez", "70%");
            // The value is read before any projection runs for the 70 % entry.
            String before = resultLabel("jLabelOutIN");
            // Jumping forward through the index must run the projections, so the label changes.
            clickIndex("1.4-");
            assertEquals("id_AnualResultsDescriptor", run.current());
            String after = resultLabel("jLabelOutIN");
            assertNotEquals(before, after);
            // the same model walked card by card gives the same figures
            clickIndex("1.1-");
            next();
            next();
            next();
            assertEquals(after, resultLabel("jLabelOutIN"));
            return null;
        });
    }

    @Test
    public void unstableCircuitTurnsNextOffUntilMendedAndBackStaysOffOnFirstCard() throws Exception {
        onEdt(() -> {
            run.menuItem(Wizard.NEW_MENUITEM_ACTION_COMMAND).doClick();
            // At 90 % the circuit is unstable: Next turns off and the wizard model's state is 0.
            // At 5 % the state returns to 1.
            enter("jftCUTs", "90%");
            assertFalse(run.button(Wizard.NEXT_BUTTON_ACTION_COMMAND).isEnabled());
            assertEquals(0, run.wizard.getWizardModel().getState());
            enter("jftCUTs", "5%");
            assertTrue(run.button(Wizard.NEXT_BUTTON_ACTION_COMMAND).isEnabled());
            assertFalse("1.1 has no card before it", run.button(Wizard.BACK_BUTTON_ACTION_COMMAND).isEnabled());
            assertEquals(1, run.wizard.getWizardModel().getState());
            return null;
        });
    }

    @Test
    public void beginOnEconomicResultsRestartsTheCycle() throws Exception {
        onEdt(() -> {
            run.menuItem(Wizard.NEW_MENUITEM_ACTION_COMMAND).doClick();
            assertFalse(run.button(Wizard.BEGIN_BUTTON_ACTION_COMMAND).isEnabled());
            clickIndex("2.11-");
            assertEquals("id_EconomicResultsDescriptor", run.current());
            // Next is off on the economic results card, and only Begin moves on from there.
            assertFalse(run.button(Wizard.NEXT_BUTTON_ACTION_COMMAND).isEnabled());
            run.button(Wizard.BEGIN_BUTTON_ACTION_COMMAND).doClick();
            assertEquals("id_AnualInputsDescriptor", run.current());
            return null;
        });
    }

    @SuppressWarnings("unchecked")
    @Test
    public void newBeefFinishingModelOpensItsYearlyCards() throws Exception {
        onEdt(() -> {
            run.menuItem(Wizard.NEW_MENUITEM_BEAFFINISHING_ACTION_COMMAND).doClick();
            assertEquals("id_AnualInputsBFDescriptor", run.current());
            // 23 index items, against 15 for a cow-calf model.
            assertEquals(23, indexItems().size());
            String[] cards = {"id_YearlyCircuitBFDescriptor", "id_AnualManageCCBFDescriptor", "id_AnualFlowBFDescriptor",
                "id_AnualWeightAndPriceBFDescriptor1", "id_AnualResultsBFDescriptor"};
            // The cards must follow one another in exactly this order.
            for (String id : cards) {
                next();
                assertEquals(id, run.current());
            }
            // The results view is kept so that the same label can be read again after Back and
            // Next.
            Object view = run.currentView();
            assertEquals("843.210", ((JLabel) field(view, "jLabelOutTotalPesosCria")).getText());
            assertEquals("462.740", ((JLabel) field(view, "jLabelOutTotalPesosRecria")).getText());
            // a beef-finishing price entered on 1.5 reaches the results of 1.6
            run.button(Wizard.BACK_BUTTON_ACTION_COMMAND).doClick();
            JFormattedTextField calfPrice = ((java.util.Map<String, JFormattedTextField>) field(run.currentView(), "inputsBF"))
                    .get("BFCalveOut_Value");
            // The text uses a comma for decimals; postActionEvent commits it, as Enter would.
            calfPrice.setText("$20,00");
            calfPrice.postActionEvent();
            next();
            // The label of the view kept before Back now shows the figure for the new price.
            assertEquals("1.031.759", ((JLabel) field(view, "jLabelOutTotalPesosRecria")).getText());
            return null;
        });
    }

    @Test
    public void closeAfterDecliningToSaveReturnsToStartWithNextOff() throws Exception {
        onEdt(() -> {
            run.menuItem(Wizard.NEW_MENUITEM_ACTION_COMMAND).doClick();
            return null;
        });
        // The menu is used outside onEdt, because Close opens a modal question that would hold the
        // event thread.
        run.menu(Wizard.CLOSE_MENUITEM_ACTION_COMMAND);
        JDialog question = dialog();
        onEdt(() -> {
            for (Component c : all(question)) {
                // Only the button reading "No" is pressed, declining to save.
                if (c instanceof JButton && "No".equals(((JButton) c).getText())) {
                    ((JButton) c).doClick();
                }
            }
            return null;
        });
        // The wizard reaches the start card only after the question closes, so the test waits for
        // it.
        waitUntil(() -> "id_InitDescriptor".equals(run.current()));
        onEdt(() -> {
            assertFalse(run.button(Wizard.NEXT_BUTTON_ACTION_COMMAND).isEnabled());
            assertFalse(run.menuItem(Wizard.CLOSE_MENUITEM_ACTION_COMMAND).isEnabled());
            assertTrue(indexItems().isEmpty());
            return null;
        });
    }

    @Test
    public void aboutOpensTheAboutDialog() throws Exception {
        run.menu(Wizard.ABOUT_MENUITEM_ACTION_COMMAND);
        ModalAbout about = (ModalAbout) dialog();
        onEdt(() -> {
            boolean named = false;
            for (Component c : all(about)) {
                // named becomes true if any label shows the full application name.
                named |= c instanceof JLabel && Wizard.APP_FULL_NAME_TEXT.equals(((JLabel) c).getText());
            }
            assertTrue(named);
            for (Component c : all(about)) {
                if (c instanceof JButton && Wizard.OK_TEXT.equals(((JButton) c).getText())) {
                    ((JButton) c).doClick();
                }
            }
            // Pressing OK must hide the dialog.
            assertFalse(about.isVisible());
            return null;
        });
    }

    //----------------------------------------------------------------------
    private static void next() throws Exception {
        run.button(Wizard.NEXT_BUTTON_ACTION_COMMAND).doClick();
    }

    private static AbstractButton radio(String actionCommand) throws Exception {
        // The first button in the current card whose action command matches is returned.
        for (Component c : all((Container) run.currentView())) {
            if (c instanceof AbstractButton && actionCommand.equals(((AbstractButton) c).getActionCommand())) {
                return (AbstractButton) c;
            }
        }
        throw new AssertionError("no option " + actionCommand);
    }

    /** Types a value into a field of the current card and presses Enter. */
    private static void enter(String fieldName, String text) throws Exception {
        JFormattedTextField f = (JFormattedTextField) field(run.currentView(), fieldName);
        f.setText(text);
        f.postActionEvent();
    }

    private static String resultLabel(String name) throws Exception {
        // The labels always come from the view named YearlyResultsView, whatever card is current.
        return ((JLabel) field(run.view("YearlyResultsView"), name)).getText();
    }

    private static List<IndexItemView> indexItems() {
        List<IndexItemView> items = new ArrayList<IndexItemView>();
        for (Component c : all(run.frame.getContentPane())) {
            // Only items that are showing count, so the start card yields an empty list.
            if (c instanceof IndexItemView && c.isShowing()) {
                items.add((IndexItemView) c);
            }
        }
        return items;
    }

    /** Clicks the visible index item whose label starts with the given number. */
    private static void clickIndex(String label) {
        for (IndexItemView item : indexItems()) {
            if (item.getText().startsWith(label)) {
                for (MouseListener l : item.getMouseListeners()) {
                    if (l instanceof IndexController) {
                        // The IndexController listeners get a one-click MOUSE_CLICKED event
                        // directly, since the index items are clicked with the mouse rather than
                        // through doClick.
                        l.mouseClicked(new MouseEvent(item, MouseEvent.MOUSE_CLICKED, 0, 0, 1, 1, 1, false));
                    }
                }
                return;
            }
        }
        throw new AssertionError("no index item " + label);
    }
}
