package com.sap.caf.foundation.mm.coremm.impl.gen;

import com.sap.caf.foundation.common.IProgressMonitor;
import com.sap.caf.foundation.common.exceptions.ModelNotWritableException;
import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.i18n.Messages;
import com.sap.caf.foundation.mfw.IMFWElement;
import com.sap.caf.foundation.mfw.IMFWReferencer;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.ModelEvent;
import com.sap.caf.foundation.mls.eventing.IModelEventChain;
import com.sap.caf.foundation.mls.logging.CAFLogger;
import com.sap.caf.foundation.mm.coremm.impl.ITraceableDAO;
import com.sap.caf.foundation.mm.coremm.meta.TraceableDescriptor;

import java.text.MessageFormat;
import java.util.Collection;

/**
 * The default implementation of logic for the meta class <c>Traceable</c>
 * 
 * @see com.sap.caf.foundation.mm.coremm.meta.TraceableDescriptor
 * 
 */
public abstract class AbstractTraceableDefaultLogic extends com.sap.caf.foundation.mfw.impl.CompositeElement
		implements
			com.sap.caf.foundation.mm.coremm.ITraceable,
			com.sap.caf.foundation.mfw.impl.IDAOAttachable {

    /**
     * Logger reference.
     */
    protected static final CAFLogger logger = CAFLogger
            .createLogger(AbstractTraceableDefaultLogic.class);

    /**
     * Identifies this element as a Traceable by returning the shared descriptor instance.
     */
    public com.sap.caf.foundation.mfw.meta.IMFWElementDescriptor getDescriptor() {
        return TraceableDescriptor.getInstance();
    }

	public Object getGUID() {
	    return dao.getGUID();
	}

	
    /**
     * @see com.sap.caf.foundation.mfw.impl.AbstractElement#customizeNewInstance()
     */
    public void customizeNewInstance() {
        // The base class customizes first, then the Traceable hook.
        super.customizeNewInstance(); // EXTENSION_POINT
        customizeTraceableInstance(); // EXTENSION_POINT
    }

    /**
     * @see com.sap.caf.foundation.mfw.impl.AbstractElement#postConstructInstance()
     */
    @Override
    protected void postConstructInstance() {
        super.postConstructInstance(); // EXTENSION_POINT
        postConstructTraceableInstance(); // EXTENSION_POINT
    }

    /**
     * @see com.sap.caf.foundation.mfw.impl.AbstractElement#preDestructInstance()
     */
    @Override
    protected void preDestructInstance() {
        super.preDestructInstance(); // EXTENSION_POINT
        preDestructTraceableInstance(); // EXTENSION_POINT
    }

    /**
     * @see com.sap.caf.foundation.mfw.impl.AbstractElement#preDeleteInstance()
     */
    @Override
    protected boolean preDeleteInstance() {
        // Short-circuits: the Traceable hook runs only when the superclass permits deletion.
        if (super.preDeleteInstance()) // EXTENSION_POINT
            return preDeleteTraceableInstance(); // EXTENSION_POINT
        return false;
    }
    
    /**
     * Customize the new element instance.
     */
    protected abstract void customizeTraceableInstance(); // EXTENSION_POINT

    /**
     * Final logic after all normal creation steps of an element are done.
     */
    protected abstract void postConstructTraceableInstance(); // EXTENSION_POINT

    /**
     * Action to be executed before element instance will be deconstructed.
     */
    protected abstract void preDestructTraceableInstance(); // EXTENSION_POINT

    /**
     * Final logic before the element is deleted.
     * @return true if this element can be deleted.
     */
    protected abstract boolean preDeleteTraceableInstance(); // EXTENSION_POINT

	
	/**
	 * Validates this model element.
	 * @return The validation status.
	 */
    protected abstract com.sap.caf.foundation.common.status.Status
            validateTraceableInstance(); // EXTENSION_POINT

	/**
	 * Validates this element, including the element specific validation.
	 */
	public Status validate(IProgressMonitor progressMonitor) {
		// Base and Traceable validation end up in one status.
		Status status = new Status();
		status.addStatus(super.validate(progressMonitor));
		progressMonitor.worked(1);
		Status specificStatus = null;
		try {
			// A runtime failure in the Traceable validation becomes an error entry and a log line,
			// so validation of other elements goes on.
			specificStatus = validateTraceableInstance();
		} catch (RuntimeException re) {
			specificStatus = new Status();
			String _desc = getDetailedDescription();
			specificStatus.addErrorMessage(MessageFormat.format(Messages.getString("validation.for.element.0.failed"), _desc), this);
			logger.logThrowable("Error occured while validating model element " + _desc + ": ", re);
		}
		// A null result from the subclass means nothing to add.
		if (specificStatus != null)
			status.addStatus(specificStatus);
		return status;
	}

    /**
     * default implementation.
     */
    public Status canDeleteElement() {
        // Null means no objection to deleting this element.
        return null;
    }
    
    /**
     * default implementation.
     */
    public Status canRemoveFromParent() {
        return canRemoveFromParent(null);
    }

    /**
     * default implementation.
     */
    public Status canRemoveFromParent(Collection<IMFWElement> subTreeElements) {
        // A Traceable has no parent relation here, so both the check and the removal report null,
        // meaning nothing to do.
        Status status = null;

	    return status; // this can be null
    }
    
    /**
     * default implementation.
     */
    public Status removeFromParent() {
        Status status = null;

	    return status; // this can be null
    }

    /**
     * @see com.sap.caf.foundation.mfw.impl.AbstractElement#canDeleteCascaded()
     */
    @Override
    public Status canDeleteCascaded(Collection subTreeElements) {
        Status status = new Status();
        return status;
    }

    /**
     * @see com.sap.caf.foundation.mfw.impl.AbstractElement#deleteCascaded()
     */
    @Override
    public Status deleteCascaded() {
        Status status = new Status();
        try {
            	// All events until the finally block are combined into one chain, including on the
            	// early return after a veto.
            	startModelEventChaining(); // all events born from this point are chained to one event.
		        // PreDeletion
		        if (!preDeleteInstance()) { // if the delete is not possible (not allowed)
		        	status.addErrorMessage(MessageFormat
		                    .format(Messages.getString("the.element.0.cannot.be.deleted.since.deletion.prerequisites.are.not.fullfilled"),
		                    this.getFullyQualifiedName()), this);
		            return status;
		        }
		        // Deletion :
		        notifyModelEvent(new ModelEvent(ModelEvent.DELETED, this, false));
                try {
			        dao.delete();
		        }
		        catch (RuntimeException e) {
		            status.addErrorMessage(MessageFormat.format(Messages.getString("could.not.delete.element.0"),
		                this.getFullyQualifiedName() + " - " + (e.getMessage() != null ? e.getMessage() : e.toString())), this);
		            logger.logThrowable("Error:", e);
                        
                        
                        // Runtime failures are rethrown after being recorded, which skips the
                        // final event; checked failures are recorded and deletion goes on.
                        throw e;
		            
		        }
		        catch (Exception e) {
		            status.addErrorMessage(MessageFormat.format(Messages.getString("could.not.delete.element.0"),
		                this.getFullyQualifiedName() + " - " + (e.getMessage() != null ? e.getMessage() : e.toString())), this);
		            logger.logThrowable("Error:", e);
		        }
		        // No removable references are defined for this element.
		        Collection<IMFWReferencer> referencers = model.getReferencers(this);
		        for (IMFWReferencer referencer : referencers) {
		            referencer.getRelation();
		            referencer.getReferencer();
		        }
		        // The true flag marks the end of deletion and pairs with the false event sent
		        // before the DAO delete.
		        notifyModelEvent(new ModelEvent(ModelEvent.DELETED, this, true));
        }
        finally {
		    // Always runs, so the chain is closed even when a runtime failure escapes.
		    finishModelEventChaining(); // finish after all events where fired.
        }
        return status;
    }


	/**
	 * Populates the update event that occurred on this element to the parent.
	 * @param event the provided update event.
	 */
	public void populateUpdateEventToParent(ModelEvent event) {
		// Nothing raises this counter, so the error branch is never taken and no update event is
		// passed upward.
		int parents = 0;
		
		if (parents > 1)
			logger.logError(MessageFormat.format(Messages
					.getString("more.than.one.parent.found.for.model.element.0.parents"), this));
	}

    /**
     * Get a type safe dao.
     * @return the typed dao object
     */
    private ITraceableDAO getTypedDAO() {
        return (ITraceableDAO) dao;
    }
    
    /**
     * Default constructor.
     */
    public AbstractTraceableDefaultLogic() {
        super();
    }
    /**
     *  constructor of base class.
     *  @param model the base model
     *  @param dao the dao interface
     */
    protected AbstractTraceableDefaultLogic(IModel model, ITraceableDAO dao) {
        super(model, dao);
        // Creation event 16 is fired while subclass constructors have not yet run.
        notifyModelEvent(new ModelEvent(ModelEvent.CREATED, this));
    }

    /**
     *  constructor of base class that takes over event chain.
     *  @param model the base model
     *  @param dao the dao interface
     *  @param eventChain Chain of events this object belongs to.
     */
    protected AbstractTraceableDefaultLogic(IModel model, ITraceableDAO dao,
        IModelEventChain eventChain) {
        super(model, dao, eventChain);
        // Joins the creation event to the supplied chain instead of starting a new one.
        notifyModelEvent(new ModelEvent(ModelEvent.CREATED, this), eventChain);
    }

	/**
	 * Returns the timestamp of the time of creation.
	 * @return the creation timestamp as String
	 * @see com.sap.caf.foundation.mm.coremm.ITraceable#getCreatedAt()
	 */
	public String getCreatedAt() {
		String result = ((ITraceableDAO) dao).getCreatedAt();
		return result;
	}

    /**
     * Checks the new value for setCreatedAt with the
	 * creation timestamp as String
	 * @param createdAt Timestamp value as String.
     * @return Status object saying whether the value can be changed or not.
     */
    public Status canSetCreatedAt(String createdAt) {
        // A read-only model gives an error status; otherwise null means the change is allowed. The
        // value itself is not checked.
        if (getEnclosingModel().isReadOnly()) {
            Status status = new Status();
            status.addErrorMessage(MessageFormat.format(Messages.getString("the.element.0.cannot.be.modified.readonly.model"),
                this.getFullyQualifiedName()), this);
            return status;
        }
        return null;
    }

	/**
	 * Sets the timestamp of the time of creation.
	 * @param createdAt Timestamp value as String.
	 * @see com.sap.caf.foundation.mm.coremm.ITraceable#setCreatedAt(String).
	 */
    public void setCreatedAt(
    	String createdAt) {
        
        // The read-only check comes before the equality test, so even a no-op set throws on a
        // read-only model.
        if ( this.getEnclosingModel().isReadOnly() ) {
             throw new ModelNotWritableException("Can not modify readonly model");
        } 
    
        // Values are compared null-safely with equals; an unchanged value fires no event and does
        // not touch the element.
        if( (createdAt == null && this.getCreatedAt() == null) 
		 || (createdAt != null && createdAt.equals( this.getCreatedAt())) ) {
        	return; // Attribute value not modified ...
		}
		((ITraceableDAO) dao).setCreatedAt(createdAt);
		// Event 512 carries the changed attribute descriptor so listeners can tell which field
		// changed.
		ModelEvent event = new ModelEvent(ModelEvent.ATTRIBUTE_UPDATED,this,TraceableDescriptor.CREATED_AT);
		notifyModelEvent(event);
		// Touch runs after the event; the created-at, created-by and version setters all follow
		// this order.
		touch(event);
    }

	/**
	 * Returns the user name of the creator.
	 * @return the creator of the represented object as String.
	 * @see com.sap.caf.foundation.mm.coremm.ITraceable#getCreatedBy()
	 */
	public String getCreatedBy() {
		String result = ((ITraceableDAO) dao).getCreatedBy();
		return result;
	}

    /**
     * Checks the new value for setCreatedBy with the
	 * user name of the creator.
	 * @param createdBy New string value for create by value.
     * @return Status object saying whether the value can be changed or not.
     */
    public Status canSetCreatedBy(String createdBy) {
        if (getEnclosingModel().isReadOnly()) {
            Status status = new Status();
            status.addErrorMessage(MessageFormat.format(Messages.getString("the.element.0.cannot.be.modified.readonly.model"),
                this.getFullyQualifiedName()), this);
            return status;
        }
        return null;
    }

	/**
	 * Sets the user name of the creator.
	 * @param createdBy New string value for creator of this object.
	 * @see com.sap.caf.foundation.mm.coremm.ITraceable#setCreatedBy(String).
	 */
    public void setCreatedBy(
    	String createdBy) {
        
        // Throws instead of returning a status; use canSetCreatedBy first to avoid the exception.
        if ( this.getEnclosingModel().isReadOnly() ) {
             throw new ModelNotWritableException("Can not modify readonly model");
        } 
    
        // An equal value returns early, so no event or touch is raised for it.
        if( (createdBy == null && this.getCreatedBy() == null) 
		 || (createdBy != null && createdBy.equals( this.getCreatedBy())) ) {
        	return; // Attribute value not modified ...
		}
		((ITraceableDAO) dao).setCreatedBy(createdBy);
		ModelEvent event = new ModelEvent(ModelEvent.ATTRIBUTE_UPDATED,this,TraceableDescriptor.CREATED_BY);
		notifyModelEvent(event);
		touch(event);
    }

	/**
	 * Returns the timestamp of the time of last modification.
	 * @return the time of most recent modification as String
	 * @see com.sap.caf.foundation.mm.coremm.ITraceable#getModifiedAt()
	 */
	public String getModifiedAt() {
		String result = ((ITraceableDAO) dao).getModifiedAt();
		return result;
	}

    /**
     * Checks the new value for setModifiedAt with the
	 * time of most recent modification as String
	 * @param modifiedAt New timestamp input.
     * @return Status object saying whether the value can be changed or not.
     */
    public Status canSetModifiedAt(String modifiedAt) {
        if (getEnclosingModel().isReadOnly()) {
            Status status = new Status();
            status.addErrorMessage(MessageFormat.format(Messages.getString("the.element.0.cannot.be.modified.readonly.model"),
                this.getFullyQualifiedName()), this);
            return status;
        }
        return null;
    }

	/**
	 * Sets the timestamp of the time of last modification.
	 * @param modifiedAt New timestamp value to be changed.
	 * @see com.sap.caf.foundation.mm.coremm.ITraceable#setModifiedAt(String).
	 */
    public void setModifiedAt(
    	String modifiedAt) {
        
        // Read-only models are rejected before the value is compared.
        if ( this.getEnclosingModel().isReadOnly() ) {
             throw new ModelNotWritableException("Can not modify readonly model");
        } 
    
        // Unlike the other setters, a changed modified-at value is written without an event or
        // touch, so setting it does not itself raise a modification notice.
        if( (modifiedAt == null && this.getModifiedAt() == null) 
		 || (modifiedAt != null && modifiedAt.equals( this.getModifiedAt())) ) {
        	return; // Attribute value not modified ...
		}
		((ITraceableDAO) dao).setModifiedAt(modifiedAt);
    }

	/**
	 * Returns the user name of most recent modifier.
	 * @return user name as String of most recent modifier of the object represented.
	 * @see com.sap.caf.foundation.mm.coremm.ITraceable#getModifiedBy()
	 */
	public String getModifiedBy() {
		String result = ((ITraceableDAO) dao).getModifiedBy();
		return result;
	}

    /**
     * Checks the new value for setModifiedBy with the
	 * user name of most recent modifier.
	 * @param modifiedBy New user name for modifier.
     * @return Status object saying whether the value can be changed or not.
     */
    public Status canSetModifiedBy(String modifiedBy) {
        if (getEnclosingModel().isReadOnly()) {
            Status status = new Status();
            status.addErrorMessage(MessageFormat.format(Messages.getString("the.element.0.cannot.be.modified.readonly.model"),
                this.getFullyQualifiedName()), this);
            return status;
        }
        return null;
    }

	/**
	 * Sets user user name of most recent modifier.
	 * @param modifiedBy user name as string of new modifier.
	 * @see com.sap.caf.foundation.mm.coremm.ITraceable#setModifiedBy(String).
	 */
    public void setModifiedBy(
    	String modifiedBy) {
        
        if ( this.getEnclosingModel().isReadOnly() ) {
             throw new ModelNotWritableException("Can not modify readonly model");
        } 
    
        // As with modified-at, a change here is stored silently, with no event and no touch.
        if( (modifiedBy == null && this.getModifiedBy() == null) 
		 || (modifiedBy != null && modifiedBy.equals( this.getModifiedBy())) ) {
        	return; // Attribute value not modified ...
		}
		((ITraceableDAO) dao).setModifiedBy(modifiedBy);
    }

	/**
	 * Returns the version of the object.
	 * @return the version of the represented object as String.
	 * @see com.sap.caf.foundation.mm.coremm.ITraceable#getVersion()
	 */
	public String getVersion() {
		String result = ((ITraceableDAO) dao).getVersion();
		return result;
	}

    /**
     * Checks the new value for setVersion with the
	 * version of the object.
	 * @param version New version input value.
     * @return Status object saying whether the value can be changed or not.
     */
    public Status canSetVersion(String version) {
        if (getEnclosingModel().isReadOnly()) {
            Status status = new Status();
            status.addErrorMessage(MessageFormat.format(Messages.getString("the.element.0.cannot.be.modified.readonly.model"),
                this.getFullyQualifiedName()), this);
            return status;
        }
        return null;
    }

	/**
	 * Sets the version of the object as String.
	 * @param version New version to be set.
	 * @see com.sap.caf.foundation.mm.coremm.ITraceable#setVersion(String).
	 */
    public void setVersion(
    	String version) {
        
        // Read-only is checked before the unchanged-value test, so a no-op write on a read-only
        // model still throws.
        if ( this.getEnclosingModel().isReadOnly() ) {
             throw new ModelNotWritableException("Can not modify readonly model");
        } 
    
        if( (version == null && this.getVersion() == null) 
		 || (version != null && version.equals( this.getVersion())) ) {
        	return; // Attribute value not modified ...
		}
		((ITraceableDAO) dao).setVersion(version);
		// A version change fires event 512 with the version descriptor and then touches the
		// element, like the created fields.
		ModelEvent event = new ModelEvent(ModelEvent.ATTRIBUTE_UPDATED,this,TraceableDescriptor.VERSION);
		notifyModelEvent(event);
		touch(event);
    }

}
