package com.sap.caf.foundation.mls.eventing;

import com.sap.caf.foundation.mls.eventing.impl.ListenerEventSubscription;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * This class can be used as base class for classes which implement event triggering listeners.
 */
public abstract class AbstractEventTriggeringListener implements IEventTriggeringListener {
	/**
	 * subscribeFor adds each subscription it registers with EventManager to this list, so
	 * unsubscribeFor can find it.
	 */
	List eventSubscriptions = new ArrayList();
    
	protected AbstractEventTriggeringListener() {
		super();
	}
	
	protected void subscribeFor(IEventFilter eventFilter) {
		ListenerEventSubscription listenerEventSubscription = new ListenerEventSubscription(this, eventFilter);
		EventManager.addListener(listenerEventSubscription);
		eventSubscriptions.add(listenerEventSubscription);
	}

	/**
	 * Removes every subscription in the list whose filter event carries all the type bits of e.
	 */
	public void unsubscribeFor(Event e) {
				
	    Iterator iter = eventSubscriptions.iterator();
	    while (iter.hasNext()) {
			ListenerEventSubscription subscription =  (ListenerEventSubscription) iter.next() ;
			if(subscription.eventFilter.getFilterDescriptionEvent().isOfType(e.getType()))
				EventManager.removeListener(subscription);
		}
	}

	public void unsubscribeListener() {
		EventManager.removeListener(this);
		eventSubscriptions.clear();
	}
}
