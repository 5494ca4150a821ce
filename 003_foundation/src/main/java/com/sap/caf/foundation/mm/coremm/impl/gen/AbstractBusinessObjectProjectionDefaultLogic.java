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
import com.sap.caf.foundation.mm.coremm.IBONodeEntityProxy;
import com.sap.caf.foundation.mm.coremm.IBONodeProxy;
import com.sap.caf.foundation.mm.coremm.IBusinessObjectProjection;
import com.sap.caf.foundation.mm.coremm.IProxy;
import com.sap.caf.foundation.mm.coremm.impl.Association;
import com.sap.caf.foundation.mm.coremm.impl.BONodeEntityProxy;
import com.sap.caf.foundation.mm.coremm.impl.BONodeProxy;
import com.sap.caf.foundation.mm.coremm.impl.BusinessObjectBase;
import com.sap.caf.foundation.mm.coremm.impl.Configuration;
import com.sap.caf.foundation.mm.coremm.impl.ForeignKeyMap;
import com.sap.caf.foundation.mm.coremm.impl.IBusinessObjectProjectionDAO;
import com.sap.caf.foundation.mm.coremm.impl.PropertyContainer;
import com.sap.caf.foundation.mm.coremm.impl.Proxy;
import com.sap.caf.foundation.mm.coremm.meta.AssociationDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.BONodeEntityProxyDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.BONodeProxyDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.BusinessObjectProjectionDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.ForeignKeyMapDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.PropertyContainerDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.ProxyDescriptor;

import java.text.MessageFormat;
import java.util.Collection;
import java.util.Iterator;

/**
 * Default logic for a Business Object Projection: lifecycle callbacks, validation,
 * cascaded deletion and management of the Template relation.
 */
public abstract class AbstractBusinessObjectProjectionDefaultLogic extends BusinessObjectBase implements IBusinessObjectProjection, IDAOAttachable 
{
    protected final static CAFLogger logger = CAFLogger.createLogger(AbstractBusinessObjectProjectionDefaultLogic.class);
    
    @SuppressWarnings("unchecked")
    public IMFWElementDescriptor getDescriptor() {
    	return BusinessObjectProjectionDescriptor.getInstance();
    }          
    
    /**
     * Delegates the call to the concrete DAO implementation. Any runtime exception thrown by the
     * DAO implementation is not caught. 
     * @return The GUID provided by the DAO.
     */
    public Object getGUID() { return this.dao.getGUID(); }
    
    //
    // deleteInstance - callbacks
    //

    @Override
    public void customizeNewInstance() {
        // Inherited customization runs before the subclass hook, so the hook can override
        // defaults.
        super.customizeNewInstance();
        customizeBusinessObjectProjectionInstance();
    }
    
    @Override
    protected void postConstructInstance() {
        super.postConstructInstance();
        postConstructBusinessObjectProjectionInstance();
    }
        
    @Override
    protected void preDestructInstance() {
        // Inherited teardown runs first, then the subclass hook.
        super.preDestructInstance();
        preDestructBusinessObjectProjectionInstance();
    }
    
    @Override
    protected boolean preDeleteInstance() {
        // The inherited veto is checked first; the subclass hook runs only when it allows
        // deletion. Either one returning false blocks deletion.
        if (super.preDeleteInstance()) {
            return preDeleteBusinessObjectProjectionInstance();
        }
        return false;
    }
    
    abstract protected void customizeBusinessObjectProjectionInstance();
    abstract protected void postConstructBusinessObjectProjectionInstance();
    abstract protected void preDestructBusinessObjectProjectionInstance();
    abstract protected boolean preDeleteBusinessObjectProjectionInstance();
    
    abstract protected Status validateBusinessObjectProjectionInstance();
    
    /**
     * Perform all BusinessObjectProjection specific validations.
     * @param progressMonitor A progress monitor object which is updated while performing the validation.
     */
    @Override
    public Status validate(IProgressMonitor progressMonitor) {
        Status status = new Status();
        status.addStatus(super.validate(progressMonitor));
        // One unit of work is reported for the inherited validation. The Template validation uses
        // the same monitor.
        progressMonitor.worked(1);

        IMFWElement template = getTemplate();
		if (template != null) {
			status.addStatus(template.validate(progressMonitor));
		}
        
        Status specificStatus = null;
        String _desc = null;
        
        // Only runtime exceptions from the subclass validation are caught. They become a single
        // error entry naming this element, so validation of the whole model goes on. The cause is
        // only logged.
        try {
        	specificStatus = validateBusinessObjectProjectionInstance();
        } catch (RuntimeException re) {

            specificStatus = new Status();
            _desc = getDetailedDescription();
            specificStatus.addErrorMessage(MessageFormat.format(Messages.getString("validation.for.element.0.failed"),_desc), this);
            logger.logThrowable("Error occured while validating model element " + _desc + ": ", re);
        }
        
        if (specificStatus != null) {
            status.addStatus(specificStatus);
        }
        
        return status;
    }
    
