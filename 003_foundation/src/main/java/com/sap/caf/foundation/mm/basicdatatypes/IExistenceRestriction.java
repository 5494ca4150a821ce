package com.sap.caf.foundation.mm.basicdatatypes;

/**
 * This is the AI for an association class. See the table on the right side for a complete list of properties of
 * ExistenceRestriction.
 */
public interface IExistenceRestriction extends IRestriction {

  /**
   * The kind takes one of the IExistenceRestrictionKindEnum constants.
   */
  public IExistenceRestrictionKindEnum getKind();

  public void setKind( IExistenceRestrictionKindEnum kind );

}
