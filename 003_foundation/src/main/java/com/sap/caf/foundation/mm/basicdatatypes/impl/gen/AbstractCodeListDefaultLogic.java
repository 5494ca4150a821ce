/*
 * Implements the shared behaviour of a code-list model element whose attributes and relations are
 * stored in the inherited dao object, with every change announced as a ModelEvent. Each attribute
 * and relation follows one pattern: a canX check returns an error Status or null, and the mutator
 * throws ModelNotWritableException on a read-only model, writes through ICodeListDAO, then calls
 * notifyModelEvent and touch. Values are owned by the code list, so removing one deletes its
 * instance, while restrictions are only unlinked. deleteCascaded removes all values, deletes the
 * DAO record and detaches the agencies, restrictions and identification schemes that still point
 * at this code list. Lifecycle steps run the superclass step first and then an abstract hook that
 * subclasses supply.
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
import com.sap.caf.foundation.mm.basicdatatypes.IAgency;
import com.sap.caf.foundation.mm.basicdatatypes.ICodeList;
import com.sap.caf.foundation.mm.basicdatatypes.ICodeListRestriction;
import com.sap.caf.foundation.mm.basicdatatypes.ICodeListValue;
import com.sap.caf.foundation.mm.basicdatatypes.IIdentificationScheme;
import com.sap.caf.foundation.mm.basicdatatypes.impl.Agency;
import com.sap.caf.foundation.mm.basicdatatypes.impl.CodeListRestriction;
import com.sap.caf.foundation.mm.basicdatatypes.impl.CodeListValue;
import com.sap.caf.foundation.mm.basicdatatypes.impl.ICodeListDAO;
import com.sap.caf.foundation.mm.basicdatatypes.impl.IdentificationScheme;
import com.sap.caf.foundation.mm.basicdatatypes.meta.AgencyDescriptor;
import com.sap.caf.foundation.mm.basicdatatypes.meta.CodeListDescriptor;
import com.sap.caf.foundation.mm.basicdatatypes.meta.CodeListRestrictionDescriptor;
import com.sap.caf.foundation.mm.basicdatatypes.meta.IdentificationSchemeDescriptor;
import com.sap.caf.foundation.mm.coremm.impl.Traceable;

import java.text.MessageFormat;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Abstract base for code lists: it holds no state of its own beyond the inherited model and dao,
 * so every getter reads through the DAO on each call and every change is made in the DAO before
 * events are sent.
 */
