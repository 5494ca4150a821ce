package com.sap.caf.foundation.mfw.impl;

/**
 * Interface to be implemented by elements that can attach and detach DAOs.
 */
public interface IDAOAttachable {

    /**
     * 
     * @return the DAO attached to the element.
     */
    IDataAccessObject getDAO();

    /**
     * 
     * @param dao
     *            a DAO to attach.
     */
    void setDAO(IDataAccessObject dao);

    /**
     * 
     * @return returns a reference to model element data.
     */
    Object getDataInstance();

    /**
     * Sets a reference to model data.
     * 
     * @param dataInstance
     *            the model data instance to use.
     */
    void setDataInstance(Object dataInstance);

}
