/*
 * Implements the shared model logic for an operation element whose attributes and relations live
 * in a DAO held in the inherited dao field. Superclass lifecycle callbacks are forwarded to
 * abstract CAF-specific hooks that subclasses supply. Every setter and relation mutator follows
 * one sequence: a readonly-model check, an early return when nothing changes, the DAO write, a
 * ModelEvent notification, then touch(event). Deletion runs in two phases: canDeleteCascaded
 * gathers blocking Status from referrers and owned children, and deleteCascaded then detaches the
 * children, deletes the DAO record and clears inbound references inside one model event chain. The
 * can* methods report a readonly model as an error Status, while the mutating methods throw
 * ModelNotWritableException.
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
import com.sap.caf.foundation.mm.cafmm.IAttributeArgumentRelation;
import com.sap.caf.foundation.mm.cafmm.ICAFOperation;
import com.sap.caf.foundation.mm.cafmm.IOperationMapping;
import com.sap.caf.foundation.mm.cafmm.IOperationType;
import com.sap.caf.foundation.mm.cafmm.IPlatformSpecifics;
import com.sap.caf.foundation.mm.cafmm.ITransactionType;
import com.sap.caf.foundation.mm.cafmm.impl.AttributeArgumentRelation;
import com.sap.caf.foundation.mm.cafmm.impl.CAFBONodeAssociation;
import com.sap.caf.foundation.mm.cafmm.impl.ICAFOperationDAO;
import com.sap.caf.foundation.mm.cafmm.impl.JavaOperationAspect;
import com.sap.caf.foundation.mm.cafmm.impl.OperationMapping;
import com.sap.caf.foundation.mm.cafmm.impl.PlatformSpecifics;
import com.sap.caf.foundation.mm.cafmm.impl.WSWebService;
import com.sap.caf.foundation.mm.cafmm.meta.CAFOperationDescriptor;
import com.sap.caf.foundation.mm.cafmm.meta.OperationMappingDescriptor;
import com.sap.caf.foundation.mm.cafmm.meta.WSWebServiceDescriptor;
import com.sap.caf.foundation.mm.coremm.impl.Association;
import com.sap.caf.foundation.mm.coremm.impl.BONodeEntityProxy;
import com.sap.caf.foundation.mm.coremm.impl.BONodeProxy;
import com.sap.caf.foundation.mm.coremm.impl.Configuration;
import com.sap.caf.foundation.mm.coremm.impl.ForeignKeyMap;
import com.sap.caf.foundation.mm.coremm.impl.Interface;
import com.sap.caf.foundation.mm.coremm.impl.Operation;
import com.sap.caf.foundation.mm.coremm.impl.OperationAspect;
import com.sap.caf.foundation.mm.coremm.impl.OperationMessage;
import com.sap.caf.foundation.mm.coremm.impl.PropertyContainer;
import com.sap.caf.foundation.mm.coremm.impl.Proxy;
import com.sap.caf.foundation.mm.coremm.meta.AssociationDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.BONodeEntityProxyDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.BONodeProxyDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.ForeignKeyMapDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.PropertyContainerDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.ProxyDescriptor;

import java.text.MessageFormat;
import java.util.Collection;
import java.util.Iterator;

/**
 * Abstract base for CAF operations; concrete subclasses supply the five *CAFOperationInstance
 * hooks. The unchecked suppression covers the raw Collection and Iterator casts on DAO results
 * used throughout the class.
 */
@SuppressWarnings("unchecked")
public abstract class AbstractCAFOperationDefaultLogic extends Operation implements ICAFOperation, IDAOAttachable {

    /**
    * Logger.
    */
    protected final static CAFLogger logger = CAFLogger.createLogger(AbstractCAFOperationDefaultLogic.class);


    /**
     * Returns the shared CAFOperation descriptor, so every instance reports the same metadata
     * regardless of subclass.
     */
    public IMFWElementDescriptor getDescriptor() {
        return CAFOperationDescriptor.getInstance();
    }

    @Override
    public Object getGUID() {
        // The identity comes from the DAO, not from a field of this object, so it follows the
        // underlying data record.
        return dao.getGUID();
    }

    /**
    * Calls {@link #customizeCAFOperationInstance()}.
    */
    public void customizeNewInstance() {
        // The superclass customizes first, so the CAF hook sees and can override the base defaults
        // of the new element.
        super.customizeNewInstance();
        customizeCAFOperationInstance();
    }


    /**
    * Calls {@link #postConstructCAFOperationInstance()}.
    */
    protected void postConstructInstance() {

        // The base post-construction runs before the CAF hook, in the same order as
        // customizeNewInstance.
        super.postConstructInstance();
        postConstructCAFOperationInstance();
    }


    /**
    * Calls {@link #preDestructCAFOperationInstance()}.
    */
    protected void preDestructInstance() {

        // The base pre-destruction runs before the CAF hook.
        super.preDestructInstance();
        preDestructCAFOperationInstance();
    }


    /**
    * Calls {@link #preDeleteCAFOperationInstance()}.
    */
    protected boolean preDeleteInstance() {
        // Short-circuits: when the superclass vetoes, the CAF hook is never called. Deletion is
        // allowed only when both return true.
        if (super.preDeleteInstance()) {
            return preDeleteCAFOperationInstance();
        } else {
            return false;
        }
    }


    /**
     * Subclass hook run by customizeNewInstance after the superclass has customized a freshly
     * created element.
     */
    protected abstract void customizeCAFOperationInstance();


    /**
     * Subclass hook run by postConstructInstance after the base post-construction.
     */
    protected abstract void postConstructCAFOperationInstance();

    
    /**
     * Subclass hook run by preDestructInstance after the base pre-destruction.
     */
    protected abstract void preDestructCAFOperationInstance();

    
    /**
     * Returning false vetoes deletion. deleteCascaded then records an error and returns before any
     * child is removed.
     */
    protected abstract boolean preDeleteCAFOperationInstance();

    
    /**
     * Subclass validation. It may return null for no findings, and a RuntimeException it throws is
     * turned into an error message by validate.
     */
    protected abstract Status validateCAFOperationInstance();


    /**
    * Calls {@link #validateCAFOperationInstance()}.
    */
    public Status validate(IProgressMonitor progressMonitor) {

        // Validation gathers every finding and does not stop at the first error, unlike the
        // deletion checks, which return early.
        Status status = new Status();

        // Base validation runs first, and one unit of work is reported to the monitor once it
        // finishes.
        status.addStatus(super.validate(progressMonitor));
        // Predefined validations are executed
        progressMonitor.worked(1);

        // Custom code is optional, so its absence is not reported; only an existing element is
        // validated.
        IMFWElement customCodeElement = getCustomCode();
        if (customCodeElement != null) {
            status.addStatus(customCodeElement.validate(progressMonitor));
        }


        // A null entry in the input relations adds an error naming the collection and this
        // operation, and the loop moves on to the next entry rather than aborting.
        Iterator iter = getInputRelations().iterator();

        while (iter.hasNext()) {
            IMFWElement element = (IMFWElement)iter.next();
            if (element == null) {
                status.addErrorMessage(MessageFormat.format(Messages.getString("null.element.found.in.0.for.1"), new String[] {
                		MetamodelMessages.getString("CAFOperation.InputRelations"), getFullyQualifiedName() }), this);
                continue;
            }
            status.addStatus(element.validate(progressMonitor));
        }

        // The internal mapping is optional and is validated only when set.
        IMFWElement internalMappingElement = getInternalMapping();
        if (internalMappingElement != null) {
            status.addStatus(internalMappingElement.validate(progressMonitor));
        }

        // Output relations get the same per-entry treatment as input relations, including the
        // null-entry error.
        Iterator outputIter = getOutputRelations().iterator();

        while (outputIter.hasNext()) {
            IMFWElement element = (IMFWElement)outputIter.next();
            if (element == null) {
                status.addErrorMessage(MessageFormat.format(Messages.getString("null.element.found.in.0.for.1"), new String[] {
                		MetamodelMessages.getString("CAFOperation.OutputRelations"), getFullyQualifiedName() }), this);
                continue;
            }
            status.addStatus(element.validate(progressMonitor));
        }

        // Custom validations
        Status specificStatus = null;
        // A failure in the subclass hook does not escape. For example, a NullPointerException
        // thrown by validateCAFOperationInstance becomes one "validation failed" error carrying
        // the detailed description, and the exception is logged.
        try {
            specificStatus = validateCAFOperationInstance();
        } catch (RuntimeException re) {
            specificStatus = new Status();
            String description = getDetailedDescription();
            specificStatus.addErrorMessage(MessageFormat.format(Messages
                    .getString("validation.for.element.0.failed"), new String[] { description }), this);
            logger.logThrowable("Error occured while validating model element " + description
                    + ": ", re);
        }
        // A null status from the hook means no findings and is skipped.
        if (specificStatus != null) {
            status.addStatus(specificStatus);
        }
        return status;
    }


