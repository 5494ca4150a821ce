/*
 * Adds a Java name string attribute to the type reference aspect data inherited from
 * DAO_TypeReferenceAspect; creating attributes through it is not supported.
 */
package com.sap.caf.foundation.mm.cafmm.impl.dao.mdr;

import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.cafmm.impl.IJavaTypeReferenceAspectDAO;
import com.sap.caf.foundation.mm.coremm.IAttribute;
import com.sap.caf.foundation.mm.coremm.impl.dao.mdr.DAO_TypeReferenceAspect;

public class DAO_JavaTypeReferenceAspect extends DAO_TypeReferenceAspect implements IJavaTypeReferenceAspectDAO
{
  private static final long serialVersionUID = 1L;
  
  public DAO_JavaTypeReferenceAspect(IModel model)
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
  
  public IAttribute createAttribute()
  {
    // Throws UnsupportedOperationException every time, so attributes cannot be created from a type
    // reference aspect.
    throw new UnsupportedOperationException();
  }
}
