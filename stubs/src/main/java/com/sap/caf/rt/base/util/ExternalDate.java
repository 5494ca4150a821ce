/*
 * Stand-in for the application runtime's external date helper (com.sap.caf.rt.base.util.ExternalDate), which
 * no registry serves. Written from its callers: it parses the time stamps that reach it after the caller's own
 * formats failed, i.e. the java.util.Date#toString() form and the compact form yyyyMMddHHmmss[SSS].
 */
package com.sap.caf.rt.base.util;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import com.sap.caf.rt.exception.CAFBaseException;

public class ExternalDate {

	private static final String[] TIMESTAMP_FORMATS = { "EEE MMM dd HH:mm:ss zzz yyyy", "yyyyMMddHHmmssSSS", "yyyyMMddHHmmss" };

	private ExternalDate() {
	}

	/** Parses a whole time stamp text; throws CAFBaseException when no known form matches all of it. */
	public static Date parseTimeStamp(String value) throws CAFBaseException {
		if (value == null) {
			throw new CAFBaseException("No time stamp given");
		}
		String text = value.trim();
		for (String pattern : TIMESTAMP_FORMATS) {
			SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.ENGLISH);
			format.setLenient(false);
			ParsePosition position = new ParsePosition(0);
			Date date = format.parse(text, position);
			if (date != null && position.getIndex() == text.length()) {
				return date;
			}
		}
		throw new CAFBaseException("Unparseable time stamp: \"" + value + "\"");
	}
}
