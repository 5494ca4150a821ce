/*
 * Adds a fully qualified class name, stored unchanged as a string attribute, to the structure
 * aspect data inherited from DAO_StructureAspect.
 */
package com.sap.caf.foundation.mm.cafmm.impl.dao.mdr;

import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.cafmm.impl.IJavaStructureAspectDAO;
import com.sap.caf.foundation.mm.coremm.impl.dao.mdr.DAO_StructureAspect;

public class DAO_JavaStructureAspect extends DAO_StructureAspect implements IJavaStructureAspectDAO
{
  private static final long serialVersionUID = 1L;
  
  public DAO_JavaStructureAspect(IModel model)
  {
    super(model);
  }
  
  public String getFullyQualifiedClassName()
  {
    return _getAttribute("FullyQualifiedClassName");
  }
  
  public void setFullyQualifiedClassName(String value)
  {
    _setAttribute("FullyQualifiedClassName", value);
  }
}
