package quanovia.ddr_project.util;

import java.awt.Component;
import java.awt.Container;

import javax.swing.JPanel;

/**
 * Utilidades para paneles de las vistas.
 */
public class Panel {

    /** Habilita o deshabilita el panel y todos los controles contenidos, recursivamente. */
    public static void setEnableChildrens(JPanel panel, boolean enabled) {
        setEnabled(panel, enabled);
    }

    private static void setEnabled(Container control, boolean enabled) {
        if (control != null) {
            // Every JComponent is a Container, so Swing controls take the recursive branch and are
            // enabled by the call after the loop.
            for (Component subcomp : control.getComponents()) {
                if (subcomp instanceof Container)
                    setEnabled((Container) subcomp, enabled);
                else
                    subcomp.setEnabled(enabled);
            }
            // Each container is set after its children. A null control is ignored.
            control.setEnabled(enabled);
        }
    }
}
