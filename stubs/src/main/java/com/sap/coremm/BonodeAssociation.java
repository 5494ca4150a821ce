/*
 * Stand-in for the model repository: the metamodel class coremm.BonodeAssociation.
 * Generated from the members its callers use.
 */
package com.sap.coremm;

public interface BonodeAssociation extends com.sap.coremm.Association {

	String[] QUALIFIED_NAME_MOF = { "coremm", "BonodeAssociation" };

	com.sap.coremm.AssociationClassification getClassification();
	void setClassification(com.sap.coremm.AssociationClassification value);
	String getDoPrefix();
	void setDoPrefix(String value);
	com.sap.coremm.Proxy getFilterStructure();
	void setFilterStructure(com.sap.coremm.Proxy value);
	com.sap.coremm.ForeignKeyMap getForeignKey();
	void setForeignKey(com.sap.coremm.ForeignKeyMap value);
	com.sap.coremm.BonodeProxy getTargetProxy();
	void setTargetProxy(com.sap.coremm.BonodeProxy value);
	boolean isCreateAllowed();
	void setCreateAllowed(boolean value);
}
