/*
 * Supplies the shared lifecycle, validation, deletion and attribute-editing behavior of a master
 * table aspect element that sits inside an enclosing interface, owns a list of columns, and keeps
 * its persisted state in a DAO. Each lifecycle hook (customize, post-construct, pre-destruct,
 * pre-delete, validate) first runs the inherited relational-table-aspect step and then an abstract
 * type-specific hook that a concrete subclass supplies. Removal from the parent goes through the
 * enclosing Interface. Cascaded deletion removes the columns, deletes the DAO and then clears
 * references that other model elements hold to this one, all inside one model event chain. Writes
 * check the enclosing model's read-only flag first and raise an event after the DAO has changed.
 */
package com.sap.caf.foundation.mm.cafmm.impl.gen;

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
import com.sap.caf.foundation.mm.cafmm.IMasterTableAspect;
import com.sap.caf.foundation.mm.cafmm.impl.Column;
import com.sap.caf.foundation.mm.cafmm.impl.IMasterTableAspectDAO;
import com.sap.caf.foundation.mm.cafmm.impl.RelationalTableAspect;
import com.sap.caf.foundation.mm.cafmm.meta.MasterTableAspectDescriptor;
import com.sap.caf.foundation.mm.coremm.impl.BONodeEntityProxy;
import com.sap.caf.foundation.mm.coremm.impl.BONodeProxy;
import com.sap.caf.foundation.mm.coremm.impl.ForeignKeyMap;
import com.sap.caf.foundation.mm.coremm.impl.Interface;
import com.sap.caf.foundation.mm.coremm.impl.PropertyContainer;
import com.sap.caf.foundation.mm.coremm.impl.Proxy;
import com.sap.caf.foundation.mm.coremm.meta.BONodeEntityProxyDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.BONodeProxyDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.ForeignKeyMapDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.PropertyContainerDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.ProxyDescriptor;

import java.text.MessageFormat;
import java.util.Collection;
import java.util.Iterator;

/**
 * Default logic class for non-generic model-specific business logic editing Java API for Aspect
 * "MasterTableAspect" in RelationalTableAspect.
 */
