package com.sap.caf.foundation.mfw.refactoring;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IMFWElement;
import com.sap.caf.foundation.mfw.meta.IMFWRelationDescriptor;

import java.util.Map;

/**
 * Batch counterpart of IReplicator: each map entry pairs a copied element with the relation
 * descriptor used for it, and results come back keyed by the same element.
 */
public interface ICompositeReplicator {

	/**
	 * Replicates the provided elements
	 * @param copiedElements list of elements to be replicated
	 * @param refactoringContext the context in which the elements are replicated
	 * @param ctx the replication context
	 * @return a map (model element: replication result for this element
	 */
	public Map<IMFWElement, ReplicationResult> replicate(Map<IMFWElement, IMFWRelationDescriptor> copiedElements,IMFWElement refactoringContext,ReplicationContext ctx);
	
	/**
	 * Finilizes the copy of the provided elements
	 * @param copiedElements
	 * @param refactoringContext the context in which the elements are replicated
	 * @param ctx the replication context
	 * @return a map (model element: status for the model element-refactoring context relation
	 */

	public Map<IMFWElement, Status> finalizeReplication(Map<IMFWElement, IMFWRelationDescriptor> copiedElements, IMFWElement refactoringContext,ReplicationContext ctx);
}
