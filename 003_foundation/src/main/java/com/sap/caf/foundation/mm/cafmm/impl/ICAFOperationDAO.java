/*
 * Extends the core operation DAO with the data of a CAF operation: flags for implemented, obeying
 * permissions and read-only, a transaction type, an operation type, custom code, an internal
 * operation mapping, and separate input and output collections of attribute-argument relations.
 * Its factories make the relations, mappings, messages, Java aspects, configurations and platform
 * specifics that these members hold.
 */
package com.sap.caf.foundation.mm.cafmm.impl;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;

/**
 * ICAFOperationDAO is a data access object interface for ICAFOperation
 *
 */
public interface ICAFOperationDAO extends com.sap.caf.foundation.mm.coremm.impl.IOperationDAO {
	
	public IModel getEnclosingModel();
	
	public boolean isImplemented();

	public void setImplemented(boolean object2);
	public boolean isObeyPermissions();

	public void setObeyPermissions(boolean object2);
	public boolean isReadonly();

	public void setReadonly(boolean object2);

	public com.sap.caf.foundation.mm.cafmm.ITransactionType getTransactionType();

	public void setTransactionType(com.sap.caf.foundation.mm.cafmm.ITransactionType object2);

	public com.sap.caf.foundation.mm.cafmm.IOperationType getType();

	public void setType(com.sap.caf.foundation.mm.cafmm.IOperationType object2);

	/**
	 * Custom code uses the IPlatformSpecifics type that createPlatformSpecifics produces.
	 */
	public com.sap.caf.foundation.mm.cafmm.IPlatformSpecifics getCustomCode();

	public void setCustomCode(com.sap.caf.foundation.mm.cafmm.IPlatformSpecifics object2);
	/**
	 * The input and output collections share one element type, so the type alone does not tell
	 * them apart; the add method called decides which side a relation is on.
	 */
	public java.util.Collection getInputRelations();

	public void addToInputRelations(com.sap.caf.foundation.mm.cafmm.IAttributeArgumentRelation object2);
	public Status clearInputRelations();
	public Status removeFromInputRelations(com.sap.caf.foundation.mm.cafmm.IAttributeArgumentRelation object2);

	public com.sap.caf.foundation.mm.cafmm.IOperationMapping getInternalMapping();

	public void setInternalMapping(com.sap.caf.foundation.mm.cafmm.IOperationMapping object2);
	public java.util.Collection getOutputRelations();

	public void addToOutputRelations(com.sap.caf.foundation.mm.cafmm.IAttributeArgumentRelation object2);
	public Status clearOutputRelations();
	public Status removeFromOutputRelations(com.sap.caf.foundation.mm.cafmm.IAttributeArgumentRelation object2);
	
	// creation methods
	
	public com.sap.caf.foundation.mm.cafmm.IAttributeArgumentRelation createAttributeArgumentRelation();
	public com.sap.caf.foundation.mm.cafmm.ICAFBONodeAssociation createCAFBONodeAssociation();
	public com.sap.caf.foundation.mm.coremm.IConfiguration createConfiguration();
	public com.sap.caf.foundation.mm.cafmm.IJavaOperationAspect createJavaOperationAspect();
	public com.sap.caf.foundation.mm.cafmm.IOperationMapping createOperationMapping();
	public com.sap.caf.foundation.mm.coremm.IOperationMessage createOperationMessage();
	public com.sap.caf.foundation.mm.cafmm.IPlatformSpecifics createPlatformSpecifics();

}
