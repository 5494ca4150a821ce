/*
 * Extends the simple-type aspect with an XSD type kind and a list of type facets. The kind is kept
 * as a string attribute named Type: setType stores value.toString() and getType rebuilds the
 * object with SimpleTypeType.forName, so both must use the same string form. Facets are appended
 * under TypeFacetAssociations. When a facet's DAO is a DataAccessObject, that facet's
 * EnclosingSimpleTypeAspect is pointed back at this aspect. Facet removal, clearing and creation
 * throw UnsupportedOperationException.
 */
package com.sap.caf.foundation.mm.cafmm.impl.dao.mdr;

import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.impl.IDataAccessObject;
import com.sap.caf.foundation.mfw.impl.mdr.DataAccessObject;
import com.sap.caf.foundation.mm.cafmm.impl.IXSDSimpleTypeAspectDAO;
import com.sap.caf.foundation.mm.cafmm.impl.SimpleTypeType;
import com.sap.caf.foundation.mm.coremm.impl.dao.mdr.DAO_SimpleTypeAspect;

public class DAO_XSDSimpleTypeAspect extends DAO_SimpleTypeAspect implements IXSDSimpleTypeAspectDAO
{

    private static final long serialVersionUID = 1L;

    
    public DAO_XSDSimpleTypeAspect(IModel model) {
		 super(model);        
	}

	//--------------------------------------------------------------------------------
	//	Methods that are automatically generated from attribute definitions
	//--------------------------------------------------------------------------------

	//----------------------------------------------
	//	Attribute Type
	//----------------------------------------------
	public com.sap.caf.foundation.mm.cafmm.ISimpleTypeType getType()
	{
		String instance = (String)_getAttribute("Type");
		// An unset Type is returned as null instead of being passed to forName.
		if(instance == null) return null;
		return SimpleTypeType.forName(instance);
	}

	public void setType(com.sap.caf.foundation.mm.cafmm.ISimpleTypeType value)
	{
		// A null value is stored as a null attribute, which getType returns as null, so clearing
		// the kind reads back correctly.
		_setAttribute("Type", (value != null) ? value.toString() : null);
	}

	//--------------------------------------------------------------------------------
	//	Methods that are automatically generated from association definitions
	//--------------------------------------------------------------------------------

	//----------------------------------------------
	//	Association TypeFacetAssociations
	//----------------------------------------------
	public java.util.Collection getTypeFacetAssociations()
	{
		return _getReferencedElements("TypeFacetAssociations");
	}


	public void addToTypeFacetAssociations(com.sap.caf.foundation.mm.cafmm.IXSDTypeFacet referencedInstance)
	{
	    // Null facets are dropped silently.
	    if (referencedInstance == null) return;
		_addReferencedElement("TypeFacetAssociations", referencedInstance);

		// Reciprocal reference handling
		IDataAccessObject referencedDAO = ((com.sap.caf.foundation.mfw.impl.AbstractElement) referencedInstance).getDAO();
		// The facet's enclosing link is single-valued, so a facet added to a second aspect ends up
		// enclosed by the last one. Nothing here removes it from the first aspect's list.
		if (referencedDAO instanceof DataAccessObject) {
				((DataAccessObject) referencedDAO)._setReferencedElement("EnclosingSimpleTypeAspect", model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(model,this));
		}
	}

	//--------------------------------------------------------------------------------
	//	Methods that are intentionally not implemented
	//--------------------------------------------------------------------------------
	
	public com.sap.caf.foundation.common.status.Status removeFromTypeFacetAssociations(com.sap.caf.foundation.mm.cafmm.IXSDTypeFacet referencedInstance)
	{
		// Removal and clearing both throw, so the facet list can only grow through this DAO.
		throw new UnsupportedOperationException();
	}

	public com.sap.caf.foundation.common.status.Status clearTypeFacetAssociations()
	{
		throw new UnsupportedOperationException();
	}
	
	public com.sap.caf.foundation.mm.cafmm.IXSDTypeFacet createXSDTypeFacet()
	{
		throw new UnsupportedOperationException();
	}
}
