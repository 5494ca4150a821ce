/*
 * Implements the default behaviour of a business-object-node service interface model element. The
 * properties and relations declared here live in the attached IBONodeCAFInterfaceDAO, and each
 * change is announced with a ModelEvent followed by touch. Setters and adders throw
 * ModelNotWritableException on a read-only model, while the paired can* methods report the same
 * condition as an error Status and return null when the change is allowed. Deletion has two
 * phases: canDeleteCascaded checks references and owned children and stops at the first error,
 * then deleteCascaded removes owned children, deletes the DAO record and clears back references
 * inside one event chain. Subclasses finish the lifecycle through abstract customize,
 * post-construct, pre-destruct, pre-delete and validate hooks, each called after the superclass
 * step.
 */
package com.sap.caf.foundation.mm.cafmm.impl.gen;

import com.sap.caf.foundation.common.IProgressMonitor;
import com.sap.caf.foundation.common.exceptions.ModelNotWritableException;
import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.i18n.Messages;
import com.sap.caf.foundation.i18n.MetamodelMessages;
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
import com.sap.caf.foundation.mm.cafmm.IAttributePath;
import com.sap.caf.foundation.mm.cafmm.IBONodeCAFInterface;
import com.sap.caf.foundation.mm.cafmm.IBackend;
import com.sap.caf.foundation.mm.cafmm.impl.ApplicationServiceInterface;
import com.sap.caf.foundation.mm.cafmm.impl.AttributePath;
import com.sap.caf.foundation.mm.cafmm.impl.CAFBONodeAssociation;
import com.sap.caf.foundation.mm.cafmm.impl.CAFOperation;
import com.sap.caf.foundation.mm.cafmm.impl.CompositeServiceInterface;
import com.sap.caf.foundation.mm.cafmm.impl.IBONodeCAFInterfaceDAO;
import com.sap.caf.foundation.mm.cafmm.impl.JavaInterfaceAspect;
import com.sap.caf.foundation.mm.cafmm.impl.LanguageTableAspect;
import com.sap.caf.foundation.mm.cafmm.impl.MasterTableAspect;
import com.sap.caf.foundation.mm.cafmm.impl.PlatformSpecifics;
import com.sap.caf.foundation.mm.cafmm.impl.WSWebService;
import com.sap.caf.foundation.mm.cafmm.meta.ApplicationServiceInterfaceDescriptor;
import com.sap.caf.foundation.mm.cafmm.meta.BONodeCAFInterfaceDescriptor;
import com.sap.caf.foundation.mm.cafmm.meta.CompositeServiceInterfaceDescriptor;
import com.sap.caf.foundation.mm.coremm.IActionInterfaceAspect;
import com.sap.caf.foundation.mm.coremm.IActionOperation;
import com.sap.caf.foundation.mm.coremm.IAttribute;
import com.sap.caf.foundation.mm.coremm.IQueryInterfaceAspect;
import com.sap.caf.foundation.mm.coremm.IQueryOperation;
import com.sap.caf.foundation.mm.coremm.impl.ActionInterfaceAspect;
import com.sap.caf.foundation.mm.coremm.impl.ActionOperation;
import com.sap.caf.foundation.mm.coremm.impl.Association;
import com.sap.caf.foundation.mm.coremm.impl.Attribute;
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
import com.sap.caf.foundation.mm.coremm.meta.AttributeDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.BONodeEntityProxyDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.BONodeProxyDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.BusinessObjectNodeDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.ForeignKeyMapDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.PropertyContainerDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.ProxyDescriptor;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * Abstract because subclasses must supply the five BONodeCAFInterface hooks. Every accessor casts
 * the inherited dao field to IBONodeCAFInterfaceDAO without checking, so attaching a DAO of
 * another type fails with ClassCastException on first use.
 */
@SuppressWarnings({"PMD.AppendCharacterWithChar"})
public abstract class AbstractBONodeCAFInterfaceDefaultLogic extends CompositeServiceInterface implements IBONodeCAFInterface, IDAOAttachable {

    // Shared by all instances; validate, deleteCascaded, the null-path branches of the custom key
    // path removal and populateUpdateEventToParent all write through this logger.
    protected static final CAFLogger logger = CAFLogger.createLogger(AbstractBONodeCAFInterfaceDefaultLogic.class);

	// Returns the shared descriptor singleton; its constants, such as BACKEND or
	// CUSTOM_KEY_ATTRIBUTE_PATHS_BY_CUSTOM_KEY_ATTRIBUTE_PATHS, are what the events raised below
	// carry to say which feature changed.
	public IMFWElementDescriptor getDescriptor() {
		return BONodeCAFInterfaceDescriptor.getInstance();
	}

	/** Returns the GUID of the element instance */
	public Object getGUID() {
		return dao.getGUID();
	}

	// Runs on freshly created elements; the addNew* methods in this class call it after the new
	// child has been added to its relation. The superclass customization runs first, so the
	// subclass hook sees the state the superclass set up.
	public void customizeNewInstance() {
		super.customizeNewInstance();
		customizeBONodeCAFInterfaceInstance();
	}

	// Superclass construction work runs before the subclass hook, the same order as
	// customizeNewInstance.
	protected void postConstructInstance() {
		super.postConstructInstance();
		postConstructBONodeCAFInterfaceInstance();
	}

	// Superclass teardown also runs before the subclass hook here, not after it.
	protected void preDestructInstance() {
		super.preDestructInstance();
		preDestructBONodeCAFInterfaceInstance();
	}
	
    // Short-circuit veto: the subclass hook is consulted only when the superclass allows deletion,
    // and a false result makes deleteCascaded stop before any event is sent or any child is
    // touched.
    protected boolean preDeleteInstance() {
        if (super.preDeleteInstance()){
            return preDeleteBONodeCAFInterfaceInstance();
        }
        return false;
    }
	
	// Subclass hooks, each invoked by the matching lifecycle method above after the superclass
	// step.
	protected abstract void customizeBONodeCAFInterfaceInstance();
	protected abstract void postConstructBONodeCAFInterfaceInstance();
	protected abstract void preDestructBONodeCAFInterfaceInstance();
    protected abstract boolean preDeleteBONodeCAFInterfaceInstance();

	// May return null, which validate treats as nothing to add; a RuntimeException thrown here is
	// turned into an error message by validate instead of propagating.
	protected abstract Status validateBONodeCAFInterfaceInstance(); 

	// Builds one Status from three sources in a fixed order: superclass validation, validation of
	// each custom key attribute path, then the subclass hook. Errors are collected rather than
	// thrown, so one call reports every problem it finds.
	public Status validate(IProgressMonitor progressMonitor) {
        Status status = new Status();
        status.addStatus(super.validate(progressMonitor));
        // Reports a single unit of work per call whatever the number of paths; progressMonitor is
        // dereferenced unconditionally, so callers must pass a non-null monitor.
        progressMonitor.worked(1);
            final Iterator iter = getCustomKeyAttributePaths().iterator();
            while (iter.hasNext()) {
        		final IMFWElement element = (IMFWElement)iter.next();
				// A null entry in the path collection becomes an error naming the collection and
				// this element, and validation goes on with the remaining entries instead of
				// failing on a null dereference.
				if (element == null) {
            		status.addErrorMessage(
            			MessageFormat.format(Messages.getString("null.element.found.in.0.for.1"),	// NOI18N
            								MetamodelMessages.getString("BONodeCAFInterface.CustomKeyAttributePaths"), 	// NOI18N
            								getFullyQualifiedName()), 			// NOI18N
							this);
            		continue;
            	} else {
            		status.addStatus(element.validate(progressMonitor));
            	}
            }
        Status specificStatus = null;
        // The hook runs after the path checks, so its failure cannot hide path errors. Catching
        // RuntimeException keeps the whole validation from aborting; the error message uses the
        // detailed description and the stack trace goes to the log.
        try {
            specificStatus = validateBONodeCAFInterfaceInstance();
        } catch (RuntimeException re) {
           specificStatus = new Status();
           final String _desc = getDetailedDescription();
           specificStatus.addErrorMessage(
							  MessageFormat.format(Messages.getString("validation.for.element.0.failed"), 	// NOI18N
							  					   _desc
							   ) ,this) ;
           logger.logThrowable("Error occured while validating model element "+_desc+": ", re);
        }
        if (specificStatus != null)
        	status.addStatus(specificStatus);

       return status;
	}

	// Null means no objection at this level; the real deletion checks live in canDeleteCascaded.
	public Status canDeleteElement() {

	    return null; 
	}
	
