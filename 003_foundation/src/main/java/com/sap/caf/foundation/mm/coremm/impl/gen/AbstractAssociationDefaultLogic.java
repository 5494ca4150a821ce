/*
 * Base logic for an association element in a model, keeping its state in the inherited dao and
 * adding read-only checks, change events and cascaded deletion around it. Lifecycle hooks run the
 * superclass step first and then an abstract association hook that subclasses fill in. The base,
 * reverse and target setters all follow one pattern: guard against a read-only model, skip
 * unchanged values, write through the DAO, then publish a relation event and touch. The can*
 * checks return null when they have no objection and a Status with errors otherwise.
 * deleteCascaded removes child associations and configurations, deletes the DAO record and then
 * unlinks every element that still points here.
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
import com.sap.caf.foundation.mm.coremm.IAssociation;
import com.sap.caf.foundation.mm.coremm.ICardinality;
import com.sap.caf.foundation.mm.coremm.IElement;
import com.sap.caf.foundation.mm.coremm.impl.Association;
import com.sap.caf.foundation.mm.coremm.impl.BONodeEntityProxy;
import com.sap.caf.foundation.mm.coremm.impl.BONodeProxy;
import com.sap.caf.foundation.mm.coremm.impl.Configuration;
import com.sap.caf.foundation.mm.coremm.impl.Element;
import com.sap.caf.foundation.mm.coremm.impl.ForeignKeyMap;
import com.sap.caf.foundation.mm.coremm.impl.IAssociationDAO;
import com.sap.caf.foundation.mm.coremm.impl.Implementable;
import com.sap.caf.foundation.mm.coremm.impl.PropertyContainer;
import com.sap.caf.foundation.mm.coremm.impl.Proxy;
import com.sap.caf.foundation.mm.coremm.meta.AssociationDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.BONodeEntityProxyDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.BONodeProxyDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.ElementDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.ForeignKeyMapDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.PropertyContainerDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.ProxyDescriptor;

import java.text.MessageFormat;
import java.util.Collection;
import java.util.Iterator;

/**
 * Abstract so that subclasses supply the five association hooks declared below; every other member
 * reads or writes through the dao field inherited from Implementation, cast to IAssociationDAO.
 */
public abstract class AbstractAssociationDefaultLogic extends Implementable implements IAssociation, IDAOAttachable {

	/**
	 * One logger shared by all instances, used for validation failures, delete failures and the
	 * parent-count error.
	 */
	protected static final CAFLogger logger = CAFLogger.createLogger(AbstractAssociationDefaultLogic.class);

	@Override
	public IMFWElementDescriptor getDescriptor() {
		return AssociationDescriptor.getInstance();
	}

	/**
	 * The identity comes straight from the DAO, so two logic objects over the same DAO report the
	 * same GUID.
	 */
	@Override
	public Object getGUID() {
		return dao.getGUID();
	}

	/**
	 * Superclass customization runs first so that the association hook sees an already initialized
	 * instance.
	 */
	@Override
	public void customizeNewInstance() {
		super.customizeNewInstance();
		customizeAssociationInstance();
	}

	@Override
	protected void postConstructInstance() {
		super.postConstructInstance();
		postConstructAssociationInstance();
	}

	@Override
	protected void preDestructInstance() {
		super.preDestructInstance();
		preDestructAssociationInstance();
	}

	/**
	 * Short-circuits: the association hook is consulted only when the superclass allows deletion,
	 * and a superclass veto returns false without calling it.
	 */
	@Override
	protected boolean preDeleteInstance() {
		if (super.preDeleteInstance()) {
			return preDeleteAssociationInstance();
		}
		return false;
	}

	/**
	 * Subclass hook called from customizeNewInstance after the superclass step.
	 */
	protected abstract void customizeAssociationInstance();

	protected abstract void postConstructAssociationInstance();

	protected abstract void preDestructAssociationInstance();

	/**
	 * Returning false here makes deleteCascaded stop with an error before any event is sent or
	 * anything is removed.
	 */
	protected abstract boolean preDeleteAssociationInstance();

	/**
	 * May return null, which validate treats as nothing to add.
	 */
	protected abstract Status validateAssociationInstance();