    //
    // delete - callbacks
    //
    
    /**
     * Checks if this BusinessObjectProjection can be deleted. 
     * @return A status object that reflects preconditions for deletion or null.
     */
    public Status canDeleteElement() {
    	// Null means this element adds no preconditions of its own for deletion.
    	return null;
    }
        
    /**
     * Checks if a BusinessObjectProjection can be removed from its parent. 
     * @return A status object that reflects preconditions for removal or null.
     */
    public Status canRemoveFromParent() {
    	return canRemoveFromParent(null);
    }    
    
    /**
     * Checks if a BusinessObjectProjection can be removed in the context of a subtree deletion. 
     * @param subTreeElements The sub tree on which the deletion should be performed.
     * @return A status object that reflects preconditions for removal or null.
     */
    public Status canRemoveFromParent(Collection<IMFWElement> subTreeElements) {
        Status status = null;
        
    	// default: BusinessObjectProjection has no parent
    	
    	return status;
    }

    /**
     * BusinessObjectProjection is removed from its parent. 
     * @return A status object that reflects preconditions for removal or null.
     */
    public Status removeFromParent() {
        Status status = null;
        
    	// default: BusinessObjectProjection has no parent
    	
    	return status;
    }

    /**
     * Dry run of deleteCascaded. It checks, without changing anything, that the referrers,
     * children and Template allow deletion. The checks run in the same order as the deletion and
     * stop at the first error. subTreeElements must not be null, because contains is called on it.
     */
    public Status canDeleteCascaded(Collection subTreeElements) {
        Status status = new Status();
    	
        Iterator iterator = getReferringAssociations().iterator();
        while (iterator.hasNext()) {
            Association referrer = (Association)iterator.next();
            
            // Referring associations inside the subtree being deleted are skipped, because they go
            // away with it. Only referrers outside the subtree must allow their target to be
            // removed.
            if (!subTreeElements.contains(referrer)) {
                if (referrer != null) {
                    if (status.addStatus(referrer.internalCanRemoveTarget(true, null)).hasErrors()) {
                        return status;
                    }
                }
            }
        }
        
        Iterator associationIterator = getAssociations().iterator();
        while (associationIterator.hasNext()) {
            Association element = (Association)associationIterator.next();    
             
            if (element != null) {
            	if (status.addStatus(element.canDeleteCascaded(subTreeElements)).hasErrors()) {
    				return status;
  				}
            }
		}

        Iterator configurationIterator = getConfigurations().iterator();
        while (configurationIterator.hasNext()) {
            Configuration element = (Configuration)configurationIterator.next();    
             
            if (element != null) {
            	if (status.addStatus(element.canDeleteCascaded(subTreeElements)).hasErrors()) {
    				return status;
  				}
            }
		}


        Iterator propertyContainerIterator = getPropertyContainers().iterator();
        while (propertyContainerIterator.hasNext()) {
            PropertyContainer element = (PropertyContainer)propertyContainerIterator.next();    
             
            if (element != null) {
            	if (status.addStatus(element.canDeleteCascaded(subTreeElements)).hasErrors()) {
    				return status;
  				}
            }
		}


		// The Template is cast to Proxy, so every IProxy stored as Template is expected to be a
		// Proxy subclass. BONodeProxy and BONodeEntityProxy instances are created here as
		// templates, so they are expected to be Proxy subclasses as well.
		Proxy element = (Proxy)getTemplate();   
             
		if (element != null) {
			if (status.addStatus(element.canDeleteCascaded(subTreeElements)).hasErrors()) {
    			return status;
  			}
		}

        return status;        
    }
    
