/*
 * Holds the shared behavior of a query operation element in a model. Identity and the aspect
 * relation are read from and written to the data access object in the inherited dao field, and the
 * inherited lifecycle hooks are wrapped so that subclasses can add their own steps. Deletion runs
 * inside one event chain: the pre-delete check must pass, a DELETED event is sent, owned children
 * are removed in a fixed order, the dao record is deleted, each referencer reported by the model
 * under a handled relation is unlinked, and a second DELETED event closes the run. Changes to the
 * aspect relation require a writable model unless the caller skips that check, and they raise
 * RELATION_UPDATED or RELATION_REMOVED events.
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
import com.sap.caf.foundation.mfw.impl.AbstractElement;
import com.sap.caf.foundation.mfw.impl.IDAOAttachable;
import com.sap.caf.foundation.mfw.meta.IMFWElementDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWRelationDescriptor;
import com.sap.caf.foundation.mls.eventing.IModelEventChain;
import com.sap.caf.foundation.mls.logging.CAFLogger;
import com.sap.caf.foundation.mm.cafmm.impl.CAFBONodeAssociation;
import com.sap.caf.foundation.mm.cafmm.impl.JavaOperationAspect;
import com.sap.caf.foundation.mm.cafmm.impl.WSWebService;
import com.sap.caf.foundation.mm.cafmm.meta.WSWebServiceDescriptor;
import com.sap.caf.foundation.mm.coremm.IQueryInterfaceAspect;
import com.sap.caf.foundation.mm.coremm.IQueryOperation;
import com.sap.caf.foundation.mm.coremm.impl.Association;
import com.sap.caf.foundation.mm.coremm.impl.BONodeEntityProxy;
import com.sap.caf.foundation.mm.coremm.impl.BONodeProxy;
import com.sap.caf.foundation.mm.coremm.impl.Configuration;
import com.sap.caf.foundation.mm.coremm.impl.ForeignKeyMap;
import com.sap.caf.foundation.mm.coremm.impl.IQueryOperationDAO;
import com.sap.caf.foundation.mm.coremm.impl.Interface;
import com.sap.caf.foundation.mm.coremm.impl.Operation;
import com.sap.caf.foundation.mm.coremm.impl.OperationAspect;
import com.sap.caf.foundation.mm.coremm.impl.OperationMessage;
import com.sap.caf.foundation.mm.coremm.impl.PropertyContainer;
import com.sap.caf.foundation.mm.coremm.impl.Proxy;
import com.sap.caf.foundation.mm.coremm.impl.QueryInterfaceAspect;
import com.sap.caf.foundation.mm.coremm.meta.AssociationDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.BONodeEntityProxyDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.BONodeProxyDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.ForeignKeyMapDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.PropertyContainerDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.ProxyDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.QueryInterfaceAspectDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.QueryOperationDescriptor;

import java.text.MessageFormat;
import java.util.Collection;
import java.util.Iterator;

/**
 * Abstract base that concrete query operations extend by implementing the customize,
 * post-construct, pre-destruct, pre-delete and validate hooks declared below.
 */