	@Override
	public Status validate(IProgressMonitor progressMonitor) {
		Status status = new Status();
		status.addStatus(super.validate(progressMonitor));
		// One unit of progress is reported after the generic validation, before the
		// association-specific part runs.
		progressMonitor.worked(1);
		Status specificStatus = null;
		// A RuntimeException from the subclass check is turned into an error message on this
		// element and logged, so validate returns a status instead of throwing.
		try {
			specificStatus = validateAssociationInstance();
		} catch (RuntimeException re) {
			specificStatus = new Status();
			String _desc = getDetailedDescription();
			specificStatus.addErrorMessage(MessageFormat.format(Messages.getString("validation.for.element.0.failed"), _desc), this);
			logger.logThrowable("Error occured while validating model element " + _desc + ": ", re);
		}
		// Null from the subclass check means it has no messages to add.
		if (specificStatus != null) {
			status.addStatus(specificStatus);
		}
		return status;
	}

	/**
	 * Always returns null, meaning no objection is raised at this level.
	 */
	@Override
	public Status canDeleteElement() {
		return null;
	}

	@Override
	public Status canRemoveFromParent() {
		return canRemoveFromParent(null);
	}

	/**
	 * Delegates to the source element, which owns this association; with no source element the
	 * result is null.
	 */
	@Override
	public Status canRemoveFromParent(Collection<IMFWElement> subTreeElements) {
		Status status = null;
		// The cast assumes the source element is an Element implementation.
		Element parent = (Element) getSourceElement();
		if (parent != null) {
			status = parent.internalCanRemoveFromAssociations(this, false, subTreeElements);
			return status;
		}
		return status;
	}

	/**
	 * Returns null when there is no source element, otherwise a non-null Status even if the
	 * parent's removal returned null.
	 */
	@Override
	public Status removeFromParent() {
		Status status = null;

		Element parent = (Element) getSourceElement();
		if (parent != null) {
			status = parent.internalRemoveFromAssociations(this, false);
			if (status == null) {
				status = new Status();
			}
		}
		return status;
	}

	/**
	 * Checks, in order, referring associations, base, reverse, target, child associations
	 * (recursively) and configurations, and returns at the first error. Each check passes true to
	 * skip the read-only test. subTreeElements must be non-null, since contains is called on it
	 * for every candidate.
	 */
	@Override
	public Status canDeleteCascaded(Collection subTreeElements) {
		Status status = new Status();
		// Look for incoming references from associations which refer to us:

		Iterator iterator = getReferringAssociations().iterator();
		// Each association whose target is this one must allow its target to be removed.
		while (iterator.hasNext()) {
			Association referrer = (Association) iterator.next();
			// check only the reference If it is contained in the subtree we
			// don't check
			if (!subTreeElements.contains(referrer) && referrer != null) {
				if (status.addStatus(referrer.internalCanRemoveTarget(true, null)).hasErrors()) {
					return status;
				}
			}
		}

		// On the base association this element occupies the reverse slot, so its reverse removal
		// is checked; on the reverse association below, its base removal is checked.
		Association base = (Association) getBase();
		if (!subTreeElements.contains(base) && base != null) {
			if (status.addStatus(base.internalCanRemoveReverse(true, null)).hasErrors()) {
				return status;
			}
		}
		Association reverse = (Association) getReverse();
		if (!subTreeElements.contains(reverse) && reverse != null) {
			if (status.addStatus(reverse.internalCanRemoveBase(true, null)).hasErrors()) {
				return status;
			}
		}

		{
			{
				// The target element keeps a list of associations referring to it, from which this
				// one would be removed.
				Element target = (Element) getTarget();
				// If it is contained in the subtree we don't check
				if (!subTreeElements.contains(target) && target != null) {
					if (status.addStatus(target.internalCanRemoveFromReferringAssociations(this, true, null)).hasErrors()) {
						return status;
					}
				}
			}
		}

		// Check the deletion of child elements
		{
			// Child associations are checked with the same subtree, so their own referrers inside
			// the subtree are skipped too.
			Iterator iterator2 = getAssociations().iterator();
			while (iterator2.hasNext()) {
				Association association = (Association) iterator2.next();
				if (association != null) {
					if (status.addStatus(association.canDeleteCascaded(subTreeElements)).hasErrors()) {
						return status;
					}
				}
			}
		}
		{
			Iterator iterator2 = getConfigurations().iterator();
			while (iterator2.hasNext()) {
				Configuration configuration = (Configuration) iterator2.next();
				if (configuration != null) {
					if (status.addStatus(configuration.canDeleteCascaded(subTreeElements)).hasErrors()) {
						return status;
					}
				}
			}
		}
		return status;
	}

