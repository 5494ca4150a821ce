/*
 * Base class for action-operation model elements. It keeps attributes and relations in the
 * inherited `dao`, typed as `IActionOperationDAO`, and raises a `ModelEvent` for each creation,
 * change and deletion. Each lifecycle step (customize, post-construct, pre-destruct, pre-delete,
 * validate) runs the superclass logic first and then an abstract hook that a concrete subclass
 * supplies. Deletion has two phases: `canDeleteCascaded` asks referring and owned elements for
 * objections, and `deleteCascaded` then detaches owned children, deletes through the DAO and
 * clears references held by other elements. Public setters refuse to run on a read-only model,
 * while the `internal` variants can skip that check.
 */
package com.sap.caf.foundation.mm.coremm.impl.gen;

import com.sap.caf.foundation.common.IProgressMonitor;
import com.sap.caf.foundation.common.exceptions.ModelNotWritableException;
import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.i18n.Messages;
import com.sap.caf.foundation.mfw.IMFWElement;
import com.sap.caf.foundation.mfw.IMFWReferencer;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.ModelEvent;
import com.sap.caf.foundation.mfw.impl.AbstractElement;
import com.sap.caf.foundation.mfw.impl.IDAOAttachable;
import com.sap.caf.foundation.mfw.meta.IMFWElementDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWRelationDescriptor;
import com.sap.caf.foundation.mls.eventing.IModelEventChain;
import com.sap.caf.foundation.mls.logging.CAFLogger;
import com.sap.caf.foundation.mm.cafmm.impl.CAFBONodeAssociation;
import com.sap.caf.foundation.mm.cafmm.impl.JavaOperationAspect;
import com.sap.caf.foundation.mm.cafmm.impl.WSWebService;
import com.sap.caf.foundation.mm.cafmm.meta.WSWebServiceDescriptor;
import com.sap.caf.foundation.mm.coremm.IActionInterfaceAspect;
import com.sap.caf.foundation.mm.coremm.IActionOperation;
import com.sap.caf.foundation.mm.coremm.IActionType;
import com.sap.caf.foundation.mm.coremm.impl.ActionInterfaceAspect;
import com.sap.caf.foundation.mm.coremm.impl.Association;
import com.sap.caf.foundation.mm.coremm.impl.BONodeEntityProxy;
import com.sap.caf.foundation.mm.coremm.impl.BONodeProxy;
import com.sap.caf.foundation.mm.coremm.impl.Configuration;
import com.sap.caf.foundation.mm.coremm.impl.ForeignKeyMap;
import com.sap.caf.foundation.mm.coremm.impl.IActionOperationDAO;
import com.sap.caf.foundation.mm.coremm.impl.Interface;
import com.sap.caf.foundation.mm.coremm.impl.Operation;
import com.sap.caf.foundation.mm.coremm.impl.OperationAspect;
import com.sap.caf.foundation.mm.coremm.impl.OperationMessage;
import com.sap.caf.foundation.mm.coremm.impl.PropertyContainer;
import com.sap.caf.foundation.mm.coremm.impl.Proxy;
import com.sap.caf.foundation.mm.coremm.meta.ActionInterfaceAspectDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.ActionOperationDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.AssociationDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.BONodeEntityProxyDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.BONodeProxyDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.ForeignKeyMapDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.PropertyContainerDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.ProxyDescriptor;

import java.text.MessageFormat;
import java.util.Collection;
import java.util.Iterator;

/**
 * Concrete subclasses must implement the five abstract hooks. Lifecycle and validation behaviour
 * here is fixed and calls those hooks at defined points.
 */
public abstract class AbstractActionOperationDefaultLogic extends Operation implements IActionOperation, IDAOAttachable {

	/**
	 * Narrows the inherited `dao` so the private create methods can reach its typed factory
	 * methods. A `dao` of any other type would raise `ClassCastException` here.
	 */
	private IActionOperationDAO getTypedDAO() {
		return (IActionOperationDAO)dao;
	}

	/**
	 * Unlike the two constructors below, this one raises no `CREATED` event.
	 */
	public AbstractActionOperationDefaultLogic() {
	}
	
