package com.sap.caf.foundation.mm.basicdatatypes.impl.gen;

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
import com.sap.caf.foundation.mm.basicdatatypes.IFacet;
import com.sap.caf.foundation.mm.basicdatatypes.IFacetRestriction;
import com.sap.caf.foundation.mm.basicdatatypes.IXsdBuiltInType;
import com.sap.caf.foundation.mm.basicdatatypes.impl.BasicDataType;
import com.sap.caf.foundation.mm.basicdatatypes.impl.BasicDataTypeComponent;
import com.sap.caf.foundation.mm.basicdatatypes.impl.Facet;
import com.sap.caf.foundation.mm.basicdatatypes.impl.IFacetRestrictionDAO;
import com.sap.caf.foundation.mm.basicdatatypes.impl.Restriction;
import com.sap.caf.foundation.mm.basicdatatypes.impl.XsdBuiltInType;
import com.sap.caf.foundation.mm.basicdatatypes.meta.BasicDataTypeComponentDescriptor;
import com.sap.caf.foundation.mm.basicdatatypes.meta.FacetDescriptor;
import com.sap.caf.foundation.mm.basicdatatypes.meta.FacetRestrictionDescriptor;

import java.text.MessageFormat;
import java.util.Collection;

/**
 * A restriction for a facet/builtInType instance. The facet itself provides the
 * restriction functionality ant its value is parameterized by this restriction
 * element. For this restriction element to have effect, it has to be referenced 
 * from a restrictions reference of a facet instance or a built in type.
 * 
 */
