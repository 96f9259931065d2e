// Stand-in for JClass BWT (a commercial AWT widget library that no registry serves): only what
// CurvesVectorFields calls.
package jclass.bwt;

import java.awt.Canvas;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Scrollbar;

/** A thin etched line through the middle of its bounds; vertical unless set otherwise. */
public class JCSeparator extends Canvas {
	private int shadowThickness = 1;
	private int orientation = Scrollbar.VERTICAL;

	public void setShadowThickness(int thickness) {
		shadowThickness = thickness;
		repaint();
	}

	public void setOrientation(int orientation) {
		this.orientation = orientation;
		repaint();
	}

	public Dimension getPreferredSize() {
		return new Dimension(4 * shadowThickness + 6, 4 * shadowThickness + 6);
	}

	public void paint(Graphics g) {
		int w = getWidth(), h = getHeight();
		for (int i = 0; i < 2 * shadowThickness; i++) {
			g.setColor(i < shadowThickness ? getBackground().darker() : getBackground().brighter());
			if (orientation == Scrollbar.VERTICAL) {
				g.drawLine(w / 2 - shadowThickness + i, 0, w / 2 - shadowThickness + i, h);
			} else {
				g.drawLine(0, h / 2 - shadowThickness + i, w, h / 2 - shadowThickness + i);
			}
		}
	}
}
