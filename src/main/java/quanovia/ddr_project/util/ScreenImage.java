package quanovia.ddr_project.util;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;
import javax.swing.JComponent;

/**
 * Imagenes de componentes de las vistas (paneles, graficos), usadas por el reporte.
 */
public class ScreenImage {

    /**
     * Pinta el componente (a su tamaño actual, o al preferido si aun no tiene tamaño, aunque no
     * este visible) en una imagen; si fileName no es null la guarda en ese archivo (formato segun la extension).
     */
    public static BufferedImage createImage(JComponent component, String fileName) throws IOException {
        Dimension d = component.getSize();
        // A component that has not been laid out has size 0, so its preferred size is used and
        // applied.
        if (d.width == 0 || d.height == 0) {
            d = component.getPreferredSize();
            component.setSize(d);
        }
        // A component that is not displayable was never laid out by a window, so it is laid out
        // here by hand.
        if (!component.isDisplayable())
            layoutComponent(component);
        // TYPE_INT_RGB has no alpha, so a component that is not opaque is drawn over white.
        BufferedImage image = newImage(d.width, d.height, component.isOpaque() ? component.getBackground() : Color.WHITE);
        Graphics2D g2d = image.createGraphics();
        // print is used instead of paint so that Swing double buffering is not involved.
        component.print(g2d);
        g2d.dispose();
        if (fileName != null)
            ImageIO.write(image, fileName.substring(fileName.lastIndexOf('.') + 1), new File(fileName));
        return image;
    }

    /** Copia cualquier imagen en una BufferedImage. */
    public static BufferedImage createImageBuffered(Image image) {
        // Wrapping the image in an ImageIcon waits until it is loaded, so the width and height
        // read below are not −1.
        image = new ImageIcon(image).getImage(); // espera la carga de imagenes escaladas
        return createImageBufferedSize(image, image.getWidth(null), image.getHeight(null));
    }

    /** Copia la imagen en una BufferedImage de width x height, escalandola. */
    public static BufferedImage createImageBufferedSize(Image image, int width, int height) {
        BufferedImage buffered = newImage(width, height, Color.WHITE);
        Graphics2D g2d = buffered.createGraphics();
        // The image is stretched to exactly width × height, and its aspect ratio is not kept.
        g2d.drawImage(image, 0, 0, width, height, null);
        g2d.dispose();
        return buffered;
    }

    /** Une dos imagenes, una debajo de la otra (ancho = el mayor de ambos). */
    public static Image joinImage(Image top, Image bottom) {
        top = new ImageIcon(top).getImage();
        bottom = new ImageIcon(bottom).getImage();
        int topHeight = top.getHeight(null);
        // The width is the larger of the two and the height is their sum. For example, 400×300
        // over 500×200 gives 500×500, with the narrower image aligned left on white.
        BufferedImage joined = newImage(Math.max(top.getWidth(null), bottom.getWidth(null)),
                topHeight + bottom.getHeight(null), Color.WHITE);
        Graphics2D g2d = joined.createGraphics();
        g2d.drawImage(top, 0, 0, null);
        g2d.drawImage(bottom, 0, topHeight, null);
        g2d.dispose();
        return joined;
    }

    private static BufferedImage newImage(int width, int height, Color background) {
        // A width or height of 0 or less throws IllegalArgumentException.
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Graphics2D g2d = image.createGraphics();
        g2d.setColor(background);
        g2d.fillRect(0, 0, width, height);
        g2d.dispose();
        return image;
    }

    /** Dispone los componentes de un componente no visible, para poder pintarlo. */
    private static void layoutComponent(Component component) {
        // The tree lock is held, as Container.validate does, while layouts change.
        synchronized (component.getTreeLock()) {
            component.doLayout();
            if (component instanceof Container)
                for (Component child : ((Container) component).getComponents())
                    layoutComponent(child);
        }
    }
}
