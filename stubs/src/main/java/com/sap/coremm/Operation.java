/*
 * Stand-in for the model repository: the metamodel class coremm.Operation.
 * Generated from the members its callers use.
 */
package com.sap.coremm;

public interface Operation extends com.sap.coremm.Implementable {

	String[] QUALIFIED_NAME_MOF = { "coremm", "Operation" };

	com.sap.cafmm.WswebService getEnclosingWebService();
	void setEnclosingWebService(com.sap.cafmm.WswebService value);
	java.util.Collection getFaultOperationMessages();
	com.sap.coremm.OperationMessage getInputOperationMessage();
	void setInputOperationMessage(com.sap.coremm.OperationMessage value);
	com.sap.coremm.MofInterface getMofInterface();
	void setMofInterface(com.sap.coremm.MofInterface value);
	java.util.Collection getOperationAspects();
	com.sap.coremm.OperationMessage getOutputOperationMessage();
	void setOutputOperationMessage(com.sap.coremm.OperationMessage value);
}
