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
import com.sap.caf.foundation.mm.cafmm.impl.CAFBONodeAssociation;
import com.sap.caf.foundation.mm.coremm.IImplementable;
import com.sap.caf.foundation.mm.coremm.IServiceProvider;
import com.sap.caf.foundation.mm.coremm.impl.Association;
import com.sap.caf.foundation.mm.coremm.impl.BONodeEntityProxy;
import com.sap.caf.foundation.mm.coremm.impl.BONodeProxy;
import com.sap.caf.foundation.mm.coremm.impl.Configuration;
import com.sap.caf.foundation.mm.coremm.impl.Element;
import com.sap.caf.foundation.mm.coremm.impl.ForeignKeyMap;
import com.sap.caf.foundation.mm.coremm.impl.IImplementableDAO;
import com.sap.caf.foundation.mm.coremm.impl.PropertyContainer;
import com.sap.caf.foundation.mm.coremm.impl.Proxy;
import com.sap.caf.foundation.mm.coremm.meta.AssociationDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.BONodeEntityProxyDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.BONodeProxyDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.ForeignKeyMapDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.ImplementableDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.PropertyContainerDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.ProxyDescriptor;

import java.text.MessageFormat;
import java.util.Collection;
import java.util.Iterator;

public abstract class AbstractImplementableDefaultLogic extends Element implements IImplementable, IDAOAttachable {

	protected static final CAFLogger logger = CAFLogger.createLogger(AbstractImplementableDefaultLogic.class);

    @Override
    public IMFWElementDescriptor getDescriptor()
    {
        return ImplementableDescriptor.getInstance();
    }

	/*************************************
	//+++ Adaptations - do not modify +++
	//+++ Access to Unique Key
	**************************************/
	
    @Override
    public Object getGUID()
    {
		return dao.getGUID();
    }

	/*************************************
	//+++ Adaptations - do not modify +++
	//+++ Element
	**************************************/

 	@Override
 	public void customizeNewInstance()
 	{
 	    // Inherited customization runs first so the implementable hook sees a fully customized
 	    // base instance.
 	    super.customizeNewInstance();

		customizeImplementableInstance();
	}
 	
	@Override
	protected void postConstructInstance()
	{
		super.postConstructInstance();
		
		postConstructImplementableInstance();
	}
	

	@Override
	protected void preDestructInstance()
	{
		// Inherited pre-destruct logic runs before the subclass hook, same order as construction.
		super.preDestructInstance();
		
		preDestructImplementableInstance();
	}

	@Override
	protected boolean preDeleteInstance()
	{
		// The subclass hook runs only when the inherited check allows deletion, so a false from
		// super is never overridden.
		if (super.preDeleteInstance())
		{
			return preDeleteImplementableInstance();
		}
		else
		{
			return false;
		}
	}

	/**
	 * Calls to this method are generated in customizeNewInstance method in this class and in all AbstractXyz sub classes.
	 * It is to used for writing custom code to be executed when an new instance is created.
	 */
	protected abstract void customizeImplementableInstance();
	
	/**
	 * Calls to this method are generated in postConstructInstance method in this class and in all AbstractXyz sub classes.
	 * It is to used for writing custom code to be executed when an instance is constructed.
	 */
	protected abstract void postConstructImplementableInstance();

	/**
	 * Calls to this method are generated in preDestructInstance method in this class and in all AbstractXyz sub classes.
	 * It is to used for writing custom code to be executed when an instance is destructed.
	 */
	protected abstract void preDestructImplementableInstance();

	/**
	 * Calls to this method are generated at all pre-delete-callbacks (preDeleteInstance methods) within the special 
	 * parts of the public deleteXyz()-methods.
	 */
	protected abstract boolean preDeleteImplementableInstance();
	
	protected abstract Status validateImplementableInstance();

