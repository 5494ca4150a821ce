/*
 * Supplies the default behaviour of a content component model element whose data is held by a DAO.
 * Each lifecycle step runs the superclass step first, then an abstract content-component hook that
 * a subclass provides. Validation merges the superclass status with the hook's status. Deletion is
 * split into a check pass and an action pass. The action pass runs inside one model event chain:
 * it sends a pre-delete event, deletes the DAO record, detaches each known referencer by relation
 * kind, and sends a post-delete event. The parent is the unqualified basic data type read from the
 * DAO, and it is used both for removal and for forwarding update events.
 */
package com.sap.caf.foundation.mm.basicdatatypes.impl.gen;

import com.sap.caf.foundation.common.IProgressMonitor;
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
import com.sap.caf.foundation.mm.basicdatatypes.IContentComponent;
import com.sap.caf.foundation.mm.basicdatatypes.IUnqualifiedBasicDataType;
import com.sap.caf.foundation.mm.basicdatatypes.impl.BasicDataTypeComponent;
import com.sap.caf.foundation.mm.basicdatatypes.impl.IContentComponentDAO;
import com.sap.caf.foundation.mm.basicdatatypes.impl.Restriction;
import com.sap.caf.foundation.mm.basicdatatypes.impl.UnqualifiedBasicDataType;
import com.sap.caf.foundation.mm.basicdatatypes.impl.XsdBuiltInType;
import com.sap.caf.foundation.mm.basicdatatypes.meta.ContentComponentDescriptor;
import com.sap.caf.foundation.mm.basicdatatypes.meta.RestrictionDescriptor;
import com.sap.caf.foundation.mm.basicdatatypes.meta.XsdBuiltInTypeDescriptor;
import com.sap.caf.foundation.mm.coremm.impl.BONodeEntityProxy;
import com.sap.caf.foundation.mm.coremm.impl.BONodeProxy;
import com.sap.caf.foundation.mm.coremm.impl.ForeignKeyMap;
import com.sap.caf.foundation.mm.coremm.impl.PropertyContainer;
import com.sap.caf.foundation.mm.coremm.impl.Proxy;
import com.sap.caf.foundation.mm.coremm.meta.BONodeEntityProxyDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.BONodeProxyDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.ForeignKeyMapDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.PropertyContainerDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.ProxyDescriptor;

import java.text.MessageFormat;
import java.util.Collection;
import java.util.Iterator;

/**
 * Abstract base: a concrete subclass must supply the customize, post-construct, pre-destruct,
 * pre-delete and validate hooks declared below.
 */
