package com.sap.caf.foundation.mfw.refactoring.replicators;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IMFWElement;
import com.sap.caf.foundation.mfw.meta.IMFWRelationDescriptor;
import com.sap.caf.foundation.mfw.meta.StatusAndResult;
import com.sap.caf.foundation.mfw.refactoring.IReplicator;
import com.sap.caf.foundation.mfw.refactoring.ReplicationContext;
import com.sap.caf.foundation.mfw.refactoring.ReplicationResult;
import com.sap.caf.foundation.mm.coremm.IAssociation;
import com.sap.caf.foundation.mm.coremm.IBusinessObject;
import com.sap.caf.foundation.mm.coremm.IBusinessObjectNode;
import com.sap.caf.foundation.mm.coremm.IStructure;
import com.sap.caf.foundation.mm.coremm.meta.BusinessObjectDescriptor;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Class that implements <code>IReplicator</code> based on the
 * Template Method design pattern. The Template Method defines the general
 * mechanism of the replication (in this case replication of the instance which
 * is a part of the <code>copyInstance</code> template method of the
 * superclass), while derived classes implement particular aspects of the
 * replication that depend on the type of the source instance. These
 * particularities are structured in the <code>replicateElement</code> template
 * method.
 * <p>
 * The root node of the Business Object is replicated separately, and the copy of the
 * root node (together with its associations) that comes with the Business Object
 * copy is deleted and replaced by the replicated root node.
 * </p>
 */
class BusinessObjectReplicator extends AbstractReplicator {

	static String BO_REPLICATOR_SPECIFIC_DATA = "BO_REPLICATOR_SPECIFIC_DATA"; //$NON-NLS-1$
	static String CALLED_BY_BO_REPLICATOR = "CALLED_BY_BO_REPLICATOR"; //$NON-NLS-1$
	
	public BusinessObjectReplicator() {
	}
	
	/**
	 * @see com.sap.caf.foundation.mfw.refactoring.replicators.AbstractReplicator#replicateElement(com.sap.caf.foundation.mfw.IMFWElement, com.sap.caf.foundation.mfw.IMFWElement, com.sap.caf.foundation.mfw.meta.IMFWRelationDescriptor, java.util.Collection, com.sap.caf.foundation.mfw.refactoring.ReplicationContext)
	 */
	@Override
	protected ReplicationResult replicateElement(IMFWElement srcElement,
			IMFWElement targetHost,
			IMFWRelationDescriptor targetRelationDescriptor,
			Collection<IMFWElement> renamedElements, 
			ReplicationContext ctx) {
		
		return replicateBusinessObject(srcElement, targetHost, targetRelationDescriptor, renamedElements, ctx);
	}
	
	/**
	 * Replicates a Business Object based on a source instance.
	 */
	private ReplicationResult replicateBusinessObject(IMFWElement srcElement,
			IMFWElement targetHost,
			IMFWRelationDescriptor targetRelationDescriptor,
			Collection<IMFWElement> renamedElements, 
			ReplicationContext ctx) {

		Status status = new Status();
		IBusinessObject srcBusinessObject = (IBusinessObject) srcElement;
		
		// Copy the Business Object.
		StatusAndResult statusAndResult = copyElementInstance(srcBusinessObject, 
				                                              targetHost,
				                                              targetRelationDescriptor);
		status.addStatus(statusAndResult.getStatus());
		// The copy failed, so there is no replicated element to return; the result carries null
		// and only the status.
		if (status.hasErrors()) {
			return new ReplicationResult(null, status, renamedElements);
		}
		IBusinessObject replicatedBusinessObject = (IBusinessObject) statusAndResult.getElement();
		
		// Set the Business Object name.
		status.addStatus(setElementName(replicatedBusinessObject, srcBusinessObject.getName(), new ArrayList<>()));
		// The first naming pass uses a throwaway list, so renames from it never reach the caller;
		// only the second pass below reports renames.
		if (status.hasErrors()) {
			return new ReplicationResult(replicatedBusinessObject, status, renamedElements);
		}
		
		// Recursively replicate the root BON of the Business Object.
		ReplicationResult rootNodeReplicationResult;
		try {
			// Marks the context so the node replicator can see which replicated Business Object it
			// is working for; the finally block clears the mark even if replication throws, so
			// later node replications are never taken as called by this replicator.
			ctx.getReplicatorSpecificData().put(CALLED_BY_BO_REPLICATOR, replicatedBusinessObject);
			IBusinessObjectNode rootNode = srcBusinessObject.getRootNode();
			IReplicator replicator = ReplicatorRegistry.getInstance().getReplicator(rootNode.getClass());
			rootNodeReplicationResult = replicator.replicate(rootNode, 
					replicatedBusinessObject, 
					BusinessObjectDescriptor.ALL_NODES_BY_ALL_NODES,
					ctx);
		} finally {
			// The key is reset to null rather than removed, so a later lookup of the key still
			// returns null.
			ctx.getReplicatorSpecificData().put(CALLED_BY_BO_REPLICATOR, null);
		}
		status.addStatus(rootNodeReplicationResult.getStatus());
		if (status.hasErrors()) {
			return new ReplicationResult(replicatedBusinessObject, status, renamedElements);	
		}		
		// Renamed elements are merged only once the root node replicated without errors; on
		// failure the root node's renames stay out of the result.
		renamedElements.addAll(rootNodeReplicationResult.getRenamedReplicatedElements());
		
		// Delete the root node that was copied together with the replicated BO,
		// as well as the associations of that root node
		IBusinessObjectNode dstRootNode = replicatedBusinessObject.getRootNode();
		
		// Delete associations first
		List<IAssociation> associations = new ArrayList<IAssociation>(dstRootNode.getAssociations());
		// Associations of the copied root node are deleted before the node itself, and the loop
		// stops at the first failed delete.
		for (IAssociation assoc : associations) {
			status.addStatus(assoc.delete());
			if (status.hasErrors()) {
				return new ReplicationResult(replicatedBusinessObject, status, renamedElements);
			}
		}
		
		// Delete root BON
		status.addStatus(dstRootNode.delete());
		if (status.hasErrors()) {
			return new ReplicationResult(replicatedBusinessObject, status, renamedElements);
		}

		// Set the replicated root node as root node of the replicated BO
		replicatedBusinessObject.setRootNode((IBusinessObjectNode) rootNodeReplicationResult.getReplicatedElement());
		
		// Finally, set the business object name AGAIN, now that the root node is set,
		// since this may trigger some renaming again.
		List<IMFWElement> tempRenamedElements = new ArrayList<>();
		// The name is set a second time because attaching the new root node may rename elements;
		// if any renaming happened, the replicated root node is added to the renamed list as well.
		status.addStatus(setElementName(replicatedBusinessObject, srcBusinessObject.getName(), tempRenamedElements));
		if (tempRenamedElements.size() > 0) {
			tempRenamedElements.add(rootNodeReplicationResult.getReplicatedElement());		
		}
		renamedElements.addAll(tempRenamedElements);

		if (status.hasErrors()) {
			return new ReplicationResult(replicatedBusinessObject, status, renamedElements);
		}
				
		// Set other member attributes.
		replicatedBusinessObject.setDescription(srcBusinessObject.getDescription());
		replicatedBusinessObject.setVersion(srcBusinessObject.getVersion());
		replicatedBusinessObject.setClassification(srcBusinessObject.getClassification());
		replicatedBusinessObject.setVersion(srcBusinessObject.getVersion());
				
		// Remember the replicated BO for the finalization step.
		Map<IBusinessObject, IBusinessObject> bosMap = (Map<IBusinessObject,IBusinessObject>)ctx.getReplicatorSpecificData().get(BO_REPLICATOR_SPECIFIC_DATA);
		if (bosMap == null) {
			bosMap = new HashMap<IBusinessObject,IBusinessObject>();
			ctx.getReplicatorSpecificData().put(BO_REPLICATOR_SPECIFIC_DATA, bosMap);
		}
		// Keyed by the source Business Object, so finalization can look up its copy; a source that
		// failed earlier is never recorded.
		bosMap.put(srcBusinessObject, replicatedBusinessObject);
		return new ReplicationResult(replicatedBusinessObject, status, renamedElements);
	}
	
