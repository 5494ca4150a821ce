package com.sap.caf.foundation.mls.eventing.impl;

import com.sap.caf.foundation.mfw.ModelEvent;
import com.sap.caf.foundation.mls.eventing.Event;

/**
 * Event filter for model event details:<p>
 * <ul>
 *  <li>context model
 *  <li>target property descriptor
 * </ul>
 *
 */

public class ModelEventFilter extends EventFilter {

	public ModelEventFilter(ModelEvent filterDescriptionEvent) {
		super(filterDescriptionEvent);
	}

	/**
	 * Assumes both the filter description and the incoming event are ModelEvents; otherwise the
	 * casts throw ClassCastException.
	 */
	public boolean compliesWithEvent(Event event) {
		if (!super.compliesWithEvent(event)) {
			return false;
		}
		ModelEvent modelEvent = (ModelEvent) event;
		ModelEvent filterDescriptionModelEvent = (ModelEvent) filterDescriptionEvent;
		// the context model is only checked when the filter has no target
		if (filterDescriptionModelEvent.getTarget() == null && filterDescriptionModelEvent.getContextModel() != null) {
			if (!filterDescriptionModelEvent.getContextModel().equals(modelEvent.getContextModel())) {
				return false;
			}
		}
		// check property
		if (((ModelEvent) filterDescriptionEvent).getTargetPropertyDescriptor() != null
				&& !((ModelEvent) filterDescriptionEvent).getTargetPropertyDescriptor().equals(
						modelEvent.getTargetPropertyDescriptor())) {
			return false;
		}
		// ok, compliant
		return true;
	}
}
