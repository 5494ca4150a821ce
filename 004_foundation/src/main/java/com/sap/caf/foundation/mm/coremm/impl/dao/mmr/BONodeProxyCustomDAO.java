/*
 * Concrete DAO for BonodeProxy repository objects. Its static factories take a model, or a model
 * and an existing repository instance, and validation adds no checks.
 */
package com.sap.caf.foundation.mm.coremm.impl.dao.mmr;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.coremm.impl.IBONodeProxyDAO;
import com.sap.caf.foundation.mm.coremm.impl.dao.mmr.gen.AbstractBONodeProxyDefaultDAO;
import com.sap.coremm.BonodeProxy;

import java.io.Serializable;

public class BONodeProxyCustomDAO extends AbstractBONodeProxyDefaultDAO  implements Serializable
{
  /**
   * Fixed so Java serialization of this class stays stable while its fields stay compatible.
   */
  private static final long serialVersionUID = 1L;

  /**
   * Goes through the model-only superclass constructor and returns the DAO interface type.
   */
  public static IBONodeProxyDAO createBONodeProxyCustomDAO(IModel model)
  {
    BONodeProxyCustomDAO instance = new BONodeProxyCustomDAO(model);
    return instance;
  }
  
  /**
   * Passes the given BonodeProxy instance on to the superclass.
   */
  public static IBONodeProxyDAO createBONodeProxyCustomDAO(IModel model, BonodeProxy mmrInstance)
  {
    BONodeProxyCustomDAO instance = new BONodeProxyCustomDAO(model, mmrInstance);
    return instance;
  }  
  
  protected BONodeProxyCustomDAO()
  {        
  }
  
  public BONodeProxyCustomDAO(IModel model)
  {
    super(model);      
  }
  
  public BONodeProxyCustomDAO(IModel model, BonodeProxy mmrInstance)
  {
    super(model, mmrInstance);      
  }
    
  /**
   * Returns a new Status with no messages added for any element.
   */
  @Override
  public Status validate() {
    Status status = new Status();
    return status;
  }
}
