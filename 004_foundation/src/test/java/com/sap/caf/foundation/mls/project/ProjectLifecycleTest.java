/*
 * Tests how saving, reloading and reverting a test project drive its model's lifecycle events, its
 * dirty flag and its application version. A Recorder subscribes to one model's events and turns
 * each one into a short label, so a test can compare the whole sequence with an expected list.
 * EventManager is called statically, so every listener that record registers, or that a test adds
 * to the listeners list, is removed after each test. Other tests plug in a provider that throws
 * once per operation, a listener that calls back into the project during a save, and a listener
 * that throws on disposal.
 */
package com.sap.caf.foundation.mls.project;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sap.caf.foundation.common.IProgressMonitor;
import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.ModelEvent;
import com.sap.caf.foundation.mfw.impl.AbstractModel;
import com.sap.caf.foundation.mls.eventing.Event;
import com.sap.caf.foundation.mls.eventing.EventManager;
import com.sap.caf.foundation.mls.eventing.IEventChain;
import com.sap.caf.foundation.mls.eventing.IEventListener;
import com.sap.caf.foundation.mm.cafmm.IApplication;
import com.sap.caf.foundation.testhost.TestHost;
import com.sap.caf.foundation.testhost.TestMMRProvider;
import com.sap.caf.foundation.testhost.TestProjectDefinition;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** The model events that saving and reverting a project send, and the project's dirty state that follows them. */
class ProjectLifecycleTest {

	/** Records the lifecycle events of one model as "STORED", "UNLOADED pre", ... */
	static class Recorder implements IEventListener {
		final List<String> events = new ArrayList<String>();

		Recorder(IModel model) {
			EventManager.addListener(this, ModelEvent.createFilter(ModelEvent.STORED, model));
			EventManager.addListener(this, ModelEvent.createFilter(ModelEvent.LOADED, model));
			EventManager.addListener(this, ModelEvent.createFilter(ModelEvent.UPDATED, model));
			EventManager.addListener(this, ModelEvent.createFilter(ModelEvent.UNLOADED, model));
			// This second UNLOADED filter passes false, and the expected "UNLOADED pre" entry
			// shows that it also lets the pre event through; no other type gets a pre
			// subscription.
			EventManager.addListener(this, ModelEvent.createFilter(ModelEvent.UNLOADED, model, false));
		}

		public void handleEvent(Event event) {
			// Any event that is not STORED, LOADED or UPDATED is labelled UNLOADED, which holds
			// because only these four types are subscribed.
			String type = event.isOfType(ModelEvent.STORED) ? "STORED" : event.isOfType(ModelEvent.LOADED) ? "LOADED"
					: event.isOfType(ModelEvent.UPDATED) ? "UPDATED" : "UNLOADED";
			// Pre events get a " pre" suffix, so a revert records "UNLOADED pre" before
			// "UNLOADED".
			events.add(type + (event.isPostEvent() ? "" : " pre"));
		}
	}

	private final List<IEventListener> listeners = new ArrayList<IEventListener>();

	@AfterEach
	void unsubscribe() {
		// Without this, a model's recorder would keep receiving events after its test ends.
		listeners.forEach(EventManager::removeListener);
	}

	private Recorder record(IModel model) {
		Recorder recorder = new Recorder(model);
		listeners.add(recorder);
		return recorder;
	}

	@Test
	void saveAndRevertSendTheirEventsAndTheDirtyStateFollows() {
		TestProjectDefinition pd = TestHost.newProject("lifecycle");
		Recorder recorder = record(pd.getModel());
		// A new project counts as dirty until its first save.
		assertTrue(pd.isDirty());

		TestHost.check(pd.saveModel(TestHost.pm()));
		assertEquals(List.of("STORED"), recorder.events);
		assertFalse(pd.isDirty());

		pd.getModel().getApplication().setName("changed");
		// One setName on the application is enough to send UPDATED and make the project dirty
		// again.
		assertEquals(List.of("STORED", "UPDATED"), recorder.events);
		assertTrue(pd.isDirty());

		TestHost.check(pd.rollbackModel(TestHost.pm()));
		// A revert unloads the model, sending pre and then post events, and loads it again, which
		// restores the saved name.
		assertEquals(List.of("STORED", "UPDATED", "UNLOADED pre", "UNLOADED", "LOADED"), recorder.events);
		assertFalse(pd.isDirty());
		assertEquals("lifecycle", pd.getModel().getApplication().getName());
	}

