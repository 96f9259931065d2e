import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/** Formats numbers for the labels and text fields, which are parsed again. */
public class MkStringFormatter {
	private DecimalFormat regular = new DecimalFormat("0.##", new DecimalFormatSymbols(Locale.US));

	public MkStringFormatter() {
		regular.setRoundingMode(RoundingMode.HALF_UP);
	}

	/**
	 * At most two decimals, no trailing zeros and '.' as the decimal sign: 6.2832 gives "6.28",
	 * -6.0 gives "-6". A value that rounds to zero gives "0", not "-0".
	 */
	public String formatReg(double value) {
		String s = regular.format(value);
		return s.equals("-0") ? "0" : s;
	}
}