    // Same check with no subtree, so the enclosing package works out the affected elements itself.
    public Status canRemoveFromParent() {
        return canRemoveFromParent(null);
    }
    
    // The parent is the enclosing package, cast to the cafmm Package type. The false argument
    // keeps the read-only check active. With no enclosing package the result is null, meaning no
    // objection.
    public Status canRemoveFromParent(final Collection<IMFWElement> subTreeElements) {
        Status status = null;
        
        com.sap.caf.foundation.mm.cafmm.impl.Package parent = (com.sap.caf.foundation.mm.cafmm.impl.Package)getEnclosingPackage();
        if (parent != null) {
            status = parent.internalCanRemoveFromServices(this,false,subTreeElements);
        }        
        
        return status;
    }
    
    // Returns null only when there is no enclosing package; once a package exists the result is
    // never null, because a null answer from the package is replaced by an empty Status, so
    // callers can test hasErrors directly in that case.
    public Status removeFromParent() {
        Status status = null;

        com.sap.caf.foundation.mm.cafmm.impl.Package parent = (com.sap.caf.foundation.mm.cafmm.impl.Package)getEnclosingPackage();     
        if (parent != null) {
        	status = parent.internalRemoveFromServices(this, false);
            if (status == null) {
                status = new Status();
            }
        }
        
        return status;
    }
	
	// subTreeElements holds the elements to be deleted together with this one; a referrer inside
	// that set is skipped, since it will disappear too. Every referrer check passes true to skip
	// the read-only test. Warnings accumulate, but the first error returns at once: for example,
	// if the owning business object node refuses to lose its main interface, the child service,
	// super service, implementing service, GUID attribute and owned-child checks never run.
	public Status canDeleteCascaded (Collection subTreeElements) {

		Status status = new Status();
		
		// reference
		Iterator iterator = getReferringAssociations().iterator();
		while(iterator.hasNext()) {
			final Association referrer = (Association)iterator.next();
			if(subTreeElements.contains(referrer))
				continue;
			if(referrer == null)
				continue;
			if(status.addStatus(referrer.internalCanRemoveTarget(true, null)).hasErrors()) // can not remove
				return status;
		}

		// reverse
		BusinessObjectNode referrerNode = (BusinessObjectNode)getBusinessObjectNode();
		if(!subTreeElements.contains(referrerNode)) {
			if(referrerNode != null)
				if(status.addStatus(referrerNode.internalCanRemoveMainInterface(true, null)).hasErrors()) // can not remove
					return status;
		}

		// reference
		iterator = getChildServices().iterator();
		while(iterator.hasNext()) {
			final CompositeServiceInterface referrer = (CompositeServiceInterface)iterator.next();
			if(subTreeElements.contains(referrer))
				continue;
			if(referrer == null)
				continue;
			if(status.addStatus(referrer.internalCanRemoveSuperService(true, null)).hasErrors()) // can not remove
				return status;
		}

		// reverse
		CompositeServiceInterface referrer = (CompositeServiceInterface)getSuperService();
		if(!subTreeElements.contains(referrer)) {
			if(referrer != null)
				if(status.addStatus(referrer.internalCanRemoveFromChildServices(this, true, null)).hasErrors()) // can not remove
					return status;
		}

		// reverse
		ApplicationServiceInterface referrer1 = (ApplicationServiceInterface)getImplementingService();
		if(!subTreeElements.contains(referrer1)) {
			if(referrer1 != null)
				if(status.addStatus(referrer1.internalCanRemoveBoNodeCAFInterface(true, null)).hasErrors()) // can not remove
					return status;
		}

		// reverse
		Attribute referrer2 = (Attribute)getCafGuidAttribute();
		if(!subTreeElements.contains(referrer2)) {
			if(referrer2 != null)
				if(status.addStatus(referrer2.internalCanRemoveFromEnclosingInterfaceForGuids(this, true, null)).hasErrors()) // can not remove
					return status;
		}
		
		// part-of
		Iterator iterator7 = getAssociations().iterator();
		while(iterator7.hasNext()) {
			final Association element = (Association)iterator7.next();
			if(element == null)
				continue;
			if(status.addStatus(element.canDeleteCascaded(subTreeElements)).hasErrors()) // can not remove
				return status;
		}

		// part-of
		iterator7 = getConfigurations().iterator();
		while(iterator7.hasNext()) {
			final Configuration element = (Configuration)iterator7.next();
			if(element == null)
				continue;
			if(status.addStatus(element.canDeleteCascaded(subTreeElements)).hasErrors()) // can not remove
				return status;
		}

		// part-of
		iterator7 = getAspects().iterator();
		while(iterator7.hasNext()) {
			final InterfaceAspect element = (InterfaceAspect)iterator7.next();
			if(element == null)
				continue;
			if(status.addStatus(element.canDeleteCascaded(subTreeElements)).hasErrors()) // can not remove
				return status;
		}

		// part-of
		iterator7 = getOperations().iterator();
		while(iterator7.hasNext()) {
			final Operation element = (Operation)iterator7.next();
			if(element == null)
				continue;
			if(status.addStatus(element.canDeleteCascaded(subTreeElements)).hasErrors()) // can not remove
				return status;
		}

		// part-of
		iterator7 = getWebServices().iterator();
		while(iterator7.hasNext()) {
			final WSWebService element = (WSWebService)iterator7.next();
			if(element == null)
				continue;
			if(status.addStatus(element.canDeleteCascaded(subTreeElements)).hasErrors()) // can not remove
				return status;
		}

		// part-of
		iterator7 = getCustomCodes().iterator();
		while(iterator7.hasNext()) {
			final PlatformSpecifics element = (PlatformSpecifics)iterator7.next();
			if(element == null)
				continue;
			if(status.addStatus(element.canDeleteCascaded(subTreeElements)).hasErrors()) // can not remove
				return status;
		}

		// part-of
		iterator7 = getCustomKeyAttributePaths().iterator();
		while(iterator7.hasNext()) {
			final AttributePath element = (AttributePath)iterator7.next();
			if(element == null)
				continue;
			if(status.addStatus(element.canDeleteCascaded(subTreeElements)).hasErrors()) // can not remove
				return status;
		}



		return status;
	}

