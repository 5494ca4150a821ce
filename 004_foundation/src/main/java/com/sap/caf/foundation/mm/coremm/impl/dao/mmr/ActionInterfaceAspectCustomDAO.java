/*
 * Provides the concrete DAO for ActionInterfaceAspect repository objects, built through two static
 * factories, one taking only the model and one also taking an existing repository instance.
 * Validation adds no checks.
 */
package com.sap.caf.foundation.mm.coremm.impl.dao.mmr;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.coremm.impl.IActionInterfaceAspectDAO;
import com.sap.caf.foundation.mm.coremm.impl.dao.mmr.gen.AbstractActionInterfaceAspectDefaultDAO;
import com.sap.coremm.ActionInterfaceAspect;

import java.io.Serializable;

public class ActionInterfaceAspectCustomDAO extends AbstractActionInterfaceAspectDefaultDAO  implements Serializable
{
  /**
   * Fixed at 1L, so Java serialization accepts older streams of this class while its fields stay
   * compatible.
   */
  private static final long serialVersionUID = 1L;

  /**
   * Passes only the model to the superclass and returns the instance typed as the DAO interface.
   */
  public static IActionInterfaceAspectDAO createActionInterfaceAspectCustomDAO(IModel model)
  {
    ActionInterfaceAspectCustomDAO instance = new ActionInterfaceAspectCustomDAO(model);
    return instance;
  }
  
  /**
   * Passes the given repository instance on to the superclass along with the model.
   */
  public static IActionInterfaceAspectDAO createActionInterfaceAspectCustomDAO(IModel model, ActionInterfaceAspect mmrInstance)
  {
    ActionInterfaceAspectCustomDAO instance = new ActionInterfaceAspectCustomDAO(model, mmrInstance);
    return instance;
  }  
  
  protected ActionInterfaceAspectCustomDAO()
  {        
  }
  
  public ActionInterfaceAspectCustomDAO(IModel model)
  {
    super(model);      
  }
  
  public ActionInterfaceAspectCustomDAO(IModel model, ActionInterfaceAspect mmrInstance)
  {
    super(model, mmrInstance);      
  }
    
  /**
   * Always returns a new Status with no messages added, so nothing about this element is reported.
   */
  @Override
  public Status validate() {
    Status status = new Status();
    return status;
  }
}
