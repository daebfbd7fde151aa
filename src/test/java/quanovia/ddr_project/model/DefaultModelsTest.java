package quanovia.ddr_project.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.jdom.Attribute;
import org.jdom.Element;
import org.jdom.input.SAXBuilder;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import quanovia.ddr_project.Main;
import quanovia.ddr_project.wizard.Wizard;
import quanovia.ddr_project.wizard.WizardController;

/**
 * The default models (/inputs/defaultModel.ddr and .cco) load through File > New as the program does
 * (Wizard.initDefaultModel -> DDRParserModel.loadModelFromRoot) and save back (DDRParserModel.createRootFromModel,
 * what File > Save writes) with the same values, in the same order.
 */
public class DefaultModelsTest {

    @ClassRule
    public static TemporaryFolder workDir = new TemporaryFolder();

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

    @Test
    public void cowCalfDefaultModelSavesBackItsValues() throws Exception {
        assertSavesBack("NewMenuItemActionCommand", "ddr", "id_AnualInputsDescriptor");
    }

    @Test
    public void completeCycleDefaultModelSavesBackItsValues() throws Exception {
        assertSavesBack("NewMenuItemBeaffinishingActionCommand", "cco", "id_AnualInputsBFDescriptor");
    }

    private void assertSavesBack(String menuCommand, String extension, String firstCard) throws Exception {
        Element[] saved = new Element[1];
        Object[] card = new Object[1];
        SwingUtilities.invokeAndWait(() -> {
            wizard.setCurrentPanel("id_InitDescriptor"); // New asks nothing on the start card
            controller.actionPerformed(new ActionEvent(this, ActionEvent.ACTION_PERFORMED, menuCommand));
            card[0] = wizard.getWizardModel().getCurrentPanelDescriptor().getPanelDescriptorIdentifier();
            saved[0] = wizard.getDdrController().modelToXML();
        });
        assertEquals("New shows the first card once the default model is loaded", firstCard, card[0]);
        Element expected = new SAXBuilder().build(getClass().getResourceAsStream("/inputs/defaultModel." + extension)).getRootElement();
        assertEquals(flatten(expected, ""), flatten(saved[0], ""));
    }

    /** One line per element: path, attributes (numbers compared as numbers) and text; the root's app attributes left out. */
    private static List<String> flatten(Element e, String parent) {
        List<String> lines = new ArrayList<>();
        String path = parent + "/" + e.getName();
        StringBuilder line = new StringBuilder(path);
        if (!parent.isEmpty()) {
            for (Object a : e.getAttributes()) {
                line.append(" @").append(((Attribute) a).getName()).append('=').append(value(((Attribute) a).getValue()));
            }
        }
        line.append(" = ").append(value(e.getTextTrim()));
        lines.add(line.toString());
        for (Object child : e.getChildren()) {
            lines.addAll(flatten((Element) child, path));
        }
        return lines;
    }

    private static String value(String text) {
        try {
            return String.valueOf(Double.parseDouble(text));
        } catch (NumberFormatException notANumber) {
            return text;
        }
    }
}
