package com.sap.caf.foundation.mm.cafmm.impl;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mls.eventing.IModelEventChain;
import com.sap.caf.foundation.mm.cafmm.IDDICSimpleTypeAspect;
import com.sap.caf.foundation.mm.cafmm.impl.gen.AbstractDDICSimpleTypeAspectDefaultLogic;

import java.io.Serializable;

/**
 * Dictionary aspect of a simple type. It adds no logic of its own: every hook either returns an
 * empty Status or does nothing.
 */
public class DDICSimpleTypeAspect extends AbstractDDICSimpleTypeAspectDefaultLogic implements Serializable, IDDICSimpleTypeAspect {

	/**
	 * default serial identifier
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Factory method creating instances of "DDICSimpleTypeAspect" with event chaining
	 */
	public static IDDICSimpleTypeAspect createDDICSimpleTypeAspect(IModel enclosingModel, IDDICSimpleTypeAspectDAO data,
			IModelEventChain incomingEventChain) {
		// The incoming event chain goes unchanged to the superclass.
		return new DDICSimpleTypeAspect(enclosingModel, data, incomingEventChain);
	}

	/**
	 * Factory method creating instances of "DDICSimpleTypeAspect" without an event chain
	 */
	public static IDDICSimpleTypeAspect createDDICSimpleTypeAspect(IModel enclosingModel, IDDICSimpleTypeAspectDAO data) {
		return new DDICSimpleTypeAspect(enclosingModel, data);
	}

	/**
	 * The two constructors differ only in the event chain. Without one, the superclass's
	 * two-argument constructor is used.
	 */
	public DDICSimpleTypeAspect(IModel enclosingModel, IDDICSimpleTypeAspectDAO data, IModelEventChain incomingEventChain) {
		super(enclosingModel, data, incomingEventChain);
	}

	public DDICSimpleTypeAspect(IModel enclosingModel, IDDICSimpleTypeAspectDAO data) {
		super(enclosingModel, data);
	}

	/**
	 * This constructor is required for serialization.
	 */
	public DDICSimpleTypeAspect() {
		// All state is left to the superclass's no-argument constructor.
		super();
	}

	@Override
	protected Status validateDDICSimpleTypeAspectInstance() {
		// A new Status is returned on every call, so no instance is shared between validations.
		return new Status();
	}

	/**
	 * Callback for adding custom default instance construction to the initial constructor
	 */
	@Override
	protected void customizeDDICSimpleTypeAspectInstance() {
		// null operation
	}

	/**
	 * No default post-construction logic
	 */
	@Override
	protected void postConstructDDICSimpleTypeAspectInstance() {
		// null operation
	}

	/**
	 * No default destructor logic
	 */
	@Override
	protected void preDestructDDICSimpleTypeAspectInstance() {
		// null operation
	}

	/**
	 * Allows the delete with no pre-delete logic
	 */
	@Override
	protected boolean preDeleteDDICSimpleTypeAspectInstance() {
		// Returning true never holds up a delete of this aspect.
		return true;
	}
}
