/*
 * Persists a composite service interface on top of DAO_Interface: two scalar attributes kept as
 * strings, and references to web services, child, super and used services, custom code and the
 * enclosing package. Each add or set of a reference writes this side first, then, when the
 * target's DAO is a DataAccessObject, writes the matching opposite end with a wrapped DAO of this
 * interface. UsedServices is written on this side only. Remove, clear and create methods all throw
 * UnsupportedOperationException.
 */
package com.sap.caf.foundation.mm.cafmm.impl.dao.mdr;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.impl.AbstractElement;
import com.sap.caf.foundation.mfw.impl.IDataAccessObject;
import com.sap.caf.foundation.mfw.impl.mdr.DataAccessObject;
import com.sap.caf.foundation.mm.cafmm.IApplicationServiceInterface;
import com.sap.caf.foundation.mm.cafmm.IBONodeCAFInterface;
import com.sap.caf.foundation.mm.cafmm.ICAFBONodeAssociation;
import com.sap.caf.foundation.mm.cafmm.ICAFOperation;
import com.sap.caf.foundation.mm.cafmm.ICompositeServiceInterface;
import com.sap.caf.foundation.mm.cafmm.IJavaInterfaceAspect;
import com.sap.caf.foundation.mm.cafmm.ILanguageTableAspect;
import com.sap.caf.foundation.mm.cafmm.IMasterTableAspect;
import com.sap.caf.foundation.mm.cafmm.IPackage;
import com.sap.caf.foundation.mm.cafmm.IPlatformSpecifics;
import com.sap.caf.foundation.mm.cafmm.IVisibility;
import com.sap.caf.foundation.mm.cafmm.IWSWebService;
import com.sap.caf.foundation.mm.cafmm.impl.ICompositeServiceInterfaceDAO;
import com.sap.caf.foundation.mm.cafmm.impl.Visibility;
import com.sap.caf.foundation.mm.coremm.IActionInterfaceAspect;
import com.sap.caf.foundation.mm.coremm.IActionOperation;
import com.sap.caf.foundation.mm.coremm.IConfiguration;
import com.sap.caf.foundation.mm.coremm.IQueryInterfaceAspect;
import com.sap.caf.foundation.mm.coremm.IQueryOperation;
import com.sap.caf.foundation.mm.coremm.impl.dao.mdr.DAO_Interface;

import java.util.Collection;

public class DAO_CompositeServiceInterface extends DAO_Interface implements ICompositeServiceInterfaceDAO {
	private static final long serialVersionUID = 1L;

	public DAO_CompositeServiceInterface(IModel model) {
		super(model);
	}

	/**
	 * Boolean.parseBoolean yields true only for "true" in any letter case, so an absent attribute
	 * and a stored "yes" both read as false; setRemoteEnabled(true) stores "true", which reads
	 * back as true.
	 */
	public boolean isRemoteEnabled() {
		String value = _getAttribute("RemoteEnabled");
		return value != null ? Boolean.parseBoolean(value) : false;
	}

	public void setRemoteEnabled(boolean value) {
		_setAttribute("RemoteEnabled", String.valueOf(value));
	}

	/**
	 * The stored text is the IVisibility's toString() and is mapped back through
	 * Visibility.forName; an absent attribute gives null rather than a default visibility.
	 */
	public IVisibility getVisibility() {
		String value = _getAttribute("Visibility");
		return value != null ? Visibility.forName(value) : null;
	}

	/**
	 * Null is passed through to _setAttribute, unlike the reference setters here, which return
	 * early on null.
	 */
	public void setVisibility(IVisibility value) {
		_setAttribute("Visibility", value != null ? value.toString() : null);
	}

	/**
	 * The raw Collection has no element type; entries added through addToWebServices are
	 * IWSWebService instances, so readers must cast.
	 */
	public Collection getWebServices() {
		return _getReferencedElements("WebServices");
	}

	/**
	 * After appending to WebServices, the web service's single Service reference is set to a
	 * wrapped DAO of this interface through the raw setter, so no setter on the other side runs.
	 */
	public void addToWebServices(IWSWebService referencedInstance) {
		if (referencedInstance == null) {
			return;
		}

		_addReferencedElement("WebServices", referencedInstance);

		// keep the opposite end of the association in sync
		IDataAccessObject referencedDao = ((AbstractElement)referencedInstance).getDAO();
		if (referencedDao instanceof DataAccessObject) {
			((DataAccessObject)referencedDao)._setReferencedElement("Service",
					model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(model, this));
		}
	}

	/**
	 * Removal and clearing throw UnsupportedOperationException instead of returning a Status, and
	 * the same holds for the other three collections.
	 */
	public Status removeFromWebServices(IWSWebService arg0) {
		throw new UnsupportedOperationException();
	}

