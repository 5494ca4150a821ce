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
import com.sap.caf.foundation.mm.coremm.IConfiguration;
import com.sap.caf.foundation.mm.coremm.IElement;
import com.sap.caf.foundation.mm.coremm.IEntry;
import com.sap.caf.foundation.mm.coremm.impl.Configuration;
import com.sap.caf.foundation.mm.coremm.impl.Entry;
import com.sap.caf.foundation.mm.coremm.impl.IConfigurationDAO;
import com.sap.caf.foundation.mm.coremm.impl.QualifiedName;
import com.sap.caf.foundation.mm.coremm.meta.BONodeEntityProxyDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.BONodeProxyDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.ConfigurationDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.ForeignKeyMapDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.PropertyContainerDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.ProxyDescriptor;

import java.text.MessageFormat;
import java.util.Collection;
import java.util.Iterator;

public abstract class AbstractConfigurationDefaultLogic extends QualifiedName implements IConfiguration, IDAOAttachable {
	
	/** Logger for static informations */ 
	protected static final CAFLogger logger = CAFLogger.createLogger(AbstractConfigurationDefaultLogic.class);
		
	public IMFWElementDescriptor getDescriptor() {		
		return ConfigurationDescriptor.getInstance();
	} //getDescriptor
	
	//Interface method
	public Object getGUID() {
		return dao.getGUID();
	}
	
	@Override
	public void customizeNewInstance() {
		super.customizeNewInstance();
		customizeConfigurationInstance();
	} //customizeNewInstance

	@Override
	protected void postConstructInstance() {
		super.postConstructInstance();
		postConstructConfigurationInstance();
	} //postConstructInstance	

	@Override
	protected void preDestructInstance() {
		super.preDestructInstance();
		preDestructConfigurationInstance();
	} //preDestructInstance

	@Override
	protected boolean preDeleteInstance() {
		// Both checks must pass. The configuration-specific hook runs only when the inherited
		// pre-delete check allows deletion.
		if (super.preDeleteInstance()) {
			return preDeleteConfigurationInstance();
		} //if
		return false;
	} //preDeleteInstance

	protected abstract void customizeConfigurationInstance();

	protected abstract void postConstructConfigurationInstance();

	protected abstract void preDestructConfigurationInstance();

	protected abstract boolean preDeleteConfigurationInstance();

	protected abstract Status validateConfigurationInstance();

	/**
	 * Validates this configuration, its entries and its sub configurations, and runs the
	 * configuration specific validation.
	 * 
	 * @param progressMonitor The progress monitor object.
	 * 
	 * @return A status object summarizing result of all validation checks performed.
	 */
	public Status validate(IProgressMonitor progressMonitor) {
		// The order is fixed: the inherited checks first, then every entry, then every
		// sub-configuration, then the uniqueness of sub-configuration names, and last the
		// configuration-specific check. A null member is reported as an error and skipped.
		Status status = new Status();
		//iterate on super sub types first
		status.addStatus( super.validate(progressMonitor) );
		// One unit of work is reported for this element itself. Each child reports its own work
		// through its validate call.
		progressMonitor.worked(1);
		
		//iterate on 0..- relations for child nodes
		for(Iterator iter = getEntries().iterator(); iter.hasNext(); ) {
			IMFWElement element = (IMFWElement) iter.next();
			if (element == null) {
				status.addErrorMessage(MessageFormat.format(Messages.getString("null.element.found.in.0.for.1"), MetamodelMessages.getString("Configuration.Entries"), getFullyQualifiedName()), this);
				continue;
			} //if
			status.addStatus(element.validate(progressMonitor));
		} //for
		for(Iterator iter = getSubConfigurations().iterator(); iter.hasNext(); ) {
			IMFWElement element = (IMFWElement) iter.next();
			if (element == null) {
				status.addErrorMessage(MessageFormat.format(Messages.getString("null.element.found.in.0.for.1"), MetamodelMessages.getString("Configuration.SubConfigurations"), getFullyQualifiedName()), this);
				continue;
			} //if
			status.addStatus(element.validate(progressMonitor));
		} //for
		
		IMFWElementDescriptor _targetDescriptor = getDescriptor();
        status.addStatus(validateUniqueNames(getSubConfigurations(), _targetDescriptor, ConfigurationDescriptor.SUB_CONFIGURATIONS_BY_SUB_CONFIGURATIONS));
 
		//call this object's validationMethod		
		Status specificStatus = null;
		// A runtime exception from the specific validation is turned into an error message and
		// logged, so validation of the rest of the model can go on. If the specific validation
		// returns null, nothing is added.
		try {
			specificStatus = validateConfigurationInstance();
		}
		catch (RuntimeException re) {
			specificStatus = new Status();
			String _desc = getDetailedDescription();
			specificStatus.addErrorMessage(MessageFormat.format(Messages.getString("validation.for.element.0.failed"), _desc), this);
			logger.logThrowable("Error occured while validating model element " + _desc + ": ", re);
		} //try 		

		if (specificStatus != null) status.addStatus(specificStatus);
		return status;	
	} //validate		

