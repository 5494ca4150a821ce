package com.sap.caf.foundation.mm.coremm.impl;

import com.sap.caf.foundation.mfw.IModel;

/**
 * This interface is a data access object for a Aspect.
 */
public interface IAspectDAO extends IQualifiedNameDAO
  {
  /**
   * Returns the enclosing Model.
   */
  public IModel getEnclosingModel();

  } // END of IAspectDAO
