/*
 * Supplies the default behaviour of a restriction that names a derived XSD built-in type, with its
 * data held in a DAO. Lifecycle steps run the superclass step first, then an abstract subclass
 * hook, and validation merges both statuses. Deletion checks and then detaches two relations: the
 * owning basic data type component, and the derived XSD type. The detaching happens inside one
 * model event chain, framed by pre-delete and post-delete events. The derived-type relation is
 * written through the DAO, and each change sends a relation-updated or relation-removed event
 * unless notification is suppressed for a read-only model. Removing the derived type is
 * implemented as setting it to null.
 */
package com.sap.caf.foundation.mm.basicdatatypes.impl.gen;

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
import com.sap.caf.foundation.mm.basicdatatypes.IDerivedXsdTypeRestriction;
import com.sap.caf.foundation.mm.basicdatatypes.IXsdBuiltInType;
import com.sap.caf.foundation.mm.basicdatatypes.impl.BasicDataType;
import com.sap.caf.foundation.mm.basicdatatypes.impl.BasicDataTypeComponent;
import com.sap.caf.foundation.mm.basicdatatypes.impl.IDerivedXsdTypeRestrictionDAO;
import com.sap.caf.foundation.mm.basicdatatypes.impl.Restriction;
import com.sap.caf.foundation.mm.basicdatatypes.impl.XsdBuiltInType;
import com.sap.caf.foundation.mm.basicdatatypes.meta.BasicDataTypeComponentDescriptor;
import com.sap.caf.foundation.mm.basicdatatypes.meta.DerivedXsdTypeRestrictionDescriptor;
import com.sap.caf.foundation.mm.basicdatatypes.meta.XsdBuiltInTypeDescriptor;

import java.text.MessageFormat;
import java.util.Collection;

/**
 * Abstract base: a concrete subclass must supply the customize, post-construct, pre-destruct,
 * pre-delete and validate hooks declared below.
 */
