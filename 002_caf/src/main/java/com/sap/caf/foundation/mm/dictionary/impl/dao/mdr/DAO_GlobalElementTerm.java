/*
 * Data access object for global element terms; it adds no fields or methods beyond the inherited
 * term storage.
 */
package com.sap.caf.foundation.mm.dictionary.impl.dao.mdr;

import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.dictionary.impl.IGlobalElementTermDAO;

public class DAO_GlobalElementTerm extends DAO_Term implements IGlobalElementTermDAO
{
  private static final long serialVersionUID = 1L;

  public DAO_GlobalElementTerm(IModel model)
  {
    super(model);
  }
}
