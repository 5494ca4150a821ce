/*
 * Stand-in for the model repository: the metamodel class coremm.Implementable.
 * Generated from the members its callers use.
 */
package com.sap.coremm;

public interface Implementable extends com.sap.coremm.Element {

	String[] QUALIFIED_NAME_MOF = { "coremm", "Implementable" };

	com.sap.coremm.ServiceProvider getProvider();
	void setProvider(com.sap.coremm.ServiceProvider value);
}
