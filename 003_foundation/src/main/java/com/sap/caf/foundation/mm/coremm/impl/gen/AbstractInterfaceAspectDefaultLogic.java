package com.sap.caf.foundation.mm.coremm.impl.gen;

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
import com.sap.caf.foundation.mm.coremm.IInterface;
import com.sap.caf.foundation.mm.coremm.IInterfaceAspect;
import com.sap.caf.foundation.mm.coremm.impl.Aspect;
import com.sap.caf.foundation.mm.coremm.impl.BONodeEntityProxy;
import com.sap.caf.foundation.mm.coremm.impl.BONodeProxy;
import com.sap.caf.foundation.mm.coremm.impl.ForeignKeyMap;
import com.sap.caf.foundation.mm.coremm.impl.IInterfaceAspectDAO;
import com.sap.caf.foundation.mm.coremm.impl.Interface;
import com.sap.caf.foundation.mm.coremm.impl.PropertyContainer;
import com.sap.caf.foundation.mm.coremm.impl.Proxy;
import com.sap.caf.foundation.mm.coremm.meta.BONodeEntityProxyDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.BONodeProxyDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.ForeignKeyMapDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.InterfaceAspectDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.PropertyContainerDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.ProxyDescriptor;

import java.text.MessageFormat;
import java.util.Collection;

/**
 * Default logic class (optional) for  persistent model element
 * {@link IInterfaceAspect}.
 */
public abstract class AbstractInterfaceAspectDefaultLogic extends Aspect implements IInterfaceAspect, IDAOAttachable
{
	/* The logger */
	protected static final CAFLogger logger = CAFLogger.createLogger(AbstractInterfaceAspectDefaultLogic.class);

	/**
	 * Return a description of model type
	 */
	public IMFWElementDescriptor getDescriptor()
	{
		// The descriptor is the shared singleton for this model type, so every instance returns
		// the same object.
		return InterfaceAspectDescriptor.getInstance();
	}

	/**
	 * Return the GUID of this model element. Logical key of this element. 
	 */
	public Object getGUID()
	{
		// The GUID comes straight from the DAO, so it is only as stable as the persisted data
		// behind it.
		return dao.getGUID();
	}

	/**
	 * Called after this object is constructed. In this stage the persistence is
	 * available and can be accessed Implementation should not be changed The
	 * structure and embedding logic of a model type is defined in the
	 * customizeInterfaceAspectInstance() method.
	 */
	public void customizeNewInstance()
	{
		// The superclass customization runs first, so the subtype hook can rely on the inherited
		// structure already being in place.
		super.customizeNewInstance();
		customizeInterfaceAspectInstance();
	}

	/**
	 * Called after this object is constructed or restored. In this stage the
	 * persistence is available and can be accessed. 
	 * Implementation should not be changed. State and behavior is defined in the
	 * postConstructInterfaceAspectInstance() method.
	 */
	protected void postConstructInstance()
	{
		// The superclass runs first, so the subtype hook sees the inherited state already
		// restored.
		super.postConstructInstance();
		postConstructInterfaceAspectInstance();
	}

	/**
	 * Called when the instance is deleted. 
	 * Method can be used to clean up resources etc.
	 */
	protected void preDestructInstance()
	{
		super.preDestructInstance();
		preDestructInterfaceAspectInstance();
	}
	
	/**
	 * Called when object is deleted. Restricts the deletion of the instance.
	 * Returns <code>false</code> if deletion should be restricted 
	 */
	protected boolean preDeleteInstance()
	{
		// Deletion needs both the superclass rules and the subtype rules to agree; the subtype
		// hook is never asked when the superclass refuses.
		if (super.preDeleteInstance()) {
			return preDeleteInterfaceAspectInstance();
		}
		return false;
	}
	
	/*
	 * Called after this object is constructed or after a new object is created An implementation
	 * of this method defines the structure and embedding logic of the model
	 * element
	 */
	protected abstract void customizeInterfaceAspectInstance();

	/*
	 * Called after this object is constructed or restored. An implementation of this
	 * method defines the state and behavior of this model element
	 */
	protected abstract void postConstructInterfaceAspectInstance();

	/*
	 * Called before this object is destructed.
	 */
	protected abstract void preDestructInterfaceAspectInstance();

	/*
	 * Called before this object is deleted.
	 */
	protected abstract boolean preDeleteInterfaceAspectInstance();

	/*
	 * Called during validation. Validation of element.
	 */
	protected abstract Status validateInterfaceAspectInstance();

