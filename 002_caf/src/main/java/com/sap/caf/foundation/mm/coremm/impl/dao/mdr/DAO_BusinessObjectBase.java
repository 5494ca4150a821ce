package com.sap.caf.foundation.mm.coremm.impl.dao.mdr;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.impl.AbstractElement;
import com.sap.caf.foundation.mfw.impl.IDataAccessObject;
import com.sap.caf.foundation.mfw.impl.mdr.DataAccessObject;
import com.sap.caf.foundation.mm.cafmm.ICAFBONodeAssociation;
import com.sap.caf.foundation.mm.coremm.IConfiguration;
import com.sap.caf.foundation.mm.coremm.IPropertyContainer;
import com.sap.caf.foundation.mm.coremm.impl.IBusinessObjectBaseDAO;

import java.util.Collection;

/**
 * Class DAO_BusinessObjectBase.
 * 
 * 
 */
public class DAO_BusinessObjectBase extends DAO_Implementable implements IBusinessObjectBaseDAO {
	/**
	 * Shared DAO base for BusinessObject and BusinessObjectProjection. It holds ApplicationName,
	 * Classification and the PropertyContainers list.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Constructor for class DAO_BusinessObjectBase.
	 * 
	 * @param model - the model to which this instance belongs.
	 */
	public DAO_BusinessObjectBase(IModel model) {
		super(model);
	}

	/**
	 * Public interface to get the value of the attribute with Id: ApplicationName
	 * 
	 * @return the value
	 */
	public String getApplicationName() {
		return (String) _getAttribute("ApplicationName");
	}

	/**
	 * Public interface to set the value of the attribute with Id: ApplicationName
	 * 
	 * @param value - to be set
	 */
	public void setApplicationName(final String value) {
		_setAttribute("ApplicationName", value);
	}

	/**
	 * Public interface to get the value of the attribute with Id: Classification
	 * 
	 * @return the value
	 */
	public long getClassification() {
		// Classification is stored as a string attribute and converted to a long on read.
		String value = (String) _getAttribute("Classification");
		// An unset attribute reads as 0. A stored string that isn't a valid long makes
		// Long.parseLong throw NumberFormatException, for example a leftover empty string. Writing
		// 0 and never writing at all are therefore indistinguishable to callers.
		return (value != null ? Long.parseLong(value) : 0);
	}

	/**
	 * Public interface to set the value of the attribute with Id: Classification
	 * 
	 * @param value - to be set
	 */
	public void setClassification(final long value) {
		// This stores the decimal text, for example 42 becomes "42" and -1 becomes "-1", so
		// getClassification reads it back exactly.
		_setAttribute("Classification", String.valueOf(value));
	}

	/**
	 * Public interface to return the associated instances of the referenced element list with Id: PropertyContainers
	 * 
	 * @return the referenced elements
	 */
	public Collection getPropertyContainers() {
		return _getReferencedElements("PropertyContainers");
	}

	/**
	 * Public interface to add a referenced element to the list with Id: PropertyContainers
	 * 
	 * @param referencedInstance - to be added the reference to
	 */
	public void addToPropertyContainers(final IPropertyContainer referencedInstance) {
		// Null containers are ignored, and nothing is linked in either direction.
		if (referencedInstance == null) return;
		/* set target instance */
		_addReferencedElement("PropertyContainers", referencedInstance);
		/* set containing instance */
		IDataAccessObject referencedDAO = ((AbstractElement) referencedInstance).getDAO();
		// The back reference is named BusinessObjectBase. Containers added to a BusinessObject or
		// a projection therefore both point to this base type. The back reference is set only for
		// MDR-backed DAOs.
		if (referencedDAO instanceof DataAccessObject) {
			((DataAccessObject) referencedDAO)._setReferencedElement("BusinessObjectBase",
				model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(model, this));
		}
	}

	/**
	 * Removing an element from the list with Id: PropertyContainers is not supported.
	 * 
	 * @param referencedInstance - to be removed the reference to
	 * 
	 * @throws UnsupportedOperationException.
	 */
	public Status removeFromPropertyContainers(final IPropertyContainer referencedInstance) {
		// Removal is unsupported because the container's back reference would otherwise be left
		// pointing here.
		throw new UnsupportedOperationException();
	}

	/**
	 * Removing all elements from the list with Id: PropertyContainers is not supported.
	 * 
	 * @throws UnsupportedOperationException.
	 */
	public Status clearPropertyContainers() {
		throw new UnsupportedOperationException();
	}

	/**
	 * This method cannot be called for an element of type BusinessObjectBase.
	 * 
	 * @throws UnsupportedOperationException.
	 * @return IPropertyContainer
	 */
	public IPropertyContainer createPropertyContainer() {
		throw new UnsupportedOperationException();
	}

	/**
	 * This method cannot be called for an element of type BusinessObjectBase.
	 * 
	 * @throws UnsupportedOperationException.
	 * @return ICAFBONodeAssociation
	 */
	public ICAFBONodeAssociation createCAFBONodeAssociation() {
		throw new UnsupportedOperationException();
	}

	/**
	 * This method cannot be called for an element of type BusinessObjectBase.
	 * 
	 * @throws UnsupportedOperationException.
	 * @return IConfiguration
	 */
	public IConfiguration createConfiguration() {
		throw new UnsupportedOperationException();
	}
}