public abstract class AbstractQueryOperationDefaultLogic
                                         extends
                                             Operation
                                         implements
                                             IQueryOperation,
                                             IDAOAttachable {

    /**
     * One logger shared by all instances; validate, deleteCascaded and populateUpdateEventToParent
     * write to it.
     */
    protected final static CAFLogger logger = CAFLogger.createLogger(AbstractQueryOperationDefaultLogic.class);
    /**
     * Returns the same descriptor singleton for every instance, whatever its state.
     */
    public IMFWElementDescriptor getDescriptor() {
        return QueryOperationDescriptor.getInstance();
    }

    /**
     * Read from the dao on each call rather than kept in a field here.
     */
    public Object getGUID() {
        return dao.getGUID();
    }
    
    
    /**
     * Customizes a new instance: runs the inherited customization first and
     * then invokes customizeQueryOperationInstance().
     * @see #customizeQueryOperationInstance()
     * @see #postConstructQueryOperationInstance()
     * @see #postConstructInstance()
     * @see #preDestructInstance()
     */
    public void customizeNewInstance() {
        // The inherited customization runs before the query-specific hook, so the hook sees
        // whatever the inherited step has already set.
        super.customizeNewInstance();
        customizeQueryOperationInstance();
    }
    
    /**
     * Hook for query operation specific customizations of a new instance.
     * @see #customizeNewInstance()
     * @see #postConstructQueryOperationInstance()
     * @see #postConstructInstance()
     * @see #preDestructInstance()
     */
    protected abstract void customizeQueryOperationInstance();

    
    /**
     * Inherited post-construction runs first, then the query-specific hook.
     */
    protected void postConstructInstance() {
    	super.postConstructInstance();
    	postConstructQueryOperationInstance();
    }
    
    /**
     * Inherited pre-destruction runs first, then the query-specific hook.
     */
    protected void preDestructInstance() {
    	super.preDestructInstance();
    	preDestructQueryOperationInstance();
    }
    
    protected boolean preDeleteInstance() {
    // The subclass hook is consulted only when the inherited check passes; if either returns
    // false, deleteCascaded stops and reports an error before anything is changed.
    if(super.preDeleteInstance()) {
        return preDeleteQueryOperationInstance();
    }
    return false;
    }
    
    /**
     * Subclass hook called by postConstructInstance after the inherited step.
     */
    protected abstract void postConstructQueryOperationInstance();
    
    /**
     * Subclass hook called by preDestructInstance after the inherited step.
     */
    protected abstract void preDestructQueryOperationInstance();
    
    /**
     * Subclass veto on deletion; returning false makes preDeleteInstance return false.
     */
    protected abstract boolean preDeleteQueryOperationInstance();
    
    /**
     * Subclass validation; a null result adds nothing, and a RuntimeException is turned into an
     * error message by validate.
     */
    protected abstract Status validateQueryOperationInstance();

    /**
     * Validates this element: combines the inherited validation with the
     * result of validateQueryOperationInstance(). A RuntimeException thrown
     * by the specific validation is logged and reported as an error message.
     * @see #validateQueryOperationInstance()
     * @returns the status containing the messages representing the result of
     *          validation.
     */
    public Status validate(IProgressMonitor progressMonitor) {
        // Collects the inherited result and the query-specific result into one status.
        Status status = new Status();
        status.addStatus(super.validate(progressMonitor));
        // The monitor is advanced by one unit and called without a null check, so callers must
        // pass a monitor.
        progressMonitor.worked(1);
        Status specificStatus = null;
        try {
            // A RuntimeException from the hook is caught so that validation returns an error entry
            // for this element instead of throwing to the caller; the throwable is still logged.
            specificStatus = validateQueryOperationInstance();
        } catch (RuntimeException re) {
            specificStatus = new Status();
            String _desc = getDetailedDescription();
            specificStatus.addErrorMessage(MessageFormat.format(Messages
                    .getString("validation.for.element.0.failed"), _desc), //$NON-NLS-1$
                    this);
            logger
                    .logThrowable(
                            "Error occured while validating model element " + _desc + ": ", re); //$NON-NLS-1$ //$NON-NLS-2$
        }
        // A null hook result means there is nothing to merge.
        if (specificStatus != null) {
            status.addStatus(specificStatus);
        }
        return status;
    }

    public Status canDeleteElement() {
        // Returns null; elsewhere in this class, for example internalCanRemoveAspect, null stands
        // for no objection.
        return null;
    }

    public Status canRemoveFromParent() {
        // Same check with no subtree context, passed to the parent as null.
        return canRemoveFromParent(null);
    }
    
    public Status canRemoveFromParent(Collection<IMFWElement> subTreeElements) {
        Status status = null;
        // The parent is the owning Interface; without one there is nothing to ask and the result
        // is null.
        Interface parent = (Interface) getInterface();
        if (parent != null) {
            // False keeps the parent's read-only check in force.
            status = parent.internalCanRemoveFromOperations(this,
                    false, subTreeElements);
            return status;
        }
        return status;
    }
    
    /**
     * Asks the owning Interface to drop this operation from its operations relation, with the
     * read-only check kept.
     */
    public Status removeFromParent() {
        Status status = null;
        Interface parent = (Interface) getInterface();
        if (parent != null) {
            status = parent.internalRemoveFromOperations(this,
                    false);
            // A null result from the parent is replaced with an empty Status, so a caller gets a
            // non-null status whenever a parent exists; without a parent the result stays null.
            if (status == null) {
                status = new Status();
            }
        }
        return status;
    }

    
    /**
     * Runs in two phases and stops at the first error. First, referrers outside subTreeElements
     * are asked whether they can drop their link, with the read-only check skipped. Then each
     * owned child is checked recursively with the same subtree set. Warnings from earlier steps
     * stay in the returned status. subTreeElements must not be null, because contains is called on
     * it before any other test.
     */
    public Status canDeleteCascaded(Collection subTreeElements) {
        Status status = new Status();

        // Associations whose target is this operation. One that lies inside subTreeElements is
        // skipped, since it will be deleted in the same run.
        Iterator iterator = getReferringAssociations().iterator();
        while (iterator.hasNext()) {
            Association referrer = (Association) iterator.next();
            if (!subTreeElements.contains(referrer)
                                && referrer != null
                                && status.addStatus(
                                     referrer.internalCanRemoveTarget(true, 
                                         null))
                                    .hasErrors()) {
                return status;
            }
        }
        // The enclosing web service lists this operation among its operations and must allow its
        // removal.
        WSWebService referrer = (WSWebService) getEnclosingWebService();
        if (!subTreeElements.contains(referrer)
                            && referrer != null
                            && status.addStatus(
                                 referrer.internalCanRemoveFromOperations(this,
                                         true, null)).hasErrors()) {
                return status;
        }
        // The query interface aspect lists this operation among its queries and must allow its
        // removal.
        QueryInterfaceAspect referrer1 = (QueryInterfaceAspect) getAspect();
        if (!subTreeElements.contains(referrer1)
                            && referrer1 != null
                            && status.addStatus(
                                 referrer1.internalCanRemoveFromQueries(this,
                                         true, null)).hasErrors()) {
                return status;
        }


        // Owned children follow in the same order that deleteCascaded removes them: associations,
        // configurations, fault messages, input message, operation aspects, output message.
        Iterator iterator1 = getAssociations().iterator();
        while (iterator1.hasNext()) {
            Association element = (Association) iterator1.next();
            if (element != null
                    && status.addStatus(element.canDeleteCascaded(subTreeElements)).hasErrors()) {
                return status;
            }
        }
        Iterator iterator2 = getConfigurations().iterator();
        while (iterator2.hasNext()) {
            Configuration element = (Configuration) iterator2.next();
            if (element != null
                    && status.addStatus(element.canDeleteCascaded(subTreeElements)).hasErrors()) {
                return status;
            }
        }
        Iterator iterator3 = getFaultOperationMessages().iterator();
        while (iterator3.hasNext()) {
            OperationMessage element = (OperationMessage) iterator3.next();
            if (element != null
                    && status.addStatus(element.canDeleteCascaded(subTreeElements)).hasErrors()) {
                return status;
            }
        }
        // Input and output messages are single-valued children and are checked only when set.
        OperationMessage element = (OperationMessage) getInputOperationMessage();
        if (element != null
                && status.addStatus(element.canDeleteCascaded(subTreeElements)).hasErrors()) {
            return status;
        }
        Iterator iterator4 = getOperationAspects().iterator();
        while (iterator4.hasNext()) {
            OperationAspect element1 = (OperationAspect) iterator4.next();
            if (element1 != null
                    && status.addStatus(element1.canDeleteCascaded(subTreeElements)).hasErrors()) {
                return status;
            }
        }
        OperationMessage element1 = (OperationMessage) getOutputOperationMessage();
        if (element1 != null
                && status.addStatus(element1.canDeleteCascaded(subTreeElements)).hasErrors()) {
            return status;
        }
        return status;
    }

    public Status deleteCascaded() {
        // The status gathers every removal result; the first error ends deletion early, but the
        // finally block still closes event chaining.
        Status status = new Status();
        try {
            // Events raised during deletion are chained until finishModelEventChaining runs in the
            // finally block, on every return and on a rethrown exception.
            startModelEventChaining();	
            // Fails before any event or change when the pre-delete hooks refuse.
            if(!preDeleteInstance()) {
	            status.addErrorMessage(MessageFormat.format(Messages.getString("the.element.0.cannot.be.deleted.since.deletion.prerequisites.are.not.fullfilled"), getFullyQualifiedName()), this);  
	            return status;
	        }
            // The first DELETED event carries false and is sent before any child is removed; the
            // closing one at the end carries true.
            notifyModelEvent(new ModelEvent(
                    ModelEvent.DELETED, this, false));


            // Owned children are removed with the read-only check kept (false); an error from any
            // removal returns at once and leaves later children in place.
            Iterator iterator = getAssociations().iterator();
            while (iterator.hasNext()) {
                Association childElement = (Association) iterator.next();
                if (status.addStatus(internalRemoveFromAssociations(childElement,false)
                        ).hasErrors()) {
                    return status;
                }
            }
            Iterator iterator1 = getConfigurations().iterator();
            while (iterator1.hasNext()) {
                Configuration childElement = (Configuration) iterator1.next();
                if (status.addStatus(internalRemoveFromConfigurations(childElement,false)
                        ).hasErrors()) {
                    return status;
                }
            }
            Iterator iterator2 = getFaultOperationMessages().iterator();
            while (iterator2.hasNext()) {
                OperationMessage childElement = (OperationMessage) iterator2
                        .next();
                if (status.addStatus(internalRemoveFromFaultOperationMessages(
                        childElement,false)).hasErrors()) {
                    return status;
                }
            }
            // Single-valued input message is removed through its own remover rather than a loop.
            if (status.addStatus(internalRemoveInputOperationMessage(false))
                    .hasErrors()) {
                return status;
            }
            Iterator iterator3 = getOperationAspects().iterator();
            while (iterator3.hasNext()) {
                OperationAspect childElement = (OperationAspect) iterator3
                        .next();
                if (status
                        .addStatus(internalRemoveFromOperationAspects(
                                childElement,false)).hasErrors()) {
                    return status;
                }
            }
            if (status.addStatus(internalRemoveOutputOperationMessage(false))
                    .hasErrors()) {
                return status;
            }

            try {
                // A RuntimeException is recorded, logged and rethrown, so referencer cleanup is
                // not reached. Any other exception is recorded and logged, and deletion goes on to
                // unlink referencers. The message uses the exception's message, or its toString
                // when the message is null.
                dao.delete();
            } catch (RuntimeException e) {
                status.addErrorMessage(MessageFormat.format(Messages
                                .getString("could.not.delete.element.0"), //$NON-NLS-1$
                        getFullyQualifiedName()
                                + " - " + (e.getMessage()!=null?e.getMessage():e.toString())), this); //$NON-NLS-1$
                logger.logThrowable("Error:", e); //$NON-NLS-1$
                throw e;
            } catch (Exception e) {
                status.addErrorMessage(MessageFormat.format(Messages
                                .getString("could.not.delete.element.0"), //$NON-NLS-1$
                        getFullyQualifiedName() + " - " + (e.getMessage()!=null?e.getMessage():e.toString())), this); //$NON-NLS-1$
                logger.logThrowable("Error:", e); //$NON-NLS-1$
            }
            
            
            // The model reports every element that refers to this one, each with the relation it
            // uses; the chain below picks the matching unlink call by comparing that relation with
            // the known descriptors, and a relation that matches none is left unchanged.
            Collection<IMFWReferencer> referencers = model.getReferencers(this);
            Iterator<IMFWReferencer> i = referencers.iterator();
            while(i.hasNext()) {
            	IMFWReferencer referencer = i.next();
                IMFWRelationDescriptor relationDescriptor = referencer.getRelation();
                IMFWElement referencerElement = referencer.getReferencer();	
                
            
						            		// Each branch runs with the read-only check skipped
						            		// (true). Proxy-style referrers clear a single-valued
						            		// name or target, while the web service and query
						            		// aspect remove this operation from their collections.
						            		if (
										relationDescriptor.equals(BONodeEntityProxyDescriptor.BO_NODE_Q_NAME_BY_TARGET_ENTITY_Q_NAME)
									) {
										BONodeEntityProxy referrer = (BONodeEntityProxy) referencerElement;
										if (status.addStatus(
														referrer.internalRemoveBoNodeQName(
																true
														)
												).hasErrors()) {
											return status;
										}
									}
								
						            		else if (
										relationDescriptor.equals(BONodeProxyDescriptor.BO_Q_NAME_BY_BO_Q_NAME)
									) {
										BONodeProxy referrer = (BONodeProxy) referencerElement;
										if (status.addStatus(
														referrer.internalRemoveBoQName(
																true
														)
												).hasErrors()) {
											return status;
										}
									}
								
						            		else if (
										relationDescriptor.equals(ForeignKeyMapDescriptor.FOREIGN_KEY_Q_NAME_BY_FOREIGN_KEY_Q_NAME)
									) {
										ForeignKeyMap referrer = (ForeignKeyMap) referencerElement;
										if (status.addStatus(
														referrer.internalRemoveForeignKeyQName(
																true
														)
												).hasErrors()) {
											return status;
										}
									}
								
						            		else if (
										relationDescriptor.equals(ForeignKeyMapDescriptor.TARGET_KEY_Q_NAME_BY_TARGET_KEY_Q_NAME)
									) {
										ForeignKeyMap referrer = (ForeignKeyMap) referencerElement;
										if (status.addStatus(
														referrer.internalRemoveTargetKeyQName(
																true
														)
												).hasErrors()) {
											return status;
										}
									}
								
						            		else if (
										relationDescriptor.equals(PropertyContainerDescriptor.ENTITY_Q_NAME_BY_ENTITY_Q_NAME)
									) {
										PropertyContainer referrer = (PropertyContainer) referencerElement;
										if (status.addStatus(
														referrer.internalRemoveEntityQName(
																true
														)
												).hasErrors()) {
											return status;
										}
									}
								
						            		else if (
										relationDescriptor.equals(ProxyDescriptor.TARGET_Q_NAME_BY_TARGET_Q_NAME)
									) {
										Proxy referrer = (Proxy) referencerElement;
										if (status.addStatus(
														referrer.internalRemoveTargetQName(
																true
														)
												).hasErrors()) {
											return status;
										}
									}
								
						            		else if (
										relationDescriptor.equals(AssociationDescriptor.TARGET_BY_TARGET)
									) {
										// An association that targets this operation has its
										// target cleared.
										Association referrer = (Association) referencerElement;
										if (status.addStatus(
														referrer.internalRemoveTarget(
																true
														)
												).hasErrors()) {
											return status;
										}
									}
								
						            		else if (
										relationDescriptor.equals(WSWebServiceDescriptor.OPERATIONS_BY_OPERATIONS)
									) {
										// The web service drops this operation from its operations
										// collection.
										WSWebService referrer = (WSWebService) referencerElement;
										if (status.addStatus(
														referrer.internalRemoveFromOperations(
																this, 
																true
														)
												).hasErrors()) {
											return status;
										}
									}
								
						            		else if (
										relationDescriptor.equals(QueryInterfaceAspectDescriptor.QUERIES_BY_QUERIES)
									) {
										// The query interface aspect drops this operation from its
										// queries collection.
										QueryInterfaceAspect referrer = (QueryInterfaceAspect) referencerElement;
										if (status.addStatus(
														referrer.internalRemoveFromQueries(
																this, 
																true
														)
												).hasErrors()) {
											return status;
										}
									}
								
            }
            
            
            // Sent only when every child removal and every referencer unlink finished without
            // error.
            notifyModelEvent(new ModelEvent(ModelEvent.DELETED, this,
                    true));
            return status;
        } finally {
            finishModelEventChaining();
        }
    }
    public void populateUpdateEventToParent(ModelEvent modelEvent) {
        // Forwards the update event to the owning Interface's pending updating events; with no
        // parent, the event is not forwarded.
        int parents = 0;
        AbstractElement parent = (AbstractElement) getInterface();
        if (parent != null) {
            parent.addUpdatingEvent(modelEvent);
            parents++;
        }
        if (parents > 1) {
            logger.logError(MessageFormat.format(Messages
                    .getString("more.than.one.parent.found.for.model.element.0.parents"), //$NON-NLS-1$
                    this));
            AbstractElement parentAE = (AbstractElement) getInterface();
            if (parentAE != null) {
                logger.logError(parentAE.toString());
            }
        }
    }
    
    /**
     * Narrows the inherited dao to the query-operation interface for the factory methods below.
     */
    private IQueryOperationDAO getTypedDAO() {
    	return (IQueryOperationDAO) dao;
    }
    
    public AbstractQueryOperationDefaultLogic () {
        super();
    }
    
    /**
     * The CREATED event is sent after the superclass has stored the model and the dao, so
     * listeners can already read them.
     */
    protected AbstractQueryOperationDefaultLogic (IModel model, IQueryOperationDAO dao) {
    	super(model,dao);
        notifyModelEvent(new ModelEvent(ModelEvent.CREATED, this));
    }
    
    /**
     * Same as above, but the CREATED event is passed to the given chain so it is delivered with
     * that chain's events.
     */
    protected AbstractQueryOperationDefaultLogic (IModel model, IQueryOperationDAO dao, IModelEventChain eventChain) {
    	super(model,dao, eventChain);
        notifyModelEvent(new ModelEvent(ModelEvent.CREATED, this), eventChain );
        
    }
    
    public IQueryInterfaceAspect getAspect() {
        // Read from the dao on each call; null when no aspect is set.
        IQueryInterfaceAspect result = ((IQueryOperationDAO)dao).getAspect();
        return result;
    }
    
    public Status canSetAspect(IQueryInterfaceAspect arg0) {
        // Returns null, which stands for no objection to setting the aspect.
        return null;
    }
    
    public void setAspect(IQueryInterfaceAspect arg0) {
        internalSetAspect(arg0, false);
    }
    	
    
    /**
     * Throws ModelNotWritableException on a read-only model unless skipReadonlyCheck is true.
     * Setting the value it already holds returns early with no write and no event, whether both
     * are null or the two are equal.
     */
    public void internalSetAspect(IQueryInterfaceAspect arg0, boolean skipReadonlyCheck) {
        if (!skipReadonlyCheck && getEnclosingModel().isReadOnly()) {
            throw new ModelNotWritableException("Can not modify readonly model"); //$NON-NLS-1$
        }
        if ((arg0 == null && getAspect() == null)
                || (arg0 != null && arg0.equals(getAspect())))
            return;
        ((IQueryOperationDAO)dao).setAspect( arg0 );
       
        // A write forced through a read-only model (skip flag true and model read-only) is stored
        // silently, with no event and no touch.
        boolean skipNotification = skipReadonlyCheck && getEnclosingModel().isReadOnly(); 

       	if(!skipNotification){
            ModelEvent event = null;
	        // Clearing the aspect raises RELATION_REMOVED; any non-null value raises
	        // RELATION_UPDATED, both under the ASPECT_BY_QUERIES relation.
	        if (arg0 == null) {
	            event = new ModelEvent(ModelEvent.RELATION_REMOVED, this, 
	            		arg0, 
	                        QueryOperationDescriptor.ASPECT_BY_QUERIES);				
	        } else {
	            event = new ModelEvent(ModelEvent.RELATION_UPDATED, this, 
	            		arg0, 
	                        QueryOperationDescriptor.ASPECT_BY_QUERIES);
	        }
	        notifyModelEvent(event);  
	        // The same event is both sent to listeners and passed to touch.
	        touch(event);  
		} 
    }
    
    public Status canRemoveAspect() {
        // Public check that keeps the read-only test and has no subtree context.
        return internalCanRemoveAspect(false, null);
    }
    
    /**
     * Returns an error status only when the model is read-only and the check is not skipped.
     * Otherwise it returns null, meaning the removal is allowed. The error message names the
     * current aspect, if one is set.
     */
    public Status internalCanRemoveAspect(boolean skipReadonlyCheck, Collection<IMFWElement> subTreeElements) {
    	
        // Passes when the check is skipped or the model is writable; for example,
        // skipReadonlyCheck true on a read-only model still passes.
        boolean readonlyCheckPassed = skipReadonlyCheck || !getEnclosingModel().isReadOnly(); 
        if (!readonlyCheckPassed) {
            Status result = new Status();
            result
                    .addErrorMessage(
                                MessageFormat
                                    .format(
                                        Messages.getString("can.not.remove.element.0.from.relation.1.of.2.since.the.model.is.readonly"),  //$NON-NLS-1$
                                        getAspect() != null ? getAspect().getFullyQualifiedName() : null,
                                        "Aspect", //$NON-NLS-1$
                                        getFullyQualifiedName()),
                                this);
            return result;
        }
        Status status = null;
        return status;
    }
    
    public Status removeAspect() {
        // Public removal that keeps the read-only check.
        return internalRemoveAspect(false);
    }
    
    /**
     * Unlike internalCanRemoveAspect, a read-only model here causes a thrown
     * ModelNotWritableException rather than an error status. Otherwise it clears the aspect
     * through internalSetAspect, which sends RELATION_REMOVED only if an aspect was set. The
     * returned status is always null.
     */
    public Status internalRemoveAspect(boolean skipReadonlyCheck) {
        Status result = null;
        if (!skipReadonlyCheck && getEnclosingModel().isReadOnly()) {
            throw new ModelNotWritableException("Can not modify readonly model"); //$NON-NLS-1$
        }
        
        internalSetAspect(null, skipReadonlyCheck);
        return result;
    }
    
	/**
	 * Creates the element through the dao and announces it with a CREATED event; this fails with
	 * ModelNotWritableException on a read-only model, with no skip option.
	 */
	private CAFBONodeAssociation createCAFBONodeAssociation(
		) {
	    if (getEnclosingModel().isReadOnly()) {
	        throw new ModelNotWritableException(
	                "Can not modify readonly model"); //$NON-NLS-1$
	    }
	    CAFBONodeAssociation element = (CAFBONodeAssociation) getTypedDAO().createCAFBONodeAssociation();	    
	    ModelEvent event = new ModelEvent(ModelEvent.CREATED, element);
	    notifyModelEvent(event);	    
	    return element;
	}

	
	/**
	 * Same pattern as above for a Configuration: read-only check, dao creation, then a CREATED
	 * event.
	 */
	private Configuration createConfiguration(
		) {
	    if (getEnclosingModel().isReadOnly()) {
	        throw new ModelNotWritableException(
	                "Can not modify readonly model"); //$NON-NLS-1$
	    }
	    Configuration element = (Configuration) getTypedDAO().createConfiguration();	    
	    ModelEvent event = new ModelEvent(ModelEvent.CREATED, element);
	    notifyModelEvent(event);	    
	    return element;
	}

	
	/**
	 * Same pattern for a JavaOperationAspect created through the dao.
	 */
	private JavaOperationAspect createJavaOperationAspect(
		) {
	    if (getEnclosingModel().isReadOnly()) {
	        throw new ModelNotWritableException(
	                "Can not modify readonly model"); //$NON-NLS-1$
	    }
	    JavaOperationAspect element = (JavaOperationAspect) getTypedDAO().createJavaOperationAspect();	    
	    ModelEvent event = new ModelEvent(ModelEvent.CREATED, element);
	    notifyModelEvent(event);	    
	    return element;
	}

	
	/**
	 * Same pattern for an OperationMessage created through the dao.
	 */
	private OperationMessage createOperationMessage(
		) {
	    if (getEnclosingModel().isReadOnly()) {
	        throw new ModelNotWritableException(
	                "Can not modify readonly model"); //$NON-NLS-1$
	    }
	    OperationMessage element = (OperationMessage) getTypedDAO().createOperationMessage();	    
	    ModelEvent event = new ModelEvent(ModelEvent.CREATED, element);
	    notifyModelEvent(event);	    
	    return element;
	}

	
	
}
