package com.sap.caf.foundation.mm.context.impl.gen;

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
import com.sap.caf.foundation.mm.context.IContexConfiguration;
import com.sap.caf.foundation.mm.context.IContextCategory;
import com.sap.caf.foundation.mm.context.IContextCategoryValue;
import com.sap.caf.foundation.mm.context.IContextualElement;
import com.sap.caf.foundation.mm.context.impl.ContextCategory;
import com.sap.caf.foundation.mm.context.impl.ContextCategoryValue;
import com.sap.caf.foundation.mm.context.impl.ContextualElement;
import com.sap.caf.foundation.mm.context.impl.IContexConfigurationDAO;
import com.sap.caf.foundation.mm.context.meta.ContexConfigurationDescriptor;
import com.sap.caf.foundation.mm.context.meta.ContextCategoryDescriptor;
import com.sap.caf.foundation.mm.context.meta.ContextCategoryValueDescriptor;
import com.sap.caf.foundation.mm.coremm.impl.Traceable;

import java.text.MessageFormat;
import java.util.Collection;
import java.util.Iterator;

/**
 * Default Logic for element ContexConfiguration.
 */
public abstract class AbstractContexConfigurationDefaultLogic extends Traceable implements IContexConfiguration, IDAOAttachable {

	protected final static CAFLogger logger = CAFLogger.createLogger(AbstractContexConfigurationDefaultLogic.class);

	@Override
	public IMFWElementDescriptor getDescriptor() {
		return ContexConfigurationDescriptor.getInstance();
	}

	@Override
	public Object getGUID() {
		return dao.getGUID();
	}

	/**
	 * Method gets called when this element instance gets newly constructed through
	 * new ContexConfiguration() call. This is only called ONCE per element
	 * instance. Consider dis-ambiguating from <code>postConstructInstance()</code>
	 */
	@Override
	public void customizeNewInstance() {
		super.customizeNewInstance();
		customizeContexConfigurationInstance();
	}

	/**
	 * Method gets called when this element instance gets newly constructed through
	 * dynamic model API call. This is only called ONCE per element instance.
	 * Consider dis-ambiguating from <code>customizeNewInstance()</code>.
	 */
	@Override
	protected void postConstructInstance() {
		super.postConstructInstance();
		postConstructContexConfigurationInstance();
	}

	/**
	 * Method gets called when this element instance gets destructed through
	 * destroy(IMFWElement) model API call. This is only called ONCE per element
	 * instance.
	 */
	@Override
	protected void preDestructInstance() {
		super.preDestructInstance();
		preDestructContexConfigurationInstance();
	}

	/**
	 * Method gets called when this element instance gets deleted through
	 * delete(IMFWElement) model API call. This is only called ONCE per element
	 * instance.
	 */
	@Override
	protected boolean preDeleteInstance() {
		// The subclass veto hook runs only when the inherited check allows the delete, and the
		// hook can only narrow that decision.
		if (super.preDeleteInstance()) {
			return preDeleteContexConfigurationInstance();
		}

		return false;
	}

	/**
	 * Hook method that gets called when an instance of this element is newly
	 * constructed through new ContexConfiguration() call. This is only
	 * called ONCE per element instance. Consider disambiguating from
	 * <code>postConstructInstance()</code>
	 */
	protected abstract void customizeContexConfigurationInstance();

	/**
	 * Hook method that gets called when an instance of this element is
	 * newly constructed through dynamic model API call. This is only 
	 * called ONCE per element instance. Consider disambiguating from
	 * <code>customizeNewInstance()</code>
	 */
	protected abstract void postConstructContexConfigurationInstance();

	/**
	 * Hook method that gets called when an instance of this element is 
	 * destructed through destroy(IMFWElement) model API call. This is only 
	 * called ONCE per element instance.
	 */
	protected abstract void preDestructContexConfigurationInstance();

	/**
	 * Hook method that gets called when an instance of this element is 
	 * deleted through delete(IMFWElement) model API call. This is only 
	 * called ONCE per element instance.
	 * 
	 * @return true if the delete request on this element instance is allowed, 
	 * 		returns false otherwise.
	 */
	protected abstract boolean preDeleteContexConfigurationInstance();

	/**
	 * Hook method that gets called when an instance of this element is validated 
	 * SUited for Contex Configuration specific validation logic code. 
	 * 
	 * @return null if no status is required, otherwise a valid status provided
	 * default logic shall be enhanced with additional validation status to return.
	 */
	protected abstract Status validateContexConfigurationInstance();

	@Override
	public Status validate(IProgressMonitor progressMonitor) {
		Status status = new Status();
		status.addStatus(super.validate(progressMonitor));
		// One unit of progress is reported after the inherited validation, whatever the outcome of
		// the specific check below.
		progressMonitor.worked(1);

		Status specificStatus = null;
		try {
			// A RuntimeException thrown by the subclass hook is turned into a validation error and
			// logged, so one faulty element does not abort validation of the whole model.
			specificStatus = validateContexConfigurationInstance();
		} catch (RuntimeException re) {
			specificStatus = new Status();
			String _desc = getDetailedDescription();
			specificStatus.addErrorMessage(MessageFormat.format(
					Messages.getString("validation.for.element.0.failed"), _desc), this);
			logger.logThrowable("Error occured while validating model element " + _desc + ": ", re);
		}
		if (specificStatus != null) {
			status.addStatus(specificStatus);
		}

		return status;
	}

