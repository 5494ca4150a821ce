package com.sap.caf.foundation.mm.coremm;

/** 
 * Aspects are used to customize the behavior of structures in the context of implementing a service or of creating a business object model. 
 */
public interface IStructureAspect extends IAspect {


  /**
   * Gets the value of enclosingStructure property.
   *
   * @return  an instance of {@link IStructure}.
   */

  public IStructure getEnclosingStructure();

}
