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
import com.sap.caf.foundation.mm.basicdatatypes.ISupplementaryComponent;
import com.sap.caf.foundation.mm.basicdatatypes.IUnqualifiedBasicDataType;
import com.sap.caf.foundation.mm.basicdatatypes.impl.BasicDataTypeComponent;
import com.sap.caf.foundation.mm.basicdatatypes.impl.ISupplementaryComponentDAO;
import com.sap.caf.foundation.mm.basicdatatypes.impl.Restriction;
import com.sap.caf.foundation.mm.basicdatatypes.impl.UnqualifiedBasicDataType;
import com.sap.caf.foundation.mm.basicdatatypes.impl.XsdBuiltInType;
import com.sap.caf.foundation.mm.basicdatatypes.meta.RestrictionDescriptor;
import com.sap.caf.foundation.mm.basicdatatypes.meta.SupplementaryComponentDescriptor;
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
import com.sap.caf.foundation.mm.dictionary.IPropertyTerm;
import com.sap.caf.foundation.mm.dictionary.IRepresentationTerm;
import com.sap.caf.foundation.mm.dictionary.impl.PropertyTerm;
import com.sap.caf.foundation.mm.dictionary.impl.RepresentationTerm;
import com.sap.caf.foundation.mm.dictionary.meta.PropertyTermDescriptor;
import com.sap.caf.foundation.mm.dictionary.meta.RepresentationTermDescriptor;

import java.text.MessageFormat;
import java.util.Collection;
import java.util.Iterator;

/**
 * AbstractSupplementaryComponentDefaultLogic is the base class of the model
 * element SupplementaryComponent of the basicdatatypes model.
 * This class manages the local relations of SupplementaryComponent.
 */
public abstract class AbstractSupplementaryComponentDefaultLogic extends BasicDataTypeComponent implements ISupplementaryComponent, IDAOAttachable {

    protected static final CAFLogger logger = CAFLogger.createLogger(AbstractSupplementaryComponentDefaultLogic.class);
	
	
	public IMFWElementDescriptor getDescriptor() {
		return SupplementaryComponentDescriptor.getInstance();
	}
	
	public Object getGUID() {
    	return dao.getGUID();
    }
    
	public void customizeNewInstance() {
		super.customizeNewInstance();
		customizeSupplementaryComponentInstance();
	}
	
	protected void postConstructInstance() {	
		super.postConstructInstance();
		postConstructSupplementaryComponentInstance();	
	}
	
	protected void preDestructInstance() {	
		super.preDestructInstance();
		preDestructSupplementaryComponentInstance();
	}
	
	/**
	 * The subclass hook runs only if the inherited pre-delete check passes; a false from either
	 * one vetoes the delete.
	 */
	protected boolean preDeleteInstance() {
		if( super.preDeleteInstance() ) {
			return preDeleteSupplementaryComponentInstance();
		}
		
		return false;
	}
	
