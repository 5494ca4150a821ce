/*
 * Stand-in for the application runtime's date helpers (com.sap.caf.rt.util.DateUtils), which no registry
 * serves. Written from its callers: the XML Schema lexical form to an XMLGregorianCalendar.
 */
package com.sap.caf.rt.util;

import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;

public class DateUtils {

	private DateUtils() {
	}

	/** Null gives null; text that is no XML Schema date/time gives IllegalArgumentException. */
	public static XMLGregorianCalendar fromString(String value) {
		if (value == null) {
			return null;
		}
		try {
			return DatatypeFactory.newInstance().newXMLGregorianCalendar(value.trim());
		} catch (DatatypeConfigurationException e) {
			throw new IllegalStateException(e);
		}
	}
}
