// Stand-in for JClass BWT (a commercial AWT widget library that no registry serves): only what
// CurvesVectorFields calls.
package jclass.bwt;

import java.awt.event.AdjustmentEvent;

/** A move of a JCSlider by the user; the slider is its source and getValue() the new value. */
public class JCAdjustmentEvent extends AdjustmentEvent {
	public JCAdjustmentEvent(JCSlider slider, int value) {
		super(slider.bar, ADJUSTMENT_VALUE_CHANGED, TRACK, value);
		setSource(slider);
	}
}
