package quanovia.ddr_project.util;

import java.awt.Container;
import java.awt.event.MouseWheelEvent;
import java.awt.event.MouseWheelListener;

import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;

/**
 * Reemplaza el manejo de la rueda del mouse de un <code>JScrollPane</code>: la rueda desplaza siempre la
 * barra vertical (aunque no se muestre) y, cuando esta llega a su tope, el evento pasa al
 * <code>JScrollPane</code> que la contiene.
 */
public class MouseWheelController implements MouseWheelListener {

    private final JScrollPane scrollPane;

    public MouseWheelController(JScrollPane scrollPane) {
        this.scrollPane = scrollPane;
        // Every existing wheel listener, including the default scrolling, is removed so only this
        // one handles the wheel.
        for (MouseWheelListener listener : scrollPane.getMouseWheelListeners()) {
            scrollPane.removeMouseWheelListener(listener);
        }
        // One wheel unit scrolls 16 pixels.
        scrollPane.getVerticalScrollBar().setUnitIncrement(16);
        scrollPane.addMouseWheelListener(this);
    }

    @Override
    public void mouseWheelMoved(MouseWheelEvent e) {
        JScrollBar bar = scrollPane.getVerticalScrollBar();
        int value = bar.getValue();
        // For example, 3 units × 16 gives 48 pixels. Scrolling up gives a negative count.
        int newValue = value + e.getUnitsToScroll() * bar.getUnitIncrement();
        // The value is clamped to [minimum, maximum − visible amount], the furthest a vertical bar
        // can be scrolled.
        newValue = Math.max(bar.getMinimum(), Math.min(bar.getMaximum() - bar.getVisibleAmount(), newValue));
        if (newValue != value) {
            bar.setValue(newValue);
        } else {
            // At either limit, the event goes to the enclosing JScrollPane, with its coordinates
            // converted to that pane.
            Container parent = SwingUtilities.getAncestorOfClass(JScrollPane.class, scrollPane);
            if (parent != null) {
                parent.dispatchEvent(SwingUtilities.convertMouseEvent(scrollPane, e, parent));
            }
        }
    }
}
