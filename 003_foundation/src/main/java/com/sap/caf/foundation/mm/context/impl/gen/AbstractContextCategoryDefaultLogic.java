package com.sap.caf.foundation.mm.context.impl.gen;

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
import com.sap.caf.foundation.mm.context.IContexConfiguration;
import com.sap.caf.foundation.mm.context.IContextCategory;
import com.sap.caf.foundation.mm.context.IContextCategoryValue;
import com.sap.caf.foundation.mm.context.impl.ContexConfiguration;
import com.sap.caf.foundation.mm.context.impl.ContextCategoryValue;
import com.sap.caf.foundation.mm.context.impl.IContextCategoryDAO;
import com.sap.caf.foundation.mm.context.meta.ContexConfigurationDescriptor;
import com.sap.caf.foundation.mm.context.meta.ContextCategoryDescriptor;
import com.sap.caf.foundation.mm.coremm.impl.Traceable;

import java.text.MessageFormat;
import java.util.Collection;
import java.util.Iterator;

/**
 * Default implementation for interface 'IContextCategory'.
 * <BR>
 * Includes:
 * <UL>
 * <LI>Implementation of the model behavior described by the attributes of the
 * model element.
 * </UL>
 */
public abstract class AbstractContextCategoryDefaultLogic extends Traceable implements IContextCategory, IDAOAttachable
{
    // ~ Static fields/initializers
    // ---------------------------------------------------------------------------------------------

    protected static final CAFLogger logger = CAFLogger.createLogger(AbstractContextCategoryDefaultLogic.class);

    // ~ Methods
    // -------------------------------------------------------------------------------------------------------------
    
    public IMFWElementDescriptor getDescriptor()
    {
        return ContextCategoryDescriptor.getInstance();
    }

    public Object getGUID()
    {
        return dao.getGUID();
    }

    //##################################################################################################################
    // Behavior Customization
    //##################################################################################################################

    /**
     * Post create instance method for concrete model element.
     * @see #postConstructInstance()
     */
    protected abstract void postConstructContextCategoryInstance();

    /**
     * Customize instance method for concrete model element.
     * @see com.sap.caf.foundation.mm.coremm.impl.Traceable#customizeNewInstance()
     */

    protected abstract void customizeContextCategoryInstance();

    /**
     * Pre delete instance method for concrete model element.
     * @return true, if element can be deleted, false else
     */
    protected abstract boolean preDeleteContextCategoryInstance();

    /**
     * Pre destruct instance method for concrete model element.
     */
    protected abstract void preDestructContextCategoryInstance();

    /**
     * Cross-relation consistency check method for concrete model element.
     */
    protected abstract Status validateContextCategoryInstance();

    /**
     * Model consistency check of model element.
     * @param progressMonitor progress monitor
     */
    @Override
	public Status validate(IProgressMonitor progressMonitor)
    {
        // The superclass checks run first, then one unit of work is reported, then the root value
        // is checked, then the subclass hook. All findings go into one Status, so a caller sees
        // every problem in a single pass.
        final Status status = new Status();
        
        status.addStatus(super.validate(progressMonitor));
        progressMonitor.worked(1);

        // validate the root value first
        final IMFWElement rootValue = getRootValue();
        if (rootValue != null)
        {
            // The root value is validated with the same monitor, so its progress counts toward
            // this element's total.
            status.addStatus(rootValue.validate(progressMonitor));
        }
        
        Status specificStatus = null;
        // A RuntimeException from the subclass hook becomes an error entry and a log record
        // instead of propagating. One faulty hook therefore cannot abort validation of the rest of
        // the model.
        try
        {
            specificStatus = validateContextCategoryInstance();
        }
        catch (RuntimeException re)
        {
            specificStatus = new Status();
            final String description = getDetailedDescription();
            specificStatus.addErrorMessage(MessageFormat.format(Messages.getString("validation.for.element.0.failed"), 
                    description), this); 
            logger.logThrowable("Error occured while validating model element " + description + ": ", re);    
        }
        // The hook may return null to mean it found nothing.
        if (specificStatus != null)
        {
            status.addStatus(specificStatus);
        }
        
        return status;
    }
    
