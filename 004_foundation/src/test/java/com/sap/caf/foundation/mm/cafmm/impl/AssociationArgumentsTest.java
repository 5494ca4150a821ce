/*
 * Builds two business objects, Order and Customer, whose root nodes each use a structure with one
 * string attribute. The nodes are linked by a cross association with cardinality NONE_TO_ONE, and
 * operation input arguments are added for attributes reached across it. The test checks that the
 * same attribute over the same association gives one argument, that each further attribute gets
 * its own argument and relation, and that clearing the association's relations leaves none.
 */
package com.sap.caf.foundation.mm.cafmm.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sap.caf.foundation.mfw.types.CoreTypes;
import com.sap.caf.foundation.mm.cafmm.ICAFBONodeAssociation;
import com.sap.caf.foundation.mm.cafmm.ICAFOperation;
import com.sap.caf.foundation.mm.cafmm.IPackage;
import com.sap.caf.foundation.mm.coremm.IAttribute;
import com.sap.caf.foundation.mm.coremm.IBusinessObject;
import com.sap.caf.foundation.mm.coremm.IBusinessObjectNode;
import com.sap.caf.foundation.mm.coremm.ICardinality;
import com.sap.caf.foundation.mm.coremm.IStructure;
import com.sap.caf.foundation.testhost.TestHost;
import com.sap.caf.foundation.testhost.TestProjectDefinition;

import java.util.List;

import org.junit.jupiter.api.Test;

/** Operation arguments for attributes reached across a business object node association. */
class AssociationArgumentsTest {

	@Test
	void anAttributeAcrossAnAssociationGetsOneArgumentAndClearingReleasesAll() {
		TestProjectDefinition pd = TestHost.newProject("associated");
		IPackage pkg = pd.getModel().getApplication().addNewPackageToPackages();
		pkg.setName("orders");
		IBusinessObjectNode order = node(pkg, "Order", "title", pd);
		IBusinessObjectNode customer = node(pkg, "Customer", "name", pd);
		ICAFBONodeAssociation toCustomer = order.createBONodeToBONodeCrossAssociation(customer, ICardinality.NONE_TO_ONE);
		IAttribute name = customer.getMainStructure().getAttributeFromAttributesByName("name");
		IAttribute title = order.getMainStructure().getAttributeFromAttributesByName("title");
		ICAFOperation find = pkg.addNewApplicationServiceInterfaceToServices().addNewCAFOperationToOperations();
		find.setName("find");

		find.addArgumentRelatedToAttributeToOperationInputMessage(List.of(name), List.of(toCustomer));
		// The repeat call with the same attribute and association adds no second argument.
		find.addArgumentRelatedToAttributeToOperationInputMessage(List.of(name), List.of(toCustomer));
		// Title is passed with the same association path as name.
		find.addArgumentRelatedToAttributeToOperationInputMessage(List.of(title), List.of(toCustomer));

		// Two arguments in all: one for name, one for title.
		assertEquals(2, find.getInputOperationMessage().getArguments().size());
		// The association keeps one relation per argument made through it.
		assertEquals(2, toCustomer.getAttributeArgumentRelations().size());
		// The clear returns a status, which must carry no errors before the relations are checked
		// as empty.
		TestHost.check(toCustomer.clearAttributeArgumentRelations());
		assertTrue(toCustomer.getAttributeArgumentRelations().isEmpty());
	}

	private static IBusinessObjectNode node(IPackage pkg, String name, String attribute, TestProjectDefinition pd) {
		IStructure structure = pkg.addNewStructureToTypes();
		structure.setName(name);
		IAttribute leaf = structure.addNewAttributeToAttributes();
		leaf.setName(attribute);
		leaf.setReferenced(CoreTypes.getType(CoreTypes.SIMPLE_TYPE__STRING, pd));
		IBusinessObject bo = pkg.addNewBusinessObjectToBusinessObjects();
		// The business object is named after the node with "BO" appended, so "Order" gives
		// "OrderBO".
		bo.setName(name + "BO");
		IBusinessObjectNode node = bo.getRootNode();
		node.setName(name);
		node.setMainStructure(structure);
		return node;
	}
}
