package com.sap.caf.foundation.mm.cafmm.impl.gen;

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
import com.sap.caf.foundation.mm.cafmm.IApplicationServiceInterface;
import com.sap.caf.foundation.mm.cafmm.IBONodeCAFInterface;
import com.sap.caf.foundation.mm.cafmm.IExternalServiceProxyInterface;
import com.sap.caf.foundation.mm.cafmm.impl.BONodeCAFInterface;
import com.sap.caf.foundation.mm.cafmm.impl.CAFBONodeAssociation;
import com.sap.caf.foundation.mm.cafmm.impl.CAFOperation;
import com.sap.caf.foundation.mm.cafmm.impl.CompositeServiceInterface;
import com.sap.caf.foundation.mm.cafmm.impl.ExternalServiceProxyInterface;
import com.sap.caf.foundation.mm.cafmm.impl.IApplicationServiceInterfaceDAO;
import com.sap.caf.foundation.mm.cafmm.impl.JavaInterfaceAspect;
import com.sap.caf.foundation.mm.cafmm.impl.LanguageTableAspect;
import com.sap.caf.foundation.mm.cafmm.impl.MasterTableAspect;
import com.sap.caf.foundation.mm.cafmm.impl.PlatformSpecifics;
import com.sap.caf.foundation.mm.cafmm.impl.WSWebService;
import com.sap.caf.foundation.mm.cafmm.meta.ApplicationServiceInterfaceDescriptor;
import com.sap.caf.foundation.mm.cafmm.meta.BONodeCAFInterfaceDescriptor;
import com.sap.caf.foundation.mm.cafmm.meta.CompositeServiceInterfaceDescriptor;
import com.sap.caf.foundation.mm.cafmm.meta.ExternalServiceProxyInterfaceDescriptor;
import com.sap.caf.foundation.mm.coremm.impl.ActionInterfaceAspect;
import com.sap.caf.foundation.mm.coremm.impl.ActionOperation;
import com.sap.caf.foundation.mm.coremm.impl.Association;
import com.sap.caf.foundation.mm.coremm.impl.BONodeEntityProxy;
import com.sap.caf.foundation.mm.coremm.impl.BONodeProxy;
import com.sap.caf.foundation.mm.coremm.impl.BusinessObjectNode;
import com.sap.caf.foundation.mm.coremm.impl.Configuration;
import com.sap.caf.foundation.mm.coremm.impl.ForeignKeyMap;
import com.sap.caf.foundation.mm.coremm.impl.InterfaceAspect;
import com.sap.caf.foundation.mm.coremm.impl.Operation;
import com.sap.caf.foundation.mm.coremm.impl.PropertyContainer;
import com.sap.caf.foundation.mm.coremm.impl.Proxy;
import com.sap.caf.foundation.mm.coremm.impl.QueryInterfaceAspect;
import com.sap.caf.foundation.mm.coremm.impl.QueryOperation;
import com.sap.caf.foundation.mm.coremm.meta.AssociationDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.BONodeEntityProxyDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.BONodeProxyDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.BusinessObjectNodeDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.ForeignKeyMapDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.PropertyContainerDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.ProxyDescriptor;

import java.text.MessageFormat;
import java.util.Collection;
import java.util.Iterator;

public abstract class AbstractApplicationServiceInterfaceDefaultLogic extends com.sap.caf.foundation.mm.cafmm.impl.CompositeServiceInterface implements IApplicationServiceInterface, IDAOAttachable
{
	protected final static CAFLogger logger = CAFLogger
			.createLogger(AbstractApplicationServiceInterfaceDefaultLogic.class);
	
	@Override
	public IMFWElementDescriptor getDescriptor()
	{
		return ApplicationServiceInterfaceDescriptor.getInstance();
	}
	
	@Override
	public Object getGUID()
	{
		return dao.getGUID();
	}
	
	// ********
	// DAO Attacher Methods
	// ********
	
	@Override
	public void customizeNewInstance()
	{
		super.customizeNewInstance();
		customizeApplicationServiceInterfaceInstance();
	}
	
	@Override
	protected void postConstructInstance()
	{
		super.postConstructInstance();
	    postConstructApplicationServiceInterfaceInstance();
	}
	
	@Override
	protected void preDestructInstance()
	{
		super.preDestructInstance();
		preDestructApplicationServiceInterfaceInstance();
	}
	
	@Override
	protected boolean preDeleteInstance()
	{
		// Subclass pre-delete logic runs only when the inherited check passes; either check
		// returning false refuses the deletion.
		boolean customResult = false;
		if(super.preDeleteInstance())
		{
			customResult = preDeleteApplicationServiceInterfaceInstance();	
		}
		else
		{
			// Kept false so the result is false whenever the inherited check refuses.
			customResult = false; 
		}
		return customResult;
	}
    
	protected abstract void customizeApplicationServiceInterfaceInstance();
	protected abstract void postConstructApplicationServiceInterfaceInstance();
	protected abstract void preDestructApplicationServiceInterfaceInstance();
	protected abstract boolean preDeleteApplicationServiceInterfaceInstance();
	
	// ********
	// Validation Methods
	// ********

	protected abstract Status validateApplicationServiceInterfaceInstance();

