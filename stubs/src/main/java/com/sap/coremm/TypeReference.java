/*
 * Stand-in for the model repository: the metamodel class coremm.TypeReference.
 * Generated from the members its callers use.
 */
package com.sap.coremm;

public interface TypeReference extends com.sap.coremm.QualifiedName {

	String[] QUALIFIED_NAME_MOF = { "coremm", "TypeReference" };

	java.util.Collection getAttributeRelation();
	com.sap.coremm.OperationMessage getEnclosingOperationMessage();
	void setEnclosingOperationMessage(com.sap.coremm.OperationMessage value);
	long getMaxOccurs();
	void setMaxOccurs(long value);
	long getMinOccurs();
	void setMinOccurs(long value);
	com.sap.coremm.Type getReferenced();
	void setReferenced(com.sap.coremm.Type value);
	com.sap.coremm.Proxy getReferencedProxy();
	void setReferencedProxy(com.sap.coremm.Proxy value);
	java.util.Collection getTypeReferenceAspects();
}
