/*
 * Describes one node of a business object. It links the node to three settable parts (a main
 * interface, a main structure and a proxy structure) and exposes its owning business object as
 * read-only.
 */
package com.sap.caf.foundation.mm.coremm.impl;

import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.cafmm.ICAFBONodeAssociation;
import com.sap.caf.foundation.mm.coremm.IBONodeEntityProxy;
import com.sap.caf.foundation.mm.coremm.IBONodeProxy;
import com.sap.caf.foundation.mm.coremm.IBusinessObject;
import com.sap.caf.foundation.mm.coremm.IConfiguration;
import com.sap.caf.foundation.mm.coremm.IInterface;
import com.sap.caf.foundation.mm.coremm.IProxy;
import com.sap.caf.foundation.mm.coremm.IStructure;

/**
 * DAO interface.
 */
public interface IBusinessObjectNodeDAO extends IElementDAO
{
	public IModel getEnclosingModel();

	/**
	 * The owner has a getter only; on the owner's side, nodes are added through
	 * IBusinessObjectDAO.addToAllNodes.
	 */
	public IBusinessObject getBusinessObject();

	/**
	 * IInterfaceDAO has the matching setBusinessObjectNode, so each end of the node-interface link
	 * has its own setter.
	 */
	public IInterface getMainInterface();

	public void setMainInterface(IInterface mainInterface);

	public IStructure getMainStructure();

	public void setMainStructure(IStructure mainStructure);

	public IProxy getProxyStructure();

	public void setProxyStructure(IProxy proxyStructure);

	/**
	 * These are factories for the proxy kinds next to the configuration and association factories
	 * inherited from IElementDAO.
	 */
	public IBONodeEntityProxy createBONodeEntityProxy();

	public IBONodeProxy createBONodeProxy();

	public ICAFBONodeAssociation createCAFBONodeAssociation();

	public IConfiguration createConfiguration();

	public IProxy createProxy();
}
