/*
 * Stand-in for the model repository: the metamodel class cafmm.Cafoperation.
 * Generated from the members its callers use.
 */
package com.sap.cafmm;

public interface Cafoperation extends com.sap.coremm.Operation {

	String[] QUALIFIED_NAME_MOF = { "cafmm", "Cafoperation" };

	com.sap.cafmm.PlatformSpecifics getCustomCode();
	void setCustomCode(com.sap.cafmm.PlatformSpecifics value);
	java.util.Collection getInputRelations();
	com.sap.cafmm.OperationMapping getInternalMapping();
	void setInternalMapping(com.sap.cafmm.OperationMapping value);
	java.util.Collection getOutputRelations();
	com.sap.cafmm.TransactionType getTransactionType();
	void setTransactionType(com.sap.cafmm.TransactionType value);
	com.sap.cafmm.OperationType getType();
	void setType(com.sap.cafmm.OperationType value);
	boolean isImplemented();
	void setImplemented(boolean value);
	boolean isObeyPermissions();
	void setObeyPermissions(boolean value);
	boolean isReadonly();
	void setReadonly(boolean value);
}
