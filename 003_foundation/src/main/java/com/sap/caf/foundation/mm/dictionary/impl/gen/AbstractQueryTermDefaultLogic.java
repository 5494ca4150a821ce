/*
 * Supplies the default behaviour for a query term: lifecycle hooks, validation, deletion and
 * removal from its parent container. Each lifecycle and validation override runs the superclass
 * step first and then an abstract per-type hook that a subclass implements. Element state lives in
 * the attached DAO held in the inherited dao field. Deletion brackets its events between
 * startModelEventChaining and finishModelEventChaining, with the finish in a finally block.
 */
package com.sap.caf.foundation.mm.dictionary.impl.gen;

import com.sap.caf.foundation.common.IProgressMonitor;
import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.i18n.Messages;
import com.sap.caf.foundation.mfw.IMFWElement;
import com.sap.caf.foundation.mfw.IMFWReferencer;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.ModelEvent;
import com.sap.caf.foundation.mfw.meta.IMFWElementDescriptor;
import com.sap.caf.foundation.mls.eventing.IModelEventChain;
import com.sap.caf.foundation.mls.logging.CAFLogger;
import com.sap.caf.foundation.mm.cafmm.impl.ApplicationWideContent;
import com.sap.caf.foundation.mm.dictionary.meta.QueryTermDescriptor;

import java.text.MessageFormat;
import java.util.Collection;

