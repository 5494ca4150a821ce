/*
 * Query operation model element layered on the generated default logic, with every lifecycle hook
 * left empty. Instances come from two static factories that differ only in whether an event chain
 * reaches the base class. actualize and validateQueryOperationInstance return a new Status
 * carrying no messages, and the pre-delete hook returns true, so no extra rule applies to a query
 * operation here.
 */
package com.sap.caf.foundation.mm.coremm.impl;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mls.eventing.IModelEventChain;
import com.sap.caf.foundation.mm.coremm.IQueryOperation;
import com.sap.caf.foundation.mm.coremm.impl.gen.AbstractQueryOperationDefaultLogic;

import java.io.Serializable;

public class QueryOperation extends AbstractQueryOperationDefaultLogic implements Serializable, IQueryOperation {

	/**
	 * Fixed so that serialized operations stay compatible while the class's fields do not change.
	 */
	private static final long serialVersionUID = 1L;

	public static IQueryOperation createQueryOperation(IModel model, IQueryOperationDAO dao) {
		QueryOperation instance = new QueryOperation(model, dao);
		return instance;
	}

	public static IQueryOperation createQueryOperation(IModel model, IQueryOperationDAO dao, IModelEventChain eventChain) {
		QueryOperation instance = new QueryOperation(model, dao, eventChain);
		return instance;
	}

	public QueryOperation(IModel model, IQueryOperationDAO dao, IModelEventChain eventChain) {
		super(model, dao, eventChain);
	}

	public QueryOperation(IModel model, IQueryOperationDAO dao) {
		super(model, dao);
	}

	/**
	 * Calls the base class's no-argument constructor, so no model or DAO is set here.
	 */
	public QueryOperation() {
	}

	@Override
	public Status actualize() {
		Status status = new Status();
		//Template Method - Implement in Extension
		return status;
	}
	
	@Override
	protected Status validateQueryOperationInstance() {
		Status status = new Status();
		//Template Method - Implement in Extension
		return status;
	}
	
	@Override
	protected void customizeQueryOperationInstance() {
		//Template Method - Implement in Extension
	}
	
	@Override
	protected void postConstructQueryOperationInstance() {
		//Template Method - Implement in Extension
	}
	
	@Override
	protected void preDestructQueryOperationInstance() {
		//Template Method - Implement in Extension
	}
	
	@Override
	protected boolean preDeleteQueryOperationInstance() {
		//Template Method - Implement in Extension
		return true;
	}
}
