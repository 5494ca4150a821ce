/*
 * Defines the shared behaviour of a model element that stands in for a business-object node: its
 * data lives in a DAO, and its changes are announced as model events. The lifecycle,
 * deletion-check and validation methods first run the superclass logic and then call abstract
 * hooks that subclasses supply. deleteCascaded runs inside an event chain in this order: a
 * pre-delete veto check, a DELETED notice, the DAO delete, clearing of associations that target
 * this proxy, and a final DELETED notice. The BoQName accessors read and write the DAO, respect
 * the model's read-only flag, and emit relation events only when the value really changes.
 */
package com.sap.caf.foundation.mm.coremm.impl.gen;

import com.sap.caf.foundation.common.IProgressMonitor;
import com.sap.caf.foundation.common.exceptions.ModelNotWritableException;
import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.i18n.Messages;
import com.sap.caf.foundation.mfw.IMFWElement;
import com.sap.caf.foundation.mfw.IMFWReferencer;
import com.sap.caf.foundation.mfw.ModelEvent;
import com.sap.caf.foundation.mfw.meta.IMFWRelationDescriptor;
import com.sap.caf.foundation.mls.eventing.IModelEventChain;
import com.sap.caf.foundation.mls.logging.CAFLogger;
import com.sap.caf.foundation.mm.coremm.IBONodeProxy;
import com.sap.caf.foundation.mm.coremm.impl.BONodeAssociation;
import com.sap.caf.foundation.mm.coremm.impl.IBONodeProxyDAO;
import com.sap.caf.foundation.mm.coremm.meta.BONodeAssociationDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.BONodeProxyDescriptor;

import java.text.MessageFormat;
import java.util.Collection;

/**
 * Subclasses must implement the four lifecycle hooks and validateBONodeProxyInstance; the
 * inherited dao is expected to be an IBONodeProxyDAO, which both event-firing constructors
 * require.
 */
public abstract class AbstractBONodeProxyDefaultLogic extends com.sap.caf.foundation.mm.coremm.impl.Proxy implements IBONodeProxy, com.sap.caf.foundation.mfw.impl.IDAOAttachable
{
    /**
     * One logger is shared by all instances; validate and deleteCascaded use it to record caught
     * throwables.
     */
    protected static final CAFLogger logger = CAFLogger.createLogger(AbstractBONodeProxyDefaultLogic.class);
    public com.sap.caf.foundation.mfw.meta.IMFWElementDescriptor getDescriptor()
    {
        // The descriptor is the same singleton for every instance, whatever its state.
        return BONodeProxyDescriptor.getInstance();
    }
    public java.lang.Object getGUID()
    {
        // Reads the GUID from the DAO on each call, with no value kept in the proxy.
        return dao.getGUID();
    }

    public void customizeNewInstance()
    {
        // The superclass customizes first, so the subclass hook sees the state the superclass has
        // prepared.
        super.customizeNewInstance();
        customizeBONodeProxyInstance();
    }

    protected void postConstructInstance() {
        super.postConstructInstance();
        postConstructBONodeProxyInstance();
    }

    protected void preDestructInstance() {
        super.preDestructInstance();
        preDestructBONodeProxyInstance();
    }

    protected boolean preDeleteInstance()
    {
        // Short-circuits, so the subclass hook runs only if the superclass allows deletion; a
        // false from either one vetoes, and deleteCascaded then reports an error.
        if (super.preDeleteInstance())
        {
            return preDeleteBONodeProxyInstance();
        }
        else
        {
            return false;
        }
    }

    protected abstract void customizeBONodeProxyInstance();

    protected abstract void postConstructBONodeProxyInstance();

    protected abstract void preDestructBONodeProxyInstance();

    protected abstract boolean preDeleteBONodeProxyInstance();

    ///////////////////////////////////////////////////
    //VALIDATE
    /////////////////

    protected abstract Status validateBONodeProxyInstance();



    /**
     * progressMonitor must not be null, because worked(1) is called on it after the superclass
     * validation.
     */
    public Status validate(IProgressMonitor progressMonitor)
    {
        Status status = new Status();

        status.addStatus(super.validate(progressMonitor));
        progressMonitor.worked(1);
        Status specificStatus = null;

        // A RuntimeException from the subclass check becomes an error message naming the element
        // plus a log entry, so validation still returns a Status; a null result from the hook is
        // simply not merged.
        try
        {
            specificStatus = validateBONodeProxyInstance();
        }
        catch (RuntimeException re)
        {
            specificStatus = new Status();
            final String description = getDetailedDescription();
            specificStatus.addErrorMessage(MessageFormat.format(Messages.getString("validation.for.element.0.failed"), description), this);
            logger.logThrowable("Error occured while validating model element " + description + ": ", re);
        }

        if (specificStatus != null)
        {
            status.addStatus(specificStatus);
        }
        return status;
    }





