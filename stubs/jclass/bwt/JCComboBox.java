// Stand-in for JClass BWT (a commercial AWT widget library that no registry serves): only what
// CurvesVectorFields calls.
package jclass.bwt;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.Panel;
import java.awt.TextField;

/**
 * An editable combo box: the user types into the text, or picks an item from the list that the
 * button beside it drops down, which puts the item into the text.
 */
public class JCComboBox extends Panel implements JCActionListener {
	private TextField text = new TextField();
	private JCMenu dropButton = new JCMenu();

	public JCComboBox() {
		super(new BorderLayout());
		add(text, BorderLayout.CENTER);
		dropButton.setLabel("v");
		add(dropButton, BorderLayout.EAST);
		dropButton.addActionListener(this);
	}

	/** The native text field takes neither the box's colours nor its font by itself. */
	public void addNotify() {
		text.setBackground(getBackground());
		super.addNotify();
	}

	public void setForeground(Color color) {
		super.setForeground(color);
		text.setForeground(color);
	}

	public void setFont(Font font) {
		super.setFont(font);
		text.setFont(font);
	}

	public void setItems(String[] items) {
		dropButton.setItems(items);
	}

	public void setText(String s) {
		text.setText(s);
	}

	public String getText() {
		return text.getText();
	}

	public void actionPerformed(JCActionEvent event) {
		text.setText(event.getActionCommand());
	}
}
