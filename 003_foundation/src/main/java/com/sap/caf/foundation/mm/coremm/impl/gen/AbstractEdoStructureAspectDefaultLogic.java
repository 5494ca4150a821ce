/*
 * Holds the generated default behaviour for an EDO structure aspect element, which stores its
 * application, implementation and table names in an attached DAO. Each lifecycle step runs the
 * superclass logic first and then an abstract hook that concrete subclasses supply. Validation
 * merges the inherited status with the hook's status and turns a runtime failure of the hook into
 * an error message. Cascaded deletion runs inside a model event chain: a veto check, a first
 * DELETED event, the DAO delete, removal of the references other elements hold to this aspect, and
 * a final DELETED event. Removal and update notifications go through the enclosing Structure, and
 * every setter refuses read-only models, skips unchanged values, writes the DAO and then fires an
 * attribute event.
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
import com.sap.caf.foundation.mfw.meta.IMFWRelationDescriptor;
import com.sap.caf.foundation.mls.eventing.IModelEventChain;
import com.sap.caf.foundation.mls.logging.CAFLogger;
import com.sap.caf.foundation.mm.coremm.IEdoStructureAspect;
import com.sap.caf.foundation.mm.coremm.impl.BONodeEntityProxy;
import com.sap.caf.foundation.mm.coremm.impl.BONodeProxy;
import com.sap.caf.foundation.mm.coremm.impl.ForeignKeyMap;
import com.sap.caf.foundation.mm.coremm.impl.IEdoStructureAspectDAO;
import com.sap.caf.foundation.mm.coremm.impl.PropertyContainer;
import com.sap.caf.foundation.mm.coremm.impl.Proxy;
import com.sap.caf.foundation.mm.coremm.impl.Structure;
import com.sap.caf.foundation.mm.coremm.impl.StructureAspect;
import com.sap.caf.foundation.mm.coremm.meta.BONodeEntityProxyDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.BONodeProxyDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.EdoStructureAspectDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.ForeignKeyMapDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.PropertyContainerDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.ProxyDescriptor;

import java.text.MessageFormat;
import java.util.Collection;

/**
 * This abstract class provides a default implementation of the methods
 * inherited by project classes from MFW
 */
