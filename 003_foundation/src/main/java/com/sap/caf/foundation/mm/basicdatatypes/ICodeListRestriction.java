package com.sap.caf.foundation.mm.basicdatatypes;

import com.sap.caf.foundation.common.status.Status;

/**
 * This is the AI for an association class. See the table on the right side for a complete list of properties of CodeListRestriction.
 */
public interface ICodeListRestriction extends IRestriction {

  /**
   * This names the code list whose values restrict the component or data type.
   */
  public ICodeList getCodeList();

  public void setCodeList(ICodeList value);

  public Status removeCodeList();

}
