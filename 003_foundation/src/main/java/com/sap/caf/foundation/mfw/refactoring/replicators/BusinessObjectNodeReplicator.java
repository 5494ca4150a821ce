/*
 * Copies a business object node, together with every descendant reached through its parent-child
 * associations, under a target business object or node. A later finalize step rebuilds the
 * cross-BO and internal associations between the copies. Both phases share state through the
 * context's replicator-specific data map under four keys: source-to-copy nodes, source-to-copy
 * main interfaces, a cached list of (child, parent) pairs per source node, and source-to-copy
 * associations. replicateElement must run first on a context, because finalizeReplicationOfElement
 * returns null when the node map is absent. Each node's main structure is replicated and finalized
 * through a structure replicator from ReplicatorRegistry.
 */
package com.sap.caf.foundation.mfw.refactoring.replicators;

import com.sap.caf.foundation.FoundationManager;
import com.sap.caf.foundation.ITableNameService;
import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.i18n.Messages;
import com.sap.caf.foundation.mfw.IMFWElement;
import com.sap.caf.foundation.mfw.impl.BusinessObjectNodeAssociationsVisitor;
import com.sap.caf.foundation.mfw.meta.IMFWRelationDescriptor;
import com.sap.caf.foundation.mfw.refactoring.IReplicator;
import com.sap.caf.foundation.mfw.refactoring.ReplicationContext;
import com.sap.caf.foundation.mfw.refactoring.ReplicationResult;
import com.sap.caf.foundation.mm.cafmm.IBONodeCAFInterface;
import com.sap.caf.foundation.mm.cafmm.ICAFBONodeAssociation;
import com.sap.caf.foundation.mm.cafmm.IPackage;
import com.sap.caf.foundation.mm.cafmm.meta.PackageDescriptor;
import com.sap.caf.foundation.mm.coremm.IAssociation;
import com.sap.caf.foundation.mm.coremm.IAssociationClassification;
import com.sap.caf.foundation.mm.coremm.IBONodeAssociation;
import com.sap.caf.foundation.mm.coremm.IBusinessObject;
import com.sap.caf.foundation.mm.coremm.IBusinessObjectNode;
import com.sap.caf.foundation.mm.coremm.ICardinality;
import com.sap.caf.foundation.mm.coremm.IStructure;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Handles replication of business object nodes with or without subnodes
 */
class BusinessObjectNodeReplicator extends AbstractReplicator {
	/**
	 * Context key for the map from source main interfaces to the main interfaces of their copies,
	 * filled by relicateMainInterface.
	 */
	static String BON_INERFACE_REPLICATOR_SPECIFIC_DATA = "BON_INERFACE_REPLICATOR_SPECIFIC_DATA";
	/**
	 * Context key for the map from source nodes to their copies; finalizeReplicationOfElement
	 * treats its absence as "nothing was replicated".
	 */
	static String BON_REPLICATOR_SPECIFIC_DATA = "BON_REPLICATOR_SPECIFIC_DATA";
	/**
	 * Context key for the source-to-copy association map; parent-child pairs are added during
	 * replication, and cross-BO, internal and opposite associations during finalize.
	 */
	static String REPLICATED_BON_ASSOCIATIONS_DATA = "BON_ASSOCIATIONS_DATA";
	/**
	 * Context key for a map from a source node to its list of descendant pairs; the list is
	 * computed once per node and reused by replicate, finalize and willReplicateAlso.
	 */
	static String BON_CHILDREN_CACHE = "BON_CHILDREN_CACHE";
	
	/**
	 * Holds one descendant node and the source element of the parent-child association that
	 * reached it, so the child can later be created under the copy of exactly that parent.
	 */
	static class BonParentBonPair {
		private IBusinessObjectNode bon;
		private IBusinessObjectNode parentBon;
		
		public IBusinessObjectNode getBon() {
			return bon;
		}
		public void setBon(IBusinessObjectNode bon) {
			this.bon = bon;
		}
		public IBusinessObjectNode getParentBon() {
			return parentBon;
		}
		public void setParentBon(IBusinessObjectNode parentBon) {
			this.parentBon = parentBon;
		}
	}
	public BusinessObjectNodeReplicator() {
		super();
	}

