package com.sap.caf.foundation.mm.dictionary.impl;

import com.sap.caf.foundation.mfw.IModel;

/**
 * Storage for a data type term; it adds only access to the enclosing model.
 */
public interface IDataTypeTermDAO extends ITermDAO
{
   /**
    * Returns the enclosing model of the DAO
    */
   public IModel getEnclosingModel ();
}