	@Override
	public Status validate(IProgressMonitor progressMonitor)
	{
		// Inherited validation runs first and one unit of work is reported before the subclass
		// rules run.
		Status status = new Status();
		
		// native model first
		status.addStatus(super.validate(progressMonitor));
		
		progressMonitor.worked(1);
			
		// now add specific model constraints
			
		Status specificStatus = null;
		
		// A runtime failure in the subclass rules is turned into a single error message for this
		// element and logged, so validation of the remaining model can go on.
		try
		{
			specificStatus = validateApplicationServiceInterfaceInstance();
		}
		catch (RuntimeException re)
		{
			specificStatus = new Status();
			String _desc = getDetailedDescription();
			specificStatus.addErrorMessage(MessageFormat.format(Messages.getString("validation.for.element.0.failed"), _desc), this);
			logger.logThrowable("Error occured while validating model element " + _desc + ": ", re); //TODO i18n
		}
		// A subclass may return null to report no findings; null is then skipped.
		if (specificStatus != null)
		{
			status.addStatus(specificStatus);
		}
		return status;
	}

	// ********
	// Lifeycle Methods
	// ********

	@Override
	public Status canDeleteElement()
	{
		// Null means no objection to deletion.
		return null;
	}

	@Override
	public Status canRemoveFromParent()
	{
		return canRemoveFromParent(null);
	}
   
	/**
	 * Special logic for all CompositeServiceInterfaces and subtypes
	 */
	@Override
	public Status canRemoveFromParent(Collection<IMFWElement> subTreeElements)
	{
		// Without an enclosing package the result is null, which counts as no objection.
		Status status = null;
		//delegate to parent
		com.sap.caf.foundation.mm.cafmm.impl.Package parent = (com.sap.caf.foundation.mm.cafmm.impl.Package) this.getEnclosingPackage();
		if (parent != null)
		{
			// The false flag keeps the readonly check in force.
			status = parent.internalCanRemoveFromServices(this, false, subTreeElements);
		}
		
		return status;
	}

	/**
	 * Special logic for all CompositeServiceInterfaces and subtypes
	 */
	@Override
	public Status removeFromParent()
	{
		// Without an enclosing package null is returned and nothing is removed; with a parent a
		// null result is replaced by an empty status, so callers can tell the two cases apart.
		Status status = null;
		//delegate to parent
		com.sap.caf.foundation.mm.cafmm.impl.Package parent = (com.sap.caf.foundation.mm.cafmm.impl.Package) this.getEnclosingPackage();
		if (parent != null)
		{
			status = parent.internalRemoveFromServices(this, false);
			if (status == null)
			{
				status = new Status();
			}
		}
		return status;
	} 

	
	/**
	 * Checks whether this element and the given subtree may be deleted:
	 * relations from referrers outside the subtree are checked first, then
	 * the check is cascaded to all composite children.
	 */
	@Override
	public Status canDeleteCascaded(Collection subTreeElements)
	{
		Status status = new Status();

				Iterator referringAssociationIterator = getReferringAssociations().iterator();
				while (referringAssociationIterator.hasNext())
				{
					//for each referrer = association (if NOT subTreeElement)
					// check and cascade deletion
					Association referrer = (Association) referringAssociationIterator.next();
					if (!subTreeElements.contains(referrer))
					{
						if (referrer != null)
						{
							//this call MUST not delete the referrer!
							if (status.addStatus(referrer.internalCanRemoveTarget(true, null)).hasErrors())
							{
								return status;
							}
						}
					}
				}				
				// The same skip-if-in-subtree rule is applied to each single-valued and
				// multi-valued relation below, each checked on the other side of the relation.
				BusinessObjectNode referrer = (BusinessObjectNode) this.getBusinessObjectNode();
				if (!subTreeElements.contains(referrer))
				{
					if (referrer != null)
					{
						//this call MUST not delete the referrer!
						if (status.addStatus(referrer.internalCanRemoveMainInterface(true, null)).hasErrors())
						{
							return status;
						}
					}
				}				
				Iterator childServiceIterator = this.getChildServices().iterator();
				while (childServiceIterator.hasNext())
				{
					//for each referrer = childService (if NOT subTreeElement)
					// check and cascade deletion
					CompositeServiceInterface childService = (CompositeServiceInterface) childServiceIterator.next();
					if (!subTreeElements.contains(childService))
					{
						if (childService != null)
						{
							//this call MUST not delete the referrer!
							if (status.addStatus(childService.internalCanRemoveSuperService(true, null)).hasErrors())
							{
								return status;
							}
						}
					}
				}				
				CompositeServiceInterface superService = (CompositeServiceInterface) this.getSuperService();
				if (!subTreeElements.contains(superService))
				{
					if (superService != null)
					{
						//this call MUST not delete the referrer!
						if (status.addStatus(superService.internalCanRemoveFromChildServices(this, true, null)).hasErrors())
						{
							return status;
						}
					}
				}				
				BONodeCAFInterface boNodeCAF = (BONodeCAFInterface) this.getBoNodeCAFInterface();
				if (!subTreeElements.contains(boNodeCAF))
				{
					if (boNodeCAF != null)
					{
						//this call MUST not delete the referrer!
						if (status.addStatus(boNodeCAF.internalCanRemoveImplementingService(true, null)).hasErrors())
						{
							return status;
						}
					}
				}				
				ExternalServiceProxyInterface serverProxy = (ExternalServiceProxyInterface) this.getServerProxyInterface();
				if (!subTreeElements.contains(serverProxy))
				{
					if (serverProxy != null)
					{
						//this call MUST not delete the referrer!
						if (status.addStatus(serverProxy.internalCanRemoveFromImplementingServices(this, true, null)).hasErrors())
						{
							return status;
						}
					}
				}				
		
		//for the composites we have to cascade down
		for (Iterator iter = this.getAssociations().iterator(); iter.hasNext(); )
		{
			Association element = (Association) iter.next();
			if (element != null)
			{
				if (status.addStatus(element.canDeleteCascaded(subTreeElements)).hasErrors())
				{
					return status;
				}
			}
		}
		for (Iterator iter = this.getConfigurations().iterator(); iter.hasNext(); )
		{
			Configuration element = (Configuration) iter.next();
			if (element != null)
			{
				if (status.addStatus(element.canDeleteCascaded(subTreeElements)).hasErrors())
				{
					return status;
				}
			}
		}
		for (Iterator iter = this.getAspects().iterator(); iter.hasNext(); )
		{
			InterfaceAspect element = (InterfaceAspect) iter.next();
			if (element != null)
			{
				if (status.addStatus(element.canDeleteCascaded(subTreeElements)).hasErrors())
				{
					return status;
				}
			}
		}
		for (Iterator iter = this.getOperations().iterator(); iter.hasNext(); )
		{
			Operation element = (Operation) iter.next();
			if (element != null)
			{
				if (status.addStatus(element.canDeleteCascaded(subTreeElements)).hasErrors())
				{
					return status;
				}
			}
		}
		for (Iterator iter = this.getWebServices().iterator(); iter.hasNext(); )
		{
			WSWebService element = (WSWebService) iter.next();
			if (element != null)
			{
				if (status.addStatus(element.canDeleteCascaded(subTreeElements)).hasErrors())
				{
					return status;
				}
			}
		}
		for (Iterator iter = this.getCustomCodes().iterator(); iter.hasNext(); )
		{
			PlatformSpecifics element = (PlatformSpecifics) iter.next();
			if (element != null)
			{
				if (status.addStatus(element.canDeleteCascaded(subTreeElements)).hasErrors())
				{
					return status;
				}
			}
		}
		return status;
	}
	
