/*
 * Implements the default model-element behaviour for a code list restriction, keeping its state in
 * a DAO and leaving type-specific hooks to subclasses. Each lifecycle step runs the Restriction
 * superclass logic first and then the matching abstract hook. Validation merges the superclass and
 * subclass results and turns a subclass RuntimeException into an error message. Deletion runs
 * inside one model event chain: pre-delete check, a DELETED(false) event, DAO removal, detaching
 * from referencing components and code lists, then DELETED(true). The single code list relation is
 * changed only through internalSetCodeList, which checks read-only state, ignores unchanged values
 * and fires a relation event.
 */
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
import com.sap.caf.foundation.mm.basicdatatypes.ICodeList;
import com.sap.caf.foundation.mm.basicdatatypes.ICodeListRestriction;
import com.sap.caf.foundation.mm.basicdatatypes.impl.BasicDataType;
import com.sap.caf.foundation.mm.basicdatatypes.impl.BasicDataTypeComponent;
import com.sap.caf.foundation.mm.basicdatatypes.impl.CodeList;
import com.sap.caf.foundation.mm.basicdatatypes.impl.ICodeListRestrictionDAO;
import com.sap.caf.foundation.mm.basicdatatypes.impl.Restriction;
import com.sap.caf.foundation.mm.basicdatatypes.meta.BasicDataTypeComponentDescriptor;
import com.sap.caf.foundation.mm.basicdatatypes.meta.CodeListDescriptor;
import com.sap.caf.foundation.mm.basicdatatypes.meta.CodeListRestrictionDescriptor;

import java.text.MessageFormat;
import java.util.Collection;

/**
 * Base class for code list restriction implementations. Contains the default logic for the model element.
 */
