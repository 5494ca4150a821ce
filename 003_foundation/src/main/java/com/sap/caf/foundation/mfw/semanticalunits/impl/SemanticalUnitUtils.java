/*
 * Adds to a unit the targets of an event or of its whole event chain. Plain UPDATED events and
 * attribute updates of tracing properties are skipped; every other ModelEvent whose target is an
 * IMFWElement is recorded as element, property and secondary element.
 */
package com.sap.caf.foundation.mfw.semanticalunits.impl;

import com.sap.caf.foundation.mfw.IMFWElement;
import com.sap.caf.foundation.mfw.ModelEvent;
import com.sap.caf.foundation.mfw.meta.IMFWPropertyDescriptor;
import com.sap.caf.foundation.mfw.semanticalunits.SemanticalUnitElement;
import com.sap.caf.foundation.mls.eventing.Event;
import com.sap.caf.foundation.mls.eventing.IEventChain;
import com.sap.caf.foundation.mm.coremm.meta.TraceableDescriptor;

import java.util.ArrayList;
import java.util.Collection;

public class SemanticalUnitUtils {

	public SemanticalUnitUtils() {
	}

	public static void addEventTargetToUnit(Event event, SemanticalUnit semanticalUnit) {
		IEventChain eventChain = event.getEventChain();
		Collection<Event> events = null;
		// With a chain, every event of the chain is examined; without one, only the given event.
		if (eventChain != null) {
			events = eventChain.getAllEvents();
		} else {
			events = new ArrayList<Event>();
			events.add(event);
		}
		for (Event e: events) {
			if (e instanceof ModelEvent) {
				ModelEvent modelEvent = (ModelEvent) e;
				// UPDATED events are skipped outright, whatever their target.
				if (e.isOfType(ModelEvent.UPDATED)) continue;
				if (e.isOfType(ModelEvent.ATTRIBUTE_UPDATED)) {
					// changes to tracing properties alone do not belong to a unit
					IMFWPropertyDescriptor propertyDescriptor = modelEvent.getTargetPropertyDescriptor();
					if (propertyDescriptor != null) {
						// An attribute update of creation, modification or version data is
						// skipped, so these bookkeeping changes create no entry of their own.
						if (propertyDescriptor.equals(TraceableDescriptor.CREATED_AT) ||
							propertyDescriptor.equals(TraceableDescriptor.CREATED_BY) ||
							propertyDescriptor.equals(TraceableDescriptor.MODIFIED_AT) ||
							propertyDescriptor.equals(TraceableDescriptor.MODIFIED_BY) ||
							propertyDescriptor.equals(TraceableDescriptor.VERSION)) { 
							continue;
						}
					}
				}
				final Object target = e.getTarget();
				if (target instanceof IMFWElement) {
					IMFWElement element = ((IMFWElement) target);
					IMFWElement secondaryElement = null;
					final Object secondaryTarget = modelEvent.getSecondaryTarget();
					// A secondary target that is not an IMFWElement is recorded as null instead of
					// failing.
					if (secondaryTarget instanceof IMFWElement) {
						secondaryElement = (IMFWElement) secondaryTarget;
					}
					SemanticalUnitElement semanticalUnitElement = new SemanticalUnitElement(element, modelEvent.getTargetPropertyDescriptor(), secondaryElement); 
					// The unit's set drops duplicates, so the same change reached through several
					// events is stored once.
					semanticalUnit.add(semanticalUnitElement);
				}
			}
		}
	}

}
