/*
 * Implements the default model-element behaviour for a code list value: its name, value and
 * description strings and its owning code list are all read from and written to a DAO. Lifecycle
 * and validation steps run the Traceable superclass logic first and then abstract subclass hooks.
 * Each string setter refuses changes to a read-only model by throwing, ignores unchanged values,
 * writes the DAO and fires ATTRIBUTE_UPDATED before touching the element. The canSet methods
 * report the same read-only condition as a Status instead of an exception. Deletion runs inside a
 * model event chain between two DELETED events.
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
import com.sap.caf.foundation.mls.eventing.IModelEventChain;
import com.sap.caf.foundation.mls.logging.CAFLogger;
import com.sap.caf.foundation.mm.basicdatatypes.ICodeList;
import com.sap.caf.foundation.mm.basicdatatypes.ICodeListValue;
import com.sap.caf.foundation.mm.basicdatatypes.impl.CodeList;
import com.sap.caf.foundation.mm.basicdatatypes.impl.ICodeListValueDAO;
import com.sap.caf.foundation.mm.basicdatatypes.meta.CodeListValueDescriptor;
import com.sap.caf.foundation.mm.coremm.impl.Traceable;

import java.text.MessageFormat;
import java.util.Collection;

/**
 * Base class for code list value implementations. Contains the default logic for the model element.
 */