    /**
     * @return null, since no other elements could be deleted by this element.
     */
    public Status canDeleteElement() {

        // Null means no objection; callers such as internalCanRemoveCustomCode pass this result
        // straight to Status.addStatus.
        return null;
    }


    /**
     * @return Status reporting reasons why this Element cannot be removed from
     *         its parent.
     */
    public Status canRemoveFromParent() {
        // Delegates with no subtree collection.
        return canRemoveFromParent( (Collection)null);
    }


    /**
     * @param subTreeElements used for some smart checks
     * @return Status reporting reasons why this Element cannot be removed from
     *         its parent.
     */
    public Status canRemoveFromParent(Collection<IMFWElement> subTreeElements) {

        Status status = null;

        // The owning interface decides whether this operation may leave its operations collection;
        // false keeps the readonly check active. Without a parent the result is null, meaning
        // nothing blocks.
        Interface parent = ( (Interface)getInterface());
        if (parent != null) {
            status = parent.internalCanRemoveFromOperations(this, false, subTreeElements);
        }
        return status;
    }


    /**
     * Removes this Element from the parent element it belongs to.
     * 
     * @return Status reporting reasons why the removal was not successful.
     */
    public Status removeFromParent() {
        Status status = null;

        // When the parent reports nothing, an empty Status is returned instead, so a removal
        // through a parent never yields null; only an operation without a parent returns null.
        Interface parent = ( (Interface)getInterface());
        if (parent != null) {
            status = parent.internalRemoveFromOperations(this, false);
            if (status == null) {
                status = new Status();
            }
        }
        return status;
    }


    /**
     * @param  subTreeElements Elements that will also be deleted.
     * Used in order to simulate a global query.
     * @return Status reporting a canDelete status of this element.
     * If null then the element can be deleted.
     */
    public Status canDeleteCascaded(Collection subTreeElements) {

        // Checks run in a fixed order: inverse referrers first, then each owned child recursively
        // with the same subTreeElements. The first contribution carrying errors ends the walk;
        // warnings accumulate. subTreeElements must be non-null because contains is called on it
        // directly.
        Status status = new Status();

        // Inverse ReferringAssociations
        Iterator iterator = getReferringAssociations().iterator();

        Association referrer;

        while (iterator.hasNext()) {
            referrer = (Association)iterator.next();
            // A referring association that is itself part of the subtree being deleted disappears
            // too, so it cannot block.
            if (subTreeElements.contains(referrer)) {
                continue;
            }
            if (referrer != null) {
                // The referrer is asked whether it can drop its target, with true skipping its
                // readonly check and null leaving the subtree choice to it.
                if (status.addStatus(referrer.internalCanRemoveTarget(true, null)).hasErrors()) {
                    return status;
                }
            }
        }

        // Inverse EnclosingWebService
        WSWebService referrer2;

        // The enclosing web service is an inverse reference; it is consulted only when it is not
        // itself part of the subtree.
        referrer2 = (WSWebService)getEnclosingWebService();

        if (!subTreeElements.contains(referrer2)) {
            if (referrer2 != null) {
                if (status.addStatus(referrer2.internalCanRemoveFromOperations(this, true, null))
                        .hasErrors()) {
                    return status;
                }
            }
        }

        // Collection Associations
        Iterator iterator2 = getAssociations().iterator();

        Association element2;

        // Owned associations are checked recursively, each with the same subtree collection so
        // that nested checks can also ignore elements that are going away.
        while (iterator2.hasNext()) {
            element2 = (Association)iterator2.next();
            if (element2 != null) {
                if (status.addStatus(element2.canDeleteCascaded(subTreeElements))
                        .hasErrors()) {
                    return status;
                }
            }
        }

        // Collection Configurations
        Iterator iterator3 = getConfigurations().iterator();

        Configuration element3;

        while (iterator3.hasNext()) {
            element3 = (Configuration)iterator3.next();
            // Configurations follow the same recursive check.
            if (element3 != null) {
                if (status.addStatus(element3.canDeleteCascaded(subTreeElements))
                        .hasErrors()) {
                    return status;
                }
            }
        }

        // Collection FaultOperationMessages
        Iterator iterator4 = getFaultOperationMessages().iterator();

        OperationMessage element4;

        while (iterator4.hasNext()) {
            element4 = (OperationMessage)iterator4.next();
            // Fault messages are owned children too and are checked the same way.
            if (element4 != null) {
                if (status.addStatus(element4.canDeleteCascaded(subTreeElements))
                        .hasErrors()) {
                    return status;
                }
            }
        }

        // InputOperationMessage
        OperationMessage element5;

        // The single-valued children (input message, output message, custom code, internal
        // mapping) are each checked only when present.
        element5 = (OperationMessage)getInputOperationMessage();

        if (element5 != null) {
            if (status.addStatus(element5.canDeleteCascaded(subTreeElements))
                    .hasErrors()) {
                return status;
            }
        }

        // Collection OperationAspects
        Iterator iterator6 = getOperationAspects().iterator();

        OperationAspect element6;

        while (iterator6.hasNext()) {
            element6 = (OperationAspect)iterator6.next();
            // Operation aspects follow the same recursive check.
            if (element6 != null) {
                if (status.addStatus(element6.canDeleteCascaded(subTreeElements))
                        .hasErrors()) {
                    return status;
                }
            }
        }

        // OutputOperationMessage
        OperationMessage element7;

        element7 = (OperationMessage)getOutputOperationMessage();

        if (element7 != null) {
            if (status.addStatus(element7.canDeleteCascaded(subTreeElements))
                    .hasErrors()) {
                return status;
            }
        }

        // CustomCode
        PlatformSpecifics element8;

        // Custom code is checked through its PlatformSpecifics implementation.
        element8 = (PlatformSpecifics)getCustomCode();

        if (element8 != null) {
            if (status.addStatus(element8.canDeleteCascaded(subTreeElements))
                    .hasErrors()) {
                return status;
            }
        }

        // Collection InputRelations
        Iterator iterator9 = getInputRelations().iterator();

        AttributeArgumentRelation element9;

        while (iterator9.hasNext()) {
            element9 = (AttributeArgumentRelation)iterator9.next();
            // Input relations follow the same recursive check.
            if (element9 != null) {
                if (status.addStatus(element9.canDeleteCascaded(subTreeElements))
                        .hasErrors()) {
                    return status;
                }
            }
        }

        // InternalMapping
        OperationMapping element10;

        // The internal mapping is checked recursively when present.
        element10 = (OperationMapping)getInternalMapping();

        if (element10 != null) {
            if (status.addStatus(element10.canDeleteCascaded(subTreeElements))
                    .hasErrors()) {
                return status;
            }
        }

        // Collection OutputRelations
        Iterator iterator11 = getOutputRelations().iterator();

        AttributeArgumentRelation element11;

        while (iterator11.hasNext()) {
            element11 = (AttributeArgumentRelation)iterator11.next();
            // Output relations follow the same recursive check.
            if (element11 != null) {
                if (status.addStatus(element11.canDeleteCascaded(subTreeElements))
                        .hasErrors()) {
                    return status;
                }
            }
        }

        // A Status without errors, possibly empty, means nothing blocks the deletion.
        return status;
    }


