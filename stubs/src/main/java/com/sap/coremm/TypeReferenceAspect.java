/*
 * Stand-in for the model repository: the metamodel class coremm.TypeReferenceAspect.
 * Generated from the members its callers use.
 */
package com.sap.coremm;

public interface TypeReferenceAspect extends com.sap.coremm.Aspect {

	String[] QUALIFIED_NAME_MOF = { "coremm", "TypeReferenceAspect" };

	com.sap.coremm.TypeReference getEnclosingTypeReference();
	void setEnclosingTypeReference(com.sap.coremm.TypeReference value);
}
