/*
 * Drives copy and paste of model elements the way a host's paste does, through the paste helpers
 * at the end. The replication helper checks the selection and filters it. For each filtered
 * element the first composition relation toward the target is chosen. The composite replicator
 * then runs replicate followed by finalizeReplication. The tests check where copies land, that
 * they get new GUIDs, how references inside and outside the copied set are redirected, and that
 * originals are untouched. They also cover renaming on a name clash, a deep copy of a
 * self-referencing structure, and a copied business object keeping its node service's visibility.
 */
package com.sap.caf.foundation.mfw.refactoring;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sap.caf.foundation.mfw.IMFWElement;
import com.sap.caf.foundation.mfw.MultipleMFWElementsHelper;
import com.sap.caf.foundation.mfw.meta.IMFWRelationDescriptor;
import com.sap.caf.foundation.mfw.refactoring.replicators.ReplicatorRegistry;
import com.sap.caf.foundation.mfw.types.CoreTypes;
import com.sap.caf.foundation.mm.cafmm.IApplication;
import com.sap.caf.foundation.mm.cafmm.IBONodeCAFInterface;
import com.sap.caf.foundation.mm.cafmm.IPackage;
import com.sap.caf.foundation.mm.cafmm.IVisibility;
import com.sap.caf.foundation.mm.coremm.IAttribute;
import com.sap.caf.foundation.mm.coremm.IBusinessObject;
import com.sap.caf.foundation.mm.coremm.IStructure;
import com.sap.caf.foundation.testhost.TestHost;
import com.sap.caf.foundation.testhost.TestProjectDefinition;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

/** Copying a structure and a business object into another package, as a host's paste does. */
class ReplicationTest {

	@Test
	void copiesStructureAndBusinessObjectIntoAnotherPackage() {
		TestProjectDefinition pd = TestHost.newProject("replicated");
		IApplication app = pd.getModel().getApplication();
		IPackage orders = app.addNewPackageToPackages();
		orders.setName("orders");
		IStructure order = orders.addNewStructureToTypes();
		order.setName("Order");
		IAttribute title = order.addNewAttributeToAttributes();
		title.setName("title");
		// The core string type is shared with Line.text below, so the copy can be checked to keep
		// a reference to a type outside the copied set.
		title.setReferenced(CoreTypes.getType(CoreTypes.SIMPLE_TYPE__STRING, pd));
		IStructure line = orders.addNewStructureToTypes();
		line.setName("Line");
		IAttribute text = line.addNewAttributeToAttributes();
		text.setName("text");
		text.setReferenced(title.getReferenced());
		IAttribute next = line.addNewAttributeToAttributes();
		next.setName("next");
		// Line.next refers to Line itself; in the copy it must point to the copy, not to the
		// original.
		next.setReferenced(line);
		IBusinessObject bo = orders.addNewBusinessObjectToBusinessObjects();
		bo.setName("OrderBO");
		bo.getRootNode().setName("Order");
		// Order is used by the root node but is not in the pasted list.
		bo.getRootNode().setMainStructure(order);
		IPackage copies = app.addNewPackageToPackages();
		copies.setName("copies");
		TestHost.check(pd.saveModel(TestHost.pm()));

		// Only Line and the business object are pasted into "copies".
		Map<IMFWElement, ReplicationResult> results = paste(List.of(line, bo), copies);

		IBusinessObject boCopy = (IBusinessObject) results.get(bo).getReplicatedElement();
		IStructure orderCopy = boCopy.getRootNode().getMainStructure();
		IStructure lineCopy = (IStructure) results.get(line).getReplicatedElement();
		assertSame(copies, boCopy.getEnclosingPackage());
		// Order was never pasted, yet the main structure of the copied root node sits in "copies"
		// under a new GUID, so copying the business object also copied its main structure.
		assertSame(copies, orderCopy.getEnclosingPackage());
		assertSame(copies, lineCopy.getEnclosingPackage());
		assertNotEquals(bo.getGUID(), boCopy.getGUID());
		assertNotEquals(order.getGUID(), orderCopy.getGUID());
		assertNotEquals(line.getGUID(), lineCopy.getGUID());
		// The copied Order keeps the attribute names, in the same order.
		assertEquals(names(order), names(orderCopy));
		assertEquals(List.of("text", "next"), names(lineCopy));
		// A reference leaving the copied set, here to the core string type, stays the same object.
		assertSame(text.getReferenced(), lineCopy.getAttributeFromAttributesByName("text").getReferenced());
		assertSame(lineCopy, lineCopy.getAttributeFromAttributesByName("next").getReferenced());
		// The originals keep their own references after the paste.
		assertSame(line, next.getReferenced());
		assertSame(order, bo.getRootNode().getMainStructure());
		// The model with its copies must validate and save without errors.
		TestHost.check(pd.getModel().validate(TestHost.pm()));
		TestHost.check(pd.saveModel(TestHost.pm()));
	}

