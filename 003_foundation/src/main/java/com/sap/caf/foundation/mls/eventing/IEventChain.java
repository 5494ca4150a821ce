package com.sap.caf.foundation.mls.eventing;

import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * EventChain which is delivered to listeners within an event.  
 */
public interface IEventChain {
	/**
	 * Order and contents of these collections depend on the implementation, and may be narrowed by
	 * setEventMasks.
	 */
	Collection<Event> getAllEvents();
	Collection<Event> getAllEventsForListener(IEventListener eventListener);
	
	/**
	 * Applying an reduction mask to the IEventChain. The mask has to consist of Classes which implements the AEventTypes interface.
	 * Reading those classes will reduce the Event Chain to contain only a sub part.  
	 * @param eventMasks
	 */
	void setEventMasks(Map<Class, Object[]> eventMasks);	
	Collection<Event> getEventsOfType( IEventFilter eventFilter);
	Map<Integer, List<Event>> getEventsByType();
	
	/** Add an event for the listener. This is only to be used internally and should never be called from framework developers */
	void addEventForListener(IEventListener eventListener, Event event);
	
	
	/**
	 * 
	 * @return true if the relase mechanisms has been called
	 */
	boolean isReleased();
}