	//can delete prototype
	public Status canDeleteElement() {
		Status status = null;	
		return status;
	} //canDeleteElement

	//canRemoveFromParent prototype
	/**
	 * Indicates, whether this element can be removed from its parent element.
	 * 
	 * @return A status object containing the result of the operation. If valid, this object will be empty. 
	 */
	public Status canRemoveFromParent() {
		return canRemoveFromParent(null);
	} //canRemoveFromParent prototype

	//canRemoveFromParent prototype
	/**
	 * Indicates, whether this element can be removed from its parent element.
	 * 
	 * @return A status object containing the result of the operation. If valid, this object will be empty.
	 * @param subTreeElements A collection holding all elements of the subtree that will be deleted.
	 *                        Pass <code>null</code> to have them determined by the parent.
	 */
	public Status canRemoveFromParent(Collection<IMFWElement> subTreeElements) {
		Status status = null;
		//owning element
		com.sap.caf.foundation.mm.coremm.impl.Element parent = (com.sap.caf.foundation.mm.coremm.impl.Element) getElement(); 
		// The owning element is asked first. If it exists, the parent configuration is never
		// consulted. Without either parent, the method returns null.
		if (parent != null) {
			status = parent.internalCanRemoveFromConfigurations( (IConfiguration) this, false, subTreeElements);
			return status;
		} //if
	 	//parent configuration
		com.sap.caf.foundation.mm.coremm.impl.Configuration parentConfig = (com.sap.caf.foundation.mm.coremm.impl.Configuration) getParentConfiguration(); 
		if (parentConfig != null) {
			status = parentConfig.internalCanRemoveFromSubConfigurations( (IConfiguration) this, false, subTreeElements);
			return status;
		} //if
		return status;
	} //canRemoveFromParent prototype	
	
	//removeFromParent protoype
	/**
	 * Removes this configuration from its owning element and from its parent configuration, where present.
	 * If there is neither, nothing is removed and <code>null</code> is returned.
	 *  
	 * @return A status object containing the result of the operation. If valid, this object will be empty.
	 */ 
	public Status removeFromParent() {
		// Unlike canRemoveFromParent, both parents are removed from when both exist, and the
		// status from the parent configuration replaces the one from the element. A null result
		// from a parent is turned into an empty status, so null is returned only when there is no
		// parent.
		Status status = null;
		//owning element
		com.sap.caf.foundation.mm.coremm.impl.Element parent = (com.sap.caf.foundation.mm.coremm.impl.Element) getElement(); 
		if (parent != null) {
			status = parent.internalRemoveFromConfigurations( (IConfiguration) this, false);
			if (status == null) status = new Status();
		} //if
	 	//parent configuration
		com.sap.caf.foundation.mm.coremm.impl.Configuration parentConfig = (com.sap.caf.foundation.mm.coremm.impl.Configuration) getParentConfiguration(); 
		if (parentConfig != null) {
			status = parentConfig.internalRemoveFromSubConfigurations( (IConfiguration) this, false);
			if (status == null) status = new Status();
		} //if
		return status;
	}	//removeFromParent prototype	

	/**
	 * Make sure that cascaded deletion of this configuration is allowed.
	 * <br>
	 * Override this method in order to implement custom checks and add additional status.   
	 * 
	 * @return A status object containing the result of the checks.
	 */ 	 	 
	public Status canDeleteCascaded(Collection subTreeElements) {
		// The first child whose cascaded check reports errors ends the iteration. Null members are
		// skipped.
		Status status = new Status();
		//iterate sub entities related by 0..- relations
		for(Iterator iterator0 = getEntries().iterator(); iterator0.hasNext(); ) {
			Entry element0 = (Entry) iterator0.next();
			if (element0 != null) {
				if ( status.addStatus(element0.canDeleteCascaded(subTreeElements)).hasErrors() ) return status;
			} //if
		} //for

		//iterate sub entities related by 0..- relations
		for(Iterator iterator1 = getSubConfigurations().iterator(); iterator1.hasNext(); ) {
			Configuration element1 = (Configuration) iterator1.next();
			if (element1 != null) {
				if ( status.addStatus(element1.canDeleteCascaded(subTreeElements)).hasErrors() ) return status;
			} //if
		} //for

		return status;
	} //canDeleteCascaded
	
