package com.sap.caf.foundation.mls.eventing;

import com.sap.caf.foundation.mfw.IMFWElement;
import com.sap.caf.foundation.mfw.ModelEvent;

/**
 * Event chain that also records model events caused while handling an event.
 */
public interface IModelEventChain extends IEventChain {

	/**
	 * Subsequent {@link ModelEvent}s ought be tracked as well as updating events for the received event.
	 */
	public void addUpdatingEvent(final IMFWElement modelElement, final ModelEvent event);
}
