/*
 * Stand-in for the application server's logging API (com.sap.tc.logging.Location), which no
 * registry serves. It holds only the members this project calls and writes through java.util.logging.
 */
package com.sap.tc.logging;

import java.util.logging.Level;
import java.util.logging.Logger;

public class Location {

	/** Severity that callers pass to traceThrowableT for errors. */
	private static final int ERROR = 500;

	private final Logger logger;

	private Location(String name) {
		logger = Logger.getLogger(name);
	}

	public static Location getLocation(Class<?> forClass) {
		return new Location(forClass.getName());
	}

	public void errorT(String message) {
		logger.log(Level.SEVERE, message);
	}

	public void warningT(String message) {
		logger.log(Level.WARNING, message);
	}

	public void infoT(String message) {
		logger.log(Level.INFO, message);
	}

	public void debugT(String message) {
		logger.log(Level.FINE, message);
	}

	public void traceThrowableT(int severity, String message, Throwable t) {
		logger.log(severity >= ERROR ? Level.SEVERE : Level.WARNING, message, t);
	}

	public void catching(Throwable t) {
		logger.log(Level.WARNING, "caught", t);
	}

	public boolean beDebug() {
		return logger.isLoggable(Level.FINE);
	}

	public boolean beError() {
		return logger.isLoggable(Level.SEVERE);
	}

	public boolean beWarning() {
		return logger.isLoggable(Level.WARNING);
	}

	public boolean beInfo() {
		return logger.isLoggable(Level.INFO);
	}
}