    public Status deleteCascaded() {
        Status status = new Status();

        try {
	        startModelEventChaining();
	        
	        // The veto check runs inside the event chain so that the chain is opened and closed on
	        // every path, including this early return.
	        if (preDeleteInstance()) {
	            // 128: deletion event; the flag marks whether deletion has completed
	            notifyModelEvent(new ModelEvent(ModelEvent.DELETED, this, false));
	        } else {
	            status.addErrorMessage(MessageFormat.format(Messages.getString("the.element.0.cannot.be.deleted.since.deletion.prerequisites.are.not.fullfilled"), getFullyQualifiedName()), this);
	            return status;
	        }
	
	        // Children are removed before the DAO delete, so each child's own removal and
	        // notification runs while this element is still stored. The first error stops the
	        // cascade, and the elements removed so far stay removed.
	        Iterator associationIterator = getAssociations().iterator();
	        while (associationIterator.hasNext()) {
                Association childElement = (Association)associationIterator.next();
                // Passing false means the readonly check is not skipped for each child.
                if (status.addStatus(internalRemoveFromAssociations(childElement, false)).hasErrors()) {
                    return status;                        
                }
        	}

	        Iterator configurationIterator = getConfigurations().iterator();
	        while (configurationIterator.hasNext()) {
                Configuration childConfiguration = (Configuration)configurationIterator.next();
                if (status.addStatus(internalRemoveFromConfigurations(childConfiguration, false)).hasErrors()) {
                    return status;                        
                }
        	}

	        Iterator propertyContainerIterator = getPropertyContainers().iterator();
	        while (propertyContainerIterator.hasNext()) {
                PropertyContainer childPropertyContainer = (PropertyContainer)propertyContainerIterator.next();
                if (status.addStatus(internalRemoveFromPropertyContainers(childPropertyContainer, false)).hasErrors()) {
                    return status;                        
                }
        	}
	
	        // Clearing the Template with false runs the readonly check and deletes the referenced
	        // proxy instance through internalSetTemplate.
	        if (status.addStatus(internalRemoveTemplate(false)).hasErrors()) {
	            return status;
	        }
	        	      
	        try {
	            this.dao.delete();
	        } catch (RuntimeException e) {
	            status.addErrorMessage(MessageFormat.format(Messages.getString("could.not.delete.element.0"), getFullyQualifiedName() + " - " + (e.getMessage() != null ? e.getMessage() : e.toString())), this); 
	            logger.logThrowable("Error:", e);
	            // The runtime exception is rethrown after its message is recorded, so it leaves
	            // this method; the finally block still closes the event chain, but the completion
	            // event is not sent and the remaining referencers are not cleared.
	            throw e;
	        } catch (Exception e) {
				// Checked exceptions are only recorded in the status. Deletion then continues:
				// referencers are cleared and the completion event is still sent, so callers must
				// check the returned status for errors.
				status.addErrorMessage(MessageFormat.format(Messages.getString("could.not.delete.element.0"), getFullyQualifiedName() + " - " + (e.getMessage() != null ? e.getMessage() : e.toString())), this); 
				logger.logThrowable("Error:", e);
	        }
	        
	        // Remove all remaining referencers to the deleted element
	        Collection<IMFWReferencer> referencers = this.model.getReferencers(this);
			for (IMFWReferencer referencer : referencers) {
				IMFWRelationDescriptor relationDescriptor = referencer.getRelation();
		        IMFWElement referencerElement = referencer.getReferencer();
		        // The referencer cast matches the relation descriptor. Adding a new relation type
		        // needs a new branch with the matching cast, or a ClassCastException is thrown
		        // here.
		        if (relationDescriptor.equals(BONodeEntityProxyDescriptor.BO_NODE_Q_NAME_BY_TARGET_ENTITY_Q_NAME)) {
		            // 1:1 Relation (of type ELEMENT)
		        	BONodeEntityProxy referrer = (BONodeEntityProxy)referencerElement;
		            if (status.addStatus(referrer.internalRemoveBoNodeQName(true)).hasErrors()) {
		                return status;
		            }
		        } else if (relationDescriptor.equals(BONodeProxyDescriptor.BO_Q_NAME_BY_BO_Q_NAME)) {
		            // 1:1 Relation (of type ELEMENT)
		        	BONodeProxy referrer = (BONodeProxy)referencerElement;
		            if (status.addStatus(referrer.internalRemoveBoQName(true)).hasErrors()) {
		                return status;
		            }
		        } else if (relationDescriptor.equals(ForeignKeyMapDescriptor.FOREIGN_KEY_Q_NAME_BY_FOREIGN_KEY_Q_NAME)) {
		            // 1:1 Relation (of type ELEMENT)
		        	ForeignKeyMap referrer = (ForeignKeyMap)referencerElement;
		            if (status.addStatus(referrer.internalRemoveForeignKeyQName(true)).hasErrors()) {
		                return status;
		            }
		        } else if (relationDescriptor.equals(ForeignKeyMapDescriptor.TARGET_KEY_Q_NAME_BY_TARGET_KEY_Q_NAME)) {
		            // 1:1 Relation (of type ELEMENT)
		        	ForeignKeyMap referrer = (ForeignKeyMap)referencerElement;
		            if (status.addStatus(referrer.internalRemoveTargetKeyQName(true)).hasErrors()) {
		                return status;
		            }
		        } else if (relationDescriptor.equals(PropertyContainerDescriptor.ENTITY_Q_NAME_BY_ENTITY_Q_NAME)) {
		            // 1:1 Relation (of type ELEMENT)
		        	PropertyContainer referrer = (PropertyContainer)referencerElement;
		            if (status.addStatus(referrer.internalRemoveEntityQName(true)).hasErrors()) {
		                return status;
		            }
		        } else if (relationDescriptor.equals(ProxyDescriptor.TARGET_Q_NAME_BY_TARGET_Q_NAME)) {
		            // 1:1 Relation (of type ELEMENT)
		        	Proxy referrer = (Proxy)referencerElement;
		            if (status.addStatus(referrer.internalRemoveTargetQName(true)).hasErrors()) {
		                return status;
		            }
		        } else if (relationDescriptor.equals(AssociationDescriptor.TARGET_BY_TARGET)) {
		            // 1:1 Relation (of type ELEMENT)
		        	Association referrer = (Association)referencerElement;
		            if (status.addStatus(referrer.internalRemoveTarget(true)).hasErrors()) {
		                return status;
		            }
		        }
			}
	        
	        notifyModelEvent(new ModelEvent(ModelEvent.DELETED, this, true));
	        return status;
		} finally {
			// Every path that called startModelEventChaining must reach this call, including early
			// returns and the rethrown exception, so events queued in the chain are released.
			finishModelEventChaining();
		}
    }
    