	// Performs the deletion that canDeleteCascaded approved; it does not run that check itself.
	// Steps: prerequisite veto, start event, removal of owned children, DAO delete, back-reference
	// cleanup, end event. Any error returns the accumulated Status at once and leaves earlier
	// steps done.
	public Status deleteCascaded () {

		final Status status = new Status();

		try {
		// Chaining starts before the prerequisite check and the finally block always finishes it,
		// so early returns and exceptions still close the chain that groups the events raised
		// during deletion.
		startModelEventChaining();

			// must check deletion prerequisites
			if (!preDeleteInstance() ) {
				status.addErrorMessage(
						MessageFormat.format(Messages.getString("the.element.0.cannot.be.deleted.since.deletion.prerequisites.are.not.fullfilled"),	// NOI18N
									getFullyQualifiedName()), this);	// NOI18N
				return status;
			}
			// The DELETED event with false marks the start before anything changes; the matching
			// event with true is sent only if every later step succeeds, so listeners can tell an
			// aborted deletion from a finished one.
			notifyModelEvent(new ModelEvent(ModelEvent.DELETED, this, false));
			

			// part-of
			Iterator iterator6 = getAssociations().iterator();
			while(iterator6.hasNext()) {
				final Association childElement = (Association)iterator6.next();
				if(status.addStatus(internalRemoveFromAssociations(childElement, false)).hasErrors())
					return status;
		
			}


			// part-of
			iterator6 = getConfigurations().iterator();
			while(iterator6.hasNext()) {
				final Configuration childElement = (Configuration)iterator6.next();
				if(status.addStatus(internalRemoveFromConfigurations(childElement, false)).hasErrors())
					return status;
		
			}


			// part-of
			iterator6 = getAspects().iterator();
			while(iterator6.hasNext()) {
				final InterfaceAspect childElement = (InterfaceAspect)iterator6.next();
				if(status.addStatus(internalRemoveFromAspects(childElement, false)).hasErrors())
					return status;
		
			}


			// part-of
			iterator6 = getOperations().iterator();
			while(iterator6.hasNext()) {
				final Operation childElement = (Operation)iterator6.next();
				if(status.addStatus(internalRemoveFromOperations(childElement, false)).hasErrors())
					return status;
		
			}


			// part-of
			iterator6 = getWebServices().iterator();
			while(iterator6.hasNext()) {
				final WSWebService childElement = (WSWebService)iterator6.next();
				if(status.addStatus(internalRemoveFromWebServices(childElement, false)).hasErrors())
					return status;
		
			}


			// part-of
			iterator6 = getCustomCodes().iterator();
			while(iterator6.hasNext()) {
				final PlatformSpecifics childElement = (PlatformSpecifics)iterator6.next();
				if(status.addStatus(internalRemoveFromCustomCodes(childElement, false)).hasErrors())
					return status;
		
			}


			// part-of
			iterator6 = getCustomKeyAttributePaths().iterator();
			while(iterator6.hasNext()) {
				final AttributePath childElement = (AttributePath)iterator6.next();
				if(status.addStatus(internalRemoveFromCustomKeyAttributePaths(childElement, false)).hasErrors())
					return status;
		
			}



			// A RuntimeException from the DAO is recorded, logged and rethrown, so the caller sees
			// it and back references stay as they are. Other exceptions are recorded and logged,
			// but deletion goes on to the reference cleanup. The message appends the exception
			// message, or toString when the message is null.
			try {
                dao.delete();
            } catch (final RuntimeException e) {
                status.addErrorMessage(
                    MessageFormat.format(Messages.getString("could.not.delete.element.0"),  // NOI18N
                                getFullyQualifiedName() + " - " + (e.getMessage() != null ? e.getMessage(): e.toString())), this);  // NOI18N
                logger.logThrowable("Error:", e); // NOI18N
                throw e;
            } catch (final Exception e) {
                status.addErrorMessage(
                    MessageFormat.format(Messages.getString("could.not.delete.element.0"),  // NOI18N
                                getFullyQualifiedName() + " - " + (e.getMessage() != null ? e.getMessage(): e.toString())), this);  // NOI18N
                logger.logThrowable("Error:", e); // NOI18N
            }
            // The model reports every element that references this one, together with the relation
            // used. Each known relation is dispatched to the referrer's matching internalRemove
            // method with the read-only check skipped. Relations not listed are left untouched,
            // and the first error returns without the final DELETED event.
            final Collection<IMFWReferencer> referencers = model.getReferencers(this);
			for (final IMFWReferencer referencer : referencers) {
				final IMFWRelationDescriptor relationDescriptor = referencer.getRelation(); 
				final IMFWElement referencerElement = referencer.getReferencer();
				if (relationDescriptor.equals(BONodeEntityProxyDescriptor.BO_NODE_Q_NAME_BY_TARGET_ENTITY_Q_NAME) ) {
					    final BONodeEntityProxy referrer = (BONodeEntityProxy)referencerElement;
				        if(status.addStatus(referrer.internalRemoveBoNodeQName(true)).hasErrors())
				            return status;
				} else if (relationDescriptor.equals(BONodeProxyDescriptor.BO_Q_NAME_BY_BO_Q_NAME) ) {
					    final BONodeProxy referrer = (BONodeProxy)referencerElement;
				        if(status.addStatus(referrer.internalRemoveBoQName(true)).hasErrors())
				            return status;
				} else if (relationDescriptor.equals(ForeignKeyMapDescriptor.FOREIGN_KEY_Q_NAME_BY_FOREIGN_KEY_Q_NAME) ) {
					    final ForeignKeyMap referrer = (ForeignKeyMap)referencerElement;
				        if(status.addStatus(referrer.internalRemoveForeignKeyQName(true)).hasErrors())
				            return status;
				} else if (relationDescriptor.equals(ForeignKeyMapDescriptor.TARGET_KEY_Q_NAME_BY_TARGET_KEY_Q_NAME) ) {
					    final ForeignKeyMap referrer = (ForeignKeyMap)referencerElement;
				        if(status.addStatus(referrer.internalRemoveTargetKeyQName(true)).hasErrors())
				            return status;
				} else if (relationDescriptor.equals(PropertyContainerDescriptor.ENTITY_Q_NAME_BY_ENTITY_Q_NAME) ) {
					    final PropertyContainer referrer = (PropertyContainer)referencerElement;
				        if(status.addStatus(referrer.internalRemoveEntityQName(true)).hasErrors())
				            return status;
				} else if (relationDescriptor.equals(ProxyDescriptor.TARGET_Q_NAME_BY_TARGET_Q_NAME) ) {
					    final Proxy referrer = (Proxy)referencerElement;
				        if(status.addStatus(referrer.internalRemoveTargetQName(true)).hasErrors())
				            return status;
				} else if (relationDescriptor.equals(AssociationDescriptor.TARGET_BY_TARGET) ) {
					    final Association referrer = (Association)referencerElement;
				        if(status.addStatus(referrer.internalRemoveTarget(true)).hasErrors())
				            return status;
				} else if (relationDescriptor.equals(BusinessObjectNodeDescriptor.MAIN_INTERFACE_BY_MAIN_INTERFACE) ) {
					    final BusinessObjectNode referrer = (BusinessObjectNode)referencerElement;
				        if(status.addStatus(referrer.internalRemoveMainInterface(true)).hasErrors())
				            return status;
				} else if (relationDescriptor.equals(CompositeServiceInterfaceDescriptor.SUPER_SERVICE_BY_SUPER_SERVICE) ) {
					    final CompositeServiceInterface referrer = (CompositeServiceInterface)referencerElement;
				        if(status.addStatus(referrer.internalRemoveSuperService(true)).hasErrors())
				            return status;
				} else if (relationDescriptor.equals(CompositeServiceInterfaceDescriptor.USED_SERVICES_BY_USED_SERVICES) ) {
					    final CompositeServiceInterface referrer = (CompositeServiceInterface)referencerElement;
				        if(status.addStatus(referrer.internalRemoveFromUsedServices(this, true)).hasErrors())
				            return status;
				} else if (relationDescriptor.equals(CompositeServiceInterfaceDescriptor.CHILD_SERVICE_BY_SUPER_SERVICE) ) {
					    final CompositeServiceInterface referrer = (CompositeServiceInterface)referencerElement;
				        if(status.addStatus(referrer.internalRemoveFromChildServices(this, true)).hasErrors())
				            return status;
				} else if (relationDescriptor.equals(ApplicationServiceInterfaceDescriptor.BO_NODE_C_A_F_INTERFACE_BY_IMPLEMENTING_SERVICE) ) {
					    final ApplicationServiceInterface referrer = (ApplicationServiceInterface)referencerElement;
				        if(status.addStatus(referrer.internalRemoveBoNodeCAFInterface(true)).hasErrors())
				            return status;
				} else if (relationDescriptor.equals(AttributeDescriptor.ENCLOSING_INTERFACE_FOR_GUID_BY_CAF_GUID_ATTRIBUTE) ) {
					    final Attribute referrer = (Attribute)referencerElement;
				        if(status.addStatus(referrer.internalRemoveFromEnclosingInterfaceForGuids(this, true)).hasErrors())
				            return status;
				} 
			}

			// deletion finished
			notifyModelEvent(new ModelEvent(ModelEvent.DELETED, this, true));
		} finally {
			finishModelEventChaining();
		}

		return status;
	}

    /**
     * Populates the update event for notification of the parent
     */
    public void populateUpdateEventToParent(ModelEvent ev){

        int parents=0;

        final AbstractElement parent = (AbstractElement)getEnclosingPackage();
        if(parent != null){
            parent.addUpdatingEvent(ev);
            parents++;
        }

        if(parents > 1){
            logger.logError(MessageFormat.format(Messages.getString("more.than.one.parent.found.for.model.element.0.parents"),this));
            final AbstractElement par =  (AbstractElement)getEnclosingPackage();
            if(par != null){
                logger.logError(par.toString());
            }
        }
    }

    /**
     * Returns a typed DAO
     */
    private IBONodeCAFInterfaceDAO getTypedDAO(){
        // Used by the private create methods; the cast is unchecked, like the others in this
        // class.
        return (IBONodeCAFInterfaceDAO)dao;
    }

	

    /**
     *  Default constructor
     *
     */
    public AbstractBONodeCAFInterfaceDefaultLogic() {}

    /**
     * Constructor for regular instantiation
     */
    protected AbstractBONodeCAFInterfaceDefaultLogic(final IModel model, final IBONodeCAFInterfaceDAO dao) {
        // The superclass attaches model and dao first, so the CREATED event already sees a usable
        // element.
        super(model, dao);
        // pure creation event, so let it fire immediately
        this.notifyModelEvent(new ModelEvent(ModelEvent.CREATED, this));
    }
 
    /**
     * Constructor for regular instantiation with chained event notification
     */
    protected AbstractBONodeCAFInterfaceDefaultLogic(final IModel model, final IBONodeCAFInterfaceDAO dao, final IModelEventChain eventChain) {
        // Same as the constructor above, but the CREATED event goes through the given chain, so it
        // is grouped with the caller's other events.
        super(model, dao, eventChain);
        // pure creation event, so let it fire immediately
        this.notifyModelEvent(new ModelEvent(ModelEvent.CREATED, this), eventChain);
    }


