/*
 * Builds a ModelsComparatorModel and a ModelsComparatorController around one ModelsList and
 * exposes the controller's node as a BorderPane. The panel holds the list, so emptyTable can clear
 * it without going through the controller.
 */
package quanovia.ddr_project.ddr_models_admin.models_comparator;

import javafx.scene.layout.BorderPane;

import quanovia.ddr_project.controller.DDRController;
import quanovia.ddr_project.ddr_models_admin.models_comparator.models_list.subject.ModelsList;
import quanovia.ddr_project.ddr_models_admin.models_comparator.mvc.ModelsComparatorController;
import quanovia.ddr_project.ddr_models_admin.models_comparator.mvc.ModelsComparatorModel;

public class ModelsComparatorPanel {
	private BorderPane borderPane;
	/**
	 * The same list instance goes to the ModelsComparatorModel in the constructor, so emptying it
	 * here affects what that model holds.
	 */
	private ModelsList modelsList = new ModelsList();
	public ModelsComparatorPanel(DDRController dDRController) {
		ModelsComparatorModel modelsComparatorModel = new ModelsComparatorModel(this.modelsList, dDRController);
		ModelsComparatorController modelsComparatorController = new ModelsComparatorController(modelsComparatorModel);
		// The cast requires the controller's node to be a BorderPane; any other node type throws
		// ClassCastException while the panel is being built.
		this.borderPane = (BorderPane) modelsComparatorController.getNode();
	}
	public BorderPane getNode() {
		return this.borderPane;
	}
	/**
	 * Only the list is emptied; borderPane stays as it was built.
	 */
	public void emptyTable() {
		this.modelsList.emptyList();
	}
}
