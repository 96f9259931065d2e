// Stand-in for JClass BWT (a commercial AWT widget library that no registry serves): only what
// CurvesVectorFields calls.
package jclass.bwt;

import java.awt.BorderLayout;
import java.awt.Checkbox;
import java.awt.Color;
import java.awt.Panel;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

/** A check box whose state is 1 when checked and 0 when not; a click fires a JCItemEvent. */
public class JCCheckbox extends Panel implements ItemListener {
	Checkbox box = new Checkbox();
	private Vector listeners = new Vector();

	public JCCheckbox() {
		super(new BorderLayout());
		add(box, BorderLayout.CENTER);
		box.addItemListener(this);
	}

	public int getState() {
		return box.getState() ? 1 : 0;
	}

	public void setState(int state) {
		box.setState(state == 1);
	}

	public void setLabel(String label) {
		box.setLabel(label);
	}

	/** The native box draws its own focus highlight, so the colour asked for is not applied. */
	public void setHighlightColor(Color color) {
	}

	public void addItemListener(JCItemListener listener) {
		listeners.addElement(listener);
	}

	public void itemStateChanged(ItemEvent event) {
		JCItemEvent jcEvent = new JCItemEvent(this, event.getStateChange());
		for (int i = 0; i < listeners.size(); i++) {
			((JCItemListener) listeners.elementAt(i)).itemStateChanged(jcEvent);
		}
	}
}
