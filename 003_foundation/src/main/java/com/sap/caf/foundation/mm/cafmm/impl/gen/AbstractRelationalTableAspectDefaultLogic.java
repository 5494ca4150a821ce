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
import com.sap.caf.foundation.mfw.meta.IMFWRelationDescriptor;
import com.sap.caf.foundation.mls.eventing.IModelEventChain;
import com.sap.caf.foundation.mls.logging.CAFLogger;
import com.sap.caf.foundation.mm.cafmm.IColumn;
import com.sap.caf.foundation.mm.cafmm.IRelationalTableAspect;
import com.sap.caf.foundation.mm.cafmm.impl.Column;
import com.sap.caf.foundation.mm.cafmm.impl.IRelationalTableAspectDAO;
import com.sap.caf.foundation.mm.cafmm.meta.RelationalTableAspectDescriptor;
import com.sap.caf.foundation.mm.coremm.impl.BONodeEntityProxy;
import com.sap.caf.foundation.mm.coremm.impl.BONodeProxy;
import com.sap.caf.foundation.mm.coremm.impl.ForeignKeyMap;
import com.sap.caf.foundation.mm.coremm.impl.Interface;
import com.sap.caf.foundation.mm.coremm.impl.InterfaceAspect;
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
 * 
 * Model Element Abstract Default Logic Class.
 * @generated
 */

public abstract class AbstractRelationalTableAspectDefaultLogic extends InterfaceAspect implements IRelationalTableAspect, IDAOAttachable {

	protected static final CAFLogger logger = CAFLogger.createLogger(AbstractRelationalTableAspectDefaultLogic.class);

	/**
	 * Returns the meta descriptor of this Element.
	 * @generated
	 */
	public IMFWElementDescriptor getDescriptor() {
		return RelationalTableAspectDescriptor.getInstance();
	}

	/**
	 * Returns a GUID object of this instance.
	 * @generated
	 */
	public Object getGUID() {
		return dao.getGUID();
	}


	/**
	 * customizeNewInstance()
	 *
	 * Performs standard initializations, call customizeRelationalTableAspectInstance() (generated custom empty template method).
	 * Typically, static default values (constants) should be set in here. If the parent or a referenced element is needed, then use postConstructRelationalTableAspectInstance() instead. 
	 * @generated
	 */
	@Override
	public void customizeNewInstance() {
		super.customizeNewInstance(); 
		customizeRelationalTableAspectInstance();
	}

	/**
	 * postConstructInstance()
	 *
	 * Performs standard initializations, call postConstructRelationalTableAspectInstance() (generated custom empty template method).
	 * Typically, default assignments to other model elements (parent aggregations) should be made in here.
	 * @generated
	 */
	@Override
	protected void postConstructInstance() {
		super.postConstructInstance();
		postConstructRelationalTableAspectInstance();
	}
	
	/**
	 * preDestructInstance()
	 *
	 * Performs pre-destruction activities in order to release resources.
	 * For instance, an unregistering of listeners shall be performed in here.
	 * The default implementation also calls the pre-destruction activities of the parent and so on. These parent
	 * calls shall not be removed. 
	 *  
	 * In addition to the automatic super-calls, calls preDestructRelationalTableAspectInstance() (generated custom empty template method). 
	 * 
	 * This type of method is intended to be modified. 
	 * @generated
	 */
	@Override
	protected void preDestructInstance() {
		super.preDestructInstance();
		preDestructRelationalTableAspectInstance();
	}

	/**
	 * Prepares the removal (Clean-Up) of this instance itself (which is done by preDestructInstance()).
	 * First checks the parent preconditions, then calls preDeleteRelationalTableAspectInstance() (generated custom empty template method).
	 * @generated
	 */
	@Override
	protected boolean preDeleteInstance() {
		if (super.preDeleteInstance()) {
			return preDeleteRelationalTableAspectInstance();
		} else {
			return false;
		}
	}


