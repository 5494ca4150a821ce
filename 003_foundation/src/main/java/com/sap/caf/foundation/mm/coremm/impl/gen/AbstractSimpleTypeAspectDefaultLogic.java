/*
 * Supplies the shared model-element behaviour for a simple-type aspect, whose parent is the
 * enclosing simple type read from its DAO, and leaves aspect-specific steps to abstract hooks that
 * subclasses implement. Each lifecycle override runs the superclass step before its hook.
 * Validation combines the base result with the subclass result. Removal from the parent and upward
 * event propagation both go through the enclosing simple type. Deletion runs inside one event
 * chain: a veto check, a first DELETED event, the DAO delete, clearing of referencing elements by
 * relation, and a closing DELETED event.
 */
package com.sap.caf.foundation.mm.coremm.impl.gen;

import com.sap.caf.foundation.i18n.Messages;

import java.text.MessageFormat;

/**
 * <pre>
 *
 *     Default implementation for SimpleTypeAspect
 *
 * </pre>
 */
public abstract class AbstractSimpleTypeAspectDefaultLogic
extends com.sap.caf.foundation.mm.coremm.impl.Aspect
implements com.sap.caf.foundation.mm.coremm.ISimpleTypeAspect,
           com.sap.caf.foundation.mfw.impl.IDAOAttachable {

    /**
     * One logger is shared by every instance; validation and deletion failures are recorded
     * through it.
     */
    protected static final com.sap.caf.foundation.mls.logging.CAFLogger
            logger = com.sap.caf.foundation.mls.logging.CAFLogger
            .createLogger
            (AbstractSimpleTypeAspectDefaultLogic.class);

    @Override
    public com.sap.caf.foundation.mfw.meta.IMFWElementDescriptor getDescriptor() {
        return com.sap.caf.foundation.mm.coremm.meta.SimpleTypeAspectDescriptor
                .getInstance();
    }

    @Override
    public Object getGUID() {
        // The GUID is delegated to the attached DAO rather than held on the element.
        return dao.getGUID();
    }

    @Override
    public void customizeNewInstance() {
        // The superclass customization runs first, so the aspect hook sees an instance already set
        // up by the base.
        super.customizeNewInstance();
        customizeSimpleTypeAspectInstance();
    }

    @Override
    protected void postConstructInstance() {
        super.postConstructInstance();
        postConstructSimpleTypeAspectInstance();
    }

    @Override
    protected void preDestructInstance() {
        super.preDestructInstance();
        preDestructSimpleTypeAspectInstance();
    }

    @Override
    protected boolean preDeleteInstance() {
        // The aspect hook is consulted only when the base allows deletion; a false from either
        // blocks deleteCascaded.
        if (super.preDeleteInstance()) {
            return preDeleteSimpleTypeAspectInstance();
        }
        else {
            return false;
        }
    }

    /**
     * Subclasses implement these hooks; each is called after the matching superclass step in the
     * overrides above.
     */
    protected abstract void customizeSimpleTypeAspectInstance();
    protected abstract void postConstructSimpleTypeAspectInstance();
    protected abstract void preDestructSimpleTypeAspectInstance();
    protected abstract boolean preDeleteSimpleTypeAspectInstance();

    /**
     * May return null, and validate then contributes nothing from the subclass.
     */
    protected abstract com.sap.caf.foundation.common.status.Status validateSimpleTypeAspectInstance();

    @Override
    public com.sap.caf.foundation.common.status.Status validate(com.sap.caf.foundation.common.IProgressMonitor
            progressMonitor) {
        com.sap.caf.foundation.common.status.Status status = new com.sap.caf.foundation.common.status.Status();

        // Base-class results come first in the combined status.
        status.addStatus(super.validate(progressMonitor));

        // Progress advances by one between the base and subclass checks; a null progressMonitor
        // throws here.
        progressMonitor.worked(1);

        com.sap.caf.foundation.common.status.Status specificStatus = null;
        try {
            specificStatus = validateSimpleTypeAspectInstance();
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
        // Delegates with a null subtree collection.
        return canRemoveFromParent(null);
    }

    @Override
    public com.sap.caf.foundation.common.status.Status canRemoveFromParent(java.util.Collection <com.sap.caf.foundation.mfw.IMFWElement> subTreeElements) {
        com.sap.caf.foundation.common.status.Status status = null;

        // The cast to the SimpleType implementation class throws ClassCastException if the DAO
        // returns another ISimpleType implementation.
        com.sap.caf.foundation.mm.coremm.impl.SimpleType parent = (com.sap.caf.foundation.mm.coremm.impl.SimpleType) getEnclosingSimpleType();
        // When no simple type encloses the aspect, the result is null.
        if (parent != null) {
            status = parent.internalCanRemoveFromAspects
                    (this, false, subTreeElements);
            return status;
        }
        return status;
    }

    @Override
    public com.sap.caf.foundation.common.status.Status removeFromParent() {
        com.sap.caf.foundation.common.status.Status status = null;

        com.sap.caf.foundation.mm.coremm.impl.SimpleType parent = (com.sap.caf.foundation.mm.coremm.impl.SimpleType) getEnclosingSimpleType();
        if (parent != null) {
            status = parent.internalRemoveFromAspects(this, false);
            // A null reply from the parent is replaced by an empty Status, so callers see null
            // only when there is no parent.
            if (status == null) {
                status = new com.sap.caf.foundation.common.status.Status();
            }
        }
        return status;
    }

    @Override
    public com.sap.caf.foundation.common.status.Status canDeleteCascaded(java.util.Collection subTreeElements) {
        // Always an empty status; the subtree collection is ignored.
        com.sap.caf.foundation.common.status.Status status = new com.sap.caf.foundation.common.status.Status();
        return status;
    }

    @Override
    public com.sap.caf.foundation.common.status.Status deleteCascaded() {
        com.sap.caf.foundation.common.status.Status status = new com.sap.caf.foundation.common.status.Status();

        try {
            // The chain is closed in finally, so early returns and the rethrown runtime exception
            // both leave event chaining balanced.
            startModelEventChaining();

            // The veto check comes before any notification or deletion.
            if (!preDeleteInstance()) {
                status.addErrorMessage(MessageFormat.format(Messages.getString("the.element.0.cannot.be.deleted.since.deletion.prerequisites.are.not.fullfilled"), //$NON-NLS-1$
                            getFullyQualifiedName()), this);
                return status;
            }

            // The first DELETED notification, flag false, precedes the DAO delete. The second,
            // flag true, comes only after all references are cleared.
            notifyModelEvent(new com.sap.caf.foundation.mfw.ModelEvent(com.sap.caf.foundation.mfw.ModelEvent.DELETED,
                    this, false) );

            try {
                // A RuntimeException is recorded, logged and rethrown, and this status is
                // discarded. Other exceptions are recorded and logged, and the method goes on to
                // clear references. A null exception message falls back to toString().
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

            // Each referencer is dispatched on its relation descriptor to the remove method for
            // that relation. Referencers with any of the other relations are skipped. The first
            // error returns the status immediately: earlier removals stand, and the closing
            // DELETED event is not sent.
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
                    // The referencer is cast to the type that owns the matched relation; a
                    // mismatch would throw ClassCastException.
                    final com.sap.caf.foundation.mm.coremm.impl.BONodeEntityProxy
                        referrer =
                            (com.sap.caf.foundation.mm.coremm.impl.BONodeEntityProxy)
                            referencerElement;
                    // The check covers the whole accumulated status, so an error already recorded
                    // from the DAO delete also ends the loop at the first matched referencer.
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
                    // A ForeignKeyMap can reference this element through its foreign key and
                    // through its target key, so the two relations get separate branches.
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
            }

            // Reached only if every matched referencer was cleared without errors.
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
        // The event is passed to the enclosing simple type when present; otherwise it is dropped.
        com.sap.caf.foundation.mfw.impl.AbstractElement parent = (com.sap.caf.foundation.mfw.impl.AbstractElement) getEnclosingSimpleType();
        if (parent != null) {
            parent.addUpdatingEvent(event);
            parents ++;
        }
        if (parents > 1) {
            logger.logError(MessageFormat.format(Messages
                    .getString
                    ("more.than.one.parent.found.for.model.element.0.parents"), //$NON-NLS-1$
                     this));
            com.sap.caf.foundation.mfw.impl.AbstractElement parent1 = (com.sap.caf.foundation.mfw.impl.AbstractElement) getEnclosingSimpleType();
            if (parent1 != null) {
                logger.logError(parent1.toString());
            }
        }
    }

    private com.sap.caf.foundation.mm.coremm.impl.ISimpleTypeAspectDAO getTypedDAO() {
        return ((com.sap.caf.foundation.mm.coremm.impl.ISimpleTypeAspectDAO)
            this.dao);
    }

    /**
     * Fires no CREATED event, unlike the protected constructors.
     */
    public AbstractSimpleTypeAspectDefaultLogic() {
    }

    protected AbstractSimpleTypeAspectDefaultLogic(final
            com.sap.caf.foundation.mfw.IModel model,
            final com.sap.caf.foundation.mm.coremm.impl.ISimpleTypeAspectDAO dao) {
        // The superclass constructor runs first, so model and DAO are set before CREATED is sent
        // to listeners.
        super(model, dao);
        //notify listeners about the new element:
        notifyModelEvent
        (new com.sap.caf.foundation.mfw.ModelEvent
         (com.sap.caf.foundation.mfw.ModelEvent.CREATED, this));
    }

    protected AbstractSimpleTypeAspectDefaultLogic(final
            com.sap.caf.foundation.mfw.IModel model,
            final com.sap.caf.foundation.mm.coremm.impl.ISimpleTypeAspectDAO dao,
            final com.sap.caf.foundation.mls.eventing.IModelEventChain eventChain) {
        // CREATED is sent through the supplied event chain instead of being notified on its own.
        super(model, dao, eventChain);
        //notify listeners about the new element:
        notifyModelEvent
        (new com.sap.caf.foundation.mfw.ModelEvent
         (com.sap.caf.foundation.mfw.ModelEvent.CREATED, this), eventChain);
    }

    public com.sap.caf.foundation.mm.coremm.ISimpleType getEnclosingSimpleType() {
        // The simple type is read from the DAO on each call and is never cached on the element.
        final com.sap.caf.foundation.mm.coremm.ISimpleType result =
                ((com.sap.caf.foundation.mm.coremm.impl.ISimpleTypeAspectDAO)
                this.dao).getEnclosingSimpleType();
        return result;
    }
}
