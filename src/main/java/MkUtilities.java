public class MkUtilities {
	/**
	 * Whether the menu bar is added before the panels. With a null layout the component added
	 * first is drawn on top, on every platform this AWT runs on, so the menu bar goes first.
	 */
	public static boolean menuFirst() {
		return true;
	}
}