	@Test
	void theVersionRisesOncePerSavedChangeAndOnlyForTheChangedProject() {
		TestProjectDefinition pd = TestHost.newProject("versioned");
		TestProjectDefinition other = TestHost.newProject("other");
		TestHost.check(pd.saveModel(TestHost.pm()));
		TestHost.check(other.saveModel(TestHost.pm()));

		pd.getModel().getApplication().setName("first");
		pd.getModel().getApplication().setName("second");
		// Two edits between saves raise the version only once, from "0" to "1", and the other
		// project stays clean at "0".
		assertEquals("1", pd.getModel().getApplication().getVersion());
		assertFalse(other.isDirty());
		assertEquals("0", other.getModel().getApplication().getVersion());

		TestHost.check(pd.saveModel(TestHost.pm()));
		pd.getModel().getApplication().setName("third");
		// After the save, the next edit raises the version again, to "2".
		assertEquals("2", pd.getModel().getApplication().getVersion());
	}

	@Test
	void aLoadOrRevertThatThrowsLeavesTheProjectUsable() {
		// Each entry is removed the first time it is checked, so the reload and the revert each
		// throw exactly once.
		List<String> failing = new ArrayList<String>(List.of("reload", "revert"));
		TestMMRProvider provider = new TestMMRProvider() {
			public Status modelReLoad(IModel model, IEventChain chain, IProgressMonitor monitor) {
				if (failing.remove("reload")) {
					throw new IllegalStateException("repository unreachable");
				}
				return super.modelReLoad(model, chain, monitor);
			}

			public Status modelRevert(IModel model, IEventChain chain, IProgressMonitor monitor) {
				if (failing.remove("revert")) {
					throw new IllegalStateException("repository unreachable");
				}
				return super.modelRevert(model, chain, monitor);
			}
		};
		File folder = TestHost.newFolder();
		TestProjectDefinition pd = new TestProjectDefinition("unreliable#" + folder.getName(), "unreliable", folder, provider,
				List.of(TestHost.cafCore()), false);
		IApplication app = pd.createModel().getApplication();
		app.setName("unreliable");
		app.setVendorName(TestHost.VENDOR);
		TestHost.check(pd.saveModel(TestHost.pm()));

		// The first load throws; the second must succeed, showing the failure left nothing that
		// blocks the project.
		assertThrows(IllegalStateException.class, () -> pd.loadModel(TestHost.pm()));
		TestHost.check(pd.loadModel(TestHost.pm()));
		assertThrows(IllegalStateException.class, () -> pd.rollbackModel(TestHost.pm()));
		// After its failed attempt, a rollback must still return a non-null status.
		assertNotNull(TestHost.check(pd.rollbackModel(TestHost.pm())));
		TestHost.check(pd.saveModel(TestHost.pm()));
	}

	@Test
	void aProjectBusySavingRefusesToSaveLoadOrRevert() {
		TestProjectDefinition pd = TestHost.newProject("busy");
		List<Object> answers = new ArrayList<Object>();
		IEventListener host = event -> {
			// These calls run while the outer save is still sending STORED, so the project is
			// still busy saving.
			answers.add(pd.saveModel(TestHost.pm()));
			answers.add(pd.loadModel(TestHost.pm()));
			answers.add(pd.rollbackModel(TestHost.pm()));
		};
		listeners.add(host);
		EventManager.addListener(host, ModelEvent.createFilter(ModelEvent.STORED, pd.getModel()));

		TestHost.check(pd.saveModel(TestHost.pm()));

		assertEquals(3, answers.size());
		// A nested save and a nested load each answer with an error Status.
		assertTrue(((Status) answers.get(0)).hasErrors());
		assertTrue(((Status) answers.get(1)).hasErrors());
		// A nested rollback returns null instead of a Status.
		assertNull(answers.get(2));
		assertFalse(pd.isDirty());
		TestHost.check(pd.saveModel(TestHost.pm()));
	}

	@Test
	void aRevertWhoseRecyclingFailsReportsAnError() {
		TestProjectDefinition pd = TestHost.newProject("recycled");
		AbstractModel model = (AbstractModel) pd.getModel();
		IEventListener failing = event -> {
			throw new IllegalStateException("listener failed");
		};
		listeners.add(failing);
		EventManager.addListener(failing, ModelEvent.createFilter(ModelEvent.DISPOSED, model.getApplication()));

		// With rethrowing on, the disposal listener's exception reaches the revert, which must
		// report it as an error status; finally switches the global flag back off so it cannot
		// affect later tests.
		EventManager.setEventHandlerExceptionsRethrowingEnabled(true);
		try {
			assertTrue(pd.rollbackModel(TestHost.pm()).hasErrors());
		} finally {
			EventManager.setEventHandlerExceptionsRethrowingEnabled(false);
		}
	}
}
