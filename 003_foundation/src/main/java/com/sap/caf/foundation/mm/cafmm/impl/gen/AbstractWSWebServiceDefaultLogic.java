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
import com.sap.caf.foundation.mm.cafmm.ICompositeServiceInterface;
import com.sap.caf.foundation.mm.cafmm.IWSWebService;
import com.sap.caf.foundation.mm.cafmm.impl.CompositeServiceInterface;
import com.sap.caf.foundation.mm.cafmm.impl.IWSWebServiceDAO;
import com.sap.caf.foundation.mm.cafmm.meta.WSWebServiceDescriptor;
import com.sap.caf.foundation.mm.coremm.IOperation;
import com.sap.caf.foundation.mm.coremm.impl.Operation;
import com.sap.caf.foundation.mm.coremm.impl.Traceable;
import com.sap.caf.foundation.mm.coremm.meta.OperationDescriptor;

import java.text.MessageFormat;
import java.util.Collection;
import java.util.Iterator;

public abstract class AbstractWSWebServiceDefaultLogic extends Traceable implements IWSWebService, IDAOAttachable {

  protected static final CAFLogger logger = CAFLogger.createLogger(AbstractWSWebServiceDefaultLogic.class); //$NON-NLS-1$

  @Override
  public IMFWElementDescriptor getDescriptor() {
    return WSWebServiceDescriptor.getInstance();
  }

  @Override
  public Object getGUID() {
    return dao.getGUID();
  }

  /**
   * @generated
   */
  @Override
  public void customizeNewInstance() {
    super.customizeNewInstance();
    customizeWSWebServiceInstance();
  }

  /**
   * @generated
   */
  @Override
  protected void postConstructInstance() {
    super.postConstructInstance();
    postConstructWSWebServiceInstance();
  }

  /**
   * @generated
   */
  @Override
  protected void preDestructInstance() {
    super.preDestructInstance();
    preDestructWSWebServiceInstance();
  }

  /**
   * @generated
   */
  @Override
  protected boolean preDeleteInstance() {
    if( super.preDeleteInstance() ) {
      return preDeleteWSWebServiceInstance();
    }

    return false;
  }

  protected abstract void customizeWSWebServiceInstance();
  protected abstract void postConstructWSWebServiceInstance();
  protected abstract void preDestructWSWebServiceInstance();
  protected abstract boolean preDeleteWSWebServiceInstance();
  protected abstract Status validateWSWebServiceInstance();

  @Override
  public Status validate( IProgressMonitor progressMonitor ) {
    Status status = new Status();
    status.addStatus( super.validate( progressMonitor ) );
    progressMonitor.worked( 1 );
    Status specificStatus = null;
    try {
      specificStatus = validateWSWebServiceInstance();
    } catch( RuntimeException re ) {
      specificStatus =  new Status();
      final String _desc = getDetailedDescription();
      specificStatus.addErrorMessage(MessageFormat.format(Messages.getString( "validation.for.element.0.failed" ), //$NON-NLS-1$
        _desc), this);      
      logger.logThrowable( "Error occured while validating model element " + _desc + ": ", re); //$NON-NLS-1$ //$NON-NLS-2$ 
    }
    if( specificStatus != null ) {
      status.addStatus( specificStatus );
    }
    return status;
  }
  @Override
  public Status canDeleteElement() {
    Status status = null;
    return status;
  };

  @Override
  public Status canRemoveFromParent() {
    return canRemoveFromParent( null );
  }

  @Override
  public Status canRemoveFromParent( Collection<IMFWElement> subTreeElements ) {
    Status status = null;
    CompositeServiceInterface parent = (CompositeServiceInterface)getService();
    if (parent != null) {
      status = parent.internalCanRemoveFromWebServices(this, false, subTreeElements);
      return status;
    }
    return status;
  }

  @Override
  public Status removeFromParent() {
    Status status = null;
    CompositeServiceInterface parent = (CompositeServiceInterface)getService();
    if (parent != null) {
      status = parent.internalRemoveFromWebServices(this, false);
      if (status == null) {
        status = new Status();
      }      
    }
    return status;
  }

