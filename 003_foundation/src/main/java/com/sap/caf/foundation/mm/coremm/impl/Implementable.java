package com.sap.caf.foundation.mm.coremm.impl;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mls.eventing.IModelEventChain;
import com.sap.caf.foundation.mm.coremm.IImplementable;
import com.sap.caf.foundation.mm.coremm.impl.gen.AbstractImplementableDefaultLogic;

import java.io.Serializable;

/**
 * Model element for implementables; every hook here is an extension point that currently keeps the
 * generated defaults.
 */
public class Implementable extends AbstractImplementableDefaultLogic implements
		Serializable, IImplementable {
	private static final long serialVersionUID = 1L;

	public static IImplementable createImplementable(IModel model,
			IImplementableDAO implementableDAO) {
		Implementable result = new Implementable(model, implementableDAO);
		return result;
	}

	public static IImplementable createImplementable(IModel model,
			IImplementableDAO implementableDAO, IModelEventChain modelEventChain) {
		Implementable result = new Implementable(model, implementableDAO,
				modelEventChain);
		return result;
	}

	public Implementable(IModel model, IImplementableDAO implementableDAO,
			IModelEventChain modelEventChain) {
		super(model, implementableDAO, modelEventChain);
	}

	public Implementable(IModel model, IImplementableDAO implementableDAO) {
		super(model, implementableDAO);
	}

	public Implementable() {
	}

	@Override
	public Status actualize() {

		Status actualizeStatus = new Status();

		return actualizeStatus;
	}

	/**
	 * Business-specific validation. If the validation fails it has to give a
	 * <code>Status</code> object describing all the problems found.
	 * */
	@Override
	protected Status validateImplementableInstance() {
		Status status = new Status();

		return status;
	}

	/**
	 * Here you can extend your implementation.
	 */
	@Override
	protected void customizeImplementableInstance() {
	}

	/**
	 * Your custom post construct code.
	 */
	@Override
	protected void postConstructImplementableInstance() {
	}

	/**
	 * Your custom pre destruct code.
	 */
	@Override
	protected void preDestructImplementableInstance() {
	}

	/**
	 * Your custom pre delete code.
	 */
	@Override
	protected boolean preDeleteImplementableInstance() {
		return true;
	}

}
