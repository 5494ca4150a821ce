package com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mdr;

/**
 * Data Access Object implementation (MDR) for <code>IQualifiedBasicDataType</code>.
 */
public class DAO_QualifiedBasicDataType extends com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mdr.DAO_BasicDataType
 implements com.sap.caf.foundation.mm.basicdatatypes.impl.IQualifiedBasicDataTypeDAO {

	/** 
	 * Serial version UID.
	 */
	private static final long serialVersionUID = 1L;
			  
	/** 
	 * Creates new instance of <code>DAO_QualifiedBasicDataType</code>.
	 *
	 * @param model the owning model of the instance.
	 */
	public DAO_QualifiedBasicDataType(com.sap.caf.foundation.mfw.IModel model) {
		super(model);
	}
		
	/* -------------------------------------------- BaseType ------------------------------------------- */
	
	/**
	 * Returns the referenced instance for <code>BaseType</code>.
	 *
	 * @return the referenced instance.
	 */	 
	public com.sap.caf.foundation.mm.basicdatatypes.IBasicDataType getBaseType() {	
		return (com.sap.caf.foundation.mm.basicdatatypes.IBasicDataType) _getReferencedElement
			("BaseType");
	}

	/**
	 * Sets the referenced instance for <code>BaseType</code>
	 * and registers this type as qualified type at the referenced instance.
	 * <br />
	 * The value <code>null</code> is ignored.
	 *
	 * @param value the instance to be set.
	 */	 
	public void setBaseType(com.sap.caf.foundation.mm.basicdatatypes.IBasicDataType value) {	
		// A null argument returns without touching the stored base type, so the existing reference
		// stays in place.
		if (value == null) {
			return;
		}
		// The base type is set before its reverse link, so a failure in the wrapping call leaves
		// only this forward side updated.
		_setReferencedElement("BaseType", value);									

		// update backward dependency link:
		com.sap.caf.foundation.mfw.impl.IDataAccessObject backwardDAO = ((com.sap.caf.foundation.mfw.impl.AbstractElement) value).getDAO();
		// The reverse link goes into the base type's "QualifiedTypes" collection and is written
		// only when that type's DAO is the MDR kind.
		if(backwardDAO instanceof com.sap.caf.foundation.mfw.impl.mdr.DataAccessObject) {
			((com.sap.caf.foundation.mfw.impl.mdr.DataAccessObject) backwardDAO)._addReferencedElement
							 ("QualifiedTypes", model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(model, this));
		}
	}
	
	/* -------------------------------------------- QualifierTerms ------------------------------------------- */
	
	/**
	 * Returns all referenced instances for <code>QualifierTerms</code>.
	 *
	 * @return all referenced instances.
	 */	 
	public java.util.Collection getQualifierTerms() {	
		// This returns whatever the referenced-elements lookup yields, cast to a raw Collection
		// with no element type checked.
		return (java.util.Collection) _getReferencedElements("QualifierTerms");
	}	

	/**
	 * Adds the referenced instance to <code>QualifierTerms</code>
	 * and registers this type at the referenced instance.
	 * <br />
	 * The value <code>null</code> is ignored.
	 *
	 * @param value the instance to be added.
	 */	 
	public void addToQualifierTerms(com.sap.caf.foundation.mm.dictionary.IQualifierTerm value) {	
		// A null term is skipped silently rather than rejected.
		if (value == null) {
			return;
		}
		// This is an add, not a set: each call appends, and duplicate checks are left to the
		// collection. Removing, clearing and reordering all throw, so terms can only grow.
		_addReferencedElement("QualifierTerms", value);									

		// update backward dependency link:
		com.sap.caf.foundation.mfw.impl.IDataAccessObject backwardDAO = ((com.sap.caf.foundation.mfw.impl.AbstractElement) value).getDAO();
		// Each qualifier term records this type under its own "BasicDataTypes" collection, not
		// under a single reference, so one term can back many types.
		if(backwardDAO instanceof com.sap.caf.foundation.mfw.impl.mdr.DataAccessObject) {
			((com.sap.caf.foundation.mfw.impl.mdr.DataAccessObject) backwardDAO)._addReferencedElement
							 ("BasicDataTypes", model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(model, this));
		}
	}

	/**
	 * Removing from the collection <code>QualifierTerms</code> is not supported.
	 *
	 * @param value the instance to be removed.
	 *
	 * @throws UnsupportedOperationException always.
	 */
	public com.sap.caf.foundation.common.status.Status removeFromQualifierTerms(com.sap.caf.foundation.mm.dictionary.IQualifierTerm value) {
		throw new java.lang.UnsupportedOperationException();
	}

	/**
	 * Clearing the collection <code>QualifierTerms</code> is not supported.
	 *
	 * @throws UnsupportedOperationException always.
	 */
	public com.sap.caf.foundation.common.status.Status clearQualifierTerms() {
		throw new java.lang.UnsupportedOperationException();
	}

	/**
	 * Swapping elements within the <code>QualifierTerms</code> collection is not supported.
	 *
	 * @param index_a index for node to be swapped
	 * @param index_b index for node to be swapped
	 *
	 * @throws UnsupportedOperationException always.
	 */
	public void swapQualifierTerms(int index_a, int index_b) {
		throw new java.lang.UnsupportedOperationException();
	}

	/**
	 * Moving elements within the <code>QualifierTerms</code> collection is not supported.
	 *
	 * @param index_from the index from which the element is moved.
	 * @param index_to the index to which the element is moved.
	 *
	 * @throws UnsupportedOperationException always.
	 */
	public void moveQualifierTerms(int index_from, int index_to) {
		throw new java.lang.UnsupportedOperationException();
	}

	/* -------------------------------------------- Factory methods ------------------------------------------- */

	public com.sap.caf.foundation.mm.basicdatatypes.ICodeListRestriction createCodeListRestriction() {
		// Every factory method here throws, so restrictions, context elements and types cannot be
		// created through this DAO.
		throw new java.lang.UnsupportedOperationException();
	}

	public com.sap.caf.foundation.mm.context.IContextAttribute createContextAttribute() {
		throw new java.lang.UnsupportedOperationException();
	}

	public com.sap.caf.foundation.mm.context.IContextualElement createContextualElement() {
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

	public com.sap.caf.foundation.mm.basicdatatypes.IQualifiedBasicDataType createQualifiedBasicDataType() {
		throw new java.lang.UnsupportedOperationException();
	}

	public com.sap.caf.foundation.mm.basicdatatypes.IUnqualifiedBasicDataType createUnqualifiedBasicDataType() {
		throw new java.lang.UnsupportedOperationException();
	}	
}
