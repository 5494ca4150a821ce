/*
 * Declares the contract for an event dispatcher. Listeners register, either alone or paired with a
 * filter, and are removed by listener, by subscription, or in bulk. Events are delivered directly
 * or together with an event chain. Events can be held back between starting and finishing
 * enqueueing. Termination listeners are told when a chain completes.
 */
package com.sap.caf.foundation.mls.eventing;

import com.sap.caf.foundation.mls.eventing.impl.ListenerEventSubscription;

import java.util.Collection;

public interface IEventDispatcher {
	public void addListener(ListenerEventSubscription event);

	/**
	 * Pairs a listener with a filter that decides which events reach it.
	 */
	public void addListener(IEventListener listener, IEventFilter event);

	public void removeListener(IEventListener listener);

	public void removeListener(ListenerEventSubscription event);

	/**
	 * Removes registrations for the given listeners and filters together, using raw collections.
	 */
	public void removeListenersFor(Collection listeners, Collection filters);

	public void notifyListeners(final Event event, IEventChain eventChain);

	public void notifyChain(IEventChain eventChain);

	public void notifyListeners(Event event);

	/**
	 * Must be followed by finishEventEnqueueing, whose flag decides whether the held events reach
	 * listeners.
	 */
	public void startEventEnqueueing();

	/**
	 * @param notify
	 *            indicates if the listeners should be notified for the
	 *            enqueued events
	 */
	public void finishEventEnqueueing(boolean notify);

	public void setEventHandlerExceptionsRethrowingEnabled(boolean enabled);

	public void addEventTerminationListener(IEventTerminationListener listener);

	public void removeEventTerminationListener(IEventTerminationListener listener);

	public boolean isEventTriggeringEnabled();

	public void setEventTriggeringEnabled(boolean enable);
	
	/**
	 * Used together with exitEventNotification to bracket the notification of one event.
	 */
	public void enterEventNotification(Event event);
	
	public void exitEventNotification(Event event);
}
