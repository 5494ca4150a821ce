/*
 * Stand-in for the model repository: the metamodel class cafmm.AttributePath.
 * Generated from the members its callers use.
 */
package com.sap.cafmm;

public interface AttributePath extends com.sap.coremm.Traceable {

	String[] QUALIFIED_NAME_MOF = { "cafmm", "AttributePath" };

	com.sap.cafmm.AttributeArgumentRelation getAttributeArgumentRelationForAttributePath();
	void setAttributeArgumentRelationForAttributePath(com.sap.cafmm.AttributeArgumentRelation value);
	java.util.Collection getAttributeReferences();
	com.sap.cafmm.BonodeCafinterface getBonodeCafinterfaceForAttributePath();
	void setBonodeCafinterfaceForAttributePath(com.sap.cafmm.BonodeCafinterface value);
}
