/*
 * Adds a Java name string attribute to the interface aspect data inherited from
 * DAO_InterfaceAspect. All three create methods for interface kinds throw
 * UnsupportedOperationException, so this DAO cannot create interfaces of any kind.
 */
package com.sap.caf.foundation.mm.cafmm.impl.dao.mdr;

import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.cafmm.IApplicationServiceInterface;
import com.sap.caf.foundation.mm.cafmm.IBONodeCAFInterface;
import com.sap.caf.foundation.mm.cafmm.IExternalServiceProxyInterface;
import com.sap.caf.foundation.mm.cafmm.impl.IJavaInterfaceAspectDAO;
import com.sap.caf.foundation.mm.coremm.impl.dao.mdr.DAO_InterfaceAspect;

public class DAO_JavaInterfaceAspect extends DAO_InterfaceAspect implements IJavaInterfaceAspectDAO
{
  private static final long serialVersionUID = 1L;
  
  public DAO_JavaInterfaceAspect(IModel model)
  {
    super(model);
  }
  
  public String getJavaName()
  {
    return _getAttribute("JavaName");
  }
  
  public void setJavaName(String value)
  {
    // The name is passed through unchanged, with no check of Java identifier syntax here.
    _setAttribute("JavaName", value);
  }
    
  public IApplicationServiceInterface createApplicationServiceInterface()
  {
    // Interfaces of this kind cannot be created from a Java interface aspect; the two create
    // methods below throw the same way.
    throw new UnsupportedOperationException();
  }
    
  public IBONodeCAFInterface createBONodeCAFInterface()
  {
    throw new UnsupportedOperationException();
  }
    
  public IExternalServiceProxyInterface createExternalServiceProxyInterface()
  {
    throw new UnsupportedOperationException();
  }
}
