/*
 * Concrete DAO for Attribute repository objects. It is created by static factories from the model,
 * or from the model and an existing repository instance, and validation adds no checks.
 */
package com.sap.caf.foundation.mm.coremm.impl.dao.mmr;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.coremm.impl.IAttributeDAO;
import com.sap.caf.foundation.mm.coremm.impl.dao.mmr.gen.AbstractAttributeDefaultDAO;
import com.sap.coremm.Attribute;

import java.io.Serializable;

public class AttributeCustomDAO extends AbstractAttributeDefaultDAO  implements Serializable
{
  /**
   * A fixed serial version keeps this class's serialized form stable.
   */
  private static final long serialVersionUID = 1L;

  /**
   * Calls the model-only superclass constructor and returns the result typed as the interface.
   */
  public static IAttributeDAO createAttributeCustomDAO(IModel model)
  {
    AttributeCustomDAO instance = new AttributeCustomDAO(model);
    return instance;
  }
  
  /**
   * Forwards the given Attribute instance to the superclass.
   */
  public static IAttributeDAO createAttributeCustomDAO(IModel model, Attribute mmrInstance)
  {
    AttributeCustomDAO instance = new AttributeCustomDAO(model, mmrInstance);
    return instance;
  }  
  
  protected AttributeCustomDAO()
  {        
  }
  
  public AttributeCustomDAO(IModel model)
  {
    super(model);      
  }
  
  public AttributeCustomDAO(IModel model, Attribute mmrInstance)
  {
    super(model, mmrInstance);      
  }
    
  /**
   * Returns a new Status with no messages added for every element.
   */
  @Override
  public Status validate() {
    Status status = new Status();
    return status;
  }
}
