package quanovia.ddr_project.exceptions;

/**
 * El calendario de eventos no tiene ningún mes con eventos.
 */
public class NoEventsFoundException extends RuntimeException {

	/**
	 * This is unchecked and takes no arguments, so its message is always the same.
	 */
	public NoEventsFoundException() {
		super("No se encontraron eventos en el año");
	}
}
