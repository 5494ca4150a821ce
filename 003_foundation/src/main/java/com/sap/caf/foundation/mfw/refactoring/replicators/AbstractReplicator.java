package com.sap.caf.foundation.mfw.refactoring.replicators;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.i18n.Messages;
import com.sap.caf.foundation.mfw.IMFWElement;
import com.sap.caf.foundation.mfw.meta.IMFWRelationDescriptor;
import com.sap.caf.foundation.mfw.meta.StatusAndResult;
import com.sap.caf.foundation.mfw.refactoring.IReplicator;
import com.sap.caf.foundation.mfw.refactoring.ReplicationContext;
import com.sap.caf.foundation.mfw.refactoring.ReplicationResult;
import com.sap.caf.foundation.mm.cafmm.ICAFOperation;
import com.sap.caf.foundation.mm.cafmm.ICompositeServiceInterface;
import com.sap.caf.foundation.mm.coremm.IBusinessObject;
import com.sap.caf.foundation.mm.coremm.IQualifiedName;
import com.sap.caf.foundation.mm.coremm.IType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

/**
 * Abstract implementation of <code>IReplicator</code> providing basic
 * implementation for replicator.
 */
public abstract class AbstractReplicator implements IReplicator {

	/**
	 * Appended to a requested name that is already taken, followed by a counter, e.g. "Order"
	 * becomes "Order_copy_1", then "Order_copy_2".
	 */
	protected static final String COPIED_SUFFIX = "_copy_";

	/**
	 * Method to be implemented by subclasses to handle the replication of given
	 * source element.
	 * 
	 * @param srcElement
	 *            the source element to be replicated.
	 * @param targetHost
	 *            the host element for replicated element.
	 * @param targetRelationDescriptor
	 *            the relation of the host that receives the replicated element.
	 * @param renamedElements
	 *            the list of renamed elements.
	 * @param ctx
	 *            the replication context
	 * @return the result of replication.
	 */
	abstract protected ReplicationResult replicateElement(IMFWElement srcElement, IMFWElement targetHost,
			IMFWRelationDescriptor targetRelationDescriptor, Collection<IMFWElement> renamedElements,
			ReplicationContext ctx);

	/**
	 * 
	 * @see com.sap.caf.foundation.mfw.refactoring.IReplicator#replicate(IMFWElement,
	 *      IMFWElement, IMFWRelationDescriptor, ReplicationContext)
	 */

	public ReplicationResult replicate(IMFWElement srcElement, IMFWElement targetHost,
			IMFWRelationDescriptor targetRelationDescriptor, ReplicationContext ctx) {
		ReplicationResult result = null;
		try {
			targetHost.startModelEventChaining();

			// A fresh set is passed on every top-level call, so renamed elements collected by
			// nested replications accumulate in it for this run only.
			result = replicateElement(srcElement, targetHost, targetRelationDescriptor, new HashSet<IMFWElement>(), ctx);

			if (result != null) {
				Status replicationStatus = result.getStatus();

				// On errors a partially built copy is deleted so it does not stay attached to the
				// target host; the result still carries that element reference and the status.
				if (replicationStatus != null && replicationStatus.hasErrors()) {
					IMFWElement replicatedElement = result.getReplicatedElement();

					if (replicatedElement != null) {
						replicatedElement.delete();
					}
				}
			}

		} finally {
			// Runs even if replication throws, so event chaining started above is always closed.
			targetHost.finishModelEventChaining();
		}

		return result;
	}

	/**
	 * 
	 * @see com.sap.caf.foundation.mfw.refactoring.IReplicator#finalizeReplication(IMFWElement,
	 *      IMFWElement, IMFWRelationDescriptor, ReplicationContext)
	 */

	public Status finalizeReplication(IMFWElement srcElement, IMFWElement targetHost,
			IMFWRelationDescriptor targetRelationDescriptor, ReplicationContext ctx) {
		try {
			targetHost.startModelEventChaining();

			return finalizeReplicationOfElement(srcElement, targetHost, targetRelationDescriptor, ctx);
		} finally {
			targetHost.finishModelEventChaining();
		}
	}

