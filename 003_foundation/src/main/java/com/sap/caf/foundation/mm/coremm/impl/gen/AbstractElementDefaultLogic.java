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
import com.sap.caf.foundation.mm.cafmm.impl.CAFBONodeAssociation;
import com.sap.caf.foundation.mm.coremm.IAssociation;
import com.sap.caf.foundation.mm.coremm.IConfiguration;
import com.sap.caf.foundation.mm.coremm.IElement;
import com.sap.caf.foundation.mm.coremm.impl.Association;
import com.sap.caf.foundation.mm.coremm.impl.BONodeEntityProxy;
import com.sap.caf.foundation.mm.coremm.impl.BONodeProxy;
import com.sap.caf.foundation.mm.coremm.impl.Configuration;
import com.sap.caf.foundation.mm.coremm.impl.ForeignKeyMap;
import com.sap.caf.foundation.mm.coremm.impl.IElementDAO;
import com.sap.caf.foundation.mm.coremm.impl.PropertyContainer;
import com.sap.caf.foundation.mm.coremm.impl.Proxy;
import com.sap.caf.foundation.mm.coremm.impl.QualifiedName;
import com.sap.caf.foundation.mm.coremm.meta.AssociationDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.BONodeEntityProxyDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.BONodeProxyDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.ElementDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.ForeignKeyMapDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.PropertyContainerDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.ProxyDescriptor;

import java.text.MessageFormat;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Generated base class for default and custom logic code of meta element "Element".
 */