	/**
	 * customizeRelationalTableAspectInstance()
	 *
	 * Generated custom empty template method for calling from customizeNewInstance()
	 * @generated
	 */ 
	protected abstract void customizeRelationalTableAspectInstance();

	/**
	 * postConstructRelationalTableAspectInstance()
	 *
	 * Generated custom empty template method for calling from postConstructInstance()
	 * This method is intended to be modified. 
	 * @generated
	 */
	protected abstract void postConstructRelationalTableAspectInstance();

	/**
	 * preDestructRelationalTableAspectInstance()
	 *
	 * Generated custom empty template method for calling from preDestructInstance()
	 * This method is intended to be modified. 
	 * @generated 
	 */
	protected abstract void preDestructRelationalTableAspectInstance();

	/**
	 * preDeleteRelationalTableAspectInstance()
	 *
	 * Generated custom empty template method for calling from preDeleteInstance()
	 * This method is intended to be modified. 
	 * @generated 
	 */
	protected abstract boolean preDeleteRelationalTableAspectInstance();

	/**
	 * validateRelationalTableAspectInstance()
	 *
	 * Validates this instance itself. Called from validate().
	 * This method is intended to be modified. 
	 * @generated
	 */
	protected abstract Status validateRelationalTableAspectInstance();

	/**
	 * Validates the element instance and its columns, collects validation messages.
	 * @generated
	 */
	@Override
	public Status validate(IProgressMonitor progressMonitor) {
		Status status = new Status();
		status.addStatus(super.validate(progressMonitor));
		progressMonitor.worked(1);
		for (Iterator iter= getColumns().iterator(); iter.hasNext();) {
			IMFWElement element= (IMFWElement) iter.next();
			if (element == null) {
				status.addErrorMessage(MessageFormat.format(Messages.getString("null.element.found.in.0.for.1"), MetamodelMessages.getString("RelationalTableAspect.Columns"),  getFullyQualifiedName()), this); //$NON-NLS-1$ //$NON-NLS-2$
			} else {
				status.addStatus(element.validate(progressMonitor));
			}
		}
		Status specificStatus= null;
		try {
			specificStatus= validateRelationalTableAspectInstance();
		} catch (RuntimeException re) {
			specificStatus = new Status();
			String _desc = this.getDetailedDescription();
			specificStatus.addErrorMessage(MessageFormat.format(Messages.getString("validation.for.element.0.failed"), _desc), this);  //$NON-NLS-1$
			logger.logThrowable("Error occured while validating model element " + _desc + ": ", re);	//$NON-NLS-1$ //$NON-NLS-2$
		}
		if (specificStatus != null)
			status.addStatus(specificStatus);
		return status;
	}

	/**
	 * @generated
	 */
	public Status canDeleteElement() {
		return null;
	}

	/**
	 * Checks, if this element can be removed from the data tree (deleted).
	 * This is not the case, if this is a mandatory child.
	 * @generated
	 */
	public Status canRemoveFromParent() {
		return canRemoveFromParent(null);
	}

	/**
	 * Checks, if this element can be removed from the data tree (deleted).
	 * This is not the case, if it is mandatory child of its container.
	 * The additionally provided parameter holds references to the collection
	 * of all elements in the sub-tree of the element to be deleted.
	 * The condition for deletion referenes to this collection.
	 * Might return null, if deletion is OK.
	 * @generated
	 */
	public Status canRemoveFromParent(Collection<IMFWElement> subTreeElements) {
		Status status = null;
		Interface parent = (Interface) getEnclosingInterface();
		if (parent != null) {
			status = parent.internalCanRemoveFromAspects(this, false, subTreeElements);
		}
		return status;
	}

	/**
	 * Removes itself from the container it is associated to.
	 * @generated
	 */
	public Status removeFromParent() {
		Status status = null;
	
		Interface parent = (Interface) getEnclosingInterface();
		if (parent != null) {
			status = parent.internalRemoveFromAspects(this, false);
			if (status == null) {
				status = new Status();
			}
		}
		return status;
	}

