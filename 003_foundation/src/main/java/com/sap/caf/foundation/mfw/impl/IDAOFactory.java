package com.sap.caf.foundation.mfw.impl;

import com.sap.caf.foundation.mfw.IMFWElement;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.IModelsWorkspace;

/**
 * Interface of a factory of MFW elements based on their DAOs or underlying data objects.
 */
public interface IDAOFactory {

    /**
     * Wraps a model element inside a MFW element based on its DAO.
     * 
     * @param model
     *            the model for the element
     * @param dao
     *            the DAO for the element
     * @return a wrapping MFW element.
     */
    IMFWElement wrapDAOInstance(IModel model, IDataAccessObject dao);

    /**
     * Wraps a model element inside a MFW element based on its underlying data object.
     * 
     * @param model
     *            the model for the element
     * @param dataInstance
     *            the underlying data object of the element
     * @return a wrapping MFW element.
     */
    IMFWElement wrapDataInstance(IModel model, Object dataInstance);

    /**
     * Wraps a model container object inside a MFW model.
     * 
     * @param modelDataContainer
     *            the model container object
     * @param readOnly
     *            the model is read only repository
     * @return a wrapping MFW model.
     */
    IModel wrapDataModel(Object modelDataContainer, boolean readOnly);

    /**
     * Registers a model.
     * 
     * @param key
     *            Key under which to register the model.
     * @param model
     *            MFW model to register.
     * @param isLibrary
     *            the workspace may contain more than one model. Some of those models can be registered as libraries, others - as actively
     *            manipulated models.
     */
    void registerActiveModel(Object key, IModel model, boolean isLibrary);

    /**
     * Unregisters a model.
     * 
     * @param key
     *            Key under which to search a model registered by "registerActiveModel" call
     * @param isLibrary
     *            the workspace may contain more than one model. Some of those models can be registered as libraries, others - as actively
     *            manipulated models.
     */
    void unregisterActiveModel(Object key, boolean isLibrary);

    /**
     * Retrieves modifiable workspace.
     * 
     * @return active modifiable workspace.
     */
    IModelsWorkspace getModelsWorkspace();

    /**
     * Sets current models workspace.
     * 
     * @param modelsWorkspace
     *            workspace containing models and libraries
     */
    void setModelsWorkspace(IModelsWorkspace modelsWorkspace);
}
