/*
 * Holds a package's visibility and its links to business objects, composite services, external
 * service interfaces, types, sub-packages, the enclosing application and the enclosing package, in
 * string-keyed slots inherited from DAO_QualifiedName. Each adder and each enclosing setter also
 * writes the reverse link into the other element's DAO when that DAO is a DataAccessObject.
 * Children get this package under EnclosingPackage, sub-packages under EnlcosingPackage, and
 * parents append it to Packages or SubPackages, so the key strings on both sides must match
 * exactly. Null arguments to reference adders and setters return early; a null visibility, in
 * contrast, is written through.
 */
package com.sap.caf.foundation.mm.cafmm.impl.dao.mdr;

import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.impl.AbstractElement;
import com.sap.caf.foundation.mfw.impl.IDataAccessObject;
import com.sap.caf.foundation.mfw.impl.mdr.DataAccessObject;
import com.sap.caf.foundation.mm.cafmm.IApplication;
import com.sap.caf.foundation.mm.cafmm.IApplicationServiceInterface;
import com.sap.caf.foundation.mm.cafmm.IBONodeCAFInterface;
import com.sap.caf.foundation.mm.cafmm.IExternalServiceProxyInterface;
import com.sap.caf.foundation.mm.cafmm.IPackage;
import com.sap.caf.foundation.mm.cafmm.IVisibility;
import com.sap.caf.foundation.mm.cafmm.impl.IPackageDAO;
import com.sap.caf.foundation.mm.cafmm.impl.Visibility;
import com.sap.caf.foundation.mm.coremm.IBusinessObject;
import com.sap.caf.foundation.mm.coremm.IMessage;
import com.sap.caf.foundation.mm.coremm.ISimpleType;
import com.sap.caf.foundation.mm.coremm.IStructure;
import com.sap.caf.foundation.mm.coremm.IType;
import com.sap.caf.foundation.mm.coremm.impl.dao.mdr.DAO_QualifiedName;

import java.util.Collection;

/**
 * The model DAO implementation for interface IPackage
 * 
 */
public class DAO_Package extends DAO_QualifiedName implements IPackageDAO 
{
	/**
	 * Fixed serialization version; changing it makes instances serialized earlier fail to
	 * deserialize.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Passes the model to the superclass; the inherited model field is used by the linking methods
	 * to reach the DAO factory.
	 */
	public DAO_Package(IModel modelInstance) 
	{
		super(modelInstance);
	}

  	public IVisibility getVisibility()
	{
		String ret = (String)_getAttribute("Visibility");
		// Visibility is kept as the text from toString and turned back into an IVisibility with
		// Visibility.forName; an absent attribute gives null.
		return ret != null ? Visibility.forName(ret) : null; 
	}

	public void setVisibility(IVisibility visibility)
	{
		// Unlike the reference setters, null is not skipped here but passed on as the attribute
		// value.
		_setAttribute("Visibility", visibility != null ? visibility.toString() : null);
	}

	public Collection getBusinessObjects()
	{
		return _getReferencedElements("BusinessObjects");
	}

	public void addToBusinessObjects(IBusinessObject businessObject)
	{	
		// A null business object is neither stored nor back-linked.
		if (businessObject == null) return;
		
		_addReferencedElement("BusinessObjects", businessObject);	
		
		IDataAccessObject dao = ((AbstractElement)businessObject).getDAO();		
		// The business object receives this package under EnclosingPackage, the same key the
		// external service, service and type adders write.
		if (dao instanceof DataAccessObject)
		{
	        ((DataAccessObject)dao)._setReferencedElement ("EnclosingPackage", model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(model, this));
	    }
	}

	public com.sap.caf.foundation.common.status.Status removeFromBusinessObjects(com.sap.caf.foundation.mm.coremm.IBusinessObject businessObject)
	{
		throw new java.lang.UnsupportedOperationException();
	}

	public com.sap.caf.foundation.common.status.Status clearBusinessObjects() 
	{
		throw new java.lang.UnsupportedOperationException();
	}

	public IApplication getEnclosingApplication()
	{
		return (IApplication)_getReferencedElement("EnclosingApplication");
	}

	public void setEnclosingApplication(IApplication enclosingApplication)
	{
		// A null application leaves the current link untouched.
		if (enclosingApplication == null) return;

		_setReferencedElement("EnclosingApplication", enclosingApplication);

		IDataAccessObject dao = ((AbstractElement)enclosingApplication).getDAO();
        // An application holds many packages, so this package is appended to its Packages list
        // rather than replacing a single slot.
        if (dao instanceof DataAccessObject)
        {
            ((DataAccessObject)dao)._addReferencedElement("Packages", model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(model, this));
        }
	}


	public IPackage getEnlcosingPackage()
	{
		return (IPackage)_getReferencedElement("EnlcosingPackage");
	}

	public void setEnlcosingPackage(IPackage enlcosingPackage)
	{
		if (enlcosingPackage == null) return;

		// Reads and writes use the key EnlcosingPackage exactly as spelled, matching what
		// addToSubPackages writes into a child.
		_setReferencedElement("EnlcosingPackage", enlcosingPackage);

		IDataAccessObject dao = ((AbstractElement)enlcosingPackage).getDAO();
        // The parent appends this package to its SubPackages, the list addToSubPackages fills from
        // the parent side, so either call produces both links.
        if (dao instanceof DataAccessObject)
        {
            ((DataAccessObject)dao)._addReferencedElement("SubPackages", model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(model, this));
        }
	}

