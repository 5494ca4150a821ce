package com.sap.caf.foundation.mm.coremm;

import com.sap.caf.foundation.common.status.Status;

import java.util.Collection;
import java.util.List;

/**
 * Base model element with ordered associations, configurations and back references from
 * associations that point to it.
 */
public interface IElement extends IQualifiedName {

	/**
	 * Associations of the element.
	 */
	List<IAssociation> getAssociations();

	/**
	 * Remove the referenced Association from the Associations of this Element.
	 */
	Status removeFromAssociations(IAssociation element);

	/**
	 * Remove all Associations of this Element.
	 */
	Status clearAssociations();

	/**
	 * Get an Association of this Element by name.
	 */
	IAssociation getAssociationFromAssociationsByName(String name);

	/**
	 * Swap the Association at the position specified as first parameter with the 
	 * Association at the position specified as second parameter.
	 */
	Status swapAssociations(int position1, int position2);

	/**
	 * Move the Association at  the given  position 
	 * to the specified (given) position.
	 */
	Status moveAssociations(int positionToMove, int positionToInsert);


	/**
	 * Configurations of the element.
	 */
	Collection<IConfiguration> getConfigurations();

	/**
	 * Remove the referenced Element from the Configurations of this Element.
	 */
	Status removeFromConfigurations(IConfiguration element);

	/**
	 * Remove all Configurations of this Element.
	 */
	Status clearConfigurations();

	/**
	 * Add new Configuration element
	 */
	IConfiguration addNewConfigurationToConfigurations();

	/**
	 * Get configuration by name
	 */
	IConfiguration getConfigurationFromConfigurationsByName(String name);

	/**
	 * Associations referring to this element.
	 */
	Collection<IAssociation> getReferringAssociations();

	/**
	 * Add the referenced Association to the ReferringAssociations of this Element.
	 */
	void addToReferringAssociations(IAssociation element);

	/**
	 * Remove the referenced Element from the ReferringAssociations of this Element.
	 */
	Status removeFromReferringAssociations(IAssociation element);

	/**
	 * Remove all ReferringAssociations of this Element.
	 */
	Status clearReferringAssociations();

	/**
	 * Get a referring Association by name.
	 */
	IAssociation getAssociationFromReferringAssociationsByName(String name);

	/** 
	 * Indicates if this element should be generated.
	 */
	boolean shouldBeGenerated();
	
	/**
	 * Records the package and alias the element was taken from.
	 */
	void setExternalOrigin(String packageName, String alias);
	
	/**
	 * Returns the original name stored for an externally sourced element.
	 */
	String getExternalOriginalName();
}
