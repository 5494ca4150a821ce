/*
 * Base logic for a type-foundation model element, built on the qualified-name element it extends.
 * It routes the inherited lifecycle calls (customize, post-construct, pre-destruct, pre-delete,
 * validate) to abstract hooks that subclasses implement. It reads and writes the aggregation kind,
 * flavor and technical namespace through the inherited dao. Each setter checks that the enclosing
 * model is writable, returns early when the value is unchanged, writes through the DAO, then fires
 * a model event and calls touch. For deletion, canDeleteCascaded asks the owning technical
 * namespace for consent. deleteCascaded then deletes the DAO record and detaches every referencer
 * by relation kind, all inside one model event chain.
 */
package com.sap.caf.foundation.mm.basicdatatypes.impl.gen;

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
import com.sap.caf.foundation.mm.basicdatatypes.IDataTypeFlavorEnum;
import com.sap.caf.foundation.mm.basicdatatypes.ITypeAggregationKindEnum;
import com.sap.caf.foundation.mm.basicdatatypes.ITypeFoundation;
import com.sap.caf.foundation.mm.basicdatatypes.impl.ITypeFoundationDAO;
import com.sap.caf.foundation.mm.basicdatatypes.meta.TypeFoundationDescriptor;
import com.sap.caf.foundation.mm.coremm.impl.BONodeEntityProxy;
import com.sap.caf.foundation.mm.coremm.impl.BONodeProxy;
import com.sap.caf.foundation.mm.coremm.impl.ForeignKeyMap;
import com.sap.caf.foundation.mm.coremm.impl.PropertyContainer;
import com.sap.caf.foundation.mm.coremm.impl.Proxy;
import com.sap.caf.foundation.mm.coremm.impl.QualifiedName;
import com.sap.caf.foundation.mm.coremm.meta.BONodeEntityProxyDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.BONodeProxyDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.ForeignKeyMapDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.PropertyContainerDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.ProxyDescriptor;
import com.sap.caf.foundation.mm.xml.ITechnicalNamespace;
import com.sap.caf.foundation.mm.xml.impl.TechnicalNamespace;
import com.sap.caf.foundation.mm.xml.meta.TechnicalNamespaceDescriptor;

import java.text.MessageFormat;
import java.util.Collection;

/**
 * Subclasses supply the five abstract TypeFoundationInstance hooks; attribute values are not held
 * in fields here but read from and written to dao on every call.
 */
public abstract class AbstractTypeFoundationDefaultLogic extends QualifiedName implements ITypeFoundation, IDAOAttachable {
    
    /**
     * One logger for the class, used by validate and deleteCascaded to record caught exceptions
     * with their stack traces.
     */
    protected final static CAFLogger logger = CAFLogger
    .createLogger(AbstractTypeFoundationDefaultLogic.class);
    
    @Override
    public IMFWElementDescriptor getDescriptor() {
        // The descriptor also provides the AGGREGATION_KIND, FLAVOR and technical-namespace
        // relation constants used as event keys below.
        return TypeFoundationDescriptor.getInstance();
    }
    
    @Override
    public Object getGUID() {
        // The GUID comes from the DAO, so it relies on a DAO having been attached; the public
        // no-argument constructor passes none.
        return dao.getGUID();
    }
    
    @Override
    public void customizeNewInstance() {
           // The superclass customization runs before the subclass hook, so the hook can build on
           // the inherited defaults.
           super.customizeNewInstance();
           customizeTypeFoundationInstance();
    }
    
    @Override
    protected void postConstructInstance() {
        // Inherited post-construction runs first, then the subclass hook.
        super.postConstructInstance();
        postConstructTypeFoundationInstance();
    }
    
    @Override
    protected void preDestructInstance() {
        // Inherited pre-destruction runs before the subclass hook, matching the order of the other
        // lifecycle methods.
        super.preDestructInstance();
        preDestructTypeFoundationInstance();
    }
    
    @Override
    protected boolean preDeleteInstance() {
        // A veto from the superclass short-circuits, and the subclass hook is then not called at
        // all.
        if (!super.preDeleteInstance()) {
            return false;
        }
        return preDeleteTypeFoundationInstance();
    }
    
     
    protected abstract void customizeTypeFoundationInstance();
    
     
    protected abstract void postConstructTypeFoundationInstance();
    
     
    protected abstract void preDestructTypeFoundationInstance();
    
     
    protected abstract boolean preDeleteTypeFoundationInstance();
    
     
    protected abstract Status validateTypeFoundationInstance();
    