  @Override
  public Status canDeleteCascaded( Collection subTreeElements ) {
    final Status status = new Status();      
    FeatureLoop:
    for( Iterator iterator = getOperations().iterator(); iterator.hasNext(); ) {
      Operation referrer = (Operation)iterator.next();      
      if( !subTreeElements.contains(referrer) && referrer != null ) {
        if( status.addStatus(referrer.internalCanRemoveEnclosingWebService( true, null )).hasErrors() ) {
          break FeatureLoop;
        }
      }
    }
    return status;
  }

  @Override
  public Status deleteCascaded() {
    final Status status = new Status();
    try {
      startModelEventChaining();
      if( !preDeleteInstance() ) {
        status.addErrorMessage(MessageFormat.format(Messages.getString( "the.element.0.cannot.be.deleted.since.deletion.prerequisites.are.not.fullfilled"), //$NON-NLS-1$
          getFullyQualifiedName()), this);
        return status;
      }
      notifyModelEvent(new ModelEvent(ModelEvent.DELETED, this, false ));
      try {
        dao.delete();
      } catch(RuntimeException e){
        status.addErrorMessage(MessageFormat.format(Messages.getString( "could.not.delete.element.0" ), //$NON-NLS-1$
          getFullyQualifiedName() + " - " +(e.getMessage()!=null?e.getMessage():e.toString())), this); //$NON-NLS-1$
        logger.logThrowable("Error:", e); //$NON-NLS-1$
        throw e;
      } catch(Exception e){
        status.addErrorMessage(MessageFormat.format(Messages.getString( "could.not.delete.element.0" ), //$NON-NLS-1$
          getFullyQualifiedName() + " - " +(e.getMessage()!=null?e.getMessage():e.toString())), this); //$NON-NLS-1$
        logger.logThrowable("Error:", e); //$NON-NLS-1$
      }
      Collection<IMFWReferencer>  referencers = model.getReferencers( this );
      for( IMFWReferencer referencer : referencers ) {
        final IMFWRelationDescriptor relationDescriptor = referencer.getRelation();
        final IMFWElement referencerElement = referencer.getReferencer();
        if( relationDescriptor.equals(OperationDescriptor.ENCLOSING_WEB_SERVICE_BY_OPERATIONS)) {
          Operation referrer = (Operation)referencerElement;
          if( status.addStatus(referrer.internalRemoveEnclosingWebService(true)).hasErrors() ) {
            return status;
          }
        }
      }
      notifyModelEvent(new ModelEvent(ModelEvent.DELETED, this, true ));
      return status;
    }
    finally{
      finishModelEventChaining();
    }
  }

  @Override
  public void populateUpdateEventToParent( final ModelEvent event ) {
    int parents = 0;
    AbstractElement parent = (AbstractElement)getService();
    if( parent != null ) {
      parent.addUpdatingEvent(event);
      parents++;
    }
    if( parents > 1 ) {
      logger.logError(MessageFormat.format(Messages.getString( "more.than.one.parent.found.for.model.element.0.parents"), //$NON-NLS-1$
        this ));
      AbstractElement parent2 = (AbstractElement)getService();
      if( parent2 != null ) {
        logger.logError( parent2.toString() );
      }
    }
  }

  private IWSWebServiceDAO getTypedDAO() {
    return (IWSWebServiceDAO)dao;
  }

  public AbstractWSWebServiceDefaultLogic() {
	// Default constructor
  }

  /**
   * Non-default Constructor
   *
   * @param model - the {@link IModel} instance to which this element should
   * be added
   * @param dao - the {@link IWSWebServiceDAO} instance that should be attached
   */
  protected AbstractWSWebServiceDefaultLogic( IModel model, IWSWebServiceDAO dao ) {
    super(model, dao);
    notifyModelEvent(new ModelEvent(ModelEvent.CREATED , this));
  }

  /**
   * Non-default Constructor for chained model events
   *
   * @param model - the {@link IModel} instance to which this element should
   * be added
   * @param dao - the {@link IWSWebServiceDAO} instance that should be attached
   * @param eventChain - the {@link IModelEventChain} instance which is used to
   * chain several model events for compound elements creation.
   */
  protected AbstractWSWebServiceDefaultLogic( IModel model,
                                            IWSWebServiceDAO dao,
                                            IModelEventChain eventChain ) {
    super( model, dao, eventChain );
    notifyModelEvent(new ModelEvent( ModelEvent.CREATED, this), eventChain);
  }

