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
import com.sap.caf.foundation.mm.cafmm.IConstantMappingRule;
import com.sap.caf.foundation.mm.cafmm.impl.IConstantMappingRuleDAO;
import com.sap.caf.foundation.mm.cafmm.impl.MappingRule;
import com.sap.caf.foundation.mm.cafmm.impl.MessageMapping;
import com.sap.caf.foundation.mm.cafmm.impl.TypeReferencePath;
import com.sap.caf.foundation.mm.cafmm.meta.ConstantMappingRuleDescriptor;

import java.text.MessageFormat;
import java.util.Collection;

/**
 * Generated default logic for constant mapping rules.
 */
public abstract class AbstractConstantMappingRuleDefaultLogic extends MappingRule implements
  IConstantMappingRule, IDAOAttachable {

  /**
   * Logger for this class.
   */
  protected static final CAFLogger logger = CAFLogger.createLogger(AbstractConstantMappingRuleDefaultLogic.class);

  /**
   * Returns the element descriptor of this model element instance.
   * 
   * @return the descriptor
   */
  @Override  
public IMFWElementDescriptor getDescriptor() {
    return ConstantMappingRuleDescriptor.getInstance();
  }

  /**
   * Returns the global unique identifier of this instance, as provided
   * by the data access object.
   * 
   * @return the guid
   */
  @Override  
public Object getGUID() {
    return dao.getGUID();
  }

  /*
   * Created and persisted instance life cycle methods
   */ 

  /**
   * This method is called immediately after creating a new instance by this 
   * model, forcing the overrided implementation to perform additional 
   * customizing actions, like adding required logic to setup inverse references.
   */
  @Override  
  public void customizeNewInstance() {
    super.customizeNewInstance();
    customizeConstantMappingRuleInstance();
  }  

  /**
   * This method is called immediately after the instance has been
   * added to the model after a completly successful instantiation.
   * 
   * @see #customizeNewInstance()
   */
  @Override  
  protected void postConstructInstance() {
    super.postConstructInstance();
    postConstructConstantMappingRuleInstance();
  }

  /**
   * This method is called immediately after an instance is getting evicted
   * from its class model (resource). Additional customizations, like removal
   * of added behaviors could be performed here.
   */
  @Override  
  protected void preDestructInstance() {
    super.preDestructInstance();
    preDestructConstantMappingRuleInstance();
  }

  /**
   * This method is called to check whether an instance of this class could 
   * be deleted.
   * 
   * @return <code>true</code> if this instance can be deleted, 
   *         <code>false</code> otherwise.
   */
  @Override  
  protected boolean preDeleteInstance() {
    if (super.preDeleteInstance()) {    
      return preDeleteConstantMappingRuleInstance();
    }
    return false;  
  }  

  /*
   * Transient instance life cycle methods
   */ 

  /**
   * This method is called when creating a new instance to customize, change
   * or add an initial state.
   * 
   * @see #customizeNewInstance()
   */
  protected abstract void customizeConstantMappingRuleInstance();

  /**
   * This method is called when a new instance has been newly
   * made persistent with its initial state set.
   * 
   * @see #postConstructInstance() 
   */
  protected abstract void postConstructConstantMappingRuleInstance();

  /**
   * This method is called before the instance deletion has been issued
   * to the model.
   * 
   * @see #preDestructInstance()
   */
  protected abstract void preDestructConstantMappingRuleInstance();

  /**
   * This method is called to check whether an instance could be
   * deleted.
   * 
   * @return <code>true</code> if this instance can be deleted, 
   *         <code>false</code> otherwise.
   * @see #preDeleteInstance()
   */
  protected abstract boolean preDeleteConstantMappingRuleInstance();

  /**
   * This method is called to validate the instance.
   * The validation should be performed only with respect to the this
   * element, and should be done without any side effects on the object or 
   * its referencees.
   * 
   * @see #validate(IProgressMonitor)
   */
  protected abstract Status validateConstantMappingRuleInstance();

  /**
   * Check if the content of this instance contains any errors. The
   * validation of the superclass is combined with the specific validation
   * of this element.
   * 
   * @param progressMonitor
   *          the progress monitor where to log the progress
   * @return {@link com.sap.caf.foundation.common.status.Status Status}
   *         information about the success of the operation
   */
  @Override
  public Status validate(IProgressMonitor progressMonitor) {
    Status status = new Status();
    status.addStatus(super.validate(progressMonitor));
    progressMonitor.worked(1);
    Status specificStatus = null;
    try {
      specificStatus = validateConstantMappingRuleInstance();
    } catch (RuntimeException re) {
      specificStatus = new Status();
      String description = getDetailedDescription();
      specificStatus.addErrorMessage(MessageFormat
        .format(Messages.getString("validation.for.element.0.failed"), description), this);
      logger.logThrowable("Error occured while validating model element " + description + ": ", re);
    }
    if (specificStatus != null) {
      status.addStatus(specificStatus);
    }
    return status;
  }
  
  /*
  * Model elements deletion methods
  */

  /**
   * This method checks whether the element can be deleted in the model.
   * 
   * @return always <code>null</code>
   * @generated
   */
  @Override
  public Status canDeleteElement()
  {
    return null;
  }

  /**
   * This method is called by the UI to implement remove from container 
   * (if this function is supported).
   * 
   * @return a <code>Status</code> object representing
   *  the validation result, or <code>null</code>. 
   */
  @Override
  public Status canRemoveFromParent()
  {
  	return canRemoveFromParent(null);
  }

  /**
   * This method is called by the UI to implement remove from container 
   * (if this function is supported).
   * 
   * @param subTreeElements The elements of the subtree.
   * @return a <code>Status</code> object representing
   *  the validation result, or <code>null</code>. 
   */
  @Override
  public Status canRemoveFromParent(Collection<IMFWElement> subTreeElements)
  {
    Status status = null;
    IMFWElement element = getEnclosingMessageMapping();
    if ( element != null )
    {
      status = ((MessageMapping) element).internalCanRemoveFromMappingRules(this, false, subTreeElements);
    }
    return status;
  }

  /**
   * This method is called by the UI to implement remove from container 
   * (if this function is supported).
   * 
   * @return a <code>Status</code> object representing
   *  the validation result, or <code>null</code>. 
   */
  @Override
  public Status removeFromParent()
  {
    Status status   = null;
    IMFWElement element = getEnclosingMessageMapping();
    if ( element != null )
    {
      status = ((MessageMapping) element).internalRemoveFromMappingRules(this, false);
      if ( status == null )
      {
        status = new Status();
      }
    }
    return status;
  } 

  /**
   * This methods checks if the element can be deleted together with its
   * contained target attribute path.
   * 
   * @return a <code>Status</code> object representing the result
   * @generated
   */
  @Override  
  public Status canDeleteCascaded(Collection subTreeElements)
  {
    Status status = new Status();
    TypeReferencePath element = (TypeReferencePath) getTargetAttributePath();
    if ( element != null )
    {
      if (status.addStatus(element.canDeleteCascaded(subTreeElements)).hasErrors())
      {
        return status;
      }
    }
  
    return status;
  }
  
  /* (non-Javadoc)
   * @generated
   */
  @Override  
  public Status deleteCascaded()
  {
    Status status = new Status();
    try
    {
      startModelEventChaining();
      if ( !preDeleteInstance())
      {
        status.addErrorMessage(MessageFormat.format(Messages
          .getString("the.element.0.cannot.be.deleted.since.deletion.prerequisites.are.not.fullfilled"),
          getFullyQualifiedName()), this);
        return status;
      }
      notifyModelEvent(new ModelEvent(ModelEvent.DELETED, this, false));
      
      if (status.addStatus(internalRemoveTargetAttributePath(false)).hasErrors())
      {
        return status;
      }
      
      // Try to delete the instance in the DAO
      try
      {
        dao.delete();
      }
      catch (RuntimeException e)
      {
        status.addErrorMessage(MessageFormat.format(Messages.getString("could.not.delete.element.0"),
          (getFullyQualifiedName() + " - " + (e.getMessage() != null ? e.getMessage() : e.toString()))), this);
        logger.logThrowable("Error:", e);
        throw e;
      }
      catch (Exception e)
      {
        status.addErrorMessage(MessageFormat.format(Messages.getString("could.not.delete.element.0"),
          (getFullyQualifiedName() + " - " + (e.getMessage() != null ? e.getMessage() : e.toString()))), this);
        logger.logThrowable("Error:", e);
      }
      
      // Visit the remaining referencers of this element in the model
      Collection<IMFWReferencer> referencers = model.getReferencers(this);
      for (IMFWReferencer referencer : referencers)
      {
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
  }

  /*
   * Implementation of IMFWElement
   */

  /**
   * @generated
   */
  @Override  
public void populateUpdateEventToParent(ModelEvent event)
  {
    // first check (in case of some unexpected errors building the model) if there's more
    // than one parent.
    
    // If the model is correctly formed, only one parent exists, so notify
    // it of the event received
    
    // Otherwise, an unexpected error exists and we print the parents found.
    
    int parents = 0;
    AbstractElement parent = (AbstractElement) getEnclosingMessageMapping();
    if (parent != null)
    {
      parent.addUpdatingEvent(event);
      parents++;
    }
    if (parents > 1)
    {
      logger.logError(MessageFormat.format(Messages
        .getString("more.than.one.parent.found.for.model.element.0.parents"), this));
      AbstractElement parentElement = (AbstractElement) getEnclosingMessageMapping();
      if (parentElement != null)
      {
        logger.logError(parentElement.toString());
      }
    }
  }

  /**
   * Returns the interface to the corresponding data access object.
   * 
   * @return the DAO
   */
  private IConstantMappingRuleDAO getTypedDAO() {
    return (IConstantMappingRuleDAO) dao;
  }

  /**
   * Default constructor.
   * Creates an unintializied instance (e.g. not added to model).
   */
  public AbstractConstantMappingRuleDefaultLogic() {

  }


  /**
   * Constructor for creation of the instance with its link to its model.
   * 
   * @param model the owning model
   * @param dao the corresponding dao
   */
  protected AbstractConstantMappingRuleDefaultLogic(IModel model, IConstantMappingRuleDAO dao) {
    super(model, dao);
    // Notify parent of creation of this element
    notifyModelEvent(new ModelEvent(ModelEvent.CREATED, this));
    
  }

  /**
   * Constructor for creation of the instance with its link to its model as part
   * of a model event chain.
   * 
   * @param model the owning model
   * @param dao the corresponding dao
   * @param eventChain the chain in which this event is chained
   */
  protected AbstractConstantMappingRuleDefaultLogic(IModel model, IConstantMappingRuleDAO dao,
    IModelEventChain eventChain) {
    super(model, dao, eventChain);
    // Notify parent of creation of this element
    
    notifyModelEvent(new ModelEvent(ModelEvent.CREATED, this), eventChain);
    
  }

  /**
   * Getter for 'SourceConstant'.
   * 
   * @return the 'sourceConstant'
   */
  public String getSourceConstant() {
    String result = ((IConstantMappingRuleDAO) dao).getSourceConstant();
    return result;
  }
  
  /**
   * This method checks whether the property 'sourceConstant' 
   * of this element can be modified.
   * @param sourceConstant the new value for the 'sourceConstant' attribute
   * @return {@link com.sap.caf.foundation.common.status.Status Status} with
   *         error information if the 'sourceConstant' attribute cannot be
   *         set, <code>null</code> otherwise
   */
  public Status canSetSourceConstant(String sourceConstant) {
    // Model must be writable.
    if (getEnclosingModel().isReadOnly()) {
      Status status = new Status();
      status.addErrorMessage(MessageFormat.format(Messages
        .getString("the.element.0.cannot.be.modified.readonly.model"), getFullyQualifiedName()), this);
      return status;
    }
    
    // no other preconditions
    return null;
  }

  /**
   * Setter for 'sourceConstant'.
   * 
   * @param sourceConstant the new value for the 'sourceConstant' attribute
   */
  public void setSourceConstant(String sourceConstant) {

    // Verify that the operation is allowed.
    if (getEnclosingModel().isReadOnly()) {
      throw new ModelNotWritableException("Can not modify readonly model");
    }

    if ((sourceConstant == null && getSourceConstant() == null)
        || (sourceConstant != null && sourceConstant.equals(getSourceConstant()))) {
      return;
    }
    
    // Set value on data base if new
    ((IConstantMappingRuleDAO) dao).setSourceConstant(sourceConstant);

    // Create and notify model event
    ModelEvent event = new ModelEvent(ModelEvent.ATTRIBUTE_UPDATED, this, ConstantMappingRuleDescriptor.SOURCE_CONSTANT);
    notifyModelEvent(event);

    touch(event);
  }

  /**
   * Creates a new instance of type 'TypeReferencePath'
   * without setting initial values. 
   * 
   * @return the new contained instance
   */
  private TypeReferencePath createTypeReferencePath() {
    // This operation is not allowed on a read-only model.
    if (getEnclosingModel().isReadOnly()) {
      throw new ModelNotWritableException("Can not modify readonly model");
    }
    // Retrieve a new DAO from persistency layer for the new contained element
    TypeReferencePath element = (TypeReferencePath) getTypedDAO().createTypeReferencePath();
    // Notify the model listeners of the new element
    ModelEvent event = new ModelEvent(ModelEvent.CREATED, element);
    notifyModelEvent(event);
    return element;
  }


}
