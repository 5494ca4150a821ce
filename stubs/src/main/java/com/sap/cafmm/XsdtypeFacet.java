/*
 * Stand-in for the model repository: the metamodel class cafmm.XsdtypeFacet.
 * Generated from the members its callers use.
 */
package com.sap.cafmm;

public interface XsdtypeFacet extends com.sap.coremm.Traceable {

	String[] QUALIFIED_NAME_MOF = { "cafmm", "XsdtypeFacet" };

	com.sap.cafmm.XsdsimpleTypeAspect getEnclosingSimpleTypeAspect();
	void setEnclosingSimpleTypeAspect(com.sap.cafmm.XsdsimpleTypeAspect value);
	com.sap.cafmm.FacetName getName();
	void setName(com.sap.cafmm.FacetName value);
	String getValue();
	void setValue(String value);
}