public abstract class AbstractDerivedXsdTypeRestrictionDefaultLogic extends Restriction implements
		IDerivedXsdTypeRestriction, IDAOAttachable {
	/**
	 * The logger for the element
	 */
	@SuppressWarnings("unused")
	protected final static CAFLogger logger = CAFLogger
			.createLogger(AbstractDerivedXsdTypeRestrictionDefaultLogic.class);

	@Override
	public IMFWElementDescriptor getDescriptor() {
		// All instances share the one descriptor singleton.
		return DerivedXsdTypeRestrictionDescriptor.getInstance();
	}

	@Override
	public Object getGUID() {
		// Identity is delegated to the inherited DAO, which must already be attached.
		return dao.getGUID();
	}

	// ///////////////////////////////////////////////////////////////////////
	// Methods provided for subclasses
	// ///////////////////////////////////////////////////////////////////////

	@Override
	public void customizeNewInstance() {
		// The inherited customization runs before the restriction-specific hook.
		super.customizeNewInstance();

		customizeDerivedXsdTypeRestrictionInstance();
	}

	/**
	 * To be implemented by the MFW element binding
	 * 
	 * @see #customizeNewInstance()
	 */
	protected abstract void customizeDerivedXsdTypeRestrictionInstance();

	@Override
	protected void postConstructInstance() {
		super.postConstructInstance();

		// The subclass hook runs after the inherited post-construct step.
		postConstructDerivedXsdTypeRestrictionInstance();
	}

	/**
	 * To be implemented by the MFW element binding
	 * 
	 * @see #postConstructInstance()
	 */
	protected abstract void postConstructDerivedXsdTypeRestrictionInstance();

	@Override
	protected void preDestructInstance() {
		super.preDestructInstance();

		// The inherited pre-destruct step runs before the subclass hook.
		preDestructDerivedXsdTypeRestrictionInstance();
	}

	/**
	 * To be implemented by the MFW element binding
	 * 
	 * @see #preDestructInstance()
	 */
	protected abstract void preDestructDerivedXsdTypeRestrictionInstance();

	@Override
	protected boolean preDeleteInstance() {
		// The subclass hook is consulted only when the superclass allows deletion; otherwise false
		// is returned straight away.
		if (super.preDeleteInstance()) {
			return preDeleteDerivedXsdTypeRestrictionInstance();
		} else {
			return false;
		}
	}

	/**
	 * To be implemented by the MFW element binding
	 * 
	 * @see #preDeleteInstance()
	 */
	protected abstract boolean preDeleteDerivedXsdTypeRestrictionInstance();

	/**
	 * To be implemented by the MFW element binding
	 * 
	 * @see #validate(IProgressMonitor)
	 */
	protected abstract Status validateDerivedXsdTypeRestrictionInstance();

	/**
	 * A RuntimeException from the subclass hook becomes an error entry naming this element and is
	 * logged, so validate itself does not throw for it.
	 */
	@Override
	public Status validate(IProgressMonitor progressMonitor) {
		Status status = new Status();

		// delegate to the super class
		status.addStatus(super.validate(progressMonitor));
		// The monitor must be non-null, because one unit of work is reported on it here.
		progressMonitor.worked(1);

		Status specificStatus = null;

		try {
			// validate the specific instance
			specificStatus = validateDerivedXsdTypeRestrictionInstance();
		} catch (RuntimeException re) {
			specificStatus = new Status();

			String _desc = getDetailedDescription();

			specificStatus.addErrorMessage(MessageFormat.format(Messages
					.getString("validation.for.element.0.failed"), //$NON-NLS-1$
					_desc), this);

			logger.logThrowable("Error occured while validating model element " + _desc + ": ", re); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		}

		// A null status from the hook means nothing to add.
		if (specificStatus != null) {
			status.addStatus(specificStatus);
		}

		return status;
	}

	/**
	 * The element raises no objection to its own deletion.
	 */
	@Override
	public Status canDeleteElement() {
		// no objection against deletion
		return null;
	}

	@Override
	public Status canRemoveFromParent() {
		return canRemoveFromParent(null);
	}

	@Override
	public Status canRemoveFromParent(Collection<IMFWElement> subTreeElements) {
		Status status = null;

		// The parent is the basic data type returned by getDataType, and the cast assumes the
		// BasicDataType implementation. With no parent, null is returned.
		BasicDataType parent = (BasicDataType) this.getDataType();

		if (parent != null) {
			// The false flag keeps the parent's read-only check active.
			status = parent.internalCanRemoveFromRestrictions(this, false, subTreeElements);
		}

		return status;
	}

	@Override
	public Status removeFromParent() {
		Status status = null;

		BasicDataType parent = (BasicDataType) this.getDataType();

		if (parent != null) {
			status = parent.internalRemoveFromRestrictions(this, false);

			// When a parent exists, callers always receive a non-null Status, empty if the parent
			// returned null.
			if (status == null) {
				status = new Status();
			}
		}

		return status;
	}

	/**
	 * Checks both c:1 relations, the component and the derived type, with their read-only checks
	 * skipped and related elements inside the subtree left out. It returns as soon as the
	 * accumulated status has an error. subTreeElements must be non-null.
	 */
	@SuppressWarnings("rawtypes")
	@Override
	public Status canDeleteCascaded(Collection subTreeElements) {
		Status status = new Status();

		// Cascade c:1 relation component
		{
			BasicDataTypeComponent referrer = (BasicDataTypeComponent) this.getComponent();

			// The subtree test runs before the null test, so a null component is also looked up in
			// the collection.
			if (!subTreeElements.contains(referrer)) {
				if (referrer != null) {
					if (status
							.addStatus(referrer.internalCanRemoveFromRestrictions(this, true, null))
							.hasErrors()) {
						return status;
					}
				}
			}
		}

		// Cascade c:1 relation derivedType
		{
			XsdBuiltInType referrer = (XsdBuiltInType) this.getDerivedType();

			if (!subTreeElements.contains(referrer)) {
				if (referrer != null) {
					if (status.addStatus(referrer.internalCanRemoveFromRestrictions(this, true,
							null)).hasErrors()) {
						// An error from the component check has already returned, so reaching this
						// point means only the derived type's result can add an error.
						return status;
					}
				}
			}
		}

		return status;
	}

	@Override
	public Status deleteCascaded() {
		Status status = new Status();
		try {
			// The finally block closes the event chain whether the method returns normally,
			// returns early or throws.
			startModelEventChaining();

			// On a veto, an error naming the element is returned before any event or data change.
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
				// A RuntimeException is logged, recorded and rethrown, so the referencers are not
				// released. Other exceptions are recorded and logged, and the method continues.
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

			// Only component and derived-type referencers are detached, with their read-only
			// checks skipped; other relations are ignored. The first error stops the loop and
			// skips the post-delete event.
			for (IMFWReferencer referencer : referencers) {
				IMFWRelationDescriptor relationDescriptor = referencer.getRelation();
				IMFWElement referencerElement = referencer.getReferencer();

				if (relationDescriptor
						.equals(BasicDataTypeComponentDescriptor.RESTRICTIONS_BY_RESTRICTIONS_FOR_BASIC_DATA_TYPE_COMPONENT)) {
					BasicDataTypeComponent referrer = (BasicDataTypeComponent) referencerElement;

					if (status.addStatus(referrer.internalRemoveFromRestrictions(this, true))
							.hasErrors()) {
						return status;
					}
				} else if (relationDescriptor
						.equals(XsdBuiltInTypeDescriptor.RESTRICTIONS_BY_DERIVED_TYPE_FOR_XSD_TYPE_RESTRICTION)) {
					XsdBuiltInType referrer = (XsdBuiltInType) referencerElement;

					if (status.addStatus(referrer.internalRemoveFromRestrictions(this, true))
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
	 * Passes the update event to the owning basic data type, if there is one, so that the parent
	 * records it.
	 */
	@Override
	public void populateUpdateEventToParent(ModelEvent event) {
		int parents = 0; // check for illegal parents

		{
			AbstractElement parent = (AbstractElement) this.getDataType();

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
				AbstractElement logParent = (AbstractElement) this.getDataType();

				if (logParent != null) {
					logger.logError(logParent.toString());
				}
			}
		}
	}

	/**
	 * Typed view of the inherited DAO; the cast throws if the DAO is of another type.
	 */
	@SuppressWarnings("unused")
	private IDerivedXsdTypeRestrictionDAO getTypedDAO() {
		return (IDerivedXsdTypeRestrictionDAO) dao;
	}

	/**
	 * Default constructor.
	 */
	public AbstractDerivedXsdTypeRestrictionDefaultLogic() {
	}

	/**
	 * Creates the element for the given model and DAO and notifies a model
	 * event.
	 */
	protected AbstractDerivedXsdTypeRestrictionDefaultLogic(IModel model,
			IDerivedXsdTypeRestrictionDAO dao) {
		super(model, dao);

		// The CREATED event is sent after the superclass constructor has stored the model and DAO.
		notifyModelEvent(new ModelEvent(ModelEvent.CREATED, this));
	}

	/**
	 * Creates the element for the given model and DAO and notifies a model
	 * event within the given event chain.
	 */
	protected AbstractDerivedXsdTypeRestrictionDefaultLogic(IModel model,
			IDerivedXsdTypeRestrictionDAO dao, IModelEventChain eventChain) {
		super(model, dao, eventChain);

		// The CREATED event is added to the given chain instead of being sent on its own.
		notifyModelEvent(new ModelEvent(ModelEvent.CREATED, this), eventChain);
	}

	/**
	 * @see com.sap.caf.foundation.mm.basicdatatypes.IDerivedXsdTypeRestriction#getDerivedType()
	 */
	public IXsdBuiltInType getDerivedType() {
		// The derived type is read from the DAO on every call and is not cached here.
		IXsdBuiltInType result = ((IDerivedXsdTypeRestrictionDAO) dao).getDerivedType();
		return result;
	}

	/**
	 * @see com.sap.caf.foundation.mm.basicdatatypes.IDerivedXsdTypeRestriction#canSetDerivedType(com.sap.caf.foundation.mm.basicdatatypes.IXsdBuiltInType
	 *      )
	 */
	public Status canSetDerivedType(IXsdBuiltInType derivedType) {
		// No check is made, so no objection to any value is raised.
		return null;
	}

	/**
	 * @see com.sap.caf.foundation.mm.basicdatatypes.IDerivedXsdTypeRestriction#setDerivedType(com.sap.caf.foundation.mm.basicdatatypes.IXsdBuiltInType
	 *      )
	 */
	public void setDerivedType(IXsdBuiltInType derivedType) {
		// The public setter always keeps the read-only check.
		internalSetDerivedType(derivedType, false);
	}

	/**
	 * Works in this order: read-only guard, no-op on an unchanged value, DAO write, then
	 * notification. Skipping the check lets internal callers change a read-only model.
	 */
	public void internalSetDerivedType(IXsdBuiltInType derivedType, boolean skipReadonlyCheck) {
		if (!skipReadonlyCheck && getEnclosingModel().isReadOnly()) {
			throw new ModelNotWritableException("Can not modify readonly model"); //$NON-NLS-1$
		}

		// in case of equivalence no value setting necessary
		if ((derivedType == null && getDerivedType() == null)
				|| (derivedType != null && derivedType.equals(getDerivedType()))) {
			return;
		}

		((IDerivedXsdTypeRestrictionDAO) dao).setDerivedType(derivedType);

		// Notification is suppressed only when the check was skipped and the model is read-only.
		// With skip=false and a read-only model, the method has already thrown; with skip=true and
		// a writable model, events are still sent.
		boolean skipNotification = skipReadonlyCheck && getEnclosingModel().isReadOnly();

		// event notification
		if (!skipNotification) {
			ModelEvent event = null;
			// Setting null reports the relation as removed, while any other value reports it as
			// updated; both events carry the derived-type relation descriptor.
			if (derivedType == null) {
				event = new ModelEvent(ModelEvent.RELATION_REMOVED,
						this, derivedType, DerivedXsdTypeRestrictionDescriptor.DERIVED_TYPE_BY_DERIVED_TYPE_FOR_XSD_TYPE_RESTRICTION);
			} else {
				event = new ModelEvent(ModelEvent.RELATION_UPDATED, this, derivedType,
						DerivedXsdTypeRestrictionDescriptor.DERIVED_TYPE_BY_DERIVED_TYPE_FOR_XSD_TYPE_RESTRICTION);
			}
			notifyModelEvent(event);
			// After listeners are notified, the same event is passed to touch on this element.
			touch(event);
		}
	}

	/**
	 * @see com.sap.caf.foundation.mm.basicdatatypes.IDerivedXsdTypeRestriction#canRemoveDerivedType()
	 */
	public com.sap.caf.foundation.common.status.Status canRemoveDerivedType() {
		return internalCanRemoveDerivedType(false, null);
	}

	/**
	 * Returns an error status only when the read-only check applies and the model is read-only;
	 * otherwise it returns null.
	 */
	public com.sap.caf.foundation.common.status.Status internalCanRemoveDerivedType(
			boolean skipReadonlyCheck, Collection<IMFWElement> subTreeElements) {
		boolean readonlyCheckPassed = skipReadonlyCheck || !getEnclosingModel().isReadOnly();

		if (!readonlyCheckPassed) {
			Status result = new Status();
			result
					.addErrorMessage(MessageFormat
							.format(
									Messages
											.getString("can.not.remove.element.0.from.relation.1.of.2.since.the.model.is.readonly"), //$NON-NLS-1$
									getDerivedType() != null ? getDerivedType().getFullyQualifiedName() : null, "DerivedType", //$NON-NLS-1$
									getFullyQualifiedName()), this);

			return result;
		}

		Status status = null;

		return status;
	}

	/**
	 * @see com.sap.caf.foundation.mm.basicdatatypes.IDerivedXsdTypeRestriction#removeDerivedType()
	 */
	public com.sap.caf.foundation.common.status.Status removeDerivedType() {
		return internalRemoveDerivedType(false);
	}

	/**
	 * Removal means setting the derived type to null, which sends a RELATION_REMOVED event unless
	 * notification is suppressed.
	 */
	public com.sap.caf.foundation.common.status.Status internalRemoveDerivedType(
			boolean skipReadonlyCheck) {
		Status result = null;

		// check readonly setting
		if (!skipReadonlyCheck && getEnclosingModel().isReadOnly()) {
			throw new ModelNotWritableException("Can not modify readonly model"); //$NON-NLS-1$
		}

		internalSetDerivedType(null, skipReadonlyCheck);

		// The result is never assigned, so callers receive null after a successful removal.
		return result;
	}
}
