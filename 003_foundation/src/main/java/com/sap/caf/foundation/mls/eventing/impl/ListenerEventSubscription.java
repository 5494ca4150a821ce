/*
 * Holds a listener and an event filter together in two public fields.
 */
package com.sap.caf.foundation.mls.eventing.impl;

import com.sap.caf.foundation.mls.eventing.IEventFilter;
import com.sap.caf.foundation.mls.eventing.IEventListener;

/**
 * Default eventFilter owner
 */
public class ListenerEventSubscription {
	public IEventListener listener;
	public IEventFilter eventFilter;
	
	public ListenerEventSubscription(IEventListener listener, IEventFilter eventFilter) {
		this.listener = listener;
		this.eventFilter = eventFilter;
	}
	
	public String toString() {
		// With a null filter this returns the default Object text, so toString never dereferences
		// null.
		return eventFilter == null ? super.toString() : "ListenerEventSubscription eventFilter:"+ eventFilter.toString();
	}
}