    public Status canDeleteElement()
    {
        return null;
    }

    /**
     * Checks whether the element can be removed from its parent.
     * @return Status 
     * @see com.sap.caf.foundation.mm.coremm.impl.Traceable#canRemoveFromParent(java.util.Collection)
     */

    public Status canRemoveFromParent()
    {
        return canRemoveFromParent(null);
    }

    public Status canRemoveFromParent(Collection<IMFWElement> subTreeElements)
    {
        Status status = null;
         
        return status;
    }

    /**
     * Removes the element from its parent.
     * @return Status
     */    
    public Status removeFromParent()
    {
        Status status = null;
        
        return status;
    }
    
    public Status canDeleteCascaded(Collection subTreeElements)
    {
        Status status = new Status();
        // referencer CategoryConfigurations of parent ContextCategory 
        for (Iterator iterator = this.getCategoryConfigurations().iterator(); iterator.hasNext();)
        {
            // Every entry is cast to ContexConfiguration, so the collection must hold only that
            // implementation.
            final ContexConfiguration referrer = (ContexConfiguration) iterator.next();
            
            // Referrers inside the subtree being deleted are skipped because they go away together
            // with this element. subTreeElements must not be null whenever any configuration
            // references this category.
            if (subTreeElements.contains(referrer))
                continue;
            
            if (referrer != null)
            {
                // The true argument skips the read-only check on the referrer. The loop stops at
                // the first referrer that reports an error.
                if (status.addStatus(referrer.internalCanRemoveCategory(true, null)).hasErrors())
                    return status;
            }
        }
        // root value of the context category
        final ContextCategoryValue element = (ContextCategoryValue) this.getRootValue();
        if (element != null)
        {
            // ask elements if they can be deleted
            if (status.addStatus(element.canDeleteCascaded(subTreeElements)).hasErrors())
            {
                return status;
            }
        }
        
        return status;
    }
    /**
     * Deletes the model element.
     * @return Returns a status object.
     */
    public Status deleteCascaded()
    {
        // Event chaining opened here is always closed in the finally block, including on an early
        // return or a rethrown exception.
        Status status = new Status();
        try
        {
            startModelEventChaining();
            // If the combined pre-delete hooks veto, nothing is changed and no event is sent.
            if (!this.preDeleteInstance()) // callback method which can customize deletion
            {
                status.addErrorMessage(MessageFormat.format(Messages.getString("the.element.0.cannot.be.deleted.since.deletion.prerequisites.are.not.fullfilled"), 
                        this.getFullyQualifiedName()), this); 
                return status;
            }
            
            // The pre-delete event is sent before anything is removed, so listeners still see a
            // complete element.
            notifyModelEvent(new ModelEvent(ModelEvent.DELETED, this, false)); // artificial event for predelete

            // root value -------------------------------------------------------------
            if (status.addStatus(this.internalRemoveRootValue(false)).hasErrors())
                return status;

            // remove element
            try
            {
                dao.delete();
            }
            catch (RuntimeException e)
            {
                // A RuntimeException is recorded and logged and then rethrown, so the remaining
                // steps and the post-delete event do not run. The finally block still closes the
                // chain.
                status.addErrorMessage(MessageFormat.format(Messages.getString("could.not.delete.element.0"),
                                this.getFullyQualifiedName() + " - " + (e.getMessage() != null ? e.getMessage() : e.toString())), //$NON-NLS-1$
                        this);
                logger.logThrowable("Error:", e);
                throw e;                
            }
            catch (Exception e)
            {
                // A checked exception is only recorded, and deletion continues with the referrer
                // cleanup.
                status.addErrorMessage(MessageFormat.format(Messages.getString("could.not.delete.element.0"),
                                this.getFullyQualifiedName() + " - " + (e.getMessage() != null ? e.getMessage() : e.toString())), //$NON-NLS-1$
                        this);
                logger.logThrowable("Error:", e);
            }
            
            
            // referencer CategoryConfigurations of parent ContextCategory 
            Collection<IMFWReferencer> referencers = model.getReferencers(this);
            // Only referencers through the configuration-to-category relation are detached here;
            // other relations are left unchanged.
            for (IMFWReferencer referencer : referencers)
            {
                IMFWRelationDescriptor relationDescriptor = referencer.getRelation();
                IMFWElement referencerElement = referencer.getReferencer(); 
                
                if (relationDescriptor.equals(ContexConfigurationDescriptor.CATEGORY_BY_CATEGORY_FOR_CONFIGURATION))
                {
                    final ContexConfiguration referrer = (ContexConfiguration) referencerElement;
                    // The true argument skips the read-only check on the referring configuration.
                    // The first error ends the loop and suppresses the post-delete event.
                    if (status.addStatus(referrer.internalRemoveCategory(true)).hasErrors())
                        return status;
                }
            }
            
            // The post-delete event is sent only after the record and every configuration link
            // have been removed.
            notifyModelEvent(new ModelEvent(ModelEvent.DELETED, this, true)); //  artificial event for postdelete
            
            return status;
        }
        finally
        {
            finishModelEventChaining();
        }

    }
    
