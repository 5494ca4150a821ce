/*
 * Builds DAOs for RuntimeApplicationAspect repository objects, from a model alone or from a model
 * plus an existing instance, and hands them out through IRuntimeApplicationAspectDAO. The
 * generated base class does all the reading and writing, and this class only replaces validation.
 */
package com.sap.caf.foundation.mm.cafmm.impl.dao.mmr;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.cafmm.impl.IRuntimeApplicationAspectDAO;
import com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.gen.AbstractRuntimeApplicationAspectDefaultDAO;
import com.sap.cafmm.RuntimeApplicationAspect;

import java.io.Serializable;

public class RuntimeApplicationAspectCustomDAO extends AbstractRuntimeApplicationAspectDefaultDAO
		implements Serializable {
	/**
	 * Keep this fixed: changing it makes previously serialized DAOs of this class fail to
	 * deserialize.
	 */
	private static final long serialVersionUID = 1L;

	public static IRuntimeApplicationAspectDAO createRuntimeApplicationAspectCustomDAO(
		IModel model) {
		RuntimeApplicationAspectCustomDAO instance = new RuntimeApplicationAspectCustomDAO(model);
		return instance; 
	}

	public static IRuntimeApplicationAspectDAO createRuntimeApplicationAspectCustomDAO(
		IModel model, RuntimeApplicationAspect mmrInstance) {
			RuntimeApplicationAspectCustomDAO instance = new RuntimeApplicationAspectCustomDAO(model,
				mmrInstance);
			return instance; 
	}

	protected RuntimeApplicationAspectCustomDAO() {
	   super();
	  
	}

	public RuntimeApplicationAspectCustomDAO(IModel model) {
		super(model);
	}

	public RuntimeApplicationAspectCustomDAO(IModel model, RuntimeApplicationAspect mmrInstance) {
		super(model,mmrInstance); 
	}

	@Override
	public Status validate() {
		// Nothing is added to this fresh Status and super.validate() is not called, so inherited
		// checks do not contribute to the result.
		Status status = new Status();
		
		return status; 
	}

}
