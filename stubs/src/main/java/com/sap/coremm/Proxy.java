/*
 * Stand-in for the model repository: the metamodel class coremm.Proxy.
 * Generated from the members its callers use.
 */
package com.sap.coremm;

public interface Proxy extends com.sap.coremm.Traceable {

	String[] QUALIFIED_NAME_MOF = { "coremm", "Proxy" };

	com.sap.coremm.QualifiedName getTargetQname();
	void setTargetQname(com.sap.coremm.QualifiedName value);
	com.sap.coremm.ProxyType getTargetType();
	void setTargetType(com.sap.coremm.ProxyType value);
}
