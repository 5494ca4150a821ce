/*
 * Holds the generated default behaviour for a configuration entry, a key and value stored in an
 * attached DAO whose parent is the Configuration the DAO returns. Lifecycle steps run the
 * superclass logic first and then abstract hooks that concrete subclasses supply, and validation
 * merges the inherited status with the hook's status, turning a hook's runtime failure into an
 * error message. Cascaded deletion runs inside a model event chain: a veto check, a first DELETED
 * event, the DAO delete and a final DELETED event. Removal and update notifications go through the
 * owning Configuration, and the key and value setters refuse read-only models, skip unchanged
 * values, write the DAO and then fire an attribute event.
 */
package com.sap.caf.foundation.mm.coremm.impl.gen;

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
import com.sap.caf.foundation.mm.coremm.IConfiguration;
import com.sap.caf.foundation.mm.coremm.IEntry;
import com.sap.caf.foundation.mm.coremm.impl.Configuration;
import com.sap.caf.foundation.mm.coremm.impl.IEntryDAO;
import com.sap.caf.foundation.mm.coremm.impl.Traceable;
import com.sap.caf.foundation.mm.coremm.meta.EntryDescriptor;

import java.text.MessageFormat;
import java.util.Collection;

/**
 * This abstract class provides a default implementation of the methods
 * inherited by project classes from MFW
 */