	protected AbstractActionOperationDefaultLogic(IModel containingModel, 
			IActionOperationDAO dao) {
		super(containingModel, dao);
		// The `CREATED` event is sent only after `super` has attached the DAO, so listeners can
		// already read the GUID through it.
		notifyModelEvent(new ModelEvent(ModelEvent.CREATED, this));
	}

	protected AbstractActionOperationDefaultLogic(IModel containingModel, 
			IActionOperationDAO dao, IModelEventChain eventChain) {
		super(containingModel, dao, eventChain);
		// Same as above, but the event joins the given chain instead of being sent on its own.
		notifyModelEvent(new ModelEvent(ModelEvent.CREATED, 
			this), eventChain);
	}
	
	/**
	 * Shared by all instances. `validate` and `deleteCascaded` use it to record caught exceptions
	 * with their stack traces.
	 */
	protected final static CAFLogger logger = CAFLogger.createLogger(
		AbstractActionOperationDefaultLogic.class);
	
	/** @return Descriptor corresponding to the concrete meta type. */
	public IMFWElementDescriptor getDescriptor() {
		return ActionOperationDescriptor.getInstance();
	}

	/** @return GUID of this model element instance. */
	public Object getGUID() {
		// Read from the DAO on every call; nothing is cached in this object.
		return dao.getGUID(); 
	}

	/** Callback to customize the concrete model element instance when it 
	    	is created. */
	public void customizeNewInstance() {
		// The superclass customizes first, so the subclass hook can change anything the parent set
		// up.
		super.customizeNewInstance();
		customizeActionOperationInstance();
	}

	/**Allows to extend the constructor logic. */
	protected void postConstructInstance() {
		super.postConstructInstance();
		// Same order as customization: the superclass finishes construction before the subclass
		// hook runs.
		postConstructActionOperationInstance();
	}

	/**Allows to extend the destructor logic. */
	protected void preDestructInstance() {
		super.preDestructInstance();
		// The superclass tear-down runs before the subclass hook.
		preDestructActionOperationInstance();
	}

	/**Allows to extend the instance-deletion logic. */
	protected boolean preDeleteInstance() {
		// This short-circuits: if the superclass vetoes, the subclass hook is never called.
		// Deletion proceeds only when both return true; otherwise `deleteCascaded` reports an
		// error and stops.
		if (super.preDeleteInstance()) {
			return preDeleteActionOperationInstance();			
		} else {
			return false;
		}
	}
	
	protected abstract void customizeActionOperationInstance();

	protected abstract void postConstructActionOperationInstance();

	protected abstract void preDestructActionOperationInstance();

	protected abstract boolean preDeleteActionOperationInstance();

	/**
	 * May return `null`; `validate` then adds nothing for this element. Runtime exceptions thrown
	 * here are converted into an error message by `validate`.
	 */
	protected abstract Status validateActionOperationInstance();

	public Status validate(IProgressMonitor progressMonitor) {
		Status st = new Status();
		// Aggregate the status - if available.
		Status stParent = super.validate(progressMonitor);		
		st.addStatus(stParent);
		// Reports one unit of progress after the parent check. `progressMonitor` is dereferenced
		// without a check, so callers must pass one.
		progressMonitor.worked(1);
		// Now validate the particular properties of this element.
		Status stThis = null;
		try {
			// A `RuntimeException` from the hook does not leave `validate`. It becomes a single
			// error message naming the element, and the throwable is logged.
			stThis = validateActionOperationInstance();
		} catch (RuntimeException e) {
			stThis = new Status();
			String _desc = getDetailedDescription();
			stThis.addErrorMessage(MessageFormat.format(
				Messages.getString("validation.for.element.0.failed"), _desc), this); //$NON-NLS-1$
			logger.logThrowable("Error occured while validating model " + //$NON-NLS-1$
				"element " + _desc + ": ", e); //$NON-NLS-1$ //$NON-NLS-2$
		}
		// A `null` hook result is skipped, so the returned status may hold only the parent's
		// messages.
		if (stThis != null) { 
			st.addStatus(stThis);
		}
		return st;
	}		
	
