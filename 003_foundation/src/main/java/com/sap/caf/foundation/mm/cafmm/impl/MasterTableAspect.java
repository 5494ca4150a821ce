package com.sap.caf.foundation.mm.cafmm.impl;

import com.sap.caf.foundation.common.Validators;
import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mls.eventing.IModelEventChain;
import com.sap.caf.foundation.mm.cafmm.IBONodeCAFInterface;
import com.sap.caf.foundation.mm.cafmm.IMasterTableAspect;
import com.sap.caf.foundation.mm.coremm.IBusinessObjectNode;
import com.sap.caf.foundation.mm.coremm.IInterface;

import java.util.Collection;

/**
 * The default concrete implementation of {@link IMasterTableAspect}. This
 * aspect will be used to make a given {@link IInterface} suitable for use as a
 * master table.
 */
public class MasterTableAspect extends
		com.sap.caf.foundation.mm.cafmm.impl.gen.AbstractMasterTableAspectDefaultLogic implements
		java.io.Serializable, com.sap.caf.foundation.mm.cafmm.IMasterTableAspect {

	/**
	 * default serial identifier
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * This is a static factory method for a {@link IMasterTableAspect}. It is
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
	public static com.sap.caf.foundation.mm.cafmm.IMasterTableAspect createMasterTableAspect(
			com.sap.caf.foundation.mfw.IModel enclosingModel,
			IMasterTableAspectDAO data,
			com.sap.caf.foundation.mls.eventing.IModelEventChain incomingEventChain) {
		// The factory forwards to the three-argument constructor, which includes the event chain.
		com.sap.caf.foundation.mm.cafmm.IMasterTableAspect instance = new com.sap.caf.foundation.mm.cafmm.impl.MasterTableAspect(
				enclosingModel, data, incomingEventChain);
		return instance;
	}

	/**
	 * This is a static factory method for a {@link IMasterTableAspect}. It is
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
	public static com.sap.caf.foundation.mm.cafmm.IMasterTableAspect createMasterTableAspect(
			com.sap.caf.foundation.mfw.IModel enclosingModel,
			IMasterTableAspectDAO data) {
		// This two-argument form attaches no event chain.
		com.sap.caf.foundation.mm.cafmm.IMasterTableAspect instance = new com.sap.caf.foundation.mm.cafmm.impl.MasterTableAspect(
				enclosingModel, data);
		return instance;
	}

	/**
	 * This is a constructor for a {@link IMasterTableAspect}. When aggregated
	 * within an {@link IModel} instance, the aggregator is responsible for
	 * providing a {@link IModelEventChain}, as referenced within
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
	public MasterTableAspect(
			com.sap.caf.foundation.mfw.IModel enclosingModel,
			IMasterTableAspectDAO data,
			com.sap.caf.foundation.mls.eventing.IModelEventChain incomingEventChain) {
		// All state is initialised by the superclass.
		super(enclosingModel, data, incomingEventChain);
	}

	/**
	 * This is a constructor for a {@link IMasterTableAspect}. When aggregated
	 * within an {@link IModel} instance, the aggregator is responsible for
	 * providing a {@link IModelEventChain}, as referenced within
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
	public MasterTableAspect(
			com.sap.caf.foundation.mfw.IModel enclosingModel,
			IMasterTableAspectDAO data) {
		// This constructor is used without an event chain.
		super(enclosingModel, data);
	}

	/**
	 * This is the secondary constructor for serialization
	 */
	public MasterTableAspect() {
		// This constructor is required for serialization; the description is set in the customize
		// callback.
		super();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see com.sap.caf.foundation.mm.cafmm.IMasterTableAspect#actualize()
	 */
	@Override
	public com.sap.caf.foundation.common.status.Status actualize() {

		// Actualization is empty and always succeeds.
		Status status = new Status();

		return status;
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see com.sap.caf.foundation.mm.cafmm.impl.gen.AbstractMasterTableAspectDefaultLogic#validateMasterTableAspectInstance()
	 */
	@Override
	protected Status validateMasterTableAspectInstance() {
		// The name must be unique among the master tables of every business object node in the
		// application.
		Status status = new Status();
		{
			{
				// check for name duplication with the master tables of the other business object nodes
				IInterface enclosingInterface = getEnclosingInterface();
				// The uniqueness check only applies when the enclosing interface is a business
				// object node interface; otherwise the result is empty.
				if (enclosingInterface instanceof IBONodeCAFInterface) {
					String theName = this.getName();
					IBONodeCAFInterface ifc = (IBONodeCAFInterface) enclosingInterface;
					// Every node in the application is scanned, so the cost grows with the number
					// of nodes.
					Collection<IBusinessObjectNode> allBONodes = ifc.getEnclosingModel().getApplication()
							.getAllBusinessObjectNodes();
					for (IBusinessObjectNode bonNode : allBONodes) {
						IInterface mainInterface = bonNode.getMainInterface();
						// The check compares by identity, so this interface's own master table is
						// skipped and is never reported as a clash with itself.
						if (mainInterface != null && mainInterface != ifc) { // no need if that's it
							// Each other node's main interface is expected to have a master table
							// aspect with a non-null name; otherwise this line or the comparison
							// below fails with NullPointerException.
							IMasterTableAspect aspect = mainInterface.getFirstMasterTableAspectFromAspects();
							String mainIfcName = aspect.getName();
							// The comparison is case sensitive and exact; a null name on this
							// table never matches anything.
							if (mainIfcName.equals(theName)) {
								String errorMessage = java.text.MessageFormat.format(
										com.sap.caf.foundation.i18n.Messages.getString("the.name.0.is.already.used.as.a.table.name"), theName);
								status.addErrorMessage(errorMessage);
								// Checking stops at the first clash, so at most one duplicate
								// error is reported.
								return status;
							}
						}
					}
				}
			}
		}
		return status;
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see com.sap.caf.foundation.mm.cafmm.impl.gen.AbstractMasterTableAspectDefaultLogic#customizeMasterTableAspectInstance()
	 */
	@Override
	protected void customizeMasterTableAspectInstance() {
		// The description is derived once, when the instance is constructed.
		generateDescription();
		// no actualization logic immediately
	}

	/**
	 * No default post-construction logic
	 */
	@Override
	protected void postConstructMasterTableAspectInstance() {
		// null operation
	}

	/**
	 * No default destructor logic
	 */
	@Override
	protected void preDestructMasterTableAspectInstance() {
		// null operation
	}

	/**
	 * Allows the delete with no pre-deletion logic
	 */
	@Override
	protected boolean preDeleteMasterTableAspectInstance() {
		// Deletion is always allowed.
		return true;
	}

	/**
	 * This method generates the default description for this table based on the
	 * business object node of the enclosing interface.
	 */
	protected void generateDescription() {
		// With no business object node, the description is left unchanged.
		if (getEnclosingInterface().getBusinessObjectNode() != null) {
			// The node name fills placeholder {0} of the "master.table.for.bon" pattern.
			setDescription(java.text.MessageFormat.format(
					com.sap.caf.foundation.i18n.Messages
							.getString("master.table.for.bon"),
					getEnclosingInterface().getBusinessObjectNode().getName()));
		}
	}

	@Override
	public Status canSetName(String theNewTableNameValue) {
		// The table-name rules and the inherited checks are combined in one Status.
		Status status = Validators.canSetTableName(theNewTableNameValue, getName(), getEnclosingInterface());
		status.addStatus(super.canSetName(theNewTableNameValue));
		return status;
	}

	@Override
	public Status canSetUniqueIndexName(String theNewTableUniqueIndexNameValue) {
		// The unique index name is checked with the same table-name rules, against the current
		// index name.
		Status status = Validators.canSetTableName(theNewTableUniqueIndexNameValue, getUniqueIndexName(), getEnclosingInterface());
		// The inherited index-name checks are appended, so both sets of failures are reported.
		status.addStatus(super.canSetUniqueIndexName(theNewTableUniqueIndexNameValue));
		return status;
	}


}
