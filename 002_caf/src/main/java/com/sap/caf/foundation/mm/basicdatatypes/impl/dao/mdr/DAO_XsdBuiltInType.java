/*
 * Stores an XSD built-in type in a model repository: its Kind as text and five named references,
 * all through the inherited attribute and reference helpers. Each setter or add method writes the
 * forward reference first. When the target's DAO is a DataAccessObject, it then writes the
 * matching back-reference on the target. BaseType pairs with DerivedTypes; Components, Facets and
 * ImplicitRestrictions point back through XsdType; Restrictions points back through DerivedType.
 * Remove, clear and create calls all throw UnsupportedOperationException, so through this class
 * collections only grow.
 */
package com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mdr;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.impl.AbstractElement;
import com.sap.caf.foundation.mfw.impl.IDataAccessObject;
import com.sap.caf.foundation.mfw.impl.mdr.DataAccessObject;
import com.sap.caf.foundation.mm.basicdatatypes.IBasicDataTypeComponent;
import com.sap.caf.foundation.mm.basicdatatypes.IContentComponent;
import com.sap.caf.foundation.mm.basicdatatypes.IDerivedXsdTypeRestriction;
import com.sap.caf.foundation.mm.basicdatatypes.IFacet;
import com.sap.caf.foundation.mm.basicdatatypes.IFacetRestriction;
import com.sap.caf.foundation.mm.basicdatatypes.ISupplementaryComponent;
import com.sap.caf.foundation.mm.basicdatatypes.IXsdBuiltInType;
import com.sap.caf.foundation.mm.basicdatatypes.IXsdBuiltInTypeEnum;
import com.sap.caf.foundation.mm.basicdatatypes.impl.IXsdBuiltInTypeDAO;
import com.sap.caf.foundation.mm.basicdatatypes.impl.XsdBuiltInTypeEnum;
import com.sap.caf.foundation.mm.coremm.impl.dao.mdr.DAO_Traceable;

import java.util.Collection;

public class DAO_XsdBuiltInType extends DAO_Traceable implements IXsdBuiltInTypeDAO {



	private static final long serialVersionUID = 1L;

	/**
	 * 
	 * Build  an instance of DAO_XsdBuiltInType
	 * 
	 * @param model
	 */
	public DAO_XsdBuiltInType(IModel model) {
		super(model);
	}

	/**
	 * @see com.sap.caf.foundation.mm.basicdatatypes.IXsdBuiltInType#getKind()
	 */
	public IXsdBuiltInTypeEnum getKind() {
		// Kind is kept as a string, and a missing attribute yields null without reaching forName.
		String value = _getAttribute("Kind");
		return (value != null) ? XsdBuiltInTypeEnum.forName(value) : null;
	}

	/**
	 * @see com.sap.caf.foundation.mm.basicdatatypes.IXsdBuiltInType#setKind(IXsdBuiltInTypeEnum)
	 */
	public void setKind(IXsdBuiltInTypeEnum value) {
		// Writes the enum's toString form, which getKind turns back into an enum with
		// XsdBuiltInTypeEnum.forName, so the two must stay in step; a null kind is passed through
		// as a null attribute value.
		_setAttribute("Kind", (value != null) ? value.toString() : null);
	}

 	/**
	 * @see com.sap.caf.foundation.mm.basicdatatypes.IXsdBuiltInType#getBaseType()
 	 */
  	public IXsdBuiltInType getBaseType() {
		// The single BaseType reference is cast on read, so an element of another type stored
		// under that name would fail here with ClassCastException.
		return (IXsdBuiltInType) _getReferencedElement("BaseType");
	}



	/**
	 * @see com.sap.caf.foundation.mm.basicdatatypes.IXsdBuiltInType#setBaseType(IXsdBuiltInType)
	 */
	public void setBaseType(IXsdBuiltInType referencedInstance) {
		// A null argument returns at once without touching either side, so this method cannot
		// unset an existing base type.
		if (referencedInstance == null) return;
		// Setting the forward side first means the reference is stored even when the
		// back-reference step below is skipped.
		_setReferencedElement("BaseType",referencedInstance);


 		// set reverse relation
		IDataAccessObject referencedDAO =  ((AbstractElement) referencedInstance).getDAO();
		// The back-reference is written only for repository-backed DAOs; for other DAO types only
		// this side changes. Example: s.setBaseType(t) adds s, wrapped by the model's DAO factory,
		// to t's DerivedTypes, so t.getDerivedTypes() then holds s. A non-AbstractElement argument
		// fails with ClassCastException on the cast just above.
		if (referencedDAO instanceof DataAccessObject) {
         ((DataAccessObject) referencedDAO)._addReferencedElement("DerivedTypes", model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(model, this));

		}

	}

