package com.sap.caf.foundation.mm.coremm;

import com.sap.caf.foundation.mm.cafmm.IApplication;

/** 
 * A service provider represents a provider of this service either implemented (**unreferenced**, ref type Application) or used (**referenced**, ref type Service) 
 * by the system (solution).
 */
public interface IServiceProvider extends IProvider {


  /**
   * Gets the corresponding instance in  property.
   *
   * @return an instance of {@link IApplication} corresponding to current instance.
   */

  public IApplication getEnclosingApplication();

}
