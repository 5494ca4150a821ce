/*
 * Saves an application news with one package, reads it and records the time of the last
 * deployment. A second save adds a package; the runtime must then report new metadata since the
 * recorded time, advance that time, and serve the new content from the same provider object.
 */
package com.sap.caf.runtime.persistency;

import static com.sap.caf.runtime.persistency.DeployedApplicationsTest.names;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sap.caf.foundation.IProjectDefinitionProvider;
import com.sap.caf.foundation.mm.cafmm.IApplication;
import com.sap.caf.foundation.testhost.TestHost;
import com.sap.caf.foundation.testhost.TestProjectDefinition;

import org.junit.jupiter.api.Test;

class RuntimeDeploymentsTest {

	@Test
	void anotherCommitIsDetectedAndItsContentIsReadNext() {
		TestProjectDefinition pd = TestHost.newProject("news");
		IApplication designed = pd.getModel().getApplication();
		designed.setNamespace("demo");
		designed.addNewPackageToPackages().setName("first");
		TestHost.check(pd.saveModel(TestHost.pm()));

		IProjectDefinitionProvider runtime = RTMetamodelManager.getProjectDefinitionProvider();
		IApplication read = runtime.getProjectDefinitionById("test.org/demo:news").getModel().getApplication();
		assertEquals(names(designed.getPackages()), names(read.getPackages()));
		long deployed = RTMetamodelManager.getTimeLastDeployment();
		assertTrue(deployed > 0);
		// Asking with the last deployment's own time gives false while nothing newer has been
		// saved.
		assertFalse(RTMetamodelManager.newMetadataDeployedSince(deployed));

		designed.addNewPackageToPackages().setName("second");
		TestHost.check(pd.saveModel(TestHost.pm()));

		assertTrue(RTMetamodelManager.newMetadataDeployedSince(deployed));
		assertTrue(RTMetamodelManager.getTimeLastDeployment() > deployed);
		// The provider obtained before the second save is reused, so it picks up the new commit
		// without being fetched again.
		IApplication reread = runtime.getProjectDefinitionById("test.org/demo:news").getModel().getApplication();
		assertTrue(names(reread.getPackages()).containsAll(names(designed.getPackages())));
		assertTrue(names(reread.getPackages()).contains("second"));
	}
}
