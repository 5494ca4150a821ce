/*
 * Base logic for a model element that points at a target through a target type and a target
 * qualified name, both read from and written to the attached data access object. Each lifecycle
 * method (customize, post-construct, pre-destruct, pre-delete, validate) runs the inherited
 * behaviour first and then an abstract hook that a subclass supplies. Each setter checks the
 * enclosing model's read-only flag, returns early when the value is unchanged, writes through the
 * data access object, then fires a model event and touches the element with it. Deletion runs
 * inside a model event chain that is opened at the start and closed in a finally block.
 */
package com.sap.caf.foundation.mm.coremm.impl.gen;

import com.sap.caf.foundation.common.IProgressMonitor;
import com.sap.caf.foundation.common.exceptions.ModelNotWritableException;
import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.i18n.Messages;
import com.sap.caf.foundation.mfw.IMFWElement;
import com.sap.caf.foundation.mfw.IMFWReferencer;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.ModelEvent;
import com.sap.caf.foundation.mfw.impl.IDAOAttachable;
import com.sap.caf.foundation.mfw.meta.IMFWElementDescriptor;
import com.sap.caf.foundation.mls.eventing.IModelEventChain;
import com.sap.caf.foundation.mls.logging.CAFLogger;
import com.sap.caf.foundation.mm.coremm.IProxy;
import com.sap.caf.foundation.mm.coremm.IProxyType;
import com.sap.caf.foundation.mm.coremm.IQualifiedName;
import com.sap.caf.foundation.mm.coremm.impl.IProxyDAO;
import com.sap.caf.foundation.mm.coremm.impl.Traceable;
import com.sap.caf.foundation.mm.coremm.meta.ProxyDescriptor;

import java.text.MessageFormat;
import java.util.Collection;

abstract public class AbstractProxyDefaultLogic extends Traceable implements IProxy, IDAOAttachable
{

    /**
     * One logger shared by all instances of this class, used for validation and deletion failures.
     */
    protected static final CAFLogger logger = CAFLogger.createLogger(AbstractProxyDefaultLogic.class);

    @Override
    public IMFWElementDescriptor getDescriptor()
    {
        return ProxyDescriptor.getInstance();
    }

	/**
	* Retrieve the unique GUID of the underlying data access object.
	*
	* @return the GUID
	*/
	@Override
    public Object getGUID()
    {
        return dao.getGUID();
    }
    
	/**
	 * Inherited customization runs first, then the subclass hook; the post-construct and
	 * pre-destruct methods below keep the same order.
	 */
	@Override
	public void customizeNewInstance() 
	{
	    super.customizeNewInstance();
		// delegate to model element
		customizeProxyInstance();
		
	}

	@Override
	protected void postConstructInstance() 
	{
		super.postConstructInstance();
		// delegate to model element
		postConstructProxyInstance();
		
	}

	@Override
	protected void preDestructInstance() 
	{
		super.preDestructInstance();
		// delegate to model element
		preDestructProxyInstance();
		
	}

	/**
	 * The subclass hook is asked only if the inherited check allows deletion, and a false from
	 * either one vetoes it; deleteCascaded then reports an error instead of deleting.
	 */
	@Override
	protected boolean preDeleteInstance() 
	{
		if (super.preDeleteInstance()) {
			// delegate to model element
			return preDeleteProxyInstance();
		}
		return false;
	}

	protected abstract void customizeProxyInstance();

	protected abstract void postConstructProxyInstance();

	protected abstract void preDestructProxyInstance();

	protected abstract boolean preDeleteProxyInstance();

    
    /**
     * Element-specific validation; validate merges its result and turns any RuntimeException it
     * throws into an error entry.
     */
    protected abstract Status validateProxyInstance();

    
    /**
     * Combines the inherited validation and validateProxyInstance into one new Status, reporting
     * one unit of work after the inherited part, so progressMonitor must not be null.
     */
    @Override
    public Status validate(IProgressMonitor progressMonitor)
    {
        Status status = new Status();
        status.addStatus(super.validate(progressMonitor));
        progressMonitor.worked(1);
        Status specificStatus = null;
        try
        {
            specificStatus = validateProxyInstance();
        }
        catch (RuntimeException re)
        {
            // A failing subclass validation does not abort validate: it becomes an error message
            // naming the element's detailed description, and the exception is logged with its
            // stack.
            specificStatus = new Status();
            String _desc = getDetailedDescription();
            specificStatus.addErrorMessage(MessageFormat.format(Messages.getString("validation.for.element.0.failed"), _desc), this); //$NON-NLS-1$
            logger.logThrowable("Error occured while validating model element " + _desc + ": ", re);
        }
        // A null result from the subclass hook adds nothing to the combined status.
        if (specificStatus != null) status.addStatus(specificStatus);
        return status;
    }



	@Override
	public Status canDeleteElement() {
		return null;
	}

	/**
	 * Delegates to the overload with no subtree collection.
	 */
	@Override
	public Status canRemoveFromParent() {
		return canRemoveFromParent(null); 
	}

