/*
 * Concrete DAO for Aspect repository objects. It offers static factories for a model alone or for
 * a model with an existing repository instance, and it performs no validation checks.
 */
package com.sap.caf.foundation.mm.coremm.impl.dao.mmr;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.coremm.impl.IAspectDAO;
import com.sap.caf.foundation.mm.coremm.impl.dao.mmr.gen.AbstractAspectDefaultDAO;
import com.sap.coremm.Aspect;

import java.io.Serializable;

public class AspectCustomDAO extends AbstractAspectDefaultDAO  implements Serializable
{
  /**
   * Fixed so Java serialization of this class stays compatible while its fields do.
   */
  private static final long serialVersionUID = 1L;

  /**
   * Delegates to the model-only superclass constructor and returns the interface type.
   */
  public static IAspectDAO createAspectCustomDAO(IModel model)
  {
    AspectCustomDAO instance = new AspectCustomDAO(model);
    return instance;
  }
  
  /**
   * Passes the given Aspect instance on to the superclass.
   */
  public static IAspectDAO createAspectCustomDAO(IModel model, Aspect mmrInstance)
  {
    AspectCustomDAO instance = new AspectCustomDAO(model, mmrInstance);
    return instance;
  }  
  
  protected AspectCustomDAO()
  {        
  }
  
  public AspectCustomDAO(IModel model)
  {
    super(model);      
  }
  
  public AspectCustomDAO(IModel model, Aspect mmrInstance)
  {
    super(model, mmrInstance);      
  }
    
  /**
   * Each call returns a new Status with no messages added.
   */
  @Override
  public Status validate() {
    Status status = new Status();
    return status;
  }
}