	/**
	 * Perform the cascaded deletion of this configuration. 
	 * <br>
	 * Override this method in order to implement custom logic for deletion.   
	 * 
	 * @return A status object containing the result of the deletion.
	 */ 	 	 
	public Status deleteCascaded() {
		Status status = new Status();
		try {
			// Event chaining is opened first so that every event raised by the pre-delete check,
			// the child removals and the referencer cleanup is grouped; the finally block closes
			// the chain on every exit path, including the early returns and the rethrown runtime
			// exception.
			startModelEventChaining();
			
			//call pre delete and return status
			if (!preDeleteInstance()) {
				status.addErrorMessage(MessageFormat.format(Messages.getString("the.element.0.cannot.be.deleted.since.deletion.prerequisites.are.not.fullfilled"), getFullyQualifiedName()), this);
				return status;
			} //if
			
			//start building notification events
			notifyModelEvent(new ModelEvent(ModelEvent.DELETED, this, false));
			
		
			//iterate sub relations to delete subelements related by 0..- relations
			for(Iterator iterator0 = getEntries().iterator(); iterator0.hasNext(); ) {
				Entry childElement0 = (Entry) iterator0.next();
				if ( status.addStatus(internalRemoveFromEntries(childElement0, false)).hasErrors() ) return status;
			} //for
		
			//iterate sub relations to delete subelements related by 0..- relations
			for(Iterator iterator1 = getSubConfigurations().iterator(); iterator1.hasNext(); ) {
				Configuration childElement1 = (Configuration) iterator1.next();
				if ( status.addStatus(internalRemoveFromSubConfigurations(childElement1, false)).hasErrors() ) return status;
			} //for

			// A runtime exception from the delete is logged and rethrown, so the caller sees it
			// and the finally block still closes the event chain. A checked exception only adds an
			// error to the status, and processing continues with the referencer cleanup.
			try {
				dao.delete();
			} catch(RuntimeException e) {
				status.addErrorMessage(MessageFormat.format(Messages.getString("could.not.delete.element.0"), getFullyQualifiedName() + " - " + ((e.getMessage() != null) ? e.getMessage() : e.toString()) ), this);
				logger.logThrowable("Error:", e);
				throw e;
			} catch(Exception e) {
				status.addErrorMessage(MessageFormat.format(Messages.getString("could.not.delete.element.0"), getFullyQualifiedName() + " - " + ((e.getMessage() != null) ? e.getMessage() : e.toString()) ), this);
				logger.logThrowable("Error:", e);
			} //try
			
			// Elements that point at this configuration by qualified name have that reference
			// cleared. Each relation type maps to its own removal method. Referencers on any other
			// relation are left as they are.
			Collection referencers = model.getReferencers(this);
			for(Iterator iterator = referencers.iterator(); iterator.hasNext(); ) {
				IMFWReferencer item = (IMFWReferencer) iterator.next();
				IMFWRelationDescriptor relation = item.getRelation();
				IMFWElement referencerElement = item.getReferencer();

				if (relation.equals(BONodeEntityProxyDescriptor.BO_NODE_Q_NAME_BY_TARGET_ENTITY_Q_NAME)) {
					com.sap.caf.foundation.mm.coremm.impl.BONodeEntityProxy referrer = (com.sap.caf.foundation.mm.coremm.impl.BONodeEntityProxy) referencerElement;
					// The true argument is passed to every referencer removal call. The first
					// removal that reports errors stops the cleanup and returns the status
					// gathered so far.
					if (status.addStatus(referrer.internalRemoveBoNodeQName(true)).hasErrors()) return status;
			    } //if
				else if (relation.equals(BONodeProxyDescriptor.BO_Q_NAME_BY_BO_Q_NAME)) {
					com.sap.caf.foundation.mm.coremm.impl.BONodeProxy referrer = (com.sap.caf.foundation.mm.coremm.impl.BONodeProxy) referencerElement;
					if (status.addStatus(referrer.internalRemoveBoQName(true)).hasErrors()) return status;
			    } //if
				else if (relation.equals(ForeignKeyMapDescriptor.FOREIGN_KEY_Q_NAME_BY_FOREIGN_KEY_Q_NAME)) {
					com.sap.caf.foundation.mm.coremm.impl.ForeignKeyMap referrer = (com.sap.caf.foundation.mm.coremm.impl.ForeignKeyMap) referencerElement;
					if (status.addStatus(referrer.internalRemoveForeignKeyQName(true)).hasErrors()) return status;
			    } //if
				else if (relation.equals(ForeignKeyMapDescriptor.TARGET_KEY_Q_NAME_BY_TARGET_KEY_Q_NAME)) {
					com.sap.caf.foundation.mm.coremm.impl.ForeignKeyMap referrer = (com.sap.caf.foundation.mm.coremm.impl.ForeignKeyMap) referencerElement;
					if (status.addStatus(referrer.internalRemoveTargetKeyQName(true)).hasErrors()) return status;
			    } //if
				else if (relation.equals(PropertyContainerDescriptor.ENTITY_Q_NAME_BY_ENTITY_Q_NAME)) {
					com.sap.caf.foundation.mm.coremm.impl.PropertyContainer referrer = (com.sap.caf.foundation.mm.coremm.impl.PropertyContainer) referencerElement;
					if (status.addStatus(referrer.internalRemoveEntityQName(true)).hasErrors()) return status;
			    } //if
				else if (relation.equals(ProxyDescriptor.TARGET_Q_NAME_BY_TARGET_Q_NAME)) {
					com.sap.caf.foundation.mm.coremm.impl.Proxy referrer = (com.sap.caf.foundation.mm.coremm.impl.Proxy) referencerElement;
					if (status.addStatus(referrer.internalRemoveTargetQName(true)).hasErrors()) return status;
			    } //if
			} //for

			notifyModelEvent(new ModelEvent(ModelEvent.DELETED, this, true));
			return status;
		} finally {
			finishModelEventChaining();
		} //finally
	} //deleteCascaded
		
