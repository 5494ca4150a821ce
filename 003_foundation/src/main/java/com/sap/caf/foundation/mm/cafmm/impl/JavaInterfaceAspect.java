package com.sap.caf.foundation.mm.cafmm.impl;

import com.sap.caf.foundation.common.Validators;
import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mls.eventing.IModelEventChain;
import com.sap.caf.foundation.mm.cafmm.IJavaInterfaceAspect;

/**
 * This is the aspect that imparts unto an arbitrary interface the characteristics that
 * are required for Java code to be produced for the same.
 */
public class JavaInterfaceAspect extends com.sap.caf.foundation.mm.cafmm.impl.gen.AbstractJavaInterfaceAspectDefaultLogic implements java.io.Serializable, com.sap.caf.foundation.mm.cafmm.IJavaInterfaceAspect {

	/**
	 * default serial identifier
	 */
	private static final long serialVersionUID = 1L;


	/**
	 * This is a static factory method for a {@link IJavaInterfaceAspect}. It is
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
	public static com.sap.caf.foundation.mm.cafmm.IJavaInterfaceAspect createJavaInterfaceAspect(
			com.sap.caf.foundation.mfw.IModel enclosingModel, 
				IJavaInterfaceAspectDAO data, 
			com.sap.caf.foundation.mls.eventing.IModelEventChain incomingEventChain) {
		// The factory forwards to the three-argument constructor; the aspect receives events from
		// the given chain.
		com.sap.caf.foundation.mm.cafmm.IJavaInterfaceAspect instance = new com.sap.caf.foundation.mm.cafmm.impl.JavaInterfaceAspect(enclosingModel, data, 
			incomingEventChain);
		// Only the interface type is exposed to callers.
		return instance;
	}

	/**
	 * This is a static factory method for a {@link IJavaInterfaceAspect}. It is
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
	public static com.sap.caf.foundation.mm.cafmm.IJavaInterfaceAspect createJavaInterfaceAspect(
			com.sap.caf.foundation.mfw.IModel enclosingModel, 
			IJavaInterfaceAspectDAO data) {
		// This is the two-argument form, for out-of-band construction without an event chain.
		com.sap.caf.foundation.mm.cafmm.IJavaInterfaceAspect instance = new com.sap.caf.foundation.mm.cafmm.impl.JavaInterfaceAspect(enclosingModel, data);
		return instance;
	}

	/**
	 * This is a constructor for a 
	 * {@link IJavaInterfaceAspect}. When aggregated within an 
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
	public JavaInterfaceAspect(
			com.sap.caf.foundation.mfw.IModel enclosingModel, 
				IJavaInterfaceAspectDAO data, 
			com.sap.caf.foundation.mls.eventing.IModelEventChain incomingEventChain) {
		// All state is held by the superclass through the data access object.
		super(enclosingModel, data, incomingEventChain);
	}

	/**
	 * This is a constructor for a 
	 * {@link IJavaInterfaceAspect}. When aggregated within an 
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
	public JavaInterfaceAspect(
			com.sap.caf.foundation.mfw.IModel enclosingModel, 
			IJavaInterfaceAspectDAO data) {
		// This path leaves the event chain unset.
		super(enclosingModel, data);
	}

	/**
	 * This is the secondary constructor for serialization
	 */
	public JavaInterfaceAspect() {
		// This constructor is required for serialization.
		super();
	}

	/**
	 * Actualization is a no-op and always yields an empty Status.
	 */
	@Override
	public Status actualize() {
		Status status = new Status();
		
		return status;
	}

	/**
	 * Only the Java name is validated; a null name is accepted without a message.
	 */
	@Override
	protected Status validateJavaInterfaceAspectInstance() {
		Status status = new Status();
		// The name is read once so that the null check and the validation see the same value.
		String name = getJavaName();
		// A null name skips validation; an empty string is still passed to the validator.
		if (name != null)
			status.addStatus(Validators.validateStringForJavaIdentifier(name));
		// The Status holds the identifier check messages, if any, and is never null.
		return status;
	}

	/**
	 * No custom defaults are set, so unlike the exception aspect no name is assigned here.
	 */
	@Override
	protected void customizeJavaInterfaceAspectInstance() {
	}

	@Override
	protected void postConstructJavaInterfaceAspectInstance() {
	}

	@Override
	protected void preDestructJavaInterfaceAspectInstance() {
	}

	/**
	 * Returning true lets deletion go ahead with no precondition.
	 */
	@Override
	protected boolean preDeleteJavaInterfaceAspectInstance() {
		return true;
	}

	

}