	@Override
	public Status deleteCascaded()
	{
		Status status = new Status();
		//start chaining events
		try
		{
			startModelEventChaining();
		
			// A refused pre-delete returns before any event is sent or child removed, so nothing
			// is changed; the chaining is still finished by the finally block.
			if (!preDeleteInstance())
			{
				status.addErrorMessage(
					MessageFormat.format(
						Messages.getString(
							"the.element.0.cannot.be.deleted.since.deletion.prerequisites.are.not.fullfilled"),
						new Object[]
							{ getFullyQualifiedName()}),
					this);
				return status;
			}
		    // Notify service "Cascaded deletion started"
			ModelEvent eventToNotify = new ModelEvent(ModelEvent.DELETED, this, false);
			notifyModelEvent(eventToNotify);
			
			Iterator associationIterator = this.getAssociations().iterator();
			while (associationIterator.hasNext())
			{
				Association element = (Association) associationIterator.next();
				// Removal stops at the first error and returns at once; children already removed
				// stay removed, since nothing here rolls them back.
				if (status.addStatus(this.internalRemoveFromAssociations(element, false)).hasErrors())
				{
					return status;
				}
			}
				
			Iterator configurationIterator = this.getConfigurations().iterator();
			while (configurationIterator.hasNext())
			{
				Configuration element = (Configuration) configurationIterator.next();
				if (status.addStatus(this.internalRemoveFromConfigurations(element, false)).hasErrors())
				{
					return status;
				}
			}
				
			Iterator aspectIterator = this.getAspects().iterator();
			while (aspectIterator.hasNext())
			{
				InterfaceAspect element = (InterfaceAspect) aspectIterator.next();
				if (status.addStatus(this.internalRemoveFromAspects(element, false)).hasErrors())
				{
					return status;
				}
			}
				
			Iterator operationIterator = this.getOperations().iterator();
			while (operationIterator.hasNext())
			{
				Operation element = (Operation) operationIterator.next();
				if (status.addStatus(this.internalRemoveFromOperations(element, false)).hasErrors())
				{
					return status;
				}
			}
				
			Iterator webServiceIterator = this.getWebServices().iterator();
			while (webServiceIterator.hasNext())
			{
				WSWebService element = (WSWebService) webServiceIterator.next();
				if (status.addStatus(this.internalRemoveFromWebServices(element, false)).hasErrors())
				{
					return status;
				}
			}
				
			Iterator customCodeIterator = this.getCustomCodes().iterator();
			while (customCodeIterator.hasNext())
			{
				PlatformSpecifics element = (PlatformSpecifics) customCodeIterator.next();
				if (status.addStatus(this.internalRemoveFromCustomCodes(element, false)).hasErrors())
				{
					return status;
				}
			}
				
			// The element is deleted from its store only after all composite children are removed;
			// reordering would leave children whose parent is gone from the store.
			try
			{
				dao.delete();
			}
			catch (RuntimeException e)
			{
				status.addErrorMessage(
					MessageFormat.format(
						Messages.getString(
							"could.not.delete.element.0"),
						new Object[]
							{
								getFullyQualifiedName()
									+ " - "
									+ ((e.getMessage() != null) ? e.getMessage() : e.toString())
							}),
					this);
				logger.logThrowable("Error:", e); //TODO i18n
				// Runtime failures are reported in the status and rethrown, so the caller never
				// gets that status; the finally block still finishes the event chaining.
				throw e;
			}
			// checked exceptions are only reported
			catch (Exception e)
			{
				status.addErrorMessage(
					MessageFormat.format(
						Messages.getString(
							"could.not.delete.element.0"),
						new Object[]
							{
								getFullyQualifiedName()
									+ " - "
									+ ((e.getMessage() != null) ? e.getMessage() : e.toString())
							}),
					this);
				logger.logThrowable("Error:", e); //TODO i18n
			}
			
			// clean up all relations that still reference this element
			Collection<IMFWReferencer> referencers = model.getReferencers(this);
			for (IMFWReferencer referencer : referencers)
			{
				IMFWRelationDescriptor relationDescriptor = referencer.getRelation();
				IMFWElement referencerElement = referencer.getReferencer();
			    // Each relation descriptor is mapped to the matching remove call on the referrer's
			    // side; a referrer whose relation is not listed is left as it is.
			    if (relationDescriptor.equals(BONodeEntityProxyDescriptor.BO_NODE_Q_NAME_BY_TARGET_ENTITY_Q_NAME))
				{
					// referenced via boNodeQName
					BONodeEntityProxy referrer = (BONodeEntityProxy) referencerElement;
					if (status.addStatus(referrer.internalRemoveBoNodeQName(true)).hasErrors())
					{
						return status;
					}
				}
				else if (relationDescriptor.equals(BONodeProxyDescriptor.BO_Q_NAME_BY_BO_Q_NAME))
				{
					// referenced via boQname
					BONodeProxy referrer = (BONodeProxy) referencerElement;
					if (status.addStatus(referrer.internalRemoveBoQName(true)).hasErrors())
					{
						return status;
					}
				}
				else if (relationDescriptor.equals(ForeignKeyMapDescriptor.FOREIGN_KEY_Q_NAME_BY_FOREIGN_KEY_Q_NAME))
				{
					// referenced via foreignKeyQName
					ForeignKeyMap referrer = (ForeignKeyMap) referencerElement;
					if (status.addStatus(referrer.internalRemoveForeignKeyQName(true)).hasErrors())
					{
						return status;
					}
				}
				else if (relationDescriptor.equals(ForeignKeyMapDescriptor.TARGET_KEY_Q_NAME_BY_TARGET_KEY_Q_NAME))
				{
					// referenced via targetKeyQName
					ForeignKeyMap referrer = (ForeignKeyMap) referencerElement;
					if (status.addStatus(referrer.internalRemoveTargetKeyQName(true)).hasErrors())
					{
						return status;
					}
				}
				else if (relationDescriptor.equals(PropertyContainerDescriptor.ENTITY_Q_NAME_BY_ENTITY_Q_NAME))
				{
					// referenced via entityQName
					PropertyContainer referrer = (PropertyContainer) referencerElement;
					if (status.addStatus(referrer.internalRemoveEntityQName(true)).hasErrors())
					{
						return status;
					}
				}
				else if (relationDescriptor.equals(ProxyDescriptor.TARGET_Q_NAME_BY_TARGET_Q_NAME))
				{
					// referenced via targetQName
					Proxy referrer = (Proxy) referencerElement;
					if (status.addStatus(referrer.internalRemoveTargetQName(true)).hasErrors())
					{
						return status;
					}
				}
				else if (relationDescriptor.equals(AssociationDescriptor.TARGET_BY_TARGET))
				{
					// referenced via target
					Association referrer = (Association) referencerElement;
					if (status.addStatus(referrer.internalRemoveTarget(true)).hasErrors())
					{
						return status;
					}
				}
				else if (relationDescriptor.equals(BusinessObjectNodeDescriptor.MAIN_INTERFACE_BY_MAIN_INTERFACE))
				{
					// referenced via mainInterface
					BusinessObjectNode referrer = (BusinessObjectNode) referencerElement;
					if (status.addStatus(referrer.internalRemoveMainInterface(true)).hasErrors())
					{
						return status;
					}
				}
				else if (relationDescriptor.equals(CompositeServiceInterfaceDescriptor.SUPER_SERVICE_BY_SUPER_SERVICE))
				{
					// referenced via superService
					CompositeServiceInterface referrer = (CompositeServiceInterface) referencerElement;
					if (status.addStatus(referrer.internalRemoveSuperService(true)).hasErrors())
					{
						return status;
					}
				}
				else if (relationDescriptor.equals(CompositeServiceInterfaceDescriptor.USED_SERVICES_BY_USED_SERVICES))
				{
					// referenced via usedServices
					CompositeServiceInterface referrer = (CompositeServiceInterface) referencerElement;
					// Multi-valued relations remove this element from the referrer's collection
					// rather than clearing a single reference.
					if (status.addStatus(referrer.internalRemoveFromUsedServices(this, true)).hasErrors())
					{
						return status;
					}
				}
				else if (relationDescriptor.equals(CompositeServiceInterfaceDescriptor.CHILD_SERVICE_BY_SUPER_SERVICE))
				{
					// referenced via childServices
					CompositeServiceInterface referrer = (CompositeServiceInterface) referencerElement;
					if (status.addStatus(referrer.internalRemoveFromChildServices(this, true)).hasErrors())
					{
						return status;
					}
				}
				else if (relationDescriptor.equals(BONodeCAFInterfaceDescriptor.IMPLEMENTING_SERVICE_BY_IMPLEMENTING_SERVICE))
				{
					// referenced via implementingService
					BONodeCAFInterface referrer = (BONodeCAFInterface) referencerElement;
					if (status.addStatus(referrer.internalRemoveImplementingService(true)).hasErrors())
					{
						return status;
					}
				}
				else if (relationDescriptor.equals(ExternalServiceProxyInterfaceDescriptor.IMPLEMENTING_SERVICES_BY_SERVER_PROXY))
				{
					// referenced via serverProxy
					ExternalServiceProxyInterface referrer = (ExternalServiceProxyInterface) referencerElement;
					if (status.addStatus(referrer.internalRemoveFromImplementingServices(this, true)).hasErrors())
					{
						return status;
					}
				}
			
			}
			// Notify service "Cascaded deletion ended"
			eventToNotify = new ModelEvent(ModelEvent.DELETED, this, true);
			notifyModelEvent(eventToNotify);
			
			return status;
		}
		finally
		{
			finishModelEventChaining();
		}
	}
    
