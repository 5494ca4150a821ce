/*
 * Stand-in for the model repository: the metamodel class coremm.QualifiedName.
 * Generated from the members its callers use.
 */
package com.sap.coremm;

public interface QualifiedName extends com.sap.coremm.Traceable {

	String[] QUALIFIED_NAME_MOF = { "coremm", "QualifiedName" };

	String getDescription();
	void setDescription(String value);
	String getName();
	void setName(String value);
	String getNamespace();
	void setNamespace(String value);
}
