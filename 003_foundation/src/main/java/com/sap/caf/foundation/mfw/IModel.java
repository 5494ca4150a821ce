package com.sap.caf.foundation.mfw;

import com.sap.caf.foundation.common.IProgressMonitor;
import com.sap.caf.foundation.common.exceptions.CAFBaseException;
import com.sap.caf.foundation.common.exceptions.CAFLocalTransactionException;
import com.sap.caf.foundation.common.exceptions.CAFModelException;
import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.persistency.IModelPersistencyProvider;
import com.sap.caf.foundation.mfw.semanticalunits.ISemanticalUnitManager;
import com.sap.caf.foundation.mls.eventing.IModelEventChain;
import com.sap.caf.foundation.mls.logging.CAFLogger;
import com.sap.caf.foundation.mls.project.IProjectDefinition;
import com.sap.caf.foundation.mm.cafmm.IApplication;
import com.sap.caf.foundation.mm.coremm.IStructure;

import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Properties;

/**
 * Represents an MFW model.
 * MFW models manage the model information of a user 
 * defined data structure.
 */
public interface IModel 
{
  /**
   * Delete method of the application object of this model too.
   * @return status object containing all the messages about the applications deletion 
   *           it might be a multi context status object (usually of internal type). 
   *           Note that if you do intend to do an unattended deletion then use first 
   *           <i>canDeleteApplication()</i> in order to verify that the user should be asked
   */
  public Status deleteApplication();

  /**
   * Checks whether the application object is deletable.
   * @return Status containing all the messages about the applications deletion validity 
   *           it might be a multi context status object (usually of internal type). 
   */
  public Status canDeleteApplication();
  
  /**
   * @return the logger used to print out the warning and error messages
   */
  public CAFLogger getLogger();
  
  /**
   * @return the date representing the last update time of this model
   */
  public Date getLastModificationTime();

  /**
   * Retrieves the cross application MM object that is associated with this model instance
   * @return the Application object instance attached to this model
   */
  public IApplication getApplication();
  
  /**
   * Sets the application for this model
   * @param application the corresponding application
   */
  public void setApplication(IApplication application);
  
  /**
   * Initializes the implementation object corresponding to this model with the 
   * project definition information. 
   * This information is usually processed in order to setup the correct internal
   * configuration (model).
   * This method should get called before any other model operation is runned - 
   * this ensures that the model is in a consistent state after this operation. 
   * If anything goes wrong will an <code>IllegalStateException</code> be thrown.
   * @param projectDefinition with all configuration information required for the
   *      corresponding project
   * @throws IllegalStateException if the model implementation class expects some 
   *      information which is not provided by this project definition or if the
   *      initialization failed in a serious way
   */
  public void initialize(IProjectDefinition projectDefinition);

  /**
   * @return the project dependent persistency provider instance belonging to this model
   *         - or <code>null</code> if non is defined
   */
  public IModelPersistencyProvider getModelPersistencyProvider();
  
  /**
   * @return Indicates whether model is read-only at all or not
   */
  public boolean isReadOnly();

  /**
   * @return Indicates whether model is read-only repository
   */
  public boolean isReadOnlyRepository();
  
  /**
   * Method for requesting if the model is locked.
   * @return true if the corresponding model is locked
   */
  public boolean isLocked();

  /**
   * Will perform a validation on the entire model.
   * this may take a while, therefore a monitor object may be used in order to inform the
   * corresponding user of the progress of this transaction.
   * @param progressMonitor the progress monitor object or null if none should be used
   * @return a status object containing the result of the model validation process.
   *         This validation may create error messages as well as warning or even informative
   *         messages therefore it is recommended to analyse all of them. 
   */
  public Status validate(IProgressMonitor progressMonitor);

  /**
   * Retrieves MFW element from the model by its GUID (or <code>null</code> if none exist)
   * In case the elements GUIDs are not unique the result is undefined.
   * @param guid the GUID of the element to retrieve
   * @return MFW element object or <code>null</code> if there is no element with specified GUID
   */
  public IMFWElement getElementByGUID(Object guid);

  /**
   * If this model was initialized with the project definition then this
   * definition can be returned by this method.
   * If no project definition was used for the model definition then this call will return null.
   * @return the project from where this model was generated or null 
   */
  public IProjectDefinition getEnclosingProjectDefinition();

  /******************************* Event chaining *******************************/


  /**
   * Starts a new shallow model event chaining context for this model.
   */
  public void startEventChaining();
  
