/*
 * Stand-in for the model repository: the metamodel class dictionary.OperationTerm.
 * Generated from the members its callers use.
 */
package com.sap.dictionary;

public interface OperationTerm extends com.sap.dictionary.Term {

	String[] QUALIFIED_NAME_MOF = { "dictionary", "OperationTerm" };
}
