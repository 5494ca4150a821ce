/*
 * Supplies IXSDStructureAspectDAO objects that wrap XsdstructureAspect repository data for a
 * model, optionally around an existing instance. Validation is the only behaviour this class
 * defines over its generated base.
 */
package com.sap.caf.foundation.mm.cafmm.impl.dao.mmr;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.cafmm.impl.IXSDStructureAspectDAO;
import com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.gen.AbstractXSDStructureAspectDefaultDAO;
import com.sap.cafmm.XsdstructureAspect;

import java.io.Serializable;

public class XSDStructureAspectCustomDAO extends AbstractXSDStructureAspectDefaultDAO
		implements Serializable {
	/**
	 * Fixed version so existing serialized forms of this DAO remain readable.
	 */
	private static final long serialVersionUID = 1L;

	public static IXSDStructureAspectDAO createXSDStructureAspectCustomDAO(
		IModel model) {
		XSDStructureAspectCustomDAO instance = new XSDStructureAspectCustomDAO(model);
		return instance; 
	}

	public static IXSDStructureAspectDAO createXSDStructureAspectCustomDAO(
		IModel model, XsdstructureAspect mmrInstance) {
			XSDStructureAspectCustomDAO instance = new XSDStructureAspectCustomDAO(model,
				mmrInstance);
			return instance; 
	}

	/**
	 * Protected, so only subclasses and same-package code can build an instance with no model.
	 */
	protected XSDStructureAspectCustomDAO() {
	   super();
	  
	}

	public XSDStructureAspectCustomDAO(IModel model) {
		super(model);
	}

	public XSDStructureAspectCustomDAO(IModel model, XsdstructureAspect mmrInstance) {
		super(model,mmrInstance); 
	}

	@Override
	public Status validate() {
		// Returned without any entries added, and the base validate() is not called.
		Status status = new Status();
		
		return status; 
	}

}