public abstract class AbstractCodeListValueDefaultLogic extends Traceable
        implements ICodeListValue, IDAOAttachable {

    /**
     * Shared by every instance; it records validation and deletion failures.
     */
    protected static final CAFLogger logger = CAFLogger.createLogger(AbstractCodeListValueDefaultLogic.class);

    public IMFWElementDescriptor getDescriptor() {
        return CodeListValueDescriptor.getInstance();
    }

    public Object getGUID() {
        return dao.getGUID();
    }

    public void customizeNewInstance() {
        super.customizeNewInstance();
        customizeCodeListValueInstance();
    }

    protected void postConstructInstance() {
        super.postConstructInstance();
        postConstructCodeListValueInstance();
    }

    protected void preDestructInstance() {
        super.preDestructInstance();
        preDestructCodeListValueInstance();
    }

    /**
     * Deletion needs approval from both the superclass and the subclass hook; the hook is skipped
     * when the superclass refuses.
     */
    protected boolean preDeleteInstance() {
        if (super.preDeleteInstance()) {
            return preDeleteCodeListValueInstance();
        }
        return false;
    }

    protected abstract void customizeCodeListValueInstance();
    protected abstract void postConstructCodeListValueInstance();
    protected abstract void preDestructCodeListValueInstance();
    protected abstract boolean preDeleteCodeListValueInstance();

    /**
     * A null result is ignored by validate, and a RuntimeException becomes an error status there.
     */
    protected abstract Status validateCodeListValueInstance();

    /**
     * One unit of progress is reported between the superclass and subclass checks. If the subclass
     * check throws, the result keeps the superclass messages and adds one "validation failed"
     * error.
     */
    public Status validate(IProgressMonitor progressMonitor) {
        Status status = new Status();
        status.addStatus(super.validate(progressMonitor));
        progressMonitor.worked(1);
        Status specificStatus = null;
        try {
            specificStatus = validateCodeListValueInstance();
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
     * The owning code list decides whether this value may be removed from its values. With no code
     * list the result is null.
     */
    public Status canRemoveFromParent(Collection<IMFWElement> subTreeElements) {
        Status status = null;
        CodeList parent = (CodeList) getCodeList();
        if (parent != null) {
            status = parent.internalCanRemoveFromValues(this, false, subTreeElements);
            return status;
        }
        return status;

    }

    /**
     * When a code list owns this value, a null result becomes an empty Status; otherwise null is
     * returned.
     */
    public Status removeFromParent() {
        Status status = null;
        CodeList parent = (CodeList) getCodeList();
        if (parent != null) {
            status = parent.internalRemoveFromValues(this, false);
            if (status == null) {
                status = new Status();
            }
        }
        return status;

    }

    /**
     * An empty Status is returned without looking at subTreeElements, so nothing at this level
     * blocks a cascaded delete, and a null argument is accepted.
     */
    @SuppressWarnings( { "unchecked", "unchecked" })
    public Status canDeleteCascaded(Collection subTreeElements) {
        Status status = new Status();
        return status;
    }

    public Status deleteCascaded() {
        Status status = new Status();
        try {
            // The finally block finishes this chain on every exit, including the early return and
            // a rethrown runtime exception.
            startModelEventChaining();
            if (!preDeleteInstance()) {
                status.addErrorMessage(
                        MessageFormat.format(
                                Messages.getString("the.element.0.cannot.be.deleted.since.deletion.prerequisites.are.not.fullfilled"),//$NON-NLS-1$
                                getFullyQualifiedName()), this);
                return status;
            }

            notifyModelEvent(new ModelEvent(ModelEvent.DELETED, this, false));

            try {
                // A RuntimeException is recorded, logged and rethrown. A checked exception is only
                // recorded and logged, and the final DELETED(true) event is still sent.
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

            Collection<IMFWReferencer> referencers = model.getReferencers(this);
            for (IMFWReferencer referencer : referencers) {
                referencer.getRelation();
                referencer.getReferencer();
            }

            notifyModelEvent(new ModelEvent(ModelEvent.DELETED, this, true));

        } finally {
            finishModelEventChaining();
        }
        return status;
    }

    /**
     * The update event is passed to the owning code list, if there is one.
     */
    public void populateUpdateEventToParent(ModelEvent event) {
        int parents = 0;
        AbstractElement parent = (AbstractElement) getCodeList();
        if (parent != null) {
            parent.addUpdatingEvent(event);
            parents = parents + 1;
        }
        if (parents > 1) {
            logger.logError(MessageFormat.format(Messages.getString("more.than.one.parent.found.for.model.element.0.parents"), this)); //$NON-NLS-1$
            AbstractElement parentForLog = (AbstractElement) getCodeList();
            if (parentForLog != null) {
                logger.logError(parentForLog.toString());
            }
        }

    }

    private ICodeListValueDAO getTypedDAO() {
        return (ICodeListValueDAO) dao;
    }

    public AbstractCodeListValueDefaultLogic() {
        super();
    }

    /**
     * Constructor. For new model elements only.
     */
    protected AbstractCodeListValueDefaultLogic(IModel model, ICodeListValueDAO dao) {
        // Only constructors that receive a model and DAO report creation; the no-argument one does
        // not.
        super(model, dao);
        notifyModelEvent(new ModelEvent(ModelEvent.CREATED, this));
    }

    /**
     * Constructor that reports the creation of the model element through the given event chain.
     *
     * @param eventChain the {@link IModelEventChain} to use for notification
     */
    protected AbstractCodeListValueDefaultLogic(IModel model, ICodeListValueDAO dao, IModelEventChain eventChain) {
        super(model, dao, eventChain);
        // Creation is reported through the supplied chain rather than by direct notification.
        notifyModelEvent(new ModelEvent(ModelEvent.CREATED, this), eventChain);
    }

    public String getDescription() {
        String result = ((ICodeListValueDAO) dao).getDescription();
        return result;
    }

    /**
     * Only read-only state is checked, so any string, null included, is accepted when the model is
     * writable; null means allowed.
     */
    public Status canSetDescription(String description) {
        if (getEnclosingModel().isReadOnly()) {
            Status status = new Status();
            status.addErrorMessage(MessageFormat.format(Messages.getString("the.element.0.cannot.be.modified.readonly.model"),//$NON-NLS-1$
                    getFullyQualifiedName()), this);
            return status;
        }

        return null;
    }

    /**
     * Unlike the code list relation setter, there is no flag to bypass the read-only check.
     */
    public void setDescription(String description) {
        if (getEnclosingModel().isReadOnly()) {
            throw new ModelNotWritableException("Can not modify readonly model");
        }
        // Example: setting "A" when the description is already "A", or null when it is null,
        // returns with no DAO write and no event.
        if (((description == null) && (getDescription() == null)) ||
                ((description != null) && (description.equals(getDescription())))) {
            return;
        }
        ((ICodeListValueDAO) dao).setDescription(description);

        // The event names the DESCRIPTION attribute. touch runs after notification with the same
        // event.
        ModelEvent event = new ModelEvent(ModelEvent.ATTRIBUTE_UPDATED,
                this, CodeListValueDescriptor.DESCRIPTION);
        notifyModelEvent(event);
        touch(event);

    }

    public String getName() {
        String result = ((ICodeListValueDAO) dao).getName();
        return result;
    }

    public Status canSetName(String name) {
        if (getEnclosingModel().isReadOnly()) {
            Status status = new Status();
            status.addErrorMessage(MessageFormat.format(Messages.getString("the.element.0.cannot.be.modified.readonly.model"),//$NON-NLS-1$
                    getFullyQualifiedName()), this);
            return status;
        }

        return null;
    }

    /**
     * It follows the same check, compare, write and notify order as setDescription, but for the
     * NAME attribute.
     */
    public void setName(String name) {
        if (getEnclosingModel().isReadOnly()) {
            throw new ModelNotWritableException("Can not modify readonly model");
        }
        if (((name == null) && (getName() == null)) || ((name != null) && (name.equals(getName())))) {
            return;
        }
        ((ICodeListValueDAO) dao).setName(name);

        ModelEvent event = new ModelEvent(ModelEvent.ATTRIBUTE_UPDATED,
                this, CodeListValueDescriptor.NAME);
        notifyModelEvent(event);
        touch(event);

    }

    public String getValue() {
        String result = ((ICodeListValueDAO) dao).getValue();
        return result;
    }

    public Status canSetValue(String value) {
        if (getEnclosingModel().isReadOnly()) {
            Status status = new Status();
            status.addErrorMessage(MessageFormat.format(Messages.getString("the.element.0.cannot.be.modified.readonly.model"),//$NON-NLS-1$
                    getFullyQualifiedName()), this);
            return status;
        }

        return null;
    }

    /**
     * It follows the same check, compare, write and notify order, but for the VALUE attribute.
     */
    public void setValue(String value) {
        if (getEnclosingModel().isReadOnly()) {
            throw new ModelNotWritableException("Can not modify readonly model");
        }
        if (((value == null) && (getValue() == null)) || ((value != null) && (value.equals(getValue())))) {
            return;
        }
        ((ICodeListValueDAO) dao).setValue(value);

        ModelEvent event = new ModelEvent(ModelEvent.ATTRIBUTE_UPDATED,
                this, CodeListValueDescriptor.VALUE);
        notifyModelEvent(event);
        touch(event);

    }

    /**
     * The code list is read from the DAO on each call. It also serves as the parent for removal
     * and update forwarding.
     */
    public ICodeList getCodeList() {
        ICodeList result = ((ICodeListValueDAO) dao).getCodeList();
        return result;
    }
}