    /**
     * A BusinessObjectProjection has no parent, so there is no parent information to populate.
     * @param event The event object for the parent change.
     */
    public void populateUpdateEventToParent(ModelEvent event) {
    	int parents = 0;
    	
    	if (parents > 1) {
            logger.logError(MessageFormat.format(Messages.getString("more.than.one.parent.found.for.model.element.0.parents"), this));
    	}   
    }
    
    private IBusinessObjectProjectionDAO getTypedDAO() {
        return (IBusinessObjectProjectionDAO)this.dao;
    }
    
    
//Constructors    

    public AbstractBusinessObjectProjectionDefaultLogic() 
    {
    }

    protected AbstractBusinessObjectProjectionDefaultLogic(IModel model, IBusinessObjectProjectionDAO dao) 
    {
    	super(model, dao);
        // 16: construction event
        notifyModelEvent(new ModelEvent(ModelEvent.CREATED, this));
    }
    
    protected AbstractBusinessObjectProjectionDefaultLogic(IModel model, IBusinessObjectProjectionDAO dao, IModelEventChain eventChain) 
    {
        super(model, dao, eventChain);
        // This variant queues the construction event on the given chain instead of sending it
        // directly.
        notifyModelEvent(new ModelEvent(ModelEvent.CREATED, this), eventChain);
    }

//Referenced objects

    /**
     * Template 
     */
    public IProxy getTemplate() {
    	// The Template is read from the DAO on every call and is not cached, so it always reflects
    	// the stored value.
    	IProxy result = ((IBusinessObjectProjectionDAO)this.dao).getTemplate();
        return result;
    }  
   
    /**
     * Check whether Template can be changed.
     * @param template The item to check whether it can be set to be Template. 
     * @return Status object reflecting the Template setting preconditions.
     */
    public Status canSetTemplate(IProxy template) 
    {
        return null; // default: no additional check
    }    
   
	 /**
     * Set Template. 
     * @param template the new Template.
	 * @throws ModelNotWritableException if the model is readonly.     
     */
    public void setTemplate(IProxy template) 
    {
    	internalSetTemplate(template, false);
    }
    
