/*
 * Stand-in for the model repository: the metamodel class basicdatatypes.Facet.
 * Generated from the members its callers use.
 */
package com.sap.basicdatatypes;

public interface Facet extends com.sap.coremm.Traceable {

	String[] QUALIFIED_NAME_MOF = { "basicdatatypes", "Facet" };

	com.sap.basicdatatypes.FacetKindEnum getKind();
	void setKind(com.sap.basicdatatypes.FacetKindEnum value);
	java.util.Collection getRestrictions();
	com.sap.basicdatatypes.XsdBuiltInType getXsdType();
	void setXsdType(com.sap.basicdatatypes.XsdBuiltInType value);
}
