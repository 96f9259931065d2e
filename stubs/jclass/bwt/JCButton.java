// Stand-in for JClass BWT (a commercial AWT widget library that no registry serves): only what
// CurvesVectorFields calls.
package jclass.bwt;

import java.awt.Button;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

/** A push button; a press fires a JCActionEvent. */
public class JCButton extends Button implements ActionListener {
	private Vector listeners = new Vector();

	public JCButton() {
		super.addActionListener(this);
	}

	public void addActionListener(JCActionListener listener) {
		listeners.addElement(listener);
	}

	public void actionPerformed(ActionEvent event) {
		JCActionEvent jcEvent = new JCActionEvent(this, getLabel());
		for (int i = 0; i < listeners.size(); i++) {
			((JCActionListener) listeners.elementAt(i)).actionPerformed(jcEvent);
		}
	}
}
