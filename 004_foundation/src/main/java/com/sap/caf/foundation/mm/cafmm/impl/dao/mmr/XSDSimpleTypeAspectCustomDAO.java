/*
 * Wraps XsdsimpleTypeAspect repository objects in DAOs created for a model and returned as
 * IXSDSimpleTypeAspectDAO. The generated base supplies attribute handling, and this subclass
 * overrides only validate().
 */
package com.sap.caf.foundation.mm.cafmm.impl.dao.mmr;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.cafmm.impl.IXSDSimpleTypeAspectDAO;
import com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.gen.AbstractXSDSimpleTypeAspectDefaultDAO;
import com.sap.cafmm.XsdsimpleTypeAspect;

import java.io.Serializable;

public class XSDSimpleTypeAspectCustomDAO extends AbstractXSDSimpleTypeAspectDefaultDAO
		implements Serializable {
	/**
	 * Changing this value breaks deserialization of DAOs serialized under the current one.
	 */
	private static final long serialVersionUID = 1L;

	public static IXSDSimpleTypeAspectDAO createXSDSimpleTypeAspectCustomDAO(
		IModel model) {
		XSDSimpleTypeAspectCustomDAO instance = new XSDSimpleTypeAspectCustomDAO(model);
		return instance; 
	}

	/**
	 * Use this overload to bind the DAO to an already existing repository instance rather than
	 * passing only the model.
	 */
	public static IXSDSimpleTypeAspectDAO createXSDSimpleTypeAspectCustomDAO(
		IModel model, XsdsimpleTypeAspect mmrInstance) {
			XSDSimpleTypeAspectCustomDAO instance = new XSDSimpleTypeAspectCustomDAO(model,
				mmrInstance);
			return instance; 
	}

	protected XSDSimpleTypeAspectCustomDAO() {
	   super();
	  
	}

	public XSDSimpleTypeAspectCustomDAO(IModel model) {
		super(model);
	}

	public XSDSimpleTypeAspectCustomDAO(IModel model, XsdsimpleTypeAspect mmrInstance) {
		super(model,mmrInstance); 
	}

	@Override
	public Status validate() {
		// Because super.validate() is not called, any checks in the base class are replaced, and
		// nothing is recorded in this Status.
		Status status = new Status();
		
		return status; 
	}

}
