package com.sap.caf.foundation.mm.coremm.impl.dao.mdr;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.impl.AbstractElement;
import com.sap.caf.foundation.mfw.impl.IDataAccessObject;
import com.sap.caf.foundation.mfw.impl.mdr.DataAccessObject;
import com.sap.caf.foundation.mm.cafmm.ICAFBONodeAssociation;
import com.sap.caf.foundation.mm.cafmm.IPackage;
import com.sap.caf.foundation.mm.coremm.IBusinessObjectNode;
import com.sap.caf.foundation.mm.coremm.IConfiguration;
import com.sap.caf.foundation.mm.coremm.IPropertyContainer;
import com.sap.caf.foundation.mm.coremm.impl.IBusinessObjectDAO;

import java.util.Collection;

/**
 * Class DAO_BusinessObject.
 * 
 * 
 */
public class DAO_BusinessObject extends DAO_BusinessObjectBase implements IBusinessObjectDAO {
	/**
	 * Data access object for a BusinessObject. It owns the AllNodes list, the RootNode reference
	 * and the EnclosingPackage reference. It keeps the matching back references on the nodes and
	 * package consistent when they are added.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Constructor for class DAO_BusinessObject.
	 * 
	 * @param model - the model to which this instance belongs.
	 */
	public DAO_BusinessObject(IModel model) {
		super(model);
	}

	/**
	 * Public interface to return the associated instances of the referenced element list with Id: AllNodes
	 * 
	 * @return the referenced elements
	 */
	public Collection getAllNodes() {
		// The collection is returned as the persistence layer supplies it. Whether it is a live
		// view or a copy is decided by the inherited helper.
		return _getReferencedElements("AllNodes");
	}

	/**
	 * Public interface to add a referenced element to the list with Id: AllNodes
	 * 
	 * @param referencedInstance - to be added the reference to
	 */
	public void addToAllNodes(final IBusinessObjectNode referencedInstance) {
		// A null node is silently skipped, so no back reference is written either.
		if (referencedInstance == null) return;
		/* set target instance */
		_addReferencedElement("AllNodes", referencedInstance);
		/* set containing instance */
		IDataAccessObject referencedDAO = ((AbstractElement) referencedInstance).getDAO();
		// The back reference is written only when the node is backed by the MDR DataAccessObject.
		// Nodes with another kind of DAO get the forward link but no BusinessObject back
		// reference. The owner is stored wrapped through the model's DAO factory, not as the raw
		// DAO, so the node sees it as a model element.
		if (referencedDAO instanceof DataAccessObject) {
			((DataAccessObject) referencedDAO)._setReferencedElement("BusinessObject",
				model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(model, this));
		}
	}

	/**
	 * Removing an element from the list with Id: AllNodes is not supported.
	 * 
	 * @param referencedInstance - to be removed the reference to
	 * 
	 * @throws UnsupportedOperationException.
	 */
	public Status removeFromAllNodes(final IBusinessObjectNode referencedInstance) {
		// Nodes can only be added, never removed. Removing one would leave the node's
		// BusinessObject back reference stale, because nothing here clears it.
		throw new UnsupportedOperationException();
	}

	/**
	 * Removing all elements from the list with Id: AllNodes is not supported.
	 * 
	 * @throws UnsupportedOperationException.
	 */
	public Status clearAllNodes() {
		// Clearing is rejected for the same reason as single removal.
		throw new UnsupportedOperationException();
	}

	/**
	 * Public interface to return the associated instance of the referenced element with Id: EnclosingPackage
	 * 
	 * @return the referenced element
	 */
	public IPackage getEnclosingPackage() {
		return (IPackage) _getReferencedElement("EnclosingPackage");
	}

	/**
	 * Public interface to set the referenced element with Id EnclosingPackage
	 * 
	 * @param referencedInstance - to be set the reference to
	 */
	public void setEnclosingPackage(final IPackage referencedInstance) {
		// A null package is ignored, and the existing package link stays in place.
		if (referencedInstance == null) return;
		/* set target instance */
		_setReferencedElement("EnclosingPackage", referencedInstance);
		/* add BusinessObject to referenced Package */
		IDataAccessObject referencedDAO = ((AbstractElement) referencedInstance).getDAO();
		// The package side is a list. Calling this again with a different package adds this object
		// to the new package's BusinessObjects without removing it from the old one. Calling it
		// twice with the same package may add it twice, depending on how the list handles
		// duplicates.
		if (referencedDAO instanceof DataAccessObject) {
			((DataAccessObject) referencedDAO)._addReferencedElement("BusinessObjects",
				model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(model, this));
		}
	}

	/**
	 * Public interface to return the associated instance of the referenced element with Id: RootNode
	 * 
	 * @return the referenced element
	 */
	public IBusinessObjectNode getRootNode() {
		return (IBusinessObjectNode) _getReferencedElement("RootNode");
	}

	/**
	 * Public interface to set the referenced element with Id RootNode
	 * 
	 * @param referencedInstance - to be set the reference to
	 */
	public void setRootNode(final IBusinessObjectNode referencedInstance) {
		// Setting the root node neither adds the node to AllNodes nor sets the node's
		// BusinessObject. Callers must also call addToAllNodes to make the root node a member of
		// this object.
		if (referencedInstance == null) return;
		_setReferencedElement("RootNode", referencedInstance);
	}

	/**
	 * This method cannot be called for an element of type BusinessObject. BusinessObject is a leaf element.
	 * 
	 * @throws UnsupportedOperationException.
	 * @return IBusinessObjectNode
	 */
	public IBusinessObjectNode createBusinessObjectNode() {
		throw new UnsupportedOperationException();
	}

	/**
	 * This method cannot be called for an element of type BusinessObject. BusinessObject is a leaf element.
	 * 
	 * @throws UnsupportedOperationException.
	 * @return ICAFBONodeAssociation
	 */
	public ICAFBONodeAssociation createCAFBONodeAssociation() {
		throw new UnsupportedOperationException();
	}

	/**
	 * This method cannot be called for an element of type BusinessObject. BusinessObject is a leaf element.
	 * 
	 * @throws UnsupportedOperationException.
	 * @return IConfiguration
	 */
	public IConfiguration createConfiguration() {
		throw new UnsupportedOperationException();
	}

	/**
	 * This method cannot be called for an element of type BusinessObject. BusinessObject is a leaf element.
	 * 
	 * @throws UnsupportedOperationException.
	 * @return IPropertyContainer
	 */
	public IPropertyContainer createPropertyContainer() {
		throw new UnsupportedOperationException();
	}
}
