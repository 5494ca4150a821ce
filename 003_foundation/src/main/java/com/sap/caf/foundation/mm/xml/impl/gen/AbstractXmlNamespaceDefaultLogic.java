/*
 * Holds the shared behavior of an XML namespace model element, whose one attribute, the namespace
 * string, is read from and written to a DAO handed to the superclass at construction. Each
 * lifecycle step runs the superclass logic first and then calls an abstract hook that a concrete
 * subclass supplies. Namespace changes go through setNamespace, which refuses read-only models,
 * skips values equal to the current one (null included), writes the DAO and then fires an
 * attribute-updated event. Deletion groups its events in a model event chain, firing a DELETED
 * event before the DAO delete and another after it.
 */
package com.sap.caf.foundation.mm.xml.impl.gen;

import com.sap.caf.foundation.common.exceptions.ModelNotWritableException;
import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.i18n.Messages;
import com.sap.caf.foundation.mfw.IMFWElement;
import com.sap.caf.foundation.mfw.IMFWReferencer;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.ModelEvent;
import com.sap.caf.foundation.mfw.impl.IDAOAttachable;
import com.sap.caf.foundation.mls.eventing.IModelEventChain;
import com.sap.caf.foundation.mm.coremm.impl.Traceable;
import com.sap.caf.foundation.mm.xml.IXmlNamespace;
import com.sap.caf.foundation.mm.xml.impl.IXmlNamespaceDAO;

import java.text.MessageFormat;
import java.util.Collection;

/**
 * Abstract base: a concrete subclass must supply the five ...XmlNamespaceInstance hooks. All data
 * access goes through the inherited dao field, which is cast to IXmlNamespaceDAO for the namespace
 * accessors.
 */
