// Stand-in for JClass BWT (a commercial AWT widget library that no registry serves): only what
// CurvesVectorFields calls.
package jclass.bwt;

import java.awt.FlowLayout;
import java.awt.Panel;
import java.awt.SystemColor;

/** A row of menus and separators, in the order they are added. */
public class JCMenuBar extends Panel {
	public JCMenuBar() {
		super(new FlowLayout(FlowLayout.LEFT, 4, 2));
		setBackground(SystemColor.menu);
	}

	public void addMenu(JCMenu menu) {
		add(menu);
	}

	public void addSeparator(JCSeparator separator) {
		add(separator);
	}
}
