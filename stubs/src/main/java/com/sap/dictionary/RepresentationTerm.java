/*
 * Stand-in for the model repository: the metamodel class dictionary.RepresentationTerm.
 * Generated from the members its callers use.
 */
package com.sap.dictionary;

public interface RepresentationTerm extends com.sap.dictionary.Term {

	String[] QUALIFIED_NAME_MOF = { "dictionary", "RepresentationTerm" };

	com.sap.basicdatatypes.UnqualifiedBasicDataType getBasicDataType();
	void setBasicDataType(com.sap.basicdatatypes.UnqualifiedBasicDataType value);
	java.util.Collection getSupplementaryComponents();
}
