package com.sap.caf.foundation.mm.context.impl.dao.mmr;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.context.impl.IContextAttributeDAO;
import com.sap.caf.foundation.mm.context.impl.dao.mmr.gen.AbstractContextAttributeDefaultDAO;
import com.sap.context.ContextAttribute;

import java.io.Serializable;

/*
 * Custom Model Class for ContextAttribute 
 */
public class ContextAttributeCustomDAO extends AbstractContextAttributeDefaultDAO implements Serializable
{
  /**
   * Serializable because the class is declared so; keep this value fixed while the serialized form
   * stays compatible.
   */
  private static final long serialVersionUID = 1;

  /**
   * Default IDao factory method.
   * @param model IModel instance used to create the instance of ContextAttribute.
   * @return <code>IContextAttributeDAO</code> instance.
   */ 
  public static IContextAttributeDAO createContextAttributeCustomDAO(IModel model)
  {
    ContextAttributeCustomDAO instance = new ContextAttributeCustomDAO(model);
    return instance;
  }

  /**
   * Factory method which creates the <code>IContextAttributeDAO</code> from the given <code>ContextAttribute</code> instance. 
   *
   * @param mmrInstance Instance of type <code>ContextAttribute</code>.
   * @param model IModel instance used to create the instance of ContextAttribute.
   * @return <code>IContextAttributeDAO</code> instance.
   */  
  public static IContextAttributeDAO createContextAttributeCustomDAO(IModel model, ContextAttribute mmrInstance)
  {
    ContextAttributeCustomDAO instance = new ContextAttributeCustomDAO(model, mmrInstance);
    return instance;
  }

  /**
   * Default constructor.
   */
  protected ContextAttributeCustomDAO()
  {
    super();
  }

  /** 
   * @param model Reference to the IModel instance corresponding to the ContextAttribute business object.  
   */
  public ContextAttributeCustomDAO(IModel model)
  {
    super(model);
  }

  /**
   * Wraps the given ContextAttribute instance.
   * @param model
   * @param mmrInstance
   */
  public ContextAttributeCustomDAO(IModel model, ContextAttribute mmrInstance)
  {
    super(model, mmrInstance);
  }

  /**
   * No custom validation; returns an empty status.
   */
  @Override
  public Status validate() {
      Status status = new Status();
      
      return status;
  }

}
