/*
 * Stand-in for the model repository: the metamodel class basicdatatypes.ExistenceRestriction.
 * Generated from the members its callers use.
 */
package com.sap.basicdatatypes;

public interface ExistenceRestriction extends com.sap.basicdatatypes.Restriction {

	String[] QUALIFIED_NAME_MOF = { "basicdatatypes", "ExistenceRestriction" };

	com.sap.basicdatatypes.ExistenceRestrictionKindEnum getKind();
	void setKind(com.sap.basicdatatypes.ExistenceRestrictionKindEnum value);
}
