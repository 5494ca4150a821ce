package com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mdr;

/**
 * Data Access Object implementation (MDR) for <code>IRestriction</code>.
 */
public class DAO_Restriction extends com.sap.caf.foundation.mm.coremm.impl.dao.mdr.DAO_Traceable
 implements com.sap.caf.foundation.mm.basicdatatypes.impl.IRestrictionDAO {

	/** 
	 * Serial version UID.
	 */
	private static final long serialVersionUID = 1L;
			  
	/** 
	 * Creates new instance of <code>DAO_Restriction</code>.
	 *
	 * @param model the owning model of the instance.
	 */
	public DAO_Restriction(com.sap.caf.foundation.mfw.IModel model) {
		super(model);
	}
	
	
	/* -------------------------------------------- Component ------------------------------------------- */
	
	/**
	 * Returns the referenced instance for <code>Component</code>.
	 *
	 * @return the referenced instance.
	 */	 
	public com.sap.caf.foundation.mm.basicdatatypes.IBasicDataTypeComponent getComponent() {	
		return (com.sap.caf.foundation.mm.basicdatatypes.IBasicDataTypeComponent) _getReferencedElement
			("Component");
	}

	/**
	 * Sets the referenced instance for <code>Component</code>
	 * and registers this restriction at the referenced instance.
	 * <br />
	 * The value <code>null</code> is ignored.
	 *
	 * @param value the instance to be set.
	 */	 
	public void setComponent(com.sap.caf.foundation.mm.basicdatatypes.IBasicDataTypeComponent value) {	
		// A null value returns early, so neither "Component" nor "DataType" can be unset through
		// these setters.
		if (value == null) {
			return;
		}
		// The forward reference is stored first, so it persists even if the backward registration
		// below throws.
		_setReferencedElement("Component", value);									

		// update backward dependency link:
		com.sap.caf.foundation.mfw.impl.IDataAccessObject backwardDAO = ((com.sap.caf.foundation.mfw.impl.AbstractElement) value).getDAO();
		// The component collects restrictions under "Restrictions"; non-MDR DAOs are skipped, so
		// the two sides may disagree for them.
		if(backwardDAO instanceof com.sap.caf.foundation.mfw.impl.mdr.DataAccessObject) {
			((com.sap.caf.foundation.mfw.impl.mdr.DataAccessObject) backwardDAO)._addReferencedElement
							 ("Restrictions", model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(model, this));
		}
	}
	
	/* -------------------------------------------- DataType ------------------------------------------- */
	
	/**
	 * Returns the referenced instance for <code>DataType</code>.
	 *
	 * @return the referenced instance.
	 */	 
	public com.sap.caf.foundation.mm.basicdatatypes.IBasicDataType getDataType() {	
		return (com.sap.caf.foundation.mm.basicdatatypes.IBasicDataType) _getReferencedElement
			("DataType");
	}

	/**
	 * Sets the referenced instance for <code>DataType</code>
	 * and registers this restriction at the referenced instance.
	 * <br />
	 * The value <code>null</code> is ignored.
	 *
	 * @param value the instance to be set.
	 */	 
	public void setDataType(com.sap.caf.foundation.mm.basicdatatypes.IBasicDataType value) {	
		if (value == null) {
			return;
		}
		_setReferencedElement("DataType", value);									

		// update backward dependency link:
		com.sap.caf.foundation.mfw.impl.IDataAccessObject backwardDAO = ((com.sap.caf.foundation.mfw.impl.AbstractElement) value).getDAO();
		// The data type and the component both use the name "Restrictions" for their reverse
		// collection.
		if(backwardDAO instanceof com.sap.caf.foundation.mfw.impl.mdr.DataAccessObject) {
			((com.sap.caf.foundation.mfw.impl.mdr.DataAccessObject) backwardDAO)._addReferencedElement
							 ("Restrictions", model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(model, this));
		}
	}

	/* -------------------------------------------- Factory methods ------------------------------------------- */

	public com.sap.caf.foundation.mm.basicdatatypes.IContentComponent createContentComponent() {
		// Every factory method in this DAO throws.
		throw new java.lang.UnsupportedOperationException();
	}

	public com.sap.caf.foundation.mm.basicdatatypes.IQualifiedBasicDataType createQualifiedBasicDataType() {
		throw new java.lang.UnsupportedOperationException();
	}

	public com.sap.caf.foundation.mm.basicdatatypes.ISupplementaryComponent createSupplementaryComponent() {
		throw new java.lang.UnsupportedOperationException();
	}

	public com.sap.caf.foundation.mm.basicdatatypes.IUnqualifiedBasicDataType createUnqualifiedBasicDataType() {
		throw new java.lang.UnsupportedOperationException();
	}	
}
