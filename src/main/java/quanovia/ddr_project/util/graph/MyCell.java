/*
 * Builds a graph vertex whose look is fixed when it is constructed. The constructor asks
 * createCellAttributes for a fresh map and applies it to the cell's own attributes. The map holds
 * the bounds, line width, bold 12pt Tahoma, a gradient fill, a black line colour, centred text and
 * the chosen border colour.
 */
package quanovia.ddr_project.util.graph;

import java.awt.Color;
import java.awt.Font;
import java.awt.geom.Rectangle2D;
import java.util.Hashtable;
import java.util.Map;

import javax.swing.SwingConstants;

import org.jgraph.graph.DefaultGraphCell;
import org.jgraph.graph.GraphConstants;

public class MyCell extends DefaultGraphCell {
	public MyCell(Object userObject, int x, int y, int ancho, int alto, Color background,Color border,float width) {
		super(userObject);
		Map map = this.createCellAttributes(x, y,ancho, alto,background,border, width);
		getAttributes().applyMap(map);
		
	}
    public Map createCellAttributes(int x, int y, Integer ancho, Integer alto,Color background,Color border,float width) {
        Map map = new Hashtable();
        GraphConstants.setBounds(map, new Rectangle2D.Double(x, y, ancho, alto));
        GraphConstants.setLineWidth(map, width);
        GraphConstants.setFont(map, new Font("Tahoma", Font.BOLD, 12));
        // The background colour is stored as the gradient colour, not as a plain background, and
        // opaque is switched on so that the fill is painted.
        GraphConstants.setGradientColor(map, background);
		GraphConstants.setOpaque(map, true);
        GraphConstants.setLineColor(map, Color.BLACK);
		GraphConstants.setHorizontalAlignment(map,SwingConstants.CENTER);
		GraphConstants.setVerticalAlignment(map,SwingConstants.CENTER);
		GraphConstants.setBorderColor(map, border);
        return map;
      }
}