public abstract class AbstractCodeListRestrictionDefaultLogic
        extends Restriction
        implements ICodeListRestriction, IDAOAttachable {

    /**
     * Shared by every instance; it records validation and deletion failures.
     */
    protected static final CAFLogger logger = CAFLogger.createLogger(AbstractCodeListRestrictionDefaultLogic.class);

    public IMFWElementDescriptor getDescriptor() {
        return CodeListRestrictionDescriptor.getInstance();
    }

    /**
     * The identity comes from the DAO, so it is the identity of the persisted record.
     */
    public Object getGUID() {
        return dao.getGUID();
    }

    /**
     * The superclass step runs before the subclass hook, so the hook sees the state the superclass
     * has already set up; the same order holds in the three methods below.
     */
    public void customizeNewInstance() {
        super.customizeNewInstance();
        customizeCodeListRestrictionInstance();
    }

    protected void postConstructInstance() {
        super.postConstructInstance();
        postConstructCodeListRestrictionInstance();
    }

    protected void preDestructInstance() {
        super.preDestructInstance();
        preDestructCodeListRestrictionInstance();
    }

    /**
     * The subclass hook is asked only if the superclass allows deletion. A false from either one
     * vetoes it, and deleteCascaded then reports an error instead of deleting.
     */
    protected boolean preDeleteInstance() {
        if (super.preDeleteInstance()) {
            return preDeleteCodeListRestrictionInstance();
        }
        return false;
    }

    /**
     * Subclasses implement these hooks; each one is called right after the matching superclass
     * step.
     */
    protected abstract void customizeCodeListRestrictionInstance();
    protected abstract void postConstructCodeListRestrictionInstance();
    protected abstract void preDestructCodeListRestrictionInstance();
    protected abstract boolean preDeleteCodeListRestrictionInstance();

    /**
     * It may return null, which validate ignores, or throw a RuntimeException, which validate
     * turns into an error status.
     */
    protected abstract Status validateCodeListRestrictionInstance();

    /**
     * progressMonitor must not be null because it is dereferenced directly. Example: if the
     * subclass check throws, the result holds the superclass messages plus one "validation failed"
     * error naming the element, and the exception is logged rather than propagated.
     */
    public Status validate(IProgressMonitor progressMonitor) {
        Status status = new Status();
        status.addStatus(super.validate(progressMonitor));
        progressMonitor.worked(1);
        Status specificStatus = null;
        try {
            specificStatus = validateCodeListRestrictionInstance();
        } catch (RuntimeException re) {
            specificStatus = new Status();
            String _desc = getDetailedDescription();
            specificStatus.addErrorMessage(MessageFormat.format(
                            Messages.getString("validation.for.element.0.failed"), //$NON-NLS-1$
                            _desc),
                    this);
            logger.logThrowable("Error occured while validating model element " + _desc + ": ", re); //$NON-NLS-1$ //$NON-NLS-2$
        }
        if (specificStatus != null) {
            status.addStatus(specificStatus);
        }
        return status;
    }

    public Status canDeleteElement() {
        return null;
    }

    public Status canRemoveFromParent() {
        return canRemoveFromParent(null);
    }

    /**
     * The owning data type decides whether removal is allowed. The no-argument overload passes
     * null for subTreeElements. With no data type the result is null.
     */
    public Status canRemoveFromParent(Collection<IMFWElement> subTreeElements) {
        Status status = null;
        // getDataType must return a BasicDataType implementation, or the cast throws
        // ClassCastException.
        BasicDataType parent = (BasicDataType) getDataType();
        if (parent != null) {
            status = parent.internalCanRemoveFromRestrictions(this, false, subTreeElements);
            return status;
        }
        return status;

    }

    /**
     * Once a parent is found, a null result from the parent becomes an empty Status. Without a
     * parent the method returns null.
     */
    public Status removeFromParent() {
        Status status = null;
        BasicDataType parent = (BasicDataType) getDataType();
        if (parent != null) {
            status = parent.internalRemoveFromRestrictions(this, false);
            if (status == null) {
                status = new Status();
            }
        }
        return status;

    }

    @SuppressWarnings( { "unchecked", "unchecked" })
    public Status canDeleteCascaded(Collection subTreeElements) {
        Status status = new Status();
        BasicDataTypeComponent component = (BasicDataTypeComponent) getComponent();
        if (!subTreeElements.contains(component) && component != null &&
                (status.addStatus(component.internalCanRemoveFromRestrictions(this, true, null)).hasErrors())) {
            return status;
        }
        CodeList codeListReferrer = (CodeList) getCodeList();
        if (!subTreeElements.contains(codeListReferrer) && codeListReferrer != null &&
                (status.addStatus(codeListReferrer.internalCanRemoveFromRestrictions(this, true, null)).hasErrors())) {
            return status;
        }
        return status;
    }

    public Status deleteCascaded() {
        Status status = new Status();
        try {
            // The finally block closes this chain on every exit path, including the early returns
            // and the rethrown runtime exception.
            startModelEventChaining();
            if (!preDeleteInstance()) {
                status.addErrorMessage(
                        MessageFormat.format(
                                Messages.getString("the.element.0.cannot.be.deleted.since.deletion.prerequisites.are.not.fullfilled"),//$NON-NLS-1$
                                getFullyQualifiedName()), this);
                return status;
            }

            // The first DELETED event has the false flag and is sent before the DAO record is
            // removed. The true-flag event follows only after all referencers have been detached.
            notifyModelEvent(new ModelEvent(ModelEvent.DELETED, this, false));

            try {
                // A RuntimeException is recorded, logged and rethrown. A checked exception is
                // recorded and logged, and deletion goes on to detach the references. If the
                // exception has no message, toString() is used in the message text.
                dao.delete();
            } catch (RuntimeException e) {
                status.addErrorMessage(
                        MessageFormat.format(
                                Messages.getString("could.not.delete.element.0"), //$NON-NLS-1$
                                getFullyQualifiedName() + " - " + //$NON-NLS-1$
                                        ((e.getMessage() != null) ? e.getMessage() : e.toString())), this);
                logger.logThrowable("Error:", e);//$NON-NLS-1$
                throw e;
            } catch (Exception e) {
                status.addErrorMessage(
                        MessageFormat.format(
                                Messages.getString("could.not.delete.element.0"), //$NON-NLS-1$
                                getFullyQualifiedName() + " - " + //$NON-NLS-1$
                                        ((e.getMessage() != null) ? e.getMessage() : e.toString())), this);
                logger.logThrowable("Error:", e);//$NON-NLS-1$
            }

            // Only the two restriction relations are handled, and any other relation is ignored.
            // Each referrer drops this element with the read-only check skipped. The first error
            // returns at once, so the final DELETED event is not sent, though the chain is still
            // finished.
            Collection<IMFWReferencer> referencers = model.getReferencers(this);
            for (IMFWReferencer referencer : referencers) {
                IMFWRelationDescriptor relationDescriptor = referencer.getRelation();
                IMFWElement referencerElement = referencer.getReferencer();
                if (relationDescriptor.equals(
                        BasicDataTypeComponentDescriptor.RESTRICTIONS_BY_RESTRICTIONS_FOR_BASIC_DATA_TYPE_COMPONENT)) {
                    BasicDataTypeComponent referrer = (BasicDataTypeComponent) referencerElement;
                    if (status.addStatus(referrer.internalRemoveFromRestrictions(this, true)).hasErrors()) {
                        return status;
                    }
                } else if (relationDescriptor.equals(
                        CodeListDescriptor.RESTRICTIONS_BY_CODE_LIST_FOR_RESTRICTION)) {
                    CodeList referrer = (CodeList) referencerElement;
                    if (status.addStatus(referrer.internalRemoveFromRestrictions(this, true)).hasErrors()) {
                        return status;
                    }
                }
            }

            notifyModelEvent(new ModelEvent(ModelEvent.DELETED, this, true));

        } finally {
            finishModelEventChaining();
        }
        return status;
    }

    /**
     * The update event is forwarded to the owning data type, if there is one.
     */
    public void populateUpdateEventToParent(ModelEvent event) {
        int parents = 0;
        AbstractElement parent = (AbstractElement) getDataType();
        if (parent != null) {
            parent.addUpdatingEvent(event);
            parents = parents + 1;
        }
        if (parents > 1) {
            logger.logError(MessageFormat.format(Messages.getString("more.than.one.parent.found.for.model.element.0.parents"), this)); //$NON-NLS-1$
            AbstractElement parentForLog = (AbstractElement) getDataType();
            if (parentForLog != null) {
                logger.logError(parentForLog.toString());
            }
        }

    }

    private ICodeListRestrictionDAO getTypedDAO() {
        return (ICodeListRestrictionDAO) dao;
    }

    /**
     * This constructor sends no CREATED event; only the two constructors that take a model and DAO
     * do.
     */
    public AbstractCodeListRestrictionDefaultLogic() {
        super();
    }

    /**
     * Constructor. For new model elements only.
     */
    protected AbstractCodeListRestrictionDefaultLogic(IModel model, ICodeListRestrictionDAO dao) {
        // The CREATED event is sent only after superclass construction has finished.
        super(model, dao);
        notifyModelEvent(new ModelEvent(ModelEvent.CREATED, this));
    }

    /**
     * Constructor that reports the creation of the model element through the given event chain.
     *
     * @param eventChain the {@link IModelEventChain} to use for notification
     */
    protected AbstractCodeListRestrictionDefaultLogic(IModel model, ICodeListRestrictionDAO dao,
            IModelEventChain eventChain) {
        super(model, dao, eventChain);
        // Creation is reported through the given chain instead of by direct notification.
        notifyModelEvent(new ModelEvent(ModelEvent.CREATED, this), eventChain);
    }

    /**
     * The value is read from the DAO on every call; nothing is cached here.
     */
    public ICodeList getCodeList() {
        ICodeList result = ((ICodeListRestrictionDAO) dao).getCodeList();
        return result;
    }

    public Status canSetCodeList(ICodeList codeList) {
         return null;
    }

        /**
         * Public callers always go through the read-only check, because skipReadonlyCheck is
         * false.
         */
        public void setCodeList(ICodeList codeList) {
        internalSetCodeList(codeList, false);
    }

    /**
     * Passing skipReadonlyCheck true lets internal removals, such as internalRemoveCodeList,
     * change a read-only model.
     */
    public void internalSetCodeList(ICodeList codeList, boolean skipReadonlyCheck) {
        if (!skipReadonlyCheck && getEnclosingModel().isReadOnly()) {
            throw new ModelNotWritableException("Can not modify readonly model");
        }
        // An unchanged value returns early, with no DAO write and no event. Example: null to null,
        // or a code list equal to the current one.
        if (((codeList == null) && (getCodeList() == null)) || ((codeList != null) && (codeList.equals(getCodeList())))) {
            return;
        }
        ((ICodeListRestrictionDAO) dao).setCodeList(codeList);

        // Example: skipReadonlyCheck=true on a read-only model updates the DAO silently, with no
        // event and no touch. With a writable model the event is sent.
        boolean skipNotification = skipReadonlyCheck && getEnclosingModel().isReadOnly();
        if (!skipNotification) {
            ModelEvent event = null;
            // null means the relation was cleared, which gives RELATION_REMOVED with a null
            // target. Any other value gives RELATION_UPDATED.
            if (codeList == null) {
                event = new ModelEvent(ModelEvent.RELATION_REMOVED,
                        this, codeList, CodeListRestrictionDescriptor.CODE_LIST_BY_CODE_LIST_FOR_RESTRICTION);
            } else {
                event = new ModelEvent(ModelEvent.RELATION_UPDATED, this,
                        codeList, CodeListRestrictionDescriptor.CODE_LIST_BY_CODE_LIST_FOR_RESTRICTION);
            }
            notifyModelEvent(event);
            // touch runs after listeners have been notified, with the same event.
            touch(event);
        }

    }

    public Status canRemoveCodeList() {
        return internalCanRemoveCodeList(false, null);
    }

    /**
     * Only the read-only state is checked. The error names the current code list (or null), the
     * relation "CodeList" and this element. The method returns null when removal is allowed.
     */
    public Status internalCanRemoveCodeList(boolean skipReadonlyCheck, Collection<IMFWElement> subTreeElements) {
        boolean readonlyCheckPassed = skipReadonlyCheck || !getEnclosingModel().isReadOnly();

        if (!readonlyCheckPassed) {
            Status result = new Status();
            ICodeList codeList = getCodeList();
            result.addErrorMessage(
                    MessageFormat.format(
                            Messages.getString("can.not.remove.element.0.from.relation.1.of.2.since.the.model.is.readonly"), //$NON-NLS-1$
                            codeList != null ? codeList.getFullyQualifiedName() : null, "CodeList", getFullyQualifiedName()), this); //$NON-NLS-1$
            return result;
        }

        Status status = null;

        return status;
    }

    public Status removeCodeList() {
        return internalRemoveCodeList(false);
    }

    /**
     * It checks read-only state itself and then clears the relation through internalSetCodeList.
     * That fires RELATION_REMOVED unless the relation was already null. The method returns null.
     */
    public Status internalRemoveCodeList(boolean skipReadonlyCheck) {
        Status result = null;
        if (!skipReadonlyCheck && getEnclosingModel().isReadOnly()) {
            throw new ModelNotWritableException("Can not modify readonly model");
        }

        internalSetCodeList(null, skipReadonlyCheck);
        return result;
    }
}
