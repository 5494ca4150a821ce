/*
 * Concrete DAO for AttributeAspect repository objects. Static factories create it from a model, or
 * from a model and an existing repository instance, and validation reports nothing.
 */
package com.sap.caf.foundation.mm.coremm.impl.dao.mmr;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.coremm.impl.IAttributeAspectDAO;
import com.sap.caf.foundation.mm.coremm.impl.dao.mmr.gen.AbstractAttributeAspectDefaultDAO;
import com.sap.coremm.AttributeAspect;

import java.io.Serializable;

public class AttributeAspectCustomDAO extends AbstractAttributeAspectDefaultDAO  implements Serializable
{
  /**
   * Fixed so Java serialization of this class does not change while its fields stay compatible.
   */
  private static final long serialVersionUID = 1L;

  /**
   * Uses the model-only superclass constructor and returns the object as the DAO interface.
   */
  public static IAttributeAspectDAO createAttributeAspectCustomDAO(IModel model)
  {
    AttributeAspectCustomDAO instance = new AttributeAspectCustomDAO(model);
    return instance;
  }
  
  /**
   * Passes the given AttributeAspect instance on to the superclass.
   */
  public static IAttributeAspectDAO createAttributeAspectCustomDAO(IModel model, AttributeAspect mmrInstance)
  {
    AttributeAspectCustomDAO instance = new AttributeAspectCustomDAO(model, mmrInstance);
    return instance;
  }  
  
  protected AttributeAspectCustomDAO()
  {        
  }
  
  public AttributeAspectCustomDAO(IModel model)
  {
    super(model);      
  }
  
  public AttributeAspectCustomDAO(IModel model, AttributeAspect mmrInstance)
  {
    super(model, mmrInstance);      
  }
    
  /**
   * Each call returns a new Status with no messages added, so nothing is ever reported.
   */
  @Override
  public Status validate() {
    Status status = new Status();
    return status;
  }
}