	//cascade update from child elements 0..-
	@Override
	public void populateUpdateEventToParent(ModelEvent event) {
		// A configuration is expected to hang either under an element or under a parent
		// configuration. The update event is passed to every parent that is present, and finding
		// both is logged as an error instead of being rejected.
		int parents = 0;
	
		AbstractElement parent1 = (AbstractElement) getElement();
		if (parent1 != null) {
			parent1.addUpdatingEvent(event);
			parents++;
		} //if

		AbstractElement parent2 = (AbstractElement) getParentConfiguration();
		if (parent2 != null) {
			parent2.addUpdatingEvent(event);
			parents++;
		} //if

		// A count above one is only logged, together with both parents. The event has already gone
		// to both.
		if (parents > 1) {
			logger.logError(MessageFormat.format(Messages.getString("more.than.one.parent.found.for.model.element.0.parents"), this));

			if (parent1 != null) logger.logError(parent1.toString());
			if (parent2 != null) logger.logError(parent2.toString());
		} //if

	} //populateUpdateEventToParent
	
	private IConfigurationDAO getTypedDAO() {
		return (IConfigurationDAO) dao;
	}	

	public AbstractConfigurationDefaultLogic() {
		super();
	}		
	/**
	 * The creation event with code 16 is sent as soon as the base state is set up.
	 */
	protected AbstractConfigurationDefaultLogic(IModel model, IConfigurationDAO dao) {
		super(model, dao);
		notifyModelEvent(new ModelEvent(ModelEvent.CREATED, this)); 
	}
	/**
	 * This constructor sends the creation event through the given event chain instead of the
	 * default one.
	 */
	protected AbstractConfigurationDefaultLogic(IModel model, IConfigurationDAO dao, IModelEventChain eventChain) {
		super(model, dao, eventChain);
		notifyModelEvent(new ModelEvent(ModelEvent.CREATED, this), eventChain);		
	}

	
	// <--- One-side navigation method
	public IElement getElement() {
		IElement result = getTypedDAO().getElement(); 
		return result;
	}
	
	// <--- N-side navigation method
	public Collection<IEntry> getEntries() {
		Collection results = getTypedDAO().getEntries(); 
		return results;
	}
	/**
	 * This returns null when the add is allowed. The entry itself is not checked.
	 */
	public Status canAddToEntries(IEntry entry) {
		if (getEnclosingModel().isReadOnly()) {
			Status status = new Status();
			status.addErrorMessage(MessageFormat.format(Messages.getString("the.element.0.cannot.be.modified.readonly.model"), getFullyQualifiedName()), this);
			return status;
		} //if
		return null;
	}
	public void addToEntries(IEntry entry) {
		// The readonly state is checked before the data object is changed, so a readonly model is
		// never modified here.
		if (getEnclosingModel().isReadOnly()) throw new ModelNotWritableException("Can not modify readonly model"); 

		getTypedDAO().addToEntries( entry);

		// The add event with code 32768 is sent after the data object has stored the entry, and
		// touch is then called with that event.
		ModelEvent event = new ModelEvent(ModelEvent.RELATION_COLLECTION_ADDED, this, entry, ConfigurationDescriptor.ENTRIES_BY_ENTRIES);
		notifyModelEvent(event);
		touch(event);
	}
	public Status canRemoveFromEntries(IEntry entry) {
		return internalCanRemoveFromEntries(entry, false, null);
	}

