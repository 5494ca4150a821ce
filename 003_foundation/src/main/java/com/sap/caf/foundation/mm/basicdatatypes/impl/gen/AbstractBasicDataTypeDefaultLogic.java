/*
 * Supplies the shared behaviour of a basic data type model element. Every read and write of its
 * relations goes through the DAO held by the superclass, and this class adds readonly checks,
 * model events and Status reporting around those calls. Mutators follow one order: refuse a
 * readonly model, change the DAO, then notify listeners and touch the element. The internal*
 * variants let cascaded operations skip the readonly check, and on a readonly model also skip the
 * events. Removing the contextual element or a restriction deletes it, while removing an
 * attribute, a qualified type or the term only unlinks it.
 */
package com.sap.caf.foundation.mm.basicdatatypes.impl.gen;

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
import com.sap.caf.foundation.mm.basicdatatypes.IBasicDataType;
import com.sap.caf.foundation.mm.basicdatatypes.ICodeListRestriction;
import com.sap.caf.foundation.mm.basicdatatypes.IDerivedXsdTypeRestriction;
import com.sap.caf.foundation.mm.basicdatatypes.IExistenceRestriction;
import com.sap.caf.foundation.mm.basicdatatypes.IFacetRestriction;
import com.sap.caf.foundation.mm.basicdatatypes.IIdentificationSchemeRestriction;
import com.sap.caf.foundation.mm.basicdatatypes.IQualifiedBasicDataType;
import com.sap.caf.foundation.mm.basicdatatypes.IRestriction;
import com.sap.caf.foundation.mm.basicdatatypes.impl.CodeListRestriction;
import com.sap.caf.foundation.mm.basicdatatypes.impl.DerivedXsdTypeRestriction;
import com.sap.caf.foundation.mm.basicdatatypes.impl.ExistenceRestriction;
import com.sap.caf.foundation.mm.basicdatatypes.impl.FacetRestriction;
import com.sap.caf.foundation.mm.basicdatatypes.impl.IBasicDataTypeDAO;
import com.sap.caf.foundation.mm.basicdatatypes.impl.IdentificationSchemeRestriction;
import com.sap.caf.foundation.mm.basicdatatypes.impl.QualifiedBasicDataType;
import com.sap.caf.foundation.mm.basicdatatypes.impl.Restriction;
import com.sap.caf.foundation.mm.basicdatatypes.impl.TypeFoundation;
import com.sap.caf.foundation.mm.basicdatatypes.meta.BasicDataTypeDescriptor;
import com.sap.caf.foundation.mm.basicdatatypes.meta.QualifiedBasicDataTypeDescriptor;
import com.sap.caf.foundation.mm.context.IContextAttribute;
import com.sap.caf.foundation.mm.context.IContextualElement;
import com.sap.caf.foundation.mm.context.impl.ContextAttribute;
import com.sap.caf.foundation.mm.context.impl.ContextualElement;
import com.sap.caf.foundation.mm.context.meta.ContextAttributeDescriptor;
import com.sap.caf.foundation.mm.coremm.impl.BONodeEntityProxy;
import com.sap.caf.foundation.mm.coremm.impl.BONodeProxy;
import com.sap.caf.foundation.mm.coremm.impl.ForeignKeyMap;
import com.sap.caf.foundation.mm.coremm.impl.PropertyContainer;
import com.sap.caf.foundation.mm.coremm.impl.Proxy;
import com.sap.caf.foundation.mm.coremm.meta.BONodeEntityProxyDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.BONodeProxyDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.ForeignKeyMapDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.PropertyContainerDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.ProxyDescriptor;
import com.sap.caf.foundation.mm.dictionary.IBasicDataTypeTerm;
import com.sap.caf.foundation.mm.dictionary.impl.BasicDataTypeTerm;
import com.sap.caf.foundation.mm.dictionary.meta.BasicDataTypeTermDescriptor;
import com.sap.caf.foundation.mm.xml.impl.TechnicalNamespace;
import com.sap.caf.foundation.mm.xml.meta.TechnicalNamespaceDescriptor;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * Subclasses must supply the four lifecycle hooks and validateBasicDataTypeInstance. The dao,
 * model and event helpers used throughout are not declared here and come from the superclass
 * chain, so every method assumes a constructor with a DAO has run.
 */