	private IContexConfigurationDAO getTypedDAO() {
		return (IContexConfigurationDAO)this.dao;
	}

	public AbstractContexConfigurationDefaultLogic() {
		super();
	}

	protected AbstractContexConfigurationDefaultLogic(IModel model, IContexConfigurationDAO dao) {
		super(model, dao);

		// The creation event goes out after the superclass constructor has attached the DAO, so
		// listeners already see an element that has a GUID.
		notifyModelEvent(new ModelEvent(ModelEvent.CREATED, this));
	}

	protected AbstractContexConfigurationDefaultLogic(IModel model, IContexConfigurationDAO dao, IModelEventChain eventChain) {
		super(model, dao, eventChain);

		// Same as above, but the event joins the caller's event chain instead of being sent on its
		// own.
		notifyModelEvent(new ModelEvent(ModelEvent.CREATED, this), eventChain);
	}

	/**
	* Relation inverse role ContextCategoryDescriptor::CategoryConfigurationByCategoryForConfiguration
	* 
	*/
	public IContextCategory getCategory()  {
		IContextCategory result = ((IContexConfigurationDAO)this.dao).getCategory();

		return result;
	}

	/**
	* Checks if the new model element can be set for the single valued relation role
	* ContexConfigurationDescriptor::CategoryByCategoryForConfiguration.
	* 
	* @param arg0 the new model element for this relation role.
	* @return the Status instance containing the check results, <tt>null</tt> otherwise.
	*/
	public Status canSetCategory(IContextCategory arg0) {
		Status status = null;

		return status;
	}

	/**
	* Sets the new model element for the single valued relation role
	* ContexConfigurationDescriptor::CategoryByCategoryForConfiguration.
	* 
	* @param arg0 the new model element for this relation role.
	*/
	public void setCategory(IContextCategory arg0)  {
		internalSetCategory(arg0, false);
	}

	/**
	* Sets the new model element for the single valued relation role
	* ContexConfigurationDescriptor::CategoryByCategoryForConfiguration.
	* 
	* @param arg0 the new model element for this relation role.
	*/
	public void internalSetCategory(IContextCategory arg0, boolean skipReadonlyCheck)  {
		if ( !skipReadonlyCheck && this.getEnclosingModel().isReadOnly() ) {
			throw new com.sap.caf.foundation.common.exceptions.ModelNotWritableException("Can not modify readonly model");
		}

		// Setting the same category again, or null when none is set, returns early, so no DAO
		// call, event or touch happens for a no-op change.
		if( (arg0 == null && this.getCategory() == null) ||
			(arg0 != null && arg0.equals(this.getCategory())) ) {
			return;
		}

		((IContexConfigurationDAO)this.dao).setCategory(arg0);

		// Notification is suppressed only when the read-only check was bypassed and the model is
		// read-only. In every other case a successful change is announced.
		boolean skipNotification = ( skipReadonlyCheck ) && ( getEnclosingModel().isReadOnly() );
		if( !skipNotification ) {
			ModelEvent event = null;
			if ( arg0 == null ) {
				// Different event codes are used for unsetting and for setting, so listeners can
				// tell the two apart without inspecting the new value.
				event = new ModelEvent(ModelEvent.RELATION_REMOVED, this, arg0, ContexConfigurationDescriptor.CATEGORY_BY_CATEGORY_FOR_CONFIGURATION);
			} else {
				event = new ModelEvent(ModelEvent.RELATION_UPDATED, this, arg0, ContexConfigurationDescriptor.CATEGORY_BY_CATEGORY_FOR_CONFIGURATION);
			}
			notifyModelEvent(event);
			touch(event);
		}
	}

	/**
	* Checks if the current model element can be removed from the single valued relation role
	* ContexConfigurationDescriptor::CategoryByCategoryForConfiguration.
	* 
	* @return the Status instance containing the check results, <tt>null</tt> otherwise.
	*/
	public Status canRemoveCategory()  {
		return internalCanRemoveCategory(false, null);
	}

	/**
	* Checks if the current model element can be removed from the single valued relation role
	* ContexConfigurationDescriptor::CategoryByCategoryForConfiguration.
	* 
	* @param skipReadonlyCheck if <code>true</code> the model elements are also removable
	*  if holding model is set to readonly by calling model.setReadOnly()  
	* 
	* @param subTreeElements - the collection of the elements that have to be excluded from the check. 
	* The method doesn't check that those model elements can be removed from this relation role.
	*          
	* @return the Status instance containing the check results, <tt>null</tt> otherwise.
	*/
	public Status internalCanRemoveCategory(boolean skipReadonlyCheck, Collection<IMFWElement> subTreeElements){
		Status status = null;

		// Read-only is the only condition checked, and subTreeElements is not looked at. When the
		// check fails, the message names the category returned by getCategory(), or null when no
		// category is set.
		boolean readonlyCheckPassed = skipReadonlyCheck || ! getEnclosingModel().isReadOnly();
		if( ! readonlyCheckPassed ) {
			status = new Status();
			status.addErrorMessage(MessageFormat.format(Messages.getString("can.not.remove.element.0.from.relation.1.of.2.since.the.model.is.readonly"), 
					(getCategory() != null ? getCategory().getFullyQualifiedName() : null), "Category", getFullyQualifiedName()), this);
			return status;
		}

		return status;
	}

