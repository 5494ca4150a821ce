/*
 * Stand-in for the model repository: the metamodel class xml.XmlMessageStyle.
 * Generated from the members its callers use.
 */
package com.sap.xml;

public interface XmlMessageStyle extends com.sap.coremm.Traceable {

	String[] QUALIFIED_NAME_MOF = { "xml", "XmlMessageStyle" };

	com.sap.xml.XmlMessageStyleEnum getStyle();
	void setStyle(com.sap.xml.XmlMessageStyleEnum value);
}