	/**
	 * Calls to this method must not be added by the developer (no modeling possibility and no manual implementation allowed).<br>
	 * Validation failures MUST be implemented within the {@link #validateImplementableInstance()} method to avoid being overwritten.
	 */
	@Override
	public Status validate(IProgressMonitor progressMonitor)
	{
		Status status = new Status();

		// Execute generated validation logic
		status.addStatus(super.validate(progressMonitor));
		
		// One unit of progress is reported per element, after the generated checks and before
		// custom ones.
		progressMonitor.worked(1);

        Status specificStatus = null;
        
        try{
            // Call customer validation logic
            specificStatus = validateImplementableInstance();
        }catch(RuntimeException re){
            specificStatus = new Status();
            String _desc = getDetailedDescription();
            specificStatus.addErrorMessage(MessageFormat.format(Messages.getString("validation.for.element.0.failed"),_desc), this);
            logger.logThrowable("Error occured while validating model element "+_desc+": ", re);
        }
        
        // Custom validation may return null, meaning nothing to add.
        if (specificStatus != null)
		{
			status.addStatus(specificStatus);
		}
		return status;
	}

	/*************************************
	//+++ Adaptations - do not modify +++
	//+++ Relations
	**************************************/


    @Override
    public Status canDeleteElement()
    {
        // A null status is returned, with no checks made.
        return null;
    }
    
    
    @Override
    public Status canRemoveFromParent()
    {
        return canRemoveFromParent(null);
    }
    
    
    @Override
    public Status canRemoveFromParent(Collection<IMFWElement> subTreeElements)
    {
        Status status = null;
    
        return status;
    }
    
    
    @Override
    public Status removeFromParent()
    {
        Status status = null;
    
        return status;
    }

    
    @Override
    public Status canDeleteCascaded(Collection subTreeElements)
    {
        Status result = new Status();

        
        // Check left targets
        
        Iterator i = getReferringAssociations().iterator();
        while(i.hasNext())
        {
        	Association referrer = (Association)i.next();

        	// sub tree elements need to be checked by calling method
	        if (!subTreeElements.contains(referrer))
	        {
		        if (referrer != null)
		        {
		        	Status temp = referrer.internalCanRemoveTarget(true, null); 
		        	result.addStatus(temp);
		        	
		        	// Checking stops at the first error; the status then holds every message
		        	// gathered up to that point.
		        	if (result.hasErrors())
		        	{
		        		return result; 
		        	}
		        }
	        }
        }


        // Check sub elements
        
        i = getAssociations().iterator();
        while(i.hasNext())
        {
        	Association element = (Association)i.next();
        
	        if (element != null)
	        {
	        	Status temp = (element).canDeleteCascaded(subTreeElements); 
	        	result.addStatus(temp);
	        	
	        	if (result.hasErrors())
	        	{
	        		return result; 
	        	}
	        }
        }

        i = getConfigurations().iterator();
        while(i.hasNext())
        {
        	Configuration element = (Configuration)i.next();
        
	        if (element != null)
	        {
	        	Status temp = (element).canDeleteCascaded(subTreeElements); 
	        	result.addStatus(temp);
	        	
	        	if (result.hasErrors())
	        	{
	        		return result; 
	        	}
	        }
        }

        
        return result;
    }

    
    @Override
    public Status deleteCascaded()
    {
        Status result = new Status();

        
        Association association = null;
        Configuration configuration = null;


        // Chaining
        try
        {
        // Every return and exception after this point passes through the finally block, which ends
        // the chain opened here; new exits must stay inside the try so the chain is always
        // finished.
        startModelEventChaining();
        
        

        // Check for deletion prerequisites
        
        if (!preDeleteInstance())
        {
            result.addErrorMessage(MessageFormat.format(Messages.getString("the.element.0.cannot.be.deleted.since.deletion.prerequisites.are.not.fullfilled"), getFullyQualifiedName()), this);
            return result;
        }
        
	    // The pre-delete event (code 128, flag false) is sent only after preDeleteInstance
	    // succeeds; the matching event with flag true is sent only when every step through
	    // referencer cleanup succeeds, so an early return leaves just the first one.
	    notifyModelEvent(new ModelEvent(ModelEvent.DELETED, this, false));


        // Delete sub elements

        Iterator i = getAssociations().iterator();
        while(i.hasNext())
        {
        	association = (Association)i.next();
        
        	Status temp = internalRemoveFromAssociations(association, false); 
        	result.addStatus(temp);
        	
        	if (result.hasErrors())
        	{
        		return result; 
        	}
        }

        i = getConfigurations().iterator();
        while(i.hasNext())
        {
        	configuration = (Configuration)i.next();
        
        	Status temp = internalRemoveFromConfigurations(configuration, false); 
        	result.addStatus(temp);
        	
        	if (result.hasErrors())
        	{
        		return result; 
        	}
        }

        
        // Delete this instance
        
        try
        {
        	// The DAO row is deleted only after all associations and configurations are removed;
        	// if a child removal fails, the method returns before this line and the instance
        	// itself stays.
        	dao.delete();
        }
        catch (RuntimeException e)
        {
        	result.addErrorMessage(
                    MessageFormat.format(Messages.getString("could.not.delete.element.0"), 
                    getFullyQualifiedName() + " - " + (e.getMessage() != null ? e.getMessage() : e.toString())), this);
        	logger.logThrowable("Error:", e);
        	// The RuntimeException is rethrown after logging, so the finally block still ends
        	// event chaining but the returned status with the error message is lost to the caller;
        	// checked exceptions below are only recorded and deletion of referencers goes on.
        	throw e;
        }
        catch (Exception e)
        {
        	result.addErrorMessage(
                    MessageFormat.format(Messages.getString("could.not.delete.element.0"), 
                    getFullyQualifiedName() + " - " + (e.getMessage() != null ? e.getMessage() : e.toString())), this);
        	logger.logThrowable("Error:", e);
        }

        
        // Remove references held by referencing elements
        // Notice: Referencers are not part of the composite pattern
        
        Collection<IMFWReferencer> referencers = model.getReferencers(this);
        Iterator<IMFWReferencer> iter = referencers.iterator();
        while(iter.hasNext())
        {
        	IMFWReferencer referencer = iter.next();
        	
        	IMFWRelationDescriptor relationDescriptor = referencer.getRelation();
        	IMFWElement referencerElement = referencer.getReferencer(); 
        
            // Each branch matches one relation descriptor to the referencer type that owns it and
            // clears only that reference; a referencer whose relation matches none of these
            // descriptors is left untouched.
            if (relationDescriptor.equals(BONodeEntityProxyDescriptor.BO_NODE_Q_NAME_BY_TARGET_ENTITY_Q_NAME))
            {
            	BONodeEntityProxy referrer = (BONodeEntityProxy)referencerElement; 

            	Status tmpStatus = referrer.internalRemoveBoNodeQName(true);
        		result.addStatus(tmpStatus);
            	
        		if (result.hasErrors())
        		{
            		// Errors accumulate in result, so hasErrors also sees errors from earlier
            		// steps, including a checked exception from the DAO delete.
            		return result; // can't continue to remove elements with unremovable referrers
        		}
            }
            else
            if (relationDescriptor.equals(BONodeProxyDescriptor.BO_Q_NAME_BY_BO_Q_NAME))
            {
            	BONodeProxy referrer = (BONodeProxy)referencerElement; 

            	Status tmpStatus = referrer.internalRemoveBoQName(true);
        		result.addStatus(tmpStatus);
            	
        		if (result.hasErrors())
        		{
            		return result; // can't continue to remove elements with unremovable referrers
        		}
            }
            else
            if (relationDescriptor.equals(ForeignKeyMapDescriptor.FOREIGN_KEY_Q_NAME_BY_FOREIGN_KEY_Q_NAME))
            {
            	ForeignKeyMap referrer = (ForeignKeyMap)referencerElement; 

            	Status tmpStatus = referrer.internalRemoveForeignKeyQName(true);
        		result.addStatus(tmpStatus);
            	
        		if (result.hasErrors())
        		{
            		return result; // can't continue to remove elements with unremovable referrers
        		}
            }
            else
            if (relationDescriptor.equals(ForeignKeyMapDescriptor.TARGET_KEY_Q_NAME_BY_TARGET_KEY_Q_NAME))
            {
            	ForeignKeyMap referrer = (ForeignKeyMap)referencerElement; 

            	Status tmpStatus = referrer.internalRemoveTargetKeyQName(true);
        		result.addStatus(tmpStatus);
            	
        		if (result.hasErrors())
        		{
            		return result; // can't continue to remove elements with unremovable referrers
        		}
            }
            else
            if (relationDescriptor.equals(PropertyContainerDescriptor.ENTITY_Q_NAME_BY_ENTITY_Q_NAME))
            {
            	PropertyContainer referrer = (PropertyContainer)referencerElement; 

            	Status tmpStatus = referrer.internalRemoveEntityQName(true);
        		result.addStatus(tmpStatus);
            	
        		if (result.hasErrors())
        		{
            		return result; // can't continue to remove elements with unremovable referrers
        		}
            }
            else
            if (relationDescriptor.equals(ProxyDescriptor.TARGET_Q_NAME_BY_TARGET_Q_NAME))
            {
            	Proxy referrer = (Proxy)referencerElement; 

            	Status tmpStatus = referrer.internalRemoveTargetQName(true);
        		result.addStatus(tmpStatus);
            	
        		if (result.hasErrors())
        		{
            		return result; // can't continue to remove elements with unremovable referrers
        		}
            }
            else
            if (relationDescriptor.equals(AssociationDescriptor.TARGET_BY_TARGET))
            {
            	Association referrer = (Association)referencerElement; 

            	Status tmpStatus = referrer.internalRemoveTarget(true);
        		result.addStatus(tmpStatus);
            	
        		if (result.hasErrors())
        		{
            		return result; // can't continue to remove elements with unremovable referrers
        		}
            }
        }

        
		notifyModelEvent(new ModelEvent(ModelEvent.DELETED, this, true));
        

        return result;

        
        }
        finally
        {
            finishModelEventChaining();
        }
    }
    
    
    
