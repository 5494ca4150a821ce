/*
 * Builds a chain of three structures in a new, unsaved project: Order.customer refers to Customer,
 * Customer.address refers to Address, and Address.city refers to STRING. It then adds a custom key
 * attribute path through all three attributes to the root node of an Order business object. The
 * test clears the path's attribute references, fails through TestHost.check if that status has
 * errors, and expects the path to list no references afterwards.
 */
package com.sap.caf.foundation.mm.cafmm.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.sap.caf.foundation.mfw.types.CoreTypes;
import com.sap.caf.foundation.mm.cafmm.IAttributePath;
import com.sap.caf.foundation.mm.cafmm.IBONodeCAFInterface;
import com.sap.caf.foundation.mm.cafmm.IPackage;
import com.sap.caf.foundation.mm.coremm.IAttribute;
import com.sap.caf.foundation.mm.coremm.IBusinessObjectNode;
import com.sap.caf.foundation.mm.coremm.IStructure;
import com.sap.caf.foundation.mm.coremm.IType;
import com.sap.caf.foundation.testhost.TestHost;
import com.sap.caf.foundation.testhost.TestProjectDefinition;

import java.util.List;

import org.junit.jupiter.api.Test;

/** Clearing a collection that only refers to elements owned elsewhere. */
class ReferenceCollectionClearTest {

	@Test
	void clearingACustomKeyPathRemovesEveryAttributeOnIt() {
		TestProjectDefinition pd = TestHost.newProject("cleared");
		IPackage pkg = pd.getModel().getApplication().addNewPackageToPackages();
		pkg.setName("orders");
		// The attributes are built from the innermost outward, so each one can refer to the
		// structure holding the previous one; the path below therefore runs customer, address,
		// city in that order.
		IAttribute city = attribute(pkg, "Address", "city", CoreTypes.getType(CoreTypes.SIMPLE_TYPE__STRING, pd));
		IAttribute address = attribute(pkg, "Customer", "address", city.getEnclosingStructure());
		IAttribute customer = attribute(pkg, "Order", "customer", address.getEnclosingStructure());
		IBusinessObjectNode node = pkg.addNewBusinessObjectToBusinessObjects().getRootNode();
		node.setMainStructure(customer.getEnclosingStructure());
		IAttributePath path = ((IBONodeCAFInterface) node.getMainInterface())
				.addNewAttributePathToCustomKeyAttributePaths(List.of(customer, address, city));

		TestHost.check(path.clearAttributeReferences());

		assertEquals(List.of(), path.getAttributeReferences());
	}

	private static IAttribute attribute(IPackage pkg, String structure, String name, IType type) {
		IStructure enclosing = pkg.addNewStructureToTypes();
		enclosing.setName(structure);
		IAttribute attribute = enclosing.addNewAttributeToAttributes();
		attribute.setName(name);
		attribute.setReferenced(type);
		return attribute;
	}
}
