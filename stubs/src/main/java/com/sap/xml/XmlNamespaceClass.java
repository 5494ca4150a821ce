/*
 * Stand-in for the model repository: the class proxy of xml.XmlNamespace.
 * Generated from the members its callers use.
 */
package com.sap.xml;

public interface XmlNamespaceClass extends javax.jmi.reflect.RefClass {

	XmlNamespace createXmlNamespace();
}
