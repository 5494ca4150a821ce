package com.sap.caf.foundation.mm.coremm.impl.dao.mdr;

import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.cafmm.ICAFBONodeAssociation;
import com.sap.caf.foundation.mm.coremm.IBONodeEntityProxy;
import com.sap.caf.foundation.mm.coremm.IBONodeProxy;
import com.sap.caf.foundation.mm.coremm.IConfiguration;
import com.sap.caf.foundation.mm.coremm.IPropertyContainer;
import com.sap.caf.foundation.mm.coremm.IProxy;
import com.sap.caf.foundation.mm.coremm.impl.IBusinessObjectProjectionDAO;

/**
 * Class DAO_BusinessObjectProjection.
 * 
 * 
 */
public class DAO_BusinessObjectProjection extends DAO_BusinessObjectBase implements IBusinessObjectProjectionDAO {
	/**
	 * Data access object for a BusinessObjectProjection. Beyond the base attributes it only adds
	 * the Template proxy reference. Every create method throws UnsupportedOperationException.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Constructor for class DAO_BusinessObjectProjection.
	 * 
	 * @param model - the model to which this instance belongs.
	 */
	public DAO_BusinessObjectProjection(IModel model) {
		super(model);
	}

	/**
	 * Public interface to return the associated instance of the referenced element with Id: Template
	 * 
	 * @return the referenced element
	 */
	public IProxy getTemplate() {
		// The value is null until setTemplate has been called with a non-null proxy.
		return (IProxy) _getReferencedElement("Template");
	}

	/**
	 * Public interface to set the referenced element with Id Template
	 * 
	 * @param referencedInstance - to be set the reference to
	 */
	public void setTemplate(final IProxy referencedInstance) {
		// Null is ignored, so a template, once set, can be replaced but not cleared.
		if (referencedInstance == null) return;
		// This is a one-way link. The proxy receives no reference back to the projection.
		_setReferencedElement("Template", referencedInstance);
	}

	/**
	 * This method cannot be called for an element of type BusinessObjectProjection. BusinessObjectProjection is a leaf
	 * element.
	 * 
	 * @throws UnsupportedOperationException.
	 * @return IBONodeEntityProxy
	 */
	public IBONodeEntityProxy createBONodeEntityProxy() {
		throw new UnsupportedOperationException();
	}

	/**
	 * This method cannot be called for an element of type BusinessObjectProjection. BusinessObjectProjection is a leaf
	 * element.
	 * 
	 * @throws UnsupportedOperationException.
	 * @return IBONodeProxy
	 */
	public IBONodeProxy createBONodeProxy() {
		throw new UnsupportedOperationException();
	}

	/**
	 * This method cannot be called for an element of type BusinessObjectProjection. BusinessObjectProjection is a leaf
	 * element.
	 * 
	 * @throws UnsupportedOperationException.
	 * @return IProxy
	 */
	public IProxy createProxy() {
		throw new UnsupportedOperationException();
	}

	/**
	 * This method cannot be called for an element of type BusinessObjectProjection. BusinessObjectProjection is a leaf
	 * element.
	 * 
	 * @throws UnsupportedOperationException.
	 * @return IPropertyContainer
	 */
	public IPropertyContainer createPropertyContainer() {
		// This overrides the same throwing method in DAO_BusinessObjectBase. Containers still
		// reach a projection only through addToPropertyContainers.
		throw new UnsupportedOperationException();
	}

	/**
	 * This method cannot be called for an element of type BusinessObjectProjection. BusinessObjectProjection is a leaf
	 * element.
	 * 
	 * @throws UnsupportedOperationException.
	 * @return ICAFBONodeAssociation
	 */
	public ICAFBONodeAssociation createCAFBONodeAssociation() {
		throw new UnsupportedOperationException();
	}

	/**
	 * This method cannot be called for an element of type BusinessObjectProjection. BusinessObjectProjection is a leaf
	 * element.
	 * 
	 * @throws UnsupportedOperationException.
	 * @return IConfiguration
	 */
	public IConfiguration createConfiguration() {
		throw new UnsupportedOperationException();
	}
}
