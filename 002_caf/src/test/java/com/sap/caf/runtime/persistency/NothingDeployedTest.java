/*
 * Checks the starting state of the runtime: a last deployment time of 0, no applications, no
 * project definitions, and null rather than an exception for an unknown id.
 */
package com.sap.caf.runtime.persistency;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sap.caf.foundation.IProjectDefinitionProvider;

import org.junit.jupiter.api.Test;

/** Runs in a JVM whose repository has had no commit yet. */
class NothingDeployedTest {

	@Test
	void beforeTheFirstDeploymentTheRuntimeKnowsNoApplications() {
		IProjectDefinitionProvider runtime = RTMetamodelManager.getProjectDefinitionProvider();
		assertEquals(0, RTMetamodelManager.getTimeLastDeployment());
		assertTrue(runtime.getApplications().isEmpty());
		assertTrue(runtime.getProjectDefinitions().isEmpty());
		assertNull(runtime.getProjectDefinitionById("test.org/demo:none"));
	}
}
