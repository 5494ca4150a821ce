/*
 * Copies an application service interface into a target host in two passes that share state
 * through the replication context. The first pass creates the instance, names it uniquely, and
 * copies its attributes and Java interface aspect. It then replicates each operation through the
 * registry and records the source-to-copy pair in a map stored under the context's
 * replicator-specific data. The finalize pass reads that map, plus the business-object-node
 * interface map when present, to point used services at copies where they exist. It then finalizes
 * each operation, and does nothing for an interface the first pass never recorded.
 */
package com.sap.caf.foundation.mfw.refactoring.replicators;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IMFWElement;
import com.sap.caf.foundation.mfw.meta.IMFWRelationDescriptor;
import com.sap.caf.foundation.mfw.meta.StatusAndResult;
import com.sap.caf.foundation.mfw.refactoring.IReplicator;
import com.sap.caf.foundation.mfw.refactoring.ReplicationContext;
import com.sap.caf.foundation.mfw.refactoring.ReplicationResult;
import com.sap.caf.foundation.mm.cafmm.IApplicationServiceInterface;
import com.sap.caf.foundation.mm.cafmm.IBONodeCAFInterface;
import com.sap.caf.foundation.mm.cafmm.ICAFOperation;
import com.sap.caf.foundation.mm.cafmm.ICompositeServiceInterface;
import com.sap.caf.foundation.mm.cafmm.IJavaInterfaceAspect;
import com.sap.caf.foundation.mm.cafmm.meta.ApplicationServiceInterfaceDescriptor;
import com.sap.caf.foundation.mm.coremm.IOperation;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class ApplicationServiceInterfaceReplicator extends AbstractReplicator {

	/**
	 * Key under which the source-to-copy interface map is stored in the context's
	 * replicator-specific data, shared by both passes.
	 */
	static String APPLICATION_SERVICE_REPLICATOR_SPECIFIC_DATA = "APPLICATION_SERVICE_REPLICATOR_SPECIFIC_DATA";

	public ApplicationServiceInterfaceReplicator() {
	}

	@Override
	protected ReplicationResult replicateElement(IMFWElement srcElement, IMFWElement targetHost,
			IMFWRelationDescriptor targetRelationDescriptor, Collection<IMFWElement> renamedElements,
			ReplicationContext ctx) {
		return replicateSimpleType(srcElement, targetHost, targetRelationDescriptor, renamedElements, ctx);
	}

	/**
	 * 
	 * @see com.sap.caf.foundation.mfw.refactoring.replicators.AbstractReplicator#willReplicateAlso(IMFWElement,
	 *      IMFWElement, ReplicationContext)
	 */
	@Override
	public boolean willReplicateAlso(IMFWElement srcElement, IMFWElement additionalElement, ReplicationContext ctx) {

		// The base check is equality, so the interface itself always counts as replicated.
		if (super.willReplicateAlso(srcElement, additionalElement, ctx)) {
			return true;
		}

		if (!(additionalElement instanceof IOperation)) {
			return false;
		}

		IOperation operation = (IOperation) additionalElement;
		// Assumes the source is an application service interface; any other type throws
		// ClassCastException here.
		IApplicationServiceInterface srcASIntf = (IApplicationServiceInterface) srcElement;

		// Do we copy this operation also?
		return srcASIntf.getOperations().contains(operation);
	}

	@SuppressWarnings("unchecked")
	private ReplicationResult replicateSimpleType(IMFWElement srcElement, IMFWElement targetHost,
			IMFWRelationDescriptor targetRelationDescriptor, Collection<IMFWElement> renamedElements,
			ReplicationContext ctx) {

		Status status = new Status();
		IApplicationServiceInterface srcASIntf = (IApplicationServiceInterface) srcElement;
		// Create ASIntf Instance
		StatusAndResult statusAndResult = copyElementInstance(srcASIntf, targetHost, targetRelationDescriptor);
		status.addStatus(statusAndResult.getStatus());
		if (status.hasErrors()) {
			// Creation failed, so the result carries no element and the base replicate() has
			// nothing to delete.
			return new ReplicationResult(null, status, renamedElements);
		}
		IApplicationServiceInterface replicatedASIntf = (IApplicationServiceInterface) statusAndResult.getElement();
		// Set elements name
		status.addStatus(setElementName(replicatedASIntf, srcASIntf.getName(), renamedElements));

		if (status.hasErrors()) {
			// Returning the created copy with an error status makes the base replicate() delete
			// it.
			return new ReplicationResult(replicatedASIntf, status, renamedElements);
		}

		// Replicate attributes
		replicatedASIntf.setDescription(srcASIntf.getDescription());
		replicatedASIntf.setVersion(srcASIntf.getVersion());
		replicatedASIntf.setVisibility(srcASIntf.getVisibility());
		// The BO node interface and business object node are referenced as-is, not replicated.
		replicatedASIntf.setBoNodeCAFInterface(srcASIntf.getBoNodeCAFInterface());
		replicatedASIntf.setBusinessObjectNode(srcASIntf.getBusinessObjectNode());
		replicatedASIntf.setRemoteEnabled(srcASIntf.isRemoteEnabled());
		status.addStatus(replicateJavaInterfaceAspect(srcASIntf, replicatedASIntf));
		if (status.hasErrors()) {
			return new ReplicationResult(replicatedASIntf, status, renamedElements);
		}

		// Replicate the operations
		List<IOperation> srcOperations = srcASIntf.getOperations();

		for (IOperation srcOperation : srcOperations) {
			// The replicator is chosen by the operation's runtime class; each nested replicate()
			// runs its own event chaining and deletes its own copy on error.
			IReplicator replicator = ReplicatorRegistry.getInstance().getReplicator(srcOperation.getClass());
			ReplicationResult result = replicator.replicate(srcOperation, replicatedASIntf,
					ApplicationServiceInterfaceDescriptor.OPERATIONS_BY_OPERATIONS, ctx);

			// The first failing operation stops the loop; operations already copied sit under
			// replicatedASIntf, which the caller deletes because of the error status.
			status.addStatus(result.getStatus());
			if (status.hasErrors()) {
				return new ReplicationResult(replicatedASIntf, status, renamedElements);
			}

			// Gathers operations whose names had to be suffixed, for example "op" becoming
			// "op_copy_1" when "op" was taken.
			renamedElements.addAll(result.getRenamedReplicatedElements());

		}

		// We now need to have the map <sourceASI, replicatedASI>
		// We need it in second pass to set the used Services to Replicated
		// Application Services Interfaces
		Map<IApplicationServiceInterface, IApplicationServiceInterface> applSrvcMap = (Map) ctx
				.getReplicatorSpecificData().get(APPLICATION_SERVICE_REPLICATOR_SPECIFIC_DATA);

		// The first interface replicated in this context creates the map, and later ones add to
		// it. This lets the finalize pass resolve used services across every copied interface.
		if (applSrvcMap == null) {
			applSrvcMap = new HashMap<IApplicationServiceInterface, IApplicationServiceInterface>();
			ctx.getReplicatorSpecificData().put(APPLICATION_SERVICE_REPLICATOR_SPECIFIC_DATA, applSrvcMap);
		}

		// The pair is recorded only after every earlier step succeeded, so a failed copy is never
		// finalized.
		applSrvcMap.put(srcASIntf, replicatedASIntf);

		return new ReplicationResult(replicatedASIntf, status, renamedElements);
	}

	private Status replicateJavaInterfaceAspect(IApplicationServiceInterface srcASIntf,
			IApplicationServiceInterface replicatedASIntf) {
		Status status = new Status();
		IJavaInterfaceAspect srcAspect = srcASIntf.getFirstJavaInterfaceAspectFromAspects();
		// A source without an aspect leaves nothing to copy and yields an empty status.
		if (srcAspect == null) {
			return status;
		}
		IJavaInterfaceAspect dstAspect = replicatedASIntf.getFirstJavaInterfaceAspectFromAspects();
		if (dstAspect == null) {
			// An aspect already on the copy is reused rather than a second one added.
			dstAspect = replicatedASIntf.addNewJavaInterfaceAspectToAspects();
		}

		dstAspect.setDescription(srcAspect.getDescription());
		dstAspect.setName(srcAspect.getName());
		dstAspect.setVersion(srcAspect.getVersion());
		dstAspect.setJavaName(srcAspect.getJavaName());

		return status;
	}

	@SuppressWarnings("unchecked")
	@Override
	public Status finalizeReplicationOfElement(IMFWElement srcElement, IMFWElement targetHost,
			IMFWRelationDescriptor targetRelationDescriptor, ReplicationContext ctx) {
		// Get the used services

		Map<IApplicationServiceInterface, IApplicationServiceInterface> applSrvcMap = (Map) ctx
				.getReplicatorSpecificData().get(APPLICATION_SERVICE_REPLICATOR_SPECIFIC_DATA);

		if (applSrvcMap == null) {
			// Returns null, not an empty status, when no interface was replicated in this context.
			return null;
		}

		Map<IBONodeCAFInterface, IBONodeCAFInterface> boNodeInterfacesMap = (Map) ctx.getReplicatorSpecificData().get(
				BusinessObjectNodeReplicator.BON_INERFACE_REPLICATOR_SPECIFIC_DATA);

		IApplicationServiceInterface srcASIntf = (IApplicationServiceInterface) srcElement;
		IApplicationServiceInterface replicatedASIntf = applSrvcMap.get(srcASIntf);

		if (replicatedASIntf == null) {
			return null;
		}

		Status status = new Status();

		try {
			replicatedASIntf.startModelEventChaining();

			List<ICompositeServiceInterface> usedServices = new ArrayList<ICompositeServiceInterface>();
			// Iterates over a snapshot of the source's used services.
			usedServices.addAll(srcASIntf.getUsedServices());

			for (ICompositeServiceInterface usedService : usedServices) {
				// Lookup order is copied application service interface, then copied BO node
				// interface, else the original. Example: if the source uses S1 copied to S1' and
				// an uncopied S2, the copy uses S1' and S2.
				ICompositeServiceInterface replicatedUsedService = applSrvcMap.get(usedService);

				if (replicatedUsedService == null && boNodeInterfacesMap != null) {
					replicatedUsedService = boNodeInterfacesMap.get(usedService);
				}

				if (replicatedUsedService != null) {
					replicatedASIntf.addToUsedServices(replicatedUsedService);
				} else {
					replicatedASIntf.addToUsedServices(usedService);
				}

			}

		} finally {
			replicatedASIntf.finishModelEventChaining();
		}

		List<IOperation> operations = srcASIntf.getOperations();

		for (IOperation operation : operations) {

			// Unlike the first pass, every operation is finalized by the replicator registered for
			// ICAFOperation, whatever its runtime class.
			IReplicator replicator = ReplicatorRegistry.getInstance().getReplicator(ICAFOperation.class);
			status.addStatus(replicator.finalizeReplication(operation, replicatedASIntf,
					ApplicationServiceInterfaceDescriptor.OPERATIONS_BY_OPERATIONS, ctx));

			// Stops at the first operation whose finalization reports errors, skipping the rest.
			if (status.hasErrors()) {
				return status;
			}
		}

		return status;

	}
}
