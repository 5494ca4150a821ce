package com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mdr;

/**
 * Data Access Object implementation (MDR) for <code>ISupplementaryComponent</code>.
 */
public class DAO_SupplementaryComponent extends com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mdr.DAO_BasicDataTypeComponent
 implements com.sap.caf.foundation.mm.basicdatatypes.impl.ISupplementaryComponentDAO {

	/** 
	 * Serial version UID.
	 */
	private static final long serialVersionUID = 1L;
			  
	/** 
	 * Creates new instance of <code>DAO_SupplementaryComponent</code>.
	 *
	 * @param model the owning model of the instance.
	 */
	public DAO_SupplementaryComponent(com.sap.caf.foundation.mfw.IModel model) {
		super(model);
	}
		
	/* -------------------------------------------- BasicDataType ------------------------------------------- */
	
	/**
	 * Returns the referenced instance for <code>BasicDataType</code>.
	 *
	 * @return the referenced instance.
	 */	 
	public com.sap.caf.foundation.mm.basicdatatypes.IUnqualifiedBasicDataType getBasicDataType() {	
		return (com.sap.caf.foundation.mm.basicdatatypes.IUnqualifiedBasicDataType) _getReferencedElement
			("BasicDataType");
	}

	/**
	 * Sets the referenced instance for <code>BasicDataType</code>
	 * and registers this component at the referenced instance.
	 * <br />
	 * The value <code>null</code> is ignored.
	 *
	 * @param value the instance to be set.
	 */	 
	public void setBasicDataType(com.sap.caf.foundation.mm.basicdatatypes.IUnqualifiedBasicDataType value) {	
		// A null argument returns early, so none of the three references can be cleared through
		// these setters.
		if (value == null) {
			return;
		}
		// The reference is overwritten, but the previous target's reverse collection is not
		// touched here, so it still lists this component.
		_setReferencedElement("BasicDataType", value);									

		// update backward dependency link:
		com.sap.caf.foundation.mfw.impl.IDataAccessObject backwardDAO = ((com.sap.caf.foundation.mfw.impl.AbstractElement) value).getDAO();
		// This and the other two setters all append to a collection named
		// "SupplementaryComponents" on their target, so the basic data type, property term and
		// representation term all list this component under the same name.
		if(backwardDAO instanceof com.sap.caf.foundation.mfw.impl.mdr.DataAccessObject) {
			((com.sap.caf.foundation.mfw.impl.mdr.DataAccessObject) backwardDAO)._addReferencedElement
							 ("SupplementaryComponents", model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(model, this));
		}
	}
	
	/* -------------------------------------------- PropertyTerm ------------------------------------------- */
	
	/**
	 * Returns the referenced instance for <code>PropertyTerm</code>.
	 *
	 * @return the referenced instance.
	 */	 
	public com.sap.caf.foundation.mm.dictionary.IPropertyTerm getPropertyTerm() {	
		return (com.sap.caf.foundation.mm.dictionary.IPropertyTerm) _getReferencedElement
			("PropertyTerm");
	}

	/**
	 * Sets the referenced instance for <code>PropertyTerm</code>
	 * and registers this component at the referenced instance.
	 * <br />
	 * The value <code>null</code> is ignored.
	 *
	 * @param value the instance to be set.
	 */	 
	public void setPropertyTerm(com.sap.caf.foundation.mm.dictionary.IPropertyTerm value) {	
		if (value == null) {
			return;
		}
		_setReferencedElement("PropertyTerm", value);									

		// update backward dependency link:
		com.sap.caf.foundation.mfw.impl.IDataAccessObject backwardDAO = ((com.sap.caf.foundation.mfw.impl.AbstractElement) value).getDAO();
		// The property term records this component as one of several, not as a single owner.
		if(backwardDAO instanceof com.sap.caf.foundation.mfw.impl.mdr.DataAccessObject) {
			((com.sap.caf.foundation.mfw.impl.mdr.DataAccessObject) backwardDAO)._addReferencedElement
							 ("SupplementaryComponents", model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(model, this));
		}
	}
	
	/* -------------------------------------------- RepresentationTerm ------------------------------------------- */
	
	/**
	 * Returns the referenced instance for <code>RepresentationTerm</code>.
	 *
	 * @return the referenced instance.
	 */	 
	public com.sap.caf.foundation.mm.dictionary.IRepresentationTerm getRepresentationTerm() {	
		return (com.sap.caf.foundation.mm.dictionary.IRepresentationTerm) _getReferencedElement
			("RepresentationTerm");
	}

	/**
	 * Sets the referenced instance for <code>RepresentationTerm</code>
	 * and registers this component at the referenced instance.
	 * <br />
	 * The value <code>null</code> is ignored.
	 *
	 * @param value the instance to be set.
	 */	 
	public void setRepresentationTerm(com.sap.caf.foundation.mm.dictionary.IRepresentationTerm value) {	
		if (value == null) {
			return;
		}
		_setReferencedElement("RepresentationTerm", value);									

		// update backward dependency link:
		com.sap.caf.foundation.mfw.impl.IDataAccessObject backwardDAO = ((com.sap.caf.foundation.mfw.impl.AbstractElement) value).getDAO();
		if(backwardDAO instanceof com.sap.caf.foundation.mfw.impl.mdr.DataAccessObject) {
			((com.sap.caf.foundation.mfw.impl.mdr.DataAccessObject) backwardDAO)._addReferencedElement
							 ("SupplementaryComponents", model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(model, this));
		}
	}
	
	/* -------------------------------------------- Factory methods ------------------------------------------- */

	public com.sap.caf.foundation.mm.basicdatatypes.ICodeListRestriction createCodeListRestriction() {
		// Every factory method in this DAO throws.
		throw new java.lang.UnsupportedOperationException();
	}


	public com.sap.caf.foundation.mm.basicdatatypes.IDerivedXsdTypeRestriction createDerivedXsdTypeRestriction() {
		throw new java.lang.UnsupportedOperationException();
	}

	public com.sap.caf.foundation.mm.basicdatatypes.IExistenceRestriction createExistenceRestriction() {
		throw new java.lang.UnsupportedOperationException();
	}

	public com.sap.caf.foundation.mm.basicdatatypes.IFacetRestriction createFacetRestriction() {
		throw new java.lang.UnsupportedOperationException();
	}

	public com.sap.caf.foundation.mm.basicdatatypes.IIdentificationSchemeRestriction createIdentificationSchemeRestriction() {
		throw new java.lang.UnsupportedOperationException();
	}
}
