/*
 * Stand-in for the model repository: the metamodel class cafmm.MasterTableAspect.
 * Generated from the members its callers use.
 */
package com.sap.cafmm;

public interface MasterTableAspect extends com.sap.cafmm.RelationalTableAspect {

	String[] QUALIFIED_NAME_MOF = { "cafmm", "MasterTableAspect" };

	String getUniqueIndexName();
	void setUniqueIndexName(String value);
}