  /**
   * Finishes the current model event chaining of this model.
   */
  public void finishEventChaining();

  /******************************** Transactions **********************************/
  /**
   * Starts local transaction within the borders of this model.
   *
   * @throws CAFLocalTransactionException if something went wrong
   */
  public void beginLocalTransaction() throws CAFLocalTransactionException;

  /**
   * Causes the locally runned model transaction now to be commited. This means
   * that all changes to the content of the model is now valid.
   * This method does not make any sense if there is no corresponding
   * <i>beginLocalTransaction()</i>.
   *
   * @throws CAFLocalTransactionException if something went wrong
   */
  public void commitLocalTransaction() throws CAFLocalTransactionException;
  
  /**
   * Causes the locally runned model transaction now to be retracted. This means
   * that all changes to the content of the model is now invalid and the model has
   * to invalidate all relevant structures.
   * This method does not make any sense if there is no corresponding
   * <i>beginLocalTransaction()</i>.
   *
   * @throws CAFLocalTransactionException if something went wrong
   */
  public void rollbackLocalTransaction() throws CAFLocalTransactionException;

  /**
   * if a model transaction was started then this returns the first event chaing within
   * which it was started.
   * @return the model event chain within which this model transaction was started or
   *         <code>null</code> if non exists
   */
  public IModelEventChain getCurrentEventChain();

  /********************************* Global Model Persistence *********************************/

  /**
   * Unloads this model.
   * After this unloading procedure is ended the corresponding
   * model should not be used unless a load operation was done.
   * @param progressMonitor the progress monitor object or null if none should be used
   * @return the result of the unloading process as a {@link com.sap.caf.foundation.common.status.Status} 
   *         object (with depth).
   * @throws CAFModelException
   *         if something goes wrong during the unloading process.
   */
  public Status unLoad(IProgressMonitor progressMonitor) throws CAFModelException;

  /**
   * Loads this model.
   * @param progressMonitor the progress monitor object or null if none should be used
   * @return the result of the loading process as a {@link com.sap.caf.foundation.common.status.Status} 
   *         object (with depth) for instance of the severrity <code>WARNING</code> when not everyhing could be loaded.
   * @throws CAFModelException
   *         if something goes wrong during the loading process.
   */
  public Status load(IProgressMonitor progressMonitor) throws CAFModelException;


  /**
   * Stores the underlying model.
   * @param progressMonitor the progress monitor object or null if none should be used
   * @return the result of the storing process as a {@link com.sap.caf.foundation.common.status.Status} 
   *         object (with depth) for instance of the severrity <code>WARNING</code> when not on 
   *         whole model could be stored.
   * @throws CAFModelException if something goes wrong during the storing process.
   */
  public Status save(IProgressMonitor progressMonitor) throws CAFModelException;

  /**
   * If the persistency provider of the underlying MFW model does provide some query methods,
   * then it can be passed anonymously via a properties object.
   * @param mfweClass the class to be queried
   * @param props the properties defined for this query
   * @return A list of MFW elements that met the criteria passed with props
   * @throws CAFBaseException throw in case the query call could not be executed properly
   */
  public List<IMFWElement> query(Class mfweClass, Properties props) throws CAFBaseException;

  /**
   * Searches the elements in the existing model that refer to the specified MM structure.
   * @param structure the 'referenced' element being refered to.
   * @return the list of IMFWElement refering this IStructure
   */
  public List<IMFWElement> searchForReferentsOfStructure (IStructure structure);
  
  /**
   * Checks whether the model actualization is enabled or not.
   * @return true iff the model actualization is enabled
   */
  public boolean isModelActualizationEnabled();

  /**
   * Sets the current status for model actualization.
   * @param flag if true we should enable the model actualization
   */
  public void setModelActualizationEnabled(boolean flag);
  
  /**
   * @return the semantical unit manager instance attached to this model
   */
  public ISemanticalUnitManager getSemanticalUnitManager();

  
  /**
   * Returns all referencers referencing the specified element
   * @param model the mfw element to search for references in the corresponding model (this model)
   * @return all referencer objects which are having the specified mfw element
   */
  public Collection<IMFWReferencer> getReferencers(IMFWElement model);
  
  /**
   * Gives the status retrieved during the latest model validation process.
   * If within the current model session no model validation was performed 
   * so far a <code>null</code> value is returned.
   * @return status retrieved during the latest model validation process 
   *         (within the current model session) so far, or <code>null</code>
   *         no model validation was performed in current model session
   */
  public Status getLastValidationStatus();
}
