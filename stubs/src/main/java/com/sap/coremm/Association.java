/*
 * Stand-in for the model repository: the metamodel class coremm.Association.
 * Generated from the members its callers use.
 */
package com.sap.coremm;

public interface Association extends com.sap.coremm.Implementable {

	String[] QUALIFIED_NAME_MOF = { "coremm", "Association" };

	com.sap.coremm.Association getBase();
	void setBase(com.sap.coremm.Association value);
	com.sap.coremm.Cardinality getCardinality();
	void setCardinality(com.sap.coremm.Cardinality value);
	com.sap.coremm.Association getReverse();
	void setReverse(com.sap.coremm.Association value);
	com.sap.coremm.Element getSourceElement();
	void setSourceElement(com.sap.coremm.Element value);
	com.sap.coremm.Element getTarget();
	void setTarget(com.sap.coremm.Element value);
}