	/**
	 * The whole subtree is copied in this one call; children are not handed back to the framework
	 * as separate replications.
	 */
	@Override
	protected ReplicationResult replicateElement(IMFWElement srcElement,
			IMFWElement targetHost,
			IMFWRelationDescriptor targetRelationDescriptor,
			Collection<IMFWElement> renamedElements,
			ReplicationContext ctx) {

		return replicateTree(srcElement, targetHost,
				targetRelationDescriptor, renamedElements, ctx);
	}

	@Override
	public Status finalizeReplicationOfElement(IMFWElement srcElement,
			IMFWElement targetHost,
			IMFWRelationDescriptor targetRelationDescriptor,
			ReplicationContext ctx) {

		IBusinessObjectNode srcBusinessObjectNode = (IBusinessObjectNode)srcElement;

		Map<IBusinessObjectNode,IBusinessObjectNode> boNodesMap = (Map<IBusinessObjectNode, IBusinessObjectNode>) ctx.getReplicatorSpecificData().get(BON_REPLICATOR_SPECIFIC_DATA);
		// Returns null rather than a status when no node was replicated on this context.
		if( boNodesMap == null) {
			return null;
		}
		
		Map<IBusinessObjectNode, List<BonParentBonPair>> bonChlidrenCache = (Map<IBusinessObjectNode, List<BonParentBonPair>>) ctx.getReplicatorSpecificData().get(BON_CHILDREN_CACHE);
		if ( bonChlidrenCache == null) {
			bonChlidrenCache = new HashMap<IBusinessObjectNode,List<BonParentBonPair>>();
			ctx.getReplicatorSpecificData().put(BON_CHILDREN_CACHE, bonChlidrenCache);
		}

		// check if we already have recorded the children
		List<BonParentBonPair> bonChlidren  = bonChlidrenCache.get(srcBusinessObjectNode);
		// Normally already filled by replicateTree or willReplicateAlso; computed here only if
		// this node was never seen under that key.
		if( bonChlidren == null) {
			bonChlidren = new ArrayList<BonParentBonPair>();
			bonChlidrenCache.put(srcBusinessObjectNode, bonChlidren);
			fillBonChlidrenCache(srcBusinessObjectNode, bonChlidren);
		}		
		

		Map<ICAFBONodeAssociation,ICAFBONodeAssociation> replicatedAssociations = (Map<ICAFBONodeAssociation, ICAFBONodeAssociation>) ctx.getReplicatorSpecificData().get(REPLICATED_BON_ASSOCIATIONS_DATA);
		if(replicatedAssociations ==null) {
			replicatedAssociations = new HashMap<ICAFBONodeAssociation,ICAFBONodeAssociation>();
			ctx.getReplicatorSpecificData().put(REPLICATED_BON_ASSOCIATIONS_DATA, replicatedAssociations);
		}

		// Associations are rebuilt only now, when every node of the tree already has its copy in
		// boNodesMap, so association targets can be redirected to copies.
		reassociateReplicatedBusinessObjectNodes(boNodesMap, srcBusinessObjectNode, bonChlidren, replicatedAssociations);

		// The copy is looked up only to find the package into which its main structure was
		// replicated.
		IBusinessObjectNode targetBusinessObjectNode = boNodesMap.get(srcBusinessObjectNode);

		// delegate to the structure replicator
		IReplicator structureReplicator = ReplicatorRegistry.getInstance().getReplicator(IStructure.class);
		// Uses the same host package and TYPES_BY_TYPES relation that replicateBusinessObjectNode
		// used when it replicated the main structure.
		return structureReplicator.finalizeReplication(srcBusinessObjectNode.getMainStructure(), targetBusinessObjectNode.getBusinessObject().getEnclosingPackage(), PackageDescriptor.TYPES_BY_TYPES, ctx);
	}

