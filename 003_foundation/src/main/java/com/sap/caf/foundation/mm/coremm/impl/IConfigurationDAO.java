/*
 * Describes a configuration. It holds entries and sub-configurations, so configurations can nest,
 * and it exposes the element and parent it belongs to as read-only.
 */
package com.sap.caf.foundation.mm.coremm.impl;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.coremm.IConfiguration;
import com.sap.caf.foundation.mm.coremm.IElement;
import com.sap.caf.foundation.mm.coremm.IEntry;

import java.util.Collection;

/**
 * DAO interface.
 */
public interface IConfigurationDAO extends IQualifiedNameDAO
{
	public IModel getEnclosingModel();

	public IElement getElement();

	public Collection getEntries();

	public void addToEntries(IEntry element);

	public Status clearEntries();

	public Status removeFromEntries(IEntry element);

	/**
	 * The parent has no setter here, so attaching a configuration goes through the parent's
	 * addToSubConfigurations.
	 */
	public IConfiguration getParentConfiguration();

	public Collection getSubConfigurations();

	public void addToSubConfigurations(IConfiguration element);

	public Status clearSubConfigurations();

	public Status removeFromSubConfigurations(IConfiguration element);

	/**
	 * These two factories produce the element types accepted by the sub-configuration and entry
	 * collections above.
	 */
	public IConfiguration createConfiguration();

	public IEntry createEntry();
}