public abstract class AbstractContentComponentDefaultLogic extends BasicDataTypeComponent implements
		IContentComponent, IDAOAttachable {
	/**
	 * The logger for the element
	 */
	@SuppressWarnings("unused")
	protected final static CAFLogger logger = CAFLogger
			.createLogger(AbstractContentComponentDefaultLogic.class);

	/**
	 * Every instance reports the same shared descriptor singleton.
	 */
	@Override
	public IMFWElementDescriptor getDescriptor() {
		return ContentComponentDescriptor.getInstance();
	}

	/**
	 * Identity comes from the inherited dao field, so a DAO must be attached before this is
	 * called.
	 */
	@Override
	public Object getGUID() {
		return dao.getGUID();
	}

	// ///////////////////////////////////////////////////////////////////////
	// Methods provided for subclasses
	// ///////////////////////////////////////////////////////////////////////

	@Override
	public void customizeNewInstance() {
		// The superclass customization runs first, so the content-component hook works on an
		// instance the parent class has already prepared.
		super.customizeNewInstance();

		customizeContentComponentInstance();
	}

	/**
	 * To be implemented by the MFW element binding
	 * 
	 * @see #customizeNewInstance()
	 */
	protected abstract void customizeContentComponentInstance();

	@Override
	protected void postConstructInstance() {
		super.postConstructInstance();

		// The same order applies here: the inherited post-construct step runs first, then the
		// subclass hook.
		postConstructContentComponentInstance();
	}

	/**
	 * To be implemented by the MFW element binding
	 * 
	 * @see #postConstructInstance()
	 */
	protected abstract void postConstructContentComponentInstance();

	@Override
	protected void preDestructInstance() {
		super.preDestructInstance();

		// The subclass teardown hook runs after the inherited pre-destruct step.
		preDestructContentComponentInstance();
	}

	/**
	 * To be implemented by the MFW element binding
	 * 
	 * @see #preDestructInstance()
	 */
	protected abstract void preDestructContentComponentInstance();

	@Override
	protected boolean preDeleteInstance() {
		// Both checks must agree; if the superclass vetoes, the subclass hook is not called at
		// all.
		if (super.preDeleteInstance()) {
			return preDeleteContentComponentInstance();
		} else {
			return false;
		}
	}

	/**
	 * To be implemented by the MFW element binding
	 * 
	 * @see #preDeleteInstance()
	 */
	protected abstract boolean preDeleteContentComponentInstance();

	/**
	 * To be implemented by the MFW element binding
	 * 
	 * @see #validate(IProgressMonitor)
	 */
	protected abstract Status validateContentComponentInstance();

	/**
	 * If the subclass hook throws a RuntimeException, it is turned into an error entry in the
	 * returned status and logged, instead of propagating to the caller.
	 */
	@Override
	public Status validate(IProgressMonitor progressMonitor) {
		Status status = new Status();

		// delegate to the super class
		status.addStatus(super.validate(progressMonitor));
		// The monitor is dereferenced here, so callers must pass a non-null monitor; one unit of
		// work is reported after the inherited validation.
		progressMonitor.worked(1);

		Status specificStatus = null;

		try {
			// validate the specific instance
			specificStatus = validateContentComponentInstance();
		} catch (RuntimeException re) {
			specificStatus = new Status();

			String _desc = getDetailedDescription();

			specificStatus.addErrorMessage(MessageFormat.format(
					Messages.getString("validation.for.element.0.failed"), //$NON-NLS-1$
					_desc), this);

			logger.logThrowable("Error occured while validating model element " + _desc + ": ", re); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		}

		// The hook may return null to mean nothing to report, and a null result is simply not
		// merged.
		if (specificStatus != null) {
			status.addStatus(specificStatus);
		}

		return status;
	}

	/**
	 * The element itself never blocks deletion; any objections come from the cascaded checks.
	 */
	@Override
	public Status canDeleteElement() {
		// no objection against deletion
		return null;
	}

	@Override
	public Status canRemoveFromParent() {
		// Delegates with a null subtree collection.
		return canRemoveFromParent(null);
	}

	@Override
	public Status canRemoveFromParent(Collection<IMFWElement> subTreeElements) {
		Status status = null;

		// The cast assumes the parent is the UnqualifiedBasicDataType implementation. If there is
		// no parent, the method returns null without asking anyone.
		UnqualifiedBasicDataType parent = (UnqualifiedBasicDataType) this.getBasicDataType();

		if (parent != null) {
			// The false flag means the parent keeps its read-only check.
			status = parent.internalCanRemoveContentComponent(false, subTreeElements);
		}

		return status;
	}

	@Override
	public Status removeFromParent() {
		Status status = null;

		UnqualifiedBasicDataType parent = (UnqualifiedBasicDataType) this.getBasicDataType();

		if (parent != null) {
			status = parent.internalRemoveContentComponent(false);

			// When a parent exists, a null result is replaced by an empty Status. A caller
			// therefore gets null only when the element had no parent.
			if (status == null) {
				status = new Status();
			}
		}

		return status;
	}

	/**
	 * Asks each restriction and the XSD type whether they can let go of this element, with their
	 * read-only checks skipped, and stops at the first error. The subTreeElements collection must
	 * not be null because contains is called on it.
	 */
	@SuppressWarnings("rawtypes")
	@Override
	public Status canDeleteCascaded(Collection subTreeElements) {
		Status status = new Status();

		// Cascade 1:c relation restrictions
		for (Iterator iterator = this.getRestrictions().iterator(); iterator
				.hasNext();) {
			Restriction referrer = (Restriction) iterator.next();

			// Restrictions that are inside the subtree being deleted go away together with this
			// element, so they are not asked.
			if (subTreeElements.contains(referrer)) {
				continue;
			}

			if (referrer != null) {
				// The status accumulates across referrers. As soon as it holds an error, it is
				// returned and the remaining referrers, including the XSD type, are not checked.
				if (status.addStatus(referrer.internalCanRemoveComponent(true, null)).hasErrors()) {
					return status;
				}
			}
		}

		// Cascade c:1 relation xsdType
		XsdBuiltInType referrer = (XsdBuiltInType) this.getXsdType();

		// The contains check runs before the null check, so a null XSD type is also looked up in
		// the collection.
		if (!subTreeElements.contains(referrer)) {
			if (referrer != null) {
				if (status.addStatus(referrer.internalCanRemoveFromComponents(this, true, null))
						.hasErrors()) {
					return status;
				}
			}
		}

		return status;
	}

	@Override
	public Status deleteCascaded() {
		Status status = new Status();
		try {
			// Events raised from here on are grouped into one chain. The finally block closes the
			// chain on every path, whether the method returns early or throws.
			startModelEventChaining();

			// A veto returns an error before any event is sent or any data is changed.
			if (!preDeleteInstance()) {
				status
						.addErrorMessage(
								MessageFormat
										.format(
												Messages
														.getString("the.element.0.cannot.be.deleted.since.deletion.prerequisites.are.not.fullfilled"), //$NON-NLS-1$
												getFullyQualifiedName()), this);
				return status;
			}

			// pre delete with possible changes in referencers
			notifyModelEvent(new ModelEvent(ModelEvent.DELETED, this,
					false));

			// delete the element
			try {
				// A RuntimeException is recorded, logged and rethrown, so the referencer cleanup
				// is skipped. A checked exception is recorded and logged, and cleanup continues.
				dao.delete();
			} catch (RuntimeException e) {
				status.addErrorMessage(MessageFormat.format(Messages
						.getString("could.not.delete.element.0"), //$NON-NLS-1$
						getFullyQualifiedName()
								+ " - " + (e.getMessage() != null ? e.getMessage() : e.toString())), this); //$NON-NLS-1$

				logger.logThrowable("Error:", e); //$NON-NLS-1$

				throw e;
			} catch (Exception e) {
				status.addErrorMessage(MessageFormat.format(Messages
						.getString("could.not.delete.element.0"), //$NON-NLS-1$
						getFullyQualifiedName()
								+ " - " + (e.getMessage() != null ? e.getMessage() : e.toString())), this); //$NON-NLS-1$

				logger.logThrowable("Error:", e); //$NON-NLS-1$
			}

			// release all referencers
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
				} else if (relationDescriptor.equals(BONodeProxyDescriptor.BO_Q_NAME_BY_BO_Q_NAME)) {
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
						.equals(RestrictionDescriptor.COMPONENT_BY_RESTRICTIONS_FOR_BASIC_DATA_TYPE_COMPONENT)) {
					Restriction referrer = (Restriction) referencerElement;

					if (status.addStatus(referrer.internalRemoveComponent(true)).hasErrors()) {
						return status;
					}
				} else if (relationDescriptor
						.equals(XsdBuiltInTypeDescriptor.COMPONENT_BY_XSD_TYPE_FOR_BASIC_DATA_TYPE_COMPONENT)) {
					XsdBuiltInType referrer = (XsdBuiltInType) referencerElement;

					if (status.addStatus(referrer.internalRemoveFromComponents(this, true))
							.hasErrors()) {
						return status;
					}
				}
			}

			// delete done with possible changes in referencers
			notifyModelEvent(new ModelEvent(ModelEvent.DELETED, this,
					true));

			return status;
		} finally {
			finishModelEventChaining();
		}
	}

	/**
	 * Forwards the event to the basic data type parent, which records it as an updating event.
	 * With no parent, nothing is forwarded or logged.
	 */
	@Override
	public void populateUpdateEventToParent(ModelEvent event) {
		int parents = 0; // check for illegal parents

		{
			AbstractElement parent = (AbstractElement) this.getBasicDataType();

			if (parent != null) {
				parent.addUpdatingEvent(event);

				parents++;
			}
		}

		if (parents > 1) {
			// forward information about illegal parents
			logger
					.logError(MessageFormat
							.format(Messages
									.getString("more.than.one.parent.found.for.model.element.0.parents"), //$NON-NLS-1$
									this));

			{
				AbstractElement logParent = (AbstractElement) this.getBasicDataType();

				if (logParent != null) {
					logger.logError(logParent.toString());
				}
			}
		}
	}

	/**
	 * Typed view of the inherited DAO; the cast throws if the DAO does not implement
	 * IContentComponentDAO.
	 */
	@SuppressWarnings("unused")
	private IContentComponentDAO getTypedDAO() {
		return (IContentComponentDAO) dao;
	}

	/**
	 * Default constructor.
	 */
	public AbstractContentComponentDefaultLogic() {
	}

	/**
	 * Creates the element for the given model and DAO and notifies a model
	 * event.
	 */
	protected AbstractContentComponentDefaultLogic(IModel model, IContentComponentDAO dao) {
		super(model, dao);

		// The CREATED event is sent only after the superclass constructor has stored the model and
		// DAO.
		notifyModelEvent(new ModelEvent(ModelEvent.CREATED, this));
	}

	/**
	 * Creates the element for the given model and DAO and notifies a model
	 * event within the given event chain.
	 */
	protected AbstractContentComponentDefaultLogic(IModel model, IContentComponentDAO dao,
			IModelEventChain eventChain) {
		super(model, dao, eventChain);

		// The CREATED event joins the caller's event chain rather than being sent alone.
		notifyModelEvent(new ModelEvent(ModelEvent.CREATED, this), eventChain);
	}

	/**
	 * @see com.sap.caf.foundation.mm.basicdatatypes.IContentComponent#getBasicDataType()
	 */
	public IUnqualifiedBasicDataType getBasicDataType() {
		// The parent is read from the DAO on every call and nothing is cached; the cast assumes
		// the attached DAO implements IContentComponentDAO.
		IUnqualifiedBasicDataType result = ((IContentComponentDAO) dao).getBasicDataType();
		return result;
	}
}