	@Override
	public Status canRemoveFromParent(Collection<IMFWElement> subTreeElements) {
		Status status = null;
		return status;
	}

	@Override
	public Status removeFromParent() {
		Status status = null;
		return status;
	}

	@Override
	public Status canDeleteCascaded(Collection subTreeElements) {
		Status status = new Status();
		return status;
	}

	/**
	 * Deletes in a fixed order: pre-delete check, DELETED event flagged false, removal through the
	 * data access object, a pass over referencers, then DELETED event flagged true.
	 */
	@Override
	public Status deleteCascaded() {
		Status status = new Status();
		
		try {
			
			// Events fired from here on are gathered in one chain, which the finally block closes
			// on every exit, including the early return and a rethrown exception.
			startModelEventChaining();
			
			// On a veto nothing is removed and no DELETED event is sent; the caller gets a Status
			// holding one error with the fully qualified name.
			if(!preDeleteInstance()) {
				status.addErrorMessage(
						MessageFormat.format(
								com.sap.caf.foundation.i18n.Messages.getString("the.element.0.cannot.be.deleted.since.deletion.prerequisites.are.not.fullfilled"),
								getFullyQualifiedName()
								),
							this
					);			
				return status;
			}
			
			ModelEvent preDeleteModelEvent = new ModelEvent(ModelEvent.DELETED, this, false);
			notifyModelEvent(preDeleteModelEvent);
	
			try {
				// A RuntimeException is logged and rethrown, so the error added to status leaves
				// with it and the post-delete event is not sent; any other exception is recorded
				// in status and deletion carries on.
				dao.delete();
			} catch (RuntimeException e) {
				status.addErrorMessage(
							MessageFormat.format(
									Messages.getString("could.not.delete.element.0"),
									getFullyQualifiedName() + " - " + (e.getMessage()!=null ? e.getMessage() : e.toString())
							),
						this
					);
				logger.logThrowable("Error:", e);
				throw e; 
			} catch (Exception e) {
				status.addErrorMessage(
						MessageFormat.format( 
								Messages.getString("could.not.delete.element.0"), 
								getFullyQualifiedName() + " - " + (e.getMessage()!=null ? e.getMessage() : e.toString())
							),
						this
						);
				logger.logThrowable("Error:", e);
			}
			
			
			// The model is asked for every referencer of this element; in this class only each
			// one's relation and referencing element are read.
			Collection<IMFWReferencer> referencers = model.getReferencers(this);
			// process all relations in which we are the referencee
			for(IMFWReferencer referencer : referencers) {
				referencer.getRelation();
				referencer.getReferencer();
			}
			
			// The second DELETED event, flagged true, is sent once the data access object removal
			// has been attempted.
			ModelEvent postDeleteModelEvent = new ModelEvent(ModelEvent.DELETED, this, true);
			notifyModelEvent(postDeleteModelEvent);
			
		} 
		finally 
		{
			finishModelEventChaining();    
		}
		
		return status;
	}

	@Override
	public void populateUpdateEventToParent(ModelEvent event) {
		int parents = 0;
		if(parents>1) {
			logger.logError(MessageFormat.format(
					com.sap.caf.foundation.i18n.Messages.getString("more.than.one.parent.found.for.model.element.0.parents"),
					this
					));
		}
	}
	

	private IProxyDAO getTypedDAO() {
		return (IProxyDAO) dao;
	}
	
	/** Creates an element that is not yet attached to a model.
	*/
	public AbstractProxyDefaultLogic()
	{
		super();
	}
	
	/**
	 *  Constructs a Proxy that is attached to the corresponding
	 *  {@link IModel}.
	 *  
	 *  @param  model The {@link IModel} to which 
	 *           this element is attached.
	 *  @param  dao The persistence infrastructure specific data access object.
	 */
	
	protected AbstractProxyDefaultLogic(IModel model, IProxyDAO dao)
	{
		// Attachment to the model and data access object happens in the super constructor before
		// the CREATED event is fired for the new element.
		super(model, dao);
		notifyModelEvent(new ModelEvent(ModelEvent.CREATED, this));
	}
	
	/** Constructs a Proxy that is attached to the corresponding
	* {@link IModel} and posts its creation event to the given event chain.
	*/
	protected AbstractProxyDefaultLogic(IModel model, IProxyDAO dao, IModelEventChain eventChain)
	{
		super(model, dao, eventChain);
		// Same as the two-argument form, except the CREATED event is posted to the given event
		// chain.
		notifyModelEvent(new ModelEvent(ModelEvent.CREATED, this), eventChain);
	}

	/**
	 * Reads the target type straight from the data access object on each call; nothing is cached
	 * here.
	 */
	public IProxyType getTargetType()
	{
		IProxyType result = ((IProxyDAO)dao).getTargetType();
		
		return result;
	}
 
	/**
	 * Returns null when the model is writable and a Status with one read-only error otherwise; the
	 * proposed type itself is not examined.
	 */
	public Status canSetTargetType(IProxyType targetType)
	{
		if (getEnclosingModel().isReadOnly())
		{
			Status status = new Status();
			
			status.addErrorMessage(
					MessageFormat.format(
							Messages.getString("the.element.0.cannot.be.modified.readonly.model"), 
							getFullyQualifiedName()), 
					this
				);
			
			return status;
		}
		return null;
  	}

