/*
 * Base logic for an external service proxy interface element in the model framework. It adds
 * read-only checks, model event notification and cascaded deletion on top of a DAO that holds the
 * element's actual state. Each lifecycle step (customize, post-construct, pre-destruct,
 * pre-delete, validate) first runs the Interface superclass step and then calls an abstract hook
 * that a subclass supplies. Mutating methods check the enclosing model's read-only flag before
 * touching the DAO, then send a ModelEvent and usually call touch. Deletion has two phases:
 * canDeleteCascaded only inspects referrers and children, then deleteCascaded removes children,
 * the DAO record and incoming references inside one event chain.
 */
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
import com.sap.caf.foundation.mm.cafmm.IExternalServiceProxyInterface;
import com.sap.caf.foundation.mm.cafmm.IPackage;
import com.sap.caf.foundation.mm.cafmm.IProtocol;
import com.sap.caf.foundation.mm.cafmm.impl.ApplicationServiceInterface;
import com.sap.caf.foundation.mm.cafmm.impl.CAFBONodeAssociation;
import com.sap.caf.foundation.mm.cafmm.impl.CAFOperation;
import com.sap.caf.foundation.mm.cafmm.impl.IExternalServiceProxyInterfaceDAO;
import com.sap.caf.foundation.mm.cafmm.impl.JavaInterfaceAspect;
import com.sap.caf.foundation.mm.cafmm.impl.LanguageTableAspect;
import com.sap.caf.foundation.mm.cafmm.impl.MasterTableAspect;
import com.sap.caf.foundation.mm.cafmm.meta.ApplicationServiceInterfaceDescriptor;
import com.sap.caf.foundation.mm.cafmm.meta.ExternalServiceProxyInterfaceDescriptor;
import com.sap.caf.foundation.mm.coremm.impl.ActionInterfaceAspect;
import com.sap.caf.foundation.mm.coremm.impl.ActionOperation;
import com.sap.caf.foundation.mm.coremm.impl.Association;
import com.sap.caf.foundation.mm.coremm.impl.BONodeEntityProxy;
import com.sap.caf.foundation.mm.coremm.impl.BONodeProxy;
import com.sap.caf.foundation.mm.coremm.impl.BusinessObjectNode;
import com.sap.caf.foundation.mm.coremm.impl.Configuration;
import com.sap.caf.foundation.mm.coremm.impl.ForeignKeyMap;
import com.sap.caf.foundation.mm.coremm.impl.Interface;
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

/**
 * Subclasses must implement the six abstract ...Instance hooks; the dao and model fields used
 * throughout are inherited from Interface.
 */
