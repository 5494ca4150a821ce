package com.sap.caf.foundation.mm.coremm.impl.dao.mdr;

import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.impl.AbstractElement;
import com.sap.caf.foundation.mfw.impl.IDataAccessObject;
import com.sap.caf.foundation.mfw.impl.mdr.DataAccessObject;
import com.sap.caf.foundation.mm.cafmm.IApplicationServiceInterface;
import com.sap.caf.foundation.mm.cafmm.IBONodeCAFInterface;
import com.sap.caf.foundation.mm.cafmm.ICAFBONodeAssociation;
import com.sap.caf.foundation.mm.cafmm.IExternalServiceProxyInterface;
import com.sap.caf.foundation.mm.coremm.IBONodeEntityProxy;
import com.sap.caf.foundation.mm.coremm.IBONodeProxy;
import com.sap.caf.foundation.mm.coremm.IBusinessObject;
import com.sap.caf.foundation.mm.coremm.IConfiguration;
import com.sap.caf.foundation.mm.coremm.IInterface;
import com.sap.caf.foundation.mm.coremm.IProxy;
import com.sap.caf.foundation.mm.coremm.IStructure;
import com.sap.caf.foundation.mm.coremm.impl.IBusinessObjectNodeDAO;

/**
 * Class DAO_BusinessObjectNode.
 * 
 * 
 */
public class DAO_BusinessObjectNode extends DAO_Element implements IBusinessObjectNodeDAO {
	/**
	 * Data access object for a BusinessObjectNode. Several setters also write the reverse link on
	 * the target, so both ends of the association stay in step.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Constructor for class DAO_BusinessObjectNode.
	 * 
	 * @param model - the model to which this instance belongs.
	 */
	public DAO_BusinessObjectNode(IModel model) {
		super(model);
	}

	/**
	 * Public interface to return the associated instance of the referenced element with Id: BusinessObject
	 * 
	 * @return the referenced element
	 */
	public IBusinessObject getBusinessObject() {
		return (IBusinessObject) _getReferencedElement("BusinessObject");
	}

	/**
	 * Public interface to set the referenced element with Id BusinessObject
	 * 
	 * @param referencedInstance - to be set the reference to
	 */
	public void setBusinessObject(final IBusinessObject referencedInstance) {
		// A null business object is ignored, and an existing link is kept.
		if (referencedInstance == null) return;
		/* set target instance */
		_setReferencedElement("BusinessObject", referencedInstance);
		/* add BusinessObjectNode to referenced BusinessObject, setAllNodes */
		IDataAccessObject referencedDAO = ((AbstractElement) referencedInstance).getDAO();
		// This mirrors addToAllNodes on the business object. Calling either side writes both ends,
		// so callers should not call both for the same pair. If the AllNodes list allows
		// duplicates, that would add the node twice. Re-pointing the node to another business
		// object leaves it in the old object's AllNodes, since removal is unsupported there.
		if (referencedDAO instanceof DataAccessObject) {
			((DataAccessObject) referencedDAO)._addReferencedElement("AllNodes",
				model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(model, this));
		}
	}

	/**
	 * Public interface to return the associated instance of the referenced element with Id: MainInterface
	 * 
	 * @return the referenced element
	 */
	public IInterface getMainInterface() {
		return (IInterface) _getReferencedElement("MainInterface");
	}

	/**
	 * Public interface to set the referenced element with Id MainInterface
	 * 
	 * @param referencedInstance - to be set the reference to
	 */
	public void setMainInterface(final IInterface referencedInstance) {
		if (referencedInstance == null) return;
		/* set target instance */
		_setReferencedElement("MainInterface", referencedInstance);
		/* set containing instance, setBusinessObjectNode */
		IDataAccessObject referencedDAO = ((AbstractElement) referencedInstance).getDAO();
		// The interface keeps a single BusinessObjectNode back reference, which is overwritten.
		// Sharing one interface between nodes leaves it pointing only to the last node set.
		if (referencedDAO instanceof DataAccessObject) {
			((DataAccessObject) referencedDAO)._setReferencedElement("BusinessObjectNode",
				model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(model, this));
		}
	}

