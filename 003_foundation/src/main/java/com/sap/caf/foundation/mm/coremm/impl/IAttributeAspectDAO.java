package com.sap.caf.foundation.mm.coremm.impl;

import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.coremm.IAttribute;

/**
 * This interface is a data access object for a AttributeAspect.
 */
public interface IAttributeAspectDAO extends IAspectDAO
  {
  /**
   * Returns the enclosing Model.
   */
  public IModel getEnclosingModel();

  /**
   * Get the attribute of the aspect. 
   */
  public IAttribute getAttribute();


  } // END of IAttributeAspectDAO
