/*
 * Stand-in for the model repository: the enumeration xml.XmlMessageStyleEnum.
 * Generated from the members its callers use.
 */
package com.sap.xml;

public interface XmlMessageStyleEnum extends javax.jmi.reflect.RefEnum {
}
