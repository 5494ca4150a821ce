package com.sap.caf.foundation.mm.cafmm.impl;

import com.sap.caf.foundation.common.Validators;
import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mls.eventing.IModelEventChain;
import com.sap.caf.foundation.mm.cafmm.IJavaOperationAspect;

/**
 * This aspect imparts upon an operation the Java specific
 * characteristics, such as its Java name.
 */
public class JavaOperationAspect extends com.sap.caf.foundation.mm.cafmm.impl.gen.AbstractJavaOperationAspectDefaultLogic implements java.io.Serializable, com.sap.caf.foundation.mm.cafmm.IJavaOperationAspect {

	/**
	 * default serial identifier
	 */
	private static final long serialVersionUID = 1L;


	/**
	 * This is a static factory method for a {@link IJavaOperationAspect}. It is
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
	public static com.sap.caf.foundation.mm.cafmm.IJavaOperationAspect createJavaOperationAspect(
			com.sap.caf.foundation.mfw.IModel enclosingModel, 
			IJavaOperationAspectDAO data, 
			com.sap.caf.foundation.mls.eventing.IModelEventChain incomingEventChain) {
		// The factory forwards unchanged to the three-argument constructor.
		com.sap.caf.foundation.mm.cafmm.IJavaOperationAspect instance = new com.sap.caf.foundation.mm.cafmm.impl.JavaOperationAspect(enclosingModel, data, 
			incomingEventChain);
		// Callers see only IJavaOperationAspect.
		return instance;
	}

	/**
	 * This is a static factory method for a {@link IJavaOperationAspect}. It is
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
	public static com.sap.caf.foundation.mm.cafmm.IJavaOperationAspect createJavaOperationAspect(
			com.sap.caf.foundation.mfw.IModel enclosingModel, 
			IJavaOperationAspectDAO data) {
		// This is the two-argument form; no event chain is attached.
		com.sap.caf.foundation.mm.cafmm.IJavaOperationAspect instance = new com.sap.caf.foundation.mm.cafmm.impl.JavaOperationAspect(enclosingModel, data);
		return instance;
	}

	/**
	 * This is a constructor for a 
	 * {@link IJavaOperationAspect}. When aggregated within an 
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
	public JavaOperationAspect(
			com.sap.caf.foundation.mfw.IModel enclosingModel, 
				IJavaOperationAspectDAO data, 
			com.sap.caf.foundation.mls.eventing.IModelEventChain incomingEventChain) {
		// State is initialised by the superclass from the data access object.
		super(enclosingModel, data, incomingEventChain);
	}

	/**
	 * This is a constructor for a 
	 * {@link IJavaOperationAspect}. When aggregated within an 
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
	public JavaOperationAspect(
			com.sap.caf.foundation.mfw.IModel enclosingModel, 
			IJavaOperationAspectDAO data) {
		// This constructor leaves the event chain unset, for out-of-band construction.
		super(enclosingModel, data);
	}

	/**
	 * This is the secondary constructor for serialization
	 */
	public JavaOperationAspect() {
		// This constructor is needed for serialization.
		super();
	}

	/**
	 * Actualization does nothing and reports an empty Status.
	 */
	@Override
	public Status actualize() {
			Status status = new Status();
			
			return status;
	}

	/**
	 * This applies the same Java identifier check as the interface and type reference aspects.
	 */
	@Override
	protected Status validateJavaOperationAspectInstance() {
		Status status = new Status();
		// A null Java name means none is set, and the check is skipped.
		String name = getJavaName();
		// Only non-null names are checked; the validator's messages are merged into the result.
		if (name != null)
			status.addStatus(Validators.validateStringForJavaIdentifier(name));
		// The result is never null; it is empty when there is no name or the name is valid.
		return status;
	}

	/**
	 * No default values are set at construction.
	 */
	@Override
	protected void customizeJavaOperationAspectInstance() {
	}

	@Override
	protected void postConstructJavaOperationAspectInstance() {
	}

	@Override
	protected void preDestructJavaOperationAspectInstance() {
	}

	/**
	 * Deletion is always allowed.
	 */
	@Override
	protected boolean preDeleteJavaOperationAspectInstance() {
		return true;
	}

}
