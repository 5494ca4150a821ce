/*
 * Stand-in for the model repository: the class proxy of xml.TechnicalNamespace.
 * Generated from the members its callers use.
 */
package com.sap.xml;

public interface TechnicalNamespaceClass extends javax.jmi.reflect.RefClass {

	TechnicalNamespace createTechnicalNamespace();
}