	/**
	 * Returns `null` here, as `canSetType` does for a writable model, to report no objection of
	 * its own.
	 */
	public Status canDeleteElement() {
		return null;
	}
	
	public Status canRemoveFromParent() {
		return canRemoveFromParent(null);
	}
	
	/**
	 * The check is delegated to the owning `Interface`. Without a parent the result is `null`.
	 */
	public Status canRemoveFromParent(Collection<IMFWElement> subTreeElements) {
		Status st = null;
		// Check the removal from the composite container:
		Interface parent = (Interface)getInterface();
		if (parent != null) {
			st = parent.internalCanRemoveFromOperations(this, false, 
				subTreeElements);
			return st; 
		}
		return st;
	}
	
	public Status removeFromParent() {
		Status st = null;
		// Remove from the composite container:
		Interface parent = (Interface)getInterface();
		if (parent != null) {
			// A `null` from the parent is replaced by an empty `Status`. With a parent the caller
			// always gets a status; without one it gets `null`.
			st = parent.internalRemoveFromOperations(this, false);
			if (st == null) st = new Status();
		}
		return st;
	}
	
	/**
	 * First asks every element that refers to this one whether it can drop the reference: target
	 * associations, the enclosing web service and the aspect. Elements contained in
	 * `subTreeElements` are skipped, since they are deleted as well. Then each owned child runs
	 * its own `canDeleteCascaded` with the same set. The first result with errors ends the check
	 * and returns the messages collected so far.
	 */
	public Status canDeleteCascaded(Collection subTreeElements) {
		Status st = new Status();
		// Check references from other model elements:
		// 1. Association
		for (Iterator<?> it = getReferringAssociations().iterator(); it.hasNext();) {
			Association ele = (Association)it.next();
			// For example, if the referring association is itself in `subTreeElements`, its
			// `internalCanRemoveTarget` is never asked.
			if (!subTreeElements.contains(ele) && ele != null) {
				if (st.addStatus(ele.internalCanRemoveTarget(
					true, null)).hasErrors()) {
					return st;
				}		
			}
		}
		// 5. WSWebService
		WSWebService ele0 = (WSWebService)getEnclosingWebService();
		// The enclosing web service is asked with `skipReadonlyCheck` set to true and no sub-tree
		// set.
		if (!subTreeElements.contains(ele0) && ele0 != null) {
			if (st.addStatus(ele0.internalCanRemoveFromOperations(this, 
				true, null)).hasErrors()) {
				return st;
			}		
		}
		// 6. ActionInterfaceAspect
		ActionInterfaceAspect ele1 = (ActionInterfaceAspect)getAspect();
		if (!subTreeElements.contains(ele1) && ele1 != null) {
			if (st.addStatus(ele1.internalCanRemoveFromActions(this, 
				true, null)).hasErrors()) {
				return st;
			}		
		}
		// Check references to other model elements:
		// 7. Association
		for (Iterator<?> it = getAssociations().iterator(); it.hasNext();) {
			Association ele = (Association)it.next();
			if (ele != null) {
				if (st.addStatus(ele.canDeleteCascaded(subTreeElements)).hasErrors()) {
					return st;
				}		
			}
		}
		// 8. Configuration
		for (Iterator<?> it = getConfigurations().iterator(); it.hasNext();) {
			Configuration ele = (Configuration)it.next();
			if (ele != null) {
				if (st.addStatus(ele.canDeleteCascaded(subTreeElements)).hasErrors()) {
					return st;
				}		
			}
		}
		// 9. OperationMessage
		for (Iterator<?> it = getFaultOperationMessages().iterator(); it.hasNext();) {
			OperationMessage ele = (OperationMessage)it.next();
			if (ele != null) {
				if (st.addStatus(ele.canDeleteCascaded(subTreeElements)).hasErrors()) {
					return st;
				}		
			}
		}
		// 10. OperationMessage
		OperationMessage ele5 = (OperationMessage)getInputOperationMessage();
		if (ele5 != null) {
			if (st.addStatus(ele5.canDeleteCascaded(subTreeElements)).hasErrors()) {
				return st;
			}		
		}
		// 11. OperationAspect
		for (Iterator<?> it = getOperationAspects().iterator(); it.hasNext();) {
			OperationAspect ele = (OperationAspect)it.next();
			if (ele != null) {
				if (st.addStatus(ele.canDeleteCascaded(subTreeElements)).hasErrors()) {
					return st;
				}		
			}
		}
		// 12. OperationMessage
		OperationMessage ele6 = (OperationMessage)getOutputOperationMessage();
		if (ele6 != null) {
			if (st.addStatus(ele6.canDeleteCascaded(subTreeElements)).hasErrors()) {
				return st;
			}		
		}
		return st;
	}
	
