// Stand-in for JClass BWT (a commercial AWT widget library that no registry serves): only what
// CurvesVectorFields calls.
package jclass.bwt;

import java.awt.event.ActionEvent;

/** An action of the user on a JC widget, which is its source. */
public class JCActionEvent extends ActionEvent {
	public JCActionEvent(Object source, String command) {
		super(source, ACTION_PERFORMED, command);
	}
}
