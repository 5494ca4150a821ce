package com.sap.caf.foundation.mm.cafmm.impl;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mls.eventing.IModelEventChain;

/**
 * This aspect adds no logic of its own: every hook either returns an empty Status or does nothing.
 */
public class JavaSimpleTypeAspect extends com.sap.caf.foundation.mm.cafmm.impl.gen.AbstractJavaSimpleTypeAspectDefaultLogic implements java.io.Serializable, com.sap.caf.foundation.mm.cafmm.IJavaSimpleTypeAspect {

	/**
	 * default serial identifier
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The factory forwards to the three-argument constructor, which includes the event chain.
	 */
	public static com.sap.caf.foundation.mm.cafmm.IJavaSimpleTypeAspect createJavaSimpleTypeAspect(
			com.sap.caf.foundation.mfw.IModel enclosingModel, 
			IJavaSimpleTypeAspectDAO data, 
			com.sap.caf.foundation.mls.eventing.IModelEventChain incomingEventChain) {
		com.sap.caf.foundation.mm.cafmm.IJavaSimpleTypeAspect instance = new com.sap.caf.foundation.mm.cafmm.impl.JavaSimpleTypeAspect(enclosingModel, data, 
			incomingEventChain);
		return instance;
	}

	/**
	 * This two-argument factory creates an aspect without an event chain.
	 */
	public static com.sap.caf.foundation.mm.cafmm.IJavaSimpleTypeAspect createJavaSimpleTypeAspect(
			com.sap.caf.foundation.mfw.IModel enclosingModel, 
			IJavaSimpleTypeAspectDAO data) {
		com.sap.caf.foundation.mm.cafmm.IJavaSimpleTypeAspect instance = new com.sap.caf.foundation.mm.cafmm.impl.JavaSimpleTypeAspect(enclosingModel, data);
		return instance;
	}

	/**
	 * All state is initialised by the superclass.
	 */
	public JavaSimpleTypeAspect(
			com.sap.caf.foundation.mfw.IModel enclosingModel, 
				IJavaSimpleTypeAspectDAO data, 
			com.sap.caf.foundation.mls.eventing.IModelEventChain incomingEventChain) {
		super(enclosingModel, data, incomingEventChain);
	}

	/**
	 * This form is used when no event chain is supplied.
	 */
	public JavaSimpleTypeAspect(
			com.sap.caf.foundation.mfw.IModel enclosingModel, 
			IJavaSimpleTypeAspectDAO data) {
		super(enclosingModel, data);
	}

	/**
	 * This constructor is required for serialization.
	 */
	public JavaSimpleTypeAspect() {
		super();
	}

		/**
		 * This public method is a stub; it performs no actualization.
		 * 
		 * @return an empty Status
		 * 
		 * @see com.sap.caf.foundation.mm.cafmm.IJavaSimpleTypeAspect#actualize()
		 * 
		 */
		@Override
		public com.sap.caf.foundation.common.status.Status actualize() {
		
			// An empty Status means actualization always succeeds.
			Status status = new Status();
		
			return status;
		}

	/**
	 * {@inheritDoc}
	 * @see com.sap.caf.foundation.mm.cafmm.impl.gen.AbstractJavaSimpleTypeAspectDefaultLogic#validateJavaSimpleTypeAspectInstance()
	 */
	@Override
	protected Status validateJavaSimpleTypeAspectInstance() {
		// No validation rules exist for simple types, so the result is always empty.
		Status status = new Status();
		
		return status;
	}

	/**
	 * Callback for adding custom default instance construction to the initial constructor
	 * @see #JavaSimpleTypeAspect(IModel, IJavaSimpleTypeAspectDAO, IModelEventChain)
	 * @see #JavaSimpleTypeAspect()
	 */
	@Override
	protected void customizeJavaSimpleTypeAspectInstance() {
		// null operation
	}

	/**
	 * No default post-construction logic
	 */
	@Override
	protected void postConstructJavaSimpleTypeAspectInstance() {
		// null operation
	}

	/**
	 * No default destructor logic
	 */
	@Override
	protected void preDestructJavaSimpleTypeAspectInstance() {
		// null operation
	}

	/**
	 * Allows the delete with no pre-delete logic
	 */
	@Override
	protected boolean preDeleteJavaSimpleTypeAspectInstance() {
		// let the delete happen!
		return true;
	}
}
