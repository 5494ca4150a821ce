/*
 * Stand-in for the model repository: the metamodel class coremm.Aspect.
 * Generated from the members its callers use.
 */
package com.sap.coremm;

public interface Aspect extends com.sap.coremm.QualifiedName {

	String[] QUALIFIED_NAME_MOF = { "coremm", "Aspect" };
}
