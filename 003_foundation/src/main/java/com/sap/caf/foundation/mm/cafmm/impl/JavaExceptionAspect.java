package com.sap.caf.foundation.mm.cafmm.impl;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mls.eventing.IModelEventChain;
import com.sap.caf.foundation.mm.cafmm.IJavaExceptionAspect;

/**
 * This is a concrete class for an aspect that qualifies a given
 * {@link IStructure} to the extent that it is acceptable as a <u>locally</u>
 * generatable Java exception.
 */
public class JavaExceptionAspect extends com.sap.caf.foundation.mm.cafmm.impl.gen.AbstractJavaExceptionAspectDefaultLogic implements java.io.Serializable, com.sap.caf.foundation.mm.cafmm.IJavaExceptionAspect {

	/**
	 * default serial identifier
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * This is a static factory method for a {@link IJavaExceptionAspect}. It is
	 * preferred over a public constructor to allow a more descriptive method
	 * name than "new". When aggregated within an {@link IModel} instance, the
	 * aggregator is responsible for providing a {@link IModelEventChain}, as
	 * referenced within {@link #INCOMING_EVENTCHAIN}. The factory method should
	 * be formed as:
	 * 
	 * <pre>
	 * public static I&lt;Xyz>Aspect create&lt;Xyz>Aspect(
	 * 	IModel <b>enclosingModel</b>,
	 * 	I&lt;Xyz>AspectDAO <b>data</b>,
	 * 	IModelEventChain <b>incomingEventChain</b>) {
	 * 
	 * 	&lt;Xyz>Aspect <b>instance</b> = new &lt;Xyz>Aspect(<b>enclosingModel</b>, <b>data</b>, 
	 * 			<b>incomingEventChain</b>);
	 * 	return <b>instance</b>;
	 *  }
	 * </pre>
	 * 
	 * @param enclosingModel
	 *            the associated value of {@link #ENCLOSING_MODEL}; may be
	 *            {@code null} only if the current model is being constructed
	 *            out of band; in that case, the creator is responsible for
	 *            adding the instance to the given data access object for the
	 *            model
	 * @param data
	 *            Contains all the data necessary to construct an instance; may
	 *            not be {@code null}.
	 * @param incomingEventChain
	 *            the associated value of {@link #INCOMING_EVENTCHAIN}; should
	 *            not be {@code null} unless it is being called by a
	 *            {@link IModel} and that model is being constructed out of band
	 * @return a valid instance
	 */
	public static com.sap.caf.foundation.mm.cafmm.IJavaExceptionAspect createJavaExceptionAspect(
			com.sap.caf.foundation.mfw.IModel enclosingModel, 
				IJavaExceptionAspectDAO data, 
			com.sap.caf.foundation.mls.eventing.IModelEventChain incomingEventChain) {
		// The aspect is created with the incoming event chain passed through unchanged; any extra
		// setup belongs in the superclass constructor or the customize callback, not here.
		com.sap.caf.foundation.mm.cafmm.IJavaExceptionAspect instance = new com.sap.caf.foundation.mm.cafmm.impl.JavaExceptionAspect(enclosingModel, data, 
			incomingEventChain);
		// The declared return type is the interface, so callers depend only on
		// IJavaExceptionAspect and never on this concrete class.
		return instance;
	}

	/**
	 * This is a static factory method for a {@link IJavaExceptionAspect}. It is
	 * preferred over a public constructor to allow a more descriptive method
	 * name than "new". When aggregated within an {@link IModel} instance, the
	 * aggregator is responsible for providing a {@link IModelEventChain}, as
	 * referenced within {@link #INCOMING_EVENTCHAIN}. The factory method should
	 * be formed as:
	 * 
	 * <pre>
	 * public static I&lt;Xyz>Aspect create&lt;Xyz>Aspect(
	 * 	IModel <b>enclosingModel</b>,
	 * 	I&lt;Xyz>AspectDAO <b>data</b>) {
	 * 
	 * 	&lt;Xyz>Aspect <b>instance</b> = new &lt;Xyz>Aspect(<b>enclosingModel</b>, <b>data</b>);
	 * 	return <b>instance</b>;
	 *  }
	 * </pre>
	 * 
	 * @param enclosingModel
	 *            the associated value of {@link #ENCLOSING_MODEL}; may be
	 *            {@code null} only if the current model is being constructed
	 *            out of band; in that case, the creator is responsible for
	 *            adding the instance to the given data access object for the
	 *            model
	 * @param data
	 *            Contains all the data necessary to construct an instance; may
	 *            not be {@code null}.
	 * @return a valid instance
	 */
	public static com.sap.caf.foundation.mm.cafmm.IJavaExceptionAspect createJavaExceptionAspect(
			com.sap.caf.foundation.mfw.IModel enclosingModel, 
			IJavaExceptionAspectDAO data) {
		// Without an event chain the instance is not yet wired into a model's event flow; this
		// form suits out-of-band model construction.
		com.sap.caf.foundation.mm.cafmm.IJavaExceptionAspect instance = new com.sap.caf.foundation.mm.cafmm.impl.JavaExceptionAspect(enclosingModel, data);
		return instance;
	}

