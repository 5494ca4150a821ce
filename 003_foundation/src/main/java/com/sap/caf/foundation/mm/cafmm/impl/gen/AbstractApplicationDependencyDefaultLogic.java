/*
 * Provides the shared behaviour of an element that records a dependency on another application:
 * four string attributes plus a used-application reference, all stored in and read from the DAO.
 * Every setter follows one pattern: reject a read-only model with ModelNotWritableException,
 * return early when the value is unchanged (null-safe), write to the DAO, then fire a model event
 * and touch the model. The canSet methods report the read-only case as an error status instead of
 * throwing, and return null when setting is allowed. The element has no parent role, so the
 * parent-related methods do nothing, and deleteCascaded strips it from no referencers.
 */
package com.sap.caf.foundation.mm.cafmm.impl.gen;

import com.sap.caf.foundation.mfw.impl.IDAOAttachable;

/** ApplicationDependency stores a dependency on a used application,
described by its GUID, name, vendor name and version.
 */
public  abstract class AbstractApplicationDependencyDefaultLogic extends  com.sap.caf.foundation.mm.coremm.impl.Traceable  implements  com.sap.caf.foundation.mm.cafmm.IApplicationDependency , IDAOAttachable
{

	/**
	 * Class-wide logger used when subclass validation throws and when DAO deletion fails.
	 */
	protected final static com.sap.caf.foundation.mls.logging.CAFLogger logger = com.sap.caf.foundation.mls.logging.CAFLogger.createLogger(AbstractApplicationDependencyDefaultLogic.class);

    /**
    *  Return the Descriptor of this element.
    */
    public com.sap.caf.foundation.mfw.meta.IMFWElementDescriptor getDescriptor()
    {
		// The descriptor comes from the descriptor class's getInstance, not from the DAO.
		return com.sap.caf.foundation.mm.cafmm.meta.ApplicationDependencyDescriptor.getInstance();
    }
    /**
    *  Returns the persistent GUID of this element.
    */
    public Object getGUID() 
    {
        // The GUID is read from the DAO on every call; nothing is cached here.
        return dao.getGUID();
    }
    public void customizeNewInstance()
    {
        // The superclass customization runs first, then the subclass hook.
        super.customizeNewInstance();
        customizeApplicationDependencyInstance();
    }

    protected void postConstructInstance()
    {
        super.postConstructInstance();
        postConstructApplicationDependencyInstance();
    }

    protected void preDestructInstance()
    {
        super.preDestructInstance();
        preDestructApplicationDependencyInstance();
    }

    protected boolean preDeleteInstance()
    {
        // Short-circuits: the subclass hook runs only when the base class allows deletion; false
        // makes deleteCascaded stop before deleting.
        if (super.preDeleteInstance()){
            return preDeleteApplicationDependencyInstance();
        }
        return false;
    }

    /**
     * Hooks each subclass must implement; they are called only from the wrappers above, after the
     * superclass step.
     */
    protected abstract void customizeApplicationDependencyInstance();
    protected abstract void postConstructApplicationDependencyInstance();
    protected abstract void preDestructApplicationDependencyInstance();
    protected abstract boolean preDeleteApplicationDependencyInstance();
    /**
     * May return null, in which case validate adds nothing for the subclass part.
     */
    protected abstract com.sap.caf.foundation.common.status.Status validateApplicationDependencyInstance();
    public com.sap.caf.foundation.common.status.Status validate(com.sap.caf.foundation.common.IProgressMonitor progressMonitor)
    {
        com.sap.caf.foundation.common.status.Status status = new com.sap.caf.foundation.common.status.Status();
        status.addStatus(super.validate(progressMonitor));
        // One unit of work is reported after base validation; the monitor must be non-null because
        // it is dereferenced here.
        progressMonitor.worked(1);
        com.sap.caf.foundation.common.status.Status specificStatus = null;

        try {
            specificStatus = validateApplicationDependencyInstance();
        }
        catch (RuntimeException re)
        {
            // A RuntimeException from subclass validation becomes an error message with the
            // element's detailed description, and the throwable is logged instead of propagated.
            specificStatus = new com.sap.caf.foundation.common.status.Status();
            String iden = getDetailedDescription();
            specificStatus.addErrorMessage(java.text.MessageFormat.format(com.sap.caf.foundation.i18n.Messages.getString("validation.for.element.0.failed"), iden), this);
            logger.logThrowable("Error occured while validating model element " + iden + ": ", re);
        }

        if (specificStatus != null)
        {
            status.addStatus(specificStatus);
        }
        return status;
    }

