/*
 * Stand-in for the model repository: the metamodel class basicdatatypes.CodeListRestriction.
 * Generated from the members its callers use.
 */
package com.sap.basicdatatypes;

public interface CodeListRestriction extends com.sap.basicdatatypes.Restriction {

	String[] QUALIFIED_NAME_MOF = { "basicdatatypes", "CodeListRestriction" };

	com.sap.basicdatatypes.CodeList getCodeList();
	void setCodeList(com.sap.basicdatatypes.CodeList value);
}