	@Override
	public void populateUpdateEventToParent(ModelEvent event)
	{
    	// Only the enclosing package is counted, so parents never exceeds 1 and the error branch
    	// below is not reached here.
    	int parents = 0;
    	AbstractElement parent = (AbstractElement)getEnclosingPackage();
    	if (parent != null)
    	{
    		parent.addUpdatingEvent(event);
    		parents++;
    	}
    	if (parents > 1)
    	{
    		logger.logError(MessageFormat.format(Messages.getString("more.than.one.parent.found.for.model.element.0.parents"), this));
    		AbstractElement parent1 = (AbstractElement)getEnclosingPackage();
    		if (parent1 != null)
    		{
    			logger.logError(parent1.toString());
    		}
    	}
	}

	
	/**
	 * The <code>getter</code> method for the attribute BoNodeCAFInterface.
	 */
	public IBONodeCAFInterface getBoNodeCAFInterface()
	{
		IBONodeCAFInterface result = ((IApplicationServiceInterfaceDAO) dao).getBoNodeCAFInterface();
		return result;
	}
	
 	/**
	 * The <code>canSet</code> method for the attribute BoNodeCAFInterface.
	 * Setting is always allowed.
	 */
	public Status canSetBoNodeCAFInterface(IBONodeCAFInterface boNodeCAFInterface)
	{
		return null;
	}

