package com.sap.caf.foundation.mm.cafmm.impl;

import com.sap.caf.foundation.common.Validators;
import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mls.eventing.IModelEventChain;
import com.sap.caf.foundation.mm.cafmm.ILanguageTableAspect;

/**
 * The default concrete implementation of {@link ILanguageTableAspect}.<br>
 * This aspect will be used to make a given {@link IInterface} suitable for
 * use as a language table.
 */
public class LanguageTableAspect extends com.sap.caf.foundation.mm.cafmm.impl.gen.AbstractLanguageTableAspectDefaultLogic implements java.io.Serializable, com.sap.caf.foundation.mm.cafmm.ILanguageTableAspect {

	/**
	 * default serial identifier
	 */
	private static final long serialVersionUID = 1L;


	/**
	 * This is a static factory method for a {@link ILanguageTableAspect}.
	 * It is preferred over a public constructor to allow a more descriptive
	 * method name than "new".  When aggregated within an {@link IModel}
	 * instance, the aggregator is responsible for providing an 
	 * {@link IModelEventChain}, as referenced within 
	 * {@link #INCOMING_EVENTCHAIN}.
	 * The factory method should be formed as:
	 * <pre>
	 * public static I&lt;Xyz>Aspect create&lt;Xyz>Aspect<code>(
	 * 	IModel <b>enclosingModel</b>,
	 * 	I&lt;Xyz>AspectDAO <b>data</b>,
	 * 	IModelEventChain <b>incomingEventChain</b>)</code> {
	 * 
	 * 	&lt;Xyz>Aspect <b>instance</b> = new  &lt;Xyz>Aspect<code>(<b>enclosingModel</b>, <b>data</b>,
	 * 			<b>incomingEventChain</b>)</code>;
	 * 	return <b>instance</b>;
	 * }
	 * </pre>
	 * @param enclosingModel the associated value of {@link #ENCLOSING_MODEL};
	 *   may be {@code null} only if the current model is being 
	 *   constructed out of band; in that case, the creator is responsible
	 *   for adding the instance to the given data access object for the model
	 * @param data Contains all the data necessary to construct an instance; may 
	 *   not be {@code null}.
	 * @param incomingEventChain the associated value of {@link #INCOMING_EVENTCHAIN};
	 *   should not be {@code null} unless it is being called by a 
	 *   {@link IModel} and that model is being constructed out of band
	 * @return a valid instance
	 */
	public static com.sap.caf.foundation.mm.cafmm.ILanguageTableAspect createLanguageTableAspect(
			com.sap.caf.foundation.mfw.IModel enclosingModel, 
			ILanguageTableAspectDAO data, 
			com.sap.caf.foundation.mls.eventing.IModelEventChain incomingEventChain) {
		// The factory forwards unchanged to the three-argument constructor.
		com.sap.caf.foundation.mm.cafmm.ILanguageTableAspect instance = new com.sap.caf.foundation.mm.cafmm.impl.LanguageTableAspect(enclosingModel, data,
			incomingEventChain);
		return instance;
	}

	/**
	 * This is a static factory method for a {@link ILanguageTableAspect}.
	 * It is preferred over a public constructor to allow a more descriptive
	 * method name than "new".  When aggregated within an {@link IModel}
	 * instance, the aggregator is responsible for providing an 
	 * {@link IModelEventChain}, as referenced within 
	 * {@link #INCOMING_EVENTCHAIN}.
	 * The factory method should be formed as:
	 * <pre>
	 * public static I&lt;Xyz>Aspect create&lt;Xyz>Aspect<code>(
	 * 	IModel <b>enclosingModel</b>,
	 * 	I&lt;Xyz>AspectDAO <b>data</b>)</code> {
	 * 
	 * 	&lt;Xyz>Aspect <b>instance</b> = new  &lt;Xyz>Aspect<code>(<b>enclosingModel</b>, <b>data</b>
	 * 			</code>;
	 * 	return <b>instance</b>;
	 * }
	 * </pre>
	 * @param enclosingModel the associated value of {@link #ENCLOSING_MODEL};
	 *   may be {@code null} only if the current model is being 
	 *   constructed out of band; in that case, the creator is responsible
	 *   for adding the instance to the given data access object for the model
	 * @param data Contains all the data necessary to construct an instance; may 
	 *   not be {@code null}.
	 * @return a valid instance
	 */
	public static com.sap.caf.foundation.mm.cafmm.ILanguageTableAspect createLanguageTableAspect(
			com.sap.caf.foundation.mfw.IModel enclosingModel, 
			ILanguageTableAspectDAO data) {
		// This two-argument factory attaches no event chain.
		com.sap.caf.foundation.mm.cafmm.ILanguageTableAspect instance = new com.sap.caf.foundation.mm.cafmm.impl.LanguageTableAspect(enclosingModel, data);
		return instance;
	}

