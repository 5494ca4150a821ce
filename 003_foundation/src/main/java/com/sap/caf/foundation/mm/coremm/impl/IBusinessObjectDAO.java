/*
 * Describes a full business object. It holds its nodes in an all-nodes collection, marks one node
 * as root and exposes its enclosing package as read-only.
 */
package com.sap.caf.foundation.mm.coremm.impl;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.cafmm.ICAFBONodeAssociation;
import com.sap.caf.foundation.mm.cafmm.IPackage;
import com.sap.caf.foundation.mm.coremm.IBusinessObjectNode;
import com.sap.caf.foundation.mm.coremm.IConfiguration;
import com.sap.caf.foundation.mm.coremm.IPropertyContainer;

import java.util.Collection;

/**
 * DAO interface.
 */
public interface IBusinessObjectDAO extends IBusinessObjectBaseDAO
{
	public IModel getEnclosingModel();

	/**
	 * This is a raw Collection whose elements are IBusinessObjectNode, the type addToAllNodes
	 * accepts, so callers cast on read.
	 */
	public Collection getAllNodes();

	public void addToAllNodes(IBusinessObjectNode element);

	public Status clearAllNodes();

	public Status removeFromAllNodes(IBusinessObjectNode element);

	/**
	 * No setter exists for the package, so the enclosing package can only be read through this
	 * DAO.
	 */
	public IPackage getEnclosingPackage();

	/**
	 * The root is set through its own setter, apart from addToAllNodes.
	 */
	public IBusinessObjectNode getRootNode();

	public void setRootNode(IBusinessObjectNode rootNode);

	/**
	 * This is the node factory. The three create methods after it repeat signatures already
	 * declared in IBusinessObjectBaseDAO.
	 */
	public IBusinessObjectNode createBusinessObjectNode();

	public ICAFBONodeAssociation createCAFBONodeAssociation();

	public IConfiguration createConfiguration();

	public IPropertyContainer createPropertyContainer();
}