	/**
	 * Method to be overridden by subclasses to handle the last phase of
	 * replication process.
	 * 
	 * @param srcElement
	 *            the source element to be replicated.
	 * @param targetHost
	 *            the host element for replicated element.
	 * @param targetRelationDescriptor
	 *            the relation of the host that receives the replicated element.
	 * @param ctx
	 *            the replication context
	 * @return the status of finalization.
	 */
	protected Status finalizeReplicationOfElement(IMFWElement srcElement, IMFWElement targetHost,
			IMFWRelationDescriptor targetRelationDescriptor, ReplicationContext ctx) {
		// Override if special behavior needed.
		return null;
	}

	/**
	 * Default implementation, does nothing. Override to enable for a specific
	 * <code>IReplicator</code> implementation.
	 * 
	 * @see com.sap.caf.foundation.mfw.refactoring.IReplicator#move(IMFWElement,
	 *      IMFWElement, IMFWRelationDescriptor)
	 */

	public ReplicationResult move(IMFWElement srcElement, IMFWElement targetHost,
			IMFWRelationDescriptor targetRelationDescriptor) {
		return null;
	}

	/**
	 * The default implementation is to call <code>equals</code> on given elements.
	 * Override to provide more intelligent implementation for a specific
	 * <code>IReplicator</code> implementation.
	 * 
	 * @see com.sap.caf.foundation.mfw.refactoring.IReplicator#willReplicateAlso(IMFWElement,
	 *      IMFWElement, ReplicationContext)
	 */

	public boolean willReplicateAlso(IMFWElement element, IMFWElement additionalElement, ReplicationContext ctx) {
		return element.equals(additionalElement);
	}

	/**
	 * Method to set the name to given element, forcing a unique name if there is
	 * another element with the same name.
	 * 
	 * @param element
	 *            qualified name element.
	 * @param nameToSet
	 *            the target name to set.
	 * @param renamedElements
	 *            the list of renamed elements.
	 * @return the status of name set.
	 */
	final protected Status setElementName(IQualifiedName element, String nameToSet,
			Collection<IMFWElement> renamedElements) {

		// The element already has this name, so it cannot clash with itself; it is not added to
		// the renamed elements.
		if (nameToSet.equals(element.getName())) {
			element.setName(nameToSet);
			return new Status();
		}

		boolean isUnique = isUniqueName(element, nameToSet);

		if (isUnique) {
			element.setName(nameToSet);
			return new Status();
		}

		StringBuilder name = new StringBuilder(nameToSet);

		int baseNameLength = name.length();

		// Tries suffixes 1 through 9999; if every candidate is taken, an error status is returned
		// and the element keeps whatever name it had.
		for (int i = 1; i < 10000; i++) {
			name.append(COPIED_SUFFIX).append(i);

			// An element that already carries this suffixed name keeps it and is not reported as
			// renamed.
			if (name.toString().equals(element.getName())) {
				element.setName(name.toString());
				return new Status();
			}

			isUnique = isUniqueName(element, name.toString());

			if (isUnique) {
				element.setName(name.toString());
				// Only names changed by a suffix are reported as renamed.
				renamedElements.add(element);
				return new Status();
			}

			// Cuts the suffix back off so the next try starts again from the base name.
			name.delete(baseNameLength, name.length());
		}

		Status errStatus = new Status();
		errStatus.addErrorMessage(Messages.getString("AbstractReplicator.0"));
		return errStatus;
	}

