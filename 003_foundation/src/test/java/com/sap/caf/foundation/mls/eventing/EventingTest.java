/*
 * Tests EventManager backed by the impl dispatcher. It covers filtering model events by type,
 * element interface, model and a boolean flag, and event chains that end in one composite event.
 * It also covers enqueueing, listeners that fire events of their own, unsubscribing, and keeping
 * model-scoped subscriptions apart from global ones. The structure and attribute stubs share one
 * model, which model-scoped filters compare against. The dispatcher singleton is deleted before
 * and after each test, so subscriptions made through the static EventManager calls do not carry
 * over.
 */
package com.sap.caf.foundation.mls.eventing;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sap.caf.foundation.Stubs;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.ModelEvent;
import com.sap.caf.foundation.mls.eventing.impl.EventChain;
import com.sap.caf.foundation.mls.eventing.impl.EventDispatcher;
import com.sap.caf.foundation.mls.eventing.impl.ListenerEventSubscription;
import com.sap.caf.foundation.mls.project.IProjectDefinition;
import com.sap.caf.foundation.mm.coremm.IAttribute;
import com.sap.caf.foundation.mm.coremm.IStructure;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class EventingTest {

	/**
	 * Stubs.of takes a method name and a value; the structure and the attribute both get model for
	 * getEnclosingModel.
	 */
	private final IModel model = Stubs.of(IModel.class, "getEnclosingProjectDefinition", Stubs.of(IProjectDefinition.class, "getId", "app1"));
	private final IStructure structure = Stubs.of(IStructure.class, "getEnclosingModel", model);
	private final IAttribute attribute = Stubs.of(IAttribute.class, "getEnclosingModel", model);

	/** Records every event it is given. */
	static class Recorder implements IEventListener {
		final List<Event> events = new ArrayList<Event>();

		public void handleEvent(Event event) {
			events.add(event);
		}
	}

	/** Records every event it is given, subscribing through AbstractEventListener. */
	static class Subscriber extends AbstractEventListener {
		final List<Event> events = new ArrayList<Event>();

		public void handleEvent(Event event) {
			events.add(event);
		}
	}

	@BeforeEach
	@AfterEach
	void freshDispatcher() {
		EventDispatcher.deleteInstance();
	}

	@Test
	void listenersHearTheModelEventsTheirFilterSelects() {
		Recorder listener = new Recorder();
		EventManager.addListener(listener, ModelEvent.createFilter(ModelEvent.CREATED, IStructure.class));
		List<Boolean> terminations = new ArrayList<Boolean>();
		EventManager.addEventTerminationListener((event, unprocessed, topLevel) -> terminations.add(topLevel));

		ModelEvent created = new ModelEvent(ModelEvent.CREATED, structure);
		EventManager.notifyListeners(created);
		// The attribute event fails the IStructure part of the filter and the DELETED event fails
		// the type part, so only created is delivered, and termination is reported once, with
		// topLevel true, over the three calls.
		EventManager.notifyListeners(new ModelEvent(ModelEvent.CREATED, attribute));
		EventManager.notifyListeners(new ModelEvent(ModelEvent.DELETED, structure));

		assertEquals(1, listener.events.size());
		assertSame(created, listener.events.get(0));
		assertEquals(List.of(true), terminations);
	}

	@Test
	void chainListenersGetOneCompositeEventWithTheirMatchingEvents() {
		Recorder single = new Recorder();
		Recorder chained = new Recorder();
		EventManager.addListener(single, ModelEvent.createFilter(ModelEvent.CREATED, IStructure.class));
		// OR-ing COMPOSITE_EVENT into the type asks for the chain's outcome instead of the single
		// events.
		EventManager.addListener(chained, ModelEvent.createFilter(Event.COMPOSITE_EVENT | ModelEvent.CREATED, IStructure.class));

		IEventChain chain = new EventChain();
		ModelEvent first = new ModelEvent(ModelEvent.CREATED, structure);
		ModelEvent second = new ModelEvent(ModelEvent.CREATED, Stubs.of(IStructure.class, "getEnclosingModel", model));
		// With a chain passed, plain subscribers still get each event at once, so single counts 2
		// and chained 0 until the chain is closed.
		EventManager.notifyListeners(first, chain);
		EventManager.notifyListeners(second, chain);
		EventManager.notifyListeners(new ModelEvent(ModelEvent.CREATED, attribute), chain);
		assertEquals(2, single.events.size());
		assertEquals(0, chained.events.size());

		// notifyChain gives chained one composite event whose chain holds just the events that
		// matched it: the two structure events, not the attribute one.
		EventManager.notifyChain(chain);
		assertEquals(1, chained.events.size());
		Event composite = chained.events.get(0);
		assertTrue(composite.isOfType(Event.COMPOSITE_EVENT));
		Collection<Event> matched = composite.getEventChain().getAllEventsForListener(chained);
		assertEquals(2, matched.size());
		assertTrue(matched.contains(first) && matched.contains(second));
	}

	@Test
	void preAndPostFiltersAreKeptApart() {
		Recorder post = new Recorder();
		Recorder pre = new Recorder();
		// The last filter argument must equal the event's flag: true reaches post, false reaches
		// pre, and neither hears the other's event.
		EventManager.addListener(post, ModelEvent.createFilter(ModelEvent.UPDATED, IStructure.class, true));
		EventManager.addListener(pre, ModelEvent.createFilter(ModelEvent.UPDATED, IStructure.class, false));

		ModelEvent before = new ModelEvent(ModelEvent.UPDATED, structure, false);
		ModelEvent after = new ModelEvent(ModelEvent.UPDATED, structure, true);
		EventManager.notifyListeners(before);
		EventManager.notifyListeners(after);

		assertEquals(List.of(before), pre.events);
		assertEquals(List.of(after), post.events);
	}

	@Test
	void enqueuedEventsAreDeliveredOrDroppedWhenEnqueueingEnds() {
		Recorder listener = new Recorder();
		EventManager.addListener(listener, ModelEvent.createFilter(ModelEvent.CREATED, IStructure.class));

		// Between start and finish, notifications are held back; finish(true) then delivers them.
		EventManager.startEventEnqueueing();
		EventManager.notifyListeners(new ModelEvent(ModelEvent.CREATED, structure));
		assertEquals(0, listener.events.size());
		EventManager.finishEventEnqueueing(true);
		assertEquals(1, listener.events.size());

		EventManager.startEventEnqueueing();
		EventManager.notifyListeners(new ModelEvent(ModelEvent.CREATED, structure));
		// finish(false) throws the held event away, and the extra finish(true) with nothing held
		// leaves the count at 1.
		EventManager.finishEventEnqueueing(false);
		EventManager.finishEventEnqueueing(true);
		assertEquals(1, listener.events.size());
	}

	@Test
	void onlyTriggeringListenersMayFireEventsAndCanBeSwitchedOff() {
		Recorder nested = new Recorder();
		EventManager.addListener(nested, ModelEvent.createFilter(ModelEvent.UPDATED, IAttribute.class));
		// A plain IEventListener that fires from handleEvent makes the outer notifyListeners throw
		// IllegalStateException.
		IEventListener firing = event -> EventManager.notifyListeners(new ModelEvent(ModelEvent.UPDATED, attribute));
		EventManager.addListener(firing, ModelEvent.createFilter(ModelEvent.CREATED, IStructure.class));
		assertThrows(IllegalStateException.class, () -> EventManager.notifyListeners(new ModelEvent(ModelEvent.CREATED, structure)));
		EventManager.removeListener(firing);
		// Cleared so the count below reflects only the triggering listener's run.
		nested.events.clear();

		List<Integer> nestedAtTermination = new ArrayList<Integer>();
		EventManager.addEventTerminationListener((event, unprocessed, topLevel) -> {
			if (topLevel) {
				nestedAtTermination.add(unprocessed.size());
			}
		});
		// IEventTriggeringListener may fire: its UPDATED event reaches nested, and the top-level
		// termination call sees one unprocessed event.
		IEventTriggeringListener triggering = event -> EventManager.notifyListeners(new ModelEvent(ModelEvent.UPDATED, attribute));
		EventManager.addListener(triggering, ModelEvent.createFilter(ModelEvent.CREATED, IStructure.class));
		EventManager.notifyListeners(new ModelEvent(ModelEvent.CREATED, structure));
		assertEquals(1, nested.events.size());
		assertEquals(List.of(1), nestedAtTermination);

		// With triggering switched off, the nested event no longer reaches nested, so its count
		// stays 1.
		EventManager.setEventTriggeringEnabled(false);
		EventManager.notifyListeners(new ModelEvent(ModelEvent.CREATED, structure));
		assertEquals(1, nested.events.size());
	}

	@Test
	void unsubscribeForStopsTheEventsOfThatType() {
		Subscriber subscriber = new Subscriber();
		subscriber.subscribeFor(ModelEvent.createFilter(ModelEvent.CREATED, IStructure.class));
		// This DELETED subscription is limited to model, yet a DELETED event for a structure in
		// that model removes it just as the CREATED event removes the global one.
		subscriber.subscribeFor(ModelEvent.createFilter(ModelEvent.DELETED, IStructure.class, model));
		subscriber.subscribeFor(ModelEvent.createFilter(ModelEvent.UPDATED, IStructure.class));

		subscriber.unsubscribeFor(new ModelEvent(ModelEvent.CREATED, structure));
		subscriber.unsubscribeFor(new ModelEvent(ModelEvent.DELETED, structure));
		ModelEvent updated = new ModelEvent(ModelEvent.UPDATED, structure);
		EventManager.notifyListeners(new ModelEvent(ModelEvent.CREATED, structure));
		EventManager.notifyListeners(new ModelEvent(ModelEvent.DELETED, structure));
		// Only UPDATED, which was never unsubscribed, is recorded.
		EventManager.notifyListeners(updated);

		assertEquals(List.of(updated), subscriber.events);
	}

	@Test
	void dispatchAndQueryLeaveModelSubscriptionsOutOfTheGlobalOnes() {
		Recorder dispatched = new Recorder();
		IEventFilter createdInModel = ModelEvent.createFilter(ModelEvent.CREATED, IStructure.class, model);
		EventManager.addListener(dispatched, ModelEvent.createFilter(ModelEvent.CREATED, IStructure.class));
		// One listener holds a global and a model-scoped subscription, so a single matching event
		// is delivered twice.
		EventManager.addListener(dispatched, createdInModel);
		EventManager.notifyListeners(new ModelEvent(ModelEvent.CREATED, structure));
		assertEquals(2, dispatched.events.size());
		// Removing only the model-scoped subscription leaves the global one, so the next event
		// adds exactly one delivery.
		EventManager.removeListener(new ListenerEventSubscription(dispatched, createdInModel));
		EventManager.notifyListeners(new ModelEvent(ModelEvent.CREATED, structure));
		assertEquals(3, dispatched.events.size());

		Recorder queried = new Recorder();
		IEventFilter updatedInModel = ModelEvent.createFilter(ModelEvent.UPDATED, IStructure.class, model);
		EventManager.addListener(queried, ModelEvent.createFilter(ModelEvent.UPDATED, IStructure.class));
		EventManager.addListener(queried, updatedInModel);
		// Querying subscriptions by event type before the removal must not fold the model-scoped
		// one into the global ones; the removal must still take it out, leaving one delivery.
		EventDispatcher.getInstance().getSubscriptionsByEventType();
		EventManager.removeListener(new ListenerEventSubscription(queried, updatedInModel));
		EventManager.notifyListeners(new ModelEvent(ModelEvent.UPDATED, structure));
		assertEquals(1, queried.events.size());
	}
}