    /**
     * No element-specific check; callers get null rather than an empty status.
     */
    public com.sap.caf.foundation.common.status.Status canDeleteElement(){return null;}

    public com.sap.caf.foundation.common.status.Status canRemoveFromParent(){
        return canRemoveFromParent(null);
    }
    /**
     * With no parent role there is nothing to check, so the result is null for any sub-tree
     * collection.
     */
    public com.sap.caf.foundation.common.status.Status canRemoveFromParent(java.util.Collection<com.sap.caf.foundation.mfw.IMFWElement> subTreeElements){
    
            com.sap.caf.foundation.common.status.Status status = null;
    
            return status;
    }
    public com.sap.caf.foundation.common.status.Status removeFromParent()
    {
        // Nothing is detached, since the element has no parent role; the result is null.
        com.sap.caf.foundation.common.status.Status status = null;
        return status;
     }


    /**
     * Always returns an empty status and ignores the sub-tree collection.
     */
    public com.sap.caf.foundation.common.status.Status canDeleteCascaded(java.util.Collection subTreeElements) {
        com.sap.caf.foundation.common.status.Status status = new com.sap.caf.foundation.common.status.Status();
        return status;
    }
    public com.sap.caf.foundation.common.status.Status deleteCascaded() {
		com.sap.caf.foundation.common.status.Status status =  new com.sap.caf.foundation.common.status.Status();
		try {
			// Paired with finishModelEventChaining in the finally block, so the chain is closed on
			// every exit, including an early return or a rethrown exception.
			startModelEventChaining();
	
	        // When pre-delete is refused, an error is recorded and the method returns before any
	        // event or DAO call.
	        if (!preDeleteInstance())
	        {
                status.addErrorMessage(java.text.MessageFormat.format(com.sap.caf.foundation.i18n.Messages.getString("the.element.0.cannot.be.deleted.since.deletion.prerequisites.are.not.fullfilled"), getFullyQualifiedName()), this); //$NON-NLS-1$
				return status;
			}
			// Pre-deletion event (flag false); the post-deletion event with true follows the DAO
			// delete.
			notifyModelEvent(new com.sap.caf.foundation.mfw.ModelEvent(com.sap.caf.foundation.mfw.ModelEvent.DELETED, this, false));
	
			try {
				// A RuntimeException is recorded, logged and rethrown, so the status is lost to
				// the caller; any other exception is recorded and logged and the method goes on to
				// the post-event. The message uses the exception's message, or its toString when
				// that is null.
				dao.delete();
			} catch (RuntimeException e) {
                status.addErrorMessage(java.text.MessageFormat.format(com.sap.caf.foundation.i18n.Messages.getString("could.not.delete.element.0"), getFullyQualifiedName()+" - "+(e.getMessage()!=null ? e.getMessage() : e.toString())), this); //$NON-NLS-1$
				logger.logThrowable("Error:", e); //$NON-NLS-1$
				throw e;
			} catch (Exception e) {
                status.addErrorMessage(java.text.MessageFormat.format(com.sap.caf.foundation.i18n.Messages.getString("could.not.delete.element.0"), getFullyQualifiedName()+" - "+(e.getMessage()!=null ? e.getMessage() : e.toString())), this); //$NON-NLS-1$
				logger.logThrowable("Error:", e);
			}

			// no referencer relation of this element needs to be removed
			java.util.Collection<com.sap.caf.foundation.mfw.IMFWReferencer> referencers = model.getReferencers(this);

			for (com.sap.caf.foundation.mfw.IMFWReferencer referencer: referencers)
			{
				referencer.getRelation();
				referencer.getReferencer();
			}

			// Fired even when a non-runtime exception was recorded above, so listeners may get a
			// post-deletion event while the returned status holds an error.
			notifyModelEvent(new com.sap.caf.foundation.mfw.ModelEvent(com.sap.caf.foundation.mfw.ModelEvent.DELETED, this, true));
			
		} finally {
	        // Runs on every path out of the try block.
	        finishModelEventChaining();
        }
		return status;
    }


