/*
 * Stand-in for the model repository: the metamodel class coremm.Element.
 * Generated from the members its callers use.
 */
package com.sap.coremm;

public interface Element extends com.sap.coremm.QualifiedName {

	String[] QUALIFIED_NAME_MOF = { "coremm", "Element" };

	java.util.Collection getAssociations();
	java.util.Collection getConfigurations();
	java.util.Collection getReferringAssociations();
}
