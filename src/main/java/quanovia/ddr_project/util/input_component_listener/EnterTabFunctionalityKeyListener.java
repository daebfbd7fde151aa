package quanovia.ddr_project.util.input_component_listener;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

/**
 * Listener para los componentes de entrada (campos, combos) que da a la tecla ENTER
 * la funcionalidad del TAB: pasa el foco al componente siguiente.
 */
public class EnterTabFunctionalityKeyListener implements KeyListener {

    public void keyTyped(KeyEvent e) {
    }

    public void keyPressed(KeyEvent e) {
        // Handled on key press because keyTyped events carry VK_UNDEFINED as their key code, so
        // ENTER could not be detected there.
        if (e.getKeyCode() == KeyEvent.VK_ENTER)
            e.getComponent().transferFocus();
    }

    public void keyReleased(KeyEvent e) {
    }
}
