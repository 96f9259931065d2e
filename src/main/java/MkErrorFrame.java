/*
 * Shows a message in a read-only text area with an OK button below it; pressing OK or closing the
 * window disposes the frame, and the frame packs and appears as soon as it is built.
 */
import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Frame;
import java.awt.Panel;
import java.awt.TextArea;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/** A small frame that shows an error message until its button or its window is closed. */
public class MkErrorFrame extends Frame implements ActionListener {
	TextArea messageArea;

	public MkErrorFrame(String message) {
		super("Error");
		messageArea = new TextArea(message, 4, 40, TextArea.SCROLLBARS_VERTICAL_ONLY);
		messageArea.setEditable(false);
		add(messageArea, BorderLayout.CENTER);
		Button okButton = new Button("OK");
		okButton.addActionListener(this);
		Panel buttonPanel = new Panel();
		buttonPanel.add(okButton);
		add(buttonPanel, BorderLayout.SOUTH);
		// An AWT frame does nothing on its close box by itself, so without this adapter the window
		// could only be closed with OK.
		addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent event) {
				dispose();
			}
		});
		pack();
		setVisible(true);
	}

	public void actionPerformed(ActionEvent event) {
		dispose();
	}
}
