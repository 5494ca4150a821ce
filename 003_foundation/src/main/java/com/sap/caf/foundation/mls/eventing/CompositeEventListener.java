/*
 * Unpacks the chain attached to an incoming event and passes each event the chain holds for this
 * listener to handleComposedEvent.
 */
package com.sap.caf.foundation.mls.eventing;

import java.util.Iterator;

public abstract class CompositeEventListener implements IEventListener {

	public void handleEvent(Event e) {
		
		IEventChain eventChain = e.getEventChain();

		// An event without a chain is dropped silently.
		if (eventChain != null) {
			Iterator iter = eventChain.getAllEventsForListener(this).iterator();
			while (iter.hasNext()) {
				Event event = (Event) iter.next();
				
				handleComposedEvent(event);
			}
		}
	}
	
	public abstract void handleComposedEvent(Event e);
}
