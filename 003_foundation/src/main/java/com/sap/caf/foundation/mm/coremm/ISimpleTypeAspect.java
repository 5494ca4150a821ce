package com.sap.caf.foundation.mm.coremm;

/** 
 * Aspects are used to customize the behavior of simple types in the context of implementing a service or of creating a business object model. 
 */
public interface ISimpleTypeAspect extends IAspect {


  /**
   * Gets the value of enclosingSimpleType property.
   *
   * @return  an instance of {@link ISimpleType}.
   */

  public ISimpleType getEnclosingSimpleType();

}
