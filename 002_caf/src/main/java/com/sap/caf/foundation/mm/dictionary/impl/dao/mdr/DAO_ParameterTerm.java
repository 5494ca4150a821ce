/*
 * Data access object for parameter terms; it adds no fields or methods beyond the inherited term
 * storage.
 */
package com.sap.caf.foundation.mm.dictionary.impl.dao.mdr;

import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.dictionary.impl.IParameterTermDAO;

public class DAO_ParameterTerm extends DAO_Term implements IParameterTermDAO
{
  private static final long serialVersionUID = 1L;

  public DAO_ParameterTerm(IModel model)
  {
    super(model);
  }
}
