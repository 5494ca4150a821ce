/*
 * Tests MultipleMFWElementsSearchHelperImpl over a model built with the structure and attribute
 * helpers. The model holds super types, anonymous structures, a business object and an external
 * service proxy whose operation takes an Order. The first test checks the types used by an
 * external service, the anonymous types under a structure, the subtype tree of a structure, and
 * the paths from the service and the business object to given types, turned into strings by the
 * paths helper. The second test, run on an unsaved model, checks that a structure referring to
 * itself does not loop the search and is not named among its own referencers.
 */
package com.sap.caf.foundation.mfw.search.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sap.caf.foundation.mfw.search.IMultipleMFWElementsSearchHelper.Tree;
import com.sap.caf.foundation.mfw.types.CoreTypes;
import com.sap.caf.foundation.mm.cafmm.IExternalServiceProxyInterface;
import com.sap.caf.foundation.mm.cafmm.IPackage;
import com.sap.caf.foundation.mm.coremm.IAttribute;
import com.sap.caf.foundation.mm.coremm.IBusinessObjectNode;
import com.sap.caf.foundation.mm.coremm.IInterface;
import com.sap.caf.foundation.mm.coremm.IOperation;
import com.sap.caf.foundation.mm.coremm.IQualifiedName;
import com.sap.caf.foundation.mm.coremm.IStructure;
import com.sap.caf.foundation.mm.coremm.IType;
import com.sap.caf.foundation.mm.coremm.ITypeReference;
import com.sap.caf.foundation.testhost.TestHost;
import com.sap.caf.foundation.testhost.TestProjectDefinition;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

/** The search helper over a stored model: types of an external service, anonymous types, hierarchy, paths. */
class ModelSearchTest {

	@Test
	void findsTypesOfServicesAnonymousTypesHierarchyAndPaths() {
		TestProjectDefinition pd = TestHost.newProject("searched");
		IPackage pkg = pd.getModel().getApplication().addNewPackageToPackages();
		pkg.setName("shop");
		IType string = CoreTypes.getType(CoreTypes.SIMPLE_TYPE__STRING, pd);
		IStructure party = structure(pkg, "Party", null);
		IStructure customer = structure(pkg, "Customer", party);
		// Subtype chain Party, Customer, Vip, used by the hierarchy check.
		IStructure vip = structure(pkg, "Vip", customer);
		IStructure address = structure(pkg, "Address", null);
		attribute(address, "city", string);
		IStructure order = structure(pkg, "Order", null);
		attribute(order, "buyer", customer);
		IStructure lines = structure(pkg, "lines", null);
		// "lines" and "shipTo" are anonymous and nested: Order.lines refers to lines, lines.shipTo
		// to shipTo, and shipTo.address to Address.
		lines.setAnnonymous(true);
		attribute(order, "lines", lines);
		IStructure shipTo = structure(pkg, "shipTo", null);
		shipTo.setAnnonymous(true);
		attribute(lines, "shipTo", shipTo);
		attribute(shipTo, "address", address);
		IStructure item = structure(pkg, "Item", null);
		IStructure book = structure(pkg, "Book", item);
		attribute(lines, "book", book);
		IStructure storeData = structure(pkg, "StoreData", null);
		attribute(storeData, "location", address);
		// The root node Store uses StoreData, whose location attribute gives a second route to
		// Address that does not pass through the service.
		IBusinessObjectNode store = pkg.addNewBusinessObjectToBusinessObjects().getRootNode();
		store.setName("Store");
		store.setMainStructure(storeData);
		IExternalServiceProxyInterface shop = pkg.addNewExternalServiceProxyInterfaceToExternalServiceInterfaces();
		shop.setName("Shop");
		IOperation place = shop.addNewCAFOperationToOperations();
		place.setName("place");
		ITypeReference argument = place.setNewOperationMessageAsInputOperationMessage().addNewTypeReferenceToArguments();
		argument.setName("order");
		argument.setReferenced(order);
		// A second operation without an input message; the expected lists hold only types reached
		// from "place".
		shop.addNewCAFOperationToOperations().setName("ping");
		TestHost.check(pd.saveModel(TestHost.pm()));
		MultipleMFWElementsSearchHelperImpl search = new MultipleMFWElementsSearchHelperImpl();

		// The expected order is Order, then Customer and its super type Party, then Address
		// through the anonymous structures, then Book and its super type Item. Neither anonymous
		// structure is listed, nor Vip, which is only a subtype.
		assertEquals(List.of(order, customer, party, address, book, item),
				search.getAllTypesUsedByExternalServices(List.<IInterface> of(shop)));
		// Anonymous types under Order: lines first, then shipTo nested inside it.
		assertEquals(List.of(lines, shipTo), search.getAllAnonymousTypes(order));

		Tree hierarchy = search.getTypeHierarchy(party);
		assertSame(customer, hierarchy.getChildren().get(0).getData());
		assertSame(vip, hierarchy.getChildren().get(0).getChildren().get(0).getData());
		// Party has exactly one direct subtype, Customer, whose first child is Vip.
		assertEquals(1, hierarchy.getChildren().size());

		List<String> paths = new ArrayList<String>();
		// Item is reached only as the super type of Book, so its path ends in "book/Item"; an
		// operation message contributes the step "message".
		paths(search.getPathsToType(List.<IType> of(address, item)), "", paths);
		assertEquals(List.of("Shop/place/message/order/lines/shipTo/address", "Shop/place/message/order/lines/book/Item",
				"Store/StoreData/location"), paths.subList(0, 3));
		// Splitting each path on "/" must give more than two names.
		assertTrue(paths.stream().allMatch(path -> path.split("/").length > 2), paths.toString());
	}