	/**
	 * Indicates, whether given element can be removed from this collection.
	 * 
	 * @param entry Element that might be removed from the collection, if the result is valid.  
	 * @param skipReadonlyCheck <code>true</code>, if readonly check in the model is skipped. 
	 * @param subTreeElements A collection holding all elements of the subtree that will be deleted.
	 *                        Pass <code>null</code> to have them determined from the given element.
	 *                        
	 * @return A status object containing the result of the operation. If valid, this object will be empty.
	 */
	public Status internalCanRemoveFromEntries(IEntry entry, boolean skipReadonlyCheck, Collection<IMFWElement> subTreeElements) {
		Status status = null;

		//check if readonly checks are to be skipped
		boolean readonlyCheckPassed = skipReadonlyCheck ||
									! (getEnclosingModel().isReadOnly());
			
		if (readonlyCheckPassed == false) {
			status = new Status();
			status.addErrorMessage(MessageFormat.format(Messages.getString("the.element.0.cannot.be.modified.readonly.model"), getFullyQualifiedName()), this);
			return status;
		} //if
		
		if (entry == null) {
			status = new Status();
			status.addErrorMessage(MessageFormat.format(Messages.getString("cannot.remove.null.element.from.collection.0.of.1"), "Entries", getFullyQualifiedName()), this);
			return status;
		} //if

		// <--- Check whether element really is in collection, i.e. hidden readonly violation
		Collection references = getTypedDAO().getEntries();
		int currentSize = references.size();
		// With an empty collection this returns null, which means valid. That includes the case
		// where the entry is not a member at all.
		if (currentSize == 0) return status;

		if (readonlyCheckPassed == false) {
			if(references.contains( ((AbstractElement) entry).getDataInstance()) ) {
				status = new Status();
				status.addErrorMessage(MessageFormat.format(Messages.getString("can.not.remove.element.0.from.relation.1.of.2"), entry.getFullyQualifiedName(), "Entries", getFullyQualifiedName()), this);
				return status;
			} //if
		} //if

		status = new Status();
		// The checks run in a fixed order: the element itself, then its subtree. The first check
		// with errors ends the method, so cascaded checks only run when the direct delete is
		// allowed. For example, a null subTreeElements is replaced by the entry's own subtree.
		if ( status.addStatus(((AbstractElement) entry).canDeleteElement()).hasErrors() ) return status;
		if ( subTreeElements == null ) {
			subTreeElements = ((AbstractElement) entry).getSubTreeElements();
		} //if
		if ( status.addStatus(((AbstractElement) entry).canDeleteCascaded(subTreeElements)).hasErrors() ) return status;
		
		return status;
	}

	public Status removeFromEntries(IEntry entry) {
		return internalRemoveFromEntries(entry, false);
	}


	/**
	 * Removes given element from this collection.
	 * 
	 * @param entry Element to be removed from this collection.
	 * @param skipReadonlyCheck <code>true</code>, if readonly check in the model is skipped.
	 * @return a status object holding the result of the deletion. If valid it is empty.
	 */
	public Status internalRemoveFromEntries(IEntry entry, boolean skipReadonlyCheck) {
		Status result = null;		
		// A null entry is only logged, not reported. The method returns null, which callers read
		// as success.
		if (entry == null) {
			logger.logError("Cannot remove null element for collection 'Entries' at " + this.getDetailedDescription());			
			return result;
		} //if

		//check if readonly checks are to be skipped
		boolean readonlyCheckPassed = skipReadonlyCheck ||
									! (getEnclosingModel().isReadOnly());
		if (readonlyCheckPassed == false) throw new ModelNotWritableException("Can not modify readonly model"); 
				

		//check if notifications are to be skipped (convenience check)
		boolean skipNotification = skipReadonlyCheck && getEnclosingModel().isReadOnly();

		ModelEvent event = null;
		if (!skipNotification) {
			event = new ModelEvent(ModelEvent.RELATION_COLLECTION_REMOVED, this, entry, ConfigurationDescriptor.ENTRIES_BY_ENTRIES, false);
			notifyModelEvent(event);
		} //if


		//delete the element itself before removing it from the DAO collection

		Status status = null; 
		
//		cascade cut of connected relations
		status = ((AbstractElement) entry).deleteInstance();
		if (status != null) {
			if (result == null) {
				result = status;
			} else {
				result.addStatus(status);
			} //if
			// On error, only the failing status is returned, not the merged result. Any earlier
			// non-error messages are dropped from what the caller sees.
			if (status.hasErrors()) return status;
		} //if
		
		// <--- Call the DAO method
		status = getTypedDAO().removeFromEntries( entry);
		if (status != null) {
			if (result == null) {
				result = status;
			} else {
				result.addStatus(status);
			} //if
			if (status.hasErrors()) return status;
		} //if


		if (!skipNotification) {
			event = new ModelEvent(ModelEvent.RELATION_COLLECTION_REMOVED, this, entry, ConfigurationDescriptor.ENTRIES_BY_ENTRIES, true);
			notifyModelEvent(event);
			touch(event);
		} //if
		
		return result;		
	}	



