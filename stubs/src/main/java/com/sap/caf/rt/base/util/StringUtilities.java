/*
 * Stand-in for the application runtime's string helpers (com.sap.caf.rt.base.util.StringUtilities), which no
 * registry serves. Written from its callers: bytes to hex text (two digits per byte, no separators) and back.
 */
package com.sap.caf.rt.base.util;

import java.util.HexFormat;

public class StringUtilities {

	private StringUtilities() {
	}

	public static String toHexString(byte[] bytes) {
		return HexFormat.of().formatHex(bytes);
	}

	/** Reads the form written by toHexString, in either case; an odd length or a non-hex digit is refused. */
	public static byte[] fromHexString(String hex) {
		return HexFormat.of().parseHex(hex);
	}
}
