package com.sap.caf.foundation.mm.dictionary.impl;

import com.sap.caf.foundation.mfw.IModel;

/**
 * Storage for a query term; it adds only access to the enclosing model.
 */
public interface IQueryTermDAO extends ITermDAO
{
   /**
    * Returns the enclosing model of the DAO
    */
   public IModel getEnclosingModel ();
}
