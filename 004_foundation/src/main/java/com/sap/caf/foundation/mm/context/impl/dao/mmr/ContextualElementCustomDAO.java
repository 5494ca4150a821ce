package com.sap.caf.foundation.mm.context.impl.dao.mmr;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.context.impl.IContextualElementDAO;
import com.sap.caf.foundation.mm.context.impl.dao.mmr.gen.AbstractContextualElementDefaultDAO;
import com.sap.context.ContextualElement;

import java.io.Serializable;

/*
 * Custom Model Class for ContextualElement 
 */
public class ContextualElementCustomDAO extends AbstractContextualElementDefaultDAO implements Serializable
{
  /**
   * Serializable because the class is declared so; keep this value fixed while the serialized form
   * stays compatible.
   */
  private static final long serialVersionUID = 1;

  /**
   * Default IDao factory method.
   * @param model IModel instance used to create the instance of ContextualElement.
   * @return <code>IContextualElementDAO</code> instance.
   */ 
  public static IContextualElementDAO createContextualElementCustomDAO(IModel model)
  {
    ContextualElementCustomDAO instance = new ContextualElementCustomDAO(model);
    return instance;
  }

  /**
   * Factory method which creates the <code>IContextualElementDAO</code> from the given <code>ContextualElement</code> instance. 
   *
   * @param mmrInstance Instance of type <code>ContextualElement</code>.
   * @param model IModel instance used to create the instance of ContextualElement.
   * @return <code>IContextualElementDAO</code> instance.
   */  
  public static IContextualElementDAO createContextualElementCustomDAO(IModel model, ContextualElement mmrInstance)
  {
    ContextualElementCustomDAO instance = new ContextualElementCustomDAO(model, mmrInstance);
    return instance;
  }

  /**
   * Default constructor.
   */
  protected ContextualElementCustomDAO()
  {
    super();
  }

  /** 
   * @param model Reference to the IModel instance corresponding to the ContextualElement business object.  
   */
  public ContextualElementCustomDAO(IModel model)
  {
    super(model);
  }

  /**
   * Wraps the given ContextualElement instance.
   * @param model
   * @param mmrInstance
   */
  public ContextualElementCustomDAO(IModel model, ContextualElement mmrInstance)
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