	/**
	 * This is a constructor for a 
	 * {@link IJavaExceptionAspect}. When aggregated within an 
	 * {@link IModel} instance, the aggregator is responsible for providing 
	 * a {@link IModelEventChain}, as referenced within 
	 * {@link #INCOMING_EVENTCHAIN}.
	 * 
	 * @param enclosingModel the associated value of {@link #ENCLOSING_MODEL};
	 *   may be {@code null} only if the current model is being 
	 *   constructed out of band; in that case, the creator is responsible
	 *   for adding the instance to the given data access object for the model
	 * @param data Contains all the data necessary to construct an instance; may 
	 *   not be {@code null}.
	 * @param incomingEventChain the associated value of {@link #INCOMING_EVENTCHAIN};
	 *   should not be {@code null} unless it is being called by a 
	 *   {@link IModel} and that model is being constructed out 
	 *   of band
	 */
	public JavaExceptionAspect(
			com.sap.caf.foundation.mfw.IModel enclosingModel, 
				IJavaExceptionAspectDAO data, 
			com.sap.caf.foundation.mls.eventing.IModelEventChain incomingEventChain) {
		// All state comes from the data access object in the superclass; this class adds no fields
		// of its own.
		super(enclosingModel, data, incomingEventChain);
	}

	/**
	 * This is a constructor for a 
	 * {@link IJavaExceptionAspect}. When aggregated within an 
	 * {@link IModel} instance, the aggregator is responsible for providing 
	 * a {@link IModelEventChain}, as referenced within 
	 * {@link #INCOMING_EVENTCHAIN}.
	 * 
	 * @param enclosingModel the associated value of {@link #ENCLOSING_MODEL};
	 *   may be {@code null} only if the current model is being 
	 *   constructed out of band; in that case, the creator is responsible
	 *   for adding the instance to the given data access object for the model
	 * @param data Contains all the data necessary to construct an instance; may 
	 *   not be {@code null}.
	 */
	public JavaExceptionAspect(
			com.sap.caf.foundation.mfw.IModel enclosingModel, 
			IJavaExceptionAspectDAO data) {
		// This is the two-argument form, used when no event chain is available yet.
		super(enclosingModel, data);
	}

	/**
	 * This is the secondary constructor for serialization
	 */
	public JavaExceptionAspect() {
		// The no-argument constructor is needed for serialization; it relies entirely on the
		// superclass default state.
		super();
	}

		/**
		 * This public method performs no actualization.
		 * 
		 * @return an empty Status
		 * 
		 * @see com.sap.caf.foundation.mm.cafmm.IJavaExceptionAspect#actualize()
		 * 
		 */
		@Override
		public com.sap.caf.foundation.common.status.Status actualize() {
			// A fresh Status carries no messages, so actualization of this aspect never reports a
			// problem.
			Status status = new Status();
		
			// Callers can merge this result with other statuses without adding anything.
			return status;
		}

	/**
	 * {@inheritDoc}
	 * @see com.sap.caf.foundation.mm.cafmm.impl.gen.AbstractJavaExceptionAspectDefaultLogic#validateJavaExceptionAspectInstance()
	 */
	@Override
	protected Status validateJavaExceptionAspectInstance() {
		// No rules are checked here, so this aspect on its own never makes an instance invalid.
		Status status = new Status();
		
		// The empty Status is returned rather than null, so callers may add to it safely.
		return status;
	}

	/**
	 * Callback for adding custom default instance construction to the initial constructor
	 * @see #JavaExceptionAspect(IModel, IJavaExceptionAspectDAO, IModelEventChain)
	 * @see #JavaExceptionAspect()
	 */
	@Override
	protected void customizeJavaExceptionAspectInstance() {
		
		// every aspect should have a name
		setName("JavaExceptionAspect");
	}

	/**
	 * No default post-construction logic
	 */
	@Override
	protected void postConstructJavaExceptionAspectInstance() {
		// null operation
	}

	/**
	 * No default destructor logic
	 */
	@Override
	protected void preDestructJavaExceptionAspectInstance() {
		// null operation
	}

	/**
	 * Allows the delete with no pre-delete logic
	 */
	@Override
	protected boolean preDeleteJavaExceptionAspectInstance() {
		// let the delete happen!
		return true;
	}
}
