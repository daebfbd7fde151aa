package quanovia.ddr_project.wizard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Window;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFormattedTextField;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.SwingUtilities;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import quanovia.ddr_project.Main;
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

    private static Wizard wizard;
    private static JFrame frame;

    @BeforeClass
    public static void launch() throws Exception {
        // statistics and error log files go to user.dir: keep them out of the repository
        System.setProperty("user.dir", workDir.getRoot().getAbsolutePath());
        Main.main(new String[0]);
        onEdt(() -> {
            for (Frame f : Frame.getFrames()) {
                for (Component c : all(f)) {
                    if (c instanceof JButton) {
                        for (ActionListener l : ((JButton) c).getActionListeners()) {
                            if (l instanceof WizardController) {
                                frame = (JFrame) f;
                                wizard = (Wizard) field(l, "wizard");
                            }
                        }
                    }
                }
            }
            return null;
        });
        assertNotNull("wizard frame", wizard);
    }

    @AfterClass
    public static void disposeWindows() throws Exception {
        onEdt(() -> {
            for (Window w : Window.getWindows()) {
                w.dispose();
            }
            return null;
        });
    }

    /** Back to the start card, as Close does once the user declines to save. */
    @Before
    public void toStartCard() throws Exception {
        onEdt(() -> {
            if (!"id_InitDescriptor".equals(current())) {
                wizard.setCurrentPanel("id_InitDescriptor");
                wizard.getWizardController().changed();
            }
            return null;
        });
    }

    @Test
    public void launchShowsStartCardWithMenusAndNextOff() throws Exception {
        onEdt(() -> {
            assertTrue(frame.isVisible());
            assertTrue(frame.getTitle().startsWith(Wizard.APP_FULL_NAME_TEXT));
            JMenuBar bar = frame.getJMenuBar();
            assertEquals(3, bar.getMenuCount());
            assertEquals(Wizard.FILE_MENU_TEXT, bar.getMenu(0).getText());
            assertEquals(Wizard.TOOL_MENUITEM_TEXT, bar.getMenu(1).getText());
            assertEquals(Wizard.HELP_MENU_TEXT, bar.getMenu(2).getText());
            assertEquals("id_InitDescriptor", current());
            assertFalse(button(Wizard.NEXT_BUTTON_ACTION_COMMAND).isEnabled());
            assertFalse(button(Wizard.BACK_BUTTON_ACTION_COMMAND).isEnabled());
            assertEquals(Wizard.EXIT_TEXT, button(Wizard.CANCEL_BUTTON_ACTION_COMMAND).getText());
            assertFalse(menuItem(Wizard.CLOSE_MENUITEM_ACTION_COMMAND).isEnabled());
            assertFalse(menuItem(Wizard.SAVE_MENUITEM_ACTION_COMMAND).isEnabled());
            assertTrue(menuItem(Wizard.NEW_MENUITEM_ACTION_COMMAND).isEnabled());
            assertTrue(indexItems().isEmpty());
            return null;
        });
    }

    @Test
    public void newCowCalfModelWalksToYearlyResultsAndBack() throws Exception {
        onEdt(() -> {
            radio("new model").doClick();
            assertTrue("Next on once the default model is loaded", button(Wizard.NEXT_BUTTON_ACTION_COMMAND).isEnabled());
            next();
            assertEquals("id_AnualInputsDescriptor", current());
            assertFalse(button(Wizard.BACK_BUTTON_ACTION_COMMAND).isEnabled());
            assertEquals(Wizard.CLOSE_TEXT, button(Wizard.CANCEL_BUTTON_ACTION_COMMAND).getText());
            assertEquals(15, indexItems().size());
            next();
            assertEquals("id_AnualCircuitDescriptor", current());
            next();
            assertEquals("id_AnualFlowDescriptor", current());
            next();
            assertEquals("id_AnualResultsDescriptor", current());
            assertEquals("807.654", resultLabel("jLabelOutIN"));
            assertEquals("91.415", resultLabel("jLabelOutProdCarne"));
            button(Wizard.BACK_BUTTON_ACTION_COMMAND).doClick();
            assertEquals("id_AnualFlowDescriptor", current());
            button(Wizard.BACK_BUTTON_ACTION_COMMAND).doClick();
            button(Wizard.BACK_BUTTON_ACTION_COMMAND).doClick();
            assertEquals("id_AnualInputsDescriptor", current());
            assertFalse(button(Wizard.BACK_BUTTON_ACTION_COMMAND).isEnabled());
            return null;
        });
    }

    @Test
    public void changedPregnancyRateChangesYearlyResults() throws Exception {
        onEdt(() -> {
            menuItem(Wizard.NEW_MENUITEM_ACTION_COMMAND).doClick();
            enter("jftPrenez", "60%");
            assertFalse("1.1 has no card before it", button(Wizard.BACK_BUTTON_ACTION_COMMAND).isEnabled());
            next();
            next();
            next();
            assertEquals("id_AnualResultsDescriptor", current());
            assertEquals("454.245", resultLabel("jLabelOutIN"));
            return null;
        });
    }

    @Test
    public void indexJumpForwardRunsTheProjections() throws Exception {
        onEdt(() -> {
            menuItem(Wizard.NEW_MENUITEM_ACTION_COMMAND).doClick();
            enter("jftPrenez", "70%");
            String before = resultLabel("jLabelOutIN");
            clickIndex("1.4-");
            assertEquals("id_AnualResultsDescriptor", current());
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
            menuItem(Wizard.NEW_MENUITEM_ACTION_COMMAND).doClick();
            enter("jftCUTs", "90%");
            assertFalse(button(Wizard.NEXT_BUTTON_ACTION_COMMAND).isEnabled());
            assertEquals(0, wizard.getWizardModel().getState());
            enter("jftCUTs", "5%");
            assertTrue(button(Wizard.NEXT_BUTTON_ACTION_COMMAND).isEnabled());
            assertFalse("1.1 has no card before it", button(Wizard.BACK_BUTTON_ACTION_COMMAND).isEnabled());
            assertEquals(1, wizard.getWizardModel().getState());
            return null;
        });
    }

    @Test
    public void beginOnEconomicResultsRestartsTheCycle() throws Exception {
        onEdt(() -> {
            menuItem(Wizard.NEW_MENUITEM_ACTION_COMMAND).doClick();
            assertFalse(button(Wizard.BEGIN_BUTTON_ACTION_COMMAND).isEnabled());
            clickIndex("2.11-");
            assertEquals("id_EconomicResultsDescriptor", current());
            assertFalse(button(Wizard.NEXT_BUTTON_ACTION_COMMAND).isEnabled());
            button(Wizard.BEGIN_BUTTON_ACTION_COMMAND).doClick();
            assertEquals("id_AnualInputsDescriptor", current());
            return null;
        });
    }

    @SuppressWarnings("unchecked")
    @Test
    public void newBeefFinishingModelOpensItsYearlyCards() throws Exception {
        onEdt(() -> {
            menuItem(Wizard.NEW_MENUITEM_BEAFFINISHING_ACTION_COMMAND).doClick();
            assertEquals("id_AnualInputsBFDescriptor", current());
            assertEquals(23, indexItems().size());
            String[] cards = {"id_YearlyCircuitBFDescriptor", "id_AnualManageCCBFDescriptor", "id_AnualFlowBFDescriptor",
                "id_AnualWeightAndPriceBFDescriptor1", "id_AnualResultsBFDescriptor"};
            for (String id : cards) {
                next();
                assertEquals(id, current());
            }
            Object view = wizard.getWizardModel().getCurrentPanelDescriptor().getPanelComponent();
            assertEquals("845.832", ((JLabel) field(view, "jLabelOutTotalPesosCria")).getText());
            assertEquals("462.740", ((JLabel) field(view, "jLabelOutTotalPesosRecria")).getText());
            // a beef-finishing price entered on 1.5 reaches the results of 1.6
            button(Wizard.BACK_BUTTON_ACTION_COMMAND).doClick();
            JFormattedTextField calfPrice = ((java.util.Map<String, JFormattedTextField>) field(
                    wizard.getWizardModel().getCurrentPanelDescriptor().getPanelComponent(), "inputsBF")).get("BFCalveOut_Value");
            calfPrice.setText("$20,00");
            calfPrice.postActionEvent();
            next();
            assertEquals("1.031.759", ((JLabel) field(view, "jLabelOutTotalPesosRecria")).getText());
            return null;
        });
    }

    @Test
    public void closeAfterDecliningToSaveReturnsToStartWithNextOff() throws Exception {
        onEdt(() -> {
            menuItem(Wizard.NEW_MENUITEM_ACTION_COMMAND).doClick();
            return null;
        });
        SwingUtilities.invokeLater(() -> menuItem(Wizard.CLOSE_MENUITEM_ACTION_COMMAND).doClick());
        JDialog question = waitForDialog(JDialog.class);
        onEdt(() -> {
            for (Component c : all(question)) {
                if (c instanceof JButton && "No".equals(((JButton) c).getText())) {
                    ((JButton) c).doClick();
                }
            }
            return null;
        });
        waitUntil(() -> "id_InitDescriptor".equals(current()));
        onEdt(() -> {
            assertFalse(button(Wizard.NEXT_BUTTON_ACTION_COMMAND).isEnabled());
            assertFalse(menuItem(Wizard.CLOSE_MENUITEM_ACTION_COMMAND).isEnabled());
            assertTrue(indexItems().isEmpty());
            return null;
        });
    }

    @Test
    public void aboutOpensTheAboutDialog() throws Exception {
        SwingUtilities.invokeLater(() -> menuItem(Wizard.ABOUT_MENUITEM_ACTION_COMMAND).doClick());
        ModalAbout about = waitForDialog(ModalAbout.class);
        onEdt(() -> {
            boolean named = false;
            for (Component c : all(about)) {
                named |= c instanceof JLabel && Wizard.APP_FULL_NAME_TEXT.equals(((JLabel) c).getText());
            }
            assertTrue(named);
            for (Component c : all(about)) {
                if (c instanceof JButton && Wizard.OK_TEXT.equals(((JButton) c).getText())) {
                    ((JButton) c).doClick();
                }
            }
            assertFalse(about.isVisible());
            return null;
        });
    }

    //----------------------------------------------------------------------
    private static Object current() {
        return wizard.getWizardModel().getCurrentPanelDescriptor().getPanelDescriptorIdentifier();
    }

    private static void next() {
        button(Wizard.NEXT_BUTTON_ACTION_COMMAND).doClick();
    }

    private static JButton button(String actionCommand) {
        for (Component c : all(frame.getContentPane())) {
            if (c instanceof JButton && actionCommand.equals(((JButton) c).getActionCommand())) {
                return (JButton) c;
            }
        }
        throw new AssertionError("no button " + actionCommand);
    }

    private static AbstractButton menuItem(String actionCommand) {
        JMenuBar bar = frame.getJMenuBar();
        for (int i = 0; i < bar.getMenuCount(); i++) {
            JMenu menu = bar.getMenu(i);
            for (int j = 0; j < menu.getItemCount(); j++) {
                if (menu.getItem(j) != null && actionCommand.equals(menu.getItem(j).getActionCommand())) {
                    return menu.getItem(j);
                }
            }
        }
        throw new AssertionError("no menu item " + actionCommand);
    }

    private static AbstractButton radio(String actionCommand) {
        for (Component c : all((Container) wizard.getWizardModel().getCurrentPanelDescriptor().getPanelComponent())) {
            if (c instanceof AbstractButton && actionCommand.equals(((AbstractButton) c).getActionCommand())) {
                return (AbstractButton) c;
            }
        }
        throw new AssertionError("no option " + actionCommand);
    }

    /** Types a value into a field of the current card and presses Enter. */
    private static void enter(String fieldName, String text) throws Exception {
        JFormattedTextField f = (JFormattedTextField) field(wizard.getWizardModel().getCurrentPanelDescriptor().getPanelComponent(), fieldName);
        f.setText(text);
        f.postActionEvent();
    }

    private static String resultLabel(String name) throws Exception {
        for (Component v : all(frame.getContentPane())) {
            if (v.getClass().getSimpleName().equals("YearlyResultsView")) {
                return ((JLabel) field(v, name)).getText();
            }
        }
        throw new AssertionError("no yearly results view");
    }

    private static List<IndexItemView> indexItems() {
        List<IndexItemView> items = new ArrayList<IndexItemView>();
        for (Component c : all(frame.getContentPane())) {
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
                        l.mouseClicked(new MouseEvent(item, MouseEvent.MOUSE_CLICKED, 0, 0, 1, 1, 1, false));
                    }
                }
                return;
            }
        }
        throw new AssertionError("no index item " + label);
    }

    private static <T extends JDialog> T waitForDialog(Class<T> type) throws Exception {
        for (int i = 0; i < 100; i++) {
            T found = onEdt(() -> {
                for (Window w : Window.getWindows()) {
                    if (type.isInstance(w) && w.isVisible()) {
                        return type.cast(w);
                    }
                }
                return null;
            });
            if (found != null) {
                return found;
            }
            Thread.sleep(100);
        }
        throw new AssertionError("no dialog " + type.getSimpleName());
    }

    private static void waitUntil(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 100 && !onEdt(condition); i++) {
            Thread.sleep(100);
        }
        assertTrue(onEdt(condition));
    }

    private static List<Component> all(Container root) {
        List<Component> list = new ArrayList<Component>();
        for (Component c : root.getComponents()) {
            list.add(c);
            if (c instanceof Container) {
                list.addAll(all((Container) c));
            }
        }
        return list;
    }

    private static Object field(Object o, String name) throws Exception {
        for (Class<?> c = o.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f.get(o);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        throw new NoSuchFieldException(name);
    }

    private static <T> T onEdt(Callable<T> task) throws Exception {
        Object[] result = new Object[1];
        Exception[] failure = new Exception[1];
        Error[] error = new Error[1];
        SwingUtilities.invokeAndWait(() -> {
            try {
                result[0] = task.call();
            } catch (Exception e) {
                failure[0] = e;
            } catch (Error e) {
                error[0] = e;
            }
        });
        if (error[0] != null) {
            throw error[0];
        }
        if (failure[0] != null) {
            throw failure[0];
        }
        @SuppressWarnings("unchecked")
        T t = (T) result[0];
        return t;
    }
}