	private ReplicationResult replicateTree(IMFWElement srcElement,
			IMFWElement targetHost,
			IMFWRelationDescriptor targetRelationDescriptor,
			Collection<IMFWElement> renamedElements,
			ReplicationContext ctx) {

		Status status = new Status();
		IBusinessObjectNode targetBusinessObjectNode;
		// A node target is used directly; for a business object the copy is created under its root
		// node. Any other host throws before event chaining starts, so no finish call is owed.
		if(targetHost instanceof IBusinessObjectNode) {
			targetBusinessObjectNode = (IBusinessObjectNode)targetHost;
		} else if(targetHost instanceof IBusinessObject) {
			targetBusinessObjectNode = ((IBusinessObject)targetHost).getRootNode();
		} else {
			StringBuilder err = new StringBuilder("Expected target hosts are IBusinessObject and IBusinessObjectNode. ");
			err.append("Instead ").append(targetHost.getClass().getName()).append(" was passed");
			throw new IllegalStateException(err.toString());
		}
		
		try {
			// Event chaining on the target is always closed by the finally block, including on
			// early returns and exceptions.
			targetBusinessObjectNode.startModelEventChaining();
	
			IBusinessObjectNode srcBusinessObjectNode = (IBusinessObjectNode)srcElement;

			// Each shared map is fetched or created, so several calls on the same context add to
			// the same maps instead of replacing them.
			Map<IBusinessObjectNode,IBusinessObjectNode> boNodesMap = (Map<IBusinessObjectNode, IBusinessObjectNode>) ctx.getReplicatorSpecificData().get(BON_REPLICATOR_SPECIFIC_DATA);
			if( boNodesMap == null) {
				boNodesMap = new HashMap<IBusinessObjectNode,IBusinessObjectNode>();
				ctx.getReplicatorSpecificData().put(BON_REPLICATOR_SPECIFIC_DATA, boNodesMap);
			}

			Map<IBONodeCAFInterface,IBONodeCAFInterface> boNodeInterfacesMap = (Map<IBONodeCAFInterface, IBONodeCAFInterface>) ctx.getReplicatorSpecificData().get(BON_INERFACE_REPLICATOR_SPECIFIC_DATA);
			if( boNodeInterfacesMap == null) {
				boNodeInterfacesMap = new HashMap<IBONodeCAFInterface,IBONodeCAFInterface>();
				ctx.getReplicatorSpecificData().put(BON_INERFACE_REPLICATOR_SPECIFIC_DATA, boNodeInterfacesMap);
			}

			// before replicating the nodes themselves, record the parent-children relations
			Map<IBusinessObjectNode, List<BonParentBonPair>> bonChlidrenCache = (Map<IBusinessObjectNode, List<BonParentBonPair>>) ctx.getReplicatorSpecificData().get(BON_CHILDREN_CACHE);
			if ( bonChlidrenCache == null) {
				bonChlidrenCache = new HashMap<IBusinessObjectNode,List<BonParentBonPair>>();
				ctx.getReplicatorSpecificData().put(BON_CHILDREN_CACHE, bonChlidrenCache);
			}
	
			// check if we already have computed the children
			List<BonParentBonPair> bonChlidren  = bonChlidrenCache.get(srcBusinessObjectNode);
			if( bonChlidren == null) {
				bonChlidren = new ArrayList<BonParentBonPair>();
				bonChlidrenCache.put(srcBusinessObjectNode, bonChlidren);
				fillBonChlidrenCache(srcBusinessObjectNode, bonChlidren);
			}

			Map<ICAFBONodeAssociation,ICAFBONodeAssociation> replicatedAssociations = (Map<ICAFBONodeAssociation, ICAFBONodeAssociation>) ctx.getReplicatorSpecificData().get(REPLICATED_BON_ASSOCIATIONS_DATA);
			if(replicatedAssociations ==null) {
				replicatedAssociations = new HashMap<ICAFBONodeAssociation,ICAFBONodeAssociation>();
				ctx.getReplicatorSpecificData().put(REPLICATED_BON_ASSOCIATIONS_DATA, replicatedAssociations);
			}

			// replicate the node
			ReplicationResult result = replicateBusinessObjectNode(srcBusinessObjectNode,targetBusinessObjectNode, 
					boNodesMap, boNodeInterfacesMap,
					renamedElements, replicatedAssociations, ctx);
			
			status.addStatus(result.getStatus());
			// If the top node itself fails, no children are attempted and the node's own result is
			// returned unchanged.
			if(status.hasErrors()){
				return result;
			}

			IBusinessObjectNode rootReplicatedNode = (IBusinessObjectNode)result.getReplicatedElement();
			// Descendants are created under the copies of their parents; their statuses are merged
			// into status, and their renames go into renamedElements.
			replicateCompositionTree(srcBusinessObjectNode, rootReplicatedNode, 
					boNodesMap, boNodeInterfacesMap,
					renamedElements,status, ctx, bonChlidren, replicatedAssociations); 

			// The result's renamed list and status are replaced with the totals for the whole
			// tree: the top node, all descendants and their structures.
			result.getRenamedReplicatedElements().clear();
			result.getRenamedReplicatedElements().addAll(renamedElements);
			result.getStatus().clear();
			result.getStatus().addStatus(status);
	
			if(!status.hasErrors()){
				return result;
			}
			
			// we had some errors
			return new ReplicationResult(rootReplicatedNode, status, renamedElements);

		} finally {
			targetBusinessObjectNode.finishModelEventChaining();
		}
	}

