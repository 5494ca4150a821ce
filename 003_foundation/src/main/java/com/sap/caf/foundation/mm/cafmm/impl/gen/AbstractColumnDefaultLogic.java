package com.sap.caf.foundation.mm.cafmm.impl.gen;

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
import com.sap.caf.foundation.mm.cafmm.IAttributePath;
import com.sap.caf.foundation.mm.cafmm.IColumn;
import com.sap.caf.foundation.mm.cafmm.IDDICAttributeAspect;
import com.sap.caf.foundation.mm.cafmm.IRelationalTableAspect;
import com.sap.caf.foundation.mm.cafmm.impl.AttributePath;
import com.sap.caf.foundation.mm.cafmm.impl.DDICAttributeAspect;
import com.sap.caf.foundation.mm.cafmm.impl.IColumnDAO;
import com.sap.caf.foundation.mm.cafmm.impl.RelationalTableAspect;
import com.sap.caf.foundation.mm.cafmm.meta.ColumnDescriptor;
import com.sap.caf.foundation.mm.cafmm.meta.DDICAttributeAspectDescriptor;
import com.sap.caf.foundation.mm.coremm.impl.Traceable;

import java.text.MessageFormat;
import java.util.Collection;

/**
 * Default logic of a column of a relational table.
 */
public abstract class AbstractColumnDefaultLogic extends Traceable
		implements IColumn, IDAOAttachable {

	protected static final CAFLogger logger = CAFLogger
			.createLogger(AbstractColumnDefaultLogic.class);

	public IMFWElementDescriptor getDescriptor() {
		// Returns the shared column descriptor rather than building one per element, so every
		// column reports the same metadata.
		return com.sap.caf.foundation.mm.cafmm.meta.ColumnDescriptor
				.getInstance();
	}

	/**
	 * Returns the global ID of this element, as provided by its DAO.
	 */
	public Object getGUID() {
		// The identity is owned by the DAO, so a column that has no DAO attached yet cannot answer
		// this call.
		return dao.getGUID();
	}

	/*
	 * Life cycle methods
	 */

	/**
	 * The customizeNewInstance method is invoked on element creation.
	 */
	public void customizeNewInstance() {
		// The superclass customization runs first, so subclass code in customizeColumnInstance
		// already sees the inherited defaults.
		super.customizeNewInstance();
		customizeColumnInstance();
	}

	/**
	 * The postConstructInstance method is invoked on element creation.
	 */
	protected void postConstructInstance() {
		super.postConstructInstance();
		postConstructColumnInstance();
	}

	/**
	 * The preDestructInstance method is invoked if element is removed from the model.
	 */
	protected void preDestructInstance() {
		super.preDestructInstance();
		preDestructColumnInstance();
	}

	/**
	 * The preDeleteInstance method is invoked if element is being deleted.
	 * As result of this method, request to delete instance can be rejected.
	 */
	protected boolean preDeleteInstance() {
		// The subclass veto is consulted only when the superclass allows the delete, so either of
		// them returning false blocks it.
		if (super.preDeleteInstance()) {
			return preDeleteColumnInstance();
		}
		return false; // can not delete
	}

	
	/**
	 * Invoked on newly created instances from customizeNewInstance.
	 * Subclasses put their local customization logic into this method.
	 */
	protected abstract void customizeColumnInstance();

	/**
	 * Invoked from postConstructInstance.
	 * Subclasses put their local customization logic into this method.
	 */
	protected abstract void postConstructColumnInstance();

	/**
	 * Invoked on instances about to be removed from the model.
	 * Subclasses put their local cleanup logic into this method.
	 */
	protected abstract void preDestructColumnInstance();

	/**
	 * Invoked on instances about to be deleted.
	 * 
	 * @return boolean value specifying whether instance being deleted
	 * is ready for delete or not. 
	 */
	protected abstract boolean preDeleteColumnInstance();

	/**
	 * Element specific validation, called from validate.
	 */
	protected abstract Status validateColumnInstance();

	/**
	 * Validates this element and its inner parts.
	 */
	public Status validate(IProgressMonitor progressMonitor) {
		// Collects the results of all steps into one status; a failure in one step does not stop
		// the later steps from running.
		Status status = new Status();
		status.addStatus(super.validate(progressMonitor));
		// One unit of work is reported for this element itself; the attribute path reports its own
		// progress on the same monitor.
		progressMonitor.worked(1);

		// Inner parts validation
		IMFWElement parentAttributePath = getParentAttributePathForColumn();
		if (parentAttributePath != null) {
			// The contained attribute path is validated as part of this column, because it is
			// owned through a containment relation.
			status.addStatus(parentAttributePath.validate(progressMonitor));
		}

		// Leaf element part validation
		Status specificStatus = null;
		try {
			// A runtime failure in subclass validation becomes an error message on this element,
			// so validation of the remaining model can continue.
			specificStatus = validateColumnInstance();
		} catch (RuntimeException re) {
			specificStatus = new Status();
			String description = getDetailedDescription();
			specificStatus.addErrorMessage(MessageFormat.format(Messages
					.getString("validation.for.element.0.failed"), //$NON-NLS-1$
					description), this);
			logger
					.logThrowable(
							"Error occured while validating model element " + description + ": ", re); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		}

		// Subclasses may return null to signal that they have nothing to report.
		if (specificStatus != null) {
			status.addStatus(specificStatus);
		}

		return status;
	}

	/**
	 * The canDeleteElement method is invoked if user executes delete on instance.
	 */
	public Status canDeleteElement() {
		return null; // always ok
	}

	/*
	 * Default removeFromParents logic
	 */

	/**
	 * Checks preconditions for removing this from its parents.
	 * Delegates checks to all parent elements.
	 * 
	 * @return Status CAF Status object with error messages when removal can not
	 *         be performed null if there are no parents or has no problems
	 *         removing this from its parents
	 */
	public Status canRemoveFromParent() {
		return canRemoveFromParent(null);
	}

	/**
	 * Checks preconditions for removing this from its parents.
	 * Delegates checks to all parent elements.
	 * 
	 * @param subTreeElements
	 *            Collection containing elements that will be also deleted
	 * @return Status CAF Status object with error messages when removal can not
	 *         be performed null if there are no parents or has no problems
	 *         removing this from its parents
	 */
	public Status canRemoveFromParent(Collection<IMFWElement> subTreeElements) {
		Status status = null;
		// The cast assumes that every table holding a column is a RelationalTableAspect, since
		// only that class offers the internal removal check.
		RelationalTableAspect parent = (RelationalTableAspect) getRelationalTable();
		if (parent != null) {
			// Passing false keeps the readonly check active, so a readonly model produces an error
			// status.
			status = parent.internalCanRemoveFromColumns(this, false,
					subTreeElements);
			return status;
		}
		return status;
	}

	/**
	 * Remove this from its parents.
	 * 
	 * @return Status CAF Status object with error messages when removal can not
	 *         be performed null if there are no parents or has no problems
	 *         removing this from its parents
	 */
	public Status removeFromParent() {
		Status status = null;
		RelationalTableAspect parent = (RelationalTableAspect) getRelationalTable();
		if (parent != null) {
			status = parent.internalRemoveFromColumns(this, false);
			if (status == null) {
				// Callers tell "no parent" apart from "removed" by null versus non-null, so an
				// empty status is returned whenever a parent existed.
				status = new Status(); // because we must not return null since
			}
			// there was a parent
		}

		return status;
	}

	/**
	 * Checks if this element can be deleted cascaded. Performs checks for all
	 * outgoing relations and their containees.
	 * 
	 * @param subTreeElements
	 *            Collection containing elements that will be also deleted
	 * @return Status CAF status object with error messages when delete can not
	 *         be performed
	 */
	public Status canDeleteCascaded(Collection subTreeElements) {
		Status status = new Status();

		// check all 1:1 outgoing relations
		DDICAttributeAspect referrer = (DDICAttributeAspect) getAttributeAspect();
		// When the attribute aspect is itself part of the subtree being deleted, it disappears
		// anyway and the reference needs no separate check.
		if (!subTreeElements.contains(referrer)) {
			if (referrer != null) {
				// This runs before the readonly check is skipped (true), because during a cascaded
				// delete only the relation constraints matter.
				if (status.addStatus(
						referrer.internalCanRemoveFromAttributeColumns(
								this, true, null)).hasErrors()) {
					return status;
				}
			}
		}

		// check outgoing cascaded 1:1 relation ship
		AttributePath element = (AttributePath) getParentAttributePathForColumn();
		if (element != null) {
			// The owned attribute path is deleted together with this column, so its own cascade
			// check must also succeed.
			if (status.addStatus(element.canDeleteCascaded(subTreeElements))
					.hasErrors()) {
				return status;
			}
		}

		return status;
	}

	/**
	 * Deletes this and all elements it contains transitively.
	 * 
	 * @return Status CAF Status object with error messages when delete can not
	 *         be performed
	 */
	public Status deleteCascaded() {
		Status status = new Status();

		try {
			// Events are chained, so listeners get one consistent batch; the finally block closes
			// the chain on every return path and on a thrown exception.
			startModelEventChaining();

			// Check element first for deletability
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

			// Delete event with false, sent before any relation is touched; the matching event
			// with true below marks that the element is gone.
			notifyModelEvent(new ModelEvent(ModelEvent.DELETED, this, false));

			// remove relations
			if (status.addStatus(internalRemoveParentAttributePathForColumn(false))
					.hasErrors()) {
				return status;
			}

			// Let dao delete this element
			try {
				dao.delete();
			} catch (RuntimeException e) {
				status.addErrorMessage(
						MessageFormat
								.format(Messages
										.getString("could.not.delete.element.0"), //$NON-NLS-1$
										getFullyQualifiedName()
												+ " - " + (e.getMessage() != null ? e.getMessage() : e.toString())), this); //$NON-NLS-1$
				logger.logThrowable("Error:", e); //$NON-NLS-1$

				// A runtime failure is rethrown after it has been logged, so the caller still sees
				// it and the incoming relations stay untouched.
				throw e;
			} catch (Exception e) {
				status.addErrorMessage(
						MessageFormat
								.format(Messages
										.getString("could.not.delete.element.0"), //$NON-NLS-1$
										getFullyQualifiedName()
												+ " - " + (e.getMessage() != null ? e.getMessage() : e.toString())), this); //$NON-NLS-1$
				// A checked failure is only recorded in the status, and the method goes on to
				// detach incoming references.
				logger.logThrowable("Error:", e); //$NON-NLS-1$
			}

			// remove this element from all incoming relations
			Collection<IMFWReferencer> referencers = model
					.getReferencers(this);
			for (IMFWReferencer referencer : referencers) {
				IMFWRelationDescriptor relationDescriptor = referencer
						.getRelation();
				IMFWElement referencerElement = referencer.getReferencer();

				if (relationDescriptor
						.equals(DDICAttributeAspectDescriptor.ATTRIBUTE_COLUMNS_BY_ATTRIBUTE_ASPECT)) {
					DDICAttributeAspect referrer = (DDICAttributeAspect) referencerElement;
					// True skips the readonly check, so references can be cleaned up as part of a
					// delete that has already been approved.
					if (status.addStatus(
							referrer.internalRemoveFromAttributeColumns(
									this, true)).hasErrors()) {
						return status;
					}
				}
			}

			// final delete event, the element do not exist anymore
			notifyModelEvent(new ModelEvent(ModelEvent.DELETED, this, true));
		} finally {
			finishModelEventChaining();
		}

		return status;
	}

	/**
	 * Passes an update event of this column on to its parent.
	 * 
	 * @param event
	 *            Event to be added to the parent's updating events.
	 */
	public void populateUpdateEventToParent(ModelEvent event) {
		// With a single 1:1 container, the counter can reach at most 1, so the error branch below
		// cannot run from the code shown here.
		int parents = 0;

		// create 1:1 updating event
		AbstractElement parent = (AbstractElement) getRelationalTable();
		if (parent != null) {
			parent.addUpdatingEvent(event);
			parents++;
		}

		// An element must not have more than one parent
		if (parents > 1) {
			logger.logError(MessageFormat.format(Messages
					.getString("more.than.one.parent.found.for.model.element.0.parents"),//$NON-NLS-1$
					this));
			AbstractElement currentParent = (AbstractElement) getRelationalTable();
			if (currentParent != null) {
				logger.logError(currentParent.toString());
			}
		}
	}

	/** typed DAO access */

	private IColumnDAO getTypedDAO() {
		return (IColumnDAO) dao;
	}

	/*
	 * Constructors
	 */

	/**
	 * Default constructor.
	 */
	public AbstractColumnDefaultLogic() {
		super();
	}

	/**
	 * Constructor, that needs only the model to realize a transient element has
	 * been created.
	 * 
	 * @param model
	 *            enclosing model
	 */
	protected AbstractColumnDefaultLogic(IModel model, IColumnDAO dao) {
		super(model, dao);
		// Announces the creation of a transient element to listeners right after it has been
		// constructed.
		notifyModelEvent(new ModelEvent(ModelEvent.CREATED, this));
	}

	/**
	 * Constructor, that needs a chainable event to realize a transient element
	 * has been created.
	 * 
	 * @param model
	 *            enclosing model
	 * @param eventChain
	 *            The chain the creation event is added to.
	 */
	protected AbstractColumnDefaultLogic(IModel model, IColumnDAO dao,
			IModelEventChain eventChain) {
		super(model, dao, eventChain);
		// The creation event goes onto the caller's chain, so it is delivered together with the
		// other events of that operation.
		notifyModelEvent(new ModelEvent(ModelEvent.CREATED, this), eventChain);
	}

	/*
	 * ####################################################### Attribute
	 * FieldName: the field name in the table
	 * #######################################################
	 */

	/**
	 * Returns the field name of this column.
	 * 
	 * @return the field name
	 */
	public String getFieldName() {
		String result = ((IColumnDAO) dao).getFieldName();

		return result;
	}

	/**
	 * Answers the question, if setting of a new Field name is possible or not.
	 * Checks if target model is readonly. In that case it is not possible to
	 * set a Field name.
	 * 
	 * @param i_fieldName
	 *            the Field name, the Field is going to be set to
	 * @return null if setting a new Field name is allowed, status with error
	 *         messages otherwise
	 */
	public Status canSetFieldName(String i_fieldName) {
		Status result = null;

		// Check, if model is readonly
		if (getEnclosingModel().isReadOnly()) {
			result = new Status();

			result
					.addErrorMessage(
							MessageFormat
									.format(
											Messages
													.getString("the.element.0.cannot.be.modified.readonly.model"), //$NON-NLS-1$
											getFullyQualifiedName()), this);
			return result;

		}

		return result;
	}

	/**
	 * Sets the new Field name. Fires set events. If a Field name was
	 * set before, this Field name will be replaced.
	 * 
	 * @param i_newFieldName
	 *            the new Field name that this Field will have
	 */
	public void setFieldName(String i_newFieldName) {

		// Check, if model is changeable
		if (getEnclosingModel().isReadOnly()) {
			throw (new ModelNotWritableException(
					"Can not modify readonly model")); //$NON-NLS-1$
		}

		// Check if set operation makes sense at all.
		if (!((i_newFieldName == null && getFieldName() == null) || (i_newFieldName != null && i_newFieldName
				.equals(getFieldName())))) {

			((IColumnDAO) dao).setFieldName(i_newFieldName);

			ModelEvent event = new ModelEvent(ModelEvent.ATTRIBUTE_UPDATED,
					this, ColumnDescriptor.FIELD_NAME);

			// Fires setting event
			notifyModelEvent(event);

			// Marks the element as modified, using the same event that was sent to listeners.
			touch(event);
		}
	}

	/*
	 * ####################################################### Relation
	 * ParentAttributePathForColumn. Removing the attribute path from this
	 * relation deletes it.
	 * #######################################################
	 */

	/**
	 * Returns the model element for relation ParentAttributePathForColumn.
	 * 
	 * @return the attached model element, null if there is no attached element
	 * @see com.sap.caf.foundation.mm.cafmm.meta.ColumnDescriptor
	 */

	public IAttributePath getParentAttributePathForColumn() {
		IAttributePath result = ((IColumnDAO) dao)
				.getParentAttributePathForColumn();

		return result;
	}

	/**
	 * Query if model element can be set to relation ParentAttributePathForColumn.
	 * 
	 * @param attributePath
	 *            is the candidates relation son
	 * @return null, if no prerequisites block setting, Status object containing
	 *         error messages otherwise
	 */
	public Status canSetParentAttributePathForColumn(
			IAttributePath attributePath) {
		Status result = null;
		return result;
	}

	/**
	 * Sets the son of relation ParentAttributePathForColumn. ModelEvents are
	 * raised after the operation has finished.
	 */
	public void setParentAttributePathForColumn(IAttributePath attributePath) {
		internalSetParentAttributePathForColumn(attributePath, false);
	}

	/**
	 * Sets the son of relation ParentAttributePathForColumn. ModelEvents are raised
	 * after the operation has finished. Same method as setParentAttributePathForColumn(...)
	 * but with parameter to determine if the model check for readonly should be
	 * skipped or not.
	 */
	public void internalSetParentAttributePathForColumn(
			IAttributePath attributePath, boolean skipReadonlyCheck) {

		// Check, if model is changeable
		if (!skipReadonlyCheck && getEnclosingModel().isReadOnly()) {
			throw (new ModelNotWritableException(
					"Can not modify readonly model")); //$NON-NLS-1$
		}

		if (!((attributePath == null && getParentAttributePathForColumn() == null) || (attributePath != null && attributePath
				.equals(getParentAttributePathForColumn())))) {

			// delete the contained element when it is removed from the relation
			if (attributePath == null && getParentAttributePathForColumn() != null) {
				((AbstractElement) getParentAttributePathForColumn())
						.deleteInstance();
			}

			((IColumnDAO) dao)
					.setParentAttributePathForColumn(attributePath);

			// no events for internal changes on a readonly model
			boolean skipNotification = skipReadonlyCheck
					&& getEnclosingModel().isReadOnly();
            if(!skipNotification) {
    			ModelEvent event = null;

    			// A null target is reported as a removal event (4096) and anything else as a set
    			// event (2048), each carrying the relation descriptor.
    			if (attributePath == null) {
    				event = new ModelEvent(ModelEvent.RELATION_REMOVED,
    						this, attributePath,
    						ColumnDescriptor.PARENT_ATTRIBUTE_PATH_FOR_COLUMN_BY_PARENT_ATTRIBUTE_PATH_FOR_COLUMN);
    			} else {
    				event = new ModelEvent(ModelEvent.RELATION_UPDATED,
    						this, attributePath,
    						ColumnDescriptor.PARENT_ATTRIBUTE_PATH_FOR_COLUMN_BY_PARENT_ATTRIBUTE_PATH_FOR_COLUMN);
    			}

    			// fires relation event
    			notifyModelEvent(event);

    			touch(event);
            }
		}
	}

	/**
	 * Query if son can be removed from relation ParentAttributePathForColumn.
	 * 
	 * @return null, if no prerequisites block removing, Status object containing
	 *         error messages otherwise
	 */
	public Status canRemoveParentAttributePathForColumn() {
		return internalCanRemoveParentAttributePathForColumn(false, null);
	}

	/**
	 * Query if son can be removed from relation ParentAttributePathForColumn.
	 * 
	 * @param skipReadonlyCheck
	 *            true to skip the readonly check
	 * @param subTreeElements
	 *            Collection containing elements that will be also deleted
	 * @return Status object, containing error messages if removing is blocked
	 */
	public Status internalCanRemoveParentAttributePathForColumn(
			boolean skipReadonlyCheck, Collection<IMFWElement> subTreeElements) {

		// 1. Check, if model is changeable
		boolean readonlyCheckPassed = skipReadonlyCheck
				|| !getEnclosingModel().isReadOnly();

		// 2. Report readonly model
		if (!readonlyCheckPassed) {
			Status result = new Status();

			result
					.addErrorMessage(
							MessageFormat
									.format(
											Messages
													.getString("can.not.remove.element.0.from.relation.1.of.2.since.the.model.is.readonly"), //$NON-NLS-1$
											getParentAttributePathForColumn() != null ? getParentAttributePathForColumn()
													.getFullyQualifiedName() : null,
											"ParentAttributePathForColumn", //$NON-NLS-1$
											getFullyQualifiedName()), this);
			return result;
		}

		Status status = null;

		// 3. check if subnode will allow for delete operation
		status = new Status();
		// Checks that an attribute path is present before deletion is checked, since it is
		// dereferenced below.
		AbstractElement elementToDelete=(AbstractElement)getParentAttributePathForColumn();
		if (elementToDelete == null) {
			return status;
		}

		// a. element itself must allow deletion
		if (status.addStatus(elementToDelete.canDeleteElement()).hasErrors()) {
			return status;
		}

		// b. If element is eligible for delete cascaded
		if (subTreeElements == null) {
			// With no subtree given, the attribute path's own subtree is computed, so the cascade
			// check sees every element that would go with it.
			subTreeElements = elementToDelete.getSubTreeElements();
		}
		if (status.addStatus(elementToDelete.canDeleteCascaded(subTreeElements)).hasErrors()) {
			return status;
		}

		return status;
	}

	/**
	 * Removes a son from relation ParentAttributePathForColumn. ModelEvents are
	 * raised after the operation has finished.
	 */
	public Status removeParentAttributePathForColumn() {
		return internalRemoveParentAttributePathForColumn(false);
	}

	/**
	 * Removes a son from relation ParentAttributePathForColumn. ModelEvents are
	 * raised after the operation has finished. Same method as
	 * removeParentAttributePathForColumn() but with parameter to determine if the model
	 * check for readonly should be skipped or not.
	 * 
	 * @param skipReadonlyCheck
	 *            true to skip the readonly check
	 */
	public Status internalRemoveParentAttributePathForColumn(boolean skipReadonlyCheck) {
		Status result = null;

		// Check, if model is changeable
		if (!skipReadonlyCheck && getEnclosingModel().isReadOnly()) {
			throw (new ModelNotWritableException(
					"Can not modify readonly model")); //$NON-NLS-1$
		}

		// setting a null target removes the son
		internalSetParentAttributePathForColumn(null, skipReadonlyCheck);

		return result;
	}

	/*
	 * ####################################################### Relation
	 * AttributeAspect
	 * #######################################################
	 */

	/**
	 * Returns the model element for relation AttributeAspect.
	 * 
	 * @return the attached model element, null if there is no attached element
	 * @see com.sap.caf.foundation.mm.cafmm.meta.ColumnDescriptor
	 */

	public IDDICAttributeAspect getAttributeAspect() {
		IDDICAttributeAspect result = ((IColumnDAO) dao).getAttributeAspect();

		return result;
	}

	/**
	 * Query if model element can be set to relation AttributeAspect.
	 * 
	 * @param attributeAspect
	 *            is the candidates relation son
	 * @return null, if no prerequisites block setting, Status object containing
	 *         error messages otherwise
	 */
	public Status canSetAttributeAspect(IDDICAttributeAspect attributeAspect) {
		Status result = null;
		return result;
	}

	/**
	 * Sets the son of relation AttributeAspect. ModelEvents are raised after the
	 * operation has finished.
	 */
	public void setAttributeAspect(IDDICAttributeAspect attributeAspect) {
		internalSetAttributeAspect(attributeAspect, false);
	}

	/**
	 * Sets the son of relation AttributeAspect. ModelEvents are raised after the
	 * operation has finished. Same method as setAttributeAspect(...) but with
	 * parameter to determine if the model check for readonly should be skipped or
	 * not.
	 */
	public void internalSetAttributeAspect(
			IDDICAttributeAspect attributeAspect, boolean skipReadonlyCheck) {

		// Check, if model is changeable
		if (!skipReadonlyCheck && getEnclosingModel().isReadOnly()) {
			throw (new ModelNotWritableException(
					"Can not modify readonly model")); //$NON-NLS-1$
		}

		// Changing the attribute aspect only rewires the reference; unlike the attribute path, the
		// old aspect is not deleted.
		if (!((attributeAspect == null && getAttributeAspect() == null) || (attributeAspect != null && attributeAspect
				.equals(getAttributeAspect())))) {
			
			((IColumnDAO) dao).setAttributeAspect(attributeAspect);

			// no events for internal changes on a readonly model

			boolean skipNotification = skipReadonlyCheck
					&& getEnclosingModel().isReadOnly();
            if(!skipNotification) {

    			ModelEvent event = null;

    			if (attributeAspect == null) {
    				event = new ModelEvent(ModelEvent.RELATION_REMOVED,
    						this, attributeAspect,
    						ColumnDescriptor.ATTRIBUTE_ASPECT_BY_ATTRIBUTE_ASPECT);
    			} else {
    				event = new ModelEvent(ModelEvent.RELATION_UPDATED,
    						this, attributeAspect,
    						ColumnDescriptor.ATTRIBUTE_ASPECT_BY_ATTRIBUTE_ASPECT);
    			}

    			// fires relation event
    			notifyModelEvent(event);

    			touch(event);
            }
		}
	}

	/**
	 * Query if son can be removed from relation AttributeAspect.
	 * 
	 * @return null, if no prerequisites block removing, Status object containing
	 *         error messages otherwise
	 */
	public Status canRemoveAttributeAspect() {
		return internalCanRemoveAttributeAspect(false, null);
	}

	/**
	 * Query if son can be removed from relation AttributeAspect.
	 * 
	 * @param skipReadonlyCheck
	 *            true to skip the readonly check
	 * @param subTreeElements
	 *            Collection containing elements that will be also deleted
	 * @return null, if no prerequisites block removing, Status object containing
	 *         error messages otherwise
	 */
	public Status internalCanRemoveAttributeAspect(boolean skipReadonlyCheck,
			Collection<IMFWElement> subTreeElements) {

		// 1. Check, if model is changeable
		boolean readonlyCheckPassed = skipReadonlyCheck
				|| !getEnclosingModel().isReadOnly();

		// 2. Report readonly model
		if (!readonlyCheckPassed) {
			Status result = new Status();

			result
					.addErrorMessage(
							MessageFormat
									.format(
											Messages
													.getString("can.not.remove.element.0.from.relation.1.of.2.since.the.model.is.readonly"), //$NON-NLS-1$
											getAttributeAspect() != null ? getAttributeAspect()
													.getFullyQualifiedName() : null,
											"AttributeAspect", //$NON-NLS-1$
											getFullyQualifiedName()), this);
			return result;
		}

		// Apart from the readonly case, nothing blocks removal of this non-owning reference.
		Status status = null;
		return status;
	}

	/**
	 * Removes a son from relation AttributeAspect. ModelEvents are raised after
	 * the operation has finished.
	 */
	public Status removeAttributeAspect() {
		return internalRemoveAttributeAspect(false);
	}

	/**
	 * Removes a son from relation AttributeAspect. ModelEvents are raised after
	 * the operation has finished. Same method as removeAttributeAspect() but
	 * with parameter to determine if the model check for readonly should be
	 * skipped or not.
	 * 
	 * @param skipReadonlyCheck
	 *            true to skip the readonly check
	 */
	public Status internalRemoveAttributeAspect(boolean skipReadonlyCheck) {
		Status result = null;

		// Check, if model is changeable
		if (!skipReadonlyCheck && getEnclosingModel().isReadOnly()) {
			throw (new ModelNotWritableException(
					"Can not modify readonly model")); //$NON-NLS-1$
		}

		// setting a null target removes the son
		internalSetAttributeAspect(null, skipReadonlyCheck);

		return result;
	}

	/*
	 * #######################################################
	 * InverseRelation RelationalTable: the table containing this column
	 * #######################################################
	 */

	/**
	 * Provides access to the inverse relation RelationalTable. Using the inverse
	 * reference information the containing parent can be accessed using this
	 * utility method.
	 * 
	 * @return IRelationalTableAspect the containing parent if this element is
	 *         contained by another element.
	 */

	public IRelationalTableAspect getRelationalTable() {
		IRelationalTableAspect result = ((IColumnDAO) dao)
				.getRelationalTable();

		return result;
	}

	/**
	 * Checks whether a new instance of AttributePath can be created and set to
	 * the relation "ParentAttributePathForColumn".
	 * 
	 * @see #setNewAttributePathAsParentAttributePathForColumn
	 * @return Status with errors, or null when no error occurred
	 */
	public Status canSetNewAttributePathAsParentAttributePathForColumn() {

		Status status = null;
		// Two reasons block creation: a readonly model and an attribute path that is already
		// present. A different error is reported for each.
		if (getEnclosingModel().isReadOnly()) {
			status = new Status();
			status
					.addErrorMessage(MessageFormat
							.format(
									Messages
											.getString("can.not.create.new.0.instance.for.1.relation.of.2.because.it.is.readonly"), //$NON-NLS-1$
									"AttributePath", //$NON-NLS-1$
									"ParentAttributePathForColumn", //$NON-NLS-1$
									this.getFullyQualifiedName()), this);

			return status;
		} else if (this.getParentAttributePathForColumn() != null) {
			status = new Status();
			status
					.addErrorMessage(MessageFormat
							.format(
									Messages
											.getString("can.not.create.new.0.instance.for.1.relation.of.2"), //$NON-NLS-1$
									"AttributePath", //$NON-NLS-1$
									"ParentAttributePathForColumn", //$NON-NLS-1$
									this.getFullyQualifiedName()), this);

			return status;
		}

		return status;

	}

	/**
	 * Creates a new instance of AttributePath and sets it to the relation
	 * "ParentAttributePathForColumn". Does nothing if the relation is already
	 * set.
	 * 
	 * @throws ModelNotWritableException
	 *             when the model containing the instance is read only.
	 * @see #canSetNewAttributePathAsParentAttributePathForColumn
	 * @return The created instance of AttributePath, or null if the relation was
	 *         already set
	 */
	public IAttributePath setNewAttributePathAsParentAttributePathForColumn() {
		AttributePath dependent = null;
		if (getEnclosingModel().isReadOnly()) {
			throw (new ModelNotWritableException(
					"Can not modify readonly model")); //$NON-NLS-1$

		} else if (this.getParentAttributePathForColumn() != null) {
			// A path that already exists is kept; null signals that nothing was created.
			return null;
		} else {
			dependent = createAttributePath();
			// attach events are raised by the relation setter
			setParentAttributePathForColumn(dependent); 
			dependent.customizeNewInstance();
		}
		return dependent;

	}

	private AttributePath createAttributePath() {

		// Check, model is changeable
		if (getEnclosingModel().isReadOnly()) {
			throw (new ModelNotWritableException(
					"Can not modify readonly model")); //$NON-NLS-1$
		}

		// The DAO creates the element, and the creation event fires before it is attached to any
		// relation.
		AttributePath element = (AttributePath) getTypedDAO().createAttributePath();

		// fires creation event
		ModelEvent event = new ModelEvent(ModelEvent.CREATED,
				element);
		notifyModelEvent(event);

		return element;
	}

}
