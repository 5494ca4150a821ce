/*
 * A relational table aspect for language tables that adds nothing to DAO_RelationalTableAspect
 * beyond its factory methods. Each of its four factory methods, for service interfaces, BO node
 * interfaces, columns and proxy interfaces, throws UnsupportedOperationException.
 */
package com.sap.caf.foundation.mm.cafmm.impl.dao.mdr;

import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.cafmm.IApplicationServiceInterface;
import com.sap.caf.foundation.mm.cafmm.IBONodeCAFInterface;
import com.sap.caf.foundation.mm.cafmm.IColumn;
import com.sap.caf.foundation.mm.cafmm.IExternalServiceProxyInterface;
import com.sap.caf.foundation.mm.cafmm.impl.ILanguageTableAspectDAO;

public class DAO_LanguageTableAspect extends DAO_RelationalTableAspect implements ILanguageTableAspectDAO
{
  private static final long serialVersionUID = 1L;
  
  public DAO_LanguageTableAspect(IModel model)
  {
    super(model);
  }
    
  public IApplicationServiceInterface createApplicationServiceInterface()
  {
    // Neither interfaces nor columns can be created from a language table aspect; every create
    // method here throws.
    throw new UnsupportedOperationException();
  }
    
  public IBONodeCAFInterface createBONodeCAFInterface()
  {
    throw new UnsupportedOperationException();
  }
    
  public IColumn createColumn()
  {
    // Columns cannot be added through this DAO, because this method throws instead of creating
    // one.
    throw new UnsupportedOperationException();
  }
    
  public IExternalServiceProxyInterface createExternalServiceProxyInterface()
  {
    throw new UnsupportedOperationException();
  }
}