    ////////////////////////////////////////
    //START generic operation support
    /////////////////////////////////////
    public Status canDeleteElement() {
        return null;
    }
    public Status canRemoveFromParent() {
        return canRemoveFromParent(null);

    }
    public Status canRemoveFromParent(Collection<IMFWElement> subTreeElements) {
        Status status = null;
        return status;
    }

    public Status removeFromParent() {
        Status status = null;
        return status;
    }

    /**
     * Returns a fresh Status with no messages, whatever subTreeElements holds.
     */
    public Status canDeleteCascaded(Collection subTreeElements) {
        Status status = new Status();
        return status;
    }

    public Status deleteCascaded() {
        Status status = new Status();

        try {



            // Events fired during deletion are gathered into one chain; the finally block closes
            // it on every path, including early returns and the rethrown runtime exception.
            startModelEventChaining();

            // If the veto is hit, the method returns before any event is sent or any DAO change is
            // made.
            if (!preDeleteInstance()) {

                status.addErrorMessage(MessageFormat.format(Messages
                    .getString("the.element.0.cannot.be.deleted.since.deletion.prerequisites.are.not.fullfilled"), //$NON-NLS-1$
                    getFullyQualifiedName()), this);
                return status;

            }


            // send element-will-be-deleted event
            notifyModelEvent(new ModelEvent(ModelEvent.DELETED, this, false));

            // remove element from dao table
            try {


                // The element's data is removed from the DAO before relations are cleaned up, so
                // referencers are still found through the model afterwards.
                dao.delete();
            } catch (RuntimeException e) {

                status.addErrorMessage(MessageFormat.format(Messages
                    .getString("could.not.delete.element.0"), //$NON-NLS-1$
                    getFullyQualifiedName()
                            + " - " //$NON-NLS-1$
                            + (e.getMessage() != null ? e.getMessage() : e
                                .toString())), this);

                logger.logThrowable("Error:", e);

                // The message is recorded and the error logged before the rethrow; the exception
                // then ends deletion, and the finally block still closes the chain.
                throw e;
            } catch (Exception e) {

                // Checked exceptions are only recorded and logged, and deletion goes on to the
                // relation cleanup below.
                status.addErrorMessage(MessageFormat.format(Messages
                        .getString("could.not.delete.element.0"), //$NON-NLS-1$
                        getFullyQualifiedName()
                                + " - " //$NON-NLS-1$
                                + (e.getMessage() != null ? e.getMessage() : e
                                    .toString())), this);

                logger.logThrowable("Error:", e);



            }

            //remove all present relations TO ME from relation model

            final Collection<IMFWReferencer> referencers =
                model.getReferencers(this);

            // Only referencers that use TARGET_PROXY_BY_TARGET_PROXY are handled; for each one,
            // the association's target is cleared with the read-only check skipped. The first
            // error returns at once, so the final DELETED event is not sent.
            for (IMFWReferencer referencer : referencers) {
                IMFWRelationDescriptor relationDescriptor = referencer.getRelation();
                IMFWElement referencerElement = referencer.getReferencer();


                if (relationDescriptor.equals(BONodeAssociationDescriptor.TARGET_PROXY_BY_TARGET_PROXY)) {
                    // The cast relies on that relation belonging to BONodeAssociation elements.
                    BONodeAssociation referrer = (BONodeAssociation)referencerElement;
                    if (status.addStatus(referrer.internalRemoveTargetProxy(true)).hasErrors()) {
                        return status;
                    }
                }
            }





            // This second DELETED event, with the flag set to true, follows the first one sent
            // with false, and comes only after every target reference has been cleared.
            notifyModelEvent(new ModelEvent(ModelEvent.DELETED, this, true));

            return status;
        } finally {
            finishModelEventChaining();
        }



    }

    public void populateUpdateEventToParent(ModelEvent event) {
        int parents = 0;
        if (parents > 1) {
            logger.logError(MessageFormat.format(Messages.getString("more.than.one.parent.found.for.model.element.0.parents"), 
                    this));
        }



    }


    private com.sap.caf.foundation.mm.coremm.impl.IBONodeProxyDAO getTypedDAO()
    {
        // A ClassCastException is raised here if dao is not an IBONodeProxyDAO.
        return (IBONodeProxyDAO) dao;
    }

    //////////////////////////////////////////////
    //START constructor support
    /////////////////////////////////////////////

    /**
    * default constructor
    */
    public AbstractBONodeProxyDefaultLogic()
    {
        // Unlike the other constructors, this one fires no CREATED event.
        super();
    }


