/*
 * Supplies the generated default behaviour for a context category value: attribute access, three
 * relation collections (child values, excluded-value configurations, included-value
 * configurations), validation, removal and cascaded deletion. Every read and write goes through
 * the inherited data access object, and each write is guarded by the enclosing model's read-only
 * flag and reported through model events, usually followed by touch. Pairs of canX/X methods share
 * one pattern: the check returns null when nothing objects, or a Status carrying an error; the
 * action throws ModelNotWritableException on a read-only model. Subclasses add behaviour through
 * the abstract hooks called from the lifecycle and validation methods.
 */
package com.sap.caf.foundation.mm.context.impl.gen;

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
import com.sap.caf.foundation.mm.context.IContexConfiguration;
import com.sap.caf.foundation.mm.context.IContextCategory;
import com.sap.caf.foundation.mm.context.IContextCategoryValue;
import com.sap.caf.foundation.mm.context.impl.ContexConfiguration;
import com.sap.caf.foundation.mm.context.impl.ContextCategory;
import com.sap.caf.foundation.mm.context.impl.ContextCategoryValue;
import com.sap.caf.foundation.mm.context.impl.IContextCategoryValueDAO;
import com.sap.caf.foundation.mm.context.meta.ContexConfigurationDescriptor;
import com.sap.caf.foundation.mm.context.meta.ContextCategoryValueDescriptor;

import java.text.MessageFormat;
import java.util.Collection;
import java.util.Iterator;

/**
 * 
 * Provides business logic for the model element ContextCategoryValue.
 *
 */