    /**
     * Deletes the class instance and all related model entities using
     * cascaded deletion.
     */
    public Status deleteCascaded() {

        // Deletion order: veto check, pre-delete event, removal of owned children, DAO delete,
        // clearing of inbound references, post-delete event.
        Status status = new Status();

        try {
            // Chaining groups all events raised during deletion; the finally block ends the chain
            // on every exit, including early returns and a rethrown RuntimeException.
            startModelEventChaining();

            // On a veto, an error is returned before any event is raised or any child is touched.
            if (!preDeleteInstance()) {
                status.addErrorMessage(MessageFormat.format(Messages.getString("the.element.0.cannot.be.deleted.since.deletion.prerequisites.are.not.fullfilled"), new String[]{getFullyQualifiedName()}), this);
                return status;
            }

            // The DELETED event with false announces the deletion before changes begin; the
            // matching event with true is sent only at the end.
            notifyModelEvent(new ModelEvent(ModelEvent.DELETED, this, false));

            // Collection Associations
            Iterator iterator1 = getAssociations().iterator();

            Association element1;

            while (iterator1.hasNext()) {
                element1 = (Association)iterator1.next();
                // Each owned child is removed with the readonly check active. The first removal
                // with errors stops the deletion, and this method undoes none of the removals
                // already done.
                if (status.addStatus(internalRemoveFromAssociations(element1, false)).hasErrors()) {
                    return status;
                }

            }

            // Collection Configurations
            Iterator iterator2 = getConfigurations().iterator();

            Configuration element2;

            while (iterator2.hasNext()) {
                element2 = (Configuration)iterator2.next();
                // Configurations are removed the same way, stopping at the first error.
                if (status.addStatus(internalRemoveFromConfigurations(element2, false)).hasErrors()) {
                    return status;
                }

            }

            // Collection FaultOperationMessages
            Iterator iterator3 = getFaultOperationMessages().iterator();

            OperationMessage element3;

            while (iterator3.hasNext()) {
                element3 = (OperationMessage)iterator3.next();
                // Fault messages are removed the same way.
                if (status.addStatus(internalRemoveFromFaultOperationMessages(element3, false)).hasErrors()) {
                    return status;
                }

            }

            // InputOperationMessage
            if (status.addStatus(internalRemoveInputOperationMessage(false)).hasErrors()) {
                return status;
            }


            // Collection OperationAspects
            Iterator iterator5 = getOperationAspects().iterator();

            OperationAspect element5;

            while (iterator5.hasNext()) {
                element5 = (OperationAspect)iterator5.next();
                // Operation aspects are removed the same way.
                if (status.addStatus(internalRemoveFromOperationAspects(element5, false)).hasErrors()) {
                    return status;
                }

            }

            // OutputOperationMessage
            if (status.addStatus(internalRemoveOutputOperationMessage(false)).hasErrors()) {
                return status;
            }


            // CustomCode
            if (status.addStatus(internalRemoveCustomCode(false)).hasErrors()) {
                return status;
            }


            // Collection InputRelations
            Iterator iterator7 = getInputRelations().iterator();

            AttributeArgumentRelation element7;

            while (iterator7.hasNext()) {
                element7 = (AttributeArgumentRelation)iterator7.next();
                // Input relations are removed through internalRemoveFromInputRelations, which also
                // deletes each relation element.
                if (status.addStatus(internalRemoveFromInputRelations(element7, false)).hasErrors()) {
                    return status;
                }

            }

            // InternalMapping
            if (status.addStatus(internalRemoveInternalMapping(false)).hasErrors()) {
                return status;
            }


            // Collection OutputRelations
            Iterator iterator9 = getOutputRelations().iterator();

            AttributeArgumentRelation element9;

            while (iterator9.hasNext()) {
                element9 = (AttributeArgumentRelation)iterator9.next();
                // Output relations are removed through internalRemoveFromOutputRelations, which
                // also deletes each relation element.
                if (status.addStatus(internalRemoveFromOutputRelations(element9, false)).hasErrors()) {
                    return status;
                }

            }


            // The DAO record is deleted only after all owned children are detached. A
            // RuntimeException is recorded, logged and rethrown, so the caller gets the exception
            // rather than the status. Any other exception is recorded and logged, and the method
            // goes on to clear references.
            try {
                dao.delete();
            } catch (RuntimeException e) {
                // The message appends the exception message, or toString() when the message is
                // null, to the fully qualified name.
                status.addErrorMessage(MessageFormat
                        .format(Messages.getString("could.not.delete.element.0"), new String[] { getFullyQualifiedName()
                                + " - "
                                + (e.getMessage() != null ? e.getMessage() : e.toString()) }), this);
                logger.logThrowable("Error:", e);
                throw e;
            } catch (Exception e) {

                status.addErrorMessage(MessageFormat
                        .format(Messages.getString("could.not.delete.element.0"), new String[] { getFullyQualifiedName()
                                + " - "
                                + (e.getMessage() != null ? e.getMessage() : e.toString()) }), this);
                logger.logThrowable("Error:", e);
            }


            // The model is asked for every element that still points at this operation. Each
            // referencer is handled according to the relation it uses.
            Collection<IMFWReferencer> referencers = ( (IModel)model).getReferencers(this);
            Iterator<IMFWReferencer> it = referencers.iterator();

            while (it.hasNext()) {
                IMFWReferencer referencer = (IMFWReferencer)it.next();
                IMFWRelationDescriptor relationDescriptor = referencer.getRelation();
                IMFWElement referencerElement = referencer.getReferencer();

                 // Each branch casts the referencer to the type that owns that relation and clears
                 // it with true, so inbound references are cleared even in a readonly model. A
                 // relation matching none of the branches is left untouched.
                 if (relationDescriptor.equals(BONodeEntityProxyDescriptor.BO_NODE_Q_NAME_BY_TARGET_ENTITY_Q_NAME)) {
                    BONodeEntityProxy referrer = ( (BONodeEntityProxy)referencerElement);
                    if (status.addStatus(referrer.internalRemoveBoNodeQName(true)).hasErrors()) {
                        return status;
                    }
                } else 
                if (relationDescriptor.equals(BONodeProxyDescriptor.BO_Q_NAME_BY_BO_Q_NAME)) {
                    BONodeProxy referrer = ( (BONodeProxy)referencerElement);
                    if (status.addStatus(referrer.internalRemoveBoQName(true)).hasErrors()) {
                        return status;
                    }
                } else 
                if (relationDescriptor.equals(ForeignKeyMapDescriptor.FOREIGN_KEY_Q_NAME_BY_FOREIGN_KEY_Q_NAME)) {
                    ForeignKeyMap referrer = ( (ForeignKeyMap)referencerElement);
                    if (status.addStatus(referrer.internalRemoveForeignKeyQName(true)).hasErrors()) {
                        return status;
                    }
                } else 
                if (relationDescriptor.equals(ForeignKeyMapDescriptor.TARGET_KEY_Q_NAME_BY_TARGET_KEY_Q_NAME)) {
                    ForeignKeyMap referrer = ( (ForeignKeyMap)referencerElement);
                    if (status.addStatus(referrer.internalRemoveTargetKeyQName(true)).hasErrors()) {
                        return status;
                    }
                } else 
                if (relationDescriptor.equals(PropertyContainerDescriptor.ENTITY_Q_NAME_BY_ENTITY_Q_NAME)) {
                    PropertyContainer referrer = ( (PropertyContainer)referencerElement);
                    if (status.addStatus(referrer.internalRemoveEntityQName(true)).hasErrors()) {
                        return status;
                    }
                } else 
                if (relationDescriptor.equals(ProxyDescriptor.TARGET_Q_NAME_BY_TARGET_Q_NAME)) {
                    Proxy referrer = ( (Proxy)referencerElement);
                    if (status.addStatus(referrer.internalRemoveTargetQName(true)).hasErrors()) {
                        return status;
                    }
                } else 
                if (relationDescriptor.equals(AssociationDescriptor.TARGET_BY_TARGET)) {
                    Association referrer = ( (Association)referencerElement);
                    if (status.addStatus(referrer.internalRemoveTarget(true)).hasErrors()) {
                        return status;
                    }
                } else 
                if (relationDescriptor.equals(WSWebServiceDescriptor.OPERATIONS_BY_OPERATIONS)) {
                    // A web service references this operation through its operations collection,
                    // so this operation is removed from that collection.
                    WSWebService referrer = ( (WSWebService)referencerElement);
                    if (status.addStatus(referrer.internalRemoveFromOperations(this, true)).hasErrors()) {
                        return status;
                    }
                } else 
                if (relationDescriptor.equals(OperationMappingDescriptor.EXTERNAL_MAPPING_HOST_OPERATION_BY_EXTERNAL_OPERATION)) {
                    // An operation mapping that uses this operation as its external operation has
                    // that host link removed.
                    OperationMapping referrer = ( (OperationMapping)referencerElement);
                    if (status.addStatus(referrer.internalRemoveExternalMappingHostOperation(true)).hasErrors()) {
                        return status;
                    }
                }

            }

            // The post-deletion event is sent only when every step above finished without errors.
            notifyModelEvent(new ModelEvent(ModelEvent.DELETED, this, true));
            return status;
        } finally {
            finishModelEventChaining();
        }
    }

    @Override
    public void populateUpdateEventToParent(ModelEvent event) {
        // Update events propagate to the owning interface, the only parent this element has; with
        // no interface the event goes nowhere.
        int parents = 0;
        AbstractElement parent = (AbstractElement) getInterface();
        if (parent != null) {
            parent.addUpdatingEvent(event);
            parents++;
        }
        if(parents > 1) {
            logger.logError(MessageFormat.format(Messages.getString("more.than.one.parent.found.for.model.element.0.parents"), new Object[]{this}));
            AbstractElement parentForLog = (AbstractElement) getInterface();
            if(parentForLog != null) {
                logger.logError(parentForLog.toString());
            }
        }
    }