    public void populateUpdateEventToParent(com.sap.caf.foundation.mfw.ModelEvent event)
    {
		// This element has no parent role, so the event is not forwarded to any parent.
		int parents = 0;

		if (parents > 1)
	    {
			logger.logError(java.text.MessageFormat.format(com.sap.caf.foundation.i18n.Messages.getString("more.than.one.parent.found.for.model.element.0.parents"), this));
	    }
    }


    private com.sap.caf.foundation.mm.cafmm.impl.IApplicationDependencyDAO getTypedDAO()
    {
        // Typed view of the inherited dao field.
        return (com.sap.caf.foundation.mm.cafmm.impl.IApplicationDependencyDAO ) this.dao;
    }

    /**
     * Builds an instance with no model or DAO and fires no CREATED event.
     */
    public AbstractApplicationDependencyDefaultLogic()
    {
    }

    protected AbstractApplicationDependencyDefaultLogic(com.sap.caf.foundation.mfw.IModel model, com.sap.caf.foundation.mm.cafmm.impl.IApplicationDependencyDAO dao)
    {
        // CREATED is fired only after the superclass constructor has attached the model and DAO.
        super(model, dao);
        notifyModelEvent(new com.sap.caf.foundation.mfw.ModelEvent(com.sap.caf.foundation.mfw.ModelEvent.CREATED, this));
    }

    protected AbstractApplicationDependencyDefaultLogic(com.sap.caf.foundation.mfw.IModel model, com.sap.caf.foundation.mm.cafmm.impl.IApplicationDependencyDAO dao, com.sap.caf.foundation.mls.eventing.IModelEventChain  eventChain)
    {
        super(model, dao, eventChain);
        // Same as the two-argument constructor, but the CREATED event goes to the given event
        // chain.
        notifyModelEvent(new com.sap.caf.foundation.mfw.ModelEvent(com.sap.caf.foundation.mfw.ModelEvent.CREATED, this), eventChain);
    }





    /* Attribute operations */

	
	
    public java.lang.String getDependencyGuid()
    {
        // Read from the DAO on every call.
        java.lang.String result = ((com.sap.caf.foundation.mm.cafmm.impl.IApplicationDependencyDAO) dao).getDependencyGuid();
        return result;
    }
	/**
	 * Only the model's read-only state is checked; the proposed value is not inspected, and null
	 * means the set is allowed.
	 */
	public com.sap.caf.foundation.common.status.Status canSetDependencyGuid(java.lang.String dependencyGuid) {
		if (getEnclosingModel().isReadOnly())	{
			com.sap.caf.foundation.common.status.Status status = new com.sap.caf.foundation.common.status.Status();
            status.addErrorMessage(java.text.MessageFormat.format(com.sap.caf.foundation.i18n.Messages.getString("the.element.0.cannot.be.modified.readonly.model"), getFullyQualifiedName()), this); //$NON-NLS-1$
			return status;
		}
		return null;
	}

