/*
 * Decides whether a model saved under one metamodel version code is accepted where another code is
 * expected, using a hand-written table of two-character codes. The codes fall into two groups, 32
 * to 34 and 35 to 38. Within a group, each code accepts itself and the earlier codes of that
 * group. Nothing crosses between the groups.
 */
package com.sap.caf.foundation.mfw.versioning;

public class MetamodelVersions {

	private static final String CAF_METAMODEL_VERSION_3_1 = "31";
	private static final String CAF_METAMODEL_VERSION_3_2 = "32";
	private static final String CAF_METAMODEL_VERSION_3_3 = "33";
	private static final String CAF_METAMODEL_VERSION_3_4 = "34";
	private static final String CAF_METAMODEL_VERSION_3_5 = "35";
	private static final String CAF_METAMODEL_VERSION_3_6 = "36";
	private static final String CAF_METAMODEL_VERSION_3_7 = "37";
	private static final String CAF_METAMODEL_VERSION_3_8 = "38";
	
	/**
	 * Points at the newest code, 38. A newer code also needs its own branch in
	 * isBackwardCompatible, because any code without a branch falls through to false.
	 */
	public static final String CURRENT_METAMODEL_VERSION = CAF_METAMODEL_VERSION_3_8;
	
	/**
	 * Example: ("36", "35") gives true, ("35", "34") gives false because it crosses groups, and
	 * ("31", "31") gives false because no branch handles 31 as newVersion.
	 */
	public static final boolean isBackwardCompatible(String newVersion, String oldVersion) {
		
		if (newVersion == null || oldVersion == null) {
			return false;
		}
		
		if (CAF_METAMODEL_VERSION_3_2.equals(newVersion)) {
			if (CAF_METAMODEL_VERSION_3_2.equals(oldVersion)) {
				return true;
			} else {
				return false;
			}
		} else if (CAF_METAMODEL_VERSION_3_3.equals(newVersion)) {
			if (CAF_METAMODEL_VERSION_3_3.equals(oldVersion) || CAF_METAMODEL_VERSION_3_2.equals(oldVersion)) {
				return true;
			} else {
				return false;
			}
		} else if (CAF_METAMODEL_VERSION_3_4.equals(newVersion)) {
			if (CAF_METAMODEL_VERSION_3_4.equals(oldVersion) || CAF_METAMODEL_VERSION_3_3.equals(oldVersion) || CAF_METAMODEL_VERSION_3_2.equals(oldVersion)) {
				return true;
			} else {
				return false;
			}
		} else if (CAF_METAMODEL_VERSION_3_5.equals(newVersion)) {
			if (CAF_METAMODEL_VERSION_3_5.equals(oldVersion)) {
				return true;
			} else {
				return false;
			}
		} else if (CAF_METAMODEL_VERSION_3_6.equals(newVersion)) {
			if (CAF_METAMODEL_VERSION_3_6.equals(oldVersion) || CAF_METAMODEL_VERSION_3_5.equals(oldVersion)) {
				return true;
			} else {
				return false;
			}
		} else if (CAF_METAMODEL_VERSION_3_7.equals(newVersion)) {
			if (CAF_METAMODEL_VERSION_3_7.equals(oldVersion) || CAF_METAMODEL_VERSION_3_6.equals(oldVersion) || CAF_METAMODEL_VERSION_3_5.equals(oldVersion)) {
				return true;
			} else {
				return false;
			}
		} else if (CAF_METAMODEL_VERSION_3_8.equals(newVersion)) {
			if (CAF_METAMODEL_VERSION_3_8.equals(oldVersion) || CAF_METAMODEL_VERSION_3_7.equals(oldVersion) || CAF_METAMODEL_VERSION_3_6.equals(oldVersion) || CAF_METAMODEL_VERSION_3_5.equals(oldVersion) ) {
				return true;
			} else {
				return false;
			}
		}
		
		return false;
	}
}
