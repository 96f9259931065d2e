// Stand-in for JClass BWT (a commercial AWT widget library that no registry serves): only what
// CurvesVectorFields calls.
package jclass.bwt;

import java.awt.Button;
import java.awt.MenuItem;
import java.awt.PopupMenu;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

/**
 * A menu title that drops down its items when clicked. Choosing an item fires a JCActionEvent
 * whose source is the menu and whose action command is the item's text.
 */
public class JCMenu extends Button implements ActionListener {
	private PopupMenu items = new PopupMenu();
	private Vector listeners = new Vector();

	public JCMenu() {
		add(items);
		super.addActionListener(this);
	}

	public void setItems(String[] labels) {
		items.removeAll();
		for (int i = 0; i < labels.length; i++) {
			MenuItem item = new MenuItem(labels[i]);
			item.addActionListener(this);
			items.add(item);
		}
	}

	public void addActionListener(JCActionListener listener) {
		listeners.addElement(listener);
	}

	public void actionPerformed(ActionEvent event) {
		if (event.getSource() == this) {
			items.show(this, 0, getHeight());
			return;
		}
		JCActionEvent jcEvent = new JCActionEvent(this, event.getActionCommand());
		for (int i = 0; i < listeners.size(); i++) {
			((JCActionListener) listeners.elementAt(i)).actionPerformed(jcEvent);
		}
	}
}
