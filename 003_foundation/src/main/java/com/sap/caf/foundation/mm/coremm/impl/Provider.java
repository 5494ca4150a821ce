/*
 * Provider model element that takes its behaviour from the generated default logic and turns each
 * lifecycle hook into a no-op. Instances come from the two static factories, with or without an
 * event chain. actualize and validation each return a new Status with no messages, and the
 * pre-delete hook answers true, so this class adds no checks of its own.
 */
package com.sap.caf.foundation.mm.coremm.impl;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mls.eventing.IModelEventChain;
import com.sap.caf.foundation.mm.coremm.IProvider;
import com.sap.caf.foundation.mm.coremm.impl.gen.AbstractProviderDefaultLogic;

import java.io.Serializable;

public class Provider extends AbstractProviderDefaultLogic implements
		Serializable, IProvider {

	/**
	 * Fixed so that serialized providers stay readable while the class's fields stay the same.
	 */
	private static final long serialVersionUID = 1L;

	public static IProvider createProvider(IModel model, IProviderDAO dao) {
		Provider instance = new Provider(model, dao);
		return instance;
	}

	public static IProvider createProvider(IModel model, IProviderDAO dao,
			IModelEventChain eventChain) {
		Provider instance = new Provider(model, dao, eventChain);
		return instance;
	}

	public Provider(IModel model, IProviderDAO dao,
			IModelEventChain eventChain) {
		super(model, dao, eventChain);
	}

	public Provider(IModel model, IProviderDAO dao) {
		super(model, dao);
	}

	/**
	 * Relies on the base class's no-argument constructor, so no model or DAO is supplied here.
	 */
	public Provider() {
	}

	@Override
	public Status actualize() {
		Status status = new Status();
		// Template Method - Implement in Extension
		return status;
	}

	@Override
	protected Status validateProviderInstance() {
		Status status = new Status();
		// Template Method - Implement in Extension
		return status;
	}

	@Override
	protected void customizeProviderInstance() {
		// Template Method - Implement in Extension
	}

	@Override
	protected void postConstructProviderInstance() {
		// Template Method - Implement in Extension
	}

	@Override
	protected void preDestructProviderInstance() {
		// Template Method - Implement in Extension
	}

	@Override
	protected boolean preDeleteProviderInstance() {
		// Template Method - Implement in Extension
		return true;
	}
}