	/**
	 * The <code>set</code> method for the attribute BoNodeCAFInterface.
	 */
	public void setBoNodeCAFInterface(IBONodeCAFInterface boNodeCAFInterface)
	{
		internalSetBoNodeCAFInterface(boNodeCAFInterface, false);
	}
	
	/**
	 * An internal method for the attribute BoNodeCAFInterface. The main reason for this
	 * is to enable internal value change. This method sets the value of the
	 * attribute. This method will check if the parameter
	 * <code>boNodeCAFInterface</code> is already set in order to avoid
	 * uncommand notification.
	 * 
	 * @param boNodeCAFInterface The attribute value.
	 * @param skipReadonlyCheck specifies if check on model readonly attribute 
	 *      should be performed
	 */
	public void internalSetBoNodeCAFInterface(IBONodeCAFInterface boNodeCAFInterface, boolean skipReadonlyCheck)
	{
		// The readonly check comes before the equality test, so setting the same value on a
		// readonly model still throws unless the check is skipped.
		if (!skipReadonlyCheck && getEnclosingModel().isReadOnly()) {
		    throw new ModelNotWritableException("Can not modify readonly model");
		}

		// Null to null, or a value equal to the current one, changes nothing and sends no event.
		if (boNodeCAFInterface == null && getBoNodeCAFInterface() == null ||
			// if set then testing for equality
			(boNodeCAFInterface != null && boNodeCAFInterface.equals(getBoNodeCAFInterface())) )
		{
			return;
		}

		// Here we do have the real set.
		((IApplicationServiceInterfaceDAO) dao).setBoNodeCAFInterface(boNodeCAFInterface);

		// Notification is left out only when the readonly check was skipped and the model is
		// readonly, so internal writes to a readonly model stay silent.
		boolean skipNotification = skipReadonlyCheck && getEnclosingModel().isReadOnly();
		if (!skipNotification) {
		    // Notify our containing model about this attribute change:
		    ModelEvent event = null;
		    // Clearing sends event 4096 and setting sends event 2048; the event carries the new
		    // value, which is null on clearing.
		    if (boNodeCAFInterface == null) {
		        event = new ModelEvent(ModelEvent.RELATION_REMOVED, this, 
		            boNodeCAFInterface, ApplicationServiceInterfaceDescriptor.BO_NODE_C_A_F_INTERFACE_BY_IMPLEMENTING_SERVICE);
		    }
		    else {
		        event = new ModelEvent(ModelEvent.RELATION_UPDATED, this, 
		            boNodeCAFInterface, ApplicationServiceInterfaceDescriptor.BO_NODE_C_A_F_INTERFACE_BY_IMPLEMENTING_SERVICE);
		    }
			notifyModelEvent(event);
			touch(event);
		}
	}
	
