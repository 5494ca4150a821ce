package com.sap.caf.foundation.mfw.refactoring;

import com.sap.caf.foundation.mfw.IMFWElement;
import com.sap.caf.foundation.mfw.meta.IMFWElementDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWRelationDescriptor;

import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * Checks and adjustments run over a set of elements before they are replicated into a refactoring
 * context. The list variants apply the single-element check to each entry in turn.
 */
public interface MultipleMFWElementsReplicationHelper {

	/**
	 * Checks whether the all copiedElements can set as the repalcement for the refactoringContext relation
	 * @param copiedElements model elements that should be accessible from refactoringcontext
	 * @param refactoringRelationDescriptor the relation descriptor for which it should be checked whether the copied element can be its value
	 * @param refactoringAllowedRelatedDescriptor the concrete relation descriptor allowed by the refactoring relation descriptor (the concrete one when there are more than one allowed relation descriptorss)
	 * @return true if it is possible to make model elements related for the relation
	 */
	public boolean canSetRelatedElementInstances(List<IMFWElement> copiedElements,IMFWRelationDescriptor refactoringRelationDescriptor,IMFWElementDescriptor refactoringAllowedRelatedDescriptor);
	
	/**
	 * Checks whether the copiedElement can set as the repalcement for the accessibleElement relation
	 * @param copiedElement the model element that should be accessible from refactoringcontext
	 * @param refactoringRelationDescriptor the relation descriptor for which it should be checked whether the copied element can be its value
	 * @param refactoringAllowedRelatedDescriptor the concrete relation deescriptor allowed by the refactoring relation descriptor (the concrete one when there are more than one allowed relation descriptorss)
	 * @return true if it is possible to make model element related for the relation
	 */
	public boolean canSetRelatedElementInstance(IMFWElement copiedElement,IMFWRelationDescriptor refactoringRelationDescriptor,IMFWElementDescriptor refactoringAllowedRelatedDescriptor);
	
	/**
	 * Checks whether all copied element can be contained in the refactoringContext object
	 * @param copiedElements the list of the model elements to be contained
	 * @param refactoringContext the container for the copiedElements
	 * @return true if all model elements can be contained in refactoringContext
	 */
	public boolean canContainModelElements(List<IMFWElement> copiedElements,IMFWElement refactoringContext);
	
	/**
	 * Checks whether the copied element can be contained in the refactoringContext object
	 * @param copiedElement the model element to be contained
	 * @param refactoringContext the container for the copiedElement
	 * @return true if the model element can be contained in refactoringContext
	 */
	public boolean canContainModelElement(IMFWElement copiedElement,IMFWElement refactoringContext);
	
	/**
	 * Computes the foundation relation descriptors between the copiedElements and the refactoringContxt
	 * @param copiedElements
	 * @param refactoringContext
	 * @return a map of (model element: relation descriptors for this model element regarding refactoringContxt)
	 */
	public Map<IMFWElement, Collection<IMFWRelationDescriptor>> getFoundationRelationDescriptors(List<IMFWElement> copiedElements, IMFWElement refactoringContext);
	
	/**
	 * Checks whether the replication (copy and reference) of the copiedElements within the refactoringContext is allowed
	 * @param copiedElements model elements that should be accessible from refactoringcontext
	 * @param refactoringContext the refactoring target location 
	 * @return trus if the copiedElements can be replicated to refactoringContext
	 */
	public boolean isReplicationBetweenApplicationsAllowed(List<IMFWElement> copiedElements,IMFWElement refactoringContext);
	
	/**
	 * Checks whether the replication (copy and reference) of the copiedElement within the refactoringContext is allowed
	 * @param copiedElement the model element that should be accessible from refactoringcontext
	 * @param refactoringContext the refactoring target location 
	 * @return trus if the copiedElement can be replicated to refactoringContext
	 */
	public boolean isReplicationBetweenApplicationsAllowed(IMFWElement copiedElement,IMFWElement refactoringContext);
	
	/**
	 * Checks that all needed replicators are available for replicating the copiedElements 
	 * @param copiedElements list of elements to be replicated
	 * @return true if all needed replicators are available 
	 */
	public boolean areAllNeededReplicatorsAvailable(List<IMFWElement> copiedElements);
	
	/**
	 * Removes the non-root nodes of the linked models whose content will be copied with the models 
	 * @param copiedElements list of model elements to be replicated
	 * @return filtered list of model elements to be replicated
	 */
	public List<IMFWElement> filterCopiedElements(List<IMFWElement> copiedElements,ReplicationContext ctx);
	
	/**
	 * Adapts the copied element for this refactoring opetration. For example, if the original element is a BO node, the BO will be replicated.
	 * @param copiedElement
	 * @param refactoringRelationDescriptor the relation descriptor that is used in the refactoring operation
	 * @param refactoringContext the context in which the element is replicated
	 * @return the adapted model element or the same model element if no adaptation is needed
	 */
	public IMFWElement adaptCopiedElement(IMFWElement copiedElement,IMFWRelationDescriptor refactoringRelationDescriptor,IMFWElement refactoringContext);
	
	/**
	 * Adapts the copied elements for this refactoring opetration. For example, if the original element is a BO node, the BO will be replicated.
	 * @param copiedElements the list of elements to be replicated
	 * @param refactoringRelationDescriptor the relation descriptor that is used in the refactoring operation
	 * @param refactoringContext the context in which the element is replicated
	 * @return the adapted model elements
	 */
	public List<IMFWElement> adaptCopiedElements(List<IMFWElement> copiedElements,IMFWRelationDescriptor refactoringRelationDescriptor,IMFWElement refactoringContext);
	
}