    /**
     *  {@inheritDoc}
     */
    @Override
    public Status validate(IProgressMonitor progressMonitor) {
        // Collects the inherited findings first and the subclass findings second into one Status.
        Status status = new Status();
        // inherited validation first
        status.addStatus(super.validate(progressMonitor));
        // Reports one unit of work after inherited validation; progressMonitor is dereferenced
        // here, so callers must pass a non-null monitor.
        progressMonitor.worked(1);
        Status specificStatus = null;
        // A RuntimeException from the subclass hook does not escape. It becomes an error message
        // naming this element, and the exception is logged, so validate still returns the combined
        // status.
        try {
           specificStatus = validateTypeFoundationInstance();
        }
        catch (RuntimeException re) {
            specificStatus = new Status();
            String _desc = getDetailedDescription();
            specificStatus.addErrorMessage(MessageFormat.format(Messages.getString("validation.for.element.0.failed"),
                    _desc), this); //$NON-NLS-1$
            
            logger.logThrowable("Error occured while validating model element "
                    + _desc + ": ", re);
        }
        // A null result from the hook means there are no subclass findings to add.
        if (specificStatus != null) {
           status.addStatus(specificStatus);
        }
        return status;
    }
    
    /**
     *  {@inheritDoc}
     */
    @Override
    public Status canDeleteElement() {
        // Always returns null; no deletion check is made at this level.
        Status status = null;
        
        return status;
    }
    
    /**
     *  {@inheritDoc}
     */
    @Override
    public Status canRemoveFromParent() {
        // Delegates with a null subtree collection, which the overload does not read.
        return canRemoveFromParent(null);
    }
    
    /**
     *  {@inheritDoc}
     */
    @Override
    public Status canRemoveFromParent(Collection<IMFWElement> subTreeElements) {
        // Returns null without inspecting subTreeElements.
        Status status = null;
        return status;
    }
    
    /**
     *  {@inheritDoc}
     */
    @Override
    public Status removeFromParent() {
        // Returns null and changes nothing.
        Status status = null;
        return status;
    }
   
    /**
     *  {@inheritDoc}
     */
    @Override
    public Status canDeleteCascaded(Collection subTreeElements) {
        // Only the owning technical namespace relation is consulted before a cascaded delete.
        Status status = new Status();
        TechnicalNamespace referrer = null;
        // The cast to the implementation class gives access to internalCanRemoveFromTypes.
        referrer = (com.sap.caf.foundation.mm.xml.impl.TechnicalNamespace)this.getTechnicalNamespace();
        // If the namespace is itself in the subtree being deleted, it is not asked. For example,
        // deleting a namespace together with its types skips this check for each type.
        // subTreeElements must not be null.
        if (!subTreeElements.contains(referrer)) {
            if (referrer != null) {
                // An error from the namespace is returned at once in the status.
                if (status.addStatus(referrer.internalCanRemoveFromTypes(this, true, null)).hasErrors()) return status;
            }
        }
        
        return status;
    }
    
