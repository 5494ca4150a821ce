/*
 * Supplies the shared behaviour of a context attribute model element whose state lives in an
 * IContextAttributeDAO. Each lifecycle callback runs the superclass step first and then an
 * abstract attribute-specific hook that subclasses implement. The single BasicDataType relation is
 * read and written through the DAO, with read-only checks and RELATION_UPDATED or RELATION_REMOVED
 * events on change. Deletion is checked by canDeleteCascaded and then done by deleteCascaded
 * inside one event chain: pre-delete veto, a first DELETED event, removal of configurations, DAO
 * delete, unlinking of referencing BasicDataTypes, and a final DELETED event.
 */
package com.sap.caf.foundation.mm.context.impl.gen;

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
import com.sap.caf.foundation.mm.basicdatatypes.IBasicDataType;
import com.sap.caf.foundation.mm.basicdatatypes.impl.BasicDataType;
import com.sap.caf.foundation.mm.basicdatatypes.meta.BasicDataTypeDescriptor;
import com.sap.caf.foundation.mm.context.IContextAttribute;
import com.sap.caf.foundation.mm.context.impl.ContexConfiguration;
import com.sap.caf.foundation.mm.context.impl.ContextualElement;
import com.sap.caf.foundation.mm.context.impl.IContextAttributeDAO;
import com.sap.caf.foundation.mm.context.meta.ContextAttributeDescriptor;

import java.text.MessageFormat;
import java.util.Collection;
import java.util.Iterator;

