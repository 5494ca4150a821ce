/*
 * Stand-in for the application runtime's unchecked base exception
 * (com.sap.caf.rt.exception.CAFBaseRuntimeException), which no registry serves. Written from its callers:
 * it carries the message or the cause; the location, where given, records the failure.
 */
package com.sap.caf.rt.exception;

import com.sap.tc.logging.Location;

public class CAFBaseRuntimeException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public CAFBaseRuntimeException(String message) {
		super(message);
	}

	public CAFBaseRuntimeException(Location location, String message) {
		super(message);
		if (location != null) {
			location.errorT(message);
		}
	}

	public CAFBaseRuntimeException(Location location, Throwable cause) {
		super(cause);
		if (location != null) {
			location.catching(cause);
		}
	}
}
