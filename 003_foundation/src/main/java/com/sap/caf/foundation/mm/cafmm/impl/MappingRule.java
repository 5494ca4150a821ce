package com.sap.caf.foundation.mm.cafmm.impl;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.i18n.MetamodelMessages;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mls.eventing.IModelEventChain;
import com.sap.caf.foundation.mm.cafmm.IMappingRule;
import com.sap.caf.foundation.mm.cafmm.ITypeReferencePath;
import com.sap.caf.foundation.mm.cafmm.impl.gen.AbstractMappingRuleDefaultLogic;
import com.sap.caf.foundation.mm.cafmm.meta.MappingRuleDescriptor;

/**
 * This class is the concrete extending point of the generated base object
 * {@link AbstractMappingRuleDefaultLogic}.
 * 
 */
public class MappingRule extends
		com.sap.caf.foundation.mm.cafmm.impl.gen.AbstractMappingRuleDefaultLogic
		implements java.io.Serializable,
		com.sap.caf.foundation.mm.cafmm.IMappingRule {

	/**
	 * default serial identifier
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * This is a static factory method for a {@link IMappingRule}. It is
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
	public static com.sap.caf.foundation.mm.cafmm.IMappingRule createMappingRule(
			com.sap.caf.foundation.mfw.IModel enclosingModel,
			IMappingRuleDAO data,
			com.sap.caf.foundation.mls.eventing.IModelEventChain incomingEventChain) {
		// The factory forwards to the three-argument constructor, which includes the event chain.
		com.sap.caf.foundation.mm.cafmm.IMappingRule instance = new com.sap.caf.foundation.mm.cafmm.impl.MappingRule(
				enclosingModel, data, incomingEventChain);
		return instance;
	}

	/**
	 * This is a static factory method for a {@link IMappingRule}. It is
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
	public static com.sap.caf.foundation.mm.cafmm.IMappingRule createMappingRule(
			com.sap.caf.foundation.mfw.IModel enclosingModel,
			IMappingRuleDAO data) {
		// This two-argument form attaches no event chain.
		com.sap.caf.foundation.mm.cafmm.IMappingRule instance = new com.sap.caf.foundation.mm.cafmm.impl.MappingRule(
				enclosingModel, data);
		return instance;
	}

	/**
	 * This is a constructor for a {@link IMappingRule}. When aggregated within
	 * an {@link IModel} instance, the aggregator is responsible for providing a
	 * {@link IModelEventChain}, as referenced within
	 * {@link #INCOMING_EVENTCHAIN}.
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
	 */
	public MappingRule(com.sap.caf.foundation.mfw.IModel enclosingModel,
			IMappingRuleDAO data,
			com.sap.caf.foundation.mls.eventing.IModelEventChain incomingEventChain) {
		// State is held by the superclass.
		super(enclosingModel, data, incomingEventChain);
	}

	/**
	 * This is a constructor for a {@link IMappingRule}. When aggregated within
	 * an {@link IModel} instance, the aggregator is responsible for providing a
	 * {@link IModelEventChain}, as referenced within
	 * {@link #INCOMING_EVENTCHAIN}.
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
	 */
	public MappingRule(com.sap.caf.foundation.mfw.IModel enclosingModel,
			IMappingRuleDAO data) {
		// This constructor leaves the event chain unset.
		super(enclosingModel, data);
	}

	/**
	 * This is the secondary constructor for serialization
	 */
	public MappingRule() {
		// This constructor is required for serialization.
		super();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see com.sap.caf.foundation.mm.cafmm.IMappingRule#actualize()
	 */
	@Override
	public com.sap.caf.foundation.common.status.Status actualize() {

		// Actualization has no effect and always succeeds.
		Status status = new Status();

		return status;
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see com.sap.caf.foundation.mm.cafmm.impl.gen.AbstractMappingRuleDefaultLogic#validateMappingRuleInstance()
	 */
	@Override
	protected Status validateMappingRuleInstance() {
		// No rule-level checks are made here, so the result is always empty.
		Status status = new Status();

		return status;
	}

	/**
	 * Callback for adding custom default instance construction to the initial
	 * constructor
	 * 
	 * @see #MappingRule(IModel, IMappingRuleDAO, IModelEventChain)
	 * @see #MappingRule()
	 */
	@Override
	protected void customizeMappingRuleInstance() {

	}

	/**
	 * No default post-construction logic
	 */
	@Override
	protected void postConstructMappingRuleInstance() {
		// null operation
	}

	/**
	 * No default destructor logic
	 */
	@Override
	protected void preDestructMappingRuleInstance() {
		// null operation
	}

	/**
	 * Allows the delete with no pre-delete logic
	 */
	@Override
	protected boolean preDeleteMappingRuleInstance() {
		// let the delete happen!
		return true;
	}
	
	/**
	 * TODO: implement the validation
	 * {@inheritDoc}
	 * 
	 * @see com.sap.caf.foundation.mm.cafmm.IMappingRule#validateMinMaxOccursConstraints()
	 */
	public Status validateMinMaxOccursConstraints() {
		// This returns null, not an empty Status, so callers must check for null before using the
		// result.
		return null;
	}

	/**
	 * Check if the minMaxOccurs flag is set to ignore.
	 * This can be used to allow consumption of the constraints or not.
	 * Set on the parent MessageMapping
	 * 
	 * @return True if the constraint is ignored
	 */
	public boolean isIgnoreMinMaxOccursConstraints() {
		// The cast requires the enclosing message mapping to be the concrete MessageMapping class;
		// another implementation throws ClassCastException, and a rule with no enclosing mapping
		// fails on the next line.
		MessageMapping messageMapping = (MessageMapping)this.getEnclosingMessageMapping();
		// The flag belongs to the parent mapping, so all rules under one mapping share the same
		// setting.
		return messageMapping.isIgnoreMinMaxOccursConstraints();
	}
	
	/**
	 * {@inheritDoc}
	 * 
	 * @see com.sap.caf.foundation.mm.cafmm.IMappingRule#validateMinMaxOccursConstraints(com.sap.caf.foundation.mm.cafmm.ITypeReferencePath, long, long)
	 */
	public Status validateMinMaxOccursConstraints(
			ITypeReferencePath typeReferencePath, long newMinOccurs,
			long newMaxOccurs) {
		// This overload also returns null whatever the path and bounds passed in.
		return null;
	}

	/**
	 * The title is the localized name of the MappingRule metatype and is the same for every
	 * instance.
	 */
	@Override
	public String getTitle() {
		return MetamodelMessages.getString(MappingRuleDescriptor.getInstance()
				.getName());
	}

}
