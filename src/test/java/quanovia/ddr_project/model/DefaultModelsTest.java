package quanovia.ddr_project.model;

import static org.junit.Assert.assertEquals;
import static quanovia.ddr_project.io.ProgramRun.onEdt;

import java.util.ArrayList;
import java.util.List;

import org.jdom.Attribute;
import org.jdom.Element;
import org.jdom.input.SAXBuilder;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import quanovia.ddr_project.io.ProgramRun;

/**
 * The default models (/inputs/defaultModel.ddr and .cco) load through File > New as the program does
 * (Wizard.initDefaultModel -> DDRParserModel.loadModelFromRoot) and save back (DDRParserModel.createRootFromModel,
 * what File > Save writes) with the same values, in the same order.
 */
public class DefaultModelsTest {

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
        // New and the XML export run in one EDT task, so no other event runs between loading and
        // saving.
        onEdt(() -> {
            run.startNew(menuCommand);
            card[0] = run.current();
            saved[0] = run.wizard.getDdrController().modelToXML();
            return null;
        });
        assertEquals("New shows the first card once the default model is loaded", firstCard, card[0]);
        Element expected = new SAXBuilder().build(getClass().getResourceAsStream("/inputs/defaultModel." + extension)).getRootElement();
        // The lists are compared line by line. Element order, names, attributes and values must
        // match, while whitespace around text and the written form of numbers do not matter.
        assertEquals(flatten(expected, ""), flatten(saved[0], ""));
    }

    /** One line per element: path, attributes (numbers compared as numbers) and text; the root's app attributes left out. */
    private static List<String> flatten(Element e, String parent) {
        List<String> lines = new ArrayList<>();
        String path = parent + "/" + e.getName();
        StringBuilder line = new StringBuilder(path);
        // Only the root is skipped for attributes. Every other element's attributes are compared.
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
            // Numbers are compared as doubles, so "500" and "500.0" both give "500.0". Any other
            // text stays as it is.
            return String.valueOf(Double.parseDouble(text));
        } catch (NumberFormatException notANumber) {
            return text;
        }
    }
}