    public void customizeNewInstance()
    {
        super.customizeNewInstance();
        customizeContextCategoryInstance();
    }

    protected void postConstructInstance()
    {
        super.postConstructInstance();
        postConstructContextCategoryInstance();
    }

    protected void preDestructInstance()
    {
        super.preDestructInstance();

        preDestructContextCategoryInstance();
    }

    protected boolean preDeleteInstance()
    {
        // The subclass hook is consulted only when the superclass allows deletion. Both must
        // return true for deletion to proceed.
        if (super.preDeleteInstance())
            return preDeleteContextCategoryInstance();
        else
            return false;
    }

    public void populateUpdateEventToParent(ModelEvent event)
    {
        int parents = 0;
        // none --> as root/top element there is no update to the parent necessary

        if (parents > 1)
        {
            logger.logError(MessageFormat.format(Messages.getString("more.than.one.parent.found.for.model.element.0.parents"), 
                    this)); 
        }
    }

    private IContextCategoryDAO getTypedDAO()
    {
        return (IContextCategoryDAO) dao;
    }

    // ~ Constructors
    // -------------------------------------------------------------------------------------------------

    /**
     * Creates a new instance of element type ContextCategory.
     */
    public AbstractContextCategoryDefaultLogic()
    {
    }

    /**
     * Creates a new instance of element type ContextCategory ad-hoc with existing DAO.
     * 
     * @param model the model which cares for element creation
     * @param dao data access object (DAO) instance
     */
    protected AbstractContextCategoryDefaultLogic(IModel model, IContextCategoryDAO dao)
    {
        super(model, dao);

        // The creation event is sent after super() so that the DAO is already attached when
        // listeners receive it.
        notifyModelEvent(new ModelEvent(ModelEvent.CREATED, this));
    }

    /**
     * Creates a new instance of element type ContextCategory within existing model event chain.
     * 
     * @param model the model which cares for element creation
     * @param dao data access object (DAO) instance
     * @param eventChain the model event chain to which this event creation belongs
     */
    protected AbstractContextCategoryDefaultLogic(IModel model, IContextCategoryDAO dao, IModelEventChain eventChain)
    {
        super(model, dao, eventChain);

        // The creation event joins the caller's chain rather than being dispatched on its own.
        notifyModelEvent(new ModelEvent(ModelEvent.CREATED, this), eventChain);
    }

    /**
     * Bean getter implementation code.
     * 
     * @return Returns the string value of the attribute.
     */
    public String getName()
    {
        String result = getTypedDAO().getName();

        return result;
    }

    /**
     * Method for checking whether the attribute can be modified or not.
     * 
     * @return Returns the status of checks possibly implemented at the generated class.
     */
    public Status canSetName(String newName)
    {
        if (this.getEnclosingModel().isReadOnly())
        {
            Status status = new Status();
            status.addErrorMessage(MessageFormat.format(Messages.getString("the.element.0.cannot.be.modified.readonly.model"), 
                    this.getFullyQualifiedName()), this); 
            return status;
        }

        return null;
    }