public abstract class AbstractBasicDataTypeDefaultLogic
    extends TypeFoundation
    implements IBasicDataType, IDAOAttachable {
    /**
     * One logger for all instances. validate and deleteCascaded use it to record caught
     * exceptions, and the remove and clear methods use it to report null collection entries that
     * they skip.
     */
    protected static final CAFLogger logger = CAFLogger.createLogger(AbstractBasicDataTypeDefaultLogic.class);

    /**
     * Gets the meta information (descriptor) that describes this element.
     */
    public IMFWElementDescriptor getDescriptor() {
        // No instance state is involved, so every basic data type reports the same descriptor. The
        // relation constants used in the events below also come from this descriptor class.
        return BasicDataTypeDescriptor.getInstance();
    }

    /**
     * Gets the globally unique id of this element.
     */
    public Object getGUID() {
        // The id is read from the DAO on each call rather than cached in this object, so it
        // follows whatever the persistence layer holds.
        return dao.getGUID();
    }

    /**
     * Initialize this instance with default values after creation.
     */
    @Override
    public void customizeNewInstance() {
        // The inherited initialisation runs first, so the subclass defaults applied by the next
        // call are set last and win over anything the superclass levels set.
        super.customizeNewInstance();
        customizeBasicDataTypeInstance();
    }

    /**
     * Called on initial creation of an instance of this element only (e.g. to initialize this instance with default values).
     */
    protected abstract void customizeBasicDataTypeInstance();

    /**
     * Gets called whenever a runtime instance of this element is attached.
     */
    protected void postConstructInstance() {
        // The superclass attach logic runs before the basic-data-type hook, so the hook can rely
        // on inherited state being ready.
        super.postConstructInstance();
        postConstructBasicDataTypeInstance();
    }

    /**
     * Gets called whenever a runtime instance of this element is attached.
     */
    protected abstract void postConstructBasicDataTypeInstance();

    /**
     * Gets called whenever a runtime instance of this element is detached.
     */
    protected void preDestructInstance() {
        // Teardown runs in the same order as attach: the superclass part first, then the subclass
        // hook.
        super.preDestructInstance();
        preDestructBasicDataTypeInstance();
    }

    /**
     * Gets called whenever a runtime instance of this element is detached.
     */
    protected abstract void preDestructBasicDataTypeInstance();

    /**
     * Gets called before an instance of this element is deleted.
     */
    protected boolean preDeleteInstance() {
        // The subclass hook is asked only when the superclass allowed deletion, and a false from
        // either level blocks it. deleteCascaded turns that false into an error status and deletes
        // nothing.
        if (super.preDeleteInstance()) {
            return preDeleteBasicDataTypeInstance();
        }
        return false;
    }

    /**
     * Gets called before an instance of this element is deleted.
     */
    protected abstract boolean preDeleteBasicDataTypeInstance();

    /**
     * Validates this instance and all its composites relations recursively.
     */
    @Override
    public Status validate(IProgressMonitor progressMonitor) {
        // The result combines inherited validation, the contextual element, each restriction and
        // the subclass check. progressMonitor must not be null because worked is called on it
        // directly, and this element counts as one unit while children report their own.
        Status status = new Status();
        status.addStatus(super.validate(progressMonitor));
        progressMonitor.worked(1);
        IMFWElement element;
        // The contextual element is a composite, so it is validated recursively. When no
        // contextual element is set, nothing is added for it.
        element = getContextualElement();
        if (element != null) {
            status.addStatus(element.validate(progressMonitor));
        }
        // A null entry in the restrictions is reported as an error that names the collection and
        // this element, and the loop moves on to the remaining entries instead of failing.
        for (Iterator iter = getRestrictions().iterator(); iter.hasNext();) {
            element = (IMFWElement)iter.next();
            if (element == null) {
                status.addErrorMessage(
                    MessageFormat.format(
                        Messages.getString("null.element.found.in.0.for.1"),
                        MetamodelMessages.getString("BasicDataType.Restrictions"),
                        getFullyQualifiedName()),
                    this);
                continue;
            }
            status.addStatus(element.validate(progressMonitor));
        }
        // A RuntimeException from the subclass check becomes an error message on this element plus
        // a log entry, so one faulty element does not abort validation of the whole model.
        Status validationStatus = null;
        try {
            validationStatus = validateBasicDataTypeInstance();
        } catch (RuntimeException re) {
            // Exceptions occurring during validation of model element must not lead to further exceptions.
            validationStatus = new Status();
            String elementDescription = getDetailedDescription();
            validationStatus.addErrorMessage(
                MessageFormat.format(Messages.getString("validation.for.element.0.failed"), elementDescription),
                this);
            logger.logThrowable("Error occured while validating model element " + elementDescription + ": ", re);
        }
        // The subclass may return null, which adds nothing to the combined status.
        if (validationStatus != null) {
            status.addStatus(validationStatus);
        }
        return status;
    }

    /**
     * Validates this instance.
     */
    protected abstract Status validateBasicDataTypeInstance();

    /**
     * Check, if this element can be deleted from the model.
     */
    public Status canDeleteElement() {
        // default implementation will always allow deletion
        return null;
    }

    /**
     * Check, if this element can be safely deleted from its parent.
     */
    public Status canRemoveFromParent() {
        // Delegates with no subtree collection, so the answer does not depend on which other
        // elements are deleted along with this one.
        return canRemoveFromParent(null);
    }

    /**
     * Check, if this element can be safely deleted from its parent.
     * @param subTreeElements A collection of all elements of the subtree to be
     * deleted. This parameter might be null if not relevant.
     */
    public Status canRemoveFromParent(Collection<IMFWElement> subTreeElements) {
        // default implementation will always allow deletion
        Status status = null;
        // A null status means no objection. Callers such as the cascade checks pass results like
        // this straight to Status.addStatus.
        return status;
    }

    /**
     * Default implementation does not remove anything and returns no status.
     */
    public Status removeFromParent() {
        // This element has no parent relation, so nothing is unlinked and null is returned as the
        // no-error result.
        Status status = null;
        return status;
    }

    /**
     * Checks, if this element (and all composite elements within the tree spanned by this element) can be safely deleted.
     * @param subTreeElements All sub tree elements that should be checked. These are all composite elements.
     */
    public Status canDeleteCascaded(Collection subTreeElements) {
        // Asks every element that references this one from outside the deleted subtree whether it
        // can let go. subTreeElements must not be null because contains is called on it directly.
        // Each check passes skipReadonlyCheck true, and the method returns at the first status
        // with errors, carrying everything collected so far.
        Status status = new Status();
        // TechnicalNamespace types
        TechnicalNamespace technicalNamespace = (TechnicalNamespace)getTechnicalNamespace();
        if (!subTreeElements.contains(technicalNamespace) && technicalNamespace != null) {
            Status childStatus = technicalNamespace.internalCanRemoveFromTypes(this, true, null);
            if (status.addStatus(childStatus).hasErrors()) {
                return status;
            }
        }
        // ContextAttribute attribute
        ContextAttribute contextAttribute;
        // Each attribute that uses this type is checked on its own side. Attributes that are part
        // of the subtree are skipped because they go away together with this element.
        for (Iterator iter = getAttributes().iterator(); iter.hasNext();) {
            contextAttribute = (ContextAttribute)iter.next();
            if (subTreeElements.contains(contextAttribute)) {
                continue;
            }
            if (contextAttribute != null) {
                Status childStatus = contextAttribute.internalCanRemoveBasicDataType(true, null);
                if (status.addStatus(childStatus).hasErrors()) {
                    return status;
                }
            }
        }
        // BasicDataTypeTerm term
        BasicDataTypeTerm basicDataTypeTerm = (BasicDataTypeTerm)getBasicDataTypeTerm();
        if (!subTreeElements.contains(basicDataTypeTerm) && basicDataTypeTerm != null) {
            Status childStatus = basicDataTypeTerm.internalCanRemoveBasicDataType(true, null);
            if (status.addStatus(childStatus).hasErrors()) {
                return status;
            }
        }
        // QualifiedBasicDataType qualifiedType
        QualifiedBasicDataType qualifiedBasicDataType;
        // Qualified types based on this one lose their base type when it is deleted, so each one
        // outside the subtree must allow that.
        for (Iterator iter = getQualifiedTypes().iterator(); iter.hasNext();) {
            qualifiedBasicDataType = (QualifiedBasicDataType)iter.next();
            if (subTreeElements.contains(qualifiedBasicDataType)) {
                continue;
            }
            if (qualifiedBasicDataType != null) {
                Status childStatus = qualifiedBasicDataType.internalCanRemoveBaseType(true, null);
                if (status.addStatus(childStatus).hasErrors()) {
                    return status;
                }
            }
        }
        // ContextualElement contextualElement
        ContextualElement contextualElement = (ContextualElement)getContextualElement();
        if (contextualElement != null) {
            Status childStatus = contextualElement.canDeleteCascaded(subTreeElements);
            if (status.addStatus(childStatus).hasErrors()) {
                return status;
            }
        }
        // Restriction restrictions
        Restriction restriction;
        // Restrictions are owned composites as well, so each non-null one runs its full cascade
        // check. The first one with errors ends the scan.
        for (Iterator iter = getRestrictions().iterator(); iter.hasNext();) {
            restriction = (Restriction)iter.next();
            if (restriction != null) {
                Status childStatus = restriction.canDeleteCascaded(subTreeElements);
                if (status.addStatus(childStatus).hasErrors()) {
                    return status;
                }
            }
        }
        // When nothing objects, the result is a non-null Status without errors.
        return status;
    }

    /**
     * Delete this element and all its subcomposites.
     */
    public Status deleteCascaded() {
        // The deletion runs in a fixed order: veto check, pre-delete event, deletion of the owned
        // contextual element and restrictions, DAO delete, cleanup of every referencer, and the
        // post-delete event. Any error returns early with the status collected so far.
        Status status = new Status();
        try {
            // All events raised during the deletion are chained. The finally block closes the
            // chain on every exit path, including early returns and the rethrown RuntimeException.
            startModelEventChaining();
            // A veto from preDeleteInstance leaves the model untouched and produces an error that
            // names this element.
            if (!preDeleteInstance()) {
                status.addErrorMessage(
                    MessageFormat.format(
                        Messages.getString("the.element.0.cannot.be.deleted.since.deletion.prerequisites.are.not.fullfilled"),
                        getFullyQualifiedName()),
                    this);
                return status;
            }
            // The first DELETED event carries false and the last one carries true. Together they
            // bracket the changes, and the closing event is sent only when every step succeeds.
            notifyModelEvent(new ModelEvent(ModelEvent.DELETED, this, false));
            // 'self-delete' ContextualElement
            Status childStatus = null;
            // The readonly check is not skipped here. On a readonly model, deleteCascaded
            // therefore throws ModelNotWritableException after the first DELETED event, and the
            // chain is still closed.
            childStatus = internalRemoveContextualElement(false);
            if (status.addStatus(childStatus).hasErrors()) {
                return status;
            }
            // 'self-delete' Restrictions
            for (Iterator iter = getRestrictions().iterator(); iter.hasNext();) {
                Restriction restriction = (Restriction)iter.next();
                childStatus = internalRemoveFromRestrictions(restriction, false);
                if (status.addStatus(childStatus).hasErrors()) {
                    return status;
                }
            }
            // A RuntimeException from the DAO is recorded, logged and rethrown, so the referencers
            // are not cleaned up. A checked exception is only recorded and logged, and the
            // deletion goes on with the referencers.
            try {
                dao.delete();
            } catch (RuntimeException e) {
                status.addErrorMessage(
                    MessageFormat.format(
                        Messages.getString("could.not.delete.element.0"),
                        getFullyQualifiedName() + " - " + (e.getMessage() != null ? e.getMessage() : e.toString())),
                    this);
                logger.logThrowable("Error:", e);
                throw e;
            } catch (Exception e) {
                status.addErrorMessage(
                    MessageFormat.format(
                        Messages.getString("could.not.delete.element.0"),
                        getFullyQualifiedName() + " - " + (e.getMessage() != null ? e.getMessage() : e.toString())),
                    this);
                logger.logThrowable("Error:", e);
            }
            // remove this element from all elements referencing it
            Collection<IMFWReferencer> referencers = model.getReferencers(this);
            for (IMFWReferencer referencer : referencers) {
                IMFWRelationDescriptor relationDescriptor = referencer.getRelation();
                IMFWElement referencerElement = referencer.getReferencer();
                // For example, a referencer whose relation is the BO node name of a
                // BONodeEntityProxy has that name cleared, and an error from it ends the deletion
                // right away.
                if (relationDescriptor.equals(BONodeEntityProxyDescriptor.BO_NODE_Q_NAME_BY_TARGET_ENTITY_Q_NAME)) {
                    BONodeEntityProxy referrer = (BONodeEntityProxy)referencerElement;
                    childStatus = referrer.internalRemoveBoNodeQName(true);
                    if (status.addStatus(childStatus).hasErrors()) {
                        return status;
                    }
                    continue;
                }
                if (relationDescriptor.equals(BONodeProxyDescriptor.BO_Q_NAME_BY_BO_Q_NAME)) {
                    BONodeProxy referrer = (BONodeProxy)referencerElement;
                    childStatus = referrer.internalRemoveBoQName(true);
                    if (status.addStatus(childStatus).hasErrors()) {
                        return status;
                    }
                    continue;
                }
                if (relationDescriptor.equals(ForeignKeyMapDescriptor.FOREIGN_KEY_Q_NAME_BY_FOREIGN_KEY_Q_NAME)) {
                    ForeignKeyMap referrer = (ForeignKeyMap)referencerElement;
                    childStatus = referrer.internalRemoveForeignKeyQName(true);
                    if (status.addStatus(childStatus).hasErrors()) {
                        return status;
                    }
                    continue;
                }
                if (relationDescriptor.equals(ForeignKeyMapDescriptor.TARGET_KEY_Q_NAME_BY_TARGET_KEY_Q_NAME)) {
                    ForeignKeyMap referrer = (ForeignKeyMap)referencerElement;
                    childStatus = referrer.internalRemoveTargetKeyQName(true);
                    if (status.addStatus(childStatus).hasErrors()) {
                        return status;
                    }
                    continue;
                }
                if (relationDescriptor.equals(PropertyContainerDescriptor.ENTITY_Q_NAME_BY_ENTITY_Q_NAME)) {
                    PropertyContainer referrer = (PropertyContainer)referencerElement;
                    childStatus = referrer.internalRemoveEntityQName(true);
                    if (status.addStatus(childStatus).hasErrors()) {
                        return status;
                    }
                    continue;
                }
                if (relationDescriptor.equals(ProxyDescriptor.TARGET_Q_NAME_BY_TARGET_Q_NAME)) {
                    Proxy referrer = (Proxy)referencerElement;
                    childStatus = referrer.internalRemoveTargetQName(true);
                    if (status.addStatus(childStatus).hasErrors()) {
                        return status;
                    }
                    continue;
                }
                // Unlike the single-valued cases, the namespace removes this element from its
                // types collection, so this element is passed along.
                if (relationDescriptor.equals(TechnicalNamespaceDescriptor.TYPES_BY_TECHNICAL_NAMESPACE_FOR_TYPE)) {
                    TechnicalNamespace referrer = (TechnicalNamespace)referencerElement;
                    childStatus = referrer.internalRemoveFromTypes(this, true);
                    if (status.addStatus(childStatus).hasErrors()) {
                        return status;
                    }
                    continue;
                }
                // Attribute, term and qualified type referencers are reached here as well as by
                // the cascade check. The check asked their permission, and these calls perform the
                // unlinking.
                if (relationDescriptor
                    .equals(ContextAttributeDescriptor.BASIC_DATA_TYPE_BY_BASIC_DATA_TYPE_FOR_PROPERTY)) {
                    ContextAttribute referrer = (ContextAttribute)referencerElement;
                    childStatus = referrer.internalRemoveBasicDataType(true);
                    if (status.addStatus(childStatus).hasErrors()) {
                        return status;
                    }
                    continue;
                }
                if (relationDescriptor
                    .equals(BasicDataTypeTermDescriptor.BASIC_DATA_TYPE_BY_TERM_FOR_BASIC_DATA_TYPE)) {
                    BasicDataTypeTerm referrer = (BasicDataTypeTerm)referencerElement;
                    childStatus = referrer.internalRemoveBasicDataType(true);
                    if (status.addStatus(childStatus).hasErrors()) {
                        return status;
                    }
                    continue;
                }
                if (relationDescriptor
                    .equals(QualifiedBasicDataTypeDescriptor.BASE_TYPE_BY_QUALIFIED_BASIC_DATA_TYPE_IS_BASED_ON)) {
                    QualifiedBasicDataType referrer = (QualifiedBasicDataType)referencerElement;
                    childStatus = referrer.internalRemoveBaseType(true);
                    if (status.addStatus(childStatus).hasErrors()) {
                        return status;
                    }
                    continue;
                }
            }
            // This closing event is reached only when every referencer was detached without
            // errors.
            notifyModelEvent(new ModelEvent(ModelEvent.DELETED, this, true));
        } finally {
            finishModelEventChaining();
        }
        return status;
    }

    /**
     * This element has no parent relation, so no update event is populated.
     */
    public void populateUpdateEventToParent(ModelEvent event) {
        int parents = 0;
        if (parents > 1) {
            logger.logError(
                MessageFormat.format(
                    Messages.getString("more.than.one.parent.found.for.model.element.0.parents"),
                    this));
        }
    }

    /**
     * Returns the Data Access Object for this element.
     */
    private IBasicDataTypeDAO getTypedDAO() {
        // Only the create helpers use this typed view. The other methods cast dao inline.
        return (IBasicDataTypeDAO)dao;
    }

    /**
     * Empty constructor to be used from derived classes.
     */
    public AbstractBasicDataTypeDefaultLogic() {
    }

    /**
     * Constructs a new Model Element.
     */
    protected AbstractBasicDataTypeDefaultLogic(IModel model, IBasicDataTypeDAO dao) {
        // The superclass stores model and dao first because notifyModelEvent needs them. The
        // CREATED event goes out before any subclass constructor body has run, so listeners can
        // see a partly built subclass.
        super(model, dao);
        // send creation event
        notifyModelEvent(new ModelEvent(ModelEvent.CREATED, this));
    }

    /**
     * Constructs a new Model Element and chains the creation event
     */
    protected AbstractBasicDataTypeDefaultLogic(IModel model, IBasicDataTypeDAO dao, IModelEventChain eventChain) {
        // Same as the two-argument constructor, but the creation event joins the given chain so it
        // can be delivered together with the caller's other events.
        super(model, dao, eventChain);
        // send creation event
        notifyModelEvent(new ModelEvent(ModelEvent.CREATED, this), eventChain);
    }

    /**
     * The DAO result is passed through unfiltered. Callers that iterate it, such as
     * clearAttributes, guard against null entries themselves.
     */
    public Collection<IContextAttribute> getAttributes() {
        Collection results = ((IBasicDataTypeDAO)dao).getAttributes();
        return results;
    }

    /**
     * Checks whether a context attribute can be added; fails for a readonly model.
     */
    public Status canAddToAttributes(IContextAttribute attribute) {
        // Only the readonly state is checked; null and duplicate attributes are not rejected here.
        // A null result means the add is allowed.
        if (getEnclosingModel().isReadOnly()) {
            Status status = new Status();
            status.addErrorMessage(
                MessageFormat.format(
                    Messages.getString("the.element.0.cannot.be.modified.readonly.model"),
                    getFullyQualifiedName()),
                this);
            return status;
        }
        return null;
    }

    /**
     * Adds a context attribute.
     */
    public void addToAttributes(IContextAttribute attribute) {
        // A readonly model causes an exception, not a status. The DAO changes before the event, so
        // listeners see the attribute already added, and touch runs last.
        if (getEnclosingModel().isReadOnly()) {
            throw new ModelNotWritableException("Can not modify readonly model");
        }
        ((IBasicDataTypeDAO)dao).addToAttributes(attribute);
        ModelEvent event = new ModelEvent(ModelEvent.RELATION_COLLECTION_ADDED, this,
            attribute,
            BasicDataTypeDescriptor.ATTRIBUTE_BY_BASIC_DATA_TYPE_FOR_PROPERTY);
        notifyModelEvent(event);
        touch(event);
    }

    /**
     * Checks whether the attribute can be removed.
     */
    public Status canRemoveFromAttributes(IContextAttribute attribute) {
        // The public form never skips the readonly check and has no subtree context.
        return internalCanRemoveFromAttributes(attribute, false, null);
    }

    /**
     * Variant that can skip the readonly check.
     */
    public Status internalCanRemoveFromAttributes(IContextAttribute attribute,
        boolean skipReadonlyCheck,
        Collection<IMFWElement> subTreeElements) {
        // Null stands for allowed. A readonly model without the skip flag, or a null attribute,
        // yields an error status, and an empty attributes collection ends the check with null.
        // Removing an attribute only unlinks it, so no deletion checks follow, unlike the
        // restriction variant.
        Status status = null;
        boolean readonlyCheckPassed = (skipReadonlyCheck || !getEnclosingModel().isReadOnly());
        if (!readonlyCheckPassed) {
            status = new Status();
            status.addErrorMessage(
                MessageFormat.format(
                    Messages.getString("the.element.0.cannot.be.modified.readonly.model"),
                    getFullyQualifiedName()),
                this);
            return status;
        }
        if (attribute == null) {
            status = new Status();
            status.addErrorMessage(
                MessageFormat.format(
                    Messages.getString("cannot.remove.null.element.from.collection.0.of.1"),
                    "Attribute",
                    getFullyQualifiedName()),
                this);
            return status;
        }
        Collection references = ((IBasicDataTypeDAO)dao).getAttributes();
        int currentSize = references.size();
        if (currentSize == 0) {
            return status;
        }
        if (!readonlyCheckPassed && references.contains(((AbstractElement)attribute).getDataInstance())) {
            status = new Status();
            status.addErrorMessage(
                MessageFormat.format(
                    Messages.getString("can.not.remove.element.0.from.relation.1.of.2"),
                    attribute.getFullyQualifiedName(),
                    "Attribute",
                    getFullyQualifiedName()),
                this);
            return status;
        }
        return status;
    }

    /**
     * Removes the attribute from this element.
     */
    public Status removeFromAttributes(IContextAttribute attribute) {
        return internalRemoveFromAttributes(attribute, false);
    }

    /**
     * Variant that can skip the readonly check.
     */
    public Status internalRemoveFromAttributes(IContextAttribute attribute, boolean skipReadonlyCheck) {
        // A null attribute is logged and null is returned without an exception. Events are
        // suppressed only when the readonly check is skipped and the model is readonly, so a
        // cascaded removal in a readonly model changes the DAO silently. Otherwise a pre event
        // flagged false and a post event flagged true bracket the DAO call.
        Status status;
        Status result = null;
        if (attribute == null) {
            logger.logError("Cannot remove null element for collection 'Attributes' at " + getDetailedDescription());
            return result;
        }
        if (!skipReadonlyCheck && getEnclosingModel().isReadOnly()) {
            throw new ModelNotWritableException("Can not modify readonly model");
        }
        boolean skipNotification = skipReadonlyCheck && getEnclosingModel().isReadOnly();
        ModelEvent event = null;
        if (!skipNotification) {
            event = new ModelEvent(ModelEvent.RELATION_COLLECTION_REMOVED, this,
                attribute,
                BasicDataTypeDescriptor.ATTRIBUTE_BY_BASIC_DATA_TYPE_FOR_PROPERTY,
                false);
            notifyModelEvent(event);
        }
        // result is still null at this point, so a non-null DAO status becomes the result. An
        // error status returns at once, and the post event and touch are left out.
        status = ((IBasicDataTypeDAO)dao).removeFromAttributes(attribute);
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
            event = new ModelEvent(ModelEvent.RELATION_COLLECTION_REMOVED, this,
                attribute,
                BasicDataTypeDescriptor.ATTRIBUTE_BY_BASIC_DATA_TYPE_FOR_PROPERTY,
                true);
            notifyModelEvent(event);
            touch(event);
        }
        return result;
    }

    /**
     * Checks whether the attributes can be cleared; fails for a readonly model.
     */
    public Status canClearAttributes() {
        // Only the readonly state decides. A writable model always gives null, even when the
        // collection is empty.
        if (getEnclosingModel().isReadOnly()) {
            Status status = new Status();
            status.addErrorMessage(
                MessageFormat.format(
                    Messages.getString("the.element.0.cannot.be.modified.readonly.model"),
                    getFullyQualifiedName()),
                this);
            return status;
        }
        return null;
    }

    /**
     * All objects of this container are removed from the other side. Nobody keeps a reference to them anymore.
     */
    public Status clearAttributes() {
        // Each attribute is removed through the normal removal path inside one event chain, and
        // the CLEARED event follows after the chain is closed. A null entry logs an error and ends
        // the loop without the CLEARED event. The statuses of the individual removals are not
        // collected, so the method returns null in every path.
        Status result = null;
        if (getEnclosingModel().isReadOnly()) {
            throw new ModelNotWritableException("Can not modify readonly model");
        }
        Collection elements = getAttributes();
        try {
            startModelEventChaining();
            for (Iterator iter = elements.iterator(); iter.hasNext();) {
                IContextAttribute attribute = (IContextAttribute)iter.next();
                if (attribute == null) {
                    logger.logError("Cannot remove null element for collection 'Attributes' at " + getDetailedDescription());
                    return result;
                }
                internalRemoveFromAttributes(attribute, false);
            }
        } finally {
            finishModelEventChaining();
        }
        ModelEvent event = new ModelEvent(ModelEvent.RELATION_COLLECTION_CLEARED, this,
            BasicDataTypeDescriptor.ATTRIBUTE_BY_BASIC_DATA_TYPE_FOR_PROPERTY);
        notifyModelEvent(event);
        touch(event);
        return result;
    }

    /**
     * A null result means no term is linked.
     */
    public IBasicDataTypeTerm getBasicDataTypeTerm() {
        IBasicDataTypeTerm result = ((IBasicDataTypeDAO)dao).getBasicDataTypeTerm();
        return result;
    }

    /**
     * Checks whether the term can be set; always allowed.
     */
    public Status canSetBasicDataTypeTerm(IBasicDataTypeTerm term) {
        // Setting the term is always allowed. Readonly models are rejected only when the setter
        // actually runs.
        return null;
    }

    /**
     * Sets the basic data type term.
     */
    public void setBasicDataTypeTerm(IBasicDataTypeTerm term) {
        internalSetBasicDataTypeTerm(term, false);
    }

    /**
     * Variant that can skip the readonly check.
     */
    public void internalSetBasicDataTypeTerm(IBasicDataTypeTerm term, boolean skipReadonlyCheck) {
        // Setting the same term again, or null when none is set, returns before the DAO is touched
        // or any event is sent. A null term sends RELATION_REMOVED with a null target, and any
        // other term sends RELATION_UPDATED. The old term is only unlinked, never deleted.
        if (!skipReadonlyCheck && getEnclosingModel().isReadOnly()) {
            throw new ModelNotWritableException("Can not modify readonly model");
        }
        if (((term == null) && (getBasicDataTypeTerm() == null)) || ((term != null) && term.equals(getBasicDataTypeTerm()))) {
            return;
        }
        ((IBasicDataTypeDAO)dao).setBasicDataTypeTerm(term);
        boolean skipNotification = skipReadonlyCheck && getEnclosingModel().isReadOnly();
        if (!skipNotification) {
            ModelEvent event = null;
            if (term == null) {
                event = new ModelEvent(ModelEvent.RELATION_REMOVED, this, term,
                    BasicDataTypeDescriptor.BASIC_DATA_TYPE_TERM_BY_TERM_FOR_BASIC_DATA_TYPE);
            } else {
                event = new ModelEvent(ModelEvent.RELATION_UPDATED, this, term,
                    BasicDataTypeDescriptor.BASIC_DATA_TYPE_TERM_BY_TERM_FOR_BASIC_DATA_TYPE);
            }
            notifyModelEvent(event);
            touch(event);
        }
    }

    /**
     * The public form applies the readonly check and has no subtree context.
     */
    public Status canRemoveBasicDataTypeTerm() {
        return internalCanRemoveBasicDataTypeTerm(false, null);
    }

    /**
     * Variant that can skip the readonly check.
     */
    public Status internalCanRemoveBasicDataTypeTerm(boolean skipReadonlyCheck, Collection<IMFWElement> subTreeElements) {
        // Only the readonly state is checked. When the model is writable, null is returned whether
        // or not a term is set.
        Status status = null;
        boolean readonlyCheckPassed = (skipReadonlyCheck || !getEnclosingModel().isReadOnly());
        if (!readonlyCheckPassed) {
            // The error message reads the current term's name, or null when no term is set.
            IBasicDataTypeTerm currentTerm = getBasicDataTypeTerm();
            Status result = new Status();
            result.addErrorMessage(
                MessageFormat.format(
                    Messages.getString("can.not.remove.element.0.from.relation.1.of.2.since.the.model.is.readonly"),
                    (currentTerm != null) ? currentTerm.getFullyQualifiedName() : null,
                    "BasicDataTypeTerm",
                    getFullyQualifiedName()),
                this);
            return result;
        }
        return status;
    }

    public Status removeBasicDataTypeTerm() {
        return internalRemoveBasicDataTypeTerm(false);
    }

    /**
     * Variant that can skip the readonly check.
     */
    public Status internalRemoveBasicDataTypeTerm(boolean skipReadonlyCheck) {
        // The term is cleared through the setter with the same skip flag. That setter performs the
        // readonly check a second time, and null is always returned here.
        Status result = null;
        if (!skipReadonlyCheck && getEnclosingModel().isReadOnly()) {
            throw new ModelNotWritableException("Can not modify readonly model");
        }
        internalSetBasicDataTypeTerm(null, skipReadonlyCheck);
        return result;
    }

    /**
     * A null result means no contextual element is set.
     */
    public IContextualElement getContextualElement() {
        IContextualElement result = ((IBasicDataTypeDAO)dao).getContextualElement();
        return result;
    }

    /**
     * Checks whether the contextual element can be set; always allowed.
     */
    public Status canSetContextualElement(IContextualElement contextualElement) {
        // Replacing the contextual element is always allowed at the check stage. Readonly models
        // are rejected only by the setter.
        return null;
    }

    /**
     * Sets the contextual element.
     */
    public void setContextualElement(IContextualElement contextualElement) {
        internalSetContextualElement(contextualElement, false);
    }

    /**
     * Variant that can skip the readonly check. Setting null deletes the current contextual element.
     */
    public void internalSetContextualElement(IContextualElement contextualElement, boolean skipReadonlyCheck) {
        // Clearing, for example from element A to null, first deletes A through deleteInstance,
        // then clears the DAO and sends RELATION_REMOVED. Replacing A with B only repoints the DAO
        // and sends RELATION_UPDATED, and A is not deleted. Setting the current value again does
        // nothing.
        if (!skipReadonlyCheck && getEnclosingModel().isReadOnly()) {
            throw new ModelNotWritableException("Can not modify readonly model");
        }
        if (((contextualElement == null) && (getContextualElement() == null))
            || ((contextualElement != null) && contextualElement.equals(getContextualElement()))) {
            return;
        }
        if ((contextualElement == null) && (getContextualElement() != null)) {
            ((AbstractElement)getContextualElement()).deleteInstance();
        }
        ((IBasicDataTypeDAO)dao).setContextualElement(contextualElement);
        boolean skipNotification = skipReadonlyCheck && getEnclosingModel().isReadOnly();
        if (!skipNotification) {
            ModelEvent event = null;
            if (contextualElement == null) {
                event = new ModelEvent(ModelEvent.RELATION_REMOVED, this, contextualElement,
                    BasicDataTypeDescriptor.CONTEXTUAL_ELEMENT_BY_CONTEXTUAL_ELEMENT);
            } else {
                event = new ModelEvent(ModelEvent.RELATION_UPDATED, this, contextualElement,
                    BasicDataTypeDescriptor.CONTEXTUAL_ELEMENT_BY_CONTEXTUAL_ELEMENT);
            }
            notifyModelEvent(event);
            touch(event);
        }
    }

    /**
     * Checks whether the contextual element can be removed and deleted.
     */
    public Status canRemoveContextualElement() {
        // The public form applies the readonly check and lets the cascade check compute the
        // subtree itself.
        return internalCanRemoveContextualElement(false, null);
    }

    /**
     * Variant that can skip the readonly check.
     */
    public Status internalCanRemoveContextualElement(boolean skipReadonlyCheck,
        Collection<IMFWElement> subTreeElements) {
        // Removal deletes the contextual element, so after the readonly check the element's own
        // canDeleteElement and canDeleteCascaded decide. When subTreeElements is null, the
        // element's own subtree is used. The result is a non-null Status in the writable case, and
        // it is empty when no element is set.
        boolean readonlyCheckPassed = (skipReadonlyCheck || !getEnclosingModel().isReadOnly());
        if (!readonlyCheckPassed) {
            // The error message reads the current contextual element's name, or null when none is
            // set.
            IContextualElement currentElement = getContextualElement();
            Status result = new Status();
            result.addErrorMessage(
                MessageFormat.format(
                    Messages.getString("can.not.remove.element.0.from.relation.1.of.2.since.the.model.is.readonly"),
                    (currentElement != null) ? currentElement.getFullyQualifiedName() : null,
                    "ContextualElement",
                    getFullyQualifiedName()),
                this);
            return result;
        }
        Status status = null;
        status = new Status();
        // Removing the contextual element means deleting it, so its own deletion and cascade
        // checks decide the result. If no contextual element is set, there is nothing to check.
        AbstractElement elementToDelete = (AbstractElement)getContextualElement();
        if (elementToDelete == null) {
            return status;
        }
        if (status.addStatus(elementToDelete.canDeleteElement()).hasErrors()) {
            return status;
        }
        if (subTreeElements == null) {
            subTreeElements = elementToDelete.getSubTreeElements();
        }
        if (status.addStatus(elementToDelete.canDeleteCascaded(subTreeElements)).hasErrors()) {
            return status;
        }
        return status;
    }

    /**
     * Removes and deletes the contextual element.
     */
    public Status removeContextualElement() {
        return internalRemoveContextualElement(false);
    }

    /**
     * Variant that can skip the readonly check.
     */
    public Status internalRemoveContextualElement(boolean skipReadonlyCheck) {
        // Removal means setting null, which deletes the current element inside the setter. The
        // method returns null whether or not an element was present.
        Status result = null;
        if (!skipReadonlyCheck && getEnclosingModel().isReadOnly()) {
            throw new ModelNotWritableException("Can not modify readonly model");
        }
        internalSetContextualElement(null, skipReadonlyCheck);
        return result;
    }

    /**
     * The DAO result is passed through unfiltered. A null entry is skipped by the name lookup and
     * stops clearQualifiedTypes.
     */
    public Collection<IQualifiedBasicDataType> getQualifiedTypes() {
        Collection results = ((IBasicDataTypeDAO)dao).getQualifiedTypes();
        return results;
    }

    /**
     * Checks whether a qualified type can be added; fails for a readonly model.
     */
    public Status canAddToQualifiedTypes(IQualifiedBasicDataType qualifiedType) {
        // Only the readonly state is checked. A null result means the add is allowed.
        if (getEnclosingModel().isReadOnly()) {
            Status status = new Status();
            status.addErrorMessage(
                MessageFormat.format(
                    Messages.getString("the.element.0.cannot.be.modified.readonly.model"),
                    getFullyQualifiedName()),
                this);
            return status;
        }
        return null;
    }

    /**
     * Adds a qualified type based on this type.
     */
    public void addToQualifiedTypes(IQualifiedBasicDataType qualifiedType) {
        // The DAO is updated before the ADDED event and touch, so listeners see the qualified type
        // already linked.
        if (getEnclosingModel().isReadOnly()) {
            throw new ModelNotWritableException("Can not modify readonly model");
        }
        ((IBasicDataTypeDAO)dao).addToQualifiedTypes(qualifiedType);
        ModelEvent event = new ModelEvent(ModelEvent.RELATION_COLLECTION_ADDED, this,
            qualifiedType,
            BasicDataTypeDescriptor.QUALIFIED_TYPE_BY_QUALIFIED_BASIC_DATA_TYPE_IS_BASED_ON);
        notifyModelEvent(event);
        touch(event);
    }

    /**
     * Checks whether the qualified type can be removed.
     */
    public Status canRemoveFromQualifiedTypes(IQualifiedBasicDataType qualifiedType) {
        // The public form never skips the readonly check.
        return internalCanRemoveFromQualifiedTypes(qualifiedType, false, null);
    }

    /**
     * Variant that can skip the readonly check.
     */
    public Status internalCanRemoveFromQualifiedTypes(IQualifiedBasicDataType qualifiedType,
        boolean skipReadonlyCheck,
        Collection<IMFWElement> subTreeElements) {
        // Null stands for allowed. Qualified types are only unlinked, so there are no deletion
        // checks. A readonly model without the skip flag, or a null argument, yields an error, and
        // an empty collection returns null.
        Status status = null;
        boolean readonlyCheckPassed = (skipReadonlyCheck || !getEnclosingModel().isReadOnly());
        if (!readonlyCheckPassed) {
            status = new Status();
            status.addErrorMessage(
                MessageFormat.format(
                    Messages.getString("the.element.0.cannot.be.modified.readonly.model"),
                    getFullyQualifiedName()),
                this);
            return status;
        }
        if (qualifiedType == null) {
            status = new Status();
            status.addErrorMessage(
                MessageFormat.format(
                    Messages.getString("cannot.remove.null.element.from.collection.0.of.1"),
                    "QualifiedType",
                    getFullyQualifiedName()),
                this);
            return status;
        }
        Collection references = ((IBasicDataTypeDAO)dao).getQualifiedTypes();
        int currentSize = references.size();
        if (currentSize == 0) {
            return status;
        }
        if (!readonlyCheckPassed && references.contains(((AbstractElement)qualifiedType).getDataInstance())) {
            status = new Status();
            status.addErrorMessage(
                MessageFormat.format(
                    Messages.getString("can.not.remove.element.0.from.relation.1.of.2"),
                    qualifiedType.getFullyQualifiedName(),
                    "QualifiedType",
                    getFullyQualifiedName()),
                this);
            return status;
        }
        return status;
    }

    /**
     * Removes the qualified type from this basic data type.
     */
    public Status removeFromQualifiedTypes(IQualifiedBasicDataType qualifiedType) {
        return internalRemoveFromQualifiedTypes(qualifiedType, false);
    }

    /**
     * Variant that can skip the readonly check.
     */
    public Status internalRemoveFromQualifiedTypes(IQualifiedBasicDataType qualifiedType, boolean skipReadonlyCheck) {
        // Mirrors the attribute removal. A null argument is logged and returns null, events are
        // suppressed only for a skipped check on a readonly model, and a DAO error returns before
        // the post event and touch.
        Status status;
        Status result = null;
        if (qualifiedType == null) {
            logger.logError("Cannot remove null element for collection 'QualifiedTypes' at " + getDetailedDescription());
            return result;
        }
        if (!skipReadonlyCheck && getEnclosingModel().isReadOnly()) {
            throw new ModelNotWritableException("Can not modify readonly model");
        }
        boolean skipNotification = skipReadonlyCheck && getEnclosingModel().isReadOnly();
        ModelEvent event = null;
        if (!skipNotification) {
            event = new ModelEvent(ModelEvent.RELATION_COLLECTION_REMOVED, this,
                qualifiedType,
                BasicDataTypeDescriptor.QUALIFIED_TYPE_BY_QUALIFIED_BASIC_DATA_TYPE_IS_BASED_ON,
                false);
            notifyModelEvent(event);
        }
        status = ((IBasicDataTypeDAO)dao).removeFromQualifiedTypes(qualifiedType);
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
            event = new ModelEvent(ModelEvent.RELATION_COLLECTION_REMOVED, this,
                qualifiedType,
                BasicDataTypeDescriptor.QUALIFIED_TYPE_BY_QUALIFIED_BASIC_DATA_TYPE_IS_BASED_ON,
                true);
            notifyModelEvent(event);
            touch(event);
        }
        return result;
    }

    /**
     * Checks whether the qualified types can be cleared; fails for a readonly model.
     */
    public Status canClearQualifiedTypes() {
        // Only the readonly state decides whether the qualified types may be cleared.
        if (getEnclosingModel().isReadOnly()) {
            Status status = new Status();
            status.addErrorMessage(
                MessageFormat.format(
                    Messages.getString("the.element.0.cannot.be.modified.readonly.model"),
                    getFullyQualifiedName()),
                this);
            return status;
        }
        return null;
    }

    /**
     * All objects of this container are removed from the other side. Nobody keeps a reference to them anymore.
     */
    public Status clearQualifiedTypes() {
        // The removals run inside one event chain, and the CLEARED event follows after the chain
        // is closed. A null entry ends the loop and no CLEARED event is sent. Errors from
        // individual removals are not inspected, and null is returned in every path.
        Status result = null;
        if (getEnclosingModel().isReadOnly()) {
            throw new ModelNotWritableException("Can not modify readonly model");
        }
        Collection elements = getQualifiedTypes();
        try {
            startModelEventChaining();
            for (Iterator iter = elements.iterator(); iter.hasNext();) {
                IQualifiedBasicDataType qualifiedType = (IQualifiedBasicDataType)iter.next();
                if (qualifiedType == null) {
                    logger.logError("Cannot remove null element for collection 'QualifiedTypes' at "
                        + getDetailedDescription());
                    return result;
                }
                internalRemoveFromQualifiedTypes(qualifiedType, false);
            }
        } finally {
            finishModelEventChaining();
        }
        ModelEvent event = new ModelEvent(ModelEvent.RELATION_COLLECTION_CLEARED, this,
            BasicDataTypeDescriptor.QUALIFIED_TYPE_BY_QUALIFIED_BASIC_DATA_TYPE_IS_BASED_ON);
        notifyModelEvent(event);
        touch(event);
        return result;
    }

    /**
     * validate, canDeleteCascaded and the typed lookups below all iterate this DAO result and skip
     * or report null entries themselves.
     */
    public Collection<IRestriction> getRestrictions() {
        Collection results = ((IBasicDataTypeDAO)dao).getRestrictions();
        return results;
    }

    /**
     * Checks whether a restriction can be added; fails for a readonly model.
     */
    public Status canAddToRestrictions(IRestriction restriction) {
        // Only the readonly state is checked. A null result means the add is allowed.
        if (getEnclosingModel().isReadOnly()) {
            Status status = new Status();
            status.addErrorMessage(
                MessageFormat.format(
                    Messages.getString("the.element.0.cannot.be.modified.readonly.model"),
                    getFullyQualifiedName()),
                this);
            return status;
        }
        return null;
    }

    /**
     * Adds a restriction.
     */
    public void addToRestrictions(IRestriction restriction) {
        // The DAO is updated first, then the ADDED event is sent and the element is touched. The
        // addNew methods rely on this to link freshly created restrictions.
        if (getEnclosingModel().isReadOnly()) {
            throw new ModelNotWritableException("Can not modify readonly model");
        }
        ((IBasicDataTypeDAO)dao).addToRestrictions(restriction);
        ModelEvent event = new ModelEvent(ModelEvent.RELATION_COLLECTION_ADDED, this,
            restriction,
            BasicDataTypeDescriptor.RESTRICTIONS_BY_RESTRICTIONS_FOR_BASIC_DATA_TYPE);
        notifyModelEvent(event);
        touch(event);
    }

    /**
     * Checks whether the restriction can be removed and deleted.
     */
    public Status canRemoveFromRestrictions(IRestriction restriction) {
        // The public form applies the readonly check and lets the restriction compute its own
        // subtree.
        return internalCanRemoveFromRestrictions(restriction, false, null);
    }

    /**
     * Variant that can skip the readonly check.
     */
    public Status internalCanRemoveFromRestrictions(IRestriction restriction,
        boolean skipReadonlyCheck,
        Collection<IMFWElement> subTreeElements) {
        // Removing a restriction deletes it, so after the readonly, null and empty checks the
        // restriction itself must pass canDeleteElement and canDeleteCascaded. For example, an
        // allowed removal yields a non-null Status without errors, while an empty collection
        // returns null before those deletion checks run.
        Status status = null;
        boolean readonlyCheckPassed = (skipReadonlyCheck || !getEnclosingModel().isReadOnly());
        if (!readonlyCheckPassed) {
            status = new Status();
            status.addErrorMessage(
                MessageFormat.format(
                    Messages.getString("the.element.0.cannot.be.modified.readonly.model"),
                    getFullyQualifiedName()),
                this);
            return status;
        }
        if (restriction == null) {
            status = new Status();
            status.addErrorMessage(
                MessageFormat.format(
                    Messages.getString("cannot.remove.null.element.from.collection.0.of.1"),
                    "Restrictions",
                    getFullyQualifiedName()),
                this);
            return status;
        }
        Collection references = ((IBasicDataTypeDAO)dao).getRestrictions();
        int currentSize = references.size();
        if (currentSize == 0) {
            return status;
        }
        if (!readonlyCheckPassed && references.contains(((AbstractElement)restriction).getDataInstance())) {
            status = new Status();
            status.addErrorMessage(
                MessageFormat.format(
                    Messages.getString("can.not.remove.element.0.from.relation.1.of.2"),
                    restriction.getFullyQualifiedName(),
                    "Restrictions",
                    getFullyQualifiedName()),
                this);
            return status;
        }
        status = new Status();
        if (status.addStatus(((AbstractElement)restriction).canDeleteElement()).hasErrors()) {
            return status;
        }
        if (subTreeElements == null) {
            subTreeElements = ((AbstractElement)restriction).getSubTreeElements();
        }
        if (status.addStatus(((AbstractElement)restriction).canDeleteCascaded(subTreeElements)).hasErrors()) {
            return status;
        }
        return status;
    }

    /**
     * Removes and deletes the restriction.
     */
    public Status removeFromRestrictions(IRestriction restriction) {
        return internalRemoveFromRestrictions(restriction, false);
    }

    /**
     * Variant that can skip the readonly check.
     */
    public Status internalRemoveFromRestrictions(IRestriction restriction, boolean skipReadonlyCheck) {
        // The restriction is deleted before it is unlinked from the DAO. A failed deletion returns
        // its status with the link still in place and no post event sent.
        Status status;
        Status result = null;
        if (restriction == null) {
            logger.logError("Cannot remove null element for collection 'Restrictions' at " + getDetailedDescription());
            return result;
        }
        if (!skipReadonlyCheck && getEnclosingModel().isReadOnly()) {
            throw new ModelNotWritableException("Can not modify readonly model");
        }
        boolean skipNotification = skipReadonlyCheck && getEnclosingModel().isReadOnly();
        ModelEvent event = null;
        if (!skipNotification) {
            event = new ModelEvent(ModelEvent.RELATION_COLLECTION_REMOVED, this,
                restriction,
                BasicDataTypeDescriptor.RESTRICTIONS_BY_RESTRICTIONS_FOR_BASIC_DATA_TYPE,
                false);
            notifyModelEvent(event);
        }
        // When deleteInstance returns a status, result is still null here, so that status is taken
        // over as the result.
        status = ((AbstractElement)restriction).deleteInstance();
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
        // Statuses from the deletion and from the DAO unlink are merged into result. An error from
        // the unlink returns that status alone.
        status = ((IBasicDataTypeDAO)dao).removeFromRestrictions(restriction);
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
            event = new ModelEvent(ModelEvent.RELATION_COLLECTION_REMOVED, this,
                restriction,
                BasicDataTypeDescriptor.RESTRICTIONS_BY_RESTRICTIONS_FOR_BASIC_DATA_TYPE,
                true);
            notifyModelEvent(event);
            touch(event);
        }
        return result;
    }

    /**
     * Checks whether the restrictions can be cleared; fails for a readonly model.
     */
    public Status canClearRestrictions() {
        if (getEnclosingModel().isReadOnly()) {
            Status status = new Status();
            status.addErrorMessage(
                MessageFormat.format(
                    Messages.getString("the.element.0.cannot.be.modified.readonly.model"),
                    getFullyQualifiedName()),
                this);
            return status;
        }
        return null;
    }

    /**
     * All objects of this container are removed from the other side. Nobody keeps a reference to them anymore.
     */
    public Status clearRestrictions() {
        // Unlike the other clear methods, each removal deletes its restriction and is checked for
        // errors. The first error ends the clear and is returned, no CLEARED event is sent, and
        // the finally block still closes the chain. A fully successful clear returns null.
        Status result = null;
        if (getEnclosingModel().isReadOnly()) {
            throw new ModelNotWritableException("Can not modify readonly model");
        }
        Collection elements = getRestrictions();
        try {
            startModelEventChaining();
            for (Iterator iter = elements.iterator(); iter.hasNext();) {
                IRestriction restriction = (IRestriction)iter.next();
                if (restriction == null) {
                    logger.logError("Cannot remove null element for collection 'Restrictions' at "
                        + getDetailedDescription());
                    return result;
                }
                // Every restriction cleared here is deleted, not just unlinked. A failed removal
                // stops the clear and its status is returned.
                Status status = internalRemoveFromRestrictions(restriction, false);
                if (status != null && status.hasErrors()) {
                    return status;
                }
            }
        } finally {
            finishModelEventChaining();
        }
        ModelEvent event = new ModelEvent(ModelEvent.RELATION_COLLECTION_CLEARED, this,
            BasicDataTypeDescriptor.RESTRICTIONS_BY_RESTRICTIONS_FOR_BASIC_DATA_TYPE);
        notifyModelEvent(event);
        touch(event);
        return result;
    }

    /**
     * Check the prerequisites to add new Code List Restriction to composite Restrictions via calling method addNewCodeListRestrictionToRestrictions(); This
     * method is used for checking.
     */
    public Status canAddNewCodeListRestrictionToRestrictions() {
        // Only the readonly state is checked. The error message names the type to be created and
        // the Restrictions relation.
        if (getEnclosingModel().isReadOnly()) {
            Status status = new Status();
            status.addErrorMessage(
                MessageFormat.format(
                    Messages.getString("can.not.create.new.0.instance.for.1.relation.of.2.because.it.is.readonly"),
                    "CodeListRestriction",
                    "Restrictions",
                    getFullyQualifiedName()),
                this);
            return status;
        }
        return null;
    }

    /**
     * Creates a new CodeListRestriction and adds it to the restrictions.
     */
    public ICodeListRestriction addNewCodeListRestrictionToRestrictions() {
        // Creating sends CREATED, linking sends RELATION_COLLECTION_ADDED, and only then are
        // defaults applied. Listeners therefore see the restriction linked before its default
        // values are set.
        if (getEnclosingModel().isReadOnly()) {
            throw new ModelNotWritableException("Can not modify readonly model");
        }
        // create element
        CodeListRestriction element = createCodeListRestriction();
        // add it to relation
        addToRestrictions(element);
        // initialize data attributes with default values
        element.customizeNewInstance();
        return element;
    }

    /**
     * setNewContextAttributeAsContextualElement. The prerequisites are that the
     * model is writable and that the relations source element is not yet connected to the target element.
     */
    public Status canSetNewContextAttributeAsContextualElement() {
        // Fails on a readonly model, and also when a contextual element is already set, because
        // this path never replaces an existing one.
        if (getEnclosingModel().isReadOnly()) {
            Status status = new Status();
            status.addErrorMessage(
                MessageFormat.format(
                    Messages.getString("can.not.create.new.0.instance.for.1.relation.of.2.because.it.is.readonly"),
                    "ContextAttribute",
                    "ContextualElement",
                    getFullyQualifiedName()),
                this);
            return status;
        }
        if (getContextualElement() != null) {
            Status status = new Status();
            status.addErrorMessage(
                MessageFormat.format(
                    Messages.getString("can.not.create.new.0.instance.for.1.relation.of.2"),
                    "ContextAttribute",
                    "ContextualElement",
                    getFullyQualifiedName()),
                this);
            return status;
        }
        return null;
    }

    /**
     * Creates a new ContextAttribute and sets it as contextual element, unless one is already set.
     */
    public IContextAttribute setNewContextAttributeAsContextualElement() {
        // An existing contextual element makes this return null without creating anything. Passing
        // a ContextAttribute to internalSetContextualElement requires it to be an
        // IContextualElement, so the new attribute fills the contextual element slot.
        if (getEnclosingModel().isReadOnly()) {
            throw new ModelNotWritableException("Can not modify readonly model");
        }
        if (getContextualElement() != null) {
            return null;
        }
        // create element
        ContextAttribute element = createContextAttribute();
        // add it to relation
        internalSetContextualElement(element, false);
        // initialize data attributes with default values
        element.customizeNewInstance();
        return element;
    }

    /**
     * setNewContextualElementAsContextualElement. The prerequisites are that the
     * model is writable and that the relations source element is not yet connected to the target element.
     */
    public Status canSetNewContextualElementAsContextualElement() {
        // Same two prerequisites as the ContextAttribute variant: the model must be writable and
        // the slot must be empty.
        if (getEnclosingModel().isReadOnly()) {
            Status status = new Status();
            status.addErrorMessage(
                MessageFormat.format(
                    Messages.getString("can.not.create.new.0.instance.for.1.relation.of.2.because.it.is.readonly"),
                    "ContextualElement",
                    "ContextualElement",
                    getFullyQualifiedName()),
                this);
            return status;
        }
        if (getContextualElement() != null) {
            Status status = new Status();
            status.addErrorMessage(
                MessageFormat.format(
                    Messages.getString("can.not.create.new.0.instance.for.1.relation.of.2"),
                    "ContextualElement",
                    "ContextualElement",
                    getFullyQualifiedName()),
                this);
            return status;
        }
        return null;
    }

    /**
     * Creates a new ContextualElement and sets it as contextual element, unless one is already set.
     */
    public IContextualElement setNewContextualElementAsContextualElement() {
        // An existing contextual element makes this return null without creating anything.
        // Otherwise the new element is created, linked, and then given its defaults.
        if (getEnclosingModel().isReadOnly()) {
            throw new ModelNotWritableException("Can not modify readonly model");
        }
        if (getContextualElement() != null) {
            return null;
        }
        // create element
        ContextualElement element = createContextualElement();
        // add it to relation
        internalSetContextualElement(element, false);
        // initialize data attributes with default values
        element.customizeNewInstance();
        return element;
    }

    /**
     * Check the prerequisites to add new Derived Xsd Type Restriction to composite Restrictions via calling method addNewDerivedXsdTypeRestrictionToRestrictions();
     * This method is used for checking.
     */
    public Status canAddNewDerivedXsdTypeRestrictionToRestrictions() {
        // Only the readonly state is checked. The error message names DerivedXsdTypeRestriction
        // and the Restrictions relation.
        if (getEnclosingModel().isReadOnly()) {
            Status status = new Status();
            status.addErrorMessage(
                MessageFormat.format(
                    Messages.getString("can.not.create.new.0.instance.for.1.relation.of.2.because.it.is.readonly"),
                    "DerivedXsdTypeRestriction",
                    "Restrictions",
                    getFullyQualifiedName()),
                this);
            return status;
        }
        return null;
    }

    /**
     * Creates a new DerivedXsdTypeRestriction and adds it to the restrictions.
     */
    public IDerivedXsdTypeRestriction addNewDerivedXsdTypeRestrictionToRestrictions() {
        // Follows the create, link, then customize order, so defaults are applied after the ADDED
        // event.
        if (getEnclosingModel().isReadOnly()) {
            throw new ModelNotWritableException("Can not modify readonly model");
        }
        // create element
        DerivedXsdTypeRestriction element = createDerivedXsdTypeRestriction();
        // add it to relation
        addToRestrictions(element);
        // initialize data attributes with default values
        element.customizeNewInstance();
        return element;
    }

    /**
     * Check the prerequisites to add new Existence Restriction to composite Restrictions via calling method addNewExistenceRestrictionToRestrictions(); This method
     * is used for checking.
     */
    public Status canAddNewExistenceRestrictionToRestrictions() {
        // Only the readonly state is checked, and the error message names ExistenceRestriction.
        if (getEnclosingModel().isReadOnly()) {
            Status status = new Status();
            status.addErrorMessage(
                MessageFormat.format(
                    Messages.getString("can.not.create.new.0.instance.for.1.relation.of.2.because.it.is.readonly"),
                    "ExistenceRestriction",
                    "Restrictions",
                    getFullyQualifiedName()),
                this);
            return status;
        }
        return null;
    }

    /**
     * Creates a new ExistenceRestriction and adds it to the restrictions.
     */
    public IExistenceRestriction addNewExistenceRestrictionToRestrictions() {
        // Follows the create, link, then customize order, like the other restriction factories.
        if (getEnclosingModel().isReadOnly()) {
            throw new ModelNotWritableException("Can not modify readonly model");
        }
        // create element
        ExistenceRestriction element = createExistenceRestriction();
        // add it to relation
        addToRestrictions(element);
        // initialize data attributes with default values
        element.customizeNewInstance();
        return element;
    }

    /**
     * Check the prerequisites to add new Facet Restriction to composite Restrictions via calling method addNewFacetRestrictionToRestrictions(); This method is used
     * for checking.
     */
    public Status canAddNewFacetRestrictionToRestrictions() {
        // Only the readonly state is checked, and the error message names FacetRestriction.
        if (getEnclosingModel().isReadOnly()) {
            Status status = new Status();
            status.addErrorMessage(
                MessageFormat.format(
                    Messages.getString("can.not.create.new.0.instance.for.1.relation.of.2.because.it.is.readonly"),
                    "FacetRestriction",
                    "Restrictions",
                    getFullyQualifiedName()),
                this);
            return status;
        }
        return null;
    }

    /**
     * Creates a new FacetRestriction and adds it to the restrictions.
     */
    public IFacetRestriction addNewFacetRestrictionToRestrictions() {
        // Follows the create, link, then customize order, so listeners see the restriction linked
        // before its defaults are set.
        if (getEnclosingModel().isReadOnly()) {
            throw new ModelNotWritableException("Can not modify readonly model");
        }
        // create element
        FacetRestriction element = createFacetRestriction();
        // add it to relation
        addToRestrictions(element);
        // initialize data attributes with default values
        element.customizeNewInstance();
        return element;
    }

    /**
     * Check the prerequisites to add new Identification Scheme Restriction to composite Restrictions via calling method
     * addNewIdentificationSchemeRestrictionToRestrictions(); This method is used for checking.
     */
    public Status canAddNewIdentificationSchemeRestrictionToRestrictions() {
        // Only the readonly state is checked, and the error message names
        // IdentificationSchemeRestriction.
        if (getEnclosingModel().isReadOnly()) {
            Status status = new Status();
            status.addErrorMessage(
                MessageFormat.format(
                    Messages.getString("can.not.create.new.0.instance.for.1.relation.of.2.because.it.is.readonly"),
                    "IdentificationSchemeRestriction",
                    "Restrictions",
                    getFullyQualifiedName()),
                this);
            return status;
        }
        return null;
    }

    /**
     * Creates a new IdentificationSchemeRestriction and adds it to the restrictions.
     */
    public IIdentificationSchemeRestriction addNewIdentificationSchemeRestrictionToRestrictions() {
        // Follows the create, link, then customize order, like the other restriction factories.
        if (getEnclosingModel().isReadOnly()) {
            throw new ModelNotWritableException("Can not modify readonly model");
        }
        // create element
        IdentificationSchemeRestriction element = createIdentificationSchemeRestriction();
        // add it to relation
        addToRestrictions(element);
        // initialize data attributes with default values
        element.customizeNewInstance();
        return element;
    }

    /**
     * Creates a new CodeListRestriction through the DAO and sends a creation event.
     */
    private CodeListRestriction createCodeListRestriction() {
        // The readonly check is repeated here. The DAO creates the restriction and CREATED is
        // sent, but the element is not yet linked, so callers must add it to a relation
        // themselves.
        if (getEnclosingModel().isReadOnly()) {
            throw new ModelNotWritableException("Can not modify readonly model");
        }
        CodeListRestriction element = ((CodeListRestriction)getTypedDAO().createCodeListRestriction());
        ModelEvent event = new ModelEvent(ModelEvent.CREATED, element);
        notifyModelEvent(event);
        return element;
    }

    /**
     * Creates a new ContextAttribute through the DAO and sends a creation event.
     */
    private ContextAttribute createContextAttribute() {
        // The DAO creates the attribute and CREATED is sent. Linking it as the contextual element
        // is left to the caller.
        if (getEnclosingModel().isReadOnly()) {
            throw new ModelNotWritableException("Can not modify readonly model");
        }
        ContextAttribute element = ((ContextAttribute)getTypedDAO().createContextAttribute());
        ModelEvent event = new ModelEvent(ModelEvent.CREATED, element);
        notifyModelEvent(event);
        return element;
    }

    /**
     * Creates a new ContextualElement through the DAO and sends a creation event.
     */
    private ContextualElement createContextualElement() {
        // Same create-and-announce step for a plain ContextualElement. The caller links it
        // afterwards.
        if (getEnclosingModel().isReadOnly()) {
            throw new ModelNotWritableException("Can not modify readonly model");
        }
        ContextualElement element = ((ContextualElement)getTypedDAO().createContextualElement());
        ModelEvent event = new ModelEvent(ModelEvent.CREATED, element);
        notifyModelEvent(event);
        return element;
    }

    /**
     * Creates a new DerivedXsdTypeRestriction through the DAO and sends a creation event.
     */
    private DerivedXsdTypeRestriction createDerivedXsdTypeRestriction() {
        // The DAO result is cast to the concrete class, so the DAO must return that
        // implementation.
        if (getEnclosingModel().isReadOnly()) {
            throw new ModelNotWritableException("Can not modify readonly model");
        }
        DerivedXsdTypeRestriction element = ((DerivedXsdTypeRestriction)getTypedDAO().createDerivedXsdTypeRestriction());
        ModelEvent event = new ModelEvent(ModelEvent.CREATED, element);
        notifyModelEvent(event);
        return element;
    }

    /**
     * Creates a new ExistenceRestriction through the DAO and sends a creation event.
     */
    private ExistenceRestriction createExistenceRestriction() {
        // Same create-and-announce step. The new element has no relation to this type until the
        // caller adds it.
        if (getEnclosingModel().isReadOnly()) {
            throw new ModelNotWritableException("Can not modify readonly model");
        }
        ExistenceRestriction element = ((ExistenceRestriction)getTypedDAO().createExistenceRestriction());
        ModelEvent event = new ModelEvent(ModelEvent.CREATED, element);
        notifyModelEvent(event);
        return element;
    }

    /**
     * Creates a new FacetRestriction through the DAO and sends a creation event.
     */
    private FacetRestriction createFacetRestriction() {
        // Same create-and-announce step, with the DAO result cast to FacetRestriction.
        if (getEnclosingModel().isReadOnly()) {
            throw new ModelNotWritableException("Can not modify readonly model");
        }
        FacetRestriction element = ((FacetRestriction)getTypedDAO().createFacetRestriction());
        ModelEvent event = new ModelEvent(ModelEvent.CREATED, element);
        notifyModelEvent(event);
        return element;
    }

    /**
     * Creates a new IdentificationSchemeRestriction through the DAO and sends a creation event.
     */
    private IdentificationSchemeRestriction createIdentificationSchemeRestriction() {
        // Same create-and-announce step, with the DAO result cast to
        // IdentificationSchemeRestriction.
        if (getEnclosingModel().isReadOnly()) {
            throw new ModelNotWritableException("Can not modify readonly model");
        }
        IdentificationSchemeRestriction element = ((IdentificationSchemeRestriction)getTypedDAO()
            .createIdentificationSchemeRestriction());
        ModelEvent event = new ModelEvent(ModelEvent.CREATED, element);
        notifyModelEvent(event);
        return element;
    }

    /**
     * Gets the QualifiedBasicDataType with name "name" in composite QualifiedTypes.
     */
    public IQualifiedBasicDataType getQualifiedBasicDataTypeFromQualifiedTypesByName(final String name) {
        // Names are compared ignoring case, and the first match in collection order wins. For
        // example, "amount" finds a type named "AMOUNT". A null name matches only a type whose
        // name is null, and null entries are skipped. Returns null when nothing matches.
        IQualifiedBasicDataType result = null;
        for (Iterator iter = getQualifiedTypes().iterator(); iter.hasNext();) {
            IQualifiedBasicDataType element = ((IQualifiedBasicDataType)iter.next());
            if (element == null) {
                continue;
            }
            if (name == null) {
                if (element.getName() == null) {
                    result = element;
                    break;
                }
            } else {
                String elementName = element.getName();
                if ((elementName != null) && elementName.equalsIgnoreCase(name)) {
                    result = element;
                    break;
                }
            }
        }
        return result;
    }

    /**
     * Collection method. (Re-)gets first CodeListRestriction instance in backing collection Restrictions or null if none exists.
     */
    public ICodeListRestriction getFirstCodeListRestrictionFromRestrictions() {
        // Returns the first code list restriction in the collection's iteration order. Null
        // entries and other restriction kinds are skipped, and an empty collection gives null.
        ICodeListRestriction result = null;
        for (Iterator iter = getRestrictions().iterator(); iter.hasNext();) {
            Object element = iter.next();
            if ((element == null) || !(element instanceof ICodeListRestriction)) {
                continue;
            }
            result = (ICodeListRestriction)element;
            break;
        }
        return result;
    }

    /**
     * Collection method. (Re-)gets all CodeListRestriction instances in backing collection Restrictions.
     */
    public Collection<ICodeListRestriction> getCodeListRestrictionFromRestrictions() {
        // Builds a new list on each call. With restrictions [facet, code list A, null, code list
        // B] the result is [A, B], and changing that list does not touch the relation.
        Collection<ICodeListRestriction> result = new ArrayList<ICodeListRestriction>();
        for (Iterator iter = getRestrictions().iterator(); iter.hasNext();) {
            Object element = iter.next();
            if ((element == null) || !(element instanceof ICodeListRestriction)) {
                continue;
            }
            result.add((ICodeListRestriction)element);
        }
        return result;
    }

    /**
     * Collection method. (Re-)gets first DerivedXsdTypeRestriction instance in backing collection Restrictions or null if none exists.
     */
    public IDerivedXsdTypeRestriction getFirstDerivedXsdTypeRestrictionFromRestrictions() {
        // Returns the first derived XSD type restriction in iteration order, or null when the
        // collection holds none.
        IDerivedXsdTypeRestriction result = null;
        for (Iterator iter = getRestrictions().iterator(); iter.hasNext();) {
            Object element = iter.next();
            if ((element == null) || !(element instanceof IDerivedXsdTypeRestriction)) {
                continue;
            }
            result = (IDerivedXsdTypeRestriction)element;
            break;
        }
        return result;
    }

    /**
     * Collection method. (Re-)gets all DerivedXsdTypeRestriction instances in backing collection Restrictions.
     */
    public Collection<IDerivedXsdTypeRestriction> getDerivedXsdTypeRestrictionFromRestrictions() {
        // Builds a fresh list of the matching restrictions in collection order, skipping null
        // entries and other kinds.
        Collection<IDerivedXsdTypeRestriction> result = new ArrayList<IDerivedXsdTypeRestriction>();
        for (Iterator iter = getRestrictions().iterator(); iter.hasNext();) {
            Object element = iter.next();
            if ((element == null) || !(element instanceof IDerivedXsdTypeRestriction)) {
                continue;
            }
            result.add((IDerivedXsdTypeRestriction)element);
        }
        return result;
    }

    /**
     * Collection method. (Re-)gets first ExistenceRestriction instance in backing collection Restrictions or null if none exists.
     */
    public IExistenceRestriction getFirstExistenceRestrictionFromRestrictions() {
        // Returns the first existence restriction in iteration order, or null when the collection
        // holds none.
        IExistenceRestriction result = null;
        for (Iterator iter = getRestrictions().iterator(); iter.hasNext();) {
            Object element = iter.next();
            if ((element == null) || !(element instanceof IExistenceRestriction)) {
                continue;
            }
            result = (IExistenceRestriction)element;
            break;
        }
        return result;
    }

    /**
     * Collection method. (Re-)gets all ExistenceRestriction instances in backing collection Restrictions.
     */
    public Collection<IExistenceRestriction> getExistenceRestrictionFromRestrictions() {
        // Builds a fresh list of the matching restrictions in collection order. An empty list,
        // never null, is returned when none match.
        Collection<IExistenceRestriction> result = new ArrayList<IExistenceRestriction>();
        for (Iterator iter = getRestrictions().iterator(); iter.hasNext();) {
            Object element = iter.next();
            if ((element == null) || !(element instanceof IExistenceRestriction)) {
                continue;
            }
            result.add((IExistenceRestriction)element);
        }
        return result;
    }

    /**
     * Collection method. (Re-)gets first FacetRestriction instance in backing collection Restrictions or null if none exists.
     */
    public IFacetRestriction getFirstFacetRestrictionFromRestrictions() {
        // Returns the first facet restriction in iteration order, or null when the collection
        // holds none.
        IFacetRestriction result = null;
        for (Iterator iter = getRestrictions().iterator(); iter.hasNext();) {
            Object element = iter.next();
            if ((element == null) || !(element instanceof IFacetRestriction)) {
                continue;
            }
            result = (IFacetRestriction)element;
            break;
        }
        return result;
    }

    /**
     * Collection method. (Re-)gets all FacetRestriction instances in backing collection Restrictions.
     */
    public Collection<IFacetRestriction> getFacetRestrictionFromRestrictions() {
        // Builds a fresh list of the facet restrictions in collection order, skipping null entries
        // and other kinds.
        Collection<IFacetRestriction> result = new ArrayList<IFacetRestriction>();
        for (Iterator iter = getRestrictions().iterator(); iter.hasNext();) {
            Object element = iter.next();
            if ((element == null) || !(element instanceof IFacetRestriction)) {
                continue;
            }
            result.add((IFacetRestriction)element);
        }
        return result;
    }

    /**
     * Collection method. (Re-)gets first IdentificationSchemeRestriction instance in backing collection Restrictions or null if none exists.
     */
    public IIdentificationSchemeRestriction getFirstIdentificationSchemeRestrictionFromRestrictions() {
        // Returns the first identification scheme restriction in iteration order, or null when the
        // collection holds none.
        IIdentificationSchemeRestriction result = null;
        for (Iterator iter = getRestrictions().iterator(); iter.hasNext();) {
            Object element = iter.next();
            if ((element == null) || !(element instanceof IIdentificationSchemeRestriction)) {
                continue;
            }
            result = (IIdentificationSchemeRestriction)element;
            break;
        }
        return result;
    }

    /**
     * Collection method. (Re-)gets all IdentificationSchemeRestriction instances in backing collection Restrictions.
     */
    public Collection<IIdentificationSchemeRestriction> getIdentificationSchemeRestrictionFromRestrictions() {
        // Builds a fresh list of the identification scheme restrictions in collection order. An
        // empty list is returned when none match.
        Collection<IIdentificationSchemeRestriction> result = new ArrayList<IIdentificationSchemeRestriction>();
        for (Iterator iter = getRestrictions().iterator(); iter.hasNext();) {
            Object element = iter.next();
            if ((element == null) || !(element instanceof IIdentificationSchemeRestriction)) {
                continue;
            }
            result.add((IIdentificationSchemeRestriction)element);
        }
        return result;
    }
}
