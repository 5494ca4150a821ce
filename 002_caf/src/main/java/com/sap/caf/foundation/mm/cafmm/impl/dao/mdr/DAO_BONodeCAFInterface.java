/*
 * Stores the settings of a business object node's CAF interface in the model repository, on top of
 * DAO_CompositeServiceInterface. Flags and the backend are kept as text attributes and converted
 * on each read and write. References go through _getReferencedElement(s), _setReferencedElement
 * and _addReferencedElement. Each setter or add method for a reference also writes a matching back
 * reference on the target's DAO when that DAO is an mdr DataAccessObject, so the link can be
 * followed from both ends. Every create, remove and clear method throws
 * UnsupportedOperationException.
 */
package com.sap.caf.foundation.mm.cafmm.impl.dao.mdr;

import com.sap.caf.foundation.mfw.impl.IDataAccessObject;
import com.sap.caf.foundation.mm.cafmm.IApplicationServiceInterface;
import com.sap.caf.foundation.mm.cafmm.IAttributePath;
import com.sap.caf.foundation.mm.cafmm.IBONodeCAFInterface;
import com.sap.caf.foundation.mm.cafmm.IBackend;
import com.sap.caf.foundation.mm.cafmm.ICAFBONodeAssociation;
import com.sap.caf.foundation.mm.cafmm.ICAFOperation;
import com.sap.caf.foundation.mm.cafmm.IJavaInterfaceAspect;
import com.sap.caf.foundation.mm.cafmm.ILanguageTableAspect;
import com.sap.caf.foundation.mm.cafmm.IMasterTableAspect;
import com.sap.caf.foundation.mm.cafmm.IPlatformSpecifics;
import com.sap.caf.foundation.mm.cafmm.IWSWebService;
import com.sap.caf.foundation.mm.cafmm.impl.Backend;
import com.sap.caf.foundation.mm.cafmm.impl.IBONodeCAFInterfaceDAO;
import com.sap.caf.foundation.mm.coremm.IActionInterfaceAspect;
import com.sap.caf.foundation.mm.coremm.IActionOperation;
import com.sap.caf.foundation.mm.coremm.IAttribute;
import com.sap.caf.foundation.mm.coremm.IConfiguration;
import com.sap.caf.foundation.mm.coremm.IQueryInterfaceAspect;
import com.sap.caf.foundation.mm.coremm.IQueryOperation;

/**
 * This class adds no fields of its own beyond the serial ID. The inherited model field supplies
 * the persistency provider whose DAO factory wraps this DAO whenever a back reference is written.
 */
