package com.sap.caf.foundation.mm.context.impl.dao.mmr;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.context.impl.IContextCategoryValueDAO;
import com.sap.caf.foundation.mm.context.impl.dao.mmr.gen.AbstractContextCategoryValueDefaultDAO;
import com.sap.context.ContextCategoryValue;

import java.io.Serializable;

/*
 * Custom Model Class for ContextCategoryValue 
 */
public class ContextCategoryValueCustomDAO extends AbstractContextCategoryValueDefaultDAO implements Serializable
{
  /**
   * Serializable because the class is declared so; keep this value fixed while the serialized form
   * stays compatible across releases.
   */
  private static final long serialVersionUID = 1;

  /**
   * Default IDao factory method.
   * @param model IModel instance used to create the instance of ContextCategoryValue.
   * @return <code>IContextCategoryValueDAO</code> instance.
   */ 
  public static IContextCategoryValueDAO createContextCategoryValueCustomDAO(IModel model)
  {
    ContextCategoryValueCustomDAO instance = new ContextCategoryValueCustomDAO(model);
    return instance;
  }

  /**
   * Factory method which creates the <code>IContextCategoryValueDAO</code> from the given <code>ContextCategoryValue</code> instance. 
   *
   * @param mmrInstance Instance of type <code>ContextCategoryValue</code>.
   * @param model IModel instance used to create the instance of ContextCategoryValue.
   * @return <code>IContextCategoryValueDAO</code> instance.
   */  
  public static IContextCategoryValueDAO createContextCategoryValueCustomDAO(IModel model, ContextCategoryValue mmrInstance)
  {
    ContextCategoryValueCustomDAO instance = new ContextCategoryValueCustomDAO(model, mmrInstance);
    return instance;
  }

  /**
   * Default constructor.
   */
  protected ContextCategoryValueCustomDAO()
  {
    super();
  }

  /** 
   * @param model Reference to the IModel instance corresponding to the ContextCategoryValue business object.  
   */
  public ContextCategoryValueCustomDAO(IModel model)
  {
    super(model);
  }

  /**
   * Wraps the given ContextCategoryValue instance.
   * @param model
   * @param mmrInstance
   */
  public ContextCategoryValueCustomDAO(IModel model, ContextCategoryValue mmrInstance)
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
