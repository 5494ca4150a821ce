package com.sap.caf.foundation.mm.cafmm.impl;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;

/**
 * IExternalServiceProxyInterfaceDAO is a data access object interface for IExternalServiceProxyInterface
 *
 */
public interface IExternalServiceProxyInterfaceDAO extends com.sap.caf.foundation.mm.coremm.impl.IInterfaceDAO {
	
	/**
	 * Redeclared with the same signature as in IInterfaceDAO.
	 */
	public IModel getEnclosingModel();
	
	public com.sap.caf.foundation.mm.cafmm.IProtocol getProtocol();

	public void setProtocol(com.sap.caf.foundation.mm.cafmm.IProtocol object2);

	/**
	 * The enclosing package can only be read, so there is no setter for it.
	 */
	public com.sap.caf.foundation.mm.cafmm.IPackage getEnclosingPackage();

	/**
	 * A proxy can have several implementing services, whereas IBONodeCAFInterfaceDAO holds only
	 * one.
	 */
	public java.util.Collection getImplementingServices();

	public void addToImplementingServices(com.sap.caf.foundation.mm.cafmm.IApplicationServiceInterface object2);
	public Status clearImplementingServices();
	public Status removeFromImplementingServices(com.sap.caf.foundation.mm.cafmm.IApplicationServiceInterface object2);
	
	// creation methods
	
	public com.sap.caf.foundation.mm.coremm.IActionInterfaceAspect createActionInterfaceAspect();
	/**
	 * Unlike ICompositeServiceInterfaceDAO, this interface has no factory for platform specifics
	 * or web services.
	 */
	public com.sap.caf.foundation.mm.coremm.IActionOperation createActionOperation();
	public com.sap.caf.foundation.mm.cafmm.ICAFBONodeAssociation createCAFBONodeAssociation();
	public com.sap.caf.foundation.mm.cafmm.ICAFOperation createCAFOperation();
	public com.sap.caf.foundation.mm.coremm.IConfiguration createConfiguration();
	public com.sap.caf.foundation.mm.cafmm.IJavaInterfaceAspect createJavaInterfaceAspect();
	public com.sap.caf.foundation.mm.cafmm.ILanguageTableAspect createLanguageTableAspect();
	public com.sap.caf.foundation.mm.cafmm.IMasterTableAspect createMasterTableAspect();
	public com.sap.caf.foundation.mm.coremm.IQueryInterfaceAspect createQueryInterfaceAspect();
	public com.sap.caf.foundation.mm.coremm.IQueryOperation createQueryOperation();

}
