package quanovia.ddr_project.ddr_models_admin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import javafx.application.Platform;
import javafx.fxml.FXML;
import javafx.fxml.FXMLLoader;
import javafx.scene.control.MenuItem;
import javafx.scene.control.TableView;

import org.junit.Test;

import quanovia.ddr_project.ddr_models_admin.models_comparator.models_list.subject.Model;

/**
 * The models admin screen that MainScreen starts (/fxml/MainScreen.fxml) loads with its controller and binds every
 * {@code @FXML} field of MainScreenController (a missing or mistyped fx:id, or an onAction without its handler,
 * fails the load or leaves a field null).
 */
public class MainScreenTest {

    private static FXMLLoader loadScreen() throws Exception {
        try {
            Platform.startup(() -> { });
        } catch (IllegalStateException alreadyStarted) {
            // the toolkit is already running in this JVM
        }
        CompletableFuture<FXMLLoader> loaded = new CompletableFuture<>();
        Platform.runLater(() -> {
            try {
                FXMLLoader loader = new FXMLLoader(MainScreen.class.getResource("/fxml/MainScreen.fxml"));
                loader.load();
                loaded.complete(loader);
            } catch (Throwable t) {
                loaded.completeExceptionally(t);
            }
        });
        return loaded.get(30, TimeUnit.SECONDS);
    }

    @Test
    public void loadingTheScreenBindsEveryFxmlField() throws Exception {
        Object screen = loadScreen().getController();
        assertTrue(screen instanceof MainScreenController);
        for (Field f : MainScreenController.class.getDeclaredFields()) {
            if (f.isAnnotationPresent(FXML.class)) {
                f.setAccessible(true);
                assertNotNull("@FXML " + f.getName(), f.get(screen));
            }
        }
    }

    /** The table's "Eliminar" item removes the selected model from the screen's models list (and so from the table). */
    @Test
    public void eliminarRemovesTheSelectedModel() throws Exception {
        FXMLLoader loader = loadScreen();
        TableView table = (TableView) loader.getNamespace().get("ModelosTableView");
        CompletableFuture<Integer> left = new CompletableFuture<>();
        Platform.runLater(() -> {
            try {
                table.getItems().addAll(new Model("a.ddr", true), new Model("b.ddr", true));
                table.getSelectionModel().select(1);
                for (MenuItem item : table.getContextMenu().getItems()) {
                    if (item.getText().equals("Eliminar")) {
                        item.fire();
                    }
                }
                left.complete(table.getItems().size());
            } catch (Throwable t) {
                left.completeExceptionally(t);
            }
        });
        assertEquals(Integer.valueOf(1), left.get(30, TimeUnit.SECONDS));
        assertEquals("a.ddr", ((Model) table.getItems().get(0)).getName().get());
    }
}
