/*
 * Implements a simple type aspect model element that adds no behaviour of its own over its
 * generated base. actualize and validation each return a new empty Status, the construction and
 * destruction hooks do nothing, and preDelete returns true. The static factories only forward to
 * the constructors with or without an event chain.
 */
package com.sap.caf.foundation.mm.coremm.impl;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mls.eventing.IModelEventChain;
import com.sap.caf.foundation.mm.coremm.ISimpleTypeAspect;
import com.sap.caf.foundation.mm.coremm.impl.gen.AbstractSimpleTypeAspectDefaultLogic;

import java.io.Serializable;

public class SimpleTypeAspect extends 
		AbstractSimpleTypeAspectDefaultLogic
		implements Serializable, ISimpleTypeAspect {
    private static final long serialVersionUID = 1L;

	public static ISimpleTypeAspect createSimpleTypeAspect(
			IModel model,
			ISimpleTypeAspectDAO dao) {
		
		SimpleTypeAspect instance = new SimpleTypeAspect(
				model,
				dao);
		
		return instance;
	}

	public static ISimpleTypeAspect createSimpleTypeAspect(
			IModel model,
			ISimpleTypeAspectDAO dao,	IModelEventChain eventChain) {
		
		SimpleTypeAspect instance = new SimpleTypeAspect(
				model,
				dao,
				eventChain);
		
		return instance;
	}

	public SimpleTypeAspect(
			IModel model,
			ISimpleTypeAspectDAO dao,
			IModelEventChain eventChain) {
		
		super(
				model,
				dao,
				eventChain);
	}

	public SimpleTypeAspect(
			IModel model,
			ISimpleTypeAspectDAO dao) {
		
		super(
				model,
				dao);
	}

    public SimpleTypeAspect() {
		
		super();
	}
	
	/**
	 * The Status is new and empty, so actualizing this element always reports nothing.
	 */
	public Status actualize() {
		
		Status status = new Status();

		return status;
	}
	
	protected Status validateSimpleTypeAspectInstance() {
		
		Status status = new Status();

		return status;

	}

	protected void customizeSimpleTypeAspectInstance() {

	}
	
	protected void postConstructSimpleTypeAspectInstance() {

	}

	protected void preDestructSimpleTypeAspectInstance() {

	}

	/**
	 * Returns true unconditionally, whatever the element's state.
	 */
	protected boolean preDeleteSimpleTypeAspectInstance() {

		return true;
	}
}
