/*
 * Data access object for operation terms; it adds no fields or methods beyond the inherited term
 * storage.
 */
package com.sap.caf.foundation.mm.dictionary.impl.dao.mdr;

import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.dictionary.impl.IOperationTermDAO;

public class DAO_OperationTerm extends DAO_Term implements IOperationTermDAO
{
  private static final long serialVersionUID = 1L;

  public DAO_OperationTerm(IModel model)
  {
    super(model);
  }
}
