/*
 * Stand-in for the model repository: the metamodel class coremm.Structure.
 * Generated from the members its callers use.
 */
package com.sap.coremm;

public interface Structure extends com.sap.coremm.Type {

	String[] QUALIFIED_NAME_MOF = { "coremm", "Structure" };

	java.util.Collection getAspects();
	java.util.Collection getAttributes();
	java.util.Collection getBusinessObjectNodes();
}