	/**
	 * This returns null when clearing is allowed. Only the readonly state is checked, not the
	 * members.
	 */
	public Status canClearEntries() {
		if (getEnclosingModel().isReadOnly()) {
			Status status = new Status();
			status.addErrorMessage(MessageFormat.format(Messages.getString("the.element.0.cannot.be.modified.readonly.model"), getFullyQualifiedName()), this);
			return status;
		} //if
		return null;
	}
	public Status clearEntries() {
		Status result = null;


		if (getEnclosingModel().isReadOnly()) {
			throw new ModelNotWritableException("Can not modify readonly model");
		}

		// The collection is iterated while internalRemoveFromEntries is removing members through
		// the data object. Whether this is allowed depends on the collection that getEntries hands
		// back.
		Collection elements = getEntries();
		
		try {
			startModelEventChaining();
	
			for(Iterator iter = elements.iterator(); iter.hasNext(); ) {
				IEntry entry = (IEntry) iter.next();		
					
				if (entry == null) {
					logger.logError("Cannot remove null element for collection 'Entries' at " + this.getDetailedDescription());			
					// A null member ends the clear at that point. It returns null without sending
					// the clear event, and the members already removed stay removed.
					return result;
				}
		
				// A failed removal stops the clear and its status is returned, without the clear event.
				Status status = internalRemoveFromEntries(entry, false);
				if (status != null && status.hasErrors()) {
					return status;
				}
			} //for
			
		} finally {
			finishModelEventChaining();
		} //finally
	
		// The clear event is sent after the event chain has been closed, so it is not grouped with
		// the individual remove events.
		ModelEvent event = new ModelEvent(ModelEvent.RELATION_COLLECTION_CLEARED, this, ConfigurationDescriptor.ENTRIES_BY_ENTRIES);
		notifyModelEvent(event);
		touch(event);

		return result;
	}	
	
	// <--- One-side navigation method
	public IConfiguration getParentConfiguration() {
		IConfiguration result = getTypedDAO().getParentConfiguration(); 
		return result;
	}
	
	// <--- N-side navigation method
	public Collection<IConfiguration> getSubConfigurations() {
		Collection results = getTypedDAO().getSubConfigurations(); 
		return results;
	}
	public Status canAddToSubConfigurations(IConfiguration configuration) {
		if (getEnclosingModel().isReadOnly()) {
			Status status = new Status();
			status.addErrorMessage(MessageFormat.format(Messages.getString("the.element.0.cannot.be.modified.readonly.model"), getFullyQualifiedName()), this);
			return status;
		} //if
		return null;
	}
	/**
	 * The readonly state is checked before the data object is changed, and the add event follows
	 * the store.
	 */
	public void addToSubConfigurations(IConfiguration configuration) {
		if (getEnclosingModel().isReadOnly()) throw new ModelNotWritableException("Can not modify readonly model"); 

		getTypedDAO().addToSubConfigurations( configuration);

		ModelEvent event = new ModelEvent(ModelEvent.RELATION_COLLECTION_ADDED, this, configuration, ConfigurationDescriptor.SUB_CONFIGURATIONS_BY_SUB_CONFIGURATIONS);
		notifyModelEvent(event);
		touch(event);
	}
	public Status canRemoveFromSubConfigurations(IConfiguration configuration) {
		return internalCanRemoveFromSubConfigurations(configuration, false, null);
	}

