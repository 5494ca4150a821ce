package com.sap.caf.foundation.mm.context.impl.dao.mmr;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.context.impl.IContexConfigurationDAO;
import com.sap.caf.foundation.mm.context.impl.dao.mmr.gen.AbstractContexConfigurationDefaultDAO;
import com.sap.context.ContexConfiguration;

import java.io.Serializable;

/*
 * Custom Model Class for ContexConfiguration
 */
public class ContexConfigurationCustomDAO extends AbstractContexConfigurationDefaultDAO implements Serializable
{
  /**
   * Serializable because the class is declared so; keep this value fixed while the serialized form
   * stays compatible, and change it when fields change incompatibly.
   */
  private static final long serialVersionUID = 1;

  /**
   * Default IDao factory method.
   * @param model IModel instance used to create the instance of ContexConfiguration.
   * @return <code>IContexConfigurationDAO</code> instance.
   */
  public static IContexConfigurationDAO createContexConfigurationCustomDAO(IModel model)
  {
    ContexConfigurationCustomDAO instance = new ContexConfigurationCustomDAO(model);
    return instance;
  }

  /**
   * Factory method which creates the <code>IContexConfigurationDAO</code> from the given <code>ContexConfiguration</code> instance.
   *
   * @param mmrInstance Instance of type <code>ContexConfiguration</code>.
   * @param model IModel instance used to create the instance of ContexConfiguration.
   * @return <code>IContexConfigurationDAO</code> instance.
   */
  public static IContexConfigurationDAO createContexConfigurationCustomDAO(IModel model, ContexConfiguration mmrInstance)
  {
    ContexConfigurationCustomDAO instance = new ContexConfigurationCustomDAO(model, mmrInstance);
    return instance;
  }

  /**
   * Default constructor.
   */
  protected ContexConfigurationCustomDAO()
  {
    super();
  }

  /**
   * @param model Reference to the IModel instance corresponding to the ContexConfiguration business object.
   */
  public ContexConfigurationCustomDAO(IModel model)
  {
    super(model);
  }

  /**
   * Wraps the given ContexConfiguration instance.
   * @param model
   * @param mmrInstance
   */
  public ContexConfigurationCustomDAO(IModel model, ContexConfiguration mmrInstance)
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