public abstract class
AbstractFacetRestrictionDefaultLogic
        extends Restriction
        implements
        IFacetRestriction,
        IDAOAttachable {

    // Logger
    protected static final CAFLogger logger =
            CAFLogger.createLogger(AbstractFacetRestrictionDefaultLogic.class);
    

    @Override
    public IMFWElementDescriptor getDescriptor() {
        return FacetRestrictionDescriptor.getInstance();
    }

    /**
     * Returns the stable identifier  GUID of this object
     * 
     * @return GUID of this facet restriction
     */
    @Override
    public Object getGUID() {
        return dao.getGUID();
    }
    

    /**
     * this hook is called if a new instance is created
     */
    @Override
    public void customizeNewInstance() {
        // The inherited customization runs first, so the subclass hook sees an initialized base
        // element.
        super.customizeNewInstance();
        customizeFacetRestrictionInstance();
    }

    /**
     * a hook method called if an existing persistent instance is loaded from the dao/mapping
     * layer mainly providing the caching of elements. In context this hook is called in
     * an temporarily invalid state. You must understand the consequences when overriding
     * this definition.
     */
    @Override
    protected void postConstructInstance() {
        // The inherited setup runs before the subclass hook; the element may still be in a
        // temporarily invalid state here.
        super.postConstructInstance();
        postConstructFacetRestrictionInstance();
    }

    /**
     * Preparing the destruction of this model element regardless of the model
     * in which is referenced. The semantics is that the contents of this element
     * is removed. After this, the next life-cycle stage has to be the delete stage.
     * {@link #preDeleteInstance()}
     * 
     */
    @Override
    protected void preDestructInstance() {
        // The inherited destruction step runs before the subclass hook.
        super.preDestructInstance();
        preDestructFacetRestrictionInstance();
    }

    /**
     * This element is about to be delete. By returning true, the deletion can be
     * performed. If one can not perform deletion return false and override the 
     * canDeleteElement if necessary.
     * 
     * <p>
     * Note that the deletion is triggered from the context of a parent using
     * canDeleteCascaded. Datasource cascading will execute the actual deletion.
     * If semantically requested the deletion can be prevented by canXXX at the parent.
     * </p>
     * 
     * @return true if the deletion may be performed, otherwise false
     */
    @Override
    protected boolean preDeleteInstance() {
        // The subclass hook runs only when the inherited pre-delete check passes; otherwise
        // deletion is refused without calling it.
        if (super.preDeleteInstance()) {
            return preDeleteFacetRestrictionInstance();
        }
        return false;
    }

    /**
     * a hook method called if a new persistent instance has been loaded from
     * the dao layer mainly providing the caching of elements. <em>
     * Postcondition must ensure model consistency.</em>
     */
    protected abstract void customizeFacetRestrictionInstance();

    /**
     * a hook method called if an existing persistent instance has been loaded
     * from the dao layer mainly providing the caching of elements. <em>
     * Postcondition must ensure model consistency.</em>
     */
    protected abstract void postConstructFacetRestrictionInstance();

    /**
     * Preparing the destruction of this model element regardless of the model
     * in which is referenced. The semantics is that the contents of this element
     * is removed. After this, the next life-cycle stage has to be the delete stage.
     * {@link #preDeleteFacetRestrictionInstance()}
     * 
     */
    protected abstract void preDestructFacetRestrictionInstance();

    /**
     * This element is about to be delete. By returning true, the deletion can be
     * performed. If one can not perform deletion return false and override the 
     * canDeleteElement if necessary.
     * 
     * <p>
     * Note that the deletion is triggered from the context of a parent using
     * canDeleteCascaded. Datasource cascading will execute the actual deletion.
     * If semantically requested the deletion can be prevented by canXXX at the parent.
     * </p>
     * 
     * @return true if delete prerequisites are fullfilled otherwise if this element
     * should not be deleted.
     */
    protected abstract boolean preDeleteFacetRestrictionInstance();

    /**
     * a hook method called to validate a new persistent instance being loaded
     * from the dao layer mainly providing the caching of elements. <em>
     * Postcondition must ensure model consistency.</em>
     */
    protected abstract Status validateFacetRestrictionInstance();
    

    /**
     * Validates this model element together with all model elements 
     * referenced by this element and sub elements. Please override the default
     * implementation by adding standard validation message above.
     * 
     * @param progressMonitor the progress monitor to use reporting progress to the 
     * user. It is the caller's responsibility to call done() on the given 
     * monitor.
     */
    @Override
    public Status validate(IProgressMonitor progressMonitor) {
        Status status = new Status();

        status.addStatus(super.validate(progressMonitor));

       
        // Reports one unit of work after the inherited validation; calling done() on the monitor
        // is left to the caller.
        progressMonitor.worked(1);

        // perform specific object validation 
        Status specificStatus = null;
        // A RuntimeException from the specific check is turned into an error entry plus a log
        // record, so validation still returns a status; a null result from the hook adds nothing.
        try {
            specificStatus = validateFacetRestrictionInstance();
        } catch (RuntimeException re) {
            specificStatus = new Status();
            String _desc = this.getDetailedDescription();
            specificStatus.addErrorMessage(
                    MessageFormat.format(Messages.getString("validation.for.element.0.failed"),
                            _desc), this);
            logger.logThrowable(
                    "Error occured while validating model element "
                            + _desc + ": ",
                    re);
        }
        if (specificStatus != null) {
            status.addStatus(specificStatus);
        }

        return status;
    }
    

    /**
     * Tests whether this model elements can be deleted in the context of the 
     * model that is currently enclosing this element from all model elements
     * in this model that are referencing this element.
     * Before deleting this model element<code>canRemoveFromParent()</code>
     * is to be executed for all referencing elements. If and only if all
     * elements equal to <code>canDeleteElement() == null</code>
     * could this method return null. 
     * Override this method to decide whether to return the status of the model 
     * element deletion take. The canDeleteElement hook on the specific element
     * is already reviewed, not to be called twice and not to be included here
     * again.
     * <p>
     * In detail the following procedure for membership to decide whether to return
     * the success status for deleting this model element is as follows:
     * If <code>canDeleteElement()</code> for all elements returned null then
     * operation is executed on all elements. Otherwise this   
     * method is executed and only if it returns null then the
     * operation is executed.
     * </p>
     * 
     * @return null this element can be deleted and so has to be any element
     * referenced by this element. If you return a status being not an OK-status,
     * the deletion is aborted.
     */
    @Override
    public Status canDeleteElement() {
        // Null means nothing in this element prevents deletion.
        return null;
    }

    /**
     * Tests whether this model element can be removed from its parent element.
     * 
     * @return null nothing prevents this model element to be removed from its parent elements
     * Note: even if one child element returns an error status the deletion is stopped.
     * Advice: if one children asks canRemoveFromParent with an non-ok
     * status, all conditions for consistent deletion should be established. In contrary
     * return an non-ok status you prevent the current child object from being deleted.
     * The parent decides on the result of canRemoveFromParent if the it can be deleted
     * and automatically delete the current child object.
     */
    @Override
    public Status canRemoveFromParent() {
        // A null sub-tree asks the parent without excluding any elements being deleted together
        // with this one.
        return canRemoveFromParent(null);
    }

    @Override
    public Status canRemoveFromParent(Collection<IMFWElement> subTreeElements) {
        Status status = null;

        // find and ask parent to remove the facet restriction 
        BasicDataType parent = (BasicDataType) getDataType();
        if (parent != null) {
            status = parent.internalCanRemoveFromRestrictions(
                    (IFacetRestriction) this, false, subTreeElements);
            return status;
        }

        XsdBuiltInType parent1 = (XsdBuiltInType) getXsdType();
        if (parent1 != null) {
            status = parent1.internalCanRemoveFromImplicitRestrictions(
                    (IFacetRestriction) this, false, subTreeElements);
            return status;
        }
        return status;
    }

    @Override
    public Status removeFromParent() {
        Status status = null;

        // find and ask parent to remove the facet restriction 
        BasicDataType parent = (BasicDataType) getDataType();
        if (parent != null) {
            status = parent.internalRemoveFromRestrictions(
                    (IFacetRestriction) this, false);
            // ensure that null is converted to OK_STATUS due to operation
            // has been delegated to the parent.
            if (status == null)
                status = new Status();
        }

        XsdBuiltInType parent1 = (XsdBuiltInType) getXsdType();
        if (parent1 != null) {
            status = parent1.internalRemoveFromImplicitRestrictions(
                    (IFacetRestriction) this, false);
            // ensure that null is converted to OK_STATUS due to operation
            // has been delegated to the parent.
            if (status == null)
                status = new Status();
        }

        return status;
    }

    /**
     * Tests whether this model element and all model elements 
     * contained in this model can be deleted in the context of the 
     * model that is currently enclosing this element. Usually the 
     * elements of the sub-tree beneath this model element are 
     * iterated and canDeleteElement is executed for each. 
     * Overwrite this 
     * operation if the semantics has to be different from the 
     * default.
     * <p>
     * Checks this element and all its contained sub-elements if there is no
     * reference exists that prevent these elements from being deleted.
     * </p>
     * 
     * @param subTreeElements a collection of model elements that have
     * been checked to be deletable before and are contained in the
     * sub-tree of elements or equal to this model element. This model dependency
     * etc. is only relevant to determine references and relations from
     * outside the sub-tree of elements of this model element. An empty
     * collection can be given to test if a model element or set of model elements
     * can be deleted at all (may be even outside the sub-tree).
     * 
     * @return the collected status of the checks. If it has errors any operation on
     * that tree shall be avoided and aborted.
     */
    @Override
    public Status canDeleteCascaded(Collection subTreeElements) {
        // Each referrer is asked only when it lies outside the given sub-tree, since a referrer
        // that is deleted as well needs no detach check; the first error returns at once with the
        // status gathered so far.
        Status status = new Status();

        // check whether we are not removed from our restricted component
        BasicDataTypeComponent referrer = (BasicDataTypeComponent) getComponent();
        // The collection must not be null, because contains is called on it before the referrer is
        // tested for null.
        if (!subTreeElements.contains(referrer)) {
            if (referrer != null) {
                // The true flag skips the read-only check, and null is passed as the sub-tree, so
                // the referrer judges the removal on its own.
                if (status.addStatus(
                        referrer.internalCanRemoveFromRestrictions(
                                (IFacetRestriction) this, true, null)).hasErrors()) {
                    return status;
                }
            }
        }

        // check whether we are not removed from our facet
        Facet referrer1 = (Facet) getFacet();
        if (!subTreeElements.contains(referrer1)) {
            if (referrer1 != null) {
                if (status.addStatus(
                        referrer1.internalCanRemoveFromRestrictions(
                                (IFacetRestriction) this, true, null)).hasErrors()) {
                    return status;
                }
            }
        }

        // no error detected
        return status;
    }

    /**
     * Delete this facet restriction model element and all model elements 
     * contained in this model, after all checks have been executed and 
     * returned success. The elements of the
     * sub-tree beneath this model element are iterated and canDeleteElement
     * is executed for each, canRemoveFromParent as well. This is NOT done by this
     * operation. 
     * 
     * @return the status of the deletion; if the
     * returned status is an ok-status then the deletion was successful.
     * The implementation here requires true as the result of the preDeleteInstance.
     */
    @Override
    public Status deleteCascaded() {
        Status status = new Status();

        // The event chain started here is closed in the finally block on every exit, including the
        // early returns and the rethrown RuntimeException.
        try {
            //pre
            startModelEventChaining();

            // hook
            if (!preDeleteInstance()) {
                status.addErrorMessage(MessageFormat.format(
                        Messages.getString("the.element.0.cannot.be.deleted.since.deletion.prerequisites.are.not.fullfilled"),
                        this.getFullyQualifiedName()), this);
                return status;
            }

            // do something before the actual deletion
            notifyModelEvent(new ModelEvent(ModelEvent.DELETED, this, false));

            // deletes a persistent object implicitly deletes it from
            // other hashed collections; by delaying this operation
            // until last we ensure that problems during delete of
            // children don't lead to a inconsistent state with
            // elements existing in hashed collection and not exists
            // anymore
            try {
                // Deleting the persistent object also drops it from hashed collections, so this
                // runs before any referencer is detached; a RuntimeException is recorded, logged
                // and rethrown, so the finally block still closes the event chain.
                this.dao.delete();
            } catch (RuntimeException e) {
                status.addErrorMessage(
                        MessageFormat.format(
                                Messages.getString("could.not.delete.element.0"),
                                this.getFullyQualifiedName()
                                        + " - "
                                        + (e.getMessage() != null ? e.getMessage()
                                                : e.toString())), this);
                logger.logThrowable("Error:", e);
                throw e;
            } catch (Exception e) {
                status.addErrorMessage(
                        MessageFormat.format(
                                Messages.getString("could.not.delete.element.0"),
                                this.getFullyQualifiedName()
                                        + " - "
                                        + (e.getMessage() != null ? e.getMessage()
                                                : e.toString())), this);
                logger.logThrowable("Error:", e);
            }

            // Whenever we have referencing element, make sure, our
            // reference is removed; otherwise all parents do not properly
            // keep track of their children 

            Collection<IMFWReferencer> referencers = model.getReferencers(this);
            for (IMFWReferencer referencer : referencers) {
                IMFWRelationDescriptor relationDescriptor = referencer.getRelation();
                IMFWElement referencerElement = referencer.getReferencer();

                // remove restriction of basic data type component

                if (relationDescriptor.equals(BasicDataTypeComponentDescriptor.RESTRICTIONS_BY_RESTRICTIONS_FOR_BASIC_DATA_TYPE_COMPONENT)) {
                    BasicDataTypeComponent referrer = (BasicDataTypeComponent) referencerElement;
                    // The true flag skips the read-only check; the first error stops the loop,
                    // leaves later referencers attached and skips the post-delete event.
                    if (status.addStatus(
                            referrer.internalRemoveFromRestrictions(
                                    (IFacetRestriction) this, true)).hasErrors()) {
                        return status;
                    }
                }
                // remove restriction of facet

                else if (relationDescriptor.equals(FacetDescriptor.RESTRICTIONS_BY_FACET_FOR_RESTRICTION)) {
                    Facet referrer = (Facet) referencerElement;
                    if (status.addStatus(
                            referrer.internalRemoveFromRestrictions(
                                    (IFacetRestriction) this, true)).hasErrors()) {
                        return status;
                    }
                }

            }

            // now this element is removed from any other parent

            // do something after ensuring that this element is also removed from all parents including
            // this element is removed from the model underlying this application context 
            notifyModelEvent(new ModelEvent(ModelEvent.DELETED, this, true));

            // return the result status
            return status;
        } finally {
            finishModelEventChaining();
        }
    }

    /**
     * Adds a ModelEvent to all parents of this model element
     * 
     * @param event an event object being pre populated with the may be necessary 
     * information about an change that has been led to the generation of a event
     * object.
     */
    @Override
    public void populateUpdateEventToParent(ModelEvent event) {
        // Counts the parents that received the event; more than one is logged as an error, along
        // with each parent, but the event has already reached both.
        int parents = 0;

        AbstractElement parent = (AbstractElement) getDataType();
        if (parent != null) {
            //notify parent element directly to avoid chaining 
            parent.addUpdatingEvent(event);
            parents++;
        }

        AbstractElement parent1 = (AbstractElement) getXsdType();
        if (parent1 != null) {
            //notify parent element directly to avoid chaining 
            parent1.addUpdatingEvent(event);
            parents++;
        }
        if (parents > 1) {
            logger.logError(MessageFormat.format(
                    Messages.getString("more.than.one.parent.found.for.model.element.0.parents"),
                    this));
            AbstractElement parent2 = (AbstractElement) getDataType();
            if (parent2 != null)
                logger.logError(parent2.toString());

            AbstractElement parent3 = (AbstractElement) getXsdType();
            if (parent3 != null)
                logger.logError(parent3.toString());
        }

    }
    

    /**
     * Casts the shared dao field to this element's DAO type.
     */
    private IFacetRestrictionDAO getTypedDAO() {
        return (IFacetRestrictionDAO)dao;
    }
    

    /**
     * Default constructor for a new element. Should not be used for other purpose
     */
    public AbstractFacetRestrictionDefaultLogic() {}

    /**
     * Constructor to be used only by the DAOs.
     *
     * @param model the model managing this element 
     * @param dao the data access object for this element.
     */
    protected AbstractFacetRestrictionDefaultLogic(IModel model, IFacetRestrictionDAO dao) {
        // Event 16 is sent once the base construction has attached the model and DAO.
        super(model, dao);

        // do something after the creation
        notifyModelEvent(new ModelEvent(ModelEvent.CREATED, this));
    }

    /**
     * Constructor for initializing the element chain when adding an element to
     * the model.
     * 
     * @param model the model managing this element
     * @param dao the data access object for this element.
     * @param eventChain the event chain to organizing the event propagation
     */
    protected AbstractFacetRestrictionDefaultLogic(IModel model, IFacetRestrictionDAO dao,
            IModelEventChain eventChain) {
        super(model, dao, eventChain);
        
        // do something after the creation
        notifyModelEvent(new ModelEvent(ModelEvent.CREATED, this), eventChain);
    }
    

    public String getValue() {
        String result = ((IFacetRestrictionDAO) dao).getValue();
        return result;
    }

    /**
     * Only the read-only state of the enclosing model is checked; null means the value may be set,
     * and the argument itself is never examined.
     */
    public com.sap.caf.foundation.common.status.Status canSetValue(String arg0) {
        if (this.getEnclosingModel().isReadOnly()) {
            Status status = new Status();
            status.addErrorMessage(MessageFormat.format(
                    Messages.getString("the.element.0.cannot.be.modified.readonly.model"),
                    this.getFullyQualifiedName()), this);
            return status;
        }
        return null;
    }

    public void setValue(String arg0) {

        if (this.getEnclosingModel().isReadOnly()) {
            throw new com.sap.caf.foundation.common.exceptions.ModelNotWritableException(
                    "Can not modify readonly model");
        }

        // do nothing if new value equals old value
        if ((arg0 == null && this.getValue() == null)
                || arg0 != null && arg0.equals(this.getValue())) {
            // do nothing
        } else { // do something                    

            ((IFacetRestrictionDAO) dao).setValue(arg0);

            // setting attribute triggers dependent property update only if
            // set to a new value
            ModelEvent event =
                    new ModelEvent(
                            ModelEvent.ATTRIBUTE_UPDATED,
                            this,
                            FacetRestrictionDescriptor.VALUE);
            // Event 512 names the VALUE property; touch follows the notification with the same
            // event.
            notifyModelEvent(event);
            touch(event);

        }
    }
    

    public IFacet getFacet() {
        IFacet result = ((IFacetRestrictionDAO) dao).getFacet();
        return result;
    }

    /**
     * Any facet, including null, is accepted here.
     */
    public Status canSetFacet(IFacet arg0) {
        return null; // no constraint
    }

    public void setFacet(IFacet arg0) {
        internalSetFacet(arg0, false);
    }

    public void internalSetFacet(
            IFacet arg0,
            boolean skipReadonlyCheck) {

        // When skipping the check, for example when clearing the role during removal, a read-only
        // model is still written through the DAO.
        if (!skipReadonlyCheck) {
            if (this.getEnclosingModel().isReadOnly()) {
                throw new com.sap.caf.foundation.common.exceptions.ModelNotWritableException(
                        "Can not modify readonly model");
            }
        }

        // do nothing if new value equals old value
        if ((arg0 == null && this.getFacet() == null)
                || arg0 != null && arg0.equals(this.getFacet())) {
            // do nothing
        } else { // do something
    
            // internal DAO call
            ((IFacetRestrictionDAO) dao).setFacet(arg0);
     
            // Events are suppressed only for writes that skipped the read-only check on a
            // read-only model.
            boolean skipNotification = (skipReadonlyCheck && this.getEnclosingModel().isReadOnly());
            if (!skipNotification) {

                // determine the event depending on the new value
                ModelEvent event = null;
                // Clearing the facet sends event 4096, and setting one sends 2048; both carry the
                // new value, which is null when clearing.
                if (arg0 == null) {
                    event =
                        new ModelEvent(
                                ModelEvent.RELATION_REMOVED,
                                this,
                                arg0,
                                FacetRestrictionDescriptor.FACET_BY_FACET_FOR_RESTRICTION);
                } else {
                    event =
                        new ModelEvent(
                                ModelEvent.RELATION_UPDATED,
                                this,
                                arg0,
                                FacetRestrictionDescriptor.FACET_BY_FACET_FOR_RESTRICTION);
                }

                // trigger the event 
                notifyModelEvent(event);
                touch(event);
            }
        }
    }

    public Status canRemoveFacet() {
        return internalCanRemoveFacet(false, null);
    }

    public Status internalCanRemoveFacet(
            boolean skipReadonlyCheck,
            Collection<IMFWElement> subTreeElements) {

        // A read-only model blocks removal unless the check is skipped; the message names the
        // current facet, or null when none is set.
        boolean readonlyCheckPassed =
                (skipReadonlyCheck || !this.getEnclosingModel().isReadOnly());
        if (!readonlyCheckPassed) {
           IFacet facet = this.getFacet();
           Status result = new Status();
              result.addErrorMessage(MessageFormat.format(
                        Messages.getString("can.not.remove.element.0.from.relation.1.of.2.since.the.model.is.readonly"),
                        facet != null ? facet.getFullyQualifiedName() : null,
                        "Facet",
                        this.getFullyQualifiedName()), this);
              return result;
        }

        // Null means removal of the facet is allowed.
        Status status = null;

        // all checks passed
        return status;
    }

    public Status removeFacet() {
        return internalRemoveFacet(false);
    }

    /**
     * Result is always null on return; a read-only model throws instead of returning an error
     * status.
     */
    public Status internalRemoveFacet(boolean skipReadonlyCheck) {
        Status result = null;

        boolean readonlyCheckPassed =
                (skipReadonlyCheck || !this.getEnclosingModel().isReadOnly());
        if (!readonlyCheckPassed) {
            throw new com.sap.caf.foundation.common.exceptions.ModelNotWritableException(
                    "Can not modify readonly model");
        }

        // use the null value to reset the role
        this.internalSetFacet(null, skipReadonlyCheck);
        return result;
    }
    

    public IXsdBuiltInType getXsdType() {
        IXsdBuiltInType result = ((IFacetRestrictionDAO) dao).getXsdType();
        return result;
    }
    
}
