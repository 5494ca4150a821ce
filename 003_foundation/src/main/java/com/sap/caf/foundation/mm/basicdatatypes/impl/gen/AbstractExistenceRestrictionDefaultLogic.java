/*
 * Models an existence restriction element whose identity and kind value live in a DAO, with the
 * behaviour of a data type restriction. Each lifecycle hook runs the base-class step first and
 * then the matching abstract subclass hook. Validation merges the base status with the subclass
 * status. Removal asks the owning data type, while cascaded delete checks and unlinks the owning
 * component through an event chain. The kind setter checks the model's read-only flag first and
 * reports changes as ATTRIBUTE_UPDATED events.
 */
package com.sap.caf.foundation.mm.basicdatatypes.impl.gen;

import com.sap.caf.foundation.common.IProgressMonitor;
import com.sap.caf.foundation.i18n.Messages;
import com.sap.caf.foundation.mfw.IMFWElement;
import com.sap.caf.foundation.mfw.IMFWReferencer;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.ModelEvent;
import com.sap.caf.foundation.mfw.impl.AbstractElement;
import com.sap.caf.foundation.mfw.meta.IMFWRelationDescriptor;
import com.sap.caf.foundation.mls.logging.CAFLogger;
import com.sap.caf.foundation.mm.basicdatatypes.meta.BasicDataTypeComponentDescriptor;
import com.sap.caf.foundation.mm.basicdatatypes.meta.ExistenceRestrictionDescriptor;

import java.text.MessageFormat;

/**
 * Domain specific code should go to the corresponding subclass of the generated implementation
 */
public abstract class AbstractExistenceRestrictionDefaultLogic extends com.sap.caf.foundation.mm.basicdatatypes.impl.Restriction implements com.sap.caf.foundation.mm.basicdatatypes.IExistenceRestriction, com.sap.caf.foundation.mfw.impl.IDAOAttachable {
    /**
     * One static logger is shared by every instance; it records validation and deletion failures.
     */
    protected final static CAFLogger logger = CAFLogger.createLogger(AbstractExistenceRestrictionDefaultLogic.class);
    
