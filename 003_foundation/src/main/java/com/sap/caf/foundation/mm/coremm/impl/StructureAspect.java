/*
 * Implements a structure aspect model element that keeps every default from its generated base.
 * Its actualize and validate methods return a fresh, empty Status, its customize, postConstruct
 * and preDestruct hooks are empty, and preDelete returns true. Both factories just call the
 * constructor of the same shape.
 */
package com.sap.caf.foundation.mm.coremm.impl;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mls.eventing.IModelEventChain;
import com.sap.caf.foundation.mm.coremm.IStructureAspect;
import com.sap.caf.foundation.mm.coremm.impl.gen.AbstractStructureAspectDefaultLogic;

import java.io.Serializable;

public class StructureAspect extends 
		AbstractStructureAspectDefaultLogic
		implements Serializable, IStructureAspect {
    private static final long serialVersionUID = 1L;

	public static IStructureAspect createStructureAspect(
			IModel model,
			IStructureAspectDAO dao) {
		
		StructureAspect instance = new StructureAspect(
				model,
				dao);
		
		return instance;
	}

	public static IStructureAspect createStructureAspect(
			IModel model,
			IStructureAspectDAO dao,	IModelEventChain eventChain) {
		
		StructureAspect instance = new StructureAspect(
				model,
				dao,
				eventChain);
		
		return instance;
	}

	public StructureAspect(
			IModel model,
			IStructureAspectDAO dao,
			IModelEventChain eventChain) {
		
		super(
				model,
				dao,
				eventChain);
	}

	public StructureAspect(
			IModel model,
			IStructureAspectDAO dao) {
		
		super(
				model,
				dao);
	}

    public StructureAspect() {
		
		super();
	}
	
	/**
	 * Nothing is derived here, so the returned Status never carries entries.
	 */
	public Status actualize() {
		
		Status status = new Status();

		return status;
	}
	
	protected Status validateStructureAspectInstance() {
		
		Status status = new Status();

		return status;

	}

	protected void customizeStructureAspectInstance() {

	}
	
	protected void postConstructStructureAspectInstance() {

	}

	protected void preDestructStructureAspectInstance() {

	}

	/**
	 * Answers true without inspecting any state.
	 */
	protected boolean preDeleteStructureAspectInstance() {

		return true;
	}
}
