/*
 * Base logic for a qualified-name model element whose name, namespace and description are held by
 * the attached data access object. Each lifecycle method runs the inherited behaviour first and
 * then an abstract hook that a subclass supplies. Each setter throws for a read-only model,
 * returns early when the value equals the current one, writes through the data access object, then
 * fires an ATTRIBUTE_UPDATED event and touches the element with it. Deleting the element also
 * clears each reference that elements of six known relation kinds hold to it, all inside a model
 * event chain closed in a finally block.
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
import com.sap.caf.foundation.mfw.meta.IMFWRelationDescriptor;
import com.sap.caf.foundation.mls.eventing.IModelEventChain;
import com.sap.caf.foundation.mls.logging.CAFLogger;
import com.sap.caf.foundation.mm.coremm.IQualifiedName;
import com.sap.caf.foundation.mm.coremm.impl.BONodeEntityProxy;
import com.sap.caf.foundation.mm.coremm.impl.BONodeProxy;
import com.sap.caf.foundation.mm.coremm.impl.ForeignKeyMap;
import com.sap.caf.foundation.mm.coremm.impl.IQualifiedNameDAO;
import com.sap.caf.foundation.mm.coremm.impl.PropertyContainer;
import com.sap.caf.foundation.mm.coremm.impl.Proxy;
import com.sap.caf.foundation.mm.coremm.impl.Traceable;
import com.sap.caf.foundation.mm.coremm.meta.BONodeEntityProxyDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.BONodeProxyDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.ForeignKeyMapDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.PropertyContainerDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.ProxyDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.QualifiedNameDescriptor;

import java.text.MessageFormat;
import java.util.Collection;

abstract public class AbstractQualifiedNameDefaultLogic extends Traceable implements IQualifiedName, IDAOAttachable
{

    /**
     * One logger shared by all instances of this class, used for validation and deletion failures.
     */
    protected static final CAFLogger logger = CAFLogger.createLogger(AbstractQualifiedNameDefaultLogic.class);

    @Override
    public IMFWElementDescriptor getDescriptor()
    {
        return QualifiedNameDescriptor.getInstance();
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
		customizeQualifiedNameInstance();
		
	}

	@Override
	protected void postConstructInstance() 
	{
		super.postConstructInstance();
		// delegate to model element
		postConstructQualifiedNameInstance();
		
	}

	@Override
	protected void preDestructInstance() 
	{
		super.preDestructInstance();
		// delegate to model element
		preDestructQualifiedNameInstance();
		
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
			return preDeleteQualifiedNameInstance();
		}
		return false;
	}

	protected abstract void customizeQualifiedNameInstance();

	protected abstract void postConstructQualifiedNameInstance();

	protected abstract void preDestructQualifiedNameInstance();

	protected abstract boolean preDeleteQualifiedNameInstance();

    
    /**
     * Element-specific validation; validate merges its result and turns any RuntimeException it
     * throws into an error entry.
     */
    protected abstract Status validateQualifiedNameInstance();

    
    /**
     * Combines the inherited validation and validateQualifiedNameInstance into one new Status,
     * reporting one unit of work after the inherited part, so progressMonitor must not be null.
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
            specificStatus = validateQualifiedNameInstance();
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

	@Override
	public Status canRemoveFromParent() {
		// Delegates to the overload with no subtree collection.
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
	 * data access object, clearing of references held by others, then DELETED event flagged true.
	 */
	@Override
	public Status deleteCascaded() {
		Status status = new Status();
		
		try {
			
			// Events fired from here on, including those raised by referencers as they clear their
			// references, are gathered in one chain that the finally block closes on every exit.
			startModelEventChaining();
			
			// On a veto nothing is removed, no reference is cleared and no DELETED event is sent;
			// the caller gets a Status holding one error.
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
				// A RuntimeException is logged and rethrown, so references are not cleared and the
				// post-delete event is not sent; any other exception is recorded in status and
				// deletion carries on.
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
			
			
			// now we have to remove all relations held by referencers
			Collection<IMFWReferencer> referencers = model.getReferencers(this);
			// process all relations in which we are the referencee
			for(IMFWReferencer referencer : referencers) {
				IMFWRelationDescriptor relationDescriptor = referencer.getRelation();
				IMFWElement referencerElement = referencer.getReferencer();
				// Each removal passes true to skip the read-only check, so references are cleared
				// even in a read-only model; the referencing element is cast to the class that
				// owns the matched relation.
				if(relationDescriptor.equals(BONodeEntityProxyDescriptor.BO_NODE_Q_NAME_BY_TARGET_ENTITY_Q_NAME)) {
					BONodeEntityProxy referrer = (BONodeEntityProxy)referencerElement;
					// The first removal whose merged status has errors ends deletion early:
					// remaining referencers keep their references and the post-delete event is not
					// sent, though the event chain is still closed.
					if(status.addStatus(referrer.internalRemoveBoNodeQName(true)).hasErrors()) return status;
				} else if(relationDescriptor.equals(BONodeProxyDescriptor.BO_Q_NAME_BY_BO_Q_NAME)) {
					BONodeProxy referrer = (BONodeProxy)referencerElement;
					if(status.addStatus(referrer.internalRemoveBoQName(true)).hasErrors()) return status;
				} else if(relationDescriptor.equals(ForeignKeyMapDescriptor.FOREIGN_KEY_Q_NAME_BY_FOREIGN_KEY_Q_NAME)) {
					ForeignKeyMap referrer = (ForeignKeyMap)referencerElement;
					if(status.addStatus(referrer.internalRemoveForeignKeyQName(true)).hasErrors()) return status;
				} else if(relationDescriptor.equals(ForeignKeyMapDescriptor.TARGET_KEY_Q_NAME_BY_TARGET_KEY_Q_NAME)) {
					ForeignKeyMap referrer = (ForeignKeyMap)referencerElement;
					if(status.addStatus(referrer.internalRemoveTargetKeyQName(true)).hasErrors()) return status;
				} else if(relationDescriptor.equals(PropertyContainerDescriptor.ENTITY_Q_NAME_BY_ENTITY_Q_NAME)) {
					PropertyContainer referrer = (PropertyContainer)referencerElement;
					if(status.addStatus(referrer.internalRemoveEntityQName(true)).hasErrors()) return status;
				} else if(relationDescriptor.equals(ProxyDescriptor.TARGET_Q_NAME_BY_TARGET_Q_NAME)) {
					Proxy referrer = (Proxy)referencerElement;
					if(status.addStatus(referrer.internalRemoveTargetQName(true)).hasErrors()) return status;
				}
			}
			
			// The second DELETED event, flagged true, is sent only after every matched reference
			// was cleared without error.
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
	

	private IQualifiedNameDAO getTypedDAO() {
		return (IQualifiedNameDAO) dao;
	}
	
	/** Creates an element that is not yet attached to a model.
	*/
	public AbstractQualifiedNameDefaultLogic()
	{
		super();
	}
	
	/**
	 *  Constructs a QualifiedName that is attached to the corresponding
	 *  {@link IModel}.
	 *  
	 *  @param  model The {@link IModel} to which 
	 *           this element is attached.
	 *  @param  dao The persistence infrastructure specific data access object.
	 */
	
	protected AbstractQualifiedNameDefaultLogic(IModel model, IQualifiedNameDAO dao)
	{
		// Attachment to the model and data access object happens in the super constructor before
		// the CREATED event is fired for the new element.
		super(model, dao);
		notifyModelEvent(new ModelEvent(ModelEvent.CREATED, this));
	}
	
	/** Constructs a QualifiedName that is attached to the corresponding
	* {@link IModel} and posts its creation event to the given event chain.
	*/
	protected AbstractQualifiedNameDefaultLogic(IModel model, IQualifiedNameDAO dao, IModelEventChain eventChain)
	{
		super(model, dao, eventChain);
		// Same as the two-argument form, except the CREATED event is posted to the given event
		// chain.
		notifyModelEvent(new ModelEvent(ModelEvent.CREATED, this), eventChain);
	}

	/**
	 * Reads the description straight from the data access object on each call; nothing is cached
	 * here.
	 */
	public String getDescription()
	{
		String result = ((IQualifiedNameDAO)dao).getDescription();
		
		return result;
	}
 
	/**
	 * Returns null when the model is writable and a Status with one read-only error otherwise; the
	 * proposed value itself is not examined.
	 */
	public Status canSetDescription(String description)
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
     * Unlike canSetDescription, a read-only model makes this throw ModelNotWritableException
     * rather than return a status.
     */
    public void setDescription(String description)
    {
        if (getEnclosingModel().isReadOnly())
        {
            throw new ModelNotWritableException("Can not modify readonly model");
        }

        // Null-safe equality: current "A" and new "A", or null and null, return without a write or
        // event; current null and new "A" goes on to write and notify.
        if ((description == null && getDescription() == null)
                || (description != null && description.equals(getDescription())))
        {
            return;
        }

		((IQualifiedNameDAO)dao).setDescription(description);
		
		// The event names the description attribute; it is sent to listeners first and then used
		// to touch the element.
		ModelEvent event = new ModelEvent(ModelEvent.ATTRIBUTE_UPDATED, this, QualifiedNameDescriptor.DESCRIPTION);
        
		notifyModelEvent(event);
        
		touch(event);
    }

	/**
	 * Reads the name straight from the data access object on each call.
	 */
	public String getName()
	{
		String result = ((IQualifiedNameDAO)dao).getName();
		
		return result;
	}
 
	/**
	 * Returns null when the model is writable and a Status with one read-only error otherwise.
	 */
	public Status canSetName(String name)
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
     * Throws for a read-only model; otherwise follows the same compare, write, notify and touch
     * order as setDescription.
     */
    public void setName(String name)
    {
        if (getEnclosingModel().isReadOnly())
        {
            throw new ModelNotWritableException("Can not modify readonly model");
        }

        // Unchanged names, compared null-safely with equals, cause no write and no event.
        if ((name == null && getName() == null)
                || (name != null && name.equals(getName())))
        {
            return;
        }

		((IQualifiedNameDAO)dao).setName(name);
		
		// The event names the name attribute and is sent before the element is touched.
		ModelEvent event = new ModelEvent(ModelEvent.ATTRIBUTE_UPDATED, this, QualifiedNameDescriptor.NAME);
        
		notifyModelEvent(event);
        
		touch(event);
    }

	/**
	 * Reads the namespace straight from the data access object on each call.
	 */
	public String getNamespace()
	{
		String result = ((IQualifiedNameDAO)dao).getNamespace();
		
		return result;
	}
 
	/**
	 * Returns null when the model is writable and a Status with one read-only error otherwise.
	 */
	public Status canSetNamespace(String namespace)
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
     * Throws for a read-only model; otherwise follows the same compare, write, notify and touch
     * order as setDescription.
     */
    public void setNamespace(String namespace)
    {
        if (getEnclosingModel().isReadOnly())
        {
            throw new ModelNotWritableException("Can not modify readonly model");
        }

        // Unchanged namespaces, compared null-safely with equals, cause no write and no event.
        if ((namespace == null && getNamespace() == null)
                || (namespace != null && namespace.equals(getNamespace())))
        {
            return;
        }

		((IQualifiedNameDAO)dao).setNamespace(namespace);
		
		// The event names the namespace attribute and is sent before the element is touched.
		ModelEvent event = new ModelEvent(ModelEvent.ATTRIBUTE_UPDATED, this, QualifiedNameDescriptor.NAMESPACE);
        
		notifyModelEvent(event);
        
		touch(event);
    }
	
}
