/*
 * Extends IElementDAO with one settable service provider reference. IBusinessObjectBaseDAO and
 * IOperationDAO build on it, and its two create methods repeat those of IElementDAO.
 */
package com.sap.caf.foundation.mm.coremm.impl;

import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.cafmm.ICAFBONodeAssociation;
import com.sap.caf.foundation.mm.coremm.IConfiguration;
import com.sap.caf.foundation.mm.coremm.IServiceProvider;

/**
 * DAO interface.
 */
public interface IImplementableDAO extends IElementDAO
{
	public IModel getEnclosingModel();

	public IServiceProvider getProvider();

	public void setProvider(IServiceProvider provider);

	public ICAFBONodeAssociation createCAFBONodeAssociation();

	public IConfiguration createConfiguration();
}
