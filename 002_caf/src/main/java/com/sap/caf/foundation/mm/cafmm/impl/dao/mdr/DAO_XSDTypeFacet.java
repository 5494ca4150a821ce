/*
 * Holds one XSD type facet: its name, kept as a string under Name and rebuilt with
 * FacetName.forName on read; its string Value; and a single link to the simple-type aspect that
 * encloses it. Setting the enclosing aspect also appends this facet to that aspect's
 * TypeFacetAssociations list when the aspect's DAO is a DataAccessObject. This mirrors the
 * aspect's own addToTypeFacetAssociations. A null enclosing aspect is ignored, so the link cannot
 * be cleared here.
 */
package com.sap.caf.foundation.mm.cafmm.impl.dao.mdr;

import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.impl.IDataAccessObject;
import com.sap.caf.foundation.mfw.impl.mdr.DataAccessObject;
import com.sap.caf.foundation.mm.cafmm.impl.FacetName;
import com.sap.caf.foundation.mm.cafmm.impl.IXSDTypeFacetDAO;
import com.sap.caf.foundation.mm.coremm.impl.dao.mdr.DAO_Traceable;

public class DAO_XSDTypeFacet extends DAO_Traceable implements IXSDTypeFacetDAO
{
	
    private static final long serialVersionUID = 1L;

    // ---------------- Construction -----------------------------
	public DAO_XSDTypeFacet(IModel model) {
		 super(model);        
	}

	//--------------------------------------------------------------------------------
	//	Methods that are automatically generated from attribute definitions
	//--------------------------------------------------------------------------------

	//----------------------------------------------
	//	Attribute Name
	//----------------------------------------------
	public com.sap.caf.foundation.mm.cafmm.IFacetName getName()
	{
		String instance = (String)_getAttribute("Name");
		// Null means no name was stored; it is returned as is instead of being passed to forName.
		if(instance == null) return null;
		return FacetName.forName(instance);
	}

	public void setName(com.sap.caf.foundation.mm.cafmm.IFacetName value)
	{
		// The name is stored in its toString form, which getName must be able to pass back through
		// FacetName.forName.
		_setAttribute("Name", (value != null) ? value.toString() : null);
	}
	
	//----------------------------------------------
	//	Attribute Value
	//----------------------------------------------
	public java.lang.String getValue()
	{
		return (java.lang.String) _getAttribute("Value");
	}

	public void setValue(java.lang.String value)
	{
		// Value is a raw string, stored with no parsing and no check against the facet's name.
		_setAttribute("Value", value);
	}
	
	//--------------------------------------------------------------------------------
	//	Methods that are automatically generated from association definitions
	//--------------------------------------------------------------------------------

	//----------------------------------------------
	//	Association EnclosingSimpleTypeAspect
	//----------------------------------------------

	public com.sap.caf.foundation.mm.cafmm.IXSDSimpleTypeAspect getEnclosingSimpleTypeAspect()
	{
		return (com.sap.caf.foundation.mm.cafmm.IXSDSimpleTypeAspect) _getReferencedElement("EnclosingSimpleTypeAspect");
	}


	public void setEnclosingSimpleTypeAspect(com.sap.caf.foundation.mm.cafmm.IXSDSimpleTypeAspect referencedInstance)
	{
	    // Null is ignored, so once an enclosing aspect is set this setter cannot unset it.
	    if (referencedInstance == null) return;
		_setReferencedElement("EnclosingSimpleTypeAspect", referencedInstance);

		// Reciprocal collection reference handling
		IDataAccessObject referencedDAO = ((com.sap.caf.foundation.mfw.impl.AbstractElement) referencedInstance).getDAO();
		// The aspect side is a collection, so several facets can share one aspect, while each
		// facet stores only the last aspect passed here.
		if (referencedDAO instanceof DataAccessObject) {
				((DataAccessObject) referencedDAO)._addReferencedElement("TypeFacetAssociations", model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(model,this));
		}
	}

}
