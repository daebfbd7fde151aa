package quanovia.ddr_project.exceptions;

/**
 * Un nombre de estado se registró dos veces en la máquina de estados.
 */
public class DuplicateStatesNamesException extends RuntimeException {

	/**
	 * This is unchecked, so code that registers states need not declare it. The message names the
	 * repeated state.
	 */
	public DuplicateStatesNamesException(String stateName) {
		super("El estado '" + stateName + "' ya existe en la máquina de estados");
	}
}
