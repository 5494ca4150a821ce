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
import com.sap.caf.foundation.mm.cafmm.IAttributeMappingRule;
import com.sap.caf.foundation.mm.cafmm.ITypeReferencePath;
import com.sap.caf.foundation.mm.cafmm.impl.IAttributeMappingRuleDAO;
import com.sap.caf.foundation.mm.cafmm.impl.MappingRule;
import com.sap.caf.foundation.mm.cafmm.impl.MessageMapping;
import com.sap.caf.foundation.mm.cafmm.impl.TypeReferencePath;
import com.sap.caf.foundation.mm.cafmm.meta.AttributeMappingRuleDescriptor;

import java.text.MessageFormat;
import java.util.Collection;
import java.util.Iterator;

/**
 * Contains the default logic of the model class <code>IAttributeMappingRule</code>
 *
 */
public abstract class AbstractAttributeMappingRuleDefaultLogic extends MappingRule implements IAttributeMappingRule, IDAOAttachable
{
   protected static final CAFLogger logger = CAFLogger.createLogger(AbstractAttributeMappingRuleDefaultLogic.class);
	
  
  /**
   * Returns the descriptor associated with <code>IAttributeMappingRule</code>.
   */
   public IMFWElementDescriptor getDescriptor()
   {
       return AttributeMappingRuleDescriptor.getInstance();
   }

     /*
      * Returns the associated DAO's globally unique id.
      */ 
   public Object getGUID()
   {
   	  return dao.getGUID();  
   }

   /**
    * Called when an instance of 'AttributeMappingRule' is being initialized
    */
   public void customizeNewInstance()
   {
      // The superclass customization runs first, so the subclass hook sees an instance that is
      // already base-initialized. The same superclass-first order holds for post-construct and
      // pre-destruct.
      super.customizeNewInstance();
      customizeAttributeMappingRuleInstance();
   }

   /**
    * Called when an instance of 'AttributeMappingRule' has been created.
    */
   protected void postConstructInstance()
   {
      super.postConstructInstance();
      postConstructAttributeMappingRuleInstance();
   }
   /**
    * Called when an instance of 'AttributeMappingRule' is being destructed.
    */
   protected void preDestructInstance()
   {
      super.preDestructInstance();
      preDestructAttributeMappingRuleInstance();
   }
   /**
    * Called when an instance of 'AttributeMappingRule' is being deleted.
    */
   protected boolean preDeleteInstance()
   {
      // The subclass hook runs only if the superclass allows the delete, and either one can veto
      // it.
      if (super.preDeleteInstance())
      {
         return preDeleteAttributeMappingRuleInstance();
      }
      else
      {
         return false;
      }
   }
   
   /** <p>
    * Called when an instance of 'AttributeMappingRule' is being initialized
    * to customize the newly created instance.
    * </p>
    * <p>
    * Placeholder for subclasses to do some custom projection-specific tasks.
    * </p>
    */
   protected abstract void customizeAttributeMappingRuleInstance();

   /** <p>
    * Called after an instance of 'AttributeMappingRule' has been constructed.
    * </p>
    * <p>
    * Placeholder for subclasses to do some custom projection-specific tasks.
    * </p>
    */
   protected abstract void postConstructAttributeMappingRuleInstance();

   /** <p>
    * Called when an instance of 'AttributeMappingRule' is being destructed.
    * </p>
    * <p>
    * Placeholder for subclasses to do some custom projection-specific tasks.
    * </p>
    */
   protected abstract void preDestructAttributeMappingRuleInstance();

   /** <p>
    * Called when an instance of 'AttributeMappingRule' is being deleted.
    * </p>
    * <p>
    * The instance should veto delete by returning false.  
    * </p>
    * <p>
    * Placeholder for subclasses to do some custom projection-specific tasks.
    * </p>
    */
   protected abstract boolean preDeleteAttributeMappingRuleInstance();

   /** <p>
    * Used to validate the instance whenever it is validated.
    * </p>
    * <p>
    * Placeholder for subclasses to do some custom projection-specific tasks.
    * </p>
    */
   protected abstract Status validateAttributeMappingRuleInstance();
 

