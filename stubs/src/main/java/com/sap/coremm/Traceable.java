/*
 * Stand-in for the model repository: the metamodel class coremm.Traceable.
 * Generated from the members its callers use.
 */
package com.sap.coremm;

public interface Traceable extends javax.jmi.reflect.RefObject {

	String[] QUALIFIED_NAME_MOF = { "coremm", "Traceable" };

	String getCreatedAt();
	void setCreatedAt(String value);
	String getCreatedBy();
	void setCreatedBy(String value);
	String getModifiedAt();
	void setModifiedAt(String value);
	String getModifiedBy();
	void setModifiedBy(String value);
	String getVersion();
	void setVersion(String value);
}