    public void setDependencyGuid(java.lang.String dependencyGuid)
    {
		// Thrown before any comparison, so even a no-op set fails on a read-only model.
		if (getEnclosingModel().isReadOnly())	{
			throw new com.sap.caf.foundation.common.exceptions.ModelNotWritableException("Can not modify readonly model");
		}
	
	
		// Because && binds tighter than ||, this returns early when both values are equal non-null
		// strings or both are null. For example, setting "a" over "a" or null over null fires
		// nothing, while setting null over "a" goes on to write and notify.
		if(dependencyGuid != null && dependencyGuid.equals(getDependencyGuid()) ||
			dependencyGuid == null && getDependencyGuid() == null)
		{
			return;
		}
	
        ((com.sap.caf.foundation.mm.cafmm.impl.IApplicationDependencyDAO) dao).setDependencyGuid(dependencyGuid);
        // The event names the DEPENDENCY_GUID attribute descriptor so listeners can tell which
        // attribute changed.
        com.sap.caf.foundation.mfw.ModelEvent event = new com.sap.caf.foundation.mfw.ModelEvent(com.sap.caf.foundation.mfw.ModelEvent.ATTRIBUTE_UPDATED, this, com.sap.caf.foundation.mm.cafmm.meta.ApplicationDependencyDescriptor.DEPENDENCY_GUID);
        notifyModelEvent(event);
        // The model is touched after listeners are notified, and only when a change was actually
        // written.
        touch(event);//Touch the model
    }


	
    public java.lang.String getDependencyName()
    {
        // Read from the DAO on every call.
        java.lang.String result = ((com.sap.caf.foundation.mm.cafmm.impl.IApplicationDependencyDAO) dao).getDependencyName();
        return result;
    }
	/**
	 * Same read-only-only check as canSetDependencyGuid; null means allowed.
	 */
	public com.sap.caf.foundation.common.status.Status canSetDependencyName(java.lang.String dependencyName) {
		if (getEnclosingModel().isReadOnly())	{
			com.sap.caf.foundation.common.status.Status status = new com.sap.caf.foundation.common.status.Status();
            status.addErrorMessage(java.text.MessageFormat.format(com.sap.caf.foundation.i18n.Messages.getString("the.element.0.cannot.be.modified.readonly.model"), getFullyQualifiedName()), this); //$NON-NLS-1$
			return status;
		}
		return null;
	}

    public void setDependencyName(java.lang.String dependencyName)
    {
		if (getEnclosingModel().isReadOnly())	{
			throw new com.sap.caf.foundation.common.exceptions.ModelNotWritableException("Can not modify readonly model");
		}
	
	
		// Null-safe no-change check; an equal value or null over null returns without writing or
		// notifying.
		if(dependencyName != null && dependencyName.equals(getDependencyName()) ||
			dependencyName == null && getDependencyName() == null)
		{
			return;
		}
	
        ((com.sap.caf.foundation.mm.cafmm.impl.IApplicationDependencyDAO) dao).setDependencyName(dependencyName);
        // The event names the DEPENDENCY_NAME attribute descriptor.
        com.sap.caf.foundation.mfw.ModelEvent event = new com.sap.caf.foundation.mfw.ModelEvent(com.sap.caf.foundation.mfw.ModelEvent.ATTRIBUTE_UPDATED, this, com.sap.caf.foundation.mm.cafmm.meta.ApplicationDependencyDescriptor.DEPENDENCY_NAME);
        notifyModelEvent(event);
        touch(event);//Touch the model
    }


	
    public java.lang.String getDependencyVendorName()
    {
        // Read from the DAO on every call.
        java.lang.String result = ((com.sap.caf.foundation.mm.cafmm.impl.IApplicationDependencyDAO) dao).getDependencyVendorName();
        return result;
    }
	/**
	 * Same read-only-only check as the other canSet methods; null means allowed.
	 */
	public com.sap.caf.foundation.common.status.Status canSetDependencyVendorName(java.lang.String dependencyVendorName) {
		if (getEnclosingModel().isReadOnly())	{
			com.sap.caf.foundation.common.status.Status status = new com.sap.caf.foundation.common.status.Status();
            status.addErrorMessage(java.text.MessageFormat.format(com.sap.caf.foundation.i18n.Messages.getString("the.element.0.cannot.be.modified.readonly.model"), getFullyQualifiedName()), this); //$NON-NLS-1$
			return status;
		}
		return null;
	}