  /**
   * Gets the value of the LOCATION property.
   *
   * @return retuns the current value of that property.
   */
  public String getLocation(){
    String result = ( (IWSWebServiceDAO)dao ).getLocation();
    return result;
  }

  /**
   * Checks, whether the setLocation( String arg0) method can be invoked.
   * This test is asserting that the model is in a modifiable state.
   *
   * @param arg0 - The value to be set.
   * @return Returns a valid Status instance in case that the operation is
   *         not allowed.
   */
  public Status canSetLocation(String arg0){
    //Any model related checks
    boolean modelOK = !getEnclosingModel().isReadOnly();
    if (modelOK){
      return null;
    }
    Status status = new Status();

    if (!modelOK){
    status.addErrorMessage(
      MessageFormat.format(
            Messages.getString( "the.element.0.cannot.be.modified.readonly.model" ),
            new Object[] { getFullyQualifiedName() } ), this);
    }
    return status;
  }

  /**
   * Sets the value of the LOCATION property.
   */
  public void setLocation(String arg0){
    if( getEnclosingModel().isReadOnly() ) {
        throw new ModelNotWritableException("Can not modify readonly model"); //$NON-NLS-1$
    }
    if (arg0 == null && getLocation() == null){
      return;
    } else

      if (arg0 != null && arg0.equals(getLocation())){
      return;
    }
    //Set the attribute
    ( (IWSWebServiceDAO)dao ).setLocation(arg0);

    //Create ModelEvent and touch the element
    ModelEvent event = new ModelEvent( ModelEvent.ATTRIBUTE_UPDATED, this, WSWebServiceDescriptor.LOCATION );
    notifyModelEvent( event );
    touch( event );
  }

  /**
   * Gets the value of the NAME property.
   *
   * @return retuns the current value of that property.
   */
  public String getName(){
    String result = ( (IWSWebServiceDAO)dao ).getName();
    return result;
  }

  /**
   * Checks, whether the setName( String arg0) method can be invoked.
   * This test is asserting that the model is in a modifiable state.
   *
   * @param arg0 - The value to be set.
   * @return Returns a valid Status instance in case that the operation is
   *         not allowed.
   */
  public Status canSetName(String arg0){
    //Any model related checks
    boolean modelOK = !getEnclosingModel().isReadOnly();
    if (modelOK){
      return null;
    }
    Status status = new Status();

    if (!modelOK){
    status.addErrorMessage(
      MessageFormat.format(
            Messages.getString( "the.element.0.cannot.be.modified.readonly.model" ),
            new Object[] { getFullyQualifiedName() } ), this);
    }
    return status;
  }

  /**
   * Sets the value of the NAME property.
   */
  public void setName(String arg0){
    if( getEnclosingModel().isReadOnly() ) {
        throw new ModelNotWritableException("Can not modify readonly model"); //$NON-NLS-1$
    }
    if (arg0 == null && getName() == null){
      return;
    } else

      if (arg0 != null && arg0.equals(getName())){
      return;
    }
    //Set the attribute
    ( (IWSWebServiceDAO)dao ).setName(arg0);

    //Create ModelEvent and touch the element
    ModelEvent event = new ModelEvent( ModelEvent.ATTRIBUTE_UPDATED, this, WSWebServiceDescriptor.NAME );
    notifyModelEvent( event );
    touch( event );
  }

  /**
   * Gets the element this element is attached by the relation 'Service'
   * to.
   * @return the ICompositeServiceInterface instance this single relation is referring to or null
   * if it is missing.
   */
  public ICompositeServiceInterface getService(){
    ICompositeServiceInterface result = ((IWSWebServiceDAO)dao).getService();
    return result;
  }

  /**
   * Gets all collaborating elements of the relation 'Operations'.
   * @return The Collection of IOperation instances this collaboration
   * contains, as returned by the attached DAO.
   */
  public Collection<IOperation> getOperations(){
    Collection results = ((IWSWebServiceDAO)dao).getOperations();
    return results;
  }

