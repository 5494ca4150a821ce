package com.sap.caf.foundation.mls.logging;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.common.status.StatusMessage;
import com.sap.tc.logging.Location;

/**
 * Logger utility class, which is a wrapper around the SAP Logger Class
 * 
 * To create a logger you should use the static method CAFLogger.createLogger(
 * Class ).
 */
public class CAFLogger {

	private Location logger;

	/**
	 * Constructor method.
	 * 
	 * @param loggingClass
	 *            - The class that will be used as category for logging messages
	 * */
	private CAFLogger(final Class loggingClass) {
		logger = Location.getLocation(loggingClass);
	}

	/**
	 * Static creation method.
	 * 
	 * @param loggingClass
	 *            - The class that will be used as category for logging messages
	 * 
	 * @return CAFLogger - a new instance of the CAFLogger class
	 */
	public static CAFLogger createLogger(final Class loggingClass) {
		return new CAFLogger(loggingClass);
	}
	

	/**
	 * Logs a message with error severity. No exception (<code>Throwable</code>) is passed as 
	 * parameter.
	 * 
	 * @param message
	 *            - Message to be logged
	 */
	public void logError(final String message) {
		logger.errorT(message);
	}

	/**
	 * Logs a message with error severity and a <code>Throwable</code>.
	 * 
	 * @param message
	 *            - Message to be logged
	 * @param t
	 *            - Throwable to be logged
	 */
	public void logError(final String message, final Throwable t) {
		// 500 is the error severity
		logger.traceThrowableT(500, message, t);
	}

	/**
	 * Logs a <code>Throwable</code> with error severity, using its message.
	 * 
	 * @param t
	 *            - Throwable to be logged
	 */
	public void logError(final Throwable t) {
		// The throwable must not be null, since its message is read first.
		logger.traceThrowableT(500, t.getMessage(), t);
	}	
	
	/**
	 * Logs the exception.
	 * 
	 * @param message
	 *            - Message to be logged
	 * @param t
	 *            - Throwable to be logged
	 */
	public void logThrowable(final String message, final Throwable t) {
		// Only the throwable is logged; the message argument is not used.
		logger.catching(t);
	}

	/**
	 * Logs a message with warning severity
	 * 
	 * @param message
	 *            - Message to be logged
	 */
	public void logWarn(final String message) {
		logger.warningT(message);
	}

	/**
	 * Logs a message with info severity
	 * 
	 * @param message
	 *            - Message to be logged
	 */
	public void logInfo(final String message) {
		logger.infoT(message);
	}

	/**
	 * Logs a message with debug severity
	 * 
	 * @param message
	 *            - Message to be logged
	 */
	public void logDebug(final String message) {
		logger.debugT(message);
	}

	/**
	 * Logs Status object
	 * 
	 * @param status
	 *            - Status object to be logged
	 */
	public void logStatus(final Status status) {
		// A null status or message list is silently ignored.
		if (status == null || status.getMessages() == null) {
			return; // Nothing to log
		}
		Throwable t = null;
		for (StatusMessage message : status.getMessages()) {
			Object addInfo = message.getAdditionalInfo();
			t = null;
			// Only additional info that is a Throwable is attached to error messages; any other
			// info is dropped.
			if (addInfo != null && addInfo instanceof Throwable) {
				t = (Throwable) addInfo;
			}
			// message types: 0 info, 1 warning, 2 error
			switch (message.getType()) {
			case StatusMessage.INFORMATION:
				logInfo(message.getText());
				break;
			case StatusMessage.WARNING:
				logWarn(message.getText());
				break;
			case StatusMessage.ERROR:
				if (t == null) {
					logError(message.getText());
				} else {
					logError(message.getText(), t);
				}
				break;
			// Unknown message types are skipped without logging.
			default:
				break;
			}
		}
	}
	
	public boolean isDebugLevelEnabled() {
		return logger.beDebug();
	}
	
	public boolean isErrorLevelEnabled() {
		return logger.beError();
	}
	
	public boolean isWarningLevelEnabled() {
		return logger.beWarning();
	}

	public boolean isInfoLevelEnabled() {
		return logger.beInfo();
	}

}
