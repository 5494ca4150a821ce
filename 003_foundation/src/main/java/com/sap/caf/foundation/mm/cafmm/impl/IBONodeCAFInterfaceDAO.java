/*
 * Extends the composite service interface DAO with the data of a BO node interface: a backend,
 * five boolean flags for classification, dynamic attributes, instance permission, obeying
 * permissions and search and retrieval, one implementing application service and a GUID attribute.
 * It also keeps a collection of custom key attribute paths. Its factories repeat those of
 * ICompositeServiceInterfaceDAO and add createAttributePath.
 */
package com.sap.caf.foundation.mm.cafmm.impl;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;

/**
 * IBONodeCAFInterfaceDAO is a data access object interface for IBONodeCAFInterface
 *
 */
public interface IBONodeCAFInterfaceDAO extends com.sap.caf.foundation.mm.cafmm.impl.ICompositeServiceInterfaceDAO {
	
	public IModel getEnclosingModel();
	
	/**
	 * IBackend's own DAO extends IEnumDataAccessObject, so the backend is an enum-style value
	 * rather than a structured element.
	 */
	public com.sap.caf.foundation.mm.cafmm.IBackend getBackend();

	public void setBackend(com.sap.caf.foundation.mm.cafmm.IBackend object2);
	public boolean isClassificationEnabled();

	public void setClassificationEnabled(boolean object2);
	public boolean isDynamicAttributesEnabled();

	public void setDynamicAttributesEnabled(boolean object2);
	public boolean isInstancePermission();

	public void setInstancePermission(boolean object2);
	public boolean isObeyPermissions();

	public void setObeyPermissions(boolean object2);
	public boolean isSearchAndRetrieval();

	public void setSearchAndRetrieval(boolean object2);
	/**
	 * The raw collection holds IAttributePath elements, the type that add and remove accept; add
	 * returns nothing, while clear and remove return a Status.
	 */
	public java.util.Collection getCustomKeyAttributePaths();

	public void addToCustomKeyAttributePaths(com.sap.caf.foundation.mm.cafmm.IAttributePath object2);
	public Status clearCustomKeyAttributePaths();
	public Status removeFromCustomKeyAttributePaths(com.sap.caf.foundation.mm.cafmm.IAttributePath object2);

	/**
	 * Only one implementing service is held here, through a getter and setter, where
	 * IExternalServiceProxyInterfaceDAO keeps a collection of them.
	 */
	public com.sap.caf.foundation.mm.cafmm.IApplicationServiceInterface getImplementingService();

	public void setImplementingService(com.sap.caf.foundation.mm.cafmm.IApplicationServiceInterface object2);

	public com.sap.caf.foundation.mm.coremm.IAttribute getCafGuidAttribute();

	public void setCafGuidAttribute(com.sap.caf.foundation.mm.coremm.IAttribute object2);
	
	// creation methods
	
	public com.sap.caf.foundation.mm.coremm.IActionInterfaceAspect createActionInterfaceAspect();
	public com.sap.caf.foundation.mm.coremm.IActionOperation createActionOperation();
	/**
	 * This is the one factory that the inherited composite interface DAO does not declare; it
	 * yields the IAttributePath type that addToCustomKeyAttributePaths takes.
	 */
	public com.sap.caf.foundation.mm.cafmm.IAttributePath createAttributePath();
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
