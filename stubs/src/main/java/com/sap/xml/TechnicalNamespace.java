/*
 * Stand-in for the model repository: the metamodel class xml.TechnicalNamespace.
 * Generated from the members its callers use.
 */
package com.sap.xml;

public interface TechnicalNamespace extends com.sap.coremm.Traceable {

	String[] QUALIFIED_NAME_MOF = { "xml", "TechnicalNamespace" };

	String getNamespace();
	void setNamespace(String value);
	java.util.Collection getTypes();
}