	/**
	 * Runs inside one model event chain so the DELETED events and all relation changes are
	 * grouped; the finally block closes the chain on every exit path, including early returns and
	 * a rethrown RuntimeException.
	 */
	@Override
	public Status deleteCascaded() {
		Status status = new Status();
		try {
			startModelEventChaining();
			// A veto here returns before any event or removal, leaving the model unchanged.
			if (!preDeleteInstance()) {
				status.addErrorMessage(MessageFormat.format(
						Messages.getString("the.element.0.cannot.be.deleted.since.deletion.prerequisites.are.not.fullfilled"),
						getFullyQualifiedName()), this);
				return status;
			}

			// The first DELETED event, with flag false, goes out before children are removed; a
			// second one, with flag true, goes out only when every step below succeeded.
			notifyModelEvent(new ModelEvent(ModelEvent.DELETED, this, false));

			// Delete all items of associations which
			// are deleted with their parent Element

			{
				// Child associations are detached one by one; the first error stops the whole
				// deletion and skips the final event.
				Iterator iterator2 = getAssociations().iterator();
				while (iterator2.hasNext()) {
					Association childAssociation = (Association) iterator2.next();
					if (status.addStatus(internalRemoveFromAssociations(childAssociation, false)).hasErrors()) {
						return status;
					}
				}
			}
			{
				Iterator configurationIterator = getConfigurations().iterator();
				while (configurationIterator.hasNext()) {
					Configuration childConfiguration = (Configuration) configurationIterator.next();
					if (status.addStatus(internalRemoveFromConfigurations(childConfiguration, false)).hasErrors()) {
						return status;
					}
				}
			}

			// A RuntimeException from the DAO is recorded, logged and rethrown, while a checked
			// exception is only recorded and logged, and deletion then goes on to clear
			// references.
			try {
				dao.delete();
			} catch (RuntimeException e) {
				status.addErrorMessage(
						MessageFormat.format(Messages.getString("could.not.delete.element.0"), getFullyQualifiedName() + " - "
								+ (e.getMessage() != null ? e.getMessage() : e.toString())), this);
				logger.logThrowable("Error:", e);
				throw e;
			} catch (Exception e2) {
				status.addErrorMessage(
						MessageFormat.format(Messages.getString("could.not.delete.element.0"), getFullyQualifiedName() + " - "
								+ (e2.getMessage() != null ? e2.getMessage() : e2.toString())), this);
				logger.logThrowable("Error:", e2);
			}

			// The model lists every element that still points to this one, paired with the
			// relation it uses.
			Collection<IMFWReferencer> referencers = model.getReferencers(this);

			// remove all references from associations which
			// refer to this element in attributes which are not
			// deleted with their parent elements
			for (IMFWReferencer referencer : referencers) {
				// The relation descriptor decides which internalRemove method clears the pointer
				// on the referencing element. Each call skips the read-only check. Relations not
				// matched by any branch are left in place.
				IMFWRelationDescriptor relationDescriptor = referencer.getRelation();

				IMFWElement referencerElement = referencer.getReferencer();
				// Each branch casts the referencer to the type that owns that relation.
				if (relationDescriptor.equals(BONodeEntityProxyDescriptor.BO_NODE_Q_NAME_BY_TARGET_ENTITY_Q_NAME)) {
					BONodeEntityProxy referrer = (BONodeEntityProxy) referencerElement;
					if (status.addStatus(referrer.internalRemoveBoNodeQName(true)).hasErrors()) {
						return status;
					}
				} else if (relationDescriptor.equals(BONodeProxyDescriptor.BO_Q_NAME_BY_BO_Q_NAME)) {
					BONodeProxy referrer = (BONodeProxy) referencerElement;
					if (status.addStatus(referrer.internalRemoveBoQName(true)).hasErrors()) {
						return status;
					}

				} else if (relationDescriptor.equals(ForeignKeyMapDescriptor.FOREIGN_KEY_Q_NAME_BY_FOREIGN_KEY_Q_NAME)) {
					ForeignKeyMap referrer = (ForeignKeyMap) referencerElement;
					if (status.addStatus(referrer.internalRemoveForeignKeyQName(true)).hasErrors()) {
						return status;
					}

				} else if (relationDescriptor.equals(ForeignKeyMapDescriptor.TARGET_KEY_Q_NAME_BY_TARGET_KEY_Q_NAME)) {
					ForeignKeyMap referrer = (ForeignKeyMap) referencerElement;
					if (status.addStatus(referrer.internalRemoveTargetKeyQName(true)).hasErrors()) {
						return status;
					}

				} else if (relationDescriptor.equals(PropertyContainerDescriptor.ENTITY_Q_NAME_BY_ENTITY_Q_NAME)) {
					PropertyContainer referrer = (PropertyContainer) referencerElement;
					if (status.addStatus(referrer.internalRemoveEntityQName(true)).hasErrors()) {
						return status;
					}

				} else if (relationDescriptor.equals(ProxyDescriptor.TARGET_Q_NAME_BY_TARGET_Q_NAME)) {
					Proxy referrer = (Proxy) referencerElement;
					if (status.addStatus(referrer.internalRemoveTargetQName(true)).hasErrors()) {
						return status;
					}

				} else if (relationDescriptor.equals(AssociationDescriptor.TARGET_BY_TARGET)) {
					Association referrer = (Association) referencerElement;
					if (status.addStatus(referrer.internalRemoveTarget(true)).hasErrors()) {
						return status;
					}

				} else if (relationDescriptor.equals(AssociationDescriptor.REVERSE_BY_REVERSE)) {
					Association referrer = (Association) referencerElement;
					if (status.addStatus(referrer.internalRemoveReverse(true)).hasErrors()) {
						return status;
					}

				} else if (relationDescriptor.equals(AssociationDescriptor.BASE_BY_REVERSE)) {
					Association referrer = (Association) referencerElement;
					if (status.addStatus(referrer.internalRemoveBase(true)).hasErrors()) {
						return status;
					}

				} else if (relationDescriptor.equals(ElementDescriptor.REFERRING_ASSOCIATIONS_BY_TARGET)) {
					Element referrer = (Element) referencerElement;
					if (status.addStatus(referrer.internalRemoveFromReferringAssociations(this, true)).hasErrors()) {
						return status;
					}

				}

			}

			notifyModelEvent(new ModelEvent(ModelEvent.DELETED, this, true));
		} finally {
			// Runs even when a step returned early or an exception escaped, so chaining started at
			// the top is always finished.
			finishModelEventChaining();
		}
		return status;
	}

