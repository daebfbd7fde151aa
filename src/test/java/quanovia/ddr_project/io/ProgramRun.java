package quanovia.ddr_project.io;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFormattedTextField;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import quanovia.ddr_project.Main;
import quanovia.ddr_project.wizard.Wizard;
import quanovia.ddr_project.wizard.WizardController;

/**
 * Test support (not a test): starts the program as Main does and works its menus, file choosers and dialogs
 * the way a user does, from the test thread (modal dialogs run their own event loop on the EDT).
 */
public final class ProgramRun {

    public final Wizard wizard;
    public final JFrame frame;

    private ProgramRun(Wizard wizard, JFrame frame) {
        this.wizard = wizard;
        this.frame = frame;
    }

    /** Runs Main with no argument; user.dir (statistics, logs, report work files) goes to workDir. */
    public static ProgramRun start(File workDir) throws Exception {
        // This is set before Main.main runs, so the program sees workDir as user.dir from its
        // start.
        System.setProperty("user.dir", workDir.getAbsolutePath());
        Main.main(new String[0]);
        javafx.application.Platform.setImplicitExit(false); // keep JavaFX for a later run in the same JVM
        return onEdt(() -> {
            // Main builds its own frame. The wizard's frame is the displayable one with a button
            // whose listener is a WizardController, and the wizard is read from that listener's
            // "wizard" field. Frames disposed by an earlier run are not displayable and are
            // skipped.
            for (Frame f : Frame.getFrames()) {
                for (Component c : f.isDisplayable() ? all(f) : new ArrayList<Component>()) {
                    if (c instanceof AbstractButton) {
                        for (ActionListener l : ((AbstractButton) c).getActionListeners()) {
                            if (l instanceof WizardController) {
                                return new ProgramRun((Wizard) field(l, "wizard"), (JFrame) f);
                            }
                        }
                    }
                }
            }
            throw new AssertionError("no wizard frame");
        });
    }

    public void dispose() throws Exception {
        onEdt(() -> {
            for (Window w : Window.getWindows()) {
                // Disposes every window, including dialogs left open, so a later run in the same
                // JVM starts with none showing.
                w.dispose();
            }
            return null;
        });
    }

    /** Clicks the menu item with that action command, without waiting for what it opens. */
    public void menu(String actionCommand) throws Exception {
        JMenuItem item = menuItem(actionCommand);
        // invokeLater rather than onEdt: a modal dialog opened by the item would block
        // invokeAndWait until it closed.
        SwingUtilities.invokeLater(item::doClick);
    }

    public JMenuItem menuItem(String actionCommand) throws Exception {
        return onEdt(() -> {
            // all() also walks each JMenu's popup, so items inside submenus are found.
            for (Component c : all(frame.getJMenuBar())) {
                if (c instanceof JMenuItem && actionCommand.equals(((JMenuItem) c).getActionCommand())) {
                    return (JMenuItem) c;
                }
            }
            throw new AssertionError("no menu item " + actionCommand);
        });
    }

    /** The wizard's button (Next, Back, Begin...) with that action command. */
    public JButton button(String actionCommand) throws Exception {
        return onEdt(() -> {
            for (Component c : all(frame.getContentPane())) {
                if (c instanceof JButton && actionCommand.equals(((JButton) c).getActionCommand())) {
                    return (JButton) c;
                }
            }
            throw new AssertionError("no button " + actionCommand);
        });
    }

    /** File > New (cow-calf or complete cycle) through the wizard's controller, from the start card where New asks nothing. */
    public void startNew(String command) throws Exception {
        onEdt(() -> {
            // Starts from the start card, where New asks nothing.
            wizard.setCurrentPanel("id_InitDescriptor");
            wizard.getWizardController().actionPerformed(new ActionEvent(wizard, ActionEvent.ACTION_PERFORMED, command));
            return null;
        });
    }

    /** Runs a task on the EDT later, so that a modal dialog it opens does not block the caller. */
    public static void later(Runnable task) {
        SwingUtilities.invokeLater(task);
    }

    /** The first visible modal dialog, once it shows. */
    public static JDialog dialog() throws Exception {
        JDialog[] found = new JDialog[1];
        // The last visible JDialog in Window.getWindows() order is kept. found[0] is never cleared
        // between polls, so once a dialog is found it stays the result.
        waitUntil(() -> onEdt(() -> {
            for (Window w : Window.getWindows()) {
                if (w instanceof JDialog && w.isVisible()) {
                    found[0] = (JDialog) w;
                }
            }
            return found[0] != null;
        }));
        return found[0];
    }

