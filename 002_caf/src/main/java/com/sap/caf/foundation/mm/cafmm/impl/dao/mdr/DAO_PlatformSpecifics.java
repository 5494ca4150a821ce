/*
 * Stores a platform-specifics element's links to its enclosing custom-coded mapping rule, its
 * enclosing service and its operation in the inherited element store, reading and writing each
 * link by its association name through _getReferencedElement and _setReferencedElement. Each
 * setter first writes the link on this side. Then, when the target's DAO is a DataAccessObject, it
 * writes the matching back link on the target, wrapping this DAO as a model element through the
 * model's DAO factory so both ends point at each other. Null arguments are ignored, so these
 * setters cannot clear a link once it is set.
 */
package com.sap.caf.foundation.mm.cafmm.impl.dao.mdr;

import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.impl.IDataAccessObject;
import com.sap.caf.foundation.mfw.impl.mdr.DataAccessObject;
import com.sap.caf.foundation.mm.cafmm.impl.IPlatformSpecificsDAO;
import com.sap.caf.foundation.mm.coremm.impl.dao.mdr.DAO_Element;

public class DAO_PlatformSpecifics extends DAO_Element implements IPlatformSpecificsDAO
{

    /**
     * Fixed serialization version; changing it makes instances serialized before the change fail
     * to deserialize.
     */
    private static final long serialVersionUID = 1L;

	//----------------------------------------------
	//	Constructor
	//----------------------------------------------
		
	public DAO_PlatformSpecifics(IModel model) {
		 // The model is kept by the superclass; the setters below read it back through the
		 // inherited model field to reach the DAO factory that wraps this DAO for back links.
		 super(model);        
	}

	//--------------------------------------------------------------------------------
	//	Methods that are automatically generated from association definitions
	//--------------------------------------------------------------------------------

	//----------------------------------------------
	//	Association EnclosingCustomCodedMappingRule
	//----------------------------------------------

	public com.sap.caf.foundation.mm.cafmm.ICustomCodedMappingRule getEnclosingCustomCodedMappingRule()
	{
		// Returns the stored object cast to the rule type; an object of any other type stored
		// under this name would throw ClassCastException here.
		return (com.sap.caf.foundation.mm.cafmm.ICustomCodedMappingRule) _getReferencedElement("EnclosingCustomCodedMappingRule");
	}


	/**
	 * The back link written on the rule is its single-valued MethodImplementation, so assigning
	 * this element to a rule replaces whatever implementation the rule pointed to before.
	 */
	public void setEnclosingCustomCodedMappingRule(com.sap.caf.foundation.mm.cafmm.ICustomCodedMappingRule referencedInstance)
	{
	    // this parameter is optional for IPlatformSpecifics -> our implementation must be able to deal with null values
        if (referencedInstance == null) return;
        
		// The forward link is stored before the argument is cast to AbstractElement below, so an
		// argument of another class throws ClassCastException with this link already written.
		_setReferencedElement("EnclosingCustomCodedMappingRule", referencedInstance);

		// Reciprocal reference handling
		IDataAccessObject referencedDAO = ((com.sap.caf.foundation.mfw.impl.AbstractElement) referencedInstance).getDAO();
		// When the target's DAO is not this DataAccessObject type, the back link is skipped and
		// the association is recorded only on this side.
		if (referencedDAO instanceof DataAccessObject) {
				((DataAccessObject) referencedDAO)._setReferencedElement("MethodImplementation", model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(model,this));
		}
	}

	//----------------------------------------------
	//	Association EnclosingService
	//----------------------------------------------

	public com.sap.caf.foundation.mm.cafmm.ICompositeServiceInterface getEnclosingService()
	{
		return (com.sap.caf.foundation.mm.cafmm.ICompositeServiceInterface) _getReferencedElement("EnclosingService");
	}


	/**
	 * The service side is a collection, so the back link is appended to the service's CustomCodes
	 * list and several platform-specifics elements can share one service.
	 */
	public void setEnclosingService(com.sap.caf.foundation.mm.cafmm.ICompositeServiceInterface referencedInstance)
	{
	    // this parameter is optional for IPlatformSpecifics -> our implementation must be able to deal with null values
        if (referencedInstance == null) return;
        
		_setReferencedElement("EnclosingService", referencedInstance);

		// Reciprocal reference handling
		IDataAccessObject referencedDAO = ((com.sap.caf.foundation.mfw.impl.AbstractElement) referencedInstance).getDAO();
		if (referencedDAO instanceof DataAccessObject) {
				((DataAccessObject) referencedDAO)._addReferencedElement("CustomCodes", model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(model,this));
		}
	}

	//----------------------------------------------
	//	Association Operation
	//----------------------------------------------

	public com.sap.caf.foundation.mm.cafmm.ICAFOperation getOperation()
	{
		return (com.sap.caf.foundation.mm.cafmm.ICAFOperation) _getReferencedElement("Operation");
	}


	/**
	 * The operation keeps a single-valued CustomCode, so it ends up pointing at the last
	 * platform-specifics element assigned to it through this setter.
	 */
	public void setOperation(com.sap.caf.foundation.mm.cafmm.ICAFOperation referencedInstance)
	{
	    // this parameter is optional for IPlatformSpecifics -> our implementation must be able to deal with null values
        if (referencedInstance == null) return;
        
		_setReferencedElement("Operation", referencedInstance);

		// Reciprocal reference handling
		IDataAccessObject referencedDAO = ((com.sap.caf.foundation.mfw.impl.AbstractElement) referencedInstance).getDAO();
		if (referencedDAO instanceof DataAccessObject) {
				((DataAccessObject) referencedDAO)._setReferencedElement("CustomCode", model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(model,this));
		}
	}
	
	//--------------------------------------------------------------------------------
	//	Methods that are intentionally not implemented
	//--------------------------------------------------------------------------------
	
	public com.sap.caf.foundation.mm.cafmm.IApplicationServiceInterface createApplicationServiceInterface()
	{
		// Every create method here throws, so no child element can be created through this DAO.
		throw new UnsupportedOperationException();
	}
	
	public com.sap.caf.foundation.mm.cafmm.IBONodeCAFInterface createBONodeCAFInterface()
	{
		throw new UnsupportedOperationException();
	}

	public com.sap.caf.foundation.mm.cafmm.ICAFBONodeAssociation createCAFBONodeAssociation()
	{
		throw new UnsupportedOperationException();
	}

	public com.sap.caf.foundation.mm.coremm.IConfiguration createConfiguration()
	{
		throw new UnsupportedOperationException();
	}
}
