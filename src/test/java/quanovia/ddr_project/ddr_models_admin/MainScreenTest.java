package quanovia.ddr_project.ddr_models_admin;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import javafx.application.Platform;
import javafx.fxml.FXML;
import javafx.fxml.FXMLLoader;

import org.junit.Test;

/**
 * The models admin screen that MainScreen starts (/fxml/MainScreen.fxml) loads with its controller and binds every
 * {@code @FXML} field of MainScreenController (a missing or mistyped fx:id, or an onAction without its handler,
 * fails the load or leaves a field null).
 */
public class MainScreenTest {

    @Test
    public void loadingTheScreenBindsEveryFxmlField() throws Exception {
        // Platform.startup throws IllegalStateException when the JavaFX toolkit is already running
        // in this JVM, so the test works whether it runs alone or after another FX test.
        try {
            Platform.startup(() -> { });
        } catch (IllegalStateException alreadyStarted) {
            // the toolkit is already running in this JVM
        }
        CompletableFuture<Object> controller = new CompletableFuture<>();
        // The load runs on the FX application thread. Any failure, including an Error, completes
        // the future exceptionally, so get() rethrows it instead of waiting.
        Platform.runLater(() -> {
            try {
                FXMLLoader loader = new FXMLLoader(MainScreen.class.getResource("/fxml/MainScreen.fxml"));
                loader.load();
                controller.complete(loader.getController());
            } catch (Throwable t) {
                controller.completeExceptionally(t);
            }
        });
        // If the load never finishes, the test fails with a TimeoutException after 30 s.
        Object screen = controller.get(30, TimeUnit.SECONDS);
        assertTrue(screen instanceof MainScreenController);
        for (Field f : MainScreenController.class.getDeclaredFields()) {
            if (f.isAnnotationPresent(FXML.class)) {
                // The controller's @FXML fields may be private, so reflection must open them
                // before reading.
                f.setAccessible(true);
                assertNotNull("@FXML " + f.getName(), f.get(screen));
            }
        }
    }
}