	/**
	 * This is a constructor for a 
	 * {@link ILanguageTableAspect}. When aggregated within an 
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
	public LanguageTableAspect(
			com.sap.caf.foundation.mfw.IModel enclosingModel, 
				ILanguageTableAspectDAO data, 
			com.sap.caf.foundation.mls.eventing.IModelEventChain incomingEventChain) {
		// State is initialised by the superclass.
		super(enclosingModel, data, incomingEventChain);
	}

	/**
	 * This is a constructor for a 
	 * {@link ILanguageTableAspect}. When aggregated within an 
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
	public LanguageTableAspect(
			com.sap.caf.foundation.mfw.IModel enclosingModel, 
			ILanguageTableAspectDAO data) {
		// This constructor is used when no event chain is available.
		super(enclosingModel, data);
	}

	/**
	 * This is the secondary constructor for serialization
	 */
	public LanguageTableAspect() {
		// This constructor is required for serialization; the description is derived in the
		// customize callback, not here.
		super();
	}

		/**
		 * {@inheritDoc}
		 * @see com.sap.caf.foundation.mm.cafmm.ILanguageTableAspect#actualize()
		 */
		@Override
		public com.sap.caf.foundation.common.status.Status actualize() {
		
			// Actualization does nothing and returns an empty Status.
			Status status = new Status();
		
			return status;
		}

		/**
		 * {@inheritDoc}
		 * @see com.sap.caf.foundation.mm.cafmm.impl.gen.AbstractLanguageTableAspectDefaultLogic#validateLanguageTableAspectInstance()
		 */
		@Override
		protected Status validateLanguageTableAspectInstance() {
			// No table-level rules are checked here; name rules are enforced in canSetName
			// instead.
			Status status = new Status();
		
			return status;
		}

	/**
	 * {@inheritDoc}
	 * @see com.sap.caf.foundation.mm.cafmm.impl.gen.AbstractLanguageTableAspectDefaultLogic#customizeLanguageTableAspectInstance()
	 */
	@Override
	protected void customizeLanguageTableAspectInstance() {
		// The description is derived when the instance is constructed; later renames of the
		// business object node do not update it.
		generateDescription();
		// no actualization logic immediately
	}

	/**
	 * No default post-construction logic
	 */
	@Override
	protected void postConstructLanguageTableAspectInstance() {
		// null operation
	}

	/**
	 * No default destructor logic
	 */
	@Override
	protected void preDestructLanguageTableAspectInstance() {
		// null operation
	}

	/**
	 * Allows the delete with no pre-deletion logic
	 */
	@Override
	protected boolean preDeleteLanguageTableAspectInstance() {
		// Deletion is always allowed.
		return true;
	}

	/**
	 * This method generates the default
	 * description for this table based on
	 * the business object node of the enclosing interface.
	 */
	protected void generateDescription() {
		// An interface with no business object node keeps its existing description unchanged. The
		// enclosing interface itself must not be null here.
		if (getEnclosingInterface().getBusinessObjectNode() != null) {
			// The node name fills placeholder {0} of the localized pattern; for example, a node
			// named "Order" is inserted into that pattern.
			setDescription(java.text.MessageFormat.format(com.sap.caf.foundation.i18n.Messages
					.getString("lang.table.for.bon"), getEnclosingInterface()
					.getBusinessObjectNode().getName()));
		}
	}

	@Override
	public Status canSetName(String theNewTableNameValue) {
		// The table-name rules run first; the inherited name checks are then appended to the same
		// Status, so both sets of messages are reported.
		Status status = Validators.canSetTableName(theNewTableNameValue, getName(), getEnclosingInterface());
		// The superclass result is merged in, not returned on its own, so no failure is lost.
		status.addStatus(super.canSetName(theNewTableNameValue));
		return status;
	}

}
