/*
 * Stand-in for the model repository: the metamodel class dictionary.Term.
 * Generated from the members its callers use.
 */
package com.sap.dictionary;

public interface Term extends com.sap.coremm.Traceable {

	String[] QUALIFIED_NAME_MOF = { "dictionary", "Term" };

	com.sap.cafmm.ApplicationWideContent getContainer();
	void setContainer(com.sap.cafmm.ApplicationWideContent value);
	String getDefinition();
	void setDefinition(String value);
	String getName();
	void setName(String value);
}