public abstract class AbstractQueryTermDefaultLogic extends com.sap.caf.foundation.mm.dictionary.impl.Term
        implements com.sap.caf.foundation.mm.dictionary.IQueryTerm, com.sap.caf.foundation.mfw.impl.IDAOAttachable {

    /**
     * Static and shared by all instances; it receives validation failures and DAO deletion errors.
     */
    protected static final CAFLogger logger = CAFLogger.createLogger(AbstractQueryTermDefaultLogic.class);

    @Override
    public IMFWElementDescriptor getDescriptor() {
        return QueryTermDescriptor.getInstance();
    }

    @Override
    public Object getGUID() {
        // The identifier is taken from the attached DAO, so it needs a DAO to be set.
        return dao.getGUID();
    }

    @Override
    public void customizeNewInstance() {
        super.customizeNewInstance();
        customizeQueryTermInstance();
    }

    @Override
    protected void postConstructInstance() {
        super.postConstructInstance();
        postConstructQueryTermInstance();
    }

    @Override
    protected void preDestructInstance() {
        super.preDestructInstance();
        preDestructQueryTermInstance();
    }

    @Override
    protected boolean preDeleteInstance() {
        // The query-term hook is consulted only when the term-level check already allows deletion;
        // both must return true.
        if (super.preDeleteInstance()) {
            return preDeleteQueryTermInstance();
        } else {
            return false;
        }
    }

    /**
     * Subclass hooks, each called by the matching override after its superclass step; the
     * pre-delete hook can block deleteCascaded, and the validation hook may return null to add
     * nothing.
     */
    protected abstract void customizeQueryTermInstance();

    protected abstract void postConstructQueryTermInstance();

    protected abstract void preDestructQueryTermInstance();

    protected abstract boolean preDeleteQueryTermInstance();

    protected abstract Status validateQueryTermInstance();

    public Status validate(IProgressMonitor progressMonitor) {
        Status status = new Status();

        // Term-level results come first and one progress unit is reported; progressMonitor is
        // dereferenced, so it must not be null.
        status.addStatus(super.validate(progressMonitor));
        progressMonitor.worked(1);
        Status specificStatus = null;
        try {
            specificStatus = validateQueryTermInstance();
        } catch (RuntimeException re) {
            // A runtime failure in the subclass hook is turned into an error entry naming the
            // element and logged, so validate returns a Status instead of throwing.
            specificStatus = new Status();
            String _desc = getDetailedDescription();
            specificStatus.addErrorMessage(MessageFormat.format(Messages.getString("validation.for.element.0.failed"), _desc), this);
            logger.logThrowable("Error occured while validating model element " + _desc + ": ", re);
        }
        if (specificStatus != null) {
            status.addStatus(specificStatus);
        }
        return status;
    }

    /* Model Management methods */
    public Status canDeleteElement() {
        // Null means no objection, as with the other can-methods in this class.
        return null;
    }

    public Status canRemoveFromParent() {
        return canRemoveFromParent(null);
    }

    public Status canRemoveFromParent(Collection<IMFWElement> subTreeElements) {
        Status status = null;
        // The container must be an ApplicationWideContent holding this term in its Terms
        // collection, or the cast throws; without a container the result is null.
        com.sap.caf.foundation.mm.cafmm.impl.ApplicationWideContent parent = (ApplicationWideContent) (this.getContainer());
        if (parent != null) {
            status = parent.internalCanRemoveFromTerms(this, false, subTreeElements);
        }
        return status;
    }

    public Status removeFromParent() {
        Status status = null;
        com.sap.caf.foundation.mm.cafmm.impl.ApplicationWideContent parent = (ApplicationWideContent) (this.getContainer());
        if (parent != null) {
            status = parent.internalRemoveFromTerms(this, false);
            // A contained term always gets a non-null status, since a null parent result is
            // replaced by an empty Status.
            if (status == null) {
                status = new Status();
            }
        }
        return status;
    }

    /**
     * No related element is asked, so the result is always an empty Status and the subtree
     * argument plays no part.
     */
    public Status canDeleteCascaded(Collection subTreeElements) {
        Status status = new Status();
        return status;
    }

    public Status deleteCascaded() {
        Status status = new Status();
        try {
            startModelEventChaining();

            if (!preDeleteInstance()) {
                status.addErrorMessage(MessageFormat
                        .format(Messages.getString("the.element.0.cannot.be.deleted.since.deletion.prerequisites.are.not.fullfilled"),
                                this.getFullyQualifiedName()),
                        this);
                return status;
            }

            // The DELETED event with false goes out before the DAO deletion; the one with true
            // follows once the referencer loop is done.
            notifyModelEvent(new ModelEvent(ModelEvent.DELETED, this, false));

            try {
                // A runtime exception is recorded, logged and rethrown, and finally still finishes
                // the event chain; any other exception is only recorded and logged, and deletion
                // carries on.
                dao.delete();
            } catch (RuntimeException e) {
                status.addErrorMessage(MessageFormat.format(Messages.getString("could.not.delete.element.0"),
                        this.getFullyQualifiedName() + " - " + (e.getMessage() != null ? e.getMessage() : e.toString())),
                        this);
                logger.logThrowable("Error:", e);
                throw e;
            } catch (Exception e) {
                status.addErrorMessage(MessageFormat.format(Messages.getString("could.not.delete.element.0"),
                        this.getFullyQualifiedName() + " - " + (e.getMessage() != null ? e.getMessage() : e.toString())),
                        this);
                logger.logThrowable("Error:", e);
            }

            Collection<IMFWReferencer> referencers = model.getReferencers(this);
            for (IMFWReferencer referencer : referencers) {
                referencer.getRelation();
                referencer.getReferencer();
            }

            notifyModelEvent(new ModelEvent(ModelEvent.DELETED, this, true));
            return status;
        } finally {
            finishModelEventChaining();
        }
    }

    public void populateUpdateEventToParent(ModelEvent event) {
        // only one parent allowed for Aggregations: sanity-check
        int parents = 0;
        // The update event goes to the container, and nowhere when there is none.
        com.sap.caf.foundation.mfw.impl.AbstractElement parent = (com.sap.caf.foundation.mfw.impl.AbstractElement) getContainer();
        if (parent != null) {
            parent.addUpdatingEvent(event);
            parents++;
        }

        if (parents > 1) {
            logger.logError(MessageFormat.format(Messages.getString("more.than.one.parent.found.for.model.element.0.parents"), this));
            parent = (com.sap.caf.foundation.mfw.impl.AbstractElement) getContainer();
            if (parent != null) {
                logger.logError(parent.toString());
            }
        }
    }

//Collection Methods
    private com.sap.caf.foundation.mm.dictionary.impl.IQueryTermDAO getTypedDAO() {
        // Only valid when the inherited dao field holds a query-term DAO.
        return (com.sap.caf.foundation.mm.dictionary.impl.IQueryTermDAO) dao;
    }

    /**
     * Fires no CREATED event, unlike the two constructors below.
     */
    public AbstractQueryTermDefaultLogic() {
        super();
    }

    protected AbstractQueryTermDefaultLogic(IModel model,
            com.sap.caf.foundation.mm.dictionary.impl.IQueryTermDAO dao) {
        super(model, dao);
        // CREATED is fired only after the superclass constructor has taken the model and DAO.
        notifyModelEvent(new ModelEvent(ModelEvent.CREATED, this));
    }

    protected AbstractQueryTermDefaultLogic(IModel model,
            com.sap.caf.foundation.mm.dictionary.impl.IQueryTermDAO dao,
            IModelEventChain eventChain) {
        super(model, dao, eventChain);
        // As above, but the CREATED event is passed to the given event chain.
        notifyModelEvent(new ModelEvent(ModelEvent.CREATED, this),
                eventChain);
    }

}