public abstract class AbstractEdoStructureAspectDefaultLogic extends StructureAspect
				   implements IEdoStructureAspect, IDAOAttachable {

    /**
     * Shared by all instances; receives the stack traces of failed validation hooks and failed DAO
     * deletions.
     */
    protected static final CAFLogger logger = CAFLogger.createLogger(AbstractEdoStructureAspectDefaultLogic.class);

    /**
     * Describes this element type through the shared descriptor instance, whose attribute
     * constants also tag the events that the setters fire.
     */
    public IMFWElementDescriptor getDescriptor() {
        return EdoStructureAspectDescriptor.getInstance();
    }

    /**
     * Identity is not kept on the element; it is read from the attached DAO on every call.
     */
    public Object getGUID() {
        return dao.getGUID();
    }

    /**
     * The superclass customizes first, so the aspect-specific hook works on an instance that the
     * parent levels have already prepared.
     */
    public void customizeNewInstance() {
        super.customizeNewInstance();
        customizeEdoStructureAspectInstance();
    }

    /**
     * Same order as customization: inherited post-construction, then the aspect hook.
     */
    protected void postConstructInstance() {
        super.postConstructInstance();
        postConstructEdoStructureAspectInstance();
    }

    /**
     * Inherited tear-down runs before the aspect hook, so the hook sees state the superclass has
     * already released.
     */
    protected void preDestructInstance() {
        super.preDestructInstance();
        preDestructEdoStructureAspectInstance();
    }

    /**
     * The subclass hook is asked only when the superclass allows the deletion; a false from either
     * makes deleteCascaded stop with an error before any event is sent or the DAO is touched.
     */
    protected boolean preDeleteInstance() {
        if (super.preDeleteInstance()) {
            return preDeleteEdoStructureAspectInstance();
        }
        return false;
    }

    /**
     * Hooks for concrete subclasses, each called by the matching method above after its superclass
     * step; the validation hook may return null, and validate then adds nothing for it.
     */
    protected abstract void customizeEdoStructureAspectInstance();
    protected abstract void postConstructEdoStructureAspectInstance();
    protected abstract void preDestructEdoStructureAspectInstance();
    protected abstract boolean preDeleteEdoStructureAspectInstance();
    protected abstract Status validateEdoStructureAspectInstance();


    /**
     * Result is always a new Status holding the inherited checks plus the aspect hook's outcome,
     * so a caller gets a non-null status even when nothing failed.
     */
    public Status validate(IProgressMonitor progressMonitor) {
        Status status = new Status();
        status.addStatus(super.validate(progressMonitor));
        // One unit of progress is reported after the inherited checks and before the hook,
        // whatever the hook then does.
        progressMonitor.worked(1);
        Status specificStatus = null;

        //call the update hook and handle any runtime exceptions (convert to status)
        try {
            specificStatus = validateEdoStructureAspectInstance();
        } catch (RuntimeException re) {
            //an Exception (i.e. NullPointerException) sign of severe design or
            // programming error
            specificStatus = new Status();

            //getDetailedDescription in order to avoid GUID log entries
            String _desc = this.getDetailedDescription();
            // A RuntimeException from the hook does not leave validate; the caller sees one error
            // message naming the element instead.
            specificStatus.addErrorMessage(
                MessageFormat.format(Messages.getString("validation.for.element.0.failed"), 
                    new Object[] {_desc}) , this);
            // The stack trace goes only to the log; the status message carries just the element
            // description.
            logger.logThrowable("Error occured while validating model element " + _desc + ": ", re);
        }
        // A hook that returns null adds nothing, so the result is the inherited status alone.
        if (null != specificStatus) {
            status.addStatus(specificStatus);
        }
        return status;
    }

    /**
     * Adds no aspect-specific condition; null is the same result canRemoveFromParent gives when
     * there is no parent.
     */
    public Status canDeleteElement() {
       return null;
    }

    /**
     * Passes no set of elements being removed together, so the parent checks this aspect on its
     * own.
     */
    public Status canRemoveFromParent() {
        return canRemoveFromParent(null);
    }

    public Status canRemoveFromParent(Collection<IMFWElement> subTreeElements) {
        //return OK if no parent
        Status status = null;

        // The enclosing structure is cast to the Structure implementation to reach its internal
        // aspect-list checks; an enclosing structure of another class would raise
        // ClassCastException here.
        Structure parent = (Structure) getEnclosingStructure();

        if (null != parent) {
            // The parent decides, since removal from its aspect list is its operation; its status
            // is returned as it comes, null included.
            status = parent.internalCanRemoveFromAspects(this, false, subTreeElements);
            return status;
        }
        return status;
    }

    public Status removeFromParent() {
        //return OK if no parent
        Status status = null;

        Structure parent = (Structure) getEnclosingStructure();

        if (null != parent) {
            // The parent performs the actual removal from its aspect list.
            status = parent.internalRemoveFromAspects(this, false);
            //result may be null (OK)
            if (null == status) {
                // With a parent the caller always gets a non-null Status; without one the method
                // returns null and nothing is removed.
                status = new Status();
            }
        }
        return status;
    }

    /**
     * Always a new empty Status; the subtree argument is not consulted.
     */
    public Status canDeleteCascaded(Collection subTreeElements) {
        Status status = new Status();

        return status;

    }

    public Status deleteCascaded() {
        Status status = new Status();

        // The chain is closed in the finally block, so it ends even on the early returns below and
        // when a DAO RuntimeException is rethrown.
        try {
            //trigger event chain
            startModelEventChaining();

            // Example: the superclass agrees but preDeleteEdoStructureAspectInstance returns
            // false; the result then holds one error message, no DELETED event was sent and the
            // DAO is untouched.
            if (!preDeleteInstance()) {
                status.addErrorMessage(MessageFormat.format(Messages.getString("the.element.0.cannot.be.deleted.since.deletion.prerequisites.are.not.fullfilled"), 
                    new  Object [] {getFullyQualifiedName()}), this);
                return status;
            }
            // The first DELETED event (flag false) goes out before the DAO delete; the second,
            // with flag true, is sent only after the references are cleared.
            notifyModelEvent(new ModelEvent(ModelEvent.DELETED, this, false));




            // A RuntimeException is recorded, logged and rethrown, so the caller gets the
            // exception rather than the status; a checked exception is recorded and logged, and
            // the method goes on to clear references with the error kept in the status.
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

            //delete all referencing relations
            Collection<IMFWReferencer> referencers = model.getReferencers(this);
            // Each element referencing this aspect is matched by its relation descriptor and cast
            // to the type that owns that relation, then told to drop that one reference; relations
            // not listed here are left as they are.
            for (IMFWReferencer referencer : referencers) {
                IMFWRelationDescriptor relationDescriptor = referencer.getRelation();
                IMFWElement referencerElement = referencer.getReferencer();
                if (relationDescriptor.equals(BONodeEntityProxyDescriptor.BO_NODE_Q_NAME_BY_TARGET_ENTITY_Q_NAME)) {
                    BONodeEntityProxy referrer = (BONodeEntityProxy) referencerElement;
                    // When adding a remover's result leaves errors, the loop stops: later
                    // referencers keep their references, the final DELETED event is not sent, and
                    // the status is returned with the chain still closed by finally.
                    if (status.addStatus(referrer.internalRemoveBoNodeQName(true)).hasErrors()) {
                        return status;
                    }
                } else if (relationDescriptor.equals(BONodeProxyDescriptor.BO_Q_NAME_BY_BO_Q_NAME)) {
                    BONodeProxy referrer = (BONodeProxy) referencerElement;
                    if (status.addStatus(referrer.internalRemoveBoQName(true)).hasErrors()) {
                        return status;
                    }
                } else if (relationDescriptor.equals(ForeignKeyMapDescriptor.FOREIGN_KEY_Q_NAME_BY_FOREIGN_KEY_Q_NAME)) {
                    ForeignKeyMap referrer = (ForeignKeyMap) referencerElement;
                    if (status.addStatus(referrer.internalRemoveForeignKeyQName(true)).hasErrors()) {
                        return status;
                    }
                } else if (relationDescriptor.equals(ForeignKeyMapDescriptor.TARGET_KEY_Q_NAME_BY_TARGET_KEY_Q_NAME)) {
                    ForeignKeyMap referrer = (ForeignKeyMap) referencerElement;
                    if (status.addStatus(referrer.internalRemoveTargetKeyQName(true)).hasErrors()) {
                        return status;
                    }
                } else if (relationDescriptor.equals(PropertyContainerDescriptor.ENTITY_Q_NAME_BY_ENTITY_Q_NAME)) {
                    PropertyContainer referrer = (PropertyContainer) referencerElement;
                    if (status.addStatus(referrer.internalRemoveEntityQName(true)).hasErrors()) {
                        return status;
                    }
                } else if (relationDescriptor.equals(ProxyDescriptor.TARGET_Q_NAME_BY_TARGET_Q_NAME)) {
                    Proxy referrer = (Proxy) referencerElement;
                    if (status.addStatus(referrer.internalRemoveTargetQName(true)).hasErrors()) {
                        return status;
                    }
                }
            }

            // Reached only when every referencer was processed without an early return.
            notifyModelEvent(new ModelEvent(ModelEvent.DELETED, this, true));
        } finally {

            //finish event chain
            finishModelEventChaining();
        }
        // Can carry an error from a checked DAO failure even though both DELETED events were sent.
        return status;
    }

    /**
     * Passes the update event to the enclosing structure so it records that a child changed;
     * without an enclosing structure the event goes no further.
     */
    public void populateUpdateEventToParent(ModelEvent event) {
        int parents = 0;

        AbstractElement parent = (AbstractElement) getEnclosingStructure();
        if (null != parent) {
            parent.addUpdatingEvent(event);
            parents++;
        }

        if (parents > 1) {
            logger.logError(
                MessageFormat.format(Messages.getString("more.than.one.parent.found.for.model.element.0.parents"), 
                    new Object [] {this}));
            parent = (AbstractElement) getEnclosingStructure();
            if (null != parent) {
                logger.logError(parent.toString());
            }

        }

    }

    //shortcut to getDAO
    private IEdoStructureAspectDAO getTypedDAO(){
        // Both model constructors accept only an IEdoStructureAspectDAO, so a DAO set through them
        // has this type.
        return (IEdoStructureAspectDAO) dao;
    }

    /** Empty constructor to create "shell" model elements.
     */
    public  AbstractEdoStructureAspectDefaultLogic() {
        // A shell gets no model or DAO here and sends no CREATED event.
        super();
    }

    /** 
     * Construct a new EdoStructureAspect and register it in the given model.
     *
     * @param model the model
     * @param dao the particular data object representing this instance of model element
     */
    protected  AbstractEdoStructureAspectDefaultLogic(IModel model, IEdoStructureAspectDAO dao) {
        super(model, dao);
        // CREATED is sent only after the superclass constructor has received the model and DAO, so
        // listeners can already read attributes.
        notifyModelEvent(new ModelEvent(ModelEvent.CREATED, this));
    }

    /** 
     * Construct a new EdoStructureAspect and register it in the given model.
     *
     * @param model the model
     * @param dao the particular data object representing this instance of model element
     * @param eventChain the event chain the initialization event is sent to
     */
    protected  AbstractEdoStructureAspectDefaultLogic(IModel model, IEdoStructureAspectDAO dao, IModelEventChain eventChain) {
        super(model, dao, eventChain);
        // The CREATED event goes into the caller's chain instead of the default notification path.
        notifyModelEvent(new ModelEvent(ModelEvent.CREATED, this), eventChain);
    }

    /* ---------------- Attributes ---- */
    public String getApplicationName() {
        // Attribute values are not cached; each getter reads the DAO.
        String result= getTypedDAO().getApplicationName();
        return result;
    }

    public Status canSetApplicationName(String applicationName) {
        // Only the model's read-only flag is checked; the proposed value itself is never
        // inspected, and null means the set may go ahead.
        if(getEnclosingModel().isReadOnly()) {
            Status status = new Status();
            status.addErrorMessage(
                    MessageFormat.format(Messages.getString("the.element.0.cannot.be.modified.readonly.model"), 
                        new Object [] {getFullyQualifiedName()}), this);
            return status;
        }
        return null;
    }

    public void setApplicationName(String applicationName) {
        //external model validation
        if(getEnclosingModel().isReadOnly()) {
            // The setter throws where canSetApplicationName returns an error status, so callers
            // wanting a status ask canSet first.
            throw new ModelNotWritableException("Can not modify readonly model");
        }

        //no change to avoid 'empty' history entries
        if ((applicationName == null && getApplicationName() == null) || (applicationName != null && applicationName.equals(getApplicationName()))) {
            // Example: null to null or "A" to "A" returns with no DAO write and no event; null to
            // "A" or "A" to null goes on to update.
            return;
        }

        //update the dao, then define and notify the model event
        getTypedDAO().setApplicationName(applicationName);
        // The DAO is written before the event, so listeners calling the getter already see the new
        // value; the descriptor constant tells them which attribute changed.
        ModelEvent event = new ModelEvent(ModelEvent.ATTRIBUTE_UPDATED, this, EdoStructureAspectDescriptor.APPLICATION_NAME);
        notifyModelEvent(event);

        //optional touch
        touch(event);
    }

    /**
     * Read from the DAO on each call, like the other attributes of this aspect.
     */
    public String getImplementationName() {
        String result= getTypedDAO().getImplementationName();
        return result;
    }

    public Status canSetImplementationName(String implementationName) {
        // Same read-only rule as the other setters; a null result allows the change.
        if(getEnclosingModel().isReadOnly()) {
            Status status = new Status();
            status.addErrorMessage(
                    MessageFormat.format(Messages.getString("the.element.0.cannot.be.modified.readonly.model"), 
                        new  Object [] {getFullyQualifiedName()}), this);
            return status;
        }
        return null;
    }

    public void setImplementationName(String implementationName) {
        //external model validation
        if(getEnclosingModel().isReadOnly()) {
            // Throws on a read-only model before any comparison or DAO access.
            throw new ModelNotWritableException("Can not modify readonly model");
        }

        //no change to avoid 'empty' history entries
        if ((implementationName == null && getImplementationName() == null) || (implementationName != null && implementationName.equals(getImplementationName()))) {
            // Equal values, including two nulls, leave the DAO and the event stream untouched.
            return;
        }

        //update the dao, then define and notify the model event
        getTypedDAO().setImplementationName(implementationName);
        // Tagged IMPLEMENTATION_NAME so listeners can tell this update from the application and
        // table name updates.
        ModelEvent event = new ModelEvent(ModelEvent.ATTRIBUTE_UPDATED, this, EdoStructureAspectDescriptor.IMPLEMENTATION_NAME);
        notifyModelEvent(event);

        //optional touch
        touch(event);
    }

    /**
     * No caching; the value comes straight from the DAO.
     */
    public String getTableName() {
        String result= getTypedDAO().getTableName();
        return result;
    }

    public Status canSetTableName(String tableName) {
        // Reports a read-only model as an error status; otherwise returns null without inspecting
        // tableName.
        if(getEnclosingModel().isReadOnly()) {
            Status status = new Status();
            status.addErrorMessage(
                    MessageFormat.format(Messages.getString("the.element.0.cannot.be.modified.readonly.model"), 
                        new  Object [] {getFullyQualifiedName()}), this);
            return status;
        }
        return null;
    }

    public void setTableName(String tableName) {
        //external model validation
        if(getEnclosingModel().isReadOnly()) {
            // Read-only models reject the change with an exception rather than a status.
            throw new ModelNotWritableException("Can not modify readonly model");
        }

        //no change to avoid 'empty' history entries
        if ((tableName == null && getTableName() == null) || (tableName != null && tableName.equals(getTableName()))) {
            // An unchanged value returns early, so no event or touch is recorded.
            return;
        }

        //update the dao, then define and notify the model event
        getTypedDAO().setTableName(tableName);
        // Tagged TABLE_NAME; the DAO already holds the new value when listeners receive the event.
        ModelEvent event = new ModelEvent(ModelEvent.ATTRIBUTE_UPDATED, this, EdoStructureAspectDescriptor.TABLE_NAME);
        notifyModelEvent(event);

        //optional touch
        touch(event);
    }

}
