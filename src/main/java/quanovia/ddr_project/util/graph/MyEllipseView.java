/*
 * Makes JGraph vertices look and behave like ellipses. One static renderer is shared by every
 * view. getPerimeterPoint ends edges on the ellipse outline instead of on the bounding rectangle.
 * The renderer paints in layers: first the fill, then the label from VertexRenderer with its
 * rectangular extras turned off, then the border and selection outlines.
 */
package quanovia.ddr_project.util.graph;

import java.awt.BasicStroke;
import java.awt.Dimension;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;

import org.jgraph.graph.CellViewRenderer;
import org.jgraph.graph.EdgeView;
import org.jgraph.graph.GraphConstants;
import org.jgraph.graph.VertexRenderer;
import org.jgraph.graph.VertexView;

/**
 * Vista de vértice dibujada como una elipse: relleno (con gradiente), borde y etiqueta de la celda;
 * las aristas llegan al contorno de la elipse.
 */
public class MyEllipseView extends VertexView {

    /**
     * A single shared instance serves every view of this type.
     */
    public static transient EllipseRenderer ellipseRenderer = new EllipseRenderer();

    public MyEllipseView() {
        super();
    }

    public MyEllipseView(Object cell) {
        super(cell);
    }

    @Override
    public CellViewRenderer getRenderer() {
        return ellipseRenderer;
    }

    /** Punto del contorno de la elipse en dirección al punto p. */
    @Override
    public Point2D getPerimeterPoint(EdgeView edge, Point2D source, Point2D p) {
        Rectangle2D r = getBounds();
        double a = r.getWidth() / 2, b = r.getHeight() / 2;
        double x0 = r.getX() + a, y0 = r.getY() + b;
        // t is the ellipse's parametric angle toward p. For example, with bounds (0,0,100,50) and
        // p=(150,25), a=50, b=25, the centre is (50,25), t=atan2(0,2500)=0 and the result is
        // (100,25). If p is the centre, t is 0, which gives the rightmost point.
        double t = Math.atan2((p.getY() - y0) * a, (p.getX() - x0) * b);
        return new Point2D.Double(x0 + a * Math.cos(t), y0 + b * Math.sin(t));
    }

    public static class EllipseRenderer extends VertexRenderer {

        @Override
        public void paint(Graphics g) {
            // The border width b serves both as the oval's inset (b-1) and as the border stroke
            // width.
            int b = borderWidth;
            Graphics2D g2 = (Graphics2D) g;
            Dimension d = getSize();
            boolean wasSelected = selected;
            if (super.isOpaque()) {
                g2.setColor(getBackground());
                if (gradientColor != null && !preview) {
                    g2.setPaint(new GradientPaint(0, 0, getBackground(), getWidth(), getHeight(), gradientColor, true));
                }
                // The fill is drawn only when the renderer is opaque. It uses a cyclic gradient to
                // gradientColor unless painting a preview.
                g2.fillOval(b - 1, b - 1, d.width - b, d.height - b);
            }
            // With the border cleared, opacity off and selected false, super.paint draws only the
            // label and icon, so no rectangle covers the oval. The finally block restores
            // selected, so the selection outline below still sees the real state.
            try {
                setBorder(null);
                setOpaque(false);
                selected = false;
                super.paint(g);
            } finally {
                selected = wasSelected;
            }
            if (bordercolor != null) {
                g2.setColor(bordercolor);
                g2.setStroke(new BasicStroke(b));
                g2.drawOval(b - 1, b - 1, d.width - b, d.height - b);
            }
            if (selected) {
                g2.setStroke(GraphConstants.SELECTION_STROKE);
                g2.setColor(highlightColor);
                g2.drawOval(b - 1, b - 1, d.width - b, d.height - b);
            }
        }
    }
}
