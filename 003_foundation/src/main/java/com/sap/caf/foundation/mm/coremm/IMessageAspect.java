package com.sap.caf.foundation.mm.coremm;

/** 
 * Aspects are used to customize the behavior of messages in the context of implementing a service. 
 */
public interface IMessageAspect extends IAspect {


  /**
   * Gets the value of enclosingMessage property.
   *
   * @return  an instance of {@link IMessage}.
   */

  public IMessage getEnclosingMessage();

}