	// Straight read from the DAO; no caching happens in this class.
	public IBackend getBackend() {
	    IBackend result = null;
    	
		final IBONodeCAFInterfaceDAO dao = (IBONodeCAFInterfaceDAO)this.dao;
		result = dao.getBackend();
		return result;
	}
	

	// Only the read-only state is checked; the backend argument itself is not examined, so null
	// passes.
	public Status canSetBackend(final IBackend backend) {
		if (getEnclosingModel().isReadOnly()) {
			final Status status = new Status();
			status.addErrorMessage(
						MessageFormat.format(Messages.getString("the.element.0.cannot.be.modified.readonly.model"),     // NOI18N
                     	getFullyQualifiedName()), this);
            return status;
	    }
	    return null;
	}
	
	
	// Unchanged values are detected with ==, so passing an equal but distinct backend object still
	// writes the DAO and fires an event. When the same reference is passed, nothing is written,
	// notified or touched.
	public void setBackend(final IBackend backend) {
	    if (getEnclosingModel().isReadOnly()) {
            throw new ModelNotWritableException("Can not modify readonly model"); 
	    }

		if (backend == getBackend()) {
			return;
		}
    	
		final IBONodeCAFInterfaceDAO dao = (IBONodeCAFInterfaceDAO)this.dao;
		
		 
		dao.setBackend(backend);

		// The event names the BACKEND attribute so listeners know which feature changed; touch
		// runs after the listeners are notified.
		final ModelEvent ev = new ModelEvent(ModelEvent.ATTRIBUTE_UPDATED, this, BONodeCAFInterfaceDescriptor.BACKEND);
		notifyModelEvent(ev);
		touch(ev);
	}
	
	// Read straight from the DAO; this and the four boolean flags below follow the same getter,
	// can-set and setter pattern as backend.
	public boolean isClassificationEnabled() {
	    boolean result = false;
    	
		final IBONodeCAFInterfaceDAO dao = (IBONodeCAFInterfaceDAO)this.dao;
		result = dao.isClassificationEnabled();
		return result;
	}
	

	// Ignores the requested value; only a read-only model produces an error, otherwise the result
	// is null.
	public Status canSetClassificationEnabled(final boolean classificationEnabled) {
		if (getEnclosingModel().isReadOnly()) {
			final Status status = new Status();
			status.addErrorMessage(
						MessageFormat.format(Messages.getString("the.element.0.cannot.be.modified.readonly.model"),     // NOI18N
                     	getFullyQualifiedName()), this);
            return status;
	    }
	    return null;
	}
	
	
	public void setClassificationEnabled(final boolean classificationEnabled) {
	    if (getEnclosingModel().isReadOnly()) {
            throw new ModelNotWritableException("Can not modify readonly model"); 
	    }

		// Unchanged values exit early: setting true when the DAO already holds true writes nothing
		// and sends no ATTRIBUTE_UPDATED event and no touch.
		if (classificationEnabled == isClassificationEnabled()) {
			return;
		}
    	
		final IBONodeCAFInterfaceDAO dao = (IBONodeCAFInterfaceDAO)this.dao;
		
		 
		dao.setClassificationEnabled(classificationEnabled);

		final ModelEvent ev = new ModelEvent(ModelEvent.ATTRIBUTE_UPDATED, this, BONodeCAFInterfaceDescriptor.CLASSIFICATION_ENABLED);
		notifyModelEvent(ev);
		touch(ev);
	}
	
	public boolean isDynamicAttributesEnabled() {
	    boolean result = false;
    	
		final IBONodeCAFInterfaceDAO dao = (IBONodeCAFInterfaceDAO)this.dao;
		result = dao.isDynamicAttributesEnabled();
		return result;
	}
	

	public Status canSetDynamicAttributesEnabled(final boolean dynamicAttributesEnabled) {
		if (getEnclosingModel().isReadOnly()) {
			final Status status = new Status();
			status.addErrorMessage(
						MessageFormat.format(Messages.getString("the.element.0.cannot.be.modified.readonly.model"),     // NOI18N
                     	getFullyQualifiedName()), this);
            return status;
	    }
	    return null;
	}
	
	
	// Same guard order as the other setters: read-only check first, so even a no-op call throws on
	// a read-only model.
	public void setDynamicAttributesEnabled(final boolean dynamicAttributesEnabled) {
	    if (getEnclosingModel().isReadOnly()) {
            throw new ModelNotWritableException("Can not modify readonly model"); 
	    }

		if (dynamicAttributesEnabled == isDynamicAttributesEnabled()) {
			return;
		}
    	
		final IBONodeCAFInterfaceDAO dao = (IBONodeCAFInterfaceDAO)this.dao;
		
		 
		dao.setDynamicAttributesEnabled(dynamicAttributesEnabled);

		final ModelEvent ev = new ModelEvent(ModelEvent.ATTRIBUTE_UPDATED, this, BONodeCAFInterfaceDescriptor.DYNAMIC_ATTRIBUTES_ENABLED);
		notifyModelEvent(ev);
		touch(ev);
	}
	
	public boolean isInstancePermission() {
	    boolean result = false;
    	
		final IBONodeCAFInterfaceDAO dao = (IBONodeCAFInterfaceDAO)this.dao;
		result = dao.isInstancePermission();
		return result;
	}
	

	public Status canSetInstancePermission(final boolean instancePermission) {
		if (getEnclosingModel().isReadOnly()) {
			final Status status = new Status();
			status.addErrorMessage(
						MessageFormat.format(Messages.getString("the.element.0.cannot.be.modified.readonly.model"),     // NOI18N
                     	getFullyQualifiedName()), this);
            return status;
	    }
	    return null;
	}
	
	
	// The read-only check comes before the equality test, so a read-only model throws even when
	// the value would not change.
	public void setInstancePermission(final boolean instancePermission) {
	    if (getEnclosingModel().isReadOnly()) {
            throw new ModelNotWritableException("Can not modify readonly model"); 
	    }

		if (instancePermission == isInstancePermission()) {
			return;
		}
    	
		final IBONodeCAFInterfaceDAO dao = (IBONodeCAFInterfaceDAO)this.dao;
		
		 
		dao.setInstancePermission(instancePermission);

		final ModelEvent ev = new ModelEvent(ModelEvent.ATTRIBUTE_UPDATED, this, BONodeCAFInterfaceDescriptor.INSTANCE_PERMISSION);
		notifyModelEvent(ev);
		touch(ev);
	}
	
	public boolean isObeyPermissions() {
	    boolean result = false;
    	
		final IBONodeCAFInterfaceDAO dao = (IBONodeCAFInterfaceDAO)this.dao;
		result = dao.isObeyPermissions();
		return result;
	}
	

	public Status canSetObeyPermissions(final boolean obeyPermissions) {
		if (getEnclosingModel().isReadOnly()) {
			final Status status = new Status();
			status.addErrorMessage(
						MessageFormat.format(Messages.getString("the.element.0.cannot.be.modified.readonly.model"),     // NOI18N
                     	getFullyQualifiedName()), this);
            return status;
	    }
	    return null;
	}
	
	
	// Writes the DAO before notifying, so listeners reading the flag during the event already see
	// the new value.
	public void setObeyPermissions(final boolean obeyPermissions) {
	    if (getEnclosingModel().isReadOnly()) {
            throw new ModelNotWritableException("Can not modify readonly model"); 
	    }

		if (obeyPermissions == isObeyPermissions()) {
			return;
		}
    	
		final IBONodeCAFInterfaceDAO dao = (IBONodeCAFInterfaceDAO)this.dao;
		
		 
		dao.setObeyPermissions(obeyPermissions);

		final ModelEvent ev = new ModelEvent(ModelEvent.ATTRIBUTE_UPDATED, this, BONodeCAFInterfaceDescriptor.OBEY_PERMISSIONS);
		notifyModelEvent(ev);
		touch(ev);
	}
	
	public boolean isSearchAndRetrieval() {
	    boolean result = false;
    	
		final IBONodeCAFInterfaceDAO dao = (IBONodeCAFInterfaceDAO)this.dao;
		result = dao.isSearchAndRetrieval();
		return result;
	}
	

