/*
 * Proxy model element built on the generated default logic, with every overridable hook left
 * empty. Two static factories create instances, one of them passing an event chain to the base
 * class. actualize and validateProxyInstance each hand back a new Status with no messages, and
 * preDeleteProxyInstance returns true unconditionally.
 */
package com.sap.caf.foundation.mm.coremm.impl;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mls.eventing.IModelEventChain;
import com.sap.caf.foundation.mm.coremm.IProxy;
import com.sap.caf.foundation.mm.coremm.impl.gen.AbstractProxyDefaultLogic;

import java.io.Serializable;

public class Proxy extends AbstractProxyDefaultLogic implements Serializable,
		IProxy {

	private static final long serialVersionUID = 1L;

	public static IProxy createProxy(IModel model, IProxyDAO dao) {
		Proxy instance = new Proxy(model, dao);
		return instance;
	}

	public static IProxy createProxy(IModel model, IProxyDAO dao,
			IModelEventChain eventChain) {
		Proxy instance = new Proxy(model, dao, eventChain);
		return instance;
	}

	public Proxy(IModel model, IProxyDAO dao, IModelEventChain eventChain) {
		super(model, dao, eventChain);
	}

	public Proxy(IModel model, IProxyDAO dao) {
		super(model, dao);
	}

	/**
	 * Uses the base class's no-argument constructor, so no model or DAO is set here.
	 */
	public Proxy() {
	}

	@Override
	public Status actualize() {
		Status status = new Status();
		// Template Method - Implement in Extension
		return status;
	}

	@Override
	protected Status validateProxyInstance() {
		Status status = new Status();
		// Template Method - Implement in Extension
		return status;
	}

	@Override
	protected void customizeProxyInstance() {
		// Template Method - Implement in Extension
	}

	@Override
	protected void postConstructProxyInstance() {
		// Template Method - Implement in Extension
	}

	@Override
	protected void preDestructProxyInstance() {
		// Template Method - Implement in Extension
	}

	@Override
	protected boolean preDeleteProxyInstance() {
		// Template Method - Implement in Extension
		return true;
	}
}
