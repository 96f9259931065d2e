import org.nfunk.jep.ParseException;
import org.nfunk.jep.JEP;

/**
 * Expression parser over JEP, with its standard functions and constants (cos, sin, pi, ...).
 * Unlike JEP, a text that does not parse is reported by an exception.
 */
public class MkParser {
	private JEP jep = new JEP();

	public MkParser() {
		jep.addStandardFunctions();
		jep.addStandardConstants();
	}

	/** Adds the variable, or gives an existing one its new value. */
	public void addVariable(String name, double value) {
		jep.addVariable(name, value);
	}

	/** JEP only records a parse error and then evaluates to 0, so the error is thrown here. */
	public void parseExpression(String expression) throws ParseException {
		jep.parseExpression(expression);
		if (jep.hasError()) {
			throw new ParseException(jep.getErrorInfo());
		}
	}

	/** Evaluates the last parsed expression with the current variables. */
	public double getValue() {
		return jep.getValue();
	}
}
