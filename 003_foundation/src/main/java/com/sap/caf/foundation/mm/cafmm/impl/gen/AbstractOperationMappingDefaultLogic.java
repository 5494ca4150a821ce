package com.sap.caf.foundation.mm.cafmm.impl.gen;

import com.sap.caf.foundation.common.IProgressMonitor;
import com.sap.caf.foundation.common.exceptions.ModelNotWritableException;
import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.i18n.Messages;
import com.sap.caf.foundation.i18n.MetamodelMessages;
import com.sap.caf.foundation.mfw.IMFWElement;
import com.sap.caf.foundation.mfw.IMFWReferencer;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.ModelEvent;
import com.sap.caf.foundation.mfw.impl.AbstractElement;
import com.sap.caf.foundation.mfw.impl.IDAOAttachable;
import com.sap.caf.foundation.mfw.meta.IMFWElementDescriptor;
import com.sap.caf.foundation.mls.eventing.IModelEventChain;
import com.sap.caf.foundation.mls.logging.CAFLogger;
import com.sap.caf.foundation.mm.cafmm.ICAFOperation;
import com.sap.caf.foundation.mm.cafmm.IMessageMapping;
import com.sap.caf.foundation.mm.cafmm.IOperationMapping;
import com.sap.caf.foundation.mm.cafmm.impl.CAFOperation;
import com.sap.caf.foundation.mm.cafmm.impl.IOperationMappingDAO;
import com.sap.caf.foundation.mm.cafmm.impl.MessageMapping;
import com.sap.caf.foundation.mm.cafmm.meta.OperationMappingDescriptor;
import com.sap.caf.foundation.mm.coremm.impl.Traceable;

import java.text.MessageFormat;
import java.util.Collection;
import java.util.Iterator;

/**
 * Base logic of an operation mapping, which connects the input, output and fault message mappings of an operation.
 * 
 * @see com.sap.caf.foundation.mm.cafmm.IOperationMapping
 */
public abstract class AbstractOperationMappingDefaultLogic extends Traceable implements IOperationMapping, IDAOAttachable {

	protected static final CAFLogger logger = CAFLogger.createLogger(AbstractOperationMappingDefaultLogic.class);

