/*
 * Stand-in for the model repository: the metamodel class basicdatatypes.DerivedXsdTypeRestriction.
 * Generated from the members its callers use.
 */
package com.sap.basicdatatypes;

public interface DerivedXsdTypeRestriction extends com.sap.basicdatatypes.Restriction {

	String[] QUALIFIED_NAME_MOF = { "basicdatatypes", "DerivedXsdTypeRestriction" };

	com.sap.basicdatatypes.XsdBuiltInType getDerivedType();
	void setDerivedType(com.sap.basicdatatypes.XsdBuiltInType value);
}