	/**
	 * @see com.sap.caf.foundation.mfw.refactoring.IReplicator#finalizeReplication(IMFWElement, IMFWElement, IMFWRelationDescriptor, ReplicationContext)
	 */
	@Override
	public Status finalizeReplicationOfElement(IMFWElement srcElement, 
			IMFWElement targetHost,
			IMFWRelationDescriptor targetRelationDescriptor,
			ReplicationContext ctx) {
		
		// Retrieve the source and corresponding replicated Business Object
		IBusinessObject srcBusinessObject = (IBusinessObject) srcElement;
		Map<IBusinessObject, IBusinessObject> bosMap = 
			(Map<IBusinessObject,IBusinessObject>) ctx.getReplicatorSpecificData().get(BO_REPLICATOR_SPECIFIC_DATA);
		// A null return means nothing to finalize: no Business Object was recorded in this run, or
		// this source failed before it was recorded.
		if (bosMap == null) {
			return null;
		}
		IBusinessObject replicatedBusinessObject = bosMap.get(srcBusinessObject);
		if (replicatedBusinessObject == null) {
			return null;
		}
		
		// Let the BON replicator finalize the root node.
		IReplicator bonReplicator = ReplicatorRegistry.getInstance().getReplicator(IBusinessObjectNode.class);
		// The source root node is passed with the replicated Business Object as host, matching the
		// arguments used when the node was replicated.
		return bonReplicator.finalizeReplication(srcBusinessObject.getRootNode(),
				                                 replicatedBusinessObject,
				                                 BusinessObjectDescriptor.ALL_NODES_BY_ALL_NODES,
				                                 ctx);
	}		
	
	/**
	 * @see com.sap.caf.foundation.mfw.refactoring.IReplicator#willReplicateAlso(IMFWElement, IMFWElement, ReplicationContext)
	 */
	@Override
	public boolean willReplicateAlso(IMFWElement element, IMFWElement additionalElement, ReplicationContext ctx) {
		
		if (super.willReplicateAlso(element, additionalElement, ctx)) {
			return true;
		}
		
		// Nodes and structures belong to the root node tree, so the question is passed on to the
		// replicator of the root node's class.
		IBusinessObjectNode rootBon = ((IBusinessObject)element).getRootNode();
		
		if (additionalElement instanceof IBusinessObjectNode) {
			IBusinessObjectNode additionalBon = (IBusinessObjectNode)additionalElement;
			IReplicator replicator = ReplicatorRegistry.getInstance().getReplicator(rootBon.getClass());
			return replicator.willReplicateAlso(rootBon, additionalBon, ctx);			
		} else if (additionalElement instanceof IStructure) {
			IStructure additionalStruct = (IStructure)additionalElement;
			IReplicator replicator = ReplicatorRegistry.getInstance().getReplicator(rootBon.getClass());
			return replicator.willReplicateAlso(rootBon, additionalStruct, ctx);			
		}
		
		// Any other element type is not replicated along with a Business Object unless the
		// superclass already said so.
		return false;
	}
		
}