    /** Picks the given files in the file chooser that is showing and approves them. */
    public static JFileChooser choose(File... files) throws Exception {
        JFileChooser chooser = find(dialog(), JFileChooser.class);
        onEdt(() -> {
            // Several files need setSelectedFiles; one file goes through setSelectedFile. Calling
            // with no file throws ArrayIndexOutOfBoundsException.
            if (files.length > 1) {
                chooser.setSelectedFiles(files);
            } else {
                chooser.setSelectedFile(files[0]);
            }
            // approveSelection closes the chooser as the approve button does.
            chooser.approveSelection();
            return null;
        });
        return chooser;
    }

    /** Closes the message box that is showing and returns it with its title. */
    public static String[] closeMessage() throws Exception {
        JDialog d = dialog();
        return onEdt(() -> {
            // Title and message are read before the dialog is disposed.
            String[] titleAndMessage = {d.getTitle(), String.valueOf(find(d, JOptionPane.class).getMessage())};
            d.dispose();
            return titleAndMessage;
        });
    }

    /** Answers the option box that is showing (JOptionPane.YES_OPTION, NO_OPTION...) and returns its message. */
    public static String answer(int option) throws Exception {
        JDialog d = dialog();
        return onEdt(() -> {
            JOptionPane pane = find(d, JOptionPane.class);
            // Setting the pane's value closes the dialog JOptionPane created for it, as clicking
            // that option does.
            pane.setValue(option);
            return String.valueOf(pane.getMessage());
        });
    }

    /** The text field of a view, set as the user types it and presses Enter. */
    public void type(String viewClass, String fieldName, String text) throws Exception {
        onEdt(() -> {
            JFormattedTextField f = (JFormattedTextField) field(view(viewClass), fieldName);
            f.setText(text);
            // Notifies the field's action listeners, as pressing Enter does.
            f.postActionEvent();
            return null;
        });
    }

    public String text(String viewClass, String fieldName) throws Exception {
        return onEdt(() -> ((JFormattedTextField) field(view(viewClass), fieldName)).getText());
    }

    public Object current() throws Exception {
        return onEdt(() -> wizard.getWizardModel().getCurrentPanelDescriptor().getPanelDescriptorIdentifier());
    }

    public Component currentView() throws Exception {
        return onEdt(() -> wizard.getWizardModel().getCurrentPanelDescriptor().getPanelComponent());
    }

    /** The view of that class in the frame (call on the EDT). */
    public Component view(String simpleName) {
        // Depth-first search: the first component with that simple class name wins.
        for (Component c : all(frame.getContentPane())) {
            if (c.getClass().getSimpleName().equals(simpleName)) {
                return c;
            }
        }
        throw new AssertionError("no view " + simpleName);
    }

    public static <T> T find(Container root, Class<T> type) {
        for (Component c : all(root)) {
            if (type.isInstance(c)) {
                return type.cast(c);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /**
     * Depth-first list of the root's descendants, without the root itself. A JMenu's items live in
     * its popup menu, not among its children, so the popup is walked explicitly.
     */
    public static List<Component> all(Container root) {
        List<Component> list = new ArrayList<>();
        for (Component c : root.getComponents()) {
            list.add(c);
            if (c instanceof JMenu) {
                list.addAll(all(((JMenu) c).getPopupMenu()));
            }
            if (c instanceof Container) {
                list.addAll(all((Container) c));
            }
        }
        return list;
    }

    public static Object field(Object o, String name) throws Exception {
        // Walks up the superclasses to reach inherited private fields. A field in a subclass hides
        // one of the same name further up.
        for (Class<?> k = o.getClass(); k != null; k = k.getSuperclass()) {
            try {
                Field f = k.getDeclaredField(name);
                f.setAccessible(true);
                return f.get(o);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        throw new NoSuchFieldException(name);
    }

    /** Waits up to 60 s for the condition. */
    public static void waitUntil(Callable<Boolean> condition) throws Exception {
        // 600 polls × 100 ms = 60 s. An exception thrown by the condition ends the wait at once.
        for (int i = 0; i < 600; i++) {
            if (condition.call()) {
                return;
            }
            Thread.sleep(100);
        }
        throw new AssertionError("timed out");
    }

    /** Runs the task on the EDT and waits for it (at once when called on the EDT). */
    public static <T> T onEdt(Callable<T> task) throws Exception {
        // invokeAndWait throws an Error when called on the EDT, so the task runs directly there.
        if (SwingUtilities.isEventDispatchThread()) {
            return task.call();
        }
        Object[] result = new Object[1];
        Throwable[] failure = new Throwable[1];
        SwingUtilities.invokeAndWait(() -> {
            try {
                result[0] = task.call();
            } catch (Throwable t) {
                failure[0] = t;
            }
        });
        // The task's own Exception or Error reaches the caller unwrapped, so assertion failures on
        // the EDT fail the test as they are.
        if (failure[0] instanceof Exception) {
            throw (Exception) failure[0];
        }
        if (failure[0] != null) {
            throw (Error) failure[0];
        }
        @SuppressWarnings("unchecked")
        T t = (T) result[0];
        return t;
    }
}
