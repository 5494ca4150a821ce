/*
 * Stand-in for the model repository: the metamodel class coremm.OperationMessage.
 * Generated from the members its callers use.
 */
package com.sap.coremm;

public interface OperationMessage extends com.sap.coremm.Traceable {

	String[] QUALIFIED_NAME_MOF = { "coremm", "OperationMessage" };

	java.util.Collection getArguments();
	com.sap.coremm.Operation getEnclosingOperationForFault();
	void setEnclosingOperationForFault(com.sap.coremm.Operation value);
	com.sap.coremm.Operation getEnclosingOperationForIn();
	void setEnclosingOperationForIn(com.sap.coremm.Operation value);
	com.sap.coremm.Operation getEnclosingOperationForOut();
	void setEnclosingOperationForOut(com.sap.coremm.Operation value);
}
