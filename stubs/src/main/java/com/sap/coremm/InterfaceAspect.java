/*
 * Stand-in for the model repository: the metamodel class coremm.InterfaceAspect.
 * Generated from the members its callers use.
 */
package com.sap.coremm;

public interface InterfaceAspect extends com.sap.coremm.Aspect {

	String[] QUALIFIED_NAME_MOF = { "coremm", "InterfaceAspect" };

	com.sap.coremm.MofInterface getEnclosingInterface();
	void setEnclosingInterface(com.sap.coremm.MofInterface value);
}
