/*
 * Runs two checks on a structure Order in a package orders. One asks the structure what enhancing
 * it for use by a business object node would add. The other saves the model, reopens it read-only
 * through TestHost.open and asks whether the super type could be removed.
 */
package com.sap.caf.foundation.mm.coremm.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.common.status.StatusMessage;
import com.sap.caf.foundation.mm.cafmm.IPackage;
import com.sap.caf.foundation.mm.coremm.IStructure;
import com.sap.caf.foundation.testhost.TestHost;
import com.sap.caf.foundation.testhost.TestProjectDefinition;

import java.util.Arrays;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

/** The checks a host runs on a structure: its use by a business object node, and removals in a read-only model. */
class StructureChecksTest {

	private static IStructure newStructure(TestProjectDefinition pd) {
		IPackage pkg = pd.getModel().getApplication().addNewPackageToPackages();
		pkg.setName("orders");
		IStructure order = pkg.addNewStructureToTypes();
		order.setName("Order");
		return order;
	}

	@Test
	void enhancingForANodeReportsTheAttributesItWillAdd() {
		IStructure order = newStructure(TestHost.newProject("enhanced"));

		// With false, the call is expected to return messages only: the attribute list is still
		// empty afterwards.
		Status status = ((Structure) order).enhanceStructureForBONUsage(false);

		assertEquals(Arrays.asList("Attribute key will be added", "Attribute createdBy will be added",
				"Attribute createdAt will be added", "Attribute modifiedAt will be added", "Attribute modifiedBy will be added"),
				status.getMessages().stream().map(StatusMessage::getText).collect(Collectors.toList()));
		assertTrue(order.getAttributes().isEmpty());
	}

	@Test
	void aReadOnlyModelRefusesRemovingAnUnsetSuperTypeWithAStatus() throws Exception {
		TestProjectDefinition pd = TestHost.newProject("readOnlyTypes");
		newStructure(pd);
		TestHost.check(pd.saveModel(TestHost.pm()));
		// The saved model is unloaded before reopening, because TestHost.open requires that no
		// other model of the same workspace is active.
		pd.getModel().unLoad(TestHost.pm());
		TestProjectDefinition reopened = TestHost.open(pd, true);
		Structure order = (Structure) reopened.getModel().getApplication().getPackageFromPackagesByName("orders").getTypes().iterator().next();

		Status status = order.canRemoveSuperType();

		assertTrue(reopened.getModel().isReadOnly());
		assertTrue(status.hasErrors());
	}
}