public abstract class AbstractContextAttributeDefaultLogic extends ContextualElement
		implements IContextAttribute, IDAOAttachable {
	/**
	 * One logger for all instances; it records validation failures, delete failures and the
	 * multi-parent check.
	 */
	protected static final CAFLogger logger = CAFLogger.createLogger(AbstractContextAttributeDefaultLogic.class);

	@Override
	public IMFWElementDescriptor getDescriptor() {
        return ContextAttributeDescriptor.getInstance();
    }

	@Override
	public Object getGUID()
	{
		return dao.getGUID();
	}


	@Override
	public void customizeNewInstance() {
		super.customizeNewInstance();
		customizeContextAttributeInstance();
	}

	@Override
	protected void postConstructInstance() {
		super.postConstructInstance();
		postConstructContextAttributeInstance();
	}

	@Override
	protected void preDestructInstance() {
		super.preDestructInstance();
		preDestructContextAttributeInstance();
	}

	@Override
	protected boolean preDeleteInstance() {
		// The attribute-specific hook is asked only when the superclass allows the delete; a false
		// from either vetoes it, and deleteCascaded then reports an error and stops.
		if (super.preDeleteInstance()) {
			return preDeleteContextAttributeInstance();
		}
				
		return false;
	}

	/**
	 * Subclass hooks, each called after the matching superclass step in the overrides above;
	 * validateContextAttributeInstance may return null, which validate treats as nothing to add.
	 */
	protected abstract void customizeContextAttributeInstance();

	protected abstract void postConstructContextAttributeInstance();

	protected abstract void preDestructContextAttributeInstance();

	protected abstract boolean preDeleteContextAttributeInstance();

	protected abstract Status validateContextAttributeInstance();

	@Override
	public Status validate(IProgressMonitor progressMonitor) {
		Status status = new Status();

		status.addStatus(super.validate(progressMonitor));
		
		// One unit of progress is reported after the inherited validation and before the
		// attribute-specific check.
		progressMonitor.worked(1);

		Status specificStatus = null;

		try {
			// A RuntimeException from the subclass check does not abort validation: it becomes an
			// error message naming this element's detailed description and is logged, so a Status
			// is still returned.
			specificStatus = validateContextAttributeInstance();
		} catch (RuntimeException re) {
			specificStatus = new Status();
		    String  _desc = this.getDetailedDescription();
        	specificStatus.addErrorMessage(MessageFormat.format(Messages.getString("validation.for.element.0.failed"), _desc), this);
        	logger.logThrowable("Error occured while validating model element " +_desc+ ": ",
                                re);
		}
		if (specificStatus != null) {
			status.addStatus(specificStatus);
		}

		return status;
	}

	@Override
	public Status canDeleteElement() {
		return null;
	}

		@Override
		public Status canRemoveFromParent() {
          return  canRemoveFromParent(null);
		}

 		@Override
 		public Status canRemoveFromParent(Collection<IMFWElement> subTreeElements) {
			Status status = null;
			// The container is cast to BasicDataType, so a container of any other type raises
			// ClassCastException; with no container the result is null.
			BasicDataType parent = (BasicDataType) getContainer();

			if (parent != null)
			{
				// The parent decides whether this contextual element may be detached, given the
				// sub-tree elements that are deleted with it.
				status = parent.internalCanRemoveContextualElement(false, subTreeElements);
			} 
					
			return status;

		}



	@Override
	public Status removeFromParent() {
		Status status = null;
		BasicDataType parent = (BasicDataType) getContainer();

		if (parent != null) {
			status = parent.internalRemoveContextualElement(false);

			// With no parent null is returned, while a removal through a parent always yields a
			// Status, empty when the parent returned null, so the two cases differ in the result.
			if (status == null) {
				status = new Status();
			}
		} 

		return status;

	}

	@Override
	public Status canDeleteCascaded(Collection subTreeElements) {

    
		Status status = new Status();
		

		
		
		// the basic data type referring to this attribute, unless it is deleted as well
        BasicDataType referrer = (BasicDataType) this.getBasicDataType();

          // A referring BasicDataType that is itself in the deleted sub-tree need not agree;
          // otherwise it is asked whether this attribute may leave its attributes.
          if (!subTreeElements.contains(referrer))
        {

         if (referrer != null)
            {
                // The first error stops the checks and returns the status collected so far.
                if (status
                        .addStatus(
                       referrer.internalCanRemoveFromAttributes(
                                this, true /* (skipReadonlyCheck) */,
                                null /* (subTreeElements) */)).hasErrors())
                {
                    return status;
                }
            }
        }



        // Every context configuration must also agree to cascaded deletion; null entries are
        // skipped and the first error ends the loop.
        for (Iterator iterator = this.getContextualElementConfigurations().iterator(); iterator.hasNext();) {
            ContexConfiguration element = (ContexConfiguration) iterator.next();

			if ( element != null && status.addStatus(element.canDeleteCascaded(subTreeElements)).hasErrors()) {
				return status;
			}
		}

		return status;
	}


	@Override
	public Status deleteCascaded() {
		Status status = new Status();				
		try {
			
            // Events raised during the delete are chained, and the finally block closes the chain
            // even on an early return or a thrown exception.
            startModelEventChaining();

			if (!preDeleteInstance()) {
				status
						.addErrorMessage(
								MessageFormat.format(Messages.getString("the.element.0.cannot.be.deleted.since.deletion.prerequisites.are.not.fullfilled"), new Object[]{getFullyQualifiedName()}), this);
				return status;
			}

            // Two DELETED events are sent: this one with false before any state changes, and a
            // second with true only after all unlinking succeeded.
            this.notifyModelEvent(new ModelEvent(ModelEvent.DELETED, this, false));
			

			for (Iterator iterator = getContextualElementConfigurations().iterator(); iterator.hasNext();) {
				ContexConfiguration element = (ContexConfiguration) iterator.next();
				// Configurations are removed one by one; the first error returns at once, before
				// the DAO record is deleted.
				if (status.addStatus(internalRemoveFromContextualElementConfigurations(element, false)).hasErrors()) {
					return status;
				}
			}
			
			try {
				// A RuntimeException from the DAO is recorded and logged but then rethrown, so the
				// caller gets the exception rather than the status; a checked exception is
				// recorded and logged and deletion goes on to unlink referencers.
				dao.delete();
			} catch (RuntimeException e) {
				status.addErrorMessage(
					MessageFormat.format(Messages
						.getString("could.not.delete.element.0"), new Object[] {
						getFullyQualifiedName()+" - "+(e.getMessage()!=null?e
								.getMessage():e.toString())}), this);
				logger.logThrowable("Error:", e);
				
				throw e;
			} catch (Exception e) {
				status.addErrorMessage(
					MessageFormat.format(Messages
						.getString("could.not.delete.element.0"), new Object[] {
						getFullyQualifiedName()+" - "+(e.getMessage()!=null?e
								.getMessage():e.toString())}), this);
				logger.logThrowable("Error:", e);
			}

            // remove all referencers
            Collection<IMFWReferencer> referencers = model.getReferencers(this);
            for (Iterator<IMFWReferencer> iterator = referencers.iterator(); iterator.hasNext();)
            {
                IMFWReferencer mfwReferencer = iterator.next();
                IMFWRelationDescriptor relationDescriptor = mfwReferencer.getRelation();
                IMFWElement referencerElement = mfwReferencer.getReferencer();
                    // Only referencers that hold this attribute through the BasicDataType
                    // attribute relation are unlinked; other relations are left as they are.
                    if (relationDescriptor.equals(BasicDataTypeDescriptor.ATTRIBUTE_BY_BASIC_DATA_TYPE_FOR_PROPERTY))
                    {
                        BasicDataType referrer = (BasicDataType) referencerElement;
                        if (status.addStatus(referrer.internalRemoveFromAttributes(this, true))
                            .hasErrors())
                        {
                            return status;
                        }
                    }
                    
            }
            
            this.notifyModelEvent(new ModelEvent(ModelEvent.DELETED, this, true));
            
		} finally {
			finishModelEventChaining();
		}

		return status;
	}
	
	@Override
	public void populateUpdateEventToParent(ModelEvent event) {
		int parents = 0;
		// add to parent 
		AbstractElement parent = (AbstractElement) getContainer();

		if (parent != null) {
			// The event is added to the container's updating events; with no container nothing is
			// forwarded.
			parent.addUpdatingEvent(event);
			parents++;
		} 
		
		// check for more than one parent
		if (parents > 1) {
			logger.logError(MessageFormat.format(Messages.getString("more.than.one.parent.found.for.model.element.0.parents"), new Object[]{this}));
			AbstractElement      parentElement = (AbstractElement) getContainer();

			if (parentElement != null) {
				logger.logError(parentElement.toString());
			} 
		} 
	}


    /**
     * Narrows the inherited DAO to the context attribute DAO so its configuration factory can be
     * called.
     */
    private IContextAttributeDAO getTypedDAO() {
        return (IContextAttributeDAO) this.dao;
    }

    
    public AbstractContextAttributeDefaultLogic() {
        super();
    }


    protected AbstractContextAttributeDefaultLogic(IModel model, IContextAttributeDAO dao) {
        super(model, dao);
		// The two-argument constructor announces CREATED at once, while the three-argument one
		// routes the same event through the given event chain.
		this.notifyModelEvent(new ModelEvent(ModelEvent.CREATED, this));
    }

    protected AbstractContextAttributeDefaultLogic(IModel model, IContextAttributeDAO dao, IModelEventChain eventChain) {
        super(model, dao, eventChain);
        this.notifyModelEvent(new ModelEvent(ModelEvent.CREATED, this), eventChain);
    }

    public IBasicDataType getBasicDataType() {
        IBasicDataType result = ((IContextAttributeDAO) this.dao).getBasicDataType();
        return result;
    }



     
    public Status canSetBasicDataType(IBasicDataType basicDataType) 
    {
        /* CAN ALWAYS BE SET */ 
        return null;
    }
                    	
     

	
	public void setBasicDataType(IBasicDataType basicDataType) 
    {
        this.internalSetBasicDataType(basicDataType, false);
    }
    
	public void internalSetBasicDataType(IBasicDataType basicDataType, boolean skipReadonlyCheck) 
    {
        if (!skipReadonlyCheck)
		{
    		if (getEnclosingModel().isReadOnly()) 
    		{
    			throw new ModelNotWritableException("Can not modify readonly model");
    		}
    	}
		// Setting the current value again, for example both null or an equal type, returns early,
		// so the DAO is not written and no event is raised.
		if ((basicDataType == null && this.getBasicDataType() == null) || (basicDataType != null && basicDataType
				.equals(this.getBasicDataType()))) {
			return;
		}

        ((IContextAttributeDAO) this.dao).setBasicDataType(basicDataType);
        // When the caller skipped the read-only check and the model is read-only, the DAO is still
        // updated but no event is sent and the element is not touched.
        boolean skipNotification = (skipReadonlyCheck && getEnclosingModel().isReadOnly());	
    	if (!skipNotification) {
    		ModelEvent event = null;
            // A null value means the relation was cleared, giving RELATION_REMOVED; any other
            // value gives RELATION_UPDATED carrying the new type.
            if (basicDataType == null) 
            {
    		  event = new ModelEvent(ModelEvent.RELATION_REMOVED, this, basicDataType, ContextAttributeDescriptor.BASIC_DATA_TYPE_BY_BASIC_DATA_TYPE_FOR_PROPERTY);
            } 
            else 
            {
    		   event = new ModelEvent(ModelEvent.RELATION_UPDATED, this, basicDataType, ContextAttributeDescriptor.BASIC_DATA_TYPE_BY_BASIC_DATA_TYPE_FOR_PROPERTY);
            }
    		notifyModelEvent(event);
    		this.touch(event);
        }
    }
    
    public Status canRemoveBasicDataType()
    {
        return this.internalCanRemoveBasicDataType(false, null);
    }

    public Status internalCanRemoveBasicDataType(boolean skipReadonlyCheck, Collection<IMFWElement> subTreeElements) 
    {
		// Read-only is the only reason for refusal here; otherwise null is returned and
		// subTreeElements is not consulted.
		boolean readonlyCheckPassed = (skipReadonlyCheck || ! getEnclosingModel().isReadOnly());

        if (!readonlyCheckPassed)
        {
            Status result = new Status();
        	result
        		.addErrorMessage(MessageFormat.format(Messages
        		.getString("can.not.remove.element.0.from.relation.1.of.2.since.the.model.is.readonly"), new Object[]{
                       this.getBasicDataType() == null ? null : this.getBasicDataType().getFullyQualifiedName(),
                       "BasicDataType",
                       this.getFullyQualifiedName()}), this);

        	return result;
            
        }
        Status status = null;
        
        return status;
    }
    
    
        
	public Status removeBasicDataType() 
    {
        return this.internalRemoveBasicDataType(false);
    }
    
        
	public Status internalRemoveBasicDataType(boolean skipReadonlyCheck)
    {
        Status result = null;
        // Clearing goes through internalSetBasicDataType with the same flag, so the equal-value
        // shortcut and the RELATION_REMOVED event apply; the returned status is always null.
        if (!skipReadonlyCheck && getEnclosingModel().isReadOnly()) 
        {
    		throw new ModelNotWritableException("Can not modify readonly model");
    	}

        this.internalSetBasicDataType(null, skipReadonlyCheck);
        
        return result;
    }
    
        
       
    // --- Collection operations for ContexConfiguration ---
        
    
    private ContexConfiguration createContexConfiguration() {
        // Creating a configuration needs a writable model; the DAO builds it and the CREATED event
        // names the new configuration, not this attribute.
        if (getEnclosingModel().isReadOnly()) {
            throw new ModelNotWritableException("Can not modify readonly model");
        }
        ContexConfiguration element = (ContexConfiguration) this.getTypedDAO().createContexConfiguration();
        ModelEvent event = new ModelEvent(ModelEvent.CREATED, element);
        notifyModelEvent(event);

        return element;
    }    
        
}
