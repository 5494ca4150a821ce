/*
 * Provides the shared behaviour of an aspect element owned by an Application, with all persistent
 * state held in the inherited dao field and read through it on each call. Every lifecycle step
 * (customize, post-construct, pre-destruct, pre-delete, validate) first runs the superclass step
 * and then the matching abstract hook a subclass must supply. Parent operations find the owner
 * through getApplication, which asks the DAO. deleteCascaded runs inside a model event chain: it
 * checks the pre-delete hooks, fires a DELETED pre-event, deletes through the DAO, strips this
 * element from known kinds of referencers, then fires the DELETED post-event.
 */
package com.sap.caf.foundation.mm.cafmm.impl.gen;

import com.sap.caf.foundation.mfw.impl.IDAOAttachable;
import com.sap.caf.foundation.mm.cafmm.impl.Application;

/** <i>ApplicationAspect</i> represents an Aspect of <i>Application</i>.
<i>ApplicationAspect</i> is an abstract class. Therefore this class cannot be instantiated.
 */
public  abstract class AbstractApplicationAspectDefaultLogic extends  com.sap.caf.foundation.mm.coremm.impl.Aspect  implements  com.sap.caf.foundation.mm.cafmm.IApplicationAspect , IDAOAttachable
{

	/**
	 * Class-wide logger used when subclass validation throws and when DAO deletion fails.
	 */
	protected final static com.sap.caf.foundation.mls.logging.CAFLogger logger = com.sap.caf.foundation.mls.logging.CAFLogger.createLogger(AbstractApplicationAspectDefaultLogic.class);

    /**
    *  Return the Descriptor of this element.
    */
    public com.sap.caf.foundation.mfw.meta.IMFWElementDescriptor getDescriptor()
    {
		// The descriptor comes from the descriptor class's getInstance, not from the DAO, so it
		// does not depend on the element's stored state.
		return com.sap.caf.foundation.mm.cafmm.meta.ApplicationAspectDescriptor.getInstance();
    }
    /**
    *  Returns the persistent GUID of this element.
    */
    public Object getGUID() 
    {
        // The GUID is read from the DAO on every call; nothing is cached here.
        return dao.getGUID();
    }
    /**
     * The superclass customization runs first, so the subclass hook sees an instance the base
     * class has already prepared.
     */
    public void customizeNewInstance()
    {
        super.customizeNewInstance();
        customizeApplicationAspectInstance();
    }

    protected void postConstructInstance()
    {
        super.postConstructInstance();
        postConstructApplicationAspectInstance();
    }

    protected void preDestructInstance()
    {
        super.preDestructInstance();
        preDestructApplicationAspectInstance();
    }

    /**
     * Short-circuits: the subclass hook is only asked when the base class allows deletion, and a
     * false result makes deleteCascaded stop before anything is deleted.
     */
    protected boolean preDeleteInstance()
    {
        if (super.preDeleteInstance()){
            return preDeleteApplicationAspectInstance();
        }
        return false;
    }

