/*
 * Extends the core interface DAO with the data of a composite service: a remote flag, a
 * visibility, a super service, and four collections for web services, child services, custom codes
 * and used services. The enclosing package can only be read. IBONodeCAFInterfaceDAO builds on this
 * interface, and its factories cover the operations, aspects, configurations, associations and web
 * services that such a service can contain.
 */
package com.sap.caf.foundation.mm.cafmm.impl;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;

/**
 * ICompositeServiceInterfaceDAO is a data access object interface for ICompositeServiceInterface
 *
 */
public interface ICompositeServiceInterfaceDAO extends com.sap.caf.foundation.mm.coremm.impl.IInterfaceDAO {
	
	public IModel getEnclosingModel();
	
	public boolean isRemoteEnabled();

	public void setRemoteEnabled(boolean object2);

	public com.sap.caf.foundation.mm.cafmm.IVisibility getVisibility();

	public void setVisibility(com.sap.caf.foundation.mm.cafmm.IVisibility object2);
	/**
	 * Each collection here follows one pattern: the getter returns a raw Collection whose element
	 * type is the parameter type of add and remove; add returns nothing, while clear and remove
	 * return a Status.
	 */
	public java.util.Collection getWebServices();

	public void addToWebServices(com.sap.caf.foundation.mm.cafmm.IWSWebService object2);
	public Status clearWebServices();
	public Status removeFromWebServices(com.sap.caf.foundation.mm.cafmm.IWSWebService object2);
	public java.util.Collection getChildServices();

	/**
	 * Child services, used services and the super service all have the type
	 * ICompositeServiceInterface, so one service can point at others of its own kind in three
	 * separate roles.
	 */
	public void addToChildServices(com.sap.caf.foundation.mm.cafmm.ICompositeServiceInterface object2);
	public Status clearChildServices();
	public Status removeFromChildServices(com.sap.caf.foundation.mm.cafmm.ICompositeServiceInterface object2);
	public java.util.Collection getCustomCodes();

	public void addToCustomCodes(com.sap.caf.foundation.mm.cafmm.IPlatformSpecifics object2);
	public Status clearCustomCodes();
	public Status removeFromCustomCodes(com.sap.caf.foundation.mm.cafmm.IPlatformSpecifics object2);
	 
	/**
	 * No setter is declared, so the enclosing package is read-only through this interface.
	 */
	public com.sap.caf.foundation.mm.cafmm.IPackage getEnclosingPackage();

	public com.sap.caf.foundation.mm.cafmm.ICompositeServiceInterface getSuperService();

	public void setSuperService(com.sap.caf.foundation.mm.cafmm.ICompositeServiceInterface object2);
	public java.util.Collection getUsedServices();

	public void addToUsedServices(com.sap.caf.foundation.mm.cafmm.ICompositeServiceInterface object2);
	public Status clearUsedServices();
	public Status removeFromUsedServices(com.sap.caf.foundation.mm.cafmm.ICompositeServiceInterface object2);
	
	// creation methods
	
	public com.sap.caf.foundation.mm.coremm.IActionInterfaceAspect createActionInterfaceAspect();
	public com.sap.caf.foundation.mm.coremm.IActionOperation createActionOperation();
	public com.sap.caf.foundation.mm.cafmm.ICAFBONodeAssociation createCAFBONodeAssociation();
	public com.sap.caf.foundation.mm.cafmm.ICAFOperation createCAFOperation();
	public com.sap.caf.foundation.mm.coremm.IConfiguration createConfiguration();
	public com.sap.caf.foundation.mm.cafmm.IJavaInterfaceAspect createJavaInterfaceAspect();
	public com.sap.caf.foundation.mm.cafmm.ILanguageTableAspect createLanguageTableAspect();
	public com.sap.caf.foundation.mm.cafmm.IMasterTableAspect createMasterTableAspect();
	public com.sap.caf.foundation.mm.cafmm.IPlatformSpecifics createPlatformSpecifics();
	public com.sap.caf.foundation.mm.coremm.IQueryInterfaceAspect createQueryInterfaceAspect();
	public com.sap.caf.foundation.mm.coremm.IQueryOperation createQueryOperation();
	public com.sap.caf.foundation.mm.cafmm.IWSWebService createWSWebService();

}
