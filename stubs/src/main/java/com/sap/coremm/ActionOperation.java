/*
 * Stand-in for the model repository: the metamodel class coremm.ActionOperation.
 * Generated from the members its callers use.
 */
package com.sap.coremm;

public interface ActionOperation extends com.sap.coremm.Operation {

	String[] QUALIFIED_NAME_MOF = { "coremm", "ActionOperation" };

	com.sap.coremm.ActionInterfaceAspect getAspect();
	void setAspect(com.sap.coremm.ActionInterfaceAspect value);
	com.sap.coremm.ActionType getType();
	void setType(com.sap.coremm.ActionType value);
}
