/*
 * Base Swing action tied to one parameter name; the constructor stores the label, icon, both
 * descriptions, mnemonic and accelerator as action properties, and subclasses can read the
 * parameter from getParamName().
 */
package quanovia.Sensitization.api.input;

import javax.swing.AbstractAction;
import javax.swing.Icon;
import javax.swing.KeyStroke;

/** Acción que establece la sensibilización de un parámetro; la subclase define actionPerformed. */
public abstract class SensitizeParameterAction extends AbstractAction {

    private final String paramName;

    public SensitizeParameterAction(String paramName, String name, Icon smallIcon, String shortDescription,
            String longDescription, Integer mnemonic, KeyStroke accelerator) {
        super(name, smallIcon);
        this.paramName = paramName;
        putValue(SHORT_DESCRIPTION, shortDescription);
        putValue(LONG_DESCRIPTION, longDescription);
        putValue(MNEMONIC_KEY, mnemonic);
        putValue(ACCELERATOR_KEY, accelerator);
    }

    public String getParamName() {
        return paramName;
    }
}