	public Status canSetSearchAndRetrieval(final boolean searchAndRetrieval) {
		if (getEnclosingModel().isReadOnly()) {
			final Status status = new Status();
			status.addErrorMessage(
						MessageFormat.format(Messages.getString("the.element.0.cannot.be.modified.readonly.model"),     // NOI18N
                     	getFullyQualifiedName()), this);
            return status;
	    }
	    return null;
	}
	
	
	// The event carries SEARCH_AND_RETRIEVAL as the changed attribute.
	public void setSearchAndRetrieval(final boolean searchAndRetrieval) {
	    if (getEnclosingModel().isReadOnly()) {
            throw new ModelNotWritableException("Can not modify readonly model"); 
	    }

		if (searchAndRetrieval == isSearchAndRetrieval()) {
			return;
		}
    	
		final IBONodeCAFInterfaceDAO dao = (IBONodeCAFInterfaceDAO)this.dao;
		
		 
		dao.setSearchAndRetrieval(searchAndRetrieval);

		final ModelEvent ev = new ModelEvent(ModelEvent.ATTRIBUTE_UPDATED, this, BONodeCAFInterfaceDescriptor.SEARCH_AND_RETRIEVAL);
		notifyModelEvent(ev);
		touch(ev);
	}
	
	// Returns whatever collection the DAO supplies, without filtering or type checks; validate and
	// canDeleteCascaded therefore cast and null-check its entries themselves.
	public Collection<IAttributePath> getCustomKeyAttributePaths() {
	    Collection results = null;
    	
		final IBONodeCAFInterfaceDAO dao = (IBONodeCAFInterfaceDAO)this.dao;
		results = dao.getCustomKeyAttributePaths();
		return results;
	}
	

	// Only the read-only state is checked; the path argument is not examined, so null and
	// duplicates are not rejected here.
	public Status canAddToCustomKeyAttributePaths(final IAttributePath attributePath) {
		if (getEnclosingModel().isReadOnly()) {
			final Status status = new Status();
			status.addErrorMessage(
						MessageFormat.format(Messages.getString("the.element.0.cannot.be.modified.readonly.model"),     // NOI18N
                     	getFullyQualifiedName()), this);
            return status;
	    }
	    return null;
	}
	
	// No duplicate or null check happens in this class; the path goes straight to the DAO and one
	// RELATION_COLLECTION_ADDED event carries it.
	public void addToCustomKeyAttributePaths(final IAttributePath attributePath) {
	    if (getEnclosingModel().isReadOnly()) {
            throw new ModelNotWritableException("Can not modify readonly model"); 
	    }

		
		final IBONodeCAFInterfaceDAO dao = (IBONodeCAFInterfaceDAO)this.dao;
		
		dao.addToCustomKeyAttributePaths(attributePath);
		
		final ModelEvent ev = new ModelEvent(ModelEvent.RELATION_COLLECTION_ADDED, this, attributePath, BONodeCAFInterfaceDescriptor.CUSTOM_KEY_ATTRIBUTE_PATHS_BY_CUSTOM_KEY_ATTRIBUTE_PATHS);
		notifyModelEvent(ev);
		touch(ev);
	}
	

	// Public entry point: keeps the read-only check and lets the removal compute the path's
	// subtree itself.
	public Status canRemoveFromCustomKeyAttributePaths(final IAttributePath attributePath) {
		return internalCanRemoveFromCustomKeyAttributePaths(attributePath, false, null);
	}
	

	
    // Checks in order: read-only state, null argument, empty collection, then whether the path
    // itself may be deleted, because paths are owned and removing one deletes it. Returns null
    // when the collection is empty and otherwise a Status, which is empty when every check passes.
    public Status internalCanRemoveFromCustomKeyAttributePaths(final IAttributePath attributePath, boolean skipReadonlyCheck, Collection<IMFWElement> subTreeElements) {
	    Status status = null;
	        
	    boolean readonlyCheckPassed =	skipReadonlyCheck || !getEnclosingModel().isReadOnly();

        if (!readonlyCheckPassed) {
	            
	            status = new Status();
			    status.addErrorMessage(
						MessageFormat.format(Messages.getString("the.element.0.cannot.be.modified.readonly.model"),     // NOI18N
                     	getFullyQualifiedName()), this);
	            return status;
	    }
	    
	    
		if (attributePath == null) {
            status = new Status();
			status.addErrorMessage(
						MessageFormat.format(Messages.getString("cannot.remove.null.element.from.collection.0.of.1"),     // NOI18N
                                                    "CustomKeyAttributePaths",    // NOI18N
                         getFullyQualifiedName()), this);
            return status;
		}
		
		
		// Membership is not checked: an empty collection returns null as allowed, and a non-empty
		// one goes on to the deletion checks even for a path that is not in it.
		final Collection references = ((IBONodeCAFInterfaceDAO)dao).getCustomKeyAttributePaths();
		final int currentSize = references.size();
		if (currentSize == 0)
			return status;
		
		if (!readonlyCheckPassed && references.contains(((AbstractElement)attributePath).getDataInstance())) {
            status = new Status();
			status.addErrorMessage(
						MessageFormat.format(Messages.getString("can.not.remove.element.0.from.relation.1.of.2"),     // NOI18N
                     	 attributePath.getFullyQualifiedName(),
                     	 "CustomKeyAttributePaths",    // NOI18N
                         getFullyQualifiedName()), this);
            
            return status;
		}
			
        // Both the path's own canDeleteElement and its cascaded check must pass; a caller passing
        // a null subtree gets the path's own subtree elements computed here.
        status = new Status();
		if(status.addStatus(((AbstractElement)attributePath).canDeleteElement()).hasErrors())
		    return status;
		    
		 
		if(subTreeElements == null)
		    subTreeElements = ((AbstractElement)attributePath).getSubTreeElements();
		if (status.addStatus(((AbstractElement)attributePath).canDeleteCascaded(subTreeElements)).hasErrors())
		    return status;

		return status;		
	}
	
	
	public Status removeFromCustomKeyAttributePaths(final IAttributePath attributePath) {
	    return internalRemoveFromCustomKeyAttributePaths(attributePath, false);
	}
	
	
	// Deletes the path and unlinks it, wrapped in a before and after RELATION_COLLECTION_REMOVED
	// pair. Passing true for skipReadonlyCheck lets internal callers remove paths from a read-only
	// model.
	public Status internalRemoveFromCustomKeyAttributePaths (final IAttributePath attributePath, final boolean skipReadonlyCheck) {
	    Status result = null;
		// A null path is only logged; the result is null, the same as a successful removal, so
		// callers cannot tell the two apart by the result.
		if (attributePath == null) { 
			logger.logError("Cannot remove null element for collection 'CustomKeyAttributePaths' at " + //NOI18N
										getDetailedDescription());
			return result;
		}
		else {
		
	    	if (!skipReadonlyCheck && getEnclosingModel().isReadOnly()) {
	        	throw new ModelNotWritableException("Can not modify readonly model"); 
	    	}
    		
			// Events are suppressed only when the check was skipped and the model is read-only:
			// for example, skipReadonlyCheck true on a read-only model deletes and unlinks without
			// any event or touch, while false on a read-only model has already thrown.
			final boolean skipNotification =	skipReadonlyCheck &&
											getEnclosingModel().isReadOnly();
			
			ModelEvent ev = null;
			if(!skipNotification){
				ev = new ModelEvent(ModelEvent.RELATION_COLLECTION_REMOVED, this, attributePath, BONodeCAFInterfaceDescriptor.CUSTOM_KEY_ATTRIBUTE_PATHS_BY_CUSTOM_KEY_ATTRIBUTE_PATHS, false);
				notifyModelEvent(ev);
			}

			
			Status status = null;

			
			// The path instance is deleted before it is unlinked from the DAO collection; if the
			// deletion reports an error, the path stays in the collection.
			status = ((AbstractElement)attributePath).deleteInstance();
			// The first non-null status becomes the result and later ones are added to it. On
			// error the failing status itself is returned, not the merged result: if
			// deleteInstance returns warnings W and the DAO returns error E, W collects E but E is
			// what the caller receives.
			if(status != null) {
				if(result == null)
					result = status;
				else
					result.addStatus(status);
				if(status.hasErrors())
					return status;
			}
			status = ((IBONodeCAFInterfaceDAO)dao).removeFromCustomKeyAttributePaths(attributePath);
			
			if(status != null) {
				if(result == null)
					result = status;
				else
					result.addStatus(status);
				if(status.hasErrors())
					return status;
			}
		
			// The event with true is sent after both steps succeed, and only then is the element
			// touched.
			if(!skipNotification){
				ev = new ModelEvent(ModelEvent.RELATION_COLLECTION_REMOVED, this, attributePath, BONodeCAFInterfaceDescriptor.CUSTOM_KEY_ATTRIBUTE_PATHS_BY_CUSTOM_KEY_ATTRIBUTE_PATHS, true);
				notifyModelEvent(ev);
				touch(ev);
			}
		}
	
		return result;
	}
	