	/**
	 * Traverses the business object node tree by using parent-child associations and fills a list with results (children BONs and their parents BONs)
	 */
	private void fillBonChlidrenCache(IBusinessObjectNode srcBusinessObjectNode, final List<BonParentBonPair> bonChlidren) {
		// Each parent-child association visited becomes one pair: the association's target is the
		// child and its source element is the parent.
		BusinessObjectNodeAssociationsVisitor visitor = new BusinessObjectNodeAssociationsVisitor() {
			@Override
			public void accept(IBONodeAssociation association, Object... params) {
				IBusinessObjectNode boNode = (IBusinessObjectNode)association.getTarget();
				BonParentBonPair boNodePair = new BonParentBonPair();
				boNodePair.setBon(boNode);
				boNodePair.setParentBon((IBusinessObjectNode)association.getSourceElement());
				bonChlidren.add(boNodePair );
			}
			
		};
		
		// replicateCompositionTree looks up each pair's parent in boNodesMap, so the order of this
		// list must put a parent's pair before the pairs of its own children.
		visitor.visit(srcBusinessObjectNode, IAssociationClassification.PARENT_CHILD);
	}

	/**
	 * The children business object nodes need to be replicated as well
	 * if the parent is replicated. This method replicates each recorded child
	 * under the replicated counterpart of its parent and stops at the first error.
	 * 
	 * @param srcBusinessObjectNode the original business object node for which was executed the copy
	 * @param targetBusinessObjectNode the target business object node
	 * @param boNodesMap a map (from original BONs to their replicated counterparts) of the so far replicated business object nodes
	 * @param boNodeInterfacesMap a map of the so far replicated business object node interfaces
	 */
	private void replicateCompositionTree(IBusinessObjectNode srcBusinessObjectNode, 
			IBusinessObjectNode targetBusinessObjectNode,
			Map<IBusinessObjectNode, IBusinessObjectNode> boNodesMap,
			Map<IBONodeCAFInterface, IBONodeCAFInterface> boNodeInterfacesMap,
			Collection<IMFWElement> renamedElements, Status status, ReplicationContext ctx, 
			List<BonParentBonPair> bonChlidren, 
			Map<ICAFBONodeAssociation,ICAFBONodeAssociation> replicatedAssociations) {

		// The copy of the top node was put into boNodesMap by replicateTree, so first-level
		// children find their parent copy. Deeper children find copies made earlier in this same
		// loop.
		for (BonParentBonPair bonPair : bonChlidren) {
			IBusinessObjectNode parentBon = bonPair.getParentBon();
			IBusinessObjectNode replicatedParentBon = boNodesMap.get(parentBon);

			// replicate the node
			ReplicationResult result = replicateBusinessObjectNode(bonPair.getBon(), replicatedParentBon, 
					boNodesMap, boNodeInterfacesMap,
					renamedElements, replicatedAssociations, ctx);

			status.addStatus(result.getStatus());
            // Stops at the first pair whose replication leaves errors in the combined status.
            // Later pairs stay uncopied, and the errors remain in status for replicateTree.
            if (status == null || !status.hasErrors()) {
				continue;
			}
			
			break;
		}
	}

