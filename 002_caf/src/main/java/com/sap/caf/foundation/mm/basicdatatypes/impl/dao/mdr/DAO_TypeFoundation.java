package com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mdr;

/**
 * Data Access Object implementation (MDR) for <code>ITypeFoundation</code>.
 */
public class DAO_TypeFoundation extends com.sap.caf.foundation.mm.coremm.impl.dao.mdr.DAO_QualifiedName
 implements com.sap.caf.foundation.mm.basicdatatypes.impl.ITypeFoundationDAO {

	/** 
	 * Serial version UID.
	 */
	private static final long serialVersionUID = 1L;
			  
	/** 
	 * Creates new instance of <code>DAO_TypeFoundation</code>.
	 *
	 * @param model the owning model of the instance.
	 */
	public DAO_TypeFoundation(com.sap.caf.foundation.mfw.IModel model) {
		super(model);
	}
	
	/* -------------------------------------------- AggregationKind ------------------------------------------- */

	
	/**
	 * Returns the value for <code>AggregationKind</code>.
	 *
	 * @return the value given for <code>AggregationKind</code>, or <code>null</code> if unset.
	 */
	public com.sap.caf.foundation.mm.basicdatatypes.ITypeAggregationKindEnum getAggregationKind() {
		String valueRepresentation = (String) _getAttribute("AggregationKind");
		// An unset attribute is returned as null without calling forName; any non-null stored
		// string is passed to forName.
		return (valueRepresentation != null)
			? com.sap.caf.foundation.mm.basicdatatypes.impl.TypeAggregationKindEnum.forName(valueRepresentation)
			: null;
	}
	
	/**
	 * Sets the value for <code>AggregationKind</code>.
	 *
	 * @param value the value to set.
	 */
	public void setAggregationKind(com.sap.caf.foundation.mm.basicdatatypes.ITypeAggregationKindEnum value) {
		// The enum is stored as its toString form, and forName reads it back, so the two must
		// match; null clears the attribute.
		_setAttribute("AggregationKind", value != null ? value.toString() : null);
	}
		/* -------------------------------------------- Flavor ------------------------------------------- */

	
	/**
	 * Returns the value for <code>Flavor</code>.
	 *
	 * @return the value given for <code>Flavor</code>, or <code>null</code> if unset.
	 */
	public com.sap.caf.foundation.mm.basicdatatypes.IDataTypeFlavorEnum getFlavor() {
		String valueRepresentation = (String) _getAttribute("Flavor");
		// Flavor follows the same round trip as AggregationKind: toString when written, forName
		// when read.
		return (valueRepresentation != null)
			? com.sap.caf.foundation.mm.basicdatatypes.impl.DataTypeFlavorEnum.forName(valueRepresentation)
			: null;
	}
	
	/**
	 * Sets the value for <code>Flavor</code>.
	 *
	 * @param value the value to set.
	 */
	public void setFlavor(com.sap.caf.foundation.mm.basicdatatypes.IDataTypeFlavorEnum value) {
		// Unlike the reference setters, null is passed through here and clears the stored value.
		_setAttribute("Flavor", value != null ? value.toString() : null);
	}
		
	/* -------------------------------------------- TechnicalNamespace ------------------------------------------- */
		
	/**
	 * Returns the referenced instance for <code>TechnicalNamespace</code>.
	 *
	 * @return the referenced instance.
	 */	 
	public com.sap.caf.foundation.mm.xml.ITechnicalNamespace getTechnicalNamespace() {	
		return (com.sap.caf.foundation.mm.xml.ITechnicalNamespace) _getReferencedElement
			("TechnicalNamespace");
	}

	/**
	 * Sets the referenced instance for <code>TechnicalNamespace</code>
	 * and registers this type at the referenced instance.
	 * <br />
	 * The value <code>null</code> is ignored.
	 *
	 * @param value the instance to be set.
	 */	 
	public void setTechnicalNamespace(com.sap.caf.foundation.mm.xml.ITechnicalNamespace value) {	
		// A null namespace is ignored, so the reference cannot be cleared through this setter.
		if (value == null) {
			return;
		}
		_setReferencedElement("TechnicalNamespace", value);									

		// update backward dependency link:
		com.sap.caf.foundation.mfw.impl.IDataAccessObject backwardDAO = ((com.sap.caf.foundation.mfw.impl.AbstractElement) value).getDAO();
		// The namespace collects this type under "Types" when its DAO is the MDR kind.
		if(backwardDAO instanceof com.sap.caf.foundation.mfw.impl.mdr.DataAccessObject) {
			((com.sap.caf.foundation.mfw.impl.mdr.DataAccessObject) backwardDAO)._addReferencedElement
							 ("Types", model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(model, this));
		}
	}
}