public abstract class AbstractCodeListDefaultLogic
        extends
            Traceable
        implements
            ICodeList, IDAOAttachable {
    /**
     * One logger shared by all instances; it records validation crashes, delete failures,
     * out-of-range reorder indices and attempts to remove null collection elements.
     */
    protected final static CAFLogger logger = CAFLogger.createLogger(AbstractCodeListDefaultLogic.class);

    @Override
    public IMFWElementDescriptor getDescriptor() {
        return CodeListDescriptor.getInstance();
    }

    @Override
    public Object getGUID() {
        // Identity comes from the DAO, so two wrappers around the same data record report the same
        // GUID.
        return dao.getGUID();
    }

    @Override
    public void customizeNewInstance() {
        // The superclass customisation runs before the code-list hook, so a subclass hook can rely
        // on the base element already being set up.
        super.customizeNewInstance();
        customizeCodeListInstance();
    }

    @Override
    protected void postConstructInstance() {
        super.postConstructInstance();
        postConstructCodeListInstance();
    }

    @Override
    protected void preDestructInstance() {
        super.preDestructInstance();
        preDestructCodeListInstance();
    }

    @Override
    protected boolean preDeleteInstance() {
        // The initial true is overwritten at once by the superclass answer; the code-list hook is
        // asked only when the superclass allows deletion, so a false from either side vetoes it
        // and makes deleteCascaded stop with an error.
        boolean result = true;
        result = super.preDeleteInstance();
        if (result == true) {
            result = preDeleteCodeListInstance();
        }
        return result;
    }

    /**
     * The abstract hooks below are the extension points called from customizeNewInstance,
     * postConstructInstance, preDestructInstance, preDeleteInstance and validate, each after the
     * matching superclass step.
     */
    protected abstract void customizeCodeListInstance();

    protected abstract void postConstructCodeListInstance();

    protected abstract void preDestructCodeListInstance();

    protected abstract boolean preDeleteCodeListInstance();

    /**
     * May return null; validate ignores a null result, and any RuntimeException thrown here is
     * turned into an error message instead of escaping.
     */
    protected abstract Status validateCodeListInstance();

    /**
     * validate the model object
     * 
     * @return the resulting status
     */
    public Status validate(IProgressMonitor progressMonitor) {
        // Builds the result in a fixed order: superclass checks, then each value, then the
        // subclass hook. progressMonitor must not be null, because worked(1) is called on it
        // unconditionally and it is also passed to every value's validate.
        Status status = new Status();
        status.addStatus(super.validate(progressMonitor));
        progressMonitor.worked(1);
        for (Iterator iter = getValues().iterator(); iter.hasNext();) {
            IMFWElement element = (IMFWElement) iter.next();
            // A null entry in the values list becomes an error naming the Values relation and this
            // element, instead of a NullPointerException, and the loop goes on to the next entry.
            if (element == null) {
                status
                        .addErrorMessage(MessageFormat.format(
                                Messages.getString("null.element.found.in.0.for.1"), new Object[]{
                                        MetamodelMessages.getString("CodeList.Values"),
                                        this.getFullyQualifiedName()}), this);
            } else {
                status.addStatus(element.validate(progressMonitor));
            }
        }
        Status specificStatus = null;
        try {
            specificStatus = validateCodeListInstance();
        } catch (RuntimeException re) {
            specificStatus = new Status();
            String _desc = this.getDetailedDescription();
            specificStatus.addErrorMessage(MessageFormat.format(
                    Messages.getString("validation.for.element.0.failed"), new Object[]{_desc}),
                    this);
            logger.logThrowable("Error occured while validating model element " + _desc + ": ", re);
        }
        if (specificStatus != null) {
            status.addStatus(specificStatus);
        }
        return status;
    }

    @Override
    public Status canDeleteElement() {
        // Returning null means this element raises no objection of its own to deletion; the checks
        // that matter are in canDeleteCascaded.
        Status status = null;
        return status;
    }

    public Status canRemoveFromParent() {
        // Convenience form with no subtree given; the result is null either way.
        return canRemoveFromParent(null);
    }

    /**
     * check, if it is possible, to remove the element from its parent; there
     * is nothing to check for this element
     * 
     * @return status, if it is allowed to remove the element from parent
     */
    public Status canRemoveFromParent(Collection<IMFWElement> subTreeElements) {
        Status status = null;
        return status;
    }

    /**
     * remove the element from its parent; there is nothing to do for this
     * element
     * 
     * @return status of operation
     */
    public Status removeFromParent() {
        Status status = null;
        return status;
    }

    public Status canDeleteCascaded(Collection subTreeElements) {
        // Asks every element that points at this code list whether it may let go of it, and stops
        // at the first check that reports errors. Referrers that are themselves in subTreeElements
        // are skipped, because they are deleted along with this subtree. subTreeElements must not
        // be null, since contains is called on it for the agency check whatever the agency is.
        Status status = new Status();
        {
            Agency referrer = (Agency) getDefiningAgency();
            if ((subTreeElements.contains(referrer) == false) && (referrer != null)) {
                // true is passed as skipReadonlyCheck, so the agency is asked only about the
                // relation and not about the model's read-only state.
                if ((status.addStatus(referrer.internalCanRemoveFromDefinedCodeLists(this, true,
                        null))).hasErrors()) {
                    return status;
                }
            }
        }
        // Every restriction that references this code list gets the same check, again with the
        // read-only test skipped and no subtree passed.
        for (Iterator iterator = getRestrictions().iterator(); iterator.hasNext();) {
            CodeListRestriction referrer = (CodeListRestriction) iterator.next();
            if ((subTreeElements.contains(referrer) == false) && (referrer != null)) {
                if ((status.addStatus(referrer.internalCanRemoveCodeList(true, null))).hasErrors()) {
                    return status;
                }
            }
        }
        {
            IdentificationScheme referrer = (IdentificationScheme) getSchemeOfIdentifier();
            if ((subTreeElements.contains(referrer) == false) && (referrer != null)) {
                if ((status.addStatus(referrer.internalCanRemoveFromIdentifiedCodeLists(this, true,
                        null))).hasErrors()) {
                    return status;
                }
            }
        }
        // Values are children of this code list, so each one is checked recursively with the same
        // subtree, whether or not it is listed there; null entries are passed over.
        for (Iterator iterator = getValues().iterator(); iterator.hasNext();) {
            CodeListValue element = (CodeListValue) iterator.next();
            if (element != null) {
                if ((status.addStatus(element.canDeleteCascaded(subTreeElements))).hasErrors()) {
                    return status;
                }
            }
        }
        return status;
    }

    /**
     * delete not-root element and all its children and references
     * 
     * @return status of operation
     */
    public Status deleteCascaded() {
        // Deletes in this order: the veto check, a pre-delete DELETED event, removal and
        // destruction of all values, deletion of the DAO record, detaching of referrers, then a
        // post-delete DELETED event. Event chaining wraps all of it, and the finally block closes
        // the chain on early returns and exceptions too.
        Status status = new Status();
        try {
            startModelEventChaining();
            if (!preDeleteInstance()) {
                status
                        .addErrorMessage(MessageFormat.format(
                                Messages
                                        .getString("the.element.0.cannot.be.deleted.since.deletion.prerequisites.are.not.fullfilled"),
                                new Object[]{this.getFullyQualifiedName()}), this);
                return status;
            }
            // The false flag marks this DELETED event as the announcement before the deletion; the
            // matching event with true is sent only if every step succeeds.
            notifyModelEvent(new ModelEvent(ModelEvent.DELETED, this, false));
            for (Iterator iterator = getValues().iterator(); iterator.hasNext();) {
                CodeListValue childElement = (CodeListValue) iterator.next();
                // false means the read-only check runs again for each value; each removal destroys
                // the value instance before unlinking it, and the first removal with errors ends
                // the deletion with no post-delete event.
                if ((status.addStatus(internalRemoveFromValues(childElement, false))).hasErrors()) {
                    return status;
                }
            }
            try {
                dao.delete();
            } catch (RuntimeException e) {
                status
                        .addErrorMessage(
                                MessageFormat
                                        .format(
                                                Messages.getString("could.not.delete.element.0"),
                                                new Object[]{this.getFullyQualifiedName()
                                                        + " - "
                                                        + ((e.getMessage() != null) ? e
                                                                .getMessage() : e.toString())}),
                                this);
                logger.logThrowable("Error:", e);
                throw e;
            } catch (Exception e) {
                status
                        .addErrorMessage(
                                MessageFormat
                                        .format(
                                                Messages.getString("could.not.delete.element.0"),
                                                new Object[]{this.getFullyQualifiedName()
                                                        + " - "
                                                        + ((e.getMessage() != null) ? e
                                                                .getMessage() : e.toString())}),
                                this);
                logger.logThrowable("Error:", e);
            }
            // The model keeps a list of who references this element. Each referrer is matched by
            // relation descriptor and told to drop this code list with the read-only check
            // skipped. Relations other than the three tested here are left alone.
            Collection<IMFWReferencer> referencers = (Collection<IMFWReferencer>) this.model
                    .getReferencers(this);
            for (IMFWReferencer referencer : referencers) {
                IMFWRelationDescriptor relationDescriptor = referencer.getRelation();
                IMFWElement referencerElement = referencer.getReferencer();
                if (relationDescriptor
                        .equals(AgencyDescriptor.DEFINED_CODE_LISTS_BY_CODE_LISTS_OF_AGENCY)) {
                    Agency referrer = (Agency) referencerElement;
                    if ((status.addStatus(referrer.internalRemoveFromDefinedCodeLists(
                            (ICodeList) this, true))).hasErrors()) {
                        return status;
                    }
                } else if (relationDescriptor
                        .equals(CodeListRestrictionDescriptor.CODE_LIST_BY_CODE_LIST_FOR_RESTRICTION)) {
                    CodeListRestriction referrer = (CodeListRestriction) referencerElement;
                    if ((status.addStatus(referrer.internalRemoveCodeList(true))).hasErrors()) {
                        return status;
                    }
                } else if (relationDescriptor
                        .equals(IdentificationSchemeDescriptor.IDENTIFIED_CODE_LIST_BY_SCHEME_FOR_CODE_LIST_IDENTIFIER)) {
                    IdentificationScheme referrer = (IdentificationScheme) referencerElement;
                    if ((status.addStatus(referrer.internalRemoveFromIdentifiedCodeLists(
                            (ICodeList) this, true))).hasErrors()) {
                        return status;
                    }
                }
            }
            // The true flag marks the completed deletion. It is sent only when no referrer removal
            // reported errors.
            notifyModelEvent(new ModelEvent(ModelEvent.DELETED, this, true));
            return status;
        } finally {
            finishModelEventChaining();
        }
    }

    public void populateUpdateEventToParent(ModelEvent event) {
        int parents = 0;
        if (parents > 1) {
            logger
                    .logError(MessageFormat
                            .format(
                                    Messages.getString("more.than.one.parent.found.for.model.element.0.parents"),
                                    new Object[]{this}));
        }
    }

    /**
     * Typed view of the inherited dao; here it is used only to create new code-list values.
     */
    private ICodeListDAO getTypedDAO() {
        return (ICodeListDAO) this.dao;
    }

    /**
     * Unlike the two constructors below, this one sends no CREATED event.
     */
    public AbstractCodeListDefaultLogic() {
    }

    protected AbstractCodeListDefaultLogic(IModel model, ICodeListDAO dao) {
        super(model, dao);
        // The CREATED event is sent after the superclass has attached the model and DAO, so
        // listeners receive a fully wired element.
        this.notifyModelEvent(new ModelEvent(ModelEvent.CREATED, this));
    }

    protected AbstractCodeListDefaultLogic(IModel model, ICodeListDAO dao,
            IModelEventChain eventChain) {
        super(model, dao, eventChain);
        // The CREATED event goes through the supplied chain, so a caller can batch the creation
        // with its other events.
        this.notifyModelEvent(new ModelEvent(ModelEvent.CREATED, this), eventChain);
    }

    /**
     * Getter for 'codelistVersion'
     */
    public java.lang.String getCodelistVersion() {
        // Read straight from the DAO on every call; nothing is cached in this object.
        java.lang.String result = ((ICodeListDAO) this.dao).getCodelistVersion();
        return result;
    }

    /**
     * Check if 'codelistVersion' can be changed
     */
    public Status canSetCodelistVersion(java.lang.String codelistVersion) {
        // model is readonly
        if (this.getEnclosingModel().isReadOnly()) {
            // Only the model's read-only flag is checked; the proposed value is not looked at, so
            // any string, including null, passes and the method returns null.
            Status status = new Status();
            status.addErrorMessage(MessageFormat.format(Messages
                    .getString("the.element.0.cannot.be.modified.readonly.model"),
                    new Object[]{this.getFullyQualifiedName()}), this);
            return status;
        }
        return null;
    }

    /**
     * Setter for 'codelistVersion'
     */
    public void setCodelistVersion(java.lang.String codelistVersion) {
        // model is readonly
        if (this.getEnclosingModel().isReadOnly()) {
            // The exception is thrown before anything is written or announced, so a read-only
            // model is never partly changed.
            throw new ModelNotWritableException("Can not modify readonly model");
        }
        // early return, if the value does not change
        if (((codelistVersion == null) && (this.getCodelistVersion() == null))
                || ((codelistVersion != null) && codelistVersion.equals(this.getCodelistVersion()))) {
            // Values are compared null-safely with equals, so setting "1.0" when "1.0" is already
            // stored, or null over null, writes nothing, sends no event and does not touch the
            // element.
            return;
        }
        ((ICodeListDAO) this.dao).setCodelistVersion(codelistVersion);
        // The event names the changed attribute through its descriptor constant, and the same
        // event object is passed to touch after listeners have been notified.
        ModelEvent event = new ModelEvent(ModelEvent.ATTRIBUTE_UPDATED, this,
                CodeListDescriptor.CODELIST_VERSION);
        notifyModelEvent(event);
        touch(event);
    }

    /**
     * Getter for 'description'
     */
    public java.lang.String getDescription() {
        java.lang.String result = ((ICodeListDAO) this.dao).getDescription();
        return result;
    }

    /**
     * Check if 'description' can be changed
     */
    public Status canSetDescription(java.lang.String description) {
        // model is readonly
        if (this.getEnclosingModel().isReadOnly()) {
            // Same rule as canSetCodelistVersion: only the read-only state decides, and null means
            // the change is allowed.
            Status status = new Status();
            status.addErrorMessage(MessageFormat.format(Messages
                    .getString("the.element.0.cannot.be.modified.readonly.model"),
                    new Object[]{this.getFullyQualifiedName()}), this);
            return status;
        }
        return null;
    }

    /**
     * Setter for 'description'
     */
    public void setDescription(java.lang.String description) {
        // model is readonly
        if (this.getEnclosingModel().isReadOnly()) {
            throw new ModelNotWritableException("Can not modify readonly model");
        }
        // early return, if the value does not change
        if (((description == null) && (this.getDescription() == null))
                || ((description != null) && description.equals(this.getDescription()))) {
            // Same null-safe no-op rule as for codelistVersion: an unchanged description produces
            // no DAO write and no ATTRIBUTE_UPDATED event.
            return;
        }
        ((ICodeListDAO) this.dao).setDescription(description);
        ModelEvent event = new ModelEvent(ModelEvent.ATTRIBUTE_UPDATED, this, CodeListDescriptor.DESCRIPTION);
        notifyModelEvent(event);
        touch(event);
    }

    /**
     * Getter for 'identifier'
     */
    public java.lang.String getIdentifier() {
        java.lang.String result = ((ICodeListDAO) this.dao).getIdentifier();
        return result;
    }

    /**
     * Check if 'identifier' can be changed
     */
    public Status canSetIdentifier(java.lang.String identifier) {
        // model is readonly
        if (this.getEnclosingModel().isReadOnly()) {
            Status status = new Status();
            status.addErrorMessage(MessageFormat.format(Messages
                    .getString("the.element.0.cannot.be.modified.readonly.model"),
                    new Object[]{this.getFullyQualifiedName()}), this);
            return status;
        }
        return null;
    }

    /**
     * Setter for 'identifier'
     */
    public void setIdentifier(java.lang.String identifier) {
        // model is readonly
        if (this.getEnclosingModel().isReadOnly()) {
            throw new ModelNotWritableException("Can not modify readonly model");
        }
        // early return, if the value does not change
        if (((identifier == null) && (this.getIdentifier() == null))
                || ((identifier != null) && identifier.equals(this.getIdentifier()))) {
            // An unchanged identifier returns here, so listeners only hear about real changes.
            return;
        }
        ((ICodeListDAO) this.dao).setIdentifier(identifier);
        ModelEvent event = new ModelEvent(ModelEvent.ATTRIBUTE_UPDATED, this, CodeListDescriptor.IDENTIFIER);
        notifyModelEvent(event);
        touch(event);
    }

    /**
     * Getter for 'name'
     */
    public java.lang.String getName() {
        java.lang.String result = ((ICodeListDAO) this.dao).getName();
        return result;
    }

    /**
     * Check if 'name' can be changed
     */
    public Status canSetName(java.lang.String name) {
        // model is readonly
        if (this.getEnclosingModel().isReadOnly()) {
            Status status = new Status();
            status.addErrorMessage(MessageFormat.format(Messages
                    .getString("the.element.0.cannot.be.modified.readonly.model"),
                    new Object[]{this.getFullyQualifiedName()}), this);
            return status;
        }
        return null;
    }

    /**
     * Setter for 'name'
     */
    public void setName(java.lang.String name) {
        // model is readonly
        if (this.getEnclosingModel().isReadOnly()) {
            throw new ModelNotWritableException("Can not modify readonly model");
        }
        // early return, if the value does not change
        if (((name == null) && (this.getName() == null))
                || ((name != null) && name.equals(this.getName()))) {
            // An unchanged name returns here; otherwise the DAO is written first, so listeners
            // reading getName during notification already see the new value.
            return;
        }
        ((ICodeListDAO) this.dao).setName(name);
        ModelEvent event = new ModelEvent(ModelEvent.ATTRIBUTE_UPDATED, this, CodeListDescriptor.NAME);
        notifyModelEvent(event);
        touch(event);
    }

    /**
     * Getter for 'definingAgency'
     * 
     * @return IAgency
     */
    public com.sap.caf.foundation.mm.basicdatatypes.IAgency getDefiningAgency() {
        // Read from the DAO each time; null when no agency is set.
        com.sap.caf.foundation.mm.basicdatatypes.IAgency result = ((ICodeListDAO) this.dao)
                .getDefiningAgency();
        return result;
    }

    /**
     * Check if 'definingAgency' can be changed
     */
    public Status canSetDefiningAgency(
            com.sap.caf.foundation.mm.basicdatatypes.IAgency definingAgency) {
        // This check has no read-only test and always allows the change; the read-only test for
        // this relation is made in internalSetDefiningAgency.
        return null;
    }

    /**
     * Setter for 'definingAgency'. Allowed values:
     * <ul>
     * <li>IAgency</li>
     * <li>null</li>
     * </ul>
     */
    public void setDefiningAgency(com.sap.caf.foundation.mm.basicdatatypes.IAgency definingAgency) {
        // model readonly is checked inside internalSetDefiningAgency
        this.internalSetDefiningAgency(definingAgency, false);
    }

    /**
     * Update method for 'definingAgency'
     * 
     * @param definingAgency
     * @param skipReadonlyCheck
     *            readonly test should be omitted
     */
    public void internalSetDefiningAgency(
            com.sap.caf.foundation.mm.basicdatatypes.IAgency definingAgency,
            boolean skipReadonlyCheck) {
        // Passing true lets a caller change this end of the relation even in a read-only model; in
        // that case no event is sent, as computed below.
        if (!skipReadonlyCheck) {
            // model is readonly
            if (this.getEnclosingModel().isReadOnly()) {
                throw new ModelNotWritableException("Can not modify readonly model");
            }
        }
        // early return, if the value does not change
        if (((definingAgency == null) && (this.getDefiningAgency() == null))
                || ((definingAgency != null) && definingAgency.equals(this.getDefiningAgency()))) {
            // Setting the same agency again, or null when none is set, returns here and sends no
            // event.
            return;
        }
        ((ICodeListDAO) this.dao).setDefiningAgency(definingAgency);
        // check whether need to send notification
        // should never send notification when model is readonly
        boolean skipNotification = skipReadonlyCheck ? this.getEnclosingModel().isReadOnly() : false;
        // Notification is skipped only when skipReadonlyCheck was true and the model is read-only;
        // a normal call always notifies, because a read-only model has already made it throw.
        if (!skipNotification) {
            ModelEvent event = null;
            // A null target is announced as RELATION_REMOVED; any non-null target, whether
            // replacing null or another agency, is announced as RELATION_UPDATED.
            if (definingAgency == null) {
                event = new ModelEvent(ModelEvent.RELATION_REMOVED, this, definingAgency,
                        CodeListDescriptor.DEFINING_AGENCY_BY_CODE_LISTS_OF_AGENCY);
            } else {
                event = new ModelEvent(ModelEvent.RELATION_UPDATED, this, definingAgency,
                        CodeListDescriptor.DEFINING_AGENCY_BY_CODE_LISTS_OF_AGENCY);
            }
            notifyModelEvent(event);
            touch(event);
        }
    }

    /**
     * Check if 'definingAgency' can be removed
     */
    public Status canRemoveDefiningAgency() {
        // Public form: the read-only check is applied and no subtree is given.
        return this.internalCanRemoveDefiningAgency(false, null);
    }

    /**
     * Check if 'definingAgency' can be removed with or without considering
     * readonly
     * 
     * @param skipReadonlyCheck
     *            readonly test should be omitted
     * @return status
     */
    public Status internalCanRemoveDefiningAgency(boolean skipReadonlyCheck,
            Collection<IMFWElement> subTreeElements) {
        // Skipping the check counts as passing it, so with skipReadonlyCheck true this method
        // always returns null.
        boolean readonlyCheckPassed = skipReadonlyCheck ? true : !this.getEnclosingModel()
                .isReadOnly();
        if (!readonlyCheckPassed) {
            // model is readonly
            Status result = new Status();
            // The first message argument is null when no agency is set, so the message still
            // formats.
            result.addErrorMessage(MessageFormat.format(Messages
                    .getString("can.not.remove.element.0.from.relation.1.of.2.since.the.model.is.readonly"),
                    new Object[]{this.getDefiningAgency() != null ? this.getDefiningAgency().getFullyQualifiedName() : null,
                            "DefiningAgency", getFullyQualifiedName()}), this);
            return result;
        }
        // No other condition is checked, so null, meaning removal allowed, is returned whenever
        // the read-only test passes.
        Status status = null;
        return status;
    }

    /**
     * Remove 'definingAgency'
     */
    public Status removeDefiningAgency() {
        return this.internalRemoveDefiningAgency(false);
    }

    /**
     * Remove 'definingAgency' with or without considering readonly
     * 
     * @param skipReadonlyCheck
     *            readonly test should be omitted
     * @return status
     */
    public Status internalRemoveDefiningAgency(boolean skipReadonlyCheck) {
        // The result is always null. Removal is a set to null, so an existing agency produces a
        // RELATION_REMOVED event, while removing an absent one returns early with no event.
        Status result = null;
        if (!skipReadonlyCheck) {
            if (this.getEnclosingModel().isReadOnly()) {
                throw new ModelNotWritableException("Can not modify readonly model");
            }
        }
        this.internalSetDefiningAgency(null, skipReadonlyCheck);
        return result;
    }

    /**
     * Getter for 'restrictions'
     * 
     * @return Collection
     */
    public java.util.Collection<ICodeListRestriction> getRestrictions() {
        // Returned as the DAO supplies it, typed as restrictions by an unchecked assignment.
        java.util.Collection results = ((ICodeListDAO) this.dao).getRestrictions();
        return results;
    }

    /**
     * Check if 'restrictions' can be changed
     */
    public Status canAddToRestrictions(
            com.sap.caf.foundation.mm.basicdatatypes.ICodeListRestriction restrictions) {
        // model is readonly
        if (this.getEnclosingModel().isReadOnly()) {
            Status status = new Status();
            status.addErrorMessage(MessageFormat.format(Messages
                    .getString("the.element.0.cannot.be.modified.readonly.model"),
                    new Object[]{this.getFullyQualifiedName()}), this);
            return status;
        }
        return null;
    }

    /**
     * Add to 'restrictions'. Allowed values:
     * <ul>
     * <li>ICodeListRestriction</li>
     * </ul>
     */
    public void addToRestrictions(ICodeListRestriction restrictions) {
        // model is readonly
        if (this.getEnclosingModel().isReadOnly()) {
            // This method makes no null or duplicate check of its own before handing the
            // restriction to the DAO, and it sends the event after every successful add.
            throw new ModelNotWritableException("Can not modify readonly model");
        }
        ((ICodeListDAO) this.dao).addToRestrictions(restrictions);
        ModelEvent event = new ModelEvent(ModelEvent.RELATION_COLLECTION_ADDED, this, restrictions,
                CodeListDescriptor.RESTRICTIONS_BY_CODE_LIST_FOR_RESTRICTION);
        notifyModelEvent(event);
        touch(event);
    }

    /**
     * Check if 'restrictions' can be removed
     */
    public Status canRemoveFromRestrictions(
            com.sap.caf.foundation.mm.basicdatatypes.ICodeListRestriction restrictions) {
        // Public form: the read-only check is applied and no subtree is given.
        return this.internalCanRemoveFromRestrictions(restrictions, false, null);
    }

    /**
     * Check if 'restrictions' can be removed with or without considering
     * readonly
     * 
     * @param skipReadonlyCheck
     *            readonly test should be omitted
     * @return status
     */
    public Status internalCanRemoveFromRestrictions(
            com.sap.caf.foundation.mm.basicdatatypes.ICodeListRestriction element,
            boolean skipReadonlyCheck, Collection<IMFWElement> subTreeElements) {
        // Checks in order: read-only state, then a null element, then an empty collection. An
        // empty collection returns null, meaning allowed, without looking for the element.
        Status status = null;
        // model is readonly
        boolean readonlyCheckPassed = skipReadonlyCheck ? true : !this.getEnclosingModel()
                .isReadOnly();
        if (!readonlyCheckPassed) {
            status = new Status();
            status.addErrorMessage(MessageFormat.format(Messages
                    .getString("the.element.0.cannot.be.modified.readonly.model"),
                    new Object[]{this.getFullyQualifiedName()}), this);
            return status;
        }
        // A null element always gets an error, even when the read-only check was skipped.
        if (element == null) {
            status = new Status();
            status
                    .addErrorMessage(MessageFormat
                            .format(
                                    Messages
                                            .getString("cannot.remove.null.element.from.collection.0.of.1"),
                                    new Object[]{"Restrictions", getFullyQualifiedName()}), this);
            return status;
        }
        // do we really have an object in the collection?
        java.util.Collection references = ((ICodeListDAO) this.dao).getRestrictions();
        int currentSize = references.size();
        if (currentSize == 0) {
            return status;
        }
        if (readonlyCheckPassed == false) {
            if (references.contains(((AbstractElement) element).getDataInstance())) {
                status = new Status();
                status
                        .addErrorMessage(MessageFormat
                                .format(
                                        Messages
                                                .getString("can.not.remove.element.0.from.relation.1.of.2"),
                                        new Object[]{element.getFullyQualifiedName(),
                                                "Restrictions", getFullyQualifiedName()}), this);
                return status;
            }
        }
        // For restrictions no deletion check is made on the element, since
        // internalRemoveFromRestrictions only unlinks it and deletes nothing.
        return status;
    }

    /**
     * Remove from 'restrictions'.
     */
    public Status removeFromRestrictions(
            com.sap.caf.foundation.mm.basicdatatypes.ICodeListRestriction restrictions) {
        return this.internalRemoveFromRestrictions(restrictions, false);
    }

    /**
     * Remove from 'restrictions'.
     * 
     * @param skipReadonlyCheck
     *            readonly test should be omitted
     * @return status
     */
    public Status internalRemoveFromRestrictions(
            com.sap.caf.foundation.mm.basicdatatypes.ICodeListRestriction restrictions,
            boolean skipReadonlyCheck) {
        // The result stays null unless the DAO returns a status.
        Status result = null;
        // null element?
        if (restrictions == null) {
            // A null element is only logged and null is returned, so callers see no error status
            // for it.
            logger
                    .logError("Cannot remove null element for collection 'Restrictions' at "
                            + this.getDetailedDescription());
            return result;
        }
        // model is readonly
        if (!skipReadonlyCheck) {
            if (this.getEnclosingModel().isReadOnly()) {
                throw new ModelNotWritableException("Can not modify readonly model");
            }
        }
        // check whether need to send notification
        // should never send notification when model is readonly
        boolean skipNotification = skipReadonlyCheck ? this.getEnclosingModel().isReadOnly() : false;
        // When notification is on, two events are sent: one flagged false before the DAO change
        // and one flagged true after it. touch runs only with the second event.
        ModelEvent event = null;
        if (!skipNotification) {
            event = new ModelEvent(ModelEvent.RELATION_COLLECTION_REMOVED, this, restrictions,
                    CodeListDescriptor.RESTRICTIONS_BY_CODE_LIST_FOR_RESTRICTION, false);
            notifyModelEvent(event);
        }
        Status status = null;
        // If the DAO reports errors, the method returns here, so listeners got the pre-removal
        // event but never the completion event.
        status = ((ICodeListDAO) this.dao).removeFromRestrictions(restrictions);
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
            event = new ModelEvent(ModelEvent.RELATION_COLLECTION_REMOVED, this, restrictions,
                    CodeListDescriptor.RESTRICTIONS_BY_CODE_LIST_FOR_RESTRICTION, true);
            notifyModelEvent(event);
            touch(event);
        }
        return result;
    }

    /**
     * Check if 'restrictions' can be cleared
     */
    public Status canClearRestrictions() {
        // model is readonly
        if (this.getEnclosingModel().isReadOnly()) {
            Status status = new Status();
            status.addErrorMessage(MessageFormat.format(Messages
                    .getString("the.element.0.cannot.be.modified.readonly.model"),
                    new Object[]{this.getFullyQualifiedName()}), this);
            return status;
        }
        return null;
    }

    /**
     * Clear all 'restrictions'
     */
    public Status clearRestrictions() {
        // Returns null in every path that does not throw; statuses from the individual removals
        // are not gathered.
        Status result = null;
        // model is readonly
        if (this.getEnclosingModel().isReadOnly()) {
            throw new ModelNotWritableException("Can not modify readonly model");
        }
        Collection elements = getRestrictions();
        try {
            // Chaining groups the per-restriction removal events into one batch. The CLEARED event
            // is sent after the chain is closed, so it is not part of that batch.
            startModelEventChaining();
            for (Iterator iter = elements.iterator(); iter.hasNext();) {
                ICodeListRestriction restrictions = (ICodeListRestriction) iter.next();
                // null element?
                if (restrictions == null) {
                    logger
                            .logError("Cannot remove null element for collection 'Restrictions' at "
                                    + this.getDetailedDescription());
                    // A null entry stops the loop; the finally block still closes chaining, but no
                    // CLEARED event is sent.
                    return result;
                }
                this.internalRemoveFromRestrictions(restrictions, false);
            }
        } finally {
            finishModelEventChaining();
        }
        ModelEvent event = new ModelEvent(ModelEvent.RELATION_COLLECTION_CLEARED, this,
                CodeListDescriptor.RESTRICTIONS_BY_CODE_LIST_FOR_RESTRICTION);
        notifyModelEvent(event);
        touch(event);
        return result;
    }

    /**
     * Getter for 'schemeOfIdentifier'
     * 
     * @return IIdentificationScheme
     */
    public com.sap.caf.foundation.mm.basicdatatypes.IIdentificationScheme getSchemeOfIdentifier() {
        // Read from the DAO each time; null when no scheme is set.
        com.sap.caf.foundation.mm.basicdatatypes.IIdentificationScheme result = ((ICodeListDAO) this.dao)
                .getSchemeOfIdentifier();
        return result;
    }

    /**
     * Check if 'schemeOfIdentifier' can be changed
     */
    public Status canSetSchemeOfIdentifier(
            com.sap.caf.foundation.mm.basicdatatypes.IIdentificationScheme schemeOfIdentifier) {
        // Like canSetDefiningAgency, this always allows the change; the read-only test is made in
        // internalSetSchemeOfIdentifier.
        return null;
    }

    /**
     * Setter for 'schemeOfIdentifier'. Allowed values:
     * <ul>
     * <li>IIdentificationScheme</li>
     * <li>null</li>
     * </ul>
     */
    public void setSchemeOfIdentifier(
            com.sap.caf.foundation.mm.basicdatatypes.IIdentificationScheme schemeOfIdentifier) {
        // model readonly is checked inside
        // internalSetSchemeOfIdentifier
        this.internalSetSchemeOfIdentifier(schemeOfIdentifier, false);
    }

    /**
     * Update method for 'schemeOfIdentifier'
     * 
     * @param schemeOfIdentifier
     * @param skipReadonlyCheck
     *            readonly test should be omitted
     */
    public void internalSetSchemeOfIdentifier(
            com.sap.caf.foundation.mm.basicdatatypes.IIdentificationScheme schemeOfIdentifier,
            boolean skipReadonlyCheck) {
        // true lets the scheme be set on a read-only model, in which case no event is sent.
        if (!skipReadonlyCheck) {
            // model is readonly
            if (this.getEnclosingModel().isReadOnly()) {
                throw new ModelNotWritableException("Can not modify readonly model");
            }
        }
        // early return, if the value does not change
        if (((schemeOfIdentifier == null) && (this.getSchemeOfIdentifier() == null))
                || ((schemeOfIdentifier != null) && schemeOfIdentifier.equals(this
                        .getSchemeOfIdentifier()))) {
            return;
        }
        ((ICodeListDAO) this.dao).setSchemeOfIdentifier(schemeOfIdentifier);
        // check whether need to send notification
        // should never send notification when model is readonly
        boolean skipNotification = skipReadonlyCheck ? this.getEnclosingModel().isReadOnly() : false;
        // Same rule as for the agency: events are suppressed only when the read-only check was
        // skipped and the model is read-only.
        if (!skipNotification) {
            ModelEvent event = null;
            // null is announced as RELATION_REMOVED and any other scheme as RELATION_UPDATED.
            if (schemeOfIdentifier == null) {
                event = new ModelEvent(ModelEvent.RELATION_REMOVED, this, schemeOfIdentifier,
                        CodeListDescriptor.SCHEME_OF_IDENTIFIER_BY_SCHEME_FOR_CODE_LIST_IDENTIFIER);
            } else {
                event = new ModelEvent(ModelEvent.RELATION_UPDATED, this, schemeOfIdentifier,
                        CodeListDescriptor.SCHEME_OF_IDENTIFIER_BY_SCHEME_FOR_CODE_LIST_IDENTIFIER);
            }
            notifyModelEvent(event);
            touch(event);
        }
    }

    /**
     * Check if 'schemeOfIdentifier' can be removed
     */
    public Status canRemoveSchemeOfIdentifier() {
        // Public form with the read-only check applied and no subtree.
        return this.internalCanRemoveSchemeOfIdentifier(false, null);
    }

    /**
     * Check if 'schemeOfIdentifier' can be removed with or without considering
     * readonly
     * 
     * @param skipReadonlyCheck
     *            readonly test should be omitted
     * @return status
     */
    public Status internalCanRemoveSchemeOfIdentifier(boolean skipReadonlyCheck,
            Collection<IMFWElement> subTreeElements) {
        boolean readonlyCheckPassed = skipReadonlyCheck ? true : !this.getEnclosingModel()
                .isReadOnly();
        if (!readonlyCheckPassed) {
            // model is readonly
            Status result = new Status();
            // The scheme's name argument is null when no scheme is set.
            result.addErrorMessage(MessageFormat.format(Messages
                    .getString("can.not.remove.element.0.from.relation.1.of.2.since.the.model.is.readonly"),
                    new Object[]{this.getSchemeOfIdentifier() != null ? this.getSchemeOfIdentifier().getFullyQualifiedName() : null,
                            "SchemeOfIdentifier", getFullyQualifiedName()}), this);
            return result;
        }
        Status status = null;
        return status;
    }

    /**
     * Remove 'schemeOfIdentifier'
     */
    public Status removeSchemeOfIdentifier() {
        return this.internalRemoveSchemeOfIdentifier(false);
    }

    /**
     * Remove 'schemeOfIdentifier' with or without considering readonly
     * 
     * @param skipReadonlyCheck
     *            readonly test should be omitted
     * @return status
     */
    public Status internalRemoveSchemeOfIdentifier(boolean skipReadonlyCheck) {
        // Removal is a set to null through internalSetSchemeOfIdentifier, so removing an absent
        // scheme does nothing and sends no event.
        Status result = null;
        if (!skipReadonlyCheck) {
            if (this.getEnclosingModel().isReadOnly()) {
                throw new ModelNotWritableException("Can not modify readonly model");
            }
        }
        this.internalSetSchemeOfIdentifier(null, skipReadonlyCheck);
        return result;
    }

    /**
     * Getter for 'values'
     * 
     * @return List
     */
    @SuppressWarnings("unchecked")
    public java.util.List<ICodeListValue> getValues() {
        // The DAO collection is cast to List because values are ordered; swapValues and moveValues
        // rely on positions in this list.
        java.util.List results = (List) ((ICodeListDAO) this.dao).getValues();
        return results;
    }

    /**
     * Check if 'values' can be changed
     */
    public Status canAddToValues(ICodeListValue values) {
        // model is readonly
        if (this.getEnclosingModel().isReadOnly()) {
            Status status = new Status();
            status.addErrorMessage(MessageFormat.format(Messages
                    .getString("the.element.0.cannot.be.modified.readonly.model"),
                    new Object[]{this.getFullyQualifiedName()}), this);
            return status;
        }
        return null;
    }

    /**
     * Add to 'values'. Allowed values:
     * <ul>
     * <li>ICodeListValue</li>
     * </ul>
     */
    public void addToValues(ICodeListValue values) {
        // model is readonly
        if (this.getEnclosingModel().isReadOnly()) {
            throw new ModelNotWritableException("Can not modify readonly model");
        }
        ((ICodeListDAO) this.dao).addToValues(values);
        // The event is flagged with the values relation descriptor, so listeners can tell it apart
        // from additions to restrictions.
        ModelEvent event = new ModelEvent(ModelEvent.RELATION_COLLECTION_ADDED, this, values,
                CodeListDescriptor.VALUES_BY_VALUES_OF_CODE_LIST);
        notifyModelEvent(event);
        touch(event);
    }

    /**
     * Check if 'values' can be removed
     */
    public Status canRemoveFromValues(ICodeListValue values) {
        // Public form: the read-only check is applied, and the value's own subtree is used for the
        // cascade check.
        return this.internalCanRemoveFromValues(values, false, null);
    }

    /**
     * Check if 'values' can be removed with or without considering readonly
     * 
     * @param skipReadonlyCheck
     *            readonly test should be omitted
     * @return status
     */
    public Status internalCanRemoveFromValues(ICodeListValue element, boolean skipReadonlyCheck,
            Collection<IMFWElement> subTreeElements) {
        // Starts with the same read-only, null and empty-list checks as for restrictions, but then
        // also asks whether the value may be deleted, because removing a value destroys it.
        Status status = null;
        // model is readonly
        boolean readonlyCheckPassed = skipReadonlyCheck ? true : !this.getEnclosingModel()
                .isReadOnly();
        if (!readonlyCheckPassed) {
            status = new Status();
            status.addErrorMessage(MessageFormat.format(Messages
                    .getString("the.element.0.cannot.be.modified.readonly.model"),
                    new Object[]{this.getFullyQualifiedName()}), this);
            return status;
        }
        if (element == null) {
            status = new Status();
            status
                    .addErrorMessage(MessageFormat
                            .format(
                                    Messages
                                            .getString("cannot.remove.null.element.from.collection.0.of.1"),
                                    new Object[]{"Values", getFullyQualifiedName()}), this);
            return status;
        }
        // do we really have an object in the collection?
        java.util.Collection references = ((ICodeListDAO) this.dao).getValues();
        int currentSize = references.size();
        if (currentSize == 0) {
            return status;
        }
        if (readonlyCheckPassed == false) {
            if (references.contains(((AbstractElement) element).getDataInstance())) {
                status = new Status();
                status.addErrorMessage(MessageFormat.format(Messages
                        .getString("can.not.remove.element.0.from.relation.1.of.2"), new Object[]{
                        element.getFullyQualifiedName(), "Values", getFullyQualifiedName()}), this);
                return status;
            }
        }
        // From here a non-null Status is always returned, even one with no errors, so callers must
        // test hasErrors instead of comparing with null.
        status = new Status();
        if ((status.addStatus(((AbstractElement) element).canDeleteElement())).hasErrors()) {
            return status;
        }
        // With no subtree given, the value's own subtree is used, so references between its own
        // descendants do not block the deletion.
        if (subTreeElements == null) {
            subTreeElements = ((AbstractElement) element).getSubTreeElements();
        }
        if ((status.addStatus(((AbstractElement) element).canDeleteCascaded(subTreeElements)))
                .hasErrors()) {
            return status;
        }
        return status;
    }

    /**
     * Remove from 'values'.
     */
    public Status removeFromValues(ICodeListValue values) {
        return this.internalRemoveFromValues(values, false);
    }

    /**
     * Remove from 'values'.
     * 
     * @param skipReadonlyCheck
     *            readonly test should be omitted
     * @return status
     */
    public Status internalRemoveFromValues(ICodeListValue element, boolean skipReadonlyCheck) {
        Status result = null;
        // null element?
        if (element == null) {
            // A null element is only logged and null is returned, so no error status reaches the
            // caller.
            logger.logError("Cannot remove null element for collection 'Values' at "
                    + this.getDetailedDescription());
            return result;
        }
        // model is readonly
        if (!skipReadonlyCheck) {
            if (this.getEnclosingModel().isReadOnly()) {
                throw new ModelNotWritableException("Can not modify readonly model");
            }
        }
        // check whether need to send notification
        // should never send notification when model is readonly
        boolean skipNotification = skipReadonlyCheck ? this.getEnclosingModel().isReadOnly() : false;
        ModelEvent event = null;
        if (!skipNotification) {
            // The pre-removal event, flagged false, is sent before anything is destroyed, so
            // listeners can still inspect the value.
            event = new ModelEvent(ModelEvent.RELATION_COLLECTION_REMOVED, this, element,
                    CodeListDescriptor.VALUES_BY_VALUES_OF_CODE_LIST, false);
            notifyModelEvent(event);
        }
        // destroy the aggregated instances
        Status status = null;
        // The value instance is destroyed before it is unlinked from the DAO list. If destruction
        // reports errors, the DAO list is left unchanged and no completion event is sent.
        status = ((AbstractElement) element).deleteInstance();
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
        // The DAO unlink runs only after a successful destruction; its error status is returned on
        // its own, without the earlier destruction status.
        status = ((ICodeListDAO) this.dao).removeFromValues(element);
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
            event = new ModelEvent(ModelEvent.RELATION_COLLECTION_REMOVED, this, element,
                    CodeListDescriptor.VALUES_BY_VALUES_OF_CODE_LIST, true);
            notifyModelEvent(event);
            touch(event);
        }
        return result;
    }

    /**
     * Check if 'values' can be cleared
     */
    public Status canClearValues() {
        // model is readonly
        if (this.getEnclosingModel().isReadOnly()) {
            Status status = new Status();
            status.addErrorMessage(MessageFormat.format(Messages
                    .getString("the.element.0.cannot.be.modified.readonly.model"),
                    new Object[]{this.getFullyQualifiedName()}), this);
            return status;
        }
        return null;
    }

    /**
     * Clear all 'values'
     */
    public Status clearValues() {
        Status result = null;
        // model is readonly
        if (this.getEnclosingModel().isReadOnly()) {
            throw new ModelNotWritableException("Can not modify readonly model");
        }
        // Unlike clearRestrictions, the first removal that reports errors stops the loop and its
        // status is returned, so the CLEARED event is sent only when every value was removed.
        Collection elements = getValues();
        try {
            startModelEventChaining();
            for (Iterator iter = elements.iterator(); iter.hasNext();) {
                ICodeListValue values = (ICodeListValue) iter.next();
                // null element?
                if (values == null) {
                    logger.logError("Cannot remove null element for collection 'Values' at "
                            + this.getDetailedDescription());
                    return result;
                }
                Status status = this.internalRemoveFromValues(values, false);
                if (status != null && status.hasErrors()) {
                    return status;
                }
            }
        } finally {
            finishModelEventChaining();
        }
        ModelEvent event = new ModelEvent(ModelEvent.RELATION_COLLECTION_CLEARED, this,
                CodeListDescriptor.VALUES_BY_VALUES_OF_CODE_LIST);
        notifyModelEvent(event);
        touch(event);
        return result;
    }

    /**
     * Swap 'values'
     * 
     * @param indIOfValues
     * @param indJOfValues
     * @return status, or null on success
     */
    public Status swapValues(int indIOfValues, int indJOfValues) {
        // The DAO swaps first, and then both elements are read back from the reordered list. For
        // example swapValues(0, 2) on [a, b, c] gives [c, b, a] and sends REORDERED events for c
        // and then a inside one chain, with touch called once using the second event.
        Status result = null;
        try {
            ((ICodeListDAO) this.dao).swapValues(indIOfValues, indJOfValues);
            List daoResults = (List) ((ICodeListDAO) this.dao).getValues();
            IMFWElement mfwElementI = (IMFWElement) daoResults.get(indIOfValues);
            IMFWElement mfwElementJ = (IMFWElement) daoResults.get(indJOfValues);
            this.startModelEventChaining();
            try {
                ModelEvent event;
                event = new ModelEvent(ModelEvent.RELATION_COLLECTION_REORDERED, this, mfwElementI,
                        CodeListDescriptor.VALUES_BY_VALUES_OF_CODE_LIST);
                this.notifyModelEvent(event);
                event = new ModelEvent(ModelEvent.RELATION_COLLECTION_REORDERED, this, mfwElementJ,
                        CodeListDescriptor.VALUES_BY_VALUES_OF_CODE_LIST);
                this.notifyModelEvent(event);
                this.touch(event);
            } finally {
                this.finishModelEventChaining();
            }
        } catch (IndexOutOfBoundsException e) {
            result = new Status();
            result.addErrorMessage("IndexOutOfBoundsException: "
                    + ((e.getMessage() != null) ? e.getMessage() : e.toString()));
            logger.logThrowable("Error:", e);
        }
        return result;
    }

    /**
     * Move 'values'
     * 
     * @param indOld
     * @param indNew
     * @return status, or null on success
     */
    public Status moveValues(int indOld, int indNew) {
        Status result = null;
        try {
            ((ICodeListDAO) this.dao).moveValues(indOld, indNew);
            List<ICodeListValue> daoResults = (List<ICodeListValue>) ((ICodeListDAO) this.dao)
                    .getValues();
            // The element now found at indNew is the one announced as reordered, so the event
            // names whatever the DAO placed at the new position.
            IMFWElement mfwElement = (IMFWElement) daoResults.get(indNew);
            this.startModelEventChaining();
            try {
                ModelEvent event;
                event = new ModelEvent(ModelEvent.RELATION_COLLECTION_REORDERED, this, mfwElement,
                        CodeListDescriptor.VALUES_BY_VALUES_OF_CODE_LIST);
                this.notifyModelEvent(event);
                this.touch(event);
            } finally {
                this.finishModelEventChaining();
            }
        } catch (IndexOutOfBoundsException e) {
            result = new Status();
            result.addErrorMessage("IndexOutOfBoundsException: "
                    + ((e.getMessage() != null) ? e.getMessage() : e.toString()));
            logger.logThrowable("Error:", e);
        }
        return result;
    }

    /**
     * Check if a new instance can be added as target of 'Values'
     * 
     * @return status, or null if allowed
     */
    public Status canAddNewCodeListValueToValues() {
        // Only the read-only state is checked; the message names the CodeListValue type and the
        // Values relation so the user can see which creation was refused.
        if (this.getEnclosingModel().isReadOnly()) {
            Status status = new Status();
            status.addErrorMessage(
                    MessageFormat
                            .format(
                                    Messages
                                            .getString("can.not.create.new.0.instance.for.1.relation.of.2.because.it.is.readonly"),
                                    new Object[]{"CodeListValue", "Values",
                                            this.getFullyQualifiedName()}), this);
            return status;
        }
        return null;
    }

    /**
     * Add new instance as target of 'Values'
     * 
     * @return the new instance
     */
    public ICodeListValue addNewCodeListValueToValues() {
        if (this.getEnclosingModel().isReadOnly()) {
            throw new ModelNotWritableException("Can not modify readonly model");
        }
        // Order matters: creating the value sends CREATED, adding it sends
        // RELATION_COLLECTION_ADDED, and customizeNewInstance runs last, so customisation sees the
        // value already attached to this code list.
        CodeListValue element = createCodeListValue();
        this.addToValues(element);
        element.customizeNewInstance();
        return element;
    }

    private CodeListValue createCodeListValue() {
        if (this.getEnclosingModel().isReadOnly()) {
            throw new ModelNotWritableException("Can not modify readonly model");
        }
        // The DAO creates the new value's data and instance; the cast expects the CodeListValue
        // implementation class, which this code list's value methods also cast to.
        CodeListValue element = (CodeListValue) this.getTypedDAO().createCodeListValue();
        ModelEvent event = new ModelEvent(ModelEvent.CREATED, element);
        this.notifyModelEvent(event);
        return element;
    }
}
