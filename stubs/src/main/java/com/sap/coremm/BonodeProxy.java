/*
 * Stand-in for the model repository: the metamodel class coremm.BonodeProxy.
 * Generated from the members its callers use.
 */
package com.sap.coremm;

public interface BonodeProxy extends com.sap.coremm.Proxy {

	String[] QUALIFIED_NAME_MOF = { "coremm", "BonodeProxy" };

	com.sap.coremm.QualifiedName getBoQname();
	void setBoQname(com.sap.coremm.QualifiedName value);
}
