package com.sap.caf.foundation.mm.basicdatatypes;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mm.coremm.IQualifiedName;
import com.sap.caf.foundation.mm.xml.ITechnicalNamespace;

/**
 * Common super interface for basic data type and datatype merge candidate.
 */
public interface ITypeFoundation extends IQualifiedName {
	/**
	 * The XSD aggregation type used to define the aggregation of the basic data type (or other merge candidate type). Unqualified basic data type can currently only have SIMPLE aggregation type and CBDT can either have SIMPLE or COMPLEX. XSD SIMPLE implies a basic data type is represented as a set of restricted builtin data types (xsd:Element with simple type restriction), while XSD COMPLEX implies a basic data type is represented as a set of xsd:Element of possible different types combined in a complexType including meta-data (xsd:attribute). 
	 */
	public ITypeAggregationKindEnum getAggregationKind();
	/**
	 * The XSD aggregation type used to define the aggregation of the basic data type (or other merge candidate type). Unqualified basic data type can currently only have SIMPLE aggregation type and CBDT can either have SIMPLE or COMPLEX. XSD SIMPLE implies a basic data type is represented as a set of restricted builtin data types (xsd:Element with simple type restriction), while XSD COMPLEX implies a basic data type is represented as a set of xsd:Element of possible different types combined in a complexType including meta-data (xsd:attribute). 
	 */
	public void setAggregationKind(ITypeAggregationKindEnum type);

	/**
	 * The flavor is a separate property from the aggregation kind, so changing one leaves the
	 * other as it was.
	 */
	public IDataTypeFlavorEnum getFlavor();
	public void setFlavor(IDataTypeFlavorEnum flavor);

	/**
	 * The technical namespace is optional; removeTechnicalNamespace clears it and reports the
	 * outcome as a Status rather than throwing.
	 */
	public ITechnicalNamespace getTechnicalNamespace();
	public void setTechnicalNamespace(ITechnicalNamespace technicalNamespace);
	public Status removeTechnicalNamespace();
}
