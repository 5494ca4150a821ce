package com.sap.caf.foundation.mfw.impl.mmr;

/**
 * This class is used to generate the unique GUID based on the current system time in milliseconds and a Random number
 */
public class GUIDGenerator {
	
	/**
	 * generate the GUID
	 * @return GUID
	 */
	public static String generateGUID() {
		// The result has the form "CAF_GUID" + milliseconds + "_" + a random double in [0,1), for
		// example "CAF_GUID123_0.5".
		return "CAF_GUID" + System.currentTimeMillis() + "_" + Math.random();
	}

}