	// Like the other can* checks here, only a read-only model produces an error.
	public Status canClearCustomKeyAttributePaths() {
		if (getEnclosingModel().isReadOnly()) {
			final Status status = new Status();
			status.addErrorMessage(
						MessageFormat.format(Messages.getString("the.element.0.cannot.be.modified.readonly.model"),     // NOI18N
                     	getFullyQualifiedName()), this);
            return status;
	    }
	    return null;
	}
	
	
	// Removes every custom key path one by one through the same removal as
	// removeFromCustomKeyAttributePaths, grouping the per-path events in one chain. Returns null
	// on success.
	public Status clearCustomKeyAttributePaths() {
	    Status result = null;
	    if (getEnclosingModel().isReadOnly()) {
            throw new ModelNotWritableException("Can not modify readonly model");
	    }
	    
	    // The collection is fetched before chaining starts, and the loop works on that collection
	    // while removal updates the DAO.
	    final Collection elements = getCustomKeyAttributePaths();
		
		try {
			startModelEventChaining();
		
	    	for (final Iterator iter = elements.iterator(); iter.hasNext();) {
	        	final IAttributePath attributePath = (IAttributePath)iter.next();
				// A null entry stops the clear: it is logged and null is returned, so the paths
				// before it stay removed, later ones stay in place, and no CLEARED event is sent.
				if (attributePath == null) { 
					logger.logError("Cannot remove null element for collection 'CustomKeyAttributePaths' at " //NOI18N
										+ getDetailedDescription());
					return result;
				}
	    		else {
					// Each removal keeps the read-only check; the first error is returned as is
					// and the CLEARED event is skipped.
					final Status status = internalRemoveFromCustomKeyAttributePaths(attributePath, false);
					if (status != null && status.hasErrors()) {
						return status;
					}
				}
			}
		} 
		finally {
			finishModelEventChaining();
		}
		
		// The CLEARED event is sent after the chain has been finished, so it is not grouped with
		// the per-path events.
		final ModelEvent ev = new ModelEvent(ModelEvent.RELATION_COLLECTION_CLEARED, this, BONodeCAFInterfaceDescriptor.CUSTOM_KEY_ATTRIBUTE_PATHS_BY_CUSTOM_KEY_ATTRIBUTE_PATHS);
		notifyModelEvent(ev);
		touch(ev);

		return result;
	}
	

	// Read straight from the DAO; null when no implementing service is set.
	public IApplicationServiceInterface getImplementingService() {
        IApplicationServiceInterface result = null;
    	
		final IBONodeCAFInterfaceDAO dao = (IBONodeCAFInterfaceDAO)this.dao;
		result = dao.getImplementingService();
		return result;
	}
	

	// Always allows the change; unlike the attribute checks there is no read-only test here,
	// although setImplementingService itself throws on a read-only model.
	public Status canSetImplementingService(IApplicationServiceInterface implementingService) {
			return null;
	}
	
	
	public void setImplementingService(IApplicationServiceInterface implementingService) {
	    internalSetImplementingService(implementingService, false);
	}
	
	
	
	// Unchanged values are detected with equals, and two nulls also count as unchanged, so
	// re-setting the current service sends no event.
	public void internalSetImplementingService(IApplicationServiceInterface implementingService, final boolean skipReadonlyCheck) {

    	
	    // the readonly check can be skipped by internal callers
	    if (!skipReadonlyCheck) {
	        if (getEnclosingModel().isReadOnly()) {
            	throw new ModelNotWritableException("Can not modify readonly model"); 
    	    }
    	}
    	
    	if ((implementingService == null && getImplementingService() == null) ||
            (implementingService != null && implementingService.equals(getImplementingService()))){
			return;
		}

		
		{
			final IBONodeCAFInterfaceDAO dao = (IBONodeCAFInterfaceDAO)this.dao;
			

			
			// The DAO is written even when the read-only check was skipped on a read-only model;
			// only the notification below is suppressed in that case.
			dao.setImplementingService(implementingService);
			
			
			// no notification when the check was skipped on a readonly model
			final boolean skipNotification = skipReadonlyCheck &&
				getEnclosingModel().isReadOnly();

			if(!skipNotification){
				ModelEvent ev = null;
				// A null value is announced as RELATION_REMOVED, any other as RELATION_UPDATED;
				// the event carries the new value, which is null for a removal.
				if (implementingService==null)
					ev = new ModelEvent(ModelEvent.RELATION_REMOVED, this, implementingService, BONodeCAFInterfaceDescriptor.IMPLEMENTING_SERVICE_BY_IMPLEMENTING_SERVICE);
				else
					ev = new ModelEvent(ModelEvent.RELATION_UPDATED, this, implementingService, BONodeCAFInterfaceDescriptor.IMPLEMENTING_SERVICE_BY_IMPLEMENTING_SERVICE);
				notifyModelEvent(ev);
				touch(ev);
			}
		}
	}

	// Keeps the read-only check and passes no subtree.
	public Status canRemoveImplementingService() {
		return internalCanRemoveImplementingService(false, null);
	}
	
	// Returns null when the removal is allowed; the error message names the current implementing
	// service, or null when none is set.
	public Status internalCanRemoveImplementingService(final boolean skipReadonlyCheck, final Collection<IMFWElement> subTreeElements) {	
	    // Passing true for skipReadonlyCheck always yields null, since the read-only state is the
	    // only condition checked here.
	    boolean readonlyCheckPassed =	skipReadonlyCheck || !getEnclosingModel().isReadOnly();
       
        if (!readonlyCheckPassed){
                Status result = new Status();
                result.addErrorMessage(
                        MessageFormat.format(Messages.getString("can.not.remove.element.0.from.relation.1.of.2.since.the.model.is.readonly"),  //NOI18N
                                     	 	 getImplementingService() != null ? getImplementingService().getFullyQualifiedName() : null,
                                     	 	 "ImplementingService",
                                     	 	 getFullyQualifiedName()), this);                 
                return result;
	    }	
	    
	    Status status = null;
	    
    	return status;
    }
    
    
    

	public Status removeImplementingService() {
        return internalRemoveImplementingService(false);
	}
	
	
	// Removal is the assignment of null through internalSetImplementingService with the same flag,
	// which sends RELATION_REMOVED unless notification is suppressed. The result is null in every
	// case that does not throw.
	public Status internalRemoveImplementingService(final boolean skipReadonlyCheck) {
	    Status result = null;
	    
    	// the readonly check can be skipped by internal callers
	    if (!skipReadonlyCheck) {
	        if (getEnclosingModel().isReadOnly()) {
	            throw new ModelNotWritableException("Can not modify readonly model"); 
		    }
		}
		
		internalSetImplementingService(null, skipReadonlyCheck);
		return result;
		
	}
	

	// Read straight from the DAO; null when no GUID attribute is set.
	public IAttribute getCafGuidAttribute() {
	    IAttribute result = null;
    	
		final IBONodeCAFInterfaceDAO dao = (IBONodeCAFInterfaceDAO)this.dao;
		result = dao.getCafGuidAttribute();
		return result;
	}
	

	// Always allows the change; the read-only test is left to setCafGuidAttribute, which throws.
	public Status canSetCafGuidAttribute(IAttribute cafGuidAttribute) {
			return null;
	}
	
	
	public void setCafGuidAttribute(IAttribute cafGuidAttribute) {
	    internalSetCafGuidAttribute(cafGuidAttribute, false);
	}
	
	
	
	// Same flow as internalSetImplementingService: optional read-only check, equals-based no-op
	// test, DAO write, then an event unless the check was skipped on a read-only model.
	public void internalSetCafGuidAttribute(IAttribute cafGuidAttribute, final boolean skipReadonlyCheck) {

    	
	    // the readonly check can be skipped by internal callers
	    if (!skipReadonlyCheck) {
	        if (getEnclosingModel().isReadOnly()) {
            	throw new ModelNotWritableException("Can not modify readonly model"); 
    	    }
    	}
    	
    	if ((cafGuidAttribute == null && getCafGuidAttribute() == null) ||
            (cafGuidAttribute != null && cafGuidAttribute.equals(getCafGuidAttribute()))){
			return;
		}

		
		{
			final IBONodeCAFInterfaceDAO dao = (IBONodeCAFInterfaceDAO)this.dao;
			

			
			dao.setCafGuidAttribute(cafGuidAttribute);
			
			
			// no notification when the check was skipped on a readonly model
			final boolean skipNotification = skipReadonlyCheck &&
				getEnclosingModel().isReadOnly();

			if(!skipNotification){
				ModelEvent ev = null;
				// Clearing the attribute sends RELATION_REMOVED with a null value; any other value
				// sends RELATION_UPDATED.
				if (cafGuidAttribute==null)
					ev = new ModelEvent(ModelEvent.RELATION_REMOVED, this, cafGuidAttribute, BONodeCAFInterfaceDescriptor.CAF_GUID_ATTRIBUTE_BY_CAF_GUID_ATTRIBUTE);
				else
					ev = new ModelEvent(ModelEvent.RELATION_UPDATED, this, cafGuidAttribute, BONodeCAFInterfaceDescriptor.CAF_GUID_ATTRIBUTE_BY_CAF_GUID_ATTRIBUTE);
				notifyModelEvent(ev);
				touch(ev);
			}
		}
	}

