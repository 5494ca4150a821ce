/*
 * Stand-in for the model repository: the metamodel package basicdatatypes.
 * Generated from the members its callers use.
 */
package com.sap.basicdatatypes;

public interface BasicDataTypesPackage extends javax.jmi.reflect.RefPackage {

	String[] QUALIFIED_NAME_MOF = { "basicdatatypes" };

	AgencyClass getAgency();
	CodeListClass getCodeList();
	CodeListRestrictionClass getCodeListRestriction();
	CodeListValueClass getCodeListValue();
	ContentComponentClass getContentComponent();
	DerivedXsdTypeRestrictionClass getDerivedXsdTypeRestriction();
	ExistenceRestrictionClass getExistenceRestriction();
	FacetClass getFacet();
	FacetRestrictionClass getFacetRestriction();
	IdentificationSchemeClass getIdentificationScheme();
	IdentificationSchemeRestrictionClass getIdentificationSchemeRestriction();
	QualifiedBasicDataTypeClass getQualifiedBasicDataType();
	SupplementaryComponentClass getSupplementaryComponent();
	UnqualifiedBasicDataTypeClass getUnqualifiedBasicDataType();
	XsdBuiltInTypeClass getXsdBuiltInType();
}