public abstract class AbstractExternalServiceProxyInterfaceDefaultLogic extends
		Interface implements IExternalServiceProxyInterface,
		IDAOAttachable {

	/**
	 * One logger shared by every instance, used for validation failures, DAO delete failures and
	 * attempts to remove a null element.
	 */
	protected static final CAFLogger logger =
			CAFLogger.createLogger(AbstractExternalServiceProxyInterfaceDefaultLogic.class);
	
	/**
	 * getDescriptor
	 *
	 * @return The descriptor (meta model element) for the class corresponding to this instance
	 **/
	public IMFWElementDescriptor getDescriptor() {  
		// Returns the shared singleton descriptor rather than a per-instance object, so every
		// element of this kind reports the same meta-model entry.
		return ExternalServiceProxyInterfaceDescriptor.getInstance();
	}
	
	public Object getGUID() {
		// Identity is delegated entirely to the attached DAO; this class keeps no GUID of its own.
		return dao.getGUID();
	}


	/**
	 * customizeNewInstance
	 *
	 **/
	public void customizeNewInstance() {  
		// The superclass customization runs first, so the subclass hook sees an instance that
		// Interface has already prepared.
		super.customizeNewInstance();
		customizeExternalServiceProxyInterfaceInstance();
	}

	/**
	 * custom business logic
	 * 
	 * customizeExternalServiceProxyInterfaceInstance
	 **/
	protected abstract void customizeExternalServiceProxyInterfaceInstance();

	/**
	 * postConstructInstance
	 *
	 **/
	protected void postConstructInstance() { 
		// Same ordering as customizeNewInstance: the inherited post-construction completes before
		// the subclass-specific step runs.
		super.postConstructInstance();
		postConstructExternalServiceProxyInterfaceInstance();
	}
	
	
	
	
	

	/**
	 * custom business logic
	 * 
	 * postConstructExternalServiceProxyInterfaceInstance
	 **/
	protected abstract void postConstructExternalServiceProxyInterfaceInstance();

	protected void preDestructInstance() {
		// Teardown also runs the superclass step before the subclass hook, matching the order used
		// at construction.
		super.preDestructInstance();
		preDestructExternalServiceProxyInterfaceInstance();
	}
	
	
	/**
	 * custom business logic
	 * 
	 * preDestructExternalServiceProxyInterfaceInstance
	 **/
	protected abstract void preDestructExternalServiceProxyInterfaceInstance();

	

	protected boolean preDeleteInstance() {
		// Deletion is allowed only if both levels agree; when the superclass refuses, the subclass
		// hook is not called at all and false is returned.
		if (super.preDeleteInstance()) { 
			return preDeleteExternalServiceProxyInterfaceInstance() ;
		}
		return false;
	}
	
	
	/**
	 * Custom business logic
	 * 
	 * preDeleteExternalServiceProxyInterfaceInstance
	 **/
	protected abstract boolean preDeleteExternalServiceProxyInterfaceInstance();

	/**
	 * custom business logic
	 * 
	 * validateExternalServiceProxyInterfaceInstance
	 **/
	protected abstract Status validateExternalServiceProxyInterfaceInstance();

	
	/**
	 * Validate
	 **/
	public Status validate(IProgressMonitor progressMonitor) {
		// The result merges the superclass status with the subclass status; progressMonitor must
		// be non-null because worked(1) is called unconditionally after the superclass step.
		Status status = new Status();

		// super class validation
		status.addStatus(super.validate(progressMonitor));
		progressMonitor.worked(1);
	
		//customized relational validations
		Status specificStatus = null;
		try {
			// A RuntimeException from the hook is turned into an error message on this element
			// plus a logged stack trace instead of propagating, so a caller validating many
			// elements still gets a status back.
			specificStatus =  validateExternalServiceProxyInterfaceInstance();
		} catch (RuntimeException re) {
			specificStatus = new Status();
			String description = getDetailedDescription();
			specificStatus.addErrorMessage(MessageFormat.format(Messages.getString("validation.for.element.0.failed"), description), this); //$NON-NLS-1$ 
			logger.logThrowable("Error occured while validating model element " + description + ": " , re);  //$NON-NLS-1$ //$NON-NLS-2$
		}
		// The hook may return null to mean it has nothing to report; only a non-null status is
		// merged.
		if (specificStatus != null) {
			status.addStatus(specificStatus);
		}
		return status;
	}
	
	
	
	public Status canDeleteElement() {
		// add user defined implementation
		return null;
		
	}
	
	public Status canRemoveFromParent() {
		// A null subtree means no other element is treated as being removed together with this
		// one.
		return canRemoveFromParent(null);
	}

	/**
	 * canRemoveFromParent
	 * 
	 * @return A status that describes whether this element is removable or not.
	 */
	public Status canRemoveFromParent(final Collection<IMFWElement> subTreeElements) {
		Status status = null;
		// The cast assumes the enclosing package is the concrete Package implementation, because
		// the internal removal checks exist only there; any other IPackage implementation would
		// raise a ClassCastException.
		com.sap.caf.foundation.mm.cafmm.impl.Package parent = (com.sap.caf.foundation.mm.cafmm.impl.Package) this.getEnclosingPackage();
		// With no enclosing package the method returns null, the same value the can... checks in
		// this class return when nothing blocks the change.
		if (parent != null) {
			status = parent.internalCanRemoveFromExternalServiceInterfaces(this,false, subTreeElements);
		}
		return status;
	}

	/**
	 * removeFromParent
	 * 
	 */
	public Status removeFromParent() {
		// Unlike canRemoveFromParent, this always calls the package with skipReadonlyCheck false,
		// so the package performs its own read-only handling.
		Status status = null;
		com.sap.caf.foundation.mm.cafmm.impl.Package parent = (com.sap.caf.foundation.mm.cafmm.impl.Package)this.getEnclosingPackage();
		if (parent != null) {
			status = parent.internalRemoveFromExternalServiceInterfaces(this,false);
			// A null result from the package becomes an empty Status, so a caller can tell a
			// completed removal (non-null) from the no-parent case, which still returns null.
			if (status == null) {
				status = new Status();
			}
		}
		return status;
	}
	
	
	
	/**
	 * First, read-only phase of cascaded deletion: it asks each incoming referrer and each
	 * composed child whether removal is acceptable, and returns the accumulated status at the
	 * first error. Referrers contained in subTreeElements are skipped because they are being
	 * deleted in the same operation. subTreeElements must be non-null because contains is called
	 * on it directly.
	 */
	public Status canDeleteCascaded(Collection subTreeElements) {
		Status status = new Status();
		//handle target role independent relations
		//referring Associations
		for (Iterator referringAssociationIterator = getReferringAssociations().iterator(); referringAssociationIterator.hasNext();) {
			Association referrer = (Association) referringAssociationIterator.next();
			if(!subTreeElements.contains(referrer)) {
			    // Referrers are asked with true as the first argument, which the removal methods
			    // in this class use to skip the read-only check; the merged status is tested after
			    // each call, so an error stops the scan immediately.
			    if (referrer != null && status.addStatus(referrer.internalCanRemoveTarget(true, null)).hasErrors()){
					return status;
				} 
			}
		}
		//referring BusinessObjectNodes
		BusinessObjectNode referrer = (BusinessObjectNode)getBusinessObjectNode();
		if(!subTreeElements.contains(referrer)) {
		    if (referrer != null && status.addStatus(referrer.internalCanRemoveMainInterface(true, null)).hasErrors()){
				return status;
			} 
		}
		//referring ApplicationServiceInterfaces
		for (Iterator implementingServiceIterator = getImplementingServices().iterator(); implementingServiceIterator.hasNext();) {
			ApplicationServiceInterface implementingService = (ApplicationServiceInterface) implementingServiceIterator.next();
			if(!subTreeElements.contains(implementingService)) {
			    if (implementingService != null && status.addStatus(implementingService.internalCanRemoveServerProxyInterface(true, null)).hasErrors()){
					return status;
				} 
			}
		}
		
		
		//test composition associations
		
		//Collection associations
		for (Iterator associationIterator = getAssociations().iterator(); associationIterator.hasNext();) {
			Association element = (Association) associationIterator.next();
			if (element != null && status.addStatus(element.canDeleteCascaded(subTreeElements)).hasErrors()){
				return status;
			} 
		}
		
		//Collection configurations
		for (Iterator configurationIterator = getConfigurations().iterator(); configurationIterator.hasNext();) {
			Configuration element = (Configuration) configurationIterator.next();
			if (element != null && status.addStatus(element.canDeleteCascaded(subTreeElements)).hasErrors()){
				return status;
			} 
		}
		
		//Collection aspects
		for (Iterator aspectIterator = getAspects().iterator(); aspectIterator.hasNext();) {
			InterfaceAspect element = (InterfaceAspect) aspectIterator.next();
			if (element != null && status.addStatus(element.canDeleteCascaded(subTreeElements)).hasErrors()){
				return status;
			} 
		}
		
		//Collection operations
		for (Iterator operationIterator = getOperations().iterator(); operationIterator.hasNext();) {
			Operation element = (Operation) operationIterator.next();
			if (element != null && status.addStatus(element.canDeleteCascaded(subTreeElements)).hasErrors()){
				return status;
			} 
		}
		
		return status;
	}

	/**
	 * Deletion order is: pre-delete veto, a DELETED event with false, removal of composed
	 * children, the DAO delete, detaching of incoming references, then a DELETED event with true.
	 * The finally block pairs startModelEventChaining with finishModelEventChaining on every early
	 * return and on exceptions.
	 */
	public Status deleteCascaded() {
		Status status = new Status();
		try {
			startModelEventChaining();
			boolean canDelete = preDeleteInstance();
			if (!canDelete) { //check for prerequisites for deletion
				// A veto from preDeleteInstance is reported as an error status naming the element;
				// nothing has been changed at that point.
				status.addErrorMessage(MessageFormat.format(Messages
						.getString("the.element.0.cannot.be.deleted.since.deletion.prerequisites.are.not.fullfilled"), //$NON-NLS-1$
						getFullyQualifiedName()), this);
				return status;
			}
		  
			// The false flag marks this as the notice sent before anything is removed; the
			// matching event with true is sent only if every later step finished without errors.
			notifyModelEvent(new ModelEvent(ModelEvent.DELETED, this, false));
			
			//delete elements in composition relations
			
			//delete Collection associations elements
			for (Iterator associationIterator = getAssociations().iterator(); associationIterator.hasNext();) {
				Association childAssociation = (Association) associationIterator.next();
				// Removal stops at the first child that reports an error, leaving the remaining
				// children, the DAO record and all incoming references untouched.
				if (status.addStatus(internalRemoveFromAssociations(childAssociation, false)).hasErrors()) {
					return status;
				}
			}
		  
			//delete Collection configurations elements
			for (Iterator configurationIterator = getConfigurations().iterator(); configurationIterator.hasNext();) {
				Configuration childConfiguration = (Configuration) configurationIterator.next();
				if (status.addStatus(internalRemoveFromConfigurations(childConfiguration, false)).hasErrors()) {
					return status;
				}
			}
	  
			//delete Collection aspects elements
			for (Iterator aspectIterator = getAspects().iterator(); aspectIterator.hasNext();) {
				InterfaceAspect childAspect = (InterfaceAspect) aspectIterator.next();
				if (status.addStatus(internalRemoveFromAspects(childAspect, false)).hasErrors()) {
					return status;
				}
			}
	  
			//delete Collection operations elements
			for (Iterator operationIterator = getOperations().iterator(); operationIterator.hasNext();) {
				Operation childOperation = (Operation) operationIterator.next();
				if (status.addStatus(internalRemoveFromOperations(childOperation, false)).hasErrors()) {
					return status;
				}
			}
	  
			//internal clean up
			try {
			   // A RuntimeException from the DAO is recorded and logged, then rethrown, which
			   // skips reference cleanup (the finally block still closes the event chain). Any
			   // other exception is only recorded and logged, and deletion continues with
			   // reference cleanup.
			   dao.delete();
			} catch (RuntimeException e) { 
			   status.addErrorMessage(MessageFormat.format(Messages.getString("could.not.delete.element.0"), getFullyQualifiedName() + " - " + (e.getMessage() != null ? e.getMessage() : e.toString())), this); //$NON-NLS-1$
			   logger.logThrowable("Error:", e);
			   throw e;
			} catch (Exception e) {
			   status.addErrorMessage(MessageFormat.format(Messages.getString("could.not.delete.element.0"), getFullyQualifiedName() + " - " + (e.getMessage() != null ? e.getMessage() : e.toString())), this); //$NON-NLS-1$
			   logger.logThrowable("Error:", e);
			}
	
			//clean up referencing elements
			Collection<IMFWReferencer> referencers = model.getReferencers(this);		
			for (IMFWReferencer referencer : referencers) {
				IMFWRelationDescriptor relationDescriptor = referencer.getRelation();
				IMFWElement referencerElement = referencer.getReferencer();
			  
				if (relationDescriptor.equals(BONodeEntityProxyDescriptor.BO_NODE_Q_NAME_BY_TARGET_ENTITY_Q_NAME)) {
					BONodeEntityProxy referrer = (BONodeEntityProxy) referencerElement;
					if (status.addStatus(referrer.internalRemoveBoNodeQName(true)).hasErrors()) {
						return status;
					}
				} else if (relationDescriptor.equals(BONodeProxyDescriptor.BO_Q_NAME_BY_BO_Q_NAME)) {
					BONodeProxy referrer = (BONodeProxy) referencerElement;
					if (status.addStatus(referrer.internalRemoveBoQName(true)).hasErrors()) {
						return status;
					}
				} else if (relationDescriptor.equals(ForeignKeyMapDescriptor.FOREIGN_KEY_Q_NAME_BY_FOREIGN_KEY_Q_NAME)) {
					ForeignKeyMap referrer = (ForeignKeyMap) referencerElement;
					if (status.addStatus(referrer.internalRemoveForeignKeyQName(true)).hasErrors()) {
						return status;
					}
				} else if (relationDescriptor.equals(ForeignKeyMapDescriptor.TARGET_KEY_Q_NAME_BY_TARGET_KEY_Q_NAME)) {
					ForeignKeyMap referrer = (ForeignKeyMap) referencerElement;
					if (status.addStatus(referrer.internalRemoveTargetKeyQName(true)).hasErrors()) {
						return status;
					}
				} else if (relationDescriptor.equals(PropertyContainerDescriptor.ENTITY_Q_NAME_BY_ENTITY_Q_NAME)) {
					PropertyContainer referrer = (PropertyContainer) referencerElement;
					if (status.addStatus(referrer.internalRemoveEntityQName(true)).hasErrors()) {
						return status;
					}
				} else if (relationDescriptor.equals(ProxyDescriptor.TARGET_Q_NAME_BY_TARGET_Q_NAME)) {
					Proxy referrer = (Proxy) referencerElement;
					if (status.addStatus(referrer.internalRemoveTargetQName(true)).hasErrors()) {
						return status;
					}
				} else if (relationDescriptor.equals(AssociationDescriptor.TARGET_BY_TARGET)) {
					Association referrer = (Association) referencerElement;
					if (status.addStatus(referrer.internalRemoveTarget(true)).hasErrors()) {
						return status;
					}
				} else if (relationDescriptor.equals(BusinessObjectNodeDescriptor.MAIN_INTERFACE_BY_MAIN_INTERFACE)) {
					BusinessObjectNode referrer = (BusinessObjectNode) referencerElement;
					if (status.addStatus(referrer.internalRemoveMainInterface(true)).hasErrors()) {
						return status;
					}
				} else if (relationDescriptor.equals(ApplicationServiceInterfaceDescriptor.SERVER_PROXY_INTERFACE_BY_SERVER_PROXY)) {
					ApplicationServiceInterface referrer = (ApplicationServiceInterface) referencerElement;
					if (status.addStatus(referrer.internalRemoveServerProxyInterface(true)).hasErrors()) {
						return status;
					}
				}
				  
			}
			// This is the completion notice paired with the earlier DELETED event; it is reached
			// only when no step returned early.
			notifyModelEvent(new ModelEvent(ModelEvent.DELETED, this, true));
		} finally {
			finishModelEventChaining();
		}
		return status;
	}

	
	
	/**
	 * Forwards an update event to the enclosing package so the package can react to changes in its
	 * contents; an element without a package forwards nothing.
	 */
	public void populateUpdateEventToParent(ModelEvent event) {
		// Notify the parent of this change
		int parents = 0;
	    // The cast assumes the package implementation extends AbstractElement, which provides
	    // addUpdatingEvent.
	    AbstractElement parent =  (AbstractElement)getEnclosingPackage();
	    if (parent != null) {
		    parent.addUpdatingEvent(event);
	    	parents ++;
	    }
	    if (parents > 1) {
	    	logger.logError(MessageFormat.format( Messages.getString("more.than.one.parent.found.for.model.element.0.parents"),this));  //$NON-NLS-1$
	       	AbstractElement logParent =  (AbstractElement)getEnclosingPackage();
		    if (logParent != null) {
		    	logger.logError(logParent.toString());
		    }
	    }
	}
	
	/**
	 * Narrows the inherited dao field to the typed interface that declares the creation methods
	 * used below; the cast fails if a DAO of another type is attached.
	 */
	private IExternalServiceProxyInterfaceDAO getTypedDAO() {
	    return (IExternalServiceProxyInterfaceDAO)dao;
	}
	
	/**
	 * Constructor
	 */
	public AbstractExternalServiceProxyInterfaceDefaultLogic() {}

	
	/**
	 * The CREATED event is sent after super(model, dao) returns, so listeners see an element whose
	 * model and DAO are already set.
	 */
	protected AbstractExternalServiceProxyInterfaceDefaultLogic(IModel model,
			IExternalServiceProxyInterfaceDAO dao) {
		super(model,dao);
		notifyModelEvent(new ModelEvent(ModelEvent.CREATED, this));
	}
	
	protected AbstractExternalServiceProxyInterfaceDefaultLogic(IModel model,
			IExternalServiceProxyInterfaceDAO dao, IModelEventChain eventChain) {
		// The CREATED event goes through the supplied chain, so the creation can be delivered
		// together with the other events of the same chain.
		super(model,dao, eventChain);
		notifyModelEvent(new ModelEvent(ModelEvent.CREATED, this),eventChain);
	}
	
	

	//-----------------------------------------------------------------------------------
	// serviceProxyInterface
	//-----------------------------------------------------------------------------------
	
	/**
	 * getProtocol
	 */
	
	public IProtocol getProtocol() {
		// The protocol is read from the DAO on every call; nothing is cached in this object.
		IProtocol result = ((IExternalServiceProxyInterfaceDAO)dao).getProtocol();
		return result;
	}
	
	/**
	 * canSetProtocol(IProtocol protocol)
	 * 
	 * 
	 * @return	null if the element is not readonly otherwise will return a Status object with the error description 
	 */
	public Status canSetProtocol(IProtocol protocol) {
		// Only the read-only state matters: the protocol argument itself is not examined, and null
		// means the set may proceed.
		if (getEnclosingModel().isReadOnly()) {
			Status status = new Status();
			status.addErrorMessage(MessageFormat.format( Messages.getString("the.element.0.cannot.be.modified.readonly.model"), getFullyQualifiedName()),this);  //$NON-NLS-1$
			return status;
		}
		return null;
	}
	
	/**
	 * setProtocol
	 * @throws ModelNotWritableException if the model is read-only
	 */
	public void setProtocol(IProtocol protocol) {
		// The read-only check comes before the equality test, so even setting the current value
		// throws on a read-only model.
		if (getEnclosingModel().isReadOnly()) {
			 throw new ModelNotWritableException("Can not modify readonly model");  //$NON-NLS-1$
		}
		// Identity comparison: passing the same instance returns without an event or touch, while
		// an equal but distinct object still triggers an update.
		if (protocol == getProtocol()) {
			  return;
		}
		((IExternalServiceProxyInterfaceDAO)dao).setProtocol(protocol);
		
		// The event names the PROTOCOL descriptor so listeners can tell which attribute changed;
		// touch then passes the change on.
		ModelEvent event = new ModelEvent(ModelEvent.ATTRIBUTE_UPDATED, this, 	ExternalServiceProxyInterfaceDescriptor.PROTOCOL);
		notifyModelEvent(event);
		touch(event);
		
	}
	
	

	//-----------------------------------------------------------------------------------
	// modelPackage
	//-----------------------------------------------------------------------------------
	
	public IPackage getEnclosingPackage(){
	    // Read from the DAO each time; a null result is handled by the parent-related methods
	    // above, which then do nothing.
	    IPackage result = ((IExternalServiceProxyInterfaceDAO)dao).getEnclosingPackage();
		return result;

	}
	
	/**
	 * getImplementingServices
	 *
	 * @return the Collection of IApplicationServiceInterface
	 **/
		
	public Collection<IApplicationServiceInterface> getImplementingServices() {
		// The DAO's collection is returned under the generic type without checking its elements.
		Collection results = ((IExternalServiceProxyInterfaceDAO)dao).getImplementingServices();
		return results;
	}
	
	/**
	 * canAddTo ImplementingServices(IApplicationServiceInterface applicationServiceInterface)
	 * @param applicationServiceInterface
	 * @return	null if the element is not readonly otherwise will return a Status object with the error description 
	 */
	public Status canAddToImplementingServices(IApplicationServiceInterface applicationServiceInterface) {
		// Only the read-only state is checked; a null or already present service is not rejected
		// here.
		if (getEnclosingModel().isReadOnly()) {
			Status status = new Status();
			status.addErrorMessage(MessageFormat.format( Messages.getString("the.element.0.cannot.be.modified.readonly.model"), getFullyQualifiedName()),this);  //$NON-NLS-1$
			return status;
		}
		return null;
	}
	
	/**
	 *  addToImplementingServices(IApplicationServiceInterface applicationServiceInterface)
	 * 
	 * @param applicationServiceInterface
	 * @throws ModelNotWritableException if the model is read-only
	 */
	public void addToImplementingServices(IApplicationServiceInterface applicationServiceInterface) {
		if (getEnclosingModel().isReadOnly()) {
			 throw new ModelNotWritableException("Can not modify readonly model");  //$NON-NLS-1$
		}
		((IExternalServiceProxyInterfaceDAO)dao).addToImplementingServices(applicationServiceInterface);
	
		// The event carries both the added service and the relation descriptor. No duplicate check
		// is done here, so adding a service twice is left to the DAO.
		ModelEvent event = new ModelEvent(ModelEvent.RELATION_COLLECTION_ADDED, this, applicationServiceInterface, ExternalServiceProxyInterfaceDescriptor.IMPLEMENTING_SERVICES_BY_SERVER_PROXY);
		notifyModelEvent(event);
		touch(event);

	}

	/**
	 * canRemoveFromImplementingServices(IApplicationServiceInterface applicationServiceInterface)
	 * 
	 * @param applicationServiceInterface
	 * @return	null if the element is not readonly otherwise will return a Status object with the error description 
	 */
	
	
	
	public Status canRemoveFromImplementingServices(IApplicationServiceInterface applicationServiceInterface) {
		// The public check never skips the read-only test and treats no other element as deleted
		// with this one.
		return internalCanRemoveFromImplementingServices(applicationServiceInterface, false, null);
	}
	
	/**
	 * internalCanRemoveFromImplementingServices(..)
	 * 
	 * @param applicationServiceInterface
	 * @return	null if the element is not readonly otherwise will return a Status object with the error description 
	 */
	
	public Status internalCanRemoveFromImplementingServices(IApplicationServiceInterface applicationServiceInterface, boolean skipReadonlyCheck, Collection<IMFWElement> subTreeElements) {

		Status status = null;
		// skipReadonlyCheck true lets cascaded deletion pass even on a read-only model; a null
		// return means the removal may proceed.
		boolean readonlyCheckPassed = skipReadonlyCheck || !getEnclosingModel().isReadOnly();
		if (!readonlyCheckPassed) {
			status = new Status();
			status.addErrorMessage(MessageFormat.format( Messages.getString("the.element.0.cannot.be.modified.readonly.model"), getFullyQualifiedName()),this);  //$NON-NLS-1$
			return status;
		}
		// A null service is reported as an error status here, whereas the matching remove method
		// only logs it.
		if (applicationServiceInterface == null) {
			status = new Status();
			status.addErrorMessage(MessageFormat.format( Messages.getString("cannot.remove.null.element.from.collection.0.of.1"), "ImplementingServices", getFullyQualifiedName()),this);  //$NON-NLS-1$
			return status;
		}
		Collection references = ((IExternalServiceProxyInterfaceDAO)dao).getImplementingServices();
		int currentSize = references.size();
		// For example, with no implementing services at all the check returns null, since there is
		// nothing to object to.
		if (currentSize == 0) {
			return status;
		}
		if (!readonlyCheckPassed) {
			// Check for Standard Model, not modifieable Readonly Model, block deletion if element exists in collection 
			if (references.contains(((AbstractElement)applicationServiceInterface).getDataInstance())) {
				status = new Status();
				status.addErrorMessage(MessageFormat.format( Messages.getString("can.not.remove.element.0.from.relation.1.of.2"),applicationServiceInterface.getFullyQualifiedName(), "ImplementingServices",getFullyQualifiedName()),this); //$NON-NLS-1$
				return status;
			}
		}
		return status;
	}
	
	/**
	 * removeFromImplementingServices(IApplicationServiceInterface applicationServiceInterface)
	 * 
	 * @param applicationServiceInterface
	 * @return	any status information occurred during this operation
	 */
	public Status removeFromImplementingServices(IApplicationServiceInterface applicationServiceInterface) {
		return internalRemoveFromImplementingServices(applicationServiceInterface, false);
	}
	
	/**
	 * internalRemoveFromImplementingServices(IApplicationServiceInterface applicationServiceInterface)
	 * 
	 * @param applicationServiceInterface
	 * @return	any status information occurred during this operation
	 */
	public Status internalRemoveFromImplementingServices(IApplicationServiceInterface applicationServiceInterface, boolean skipReadonlyCheck) {
		// A null service is logged and null is returned; no error status is produced and no event
		// is sent.
		Status result = null;
		if (applicationServiceInterface == null ) {
			logger.logError("Cannot remove null element for collection 'ImplementingServices' at " + getDetailedDescription()); //$NON-NLS-1$
			return result;
		}
		// The read-only test can be bypassed only by internal callers passing true; the public
		// remove always passes false.
		if (!skipReadonlyCheck && getEnclosingModel().isReadOnly()) {
			 throw new ModelNotWritableException("Can not modify readonly model");  //$NON-NLS-1$
		}
		// When the read-only check is skipped on a read-only model, the DAO removal still happens,
		// but no events are sent and touch is not called.
		boolean skipNotification = skipReadonlyCheck && getEnclosingModel().isReadOnly();

		ModelEvent event = null; 
		if (!skipNotification) {
			 // The event with false is sent before the DAO change, and the event with true only
			 // after it succeeds, so listeners see a completed pair only when the removal worked.
			 event = new ModelEvent(ModelEvent.RELATION_COLLECTION_REMOVED, this, applicationServiceInterface, ExternalServiceProxyInterfaceDescriptor.IMPLEMENTING_SERVICES_BY_SERVER_PROXY, false);
			notifyModelEvent(event);
		}
		Status status = null; 
		status = ((IExternalServiceProxyInterfaceDAO)dao).removeFromImplementingServices(applicationServiceInterface);
		// A null status from the DAO means success with nothing to report, and the method then
		// returns null. When the DAO reports errors, that status is returned at once and the
		// completion event is skipped.
		if (status != null) {
			if (result == null) {
				result = status;
			} else {
				result.addStatus(status);
			}
			if (status.hasErrors()) {
				return status;
			}
		}
		if (!skipNotification) {
			 event = new ModelEvent(ModelEvent.RELATION_COLLECTION_REMOVED, this, applicationServiceInterface, ExternalServiceProxyInterfaceDescriptor.IMPLEMENTING_SERVICES_BY_SERVER_PROXY, true);
			notifyModelEvent(event);
			touch(event);
		} 

		return result;
	}
	
	/**
	 *  canClearImplementingServices()
	 * 
	 * @return	null if the element is not readonly otherwise will return a Status object with the error description 
	 */
	public Status canClearImplementingServices() {
		// Same read-only rule as the other can... checks; an empty collection is not treated
		// specially.
		if (getEnclosingModel().isReadOnly()) {
			Status status = new Status();
			status.addErrorMessage(MessageFormat.format( Messages.getString("the.element.0.cannot.be.modified.readonly.model"), getFullyQualifiedName()),this);  //$NON-NLS-1$
			return status;
		}
		return null;
	}
	
	/**
	 * clearImplementingServices()
	 * 
	 * @return	null
	 */
	public Status clearImplementingServices() {
		// Removes each current service through the normal removal path, so each removal runs its
		// own read-only test and events. The loop runs inside an event chain, and the CLEARED
		// event is sent after the chain has finished. The method returns null in every path.
		Status result = null;
		if (getEnclosingModel().isReadOnly()) {
			 throw new ModelNotWritableException("Can not modify readonly model");  //$NON-NLS-1$
		}
		// The collection is fetched once before the loop, and each element is removed through
		// internalRemoveFromImplementingServices.
		Collection elements = getImplementingServices();
		try {
			startModelEventChaining();
			for (Iterator iter = elements.iterator(); iter.hasNext();) {
				IApplicationServiceInterface applicationServiceInterface = (IApplicationServiceInterface) iter.next();
				// A null entry stops the loop early, leaving later entries in place and skipping
				// the CLEARED event and touch.
				if (applicationServiceInterface == null ) {
					logger.logError("Cannot remove null element for collection 'ImplementingServices' at " + getDetailedDescription()); //$NON-NLS-1$
					return result;
				}
				internalRemoveFromImplementingServices(applicationServiceInterface, false);		
			}
		    
		} finally {
			finishModelEventChaining();
		}
		ModelEvent event = new ModelEvent(ModelEvent.RELATION_COLLECTION_CLEARED, this, ExternalServiceProxyInterfaceDescriptor.IMPLEMENTING_SERVICES_BY_SERVER_PROXY);
		notifyModelEvent(event);
		touch(event);

		return result;
	}
	//-----------------------------------------------------------------------------------
	// Creation service methods
	//-----------------------------------------------------------------------------------
	
	private ActionInterfaceAspect createActionInterfaceAspect(){
		// The creation helpers share one pattern: refuse on a read-only model, let the typed DAO
		// create the element, then announce it with a CREATED event. Nothing here adds the new
		// element to any of this interface's collections.
		if (getEnclosingModel().isReadOnly()) {
			 throw new ModelNotWritableException("Can not modify readonly model");  //$NON-NLS-1$
		}
		// The DAO result is cast to the concrete implementation class, so the DAO must create that
		// exact type.
		ActionInterfaceAspect element = (ActionInterfaceAspect) getTypedDAO().createActionInterfaceAspect();
		ModelEvent event = new ModelEvent(ModelEvent.CREATED, element);
		notifyModelEvent(event);
		return element;
	}
	
	/**
	 * Same read-only check, DAO creation and CREATED event as createActionInterfaceAspect, here
	 * for an action operation.
	 */
	private ActionOperation createActionOperation(){
		if (getEnclosingModel().isReadOnly()) {
			 throw new ModelNotWritableException("Can not modify readonly model");  //$NON-NLS-1$
		}
		ActionOperation element = (ActionOperation) getTypedDAO().createActionOperation();
		ModelEvent event = new ModelEvent(ModelEvent.CREATED, element);
		notifyModelEvent(event);
		return element;
	}
	
	/**
	 * Same creation pattern, producing a CAFBONodeAssociation through the typed DAO.
	 */
	private CAFBONodeAssociation createCAFBONodeAssociation(){
		if (getEnclosingModel().isReadOnly()) {
			 throw new ModelNotWritableException("Can not modify readonly model");  //$NON-NLS-1$
		}
		CAFBONodeAssociation element = (CAFBONodeAssociation) getTypedDAO().createCAFBONodeAssociation();
		ModelEvent event = new ModelEvent(ModelEvent.CREATED, element);
		notifyModelEvent(event);
		return element;
	}
	
	/**
	 * Same creation pattern for a CAFOperation; the event is sent before the element is returned
	 * to the caller.
	 */
	private CAFOperation createCAFOperation(){
		if (getEnclosingModel().isReadOnly()) {
			 throw new ModelNotWritableException("Can not modify readonly model");  //$NON-NLS-1$
		}
		CAFOperation element = (CAFOperation) getTypedDAO().createCAFOperation();
		ModelEvent event = new ModelEvent(ModelEvent.CREATED, element);
		notifyModelEvent(event);
		return element;
	}
	
	/**
	 * Same creation pattern for a Configuration, one of the child kinds that deleteCascaded
	 * removes.
	 */
	private Configuration createConfiguration(){
		if (getEnclosingModel().isReadOnly()) {
			 throw new ModelNotWritableException("Can not modify readonly model");  //$NON-NLS-1$
		}
		Configuration element = (Configuration) getTypedDAO().createConfiguration();
		ModelEvent event = new ModelEvent(ModelEvent.CREATED, element);
		notifyModelEvent(event);
		return element;
	}
	
	/**
	 * Same creation pattern for a JavaInterfaceAspect; like the other aspects it is not added to
	 * the aspects collection here.
	 */
	private JavaInterfaceAspect createJavaInterfaceAspect(){
		if (getEnclosingModel().isReadOnly()) {
			 throw new ModelNotWritableException("Can not modify readonly model");  //$NON-NLS-1$
		}
		JavaInterfaceAspect element = (JavaInterfaceAspect) getTypedDAO().createJavaInterfaceAspect();
		ModelEvent event = new ModelEvent(ModelEvent.CREATED, element);
		notifyModelEvent(event);
		return element;
	}
	
	/**
	 * Same creation pattern for a LanguageTableAspect.
	 */
	private LanguageTableAspect createLanguageTableAspect(){
		if (getEnclosingModel().isReadOnly()) {
			 throw new ModelNotWritableException("Can not modify readonly model");  //$NON-NLS-1$
		}
		LanguageTableAspect element = (LanguageTableAspect) getTypedDAO().createLanguageTableAspect();
		ModelEvent event = new ModelEvent(ModelEvent.CREATED, element);
		notifyModelEvent(event);
		return element;
	}
	
	/**
	 * Same creation pattern for a MasterTableAspect.
	 */
	private MasterTableAspect createMasterTableAspect(){
		if (getEnclosingModel().isReadOnly()) {
			 throw new ModelNotWritableException("Can not modify readonly model");  //$NON-NLS-1$
		}
		MasterTableAspect element = (MasterTableAspect) getTypedDAO().createMasterTableAspect();
		ModelEvent event = new ModelEvent(ModelEvent.CREATED, element);
		notifyModelEvent(event);
		return element;
	}
	
	/**
	 * Same creation pattern for a QueryInterfaceAspect.
	 */
	private QueryInterfaceAspect createQueryInterfaceAspect(){
		if (getEnclosingModel().isReadOnly()) {
			 throw new ModelNotWritableException("Can not modify readonly model");  //$NON-NLS-1$
		}
		QueryInterfaceAspect element = (QueryInterfaceAspect) getTypedDAO().createQueryInterfaceAspect();
		ModelEvent event = new ModelEvent(ModelEvent.CREATED, element);
		notifyModelEvent(event);
		return element;
	}
	
	/**
	 * Same creation pattern for a QueryOperation; the read-only check throws before the DAO is
	 * touched.
	 */
	private QueryOperation createQueryOperation(){
		if (getEnclosingModel().isReadOnly()) {
			 throw new ModelNotWritableException("Can not modify readonly model");  //$NON-NLS-1$
		}
		QueryOperation element = (QueryOperation) getTypedDAO().createQueryOperation();
		ModelEvent event = new ModelEvent(ModelEvent.CREATED, element);
		notifyModelEvent(event);
		return element;
	}
	
	/**
	 * Collection references helper methods
	 */
	
	/**
	 * Return the IApplicationServiceInterface element of the collection by name 
	 * @param name
	 * @return the first element whose name matches ignoring case, or null
	 */
	
	public IApplicationServiceInterface getApplicationServiceInterfaceFromImplementingServicesByName(String name) {
		// The first match in the collection's iteration order wins; null entries are skipped.
		IApplicationServiceInterface result = null;
		for (Iterator iter = getImplementingServices().iterator(); iter.hasNext();) {
			IApplicationServiceInterface element = (IApplicationServiceInterface) iter.next();
			if (element == null) {
				continue;
			}
			String elementName = element.getName();
			// A null name matches only a service whose own name is null, because
			// equalsIgnoreCase(null) is false for any named element.
			if (name == null && elementName == null) {
				result = element;
				break;
			}
			// The match ignores case, so "orderService" finds a service named "OrderService".
			if (elementName != null && elementName.equalsIgnoreCase(name)) {
				result = element;
				break;
			}
		}
		return result;
		
		
	}

}
