/*
 * Stand-in for the model repository: the metamodel class basicdatatypes.CodeListValue.
 * Generated from the members its callers use.
 */
package com.sap.basicdatatypes;

public interface CodeListValue extends com.sap.coremm.Traceable {

	String[] QUALIFIED_NAME_MOF = { "basicdatatypes", "CodeListValue" };

	com.sap.basicdatatypes.CodeList getCodeList();
	void setCodeList(com.sap.basicdatatypes.CodeList value);
	String getDescription();
	void setDescription(String value);
	String getName();
	void setName(String value);
	String getValue();
	void setValue(String value);
}
