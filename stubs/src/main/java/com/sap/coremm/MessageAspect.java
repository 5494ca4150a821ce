/*
 * Stand-in for the model repository: the metamodel class coremm.MessageAspect.
 * Generated from the members its callers use.
 */
package com.sap.coremm;

public interface MessageAspect extends com.sap.coremm.Aspect {

	String[] QUALIFIED_NAME_MOF = { "coremm", "MessageAspect" };

	com.sap.coremm.Message getEnclosingMessage();
	void setEnclosingMessage(com.sap.coremm.Message value);
}
