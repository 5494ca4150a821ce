/*
 * Stores a web service's Location and Name as string attributes, plus its links to a composite
 * service interface and to a list of operations. setService records the service here and appends
 * this web service to the service's WebServices collection. addToOperations appends an operation
 * here and sets that operation's single EnclosingWebService link to this web service. Both back
 * links are written only when the other element's DAO is a DataAccessObject, using the model's DAO
 * factory to wrap this DAO as a model element. Null arguments are ignored, and removal, clearing
 * and every create method throw UnsupportedOperationException.
 */
package com.sap.caf.foundation.mm.cafmm.impl.dao.mdr;

import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.impl.IDataAccessObject;
import com.sap.caf.foundation.mfw.impl.mdr.DataAccessObject;
import com.sap.caf.foundation.mm.cafmm.ICAFOperation;
import com.sap.caf.foundation.mm.cafmm.impl.IWSWebServiceDAO;
import com.sap.caf.foundation.mm.coremm.impl.dao.mdr.DAO_Traceable;

public class DAO_WSWebService extends DAO_Traceable implements IWSWebServiceDAO
{

    private static final long serialVersionUID = 1L;

	//----------------------------------------------
	//	Constructor
	//----------------------------------------------
		
	public DAO_WSWebService(IModel model) {
		 super(model);        
	}

	//--------------------------------------------------------------------------------
	//	Methods that are automatically generated from attribute definitions
	//--------------------------------------------------------------------------------

	//----------------------------------------------
	//	Attribute Location
	//----------------------------------------------
	public String getLocation()
	{
		// The stored value is cast to String, so a value of another type stored under Location
		// throws ClassCastException here.
		return (String) _getAttribute("Location");
	}

	public void setLocation(String value)
	{
		_setAttribute("Location", value);
	}

	//----------------------------------------------
	//	Attribute Name
	//----------------------------------------------
	public String getName()
	{
		return (String) _getAttribute("Name");
	}

	public void setName(String value)
	{
		// Name is stored as given, with no check for null, emptiness or uniqueness.
		_setAttribute("Name", value);
	}

	//--------------------------------------------------------------------------------
	//	Methods that are automatically generated from association definitions
	//--------------------------------------------------------------------------------

	//----------------------------------------------
	//	Association Service
	//----------------------------------------------

	public com.sap.caf.foundation.mm.cafmm.ICompositeServiceInterface getService()
	{
		return (com.sap.caf.foundation.mm.cafmm.ICompositeServiceInterface) _getReferencedElement("Service");
	}


	public void setService(com.sap.caf.foundation.mm.cafmm.ICompositeServiceInterface referencedInstance)
	{
	    if (referencedInstance == null) return;
		// The forward link is stored before the cast on the next statement, so an argument that is
		// not an AbstractElement throws ClassCastException with Service already set.
		_setReferencedElement("Service", referencedInstance);

		// Reciprocal collection reference handling
		IDataAccessObject referencedDAO = ((com.sap.caf.foundation.mfw.impl.AbstractElement) referencedInstance).getDAO();
		// Appending lets one service list many web services, while this side keeps only the latest
		// service passed in.
		if (referencedDAO instanceof DataAccessObject) {
				((DataAccessObject) referencedDAO)._addReferencedElement("WebServices", model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(model,this));
		}
	}
	
	//----------------------------------------------
	//	Association Operations
	//----------------------------------------------

	public java.util.Collection getOperations()
	{
		return _getReferencedElements("Operations");
	}


	public void addToOperations(com.sap.caf.foundation.mm.coremm.IOperation referencedInstance)
	{
	    // Null operations are skipped without error.
	    if (referencedInstance == null) return;
		_addReferencedElement("Operations", referencedInstance);

		// Reciprocal collection reference handling
		IDataAccessObject referencedDAO = ((com.sap.caf.foundation.mfw.impl.AbstractElement) referencedInstance).getDAO();
		// This repoints the operation's EnclosingWebService even if another web service enclosed
		// it before; that other web service's Operations list is not touched here.
		if (referencedDAO instanceof DataAccessObject) {
				((DataAccessObject) referencedDAO)._setReferencedElement("EnclosingWebService", model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(model,this));
		}
	}

	//--------------------------------------------------------------------------------
	//	Methods that are intentionally not implemented
	//--------------------------------------------------------------------------------
	
	public com.sap.caf.foundation.common.status.Status removeFromOperations(com.sap.caf.foundation.mm.coremm.IOperation referencedInstance)
	{
		// Removal and clearing both throw, so the Operations list can only grow through this DAO.
		throw new UnsupportedOperationException();
	}

	public com.sap.caf.foundation.common.status.Status clearOperations()
	{
		throw new UnsupportedOperationException();
	}	
	
	/**
	 * Every create method below throws, so operations and interfaces linked here cannot be created
	 * through this DAO.
	 */
	public com.sap.caf.foundation.mm.coremm.IActionOperation createActionOperation()
	{
		
		throw new UnsupportedOperationException();
	}

	public com.sap.caf.foundation.mm.cafmm.IApplicationServiceInterface createApplicationServiceInterface()
	{
		
		throw new UnsupportedOperationException();
	}

	public com.sap.caf.foundation.mm.cafmm.IBONodeCAFInterface createBONodeCAFInterface()
	{
		
		throw new UnsupportedOperationException();
	}
	
	public ICAFOperation createCAFOperation()
	{
		throw new UnsupportedOperationException();
	}
	
	public com.sap.caf.foundation.mm.coremm.IQueryOperation createQueryOperation()
	{
		
		throw new UnsupportedOperationException();
	}	

}