	/**
	 * Forwards the update event to the source element, the only parent this association has.
	 */
	@Override
	public void populateUpdateEventToParent(ModelEvent event) {

		int parents = 0;
		// getSourceElement yields at most one element, so the counter ends at 0 or 1.
		AbstractElement parent = (AbstractElement) getSourceElement();
		if (parent != null) {
			parent.addUpdatingEvent(event);
			parents++;
		}
		if (parents > 1) {
			logger.logError(MessageFormat.format(Messages.getString("more.than.one.parent.found.for.model.element.0.parents"), this));
			AbstractElement logParent = (AbstractElement) getSourceElement();
			if (logParent != null) {
				logger.logError(logParent.toString());
			}
		}
	}

	/**
	 * Typed view of the inherited dao field, used by the create helpers.
	 */
	private IAssociationDAO getTypedDAO() {
		return (IAssociationDAO) dao;
	}

	/**
	 * This constructor sends no CREATED event, unlike the two below.
	 */
	public AbstractAssociationDefaultLogic() {
	}

	/**
	 * A CREATED event is sent as soon as the superclass has attached the model and DAO.
	 */
	protected AbstractAssociationDefaultLogic(IModel model, IAssociationDAO dao) {
		super(model, dao);
		notifyModelEvent(new ModelEvent(ModelEvent.CREATED, this));
	}

	/**
	 * The CREATED event goes into the supplied event chain rather than the default one.
	 */
	protected AbstractAssociationDefaultLogic(IModel model, IAssociationDAO dao, IModelEventChain eventChain) {
		super(model, dao, eventChain);
		notifyModelEvent(new ModelEvent(ModelEvent.CREATED, this), eventChain);
	}