    /**
     * Typed view of the inherited DAO, used by the create* factories below.
     */
    private ICAFOperationDAO getTypedDAO() {
        return (ICAFOperationDAO)dao;
    }


    /**
     * No-argument constructor; unlike the two constructors below, it raises no CREATED event.
     */
    public AbstractCAFOperationDefaultLogic() {
        super();
    }


    /**
     * Constructor for creating a new model object.
     */
    protected AbstractCAFOperationDefaultLogic(IModel model, ICAFOperationDAO dao) {
        // The CREATED event is raised only after the superclass has attached the model and DAO, so
        // listeners can read the element.
        super(model, dao);
        notifyModelEvent(new ModelEvent(ModelEvent.CREATED, this));
    }


    /**
     * Constructor for creating a new model object (part of a
     * {@link IModelEventChain})
     */
    protected AbstractCAFOperationDefaultLogic(IModel model, ICAFOperationDAO dao, IModelEventChain eventChain) {
        // The CREATED event is added to the given chain, so it is delivered together with the
        // other events of that chain.
        super(model, dao, eventChain);
        notifyModelEvent(new ModelEvent(ModelEvent.CREATED, this), eventChain);
    }




    // 1:n-Single-Value Attributes from CAFOperation


    public boolean isImplemented() {
        // Read straight from the DAO on every call; this class keeps no cached copy.
        return ( (ICAFOperationDAO)dao).isImplemented();
    }


    /**
     * Reports only readonly-model errors and returns null otherwise; the value itself is not
     * checked.
     */
    public Status canSetImplemented(boolean implemented) {

        if (getEnclosingModel().isReadOnly()) {
            Status status = new Status();
            status.addErrorMessage(MessageFormat
                    .format(Messages.getString("the.element.0.cannot.be.modified.readonly.model"), new String[] { getFullyQualifiedName() }), this);
            return status;
        }



        return null;
    }

    /**
     * Throws on a readonly model. Setting the current value returns at once with no event or
     * touch; for example, setImplemented(true) on an implemented operation changes nothing.
     */
    public void setImplemented(boolean implemented) {

        if (getEnclosingModel().isReadOnly()) {
            throw new ModelNotWritableException("Can not modify readonly model");
        }


        if (implemented == isImplemented()) {
            return;
        }

        ( (ICAFOperationDAO)dao).setImplemented(implemented);

        ModelEvent event = new ModelEvent(ModelEvent.ATTRIBUTE_UPDATED, this,  CAFOperationDescriptor.IMPLEMENTED);
        notifyModelEvent(event);

        // set lastChange property
        touch(event);

        return;
    }





    /**
     * Read straight from the DAO on every call.
     */
    public boolean isObeyPermissions() {
        return ( (ICAFOperationDAO)dao).isObeyPermissions();
    }


    /**
     * Reports only readonly-model errors; null means the change is allowed.
     */
    public Status canSetObeyPermissions(boolean obeyPermissions) {

        if (getEnclosingModel().isReadOnly()) {
            Status status = new Status();
            status.addErrorMessage(MessageFormat
                    .format(Messages.getString("the.element.0.cannot.be.modified.readonly.model"), new String[] { getFullyQualifiedName() }), this);
            return status;
        }



        return null;
    }

    /**
     * Same sequence as setImplemented: readonly check, no-op on an unchanged value, DAO write,
     * ATTRIBUTE_UPDATED event, touch.
     */
    public void setObeyPermissions(boolean obeyPermissions) {

        if (getEnclosingModel().isReadOnly()) {
            throw new ModelNotWritableException("Can not modify readonly model");
        }


        if (obeyPermissions == isObeyPermissions()) {
            return;
        }

        ( (ICAFOperationDAO)dao).setObeyPermissions(obeyPermissions);

        ModelEvent event = new ModelEvent(ModelEvent.ATTRIBUTE_UPDATED, this,  CAFOperationDescriptor.OBEY_PERMISSIONS);
        notifyModelEvent(event);

        // set lastChange property
        touch(event);

        return;
    }





    /**
     * Read straight from the DAO on every call.
     */
    public boolean isReadonly() {
        return ( (ICAFOperationDAO)dao).isReadonly();
    }


    /**
     * Reports only readonly-model errors; null means the change is allowed.
     */
    public Status canSetReadonly(boolean readonly) {

        if (getEnclosingModel().isReadOnly()) {
            Status status = new Status();
            status.addErrorMessage(MessageFormat
                    .format(Messages.getString("the.element.0.cannot.be.modified.readonly.model"), new String[] { getFullyQualifiedName() }), this);
            return status;
        }



        return null;
    }

    /**
     * Same sequence as the other boolean setters, raising an event for the READONLY attribute.
     */
    public void setReadonly(boolean readonly) {

        if (getEnclosingModel().isReadOnly()) {
            throw new ModelNotWritableException("Can not modify readonly model");
        }


        if (readonly == isReadonly()) {
            return;
        }

        ( (ICAFOperationDAO)dao).setReadonly(readonly);

        ModelEvent event = new ModelEvent(ModelEvent.ATTRIBUTE_UPDATED, this,  CAFOperationDescriptor.READONLY);
        notifyModelEvent(event);

        // set lastChange property
        touch(event);

        return;
    }





    // 1:n-Complex-Single-Value Attributes from CAFOperation

    public ITransactionType getTransactionType() {
        // Read straight from the DAO on every call.
        ITransactionType result = ( (ICAFOperationDAO)dao).getTransactionType();

        return result;
    }


    /**
     * Reports only readonly-model errors; the transaction type value is not checked.
     */
    public Status canSetTransactionType(ITransactionType transactionType) {

        if (getEnclosingModel().isReadOnly()) {
            Status status = new Status();
            status.addErrorMessage(MessageFormat
                    .format(Messages.getString("the.element.0.cannot.be.modified.readonly.model"), new String[] { getFullyQualifiedName() }), this);
            return status;
        }

        return null;
    }


    public void setTransactionType(ITransactionType transactionType) {

        if (getEnclosingModel().isReadOnly()) {
            throw new ModelNotWritableException("Can not modify readonly model");
        }

        // Compared by reference, so an equal but distinct ITransactionType instance counts as a
        // change and raises an event.
        if (transactionType == getTransactionType()) {
            return;
        }

        ( (ICAFOperationDAO)dao).setTransactionType(transactionType);

        ModelEvent event = new ModelEvent(ModelEvent.ATTRIBUTE_UPDATED, this,  CAFOperationDescriptor.TRANSACTION_TYPE);
        notifyModelEvent(event);

        // set lastChange property
        touch(event);

        return;
    }


    public IOperationType getType() {
        // Read straight from the DAO on every call.
        IOperationType result = ( (ICAFOperationDAO)dao).getType();

        return result;
    }


    /**
     * Reports only readonly-model errors; the type value is not checked.
     */
    public Status canSetType(IOperationType type) {

        if (getEnclosingModel().isReadOnly()) {
            Status status = new Status();
            status.addErrorMessage(MessageFormat
                    .format(Messages.getString("the.element.0.cannot.be.modified.readonly.model"), new String[] { getFullyQualifiedName() }), this);
            return status;
        }

        return null;
    }


    public void setType(IOperationType type) {

        if (getEnclosingModel().isReadOnly()) {
            throw new ModelNotWritableException("Can not modify readonly model");
        }

        // Compared by reference, as in setTransactionType.
        if (type == getType()) {
            return;
        }

        ( (ICAFOperationDAO)dao).setType(type);

        ModelEvent event = new ModelEvent(ModelEvent.ATTRIBUTE_UPDATED, this,  CAFOperationDescriptor.TYPE);
        notifyModelEvent(event);

        // set lastChange property
        touch(event);

        return;
    }


    // 1..1-Reference from CAFOperation


    public IPlatformSpecifics getCustomCode() {
        // Custom code is a 0..1 owned child held by the DAO; null means none is set.
        IPlatformSpecifics result = ( (ICAFOperationDAO)dao).getCustomCode();
        
        return result;
    }


    /**
     * Returns null even for a readonly model; in that case the readonly rule surfaces only when
     * setCustomCode throws.
     */
    public Status canSetCustomCode(IPlatformSpecifics customCode) {

        return null;
    }


    public void setCustomCode(IPlatformSpecifics customCode) {

        // Public setter; false keeps the readonly check active.
        internalSetCustomCode(customCode, false);
    }
    