    /**
     *  {@inheritDoc}
     */
    @Override
    public Status deleteCascaded() {
        Status status = new Status();
        try {
            // Opens the event chain before any event is fired, so that all events of this deletion
            // are grouped; the finally block closes it on every exit, including the early returns
            // and the rethrow.
            startModelEventChaining();
            
            // A veto leaves the element untouched: nothing is deleted, no DELETED event is fired,
            // and the status carries a single error.
            if (!preDeleteInstance()) {
                status
                        .addErrorMessage(
                                MessageFormat
                                        .format(
                                                Messages
                                                        .getString("the.element.0.cannot.be.deleted.since.deletion.prerequisites.are.not.fullfilled"),
                                                this.getFullyQualifiedName()),
                                this);
                return status;
            }
            
            // notify listeners
            notifyModelEvent(new ModelEvent(ModelEvent.DELETED, this,false));
            
            // The DAO record is removed only after the first DELETED event, which is flagged
            // false, has been fired.
            try {
                dao.delete();
            }
            catch (RuntimeException e) {
                // A RuntimeException is added to the local status and logged, then rethrown, so
                // the caller receives the exception rather than this status.
                status
                        .addErrorMessage(
                                MessageFormat
                                        .format(
                                                Messages.getString("could.not.delete.element.0"),
                                               this.getFullyQualifiedName()+ " - "
                                                    + (e.getMessage() != null ? e.getMessage() : e.toString())),
                                this);
                logger.logThrowable("Error:", e);
                throw e;
            }
            catch (Exception e) {
                // A checked exception is recorded and logged, but processing continues with the
                // referencer cleanup and the final event.
                status
                        .addErrorMessage(
                                MessageFormat
                                        .format(
                                                Messages.getString("could.not.delete.element.0"),
                                               this.getFullyQualifiedName()+ " - "
                                                    + (e.getMessage() != null ? e.getMessage() : e.toString())),
                                this);
                logger.logThrowable("Error:", e);
            }
            // Referencers are taken from the model after the DAO delete and each one is detached.
            Collection<IMFWReferencer> referencers = this.model.getReferencers(this);
            for (IMFWReferencer referencer : referencers) {
                IMFWRelationDescriptor relationDescriptor = referencer.getRelation();
                IMFWElement referencerElement = referencer.getReferencer();
                
                // Each branch matches one relation descriptor, casts the referencer to the class
                // that owns that relation, and asks it to drop its reference, passing true. The
                // first error returns immediately, which leaves later referencers attached and
                // skips the final event. Referencers whose relation matches no branch are left as
                // they are.
                if (relationDescriptor
                        .equals(BONodeEntityProxyDescriptor.BO_NODE_Q_NAME_BY_TARGET_ENTITY_Q_NAME)) {
                    BONodeEntityProxy referrer = (BONodeEntityProxy) referencerElement;
                    if (status.addStatus(referrer
                            .internalRemoveBoNodeQName(true)).hasErrors()) return status;
                }
                else if (relationDescriptor
                        .equals(BONodeProxyDescriptor.BO_Q_NAME_BY_BO_Q_NAME)) {
                    BONodeProxy referrer = (BONodeProxy) referencerElement;
                    if (status.addStatus(referrer.internalRemoveBoQName(true)).hasErrors()) return status;
                }
                else if (relationDescriptor
                        .equals(ForeignKeyMapDescriptor.FOREIGN_KEY_Q_NAME_BY_FOREIGN_KEY_Q_NAME)) {
                    // ForeignKeyMap can point here through two relations, foreign key and target
                    // key; each shows up as its own referencer entry and is cleared by the
                    // matching branch.
                    ForeignKeyMap referrer = (ForeignKeyMap) referencerElement;
                    if (status.addStatus(referrer
                            .internalRemoveForeignKeyQName(true)).hasErrors()) return status;
                }
                else if (relationDescriptor
                        .equals(ForeignKeyMapDescriptor.TARGET_KEY_Q_NAME_BY_TARGET_KEY_Q_NAME)) {
                    ForeignKeyMap referrer = (ForeignKeyMap) referencerElement;
                    if (status.addStatus(referrer
                            .internalRemoveTargetKeyQName(true)).hasErrors()) return status;
                }
                else if (relationDescriptor
                        .equals(PropertyContainerDescriptor.ENTITY_Q_NAME_BY_ENTITY_Q_NAME)) {
                    PropertyContainer referrer = (PropertyContainer) referencerElement;
                    if (status.addStatus(referrer.internalRemoveEntityQName(true)).hasErrors()) return status;
                }
                else if (relationDescriptor
                        .equals(ProxyDescriptor.TARGET_Q_NAME_BY_TARGET_Q_NAME)) {
                    Proxy referrer = (Proxy) referencerElement;
                    if (status.addStatus(referrer
                            .internalRemoveTargetQName(true)).hasErrors()) return status;
                }
                else if (relationDescriptor
                        .equals(TechnicalNamespaceDescriptor.TYPES_BY_TECHNICAL_NAMESPACE_FOR_TYPE)) {
                    // The namespace's types collection also counts as a referencer, and this
                    // element is removed from it.
                    TechnicalNamespace referrer = (TechnicalNamespace) referencerElement;
                    if (status.addStatus(referrer
                            .internalRemoveFromTypes(this, true)).hasErrors()) return status;
                }
            }
            // The second DELETED event, flagged true, fires only after every referencer has been
            // cleared without errors.
            notifyModelEvent(new ModelEvent(ModelEvent.DELETED, this,true));
        }
        finally {
            finishModelEventChaining();
        }
        return status;
    }
    