    /**
     * Internal method for setTemplate implementation.
     * @param template the new Template.
     * @param skipReadonlyCheck Skip whether check only if it has already been performed by the caller.
	 * @throws ModelNotWritableException if the model is readonly.     
     */
    public void internalSetTemplate(IProxy template, boolean skipReadonlyCheck) {      
        if (!skipReadonlyCheck && getEnclosingModel().isReadOnly()) {
            throw new ModelNotWritableException("Can not modify readonly model");
        }
        
    	// Setting the same value again, or null over null, changes nothing and sends no event.
    	// Comparison uses equals against the current Template.
    	if (template == null && getTemplate() == null ||
            template != null && template.equals(getTemplate())) 
            return;
    	
    	// The Template is owned by this element, so clearing it deletes the old proxy instance.
    	// Replacing one Template with another does not delete the old instance here.
    	if ( template == null && getTemplate() != null ){
    	    ((AbstractElement)getTemplate()).deleteInstance();
    	}
    	
    	((IBusinessObjectProjectionDAO)this.dao).setTemplate(template);
        
        // When the caller skipped the readonly check and the model is readonly, the DAO still gets
        // the new value, but no event is sent and no touch is made.
        boolean skipNotification = skipReadonlyCheck && getEnclosingModel().isReadOnly();
        if (!skipNotification) {
            ModelEvent event = null;
        	if (template == null)
        	{
              // 4096: removal event
              event = new ModelEvent(ModelEvent.RELATION_REMOVED,
                                     this,
                                     template,
            						 BusinessObjectProjectionDescriptor.TEMPLATE_BY_TEMPLATE);
                                     
        	}
        	else
        	{
              // 2048: addition event
              event = new ModelEvent(ModelEvent.RELATION_UPDATED,
                                     this,
                                     template,
            						 BusinessObjectProjectionDescriptor.TEMPLATE_BY_TEMPLATE);
        	}
            notifyModelEvent(event);
            // touch runs after listeners have been notified, and only when the event was sent.
            touch(event);
        }
    }    
    
   
    /**
     * Check whether Template can be deleted.
     * @return Status object reflecting the Template deletion preconditions.
     */
    public Status canRemoveTemplate() {
		return internalCanRemoveTemplate(false, null);
    }  
    
    /**
     * Internal method for removeTemplate implementation.
     * @param skipReadonlyCheck Skip whether check only if it has already been performed by the caller.
     * @return Status object reflecting the Template deletion preconditions.
     */
    public Status internalCanRemoveTemplate(boolean skipReadonlyCheck, Collection<IMFWElement> subTreeElements) {
        // When the model is readonly, the error message names the current Template, if one is set.
        // Otherwise, when no Template is set there is nothing to remove, so an empty status is
        // returned.
        boolean readonlyCheckPassed = skipReadonlyCheck || !getEnclosingModel().isReadOnly();

        if (!readonlyCheckPassed) {
            Status result = new Status();
            result.addErrorMessage(MessageFormat.format(Messages.getString("can.not.remove.element.0.from.relation.1.of.2.since.the.model.is.readonly"), getTemplate() != null ? getTemplate().getFullyQualifiedName() : null, "Template", getFullyQualifiedName()), this);
            return result;
        }
		
		Status status = null;
		status = new Status();
        if (getTemplate() == null) {
            return status;
        }
		
        AbstractElement elementToDelete = (AbstractElement)getTemplate();	
        
        // The element-level veto is checked before the cascaded checks. Its errors end the check
        // early.
        if (status.addStatus(elementToDelete.canDeleteElement()).hasErrors()) {
        	return status;
        }

		// A null subtree means the check starts from the Template itself, using the Template's own
		// subtree.
		if (subTreeElements == null) {
		    subTreeElements = elementToDelete.getSubTreeElements();
		}
        
        if (status.addStatus(elementToDelete.canDeleteCascaded(subTreeElements)).hasErrors()) {
            return status;                        
        }
        
        return status;
    }        
    
    /**
     * Remove Template.
     * @return Status object reflecting the success or failure of the removal.
	 * @throws ModelNotWritableException if the model is readonly.
     */
    public Status removeTemplate() {
		return internalRemoveTemplate(false);
    }  
    

