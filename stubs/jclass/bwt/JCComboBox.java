// Stand-in for JClass BWT (a commercial AWT widget library that no registry serves): only what
// CurvesVectorFields calls.
package jclass.bwt;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Color;
import java.awt.Font;
import java.awt.MenuItem;
import java.awt.Panel;
import java.awt.PopupMenu;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * An editable combo box: the user types into the text, or picks an item from the list that the
 * button beside it drops down, which puts the item into the text.
 */
public class JCComboBox extends Panel implements ActionListener {
	private TextField text = new TextField();
	private Button dropButton = new Button("v");
	private PopupMenu list = new PopupMenu();

	public JCComboBox() {
		super(new BorderLayout());
		add(text, BorderLayout.CENTER);
		add(dropButton, BorderLayout.EAST);
		dropButton.add(list);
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
		list.removeAll();
		for (int i = 0; i < items.length; i++) {
			MenuItem item = new MenuItem(items[i]);
			item.addActionListener(this);
			list.add(item);
		}
	}

	public void setText(String s) {
		text.setText(s);
	}

	public String getText() {
		return text.getText();
	}

	public void actionPerformed(ActionEvent event) {
		if (event.getSource() == dropButton) {
			list.show(dropButton, 0, dropButton.getHeight());
		} else {
			text.setText(event.getActionCommand());
		}
	}
}