public abstract class AbstractElementDefaultLogic extends QualifiedName
        implements
            IElement,
            IDAOAttachable {

    /** Logger */
    protected static final CAFLogger logger = CAFLogger.createLogger(AbstractElementDefaultLogic.class);

    /**
     * Returns the descriptor of this element.
     * 
     * @return com.sap.caf.foundation.mfw.meta.IMFWElementDescriptor
     */
    @Override
    public IMFWElementDescriptor getDescriptor() {
        return ElementDescriptor.getInstance();
    }

    @Override
    public Object getGUID() {
        // The GUID comes from the DAO, so it is defined only once a DAO is attached.
        return dao.getGUID();
    }

    /** This hook method will be called whenever a new instance is being created. */
    @Override
    public void customizeNewInstance() {
        // Super runs first, so the element hook sees the state the base class has already set up.
        super.customizeNewInstance();
        // Called after super.customizeNewInstance()
        customizeElementInstance();
    }

    /** Hook method called after a new instance has been created or restored. Has to reestablish any transient states. */
    @Override
    protected void postConstructInstance() {
        // Super runs first so that inherited transient state exists before the element-specific
        // state is rebuilt.
        super.postConstructInstance();
        // Called after super.postConstructInstance()
        postConstructElementInstance();
    }

    /** Hook method called before the instance gets destroyed. Implementations have to clear any transient states. */
    @Override
    protected void preDestructInstance() {
        // Super is called before the element hook here as well; the element's own transient state
        // is cleared after the base class has cleared its own.
        super.preDestructInstance();
        // Called after super.preDestructInstance()
        preDestructElementInstance();
    }

    /**
     * Hook method called before the deletion of an instance takes place.
     * This allows to perform all sorts of implementations-specific checks.
     * 
     * @return true: deletion can be performed
     *             false: deletion can not be performed
     */
    @Override
    protected boolean preDeleteInstance() {
        if (super.preDeleteInstance()) {
            // Called after super.preDeleteInstance()
            return preDeleteElementInstance();
        }
        return false;
    }

    /** This hook method will be called whenever a new instance is being created. */
    protected abstract void customizeElementInstance();

    /** Hook method called after a new instance has been created or restored. Has to reestablish any transient states. */
    protected abstract void postConstructElementInstance();

    /** Hook method called before the instance gets destroyed. Implementations have to clear any transient states. */
    protected abstract void preDestructElementInstance();

    /**
     * Hook method called before the deletion of an instance takes place.
     * This allows to perform all sorts of implementations-specific checks.
     * 
     * @return true: deletion can be performed
     *             false: deletion can not be performed
     */
    protected abstract boolean preDeleteElementInstance();

    /**
     * Hook method for specifying implementations-specific validations.
     * <p>
     * The method will be called from method validate.
     * 
     * @return NULL: No errors or warnings detected.
     *         Not NULL: Instance of class Status holding any errors or warnings detected.
     */
    protected abstract Status validateElementInstance();

    /**
     * Main validation entry method required by IMFWElement.
     * 
     * @param progressMonitor ProgressMonitor
     * @return Status holding any errors or warnings detected.
     */
    @Override
    public Status validate(IProgressMonitor progressMonitor) {
        Status status = new Status();

        // validate properties
        status.addStatus(super.validate(progressMonitor));
        progressMonitor.worked(1);

        // validate own structure typed elements
        Iterator<IAssociation> iter = getAssociations().iterator();
        while (iter.hasNext()) {
            IMFWElement element = (IMFWElement)iter.next();
            // A null entry is reported as an error rather than skipped silently, and validation
            // goes on with the rest of the entries.
            if (element == null) {
                status.addErrorMessage(MessageFormat.format(Messages.getString("null.element.found.in.0.for.1"),
                    MetamodelMessages.getString("Element.Associations"),
                    getFullyQualifiedName()),
                    this);
            }
            else {
                status.addStatus(element.validate(progressMonitor));
            }
        }

        Iterator<IConfiguration> iter1 = getConfigurations().iterator();
        while (iter1.hasNext()) {
            IMFWElement element = (IMFWElement)iter1.next();
            if (element == null) {
                status.addErrorMessage(MessageFormat.format(Messages.getString("null.element.found.in.0.for.1"),
                    MetamodelMessages.getString("Element.Configurations"),
                    getFullyQualifiedName()),
                    this);
            }
            else {
                status.addStatus(element.validate(progressMonitor));
            }
        }

        // validate unique names in own collection typed elements
        status.addStatus(validateUniqueNames(
            getAssociations(),
            getDescriptor(),
            ElementDescriptor.ASSOCIATIONS_BY_ASSOCIATIONS));
        status.addStatus(validateUniqueNames(
            getConfigurations(),
            getDescriptor(),
            ElementDescriptor.CONFIGURATIONS_BY_CONFIGURATIONS));

        // allow implementation-specific validation
        Status specificStatus = null;
        // A RuntimeException from the hook is turned into an error entry and logged, so one faulty
        // implementation cannot abort validation of the whole model. A null result from the hook
        // means nothing to report.
        try {
            specificStatus = validateElementInstance();
        }
        catch (RuntimeException re) { // catch unexpected runtime exceptions to provide an appropriate error message at least
            specificStatus = new Status();
            String detailedDescription = getDetailedDescription();
            specificStatus.addErrorMessage(MessageFormat.format(Messages.getString("validation.for.element.0.failed"),
                detailedDescription),
                this);
            logger.logThrowable("Error occured while validating model element " + detailedDescription + ": ",
                re);
        }
        if (specificStatus != null) {
            status.addStatus(specificStatus);
        }

        return status;
    }

    /**
     * This method verifies if this element can be directly deleted within the model using method deleteElement().
     * 
     * @return An instance of Status.
     * @see #deleteElement()
     */
    @Override
    public Status canDeleteElement() {
        Status status = null;
        return status;
    }

    /**
     * This method verifies if this element can be removed from its parent.
     * 
     * @return An instance of Status.
     * @see #removeFromParent()
     */
    @Override
    public Status canRemoveFromParent() {
        return canRemoveFromParent(null);
    }

    @Override
    public Status canRemoveFromParent(Collection<IMFWElement> subTreeElements) {
        Status status = null;
        return status;
    }

    @Override
    public Status removeFromParent() {
        Status status = null;
        return status;
    }

    /**
     * This method verifies if this element can be deleted from the model with all elements of its subtree or if some of them
     * must be removed from the subtree first.
     * 
     * @param subTreeElements The subtree elements of this element. 
     * @return An instance of Status.
     * @see #deleteCascaded() 
     */
    @Override
    public Status canDeleteCascaded(Collection subTreeElements) {
        Status status = new Status();

        Iterator iterator = getReferringAssociations().iterator();
        while (iterator.hasNext()) {
            Association referrer = ((Association)iterator.next());
            // Referrers inside the subtree are skipped because they are deleted together with this
            // element and need not give up their target. subTreeElements must not be null, or
            // contains() throws.
            if ( (!subTreeElements.contains(referrer))) {
                if (referrer != null) {
                    // The true argument asks the referrer to check without the read-only test,
                    // matching how deleteCascaded later clears these references.
                    if (status.addStatus(referrer.internalCanRemoveTarget(
                        true,
                        null)).hasErrors()) {
                        return status;
                    }
                }
            }
        }

        Iterator iterator1 = getAssociations().iterator();
        while (iterator1.hasNext()) {
            Association element = ((Association)iterator1.next());
            if (element != null) {
                if (status.addStatus(element.canDeleteCascaded(subTreeElements)).hasErrors()) {
                    return status;
                }
            }
        }
        Iterator iterator2 = getConfigurations().iterator();
        while (iterator2.hasNext()) {
            Configuration element = ((Configuration)iterator2.next());
            if (element != null) {
                if (status.addStatus(element.canDeleteCascaded(subTreeElements)).hasErrors()) {
                    return status;
                }
            }
        }

        return status;
    }

    /**
     * This method deletes this element and all elements of its subtree from the model.
     * 
     * @return An instance of Status holding errors (if not successful).
     * @see #canDeleteCascaded()
     */
    @Override
    public Status deleteCascaded() {
        Status status = new Status();

        try {
            startModelEventChaining();

            // implementation-specific pre-deletion checks
            if ( !preDeleteInstance()) {
                status.addErrorMessage(MessageFormat.format(Messages.getString("the.element.0.cannot.be.deleted.since.deletion.prerequisites.are.not.fullfilled"),
                    getFullyQualifiedName()),
                    this);
                return status;
            }

            // Sent with flag false before anything is removed; the matching event with flag true
            // is sent only when every step succeeded.
            notifyModelEvent(new ModelEvent(ModelEvent.DELETED, this, false));

            // delete own structure
            Iterator<IAssociation> iterator = getAssociations().iterator();
            while (iterator.hasNext()) {
                Association childElement = ((Association)iterator.next());
                if (status.addStatus(internalRemoveFromAssociations(
                    childElement,
                    false)).hasErrors()) {
                    return status;
                }
            }

            Iterator<IConfiguration> iterator1 = getConfigurations().iterator();
            while (iterator1.hasNext()) {
                Configuration childElement = ((Configuration)iterator1.next());
                if (status.addStatus(internalRemoveFromConfigurations(
                    childElement,
                    false)).hasErrors()) {
                    return status;
                }
            }

            // delete the data instance
            try {
                // A RuntimeException from the DAO is recorded, logged and rethrown, so the caller
                // sees the exception and the returned Status is lost. A checked exception is only
                // recorded and logged, and deletion goes on with the referencers.
                dao.delete();
            }
            catch (RuntimeException e) {
                status.addErrorMessage(
                    MessageFormat.format(
                        Messages.getString("could.not.delete.element.0"),
                        getFullyQualifiedName() + " - " + (e.getMessage() != null ? e.getMessage() : e.toString())),
                    this);
                logger.logThrowable("Error:", e);
                throw e;
            }
            catch (Exception e) {
                status.addErrorMessage(
                    MessageFormat.format(
                        Messages.getString("could.not.delete.element.0"),
                        getFullyQualifiedName() + " - " + (e.getMessage() != null ? e.getMessage() : e.toString())),
                    this);
                logger.logThrowable("Error:", e);
            }

            // remove all relations of other elements that reference this element
            Collection<IMFWReferencer> referencers = model.getReferencers(this);
            Iterator<IMFWReferencer> iter = referencers.iterator();
            while (iter.hasNext()) {
                IMFWReferencer referencer = iter.next();
                IMFWRelationDescriptor relationDescriptor = referencer.getRelation();
                IMFWElement referencerElement = referencer.getReferencer();

                // Every branch casts the referencer to the type that owns that relation; if a
                // descriptor and a referencer type ever disagree, this throws ClassCastException.
                if (relationDescriptor.equals(BONodeEntityProxyDescriptor.BO_NODE_Q_NAME_BY_TARGET_ENTITY_Q_NAME)) {
                    BONodeEntityProxy referrer = (BONodeEntityProxy)referencerElement;
                    if (status.addStatus(referrer.internalRemoveBoNodeQName(
                        true)).hasErrors()) {
                        return status;
                    }
                }
                else if (relationDescriptor.equals(BONodeProxyDescriptor.BO_Q_NAME_BY_BO_Q_NAME)) {
                    BONodeProxy referrer = (BONodeProxy)referencerElement;
                    if (status.addStatus(referrer.internalRemoveBoQName(
                        true)).hasErrors()) {
                        return status;
                    }
                }
                else if (relationDescriptor.equals(ForeignKeyMapDescriptor.FOREIGN_KEY_Q_NAME_BY_FOREIGN_KEY_Q_NAME)) {
                    ForeignKeyMap referrer = (ForeignKeyMap)referencerElement;
                    if (status.addStatus(referrer.internalRemoveForeignKeyQName(
                        true)).hasErrors()) {
                        return status;
                    }
                }
                else if (relationDescriptor.equals(ForeignKeyMapDescriptor.TARGET_KEY_Q_NAME_BY_TARGET_KEY_Q_NAME)) {
                    ForeignKeyMap referrer = (ForeignKeyMap)referencerElement;
                    if (status.addStatus(referrer.internalRemoveTargetKeyQName(
                        true)).hasErrors()) {
                        return status;
                    }
                }
                else if (relationDescriptor.equals(PropertyContainerDescriptor.ENTITY_Q_NAME_BY_ENTITY_Q_NAME)) {
                    PropertyContainer referrer = (PropertyContainer)referencerElement;
                    if (status.addStatus(referrer.internalRemoveEntityQName(
                        true)).hasErrors()) {
                        return status;
                    }
                }
                else if (relationDescriptor.equals(ProxyDescriptor.TARGET_Q_NAME_BY_TARGET_Q_NAME)) {
                    Proxy referrer = (Proxy)referencerElement;
                    if (status.addStatus(referrer.internalRemoveTargetQName(
                        true)).hasErrors()) {
                        return status;
                    }
                }
                else if (relationDescriptor.equals(AssociationDescriptor.TARGET_BY_TARGET)) {
                    Association referrer = (Association)referencerElement;
                    if (status.addStatus(referrer.internalRemoveTarget(
                        true)).hasErrors()) {
                        return status;
                    }
                }
            }

            // Reached only when no step reported an error.
            notifyModelEvent(new ModelEvent(ModelEvent.DELETED, this, true));
        }
        finally {
            finishModelEventChaining();
        }

        return status;
    }

    /**
     * Hook called for update events to be passed to the parent. This element has no parent.
     * 
     * @param event An instance of an ModelEvent.
     */
    @Override
    public void populateUpdateEventToParent(ModelEvent event) {
        // default implementation has no real parent
        int parents = 0;
        if (parents > 1) {
            // more than one parent not supported by framework
            logger.logError(MessageFormat.format(Messages.getString("more.than.one.parent.found.for.model.element.0.parents"),
                this));
        }
    }

    /**
     * Casts the inherited dao field, which the constructors receive as an IElementDAO.
     */
    private IElementDAO getTypedDAO() {
        return (IElementDAO)dao;
    }

    /**
     * Default constructor.
     */
    public AbstractElementDefaultLogic() {
        super();
    }

    /**
     * Constructs a new AbstractElementDefaultLogic instance within the specified model.
     * 
     * @param model The model instance to associate this element with.
     * @param dao An instance of IElementDAO.
     */
    protected AbstractElementDefaultLogic(IModel model,
        IElementDAO dao) {
        super(model,
            dao);
        notifyModelEvent(new ModelEvent(ModelEvent.CREATED,
            this));
    }

    /**
     * Constructs a new AbstractElementDefaultLogic instance within the specified model.
     * 
     * @param model The model instance to associate this element with.
     * @param dao An instance of IElementDAO.
     * @param eventChain The event chain to notify.
     * @see #notifyModelEvent
     */
    protected AbstractElementDefaultLogic(IModel model,
        IElementDAO dao, IModelEventChain eventChain) {
        super(model,
            dao, eventChain);
        notifyModelEvent(new ModelEvent(ModelEvent.CREATED, this), eventChain);
    }

    /**
     * Returns the "Association" collection.
     * 
     * @return the list of IAssociation instances
     */
    @SuppressWarnings("unchecked")
    public List<IAssociation> getAssociations() {
        List results = (List)((IElementDAO)dao).getAssociations();
        return results;
    }

    /**
     * Verifies if the specified "Association" can be added 
     * to this instance or not.
     * 
     * @param association An instance of IAssociation.
     * @return An instance of Status.
     * @see #addToAssociations()
     */
    public Status canAddToAssociations(IAssociation association) {

        if (getEnclosingModel().isReadOnly()) {
            Status status = new Status();
            status.addErrorMessage(MessageFormat.format(Messages.getString("the.element.0.cannot.be.modified.readonly.model"),
                getFullyQualifiedName()),
                this);
            return status;
        }

        return null;
    }

    /**
     * Adds the specified "Association" instance to the "Association" collection 
     * of this element.
     * 
     * @param association The instance of IAssociation to be added.
     * @see #canAddToAssociations()
     */
    public void addToAssociations(IAssociation association) {
        if (getEnclosingModel().isReadOnly()) {
            throw new ModelNotWritableException("Can not modify readonly model");
        }
        ((IElementDAO)dao).addToAssociations(association);
        ModelEvent event = new ModelEvent(ModelEvent.RELATION_COLLECTION_ADDED,
            this,
            association,
            ElementDescriptor.ASSOCIATIONS_BY_ASSOCIATIONS);
        notifyModelEvent(event);
        touch(event);
    }

    /**
     * Verifies if the specified "Association" can be removed 
     * from this instance. 
     * Subtrees of the association element are taken into account to determine the right 
     * validation results.
     * 
     * @param association An instance of IAssociation.
     * @see #removeFromAssociations()
     */
    public Status canRemoveFromAssociations(IAssociation association) {
        return internalCanRemoveFromAssociations(
            association,
            false,
            // subtree elements are determined from the association
            null);
    }

    /**
     * With skipReadonlyCheck true the read-only test is bypassed, so callers that already checked
     * the whole subtree can ask about removal alone. A null subTreeElements means the subtree is
     * read from the association itself.
     */
    public Status internalCanRemoveFromAssociations(IAssociation association,
        boolean skipReadonlyCheck,
        Collection<IMFWElement> subTreeElements) {
        Status status = null;

        boolean readonlyCheckPassed = skipReadonlyCheck ? true : !getEnclosingModel().isReadOnly();

        if ( !readonlyCheckPassed) {
            status = new Status();
            status.addErrorMessage(MessageFormat.format(Messages.getString("the.element.0.cannot.be.modified.readonly.model"),
                getFullyQualifiedName()),
                this);
            return status;
        }

        if (association == null) {
            status = new Status();
            status.addErrorMessage(MessageFormat.format(Messages.getString("cannot.remove.null.element.from.collection.0.of.1"),
                "Associations",
                getFullyQualifiedName()),
                this);
            return status;
        }

        // An empty collection returns null, meaning no objection, before any deletion checks run.
        Collection references = ((IElementDAO)dao).getAssociations();
        int currentSize = references.size();
        if (currentSize == 0) {
            return status;
        }

        if (readonlyCheckPassed == false) {
            if (references.contains(((AbstractElement)association).getDataInstance())) {
                status = new Status();
                status.addErrorMessage(MessageFormat.format(Messages.getString("can.not.remove.element.0.from.relation.1.of.2"),
                    association.getFullyQualifiedName(),
                    "Associations",
                    getFullyQualifiedName()),
                    this);
                return status;
            }
        }

        status = new Status();

        // verify association can be deleted at all
        if (status.addStatus(((AbstractElement)association).canDeleteElement()).hasErrors()) {
            return status;
        }

        // verify the association can be deleted together with its subtree
        if (subTreeElements == null) {
            subTreeElements = ((AbstractElement)association).getSubTreeElements();
        }
        if (status.addStatus(((AbstractElement)association).canDeleteCascaded(subTreeElements)).hasErrors()) {
            return status;
        }

        return status;
    }

    /**
     * Removes the specified "Association" instance from the "Association" collection 
     * of this element.
     * 
     * @param association The instance of IAssociation to be removed.
     * @see #canRemoveFromAssociations()
     */
    public Status removeFromAssociations(IAssociation association) {
        return internalRemoveFromAssociations(
            association,
            false);
    }

    /**
     * Removes a child association, deletes its instance, and brackets the change with a pair of
     * events that share code 65536 and differ only in the trailing flag: false before the change,
     * true after it. With skipReadonlyCheck false, a read-only model throws
     * ModelNotWritableException instead of returning a Status. A null child is logged and yields
     * null, not an error Status.
     */
    public Status internalRemoveFromAssociations(IAssociation association, boolean skipReadonlyCheck) {
        Status result = null; // no error;
        if (association == null) {
            logger.logError("Cannot remove null element for collection 'Associations' at " + getDetailedDescription());
            return result;
        }

        if (skipReadonlyCheck != true) {
            if (getEnclosingModel().isReadOnly()) {
                throw new ModelNotWritableException("Can not modify readonly model");
            }
        }

        // Notifications are suppressed only when the caller skipped the read-only check and the
        // model really is read-only; a caller that skips the check on a writable model still gets
        // both events.
        boolean skipNotification = skipReadonlyCheck && getEnclosingModel().isReadOnly();

        ModelEvent event = null;
        if ( !skipNotification) {
            event = new ModelEvent(
                ModelEvent.RELATION_COLLECTION_REMOVED,
                this,
                association,
                ElementDescriptor.ASSOCIATIONS_BY_ASSOCIATIONS,
                false); // disassociated
            notifyModelEvent(event);
        }

        Status status = null;

        // the event is sent before the actual deletion
        status = ((AbstractElement)association).deleteInstance();
        // deleteInstance() may return null; null means nothing to report, so result stays null
        // unless some step produces a Status.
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

        // the collection removal is done after the instance deletion
        status = ((IElementDAO)dao).removeFromAssociations(association);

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

        // after everything is deleted ... finally:
        if ( !skipNotification) {
            event = new ModelEvent(
                ModelEvent.RELATION_COLLECTION_REMOVED,
                this,
                association,
                ElementDescriptor.ASSOCIATIONS_BY_ASSOCIATIONS,
                true); // disassociated
            notifyModelEvent(event);
            touch(event);
        }

        return result;
    }

    /**
     * Verifies if the collection of type "Association" can be cleared from 
     * this instance or not.
     * 
     * @return An instance of Status.
     * @see #clearAssociations()
     */
    public Status canClearAssociations() {
        if (getEnclosingModel().isReadOnly()) {
            Status status = new Status();
            status.addErrorMessage(MessageFormat.format(Messages.getString("the.element.0.cannot.be.modified.readonly.model"),
                getFullyQualifiedName()),
                this);
            return status;
        }

        return null;
    }

    /**
     * Removes the collection of type "Association" from this instance.
     * 
     * @see #canClearAssociations()
     */
    public Status clearAssociations() {
        Status result = null;
        if (getEnclosingModel().isReadOnly()) {
            throw new ModelNotWritableException("Can not modify readonly model");
        }

        Collection elements = getAssociations();

        try {
            // make the cascading deletion look like one single operation by starting event model event chaining here
            startModelEventChaining();

            IAssociation association;
            // elements is the list returned by getAssociations(), and each removal changes that
            // collection while it is being iterated; whether this is allowed depends on the
            // collection the DAO returns.
            Iterator iter = elements.iterator();
            while (iter.hasNext()) {
                association = (IAssociation)iter.next();
                // A null element stops the loop, so elements after it are not removed, and the
                // method returns before the clear event is sent.
                if (association == null) {
                    logger.logError("Cannot remove null element for collection 'Associations' at " + getDetailedDescription());
                    return result;
                }
                // Removal goes through the normal path, so each child is deleted and gets its own
                // before and after events within the chain. A failed removal stops the clear and
                // its status is returned.
                Status status = internalRemoveFromAssociations(
                    association,
                    false); // do not skip read-only check
                if (status != null && status.hasErrors()) {
                    return status;
                }
            }
        }
        finally {
            finishModelEventChaining();
        }

        ModelEvent event = new ModelEvent(
            ModelEvent.RELATION_COLLECTION_CLEARED,
            this,
            ElementDescriptor.ASSOCIATIONS_BY_ASSOCIATIONS);
        notifyModelEvent(event);
        touch(event);
        return result;
    }

    @SuppressWarnings("unchecked")
    public Collection<IConfiguration> getConfigurations() {
        Collection results = ((IElementDAO)dao).getConfigurations();
        return results;
    }

    /**
     * Verifies if the specified "Configuration" can be added 
     * to this instance or not.
     * 
     * @param configuration An instance of IConfiguration.
     * @return An instance of Status.
     * @see #addToConfigurations()
     */
    public Status canAddToConfigurations(IConfiguration configuration) {

        if (getEnclosingModel().isReadOnly()) {
            Status status = new Status();
            status.addErrorMessage(MessageFormat.format(Messages.getString("the.element.0.cannot.be.modified.readonly.model"),
                getFullyQualifiedName()),
                this);
            return status;
        }

        return null;
    }

    /**
     * Adds the specified "Configuration" instance to the "Configuration" collection 
     * of this element.
     * 
     * @param configuration The instance of IConfiguration to be added.
     * @see #canAddToConfigurations()
     */
    public void addToConfigurations(IConfiguration configuration) {
        if (getEnclosingModel().isReadOnly()) {
            throw new ModelNotWritableException("Can not modify readonly model");
        }
        ((IElementDAO)dao).addToConfigurations(configuration);
        ModelEvent event = new ModelEvent(ModelEvent.RELATION_COLLECTION_ADDED,
            this,
            configuration,
            ElementDescriptor.CONFIGURATIONS_BY_CONFIGURATIONS);
        notifyModelEvent(event);
        touch(event);
    }

    /**
     * Verifies if the specified "Configuration" can be removed 
     * from this instance. 
     * Subtrees of the configuration element are taken into account to determine the right 
     * validation results.
     * 
     * @param configuration An instance of IConfiguration.
     * @see #removeFromConfigurations()
     */
    public Status canRemoveFromConfigurations(IConfiguration configuration) {
        return internalCanRemoveFromConfigurations(
            configuration,
            false,
            // subtree elements are determined from the configuration
            null);
    }

    /**
     * Same rules as internalCanRemoveFromAssociations, applied to the Configurations collection:
     * read-only test unless skipped, a null configuration is an error, an empty collection returns
     * null, then the deletion checks on the child.
     */
    public Status internalCanRemoveFromConfigurations(IConfiguration configuration,
        boolean skipReadonlyCheck,
        Collection<IMFWElement> subTreeElements) {
        Status status = null;

        boolean readonlyCheckPassed = skipReadonlyCheck ? true : !getEnclosingModel().isReadOnly();

        if ( !readonlyCheckPassed) {
            status = new Status();
            status.addErrorMessage(MessageFormat.format(Messages.getString("the.element.0.cannot.be.modified.readonly.model"),
                getFullyQualifiedName()),
                this);
            return status;
        }

        if (configuration == null) {
            status = new Status();
            status.addErrorMessage(MessageFormat.format(Messages.getString("cannot.remove.null.element.from.collection.0.of.1"),
                "Configurations",
                getFullyQualifiedName()),
                this);
            return status;
        }

        Collection references = ((IElementDAO)dao).getConfigurations();
        int currentSize = references.size();
        if (currentSize == 0) {
            return status;
        }

        if (readonlyCheckPassed == false) {
            if (references.contains(((AbstractElement)configuration).getDataInstance())) {
                status = new Status();
                status.addErrorMessage(MessageFormat.format(Messages.getString("can.not.remove.element.0.from.relation.1.of.2"),
                    configuration.getFullyQualifiedName(),
                    "Configurations",
                    getFullyQualifiedName()),
                    this);
                return status;
            }
        }

        status = new Status();

        // verify configuration can be deleted at all
        if (status.addStatus(((AbstractElement)configuration).canDeleteElement()).hasErrors()) {
            return status;
        }

        // verify the configuration can be deleted together with its subtree
        if (subTreeElements == null) {
            subTreeElements = ((AbstractElement)configuration).getSubTreeElements();
        }
        if (status.addStatus(((AbstractElement)configuration).canDeleteCascaded(subTreeElements)).hasErrors()) {
            return status;
        }

        return status;
    }

    /**
     * Removes the specified "Configuration" instance from the "Configuration" collection 
     * of this element.
     * 
     * @param configuration The instance of IConfiguration to be removed.
     * @see #canRemoveFromConfigurations()
     */
    public Status removeFromConfigurations(IConfiguration configuration) {
        return internalRemoveFromConfigurations(
            configuration,
            false);
    }

    /**
     * Same sequence as internalRemoveFromAssociations: "before" event, instance deletion,
     * collection removal, then the "after" event plus touch. A null child is logged and yields
     * null. A read-only model throws unless skipReadonlyCheck is true.
     */
    public Status internalRemoveFromConfigurations(IConfiguration configuration, boolean skipReadonlyCheck) {
        Status result = null; // no error;
        if (configuration == null) {
            logger.logError("Cannot remove null element for collection 'Configurations' at " + getDetailedDescription());
            return result;
        }

        if (skipReadonlyCheck != true) {
            if (getEnclosingModel().isReadOnly()) {
                throw new ModelNotWritableException("Can not modify readonly model");
            }
        }

        boolean skipNotification = skipReadonlyCheck && getEnclosingModel().isReadOnly();

        ModelEvent event = null;
        if ( !skipNotification) {
            event = new ModelEvent(
                ModelEvent.RELATION_COLLECTION_REMOVED,
                this,
                configuration,
                ElementDescriptor.CONFIGURATIONS_BY_CONFIGURATIONS,
                false); // disassociated
            notifyModelEvent(event);
        }

        Status status = null;

        // the event is sent before the actual deletion
        status = ((AbstractElement)configuration).deleteInstance();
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

        // the collection removal is done after the instance deletion
        status = ((IElementDAO)dao).removeFromConfigurations(configuration);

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

        // after everything is deleted ... finally:
        if ( !skipNotification) {
            event = new ModelEvent(
                ModelEvent.RELATION_COLLECTION_REMOVED,
                this,
                configuration,
                ElementDescriptor.CONFIGURATIONS_BY_CONFIGURATIONS,
                true); // disassociated
            notifyModelEvent(event);
            touch(event);
        }

        return result;
    }

    /**
     * Verifies if the collection of type "Configuration" can be cleared from 
     * this instance or not.
     * 
     * @return An instance of Status.
     * @see #clearConfigurations()
     */
    public Status canClearConfigurations() {
        if (getEnclosingModel().isReadOnly()) {
            Status status = new Status();
            status.addErrorMessage(MessageFormat.format(Messages.getString("the.element.0.cannot.be.modified.readonly.model"),
                getFullyQualifiedName()),
                this);
            return status;
        }

        return null;
    }

    /**
     * Removes the collection of type "Configuration" from this instance.
     * 
     * @see #canClearConfigurations()
     */
    public Status clearConfigurations() {
        Status result = null;
        if (getEnclosingModel().isReadOnly()) {
            throw new ModelNotWritableException("Can not modify readonly model");
        }

        Collection elements = getConfigurations();

        try {
            // make the cascading deletion look like one single operation by starting event model event chaining here
            startModelEventChaining();

            IConfiguration configuration;
            Iterator iter = elements.iterator();
            while (iter.hasNext()) {
                configuration = (IConfiguration)iter.next();
                if (configuration == null) {
                    logger.logError("Cannot remove null element for collection 'Configurations' at " + getDetailedDescription());
                    return result;
                }
                Status status = internalRemoveFromConfigurations(configuration, false); // do not skip read-only check
                if (status != null && status.hasErrors()) {
                    return status;
                }
            }
        }
        finally {
            finishModelEventChaining();
        }

        ModelEvent event = new ModelEvent(
            ModelEvent.RELATION_COLLECTION_CLEARED,
            this,
            ElementDescriptor.CONFIGURATIONS_BY_CONFIGURATIONS);
        notifyModelEvent(event);
        touch(event);
        return result;
    }

    @SuppressWarnings("unchecked")
    public Collection<IAssociation> getReferringAssociations() {
        Collection results = ((IElementDAO)dao).getReferringAssociations();
        return results;
    }

    /**
     * Verifies if the specified "Association" can be added 
     * to the referring associations of this instance or not.
     * 
     * @param association An instance of IAssociation.
     * @return An instance of Status.
     * @see #addToReferringAssociations()
     */
    public Status canAddToReferringAssociations(IAssociation association) {

        if (getEnclosingModel().isReadOnly()) {
            Status status = new Status();
            status.addErrorMessage(MessageFormat.format(Messages.getString("the.element.0.cannot.be.modified.readonly.model"),
                getFullyQualifiedName()),
                this);
            return status;
        }

        return null;
    }

    /**
     * Adds the specified "Association" instance to the "ReferringAssociations" collection 
     * of this element.
     * 
     * @param association The instance of IAssociation to be added.
     * @see #canAddToReferringAssociations()
     */
    public void addToReferringAssociations(IAssociation association) {
        if (getEnclosingModel().isReadOnly()) {
            throw new ModelNotWritableException("Can not modify readonly model");
        }
        ((IElementDAO)dao).addToReferringAssociations(association);
        ModelEvent event = new ModelEvent(ModelEvent.RELATION_COLLECTION_ADDED,
            this,
            association,
            ElementDescriptor.REFERRING_ASSOCIATIONS_BY_TARGET);
        notifyModelEvent(event);
        touch(event);
    }

    /**
     * Verifies if the specified "ReferringAssociation" from this instance is allowed to 
     * be removed.
     * 
     * @param association An instance of IAssociation.
     * @see #removeFromReferringAssociations()
     */
    public Status canRemoveFromReferringAssociations(IAssociation association) {
        return internalCanRemoveFromReferringAssociations(
            association,
            false,
            null);
    }

    /**
     * Unlike the owned collections, this check never asks the association whether it can be
     * deleted, since removal only unlinks it.
     */
    public Status internalCanRemoveFromReferringAssociations(IAssociation association,
        boolean skipReadonlyCheck,
        Collection<IMFWElement> subTreeElements) {
        Status status = null;

        boolean readonlyCheckPassed = skipReadonlyCheck ? true : !getEnclosingModel().isReadOnly();

        if ( !readonlyCheckPassed) {
            status = new Status();
            status.addErrorMessage(MessageFormat.format(Messages.getString("the.element.0.cannot.be.modified.readonly.model"),
                getFullyQualifiedName()),
                this);
            return status;
        }

        if (association == null) {
            status = new Status();
            status.addErrorMessage(MessageFormat.format(Messages.getString("cannot.remove.null.element.from.collection.0.of.1"),
                "ReferringAssociations",
                getFullyQualifiedName()),
                this);
            return status;
        }

        Collection references = ((IElementDAO)dao).getReferringAssociations();
        int currentSize = references.size();
        if (currentSize == 0) {
            return status;
        }

        if (readonlyCheckPassed == false) {
            if (references.contains(((AbstractElement)association).getDataInstance())) {
                status = new Status();
                status.addErrorMessage(MessageFormat.format(Messages.getString("can.not.remove.element.0.from.relation.1.of.2"),
                    association.getFullyQualifiedName(),
                    "ReferringAssociations",
                    getFullyQualifiedName()),
                    this);
                return status;
            }
        }

        return status;
    }

    /**
     * Removes the specified "Association" instance from the "ReferringAssociation" collection 
     * of this element.
     * 
     * @param association The instance of IAssociation to be removed.
     * @see #canRemoveFromReferringAssociations()
     */
    public Status removeFromReferringAssociations(IAssociation association) {
        return internalRemoveFromReferringAssociations(
            association,
            false);
    }

    /**
     * Unlike the owned collections, referring associations are only unlinked here; the association
     * instance itself is not deleted, because it lives elsewhere and only points at this element.
     */
    public Status internalRemoveFromReferringAssociations(IAssociation association, boolean skipReadonlyCheck) {
        Status result = null; // no error;
        if (association == null) {
            logger.logError("Cannot remove null element for collection 'ReferringAssociations' at " + getDetailedDescription());
            return result;
        }

        if (skipReadonlyCheck != true) {
            if (getEnclosingModel().isReadOnly()) {
                throw new ModelNotWritableException("Can not modify readonly model");
            }
        }

        boolean skipNotification = skipReadonlyCheck && getEnclosingModel().isReadOnly();

        ModelEvent event = null;
        if ( !skipNotification) {
            event = new ModelEvent(
                ModelEvent.RELATION_COLLECTION_REMOVED,
                this,
                association,
                ElementDescriptor.REFERRING_ASSOCIATIONS_BY_TARGET,
                false); // disassociated
            notifyModelEvent(event);
        }

        Status status = null;

        // referring associations are only removed from the collection, not deleted
        status = ((IElementDAO)dao).removeFromReferringAssociations(association);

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

        // after everything is removed ... finally:
        if ( !skipNotification) {
            event = new ModelEvent(
                ModelEvent.RELATION_COLLECTION_REMOVED,
                this,
                association,
                ElementDescriptor.REFERRING_ASSOCIATIONS_BY_TARGET,
                true); // disassociated
            notifyModelEvent(event);
            touch(event);
        }

        return result;
    }

    /**
     * Verifies if the "ReferringAssociation" collection can be cleared from this instance. If so, the method returns "null".
     * 
     * @return An instance of Status, or null.
     * @see #clearReferringAssociations()
     */
    public Status canClearReferringAssociations() {

        if (getEnclosingModel().isReadOnly()) {
            Status status = new Status();
            status.addErrorMessage(MessageFormat.format(Messages.getString("the.element.0.cannot.be.modified.readonly.model"),
                getFullyQualifiedName()),
                this);
            return status;
        }

        return null;
    }

    /**
     * Removes all "ReferringAssociation" elements from this instance.
     * 
     * @see #canClearReferringAssociations()
     */
    public Status clearReferringAssociations() {
        Status result = null;
        if (getEnclosingModel().isReadOnly()) {
            throw new ModelNotWritableException("Can not modify readonly model");
        }

        Collection elements = getReferringAssociations();

        try {
            // make the cascading deletion look like one single operation by starting event model event chaining here
            startModelEventChaining();

            IAssociation association;
            Iterator iter = elements.iterator();
            while (iter.hasNext()) {
                association = (IAssociation)iter.next();
                if (association == null) {
                    logger.logError("Cannot remove null element for collection 'ReferringAssociations' at "
                        + getDetailedDescription());
                    return result;
                }
                internalRemoveFromReferringAssociations(association, false); // do not skip read-only check
            }
        }
        finally {
            finishModelEventChaining();
        }

        ModelEvent event = new ModelEvent(
            ModelEvent.RELATION_COLLECTION_CLEARED,
            this,
            ElementDescriptor.REFERRING_ASSOCIATIONS_BY_TARGET);
        notifyModelEvent(event);
        touch(event);
        return result;
    }

    /**
     * The DAO swaps first, so index i now holds the element that used to be at j; both positions
     * get an event with code 33554432 inside one chain. A bad index surfaces as
     * IndexOutOfBoundsException, which is turned into an error Status; success returns null.
     */
    public Status swapAssociations(int i, int j) {
        Status status = null;
        try {
            ((IElementDAO)dao).swapAssociations(i, j);

            List daoResults = (List)((IElementDAO)dao).getAssociations();

            IMFWElement mfwElementI = (IMFWElement)daoResults.get(i);
            IMFWElement mfwElementJ = (IMFWElement)daoResults.get(j);
            startModelEventChaining();
            try {
                ModelEvent event = new ModelEvent(
                    ModelEvent.RELATION_COLLECTION_REORDERED,
                    this,
                    mfwElementI,
                    ElementDescriptor.ASSOCIATIONS_BY_ASSOCIATIONS);
                notifyModelEvent(event);

                event = new ModelEvent(
                    ModelEvent.RELATION_COLLECTION_REORDERED,
                    this,
                    mfwElementJ,
                    ElementDescriptor.ASSOCIATIONS_BY_ASSOCIATIONS);
                notifyModelEvent(event);
                // touch is called once with the second event; one touch per swap is enough to mark
                // this element changed.
                touch(event);
            }
            finally {
                finishModelEventChaining();
            }
        }
        catch (IndexOutOfBoundsException e) {
            status = new Status();
            status.addErrorMessage("IndexOutOfBoundsException: " + (e.getMessage() != null ? e.getMessage() : e.toString()));
            logger.logThrowable("Error:", e);
        }
        return status;
    }

    /**
     * After the move, the element now at target is the one moved from source, so a single event
     * for that position describes the change. A bad index becomes an error Status; success returns
     * null.
     */
    public Status moveAssociations(int source, int target) {
        Status status = null;
        try {
            ((IElementDAO)dao).moveAssociations(source, target);

            List<IAssociation> daoResults = (List)((IElementDAO)dao).getAssociations();

            IMFWElement mfwElement = (IMFWElement)daoResults.get(target);
            startModelEventChaining();
            try {
                ModelEvent event = new ModelEvent(
                    ModelEvent.RELATION_COLLECTION_REORDERED,
                    this,
                    mfwElement,
                    ElementDescriptor.ASSOCIATIONS_BY_ASSOCIATIONS);
                notifyModelEvent(event);
                touch(event);
            }
            finally {
                finishModelEventChaining();
            }
        }
        catch (IndexOutOfBoundsException e) {
            status = new Status();
            status.addErrorMessage("IndexOutOfBoundsException: " + (e.getMessage() != null ? e.getMessage() : e.toString()));
            logger.logThrowable("Error:", e);
        }
        return status;
    }

    /**
     * Verifies if a new "Configuration" can be added to this instance or not.
     * If so, the method returns "null".
     * 
     * @return An instance of Status, or null.
     * @see #addNewConfigurationToConfigurations()
     */
    public Status canAddNewConfigurationToConfigurations() {
        if (getEnclosingModel().isReadOnly()) {
            Status status = new Status();
            status.addErrorMessage(MessageFormat.format(Messages.getString("can.not.create.new.0.instance.for.1.relation.of.2.because.it.is.readonly"),
                "Configuration", // memberType
                "Configurations", // memberQualifier
                getFullyQualifiedName()), // fullyQualifiedName
                this);
            return status;
        }

        return null;
    }

    /**
     * Adds a new "Configuration" element to this instance.
     * 
     * @see #canAddNewConfigurationToConfigurations()
     */
    public IConfiguration addNewConfigurationToConfigurations() {
        if (getEnclosingModel().isReadOnly()) {
            throw new ModelNotWritableException("Can not modify readonly model");
        }

        Configuration element = createConfiguration();
        addToConfigurations(element);
        element.customizeNewInstance();
        return element;
    }

    /**
     * Creation has the same read-only guard as createConfiguration and also announces the new
     * element with event code 16.
     */
    private CAFBONodeAssociation createCAFBONodeAssociation() {
        if (getEnclosingModel().isReadOnly()) {
            throw new ModelNotWritableException("Can not modify readonly model");
        }

        CAFBONodeAssociation element = (CAFBONodeAssociation)getTypedDAO().createCAFBONodeAssociation();
        ModelEvent event = new ModelEvent(ModelEvent.CREATED, element);
        notifyModelEvent(event);
        return element;
    }

    /**
     * Creation announces the new element with event code 16, the same code the constructors send
     * for themselves.
     */
    private Configuration createConfiguration() {
        if (getEnclosingModel().isReadOnly()) {
            throw new ModelNotWritableException("Can not modify readonly model");
        }

        Configuration element = (Configuration)getTypedDAO().createConfiguration();
        ModelEvent event = new ModelEvent(ModelEvent.CREATED, element);
        notifyModelEvent(event);
        return element;
    }

    // Search functions

    /**
     * Internal search method for "Association" instances via given name in collection "Associations".
     * 
     * @param name The key value of an element within the collection.
     * @return An instance of IAssociation, or null
     */
    public IAssociation getAssociationFromAssociationsByName(String name) {
        IAssociation result = null;

        Iterator iter = getAssociations().iterator();
        if (name == null) {
            IAssociation element;
            while (iter.hasNext()) {
                element = (IAssociation)iter.next();
                if (element == null) {
                    continue;
                }
                if (element.getName() == null) {
                    result = element;
                    break;
                }
            }
        } else {
            IAssociation element;
            String elementName;
            while (iter.hasNext()) {
                element = (IAssociation)iter.next();
                if (element == null) {
                    continue;
                }
                elementName = element.getName();
                if (elementName == null) {
                    continue;
                }
                if (elementName.equalsIgnoreCase(name)) {
                    result = element;
                    break;
                }
            }
        }

        return result;
    }

    /**
     * Internal search method for "Configuration" instances via given name in collection "Configurations".
     * 
     * @param name The key value of an element within the collection.
     * @return An instance of IConfiguration, or null
     */
    public IConfiguration getConfigurationFromConfigurationsByName(String name) {
        IConfiguration result = null;

        Iterator iter = getConfigurations().iterator();
        if (name == null) {
            IConfiguration element;
            while (iter.hasNext()) {
                element = (IConfiguration)iter.next();
                if (element == null) {
                    continue;
                }
                if (element.getName() == null) {
                    result = element;
                    break;
                }
            }
        } else {
            IConfiguration element;
            String elementName;
            while (iter.hasNext()) {
                element = (IConfiguration)iter.next();
                if (element == null) {
                    continue;
                }
                elementName = element.getName();
                if (elementName == null) {
                    continue;
                }
                if (elementName.equalsIgnoreCase(name)) {
                    result = element;
                    break;
                }
            }
        }

        return result;
    }

    /**
     * Internal search method for "Association" instances via given name in collection "ReferringAssociations".
     * 
     * @param name The key value of an element within the collection.
     * @return An instance of IAssociation, or null
     */
    public IAssociation getAssociationFromReferringAssociationsByName(String name) {
        IAssociation result = null;

        Iterator iter = getReferringAssociations().iterator();
        if (name == null) {
            IAssociation element;
            while (iter.hasNext()) {
                element = (IAssociation)iter.next();
                if (element == null) {
                    continue;
                }
                if (element.getName() == null) {
                    result = element;
                    break;
                }
            }
        } else {
            IAssociation element;
            String elementName;
            while (iter.hasNext()) {
                element = (IAssociation)iter.next();
                if (element == null) {
                    continue;
                }
                elementName = element.getName();
                if (elementName == null) {
                    continue;
                }
                if (elementName.equalsIgnoreCase(name)) {
                    result = element;
                    break;
                }
            }
        }

        return result;
    }

}
