import org.nfunk.jep.IllegalExpressionException;

public class MkMath {
	/** Throws when value, the value of the expression text, is not a finite number. */
	public static void checkValidityOfDouble(double value, String text) throws IllegalExpressionException {
		if (Double.isNaN(value) || Double.isInfinite(value)) {
			throw new IllegalExpressionException("The value of \"" + text + "\" is not a finite number.");
		}
	}
}