  /**
   * Checks, whether the IOperation instance passed as parameter can be added
   * into the collection exposed by the relation 'Operations'.
   * @param arg0 - the IOperation instance to be added.
   * @return Returns a valid Status instance in case that the model is
   *         read-only, otherwise null.
   */
  public Status canAddToOperations(IOperation arg0){
      //Any model related checks
  boolean modelOK = !getEnclosingModel().isReadOnly();
  if (modelOK){
    return null;
  }
  Status status = new Status();

  if (!modelOK){
  status.addErrorMessage(
    MessageFormat.format(
          Messages.getString( "the.element.0.cannot.be.modified.readonly.model" ),
          new Object[] { getFullyQualifiedName() } ), this);
  }
  return status;
  }

  /**
   * Adds the IOperation instance passed as parameter into the
   * the collection exposed by the relation 'Operations'.
   * @param arg0 - the IOperation instance to be added to the
   *  collection of elements attached by this relation.
   *
   * @throws ModelNotWritableException - if the model is read-only.
   */
  public void addToOperations(IOperation arg0){
      if( getEnclosingModel().isReadOnly() ) {
      throw new ModelNotWritableException("Can not modify readonly model"); //$NON-NLS-1$
    }
    //Perform the add operation
    ( (IWSWebServiceDAO)dao ).addToOperations(arg0);

    //Create ModelEvent and touch the element
    ModelEvent event = new ModelEvent( ModelEvent.RELATION_COLLECTION_ADDED, this, arg0, WSWebServiceDescriptor.OPERATIONS_BY_OPERATIONS);
    notifyModelEvent( event );
    touch( event );
  }

  /**
   * Checks, whether the IOperation instance passed as parameter can be removed
   * from the collection exposed by the relation 'Operations'.
   * @param arg0 - the IOperation instance to be removed from the collection of
   *  elements attached by this relation.
   * @return Returns a valid Status instance with an error if the removal is
   *  not allowed or the given instance is a null value.
   */
  public Status canRemoveFromOperations(IOperation arg0){
      return internalCanRemoveFromOperations(arg0, false,null);
  }

  public Status internalCanRemoveFromOperations( IOperation arg0, boolean skipReadonlyCheck, Collection<IMFWElement> subTreeElements ) {
      Status status = null;

  //Any model related checks
  boolean modelOK = skipReadonlyCheck || !getEnclosingModel().isReadOnly();
  if (!modelOK){
    status = new Status();

    if (!modelOK){
    status.addErrorMessage(
      MessageFormat.format(
            Messages.getString( "the.element.0.cannot.be.modified.readonly.model" ),
            new Object[] { getFullyQualifiedName() } ), this);
    }
        return status;
  }

      if( arg0 == null ) {
      status = new Status();

      status.addErrorMessage( MessageFormat.format(
      Messages.getString("cannot.remove.null.element.from.collection.0.of.1"), //$NON-NLS-1$
      new Object[] { "Operations", getFullyQualifiedName() } ), this); //$NON-NLS-1$
      return status;
      }

      Collection references = ( ( IWSWebServiceDAO )dao ).getOperations();
      final int currentSize = references.size();

      if( currentSize == 0 ){
        return status;
      }
      if( !modelOK && references.contains( ( (AbstractElement)arg0 ).getDataInstance() ) ){
        status = new Status();

        status.addErrorMessage( MessageFormat.format(
      Messages.getString("can.not.remove.element.0.from.relation.1.of.2"), //$NON-NLS-1$
      new Object[] { arg0.getFullyQualifiedName() , "Operations", getFullyQualifiedName() } ), this); //$NON-NLS-1$
        return status;
      }
      return status;

  }

  /**
   * Removes the IOperation instance passed as parameter from the
   * the collection exposed by the relation 'Operations'.
   * @param arg0 - the IOperation instance to be removed from the collection of
   *  elements attached by this relation. A null value is logged and ignored.
   */
  public Status removeFromOperations(IOperation arg0){
      return internalRemoveFromOperations(arg0, false);
  }

