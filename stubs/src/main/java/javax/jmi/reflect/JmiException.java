/*
 * Stand-in for the model repository's API: the unchecked base exception of the reflective API (JMI shape).
 * Written from its callers; the in-memory repository behind it is in stubs.mmr.
 */
package javax.jmi.reflect;

/**
 * This stub takes only a message, unlike JMI, whose exception can also carry the element in error.
 */
public class JmiException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public JmiException(String message) {
		super(message);
	}
}