public abstract class AbstractXmlNamespaceDefaultLogic
    extends Traceable
    implements IXmlNamespace, IDAOAttachable {   

    /**
     * Declared here so log entries name this class; the "hiding" suppression covers the inherited
     * logger field of the same name that this one hides.
     */
    @SuppressWarnings ("hiding")
    protected static final com.sap.caf.foundation.mls.logging.CAFLogger logger =
        com.sap.caf.foundation.mls.logging.CAFLogger
            .createLogger(AbstractXmlNamespaceDefaultLogic.class);

    //////////////////////////////////////////////////////
    ////////////// BEGIN OF CODE IMPLEMENTING IMFWELEMENT INTERFACE 
    //////////////////////////////////////////////////////
    
    public com.sap.caf.foundation.mfw.meta.IMFWElementDescriptor
    getDescriptor() {
        // Every instance returns the descriptor from the static getInstance accessor rather than
        // holding its own.
        return com.sap.caf.foundation.mm.xml.meta.XmlNamespaceDescriptor
        .getInstance();
    }
    
    public Object getGUID() {
        // Read from the DAO on each call; this object keeps no copy of the GUID.
        return this.dao.getGUID();
    }
    
    @Override
    public void
    customizeNewInstance() {
        // The superclass step runs before the subclass hook, so the hook builds on the common
        // customization.
        super.customizeNewInstance();
        customizeXmlNamespaceInstance();
    }
    
    @Override
    protected void
    postConstructInstance() {
        super.postConstructInstance();
        postConstructXmlNamespaceInstance();
    }
    
    @Override
    protected void
    preDestructInstance() {
        super.preDestructInstance();
        preDestructXmlNamespaceInstance();
    }
    
    @Override
    protected boolean
    preDeleteInstance() {
        // Short-circuits: the subclass check runs only if the superclass check passes, and a false
        // from either vetoes the deletion.
        if (super.preDeleteInstance()) {
            return preDeleteXmlNamespaceInstance();
        } else {
            return false;
        }
    }
    
    protected abstract void customizeXmlNamespaceInstance();
    
    protected abstract void postConstructXmlNamespaceInstance();
    
    protected abstract void preDestructXmlNamespaceInstance();
    
    /**
     * Returning false makes deleteCascaded report an error and stop before any event or DAO
     * delete.
     */
    protected abstract boolean preDeleteXmlNamespaceInstance();
    
    /**
     * May return null, meaning no findings; a RuntimeException thrown here is caught by validate
     * and reported as an error entry.
     */
    protected abstract com.sap.caf.foundation.common.status.Status
    validateXmlNamespaceInstance();
    
    public com.sap.caf.foundation.common.status.Status
    validate(com.sap.caf.foundation.common.IProgressMonitor pm) {
        com.sap.caf.foundation.common.status.Status result =
            new com.sap.caf.foundation.common.status.Status();
        
        result.addStatus(super.validate(pm));
        // One unit of progress is reported after the common checks; pm is used directly, so it
        // must not be null.
        pm.worked(1);
        
        com.sap.caf.foundation.common.status.Status specificStatus = null;
        try {
            specificStatus = validateXmlNamespaceInstance();
        } catch (RuntimeException re) {
            specificStatus = new com.sap.caf.foundation.common.status.Status();
            String d = this.getDetailedDescription();
            specificStatus.addErrorMessage(
                java.text.MessageFormat
                    .format(
                        com.sap.caf.foundation.i18n.Messages
                            .getString("validation.for.element.0.failed"), d), //$NON-NLS-1$
                this);
            logger.logThrowable(
                "Error occured while validating model element " + d + ": ", re); //$NON-NLS-1$ //$NON-NLS-2$
        }
        // A null from the hook adds nothing to the result.
        if (specificStatus != null) {
            result.addStatus(specificStatus);
        }
        
        return result;
    }
    
    public com.sap.caf.foundation.common.status.Status
    canDeleteElement() {
        com.sap.caf.foundation.common.status.Status result = null;
        
        return result;
    }
    
    public com.sap.caf.foundation.common.status.Status
    canRemoveFromParent() {
        return canRemoveFromParent(null);
    }
    
    public com.sap.caf.foundation.common.status.Status
    canRemoveFromParent(
        java.util.Collection<IMFWElement> collectedFromSubTree) {
        com.sap.caf.foundation.common.status.Status result = null;
        
        return result;
    }
    
    public com.sap.caf.foundation.common.status.Status
    removeFromParent() {
        com.sap.caf.foundation.common.status.Status result = null;
        
        return result;
    }
    
    public com.sap.caf.foundation.common.status.Status
    canDeleteCascaded(Collection collectedFromSubTree) {
        com.sap.caf.foundation.common.status.Status result =
            new com.sap.caf.foundation.common.status.Status();
        
        return result;
    }
    
    public com.sap.caf.foundation.common.status.Status
    deleteCascaded() {
        // The returned Status carries any failures; an empty one means the prerequisites held, the
        // DAO delete ran without error and both DELETED events were fired.
        com.sap.caf.foundation.common.status.Status result =
            new com.sap.caf.foundation.common.status.Status();
        try {
            // Chaining starts here and is always finished in the finally block, so the chain is
            // closed on the early return below and when the DAO throws.
            startModelEventChaining();
            // make sure all prerequisites for deletion are fulfilled
            if (!preDeleteInstance()) {
                result.addErrorMessage(
                    java.text.MessageFormat
                        .format(
                            com.sap.caf.foundation.i18n.Messages
                                .getString("the.element.0.cannot.be.deleted.since.deletion.prerequisites.are.not.fullfilled"),
                            getFullyQualifiedName()), this);
                // Returning here still runs the finally block; no DELETED event has been fired
                // yet.
                return result;
            }
            
            // fire the deletion event before the actual delete
            notifyModelEvent(new ModelEvent(
                ModelEvent.DELETED, this, false));
            
            // A RuntimeException from the DAO is recorded, logged and rethrown, so the
            // after-delete event is skipped and the caller gets the exception rather than the
            // Status. Any other exception is only recorded and logged, and the after-delete event
            // still fires. The format argument is the qualified name, " - ", and the exception
            // message, or its toString when the message is null.
            try {
                // delete the element using the DAO
                this.dao.delete();
            } catch (RuntimeException re) {
                result
                    .addErrorMessage(
                        java.text.MessageFormat
                            .format(
                                com.sap.caf.foundation.i18n.Messages
                                    .getString("could.not.delete.element.0"),
                                getFullyQualifiedName()
                                    + " - " + (re.getMessage() != null ? re.getMessage() : re.toString())), this);
                // log and rethrow the exception
                logger.logThrowable("Error:", re);
                throw re;
            } catch (Exception e) {
                result
                    .addErrorMessage(
                        java.text.MessageFormat
                            .format(
                                com.sap.caf.foundation.i18n.Messages
                                    .getString("could.not.delete.element.0"),
                                getFullyQualifiedName()
                                    + " - " + (e.getMessage() != null ? e.getMessage() : e.toString())), this);
                // log the exception
                logger.logThrowable("Error:", e);
            }
            
            java.util.Collection<IMFWReferencer> cReferencers =
                model.getReferencers(this);
            for (IMFWReferencer referencer : cReferencers) {
                referencer.getRelation();
                referencer.getReferencer();
            }
            // fire the deletion event after the delete
            notifyModelEvent(new ModelEvent(
                ModelEvent.DELETED, this, true));
        } finally {
            finishModelEventChaining();
        }
        return result;
    }
    
    public void
    populateUpdateEventToParent(ModelEvent event) {
        int parents = 0;
        if (parents > 1) {
            logger
                .logError(java.text.MessageFormat
                    .format(
                        com.sap.caf.foundation.i18n.Messages
                            .getString("more.than.one.parent.found.for.model.element.0.parents"),
                        this));
        }
        
    }
    
    
    // //////////////////////////////////////////
    // private accessor
    // //////////////////////////////////////////
    
    private
    IXmlNamespaceDAO getTypedDAO() {
        return (IXmlNamespaceDAO)dao;
    }
    
    // /////////////////////////////////////////////
    // //////////////////////////////////////////
    // / constructors
    // //////////////////////////////////////////
    // ///////////////////////////////////////////
    public AbstractXmlNamespaceDefaultLogic() {
    }
    
    /**
     * CREATED is fired only after the superclass constructor has run with the model and DAO.
     */
    protected
    AbstractXmlNamespaceDefaultLogic(
        IModel model,
        final IXmlNamespaceDAO dao) {
        super(model, dao);
        
        notifyModelEvent(new ModelEvent(ModelEvent.CREATED, this));
    }
    
    /**
     * Passes the chain both to the superclass and to notifyModelEvent, so the CREATED event is
     * delivered through that chain.
     */
    protected
    AbstractXmlNamespaceDefaultLogic(IModel model,
            final IXmlNamespaceDAO dao,
            final IModelEventChain chain) {
        super(model, dao, chain);
        
        notifyModelEvent(
            new ModelEvent(ModelEvent.CREATED, this),
            chain);
    }
    public
    String getNamespace(){
        String result = null;
        // Read straight from the DAO on every call; nothing is cached here.
        result = ((IXmlNamespaceDAO)this.dao).getNamespace();
        return result;
    }
    
    /**
     * Only the enclosing model's read-only flag decides the result; the proposed namespace is not
     * examined. Returns null when the change is allowed, or a Status with one error message naming
     * the element when the model is read-only.
     */
    public com.sap.caf.foundation.common.status.Status
    canSetNamespace(String namespace){
    IMFWElement _selfInstance = this;
    if (getEnclosingModel().isReadOnly()) {
    Status status = new Status();
    status.addErrorMessage(
    MessageFormat.format(
    Messages.getString("the.element.0.cannot.be.modified.readonly.model"),
    this.getFullyQualifiedName()
    ),
    _selfInstance);
    return status;
        }
    return null;
    }
    
    public
    void
    setNamespace(String namespace){
    // Same read-only rule as canSetNamespace, but enforced by throwing ModelNotWritableException,
    // so callers wanting a Status should ask canSetNamespace first.
    if (getEnclosingModel().isReadOnly()) {
    throw new ModelNotWritableException("Can not modify readonly model");
    
    }
    // checking if setter must be executed at all
        if(namespace == null ? 
            getNamespace()== null :
                namespace.equals(getNamespace())){
        // Null-safe equality: null against a current null, or "urn:a" against a current "urn:a",
        // ends here with no DAO write and no event; null against "urn:a", or the reverse, goes on
        // to the write.
        return;
    }
    ((IXmlNamespaceDAO)this.dao).setNamespace(namespace);
    // The event names the NAMESPACE attribute descriptor, telling listeners which attribute
    // changed.
    com.sap.caf.foundation.mfw.ModelEvent _event = new com.sap.caf.foundation.mfw.ModelEvent(
        ModelEvent.ATTRIBUTE_UPDATED,
        this,
        com.sap.caf.foundation.mm.xml.meta.XmlNamespaceDescriptor.NAMESPACE);
    
    // Listeners are notified first, and then touch is called with the same event object.
    notifyModelEvent(_event);
    touch(_event);
    
    }

}
