/*
 * Adds a Java name string attribute to the operation aspect data inherited from
 * DAO_OperationAspect. Creating action, CAF or query operations is not supported, and each of
 * those create methods throws UnsupportedOperationException.
 */
package com.sap.caf.foundation.mm.cafmm.impl.dao.mdr;

import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.cafmm.ICAFOperation;
import com.sap.caf.foundation.mm.cafmm.impl.IJavaOperationAspectDAO;
import com.sap.caf.foundation.mm.coremm.IActionOperation;
import com.sap.caf.foundation.mm.coremm.IQueryOperation;
import com.sap.caf.foundation.mm.coremm.impl.dao.mdr.DAO_OperationAspect;

public class DAO_JavaOperationAspect extends DAO_OperationAspect implements IJavaOperationAspectDAO
{
  private static final long serialVersionUID = 1L;
  
  public DAO_JavaOperationAspect(IModel model)
  {
    super(model);
  }
  
  public String getJavaName()
  {
    return _getAttribute("JavaName");
  }
  
  public void setJavaName(String value)
  {
    _setAttribute("JavaName", value);
  }
    
  public IActionOperation createActionOperation()
  {
    // All three operation factories throw, so operations must be created through some other path.
    throw new UnsupportedOperationException();
  }
    
  public ICAFOperation createCAFOperation()
  {
    throw new UnsupportedOperationException();
  }
    
  public IQueryOperation createQueryOperation()
  {
    throw new UnsupportedOperationException();
  }
}
