/*
 * Drives File ▸ Report through the running program and reads the PDF it writes. Each test starts a
 * new model and opens the Report menu. It answers two file choosers, first where to save the model
 * and then where to write the PDF, and clicks the dialog's default button. It then waits for the
 * file and extracts the text of each page with PdfReader and PdfTextExtractor. A single program
 * instance serves all three tests, and report() repeats the flow with every section left on.
 */
package quanovia.ddr_project.reports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JTable;
import javax.swing.JTextField;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.lowagie.text.pdf.PdfDictionary;
import com.lowagie.text.pdf.PdfName;
import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.parser.PdfTextExtractor;

import quanovia.ddr_project.io.ProgramRun;
import quanovia.ddr_project.views.dialogs.ModalReport;
import quanovia.ddr_project.wizard.Wizard;

/**
 * File ▸ Report on a new, never saved model: the model is saved first, the PDF file is chosen, ModalReport takes
 * the client, field and advisor and the sections, and ReportDDr writes the PDF with the model's figures.
 */
public class ReportPdfTest {

    /**
     * Chooser targets go in the root, while the program works in the "work" subfolder, so the test
     * can check that report work files stay in the working directory.
     */
    @ClassRule
    public static TemporaryFolder dir = new TemporaryFolder();

    private static ProgramRun run;
    private static File work;

    @BeforeClass
    public static void start() throws Exception {
        work = dir.newFolder("work");
        run = ProgramRun.start(work);
    }

    @AfterClass
    public static void stop() throws Exception {
        // Closes the program's windows once all tests have run.
        run.dispose();
    }

    @Test
    public void reportOfNewModelWritesPdfWithHeaderYearlyFiguresAndOnlyChosenSections() throws Exception {
        run.startNew(Wizard.NEW_MENUITEM_ACTION_COMMAND);
        // Waits until the yearly inputs card is showing, so the typed value lands in that card's
        // field.
        ProgramRun.waitUntil(() -> "id_AnualInputsDescriptor".equals(run.current()));
        run.type("YearlyInputsView", "jftVientres", "777");

        run.menu(Wizard.REPORT_MENUITEM_ACTION_COMMAND);
        // The model has never been saved, so the first chooser saves it; the test later expects
        // "rodeo.ddr", with the extension added.
        ProgramRun.choose(new File(dir.getRoot(), "rodeo"));
        // The second chooser names the PDF; ".pdf" is added, giving informe.pdf.
        JFileChooser pdfChooser = ProgramRun.choose(new File(dir.getRoot(), "informe"));
        assertEquals("Reporte Planificador Ganadero (.pdf)", pdfChooser.getFileFilter().getDescription());
        JDialog dialog = ProgramRun.dialog();
        assertTrue(dialog instanceof ModalReport);
        // The dialog's fields are filled on the event thread. The monthly projection box is
        // clicked once, which turns it off, since its title must be missing from the PDF.
        ProgramRun.onEdt(() -> {
            ((JTextField) ProgramRun.field(dialog, "jTextCliente")).setText("Juan Pérez");
            ((JTextField) ProgramRun.field(dialog, "jTextCampo")).setText("La Estancia");
            ((JTextField) ProgramRun.field(dialog, "jTextAsesor")).setText("Ing. Gómez");
            ((Map<?, JCheckBox>) ProgramRun.field(dialog, "sections")).get(ReportManager.TITULO_PROYECCION_MENSUAL).doClick();
            return null;
        });
        // Posted without waiting, so the test thread can poll for the PDF while the report is
        // written.
        ProgramRun.later(() -> dialog.getRootPane().getDefaultButton().doClick());

        File pdf = new File(dir.getRoot(), "informe.pdf");
        ProgramRun.waitUntil(() -> pdf.isFile());
        ProgramRun.onEdt(() -> null); // the report is written on the EDT: wait until it is done
        // The report flow saved the model before writing the PDF.
        assertTrue(new File(dir.getRoot(), "rodeo.ddr").isFile());

        PdfReader reader = new PdfReader(pdf.getAbsolutePath());
        StringBuilder text = new StringBuilder();
        int images = 0;
        // PDF pages are numbered from 1.
        for (int page = 1; page <= reader.getNumberOfPages(); page++) {
            text.append(new PdfTextExtractor(reader).getTextFromPage(page)).append('\n');
            // Counts the XObjects in each page's resources as images; a page with no XObject
            // dictionary adds 0.
            PdfDictionary xObjects = reader.getPageN(page).getAsDict(PdfName.RESOURCES).getAsDict(PdfName.XOBJECT);
            images += xObjects == null ? 0 : xObjects.size();
        }
        // Collapsing whitespace lets phrases that the PDF breaks across lines still match.
        String all = text.toString().replaceAll("\\s+", " ");
        assertTrue(all.contains("La Estancia Juan Pérez"));
        assertTrue(all.contains("Asesor: Ing. Gómez"));
        assertTrue(all.contains("informe.pdf para Juan Pérez"));
        assertTrue(all.contains("1.1- Creación del modelo"));
        // The calf count is read from the model on the event thread after the report, so it is the
        // figure the report printed.
        int calves = ProgramRun.onEdt(() -> run.wizard.getDdrController().getDDRModel(null).getNro_terneros_machos());
        // The surrounding spaces stop the count matching inside a longer number.
        assertTrue(all.contains(" ternero " + calves + " "));
        assertTrue("images: " + images, images >= 8);
        assertFalse(all.contains("Proyección Mensual"));
    }

