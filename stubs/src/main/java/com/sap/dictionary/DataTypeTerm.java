/*
 * Stand-in for the model repository: the metamodel class dictionary.DataTypeTerm.
 * Generated from the members its callers use.
 */
package com.sap.dictionary;

public interface DataTypeTerm extends com.sap.dictionary.Term {

	String[] QUALIFIED_NAME_MOF = { "dictionary", "DataTypeTerm" };
}