	/**
	* Removes this model element from the single valued relation role
	* ContexConfigurationDescriptor::CategoryByCategoryForConfiguration. If this element
	* is not assigned to any category, nothing is done.
	* 
	* @return status - the Status instance containing the result of the 'remove' operation, <tt>null</tt> otherwise.
	*/
	public Status removeCategory()  {
		return internalRemoveCategory(false);
	}

	/**
	* Removes this model element from the single valued relation role
	* ContexConfigurationDescriptor::CategoryByCategoryForConfiguration. If this element
	* is not assigned to any category, nothing is done.
	* 
	* @param skipReadonlyCheck if <code>true</code> the model elements are also removable
	* if holding model is set to readonly by calling model.setReadOnly()
	*          
	* @return status - the Status instance containing the result of the 'remove' operation, <tt>null</tt> otherwise.
	*/
	public Status internalRemoveCategory(boolean skipReadonlyCheck) {
		Status result = null;
		if ( !skipReadonlyCheck && this.getEnclosingModel().isReadOnly() ) {
			throw new com.sap.caf.foundation.common.exceptions.ModelNotWritableException("Can not modify readonly model");
		}

		// Removing is the same as setting the category to null, so when no category is set, the
		// early return in internalSetCategory makes this a no-op.
		internalSetCategory(null, skipReadonlyCheck);
		return result;
	}
	/**
	* Relation role ContexConfigurationDescriptor::ConfiguredElementByConfiguredElementForConfiguration
	* 
	*/
	public IContextualElement getConfiguredElement()  {
		IContextualElement result = ((IContexConfigurationDAO)this.dao).getConfiguredElement();

		return result;
	}
	/**
	* Relation role ContexConfigurationDescriptor::ExcludedValuesByExcludedContextValues
	* 
	*/
	public Collection<IContextCategoryValue> getExcludedValues()  {
		Collection results = ((IContexConfigurationDAO)this.dao).getExcludedValues();

		return results;
	}

	/**
	* Checks if the new model element can be added to the collection valued relation role
	* ContexConfigurationDescriptor::ExcludedValuesByExcludedContextValues.
	* 
	* @param arg0 an arbitrary model element to be added.
	* @return status the Status instance containing the 'add' operation check results, <tt>null</tt> otherwise.
	*/
	public Status canAddToExcludedValues(IContextCategoryValue arg0)  {
		if( getEnclosingModel().isReadOnly() ) {
			Status status = new Status();
			status.addErrorMessage(MessageFormat.format(Messages.getString("the.element.0.cannot.be.modified.readonly.model"), getFullyQualifiedName()), this);
			return status;
		}
		return null;
	}

	/**
	* Adds a new model element to the collection valued relation role
	* ContexConfigurationDescriptor::ExcludedValuesByExcludedContextValues.
	* 
	* @param arg0 an arbitrary model element to be added.
	*/
	public void addToExcludedValues(IContextCategoryValue arg0)  {
		// Nothing about the argument is checked here, so null and duplicates are passed to the DAO
		// unchanged and the add event is always sent.
		if( getEnclosingModel().isReadOnly() ) {
			throw new com.sap.caf.foundation.common.exceptions.ModelNotWritableException("Can not modify readonly model");
		}

		((IContexConfigurationDAO)this.dao).addToExcludedValues(arg0);

		ModelEvent event = new ModelEvent(ModelEvent.RELATION_COLLECTION_ADDED, this, arg0, ContexConfigurationDescriptor.EXCLUDED_VALUES_BY_EXCLUDED_CONTEXT_VALUES);
		notifyModelEvent(event);
		touch(event);
	}

	/**
	* Checks if the model element can be removed from the collection valued relation role
	* ContexConfigurationDescriptor::ExcludedValuesByExcludedContextValues.
	* 
	* @param arg0 an arbitrary model element to be removed.
	* @return the Status instance containing the check results, <tt>null</tt> otherwise.
	*/
	public Status canRemoveFromExcludedValues(IContextCategoryValue arg0)  {
		return internalCanRemoveFromExcludedValues(arg0, false, null);
	}