    /** The cow-calf report carries its own feed budget and cost sections (2.7-2.11), not the beef-finishing ones. */
    @Test
    public void cowCalfReportHasItsOwnFeedBudgetSections() throws Exception {
        // A new cow-calf model whose own-bale stock of 123 must appear in the report.
        run.startNew(Wizard.NEW_MENUITEM_ACTION_COMMAND);
        ProgramRun.onEdt(() -> {
            run.wizard.getDdrController().changeBf_OwnBaleInitialStock(123);
            return null;
        });
        String all = report("vacas", "informe-cria");
        assertTrue(all.contains("2.6- Recursos forrajeros y balance"));
        assertTrue(all.contains("2.10- Gastos y costos directos"));
        assertFalse(all.contains(": cría"));
        assertTrue(all.contains("Stock inicial: 123"));
        assertFalse(all.contains("recría e invernada"));
        // The report's work file is written under the program's working directory, not beside the
        // PDF.
        assertTrue(new File(work, "data/djReportFile.jrxml").isFile());
        assertFalse("no report work file outside user.dir", Arrays.toString(dir.getRoot().list()).contains("djReportFile"));
    }

    /** The complete-cycle report is written, its cow-calf entries and exits as card 1.6 shows them. */
    @Test
    public void completeCycleReportShowsTheEntriesAndExitsOfItsResultsCard() throws Exception {
        // A new complete-cycle (beef-finishing) model.
        run.startNew(Wizard.NEW_MENUITEM_BEAFFINISHING_ACTION_COMMAND);
        String calves = ProgramRun.onEdt(() -> {
            // The yearly projection must run first, so the exits table has rows to read.
            run.wizard.getDdrController().callPerformYearlyProyection();
            JTable exits = (JTable) ProgramRun.field(run.view("YearlyResultsBFView"), "jTableSalidas");
            // row 0: the calves, the model's first exit category
            return " ternero " + exits.getValueAt(0, 1) + " " + exits.getValueAt(0, 2) + " " + exits.getValueAt(0, 3) + " ";
        });
        String all = report("ciclo", "informe-ciclo");
        assertTrue(all.contains("1.6- Resultados generales"));
        // The expected row text is also the failure message.
        assertTrue(calves, all.contains(calves));
        // the beef-finishing entries and exits page: each of its four charts once
        List<Object> charts = new ArrayList<>();
        // Collects the image of each subreport on that page; the set must hold 4 distinct images,
        // so no chart repeats.
        for (Object chart : new StaticImages("", null, "").getsubreport26()) {
            charts.add(((InformationSubreport) chart).getImage());
        }
        assertEquals(4, new HashSet<>(charts).size());
    }

    /** File ▸ Report on a new model: saved under modelName, the PDF written as pdfName with every section. */
    private static String report(String modelName, String pdfName) throws Exception {
        run.menu(Wizard.REPORT_MENUITEM_ACTION_COMMAND);
        ProgramRun.choose(new File(dir.getRoot(), modelName));
        ProgramRun.choose(new File(dir.getRoot(), pdfName));
        JDialog dialog = ProgramRun.dialog();
        // Clicks the default button without touching the dialog, so every section is left on.
        ProgramRun.later(() -> dialog.getRootPane().getDefaultButton().doClick());
        File pdf = new File(dir.getRoot(), pdfName + ".pdf");
        ProgramRun.waitUntil(() -> pdf.isFile());
        // The empty event-thread call waits until the report, written on that thread, is finished
        // before the file is read.
        ProgramRun.onEdt(() -> null);
        PdfReader reader = new PdfReader(pdf.getAbsolutePath());
        StringBuilder text = new StringBuilder();
        for (int page = 1; page <= reader.getNumberOfPages(); page++) {
            text.append(new PdfTextExtractor(reader).getTextFromPage(page)).append('\n');
        }
        return text.toString().replaceAll("\\s+", " ");
    }
}
