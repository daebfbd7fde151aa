package quanovia.ddr_project.exceptions;

/**
 * Las probabilidades de transición de un estado para un evento suman más de 1.
 */
public class ExceedTransitionsProbabilityExceptions extends RuntimeException {

	/**
	 * This is unchecked. The message names the state and the event whose probabilities sum to more
	 * than 1.
	 */
	public ExceedTransitionsProbabilityExceptions(String stateName, String event) {
		super("Las probabilidades de transición del estado '" + stateName + "' para el evento '" + event + "' superan 1");
	}
}
