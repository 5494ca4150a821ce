/*
 * Keeps the columns of a relational-table aspect as a multi-valued association named Columns in
 * the inherited element store. Adding a column appends it to that list. When the column's DAO is a
 * DataAccessObject, the column's single RelationalTable link is also pointed back at this aspect,
 * wrapped as a model element by the model's DAO factory. Removal, clearing and every create method
 * throw UnsupportedOperationException, so the column list can only grow through this class.
 */
package com.sap.caf.foundation.mm.cafmm.impl.dao.mdr;

import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.impl.IDataAccessObject;
import com.sap.caf.foundation.mfw.impl.mdr.DataAccessObject;
import com.sap.caf.foundation.mm.cafmm.IApplicationServiceInterface;
import com.sap.caf.foundation.mm.cafmm.IBONodeCAFInterface;
import com.sap.caf.foundation.mm.cafmm.IColumn;
import com.sap.caf.foundation.mm.cafmm.IExternalServiceProxyInterface;
import com.sap.caf.foundation.mm.cafmm.impl.IRelationalTableAspectDAO;
import com.sap.caf.foundation.mm.coremm.impl.dao.mdr.DAO_InterfaceAspect;

public class DAO_RelationalTableAspect extends DAO_InterfaceAspect implements IRelationalTableAspectDAO
{

    private static final long serialVersionUID = 1L;

	//----------------------------------------------
	//	Constructor
	//----------------------------------------------
		
	public DAO_RelationalTableAspect(IModel model) {
		 super(model);        
	}

	//--------------------------------------------------------------------------------
	//	Methods that are automatically generated from association definitions
	//--------------------------------------------------------------------------------

	//----------------------------------------------
	//	Association Columns
	//----------------------------------------------
	public java.util.Collection getColumns()
	{
		// Every non-null column passed to addToColumns is recorded under this name; the getter
		// applies no filtering of its own.
		return _getReferencedElements("Columns");
	}


	public void addToColumns(com.sap.caf.foundation.mm.cafmm.IColumn referencedInstance)
	{
	    // Null columns are dropped silently instead of being stored or rejected with an exception.
	    if (referencedInstance == null) return;
	    
		_addReferencedElement("Columns", referencedInstance);

		// Reciprocal collection reference handling
		IDataAccessObject referencedDAO = ((com.sap.caf.foundation.mfw.impl.AbstractElement) referencedInstance).getDAO();
		// The back link is single-valued, so adding a column here repoints its RelationalTable to
		// this aspect; nothing here removes it from the Columns list of a table it was added to
		// earlier.
		if (referencedDAO instanceof DataAccessObject) {
				((DataAccessObject) referencedDAO)._setReferencedElement("RelationalTable", model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(model,this));
		}
	}
	
	
	//--------------------------------------------------------------------------------
	//	Methods that are intentionally not implemented
	//--------------------------------------------------------------------------------
	
	public com.sap.caf.foundation.common.status.Status removeFromColumns(com.sap.caf.foundation.mm.cafmm.IColumn referencedInstance)
	{
		// Because removal and clearing both throw, the column list can only grow through this DAO.
		throw new UnsupportedOperationException();
	}

	public com.sap.caf.foundation.common.status.Status clearColumns()
	{
		throw new UnsupportedOperationException();
	}
	
	public IApplicationServiceInterface createApplicationServiceInterface()
	{
		throw new UnsupportedOperationException();
	}
	 
	public IBONodeCAFInterface createBONodeCAFInterface() 
	{
		throw new UnsupportedOperationException();
	}	
	
	public IColumn createColumn() {
		throw new UnsupportedOperationException();
	}
	
	public IExternalServiceProxyInterface createExternalServiceProxyInterface()
	{

		throw new UnsupportedOperationException();
	}

	
}
