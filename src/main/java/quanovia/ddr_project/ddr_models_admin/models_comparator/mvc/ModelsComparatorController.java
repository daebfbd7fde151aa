/*
 * Builds the models comparator screen and wires its parts to one shared ModelsList. The list view,
 * the details table and two chart panes are each created from that list. Button actions route back
 * to ModelsComparatorModel. Adding a model leaves the JavaFX thread for a Swing file chooser, and
 * removing one uses the row selected in the details table. The finished layout is built once in
 * the constructor and returned by getNode.
 */
package quanovia.ddr_project.ddr_models_admin.models_comparator.mvc;

import java.io.File;
import java.util.Arrays;

import javafx.geometry.Insets;
import javafx.scene.Node;
import javafx.scene.control.Button;
import javafx.scene.control.ScrollPane;
import javafx.scene.layout.AnchorPane;
import javafx.scene.layout.BorderPane;
import javafx.scene.layout.HBox;
import javafx.scene.layout.Priority;
import javafx.scene.layout.StackPane;

import javax.swing.JFileChooser;
import javax.swing.SwingUtilities;

import quanovia.ddr_project.ddr_models_admin.models_comparator.models_list.observers.ModelsListDetailsTableObserver;
import quanovia.ddr_project.ddr_models_admin.models_comparator.models_list.observers.ModelsListGraphMB_PC_Observer;
import quanovia.ddr_project.ddr_models_admin.models_comparator.models_list.observers.ModelsListGraphOneIndicatorObserver;
import quanovia.ddr_project.ddr_models_admin.models_comparator.models_list.observers.ModelsListObserver;
import quanovia.ddr_project.ddr_models_admin.models_comparator.models_list.subject.Model;
import quanovia.ddr_project.ddr_models_admin.models_comparator.models_list.subject.ModelsList;
import quanovia.ddr_project.io.MyFileFilter;
import quanovia.ddr_project.io.RememberPath;

/**
 * Builds the comparator view (buttons, tables of indicators and charts) on the observers of the models list.
 */
public class ModelsComparatorController {

    private ModelsComparatorModel modelsComparatorModel;
    private ModelsListDetailsTableObserver modelsListDetailsTableObserver;
    private BorderPane borderPane;

    public ModelsComparatorController(ModelsComparatorModel modelsComparatorModel) {
        this.modelsComparatorModel = modelsComparatorModel;
        ModelsList modelsList = modelsComparatorModel.getModelsList();

        ScrollPane modelsListView = new ModelsListObserver(modelsList).getView();
        // The cast assumes the list view's scroll content is an AnchorPane; any other content type
        // throws ClassCastException. The table observer is kept in a field because the remove
        // button asks it for the selected model.
        modelsListDetailsTableObserver = new ModelsListDetailsTableObserver(modelsList, (AnchorPane) modelsListView.getContent());

        StackPane oneIndicatorPane = new StackPane();
        StackPane mbPcPane = new StackPane();
        // The two chart observers are not stored. Each is given the shared list and its own
        // StackPane as the target to draw into.
        new ModelsListGraphOneIndicatorObserver(modelsList, oneIndicatorPane);
        new ModelsListGraphMB_PC_Observer(modelsList, mbPcPane);
        HBox charts = new HBox(10, oneIndicatorPane, mbPcPane);
        // Both chart panes grow equally to share the width, with a 10 px gap between them. The row
        // asks for a preferred height of 300.
        HBox.setHgrow(oneIndicatorPane, Priority.ALWAYS);
        HBox.setHgrow(mbPcPane, Priority.ALWAYS);
        charts.setPrefHeight(300);

        Button addButton = new Button("Agregar modelos...");
        // The chooser is a Swing dialog, so addModels is queued on the Swing event thread rather
        // than run on the JavaFX thread.
        addButton.setOnAction(e -> SwingUtilities.invokeLater(this::addModels));
        Button removeButton = new Button("Quitar modelo");
        removeButton.setOnAction(e -> {
            Model model = modelsListDetailsTableObserver.getSelectedModel();
            // When no row is selected, the click does nothing.
            if (model != null) {
                modelsComparatorModel.removeModel(model);
            }
        });
        HBox buttons = new HBox(10, addButton, removeButton);
        buttons.setPadding(new Insets(5));

        // The BorderPane arguments are center, top, right, bottom and left, so the list goes in
        // the center, the buttons on top and the charts at the bottom.
        borderPane = new BorderPane(modelsListView, buttons, null, charts, null);
    }

    /**
     * Lets the user choose model files and adds them to the comparison (Swing thread).
     */
    private void addModels() {
        JFileChooser chooser = new JFileChooser(RememberPath.getLastPath());
        chooser.setDialogTitle("Agregar modelos a la comparación");
        MyFileFilter filter = new MyFileFilter(Arrays.asList("ddr", "cco"), "Modelos (.ddr, .cco)");
        chooser.addChoosableFileFilter(filter);
        chooser.setFileFilter(filter);
        // Only the model filter is offered, and several files can be picked at once.
        chooser.setAcceptAllFileFilterUsed(false);
        chooser.setMultiSelectionEnabled(true);
        if (chooser.showOpenDialog(null) == JFileChooser.APPROVE_OPTION) {
            // The folder that is remembered is the chooser's current directory, so the next add
            // opens there.
            RememberPath.setLastPath(chooser.getCurrentDirectory().getAbsolutePath());
            for (File file : chooser.getSelectedFiles()) {
                // Files are added one by one in the order the chooser returns them. Each addModel
                // call runs on this Swing thread.
                modelsComparatorModel.addModel(file);
            }
        }
    }

    public Node getNode() {
        return borderPane;
    }
}
