/*
 * Concrete DAO for BonodeEntityProxy repository objects. Static factories build it from a model
 * alone or from a model with an existing repository instance, and validation reports nothing.
 */
package com.sap.caf.foundation.mm.coremm.impl.dao.mmr;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.coremm.impl.IBONodeEntityProxyDAO;
import com.sap.caf.foundation.mm.coremm.impl.dao.mmr.gen.AbstractBONodeEntityProxyDefaultDAO;
import com.sap.coremm.BonodeEntityProxy;

import java.io.Serializable;

public class BONodeEntityProxyCustomDAO extends AbstractBONodeEntityProxyDefaultDAO  implements Serializable
{
  /**
   * A fixed serial version keeps serialized instances compatible while the fields do not change.
   */
  private static final long serialVersionUID = 1L;

  /**
   * Uses only the model for the superclass constructor and returns the object typed as the
   * interface.
   */
  public static IBONodeEntityProxyDAO createBONodeEntityProxyCustomDAO(IModel model)
  {
    BONodeEntityProxyCustomDAO instance = new BONodeEntityProxyCustomDAO(model);
    return instance;
  }
  
  /**
   * Forwards the given BonodeEntityProxy instance to the superclass.
   */
  public static IBONodeEntityProxyDAO createBONodeEntityProxyCustomDAO(IModel model, BonodeEntityProxy mmrInstance)
  {
    BONodeEntityProxyCustomDAO instance = new BONodeEntityProxyCustomDAO(model, mmrInstance);
    return instance;
  }  
  
  protected BONodeEntityProxyCustomDAO()
  {        
  }
  
  public BONodeEntityProxyCustomDAO(IModel model)
  {
    super(model);      
  }
  
  public BONodeEntityProxyCustomDAO(IModel model, BonodeEntityProxy mmrInstance)
  {
    super(model, mmrInstance);      
  }
    
  /**
   * Each call returns a new Status with no messages added, so this element is never flagged.
   */
  @Override
  public Status validate() {
    Status status = new Status();
    return status;
  }
}
