import org.nfunk.jep.ParseException;

public class MkMath {
	/** Throws when value, the value of the expression text, is not a finite number. */
	public static void checkValidityOfDouble(double value, String text) throws ParseException {
		if (Double.isNaN(value) || Double.isInfinite(value)) {
			throw new ParseException("The value of \"" + text + "\" is not a finite number.");
		}
	}
}
