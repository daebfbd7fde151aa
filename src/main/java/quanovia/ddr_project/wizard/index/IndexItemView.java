/*
 * Renders one index entry as a transparent, left-aligned button without a focus ring; highlighting
 * makes its 11-point Tahoma font bold and paints a red underline.
 */
package quanovia.ddr_project.wizard.index;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;

import javax.swing.JButton;
import javax.swing.SwingConstants;

public class IndexItemView extends JButton {
	
	private boolean highLihgted = false;
	
	public IndexItemView() {
		setContentAreaFilled(false);
		setHorizontalTextPosition(SwingConstants.LEFT);
		setHorizontalAlignment(SwingConstants.LEFT);
		setFocusPainted(false);
	}
	
	public void setHighLight(boolean h) {
		if (h) {
			highLihgted = true;
			setFont( new Font("Tahoma", Font.BOLD, 11) );
		}
		else {
			highLihgted = false;
			setFont( new Font("Tahoma", Font.PLAIN, 11) );
		}
	}
	
	public boolean isHighLihgted() {
		return highLihgted;
	}
	
	/**
	 * The underline is drawn after super.paint so it lies on top of the button's own painting.
	 */
	public void paint(Graphics g) {
		if (highLihgted) {
			super.paint(g);
		    Graphics2D g2d = (Graphics2D) g;
		    int width = 2;
			g2d.setStroke(new BasicStroke(width));
			Rectangle r = g2d.getClipBounds();
		    g2d.setColor(Color.RED);
		    // The 2-pixel line runs from x=25 to the text width plus 20, so 100-pixel-wide text
		    // ends at x=120; y is the clip height minus the font descent.
		    g2d.drawLine(25, r.height - getFontMetrics(getFont()).getDescent(), 
		    		getFontMetrics(getFont()).stringWidth(getText()) + 20, r.height - getFontMetrics(getFont()).getDescent());
		}
		else {
			super.paint(g);
		}
	}
}
