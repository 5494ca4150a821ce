/*
 * Stand-in for the model repository: the metamodel class coremm.ForeignKeyMap.
 * Generated from the members its callers use.
 */
package com.sap.coremm;

public interface ForeignKeyMap extends com.sap.coremm.Traceable {

	String[] QUALIFIED_NAME_MOF = { "coremm", "ForeignKeyMap" };

	com.sap.coremm.QualifiedName getForeignKeyQname();
	void setForeignKeyQname(com.sap.coremm.QualifiedName value);
	com.sap.coremm.QualifiedName getTargetKeyQname();
	void setTargetKeyQname(com.sap.coremm.QualifiedName value);
}