	/**
	 * Helper method to check for uniqueness of new name.
	 * 
	 * @param qualifiedNameElement
	 *            the element to be named.
	 * @param newName
	 *            proposed name.
	 * 
	 * @return <code>true</code> in case of name uniqueness, <code>false</code> otherwise
	 */
	private boolean isUniqueName(IQualifiedName qualifiedNameElement, String newName) {
		boolean isUnique = true;

		if (qualifiedNameElement instanceof IType) {
			Status used = ((IType) qualifiedNameElement).getEnclosingPackage().isUsedTypeName(newName);
			// A null status from the uniqueness check counts as unique; only a status with errors
			// counts as a clash.
			isUnique = (used == null) ? true : !used.hasErrors();
		} else if (qualifiedNameElement instanceof ICompositeServiceInterface) {
			Status used = ((ICompositeServiceInterface) qualifiedNameElement).getEnclosingPackage()
					.isUsedCompServiceName(newName);
			isUnique = (used == null) ? true : !used.hasErrors();
		} else if (qualifiedNameElement instanceof IBusinessObject) {
			// Business objects are checked against composite service names in the enclosing
			// package.
			Status used = ((IBusinessObject) qualifiedNameElement).getEnclosingPackage().isUsedCompServiceName(newName);
			isUnique = (used == null) ? true : !used.hasErrors();
		} else if (qualifiedNameElement instanceof ICAFOperation) {
			Status used = ((ICAFOperation) qualifiedNameElement).getInterface().isUsedOperationName(newName);
			isUnique = (used == null) ? true : !used.hasErrors();
		} else { // Check the name against its brothers
			IMFWElement parent = qualifiedNameElement.getParent();

			IMFWRelationDescriptor childParentDescriptor = null;

			Collection<IMFWRelationDescriptor> relationsDescriptors = qualifiedNameElement.getDescriptor()
					.getAllRelationsDescriptors();

			for (Iterator<IMFWRelationDescriptor> iter = relationsDescriptors.iterator(); iter.hasNext();) {
				IMFWRelationDescriptor relationDescriptor = iter.next();
				// Finds the single-valued, navigable relation pointing back to the composing
				// parent; its opposite is the parent's relation holding this element and its
				// siblings.
				if (relationDescriptor.isOppositeComposition() && relationDescriptor.isNavigable()
						&& !relationDescriptor.isMultiple()) {
					childParentDescriptor = relationDescriptor;
					break;
				}
			}

			List<IMFWElement> relatedElements = new ArrayList<IMFWElement>();
			// Assumes the descriptor has such a child-to-parent relation; otherwise this
			// dereference fails.
			IMFWRelationDescriptor parentChildDescriptor = childParentDescriptor.getOppositeRelationDescriptor();

			if (parentChildDescriptor.isMultiple()) {
				Collection<IMFWElement> collection = parentChildDescriptor.getRelatedElementsCollection(parent);
				relatedElements.addAll(collection);
			} else {
				IMFWElement composedElement = parentChildDescriptor.getRelatedElementInstance(parent);
				if (composedElement != null) {
					relatedElements.add(composedElement);
				}
			}

			for (Iterator<IMFWElement> iter = relatedElements.iterator(); iter.hasNext();) {
				IMFWElement siblingElement = iter.next();
				if (siblingElement instanceof IQualifiedName) {
					IQualifiedName siblingQN = (IQualifiedName) siblingElement;
					// The element itself is among the siblings, so a name equal to its own current
					// name counts as taken here.
					if (newName.equals(siblingQN.getName())) {
						isUnique = false;
						break;
					}
				}
			}
		}

		return isUnique;
	}

	/**
	 * Helper method to replicate an Element instance based on the value of
	 * TargetRelationDescriptor parameter
	 * 
	 * @param srcElement
	 *            the source element whose descriptor is used.
	 * @param targetHost
	 *            the host element for the new instance.
	 * @param targetRelationDescriptor
	 *            the relation of the host that receives the new instance.
	 * @return the status and the newly created instance.
	 */
	final protected StatusAndResult copyElementInstance(IMFWElement srcElement, IMFWElement targetHost,
			IMFWRelationDescriptor targetRelationDescriptor) {
		StatusAndResult statusAndResult;
		// A multi-valued relation gets the new instance added; a single-valued one has it set,
		// replacing any current value.
		if (targetRelationDescriptor.isMultiple()) {
			statusAndResult = targetRelationDescriptor.addNewRelatedElementInstanceToRelation(targetHost, srcElement
					.getDescriptor());
		} else {
			statusAndResult = targetRelationDescriptor.setNewRelatedElementInstance(targetHost, srcElement
					.getDescriptor());
		}
		return statusAndResult;
	}

}
