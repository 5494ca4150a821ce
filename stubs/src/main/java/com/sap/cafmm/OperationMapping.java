/*
 * Stand-in for the model repository: the metamodel class cafmm.OperationMapping.
 * Generated from the members its callers use.
 */
package com.sap.cafmm;

public interface OperationMapping extends com.sap.coremm.Traceable {

	String[] QUALIFIED_NAME_MOF = { "cafmm", "OperationMapping" };

	com.sap.cafmm.Cafoperation getExternalMappingHostOperation();
	void setExternalMappingHostOperation(com.sap.cafmm.Cafoperation value);
	java.util.Collection getFault();
	com.sap.cafmm.MessageMapping getInputMessageMapping();
	void setInputMessageMapping(com.sap.cafmm.MessageMapping value);
	com.sap.cafmm.Cafoperation getInternalMappingHostOperation();
	void setInternalMappingHostOperation(com.sap.cafmm.Cafoperation value);
	int getMaxMessageDepth();
	void setMaxMessageDepth(int value);
	com.sap.cafmm.MessageMapping getOutputMessageMapping();
	void setOutputMessageMapping(com.sap.cafmm.MessageMapping value);
	boolean isIgnoreMinMaxOccursConstraints();
	void setIgnoreMinMaxOccursConstraints(boolean value);
	boolean isIgnoreTypeConstraints();
	void setIgnoreTypeConstraints(boolean value);
}
