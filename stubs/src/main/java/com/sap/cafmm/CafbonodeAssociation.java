/*
 * Stand-in for the model repository: the metamodel class cafmm.CafbonodeAssociation.
 * Generated from the members its callers use.
 */
package com.sap.cafmm;

public interface CafbonodeAssociation extends com.sap.coremm.BonodeAssociation {

	String[] QUALIFIED_NAME_MOF = { "cafmm", "CafbonodeAssociation" };

	java.util.Collection getAttributeArgumentRelation();
	String getCrossTableName();
	void setCrossTableName(String value);
	boolean isPropagatePermissions();
	void setPropagatePermissions(boolean value);
	boolean isReverseMappedToTable();
	void setReverseMappedToTable(boolean value);
}
