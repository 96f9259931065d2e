/**
 * Holds the applet whose combo boxes it serves. The combo lists are AWT pop-up menus, which
 * close themselves, so there is nothing more for it to do.
 */
public class MkComboBoxManager {
	private java.applet.Applet applet;

	public MkComboBoxManager(java.applet.Applet applet) {
		this.applet = applet;
	}
}
