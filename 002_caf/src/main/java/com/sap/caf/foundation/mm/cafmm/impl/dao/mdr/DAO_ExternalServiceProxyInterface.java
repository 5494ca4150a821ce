/*
 * Keeps the data of an external service proxy interface element on top of the DAO_Interface
 * storage helpers, with the protocol held as a string attribute and the package and service links
 * held as referenced elements. The two link methods that write data, setEnclosingPackage and
 * addToImplementingServices, keep both ends of a link in step. Each first records the forward
 * reference on this DAO, then writes the reverse reference on the other element's DAO, using this
 * DAO wrapped by the model's DAO factory. Every create method, removeFromImplementingServices and
 * clearImplementingServices throw UnsupportedOperationException, so links can be read and added
 * here but not created, removed or cleared.
 */
package com.sap.caf.foundation.mm.cafmm.impl.dao.mdr;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.impl.AbstractElement;
import com.sap.caf.foundation.mfw.impl.IDataAccessObject;
import com.sap.caf.foundation.mfw.impl.mdr.DataAccessObject;
import com.sap.caf.foundation.mm.cafmm.IApplicationServiceInterface;
import com.sap.caf.foundation.mm.cafmm.ICAFBONodeAssociation;
import com.sap.caf.foundation.mm.cafmm.ICAFOperation;
import com.sap.caf.foundation.mm.cafmm.IJavaInterfaceAspect;
import com.sap.caf.foundation.mm.cafmm.ILanguageTableAspect;
import com.sap.caf.foundation.mm.cafmm.IMasterTableAspect;
import com.sap.caf.foundation.mm.cafmm.IPackage;
import com.sap.caf.foundation.mm.cafmm.IProtocol;
import com.sap.caf.foundation.mm.cafmm.impl.IExternalServiceProxyInterfaceDAO;
import com.sap.caf.foundation.mm.cafmm.impl.Protocol;
import com.sap.caf.foundation.mm.coremm.IActionInterfaceAspect;
import com.sap.caf.foundation.mm.coremm.IActionOperation;
import com.sap.caf.foundation.mm.coremm.IConfiguration;
import com.sap.caf.foundation.mm.coremm.IQueryInterfaceAspect;
import com.sap.caf.foundation.mm.coremm.IQueryOperation;
import com.sap.caf.foundation.mm.coremm.impl.dao.mdr.DAO_Interface;

import java.util.Collection;

public class DAO_ExternalServiceProxyInterface extends DAO_Interface implements IExternalServiceProxyInterfaceDAO
{
  private static final long serialVersionUID = 1L;
  
  public DAO_ExternalServiceProxyInterface(IModel model)
  {
    super(model);
  }
  
  public IProtocol getProtocol()
  {
    // A null stored value means no protocol was set, so null is returned without calling
    // Protocol.forName.
    String value = _getAttribute("Protocol");
    return value != null ? Protocol.forName(value) : null;
  }
  
  public void setProtocol(IProtocol value)
  {
    // The protocol is stored as its toString form, which getProtocol later hands back to
    // Protocol.forName; a null protocol stores a null attribute.
    _setAttribute("Protocol", value != null ? value.toString() : null);
  }
  
  public IPackage getEnclosingPackage()
  {
    return (IPackage) _getReferencedElement("EnclosingPackage");
  }
  
  public void setEnclosingPackage(IPackage referencedInstance)
  {
    // A null package is ignored, so the existing enclosing package stays as it is and is never
    // cleared through this setter.
    if (referencedInstance == null)
      return;
    _setReferencedElement("EnclosingPackage", referencedInstance);
    // The cast needs the argument to extend AbstractElement; any other IPackage implementation
    // throws ClassCastException after the forward reference has already been written.
    IDataAccessObject referencedDAO =
    ((AbstractElement) referencedInstance).getDAO();
    // The reverse entry in the package's ExternalServiceInterfaces list is only written when the
    // package's DAO is a DataAccessObject; for any other DAO only this side of the link exists.
    if(referencedDAO instanceof DataAccessObject){
    	
    	((DataAccessObject) referencedDAO)._addReferencedElement("ExternalServiceInterfaces",
    			model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(model, this));
    	
    }
  }
  
  public IActionInterfaceAspect createActionInterfaceAspect()
  {
    // Child elements cannot be created through this DAO; this create method and the others below
    // it all throw.
    throw new UnsupportedOperationException();
  }
    
  public IActionOperation createActionOperation()
  {
    throw new UnsupportedOperationException();
  }
    
  public ICAFBONodeAssociation createCAFBONodeAssociation()
  {
    throw new UnsupportedOperationException();
  }
    
  public ICAFOperation createCAFOperation()
  {
    throw new UnsupportedOperationException();
  }
    
  public IConfiguration createConfiguration()
  {
    throw new UnsupportedOperationException();
  }
    
  public IJavaInterfaceAspect createJavaInterfaceAspect()
  {
    throw new UnsupportedOperationException();
  }
    
  public ILanguageTableAspect createLanguageTableAspect()
  {
    throw new UnsupportedOperationException();
  }
    
  public IMasterTableAspect createMasterTableAspect()
  {
    throw new UnsupportedOperationException();
  }
    
  public IQueryInterfaceAspect createQueryInterfaceAspect()
  {
    throw new UnsupportedOperationException();
  }
    
  public IQueryOperation createQueryOperation()
  {
    throw new UnsupportedOperationException();
  }
    
  public Collection getImplementingServices()
  {
    // Returns the ImplementingServices links added through addToImplementingServices or already
    // held by the storage layer.
    return _getReferencedElements("ImplementingServices");
  }
  
  public void addToImplementingServices(IApplicationServiceInterface referencedInstance)
  {
    // A null service is ignored, with nothing added on either side.
    if (referencedInstance == null)
      return;
    _addReferencedElement("ImplementingServices", referencedInstance);
    IDataAccessObject referencedDAO =
    ((AbstractElement) referencedInstance).getDAO();
    // Each added service gets this interface as its single ServerProxyInterface reference. Adding
    // it to a second proxy interface overwrites that back reference, while this side keeps the
    // entry in its list.
    if(referencedDAO instanceof DataAccessObject){
    	
    	((DataAccessObject) referencedDAO)._setReferencedElement("ServerProxyInterface",
    			model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(model, this));
    	
    }
  }
  
  public Status removeFromImplementingServices(IApplicationServiceInterface referencedInstance)
  {
    // Links cannot be removed one at a time or all at once; both methods throw instead of
    // returning a Status.
    throw new UnsupportedOperationException();
  }
  
  public Status clearImplementingServices()
  {
    throw new UnsupportedOperationException();
  }
}
