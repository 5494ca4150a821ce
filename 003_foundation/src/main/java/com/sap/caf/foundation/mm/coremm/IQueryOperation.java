package com.sap.caf.foundation.mm.coremm;

import com.sap.caf.foundation.common.status.Status;

/** 
 * A query operation represents a query provided by a query interface aspect.
 */
public interface IQueryOperation extends IOperation {


  /**
   * Gets the corresponding instance in  property.
   *
   * @return an instance of {@link IQueryInterfaceAspect} corresponding to current instance.
   */

  public IQueryInterfaceAspect getAspect();

  /**
   * Sets the value of enclosingQueryInterfaceAspect property.
   *
   * @param value  an instance of {@link IQueryInterfaceAspect}.
   */
  public void setAspect(IQueryInterfaceAspect value);

  /**
   * Remove the value of enclosingQueryInterfaceAspect property.
   */
  public Status removeAspect();

}
