/*
 * Checks which metamodel and platform versions the current ones can read, and when an application
 * counts as using new connectivity. Applications are Stubs proxies that answer only the platform
 * version and the lookup of an application aspect by name.
 */
package com.sap.caf.foundation.mfw.versioning;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sap.caf.foundation.Stubs;
import com.sap.caf.foundation.mm.cafmm.IApplication;
import com.sap.caf.foundation.mm.cafmm.IApplicationAspect;

import org.junit.jupiter.api.Test;

class VersionsTest {

	/**
	 * When oldConnectivity is non-null, the name lookup finds an aspect, and that alone makes the
	 * application not count as new connectivity.
	 */
	private static IApplication application(String platformVersion, IApplicationAspect oldConnectivity) {
		return Stubs.of(IApplication.class, "getPlatformVersion", platformVersion,
				"getApplicationAspectFromApplicationAspectsByName", oldConnectivity);
	}

	@Test
	void currentVersionsReadCompatibleOldOnesOnly() {
		// The current metamodel version reads "35" but not "34", and an older version cannot read
		// a newer one.
		assertTrue(MetamodelVersions.isBackwardCompatible(MetamodelVersions.CURRENT_METAMODEL_VERSION, "35"));
		assertFalse(MetamodelVersions.isBackwardCompatible("38", "34"));
		assertFalse(MetamodelVersions.isBackwardCompatible("35", "36"));
		assertEquals("7.2.0", PlatformVersions.CURRENT_PLATFORM_VERSION);
		assertTrue(PlatformVersions.isBackwardCompatible(PlatformVersions.CURRENT_PLATFORM_VERSION, "NW711"));
		assertFalse(PlatformVersions.isBackwardCompatible(PlatformVersions.CURRENT_PLATFORM_VERSION, "7.0"));
		assertTrue(PlatformVersions.isNewConnectivityApplication(application("7.2.0", null)));
	}

	@Test
	void versionRulesAtTheirEdges() {
		// "34" reads "32" but "32" does not read "31", so the lower bound moves with the reader.
		// "39" is refused as a reader, and a null on either side gives false.
		assertTrue(MetamodelVersions.isBackwardCompatible("34", "32"));
		assertFalse(MetamodelVersions.isBackwardCompatible("32", "31"));
		assertFalse(MetamodelVersions.isBackwardCompatible("39", "38"));
		assertFalse(MetamodelVersions.isBackwardCompatible(null, "38"));
		assertFalse(PlatformVersions.isBackwardCompatible("7.2.0", null));

		// The old-style "NW711" is not new connectivity while "7.1.1" is. An old connectivity
		// aspect or a null version turns the answer to false.
		assertFalse(PlatformVersions.isNewConnectivityApplication(application("NW711", null)));
		assertTrue(PlatformVersions.isNewConnectivityApplication(application("7.1.1", null)));
		assertFalse(PlatformVersions.isNewConnectivityApplication(application("7.2.0", Stubs.of(IApplicationAspect.class))));
		assertFalse(PlatformVersions.isNewConnectivityApplication(application(null, null)));
	}
}
