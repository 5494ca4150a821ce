package com.sap.caf.foundation.mm.coremm.impl;

import com.sap.caf.foundation.mfw.impl.IEnumDataAccessObject;

/**
 * This interface is a data access object for a AssociationClassification.
 */
public interface IAssociationClassificationDAO extends IEnumDataAccessObject
  {

  } // END of IAssociationClassificationDAO
