/*
 * Stand-in for the model repository: the metamodel class cafmm.RelationalTableAspect.
 * Generated from the members its callers use.
 */
package com.sap.cafmm;

public interface RelationalTableAspect extends com.sap.coremm.InterfaceAspect {

	String[] QUALIFIED_NAME_MOF = { "cafmm", "RelationalTableAspect" };

	java.util.Collection getColumns();
}