	public Collection getExternalServiceInterfaces()
	{
		return _getReferencedElements("ExternalServiceInterfaces");
	}

	public void addToExternalServiceInterfaces(IExternalServiceProxyInterface externalServiceInterface)
	{
		if (externalServiceInterface == null) return;

		// The cast below throws ClassCastException for an interface that is not an
		// AbstractElement, after it has already been added here.
		_addReferencedElement("ExternalServiceInterfaces", externalServiceInterface);

		IDataAccessObject dao = ((AbstractElement)externalServiceInterface).getDAO();
        if (dao instanceof DataAccessObject)
        {
            ((DataAccessObject)dao)._setReferencedElement("EnclosingPackage", model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(model, this));
        }
	}

	public com.sap.caf.foundation.common.status.Status removeFromExternalServiceInterfaces(com.sap.caf.foundation.mm.cafmm.IExternalServiceProxyInterface externalServiceInterface)
	{
		throw new java.lang.UnsupportedOperationException();
	}

	public com.sap.caf.foundation.common.status.Status clearExternalServiceInterfaces() 
	{
		throw new java.lang.UnsupportedOperationException();
	}

	public java.util.Collection getServices()
	{
		return _getReferencedElements("Services");
	}

	public void addToServices (com.sap.caf.foundation.mm.cafmm.ICompositeServiceInterface composite)
	{
		if (composite == null) return;

		// Composite service interfaces are kept under the key Services, which getServices reads
		// back.
		_addReferencedElement("Services", composite);

		IDataAccessObject dao = ((AbstractElement)composite).getDAO();
        if (dao instanceof DataAccessObject)
        {
            ((DataAccessObject)dao)._setReferencedElement("EnclosingPackage", model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(model, this));
        }
	}

	public com.sap.caf.foundation.common.status.Status removeFromServices(com.sap.caf.foundation.mm.cafmm.ICompositeServiceInterface composite)
	{
		throw new java.lang.UnsupportedOperationException();
	}

	public com.sap.caf.foundation.common.status.Status clearServices() 
	{
		throw new java.lang.UnsupportedOperationException();
	}

	public java.util.Collection getSubPackages()
	{
		return _getReferencedElements("SubPackages");
	}

	public void addToSubPackages(IPackage subPackage)
	{
		if (subPackage == null) return;

		_addReferencedElement("SubPackages", subPackage);

		IDataAccessObject dao = ((AbstractElement)subPackage).getDAO();
        // The child gets the key EnlcosingPackage, not EnclosingPackage, so getEnlcosingPackage on
        // the child returns this package.
        if (dao instanceof DataAccessObject)
        {
            ((DataAccessObject)dao)._setReferencedElement("EnlcosingPackage", model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(model, this));
        }
	}

	public com.sap.caf.foundation.common.status.Status removeFromSubPackages(com.sap.caf.foundation.mm.cafmm.IPackage subPackage)
	{
		throw new java.lang.UnsupportedOperationException();
	}

	public com.sap.caf.foundation.common.status.Status clearSubPackages() 
	{
		throw new java.lang.UnsupportedOperationException();
	}

	public java.util.Collection getTypes()
	{
		return _getReferencedElements("Types");
	}

	public void addToTypes(IType type)
	{
		if (type == null) return;

		// Types share the EnclosingPackage back-reference key with business objects, services and
		// external service interfaces.
		_addReferencedElement("Types", type);

		IDataAccessObject dao = ((AbstractElement)type).getDAO();
        if (dao instanceof DataAccessObject)
        {
            ((DataAccessObject)dao)._setReferencedElement("EnclosingPackage", model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(model, this));
        }
	}

	public com.sap.caf.foundation.common.status.Status removeFromTypes(com.sap.caf.foundation.mm.coremm.IType foundationType)
	{
		throw new java.lang.UnsupportedOperationException();
	}

	public com.sap.caf.foundation.common.status.Status clearTypes() 
	{
		throw new java.lang.UnsupportedOperationException();
	}

	public IApplicationServiceInterface createApplicationServiceInterface() 
	{
		throw new java.lang.UnsupportedOperationException();
	}

	public IBONodeCAFInterface createBONodeCAFInterface() 
	{
		throw new java.lang.UnsupportedOperationException();
	}

	public IBusinessObject createBusinessObject() 
	{
		throw new java.lang.UnsupportedOperationException();
	}

	public IExternalServiceProxyInterface createExternalServiceProxyInterface() 
	{
		throw new java.lang.UnsupportedOperationException();
	}

	public IMessage createMessage() 
	{
		throw new java.lang.UnsupportedOperationException();
	}

	public IPackage createPackage() 
	{
		throw new java.lang.UnsupportedOperationException();
	}

	public ISimpleType createSimpleType() 
	{
		throw new java.lang.UnsupportedOperationException();
	}

	public IStructure createStructure() 
	{
		throw new java.lang.UnsupportedOperationException();
	}	

}
