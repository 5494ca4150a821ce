package com.sap.caf.foundation.mfw.persistency;

import com.sap.caf.foundation.common.IProgressMonitor;
import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.impl.IDAOFactory;
import com.sap.caf.foundation.mls.eventing.IEventChain;
import com.sap.caf.foundation.mls.project.IProjectDefinition;

/**
 * Implements the <i>model</i> lifecycle capabilities, i.e. creation, loading, storing and validation of the
 * corresponding <i>model</i> from a <i>project</i>.
 */
public interface IModelPersistencyProvider {

	/**
	 * Returns the IDataAccessObject factory responsible for the model created by this
	 * IModelPersistencyProvider.
	 * 
	 * @return IDataAccessObject factory
	 */
	IDAOFactory getDAOFactory();

	/**
	 * Create the model, that is, create empty model in memory, the project already exists.
	 * 
	 * @param projectDefinition The project definition containing the uninitialized model
	 * @return the uninitialized model created
	 */
	IModel createModel(IProjectDefinition projectDefinition);

	/**
	 * Store the model instance, that is, write the in memory model into the persistency.
	 * 
	 * @param projectDefinition The project definition containing the model
	 * @param eventChain
	 * @param monitor A progress monitor which will be notified on
	 * @return status of the store operation
	 */
	Status modelStore(IProjectDefinition projectDefinition, IEventChain eventChain, IProgressMonitor monitor);

	/**
	 * Load the model, that is, instantiate in memory a model obtained from a read operation of the persistency.
	 * 
	 * @param projectDefinition The project definition containing the uninitialized model
	 * @param status
	 * @param eventChain
	 * @param monitor
	 * @return the model loaded
	 */
	IModel modelLoad(IProjectDefinition projectDefinition, Status status, IEventChain eventChain, IProgressMonitor monitor);

	/**
	 * Reloads the given model from the persistency.
	 * 
	 * @param sourceModel
	 * @param eventChain
	 * @param monitor
	 * @return status of the persistency operation.
	 */
	Status modelReLoad(IModel sourceModel, IEventChain eventChain, IProgressMonitor monitor);

	/**
	 * Revert the model, that is, instantiate in memory a model obtained from a read operation of the persistency.
	 * 
	 * @param model The model to be restored from persistence
	 * @param eventChain
	 * @param monitor A progress monitor which will be notified on
	 * @return Status with errors in case the restoring could not occur correctly
	 */
	Status modelRevert(IModel model, IEventChain eventChain, IProgressMonitor monitor);

	/**
	 * Should be <code>true</code> in case this model is available on persistency level to be processed.
	 * 
	 * @param projectDefinitionInformation
	 * @return <code>true</code> in case this model is available on persistency level
	 */
	boolean isModelPhysicallyAvailable(IProjectDefinition projectDefinitionInformation);

	/**
	 * Load the model in compilation for the given model.
	 * 
	 * @param model
	 * @param status
	 * @return the corresponding compilation model
	 */
	IModel modelLoadCorrespondingCompilationModel(IModel model, Status status);

	/**
	 * Registers a listener to be notified about store events happen to the model.
	 * 
	 * @param listener
	 */
	void addModelStoreVetoListener(ModelStoreVetoListener listener);

	/**
	 * Removes a registered model store listener.
	 * 
	 * @param listener
	 */
	void removeModelStoreVetoListener(ModelStoreVetoListener listener);
}