	@Override
	public ICardinality getCardinality() {
		ICardinality result = ((IAssociationDAO) dao).getCardinality();
		return result;
	}

	/**
	 * Rejects the change only for a read-only model; otherwise null means any cardinality is
	 * accepted.
	 */
	public Status canSetCardinality(ICardinality cardinality) {
		if (getEnclosingModel().isReadOnly()) {
			Status status = new Status();
			status.addErrorMessage(
					MessageFormat.format(Messages.getString("the.element.0.cannot.be.modified.readonly.model"), getFullyQualifiedName()),
					this);
			return status;
		}
		return null;
	}

	@Override
	public void setCardinality(ICardinality cardinality) {
		if (getEnclosingModel().isReadOnly()) {
			throw new ModelNotWritableException("Can not modify readonly model");
		}
		// Identity comparison: only the very same instance counts as unchanged, so an equal but
		// distinct object is still written and announced.
		if (cardinality == getCardinality())
			return;
		((IAssociationDAO) dao).setCardinality(cardinality);

		// The event names the CARDINALITY attribute so listeners can tell which attribute changed.
		ModelEvent event = new ModelEvent(ModelEvent.ATTRIBUTE_UPDATED, this, AssociationDescriptor.CARDINALITY);
		notifyModelEvent(event);

		touch(event);
	}

	@Override
	public IAssociation getBase() {
		IAssociation result = ((IAssociationDAO) dao).getBase();
		return result;
	}

	public Status canSetBase(IAssociation base) {
		return null;
	}

	@Override
	public void setBase(IAssociation base) {
		internalSetBase(base, false);
	}

	/**
	 * skipReadonlyCheck is passed true by the cascaded-deletion paths, which must be able to clear
	 * links even in a read-only model.
	 */
	public void internalSetBase(IAssociation base, boolean skipReadonlyCheck) {
		if (skipReadonlyCheck == false && getEnclosingModel().isReadOnly()) {
			throw new ModelNotWritableException("Can not modify readonly model");
		}
		// Null-safe no-op check: setting null over null, or a base equal to the current one,
		// returns with no DAO write and no event.
		if ((base == null && getBase() == null) || (base != null && base.equals(getBase()))) {
			return;
		}
		((IAssociationDAO) dao).setBase(base);
		// if the model is readonly we do not publish an event
		boolean skipNotification = skipReadonlyCheck && getEnclosingModel().isReadOnly();
		// Example: with skipReadonlyCheck true on a read-only model the DAO is still updated, but
		// no event is sent and touch is not called.
		if (skipNotification == false) {
			ModelEvent event = null;
			// Clearing the base yields RELATION_REMOVED and any non-null base yields
			// RELATION_UPDATED, both tagged with BASE_BY_REVERSE.
			if (base == null) {
				event = new ModelEvent(ModelEvent.RELATION_REMOVED, this, base, AssociationDescriptor.BASE_BY_REVERSE);
			} else {
				event = new ModelEvent(ModelEvent.RELATION_UPDATED, this, base, AssociationDescriptor.BASE_BY_REVERSE);
			}
			notifyModelEvent(event);
			touch(event);
		}
	}

	public Status canRemoveBase() {
		return internalCanRemoveBase(false, null);
	}

	/**
	 * When the check is not skipped and the model is read-only, the message reads the current
	 * base's name, if a base is set. Otherwise null means removal is allowed.
	 */
	public Status internalCanRemoveBase(boolean skipReadonlyCheck, Collection<IMFWElement> subTreeElements) {
		// flag for early exit
		boolean readonlyCheckPassed = skipReadonlyCheck || !getEnclosingModel().isReadOnly();
		if (readonlyCheckPassed == false) {
			Status result = new Status();
			result.addErrorMessage(MessageFormat.format(
					Messages.getString("can.not.remove.element.0.from.relation.1.of.2.since.the.model.is.readonly"),
					getBase() != null ? getBase().getFullyQualifiedName() : null, "Base", getFullyQualifiedName()), this);
			return result;
		}

		// subTreeElements is not consulted here; once the read-only test passes there is no
		// further objection.
		Status status = null;
		return status;
	}

