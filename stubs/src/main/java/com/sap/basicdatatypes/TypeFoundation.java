/*
 * Stand-in for the model repository: the metamodel class basicdatatypes.TypeFoundation.
 * Generated from the members its callers use.
 */
package com.sap.basicdatatypes;

public interface TypeFoundation extends com.sap.coremm.QualifiedName {

	String[] QUALIFIED_NAME_MOF = { "basicdatatypes", "TypeFoundation" };

	com.sap.basicdatatypes.TypeAggregationKindEnum getAggregationKind();
	void setAggregationKind(com.sap.basicdatatypes.TypeAggregationKindEnum value);
	com.sap.basicdatatypes.DataTypeFlavorEnum getFlavor();
	void setFlavor(com.sap.basicdatatypes.DataTypeFlavorEnum value);
	com.sap.xml.TechnicalNamespace getTechnicalNamespace();
	void setTechnicalNamespace(com.sap.xml.TechnicalNamespace value);
}