	// Keeps the read-only check and passes no subtree.
	public Status canRemoveCafGuidAttribute() {
		return internalCanRemoveCafGuidAttribute(false, null);
	}
	
	// Returns null when the removal is allowed; the error message names the current GUID
	// attribute, or null when none is set.
	public Status internalCanRemoveCafGuidAttribute(final boolean skipReadonlyCheck, final Collection<IMFWElement> subTreeElements) {	
	    // Only the read-only state is checked, so a skipped check always yields null.
	    boolean readonlyCheckPassed =	skipReadonlyCheck || !getEnclosingModel().isReadOnly();
       
        if (!readonlyCheckPassed){
                Status result = new Status();
                result.addErrorMessage(
                        MessageFormat.format(Messages.getString("can.not.remove.element.0.from.relation.1.of.2.since.the.model.is.readonly"),  //NOI18N
                                     	 	 getCafGuidAttribute() != null ? getCafGuidAttribute().getFullyQualifiedName() : null,
                                     	 	 "CafGuidAttribute",
                                     	 	 getFullyQualifiedName()), this);                 
                return result;
	    }	
	    
	    Status status = null;
	    
    	return status;
    }   
    
	

	public Status removeCafGuidAttribute() {
        return internalRemoveCafGuidAttribute(false);
	}
	
	
	// Delegates to internalSetCafGuidAttribute with null and the same flag; returns null whenever
	// it does not throw.
	public Status internalRemoveCafGuidAttribute(final boolean skipReadonlyCheck) {
	    Status result = null;
	    
    	// the readonly check can be skipped by internal callers
	    if (!skipReadonlyCheck) {
	        if (getEnclosingModel().isReadOnly()) {
	            throw new ModelNotWritableException("Can not modify readonly model"); 
		    }
		}
		
		internalSetCafGuidAttribute(null, skipReadonlyCheck);
		return result;
		
	}
	

	// The error names the element type, the target relation and this element; a writable model
	// yields null.
	public Status canAddNewActionInterfaceAspectToAspects() {
		if (getEnclosingModel().isReadOnly()) {
			final Status status = new Status();
			status.addErrorMessage(
						MessageFormat.format(Messages.getString("can.not.create.new.0.instance.for.1.relation.of.2.because.it.is.readonly"),  // NOI18N
											 "ActionInterfaceAspect",  // NOI18N
											 "Aspects",  // NOI18N
											 getFullyQualifiedName()), this);
            return status;
	    }
	    return null;
	}
	
	// Order matters: the private create method makes the element and fires CREATED, the element is
	// then added to the aspects relation, and only then does customizeNewInstance run, so
	// customization sees the element already attached.
	public IActionInterfaceAspect addNewActionInterfaceAspectToAspects() {
	    if(getEnclosingModel().isReadOnly())
		    throw new ModelNotWritableException("Can not modify readonly model");	    

		final ActionInterfaceAspect element = createActionInterfaceAspect();
		addToAspects(element);
		((AbstractElement)element).customizeNewInstance();
		return element;

	}
	
	public Status canAddNewActionOperationToOperations() {
		if (getEnclosingModel().isReadOnly()) {
			final Status status = new Status();
			status.addErrorMessage(
						MessageFormat.format(Messages.getString("can.not.create.new.0.instance.for.1.relation.of.2.because.it.is.readonly"),  // NOI18N
											 "ActionOperation",  // NOI18N
											 "Operations",  // NOI18N
											 getFullyQualifiedName()), this);
            return status;
	    }
	    return null;
	}
	
	// Same create, add, customize order as the aspect variant, with the operations relation as
	// target.
	public IActionOperation addNewActionOperationToOperations() {
	    if(getEnclosingModel().isReadOnly())
		    throw new ModelNotWritableException("Can not modify readonly model");	    

		final ActionOperation element = createActionOperation();
		addToOperations(element);
		((AbstractElement)element).customizeNewInstance();
		return element;

	}
	
	// The error names AttributePath, the CustomKeyAttributePaths relation and this element.
	public Status canAddNewAttributePathToCustomKeyAttributePaths() {
		if (getEnclosingModel().isReadOnly()) {
			final Status status = new Status();
			status.addErrorMessage(
						MessageFormat.format(Messages.getString("can.not.create.new.0.instance.for.1.relation.of.2.because.it.is.readonly"),  // NOI18N
											 "AttributePath",  // NOI18N
											 "CustomKeyAttributePaths",  // NOI18N
											 getFullyQualifiedName()), this);
            return status;
	    }
	    return null;
	}
	
	// Adds through addToCustomKeyAttributePaths, so a RELATION_COLLECTION_ADDED event follows the
	// CREATED event before the new path is customized.
	public IAttributePath addNewAttributePathToCustomKeyAttributePaths() {
	    if(getEnclosingModel().isReadOnly())
		    throw new ModelNotWritableException("Can not modify readonly model");	    

		final AttributePath element = createAttributePath();
		addToCustomKeyAttributePaths(element);
		((AbstractElement)element).customizeNewInstance();
		return element;

	}
	
	public Status canAddNewQueryInterfaceAspectToAspects() {
		if (getEnclosingModel().isReadOnly()) {
			final Status status = new Status();
			status.addErrorMessage(
						MessageFormat.format(Messages.getString("can.not.create.new.0.instance.for.1.relation.of.2.because.it.is.readonly"),  // NOI18N
											 "QueryInterfaceAspect",  // NOI18N
											 "Aspects",  // NOI18N
											 getFullyQualifiedName()), this);
            return status;
	    }
	    return null;
	}
	
	// Same create, add, customize order; the query aspect goes into the same aspects relation as
	// action aspects.
	public IQueryInterfaceAspect addNewQueryInterfaceAspectToAspects() {
	    if(getEnclosingModel().isReadOnly())
		    throw new ModelNotWritableException("Can not modify readonly model");	    

		final QueryInterfaceAspect element = createQueryInterfaceAspect();
		addToAspects(element);
		((AbstractElement)element).customizeNewInstance();
		return element;

	}
	
	public Status canAddNewQueryOperationToOperations() {
		if (getEnclosingModel().isReadOnly()) {
			final Status status = new Status();
			status.addErrorMessage(
						MessageFormat.format(Messages.getString("can.not.create.new.0.instance.for.1.relation.of.2.because.it.is.readonly"),  // NOI18N
											 "QueryOperation",  // NOI18N
											 "Operations",  // NOI18N
											 getFullyQualifiedName()), this);
            return status;
	    }
	    return null;
	}
	
	// Same create, add, customize order as addNewActionOperationToOperations, with a query
	// operation.
	public IQueryOperation addNewQueryOperationToOperations() {
	    if(getEnclosingModel().isReadOnly())
		    throw new ModelNotWritableException("Can not modify readonly model");	    

		final QueryOperation element = createQueryOperation();
		addToOperations(element);
		((AbstractElement)element).customizeNewInstance();
		return element;

	}
	


	// The DAO creates the instance and returns the element; CREATED fires on the new element
	// before it belongs to any relation. The read-only check is repeated here so the factory
	// refuses on its own.
	private ActionInterfaceAspect createActionInterfaceAspect() {
		if(getEnclosingModel().isReadOnly())
			throw new ModelNotWritableException("Can not modify readonly model");
		final ActionInterfaceAspect element = (ActionInterfaceAspect)getTypedDAO().createActionInterfaceAspect();
		ModelEvent ev = new ModelEvent(ModelEvent.CREATED, element);	
		notifyModelEvent(ev);
		return element;
	}

