package quanovia.ddr_project.ddr_models_admin.models_comparator.mvc;

import java.io.File;

import javafx.application.Platform;

import quanovia.ddr_project.controller.DDRController;
import quanovia.ddr_project.ddr_models_admin.calc_indicators.CalculateAllIndicators;
import quanovia.ddr_project.ddr_models_admin.calc_indicators.beaf_finishing.CalculateEntradaProduccionDeCarneXHABF;
import quanovia.ddr_project.ddr_models_admin.calc_indicators.beaf_finishing.CalculateSalidaProduccionDeCarneXHABF;
import quanovia.ddr_project.ddr_models_admin.calc_indicators.beaf_finishing.CalculateTotalProduccionDeCarneXHABF;
import quanovia.ddr_project.ddr_models_admin.models_comparator.models_list.subject.Model;
import quanovia.ddr_project.ddr_models_admin.models_comparator.models_list.subject.ModelsList;
import quanovia.ddr_project.ddr_models_admin.models_comparator.models_list.subject.StableModel;
import quanovia.ddr_project.ddr_models_admin.models_comparator.models_list.subject.StableModelBF;
import quanovia.ddr_project.model.DDRModel;
import quanovia.ddr_project.model.DDRModelBF;

/**
 * Model of the comparator: the list of compared models and the controller used to calculate them.
 */
public class ModelsComparatorModel {

    private ModelsList modelsList;
    private DDRController dDRController;

    public ModelsComparatorModel(ModelsList modelsList, DDRController dDRController) {
        this.modelsList = modelsList;
        this.dDRController = dDRController;
    }

    public ModelsList getModelsList() {
        return modelsList;
    }

    /**
     * Loads a model file in the controller, calculates its indicators and adds it to the list.
     * Runs on the Swing thread (the DDR model notifies the Swing views); the list is changed on the JavaFX thread.
     *
     * @param file A .ddr or .cco model file.
     */
    public void addModel(File file) {
        // The model is fetched before the file is loaded, so the instanceof test below sees the
        // controller's current model.
        DDRModel ddrModel = dDRController.getDDRModel(this);
        // The beef-finishing indicators apply only when the name ends in "." + DDRModel.CCO
        // (case-sensitive) and the controller holds a DDRModelBF.
        boolean bf = file.getName().endsWith("." + DDRModel.CCO) && ddrModel instanceof DDRModelBF;
        // The file name, without its folder, becomes the model's name. Two files with the same
        // name in different folders get the same name.
        StableModel stableModel = bf ? new StableModelBF(file.getName(), true) : new StableModel(file.getName(), true);
        // This runs for its constructor's effects. The object is not kept.
        new CalculateAllIndicators(stableModel, dDRController, file.getAbsolutePath());
        if (bf) {
            StableModelBF stableModelBF = (StableModelBF) stableModel;
            // The total is computed from the entry and exit calculations, and only for
            // beef-finishing models.
            new CalculateTotalProduccionDeCarneXHABF(stableModelBF,
                    new CalculateEntradaProduccionDeCarneXHABF(stableModelBF, (DDRModelBF) ddrModel),
                    new CalculateSalidaProduccionDeCarneXHABF(stableModelBF, (DDRModelBF) ddrModel)).execute();
        }
        // The list feeds JavaFX views, so it is changed on the JavaFX thread. The model appears
        // only after this method returns.
        Platform.runLater(() -> modelsList.addModel(stableModel));
    }

    /**
     * This runs on the caller's thread; from the remove button, that is the JavaFX thread.
     */
    public void removeModel(Model model) {
        modelsList.remove(model);
    }
}
