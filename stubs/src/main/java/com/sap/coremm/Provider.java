/*
 * Stand-in for the model repository: the metamodel class coremm.Provider.
 * Generated from the members its callers use.
 */
package com.sap.coremm;

public interface Provider extends com.sap.coremm.QualifiedName {

	String[] QUALIFIED_NAME_MOF = { "coremm", "Provider" };

	String getLocation();
	void setLocation(String value);
}