	/**
	 * Public interface to return the associated instance of the referenced element with Id: MainStructure
	 * 
	 * @return the referenced element
	 */
	public IStructure getMainStructure() {
		return (IStructure) _getReferencedElement("MainStructure");
	}

	/**
	 * Public interface to set the referenced element with Id MainStructure
	 * 
	 * @param referencedInstance - to be set the reference to
	 */
	public void setMainStructure(final IStructure referencedInstance) {
		if (referencedInstance == null) return;
		/* set target instance */
		_setReferencedElement("MainStructure", referencedInstance);
		/* add BusinessObjectNode to referenced Structure, setBusinessObjectNodes */
		IDataAccessObject referencedDAO = ((AbstractElement) referencedInstance).getDAO();
		// A structure can back many nodes, so this adds to its BusinessObjectNodes list instead of
		// overwriting a single reference.
		if (referencedDAO instanceof DataAccessObject) {
			((DataAccessObject) referencedDAO)._addReferencedElement("BusinessObjectNodes",
				model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(model, this));
		}
	}

	/**
	 * Public interface to return the associated instance of the referenced element with Id: ProxyStructure
	 * 
	 * @return the referenced element
	 */
	public IProxy getProxyStructure() {
		return (IProxy) _getReferencedElement("ProxyStructure");
	}

	/**
	 * Public interface to set the referenced element with Id ProxyStructure
	 * 
	 * @param referencedInstance - to be set the reference to
	 */
	public void setProxyStructure(final IProxy referencedInstance) {
		if (referencedInstance == null) return;
		// Only this side is written. The proxy gets no back reference to this node.
		_setReferencedElement("ProxyStructure", referencedInstance);
	}

	/**
	 * This method cannot be called for an element of type BusinessObjectNode. BusinessObjectNode is a leaf element.
	 * 
	 * @throws UnsupportedOperationException.
	 * @return IBONodeCAFInterface
	 */
	public IBONodeCAFInterface createBONodeCAFInterface() {
		throw new UnsupportedOperationException();
	}

	/**
	 * This method cannot be called for an element of type BusinessObjectNode. BusinessObjectNode is a leaf element.
	 * 
	 * @throws UnsupportedOperationException.
	 * @return IApplicationServiceInterface
	 */
	public IApplicationServiceInterface createApplicationServiceInterface() {
		throw new UnsupportedOperationException();
	}

	/**
	 * This method cannot be called for an element of type BusinessObjectNode. BusinessObjectNode is a leaf element.
	 * 
	 * @throws UnsupportedOperationException.
	 * @return IExternalServiceProxyInterface
	 */
	public IExternalServiceProxyInterface createExternalServiceProxyInterface() {
		throw new UnsupportedOperationException();
	}

	/**
	 * This method cannot be called for an element of type BusinessObjectNode. BusinessObjectNode is a leaf element.
	 * 
	 * @throws UnsupportedOperationException.
	 * @return IBONodeEntityProxy
	 */
	public IBONodeEntityProxy createBONodeEntityProxy() {
		throw new UnsupportedOperationException();
	}

	/**
	 * This method cannot be called for an element of type BusinessObjectNode. BusinessObjectNode is a leaf element.
	 * 
	 * @throws UnsupportedOperationException.
	 * @return IBONodeProxy
	 */
	public IBONodeProxy createBONodeProxy() {
		throw new UnsupportedOperationException();
	}

	/**
	 * This method cannot be called for an element of type BusinessObjectNode. BusinessObjectNode is a leaf element.
	 * 
	 * @throws UnsupportedOperationException.
	 * @return IProxy
	 */
	public IProxy createProxy() {
		throw new UnsupportedOperationException();
	}

	/**
	 * This method cannot be called for an element of type BusinessObjectNode. BusinessObjectNode is a leaf element.
	 * 
	 * @throws UnsupportedOperationException.
	 * @return ICAFBONodeAssociation
	 */
	public ICAFBONodeAssociation createCAFBONodeAssociation() {
		throw new UnsupportedOperationException();
	}

	/**
	 * This method cannot be called for an element of type BusinessObjectNode. BusinessObjectNode is a leaf element.
	 * 
	 * @throws UnsupportedOperationException.
	 * @return IConfiguration
	 */
	public IConfiguration createConfiguration() {
		throw new UnsupportedOperationException();
	}
}
