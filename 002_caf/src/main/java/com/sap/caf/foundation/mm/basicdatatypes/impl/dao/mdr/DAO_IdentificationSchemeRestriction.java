package com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mdr;

/**
 * Data Access Object implementation (MDR) for <code>IIdentificationSchemeRestriction</code>.
 */
public class DAO_IdentificationSchemeRestriction extends com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mdr.DAO_Restriction
 implements com.sap.caf.foundation.mm.basicdatatypes.impl.IIdentificationSchemeRestrictionDAO {

	/** 
	 * Serial version UID.
	 */
	private static final long serialVersionUID = 1L;
			  
	/** 
	 * Creates new instance of <code>DAO_IdentificationSchemeRestriction</code>.
	 *
	 * @param model the owning model of the instance.
	 */
	public DAO_IdentificationSchemeRestriction(com.sap.caf.foundation.mfw.IModel model) {
		super(model);
	}
	
	/* -------------------------------------------- IdentificationScheme ------------------------------------------- */
	
	/**
	 * Returns the referenced instance for <code>IdentificationScheme</code>.
	 *
	 * @return the referenced instance.
	 */	 
	public com.sap.caf.foundation.mm.basicdatatypes.IIdentificationScheme getIdentificationScheme() {	
		return (com.sap.caf.foundation.mm.basicdatatypes.IIdentificationScheme) _getReferencedElement
			("IdentificationScheme");
	}

	/**
	 * Sets the referenced instance for <code>IdentificationScheme</code>
	 * and registers this restriction at the referenced instance.
	 * <br />
	 * The value <code>null</code> is ignored.
	 *
	 * @param value the instance to be set.
	 */	 
	public void setIdentificationScheme(com.sap.caf.foundation.mm.basicdatatypes.IIdentificationScheme value) {	
		// A null argument returns before anything changes, so this setter can never clear the
		// reference.
		if (value == null) {
			return;
		}
		// This forward reference is written before the reverse link, so an exception while
		// wrapping leaves the reference set but the scheme without this restriction.
		_setReferencedElement("IdentificationScheme", value);									

		// update backward dependency link:
		com.sap.caf.foundation.mfw.impl.IDataAccessObject backwardDAO = ((com.sap.caf.foundation.mfw.impl.AbstractElement) value).getDAO();
		// The reverse link is written only when the scheme's DAO is the MDR kind; any other DAO
		// leaves it unchanged while the forward reference is already set.
		if(backwardDAO instanceof com.sap.caf.foundation.mfw.impl.mdr.DataAccessObject) {
			((com.sap.caf.foundation.mfw.impl.mdr.DataAccessObject) backwardDAO)._addReferencedElement
							 ("Restrictions", model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(model, this));
		}
	}

	/* -------------------------------------------- Factory methods ------------------------------------------- */

	public com.sap.caf.foundation.mm.basicdatatypes.IContentComponent createContentComponent() {
		// Every factory method in this DAO throws, so no element can be created through it.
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