	private ReplicationResult replicateBusinessObjectNode(IBusinessObjectNode srcBusinessObjectNode, 
			IBusinessObjectNode targetBusinessObjectNode, Map<IBusinessObjectNode, IBusinessObjectNode> boNodesMap, 
			Map<IBONodeCAFInterface, IBONodeCAFInterface> boNodeInterfacesMap, 
			Collection<IMFWElement> renamedElements, Map<ICAFBONodeAssociation,ICAFBONodeAssociation> replicatedAssociations, 
			ReplicationContext ctx){

		Status status = new Status();
		IStructure replicatedStructure = null;
		IStructure mainStructure = srcBusinessObjectNode.getMainStructure();
		// The replicator is chosen by the structure's runtime class. The structure is copied into
		// the package that encloses the target's business object.
		IReplicator replicator = ReplicatorRegistry.getInstance().getReplicator(mainStructure.getClass());
		ReplicationResult structureReplicationResult = replicator.replicate(mainStructure, targetBusinessObjectNode.getBusinessObject().getEnclosingPackage(), PackageDescriptor.TYPES_BY_TYPES, ctx);
		status.addStatus(structureReplicationResult.getStatus());
		// On a structure error no node is created, and the structure's result is returned, so the
		// replicated element is not a node.
		if(status != null &&  status.hasErrors()) {
			return structureReplicationResult;
		}
		
		// renamedElements is the caller's collection, so renames pile up across the whole tree and
		// are also handed back in the returned result.
		renamedElements.addAll(structureReplicationResult.getRenamedReplicatedElements());
		replicatedStructure = (IStructure)structureReplicationResult.getReplicatedElement();
		
		String srcName = srcBusinessObjectNode.getName();
		// A nameless source node yields an error result whose replicated element is the already
		// copied structure.
		if (srcName == null) {
			String text = MessageFormat.format(Messages
					.getString("BusinessObjectNodeReplicator.1"), srcName); //NON-NLS
			status.addErrorMessage(text);
			return new ReplicationResult(structureReplicationResult.getReplicatedElement(), status, renamedElements);
		}
		// For example, if a node interface named "Item" already exists in the package, the copy is
		// named "Item_copy_1", or the first free higher number.
		String name = createBusinessObjectNodeName(targetBusinessObjectNode, srcName);
		
		// create the BON itself
		IBusinessObjectNode replicatedBON = targetBusinessObjectNode.createChildBisinessObjectNode(name, ICardinality.ONE, name);

		// Maps the parent-child association pointing at the source node to the one pointing at the
		// new node. reassociateReplicatedBusinessObjectNodes then treats it as already copied and
		// recreates its opposite instead of skipping it. A node with no such incoming association
		// maps nothing.
		ICAFBONodeAssociation srcAssociation = this.getParentChildAssociationForBon(srcBusinessObjectNode);
		ICAFBONodeAssociation targetAssociation = this.getParentChildAssociationForBon(replicatedBON);
		if(srcAssociation != null && targetAssociation != null) {
			replicatedAssociations.put(srcAssociation, targetAssociation);
		}
		
		replicatedBON.setMainStructure((IStructure) replicatedStructure);
		replicatedBON.setVersion(srcBusinessObjectNode.getVersion());
		
		// This entry must exist before any child of this node is replicated, because
		// replicateCompositionTree finds the child's new parent here.
		boNodesMap.put(srcBusinessObjectNode, replicatedBON);
		
		// When the business object stored under this key has the same name as the source node, the
		// node is not reported as renamed, even if its name was suffixed.
		IBusinessObject bo = (IBusinessObject) ctx.getReplicatorSpecificData().get(BusinessObjectReplicator.CALLED_BY_BO_REPLICATOR);
		if (bo == null || !bo.getName().equals(srcName)) {
			if(!srcName.equals(name)) // the BON was renamed
				renamedElements.add(replicatedBON);
		}

		// Runs after the node exists, because the settings go onto the main interface the new node
		// already has.
		this.relicateMainInterface(srcBusinessObjectNode, replicatedBON, boNodeInterfacesMap);

		return new ReplicationResult(replicatedBON, status, renamedElements);
		
	}

	/**
	 * Returns the first incoming association classified PARENT_CHILD, or null if there is none.
	 * Every incoming association is cast to ICAFBONodeAssociation.
	 */
	private ICAFBONodeAssociation getParentChildAssociationForBon(IBusinessObjectNode bon) {
		Collection<IAssociation>  referringAssociations = bon.getReferringAssociations();
		ICAFBONodeAssociation foundAssociation = null;
		for (IAssociation association : referringAssociations) {
			IAssociationClassification classification = ((ICAFBONodeAssociation)association).getClassification();
			if(IAssociationClassification.PARENT_CHILD.equals(classification)){
				foundAssociation = (ICAFBONodeAssociation)association;
				break;
			}
		}
		
		return foundAssociation;
	}