	/**
	 * The <code>canRemove</code> method for the attribute BoNodeCAFInterface.
	 */
	public Status canRemoveBoNodeCAFInterface()
	{
		return internalCanRemoveBoNodeCAFInterface(false, null);
	}
	
	
	/**
	 * The internal <code>canRemove</code> method for the attribute BoNodeCAFInterface.
	 * Removal is only refused for a readonly model.
	 * 
	 * @param skipReadonlyCheck specifies if check on model readonly attribute 
	 *      should be skipped
	 * @param subTreeElements subTree info for RT
	 */
	public Status internalCanRemoveBoNodeCAFInterface(
	        boolean skipReadonlyCheck, 
	        Collection<IMFWElement> subTreeElements 
	)
	{
	    // With the readonly check passed null is returned, meaning removal is allowed; the subtree
	    // argument is not used.
	    final boolean readonlyCheckPassed = (skipReadonlyCheck || !getEnclosingModel().isReadOnly());
		if (!(readonlyCheckPassed)) {
		    Status result = new Status();

		    IBONodeCAFInterface boNodeCAFInterface = getBoNodeCAFInterface();
		    // The related element's name may be null when nothing is set; the message still names
		    // the relation and this element.
		    result.addErrorMessage(MessageFormat.format(Messages.getString("can.not.remove.element.0.from.relation.1.of.2.since.the.model.is.readonly"), boNodeCAFInterface != null ? boNodeCAFInterface.getFullyQualifiedName() : null, "BoNodeCAFInterface", getFullyQualifiedName()), this);
		    return result;
		}
		Status status = null;
		return status;
	}

	
	/**
	 * The <code>remove</code> method for the attribute BoNodeCAFInterface.
	 */
	public Status removeBoNodeCAFInterface()
	{
		return internalRemoveBoNodeCAFInterface(false);
	}
	
	/**
	 * An internal method for the attribute BoNodeCAFInterface. The main reason for this
	 * is to enable internal value removal. This method removes the value of the
	 * attribute. This method will check if the model is readonly.
	 * 
	 * @param skipReadonlyCheck specifies if check on model readonly attribute 
	 *      should be performed
	 */
	public Status internalRemoveBoNodeCAFInterface(boolean skipReadonlyCheck)
	{
		Status result = null;

		// This check is repeated inside the set call; removing an unset value returns null with no
		// event.
		if (!skipReadonlyCheck && getEnclosingModel().isReadOnly()) {
		    throw new ModelNotWritableException("Can not modify readonly model");
		}

		// Here we do have the real removal. This is easy, as we have to call
		// our internal set method with a null-value!
		internalSetBoNodeCAFInterface(null, skipReadonlyCheck);

		return result;
	}
	 
	/**
	 * The <code>getter</code> method for the attribute ServerProxyInterface.
	 */
	public IExternalServiceProxyInterface getServerProxyInterface()
	{
		IExternalServiceProxyInterface result = ((IApplicationServiceInterfaceDAO) dao).getServerProxyInterface();
		return result;
	}
	
 	/**
	 * The <code>canSet</code> method for the attribute ServerProxyInterface.
	 * Setting is always allowed.
	 */
	public Status canSetServerProxyInterface(IExternalServiceProxyInterface serverProxyInterface)
	{
		return null;
	}

	/**
	 * The <code>set</code> method for the attribute ServerProxyInterface.
	 */
	public void setServerProxyInterface(IExternalServiceProxyInterface serverProxyInterface)
	{
		internalSetServerProxyInterface(serverProxyInterface, false);
	}
	
	/**
	 * An internal method for the attribute ServerProxyInterface. The main reason for this
	 * is to enable internal value change. This method sets the value of the
	 * attribute. This method will check if the parameter
	 * <code>serverProxyInterface</code> is already set in order to avoid
	 * uncommand notification.
	 * 
	 * @param serverProxyInterface The attribute value.
	 * @param skipReadonlyCheck specifies if check on model readonly attribute 
	 *      should be performed
	 */
	public void internalSetServerProxyInterface(IExternalServiceProxyInterface serverProxyInterface, boolean skipReadonlyCheck)
	{
		// Same rules as for BoNodeCAFInterface: readonly check first, no change and no event for
		// an equal value, then the write and the event.
		if (!skipReadonlyCheck && getEnclosingModel().isReadOnly()) {
		    throw new ModelNotWritableException("Can not modify readonly model");
		}

		if (serverProxyInterface == null && getServerProxyInterface() == null ||
			// if set then testing for equality
			(serverProxyInterface != null && serverProxyInterface.equals(getServerProxyInterface())) )
		{
			return;
		}

		// Here we do have the real set.
		((IApplicationServiceInterfaceDAO) dao).setServerProxyInterface(serverProxyInterface);

		boolean skipNotification = skipReadonlyCheck && getEnclosingModel().isReadOnly();
		if (!skipNotification) {
		    // Notify our containing model about this attribute change:
		    ModelEvent event = null;
		    // Clearing sends event 4096 and setting sends event 2048, both tagged with the server
		    // proxy relation.
		    if (serverProxyInterface == null) {
		        event = new ModelEvent(ModelEvent.RELATION_REMOVED, this, 
		            serverProxyInterface, ApplicationServiceInterfaceDescriptor.SERVER_PROXY_INTERFACE_BY_SERVER_PROXY);
		    }
		    else {
		        event = new ModelEvent(ModelEvent.RELATION_UPDATED, this, 
		            serverProxyInterface, ApplicationServiceInterfaceDescriptor.SERVER_PROXY_INTERFACE_BY_SERVER_PROXY);
		    }
			notifyModelEvent(event);
			touch(event);
		}
	}
	