    /**
     * Bean setter implementation code.
     * 
     * @param name attribute value to be set (may be <CODE>null</CODE>).
     */
    public void setName(String name)
    {
        if (this.getEnclosingModel().isReadOnly())
        {
            throw new ModelNotWritableException("Can not modify readonly model"); //$NON-NLS-1$
        }

        // This null-safe equality test means setting the current value again writes nothing and
        // sends no event. For example, null over null or "A" over "A" is a no-op.
        if (!(name == null && this.getName() == null || name != null && name.equals(this.getName())))
        {
            getTypedDAO().setName(name);

            ModelEvent event = new ModelEvent(ModelEvent.ATTRIBUTE_UPDATED, this, ContextCategoryDescriptor.NAME);
            notifyModelEvent(event);
            touch(event);
        }
    }

    /**
     * Returns the configurations referencing this category.
     * 
     * @return Returns the referenced configurations.
     */
    public Collection<IContexConfiguration> getCategoryConfigurations()
    {
        Collection results = getTypedDAO().getCategoryConfigurations();

        return results;
    }

    /**
     * Checks whether an element can be added to the collection property.
     * 
     * @param configuration element to be added
     * @return Returns a status object.
     */
    public Status canAddToCategoryConfigurations(IContexConfiguration configuration)
    {
        if (this.getEnclosingModel().isReadOnly())
        {
            Status status = new Status();
            status.addErrorMessage(MessageFormat.format(Messages.getString("the.element.0.cannot.be.modified.readonly.model"), 
                    this.getFullyQualifiedName()), this); 
            return status;
        }

        
        return null;
    }

    /**
     * Adds element to collection.
     * 
     * @param configuration element to be added
     */
    public void addToCategoryConfigurations(IContexConfiguration configuration)
    {
        if (this.getEnclosingModel().isReadOnly())
        {
            throw new ModelNotWritableException("Can not modify readonly model"); //$NON-NLS-1$
        }
        
        // No duplicate check happens here; whatever the DAO does with an entry that is already
        // present is what happens.
        getTypedDAO().addToCategoryConfigurations(configuration);

        ModelEvent event = new ModelEvent(ModelEvent.RELATION_COLLECTION_ADDED, this, configuration, ContextCategoryDescriptor.CATEGORY_CONFIGURATION_BY_CATEGORY_FOR_CONFIGURATION);
        notifyModelEvent(event);
        touch(event);
    }

    /**
     * Method for checking whether a referenced model element can be
     * removed from the target relation.
     * 
     * @param configuration element to be removed
     * @return Returns a status object.
     */
    public Status canRemoveFromCategoryConfigurations(IContexConfiguration configuration)
    {
        return internalCanRemoveFromCategoryConfigurations(configuration, false, null);
    }

    public Status internalCanRemoveFromCategoryConfigurations(IContexConfiguration configuration, boolean skipReadonlyCheck, Collection<IMFWElement> subTreeElements)
    {
        Status status = null;
        // Callers that pass skipReadonlyCheck=true get past this point even on a read-only model.
        final boolean readonlyCheckPassed = skipReadonlyCheck || !this.getEnclosingModel().isReadOnly();

        if (!readonlyCheckPassed)
        {
            status = new Status();
            status.addErrorMessage(MessageFormat.format(Messages.getString("the.element.0.cannot.be.modified.readonly.model"), 
                    this.getFullyQualifiedName()), this); 
            return status;
        }

        if (configuration == null)
        {
            status = new Status();
            status.addErrorMessage(MessageFormat.format(
                    Messages.getString("cannot.remove.null.element.from.collection.0.of.1"), "CategoryConfiguration", this.getFullyQualifiedName()), 
                    this);
            return status;
        }

        Collection references = getTypedDAO().getCategoryConfigurations();
        int currentSize = references.size();
        // An empty collection yields null, meaning nothing blocks the removal.
        if (currentSize == 0)
        {
            return status;
        }
        
        if (!readonlyCheckPassed && references.contains(((AbstractElement)configuration).getDataInstance()))
        {
            status = new Status();
            status.addErrorMessage(MessageFormat.format(Messages.getString("can.not.remove.element.0.from.relation.1.of.2"), 
                    configuration.getFullyQualifiedName(), "CategoryConfiguration", this.getFullyQualifiedName()), this); 
            return status;
        }
        
        
        return status;
    }

