package com.sap.caf.foundation.mm.coremm;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mm.cafmm.ICAFBONodeAssociation;

import java.util.Collection;

/**
 * Business object node.
 */
public interface IBusinessObjectNode extends IElement {
	
	/**
	 * Get the BO of the BO Node.
	 */
	IBusinessObject getBusinessObject();


	/**
	 * Main Interface of the business object node.
	 */
	IInterface getMainInterface();

	/**
	 * Set the Main Interface 
	 */
	void setMainInterface(final IInterface newMainInterface);


	/**
	 * Removes Main Interface element
	 */
	Status removeMainInterface();


	/**
	 * Main structure contains the Business Objects Node Structure elements.
	 */
	IStructure getMainStructure();

	/**
	 * Set the Main Structure
	 */
	void setMainStructure(final IStructure newMainStructure);


	/**
	 * Removes Main Structure element
	 */
	Status removeMainStructure();


	/**
	 * Proxy structure of the business object node.
	 */
	IProxy getProxyStructure();


	/**
	 * Removes Proxy Structure element
	 */
	Status removeProxyStructure();

	/**
	 * Add BONodeAssociation element
	 */
	 ICAFBONodeAssociation addNewCAFBONodeAssociationToAssociations();

	/**
	 * Set new BONodeEntityProxy as Proxy Structure and return it
	 */
	 IBONodeEntityProxy setNewBONodeEntityProxyAsProxyStructure();

	/**
	 * Set new BONodeProxy as Proxy Structure and return it
	 */
	 IBONodeProxy setNewBONodeProxyAsProxyStructure();

	/**
	 * Set new proxy as Proxy Structure and return it
	 */
	 IProxy setNewProxyAsProxyStructure();

	/**
	 * Creates a new BONode object with a composite association to given new node.
	 */
	 IBusinessObjectNode createChildBisinessObjectNode(java.lang.String newName, ICardinality cardinality, java.lang.String doPrefix);

	/**
	 * Creates a new association between the given targets using the
	 * specified cardinality.
	 */
	 ICAFBONodeAssociation createBONodeToBONodeInternalAssociation(final IBusinessObjectNode target, ICardinality newCardinality);
	 /**
	  * This overload also sets the DO prefix of the new internal association.
	  */
	 ICAFBONodeAssociation createBONodeToBONodeInternalAssociation(final IBusinessObjectNode target, ICardinality newCardinality, java.lang.String doPrefix);
	 /**
	  * Creates an association classified across business objects, unlike the internal variant
	  * above.
	  */
	 ICAFBONodeAssociation createBONodeToBONodeCrossAssociation(final IBusinessObjectNode target, ICardinality newCardinality);
	 /**
	  * Cross association variant that also takes a DO prefix.
	  */
	 ICAFBONodeAssociation createBONodeToBONodeCrossAssociation(final IBusinessObjectNode target, ICardinality newCardinality, java.lang.String doPrefix);
	 /**
	  * Returns a Status for whether the given table name is unique, and does not change anything.
	  */
	 Status validateTableNameUniqueness(final java.lang.String newTableName);
	 /**
	  * The returned collection is raw, so callers must cast its elements.
	  */
	 Collection getAllSubBusinessObjectNodesFromBusinessObjectNode();

	/**
	 * Check if the node name is valid one.
	 */
	 Status isValidBONOdeName(final java.lang.String newName);
	
	/**
	 * Check if the node name is already used.
	 */
	 Status isUsedBONodeName(final java.lang.String newName);

	/**
	 * Returns true, if this Business Object Node belongs to the same 
	 * Application as the given one.
	 */
	 boolean isBONInSameApplicationWith(final IBusinessObjectNode businessObjectNode);

	/**
	 * Checks whether this Business Object Node can be added to an 
	 * Association with the given one.
	 */
	 Status canBeAddedToBONAssociation(final IBusinessObjectNode businessObjectNode);

}