public abstract class AbstractMasterTableAspectDefaultLogic extends RelationalTableAspect implements
    IMasterTableAspect, IDAOAttachable
{
    /**
     * Shared by all instances; records exceptions caught during validation and deletion, and
     * parent-count errors.
     */
    protected static final CAFLogger logger = CAFLogger
        .createLogger(AbstractMasterTableAspectDefaultLogic.class);

    /**
     * Returns the singleton descriptor, so every instance shares one metadata object for this
     * element type.
     */
    @Override
    public IMFWElementDescriptor getDescriptor()
    {
        return MasterTableAspectDescriptor.getInstance();
    }
    
    @Override
    public Object getGUID()
    {
        // Identity is read from the backing DAO on each call rather than held on the element.
        return dao.getGUID();
    }

    @Override
    public void customizeNewInstance()
    {
        // The inherited step runs first, so the type-specific hook sees whatever state the
        // inherited customization produced.
        super.customizeNewInstance();
        customizeMasterTableAspectInstance();
    }

    @Override
    protected void postConstructInstance()
    {
        super.postConstructInstance();
        postConstructMasterTableAspectInstance();
    }

    @Override
    protected void preDestructInstance()
    {
        super.preDestructInstance();
        preDestructMasterTableAspectInstance();
    }

    @Override
    protected boolean preDeleteInstance()
    {
        // Short-circuits: if the inherited check vetoes deletion, the type-specific hook is never
        // called and false is returned, so deletion goes ahead only when both agree.
        if (super.preDeleteInstance())
        {
            return preDeleteMasterTableAspectInstance();
        }
        return false;
    }
    
    protected abstract void customizeMasterTableAspectInstance();
    
    protected abstract void postConstructMasterTableAspectInstance();
    
    protected abstract void preDestructMasterTableAspectInstance();
    
    /**
     * Returning false makes deleteCascaded stop before any event is raised or anything is removed.
     */
    protected abstract boolean preDeleteMasterTableAspectInstance();

    /**
     * May return null for no findings; a RuntimeException thrown here is turned into an error
     * message by validate instead of propagating.
     */
    protected abstract Status validateMasterTableAspectInstance();

    @Override
    public Status validate(IProgressMonitor progressMonitor)
    {
        // Merges the inherited result and this type's result into a fresh status, reporting one
        // unit of work after the inherited part; progressMonitor is used without a null check, so
        // it must be non-null.
        Status status = new Status();
        status.addStatus(super.validate(progressMonitor));
        progressMonitor.worked(1);

        Status specificStatus = null;
        try
        {
            specificStatus = validateMasterTableAspectInstance();
        }
        catch (RuntimeException re)
        {
            // A failing hook does not abort validation: the exception is logged and replaced by an
            // error status naming the element, so the caller still receives the inherited
            // findings.
            specificStatus = new Status();
            String _desc = getDetailedDescription();
            specificStatus.addErrorMessage(
                    MessageFormat.format(Messages.getString("validation.for.element.0.failed"), _desc),  //$NON-NLS-1$
                    this);
            logger.logThrowable("Error occured while validating model element " + _desc + ": ", re);  //$NON-NLS-1$//$NON-NLS-2$
        }
        // A null result from the hook means there is nothing to add.
        if (specificStatus != null)
        {
            status.addStatus(specificStatus);
        }
        return status;
    }
    
    // -------------
    // Hierarchy operations.
    // ------------- 

    @Override
    public Status canDeleteElement()
    {
        // Can always be deleted.
        return null;
    }

    /**
     * The no-argument form passes a null subtree collection on to the overload.
     */
    @Override
    public Status canRemoveFromParent()
    {
        // *** delegate to other version of this method with null argument
        return canRemoveFromParent(null);
    }

    @Override
    public Status canRemoveFromParent(Collection<IMFWElement> subTreeElements)
    {
        Status status = null;
        
        // The enclosing interface is the only parent considered, and the cast requires it to be an
        // Interface implementation.
        Interface parent = (Interface) getEnclosingInterface();

        if (parent != null)
        {
            status = parent.internalCanRemoveFromAspects(this, false, subTreeElements);
            return status;
        }
        
            // With no enclosing interface there is no parent to veto removal, so null is returned.
            return status;
    }
    
    @Override
    public Status removeFromParent()
    {
        Status status = null;

        // Returns null when there is no parent. When the parent accepted the removal without
        // reporting anything, an empty Status is returned instead, so callers can tell the two
        // cases apart.
        Interface parent = (Interface) getEnclosingInterface();

        if (parent != null)
        {
            status = parent.internalRemoveFromAspects(this, false);
            if (status == null)
            {
                status = new Status();
            }
        }

        return status;
    }

    @Override
    public Status canDeleteCascaded(Collection subTreeElements)
    {
        // Asks each column in turn and stops at the first one whose answer adds errors. Messages
        // from the columns checked before it remain in the returned status.
        Status status = new Status();
        Iterator iter = getColumns().iterator();

        while (iter.hasNext())
        {
            Column element = (Column) iter.next();

            // Null entries in the column list are skipped rather than failing the check.
            if (element != null && status.addStatus(element.canDeleteCascaded(subTreeElements)).hasErrors())
            {
                return status;
            }
        }

        return status;
    }

    @Override
    public Status deleteCascaded()
    {
        Status status = new Status();

        try
        {
            // Events raised from here on are grouped into one chain; the finally block closes it
            // on early return and on exception alike.
            startModelEventChaining();

            // A veto stops deletion before any event is raised or any child is touched.
            if (!preDeleteInstance())
            {
                status.addErrorMessage(
                        MessageFormat.format(Messages.getString("the.element.0.cannot.be.deleted.since.deletion.prerequisites.are.not.fullfilled"), getFullyQualifiedName()), //$NON-NLS-1$
                        this);
                return status;
            }
            // One DELETED event, with false, is raised before the children are removed; the other,
            // with true, is raised after the DAO and referencers have been handled.
            notifyModelEvent(new ModelEvent(ModelEvent.DELETED, this, false));

            {
                // Each column is detached through the internal remover. The first error returns at
                // once, leaving the columns handled so far removed and the DAO not yet deleted.
                Iterator iter = getColumns().iterator();
                while (iter.hasNext())
                {
                    Column childElement = (Column) iter.next();

                    if (status.addStatus(internalRemoveFromColumns(childElement, false)).hasErrors())
                    {
                        return status;
                    }
                }
            }

            try
            {
                // A RuntimeException is recorded, logged and rethrown, so referencer cleanup is
                // skipped. A checked exception is only recorded and logged, and deletion carries
                // on with the referencers.
                dao.delete();
            }
            catch (RuntimeException e)
            {
                status.addErrorMessage(MessageFormat.format(Messages.getString("could.not.delete.element.0"), getFullyQualifiedName() + " - " + (e.getMessage() != null ? e.getMessage() : e.toString())), //$NON-NLS-1$ //$NON-NLS-2$
                        this);
                logger.logThrowable("Error:", e);  //$NON-NLS-1$
                throw e;
            }
            catch (Exception e)
            {
                status.addErrorMessage(MessageFormat.format(Messages.getString("could.not.delete.element.0"), getFullyQualifiedName() + " - " + (e.getMessage() != null ? e.getMessage() : e.toString())), //$NON-NLS-1$ //$NON-NLS-2$
                        this);
                logger.logThrowable("Error:", e);  //$NON-NLS-1$
            }
            {
                // Elements that point at this aspect by qualified name are found through the model
                // and, depending on the relation, told to clear that reference. Relations not
                // matched below are left as they are.
                Collection<IMFWReferencer> referencers = model.getReferencers(this);
                for (IMFWReferencer referencer : referencers)
                {
                    IMFWRelationDescriptor relationDescriptor = referencer.getRelation();
                    IMFWElement referencerElement = referencer.getReferencer();
                    // Each branch casts the referencer to the class that owns that relation, and
                    // the first error returns the status at once.
                    if (relationDescriptor.equals(BONodeEntityProxyDescriptor.BO_NODE_Q_NAME_BY_TARGET_ENTITY_Q_NAME))
                    {
                        BONodeEntityProxy referrer = (BONodeEntityProxy) referencerElement;
                        if (status.addStatus(
                                referrer.internalRemoveBoNodeQName(true)).hasErrors())
                        {
                            return status;
                        }
                    }
                    else if (relationDescriptor.equals(BONodeProxyDescriptor.BO_Q_NAME_BY_BO_Q_NAME))
                    {
                        BONodeProxy referrer = (BONodeProxy) referencerElement;
                        if (status.addStatus(
                                referrer.internalRemoveBoQName(true)).hasErrors())
                        {
                            return status;
                        }
                    }
                    else if (relationDescriptor.equals(ForeignKeyMapDescriptor.FOREIGN_KEY_Q_NAME_BY_FOREIGN_KEY_Q_NAME))
                    {
                        ForeignKeyMap referrer = (ForeignKeyMap) referencerElement;
                        if (status.addStatus(
                                referrer.internalRemoveForeignKeyQName(true)).hasErrors())
                        {
                            return status;
                        }
                    }
                    else if (relationDescriptor.equals(ForeignKeyMapDescriptor.TARGET_KEY_Q_NAME_BY_TARGET_KEY_Q_NAME))
                    {
                        ForeignKeyMap referrer = (ForeignKeyMap) referencerElement;
                        if (status.addStatus(
                                referrer.internalRemoveTargetKeyQName(true)).hasErrors())
                        {
                            return status;
                        }
                    }
                    else if (relationDescriptor.equals(PropertyContainerDescriptor.ENTITY_Q_NAME_BY_ENTITY_Q_NAME))
                    {
                        PropertyContainer referrer = (PropertyContainer) referencerElement;
                        if (status.addStatus(
                                referrer.internalRemoveEntityQName(true)).hasErrors())
                        {
                            return status;
                        }
                    }
                    else if (relationDescriptor.equals(ProxyDescriptor.TARGET_Q_NAME_BY_TARGET_Q_NAME))
                    {
                        Proxy referrer = (Proxy) referencerElement;
                        if (status.addStatus(
                                referrer.internalRemoveTargetQName(true)).hasErrors())
                        {
                            return status;
                        }
                    }
                }
            }

            notifyModelEvent(new ModelEvent(ModelEvent.DELETED, this, true));
        }
        finally
        {
            finishModelEventChaining();
        }

        return status;
    }

    @Override
    public void populateUpdateEventToParent(ModelEvent event)
    {
        // Forwards the update event to the enclosing interface, if there is one, so the parent
        // records a change to this aspect.
        int parents = 0;


            AbstractElement parent = (AbstractElement) getEnclosingInterface();
            if (parent != null)
            {
                parent.addUpdatingEvent(event);
                parents++;
            }

        if (parents > 1)
        {
            logger.logError(MessageFormat.format(Messages.getString("more.than.one.parent.found.for.model.element.0.parents"), this)); //$NON-NLS-1$
            AbstractElement enclosingParent = (AbstractElement) getEnclosingInterface();
            if (enclosingParent != null)
            {
                logger.logError(enclosingParent.toString());
            }
        }
    }

    /**
     * Returns the DAO cast to its MasterTableAspect-specific type.
     */
    @SuppressWarnings("unused")
    private IMasterTableAspectDAO getTypedDAO()
    {
        // Narrows the generic dao field to the master-table-specific interface; the cast requires
        // the attached DAO to implement it.
        return (IMasterTableAspectDAO) dao;
    }

    public AbstractMasterTableAspectDefaultLogic()
    {
        // Unlike the model-and-DAO constructors, this one raises no CREATED event.
        super();
    }

    /**
     * Internal constructor for creating (empty) MasterTableAspect elements.
     */
    protected AbstractMasterTableAspectDefaultLogic(IModel model, IMasterTableAspectDAO dao)
    {
        super(model, dao);
        // CREATED is raised only after the superclass constructor has run, so listeners receive a
        // constructed element.
        notifyModelEvent(new ModelEvent(ModelEvent.CREATED, this));
    }

    /**
     * Internal constructor for creating (empty) MasterTableAspect elements within an event chain.
     */
    protected AbstractMasterTableAspectDefaultLogic(IModel model, IMasterTableAspectDAO dao,
            IModelEventChain eventChain)
    {
        super(model, dao, eventChain);
        // Same as above, but the CREATED event is passed with the caller's event chain instead of
        // being sent on its own.
        notifyModelEvent(new ModelEvent(ModelEvent.CREATED, this), eventChain);
    }

    public String getUniqueIndexName()
    {
        // Read straight from the DAO on each call; nothing is cached on the element.
        String result = ((IMasterTableAspectDAO)dao).getUniqueIndexName();
        return result;
    }

    public Status canSetUniqueIndexName(String arg0)
    {
        // Only the read-only flag is checked; the proposed name itself, including null, is not
        // inspected. Null means the change is allowed.
        if (getEnclosingModel().isReadOnly())
        {
            Status status = new Status();
            status.addErrorMessage(MessageFormat.format(Messages.getString("the.element.0.cannot.be.modified.readonly.model"), getFullyQualifiedName()), this);
            return status;
        }
        return null;
    }
    
    public void setUniqueIndexName(String arg0)
    {
        // Throws instead of returning a status, so callers that want a soft check use
        // canSetUniqueIndexName first.
        if (getEnclosingModel().isReadOnly())
        {
            throw new ModelNotWritableException("Can not modify readonly model");
        }
        // Null-safe equality: re-setting the current value, including null over null, returns
        // without writing to the DAO or raising an event.
        if ((arg0 == null) ? (getUniqueIndexName() == null) : arg0.equals(getUniqueIndexName()))
        {
            return;
        }
        ((IMasterTableAspectDAO)dao).setUniqueIndexName(arg0);
        // *** Create property modified event and notify 
        ModelEvent event = new ModelEvent(ModelEvent.ATTRIBUTE_UPDATED, this, MasterTableAspectDescriptor.UNIQUE_INDEX_NAME);
        // The event names the unique-index-name attribute through its descriptor key, and touch
        // then runs with the same event.
        notifyModelEvent(event);
        // touch-up
        touch(event);
    }

    // INSTANCE METHODS    

    private Column createColumn()
    {
        // Creating a column is refused in a read-only model, before the DAO is asked.
        if (getEnclosingModel().isReadOnly())
        {
            throw new ModelNotWritableException("Can not modify readonly model");
        }
        Column element = null;

            // The DAO result is cast to Column, so the DAO must return that implementation; a
            // CREATED event for the new column follows.
            element = (Column) getTypedDAO().createColumn();

            ModelEvent event = new ModelEvent(ModelEvent.CREATED, (Column) element);
            notifyModelEvent(event);

        return element;
    }

    

}
