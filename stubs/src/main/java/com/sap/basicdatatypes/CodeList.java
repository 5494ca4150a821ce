/*
 * Stand-in for the model repository: the metamodel class basicdatatypes.CodeList.
 * Generated from the members its callers use.
 */
package com.sap.basicdatatypes;

public interface CodeList extends com.sap.coremm.Traceable {

	String[] QUALIFIED_NAME_MOF = { "basicdatatypes", "CodeList" };

	String getCodelistVersion();
	void setCodelistVersion(String value);
	com.sap.basicdatatypes.Agency getDefiningAgency();
	void setDefiningAgency(com.sap.basicdatatypes.Agency value);
	String getDescription();
	void setDescription(String value);
	String getIdentifier();
	void setIdentifier(String value);
	String getName();
	void setName(String value);
	java.util.Collection getRestrictions();
	com.sap.basicdatatypes.IdentificationScheme getSchemeOfIdentifier();
	void setSchemeOfIdentifier(com.sap.basicdatatypes.IdentificationScheme value);
	java.util.Collection getValues();
}