	public Status clearWebServices() {
		throw new UnsupportedOperationException();
	}

	public Collection getChildServices() {
		return _getReferencedElements("ChildServices");
	}

	/**
	 * Pairs with setSuperService: adding a child here sets the child's SuperService, while
	 * setSuperService on a child adds it to the parent's ChildServices, so either call leaves both
	 * ends linked.
	 */
	public void addToChildServices(ICompositeServiceInterface referencedInstance) {
		if (referencedInstance == null) {
			return;
		}

		_addReferencedElement("ChildServices", referencedInstance);

		// keep the opposite end of the association in sync
		IDataAccessObject referencedDao = ((AbstractElement)referencedInstance).getDAO();
		// Uses the raw _setReferencedElement on the child's DAO rather than its setSuperService,
		// which would append this child to ChildServices a second time.
		if (referencedDao instanceof DataAccessObject) {
			((DataAccessObject)referencedDao)._setReferencedElement("SuperService",
					model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(model, this));
		}
	}

	public Status removeFromChildServices(ICompositeServiceInterface arg0) {
		throw new UnsupportedOperationException();
	}

	public Status clearChildServices() {
		throw new UnsupportedOperationException();
	}

	public Collection getCustomCodes() {
		return _getReferencedElements("CustomCodes");
	}

	/**
	 * Each custom code gets its EnclosingService set to this interface; a null argument is ignored
	 * and nothing is written on either side.
	 */
	public void addToCustomCodes(IPlatformSpecifics referencedInstance) {
		if (referencedInstance == null) {
			return;
		}

		_addReferencedElement("CustomCodes", referencedInstance);

		// keep the opposite end of the association in sync
		IDataAccessObject referencedDao = ((AbstractElement)referencedInstance).getDAO();
		if (referencedDao instanceof DataAccessObject) {
			((DataAccessObject)referencedDao)._setReferencedElement("EnclosingService",
					model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(model, this));
		}
	}

	public Status removeFromCustomCodes(IPlatformSpecifics arg0) {
		throw new UnsupportedOperationException();
	}

	public Status clearCustomCodes() {
		throw new UnsupportedOperationException();
	}

	public IPackage getEnclosingPackage() {
		return (IPackage)_getReferencedElement("EnclosingPackage");
	}

	/**
	 * Setting the package also appends this interface to the package's Services collection when
	 * the package's DAO is a DataAccessObject.
	 */
	public void setEnclosingPackage(IPackage referencedInstance) {
		if (referencedInstance == null) {
			return;
		}

		_setReferencedElement("EnclosingPackage", referencedInstance);

		// keep the opposite end of the association in sync
		IDataAccessObject referencedDao = ((AbstractElement)referencedInstance).getDAO();
		if (referencedDao instanceof DataAccessObject) {
			((DataAccessObject)referencedDao)._addReferencedElement("Services",
					model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(model, this));
		}
	}

	public ICompositeServiceInterface getSuperService() {
		return (ICompositeServiceInterface)_getReferencedElement("SuperService");
	}

	public void setSuperService(ICompositeServiceInterface referencedInstance) {
		if (referencedInstance == null) {
			return;
		}

		_setReferencedElement("SuperService", referencedInstance);

		// keep the opposite end of the association in sync
		IDataAccessObject referencedDao = ((AbstractElement)referencedInstance).getDAO();
		// Mirrors addToChildServices from the child side; calling the raw _addReferencedElement
		// keeps the parent's addToChildServices from running and writing SuperService again.
		if (referencedDao instanceof DataAccessObject) {
			((DataAccessObject)referencedDao)._addReferencedElement("ChildServices",
					model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(model, this));
		}
	}

	public Collection getUsedServices() {
		return _getReferencedElements("UsedServices");
	}

	/**
	 * Unlike the other associations, nothing is written on the used service, so the link exists on
	 * this side only.
	 */
	public void addToUsedServices(ICompositeServiceInterface referencedInstance) {
		if (referencedInstance == null) {
			return;
		}

		_addReferencedElement("UsedServices", referencedInstance);
	}

	public Status removeFromUsedServices(ICompositeServiceInterface arg0) {
		throw new UnsupportedOperationException();
	}

	public Status clearUsedServices() {
		throw new UnsupportedOperationException();
	}

	/**
	 * Every create method in this class, overrides and new ones alike, throws
	 * UnsupportedOperationException rather than returning a new element.
	 */
	@Override
	public IActionInterfaceAspect createActionInterfaceAspect() {
		throw new UnsupportedOperationException();
	}

	@Override
	public IActionOperation createActionOperation() {
		throw new UnsupportedOperationException();
	}

	public IApplicationServiceInterface createApplicationServiceInterface() {
		throw new UnsupportedOperationException();
	}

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

	public IWSWebService createWSWebService() {
		throw new UnsupportedOperationException();
	}
}
