/*
 * Stand-in for the application runtime's checked base exception (com.sap.caf.rt.exception.CAFBaseException),
 * which no registry serves. Written from its callers: it carries a message and an optional cause.
 */
package com.sap.caf.rt.exception;

public class CAFBaseException extends Exception {

	private static final long serialVersionUID = 1L;

	public CAFBaseException(String message) {
		super(message);
	}

	public CAFBaseException(String message, Throwable cause) {
		super(message, cause);
	}
}
