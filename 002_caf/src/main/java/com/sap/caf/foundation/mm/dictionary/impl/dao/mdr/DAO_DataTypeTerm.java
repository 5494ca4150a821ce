/*
 * Data access object for data type terms; it adds no fields or methods beyond the inherited term
 * storage.
 */
package com.sap.caf.foundation.mm.dictionary.impl.dao.mdr;

import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.dictionary.impl.IDataTypeTermDAO;

public class DAO_DataTypeTerm extends DAO_Term implements IDataTypeTermDAO
{
  private static final long serialVersionUID = 1L;

  public DAO_DataTypeTerm(IModel model)
  {
    super(model);
  }
}
