/*
 * Stand-in for the model repository: the metamodel class coremm.BonodeEntityProxy.
 * Generated from the members its callers use.
 */
package com.sap.coremm;

public interface BonodeEntityProxy extends com.sap.coremm.BonodeProxy {

	String[] QUALIFIED_NAME_MOF = { "coremm", "BonodeEntityProxy" };

	com.sap.coremm.QualifiedName getBoNodeQname();
	void setBoNodeQname(com.sap.coremm.QualifiedName value);
}