    @Override
    public void populateUpdateEventToParent(final ModelEvent event) {
        
        int parents = 0;
    
        if (parents > 1) {
            logger
                    .logError(
                            MessageFormat
                                    .format(
                                            Messages
                                                    .getString("more.than.one.parent.found.for.model.element.0.parents"),
                                           this));
        }
    }
    
     
    /**
     * Builds an instance with no model or DAO and fires no CREATED event.
     */
    public AbstractTypeFoundationDefaultLogic() {
    }
    
     
    /**
     * Casts the inherited dao to the type-foundation DAO interface.
     */
    private ITypeFoundationDAO getTypedDAO() {
        return (ITypeFoundationDAO) dao;
    }
    
     
    protected AbstractTypeFoundationDefaultLogic(IModel newModel, ITypeFoundationDAO newDAO) {
        // The CREATED event is fired after the superclass has attached the model and DAO, so
        // listeners see a fully backed element.
        super(newModel,newDAO);
        notifyModelEvent(new ModelEvent(ModelEvent.CREATED, this));
    }
    
     
    protected AbstractTypeFoundationDefaultLogic(IModel newModel, ITypeFoundationDAO newDAO, IModelEventChain eventChain) {
        super(newModel,newDAO, eventChain);
        // The CREATED event goes through the given chain instead of being fired on its own.
        notifyModelEvent(new ModelEvent(ModelEvent.CREATED, this), eventChain);
    }
    
     
    public ITypeAggregationKindEnum getAggregationKind() {
        // Read straight from the DAO on each call; nothing is cached.
        ITypeAggregationKindEnum result = ((ITypeFoundationDAO) dao).getAggregationKind();
        return result;
    }
    
     
    /**
     * Returns a Status only on failure; null means the change is allowed. The proposed value
     * itself is not checked.
     */
    public Status canSetAggregationKind(ITypeAggregationKindEnum aggregationKind) {
        
        /* check model is writable*/
        if (getEnclosingModel().isReadOnly()) {
            // The error names this element by its fully qualified name.
            Status status = new  Status();
            status.addErrorMessage(MessageFormat.format(
                    Messages.getString("the.element.0.cannot.be.modified.readonly.model"),
                    this.getFullyQualifiedName()), this);
            return status;
        }
        
        return null;
    }
    
     
    public void setAggregationKind(ITypeAggregationKindEnum aggregationKind) {
        
        /* check model is writable*/
        if (getEnclosingModel().isReadOnly()) {
            // Unlike canSetAggregationKind, this throws instead of returning a status, so callers
            // can ask canSetAggregationKind first.
            throw new ModelNotWritableException("Can not modify readonly model");
        }
        // Reference comparison: setting the current kind again fires no event and does not touch
        // the element.
        if (aggregationKind == this.getAggregationKind()) {
            return;
        }
         
        
        /* update value (via DAO)*/
        ((ITypeFoundationDAO) dao).setAggregationKind(aggregationKind);
        
        /* notify listeners*/
        ModelEvent event = new ModelEvent(ModelEvent.ATTRIBUTE_UPDATED, this, TypeFoundationDescriptor.AGGREGATION_KIND);
        // Listeners are notified before touch records the change.
        notifyModelEvent(event);
        
        touch(event);
    }
    
     
    public IDataTypeFlavorEnum getFlavor() {
        // Read straight from the DAO each time, like the aggregation kind.
        IDataTypeFlavorEnum result = ((ITypeFoundationDAO) dao).getFlavor();
        return result;
    }
    
     
    /**
     * Same contract as canSetAggregationKind: null when writable, otherwise a single error.
     */
    public Status canSetFlavor(IDataTypeFlavorEnum flavor) {
        
        /* check model is writable*/
        if (getEnclosingModel().isReadOnly()) {
            Status status = new  Status();
            status.addErrorMessage(MessageFormat.format(
                    Messages.getString("the.element.0.cannot.be.modified.readonly.model"),
                    this.getFullyQualifiedName()), this);
            return status;
        }
        
        return null;
    }
    
     
    public void setFlavor(IDataTypeFlavorEnum flavor) {
        
        /* check model is writable*/
        if (getEnclosingModel().isReadOnly()) {
            throw new ModelNotWritableException("Can not modify readonly model");
        }
        // Re-setting the current flavor is a no-op, so no event and no touch.
        if (flavor == this.getFlavor()) {
            return;
        }
         
        
        /* update value (via DAO)*/
        ((ITypeFoundationDAO) dao).setFlavor(flavor);
        
        /* notify listeners*/
        ModelEvent event = new ModelEvent(ModelEvent.ATTRIBUTE_UPDATED, this, TypeFoundationDescriptor.FLAVOR);
        // Fires an ATTRIBUTE_UPDATED event keyed by the FLAVOR descriptor, then touches the
        // element.
        notifyModelEvent(event);
        
        touch(event);
    }
    
     
    public ITechnicalNamespace getTechnicalNamespace() {
        ITechnicalNamespace result = ((ITypeFoundationDAO) dao).getTechnicalNamespace();
        return result;
    }
    
     
    public Status canSetTechnicalNamespace(ITechnicalNamespace technicalNamespace) {
        
        // Returns null without a read-only check, whereas setTechnicalNamespace still throws on a
        // read-only model.
        return null;
    }
    
     
    public void setTechnicalNamespace(ITechnicalNamespace technicalNamespace) {
        // The public setter always enforces the read-only check by passing false.
        internalSetTechnicalNamespace(technicalNamespace,  false);
    }
    
     
     /**
      * Internal callers can pass skipReadonlyCheck as true to change the relation even in a
      * read-only model; notification is then suppressed further down.
      */
     public void internalSetTechnicalNamespace(ITechnicalNamespace technicalNamespace, boolean skipReadonlyCheck) {
         
        /* check model is writable*/
        if (!skipReadonlyCheck) {
            if (getEnclosingModel().isReadOnly()) {
                throw new ModelNotWritableException("Can not modify readonly model");
            }
        }
        
        // Null-safe equality. When both values are null, or the new value equals the current one,
        // nothing is written and no event fires. For example, setting null on an element that has
        // no namespace returns here.
        if ((technicalNamespace == null && this.getTechnicalNamespace() == null)
             || (technicalNamespace != null && technicalNamespace.equals(this.getTechnicalNamespace()))) {
            return;
        }
         
        
         /* update value (via DAO)*/
         ((ITypeFoundationDAO) dao).setTechnicalNamespace(technicalNamespace);
        
        // When the check was skipped and the model is read-only, the DAO is still updated but no
        // event is fired and touch is not called.
        boolean skipNotification = false;
        
        /* no notification for a read-only model when the check was skipped */
        if (skipReadonlyCheck) {
            skipNotification = this.getEnclosingModel().isReadOnly();
        }
        
        /* notify listeners*/
        if (!skipNotification) {
            ModelEvent event = null;
            // A null namespace is reported as RELATION_REMOVED with a null target; any other value
            // is reported as RELATION_UPDATED.
            if (technicalNamespace == null) {
                event = new ModelEvent(ModelEvent.RELATION_REMOVED, this, technicalNamespace, TypeFoundationDescriptor.TECHNICAL_NAMESPACE_BY_TECHNICAL_NAMESPACE_FOR_TYPE);
            }
            else {
                event = new ModelEvent(ModelEvent.RELATION_UPDATED, this, technicalNamespace, TypeFoundationDescriptor.TECHNICAL_NAMESPACE_BY_TECHNICAL_NAMESPACE_FOR_TYPE);
            }
            notifyModelEvent(event);
            
            touch(event);
        }
    }
    
     
    public Status canRemoveTechnicalNamespace() {
        // Passes a null subtree; the internal check never reads subTreeElements.
        return internalCanRemoveTechnicalNamespace(false, null);
    }
    
     
    public Status internalCanRemoveTechnicalNamespace(boolean skipReadonlyCheck, final Collection<IMFWElement> subTreeElements) {
         
         // Stays null when removal is allowed.
         Status result = null;
         /* check model is writable*/
         boolean readOnlyCheckPassed =  skipReadonlyCheck || !getEnclosingModel().isReadOnly();
         // For example, skipReadonlyCheck false on a read-only model fails the check; true always
         // passes.
         if(!readOnlyCheckPassed) {
                 result = new Status();
                 // Placeholders in order: the current namespace name (or null), the relation
                 // label, and this element's name.
                 result.addErrorMessage(MessageFormat.format(
                         Messages.getString("can.not.remove.element.0.from.relation.1.of.2.since.the.model.is.readonly"),
                         this.getTechnicalNamespace() != null ? this.getTechnicalNamespace().getFullyQualifiedName() : null,
                         "TechnicalNamespace",
                         this.getFullyQualifiedName()), this);
                 return result;
         }
        
        return result;
     }
    
     
     public Status removeTechnicalNamespace() {
        return internalRemoveTechnicalNamespace(false);
         
     }
    
     
     public Status internalRemoveTechnicalNamespace(boolean skipReadonlyCheck) {
         
         // Always null; the removal is reported only through the event fired by
         // internalSetTechnicalNamespace.
         Status result = null;
        /* check model is writable*/
        if (!skipReadonlyCheck) {
            // internalSetTechnicalNamespace repeats this check with the same flag, so a read-only
            // model throws here first.
            if (getEnclosingModel().isReadOnly()) {
                throw new ModelNotWritableException("Can not modify readonly model");
            }
        }
        
        // Removal is done by setting the relation to null, which fires RELATION_REMOVED unless
        // notification is suppressed.
        internalSetTechnicalNamespace(null, skipReadonlyCheck);
        
        return result;
    }
}
