/*
 * Stand-in for the model repository: the metamodel class coremm.BusinessObjectNode.
 * Generated from the members its callers use.
 */
package com.sap.coremm;

public interface BusinessObjectNode extends com.sap.coremm.Element {

	String[] QUALIFIED_NAME_MOF = { "coremm", "BusinessObjectNode" };

	com.sap.coremm.BusinessObject getBusinessObject();
	void setBusinessObject(com.sap.coremm.BusinessObject value);
	com.sap.coremm.MofInterface getMainInterface();
	void setMainInterface(com.sap.coremm.MofInterface value);
	com.sap.coremm.Structure getMainStructure();
	void setMainStructure(com.sap.coremm.Structure value);
	com.sap.coremm.Proxy getProxyStructure();
	void setProxyStructure(com.sap.coremm.Proxy value);
}