@SuppressWarnings("all")
public abstract class AbstractContextCategoryValueDefaultLogic extends ContextCategory implements IContextCategoryValue,
        IDAOAttachable
{

    /**
     * The logger instance.
     */

    protected static final CAFLogger logger = CAFLogger.createLogger(AbstractContextCategoryValueDefaultLogic.class);

    /**
     * Returns the shared descriptor singleton, so all instances of this element type report the
     * same metadata.
     */
    @Override
    public IMFWElementDescriptor getDescriptor()
    {
        return ContextCategoryValueDescriptor.getInstance();
    }

    /**
     * The identity comes from the data access object rather than from this wrapper, so two
     * wrappers over one stored record share a GUID.
     */
    @Override
    public Object getGUID()
    {
        return dao.getGUID();
    }

    /**
     * Runs the superclass customization first and then the subclass hook, so the hook sees an
     * instance that the category level has already prepared.
     */
    public void customizeNewInstance()
    {
        super.customizeNewInstance();
        customizeContextCategoryValueInstance();
    }

    /**
     * Superclass work runs before the value-specific hook; the same super-then-hook order is used
     * for destruction below.
     */
    protected void postConstructInstance()
    {
        super.postConstructInstance();
        postConstructContextCategoryValueInstance();
    }

    protected void preDestructInstance()
    {
        super.preDestructInstance();
        preDestructContextCategoryValueInstance();
    }

    /**
     * Short-circuits: the subclass hook is asked only if the superclass allows deletion, and a
     * veto at either level returns false.
     */
    protected boolean preDeleteInstance()
    {
        if (super.preDeleteInstance()) {
            return preDeleteContextCategoryValueInstance();
        }
        return false;
    }

    /**
     * Hooks that concrete subclasses implement; each is called from the matching lifecycle method
     * above after the superclass step.
     */
    protected abstract void customizeContextCategoryValueInstance();

    protected abstract void postConstructContextCategoryValueInstance();

    protected abstract void preDestructContextCategoryValueInstance();

    protected abstract boolean preDeleteContextCategoryValueInstance();

    /**
     * May return null when there is nothing to report; validate skips a null result, and a
     * RuntimeException thrown here is turned into an error message rather than propagated.
     */
    protected abstract Status validateContextCategoryValueInstance();

    /**
     * Builds one combined Status from the superclass check, every child value checked recursively
     * with the same monitor, and the subclass hook. progressMonitor must be non-null because
     * worked is called on it directly.
     */
    public Status validate(IProgressMonitor progressMonitor)
    {
        Status status = new Status();
        status.addStatus(super.validate(progressMonitor));
        // Reports one unit of work for this element, however many children it has; each child
        // reports its own units during its own validate call.
        progressMonitor.worked(1);
        // A null entry in the child collection does not stop validation; it becomes an error
        // message naming this element and the loop continues with the next child.
        Iterator iter = this.getChildrens().iterator();
        while (iter.hasNext()) {
            IMFWElement element = (IMFWElement)iter.next();
            if (element == null) {
                status.addErrorMessage(
                        MessageFormat
                                .format(
                                        Messages.getString("null.element.found.in.0.for.1"), //$NON-NLS-1$
                                        MetamodelMessages.getString("ContextCategoryValue.Childrens"), //$NON-NLS-1$
                                        getFullyQualifiedName()), this);
            } else {
                status.addStatus(element.validate(progressMonitor));
            }
        }
        // The subclass result is kept apart from the combined status so that a failing hook can be
        // replaced by a single descriptive error.
        Status specificStatus = null;
        try {
            specificStatus = validateContextCategoryValueInstance();
        } catch (RuntimeException re) {
            // The exception is absorbed: an error message goes into the returned status and the
            // stack trace is logged, so one faulty hook does not abort validation of the whole
            // tree.
            specificStatus = new Status();
            String _desc = getDetailedDescription();
            specificStatus.addErrorMessage(MessageFormat.format(Messages.getString("validation.for.element.0.failed"), _desc), this); //$NON-NLS-1$

            logger.logThrowable("Error occured while validating model element " + _desc + ": ", re); //$NON-NLS-1$ //$NON-NLS-2$
        }
        if (specificStatus != null) {
            status.addStatus(specificStatus);
        }
        return status;
    }

    /**
     * Returns null, meaning this level raises no objection; callers such as
     * internalCanRemoveFromChildrens add the result to their status and check it for errors.
     */
    public Status canDeleteElement()
    {
        return null;
    }

    /**
     * Same as canRemoveFromParent with a null subtree, which lets the owner compute the subtree
     * itself.
     */
    public Status canRemoveFromParent()
    {
        return canRemoveFromParent(null);
    }

    /**
     * A value is owned either by a context category (as its root value) or by a parent value (as
     * one of its children). The category is checked first; only if there is none is the parent
     * value asked. Returns null when the value has neither owner.
     */
    public Status canRemoveFromParent(Collection<IMFWElement> subTreeElements)
    {
        Status status = null;
        // The cast assumes the context is the ContextCategory implementation, since the
        // package-level internal check exists only there.
        ContextCategory contextParent = (ContextCategory)getContext();
        if (contextParent != null) {
            status = contextParent.internalCanRemoveRootValue(false, subTreeElements);
            return status;
        }
        // Reached only when there is no category owner; false means the read-only check is not
        // skipped.
        ContextCategoryValue parentValue = (ContextCategoryValue)getParent();
        if (parentValue != null) {
            status = parentValue.internalCanRemoveFromChildrens(this, false, subTreeElements);
            return status;
        }
        return status;
    }

    /**
     * Detaches the value from whichever owner holds it. Unlike canRemoveFromParent, both owners
     * are tried in turn and the later result overwrites the earlier status. A null result from an
     * owner becomes an empty Status, so a non-null return means an owner was found; null means
     * neither existed.
     */
    public Status removeFromParent()
    {
        Status status = null;
        ContextCategory contextParent = (ContextCategory)getContext();
        if (contextParent != null) {
            status = contextParent.internalRemoveRootValue(false);
            if (status == null) {
                status = new Status();
            }
        }
        // Removal through the parent value also deletes this element via
        // internalRemoveFromChildrens, which calls deleteInstance on it before dropping the link.
        ContextCategoryValue parentValue = (ContextCategoryValue)getParent();
        if (parentValue != null) {
            status = parentValue.internalRemoveFromChildrens(this, false);
            if (status == null) {
                status = new Status();
            }
        }
        return status;
    }

    /**
     * Checks, without changing anything, whether this value and everything below it can be
     * deleted. subTreeElements must be non-null since contains is called on it; referrers that are
     * themselves in that set are skipped because they are deleted along with the subtree. The
     * first error ends the check and the status gathered so far is returned.
     */
    public Status canDeleteCascaded(Collection subTreeElements)
    {
        Status status = new Status();

        // Configurations that use this element as their category are asked whether that reference
        // can be removed, with the read-only check skipped (true), since a cascaded delete changes
        // referrers even in a read-only model.
        Iterator iterator = getCategoryConfigurations().iterator();
        while (iterator.hasNext()) {
            ContexConfiguration referrer = (ContexConfiguration)iterator.next();
            // Example: if a configuration C refers to this value but C is in subTreeElements, C is
            // not asked, because it will be deleted along with the subtree.
            if (!(subTreeElements.contains(referrer))) {
                if (referrer != null) {
                    if (status.addStatus(referrer.internalCanRemoveCategory(true, null)).hasErrors()) {
                        return status;
                    }
                }
            }
        }

        // Same scheme for configurations listing this value as excluded; this element is passed so
        // the referrer checks removal of this exact entry.
        iterator = getExcludedValuesConfigurations().iterator();
        while (iterator.hasNext()) {
            ContexConfiguration referrer = (ContexConfiguration)iterator.next();
            if (!(subTreeElements.contains(referrer))) {
                if (referrer != null) {
                    if (status.addStatus(referrer.internalCanRemoveFromExcludedValues(this, true, null)).hasErrors()) {
                        return status;
                    }
                }
            }
        }

        // Same scheme for configurations listing this value as included.
        iterator = getIncludedValuesConfigurations().iterator();
        while (iterator.hasNext()) {
            ContexConfiguration referrer = (ContexConfiguration)iterator.next();
            if (!(subTreeElements.contains(referrer))) {
                if (referrer != null) {
                    if (status.addStatus(referrer.internalCanRemoveFromIncludedValues(this, true, null)).hasErrors()) {
                        return status;
                    }
                }
            }
        }

        // The root value is inherited from the category level; it is checked recursively with the
        // same subtree set so shared referrers are skipped consistently.
        ContextCategoryValue element = (ContextCategoryValue)getRootValue();
        if (element != null) {
            if (status.addStatus(element.canDeleteCascaded(subTreeElements)).hasErrors()) {
                return status;
            }
        }

        // Each child repeats the full check for its own referrers and descendants, so the walk
        // covers the whole value hierarchy depth first.
        iterator = getChildrens().iterator();
        while (iterator.hasNext()) {
            ContextCategoryValue childElement = (ContextCategoryValue)iterator.next();
            if (childElement != null) {
                if (status.addStatus(childElement.canDeleteCascaded(subTreeElements)).hasErrors()) {
                    return status;
                }
            }
        }
        return status;
    }

    /**
     * Deletes this value, its root value, its children and every recorded reference to it. Errors
     * are collected in the returned Status and, except for a runtime failure in dao.delete, stop
     * the process early.
     */
    @SuppressWarnings("deprecation")
    public Status deleteCascaded()
    {
        Status status = new Status();

        try {
            // All events raised during the delete are grouped into one chain; the finally block
            // closes it on every exit, including early returns and thrown exceptions.
            startModelEventChaining();
            // A veto from the lifecycle hooks ends the delete before any event is sent or any data
            // changes.
            if (!preDeleteInstance()) {
                status
                        .addErrorMessage(
                                MessageFormat
                                        .format(
                                                Messages
                                                        .getString("the.element.0.cannot.be.deleted.since.deletion.prerequisites.are.not.fullfilled"), //$NON-NLS-1$
                                                getFullyQualifiedName()), this);
                return status;
            }
            // The DELETED event is sent twice: with false here before any change and with true at
            // the end after all references are gone, so listeners can react before and after.
            notifyModelEvent(new ModelEvent(ModelEvent.DELETED, this, false));

            // false keeps the read-only check; on a read-only model this call throws
            // ModelNotWritableException, which leaves the method after the chain is closed.
            if (status.addStatus(internalRemoveRootValue(false)).hasErrors()) {
                return status;
            }

            // Each child is removed through internalRemoveFromChildrens, which deletes the child
            // instance before unlinking it from the data access object.
            Iterator iterator = this.getChildrens().iterator();
            ContextCategoryValue childElement;
            while (iterator.hasNext()) {
                childElement = (ContextCategoryValue)iterator.next();
                if (status.addStatus(internalRemoveFromChildrens(childElement, false)).hasErrors()) {
                    return status;
                }
            }

            // The stored record is deleted only after the root value and children have been
            // detached, so the hierarchy is taken apart before its top node.
            try {
                dao.delete();
            } catch (RuntimeException e) {
                status
                        .addErrorMessage(
                                MessageFormat
                                        .format(
                                                Messages.getString("could.not.delete.element.0"), //$NON-NLS-1$
                                                getFullyQualifiedName()
                                                        + " - " + (e.getMessage() != null ? e.getMessage() : e.toString())), this);//$NON-NLS-1$
                logger.logThrowable("Error:", e);//$NON-NLS-1$
                // A runtime failure is logged and rethrown, so the error message added just above
                // never reaches the caller; a checked failure instead stays in the status and the
                // delete continues with the referrers.
                throw e;
            } catch (Exception e) {
                status
                        .addErrorMessage(
                                MessageFormat
                                        .format(
                                                Messages.getString("could.not.delete.element.0"), //$NON-NLS-1$
                                                getFullyQualifiedName()
                                                        + " - " + (e.getMessage() != null ? e.getMessage() : e.toString())), this);//$NON-NLS-1$
                logger.logThrowable("Error:", e);//$NON-NLS-1$
            }

            // The model's referencer index finds elements that point at this value; each one is
            // matched by relation descriptor and asked to drop its reference with the read-only
            // check skipped.
            Collection<IMFWReferencer> referencers = model.getReferencers(this);
            for (IMFWReferencer referencer : referencers) {
                IMFWRelationDescriptor relationDescriptor = referencer.getRelation();
                IMFWElement referencerElement = referencer.getReferencer();

                // Only the three configuration relations are handled; referencers reached through
                // any other relation are left unchanged.
                if (relationDescriptor
                        .equals(ContexConfigurationDescriptor.CATEGORY_BY_CATEGORY_FOR_CONFIGURATION)) {

                    ContexConfiguration referrer = (ContexConfiguration)referencerElement;

                    if (status.addStatus(referrer.internalRemoveCategory(true)).hasErrors()) {
                        return status;
                    }
                } else if (relationDescriptor
                        .equals(ContexConfigurationDescriptor.EXCLUDED_VALUES_BY_EXCLUDED_CONTEXT_VALUES)) {

                    ContexConfiguration referrer = (ContexConfiguration)referencerElement;

                    if (status.addStatus(referrer.internalRemoveFromExcludedValues(this, true)).hasErrors()) {
                        return status;
                    }
                } else if (relationDescriptor
                        .equals(ContexConfigurationDescriptor.INCLUDED_VALUES_BY_INCLUDED_CONTEXT_VALUES)) {

                    ContexConfiguration referrer = (ContexConfiguration)referencerElement;

                    if (status.addStatus(referrer.internalRemoveFromIncludedValues(this, true)).hasErrors()) {
                        return status;
                    }
                }
            }
            // Sent only if every earlier step succeeded; any error return above skips this
            // completion event.
            notifyModelEvent(new ModelEvent(ModelEvent.DELETED, this, true));

            return status;
        } finally {
            // Runs for every return and exception above, so the event chain opened at the start is
            // always finished.
            finishModelEventChaining();
        }
    }

    /**
     * Forwards an update event to both possible owners. Example: a value with a category and no
     * parent value gives parents = 1, so only the category receives the event and nothing is
     * logged; if both are set, both receive the event and the count of 2 triggers the error log.
     */
    public void populateUpdateEventToParent(ModelEvent event)
    {
        int parents = 0;

        AbstractElement contextElement = (AbstractElement)getContext();
        if (contextElement != null) {
            contextElement.addUpdatingEvent(event);
            parents++;
        }

        AbstractElement parentElement = (AbstractElement)getParent();
        if (parentElement != null) {
            parentElement.addUpdatingEvent(event);
            parents++;
        }
        // Having two owners breaks the single-owner rule assumed by canRemoveFromParent; it is
        // logged with both owners but not corrected.
        if (parents > 1) {
            logger.logError(MessageFormat.format(Messages
                    .getString("more.than.one.parent.found.for.model.element.0.parents"), this)); //$NON-NLS-1$
            AbstractElement contextElementToLog = (AbstractElement)getContext();
            if (contextElementToLog != null) {
                logger.logError(contextElementToLog.toString());
            }

            AbstractElement parentElementToLog = (AbstractElement)getParent();
            if (parentElementToLog != null) {
                logger.logError(parentElementToLog.toString());
            }
        }
    }

    /**
     * Typed view of the inherited dao field, used only by createContextCategoryValue; the other
     * methods cast inline.
     */
    private IContextCategoryValueDAO getTypedDAO()
    {
        return (IContextCategoryValueDAO)dao;
    }

    /**
     * Instantiates an element without a model or data access object.
     */
    public AbstractContextCategoryValueDefaultLogic()
    {
        super();
    }

    /**
     * Instantiates a platform object for the given data access object, in the context of the given
     * model.
     * 
     * @param model
     *            The model, in whose context this platform object was created.
     * @param dao
     *            The data access object that is valid for the model.
     */
    protected AbstractContextCategoryValueDefaultLogic(IModel model, IContextCategoryValueDAO dao)
    {
        super(model, dao);
        // Sent after the superclass has attached the model and data object, so listeners receive a
        // fully wired element.
        notifyModelEvent(new ModelEvent(ModelEvent.CREATED, this));
    }

    protected AbstractContextCategoryValueDefaultLogic(IModel model, IContextCategoryValueDAO dao,
            IModelEventChain eventChain)
    {
        super(model, dao, eventChain);
        // Same as the two-argument constructor, but the CREATED event goes into the caller's event
        // chain so it is grouped with the caller's other events.
        notifyModelEvent(new ModelEvent(ModelEvent.CREATED, this), eventChain);
    }

    public String getValue()
    {
        String result = ((IContextCategoryValueDAO)dao).getValue();
        return result;
    }

    public Status canSetValue(String value)
    {
        if (getEnclosingModel().isReadOnly()) {
            Status status = new Status();
            status.addErrorMessage(MessageFormat.format(Messages
                    .getString("the.element.0.cannot.be.modified.readonly.model"), getFullyQualifiedName()), this); //$NON-NLS-1$
            return status;
        }
        return null;
    }

    /**
     * Writes the value and reports it. Nothing changes and no event is sent when the new value
     * equals the stored one. Example: stored null with new null returns at the first check; stored
     * "a" with new "a" returns at the second; stored null with new "a" writes and sends
     * ATTRIBUTE_UPDATED.
     */
    public void setValue(String value)
    {
        if (getEnclosingModel().isReadOnly()) {
            throw new ModelNotWritableException("Can not modify readonly model");//$NON-NLS-1$
        }
        // Two checks are needed because value.equals cannot be called on null; a null new value
        // against a non-null stored value passes both and is written.
        if (value == null && getValue() == null) {
            return;
        }
        if (value != null && value.equals(getValue())) {
            return;
        }
        ((IContextCategoryValueDAO)dao).setValue(value);
        // The event names the VALUE attribute so listeners can tell which attribute changed; touch
        // receives the same event.
        ModelEvent event = new ModelEvent(ModelEvent.ATTRIBUTE_UPDATED, this,
                ContextCategoryValueDescriptor.VALUE);
        notifyModelEvent(event);
        touch(event);
    }

    /**
     * The collection comes straight from the data access object and is returned without a
     * defensive copy being made here.
     */
    public Collection<IContextCategoryValue> getChildrens()
    {
        Collection results = ((IContextCategoryValueDAO)dao).getChildrens();
        return results;
    }

    /**
     * Only the model's read-only state is checked; the child itself is not inspected, so a null
     * child gets no objection here.
     */
    public Status canAddToChildrens(IContextCategoryValue child)
    {
        if (getEnclosingModel().isReadOnly()) {
            Status status = new Status();
            status.addErrorMessage(MessageFormat.format(Messages
                    .getString("the.element.0.cannot.be.modified.readonly.model"), getFullyQualifiedName()), this); //$NON-NLS-1$
            return status;
        }
        return null;
    }

    /**
     * No duplicate or null check is made here; the data access object decides how a repeated or
     * null child is stored, and an ADDED event is sent regardless.
     */
    public void addToChildrens(IContextCategoryValue child)
    {
        if (getEnclosingModel().isReadOnly()) {
            throw new ModelNotWritableException("Can not modify readonly model");//$NON-NLS-1$
        }
        ((IContextCategoryValueDAO)dao).addToChildrens(child);
        ModelEvent event = new ModelEvent(ModelEvent.RELATION_COLLECTION_ADDED, this, child,
                ContextCategoryValueDescriptor.CHILDREN_BY_CONTEXT_VALUE_HIERARCHY);
        notifyModelEvent(event);
        touch(event);
    }

    /**
     * Public check with the read-only check enforced and the subtree computed from the child.
     */
    public Status canRemoveFromChildrens(IContextCategoryValue child)
    {
        return internalCanRemoveFromChildrens(child, false, null);
    }

    /**
     * Checks whether child may be removed, which for this composite relation means whether it can
     * be deleted. The order is read-only check, null child, empty collection, then the child's own
     * delete checks. Returns null when the collection is empty and otherwise a non-null Status
     * that may be empty.
     */
    public Status internalCanRemoveFromChildrens(IContextCategoryValue child,
            boolean skipReadonlyCheck, Collection<IMFWElement> subTreeElements)
    {
        Status status = null;
        // With skipReadonlyCheck true, the check passes even on a read-only model; cascaded
        // deletes rely on this.
        boolean readonlyCheckPassed = skipReadonlyCheck || !getEnclosingModel().isReadOnly();
        if (!readonlyCheckPassed) {
            status = new Status();
            status.addErrorMessage(MessageFormat.format(Messages
                    .getString("the.element.0.cannot.be.modified.readonly.model"), //$NON-NLS-1$
                    getFullyQualifiedName()), this);
            return status;
        }
        // A null child is reported as an error instead of being passed on to the child's own
        // checks.
        if (child == null) {
            status = new Status();
            status
                    .addErrorMessage(
                            MessageFormat
                                    .format(
                                            Messages
                                                    .getString("cannot.remove.null.element.from.collection.0.of.1"), //$NON-NLS-1$
                                            "Children", getFullyQualifiedName()), this); //$NON-NLS-1$
            return status;
        }
        // An empty collection ends the check with null, before the child's own delete checks run.
        Collection references = ((IContextCategoryValueDAO)dao).getChildrens();
        int currentSize = references.size();
        if (currentSize == 0) {
            return status;
        }
        if (!readonlyCheckPassed) {
            if (references.contains(((AbstractElement)child).getDataInstance())) {
                status = new Status();
                status.addErrorMessage(MessageFormat.format(Messages
                        .getString("can.not.remove.element.0.from.relation.1.of.2"), //$NON-NLS-1$
                        child.getFullyQualifiedName(), "Children", getFullyQualifiedName()), this); //$NON-NLS-1$
                return status;
            }
        }
        // From here a Status is always returned, so an empty Status means the removal is allowed.
        status = new Status();
        if (status.addStatus(((AbstractElement)child).canDeleteElement()).hasErrors()) {
            return status;
        }
        // If the caller gave no subtree, the child's own subtree is used, so referrers inside the
        // child's subtree are not counted as blockers.
        if (subTreeElements == null) {
            subTreeElements = ((AbstractElement)child).getSubTreeElements();
        }
        // Removal deletes the child, so the child's whole cascaded delete check must pass.
        if (status.addStatus(((AbstractElement)child).canDeleteCascaded(subTreeElements))
                .hasErrors()) {
            return status;
        }
        return status;
    }

    /**
     * Public removal with the read-only check enforced.
     */
    public Status removeFromChildrens(IContextCategoryValue child)
    {
        return internalRemoveFromChildrens(child, false);
    }

    /**
     * Removes child from the children collection and deletes the child instance. A null child is
     * only logged and gives null. The read-only check can be skipped for cascaded deletes; when it
     * is skipped and the model is read-only, no events are sent and touch is not called. Returns
     * null or the merged statuses, or the first failing status.
     */
    public Status internalRemoveFromChildrens(IContextCategoryValue child, boolean skipReadonlyCheck)
    {
        Status result = null;
        if (child == null) {
            logger.logError("Cannot remove null element for collection 'Childrens' at " //$NON-NLS-1$
                    + getDetailedDescription());
            return result;
        }
        // Without the skip flag, a read-only model makes this throw instead of returning an error
        // status.
        if (!skipReadonlyCheck)
            if (getEnclosingModel().isReadOnly()) {
                throw new ModelNotWritableException("Can not modify readonly model");//$NON-NLS-1$
            }
        // Example: skip = true and read-only = true gives skipNotification = true, so no events
        // are sent; skip = false on a read-only model never gets here because of the throw above.
        boolean skipNotification = skipReadonlyCheck && getEnclosingModel().isReadOnly();
        ModelEvent event = null;
        if (!skipNotification) {
            event = new ModelEvent(ModelEvent.RELATION_COLLECTION_REMOVED, this, child,
                    ContextCategoryValueDescriptor.CHILDREN_BY_CONTEXT_VALUE_HIERARCHY, false);
            notifyModelEvent(event);
        }
        Status status = null;
        // The child instance is deleted before it is unlinked; if that delete reports errors, the
        // method returns at once, the link stays and no completion event is sent.
        status = ((AbstractElement)child).deleteInstance();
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
        // The first non-null status becomes the result and later ones are added to it; on error
        // only the failing status is returned, not the merged result.
        status = ((IContextCategoryValueDAO)dao).removeFromChildrens(child);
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
        // The second REMOVED event carries true to mark completion, mirroring the false event sent
        // before the change.
        if (!skipNotification) {
            event = new ModelEvent(ModelEvent.RELATION_COLLECTION_REMOVED, this, child,
                    ContextCategoryValueDescriptor.CHILDREN_BY_CONTEXT_VALUE_HIERARCHY, true);
            notifyModelEvent(event);
            touch(event);
        }
        return result;
    }

    public Status canClearChildrens()
    {
        if (getEnclosingModel().isReadOnly()) {
            Status status = new Status();
            status.addErrorMessage(MessageFormat.format(Messages
                    .getString("the.element.0.cannot.be.modified.readonly.model"), getFullyQualifiedName()), this); //$NON-NLS-1$
            return status;
        }
        return null;
    }

    /**
     * Removes every child through internalRemoveFromChildrens inside one event chain, then sends a
     * single CLEARED event. Returns null if all removals succeed.
     */
    public Status clearChildrens()
    {
        Status result = null;
        if (getEnclosingModel().isReadOnly()) {
            throw new ModelNotWritableException("Can not modify readonly model");//$NON-NLS-1$
        }
        // The collection is taken once from the data access object before the loop and is iterated
        // while each removal unlinks a child through the same object.
        Collection elements = getChildrens();
        try {
            startModelEventChaining();
            Iterator iter = elements.iterator();
            while (iter.hasNext()) {
                IContextCategoryValue child = (IContextCategoryValue)iter.next();
                // A null entry stops the clear at that point: earlier children are already
                // removed, the rest stay, and no clear event is sent.
                if (child == null) {
                    logger.logError("Cannot remove null element for collection 'Childrens' at " //$NON-NLS-1$
                            + getDetailedDescription());
                    return result;
                }
                // A failed removal stops the clear and its status is returned; the clear event is then
                // not sent.
                Status status = internalRemoveFromChildrens(child, false);
                if (status != null && status.hasErrors()) {
                    return status;
                }
            }
        } finally {
            finishModelEventChaining();
        }
        // The clear event is sent after the finally block has finished the chain, so it is not
        // part of the grouped removal events.
        ModelEvent event = new ModelEvent(ModelEvent.RELATION_COLLECTION_CLEARED, this,
                ContextCategoryValueDescriptor.CHILDREN_BY_CONTEXT_VALUE_HIERARCHY);
        notifyModelEvent(event);
        touch(event);
        return result;
    }

    /**
     * The owning category; it is non-null only when this value is that category's root value, the
     * case handled first by canRemoveFromParent.
     */
    public IContextCategory getContext()
    {
        IContextCategory result = ((IContextCategoryValueDAO)dao).getContext();
        return result;
    }

    /**
     * The configurations that list this value as excluded; the reverse side is walked in
     * canDeleteCascaded and deleteCascaded.
     */
    public Collection<IContexConfiguration> getExcludedValuesConfigurations()
    {
        Collection results = ((IContextCategoryValueDAO)dao).getExcludedValuesConfigurations();
        return results;
    }

    public Status canAddToExcludedValuesConfigurations(IContexConfiguration configuration)
    {
        if (getEnclosingModel().isReadOnly()) {
            Status status = new Status();
            status.addErrorMessage(MessageFormat.format(Messages
                    .getString("the.element.0.cannot.be.modified.readonly.model"), getFullyQualifiedName()), this); //$NON-NLS-1$
            return status;
        }
        return null;
    }

    /**
     * No null or duplicate check is made before the data access object is updated and the ADDED
     * event is sent.
     */
    public void addToExcludedValuesConfigurations(IContexConfiguration configuration)
    {
        if (getEnclosingModel().isReadOnly()) {
            throw new ModelNotWritableException("Can not modify readonly model");//$NON-NLS-1$
        }
        ((IContextCategoryValueDAO)dao).addToExcludedValuesConfigurations(configuration);
        ModelEvent event = new ModelEvent(ModelEvent.RELATION_COLLECTION_ADDED, this,
                configuration,
                ContextCategoryValueDescriptor.EXCLUDED_VALUES_CONFIGURATION_BY_EXCLUDED_CONTEXT_VALUES);
        notifyModelEvent(event);
        touch(event);
    }

    public Status canRemoveFromExcludedValuesConfigurations(IContexConfiguration configuration)
    {
        return internalCanRemoveFromExcludedValuesConfigurations(configuration, false, null);
    }

    /**
     * Returns null when removal is allowed, an error Status for a read-only model (unless skipped)
     * or a null configuration. Unlike the children variant, removal only unlinks, so the
     * configuration is not asked whether it can be deleted.
     */
    public Status internalCanRemoveFromExcludedValuesConfigurations(
            IContexConfiguration configuration, boolean skipReadonlyCheck,
            Collection<IMFWElement> subTreeElements)
    {
        Status status = null;
        boolean readonlyCheckPassed = skipReadonlyCheck || !getEnclosingModel().isReadOnly();
        if (!readonlyCheckPassed) {
            status = new Status();
            status.addErrorMessage(MessageFormat.format(Messages
                    .getString("the.element.0.cannot.be.modified.readonly.model"), //$NON-NLS-1$
                    getFullyQualifiedName()), this);
            return status;
        }
        if (configuration == null) {
            status = new Status();
            status
                    .addErrorMessage(
                            MessageFormat
                                    .format(
                                            Messages
                                                    .getString("cannot.remove.null.element.from.collection.0.of.1"), //$NON-NLS-1$
                                            "ExcludedValuesConfiguration", //$NON-NLS-1$
                                            getFullyQualifiedName()), this);
            return status;
        }
        // With no excluded configurations recorded, the check ends here with null.
        Collection references = ((IContextCategoryValueDAO)dao).getExcludedValuesConfigurations();
        int currentSize = references.size();
        if (currentSize == 0) {
            return status;
        }
        if (!readonlyCheckPassed) {
            if (references.contains(((AbstractElement)configuration).getDataInstance())) {
                status = new Status();
                status.addErrorMessage(MessageFormat.format(Messages
                        .getString("can.not.remove.element.0.from.relation.1.of.2"), //$NON-NLS-1$
                        configuration.getFullyQualifiedName(), "ExcludedValuesConfiguration", //$NON-NLS-1$
                        getFullyQualifiedName()), this);
                return status;
            }
        }
        return status;
    }

    public Status removeFromExcludedValuesConfigurations(IContexConfiguration configuration)
    {
        return internalRemoveFromExcludedValuesConfigurations(configuration, false);
    }

    /**
     * Unlinks the configuration without deleting it, otherwise following
     * internalRemoveFromChildrens: null input is only logged, the read-only check may be skipped,
     * and events are suppressed when skipped on a read-only model.
     */
    public Status internalRemoveFromExcludedValuesConfigurations(
            IContexConfiguration configuration, boolean skipReadonlyCheck)
    {
        Status result = null;
        if (configuration == null) {
            logger.logError("Cannot remove null element for collection 'ExcludedValuesConfigurations' at " //$NON-NLS-1$
                    + getDetailedDescription());
            return result;
        }
        if (!skipReadonlyCheck)
            if (getEnclosingModel().isReadOnly()) {
                throw new ModelNotWritableException("Can not modify readonly model");//$NON-NLS-1$
            }
        // Example: skip = true on a writable model still sends both events and calls touch; only
        // the combination with a read-only model suppresses them.
        boolean skipNotification = skipReadonlyCheck && getEnclosingModel().isReadOnly();
        ModelEvent event = null;
        if (!skipNotification) {
            event = new ModelEvent(
                    ModelEvent.RELATION_COLLECTION_REMOVED,
                    this,
                    configuration,
                    ContextCategoryValueDescriptor.EXCLUDED_VALUES_CONFIGURATION_BY_EXCLUDED_CONTEXT_VALUES,
                    false);
            notifyModelEvent(event);
        }
        Status status = null;
        // Only the data access object's status matters here; an error returns before the
        // completion event.
        status = ((IContextCategoryValueDAO)dao).removeFromExcludedValuesConfigurations(configuration);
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
            event = new ModelEvent(
                    ModelEvent.RELATION_COLLECTION_REMOVED,
                    this,
                    configuration,
                    ContextCategoryValueDescriptor.EXCLUDED_VALUES_CONFIGURATION_BY_EXCLUDED_CONTEXT_VALUES,
                    true);
            notifyModelEvent(event);
            touch(event);
        }
        return result;
    }

    public Status canClearExcludedValuesConfigurations()
    {
        if (getEnclosingModel().isReadOnly()) {
            Status status = new Status();
            status.addErrorMessage(MessageFormat.format(Messages
                    .getString("the.element.0.cannot.be.modified.readonly.model"), getFullyQualifiedName()), this); //$NON-NLS-1$
            return status;
        }
        return null;
    }

    /**
     * Removes every excluded configuration inside one event chain and then sends a CLEARED event.
     * Unlike clearChildrens, a failing removal does not stop the loop, and the method returns null
     * on every path.
     */
    public Status clearExcludedValuesConfigurations()
    {
        Status result = null;
        if (getEnclosingModel().isReadOnly()) {
            throw new ModelNotWritableException("Can not modify readonly model");//$NON-NLS-1$
        }
        Collection elements = getExcludedValuesConfigurations();
        try {
            startModelEventChaining();
            Iterator iter = elements.iterator();
            while (iter.hasNext()) {
                IContexConfiguration configuration = (IContexConfiguration)iter.next();
                if (configuration == null) {
                    logger.logError("Cannot remove null element for collection 'ExcludedValuesConfigurations' at " //$NON-NLS-1$
                            + getDetailedDescription());
                    return result;
                }
                // The status of each removal is not kept; a read-only change of the model during
                // the loop would surface as a thrown exception.
                internalRemoveFromExcludedValuesConfigurations(configuration, false);
            }
        } finally {
            finishModelEventChaining();
        }
        // Sent after the chain is finished, and skipped only if a null entry ended the loop early.
        ModelEvent event = new ModelEvent(
                ModelEvent.RELATION_COLLECTION_CLEARED,
                this,
                ContextCategoryValueDescriptor.EXCLUDED_VALUES_CONFIGURATION_BY_EXCLUDED_CONTEXT_VALUES);
        notifyModelEvent(event);
        touch(event);
        return result;
    }

    /**
     * The configurations that list this value as included; handled the same way as the excluded
     * set.
     */
    public Collection<IContexConfiguration> getIncludedValuesConfigurations()
    {
        Collection results = ((IContextCategoryValueDAO)dao).getIncludedValuesConfigurations();
        return results;
    }

    public Status canAddToIncludedValuesConfigurations(IContexConfiguration configuration)
    {
        if (getEnclosingModel().isReadOnly()) {
            Status status = new Status();
            status.addErrorMessage(MessageFormat.format(Messages
                    .getString("the.element.0.cannot.be.modified.readonly.model"), getFullyQualifiedName()), this); //$NON-NLS-1$
            return status;
        }
        return null;
    }

    public void addToIncludedValuesConfigurations(IContexConfiguration configuration)
    {
        if (getEnclosingModel().isReadOnly()) {
            throw new ModelNotWritableException("Can not modify readonly model");//$NON-NLS-1$
        }
        ((IContextCategoryValueDAO)dao).addToIncludedValuesConfigurations(configuration);
        ModelEvent event = new ModelEvent(ModelEvent.RELATION_COLLECTION_ADDED, this,
                configuration,
                ContextCategoryValueDescriptor.INCLUDED_VALUES_CONFIGURATION_BY_INCLUDED_CONTEXT_VALUES);
        notifyModelEvent(event);
        touch(event);
    }

    public Status canRemoveFromIncludedValuesConfigurations(IContexConfiguration configuration)
    {
        return internalCanRemoveFromIncludedValuesConfigurations(configuration, false, null);
    }

    /**
     * Same rules as the excluded variant: null when allowed, an error for a read-only model unless
     * skipped or a null configuration; the configuration itself is not checked for deletion.
     */
    public Status internalCanRemoveFromIncludedValuesConfigurations(
            IContexConfiguration configuration, boolean skipReadonlyCheck,
            Collection<IMFWElement> subTreeElements)
    {
        Status status = null;
        boolean readonlyCheckPassed = skipReadonlyCheck || !getEnclosingModel().isReadOnly();
        if (!readonlyCheckPassed) {
            status = new Status();
            status.addErrorMessage(MessageFormat.format(Messages
                    .getString("the.element.0.cannot.be.modified.readonly.model"), //$NON-NLS-1$
                    getFullyQualifiedName()), this);
            return status;
        }
        if (configuration == null) {
            status = new Status();
            status
                    .addErrorMessage(
                            MessageFormat
                                    .format(
                                            Messages
                                                    .getString("cannot.remove.null.element.from.collection.0.of.1"), //$NON-NLS-1$
                                            "IncludedValuesConfiguration", //$NON-NLS-1$
                                            getFullyQualifiedName()), this);
            return status;
        }
        Collection references = ((IContextCategoryValueDAO)dao).getIncludedValuesConfigurations();
        int currentSize = references.size();
        if (currentSize == 0) {
            return status;
        }
        if (!readonlyCheckPassed) {
            if (references.contains(((AbstractElement)configuration).getDataInstance())) {
                status = new Status();
                status.addErrorMessage(MessageFormat.format(Messages
                        .getString("can.not.remove.element.0.from.relation.1.of.2"), //$NON-NLS-1$
                        configuration.getFullyQualifiedName(), "IncludedValuesConfiguration", //$NON-NLS-1$
                        getFullyQualifiedName()), this);
                return status;
            }
        }
        return status;
    }

    public Status removeFromIncludedValuesConfigurations(IContexConfiguration configuration)
    {
        return internalRemoveFromIncludedValuesConfigurations(configuration, false);
    }

    /**
     * Unlinks an included configuration, following the same steps, event pairing and status
     * merging as internalRemoveFromExcludedValuesConfigurations.
     */
    public Status internalRemoveFromIncludedValuesConfigurations(
            IContexConfiguration configuration, boolean skipReadonlyCheck)
    {
        Status result = null;
        if (configuration == null) {
            logger.logError("Cannot remove null element for collection 'IncludedValuesConfigurations' at " //$NON-NLS-1$
                    + getDetailedDescription());
            return result;
        }
        if (!skipReadonlyCheck)
            if (getEnclosingModel().isReadOnly()) {
                throw new ModelNotWritableException("Can not modify readonly model");//$NON-NLS-1$
            }
        boolean skipNotification = skipReadonlyCheck && getEnclosingModel().isReadOnly();
        ModelEvent event = null;
        if (!skipNotification) {
            event = new ModelEvent(
                    ModelEvent.RELATION_COLLECTION_REMOVED,
                    this,
                    configuration,
                    ContextCategoryValueDescriptor.INCLUDED_VALUES_CONFIGURATION_BY_INCLUDED_CONTEXT_VALUES,
                    false);
            notifyModelEvent(event);
        }
        Status status = null;
        status = ((IContextCategoryValueDAO)dao).removeFromIncludedValuesConfigurations(configuration);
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
            event = new ModelEvent(
                    ModelEvent.RELATION_COLLECTION_REMOVED,
                    this,
                    configuration,
                    ContextCategoryValueDescriptor.INCLUDED_VALUES_CONFIGURATION_BY_INCLUDED_CONTEXT_VALUES,
                    true);
            notifyModelEvent(event);
            touch(event);
        }
        return result;
    }

    public Status canClearIncludedValuesConfigurations()
    {
        if (getEnclosingModel().isReadOnly()) {
            Status status = new Status();
            status.addErrorMessage(MessageFormat.format(Messages
                    .getString("the.element.0.cannot.be.modified.readonly.model"), getFullyQualifiedName()), this); //$NON-NLS-1$
            return status;
        }
        return null;
    }

    /**
     * Clears the included configurations with the same pattern as
     * clearExcludedValuesConfigurations: one event chain, per-item statuses not kept, a single
     * CLEARED event, and null returned on every path.
     */
    public Status clearIncludedValuesConfigurations()
    {
        Status result = null;
        if (getEnclosingModel().isReadOnly()) {
            throw new ModelNotWritableException("Can not modify readonly model");//$NON-NLS-1$
        }
        Collection elements = getIncludedValuesConfigurations();
        try {
            startModelEventChaining();
            Iterator iter = elements.iterator();
            while (iter.hasNext()) {
                IContexConfiguration configuration = (IContexConfiguration)iter.next();
                if (configuration == null) {
                    logger.logError("Cannot remove null element for collection 'IncludedValuesConfigurations' at " //$NON-NLS-1$
                            + getDetailedDescription());
                    return result;
                }
                // Removal results are not checked, so the loop always moves on to the next
                // configuration.
                internalRemoveFromIncludedValuesConfigurations(configuration, false);
            }
        } finally {
            finishModelEventChaining();
        }
        ModelEvent event = new ModelEvent(
                ModelEvent.RELATION_COLLECTION_CLEARED,
                this,
                ContextCategoryValueDescriptor.INCLUDED_VALUES_CONFIGURATION_BY_INCLUDED_CONTEXT_VALUES);
        notifyModelEvent(event);
        touch(event);
        return result;
    }

    /**
     * The parent value; when set, this element is one of that value's children, and the value is
     * removed through that parent's children collection.
     */
    public IContextCategoryValue getParent()
    {
        IContextCategoryValue result = ((IContextCategoryValueDAO)dao).getParent();
        return result;
    }

    /**
     * Only the read-only state is checked; the error names the type and relation that could not be
     * extended.
     */
    public Status canAddNewContextCategoryValueToChildrens()
    {
        if (getEnclosingModel().isReadOnly()) {
            Status status = new Status();
            status.addErrorMessage(MessageFormat.format(Messages
                    .getString("can.not.create.new.0.instance.for.1.relation.of.2.because.it.is.readonly"), //$NON-NLS-1$
                    "ContextCategoryValue", "Children", getFullyQualifiedName()), this); //$NON-NLS-1$ //$NON-NLS-2$
            return status;
        }
        return null;
    }

    /**
     * Creates a new child value, attaches it and customizes it. Events arrive in this order:
     * CREATED from the factory, then RELATION_COLLECTION_ADDED, then whatever the customization
     * sends.
     */
    public IContextCategoryValue addNewContextCategoryValueToChildrens()
    {
        if (getEnclosingModel().isReadOnly()) {
            throw new ModelNotWritableException("Can not modify readonly model");//$NON-NLS-1$
        }
        // The read-only state is checked again inside the factory, so it is also enforced when the
        // factory is reached on its own.
        ContextCategoryValue element = createContextCategoryValue();
        addToChildrens(element);
        // Customization runs after the child is attached, so the hooks can use its place in the
        // hierarchy.
        element.customizeNewInstance();
        return element;
    }

    /**
     * Creates a new value through the typed data access object and sends CREATED; the element is
     * not yet linked into any collection, so the caller must attach it.
     */
    private ContextCategoryValue createContextCategoryValue()
    {
        if (getEnclosingModel().isReadOnly()) {
            throw new ModelNotWritableException("Can not modify readonly model");//$NON-NLS-1$
        }
        // The cast expects the data access object to return the ContextCategoryValue
        // implementation, which addToChildrens and customizeNewInstance then use.
        ContextCategoryValue element = (ContextCategoryValue)getTypedDAO()
                .createContextCategoryValue();
        ModelEvent event = new ModelEvent(ModelEvent.CREATED, element);
        notifyModelEvent(event);
        return element;
    }

}
