/*
 * Stand-in for the model repository: the metamodel class xml.XmlNamespace.
 * Generated from the members its callers use.
 */
package com.sap.xml;

public interface XmlNamespace extends com.sap.coremm.Traceable {

	String[] QUALIFIED_NAME_MOF = { "xml", "XmlNamespace" };

	String getNamespace();
	void setNamespace(String value);
}
