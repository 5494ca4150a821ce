/*
 * Concrete DAO for BusinessObjectBase repository objects. Static factories create it from a model,
 * or from a model and an existing repository instance, and validation reports nothing about the
 * element.
 */
package com.sap.caf.foundation.mm.coremm.impl.dao.mmr;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.coremm.impl.IBusinessObjectBaseDAO;
import com.sap.caf.foundation.mm.coremm.impl.dao.mmr.gen.AbstractBusinessObjectBaseDefaultDAO;
import com.sap.coremm.BusinessObjectBase;

import java.io.Serializable;

public class BusinessObjectBaseCustomDAO extends AbstractBusinessObjectBaseDefaultDAO  implements Serializable
{
  /**
   * A fixed serial version keeps Java serialization of this class compatible while its fields are.
   */
  private static final long serialVersionUID = 1L;

  /**
   * Builds through the model-only superclass constructor and returns the object as the DAO
   * interface.
   */
  public static IBusinessObjectBaseDAO createBusinessObjectBaseCustomDAO(IModel model)
  {
    BusinessObjectBaseCustomDAO instance = new BusinessObjectBaseCustomDAO(model);
    return instance;
  }
  
  /**
   * Hands the given BusinessObjectBase instance to the superclass along with the model.
   */
  public static IBusinessObjectBaseDAO createBusinessObjectBaseCustomDAO(IModel model, BusinessObjectBase mmrInstance)
  {
    BusinessObjectBaseCustomDAO instance = new BusinessObjectBaseCustomDAO(model, mmrInstance);
    return instance;
  }  
  
  protected BusinessObjectBaseCustomDAO()
  {        
  }
  
  public BusinessObjectBaseCustomDAO(IModel model)
  {
    super(model);      
  }
  
  public BusinessObjectBaseCustomDAO(IModel model, BusinessObjectBase mmrInstance)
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
