/*
 * Stand-in for the model repository: the metamodel class basicdatatypes.BasicDataTypeComponent.
 * Generated from the members its callers use.
 */
package com.sap.basicdatatypes;

public interface BasicDataTypeComponent extends com.sap.coremm.QualifiedName {

	String[] QUALIFIED_NAME_MOF = { "basicdatatypes", "BasicDataTypeComponent" };

	java.util.Collection getRestrictions();
	com.sap.basicdatatypes.XsdBuiltInType getXsdType();
	void setXsdType(com.sap.basicdatatypes.XsdBuiltInType value);
}
