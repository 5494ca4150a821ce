/*
 * Stand-in for the model repository: the metamodel class coremm.ActionInterfaceAspect.
 * Generated from the members its callers use.
 */
package com.sap.coremm;

public interface ActionInterfaceAspect extends com.sap.coremm.InterfaceAspect {

	String[] QUALIFIED_NAME_MOF = { "coremm", "ActionInterfaceAspect" };

	java.util.Collection getActions();
}
