package com.sap.caf.foundation.mm.dictionary.impl;

import com.sap.caf.foundation.mfw.IModel;

/**
 * Storage for a parameter term; it adds only access to the enclosing model.
 */
public interface IParameterTermDAO extends ITermDAO
{
   /**
    * Returns the enclosing model of the DAO
    */
   public IModel getEnclosingModel ();
}
