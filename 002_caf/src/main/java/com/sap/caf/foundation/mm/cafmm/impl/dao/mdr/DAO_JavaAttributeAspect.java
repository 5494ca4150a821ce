/*
 * Keeps the Java-specific attributes of an attribute aspect, namely the array flag, the fully
 * qualified class name and the Java name, as string attributes on top of DAO_AttributeAspect.
 */
package com.sap.caf.foundation.mm.cafmm.impl.dao.mdr;

import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.cafmm.impl.IJavaAttributeAspectDAO;
import com.sap.caf.foundation.mm.coremm.impl.dao.mdr.DAO_AttributeAspect;

public class DAO_JavaAttributeAspect extends DAO_AttributeAspect implements IJavaAttributeAspectDAO
{
  private static final long serialVersionUID = 1L;
  
  public DAO_JavaAttributeAspect(IModel model)
  {
    super(model);
  }
    
  public boolean isArray()
  {
    // A missing Array attribute reads as false, and Boolean.parseBoolean yields true only for
    // "true" in any letter case, so "yes" or "1" also read as false.
    String value = _getAttribute("Array");
    return value != null ? Boolean.parseBoolean(value) : false;
  }
  
  public void setArray(boolean value)
  {
    // Stored as the text "true" or "false", which isArray parses back.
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
 
  public String getJavaName()
  {
    return _getAttribute("JavaName");
  }
  
  public void setJavaName(String value)
  {
    _setAttribute("JavaName", value);
  }
}