	/**
	* Checks if the model element can be removed from the collection valued relation role
	* ContexConfigurationDescriptor::ExcludedValuesByExcludedContextValues.
	* 
	* @param arg0 an arbitrary model element to be removed.
	* @param skipReadonlyCheck if <code>true</code> the model elements are also removable
	* if holding model is set to readonly by calling model.setReadOnly() 
	* 
	* @param subTreeElements - the collection of the elements that have to be excluded from the check. 
	* The method doesn't check that those model elements  can be removed from this relation.
	*          
	* @return the Status instance containing the check results, <tt>null</tt> otherwise.
	*/
	public Status internalCanRemoveFromExcludedValues(IContextCategoryValue arg0, boolean skipReadonlyCheck, Collection<IMFWElement> subTreeElements) {
		Status status = null;

		boolean readonlyCheckPassed = skipReadonlyCheck || ! getEnclosingModel().isReadOnly();
		if( ! readonlyCheckPassed ) {
			status = new Status();
			status.addErrorMessage(MessageFormat.format(Messages.getString("the.element.0.cannot.be.modified.readonly.model"), getFullyQualifiedName()), this);
			return status;
		}

		// A null element is reported as an error status here. The matching remove method only logs
		// the case and returns null.
		if( arg0 == null ) {
			status = new Status();
			status.addErrorMessage(MessageFormat.format(Messages.getString("cannot.remove.null.element.from.collection.0.of.1"), "ExcludedValues", getFullyQualifiedName()), this);
			return status;
		}

		Collection references = ((IContexConfigurationDAO)this.dao).getExcludedValues();
		int currentSize = references.size();
		// An empty collection yields null, meaning nothing stands in the way.
		if( currentSize == 0 ) {
			return status;
		}

		// This branch is never reached, because readonlyCheckPassed was already tested above and
		// the method returned when it was false. In practice any non-null element is treated as
		// removable.
		if( ! readonlyCheckPassed ) {
			if( references.contains(((AbstractElement)arg0).getDataInstance()) ) {
				status = new Status();
				status.addErrorMessage(MessageFormat.format(Messages.getString("can.not.remove.element.0.from.relation.1.of.2"), arg0.getFullyQualifiedName(), "ExcludedValues", getFullyQualifiedName()), this);
				return status;
			}
		}

		return status;
	}

	/**
	* Removes the specified model element from the collection valued relation role
	* ContexConfigurationDescriptor::ExcludedValuesByExcludedContextValues.
	* 
	* @param arg0 an arbitrary model element to be removed.
	*   
	* @return status the Status instance containing the result of the 'remove' operation, <tt>null</tt> otherwise.
	*/
	public Status removeFromExcludedValues(IContextCategoryValue arg0)  {
		return internalRemoveFromExcludedValues(arg0, false);
	}

	/**
	* Removes the specified model element from the collection valued relation role
	* ContexConfigurationDescriptor::ExcludedValuesByExcludedContextValues.
	* 
	* @param arg0 an arbitrary model element to be removed.
	*
	* @param skipReadonlyCheck if <code>true</code> the model elements are also removable
	* if holding model is set to readonly by calling <code>model.setReadOnly()</code>
	*          
	* @return status the Status instance containing the result of the 'remove' operation, <tt>null</tt> otherwise.
	*/
	public Status internalRemoveFromExcludedValues(IContextCategoryValue arg0, boolean skipReadonlyCheck ) {
		Status result = null;
		if( arg0 == null ) {
			logger.logError("Cannot remove null element for collection 'ExcludedValues' at " + getDetailedDescription());
			return result;
		}

		if ( !skipReadonlyCheck && this.getEnclosingModel().isReadOnly() ) {
			throw new com.sap.caf.foundation.common.exceptions.ModelNotWritableException("Can not modify readonly model");
		}

		// Notification is skipped only when the read-only check was deliberately bypassed and the
		// model really is read-only. That lets internal callers change a read-only model without
		// raising events.
		boolean skipNotification = ( skipReadonlyCheck ) && ( getEnclosingModel().isReadOnly() );
		ModelEvent event = null;
		if ( !skipNotification ) {
			// The remove event is sent twice, with false before the DAO removal and with true
			// after it succeeds. If the DAO reports errors, only the first event is sent and the
			// element is not touched.
			event = new ModelEvent(ModelEvent.RELATION_COLLECTION_REMOVED, this, arg0, ContexConfigurationDescriptor.EXCLUDED_VALUES_BY_EXCLUDED_CONTEXT_VALUES, false);
			notifyModelEvent(event);
		}

		Status status = null;

		status = ((IContexConfigurationDAO)this.dao).removeFromExcludedValues(arg0);
		if ( status != null ) {
			if ( result == null ) {
				result = status;
			} else {
				result.addStatus(status);
			}
			if ( status.hasErrors() ) {
				// The DAO's own status is returned on errors. Since result is always null before
				// this point, it is the same object as result.
				return status;
			}
		}

		if ( !skipNotification ) {
			event = new ModelEvent(ModelEvent.RELATION_COLLECTION_REMOVED, this, arg0, ContexConfigurationDescriptor.EXCLUDED_VALUES_BY_EXCLUDED_CONTEXT_VALUES, true);
			notifyModelEvent(event);
			touch(event);
		}

		return result;
	}
	/**
	* Checks if the collection of elements related through the collection valued relation role
	* ContexConfigurationDescriptor::ExcludedValuesByExcludedContextValues can be cleared.
	* 
	* @return status the Status instance containing the result of the 'clear' operation check, <tt>null</tt> otherwise.
	*/
	public Status canClearExcludedValues()  {
		if( getEnclosingModel().isReadOnly() ) {
			Status status = new Status();
			status.addErrorMessage(MessageFormat.format(Messages.getString("the.element.0.cannot.be.modified.readonly.model"), getFullyQualifiedName()), this);
			return status;
		}
		return null;
	}

