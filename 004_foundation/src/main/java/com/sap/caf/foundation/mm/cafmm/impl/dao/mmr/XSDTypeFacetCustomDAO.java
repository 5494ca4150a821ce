/*
 * Creates IXSDTypeFacetDAO instances over XsdtypeFacet repository objects for a model. All
 * behaviour apart from validate() comes from the generated base class.
 */
package com.sap.caf.foundation.mm.cafmm.impl.dao.mmr;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.cafmm.impl.IXSDTypeFacetDAO;
import com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.gen.AbstractXSDTypeFacetDefaultDAO;
import com.sap.cafmm.XsdtypeFacet;

import java.io.Serializable;

public class XSDTypeFacetCustomDAO extends AbstractXSDTypeFacetDefaultDAO
		implements Serializable {
	/**
	 * Must not change if earlier serialized instances still need to deserialize.
	 */
	private static final long serialVersionUID = 1L;

	public static IXSDTypeFacetDAO createXSDTypeFacetCustomDAO(
		IModel model) {
		XSDTypeFacetCustomDAO instance = new XSDTypeFacetCustomDAO(model);
		return instance; 
	}

	/**
	 * Binds the new DAO to the given existing repository instance as well as the model.
	 */
	public static IXSDTypeFacetDAO createXSDTypeFacetCustomDAO(
		IModel model, XsdtypeFacet mmrInstance) {
			XSDTypeFacetCustomDAO instance = new XSDTypeFacetCustomDAO(model,
				mmrInstance);
			return instance; 
	}

	protected XSDTypeFacetCustomDAO() {
	   super();
	  
	}

	public XSDTypeFacetCustomDAO(IModel model) {
		super(model);
	}

	public XSDTypeFacetCustomDAO(IModel model, XsdtypeFacet mmrInstance) {
		super(model,mmrInstance); 
	}

	@Override
	public Status validate() {
		// The base validate() is not invoked, and this Status is returned exactly as constructed.
		Status status = new Status();
		
		return status; 
	}

}
