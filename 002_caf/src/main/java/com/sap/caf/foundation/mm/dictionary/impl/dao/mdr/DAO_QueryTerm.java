/*
 * Data access object for query terms, relying wholly on the inherited term storage.
 */
package com.sap.caf.foundation.mm.dictionary.impl.dao.mdr;

import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.dictionary.impl.IQueryTermDAO;

public class DAO_QueryTerm extends DAO_Term implements IQueryTermDAO
{
  private static final long serialVersionUID = 1L;

  public DAO_QueryTerm(IModel model)
  {
    super(model);
  }
}
