/*
 * Stand-in for the model repository: the metamodel class coremm.EdoStructureAspect.
 * Generated from the members its callers use.
 */
package com.sap.coremm;

public interface EdoStructureAspect extends com.sap.coremm.StructureAspect {

	String[] QUALIFIED_NAME_MOF = { "coremm", "EdoStructureAspect" };

	String getApplicationName();
	void setApplicationName(String value);
	String getImplementationName();
	void setImplementationName(String value);
	String getTableName();
	void setTableName(String value);
}
