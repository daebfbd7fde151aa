/*
 * Shares one running program across the tests and resets it before each test to a new cow-calf
 * model on the yearly inputs card. One test changes inputs, saves them through File ▸ Save and its
 * chooser, then reopens the file both with Wizard.openFile and through File ▸ Open. Others cover
 * the replace prompt, navigation after opening a file as the program's argument, and the error
 * dialogs for files that do not open. Calls that show a modal dialog run through ProgramRun.later
 * or menu, so the test thread can answer the dialog while the call is still running. The wizard's
 * current file path is the shared state the tests check, and it stays "" when nothing was saved or
 * opened.
 */
package quanovia.ddr_project.io;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.JRadioButton;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import quanovia.ddr_project.model.DDRModel;
import quanovia.ddr_project.model.feed_on_offer.Paddock;
import quanovia.ddr_project.wizard.Wizard;

/**
 * File ▸ Save of a new model with changed inputs, then the saved file opened as the program's argument
 * (Wizard.openFile(path), as Main does) and through File ▸ Open; and the error dialogs of files that do not open.
 */
public class SaveAndOpenModelTest {

    @ClassRule
    public static TemporaryFolder dir = new TemporaryFolder();

    private static ProgramRun run;

    @BeforeClass
    public static void start() throws Exception {
        run = ProgramRun.start(dir.newFolder("work"));
    }

    @AfterClass
    public static void stop() throws Exception {
        run.dispose();
    }

    /** A new cow-calf model (File ▸ New from the start card) on card 1.1. */
    @Before
    public void newModel() throws Exception {
        ProgramRun.onEdt(() -> {
            // New is issued from the start card, where ProgramRun.startNew notes that New asks
            // nothing.
            run.wizard.setCurrentPanel("id_InitDescriptor");
            run.wizard.getWizardController().changed();
            return null;
        });
        run.menu(Wizard.NEW_MENUITEM_ACTION_COMMAND);
        ProgramRun.waitUntil(() -> "id_AnualInputsDescriptor".equals(run.current()));
        // 500 is the default model's initial cow count, which shows the reset took effect.
        assertEquals("500", run.text("YearlyInputsView", "jftVientres"));
    }

    @Test
    public void savedModelOpensFromArgumentAndMenuWithItsChangedValues() throws Exception {
        // type sets the text and posts an action event, as pressing Enter does.
        run.type("YearlyInputsView", "jftVientres", "777");
        ProgramRun.onEdt(() -> {
            artificialInsemination().doClick();
            return null;
        });
        ProgramRun.onEdt(() -> {
            // The edited list is handed back through the controller's change method, not left as
            // an edit on the returned list. The name uses non-ASCII letters, so the file's
            // ISO-8859-1 round trip is exercised.
            List<Paddock> paddocks = model().getBf_feedBudget().getFeedOnOffer().getPaddocksCopy();
            paddocks.get(0).setName("Potrero Ñandú");
            run.wizard.getDdrController().changeBf_feedOnOfferPaddocks(paddocks);
            return null;
        });

        run.menu(Wizard.SAVE_MENUITEM_ACTION_COMMAND);
        // The name is typed without its extension, and the saved file is expected to be named
        // rodeo.ddr.
        JFileChooser chooser = ProgramRun.choose(new File(dir.getRoot(), "rodeo"));
        File saved = new File(dir.getRoot(), "rodeo.ddr");
        assertEquals("Modelo de cría (.ddr)", chooser.getFileFilter().getDescription());
        // Saving finishes after the chooser closes, so the test polls until the wizard reports the
        // new path.
        ProgramRun.waitUntil(() -> saved.getAbsolutePath().equals(ProgramRun.onEdt(run.wizard::getCurrentFilePath)));
        assertTrue(run.frame.getTitle().contains("rodeo.ddr"));
        String xml = new String(Files.readAllBytes(saved.toPath()), StandardCharsets.ISO_8859_1);
        assertTrue(xml.contains("<Nro_vientres_inicial tipo=\"int\">777</Nro_vientres_inicial>"));

        // Resetting first means the values read after openFile can only have come from the file.
        newModel();
        assertTrue(ProgramRun.onEdt(() -> run.wizard.openFile(saved.getAbsolutePath())));
        assertEquals("777", run.text("YearlyInputsView", "jftVientres"));
        assertTrue("a model without bulls", ProgramRun.onEdt(() -> artificialInsemination().isSelected()));
        assertEquals("Potrero Ñandú", ProgramRun.onEdt(() -> model().getBf_feedBudget().getFeedOnOffer().getPaddocksCopy().get(0).getName()));
        assertTrue(run.frame.getTitle().contains("rodeo.ddr"));

        newModel();
        run.menu(Wizard.OPEN_MENUITEM_ACTION_COMMAND);
        // The fresh model counts as changed, so Open first asks whether to save it. No writes
        // nothing and goes on to the chooser.
        assertEquals("Desea guardar los cambios del modelo?", ProgramRun.answer(JOptionPane.NO_OPTION));
        ProgramRun.choose(saved);
        // The file loads after the chooser closes, so the test waits for both the card and the
        // restored value.
        ProgramRun.waitUntil(() -> "id_AnualInputsDescriptor".equals(run.current()) && "777".equals(run.text("YearlyInputsView", "jftVientres")));
        assertEquals(saved.getAbsolutePath(), run.wizard.getCurrentFilePath());
    }