    /**
     * Internal method to allow removal of 0..1 relation even if model is readonly.
     */
    public void internalSetCustomCode(IPlatformSpecifics customCode, boolean skipReadonlyCheck) {

        // Passing true lets cascaded removals change a readonly model.
        if (!skipReadonlyCheck && getEnclosingModel().isReadOnly()) {
            throw new ModelNotWritableException("Can not modify readonly model");
        }

        // Returns without changes or events when both values are null, or when the new value
        // equals the current one.
        if (customCode == null && this.getCustomCode() == null
                || customCode != null && customCode.equals(this.getCustomCode())) {
            return;
        }

        // Clearing deletes the current custom code element, so it is owned. Replacing it with
        // another non-null value only overwrites the DAO link and does not delete the previous
        // element.
        if (customCode == null && this.getCustomCode() != null) {
            ((AbstractElement) this.getCustomCode()).deleteInstance();
        }

        ( (ICAFOperationDAO)dao).setCustomCode(customCode);

        // Events and touch are suppressed only when the readonly check was skipped and the model
        // really is readonly, so cascaded changes inside a readonly model raise no events.
        boolean skipNotification = skipReadonlyCheck && getEnclosingModel().isReadOnly();
        if(!skipNotification) {
	        ModelEvent event = null;
	        // Clearing raises RELATION_REMOVED with a null target; setting a value raises
	        // RELATION_UPDATED.
	        if (customCode == null) {
	            event = new ModelEvent(ModelEvent.RELATION_REMOVED, this, customCode,  CAFOperationDescriptor.CUSTOM_CODE_BY_METHOD_CUSTOM_CODE);
	        } else {
	            event = new ModelEvent(ModelEvent.RELATION_UPDATED, this, customCode,  CAFOperationDescriptor.CUSTOM_CODE_BY_METHOD_CUSTOM_CODE);
	        }
	        notifyModelEvent(event);
	
	        // set lastChange property
	        touch(event);
		}

        return;
    }

    /**
     * @return Status reporting reasons why this Element cannot be removed from its parent.
     */
    public Status canRemoveCustomCode() {
        // Public check: the readonly check is active, and a null subtree lets the child supply its
        // own.
        return  internalCanRemoveCustomCode(false, null);
    }

    /**
     * @param  subTreeElements used for some smart checks
     * @return Status reporting reasons why this Element cannot be removed from its parent.
     */
    public Status internalCanRemoveCustomCode(boolean skipReadonlyCheck, Collection<IMFWElement> subTreeElements) {

        // The readonly message reads the current custom code's name, or null when no custom code
        // is set.
        boolean readonlyCheckPassed = skipReadonlyCheck || !getEnclosingModel().isReadOnly();

        if (!readonlyCheckPassed) {
            Status result = new Status();
            result.addErrorMessage(MessageFormat.format(Messages.getString("can.not.remove.element.0.from.relation.1.of.2.since.the.model.is.readonly"),
                    new String[]{this.getCustomCode() != null ? this.getCustomCode().getFullyQualifiedName() : null, "CustomCode", getFullyQualifiedName()}), this);
            return result;
        }

        Status status = null;

        // A fresh Status is returned in every case past the readonly check; it is empty when no
        // custom code is set.
        status = new Status();
            // With no custom code set there is nothing to check.
            AbstractElement elementToDelete = (AbstractElement) this.getCustomCode();
            if (elementToDelete == null) {
                return status;
            }

            // The child must first accept deletion on its own and then pass the cascaded check.
            if (status.addStatus(elementToDelete.canDeleteElement()).hasErrors()) {
                return status;
            }

            // Without a caller-supplied subtree, the child's own subtree elements are used for the
            // cascaded check.
            if (subTreeElements == null) {
                    subTreeElements = elementToDelete.getSubTreeElements();
            }
            if (status.addStatus(elementToDelete.canDeleteCascaded(subTreeElements)).hasErrors()) {
                return status;
            }

        return status;
    }




    public Status removeCustomCode() {
        // Public removal with the readonly check active.
        return internalRemoveCustomCode(false);
    }

    /**
     * Internal method to allow removal of 0..1 relation even if model is readonly.
     */
    public Status internalRemoveCustomCode(boolean skipReadonlyCheck) {

        // Returns null on every path; the work, including deleting the current custom code,
        // happens in internalSetCustomCode.
        Status result = null;

        if (!skipReadonlyCheck && getEnclosingModel().isReadOnly()) {
            throw new ModelNotWritableException("Can not modify readonly model");
        }

        internalSetCustomCode(null, skipReadonlyCheck);

        return result;
    }


    // n:1c-Collection Attributes from CAFOperation


    /**
     * Retrieve all {@link IAttributeArgumentRelation}s of this operation.
     * @return Collection of {@link IAttributeArgumentRelation}s.
     */
    public Collection<IAttributeArgumentRelation> getInputRelations() {
        // Returns the DAO's collection without adding a copy or a typed wrapper.
        Collection results = ( (ICAFOperationDAO)dao).getInputRelations();

        return results;
    }


    /**
     * Reports only readonly-model errors; the relation argument is not inspected.
     */
    public Status canAddToInputRelations(IAttributeArgumentRelation relation) {

        if (getEnclosingModel().isReadOnly()) {
            Status status = new Status();
            status.addErrorMessage(MessageFormat
                    .format(Messages.getString("the.element.0.cannot.be.modified.readonly.model"), new String[] { getFullyQualifiedName() }), this);
            return status;
        }

        return null;
    }

    @SuppressWarnings("deprecation")
    public void addToInputRelations(IAttributeArgumentRelation relation) {

        // Neither null nor duplicate relations are screened here; whatever the DAO accepts is
        // added, and a RELATION_COLLECTION_ADDED event follows.
        if (getEnclosingModel().isReadOnly()) {
            throw new ModelNotWritableException("Can not modify readonly model");
        }

        ( (ICAFOperationDAO)dao).addToInputRelations(relation);

        ModelEvent event = new ModelEvent(ModelEvent.RELATION_COLLECTION_ADDED, this, relation,  CAFOperationDescriptor.INPUT_RELATIONS_BY_INPUT_RELATIONS);
        notifyModelEvent(event);

        // set lastChange property
        touch(event);
    }


    /**
     * @param  relation The AttributeArgumentRelation to be removed from the relation InputRelations.
     * @return Status reporting reasons why this Element cannot be removed from its parent.
     */
    public Status canRemoveFromInputRelations(IAttributeArgumentRelation relation) {
    	// Public check with the readonly check active and no caller-supplied subtree.
    	return internalCanRemoveFromInputRelations(relation, false, null);
    }
    
    /**
     * @param  subTreeElements used for some smart checks.
     * @return Status reporting reasons why this Element cannot be removed from its parent.
     */
    public Status internalCanRemoveFromInputRelations(IAttributeArgumentRelation relation, boolean skipReadonlyCheck, Collection<IMFWElement> subTreeElements) {

        Status status = null;

        // True when the caller skips the check or the model is writable.
        boolean readonlyCheckPassed = skipReadonlyCheck || !getEnclosingModel().isReadOnly();

        // common logic to all 0.n relations
        if (!readonlyCheckPassed) {
            status = new Status();
            status.addErrorMessage(MessageFormat.format(
                    Messages.getString("the.element.0.cannot.be.modified.readonly.model"),
                    new String[]{getFullyQualifiedName()}), this);
            return status;
        }
 
        // A null relation is reported as an error instead of throwing.
        if (relation == null) {
            status = new Status();
            status.addErrorMessage(MessageFormat.format(Messages.getString("cannot.remove.null.element.from.collection.0.of.1"),
                    new String[]{"InputRelations", getFullyQualifiedName()}), this);
            return status;
        }

        Collection references = ( (ICAFOperationDAO)dao).getInputRelations();

        // With an empty collection the method returns null, meaning no objection, without
        // inspecting the relation.
        int currentSize = references.size();

        // nothing to check for an empty collection
        if (currentSize == 0) {
            return status;
        }

        if (!readonlyCheckPassed
                && references.contains(((AbstractElement) relation).getDataInstance())) {
            status = new Status();
            status.addErrorMessage(MessageFormat.format(
                    Messages.getString("can.not.remove.element.0.from.relation.1.of.2"),
                    new String[]{relation.getFullyQualifiedName(), "InputRelations", getFullyQualifiedName()}),
                    this);
            return status;
        }

        // The relation is checked as a deletion candidate because removal deletes it; first its
        // own veto, then a cascaded check over its subtree.
        status = new Status();
        if (status.addStatus(((AbstractElement)relation).canDeleteElement()).hasErrors()) {
            return status;
        }

        if (subTreeElements == null) {
            subTreeElements = ((AbstractElement)relation).getSubTreeElements();
        }
        if (status.addStatus(((AbstractElement)relation).canDeleteCascaded(subTreeElements)).hasErrors()) {
            return status;
        }

        return status;
    }


