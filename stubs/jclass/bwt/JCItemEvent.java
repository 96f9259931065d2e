// Stand-in for JClass BWT (a commercial AWT widget library that no registry serves): only what
// CurvesVectorFields calls.
package jclass.bwt;

import java.awt.event.ItemEvent;

/** A click on a JCCheckbox by the user; the JCCheckbox is its source. */
public class JCItemEvent extends ItemEvent {
	public JCItemEvent(JCCheckbox checkbox, int stateChange) {
		super(checkbox.box, ITEM_STATE_CHANGED, checkbox.box.getLabel(), stateChange);
		setSource(checkbox);
	}
}
