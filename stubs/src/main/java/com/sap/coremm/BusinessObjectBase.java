/*
 * Stand-in for the model repository: the metamodel class coremm.BusinessObjectBase.
 * Generated from the members its callers use.
 */
package com.sap.coremm;

public interface BusinessObjectBase extends com.sap.coremm.Implementable {

	String[] QUALIFIED_NAME_MOF = { "coremm", "BusinessObjectBase" };

	String getApplicationName();
	void setApplicationName(String value);
	long getClassification();
	void setClassification(long value);
	java.util.Collection getPropertyContainers();
}
