/*
 * Stand-in for the model repository: the metamodel class coremm.Attribute.
 * Generated from the members its callers use.
 */
package com.sap.coremm;

public interface Attribute extends com.sap.coremm.TypeReference {

	String[] QUALIFIED_NAME_MOF = { "coremm", "Attribute" };

	java.util.Collection getAttributeAspects();
	java.util.Collection getAttributePaths();
	java.util.Collection getEnclosingInterfaceForGuid();
	com.sap.coremm.Structure getEnclosingStructure();
	void setEnclosingStructure(com.sap.coremm.Structure value);
	boolean isExtension();
	void setExtension(boolean value);
}
