/*
 * Both tests save a fresh project and call initializeTrackers to set the tracking baseline, then
 * change the model and read the tracker's added, modified and deleted descriptors as their source
 * elements. The first test shows that saving and reinitializing clears the dirty state of both the
 * project and the tracker service. The second shows that a change on a business object node is
 * reported against the node's main interface. A deleted structure's descriptor still carries,
 * under Q_NAME, the Java class name it had when deleted.
 */
package com.sap.caf.foundation.mfw.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sap.caf.foundation.FoundationManager;
import com.sap.caf.foundation.mfw.IMFWElement;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.IModelTracker;
import com.sap.caf.foundation.mfw.mt.ModelTrackerService;
import com.sap.caf.foundation.mfw.trackers.IElementChangeDescriptor;
import com.sap.caf.foundation.mm.cafmm.IPackage;
import com.sap.caf.foundation.mm.coremm.IBusinessObjectNode;
import com.sap.caf.foundation.mm.coremm.IStructure;
import com.sap.caf.foundation.testhost.TestHost;
import com.sap.caf.foundation.testhost.TestProjectDefinition;

import java.util.Collection;
import java.util.List;

import org.junit.jupiter.api.Test;

/** Change tracking of a stored model through the foundation manager's model tracker. */
class ModelTrackingTest {

	@Test
	void tracksAddedModifiedAndDeletedElementsUntilSaved() {
		IModelTracker tracker = FoundationManager.getInstance().getModelTracker();
		TestProjectDefinition pd = TestHost.newProject("tracked");
		IModel model = pd.getModel();
		IPackage pkg = model.getApplication().addNewPackageToPackages();
		pkg.setName("types");
		IStructure kept = pkg.addNewStructureToTypes();
		kept.setName("Kept");
		IStructure dropped = pkg.addNewStructureToTypes();
		dropped.setName("Dropped");
		TestHost.check(pd.saveModel(TestHost.pm()));
		// Saving first and then initializing makes the saved state the baseline, so the setup
		// itself counts as no change.
		ModelTrackerService.initializeTrackers(model);
		assertFalse(ModelTrackerService.isDirty(model));

		IStructure added = pkg.addNewStructureToTypes();
		added.setName("Added");
		kept.setName("Renamed");
		TestHost.check(dropped.delete());

		// The lists are compared in order, so the tracker's ordering matters.
		assertEquals(List.of(added), sources(tracker.getAddedElements(model)));
		// The added structure also appears among the modified elements, ahead of the renamed one.
		assertEquals(List.of(added, kept), sources(tracker.getModifiedElements(model)));
		// The dropped structure is reported only as deleted.
		assertEquals(List.of(dropped), sources(tracker.getDeletedElements(model)));
		assertTrue(ModelTrackerService.isDirty(model));
		assertTrue(pd.isDirty());

		TestHost.check(pd.saveModel(TestHost.pm()));
		// After a second save and reinitialization, both the project and the tracker service are
		// clean again.
		ModelTrackerService.initializeTrackers(model);
		assertFalse(pd.isDirty());
		assertFalse(ModelTrackerService.isDirty(model));
	}

	@Test
	void nodeChangesCountForItsServiceAndADeletionKeepsTheClassName() {
		IModelTracker tracker = FoundationManager.getInstance().getModelTracker();
		TestProjectDefinition pd = TestHost.newProject("trackedNodes");
		IModel model = pd.getModel();
		IPackage pkg = model.getApplication().addNewPackageToPackages();
		pkg.setName("orders");
		IStructure order = pkg.addNewStructureToTypes();
		order.setName("Order");
		IStructure note = pkg.addNewStructureToTypes();
		note.setName("Note");
		// An explicit class name gives the deleted structure's descriptor a known Q_NAME to keep.
		note.addNewJavaStructureAspectToAspects().setFullyQualifiedClassName("org.test.Note");
		IBusinessObjectNode node = pkg.addNewBusinessObjectToBusinessObjects().getRootNode();
		node.setMainStructure(order);
		TestHost.check(pd.saveModel(TestHost.pm()));
		ModelTrackerService.initializeTrackers(model);

		node.setDescription("changed");
		note.setName("Remark");
		// Read after the rename and before the delete; the deleted descriptor's Q_NAME must equal
		// this value.
		String className = note.getFirstJavaStructureAspectFromAspects().getFullyQualifiedClassName();
		TestHost.check(note.delete());

		// The description change on the node is credited to its main interface and not the node,
		// and the renamed and then deleted note counts only as deleted.
		assertTrue(sources(tracker.getModifiedElements(model)).contains(node.getMainInterface()));
		assertFalse(sources(tracker.getModifiedElements(model)).contains(node));
		assertFalse(sources(tracker.getModifiedElements(model)).contains(note));
		assertEquals(List.of(note), sources(tracker.getDeletedElements(model)));
		assertEquals(className, tracker.getDeletedElements(model).iterator().next().getProperty("Q_NAME"));
	}

	private static List<IMFWElement> sources(Collection<IElementChangeDescriptor> changes) {
		// Maps each descriptor to its source element, keeping the tracker's order, which the
		// List.of comparisons depend on.
		return changes.stream().map(IElementChangeDescriptor::getSource).toList();
	}
}
