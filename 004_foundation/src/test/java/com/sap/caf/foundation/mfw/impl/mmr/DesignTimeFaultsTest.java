/*
 * Exercises TestProjectDefinition and its model across five lifecycle cases. They are the dirty
 * flag after the first edit to a saved model, rollback of a model never saved, a second
 * createModel on a project, reloading a project that uses another, and creating a model under a
 * provider with a renamed source directory. Each test makes its own projects through TestHost. The
 * only global switch touched, the EventManager rethrow flag, is turned off again in a finally
 * block.
 */
package com.sap.caf.foundation.mfw.impl.mmr;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sap.caf.foundation.mfw.IMFWElement;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.impl.mmr.gen.DAOMMRModelFactory;
import com.sap.caf.foundation.mls.eventing.EventManager;
import com.sap.caf.foundation.mm.cafmm.IApplication;
import com.sap.caf.foundation.testhost.TestHost;
import com.sap.caf.foundation.testhost.TestMMRProvider;
import com.sap.caf.foundation.testhost.TestProjectDefinition;

import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

/** Faults on the paths the design-time jobs rest on: project lifecycle, dependencies and the model file. */
class DesignTimeFaultsTest {

	@Test
	void firstChangeToASavedModelMarksTheProjectDirty() {
		TestProjectDefinition pd = TestHost.newProject("touched");
		TestHost.check(pd.saveModel(TestHost.pm()));
		assertFalse(pd.isDirty());
		IApplication app = pd.getModel().getApplication();

		// Rethrowing is on only around the edit, so an exception from a handler reacting to
		// setName reaches this test; the finally block switches it off again even when the edit
		// throws.
		EventManager.setEventHandlerExceptionsRethrowingEnabled(true);
		try {
			app.setName("touchedAgain");
		} finally {
			EventManager.setEventHandlerExceptionsRethrowingEnabled(false);
		}

		assertTrue(pd.isDirty());
		// After the edit the application reports version "1".
		assertEquals("1", app.getVersion());
	}

	@Test
	void revertOfANeverSavedModelLeavesTheProjectUnlocked() {
		TestProjectDefinition pd = TestHost.newProject("neverSaved");

		// The first rollback reports no errors and leaves the model with no application.
		assertFalse(pd.rollbackModel(TestHost.pm()).hasErrors());

		assertNull(pd.getModel().getApplication());
		// The second rollback must return a status object; going by the message, a null would mean
		// the first rollback left the project locked.
		assertNotNull(pd.rollbackModel(TestHost.pm()), "a locked project refuses a rollback with null");
	}

	@Test
	void secondCreateModelReplacesTheFirst() {
		TestProjectDefinition pd = TestHost.newProject("twice");
		TestHost.check(pd.saveModel(TestHost.pm()));
		IModel first = pd.getModel();

		// On a project that already has a saved model, createModel gives a new model object whose
		// application is named "newApp".
		IModel second = pd.createModel();

		TestHost.check(pd.getStatus());
		assertNotSame(first, second);
		assertEquals("newApp", second.getApplication().getName());
		// The factory, asked for the project id, hands back that same new instance.
		assertSame(second, DAOMMRModelFactory.getInstance().wrapDataModel(pd.getId(), false));
	}

	@Test
	void reloadKeepsOneDependencyPerUsedApplication() throws Exception {
		TestProjectDefinition base = TestHost.newProject("base");
		TestHost.check(base.saveModel(TestHost.pm()));
		TestProjectDefinition shop = TestHost.newProject("shop", base);
		TestHost.check(shop.saveModel(TestHost.pm()));
		// Both models are unloaded, the dependent one first, so the reopen below builds them
		// again.
		shop.getModel().unLoad(TestHost.pm());
		base.getModel().unLoad(TestHost.pm());

		// base is reopened first and passed as the dependency of shop; the used applications must
		// then be "caf.core" and "base", each once and in that order.
		TestProjectDefinition reopened = TestHost.open(shop, false, TestHost.open(base, false));

		List<String> used = reopened.getModel().getApplication().getUsedApplications().stream().map(IApplication::getName).toList();
		assertEquals(Arrays.asList("caf.core", "base"), used);
	}

	@Test
	void newModelStartsEmptyInACustomSourceDirectory() throws Exception {
		TestMMRProvider provider = new TestMMRProvider();
		provider.setWorkspaceSourceDirectoryName("model");
		TestProjectDefinition pd = new TestProjectDefinition("custom#1", "custom", TestHost.newFolder(), provider,
				Arrays.asList(TestHost.cafCore()), false);
		// The model is created and saved under the source directory named "model". The second
		// createModel must then find exactly one application.
		pd.createModel();
		TestHost.check(pd.saveModel(TestHost.pm()));

		List<IMFWElement> applications = pd.createModel().query(IApplication.class, null);

		assertEquals(1, applications.size());
	}
}
