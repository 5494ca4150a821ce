/*
 * Stand-in for the model repository: the metamodel class dictionary.BasicDataTypeTerm.
 * Generated from the members its callers use.
 */
package com.sap.dictionary;

public interface BasicDataTypeTerm extends com.sap.dictionary.Term {

	String[] QUALIFIED_NAME_MOF = { "dictionary", "BasicDataTypeTerm" };

	com.sap.basicdatatypes.BasicDataType getBasicDataType();
	void setBasicDataType(com.sap.basicdatatypes.BasicDataType value);
}
