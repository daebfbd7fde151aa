/*
 * Drives the JavaFX main screen. On initialize it binds the table view to the observable list of a
 * single ModelsList, so removals made through that list appear in the table. Menu actions either
 * end the application or open a small modal window with an explanatory text.
 */
package quanovia.ddr_project.ddr_models_admin;

import java.io.IOException;
import java.net.URL;
import java.util.ResourceBundle;

import javafx.application.Platform;
import javafx.event.ActionEvent;
import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.scene.Scene;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.control.MenuItem;
import javafx.scene.control.TableView;
import javafx.scene.control.TitledPane;
import javafx.scene.layout.BorderPane;
import javafx.scene.layout.StackPane;
import javafx.stage.Modality;
import javafx.stage.Stage;
import javafx.stage.StageStyle;

import quanovia.ddr_project.ddr_models_admin.models_comparator.models_list.subject.Model;
import quanovia.ddr_project.ddr_models_admin.models_comparator.models_list.subject.ModelsList;

/**
 * FXML Controller class
 */
public class MainScreenController implements Initializable {

     /**
      * Owned by this controller and created during construction, so it already exists when the
      * FXML loader calls initialize.
      */
     private ModelsList modelsList = new ModelsList();


    @FXML
    private MenuItem closeMenuItem;

    @FXML
    private MenuItem aboutMenuItem;

    @FXML
    private MenuItem openModelMenuItem;

    @FXML
    private TableView ModelosTableView;

    @FXML
    private TitledPane conteinterModelsListTitledPane;

    @FXML
    private BorderPane containerBorderPane;
    
    @FXML
    private Button inicComparationButton;

    @FXML
    private void handleCloseMenuItem(ActionEvent event) {
       // Shuts down the JavaFX runtime, closing the main window and any secondary window still
       // open.
       Platform.exit();
    }

    @FXML
    private void handleAboutMenuItem(ActionEvent event) {
        Label secondLabel = new Label("Texto explicativo de la aplicacion");

        StackPane secondaryLayout = new StackPane();
        secondaryLayout.getChildren().add(secondLabel);

        Scene secondScene = new Scene(secondaryLayout, 200, 100);

        // New window (Stage)
        Stage secondStage = new Stage();
        secondStage.setTitle("Second Stage");
        secondStage.setScene(secondScene);

        secondStage.initStyle(StageStyle.UTILITY);
        // Blocks input to every other window of the application until this one closes. Both
        // initStyle and initModality must run before show, or JavaFX throws IllegalStateException.
        secondStage.initModality(Modality.APPLICATION_MODAL);

        secondStage.show();
    }
    
    @FXML
    private void handleOpenModelMenuItem(ActionEvent event) {
        
    }
    
    
    @FXML
    private void handleNewModelMenuItem(ActionEvent event) {
        
    }
    
    
    @FXML
    private void handleOpenTableCellFactory(ActionEvent event) throws IOException {
        
    }

    /**
     * Initializes the controller class.
     */
    @Override
    public void initialize(URL url, ResourceBundle rb) {
        // Runs after the FXML fields are injected, so the table is non-null here. Handing over the
        // list itself, not a copy, keeps the table in step with later changes.
        ModelosTableView.setItems(modelsList.getObservableList());
    }

    @FXML
    private void eliminarItem(ActionEvent event) {
        // With no row selected, the selected item is null and null is passed to remove. The cast
        // fails if the table holds anything but a Model.
        modelsList.remove((Model) ModelosTableView.getSelectionModel().getSelectedItem());
    }
    
    
    @FXML
    private void inicComparationButtonOnAction(ActionEvent event) {
        
    }

    
    
}
