/*
 * Stand-in for the model repository: the metamodel class basicdatatypes.Agency.
 * Generated from the members its callers use.
 */
package com.sap.basicdatatypes;

public interface Agency extends com.sap.coremm.Traceable {

	String[] QUALIFIED_NAME_MOF = { "basicdatatypes", "Agency" };

	java.util.Collection getDefinedCodeLists();
	java.util.Collection getDefinedIdentificationSheme();
	String getDescription();
	void setDescription(String value);
	String getIdentifier();
	void setIdentifier(String value);
	String getName();
	void setName(String value);
	com.sap.basicdatatypes.IdentificationScheme getSchemeOfIdentifier();
	void setSchemeOfIdentifier(com.sap.basicdatatypes.IdentificationScheme value);
}
