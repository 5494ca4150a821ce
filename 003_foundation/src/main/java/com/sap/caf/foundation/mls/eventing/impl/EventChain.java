/*
 * Collects the events of one chain and indexes them two ways: by integer type key, and by the
 * listener they were recorded for. Lookups by filter go through a per-class cache of mask keys.
 * That cache is null until setEventMasks supplies the map, so setEventMasks must be called before
 * getEventsOfType or getAllEventsOfTypes.
 */
package com.sap.caf.foundation.mls.eventing.impl;

import com.sap.caf.foundation.mls.eventing.Event;
import com.sap.caf.foundation.mls.eventing.IEventChain;
import com.sap.caf.foundation.mls.eventing.IEventFilter;
import com.sap.caf.foundation.mls.eventing.IEventListener;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public class EventChain implements IEventChain {
	/**
	 * Maps each integer type key to the events stored under it, and getEventsByType hands out this
	 * same map.
	 */
	private HashMap<Integer, List<Event>> eventsByType = new HashMap<Integer, List<Event>>();

	private Map<Class,Object []> eventMaskKeys = null;
	/**
	 * Weak keys let an entry disappear once its listener is no longer strongly referenced
	 * elsewhere.
	 */
	private Map<IEventListener,Set<Event>> eventsByListener = new WeakHashMap<IEventListener, Set<Event>>();
	
	public HashMap<Integer, List<Event>> getEventsByType() {
		return eventsByType;
	}

	public Collection<Event> getAllEvents() {
		List<Event> events = new ArrayList<Event>();
		for (List<Event> eventsPerType : eventsByType.values()) {
			events.addAll(eventsPerType);
		}
		return events;
	}
	
	/**
	 * Raw list whose elements are cast to IEventFilter; an event matched by several filters is
	 * added once per filter.
	 */
	public Collection<Event> getAllEventsOfTypes(List eventFilters) {
		List<Event> result = new ArrayList<Event>();
		for(Iterator iter = eventFilters.iterator(); iter.hasNext();) {
			IEventFilter eventFilter = (IEventFilter) iter.next();
			result.addAll(getEventsOfType(eventFilter));
		}
		return result;
	}
	
	public void setEventMasks(Map<Class,Object []> eventMaskKeys) {
		this.eventMaskKeys = eventMaskKeys;
	}

	public Collection<Event> getEventsOfType(IEventFilter eventFilter) {
		Event event = eventFilter.getFilterDescriptionEvent();
		// Caches the description event's mask keys per class on first use, so later filters of the
		// same class reuse them.
		if (!eventMaskKeys.containsKey(event.getClass()))
			eventMaskKeys.put(event.getClass(), event.getMaskKeys());
		Object [] maskKeys = eventMaskKeys.get(event.getClass());
		List<Event> events = new ArrayList<Event>();
		for (int i = 0; i < maskKeys.length; i++) {
			Integer key = (Integer)maskKeys[i];
			// Example: with mask keys {1, 2} where isOfType holds only for 2, only the events
			// listed under key 2 are returned.
			if (event.isOfType(key)) {
				List<Event> currentEvents = eventsByType.get(key);
				if (currentEvents != null) {
					events.addAll(currentEvents);
				}
			}
		}
		return events;
	}
	
	public void addEventForListener(IEventListener eventListener, Event event) {
		Set<Event> events = eventsByListener.get(eventListener);
		// Creates the listener's set lazily; being a HashSet, it stores an equal event only once.
		if (events == null ) {
			events = new HashSet<Event>();
			eventsByListener.put(eventListener, events);
		}
		events.add(event);
	}
	
	public Collection<Event> getAllEventsForListener(IEventListener eventListener) {
		// Returns null for a listener with no recorded events, and the live set otherwise.
		return eventsByListener.get(eventListener);
	}
	
	// Always reports the chain as released.
	public boolean isReleased() {
		return true;
	}
}
