/*
 * Decides whether an event matches the template event held by the filter. compliesWithEvent
 * compares the post-event flag first, then the template's target class, then its target, and stops
 * at the first mismatch. A null template class or target means that check is skipped. The template
 * can be replaced through the setter, and later checks then use the new one.
 */
package com.sap.caf.foundation.mls.eventing.impl;

import com.sap.caf.foundation.mls.eventing.Event;
import com.sap.caf.foundation.mls.eventing.IEventFilter;

/**
 * Default event filter - details of filtration are specified in the event description
 */
public class EventFilter implements IEventFilter {

    protected Event      filterDescriptionEvent;

    public EventFilter(Event filterDescriptionEvent) {
        this.filterDescriptionEvent = filterDescriptionEvent;
    }

    public Event getFilterDescriptionEvent() {
        return filterDescriptionEvent;
    }

    public void setFilterDescriptionEvent(Event filterDescriptionEvent) {
        this.filterDescriptionEvent = filterDescriptionEvent;
    }

    public boolean compliesWithEvent(Event event) {
        // post event
        if (filterDescriptionEvent.isPostEvent() != event.isPostEvent()) {
            return false;
        }
        // check target class (target can be null)
        if ((filterDescriptionEvent.getTargetClass()) != null
                && ((event.getTarget() == null) || !filterDescriptionEvent.getTargetClass()
                        .isInstance(event.getTarget()))) {
            // An event with a null target fails whenever the template names a target class.
            return false;
        }
        // check target (for non-null)
        if (filterDescriptionEvent.getTarget() != null
                && !filterDescriptionEvent.getTarget().equals(event.getTarget())) {
            return false;
        }
        return true;
    }
}
