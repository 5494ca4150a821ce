package com.sap.caf.foundation.mm.context.impl.dao.mmr;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.context.impl.IContextCategoryDAO;
import com.sap.caf.foundation.mm.context.impl.dao.mmr.gen.AbstractContextCategoryDefaultDAO;
import com.sap.context.ContextCategory;

import java.io.Serializable;

/*
 * Custom Model Class for ContextCategory 
 */
public class ContextCategoryCustomDAO extends AbstractContextCategoryDefaultDAO implements Serializable
{
  /**
   * Serializable because the class is declared so; keep this value fixed while the serialized form
   * stays compatible.
   */
  private static final long serialVersionUID = 1;

  /**
   * Default IDao factory method.
   * @param model IModel instance used to create the instance of ContextCategory.
   * @return <code>IContextCategoryDAO</code> instance.
   */ 
  public static IContextCategoryDAO createContextCategoryCustomDAO(IModel model)
  {
    ContextCategoryCustomDAO instance = new ContextCategoryCustomDAO(model);
    return instance;
  }

  /**
   * Factory method which creates the <code>IContextCategoryDAO</code> from the given <code>ContextCategory</code> instance. 
   *
   * @param mmrInstance Instance of type <code>ContextCategory</code>.
   * @param model IModel instance used to create the instance of ContextCategory.
   * @return <code>IContextCategoryDAO</code> instance.
   */  
  public static IContextCategoryDAO createContextCategoryCustomDAO(IModel model, ContextCategory mmrInstance)
  {
    ContextCategoryCustomDAO instance = new ContextCategoryCustomDAO(model, mmrInstance);
    return instance;
  }

  /**
   * Default constructor.
   */
  protected ContextCategoryCustomDAO()
  {
    super();
  }

  /** 
   * @param model Reference to the IModel instance corresponding to the ContextCategory business object.  
   */
  public ContextCategoryCustomDAO(IModel model)
  {
    super(model);
  }

  /**
   * Wraps the given ContextCategory instance.
   * @param model
   * @param mmrInstance
   */
  public ContextCategoryCustomDAO(IModel model, ContextCategory mmrInstance)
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
