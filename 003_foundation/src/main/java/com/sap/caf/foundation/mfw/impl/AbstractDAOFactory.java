package com.sap.caf.foundation.mfw.impl;

import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.IModelsWorkspace;

/**
 * This class encapsulates several common methods for all Data Access Object factories. 
 *
 */
public abstract class AbstractDAOFactory implements IDAOFactory {

	protected IModelsWorkspace modelsWorkspace = null;
	
	/**
	 * Creates a new AbstractDAOFactory object instance.
	 */
	public AbstractDAOFactory() {
		super();
	}

	/**
	 * @see com.sap.caf.foundation.mfw.impl.IDAOFactory#wrapDataModel(java.lang.Object, boolean)
	 */
	public IModel wrapDataModel(Object dataModel, boolean isLibrary) {		
		// Asks the models workspace for the active wrapper of the data model, so calling it twice
		// with the same data model should return the registered wrapper, not a second one.
		return getModelsWorkspace().getActiveModel(dataModel, isLibrary);
	}
	
	/**
	 * Registers a Model wrapper object with the models workspace.
	 * 
	 * @param guid The key under which the Model is registered.
	 * @param model The Model wrapper to be registered.
	 * @param isLibraryModel Should the Model be marked as the session library.
	 */
	public void registerActiveModel(Object guid, IModel model, boolean isLibraryModel) {
		getModelsWorkspace().registerActiveModel(guid, model, isLibraryModel);
	}

	/**
	 * Unregisters a Model wrapper object from the models workspace.
	 * 
	 * @param guid The key under which the Model was registered.
	 * @param isLibraryModel Has the Model been marked as the session library.
	 */
	public void unregisterActiveModel(Object guid, boolean isLibraryModel) {
		getModelsWorkspace().unregisterActiveModel(guid, isLibraryModel);
	}

	/**
	 * Returns a reference to the Models registry that maps each and every data model with
	 * its corresponding Model wrapper objects, creating it on first use.
	 * 
	 * @return The Models registry object
	 */
	public IModelsWorkspace getModelsWorkspace() {
		// Created lazily on first use; a workspace set through setModelsWorkspace is kept and
		// never replaced.
		if (modelsWorkspace == null) {
			modelsWorkspace = new ModelsWorkspace();
		}
		return modelsWorkspace;
	}
	
	/**
	 * Passing null makes the next getModelsWorkspace call create a fresh ModelsWorkspace and drop
	 * every registration held so far.
	 */
	public void setModelsWorkspace(IModelsWorkspace modelsRegistry) {
		modelsWorkspace = modelsRegistry;
	}
}
