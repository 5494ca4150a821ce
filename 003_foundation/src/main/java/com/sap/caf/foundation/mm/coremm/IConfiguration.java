package com.sap.caf.foundation.mm.coremm;

import com.sap.caf.foundation.common.status.Status;

import java.util.Collection;

/**
 * A named node in a configuration tree that holds key entries and sub-configurations.
 */
public interface IConfiguration extends IQualifiedName {

	/**
	 * Get the parent configuration.
	 */
	IConfiguration getParentConfiguration();

	/**
	 * Get the subConfigurations.
	 */
	Collection<IConfiguration> getSubConfigurations();

	/**
	 * Remove the referenced Element from the SubConfigurations of this Configuration.
	 */
	Status removeFromSubConfigurations(IConfiguration element);

	/**
	 * Remove all SubConfigurations of this Configuration.
	 */
	Status clearSubConfigurations();

	/**
	 * Get a SubConfiguration by name.
	 */
	IConfiguration getConfigurationFromSubConfigurationsByName(String name);

	/**
	 * Get all entries of this configuration.
	 */
	Collection<IEntry> getEntries();

	/**
	 * Get entry by key.
	 */
	IEntry getEntryByKey(String key);

	/**
	 * Get entry by key recursively.
	 */
	IEntry getEntryByKeyRecursively(String key);

	/**
	 * Remove the referenced Element from the Entries of this Configuration.
	 */
	Status removeFromEntries(IEntry element);

	/**
	 * Remove all Entries of this Configuration.
	 */
	Status clearEntries();

	/**
	 * Add new Configuration element
	 */
	IConfiguration addNewConfigurationToSubConfigurations();

	/**
	 * Add new Entry element
	 */
	IEntry addNewEntryToEntries();

	/**
	 * Returns the element this configuration belongs to.
	 */
	IElement getElement();
}
