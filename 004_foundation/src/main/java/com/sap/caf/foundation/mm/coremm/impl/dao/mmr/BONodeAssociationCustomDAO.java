/*
 * Concrete DAO for BonodeAssociation repository objects. Two static factories take a model, or a
 * model and an existing repository instance, and validation adds nothing.
 */
package com.sap.caf.foundation.mm.coremm.impl.dao.mmr;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.coremm.impl.IBONodeAssociationDAO;
import com.sap.caf.foundation.mm.coremm.impl.dao.mmr.gen.AbstractBONodeAssociationDefaultDAO;
import com.sap.coremm.BonodeAssociation;

import java.io.Serializable;

public class BONodeAssociationCustomDAO extends AbstractBONodeAssociationDefaultDAO  implements Serializable
{
  /**
   * Fixed so Java serialization stays compatible while this class's fields do.
   */
  private static final long serialVersionUID = 1L;

  /**
   * Constructs through the model-only superclass constructor and returns the DAO interface type.
   */
  public static IBONodeAssociationDAO createBONodeAssociationCustomDAO(IModel model)
  {
    BONodeAssociationCustomDAO instance = new BONodeAssociationCustomDAO(model);
    return instance;
  }
  
  /**
   * Passes the given BonodeAssociation instance on to the superclass.
   */
  public static IBONodeAssociationDAO createBONodeAssociationCustomDAO(IModel model, BonodeAssociation mmrInstance)
  {
    BONodeAssociationCustomDAO instance = new BONodeAssociationCustomDAO(model, mmrInstance);
    return instance;
  }  
  
  protected BONodeAssociationCustomDAO()
  {        
  }
  
  public BONodeAssociationCustomDAO(IModel model)
  {
    super(model);      
  }
  
  public BONodeAssociationCustomDAO(IModel model, BonodeAssociation mmrInstance)
  {
    super(model, mmrInstance);      
  }
    
  /**
   * Always returns a new Status with no messages added, so no problem is ever reported here.
   */
  @Override
  public Status validate() {
    Status status = new Status();
    return status;
  }
}
