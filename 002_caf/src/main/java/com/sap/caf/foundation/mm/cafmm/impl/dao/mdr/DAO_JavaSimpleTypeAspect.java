/*
 * Keeps the array flag and fully qualified class name of a simple type aspect as string attributes
 * on top of DAO_SimpleTypeAspect.
 */
package com.sap.caf.foundation.mm.cafmm.impl.dao.mdr;

import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.cafmm.impl.IJavaSimpleTypeAspectDAO;
import com.sap.caf.foundation.mm.coremm.impl.dao.mdr.DAO_SimpleTypeAspect;

public class DAO_JavaSimpleTypeAspect extends DAO_SimpleTypeAspect implements IJavaSimpleTypeAspectDAO
{
  private static final long serialVersionUID = 1L;
  
  public DAO_JavaSimpleTypeAspect(IModel model)
  {
    super(model);
  }
  
  public boolean isArray()
  {
    // An unset attribute gives false, and so does any text other than "true" in any letter case;
    // for example "TRUE" gives true and "1" gives false.
    String value = _getAttribute("Array");
    return value != null ? Boolean.parseBoolean(value) : false;
  }
  
  public void setArray(boolean value)
  {
    // Written as "true" or "false", so the value always parses back to the same boolean.
    _setAttribute("Array", String.valueOf(value));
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