    /**
     * Hooks each subclass must implement; they are called only from the wrapper methods above,
     * after the matching superclass step.
     */
    protected abstract void customizeApplicationAspectInstance();
    protected abstract void postConstructApplicationAspectInstance();
    protected abstract void preDestructApplicationAspectInstance();
    protected abstract boolean preDeleteApplicationAspectInstance();
    /**
     * May return null, in which case validate adds nothing for the subclass part.
     */
    protected abstract com.sap.caf.foundation.common.status.Status validateApplicationAspectInstance();
    public com.sap.caf.foundation.common.status.Status validate(com.sap.caf.foundation.common.IProgressMonitor progressMonitor)
    {
        com.sap.caf.foundation.common.status.Status status = new com.sap.caf.foundation.common.status.Status();
        status.addStatus(super.validate(progressMonitor));
        // Reports one unit of work once base validation is done; the monitor is dereferenced here,
        // so callers must pass a non-null one.
        progressMonitor.worked(1);
        com.sap.caf.foundation.common.status.Status specificStatus = null;

        try {
            specificStatus = validateApplicationAspectInstance();
        }
        catch (RuntimeException re)
        {
            // A RuntimeException from subclass validation is not propagated: it becomes an error
            // message naming the element's detailed description, and the full throwable is logged.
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
     * No element-specific check is made; callers get null rather than an empty status.
     */
    public com.sap.caf.foundation.common.status.Status canDeleteElement(){return null;}

    public com.sap.caf.foundation.common.status.Status canRemoveFromParent(){
        // Delegates with a null sub-tree collection, which is passed on unchanged to the parent.
        return canRemoveFromParent(null);
    }
    public com.sap.caf.foundation.common.status.Status canRemoveFromParent(java.util.Collection<com.sap.caf.foundation.mfw.IMFWElement> subTreeElements){
    
            com.sap.caf.foundation.common.status.Status status = null;
            // The cast throws ClassCastException if getApplication returns an IApplication that is
            // not the Application implementation class.
            Application parent = (Application)getApplication();
            if (parent != null)
            {
                // The owning Application decides; with no owner the method returns null.
                status = parent.internalCanRemoveFromApplicationAspects(this, false, subTreeElements);
                return status;
            }
    
            return status;
    }
    public com.sap.caf.foundation.common.status.Status removeFromParent()
    {
        com.sap.caf.foundation.common.status.Status status = null;
        // With an owner, a null result from the Application is replaced by an empty Status so the
        // caller can tell a detach happened; with no owner the result stays null.
        Application parent = (Application) getApplication();
        if (parent != null) 
        {
            status = parent.internalRemoveFromApplicationAspects(this, false);
            if (status == null)
            {
                status = new com.sap.caf.foundation.common.status.Status();
            }    
        }
        return status;
     }


    /**
     * Always returns an empty status and ignores the sub-tree collection.
     */
    public com.sap.caf.foundation.common.status.Status canDeleteCascaded(java.util.Collection subTreeElements) {
        com.sap.caf.foundation.common.status.Status status = new com.sap.caf.foundation.common.status.Status();
        return status;
    }
    /**
     * The order matters: the pre-delete check, the pre-event, the DAO delete, the referencer
     * cleanup and the post-event all run between startModelEventChaining and
     * finishModelEventChaining.
     */
    public com.sap.caf.foundation.common.status.Status deleteCascaded() {
		com.sap.caf.foundation.common.status.Status status =  new com.sap.caf.foundation.common.status.Status();
		try {
			// Paired with finishModelEventChaining in the finally block, so the chain is closed on
			// early returns and thrown exceptions alike.
			startModelEventChaining();
	
	        // When pre-delete is refused, an error is recorded and the method returns at once; no
	        // event is fired and the DAO is untouched.
	        if (!preDeleteInstance())
	        {
                status.addErrorMessage(java.text.MessageFormat.format(com.sap.caf.foundation.i18n.Messages.getString("the.element.0.cannot.be.deleted.since.deletion.prerequisites.are.not.fullfilled"), getFullyQualifiedName()), this); //$NON-NLS-1$
				return status;
			}
			// The false flag marks this as the pre-deletion event; the same event type with true
			// is sent only after cleanup succeeds.
			notifyModelEvent(new com.sap.caf.foundation.mfw.ModelEvent(com.sap.caf.foundation.mfw.ModelEvent.DELETED, this, false));
	
			try {
				// A RuntimeException is recorded, logged and rethrown, so the caller never sees
				// this status; any other exception is recorded and logged, and cleanup continues.
				// The message uses the exception's message, or its toString when the message is
				// null.
				dao.delete();
			} catch (RuntimeException e) {
                status.addErrorMessage(java.text.MessageFormat.format(com.sap.caf.foundation.i18n.Messages.getString("could.not.delete.element.0"), getFullyQualifiedName()+" - "+(e.getMessage()!=null ? e.getMessage() : e.toString())), this); //$NON-NLS-1$
				logger.logThrowable("Error:", e); //$NON-NLS-1$
				throw e;
			} catch (Exception e) {
                status.addErrorMessage(java.text.MessageFormat.format(com.sap.caf.foundation.i18n.Messages.getString("could.not.delete.element.0"), getFullyQualifiedName()+" - "+(e.getMessage()!=null ? e.getMessage() : e.toString())), this); //$NON-NLS-1$
				logger.logThrowable("Error:", e);
			}

			// remove also the actual referencers

			java.util.Collection<com.sap.caf.foundation.mfw.IMFWReferencer> referencers = model.getReferencers(this);

			// Each referencer is matched on its relation descriptor and, for the six relations
			// listed, the matching remove method is called with true; the first result with errors
			// ends the method without the post-event. Referencers on any other relation are left
			// as they are.
			for (com.sap.caf.foundation.mfw.IMFWReferencer referencer: referencers)
			{
				com.sap.caf.foundation.mfw.meta.IMFWRelationDescriptor relationDescriptor = referencer.getRelation();
				com.sap.caf.foundation.mfw.IMFWElement referencerElement = referencer.getReferencer();

				// For example, a BONodeEntityProxy whose target-entity name points at this element
				// has that name removed; if that removal reports an error, the returned status
				// carries it and later referencers are not visited.
				if (relationDescriptor.equals(com.sap.caf.foundation.mm.coremm.meta.BONodeEntityProxyDescriptor.BO_NODE_Q_NAME_BY_TARGET_ENTITY_Q_NAME))
				{
					com.sap.caf.foundation.mm.coremm.impl.BONodeEntityProxy referrer = (com.sap.caf.foundation.mm.coremm.impl.BONodeEntityProxy) referencerElement;
							if (status.addStatus(referrer.internalRemoveBoNodeQName(true)).hasErrors())
					{
						return status;
					}
				}
				else if (relationDescriptor.equals(com.sap.caf.foundation.mm.coremm.meta.BONodeProxyDescriptor.BO_Q_NAME_BY_BO_Q_NAME))
				{
					com.sap.caf.foundation.mm.coremm.impl.BONodeProxy referrer = (com.sap.caf.foundation.mm.coremm.impl.BONodeProxy) referencerElement;
							if (status.addStatus(referrer.internalRemoveBoQName(true)).hasErrors())
					{
						return status;
					}
				}
				else if (relationDescriptor.equals(com.sap.caf.foundation.mm.coremm.meta.ForeignKeyMapDescriptor.FOREIGN_KEY_Q_NAME_BY_FOREIGN_KEY_Q_NAME))
				{
					com.sap.caf.foundation.mm.coremm.impl.ForeignKeyMap referrer = (com.sap.caf.foundation.mm.coremm.impl.ForeignKeyMap) referencerElement;
							if (status.addStatus(referrer.internalRemoveForeignKeyQName(true)).hasErrors())
					{
						return status;
					}
				}
				else if (relationDescriptor.equals(com.sap.caf.foundation.mm.coremm.meta.ForeignKeyMapDescriptor.TARGET_KEY_Q_NAME_BY_TARGET_KEY_Q_NAME))
				{
					com.sap.caf.foundation.mm.coremm.impl.ForeignKeyMap referrer = (com.sap.caf.foundation.mm.coremm.impl.ForeignKeyMap) referencerElement;
							if (status.addStatus(referrer.internalRemoveTargetKeyQName(true)).hasErrors())
					{
						return status;
					}
				}
				else if (relationDescriptor.equals(com.sap.caf.foundation.mm.coremm.meta.PropertyContainerDescriptor.ENTITY_Q_NAME_BY_ENTITY_Q_NAME))
				{
					com.sap.caf.foundation.mm.coremm.impl.PropertyContainer referrer = (com.sap.caf.foundation.mm.coremm.impl.PropertyContainer) referencerElement;
							if (status.addStatus(referrer.internalRemoveEntityQName(true)).hasErrors())
					{
						return status;
					}
				}
				else if (relationDescriptor.equals(com.sap.caf.foundation.mm.coremm.meta.ProxyDescriptor.TARGET_Q_NAME_BY_TARGET_Q_NAME))
				{
					com.sap.caf.foundation.mm.coremm.impl.Proxy referrer = (com.sap.caf.foundation.mm.coremm.impl.Proxy) referencerElement;
							if (status.addStatus(referrer.internalRemoveTargetQName(true)).hasErrors())
					{
						return status;
					}
				}
			}

			// Reached only when no referencer removal reported an error.
			notifyModelEvent(new com.sap.caf.foundation.mfw.ModelEvent(com.sap.caf.foundation.mfw.ModelEvent.DELETED, this, true));
			
		} finally {
	        finishModelEventChaining();
        }
		return status;
    }


    public void populateUpdateEventToParent(com.sap.caf.foundation.mfw.ModelEvent event)
    {
		int parents = 0;

		// The owner is cast to AbstractElement so the update event can be queued on it with
		// addUpdatingEvent; with no owner nothing is forwarded.
		com.sap.caf.foundation.mfw.impl.AbstractElement parent = (com.sap.caf.foundation.mfw.impl.AbstractElement) getApplication();
		if (parent != null)
		{
			parent.addUpdatingEvent(event);
			parents ++ ;
		}

		if (parents > 1)
	    {
			logger.logError(java.text.MessageFormat.format(com.sap.caf.foundation.i18n.Messages.getString("more.than.one.parent.found.for.model.element.0.parents"), this));
			com.sap.caf.foundation.mfw.impl.AbstractElement parent1 = (com.sap.caf.foundation.mfw.impl.AbstractElement) getApplication();
			if (parent1 != null){
				logger.logError(parent1.toString());
			}
	    }
    }


    /**
     * Typed view of the inherited dao field.
     */
    private com.sap.caf.foundation.mm.cafmm.impl.IApplicationAspectDAO getTypedDAO()
    {
        return (com.sap.caf.foundation.mm.cafmm.impl.IApplicationAspectDAO ) this.dao;
    }

    /**
     * Builds an instance with no model or DAO and fires no CREATED event.
     */
    public AbstractApplicationAspectDefaultLogic()
    {
    }

    /**
     * CREATED is fired only after the superclass constructor has attached the model and DAO, so
     * listeners can read the element.
     */
    protected AbstractApplicationAspectDefaultLogic(com.sap.caf.foundation.mfw.IModel model, com.sap.caf.foundation.mm.cafmm.impl.IApplicationAspectDAO dao)
    {
        super(model, dao);
        notifyModelEvent(new com.sap.caf.foundation.mfw.ModelEvent(com.sap.caf.foundation.mfw.ModelEvent.CREATED, this));
    }

    /**
     * Same as the two-argument constructor, but the CREATED event is routed to the given event
     * chain.
     */
    protected AbstractApplicationAspectDefaultLogic(com.sap.caf.foundation.mfw.IModel model, com.sap.caf.foundation.mm.cafmm.impl.IApplicationAspectDAO dao, com.sap.caf.foundation.mls.eventing.IModelEventChain  eventChain)
    {
        super(model, dao, eventChain);
        notifyModelEvent(new com.sap.caf.foundation.mfw.ModelEvent(com.sap.caf.foundation.mfw.ModelEvent.CREATED, this), eventChain);
    }





    /* Role implementations*/
    /**
    *   Gets the Role PART_OF_APPLICATION:  Application
    *   @return com.sap.caf.foundation.mm.cafmm.IApplication.
    */
    public com.sap.caf.foundation.mm.cafmm.IApplication getApplication()
    {
        // The owner is read from the DAO on every call, so a change made through the DAO is
        // visible at once.
        com.sap.caf.foundation.mm.cafmm.IApplication result = ((com.sap.caf.foundation.mm.cafmm.impl.IApplicationAspectDAO) dao).getApplication();
        
        return result;
    }
}