 	/**
	 * @see com.sap.caf.foundation.mm.basicdatatypes.IXsdBuiltInType#getComponents()
 	 */
  	public Collection getComponents() {
		// The collection comes straight from the reference helper, and this class offers no way to
		// shrink it.
		return _getReferencedElements("Components");
	}



	/**
	 * @see com.sap.caf.foundation.mm.basicdatatypes.IXsdBuiltInType#addToComponents(IBasicDataTypeComponent)
	 */
	public void addToComponents(IBasicDataTypeComponent referencedInstance) {
		if (referencedInstance == null) return;
		// A null component is ignored; otherwise the component is appended and then given a
		// back-reference named XsdType, the same name facets and implicit restrictions use.
		_addReferencedElement("Components",referencedInstance);

		// set reverse relation
		IDataAccessObject referencedDAO =  ((AbstractElement) referencedInstance).getDAO();
		if (referencedDAO instanceof DataAccessObject) {
         ((DataAccessObject) referencedDAO)._setReferencedElement("XsdType", model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(model, this));

		}

	}

	/**
	 * @see com.sap.caf.foundation.mm.basicdatatypes.IXsdBuiltInType#removeFromComponents(IBasicDataTypeComponent)
	 */
	public Status removeFromComponents(IBasicDataTypeComponent arg0) {
		// Components cannot be removed through this DAO; callers get UnsupportedOperationException
		// instead of a Status.
		throw new UnsupportedOperationException();
	}

	/**
	 * @see com.sap.caf.foundation.mm.basicdatatypes.IXsdBuiltInType#clearComponents()
	 */
	public Status clearComponents() {
		// Clearing is refused in the same way as removal.
		throw new UnsupportedOperationException();
	}

 	/**
	 * @see com.sap.caf.foundation.mm.basicdatatypes.IXsdBuiltInType#getDerivedTypes()
 	 */
  	public Collection getDerivedTypes() {
		return _getReferencedElements("DerivedTypes");
	}



	/**
	 * @see com.sap.caf.foundation.mm.basicdatatypes.IXsdBuiltInType#addToDerivedTypes(IXsdBuiltInType)
	 */
	public void addToDerivedTypes(IXsdBuiltInType referencedInstance) {
		if (referencedInstance == null) return;
		// Mirror of setBaseType: here the child's single BaseType is set to this type, while
		// setBaseType adds to the parent's DerivedTypes. Neither method calls the other, because
		// the back-reference goes through the raw DataAccessObject helpers, so no call loop
		// arises.
		_addReferencedElement("DerivedTypes",referencedInstance);

		// set reverse relation
		IDataAccessObject referencedDAO =  ((AbstractElement) referencedInstance).getDAO();
		// Because BaseType is a single reference, adding a type here replaces whatever base that
		// type had before on its side.
		if (referencedDAO instanceof DataAccessObject) {
         ((DataAccessObject) referencedDAO)._setReferencedElement("BaseType", model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(model, this));

		}

	}

	/**
	 * @see com.sap.caf.foundation.mm.basicdatatypes.IXsdBuiltInType#removeFromDerivedTypes(IXsdBuiltInType)
	 */
	public Status removeFromDerivedTypes(IXsdBuiltInType arg0) {
		// Derived types can only be added, never detached, through this DAO.
		throw new UnsupportedOperationException();
	}

	/**
	 * @see com.sap.caf.foundation.mm.basicdatatypes.IXsdBuiltInType#clearDerivedTypes()
	 */
	public Status clearDerivedTypes() {
		throw new UnsupportedOperationException();
	}

 	/**
	 * @see com.sap.caf.foundation.mm.basicdatatypes.IXsdBuiltInType#getFacets()
 	 */
  	public Collection getFacets() {
		return _getReferencedElements("Facets");
	}



	/**
	 * @see com.sap.caf.foundation.mm.basicdatatypes.IXsdBuiltInType#addToFacets(IFacet)
	 */
	public void addToFacets(IFacet referencedInstance) {
		if (referencedInstance == null) return;
		// Facets point back to this type through XsdType once added.
		_addReferencedElement("Facets",referencedInstance);

		// set reverse relation
		IDataAccessObject referencedDAO =  ((AbstractElement) referencedInstance).getDAO();
		if (referencedDAO instanceof DataAccessObject) {
         ((DataAccessObject) referencedDAO)._setReferencedElement("XsdType", model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(model, this));

		}

	}

