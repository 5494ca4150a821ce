/*
 * Stand-in for the model repository: the metamodel class coremm.QueryInterfaceAspect.
 * Generated from the members its callers use.
 */
package com.sap.coremm;

public interface QueryInterfaceAspect extends com.sap.coremm.InterfaceAspect {

	String[] QUALIFIED_NAME_MOF = { "coremm", "QueryInterfaceAspect" };

	java.util.Collection getQueries();
}
