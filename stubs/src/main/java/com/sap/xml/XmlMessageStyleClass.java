/*
 * Stand-in for the model repository: the class proxy of xml.XmlMessageStyle.
 * Generated from the members its callers use.
 */
package com.sap.xml;

public interface XmlMessageStyleClass extends javax.jmi.reflect.RefClass {

	XmlMessageStyle createXmlMessageStyle();
}
