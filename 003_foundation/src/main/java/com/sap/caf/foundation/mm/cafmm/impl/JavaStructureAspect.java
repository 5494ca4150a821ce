package com.sap.caf.foundation.mm.cafmm.impl;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mls.eventing.IModelEventChain;
import com.sap.caf.foundation.mm.cafmm.impl.gen.AbstractJavaStructureAspectDefaultLogic;

/**
 * This class provides the implementation for the Java Structure aspect.
 * 
 */
public class JavaStructureAspect extends com.sap.caf.foundation.mm.cafmm.impl.gen.AbstractJavaStructureAspectDefaultLogic implements java.io.Serializable, com.sap.caf.foundation.mm.cafmm.IJavaStructureAspect {

	/**
	 * default serial identifier
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The factory forwards to the three-argument constructor, which includes the event chain.
	 */
	public static com.sap.caf.foundation.mm.cafmm.IJavaStructureAspect createJavaStructureAspect(
			com.sap.caf.foundation.mfw.IModel enclosingModel, 
			IJavaStructureAspectDAO data, 
			com.sap.caf.foundation.mls.eventing.IModelEventChain incomingEventChain) {
		com.sap.caf.foundation.mm.cafmm.IJavaStructureAspect instance = new com.sap.caf.foundation.mm.cafmm.impl.JavaStructureAspect(enclosingModel, data, 
			incomingEventChain);
		return instance;
	}

	/**
	 * This is the two-argument factory; it attaches no event chain.
	 */
	public static com.sap.caf.foundation.mm.cafmm.IJavaStructureAspect createJavaStructureAspect(
			com.sap.caf.foundation.mfw.IModel enclosingModel, 
			IJavaStructureAspectDAO data) {
		com.sap.caf.foundation.mm.cafmm.IJavaStructureAspect instance = new com.sap.caf.foundation.mm.cafmm.impl.JavaStructureAspect(enclosingModel, data);
		return instance;
	}

	/**
	 * State is held by the superclass.
	 */
	public JavaStructureAspect(
			com.sap.caf.foundation.mfw.IModel enclosingModel, 
				IJavaStructureAspectDAO data, 
			com.sap.caf.foundation.mls.eventing.IModelEventChain incomingEventChain) {
		super(enclosingModel, data, incomingEventChain);
	}

	/**
	 * This constructor is used without an event chain.
	 */
	public JavaStructureAspect(
			com.sap.caf.foundation.mfw.IModel enclosingModel, 
			IJavaStructureAspectDAO data) {
		super(enclosingModel, data);
	}

	/**
	 * This constructor is required for serialization.
	 */
	public JavaStructureAspect() {
		super();
	}

		/**
		 * This public method is a stub; it performs no actualization.
		 * 
		 * @return an empty Status
		 * 
		 * @see com.sap.caf.foundation.mm.cafmm.IJavaStructureAspect#actualize()
		 * 
		 */
		@Override
		public com.sap.caf.foundation.common.status.Status actualize() {
		
			// The aspect's own actualization is empty; the structure is actualized from
			// updateNamespace instead.
			Status status = new Status();
		
			return status;
		}

	/**
	 * {@inheritDoc}
	 * @see com.sap.caf.foundation.mm.cafmm.impl.gen.AbstractJavaStructureAspectDefaultLogic#validateJavaStructureAspectInstance()
	 */
	@Override
	protected Status validateJavaStructureAspectInstance() {
		// No rules are checked here, so the result is always empty.
		Status status = new Status();
		
		return status;
	}

	/**
	 * Callback for adding custom default instance construction to the initial constructor
	 * @see #JavaStructureAspect(IModel, IJavaStructureAspectDAO, IModelEventChain)
	 * @see #JavaStructureAspect()
	 */
	@Override
	protected void customizeJavaStructureAspectInstance() {
		// null operation
	}

	/**
	 * No default post-construction logic
	 */
	@Override
	protected void postConstructJavaStructureAspectInstance() {
		// null operation
	}

	/**
	 * No default destructor logic
	 */
	@Override
	protected void preDestructJavaStructureAspectInstance() {
		// null operation
	}

	/**
	 * Allows the delete with no pre-delete logic
	 */
	@Override
	protected boolean preDeleteJavaStructureAspectInstance() {
		// let the delete happen!
		return true;
	}

	/**
	 * {@inheritDoc}
	 * <p>
	 * This override to {@link AbstractJavaStructureAspectDefaultLogic#updateNamespace()}
	 * additionally actualizes the enclosing structure.
	 * </p>
	 */
	@Override
	public void updateNamespace() {
		// call base logic for this aspect
		super.updateNamespace();
		// The base namespace update must run first so that the enclosing structure actualizes
		// against the new namespace; this assumes an enclosing structure is present.
		getEnclosingStructure().actualize();
	}
}
