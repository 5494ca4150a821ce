/*
 * Stand-in for the model repository: the metamodel class basicdatatypes.UnqualifiedBasicDataType.
 * Generated from the members its callers use.
 */
package com.sap.basicdatatypes;

public interface UnqualifiedBasicDataType extends com.sap.basicdatatypes.BasicDataType {

	String[] QUALIFIED_NAME_MOF = { "basicdatatypes", "UnqualifiedBasicDataType" };

	com.sap.basicdatatypes.ContentComponent getContentComponent();
	void setContentComponent(com.sap.basicdatatypes.ContentComponent value);
	com.sap.dictionary.RepresentationTerm getRepresentationTerm();
	void setRepresentationTerm(com.sap.dictionary.RepresentationTerm value);
	java.util.Collection getSupplementaryComponents();
}
