/*
 * Data access object for business object terms; it passes the model to the base and keeps all term
 * data there.
 */
package com.sap.caf.foundation.mm.dictionary.impl.dao.mdr;

import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.dictionary.impl.IBusinessObjectTermDAO;

public class DAO_BusinessObjectTerm extends DAO_Term implements IBusinessObjectTermDAO
{
  private static final long serialVersionUID = 1L;

  public DAO_BusinessObjectTerm(IModel model)
  {
    super(model);
  }
}
