/*
 * Copies a message element into a target host and records which copy belongs to which source
 * message in the replication context. replicateElement delegates to replicateMessage. That method
 * creates the element with copyElementInstance and names it with setElementName, both inherited
 * from AbstractReplicator, and then transfers the message properties. The source-to-copy map lives
 * in the context's replicator-specific data under MESSAGE_REPLICATOR_SPECIFIC_DATA, so every
 * message replicated with the same context adds to one shared map.
 */
package com.sap.caf.foundation.mfw.refactoring.replicators;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IMFWElement;
import com.sap.caf.foundation.mfw.meta.IMFWRelationDescriptor;
import com.sap.caf.foundation.mfw.meta.StatusAndResult;
import com.sap.caf.foundation.mfw.refactoring.ReplicationContext;
import com.sap.caf.foundation.mfw.refactoring.ReplicationResult;
import com.sap.caf.foundation.mm.coremm.IMessage;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

class MessageReplicator extends AbstractReplicator {

	/**
	 * This is the key under which the source-to-copy message map is stored in the context's
	 * replicator-specific data.
	 */
	static String MESSAGE_REPLICATOR_SPECIFIC_DATA = "MESSAGE_REPLICATOR_SPECIFIC_DATA";
	
	public MessageReplicator() {
		
	}
	
    /* (non-Javadoc)
     * @see com.sap.caf.foundation.mfw.refactoring.replicators.AbstractReplicator#replicateElement(com.sap.caf.foundation.mfw.IMFWElement, com.sap.caf.foundation.mfw.IMFWElement, com.sap.caf.foundation.mfw.meta.IMFWRelationDescriptor, java.util.Collection, com.sap.caf.foundation.mfw.refactoring.ReplicationContext)
     */
    @Override
    protected ReplicationResult replicateElement(IMFWElement srcElement, IMFWElement targetHost, 
            IMFWRelationDescriptor targetRelationDescriptor, Collection<IMFWElement> renamedElements, ReplicationContext ctx) 
    {
        return replicateMessage(srcElement, targetHost, targetRelationDescriptor, renamedElements, ctx);
    }

    /**
     * 
     * Invokes MF-Copy to create the message
     * Sets the message-specific properties on the new message
     * Remembers the new message in the replicator-specific-context data
     * 
     * @param srcElement the source message
     * @param targetHost the host of the new message
     * @param targetRelationDescriptor
     * @param renamedElements
     * @param ctx
     * @return ReplicationResult
     */
    private ReplicationResult replicateMessage(IMFWElement srcElement, IMFWElement targetHost, 
            IMFWRelationDescriptor targetRelationDescriptor, Collection<IMFWElement> renamedElements, ReplicationContext ctx) 
    {
        // Collects the status of each step, and any error ends the method early with whatever has
        // been built so far.
        Status status = new Status();
        
        
        IMessage srcMessage = (IMessage)srcElement;
        StatusAndResult statusAndResult = copyElementInstance(srcMessage, targetHost, targetRelationDescriptor);
        status.addStatus(statusAndResult.getStatus());
        // When the copy fails there is no new element, so the result carries null and nothing is
        // recorded in the context.
        if (status.hasErrors())
            return new ReplicationResult(null, status, renamedElements);
        
        IMessage replicatedMessage = (IMessage)statusAndResult.getElement();
        status.addStatus(setElementName(replicatedMessage, srcMessage.getName(), renamedElements));
        // A naming failure returns the copy as it is: its description, types, version and
        // visibility are not set and it is not added to the map.
        if (status.hasErrors())
            return new ReplicationResult(replicatedMessage, status, renamedElements);
        
        replicatedMessage.setDescription(srcMessage.getDescription());
        replicatedMessage.setSuperType(srcMessage.getSuperType());
        replicatedMessage.setType(srcMessage.getType());
        replicatedMessage.setVersion(srcMessage.getVersion());
        replicatedMessage.setVisibility(srcMessage.getVisibility());
        
        // The map is created the first time a message is replicated with this context and reused
        // afterwards. Replicating the same source message again replaces its earlier entry.
        Map<IMessage, IMessage> messagesMap = (Map<IMessage, IMessage>) ctx.getReplicatorSpecificData().get(MESSAGE_REPLICATOR_SPECIFIC_DATA);
        if (messagesMap == null) {
        	messagesMap = new HashMap<IMessage, IMessage>();
        	ctx.getReplicatorSpecificData().put(MESSAGE_REPLICATOR_SPECIFIC_DATA, messagesMap);
        }
        messagesMap.put(srcMessage, replicatedMessage);

        return new ReplicationResult(replicatedMessage, status, renamedElements);

    }
}
