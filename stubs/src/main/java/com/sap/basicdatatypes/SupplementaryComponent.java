/*
 * Stand-in for the model repository: the metamodel class basicdatatypes.SupplementaryComponent.
 * Generated from the members its callers use.
 */
package com.sap.basicdatatypes;

public interface SupplementaryComponent extends com.sap.basicdatatypes.BasicDataTypeComponent {

	String[] QUALIFIED_NAME_MOF = { "basicdatatypes", "SupplementaryComponent" };

	com.sap.basicdatatypes.UnqualifiedBasicDataType getBasicDataType();
	void setBasicDataType(com.sap.basicdatatypes.UnqualifiedBasicDataType value);
	com.sap.dictionary.PropertyTerm getPropertyTerm();
	void setPropertyTerm(com.sap.dictionary.PropertyTerm value);
	com.sap.dictionary.RepresentationTerm getRepresentationTerm();
	void setRepresentationTerm(com.sap.dictionary.RepresentationTerm value);
}
