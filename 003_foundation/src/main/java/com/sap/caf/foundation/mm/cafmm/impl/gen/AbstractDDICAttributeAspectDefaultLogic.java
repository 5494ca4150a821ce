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
import com.sap.caf.foundation.mm.cafmm.IColumn;
import com.sap.caf.foundation.mm.cafmm.IDDICAttributeAspect;
import com.sap.caf.foundation.mm.cafmm.impl.Column;
import com.sap.caf.foundation.mm.cafmm.impl.IDDICAttributeAspectDAO;
import com.sap.caf.foundation.mm.cafmm.meta.ColumnDescriptor;
import com.sap.caf.foundation.mm.cafmm.meta.DDICAttributeAspectDescriptor;
import com.sap.caf.foundation.mm.coremm.impl.Attribute;
import com.sap.caf.foundation.mm.coremm.impl.AttributeAspect;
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
 * Abstract default implementation of the Model Element.
 */
public abstract class AbstractDDICAttributeAspectDefaultLogic extends AttributeAspect implements IDDICAttributeAspect,
		IDAOAttachable {
	/** logger for the class */
	protected static final CAFLogger logger = CAFLogger.createLogger(AbstractDDICAttributeAspectDefaultLogic.class);

	/**
	 * {@inheritDoc}
	 */
	@Override
	public IMFWElementDescriptor getDescriptor() {
		return DDICAttributeAspectDescriptor.getInstance();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Object getGUID() {

		return dao.getGUID();
	}

	@Override
	public void customizeNewInstance() {
		super.customizeNewInstance();

		customizeDDICAttributeAspectInstance();
	}

	@Override
	protected void postConstructInstance() {
		super.postConstructInstance();

		postConstructDDICAttributeAspectInstance();

	}

	@Override
	protected void preDestructInstance() {
		super.preDestructInstance();

		preDestructDDICAttributeAspectInstance();
	}

	@Override
	protected boolean preDeleteInstance() {
		boolean toReturn = super.preDeleteInstance();
		if (toReturn) {
			toReturn = preDeleteDDICAttributeAspectInstance();
		}
		return toReturn;
	}

	/**
	 * Customize newly created type instance by setting default values for its props.
	 */
	protected abstract void customizeDDICAttributeAspectInstance();

	/**
	 * Post construct type instance by initializing its props with dao or other values.
	 */
	protected abstract void postConstructDDICAttributeAspectInstance();

	/**
	 * Pre destruct type instance by clearing all model contribution and data structures.
	 */
	protected abstract void preDestructDDICAttributeAspectInstance();

	/**
	 * Pre delete type instance, we let the implementation the chance to prevent the deletion to proceed by returning
	 * <code>false</code>.
	 * 
	 * @return true if the deletion should happen.
	 */
	protected abstract boolean preDeleteDDICAttributeAspectInstance();

	/**
	 * Validate current type.
	 * 
	 * @return model element independent part of validation status
	 */
	protected abstract Status validateDDICAttributeAspectInstance();

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Status validate(IProgressMonitor progressMonitor) {
		Status result = new Status();

		// call super
		result.addStatus(super.validate(progressMonitor));
		progressMonitor.worked(1);

		// call the type specific validation
		Status subStatus = null;
		try {
			subStatus = validateDDICAttributeAspectInstance();
		} catch (RuntimeException re) {
			subStatus = new Status();
			String _desc = getDetailedDescription();
			subStatus.addErrorMessage(MessageFormat.format(Messages.getString("validation.for.element.0.failed"), _desc),
					this);
			logger.logThrowable("Error occured while validating model element " + _desc + ": ", re);
		}
		if (subStatus != null) {
			result.addStatus(subStatus);
		}
		return result;
	}

	/**
	 * This instance cannot be deleted as assembly subtree
	 */
	@Override
	public Status canDeleteElement() {
		return null;

	}

	/** {@inheritDoc} */
	@Override
	public Status canRemoveFromParent() {
		return canRemoveFromParent(null);
	}

	/** 
	 * Check if this element can be removed from it's parent 
	 * 
	 * @param subTreeElements elements from this subtree which are going to deleted, may be <code>null</code>. If
	 *            <code>null</code> is passed, it means that this object is the root of the tree being deleted
	 * @return a status informing if this instance can be successfully deleted in the single-non-assembling relation or
	 *         <code>null</code> if no such relation exists
	 */
	@Override
	public Status canRemoveFromParent(Collection<IMFWElement> subTreeElements) {
		Status status = null;

		Attribute parent = (Attribute) getAttribute();
		if (parent != null) {
			status = parent.internalCanRemoveFromAttributeAspects(this, false, subTreeElements);
		}
		return status;

	}

	/**
	 * Remove this object from its parent.
	 * 
	 * @return a status informing if this instance was successfully deleted in the single-non-assembling relation or
	 *         <code>null</code> if no such relation exists
	 */
	@Override
	public Status removeFromParent() {
		Status status = null;

		Attribute parent = (Attribute) getAttribute();
		if (parent != null) {
			status = parent.internalRemoveFromAttributeAspects(this, false);
			if (status == null) {
				status = new Status();
			}
		}

		return status;

	}

	/** {@inheritDoc} */
	@Override
	public Status canDeleteCascaded(Collection subTreeElements) {
		Status _status = new Status();
		// attributeColumns relation
		Iterator _it = getAttributeColumns().iterator();
		while (_it.hasNext()) {
			Column _element = (Column) _it.next();

			// ignore elements of the subtree, because they are going to be deleted
			if (subTreeElements.contains(_element)) {
				continue;
			}
			if ((_element != null)) {
				if (_status.addStatus(_element.internalCanRemoveAttributeAspect(true, null)).hasErrors()) {
					break;
				}
			}
		}
		return _status;

	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Status deleteCascaded() {

		Status status = new Status();
		//enable event chaining
		try {
			startModelEventChaining();
			//call pre delete hook 
			if (!preDeleteInstance()) {
				status.addErrorMessage(MessageFormat.format(Messages
						.getString("the.element.0.cannot.be.deleted.since.deletion.prerequisites.are.not.fullfilled"),
						getFullyQualifiedName()), this);
				return status;
			}

			notifyModelEvent(new ModelEvent(ModelEvent.DELETED, this, false));

			try {
				//delete this instance
				dao.delete();
			} catch (RuntimeException ueExp) {
				status.addErrorMessage(MessageFormat.format(Messages.getString("could.not.delete.element.0"),
						getFullyQualifiedName()
								+ " - "
								+ (ueExp.getMessage() != null ? ueExp.getMessage() : ueExp.toString())), this);
				logger.logThrowable("Error:", ueExp);
				throw ueExp;
			} catch (Exception e) {
				status.addErrorMessage(MessageFormat.format(Messages.getString("could.not.delete.element.0"),
						getFullyQualifiedName()
								+ " - "
								+ (e.getMessage() != null ? e.getMessage() : e.toString())), this);
				logger.logThrowable("Error:", e);
			}

			//delete all references
			Collection referencers = model.getReferencers(this);
			for (Iterator iterator = referencers.iterator(); iterator.hasNext();) {
				IMFWReferencer referencer = (IMFWReferencer) iterator.next();
				IMFWRelationDescriptor relationDescriptor = referencer.getRelation();
				IMFWElement referencerElement = referencer.getReferencer();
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
				} else if (relationDescriptor.equals(ColumnDescriptor.ATTRIBUTE_ASPECT_BY_ATTRIBUTE_ASPECT)) {
					Column referrer = (Column) referencerElement;
					if (status.addStatus(referrer.internalRemoveAttributeAspect(true)).hasErrors()) {
						return status;
					}
				}
			}

			notifyModelEvent(new ModelEvent(ModelEvent.DELETED, this, true));
		} finally {
			//disable event chaining
			finishModelEventChaining();
		}
		return status;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void populateUpdateEventToParent(ModelEvent event) {
		// single non-assembling relation
		int parents = 0;
		AbstractElement parent = (AbstractElement) getAttribute();
		if (parent != null) {
			parent.addUpdatingEvent(event);
			++parents;
		}

		//more than one parent found - models defect
		if (parents > 1) {
			logger.logError(MessageFormat.format(Messages
					.getString("more.than.one.parent.found.for.model.element.0.parents"), this));
			parent = (AbstractElement) getAttribute();
			if (parent != null) {
				logger.logError(parent.toString());
			}
		}

	}

	/** Helper method to get an correct typed delegate. */
	private IDDICAttributeAspectDAO getTypedDAO() {

		return (IDDICAttributeAspectDAO) dao;
	}

	/**
	 * Constructs a new instance.
	 */
	public AbstractDDICAttributeAspectDefaultLogic() {

		super();

	}

	/**
	 * Constructs a new instance with a reference to the Model and with an instance specific dao.
	 * 
	 * @param model
	 *            model
	 * @param dao
	 *            the dao
	 */
	protected AbstractDDICAttributeAspectDefaultLogic(IModel model, IDDICAttributeAspectDAO dao) {
		super(model, dao);
		notifyModelEvent(new ModelEvent(ModelEvent.CREATED, this));
	}

	/**
	 * Constructs a new instance with a reference to the Model and with an instance specific dao.
	 * 
	 * @param model
	 *            model
	 * @param dao
	 *            the dao
	 * @param eventChain
	 *            the event chain the creation event is notified to
	 */
	protected AbstractDDICAttributeAspectDefaultLogic(IModel model, IDDICAttributeAspectDAO dao,
			IModelEventChain eventChain) {
		super(model, dao, eventChain);
		//notify post create
		notifyModelEvent(new ModelEvent(ModelEvent.CREATED, this), eventChain);
	}

	/**
	 * Get value of dbDefault
	 * @generated
	 */
	public String getDbDefault() {

		String result = ((IDDICAttributeAspectDAO) dao).getDbDefault();

		return result;
	}

	/**
	 * Check if "dbDefault" can be modified (regarding readonly etc.)
	 * @generated
	 */
	public Status canSetDbDefault(String dbDefault) {

		if (getEnclosingModel().isReadOnly()) {
			Status status = new Status();
			status.addErrorMessage(
					MessageFormat
							.format(
									Messages.getString("the.element.0.cannot.be.modified.readonly.model"), getFullyQualifiedName()), this); //$NON-NLS-1$
			return status;
		}
		return null;
	}

	/**
	 * Set value of dbDefault
	 * @generated
	 */
	public void setDbDefault(String dbDefault) {

		if (getEnclosingModel().isReadOnly()) {
			throw new ModelNotWritableException("Can not modify readonly model");
		}
		if ((dbDefault == null && getDbDefault() == null)
				|| (dbDefault != null && dbDefault.equals(getDbDefault()))) {
			return;
		}

		((IDDICAttributeAspectDAO) dao).setDbDefault(dbDefault);

		ModelEvent event = new ModelEvent(
				ModelEvent.ATTRIBUTE_UPDATED, this,
				DDICAttributeAspectDescriptor.DB_DEFAULT);
		notifyModelEvent(event);
		touch(event);
	}

	/**
	 * Get value of indexed
	 * @generated
	 */
	public boolean isIndexed() {

		return ((IDDICAttributeAspectDAO) dao).isIndexed();
	}

	/**
	 * Check if "indexed" can be modified (regarding readonly etc.)
	 * @generated
	 */
	public Status canSetIndexed(boolean indexed) {

		if (getEnclosingModel().isReadOnly()) {
			Status status = new Status();
			status.addErrorMessage(
					MessageFormat
							.format(
									Messages.getString("the.element.0.cannot.be.modified.readonly.model"), getFullyQualifiedName()), this); //$NON-NLS-1$
			return status;
		}
		return null;
	}

	/**
	 * Set value of indexed
	 * @generated
	 */
	public void setIndexed(boolean indexed) {

		if (getEnclosingModel().isReadOnly()) {
			throw new ModelNotWritableException("Can not modify readonly model");
		}
		if (indexed == isIndexed()) {
			return;
		}

		((IDDICAttributeAspectDAO) dao).setIndexed(indexed);

		ModelEvent event = new ModelEvent(
				ModelEvent.ATTRIBUTE_UPDATED, this,
				DDICAttributeAspectDescriptor.INDEXED);
		notifyModelEvent(event);
		touch(event);
	}

	/**
	 * Get value of languageDependent
	 * @generated
	 */
	public boolean isLanguageDependent() {

		return ((IDDICAttributeAspectDAO) dao).isLanguageDependent();
	}

	/**
	 * Check if "languageDependent" can be modified (regarding readonly etc.)
	 * @generated
	 */
	public Status canSetLanguageDependent(boolean languageDependent) {

		if (getEnclosingModel().isReadOnly()) {
			Status status = new Status();
			status.addErrorMessage(
					MessageFormat
							.format(
									Messages.getString("the.element.0.cannot.be.modified.readonly.model"), getFullyQualifiedName()), this); //$NON-NLS-1$
			return status;
		}
		return null;
	}

	/**
	 * Set value of languageDependent
	 * @generated
	 */
	public void setLanguageDependent(boolean languageDependent) {

		if (getEnclosingModel().isReadOnly()) {
			throw new ModelNotWritableException("Can not modify readonly model");
		}
		if (languageDependent == isLanguageDependent()) {
			return;
		}

		((IDDICAttributeAspectDAO) dao).setLanguageDependent(languageDependent);

		ModelEvent event = new ModelEvent(
				ModelEvent.ATTRIBUTE_UPDATED, this,
				DDICAttributeAspectDescriptor.LANGUAGE_DEPENDENT);
		notifyModelEvent(event);
		touch(event);
	}

	/**
	 * Get value of length
	 * @generated
	 */
	public int getLength() {

		int result = ((IDDICAttributeAspectDAO) dao).getLength();

		return result;
	}

	/**
	 * Check if "length" can be modified (regarding readonly etc.)
	 * @generated
	 */
	public Status canSetLength(int length) {

		if (getEnclosingModel().isReadOnly()) {
			Status status = new Status();
			status.addErrorMessage(
					MessageFormat
							.format(
									Messages.getString("the.element.0.cannot.be.modified.readonly.model"), getFullyQualifiedName()), this); //$NON-NLS-1$
			return status;
		}
		return null;
	}

	/**
	 * Set value of length
	 * @generated
	 */
	public void setLength(int length) {

		if (getEnclosingModel().isReadOnly()) {
			throw new ModelNotWritableException("Can not modify readonly model");
		}
		if (length == getLength()) {
			return;
		}

		((IDDICAttributeAspectDAO) dao).setLength(length);

		ModelEvent event = new ModelEvent(
				ModelEvent.ATTRIBUTE_UPDATED, this,
				DDICAttributeAspectDescriptor.LENGTH);
		notifyModelEvent(event);
		touch(event);
	}

	/**
	 * Get value of notNull
	 * @generated
	 */
	public boolean isNotNull() {

		return ((IDDICAttributeAspectDAO) dao).isNotNull();
	}

	/**
	 * Check if "notNull" can be modified (regarding readonly etc.)
	 * @generated
	 */
	public Status canSetNotNull(boolean notNull) {

		if (getEnclosingModel().isReadOnly()) {
			Status status = new Status();
			status.addErrorMessage(
					MessageFormat
							.format(
									Messages.getString("the.element.0.cannot.be.modified.readonly.model"), getFullyQualifiedName()), this); //$NON-NLS-1$
			return status;
		}
		return null;
	}

	/**
	 * Set value of notNull
	 * @generated
	 */
	public void setNotNull(boolean notNull) {

		if (getEnclosingModel().isReadOnly()) {
			throw new ModelNotWritableException("Can not modify readonly model");
		}
		if (notNull == isNotNull()) {
			return;
		}

		((IDDICAttributeAspectDAO) dao).setNotNull(notNull);

		ModelEvent event = new ModelEvent(
				ModelEvent.ATTRIBUTE_UPDATED, this,
				DDICAttributeAspectDescriptor.NOT_NULL);
		notifyModelEvent(event);
		touch(event);
	}

	/**
	 * Returns the columns of the inverse relation "attributeColumns".
	 * @generated
	 */
	public Collection<IColumn> getAttributeColumns() {

		Collection results = ((IDDICAttributeAspectDAO) dao).getAttributeColumns();
		return results;
	}

	/**
	 * Check if a column can be added to "attributeColumns" (regarding readonly).
	 * @generated
	 */
	public Status canAddToAttributeColumns(IColumn column) {

		if (getEnclosingModel().isReadOnly()) {
			Status status = new Status();
			status.addErrorMessage(
					MessageFormat
							.format(
									Messages.getString("the.element.0.cannot.be.modified.readonly.model"), getFullyQualifiedName()), this); //$NON-NLS-1$
			return status;
		}
		return null;
	}

	/**
	 * Adds a column to the inverse relation "attributeColumns".
	 * @generated
	 */
	public void addToAttributeColumns(IColumn column) {

		if (getEnclosingModel().isReadOnly()) {
			throw new ModelNotWritableException("Can not modify readonly model");
		}
		((IDDICAttributeAspectDAO) dao).addToAttributeColumns(column);

		ModelEvent event = new ModelEvent(
				ModelEvent.RELATION_COLLECTION_ADDED, this,
				column, DDICAttributeAspectDescriptor.ATTRIBUTE_COLUMNS_BY_ATTRIBUTE_ASPECT);
		notifyModelEvent(event);
		touch(event);
	}

	/**
	 * Check if a column can be removed from "attributeColumns".
	 * @generated
	 */
	public Status canRemoveFromAttributeColumns(IColumn column) {

		return internalCanRemoveFromAttributeColumns(column, false, null);
	}

	/**
	 * Check if a column can be removed from "attributeColumns", optionally skipping the readonly check.
	 * @generated
	 */
	public Status internalCanRemoveFromAttributeColumns(IColumn column, boolean skipReadonlyCheck,
			Collection<IMFWElement> subTreeElements) {

		Status status = null;

		boolean readonlyCheckPassed = skipReadonlyCheck || !getEnclosingModel().isReadOnly();
		if (!readonlyCheckPassed) {
			status = new Status();
			status.addErrorMessage(
					MessageFormat
							.format(
									Messages.getString("the.element.0.cannot.be.modified.readonly.model"), getFullyQualifiedName()), this); //$NON-NLS-1$
			return status;
		}

		if ((column == null)) {
			status = new Status();
			status
					.addErrorMessage(
							MessageFormat
									.format(
											Messages.getString("cannot.remove.null.element.from.collection.0.of.1"), "AttributeColumns", getFullyQualifiedName()), this); //$NON-NLS-1$
			return status;
		}
		Collection references = ((IDDICAttributeAspectDAO) dao).getAttributeColumns();
		int currentSize = references.size();
		if (currentSize == 0) {
			return status;
		}

		if (!readonlyCheckPassed
				&& references.contains(((AbstractElement) column).getDataInstance())) {
			status = new Status();
			status.addErrorMessage(
					MessageFormat
							.format(
									Messages.getString("can.not.remove.element.0.from.relation.1.of.2"), column.getFullyQualifiedName(), "AttributeColumns", getFullyQualifiedName()), this); //$NON-NLS-1$
			return status;
		}
		return status;
	}

	/**
	 * Removes a column from "attributeColumns".
	 * @generated
	 */
	public Status removeFromAttributeColumns(IColumn column) {

		return internalRemoveFromAttributeColumns(column, false);
	}

	/**
	 * Removes a column from "attributeColumns", optionally skipping the readonly check.
	 * @generated
	 */
	public Status internalRemoveFromAttributeColumns(IColumn column, boolean skipReadonlyCheck) {

		Status result = null;

		if ((column == null)) {
			logger
					.logError("Cannot remove null element for collection 'AttributeColumns' at " + getDetailedDescription()); //$NON-NLS-1$
			return result;
		}

		if (!skipReadonlyCheck && getEnclosingModel().isReadOnly()) {
			throw new ModelNotWritableException("Can not modify readonly model");
		}

		boolean skipNotification = skipReadonlyCheck && getEnclosingModel().isReadOnly();

		ModelEvent event = null;
		if (!skipNotification) {
			event = new ModelEvent(
					ModelEvent.RELATION_COLLECTION_REMOVED, this, column,
					DDICAttributeAspectDescriptor.ATTRIBUTE_COLUMNS_BY_ATTRIBUTE_ASPECT, false);
			notifyModelEvent(event);
		}

		Status status = null;

		status = ((IDDICAttributeAspectDAO) dao).removeFromAttributeColumns(column);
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

		if (!skipNotification) {
			event = new ModelEvent(
					ModelEvent.RELATION_COLLECTION_REMOVED, this, column,
					DDICAttributeAspectDescriptor.ATTRIBUTE_COLUMNS_BY_ATTRIBUTE_ASPECT, true);
			notifyModelEvent(event);
			touch(event);
		}

		return result;
	}

	/**
	 * Check if "attributeColumns" can be cleared (regarding readonly).
	 * @generated
	 */
	public Status canClearAttributeColumns() {

		if (getEnclosingModel().isReadOnly()) {
			Status status = new Status();
			status.addErrorMessage(
					MessageFormat
							.format(
									Messages.getString("the.element.0.cannot.be.modified.readonly.model"), getFullyQualifiedName()), this); //$NON-NLS-1$
			return status;
		}
		return null;

	}

	/**
	 * Removes all columns from "attributeColumns".
	 * @generated
	 */
	public Status clearAttributeColumns() {

		Status result = null;
		if (getEnclosingModel().isReadOnly()) {
			throw new ModelNotWritableException("Can not modify readonly model");
		}

		Collection elements = getAttributeColumns();
		try {
			startModelEventChaining();
			for (Iterator iter = elements.iterator(); iter.hasNext();) {
				IColumn column = (IColumn) iter.next();

				if ((column == null)) {
					logger
							.logError("Cannot remove null element for collection 'AttributeColumns' at " + getDetailedDescription()); //$NON-NLS-1$
					return result;
				}

				internalRemoveFromAttributeColumns(column, false);
			}
		} finally {
			finishModelEventChaining();
		}

		ModelEvent event = new ModelEvent(
				ModelEvent.RELATION_COLLECTION_CLEARED, this,
				DDICAttributeAspectDescriptor.ATTRIBUTE_COLUMNS_BY_ATTRIBUTE_ASPECT);
		notifyModelEvent(event);
		touch(event);

		return result;
	}

}
