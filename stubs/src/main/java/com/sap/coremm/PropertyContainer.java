/*
 * Stand-in for the model repository: the metamodel class coremm.PropertyContainer.
 * Generated from the members its callers use.
 */
package com.sap.coremm;

public interface PropertyContainer extends com.sap.coremm.QualifiedName {

	String[] QUALIFIED_NAME_MOF = { "coremm", "PropertyContainer" };

	com.sap.coremm.BusinessObjectBase getBusinessObjectBase();
	void setBusinessObjectBase(com.sap.coremm.BusinessObjectBase value);
	com.sap.coremm.QualifiedName getEntityQname();
	void setEntityQname(com.sap.coremm.QualifiedName value);
	com.sap.coremm.PropertyEntityType getEntityType();
	void setEntityType(com.sap.coremm.PropertyEntityType value);
	java.util.Collection getProperties();
	java.util.Collection getSubContainers();
}
