/*
 * Concrete DAO for Association repository objects. Its two static factories take either the model
 * alone or the model with an existing repository instance, and validation adds nothing.
 */
package com.sap.caf.foundation.mm.coremm.impl.dao.mmr;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.coremm.impl.IAssociationDAO;
import com.sap.caf.foundation.mm.coremm.impl.dao.mmr.gen.AbstractAssociationDefaultDAO;
import com.sap.coremm.Association;

import java.io.Serializable;

public class AssociationCustomDAO extends AbstractAssociationDefaultDAO  implements Serializable
{
  /**
   * A fixed serial version keeps serialized instances readable while the fields stay compatible.
   */
  private static final long serialVersionUID = 1L;

  /**
   * Builds through the model-only superclass constructor and returns the DAO interface type.
   */
  public static IAssociationDAO createAssociationCustomDAO(IModel model)
  {
    AssociationCustomDAO instance = new AssociationCustomDAO(model);
    return instance;
  }
  
  /**
   * Hands the given Association instance to the superclass.
   */
  public static IAssociationDAO createAssociationCustomDAO(IModel model, Association mmrInstance)
  {
    AssociationCustomDAO instance = new AssociationCustomDAO(model, mmrInstance);
    return instance;
  }  
  
  protected AssociationCustomDAO()
  {        
  }
  
  public AssociationCustomDAO(IModel model)
  {
    super(model);      
  }
  
  public AssociationCustomDAO(IModel model, Association mmrInstance)
  {
    super(model, mmrInstance);      
  }
    
  /**
   * Returns a new Status with no messages added, whatever the element holds.
   */
  @Override
  public Status validate() {
    Status status = new Status();
    return status;
  }
}
