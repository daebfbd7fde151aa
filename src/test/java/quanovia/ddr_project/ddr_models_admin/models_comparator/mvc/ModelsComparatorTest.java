/*
 * Runs the whole program once for the class through ProgramRun and checks the comparator with two
 * model files built from the bundled default cow-calf model, which differ only in their initial
 * cow count. The test opens the comparator from the menu, presses its add button, picks both files
 * in the Swing file chooser, then reads the JavaFX tables and one bar chart. Every read of a
 * JavaFX node goes through fx, which runs it on the JavaFX application thread and waits for it.
 * Swing lookups go through ProgramRun.onEdt instead.
 */
package quanovia.ddr_project.ddr_models_admin.models_comparator.mvc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import javafx.application.Platform;
import javafx.embed.swing.JFXPanel;
import javafx.geometry.Bounds;
import javafx.scene.Node;
import javafx.scene.Parent;
import javafx.scene.chart.BarChart;
import javafx.scene.chart.XYChart;
import javafx.scene.control.Button;
import javafx.scene.control.TableColumn;
import javafx.scene.control.TableView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import quanovia.ddr_project.io.OpenProject;
import quanovia.ddr_project.io.ProgramRun;
import quanovia.ddr_project.wizard.Wizard;

/**
 * Tools ▸ Compare: two saved models added with "Agregar modelos..." show their indicators side by side in the
 * table and in the bar charts.
 */
public class ModelsComparatorTest {

    @ClassRule
    public static TemporaryFolder dir = new TemporaryFolder();

    private static ProgramRun run;

    @BeforeClass
    public static void start() throws Exception {
        // user.dir points into the temporary folder, so any files the program writes there are
        // deleted with that folder.
        run = ProgramRun.start(dir.newFolder("work"));
    }

    @AfterClass
    public static void stop() throws Exception {
        run.dispose();
    }

    @Test
    public void twoSavedModelsShowTheirIndicatorsSideBySide() throws Exception {
        File big = model("grande.ddr", 777);
        File small = model("chico.ddr", 300);

        // menu returns without waiting, so the comparator card is polled for instead.
        run.menu(Wizard.COMP_MENUITEM_ACTION_COMMAND);
        ProgramRun.waitUntil(() -> "id_comparatorTableDescriptor".equals(run.current()));
        JFXPanel panel = ProgramRun.onEdt(() -> ProgramRun.find(run.frame.getContentPane(), JFXPanel.class));
        // The JFXPanel's scene fills in after the card shows. Each poll reads it on the JavaFX
        // thread until a table view appears.
        ProgramRun.waitUntil(() -> fx(() -> panel.getScene() != null && panel.getScene().getRoot().lookup(".table-view") != null));
        Parent root = fx(() -> panel.getScene().getRoot());
        fx(() -> {
            for (Node n : root.lookupAll(".button")) {
                // fire runs on the JavaFX thread and opens a file chooser. ProgramRun.choose below
                // waits for that chooser's dialog and answers it from the test thread.
                if (((Button) n).getText().startsWith("Agregar")) {
                    ((Button) n).fire();
                }
            }
            return null;
        });
        // Passing two files takes choose's multi-selection branch, setSelectedFiles.
        ProgramRun.choose(big, small);
        List<TableView<?>> tables = fx(() -> {
            List<TableView<?>> list = new ArrayList<>();
            // The assertions below expect the first table to hold the model names and the second
            // to hold the indicator values.
            root.lookupAll(".table-view").forEach(n -> list.add((TableView<?>) n));
            return list;
        });
        // The rows appear only after the chosen files are loaded, so the test waits for exactly
        // two.
        ProgramRun.waitUntil(() -> fx(() -> tables.get(0).getItems().size() == 2));

        assertEquals(Arrays.asList("grande.ddr", "chico.ddr"), fx(() -> column(tables.get(0), "nombre")));
        // 777 and 300 are the cow counts that model() wrote into the two files.
        assertEquals(Arrays.asList("777", "300"), fx(() -> column(tables.get(1), "Vientres A Servicio")));
        List<String> margins = fx(() -> column(tables.get(1), "M.B. Largo Plazo/Ha"));
        // Only checks that the long-term margins differ per hectare, not their values.
        assertTrue(margins.toString(), !margins.get(0).equals(margins.get(1)));

        BarChart<?, ?> chart = fx(() -> {
            for (Node n : root.lookupAll(".chart")) {
                if (((BarChart<?, ?>) n).getTitle().contains("Vientres a servicio")) {
                    return (BarChart<?, ?>) n;
                }
            }
            throw new AssertionError("no chart");
        });
        // getBoundsInParent of the bar nodes is meaningful only after the chart has laid them out.
        Thread.sleep(1000); // one layout pass of the chart
        fx(() -> {
            List<? extends XYChart.Data<?, ?>> bars = chart.getData().get(0).getData();
            assertEquals(777.0, ((Number) bars.get(0).getYValue()).doubleValue(), 0);
            assertEquals(300.0, ((Number) bars.get(1).getYValue()).doubleValue(), 0);
            Bounds first = bars.get(0).getNode().getBoundsInParent();
            Bounds second = bars.get(1).getNode().getBoundsInParent();
            // The first bar must end at or before the point where the second begins, so the bars
            // stand side by side rather than overlapping.
            assertTrue(first + " / " + second, first.getMaxX() <= second.getMinX());
            return null;
        });
    }

    /** The default cow-calf model with another number of breeding cows, as a saved model file. */
    private static File model(String name, int cows) throws Exception {
        // Rewrites only the element that holds 500 in the default model. If that default ever
        // changes, both files keep it and the 777/300 checks fail.
        String xml = OpenProject.convertStreamToString(ModelsComparatorTest.class.getResourceAsStream("/inputs/defaultModel.ddr"), OpenProject.ENCODING_UTF8)
                .replace("<Nro_vientres_inicial tipo=\"int\">500<", "<Nro_vientres_inicial tipo=\"int\">" + cows + "<");
        File file = dir.newFile(name);
        Files.write(file.toPath(), xml.getBytes(StandardCharsets.ISO_8859_1));
        return file;
    }

    /**
     * Returns the text of every cell in the columns whose header equals title, turning null into
     * "null". It returns an empty list when no header matches.
     */
    private static List<String> column(TableView<?> table, String title) {
        List<String> values = new ArrayList<>();
        for (TableColumn<?, ?> c : table.getColumns()) {
            if (c.getText().equals(title)) {
                for (int row = 0; row < table.getItems().size(); row++) {
                    values.add(String.valueOf(c.getCellData(row)));
                }
            }
        }
        return values;
    }

    /**
     * A failure inside the task, including an assertion, reaches the caller wrapped in an
     * ExecutionException. A task that never finishes ends in a TimeoutException after 30 s.
     */
    private static <T> T fx(Callable<T> task) throws Exception {
        CompletableFuture<T> result = new CompletableFuture<>();
        Platform.runLater(() -> {
            try {
                result.complete(task.call());
            } catch (Throwable t) {
                result.completeExceptionally(t);
            }
        });
        return result.get(30, TimeUnit.SECONDS);
    }
}
