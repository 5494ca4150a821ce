/*
 * Stand-in for the model repository: the metamodel class cafmm.MessageMapping.
 * Generated from the members its callers use.
 */
package com.sap.cafmm;

public interface MessageMapping extends com.sap.coremm.Traceable {

	String[] QUALIFIED_NAME_MOF = { "cafmm", "MessageMapping" };

	com.sap.cafmm.OperationMapping getEnclosingOperationMappingForFault();
	void setEnclosingOperationMappingForFault(com.sap.cafmm.OperationMapping value);
	com.sap.cafmm.OperationMapping getEnclosingOperationMappingForIn();
	void setEnclosingOperationMappingForIn(com.sap.cafmm.OperationMapping value);
	com.sap.cafmm.OperationMapping getEnclosingOperationMappingForOut();
	void setEnclosingOperationMappingForOut(com.sap.cafmm.OperationMapping value);
	String getImplementor();
	void setImplementor(String value);
	java.util.Collection getMappingRule();
	com.sap.coremm.OperationMessage getSourceArguments();
	void setSourceArguments(com.sap.coremm.OperationMessage value);
	com.sap.coremm.OperationMessage getTargetArguments();
	void setTargetArguments(com.sap.coremm.OperationMessage value);
}