    /****** Response of relation events are implemented in generated code only ******/
    
    @Override
    public void populateUpdateEventToParent(ModelEvent event)
    {
    	// parents is fixed at 0, so the error branch cannot run as written.
    	int parents = 0;

    	if (parents > 1)
    	{
        	logger.logError(MessageFormat.format(Messages.getString("more.than.one.parent.found.for.model.element.0.parents"), this));
    	}
    }
    
	/*************************************
	//+++ Adaptations - do not modify +++
	//+++ Support for DAO
	**************************************/
	private IImplementableDAO getTypedDAO()
    {
		return (IImplementableDAO)dao;
    }

	/*************************************
	//+++ Generated from Model and Profile - do not modify +++
	//+++ Constructor
	**************************************/
	public AbstractImplementableDefaultLogic() {}	

	protected AbstractImplementableDefaultLogic(IModel model, IImplementableDAO dao)
	{	
		/******************* Constructor Method *******************/
		super(model, dao); 
		// The creation event is sent from the constructor, after super has attached the model and
		// DAO.
		notifyModelEvent(new ModelEvent(ModelEvent.CREATED, this) ); 
		/***************** Constructor Method - End ****************/
			
	}

	protected AbstractImplementableDefaultLogic(IModel model, IImplementableDAO dao, IModelEventChain eventChain)
	{	
		/******************* Constructor Method *******************/
		super(model, dao, eventChain); 



		// This overload sends the creation event through the given chain.
		notifyModelEvent(new ModelEvent(ModelEvent.CREATED, this), eventChain );	
		/***************** Constructor Method - End ****************/
			
	}