	/**
	 * Place for type specific new instance customization.
	 */
	protected abstract void customizeSupplementaryComponentInstance();
	
		
	/**
	 * Place for type specific initialization logic for example event registrations.
	 */
	protected abstract void postConstructSupplementaryComponentInstance();
	
	
	/**
	 * Place for type specific finalization logic for example event deregistration.
	 */
	protected abstract void preDestructSupplementaryComponentInstance();
	
	
	/**
	 * Place for type specific logic that is called before deleting an instance.
	 * @return true if delete can continue; false otherwise
	 */
	protected abstract boolean preDeleteSupplementaryComponentInstance();
	
	
	/**
	 * Place for type specific validation logic.
	 * @return The status of validating this instance.
	 */
	protected abstract Status validateSupplementaryComponentInstance();
	
	
	/**
	 * Performs the validation of the states of this model element
	 * and it's members. 
	 * @param progressMonitor required for workflow cancelation and progress display
	 * @return The status of validating this instance.
	 */
	public Status validate(IProgressMonitor progressMonitor) {
		// Statuses are merged in order: first the inherited validation, then the
		// component-specific one. The monitor advances by exactly one unit per element.
		Status status = new Status();
		
		status.addStatus(super.validate(progressMonitor));
		progressMonitor.worked(1);	
			
		Status specificStatus = null;
		// A RuntimeException from the subclass check is turned into an error entry naming this
		// element, so a crashing validation never looks like a passing one. A null result from the
		// subclass adds nothing.
		try {
			specificStatus = validateSupplementaryComponentInstance();
		} catch (RuntimeException re) {
			// Ensure, that for every failed object validation, a status is added.
			specificStatus = new Status();
			String _desc = getDetailedDescription();
			specificStatus.addErrorMessage(MessageFormat.format(Messages.getString("validation.for.element.0.failed"), new Object[] { _desc }), this); //$NON-NLS-1$					
			
			// Additionally log this exception
			logger.logThrowable("Error occured while validating model element " + _desc + ": ", re);
		}
		if (specificStatus != null) {
			status.addStatus(specificStatus);
		}
		
		return status;	
	}
	
	
	/*
   	 * This method simply returns null; no check is performed here.
   	 */
	public Status canDeleteElement() {
		// Null here means no objection to deletion.
		return null;
	}
	
	
	/**
	 * This method simply delegates to the method with the same name defined
	 * in the parent element.
	 * This parent will be searched according to an aggregation type relation.
	 * @return The status of the potential action.
	 */
	public Status canRemoveFromParent() {
		// The cast picks the Collection overload; a null subtree means none is known.
		return canRemoveFromParent((Collection<IMFWElement>)null);
	}


	/**
	 * This method simply delegates to the method with the same name defined
	 * in the parent element.
	 * This parent will be searched according to an aggregation type relation.
	 * @param subTreeElements The elements of the sub tree to be deleted (if available).
	 * @return The status of the potential action.
	 */
	public Status canRemoveFromParent(Collection<IMFWElement> subTreeElements) {
		Status status = null;
		
		// The parent is the owning UnqualifiedBasicDataType. Without one, the result is null
		// rather than an empty status.
		UnqualifiedBasicDataType parent =
		 (UnqualifiedBasicDataType) getBasicDataType();
		if (parent != null) {
		status = parent.internalCanRemoveFromSupplementaryComponents(this, false, subTreeElements);
		}
		
		return status;
	}
	
	
	/**
	 * This method simply delegates to the method with the same name defined
	 * in the parent element. This parent will be searched according to 
	 * an aggregation type relation.
	 * @return The status of the potential action.
	 */
	public Status removeFromParent() {
		Status status = null;
		
		UnqualifiedBasicDataType parent =
		 (UnqualifiedBasicDataType) getBasicDataType();
		if (parent != null) {
		// A null status from the parent is replaced by an empty one, so callers can tell "removed
		// with no messages" from "no parent" (null).
		status = parent.internalRemoveFromSupplementaryComponents(this, false);
		if (status == null) {
			status = new Status();
		}
		}
		
		return status;
	}

   	
   	/**
   	 * Checks, without changing anything, whether every related element would accept losing this
   	 * component. Elements already in subTreeElements are skipped because they are deleted with the
   	 * same subtree. subTreeElements must not be null, since contains is called on it directly. The
   	 * first errors found end the check early, and the status gathered so far is returned.
   	 */
   	public Status canDeleteCascaded(Collection subTreeElements) {
      	Status status = new Status();
      	
      	Iterator iterator = getRestrictions().iterator();
      	while (iterator.hasNext()) {
      		Restriction referrer = (Restriction) iterator.next();
       		// Safety check not to delete elements twice
       		if (subTreeElements.contains(referrer)) {
       			continue;
       		}
       		
    		if (referrer != null) {   		   		
    			// Only this check calls its remove method without passing this component.
    			// Restriction's internalCanRemoveComponent clears a single-valued link rather than
    			// removing an entry from a collection.
    			if (status.addStatus(referrer.internalCanRemoveComponent(true, null)).hasErrors()) {
      				return status;
    			}   			
    		}   		
       	}
      	
      	{
       XsdBuiltInType referrer = (XsdBuiltInType) getXsdType();
       // Safety check not to delete elements twice
       if (subTreeElements.contains(referrer)) {
       	referrer = null;
       }
       
		if (referrer != null) {   		   		
			if (status.addStatus(referrer.internalCanRemoveFromComponents(this, true,  null)).hasErrors()) {
	      		return status;
			}   			
		}   		
      	}
      	
      	{
       PropertyTerm referrer = (PropertyTerm) getPropertyTerm();
       // Safety check not to delete elements twice
       if (subTreeElements.contains(referrer)) {
       	referrer = null;
       }
       
		if (referrer != null) {   		   		
			if (status.addStatus(referrer.internalCanRemoveFromSupplementaryComponents(this, true,  null)).hasErrors()) {
	      		return status;
			}   			
		}   		
      	}
      	
      	{
       RepresentationTerm referrer = (RepresentationTerm) getRepresentationTerm();
       // Safety check not to delete elements twice
       if (subTreeElements.contains(referrer)) {
       	referrer = null;
       }
       
		if (referrer != null) {   		   		
			if (status.addStatus(referrer.internalCanRemoveFromSupplementaryComponents(this, true,  null)).hasErrors()) {
	      		return status;
			}   			
		}   		
      	}
      	
      	return status;
	}
   	
   	
   	
