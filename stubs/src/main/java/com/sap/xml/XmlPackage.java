/*
 * Stand-in for the model repository: the metamodel package xml.
 * Generated from the members its callers use.
 */
package com.sap.xml;

public interface XmlPackage extends javax.jmi.reflect.RefPackage {

	String[] QUALIFIED_NAME_MOF = { "xml" };

	TechnicalNamespaceClass getTechnicalNamespace();
	XmlMessageStyleClass getXmlMessageStyle();
	XmlNamespaceClass getXmlNamespace();
}