    /**
     * @param  relation The AttributeArgumentRelation to be removed from the relation InputRelations.
     * @return null or the Status that describes the problem.
     */
    public Status removeFromInputRelations(IAttributeArgumentRelation relation) {
        // Public removal with the readonly check active.
        return internalRemoveFromInputRelations(relation, false);
    }



    /**
     * @return null or the Status that describes the problem.
     */
    @SuppressWarnings("deprecation")
    public Status internalRemoveFromInputRelations(IAttributeArgumentRelation relation, boolean skipReadonlyCheck) {

        // Collects the Status values of the steps below; stays null when every step returns null.
        Status result = null;

        // A null relation is logged and null is returned, so callers cannot tell it from a
        // successful removal by the result alone.
        if (relation == null) {
            logger.logError("Cannot remove null element for collection 'InputRelations' at "
                    + getDetailedDescription());
            return result; // result explicitly set to null
        }
        if (!skipReadonlyCheck) {
            if (getEnclosingModel().isReadOnly()) {
                throw new ModelNotWritableException("Can not modify readonly model");
            }
        }

        // Events are suppressed only for skipped checks on a readonly model, as in
        // internalSetCustomCode.
        boolean skipNotification = skipReadonlyCheck && getEnclosingModel().isReadOnly();
        ModelEvent event = null;
        if(!skipNotification) {
            // The event with false precedes the change; a second event with true follows once the
            // DAO removal succeeds.
            event = new ModelEvent(ModelEvent.RELATION_COLLECTION_REMOVED, this, relation,  CAFOperationDescriptor.INPUT_RELATIONS_BY_INPUT_RELATIONS, false);
            notifyModelEvent(event);
        }

        Status status = null;
        // The relation element is deleted before it leaves the DAO collection. If deletion reports
        // errors, only that step's status is returned and the collection still holds the relation.
        status = ((AbstractElement)relation).deleteInstance();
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

        // DAO removal is the second step, and its status is merged in the same way; its errors
        // also end the method early.
        status= ((ICAFOperationDAO)dao).removeFromInputRelations(relation);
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

        if(!skipNotification) {
	        event = new ModelEvent(ModelEvent.RELATION_COLLECTION_REMOVED, this, relation,  CAFOperationDescriptor.INPUT_RELATIONS_BY_INPUT_RELATIONS, true);
	        notifyModelEvent(event);
	
	        // set lastChange property
	        touch(event);
        }

        // Non-null only when one of the steps produced a Status.
        return result;
    }


    /**
     * Reports only readonly-model errors; individual relations are not checked before a clear.
     */
    public Status canClearInputRelations() {
        if (getEnclosingModel().isReadOnly()) {
            Status status = new Status();
            status.addErrorMessage(MessageFormat
                    .format(Messages.getString("the.element.0.cannot.be.modified.readonly.model"), new String[] { getFullyQualifiedName() }), this);
            return status;
        }

        return null;
    }

    @SuppressWarnings("deprecation")
    public Status clearInputRelations() {

        // Stays null on success, because per-element results without errors are not merged.
        Status result = null;

        if (getEnclosingModel().isReadOnly()) {
            throw new ModelNotWritableException("Can not modify readonly model");
        }

        // Removals run against the live collection returned by getInputRelations.
        Collection elements = getInputRelations();

        try {
            // All per-element events are grouped in one chain, which the finally block ends even
            // on an early return.
            startModelEventChaining();

            Iterator iter = elements.iterator();
            while (iter.hasNext()) {

                IAttributeArgumentRelation relation = (IAttributeArgumentRelation)iter.next();
                // A null entry aborts the clear and returns null; entries before it have already
                // been removed.
                if (relation == null) {
                    logger
                            .logError("Cannot remove null element for collection 'InputRelations' at "
                                    + getDetailedDescription());
                    return result; // result explicitly set to null
                }
                // Each removal runs with the readonly check active, which is safe here because the
                // model was checked as writable above; a failed removal stops the clear and its
                // status is returned.
                Status status = internalRemoveFromInputRelations(relation, false);
                if (status != null && status.hasErrors()) {
                    return status;
                }
            }
        } finally {
            finishModelEventChaining();
        }

        // The CLEARED event is raised after the chain is finished and only when every element was
        // removed, because each early return skips it.
        ModelEvent event = new ModelEvent(ModelEvent.RELATION_COLLECTION_CLEARED, this,  CAFOperationDescriptor.INPUT_RELATIONS_BY_INPUT_RELATIONS);
        notifyModelEvent(event);

        // set lastChange property
        touch(event);

        return result;
    }




    // 1..1-Reference from CAFOperation


    public IOperationMapping getInternalMapping() {
        // The internal mapping is a 0..1 owned child held by the DAO; null means none is set.
        IOperationMapping result = ( (ICAFOperationDAO)dao).getInternalMapping();
        
        return result;
    }


    /**
     * Returns null even for a readonly model, like canSetCustomCode.
     */
    public Status canSetInternalMapping(IOperationMapping internalMapping) {

        return null;
    }


    public void setInternalMapping(IOperationMapping internalMapping) {

        // Public setter; false keeps the readonly check active.
        internalSetInternalMapping(internalMapping, false);
    }
    
    /**
     * Internal method to allow removal of 0..1 relation even if model is readonly.
     */
    public void internalSetInternalMapping(IOperationMapping internalMapping, boolean skipReadonlyCheck) {

        // Passing true lets cascaded removals change a readonly model.
        if (!skipReadonlyCheck && getEnclosingModel().isReadOnly()) {
            throw new ModelNotWritableException("Can not modify readonly model");
        }

        // No-op when both values are null, or when the new mapping equals the current one.
        if (internalMapping == null && this.getInternalMapping() == null
                || internalMapping != null && internalMapping.equals(this.getInternalMapping())) {
            return;
        }

        // Clearing deletes the current mapping element; replacing it with another mapping only
        // overwrites the DAO link.
        if (internalMapping == null && this.getInternalMapping() != null) {
            ((AbstractElement) this.getInternalMapping()).deleteInstance();
        }

        ( (ICAFOperationDAO)dao).setInternalMapping(internalMapping);

        // Notifications are suppressed only for skipped checks on a readonly model.
        boolean skipNotification = skipReadonlyCheck && getEnclosingModel().isReadOnly();
        if(!skipNotification) {
	        ModelEvent event = null;
	        // Clearing raises RELATION_REMOVED and setting raises RELATION_UPDATED.
	        if (internalMapping == null) {
	            event = new ModelEvent(ModelEvent.RELATION_REMOVED, this, internalMapping,  CAFOperationDescriptor.INTERNAL_MAPPING_BY_INTERNAL_OPERATION);
	        } else {
	            event = new ModelEvent(ModelEvent.RELATION_UPDATED, this, internalMapping,  CAFOperationDescriptor.INTERNAL_MAPPING_BY_INTERNAL_OPERATION);
	        }
	        notifyModelEvent(event);
	
	        // set lastChange property
	        touch(event);
        }

        return;
    }

    /**
     * @return Status reporting reasons why this Element cannot be removed from its parent.
     */
    public Status canRemoveInternalMapping() {
        // Public check with the readonly check active and the child's own subtree.
        return  internalCanRemoveInternalMapping(false, null);
    }

    /**
     * @param  subTreeElements used for some smart checks
     * @return Status reporting reasons why this Element cannot be removed from its parent.
     */
    public Status internalCanRemoveInternalMapping(boolean skipReadonlyCheck, Collection<IMFWElement> subTreeElements) {

        boolean readonlyCheckPassed = skipReadonlyCheck || !getEnclosingModel().isReadOnly();

        if (!readonlyCheckPassed) {
            Status result = new Status();
            result.addErrorMessage(MessageFormat.format(Messages.getString("can.not.remove.element.0.from.relation.1.of.2.since.the.model.is.readonly"),
                    new String[]{this.getInternalMapping() != null ? this.getInternalMapping().getFullyQualifiedName() : null, "InternalMapping", getFullyQualifiedName()}), this);
            return result;
        }

        Status status = null;

        // A fresh Status is returned past the readonly check; it is empty when no mapping is set.
        status = new Status();
            // With no internal mapping set there is nothing to check, like the custom code check.
            AbstractElement elementToDelete = (AbstractElement) this.getInternalMapping();
            if (elementToDelete == null) {
                return status;
            }

            // The mapping must accept deletion itself before the cascaded check over its subtree
            // runs.
            if (status.addStatus(elementToDelete.canDeleteElement()).hasErrors()) {
                return status;
            }

            if (subTreeElements == null) {
                    subTreeElements = elementToDelete.getSubTreeElements();
            }
            if (status.addStatus(elementToDelete.canDeleteCascaded(subTreeElements)).hasErrors()) {
                return status;
            }

        return status;
    }