	public IServiceProvider getProvider()
	{
		IServiceProvider result = ((IImplementableDAO)dao).getProvider();
  
		return result;
	}
	
	public Status canSetProvider(IServiceProvider provider)
	{
		Status result = null;
		
		return result;
	}
	
	public void setProvider(IServiceProvider provider)
	{
		internalSetProvider(provider, false);
	}
	
	public void internalSetProvider(IServiceProvider provider, boolean skipReadonlyCheck)
	{
		// With skipReadonlyCheck true a read-only model can still be written; notification is then
		// suppressed further down.
		if (!skipReadonlyCheck && getEnclosingModel().isReadOnly())
		{
			throw new ModelNotWritableException("Can not modify readonly model");
		}
		
		//avoid setting same value twice
		if ( provider == null && getProvider() == null ||
			 provider != null && provider.equals(getProvider()))
		{
			return;
		}
		
		((IImplementableDAO)dao).setProvider(provider);
			
		
		// Events fire unless the read-only check was skipped on a read-only model, so internal
		// writes to such a model stay silent.
		boolean skipNotification = skipReadonlyCheck && getEnclosingModel().isReadOnly();
		
		if (!skipNotification)
		{
			ModelEvent event = null;
			
			// Clearing the provider raises event 4096, setting one raises 2048; both carry the new
			// value, which is null when clearing.
			if (provider == null)
			{
				event = new ModelEvent(ModelEvent.RELATION_REMOVED, this,
						provider, ImplementableDescriptor.PROVIDER_BY_DEFAULT_PROVIDER);
			}
			else
			{
				event = new ModelEvent(ModelEvent.RELATION_UPDATED, this,
						provider, ImplementableDescriptor.PROVIDER_BY_DEFAULT_PROVIDER);
			}

			notifyModelEvent(event);
			
			touch(event);
		}
	}
	
