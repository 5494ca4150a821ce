/*
 * Declares the shared base of IBusinessObjectDAO and IBusinessObjectProjectionDAO. It adds three
 * things to IImplementableDAO: an application name, a numeric classification and a collection of
 * property containers.
 */
package com.sap.caf.foundation.mm.coremm.impl;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.cafmm.ICAFBONodeAssociation;
import com.sap.caf.foundation.mm.coremm.IConfiguration;
import com.sap.caf.foundation.mm.coremm.IPropertyContainer;

import java.util.Collection;

/**
 * DAO interface.
 */
public interface IBusinessObjectBaseDAO extends IImplementableDAO
{
	public IModel getEnclosingModel();

	public String getApplicationName();

	public void setApplicationName(String applicationName);

	/**
	 * The classification is a long, and this contract puts no range on the value the setter
	 * accepts.
	 */
	public long getClassification();

	public void setClassification(long classification);

	/**
	 * This is a raw Collection, so callers cast each element to IPropertyContainer, the type
	 * addToPropertyContainers takes. Clear and remove report a Status, while add returns nothing.
	 */
	public Collection getPropertyContainers();

	public void addToPropertyContainers(IPropertyContainer element);

	public Status clearPropertyContainers();

	public Status removeFromPropertyContainers(IPropertyContainer element);

	public ICAFBONodeAssociation createCAFBONodeAssociation();

	public IConfiguration createConfiguration();

	public IPropertyContainer createPropertyContainer();
}
