/*
 * Stand-in for the model repository: the metamodel class coremm.BusinessObject.
 * Generated from the members its callers use.
 */
package com.sap.coremm;

public interface BusinessObject extends com.sap.coremm.BusinessObjectBase {

	String[] QUALIFIED_NAME_MOF = { "coremm", "BusinessObject" };

	java.util.Collection getAllNodes();
	com.sap.cafmm.MofPackage getEnclosingPackage();
	void setEnclosingPackage(com.sap.cafmm.MofPackage value);
	com.sap.coremm.BusinessObjectNode getRootNode();
	void setRootNode(com.sap.coremm.BusinessObjectNode value);
}
