package com.sap.caf.foundation.mm.coremm.impl;

import com.sap.caf.foundation.mfw.impl.IEnumDataAccessObject;

/**
 * This interface is a data access object for a ActionType.
 */
public interface IActionTypeDAO extends IEnumDataAccessObject
  {

  } // END of IActionTypeDAO
