/*
 * Checks how model events are delivered through the global EventManager once the dispatcher
 * installed by constructing RTMetamodelManager is in place. It covers delivery after a garbage
 * collection, delivery past a listener that throws, and removing a subscription by event type.
 * Each test makes its own IModel proxy whose equals is identity and whose hashCode is a fixed
 * number, so a ModelEvent can be built without a real model.
 */
package com.sap.caf.runtime.persistency;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.ModelEvent;
import com.sap.caf.foundation.mls.eventing.AbstractEventListener;
import com.sap.caf.foundation.mls.eventing.Event;
import com.sap.caf.foundation.mls.eventing.EventManager;
import com.sap.caf.foundation.mls.eventing.IEventListener;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class RuntimeEventDispatchTest {

	@Test
	void theInstalledDispatcherKeepsDeliveringToAHeldListenerAfterGC() {
		// The constructor is called only for its effect on EventManager; the assertion checks that
		// an EventDispatcher of this package is now installed.
		new RTMetamodelManager();
		assertTrue(EventManager.getEventDispatcher() instanceof EventDispatcher);

		IModel model = (IModel) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[] { IModel.class },
				(proxy, method, args) -> switch (method.getName()) {
					case "hashCode" -> 1;
					case "equals" -> proxy == args[0];
					case "toString" -> "model";
					default -> null;
				});
		List<Event> heard = new ArrayList<Event>();
		IEventListener listener = heard::add;
		EventManager.addListener(listener, ModelEvent.createFilter(ModelEvent.LOADED, IModel.class));

		EventManager.notifyListeners(new ModelEvent(ModelEvent.LOADED, model));
		// STORED does not match the LOADED filter, so the count stays 1.
		EventManager.notifyListeners(new ModelEvent(ModelEvent.STORED, model));
		assertEquals(1, heard.size());
		// After a collection the dispatcher is still expected to hold the listener, so another
		// LOADED event brings the count to 2.
		System.gc();
		EventManager.notifyListeners(new ModelEvent(ModelEvent.LOADED, model));
		assertEquals(2, heard.size());
	}

	@Test
	void aFailingListenerKeepsTheEventFromNoOtherListener() {
		new RTMetamodelManager();
		IModel model = (IModel) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[] { IModel.class },
				(proxy, method, args) -> method.getName().equals("equals") ? proxy == args[0] : method.getName().equals("hashCode") ? 2 : null);
		IEventListener failing = event -> {
			throw new IllegalStateException("listener failed");
		};
		List<Event> heard = new ArrayList<Event>();
		IEventListener listener = heard::add;
		EventManager.addListener(failing, ModelEvent.createFilter(ModelEvent.LOADED, IModel.class));
		EventManager.addListener(listener, ModelEvent.createFilter(ModelEvent.LOADED, IModel.class));
		// There is no catch, so the exception from the failing listener must not leave
		// notifyListeners; the finally takes that listener off the shared EventManager so later
		// tests do not reach it.
		try {
			EventManager.notifyListeners(new ModelEvent(ModelEvent.LOADED, model));
		} finally {
			EventManager.removeListener(failing);
		}
		assertEquals(1, heard.size());
	}

	@Test
	void aListenerHearsNothingAfterUnsubscribingForTheTypeItSubscribedFor() {
		new RTMetamodelManager();
		IModel model = (IModel) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[] { IModel.class },
				(proxy, method, args) -> method.getName().equals("equals") ? proxy == args[0] : method.getName().equals("hashCode") ? 3 : null);
		List<Event> heard = new ArrayList<Event>();
		AbstractEventListener listener = new AbstractEventListener() {
			{
				subscribeFor(ModelEvent.createFilter(ModelEvent.LOADED, IModel.class));
			}

			public void handleEvent(Event event) {
				heard.add(event);
			}
		};
		// A bare Event with only the LOADED type is enough to drop the LOADED subscription made in
		// the initializer, so the model event below reaches no one.
		listener.unsubscribeFor(new Event(ModelEvent.LOADED));
		EventManager.notifyListeners(new ModelEvent(ModelEvent.LOADED, model));
		assertEquals(0, heard.size());
	}
}