    @Override
    public com.sap.caf.foundation.mfw.meta.IMFWElementDescriptor getDescriptor() {
        return ExistenceRestrictionDescriptor.getInstance();
    }

    
    // DAO abstraction methods implementation
    @Override
    public Object getGUID() {
        // The identity is not stored here but read from the inherited DAO on every call.
        return dao.getGUID();
    }
    
    
    // Element lifecycle methods implementation
    @Override
    public void customizeNewInstance() {
        // The base customization runs first, so the subclass hook sees an instance that is already
        // set up by the superclass.
        super.customizeNewInstance();
        customizeExistenceRestrictionInstance();
    }
    
    
    @Override
    protected void postConstructInstance() {
        super.postConstructInstance();
        postConstructExistenceRestrictionInstance();
    }
    
    
    @Override
    protected void preDestructInstance() {
        super.preDestructInstance();
        preDestructExistenceRestrictionInstance();
    }
    
    
    @Override
    protected boolean preDeleteInstance() {
        // This short-circuits: the subclass veto hook only runs when the base class allows
        // deletion, and false from either one blocks the delete in deleteCascaded.
        if(super.preDeleteInstance()) {
            return preDeleteExistenceRestrictionInstance();
        }
        return false;
    }
    
    
    /**
     * These are the subclass extension points; each is called only from the matching wrapper
     * above, after the superclass step.
     */
    protected abstract void customizeExistenceRestrictionInstance();
    protected abstract void postConstructExistenceRestrictionInstance();
    protected abstract void preDestructExistenceRestrictionInstance();
    protected abstract boolean preDeleteExistenceRestrictionInstance();
    protected abstract com.sap.caf.foundation.common.status.Status validateExistenceRestrictionInstance();
    
    
    // Element method implementation
    
    
    @Override
    public com.sap.caf.foundation.common.status.Status validate(IProgressMonitor progressMonitor) {
        com.sap.caf.foundation.common.status.Status status = new com.sap.caf.foundation.common.status.Status();

        // The base validation is collected before the subclass check, and the progress monitor
        // advances by one unit for it, so progressMonitor must not be null.
        status.addStatus(super.validate(progressMonitor));
        progressMonitor.worked(1);
        com.sap.caf.foundation.common.status.Status specificStatus = null;

        try {
            // A RuntimeException from the subclass check does not propagate. It becomes an error
            // entry naming the element and is logged, so callers always get a Status back.
            specificStatus = validateExistenceRestrictionInstance();
        } catch (RuntimeException re) {
            // - create a new Status
            specificStatus = new com.sap.caf.foundation.common.status.Status();
            // - create an explanatory message
            String _desc = getDetailedDescription();
            specificStatus.addErrorMessage(MessageFormat.format(Messages.getString("validation.for.element.0.failed"), _desc), this);
            // - print logging entry
            logger.logThrowable("Error occured while validating model element " + _desc + ": ", re);
        }

        // copy status information to target
        if (specificStatus != null) {
            // The subclass may return null to mean nothing to report. That case adds nothing to
            // the merged status.
            status.addStatus(specificStatus);
        }

        return status;
    }
    
    
    @Override
    public com.sap.caf.foundation.common.status.Status canDeleteElement() {
        // No check is made here; the result is always null.
        return null;
    }
    
    
    @Override
    public com.sap.caf.foundation.common.status.Status canRemoveFromParent() {
        // Passing a null subtree means no elements are treated as being deleted together with this
        // one.
        return canRemoveFromParent(null);
    }
    
    
    @Override
    public com.sap.caf.foundation.common.status.Status canRemoveFromParent(java.util.Collection<IMFWElement> subTreeElements) {
        com.sap.caf.foundation.common.status.Status status = null;
        // The owner is the data type, cast to BasicDataType. When there is no data type, null is
        // returned without any check.
        com.sap.caf.foundation.mm.basicdatatypes.impl.BasicDataType parent = (com.sap.caf.foundation.mm.basicdatatypes.impl.BasicDataType) this.getDataType();
        if (parent != null) {
            // call with indication that a remove shall be performed
            status = parent.internalCanRemoveFromRestrictions(this, false, subTreeElements);
    
            return status;
        }
        return status;
    }
    
    
    @Override
    public com.sap.caf.foundation.common.status.Status removeFromParent() {
        com.sap.caf.foundation.common.status.Status status = null;
        com.sap.caf.foundation.mm.basicdatatypes.impl.BasicDataType parent = (com.sap.caf.foundation.mm.basicdatatypes.impl.BasicDataType) this.getDataType();
        // The data type performs the unlink itself, with the same false flag as
        // canRemoveFromParent. A null answer is turned into an empty Status below. With no parent,
        // this method still returns null.
        if (parent != null) {
            status = parent.internalRemoveFromRestrictions(this, false);
    
            // if status is null return empty status.
            if (status == null) {
                status = new com.sap.caf.foundation.common.status.Status();
            }
        }
    
        return status;
    }
    
    
    @Override
    public com.sap.caf.foundation.common.status.Status canDeleteCascaded(java.util.Collection subTreeElements) {
        com.sap.caf.foundation.common.status.Status status = new com.sap.caf.foundation.common.status.Status();
        com.sap.caf.foundation.mm.basicdatatypes.impl.BasicDataTypeComponent referrer = null;
        //  1st link a 1:n (reverse) to 'referrer'
        referrer = (com.sap.caf.foundation.mm.basicdatatypes.impl.BasicDataTypeComponent) this.getComponent();
        // When the owning component is part of the subtree being deleted, it goes away anyway, so
        // no unlink check is needed. subTreeElements must not be null here.
        if (!subTreeElements.contains(referrer)) { 
            // unconditionally remove reference along path 'referrer.restrictions'...
            if (referrer != null) {
                // addStatus returns the collecting status, so a blocking error from the component
                // is detected and returned at once.
                if (status.addStatus(referrer.internalCanRemoveFromRestrictions(this, true, null)).hasErrors()) {
                    return status;
                }
            }
        }
    
        return status;
    }
    
    
    @Override
    public com.sap.caf.foundation.common.status.Status deleteCascaded() {
        com.sap.caf.foundation.common.status.Status status = new com.sap.caf.foundation.common.status.Status();
    
        try {
            // Events fired between here and finishModelEventChaining are grouped into one chain.
            // The finally block ends the chain on every path, including early returns and
            // exceptions.
            startModelEventChaining();
    
            // When the element is vetoed, the DAO is untouched and no DELETED event is sent.
            if (!preDeleteInstance()) {
                status.addErrorMessage(MessageFormat.format(Messages.getString("the.element.0.cannot.be.deleted.since.deletion.prerequisites.are.not.fullfilled"), this.getFullyQualifiedName()), this);
                return status;
            }
    
            // The first DELETED event, with flag false, goes out before the DAO delete. The
            // second, with flag true, is sent only after all referencers are unlinked.
            notifyModelEvent(new ModelEvent(ModelEvent.DELETED, this, false));
            
            try {
                // A RuntimeException is recorded, logged and rethrown, which skips referencer
                // cleanup and the second event. Checked exceptions are only recorded, and deletion
                // continues.
                dao.delete();
            } catch (RuntimeException e) {
                status.addErrorMessage(MessageFormat.format(Messages.getString("could.not.delete.element.0"), this.getFullyQualifiedName() + " - " + (e.getMessage() != null ? e.getMessage() : e.toString())), this);
                logger.logThrowable("Error:", e);
                throw e;
            } catch (Exception e) {
                status.addErrorMessage(MessageFormat.format(Messages.getString("could.not.delete.element.0"), this.getFullyQualifiedName() + " - " + (e.getMessage() != null ? e.getMessage() : e.toString())), this);
                logger.logThrowable("Error:", e);
            }
    
            // remove associations (referencers) from M:N outgoing associations
            java.util.Collection<IMFWReferencer> referencers = model.getReferencers(this);
            // Only referencers that point here through the component's restrictions relation are
            // unlinked; any other relation is left unchanged.
            for (IMFWReferencer referencer : referencers) {
                IMFWRelationDescriptor relationDescriptor = referencer.getRelation();
                IMFWElement referencerElement = referencer.getReferencer();
    
                // internal
                if (relationDescriptor.equals(BasicDataTypeComponentDescriptor.RESTRICTIONS_BY_RESTRICTIONS_FOR_BASIC_DATA_TYPE_COMPONENT)) {
                    com.sap.caf.foundation.mm.basicdatatypes.impl.BasicDataTypeComponent referrer = (com.sap.caf.foundation.mm.basicdatatypes.impl.BasicDataTypeComponent)referencerElement;
                    // The first error from a component stops the loop and returns, so the second
                    // DELETED event is not sent.
                    if(status.addStatus(referrer.internalRemoveFromRestrictions(this, true)).hasErrors()) {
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
    
    
    @Override
    public void populateUpdateEventToParent(com.sap.caf.foundation.mfw.ModelEvent event) {
        // Counts how many owners received the event; the data type is the only owner consulted
        // below.
        int parents = 0;
    
        // add this event to each parents (containment and n:1 and 1:n associations) update events
        AbstractElement parent = null;
    
        parent = (AbstractElement) this.getDataType();
        if (parent != null) {
            // The update event is queued on the owning data type, so changes to this restriction
            // surface as updates of that type.
            parent.addUpdatingEvent(event);
            parents++;
        }
    
        // check if there is more than one parent -> not possible in strict tree (low probability to
        // detect that; performance)
        if (parents > 1) {
            logger.logError(MessageFormat.format(Messages.getString("more.than.one.parent.found.for.model.element.0.parents"), new Object[] {
                this
            }));
            // just for debugging...
            parent = (AbstractElement) this.getDataType();
            if (parent != null) {
                logger.logError(parent.toString());
            }
        }
    }
    
    /**
     * Casts the inherited DAO to the existence-restriction DAO; getKind and setKind do the same
     * cast inline.
     */
    private com.sap.caf.foundation.mm.basicdatatypes.impl.IExistenceRestrictionDAO getTypedDAO() {
        return (com.sap.caf.foundation.mm.basicdatatypes.impl.IExistenceRestrictionDAO)dao;
    }
    
    /**
     * The no-argument constructor sends no CREATED event, unlike the DAO-based constructors.
     */
    public AbstractExistenceRestrictionDefaultLogic() {
        super();
    }
    
    protected AbstractExistenceRestrictionDefaultLogic(IModel model, com.sap.caf.foundation.mm.basicdatatypes.impl.IExistenceRestrictionDAO dao) {
        super(model, dao);
        // Each element built on a DAO announces itself with a CREATED event as soon as the
        // superclass has attached the model and DAO.
        notifyModelEvent(new ModelEvent(ModelEvent.CREATED, this));
    }

    protected AbstractExistenceRestrictionDefaultLogic(IModel model, com.sap.caf.foundation.mm.basicdatatypes.impl.IExistenceRestrictionDAO dao, 
        com.sap.caf.foundation.mls.eventing.IModelEventChain eventChain) {
        super(model, dao, eventChain);
        // Same as above, but the CREATED event joins the caller's event chain instead of being
        // sent on its own.
        notifyModelEvent(new ModelEvent(ModelEvent.CREATED, this), eventChain);
    }
    
    
    public com.sap.caf.foundation.mm.basicdatatypes.IExistenceRestrictionKindEnum getKind() {
        // The kind is not cached; every call reads it from the DAO.
        com.sap.caf.foundation.mm.basicdatatypes.IExistenceRestrictionKindEnum result = ((com.sap.caf.foundation.mm.basicdatatypes.impl.IExistenceRestrictionDAO)dao).getKind();
        return result;
    }

    public com.sap.caf.foundation.common.status.Status canSetKind(com.sap.caf.foundation.mm.basicdatatypes.IExistenceRestrictionKindEnum kind) {
        // Only the read-only state of the enclosing model is checked, and the requested kind is
        // not examined. When nothing blocks the change, null is returned.
        if (this.getEnclosingModel().isReadOnly()) {
            com.sap.caf.foundation.common.status.Status status = new com.sap.caf.foundation.common.status.Status();
            status.addErrorMessage(MessageFormat.format(Messages.getString("the.element.0.cannot.be.modified.readonly.model"), this.getFullyQualifiedName()), this);

            return status;
        }

        return null;
    }    

    public void setKind(com.sap.caf.foundation.mm.basicdatatypes.IExistenceRestrictionKindEnum kind) {
        if (this.getEnclosingModel().isReadOnly()) {
            // Unlike canSetKind, a read-only model makes this throw instead of returning a status.
            throw new com.sap.caf.foundation.common.exceptions.ModelNotWritableException("Can not modify readonly model");
        }

        // Kinds are compared by reference. An unchanged kind causes no DAO write, event or touch.
        if (kind == this.getKind()) {
            return;                                         // nothing to do
        }

        ((com.sap.caf.foundation.mm.basicdatatypes.impl.IExistenceRestrictionDAO)dao).setKind(kind);

        // The event names the KIND attribute, so listeners can tell which value changed. It is
        // sent first and then passed to touch.
        ModelEvent event = new ModelEvent(ModelEvent.ATTRIBUTE_UPDATED, this,com.sap.caf.foundation.mm.basicdatatypes.meta.ExistenceRestrictionDescriptor.KIND);
        this.notifyModelEvent(event);
        this.touch(event);
    }

}
