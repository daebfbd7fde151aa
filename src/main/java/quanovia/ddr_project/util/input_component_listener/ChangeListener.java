package quanovia.ddr_project.util.input_component_listener;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import quanovia.ddr_project.views.dialogs.ExitDialog;

/**
 * <p>Title: Sensitization</p>
 * Listener para los componentes de entrada (campos) que detecta si se ha 
 * introducido algun valor.
 */

public class ChangeListener implements KeyListener {
  private ExitDialog exitDialog;
   
  
  public ChangeListener(ExitDialog exitDialog) {
    this.exitDialog = exitDialog;
  }
  
  /**
   * Only keys that produce a character reach here, so arrows or modifiers never set the flag. Any
   * typed character counts, even one that restores the original value.
   */
  public void keyTyped(KeyEvent e) {
    exitDialog.setSomethingChanged(true);
  }

  public void keyPressed(KeyEvent e) {
  }

  public void keyReleased(KeyEvent e) {
  }
  
}