	@Override
	public Status removeBase() {
		return internalRemoveBase(false);
	}

	/**
	 * Always returns null; the actual change goes through internalSetBase(null), which emits
	 * RELATION_REMOVED only if a base was set, and is a silent no-op when the base is already
	 * null.
	 */
	public Status internalRemoveBase(boolean skipReadonlyCheck) {
		Status result = null;

		if (skipReadonlyCheck == false && getEnclosingModel().isReadOnly()) {
			throw new ModelNotWritableException("Can not modify readonly model");

		}

		internalSetBase(null, skipReadonlyCheck);
		return result;
	}

	@Override
	public IAssociation getReverse() {
		IAssociation result = ((IAssociationDAO) dao).getReverse();
		return result;
	}

	public Status canSetReverse(IAssociation reverse) {
		return null;
	}

	@Override
	public void setReverse(IAssociation reverse) {
		internalSetReverse(reverse, false);
	}

	/**
	 * Same pattern as internalSetBase, for the reverse relation tagged REVERSE_BY_REVERSE.
	 */
	public void internalSetReverse(IAssociation reverse, boolean skipReadonlyCheck) {

		if (skipReadonlyCheck == false && getEnclosingModel().isReadOnly()) {
			throw new ModelNotWritableException("Can not modify readonly model");

		}
		// Example: calling with null when getReverse() is already null returns here, so no
		// RELATION_REMOVED event is sent.
		if ((reverse == null && getReverse() == null) || (reverse != null && reverse.equals(getReverse())))
			return;
		((IAssociationDAO) dao).setReverse(reverse);
		// if the model is readonly we do not publish an event
		boolean skipNotification = skipReadonlyCheck && getEnclosingModel().isReadOnly();
		// With the check skipped on a read-only model, the DAO write stands but listeners are not
		// told.
		if (skipNotification == false) {
			ModelEvent event = null;
			if (reverse == null) {
				event = new ModelEvent(ModelEvent.RELATION_REMOVED, this, reverse, AssociationDescriptor.REVERSE_BY_REVERSE);
			} else {
				event = new ModelEvent(ModelEvent.RELATION_UPDATED, this, reverse, AssociationDescriptor.REVERSE_BY_REVERSE);
			}
			notifyModelEvent(event);
			touch(event);
		}
	}

	public Status canRemoveReverse() {
		return internalCanRemoveReverse(false, null);
	}

	/**
	 * When the check is not skipped and the model is read-only, the message reads the current
	 * reverse's name, if a reverse is set.
	 */
	public Status internalCanRemoveReverse(boolean skipReadonlyCheck, Collection<IMFWElement> subTreeElements) {
		// flag for early exit
		boolean readonlyCheckPassed = skipReadonlyCheck || !getEnclosingModel().isReadOnly();
		// Message arguments are the current reverse's name, the relation label "Reverse" and this
		// element's name.
		if (readonlyCheckPassed == false) {
			Status result = new Status();
			result.addErrorMessage(MessageFormat.format(
					Messages.getString("can.not.remove.element.0.from.relation.1.of.2.since.the.model.is.readonly"),
					getReverse() != null ? getReverse().getFullyQualifiedName() : null, "Reverse", getFullyQualifiedName()), this);
			return result;
		}

		Status status = null;
		return status;
	}

	@Override
	public Status removeReverse() {
		return internalRemoveReverse(false);
	}

	/**
	 * Always returns null; a read-only model without the skip flag throws instead of returning a
	 * status.
	 */
	public Status internalRemoveReverse(boolean skipReadonlyCheck) {
		Status result = null;

		if (skipReadonlyCheck == false && getEnclosingModel().isReadOnly()) {
			throw new ModelNotWritableException("Can not modify readonly model");

		}
		// Passing the flag on lets internalSetReverse decide whether to notify.
		internalSetReverse(null, skipReadonlyCheck);
		return result;
	}

	/**
	 * The source element is read-only from this class: there is no setter for it here, and
	 * removeFromParent works through it.
	 */
	@Override
	public IElement getSourceElement() {
		IElement result = ((IAssociationDAO) dao).getSourceElement();
		return result;
	}

