/*
 * Stand-in for the model repository: the metamodel class basicdatatypes.IdentificationSchemeRestriction.
 * Generated from the members its callers use.
 */
package com.sap.basicdatatypes;

public interface IdentificationSchemeRestriction extends com.sap.basicdatatypes.Restriction {

	String[] QUALIFIED_NAME_MOF = { "basicdatatypes", "IdentificationSchemeRestriction" };

	com.sap.basicdatatypes.IdentificationScheme getIdentificationScheme();
	void setIdentificationScheme(com.sap.basicdatatypes.IdentificationScheme value);
}