    public Status removeInternalMapping() {
        // Public removal with the readonly check active.
        return internalRemoveInternalMapping(false);
    }

    /**
     * Internal method to allow removal of 0..1 relation even if model is readonly.
     */
    public Status internalRemoveInternalMapping(boolean skipReadonlyCheck) {

        // Returns null on every path; the deletion happens in internalSetInternalMapping.
        Status result = null;

        if (!skipReadonlyCheck && getEnclosingModel().isReadOnly()) {
            throw new ModelNotWritableException("Can not modify readonly model");
        }

        internalSetInternalMapping(null, skipReadonlyCheck);

        return result;
    }




    // n:1c-Collection Attributes from CAFOperation


    /**
     * Retrieve all {@link IAttributeArgumentRelation}s of this operation.
     * @return Collection of {@link IAttributeArgumentRelation}s.
     */
    public Collection<IAttributeArgumentRelation> getOutputRelations() {
        // Returns the DAO's output relation collection without adding a copy.
        Collection results = ( (ICAFOperationDAO)dao).getOutputRelations();

        return results;
    }


    /**
     * Reports only readonly-model errors; the relation argument is not inspected.
     */
    public Status canAddToOutputRelations(IAttributeArgumentRelation relation) {

        if (getEnclosingModel().isReadOnly()) {
            Status status = new Status();
            status.addErrorMessage(MessageFormat
                    .format(Messages.getString("the.element.0.cannot.be.modified.readonly.model"), new String[] { getFullyQualifiedName() }), this);
            return status;
        }

        return null;
    }

    @SuppressWarnings("deprecation")
    public void addToOutputRelations(IAttributeArgumentRelation relation) {

        // As with input relations, the DAO receives the relation unscreened, and an ADDED event
        // and touch follow.
        if (getEnclosingModel().isReadOnly()) {
            throw new ModelNotWritableException("Can not modify readonly model");
        }

        ( (ICAFOperationDAO)dao).addToOutputRelations(relation);

        ModelEvent event = new ModelEvent(ModelEvent.RELATION_COLLECTION_ADDED, this, relation,  CAFOperationDescriptor.OUTPUT_RELATIONS_BY_OUTPUT_RELATIONS);
        notifyModelEvent(event);

        // set lastChange property
        touch(event);
    }


    /**
     * @param  relation The AttributeArgumentRelation to be removed from the relation OutputRelations.
     * @return Status reporting reasons why this Element cannot be removed from its parent.
     */
    public Status canRemoveFromOutputRelations(IAttributeArgumentRelation relation) {
    	// Public check with the readonly check active and no caller-supplied subtree.
    	return internalCanRemoveFromOutputRelations(relation, false, null);
    }
    
    /**
     * @param  subTreeElements used for some smart checks.
     * @return Status reporting reasons why this Element cannot be removed from its parent.
     */
    public Status internalCanRemoveFromOutputRelations(IAttributeArgumentRelation relation, boolean skipReadonlyCheck, Collection<IMFWElement> subTreeElements) {

        Status status = null;

        // True when the caller skips the check or the model is writable.
        boolean readonlyCheckPassed = skipReadonlyCheck || !getEnclosingModel().isReadOnly();

        // common logic to all 0.n relations
        if (!readonlyCheckPassed) {
            status = new Status();
            status.addErrorMessage(MessageFormat.format(
                    Messages.getString("the.element.0.cannot.be.modified.readonly.model"),
                    new String[]{getFullyQualifiedName()}), this);
            return status;
        }
 
        // A null relation is reported as an error for the OutputRelations collection.
        if (relation == null) {
            status = new Status();
            status.addErrorMessage(MessageFormat.format(Messages.getString("cannot.remove.null.element.from.collection.0.of.1"),
                    new String[]{"OutputRelations", getFullyQualifiedName()}), this);
            return status;
        }

        Collection references = ( (ICAFOperationDAO)dao).getOutputRelations();

        // An empty collection returns null, meaning no objection.
        int currentSize = references.size();

        // nothing to check for an empty collection
        if (currentSize == 0) {
            return status;
        }

        if (!readonlyCheckPassed
                && references.contains(((AbstractElement) relation).getDataInstance())) {
            status = new Status();
            status.addErrorMessage(MessageFormat.format(
                    Messages.getString("can.not.remove.element.0.from.relation.1.of.2"),
                    new String[]{relation.getFullyQualifiedName(), "OutputRelations", getFullyQualifiedName()}),
                    this);
            return status;
        }

        // The relation must accept its own deletion and then pass the cascaded check over its
        // subtree.
        status = new Status();
        if (status.addStatus(((AbstractElement)relation).canDeleteElement()).hasErrors()) {
            return status;
        }

        if (subTreeElements == null) {
            subTreeElements = ((AbstractElement)relation).getSubTreeElements();
        }
        if (status.addStatus(((AbstractElement)relation).canDeleteCascaded(subTreeElements)).hasErrors()) {
            return status;
        }

        return status;
    }


    /**
     * @param  relation The AttributeArgumentRelation to be removed from the relation OutputRelations.
     * @return null or the Status that describes the problem.
     */
    public Status removeFromOutputRelations(IAttributeArgumentRelation relation) {
        // Public removal with the readonly check active.
        return internalRemoveFromOutputRelations(relation, false);
    }



    /**
     * @return null or the Status that describes the problem.
     */
    @SuppressWarnings("deprecation")
    public Status internalRemoveFromOutputRelations(IAttributeArgumentRelation relation, boolean skipReadonlyCheck) {

        Status result = null;

        // A null relation is logged and null is returned.
        if (relation == null) {
            logger.logError("Cannot remove null element for collection 'OutputRelations' at "
                    + getDetailedDescription());
            return result; // result explicitly set to null
        }
        if (!skipReadonlyCheck) {
            if (getEnclosingModel().isReadOnly()) {
                throw new ModelNotWritableException("Can not modify readonly model");
            }
        }

        // Notifications are suppressed only for skipped checks on a readonly model.
        boolean skipNotification = skipReadonlyCheck && getEnclosingModel().isReadOnly();
        ModelEvent event = null;
        if(!skipNotification) {
            event = new ModelEvent(ModelEvent.RELATION_COLLECTION_REMOVED, this, relation,  CAFOperationDescriptor.OUTPUT_RELATIONS_BY_OUTPUT_RELATIONS, false);
            notifyModelEvent(event);
        }

        Status status = null;
        // The relation element is deleted first; on errors it stays in the DAO collection and only
        // that step's status is returned.
        status = ((AbstractElement)relation).deleteInstance();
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

        // DAO removal follows, with its status merged into the result.
        status= ((ICAFOperationDAO)dao).removeFromOutputRelations(relation);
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

        // The completion event with true and the touch happen only after both steps succeeded.
        if(!skipNotification) {
	        event = new ModelEvent(ModelEvent.RELATION_COLLECTION_REMOVED, this, relation,  CAFOperationDescriptor.OUTPUT_RELATIONS_BY_OUTPUT_RELATIONS, true);
	        notifyModelEvent(event);
	
	        // set lastChange property
	        touch(event);
        }

        return result;
    }


    /**
     * Reports only readonly-model errors.
     */
    public Status canClearOutputRelations() {
        if (getEnclosingModel().isReadOnly()) {
            Status status = new Status();
            status.addErrorMessage(MessageFormat
                    .format(Messages.getString("the.element.0.cannot.be.modified.readonly.model"), new String[] { getFullyQualifiedName() }), this);
            return status;
        }

        return null;
    }

    @SuppressWarnings("deprecation")
    public Status clearOutputRelations() {

        // Stays null on success, because per-element results without errors are not merged.
        Status result = null;

        if (getEnclosingModel().isReadOnly()) {
            throw new ModelNotWritableException("Can not modify readonly model");
        }

        Collection elements = getOutputRelations();

        try {
            // Per-element events are grouped in one chain, ended in the finally block.
            startModelEventChaining();

            Iterator iter = elements.iterator();
            while (iter.hasNext()) {

                IAttributeArgumentRelation relation = (IAttributeArgumentRelation)iter.next();
                // A null entry aborts the clear and returns null, leaving earlier removals in
                // effect.
                if (relation == null) {
                    logger
                            .logError("Cannot remove null element for collection 'OutputRelations' at "
                                    + getDetailedDescription());
                    return result; // result explicitly set to null
                }
                Status status = internalRemoveFromOutputRelations(relation, false);
                if (status != null && status.hasErrors()) {
                    return status;
                }
            }
        } finally {
            finishModelEventChaining();
        }

        // The CLEARED event is raised only when the loop finished without an early return.
        ModelEvent event = new ModelEvent(ModelEvent.RELATION_COLLECTION_CLEARED, this,  CAFOperationDescriptor.OUTPUT_RELATIONS_BY_OUTPUT_RELATIONS);
        notifyModelEvent(event);

        // set lastChange property
        touch(event);

        return result;
    }





