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
import com.sap.caf.foundation.mm.coremm.IActionInterfaceAspect;
import com.sap.caf.foundation.mm.coremm.IActionOperation;
import com.sap.caf.foundation.mm.coremm.impl.ActionOperation;
import com.sap.caf.foundation.mm.coremm.impl.BONodeEntityProxy;
import com.sap.caf.foundation.mm.coremm.impl.BONodeProxy;
import com.sap.caf.foundation.mm.coremm.impl.ForeignKeyMap;
import com.sap.caf.foundation.mm.coremm.impl.IActionInterfaceAspectDAO;
import com.sap.caf.foundation.mm.coremm.impl.Interface;
import com.sap.caf.foundation.mm.coremm.impl.InterfaceAspect;
import com.sap.caf.foundation.mm.coremm.impl.PropertyContainer;
import com.sap.caf.foundation.mm.coremm.impl.Proxy;
import com.sap.caf.foundation.mm.coremm.meta.ActionInterfaceAspectDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.ActionOperationDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.BONodeEntityProxyDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.BONodeProxyDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.ForeignKeyMapDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.PropertyContainerDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.ProxyDescriptor;

import java.text.MessageFormat;
import java.util.Collection;
import java.util.Iterator;

/*
  Default logic for the element ActionInterfaceAspect. Subclasses supply the
  abstract hook methods.
 */
 