	@Test
	void cyclesEndAndWarningsNameOnlyOtherReferencers() {
		TestProjectDefinition pd = TestHost.newProject("cyclic");
		IPackage pkg = pd.getModel().getApplication().addNewPackageToPackages();
		pkg.setName("shop");
		IStructure node = structure(pkg, "Node", null);
		// Node.next refers to Node itself, making the cycle.
		attribute(node, "next", node);
		IStructure holder = structure(pkg, "Holder", null);
		attribute(holder, "node", node);
		IExternalServiceProxyInterface shop = pkg.addNewExternalServiceProxyInterfaceToExternalServiceInterfaces();
		shop.setName("Shop");
		IOperation send = shop.addNewCAFOperationToOperations();
		send.setName("send");
		ITypeReference argument = send.setNewOperationMessageAsInputOperationMessage().addNewTypeReferenceToArguments();
		argument.setName("node");
		argument.setReferenced(node);
		MultipleMFWElementsSearchHelperImpl search = new MultipleMFWElementsSearchHelperImpl();

		// Node is reached both as the argument and through next, but is listed only once.
		assertEquals(List.of(node), search.getAllTypesUsedByExternalServices(List.<IInterface> of(shop)));
		// Despite the cycle, the paths to Node have a single top-level child.
		assertEquals(1, search.getPathsToType(List.<IType> of(node)).getChildren().size());
		// The warnings for Node name only Holder, neither Node through its own next nor the
		// service argument.
		assertEquals(List.of(holder), List.copyOf(search.updateWarnings(List.<IType> of(node)).get(node)));
	}

	private static IStructure structure(IPackage pkg, String name, IStructure superType) {
		IStructure structure = pkg.addNewStructureToTypes();
		structure.setName(name);
		// A null super type leaves the structure without one.
		structure.setSuperType(superType);
		return structure;
	}

	private static void attribute(IStructure structure, String name, IType type) {
		IAttribute attribute = structure.addNewAttributeToAttributes();
		attribute.setName(name);
		attribute.setReferenced(type);
	}

	/** Adds each leaf's path below tree, its steps' names joined by "/" ("message" for a message). */
	private static void paths(Tree tree, String path, List<String> paths) {
		for (Tree child : tree.getChildren()) {
			// Each step is named by the child's IQualifiedName name, else "message". Starting from
			// "", the first step becomes "/Shop", which is why a leading slash is cut below.
			String step = path + "/" + (child.getData() instanceof IQualifiedName ? ((IQualifiedName) child.getData()).getName() : "message");
			// Only leaves add a path; the recursion below returns at once for them.
			if (child.getChildren().isEmpty()) {
				paths.add(step.substring(1));
			}
			paths(child, step, paths);
		}
	}
}
