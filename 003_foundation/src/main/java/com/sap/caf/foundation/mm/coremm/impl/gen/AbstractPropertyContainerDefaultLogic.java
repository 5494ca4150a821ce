/*
 * Implements the generated default behaviour of a model element that owns two child collections,
 * Properties and SubContainers, and holds an EntityType attribute, an EntityQName reference and a
 * parent business object base, all read from and written to the DAO in the inherited dao field.
 * Each mutator first refuses on a read-only enclosing model, then writes through the DAO, then
 * raises a ModelEvent and calls touch with it. Removal comes in pairs: a canX method returns a
 * Status where null means no objection, and an internalX variant takes skipReadonlyCheck so
 * cascading deletes can clear references without the read-only guard. deleteCascaded chains these
 * steps: veto hook, child removal, DAO delete, then clearing every reference other elements hold
 * to this one. Lifecycle calls run the superclass step first and then one of the abstract hooks
 * that subclasses fill in.
 */
package com.sap.caf.foundation.mm.coremm.impl.gen;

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
import com.sap.caf.foundation.mm.coremm.IBusinessObjectBase;
import com.sap.caf.foundation.mm.coremm.IProperty;
import com.sap.caf.foundation.mm.coremm.IPropertyContainer;
import com.sap.caf.foundation.mm.coremm.IPropertyEntityType;
import com.sap.caf.foundation.mm.coremm.IQualifiedName;
import com.sap.caf.foundation.mm.coremm.impl.BONodeEntityProxy;
import com.sap.caf.foundation.mm.coremm.impl.BONodeProxy;
import com.sap.caf.foundation.mm.coremm.impl.BusinessObjectBase;
import com.sap.caf.foundation.mm.coremm.impl.ForeignKeyMap;
import com.sap.caf.foundation.mm.coremm.impl.IPropertyContainerDAO;
import com.sap.caf.foundation.mm.coremm.impl.Property;
import com.sap.caf.foundation.mm.coremm.impl.PropertyContainer;
import com.sap.caf.foundation.mm.coremm.impl.Proxy;
import com.sap.caf.foundation.mm.coremm.impl.QualifiedName;
import com.sap.caf.foundation.mm.coremm.meta.BONodeEntityProxyDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.BONodeProxyDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.ForeignKeyMapDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.PropertyContainerDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.ProxyDescriptor;

import java.text.MessageFormat;
import java.util.Collection;
import java.util.Iterator;

/**
 * Extends QualifiedName, so name handling and getFullyQualifiedName are inherited; a concrete
 * subclass must implement the five abstract hooks declared below, which this class calls from its
 * lifecycle, validation and delete paths.
 */