	/**
	 * This validation only validates this element regarding this objects constraints. No
	 * validation cascading from children to parents etc.
	 */
	public Status validate(IProgressMonitor progressMonitor)
	{
		Status status = new Status();

		// Inherited constraints are checked before the element-specific ones, and the monitor
		// advances by exactly one unit for this element.
		status.addStatus(super.validate(progressMonitor));
		progressMonitor.worked(1);

		/* Model element specific validation */
		Status specificStatus = null;
		try {
			// A runtime failure in the subtype check becomes an error entry and a log line instead
			// of aborting the whole validation run.
			specificStatus = this.validateInterfaceAspectInstance();
		} 
		catch (RuntimeException re) {
			specificStatus = new Status();
			String _desc = this.getDetailedDescription();
			specificStatus.addErrorMessage(
			    MessageFormat.format(Messages
						.getString("validation.for.element.0.failed"),
						_desc), this); 
			logger.logThrowable("Error occured while validating model element "+_desc+": ", re);
		}
		// A null from the subtype hook means it has nothing to report and is skipped.
		if (specificStatus != null) {
			status.addStatus(specificStatus);
		}

		return status;
	}

	/*
	 * Can element be deleted?
	 */
	public Status canDeleteElement()
	{
		// TODO Logic to decide, if element can be removed from model
		return null;
	}

	/*
	 * Can element be removed from parent?
	 */
	public Status canRemoveFromParent()
	{
		// A null subtree means no subtree elements are passed to the parent's check.
		return this.canRemoveFromParent(null);
	}

	/*
	 * Can element be removed from parent?
	 * Specify if we have a subtree.
	 */
	public Status canRemoveFromParent(Collection<IMFWElement> subTreeElements)
	{
		Status status = null;
		
		// With no enclosing interface the result stays null, which means there is no verdict
		// rather than an empty success status.
		Interface parent = (Interface) this.getEnclosingInterface();

		if (parent != null) {
			status = parent.internalCanRemoveFromAspects(this, false, subTreeElements);
		}
		return status;
	}

	/*
	 * Remove element from parent.
	 */
	public Status removeFromParent()
	{
		Status status = null;
		
		Interface parent = (Interface) this.getEnclosingInterface();

		if (parent != null) {
			// The flag passed as false matches the call in canRemoveFromParent, so the check and
			// the removal follow the same path.
			status = parent.internalRemoveFromAspects(this, false);
			// Once a parent exists the caller always gets a status, never null; null is returned
			// only when there is no parent.
			if(status==null)
				status = new Status();
		}
		return status;
	}
	
	/**
	 * Can this element and its children be removed from parent and deleted?
	 * 
	 * @param subTreeElements
	 * @return an empty status
	 */
	public Status canDeleteCascaded(Collection subTreeElements)
	{
        Status status = new Status();
        return status;
    }

	/**
	 * Delete this element and all its children.
	 */
	public Status deleteCascaded()
	{
	    Status status = new Status();
	    try {
			// Events raised during deletion are chained and flushed in the finally block, even on
			// an early return or an exception.
			this.startModelEventChaining();
		
			/* Apply proper rule set */
			if(!this.preDeleteInstance()) {
		        // A vetoed deletion returns before any event is sent and before the DAO is
		        // touched.
		        status.addErrorMessage(MessageFormat.format(Messages.getString("the.element.0.cannot.be.deleted.since.deletion.prerequisites.are.not.fullfilled"), this.getFullyQualifiedName()),this);
		        return status;
	        }
			/* Notify listeners that we should be removed (deletion event, not yet done) */
			this.notifyModelEvent(new ModelEvent(ModelEvent.DELETED, this, false));      
			
			/* Now delete self */
			try {
				// A runtime failure is recorded and then rethrown, so the caller gets the
				// exception and never sees the status. A checked failure is only recorded, and the
				// referencer cleanup still runs.
				this.dao.delete();
			}
			catch(RuntimeException e)
			{
				status.addErrorMessage(MessageFormat.format(Messages.getString("could.not.delete.element.0"), this.getFullyQualifiedName()+ " - "+((e.getMessage()!=null)?e.getMessage():e.toString())),this);	
		        logger.logThrowable("Error:", e);
				throw e;
			}
			catch(Exception e)
			{
				status.addErrorMessage(MessageFormat.format(Messages.getString("could.not.delete.element.0"), this.getFullyQualifiedName()+ " - "+((e.getMessage()!=null)?e.getMessage():e.toString())),this);	
		        logger.logThrowable("Error:", e);
			}
			// Elements that point at this one by qualified name are unlinked one by one. Only the
			// six relation kinds below are handled; any other referencer is left as it is.
			Collection<IMFWReferencer> referencers = this.model.getReferencers(this);
			for(IMFWReferencer referencer : referencers)
			{
				IMFWRelationDescriptor relationDescriptor = referencer.getRelation();
				IMFWElement referencerElement = referencer.getReferencer();
	
				if (relationDescriptor.equals(BONodeEntityProxyDescriptor.BO_NODE_Q_NAME_BY_TARGET_ENTITY_Q_NAME))
				{
					BONodeEntityProxy referrer = (BONodeEntityProxy)referencerElement;
					// The first failure stops the loop, so later referencers stay linked and the
					// completed deletion event is never sent.
					if (status.addStatus(referrer.internalRemoveBoNodeQName(true)).hasErrors())  return status;
				}
				else if (relationDescriptor.equals(BONodeProxyDescriptor.BO_Q_NAME_BY_BO_Q_NAME))
				{
					BONodeProxy referrer = (BONodeProxy)referencerElement;
					if (status.addStatus(referrer.internalRemoveBoQName(true)).hasErrors())  return status;
				}
				else if (relationDescriptor.equals(ForeignKeyMapDescriptor.FOREIGN_KEY_Q_NAME_BY_FOREIGN_KEY_Q_NAME))
				{
					ForeignKeyMap referrer = (ForeignKeyMap)referencerElement;
					if (status.addStatus(referrer.internalRemoveForeignKeyQName(true)).hasErrors())  return status;
				}
				else if (relationDescriptor.equals(ForeignKeyMapDescriptor.TARGET_KEY_Q_NAME_BY_TARGET_KEY_Q_NAME))
				{
					ForeignKeyMap referrer = (ForeignKeyMap)referencerElement;
					if (status.addStatus(referrer.internalRemoveTargetKeyQName(true)).hasErrors())  return status;
				}
				else if (relationDescriptor.equals(PropertyContainerDescriptor.ENTITY_Q_NAME_BY_ENTITY_Q_NAME))
				{
					PropertyContainer referrer = (PropertyContainer)referencerElement;
					if (status.addStatus(referrer.internalRemoveEntityQName(true)).hasErrors())  return status;
				}
				else if (relationDescriptor.equals(ProxyDescriptor.TARGET_Q_NAME_BY_TARGET_Q_NAME))
				{
					Proxy referrer = (Proxy)referencerElement;
					if (status.addStatus(referrer.internalRemoveTargetQName(true)).hasErrors())  return status;
				}
			}
	
			/* Deletion event, now done */
			this.notifyModelEvent(new ModelEvent(ModelEvent.DELETED, this, true));      
			// The completed deletion event is sent only after every handled referencer has been
			// unlinked without errors.
			return status;
		}
		finally {
			this.finishModelEventChaining();
		}
	}
	