   	public Status deleteCascaded() {
      	Status status = new Status();
      	
      	// Event chaining is opened before any work and closed in the finally block, so every early
      	// return and every rethrown exception still finishes the chain.
      	try {
      		startModelEventChaining();
    
			// A failed pre-delete check returns before any deletion event is sent or the DAO is
			// touched, so the element stays fully intact; the finally block still closes the event
			// chain.
			if (!preDeleteInstance()) {
				status.addErrorMessage(MessageFormat.format(Messages.getString("the.element.0.cannot.be.deleted.since.deletion.prerequisites.are.not.fullfilled"), //$NON-NLS-1$
						new Object[]{getFullyQualifiedName()}), this);
				return status;
			}
			
      		
      		// Send event indicating that the deletion process of this model element has been started
      		notifyModelEvent(new ModelEvent(ModelEvent.DELETED, this, false));
   		
  			// A RuntimeException from the DAO is recorded, logged and rethrown, which aborts the
  			// cascade; any other exception is only recorded and logged, and unlinking the
  			// referencers still proceeds.
  			try {
     			dao.delete();
    		} catch(RuntimeException e) {
      			status.addErrorMessage(MessageFormat.format(Messages.getString("could.not.delete.element.0"), //$NON-NLS-1$
       				new Object[] { getFullyQualifiedName() + " - " + (e.getMessage() != null ? e.getMessage() : e.toString())}), this); //$NON-NLS-1$
	    		logger.logThrowable("Error:", e); //$NON-NLS-1$
       			throw e;
      		} catch (Exception e) {
	       		status.addErrorMessage(MessageFormat.format(Messages.getString("could.not.delete.element.0"), //$NON-NLS-1$
    		   		new Object[] { getFullyQualifiedName() + " - " + (e.getMessage() != null ? e.getMessage() : e.toString())}), this); //$NON-NLS-1$
	       		logger.logThrowable("Error:", e); //$NON-NLS-1$
   			}
   			          	
   				  	
	      	// After the DAO delete, each element that still points at this one is unlinked
	      	// according to the relation it uses. The first referencer whose removal reports errors
	      	// stops the loop, and the remaining referencers stay linked.
	      	Collection<IMFWReferencer> referencers = model.getReferencers(this);
   	   		
	      	for (IMFWReferencer referencer : referencers) {
    			IMFWRelationDescriptor	relationDescriptor = referencer.getRelation();
    			IMFWElement referencerElement = referencer.getReferencer();
	   
    			// Referencers whose relation matches none of these descriptors are left untouched.
    			// The removals pass true, so they skip their own read-only checks.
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
    			} else if (relationDescriptor.equals(RestrictionDescriptor.COMPONENT_BY_RESTRICTIONS_FOR_BASIC_DATA_TYPE_COMPONENT)) {
    				Restriction referrer = (Restriction) referencerElement;
    				if (status.addStatus(referrer.internalRemoveComponent(true)).hasErrors()) {
						return status;
    				}
    			} else if (relationDescriptor.equals(XsdBuiltInTypeDescriptor.COMPONENT_BY_XSD_TYPE_FOR_BASIC_DATA_TYPE_COMPONENT)) {
    				XsdBuiltInType referrer = (XsdBuiltInType) referencerElement;
    				if (status.addStatus(referrer.internalRemoveFromComponents(this, true)).hasErrors()) {
						return status;
    				}
    			} else if (relationDescriptor.equals(PropertyTermDescriptor.SUPPLEMENTARY_COMPONENTS_BY_PROPERTY_TERM_FOR_SUPPLEMENTARY_COMPONENT)) {
    				PropertyTerm referrer = (PropertyTerm) referencerElement;
    				if (status.addStatus(referrer.internalRemoveFromSupplementaryComponents(this, true)).hasErrors()) {
						return status;
    				}
    			} else if (relationDescriptor.equals(RepresentationTermDescriptor.SUPPLEMENTARY_COMPONENTS_BY_REPRESENTATION_TERM_FOR_SUPPLEMENTARY_COMPONENT)) {
    				RepresentationTerm referrer = (RepresentationTerm) referencerElement;
    				if (status.addStatus(referrer.internalRemoveFromSupplementaryComponents(this, true)).hasErrors()) {
						return status;
    				}
    			}
	       	}

			// Send event indicating that the delete process of this model element has ended
	  		notifyModelEvent(new ModelEvent(ModelEvent.DELETED, this, true));
      		
			// The closing event uses the same code 128 as the opening one, but with true instead
			// of false. It is only reached when no referencer removal returned errors.
			return status;
      	} finally {      		
      		finishModelEventChaining();
      	}
	}
   	
	/**
	 * Only the basic data type is treated as a parent. The counter exists for the multiple-parent
	 * error report, which logs the offending parent when more than one is found.
	 */
	public void populateUpdateEventToParent(ModelEvent event) {
		int parents = 0;


  		AbstractElement parent =
  		 (AbstractElement)getBasicDataType();
  		if (parent != null) {
  			parent.addUpdatingEvent(event);
  			parents++;
  		}

		
		if (parents > 1) {
			logger.logError(MessageFormat.format(Messages.getString("more.than.one.parent.found.for.model.element.0.parents"), this)); //$NON-NLS-1$
			
			AbstractElement parentToLog =
				(AbstractElement)getBasicDataType();
			if (parentToLog != null) {
  				logger.logError(parentToLog.toString());	
  			}	
		}
	}
	

	// Needs to be added so one can access the typed DAO.
	
	
	/**
	 * @return the DAO attached to this instance.
	 */
	private ISupplementaryComponentDAO getTypedDAO() {
		// The cast assumes the DAO attached to this instance implements
		// ISupplementaryComponentDAO, which both constructors require.
		return (ISupplementaryComponentDAO)dao;
	}
	
				
	/**
	 * The empty constructor for a new instance of SupplementaryComponent.
	 */
	public AbstractSupplementaryComponentDefaultLogic() {
	}

	/**
	 * Constructor for a new instance of class SupplementaryComponent.
	 * @param model
	 * @param dao
	 */
	protected AbstractSupplementaryComponentDefaultLogic(IModel model, ISupplementaryComponentDAO dao) {
		// The creation event goes out right after the superclass constructor, before any subclass
		// field initialisers have run. Listeners therefore see a partly built object.
		super(model, dao);
		
		// Notify that this element is being created.
		notifyModelEvent(
			new ModelEvent(ModelEvent.CREATED, this)
		);
	}

	/**
	 * Constructor for a new instance of class SupplementaryComponent executing  within
	 * an event chain.
	 * @param model
	 * @param dao
	 * @param eventChain
	 */
	protected AbstractSupplementaryComponentDefaultLogic(IModel model, ISupplementaryComponentDAO dao, IModelEventChain eventChain) {
		// Same as the two-argument constructor, but the creation event joins the given chain
		// instead of being sent on its own.
		super(model, dao, eventChain);
		
		// Notify that this element is being created.
		notifyModelEvent(
			new ModelEvent(ModelEvent.CREATED, this),
			eventChain
		);
	}


	public IUnqualifiedBasicDataType getBasicDataType() { 
		IUnqualifiedBasicDataType result = ((ISupplementaryComponentDAO)dao).getBasicDataType();
	

		return result;
	}

    
	public IPropertyTerm getPropertyTerm() { 
		IPropertyTerm result = ((ISupplementaryComponentDAO)dao).getPropertyTerm();
	

		return result;
	}

	
	/**
	 * Null means no objection; any term, including null, is accepted.
	 */
	public Status canSetPropertyTerm(IPropertyTerm propertyTerm) {
		// No relation type semantics are checked here

	    return null;
	}

	
    public void setPropertyTerm(IPropertyTerm propertyTerm) { 
    	internalSetPropertyTerm(propertyTerm, false);
	}
	
	
	public void internalSetPropertyTerm(IPropertyTerm propertyTerm, boolean skipReadonlyCheck) {
		if (!skipReadonlyCheck && getEnclosingModel().isReadOnly()) {
			throw new ModelNotWritableException("Can not modify readonly model");
		}

		// Setting the value it already holds is a no-op: the DAO is not written and no event is
		// fired. Equality follows IPropertyTerm.equals.
		if ((propertyTerm == null && getPropertyTerm() == null) || (propertyTerm != null && propertyTerm.equals(getPropertyTerm()))) {
	   		return;
		}
    
	
		((ISupplementaryComponentDAO) dao).setPropertyTerm(propertyTerm);
	    
		// When the read-only check was bypassed on a read-only model, the DAO is still written,
		// but no event or touch follows.
		boolean skipNotification = (skipReadonlyCheck && getEnclosingModel().isReadOnly());
		
		if (!skipNotification) {
			ModelEvent event = null;
			// Clearing the term fires code 4096 and setting one fires 2048. In both cases the
			// event carries the new value, which is null on a clear.
			if (propertyTerm == null) {
				event = new ModelEvent(ModelEvent.RELATION_REMOVED,
					this, propertyTerm, SupplementaryComponentDescriptor.PROPERTY_TERM_BY_PROPERTY_TERM_FOR_SUPPLEMENTARY_COMPONENT);
			} else {
				event = new ModelEvent(ModelEvent.RELATION_UPDATED,
					this, propertyTerm, SupplementaryComponentDescriptor.PROPERTY_TERM_BY_PROPERTY_TERM_FOR_SUPPLEMENTARY_COMPONENT);
			}
			
			
			notifyModelEvent(event);
			
			// The element is touched only after listeners have been notified.
			this.touch(event);
		}
 	}
 	
 	
 	public Status canRemovePropertyTerm() {
 		return internalCanRemovePropertyTerm(false, null);
 	}
 	
 	
	/**
	 * The only outcome is a read-only error; otherwise null means removal is allowed.
	 * subTreeElements is not used.
	 */
	public Status internalCanRemovePropertyTerm(boolean skipReadonlyCheck, Collection<IMFWElement> subTreeElements) {
		boolean readonlyCheckPassed = (skipReadonlyCheck || !getEnclosingModel().isReadOnly());
		
 		if (!readonlyCheckPassed) {
 			Status result = new Status();
 			result.addErrorMessage(MessageFormat
    				.format(Messages.getString("can.not.remove.element.0.from.relation.1.of.2.since.the.model.is.readonly"),
                            new Object[] { getPropertyTerm() != null ? getPropertyTerm().getFullyQualifiedName() : null, "PropertyTerm", getFullyQualifiedName()}), this);
    		return result;
 		}
 		
 	   	Status status = null;
 
    	            	
    	return status;
 	}
 
 
    public Status removePropertyTerm() { 
    	return internalRemovePropertyTerm(false);
 
    }


	/**
	 * Always returns null. Removal is simply a set to null, so it takes the same no-op and
	 * notification paths as setPropertyTerm.
	 */
	public Status internalRemovePropertyTerm(boolean skipReadonlyCheck) {
		Status result = null;
		
		if (!skipReadonlyCheck && getEnclosingModel().isReadOnly()) {
			throw new ModelNotWritableException("Can not modify readonly model");
		}
		
		
		internalSetPropertyTerm(null, skipReadonlyCheck);
		
		return result;
	}

    
	public IRepresentationTerm getRepresentationTerm() { 
		IRepresentationTerm result = ((ISupplementaryComponentDAO)dao).getRepresentationTerm();
	

		return result;
	}

	
	public Status canSetRepresentationTerm(IRepresentationTerm representationTerm) {
		// No relation type semantics are checked here

	    return null;
	}

	
    public void setRepresentationTerm(IRepresentationTerm representationTerm) { 
    	internalSetRepresentationTerm(representationTerm, false);
 	}
	
	
	public void internalSetRepresentationTerm(IRepresentationTerm representationTerm, boolean skipReadonlyCheck) {
		if (!skipReadonlyCheck && getEnclosingModel().isReadOnly()) {
			throw new ModelNotWritableException("Can not modify readonly model");
		}

		// Same no-op rule as for the property term: an equal or already-null value leaves the DAO
		// and listeners untouched.
		if ((representationTerm == null && getRepresentationTerm() == null) || (representationTerm != null && representationTerm.equals(getRepresentationTerm()))) {
	   		return;
		}
    
	
		((ISupplementaryComponentDAO) dao).setRepresentationTerm(representationTerm);
	    
		// A bypassed read-only model still gets the DAO write, but listeners are not notified.
		boolean skipNotification = (skipReadonlyCheck && getEnclosingModel().isReadOnly());
		
		if (!skipNotification) {
			ModelEvent event = null;
			if (representationTerm == null) {
				event = new ModelEvent(ModelEvent.RELATION_REMOVED,
					this, representationTerm, SupplementaryComponentDescriptor.REPRESENTATION_TERM_BY_REPRESENTATION_TERM_FOR_SUPPLEMENTARY_COMPONENT);
			} else {
				event = new ModelEvent(ModelEvent.RELATION_UPDATED,
					this, representationTerm, SupplementaryComponentDescriptor.REPRESENTATION_TERM_BY_REPRESENTATION_TERM_FOR_SUPPLEMENTARY_COMPONENT);
			}
			
			
			notifyModelEvent(event);
			
			this.touch(event);
		}
 	}
 	
 	
 	public Status canRemoveRepresentationTerm() {
 		return internalCanRemoveRepresentationTerm(false, null);
 	}
 	
 	
	/**
	 * Mirrors internalCanRemovePropertyTerm: it reports only a read-only error, and null means
	 * allowed.
	 */
	public Status internalCanRemoveRepresentationTerm(boolean skipReadonlyCheck, Collection<IMFWElement> subTreeElements) {
		boolean readonlyCheckPassed = (skipReadonlyCheck || !getEnclosingModel().isReadOnly());
		
 		if (!readonlyCheckPassed) {
 			Status result = new Status();
 			result.addErrorMessage(MessageFormat
    				.format(Messages.getString("can.not.remove.element.0.from.relation.1.of.2.since.the.model.is.readonly"),
                            new Object[] { getRepresentationTerm() != null ? getRepresentationTerm().getFullyQualifiedName() : null, "RepresentationTerm", getFullyQualifiedName()}), this);
    		return result;
 		}
 		
 	   	Status status = null;
 
    	            	
    	return status;
 	}
 
 
    public Status removeRepresentationTerm() { 
    	return internalRemoveRepresentationTerm(false);
 
    }


	/**
	 * Always returns null. It delegates to the setter with null, so it inherits that setter's
	 * no-op and event rules.
	 */
	public Status internalRemoveRepresentationTerm(boolean skipReadonlyCheck) {
		Status result = null;
		
		if (!skipReadonlyCheck && getEnclosingModel().isReadOnly()) {
			throw new ModelNotWritableException("Can not modify readonly model");
		}
		
		
		internalSetRepresentationTerm(null, skipReadonlyCheck);
		
		return result;
	}

    
}