	/**
	 * Indicates, whether given element can be removed from this collection.
	 * 
	 * @param configuration Element that might be removed from the collection, if the result is valid.  
	 * @param skipReadonlyCheck <code>true</code>, if readonly check in the model is skipped. 
	 * @param subTreeElements A collection holding all elements of the subtree that will be deleted.
	 *                        Pass <code>null</code> to have them determined from the given element.
	 *                        
	 * @return A status object containing the result of the operation. If valid, this object will be empty.
	 */
	public Status internalCanRemoveFromSubConfigurations(IConfiguration configuration, boolean skipReadonlyCheck, Collection<IMFWElement> subTreeElements) {
		Status status = null;

		//check if readonly checks are to be skipped
		boolean readonlyCheckPassed = skipReadonlyCheck ||
									! (getEnclosingModel().isReadOnly());
			
		if (readonlyCheckPassed == false) {
			status = new Status();
			status.addErrorMessage(MessageFormat.format(Messages.getString("the.element.0.cannot.be.modified.readonly.model"), getFullyQualifiedName()), this);
			return status;
		} //if
		
		if (configuration == null) {
			status = new Status();
			status.addErrorMessage(MessageFormat.format(Messages.getString("cannot.remove.null.element.from.collection.0.of.1"), "SubConfigurations", getFullyQualifiedName()), this);
			return status;
		} //if

		// <--- Check whether element really is in collection, i.e. hidden readonly violation
		Collection references = getTypedDAO().getSubConfigurations();
		int currentSize = references.size();
		// With an empty collection this returns null, which means valid. That includes the case
		// where the configuration is not a member at all.
		if (currentSize == 0) return status;

		if (readonlyCheckPassed == false) {
			if(references.contains( ((AbstractElement) configuration).getDataInstance()) ) {
				status = new Status();
				status.addErrorMessage(MessageFormat.format(Messages.getString("can.not.remove.element.0.from.relation.1.of.2"), configuration.getFullyQualifiedName(), "SubConfigurations", getFullyQualifiedName()), this);
				return status;
			} //if
		} //if

		status = new Status();
		// The checks run in a fixed order: the configuration itself, then its subtree. The first
		// check with errors ends the method.
		if ( status.addStatus(((AbstractElement) configuration).canDeleteElement()).hasErrors() ) return status;
		if ( subTreeElements == null ) {
			subTreeElements = ((AbstractElement) configuration).getSubTreeElements();
		} //if
		if ( status.addStatus(((AbstractElement) configuration).canDeleteCascaded(subTreeElements)).hasErrors() ) return status;
		
		return status;
	}

	public Status removeFromSubConfigurations(IConfiguration configuration) {
		return internalRemoveFromSubConfigurations(configuration, false);
	}


	/**
	 * Removes given element from this collection.
	 * 
	 * @param configuration Element to be removed from this collection.
	 * @param skipReadonlyCheck <code>true</code>, if readonly check in the model is skipped.
	 * @return a status object holding the result of the deletion. If valid it is empty.
	 */
	public Status internalRemoveFromSubConfigurations(IConfiguration configuration, boolean skipReadonlyCheck) {
		Status result = null;		
		// A null configuration is only logged, and the method returns null, which callers read as
		// success.
		if (configuration == null) {
			logger.logError("Cannot remove null element for collection 'SubConfigurations' at " + this.getDetailedDescription());			
			return result;
		} //if

		//check if readonly checks are to be skipped
		boolean readonlyCheckPassed = skipReadonlyCheck ||
									! (getEnclosingModel().isReadOnly());
		if (readonlyCheckPassed == false) throw new ModelNotWritableException("Can not modify readonly model"); 
				

		//check if notifications are to be skipped (convenience check)
		boolean skipNotification = skipReadonlyCheck && getEnclosingModel().isReadOnly();

		ModelEvent event = null;
		if (!skipNotification) {
			event = new ModelEvent(ModelEvent.RELATION_COLLECTION_REMOVED, this, configuration, ConfigurationDescriptor.SUB_CONFIGURATIONS_BY_SUB_CONFIGURATIONS, false);
			notifyModelEvent(event);
		} //if


		//delete the element itself before removing it from the DAO collection

		Status status = null; 
		
//		cascade cut of connected relations
		status = ((AbstractElement) configuration).deleteInstance();
		if (status != null) {
			if (result == null) {
				result = status;
			} else {
				result.addStatus(status);
			} //if
			if (status.hasErrors()) return status;
		} //if
		
		// <--- Call the DAO method
		status = getTypedDAO().removeFromSubConfigurations( configuration);
		if (status != null) {
			if (result == null) {
				result = status;
			} else {
				result.addStatus(status);
			} //if
			if (status.hasErrors()) return status;
		} //if


		if (!skipNotification) {
			event = new ModelEvent(ModelEvent.RELATION_COLLECTION_REMOVED, this, configuration, ConfigurationDescriptor.SUB_CONFIGURATIONS_BY_SUB_CONFIGURATIONS, true);
			notifyModelEvent(event);
			touch(event);
		} //if
		
		return result;		
	}	



