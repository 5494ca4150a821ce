/*
 * Stand-in for the model repository: the metamodel class coremm.BusinessObjectProjection.
 * Generated from the members its callers use.
 */
package com.sap.coremm;

public interface BusinessObjectProjection extends com.sap.coremm.BusinessObjectBase {

	String[] QUALIFIED_NAME_MOF = { "coremm", "BusinessObjectProjection" };

	com.sap.coremm.Proxy getTemplate();
	void setTemplate(com.sap.coremm.Proxy value);
}
