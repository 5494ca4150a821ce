/*
 * The application user depends on neverSaved, whose model is never saved. After user is saved, the
 * provider still returns some project definitions but not user's, and records an error for user's
 * id instead.
 */
package com.sap.caf.runtime.persistency;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sap.caf.foundation.IProjectDefinitionProvider;
import com.sap.caf.foundation.testhost.TestHost;
import com.sap.caf.foundation.testhost.TestProjectDefinition;

import org.junit.jupiter.api.Test;

class UndeployedUsedApplicationTest {

	@Test
	void anApplicationUsingOneThatIsNotDeployedIsReportedAsAnError() {
		TestProjectDefinition neverSaved = TestHost.newProject("neverSaved");
		TestProjectDefinition user = TestHost.newProject("user", neverSaved);
		user.getModel().getApplication().setNamespace("demo");
		user.saveModel(TestHost.pm());

		IProjectDefinitionProvider runtime = RTMetamodelManager.getProjectDefinitionProvider();
		assertFalse(runtime.getProjectDefinitions().isEmpty());
		// The dependent application is left out of the lookup entirely rather than returned
		// incomplete.
		assertNull(runtime.getProjectDefinitionById("test.org/demo:user"));
		assertTrue(runtime.getProjectErrors().get("test.org/demo:user").hasErrors());
	}
}
