package com.sap.caf.foundation.mfw.persistency;

import com.sap.caf.foundation.common.status.Status;

import java.util.EventListener;

/**
 * Interface to be implemented by classes which need to receive a notification of a model store event. This model store
 * event is raised BEFORE the model store.
 */
public interface ModelStoreVetoListener extends EventListener {

	/**
	 * Callback raised before the model is stored.
	 * 
	 * @param event model store event
	 * @return status of the listener's processing
	 */
	public Status toBeStored(ModelStoreVetoEvent event);
}
