/*
 * Stand-in for the model repository: the metamodel class cafmm.BonodeCafinterface.
 * Generated from the members its callers use.
 */
package com.sap.cafmm;

public interface BonodeCafinterface extends com.sap.cafmm.CompositeServiceInterface {

	String[] QUALIFIED_NAME_MOF = { "cafmm", "BonodeCafinterface" };

	com.sap.cafmm.Backend getBackend();
	void setBackend(com.sap.cafmm.Backend value);
	com.sap.coremm.Attribute getCafGuidAttribute();
	void setCafGuidAttribute(com.sap.coremm.Attribute value);
	java.util.Collection getCustomKeyAttributePaths();
	com.sap.cafmm.ApplicationServiceInterface getImplementingService();
	void setImplementingService(com.sap.cafmm.ApplicationServiceInterface value);
	boolean isClassificationEnabled();
	void setClassificationEnabled(boolean value);
	boolean isDynamicAttributesEnabled();
	void setDynamicAttributesEnabled(boolean value);
	boolean isInstancePermission();
	void setInstancePermission(boolean value);
	boolean isObeyPermissions();
	void setObeyPermissions(boolean value);
	boolean isSearchAndRetrieval();
	void setSearchAndRetrieval(boolean value);
}
