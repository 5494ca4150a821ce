/*
 * Adds a fully qualified class name, stored as a plain string attribute, to the message aspect
 * data inherited from DAO_MessageAspect.
 */
package com.sap.caf.foundation.mm.cafmm.impl.dao.mdr;

import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.cafmm.impl.IJavaExceptionAspectDAO;
import com.sap.caf.foundation.mm.coremm.impl.dao.mdr.DAO_MessageAspect;

public class DAO_JavaExceptionAspect extends DAO_MessageAspect implements IJavaExceptionAspectDAO
{
  private static final long serialVersionUID = 1L;
  
  public DAO_JavaExceptionAspect(IModel model)
  {
    super(model);
  }
  
  public String getFullyQualifiedClassName()
  {
    // Returns whatever string was stored, or what _getAttribute gives when nothing was set.
    return _getAttribute("FullyQualifiedClassName");
  }
  
  public void setFullyQualifiedClassName(String value)
  {
    _setAttribute("FullyQualifiedClassName", value);
  }
}