	/**
	* Clears out (removes all elements)the collection of elements related 
	* through the collection valued relation role
	* ContexConfigurationDescriptor::ExcludedValuesByExcludedContextValues.
	*
	* 
	* @return status - the Status instance containing the result of the 'clear' operation, <tt>null</tt> otherwise.
	*/
	public Status clearExcludedValues()  {
		Status result = null;

		if( getEnclosingModel().isReadOnly() ) {
			throw new com.sap.caf.foundation.common.exceptions.ModelNotWritableException("Can not modify readonly model");
		}

		Collection elements = getExcludedValues();
		try {
			this.startModelEventChaining();
			// Elements are removed one at a time through the same path as a single removal, while
			// the collection returned by getExcludedValues is being iterated. Whether that is
			// allowed depends on the collection the DAO hands back.
			for ( Iterator iter = elements.iterator(); iter.hasNext(); ) {
				IContextCategoryValue arg0 = (IContextCategoryValue)iter.next();
				if (arg0 == null) {
					logger.logError("Cannot remove null element for collection 'ExcludedValues' at " + getDetailedDescription());
					// A null entry stops the clear part-way. Entries already removed stay removed,
					// and the clear event below is not sent, although finally still finishes event
					// chaining.
					return result;
				}
				internalRemoveFromExcludedValues(arg0, false);
			}
		}

		finally {
			this.finishModelEventChaining();
		}

		// The clear event is sent after chaining has finished, so it arrives apart from the
		// chained per-element remove events.
		ModelEvent event = new ModelEvent(ModelEvent.RELATION_COLLECTION_CLEARED, this, ContexConfigurationDescriptor.EXCLUDED_VALUES_BY_EXCLUDED_CONTEXT_VALUES);

		notifyModelEvent(event);
		touch(event);

		return result;
	}
	/**
	* Relation role ContexConfigurationDescriptor::IncludedValuesByIncludedContextValues
	* 
	*/
	public Collection<IContextCategoryValue> getIncludedValues()  {
		Collection results = ((IContexConfigurationDAO)this.dao).getIncludedValues();

		return results;
	}

	/**
	* Checks if the new model element can be added to the collection valued relation role
	* ContexConfigurationDescriptor::IncludedValuesByIncludedContextValues.
	* 
	* @param arg0 an arbitrary model element to be added.
	* @return status the Status instance containing the 'add' operation check results, <tt>null</tt> otherwise.
	*/
	public Status canAddToIncludedValues(IContextCategoryValue arg0)  {
		if( getEnclosingModel().isReadOnly() ) {
			Status status = new Status();
			status.addErrorMessage(MessageFormat.format(Messages.getString("the.element.0.cannot.be.modified.readonly.model"), getFullyQualifiedName()), this);
			return status;
		}
		return null;
	}

	/**
	* Adds a new model element to the collection valued relation role
	* ContexConfigurationDescriptor::IncludedValuesByIncludedContextValues.
	* 
	* @param arg0 an arbitrary model element to be added.
	*/
	public void addToIncludedValues(IContextCategoryValue arg0)  {
		if( getEnclosingModel().isReadOnly() ) {
			throw new com.sap.caf.foundation.common.exceptions.ModelNotWritableException("Can not modify readonly model");
		}

		((IContexConfigurationDAO)this.dao).addToIncludedValues(arg0);

		ModelEvent event = new ModelEvent(ModelEvent.RELATION_COLLECTION_ADDED, this, arg0, ContexConfigurationDescriptor.INCLUDED_VALUES_BY_INCLUDED_CONTEXT_VALUES);
		notifyModelEvent(event);
		touch(event);
	}

	/**
	* Checks if the model element can be removed from the collection valued relation role
	* ContexConfigurationDescriptor::IncludedValuesByIncludedContextValues.
	* 
	* @param arg0 an arbitrary model element to be removed.
	* @return the Status instance containing the check results, <tt>null</tt> otherwise.
	*/
	public Status canRemoveFromIncludedValues(IContextCategoryValue arg0)  {
		return internalCanRemoveFromIncludedValues(arg0, false, null);
	}

