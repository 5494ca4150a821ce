package com.sap.caf.foundation.mm.coremm;

import com.sap.caf.foundation.common.status.Status;

/** 
 * A proxy is used to reference elements that are outside of the scope of a solution. 
 */
public interface IProxy extends ITraceable {


  /**
   * Gets the value of targetType property.
   *
   * @return  an instance of {@link IProxyType}.
   */

  public IProxyType getTargetType();

  /**
   * Sets the value of targetType property.
   *
   * @param value  an instance of {@link IProxyType}.
   */
  public void setTargetType(IProxyType value);

  /**
   * Gets the value of targetQName property.
   *
   * @return  an instance of {@link IQualifiedName}.
   */

  public IQualifiedName getTargetQName();

  /**
   * Sets the value of targetQName property.
   *
   * @param value  an instance of {@link IQualifiedName}.
   */
  public void setTargetQName(IQualifiedName value);

  /**
   * Remove the value of targetQName property.
   */
  public Status removeTargetQName();

}