public abstract class AbstractActionInterfaceAspectDefaultLogic extends InterfaceAspect implements
    IActionInterfaceAspect, IDAOAttachable {
  
  /**
   * Standard CAFF logger instance
   */
  protected static final CAFLogger logger = CAFLogger
      .createLogger(AbstractActionInterfaceAspectDefaultLogic.class);
  
  /**
   * {@inheritDoc}
   * @see com.sap.caf.foundation.mfw.IMFWElement#getDescriptor()
   */
  public IMFWElementDescriptor getDescriptor() {
    return ActionInterfaceAspectDescriptor.getInstance();
  }
  
  /**
   * {@inheritDoc}
   * @see com.sap.caf.foundation.mfw.impl.IDAOAttachable#getGUID()
   */
  public Object getGUID() {
    // Requires an attached DAO; this throws a NullPointerException when the instance was built
    // through the no-argument constructor and never attached.
    return this.dao.getGUID();
  }

  /**
   * @see com.sap.caf.foundation.mfw.IElement#customizeNewInstance()
   * 
   * Hook in your own implementation for creation new instances via the meta
   * framework.
   */
  public void customizeNewInstance() {
    super.customizeNewInstance();
    customizeActionInterfaceAspectInstance();
  }
  
  /**
   * @see com.sap.caf.foundation.mfw.impl.AbstractElement#postConstructInstance()
   *  
   * Hook in code that you want to have executed after the instance has been 
   * created by the meta framework.
   */
  protected void postConstructInstance() {
    // The superclass runs first so that the subclass hook sees a fully constructed base.
    super.postConstructInstance();
    postConstructActionInterfaceAspectInstance(); 
  }
  
  /**
   * @see com.sap.caf.foundation.mfw.impl.AbstractElement#preDestructInstance()
   * 
   * Hook in code to be executed before the destruction of an element.
   */
  protected void preDestructInstance() {
    super.preDestructInstance();
    preDestructActionInterfaceAspectInstance();
  }
  
  /**
   * {@inheritDoc}
   * 
   * @see com.sap.caf.foundation.mfw.impl.AbstractElement#preDeleteInstance()
   */
  protected boolean preDeleteInstance() {
    // Check super class first.
    if (super.preDeleteInstance() == true) {
	    // Check the validity of this instance.
	    return preDeleteActionInterfaceAspectInstance();
    }
    
    return false;
  }
  
  /**
   * Hook in your customized implementation for creation new instances in the 
   * call to {@link #customizeNewInstance()}. In order to customize a newly 
   * created instance in a subclass of the current class simply override this 
   * method rather than the method {@link #customizeNewInstance()}.
   * 
   */
  protected abstract void customizeActionInterfaceAspectInstance();
  
  /**
   * Hook in code that you want to have executed on creation or loading of a 
   * instance of the default logic. This method is called at the end (i.e. the 
   * last thing) of the execution of the method {@link #postConstructInstance()}. 
   * In order to add specific post construction code in a subclass of the current 
   * class simply override this method rather than the method 
   * {@link #postConstructInstance()}.
   * 
   */
  protected abstract void postConstructActionInterfaceAspectInstance(); 

  /**
   * Hook in code that decides whether an instance may be deleted. It is called by
   * {@link #preDeleteInstance()} only after the super class allowed the delete.
   * 
   * @return <code>true</code> if the instance may be deleted
   */
  protected abstract boolean preDeleteActionInterfaceAspectInstance();
  
  /**
   * Hook in code to be executed before the destruction of an instance of the 
   * default logic. This method is called at the end (i.e. the last thing)
   * of the execution of the method {@link #preDestructInstance()}. In order to 
   * add specific pre destruction code in a subclass of the current class simply 
   * override this method rather than the method {@link #preDestructInstance()}.
   * 
   */
  protected abstract void preDestructActionInterfaceAspectInstance(); 

  /**
   * Performs the element specific validation, called from {@link #validate(IProgressMonitor)}.
   * 
   * @return the validation <code>Status</code>, may be <code>null</code>
   */
  protected abstract Status validateActionInterfaceAspectInstance(); 
  
  /**
   * Validates the super class part first, then this element.
   */
  public Status validate(IProgressMonitor progressMonitor) {
    Status status = new Status();
    // first perform super class checks, if any
    status.addStatus(super.validate(progressMonitor));
    // One progress unit is reported after the superclass part, whatever its result.
    progressMonitor.worked(1);
    Status specificStatus = null;
    // then perform our own checks
    try {
      // A runtime failure in the subclass check is turned into an error message and logged, so
      // validation of other elements can continue.
      specificStatus = validateActionInterfaceAspectInstance();
    }
    catch(RuntimeException re) {
        specificStatus = new Status();
        String _desc = getDetailedDescription();
        specificStatus.addErrorMessage(
            MessageFormat.format(
                Messages.getString("validation.for.element.0.failed"), _desc), //$NON-NLS-1$            
                this);
        logger.logThrowable("Error occured while validating model element " +  _desc + ": ", re); //$NON-NLS-1$ //$NON-NLS-2$
    }
    // The hook may return null, which is treated as no findings.
    if(specificStatus != null) {
      status.addStatus(specificStatus);
    }
    return status;
  }
  
  
  public Status canDeleteElement(){
  	// Null means there is no element-specific objection to deletion.
  	return null;
  }
  public Status canRemoveFromParent() { 
    return canRemoveFromParent(null); 
  }

  public Status canRemoveFromParent(Collection<IMFWElement> subTreeElements) { 
    Status status = null;
    // Without an enclosing interface nothing is checked and null is returned.
    Interface parent = (Interface)getEnclosingInterface();
    if (parent != null) {        
        status = parent.internalCanRemoveFromAspects(this, false, subTreeElements);
        return status; 
    }
    return status;
  }
  
  
  public Status removeFromParent() {
    
    Status status = null;
    Interface parent = (Interface)getEnclosingInterface();
    if (parent != null) {
        status = parent.internalRemoveFromAspects(this, false);
        // A null result from the parent is normalised to an empty Status, so callers can tell a
        // removal performed on a parent from no parent at all, which returns null.
        if (status == null) {
            status = new Status();
        }                   
    }
    return status;
  }
  
  /**
   * Checks, whether this model element can be cascadingly deleted.
   * @param subTreeElements the collection of elements that should be deleted with this element.
   * Elements in this collection need not be checked!
   * @return the <code>Status</code> of the cascading delete, including errors and warnings 
   * for all subordinated elements in the tree.
   */
  public Status canDeleteCascaded(Collection subTreeElements) {

    Status status = new Status();
    // check whether the referenced actions can drop their aspect
    Iterator iterator = getActions().iterator();
    while (iterator.hasNext()) {
        ActionOperation referrer = (ActionOperation)iterator.next();
        // Actions that are themselves part of the deleted subtree are skipped, since they
        // disappear anyway.
        if (!subTreeElements.contains(referrer)) {
            if ((referrer != null)){
                // Checking stops at the first referrer reporting errors; the readonly check is
                // skipped by passing true.
                if (status.addStatus(referrer.internalCanRemoveAspect(true, null)).hasErrors()) {            
                  return status;
                }
            }
        }
    }
    
    return status;
  }
  
  /**
   * Deletes this element, regardless whether it is a root or subordinated element.
   * <p><strong>This is an internal model method. Do not invoke this method directly!</strong></p>
   * <br>
   * This method deletes this element and removes it from all known referencers.
   */
  public Status deleteCascaded() {
  	
  	Status status = new Status();
  	IMFWReferencer referencer;
  	
  	try {
	  	
	  	// Events raised during the delete are chained and released together by
	  	// finishModelEventChaining in the finally block, including on early return or exception.
	  	startModelEventChaining();
	
	  	if (!preDeleteInstance()) {
	  		status.addErrorMessage(
	  				MessageFormat.format(
	  						Messages.getString("the.element.0.cannot.be.deleted.since.deletion.prerequisites.are.not.fullfilled"), //$NON-NLS-1$
	  						new Object[] { getFullyQualifiedName() } ),
	  				this);
	  		return status;
	  	}
	    
	    
	    // Event 128 with false signals the delete is about to happen; the matching true event is
	    // sent only after all referencers were cleaned.
	    notifyModelEvent(new ModelEvent(ModelEvent.DELETED, this, false));
	  
	    try {
	        // data object must be deleted first!
	        dao.delete();
	      }
	      catch (RuntimeException e) { 
	        status.addErrorMessage(MessageFormat.format(Messages.getString("could.not.delete.element.0"),             //$NON-NLS-1$
	          new Object[] { getFullyQualifiedName()+ " - " + (e.getMessage() != null? e.getMessage() : e.toString()) } ), this); //$NON-NLS-1$
	          logger.logThrowable("Error:", e); //$NON-NLS-1$
	         throw e;
	      }
	      catch (Exception e)
	      {
	        status.addErrorMessage(MessageFormat.format(Messages.getString("could.not.delete.element.0"),             //$NON-NLS-1$
	          new Object[] { getFullyQualifiedName() + " - " + (e.getMessage() != null? e.getMessage() : e.toString()) } ), this); //$NON-NLS-1$
	          logger.logThrowable("Error:", e); //$NON-NLS-1$
	      }   
	      
	      
	  	// remove this element from all referencers
	  	Collection<IMFWReferencer> referencers = model.getReferencers(this);
	    for (Iterator<IMFWReferencer> iterator = referencers.iterator(); iterator.hasNext();) {
	    	referencer = iterator.next();
	    	IMFWRelationDescriptor relationDescriptor = referencer.getRelation();
	    	
	    	IMFWElement referencerElement = referencer.getReferencer();
	    	if (relationDescriptor.equals(BONodeEntityProxyDescriptor.BO_NODE_Q_NAME_BY_TARGET_ENTITY_Q_NAME)) { 
	    		BONodeEntityProxy referrer = (BONodeEntityProxy)referencerElement;
	  		    if (status.addStatus(referrer.internalRemoveBoNodeQName(true)).hasErrors()) {
	  		    	return status;
	  		    }
	  	    } else
	    	if (relationDescriptor.equals(BONodeProxyDescriptor.BO_Q_NAME_BY_BO_Q_NAME)) { 
	    		BONodeProxy referrer = (BONodeProxy)referencerElement;
	  		    if (status.addStatus(referrer.internalRemoveBoQName(true)).hasErrors()) {
	  		    	return status;
	  		    }
	  	    } else
	    	if (relationDescriptor.equals(ForeignKeyMapDescriptor.FOREIGN_KEY_Q_NAME_BY_FOREIGN_KEY_Q_NAME)) { 
	    		ForeignKeyMap referrer = (ForeignKeyMap)referencerElement;
	  		    if (status.addStatus(referrer.internalRemoveForeignKeyQName(true)).hasErrors()) {
	  		    	return status;
	  		    }
	  	    } else
	    	if (relationDescriptor.equals(ForeignKeyMapDescriptor.TARGET_KEY_Q_NAME_BY_TARGET_KEY_Q_NAME)) { 
	    		ForeignKeyMap referrer = (ForeignKeyMap)referencerElement;
	  		    if (status.addStatus(referrer.internalRemoveTargetKeyQName(true)).hasErrors()) {
	  		    	return status;
	  		    }
	  	    } else
	    	if (relationDescriptor.equals(PropertyContainerDescriptor.ENTITY_Q_NAME_BY_ENTITY_Q_NAME)) { 
	    		PropertyContainer referrer = (PropertyContainer)referencerElement;
	  		    if (status.addStatus(referrer.internalRemoveEntityQName(true)).hasErrors()) {
	  		    	return status;
	  		    }
	  	    } else
	    	if (relationDescriptor.equals(ProxyDescriptor.TARGET_Q_NAME_BY_TARGET_Q_NAME)) { 
	    		Proxy referrer = (Proxy)referencerElement;
	  		    if (status.addStatus(referrer.internalRemoveTargetQName(true)).hasErrors()) {
	  		    	return status;
	  		    }
	  	    } else
	    	if (relationDescriptor.equals(ActionOperationDescriptor.ASPECT_BY_ACTIONS)) { 
	    		ActionOperation referrer = (ActionOperation)referencerElement;
	  		    if (status.addStatus(referrer.internalRemoveAspect(true)).hasErrors()) {
	  		    	return status;
	  		    }
	  	    }
	    }
	  
	    notifyModelEvent(new ModelEvent(ModelEvent.DELETED, this, true));
	  	
	  	return status;
  	}
  	finally {
  		
  		finishModelEventChaining();

  	}
  }

  /**
   * {@inheritDoc}
   */
  public void populateUpdateEventToParent(ModelEvent event) {
    
    
      int parents = 0;

      AbstractElement parent = (AbstractElement)this.getEnclosingInterface();
      if (parent != null) {
          parent.addUpdatingEvent(event);
          parents = parents + 1;
      }
            
      // parents can only reach 1 here, so this branch does not run with a single enclosing
      // interface.
      if (parents > 1) {
        logger.logError(MessageFormat.format(
          Messages.getString("more.than.one.parent.found.for.model.element.0.parents"), //$NON-NLS-1$
            new Object[] { this }));          
        AbstractElement parent1 = (AbstractElement)this.getEnclosingInterface();
        if (parent1 != null) {
          logger.logError(parent1.toString());
        }
      }
  }
  
    
  /**
   * Returns the DAO in casted form.
   * @return the DAO
   */
  private IActionInterfaceAspectDAO getTypedDAO() {
    return (IActionInterfaceAspectDAO)dao;
  }
  
  
  /**
   * Constructor needed for access via reflection
   */
  public AbstractActionInterfaceAspectDefaultLogic(){
  }
  
  /**
   * Creates a new <code>ActionInterfaceAspect</code>.
   * @param model the model this instance will belong to
   * @param dao the corresponding DAO used for data access
   */
  protected AbstractActionInterfaceAspectDefaultLogic( IModel model, IActionInterfaceAspectDAO dao ){
    super(model,dao);
    // Event 16 announces the new instance to listeners as soon as the base construction is done.
    notifyModelEvent(
    	new ModelEvent(
    		ModelEvent.CREATED,
    		this)
    );    
  }
  
  /*
   * Convenience method to allow calls from deeper instantiation chains.
   */
  protected AbstractActionInterfaceAspectDefaultLogic( IModel model, IActionInterfaceAspectDAO dao, IModelEventChain eventChain ){
    super(model,dao, eventChain);
    // Same creation event, but routed through the caller's event chain so it is released with the
    // rest of that chain.
    notifyModelEvent(
    	new ModelEvent(
    		ModelEvent.CREATED,
    		this), eventChain);    
  }
  
   
  
  /**
   * Returns the collection of <code>IActionOperation</code> objects.
   * @see com.sap.caf.foundation.mm.coremm.IActionInterfaceAspect#getActions()
   * @return the element type being returned by the relation binding.
   */
  public Collection<IActionOperation> getActions()
  {
    // The raw DAO collection is returned as is, without copying or type conversion.
    Collection/*<Object>*/ results = getTypedDAO().getActions();
    return results;
  }
    
  /**
   * Checks whether the referenced element can be added to collection
   * <code>Actions</code>.
   * @param actionOperation the referenced element to be added into the collection.
   * @return a <code>Status</code> object containing any errors, warnings, and 
   * messages.
   */
  public  Status canAddToActions(IActionOperation actionOperation) {
    if (getEnclosingModel().isReadOnly()) {
      Status status = new Status();
      status.addErrorMessage(
          MessageFormat.format(
              Messages.getString("the.element.0.cannot.be.modified.readonly.model"), //$NON-NLS-1$
              new Object[] { getFullyQualifiedName() } ),
          this);        
      return status;
    }
    
    // Null means the add is allowed; the operation itself is not checked here.
    return null;
  } // canAddToActions

  /** 
   * Adds the referenced <code>IActionOperation</code> object to the collection <code>Actions</code>.
   * @param actionOperation the <code>IActionOperation</code> object to be added to collection <code>Actions</code>.   
   */
  public void addToActions(IActionOperation actionOperation )
  {

    if (getEnclosingModel().isReadOnly()) {
      throw new ModelNotWritableException("Can not modify readonly model");//$NON-NLS-1$
    }

    
    // The DAO is updated before the 32768 event, so listeners see the new relation state.
    getTypedDAO().addToActions( actionOperation); 

    
    ModelEvent event = 
              new ModelEvent(ModelEvent.RELATION_COLLECTION_ADDED, this, actionOperation, ActionInterfaceAspectDescriptor.ACTIONS_BY_ACTIONS);

    // notify listeners/observers that a relation has been added
    notifyModelEvent(event);

    // touch follows notification and marks this element changed for the event.
    touch(event);
    
  }
  
  /**
   * Checks whether the referenced element can be removed from the collection
   * <code>Actions</code>.
   * @param actionOperation the referenced element to be removed from the collection.
   * @return a <code>Status</code> object containing any errors, warnings, and 
   * messages.
   */
  public Status canRemoveFromActions(IActionOperation actionOperation) {
    return internalCanRemoveFromActions(actionOperation, false, null);
  }
    
  /**
   * Checks whether the referenced element can be removed from the collection
   * <code>Actions</code>, optionally skipping the read-only check.
   * @param subTreeElements 
   */
  public Status internalCanRemoveFromActions(IActionOperation actionOperation, boolean skipReadonlyCheck, Collection<IMFWElement> subTreeElements) {
    
    Status status = null;
    // With skipReadonlyCheck true the check always passes, even on a read-only model.
    boolean readonlyCheckPassed = skipReadonlyCheck
    		|| !getEnclosingModel().isReadOnly();
    
    if (!readonlyCheckPassed) {
      status = new Status();
      status.addErrorMessage(
                  MessageFormat.format(
                      Messages.getString("the.element.0.cannot.be.modified.readonly.model"), //$NON-NLS-1$
                      new Object[] { getFullyQualifiedName() } ),
          this);        
      return status;
    }
    // A null operation is refused with an error rather than silently ignored.
    if (actionOperation == null) {
      status = new Status();
      status.addErrorMessage(
          MessageFormat.format(
              Messages.getString("cannot.remove.null.element.from.collection.0.of.1"), //$NON-NLS-1$
              new Object[] { "Actions", getFullyQualifiedName() } ), //$NON-NLS-1$
          this);       
      return status;
    }   
    
    Collection/*<Object>*/ references = getTypedDAO().getActions();
    int currentSize = references.size();
    // optimization, no further checks necessary
    if (currentSize == 0) {
        // An empty collection returns null, meaning removal is allowed.
        return status;
    }

    // readonlyCheckPassed is always true here because the false case returned earlier.
    if (!readonlyCheckPassed) {
    	if (references.contains(((AbstractElement)actionOperation).getDataInstance())) {
	      status = new Status();
	      status.addErrorMessage(
	                  MessageFormat.format(
	                      Messages.getString("can.not.remove.element.0.from.relation.1.of.2"), //$NON-NLS-1$
	                      new Object[] { actionOperation.getFullyQualifiedName(), "Actions",  getFullyQualifiedName() } ), //$NON-NLS-1$
	          this);        
	      return status;
    	}
    }

    return status;
  } // canRemoveFromActions
  
  
  /**
   * Removes the referenced element from the collection
   * <code>Actions</code>.
   * @param actionOperation the referenced element to be removed from the collection
   * @return a <code>Status</code> object containing any errors, warnings, and 
   * messages, occurred during the check and when removing the element.
   */
  public Status removeFromActions(IActionOperation actionOperation) {
    return internalRemoveFromActions(actionOperation, false); 
  }
  
  /** 
   * Removes the referenced element from the collection <code>Actions</code>,
   * optionally skipping the read-only check.
   * @param actionOperation
   * @return
   */
  public Status internalRemoveFromActions(IActionOperation actionOperation, boolean skipReadonlyCheck) {
  
    Status result = null;  
    
    if (actionOperation == null) {
        logger.logError("Cannot remove null element for collection 'Actions' at " + getDetailedDescription()); //$NON-NLS-1$
        return result;
    }
    // Without the skip flag, a read-only model throws rather than returning a Status.
    if (!skipReadonlyCheck && getEnclosingModel().isReadOnly() ) {
      throw new ModelNotWritableException("Can not modify readonly model");//$NON-NLS-1$
    }
    
    // Only forced removals from a read-only model run silently, with neither events nor touch.
    boolean skipNotification = skipReadonlyCheck && getEnclosingModel().isReadOnly();
    
    ModelEvent event = null;
    
    // no events are sent when a read-only model is modified silently
    if(!skipNotification){

    	// notify listeners/observers that a relation is about to be removed
    	event = new ModelEvent(ModelEvent.RELATION_COLLECTION_REMOVED, this, actionOperation, ActionInterfaceAspectDescriptor.ACTIONS_BY_ACTIONS, false);

    	notifyModelEvent(event);
    }
    
    Status status = null;
    status = getTypedDAO().removeFromActions(actionOperation);
    if(status != null){
      if (result == null) {
          result = status;
      }
      else {
          result.addStatus(status);                    
      }
      // On DAO errors only the DAO status is returned and neither the completion event nor touch
      // is sent.
      if (status.hasErrors()){
          return status;
      }
    }

    
    if(!skipNotification){
        event = new ModelEvent(ModelEvent.RELATION_COLLECTION_REMOVED, this, actionOperation, ActionInterfaceAspectDescriptor.ACTIONS_BY_ACTIONS, true);

        // notify listeners/observers that a relation has been unbound
        notifyModelEvent(event);
        
        touch(event);
    }
    
    return result;
  } // removeFromActions
  
  
  /**
   * Checks if the collection <code>Actions</code> can be cleared.
   * @return a <code>Status</code> object containing any errors, warnings, and 
   * messages.
   */
  public Status canClearActions() {
    if (getEnclosingModel().isReadOnly()) {
      Status status = new Status();
      status.addErrorMessage(
          MessageFormat.format(
              Messages.getString("the.element.0.cannot.be.modified.readonly.model"), //$NON-NLS-1$
              new Object[] { getFullyQualifiedName() } ),
          this);        
      return status;
    }
    return null;
  } // canClearActions
  
  /**
   * Clears the collection <code>Actions</code>.
   * @return a <code>Status</code> object containing any errors, warnings, and 
   * messages, occurred during the check and when clearing the collection.
   */
  public Status clearActions()
  {
    Status result = null;
    if (getEnclosingModel().isReadOnly()) {
      throw new ModelNotWritableException("Can not modify readonly model");//$NON-NLS-1$
    }
    // The live DAO collection is iterated while elements are removed through the DAO, so this
    // relies on the DAO returning a collection that tolerates that.
    Collection/*<IActionOperation>*/ elements =  getActions();
    Iterator/*<IActionOperation>*/ iter;
    IActionOperation actionOperation;
    
    try {
    	startModelEventChaining();
    	
	    // remove all elements from the collection	
	    for (iter = elements.iterator(); iter.hasNext();) {
	
	    	actionOperation = (IActionOperation) iter.next(); 
	         if (actionOperation == null) {
	            logger.logError("Cannot remove null element for collection 'Actions' at " + getDetailedDescription()); //$NON-NLS-1$
	            // A null element stops clearing part-way and skips the clear event, though
	            // elements already removed stay removed.
	            return result;
	        }

	        // Individual results are discarded, so clearActions always returns null.
	        internalRemoveFromActions(actionOperation, false);
	    }
    } finally {
    	finishModelEventChaining();
    }
    
    // Event 131072 is sent after chaining ends, so it follows the individual removal events.
    ModelEvent event = new ModelEvent(ModelEvent.RELATION_COLLECTION_CLEARED, this, ActionInterfaceAspectDescriptor.ACTIONS_BY_ACTIONS);
    
    // notify listeners/observers that the collection has been cleared
    notifyModelEvent(event);

    touch(event);
    
    return result;
  } // clearActions
    
    
  /**
   * Returns an element in collection <code>Actions</code>
   * by the named attribute <code>name</code>.
   * @param  name the value of attribute <code>name</code>
   * @return the element given by <code>name</code>, <code>null</code> if not found
   */
  public IActionOperation getActionOperationFromActionsByName(String name) {
     IActionOperation result = null;
     String _name;
     IActionOperation element;    
     for(Iterator/*<IActionOperation>*/ iter = getActions().iterator(); iter.hasNext(); ) {
         element = (IActionOperation)iter.next();
         if (element == null) continue;
         _name = element.getName();
         // A null name matches an element with a null name; otherwise comparison ignores case and
         // returns the first match in collection order.
         if(_name == null && name == null) {
            result = element;
            break;
         }
         if ((_name != null) && _name.equalsIgnoreCase(name)) {
            result = element;
            break;
         }
     }
    return result;
  } // getActionOperationFromActionsByName

  }