public abstract class AbstractPropertyContainerDefaultLogic extends
        QualifiedName implements IPropertyContainer, IDAOAttachable {
    /**
     * One logger shared by all instances, used for failed subclass validation, failed DAO deletes
     * and null entries met while removing children.
     */
    protected static final CAFLogger logger = CAFLogger
            .createLogger(AbstractPropertyContainerDefaultLogic.class);

    @Override
    public IMFWElementDescriptor getDescriptor() {
        // Returns the single shared descriptor instance; validate passes it to validateUniqueNames
        // together with the SubContainers relation descriptor.
        return PropertyContainerDescriptor.getInstance();
    }

    /** see {@link com.sap.caf.foundation.mfw.IMFWElement#getGUID()} */
    @Override
    public Object getGUID() {
        // The GUID is not cached on the element; every call asks the DAO.
        return dao.getGUID();
    }

    /**
     * Customizes a newly created element: calls the superclass and then
     * {@link #customizePropertyContainerInstance()}.
     */
    @Override
    public void customizeNewInstance() {
        // The superclass customizing runs first, so the subclass hook sees an element the
        // superclass has already prepared.
        super.customizeNewInstance();
        customizePropertyContainerInstance();
    }

    /**
     * Calls the superclass and then
     * {@link #postConstructPropertyContainerInstance()}.
     */
    @Override
    protected void postConstructInstance() {
        // Same ordering as customizeNewInstance: superclass step, then the subclass hook.
        super.postConstructInstance();
        postConstructPropertyContainerInstance();
    }

    /**
     * Calls the superclass and then
     * {@link #preDestructPropertyContainerInstance()}.
     */
    @Override
    protected void preDestructInstance() {
        // Superclass teardown runs before the subclass hook here as well, not in reverse order.
        super.preDestructInstance();
        preDestructPropertyContainerInstance();
    }

    /**
     * Called at the beginning of the deletion process. The return value
     * defines if the deletion is permitted; it is only permitted if both the
     * superclass and {@link #preDeletePropertyContainerInstance()} allow it.
     */
    @Override
    protected boolean preDeleteInstance() {
        // Short-circuits: when the superclass refuses, the subclass hook is not called at all and
        // the delete is vetoed.
        if (super.preDeleteInstance()) {
            return preDeletePropertyContainerInstance();
        } else {
            return false;
        }
    }

    /**
     * Override this method to define additional customizing actions for the
     * creation of a new entity.
     * 
     * @see com.sap.caf.foundation.mm.coremm.impl.gen.AbstractPropertyContainerDefaultLogic#customizeNewInstance
     */
    protected abstract void customizePropertyContainerInstance();

    /**
     * Override this method to define additional actions for the creation of the
     * enclosing model for the entity.
     * 
     * @see com.sap.caf.foundation.mm.coremm.impl.gen.AbstractPropertyContainerDefaultLogic#postConstructInstance
     */
    protected abstract void postConstructPropertyContainerInstance();

    /**
     * Override this method to define additional actions for the destruction of
     * the enclosing model for the entity.
     * 
     * @see com.sap.caf.foundation.mm.coremm.impl.gen.AbstractPropertyContainerDefaultLogic#preDestructInstance
     */
    protected abstract void preDestructPropertyContainerInstance();

    /**
     * Override this method to define additional checks that decide whether the
     * entity may be deleted.
     * 
     * @see com.sap.caf.foundation.mm.coremm.impl.gen.AbstractPropertyContainerDefaultLogic#preDeleteInstance()
     */
    protected abstract boolean preDeletePropertyContainerInstance();

    /**
     * Override this method to define additional validation for the entity.
     * 
     * @see com.sap.caf.foundation.mm.coremm.impl.gen.AbstractPropertyContainerDefaultLogic#validate(IProgressMonitor)
     */
    protected abstract Status validatePropertyContainerInstance();

    /**
     * Validates the element. This includes validating all the element's
     * children and the given element itself. If the element contains errors,
     * these errors are added to the return status.
     * 
     * @return {@link com.sap.caf.foundation.common.status.Status} status object
     *         which contains all messages of the validation
     */
    public Status validate(IProgressMonitor progressMonitor) {
        // Collects all findings into one Status, starting with whatever the superclass validation
        // reports for this element.
        Status status = new Status();
        status.addStatus(super.validate(progressMonitor));
        // The monitor is dereferenced directly, so a null progressMonitor throws; this element
        // counts one unit, and each child's validate receives the same monitor and adds its own
        // units.
        progressMonitor.worked(1);

        // A null entry in Properties becomes an error naming the relation and this element's full
        // name, and the loop continues, so one null entry does not hide errors in later children.
        for (Iterator iter = getProperties().iterator(); iter.hasNext();) {
            IMFWElement element = (IMFWElement) iter.next();
            if (element == null) {
                status
                        .addErrorMessage(
                                MessageFormat
                                        .format(
                                                Messages
                                                        .getString("null.element.found.in.0.for.1"), //$NON-NLS-1$
                                                MetamodelMessages.getString("PropertyContainer.Properties"), //$NON-NLS-1$
                                                getFullyQualifiedName()),
                                this);
                continue;
            }
            // Each non-null property validates recursively and its result is merged into the
            // collected status.
            status.addStatus(element.validate(progressMonitor));
        }

        // Same handling for SubContainers, run after all properties; nested containers validate
        // their own children in turn.
        for (Iterator iter = getSubContainers().iterator(); iter.hasNext();) {
            IMFWElement element = (IMFWElement) iter.next();
            if (element == null) {
                status
                        .addErrorMessage(
                                MessageFormat
                                        .format(
                                                Messages
                                                        .getString("null.element.found.in.0.for.1"), //$NON-NLS-1$
                                                MetamodelMessages.getString("PropertyContainer.SubContainers"), //$NON-NLS-1$
                                                getFullyQualifiedName()),
                                this);
                continue;
            }
            status.addStatus(element.validate(progressMonitor));
        }

        // Only sub-container names are checked for uniqueness here; property names are left to
        // each property's own validation.
        status.addStatus(validateUniqueNames(getSubContainers(),
                getDescriptor(), PropertyContainerDescriptor.SUB_CONTAINERS_BY_SUB_CONTAINERS));

        // Null from the subclass hook is allowed and simply adds nothing.
        Status specificStatus = null;
        try {
            // A RuntimeException from the subclass hook is turned into an error message instead of
            // escaping, so the findings already gathered from the children are still returned.
            specificStatus = validatePropertyContainerInstance();
        } catch (RuntimeException re) {
            specificStatus = new Status();
            // The detailed description is fetched once and used for both the user-facing message
            // and the log entry.
            String description = getDetailedDescription();
            specificStatus
                    .addErrorMessage(
                            MessageFormat
                                    .format(
                                            Messages.getString("validation.for.element.0.failed"), //$NON-NLS-1$
                                            description), this);

            // The full stack trace goes only to the log; the returned status holds just the
            // generic failure message.
            logger.logThrowable("Error occured while validating model element "
                    + description + ": ", re);
        }

        // Merges the subclass findings last, after children and name uniqueness.
        if (specificStatus != null) {
            status.addStatus(specificStatus);
        }
        return status;
    }

    /**
     * Checks if the element can be deleted.
     * 
     * @return null if there are no restrictions for the delete
     */
    @Override
    public Status canDeleteElement() {
        // No own restriction: null is the value this class uses everywhere for "no objection", as
        // the canSet and canAdd methods also return null when allowed.
        Status status = null;
        // no restrictions, therefore return null
        return status;
    }

    /**
     * Checks whether this element can be removed from its parent.
     */
    public Status canRemoveFromParent() {
        // Passes null so that no precomputed sub-tree list is supplied to the parent check.
        return canRemoveFromParent(null);
    }

    /**
     * The parent is the business object base read from the DAO; without one, null is returned,
     * meaning nothing to object to.
     */
    public Status canRemoveFromParent(Collection<IMFWElement> subTreeElements) {
        Status status = null;
        // The cast to the implementation class is needed to reach the parent's internal check;
        // false keeps the read-only check active, and this container is passed as the member to
        // remove.
        BusinessObjectBase parent = ((BusinessObjectBase) this
                .getBusinessObjectBase());
        if (parent != null) {
            status = parent.internalCanRemoveFromPropertyContainers(this, false, subTreeElements);
        }
        return status;
    }

    /**
     * Removes this element from its parent (if there is one).
     */
    public Status removeFromParent() {
        // Returns null only when there is no parent; once a parent exists, an empty Status
        // replaces a null result, so a caller can distinguish "removed" from "nothing to remove
        // from".
        Status status = null;
        BusinessObjectBase parent = ((BusinessObjectBase) this
                .getBusinessObjectBase());
        if (parent != null) {
            // The parent performs the actual removal from its PropertyContainers collection, with
            // the read-only check not skipped.
            status = parent.internalRemoveFromPropertyContainers(this, false);
            if (status == null) {
                status = new Status();
            }
        }
        return status;
    }

    /**
     * Checks cascadingly whether all children can be deleted. The method
     * {@link #canDeleteCascaded(Collection)} of every child is called; as soon
     * as a child reports an error, the collected status is returned.
     * 
     * @param subTreeElements
     *            a list of model element contained in the sub tree of the calling
     *            element
     * @return the collected status of the children
     */
    public Status canDeleteCascaded(Collection subTreeElements) {
        // Asks every child whether it can be deleted, properties before sub-containers, and
        // returns at the first child that reports errors, so later children are not checked; null
        // entries are skipped silently, unlike in validate.
        Status status = new Status();
        for (Iterator iterator = getProperties().iterator(); iterator.hasNext();) {
            // The casts require the DAO collections to hold the implementation classes Property
            // and PropertyContainer; any other implementation of the interfaces would fail here
            // with a ClassCastException.
            Property element = (Property) iterator.next();
            if (element != null) {
                if (status.addStatus( //
                        element.canDeleteCascaded(subTreeElements)).hasErrors()) {
                    return status;
                }
            }
        }
        for (Iterator iterator = getSubContainers().iterator(); iterator.hasNext();) {
            // Sub-containers recurse through this same method, so the check walks the whole nested
            // tree depth first.
            PropertyContainer element = (PropertyContainer) iterator.next();
            if (element != null) {
                if (status.addStatus( //
                        element.canDeleteCascaded(subTreeElements)).hasErrors()) {
                    return status;
                }
            }
        }
        return status;
    }

    /**
     * Deletes the element and all children/links cascadingly.
     * 
     * @return the status for the model element.
     */
    public Status deleteCascaded() {

        // Deletes this element in a fixed order: veto check, pre-delete event, child removal, DAO
        // delete, reference cleanup, post-delete event. An error status from a step ends the
        // method with the status gathered so far.
        Status status = new Status();
        try {
            // Event chaining is opened before any change; the finally block closes it on every
            // exit path, including early returns and the rethrown RuntimeException.
            startModelEventChaining();
            // If the preDelete hooks veto, an error status is returned before any event is raised
            // or anything is changed.
            if (!preDeleteInstance()) {
                status
                        .addErrorMessage(
                                MessageFormat
                                        .format(
                                                Messages
                                                        .getString("the.element.0.cannot.be.deleted.since.deletion.prerequisites.are.not.fullfilled"), //$NON-NLS-1$
                                                this.getFullyQualifiedName()),
                                this);
                return status;
            }
            // The DELETED event with false is raised before any change; the same event type with
            // true follows only once every later step has passed.
            notifyModelEvent(new ModelEvent(ModelEvent.DELETED,
                    this, false));

            // remove all children first
            for (Iterator iterator = getProperties().iterator(); iterator.hasNext();) {
                // Each property is removed through internalRemoveFromProperties, which deletes the
                // child instance and drops it from the DAO collection; the first error stops here,
                // leaving the remaining children, this element and its DAO data in place.
                Property element = (Property) iterator.next();
                if (status.addStatus( //
                        internalRemoveFromProperties(element, false)).hasErrors()) {
                    return status;
                }
            }
            for (Iterator iterator = getSubContainers().iterator(); iterator.hasNext();) {
                // Sub-containers are removed only after every property has gone, by the same route
                // and with the same stop-on-first-error rule.
                PropertyContainer element = (PropertyContainer) iterator.next();
                if (status.addStatus( //
                        internalRemoveFromSubContainers(element, false)).hasErrors()) {
                    return status;
                }
            }
            // now we can really delete ourselves
            try {
                // The DAO record is deleted only after all children were removed successfully.
                dao.delete();
            } catch (RuntimeException e) {
                // The message is the full name, " - ", then the exception message, or its toString
                // when the message is null; after logging, the exception is rethrown, so the
                // caller gets the exception and not this status, and no reference cleanup happens.
                status.addErrorMessage(MessageFormat.format(Messages
                        .getString("could.not.delete.element.0"), //$NON-NLS-1$
                        getFullyQualifiedName() + " - " +
                                (e.getMessage() != null ? e.getMessage() : e.toString())), this); //$NON-NLS-1$
                logger.logThrowable("Error:", e); //$NON-NLS-1$
                throw e;
            } catch (Exception e) {
                // Any other exception is recorded in the status and logged, but processing goes on
                // to the reference cleanup and the final event.
                status.addErrorMessage(MessageFormat.format(Messages
                        .getString("could.not.delete.element.0"), //$NON-NLS-1$
                        getFullyQualifiedName() + " - " +
                                (e.getMessage() != null ? e.getMessage() : e.toString())), this); //$NON-NLS-1$
                logger.logThrowable("Error:", e); //$NON-NLS-1$
            }
            // remove the references other elements hold to this element
            Collection<IMFWReferencer> referencers = model.getReferencers(this);
            // Looks up every element that still refers to this one and clears that single
            // reference on the referrer, always with skipReadonlyCheck true so the cleanup is not
            // blocked by a read-only model; relations not listed below are left untouched.
            for (IMFWReferencer referencer : referencers) {
                IMFWRelationDescriptor relationDescriptor = referencer.getRelation();
                IMFWElement referencerElement = referencer.getReferencer();
                // Each branch matches one relation descriptor, casts the referencing element to
                // the class that owns that relation, and calls its matching internal remove; the
                // first error returns at once and skips the remaining referencers.
                if (relationDescriptor.equals(BONodeEntityProxyDescriptor.BO_NODE_Q_NAME_BY_TARGET_ENTITY_Q_NAME)) {
                    BONodeEntityProxy referrer = (BONodeEntityProxy)referencerElement;
                    if (status.addStatus(referrer.internalRemoveBoNodeQName(true)).hasErrors()) {
                        return status;
                    }
                } else
                if (relationDescriptor.equals(BONodeProxyDescriptor.BO_Q_NAME_BY_BO_Q_NAME)) {
                    BONodeProxy referrer = (BONodeProxy)referencerElement;
                    if (status.addStatus(referrer.internalRemoveBoQName(true)).hasErrors()) {
                        return status;
                    }
                } else
                if (relationDescriptor.equals(ForeignKeyMapDescriptor.FOREIGN_KEY_Q_NAME_BY_FOREIGN_KEY_Q_NAME)) {
                    ForeignKeyMap referrer = (ForeignKeyMap)referencerElement;
                    if (status.addStatus(referrer.internalRemoveForeignKeyQName(true)).hasErrors()) {
                        return status;
                    }
                } else
                if (relationDescriptor.equals(ForeignKeyMapDescriptor.TARGET_KEY_Q_NAME_BY_TARGET_KEY_Q_NAME)) {
                    ForeignKeyMap referrer = (ForeignKeyMap)referencerElement;
                    if (status.addStatus(referrer.internalRemoveTargetKeyQName(true)).hasErrors()) {
                        return status;
                    }
                } else
                if (relationDescriptor.equals(PropertyContainerDescriptor.ENTITY_Q_NAME_BY_ENTITY_Q_NAME)) {
                    // Another container whose EntityQName points here is reset through
                    // internalRemoveEntityQName of this class, which sets that reference to null.
                    PropertyContainer referrer = (PropertyContainer)referencerElement;
                    if (status.addStatus(referrer.internalRemoveEntityQName(true)).hasErrors()) {
                        return status;
                    }
                } else
                if (relationDescriptor.equals(ProxyDescriptor.TARGET_Q_NAME_BY_TARGET_Q_NAME)) {
                    Proxy referrer = (Proxy)referencerElement;
                    if (status.addStatus(referrer.internalRemoveTargetQName(true)).hasErrors()) {
                        return status;
                    }
                }
            }
            // Raised only after every removal, the DAO delete and all reference cleanups have
            // passed without a returned error.
            notifyModelEvent(new ModelEvent(ModelEvent.DELETED,
                    this, true));
        } finally {
            finishModelEventChaining();
        }
        return status;
    }

    /**
     * Populates an update event to the parent element (the business object
     * base), if there is one.
     */
    public void populateUpdateEventToParent(ModelEvent event) {
        // Forwards the update event to the business object base, the only parent source read here;
        // with no parent nothing happens.
        int parents = 0;

        // The cast to AbstractElement is needed to reach addUpdatingEvent on the parent.
        AbstractElement parent = (AbstractElement) this
                .getBusinessObjectBase();
        if (parent != null) {
            parent.addUpdatingEvent(event);
            parents++;
        }

        // check if we have more than 1 parent
        if (parents > 1) {
            logger.logError(MessageFormat
                    .format(
                            Messages
                                    .getString("more.than.one.parent.found.for.model.element.0.parents"), //$NON-NLS-1$
                            this));
            AbstractElement parentForLog = (AbstractElement) this
                    .getBusinessObjectBase();
            if (parentForLog != null) {
                logger.logError(parentForLog.toString());
            }
        }
    }

    /**
     * The DAO is stored in the inherited untyped field; this cast is used by the two create
     * methods, and the other accessors repeat it inline, so a DAO of another type fails with a
     * ClassCastException.
     */
    private IPropertyContainerDAO getTypedDAO() {
        return (IPropertyContainerDAO) this.dao;
    }

    /**
     * public default constructor
     * 
     */
    public AbstractPropertyContainerDefaultLogic() {
        // No CREATED event is raised on this path, unlike the two constructors that take a model
        // and a DAO.
        super();
    }

    /**
     * protected constructor using the IPropertyContainer input DAO
     * 
     * @param model
     *            the model object which is associated with this object
     * @param daoIn
     *            the DAO to associate with this object
     */
    protected AbstractPropertyContainerDefaultLogic(IModel model,
            IPropertyContainerDAO daoIn) {
        // The CREATED event is raised only after the superclass constructor has received the model
        // and the DAO.
        super(model, daoIn);
        notifyModelEvent(new ModelEvent(ModelEvent.CREATED, this));
    }

    /**
     * protected constructor using the IPropertyContainer input DAO
     * 
     * @param model
     *            the model object which is associated with this object
     * @param daoIn
     *            the DAO to associate with this object
     * @param eventChain
     *            eventChain to append the creation event
     */
    protected AbstractPropertyContainerDefaultLogic(IModel model,
            IPropertyContainerDAO daoIn, IModelEventChain eventChain) {
        // The creation event goes into the given event chain instead of being notified on its own.
        super(model, daoIn, eventChain);
        notifyModelEvent(new ModelEvent(ModelEvent.CREATED, this),
                eventChain);
    }

    /**
     * details for attribute EntityType
     * @see com.sap.caf.foundation.mm.coremm.IPropertyContainer#getEntityType
     */
    public IPropertyEntityType getEntityType() {
        // Read straight from the DAO on each call; nothing is cached on the element.
        IPropertyEntityType result = null;
        result = ((IPropertyContainerDAO) this.dao).getEntityType();
        return result;
    }

    /**
     * Checks whether attribute EntityType can be set
     * @see com.sap.caf.foundation.mm.coremm.IPropertyContainer#canSetEntityType
     */
    public Status canSetEntityType(IPropertyEntityType entityType) {
        // In case the model is readonly...
        if (getEnclosingModel().isReadOnly()) {
            // Only the read-only state is checked; the value itself is not inspected, and a null
            // result means it may be set.
            Status status = new Status();
            status
                    .addErrorMessage(
                            MessageFormat
                                    .format(
                                            Messages
                                                    .getString("the.element.0.cannot.be.modified.readonly.model"), //$NON-NLS-1$
                                            this.getFullyQualifiedName()),
                            this);
            return status;
        }
        return null;
    }

    /**
     * details for attribute EntityType
     * @see com.sap.caf.foundation.mm.coremm.IPropertyContainer#setEntityType
     */
    public void setEntityType(IPropertyEntityType entityType) {
        // On a read-only model the setter throws instead of returning a status; canSetEntityType
        // reports the same condition without throwing.
        if (getEnclosingModel().isReadOnly()) {
            throw new ModelNotWritableException(
                    "Can not modify readonly model");
        }
        // Compares by identity: a different object equal to the current value is still written and
        // still raises an event.
        if (entityType == getEntityType()) {
            return;
        }
        ((IPropertyContainerDAO) this.dao).setEntityType(entityType);
        // The event names the ENTITY_TYPE attribute; it is notified first and then passed to
        // touch.
        ModelEvent event = new ModelEvent(ModelEvent.ATTRIBUTE_UPDATED, this,
                PropertyContainerDescriptor.ENTITY_TYPE);
        notifyModelEvent(event);
        touch(event);
    }

    /**
     * details for attribute BusinessObjectBase
     * @see com.sap.caf.foundation.mm.coremm.IPropertyContainer#getBusinessObjectBase
     */
    public IBusinessObjectBase getBusinessObjectBase() {
        IBusinessObjectBase result = null;
        // Null when the container is not attached to a business object base; the parent-related
        // methods here all rely on this value.
        result = ((IPropertyContainerDAO) this.dao).getBusinessObjectBase();
        return result;
    }

    /**
     * details for attribute EntityQName
     * @see com.sap.caf.foundation.mm.coremm.IPropertyContainer#getEntityQName
     */
    public IQualifiedName getEntityQName() {
        IQualifiedName result = null;
        // The target qualified name is read from the DAO each time; null means no reference is
        // set.
        result = ((IPropertyContainerDAO) this.dao).getEntityQName();
        return result;
    }

    /**
     * Checks whether attribute EntityQName can be set
     * @see com.sap.caf.foundation.mm.coremm.IPropertyContainer#canSetEntityQName
     */
    public Status canSetEntityQName(IQualifiedName entityQName) {
        // Makes no check at all, not even the read-only one, so a null result here does not mean
        // setEntityQName will succeed: the setter still throws on a read-only model.
        return null;
    }

    /**
     * details for attribute EntityQName
     * @see com.sap.caf.foundation.mm.coremm.IPropertyContainer#setEntityQName
     */
    public void setEntityQName(IQualifiedName entityQName) {
        // The public setter never skips the read-only check.
        internalSetEntityQName(entityQName, false);
    }

    /**
     * Internal use only! Use method {@link #setEntityQName(IQualifiedName)} for
     * public set.
     */
    public void internalSetEntityQName(IQualifiedName entityQName, boolean skipReadonlyCheck) {
        // The read-only guard applies unless the caller explicitly skips it, as the reference
        // cleanup in deleteCascaded does.
        if (!skipReadonlyCheck && getEnclosingModel().isReadOnly()) {
            throw new ModelNotWritableException(
                    "Can not modify readonly model");
        }
        // Null-safe equality with equals, unlike the identity check in setEntityType: setting null
        // when already null, or a name equal to the current one, returns without writing or
        // raising an event.
        if ((entityQName == null && getEntityQName() == null) ||
                (entityQName != null && entityQName.equals(getEntityQName()))) {
            return;
        }
        ((IPropertyContainerDAO) this.dao).setEntityQName(entityQName);
        // Events are suppressed only when the check was skipped and the model really is read-only;
        // for example, deleteCascaded clearing a referrer in a read-only model changes its DAO
        // without any event or touch.
        boolean skipNotification = skipReadonlyCheck && getEnclosingModel().isReadOnly();
        if (!skipNotification) {
            ModelEvent event = null;
            // Setting null is reported as RELATION_REMOVED, any other value as RELATION_UPDATED;
            // the event carries the new value, which is null for a removal.
            if (entityQName == null) {
                event = new ModelEvent( //
                        ModelEvent.RELATION_REMOVED, this, entityQName,
                        PropertyContainerDescriptor.ENTITY_Q_NAME_BY_ENTITY_Q_NAME);
            } else {
                event = new ModelEvent( //
                        ModelEvent.RELATION_UPDATED, this, entityQName,
                        PropertyContainerDescriptor.ENTITY_Q_NAME_BY_ENTITY_Q_NAME);
            }
            notifyModelEvent(event);
            touch(event);
        }
    }

    /**
     * Checks whether attribute EntityQName can be removed
     * @see com.sap.caf.foundation.mm.coremm.IPropertyContainer#canRemoveEntityQName
     */
    public Status canRemoveEntityQName() {
        // Public variant: read-only check active, no sub-tree list supplied.
        return internalCanRemoveEntityQName(false, null);
    }

    /**
     * The sub-tree list is not used here: removing a reference deletes nothing, so the only
     * possible objection is a read-only model.
     */
    public Status internalCanRemoveEntityQName(boolean skipReadonlyCheck, Collection<IMFWElement> subTreeElements) {
        // In case the model is readonly we have to check...
        boolean readonlyCheckPassed = (skipReadonlyCheck || !getEnclosingModel().isReadOnly());
        if (!readonlyCheckPassed) {
            Status result = new Status();
            // The message names the current target's full name, or null when none is set, together
            // with the relation name EntityQName and this element.
            result
                    .addErrorMessage(
                            MessageFormat
                                    .format(
                                            Messages
                                                    .getString("can.not.remove.element.0.from.relation.1.of.2.since.the.model.is.readonly"), //$NON-NLS-1$
                                            getEntityQName() != null ? getEntityQName()
                                                    .getFullyQualifiedName() : null,

                                            "EntityQName", getFullyQualifiedName()), //$NON-NLS-1$
                            this);
            return result;
        }
        Status status = null;
        return status;
    }

    /**
     * Removes from the relation attribute
     * @see com.sap.caf.foundation.mm.coremm.IPropertyContainer#removeEntityQName
     */
    public Status removeEntityQName() {
        // Public removal keeps the read-only check active.
        return internalRemoveEntityQName(false);
    }

    /**
     * Internal use only! Use method {@link #removeEntityQName()} for
     * public remove.
     */
    public Status internalRemoveEntityQName(boolean skipReadonlyCheck) {
        Status result = null;
        // Throws on a read-only model before delegating, even though the setter below would check
        // again with the same flag.
        if (!skipReadonlyCheck && getEnclosingModel().isReadOnly()) {
            throw new ModelNotWritableException(
                    "Can not modify readonly model");
        }
        // Removal is simply setting the reference to null, so events and touch follow the setter's
        // rules; the result is always null.
        internalSetEntityQName(null, skipReadonlyCheck);
        return result;
    }

    /**
     * details for attribute Properties
     * @see com.sap.caf.foundation.mm.coremm.IPropertyContainer#getProperties
     */
    public Collection<IProperty> getProperties() {
        // Returns the collection the DAO supplies, without copying it here, cast from a raw type
        // to the generic one.
        Collection results = ((IPropertyContainerDAO) this.dao)
                .getProperties();
        return results;
    }

    /**
     * Checks whether attribute Properties can be set
     * @see com.sap.caf.foundation.mm.coremm.IPropertyContainer#canAddToProperties
     */
    public Status canAddToProperties(IProperty property) {
        // in case the model is readonly...
        if (getEnclosingModel().isReadOnly()) {
            // Only the read-only state is checked; a null property or one already in the
            // collection is not rejected here.
            Status status = new Status();
            status
                    .addErrorMessage(
                            MessageFormat
                                    .format(
                                            Messages
                                                    .getString("the.element.0.cannot.be.modified.readonly.model"), //$NON-NLS-1$
                                            this.getFullyQualifiedName()),
                            this);
            return status;
        }
        return null;
    }

    /**
     * details for attribute Properties
     * @see com.sap.caf.foundation.mm.coremm.IPropertyContainer#addToProperties
     */
    public void addToProperties(IProperty property) {
        // Throws on a read-only model; there is no null or duplicate check before the DAO call.
        if (getEnclosingModel().isReadOnly()) {
            throw new ModelNotWritableException(
                    "Can not modify readonly model");
        }
        ((IPropertyContainerDAO) this.dao).addToProperties(property);
        // Raised after the DAO write, carrying the added property and the Properties relation,
        // then passed to touch.
        ModelEvent event = new ModelEvent(ModelEvent.RELATION_COLLECTION_ADDED,
                this, property, PropertyContainerDescriptor.PROPERTIES_BY_PROPERTIES);
        notifyModelEvent(event);
        touch(event);
    }

    /**
     * Checks whether attribute Properties can be removed
     * @see com.sap.caf.foundation.mm.coremm.IPropertyContainer#canRemoveFromProperties
     */
    public Status canRemoveFromProperties(IProperty property) {
        // Public variant: read-only check active and no precomputed sub-tree, so it is computed
        // from the property further down.
        return internalCanRemoveFromProperties(property, false, null);
    }

    /**
     * Checks run in this order: read-only model, null argument, empty collection, then whether the
     * property and its sub-tree can be deleted; the first failing check decides the result.
     */
    public Status internalCanRemoveFromProperties(IProperty property, boolean skipReadonlyCheck, Collection<IMFWElement> subTreeElements) {
        Status status = null;
        // In case the model is readonly we have to check...
        boolean readonlyCheckPassed = (skipReadonlyCheck || !getEnclosingModel().isReadOnly());
        if (!readonlyCheckPassed) {
            status = new Status();
            status
                    .addErrorMessage(
                            MessageFormat
                                    .format(
                                            Messages
                                                    .getString("the.element.0.cannot.be.modified.readonly.model"), //$NON-NLS-1$
                                            this.getFullyQualifiedName()),
                            this);
            return status;
        }
        // A null property is reported as an error status rather than thrown.
        if (property == null) {
            status = new Status();
            status
                    .addErrorMessage(
                            MessageFormat
                                    .format(
                                            Messages
                                                    .getString("cannot.remove.null.element.from.collection.0.of.1"), //$NON-NLS-1$
                                            "Properties", getFullyQualifiedName()), //$NON-NLS-1$
                            this);
            return status;
        }
        Collection references = ((IPropertyContainerDAO) this.dao)
                .getProperties();
        int currentSize = references.size();
        // On an empty collection the status is still null, so the answer is "no objection"; for
        // example, canRemoveFromProperties(p) on a container without properties returns null.
        if (currentSize == 0) {
            /**
             * the referenced collections is empty -> you cannot remove from a
             * collection that is empty
             */
            return status;
        } else {
            if (!readonlyCheckPassed                   //
                    && references.contains(((AbstractElement) property).getDataInstance())) {
                status = new Status();
                status.addErrorMessage(MessageFormat
                        .format(
                                Messages
                                        .getString("can.not.remove.element.0.from.relation.1.of.2"), //$NON-NLS-1$
                                property.getFullyQualifiedName(),
                                "Properties", getFullyQualifiedName()), //$NON-NLS-1$
                        this);
                return status;
            } else {
                // check if it is possible to delete the selected one
                status = new Status();
                // For a non-empty collection a fresh Status is built; the property's own
                // canDeleteElement is asked first, and its errors stop the check before the
                // sub-tree is examined.
                if (status.addStatus(((AbstractElement) property).canDeleteElement()).hasErrors()) {
                    return status;
                }
                // A caller that already holds the sub-tree list passes it in; otherwise it is
                // computed from the property itself.
                if (subTreeElements == null) {
                    subTreeElements = ((AbstractElement) property).getSubTreeElements();
                }
                // now check whether its subelements can be deleted as well
                if (status.addStatus(
                        ((AbstractElement) property).canDeleteCascaded(subTreeElements)).hasErrors()) {
                    return status;
                }

                // Returns a non-null Status, which may hold no errors; callers test hasErrors
                // rather than null here.
                return status;
            }
        }
    }

    /**
     * details for attribute Properties
     * @see com.sap.caf.foundation.mm.coremm.IPropertyContainer#removeFromProperties
     */
    public Status removeFromProperties(IProperty property) {
        // Public removal keeps the read-only check active.
        return internalRemoveFromProperties(property, false);
    }

    /**
     * Internal use only! Use method {@link #removeFromProperties(IProperty)}
     * for public remove.
     */
    public Status internalRemoveFromProperties(IProperty property, boolean skipReadonlyCheck) {
        Status result = null;
        // The null check comes before the read-only check, so a null argument is only logged and
        // returns null, even on a read-only model; null is also the result of a successful removal
        // that reported nothing.
        if (property == null) {
            logger
                    .logError("Cannot remove null element for collection 'Properties' at "
                            + this.getDetailedDescription());
            return result;
        }
        if (!skipReadonlyCheck && getEnclosingModel().isReadOnly()) {
            throw new ModelNotWritableException(
                    "Can not modify readonly model");
        }
        // Same suppression rule as for EntityQName: no events only when the check was skipped on a
        // read-only model.
        boolean skipNotification = skipReadonlyCheck && getEnclosingModel().isReadOnly();
        ModelEvent event = null;
        if (!skipNotification) {
            // The RELATION_COLLECTION_REMOVED event with false is raised before the child is
            // touched; the true variant follows only after both removal steps succeed.
            event = new ModelEvent( //
                    ModelEvent.RELATION_COLLECTION_REMOVED, this, property,
                    PropertyContainerDescriptor.PROPERTIES_BY_PROPERTIES, false);
            notifyModelEvent(event);
        }

        Status status = null;

        // The child instance is deleted first; if that reports errors, the DAO removal is skipped,
        // the child stays in the collection, and only that status is returned.
        status = ((AbstractElement) property).deleteInstance();
        if (status != null) {
            // The first non-null status becomes the result object itself, so later statuses are
            // added into that same object; for example, a warning from deleteInstance plus null
            // from the DAO yields that warning status.
            if (result == null) {
                result = status;
            } else {
                result.addStatus(status);
            }
            if (status.hasErrors()) {
                return status;
            }
        }

        // Only after the child was deleted is it removed from the DAO collection; an error here
        // also returns just this step's status.
        status = ((IPropertyContainerDAO) this.dao)
                .removeFromProperties(property);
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

        // The closing event and touch happen only when neither step reported errors.
        if (!skipNotification) {
            event = new ModelEvent( //
                    ModelEvent.RELATION_COLLECTION_REMOVED, this, property,
                    PropertyContainerDescriptor.PROPERTIES_BY_PROPERTIES, true);
            notifyModelEvent(event);
            touch(event);
        }

        // Null when neither step returned a status.
        return result;
    }

    /**
     * Checks whether attribute Properties can be cleared
     * @see com.sap.caf.foundation.mm.coremm.IPropertyContainer#canClearProperties
     */
    public Status canClearProperties() {
        // Only the read-only state is checked; whether each property could be deleted is not
        // examined.
        if (getEnclosingModel().isReadOnly()) {
            Status status = new Status();
            status
                    .addErrorMessage(
                            MessageFormat
                                    .format(
                                            Messages
                                                    .getString("the.element.0.cannot.be.modified.readonly.model"), //$NON-NLS-1$
                                            this.getFullyQualifiedName()),
                            this);
            return status;
        }
        return null;
    }

    /**
     * details for attribute Properties
     * @see com.sap.caf.foundation.mm.coremm.IPropertyContainer#clearProperties
     */
    public Status clearProperties() {
        Status result = null;
        // On a read-only model clearing throws instead of returning a status.
        if (getEnclosingModel().isReadOnly()) {
            throw new ModelNotWritableException(
                    "Can not modify readonly model");
        }
        // The collection is fetched once and iterated while each element is removed through the
        // internal remove.
        Collection elements = this.getProperties();
        try {
            // All removal events are gathered in one chain; the finally block closes it even on
            // the early returns inside the loop.
            startModelEventChaining();
            for (Iterator iter = elements.iterator(); iter.hasNext();) {
                IProperty property = (IProperty) iter.next();
                // A null entry is logged and ends the clear, returning null; properties removed
                // before it stay removed, and no CLEARED event is raised.
                if (property == null) {
                    logger
                            .logError("Cannot remove null element for collection 'Properties' at "
                                    + this.getDetailedDescription());
                    return result;
                }
                // Each removal keeps the read-only check, so it deletes the property instance as
                // well as removing it from the collection.
                Status status = internalRemoveFromProperties(property, false);
                // The first error stops the clear and is returned; the remaining properties stay,
                // and no CLEARED event is raised.
                if (status != null && status.hasErrors()) {
                    return status;
                }
            }
        } finally {
            finishModelEventChaining();
        }
        // The CLEARED event is raised only after the chain is closed and every property was
        // removed.
        ModelEvent event = new ModelEvent( //
                ModelEvent.RELATION_COLLECTION_CLEARED, this,
                PropertyContainerDescriptor.PROPERTIES_BY_PROPERTIES);
        notifyModelEvent(event);
        touch(event);
        // Result is never assigned after its declaration, so a successful clear returns null.
        return result;
    }

    /**
     * details for attribute SubContainers
     * @see com.sap.caf.foundation.mm.coremm.IPropertyContainer#getSubContainers
     */
    public Collection<IPropertyContainer> getSubContainers() {
        // Returns the DAO's sub-container collection as supplied, without copying it here.
        Collection results = ((IPropertyContainerDAO) this.dao)
                .getSubContainers();
        return results;
    }

    /**
     * Checks whether attribute SubContainers can be set
     * @see com.sap.caf.foundation.mm.coremm.IPropertyContainer#canAddToSubContainers
     */
    public Status canAddToSubContainers(IPropertyContainer subContainer) {
        // in case the model is readonly...
        if (getEnclosingModel().isReadOnly()) {
            // Only the read-only state is checked; a null or duplicate sub-container is not
            // rejected here.
            Status status = new Status();
            status
                    .addErrorMessage(
                            MessageFormat
                                    .format(
                                            Messages
                                                    .getString("the.element.0.cannot.be.modified.readonly.model"), //$NON-NLS-1$
                                            this.getFullyQualifiedName()),
                            this);
            return status;
        }
        return null;
    }

    /**
     * details for attribute SubContainers
     * @see com.sap.caf.foundation.mm.coremm.IPropertyContainer#addToSubContainers
     */
    public void addToSubContainers(IPropertyContainer subContainer) {
        // Throws on a read-only model; no null or duplicate check precedes the DAO call.
        if (getEnclosingModel().isReadOnly()) {
            throw new ModelNotWritableException(
                    "Can not modify readonly model");
        }
        ((IPropertyContainerDAO) this.dao).addToSubContainers(subContainer);
        // Raised after the DAO write with the added container and the SubContainers relation, then
        // passed to touch.
        ModelEvent event = new ModelEvent( //
                ModelEvent.RELATION_COLLECTION_ADDED, this, subContainer,
                PropertyContainerDescriptor.SUB_CONTAINERS_BY_SUB_CONTAINERS);
        notifyModelEvent(event);
        touch(event);
    }

    /**
     * Checks whether attribute SubContainers can be removed
     * @see com.sap.caf.foundation.mm.coremm.IPropertyContainer#canRemoveFromSubContainers
     */
    public Status canRemoveFromSubContainers(IPropertyContainer subContainer) {
        // Public variant: read-only check active, sub-tree computed from the sub-container below.
        return internalCanRemoveFromSubContainers(subContainer, false, null);
    }

    /**
     * Same check order as for Properties: read-only model, null argument, empty collection, then
     * deletability of the sub-container and its sub-tree.
     */
    public Status internalCanRemoveFromSubContainers(IPropertyContainer subContainer, boolean skipReadonlyCheck, Collection<IMFWElement> subTreeElements) {
        Status status = null;
        // In case the model is readonly we have to check...
        boolean readonlyCheckPassed = (skipReadonlyCheck || !getEnclosingModel().isReadOnly());
        if (!readonlyCheckPassed) {
            status = new Status();
            status
                    .addErrorMessage(
                            MessageFormat
                                    .format(
                                            Messages
                                                    .getString("the.element.0.cannot.be.modified.readonly.model"), //$NON-NLS-1$
                                            this.getFullyQualifiedName()),
                            this);
            return status;
        }
        // A null sub-container is reported as an error status rather than thrown.
        if (subContainer == null) {
            status = new Status();
            status
                    .addErrorMessage(
                            MessageFormat
                                    .format(
                                            Messages
                                                    .getString("cannot.remove.null.element.from.collection.0.of.1"), //$NON-NLS-1$
                                            "SubContainers", getFullyQualifiedName()), //$NON-NLS-1$
                            this);
            return status;
        }
        Collection references = ((IPropertyContainerDAO) this.dao)
                .getSubContainers();
        int currentSize = references.size();
        // An empty SubContainers collection yields null, meaning no objection, whatever container
        // was passed.
        if (currentSize == 0) {
            /**
             * the referenced collections is empty -> you cannot remove from a
             * collection that is empty
             */
            return status;
        } else {
            if (!readonlyCheckPassed                   //
                    && references.contains(((AbstractElement) subContainer).getDataInstance())) {
                status = new Status();
                status.addErrorMessage(MessageFormat
                        .format(
                                Messages
                                        .getString("can.not.remove.element.0.from.relation.1.of.2"), //$NON-NLS-1$
                                subContainer.getFullyQualifiedName(),
                                "SubContainers", getFullyQualifiedName()), //$NON-NLS-1$
                        this);
                return status;
            } else {
                // check if it is possible to delete the selected one
                status = new Status();
                // The sub-container's own canDeleteElement is asked before its sub-tree; errors
                // from it end the check.
                if (status.addStatus(((AbstractElement) subContainer).canDeleteElement()).hasErrors()) {
                    return status;
                }
                // Computed here only when the caller supplied no sub-tree list.
                if (subTreeElements == null) {
                    subTreeElements = ((AbstractElement) subContainer).getSubTreeElements();
                }
                // now check whether its subelements can be deleted as well
                if (status.addStatus(
                        ((AbstractElement) subContainer).canDeleteCascaded(subTreeElements)).hasErrors()) {
                    return status;
                }

                return status;
            }
        }
    }

    /**
     * details for attribute SubContainers
     * @see com.sap.caf.foundation.mm.coremm.IPropertyContainer#removeFromSubContainers
     */
    public Status removeFromSubContainers(IPropertyContainer subContainer) {
        return internalRemoveFromSubContainers(subContainer, false);
    }

    /**
     * Internal use only! Use method
     * {@link #removeFromSubContainers(IPropertyContainer)} for public remove.
     */
    public Status internalRemoveFromSubContainers(IPropertyContainer subContainer, boolean skipReadonlyCheck) {
        Status result = null;
        // A null argument is logged and returns null before the read-only check, so it never
        // throws.
        if (subContainer == null) {
            logger
                    .logError("Cannot remove null element for collection 'SubContainers' at "
                            + this.getDetailedDescription());
            return result;
        }
        if (!skipReadonlyCheck && getEnclosingModel().isReadOnly()) {
            throw new ModelNotWritableException(
                    "Can not modify readonly model");
        }
        // Events are suppressed only when the read-only check was skipped and the model is
        // read-only.
        boolean skipNotification = skipReadonlyCheck && getEnclosingModel().isReadOnly();
        ModelEvent event = null;
        if (!skipNotification) {
            // Pre-removal event with false, raised before anything changes.
            event = new ModelEvent( //
                    ModelEvent.RELATION_COLLECTION_REMOVED, this, subContainer,
                    PropertyContainerDescriptor.SUB_CONTAINERS_BY_SUB_CONTAINERS, false);
            notifyModelEvent(event);
        }

        Status status = null;

        // The sub-container instance is deleted before it leaves the DAO collection; an error
        // leaves it in the collection and returns only that status.
        status = ((AbstractElement) subContainer).deleteInstance();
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

        // The DAO removal runs only after a delete without errors; its status is merged into the
        // result the same way as for Properties.
        status = ((IPropertyContainerDAO) this.dao)
                .removeFromSubContainers(subContainer);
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

        // Closing event with true plus touch, only after both steps succeeded.
        if (!skipNotification) {
            event = new ModelEvent( //
                    ModelEvent.RELATION_COLLECTION_REMOVED, this, subContainer,
                    PropertyContainerDescriptor.SUB_CONTAINERS_BY_SUB_CONTAINERS, true);
            notifyModelEvent(event);
            touch(event);
        }

        return result;
    }

    /**
     * Checks whether attribute SubContainers can be cleared
     * @see com.sap.caf.foundation.mm.coremm.IPropertyContainer#canClearSubContainers
     */
    public Status canClearSubContainers() {
        // Only the read-only state is checked; the deletability of individual sub-containers is
        // not examined.
        if (getEnclosingModel().isReadOnly()) {
            Status status = new Status();
            status
                    .addErrorMessage(
                            MessageFormat
                                    .format(
                                            Messages
                                                    .getString("the.element.0.cannot.be.modified.readonly.model"), //$NON-NLS-1$
                                            this.getFullyQualifiedName()),
                            this);
            return status;
        }
        return null;
    }

    /**
     * details for attribute SubContainers
     * @see com.sap.caf.foundation.mm.coremm.IPropertyContainer#clearSubContainers
     */
    public Status clearSubContainers() {
        // The result stays null, so a successful clear returns null.
        Status result = null;
        if (getEnclosingModel().isReadOnly()) {
            throw new ModelNotWritableException(
                    "Can not modify readonly model");
        }
        // Fetched once; each element is removed through the internal remove while iterating.
        Collection elements = this.getSubContainers();
        try {
            // One event chain covers all removals and is closed in the finally block on every
            // exit.
            startModelEventChaining();
            for (Iterator iter = elements.iterator(); iter.hasNext();) {
                IPropertyContainer subContainer = (IPropertyContainer) iter
                        .next();
                // A null entry is logged and stops the clear with null; containers already removed
                // stay removed and no CLEARED event follows.
                if (subContainer == null) {
                    logger
                            .logError("Cannot remove null element for collection 'SubContainers' at "
                                    + this.getDetailedDescription());
                    return result;
                }
                // Each removal deletes the sub-container instance and takes it out of the DAO
                // collection; the first error ends the clear and is returned.
                Status status = internalRemoveFromSubContainers(subContainer, false);
                if (status != null && status.hasErrors()) {
                    return status;
                }
            }
        } finally {
            finishModelEventChaining();
        }
        // Raised after the chain is closed, only when every sub-container was removed.
        ModelEvent event = new ModelEvent( //
                ModelEvent.RELATION_COLLECTION_CLEARED, this,
                PropertyContainerDescriptor.SUB_CONTAINERS_BY_SUB_CONTAINERS);
        notifyModelEvent(event);
        touch(event);
        return result;
    }

    /**
     * Checks whether a new child of type {@link IProperty} can be created for
     * the Properties collection
     * 
     */
    public Status canAddNewPropertyToProperties() {

        // The message names the type Property, the relation Properties and this element; null
        // means a new property may be created.
        if (getEnclosingModel().isReadOnly()) {
            Status status = new Status();
            status
                    .addErrorMessage(
                            MessageFormat
                                    .format(
                                            Messages
                                                    .getString("can.not.create.new.0.instance.for.1.relation.of.2.because.it.is.readonly"), //$NON-NLS-1$
                                            "Property", "Properties", getFullyQualifiedName()), //$NON-NLS-1$ //$NON-NLS-2$
                            this);
            return status;
        }
        return null;
    }

    /**
     * Creates the new object of type {@link IProperty} and adds the returned
     * child to the Properties list
     * 
     */
    public IProperty addNewPropertyToProperties() {
        // Check for readonly property of the model
        if (getEnclosingModel().isReadOnly()) {
            // Throws on a read-only model before anything is created.
            throw new ModelNotWritableException(
                    "Can not modify readonly model");
        }
        // Create, add, then customize: events arrive as CREATED, then RELATION_COLLECTION_ADDED,
        // and customizeNewInstance runs on a property that is already in the collection.
        Property element = createProperty();
        addToProperties(element);
        element.customizeNewInstance();
        return element;
    }

    /**
     * Checks whether a new child of type {@link IPropertyContainer} can be
     * created for the SubContainers collection
     * 
     */
    public Status canAddNewPropertyContainerToSubContainers() {

        // The message names the type PropertyContainer and the relation SubContainers; null means
        // creation is allowed.
        if (getEnclosingModel().isReadOnly()) {
            Status status = new Status();
            status
                    .addErrorMessage(
                            MessageFormat
                                    .format(
                                            Messages
                                                    .getString("can.not.create.new.0.instance.for.1.relation.of.2.because.it.is.readonly"), //$NON-NLS-1$
                                            "PropertyContainer", "SubContainers", getFullyQualifiedName()), //$NON-NLS-1$ //$NON-NLS-2$
                            this);
            return status;
        }
        return null;
    }

    /**
     * Creates the new object of type {@link IPropertyContainer} and adds the
     * returned child to the SubContainers list
     * 
     */
    public IPropertyContainer addNewPropertyContainerToSubContainers() {
        // Check for readonly property of the model
        if (getEnclosingModel().isReadOnly()) {
            // Throws on a read-only model before anything is created.
            throw new ModelNotWritableException(
                    "Can not modify readonly model");
        }
        // Same order as for properties: create with a CREATED event, add to SubContainers, then
        // customize the new container, which runs its subclass customizing hook.
        PropertyContainer element = createPropertyContainer();
        addToSubContainers(element);
        element.customizeNewInstance();
        return element;
    }

    /**
     * creates a new object of type <code>IProperty</code> through the DAO and
     * notifies its creation. The element is not yet added to any collection.
     * 
     * @return the created new element of type IProperty
     */
    private Property createProperty() {
        // Checked again here so the private factory refuses on a read-only model on its own,
        // before the DAO creates anything.
        if (getEnclosingModel().isReadOnly()) {
            throw new ModelNotWritableException(
                    "Can not modify readonly model");
        }
        // The DAO creates the new property; the cast requires it to be the Property implementation
        // class.
        Property element = (Property) this.getTypedDAO()
                .createProperty();
        // The CREATED event carries the new element, not this container; adding it to a collection
        // is left to the caller.
        ModelEvent event = new ModelEvent(ModelEvent.CREATED, element);
        notifyModelEvent(event);
        return element;
    }

    /**
     * creates a new object of type <code>IPropertyContainer</code> through
     * the DAO and notifies its creation. The element is not yet added to any
     * collection.
     * 
     * @return the created new element of type IPropertyContainer
     */
    private PropertyContainer createPropertyContainer() {
        // Same read-only guard as createProperty, applied before the DAO is asked to create
        // anything.
        if (getEnclosingModel().isReadOnly()) {
            throw new ModelNotWritableException(
                    "Can not modify readonly model");
        }
        // The DAO result must be the PropertyContainer implementation class for the cast to
        // succeed.
        PropertyContainer element = (PropertyContainer) this
                .getTypedDAO().createPropertyContainer();
        // Only creation is announced here; membership in SubContainers is added afterwards by
        // addToSubContainers.
        ModelEvent event = new ModelEvent(ModelEvent.CREATED, element);
        notifyModelEvent(event);
        return element;
    }

    /**
     * Returns the first sub container whose name equals the given name
     * (ignoring case); for a null name, the first sub container without name.
     */
    public IPropertyContainer getPropertyContainerFromSubContainersByName(String name) {
        IPropertyContainer result = null;
        Iterator iter = this.getSubContainers().iterator();
        String elementName;
        // For a null name the search finds the first sub-container whose own name is null; null
        // entries in the collection are skipped in both branches.
        if (name == null) {
            while (iter.hasNext()) {
                IPropertyContainer element = (IPropertyContainer) iter.next();
                if (element == null) {
                    continue;
                }
                elementName = element.getName();
                // Named containers are skipped, so a null search never matches a named container.
                if (elementName != null) {
                    continue;
                }
                result = element;
                break;
            }
        } else {
            while (iter.hasNext()) {
                IPropertyContainer element = (IPropertyContainer) iter.next();
                if (element == null) {
                    continue;
                }
                elementName = element.getName();
                // Matching ignores case and the first match wins: searching for "address" returns
                // a container named "Address" even if one named "ADDRESS" follows it.
                if (elementName != null
                        && elementName.equalsIgnoreCase(name)) {
                    result = element;
                    break;
                }
            }
        }
        // Null when no sub-container matched, including when the collection is empty.
        return result;
    }

}
