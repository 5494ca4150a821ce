/*
 * Stores a business-object model element through an IBusinessObjectDAO and exposes its node
 * collection, root node and enclosing package; every mutator checks read-only state, changes the
 * DAO, then emits ModelEvents and calls touch. Lifecycle and validation methods call the
 * superclass first and then an abstract hook that subclasses implement. Deletion has two phases:
 * canDeleteCascaded inspects referrers and owned children without changing anything, and
 * deleteCascaded, inside an event chain, removes children, deletes the DAO record and detaches
 * elements elsewhere that point at this object. A null Status is returned where no check produced
 * a message.
 */
package com.sap.caf.foundation.mm.coremm.impl.gen;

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
import com.sap.caf.foundation.mfw.meta.IMFWRelationDescriptor;
import com.sap.caf.foundation.mls.eventing.IModelEventChain;
import com.sap.caf.foundation.mls.logging.CAFLogger;
import com.sap.caf.foundation.mm.cafmm.IPackage;
import com.sap.caf.foundation.mm.cafmm.impl.CAFBONodeAssociation;
import com.sap.caf.foundation.mm.coremm.IBusinessObject;
import com.sap.caf.foundation.mm.coremm.IBusinessObjectNode;
import com.sap.caf.foundation.mm.coremm.impl.Association;
import com.sap.caf.foundation.mm.coremm.impl.BONodeEntityProxy;
import com.sap.caf.foundation.mm.coremm.impl.BONodeProxy;
import com.sap.caf.foundation.mm.coremm.impl.BusinessObjectBase;
import com.sap.caf.foundation.mm.coremm.impl.BusinessObjectNode;
import com.sap.caf.foundation.mm.coremm.impl.Configuration;
import com.sap.caf.foundation.mm.coremm.impl.ForeignKeyMap;
import com.sap.caf.foundation.mm.coremm.impl.IBusinessObjectDAO;
import com.sap.caf.foundation.mm.coremm.impl.PropertyContainer;
import com.sap.caf.foundation.mm.coremm.impl.Proxy;
import com.sap.caf.foundation.mm.coremm.meta.AssociationDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.BONodeEntityProxyDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.BONodeProxyDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.BusinessObjectDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.ForeignKeyMapDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.PropertyContainerDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.ProxyDescriptor;

import java.text.MessageFormat;
import java.util.Collection;
import java.util.Iterator;

/**
 * Every getter reads through the inherited dao field, so this class keeps no state of its own
 * beyond the shared logger; subclasses supply the five abstract hooks.
 */
