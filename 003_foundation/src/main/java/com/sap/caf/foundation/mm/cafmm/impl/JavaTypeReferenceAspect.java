package com.sap.caf.foundation.mm.cafmm.impl;

import com.sap.caf.foundation.common.Validators;
import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mls.eventing.IModelEventChain;

/**
 * This is the aspect for an {@link ITypeReference} to qualify for use in a Java type.
 */
public class JavaTypeReferenceAspect extends com.sap.caf.foundation.mm.cafmm.impl.gen.AbstractJavaTypeReferenceAspectDefaultLogic implements java.io.Serializable, com.sap.caf.foundation.mm.cafmm.IJavaTypeReferenceAspect {

	/**
	 * default serial identifier
	 */
	private static final long serialVersionUID = 1L;


	/**
	 * The factory forwards to the three-argument constructor, which includes the event chain.
	 */
	public static com.sap.caf.foundation.mm.cafmm.IJavaTypeReferenceAspect createJavaTypeReferenceAspect(
			com.sap.caf.foundation.mfw.IModel enclosingModel, 
			IJavaTypeReferenceAspectDAO data, 
			com.sap.caf.foundation.mls.eventing.IModelEventChain incomingEventChain) {
		// The instance is returned only as its interface type.
		com.sap.caf.foundation.mm.cafmm.IJavaTypeReferenceAspect instance = new com.sap.caf.foundation.mm.cafmm.impl.JavaTypeReferenceAspect(enclosingModel, data, 
			incomingEventChain);
		return instance;
	}

	public static com.sap.caf.foundation.mm.cafmm.IJavaTypeReferenceAspect createJavaTypeReferenceAspect(
			com.sap.caf.foundation.mfw.IModel enclosingModel, 
			IJavaTypeReferenceAspectDAO data) {
		// This two-argument form attaches no event chain.
		com.sap.caf.foundation.mm.cafmm.IJavaTypeReferenceAspect instance = new com.sap.caf.foundation.mm.cafmm.impl.JavaTypeReferenceAspect(enclosingModel, data);
		return instance;
	}

	public JavaTypeReferenceAspect(
			com.sap.caf.foundation.mfw.IModel enclosingModel, 
				IJavaTypeReferenceAspectDAO data, 
			com.sap.caf.foundation.mls.eventing.IModelEventChain incomingEventChain) {
		// All state comes from the superclass and the data access object.
		super(enclosingModel, data, incomingEventChain);
	}

	public JavaTypeReferenceAspect(
			com.sap.caf.foundation.mfw.IModel enclosingModel, 
			IJavaTypeReferenceAspectDAO data) {
		// This constructor leaves the event chain unset.
		super(enclosingModel, data);
	}

	public JavaTypeReferenceAspect() {
		// This constructor is required for serialization.
		super();
	}

		/**
		 * This public method is a stub; it performs no actualization.
		 * 
		 * @return an empty Status
		 * 
		 * @see com.sap.caf.foundation.mm.cafmm.IJavaTypeReferenceAspect#actualize()
		 * 
		 */
		@Override
		public com.sap.caf.foundation.common.status.Status actualize() {
		
			// Actualization is a no-op and always succeeds.
			Status status = new Status();
		
			return status;
		}

		/**
		 * {@inheritDoc}
		 * @see com.sap.caf.foundation.mm.cafmm.impl.gen.AbstractJavaTypeReferenceAspectDefaultLogic#validateJavaTypeReferenceAspectInstance()
		 */
		@Override
		protected Status validateJavaTypeReferenceAspectInstance() {
			// Only the Java name is checked.
			Status status = new Status();
			// A null name skips the check, so an unset name passes validation.
			String name = getJavaName();
			if (name != null)
				status.addStatus(Validators.validateStringForJavaIdentifier(name));
			// The result is never null.
			return status;
		}

	/**
	 * Callback for adding custom default instance construction to the initial constructor
	 * @see #JavaTypeReferenceAspect(IModel, IJavaTypeReferenceAspectDAO, IModelEventChain)
	 * @see #JavaTypeReferenceAspect()
	 */
	@Override
	protected void customizeJavaTypeReferenceAspectInstance() {
		// null operation
	}

	/**
	 * No default post-construction logic
	 */
	@Override
	protected void postConstructJavaTypeReferenceAspectInstance() {
		// null operation
	}

	/**
	 * No default destructor logic
	 */
	@Override
	protected void preDestructJavaTypeReferenceAspectInstance() {
		// null operation
	}

	/**
	 * Allows the delete with no pre-delete logic
	 */
	@Override
	protected boolean preDeleteJavaTypeReferenceAspectInstance() {
		// let the delete happen!
		return true;
	}

}
