import java.awt.Frame;
import java.awt.TextArea;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

/** Shows a help text of the applet, read-only. Closing the window hides it. */
public class MkKeysFrame extends Frame {
	TextArea textArea = new TextArea("", 20, 80, TextArea.SCROLLBARS_VERTICAL_ONLY);

	public MkKeysFrame(String title) {
		super(title);
		textArea.setEditable(false);
		add(textArea);
		addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent event) {
				setVisible(false);
			}
		});
		pack();
	}

	/** Shows the UTF-8 text at path among the applet's class resources (they ship in its jar). */
	public void openFile(java.applet.Applet applet, String path) {
		StringBuffer text = new StringBuffer();
		try {
			InputStream in = applet.getClass().getClassLoader().getResourceAsStream(path);
			BufferedReader reader = new BufferedReader(new InputStreamReader(in, "UTF-8"));
			String line;
			while ((line = reader.readLine()) != null) {
				text.append(line).append('\n');
			}
			reader.close();
		} catch (Exception e) {
			text.append("The file " + path + " could not be read.\n");
		}
		textArea.setText(text.toString());
		textArea.setCaretPosition(0);
	}
}
