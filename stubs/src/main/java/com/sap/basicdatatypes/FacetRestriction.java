/*
 * Stand-in for the model repository: the metamodel class basicdatatypes.FacetRestriction.
 * Generated from the members its callers use.
 */
package com.sap.basicdatatypes;

public interface FacetRestriction extends com.sap.basicdatatypes.Restriction {

	String[] QUALIFIED_NAME_MOF = { "basicdatatypes", "FacetRestriction" };

	com.sap.basicdatatypes.Facet getFacet();
	void setFacet(com.sap.basicdatatypes.Facet value);
	String getValue();
	void setValue(String value);
	com.sap.basicdatatypes.XsdBuiltInType getXsdType();
	void setXsdType(com.sap.basicdatatypes.XsdBuiltInType value);
}
