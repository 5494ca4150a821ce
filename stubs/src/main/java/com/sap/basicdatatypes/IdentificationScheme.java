/*
 * Stand-in for the model repository: the metamodel class basicdatatypes.IdentificationScheme.
 * Generated from the members its callers use.
 */
package com.sap.basicdatatypes;

public interface IdentificationScheme extends com.sap.coremm.Traceable {

	String[] QUALIFIED_NAME_MOF = { "basicdatatypes", "IdentificationScheme" };

	com.sap.basicdatatypes.Agency getDefiningAgency();
	void setDefiningAgency(com.sap.basicdatatypes.Agency value);
	String getDescription();
	void setDescription(String value);
	java.util.Collection getIdentifiedAgency();
	java.util.Collection getIdentifiedCodeList();
	String getName();
	void setName(String value);
	java.util.Collection getRestrictions();
	String getSchemeVersion();
	void setSchemeVersion(String value);
}
