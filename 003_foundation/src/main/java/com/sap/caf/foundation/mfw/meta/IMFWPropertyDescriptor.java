package com.sap.caf.foundation.mfw.meta;

import com.sap.caf.foundation.mfw.IMFWElement;

/**
 * Property of a concept (see IMFWElementDescriptor). A Property can be an Attribute (IMFWAttributeDescriptor) or a
 * Relation (IMFWRelationDescriptor)
 */
public interface IMFWPropertyDescriptor {

	// return the property name
	String getName();

	// shall the property be included in the view ?
	boolean isVisible();

	// shall the property be compared when the element is cover by a comparer utility ?
	boolean isIncludedWhenComparing();

	// return the property type
	String getType();

	// return readonly, meaning cannot be modified
	boolean isReadonly();

	// return readonly dynamically for a given host element, based on its state
	boolean isReadonly(IMFWElement containnerElement);

	// return the metamodel java class full name
	String getClassName();
}
