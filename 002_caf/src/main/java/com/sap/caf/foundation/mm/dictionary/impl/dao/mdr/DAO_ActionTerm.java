/*
 * Data access object for action terms, adding nothing to the name, definition and container
 * storage it inherits.
 */
package com.sap.caf.foundation.mm.dictionary.impl.dao.mdr;

import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.dictionary.impl.IActionTermDAO;

public class DAO_ActionTerm extends DAO_Term implements IActionTermDAO
{
  private static final long serialVersionUID = 1L;

  public DAO_ActionTerm(IModel model)
  {
    super(model);
  }
}