	/**
	 * Copies the settings of the source main interface onto the copy's existing main interface and
	 * records the pair, rather than creating a new interface.
	 */
	private void relicateMainInterface(IBusinessObjectNode srcBusinessObjectNode, IBusinessObjectNode dstBusinessObjectNode, Map<IBONodeCAFInterface, IBONodeCAFInterface> boNodeInterfacesMap){
		
		IBONodeCAFInterface srcMainInterface = (IBONodeCAFInterface)srcBusinessObjectNode.getMainInterface();
		IBONodeCAFInterface dstMainInterface = (IBONodeCAFInterface)dstBusinessObjectNode.getMainInterface();
		dstMainInterface.setVisibility(srcMainInterface.getVisibility());
		dstMainInterface.setVersion(srcMainInterface.getVersion());
		dstMainInterface.setClassificationEnabled(srcMainInterface.isClassificationEnabled());
		dstMainInterface.setDynamicAttributesEnabled(srcMainInterface.isDynamicAttributesEnabled());
		dstMainInterface.setInstancePermission(srcMainInterface.isInstancePermission());
		dstMainInterface.setObeyPermissions(srcMainInterface.isObeyPermissions());
		dstMainInterface.setRemoteEnabled(srcMainInterface.isRemoteEnabled());
		dstMainInterface.setSearchAndRetrieval(srcMainInterface.isSearchAndRetrieval());
		dstMainInterface.setSuperService(srcMainInterface.getSuperService());
		dstMainInterface.setGenerationType(srcMainInterface .getGenerationType());
		boNodeInterfacesMap.put(srcMainInterface, dstMainInterface);
	}
	
	/**
	 * Keeps the node's own associations whose classification equals the given one, in their
	 * original order; an empty list if none match.
	 */
	private List<IBONodeAssociation> getClassifiedTargetAssociations(
			IBusinessObjectNode boNode,
			IAssociationClassification classification) {

		List<IBONodeAssociation> clasifiedAssociations = new ArrayList<IBONodeAssociation>();
		List<IAssociation> associations = boNode.getAssociations();
		for(IAssociation assoc : associations) {
			IBONodeAssociation association = (IBONodeAssociation)assoc;
			if(classification.equals(association.getClassification())) {
				clasifiedAssociations.add(association);
			}
		}
		
		return clasifiedAssociations;
	}
 
	/**
	 * Visits the top node and every recorded descendant, skipping any without a copy, for example
	 * those left uncopied after an error stopped the loop.
	 */
	private void reassociateReplicatedBusinessObjectNodes(
			Map<IBusinessObjectNode, IBusinessObjectNode> boNodesMap,
			IBusinessObjectNode srcBusinessObjectNode,
			List<BonParentBonPair> bonChlidren,
			Map<ICAFBONodeAssociation,ICAFBONodeAssociation> replicatedAssociations) {

		List<IBusinessObjectNode> srcBONodes = new ArrayList<IBusinessObjectNode>();
		srcBONodes.add(srcBusinessObjectNode);
		for(BonParentBonPair bonChlid : bonChlidren) {
			srcBONodes.add(bonChlid.getBon());
		}
		for(IBusinessObjectNode srcBONode : srcBONodes) {
			IBusinessObjectNode destBONode = boNodesMap.get(srcBONode);
			if(destBONode == null) {
				// skip BONs that were not replicated
				continue;
			}
			
			List<IAssociation> associations = srcBONode.getAssociations();
			for(IAssociation current: associations) {
				ICAFBONodeAssociation newAssociation = null;
				ICAFBONodeAssociation association = (ICAFBONodeAssociation)current;
				// Associations already copied reuse their copy. Otherwise only CROSS_BO and
				// INTERNAL ones are copied, and any other unmapped association is skipped together
				// with its opposite.
				if(!replicatedAssociations.containsKey(association)) {
					IAssociationClassification classification = association.getClassification();
					if(!IAssociationClassification.CROSS_BO.equals(classification) && !IAssociationClassification.INTERNAL.equals(classification)) {
						// we deal only with cross-bo and internal associations
						continue;
					}
					
					newAssociation = createCrossBoOrInternalAssociation(association, boNodesMap, destBONode);
					replicatedAssociations.put(association, newAssociation);
				} else {
					newAssociation = replicatedAssociations.get(association);
				}

				ICAFBONodeAssociation originalOppositeAssociation = association.getOppositeAssociation();
				// The opposite is created once and then mapped. When the node owning the original
				// opposite is visited later, that association is found in the map, and its own
				// opposite (this association) is mapped too, so nothing is duplicated.
				if(originalOppositeAssociation != null && !replicatedAssociations.containsKey(originalOppositeAssociation)) {

					ICAFBONodeAssociation newOppositeAssoc = newAssociation.createOppositeAssociation();
					// The original opposite's name is copied only when the new opposite's source
					// element is a different object from the original's source element.
					if(originalOppositeAssociation.getSourceElement() != newOppositeAssoc.getSourceElement()) {
						newOppositeAssoc.setName(originalOppositeAssociation.getName());
					}
					newOppositeAssoc.setDescription(originalOppositeAssociation.getDescription());
					newOppositeAssoc.setDescription(originalOppositeAssociation.getDescription());
					newOppositeAssoc.setVersion(originalOppositeAssociation.getVersion());
					newOppositeAssoc.setCardinality(originalOppositeAssociation.getCardinality());
					newOppositeAssoc.setPropagatePermissions(originalOppositeAssociation.isPropagatePermissions());
					replicatedAssociations.put(originalOppositeAssociation, newOppositeAssoc);
				}
			}
		}
		
	}

