package quanovia.ddr_project.util;

import java.awt.Dimension;

import javax.swing.JComboBox;

/**
 * Combo cuya lista desplegable puede ser mas ancha que el combo:
 * ancho de la lista = max(popupWidth, ancho del combo).
 */
public class SteppedComboBox extends JComboBox {

    protected int popupWidth;
    private boolean layingOut = false;

    public SteppedComboBox(Object[] items) {
        super(items);
    }

    public void setPopupWidth(int width) {
        popupWidth = width;
    }

    @Override
    public void doLayout() {
        try {
            // While laying out, getSize reports the real width, so the combo's own children are
            // placed within its actual bounds. The finally block clears the flag even if layout
            // throws.
            layingOut = true;
            super.doLayout();
        } finally {
            layingOut = false;
        }
    }

    /** La lista desplegable toma su ancho de getSize() al mostrarse. */
    @Override
    public Dimension getSize() {
        Dimension size = super.getSize();
        // Outside layout the width is widened. For example, a combo 80 wide with popupWidth 200
        // reports 200, while popupWidth 0 leaves 80.
        if (!layingOut)
            size.width = Math.max(size.width, popupWidth);
        return size;
    }
}
