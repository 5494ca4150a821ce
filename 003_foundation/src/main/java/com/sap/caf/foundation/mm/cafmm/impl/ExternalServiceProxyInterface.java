package com.sap.caf.foundation.mm.cafmm.impl;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mls.eventing.IModelEventChain;
import com.sap.caf.foundation.mm.cafmm.IExternalServiceProxyInterface;
import com.sap.caf.foundation.mm.cafmm.impl.gen.AbstractExternalServiceProxyInterfaceDefaultLogic;

import java.io.Serializable;

/**
 * Proxy interface of an external service. It adds no logic of its own: every hook either returns
 * an empty Status or does nothing.
 */
public class ExternalServiceProxyInterface extends AbstractExternalServiceProxyInterfaceDefaultLogic implements Serializable, IExternalServiceProxyInterface {

	/**
	 * Changing this value makes instances serialized under the old value fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Factory method creating instances of "ExternalServiceProxyInterface"
	 * @param model Enclosing Model that will contain the new instance
	 * @param dao Data access object of the new instance
	 * @return Instance of newly created "ExternalServiceProxyInterface"
	 */
	public static IExternalServiceProxyInterface createExternalServiceProxyInterface(IModel model, IExternalServiceProxyInterfaceDAO dao) {
		// Returns the interface type; model and dao go straight to the superclass constructor.
		return new ExternalServiceProxyInterface(model, dao);
	}

	/**
	 * Factory method creating instances of "ExternalServiceProxyInterface" with event chaining
	 */
	public static IExternalServiceProxyInterface createExternalServiceProxyInterface(IModel model, IExternalServiceProxyInterfaceDAO dao,
			IModelEventChain eventChain) {
		return new ExternalServiceProxyInterface(model, dao, eventChain);
	}

	/**
	 * event chaining constructor
	 */
	public ExternalServiceProxyInterface(IModel model, IExternalServiceProxyInterfaceDAO dao, IModelEventChain eventChain) {
		super(model, dao, eventChain);
	}

	/**
	 * Same as the constructor above, but without an event chain.
	 */
	public ExternalServiceProxyInterface(IModel model, IExternalServiceProxyInterfaceDAO dao) {
		super(model, dao);
	}

	/**
	 * default constructor
	 */
	public ExternalServiceProxyInterface() {
	}

	@Override
	protected Status validateExternalServiceProxyInterfaceInstance() {
		// A fresh Status with nothing added to it, on every call.
		return new Status();
	}

	@Override
	protected void customizeExternalServiceProxyInterfaceInstance() {
		// null operation
	}

	@Override
	protected void postConstructExternalServiceProxyInterfaceInstance() {
		// null operation
	}

	@Override
	protected void preDestructExternalServiceProxyInterfaceInstance() {
		// null operation
	}

	@Override
	protected boolean preDeleteExternalServiceProxyInterfaceInstance() {
		// Returns true in every case; this class makes no check of its own before deletion.
		return true;
	}
}
