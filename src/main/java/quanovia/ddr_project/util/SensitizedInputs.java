package quanovia.ddr_project.util;

import java.awt.Component;
import java.awt.Container;

import quanovia.Sensitization.api.input.SensitizedFormattedTextField;

/** Utilidades sobre los campos sensibilizables de un panel. */
public class SensitizedInputs {

    /** Quita la sensibilización de todos los campos contenidos en el panel, recursivamente. */
    public static void resetSensitizationValues(Container container) {
        for (Component component : container.getComponents()) {
            // A sensitized field is reset and not searched further. Any other container is walked,
            // so fields in nested panels are reached too.
            if (component instanceof SensitizedFormattedTextField)
                ((SensitizedFormattedTextField) component).setSensitivizationMethod(null);
            else if (component instanceof Container)
                resetSensitizationValues((Container) component);
        }
    }
}