	public Status canRemoveProvider()
	{
		Status result = internalCanRemoveProvider(false, null);
			
		return result;
	}
	
	public Status internalCanRemoveProvider(boolean skipReadonlyCheck, Collection<IMFWElement> subTreeElements)
	{
		boolean readonlyCheckPassed = (skipReadonlyCheck || !getEnclosingModel().isReadOnly());
		
		
		// Modifiability check (only if not skipped)
		if (!readonlyCheckPassed)
		{
			Status result = new Status();
				
			// This message names the current provider, or leaves that name empty when no provider
			// is set.
			IServiceProvider provider = getProvider();
			result.addErrorMessage(
					MessageFormat.format(Messages.getString("can.not.remove.element.0.from.relation.1.of.2.since.the.model.is.readonly"), provider != null ? provider.getFullyQualifiedName() : "", "Provider",getFullyQualifiedName()), this);

			return result;
		}
		

		// When the model is writable the result is null, which callers read as no objection.
		Status status = null;
		
		return status;
	}
	
	public Status removeProvider()
	{
		Status result = internalRemoveProvider(false);
			
		return result;
	}
	
	public Status internalRemoveProvider(boolean skipReadonlyCheck)
	{
		Status result = null;
		
		// The same check also runs inside internalSetProvider; it is kept here so the exception
		// comes before any other work.
		if (!skipReadonlyCheck && getEnclosingModel().isReadOnly())
		{
			throw new ModelNotWritableException("Can not modify readonly model");
		}

		// Removal is a set to null, so removing when no provider is set is a no-op with no event.
		internalSetProvider(null, skipReadonlyCheck);
		
		return result;
	}


    private CAFBONodeAssociation createCAFBONodeAssociation()
    {
    	// Unlike internalSetProvider, there is no skip flag here; creation always fails on a
    	// read-only model.
    	if (getEnclosingModel().isReadOnly())
    	{
    		throw new ModelNotWritableException("Can not modify readonly model");
    	}
    	
    	// Create and attach
        CAFBONodeAssociation element = (CAFBONodeAssociation)getTypedDAO().createCAFBONodeAssociation();

        // Notify model event
        ModelEvent event = new ModelEvent(ModelEvent.CREATED, element);
        
        // The creation event (code 16) is raised for the new child element, not for this instance.
        notifyModelEvent(event);
        
        return element;
    }
    
    private Configuration createConfiguration()
    {
    	if (getEnclosingModel().isReadOnly())
    	{
    		throw new ModelNotWritableException("Can not modify readonly model");
    	}
    	
    	// Create and attach
        Configuration element = (Configuration)getTypedDAO().createConfiguration();

        // Notify model event
        ModelEvent event = new ModelEvent(ModelEvent.CREATED, element);
        
        notifyModelEvent(event);
        
        return element;
    }
}