  public Status internalRemoveFromOperations(final IOperation arg0, boolean skipReadonlyCheck){
      Status result = null;
      if( arg0 == null ) {
          logger.logError("Cannot remove null element for collection 'Operations' at " + this.getDetailedDescription()); //$NON-NLS-1$
        return result;
      }

      if( !skipReadonlyCheck && getEnclosingModel().isReadOnly() ) {
          throw new ModelNotWritableException("Can not modify readonly model"); //$NON-NLS-1$
      }
      // in case of delete operations on enclosing parent, the relation operation precedes
      // the element set-readonly operation. Thus the relation remove operation has to be allowed.
      boolean skipNotification = skipReadonlyCheck && getEnclosingModel().isReadOnly();

      // no notification in case of removal of enclosing parent on which the model
      // element is set readonly before.
      ModelEvent event = null;
      if( !skipNotification ) {
        //Create ModelEvent
        event =
            new ModelEvent( ModelEvent.RELATION_COLLECTION_REMOVED,
                            this,
                            arg0,
                            WSWebServiceDescriptor.OPERATIONS_BY_OPERATIONS,
                            false );
        notifyModelEvent( event );
      }
      //Perform the remove operation

      Status status = null;
      status = ( (IWSWebServiceDAO)dao ).removeFromOperations(arg0);
      if (status != null){
        if (result == null){
          result = status;
        } else {
          result.addStatus(status);
        }
        if (status.hasErrors()){
          return status;
        }
      }

      if( !skipNotification ) {
        //Create ModelEvent and touch the element
        event = new ModelEvent( ModelEvent.RELATION_COLLECTION_REMOVED,
                          this,
                          arg0,
                          WSWebServiceDescriptor.OPERATIONS_BY_OPERATIONS,
                          true );
        notifyModelEvent( event );
        touch( event );
      }
      return result;

  }

  /**
   * Checks, whether all elements can be removed from the collection connected
   * via the relation 'Operations'.
   * @return Returns a valid Status instance in case that the model is
   *         read-only, otherwise null.
   */
  public Status canClearOperations(){
    //Any model related checks
    boolean modelOK = !getEnclosingModel().isReadOnly();
    if (modelOK){
      return null;
    }
    Status status = new Status();

    if (!modelOK){
    status.addErrorMessage(
      MessageFormat.format(
            Messages.getString( "the.element.0.cannot.be.modified.readonly.model" ),
            new Object[] { getFullyQualifiedName() } ), this);
    }
    return status;
  }

  /**
   * Removes all elements from the collection connected via the relation 'Operations'.
   * @throws ModelNotWritableException - if the model is read-only.
   */
  public Status clearOperations(){
    Status result = null;
      if( getEnclosingModel().isReadOnly() ) {
          throw new ModelNotWritableException("Can not modify readonly model"); //$NON-NLS-1$
      }
      final Collection elements = getOperations();
      try {
        startModelEventChaining();
        IOperation arg0;
        for( Iterator iter = elements.iterator(); iter.hasNext(); ) {
          arg0 = (IOperation)iter.next();
          if( arg0 == null ) {
            logger
                .logError("Cannot remove null element for collection 'Operations' at " + this.getDetailedDescription()); //$NON-NLS-1$
            return result;
          }
          internalRemoveFromOperations(arg0, false);
        }
      } finally {
        finishModelEventChaining();
      }  
      //Create ModelEvent and touch the element
      final ModelEvent event =
        new ModelEvent( ModelEvent.RELATION_COLLECTION_CLEARED,
                        this,
                        WSWebServiceDescriptor.OPERATIONS_BY_OPERATIONS );
    notifyModelEvent( event );
    touch( event );
    return result;
  }

  /* (non-JavaDoc)
   * @generated
   */
  public IOperation getOperationFromOperationsByName(String name) {
    IOperation result = null;
    for( Iterator iter = getOperations().iterator(); iter.hasNext(); ) {
      final IOperation element = (IOperation)iter.next();
      if( name == null ) {
        if( element != null && element.getName() == null ) {
          result = element;
          break;
        }
      } else {
        if( element != null ) {
          final String _name = element.getName();
          if( _name != null && _name.equalsIgnoreCase( name ) ) {
            result = element;
            break;
          }
        }
      }
    }
    return result;
  }

}
