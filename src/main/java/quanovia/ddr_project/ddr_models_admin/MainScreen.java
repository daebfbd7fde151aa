package quanovia.ddr_project.ddr_models_admin;

import java.io.IOException;

import javafx.application.Platform;
import javafx.fxml.FXMLLoader;
import javafx.scene.Parent;
import javafx.scene.Scene;
import javafx.stage.Stage;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Starts the models admin window (/fxml/MainScreen.fxml, controller MainScreenController).
 * Not an Application subclass, so it also starts with JavaFX on the class path.
 */
public class MainScreen {

    public static final Log logger = LogFactory.getLog(MainScreen.class);

    public static void main(String[] args) {
        // Platform.startup starts the JavaFX toolkit without an Application subclass and runs this
        // block on the JavaFX thread. It may be called only once per JVM.
        Platform.startup(() -> {
            try {
                Parent root = FXMLLoader.load(MainScreen.class.getResource("/fxml/MainScreen.fxml"));
                Stage stage = new Stage();
                stage.setTitle("Administrador de modelos");
                stage.setScene(new Scene(root));
                stage.show();
            } catch (IOException e) {
                logger.error("No se pudo abrir la ventana de administración de modelos: " + e);
                // With no window shown, the toolkit would keep the JVM running, so it is stopped
                // here.
                Platform.exit();
            }
        });
    }
}
