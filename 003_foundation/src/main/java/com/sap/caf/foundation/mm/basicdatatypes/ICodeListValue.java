package com.sap.caf.foundation.mm.basicdatatypes;

import com.sap.caf.foundation.mm.coremm.ITraceable;

/**
 * This is the AI for an association class. See the table on the right side for a complete list of properties of CodeListValue.
 */
public interface ICodeListValue extends ITraceable {

  /**
   * Get the description of this {@link ICodeListValue}.
   * 
   * @return description
   */
  public String getDescription();

  public void setDescription( String description );

  public String getName();

  public void setName( String name );

  public String getValue();

  public void setValue( String value );

  /**
   * There is no setter here, so the owning code list is fixed when the value is created through
   * ICodeList.addNewCodeListValueToValues.
   */
  public ICodeList getCodeList();

}