	/**
	* Checks if the model element can be removed from the collection valued relation role
	* ContexConfigurationDescriptor::IncludedValuesByIncludedContextValues.
	* 
	* @param arg0 an arbitrary model element to be removed.
	* @param skipReadonlyCheck if <code>true</code> the model elements are also removable
	* if holding model is set to readonly by calling model.setReadOnly() 
	* 
	* @param subTreeElements - the collection of the elements that have to be excluded from the check. 
	* The method doesn't check that those model elements  can be removed from this relation.
	*          
	* @return the Status instance containing the check results, <tt>null</tt> otherwise.
	*/
	public Status internalCanRemoveFromIncludedValues(IContextCategoryValue arg0, boolean skipReadonlyCheck, Collection<IMFWElement> subTreeElements) {
		Status status = null;

		boolean readonlyCheckPassed = skipReadonlyCheck || ! getEnclosingModel().isReadOnly();
		if( ! readonlyCheckPassed ) {
			status = new Status();
			status.addErrorMessage(MessageFormat.format(Messages.getString("the.element.0.cannot.be.modified.readonly.model"), getFullyQualifiedName()), this);
			return status;
		}

		if( arg0 == null ) {
			status = new Status();
			status.addErrorMessage(MessageFormat.format(Messages.getString("cannot.remove.null.element.from.collection.0.of.1"), "IncludedValues", getFullyQualifiedName()), this);
			return status;
		}

		Collection references = ((IContexConfigurationDAO)this.dao).getIncludedValues();
		int currentSize = references.size();
		if( currentSize == 0 ) {
			return status;
		}

		if( ! readonlyCheckPassed ) {
			if( references.contains(((AbstractElement)arg0).getDataInstance()) ) {
				status = new Status();
				status.addErrorMessage(MessageFormat.format(Messages.getString("can.not.remove.element.0.from.relation.1.of.2"), arg0.getFullyQualifiedName(), "IncludedValues", getFullyQualifiedName()), this);
				return status;
			}
		}

		return status;
	}

	/**
	* Removes the specified model element from the collection valued relation role
	* ContexConfigurationDescriptor::IncludedValuesByIncludedContextValues.
	* 
	* @param arg0 an arbitrary model element to be removed.
	*   
	* @return status the Status instance containing the result of the 'remove' operation, <tt>null</tt> otherwise.
	*/
	public Status removeFromIncludedValues(IContextCategoryValue arg0)  {
		return internalRemoveFromIncludedValues(arg0, false);
	}

	/**
	* Removes the specified model element from the collection valued relation role
	* ContexConfigurationDescriptor::IncludedValuesByIncludedContextValues.
	* 
	* @param arg0 an arbitrary model element to be removed.
	*
	* @param skipReadonlyCheck if <code>true</code> the model elements are also removable
	* if holding model is set to readonly by calling <code>model.setReadOnly()</code>
	*          
	* @return status the Status instance containing the result of the 'remove' operation, <tt>null</tt> otherwise.
	*/
	public Status internalRemoveFromIncludedValues(IContextCategoryValue arg0, boolean skipReadonlyCheck ) {
		Status result = null;
		if( arg0 == null ) {
			logger.logError("Cannot remove null element for collection 'IncludedValues' at " + getDetailedDescription());
			return result;
		}

		if ( !skipReadonlyCheck && this.getEnclosingModel().isReadOnly() ) {
			throw new com.sap.caf.foundation.common.exceptions.ModelNotWritableException("Can not modify readonly model");
		}

		boolean skipNotification = ( skipReadonlyCheck ) && ( getEnclosingModel().isReadOnly() );
		ModelEvent event = null;
		if ( !skipNotification ) {
			event = new ModelEvent(ModelEvent.RELATION_COLLECTION_REMOVED, this, arg0, ContexConfigurationDescriptor.INCLUDED_VALUES_BY_INCLUDED_CONTEXT_VALUES, false);
			notifyModelEvent(event);
		}

		Status status = null;

		status = ((IContexConfigurationDAO)this.dao).removeFromIncludedValues(arg0);
		if ( status != null ) {
			if ( result == null ) {
				result = status;
			} else {
				result.addStatus(status);
			}
			if ( status.hasErrors() ) {
				return status;
			}
		}

		if ( !skipNotification ) {
			event = new ModelEvent(ModelEvent.RELATION_COLLECTION_REMOVED, this, arg0, ContexConfigurationDescriptor.INCLUDED_VALUES_BY_INCLUDED_CONTEXT_VALUES, true);
			notifyModelEvent(event);
			touch(event);
		}

		return result;
	}
	/**
	* Checks if the collection of elements related through the collection valued relation role
	* ContexConfigurationDescriptor::IncludedValuesByIncludedContextValues can be cleared.
	* 
	* @return status the Status instance containing the result of the 'clear' operation check, <tt>null</tt> otherwise.
	*/
	public Status canClearIncludedValues()  {
		if( getEnclosingModel().isReadOnly() ) {
			Status status = new Status();
			status.addErrorMessage(MessageFormat.format(Messages.getString("the.element.0.cannot.be.modified.readonly.model"), getFullyQualifiedName()), this);
			return status;
		}
		return null;
	}

