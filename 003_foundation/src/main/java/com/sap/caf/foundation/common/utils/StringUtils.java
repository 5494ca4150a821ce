package com.sap.caf.foundation.common.utils;

import java.util.StringTokenizer;

/**
 * Description: extraction of some string utilities which used throughout in MFW (not only meta model)
 */

public class StringUtils {

	/**
	 * Capitalize a String, changing the first letter to
	 * upper case as per {@link Character#toTitleCase(char)}.
	 * No other letters are changed.
	 *  
	 *  @param str the String to capitalize, may be null
	 * @return the capitalized String, <code>null</code> if null String input
	 */
	public static String capitalize(String str) {
		int strLen;
		// An empty string is returned as is, so charAt(0) below is only reached with at least one
		// character.
		if (str == null || (strLen = str.length()) == 0) {
			return str;
		}
		// The buffer is sized to the input length because the result has exactly that length.
		return new StringBuffer(strLen)
			.append(Character.toTitleCase(str.charAt(0)))
			.append(str.substring(1))
			.toString();
	}

	/**
	 * Returns the capitalized name; in the plural case an "s" is appended
	 * unless the name already ends with one.
	 * @param str base name
	 * @param bPlural true if plural
	 * @return String the returned name
	 */
	public static String aName(String str, boolean bPlural) {
		// A null str throws here, since capitalize is never reached; "class" stays "Class" rather
		// than becoming "Classs".
		if (bPlural && !str.endsWith("s")) {
			return StringUtils.capitalize(str + "s");
		} else {
			return StringUtils.capitalize(str);
		}
	}

	/**
	 * Generate a Java class name based on the specified name.
	 * Replace all dots (.) with underscores (_) and start all 
	 * words with an uppercase letter. 
	 * Words are delimited by the underscore (_) in this this implementation.
	 * 
	 * @param name - logical component name or package name
	 * @return the class name
	 */
	public static String generateJavaClassName(String name) {
		return generateJavaClassName(name, '_');
	}

	/**
	 * Generate a Java class name based on the specified name.
	 * Replace all dots (.) with the word separator and start all 
	 * words with an uppercase letter. 
	 * Words are delimited by the word separator.
	 * 
	 * @param name - logical component name or package name
	 * @param wordSeparator character that delimits the words in <code>name</code>
	 * @return the class name
	 */
	public static String generateJavaClassName(
		String name,
		char wordSeparator) {
		StringBuffer result = new StringBuffer();
		// A null name reaches the StringTokenizer below, which is expected to throw rather than
		// return an empty name.
		if (name != null) {
			name = name.replace('.', wordSeparator);
		}

		// Consecutive or trailing separators yield no empty tokens, so "a..b" becomes "AB".
		StringTokenizer tok =
			new StringTokenizer(name, String.valueOf(wordSeparator));
		while (tok.hasMoreTokens()) {
			String namePart = (String) tok.nextElement();
			result.append(StringUtils.capitalize(namePart));
		}
		return result.toString();
	}

	/**
	 * Generates a Java member name based on the specified name.
	 * <p>
	 * Replacement of special characters: dots (.) by underscores (_)
	 * <p>
	 * The name starts lower case, all following words start upper case. 
	 * Words are delimited by the underscore (_) in this this implementation.
	 * 
	 * @param name
	 * @return the member name
	 */
	public static String generateJavaMemberName(String name) {
		return generateJavaMemberName(name, '_');
	}

	/**
	 * Generates a Java member name based on the specified name.
	 * <p>
	 * Replacement of special characters: dots (.) by the word separator
	 * <p>
	 * The name starts lower case, all following words start upper case. 
	 * Words are delimited by the word separator.
	 * 
	 * @param name
	 * @param wordSeparator character that delimits the words in <code>name</code>
	 * @return the member name
	 */
	public static String generateJavaMemberName(
		String name,
		char wordSeparator) {
		// Example: "my.order_item" gives "MyOrderItem" and then "myOrderItem".
		return uncapitalize(generateJavaClassName(name, wordSeparator));
	}

	/**
	 * Replaces each occurrence of the given literal substring
	 * with the given replacement.
	 * 
	 * @param str The input string
	 * @param oldVal The String to match for substitution
	 * @param newVal The substitution string
	 * @return The String after substition
	 */
	public static String replaceAll(
		String str,
		String oldVal,
		String newVal) {
		return replaceInString(str, oldVal, newVal, 0);
	}

	/**
	 * Replaces the first occurrence of the given literal substring
	 * with the given replacement.
	 * 
	 * @param str The input string
	 * @param oldVal The String to match for substitution
	 * @param newVal The substitution string
	 * @return The String after substition
	 */
	public static String replaceFirst(
		String str,
		String oldVal,
		String newVal) {
		return replaceInString(str, oldVal, newVal, -1);
	}

	/**
	 * Replaces the last occurrence of the given literal substring
	 * with the given replacement.
	 * 
	 * @param str The input string
	 * @param oldVal The String to match for substitution
	 * @param newVal The substitution string
	 * @return The String after substitution
	 */
	public static String replaceLast(
		String str,
		String oldVal,
		String newVal) {
		return replaceInString(str, oldVal, newVal, 1);
	}

	/** 
	 * Internal routine which is used by all the replaceXXX methods
	 * 
	 * @param str
	 * @param oldVal
	 * @param newVal
	 * @param what 0=All, -1=First, 1=Last
	 * @return 
	 */
	public static String replaceInString(
		String str,
		String oldVal,
		String newVal,
		int what) {
		// Special case of empty string
		if ("".equals(oldVal)) {
			// An empty oldVal would match at every position and never advance pos, so it is
			// handled before the loop; only an empty str is replaced.
			if ("".equals(str) == true) {
				// Lets replace empty string with a new one
				return newVal;
			} else {
				// No special cases - just do nothing
				return str;
			}
		}

		StringBuffer sb = new StringBuffer();

		int pos = 0, start = 0;
		boolean onlyFirst = false;
		// For "last", the search starts at the final match, so the loop runs at most once and
		// copies everything before it from index 0.
		if (what > 0) { // short-cut to reach the last match
			pos = str.lastIndexOf(oldVal);
			// With no match pos falls back to 0, the loop does not run and the whole string is
			// copied unchanged.
			if (pos < 0) {
				pos = 0;
			}
		}
		if (what < 0) { // stop after 1st match
			onlyFirst = true;
		}
		int len = oldVal.length();
		while ((start = str.indexOf(oldVal, pos)) != -1) {
			if (what > 0) {
				sb.append(str.substring(0, start) + newVal);
			} else {
				sb.append(str.substring(pos, start) + newVal);
			}
			// Skipping past the whole match means matches never overlap: replacing "aa" in "aaa"
			// touches only the first two characters.
			pos = start + len;
			if (onlyFirst) {
				break;
			}
		}
		// The tail after the last replaced match is appended; when nothing matched this copies all
		// of str.
		if (pos < str.length()) {
			sb.append(str.substring(pos));
		}
		return sb.toString();
	}

	/**
	 * Uncapitalize a String, changing the first letter to
	 * lower case as per {@link Character#toLowerCase(char)}.
	 * No other letters are changed.
	 *  
	 * @param str the String to uncapitalize, may be null
	 * @return the uncapitalized String, <code>null</code> if null String input
	 */
	public static String uncapitalize(String str) {
		int strLen;
		if (str == null || (strLen = str.length()) == 0) {
			return str;
		}
		return new StringBuffer(strLen)
			.append(Character.toLowerCase(str.charAt(0)))
			.append(str.substring(1))
			.toString();
	}

}
