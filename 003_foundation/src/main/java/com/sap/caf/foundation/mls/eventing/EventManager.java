/*
 * Static facade that forwards every listener, notification, enqueueing and triggering call to one
 * IEventDispatcher, which it looks up again on each call. A dispatcher set through
 * setEventDispatcher is held only weakly. Once nothing else references it, calls fall back to the
 * EventDispatcher default instance, so whoever installs a dispatcher must keep its own strong
 * reference. Because the lookup happens per call, listeners end up registered with whichever
 * dispatcher was current when they were added.
 */
package com.sap.caf.foundation.mls.eventing;

import com.sap.caf.foundation.mls.eventing.impl.EventDispatcher;
import com.sap.caf.foundation.mls.eventing.impl.ListenerEventSubscription;

import java.lang.ref.WeakReference;
import java.util.Collection;

/**
 * This class implements the main features of the Event Broker. It provides all Services to
 * Start/Stop Event Notification and to  remove/add listeners for events
 */
public class EventManager {

    /**
     * Starts empty, so getInstance returns the default dispatcher until one is set.
     */
    private static WeakReference<IEventDispatcher> eventDispatcher = new WeakReference<IEventDispatcher>(null);

    /**
     * @return the dispatcher set via {@link #setEventDispatcher(IEventDispatcher)}, or the default one
     */
    static IEventDispatcher getInstance() {
        IEventDispatcher eventDispatcher_local = eventDispatcher.get();

        // The reference is null both before any set and after the set dispatcher has been garbage
        // collected.
        if (eventDispatcher_local == null) {
            eventDispatcher_local = EventDispatcher.getInstance();
        }
        
        return eventDispatcher_local;
    }
        
    /**
     * Passing null makes the next lookup fall back to the default dispatcher.
     */
    public static void setEventDispatcher(IEventDispatcher eventDispatcher_p) {
        eventDispatcher = new WeakReference<IEventDispatcher>(eventDispatcher_p);
    }
    
    public static IEventDispatcher getEventDispatcher() {
    	return getInstance();
    }

	public static void addListener(IEventListener listener, IEventFilter eventFilter) {
	    getEventDispatcher().addListener(listener, eventFilter);
	}
    /**
     * Same as the overload above with the arguments swapped. Both reach the dispatcher as
     * (listener, filter).
     */
    public static void addListener(IEventFilter eventFilter, IEventListener listener) {
        getEventDispatcher().addListener(listener, eventFilter);
    }
    /**
     * @param listenerEventSubscription
     */
    public static void addListener(ListenerEventSubscription listenerEventSubscription) {        
        // The dispatcher receives the subscription's listener and filter, not the subscription
        // itself. By contrast, removeListener(ListenerEventSubscription) passes the whole
        // subscription object.
        getEventDispatcher().addListener(listenerEventSubscription.listener, listenerEventSubscription.eventFilter);
    }
    /**
     * @param eventChain
     */
    public static void notifyChain(IEventChain eventChain) {
        getEventDispatcher().notifyChain(eventChain);
    }
    /**
     * @param e
     * @param chain
     */
    public static void notifyListeners(Event e, IEventChain chain) {
        getEventDispatcher().notifyListeners(e, chain);
    }
    /**
     * @param listener
     */
    public static void removeListener(IEventListener listener) {
        getEventDispatcher().removeListener(listener);
    }

    /**
     * @param eventSubcsription
     */
    public static void removeListener(ListenerEventSubscription eventSubcsription) {
        getEventDispatcher().removeListener(eventSubcsription);        
    }

    public static void notifyListeners(Event e) {
        getEventDispatcher().notifyListeners(e);        
    }
    public static void setEventHandlerExceptionsRethrowingEnabled(boolean rethrowExceptionsPropagatedFromEventHandler) {
        getEventDispatcher().setEventHandlerExceptionsRethrowingEnabled(rethrowExceptionsPropagatedFromEventHandler);        
    }
    public static void removeSubscriptions(Collection listeners, Collection targets) {
        // The argument order flips here: the dispatcher call takes targets first and listeners
        // second.
        getEventDispatcher().removeListenersFor(targets, listeners);        
    }
    static public void addEventTerminationListener(IEventTerminationListener eventTerminationListener) {
    	getEventDispatcher().addEventTerminationListener(eventTerminationListener);
    }
    static public void removeEventTerminationListener(IEventTerminationListener eventTerminationListener) {
        getEventDispatcher().removeEventTerminationListener(eventTerminationListener);
    }
    /**
     * Looks up the dispatcher separately from startEventEnqueueing. If the weakly held dispatcher
     * is collected between the two calls, they reach different dispatchers.
     */
    static public void finishEventEnqueueing(boolean fireEnqueuedEvents) {
        getEventDispatcher().finishEventEnqueueing(fireEnqueuedEvents);
    }
    static public void startEventEnqueueing() {
        getEventDispatcher().startEventEnqueueing();
    }

	public static boolean isEventTriggeringEnabled() {
		return getEventDispatcher().isEventTriggeringEnabled();
	}

	public static void setEventTriggeringEnabled(boolean eventTriggeringEnabled) {
		getEventDispatcher().setEventTriggeringEnabled(eventTriggeringEnabled);
	}

	public static void enterEventNotification( Event event) {
		getEventDispatcher().enterEventNotification(event);
	}

	/**
	 * Like finishEventEnqueueing, this performs its own lookup, so it reaches the same dispatcher
	 * as the matching enterEventNotification only if that dispatcher is still reachable.
	 */
	public static void exitEventNotification( Event event) {
		getEventDispatcher().exitEventNotification(event);
	}
}