	public Status canClearSubConfigurations() {
		if (getEnclosingModel().isReadOnly()) {
			Status status = new Status();
			status.addErrorMessage(MessageFormat.format(Messages.getString("the.element.0.cannot.be.modified.readonly.model"), getFullyQualifiedName()), this);
			return status;
		} //if
		return null;
	}
	public Status clearSubConfigurations() {
		Status result = null;


		if (getEnclosingModel().isReadOnly()) {
			throw new ModelNotWritableException("Can not modify readonly model");
		}

		Collection elements = getSubConfigurations();
		
		try {
			startModelEventChaining();
	
			for(Iterator iter = elements.iterator(); iter.hasNext(); ) {
				IConfiguration configuration = (IConfiguration) iter.next();		
					
				// A null member stops the clear without sending the clear event.
				// Sub-configurations already removed stay removed.
				if (configuration == null) {
					logger.logError("Cannot remove null element for collection 'SubConfigurations' at " + this.getDetailedDescription());			
					return result;
				}
		
				Status status = internalRemoveFromSubConfigurations(configuration, false);
				if (status != null && status.hasErrors()) {
					return status;
				}
			} //for
			
		} finally {
			finishModelEventChaining();
		} //finally
	
		// The clear event is sent outside the event chain, after all the individual removals.
		ModelEvent event = new ModelEvent(ModelEvent.RELATION_COLLECTION_CLEARED, this, ConfigurationDescriptor.SUB_CONFIGURATIONS_BY_SUB_CONFIGURATIONS);
		notifyModelEvent(event);
		touch(event);

		return result;
	}	
	
	/**
	 * This returns null when allowed. Otherwise the error names the new type, the relation and
	 * this configuration.
	 */
	public Status canAddNewConfigurationToSubConfigurations() {
		if (getEnclosingModel().isReadOnly()) {
			Status status = new Status();
			status.addErrorMessage(MessageFormat.format(Messages.getString("can.not.create.new.0.instance.for.1.relation.of.2.because.it.is.readonly"), "Configuration", "SubConfigurations", getFullyQualifiedName()), this);
			return status;
		} //if
		return null;
	}

	public IConfiguration addNewConfigurationToSubConfigurations() {
		if (getEnclosingModel().isReadOnly()) {
			throw new ModelNotWritableException("Can not modify readonly model");
		}

		// The new configuration is added to the collection before customizeNewInstance runs, so
		// the customization sees it already attached to its parent.
		Configuration element = createConfiguration(); 
		addToSubConfigurations(element);
		element.customizeNewInstance();
		return element;
	}

	public Status canAddNewEntryToEntries() {
		if (getEnclosingModel().isReadOnly()) {
			Status status = new Status();
			status.addErrorMessage(MessageFormat.format(Messages.getString("can.not.create.new.0.instance.for.1.relation.of.2.because.it.is.readonly"), "Entry", "Entries", getFullyQualifiedName()), this);
			return status;
		} //if
		return null;
	}

	public IEntry addNewEntryToEntries() {
		if (getEnclosingModel().isReadOnly()) {
			throw new ModelNotWritableException("Can not modify readonly model");
		}

		// The new entry is attached before it is customized, the same order as for
		// sub-configurations.
		Entry element = createEntry(); 
		addToEntries(element);
		element.customizeNewInstance();
		return element;
	}

	private Configuration createConfiguration() {
		if (getEnclosingModel().isReadOnly()) throw new ModelNotWritableException("Can not modify readonly model"); 

		// The creation event with code 16 is sent before the new element is added to any
		// collection.
		Configuration element = (Configuration) getTypedDAO().createConfiguration();
		ModelEvent event = new ModelEvent(ModelEvent.CREATED, element);
		notifyModelEvent(event);
		return element;
	} //createConfiguration
	private Entry createEntry() {
		if (getEnclosingModel().isReadOnly()) throw new ModelNotWritableException("Can not modify readonly model"); 

		Entry element = (Entry) getTypedDAO().createEntry();
		ModelEvent event = new ModelEvent(ModelEvent.CREATED, element);
		notifyModelEvent(event);
		return element;
	} //createEntry
	/**
	 * Names are compared ignoring case, and the first match wins. A null name matches only a
	 * sub-configuration whose name is also null. Null members are skipped.
	 */
	public IConfiguration getConfigurationFromSubConfigurationsByName(String name) {	
		IConfiguration result = null;

		String _name = null;
		for(Iterator iter = getSubConfigurations().iterator(); iter.hasNext(); ) {		
			IConfiguration element = (IConfiguration) iter.next();		
			if (element != null) {
				_name = element.getName();
				if (name == null) {
					if (_name == null) {
						result = element;
						break;
					} //if
				} //if
				
				else {			
					if (_name != null) {				
						if (_name.equalsIgnoreCase(name)) {
							result = element;
							break;
						} //if
					} //if				
				} //if	
			} //if
		} //for	
		return result;
	}
}
