/*
 * Stand-in for the model repository: the metamodel class coremm.MofInterface.
 * Generated from the members its callers use.
 */
package com.sap.coremm;

public interface MofInterface extends com.sap.coremm.Element {

	String[] QUALIFIED_NAME_MOF = { "coremm", "MofInterface" };

	java.util.Collection getAspects();
	com.sap.coremm.BusinessObjectNode getBusinessObjectNode();
	void setBusinessObjectNode(com.sap.coremm.BusinessObjectNode value);
	java.util.Collection getOperations();
}