	@Test
	void copiesOnlyIntoApplicationsThatUseTheSourceAndRenamesACopyWhoseNameIsTaken() {
		TestProjectDefinition lib = TestHost.newProject("lib");
		IPackage types = lib.getModel().getApplication().addNewPackageToPackages();
		types.setName("types");
		IStructure order = types.addNewStructureToTypes();
		order.setName("Order");
		TestHost.check(lib.saveModel(TestHost.pm()));
		// "user" is created with lib as a dependency, while "other" is not.
		IPackage user = TestHost.newProject("user", lib).getModel().getApplication().addNewPackageToPackages();
		IPackage other = TestHost.newProject("other").getModel().getApplication().addNewPackageToPackages();
		MultipleMFWElementsReplicationHelper helper = MultipleMFWElementsHelper.getMultipleMFWElementsReplicationHelper();

		// Replication into an application is allowed only when that application uses the source's
		// application.
		assertTrue(helper.isReplicationBetweenApplicationsAllowed(order, user));
		assertFalse(helper.isReplicationBetweenApplicationsAllowed(order, other));

		// Pasting Order into its own package clashes with the name. The copy is renamed
		// "Order_copy_1" and is the only element listed as renamed, while the original keeps
		// "Order".
		ReplicationResult copy = paste(List.of(order), types).get(order);
		assertEquals("Order_copy_1", ((IStructure) copy.getReplicatedElement()).getName());
		assertEquals(List.of(copy.getReplicatedElement()), List.copyOf(copy.getRenamedReplicatedElements()));
		assertEquals("Order", order.getName());
	}

	@Test
	void aDeepCopyOfAStructureThatRefersToItselfEnds() {
		TestProjectDefinition pd = TestHost.newProject("deep");
		IPackage nodes = pd.getModel().getApplication().addNewPackageToPackages();
		nodes.setName("nodes");
		IStructure node = nodes.addNewStructureToTypes();
		node.setName("Node");
		IAttribute next = node.addNewAttributeToAttributes();
		next.setName("next");
		next.setReferenced(node);
		IPackage copies = pd.getModel().getApplication().addNewPackageToPackages();
		copies.setName("copies");
		TestHost.check(pd.saveModel(TestHost.pm()));
		ReplicationContext deep = new ReplicationContext();
		// With deep replication on, copying a structure that refers to itself must still end.
		deep.setDeeplyReplicated(true);

		// The copy's next attribute must point to the copy, and the original's next still to the
		// original.
		IStructure copy = (IStructure) paste(List.of(node), copies, deep).get(node).getReplicatedElement();

		assertSame(copy, copy.getAttributeFromAttributesByName("next").getReferenced());
		assertSame(node, next.getReferenced());
	}

	@Test
	void aCopiedBusinessObjectKeepsTheVisibilityOfItsNodeService() {
		TestProjectDefinition pd = TestHost.newProject("visible");
		IPackage orders = pd.getModel().getApplication().addNewPackageToPackages();
		orders.setName("orders");
		IBusinessObject bo = orders.addNewBusinessObjectToBusinessObjects();
		bo.setName("OrderBO");
		bo.getRootNode().setName("Order");
		IStructure order = orders.addNewStructureToTypes();
		order.setName("Order");
		bo.getRootNode().setMainStructure(order);
		((IBONodeCAFInterface) bo.getRootNode().getMainInterface()).setVisibility(IVisibility.PRIVATE);
		TestHost.check(pd.saveModel(TestHost.pm()));

		IBusinessObject copy = (IBusinessObject) paste(List.of(bo), orders).get(bo).getReplicatedElement();

		assertEquals(IVisibility.PRIVATE, ((IBONodeCAFInterface) copy.getRootNode().getMainInterface()).getVisibility());
	}

	private static List<String> names(IStructure structure) {
		// Attribute names in the order the structure holds them.
		return structure.getAttributes().stream().map(IAttribute::getName).toList();
	}

	/** What a host's paste does with the replication helper and the composite replicator. */
	static Map<IMFWElement, ReplicationResult> paste(List<IMFWElement> copied, IMFWElement target) {
		// Passes a new ReplicationContext at its defaults; only the deep-copy test hands in its
		// own.
		return paste(copied, target, new ReplicationContext());
	}

	static Map<IMFWElement, ReplicationResult> paste(List<IMFWElement> copied, IMFWElement target, ReplicationContext ctx) {
		MultipleMFWElementsReplicationHelper helper = MultipleMFWElementsHelper.getMultipleMFWElementsReplicationHelper();
		// Each check is asserted, so the calling test fails if a needed replicator is missing, if
		// the target's application may not receive the elements, or if the target cannot contain
		// them.
		assertTrue(helper.areAllNeededReplicatorsAvailable(copied));
		assertTrue(helper.isReplicationBetweenApplicationsAllowed(copied, target));
		assertTrue(helper.canContainModelElements(copied, target));
		// The filtered list, not the pasted one, decides which elements get relations and are
		// replicated.
		List<IMFWElement> filtered = helper.filterCopiedElements(copied, ctx);
		// A LinkedHashMap keeps the entries in the order the descriptor map yields them.
		Map<IMFWElement, IMFWRelationDescriptor> relations = new LinkedHashMap<IMFWElement, IMFWRelationDescriptor>();
		for (Map.Entry<IMFWElement, Collection<IMFWRelationDescriptor>> entry : helper.getFoundationRelationDescriptors(filtered, target).entrySet()) {
			// The first composition relation toward the target is kept per element; an element
			// with none makes get() throw NoSuchElementException.
			relations.put(entry.getKey(), entry.getValue().stream().filter(IMFWRelationDescriptor::isComposition).findFirst().get());
		}
		ICompositeReplicator replicator = ReplicatorRegistry.getInstance().getCompositeReplicator();
		Map<IMFWElement, ReplicationResult> results = replicator.replicate(relations, target, ctx);
		results.values().forEach(result -> TestHost.check(result.getStatus()));
		// Finalization runs only after every replicate status has passed the check, and its own
		// statuses are checked as well.
		replicator.finalizeReplication(relations, target, ctx).values().forEach(TestHost::check);
		// The map returned is from replicate, keyed by each original element.
		return results;
	}
}
