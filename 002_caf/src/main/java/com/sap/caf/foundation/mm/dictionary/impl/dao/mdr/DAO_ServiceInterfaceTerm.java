/*
 * Data access object for service interface terms; it only passes the model to the base and keeps
 * all term data there.
 */
package com.sap.caf.foundation.mm.dictionary.impl.dao.mdr;

import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.dictionary.impl.IServiceInterfaceTermDAO;

public class DAO_ServiceInterfaceTerm extends DAO_Term implements IServiceInterfaceTermDAO
{
  private static final long serialVersionUID = 1L;

  public DAO_ServiceInterfaceTerm(IModel model)
  {
    super(model);
  }
}
