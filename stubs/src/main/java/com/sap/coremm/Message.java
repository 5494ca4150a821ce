/*
 * Stand-in for the model repository: the metamodel class coremm.Message.
 * Generated from the members its callers use.
 */
package com.sap.coremm;

public interface Message extends com.sap.coremm.Type {

	String[] QUALIFIED_NAME_MOF = { "coremm", "Message" };

	java.util.Collection getMessageAspects();
	com.sap.coremm.MessageType getType();
	void setType(com.sap.coremm.MessageType value);
}