public abstract class AbstractBusinessObjectDefaultLogic extends BusinessObjectBase
		implements IBusinessObject, IDAOAttachable {

	/**
	 * Shared by all instances; it records subclass validation failures, DAO delete failures and
	 * null entries met in the AllNodes collection.
	 */
	protected static final CAFLogger logger = CAFLogger
			.createLogger(AbstractBusinessObjectDefaultLogic.class);

	@Override
	public IMFWElementDescriptor getDescriptor() {

		// Relation constants used below, such as ALL_NODES_BY_ALL_NODES and
		// ROOT_NODE_BY_ROOT_NODE, belong to this same descriptor class.
		return BusinessObjectDescriptor.getInstance();
	}

	@Override
	public Object getGUID() {

		// The identity comes from the DAO record, so two wrappers over the same DAO report the
		// same GUID.
		return (this.dao).getGUID();
	}

	@Override
	public void customizeNewInstance() {

		// Base customization runs before the subclass hook, so the hook can overwrite anything the
		// base set.
		super.customizeNewInstance();

		customizeBusinessObjectInstance();
	}

	@Override
	protected void postConstructInstance() {

		super.postConstructInstance();

		postConstructBusinessObjectInstance();
	}

	@Override
	protected void preDestructInstance() {

		super.preDestructInstance();

		preDestructBusinessObjectInstance();
	}

	@Override
	protected boolean preDeleteInstance() {

		// The subclass hook is consulted only if the base allows deletion; false from either
		// vetoes it, and deleteCascaded then reports an error before changing anything.
		if (super.preDeleteInstance()) {
			return preDeleteBusinessObjectInstance();
		}
		return false;
	}

	/**
	 * validateBusinessObjectInstance may return null or throw a RuntimeException; validate handles
	 * both.
	 */
	protected abstract void customizeBusinessObjectInstance();

	protected abstract void postConstructBusinessObjectInstance();

	protected abstract void preDestructBusinessObjectInstance();

	protected abstract boolean preDeleteBusinessObjectInstance();

	protected abstract Status validateBusinessObjectInstance();

	@Override
	public Status validate(IProgressMonitor progressMonitor) {

		// Collects into one Status, in order: base validation, each node's own validation, name
		// uniqueness across AllNodes, then the subclass check; the monitor advances once here and
		// is passed on to every node.
		Status status = new Status();
		status.addStatus(super.validate(progressMonitor));
		progressMonitor.worked(1);

		for (Iterator iter = getAllNodes().iterator(); iter.hasNext();) {
			IMFWElement element = (IMFWElement) iter.next();
			// A null entry becomes an error message attributed to this object rather than a
			// NullPointerException, and the loop moves on.
			if (element == null) {
				status.addErrorMessage(
						MessageFormat.format(
								Messages.getString("null.element.found.in.0.for.1"),
								MetamodelMessages.getString("BusinessObject.AllNodes"),
								getFullyQualifiedName()), this);
				continue;
			}
			status.addStatus(element.validate(progressMonitor));
		}
		// Names of the nodes in the AllNodes relation are checked for uniqueness as a group.
		status.addStatus(validateUniqueNames(getAllNodes(), getDescriptor(),
				BusinessObjectDescriptor.ALL_NODES_BY_ALL_NODES));

		Status specificStatus = null;
		// A runtime failure in the subclass hook is turned into an error message and logged, so
		// validate still returns the status gathered so far.
		try {
			specificStatus = validateBusinessObjectInstance();
		} catch (RuntimeException re) {
			specificStatus = new Status();
			String description = getDetailedDescription();
			specificStatus
					.addErrorMessage(MessageFormat.format(
							Messages.getString("validation.for.element.0.failed"),
							description), this);
			logger.logThrowable(
					"Error occured while validating model element "
							+ description + ": ", re);
		}
		if (specificStatus != null) {
			status.addStatus(specificStatus);
		}
		return status;
	}

	@Override
	public Status canDeleteElement() {

		// No element-level veto is applied here; the real checks live in canDeleteCascaded.
		Status status = null;

		return status;
	}

	@Override
	public Status canRemoveFromParent() {

		// Passing null leaves it to the package to work out which elements go with this one.
		return canRemoveFromParent(null);
	}

	@Override
	public Status canRemoveFromParent(Collection<IMFWElement> subTreeElements) {

		Status status = null;
		// The cast targets the concrete Package implementation to reach its internal methods;
		// without an enclosing package the result is null.
		com.sap.caf.foundation.mm.cafmm.impl.Package parent = (com.sap.caf.foundation.mm.cafmm.impl.Package) getEnclosingPackage();
		if (parent != null) {
			// false keeps the read-only check in force inside the package.
			status = parent.internalCanRemoveFromBusinessObjects(this, false,
					subTreeElements);
			return status;
		}
		return status;
	}

	@Override
	public Status removeFromParent() {

		Status status = null;
		com.sap.caf.foundation.mm.cafmm.impl.Package parent = (com.sap.caf.foundation.mm.cafmm.impl.Package) getEnclosingPackage();
		if (parent != null) {
			// The package performs the removal; a null answer is replaced by an empty Status so a
			// non-null result means a parent existed, while null means there was none.
			status = parent.internalRemoveFromBusinessObjects(this, false);
			if (status == null) {
				status = new Status();
			}
		}
		return status;
	}

	@Override
	public Status canDeleteCascaded(Collection subTreeElements) {

		// Checks run in a fixed order: referring associations, owned associations, configurations,
		// property containers, nodes; the first item that yields errors ends the scan and the
		// accumulated status is returned.
		Status status = new Status();
		Iterator referrerIterator = getReferringAssociations().iterator();
		while (referrerIterator.hasNext()) {
			Association referrer = (Association) referrerIterator.next();
			// A referring association that is itself part of the deleted sub-tree will vanish too,
			// so it is not asked; subTreeElements must therefore be non-null whenever referrers
			// exist.
			if (subTreeElements.contains(referrer)) {
				continue;
			}
			if (referrer != null) {
				// Asks each outside association whether it can lose this object as its target.
				if (status.addStatus(
						referrer.internalCanRemoveTarget(true, null))
						.hasErrors()) {
					return status;
				}
			}
		}

		Iterator associationIterator = getAssociations().iterator();
		while (associationIterator.hasNext()) {
			Association element = (Association) associationIterator.next();
			if (element != null) {
				if (status.addStatus(element.canDeleteCascaded(subTreeElements))
						.hasErrors()) {
					return status;
				}
			}
		}
		Iterator configurationIterator = getConfigurations().iterator();
		while (configurationIterator.hasNext()) {
			Configuration element = (Configuration) configurationIterator.next();
			if (element != null) {
				if (status.addStatus(element.canDeleteCascaded(subTreeElements))
						.hasErrors()) {
					return status;
				}
			}
		}
		Iterator propertyContainerIterator = getPropertyContainers().iterator();
		while (propertyContainerIterator.hasNext()) {
			PropertyContainer element = (PropertyContainer) propertyContainerIterator
					.next();
			if (element != null) {
				if (status.addStatus(element.canDeleteCascaded(subTreeElements))
						.hasErrors()) {
					return status;
				}
			}
		}
		Iterator nodeIterator = getAllNodes().iterator();
		while (nodeIterator.hasNext()) {
			BusinessObjectNode element = (BusinessObjectNode) nodeIterator.next();
			if (element != null) {
				if (status.addStatus(element.canDeleteCascaded(subTreeElements))
						.hasErrors()) {
					return status;
				}
			}
		}

		return status;
	}

	@Override
	public Status deleteCascaded() {

		// The event chain is opened first and closed in the finally block, so it is finished on
		// every early return and on a rethrown exception; changes made before an error are not
		// rolled back.
		Status status = new Status();
		Iterator iter;
		try {
			startModelEventChaining();
			// Both the base and the subclass pre-delete hooks must agree before anything is
			// removed.
			if (!preDeleteInstance()) {
				status.addErrorMessage(MessageFormat.format(Messages.getString("the.element.0.cannot.be.deleted.since.deletion.prerequisites.are.not.fullfilled"), getFullyQualifiedName()), this);
				return status;
			}
			// The DELETED event is sent twice, with false here and true at the end, bracketing the
			// deletion; an early error return skips the second one.
			notifyModelEvent(new ModelEvent(ModelEvent.DELETED, this, false));
			// Owned children are removed before the DAO record, each with false so the read-only
			// check applies; the first error stops the whole deletion.
			for (Iterator associationIterator = getAssociations().iterator(); associationIterator.hasNext();) {
				Association association = (Association) associationIterator.next();
				if (status.addStatus(internalRemoveFromAssociations(association, false)).hasErrors()) {
					return status;
				}
			}
			for (iter = getConfigurations().iterator(); iter.hasNext();) {
				Configuration element = (Configuration) iter.next();
				if (status.addStatus(
						internalRemoveFromConfigurations(element, false))
						.hasErrors()) {
					return status;
				}
			}
			for (iter = getPropertyContainers().iterator(); iter.hasNext();) {
				PropertyContainer element = (PropertyContainer) iter.next();
				if (status.addStatus(
						internalRemoveFromPropertyContainers(element, false))
						.hasErrors()) {
					return status;
				}
			}
			for (iter = getAllNodes().iterator(); iter.hasNext();) {
				BusinessObjectNode element = (BusinessObjectNode) iter.next();
				if (status.addStatus(internalRemoveFromAllNodes(element, false))
						.hasErrors()) {
					return status;
				}
			}
			// A RuntimeException is recorded, logged and rethrown; any other exception is recorded
			// and logged, and processing continues with the referencer cleanup. The message is the
			// qualified name, " - ", then the exception message or, if that is null, its toString.
			try {
				dao.delete();
			} catch (RuntimeException e) {
				status.addErrorMessage(MessageFormat.format(Messages.getString("could.not.delete.element.0"), getFullyQualifiedName() + " - " + (e.getMessage() != null ? e.getMessage() : e.toString())), this);
				logger.logThrowable("Error:", e);
				throw e;
			} catch (Exception e) {
				status.addErrorMessage(MessageFormat.format(Messages.getString("could.not.delete.element.0"), getFullyQualifiedName() + " - " + (e.getMessage() != null ? e.getMessage() : e.toString())), this);
				logger.logThrowable("Error:", e);
			}
			// The model lists every element holding a reference to this object; each known
			// relation kind is dispatched to the matching internalRemove method with true, and
			// referencers through relations not listed here are left unchanged.
			Collection<IMFWReferencer> referencers = model.getReferencers(this);
			for (IMFWReferencer referencer : referencers) {
				IMFWRelationDescriptor relationDescriptor = referencer.getRelation();
				IMFWElement referencerElement = referencer.getReferencer();
				if (relationDescriptor
						.equals(BONodeEntityProxyDescriptor.BO_NODE_Q_NAME_BY_TARGET_ENTITY_Q_NAME)) {
						BONodeEntityProxy referrer = (BONodeEntityProxy) referencerElement;
						if (status.addStatus(referrer.internalRemoveBoNodeQName(true)).hasErrors()) {
							return status;
						}
				} else if (relationDescriptor
						.equals(BONodeProxyDescriptor.BO_Q_NAME_BY_BO_Q_NAME)) {
						BONodeProxy referrer = (BONodeProxy) referencerElement;
						if (status.addStatus(referrer.internalRemoveBoQName(true)).hasErrors()) {
							return status;
						}
				} else if (relationDescriptor
						.equals(ForeignKeyMapDescriptor.FOREIGN_KEY_Q_NAME_BY_FOREIGN_KEY_Q_NAME)) {
						ForeignKeyMap referrer = (ForeignKeyMap) referencerElement;
						if (status.addStatus(referrer.internalRemoveForeignKeyQName(true)).hasErrors()) {
							return status;
						}
				} else if (relationDescriptor
						.equals(ForeignKeyMapDescriptor.TARGET_KEY_Q_NAME_BY_TARGET_KEY_Q_NAME)) {
						ForeignKeyMap referrer = (ForeignKeyMap) referencerElement;
						if (status.addStatus(referrer.internalRemoveTargetKeyQName(true)).hasErrors()) {
							return status;
						}
				} else if (relationDescriptor
						.equals(PropertyContainerDescriptor.ENTITY_Q_NAME_BY_ENTITY_Q_NAME)) {
						PropertyContainer referrer = (PropertyContainer) referencerElement;
						if (status.addStatus(referrer.internalRemoveEntityQName(true)).hasErrors()) {
							return status;
						}
				} else if (relationDescriptor
						.equals(ProxyDescriptor.TARGET_Q_NAME_BY_TARGET_Q_NAME)) {
						Proxy referrer = (Proxy) referencerElement;
						if (status.addStatus(referrer.internalRemoveTargetQName(true)).hasErrors()) {
							return status;
						}
				} else if (relationDescriptor
						.equals(AssociationDescriptor.TARGET_BY_TARGET)) {
						Association referrer = (Association) referencerElement;
						if (status.addStatus(referrer.internalRemoveTarget(true)).hasErrors()) {
							return status;
						}
				}
			}
			notifyModelEvent(new ModelEvent(ModelEvent.DELETED, this, true));
		} finally {
			finishModelEventChaining();
		}

		return status;
	}

	@Override
	public void populateUpdateEventToParent(ModelEvent event) {

		// Forwards the update event to the enclosing package; with no package nothing is
		// forwarded.
		int parents = 0;
		AbstractElement parent = (AbstractElement) getEnclosingPackage();
		if (parent != null) {
			parent.addUpdatingEvent(event);
			parents++;
		}
		if (parents > 1) {
			logger.logError(MessageFormat.format(Messages.getString("more.than.one.parent.found.for.model.element.0.parents"), this));
			AbstractElement parent1 = (AbstractElement) getEnclosingPackage();
			if (parent1 != null) {
				logger.logError(parent1.toString());
			}
		}
	}

	/**
	 * Typed view of the DAO used by the private factory methods.
	 */
	private IBusinessObjectDAO getTypedDAO() {

		return (IBusinessObjectDAO) dao;
	}

	/**
	 * Unlike the other constructors, this one sends no CREATED event.
	 */
	public AbstractBusinessObjectDefaultLogic() {

		super();
	}

	protected AbstractBusinessObjectDefaultLogic(IModel model1,
			IBusinessObjectDAO dao) {

		super(model1, dao);

		// The CREATED event goes out only after the base constructor has attached the model and
		// DAO.
		notifyModelEvent(new ModelEvent(ModelEvent.CREATED,
				this));
	}

	protected AbstractBusinessObjectDefaultLogic(IModel model1,
			IBusinessObjectDAO dao, IModelEventChain eventChain) {

		super(model1, dao, eventChain);

		// The CREATED event is posted into the supplied chain instead of the default notification
		// path.
		notifyModelEvent(new ModelEvent(ModelEvent.CREATED,
				this), eventChain);
	}

	public Collection<IBusinessObjectNode> getAllNodes() {

		// The DAO collection is returned through an unchecked cast; entries may be null, which the
		// loops in this class skip or report.
		Collection results = ((IBusinessObjectDAO) dao).getAllNodes();

		return results;
	}

	public Status canAddToAllNodes(IBusinessObjectNode node) {

		// Only the read-only state is checked; the node itself is not examined, and null means the
		// add is allowed.
		Status status = null;
		if (getEnclosingModel().isReadOnly()) {
			status = new Status();
			status.addErrorMessage(MessageFormat.format(Messages.getString("the.element.0.cannot.be.modified.readonly.model"),
					getFullyQualifiedName()), this);
			return status;
		}
		return status;
	}

	public void addToAllNodes(IBusinessObjectNode node) {

		// Unlike canAddToAllNodes this throws instead of returning a Status; no duplicate check is
		// made before the DAO add.
		if (getEnclosingModel().isReadOnly()) {
			throw new ModelNotWritableException(
					"Can not modify readonly model");
		}
		((IBusinessObjectDAO) dao).addToAllNodes(node);
		ModelEvent event = new ModelEvent(
				ModelEvent.RELATION_COLLECTION_ADDED, this, node,
				BusinessObjectDescriptor.ALL_NODES_BY_ALL_NODES);
		notifyModelEvent(event);
		touch(event);
	}

	public Status canRemoveFromAllNodes(IBusinessObjectNode node) {

		// The public variant keeps the read-only check and lets the sub-tree be derived from the
		// node.
		return internalCanRemoveFromAllNodes(node, false, null);
	}

	public Status internalCanRemoveFromAllNodes(IBusinessObjectNode node,
			boolean skipReadonlyCheck, Collection<IMFWElement> subTreeElements) {

		Status status = null;
		// True when the caller asked to skip the check or the model is writable.
		boolean readonlyCheckPassed = skipReadonlyCheck
				|| (!getEnclosingModel().isReadOnly());
		if (!readonlyCheckPassed) {
			status = new Status();
			status.addErrorMessage(MessageFormat.format(
							Messages.getString("the.element.0.cannot.be.modified.readonly.model"),
							getFullyQualifiedName()), this);
			return status;
		}

		// A null node is reported as an error here, whereas internalRemoveFromAllNodes only logs
		// it.
		if (node == null) {
			status = new Status();
			status.addErrorMessage(MessageFormat.format(Messages.getString("cannot.remove.null.element.from.collection.0.of.1"), "AllNodes", getFullyQualifiedName()), this);
			return status;
		}
		Collection references = ((IBusinessObjectDAO) dao).getAllNodes();
		int currentSize = references.size();
		// With an empty collection there is nothing to veto, so null is returned whatever node was
		// passed.
		if (currentSize == 0) {
			// nothing to do
			return status;
		}

		if (!readonlyCheckPassed && references
				.contains(((AbstractElement) node).getDataInstance())) {
			status = new Status();
			status.addErrorMessage(
					MessageFormat.format(Messages.getString("can.not.remove.element.0.from.relation.1.of.2"), node.getFullyQualifiedName(), "AllNodes", getFullyQualifiedName()), this);
			return status;
		}
		// The node must pass both its own element check and its cascaded check; errors from the
		// first stop before the second runs.
		status = new Status();
		if (status.addStatus(
				((AbstractElement) node).canDeleteElement()).hasErrors()) {
			return status;
		}
		// When the caller passes no sub-tree it is computed from the node, so the cascaded check
		// knows which referrers are deleted along with it.
		if (subTreeElements == null) {
			subTreeElements = ((AbstractElement) node).getSubTreeElements();
		}
		if (status.addStatus(
				((AbstractElement) node).canDeleteCascaded(subTreeElements))
				.hasErrors()) {
			return status;
		}

		return status;
	}

	public Status removeFromAllNodes(IBusinessObjectNode node) {

		// Removal deletes the node instance itself, not just its membership.
		return internalRemoveFromAllNodes(node, false);
	}

	public Status internalRemoveFromAllNodes(IBusinessObjectNode node,
			boolean skipReadonlyCheck) {

		// A null node is logged and null returned; a read-only model throws unless the caller
		// skipped the check.
		Status result = null;
		if (node == null) {
			logger.logError(
					"Cannot remove null element for collection 'AllNodes' at "
							+ getDetailedDescription());
			return result;
		}
		if (!skipReadonlyCheck && getEnclosingModel().isReadOnly()) {
			throw new ModelNotWritableException(
					"Can not modify readonly model");
		}
		// Events and touch are suppressed only when the caller skipped the check and the model is
		// in fact read-only; the DAO change still happens.
		boolean skipNotification = skipReadonlyCheck
				&& getEnclosingModel().isReadOnly();

		ModelEvent event = null;
		if (!skipNotification) {
			event = new ModelEvent(
					ModelEvent.RELATION_COLLECTION_REMOVED, this, node,
					BusinessObjectDescriptor.ALL_NODES_BY_ALL_NODES, false);
			notifyModelEvent(event);
		}

		Status status = null;
		// The node instance is deleted before it is taken out of the DAO collection. On error the
		// failing status alone is returned, without earlier messages.
		status = ((AbstractElement) node).deleteInstance();
		// Statuses are merged into the first non-null one; for example a warning from
		// deleteInstance plus null from the DAO returns that warning status.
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
		status = ((IBusinessObjectDAO) dao).removeFromAllNodes(node);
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
		// The after event carries true, pairing with the false event sent before the removal.
		if (!skipNotification) {
			event = new ModelEvent(
					ModelEvent.RELATION_COLLECTION_REMOVED, this, node,
					BusinessObjectDescriptor.ALL_NODES_BY_ALL_NODES, true);
			notifyModelEvent(event);
			touch(event);
		}

		return result;
	}

	public Status canClearAllNodes() {

		// Read-only is the only check; null means clearing is allowed.
		Status status = null;
		if (getEnclosingModel().isReadOnly()) {
			status = new Status();
			status.addErrorMessage(MessageFormat.format(Messages.getString("the.element.0.cannot.be.modified.readonly.model"), getFullyQualifiedName()), this);
			return status;
		}
		return status;
	}

	public Status clearAllNodes() {

		Status result = null;
		if (getEnclosingModel().isReadOnly()) {
			throw new ModelNotWritableException(
					"Can not modify readonly model");
		}
		// Each node is removed through internalRemoveFromAllNodes, so every removal deletes the
		// node and sends its own pair of events within one chain.
		Collection elements = getAllNodes();
		try {
			startModelEventChaining();
			for (Iterator iter = elements.iterator(); iter.hasNext();) {
				IBusinessObjectNode node = (IBusinessObjectNode) iter.next();
				// A null entry ends the clear: it is logged and null is returned, leaving the
				// remaining nodes in place and sending no CLEARED event.
				if (node == null) {
					logger.logError(
							"Cannot remove null element for collection 'AllNodes'"
									+ " at " + getDetailedDescription());
					return result;
				}
				Status status = internalRemoveFromAllNodes(node, false);
				if (status != null && status.hasErrors()) {
					return status;
				}
			}
		} finally {
			finishModelEventChaining();
		}
		// The CLEARED event is sent after the chain has been finished, and only when every node
		// was removed without error.
		ModelEvent event = new ModelEvent(
				ModelEvent.RELATION_COLLECTION_CLEARED, this,
				BusinessObjectDescriptor.ALL_NODES_BY_ALL_NODES);
		notifyModelEvent(event);
		touch(event);

		return result;
	}

	public IPackage getEnclosingPackage() {

		// The package comes straight from the DAO, with no caching here.
		IPackage result = ((IBusinessObjectDAO) dao).getEnclosingPackage();

		return result;
	}

	public IBusinessObjectNode getRootNode() {

		IBusinessObjectNode result = ((IBusinessObjectDAO) dao).getRootNode();

		return result;
	}

	public Status canSetRootNode(IBusinessObjectNode node) {

		// No checks are made; null always allows the change.
		Status status = null;
		return status;
	}

	public void setRootNode(IBusinessObjectNode node) {

		internalSetRootNode(node, false);
	}

	public void internalSetRootNode(IBusinessObjectNode node,
			boolean skipReadonlyCheck) {

		if (!skipReadonlyCheck && getEnclosingModel().isReadOnly()) {
			throw new ModelNotWritableException(
					"Can not modify readonly model");
		}
		// Setting the current value again is a no-op: both null, or a node equal to the current
		// root, sends no event and does not touch.
		if ((node == null && getRootNode() == null)
				|| (node != null && node.equals(getRootNode()))) {
			// nothing to do
			return;
		}
		((IBusinessObjectDAO) dao).setRootNode(node);
		boolean skipNotification = skipReadonlyCheck
				&& getEnclosingModel().isReadOnly();
		if (!skipNotification) {
			ModelEvent event = null;
			// Clearing the root yields RELATION_REMOVED with a null node; any other change yields
			// RELATION_UPDATED.
			if (node == null) {
				event = new ModelEvent(
						ModelEvent.RELATION_REMOVED, this,
						node, BusinessObjectDescriptor.ROOT_NODE_BY_ROOT_NODE);
			} else {
				event = new ModelEvent(
						ModelEvent.RELATION_UPDATED, this,
						node, BusinessObjectDescriptor.ROOT_NODE_BY_ROOT_NODE);
			}
			notifyModelEvent(event);
			touch(event);
		}
	}

	public Status canRemoveRootNode() {

		return internalCanRemoveRootNode(false, null);
	}

	/**
	 * The read-only message reads the current root's name, if a root node is set.
	 */
	public Status internalCanRemoveRootNode(boolean skipReadonlyCheck,
			Collection<IMFWElement> subTreeElements) {

		// Beyond the read-only check nothing is examined; null means the removal is allowed.
		boolean readonlyCheckPassed = skipReadonlyCheck
				|| (!getEnclosingModel().isReadOnly());
		if (!readonlyCheckPassed) {
			Status result = new Status();
			result.addErrorMessage(
					MessageFormat
							.format(Messages
									.getString("can.not.remove.element.0.from.relation.1.of.2.since.the.model.is.readonly"),
									getRootNode() != null ? getRootNode().getFullyQualifiedName() : null,
									"RootNode", getFullyQualifiedName()), this);
			return result;
		}
		Status status = null;

		return status;
	}

	public Status removeRootNode() {

		return internalRemoveRootNode(false);
	}

	public Status internalRemoveRootNode(boolean skipReadonlyCheck) {
		
		Status result = null;
		// The root is cleared by setting null through internalSetRootNode with the same flag; the
		// node stays in AllNodes and the result is always null.
		if (!skipReadonlyCheck && getEnclosingModel().isReadOnly()) {
			throw new ModelNotWritableException(
					"Can not modify readonly model");
		}
		internalSetRootNode(null, skipReadonlyCheck);

		return result;
	}

	public Status canAddNewBusinessObjectNodeToAllNodes() {

		// Read-only is the only check; null means a new node may be created.
		Status status = null;
		if (getEnclosingModel().isReadOnly()) {
			status = new Status();
			status.addErrorMessage(MessageFormat.format(Messages.getString("can.not.create.new.0.instance.for.1.relation.of.2.because.it.is.readonly"), "BusinessObjectNode", "AllNodes", getFullyQualifiedName()), this);
			return status;
		}
		return status;
	}

	public IBusinessObjectNode addNewBusinessObjectNodeToAllNodes() {

		if (getEnclosingModel().isReadOnly()) {
			throw new ModelNotWritableException(
					"Can not modify readonly model");
		}
		// Three steps in order: the factory sends CREATED, addToAllNodes sends
		// RELATION_COLLECTION_ADDED, then the node customizes itself while already in the
		// collection.
		BusinessObjectNode element = createBusinessObjectNode();
		addToAllNodes(element);
		element.customizeNewInstance();

		return element;
	}

	private BusinessObjectNode createBusinessObjectNode() {

		if (getEnclosingModel().isReadOnly()) {
			throw new ModelNotWritableException(
					"Can not modify readonly model");
		}
		// The DAO creates the element and a CREATED event announces it; the element is not
		// attached to any collection here.
		BusinessObjectNode element = (BusinessObjectNode) getTypedDAO().createBusinessObjectNode();
		ModelEvent event = new ModelEvent(ModelEvent.CREATED, element);
		notifyModelEvent(event);

		return element;
	}

	private CAFBONodeAssociation createCAFBONodeAssociation() {

		if (getEnclosingModel().isReadOnly()) {
			throw new ModelNotWritableException(
					"Can not modify readonly model");
		}
		// Same pattern as createBusinessObjectNode: read-only check, DAO creation, CREATED event,
		// no attachment.
		CAFBONodeAssociation element = (CAFBONodeAssociation) getTypedDAO().createCAFBONodeAssociation();
		ModelEvent event = new ModelEvent(
				ModelEvent.CREATED, element);
		notifyModelEvent(event);

		return element;
	}

	private Configuration createConfiguration() {

		if (getEnclosingModel().isReadOnly()) {
			throw new ModelNotWritableException(
					"Can not modify readonly model");
		}
		// Same pattern: the configuration is created by the DAO and announced, but not added to
		// any collection.
		Configuration element = (Configuration) getTypedDAO().createConfiguration();
		ModelEvent event = new ModelEvent(
				ModelEvent.CREATED, element);
		notifyModelEvent(event);

		return element;
	}

	private PropertyContainer createPropertyContainer() {

		if (getEnclosingModel().isReadOnly()) {
			throw new ModelNotWritableException(
					"Can not modify readonly model");
		}
		// Same pattern: the property container is created by the DAO and announced, but not added
		// to any collection.
		PropertyContainer element = (PropertyContainer) getTypedDAO().createPropertyContainer();
		ModelEvent event = new ModelEvent(
				ModelEvent.CREATED, element);
		notifyModelEvent(event);

		return element;
	}

	public IBusinessObjectNode getBusinessObjectNodeFromAllNodesByName(
			String name) {

		IBusinessObjectNode result = null;
		// Returns the first match in collection order, comparing names case-insensitively; for
		// example "Header" finds a node named "HEADER". A null name matches the first node whose
		// name is null.
		for (Iterator iter = getAllNodes().iterator(); iter.hasNext();) {
			IBusinessObjectNode element = (IBusinessObjectNode) iter.next();
			if (element == null) {
				continue;
			}
			String elementName = element.getName();
			if (elementName == null && name == null) {
				result = element;
				break;
			}
			if (elementName != null && name != null) {
				if (elementName.equalsIgnoreCase(name)) {
					result = element;
					break;
				}
			}
		}

		return result;
	}
}