	/**
	 * Read from the DAO on every call, so changes made through setTarget or the DAO are seen at
	 * once.
	 */
	@Override
	public IElement getTarget() {
		IElement result = ((IAssociationDAO) dao).getTarget();
		return result;
	}

	public Status canSetTarget(IElement target) {
		return null;
	}

	@Override
	public void setTarget(IElement target) {
		internalSetTarget(target, false);
	}

	/**
	 * Same pattern as internalSetBase, for the target relation tagged TARGET_BY_TARGET.
	 */
	public void internalSetTarget(IElement target, boolean skipReadonlyCheck) {

		if (skipReadonlyCheck == false && getEnclosingModel().isReadOnly()) {
			throw new ModelNotWritableException("Can not modify readonly model");

		}
		// equals on the new target decides whether anything changed; a null target is compared
		// only by reference.
		if ((target == null && getTarget() == null) || (target != null && target.equals(getTarget()))) {
			return;
		}
		((IAssociationDAO) dao).setTarget(target);
		// if the model is readonly we do not publish an event
		boolean skipNotification = skipReadonlyCheck && getEnclosingModel().isReadOnly();
		// Notification and touch happen only after the DAO holds the new target.
		if (skipNotification == false) {
			ModelEvent event = null;
			if (target == null) {
				event = new ModelEvent(ModelEvent.RELATION_REMOVED, this, target, AssociationDescriptor.TARGET_BY_TARGET);
			} else {
				event = new ModelEvent(ModelEvent.RELATION_UPDATED, this, target, AssociationDescriptor.TARGET_BY_TARGET);
			}
			notifyModelEvent(event);
			touch(event);
		}
	}

	public Status canRemoveTarget() {
		return internalCanRemoveTarget(false, null);
	}

	/**
	 * When the check is not skipped and the model is read-only, the message reads the current
	 * target's name, if a target is set.
	 */
	public Status internalCanRemoveTarget(boolean skipReadonlyCheck, Collection<IMFWElement> subTreeElements) {
		// flag for early exit
		boolean readonlyCheckPassed = skipReadonlyCheck || !getEnclosingModel().isReadOnly();
		// Message arguments are the current target's name, the relation label "Target" and this
		// element's name.
		if (readonlyCheckPassed == false) {
			Status result = new Status();
			result.addErrorMessage(MessageFormat.format(
					Messages.getString("can.not.remove.element.0.from.relation.1.of.2.since.the.model.is.readonly"),
					getTarget() != null ? getTarget().getFullyQualifiedName() : null, "Target", getFullyQualifiedName()), this);
			return result;
		}

		Status status = null;

		return status;
	}

	@Override
	public Status removeTarget() {
		return internalRemoveTarget(false);
	}

	/**
	 * Called with true from deleteCascaded when the target element is deleted, so the link can be
	 * cleared even in a read-only model.
	 */
	public Status internalRemoveTarget(boolean skipReadonlyCheck) {
		Status result = null;

		if (skipReadonlyCheck == false && getEnclosingModel().isReadOnly()) {
			throw new ModelNotWritableException("Can not modify readonly model");

		}

		// Clearing goes through the setter, so a target that is already null produces no event.
		internalSetTarget(null, skipReadonlyCheck);
		return result;
	}

	/**
	 * The DAO creates the new element, and a CREATED event is sent for it rather than for this
	 * association.
	 */
	private CAFBONodeAssociation createCAFBONodeAssociation() {
		if (getEnclosingModel().isReadOnly()) {
			throw new ModelNotWritableException("Can not modify readonly model");
		}
		// The cast assumes the DAO returns a CAFBONodeAssociation implementation.
		CAFBONodeAssociation element = (CAFBONodeAssociation) getTypedDAO().createCAFBONodeAssociation();
		ModelEvent event = new ModelEvent(ModelEvent.CREATED, element);
		notifyModelEvent(event);
		return element;
	}

	/**
	 * Same steps as createCAFBONodeAssociation, producing a Configuration instead.
	 */
	private Configuration createConfiguration() {
		if (getEnclosingModel().isReadOnly()) {
			throw new ModelNotWritableException("Can not modify readonly model");
		}
		Configuration element = (Configuration) getTypedDAO().createConfiguration();
		ModelEvent event = new ModelEvent(ModelEvent.CREATED, element);
		notifyModelEvent(event);
		return element;
	}
}
