/*
 * Stand-in for the model repository: the metamodel class coremm.QueryOperation.
 * Generated from the members its callers use.
 */
package com.sap.coremm;

public interface QueryOperation extends com.sap.coremm.Operation {

	String[] QUALIFIED_NAME_MOF = { "coremm", "QueryOperation" };

	com.sap.coremm.QueryInterfaceAspect getAspect();
	void setAspect(com.sap.coremm.QueryInterfaceAspect value);
}