    // Methods for creating instances of classes owning 1..1 relations


    public Status canAddNewAttributeArgumentRelationToInputRelations() {
        // Creation is refused only for a readonly model; a collection accepts any number of new
        // relations.
        if (getEnclosingModel().isReadOnly()) {
            Status status = new Status();
            status
                .addErrorMessage(MessageFormat.format(Messages.getString("can.not.create.new.0.instance.for.1.relation.of.2.because.it.is.readonly"),
                        new String[] { "AttributeArgumentRelation", "InputRelations", getFullyQualifiedName() }), this);
            return status;
        }

        return null;
    }


    public IAttributeArgumentRelation addNewAttributeArgumentRelationToInputRelations() {

        if (getEnclosingModel().isReadOnly()) {
            throw new ModelNotWritableException("Can not modify readonly model");
        }

        // The element is created (raising its CREATED event), attached to the collection and then
        // customized, so its customization runs while it is already a member of InputRelations.
        AttributeArgumentRelation element = createAttributeArgumentRelation();
        addToInputRelations( (IAttributeArgumentRelation)element);
        element.customizeNewInstance();
        return element;
    }
    /**
     * Same readonly-only check as for input relations.
     */
    public Status canAddNewAttributeArgumentRelationToOutputRelations() {
        if (getEnclosingModel().isReadOnly()) {
            Status status = new Status();
            status
                .addErrorMessage(MessageFormat.format(Messages.getString("can.not.create.new.0.instance.for.1.relation.of.2.because.it.is.readonly"),
                        new String[] { "AttributeArgumentRelation", "OutputRelations", getFullyQualifiedName() }), this);
            return status;
        }

        return null;
    }


    public IAttributeArgumentRelation addNewAttributeArgumentRelationToOutputRelations() {

        if (getEnclosingModel().isReadOnly()) {
            throw new ModelNotWritableException("Can not modify readonly model");
        }

        // Same create, attach, customize order as for input relations, targeting OutputRelations.
        AttributeArgumentRelation element = createAttributeArgumentRelation();
        addToOutputRelations( (IAttributeArgumentRelation)element);
        element.customizeNewInstance();
        return element;
    }
    /**
     * Besides a readonly model, an existing internal mapping blocks creation, because the relation
     * holds at most one mapping.
     */
    public Status canSetNewOperationMappingAsInternalMapping() {
        if (getEnclosingModel().isReadOnly()) {
            Status status = new Status();
            status
                .addErrorMessage(MessageFormat.format(Messages.getString("can.not.create.new.0.instance.for.1.relation.of.2.because.it.is.readonly"),
                        new String[] { "OperationMapping", "InternalMapping", getFullyQualifiedName() }), this);
            return status;
        }

        if (getInternalMapping() != null) {
            Status status = new Status();
            status
                .addErrorMessage(MessageFormat.format(Messages.getString("can.not.create.new.0.instance.for.1.relation.of.2"),
                        new String[] { "OperationMapping", "InternalMapping", getFullyQualifiedName() }), this);
            return status;
        }

        return null;
    }


    public IOperationMapping setNewOperationMappingAsInternalMapping() {

        if (getEnclosingModel().isReadOnly()) {
            throw new ModelNotWritableException("Can not modify readonly model");
        }

        // An existing mapping is kept and null is returned; nothing is created or replaced.
        if (getInternalMapping() != null) {
            return null;
        }

        OperationMapping element = createOperationMapping();
        // The new mapping is linked before it is customized, with the readonly check active.
        internalSetInternalMapping( (IOperationMapping)element, false);
        element.customizeNewInstance();
        return (IOperationMapping)element;
    }
    /**
     * Besides a readonly model, existing custom code blocks creation.
     */
    public Status canSetNewPlatformSpecificsAsCustomCode() {
        if (getEnclosingModel().isReadOnly()) {
            Status status = new Status();
            status
                .addErrorMessage(MessageFormat.format(Messages.getString("can.not.create.new.0.instance.for.1.relation.of.2.because.it.is.readonly"),
                        new String[] { "PlatformSpecifics", "CustomCode", getFullyQualifiedName() }), this);
            return status;
        }

        if (getCustomCode() != null) {
            Status status = new Status();
            status
                .addErrorMessage(MessageFormat.format(Messages.getString("can.not.create.new.0.instance.for.1.relation.of.2"),
                        new String[] { "PlatformSpecifics", "CustomCode", getFullyQualifiedName() }), this);
            return status;
        }

        return null;
    }


    public IPlatformSpecifics setNewPlatformSpecificsAsCustomCode() {

        if (getEnclosingModel().isReadOnly()) {
            throw new ModelNotWritableException("Can not modify readonly model");
        }

        // Existing custom code is kept and null is returned; nothing is created.
        if (getCustomCode() != null) {
            return null;
        }

        PlatformSpecifics element = createPlatformSpecifics();
        // The new PlatformSpecifics is linked as custom code before it is customized.
        internalSetCustomCode( (IPlatformSpecifics)element, false);
        element.customizeNewInstance();
        return (IPlatformSpecifics)element;
    }




    // Methods for creating element instances

    private AttributeArgumentRelation createAttributeArgumentRelation() {
        // Factory sequence: readonly check, DAO creation of the element, then a CREATED event that
        // names the new element rather than this operation. The element is not attached to any
        // relation here.
        if (getEnclosingModel().isReadOnly()) {
            throw new ModelNotWritableException("Can not modify readonly model");
        }
        AttributeArgumentRelation element = (AttributeArgumentRelation)getTypedDAO().createAttributeArgumentRelation();
        ModelEvent event = new ModelEvent(ModelEvent.CREATED, element);
        notifyModelEvent(event);
        return element;
    }

    private CAFBONodeAssociation createCAFBONodeAssociation() {
        if (getEnclosingModel().isReadOnly()) {
            throw new ModelNotWritableException("Can not modify readonly model");
        }
        // Same factory sequence for CAFBONodeAssociation.
        CAFBONodeAssociation element = (CAFBONodeAssociation)getTypedDAO().createCAFBONodeAssociation();
        ModelEvent event = new ModelEvent(ModelEvent.CREATED, element);
        notifyModelEvent(event);
        return element;
    }

    private Configuration createConfiguration() {
        if (getEnclosingModel().isReadOnly()) {
            throw new ModelNotWritableException("Can not modify readonly model");
        }
        // Same factory sequence for Configuration.
        Configuration element = (Configuration)getTypedDAO().createConfiguration();
        ModelEvent event = new ModelEvent(ModelEvent.CREATED, element);
        notifyModelEvent(event);
        return element;
    }

    private JavaOperationAspect createJavaOperationAspect() {
        if (getEnclosingModel().isReadOnly()) {
            throw new ModelNotWritableException("Can not modify readonly model");
        }
        // Same factory sequence for JavaOperationAspect.
        JavaOperationAspect element = (JavaOperationAspect)getTypedDAO().createJavaOperationAspect();
        ModelEvent event = new ModelEvent(ModelEvent.CREATED, element);
        notifyModelEvent(event);
        return element;
    }

    private OperationMapping createOperationMapping() {
        if (getEnclosingModel().isReadOnly()) {
            throw new ModelNotWritableException("Can not modify readonly model");
        }
        // Same factory sequence for OperationMapping; setNewOperationMappingAsInternalMapping
        // attaches the result.
        OperationMapping element = (OperationMapping)getTypedDAO().createOperationMapping();
        ModelEvent event = new ModelEvent(ModelEvent.CREATED, element);
        notifyModelEvent(event);
        return element;
    }

    private OperationMessage createOperationMessage() {
        if (getEnclosingModel().isReadOnly()) {
            throw new ModelNotWritableException("Can not modify readonly model");
        }
        // Same factory sequence for OperationMessage.
        OperationMessage element = (OperationMessage)getTypedDAO().createOperationMessage();
        ModelEvent event = new ModelEvent(ModelEvent.CREATED, element);
        notifyModelEvent(event);
        return element;
    }

    private PlatformSpecifics createPlatformSpecifics() {
        if (getEnclosingModel().isReadOnly()) {
            throw new ModelNotWritableException("Can not modify readonly model");
        }
        // Same factory sequence for PlatformSpecifics; setNewPlatformSpecificsAsCustomCode
        // attaches the result.
        PlatformSpecifics element = (PlatformSpecifics)getTypedDAO().createPlatformSpecifics();
        ModelEvent event = new ModelEvent(ModelEvent.CREATED, element);
        notifyModelEvent(event);
        return element;
    }

    

}
