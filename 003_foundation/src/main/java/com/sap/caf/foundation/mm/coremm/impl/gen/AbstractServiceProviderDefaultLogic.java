/*
 * Supplies the shared model-element behaviour for a service provider that sits under an enclosing
 * application, and leaves the provider-specific steps to abstract hooks that subclasses implement.
 * Each lifecycle override runs the superclass step first and then calls its hook. Validation
 * merges the base result with the subclass result. The enclosing application is read from the DAO
 * and is used both for removal from the parent and for passing update events upward. Deletion runs
 * inside one event chain: a veto check, a first DELETED event, the DAO delete, clearing of every
 * element that references this one, and a final DELETED event.
 */
package com.sap.caf.foundation.mm.coremm.impl.gen;

import com.sap.caf.foundation.i18n.Messages;

import java.text.MessageFormat;

/**
 * <pre>
 *
 *     Default implementation for ServiceProvider
 *
 * </pre>
 */
public abstract class AbstractServiceProviderDefaultLogic
extends com.sap.caf.foundation.mm.coremm.impl.Provider
implements com.sap.caf.foundation.mm.coremm.IServiceProvider,
           com.sap.caf.foundation.mfw.impl.IDAOAttachable {

    /**
     * One logger serves every instance of this class; it records failures from validation hooks
     * and from DAO deletes.
     */
    protected static final com.sap.caf.foundation.mls.logging.CAFLogger
            logger = com.sap.caf.foundation.mls.logging.CAFLogger
            .createLogger
            (AbstractServiceProviderDefaultLogic.class);

    @Override
    public com.sap.caf.foundation.mfw.meta.IMFWElementDescriptor getDescriptor() {
        return com.sap.caf.foundation.mm.coremm.meta.ServiceProviderDescriptor
                .getInstance();
    }

    @Override
    public Object getGUID() {
        // Identity comes from the attached DAO, so a GUID is available only once a DAO is set.
        return dao.getGUID();
    }

    @Override
    public void customizeNewInstance() {
        // The base customization runs before the service-provider hook, so the hook can rely on or
        // override what the base set.
        super.customizeNewInstance();
        customizeServiceProviderInstance();
    }

    @Override
    protected void postConstructInstance() {
        super.postConstructInstance();
        postConstructServiceProviderInstance();
    }

    @Override
    protected void preDestructInstance() {
        super.preDestructInstance();
        preDestructServiceProviderInstance();
    }

    @Override
    protected boolean preDeleteInstance() {
        // The checks short-circuit: the subclass hook is asked only if the base allows deletion,
        // and a false from either vetoes deleteCascaded.
        if (super.preDeleteInstance()) {
            return preDeleteServiceProviderInstance();
        }
        else {
            return false;
        }
    }

    /**
     * Subclasses implement these hooks; the lifecycle overrides above call them after the matching
     * superclass step.
     */
    protected abstract void customizeServiceProviderInstance();
    protected abstract void postConstructServiceProviderInstance();
    protected abstract void preDestructServiceProviderInstance();
    protected abstract boolean preDeleteServiceProviderInstance();

    /**
     * The result may be null; validate then adds nothing for the subclass.
     */
    protected abstract com.sap.caf.foundation.common.status.Status validateServiceProviderInstance();

    @Override
    public com.sap.caf.foundation.common.status.Status validate(com.sap.caf.foundation.common.IProgressMonitor
            progressMonitor) {
        com.sap.caf.foundation.common.status.Status status = new com.sap.caf.foundation.common.status.Status();

        // Base-class findings go into the combined status first, then the subclass findings.
        status.addStatus(super.validate(progressMonitor));

        // One unit of work is reported between the base and subclass checks; a null
        // progressMonitor would throw here.
        progressMonitor.worked(1);

        com.sap.caf.foundation.common.status.Status specificStatus = null;
        try {
            specificStatus = validateServiceProviderInstance();
        }
        catch (RuntimeException re) {
            specificStatus = new com.sap.caf.foundation.common.status.Status();
            final String _desc = getDetailedDescription();
            specificStatus.addErrorMessage(MessageFormat.format
                    (Messages.getString("validation.for.element.0.failed"), _desc), this); //$NON-NLS-1$
            logger.logThrowable("Error occured while validating model element " + _desc + ": ", re); //$NON-NLS-1$ //$NON-NLS-2$
        }
        if (specificStatus != null) {
            status.addStatus(specificStatus);
        }
        return status;
    }

    @Override
    public com.sap.caf.foundation.common.status.Status canDeleteElement() {
        return null;
    }

    @Override
    public com.sap.caf.foundation.common.status.Status canRemoveFromParent() {
        // The no-argument form passes a null subtree collection to the parent check.
        return canRemoveFromParent(null);
    }

    @Override
    public com.sap.caf.foundation.common.status.Status canRemoveFromParent(java.util.Collection <com.sap.caf.foundation.mfw.IMFWElement> subTreeElements) {
        com.sap.caf.foundation.common.status.Status status = null;

        // The enclosing application is cast to the implementation class, so another IApplication
        // implementation would cause a ClassCastException.
        com.sap.caf.foundation.mm.cafmm.impl.Application parent = (com.sap.caf.foundation.mm.cafmm.impl.Application) getEnclosingApplication();
        // Without an enclosing application the method returns null, not an empty status.
        if (parent != null) {
            status = parent.internalCanRemoveFromServiceProviders
                    (this, false, subTreeElements);
            return status;
        }
        return status;
    }

    @Override
    public com.sap.caf.foundation.common.status.Status removeFromParent() {
        com.sap.caf.foundation.common.status.Status status = null;

        com.sap.caf.foundation.mm.cafmm.impl.Application parent = (com.sap.caf.foundation.mm.cafmm.impl.Application) getEnclosingApplication();
        if (parent != null) {
            status = parent.internalRemoveFromServiceProviders(this, false);
            // A null from the parent becomes an empty Status, so a null result here means only
            // that there was no enclosing application.
            if (status == null) {
                status = new com.sap.caf.foundation.common.status.Status();
            }
        }
        return status;
    }

    @Override
    public com.sap.caf.foundation.common.status.Status canDeleteCascaded(java.util.Collection subTreeElements) {
        // Always returns an empty status; subTreeElements is not examined.
        com.sap.caf.foundation.common.status.Status status = new com.sap.caf.foundation.common.status.Status();
        return status;
    }

    @Override
    public com.sap.caf.foundation.common.status.Status deleteCascaded() {
        com.sap.caf.foundation.common.status.Status status = new com.sap.caf.foundation.common.status.Status();

        try {
            // The finally block finishes the chain on every exit, including the early returns and
            // a rethrown exception, so event chaining stays balanced.
            startModelEventChaining();

            // The veto is checked before any event is sent or anything is deleted, so a refused
            // delete leaves no trace besides the error message.
            if (!preDeleteInstance()) {
                status.addErrorMessage(MessageFormat.format(Messages.getString("the.element.0.cannot.be.deleted.since.deletion.prerequisites.are.not.fullfilled"), //$NON-NLS-1$
                            getFullyQualifiedName()), this);
                return status;
            }

            // The first DELETED notification, with flag false, goes out before the DAO delete. The
            // one with flag true follows only after every reference is cleared.
            notifyModelEvent(new com.sap.caf.foundation.mfw.ModelEvent(com.sap.caf.foundation.mfw.ModelEvent.DELETED,
                    this, false) );

            try {
                // A RuntimeException from the DAO is recorded and logged, then rethrown, so the
                // caller never receives this status. Any other exception is recorded and logged,
                // and reference clearing continues. When the exception has no message, toString()
                // fills the text.
                dao.delete();
            }
            catch (RuntimeException e) {
                status.addErrorMessage(MessageFormat.format(Messages
                        .getString("could.not.delete.element.0"), //$NON-NLS-1$
                        getFullyQualifiedName() + " - " + //$NON-NLS-1$
                        ((e.getMessage() != null)?
                         e.getMessage() : e.toString())), this);
                logger.logThrowable("Error:", e); //$NON-NLS-1$
                throw e;
            }
            catch (Exception e) {
                status.addErrorMessage(MessageFormat.format(Messages
                        .getString("could.not.delete.element.0"), //$NON-NLS-1$
                        getFullyQualifiedName() + " - " + //$NON-NLS-1$
                        ((e.getMessage() != null)?
                         e.getMessage() : e.toString())), this);
                logger.logThrowable("Error:", e); //$NON-NLS-1$
            }

            //remove the references that other elements hold to this element:
            final java.util.Collection <com.sap.caf.foundation.mfw.IMFWReferencer> referencers =
                model.getReferencers(this);

            // Each referencer is matched on its relation descriptor and the matching remove method
            // is called on it. Relations outside these seven are left untouched. The first branch
            // whose status has errors returns at once: referencers already handled stay cleared,
            // and the final DELETED event is skipped.
            for (final com.sap.caf.foundation.mfw.IMFWReferencer
                 referencer : referencers) {
                final com.sap.caf.foundation.mfw.meta.IMFWRelationDescriptor
                    relationDescriptor = referencer.getRelation();
                final com.sap.caf.foundation.mfw.IMFWElement
                    referencerElement = referencer.getReferencer();

                if (relationDescriptor.equals
                        (com.sap.caf.foundation.mm.coremm.meta
                            .BONodeEntityProxyDescriptor
                            .BO_NODE_Q_NAME_BY_TARGET_ENTITY_Q_NAME) ) {
                    // The cast assumes that every element holding this relation is a
                    // BONodeEntityProxy; any other type would throw ClassCastException.
                    final com.sap.caf.foundation.mm.coremm.impl.BONodeEntityProxy
                        referrer =
                            (com.sap.caf.foundation.mm.coremm.impl.BONodeEntityProxy)
                            referencerElement;
                    // The added status is checked for errors. Because errors from the DAO catch
                    // blocks sit in the same status, they also stop the loop at the first
                    // referencer that reaches this check.
                    if (status.addStatus(referrer
                             .internalRemoveBoNodeQName(true)).hasErrors()) {
                        return status;
                    }
                }
                else if (relationDescriptor.equals
                         (com.sap.caf.foundation.mm.coremm.meta
                             .BONodeProxyDescriptor
                             .BO_Q_NAME_BY_BO_Q_NAME) ) {
                    final com.sap.caf.foundation.mm.coremm.impl.BONodeProxy
                        referrer =
                            (com.sap.caf.foundation.mm.coremm.impl.BONodeProxy)
                            referencerElement;
                    if (status.addStatus(referrer
                             .internalRemoveBoQName(true)).hasErrors()) {
                        return status;
                    }
                }
                else if (relationDescriptor.equals
                         (com.sap.caf.foundation.mm.coremm.meta
                             .ForeignKeyMapDescriptor
                             .FOREIGN_KEY_Q_NAME_BY_FOREIGN_KEY_Q_NAME) ) {
                    // Both ForeignKeyMap relations are handled separately, since one map can
                    // reference this element through its foreign key and through its target key.
                    final com.sap.caf.foundation.mm.coremm.impl.ForeignKeyMap
                        referrer =
                            (com.sap.caf.foundation.mm.coremm.impl.ForeignKeyMap)
                            referencerElement;
                    if (status.addStatus(referrer
                            .internalRemoveForeignKeyQName(true)).hasErrors()) {
                        return status;
                    }
                }
                else if (relationDescriptor.equals
                         (com.sap.caf.foundation.mm.coremm.meta
                             .ForeignKeyMapDescriptor
                             .TARGET_KEY_Q_NAME_BY_TARGET_KEY_Q_NAME) ) {
                    final com.sap.caf.foundation.mm.coremm.impl.ForeignKeyMap
                        referrer =
                            (com.sap.caf.foundation.mm.coremm.impl.ForeignKeyMap)
                            referencerElement;
                    if (status.addStatus(referrer
                            .internalRemoveTargetKeyQName(true)).hasErrors()) {
                        return status;
                    }
                }
                else if (relationDescriptor.equals
                         (com.sap.caf.foundation.mm.coremm.meta
                             .PropertyContainerDescriptor
                             .ENTITY_Q_NAME_BY_ENTITY_Q_NAME) ) {
                    final com.sap.caf.foundation.mm.coremm.impl.PropertyContainer
                        referrer =
                            (com.sap.caf.foundation.mm.coremm.impl.PropertyContainer)
                            referencerElement;
                    if (status.addStatus(referrer
                            .internalRemoveEntityQName(true)).hasErrors()) {
                        return status;
                    }
                }
                else if (relationDescriptor.equals
                         (com.sap.caf.foundation.mm.coremm.meta
                             .ProxyDescriptor
                             .TARGET_Q_NAME_BY_TARGET_Q_NAME) ) {
                    final com.sap.caf.foundation.mm.coremm.impl.Proxy
                        referrer =
                            (com.sap.caf.foundation.mm.coremm.impl.Proxy)
                            referencerElement;
                    if (status.addStatus(referrer
                            .internalRemoveTargetQName(true)).hasErrors()) {
                        return status;
                    }
                }
                else if (relationDescriptor.equals
                         (com.sap.caf.foundation.mm.coremm.meta
                             .ImplementableDescriptor
                             .PROVIDER_BY_DEFAULT_PROVIDER) ) {
                    // An Implementable that points at this element as its provider has that
                    // provider reference removed.
                    final com.sap.caf.foundation.mm.coremm.impl.Implementable
                        referrer =
                            (com.sap.caf.foundation.mm.coremm.impl.Implementable)
                            referencerElement;
                    if (status.addStatus(referrer
                            .internalRemoveProvider(true)).hasErrors()) {
                        return status;
                    }
                }
            }

            // This point is reached only when every referencer was cleared without error.
            notifyModelEvent(new com.sap.caf.foundation.mfw.ModelEvent(
                com.sap.caf.foundation.mfw.ModelEvent.DELETED, this, true) );

            return status;
        }
        finally {
            finishModelEventChaining();
        }
    }

    @Override
    public void populateUpdateEventToParent(com.sap.caf.foundation.mfw.ModelEvent event) {
        int parents = 0;
        // The update event is added to the enclosing application when there is one; with no
        // application the event goes nowhere.
        com.sap.caf.foundation.mfw.impl.AbstractElement parent = (com.sap.caf.foundation.mfw.impl.AbstractElement) getEnclosingApplication();
        if (parent != null) {
            parent.addUpdatingEvent(event);
            parents ++;
        }
        if (parents > 1) {
            logger.logError(MessageFormat.format(Messages
                    .getString
                    ("more.than.one.parent.found.for.model.element.0.parents"), //$NON-NLS-1$
                     this));
            com.sap.caf.foundation.mfw.impl.AbstractElement parent1 = (com.sap.caf.foundation.mfw.impl.AbstractElement) getEnclosingApplication();
            if (parent1 != null) {
                logger.logError(parent1.toString());
            }
        }
    }

    private com.sap.caf.foundation.mm.coremm.impl.IServiceProviderDAO getTypedDAO() {
        return ((com.sap.caf.foundation.mm.coremm.impl.IServiceProviderDAO)
            this.dao);
    }

    /**
     * Unlike the two protected constructors, this one fires no CREATED event.
     */
    public AbstractServiceProviderDefaultLogic() {
    }

    protected AbstractServiceProviderDefaultLogic(final
            com.sap.caf.foundation.mfw.IModel model,
            final com.sap.caf.foundation.mm.coremm.impl.IServiceProviderDAO dao) {
        // The superclass constructor runs first, so the model and DAO are in place before
        // listeners receive CREATED.
        super(model, dao);
        //notify listeners about the new element:
        notifyModelEvent
        (new com.sap.caf.foundation.mfw.ModelEvent
         (com.sap.caf.foundation.mfw.ModelEvent.CREATED, this));
    }

    protected AbstractServiceProviderDefaultLogic(final
            com.sap.caf.foundation.mfw.IModel model,
            final com.sap.caf.foundation.mm.coremm.impl.IServiceProviderDAO dao,
            final com.sap.caf.foundation.mls.eventing.IModelEventChain eventChain) {
        // Here CREATED goes to the supplied chain, so it can be delivered with the other events of
        // that chain.
        super(model, dao, eventChain);
        //notify listeners about the new element:
        notifyModelEvent
        (new com.sap.caf.foundation.mfw.ModelEvent
         (com.sap.caf.foundation.mfw.ModelEvent.CREATED, this), eventChain);
    }

    public com.sap.caf.foundation.mm.cafmm.IApplication getEnclosingApplication() {
        // The application is fetched from the DAO on every call and is not cached, so it reflects
        // the current DAO state.
        final com.sap.caf.foundation.mm.cafmm.IApplication result =
                ((com.sap.caf.foundation.mm.coremm.impl.IServiceProviderDAO)
                this.dao).getEnclosingApplication();
        return result;
    }
}