	private ICAFBONodeAssociation createCrossBoOrInternalAssociation(ICAFBONodeAssociation association, 
			Map<IBusinessObjectNode, IBusinessObjectNode> boNodesMap, IBusinessObjectNode destBONode) {

		// The target is redirected to its copy if it has one. For example, A->B with both copied
		// becomes A'->B', while A->X with X not copied becomes A'->X.
		IBusinessObjectNode target = (IBusinessObjectNode)association.getTarget();
		IBusinessObjectNode newTarget = boNodesMap.get(target);
		if(newTarget == null ) {
			// it's a cross or internal to a BO/BON that is not part of this replication affair
			newTarget = target;
		}
		// The classification is recomputed rather than copied: INTERNAL when the new target and
		// the new owner share a root node, CROSS_BO otherwise. For example, an internal A->B
		// copied into another business object with B not copied becomes cross-BO.
		boolean areNeighbours = newTarget.getBusinessObject().getRootNode().equals(destBONode.getBusinessObject().getRootNode());
		
		ICAFBONodeAssociation newAssociation = destBONode.addNewCAFBONodeAssociationToAssociations();
		newAssociation.setName(association.getName());
		newAssociation.setDescription(association.getDescription());
		newAssociation.setCardinality(association.getCardinality());
		
		newAssociation.setClassification(areNeighbours ? IAssociationClassification.INTERNAL : IAssociationClassification.CROSS_BO);
		newAssociation.setTarget(newTarget);
		newAssociation.setCreateAllowed(association.isCreateAllowed());
		newAssociation.setPropagatePermissions(association.isPropagatePermissions());
		newAssociation.setVersion(association.getVersion());
		
		ITableNameService tableNameService = FoundationManager.getInstance().getTableNameService();
		// The cross table name is not copied; a name unique for the new owner and target pair is
		// obtained from the table name service.
		newAssociation.setCrossTableName(tableNameService.getUniqueCrossTableName(destBONode, newTarget));
		
		return newAssociation;
	}

	/**
	 * Returns the input name if no BON interface in the enclosing package uses it.
	 * Otherwise tries names built by appending "_copy_" and a number, checked against
	 * the BON names of the given node, and returns null if none is free.
	 */
	private String createBusinessObjectNodeName(IBusinessObjectNode boNode, String nameToSet) {
		
		Status namingStatus = null;
		// Only the plain name is checked against the package's node interfaces; suffixed
		// candidates are checked with the node's own isUsedBONodeName.
		namingStatus = isUsedBusinessObjectNodeName(boNode.getBusinessObject().getEnclosingPackage(),nameToSet);
		
		if(namingStatus != null && namingStatus.hasErrors()) {
			StringBuilder name =new StringBuilder(nameToSet);
			int i = 1;

			// Each attempt deletes back to this length, so suffixes replace each other:
			// "Item_copy_1", then "Item_copy_2", never "Item_copy_1_copy_2".
			int baseNameLength = name.length();
			for (; i < 10000; i++) {
				name.append("_copy_").append(i);
				namingStatus = boNode.isUsedBONodeName(name.toString());
				if(namingStatus == null || !namingStatus.hasErrors()){
					return name.toString();
				}
				name.delete(baseNameLength, name.length());
			}
			return null;
		} else {
			return nameToSet;
		}
	}