	/**
	 * The <code>canRemove</code> method for the attribute ServerProxyInterface.
	 */
	public Status canRemoveServerProxyInterface()
	{
		return internalCanRemoveServerProxyInterface(false, null);
	}
	
	
	/**
	 * The internal <code>canRemove</code> method for the attribute ServerProxyInterface.
	 * Removal is only refused for a readonly model.
	 * 
	 * @param skipReadonlyCheck specifies if check on model readonly attribute 
	 *      should be skipped
	 * @param subTreeElements subTree info for RT
	 */
	public Status internalCanRemoveServerProxyInterface(
	        boolean skipReadonlyCheck, 
	        Collection<IMFWElement> subTreeElements 
	)
	{
	    // Null means removal is allowed; only a readonly model without the skip flag gives an
	    // error status.
	    final boolean readonlyCheckPassed = (skipReadonlyCheck || !getEnclosingModel().isReadOnly());
		if (!(readonlyCheckPassed)) {
		    Status result = new Status();

		    IExternalServiceProxyInterface serverProxyInterface = getServerProxyInterface();
		    result.addErrorMessage(MessageFormat.format(Messages.getString("can.not.remove.element.0.from.relation.1.of.2.since.the.model.is.readonly"), serverProxyInterface != null ? serverProxyInterface.getFullyQualifiedName() : null, "ServerProxyInterface", getFullyQualifiedName()), this);
		    return result;
		}
		Status status = null;
		return status;
	}

	
	/**
	 * The <code>remove</code> method for the attribute ServerProxyInterface.
	 */
	public Status removeServerProxyInterface()
	{
		return internalRemoveServerProxyInterface(false);
	}
	
	/**
	 * An internal method for the attribute ServerProxyInterface. The main reason for this
	 * is to enable internal value removal. This method removes the value of the
	 * attribute. This method will check if the model is readonly.
	 * 
	 * @param skipReadonlyCheck specifies if check on model readonly attribute 
	 *      should be performed
	 */
	public Status internalRemoveServerProxyInterface(boolean skipReadonlyCheck)
	{
		Status result = null;

		// Removal goes through the set call with null, so the same event and readonly rules apply.
		if (!skipReadonlyCheck && getEnclosingModel().isReadOnly()) {
		    throw new ModelNotWritableException("Can not modify readonly model");
		}

		// Here we do have the real removal. This is easy, as we have to call
		// our internal set method with a null-value!
		internalSetServerProxyInterface(null, skipReadonlyCheck);

		return result;
	}
 
	// ********
	// DAO element typed accessor methods
	// ********

	private IApplicationServiceInterfaceDAO getTypedDAO()
	{
		// Valid only while the attached DAO is of this type; any other DAO gives a
		// ClassCastException.
		return (IApplicationServiceInterfaceDAO)dao;
	}
 
 
	// ********
	// Element constructor
	// ********

	/**
	 * Model constructor called by framework.
	 */
	public AbstractApplicationServiceInterfaceDefaultLogic()
	{
	}

	/**
	 * Model element constructor for new instances; notifies the model about
	 * the newly created element.
	 */
	protected AbstractApplicationServiceInterfaceDefaultLogic(
		IModel model,
		IApplicationServiceInterfaceDAO dao)
	{
		// The creation event 16 is sent only after the inherited constructor has attached the
		// model and DAO.
		super(model, dao);
		
		// Notify our containing model about this new element
		ModelEvent eventToNotify = new ModelEvent(ModelEvent.CREATED, this);
		this.notifyModelEvent(eventToNotify);
	}
	
	/**
	 * Model element constructor for new instances that notifies within the given event chain.
	 */
	protected AbstractApplicationServiceInterfaceDefaultLogic(
		IModel model,
		IApplicationServiceInterfaceDAO dao,
		IModelEventChain eventChain)
	{
		super(model, dao, eventChain);
		
		// Notify our containing model about this new element
		ModelEvent eventToNotify = new ModelEvent(ModelEvent.CREATED, this);
		// Here the creation event joins the given chain instead of being sent on its own.
		this.notifyModelEvent(eventToNotify, eventChain);
	}
	
	// ********
	// unsolicited create for aggregates/compositions
	// ********
	
	/**
	 * Creates a ActionInterfaceAspect within the domain of this element.
	 * @return ActionInterfaceAspect
	 */
	private ActionInterfaceAspect createActionInterfaceAspect() 
	{
	    // Each create method below refuses a readonly model before the DAO creates anything, then
	    // sends event 16 for the new child.
	    if (getEnclosingModel().isReadOnly()) {
	        throw new ModelNotWritableException("Can not modify readonly model");
	    }
		ActionInterfaceAspect element = (ActionInterfaceAspect)this.getTypedDAO().createActionInterfaceAspect();
		ModelEvent event = new ModelEvent(ModelEvent.CREATED, element);
		this.notifyModelEvent(event);
		return element;
	}
	
	/**
	 * Creates a ActionOperation within the domain of this element.
	 * @return ActionOperation
	 */
	private ActionOperation createActionOperation() 
	{
	    if (getEnclosingModel().isReadOnly()) {
	        throw new ModelNotWritableException("Can not modify readonly model");
	    }
		ActionOperation element = (ActionOperation)this.getTypedDAO().createActionOperation();
		ModelEvent event = new ModelEvent(ModelEvent.CREATED, element);
		this.notifyModelEvent(event);
		return element;
	}
	
