package com.sap.caf.foundation.mfw.refactoring;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IMFWElement;
import com.sap.caf.foundation.mfw.meta.IMFWRelationDescriptor;

/**
 * The interface to be implemented by the replicators.
 */
public interface IReplicator {
	
	/**
	 * Replicates the provided element
	 * @param copiedElement
	 * @param refactoringContext the context in which the element is replicated
	 * @param relationDescriptor the relation descriptor that is used in the refactoring operation
	 * @param ctx cjntext replicated data to be exchanged between different replicators
	 * @return replicated element
	 */
	public ReplicationResult replicate(IMFWElement copiedElement,IMFWElement refactoringContext, IMFWRelationDescriptor relationDescriptor,ReplicationContext ctx);
	
	/**
	 * Finalizes the copy of the element
	 * @param copiedElement
	 * @param refactoringContext the context in which the element is replicated
	 * @param relationDescriptor the relation descriptor that is used in the refactoring operation
	 * @param ctx cjntext replicated data to be exchanged between different replicators
	 * @return the status indicating whether the copy of the element was made correctly
	 */
	public Status finalizeReplication (IMFWElement copiedElement,IMFWElement refactoringContext, IMFWRelationDescriptor relationDescriptor,ReplicationContext ctx);
	
	/**
	 * Checks that the elements will be replicated at the same time. 
	 * For example, if the linked model is replicated with the model all linked node model elements will be replicated.
	 * @param copiedElement
	 * @param referredCopiedElement
	 * @param ctx cjntext replicated data to be exchanged between different replicators
	 * @return true if the element will be also replcated, false otherwise
	 */
	public boolean willReplicateAlso(IMFWElement copiedElement, IMFWElement referredCopiedElement,ReplicationContext ctx);
}