	/**
	 * {@inheritDoc}
	 */
	@Override
	public IMFWElementDescriptor getDescriptor() {
		return OperationMappingDescriptor.getInstance();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Object getGUID() {
		return dao.getGUID();
	}

	/**
	 * Calls the super implementation, then {@link #customizeOperationMappingInstance()}.
	 */
	@Override
	public void customizeNewInstance() {
		super.customizeNewInstance();
		customizeOperationMappingInstance();
	}

	/**
	 * Calls the super implementation, then {@link #postConstructOperationMappingInstance()}.
	 */
	@Override
	protected void postConstructInstance() {
		super.postConstructInstance();
		postConstructOperationMappingInstance();
	}

	/**
	 * Calls the super implementation, then {@link #preDestructOperationMappingInstance()}.
	 */
	@Override
	protected void preDestructInstance() {
		super.preDestructInstance();
		preDestructOperationMappingInstance();
	}

	/**
	 * Calls the super implementation and, if it allows deletion, {@link #preDeleteOperationMappingInstance()}.
	 * 
	 * @return true if all pre-conditions to delete the element are fulfilled, otherwise false.
	 */
	@Override
	protected boolean preDeleteInstance() {
		if (super.preDeleteInstance()) {
			return preDeleteOperationMappingInstance();
		}
		return false; // could not delete super class
	}

	/**
	 * Customizes a newly created operation mapping instance.
	 * 
	 * @see #customizeNewInstance()
	 */
	protected abstract void customizeOperationMappingInstance();

	/**
	 * Called after the operation mapping instance has been constructed.
	 * 
	 * @see #postConstructInstance()
	 */
	protected abstract void postConstructOperationMappingInstance();

	/**
	 * Called before the operation mapping instance is destructed.
	 * 
	 * @see #preDestructInstance()
	 */
	protected abstract void preDestructOperationMappingInstance();

	/**
	 * Checks the pre-conditions for deleting the operation mapping instance.
	 * 
	 * @return true if all pre-conditions to delete the element are fulfilled, otherwise false.
	 */
	protected abstract boolean preDeleteOperationMappingInstance();

	/**
	 * Performs the validations specific to the operation mapping instance.
	 * 
	 * @return validation {@link Status}
	 */
	protected abstract Status validateOperationMappingInstance();

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Status validate(IProgressMonitor progressMonitor) {
		// Validation runs in a fixed order: the inherited checks first, then each fault, then the
		// input and output mappings, and last the subclass checks. All results go into one status,
		// so an error in one part never stops the later parts from being validated.
		Status status = new Status();
		status.addStatus(super.validate(progressMonitor));
		// One unit of progress is reported for this element itself. Each child reports its own
		// progress from its own validate call.
		progressMonitor.worked(1);
		// check all ordered relations collections if they contain null
		IMFWElement element = null;
		for (Iterator iter = getFaults().iterator(); iter.hasNext();) {
			element = (IMFWElement) iter.next();
			// A null entry in the faults collection is reported as an error on this element. It is
			// not dereferenced, so one bad entry does not stop the other faults from being
			// validated.
			if (element == null) {
				status.addErrorMessage(MessageFormat.format(Messages.getString("null.element.found.in.0.for.1"),
						MetamodelMessages.getString("OperationMapping.Faults"),
						getFullyQualifiedName()), this);
			} else {
				status.addStatus(element.validate(progressMonitor));
			}
		}
		// validate containment relations
		element = getInputMessageMapping();
		if (element != null) {
			status.addStatus(element.validate(progressMonitor));
		}
		element = getOutputMessageMapping();
		if (element != null) {
			status.addStatus(element.validate(progressMonitor));
		}
		// perform custom validations as implemented in subclass
		Status specificStatus = null;
		// A RuntimeException thrown by the subclass check becomes an error status and a log entry.
		// It is not rethrown, so one failing element cannot abort the validation of the whole
		// model.
		try {
			specificStatus = validateOperationMappingInstance();
		} catch (RuntimeException re) {
			specificStatus = new Status();
			String description = getDetailedDescription();
			specificStatus.addErrorMessage(MessageFormat.format(Messages.getString("validation.for.element.0.failed"),
					description), this);
			// log the exception
			logger.logThrowable("Error occured while validating model element " + description + ": ", re);
		}
		// A subclass may return null to mean that it has nothing to report.
		if (specificStatus != null) {
			status.addStatus(specificStatus);
		}
		return status;
	}

	/**
	 * Validates if this element can be deleted as an element.
	 * 
	 * @return always <code>null</code>, deletion is not restricted here
	 */
	@Override
	public Status canDeleteElement() {
		return null;
	}

	/**
	 * Validates if this element can be removed from its parent.
	 * 
	 * @return null if this element can be removed from its parent; otherwise a failure status describing the reason, why removal
	 *         cannot happen
	 */
	@Override
	public Status canRemoveFromParent() {
		return canRemoveFromParent(null);
	}

	/**
	 * Validates if this element can be removed from its parent.<br/>
	 * 
	 * @param subTreeElements collection of sub-tree elements, null for retrieving sub-tree
	 * @return null if this element can be removed from its parent; otherwise a failure status describing the reason, why removal
	 *         cannot happen
	 */
	@Override
	public Status canRemoveFromParent(Collection<IMFWElement> subTreeElements) {
		Status status = null;
		// Only the internal mapping host operation is treated as the parent. The external mapping
		// host operation is ignored here, so an element that is only hosted externally counts as
		// having no parent and null is returned.
		CAFOperation parent = (CAFOperation) getInternalMappingHostOperation();
		if (parent != null) {
			// The host operation does the check. The false argument keeps its readonly check
			// active.
			status = parent.internalCanRemoveInternalMapping(false, subTreeElements);
		} else {
			// nothing to do, not part of a collection
		}
		return status;
	}

	/**
	 * Removes the current element from its hosting operation.
	 * 
	 * @return {@link Status} object or null if no parent exists
	 */
	@Override
	public Status removeFromParent() {
		Status status = null;
		CAFOperation parent = (CAFOperation) getInternalMappingHostOperation();
		if (parent != null) {
			status = parent.internalRemoveInternalMapping(false);
			// When a parent exists, a null result from the host is replaced by an empty Status.
			// Callers can then tell "removed" (a non-null Status) apart from "no parent" (null).
			if (status == null) {
				status = new Status();
			}
		} else {
			// nothing to do, not part of a collection
		}
		return status;
	}

	/**
	 * Checks whether the fault, input and output message mappings can be deleted cascaded.
	 * 
	 * @param subTreeElements Collection of sub-tree elements.
	 * @return status of the check; stops at the first child reporting errors
	 */
	@Override
	public Status canDeleteCascaded(Collection subTreeElements) {
		// The order is faults, then input, then output. Checking stops at the first child whose
		// status has errors. The returned status then holds the results of the children checked
		// before it, but later children are not checked.
		Status status = new Status();

		for (Iterator iterator = getFaults().iterator(); iterator.hasNext();) {
			MessageMapping fault = (MessageMapping) iterator.next();
			// Null faults are skipped here, while validate reports them as errors.
			if (fault == null) {
				continue;
			}
			if (status.addStatus(fault.canDeleteCascaded(subTreeElements)).hasErrors()) {
				return status;
			}
		}

		MessageMapping inputMapping = (MessageMapping) getInputMessageMapping();
		if (inputMapping != null) {
			if (status.addStatus(inputMapping.canDeleteCascaded(subTreeElements)).hasErrors()) {
				return status;
			}
		}
		MessageMapping outputMapping = (MessageMapping) getOutputMessageMapping();
		if (outputMapping != null) {
			if (status.addStatus(outputMapping.canDeleteCascaded(subTreeElements)).hasErrors()) {
				return status;
			}
		}

		return status;
	}

	/**
	 * Deletes this element together with its fault, input and output message mappings.
	 * 
	 * @return status object describing the problems occurred
	 */
	@Override
	public Status deleteCascaded() {
		Status status = new Status();
		try {
			// Event chaining is started before anything else, and the finally block always
			// finishes it, even on an early return or an exception. Every return inside the try
			// therefore still closes the chain.
			startModelEventChaining();
			// If the pre-delete conditions fail, nothing has been changed or notified yet, so
			// returning here leaves the element untouched.
			if (!preDeleteInstance()) {
				status.addErrorMessage(MessageFormat.format(Messages.getString("the.element.0.cannot.be.deleted.since.deletion.prerequisites.are.not.fullfilled"),
						getFullyQualifiedName()), this);
				return status;
			}
			// The same event code is sent with false before the children are removed and with true
			// after the element is deleted. This brackets the whole cascaded delete.
			notifyModelEvent(new ModelEvent(ModelEvent.DELETED, this, false));

			MessageMapping childElement;
			// The fault loop iterates over getFaults() while internalRemoveFromFaults removes
			// entries through the DAO. Whether this is allowed depends on whether the DAO returns
			// a live collection or a copy.
			for (Iterator iterator = getFaults().iterator(); iterator.hasNext();) {
				childElement = (MessageMapping) iterator.next();
				// Children are removed with the readonly check turned on, so a readonly model
				// throws ModelNotWritableException from inside this loop. The finally block still
				// ends the event chain.
				if (status.addStatus(internalRemoveFromFaults(childElement, false)).hasErrors()) {
					return status;
				}
			}
			// The input and output mappings are removed only after all faults were removed without
			// errors. An error leaves the remaining children and the element itself in place.
			if (status.addStatus(internalRemoveInputMessageMapping(false)).hasErrors()) {
				return status;
			}
			if (status.addStatus(internalRemoveOutputMessageMapping(false)).hasErrors()) {
				return status;
			}

			// delete the element itself
			try {
				// The element's own record is deleted only after all of its children are gone.
				dao.delete();
			} catch (RuntimeException e) {
				status.addErrorMessage(
						MessageFormat.format(Messages.getString("could.not.delete.element.0"),
								this.getFullyQualifiedName() + " - " + (e.getMessage() != null ? e.getMessage() : e.toString())), this);
				logger.logThrowable("Error:", e);
				throw e;
			} catch (Exception e) {
				status.addErrorMessage(
						MessageFormat.format(Messages.getString("could.not.delete.element.0"),
								this.getFullyQualifiedName() + " - " + (e.getMessage() != null ? e.getMessage() : e.toString())), this);
				logger.logThrowable("Error:", e);
			}
			// The referencers are read, but neither value is used. No references are cleared here.
			Collection<IMFWReferencer> referencers = model.getReferencers(this);
			for (IMFWReferencer referencer : referencers) {
				referencer.getRelation();
				referencer.getReferencer();
			}
			notifyModelEvent(new ModelEvent(ModelEvent.DELETED, this, true));
		} finally {
			finishModelEventChaining();
		}
		return status;
	}

	@Override
	public void populateUpdateEventToParent(ModelEvent event) {
		// Only one parent relation exists, so the counter can reach at most 1 and the multi-parent
		// branch cannot run with the current code.
		int parents = 0;
		AbstractElement parent = null;
		// check for parent as mapping host operation
		parent = (AbstractElement) getInternalMappingHostOperation();
		if (parent != null) {
			parents++;
			parent.addUpdatingEvent(event);
		}
		if (parents > 1) { // connected to more than one parent!
			logger.logError(MessageFormat.format(Messages.getString("more.than.one.parent.found.for.model.element.0.parents"), this));
			final AbstractElement parentElement = (AbstractElement) getInternalMappingHostOperation();
			if (parentElement != null) {
				logger.logError(parentElement.toString());
			}
		}
	}

	/**
	 * Returns a strong-typed reference to DAO object.
	 * 
	 * @return strong-typed reference to DAO object
	 */
	private IOperationMappingDAO getTypedDAO() {
		return (IOperationMappingDAO) dao;
	}

	/**
	 * Constructor for a new element.
	 * 
	 */
	public AbstractOperationMappingDefaultLogic() {
	}

	/**
	 * Constructor for an existing element.
	 * 
	 */
	protected AbstractOperationMappingDefaultLogic(IModel model, IOperationMappingDAO dao) {
		super(model, dao);
		// The creation event code 16 is sent as soon as the inherited constructor has attached the
		// DAO. Any subclass fields are not initialized yet at this point.
		notifyModelEvent(new ModelEvent(ModelEvent.CREATED, this));
	}

	/**
	 * Constructor for an existing element whose creation event is notified through the given event chain.
	 * 
	 */
	protected AbstractOperationMappingDefaultLogic(IModel model, IOperationMappingDAO dao, IModelEventChain eventChain) {
		super(model, dao, eventChain);
		// Same as the two-argument constructor, but the creation event joins the given chain
		// instead of being sent on its own.
		notifyModelEvent(new ModelEvent(ModelEvent.CREATED, this), eventChain);
	}

	// properties

	/**
	 * Gets the property ignoreMinMaxOccursConstraints.
	 * 
	 * @return value of property ignoreMinMaxOccursConstraints.
	 */
	public boolean isIgnoreMinMaxOccursConstraints() {
		return ((IOperationMappingDAO) dao).isIgnoreMinMaxOccursConstraints();
	}

	/**
	 * Checks if the property ignoreMinMaxOccursConstraints can be set.
	 * 
	 * @return <code>null</code> if setting of the property can happen; otherwise a failing status describing the reason, why
	 *         setting cannot happen.
	 */
	public Status canSetIgnoreMinMaxOccursConstraints(boolean ignoreMinMaxOccursConstraints) {
		// This only checks whether the model is readonly. The value passed in is not examined, so
		// any boolean is accepted.
		if (getEnclosingModel().isReadOnly()) {
			final Status status = new Status();
			status.addErrorMessage(MessageFormat.format(Messages.getString("the.element.0.cannot.be.modified.readonly.model"), getFullyQualifiedName()), this);
			return status;
		}
		return null;
	}

	public void setIgnoreMinMaxOccursConstraints(boolean ignoreMinMaxOccursConstraints) {
		// check pre-conditions
		if (getEnclosingModel().isReadOnly()) {
			// The setter enforces the same readonly rule as canSetIgnoreMinMaxOccursConstraints,
			// but it throws instead of returning a Status.
			throw new ModelNotWritableException("Can not modify readonly model");
		}
		// checks if nothing changes
		if (ignoreMinMaxOccursConstraints == isIgnoreMinMaxOccursConstraints()) {
			// An unchanged value returns early with no event and no touch. Setting the same value
			// twice therefore leaves no trace in the model history.
			return;
		}
		// store the new value
		((IOperationMappingDAO) dao).setIgnoreMinMaxOccursConstraints(ignoreMinMaxOccursConstraints);
		// notifyModelEvent post access
		final ModelEvent event = new ModelEvent(ModelEvent.ATTRIBUTE_UPDATED, this, OperationMappingDescriptor.IGNORE_MIN_MAX_OCCURS_CONSTRAINTS);
		// The change event is sent after the DAO already holds the new value, so listeners read
		// the updated state. Then touch performs the model and revision handling for the same
		// event.
		notifyModelEvent(event);
		// do model/revision handling operations
		touch(event);
	}

	/**
	 * Gets the property ignoreTypeConstraints.
	 * 
	 * @return value of property ignoreTypeConstraints.
	 */
	public boolean isIgnoreTypeConstraints() {
		return ((IOperationMappingDAO) dao).isIgnoreTypeConstraints();
	}

	/**
	 * Checks if the property ignoreTypeConstraints can be set.
	 * 
	 * @return <code>null</code> if setting of the property can happen; otherwise a failing status describing the reason, why
	 *         setting cannot happen.
	 */
	public Status canSetIgnoreTypeConstraints(boolean ignoreTypeConstraints) {
		if (getEnclosingModel().isReadOnly()) {
			final Status status = new Status();
			status.addErrorMessage(MessageFormat.format(Messages.getString("the.element.0.cannot.be.modified.readonly.model"), getFullyQualifiedName()), this);
			return status;
		}
		return null;
	}

	public void setIgnoreTypeConstraints(boolean ignoreTypeConstraints) {
		// check pre-conditions
		if (getEnclosingModel().isReadOnly()) {
			throw new ModelNotWritableException("Can not modify readonly model");
		}
		// checks if nothing changes
		if (ignoreTypeConstraints == isIgnoreTypeConstraints()) {
			return;
		}
		// store the new value
		((IOperationMappingDAO) dao).setIgnoreTypeConstraints(ignoreTypeConstraints);
		// notifyModelEvent post access
		final ModelEvent event = new ModelEvent(ModelEvent.ATTRIBUTE_UPDATED, this, OperationMappingDescriptor.IGNORE_TYPE_CONSTRAINTS);
		notifyModelEvent(event);
		// do model/revision handling operations
		touch(event);
	}

	/**
	 * Gets the property maxMessageDepth.
	 * 
	 * @return value of property maxMessageDepth.
	 */
	public int getMaxMessageDepth() {
		int result = ((IOperationMappingDAO) dao).getMaxMessageDepth();
		return result;
	}

	/**
	 * Checks if the property maxMessageDepth can be set.
	 * 
	 * @return <code>null</code> if setting of the property can happen; otherwise a failing status describing the reason, why
	 *         setting cannot happen.
	 */
	public Status canSetMaxMessageDepth(int maxMessageDepth) {
		if (getEnclosingModel().isReadOnly()) {
			final Status status = new Status();
			status.addErrorMessage(MessageFormat.format(Messages.getString("the.element.0.cannot.be.modified.readonly.model"), getFullyQualifiedName()), this);
			return status;
		}
		return null;
	}

	/**
	 * Every int is accepted, including zero and negative values. No range is checked here.
	 */
	public void setMaxMessageDepth(int maxMessageDepth) {
		// check pre-conditions
		if (getEnclosingModel().isReadOnly()) {
			throw new ModelNotWritableException("Can not modify readonly model");
		}
		// checks if nothing changes
		if (maxMessageDepth == getMaxMessageDepth()) {
			return;
		}
		// store the new value
		((IOperationMappingDAO) dao).setMaxMessageDepth(maxMessageDepth);
		// notifyModelEvent post access
		final ModelEvent event = new ModelEvent(ModelEvent.ATTRIBUTE_UPDATED, this, OperationMappingDescriptor.MAX_MESSAGE_DEPTH);
		notifyModelEvent(event);
		// do model/revision handling operations
		touch(event);
	}

	// associations

	/**
	 * Gets the external mapping host operation.
	 * 
	 * @return the operation hosting this mapping as external mapping, or null
	 */
	public ICAFOperation getExternalMappingHostOperation() {
		ICAFOperation result = ((IOperationMappingDAO) dao).getExternalMappingHostOperation();
		return result;
	}

	/**
	 * Checks if the external mapping host operation can be set.
	 * 
	 * @return always <code>null</code>
	 */
	public Status canSetExternalMappingHostOperation(ICAFOperation externalMappingHostOperation) {
		// This always allows the change. The readonly rule is enforced only by the setter, which
		// throws.
		return null;
	}

	/**
	 * Sets the external mapping host operation.
	 */
	public void setExternalMappingHostOperation(ICAFOperation externalMappingHostOperation) {
		internalSetExternalMappingHostOperation(externalMappingHostOperation, false /* skip readonly check */);
	}

	public void internalSetExternalMappingHostOperation(ICAFOperation externalMappingHostOperation, boolean skipReadonlyCheck) {
		// check pre-conditions
		if (!skipReadonlyCheck && getEnclosingModel().isReadOnly()) {
			throw new ModelNotWritableException("Can not modify readonly model");
		}

		// checks if nothing changes
		if ((externalMappingHostOperation == null && getExternalMappingHostOperation() == null)
				|| (externalMappingHostOperation != null && externalMappingHostOperation.equals(getExternalMappingHostOperation()))) {
			return;
		}

		ModelEvent event = null;

		// store the new value
		((IOperationMappingDAO) dao).setExternalMappingHostOperation(externalMappingHostOperation);

		// notifyModelEvent post association change
		boolean skipNotification = skipReadonlyCheck && getEnclosingModel().isReadOnly();
		if (!skipNotification) {
			// Clearing the association sends code 4096 and setting it sends 2048. The event
			// carries the new value, so a clearing event holds null as its target.
			if (externalMappingHostOperation == null) {
				event = new ModelEvent(ModelEvent.RELATION_REMOVED, this, externalMappingHostOperation,
						OperationMappingDescriptor.EXTERNAL_MAPPING_HOST_OPERATION_BY_EXTERNAL_OPERATION);
			} else {
				event = new ModelEvent(ModelEvent.RELATION_UPDATED, this, externalMappingHostOperation,
						OperationMappingDescriptor.EXTERNAL_MAPPING_HOST_OPERATION_BY_EXTERNAL_OPERATION);
			}
			notifyModelEvent(event);

			// do model/revision handling operations
			touch(event);
		}
	}

	/**
	 * Checks if the external mapping host operation may be removed.
	 * 
	 * @return <code>null</code> if removing can happen; otherwise a failing status describing the reason, why removing cannot
	 *         happen.
	 */
	public Status canRemoveExternalMappingHostOperation() {
		return internalCanRemoveExternalMappingHostOperation(false, null);
	}

	/**
	 * Checks if the external mapping host operation may be removed.
	 * 
	 * @param skipReadonlyCheck true, to skip check for readonly model; false, otherwise.
	 * @param subTreeElements Collection of elements from sub-tree or null
	 * @return <code>null</code> if removing can happen; otherwise a failing status describing the reason, why removing cannot
	 *         happen.
	 */
	public Status internalCanRemoveExternalMappingHostOperation(boolean skipReadonlyCheck, Collection<IMFWElement> subTreeElements) {
		// The readonly check is skipped when the caller asks for it. Otherwise a readonly model
		// makes the removal fail.
		final boolean readonlyCheckPassed = skipReadonlyCheck || !getEnclosingModel().isReadOnly();
		// check for readonly only if not skipped
		if (!readonlyCheckPassed) {
			final Status result = new Status();
			result.addErrorMessage(MessageFormat.format(Messages.getString("can.not.remove.element.0.from.relation.1.of.2.since.the.model.is.readonly"),
					getExternalMappingHostOperation() != null ? getExternalMappingHostOperation().getFullyQualifiedName() : null,
					"ExternalMappingHostOperation",
					getFullyQualifiedName()), this);
			return result;
		}

		// When the readonly check passes, removal is always allowed. Nothing else is checked for
		// this association.
		Status status = null;
		return status;
	}

	/**
	 * Removes the external mapping host operation.
	 * 
	 * @return always <code>null</code>
	 */
	public Status removeExternalMappingHostOperation() {
		return internalRemoveExternalMappingHostOperation(false);
	}

	/**
	 * Removes the external mapping host operation.
	 * 
	 * @param skipReadonlyCheck true, to skip check for readonly model; false, otherwise.
	 * @return always <code>null</code>
	 */
	public Status internalRemoveExternalMappingHostOperation(boolean skipReadonlyCheck) {
		Status result = null;

		// check pre-conditions
		if (!skipReadonlyCheck && getEnclosingModel().isReadOnly()) {
			throw new ModelNotWritableException("Can not modify readonly model");
		}

		// Removing the external host only clears the association. Unlike the input and output
		// mappings, nothing is deleted.
		internalSetExternalMappingHostOperation(null, skipReadonlyCheck);
		return result;
	}

	/**
	 * Gets the fault message mappings.
	 * 
	 * @return collection of the fault message mappings
	 */
	public Collection<IMessageMapping> getFaults() {
		Collection results = ((IOperationMappingDAO) dao).getFaults();

		return results;
	}

	/**
	 * Checks if a fault message mapping can be added; only the readonly state of the model is checked.
	 * 
	 * @return <code>null</code> if addition can happen; otherwise a failing status describing the reason, why addition cannot
	 *         happen.
	 */
	public Status canAddToFaults(IMessageMapping fault) {
		if (getEnclosingModel().isReadOnly()) {
			final Status status = new Status();
			status.addErrorMessage(MessageFormat.format(Messages.getString("the.element.0.cannot.be.modified.readonly.model"), getFullyQualifiedName()), this);
			return status;
		}
		return null;
	}

	/**
	 * Adds a fault message mapping.
	 */
	public void addToFaults(IMessageMapping fault) {
		// check pre-conditions
		if (getEnclosingModel().isReadOnly()) {
			// A fault is appended without a null or duplicate check. Whatever the DAO accepts
			// becomes part of the collection.
			throw new ModelNotWritableException("Can not modify readonly model");
		}

		((IOperationMappingDAO) dao).addToFaults(fault);

		// notifyModelEvent post access
		final ModelEvent event = new ModelEvent(ModelEvent.RELATION_COLLECTION_ADDED, this, fault, OperationMappingDescriptor.FAULT_BY_FAULT);
		notifyModelEvent(event);

		// do model/revision handling operations
		touch(event);
	}

	/**
	 * Checks if a fault message mapping may be removed and deleted.
	 * 
	 * @return {@link Status} describing the result of the check, or <code>null</code> for an empty collection.
	 */
	public Status canRemoveFromFaults(IMessageMapping fault) {
		return internalCanRemoveFromFaults(fault, false, null);
	}

	/**
	 * Checks if a fault message mapping may be removed and deleted.
	 * 
	 * @param fault to be checked for removal
	 * @param skipReadonlyCheck true, to skip check for readonly model; false, otherwise.
	 * @param subTreeElements Collection of elements from sub-tree or null so they get computed
	 * @return {@link Status} describing the result of the check, or <code>null</code> for an empty collection.
	 */
	public Status internalCanRemoveFromFaults(IMessageMapping fault, boolean skipReadonlyCheck, Collection<IMFWElement> subTreeElements) {
		Status status = null;

		// Check the model's readonly state, but if parameter skipReadOnlyCheck is true, model isn't checked.
		final boolean readonlyCheckPassed = skipReadonlyCheck || !getEnclosingModel().isReadOnly();
		// With a readonly model and the check not skipped, the result is an error status.
		if (!readonlyCheckPassed) {
			status = new Status();
			status.addErrorMessage(MessageFormat.format(Messages.getString("the.element.0.cannot.be.modified.readonly.model"), getFullyQualifiedName()), this);
			return status;
		}

		// A null fault gives an error status here, while internalRemoveFromFaults only logs it and
		// returns null.
		if (fault == null) {
			status = new Status();
			status.addErrorMessage(MessageFormat.format(Messages.getString("cannot.remove.null.element.from.collection.0.of.1"),
					"Fault",
					getFullyQualifiedName()), this);
			return status;
		}

		Collection references = ((IOperationMappingDAO) dao).getFaults();

		int currentSize = references.size();
		// An empty collection returns null before any deletability check, meaning there is nothing
		// to refuse.
		if (currentSize == 0) {
			return status;
		}

		// readonlyCheckPassed is always true at this point because of the earlier return, so this
		// branch never runs.
		if (!readonlyCheckPassed && references.contains(((AbstractElement) fault).getDataInstance())) {
			status = new Status();
			status.addErrorMessage(
					MessageFormat.format(Messages.getString("can.not.remove.element.0.from.relation.1.of.2"),
							fault.getFullyQualifiedName(),
							"Fault",
							getFullyQualifiedName()),
					this);
			return status;
		}

		// check if it can delete the child element
		status = new Status();
		// First the fault itself must allow deletion. Only then is its whole sub-tree checked.
		if (status.addStatus(((AbstractElement) fault).canDeleteElement()).hasErrors()) {
			return status;
		}

		// check if the sub-tree of the child element can be deleted
		if (subTreeElements == null) {
			subTreeElements = ((AbstractElement) fault).getSubTreeElements();
		}
		if (status.addStatus(((AbstractElement) fault).canDeleteCascaded(subTreeElements)).hasErrors()) {
			return status;
		}

		return status;
	}

	/**
	 * Removes and deletes a fault message mapping.
	 * 
	 * @param fault - the value to be removed.
	 * @return the collected status of the removal, or <code>null</code>
	 */
	public Status removeFromFaults(IMessageMapping fault) {
		return internalRemoveFromFaults(fault, false);
	}

	/**
	 * Removes and deletes a fault message mapping.
	 * 
	 * @param fault - the value to be removed.
	 * @param skipReadonlyCheck true, to skip check for readonly model; false, otherwise.
	 * @return the collected status of the removal, or <code>null</code>
	 */
	public Status internalRemoveFromFaults(IMessageMapping fault, boolean skipReadonlyCheck) {
		Status result = null;

		// A null fault is logged and null is returned. No exception is thrown, and the readonly
		// check is not reached.
		if (fault == null) {
			logger.logError("Cannot remove null element for collection 'Faults' at " + getDetailedDescription());
			return result;
		}

		// check pre-conditions
		if (!skipReadonlyCheck && getEnclosingModel().isReadOnly()) {
			throw new ModelNotWritableException("Can not modify readonly model");
		}

		// notifyModelEvent pre access
		ModelEvent event = null;
		// As with the setters, notifications are suppressed only for a skipped readonly check on a
		// readonly model.
		boolean skipNotification = skipReadonlyCheck && getEnclosingModel().isReadOnly();
		if (!skipNotification) {
			// The pre-removal event goes out before the child is deleted, so listeners still see
			// the fault in the collection.
			event = new ModelEvent(ModelEvent.RELATION_COLLECTION_REMOVED, this, fault, OperationMappingDescriptor.FAULT_BY_FAULT, false);
			notifyModelEvent(event);
		}
		Status status = null;
		// The child instance is deleted before its entry leaves the collection. If the delete
		// fails, the entry stays and no post-removal event is sent.
		status = ((AbstractElement) fault).deleteInstance();
		if (status != null) {
			if (result == null) {
				result = status;
			} else {
				result.addStatus(status);
			}
			if (status.hasErrors()) {
				// Only the failing step's status is returned here, not the merged result. If the
				// first call produced a non-error status that was merged into the result, that
				// part is dropped.
				return status;
			}
		}
		status = ((IOperationMappingDAO) dao).removeFromFaults(fault);
		if (status != null) {
			if (result == null) {
				result = status;
			} else {
				result.addStatus(status);
			}
			if (status.hasErrors()) {
				return status;
			}
		}

		// notifyModelEvent post access
		if (!skipNotification) {
			// The post-removal event and touch happen only after both the instance delete and the
			// collection removal succeeded.
			event = new ModelEvent(ModelEvent.RELATION_COLLECTION_REMOVED, this, fault, OperationMappingDescriptor.FAULT_BY_FAULT, true);
			notifyModelEvent(event);
			// do model/revision handling operations
			touch(event);
		}
		return result;
	}

	/**
	 * Checks if the fault message mappings can be cleared.
	 * 
	 * @return <code>null</code> if the faults can be cleared; otherwise a failing status describing the reason, why clearing
	 *         cannot happen.
	 */
	public Status canClearFaults() {
		if (getEnclosingModel().isReadOnly()) {
			final Status status = new Status();
			status.addErrorMessage(MessageFormat.format(Messages.getString("the.element.0.cannot.be.modified.readonly.model"), getFullyQualifiedName()), this);
			return status;
		}
		return null;
	}

	/**
	 * Removes all fault message mappings.
	 * 
	 * @return the status of a failed removal, otherwise <code>null</code>
	 */
	public Status clearFaults() {
		Status result = null;
		// precondition check
		if (getEnclosingModel().isReadOnly()) {
			throw new ModelNotWritableException("Can not modify readonly model");
		}
		// The faults are iterated while each one is removed through the DAO inside the loop.
		Collection elements = getFaults();
		try {
			startModelEventChaining();
			for (Iterator iter = elements.iterator(); iter.hasNext();) {
				final IMessageMapping fault = (IMessageMapping) iter.next();
				if (fault == null) {
					// A null entry stops the loop and returns immediately. The faults before it
					// are already removed, and no clear event or touch is sent.
					logger.logError("Cannot remove null element for collection 'Faults' at " + getDetailedDescription());
					return result;
				}
				// A fault that fails to delete stops the loop and its status is returned, without
				// the clear event.
				final Status status = internalRemoveFromFaults(fault, false);
				if (status != null && status.hasErrors()) {
					return status;
				}
			}
		} finally {
			finishModelEventChaining();
		}
		// notifyModelEvent post access
		final ModelEvent event = new ModelEvent(ModelEvent.RELATION_COLLECTION_CLEARED, this, OperationMappingDescriptor.FAULT_BY_FAULT);
		notifyModelEvent(event);
		// do model/revision handling operations
		touch(event);

		return result;
	}

	/**
	 * Gets the input message mapping.
	 * 
	 * @return the input message mapping, or null
	 */
	public IMessageMapping getInputMessageMapping() {
		IMessageMapping result = ((IOperationMappingDAO) dao).getInputMessageMapping();
		return result;
	}

	/**
	 * Checks if the input message mapping can be set.
	 * 
	 * @return always <code>null</code>
	 */
	public Status canSetInputMessageMapping(IMessageMapping inputMessageMapping) {
		return null;
	}

	/**
	 * Sets the input message mapping.
	 */
	public void setInputMessageMapping(IMessageMapping inputMessageMapping) {
		internalSetInputMessageMapping(inputMessageMapping, false /* skip readonly check */);
	}

	public void internalSetInputMessageMapping(IMessageMapping inputMessageMapping, boolean skipReadonlyCheck) {
		// check pre-conditions
		if (!skipReadonlyCheck && getEnclosingModel().isReadOnly()) {
			throw new ModelNotWritableException("Can not modify readonly model");
		}

		// checks if nothing changes
		if ((inputMessageMapping == null && getInputMessageMapping() == null)
				|| (inputMessageMapping != null && inputMessageMapping.equals(getInputMessageMapping()))) {
			return;
		}

		ModelEvent event = null;

		// delete the previous inputMessageMapping when it is removed
		if ((inputMessageMapping == null) && (getInputMessageMapping() != null)) {
			((AbstractElement) getInputMessageMapping()).deleteInstance();
		}

		// store the new value
		((IOperationMappingDAO) dao).setInputMessageMapping(inputMessageMapping);

		// notifyModelEvent post association change
		boolean skipNotification = skipReadonlyCheck && getEnclosingModel().isReadOnly();
		if (!skipNotification) {
			if (inputMessageMapping == null) {
				event = new ModelEvent(ModelEvent.RELATION_REMOVED, this, inputMessageMapping,
						OperationMappingDescriptor.INPUT_MESSAGE_MAPPING_BY_INPUT_MESSAGE_MAPPING);
			} else {
				event = new ModelEvent(ModelEvent.RELATION_UPDATED, this, inputMessageMapping,
						OperationMappingDescriptor.INPUT_MESSAGE_MAPPING_BY_INPUT_MESSAGE_MAPPING);
			}
			notifyModelEvent(event);

			// do model/revision handling operations
			touch(event);
		}
	}

	/**
	 * Checks if the input message mapping may be removed and deleted.
	 * 
	 * @return status of the check
	 */
	public Status canRemoveInputMessageMapping() {
		return internalCanRemoveInputMessageMapping(false, null);
	}

	/**
	 * Checks if the input message mapping may be removed and deleted.
	 * 
	 * @param skipReadonlyCheck true, to skip check for readonly model; false, otherwise.
	 * @param subTreeElements Collection of elements from sub-tree or null so they get computed
	 * @return status of the check
	 */
	public Status internalCanRemoveInputMessageMapping(boolean skipReadonlyCheck, Collection<IMFWElement> subTreeElements) {
		final boolean readonlyCheckPassed = skipReadonlyCheck || !getEnclosingModel().isReadOnly();
		// check for readonly only if not skipped
		if (!readonlyCheckPassed) {
			final Status result = new Status();
			result.addErrorMessage(MessageFormat.format(Messages.getString("can.not.remove.element.0.from.relation.1.of.2.since.the.model.is.readonly"),
					getInputMessageMapping() != null ? getInputMessageMapping().getFullyQualifiedName() : null,
					"InputMessageMapping",
					getFullyQualifiedName()), this);
			return result;
		}

		Status status = null;
		// check if able remove it or not
		status = new Status();
		// With no input mapping set there is nothing to check.
		AbstractElement elementToDelete = (AbstractElement) getInputMessageMapping();
		if (elementToDelete == null) {
			return status;
		}
		if (status.addStatus(elementToDelete.canDeleteElement()).hasErrors()) {
			return status;
		}

		// check if the sub-tree of the element can be deleted
		if (subTreeElements == null) {
			subTreeElements = elementToDelete.getSubTreeElements();
		}
		if (status.addStatus(elementToDelete.canDeleteCascaded(subTreeElements)).hasErrors()) {
			return status;
		}
		return status;
	}

	/**
	 * Removes and deletes the input message mapping.
	 * 
	 * @return always <code>null</code>
	 */
	public Status removeInputMessageMapping() {
		return internalRemoveInputMessageMapping(false);
	}

	/**
	 * Removes and deletes the input message mapping.
	 * 
	 * @param skipReadonlyCheck true, to skip check for readonly model; false, otherwise.
	 * @return always <code>null</code>
	 */
	public Status internalRemoveInputMessageMapping(boolean skipReadonlyCheck) {
		Status result = null;

		// check pre-conditions
		if (!skipReadonlyCheck && getEnclosingModel().isReadOnly()) {
			throw new ModelNotWritableException("Can not modify readonly model");
		}

		// Removal is done by setting null, which deletes the old mapping instance and sends the
		// clearing event.
		internalSetInputMessageMapping(null, skipReadonlyCheck);
		return result;
	}

	/**
	 * Gets the operation hosting this mapping as internal mapping.
	 * 
	 * @return the internal mapping host operation, or null
	 */
	public ICAFOperation getInternalMappingHostOperation() {
		ICAFOperation result = ((IOperationMappingDAO) dao).getInternalMappingHostOperation();
		return result;
	}

	/**
	 * Gets the output message mapping.
	 * 
	 * @return the output message mapping, or null
	 */
	public IMessageMapping getOutputMessageMapping() {
		IMessageMapping result = ((IOperationMappingDAO) dao).getOutputMessageMapping();
		return result;
	}

	/**
	 * Checks if the output message mapping can be set.
	 * 
	 * @return always <code>null</code>
	 */
	public Status canSetOutputMessageMapping(IMessageMapping outputMessageMapping) {
		return null;
	}

	/**
	 * Sets the output message mapping.
	 */
	public void setOutputMessageMapping(IMessageMapping outputMessageMapping) {
		internalSetOutputMessageMapping(outputMessageMapping, false /* skip readonly check */);
	}

	public void internalSetOutputMessageMapping(IMessageMapping outputMessageMapping, boolean skipReadonlyCheck) {
		// check pre-conditions
		if (!skipReadonlyCheck && getEnclosingModel().isReadOnly()) {
			throw new ModelNotWritableException("Can not modify readonly model");
		}

		// checks if nothing changes
		if ((outputMessageMapping == null && getOutputMessageMapping() == null)
				|| (outputMessageMapping != null && outputMessageMapping.equals(getOutputMessageMapping()))) {
			return;
		}

		ModelEvent event = null;

		// delete the previous outputMessageMapping when it is removed
		if ((outputMessageMapping == null) && (getOutputMessageMapping() != null)) {
			((AbstractElement) getOutputMessageMapping()).deleteInstance();
		}

		// store the new value
		((IOperationMappingDAO) dao).setOutputMessageMapping(outputMessageMapping);

		// notifyModelEvent post association change
		boolean skipNotification = skipReadonlyCheck && getEnclosingModel().isReadOnly();
		if (!skipNotification) {
			if (outputMessageMapping == null) {
				event = new ModelEvent(ModelEvent.RELATION_REMOVED, this, outputMessageMapping,
						OperationMappingDescriptor.OUTPUT_MESSAGE_MAPPING_BY_OUTPUT_MESSAGE_MAPPING);
			} else {
				event = new ModelEvent(ModelEvent.RELATION_UPDATED, this, outputMessageMapping,
						OperationMappingDescriptor.OUTPUT_MESSAGE_MAPPING_BY_OUTPUT_MESSAGE_MAPPING);
			}
			notifyModelEvent(event);

			// do model/revision handling operations
			touch(event);
		}
	}

	/**
	 * Checks if the output message mapping may be removed and deleted.
	 * 
	 * @return status of the check
	 */
	public Status canRemoveOutputMessageMapping() {
		return internalCanRemoveOutputMessageMapping(false, null);
	}

	/**
	 * Checks if the output message mapping may be removed and deleted.
	 * 
	 * @param skipReadonlyCheck true, to skip check for readonly model; false, otherwise.
	 * @param subTreeElements Collection of elements from sub-tree or null so they get computed
	 * @return status of the check
	 */
	public Status internalCanRemoveOutputMessageMapping(boolean skipReadonlyCheck, Collection<IMFWElement> subTreeElements) {
		final boolean readonlyCheckPassed = skipReadonlyCheck || !getEnclosingModel().isReadOnly();
		// check for readonly only if not skipped
		if (!readonlyCheckPassed) {
			final Status result = new Status();
			result.addErrorMessage(MessageFormat.format(Messages.getString("can.not.remove.element.0.from.relation.1.of.2.since.the.model.is.readonly"),
					getOutputMessageMapping() != null ? getOutputMessageMapping().getFullyQualifiedName() : null,
					"OutputMessageMapping",
					getFullyQualifiedName()), this);
			return result;
		}

		Status status = null;
		// check if able remove it or not
		status = new Status();
		// As with the input mapping, there is nothing to check when no output mapping is set.
		AbstractElement elementToDelete = (AbstractElement) getOutputMessageMapping();
		if (elementToDelete == null) {
			return status;
		}
		if (status.addStatus(elementToDelete.canDeleteElement()).hasErrors()) {
			return status;
		}

		// check if the sub-tree of the element can be deleted
		if (subTreeElements == null) {
			subTreeElements = elementToDelete.getSubTreeElements();
		}
		if (status.addStatus(elementToDelete.canDeleteCascaded(subTreeElements)).hasErrors()) {
			return status;
		}
		return status;
	}

	/**
	 * Removes and deletes the output message mapping.
	 * 
	 * @return always <code>null</code>
	 */
	public Status removeOutputMessageMapping() {
		return internalRemoveOutputMessageMapping(false);
	}

	/**
	 * Removes and deletes the output message mapping.
	 * 
	 * @param skipReadonlyCheck true, to skip check for readonly model; false, otherwise.
	 * @return always <code>null</code>
	 */
	public Status internalRemoveOutputMessageMapping(boolean skipReadonlyCheck) {
		Status result = null;

		// check pre-conditions
		if (!skipReadonlyCheck && getEnclosingModel().isReadOnly()) {
			throw new ModelNotWritableException("Can not modify readonly model");
		}

		// Removal is done by setting null, which deletes the old instance and sends the clearing
		// event.
		internalSetOutputMessageMapping(null, skipReadonlyCheck);
		return result;
	}

	/**
	 * Checks if a new message mapping can be created and added to the faults.
	 * 
	 * @return status of check.
	 */
	public Status canAddNewMessageMappingToFaults() {
		// check pre-conditions
		if (getEnclosingModel().isReadOnly()) {
			final Status status = new Status();
			status.addErrorMessage(MessageFormat.format(Messages.getString("can.not.create.new.0.instance.for.1.relation.of.2.because.it.is.readonly"),
					"MessageMapping",
					"Fault",
					getFullyQualifiedName()), this);
			return status;
		}
		return null;
	}

	/**
	 * Creates a new message mapping and adds it to the faults.
	 * 
	 * @return new element
	 */
	public IMessageMapping addNewMessageMappingToFaults() {
		// check pre-conditions
		if (getEnclosingModel().isReadOnly()) {
			throw new ModelNotWritableException("Can not modify readonly model");
		}
		// The new element is created and announced first, then added to the faults, and only then
		// customized. Listeners to the add event therefore see an element that is not yet
		// customized.
		final MessageMapping element = createMessageMapping();
		addToFaults(element);
		element.customizeNewInstance();
		return element;
	}

	/**
	 * Checks if a new message mapping can be created and set as input message mapping.
	 * 
	 * @return status of check
	 */
	public Status canSetNewMessageMappingAsInputMessageMapping() {
		if (getEnclosingModel().isReadOnly()) {
			final Status status = new Status();
			status.addErrorMessage(MessageFormat.format(Messages.getString("can.not.create.new.0.instance.for.1.relation.of.2.because.it.is.readonly"),
					"MessageMapping",
					"InputMessageMapping",
					getFullyQualifiedName()), this);
			return status;
		}
		// Only an empty slot can take a new mapping. An existing input mapping is reported as an
		// error instead of being replaced.
		if (getInputMessageMapping() != null) {
			final Status status = new Status();
			status.addErrorMessage(MessageFormat.format(Messages.getString("can.not.create.new.0.instance.for.1.relation.of.2"),
					"MessageMapping",
					"InputMessageMapping",
					getFullyQualifiedName()), this);
			return status;
		}
		return null;
	}

	/**
	 * Creates a new message mapping and sets it as input message mapping.
	 * 
	 * @return new element, or null if an input message mapping already exists
	 */
	public IMessageMapping setNewMessageMappingAsInputMessageMapping() {
		// check pre-conditions
		if (getEnclosingModel().isReadOnly()) {
			throw new ModelNotWritableException("Can not modify readonly model");
		}
		// check pre-conditions
		if (getInputMessageMapping() != null) {
			return null;
		}
		final MessageMapping element = createMessageMapping();
		// The new element is stored before it is customized, the same order as for faults.
		internalSetInputMessageMapping(element, false /* skip readonly check */);
		element.customizeNewInstance();
		return element;
	}

	/**
	 * Checks if a new message mapping can be created and set as output message mapping.
	 * 
	 * @return status of check
	 */
	public Status canSetNewMessageMappingAsOutputMessageMapping() {
		if (getEnclosingModel().isReadOnly()) {
			final Status status = new Status();
			status.addErrorMessage(MessageFormat.format(Messages.getString("can.not.create.new.0.instance.for.1.relation.of.2.because.it.is.readonly"),
					"MessageMapping",
					"OutputMessageMapping",
					getFullyQualifiedName()), this);
			return status;
		}
		if (getOutputMessageMapping() != null) {
			final Status status = new Status();
			status.addErrorMessage(MessageFormat.format(Messages.getString("can.not.create.new.0.instance.for.1.relation.of.2"),
					"MessageMapping",
					"OutputMessageMapping",
					getFullyQualifiedName()), this);
			return status;
		}
		return null;
	}

	/**
	 * Creates a new message mapping and sets it as output message mapping.
	 * 
	 * @return new element, or null if an output message mapping already exists
	 */
	public IMessageMapping setNewMessageMappingAsOutputMessageMapping() {
		// check pre-conditions
		if (getEnclosingModel().isReadOnly()) {
			throw new ModelNotWritableException("Can not modify readonly model");
		}
		// check pre-conditions
		if (getOutputMessageMapping() != null) {
			return null;
		}
		final MessageMapping element = createMessageMapping();
		internalSetOutputMessageMapping(element, false/* skip readonly check */);
		element.customizeNewInstance();
		return element;
	}

	private MessageMapping createMessageMapping() {
		// The readonly check is repeated so that every creation path fails before the DAO creates
		// anything.
		if (getEnclosingModel().isReadOnly()) {
			throw new ModelNotWritableException("Can not modify readonly model");
		}
		final MessageMapping element = (MessageMapping) getTypedDAO().createMessageMapping();
		// notifyModelEvent post access
		final ModelEvent event = new ModelEvent(ModelEvent.CREATED, element);
		notifyModelEvent(event);
		return element;
	}

}
