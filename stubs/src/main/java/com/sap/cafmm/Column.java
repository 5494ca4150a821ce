/*
 * Stand-in for the model repository: the metamodel class cafmm.Column.
 * Generated from the members its callers use.
 */
package com.sap.cafmm;

public interface Column extends com.sap.coremm.Traceable {

	String[] QUALIFIED_NAME_MOF = { "cafmm", "Column" };

	com.sap.cafmm.DdicattributeAspect getAttributeAspect();
	void setAttributeAspect(com.sap.cafmm.DdicattributeAspect value);
	String getFieldName();
	void setFieldName(String value);
	com.sap.cafmm.AttributePath getParentAttributePathForColumn();
	void setParentAttributePathForColumn(com.sap.cafmm.AttributePath value);
	com.sap.cafmm.RelationalTableAspect getRelationalTable();
	void setRelationalTable(com.sap.cafmm.RelationalTableAspect value);
}
