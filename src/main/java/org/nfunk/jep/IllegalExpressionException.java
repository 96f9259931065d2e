package org.nfunk.jep;

/**
 * Thrown when an expression typed by the user does not parse, or when its value can't be used.
 * The message says why.
 */
public class IllegalExpressionException extends Exception {
	public IllegalExpressionException(String message) {
		super(message);
	}
}
