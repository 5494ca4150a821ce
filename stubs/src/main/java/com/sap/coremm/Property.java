/*
 * Stand-in for the model repository: the metamodel class coremm.Property.
 * Generated from the members its callers use.
 */
package com.sap.coremm;

public interface Property extends com.sap.coremm.Traceable {

	String[] QUALIFIED_NAME_MOF = { "coremm", "Property" };

	com.sap.coremm.PropertyDefinition getDefinition();
	void setDefinition(com.sap.coremm.PropertyDefinition value);
	com.sap.coremm.PropertyContainer getPropertyContainer();
	void setPropertyContainer(com.sap.coremm.PropertyContainer value);
	String getValue();
	void setValue(String value);
	boolean isFinal();
	void setFinal(boolean value);
}