   /**
    * Triggers validations on the current instance and its embedded references.
    */
    public Status validate(IProgressMonitor progressMonitor)
    {
       // validate self
       Status status = new Status();

       status.addStatus(super.validate(progressMonitor));    
       // This reports one unit of work for this element; the nested source path validation reports
       // its own progress.
       progressMonitor.worked(1);
 
       // validate embedded references..
       IMFWElement sourceAttributePath = getSourceAttributePath();
       // Only the source path is validated as an embedded reference here; the target path is not
       // visited.
       if (sourceAttributePath != null)
       {
          status.addStatus(sourceAttributePath.validate(progressMonitor));
       }
 
       Status specificStatus = null;
       // A runtime exception from the subclass validation hook does not escape; it becomes an
       // error entry that names this element, and it is logged.
       try
       {
          specificStatus = validateAttributeMappingRuleInstance();
       }
       catch (RuntimeException exception)
       {
          specificStatus = new Status();
          String description = getDetailedDescription();
          specificStatus.addErrorMessage(MessageFormat.format(
              Messages.getString("validation.for.element.0.failed"), description), this);  //$NON-NLS-1$
          logger.logThrowable("Error occured while validating model element " + description + ": ", exception);//$NON-NLS-1$ //$NON-NLS-2$
       }
       
       if (specificStatus != null)
      {
         status.addStatus(specificStatus);
      }
       return status;
    }

  /**
   * Returns the status of verifying if the receiver instance may be 
   * deleted.
   * @see IMFWElement#canDeleteElement
   */
    public Status canDeleteElement()
    {
      /* GEN-BEGIN protected code="Attribute Mapping Rule.canDeleteElement(Status status)" */
      Status status = null;

      return status;   
      /* GEN-END */
    }

  /**
   * Returns the status of verifying if the receiver instance can be removed
   * from the current enclosing aggregate.
   * @see IMFWElement#canRemoveFromParent()
   */
    public Status canRemoveFromParent()
    {
       return canRemoveFromParent (null);
    }

    /**
   * canRemoveFromParent
   * @see IMFWElement#canRemoveFromParent(Collection)
   */
    public Status canRemoveFromParent(Collection<IMFWElement> subTreeElements)
    {
       // This returns null when no enclosing message mapping exists, which is the same result as
       // having no objections.
       Status status = null;
       
       MessageMapping parent = (MessageMapping) getEnclosingMessageMapping();
       if( parent != null )
       {
           status = parent.internalCanRemoveFromMappingRules( 
               this, false, subTreeElements);
       }
       
       return status;
    }

    /**
   * Removes the element from the parent aggregate.
   * @see IMFWElement#removeFromParent
   */
   public Status removeFromParent()
   {
      Status status = null;
      
      MessageMapping parent = (MessageMapping)getEnclosingMessageMapping();
      if( parent != null )
      {
          status = parent.internalRemoveFromMappingRules(
              this, false);
          // With a parent present the result is never null, but it is null when there is no
          // enclosing message mapping.
          if (status == null)
              status = new Status();
      }
      return status;
   }

	/**
	 * canDeleteCascaded	 
     */
    public Status canDeleteCascaded(Collection subTreeElements)
    {
    	/* GEN-BEGIN protected code="canDeleteCascaded(Collection)" */
    	Status status = new Status();

    	TypeReferencePath targetPath = (TypeReferencePath) getTargetAttributePath();
    	if( targetPath != null )
    	{
    		// Checks stop at the first error, so the source path is checked only if the target
    		// path passed.
    		if( status.addStatus( targetPath.canDeleteCascaded(subTreeElements)).hasErrors() )
    		{
    			return status;
    		}
    	}
    	TypeReferencePath sourcePath = (TypeReferencePath) getSourceAttributePath();
    	if( sourcePath != null )
    	{
    		if( status.addStatus( sourcePath.canDeleteCascaded(subTreeElements)).hasErrors() )
    		{
    			return status;
    		}
    	}

    	return status;
        /* GEN-END */
    }