	/**
	 * Steps run in a fixed order: start event chaining, ask `preDeleteInstance`, raise a first
	 * `DELETED` event, detach owned children, delete through the DAO, clear references from other
	 * elements, then raise a second `DELETED` event. The `finally` block closes the chain on every
	 * early return and on a rethrown exception.
	 */
	public Status deleteCascaded() {
		Status st = new Status();
		try {
			// At this place we have to defer the notification of modifications to parent
			// container elements, since this element will be detached from its parent
			// container. So we add all notifications to a notification queue and
			// start notification only when this element has successfully been removed
			// from the parent container:
			startModelEventChaining();
			// On a veto the method returns before any event or removal, and the status carries one
			// error.
			if (!preDeleteInstance()) {
				st.addErrorMessage(
					MessageFormat.format(
						Messages.getString("the.element.0.cannot.be.deleted.since.deletion.prerequisites.are.not.fullfilled"), //$NON-NLS-1$
							getFullyQualifiedName()), this
				);
				return st;
			}
			// The first `DELETED` event carries `false`; the one sent after all removals carries
			// `true`.
			notifyModelEvent(new ModelEvent(ModelEvent.DELETED, this, false));
			// Remove element from parent
			// 1. Association
			for (Iterator<?> it = getAssociations().iterator(); it.hasNext();) {
				Association ele = (Association)it.next();
				// Children are removed with `skipReadonlyCheck` false. Any error stops the
				// deletion, leaving the DAO record and any children not yet processed in place.
				if (st.addStatus(internalRemoveFromAssociations(ele, false)).hasErrors()) {
					return st;
				}
			}
			// 2. Configuration
			for (Iterator<?> it = getConfigurations().iterator(); it.hasNext();) {
				Configuration ele = (Configuration)it.next();
				if (st.addStatus(internalRemoveFromConfigurations(ele, false)).hasErrors()) {
					return st;
				}
			}
			// 3. OperationMessage
			for (Iterator<?> it = getFaultOperationMessages().iterator(); it.hasNext();) {
				OperationMessage ele = (OperationMessage)it.next();
				if (st.addStatus(internalRemoveFromFaultOperationMessages(ele, false)).hasErrors()) {
					return st;
				}
			}
			// 4. OperationMessage
			if (st.addStatus(internalRemoveInputOperationMessage(false)).hasErrors()) {
				return st;
			}
			// 5. OperationAspect
			for (Iterator<?> it = getOperationAspects().iterator(); it.hasNext();) {
				OperationAspect ele = (OperationAspect)it.next();
				if (st.addStatus(internalRemoveFromOperationAspects(ele, false)).hasErrors()) {
					return st;
				}
			}
			// 6. OperationMessage
			if (st.addStatus(internalRemoveOutputOperationMessage(false)).hasErrors()) {
				return st;
			}
			// Finally delete this model element.
			try {
				// The record is removed only after all children have been detached.
				dao.delete();
			} catch (RuntimeException e) {
				st.addErrorMessage(MessageFormat.format(
					Messages.getString("could.not.delete.element.0"), getFullyQualifiedName() + //$NON-NLS-1$
					" - " + (e.getMessage() != null ? e.getMessage() : e.toString())), this); //$NON-NLS-1$
				logger.logThrowable("Error:", e); //$NON-NLS-1$
				// A runtime failure is logged and rethrown, so the caller gets the exception
				// rather than the status. Reference cleanup and the second event are skipped, but
				// the event chain still closes.
				throw e;
			} catch (Exception e) {
				st.addErrorMessage(MessageFormat.format(
					Messages.getString("could.not.delete.element.0"), getFullyQualifiedName() + //$NON-NLS-1$
					" - " + (e.getMessage() != null ? e.getMessage() : e.toString())), this); //$NON-NLS-1$
				logger.logThrowable("Error:", e); //$NON-NLS-1$
			}
			// Remove from registry, remove all referencing instances.
			Collection<IMFWReferencer> referencers = model.getReferencers(this);
			for (IMFWReferencer referencer : referencers) {
				IMFWRelationDescriptor relationDescriptor = referencer.getRelation();
				IMFWElement rtnElement = referencer.getReferencer();
				if (relationDescriptor.equals(BONodeEntityProxyDescriptor.BO_NODE_Q_NAME_BY_TARGET_ENTITY_Q_NAME)) {
					BONodeEntityProxy rtnElementTyped = (BONodeEntityProxy)rtnElement;
					if (st.addStatus(rtnElementTyped.internalRemoveBoNodeQName(true)).hasErrors()) {
						return st;
					}
				}
				else if (relationDescriptor.equals(BONodeProxyDescriptor.BO_Q_NAME_BY_BO_Q_NAME)) {
					BONodeProxy rtnElementTyped = (BONodeProxy)rtnElement;
					if (st.addStatus(rtnElementTyped.internalRemoveBoQName(true)).hasErrors()) {
						return st;
					}
				}
				else if (relationDescriptor.equals(ForeignKeyMapDescriptor.FOREIGN_KEY_Q_NAME_BY_FOREIGN_KEY_Q_NAME)) {
					ForeignKeyMap rtnElementTyped = (ForeignKeyMap)rtnElement;
					if (st.addStatus(rtnElementTyped.internalRemoveForeignKeyQName(true)).hasErrors()) {
						return st;
					}
				}
				else if (relationDescriptor.equals(ForeignKeyMapDescriptor.TARGET_KEY_Q_NAME_BY_TARGET_KEY_Q_NAME)) {
					ForeignKeyMap rtnElementTyped = (ForeignKeyMap)rtnElement;
					if (st.addStatus(rtnElementTyped.internalRemoveTargetKeyQName(true)).hasErrors()) {
						return st;
					}
				}
				else if (relationDescriptor.equals(PropertyContainerDescriptor.ENTITY_Q_NAME_BY_ENTITY_Q_NAME)) {
					PropertyContainer rtnElementTyped = (PropertyContainer)rtnElement;
					if (st.addStatus(rtnElementTyped.internalRemoveEntityQName(true)).hasErrors()) {
						return st;
					}
				}
				else if (relationDescriptor.equals(ProxyDescriptor.TARGET_Q_NAME_BY_TARGET_Q_NAME)) {
					Proxy rtnElementTyped = (Proxy)rtnElement;
					if (st.addStatus(rtnElementTyped.internalRemoveTargetQName(true)).hasErrors()) {
						return st;
					}
				}
				else if (relationDescriptor.equals(AssociationDescriptor.TARGET_BY_TARGET)) {
					Association rtnElementTyped = (Association)rtnElement;
					if (st.addStatus(rtnElementTyped.internalRemoveTarget(true)).hasErrors()) {
						return st;
					}
				}
				else if (relationDescriptor.equals(WSWebServiceDescriptor.OPERATIONS_BY_OPERATIONS)) {
					WSWebService rtnElementTyped = (WSWebService)rtnElement;
					if (st.addStatus(rtnElementTyped.internalRemoveFromOperations(this, true)).hasErrors()) {
						return st;
					}
				}
				else if (relationDescriptor.equals(ActionInterfaceAspectDescriptor.ACTIONS_BY_ACTIONS)) {
					ActionInterfaceAspect rtnElementTyped = (ActionInterfaceAspect)rtnElement;
					if (st.addStatus(rtnElementTyped.internalRemoveFromActions(this, true)).hasErrors()) {
						return st;
					}
				}
			}
			// Now send the message that this model element has been deleted.
			notifyModelEvent(new ModelEvent(ModelEvent.DELETED, this, true));
		} finally {
			finishModelEventChaining();
		}
		return st;
	}
	
