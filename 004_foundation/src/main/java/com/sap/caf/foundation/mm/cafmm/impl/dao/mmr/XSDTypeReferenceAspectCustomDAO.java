/*
 * Builds DAOs for XsdtypeReferenceAspect repository objects, from a model alone or around an
 * existing instance, and exposes them as IXSDTypeReferenceAspectDAO. The generated base class
 * handles data access, while this class replaces validation.
 */
package com.sap.caf.foundation.mm.cafmm.impl.dao.mmr;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.cafmm.impl.IXSDTypeReferenceAspectDAO;
import com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.gen.AbstractXSDTypeReferenceAspectDefaultDAO;
import com.sap.cafmm.XsdtypeReferenceAspect;

import java.io.Serializable;

public class XSDTypeReferenceAspectCustomDAO extends AbstractXSDTypeReferenceAspectDefaultDAO
		implements Serializable {
	/**
	 * Kept constant so serialized forms of this DAO stay compatible across builds.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The result is typed as the interface, so callers are not tied to this concrete subclass.
	 */
	public static IXSDTypeReferenceAspectDAO createXSDTypeReferenceAspectCustomDAO(
		IModel model) {
		XSDTypeReferenceAspectCustomDAO instance = new XSDTypeReferenceAspectCustomDAO(model);
		return instance; 
	}

	public static IXSDTypeReferenceAspectDAO createXSDTypeReferenceAspectCustomDAO(
		IModel model, XsdtypeReferenceAspect mmrInstance) {
			XSDTypeReferenceAspectCustomDAO instance = new XSDTypeReferenceAspectCustomDAO(model,
				mmrInstance);
			return instance; 
	}

	protected XSDTypeReferenceAspectCustomDAO() {
	   super();
	  
	}

	public XSDTypeReferenceAspectCustomDAO(IModel model) {
		super(model);
	}

	public XSDTypeReferenceAspectCustomDAO(IModel model, XsdtypeReferenceAspect mmrInstance) {
		super(model,mmrInstance); 
	}

	@Override
	public Status validate() {
		// Nothing is added here and super.validate() is skipped, so no inherited checks reach the
		// caller.
		Status status = new Status();
		
		return status; 
	}

}