    /**
     * Removes element from collection property.
     * 
     * @param configuration element to be removed
     * @return Returns a status.
     */
    public Status removeFromCategoryConfigurations(IContexConfiguration configuration)
    {
        return internalRemoveFromCategoryConfigurations(configuration, false);
    }
    
    public Status internalRemoveFromCategoryConfigurations(IContexConfiguration configuration, boolean skipReadonlyCheck)
    {
        Status result = null;

        if (configuration == null)
        {
            logger.logError("Cannot remove null element for collection 'CategoryConfigurations' at " + getDetailedDescription());
            return result;
        }

        if (!skipReadonlyCheck && getEnclosingModel().isReadOnly())
        {
            throw new ModelNotWritableException("Can not modify readonly model"); //$NON-NLS-1$
        }
        // notifications are skipped when the readonly check is skipped on a readonly model
        final boolean skipNotification = skipReadonlyCheck && getEnclosingModel().isReadOnly();
        
        ModelEvent event = null;
        if (!skipNotification)
        {
            // The "before" event (false) is sent before the DAO call, so listeners see the
            // configuration still attached.
            event = new ModelEvent(ModelEvent.RELATION_COLLECTION_REMOVED, this, configuration, ContextCategoryDescriptor.CATEGORY_CONFIGURATION_BY_CATEGORY_FOR_CONFIGURATION, false);
            notifyModelEvent(event);
        }
       
        Status status = null;

        // result is still null here, so the DAO status becomes the result whenever one is
        // returned.
        status = getTypedDAO().removeFromCategoryConfigurations(configuration);
        if (status != null)
        {
            if (result == null)
            {
                result = status;
            }
            else
            {
                result.addStatus(status);
            }

            // On a DAO error the method returns before the "after" event. Listeners then receive
            // only the "before" event for this removal.
            if (status.hasErrors())
            {
                return status;
            }
        }

        if (!skipNotification)
        {
            event = new ModelEvent(ModelEvent.RELATION_COLLECTION_REMOVED, this, configuration, ContextCategoryDescriptor.CATEGORY_CONFIGURATION_BY_CATEGORY_FOR_CONFIGURATION, true);
            notifyModelEvent(event);
            touch(event);
        }

        return result;
    }

    /**
     * Method for checking whether all references in collection can be removed.
     * 
     * @return Returns a Status object.
     */
    public Status canClearCategoryConfigurations()
    {
        if (this.getEnclosingModel().isReadOnly())
        {
            Status status = new Status();
            status.addErrorMessage(MessageFormat.format(Messages.getString("the.element.0.cannot.be.modified.readonly.model"), 
                    this.getFullyQualifiedName()), this); 
            return status;
        }

        return null;
    }

    /**
     * Removes all references from collection.
     */
    public Status clearCategoryConfigurations()
    {
        Status result = null;
        if (this.getEnclosingModel().isReadOnly())
        {
            throw new ModelNotWritableException("Can not modify readonly model"); //$NON-NLS-1$
        }

        final Collection elements = getCategoryConfigurations();
        try
        {
            // The per-entry removals are grouped in one chain, and the chain is closed before the
            // clear event is sent. The clear event therefore goes out on its own.
            startModelEventChaining();
            for (final Iterator iter = elements.iterator(); iter.hasNext();)
            {
                final IContexConfiguration configuration = (IContexConfiguration) iter.next();
                
                if (configuration == null)
                {
                    logger.logError("Cannot remove null element for collection 'CategoryConfigurations' at " + getDetailedDescription());
                    // A null entry ends the loop early. Entries already removed stay removed, and
                    // the clear event is not sent.
                    return result;
                }

                // The false argument repeats the read-only check for each entry. It has already
                // passed above, so it cannot throw here.
                internalRemoveFromCategoryConfigurations(configuration, false);
            }
        }
        finally
        {
            finishModelEventChaining();
        }

        ModelEvent event = new ModelEvent(ModelEvent.RELATION_COLLECTION_CLEARED, this, ContextCategoryDescriptor.CATEGORY_CONFIGURATION_BY_CATEGORY_FOR_CONFIGURATION);
        notifyModelEvent(event);
        touch(event);

        return result;
    }

