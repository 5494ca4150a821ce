package com.sap.caf.foundation.mm.coremm;

/** 
 * Aspects are used to customize the behavior of interfaces in the context of implementing a service. 
 */
public interface IInterfaceAspect extends IAspect {


  /**
   * Gets the value of enclosingInterface property.
   *
   * @return  an instance of {@link IInterface}.
   */

  public IInterface getEnclosingInterface();

}
