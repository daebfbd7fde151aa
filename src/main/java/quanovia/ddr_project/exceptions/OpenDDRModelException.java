package quanovia.ddr_project.exceptions;

/**
 * El documento del modelo no pudo cargarse en el modelo DDR (los valores de inicialización no son válidos).
 */
public class OpenDDRModelException extends Exception {

	public OpenDDRModelException(Exception cause) {
		// If the cause has no message, the text reads "null". The cause itself is kept.
		super("No es posible cargar el modelo: " + cause.getMessage(), cause);
	}
}
