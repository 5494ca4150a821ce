package com.sap.caf.foundation.mm.coremm;

/** 
 * Aspects are used to customize the behavior of operations in the context of implementing a service. 
 */
public interface IOperationAspect extends IAspect {


  /**
   * Gets the value of operation property.
   *
   * @return  an instance of {@link IOperation}.
   */

  public IOperation getOperation();

}
