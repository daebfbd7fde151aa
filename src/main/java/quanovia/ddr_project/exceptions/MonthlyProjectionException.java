package quanovia.ddr_project.exceptions;

import quanovia.ddr_project.model.monthly_projection.category.ProjectionCategory;

/**
 * Error al proyectar una categoría hacia una nueva categoría en la proyección mensual.
 */
public class MonthlyProjectionException extends Exception {

	/**
	 * This is checked. The message shows both categories through their toString and the cause's
	 * text, and the cause is kept for its stack trace.
	 */
	public MonthlyProjectionException(ProjectionCategory category, ProjectionCategory newCategory, Exception cause) {
		super("Error en la proyección mensual: categoría " + category + " -> " + newCategory + ": " + cause, cause);
	}
}