    /**
     * Bean getter implementation code.
     * 
     * @return Returns the model element.
     */
    public IContextCategoryValue getRootValue()
    {
        IContextCategoryValue result = null;
        
        result = (IContextCategoryValue) getTypedDAO().getRootValue();

        return result;
    }

    /**
     * Checks if root-value (mm-element) can be changed.
     * 
     * @param rootValue the new root-value
     * @return status all issues that block the change, may be null
     */
    public Status canSetRootValue(IContextCategoryValue rootValue)
    {
        /*no read-only check here*/
        Status status = null;
        return status;
    }

    /**
     * Bean setter implementation code.
     * 
     * @param rootValue attribute value to be set (may be <CODE>null</CODE>).
     */
    public void setRootValue(IContextCategoryValue rootValue)
    {
        this.internalSetRootValue(rootValue, false);
    }

    public void internalSetRootValue(IContextCategoryValue rootValue, boolean skipReadonlyCheck)
    {
        if (!skipReadonlyCheck && this.getEnclosingModel().isReadOnly())
        {
            throw new ModelNotWritableException("Can not modify readonly model"); //$NON-NLS-1$
        }

        // Same no-op rule as setName, using equals on the value objects: an equal value causes no
        // write and no event.
        if (rootValue == null && getRootValue() == null || rootValue != null && rootValue.equals(getRootValue()))
        {
            return; // nothing to do - has already the same value
        }

        // Only clearing to null deletes the old child instance here. Replacing it with a different
        // non-null value goes straight to the DAO setter without a deleteInstance call.
        if (rootValue == null && getRootValue() != null)
        {
            // (actually) delete the child element (context category value itself)...
            ((AbstractElement) getRootValue()).deleteInstance();
        }

        getTypedDAO().setRootValue(rootValue);

        // notifications are skipped when the readonly check is skipped on a readonly model
        final boolean skipNotification = skipReadonlyCheck && this.getEnclosingModel().isReadOnly();
        if (!skipNotification)
        {
            ModelEvent event = null;
            // Clearing and setting raise different event kinds, both carrying the new value, which
            // is null when clearing.
            if (rootValue == null)
            {
                event = new ModelEvent(ModelEvent.RELATION_REMOVED, this, rootValue, ContextCategoryDescriptor.ROOT_VALUE_BY_VALUES_OF_BUSINESS_CONTEXT);
            }
            else
            {
                event = new ModelEvent(ModelEvent.RELATION_UPDATED, this, rootValue, ContextCategoryDescriptor.ROOT_VALUE_BY_VALUES_OF_BUSINESS_CONTEXT);
            }
            notifyModelEvent(event);
            touch(event);
        }
    }

    /**
     * Method for checking whether the root-value of category is allowed to be removed (context category
     * value itself).
     * 
     * @return Returns model element's status.
     */
    public Status canRemoveRootValue()
    {
        return internalCanRemoveRootValue(false, null);
    }

