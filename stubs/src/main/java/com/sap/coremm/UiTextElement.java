/*
 * Stand-in for the model repository: the metamodel class coremm.UiTextElement.
 * Generated from the members its callers use.
 */
package com.sap.coremm;

public interface UiTextElement extends com.sap.coremm.QualifiedName {

	String[] QUALIFIED_NAME_MOF = { "coremm", "UiTextElement" };

	java.util.Collection getTexts();
}