	 /**
	  * This check shall ONLY include ONLY the cascaded children (aggregations) and NOT the associated things.
	  * @generated
	  */
	public Status canDeleteCascaded(Collection subTreeElements) {
		Status status = new Status();
		//check each child
		for (Iterator iterator= getColumns().iterator(); iterator.hasNext();) {
			Column element= (Column) iterator.next();
			if (element == null) {
				continue;
			}
			if (status.addStatus(element.canDeleteCascaded(subTreeElements)).hasErrors()) {
				return status;
			}
		}
		return status;
	}

	/**
	 * @generated
	 */
	public Status deleteCascaded() {
	Status status = new Status();
				
		try {
			startModelEventChaining();
			
			if (!preDeleteInstance()) {
				status.addErrorMessage(
					MessageFormat.format(
						Messages.getString("the.element.0.cannot.be.deleted.since.deletion.prerequisites.are.not.fullfilled"), //$NON-NLS-1$
						getFullyQualifiedName()),
					this);
				return status;
			}
			
			notifyModelEvent(new ModelEvent(ModelEvent.DELETED, this, false));
			
			//delete all children
			for (Iterator iterator= getColumns().iterator(); iterator.hasNext();) {
				Column childElement= (Column) iterator.next();
				if (status.addStatus(internalRemoveFromColumns(childElement, false)).hasErrors()) {
					return status;
				}
			}
			
			try {
					dao.delete();
					
			} catch (RuntimeException e) {
			status.addErrorMessage(MessageFormat.format(Messages.getString("could.not.delete.element.0"), getFullyQualifiedName() + " - " + (e.getMessage() != null ? e.getMessage() : e.toString())), this); //$NON-NLS-1$ //$NON-NLS-2$
			logger.logThrowable("Error:", e);
			throw e;
			}
			catch (Exception e) { 
			status.addErrorMessage(MessageFormat.format(Messages.getString("could.not.delete.element.0"), getFullyQualifiedName() + " - " + (e.getMessage() != null ? e.getMessage() : e.toString())), this); //$NON-NLS-1$ //$NON-NLS-2$
			logger.logThrowable("Error:", e);
			}
			
			Collection<IMFWReferencer> referencers = model.getReferencers(this);
			for (IMFWReferencer referencer : referencers) {
				IMFWRelationDescriptor relationDescriptor = referencer.getRelation();
				IMFWElement referencerElement = referencer.getReferencer();
				if (relationDescriptor.equals(BONodeEntityProxyDescriptor.BO_NODE_Q_NAME_BY_TARGET_ENTITY_Q_NAME)) {
					BONodeEntityProxy referrer = (BONodeEntityProxy) referencerElement;
					if (status.addStatus(referrer.internalRemoveBoNodeQName(true)).hasErrors()) {
						return status;
					}
				}
				else if (relationDescriptor.equals(BONodeProxyDescriptor.BO_Q_NAME_BY_BO_Q_NAME)) {
					BONodeProxy referrer = (BONodeProxy) referencerElement;
					if (status.addStatus(referrer.internalRemoveBoQName(true)).hasErrors()) {
						return status;
					}
				}
				else if (relationDescriptor.equals(ForeignKeyMapDescriptor.FOREIGN_KEY_Q_NAME_BY_FOREIGN_KEY_Q_NAME)) {
					ForeignKeyMap referrer = (ForeignKeyMap) referencerElement;
					if (status.addStatus(referrer.internalRemoveForeignKeyQName(true)).hasErrors()) {
						return status;
					}
				}
				else if (relationDescriptor.equals(ForeignKeyMapDescriptor.TARGET_KEY_Q_NAME_BY_TARGET_KEY_Q_NAME)) {
					ForeignKeyMap referrer = (ForeignKeyMap) referencerElement;
					if (status.addStatus(referrer.internalRemoveTargetKeyQName(true)).hasErrors()) {
						return status;
					}
				}
				else if (relationDescriptor.equals(PropertyContainerDescriptor.ENTITY_Q_NAME_BY_ENTITY_Q_NAME)) {
					PropertyContainer referrer = (PropertyContainer) referencerElement;
					if (status.addStatus(referrer.internalRemoveEntityQName(true)).hasErrors()) {
						return status;
					}
				}
				else if (relationDescriptor.equals(ProxyDescriptor.TARGET_Q_NAME_BY_TARGET_Q_NAME)) {
					Proxy referrer = (Proxy) referencerElement;
					if (status.addStatus(referrer.internalRemoveTargetQName(true)).hasErrors()) {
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

	/**
	 * Populates the updating event to the parents
	 * @generated
	 */
	public void populateUpdateEventToParent(ModelEvent event) {		
		int parents= 0;
		AbstractElement parent;
		parent = (AbstractElement) getEnclosingInterface();
		if (parent != null) {
			parent.addUpdatingEvent(event);
			parents++;
		}
		if (parents > 1) {
			logger.logError(MessageFormat.format(Messages.getString("more.than.one.parent.found.for.model.element.0.parents"), this)); //$NON-NLS-1$
			parent = (AbstractElement) getEnclosingInterface();
			if (parent != null) {
				logger.logError(parent.toString());
			}
		}
	}
				
	/**
	 * @generated
	 */
	private IRelationalTableAspectDAO getTypedDAO() {
		return (IRelationalTableAspectDAO) dao;
	}


	/**
	 * Constructs a new <code>RelationalTableAspect</code>.
	 * 
	 * @generated
	 */
	public AbstractRelationalTableAspectDefaultLogic() {
	}
	
	/**
	 * Constructs a new <code>RelationalTableAspect</code>.
	 * 
	 * @param model the model to be used
	 * @param dao the data access object backing the element
	 * @generated
	 */
	protected AbstractRelationalTableAspectDefaultLogic(IModel model, IRelationalTableAspectDAO dao) {
		super( model ,dao);
		notifyModelEvent(new ModelEvent(ModelEvent.CREATED, this));
			
		// no initial children
		
	
	}

	/**
	 * Constructs a new <code>RelationalTableAspect</code>.
	 * 
	 * @param model the model to be used
	 * @param dao the data access object backing the element
	 * @param eventChain Model Event Chain for collection Descriptors
	 * @generated
	 */
	protected AbstractRelationalTableAspectDefaultLogic(IModel model, IRelationalTableAspectDAO dao, IModelEventChain eventChain) {
		super( model ,dao,eventChain);
		notifyModelEvent(new ModelEvent(ModelEvent.CREATED, this),eventChain);
			
		// no initial children
		
	
	}
					
	/**
	 * Returns the collection of columns held by the data access object.
	 * @generated
	 */
	public Collection<IColumn> getColumns() {
		Collection results = ((IRelationalTableAspectDAO) dao).getColumns();
		return results; 
	}

	/**
	 * Checks, if a new Column can be added to the container 'Columns' at the
	 * 'RelationalTableAspect' element (super). 
	 * @generated
	 */
	public Status canAddToColumns(IColumn column) {
		if (getEnclosingModel().isReadOnly()) {
			Status status = new Status();
			status.addErrorMessage(MessageFormat.format(Messages.getString("the.element.0.cannot.be.modified.readonly.model"), getFullyQualifiedName()), this); //$NON-NLS-1$
			return status;
		}
		return null;
	}

	/**
	 * Adds the given Column to the container 'Columns' at the 'RelationalTableAspect' element (super).
	 * @exception ModelNotWritableException if this model is readonly
	 * @generated
	 */
	public void addToColumns(IColumn column) {
		if (getEnclosingModel().isReadOnly()) {
			throw new ModelNotWritableException("Can not modify readonly model"); //$NON-NLS-1$
		}
		((IRelationalTableAspectDAO) dao).addToColumns(column);
		
		
		ModelEvent event = new ModelEvent(ModelEvent.RELATION_COLLECTION_ADDED, this, column, RelationalTableAspectDescriptor.COLUMNS_BY_COLUMNS);
		notifyModelEvent(event); 
		touch(event);
	}
	
	/**
	 * Checks, if the given new Column can be removed from the container 'Columns' at the
	 * 'RelationalTableAspect' element (super). 
	 * @generated
	 */
	public Status canRemoveFromColumns(IColumn column) {
		return internalCanRemoveFromColumns(column, false, null);
	}	
	
	/**
	 * Checks, if the given new Column can be removed from the container 'Columns' at the
	 * 'RelationalTableAspect' element (super). 
	 * @generated
	 */
	public Status internalCanRemoveFromColumns(IColumn column, boolean skipReadonlyCheck, Collection<IMFWElement> subTreeElements) {
		Status status = null;		
		boolean readonlyCheckPassed = (skipReadonlyCheck || !getEnclosingModel().isReadOnly());
		if (!readonlyCheckPassed) {
			status = new Status();
			status.addErrorMessage(MessageFormat.format(Messages.getString("the.element.0.cannot.be.modified.readonly.model"), getFullyQualifiedName()), this); //$NON-NLS-1$
			return status;
		}		
		//check if the parameter itself is null 
		if (column == null) {
			status = new Status();
			status.addErrorMessage(MessageFormat.format(Messages.getString("cannot.remove.null.element.from.collection.0.of.1"), "Columns", getFullyQualifiedName()), this); //$NON-NLS-N //$NON-NLS-1$ //$NON-NLS-2$
			return status;
		}
		//get the collection and check, if the new item is inside
		Collection references = ((IRelationalTableAspectDAO) dao).getColumns();
		int currentSize = references.size();
		if (currentSize == 0) {
			return status; //OK
		}
		if (!readonlyCheckPassed && references.contains(((AbstractElement) column).getDataInstance())) {
			status = new Status();
			status.addErrorMessage(MessageFormat.format(Messages.getString("can.not.remove.element.0.from.relation.1.of.2"),column.getFullyQualifiedName(),"Columns", getFullyQualifiedName()), this); //$NON-NLS-N //$NON-NLS-1$ //$NON-NLS-2$
				return status;
		}
		//check whether this child can be deleted from its parent.
		
		status = new Status();
		
		if (status.addStatus(((AbstractElement) column).canDeleteElement()).hasErrors()) {
			return status;
		}
		if (subTreeElements == null) {
			subTreeElements = ((AbstractElement) column).getSubTreeElements();
		}
		
		//check cascaded children
		if (status.addStatus(((AbstractElement) column).canDeleteCascaded(subTreeElements)).hasErrors()) {
			return status;
		}
		return status;
	}
	
	/**
	 * Removes the element from the collection 'Columns' of the 'RelationalTableAspect' element (super).
	 * @generated
	 */
	public Status removeFromColumns(IColumn column) {
		return internalRemoveFromColumns(column, false);
	}

	/**
	 * Internally removes the element from the collection 'Columns', of the 'RelationalTableAspect' element (super).
	 * @generated
	 */
	public Status internalRemoveFromColumns(IColumn column, boolean skipReadonlyCheck) {
		Status result = null;
		Status status = null;

		//DO NOT CHECK canDeleteFromParent() NOR canDeleteCascaded() HERE!
		
		if (column == null) {
			logger.logError("Cannot remove null element for collection 'Columns' at " + getDetailedDescription()); //$NON-NLS-1$
			return result;
		}
		if (!skipReadonlyCheck && getEnclosingModel().isReadOnly()) {
			throw new ModelNotWritableException("Can not modify readonly model"); //$NON-NLS-1$
		}
		
		boolean skipNotification = skipReadonlyCheck && getEnclosingModel().isReadOnly(); 
	
		ModelEvent event = null;
		if (!skipNotification) {		
			event = new ModelEvent(ModelEvent.RELATION_COLLECTION_REMOVED, this, column, RelationalTableAspectDescriptor.COLUMNS_BY_COLUMNS, false); //false=before removal
			notifyModelEvent(event);
		}
		status = ((AbstractElement)column).deleteInstance();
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
		status = ((IRelationalTableAspectDAO) dao).removeFromColumns(column);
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
			event = new ModelEvent(ModelEvent.RELATION_COLLECTION_REMOVED, this, column, RelationalTableAspectDescriptor.COLUMNS_BY_COLUMNS, true); //true=already removed
			notifyModelEvent(event); 
			touch(event);
		}

		return result;
	}
	
	/**
	 * Checks, if the container 'Columns' at the 'RelationalTableAspect' 
	 * element (super) can be cleared.
	 * Since this collection does not need to be _restricted_ cleared, the child status is not taken into account here.
	 * @generated
	 */
	public Status canClearColumns() {
		if (getEnclosingModel().isReadOnly()) {
			Status status = new Status();
			status.addErrorMessage(MessageFormat.format(Messages.getString("the.element.0.cannot.be.modified.readonly.model"), getFullyQualifiedName()), this); //$NON-NLS-1$
			return status;
		}		
		return null;
	}
	/**
	 * Removes the proxies/ elements from the container 'Columns' at the 'RelationalTableAspect' element (super).
	 * @generated
	 */
	public Status clearColumns() {
		Status result = null;
		if (getEnclosingModel().isReadOnly()) {
			throw new ModelNotWritableException("Can not modify readonly model"); //$NON-NLS-1$
		}
		Collection elements = getColumns();
		try {
		    startModelEventChaining();
		
			for (Iterator iter= elements.iterator(); iter.hasNext();) {
				IColumn column = (IColumn) iter.next();
				if (column == null) {
					logger.logError("Cannot remove null element for collection 'Columns' at " + getDetailedDescription()); //$NON-NLS-1$
					return result;
				}
				Status status = internalRemoveFromColumns(column, false);
				if (status != null && status.hasErrors()) {
					return status;
				}
				
			}
		} finally {
			finishModelEventChaining();
		}
		   ModelEvent event = new ModelEvent(ModelEvent.RELATION_COLLECTION_CLEARED, this, RelationalTableAspectDescriptor.COLUMNS_BY_COLUMNS);
		   notifyModelEvent(event);
		   touch(event);
		
		return result;
	}

	/** 
	 * Checks, if a new instance of Column can be added to the Columns relationship, by autocreating the 
	 * target instance.
	 * @generated
	 */
	public Status canAddNewColumnToColumns() { 
		if (getEnclosingModel().isReadOnly()) {
			Status status = new Status();
			status.addErrorMessage(MessageFormat.format(Messages.getString("can.not.create.new.0.instance.for.1.relation.of.2.because.it.is.readonly"), "Column", "Columns", getFullyQualifiedName()), this); //$NON-NLS-1$ //$NON-NLS-2$
			return status;
		}
		return null;
	}
	
	/** 
	 * Creates a new instance of Column and adds it to the Columns relationship.
	 * 
	 * @exception ModelNotWritableException if this model is readonly
	 * @generated
	 */
	public IColumn addNewColumnToColumns() {
		if (getEnclosingModel().isReadOnly()) {
			throw new ModelNotWritableException("Can not modify readonly model"); //$NON-NLS-1$
		}
		Column element= createColumn();
		addToColumns(element);
		element.customizeNewInstance();
		return element;
	}
	/**
	 * Creates a new instance of Column based on the type settings.
	 * @exception ModelNotWritableException if this model is readonly
	 * @generated
	 */
	private Column createColumn() {
		if (getEnclosingModel().isReadOnly()) {
			throw new ModelNotWritableException("Can not modify readonly model"); //$NON-NLS-1$
		}
		Column element = (Column) getTypedDAO().createColumn();
		ModelEvent event = new ModelEvent(ModelEvent.CREATED, element);
		notifyModelEvent(event);
		return element;
	}

}
