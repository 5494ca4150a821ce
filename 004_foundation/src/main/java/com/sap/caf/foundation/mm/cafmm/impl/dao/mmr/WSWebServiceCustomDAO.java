/*
 * Produces IWSWebServiceDAO instances that wrap WswebService repository objects for a given model.
 * Everything except validation is inherited from the generated base DAO.
 */
package com.sap.caf.foundation.mm.cafmm.impl.dao.mmr;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.cafmm.impl.IWSWebServiceDAO;
import com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.gen.AbstractWSWebServiceDefaultDAO;
import com.sap.cafmm.WswebService;

import java.io.Serializable;

public class WSWebServiceCustomDAO extends AbstractWSWebServiceDefaultDAO
		implements Serializable {
	/**
	 * Must stay the same for earlier serialized DAOs to deserialize.
	 */
	private static final long serialVersionUID = 1L;

	public static IWSWebServiceDAO createWSWebServiceCustomDAO(
		IModel model) {
		WSWebServiceCustomDAO instance = new WSWebServiceCustomDAO(model);
		return instance; 
	}

	public static IWSWebServiceDAO createWSWebServiceCustomDAO(
		IModel model, WswebService mmrInstance) {
			WSWebServiceCustomDAO instance = new WSWebServiceCustomDAO(model,
				mmrInstance);
			return instance; 
	}

	/**
	 * Protected, so only subclasses and this package can create an instance without a model.
	 */
	protected WSWebServiceCustomDAO() {
	   super();
	  
	}

	public WSWebServiceCustomDAO(IModel model) {
		super(model);
	}

	public WSWebServiceCustomDAO(IModel model, WswebService mmrInstance) {
		super(model,mmrInstance); 
	}

	@Override
	public Status validate() {
		// No checks run: the Status is returned as constructed, and super.validate() is skipped.
		Status status = new Status();
		
		return status; 
	}

}
