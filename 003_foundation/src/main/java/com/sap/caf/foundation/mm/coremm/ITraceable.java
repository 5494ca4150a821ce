package com.sap.caf.foundation.mm.coremm;

import com.sap.caf.foundation.mfw.IMFWElement;

/** 
 * Traceable element is an element that can be traced i.e. it records creation and modification.
 */
public interface ITraceable extends IMFWElement {


  /**
   * Gets the value of createdAt property.
   *
   * @return  an instance of {@link String}.
   */

  public String getCreatedAt();

  /**
   * Sets the value of createdAt property.
   *
   * @param value  an instance of {@link String}.
   */
  public void setCreatedAt(String value);

  /**
   * Gets the value of createdBy property.
   *
   * @return  an instance of {@link String}.
   */

  public String getCreatedBy();

  /**
   * Sets the value of createdBy property.
   *
   * @param value  an instance of {@link String}.
   */
  public void setCreatedBy(String value);

  /**
   * Gets the value of modifiedAt property.
   *
   * @return  an instance of {@link String}.
   */

  public String getModifiedAt();

  /**
   * Sets the value of modifiedAt property.
   *
   * @param value  an instance of {@link String}.
   */
  public void setModifiedAt(String value);

  /**
   * Gets the value of modifiedBy property.
   *
   * @return  an instance of {@link String}.
   */

  public String getModifiedBy();

  /**
   * Sets the value of modifiedBy property.
   *
   * @param value  an instance of {@link String}.
   */
  public void setModifiedBy(String value);

  /**
   * Gets the value of version property.
   *
   * @return  an instance of {@link String}.
   */

  public String getVersion();

  /**
   * Sets the value of version property.
   *
   * @param value  an instance of {@link String}.
   */
  public void setVersion(String value);

}
