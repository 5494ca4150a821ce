/*
 * Builds a business object whose root node and a second node, Item, both use the structure Order,
 * then validates the whole model. It checks that Item has no main interface, and that neither Item
 * nor the root node's master table aspect has an error status.
 */
package com.sap.caf.foundation.mm.coremm.impl;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.impl.AbstractModel;
import com.sap.caf.foundation.mm.cafmm.IMasterTableAspect;
import com.sap.caf.foundation.mm.cafmm.IPackage;
import com.sap.caf.foundation.mm.coremm.IBusinessObject;
import com.sap.caf.foundation.mm.coremm.IBusinessObjectNode;
import com.sap.caf.foundation.mm.coremm.IStructure;
import com.sap.caf.foundation.testhost.TestHost;
import com.sap.caf.foundation.testhost.TestProjectDefinition;

import org.junit.jupiter.api.Test;

/** Validation of business object nodes. */
class BusinessObjectNodeValidationTest {

	@Test
	void aNodeWithoutMainInterfaceIsValidated() {
		TestProjectDefinition pd = TestHost.newProject("nodes");
		IModel model = pd.getModel();
		IPackage pkg = model.getApplication().addNewPackageToPackages();
		pkg.setName("orders");
		IStructure order = pkg.addNewStructureToTypes();
		order.setName("Order");
		IBusinessObject bo = pkg.addNewBusinessObjectToBusinessObjects();
		bo.setName("OrderBO");
		bo.getRootNode().setName("Order");
		bo.getRootNode().setMainStructure(order);
		IBusinessObjectNode item = bo.addNewBusinessObjectNodeToAllNodes();
		item.setName("Item");
		item.setMainStructure(order);

		// Validation results are kept per element in the model's status map, which is read below
		// through the AbstractModel cast; an element with no entry in that map counts as having no
		// errors.
		model.validate(TestHost.pm());

		assertNull(item.getMainInterface());
		Status itemStatus = ((AbstractModel) model).getCurrentElementsStatusMap().get(item);
		assertFalse(itemStatus != null && itemStatus.hasErrors(), String.valueOf(itemStatus));
		// Item has no main interface, so the root node's main interface is where the master table
		// aspect is read from.
		IMasterTableAspect table = bo.getRootNode().getMainInterface().getFirstMasterTableAspectFromAspects();
		Status tableStatus = ((AbstractModel) model).getCurrentElementsStatusMap().get(table);
		assertFalse(tableStatus != null && tableStatus.hasErrors(), String.valueOf(tableStatus));
	}
}
