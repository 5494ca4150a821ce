package com.sap.caf.foundation.interaction;

import com.sap.caf.foundation.mls.eventing.Event;
import com.sap.caf.foundation.mls.eventing.IEventFilter;
import com.sap.caf.foundation.mls.eventing.impl.EventFilter;

public class InteractionEvent extends Event {

	/**
	 * A single bit value; all interaction events carry it as their event type.
	 */
	public static final int INTERACTION_EVENT = 0x08000000;

	/**
	 * Private constructor, used by the filter method.
	 */
	private InteractionEvent() {
		// This instance has no query or agent and serves only as a filter template.
		super(INTERACTION_EVENT);
	}

	private IQuery query;

	private IQueryAgent queryAgent;

	/**
	 * Create an interaction event with a specified query.
	 * 
	 * @param aQuery the query
	 * @param aQueryAgent the agent that receives the response
	 */
	public InteractionEvent(IQuery aQuery, IQueryAgent aQueryAgent) {
		super(INTERACTION_EVENT);
		query = aQuery;
		queryAgent = aQueryAgent;
	}

	public IQueryAgent getQueryAgent() {
		return queryAgent;
	}

	public IQuery getQuery() {
		return query;
	}

	/**
	 * @return an event filter that matches interaction events
	 */
	public static IEventFilter createFilter() {
		// The filter is built from a template event of this type, for interaction events.
		InteractionEvent event = new InteractionEvent();
		return new EventFilter(event);
	}
}
