/*
 * Stand-in for the model repository: the metamodel class coremm.Entry.
 * Generated from the members its callers use.
 */
package com.sap.coremm;

public interface Entry extends com.sap.coremm.Traceable {

	String[] QUALIFIED_NAME_MOF = { "coremm", "Entry" };

	com.sap.coremm.Configuration getConfiguration();
	void setConfiguration(com.sap.coremm.Configuration value);
	String getKey();
	void setKey(String value);
	String getValue();
	void setValue(String value);
}
