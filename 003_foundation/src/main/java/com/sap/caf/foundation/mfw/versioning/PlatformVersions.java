/*
 * Holds the platform version codes this code accepts, checks version pairs against them, and
 * decides whether an application uses the new connectivity. The static block fills the six-entry
 * compatible list and takes CURRENT_PLATFORM_VERSION from its last slot. Class loading runs that
 * block before either public method can be called. Both checks come down to a membership test in
 * that list.
 */
package com.sap.caf.foundation.mfw.versioning;

import com.sap.caf.foundation.mm.cafmm.IApplication;
import com.sap.caf.foundation.mm.cafmm.IApplicationAspect;

public class PlatformVersions {

	public static final String CURRENT_PLATFORM_VERSION;
	
	private static final String CAF_PLATFORM_VERSION_C42_1_0 = "C4210";
	private static final String CAF_PLATFORM_VERSION_NW_7_1_0 = "NW710";
	private static final String CAF_PLATFORM_VERSION_NW_7_1_1 = "NW711";
	private static final String CAF_PLATFORM_VERSION_NW_7_2_0 = "NW720";
	private static final String CAF_PLATFORM_VERSION_NW_7_1_1_FINAL = "7.1.1";
	private static final String CAF_PLATFORM_VERSION_NW_7_2_0_FINAL = "7.2.0";
	
	/**
	 * Sized for exactly the six codes assigned in the static block. Adding a code means growing
	 * this size and adding an assignment, and whatever lands in the last slot becomes the current
	 * version.
	 */
	private static final String[] CAF_COMPATIBLE_PLATFORM_VERSIONS = new String[6];
	
	// an application having this aspect uses the old connectivity
	public static final String OLD_CONNECTIVITY_APPLICATION_ASPECT = "OldConnectivityApplicationAspect";
	public static final String OLD_CONNECTIVITY_APPLICATION_ASPECT_DESC = "Activates old connecitvity";
	
	static {
		CAF_COMPATIBLE_PLATFORM_VERSIONS[0] = CAF_PLATFORM_VERSION_C42_1_0;
		CAF_COMPATIBLE_PLATFORM_VERSIONS[1] = CAF_PLATFORM_VERSION_NW_7_1_0;
		CAF_COMPATIBLE_PLATFORM_VERSIONS[2] = CAF_PLATFORM_VERSION_NW_7_1_1;
		CAF_COMPATIBLE_PLATFORM_VERSIONS[3] = CAF_PLATFORM_VERSION_NW_7_2_0;
		CAF_COMPATIBLE_PLATFORM_VERSIONS[4] = CAF_PLATFORM_VERSION_NW_7_1_1_FINAL;
		// Index 5 is the slot read as current, so "7.2.0" is the current version.
		CAF_COMPATIBLE_PLATFORM_VERSIONS[5] = CAF_PLATFORM_VERSION_NW_7_2_0_FINAL;
		
		// the current version is the last compatible one
		CURRENT_PLATFORM_VERSION = CAF_COMPATIBLE_PLATFORM_VERSIONS[CAF_COMPATIBLE_PLATFORM_VERSIONS.length - 1];
	}
	
	/**
	 * Argument order does not matter here: any two listed codes count as compatible. For example,
	 * ("NW710", "7.2.0") gives true, while an unlisted code or null on either side gives false.
	 */
	public static final boolean isBackwardCompatible(String newVersion, String oldVersion) {
		
		if (newVersion == null || oldVersion == null) {
			return false;
		}
		
		if (isCompatiblePlatformVersion(newVersion) && isCompatiblePlatformVersion(oldVersion)) {
			return true;
		}
		
		return false;
	}
	
	/**
	 * The application must be non-null because it is dereferenced first. Example: without the
	 * old-connectivity aspect, "NW720" gives true, "NW711" gives false, and an unlisted code gives
	 * false.
	 */
	public static boolean isNewConnectivityApplication(IApplication application){
		
		IApplicationAspect connAspect = application.getApplicationAspectFromApplicationAspectsByName(OLD_CONNECTIVITY_APPLICATION_ASPECT);
		
		// When the aspect is present, it overrides the version and forces false.
		if(connAspect != null){
			return false;
		} 
		
		String version = application.getPlatformVersion();
		
		// The three earliest codes never count as new connectivity. "7.1.1" is not among them, so
		// it reaches the membership test and gives true.
		if(CAF_PLATFORM_VERSION_C42_1_0.equals(version)  || 
		   CAF_PLATFORM_VERSION_NW_7_1_0.equals(version) ||
		   CAF_PLATFORM_VERSION_NW_7_1_1.equals(version)){
			return false;
		}
		
		return isCompatiblePlatformVersion(version);
	}
	
	private static boolean isCompatiblePlatformVersion(String platformVersion) {
		for (String compatibleVersion : CAF_COMPATIBLE_PLATFORM_VERSIONS) {
			// The listed code is the receiver, so a null platformVersion gives false instead of
			// throwing.
			if(compatibleVersion.equals(platformVersion)){
				return true;
			}
		}
		
		return false;
	}

}
