package com.sap.caf.foundation.mm.coremm;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mm.cafmm.IPackage;

import java.util.Collection;

/**
 * Business Object.
 */
public interface IBusinessObject extends IBusinessObjectBase {

	/**
	 * Package where business object resides.
	 */
	 IPackage getEnclosingPackage();


	/**
	 * Root BO Node.
	 */
	 IBusinessObjectNode getRootNode();

	/**
	 * Setter function for
	 * RootNode.
	 */
	 void setRootNode(final IBusinessObjectNode newRootNode);


	/**
	 * Removes element
	 */
	 Status removeRootNode();


	/**
	 * BO nodes
	 */
	 Collection<IBusinessObjectNode> getAllNodes();

	/**
	 * BO nodes
	 */
	 Status removeFromAllNodes(final IBusinessObjectNode allNodes);

	/**
	 * BO nodes
	 */
	 Status clearAllNodes();

	/**
	 * Add BusinessObjectNode element
	 */
	 IBusinessObjectNode addNewBusinessObjectNodeToAllNodes();

	/**
	 * Get BusinessObjectNode element by name
	 */
	 IBusinessObjectNode getBusinessObjectNodeFromAllNodesByName(final java.lang.String name);

	/**
	 * Check if the node name is valid one.
	 */
	 Status isValidBONOdeName(final java.lang.String newName);

	/**
	 * Check if the node name is already used.
	 */
	 Status isUsedBONodeName(final java.lang.String newName);



}
