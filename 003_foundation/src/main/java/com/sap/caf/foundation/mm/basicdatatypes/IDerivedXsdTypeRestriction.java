package com.sap.caf.foundation.mm.basicdatatypes;

import com.sap.caf.foundation.common.status.Status;

/**
 * This is the AI for an association class. See the table on the right side for a complete list of properties of
 * DerivedXsdTypeRestriction.
 */
public interface IDerivedXsdTypeRestriction extends IRestriction {

  /**
   * This is the XSD built-in type that the restricted type is derived from.
   */
  public IXsdBuiltInType getDerivedType();

  public void setDerivedType( IXsdBuiltInType derivedType );

  public Status removeDerivedType();
 }
