/*
 * Binds an interface aspect to its model and data-access object by passing them to the generated
 * superclass, optionally with a model event chain. Each lifecycle hook is overridden without logic
 * of its own: actualize and instance validation each return a new Status with nothing added, and
 * the customize, post-construct and pre-destruct hooks are empty. The pre-delete hook returns true
 * unconditionally.
 */
package com.sap.caf.foundation.mm.coremm.impl;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mls.eventing.IModelEventChain;
import com.sap.caf.foundation.mm.coremm.IInterfaceAspect;
import com.sap.caf.foundation.mm.coremm.impl.gen.AbstractInterfaceAspectDefaultLogic;

import java.io.Serializable;

public class InterfaceAspect extends AbstractInterfaceAspectDefaultLogic
		implements Serializable, IInterfaceAspect {
	/**
	 * Fixed serial version; changing it makes earlier serialized instances fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Factory returning the new instance as IInterfaceAspect, so callers depend only on the
	 * interface type.
	 */
	public static IInterfaceAspect createInterfaceAspect(IModel model,
			IInterfaceAspectDAO interfaceAspectDAO) {
		InterfaceAspect result = new InterfaceAspect(model, interfaceAspectDAO);
		return result;
	}

	public static IInterfaceAspect createInterfaceAspect(IModel model,
			IInterfaceAspectDAO interfaceAspectDAO,
			IModelEventChain modelEventChain) {
		InterfaceAspect result = new InterfaceAspect(model, interfaceAspectDAO,
				modelEventChain);
		return result;
	}

	public InterfaceAspect(IModel model,
			IInterfaceAspectDAO interfaceAspectDAO,
			IModelEventChain modelEventChain) {
		super(model, interfaceAspectDAO, modelEventChain);
	}

	public InterfaceAspect(IModel model,
			IInterfaceAspectDAO interfaceAspectDAO) {
		super(model, interfaceAspectDAO);
	}

	/**
	 * Implicitly calls the superclass no-argument constructor; no model, DAO or event chain is
	 * supplied.
	 */
	public InterfaceAspect() {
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
	protected Status validateInterfaceAspectInstance() {
		Status status = new Status();

		return status;
	}

	/**
	 * Here you can extend your implementation.
	 */
	@Override
	protected void customizeInterfaceAspectInstance() {
	}

	/**
	 * Your custom post construct code.
	 */
	@Override
	protected void postConstructInterfaceAspectInstance() {
	}

	/**
	 * Your custom pre destruct code.
	 */
	@Override
	protected void preDestructInterfaceAspectInstance() {
	}

	/**
	 * Your custom pre delete code.
	 */
	@Override
	protected boolean preDeleteInterfaceAspectInstance() {
		return true;
	}

}
