package com.sap.caf.foundation.mfw.persistency;

import java.util.EventObject;
import java.util.Map;

/**
 * Event raised before storing a model. The purpose is to enable local actions to be plugged in and performed
 * before the model is saved.
 */
public class ModelStoreVetoEvent extends EventObject {

	/**
	 * Store properties may be null when the single-argument constructor is used, so callers of
	 * getStoreProperties must handle null.
	 */
	private static final long serialVersionUID = -6553271709359589596L;

	protected Map storeProperties = null;

	public ModelStoreVetoEvent(Object src) {
		super(src);
	}

	public ModelStoreVetoEvent(Object src, Map storeProperties) {
		super(src);
		this.storeProperties = storeProperties;
	}

	/**
	 * Return an optional set properties describing this store event. Not specific keys are defined. Use it optionally.
	 * 
	 * @return optional store properties
	 */
	public Map getStoreProperties() {
		return storeProperties;
	}
}