    /**
     * Unlike canSetTargetType, a read-only model makes this throw ModelNotWritableException rather
     * than return a status.
     */
    public void setTargetType(IProxyType targetType)
    {
        if (getEnclosingModel().isReadOnly())
        {
            throw new ModelNotWritableException("Can not modify readonly model");
        }

        // Compares by reference, so an equal but distinct type object is still written and fires
        // an event.
        if (targetType == getTargetType())
        {
            return;
        }

		((IProxyDAO)dao).setTargetType(targetType);
		
		// The ATTRIBUTE_UPDATED event names the target type attribute; it is sent to listeners
		// first and then used to touch the element.
		ModelEvent event = new ModelEvent(ModelEvent.ATTRIBUTE_UPDATED, this, ProxyDescriptor.TARGET_TYPE);
        
		notifyModelEvent(event);
        
		touch(event);
    }

	public IQualifiedName getTargetQName()
	{
		IQualifiedName result = ((IProxyDAO)dao).getTargetQName();
		
		return result;
	}
 
	public Status canSetTargetQName(IQualifiedName targetQName)
	{
		if (getEnclosingModel().isReadOnly())
		{
			Status status = new Status();
			
			status.addErrorMessage(
					MessageFormat.format(
							Messages.getString("the.element.0.cannot.be.modified.readonly.model"), 
							getFullyQualifiedName()), 
					this
				);
			
			return status;
		}
		return null;
  	}

    /**
     * Public entry point that always applies the read-only check.
     */
    public void setTargetQName(IQualifiedName targetQName)
    {
        internalSetTargetQName(targetQName, false);
    }

    /**
     * With skipReadonlyCheck true the value is written even in a read-only model, and then no
     * event is sent and no touch made; in a writable model the flag changes nothing.
     */
    public void internalSetTargetQName(IQualifiedName targetQName, boolean skipReadonlyCheck)
    {
        if (!skipReadonlyCheck && getEnclosingModel().isReadOnly())
        {
            throw new ModelNotWritableException("Can not modify readonly model");
        }

        // Null-safe equality: current null and new null, or a new name equal to the current one,
        // returns without a write or event; current null and a new name goes on to write.
        if ((targetQName == null && getTargetQName() == null)
                || ((targetQName != null) && targetQName.equals(getTargetQName())))
        {
            return;
        }

		((IProxyDAO)dao).setTargetQName(targetQName);

        // Notification is suppressed only when the check was skipped and the model really is
        // read-only.
        boolean skipNotification = skipReadonlyCheck && getEnclosingModel().isReadOnly();
        
        if (!skipNotification)
        {
            ModelEvent event = null;
            
            // Clearing the name reports RELATION_REMOVED and setting one reports RELATION_UPDATED;
            // both carry the target qualified name relation descriptor.
            if (targetQName == null) {
                event = new ModelEvent(ModelEvent.RELATION_REMOVED, this, targetQName, ProxyDescriptor.TARGET_Q_NAME_BY_TARGET_Q_NAME);
            } else {
                event = new ModelEvent(ModelEvent.RELATION_UPDATED, this, targetQName, ProxyDescriptor.TARGET_Q_NAME_BY_TARGET_Q_NAME);
            }
            
            notifyModelEvent(event);
            
            touch(event);
        }
    }
    

	public Status canRemoveTargetQName() 
	{
		return internalCanRemoveTargetQName(false, null);
	}


    /**
     * Only the read-only check can refuse: the error names the current target (or null when none
     * is set), the relation and this element; otherwise the result is null.
     */
    public Status internalCanRemoveTargetQName(boolean skipReadonlyCheck, Collection<IMFWElement> subTreeElements)
    {
        boolean readonlyCheckPassed = skipReadonlyCheck || !getEnclosingModel().isReadOnly();
        if (!readonlyCheckPassed)
        {
            Status result = new Status();
            IQualifiedName targetQName = getTargetQName();
            
            result.addErrorMessage(MessageFormat.format(
                    Messages.getString("can.not.remove.element.0.from.relation.1.of.2.since.the.model.is.readonly"), 
                    targetQName != null ? targetQName.getFullyQualifiedName() : null, "TargetQName", getFullyQualifiedName()), 
            		this);
            return result;
        }

		Status status = null;

        return status;
    }

	public Status removeTargetQName() 
	{
		return internalRemoveTargetQName(false);
	} 

   /**
    * Throws in a read-only model unless the check is skipped, then clears the name through
    * internalSetTargetQName with the same flag; result is never assigned, so this returns null.
    */
   public Status internalRemoveTargetQName(boolean skipReadonlyCheck)
    {
		Status result = null;
		if (!skipReadonlyCheck && getEnclosingModel().isReadOnly())
		{
			throw new ModelNotWritableException("Can not modify readonly model");
		}

		internalSetTargetQName(null, skipReadonlyCheck);
		
		return result;
    }
	
}