	/**
	* Clears out (removes all elements)the collection of elements related 
	* through the collection valued relation role
	* ContexConfigurationDescriptor::IncludedValuesByIncludedContextValues.
	*
	* 
	* @return status - the Status instance containing the result of the 'clear' operation, <tt>null</tt> otherwise.
	*/
	public Status clearIncludedValues()  {
		Status result = null;

		if( getEnclosingModel().isReadOnly() ) {
			throw new com.sap.caf.foundation.common.exceptions.ModelNotWritableException("Can not modify readonly model");
		}

		Collection elements = getIncludedValues();
		try {
			this.startModelEventChaining();
			for ( Iterator iter = elements.iterator(); iter.hasNext(); ) {
				IContextCategoryValue arg0 = (IContextCategoryValue)iter.next();
				if (arg0 == null) {
					logger.logError("Cannot remove null element for collection 'IncludedValues' at " + getDetailedDescription());
					return result;
				}
				internalRemoveFromIncludedValues(arg0, false);
			}
		}

		finally {
			this.finishModelEventChaining();
		}

		ModelEvent event = new ModelEvent(ModelEvent.RELATION_COLLECTION_CLEARED, this, ContexConfigurationDescriptor.INCLUDED_VALUES_BY_INCLUDED_CONTEXT_VALUES);

		notifyModelEvent(event);
		touch(event);

		return result;
	}

	/**
	* Checks if this element concedes the delete operation on the element.
	* 
	* @return the Status instance containing the check results, <tt>null</tt> otherwise.
	* 
	* @see AbstractElement#canDeleteElement()
	*/
	@Override
	public Status canDeleteElement() {
		Status status = null;

		return status;
	}

	@Override
	public Status canRemoveFromParent() {
		return canRemoveFromParent(null);
	}

	/**
	* Checks if this element can be removed from its configured element.
	* 
	* @param subTreeElements the collection of the elements that have to be excluded from the check.
	* @return the Status instance containing the check results, <tt>null</tt> if there is no parent.
	*/
	@Override
	public Status canRemoveFromParent(Collection<IMFWElement> subTreeElements) {
		Status status = null;
		// The configured element acts as the owning parent, and the cast assumes it is the
		// ContextualElement implementation.
		ContextualElement parent = (ContextualElement)getConfiguredElement();
		if( parent != null ) {
			status = parent.internalCanRemoveFromContextualElementConfigurations(this, false, subTreeElements);
			return status;
		}
		return status;
	}

	/**
	* Removes this element from its configured element.
	* 
	* @return the Status instance containing the result of the 'remove' operation, <tt>null</tt> if there is no parent.
	*/
	@Override
	public Status removeFromParent() {
		Status status = null;
		ContextualElement parent = (ContextualElement)getConfiguredElement();
		if( parent != null ) {
			status = parent.internalRemoveFromContextualElementConfigurations(this, false);
			// When there is a parent, a non-null status is always returned, even if the parent
			// reports nothing. Null means the element had no configured element.
			if( status == null ) {
				status = new Status();
			}
		}
		return status;
	}

	/**
	* Method checks if this element can be deleted (recursively with all referenced elements) by calling
	* <code>deleteCascaded</code>.
	* 
	* @param subTreeElements model elements which are explicitly excluded from the check
	* 
	* @return the Status instance containing the check results
	*/
	@Override
	public Status canDeleteCascaded(Collection subTreeElements) {
		// Unlike the other can-methods, this one always returns a non-null Status, which is empty
		// when nothing objects.
		Status status = new Status();

		/* =================== test related element ContextCategory.CategoryConfigurationByCategoryForConfiguration ===================*/
		ContextCategory referrer = (ContextCategory) getCategory();
		// Elements that the caller passes in subTreeElements are skipped, since they are deleted
		// in the same run. The collection must not be null, because contains is called on it
		// without a null check.
		if( !(subTreeElements.contains(referrer)) ){
			if ( referrer != null ){
				// The first referrer that reports errors ends the check. Later referrers are not
				// checked, so the returned status holds only the errors found up to that point.
				if ( status.addStatus(referrer.internalCanRemoveFromCategoryConfigurations(this, true, null)).hasErrors() ){ return status; }
			}
		}

		/* =================== test related elements ContextCategoryValue.ExcludedValuesConfigurationByExcludedContextValues ===================*/
		for (Iterator excludedIterator = getExcludedValues().iterator(); excludedIterator.hasNext();) { 
			ContextCategoryValue excludedReferrer = (ContextCategoryValue) excludedIterator.next();
			if( !(subTreeElements.contains(excludedReferrer)) ){
				if ( excludedReferrer != null ){
					if ( status.addStatus(excludedReferrer.internalCanRemoveFromExcludedValuesConfigurations(this, true, null)).hasErrors() ){ return status; }
				}
			}
		} 

		/* =================== test related elements ContextCategoryValue.IncludedValuesConfigurationByIncludedContextValues ===================*/
		for (Iterator includedIterator = getIncludedValues().iterator(); includedIterator.hasNext();) { 
			ContextCategoryValue includedReferrer = (ContextCategoryValue) includedIterator.next();
			if( !(subTreeElements.contains(includedReferrer)) ){
				if ( includedReferrer != null ){
					if ( status.addStatus(includedReferrer.internalCanRemoveFromIncludedValuesConfigurations(this, true, null)).hasErrors() ){ return status; }
				}
			}
		} 

		return status;
	}

