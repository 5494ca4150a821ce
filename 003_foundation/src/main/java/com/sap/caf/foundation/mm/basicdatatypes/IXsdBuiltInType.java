package com.sap.caf.foundation.mm.basicdatatypes;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mm.coremm.ITraceable;

import java.util.Collection;

/**
 * Built in data type class. Built in data types are the XSD built in types and additionally the date and time formats. 
 */
public interface IXsdBuiltInType extends ITraceable {
	public IBasicDataTypeComponent getBasicDataTypeComponentFromComponentsByName(String name);

	/**
	 * Identification of the type. 
	 */
	public IXsdBuiltInTypeEnum getKind();
	/**
	 * Identification of the type. 
	 */
	public void setKind(IXsdBuiltInTypeEnum kind);
	/**
	 * The base type forms a chain of built-in types; getDerivedTypes is the reverse direction of
	 * that link.
	 */
	public IXsdBuiltInType getBaseType();

	public void setBaseType(IXsdBuiltInType baseType);

	public Status removeBaseType();
	public Collection<IBasicDataTypeComponent> getComponents();

	/**
	 * Components, derived types, facets and restrictions are returned as Collections, so no
	 * position or order is part of the contract.
	 */
	public void addToComponents(IBasicDataTypeComponent component);
	public Status removeFromComponents(IBasicDataTypeComponent child);
	public Status clearComponents();
	public Collection<IXsdBuiltInType> getDerivedTypes();

	public void addToDerivedTypes(IXsdBuiltInType derivedType);
	public Status removeFromDerivedTypes(IXsdBuiltInType derivedType);
	public Status clearDerivedTypes();
	/**
	 * Facets defining possible XSD type restrictions..
	 */
	public Collection<IFacet> getFacets();
	/**
	 * Facets defining possible XSD type restrictions..
	 */
	public void addToFacets(IFacet facet);
	/**
	 * Facets defining possible XSD type restrictions..
	 */
	public Status removeFromFacets(IFacet facet);
	/**
	 * Facets defining possible XSD type restrictions..
	 */
	public Status clearFacets();
	/**
	 * Implicit restrictions cannot be added directly; new ones are created through
	 * addNewFacetRestrictionToImplicitRestrictions.
	 */
	public Collection<IFacetRestriction> getImplicitRestrictions();

	public Status removeFromImplicitRestrictions(IFacetRestriction child);
	public Status clearImplicitRestrictions();
	public Collection<IDerivedXsdTypeRestriction> getRestrictions();

	public void addToRestrictions(IDerivedXsdTypeRestriction restriction);
	public Status removeFromRestrictions(IDerivedXsdTypeRestriction restriction);
	public Status clearRestrictions();

	/**
	 * Constructs a distinct Implicit Restriction, adds it to the multi valued set, and returns it for modification.
	 */
	public IFacetRestriction addNewFacetRestrictionToImplicitRestrictions();
}
