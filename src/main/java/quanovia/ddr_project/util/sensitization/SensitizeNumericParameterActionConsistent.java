package quanovia.ddr_project.util.sensitization;

import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.JOptionPane;

import quanovia.Sensitization.api.input.SensitizeParameterAction;
import quanovia.Sensitization.api.input.SensitizedFormattedTextField;
import quanovia.Sensitization.api.process.AbstractModel;
import quanovia.Sensitization.api.process.methods.NumericSensitivizationMethod;
import quanovia.ddr_project.util.MyInputVerifier;

/**
 * <p>Title: Sensitization</p>
 * Acción que permite establecer la sensibilización de un parámetro numérico.
 */

public class SensitizeNumericParameterActionConsistent extends SensitizeParameterAction {
  private AbstractModel model;
  private SensitizedFormattedTextField paramField;
  private MyInputVerifier myInputVerifier;

  public SensitizeNumericParameterActionConsistent(AbstractModel model,
  											   String paramName, SensitizedFormattedTextField paramField,
  											   MyInputVerifier myInputVerifier) {
    super(paramName, 
          "Sensibilización...", 
          null,
          "Sensibilización", 
          "Permite establecer el estado de sensibilización del parámetro",
          new Integer(KeyEvent.VK_S),
          null
         );
    this.model = model;
    this.paramField = paramField;
    this.myInputVerifier = myInputVerifier;
  }
  
  /**
   * Dispara el panel de opciones definido para la sensibilización del parámetro.
   * Muestra un panel de diálogo de sensibilización del parámetro.
   * Si el usuario acepta, se modifica el método de sensibilización del campo.
   * Si le da a cualquier otro botón no hay modificación.
   */
  public void actionPerformed(ActionEvent e) {
    // Obtiene el método de sensibilización actual 
    // e indica el panel el método.
    NumericSensitivizationPanelConsistent nsp = new NumericSensitivizationPanelConsistent(this.getParamName(),model, this.myInputVerifier);
    // "Aceptar" is index 0, the same value as JOptionPane.OK_OPTION. This holds as long as the
    // dialog result is the chosen option's index.
    String [] options  = { "Aceptar", "Cancelar" };
    JOptionPane pane = new JOptionPane( nsp,
                                        JOptionPane.PLAIN_MESSAGE,  
                                        JOptionPane.OK_CANCEL_OPTION,  
                                        null,
                                        options,  
                                        null
                                        );
    
    // Loads the field's current method only when it is sensitized. Otherwise the panel keeps its
    // own initial state.
    if (paramField.isSensitized())
      nsp.setSensitivizationMethod(paramField.getSensitivizationMethod());
    
    int result = model.showOptionDialog("Sensibilización de ["+
                                   (String)model.getApplicationContext().getPropertiesDefinition(this.getParamName()).get("captionFull")
                                   +"]", pane);
    
    if (result == JOptionPane.OK_OPTION)
    { // Si el usuario ha aceptado, obtiene el nuevo método.
      // A rejected method reopens a new dialog through a recursive call, preloaded from the field
      // rather than from the rejected entries. Each rejection adds a stack frame.
      NumericSensitivizationMethod method = nsp.getSensitivizationMethod();
      // Null from the panel after accepting means the user cleared sensitization, so the field's
      // method is removed.
      if (method != null)
      {
        // Examina el método si es válido.
        if (nsp.check(true) && method.isInValidRange(pane))
          paramField.setSensitivizationMethod(method);
        else {
        	
          // Si no es válido entonces vuelve a crear este panel.
        	actionPerformed(null);
        }
      }
      else  // Quita la sensibilización.
        paramField.setSensitivizationMethod(null);
    }
  }
}
