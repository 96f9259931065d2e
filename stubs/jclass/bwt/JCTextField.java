// Stand-in for JClass BWT (a commercial AWT widget library that no registry serves): only what
// CurvesVectorFields calls.
package jclass.bwt;

import java.awt.Color;
import java.awt.Insets;
import java.awt.TextField;

/**
 * A text field on its container's background. The native field draws its selection and margins
 * in its own colours and sizes, so the selection colours and the inset asked for are not applied.
 */
public class JCTextField extends TextField {
	/** A native field whose background is not set draws on the system's window colour. */
	public void addNotify() {
		setBackground(getBackground());
		super.addNotify();
	}

	public void setCursorPosition(int position) {
		setCaretPosition(position);
	}

	public void setSelectedBackground(Color color) {
	}

	public void setSelectedForeground(Color color) {
	}

	public void setInsets(Insets insets) {
	}
}
