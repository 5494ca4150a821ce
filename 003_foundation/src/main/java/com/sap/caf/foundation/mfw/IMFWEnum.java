package com.sap.caf.foundation.mfw;

import com.sap.caf.foundation.mfw.impl.IEnumDataAccessObject;

/**
 * Interface for MFW enums.
 * It provides methods for obtaining both - the corresponding dao
 * and the enum identifier.
 */
public interface IMFWEnum extends IEnumDataAccessObject
{
  /**
   * Returns the data access object of this enum, although the enum itself already extends
   * IEnumDataAccessObject.
   */
  public IEnumDataAccessObject getDAO();

  /**
   * Identifier of the custom enum this object stands for.
   */
  public String getCustomEnumId();
}
