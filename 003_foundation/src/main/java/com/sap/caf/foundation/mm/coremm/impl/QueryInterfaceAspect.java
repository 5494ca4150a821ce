/*
 * Query interface aspect model element that inherits its behaviour from the generated default
 * logic and overrides each hook as a no-op. The two static factories call the matching
 * constructors, with or without an event chain. actualize and validateQueryInterfaceAspectInstance
 * each return a new Status with no messages, and the pre-delete hook returns true, so this class
 * adds no checks or side effects of its own.
 */
package com.sap.caf.foundation.mm.coremm.impl;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mls.eventing.IModelEventChain;
import com.sap.caf.foundation.mm.coremm.IQueryInterfaceAspect;
import com.sap.caf.foundation.mm.coremm.impl.gen.AbstractQueryInterfaceAspectDefaultLogic;

import java.io.Serializable;

public class QueryInterfaceAspect extends AbstractQueryInterfaceAspectDefaultLogic implements
		Serializable, IQueryInterfaceAspect {

	/**
	 * Kept constant so serialized aspects stay readable while the fields are unchanged.
	 */
	private static final long serialVersionUID = 1L;

	public static IQueryInterfaceAspect createQueryInterfaceAspect(IModel model, IQueryInterfaceAspectDAO dao) {
		QueryInterfaceAspect instance = new QueryInterfaceAspect(model, dao);
		return instance;
	}

	/**
	 * Differs from the two-argument factory only in handing the event chain on to the base class.
	 */
	public static IQueryInterfaceAspect createQueryInterfaceAspect(IModel model, IQueryInterfaceAspectDAO dao, IModelEventChain eventChain) {
		QueryInterfaceAspect instance = new QueryInterfaceAspect(model, dao, eventChain);
		return instance;
	}

	public QueryInterfaceAspect(IModel model, IQueryInterfaceAspectDAO dao, IModelEventChain eventChain) {
		super(model, dao, eventChain);
	}

	public QueryInterfaceAspect(IModel model, IQueryInterfaceAspectDAO dao) {
		super(model, dao);
	}

	/**
	 * Relies on the base class's no-argument constructor, so neither model nor DAO is passed.
	 */
	public QueryInterfaceAspect() {
	}

	@Override
	public Status actualize() {
		Status status = new Status();
		//Template Method - Implement in Extension
		return status;
	}
	
	@Override
	protected Status validateQueryInterfaceAspectInstance() {
		Status status = new Status();
		//Template Method - Implement in Extension
		return status;
	}
	
	@Override
	protected void customizeQueryInterfaceAspectInstance() {
		//Template Method - Implement in Extension
	}
	
	@Override
	protected void postConstructQueryInterfaceAspectInstance() {
		//Template Method - Implement in Extension
	}
	
	@Override
	protected void preDestructQueryInterfaceAspectInstance() {
		//Template Method - Implement in Extension
	}
	
	@Override
	protected boolean preDeleteQueryInterfaceAspectInstance() {
		//Template Method - Implement in Extension
		return true;
	}
}
