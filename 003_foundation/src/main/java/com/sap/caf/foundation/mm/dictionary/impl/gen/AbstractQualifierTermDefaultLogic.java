/*
 * Supplies the default behaviour for a qualifier term: lifecycle hooks, validation, deletion,
 * removal from its parent, and the many-valued BasicDataTypes relation to qualified basic data
 * types. Each lifecycle and validation override runs the superclass step first and then an
 * abstract per-type hook that a subclass implements. Element state lives in the attached DAO held
 * in the inherited dao field, which getTypedDAO narrows. Every mutation checks the enclosing
 * model's read-only flag, changes the DAO, then fires ModelEvents and calls touch. Deletion and
 * clearing bracket their work between startModelEventChaining and finishModelEventChaining, with
 * the finish in a finally block.
 */
package com.sap.caf.foundation.mm.dictionary.impl.gen;

import com.sap.caf.foundation.common.IProgressMonitor;
import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.i18n.Messages;
import com.sap.caf.foundation.mfw.IMFWElement;
import com.sap.caf.foundation.mfw.IMFWReferencer;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.ModelEvent;
import com.sap.caf.foundation.mfw.impl.AbstractElement;
import com.sap.caf.foundation.mfw.meta.IMFWElementDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWRelationDescriptor;
import com.sap.caf.foundation.mls.eventing.IModelEventChain;
import com.sap.caf.foundation.mls.logging.CAFLogger;
import com.sap.caf.foundation.mm.basicdatatypes.IQualifiedBasicDataType;
import com.sap.caf.foundation.mm.basicdatatypes.meta.QualifiedBasicDataTypeDescriptor;
import com.sap.caf.foundation.mm.cafmm.impl.ApplicationWideContent;
import com.sap.caf.foundation.mm.dictionary.meta.QualifierTermDescriptor;

import java.text.MessageFormat;
import java.util.Collection;
import java.util.Iterator;