	/**
	 * deleteCascaded	 
     */
    public Status deleteCascaded()
    {
    	/* GEN-BEGIN protected code="deleteCascaded()" */
      	Status status = new Status();

        try
        {
            startModelEventChaining();
            // A veto from this class's or a superclass's pre-delete hook stops the delete before
            // any event is raised or any child is removed.
            if ( !preDeleteInstance() )
            {
                status.addErrorMessage(MessageFormat.format(Messages.getString("the.element.0.cannot.be.deleted.since.deletion.prerequisites.are.not.fullfilled"),getFullyQualifiedName()),this); //$NON-NLS-1$
                return status;
            } 
            
            // Event 128 is raised twice, with false before removal and true after it, and all of
            // it runs inside one event chain that the finally block always closes.
            notifyModelEvent(new ModelEvent(ModelEvent.DELETED, this, false));


			// The contained target and source paths are removed before this rule's own DAO is
			// deleted, each stopping at its first error; passing false keeps the read-only check
			// active.
			if ( status.addStatus( internalRemoveTargetAttributePath(false) ).hasErrors() )
			{
				return status;
			}

			if ( status.addStatus( internalRemoveSourceAttributePath(false) ).hasErrors() )
			{
				return status;
			}

            try
            {
               dao.delete();
            }
            catch(RuntimeException e)
            {
               status.addErrorMessage(MessageFormat.format(Messages.getString("could.not.delete.element.0"),
                  (getFullyQualifiedName() + " - " + (e.getMessage() != null ? e.getMessage() : e.toString()))),this); //$NON-NLS-1$
               logger.logThrowable("Error:", e); //$NON-NLS-1$
               throw e;
            }
            catch(Exception e)
            {
               status.addErrorMessage(MessageFormat.format(Messages.getString("could.not.delete.element.0"),
                  (getFullyQualifiedName() + " - " + (e.getMessage() != null ? e.getMessage() : e.toString()))),this); //$NON-NLS-1$
               logger.logThrowable("Error:", e); //$NON-NLS-1$
            }

            // Start processing non-cascade
            Collection<IMFWReferencer> referencers = model.getReferencers(this);
            Iterator<IMFWReferencer> itReferencers = referencers.iterator();
            while (itReferencers.hasNext())
            {
               IMFWReferencer referencer = itReferencers.next();
               referencer.getRelation();
               referencer.getReferencer();
            }

            notifyModelEvent(new ModelEvent(ModelEvent.DELETED, this, true));
        }
        finally
        {
            finishModelEventChaining();
        }
        return status;
        /* GEN-END */
    }

    /**
     * Called by the framework to populate update events to the parent.
     *
     */
    public void populateUpdateEventToParent(ModelEvent event)
    {
        
        // At most one parent is handled here, so the multiple-parent branch below cannot be
        // reached.
        int parents = 0;
            
        AbstractElement parent = (AbstractElement)getEnclosingMessageMapping();
        if (parent != null)
        {
            parent.addUpdatingEvent(event);
            parents++;
        }
            
        if (parents > 1)
        {
           logger.logError(MessageFormat.format(Messages.getString("more.than.one.parent.found.for.model.element.0.parents"), 
              this));//$NON-NLS-1$
            
           AbstractElement enclosingElement = (AbstractElement) getEnclosingMessageMapping();
           if (enclosingElement != null)
           {
              logger.logError(enclosingElement.toString());
           }
        }
    }
 
    private IAttributeMappingRuleDAO getTypedDAO() { return (IAttributeMappingRuleDAO)dao; }

    /**
     * Constructs a new instance of 'AttributeMappingRule'.
     */
      public AbstractAttributeMappingRuleDefaultLogic()
      {
      }

    /**
     * Constructs a new instance of 'AttributeMappingRule' using the supplied data access
     * object as the state holder. Used when creating instances to be added to the
     * mutable model
     */
    protected AbstractAttributeMappingRuleDefaultLogic(IModel model, IAttributeMappingRuleDAO dao)
    {
        super(model, dao);
        // Event 16 marks the creation of this new instance. The event-chain form sends it into the
        // supplied chain instead.
        notifyModelEvent(new ModelEvent(ModelEvent.CREATED, this));
    }

    /**
     * Constructs a new instance of 'AttributeMappingRule' using the supplied data access
     * object as the state holder. Used when creating instances to be added to
     * the mutable model and including the created model elements to a chain of
     * model events.
     */
   protected AbstractAttributeMappingRuleDefaultLogic(IModel model, IAttributeMappingRuleDAO dao, IModelEventChain eventChain)
   {
      super(model, dao, eventChain);
      notifyModelEvent(new ModelEvent(ModelEvent.CREATED, this), eventChain);
   }

