/*
 * Stand-in for the model repository's API: thrown when a change would break a multiplicity (JMI shape).
 * Written from its callers; the in-memory repository behind it is in stubs.mmr.
 */
package javax.jmi.reflect;

public class WrongSizeException extends JmiException {

	private static final long serialVersionUID = 1L;

	public WrongSizeException(String message) {
		super(message);
	}
}
