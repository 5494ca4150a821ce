/*
 * Stand-in for the model repository: the metamodel class cafmm.AttributeArgumentRelation.
 * Generated from the members its callers use.
 */
package com.sap.cafmm;

public interface AttributeArgumentRelation extends com.sap.coremm.Traceable {

	String[] QUALIFIED_NAME_MOF = { "cafmm", "AttributeArgumentRelation" };

	com.sap.coremm.TypeReference getArgument();
	void setArgument(com.sap.coremm.TypeReference value);
	com.sap.cafmm.AttributePath getAttributePathForArgument();
	void setAttributePathForArgument(com.sap.cafmm.AttributePath value);
	java.util.Collection getCafbonodeAssociationChain();
	com.sap.cafmm.Cafoperation getEnclosingOperationForIn();
	void setEnclosingOperationForIn(com.sap.cafmm.Cafoperation value);
	com.sap.cafmm.Cafoperation getEnclosingOperationForOut();
	void setEnclosingOperationForOut(com.sap.cafmm.Cafoperation value);
}