    public Status internalCanRemoveRootValue(boolean skipReadonlyCheck, Collection<IMFWElement> subTreeElements)
    {
        // The error message below names the root value, if one is set. Without a root value there is
        // nothing to delete, so the status is returned empty.
        final boolean readonlyCheckPassed = skipReadonlyCheck || !this.getEnclosingModel().isReadOnly();

        if (!readonlyCheckPassed)
        {
            final Status result = new Status();
            result.addErrorMessage(MessageFormat.format(Messages.getString("can.not.remove.element.0.from.relation.1.of.2.since.the.model.is.readonly"), 
                    getRootValue() != null ? getRootValue().getFullyQualifiedName() : null, "RootValue", this.getFullyQualifiedName()), this); 
            return result;
        }

        Status status = null;

        status = new Status();

        final AbstractElement elementToDelete = (AbstractElement) this.getRootValue();
        if (elementToDelete == null)
        {
            return status;
        }

        // ask element itself
        if (status.addStatus(elementToDelete.canDeleteElement()).hasErrors())
        {
            return status;
        }

        // ask cascading deletion
        if (subTreeElements == null)
            subTreeElements = elementToDelete.getSubTreeElements();
        
        if (status.addStatus(elementToDelete.canDeleteCascaded(subTreeElements)).hasErrors())
        {
            return status;
        }
        
        return status;
    }    

    /**
     * Clears the root-value of the category (context category value itself).
     */
    public Status removeRootValue()
    {
        return internalRemoveRootValue(false);
    }
    
    public Status internalRemoveRootValue(boolean skipReadonlyCheck)
    {
        Status result = null;

        if (!skipReadonlyCheck && this.getEnclosingModel().isReadOnly())
        {
            throw new ModelNotWritableException("Can not modify readonly model"); //$NON-NLS-1$
        }
        // Removal is delegated to the setter with null, which deletes the child instance and sends
        // the event. This method itself always returns null.
        internalSetRootValue(null, skipReadonlyCheck);

        return result;
    }

    /**
     * Checks whether a new (root-value) instance can be created.
     * 
     * @return Returns whether creating a new instance is allowed.
     */
    public Status canSetNewContextCategoryValueAsRootValue()
    {
        if (this.getEnclosingModel().isReadOnly())
        {
            Status status = new Status();
            status.addErrorMessage(MessageFormat.format(Messages.getString("can.not.create.new.0.instance.for.1.relation.of.2.because.it.is.readonly"), 
                    "ContextCategoryValue", "RootValue", this.getFullyQualifiedName()), this); 
            return status;
        }

        // Only one root value is allowed. When one already exists, creation is refused rather than
        // replacing it.
        if (getRootValue() != null)
        {
            Status status = new Status();
            status.addErrorMessage(MessageFormat.format(Messages.getString("can.not.create.new.0.instance.for.1.relation.of.2"), 
                    "ContextCategoryValue", "RootValue", this.getFullyQualifiedName()), this); 
            return status;
        }
        
        return null;
    }

    /**
     * Creates a new (root-value) instance.
     * 
     * @return Returns the element.
     */
    public IContextCategoryValue setNewContextCategoryValueAsRootValue()
    {
        if (this.getEnclosingModel().isReadOnly())
        {
            throw new ModelNotWritableException("Can not modify readonly model"); //$NON-NLS-1$
        }
        
        // Unlike the can-check, an existing root value here returns null instead of an error or an
        // exception. Callers must test the result.
        if (getRootValue() != null)
        {
            return null;
        }
        
        final ContextCategoryValue element = createContextCategoryValue();

        // The value is attached before customizeNewInstance runs, so the customization sees an
        // element that already has its parent category.
        internalSetRootValue(element, false);

        // Customization runs only after both the creation event and the set event have been sent.
        element.customizeNewInstance();

        return element;
    }

    /**
     * Creates a new context category value instance.
     * 
     * @return Returns the created object.
     */
    private ContextCategoryValue createContextCategoryValue()
    {
        if (this.getEnclosingModel().isReadOnly())
        {
            throw new ModelNotWritableException("Can not modify readonly model"); //$NON-NLS-1$
        }

        // The DAO creates the element unattached. Its creation event is raised by this category on
        // the new element's behalf.
        ContextCategoryValue element = (ContextCategoryValue) getTypedDAO().createContextCategoryValue();

        // create event for new element
        ModelEvent event = new ModelEvent(ModelEvent.CREATED, element);
        notifyModelEvent(event);
        
        return element;
    }

}