	/**
	 * Checks whether a BON interface in the package already uses the given name.
	 * Returns an error status if so, otherwise null.
	 */
	private Status isUsedBusinessObjectNodeName(IPackage pack, String nameToSet) {
		
		// Exact, case-sensitive comparison; the first match ends the search, and an empty
		// collection gives null.
		Collection<IBONodeCAFInterface> intfs = pack.getAllBONCAFInterfaces();
		IBONodeCAFInterface current = null;
		Iterator<IBONodeCAFInterface> iter = intfs.iterator();
		while(iter.hasNext())
		{
			current = iter.next();
			if(nameToSet.equals(current.getName())) {
				Status status = new Status();
				status.addErrorMessage(Messages
						.getString("BusinessObjectNodeReplicator.0"));	 //$NON-NLS-1$
				return status;
					
			}
		}
		return null;
	}

	@Override
	public boolean willReplicateAlso(IMFWElement element,
			IMFWElement additionalElement, ReplicationContext ctx) {

		// The base class answer is taken first; this node's own descendants and structures are
		// checked only when it says no.
		if(super.willReplicateAlso(element, additionalElement, ctx)) {
			return true;
		}
		
		IBusinessObjectNode bon = (IBusinessObjectNode) element;
		
		Map<IBusinessObjectNode, List<BonParentBonPair>> bonChlidrenCache = (Map<IBusinessObjectNode, List<BonParentBonPair>>) ctx.getReplicatorSpecificData().get(BON_CHILDREN_CACHE);
		if ( bonChlidrenCache == null) {
			bonChlidrenCache = new HashMap<IBusinessObjectNode,List<BonParentBonPair>>();
			ctx.getReplicatorSpecificData().put(BON_CHILDREN_CACHE, bonChlidrenCache);
		}

		// check if we already have recorded the children
		List<BonParentBonPair> bonChlidren  = bonChlidrenCache.get(bon);
		// Filling the shared cache here also spares the later replication from visiting the tree
		// again.
		if( bonChlidren == null) {
			bonChlidren = new ArrayList<BonParentBonPair>();
			bonChlidrenCache.put(bon, bonChlidren);
			fillBonChlidrenCache(bon, bonChlidren);
		}		
		
		// The element itself is not in its own descendant list, so a true answer for it can only
		// come from the super call.
		if(additionalElement instanceof IBusinessObjectNode) {
			IBusinessObjectNode additionalBon = (IBusinessObjectNode)additionalElement;
			boolean found = false;
			for (BonParentBonPair childBon : bonChlidren) {
				if( childBon.getBon().equals(additionalBon) ) {
					found = true;
					break;
				}
			}
			
			return found;
		}else if(additionalElement instanceof IStructure) {
			// delegate to the Structure replicator:
			IStructure structure = (IStructure)additionalElement;

			// check for the main structure:
			IStructure mainStructure = bon.getMainStructure();
			// Unlike replicateBusinessObjectNode, the registry is queried with IStructure.class
			// here, not with the structure's runtime class.
			IReplicator replicator = ReplicatorRegistry.getInstance().getReplicator(IStructure.class);
			if(replicator.willReplicateAlso(mainStructure, structure, ctx)) {
				return true;
			}

			// delegate to the Structure replicator for the children BONs
			boolean found = false;
			// The descendants' main structures are tried in list order, and the first positive
			// answer ends the search.
			for (BonParentBonPair childBon : bonChlidren) {
				if( replicator.willReplicateAlso(childBon.getBon().getMainStructure(), structure, ctx) ) {
					found = true;
					break;
				}
			}
			
			return found;
		}
		
		// Any other kind of element is not replicated along with this node.
		return false;
	}
	
	
}