    /**
     * Internal method for removeTemplate implementation.
     * @param skipReadonlyCheck Skip whether check only if it has already been performed by the caller.
     * @return Status object reflecting the success or failure of the removal.
     * @throws ModelNotWritableException if the model is readonly.     
     */
    public Status internalRemoveTemplate(boolean skipReadonlyCheck) {
        Status result = null;
        
        // The readonly check is repeated in internalSetTemplate. Checking here first means the
        // exception is thrown before any state changes.
        if (!skipReadonlyCheck && getEnclosingModel().isReadOnly()) {
            throw new ModelNotWritableException("Can not modify readonly model");
        }
        
		internalSetTemplate(null, skipReadonlyCheck);  
        // Always returns null when it does not throw. Callers such as deleteCascaded pass this to
        // addStatus.
        return result;
    }
    
    /**
     * Check whether a new BONodeEntityProxy can be created and set Template.
     * @return Status if new Template can be created.
     */
    public Status  canSetNewBONodeEntityProxyAsTemplate() {
        if (getEnclosingModel().isReadOnly()) {
            Status status = new Status();
            status.addErrorMessage(MessageFormat.format(Messages.getString("can.not.create.new.0.instance.for.1.relation.of.2.because.it.is.readonly"), "BONodeEntityProxy", "Template", getFullyQualifiedName()), this);
            return status;
        }
		// Only one Template is allowed. A set Template blocks creation, just as the matching
		// setNew method returns null in this case.
		if ( getTemplate() != null )
		{
			Status status = new Status();
			status.addErrorMessage(MessageFormat.format(Messages.getString("can.not.create.new.0.instance.for.1.relation.of.2"), "BONodeEntityProxy", "Template", getFullyQualifiedName()), this);
			return status;
		}
        
        // Null means there are no objections, the same convention as canSetTemplate and
        // canDeleteElement.
        return null;
    }
    
    /**
     * Set a new BONodeEntityProxy as Template.
     * @return The new BONodeEntityProxy, or null if a Template is already set.
     * @throws ModelNotWritableException if the model is readonly.  
     * @see canSetNewBONodeEntityProxyAsTemplate()
     */    
    public IBONodeEntityProxy  setNewBONodeEntityProxyAsTemplate() {
        // Each setNew...AsTemplate method follows the order: readonly check, create the instance
        // through the DAO with a construction event, attach it as Template, then customize it.
        // Because the instance is attached before customizeNewInstance runs, customization already
        // sees the Template relation set.
        if (getEnclosingModel().isReadOnly()) {
            throw new ModelNotWritableException("Can not modify readonly model");
        }
		if ( getTemplate() != null )
		{
			// Returns null without creating anything when a Template exists. Existing templates
			// are never replaced here; call canSetNewBONodeEntityProxyAsTemplate first for a
			// reason.
			return null;
		}
		
        BONodeEntityProxy element = createBONodeEntityProxy();
        internalSetTemplate(element, false);
        element.customizeNewInstance();
        return element;
    }
    
    /**
     * Check whether a new BONodeProxy can be created and set Template.
     * @return Status if new Template can be created.
     */
    public Status  canSetNewBONodeProxyAsTemplate() {
        if (getEnclosingModel().isReadOnly()) {
            Status status = new Status();
            status.addErrorMessage(MessageFormat.format(Messages.getString("can.not.create.new.0.instance.for.1.relation.of.2.because.it.is.readonly"), "BONodeProxy", "Template", getFullyQualifiedName()), this);
            return status;
        }
		if ( getTemplate() != null )
		{
			Status status = new Status();
			status.addErrorMessage(MessageFormat.format(Messages.getString("can.not.create.new.0.instance.for.1.relation.of.2"), "BONodeProxy", "Template", getFullyQualifiedName()), this);
			return status;
		}
        
        return null;
    }
    
    /**
     * Set a new BONodeProxy as Template.
     * @return The new BONodeProxy, or null if a Template is already set.
     * @throws ModelNotWritableException if the model is readonly.  
     * @see canSetNewBONodeProxyAsTemplate()
     */    
    public IBONodeProxy  setNewBONodeProxyAsTemplate() {
        if (getEnclosingModel().isReadOnly()) {
            throw new ModelNotWritableException("Can not modify readonly model");
        }
		if ( getTemplate() != null )
		{
			return null;
		}
		
        BONodeProxy element = createBONodeProxy();
        internalSetTemplate(element, false);
        element.customizeNewInstance();
        return element;
    }
    