	/**
	 * Only the owning `Interface` can be a parent here, so the update event goes to it when
	 * present and to nobody otherwise.
	 */
	public void populateUpdateEventToParent(ModelEvent event) {
		int parentCount = 0;
		// Refresh parent element's state.
		AbstractElement parent = (AbstractElement)getInterface();
		if (parent != null) {
			parent.addUpdatingEvent(event);
			parentCount += 1;
		}
		if (parentCount > 1) {
			logger.logError(
				MessageFormat.format(
					Messages.getString("more.than.one.parent.found.for.model.element.0.parents"), this //$NON-NLS-1$
				)
			);
			AbstractElement interfaceElement = (AbstractElement)getInterface();
			if (interfaceElement != null) {
				logger.logError(interfaceElement.toString());
			}
		}
	}
	
	public IActionType getType() {
		// Read from the DAO on each call.
		IActionType result = ((IActionOperationDAO)dao).getType();
		return result;	
	}

	public Status canSetType(IActionType value) {
		// Only the model's read-only state is checked; `value` itself is never inspected. A `null`
		// return means the change is allowed.
		if (getEnclosingModel().isReadOnly()) {
			Status status = new Status();
			status.addErrorMessage(
				MessageFormat.format(
					Messages.getString("the.element.0.cannot.be.modified.readonly.model"), //$NON-NLS-1$
						getFullyQualifiedName()), this
			);
			return status;
		}
		return null;
	}

