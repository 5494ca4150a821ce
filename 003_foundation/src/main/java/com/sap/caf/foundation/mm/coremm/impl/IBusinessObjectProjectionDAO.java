/*
 * Describes a business object projection. Unlike IBusinessObjectDAO, it has no node collection or
 * root, only a single settable template proxy and factories for the proxy kinds.
 */
package com.sap.caf.foundation.mm.coremm.impl;

import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.cafmm.ICAFBONodeAssociation;
import com.sap.caf.foundation.mm.coremm.IBONodeEntityProxy;
import com.sap.caf.foundation.mm.coremm.IBONodeProxy;
import com.sap.caf.foundation.mm.coremm.IConfiguration;
import com.sap.caf.foundation.mm.coremm.IPropertyContainer;
import com.sap.caf.foundation.mm.coremm.IProxy;

/**
 * DAO interface.
 */
public interface IBusinessObjectProjectionDAO extends IBusinessObjectBaseDAO
{
	public IModel getEnclosingModel();

	/**
	 * The template is typed as IProxy, the type returned by createProxy below.
	 */
	public IProxy getTemplate();

	public void setTemplate(IProxy template);

	public IBONodeEntityProxy createBONodeEntityProxy();

	public IBONodeProxy createBONodeProxy();

	public ICAFBONodeAssociation createCAFBONodeAssociation();

	public IConfiguration createConfiguration();

	public IPropertyContainer createPropertyContainer();

	public IProxy createProxy();
}
