package com.sap.caf.foundation.mls.eventing;

/**
 * Selects which events a listener receives.
 */
public interface IEventFilter {
	/**
	 * The returned {@link Event} is only meant to describe the filter
	 * properties, it will be used to filter the events.
	 */
	public Event getFilterDescriptionEvent();
	
	/**
	 * Decides per event whether it matches this filter.
	 */
	public boolean compliesWithEvent(final Event event);

}
