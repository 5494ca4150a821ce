package com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mdr;

/**
 * Data Access Object implementation (MDR) for <code>IUnqualifiedBasicDataType</code>.
 */
public class DAO_UnqualifiedBasicDataType extends com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mdr.DAO_BasicDataType
 implements com.sap.caf.foundation.mm.basicdatatypes.impl.IUnqualifiedBasicDataTypeDAO {

	/** 
	 * Serial version UID.
	 */
	private static final long serialVersionUID = 1L;
			  
	/** 
	 * Creates new instance of <code>DAO_UnqualifiedBasicDataType</code>.
	 *
	 * @param model the owning model of the instance.
	 */
	public DAO_UnqualifiedBasicDataType(com.sap.caf.foundation.mfw.IModel model) {
		super(model);
	}
	
	/* -------------------------------------------- ContentComponent ------------------------------------------- */
	
	/**
	 * Returns the referenced instance for <code>ContentComponent</code>.
	 *
	 * @return the referenced instance.
	 */	 
	public com.sap.caf.foundation.mm.basicdatatypes.IContentComponent getContentComponent() {	
		return (com.sap.caf.foundation.mm.basicdatatypes.IContentComponent) _getReferencedElement
			("ContentComponent");
	}

	/**
	 * Sets the referenced instance for <code>ContentComponent</code>
	 * and sets this type as basic data type of the referenced instance.
	 * <br />
	 * The value <code>null</code> is ignored.
	 *
	 * @param value the instance to be set.
	 */	 
	public void setContentComponent(com.sap.caf.foundation.mm.basicdatatypes.IContentComponent value) {	
		if (value == null) {
			return;
		}
		_setReferencedElement("ContentComponent", value);									

		// update backward dependency link:
		com.sap.caf.foundation.mfw.impl.IDataAccessObject backwardDAO = ((com.sap.caf.foundation.mfw.impl.AbstractElement) value).getDAO();
		// This uses a set, not an add: the content component points back to exactly one basic data
		// type, so a later type replaces this link.
		if(backwardDAO instanceof com.sap.caf.foundation.mfw.impl.mdr.DataAccessObject) {
			((com.sap.caf.foundation.mfw.impl.mdr.DataAccessObject) backwardDAO)._setReferencedElement
							 ("BasicDataType", model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(model, this));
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
	 * and sets this type as basic data type of the referenced instance.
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
		// The representation term gets a single "BasicDataType" back-reference, so giving the term
		// to another type overwrites this one while this type still refers to it.
		if(backwardDAO instanceof com.sap.caf.foundation.mfw.impl.mdr.DataAccessObject) {
			((com.sap.caf.foundation.mfw.impl.mdr.DataAccessObject) backwardDAO)._setReferencedElement
							 ("BasicDataType", model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(model, this));
		}
	}
	
	/* -------------------------------------------- SupplementaryComponents ------------------------------------------- */
	
	/**
	 * Returns all referenced instances for <code>SupplementaryComponents</code>.
	 *
	 * @return all referenced instances.
	 */	 
	public java.util.Collection getSupplementaryComponents() {	
		// This returns the referenced-elements result cast to a raw Collection.
		return (java.util.Collection) _getReferencedElements("SupplementaryComponents");
	}	

	/**
	 * Adds the referenced instance to <code>SupplementaryComponents</code>
	 * and sets this type as basic data type of the referenced instance.
	 * <br />
	 * The value <code>null</code> is ignored.
	 *
	 * @param value the instance to be added.
	 */	 
	public void addToSupplementaryComponents(com.sap.caf.foundation.mm.basicdatatypes.ISupplementaryComponent value) {	
		// A null component is skipped without error.
		if (value == null) {
			return;
		}
		// The component is appended before its owner link is set; removing it again is not
		// possible, since remove, clear, swap and move all throw.
		_addReferencedElement("SupplementaryComponents", value);									

		// update backward dependency link:
		com.sap.caf.foundation.mfw.impl.IDataAccessObject backwardDAO = ((com.sap.caf.foundation.mfw.impl.AbstractElement) value).getDAO();
		// Each supplementary component holds one owner, so adding it to a second type moves the
		// back-reference there, while the first type's collection still contains it.
		if(backwardDAO instanceof com.sap.caf.foundation.mfw.impl.mdr.DataAccessObject) {
			((com.sap.caf.foundation.mfw.impl.mdr.DataAccessObject) backwardDAO)._setReferencedElement
							 ("BasicDataType", model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(model, this));
		}
	}

	/**
	 * Removing from the collection <code>SupplementaryComponents</code> is not supported.
	 *
	 * @param value the instance to be removed.
	 *
	 * @throws UnsupportedOperationException always.
	 */
	public com.sap.caf.foundation.common.status.Status removeFromSupplementaryComponents(com.sap.caf.foundation.mm.basicdatatypes.ISupplementaryComponent value) {
		throw new java.lang.UnsupportedOperationException();
	}

	/**
	 * Clearing the collection <code>SupplementaryComponents</code> is not supported.
	 *
	 * @throws UnsupportedOperationException always.
	 */
	public com.sap.caf.foundation.common.status.Status clearSupplementaryComponents() {
		throw new java.lang.UnsupportedOperationException();
	}

	/**
	 * Swapping elements within the <code>SupplementaryComponents</code> collection is not supported.
	 *
	 * @param index_a index for node to be swapped
	 * @param index_b index for node to be swapped
	 *
	 * @throws UnsupportedOperationException always.
	 */
	public void swapSupplementaryComponents(int index_a, int index_b) {
		throw new java.lang.UnsupportedOperationException();
	}

	/**
	 * Moving elements within the <code>SupplementaryComponents</code> collection is not supported.
	 *
	 * @param index_from the index from which the element is moved.
	 * @param index_to the index to which the element is moved.
	 *
	 * @throws UnsupportedOperationException always.
	 */
	public void moveSupplementaryComponents(int index_from, int index_to) {
		throw new java.lang.UnsupportedOperationException();
	}

	/* -------------------------------------------- Factory methods ------------------------------------------- */

	public com.sap.caf.foundation.mm.basicdatatypes.ICodeListRestriction createCodeListRestriction() {
		// Every factory method in this DAO throws, so no element can be created through it.
		throw new java.lang.UnsupportedOperationException();
	}

	public com.sap.caf.foundation.mm.basicdatatypes.IContentComponent createContentComponent() {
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

	public com.sap.caf.foundation.mm.basicdatatypes.ISupplementaryComponent createSupplementaryComponent() {
		throw new java.lang.UnsupportedOperationException();
	}	
}
