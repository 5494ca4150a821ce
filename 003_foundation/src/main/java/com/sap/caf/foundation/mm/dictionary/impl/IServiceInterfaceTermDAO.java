package com.sap.caf.foundation.mm.dictionary.impl;

import com.sap.caf.foundation.mfw.IModel;

/**
 * Storage for a service interface term; it adds only access to the enclosing model.
 */
public interface IServiceInterfaceTermDAO extends ITermDAO
{
   /**
    * Returns the enclosing model of the DAO
    */
   public IModel getEnclosingModel ();
}
