package quanovia.ddr_project.views.dialogs;

import java.awt.KeyboardFocusManager;

import javax.swing.JOptionPane;

/**
 * Confirmacion de salida de los dialogos de edicion: recuerda si se modifico algun
 * valor y, en ese caso, pregunta antes de descartar los cambios.
 */
public class ExitDialog {

    /** Indica si se modifico algun valor desde la ultima confirmacion. */
    private boolean somethingChanged;

    public ExitDialog() {
        somethingChanged = false;
    }

    /** @param changed - true si se modifico algun valor */
    public void setSomethingChanged(boolean changed) {
        somethingChanged = changed;
    }

    /**
     * @return true si se puede cerrar la ventana: no hubo cambios o el usuario
     * acepta descartarlos.
     */
    public boolean exitWindow() {
        if (!somethingChanged) {
            return true;
        }
        // With no active window, JOptionPane falls back to its default frame as parent.
        int result = JOptionPane.showConfirmDialog(
                KeyboardFocusManager.getCurrentKeyboardFocusManager().getActiveWindow(),
                "Los cambios realizados no serán guardados. ¿Desea salir de todos modos?",
                "Descartar cambios", JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE);
        if (result == JOptionPane.YES_OPTION) {
            // Cleared after confirming, so a further exitWindow() returns true without asking
            // again. Choosing No or closing the dialog returns false and keeps the flag.
            somethingChanged = false;
            return true;
        }
        return false;
    }
}
