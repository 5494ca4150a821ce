/*
 * Declares the single callback through which a listener receives an Event.
 */
package com.sap.caf.foundation.mls.eventing;

public interface IEventListener {
	public void handleEvent(final Event event);
}
