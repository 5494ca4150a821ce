package com.sap.caf.foundation.mfw.impl;

import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mls.eventing.IEventChain;

/**
 * Interface to be implemented by all data access objects that can be used for preserving the data of a model and its constituting elements.
 */
public interface IDataAccessObject {

    /**
     * Deletes the DAO and the underlying data structures.
     */
    void delete();

    /**
     * Deletes the DAO and the underlying data structures within the given event chain.
     * 
     * @param chain
     *            the event chain for the deletion
     */
    void delete(IEventChain chain);

    /**
     * 
     * @return Unique identification key referring to the DAO.
     */
    Object getGUID();

    /**
     * 
     * @param guid
     *            Unique identification key referring to the DAO.
     */
    void setGUID(Object guid);

    /**
     * 
     * @return The underlying data object of the DAO.
     */
    Object getDataInstance();

    /**
     * 
     * @param dataInstance
     *            The underlying data object of the DAO.
     */
    void setDataInstance(Object dataInstance);

    /**
     * 
     * @return The model which the data belongs to.
     */
    IModel getEnclosingModel();

    /**
     * 
     * @param enclosingModel
     *            The model which the data belongs to.
     */
    void setEnclosingModel(IModel enclosingModel);
}
