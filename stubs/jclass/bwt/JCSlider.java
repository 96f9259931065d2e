// Stand-in for JClass BWT (a commercial AWT widget library that no registry serves): only what
// CurvesVectorFields calls.
package jclass.bwt;

import java.awt.Graphics;
import java.awt.Label;
import java.awt.Panel;
import java.awt.Scrollbar;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.util.Vector;

/**
 * A horizontal slider over 0..maximum, with its ticks below it and the minimum and maximum label
 * strings under its two ends. It holds other components at the bounds they are given. A move by
 * the user fires a JCAdjustmentEvent.
 */
public class JCSlider extends Panel implements AdjustmentListener {
	static final int BAR_HEIGHT = 18;	// also the width of each arrow of the bar

	Scrollbar bar = new Scrollbar(Scrollbar.HORIZONTAL, 0, 1, 0, 1);
	private Label minLabel = new Label("", Label.LEFT);
	private Label maxLabel = new Label("", Label.RIGHT);
	private int numTicks;
	private Vector listeners = new Vector();

	public JCSlider() {
		super(null);
		add(bar);
		add(minLabel);
		add(maxLabel);
		bar.addAdjustmentListener(this);
	}

	public void doLayout() {
		int w = getWidth();
		bar.setBounds(0, 0, w, BAR_HEIGHT);
		minLabel.setBounds(0, BAR_HEIGHT + 8, 80, 25);
		maxLabel.setBounds(w - 80, BAR_HEIGHT + 8, 80, 25);
	}

	public void paint(Graphics g) {
		g.setColor(getForeground());
		for (int i = 0; i < numTicks; i++) {
			int x = BAR_HEIGHT + i * (getWidth() - 2 * BAR_HEIGHT) / Math.max(numTicks - 1, 1);
			g.drawLine(x, BAR_HEIGHT + 2, x, BAR_HEIGHT + 6);
		}
		super.paint(g);
	}

	public void setMinimumLabelString(String s) {
		minLabel.setText(s);
	}

	public void setMaximumLabelString(String s) {
		maxLabel.setText(s);
	}

	/** The bar's visible amount is 1, so its value reaches maximum. */
	public void setMaximum(int maximum) {
		bar.setMaximum(maximum + 1);
	}

	public void setValue(int value) {
		bar.setValue(value);
	}

	public void setUnitIncrement(int increment) {
		bar.setUnitIncrement(increment);
	}

	public void setBlockIncrement(int increment) {
		bar.setBlockIncrement(increment);
	}

	public void setNumTicks(int numTicks) {
		this.numTicks = numTicks;
		repaint();
	}

	public void addAdjustmentListener(JCAdjustmentListener listener) {
		listeners.addElement(listener);
	}

	public void adjustmentValueChanged(AdjustmentEvent event) {
		JCAdjustmentEvent jcEvent = new JCAdjustmentEvent(this, event.getValue());
		for (int i = 0; i < listeners.size(); i++) {
			((JCAdjustmentListener) listeners.elementAt(i)).adjustmentValueChanged(jcEvent);
		}
	}
}
