package com.sap.caf.foundation.mm.basicdatatypes;

import com.sap.caf.foundation.common.status.Status;

/**
 * This is the AI for an association class. See the table on the right side for a complete list of properties of
 * IdentificationSchemeRestriction.
 */
public interface IIdentificationSchemeRestriction extends IRestriction {

  /**
   * This names the identification scheme that restricts identifiers of the component or data type.
   */
  public IIdentificationScheme getIdentificationScheme();

  public void setIdentificationScheme( IIdentificationScheme value );

  public Status removeIdentificationScheme();

}
