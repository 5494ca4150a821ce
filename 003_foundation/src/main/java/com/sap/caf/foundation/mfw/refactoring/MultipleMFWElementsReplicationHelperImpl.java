/*
 * Decides whether a set of model elements may be copied or referenced into a target element, and
 * prepares that set before replication. The batch checks hand each element to the matching
 * single-element check and stop at the first failure, so an empty list passes. When the target
 * does not accept a business object node, canSetRelatedElementInstance and canContainModelElement
 * retry with the node's business object, but only for a root node and only when the
 * hide-business-objects preference is on. The adapt methods swap a node for its business object
 * without those conditions. Replicators are looked up in ReplicatorRegistry by the element's
 * runtime class, both to confirm that each one exists and to drop elements that another element's
 * replicator already copies.
 */
package com.sap.caf.foundation.mfw.refactoring;

import com.sap.caf.foundation.common.CAFPreferences;
import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IMFWElement;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.meta.IMFWElementDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWRelationDescriptor;
import com.sap.caf.foundation.mfw.refactoring.replicators.ReplicatorRegistry;
import com.sap.caf.foundation.mls.project.IProjectDefinition;
import com.sap.caf.foundation.mls.project.ROProjectDefinition;
import com.sap.caf.foundation.mm.cafmm.IApplication;
import com.sap.caf.foundation.mm.coremm.IBusinessObject;
import com.sap.caf.foundation.mm.coremm.IBusinessObjectNode;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class MultipleMFWElementsReplicationHelperImpl  implements MultipleMFWElementsReplicationHelper{
	
	/**
	 * True only when every element passes canSetRelatedElementInstance; an empty list gives true.
	 */
	public boolean canSetRelatedElementInstances(List<IMFWElement> copiedElements,IMFWRelationDescriptor refactoringRelationDescriptor,IMFWElementDescriptor refactoringAllowedRelatedDescriptor){
		boolean canContainModelElement=true;
		for(IMFWElement copiedElement:copiedElements){
			if(!canSetRelatedElementInstance(copiedElement,refactoringRelationDescriptor,refactoringAllowedRelatedDescriptor)){
				canContainModelElement=false;
				break;
			}
		}
		return canContainModelElement;		
	}

	/**
	 * A null relation descriptor accepts any element. Otherwise the element must be an instance of
	 * the relation's defined related class, or in the hidden business object case its business
	 * object must be. It must then also match at least one allowed class, taken from
	 * refactoringAllowedRelatedDescriptor alone when given, else from all the relation's allowed
	 * descriptors.
	 */
	public boolean canSetRelatedElementInstance(IMFWElement copiedElement,IMFWRelationDescriptor refactoringRelationDescriptor,IMFWElementDescriptor refactoringAllowedRelatedDescriptor) {	
		if(refactoringRelationDescriptor==null)
			return true;
		Class relationClass = refactoringRelationDescriptor.getRelatedElementDescriptorByDefinition().getMetamodelClass();
		if(!relationClass.isAssignableFrom(copiedElement.getClass())){
			// The preference is read as a string; Boolean of null, or of anything other than
			// "true" in any case, gives false, so the fallback stays off unless the preference is
			// set.
			String bohide = (String) CAFPreferences.getProperties().get("PROP_NAME_HIDE_BUSINESS_OBJECTS_IN_TREES");
			boolean hideBusinessObjects = new Boolean(bohide).booleanValue();
			if(!hideBusinessObjects || !(copiedElement instanceof IBusinessObjectNode)){
				return false;	
			}
			IBusinessObject bo = ((IBusinessObjectNode)copiedElement).getBusinessObject();
			// Only the root node may stand in for its business object; any other node is rejected
			// here.
			if(!bo.getRootNode().equals(copiedElement)){
				return false;
			}
			// From here on the allowed classes below are tested against the business object, not
			// the node.
			copiedElement = bo;
			if(!relationClass.isAssignableFrom(copiedElement.getClass())){
				return false;
			}
		}
		List<Class> acceptableClasses = new ArrayList<Class>();
		if(refactoringAllowedRelatedDescriptor==null){
			IMFWElementDescriptor[] allowedRelatedElementDescriptors = refactoringRelationDescriptor.getAllowedRelatedElementDescriptors();
			if(allowedRelatedElementDescriptors!=null){
				for(IMFWElementDescriptor descriptor:allowedRelatedElementDescriptors){
					acceptableClasses.add(descriptor.getMetamodelClass());
				}
			}
		}
		else{
			acceptableClasses.add(refactoringAllowedRelatedDescriptor.getMetamodelClass());			
		}
		// No allowed descriptors, whether none are defined or the array is null, means no further
		// restriction.
		if(acceptableClasses.size()==0){	
			return true;
		}		
		boolean found = false;
		for(Class acceptableClass:acceptableClasses){
			found = acceptableClass.isAssignableFrom(copiedElement.getClass());
			if(found)
				break;
		}
		return found;
	}

	/**
	 * Same all-or-nothing loop as canSetRelatedElementInstances, using canContainModelElement; an
	 * empty list gives true.
	 */
	public boolean canContainModelElements(List<IMFWElement> copiedElements,IMFWElement refactoringContext) {
		boolean canContainModelElement=true;
		for(IMFWElement copiedElement:copiedElements){
			if(!canContainModelElement(copiedElement,refactoringContext)){
				canContainModelElement=false;
				break;
			}
		}
		return canContainModelElement;
	}

	/**
	 * Accepts the element when the target offers at least one composition relation for it whose
	 * canContain status has no errors. Example: if the target offers a plain reference and a
	 * composition whose canContain status has no errors, the reference is removed, one descriptor
	 * remains, and the result is true.
	 */
	public boolean canContainModelElement(IMFWElement copiedElement,IMFWElement refactoringContext) {
		Collection<IMFWRelationDescriptor> assignableRelationDescriptors = refactoringContext.getAssignableRelationDescriptorsFor(copiedElement);
		if(assignableRelationDescriptors==null||assignableRelationDescriptors.isEmpty()){
			String bohide = (String) CAFPreferences.getProperties().get("PROP_NAME_HIDE_BUSINESS_OBJECTS_IN_TREES");
			boolean hideBusinessObjects = new Boolean(bohide).booleanValue();
			if(!hideBusinessObjects || !(copiedElement instanceof IBusinessObjectNode)){
				return false;	
			}
			IBusinessObject bo = ((IBusinessObjectNode)copiedElement).getBusinessObject();
			if(!bo.getRootNode().equals(copiedElement)){
				return false;
			}
			copiedElement = bo;
			// Retried with the business object, which canContain is then also asked about below.
			assignableRelationDescriptors = refactoringContext.getAssignableRelationDescriptorsFor(copiedElement);
			if(assignableRelationDescriptors==null||assignableRelationDescriptors.isEmpty()){
				return false;
			}
		}
		// Removal goes through this iterator, so the collection the target returned is filtered in
		// place.
		Iterator<IMFWRelationDescriptor> iter = assignableRelationDescriptors.iterator();
		while(iter.hasNext()){
			IMFWRelationDescriptor current = iter.next();
			if(!current.isComposition()){
				iter.remove();
			}
			else{
				Status status = refactoringContext.canContain(copiedElement,current);
				// A null status counts as no objection, so the descriptor is kept.
				if(status!=null && status.hasErrors()){
					iter.remove();
				}
			}
		}
		return assignableRelationDescriptors.size()>0;
	}

	/**
	 * Maps each element to the target's assignable relation descriptors unfiltered:
	 * non-composition relations stay, and a null or empty result is stored as it is. Equal
	 * elements in the list collapse into one key.
	 */
	public Map<IMFWElement, Collection<IMFWRelationDescriptor>> getFoundationRelationDescriptors(List<IMFWElement> copiedElements,IMFWElement refactoringContext){
		Map<IMFWElement, Collection<IMFWRelationDescriptor>> descriptors=new HashMap<IMFWElement, Collection<IMFWRelationDescriptor>>();
		for(Iterator<IMFWElement> iter=copiedElements.iterator(); iter.hasNext();){
			IMFWElement copiedElement=iter.next();
			Collection<IMFWRelationDescriptor> assignableRelationDescriptors = refactoringContext.getAssignableRelationDescriptorsFor(copiedElement);
			descriptors.put(copiedElement, assignableRelationDescriptors);
		}
		return descriptors;
	}

	public boolean isReplicationBetweenApplicationsAllowed(List<IMFWElement> copiedElements,IMFWElement refactoringContext) {
		boolean isAllowed=true;
		for(IMFWElement copiedElement:copiedElements){
			if(!isReplicationBetweenApplicationsAllowed(copiedElement,refactoringContext)){
				isAllowed=false;
				break;
			}
		}
		return isAllowed;
	}
	
	/**
	 * Null on either side gives false, and the same application on both sides gives true.
	 * Otherwise the source application comes from the compilation project definition's model when
	 * there is one, else from the element's own project model. The copy is allowed only if the
	 * destination application lists that application among its used applications and the
	 * destination model's project definition is not an ROProjectDefinition.
	 */
	public boolean isReplicationBetweenApplicationsAllowed(IMFWElement copiedElement,IMFWElement refactoringContext) {		
		if(copiedElement==null||refactoringContext==null)
			return false;
		IModel dstModel = refactoringContext.getEnclosingModel();
		IApplication srcApplication=copiedElement.getEnclosingModel().getApplication();
		IApplication dstApplication=dstModel.getApplication();
		if(srcApplication.equals(dstApplication)){
			return true;
		}
		else{
			IProjectDefinition reusedDefinition=copiedElement.getEnclosingModel().getEnclosingProjectDefinition();
			IProjectDefinition compilationDefinition=reusedDefinition.getCompilationProjectDefinition();
			IApplication reusedSrcApplication;
			if(compilationDefinition!=null&&compilationDefinition.getModel()!=null){
				reusedSrcApplication=compilationDefinition.getModel().getApplication();
			}
			else{
				reusedSrcApplication=reusedDefinition.getModel().getApplication();
			}
			return dstApplication.getUsedApplications().contains(reusedSrcApplication)&&
			(!(dstModel.getEnclosingProjectDefinition() instanceof ROProjectDefinition));
		}
	}
	
	/**
	 * True only when the registry has a replicator for each element's runtime class; an empty list
	 * gives true.
	 */
	public boolean areAllNeededReplicatorsAvailable(List<IMFWElement> copiedElements){
		boolean available=true;
		for(IMFWElement element:copiedElements){
			IReplicator replicator = ReplicatorRegistry.getInstance().getReplicator(element.getClass());
			if(replicator==null){
				available=false;
				break;				
			}
		}		
		return available;
	}
	
	/**
	 * Drops element B when the replicator of another element A reports through willReplicateAlso
	 * that it copies B as well; the input list is left unchanged. Example: for [model M, node N of
	 * M], if M's replicator answers true for N, the result is [M]. The loops run over the original
	 * list, so an element already removed is still asked about the others.
	 */
	public List<IMFWElement> filterCopiedElements(List<IMFWElement> copiedElements, ReplicationContext ctx){
		List<IMFWElement> filteredElements = new ArrayList<IMFWElement>();
		filteredElements.addAll(copiedElements);
		for(IMFWElement element:copiedElements){
			// Requires a registered replicator for each element's class, which
			// areAllNeededReplicatorsAvailable can confirm first.
			IReplicator replicator = ReplicatorRegistry.getInstance().getReplicator(element.getClass());
			for(IMFWElement additionalElement:copiedElements){
				if(!additionalElement.equals(element)&&replicator.willReplicateAlso(element,additionalElement,ctx)){
					filteredElements.remove(additionalElement);
				}
			}
		}
		return filteredElements;
	}

	/**
	 * Unlike the can-checks, this swap needs neither the hide-business-objects preference nor a
	 * root node.
	 */
	public IMFWElement adaptCopiedElement(IMFWElement copiedElement,IMFWRelationDescriptor refactoringRelationDescriptor, IMFWElement refactoringContext) {
		// if the original element is a node, replicate its business object when the relation or the container doesn't accept the node
		if (refactoringRelationDescriptor != null) {
			Class relationClass = refactoringRelationDescriptor.getRelatedElementDescriptorByDefinition().getMetamodelClass();
			// if the expected element type doesn't accept the node, replicate its business object instead
			if (!relationClass.isAssignableFrom(copiedElement.getClass())
					&& (copiedElement instanceof IBusinessObjectNode)) {
				return ((IBusinessObjectNode) copiedElement).getBusinessObject();
			}
		}
		// Reached when no relation descriptor is given or the relation accepts the element. The
		// node is kept when the target has any assignable relation for it, composition or not, and
		// a non-node element is always returned unchanged.
		Collection<IMFWRelationDescriptor> assignableRelationDescriptors = refactoringContext.getAssignableRelationDescriptorsFor(copiedElement);
		if (assignableRelationDescriptors != null	&& !assignableRelationDescriptors.isEmpty()	|| !(copiedElement instanceof IBusinessObjectNode)){
			return copiedElement;
		}
		return ((IBusinessObjectNode) copiedElement).getBusinessObject();
	}
	
	/**
	 * One adapted element per input, in input order; two nodes of the same business object both
	 * become that business object, so the result can hold duplicates.
	 */
	public List<IMFWElement> adaptCopiedElements(List<IMFWElement> copiedElements, IMFWRelationDescriptor refactoringRelationDescriptor, IMFWElement refactoringContext){
		List<IMFWElement> adaptedElements = new ArrayList<IMFWElement>();
		for(IMFWElement copiedElement:copiedElements)
			adaptedElements.add(adaptCopiedElement(copiedElement, refactoringRelationDescriptor, refactoringContext));
		return adaptedElements;
	}
}
