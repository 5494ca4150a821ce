package com.sap.caf.foundation.mls.eventing;

/**
 * This class is the base class for Designers which implement EventListeners.
 */
public abstract class AbstractDesignerContributor extends AbstractEventListener 
{  

	/** 
	 * Notifies all listeners of the given event, with this contributor as originator.
	 * @param e
	 */
	public void notifyEvent(Event e) {
		// The originator is overwritten on every notify, so an event sent twice reports the last
		// sender.
		e.setOriginator(this);
		EventManager.notifyListeners(e);
	}

}