    /**
    * standard constructor
    */
    protected AbstractBONodeProxyDefaultLogic(final com.sap.caf.foundation.mfw.IModel model, final IBONodeProxyDAO dao)
    {
        super(model, dao);

        // CREATED is sent only after the superclass has attached the model and the DAO.
        notifyModelEvent(new ModelEvent(ModelEvent.CREATED, this));
    }


    /** protected constructor for model event
    * chaining support.
    */
    protected AbstractBONodeProxyDefaultLogic(final com.sap.caf.foundation.mfw.IModel model, final IBONodeProxyDAO dao, final IModelEventChain eventChain)
    {
        super(model, dao, eventChain);

        // The CREATED event goes into the given chain rather than being sent on its own.
        notifyModelEvent(new ModelEvent(ModelEvent.CREATED, this), eventChain);
    }
    public com.sap.caf.foundation.mm.coremm.IQualifiedName getBoQName()
    {
        // The value is read from the DAO on each call, so it reflects any direct DAO update.
        final com.sap.caf.foundation.mm.coremm.IQualifiedName result = ((IBONodeProxyDAO) dao).getBoQName();
        return result;
    }

    public Status canSetBoQName(final com.sap.caf.foundation.mm.coremm.IQualifiedName boQName)
    {
        return null;
    }


    public void setBoQName(final com.sap.caf.foundation.mm.coremm.IQualifiedName boQName)
    {
        // The public setter always applies the read-only check.
        internalSetBoQName(boQName, false);
    }


    public void internalSetBoQName(final com.sap.caf.foundation.mm.coremm.IQualifiedName boQName, final boolean skipReadonlyCheck)
    {
        // Internal callers such as internalRemoveBoQName pass true to write into a read-only
        // model.
        if (!skipReadonlyCheck && getEnclosingModel().isReadOnly() ) {
            throw new ModelNotWritableException("Can not modify readonly model");
        }

        //Check if the set operation can be avoided since it would
        //not have any effect

        if ( (boQName == null && getBoQName() == null) ||
            (boQName != null && boQName.equals (getBoQName())))
        {
            // Equal values need no DAO write, event or touch; for example, setting null when no
            // name is stored, or setting a name equal to the stored one, returns here.
            return;
        }

        ((IBONodeProxyDAO) dao).setBoQName(boQName);
        // Notification is skipped only when the check was bypassed on a read-only model; that DAO
        // write then happens silently.
        final boolean skipNotification = skipReadonlyCheck && getEnclosingModel().isReadOnly();

        if (!skipNotification) {
            ModelEvent event = null;
            // Setting null is reported as a removal of the BoQName relation, and any other value
            // as an update.
            if (boQName == null) {
                event = new ModelEvent(ModelEvent.RELATION_REMOVED, this, boQName, BONodeProxyDescriptor.BO_Q_NAME_BY_BO_Q_NAME );
            }  else {
                event = new ModelEvent(ModelEvent.RELATION_UPDATED, this, boQName, BONodeProxyDescriptor.BO_Q_NAME_BY_BO_Q_NAME );
            }
            notifyModelEvent(event);
            // The element is touched with the same event, after listeners have been notified.
            touch(event);


        }

    }


    public Status canRemoveBoQName()
    {
        return internalCanRemoveBoQName(false, null);

    }


    public Status internalCanRemoveBoQName(final boolean skipReadonlyCheck, final Collection<IMFWElement> subTreeElements)
    {
        // The check passes when it is skipped or when the model is writable; only a failure builds
        // an error status.
        boolean readonlyCheckPassed = skipReadonlyCheck || !getEnclosingModel().isReadOnly();
        if (!readonlyCheckPassed) {
            final Status result = new Status();
            // getBoQName() is dereferenced here only when a name is set, so a read-only model
            // with no name set still gets the error status.
            result.addErrorMessage(MessageFormat.format(Messages.getString("can.not.remove.element.0.from.relation.1.of.2.since.the.model.is.readonly"), getBoQName() != null ? getBoQName().getFullyQualifiedName() : null, "BoQName", getFullyQualifiedName()), this);  //$NON-NLS-2$  //$NON-NLS-1$
            return result;
        }

        // When the check passes, the result is null and carries no messages.
        Status status = null;



        return status;
    }


    public Status removeBoQName()
    {
        return internalRemoveBoQName(false);
    }


    public Status internalRemoveBoQName(final boolean skipReadonlyCheck)
    {
        Status result = null;
        // The read-only check repeats the one in internalSetBoQName, so the exception is thrown
        // before any delegation.
        if (!skipReadonlyCheck && getEnclosingModel().isReadOnly() ) {
            throw new ModelNotWritableException("Can not modify readonly model");
        }


        // Removal is the same as setting null, which sends RELATION_REMOVED only if a name was
        // stored; the returned result is null.
        internalSetBoQName(null, skipReadonlyCheck);
        return result;
    }

}