	public void setType(IActionType value) {
		// The setter throws instead of returning a `Status`, so callers wanting a soft check
		// should call `canSetType` first.
		if (getEnclosingModel().isReadOnly()) throw new ModelNotWritableException(
			"Can not modify readonly model");
		// Compares by identity. An equal but different instance still causes a DAO write and an
		// `ATTRIBUTE_UPDATED` event.
		if (value == getType()) {
			return;
		}
		((IActionOperationDAO)dao).setType(value);
		ModelEvent event = new ModelEvent(ModelEvent.ATTRIBUTE_UPDATED, 
			this, ActionOperationDescriptor.TYPE);
		notifyModelEvent(event);
		// The same event is passed to `notifyModelEvent` and then `touch`, in that order.
		touch(event);
	}
	
	public IActionInterfaceAspect getAspect() {
		IActionInterfaceAspect result = ((IActionOperationDAO)dao).getAspect();
		return result;	
	}

	public Status canSetAspect(IActionInterfaceAspect value) {
		// Always returns `null`; unlike `canSetType` it does not look at the read-only state.
		return null;
	}

	public void setAspect(IActionInterfaceAspect value) {
		internalSetAspect(value, false);
	}
	/**
	 * With `skipReadonlyCheck` true the write goes through even on a read-only model;
	 * `internalRemoveAspect` passes its flag through to this method.
	 */
	public void internalSetAspect(IActionInterfaceAspect value, boolean skipReadonlyCheck) {
		if (!skipReadonlyCheck) {
			// In case of no skipped readonly check, readonly model has to be checked.
			if (getEnclosingModel().isReadOnly()) throw new ModelNotWritableException(
				"Can not modify readonly model");
		} 
		// Comparison is null-safe and uses `equals`. An unchanged value causes no DAO write and no
		// event.
		if ((value == null && getAspect() == null) ||
				(value != null && value.equals(getAspect()))) {
			return;
		}
		((IActionOperationDAO)dao).setAspect(value);
		// Events are suppressed only when the check was skipped and the model is read-only. For
		// example, skip=true with read-only=true writes silently, while skip=false with
		// read-only=false writes and notifies.
		boolean skipNotification = skipReadonlyCheck && getEnclosingModel().isReadOnly();
		if (!skipNotification) {
			ModelEvent event = null;
			// Clearing the aspect is reported as `RELATION_REMOVED`; any non-null value, including
			// a replacement, as `RELATION_UPDATED`.
			if (value == null) {
				event = new ModelEvent(ModelEvent.RELATION_REMOVED, this, 
					value, ActionOperationDescriptor.ASPECT_BY_ACTIONS);
			} else {
				event = new ModelEvent(ModelEvent.RELATION_UPDATED,this,
					value, ActionOperationDescriptor.ASPECT_BY_ACTIONS);
			}
			notifyModelEvent(event);
			touch(event);
		}
	}

