package com.sap.caf.foundation.mls.eventing;

/**
 * Designers which implement this class are able to generate Notification events and notify the EventManager of it.
 * These events will be dispatched to the desired listeners.
 */
public class AbstractEventEmitter {
	
	/**
	 * Notify the EventManager of this event. This event is now delivered to all
	 * listeners of this event
	 * @param e
	 */
	public void notifyEvent(Event e){
		// The originator is set before dispatch so listeners can see who sent the event.
		e.setOriginator(this);
		EventManager.notifyListeners(e);
		
	}
	
	/**
	 * Notify the EventManager of this event within the given event chain.
	 * 
	 * @see #notifyEvent(Event)
	 * @param e
	 * @param eventChain
	 */
	public void notifyEvent(Event e, IEventChain eventChain){
		e.setOriginator(this);
		EventManager.notifyListeners(e, eventChain);
	}
}