public abstract class AbstractEntryDefaultLogic extends Traceable
				   implements IEntry, IDAOAttachable {

    /**
     * Shared by all entries; receives stack traces from failed validation hooks and DAO deletions.
     */
    protected static final CAFLogger logger = CAFLogger.createLogger(AbstractEntryDefaultLogic.class);

    public IMFWElementDescriptor getDescriptor() {
        return EntryDescriptor.getInstance();
    }

    public Object getGUID() {
        return dao.getGUID();
    }

    /**
     * Inherited customization runs before the entry hook, and the methods below keep the same
     * superclass-first order.
     */
    public void customizeNewInstance() {
        super.customizeNewInstance();
        customizeEntryInstance();
    }

    protected void postConstructInstance() {
        super.postConstructInstance();
        postConstructEntryInstance();
    }

    protected void preDestructInstance() {
        super.preDestructInstance();
        preDestructEntryInstance();
    }

    /**
     * The entry hook is consulted only after the superclass agrees; either refusal makes
     * deleteCascaded return an error status before any event or DAO call.
     */
    protected boolean preDeleteInstance() {
        if (super.preDeleteInstance()) {
            return preDeleteEntryInstance();
        }
        return false;
    }

    protected abstract void customizeEntryInstance();
    protected abstract void postConstructEntryInstance();
    protected abstract void preDestructEntryInstance();
    protected abstract boolean preDeleteEntryInstance();
    /**
     * May return null; validate then contributes nothing for the entry hook.
     */
    protected abstract Status validateEntryInstance();


    /**
     * Always returns a new Status, even when neither the inherited checks nor the hook report
     * anything.
     */
    public Status validate(IProgressMonitor progressMonitor) {
        Status status = new Status();
        status.addStatus(super.validate(progressMonitor));
        // Progress advances by one after the inherited checks, whatever the hook then does.
        progressMonitor.worked(1);
        Status specificStatus = null;

        //call the update hook and handle any runtime exceptions (convert to status)
        try {
            specificStatus = validateEntryInstance();
        } catch (RuntimeException re) {
            //an Exception (i.e. NullPointerException) sign of severe design or
            // programming error
            specificStatus = new Status();

            //getDetailedDescription in order to avoid GUID log entries
            String _desc = this.getDetailedDescription();
            // The hook's RuntimeException is turned into one error message naming the entry, so
            // validate itself does not throw for it.
            specificStatus.addErrorMessage(
                MessageFormat.format(Messages.getString("validation.for.element.0.failed"), 
                    new Object [] {_desc}), this);
            logger.logThrowable("Error occured while validating model element " + _desc + ": ", re);
        }
        // A null from the hook leaves only the inherited result.
        if (null != specificStatus) {
            status.addStatus(specificStatus);
        }
        return status;
    }

    /**
     * Adds no entry-specific condition to deletion.
     */
    public Status canDeleteElement() {
       return null;
    }

    public Status canRemoveFromParent() {
        return canRemoveFromParent(null);
    }

    public Status canRemoveFromParent(Collection<IMFWElement> subTreeElements) {
        //return OK if no parent
        Status status = null;

        // The owning configuration comes from the DAO reference and is cast to the Configuration
        // implementation to reach its internal entry checks.
        Configuration parent = (Configuration) getConfiguration();

        if (null != parent) {
            // The configuration decides, since the entry list is its own; its status is passed on
            // unchanged, null included.
            status = parent.internalCanRemoveFromEntries(this, false, subTreeElements);
            return status;
        }
        return status;
    }

    public Status removeFromParent() {
        //return OK if no parent
        Status status = null;

        Configuration parent = (Configuration) getConfiguration();

        if (null != parent) {
            // The configuration removes the entry from its list; with a parent the caller always
            // gets a non-null Status, without one null.
            status = parent.internalRemoveFromEntries(this, false);
            //result may be null (OK)
            if (null == status) {
                status = new Status();
            }
        }
        return status;
    }

    /**
     * Always an empty Status; the subtree argument is not looked at.
     */
    public Status canDeleteCascaded(Collection subTreeElements) {
        Status status = new Status();

        return status;

    }

    public Status deleteCascaded() {
        Status status = new Status();

        try {
            //trigger event chain
            startModelEventChaining();

            // A veto from preDeleteInstance yields one error message and leaves the DAO and event
            // stream untouched; the finally block still closes the chain.
            if (!preDeleteInstance()) {
                status.addErrorMessage(MessageFormat.format(Messages.getString("the.element.0.cannot.be.deleted.since.deletion.prerequisites.are.not.fullfilled"), 
                    new  Object [] {getFullyQualifiedName()}), this);
                return status;
            }
            // Sent before the DAO delete with flag false; the closing event with flag true follows
            // the DAO step.
            notifyModelEvent(new ModelEvent(ModelEvent.DELETED, this, false));




            // A RuntimeException from the DAO is recorded, logged and rethrown; a checked one is
            // recorded and logged and the deletion continues.
            try {
                // execute the definitive deletion
                dao.delete();
            } catch (RuntimeException e) {
                status.addErrorMessage(MessageFormat.format(Messages.getString("could.not.delete.element.0"), 
                         new Object [] {getFullyQualifiedName() + " - " + 
                         (e.getMessage() != null ? e.getMessage() : e.toString())}), this);
                logger.logThrowable("Error:",  e);
                throw e;
            } catch (Exception e) {
                status.addErrorMessage(MessageFormat.format(Messages.getString("could.not.delete.element.0"), 
                        new Object [] {getFullyQualifiedName() + " - " + 
                        (e.getMessage() != null ? e.getMessage() : e.toString())}), this);
                logger.logThrowable("Error:",  e);
            }

            Collection<IMFWReferencer> referencers = model.getReferencers(this);
            for (IMFWReferencer referencer : referencers) {
                referencer.getRelation();
                referencer.getReferencer();
            }

            // Reached after a successful or checked-exception DAO delete, so the status can hold
            // an error even though this event was sent.
            notifyModelEvent(new ModelEvent(ModelEvent.DELETED, this, true));
        } finally {

            //finish event chain
            finishModelEventChaining();
        }
        return status;
    }

    public void populateUpdateEventToParent(ModelEvent event) {
        int parents = 0;

        // Update events go to the owning configuration; an entry without one forwards nothing.
        AbstractElement parent = (AbstractElement) getConfiguration();
        if (null != parent) {
            parent.addUpdatingEvent(event);
            parents++;
        }

        if (parents > 1) {
            logger.logError(
                MessageFormat.format(Messages.getString("more.than.one.parent.found.for.model.element.0.parents"), 
                    new Object [] {this}));
            parent = (AbstractElement) getConfiguration();
            if (null != parent) {
                logger.logError(parent.toString());
            }

        }

    }

    //shortcut to getDAO
    private IEntryDAO getTypedDAO(){
        // The model constructors accept only an IEntryDAO, so a DAO set through them has this
        // type.
        return (IEntryDAO) dao;
    }

    /** Empty constructor to create "shell" model elements.
     */
    public  AbstractEntryDefaultLogic() {
        // Shell entries get no model or DAO here and announce no CREATED event.
        super();
    }

    /** 
     * Construct a new Entry and register it in the given model.
     *
     * @param model the model
     * @param dao the particular data object representing this instance of model element
     */
    protected  AbstractEntryDefaultLogic(IModel model, IEntryDAO dao) {
        super(model, dao);
        // Fired after the superclass constructor has received the model and DAO, so listeners can
        // read key and value at once.
        notifyModelEvent(new ModelEvent(ModelEvent.CREATED, this));
    }

    /** 
     * Construct a new Entry and register it in the given model.
     *
     * @param model the model
     * @param dao the particular data object representing this instance of model element
     * @param eventChain the event chain the initialization event is sent to
     */
    protected  AbstractEntryDefaultLogic(IModel model, IEntryDAO dao, IModelEventChain eventChain) {
        super(model, dao, eventChain);
        // The CREATED event joins the caller's chain rather than the default notification path.
        notifyModelEvent(new ModelEvent(ModelEvent.CREATED, this), eventChain);
    }

    /* ---------------- Attributes ---- */
    public String getKey() {
        // Not cached; each call reads the DAO.
        String result= getTypedDAO().getKey();
        return result;
    }

    /**
     * Checks only the model's read-only flag; the key itself is not inspected, and null means the
     * set may go ahead.
     */
    public Status canSetKey(String key) {
        if(getEnclosingModel().isReadOnly()) {
            Status status = new Status();
            status.addErrorMessage(
                    MessageFormat.format(Messages.getString("the.element.0.cannot.be.modified.readonly.model"), 
                        new Object [] {getFullyQualifiedName()}), this);
            return status;
        }
        return null;
    }

    public void setKey(String key) {
        //external model validation
        if(getEnclosingModel().isReadOnly()) {
            // Unlike canSetKey, a read-only model is reported by throwing.
            throw new ModelNotWritableException("Can not modify readonly model");
        }

        //no change to avoid 'empty' history entries
        if ((key == null && getKey() == null) || (key != null && key.equals(getKey()))) {
            // Example: "a" to "a" returns without a write or event, while "a" to null writes null
            // and fires an update.
            return;
        }

        //update the dao, then define and notify the model event
        getTypedDAO().setKey(key);
        // The DAO is updated before notification, so listeners see the new key; the KEY constant
        // identifies the changed attribute.
        ModelEvent event = new ModelEvent(ModelEvent.ATTRIBUTE_UPDATED, this, EntryDescriptor.KEY);
        notifyModelEvent(event);

        //optional touch
        touch(event);
    }

    /**
     * Read from the DAO on every call, like the key.
     */
    public String getValue() {
        String result= getTypedDAO().getValue();
        return result;
    }

    public Status canSetValue(String value) {
        if(getEnclosingModel().isReadOnly()) {
            Status status = new Status();
            status.addErrorMessage(
                    MessageFormat.format(Messages.getString("the.element.0.cannot.be.modified.readonly.model"), 
                        new  Object [] {getFullyQualifiedName()}), this);
            return status;
        }
        return null;
    }

    public void setValue(String value) {
        //external model validation
        if(getEnclosingModel().isReadOnly()) {
            // Throws on a read-only model before the value is compared or written.
            throw new ModelNotWritableException("Can not modify readonly model");
        }

        //no change to avoid 'empty' history entries
        if ((value == null && getValue() == null) || (value != null && value.equals(getValue()))) {
            // Unchanged values, two nulls included, produce no DAO write, event or touch.
            return;
        }

        //update the dao, then define and notify the model event
        getTypedDAO().setValue(value);
        // Tagged VALUE so listeners can tell it from a key update.
        ModelEvent event = new ModelEvent(ModelEvent.ATTRIBUTE_UPDATED, this, EntryDescriptor.VALUE);
        notifyModelEvent(event);

        //optional touch
        touch(event);
    }

    /* ---------------- References ---- */
    public IConfiguration getConfiguration() {
        // Also the parent used by canRemoveFromParent, removeFromParent and
        // populateUpdateEventToParent, so a null here makes the entry parentless for all three.
        IConfiguration result = getTypedDAO().getConfiguration();
        return result;
    }
}
