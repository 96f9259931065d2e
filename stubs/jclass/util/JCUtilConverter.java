// Stand-in for JClass BWT (a commercial AWT widget library that no registry serves): only what
// CurvesVectorFields calls.
package jclass.util;

import java.util.regex.Pattern;

public class JCUtilConverter {
	/** The items between delimiters; delimiters at the end make no empty items. */
	public static String[] toStringList(String s, char delimiter) {
		return s.split(Pattern.quote(String.valueOf(delimiter)));
	}

	/** The flag is taken for the callers' sake and changes nothing in this stand-in. */
	public static String[] toStringList(String s, char delimiter, boolean flag) {
		return toStringList(s, delimiter);
	}
}