    public void setDependencyVendorName(java.lang.String dependencyVendorName)
    {
		if (getEnclosingModel().isReadOnly())	{
			throw new com.sap.caf.foundation.common.exceptions.ModelNotWritableException("Can not modify readonly model");
		}
	
	
		// Null-safe no-change check, as in the other setters.
		if(dependencyVendorName != null && dependencyVendorName.equals(getDependencyVendorName()) ||
			dependencyVendorName == null && getDependencyVendorName() == null)
		{
			return;
		}
	
        ((com.sap.caf.foundation.mm.cafmm.impl.IApplicationDependencyDAO) dao).setDependencyVendorName(dependencyVendorName);
        // The event names the DEPENDENCY_VENDOR_NAME attribute descriptor.
        com.sap.caf.foundation.mfw.ModelEvent event = new com.sap.caf.foundation.mfw.ModelEvent(com.sap.caf.foundation.mfw.ModelEvent.ATTRIBUTE_UPDATED, this, com.sap.caf.foundation.mm.cafmm.meta.ApplicationDependencyDescriptor.DEPENDENCY_VENDOR_NAME);
        notifyModelEvent(event);
        touch(event);//Touch the model
    }


	
    public java.lang.String getDependencyVersion()
    {
        // Read from the DAO on every call.
        java.lang.String result = ((com.sap.caf.foundation.mm.cafmm.impl.IApplicationDependencyDAO) dao).getDependencyVersion();
        return result;
    }
	/**
	 * Same read-only-only check as the other canSet methods; null means allowed.
	 */
	public com.sap.caf.foundation.common.status.Status canSetDependencyVersion(java.lang.String dependencyVersion) {
		if (getEnclosingModel().isReadOnly())	{
			com.sap.caf.foundation.common.status.Status status = new com.sap.caf.foundation.common.status.Status();
            status.addErrorMessage(java.text.MessageFormat.format(com.sap.caf.foundation.i18n.Messages.getString("the.element.0.cannot.be.modified.readonly.model"), getFullyQualifiedName()), this); //$NON-NLS-1$
			return status;
		}
		return null;
	}

    public void setDependencyVersion(java.lang.String dependencyVersion)
    {
		if (getEnclosingModel().isReadOnly())	{
			throw new com.sap.caf.foundation.common.exceptions.ModelNotWritableException("Can not modify readonly model");
		}
	
	
		// Null-safe no-change check, as in the other setters.
		if(dependencyVersion != null && dependencyVersion.equals(getDependencyVersion()) ||
			dependencyVersion == null && getDependencyVersion() == null)
		{
			return;
		}
	
        ((com.sap.caf.foundation.mm.cafmm.impl.IApplicationDependencyDAO) dao).setDependencyVersion(dependencyVersion);
        // The event names the DEPENDENCY_VERSION attribute descriptor.
        com.sap.caf.foundation.mfw.ModelEvent event = new com.sap.caf.foundation.mfw.ModelEvent(com.sap.caf.foundation.mfw.ModelEvent.ATTRIBUTE_UPDATED, this, com.sap.caf.foundation.mm.cafmm.meta.ApplicationDependencyDescriptor.DEPENDENCY_VERSION);
        notifyModelEvent(event);
        touch(event);//Touch the model
    }



    /* Role implementations*/
    /**
    *   Gets the Role USED_APPLICATION:  UsedApplication
    *   @return com.sap.caf.foundation.mm.cafmm.IApplication.
    */
    public com.sap.caf.foundation.mm.cafmm.IApplication getUsedApplication()
    {
        // The referenced application is read from the DAO on every call.
        com.sap.caf.foundation.mm.cafmm.IApplication result = ((com.sap.caf.foundation.mm.cafmm.impl.IApplicationDependencyDAO) dao).getUsedApplication();
        
        return result;
    }
	
	/**
	 * Unlike the attribute canSet methods, this makes no read-only check and always returns null,
	 * yet setUsedApplication still throws on a read-only model.
	 */
	public com.sap.caf.foundation.common.status.Status canSetUsedApplication(com.sap.caf.foundation.mm.cafmm.IApplication usedApplication) {
		return null;
	}

