/*
 * Stand-in for the model repository: the metamodel class coremm.OperationAspect.
 * Generated from the members its callers use.
 */
package com.sap.coremm;

public interface OperationAspect extends com.sap.coremm.Aspect {

	String[] QUALIFIED_NAME_MOF = { "coremm", "OperationAspect" };

	com.sap.coremm.Operation getOperation();
	void setOperation(com.sap.coremm.Operation value);
}
