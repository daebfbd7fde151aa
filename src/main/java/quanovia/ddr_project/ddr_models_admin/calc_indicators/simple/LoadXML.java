package quanovia.ddr_project.ddr_models_admin.calc_indicators.simple;

import java.io.File;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.jdom.Element;

import quanovia.ddr_project.controller.DDRController;
import quanovia.ddr_project.ddr_models_admin.calc_indicators.Command;
import quanovia.ddr_project.io.OpenProject;
import quanovia.ddr_project.io.SaveProject;

/**
 * Command that loads the controller's model from the XML file at filePath. It then runs the yearly
 * projection before the monthly one and marks the model as saved.
 */
public class LoadXML implements Command {
	/** the root of the DOM */
	private Element rootElement;
	private DDRController dDRController;
	private String filePath;

	public LoadXML(DDRController dDRController, String filePath) {
		this.dDRController = dDRController;
		this.filePath = filePath;
	}

	@Override
	public void execute() {
		// Any exception while opening or loading is only logged with its message; it is not
		// rethrown.
		try {
			// resetea los atributos de las clases OpenProject y SaveProject
			OpenProject.INSTANCE.reset();
			SaveProject.INSTANCE.reset();

			File file = new File(filePath);

			// abre el archivo xml indicado por {@code file}.
			rootElement = OpenProject.INSTANCE.openProject(file);

			// carga una instancia de DDRModel en el controller.
			dDRController.loadFromXML(rootElement);
		} catch (Exception e) {
			logger.error("Modelo no pudo ser inicializado cargado desde la clase DDRController " + e.getMessage());
		}
		// These calls sit outside the try block, so they run even when opening or loading failed.
		// They act on whatever model the controller returns at that point.
		dDRController.getDDRModel(null).performYearlyProjection();
		dDRController.getDDRModel(null).performMonthlyProjection();

		// Runs last, after both projections have finished.
		dDRController.setModelSaved();
	}

	public static final Log logger = LogFactory.getLog(
			LoadXML.class);
}
