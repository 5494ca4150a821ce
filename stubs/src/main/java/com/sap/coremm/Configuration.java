/*
 * Stand-in for the model repository: the metamodel class coremm.Configuration.
 * Generated from the members its callers use.
 */
package com.sap.coremm;

public interface Configuration extends com.sap.coremm.QualifiedName {

	String[] QUALIFIED_NAME_MOF = { "coremm", "Configuration" };

	com.sap.coremm.Element getElement();
	void setElement(com.sap.coremm.Element value);
	java.util.Collection getEntries();
	com.sap.coremm.Configuration getParentConfiguration();
	void setParentConfiguration(com.sap.coremm.Configuration value);
	java.util.Collection getSubConfigurations();
}
