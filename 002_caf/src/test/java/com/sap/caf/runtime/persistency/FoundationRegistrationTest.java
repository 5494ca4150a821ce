/*
 * Saves an application named registered, adds the runtime provider to the FoundationManager
 * singleton and loads project definitions. It then checks that the foundation hands out the very
 * project definition object the provider holds, both by id and in its map, and that no project
 * errors arose.
 */
package com.sap.caf.runtime.persistency;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sap.caf.foundation.FoundationManager;
import com.sap.caf.foundation.IProjectDefinitionProvider;
import com.sap.caf.foundation.mls.project.IProjectDefinition;
import com.sap.caf.foundation.mm.cafmm.IApplication;
import com.sap.caf.foundation.testhost.TestHost;
import com.sap.caf.foundation.testhost.TestProjectDefinition;

import org.junit.jupiter.api.Test;

class FoundationRegistrationTest {

	@Test
	void theFoundationFindsDeployedApplicationsThroughTheRuntimeProvider() {
		TestProjectDefinition pd = TestHost.newProject("registered");
		IApplication designed = pd.getModel().getApplication();
		designed.setNamespace("demo");
		TestHost.check(pd.saveModel(TestHost.pm()));

		FoundationManager foundation = FoundationManager.getInstance();
		IProjectDefinitionProvider runtime = RTMetamodelManager.getProjectDefinitionProvider();
		// The provider is added before loadProjectDefinitions, so the load includes the
		// definitions it supplies.
		foundation.addProjectDefinitionProvider(runtime);
		TestHost.check(foundation.loadProjectDefinitions());

		IProjectDefinition found = foundation.getProjectDefinitionById("test.org/demo:registered");
		assertEquals("registered", found.getModel().getApplication().getName());
		assertSame(found, runtime.getProjectDefinitionById("test.org/demo:registered"));
		assertSame(found, foundation.getProjectDefinitions().get("test.org/demo:registered"));
		assertTrue(foundation.getProjectErrors().isEmpty());
	}
}
