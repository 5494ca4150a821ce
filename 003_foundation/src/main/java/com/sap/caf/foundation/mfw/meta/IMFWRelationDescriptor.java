package com.sap.caf.foundation.mfw.meta;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IMFWElement;

import java.util.Collection;

/**
 * Defines a relation between two concepts (IMFWElementDescriptors). A relation has two ends.
 */
public interface IMFWRelationDescriptor extends IMFWPropertyDescriptor {

	// can set the relationend instance ? if it has on of the values VT, lead from VT then its false, but if it
	// has to_one and from all the opposite... From the container standpoint it is all navigtaable
	boolean isNavigable();

	// if get instance then returns a list containing the single element
	boolean isMultiple();

	// if the oppposite end is VT then it is true
	boolean isOppositeMultiple();

	// If the relationEnd of this is_part_of_relation_of, then the relationEnd must be to the same
	// relation_identifier
	// Otherwise false
	boolean isComposition();

	// element instances suceed each other so this readonly when opposite end is containment
	boolean isOppositeComposition();

	// Ordered if the opposite end has = yes
	boolean isOrdered();

	// Observer ordered if new element instances must be set after the once already linked to the host ?
	boolean isOrderObeyed();

	// the impact of the relation is propagated
	boolean isImpactPropagated();

	// gives ability to check if the value of this relation is required or not on MFW level
	boolean isMandatory();

	/**
	 * Lower bound on how many elements the relation may hold.
	 */
	int getMultiplicityMin();

	/**
	 * Upper bound on how many elements the relation may hold.
	 */
	int getMultiplicityMax();

	// if vt_types is not empty it takes the first satisfying which is in hierarchy with the one defied in the
	// metamodel
	IMFWElementDescriptor getRelatedElementDescriptorByDefinition();

	// to which classes defined in vt_types one can relate new_element so that the corresponding instances
	// are created
	// If the vt_type is an interface only the direct children from the list of descendants
	// from the DM are returned.
	IMFWElementDescriptor[] getAllowedRelatedElementDescriptors();

	// the relation opposite end (but if you want a list of elements, then you need to call the opposite relation list
	// -relation_list)
	IMFWRelationDescriptor getOppositeRelationDescriptor();

	/**
	 * For a single-valued relation, the one related element.
	 */
	IMFWElement getRelatedElementInstance(IMFWElement containerElement);

	// depending on the multiplescity this will either add one new element to the list either set the value of a
	// single valued relation
	Status setRelatedElementInstance(IMFWElement containerElement, IMFWElement newRelatedElement);

	/**
	 * Same check as the setter, without changing the element.
	 */
	Status canSetRelatedElementInstance(IMFWElement containerElement, IMFWElement newRelatedElement);

	/**
	 * Unlinks the value of a single-valued relation from the container.
	 */
	Status removeRelation(IMFWElement containerElement);

	Status canRemoveRelation(IMFWElement containerElement);

	/**
	 * Elements linked to the container through this relation.
	 */
	Collection<IMFWElement> getRelatedElements(IMFWElement containerElement);

	Collection<IMFWElement> getRelatedElementsCollection(IMFWElement containerElement);

	// if the element descriptor is null them the relevant one based on the relation is used
	StatusAndResult setNewRelatedElementInstance(IMFWElement containerElement,
	        IMFWElementDescriptor relatedElementDescriptor);

	// checks if  new element value can be set if it has been created using the returned element descriptor
	// if the element descriptor is null them the relevant one based on the relation is used
	Status canSetNewRelatedElementInstance(IMFWElement containerElement,
	        IMFWElementDescriptor relatedElementDescriptor);

	// if the element descriptor is null them the relevant one based on the relation is used
	StatusAndResult addNewRelatedElementInstanceToRelation(IMFWElement containerElement,
	        IMFWElementDescriptor relatedElementDescriptor);

	/**
	 * Check-only counterpart of addNewRelatedElementInstanceToRelation.
	 */
	Status canAddNewRelatedElementInstanceToRelation(IMFWElement containerElement,
	        IMFWElementDescriptor relatedElementDescriptor);

	/**
	 * Links an existing element into a multi-valued relation.
	 */
	Status addRelatedElementInstanceToRelation(IMFWElement containerElement, IMFWElement newRelatedElement);

	Status canAddRelatedElementInstanceToRelation(IMFWElement containerElement, IMFWElement newRelatedElement);

	/**
	 * The parameter named newRelatedElement is the element to unlink.
	 */
	Status removeRelatedElementInstanceFromRelation(IMFWElement containerElement, IMFWElement newRelatedElement);

	// check if related element instance can be removed from relation
	Status canRemoveRelatedElementInstanceFromRelation(IMFWElement containerElement, IMFWElement newRelatedElement);

	/**
	 * Unlinks every element of the relation from the container.
	 */
	Status clearRelation(IMFWElement containerElement);

	Status canClearRelation(IMFWElement containerElement);

	/**
	 * Finds a related element by its name, within this relation of the container.
	 */
	IMFWElement getRelatedElementFromRelationByName(IMFWElement containerElement, String elementName);
}