public abstract class AbstractQualifierTermDefaultLogic extends com.sap.caf.foundation.mm.dictionary.impl.Term
        implements com.sap.caf.foundation.mm.dictionary.IQualifierTerm, com.sap.caf.foundation.mfw.impl.IDAOAttachable {

    /**
     * Static and shared by all instances; it receives validation failures, DAO deletion errors and
     * null-member errors from the BasicDataTypes collection.
     */
    protected static final CAFLogger logger = CAFLogger.createLogger(AbstractQualifierTermDefaultLogic.class);

    @Override
    public IMFWElementDescriptor getDescriptor() {
        return QualifierTermDescriptor.getInstance();
    }

    @Override
    public Object getGUID() {
        // The identifier is read from the attached DAO, so it is only available once a DAO has
        // been set.
        return dao.getGUID();
    }

    @Override
    public void customizeNewInstance() {
        // The generic term customization runs first, so the qualifier-term hook works on an
        // instance that is already set up as a term.
        super.customizeNewInstance();
        customizeQualifierTermInstance();
    }

    @Override
    protected void postConstructInstance() {
        super.postConstructInstance();
        postConstructQualifierTermInstance();
    }

    @Override
    protected void preDestructInstance() {
        super.preDestructInstance();
        preDestructQualifierTermInstance();
    }

    @Override
    protected boolean preDeleteInstance() {
        // Deletion proceeds only if both the term-level check and the qualifier-term hook agree;
        // the hook is not called when the superclass already vetoes.
        if (super.preDeleteInstance()) {
            return preDeleteQualifierTermInstance();
        } else {
            return false;
        }
    }

    /**
     * Subclass hooks, each called by the matching override above after its superclass step; a
     * false return from the pre-delete hook stops deleteCascaded, and the validation hook may
     * return null to add nothing.
     */
    protected abstract void customizeQualifierTermInstance();

    protected abstract void postConstructQualifierTermInstance();

    protected abstract void preDestructQualifierTermInstance();

    protected abstract boolean preDeleteQualifierTermInstance();

    protected abstract Status validateQualifierTermInstance();

    public Status validate(IProgressMonitor progressMonitor) {
        Status status = new Status();

        // Term-level results are merged first and one unit of progress is reported before the
        // qualifier-specific checks; progressMonitor is dereferenced here, so it must not be null.
        status.addStatus(super.validate(progressMonitor));
        progressMonitor.worked(1);
        Status specificStatus = null;
        try {
            specificStatus = validateQualifierTermInstance();
        } catch (RuntimeException re) {
            // A runtime failure in the subclass hook becomes an error entry naming the element and
            // is logged, so validate still returns a Status instead of propagating the exception.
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
        // Returns null, which in this class's can-methods means no objection is raised.
        return null;
    }

    public Status canRemoveFromParent() {
        // Delegates with no subtree context.
        return canRemoveFromParent(null);
    }

    public Status canRemoveFromParent(Collection<IMFWElement> subTreeElements) {
        Status status = null;
        // The container is cast to ApplicationWideContent, which holds this term in its Terms
        // collection; another container type makes the cast throw ClassCastException, and no
        // container yields null.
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
            // A null result from the parent is replaced by an empty Status, so a contained term
            // always reports a non-null outcome, while an uncontained one still returns null.
            if (status == null) {
                status = new Status();
            }
        }
        return status;
    }

    /**
     * Asks each qualified basic data type linked to this term, except those inside the subtree
     * being deleted, whether it can drop this term from its QualifierTerms, skipping the read-only
     * check. The first referrer whose answer has errors ends the scan and the status collected so
     * far is returned. Example: with linked A, B and C, B in subTreeElements and C reporting an
     * error, only A and C are asked, and C's error is returned.
     */
    public Status canDeleteCascaded(Collection subTreeElements) {
        Status status = new Status();
        Iterator iterator;
        iterator = this.getBasicDataTypes().iterator();
        while (iterator.hasNext()) {
            com.sap.caf.foundation.mm.basicdatatypes.impl.QualifiedBasicDataType referrer = (com.sap.caf.foundation.mm.basicdatatypes.impl.QualifiedBasicDataType) iterator.next();
            if (!subTreeElements.contains(referrer)) {
                if (referrer != null && status
                        .addStatus(referrer.internalCanRemoveFromQualifierTerms(this, true, null)).hasErrors()) {
                    return status;
                }
            }
        }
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

            // The first DELETED event carries false and is sent before the DAO is deleted; the one
            // carrying true is sent only after all references are cut.
            notifyModelEvent(new ModelEvent(ModelEvent.DELETED, this, false));

            try {
                // A runtime exception from the DAO is recorded, logged and rethrown, which still
                // runs the finally block; any other exception is only recorded and logged, and
                // reference cleanup goes on.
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

            // Each element that references this term is visited; only references through a
            // qualified basic data type's qualifier-terms relation are cut, by the referrer's
            // internal remove with the read-only check skipped. The first removal with errors
            // returns at once, so the final DELETED event is not sent.
            Collection<IMFWReferencer> referencers = model.getReferencers(this);
            for (IMFWReferencer referencer : referencers) {
                IMFWRelationDescriptor relationDescriptor = (IMFWRelationDescriptor) referencer.getRelation();
                IMFWElement referencerElement = (IMFWElement) referencer.getReferencer();

                if (relationDescriptor.equals(QualifiedBasicDataTypeDescriptor.QUALIFIER_TERMS_BY_QUALIFIER_FOR_BASIC_DATA_TYPE)) {
                    com.sap.caf.foundation.mm.basicdatatypes.impl.QualifiedBasicDataType referrer = (com.sap.caf.foundation.mm.basicdatatypes.impl.QualifiedBasicDataType) referencerElement;
                    if (!status.addStatus(referrer.internalRemoveFromQualifierTerms(this, true)).hasErrors()) {
                        continue;
                    } else {
                        return status;
                    }
                }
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
        // The update event is handed to the container; an element without a container forwards
        // nothing.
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
    private com.sap.caf.foundation.mm.dictionary.impl.IQualifierTermDAO getTypedDAO() {
        // Narrows the inherited dao field to the qualifier-term DAO; only valid when the attached
        // DAO has that type.
        return (com.sap.caf.foundation.mm.dictionary.impl.IQualifierTermDAO) dao;
    }

    /**
     * Fires no CREATED event, unlike the two constructors below.
     */
    public AbstractQualifierTermDefaultLogic() {
        super();
    }

    protected AbstractQualifierTermDefaultLogic(IModel model,
            com.sap.caf.foundation.mm.dictionary.impl.IQualifierTermDAO dao) {
        super(model, dao);
        // CREATED is fired only after the superclass constructor has taken the model and DAO.
        notifyModelEvent(new ModelEvent(ModelEvent.CREATED, this));
    }

    protected AbstractQualifierTermDefaultLogic(IModel model,
            com.sap.caf.foundation.mm.dictionary.impl.IQualifierTermDAO dao,
            IModelEventChain eventChain) {
        super(model, dao, eventChain);
        // Same as the constructor above, except the CREATED event is passed to the given event
        // chain.
        notifyModelEvent(new ModelEvent(ModelEvent.CREATED, this),
                eventChain);
    }

//Collection[BasicDataTypes]
    public Collection<IQualifiedBasicDataType> getBasicDataTypes() {
        // Returns the DAO's collection as it comes, through a raw type to fit the generic return
        // type; this method makes no copy.
        Collection results = (this.getTypedDAO().getBasicDataTypes());
        return results;
    }

    public Status canAddToBasicDataTypes(IQualifiedBasicDataType arg0) {
        // Only the model's read-only state is checked; the argument is not examined, so null or an
        // element already present also yields null.
        if (this.getEnclosingModel().isReadOnly()) {
            Status status = new Status();
            status.addErrorMessage(MessageFormat.format(Messages.getString("the.element.0.cannot.be.modified.readonly.model"), this.getFullyQualifiedName()), this);
            return status;
        } else {
            return null;
        }
    }

    public void addToBasicDataTypes(IQualifiedBasicDataType arg0) {
        if (this.getEnclosingModel().isReadOnly()) {
            throw new com.sap.caf.foundation.common.exceptions.ModelNotWritableException("Can not modify readonly model");
        } else {
            // The DAO is changed first; then a RELATION_COLLECTION_ADDED event naming the added
            // element and the relation is fired, and touch receives the same event.
            this.getTypedDAO().addToBasicDataTypes(arg0);
            ModelEvent event = new ModelEvent(ModelEvent.RELATION_COLLECTION_ADDED, this, arg0, QualifierTermDescriptor.BASIC_DATA_TYPES_BY_QUALIFIER_FOR_BASIC_DATA_TYPE);

            notifyModelEvent(event);
            touch(event);
        }
    }

    public Status canRemoveFromBasicDataTypes(IQualifiedBasicDataType arg0) {
        // The public check never skips the read-only guard and has no subtree context.
        return internalCanRemoveFromBasicDataTypes(arg0, false, null);
    }

    public Status internalCanRemoveFromBasicDataTypes(IQualifiedBasicDataType arg0, boolean skipReadonlyCheck, Collection<IMFWElement> subTreeElements) {
        Status status = null;
        // With skipReadonlyCheck true, a read-only model does not block the check.
        boolean readonlyCheckPassed = skipReadonlyCheck || !this.getEnclosingModel().isReadOnly();
        if (!readonlyCheckPassed) {
            status = new Status();
            status.addErrorMessage(MessageFormat.format(Messages.getString("the.element.0.cannot.be.modified.readonly.model"), this.getFullyQualifiedName()), this);
            return status;
        }

        // A null argument yields an error status; once the read-only check has passed, any
        // non-null argument ends with a null status, whether or not the collection is empty.
        if (arg0 == null) {
            status = new Status();
            status.addErrorMessage(MessageFormat.format(Messages.getString("cannot.remove.null.element.from.collection.0.of.1"), "BasicDataTypes", this.getFullyQualifiedName()), this);
            return status;
        } else {
            Collection references = (this.getTypedDAO().getBasicDataTypes());
            int currentSize = references.size();
            if (currentSize == 0) {
                return status;
            }
            if (!readonlyCheckPassed) {
                if (references.contains(((AbstractElement) arg0).getDataInstance())) {
                    status = new Status();
                    status.addErrorMessage(MessageFormat.format(Messages.getString("can.not.remove.element.0.from.relation.1.of.2"), arg0.getFullyQualifiedName(), "BasicDataTypes", this.getFullyQualifiedName()), this);
                    return status;
                }
            }

            return status;
        }

    }

    public Status removeFromBasicDataTypes(IQualifiedBasicDataType arg0) {
        return internalRemoveFromBasicDataTypes(arg0, false);
    }

    public Status internalRemoveFromBasicDataTypes(IQualifiedBasicDataType arg0, boolean skipReadonlyCheck) {
        Status result = null;

        // A null argument is only logged and the method returns null without touching the DAO or
        // firing events.
        if (arg0 == null) {
            logger.logError("Cannot remove null element for collection 'BasicDataTypes' at " + this.getDetailedDescription());
        } else {
            // Unless the caller skips it, a read-only model makes removal throw
            // ModelNotWritableException instead of returning a status.
            if (!skipReadonlyCheck && this.getEnclosingModel().isReadOnly()) {
                throw new com.sap.caf.foundation.common.exceptions.ModelNotWritableException("Can not modify readonly model");
            }
            Status status = null;
            // When the caller skipped the read-only check and the model is read-only, the DAO is
            // still changed but no events are fired and touch is not called.
            boolean skipNotification = skipReadonlyCheck && this.getEnclosingModel().isReadOnly();
            ModelEvent event = null;
            if (!skipNotification) {
                // The removal event with flag false precedes the DAO change; the one with flag
                // true, followed by touch, comes after it.
                event = new ModelEvent(ModelEvent.RELATION_COLLECTION_REMOVED, this, arg0, QualifierTermDescriptor.BASIC_DATA_TYPES_BY_QUALIFIER_FOR_BASIC_DATA_TYPE, false);
                notifyModelEvent(event);

            }
            // The DAO's status becomes the result; if it has errors it is returned before the
            // second event, so listeners see only the first. A null DAO status gives a null
            // result.
            status = this.getTypedDAO().removeFromBasicDataTypes(arg0);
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
                event = new ModelEvent(ModelEvent.RELATION_COLLECTION_REMOVED, this, arg0, QualifierTermDescriptor.BASIC_DATA_TYPES_BY_QUALIFIER_FOR_BASIC_DATA_TYPE, true);
                notifyModelEvent(event);
                touch(event);
            }
        }
        return result;
    }

    public Status canClearBasicDataTypes() {
        if (this.getEnclosingModel().isReadOnly()) {
            Status status = new Status();
            status.addErrorMessage(MessageFormat.format(Messages.getString("the.element.0.cannot.be.modified.readonly.model"), this.getFullyQualifiedName()), this);
            return status;
        } else {
            return null;
        }

    }

    /**
     * Removes each member through internalRemoveFromBasicDataTypes, so each removal fires its own
     * events within the event chain, then fires one RELATION_COLLECTION_CLEARED event after the
     * chain is finished; the result is null.
     */
    public Status clearBasicDataTypes() {
        Status result = null;

        // A read-only model throws ModelNotWritableException before anything is removed.
        if (this.getEnclosingModel().isReadOnly()) {
            throw new com.sap.caf.foundation.common.exceptions.ModelNotWritableException("Can not modify readonly model");
        }
        Collection elements = this.getBasicDataTypes();

        try {

            this.startModelEventChaining();
            IQualifiedBasicDataType arg0;
            Iterator iter = elements.iterator();
            while (iter.hasNext()) {
                arg0 = (IQualifiedBasicDataType) iter.next();
                // A null member stops clearing there: it is logged and the method returns before
                // the CLEARED event, leaving later members in place.
                if (arg0 == null) {
                    logger.logError("Cannot remove null element for collection 'BasicDataTypes' at " + this.getDetailedDescription());
                    return result;
                }
                this.internalRemoveFromBasicDataTypes(arg0, false);

            }
        } finally {
            this.finishModelEventChaining();
        }

        ModelEvent event = new ModelEvent(ModelEvent.RELATION_COLLECTION_CLEARED, this, QualifierTermDescriptor.BASIC_DATA_TYPES_BY_QUALIFIER_FOR_BASIC_DATA_TYPE);

        notifyModelEvent(event);
        this.touch(event);

        return result;
    }

    /**
     * Returns the first match in iteration order, skipping null members, or null when nothing
     * matches.
     */
    public IQualifiedBasicDataType getQualifiedBasicDataTypeFromBasicDataTypesByName(String name) {
        IQualifiedBasicDataType result = null;
        IQualifiedBasicDataType element = null;
        String _name;
        final Iterator iter = this.getBasicDataTypes().iterator();

        // A null name finds the first member whose own name is null.
        if (name == null) {
            while (iter.hasNext()) {
                element = (IQualifiedBasicDataType) iter.next();
                if (element != null) {
                    _name = element.getName();
                    if (_name == null) {
                        result = element;
                        break;
                    }
                }
            }
        } else {
            // Names are compared ignoring case, so looking up "amount" returns a member named
            // "Amount".
            while (iter.hasNext()) {
                element = (IQualifiedBasicDataType) iter.next();
                if (element != null) {
                    _name = element.getName();
                    if (_name != null && _name.equalsIgnoreCase(name)) {
                        result = element;
                        break;
                    }
                }
            }
        }
        return result;
    }

}
