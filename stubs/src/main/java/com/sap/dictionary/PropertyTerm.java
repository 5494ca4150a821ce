/*
 * Stand-in for the model repository: the metamodel class dictionary.PropertyTerm.
 * Generated from the members its callers use.
 */
package com.sap.dictionary;

public interface PropertyTerm extends com.sap.dictionary.Term {

	String[] QUALIFIED_NAME_MOF = { "dictionary", "PropertyTerm" };

	java.util.Collection getSupplementaryComponents();
}