	/**
	 * Creates a CAFBONodeAssociation within the domain of this element.
	 * @return CAFBONodeAssociation
	 */
	private CAFBONodeAssociation createCAFBONodeAssociation() 
	{
	    if (getEnclosingModel().isReadOnly()) {
	        throw new ModelNotWritableException("Can not modify readonly model");
	    }
		CAFBONodeAssociation element = (CAFBONodeAssociation)this.getTypedDAO().createCAFBONodeAssociation();
		ModelEvent event = new ModelEvent(ModelEvent.CREATED, element);
		this.notifyModelEvent(event);
		return element;
	}
	
	/**
	 * Creates a CAFOperation within the domain of this element.
	 * @return CAFOperation
	 */
	private CAFOperation createCAFOperation() 
	{
	    if (getEnclosingModel().isReadOnly()) {
	        throw new ModelNotWritableException("Can not modify readonly model");
	    }
		CAFOperation element = (CAFOperation)this.getTypedDAO().createCAFOperation();
		ModelEvent event = new ModelEvent(ModelEvent.CREATED, element);
		this.notifyModelEvent(event);
		return element;
	}
	
	/**
	 * Creates a Configuration within the domain of this element.
	 * @return Configuration
	 */
	private Configuration createConfiguration() 
	{
	    if (getEnclosingModel().isReadOnly()) {
	        throw new ModelNotWritableException("Can not modify readonly model");
	    }
		Configuration element = (Configuration)this.getTypedDAO().createConfiguration();
		ModelEvent event = new ModelEvent(ModelEvent.CREATED, element);
		this.notifyModelEvent(event);
		return element;
	}
	
	/**
	 * Creates a JavaInterfaceAspect within the domain of this element.
	 * @return JavaInterfaceAspect
	 */
	private JavaInterfaceAspect createJavaInterfaceAspect() 
	{
	    if (getEnclosingModel().isReadOnly()) {
	        throw new ModelNotWritableException("Can not modify readonly model");
	    }
		JavaInterfaceAspect element = (JavaInterfaceAspect)this.getTypedDAO().createJavaInterfaceAspect();
		ModelEvent event = new ModelEvent(ModelEvent.CREATED, element);
		this.notifyModelEvent(event);
		return element;
	}
	
	/**
	 * Creates a LanguageTableAspect within the domain of this element.
	 * @return LanguageTableAspect
	 */
	private LanguageTableAspect createLanguageTableAspect() 
	{
	    if (getEnclosingModel().isReadOnly()) {
	        throw new ModelNotWritableException("Can not modify readonly model");
	    }
		LanguageTableAspect element = (LanguageTableAspect)this.getTypedDAO().createLanguageTableAspect();
		ModelEvent event = new ModelEvent(ModelEvent.CREATED, element);
		this.notifyModelEvent(event);
		return element;
	}
	
	/**
	 * Creates a MasterTableAspect within the domain of this element.
	 * @return MasterTableAspect
	 */
	private MasterTableAspect createMasterTableAspect() 
	{
	    if (getEnclosingModel().isReadOnly()) {
	        throw new ModelNotWritableException("Can not modify readonly model");
	    }
		MasterTableAspect element = (MasterTableAspect)this.getTypedDAO().createMasterTableAspect();
		ModelEvent event = new ModelEvent(ModelEvent.CREATED, element);
		this.notifyModelEvent(event);
		return element;
	}
	
	/**
	 * Creates a PlatformSpecifics within the domain of this element.
	 * @return PlatformSpecifics
	 */
	private PlatformSpecifics createPlatformSpecifics() 
	{
	    if (getEnclosingModel().isReadOnly()) {
	        throw new ModelNotWritableException("Can not modify readonly model");
	    }
		PlatformSpecifics element = (PlatformSpecifics)this.getTypedDAO().createPlatformSpecifics();
		ModelEvent event = new ModelEvent(ModelEvent.CREATED, element);
		this.notifyModelEvent(event);
		return element;
	}
	
	/**
	 * Creates a QueryInterfaceAspect within the domain of this element.
	 * @return QueryInterfaceAspect
	 */
	private QueryInterfaceAspect createQueryInterfaceAspect() 
	{
	    if (getEnclosingModel().isReadOnly()) {
	        throw new ModelNotWritableException("Can not modify readonly model");
	    }
		QueryInterfaceAspect element = (QueryInterfaceAspect)this.getTypedDAO().createQueryInterfaceAspect();
		ModelEvent event = new ModelEvent(ModelEvent.CREATED, element);
		this.notifyModelEvent(event);
		return element;
	}
	
	/**
	 * Creates a QueryOperation within the domain of this element.
	 * @return QueryOperation
	 */
	private QueryOperation createQueryOperation() 
	{
	    if (getEnclosingModel().isReadOnly()) {
	        throw new ModelNotWritableException("Can not modify readonly model");
	    }
		QueryOperation element = (QueryOperation)this.getTypedDAO().createQueryOperation();
		ModelEvent event = new ModelEvent(ModelEvent.CREATED, element);
		this.notifyModelEvent(event);
		return element;
	}
	
	/**
	 * Creates a WSWebService within the domain of this element.
	 * @return WSWebService
	 */
	private WSWebService createWSWebService() 
	{
	    if (getEnclosingModel().isReadOnly()) {
	        throw new ModelNotWritableException("Can not modify readonly model");
	    }
		WSWebService element = (WSWebService)this.getTypedDAO().createWSWebService();
		ModelEvent event = new ModelEvent(ModelEvent.CREATED, element);
		this.notifyModelEvent(event);
		return element;
	}
	
}