	private ActionOperation createActionOperation() {
		if(getEnclosingModel().isReadOnly())
			throw new ModelNotWritableException("Can not modify readonly model");
		final ActionOperation element = (ActionOperation)getTypedDAO().createActionOperation();
		ModelEvent ev = new ModelEvent(ModelEvent.CREATED, element);	
		notifyModelEvent(ev);
		return element;
	}

	private AttributePath createAttributePath() {
		if(getEnclosingModel().isReadOnly())
			throw new ModelNotWritableException("Can not modify readonly model");
		final AttributePath element = (AttributePath)getTypedDAO().createAttributePath();
		ModelEvent ev = new ModelEvent(ModelEvent.CREATED, element);	
		notifyModelEvent(ev);
		return element;
	}

	// Same DAO-create and CREATED-event pattern as the other private factories.
	private CAFBONodeAssociation createCAFBONodeAssociation() {
		if(getEnclosingModel().isReadOnly())
			throw new ModelNotWritableException("Can not modify readonly model");
		final CAFBONodeAssociation element = (CAFBONodeAssociation)getTypedDAO().createCAFBONodeAssociation();
		ModelEvent ev = new ModelEvent(ModelEvent.CREATED, element);	
		notifyModelEvent(ev);
		return element;
	}

	private CAFOperation createCAFOperation() {
		if(getEnclosingModel().isReadOnly())
			throw new ModelNotWritableException("Can not modify readonly model");
		final CAFOperation element = (CAFOperation)getTypedDAO().createCAFOperation();
		ModelEvent ev = new ModelEvent(ModelEvent.CREATED, element);	
		notifyModelEvent(ev);
		return element;
	}

	private Configuration createConfiguration() {
		if(getEnclosingModel().isReadOnly())
			throw new ModelNotWritableException("Can not modify readonly model");
		final Configuration element = (Configuration)getTypedDAO().createConfiguration();
		ModelEvent ev = new ModelEvent(ModelEvent.CREATED, element);	
		notifyModelEvent(ev);
		return element;
	}

	private JavaInterfaceAspect createJavaInterfaceAspect() {
		if(getEnclosingModel().isReadOnly())
			throw new ModelNotWritableException("Can not modify readonly model");
		final JavaInterfaceAspect element = (JavaInterfaceAspect)getTypedDAO().createJavaInterfaceAspect();
		ModelEvent ev = new ModelEvent(ModelEvent.CREATED, element);	
		notifyModelEvent(ev);
		return element;
	}

	private LanguageTableAspect createLanguageTableAspect() {
		if(getEnclosingModel().isReadOnly())
			throw new ModelNotWritableException("Can not modify readonly model");
		final LanguageTableAspect element = (LanguageTableAspect)getTypedDAO().createLanguageTableAspect();
		ModelEvent ev = new ModelEvent(ModelEvent.CREATED, element);	
		notifyModelEvent(ev);
		return element;
	}

	private MasterTableAspect createMasterTableAspect() {
		if(getEnclosingModel().isReadOnly())
			throw new ModelNotWritableException("Can not modify readonly model");
		final MasterTableAspect element = (MasterTableAspect)getTypedDAO().createMasterTableAspect();
		ModelEvent ev = new ModelEvent(ModelEvent.CREATED, element);	
		notifyModelEvent(ev);
		return element;
	}

	private PlatformSpecifics createPlatformSpecifics() {
		if(getEnclosingModel().isReadOnly())
			throw new ModelNotWritableException("Can not modify readonly model");
		final PlatformSpecifics element = (PlatformSpecifics)getTypedDAO().createPlatformSpecifics();
		ModelEvent ev = new ModelEvent(ModelEvent.CREATED, element);	
		notifyModelEvent(ev);
		return element;
	}

	private QueryInterfaceAspect createQueryInterfaceAspect() {
		if(getEnclosingModel().isReadOnly())
			throw new ModelNotWritableException("Can not modify readonly model");
		final QueryInterfaceAspect element = (QueryInterfaceAspect)getTypedDAO().createQueryInterfaceAspect();
		ModelEvent ev = new ModelEvent(ModelEvent.CREATED, element);	
		notifyModelEvent(ev);
		return element;
	}

	private QueryOperation createQueryOperation() {
		if(getEnclosingModel().isReadOnly())
			throw new ModelNotWritableException("Can not modify readonly model");
		final QueryOperation element = (QueryOperation)getTypedDAO().createQueryOperation();
		ModelEvent ev = new ModelEvent(ModelEvent.CREATED, element);	
		notifyModelEvent(ev);
		return element;
	}

	private WSWebService createWSWebService() {
		if(getEnclosingModel().isReadOnly())
			throw new ModelNotWritableException("Can not modify readonly model");
		final WSWebService element = (WSWebService)getTypedDAO().createWSWebService();
		ModelEvent ev = new ModelEvent(ModelEvent.CREATED, element);	
		notifyModelEvent(ev);
		return element;
	}
		



    // Returns the first aspect in the collection's iteration order that is an
    // IActionInterfaceAspect, or null when there is none.
    public IActionInterfaceAspect getFirstActionInterfaceAspectFromAspects() {
        IActionInterfaceAspect result = null;
    	final Iterator iter = getAspects().iterator();
		while (iter.hasNext()) {
		    final Object element = iter.next();
		    if ( (element != null) && element instanceof IActionInterfaceAspect) {
	    		result = (IActionInterfaceAspect)element;
	    		break;
		    }
		}
    	return result;
    }

    // Builds a new ArrayList on each call, so changing the returned collection does not change the
    // aspects relation; the result is empty, never null, when nothing matches.
    public Collection<IActionInterfaceAspect> getActionInterfaceAspectFromAspects() {
        final Collection<IActionInterfaceAspect> result = new ArrayList();
    	final Iterator iter = getAspects().iterator();
		while (iter.hasNext()) {
		    final Object element = iter.next();
		    if ((element != null) && element instanceof IActionInterfaceAspect) {
	    		result.add((IActionInterfaceAspect)element);
		    }
		}
    	return result;
    }

    // First matching operation in iteration order, or null when the operations hold no action
    // operation.
    public IActionOperation getFirstActionOperationFromOperations() {
        IActionOperation result = null;
    	final Iterator iter = getOperations().iterator();
		while (iter.hasNext()) {
		    final Object element = iter.next();
		    if ( (element != null) && element instanceof IActionOperation) {
	    		result = (IActionOperation)element;
	    		break;
		    }
		}
    	return result;
    }

    // New list on each call holding every action operation, in iteration order.
    public Collection<IActionOperation> getActionOperationFromOperations() {
        final Collection<IActionOperation> result = new ArrayList();
    	final Iterator iter = getOperations().iterator();
		while (iter.hasNext()) {
		    final Object element = iter.next();
		    if ((element != null) && element instanceof IActionOperation) {
	    		result.add((IActionOperation)element);
		    }
		}
    	return result;
    }

    // First query aspect in iteration order, or null when there is none.
    public IQueryInterfaceAspect getFirstQueryInterfaceAspectFromAspects() {
        IQueryInterfaceAspect result = null;
    	final Iterator iter = getAspects().iterator();
		while (iter.hasNext()) {
		    final Object element = iter.next();
		    if ( (element != null) && element instanceof IQueryInterfaceAspect) {
	    		result = (IQueryInterfaceAspect)element;
	    		break;
		    }
		}
    	return result;
    }

    // New list with every query aspect; it is empty when none exist.
    public Collection<IQueryInterfaceAspect> getQueryInterfaceAspectFromAspects() {
        final Collection<IQueryInterfaceAspect> result = new ArrayList();
    	final Iterator iter = getAspects().iterator();
		while (iter.hasNext()) {
		    final Object element = iter.next();
		    if ((element != null) && element instanceof IQueryInterfaceAspect) {
	    		result.add((IQueryInterfaceAspect)element);
		    }
		}
    	return result;
    }

    // First query operation in iteration order, or null when there is none.
    public IQueryOperation getFirstQueryOperationFromOperations() {
        IQueryOperation result = null;
    	final Iterator iter = getOperations().iterator();
		while (iter.hasNext()) {
		    final Object element = iter.next();
		    if ( (element != null) && element instanceof IQueryOperation) {
	    		result = (IQueryOperation)element;
	    		break;
		    }
		}
    	return result;
    }

    // New list with every query operation, built by the same type filter as the other lookups.
    public Collection<IQueryOperation> getQueryOperationFromOperations() {
        final Collection<IQueryOperation> result = new ArrayList();
    	final Iterator iter = getOperations().iterator();
		while (iter.hasNext()) {
		    final Object element = iter.next();
		    if ((element != null) && element instanceof IQueryOperation) {
	    		result.add((IQueryOperation)element);
		    }
		}
    	return result;
    }
    
    
}
