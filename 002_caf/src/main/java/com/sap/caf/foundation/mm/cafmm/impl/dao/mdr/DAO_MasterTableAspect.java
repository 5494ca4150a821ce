/*
 * A relational table aspect for master tables that adds a unique index name, stored as a string
 * attribute, to DAO_RelationalTableAspect. Each of its four create methods, for interfaces and
 * columns, throws UnsupportedOperationException.
 */
package com.sap.caf.foundation.mm.cafmm.impl.dao.mdr;

import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.cafmm.IApplicationServiceInterface;
import com.sap.caf.foundation.mm.cafmm.IBONodeCAFInterface;
import com.sap.caf.foundation.mm.cafmm.IColumn;
import com.sap.caf.foundation.mm.cafmm.IExternalServiceProxyInterface;
import com.sap.caf.foundation.mm.cafmm.impl.IMasterTableAspectDAO;

public class DAO_MasterTableAspect extends DAO_RelationalTableAspect implements IMasterTableAspectDAO
{
  private static final long serialVersionUID = 1L;
  
  public DAO_MasterTableAspect(IModel model)
  {
    super(model);
  }
  
  public String getUniqueIndexName()
  {
    // Returns the stored name unchanged; no default name is derived when none was set.
    return _getAttribute("UniqueIndexName");
  }
  
  public void setUniqueIndexName(String value)
  {
    _setAttribute("UniqueIndexName", value);
  }
    
  public IApplicationServiceInterface createApplicationServiceInterface()
  {
    // Interfaces and columns cannot be created from a master table aspect; this create method and
    // the three after it all throw.
    throw new UnsupportedOperationException();
  }
    
  public IBONodeCAFInterface createBONodeCAFInterface()
  {
    throw new UnsupportedOperationException();
  }
    
  public IColumn createColumn()
  {
    throw new UnsupportedOperationException();
  }
    
  public IExternalServiceProxyInterface createExternalServiceProxyInterface()
  {
    throw new UnsupportedOperationException();
  }
}