	/**
	* Method deletes this element instance and removes it from all relations
	* of the elements referencing it.
	* 
	* @return status - the Status instance containing the result of the delete operation.
	* 
	* @see AbstractElement#deleteCascaded()
	*/
	@Override
	public Status deleteCascaded() {
		// Everything between start and finish of event chaining is grouped, so listeners see the
		// pre-delete event, the relation-removal events and the final delete event as a single
		// chain.
		Status status = new Status();
		try {
			startModelEventChaining();

			// If the veto hook refuses, the method returns before any event is sent or anything is
			// deleted, and the only result is an error status naming the element.
			if(!preDeleteInstance()){
				status.addErrorMessage(MessageFormat.format(Messages.getString("the.element.0.cannot.be.deleted.since.deletion.prerequisites.are.not.fullfilled"), 
						getFullyQualifiedName()), this);

				return status;
			}

			// The delete event is raised twice, with false before the DAO delete and with true
			// only after every referencer has been unlinked without errors. Listeners can
			// therefore tell a started delete from a finished one.
			notifyModelEvent(new ModelEvent( ModelEvent.DELETED,  this, false));

			try {
				this.dao.delete();			
			} catch (java.lang.RuntimeException e){
				status.addErrorMessage(MessageFormat.format(Messages.getString("could.not.delete.element.0"), 
						getFullyQualifiedName()+" - "+((e.getMessage()!=null)?e.getMessage():e.toString())), this);
				AbstractContexConfigurationDefaultLogic.logger.logThrowable("Error:", e); //$NON-NLS-1$

				// A RuntimeException from the DAO delete is logged and rethrown, so the caller
				// never receives the status built here. Checked exceptions are only recorded, and
				// the referencer cleanup below still runs after a failed delete.
				throw e;
			} catch (java.lang.Exception e){

				status.addErrorMessage(MessageFormat.format(Messages.getString("could.not.delete.element.0"), 
						getFullyQualifiedName()+" - "+((e.getMessage()!=null)?e.getMessage():e.toString())), this);
				AbstractContexConfigurationDefaultLogic.logger.logThrowable("Error:", e); //$NON-NLS-1$

			}

			/*Get all elements referencing this element together with the relation.*/
			Collection<IMFWReferencer> referencers = model.getReferencers(this);
			for (Iterator iterator = referencers.iterator(); iterator.hasNext();) {
				IMFWReferencer referencer = (IMFWReferencer) iterator.next();

				IMFWRelationDescriptor relationDescriptor = referencer.getRelation();
				IMFWElement referencerElement = referencer.getReferencer();

				/*delete relations of type ContextCategoryDescriptor.CategoryConfigurationByCategoryForConfiguration */
				if ( relationDescriptor.equals(ContextCategoryDescriptor.CATEGORY_CONFIGURATION_BY_CATEGORY_FOR_CONFIGURATION) ) {
					ContextCategory referrer = (ContextCategory)referencerElement;
					if ( status.addStatus(referrer.internalRemoveFromCategoryConfigurations(this, true)).hasErrors() ){
						return status;
					}

				} else
				/*delete relations of type ContextCategoryValueDescriptor.ExcludedValuesConfigurationByExcludedContextValues */
				if ( relationDescriptor.equals(ContextCategoryValueDescriptor.EXCLUDED_VALUES_CONFIGURATION_BY_EXCLUDED_CONTEXT_VALUES) ) {
					ContextCategoryValue referrer = (ContextCategoryValue)referencerElement;
					if ( status.addStatus(referrer.internalRemoveFromExcludedValuesConfigurations(this, true)).hasErrors() ){
						return status;
					}

				} else
				/*delete relations of type ContextCategoryValueDescriptor.IncludedValuesConfigurationByIncludedContextValues */
				if ( relationDescriptor.equals(ContextCategoryValueDescriptor.INCLUDED_VALUES_CONFIGURATION_BY_INCLUDED_CONTEXT_VALUES) ) {
					ContextCategoryValue referrer = (ContextCategoryValue)referencerElement;
					if ( status.addStatus(referrer.internalRemoveFromIncludedValuesConfigurations(this, true)).hasErrors() ){
						// Any referencer whose removal reports errors stops the loop and returns
						// straight away, so the remaining referencers keep their links and the
						// closing delete event is never sent; the finally block still finishes
						// event chaining.
						return status;
					}

				} 
			} 

			notifyModelEvent(new ModelEvent( ModelEvent.DELETED,  this, true));
		} finally {
			finishModelEventChaining();
		}

		return status;
	}

	/**
	* This method is called to populate the "update" model event about this model element change to the parent model element.
	* This method will be called when this model element is changed and the update model event needs to be delivered to the parent.
	* 
	* @param event event to populate to the parents 
	*/
	@Override
	public void populateUpdateEventToParent(ModelEvent event) {
		int parents = 0;

		AbstractElement parent = (AbstractElement)getConfiguredElement();
		if(parent != null){
			parent.addUpdatingEvent(event);
			parents += 1;
		}

		// Only one parent is ever counted, so this branch cannot currently fire.
		if(parents > 1){
			logger.logError(MessageFormat.format(Messages.getString("more.than.one.parent.found.for.model.element.0.parents"), this));
			AbstractElement parent1 = (AbstractElement)getConfiguredElement();
			if (parent1 != null)
				logger.logError(parent1.toString());
		}
	}
}
