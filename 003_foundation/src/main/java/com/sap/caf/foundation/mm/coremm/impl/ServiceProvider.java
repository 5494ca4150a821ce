/*
 * Service provider model element that builds on the generated default logic and leaves each
 * overridable hook empty. Two static factories create instances, one passing an event chain to the
 * base class. actualize and validateServiceProviderInstance each return a new Status with no
 * messages, and preDeleteServiceProviderInstance returns true, so this class imposes no checks or
 * side effects of its own.
 */
package com.sap.caf.foundation.mm.coremm.impl;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mls.eventing.IModelEventChain;
import com.sap.caf.foundation.mm.coremm.IServiceProvider;
import com.sap.caf.foundation.mm.coremm.impl.gen.AbstractServiceProviderDefaultLogic;

import java.io.Serializable;

public class ServiceProvider extends AbstractServiceProviderDefaultLogic implements Serializable, IServiceProvider {

	/**
	 * Held constant so serialized service providers remain readable while the fields stay the
	 * same.
	 */
	private static final long serialVersionUID = 1L;

	public static IServiceProvider createServiceProvider(IModel model, IServiceProviderDAO dao) {
		ServiceProvider instance = new ServiceProvider(model, dao);
		return instance;
	}

	/**
	 * Same as the two-argument factory, except that the event chain is handed to the base
	 * constructor.
	 */
	public static IServiceProvider createServiceProvider(IModel model, IServiceProviderDAO dao, IModelEventChain eventChain) {
		ServiceProvider instance = new ServiceProvider(model, dao, eventChain);
		return instance;
	}

	public ServiceProvider(IModel model, IServiceProviderDAO dao, IModelEventChain eventChain) {
		super(model, dao, eventChain);
	}

	public ServiceProvider(IModel model, IServiceProviderDAO dao) {
		super(model, dao);
	}

	/**
	 * Uses the base class's no-argument constructor, so model and DAO are not supplied.
	 */
	public ServiceProvider() {
	}

	@Override
	public Status actualize() {
		Status status = new Status();
		//Template Method - Implement in Extension
		return status;
	}
	
	@Override
	protected Status validateServiceProviderInstance() {
		Status status = new Status();
		//Template Method - Implement in Extension
		return status;
	}
	
	@Override
	protected void customizeServiceProviderInstance() {
		//Template Method - Implement in Extension
	}
	
	@Override
	protected void postConstructServiceProviderInstance() {
		//Template Method - Implement in Extension
	}
	
	@Override
	protected void preDestructServiceProviderInstance() {
		//Template Method - Implement in Extension
	}
	
	@Override
	protected boolean preDeleteServiceProviderInstance() {
		//Template Method - Implement in Extension
		return true;
	}
}
