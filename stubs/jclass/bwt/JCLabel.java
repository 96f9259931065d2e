// Stand-in for JClass BWT (a commercial AWT widget library that no registry serves): only what
// CurvesVectorFields calls.
package jclass.bwt;

import java.awt.Insets;
import java.awt.Label;

/** A one-line text, centred unless alignment 3 (left, vertically centred) is set. */
public class JCLabel extends Label {
	public JCLabel() {
		super("", CENTER);
	}

	public void setLabel(String label) {
		setText(label);
	}

	public void setAlignment(int alignment) {
		super.setAlignment(alignment == 3 ? LEFT : CENTER);
	}

	/** The native label keeps its own margins, so the inset asked for is not applied. */
	public void setInsets(Insets insets) {
	}
}