	/**
	 * @see com.sap.caf.foundation.mm.basicdatatypes.IXsdBuiltInType#removeFromFacets(IFacet)
	 */
	public Status removeFromFacets(IFacet arg0) {
		// Facet removal and clearing both throw rather than return a Status.
		throw new UnsupportedOperationException();
	}

	/**
	 * @see com.sap.caf.foundation.mm.basicdatatypes.IXsdBuiltInType#clearFacets()
	 */
	public Status clearFacets() {
		throw new UnsupportedOperationException();
	}

 	/**
	 * @see com.sap.caf.foundation.mm.basicdatatypes.IXsdBuiltInType#getImplicitRestrictions()
 	 */
  	public Collection getImplicitRestrictions() {
		return _getReferencedElements("ImplicitRestrictions");
	}



	/**
	 * @see com.sap.caf.foundation.mm.basicdatatypes.IXsdBuiltInType#addToImplicitRestrictions(IFacetRestriction)
	 */
	public void addToImplicitRestrictions(IFacetRestriction referencedInstance) {
		if (referencedInstance == null) return;
		// Implicit restrictions follow the same pattern as facets, also pointing back through
		// XsdType.
		_addReferencedElement("ImplicitRestrictions",referencedInstance);

		// set reverse relation
		IDataAccessObject referencedDAO =  ((AbstractElement) referencedInstance).getDAO();
		if (referencedDAO instanceof DataAccessObject) {
         ((DataAccessObject) referencedDAO)._setReferencedElement("XsdType", model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(model, this));

		}

	}

	/**
	 * @see com.sap.caf.foundation.mm.basicdatatypes.IXsdBuiltInType#removeFromImplicitRestrictions(IFacetRestriction)
	 */
	public Status removeFromImplicitRestrictions(IFacetRestriction arg0) {
		throw new UnsupportedOperationException();
	}

	/**
	 * @see com.sap.caf.foundation.mm.basicdatatypes.IXsdBuiltInType#clearImplicitRestrictions()
	 */
	public Status clearImplicitRestrictions() {
		throw new UnsupportedOperationException();
	}

 	/**
	 * @see com.sap.caf.foundation.mm.basicdatatypes.IXsdBuiltInType#getRestrictions()
 	 */
  	public Collection getRestrictions() {
		return _getReferencedElements("Restrictions");
	}



	/**
	 * @see com.sap.caf.foundation.mm.basicdatatypes.IXsdBuiltInType#addToRestrictions(IDerivedXsdTypeRestriction)
	 */
	public void addToRestrictions(IDerivedXsdTypeRestriction referencedInstance) {
		if (referencedInstance == null) return;
		// Unlike the other collections, restrictions point back through DerivedType rather than
		// XsdType.
		_addReferencedElement("Restrictions",referencedInstance);

		// set reverse relation
		IDataAccessObject referencedDAO =  ((AbstractElement) referencedInstance).getDAO();
		if (referencedDAO instanceof DataAccessObject) {
         ((DataAccessObject) referencedDAO)._setReferencedElement("DerivedType", model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(model, this));

		}

	}

	/**
	 * @see com.sap.caf.foundation.mm.basicdatatypes.IXsdBuiltInType#removeFromRestrictions(IDerivedXsdTypeRestriction)
	 */
	public Status removeFromRestrictions(IDerivedXsdTypeRestriction arg0) {
		// Restrictions cannot be removed or cleared here.
		throw new UnsupportedOperationException();
	}

	/**
	 * @see com.sap.caf.foundation.mm.basicdatatypes.IXsdBuiltInType#clearRestrictions()
	 */
	public Status clearRestrictions() {
		throw new UnsupportedOperationException();
	}

  	/**
  	 * @see com.sap.caf.foundation.mm.basicdatatypes.IXsdBuiltInType#createContentComponent()
  	 */
  	public IContentComponent createContentComponent() {
		// None of the create factories builds an element here; each throws, so new components,
		// facet restrictions and supplementary components must come from elsewhere.
		throw new UnsupportedOperationException();
  	}
  
   	/**
   	 * @see com.sap.caf.foundation.mm.basicdatatypes.IXsdBuiltInType#createFacetRestriction()
   	 */
   	public IFacetRestriction createFacetRestriction() {
		throw new UnsupportedOperationException();
   	}
   
   	/**
   	 * @see com.sap.caf.foundation.mm.basicdatatypes.IXsdBuiltInType#createSupplementaryComponent()
   	 */
   	public ISupplementaryComponent createSupplementaryComponent() {
		throw new UnsupportedOperationException();
   	}
   


}
