/*
 * Replicates a batch of model elements under one target host by handing each element to the
 * type-specific replicator that the ReplicatorRegistry singleton finds for its runtime class.
 * replicate and finalizeReplication walk the same kind of element-to-relation-descriptor map and
 * pass the same target host and ReplicationContext to each replicator. Each method gathers one
 * outcome per source element, keyed by that element.
 */
package com.sap.caf.foundation.mfw.refactoring.replicators;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IMFWElement;
import com.sap.caf.foundation.mfw.meta.IMFWRelationDescriptor;
import com.sap.caf.foundation.mfw.refactoring.ICompositeReplicator;
import com.sap.caf.foundation.mfw.refactoring.IReplicator;
import com.sap.caf.foundation.mfw.refactoring.ReplicationContext;
import com.sap.caf.foundation.mfw.refactoring.ReplicationResult;

import java.util.HashMap;
import java.util.Map;

public class CompositeReplicator implements ICompositeReplicator {


    /**
     * @param srcElementsAndRelationDescriptors
     * @param targetHost
     * @param ctx
     * @return map with ReplicationResult 
     */
    public Map<IMFWElement, ReplicationResult> replicate(Map<IMFWElement, IMFWRelationDescriptor> srcElementsAndRelationDescriptors, IMFWElement targetHost, ReplicationContext ctx)
    {
        
        // Results are keyed by the source element, so the returned map has one entry per input
        // entry, and an empty input map yields an empty result.
        Map<IMFWElement, ReplicationResult> replicationResults = new HashMap<IMFWElement, ReplicationResult>();  
        
        for (Map.Entry<IMFWElement, IMFWRelationDescriptor> entry : srcElementsAndRelationDescriptors.entrySet()) 
        {
            IMFWElement copiedElement = entry.getKey();
            IMFWRelationDescriptor relationDescriptor = entry.getValue();
            // The lookup uses the element's concrete class and returns a registered interface it
            // implements. The next line needs a replicator to be found, so every element's class
            // must match one of the registry's interfaces.
            IReplicator replicator = ReplicatorRegistry.getInstance().getReplicator(copiedElement.getClass());
            ReplicationResult replicationResult = replicator.replicate(copiedElement, targetHost, relationDescriptor, ctx);
            replicationResults.put(copiedElement, replicationResult);
        }
        
        return replicationResults;
    }

    /* (non-Javadoc)
     * @see com.sap.caf.foundation.mfw.refactoring.ICompositeReplicator#finalizeReplication(java.util.Map, com.sap.caf.foundation.mfw.IMFWElement, com.sap.caf.foundation.mfw.refactoring.ReplicationContext)
     */
    public Map<IMFWElement, Status> finalizeReplication(Map<IMFWElement, IMFWRelationDescriptor> srcElementsAndRelationDescriptors, IMFWElement targetHost, ReplicationContext ctx)
    {
        Map<IMFWElement, Status> finalizeResult = new HashMap<IMFWElement, Status>();
        for (Map.Entry<IMFWElement, IMFWRelationDescriptor> entry: srcElementsAndRelationDescriptors.entrySet())
        {
            IMFWElement copiedElement = entry.getKey();
            IMFWRelationDescriptor relationDescriptor = entry.getValue();  
            IReplicator replicator = ReplicatorRegistry.getInstance().getReplicator(copiedElement.getClass());
            // This is the same dispatch as in replicate, but only the Status of each replicator's
            // finalize step is kept.
            finalizeResult.put(copiedElement, replicator.finalizeReplication(copiedElement, targetHost, relationDescriptor, ctx));
        }
        return finalizeResult;
    }

}
