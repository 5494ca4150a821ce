package com.sap.caf.foundation.mls.eventing;

import java.util.Collection;

/**
 * Told when an event chain has no outstanding events left to dispatch.
 */
public interface IEventTerminationListener {
	/**
	 * Signalises that the event chain given in terms of one of the events is
	 * now complete after the dispatching of the last outstanding event
	 * 
	 * @param event
	 * @param unprocessedEvents
	 */
	public void handleTermination(final Event event, final Collection<Event> unprocessedEvents, boolean triggeredChecks);
}