	public Status canRemoveAspect() {
		return internalCanRemoveAspect(false, null);
	}
	public Status internalCanRemoveAspect(boolean skipReadonlyCheck, Collection<IMFWElement> subTreeElements) {
		// The check passes when it is skipped or the model is writable; in that case the method
		// returns `null`.
		boolean readonlyCheckPassed = (skipReadonlyCheck || !getEnclosingModel().isReadOnly());
		if (!readonlyCheckPassed) {
			Status result = new Status();
			// The message names the current aspect, or `null` if none is set, the relation
			// "Aspect", and this element.
			result.addErrorMessage(
				MessageFormat.format(
					Messages.getString("can.not.remove.element.0.from.relation.1.of.2.since.the.model.is.readonly"), //$NON-NLS-1$
				    getAspect() != null ? getAspect().getFullyQualifiedName() : null,
				    "Aspect", //$NON-NLS-1$
					getFullyQualifiedName()								
				), this							
			);						
			return result;			
		} else {
			Status status = null;
			if (status != null) {
				return status;
			}
		}
		return null;
	}

	public Status removeAspect() {
		return internalRemoveAspect(false);
	}
	public Status internalRemoveAspect(boolean skipReadonlyCheck) {
		// Always `null`. Failures surface only as `ModelNotWritableException`, thrown here or by
		// `internalSetAspect`.
		Status result = null;
		if (!skipReadonlyCheck) {
			if (getEnclosingModel().isReadOnly()) throw new ModelNotWritableException(
				"Can not modify readonly model");
		} 
		// Setting `null` removes the relation and raises a `RELATION_REMOVED` event when
		// notification is not suppressed.
		internalSetAspect(null, skipReadonlyCheck);
		return result;
	}
	
	/**
	 * Checks read-only first, then lets the typed DAO create the element, then raises `CREATED`
	 * for the new element rather than for this operation. The three create methods below follow
	 * the same steps.
	 */
	private CAFBONodeAssociation createCAFBONodeAssociation() {
		// Model readonly check
		if (getEnclosingModel().isReadOnly()) {
			throw new ModelNotWritableException(
				"Can not modify readonly model"); //$NON-NLS-1$
		}
		// The cast assumes the DAO factory returns the implementation class; another type would
		// raise `ClassCastException`.
		CAFBONodeAssociation element = (CAFBONodeAssociation)getTypedDAO().createCAFBONodeAssociation();
		ModelEvent event = new ModelEvent(ModelEvent.CREATED, element);
		notifyModelEvent(event);
		return element;
	}

	private Configuration createConfiguration() {
		// Model readonly check
		if (getEnclosingModel().isReadOnly()) {
			throw new ModelNotWritableException(
				"Can not modify readonly model"); //$NON-NLS-1$
		}
		// Same as above, for a configuration.
		Configuration element = (Configuration)getTypedDAO().createConfiguration();
		ModelEvent event = new ModelEvent(ModelEvent.CREATED, element);
		notifyModelEvent(event);
		return element;
	}

	private JavaOperationAspect createJavaOperationAspect() {
		// Model readonly check
		if (getEnclosingModel().isReadOnly()) {
			throw new ModelNotWritableException(
				"Can not modify readonly model"); //$NON-NLS-1$
		}
		// Same steps; the result is cast to the Java-specific operation aspect type.
		JavaOperationAspect element = (JavaOperationAspect)getTypedDAO().createJavaOperationAspect();
		ModelEvent event = new ModelEvent(ModelEvent.CREATED, element);
		notifyModelEvent(event);
		return element;
	}

	private OperationMessage createOperationMessage() {
		// Model readonly check
		if (getEnclosingModel().isReadOnly()) {
			throw new ModelNotWritableException(
				"Can not modify readonly model"); //$NON-NLS-1$
		}
		// Same steps, for an operation message.
		OperationMessage element = (OperationMessage)getTypedDAO().createOperationMessage();
		ModelEvent event = new ModelEvent(ModelEvent.CREATED, element);
		notifyModelEvent(event);
		return element;
	}

}
