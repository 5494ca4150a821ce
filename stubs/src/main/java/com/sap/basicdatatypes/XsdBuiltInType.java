/*
 * Stand-in for the model repository: the metamodel class basicdatatypes.XsdBuiltInType.
 * Generated from the members its callers use.
 */
package com.sap.basicdatatypes;

public interface XsdBuiltInType extends com.sap.coremm.Traceable {

	String[] QUALIFIED_NAME_MOF = { "basicdatatypes", "XsdBuiltInType" };

	com.sap.basicdatatypes.XsdBuiltInType getBaseType();
	void setBaseType(com.sap.basicdatatypes.XsdBuiltInType value);
	java.util.Collection getComponent();
	java.util.Collection getDerivedTypes();
	java.util.Collection getFacets();
	java.util.Collection getImplicitRestrictions();
	com.sap.basicdatatypes.XsdBuiltInTypeEnum getKind();
	void setKind(com.sap.basicdatatypes.XsdBuiltInTypeEnum value);
	java.util.Collection getRestrictions();
}
