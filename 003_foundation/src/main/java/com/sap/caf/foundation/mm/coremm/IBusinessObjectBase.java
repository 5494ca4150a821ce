package com.sap.caf.foundation.mm.coremm;

import com.sap.caf.foundation.common.status.Status;

import java.util.Collection;

/**
 * Is base for business objects and business object projections
 */
public interface IBusinessObjectBase extends IImplementable {

	/**
	 * Application name of the Business Object.
	 */
	 java.lang.String getApplicationName();

	/**
	 * Setter function for ApplicationName.
	 */
	 void setApplicationName(final java.lang.String newApplicationName);

	/**
	 * Classification of the Business Object.
	 */
	 long getClassification();

	/**
	 * Classification of the Business Object.
	 */
	 void setClassification(final long newClassification);

	/**
	 * PropertyContainers of the BusinessObject 
	 */
	 Collection<IPropertyContainer> getPropertyContainers();

	/**
	 * PropertyContainers of the BusinessObject 
	 */
	 Status removeFromPropertyContainers(final IPropertyContainer propertyContainers);

	/**
	 * PropertyContainers of the BusinessObject 
	 */
	 Status clearPropertyContainers();

	/**
	 * Add PropertyContainer element
	 */
	 IPropertyContainer addNewPropertyContainerToPropertyContainers();

	/**
	 * Get PropertyContainer element by name
	 */
	 IPropertyContainer getPropertyContainerFromPropertyContainersByName(final java.lang.String name);

}
