/*
 * Stand-in for the model repository: the metamodel class cafmm.CctsTypeStructureAspect.
 * Generated from the members its callers use.
 */
package com.sap.cafmm;

public interface CctsTypeStructureAspect extends com.sap.coremm.StructureAspect {

	String[] QUALIFIED_NAME_MOF = { "cafmm", "CctsTypeStructureAspect" };

	com.sap.basicdatatypes.BasicDataType getStructureBdt();
	void setStructureBdt(com.sap.basicdatatypes.BasicDataType value);
}