    public void setUsedApplication(com.sap.caf.foundation.mm.cafmm.IApplication usedApplication)
    {
        // Passes false, so the public setter always enforces the read-only check.
        internalSetUsedApplication(usedApplication, false);
    }
    /**
    *   Sets the Role USED_APPLICATION, optionally skipping the readonly check.
    */
    public void internalSetUsedApplication(com.sap.caf.foundation.mm.cafmm.IApplication usedApplication, boolean skipReadonlyCheck)
    {
		// The read-only guard is bypassed only when the caller asks to skip it.
		if(!skipReadonlyCheck && getEnclosingModel().isReadOnly())	{
			throw new com.sap.caf.foundation.common.exceptions.ModelNotWritableException("Can not modify readonly model");
		}
		
		// Equality is decided by the passed application's equals; null over null also returns
		// early.
		if(usedApplication == null && this.getUsedApplication() == null ||
			usedApplication != null && usedApplication.equals(this.getUsedApplication()))
		{
			return;
		}
	
        ((com.sap.caf.foundation.mm.cafmm.impl.IApplicationDependencyDAO) dao).setUsedApplication(usedApplication);
	
		// Notification is suppressed only when the check was skipped and the model really is
		// read-only; the DAO is still updated. For example, internalRemoveUsedApplication(true) on
		// a read-only model clears the reference with no event and no touch.
		boolean skipNotification = skipReadonlyCheck && getEnclosingModel().isReadOnly();
	
		if (!skipNotification)
		{
            com.sap.caf.foundation.mfw.ModelEvent event = null;
            // Clearing the reference fires RELATION_REMOVED and setting a new one fires
            // RELATION_UPDATED; either event carries the new value, which is null for a removal.
            if (usedApplication == null)
            {
                event = new com.sap.caf.foundation.mfw.ModelEvent(com.sap.caf.foundation.mfw.ModelEvent.RELATION_REMOVED, this, usedApplication, com.sap.caf.foundation.mm.cafmm.meta.ApplicationDependencyDescriptor.USED_APPLICATION_BY_USED_APPLICATION);
            }
            else
            {
                event = new com.sap.caf.foundation.mfw.ModelEvent(com.sap.caf.foundation.mfw.ModelEvent.RELATION_UPDATED, this, usedApplication, com.sap.caf.foundation.mm.cafmm.meta.ApplicationDependencyDescriptor.USED_APPLICATION_BY_USED_APPLICATION);
            }
            notifyModelEvent(event);
            touch(event);//Touch the model
		}	
    }


	
	/**
	*  Returns whether the entry USED_APPLICATION of this element can be removed.
	*/
    public com.sap.caf.foundation.common.status.Status canRemoveUsedApplication()
	{
		// Enforces the read-only check and passes no sub-tree collection.
		return internalCanRemoveUsedApplication(false, null);
	}



	/**
	*  Returns whether the entry USED_APPLICATION of this element can be removed. For internal use only.
	*/
    public com.sap.caf.foundation.common.status.Status internalCanRemoveUsedApplication(boolean skipReadonlyCheck, java.util.Collection<com.sap.caf.foundation.mfw.IMFWElement> subTreeElements)
	{
		// When the model is readonly and the check is not skipped, the error message names the
		// used application, or null if no application is set.
		// Otherwise the result is null, meaning removal is allowed.
		boolean readonlyCheckPassed = skipReadonlyCheck || !getEnclosingModel().isReadOnly();

		if (!readonlyCheckPassed)
		{
			com.sap.caf.foundation.common.status.Status result = new com.sap.caf.foundation.common.status.Status();
            result.addErrorMessage(java.text.MessageFormat.format(com.sap.caf.foundation.i18n.Messages.getString("can.not.remove.element.0.from.relation.1.of.2.since.the.model.is.readonly"), getUsedApplication() != null ? getUsedApplication().getFullyQualifiedName() : null, "UsedApplication", getFullyQualifiedName()), this); //$NON-NLS-1$
			return result;
		}
		com.sap.caf.foundation.common.status.Status status = null;
		return status;
	}




    public com.sap.caf.foundation.common.status.Status removeUsedApplication()
	{
		// Enforces the read-only check by passing false.
		return internalRemoveUsedApplication(false);
	}

    /**
    *  Removes the entry USED_APPLICATION, optionally skipping the readonly check.
    */
    public com.sap.caf.foundation.common.status.Status internalRemoveUsedApplication(boolean skipReadonlyCheck)
	{
		// The result is always null: a refusal surfaces as ModelNotWritableException, never as a
		// status.
		com.sap.caf.foundation.common.status.Status result = null;

		// The same guard runs again inside internalSetUsedApplication; checking here makes the
		// exception come before any read of the current value.
		if (!skipReadonlyCheck && getEnclosingModel().isReadOnly())	{
			throw new com.sap.caf.foundation.common.exceptions.ModelNotWritableException("Can not modify readonly model");
		}

		// Setting null takes the RELATION_REMOVED path, unless the call skips the check on a
		// read-only model, in which case no event fires.
		internalSetUsedApplication(null, skipReadonlyCheck);

		return result;
	}


}
