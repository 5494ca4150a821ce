package com.sap.caf.foundation.mls.eventing.impl;

import com.sap.caf.foundation.mfw.IMFWElement;
import com.sap.caf.foundation.mfw.ModelEvent;
import com.sap.caf.foundation.mls.eventing.EventManager;
import com.sap.caf.foundation.mls.eventing.IModelEventChain;

import java.util.HashMap;

/**
 * Default event chain for models
 */
public class ModelEventChain extends EventChain implements IModelEventChain {
    /**
     * Model element (target) -> ModelUpdate event (post event); <p>
     * The post model update events are created to keep the update status for each element.
     */
    private HashMap<IMFWElement, ModelEvent> updateEvents;
    protected int eventChainStartAttempts = 0;

    /**
     * Keeps one post update event per element; only the first update of an element in this chain
     * notifies listeners, later ones just add causes to it.
     */
    public void addUpdatingEvent(IMFWElement element, ModelEvent event) {
        if (updateEvents == null) {
            // Created lazily, so chains that never see an update carry no map.
            updateEvents = new HashMap<IMFWElement, ModelEvent>();
        }
        ModelEvent updateEvent = updateEvents.get(element);
        if (updateEvent == null) {
            updateEvent = new ModelEvent(ModelEvent.UPDATED, element);
            updateEvent.addCauseEvent(event);
            updateEvents.put(element, updateEvent);
            EventManager.notifyListeners(updateEvent, this);
        } else {
            updateEvent.addCauseEvent(event);
        }
    }

    /**
     * Notify that the chain is started. Increment counter.
     */
    public void increaseReleaseAttempts() {
        eventChainStartAttempts++;
    }

    /**
     * Notify that the chain is released. Decrement counter.
     */
    public void decreaseReleaseAttempts() {
        eventChainStartAttempts--;
    }

    /**
     * The chain is released when all start attempts have been matched by releases
     */
    public boolean isReleased() {
        // Uses <= so that surplus releases, which drive the counter below zero, still count as
        // released.
        return eventChainStartAttempts <= 0;
    }
}
