/*
 * Supplies the concrete DAO for ActionOperation repository objects. Static factories construct it
 * from a model alone or from a model plus an existing repository instance, and validation reports
 * nothing.
 */
package com.sap.caf.foundation.mm.coremm.impl.dao.mmr;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.coremm.impl.IActionOperationDAO;
import com.sap.caf.foundation.mm.coremm.impl.dao.mmr.gen.AbstractActionOperationDefaultDAO;
import com.sap.coremm.ActionOperation;

import java.io.Serializable;

public class ActionOperationCustomDAO extends AbstractActionOperationDefaultDAO  implements Serializable
{
  /**
   * A fixed serial version keeps Java serialization of this class stable while its fields stay
   * compatible.
   */
  private static final long serialVersionUID = 1L;

  /**
   * Hands only the model to the superclass constructor and returns the result as the DAO
   * interface.
   */
  public static IActionOperationDAO createActionOperationCustomDAO(IModel model)
  {
    ActionOperationCustomDAO instance = new ActionOperationCustomDAO(model);
    return instance;
  }
  
  /**
   * Passes the given repository instance on to the superclass.
   */
  public static IActionOperationDAO createActionOperationCustomDAO(IModel model, ActionOperation mmrInstance)
  {
    ActionOperationCustomDAO instance = new ActionOperationCustomDAO(model, mmrInstance);
    return instance;
  }  
  
  protected ActionOperationCustomDAO()
  {        
  }
  
  public ActionOperationCustomDAO(IModel model)
  {
    super(model);      
  }
  
  public ActionOperationCustomDAO(IModel model, ActionOperation mmrInstance)
  {
    super(model, mmrInstance);      
  }
    
  /**
   * Always returns a fresh Status with no messages added.
   */
  @Override
  public Status validate() {
    Status status = new Status();
    return status;
  }
}