  /**
 * Returns a reference, if set, to an instance of <code>com.sap.caf.foundation.mm.cafmm.ITypeReferencePath</code>
 *  contained by
 * this <code>IAttributeMappingRule</code>.
 *
 * @return ITypeReferencePath
 * @see #setSourceAttributePath
 * 
 */
// FIX RELATION: ONEZERO
public ITypeReferencePath getSourceAttributePath()
{
	/* GEN-BEGIN protected code="Attribute Mapping Rule.getSourceAttributePath()" */
	ITypeReferencePath result = ((IAttributeMappingRuleDAO)dao).getSourceAttributePath();
	return result;
	/* GEN-END */
}

/**
 * Return a status object representing the ability of setting the target instance to the
 * 'SourceAttributePath' relation.
 */
// FIX RELATION: ONEZERO
public Status canSetSourceAttributePath(ITypeReferencePath instance)
{
	// This always returns null, so setting the source path raises no objection here.
	Status status = null;
	return status;
}


/**
 * Sets the {@link ITypeReferencePath} instance passed as parameter as the reference
 * of this <code>IAttributeMappingRule</code>#'getSourceAttributePath' relation.
 *
 * @param instance  the {@link ITypeReferencePath} instance
 * @see #getSourceAttributePath
 */
// FIX RELATION: ONEZERO
public void setSourceAttributePath(ITypeReferencePath instance)
{
	this.internalSetSourceAttributePath(instance, false);
}

/**
 * Sets the {@link ITypeReferencePath} instance passed as parameter as the reference
 * of this <code>IAttributeMappingRule</code>#'getSourceAttributePath' relation, for internal use, read-only check optional.
 *
 * @param instance  the {@link ITypeReferencePath} instance
 * @param skipReadonlyCheck flag to skip read-only check
 */
// FIX RELATION: ONEZERO
public void internalSetSourceAttributePath(ITypeReferencePath instance, boolean skipReadonlyCheck)
{
    if (!skipReadonlyCheck && getEnclosingModel().isReadOnly()) {
        throw new ModelNotWritableException("Can not modify readonly model"); //$NON-NLS-1$
    }
	/* GEN-BEGIN protected code="Attribute Mapping Rule.setSourceAttributePath(instance, skipReadonlyCheck)" */
	
	if ((instance == null && getSourceAttributePath() == null)
		|| (instance != null && instance.equals(getSourceAttributePath())))
	{
		return;
	}
	
	// Clearing a set path deletes the old TypeReferencePath element before the DAO is cleared, so
	// the contained path goes away rather than being left detached.
	if (instance == null && getSourceAttributePath() != null)
	{
		((AbstractElement) getSourceAttributePath()).deleteInstance();
	}
	
	((IAttributeMappingRuleDAO)dao).setSourceAttributePath(instance);
	
	// Notification is skipped only when the read-only check was bypassed and the model really is
	// read-only; writes forced into a read-only model stay silent.
	boolean skipNotification = skipReadonlyCheck && getEnclosingModel().isReadOnly();
	
	if (!skipNotification)
	{
	
		ModelEvent event = null;
		
        // Clearing fires event 4096 and setting fires event 2048, both tagged with the
        // SourceAttributePath relation descriptor; touch receives the same event object.
        if (instance == null)
        {
        	event = new ModelEvent(ModelEvent.RELATION_REMOVED, this, instance, AttributeMappingRuleDescriptor.SOURCE_ATTRIBUTE_PATH_BY_SOURCE_ATTRIBUTE_PATH);
        }
		else{

        	event = new ModelEvent(ModelEvent.RELATION_UPDATED, this, instance, AttributeMappingRuleDescriptor.SOURCE_ATTRIBUTE_PATH_BY_SOURCE_ATTRIBUTE_PATH);
        }
		notifyModelEvent(event);
		touch(event);
	}

	/* GEN-END */
}


/**
 * Returns the status of verifying if the removal of the SourceAttributePath relation is possible.
 */
// FIX RELATION: ONEZERO
public Status canRemoveSourceAttributePath()
{
	return internalCanRemoveSourceAttributePath(false, null);
}


//FIX RELATION: ONEZERO
public Status internalCanRemoveSourceAttributePath(boolean skipReadonlyCheck, Collection<IMFWElement> subTreeElements)
{
    // When the model is read-only and the check is not skipped, the error message reads the
    // current source path's name, or null when no path is set.
    boolean readonlyCheckPassed = skipReadonlyCheck || !getEnclosingModel().isReadOnly();
    if (!readonlyCheckPassed)
    {
        Status result = new Status();
        result.addErrorMessage(MessageFormat.format(Messages.getString("can.not.remove.element.0.from.relation.1.of.2.since.the.model.is.readonly"), getSourceAttributePath() != null ? getSourceAttributePath().getFullyQualifiedName() : null, "SourceAttributePath", getFullyQualifiedName()), this);
        return result;
    }
	Status status = null;
	status = new Status();
	// When no source path is present there is nothing to delete, so the empty status is returned.
	AbstractElement elementToDelete = ((AbstractElement) getSourceAttributePath());
	if (elementToDelete == null)
	{
		return status;
	}
	
	if( status.addStatus( elementToDelete.canDeleteElement() ).hasErrors() )
	{
		return status;
	}
    // When the caller passes no subtree, the element's own subtree is used for the cascade check.
    if (subTreeElements == null)
        subTreeElements = elementToDelete.getSubTreeElements();
	if( status.addStatus( elementToDelete.canDeleteCascaded(subTreeElements) ).hasErrors() )
	{
		return status;
	}
	return status;
}

/**
 * Removes the relation side to the 'SourceAttributePath' relation.
 */
// FIX RELATION: ONEZERO
public Status removeSourceAttributePath()
{
	return internalRemoveSourceAttributePath(false);
}

/**
 * Removes the relation side to the 'SourceAttributePath' relation.
 * An exception is thrown if the model is read-only and the read-only check is not skipped.
 * 
 * @param skipReadonlyCheck flag, whether the read-only check should be skipped
 */
// FIX RELATION: ONEZERO
public Status internalRemoveSourceAttributePath(boolean skipReadonlyCheck)
{
	Status result = null;
    // This check duplicates the one in internalSetSourceAttributePath, so the exception is thrown
    // before any state changes. The returned status is always null.
    if (!skipReadonlyCheck && getEnclosingModel().isReadOnly()) {
        throw new ModelNotWritableException("Can not modify readonly model"); //$NON-NLS-1$
    }
	internalSetSourceAttributePath(null, skipReadonlyCheck);
	return result;
}

/**
 * Get the created instance of ITypeReferencePath in case the SourceAttributePath relation was null, and a new instance is created.
 * 
 * @return ITypeReferencePath	the newly created instance (if SourceAttributePath originally null), or null        
 */
// FIX RELATION: ONEZERO
public ITypeReferencePath setNewTypeReferencePathAsSourceAttributePath()
{
	/* GEN-BEGIN protected code="Attribute Mapping Rule.setNewTypeReferencePathAsSourceAttributePath" */
    if (getEnclosingModel().isReadOnly()) {
        throw new ModelNotWritableException("Can not modify readonly model");//$NON-NLS-1$
    }
    // This returns null, not the existing path, when a source path is already present; callers
    // must treat null as "nothing created".
    if (getSourceAttributePath() != null)
    {
        return null;
    }

	TypeReferencePath newPath = createTypeReferencePath();
	
	// The new path is attached before customizeNewInstance runs on it, so its customization
	// already sees it as the contained source path.
	internalSetSourceAttributePath(newPath, false);
	newPath.customizeNewInstance();
	return newPath;
	/* GEN-END */
}

/**
 * This method is the interface- and extension-protected factory method used
 * to create a new instance of ITypeReferencePath. You should never
 * call this method directly from implementation code - use 
 * <code>setNewTypeReferencePathAsSourceAttributePath()</code>
 * instead.
 */
// FIX RELATION: ONEZERO
private TypeReferencePath createTypeReferencePath()
{
	/* GEN-BEGIN protected code="Attribute Mapping Rule.createTypeReferencePath()" */
    if (getEnclosingModel().isReadOnly()) {
        throw new ModelNotWritableException("Can not modify readonly model");//$NON-NLS-1$
    }
	// A creation event 16 is raised for the new path here, before it is linked to this rule.
	TypeReferencePath path = (TypeReferencePath)getTypedDAO().createTypeReferencePath();
	ModelEvent event = new ModelEvent (ModelEvent.CREATED, path);
	notifyModelEvent(event);
	return path;
	/* GEN-END */
}

/**
 * Verify whether the 'SourceAttributePath' relation can be set.
 * 
 * @return Status	Status of the verification, or null (if 'SourceAttributePath' can be set).        
 */
// FIX RELATION: ONEZERO
public Status canSetNewTypeReferencePathAsSourceAttributePath()
{
    if (getEnclosingModel().isReadOnly()) {
        Status status = new Status();
        status.addErrorMessage(MessageFormat.format(Messages.getString("can.not.create.new.0.instance.for.1.relation.of.2.because.it.is.readonly"), "TypeReferencePath", "SourceAttributePath", this.getFullyQualifiedName()), this); //$NON-NLS-1$
        return status;
    }
    if (getSourceAttributePath() != null)
    {
        Status status = new Status();
        status.addErrorMessage(MessageFormat.format(Messages.getString("can.not.create.new.0.instance.for.1.relation.of.2"), "TypeReferencePath", "SourceAttributePath", this.getFullyQualifiedName()), this); //$NON-NLS-1$
        return status;
    }
    // A null return means creation is allowed.
    return null;
}



}
