/*
 * Stand-in for the model repository: the metamodel class dictionary.QualifierTerm.
 * Generated from the members its callers use.
 */
package com.sap.dictionary;

public interface QualifierTerm extends com.sap.dictionary.Term {

	String[] QUALIFIED_NAME_MOF = { "dictionary", "QualifierTerm" };

	java.util.Collection getBasicDataTypes();
}