	/*
	 * Populate UPDATED event to parent. 
	 * Checks if there's only one parent.
	 */
	public void populateUpdateEventToParent(ModelEvent event)
	{
		int parents = 0;
		
		// An aspect has at most one enclosing interface, so the counter can reach only 1 here.
		AbstractElement parent = (AbstractElement)this.getEnclosingInterface();
		if(parent!=null)
		{
			parent.addUpdatingEvent(event);
			parents++;
		}
		
		// With a single parent this branch never runs.
		if(parents>1)
		{
			logger.logError(MessageFormat.format(Messages.getString("more.than.one.parent.found.for.model.element.0.parents"), this));
			AbstractElement parent1 = (AbstractElement)this.getEnclosingInterface();
			if(parent1!=null)
				logger.logError(parent1.toString());
		}
	}

	/**
	 * Should return the data access object of the arbitrary model element
	 * @return the typed {@link IInterfaceAspectDAO}
	 */
	private IInterfaceAspectDAO getTypedDAO()
	{
		// The cast assumes every instance was built with an IInterfaceAspectDAO.
		return (IInterfaceAspectDAO)this.dao;
	}

	/**
	 * Default constructor.
	 */
	public AbstractInterfaceAspectDefaultLogic()
	{
		super();
	}
	
	/**
	 * Constructor for new elements. Not for modification!
	 * @param model the model this element belongs to
	 * @param dao DAO (Data Access Object) which is used
	 * to fetch persistence data from and to hold changed data 
	 */
	protected AbstractInterfaceAspectDefaultLogic(IModel model, IInterfaceAspectDAO dao) 
	{
		// The creation event goes out at once, so listeners may see the element before subclass
		// construction and customization are done.
		super(model,dao);
		/* Element created event */
		this.notifyModelEvent(new ModelEvent(ModelEvent.CREATED, this));
	}
	
	/**
	 * Constructor for new element. Not for modification!
	 * @param model the model this element belongs to
	 * @param dao DAO (Data Access Object) which is used
	 * to fetch persistence data from and to hold changed data 
	 * @param eventChain the event chain the creation event is sent to
	 */
	protected AbstractInterfaceAspectDefaultLogic(IModel model, IInterfaceAspectDAO dao, IModelEventChain eventChain)
	{
		// This variant sends the creation event to the given chain instead of the default
		// notification path.
		super(model,dao,eventChain);
		/* Element created event */
		this.notifyModelEvent(new ModelEvent(ModelEvent.CREATED, this), eventChain);
	}

	/**
	 * Returns the interface enclosing this aspect.
	 */
	public IInterface getEnclosingInterface()
	{
	    // The enclosing interface is read from the DAO on each call and is not cached; it may be
	    // null.
	    IInterface result =((IInterfaceAspectDAO)this.dao).getEnclosingInterface();
	    
	    return result;
	}
}