    /** A name typed without the extension is saved with it: replacing that model asks first, and No keeps it. */
    @Test
    public void savingOverAModelTypedWithoutItsExtensionAsksFirst() throws Exception {
        // The placeholder text lets the last check prove the file was not overwritten.
        File existing = dir.newFile("vacas613.ddr");
        Files.write(existing.toPath(), "modelo anterior".getBytes(StandardCharsets.ISO_8859_1));
        run.menu(Wizard.SAVE_MENUITEM_ACTION_COMMAND);
        JDialog chooserDialog = ProgramRun.dialog();
        JFileChooser chooser = ProgramRun.find(chooserDialog, JFileChooser.class);
        // approveSelection opens a modal confirmation. Running it later keeps the test thread free
        // to answer it, where onEdt would block.
        ProgramRun.later(() -> {
            chooser.setSelectedFile(new File(dir.getRoot(), "vacas613"));
            chooser.approveSelection();
        });
        // dialog() returns the last visible JDialog. This waits until that dialog is the
        // confirmation rather than the chooser.
        ProgramRun.waitUntil(() -> ProgramRun.dialog() != chooserDialog);
        assertEquals("El archivo vacas613.ddr ya existe. ¿Desea reemplazarlo?", ProgramRun.answer(JOptionPane.NO_OPTION));
        ProgramRun.onEdt(() -> {
            // After No, the chooser is still open and has to be cancelled.
            chooser.cancelSelection();
            return null;
        });
        ProgramRun.waitUntil(() -> !chooserDialog.isVisible());
        assertEquals("modelo anterior", new String(Files.readAllBytes(existing.toPath()), StandardCharsets.ISO_8859_1));
        assertEquals("", run.wizard.getCurrentFilePath());
    }

    /** A model given as the program's argument counts as the start card's "open model": Back off, Next to its 1.1. */
    @Test
    public void modelOpenedAsArgumentGoesOnFromTheStartCard() throws Exception {
        run.type("YearlyInputsView", "jftVientres", "654");
        File saved = new File(dir.getRoot(), "argumento.ddr");
        // Writes the model file directly with SaveProject, with no chooser or prompt.
        ProgramRun.onEdt(() -> SaveProject.INSTANCE.saveProjectToFile(run.frame, saved, run.wizard.getDdrController().modelToXML(), DDRModel.DDR));
        ProgramRun.onEdt(() -> {
            // Opening from the start card is what Main does with a file argument.
            run.wizard.setCurrentPanel("id_InitDescriptor");
            return run.wizard.openFile(saved.getAbsolutePath());
        });
        assertFalse(run.wizard.getBackButtonEnabled());
        assertTrue(run.wizard.getNextFinishButtonEnabled());
        assertEquals("id_AnualInputsDescriptor", ProgramRun.onEdt(() -> run.wizard.getWizardModel().getCurrentPanelDescriptor().getNextPanelDescriptor()));
        ProgramRun.onEdt(() -> {
            run.button(Wizard.NEXT_BUTTON_ACTION_COMMAND).doClick();
            return null;
        });
        assertEquals("id_AnualInputsDescriptor", run.current());
        assertEquals("654", run.text("YearlyInputsView", "jftVientres"));
    }

    @Test
    public void filesThatAreNotModelsGetTheirErrorDialog() throws Exception {
        // Plain text gives the format error.
        File text = dir.newFile("notas.ddr");
        Files.write(text.toPath(), "no es un modelo".getBytes(StandardCharsets.ISO_8859_1));
        assertOpenFails(text, "Error: Formato de archivo no válido");

        File badValue = dir.newFile("malo.ddr");
        String model = OpenProject.convertStreamToString(getClass().getResourceAsStream("/inputs/defaultModel.ddr"), OpenProject.ENCODING_UTF8);
        // A word in place of every >500< value gives the initialization error.
        Files.write(badValue.toPath(), model.replace(">500<", ">quinientos<").getBytes(StandardCharsets.ISO_8859_1));
        assertOpenFails(badValue, "Error: Valores de inicialización no válidos");

        // A file that does not exist gives the access error.
        assertOpenFails(new File(dir.getRoot(), "no-existe.ddr"), "Error: Archivo inaccesible");
    }

    private static void assertOpenFails(File file, String title) throws Exception {
        AtomicReference<Boolean> opened = new AtomicReference<>();
        // openFile blocks behind its modal message box, so it runs later. opened stays null until
        // openFile returns.
        ProgramRun.later(() -> opened.set(run.wizard.openFile(file.getAbsolutePath())));
        // All three failures show the same message and differ only in the title.
        assertArrayEquals(new String[]{title, "Modelo no pudo ser inicializado"}, ProgramRun.closeMessage());
        // openFile returns only after the message box closes, so the test waits for its result.
        ProgramRun.waitUntil(() -> opened.get() != null);
        assertFalse(opened.get());
        assertEquals("", run.wizard.getCurrentFilePath());
    }

    private static DDRModel model() {
        return run.wizard.getDdrController().getDDRModel(null);
    }

    private static JRadioButton artificialInsemination() throws Exception {
        // jRadioIA is a private field of the yearly inputs view, read by reflection.
        return (JRadioButton) ProgramRun.field(run.view("YearlyInputsView"), "jRadioIA");
    }
}