    /**
     * Check whether a new Proxy can be created and set Template.
     * @return Status if new Template can be created.
     */
    public Status  canSetNewProxyAsTemplate() {
        if (getEnclosingModel().isReadOnly()) {
            Status status = new Status();
            status.addErrorMessage(MessageFormat.format(Messages.getString("can.not.create.new.0.instance.for.1.relation.of.2.because.it.is.readonly"), "Proxy", "Template", getFullyQualifiedName()), this);
            return status;
        }
		if ( getTemplate() != null )
		{
			Status status = new Status();
			status.addErrorMessage(MessageFormat.format(Messages.getString("can.not.create.new.0.instance.for.1.relation.of.2"), "Proxy", "Template", getFullyQualifiedName()), this);
			return status;
		}
        
        return null;
    }
    
    /**
     * Set a new Proxy as Template.
     * @return The new Proxy, or null if a Template is already set.
     * @throws ModelNotWritableException if the model is readonly.  
     * @see canSetNewProxyAsTemplate()
     */    
    public IProxy  setNewProxyAsTemplate() {
        if (getEnclosingModel().isReadOnly()) {
            throw new ModelNotWritableException("Can not modify readonly model");
        }
		if ( getTemplate() != null )
		{
			return null;
		}
		
        Proxy element = createProxy();
        internalSetTemplate(element, false);
        element.customizeNewInstance();
        return element;
    }
    
  
//Aggregated objects

    // Factory methods    

    // BONodeEntityProxy
    
    private BONodeEntityProxy createBONodeEntityProxy() {
        // Each factory checks readonly itself, so it cannot create an instance in a readonly model
        // even if the caller skipped the check.
        if (getEnclosingModel().isReadOnly()) {
            throw new ModelNotWritableException("Can not modify readonly model");
        }

        BONodeEntityProxy element = (BONodeEntityProxy)getTypedDAO().createBONodeEntityProxy();
                        
        // The construction event is sent on this element's notifier for the new child, before the
        // child is attached anywhere.
        ModelEvent event = new ModelEvent(ModelEvent.CREATED, element);                        
        notifyModelEvent(event);
        return element;
    }            

    // BONodeProxy
    
    private BONodeProxy createBONodeProxy() {
        if (getEnclosingModel().isReadOnly()) {
            throw new ModelNotWritableException("Can not modify readonly model");
        }

        BONodeProxy element = (BONodeProxy)getTypedDAO().createBONodeProxy();
                        
        ModelEvent event = new ModelEvent(ModelEvent.CREATED, element);                        
        notifyModelEvent(event);
        return element;
    }            

    // CAFBONodeAssociation
    
    private CAFBONodeAssociation createCAFBONodeAssociation() {
        if (getEnclosingModel().isReadOnly()) {
            throw new ModelNotWritableException("Can not modify readonly model");
        }

        CAFBONodeAssociation element = (CAFBONodeAssociation)getTypedDAO().createCAFBONodeAssociation();
                        
        ModelEvent event = new ModelEvent(ModelEvent.CREATED, element);                        
        notifyModelEvent(event);
        return element;
    }            

    // Configuration
    
    private Configuration createConfiguration() {
        if (getEnclosingModel().isReadOnly()) {
            throw new ModelNotWritableException("Can not modify readonly model");
        }

        Configuration element = (Configuration)getTypedDAO().createConfiguration();
                        
        ModelEvent event = new ModelEvent(ModelEvent.CREATED, element);                        
        notifyModelEvent(event);
        return element;
    }            

    // PropertyContainer
    
    private PropertyContainer createPropertyContainer() {
        if (getEnclosingModel().isReadOnly()) {
            throw new ModelNotWritableException("Can not modify readonly model");
        }

        PropertyContainer element = (PropertyContainer)getTypedDAO().createPropertyContainer();
                        
        ModelEvent event = new ModelEvent(ModelEvent.CREATED, element);                        
        notifyModelEvent(event);
        return element;
    }            

    // Proxy
    
    private Proxy createProxy() {
        if (getEnclosingModel().isReadOnly()) {
            throw new ModelNotWritableException("Can not modify readonly model");
        }

        Proxy element = (Proxy)getTypedDAO().createProxy();
                        
        ModelEvent event = new ModelEvent(ModelEvent.CREATED, element);                        
        notifyModelEvent(event);
        return element;
    }            

}