public class DAO_BONodeCAFInterface extends DAO_CompositeServiceInterface
		implements IBONodeCAFInterfaceDAO {

	/**
	 * Serializable ID
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Passes the model straight to the superclass. Every value below lives in the attributes and
	 * references that the superclass reads and writes.
	 */
	public DAO_BONodeCAFInterface(
			com.sap.caf.foundation.mfw.IModel currentModel) {
		super(currentModel);
	}

	public IBackend getBackend() {
		// Returns null when no Backend attribute is stored. Otherwise Backend.forName turns the
		// stored text back into an IBackend.
		String attributeValue = _getAttribute("Backend");
		return attributeValue != null ? Backend.forName(attributeValue) : null;
	}

	public void setBackend(IBackend value) {
		// The backend is stored as its toString() text, which is the form getBackend hands to
		// Backend.forName. A null value is passed on to _setAttribute as null.
		_setAttribute("Backend", value != null ? value.toString() : null);
	}

	public boolean isClassificationEnabled() {
		// A missing attribute reads as false. Otherwise Boolean.parseBoolean returns true only for
		// "true" in any letter case, so "TRUE" reads true while "yes" or "1" read false. The other
		// flag getters in this class follow the same rule.
		String attributeValue = _getAttribute("ClassificationEnabled");
		return attributeValue != null ? Boolean.parseBoolean(attributeValue)
				: false;
	}

	public void setClassificationEnabled(boolean value) {
		// Writes "true" or "false", the two texts the getter maps back exactly.
		_setAttribute("ClassificationEnabled", String.valueOf(value));
	}

	public boolean isDynamicAttributesEnabled() {
		String attributeValue = _getAttribute("DynamicAttributesEnabled");
		return attributeValue != null ? Boolean.parseBoolean(attributeValue)
				: false;
	}

	public void setDynamicAttributesEnabled(boolean value) {
		_setAttribute("DynamicAttributesEnabled", String.valueOf(value));
	}

	public boolean isInstancePermission() {
		String attributeValue = _getAttribute("InstancePermission");
		return attributeValue != null ? Boolean.parseBoolean(attributeValue)
				: false;
	}

	public void setInstancePermission(boolean value) {
		_setAttribute("InstancePermission", String.valueOf(value));
	}

	public boolean isObeyPermissions() {
		String attributeValue = _getAttribute("ObeyPermissions");
		return attributeValue != null ? Boolean.parseBoolean(attributeValue)
				: false;
	}

	public void setObeyPermissions(boolean value) {
		_setAttribute("ObeyPermissions", String.valueOf(value));
	}

	public boolean isSearchAndRetrieval() {
		String attributeValue = _getAttribute("SearchAndRetrieval");
		return attributeValue != null ? Boolean.parseBoolean(attributeValue)
				: false;
	}

	public void setSearchAndRetrieval(boolean value) {
		_setAttribute("SearchAndRetrieval", String.valueOf(value));
	}

	public java.util.Collection getCustomKeyAttributePaths() {
		// Returns the elements stored under CustomKeyAttributePaths as a raw, untyped Collection.
		return _getReferencedElements("CustomKeyAttributePaths");
	}

	public IAttributePath createAttributePath() {
		throw new UnsupportedOperationException();
	}

	public void addToCustomKeyAttributePaths(
			IAttributePath referencedElementsElement) {
		// A null path returns at once and nothing is recorded.
		if (referencedElementsElement == null)
			return;
		// The forward link is written first. If the cast below fails because the path is not an
		// AbstractElement, this link is already stored but the back link is not.
		_addReferencedElement("CustomKeyAttributePaths",
				referencedElementsElement);

		IDataAccessObject referencedElementsElementDAO = ((com.sap.caf.foundation.mfw.impl.AbstractElement) referencedElementsElement)
				.getDAO();
		// Only an mdr DataAccessObject receives the back reference
		// BONodeCAFInterfaceForAttributePath. It is written with _setReferencedElement, the same
		// call this class uses for single references such as ImplementingService. A DAO of any
		// other type gets no back link, and only the forward link exists.
		if (referencedElementsElementDAO instanceof com.sap.caf.foundation.mfw.impl.mdr.DataAccessObject) {
			((com.sap.caf.foundation.mfw.impl.mdr.DataAccessObject) referencedElementsElementDAO)
					._setReferencedElement(
							"BONodeCAFInterfaceForAttributePath",
							model.getModelPersistencyProvider().getDAOFactory()
									.wrapDAOInstance(model, this));
		}
	}

	public com.sap.caf.foundation.common.status.Status removeFromCustomKeyAttributePaths(
			IAttributePath referencedElementsElement) {
		throw new UnsupportedOperationException();
	}

	public com.sap.caf.foundation.common.status.Status clearCustomKeyAttributePaths() {
		throw new UnsupportedOperationException();
	}

	public IApplicationServiceInterface getImplementingService() {
		// The stored element is cast, so an element of another type under ImplementingService
		// raises ClassCastException here.
		return (IApplicationServiceInterface) _getReferencedElement("ImplementingService");
	}

	public IApplicationServiceInterface createApplicationServiceInterface() {
		throw new UnsupportedOperationException();
	}

	public void setImplementingService(
			IApplicationServiceInterface referencedElement) {
		// A null argument leaves the stored ImplementingService exactly as it was.
		if (referencedElement == null)
			return;
		_setReferencedElement("ImplementingService", referencedElement);

		IDataAccessObject referencedElementDAO = ((com.sap.caf.foundation.mfw.impl.AbstractElement) referencedElement)
				.getDAO();
		// The service receives the back reference BoNodeCAFInterface, which holds the element that
		// wrapDAOInstance builds for this DAO.
		if (referencedElementDAO instanceof com.sap.caf.foundation.mfw.impl.mdr.DataAccessObject) {
			((com.sap.caf.foundation.mfw.impl.mdr.DataAccessObject) referencedElementDAO)
					._setReferencedElement(
							"BoNodeCAFInterface",
							model.getModelPersistencyProvider().getDAOFactory()
									.wrapDAOInstance(model, this));
		}
	}

	public IAttribute getCafGuidAttribute() {
		return (IAttribute) _getReferencedElement("CafGuidAttribute");
	}

	public void setCafGuidAttribute(IAttribute referencedElement) {
		// As with the other setters, null is ignored and the current CafGuidAttribute stays in
		// place.
		if (referencedElement == null)
			return;
		_setReferencedElement("CafGuidAttribute", referencedElement);

		IDataAccessObject referencedElementDAO = ((com.sap.caf.foundation.mfw.impl.AbstractElement) referencedElement)
				.getDAO();
		// Unlike the other back links in this class, this one is added with _addReferencedElement
		// under EnclosingInterfaceForGuids. One attribute can therefore be recorded as the
		// CafGuidAttribute of several interfaces.
		if (referencedElementDAO instanceof com.sap.caf.foundation.mfw.impl.mdr.DataAccessObject) {
			((com.sap.caf.foundation.mfw.impl.mdr.DataAccessObject) referencedElementDAO)
					._addReferencedElement("EnclosingInterfaceForGuids",
							model.getModelPersistencyProvider().getDAOFactory()
									.wrapDAOInstance(model, this));
		}
	}

	/**
	 * These create overrides each throw UnsupportedOperationException, whatever element type they
	 * name.
	 */
	@Override
	public IActionInterfaceAspect createActionInterfaceAspect() {
		throw new UnsupportedOperationException();
	}

	@Override
	public IActionOperation createActionOperation() {
		throw new UnsupportedOperationException();
	}

	@Override
	public IBONodeCAFInterface createBONodeCAFInterface() {
		throw new UnsupportedOperationException();
	}

	@Override
	public ICAFBONodeAssociation createCAFBONodeAssociation() {
		throw new UnsupportedOperationException();
	}

	@Override
	public ICAFOperation createCAFOperation() {
		throw new UnsupportedOperationException();
	}

	@Override
	public IConfiguration createConfiguration() {
		throw new UnsupportedOperationException();
	}

	@Override
	public IJavaInterfaceAspect createJavaInterfaceAspect() {
		throw new UnsupportedOperationException();
	}

	@Override
	public ILanguageTableAspect createLanguageTableAspect() {
		throw new UnsupportedOperationException();
	}

	@Override
	public IMasterTableAspect createMasterTableAspect() {
		throw new UnsupportedOperationException();
	}

	@Override
	public IPlatformSpecifics createPlatformSpecifics() {
		throw new UnsupportedOperationException();
	}

	@Override
	public IQueryInterfaceAspect createQueryInterfaceAspect() {
		throw new UnsupportedOperationException();
	}

	@Override
	public IQueryOperation createQueryOperation() {
		throw new UnsupportedOperationException();
	}

	@Override
	public IWSWebService createWSWebService() {
		throw new UnsupportedOperationException();
	}
}
