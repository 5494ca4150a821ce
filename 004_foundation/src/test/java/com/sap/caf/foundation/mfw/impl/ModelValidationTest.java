/*
 * Builds a package holding a structure and a business object whose root node uses it, saves it,
 * and validates twice. The first run finds no errors and leaves the per-element status map on
 * AbstractModel empty. Between the runs a second structure with the same name and an attribute
 * with no type are added. The second run must be kept as the last validation status, and its
 * errors must be keyed by the untyped attribute and by the package, not by the new structure.
 */
package com.sap.caf.foundation.mfw.impl;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.types.CoreTypes;
import com.sap.caf.foundation.mm.cafmm.IPackage;
import com.sap.caf.foundation.mm.coremm.IAttribute;
import com.sap.caf.foundation.mm.coremm.IBusinessObject;
import com.sap.caf.foundation.mm.coremm.IStructure;
import com.sap.caf.foundation.testhost.TestHost;
import com.sap.caf.foundation.testhost.TestProjectDefinition;

import java.util.Map;

import org.junit.jupiter.api.Test;

/** Validation of a stored model: errors are reported against the elements at fault. */
class ModelValidationTest {

	@Test
	void reportsErrorsAgainstTheElementsAtFault() {
		TestProjectDefinition pd = TestHost.newProject("validated");
		IModel model = pd.getModel();
		IPackage pkg = model.getApplication().addNewPackageToPackages();
		pkg.setName("orders");
		IStructure order = pkg.addNewStructureToTypes();
		order.setName("Order");
		IAttribute title = order.addNewAttributeToAttributes();
		title.setName("title");
		// Typed as a core string, so the first validation has no untyped attribute to report.
		title.setReferenced(CoreTypes.getType(CoreTypes.SIMPLE_TYPE__STRING, pd));
		IBusinessObject bo = pkg.addNewBusinessObjectToBusinessObjects();
		bo.setName("OrderBO");
		bo.getRootNode().setName("Order");
		bo.getRootNode().setMainStructure(order);
		TestHost.check(pd.saveModel(TestHost.pm()));

		Status sound = model.validate(TestHost.pm());
		assertFalse(sound.hasErrors(), sound::toString);
		// An error-free run must leave no entry in the per-element map.
		assertTrue(((AbstractModel) model).getCurrentElementsStatusMap().isEmpty());

		// The two faults: a second structure named "Order" in the same package, and an attribute
		// that has a name but no referenced type.
		IStructure twin = pkg.addNewStructureToTypes();
		twin.setName("Order");
		IAttribute untyped = order.addNewAttributeToAttributes();
		untyped.setName("note");

		Status broken = model.validate(TestHost.pm());
		Map<Object, Status> byElement = ((AbstractModel) model).getCurrentElementsStatusMap();
		// The result of validate and getLastValidationStatus are the same object.
		assertSame(broken, model.getLastValidationStatus());
		assertTrue(byElement.get(untyped).hasErrors());
		// The name clash is reported against the package that holds both structures, and the added
		// twin gets no entry of its own.
		assertTrue(byElement.get(pkg).hasErrors());
		assertFalse(byElement.containsKey(twin));
	}
}
