package com.sap.caf.foundation.mfw.utilities;

import com.sap.caf.foundation.common.Keywords;

public class StringUtils {

	private static StringUtils singleton;

	/**
	 * Lazy creation with no synchronization; every method shown is static.
	 */
	public static StringUtils getInstance() {
		if (singleton == null) {
			singleton = new StringUtils();
		}
		return singleton;
	}

	/**
	 * Returns true if name is one of the java keyword
	 * 
	 * @param name
	 */
	public static boolean isJavaKeyWord(String name) {
		// "return" is checked separately as well as through the keyword list.
		if ("return".equals(name)) {
			return true;
		}
		for (String keyWord : Keywords.JAVA_KEYWORDS) {
			if (keyWord.equals(name)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Givin a String returns a valid java identifier. If the String is a java keyword then an undersore will be placed in the
	 * begining
	 * 
	 * @param name
	 *            String
	 * @return String
	 */
	public static String toValidJavaIdentifier(String name) {
		// Keywords are checked first, so a keyword gets exactly one "_" prefix.
		if (isJavaKeyWord(name)) {
			return "_" + name; //$NON-NLS-1$
		}
		// check if is first identifier
		if (!Character.isJavaIdentifierStart(name.charAt(0))) {
			return "_" + name; //$NON-NLS-1$
		}
		return name;
	}
}
