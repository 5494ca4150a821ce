/*
 * Supplies the shared lifecycle, validation and deletion behavior of an ordinary mapping rule that
 * sits inside a message mapping and holds a target attribute path and a source attribute path,
 * with its persisted state in a DAO. Each lifecycle hook runs the inherited attribute-mapping-rule
 * step first and then an abstract type-specific hook that a concrete subclass supplies. Removal
 * from the parent goes through the enclosing MessageMapping. Cascaded deletion, inside one model
 * event chain, removes both paths before deleting the DAO.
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
import com.sap.caf.foundation.mls.eventing.IModelEventChain;
import com.sap.caf.foundation.mls.logging.CAFLogger;
import com.sap.caf.foundation.mm.cafmm.IOrdinaryMappingRule;
import com.sap.caf.foundation.mm.cafmm.impl.AttributeMappingRule;
import com.sap.caf.foundation.mm.cafmm.impl.IOrdinaryMappingRuleDAO;
import com.sap.caf.foundation.mm.cafmm.impl.MessageMapping;
import com.sap.caf.foundation.mm.cafmm.impl.TypeReferencePath;
import com.sap.caf.foundation.mm.cafmm.meta.OrdinaryMappingRuleDescriptor;

import java.text.MessageFormat;
import java.util.Collection;

public abstract class AbstractOrdinaryMappingRuleDefaultLogic extends AttributeMappingRule implements
    IOrdinaryMappingRule, IDAOAttachable
{
    /**
     * Shared by all instances; records exceptions caught during validation and deletion.
     */
    protected static final CAFLogger logger = CAFLogger
        .createLogger(AbstractOrdinaryMappingRuleDefaultLogic.class);

    @Override
    public IMFWElementDescriptor getDescriptor()
    {
        // Returns the singleton descriptor, so every instance shares one metadata object for this
        // element type.
        return OrdinaryMappingRuleDescriptor.getInstance();
    }
    
    @Override
    public Object getGUID()
    {
        return dao.getGUID();
    }

    @Override
    public void customizeNewInstance()
    {
        super.customizeNewInstance();
        // The inherited customization runs before the type-specific hook.
        customizeOrdinaryMappingRuleInstance();
    }

    @Override
    protected void postConstructInstance()
    {
        super.postConstructInstance();
        postConstructOrdinaryMappingRuleInstance();
    }

    @Override
    protected void preDestructInstance()
    {
        super.preDestructInstance();
        preDestructOrdinaryMappingRuleInstance();
    }

    @Override
    protected boolean preDeleteInstance()
    {
        // Deletion is allowed only if both the inherited check and the type-specific hook agree; a
        // veto from the inherited check means the hook is never called.
        if (super.preDeleteInstance())
        {
            return preDeleteOrdinaryMappingRuleInstance();
        }
        return false;
    }
    
    protected abstract void customizeOrdinaryMappingRuleInstance();
    
    protected abstract void postConstructOrdinaryMappingRuleInstance();
    
    protected abstract void preDestructOrdinaryMappingRuleInstance();
    
    /**
     * Returning false makes deleteCascaded stop before any event is raised or any path is removed.
     */
    protected abstract boolean preDeleteOrdinaryMappingRuleInstance();

    /**
     * May return null for no findings; a RuntimeException thrown here becomes an error message in
     * validate.
     */
    protected abstract Status validateOrdinaryMappingRuleInstance();

    @Override
    public Status validate(IProgressMonitor progressMonitor)
    {
        // Merges the inherited and type-specific results into a fresh status, reporting one unit
        // of work after the inherited part; progressMonitor must be non-null.
        Status status = new Status();
        status.addStatus(super.validate(progressMonitor));
        progressMonitor.worked(1);

        Status specificStatus = null;
        try
        {
            specificStatus = validateOrdinaryMappingRuleInstance();
        }
        catch (RuntimeException re)
        {
            // A failing hook is logged and replaced by an error status naming the element, so
            // validation still returns the inherited findings instead of throwing.
            specificStatus = new Status();
            String _desc = getDetailedDescription();
            specificStatus.addErrorMessage(
                    MessageFormat.format(Messages.getString("validation.for.element.0.failed"), _desc),  //$NON-NLS-1$
                    this);
            logger.logThrowable("Error occured while validating model element " + _desc + ": ", re);  //$NON-NLS-1$//$NON-NLS-2$
        }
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
        
        // The enclosing message mapping is the only parent considered; the cast requires a
        // MessageMapping implementation.
        MessageMapping parent = (MessageMapping) getEnclosingMessageMapping();

        if (parent != null)
        {
            status = parent.internalCanRemoveFromMappingRules(this, false, subTreeElements);
            return status;
        }
        
            // Without an enclosing message mapping nothing can veto removal, so null is returned.
            return status;
    }
    
    @Override
    public Status removeFromParent()
    {
        Status status = null;

        // Returns null when there is no parent, and an empty Status when the parent removed the
        // rule without reporting anything.
        MessageMapping parent = (MessageMapping) getEnclosingMessageMapping();

        if (parent != null)
        {
            status = parent.internalRemoveFromMappingRules(this, false);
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
        // Checks the target path first, then the source path; an error from the target path
        // returns before the source path is asked.
        Status status = new Status();

        {
            TypeReferencePath element = (TypeReferencePath) getTargetAttributePath();

            // A missing path is skipped instead of being treated as a failure.
            if (element != null && status.addStatus(element.canDeleteCascaded(subTreeElements)).hasErrors())
            {
                return status;
            }
        }

        {
            TypeReferencePath element = (TypeReferencePath) getSourceAttributePath();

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
            // Groups the events raised during deletion into one chain; the finally block closes it
            // on every exit path.
            startModelEventChaining();

            // A veto stops deletion before any event is raised or any path is removed.
            if (!preDeleteInstance())
            {
                status.addErrorMessage(
                        MessageFormat.format(Messages.getString("the.element.0.cannot.be.deleted.since.deletion.prerequisites.are.not.fullfilled"), getFullyQualifiedName()), //$NON-NLS-1$
                        this);
                return status;
            }
            notifyModelEvent(new ModelEvent(ModelEvent.DELETED, this, false));

            // Both paths are detached before the DAO is deleted. An error on the target path
            // returns with the source path and the DAO still in place.
            if (status.addStatus(internalRemoveTargetAttributePath(false)).hasErrors())
            {
                return status;
            }
            if (status.addStatus(internalRemoveSourceAttributePath(false)).hasErrors())
            {
                return status;
            }
            try
            {
                // A RuntimeException is recorded, logged and rethrown, skipping the final DELETED
                // event. A checked exception is only recorded and logged, and deletion continues.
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
                Collection<IMFWReferencer> referencers = model.getReferencers(this);
                for (IMFWReferencer referencer : referencers)
                {
                    referencer.getRelation();
                    referencer.getReferencer();
                }
            }

            // The completing DELETED event, with true, follows the earlier one sent with false
            // before the paths were removed.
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
        int parents = 0;

            // Forwards the update event to the enclosing message mapping, if there is one, so the
            // parent records a change to this rule.
            AbstractElement parent = (AbstractElement) getEnclosingMessageMapping();
            if (parent != null)
            {
                parent.addUpdatingEvent(event);
                parents++;
            }

        if (parents > 1)
        {
            logger.logError(MessageFormat.format(Messages.getString("more.than.one.parent.found.for.model.element.0.parents"), this)); //$NON-NLS-1$
            AbstractElement enclosingParent = (AbstractElement) getEnclosingMessageMapping();
            if (enclosingParent != null)
            {
                logger.logError(enclosingParent.toString());
            }
        }
    }

    /**
     * Returns the DAO cast to its OrdinaryMappingRule-specific type.
     */
    @SuppressWarnings("unused")
    private IOrdinaryMappingRuleDAO getTypedDAO()
    {
        // Narrows the generic dao field to the mapping-rule-specific interface; the cast requires
        // the attached DAO to implement it.
        return (IOrdinaryMappingRuleDAO) dao;
    }

    public AbstractOrdinaryMappingRuleDefaultLogic()
    {
        // Unlike the model-and-DAO constructors, this one raises no CREATED event.
        super();
    }

    /**
     * Internal constructor for creating (empty) OrdinaryMappingRule elements.
     */
    protected AbstractOrdinaryMappingRuleDefaultLogic(IModel model, IOrdinaryMappingRuleDAO dao)
    {
        super(model, dao);
        // CREATED is raised only after the superclass constructor has run, so listeners receive a
        // constructed element.
        notifyModelEvent(new ModelEvent(ModelEvent.CREATED, this));
    }

    /**
     * Internal constructor for creating (empty) OrdinaryMappingRule elements within an event chain.
     */
    protected AbstractOrdinaryMappingRuleDefaultLogic(IModel model, IOrdinaryMappingRuleDAO dao,
            IModelEventChain eventChain)
    {
        super(model, dao, eventChain);
        // Same as above, but the CREATED event is passed with the caller's event chain.
        notifyModelEvent(new ModelEvent(ModelEvent.CREATED, this), eventChain);
    }

    

    

    // INSTANCE METHODS    

    private TypeReferencePath createTypeReferencePath()
    {
        // Creating a path is refused in a read-only model, before the DAO is asked.
        if (getEnclosingModel().isReadOnly())
        {
            throw new ModelNotWritableException("Can not modify readonly model");
        }
        TypeReferencePath element = null;

            // The DAO result is cast to TypeReferencePath, so the DAO must return that
            // implementation; a CREATED event for the new path follows.
            element = (TypeReferencePath) getTypedDAO().createTypeReferencePath();

            ModelEvent event = new ModelEvent(ModelEvent.CREATED, (TypeReferencePath) element);
            notifyModelEvent(event);

        return element;
    }

    

}
